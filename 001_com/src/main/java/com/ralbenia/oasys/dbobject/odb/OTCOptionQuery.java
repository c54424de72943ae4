/*
 * Builds a DBQuery over the OTCOption definition and adds a setComponentValue overload that takes
 * OTCOptionComponents and delegates to the inherited method.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class OTCOptionQuery extends DBQuery {
  public OTCOptionQuery()  {
    super( OTCOptionDefinition.O_T_C_OPTION_DEFINITION );
  }

   public void setComponentValue( OTCOptionComponents componentObject, Object valueObject ) {
     super.setComponentValue( componentObject, valueObject );
   }
}
