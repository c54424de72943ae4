/*
 * Describes the Payment table to the generic data-definition layer. A static collection lists
 * every payment component, and each one is placed at the position given by its own column id. A
 * single shared instance then hands that collection to the AbstractDataDefinition superclass. Java
 * runs static initializers in textual order, so the collection is created, then filled, and only
 * then is the singleton built from it. The instance reports the table name and column count,
 * creates new PaymentDataObject and PaymentQuery objects on request, and names ENTRY_TIME_STAMP
 * for both last-modified lookups. PaymentFaxBrowserDefinition reads this singleton's component
 * iterator to build its combined view.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 *===========================================================
 *
 * @see    AbstractDataDefinition
 *
 *===========================================================
 */

public final class PaymentDefinition extends AbstractDataDefinition {

   /**
    * Declared before the static block and before PAYMENT_DEFINITION, so it already exists when
    * both of them run. It is sized from PaymentComponents.getCount(), the same figure that
    * getCount() reports.
    */
   private static OTCCollection PAYMENT_COLLECTION = new OTCCollection(PaymentComponents.getCount());

   static {
      // Each insert passes the component's own getColumnId() as the position, so a component's
      // slot follows its column id rather than the line it sits on here. A component added to
      // PaymentComponents only becomes part of this definition if it also gets a line in this
      // block.
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.PAYMENT_I_D,PaymentComponents.PAYMENT_I_D.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.AMOUNT,PaymentComponents.AMOUNT.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.CURRENCY,PaymentComponents.CURRENCY.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.PARTY_ACCOUNT,PaymentComponents.PARTY_ACCOUNT.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.PARTY_LEGAL_ENTITY,PaymentComponents.PARTY_LEGAL_ENTITY.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.PARTY_DESK,PaymentComponents.PARTY_DESK.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.COUNTER_PARTY_ACCOUNT_TYPE,PaymentComponents.COUNTER_PARTY_ACCOUNT_TYPE.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.COUNTER_PARTY_ACCOUNT,PaymentComponents.COUNTER_PARTY_ACCOUNT.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.COUNTER_PARTY_LEGAL_ENTITY,PaymentComponents.COUNTER_PARTY_LEGAL_ENTITY.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.COUNTER_PARTY_NAME,PaymentComponents.COUNTER_PARTY_NAME.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.CONFIRMATION_STATUS,PaymentComponents.CONFIRMATION_STATUS.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.PARTY_BANK,PaymentComponents.PARTY_BANK.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.PARTY_BANK_P_L_C,PaymentComponents.PARTY_BANK_P_L_C.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.COUNTER_PARTY_BANK,PaymentComponents.COUNTER_PARTY_BANK.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.COUNTER_PARTY_PAYMENT_LINE_CODE,PaymentComponents.COUNTER_PARTY_PAYMENT_LINE_CODE.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.PAID_AMOUNT,PaymentComponents.PAID_AMOUNT.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.CANCELLED,PaymentComponents.CANCELLED.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.PAYMENT_DATE,PaymentComponents.PAYMENT_DATE.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.LATE_INTEREST,PaymentComponents.LATE_INTEREST.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.SCHEDULED_CLEARANCE_DATE,PaymentComponents.SCHEDULED_CLEARANCE_DATE.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.ACTUAL_CLEARANCE_DATE,PaymentComponents.ACTUAL_CLEARANCE_DATE.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.CLEARANCE_CENTER,PaymentComponents.CLEARANCE_CENTER.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.OPERATIONS_CENTER,PaymentComponents.OPERATIONS_CENTER.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.OPERATIONS_FILES,PaymentComponents.OPERATIONS_FILES.getColumnId());
      // ENTRY_TIME_STAMP is the component that both getLastModifiedComponent and
      // getDBLastModifiedComponent return. The separate ENTRY_TIME_STAMP_TIME_ZONE component on
      // the next line is not returned by either of them.
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.ENTRY_TIME_STAMP,PaymentComponents.ENTRY_TIME_STAMP.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.ENTRY_TIME_STAMP_TIME_ZONE,PaymentComponents.ENTRY_TIME_STAMP_TIME_ZONE.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.HISTORY_I_D,PaymentComponents.HISTORY_I_D.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.DEAL,PaymentComponents.DEAL.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.TRANSACTION_I_D,PaymentComponents.TRANSACTION_I_D.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.PAYMENT_CATEGORIES,PaymentComponents.PAYMENT_CATEGORIES.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.C_R_C,PaymentComponents.C_R_C.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.PARTY_ACCOUNT_MNEMONIC,PaymentComponents.PARTY_ACCOUNT_MNEMONIC.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.COUNTER_PARTY_ACCOUNT_MNEMONIC,PaymentComponents.COUNTER_PARTY_ACCOUNT_MNEMONIC.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.SIGNOFF_EFFECTIVE,PaymentComponents.SIGNOFF_EFFECTIVE.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.SIGNOFF_EFFECTIVE_T_Z,PaymentComponents.SIGNOFF_EFFECTIVE_T_Z.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.SIGNED_BY,PaymentComponents.SIGNED_BY.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.NETTING_I_D,PaymentComponents.NETTING_I_D.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP,PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP_T_Z,PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP_T_Z.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.ADJUSTMENT,PaymentComponents.ADJUSTMENT.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.LAST_ECONOMIC_MODIFICATION,PaymentComponents.LAST_ECONOMIC_MODIFICATION.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.LAST_ECONOMIC_MODIFICATION_T_Z,PaymentComponents.LAST_ECONOMIC_MODIFICATION_T_Z.getColumnId());
	  PAYMENT_COLLECTION.insertElementAt(PaymentComponents.PAYMENT_APPROVAL_OPERABILITY, PaymentComponents.PAYMENT_APPROVAL_OPERABILITY.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.LAST_MODIFIED_BY,PaymentComponents.LAST_MODIFIED_BY.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.PRODUCT_CLASS,PaymentComponents.PRODUCT_CLASS.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.STRATEGY,PaymentComponents.STRATEGY.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.SALES_PERSON,PaymentComponents.SALES_PERSON.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.REASON_UNSIGNED,PaymentComponents.REASON_UNSIGNED.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.BRANCH,PaymentComponents.BRANCH.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.TRADE_DATE,PaymentComponents.TRADE_DATE.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.CLEARANCE_SYSTEM,PaymentComponents.CLEARANCE_SYSTEM.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.SENT_TO_CLEARANCE_BY,PaymentComponents.SENT_TO_CLEARANCE_BY.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.PAYMENT_METHOD_CODE,PaymentComponents.PAYMENT_METHOD_CODE.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.CUSTOMER_TYPE,PaymentComponents.CUSTOMER_TYPE.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.CUSTOMER_TYPE_DESCRIPTION,PaymentComponents.CUSTOMER_TYPE_DESCRIPTION.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.FINANCIAL_CUSTOMER_INDICATOR,PaymentComponents.FINANCIAL_CUSTOMER_INDICATOR.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.COVER_MESSAGE_METHOD,PaymentComponents.COVER_MESSAGE_METHOD.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.BENEFICIARY_BANK_G_C_N,PaymentComponents.BENEFICIARY_BANK_G_C_N.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.S_S_T_REFERENCE,PaymentComponents.S_S_T_REFERENCE.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.C_D_S_REFERENCE,PaymentComponents.C_D_S_REFERENCE.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.DIVISION_NUMBER,PaymentComponents.DIVISION_NUMBER.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.REFER_INDICATOR,PaymentComponents.REFER_INDICATOR.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.UNDERLYING_DESCRIPTION,PaymentComponents.UNDERLYING_DESCRIPTION.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.REFERENCE_ENTITY,PaymentComponents.REFERENCE_ENTITY.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.I_S_I_N_CODE,PaymentComponents.I_S_I_N_CODE.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.ASSET_DESCRIPTION,PaymentComponents.ASSET_DESCRIPTION.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.ASSIGNED_TO,PaymentComponents.ASSIGNED_TO.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.AFFIRMATION_STATUS,PaymentComponents.AFFIRMATION_STATUS.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.AFFIRMATION_TIME,PaymentComponents.AFFIRMATION_TIME.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.AFFIRMATION_TIME_T_Z,PaymentComponents.AFFIRMATION_TIME_T_Z.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.AFFIRMATION_COMMENTS,PaymentComponents.AFFIRMATION_COMMENTS.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.CONTACT_I_DS,PaymentComponents.CONTACT_I_DS.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.AFFIRMATION_REQUIRED,PaymentComponents.AFFIRMATION_REQUIRED.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.SIGNOFF_REQUIRED,PaymentComponents.SIGNOFF_REQUIRED.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.SIGNOFF_STATUS,PaymentComponents.SIGNOFF_STATUS.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.AFFIRMATION_REQUIRED_REASON,PaymentComponents.AFFIRMATION_REQUIRED_REASON.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.AFFIRMED_BY,PaymentComponents.AFFIRMED_BY.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.MODIFIED_AFTER_CLEARANCE,PaymentComponents.MODIFIED_AFTER_CLEARANCE.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.MODIFIED_AFTER_AFFIRMATION,PaymentComponents.MODIFIED_AFTER_AFFIRMATION.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.REASON_FOR_UPDATE,PaymentComponents.REASON_FOR_UPDATE.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.FUNDED_AMOUNT,PaymentComponents.FUNDED_AMOUNT.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.COVER_MESSAGE_STATUS,PaymentComponents.COVER_MESSAGE_STATUS.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.COVER_MESSAGE_LAST_MODIFIED,PaymentComponents.COVER_MESSAGE_LAST_MODIFIED.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.COVER_MESSAGE_LAST_MODIFIED_T_Z,PaymentComponents.COVER_MESSAGE_LAST_MODIFIED_T_Z.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.PAYMENT_MESSAGE_STATUS,PaymentComponents.PAYMENT_MESSAGE_STATUS.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.PAYMENT_MESSAGE_LAST_MODIFIED,PaymentComponents.PAYMENT_MESSAGE_LAST_MODIFIED.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.PAYMENT_MESSAGE_LAST_MODIFIED_T_Z,PaymentComponents.PAYMENT_MESSAGE_LAST_MODIFIED_T_Z.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.CLEARANCE_SYSTEM_ERRORS,PaymentComponents.CLEARANCE_SYSTEM_ERRORS.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.O_P_S_SUPPORT_LOCATION,PaymentComponents.O_P_S_SUPPORT_LOCATION.getColumnId());
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.PAYMENT_P_C_PAYMENT_LINKS,PaymentComponents.PAYMENT_P_C_PAYMENT_LINKS.getColumnId());
      // This is the last insert. The whole block finishes before PAYMENT_DEFINITION below is
      // created, because Java runs static initializers in the order they appear.
      PAYMENT_COLLECTION.insertElementAt(PaymentComponents.PAYMENT_FEE_LINKS,PaymentComponents.PAYMENT_FEE_LINKS.getColumnId());
   }

   /**
    * This is the only instance, since the constructor is private. It must stay below the static
    * block: moved above it, the constructor would run and pass PAYMENT_COLLECTION to the
    * superclass before any component had been inserted.
    */
   public static final PaymentDefinition PAYMENT_DEFINITION = new PaymentDefinition();

   private PaymentDefinition() {
      super(PAYMENT_COLLECTION);
      // This runs after super(...) returns, so it overrides whatever value the superclass
      // constructor left in this inherited flag. PaymentFaxBrowserDefinition does not set it, so
      // the combined view keeps the superclass's value.
      earlyBirdConcurrencyEnabled = true;
   }


   /**
    * PaymentFaxBrowserDefinition.getAllTableNames repeats this literal instead of calling this
    * method, so renaming the table means changing both places.
    */
   public String getTableName() {
      return "Payment";
   }

   /**
    * Returns the count from PaymentComponents rather than PAYMENT_COLLECTION.size(). It agrees
    * with the number of inserted entries only while the static block inserts one entry per
    * component.
    */
   public int getCount() {
      return PaymentComponents.getCount();
   }

   /**
    * The string is hard-coded to the simple class name, so renaming the class does not update it.
    */
   public String getClassName() {
      return "PaymentDefinition";
   }

   /**
    * Creates a new PaymentDataObject on every call, so each caller gets its own object rather than
    * a shared one.
    */
   public AbstractDataObject getDataObject() {
      return new PaymentDataObject();
   }

   /**
    * Likewise returns a separate new PaymentQuery object on each call.
    */
   public DBQuery getNewDBQuery() {
      return new PaymentQuery();
   }

   /**
    * Both last-modified accessors return the same component. Changing one without the other would
    * make them refer to different columns.
    */
   public AbstractComponent getLastModifiedComponent() {
      return PaymentComponents.ENTRY_TIME_STAMP;
   }

   /**
    * Returns the same component as getLastModifiedComponent, not ENTRY_TIME_STAMP_TIME_ZONE or
    * LAST_ECONOMIC_MODIFICATION.
    */
   public AbstractComponent getDBLastModifiedComponent() {
      return PaymentComponents.ENTRY_TIME_STAMP;
   }

}
