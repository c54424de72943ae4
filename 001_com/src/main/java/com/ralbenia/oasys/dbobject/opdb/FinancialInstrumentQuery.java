package com.ralbenia.oasys.dbobject.opdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * FinancialInstrument queries
 */
public class FinancialInstrumentQuery extends DBQuery {

  /**
   * The string stops after "Cusip = ", so a value has to be appended before it is a complete
   * statement.
   */
  public static final String FIN_INSTRUMENT_BY_CUSIP_QUERY = "select * from FinancialInstrument where Cusip = ";
  /**
   * Default Constructor that calls super
   */
  public FinancialInstrumentQuery() {
    // Binds every query to the shared singleton definition.
    super(FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_DEFINITION);
  }

  /**
   * This methods will set component objects
   */
  public void setComponentValue(FinancialInstrumentComponents financialInstrumentComponent, Object value) {
    // Narrows the parameter to FinancialInstrumentComponents.
    super.setComponentValue(financialInstrumentComponent, value);
  }

}
