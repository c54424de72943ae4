package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * Query over the OasysReport table, always built on its single definition.
 */
public class OasysReportQuery extends DBQuery {
	public OasysReportQuery() {
		super(OasysReportDefinition.REPORT_DEFINITION);
	}
	  /**
	   * A typed API to allow users to query based on the value of a specific
	   * Component of a certain component type.
	   * @param oasysReportComponent Component to be queried
	   * @param value Value to query for
	   */
	  public void setComponentValue(OasysReportComponent oasysReportComponent, Object value) {
	    // The parameter type keeps callers to OasysReport columns only.
	    super.setComponentValue(oasysReportComponent, value);
	  }
}
