/*
 * Describes the PaymentAffirmWorkflow table's columns to the AbstractDataDefinition base class and
 * provides the single shared definition instance. When the class loads, the static collection is
 * created with a capacity taken from PaymentAffirmWorkflowComponents.getCount(). The static block
 * then fills it with every column component, each placed at its own column id. Only after that
 * does it build the one instance, whose constructor hands the filled collection to the superclass.
 * getDataObject creates the matching data objects for rows of this table.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Class PaymentAffirmWorkflowDefinition.
 */
public final class PaymentAffirmWorkflowDefinition extends AbstractDataDefinition
{
   
   /**
    * PAYMENT_AFFIRM_WORKFLOW_COLLECTION field.
    */
   private static OTCCollection PAYMENT_AFFIRM_WORKFLOW_COLLECTION = new OTCCollection(
         PaymentAffirmWorkflowComponents.getCount());
   
   
   /**
    * PAYMENT_AFFIRM_WORKFLOW_DEFINITION static field.
    */
   public static final PaymentAffirmWorkflowDefinition PAYMENT_AFFIRM_WORKFLOW_DEFINITION;
   /**
    * Class constructor.
    */


   private PaymentAffirmWorkflowDefinition()
   {
      // The constructor is private and is called only at the end of the static block, so the base
      // class receives the collection after all column components have been inserted. Calling it
      // earlier would hand the superclass a collection that is still empty.
      super(PAYMENT_AFFIRM_WORKFLOW_COLLECTION);
   }

   public String getTableName()
   {
      // The fixed table name for this definition; it differs from the class name returned by
      // getClassName.
      return "PaymentAffirmWorkflow";
   }

   /**
    * the number of column definitions.
    */
   public int getCount()
   {
      // Delegates to the components class, the same source that sized the collection. The reported
      // count and the collection's capacity therefore cannot drift apart unless the components
      // change between the two calls.
      return PaymentAffirmWorkflowComponents.getCount();
   }

   /**
    * get the class name.
    */
   public String getClassName()
   {
      // Returns a fixed literal instead of deriving the name by reflection, so renaming the class
      // means editing this string by hand.
      return "PaymentAffirmWorkflowDefinition";
   }

   /**
    * get a new data object.
    */
   public AbstractDataObject getDataObject()
   {
      // Builds a fresh, separate data object on every call, so callers never share row state
      // through this shared definition.
      return new PaymentAffirmWorkflowDataObject();
   }
   
