/*
 * Holds one confirmation event record as component values stored through the inherited
 * setValue/getValue, keyed by ConfirmationEventComponents, and exposes typed getters over them.
 * For security it pairs each instance with a DataObjectSecurityAdapter, which is built on first
 * request and given a static list of nine modify-operation names. getOperations compares this
 * object against an older copy field by field, using one is...Changed method per field, and adds
 * the matching operation name for each field that differs. The static operation list is filled
 * once at class load and shared by every instance and every adapter.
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
	 * Operation names that getOperations adds to the caller's list; the same names are registered
	 * with the security adapter through additionalOperationsCollection.
	 */
	private static final String MODIFY_CONFIRMATION_STATUS = "ModifyConfirmationStatus";
	private static final String MODIFY_CONFIRMATION_SUB_STATUS = "ModifyConfirmationSubStatus";
	private static final String MODIFY_VERBAL_STATUS = "ModifyVerbalStatus";
	private static final String MODIFY_TYPE_OF_CONFIRM = "ModifyTypeOfConfirm";
	private static final String MODIFY_CUSTOMER_REFERENCE = "ModifyCustomerReference";
	private static final String MODIFY_OPERATIONS_CENTER = "ModifyOperationsCenter";
	private static final String MODIFY_CONFIRMATION_SPECIALIST = "ModifyConfirmationSpecialist";
	private static final String MODIFY_STATUS_NOTES = "ModifyStatusNotes";
	private static final String MODIFY_EVENT_STATUS = "ModifyEventStatus";

	/**
	 * Shared by all instances and filled by the static block below, so it holds all nine names
	 * before any constructor or getSecurityAdapter call can run.
	 */
	private static OTCCollection additionalOperationsCollection = new OTCCollection();
	/**
	 * Per instance and left null until the first getSecurityAdapter call creates it.
	 */
	private DataObjectSecurityAdapter securityAdapter = null;
	static {
		// Names are added in this order, which matches the order in which getOperations checks the
		// fields.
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
	 * Binds the object to the confirmation event definition that the inherited storage uses for
	 * its components.
	 */
	public ConfirmationEventDataObject() {
		super(ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION);
	}

	/**
	 * Set the value for a specific component.
	 */

	public void setValue(ConfirmationEventComponents componentObject, Object value) {
		// Narrows the key to ConfirmationEventComponents so that keys of other tables cannot be
		// passed through this overload.
		super.setValue(componentObject, value);
	}

	/**
	 * Get the value for a specific component.
	 */

	public Object getValue(ConfirmationEventComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "ConfirmationEventDataObject";
	}

	public String getObjectName() {
		return "ConfirmationEventDataObject";
	}

	/**
	 * Return the security adapter for this object.
	 * @see com.ralbenia.oasys.security.SecurityInterface
	 * @return the associated SecurityAdapter.
	 */

	public SecurityInterface getSecurityAdapter() {
		// The adapter is built on the first call and the same instance is returned on every later
		// call.
		if (securityAdapter == null) {
			securityAdapter = new DataObjectSecurityAdapter(this, false, additionalOperationsCollection);
		}
		return securityAdapter;
	}

	/**
	 * Adds a modify-operation to the list for every attribute that differs from the old object.
	 */

	public void getOperations(SecureObjectInterface oldObject, OTCCollection operationList) {
		// With no old object to compare against, no operations are added and the caller's list is
		// left as it was.
		if (oldObject == null) {
			return;
		}
		String operation = null;

		// The cast throws ClassCastException if the old object is any other SecureObjectInterface
		// type.
		ConfirmationEventDataObject oldDataObject = (ConfirmationEventDataObject) oldObject;

		NewConfirmStatusEnumeration conirmationStatus =
			(NewConfirmStatusEnumeration) (oldDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS));
		// Each block reads a field from the old object and passes it to a check that reads the
		// same field from this object, so "changed" always means old object versus this object.
		if (isConfirmationStatusChanged(conirmationStatus) == true) {
			operationList.add(MODIFY_CONFIRMATION_STATUS);
		}

		String confirmationSubStatus =
			(String) (oldDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS));
		if (isConfirmationSubStatusChanged(confirmationSubStatus) == true) {
			operationList.add(MODIFY_CONFIRMATION_SUB_STATUS);
		}

		String verbalStatus = (String) (oldDataObject.getValue(ConfirmationEventComponents.VERBAL_STATUS));
		if (isVerbalStatusChanged(verbalStatus) == true) {
			operationList.add(MODIFY_VERBAL_STATUS);
		}
		String typeOfConfirm = (String) (oldDataObject.getValue(ConfirmationEventComponents.TYPE_OF_CONFIRM));
		if (isTypeOfConfirmChanged(typeOfConfirm) == true) {
			operationList.add(MODIFY_TYPE_OF_CONFIRM);
		}

		String customerReference = (String) (oldDataObject.getValue(ConfirmationEventComponents.CUSTOMER_REFERENCE));
		if (isCustomerReferenceChanged(customerReference) == true) {
			operationList.add(MODIFY_CUSTOMER_REFERENCE);
		}

		String operationsCenter = (String) (oldDataObject.getValue(ConfirmationEventComponents.OPERATIONS_CENTER));
		if (isOperationsCenterChanged(operationsCenter) == true) {
			operationList.add(MODIFY_OPERATIONS_CENTER);
		}

		String confirmationSpecialist =
			(String) (oldDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST));
		if (isConfirmationSpecialistChanged(confirmationSpecialist) == true) {
			operationList.add(MODIFY_CONFIRMATION_SPECIALIST);
		}

		String statusNotes = (String) (oldDataObject.getValue(ConfirmationEventComponents.STATUS_NOTES));
		if (isStatusNotesChanged(statusNotes) == true) {
			operationList.add(MODIFY_STATUS_NOTES);
		}

		String eventStatus = (String) (oldDataObject.getValue(ConfirmationEventComponents.EVENT_STATUS));
		if (isEventStatusChanged(eventStatus) == true) {
			operationList.add(MODIFY_EVENT_STATUS);
		}

		// Prints every entry in operationList, including any the caller added before this call,
		// not only the ones added here.
		for (int i = 0; i < operationList.size(); i++) {
			String tmp = (String) operationList.elementAt(i);
			System.out.println("Operation = " + tmp);
		}

	}

	/**
	 * Returns false when both statuses are null, true when exactly one is null, and otherwise
	 * compares the two getValue() results with !=. For example, old null and new non-null gives
	 * true, while both null gives false.
	 */
	public boolean isConfirmationStatusChanged(NewConfirmStatusEnumeration oldStatus) {
		boolean confirmationStatusChanged = false;

		NewConfirmStatusEnumeration newStatus =
			(NewConfirmStatusEnumeration) getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);

		// A null check is needed before calling getValue() on either side, because either value
		// may be unset.
		if (oldStatus != null) {
			if (newStatus == null) {
				confirmationStatusChanged = true;
			} else if (oldStatus.getValue() != newStatus.getValue()) {
				confirmationStatusChanged = true;
			}
		} else if (newStatus != null) {
			confirmationStatusChanged = true;
		}
		return confirmationStatusChanged;
	}

	/**
	 * Uses the same null rules as the status check, but compares text with compareTo. The match is
	 * exact and case-sensitive, so "abc" against "ABC" counts as changed. Null against "" also
	 * counts as changed.
	 */
	public boolean isConfirmationSubStatusChanged(String oldStatus) {
		boolean confirmationSubStatusChanged = false;
		String newStatus = (String) getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS);
		if (oldStatus != null) {
			if (newStatus == null) {
				confirmationSubStatusChanged = true;
			} else if (oldStatus.compareTo(newStatus) != 0) {
				confirmationSubStatusChanged = true;
			}
		} else if (newStatus != null) {
			confirmationSubStatusChanged = true;
		}
		return confirmationSubStatusChanged;
	}

	/**
	 * Same null and compareTo rules as isConfirmationSubStatusChanged, applied to the verbal
	 * status.
	 */
	public boolean isVerbalStatusChanged(String oldStatus) {
		boolean verablStatusChanged = false;
		String newStatus = (String) getValue(ConfirmationEventComponents.VERBAL_STATUS);
		if (oldStatus != null) {
			if (newStatus == null) {
				verablStatusChanged = true;
			} else if (oldStatus.compareTo(newStatus) != 0) {
				verablStatusChanged = true;
			}
		} else if (newStatus != null) {
			verablStatusChanged = true;
		}
		return verablStatusChanged;
	}

	/**
	 * Same null and compareTo rules, applied to the type-of-confirm field.
	 */
	public boolean isTypeOfConfirmChanged(String oldStatus) {
		boolean typeOfConfirmChanged = false;
		String newStatus = (String) getValue(ConfirmationEventComponents.TYPE_OF_CONFIRM);
		if (oldStatus != null) {
			if (newStatus == null) {
				typeOfConfirmChanged = true;
			} else if (oldStatus.compareTo(newStatus) != 0) {
				typeOfConfirmChanged = true;
			}
		} else if (newStatus != null) {
			typeOfConfirmChanged = true;
		}
		return typeOfConfirmChanged;
	}

	/**
	 * Same null and compareTo rules, applied to the customer reference.
	 */
	public boolean isCustomerReferenceChanged(String oldStatus) {
		boolean customerReferenceChanged = false;
		String newStatus = (String) getValue(ConfirmationEventComponents.CUSTOMER_REFERENCE);
		if (oldStatus != null) {
			if (newStatus == null) {
				customerReferenceChanged = true;
			} else if (oldStatus.compareTo(newStatus) != 0) {
				customerReferenceChanged = true;
			}
		} else if (newStatus != null) {
			customerReferenceChanged = true;
		}
		return customerReferenceChanged;
	}

	/**
	 * Same null and compareTo rules, applied to the operations center.
	 */
	public boolean isOperationsCenterChanged(String oldStatus) {
		boolean operationsCenterChanged = false;
		String newStatus = (String) getValue(ConfirmationEventComponents.OPERATIONS_CENTER);
		if (oldStatus != null) {
			if (newStatus == null) {
				operationsCenterChanged = true;
			} else if (oldStatus.compareTo(newStatus) != 0) {
				operationsCenterChanged = true;
			}
		} else if (newStatus != null) {
			operationsCenterChanged = true;
		}
		return operationsCenterChanged;
	}

	/**
	 * Same null and compareTo rules, applied to the confirmation specialist.
	 */
	public boolean isConfirmationSpecialistChanged(String oldStatus) {
		boolean confirmationSpecialistChanged = false;
		String newStatus = (String) getValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST);
		if (oldStatus != null) {
			if (newStatus == null) {
				confirmationSpecialistChanged = true;
			} else if (oldStatus.compareTo(newStatus) != 0) {
				confirmationSpecialistChanged = true;
			}
		} else if (newStatus != null) {
			confirmationSpecialistChanged = true;
		}
		return confirmationSpecialistChanged;
	}

	/**
	 * Same null and compareTo rules, applied to the status notes.
	 */
	public boolean isStatusNotesChanged(String oldStatus) {
		boolean statusNotesChanged = false;
		String newStatus = (String) getValue(ConfirmationEventComponents.STATUS_NOTES);
		if (oldStatus != null) {
			if (newStatus == null) {
				statusNotesChanged = true;
			} else if (oldStatus.compareTo(newStatus) != 0) {
				statusNotesChanged = true;
			}
		} else if (newStatus != null) {
			statusNotesChanged = true;
		}
		return statusNotesChanged;
	}

	/**
	 * Same null and compareTo rules, applied to the event status.
	 */
	public boolean isEventStatusChanged(String oldStatus) {
		boolean eventStatusChanged = false;
		String newStatus = (String) getValue(ConfirmationEventComponents.EVENT_STATUS);
		if (oldStatus != null) {
			if (newStatus == null) {
				eventStatusChanged = true;
			} else if (oldStatus.compareTo(newStatus) != 0) {
				eventStatusChanged = true;
			}
		} else if (newStatus != null) {
			eventStatusChanged = true;
		}
		return eventStatusChanged;
	}


	/**
	 * The typed getters cast the stored value, so a value of another type stored under that
	 * component throws ClassCastException, and an unset value comes back as null.
	 */
	public Integer getDeal() {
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
		return (NewConfirmStatusEnumeration) getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
	}

	/**
	 * Converts the stored Timestamp to an OTCDate through its epoch milliseconds and returns
	 * OTCDate's integer form. The method throws NullPointerException when no last-system-modified
	 * timestamp is set.
	 */
	public Integer getLastSystemModifiedDate() {
		Timestamp ts = (Timestamp) getValue(ConfirmationEventComponents.LAST_SYSTEM_MODIFIED);
		long val = ts.getTime();
		OTCDate date = new OTCDate();
		date.setTimeInMillis(val);		
		return date.printAsInteger();
	}

	public Timestamp getLastSystemModified() {
		return (Timestamp) getValue(ConfirmationEventComponents.LAST_SYSTEM_MODIFIED);
	}

	public String getProduct() {
		return (String) getValue(ConfirmationEventComponents.PRODUCT);
	}

	public String getOperationsCenter() {
		return (String) getValue(ConfirmationEventComponents.OPERATIONS_CENTER);
	}
	
	/**
	 * Joins the ticket, deal and transaction IDs with colons; for example, 12, 345 and 6 give
	 * "12:345:6". The method throws NullPointerException if any of the three is unset.
	 */
	public String getTicketDealTxn(){
		return getValue(ConfirmationEventComponents.TICKET_I_D).toString()+":"+
			   getValue(ConfirmationEventComponents.DEAL).toString()+":"+
			   getValue(ConfirmationEventComponents.TRANSACTION_I_D).toString();
	}

}
