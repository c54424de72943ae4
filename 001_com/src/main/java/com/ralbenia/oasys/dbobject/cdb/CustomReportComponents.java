/*
 * Declares the three columns of the CustomReport table as fixed component constants. Each takes a
 * column id from a shared counter in declaration order: Report is 0 and the only key, while DBName
 * is 1 and StoredProc is 2, both nullable strings. The final count, 3, sizes the list that
 * CustomReportDefinition builds.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class CustomReportComponents extends AbstractComponent {

    /**
     * Must stay declared above the constants. Static fields initialise in textual order, so a
     * later COUNT = 0 would reset the counter after the constants had used it, and getCount would
     * then return 0.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "CustomReport";

    /**
     * Private, so only the constants below exist; each call takes the current COUNT as its id and
     * then increments it.
     */
    private CustomReportComponents(String columnName, boolean isKey,
                         boolean allowNull, Object dataType,
                         String description, boolean isIterable,
                         AbstractDataDefinition dataDefinition) {
        super(COUNT++, columnName, isKey, allowNull, dataType,
              description, isIterable, dataDefinition);
    }
    public static final CustomReportComponents REPORT =
            new CustomReportComponents("Report", true, false,
                                 new String(), 
                                 "Report",
                                 false, null);
    public static final CustomReportComponents D_B_NAME =
								new CustomReportComponents("DBName", false, true,
				                                 new String(), 
				                                 "DBName",
				                                 false, null);
    public static final CustomReportComponents STORED_PROC =
											new CustomReportComponents("StoredProc", false, true,
						                                 new String(), 
						                                 "StoredProc",
						                                 false, null);

    public static int getCount()
    {
        return COUNT;
    }
    
    /**
     * A plain component answers with TABLENAME, while a composite one defers to the table name of
     * its data definition.
     */
    public String getTableName() {
        if (! isComposite()) {
            return TABLENAME;
        } else {
            return getDataDefinition().getTableName();
        }
    }

}
