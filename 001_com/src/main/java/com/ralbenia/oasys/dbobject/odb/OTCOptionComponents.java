/*
 * Declares the fifteen columns of the OTCOption table as constants of one class with a private
 * constructor. Each constructor call takes the next value of the static COUNT as its column id.
 * The ids therefore follow declaration order, from 0 for DEAL to 14 for F_X_CONVERSION_INDEX, and
 * getCount returns 15 once the class is initialized. OTCOptionDefinition uses these ids to place
 * each column in its collection.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;

import java.sql.Timestamp;

public final class OTCOptionComponents extends AbstractComponent {
   /**
    * Must stay declared above the constants: static initializers run in text order, so an "= 0"
    * placed after them would reset the count after the constants had raised it to 15.
    */
   private static int COUNT = 0;
   public static final String TABLENAME = "OTCOption";

   private OTCOptionComponents(String columnName,
      boolean isKey,
      boolean allowNull,
      Object dataType,
      String description,
      boolean isIterable,
      AbstractDataDefinition dataDefinition) {

      // COUNT++ gives this component the current count and then raises it; for example, DEAL gets
      // 0 and leaves COUNT at 1. Adding, removing or reordering constants shifts the id of every
      // constant after the change.
      super(COUNT++,
         columnName,
         isKey,
         allowNull,
         dataType,
         description,
         isIterable,
         dataDefinition);

   }

   /**
    * The first three columns are keys and pass false for allowNull; all the others pass true.
    * Every constant passes false for isIterable and null for dataDefinition.
    */
   public final static OTCOptionComponents DEAL =
      new OTCOptionComponents("Deal", true, false, new Integer(0), "Deal", false, null);

   public final static OTCOptionComponents TRANSACTION_I_D =
      new OTCOptionComponents("TransactionID", true, false, new Integer(0), "TransactionID", false, null);

   public final static OTCOptionComponents PRODUCT_CORPUS =
      new OTCOptionComponents("ProductCorpus", true, false, new Integer(0), "ProductCorpus", false, null);

   /**
    * The dataType argument is a zero or UNDEFINED instance of the column's value class, here a
    * ProductClassEnumeration set to UNDEFINED.
    */
   public final static OTCOptionComponents PRODUCT_CLASS =
      new OTCOptionComponents("ProductClass", false, true, new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED), "ProductClass", false, null);

   public final static OTCOptionComponents PARTY_POSITION =
      new OTCOptionComponents("PartyPosition", false, true, new LongShortEnumeration(LongShortEnumeration.UNDEFINED), "PartyPosition", false, null);

   public final static OTCOptionComponents PRODUCT_I_D =
      new OTCOptionComponents("ProductID", false, true, new Integer(0), "ProductID", false, null);

   public final static OTCOptionComponents NUMBER_OF_CONTRACTS =
      new OTCOptionComponents("NumberOfContracts", false, true, new OTCMoney(0.0), "NumberOfContracts", false, null);

   public final static OTCOptionComponents LAST_PRODUCT_ECONOMIC_MOD =
      new OTCOptionComponents("LastProductEconomicMod", false, true, new Timestamp(0), "LastProductEconomicMod", false, null);

   public final static OTCOptionComponents LAST_PRODUCT_ECONOMIC_MOD_T_Z =
      new OTCOptionComponents("LastProductEconomicModTZ", false, true, new String(), "LastProductEconomicModTZ", false, null);

   public final static OTCOptionComponents LAST_PRODUCT_T_E_S_MOD =
      new OTCOptionComponents("LastProductTESMod", false, true, new Timestamp(0), "LastProductTESMod", false, null);

   public final static OTCOptionComponents LAST_PRODUCT_T_E_S_MOD_T_Z =
      new OTCOptionComponents("LastProductTESModTZ", false, true, new String(), "LastProductTESModTZ", false, null);

   public final static OTCOptionComponents LAST_MODIFIED =
      new OTCOptionComponents("LastModified", false, true, new Timestamp(0), "LastModified", false, null);

   public final static OTCOptionComponents LAST_MODIFIED_T_Z =
      new OTCOptionComponents("LastModifiedTZ", false, true, new String(), "LastModifiedTZ", false, null);

   /**
    * ExpiresOn is typed by an empty String, not by a Timestamp like the modification columns
    * above.
    */
   public final static OTCOptionComponents EXPIRES_ON =
      new OTCOptionComponents("ExpiresOn", false, true, new String(), "ExpiresOn", false, null);

   /**
    * Any new constant added after this one also needs its own insertElementAt line in
    * OTCOptionDefinition.
    */
   public final static OTCOptionComponents F_X_CONVERSION_INDEX =
      new OTCOptionComponents("FXConversionIndex", false, true, new String(), "FXConversionIndex", false, null);

   /**
    * The count is complete only after class initialization. If read during it, it returns how many
    * constants have been built so far.
    */
   public static int getCount() {
      return COUNT;
   }

   /**
    * When isComposite() is false, this returns the fixed table name; otherwise it returns the
    * table name of the component's data definition.
    */
   public String getTableName() {
      if (!isComposite()) {
         return "OTCOption";
      }
      else {
         return getDataDefinition().getTableName();
      }
   }
}
