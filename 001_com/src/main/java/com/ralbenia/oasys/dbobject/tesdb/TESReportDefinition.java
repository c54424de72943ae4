package com.ralbenia.oasys.dbobject.tesdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
   The class containing data about TESReport table.
*/
public final class TESReportDefinition extends AbstractDataDefinition {

    /**
        The not accessible "empty" constructor

    */
    private TESReportDefinition() {
        // Only called from the static block below, after the collection has been filled.
        super(T_E_S_REPORT_COLLECTION);
    }

    /**
       The collection of componets which describing the TESReport table
    */
    private static OTCCollection T_E_S_REPORT_COLLECTION =
        new OTCCollection(TESReportComponents.getCount());

    /**
       The instance of the class containing definition of the TESReport table.
       It is the only instance of the class what gives the possibility
       to access the TESReport table from other classes.
    */
    public static final TESReportDefinition T_E_S_REPORT_DEFINITION;

    /**
       Returns the name of the table.
    */
    public String getTableName() {
        return TESReportComponents.TABLENAME;
    }

    /**
       The method returned the count of components comprising the table.

       @return - the count of components

    */
    public int getCount() {
        // Reads the live count from TESReportComponents, which is 5 once that class is
        // initialized.
        return TESReportComponents.getCount();
    }

    /**
       Returns the name of the class.
    */
    public String getClassName() {
        return "TESReportDefinition";
    }

    /**
       Returns an empty data object having a data definition associated.
    */
    public AbstractDataObject getDataObject(){
        // Each call returns a new, empty TESReportDataObject.
        return new TESReportDataObject();
    }

    /**
       The static code builds the TESReport table definition
    */
    static {
        // Each component goes to the position given by its column id. The ascending order 0 to 4
        // matches declaration order in TESReportComponents, filling the collection sized to 5.
        T_E_S_REPORT_COLLECTION.insertElementAt(TESReportComponents.
                                                T_E_S_REPORT_TRADE_DATE,
                                                TESReportComponents.
                                                T_E_S_REPORT_TRADE_DATE.
                                                getColumnId());

        T_E_S_REPORT_COLLECTION.insertElementAt(TESReportComponents.
                                                T_E_S_REPORT_TRADE_NUMBER,
                                                TESReportComponents.
                                                T_E_S_REPORT_TRADE_NUMBER.
                                                getColumnId());

        T_E_S_REPORT_COLLECTION.insertElementAt(TESReportComponents.
                                                T_E_S_REPORT_VERSION_NUMBER,
                                                TESReportComponents.
                                                T_E_S_REPORT_VERSION_NUMBER.
                                                getColumnId());

        T_E_S_REPORT_COLLECTION.insertElementAt(TESReportComponents.
                                                T_E_S_TEXT_SIZE,
                                                TESReportComponents.
                                                T_E_S_TEXT_SIZE.
                                                getColumnId());

        T_E_S_REPORT_COLLECTION.insertElementAt(TESReportComponents.
                                                T_E_S_REPORT_TEXT,
                                                TESReportComponents.
                                                T_E_S_REPORT_TEXT.
                                                getColumnId());

        // Must stay last, because the constructor hands over the collection. This way the instance
        // is created only once all five components are in place. The final field is assigned here
        // alone.
        T_E_S_REPORT_DEFINITION = new TESReportDefinition();
    }
}
