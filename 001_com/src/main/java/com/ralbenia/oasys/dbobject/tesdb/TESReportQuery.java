package com.ralbenia.oasys.dbobject.tesdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
  The class for quering the TESReport table.
*/
public class TESReportQuery extends DBQuery {

    /**
       The constructor does the job of assigning the query the definition of
       the TESReport table.
    */
    public TESReportQuery() {
        // Binds every query of this type to the TESReport table definition.
        super(TESReportDefinition.T_E_S_REPORT_DEFINITION);
    }

    /**
       Sets the value of a TESReport component; just calls the superclass
       method.
    */
    public void setComponentValue(TESReportComponents tesReportComponent,
                                  Object object) {
        // Accepts only TESReport components, so values for other tables' columns cannot be set
        // here.
        super.setComponentValue(tesReportComponent, object);
    }

}
