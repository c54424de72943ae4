/*
 * Wraps one Payment row with typed getters and setters over PaymentComponents and plugs it into
 * the security layer. On first use, getSecurityAdapter builds an adapter that knows two extra
 * operations. getOperations compares a previous version's affirmation status with this one's to
 * name the operation a change performs. validatePayments runs field checks in a fixed order and
 * returns the first failure message or an empty string. getAdditionalColumns and isConceptColumn
 * describe an extra EuroEquiv column that is not among the components.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.security.DataObjectSecurityAdapter;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.AffirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;

public class PaymentDataObject
      extends AbstractDataObject
      implements SecureObjectInterface {
   /**
    * Operation names that getOperations reports; they are registered with the security adapter
    * through additionalOperationsCollection.
    */
   private static final String AFFIRM_OPERATION = "AffirmPayment";
   private static final String DISAGREE_OPERATION = "DisagreePayment";

   /**
    * Static and shared by every instance: filled once with the two operation names and handed to
    * each security adapter.
    */
   private static OTCCollection additionalOperationsCollection = new OTCCollection();

   static {
      additionalOperationsCollection.add(AFFIRM_OPERATION);
      additionalOperationsCollection.add(DISAGREE_OPERATION);
   }

   /**
    * Created lazily by getSecurityAdapter and then reused for the life of this object.
    */
   private DataObjectSecurityAdapter securityAdapter = null;


   public PaymentDataObject() {
      super(PaymentDefinition.PAYMENT_DEFINITION);

   }
   /**
    * Narrows the inherited setter to Payment components; getValue below does the same for reads.
    */
   public void setValue (PaymentComponents componentObject, Object value) {
      super.setValue(componentObject, value);
   }

   /**
    * Same as setValue with AMOUNT; setSwiftUniqueID below does the same for SWIFT_UNIQUE_I_D.
    */
   public void setPaymentAmount (OTCMoney amount) {
      super.setValue(PaymentComponents.AMOUNT, amount);
   }

   public void setSwiftUniqueID (String swiftUniqueID) {
      super.setValue(PaymentComponents.SWIFT_UNIQUE_I_D, swiftUniqueID);
   }

   public String getSwiftUniqueID() {
      return (String) super.getValue(PaymentComponents.SWIFT_UNIQUE_I_D);
   }

   public Object getValue(PaymentComponents componentObject) {
      return super.getValue(componentObject);

   }

   public String getClassName() {
      return "PaymentDataObject";
   }

   /**
    * Getters cast the stored value, so a value of another type throws ClassCastException; a null
    * stored value comes back as null.
    */
   public OTCDate getPaymentDate() {
      return (OTCDate) getValue(PaymentComponents.PAYMENT_DATE);
   }

   public OTCDate getWirePaymentDate() {
      return (OTCDate) getValue(PaymentComponents.WIRE_PAYMENT_DATE);
   }

   public OTCMoney getPaymentAmount() {
      return (OTCMoney) getValue(PaymentComponents.AMOUNT);
   }

   public String getPaymentMessageStatus() {
      return (String) getValue(PaymentComponents.PAYMENT_MESSAGE_STATUS);
   }

   public Integer getPartyAccountNumber() {
      return (Integer) getValue(PaymentComponents.PARTY_ACCOUNT);
   }

   public String getCounterPartyName() {
      return (String) getValue(PaymentComponents.COUNTER_PARTY_NAME);
   }

   public Integer getCounterPartyAccountNumber() {
      return (Integer) getValue(PaymentComponents.COUNTER_PARTY_ACCOUNT);
   }

   public OTCCollection getPaymentPCPaymentLinks() {
      return (OTCCollection) getValue(PaymentComponents.PAYMENT_P_C_PAYMENT_LINKS);
   }

   public OTCCollection getFeeLinks() {
      return (OTCCollection) getValue(PaymentComponents.PAYMENT_FEE_LINKS);
   }

   /**
    * Reads PARTY_BANK_P_L_C, while getCounterPartyPLC reads COUNTER_PARTY_PAYMENT_LINE_CODE.
    */
   public Integer getPartyPLC() {
      return (Integer) getValue(PaymentComponents.PARTY_BANK_P_L_C);
   }

   public Integer getCounterPartyPLC() {
      return (Integer) getValue(PaymentComponents.COUNTER_PARTY_PAYMENT_LINE_CODE);
   }

   public String getBranch() {
      return (String) getValue(PaymentComponents.BRANCH);
   }

   public String getOperationsFiles() {
      return (String) getValue(PaymentComponents.OPERATIONS_FILES);
   }
   public Integer getDeal() {
      return (Integer) getValue(PaymentComponents.DEAL);
   }

   public Integer getTransactionID() {
      return (Integer) getValue(PaymentComponents.TRANSACTION_I_D);
   }

   public CurrencyEnumeration getCurrency() {
      return (CurrencyEnumeration) getValue(PaymentComponents.CURRENCY);
   }

   public String getCDSReference() {
      return (String) getValue(PaymentComponents.C_D_S_REFERENCE);
   }

   /**
    * Backed by PAYMENT_CATEGORIES; getContactID likewise reads CONTACT_I_DS.
    */
   public String getPaymentCategory() {
      return (String) getValue(PaymentComponents.PAYMENT_CATEGORIES);
   }

   public String getContactID() {
      return (String) getValue(PaymentComponents.CONTACT_I_DS);
   }

   public String getPartyLegalEntity() {
      return (String) getValue(PaymentComponents.PARTY_LEGAL_ENTITY);
   }

   public String getCounterPartyAccountMnemonic() {
      return (String) getValue(PaymentComponents.COUNTER_PARTY_ACCOUNT_MNEMONIC);
   }

   public Integer getPaymentID() {
      return (Integer) getValue(PaymentComponents.PAYMENT_I_D);
   }

   public Integer getNettingID() {
      return (Integer) getValue(PaymentComponents.NETTING_I_D);
   }

   public String getLastModifiedBy() {
      return (String) getValue(PaymentComponents.LAST_MODIFIED_BY);
   }

   public String getSignedBy() {
      return (String) getValue(PaymentComponents.SIGNED_BY);
   }

   public String getOperationsCenter() {
      return (String) getValue(PaymentComponents.OPERATIONS_CENTER);
   }

   public AccountEnumeration getCounterPartyAccountType() {
      return (AccountEnumeration) getValue(PaymentComponents.COUNTER_PARTY_ACCOUNT_TYPE);
   }

   public IndicatorEnumeration getCancelled() {
      return (IndicatorEnumeration) getValue(PaymentComponents.CANCELLED);
   }

   /**
    * Returns true exactly when this object's AFFIRMATION_STATUS has AGREE's value. Each of the
    * three branches (no old status, an old status other than AGREE, old status AGREE) reaches true
    * only on that test, so oldStatus changes just what is printed. Example: old DISAGREE_PI with
    * new AGREE gives true, and old AGREE with new AGREE also gives true.
    */
   public boolean isBeingAffirmed(AffirmationStatusEnumeration oldStatus) {

      boolean isBeingAffirmedFlag = false;
      AffirmationStatusEnumeration newStatus = null;

      newStatus = (AffirmationStatusEnumeration) this.getValue(PaymentComponents.AFFIRMATION_STATUS);


      // Statuses are compared by their getValue() results, not by the enumeration objects
      // themselves.
      if (oldStatus != null) {
         if (oldStatus.getValue() != AffirmationStatusEnumeration.AGREE.getValue())
         {


            if (newStatus != null && newStatus.getValue() == AffirmationStatusEnumeration.AGREE.getValue())
               {
              isBeingAffirmedFlag = true;
                // Console output here and below goes to standard out; the final flag line prints
                // on every call.
                System.out.println("Setting flag to true");
            }
            else
                System.out.println("Setting flag to false");

        } else {
            if (newStatus != null) {
               if (newStatus.getValue() == AffirmationStatusEnumeration.AGREE.getValue())
                  isBeingAffirmedFlag = true;

            }

         }

      } else if (newStatus != null && newStatus.getValue() == AffirmationStatusEnumeration.AGREE.getValue()) {
         System.out.println("NewStatus = " + newStatus.shortName());
         isBeingAffirmedFlag = true;
      }

     System.out.println("IsBeingAffirmedFlag = " + isBeingAffirmedFlag);
      return isBeingAffirmedFlag;
   }

   /**
    * Mirrors isBeingAffirmed for the three disagree values DISAGREE_AMT, DISAGREE_AMT_PI and
    * DISAGREE_PI. Every branch returns true exactly when the new status is one of them, whatever
    * oldStatus is, and nothing is printed. Example: old null with new DISAGREE_AMT gives true; old
    * AGREE with new null gives false.
    */
   public boolean isBeingDisagreed(AffirmationStatusEnumeration oldStatus) {

      boolean isBeingDisagreedFlag = false;
      AffirmationStatusEnumeration newStatus = null;

      newStatus = (AffirmationStatusEnumeration) this.getValue(PaymentComponents.AFFIRMATION_STATUS);


      if (oldStatus != null) {
         if (
               (oldStatus.getValue() != AffirmationStatusEnumeration.DISAGREE_AMT.getValue())
               && (oldStatus.getValue() != AffirmationStatusEnumeration.DISAGREE_AMT_PI.getValue())
               && (oldStatus.getValue() != AffirmationStatusEnumeration.DISAGREE_PI.getValue())
         ) {

            if (newStatus != null && (
                  (newStatus.getValue() == AffirmationStatusEnumeration.DISAGREE_AMT.getValue())
                     || (newStatus.getValue() == AffirmationStatusEnumeration.DISAGREE_AMT_PI.getValue())
                     || (newStatus.getValue() == AffirmationStatusEnumeration.DISAGREE_PI.getValue()))
            ) {
               isBeingDisagreedFlag = true;
            }
         } else {
            if (newStatus != null) {
               if (
                     (newStatus.getValue() == AffirmationStatusEnumeration.DISAGREE_AMT.getValue())
                        || (newStatus.getValue() == AffirmationStatusEnumeration.DISAGREE_AMT_PI.getValue())
                        || (newStatus.getValue() == AffirmationStatusEnumeration.DISAGREE_PI.getValue())
               ) {
                  isBeingDisagreedFlag = true;
               }
            }
         }
      } else if (newStatus != null) {
         if (
               (newStatus.getValue() == AffirmationStatusEnumeration.DISAGREE_AMT.getValue())
                  || (newStatus.getValue() == AffirmationStatusEnumeration.DISAGREE_AMT_PI.getValue())
                  || (newStatus.getValue() == AffirmationStatusEnumeration.DISAGREE_PI.getValue())
         ) {
            isBeingDisagreedFlag = true;
         }

      }

      return isBeingDisagreedFlag;

   }

   public String getObjectName() {
      return "Payment";
   }

   /**
    * Lazy: the first call builds the adapter from this object, false and the shared operation
    * collection, and later calls return that same adapter.
    */
   public SecurityInterface getSecurityAdapter() {

      if (securityAdapter == null) {
         securityAdapter = new DataObjectSecurityAdapter(this, false, additionalOperationsCollection);
      }
      return securityAdapter;
   }

   /**
    * Appends at most one operation name to the caller's list. A null oldObject counts as having no
    * old status. A non-null oldObject must be a PaymentDataObject, or the cast throws
    * ClassCastException.
    */
   public void getOperations(SecureObjectInterface oldObject, OTCCollection operationList) {
      PaymentDataObject oldDataObject;
      AffirmationStatusEnumeration oldStatus = null;
      AffirmationStatusEnumeration newStatus = null;
      String operation;

      if (oldObject != null) {
         oldDataObject = (PaymentDataObject) oldObject;
         oldStatus = (AffirmationStatusEnumeration) oldDataObject.getValue(PaymentComponents.AFFIRMATION_STATUS);
      }


      // Affirm is tested first, so disagree is only checked when the new status is not AGREE.
      if (isBeingAffirmed(oldStatus)) {
         operation = AFFIRM_OPERATION;
         operationList.add(operation);
      } else if (isBeingDisagreed(oldStatus)) {
         operation = DISAGREE_OPERATION;
         operationList.add(operation);
      }


   }

   /**
    * Checks run in this order, and the first failure returns its message; an empty string means
    * every check passed. signoff adds the SIGNED_BY check and firm adds the firm counterparty
    * check, while the party legal entity check for FIRM runs regardless of firm. Example: FIRM
    * account type, firm false and party legal entity null gives "PartyLegalEntity can't be null
    * for firm trades".
    */
   public String validatePayments(boolean signoff, boolean firm) {
      OTCMoney amountP = (OTCMoney) this.getValue(PaymentComponents.AMOUNT);
      // Zero is tested exactly on doubleValue(), so an amount of 0.0 fails but 0.001 passes.
      if (amountP == null || amountP.doubleValue() == 0.0) {
         return "Amount can't be null or 0";
      }

      if (signoff && this.getValue(PaymentComponents.SIGNED_BY) == null) {
         return "Payment is not signed off";
      }

      if (this.getValue(PaymentComponents.COUNTER_PARTY_ACCOUNT_TYPE) == null) {
         return "Counter party account type can't null";
      }

      // The account type is compared by reference, so only the very CUSTOMER or FIRM constant
      // matches; any other account type skips both branches.
      if (this.getValue(PaymentComponents.COUNTER_PARTY_ACCOUNT_TYPE) == AccountEnumeration.CUSTOMER) {
         if (this.getCounterPartyPLC() == null || this.getCounterPartyAccountNumber() == null) {
            return "CPpayment line code or CP account number can't be null for customer trades";
         }
      } else if (firm && this.getValue(PaymentComponents.COUNTER_PARTY_ACCOUNT_TYPE) == AccountEnumeration.FIRM) {
         // Reached only when firm is true and the account type is the FIRM constant.
         if (this.getValue(PaymentComponents.COUNTER_PARTY_LEGAL_ENTITY) == null || this.getValue(PaymentComponents.CURRENCY) == null) {
            return "CPLegalEntity/Currency can't be null for firm trades";
         }
      }

      // Not guarded by firm, so FIRM payments need a party legal entity even when firm is false.
      if (this.getValue(PaymentComponents.COUNTER_PARTY_ACCOUNT_TYPE) == AccountEnumeration.FIRM) {
         if (this.getPartyLegalEntity() == null)
            return "PartyLegalEntity can't be null for firm trades";
      }

      return "";
   }

   public ProductClassEnumeration getProductClass() {
      return (ProductClassEnumeration) getValue(PaymentComponents.PRODUCT_CLASS);
   }

   public String getCounterPartyLegalEntity(){
        return (String) getValue(PaymentComponents.COUNTER_PARTY_LEGAL_ENTITY);
       }

   /**
    * Builds a fresh collection on each call, holding one list per extra column. The single list
    * has eight values, and the second is the name EuroEquiv that isConceptColumn recognises.
    */
   public OTCCollection getAdditionalColumns(){
      OTCCollection c=new OTCCollection();
           OTCCollection listElementValues=new OTCCollection();
           listElementValues.add(new Integer(0));
           listElementValues.add("EuroEquiv");
           listElementValues.add(new Boolean(true));
           listElementValues.add(new Boolean(false));
           listElementValues.add("NULL");
           listElementValues.add("");
           listElementValues.add(new Boolean(false));
           listElementValues.add(new Boolean(false));
           c.addElement(listElementValues);
     return c;
    }
 
   public boolean isConceptColumn(String sCol){
           // The match ignores case, so "euroequiv" returns true; a null sCol returns false
           // because equalsIgnoreCase(null) is false.
           if("EuroEquiv".equalsIgnoreCase(sCol))return true;
           else
               return false;
       }  
}
