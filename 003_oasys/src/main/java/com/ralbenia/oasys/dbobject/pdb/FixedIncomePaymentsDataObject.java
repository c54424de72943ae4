package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.PaymentApprovalOperabilityEnumeration;

/**
 * Data object for the FixedIncomePayments components
 */
public class FixedIncomePaymentsDataObject extends AbstractDataObject
{
	public FixedIncomePaymentsDataObject()
	{
		// Every instance shares the single FIXED_INCOME_PAYMENTS_DEFINITION.
		super(FixedIncomePaymentsDefinition.FIXED_INCOME_PAYMENTS_DEFINITION);
	}
	/**
	 * Sets the value for a component
	 *
	 */
	public void setValue(FixedIncomePaymentsComponents theComponentObject, Object aValue) {
		// Any Object is accepted here. The typed getters below cast what is stored, so a value of
		// the wrong type fails only when read, with ClassCastException.
		super.setValue(theComponentObject, aValue);
	}
	
	/**
	 * Access the value for the component specified.
	 *
	 */
	public Object getValue(FixedIncomePaymentsComponents theComponentObject) {
		return super.getValue(theComponentObject);
	}

	
	/**
	* Access the name of the class
	*
	*/
	public String getClassName() {
		return "FixedIncomePaymentsDataObject";
	}

	
	/**
	 * Returns the value of this component.
     *
     */
    public OTCCollection getFixedIncomePayments() {
        return (OTCCollection) getValue(FixedIncomePaymentsComponents.FIXED_INCOME_PAYMENTS);
    }
    
    
	/**
	 * Access the deal 
 	 */
	public Integer getDeal(){
		// The key components are declared with an Integer default, hence the Integer cast.
		return (Integer)getValue(FixedIncomePaymentsComponents.DEAL);
	}
 			 
	/**
	 * Access the transactionID 
 	 */
	public Integer getTransactionID(){
		return (Integer)getValue(FixedIncomePaymentsComponents.TRANSACTION_I_D);
	}
 			 
	/**
	 * Access the productCorpus 
 	 */
	public Integer getProductCorpus(){
		return (Integer)getValue(FixedIncomePaymentsComponents.PRODUCT_CORPUS);
	}
 			 
	/**
	 * Access the operability of payment approval 
 	 */
	public PaymentApprovalOperabilityEnumeration getPaymentApprovalOp(){
		return (PaymentApprovalOperabilityEnumeration)getValue(FixedIncomePaymentsComponents.PAYMENT_APPROVAL_OPERABILITY);
	}
 			 
}
