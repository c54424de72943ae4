package com.ralbenia.oasys.dbobject.tesdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * The class enumerating elements of the TESReport table.
 */
public final class TESReportComponents extends AbstractComponent {

    /**
     * The counter variable that keeps the number of elements representing the
     * table.
     */
    private static int COUNT = 0;

    /**
     * The variable holding the name of the table that comprises this component.
     */
    public static final String TABLENAME = "TESReport";

    /**
     * The constructor method which is declared private to prohibit the
     * instantiation of the class through any other class.
     */
    private
        TESReportComponents(String _id, boolean isKey, boolean allowNull,
                            Object type , String desc , boolean composite,
                            AbstractDataDefinition dataDefinition) {
        // Passes the running count, so components are numbered in declaration order: trade date 0,
        // trade number 1, version number 2, text size 3, report text 4.
        super(COUNT++,
              _id, isKey, allowNull,
              type , desc , composite,
              dataDefinition);
    }

    /**
     * COUNT must stay declared above these constants; static initializers run in textual order,
     * and a later "= 0" would reset the tally. The first three are the non-null key columns.
     */
    public static final TESReportComponents T_E_S_REPORT_TRADE_DATE =
        new TESReportComponents("TESReportTradeDate",
                                true, false,
                                new String(), "TESReportTradeDate",
                                false, null);

    public static final TESReportComponents T_E_S_REPORT_TRADE_NUMBER =
        new TESReportComponents("TESReportTradeNumber",
                                true, false,
                                new String(), "TESReportTradeNumber",
                                false, null);

    public static final TESReportComponents T_E_S_REPORT_VERSION_NUMBER =
        new TESReportComponents("TESReportVersionNumber",
                                true, false,
                                new String(), "TESReportVersionNumber",
                                false, null);

    /**
     * Add new components after the last one; inserting earlier shifts every later position.
     */
    public static final TESReportComponents T_E_S_TEXT_SIZE =
        new TESReportComponents("TESTextSize",
                                false, true,
                                new Integer(0), "TESTextSize",
                                false, null);

    public static final TESReportComponents T_E_S_REPORT_TEXT =
        new TESReportComponents("TESReportText",
                                false, true,
                                new String(), "TESReportText",
                                false, null);

    /**
       The method returned the count of components comprising the table.

       @return - the count of components

    */
    public static int getCount() {
        // Reaches 5 only once all constants have been constructed.
        return COUNT;
    }

    /**
       The method returns the name of the table that comprises the component.

       @return - the name of the table that comprises this component

    */
    public String getTableName() {
        // No component here is composite, so this always returns "TESReport".
        return
            !isComposite()
            ? this.TABLENAME
            : this.getDataDefinition().getTableName();
    }
}
