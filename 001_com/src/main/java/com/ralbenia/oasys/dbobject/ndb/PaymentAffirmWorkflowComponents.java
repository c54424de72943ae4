/*
 * Declares every column of the PaymentAffirmWorkflow table as a constant. Each constructor call
 * takes the next value of the shared COUNT counter as its sequence number. It also takes the
 * column name, the key and null flags, a default instance of the column's Java type, a
 * description, an iterable flag and, for a nested table, a data definition. Because the numbers
 * follow declaration order, the constants get 0 through 36 and getCount returns 37 once the class
 * is loaded. The last constant links the PaymentAffirmNote child table, and getTableName sends
 * composite components to that child's definition.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AffirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.DealSetupStatusEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.PackageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.PayReceiveEnumeration;

import java.sql.Timestamp;

public final class PaymentAffirmWorkflowComponents extends AbstractComponent {
    
    /**
     * Must stay declared above the constants. Static initializers run top to bottom, so moving it
     * below them would reset it to 0 after they had counted, and getCount would then return 0.
     */
    private static int COUNT = 0;
    
    public static final String TABLENAME = "PaymentAffirmWorkflow"; 
    
    /**
     * The post-increment hands out 0 to the first constant built, 1 to the next, and so on.
     * Inserting, removing or reordering a constant shifts the number of every constant after it.
     */
    private PaymentAffirmWorkflowComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition) { super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition); }

    // columns

    public static final PaymentAffirmWorkflowComponents PAYMENT_I_D = new PaymentAffirmWorkflowComponents("PaymentID", true, false, new Integer(0), "PaymentID", false, null);

    /**
     * Number 1. This and every later column are non-key and allow null, which leaves PaymentID
     * (number 0) as the only key and the only non-null column.
     */
    public static final PaymentAffirmWorkflowComponents PACKAGE_STATUS = new PaymentAffirmWorkflowComponents("PackageStatus", false, true, new PackageStatusEnumeration(PackageStatusEnumeration.UNDEFINED), "PackageStatus", false, null);    
    
    /**
     * Text columns pass an empty String as their type sample to the superclass.
     */
    public static final PaymentAffirmWorkflowComponents ASSIGNED_TO = new PaymentAffirmWorkflowComponents("AssignedTo", false, true, new String(), "AssignedTo", false, null);
    
    public static final PaymentAffirmWorkflowComponents PRE_AFFIRMATION_STATUS = new PaymentAffirmWorkflowComponents("PreAffirmationStatus", false, true, new AffirmationStatusEnumeration(AffirmationStatusEnumeration.UNDEFINED), "PreAffirmationStatus", false, null);
    
    public static final PaymentAffirmWorkflowComponents PRE_AFFIRMED_BY = new PaymentAffirmWorkflowComponents("PreAffirmedBy", false, true, new String(), "PreAffirmedBy", false, null);
    
    /**
     * Timestamp(0) is the epoch instant, used here only as the sample of a time column; the _T_Z
     * column declared right after it is a separate String column.
     */
    public static final PaymentAffirmWorkflowComponents PRE_AFFIRMED_TIME_STAMP = new PaymentAffirmWorkflowComponents("PreAffirmedTimeStamp", false, true, new Timestamp(0), "PreAffirmedTimeStamp", false, null);
    
    public static final PaymentAffirmWorkflowComponents PRE_AFFIRMED_TIME_STAMP_T_Z = new PaymentAffirmWorkflowComponents("PreAffirmedTimeStampTZ", false, true, new String(), "PreAffirmedTimeStampTZ", false, null);
    
    /**
     * Indicator and other enumeration columns start from their UNDEFINED value rather than null.
     */
    public static final PaymentAffirmWorkflowComponents CALLBACK_REQUIRED = new PaymentAffirmWorkflowComponents("CallbackRequired", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "CallbackRequired", false, null);

    public static final PaymentAffirmWorkflowComponents CALLBACK_COMPLETED = new PaymentAffirmWorkflowComponents("CallbackCompleted", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "CallbackCompleted", false, null);
    
    public static final PaymentAffirmWorkflowComponents CALLBACK_CONTACT = new PaymentAffirmWorkflowComponents("CallbackContact", false, true, new String(), "CallbackContact", false, null); 

    public static final PaymentAffirmWorkflowComponents CALLBACK_CONTACT_PHONE = new PaymentAffirmWorkflowComponents("CallbackContactPhone", false, true, new String(), "CallbackContactPhone", false, null); 
    
    public static final PaymentAffirmWorkflowComponents CALLBACK_CONTACT_EMAIL = new PaymentAffirmWorkflowComponents("CallbackContactEmail", false, true, new String(), "CallbackContactEmail", false, null); 
    
    public static final PaymentAffirmWorkflowComponents CALLBACK_BY = new PaymentAffirmWorkflowComponents("CallbackBy", false, true, new String(), "CallbackBy", false, null);
    
    public static final PaymentAffirmWorkflowComponents CALLBACK_TIME_STAMP = new PaymentAffirmWorkflowComponents("CallbackTimeStamp", false, true, new Timestamp(0), "CallbackTimeStamp", false, null); 
    
    public static final PaymentAffirmWorkflowComponents CALLBACK_TIME_STAMP_T_Z = new PaymentAffirmWorkflowComponents("CallbackTimeStampTZ", false, true, new String(), "CallbackTimeStampTZ", false, null); 
    
    public static final PaymentAffirmWorkflowComponents MANUAL_REASON = new PaymentAffirmWorkflowComponents("ManualReason", false, true, new String(), "ManualReason", false, null); 
    
    public static final PaymentAffirmWorkflowComponents NEW_PAYMENT_INSTRUCTION = new PaymentAffirmWorkflowComponents("NewPaymentInstruction", false, true, new String(), "NewPaymentInstruction", false, null); 
    
    /**
     * Money column, number 17, sampled with a default OTCMoney.
     */
    public static final PaymentAffirmWorkflowComponents NEW_AMOUNT = new PaymentAffirmWorkflowComponents("NewAmount", false, true, new OTCMoney(), "NewAmount", false, null); 
    
    /**
     * Integer column with sample 0, number 18.
     */
    public static final PaymentAffirmWorkflowComponents NUMBER_OF_APPROVALS_REQUIRED = new PaymentAffirmWorkflowComponents("NumberOfApprovalsRequired", false, true, new Integer(0), "NumberOfApprovalsRequired", false, null); 
    
    public static final PaymentAffirmWorkflowComponents FIRST_APPROVAL_BY = new PaymentAffirmWorkflowComponents("FirstApprovalBy", false, true, new String(), "FirstApprovalBy", false, null); 
    
    public static final PaymentAffirmWorkflowComponents FIRST_APPROVAL_TIME_STAMP = new PaymentAffirmWorkflowComponents("FirstApprovalTimeStamp", false, true, new Timestamp(0), "FirstApprovalTimeStamp", false, null); 
    
    public static final PaymentAffirmWorkflowComponents FIRST_APPROVAL_TIME_STAMP_T_Z = new PaymentAffirmWorkflowComponents("FirstApprovalTimeStampTZ", false, true, new String(), "FirstApprovalTimeStampTZ", false, null);

    public static final PaymentAffirmWorkflowComponents SECOND_APPROVAL_BY = new PaymentAffirmWorkflowComponents("SecondApprovalBy", false, true, new String(), "SecondApprovalBy", false, null); 
    
    public static final PaymentAffirmWorkflowComponents SECOND_APPROVAL_TIME_STAMP = new PaymentAffirmWorkflowComponents("SecondApprovalTimeStamp", false, true, new Timestamp(0), "SecondApprovalTimeStamp", false, null); 
    
    public static final PaymentAffirmWorkflowComponents SECOND_APPROVAL_TIME_STAMP_T_Z = new PaymentAffirmWorkflowComponents("SecondApprovalTimeStampTZ", false, true, new String(), "SecondApprovalTimeStampTZ", false, null);

    public static final PaymentAffirmWorkflowComponents PRE_AFFIRMATION_NETTING_I_D = new PaymentAffirmWorkflowComponents("PreAffirmationNettingID", false, true, new Integer(0), "PreAffirmationNettingID", false, null);

    public static final PaymentAffirmWorkflowComponents SENDER_CONTACT = new PaymentAffirmWorkflowComponents("SenderContact", false, true, new String(), "SenderContact", false, null); 
    
    public static final PaymentAffirmWorkflowComponents SENDER_CONTACT_PHONE = new PaymentAffirmWorkflowComponents("SenderContactPhone", false, true, new String(), "SenderContactPhone", false, null); 
    
    public static final PaymentAffirmWorkflowComponents SENDER_CONTACT_EMAIL = new PaymentAffirmWorkflowComponents("SenderContactEmail", false, true, new String(), "SenderContactEmail", false, null); 
    
    /**
     * Number 29; its sample is a DealSetupStatusEnumeration at UNDEFINED.
     */
    public static final PaymentAffirmWorkflowComponents DEAL_SETUP_ACTION = new PaymentAffirmWorkflowComponents("DealSetupAction", false, true, new DealSetupStatusEnumeration(DealSetupStatusEnumeration.UNDEFINED), "DealSetupAction", false, null);
    
    public static final PaymentAffirmWorkflowComponents PEGASUS_I_D = new PaymentAffirmWorkflowComponents("PegasusID", false, true, new String(), "PegasusID", false, null);
    
    public static final PaymentAffirmWorkflowComponents FUNDING_AUTHORIZED = new PaymentAffirmWorkflowComponents("FundingAuthorized", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "FundingAuthorized", false, null);
    
    public static final PaymentAffirmWorkflowComponents MNOMONIC_LINK = new PaymentAffirmWorkflowComponents("MnemonicLink", false, true, new String(), "MnemonicLink", false, null);
    
    public static final PaymentAffirmWorkflowComponents AUTHORIZED_BY = new PaymentAffirmWorkflowComponents("AuthorizedBy", false, true, new String(), "AuthorizedBy", false, null);

    /**
     * Number 34, sampled with PayReceiveEnumeration.UNDEFINED.
     */
    public static final PaymentAffirmWorkflowComponents PRE_PAY_RCV = new PaymentAffirmWorkflowComponents("PrePayReceive", false, true, new PayReceiveEnumeration(PayReceiveEnumeration.UNDEFINED), "PrePayReceive", false, null);
    
    /**
     * Last plain column, number 35. The composite PaymentAffirmNote component declared next takes
     * 36, is the only one marked iterable and is the only one carrying a definition. Building it
     * also initializes PaymentAffirmNoteDefinition, whose static block must complete for the
     * definition to be non-null.
     */
    public static final PaymentAffirmWorkflowComponents DEBIT_CUSTOMER_FLAG = new PaymentAffirmWorkflowComponents("DebitCustomerFlag", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "DebitCustomerFlag", false, null);
    
    // composite data objects

    public static final PaymentAffirmWorkflowComponents PAYMENT_AFFIRM_NOTE = new PaymentAffirmWorkflowComponents("PaymentAffirmNote", false, true, new PaymentAffirmNoteDataObject(), "PaymentAffirmNote", true, PaymentAffirmNoteDefinition.PAYMENT_AFFIRM_NOTE_DEFINITION); 
   
    /**
     * Returns 37 for the declarations above: 36 plain columns plus the PaymentAffirmNote
     * composite, each of which incremented COUNT once.
     */
    public static int getCount() { return COUNT; }
    
    /**
     * Plain columns report PaymentAffirmWorkflow. If the superclass marks this component
     * composite, the name comes from its data definition instead, so PAYMENT_AFFIRM_NOTE would
     * report PaymentAffirmNote through PaymentAffirmNoteDefinition.
     */
    public String getTableName() { if(!this.isComposite()) {return TABLENAME;} else {return this.getDataDefinition().getTableName();} }    
    
    
}