   /**
    * Static initializers run in textual order, so the collection field declared above already
    * exists when this block runs. The definition instance is assigned last, after every column is
    * in place.
    */
   static
   {
      // Each insertElementAt call passes a component together with its own getColumnId() as the
      // position. The slot a column ends up in is therefore set by its id, not by the order of
      // these calls. A new column needs both a component constant and a call like this one, or it
      // is left out of the collection.
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.PAYMENT_I_D,
            PaymentAffirmWorkflowComponents.PAYMENT_I_D.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.PACKAGE_STATUS,
            PaymentAffirmWorkflowComponents.PACKAGE_STATUS.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.ASSIGNED_TO,
            PaymentAffirmWorkflowComponents.ASSIGNED_TO.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_STATUS,
            PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_STATUS.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.PRE_AFFIRMED_BY,
            PaymentAffirmWorkflowComponents.PRE_AFFIRMED_BY.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.PRE_AFFIRMED_TIME_STAMP,
            PaymentAffirmWorkflowComponents.PRE_AFFIRMED_TIME_STAMP.getColumnId());
      // The timestamp columns come in pairs: a time stamp and a matching T_Z component. The same
      // pairing is repeated below for the callback, first approval and second approval times.
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.PRE_AFFIRMED_TIME_STAMP_T_Z,
            PaymentAffirmWorkflowComponents.PRE_AFFIRMED_TIME_STAMP_T_Z.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.CALLBACK_REQUIRED,
            PaymentAffirmWorkflowComponents.CALLBACK_REQUIRED.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.CALLBACK_COMPLETED,
            PaymentAffirmWorkflowComponents.CALLBACK_COMPLETED.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.CALLBACK_CONTACT,
            PaymentAffirmWorkflowComponents.CALLBACK_CONTACT.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.CALLBACK_CONTACT_PHONE,
            PaymentAffirmWorkflowComponents.CALLBACK_CONTACT_PHONE.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.CALLBACK_CONTACT_EMAIL,
            PaymentAffirmWorkflowComponents.CALLBACK_CONTACT_EMAIL.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.CALLBACK_BY,
            PaymentAffirmWorkflowComponents.CALLBACK_BY.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.CALLBACK_TIME_STAMP,
            PaymentAffirmWorkflowComponents.CALLBACK_TIME_STAMP.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.CALLBACK_TIME_STAMP_T_Z,
            PaymentAffirmWorkflowComponents.CALLBACK_TIME_STAMP_T_Z.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.MANUAL_REASON,
            PaymentAffirmWorkflowComponents.MANUAL_REASON.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.NEW_PAYMENT_INSTRUCTION,
            PaymentAffirmWorkflowComponents.NEW_PAYMENT_INSTRUCTION.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.NEW_AMOUNT,
            PaymentAffirmWorkflowComponents.NEW_AMOUNT.getColumnId());
      // NUMBER_OF_APPROVALS_REQUIRED is inserted just before the first and second approval columns
      // (by, time stamp, T_Z). Its value is stored here like any other column, and nothing in this
      // file reads it.
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.NUMBER_OF_APPROVALS_REQUIRED,
            PaymentAffirmWorkflowComponents.NUMBER_OF_APPROVALS_REQUIRED.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.FIRST_APPROVAL_BY,
            PaymentAffirmWorkflowComponents.FIRST_APPROVAL_BY.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.FIRST_APPROVAL_TIME_STAMP,
            PaymentAffirmWorkflowComponents.FIRST_APPROVAL_TIME_STAMP.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.FIRST_APPROVAL_TIME_STAMP_T_Z,
            PaymentAffirmWorkflowComponents.FIRST_APPROVAL_TIME_STAMP_T_Z.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.SECOND_APPROVAL_BY,
            PaymentAffirmWorkflowComponents.SECOND_APPROVAL_BY.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.SECOND_APPROVAL_TIME_STAMP,
            PaymentAffirmWorkflowComponents.SECOND_APPROVAL_TIME_STAMP.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.SECOND_APPROVAL_TIME_STAMP_T_Z,
            PaymentAffirmWorkflowComponents.SECOND_APPROVAL_TIME_STAMP_T_Z.getColumnId());
   
    // The indentation differs from the calls around it, but the statement works the same way. Its
    // position in the collection still comes from PRE_AFFIRMATION_NETTING_I_D's column id.
    PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_NETTING_I_D,
            PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_NETTING_I_D.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.SENDER_CONTACT,
            PaymentAffirmWorkflowComponents.SENDER_CONTACT.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
              PaymentAffirmWorkflowComponents.SENDER_CONTACT_PHONE,
              PaymentAffirmWorkflowComponents.SENDER_CONTACT_PHONE.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
              PaymentAffirmWorkflowComponents.SENDER_CONTACT_EMAIL,
              PaymentAffirmWorkflowComponents.SENDER_CONTACT_EMAIL.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.DEAL_SETUP_ACTION,
            PaymentAffirmWorkflowComponents.DEAL_SETUP_ACTION.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.PEGASUS_I_D,
            PaymentAffirmWorkflowComponents.PEGASUS_I_D.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.FUNDING_AUTHORIZED,
            PaymentAffirmWorkflowComponents.FUNDING_AUTHORIZED.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.MNOMONIC_LINK,
            PaymentAffirmWorkflowComponents.MNOMONIC_LINK.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.AUTHORIZED_BY,
            PaymentAffirmWorkflowComponents.AUTHORIZED_BY.getColumnId());
       PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.PRE_PAY_RCV,
            PaymentAffirmWorkflowComponents.PRE_PAY_RCV.getColumnId());
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
            PaymentAffirmWorkflowComponents.DEBIT_CUSTOMER_FLAG,
            PaymentAffirmWorkflowComponents.DEBIT_CUSTOMER_FLAG.getColumnId());
      // This is the last column insertion. Any column added after the definition is built on the
      // next line would not exist yet when the constructor hands the collection to the superclass.
      PAYMENT_AFFIRM_WORKFLOW_COLLECTION.insertElementAt(
              PaymentAffirmWorkflowComponents.PAYMENT_AFFIRM_NOTE,
              PaymentAffirmWorkflowComponents.PAYMENT_AFFIRM_NOTE.getColumnId());
      // Assigning the final static field here publishes the single instance. Class initialization
      // guarantees the assignment happens only once, after all the inserts above have finished.
      PAYMENT_AFFIRM_WORKFLOW_DEFINITION = new PaymentAffirmWorkflowDefinition();
   }
}
