/*
 * Builds, once when the class loads, a shared list of type names in which entry i names the type
 * of the column at zero-based position i of the file format. The static block fills the public
 * collection in column order, so the place of each add call is the column it describes. Inserting,
 * removing or reordering a line shifts the type of every later column.
 */
package com.ralbenia.oasys.applications.ReconFeedProcessor;

import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class pre-builds an OTCCollection, that represents each column,
 * by the primitive type, used in the specified file format.
 *
 */
public final class FileColumnCollection {
    /**
     * This collection represents each column,
     * by the primitive type, used in the specified file format.
     */
    public static OTCCollection collectionOfColumns = new OTCCollection();

    /**
     * This static block creates and populates the OTCCollection based
     * on the specified file format.
     */
    static {
        // Columns 0 to 4 are text, and this first add is column 0.
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        // Column 5 is the first numeric column.
        collectionOfColumns.add("Integer");
        // Columns 6 and 7 hold money amounts.
        collectionOfColumns.add("OTCMoney");
        collectionOfColumns.add("OTCMoney");
        collectionOfColumns.add("Integer");
        // Column 9 is the only Double column in the list.
        collectionOfColumns.add("Double");
        collectionOfColumns.add("String");
        collectionOfColumns.add("Integer");
        collectionOfColumns.add("String");
        collectionOfColumns.add("Integer");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("Integer");
        collectionOfColumns.add("Integer");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("Integer");
        // Column 25 holds a money amount between runs of text and integer columns.
        collectionOfColumns.add("OTCMoney");
        collectionOfColumns.add("String");
        collectionOfColumns.add("Integer");
        collectionOfColumns.add("Integer");
        collectionOfColumns.add("Integer");
        collectionOfColumns.add("Integer");
        collectionOfColumns.add("String");
        collectionOfColumns.add("Integer");
        collectionOfColumns.add("Integer");
        collectionOfColumns.add("String");
        collectionOfColumns.add("Integer");
        collectionOfColumns.add("String");
        collectionOfColumns.add("Integer");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("Integer");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("Integer");
        collectionOfColumns.add("Integer");
        collectionOfColumns.add("String");
        collectionOfColumns.add("Integer");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("Integer");
        collectionOfColumns.add("String");
        // Columns 56 and 57 are the last money columns.
        collectionOfColumns.add("OTCMoney");
        collectionOfColumns.add("OTCMoney");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        collectionOfColumns.add("String");
        // Column 65 is the last entry, so the list holds 66 column types, and a new column must be
        // added after this line to keep earlier positions unchanged.
        collectionOfColumns.add("String");
    }
}
