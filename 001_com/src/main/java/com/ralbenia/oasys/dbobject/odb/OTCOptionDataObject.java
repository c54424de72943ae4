/*
 * Holds one OTCOption row as an AbstractDataObject bound to the shared OTCOption definition. It
 * adds setValue and getValue overloads that take OTCOptionComponents and delegate to the inherited
 * versions.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class OTCOptionDataObject extends AbstractDataObject {
   public OTCOptionDataObject() {
      super(OTCOptionDefinition.O_T_C_OPTION_DEFINITION);
   }

   public void setValue( OTCOptionComponents componentObject, Object valueObject ) {
      super.setValue( componentObject, valueObject );
   }

   public Object getValue( OTCOptionComponents componentObject ) {
	 return super.getValue( componentObject );
   }
   public String getClassName() {
      return "OTCOptionDataObject";
   }
}
