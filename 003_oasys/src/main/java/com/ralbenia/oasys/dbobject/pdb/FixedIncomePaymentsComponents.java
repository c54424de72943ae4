/*
 * Declares the thirteen column descriptors of the ProductCorpusPaymentControl table as static
 * constants. Each is built through the private constructor, which takes the next value of the
 * static COUNT counter as its column id. Ids therefore follow declaration order, from DEAL at 0 to
 * FIXED_INCOME_PAYMENTS at 12, and getCount() reports 13 once the class has initialized. The first
 * three are key columns that forbid nulls. The last is flagged iterable and tied to
 * FixedIncomePaymentDefinition.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.PaymentApprovalOperabilityEnumeration;

import java.sql.Timestamp;

/**
     FixedIncomePaymentsComponents creates the enumeration of components for the       <code>DataObject</code> FixedIncomePaymentsDataObject. All the attributes for
     database interaction for a standard data type are defined in this class.  This includes
     the column_id, column name, primary key flag, the data type, default value, and a
     description.
 */
public final class FixedIncomePaymentsComponents extends AbstractComponent {

	private FixedIncomePaymentsComponents(String theColumnName, boolean theIsKey, boolean theAllowNulls, Object theDataType, String theDescription, boolean theIsIterable, AbstractDataDefinition theDataDefinition) {
		// COUNT++ yields the current value and then increments it, so the first constant created
		// gets id 0, the second gets 1, and so on.
		super(COUNT++, theColumnName, theIsKey, theAllowNulls, theDataType, theDescription, theIsIterable, theDataDefinition);
	}

	public static int getCount() {
		return COUNT;
	}

    /**
	 * The name of the table
	 */
	public static final String TABLENAME = "ProductCorpusPaymentControl";

	/**
	 * Access the value for the parent table
	 */
	public  String getTableName() {
		// A component that is not composite reports this table's name. A composite one asks the
		// definition passed to its constructor, and only FIXED_INCOME_PAYMENTS receives a non-null
		// definition.
		return (!isComposite()) ? TABLENAME : getDataDefinition().getTableName();
	}

    /**
     * Must stay above the constants, because static initializers run top to bottom. If this line
     * came after them, its = 0 would reset the counter after they had incremented it, making
     * getCount() return 0 while the ids still ran from 0 to 12.
     */
    private static int COUNT = 0;

    /**
     * Column id 0, a key column that forbids nulls. As with the other constants, an instance (here
     * Integer 0) is passed where the data type is expected.
     */
    public static final FixedIncomePaymentsComponents DEAL  = new FixedIncomePaymentsComponents("Deal", true, false, new Integer(0), "Deal", false, null);
    
    public static final FixedIncomePaymentsComponents TRANSACTION_I_D  = new FixedIncomePaymentsComponents("TransactionID", true, false, new Integer(0), "TransactionID", false, null);
    
    public static final FixedIncomePaymentsComponents PRODUCT_CORPUS  = new FixedIncomePaymentsComponents("ProductCorpus", true, false, new Integer(0), "ProductCorpus", false, null);
    
    public static final FixedIncomePaymentsComponents PAYMENT_APPROVAL_OPERABILITY  = new FixedIncomePaymentsComponents("PaymentApprovalOperability", false, true, new PaymentApprovalOperabilityEnumeration(PaymentApprovalOperabilityEnumeration.UNDEFINED), "PaymentApprovalOperability", false, null);
    
    public static final FixedIncomePaymentsComponents PAYMENT_NOTICE_OPERABILITY  = new FixedIncomePaymentsComponents("PaymentNoticeOperability", false, true, new OperabilityEnumeration (OperabilityEnumeration.UNDEFINED), "PaymentNoticeOperability", false, null);
    
    public static final FixedIncomePaymentsComponents LAST_REVIEWED  = new FixedIncomePaymentsComponents("LastReviewed", false, true, new Timestamp(0), "LastReviewed", false, null);
    
    public static final FixedIncomePaymentsComponents LAST_REVIEWED_TIME_ZONE  = new FixedIncomePaymentsComponents("LastReviewedTimeZone", false, true, new String(), "LastReviewedTimeZone", false, null);
    
    public static final FixedIncomePaymentsComponents LAST_ADJUSTED  = new FixedIncomePaymentsComponents("LastAdjusted", false, true, new Timestamp(0), "LastAdjusted", false, null);
    
    public static final FixedIncomePaymentsComponents LAST_ADJUSTED_TIME_ZONE  = new FixedIncomePaymentsComponents("LastAdjustedTimeZone", false, true, new String(), "LastAdjustedTimeZone", false, null);
    
    public static final FixedIncomePaymentsComponents LAST_MODIFIED  = new FixedIncomePaymentsComponents("LastModified", false, true, new Timestamp(0), "LastModified", false, null);
    
    public static final FixedIncomePaymentsComponents LAST_MODIFIED_TIME_ZONE  = new FixedIncomePaymentsComponents("LastModifiedTimeZone", false, true, new String(), "LastModifiedTimeZone", false, null);
    
    public static final FixedIncomePaymentsComponents C_R_C  = new FixedIncomePaymentsComponents("CRC", false, true, new Integer(0), "CRC", false, null);
    
    /**
     * Column id 12 and the only component flagged iterable. It is given a
     * FixedIncomePaymentDataObject instance as its type and FixedIncomePaymentDefinition's
     * singleton as its definition, so initializing this constant also initializes that definition
     * class.
     */
    public static final FixedIncomePaymentsComponents FIXED_INCOME_PAYMENTS  = new FixedIncomePaymentsComponents("FixedIncomePayments", false, true, new FixedIncomePaymentDataObject(), "FixedIncomePayments", true, FixedIncomePaymentDefinition.FIXED_INCOME_PAYMENT_DEFINITION);
    
}
