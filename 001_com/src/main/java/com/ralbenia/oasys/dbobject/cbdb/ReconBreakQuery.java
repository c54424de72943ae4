/*
 * Builds database queries against the ReconBreak definition, restricting setComponentValue to
 * ReconBreakComponents before delegating to DBQuery.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class ReconBreakQuery extends DBQuery {
  public ReconBreakQuery () {
    super(ReconBreakDefinition.RECON_BREAK_DEFINITION);
  }

 public void setComponentValue(ReconBreakComponents component, Object value) {
    super.setComponentValue(component, value);
  }

}
