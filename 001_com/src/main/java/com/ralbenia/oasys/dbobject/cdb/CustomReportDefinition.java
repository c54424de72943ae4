/*
 * Collects the CustomReport components into a list indexed by column id and exposes it through the
 * single CUSTOM_REPORT_DEFINITION. That definition also names the table and creates empty
 * CustomReportDataObject instances.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CustomReportDefinition extends AbstractDataDefinition {

    /**
     * Calling getCount here initialises CustomReportComponents first, so the list starts with a
     * capacity of 3.
     */
    private static OTCCollection CUSTOM_REPORT_COLLECTION =
            new OTCCollection(CustomReportComponents.getCount());

    static {
        // Inserted in column id order, 0 to 2, so each component sits at the index equal to its
        // id.
        CUSTOM_REPORT_COLLECTION.insertElementAt(CustomReportComponents.REPORT,
					                                 CustomReportComponents.REPORT.getColumnId());
        CUSTOM_REPORT_COLLECTION.insertElementAt(CustomReportComponents.D_B_NAME,
				                                 CustomReportComponents.D_B_NAME.getColumnId());
		CUSTOM_REPORT_COLLECTION.insertElementAt(CustomReportComponents.STORED_PROC,
									             CustomReportComponents.STORED_PROC.getColumnId());    
    }

    /**
     * Declared after the collection and the static block, so the constructor receives the filled
     * list.
     */
    public static final CustomReportDefinition CUSTOM_REPORT_DEFINITION =
            new CustomReportDefinition();

    private CustomReportDefinition() {
        super(CUSTOM_REPORT_COLLECTION);
    }

    public String getTableName() {
        return CustomReportComponents.TABLENAME;
    }

    public int getCount() {
        return CustomReportComponents.getCount();
    }

    public String getClassName() {
        return "CustomReportDefinition";
    }
    
    /**
     * Returns a fresh, empty object bound to this definition on every call.
     */
    public AbstractDataObject getDataObject () {
    	return new CustomReportDataObject();
    }

}
