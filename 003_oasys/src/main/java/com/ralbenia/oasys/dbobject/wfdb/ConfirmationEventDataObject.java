/*
 * Holds one ConfirmationEvent row as component values kept by AbstractDataObject, with the column
 * layout fixed by the singleton ConfirmationEventDefinition. Typed getters and setters cast those
 * values for callers. For security it publishes nine modify operation names through a shared
 * static collection and lazily builds one DataObjectSecurityAdapter per instance. getOperations
 * compares this object with an earlier copy field by field through the is...Changed methods. It
 * adds the matching operation name for each field that differs, so the adapter can check
 * permission per changed field.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.security.DataObjectSecurityAdapter;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.NewConfirmStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;

import java.sql.Timestamp;

public class ConfirmationEventDataObject extends AbstractDataObject implements SecureObjectInterface {
	
	/**
	 * Each name is registered in additionalOperationsCollection below and is also the exact string
	 * getOperations adds when the matching field differs, so the two uses must stay in step.
	 */
	private static final String MODIFY_CONFIRMATION_STATUS		= "ModifyConfirmationStatus";
	private static final String MODIFY_CONFIRMATION_SUB_STATUS 	= "ModifyConfirmationSubStatus";
	private static final String MODIFY_VERBAL_STATUS			= "ModifyVerbalStatus";
	private static final String MODIFY_TYPE_OF_CONFIRM			= "ModifyTypeOfConfirm";
	private static final String MODIFY_CUSTOMER_REFERENCE 		= "ModifyCustomerReference";
	private static final String MODIFY_OPERATIONS_CENTER 		= "ModifyOperationsCenter";
	private static final String MODIFY_CONFIRMATION_SPECIALIST 	= "ModifyConfirmationSpecialist";
	private static final String MODIFY_STATUS_NOTES			 	= "ModifyStatusNotes";
	private static final String MODIFY_EVENT_STATUS			 	= "ModifyEventStatus";
	
	/**
	 * Static and filled once by the static block, so every instance and every adapter it creates
	 * shares this one list of nine operation names.
	 */
	private static OTCCollection additionalOperationsCollection = new OTCCollection();
	
	static {
		additionalOperationsCollection.add(MODIFY_CONFIRMATION_STATUS);
		additionalOperationsCollection.add(MODIFY_CONFIRMATION_SUB_STATUS);
		additionalOperationsCollection.add(MODIFY_VERBAL_STATUS);
		additionalOperationsCollection.add(MODIFY_TYPE_OF_CONFIRM);
		additionalOperationsCollection.add(MODIFY_CUSTOMER_REFERENCE);
		additionalOperationsCollection.add(MODIFY_OPERATIONS_CENTER);
		additionalOperationsCollection.add(MODIFY_CONFIRMATION_SPECIALIST);
		additionalOperationsCollection.add(MODIFY_STATUS_NOTES);
		additionalOperationsCollection.add(MODIFY_EVENT_STATUS);
	}
	

	
	/**  
	 * Instance of the security adapter used for this dataobject. 
	 */
	private DataObjectSecurityAdapter securityAdapter	= null;
	
	/**
	 * Passing the singleton definition here fixes which components this object can hold and in
	 * what column order.
	 */
	public ConfirmationEventDataObject () {
		super (ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION);
	}

	//******************************************************************************
	//                  Set/Get Accessors for the below field/fields
	//******************************************************************************
	public void setValue(ConfirmationEventComponents componentObject, Object value) {
		// Taking ConfirmationEventComponents rather than a general key means only this table's
		// components can be set through this overload.
		super.setValue(componentObject, value);
	}

	public Object getValue(ConfirmationEventComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "ConfirmationEventDataObject";
	}

	
	//******************************************************************************
	//                  Over-riding methods from Secure Object Interface 
	//******************************************************************************
	/**
	 * Returns the name of this secured object. 
	 */
	public String getObjectName() {
		return "ConfirmationEventDataObject";
	}
	
	/**
	 * This method returns the instance of the security adapter related to this 
	 * object
	 */
	public SecurityInterface getSecurityAdapter() {
		// Built on the first call and then reused, so repeated calls on one instance return the
		// same adapter, which is bound to this instance and the shared operation list.
		if (securityAdapter == null)
			securityAdapter = new DataObjectSecurityAdapter(this, false, additionalOperationsCollection); 
				
		return securityAdapter;
	}
	
	/**
	 * Adds to operationList the modify operation of every field that differs
	 * between oldObject and this object.
	 */
	public void getOperations(SecureObjectInterface oldObject, OTCCollection operationList) {
		// A null oldObject adds nothing, so a record with no earlier copy yields no field-level
		// modify operations.
		String operation = null;
		if (oldObject != null) {
			// Any other SecureObjectInterface type here throws ClassCastException.
			ConfirmationEventDataObject oldDataObject = (ConfirmationEventDataObject) oldObject;
			NewConfirmStatusEnumeration conirmationStatus = (NewConfirmStatusEnumeration)
				oldDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
			// The status is an enumeration and is compared by isConfirmationStatusChanged; the
			// fields after it are plain strings compared as exact text.
			if (isConfirmationStatusChanged(conirmationStatus)) {
				operationList.add(MODIFY_CONFIRMATION_STATUS);
			}
			String confirmationSubStatus = (String) oldDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS);
			if (isConfirmationSubStatusChanged(confirmationSubStatus)){
				operationList.add(MODIFY_CONFIRMATION_SUB_STATUS);
			}
			String verbalStatus = (String) oldDataObject.getValue(ConfirmationEventComponents.VERBAL_STATUS);
			if (isVerbalStatusChanged(verbalStatus)) {
				operationList.add(MODIFY_VERBAL_STATUS);
			}
			String typeOfConfirm = (String) oldDataObject.getValue(ConfirmationEventComponents.TYPE_OF_CONFIRM);
			if (isTypeOfConfirmChanged(typeOfConfirm)) {
				operationList.add(MODIFY_TYPE_OF_CONFIRM);
			}
			String customerReference = (String) oldDataObject.getValue(ConfirmationEventComponents.CUSTOMER_REFERENCE);
			if (isCustomerReferenceChanged(customerReference)) {
				operationList.add(MODIFY_CUSTOMER_REFERENCE);
			}
			String operationsCenter = (String) oldDataObject.getValue(ConfirmationEventComponents.OPERATIONS_CENTER);
			if (isOperationsCenterChanged(operationsCenter)) {
				operationList.add(MODIFY_OPERATIONS_CENTER);
			}
			String confirmationSpecialist = (String) oldDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST);
			if (isConfirmationSpecialistChanged(confirmationSpecialist)) {
				operationList.add(MODIFY_CONFIRMATION_SPECIALIST);
			}
			String statusNotes = (String) oldDataObject.getValue(ConfirmationEventComponents.STATUS_NOTES);
			if (isStatusNotesChanged(statusNotes)) {
				operationList.add(MODIFY_STATUS_NOTES);
			}
			String eventStatus = (String) oldDataObject.getValue(ConfirmationEventComponents.EVENT_STATUS);
			if (isEventStatusChanged(eventStatus)) {
				operationList.add(MODIFY_EVENT_STATUS);
			}
			// This prints every entry in operationList, including any the caller put there before
			// this call.
			for (int i = 0; i < operationList.size(); i++) {
				String tmp = (String) operationList.elementAt(i);
				System.out.println("Operation = " + tmp);
			}
		}
	}

	/**
	 * Null handling: both null counts as unchanged, and exactly one null counts as changed. When
	 * both are present, their getValue() results are compared with !=.
	 */
	public boolean isConfirmationStatusChanged(NewConfirmStatusEnumeration oldStatus) {
		boolean confirmationStatusChanged = false;
		NewConfirmStatusEnumeration newStatus = (NewConfirmStatusEnumeration)
			getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
		// Example: old status present and new unset gives true; both unset gives false.
		if (oldStatus != null) {
			if (newStatus == null) {
				confirmationStatusChanged = true;
			}
			else if (oldStatus.getValue() != newStatus.getValue()) {
				confirmationStatusChanged = true;
			}
		}
		else {
			if (newStatus != null){
				confirmationStatusChanged = true;
			}
		}
			
		return confirmationStatusChanged;	
	}

	/**
	 * The same null rule applies, and non-null strings are compared with compareTo, so the match
	 * is exact and case-sensitive. Example: old "Pending" and new "pending" gives true, old null
	 * and new "" gives true, and both null gives false.
	 */
	public boolean isConfirmationSubStatusChanged(String oldStatus) {
		boolean confirmationSubStatusChanged = false;
		String newStatus = (String)
			getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS);
		if (oldStatus != null) {
			if (newStatus == null) {
				confirmationSubStatusChanged = true;
			}
			else if (oldStatus.compareTo(newStatus) != 0) {
				confirmationSubStatusChanged = true;
			}
		}
		else {
			if (newStatus != null){
				confirmationSubStatusChanged = true;
			}
		}
			
		return confirmationSubStatusChanged;	
	}

	/**
	 * Same null and exact-text rule as isConfirmationSubStatusChanged, applied to VERBAL_STATUS.
	 */
	public boolean isVerbalStatusChanged(String oldStatus) {
		boolean verablStatusChanged = false;
		String newStatus = (String)
			getValue(ConfirmationEventComponents.VERBAL_STATUS);
		if (oldStatus != null) {
			if (newStatus == null) {
				verablStatusChanged = true;
			}
			else if (oldStatus.compareTo(newStatus) != 0) {
				verablStatusChanged = true;
			}
		}
		else {
			if (newStatus != null){
				verablStatusChanged = true;
			}
		}
			
		return verablStatusChanged;	
	}

	/**
	 * Same rule, applied to TYPE_OF_CONFIRM.
	 */
	public boolean isTypeOfConfirmChanged(String oldStatus) {
		boolean typeOfConfirmChanged = false;
		String newStatus = (String)
			getValue(ConfirmationEventComponents.TYPE_OF_CONFIRM);
		if (oldStatus != null) {
			if (newStatus == null) {
				typeOfConfirmChanged = true;
			}
			else if (oldStatus.compareTo(newStatus) != 0) {
				typeOfConfirmChanged = true;
			}
		}
		else {
			if (newStatus != null){
				typeOfConfirmChanged = true;
			}
		}
			
		return typeOfConfirmChanged;	
	}

	/**
	 * Same rule, applied to CUSTOMER_REFERENCE.
	 */
	public boolean isCustomerReferenceChanged(String oldStatus) {
		boolean customerReferenceChanged = false;
		String newStatus = (String)
			getValue(ConfirmationEventComponents.CUSTOMER_REFERENCE);
		if (oldStatus != null) {
			if (newStatus == null) {
				customerReferenceChanged = true;
			}
			else if (oldStatus.compareTo(newStatus) != 0) {
				customerReferenceChanged = true;
			}
		}
		else {
			if (newStatus != null){
				customerReferenceChanged = true;
			}
		}
			
		return customerReferenceChanged;	
	}


	/**
	 * Same rule, applied to OPERATIONS_CENTER.
	 */
	public boolean isOperationsCenterChanged(String oldStatus) {
		boolean operationsCenterChanged = false;
		String newStatus = (String)
			getValue(ConfirmationEventComponents.OPERATIONS_CENTER);
		if (oldStatus != null) {
			if (newStatus == null) {
				operationsCenterChanged = true;
			}
			else if (oldStatus.compareTo(newStatus) != 0) {
				operationsCenterChanged = true;
			}
		}
		else {
			if (newStatus != null){
				operationsCenterChanged = true;
			}
		}
			
		return operationsCenterChanged;	
	}

	/**
	 * Same rule, applied to CONFIRMATION_SPECIALIST.
	 */
	public boolean isConfirmationSpecialistChanged(String oldStatus) {
		boolean confirmationSpecialistChanged = false;
		String newStatus = (String)
			getValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST);
		if (oldStatus != null) {
			if (newStatus == null) {
				confirmationSpecialistChanged = true;
			}
			else if (oldStatus.compareTo(newStatus) != 0) {
				confirmationSpecialistChanged = true;
			}
		}
		else {
			if (newStatus != null){
				confirmationSpecialistChanged = true;
			}
		}
			
		return confirmationSpecialistChanged;	
	}

	/**
	 * Same rule, applied to STATUS_NOTES.
	 */
	public boolean isStatusNotesChanged(String oldStatus) {
		boolean statusNotesChanged = false;
		String newStatus = (String)
			getValue(ConfirmationEventComponents.STATUS_NOTES);
		if (oldStatus != null) {
			if (newStatus == null) {
				statusNotesChanged = true;
			}
			else if (oldStatus.compareTo(newStatus) != 0) {
				statusNotesChanged = true;
			}
		}
		else {
			if (newStatus != null){
				statusNotesChanged = true;
			}
		}
			
		return statusNotesChanged;	
	}
	
	/**
	 * Same rule, applied to EVENT_STATUS, which getEventStatus below also reads.
	 */
	public boolean isEventStatusChanged(String oldStatus) {
		boolean eventStatusChanged = false;
		String newStatus = (String)
			getValue(ConfirmationEventComponents.EVENT_STATUS);
		if (oldStatus != null) {
			if (newStatus == null) {
				eventStatusChanged = true;
			}
			else if (oldStatus.compareTo(newStatus) != 0) {
				eventStatusChanged = true;
			}
		}
		else {
			if (newStatus != null){
				eventStatusChanged = true;
			}
		}
			
		return eventStatusChanged;	
	}

	//******************************************************************************
	//                  get methods for all members                                  
	//******************************************************************************	
	public Integer getDeal() {
	
		// These getters only cast the stored value, so a value of a different type set under the
		// same component throws ClassCastException here, while an unset one comes back as null.
		return (Integer) getValue(ConfirmationEventComponents.DEAL);
	}	
	public Integer getTransactionID() {
	
		return (Integer) getValue(ConfirmationEventComponents.TRANSACTION_I_D);
	}	
	public Integer getVersion() {
		
		return (Integer) getValue(ConfirmationEventComponents.CONFIRM_VERSION);
	}
	public Integer getTicketID() {
		
		return (Integer) getValue(ConfirmationEventComponents.TICKET_I_D);
	}
	public String getDealEvent() {
	
		return (String) getValue(ConfirmationEventComponents.DEAL_EVENT);
	}
	public String getEventStatus() {
	
		return (String) getValue(ConfirmationEventComponents.EVENT_STATUS);
	}
	
	public NewConfirmStatusEnumeration getConfirmationStatus() {
		return (NewConfirmStatusEnumeration)
			getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
	}
	
	/**
	 * LAST_SYSTEM_MODIFIED must be set first, because ts.getTime() on a null timestamp throws
	 * NullPointerException. The millisecond value is loaded into an OTCDate, and its
	 * printAsInteger() form is returned.
	 */
	public Integer getLastSystemModifiedDate() {
		Timestamp ts = (Timestamp)
			getValue(ConfirmationEventComponents.LAST_SYSTEM_MODIFIED);
		long val = ts.getTime();	
		OTCDate date = new OTCDate();
		date.setTimeInMillis(val);
			return date.printAsInteger();		
	}
	/**
	 * Returns the raw Timestamp, null if unset, without the OTCDate conversion done above.
	 */
	public Timestamp getLastSystemModified() {
		return (Timestamp)
			getValue(ConfirmationEventComponents.LAST_SYSTEM_MODIFIED);
	}
	
}
