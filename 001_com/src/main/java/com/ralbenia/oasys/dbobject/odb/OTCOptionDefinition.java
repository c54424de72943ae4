/*
 * Builds, once at class load, the single column definition for the OTCOption table. The static
 * block puts each of the fifteen OTCOptionComponents constants into a collection sized by
 * OTCOptionComponents.getCount(), at the slot given by its column id. Only then does it create the
 * instance through the private constructor, which passes the filled collection to
 * AbstractDataDefinition.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class OTCOptionDefinition extends AbstractDataDefinition {

   /**
    * Calling getCount() here forces OTCOptionComponents to finish initializing first, so the size
    * read is 15.
    */
   private static OTCCollection O_T_C_OPTION_COLLECTION =
      new OTCCollection(OTCOptionComponents.getCount());

   public static final OTCOptionDefinition O_T_C_OPTION_DEFINITION;

   static {

      // Column ids run from 0 to 14 in the same order as these lines, so DEAL goes to slot 0 and
      // F_X_CONVERSION_INDEX to slot 14.
      O_T_C_OPTION_COLLECTION.insertElementAt(OTCOptionComponents.DEAL , OTCOptionComponents.DEAL.getColumnId());
      O_T_C_OPTION_COLLECTION.insertElementAt(OTCOptionComponents.TRANSACTION_I_D , OTCOptionComponents.TRANSACTION_I_D.getColumnId());
      O_T_C_OPTION_COLLECTION.insertElementAt(OTCOptionComponents.PRODUCT_CORPUS , OTCOptionComponents.PRODUCT_CORPUS.getColumnId());
      O_T_C_OPTION_COLLECTION.insertElementAt(OTCOptionComponents.PRODUCT_CLASS , OTCOptionComponents.PRODUCT_CLASS.getColumnId());
      O_T_C_OPTION_COLLECTION.insertElementAt(OTCOptionComponents.PARTY_POSITION , OTCOptionComponents.PARTY_POSITION.getColumnId());
      O_T_C_OPTION_COLLECTION.insertElementAt(OTCOptionComponents.PRODUCT_I_D , OTCOptionComponents.PRODUCT_I_D.getColumnId());
      O_T_C_OPTION_COLLECTION.insertElementAt(OTCOptionComponents.NUMBER_OF_CONTRACTS , OTCOptionComponents.NUMBER_OF_CONTRACTS.getColumnId());
      O_T_C_OPTION_COLLECTION.insertElementAt(OTCOptionComponents.LAST_PRODUCT_ECONOMIC_MOD , OTCOptionComponents.LAST_PRODUCT_ECONOMIC_MOD.getColumnId());
      O_T_C_OPTION_COLLECTION.insertElementAt(OTCOptionComponents.LAST_PRODUCT_ECONOMIC_MOD_T_Z , OTCOptionComponents.LAST_PRODUCT_ECONOMIC_MOD_T_Z.getColumnId());
      O_T_C_OPTION_COLLECTION.insertElementAt(OTCOptionComponents.LAST_PRODUCT_T_E_S_MOD , OTCOptionComponents.LAST_PRODUCT_T_E_S_MOD.getColumnId());
      O_T_C_OPTION_COLLECTION.insertElementAt(OTCOptionComponents.LAST_PRODUCT_T_E_S_MOD_T_Z , OTCOptionComponents.LAST_PRODUCT_T_E_S_MOD_T_Z.getColumnId());
      O_T_C_OPTION_COLLECTION.insertElementAt(OTCOptionComponents.LAST_MODIFIED , OTCOptionComponents.LAST_MODIFIED.getColumnId());
      O_T_C_OPTION_COLLECTION.insertElementAt(OTCOptionComponents.LAST_MODIFIED_T_Z , OTCOptionComponents.LAST_MODIFIED_T_Z.getColumnId());
      O_T_C_OPTION_COLLECTION.insertElementAt(OTCOptionComponents.EXPIRES_ON , OTCOptionComponents.EXPIRES_ON.getColumnId());
      O_T_C_OPTION_COLLECTION.insertElementAt(OTCOptionComponents.F_X_CONVERSION_INDEX , OTCOptionComponents.F_X_CONVERSION_INDEX.getColumnId());

      // Assigned after all fifteen insertions, because the constructor hands the collection to the
      // superclass.
      O_T_C_OPTION_DEFINITION = new OTCOptionDefinition();
  }

  private OTCOptionDefinition() {
     super(O_T_C_OPTION_COLLECTION);
  }

  public String getTableName() {
	 return "OTCOption";
  }

  /**
   * Returns the component count, 15, not the size of the collection.
   */
  public int getCount() {
     return OTCOptionComponents.getCount();
  }

  public String getClassName() {
     return "OTCOptionDefinition";
  }

  /**
   * Each call builds a new OTCOptionDataObject, whose constructor binds it back to
   * O_T_C_OPTION_DEFINITION.
   */
  public AbstractDataObject getDataObject() {
      return new OTCOptionDataObject();
  }

}
