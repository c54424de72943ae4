/*
 * Rewrites DTCC confirmation rows in the WFDB database. It stores a template code on
 * ConfirmationEvent and flags the paper confirm for regeneration. For backloaded trades it first
 * checks the agreement type and message type against validator tables, then writes them to
 * ConfirmationState and marks the event as a backloaded DTCC confirm. updateDTCCAutoTemplateCode
 * chains getTemplateCode, which runs a stored procedure for the ticket, into
 * updateDTCCTemplateCode, which calls jmsMessage and resets the regen flag to F when that reports
 * failure. User columns are filled from the session user, with UnknownUser as the fallback, and
 * the update and lookup methods catch database failures, printing or logging them instead of
 * throwing.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCBackLoadAgreemTypeVldtrComponents;
import com.ralbenia.oasys.dbobject.wfdb.DTCCBackLoadAgreemTypeVldtrDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCBackLoadAgreemTypeVldtrQuery;
import com.ralbenia.oasys.dbobject.wfdb.DTCCBackloadMsgTypeVldtrComponents;
import com.ralbenia.oasys.dbobject.wfdb.DTCCBackloadMsgTypeVldtrDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCBackloadMsgTypeVldtrQuery;
import com.ralbenia.oasys.security.ModuleSecurityAdapter;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;

/**
 * Regenerates the paper confirms for the DTCC transaction by updating the
 * templatecode in the confirmationevent table on the ticketID and then sends
 * a message to flow controller
 */
public class DTCCConfirmsServices extends AbstractServices implements
		SecureObjectInterface {
	/**
	 * Set the CLASS variable, used in logging, to this class
	 */
	static Class cachedClass;

	/**
	 * Resolves this class by name once and keeps it in the static cachedClass so later instances
	 * reuse it; CLASS, the inherited logging key, is set on every call, and a name that cannot be
	 * loaded is rethrown as NoClassDefFoundError.
	 */
	protected void setClass() {
		Class c = DTCCConfirmsServices.cachedClass;
		if (c == null) {
			try {
				c = Class
						.forName("com.ralbenia.oasys.services.DTCCConfirmsServices");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			DTCCConfirmsServices.cachedClass = c;
		}
		CLASS = c;
	}

	public String getObjectName() {
		return "DTCCConfirmsServices";
	}

	public SecurityInterface getSecurityAdapter() {
		return this.securityAdapter;
	}

	/**
	 * Reports the single operation Access; oldObject is not read, and the entry is appended, so
	 * anything already in operationList stays.
	 */
	public void getOperations(SecureObjectInterface oldObject,
			OTCCollection operationList) {
		operationList.add(new String("Access"));
	}

	/**
	 * Order matters: setClass must fill CLASS before it is registered with the log manager;
	 * history generation is then switched on for the inherited dataManager, and the security
	 * adapter is built around this object.
	 */
	public DTCCConfirmsServices() throws DBConnectionFailedException {
		setClass();
		OTCLogManager.registerClass(CLASS);
		this.dataManager.setGenerateHistory(true);
		this.securityAdapter = new ModuleSecurityAdapter(this);
	}

	/**
	 * Doubles single quotes so the value can be embedded in a SQL string
	 * literal.
	 */
	private static String escapeSql(String value) {
		// Null passes through, and StringBuffer.append then writes it as the text null inside the
		// quotes.
		if (value == null) {
			return null;
		}
		// Example: O'Neil becomes O''Neil, which SQL reads back as O'Neil.
		return value.replaceAll("'", "''");
	}

	/**
	 * Update the template code and the RegenFlag on the confirmationevent table
	 */
	public void updateDTCCTemplateCode(Integer ticketID, String templateCode) {
		String db = "WFDB";
		String paperConfirmRegenYN = "Y";
		String bfalse = "F";
		String userID = null;
		OTCTimestamp now = new OTCTimestamp();
		String timeStamp = now.toString();
		String sInsertTemplateCode = null;
		// A missing session user is recorded as UnknownUser instead of stopping the update.
		try {
			userID = SessionManager.getCurrentUserID();
		} catch (SessionManagerException e) {
			userID = "UnknownUser";
		}

		// One UPDATE stores the code and marks the paper confirm for regeneration with user and
		// time; for ticket 42 and code ABC it sets TemplateCode ='ABC' and ends WHERE TicketID
		// =42, with text values escaped and the ticket ID appended unquoted.
		sInsertTemplateCode = new StringBuffer(
				"UPDATE WFDB..ConfirmationEvent SET  TemplateCode ='").append(
				escapeSql(templateCode)).append("' ").append(
				", PaperConfirmRegenYN = '").append(paperConfirmRegenYN)
				.append("' ").append(", PaperConfirmRegenUserId = '").append(
						escapeSql(userID)).append("'").append(
						", PaperConfirmRegenTimestamp = '").append(timeStamp)
				.append("'").append("WHERE TicketID =").append(ticketID)
				.toString();

		try {
			// A fresh DataManager is used here rather than the inherited dataManager, so
			// setGenerateHistory on this service does not reach it.
			DataManager dataManager = new DataManager();
			dataManager.executeUpdateQuery(sInsertTemplateCode, db, null);
			// The regen flag is set before notifying; if jmsMessage reports failure, a second
			// update puts PaperConfirmRegenYN back to F so the row is not left marked for
			// regeneration.
			if (jmsMessage(ticketID)) {
			} else {
				String sInsertPaperConfirmRegen = new StringBuffer(
						"UPDATE WFDB..ConfirmationEvent SET  PaperConfirmRegenYN ='")
						.append(bfalse).append("'").append(
								"WHERE TicketID =").append(ticketID).toString();

				dataManager.executeUpdateQuery(sInsertPaperConfirmRegen, db,
						null);
			}
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		} catch (ExecuteFailedException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Notifies the flow controller; currently only prints a message and
	 * reports success.
	 */
	public boolean jmsMessage(Integer ticketID) {
		System.out.println("Message sent to flowcontroller");
		// A true result is what lets updateDTCCTemplateCode leave the regeneration flag at Y.
		return true;
	}

	/**
	 * Sets whether history is generated.
	 */
	public void setGenerateHistory(boolean flag) {
		// Affects only the inherited dataManager used by getTemplateCode, updateDTCCBackloading
		// and updateConfirmationStateDatabase, not the DataManager instances created inside the
		// event updates.
		this.dataManager.setGenerateHistory(flag);
	}

	/**
	 * Auto method to get the correct template code and update it in
	 * confirmationevent database..
	 */
	public boolean updateDTCCAutoTemplateCode(Integer tempTicketID) {
		// A null code, from a caught failure or an empty result, skips the update and returns
		// false; true only means a code was found, since the update's own outcome is not reported.
		String templateCode = getTemplateCode(tempTicketID);
		if (templateCode != null) {
			updateDTCCTemplateCode(tempTicketID, templateCode);
			return true;
		}
		return false;
	}

	/**
	 * Get the Template Code...
	 */
	public String getTemplateCode(Integer tempTicketID) {
		// Starts as null, so a caught retrieval failure or an empty result returns null and
		// updateDTCCAutoTemplateCode skips the update.
		String retrievedTempCode = null;

		StringDataObject stringDataObject = new StringDataObject();
		OTCCollection templateCodeCollection = new OTCCollection();
		try {

			// The message-type validator query serves only to carry raw SQL text here, with its
			// column selection cleared, and rows are read as StringDataObject values; for ticket 7
			// the text is exec CPLTemplateSelection 7.
			DTCCBackloadMsgTypeVldtrQuery query = new DTCCBackloadMsgTypeVldtrQuery();
			query.setDatabase("WFDB");
			query.setQuery(new StringBuffer("exec CPLTemplateSelection ")
					.append(tempTicketID).toString());
			query.deselectAllComponents();
			dataManager.retrieve(query, stringDataObject, templateCodeCollection);

			// Only the first returned row is used; any further rows are ignored.
			if (!templateCodeCollection.isEmpty()) {
				stringDataObject = (StringDataObject) templateCodeCollection
						.elementAt(0);
				retrievedTempCode = (String) stringDataObject
						.getValue(StringComponents.VALUE);
			}
			System.out.println(retrievedTempCode);
		} catch (RetrieveFailedException e) {
			System.out.println(e);
		} catch (DBConnectionFailedException e) {
			System.out.println(e);
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}
		return retrievedTempCode;
	}

	/**
	 * Validates the agreement type and message type for the DTCC backloading
	 * and, when both are valid, updates the confirmation state and event
	 * tables...
	 */
	public boolean updateDTCCBackloading(Integer ticketID,
			Integer orgticketID, Integer stateNumber, String messageType,
			String dtccAgrementType, String dtccProduct,
			String dtccSubProduct, String state) {
		// Starts false so every path that does not reach both updates, including each caught
		// failure, returns false.
		boolean bdone = false;
		DTCCBackLoadAgreemTypeVldtrDataObject dtccBackloadObj = new DTCCBackLoadAgreemTypeVldtrDataObject();

		DTCCBackLoadAgreemTypeVldtrQuery dtccBackloadQuery = new DTCCBackLoadAgreemTypeVldtrQuery();

		DTCCBackloadMsgTypeVldtrDataObject dtccBackloadMsgObj = new DTCCBackloadMsgTypeVldtrDataObject();

		DTCCBackloadMsgTypeVldtrQuery dtccBackloadMsgQuery = new DTCCBackloadMsgTypeVldtrQuery();

		OTCCollection valCollectionMsg = new OTCCollection();
		OTCCollection valCollection = new OTCCollection();

		try {

			// The agreement validator is matched on agreement type, product and sub-product; the
			// message validator on state, message type, sub-product and product.
			dtccBackloadQuery.setDatabase("WFDB");
			dtccBackloadQuery
					.setComponentValue(
							DTCCBackLoadAgreemTypeVldtrComponents.AGREEMENT_TYPE,
							dtccAgrementType);
			dtccBackloadQuery.setComponentValue(
					DTCCBackLoadAgreemTypeVldtrComponents.D_T_C_C_PRODUCT,
					dtccProduct);
			dtccBackloadQuery.setComponentValue(
					DTCCBackLoadAgreemTypeVldtrComponents.D_T_C_C_SUB_PRODUCT,
					dtccSubProduct);
			dtccBackloadMsgQuery.setComponentValue(
					DTCCBackloadMsgTypeVldtrComponents.STATE, state);
			dtccBackloadMsgQuery.setComponentValue(
					DTCCBackloadMsgTypeVldtrComponents.MESSAGE_TYPE,
					messageType);
			dtccBackloadMsgQuery
					.setComponentValue(
							DTCCBackloadMsgTypeVldtrComponents.D_T_C_C_SUB_PRODUCT,
							dtccSubProduct);
			dtccBackloadMsgQuery
					.setComponentValue(
							DTCCBackloadMsgTypeVldtrComponents.D_T_C_C_PRODUCT,
							dtccProduct);
			// The agreement lookup runs first, and the message lookup runs only when it returns at
			// least one row.
			dataManager.retrieve(dtccBackloadQuery, dtccBackloadObj,
					valCollection);

			if (!valCollection.isEmpty()) {
				System.out.println(new StringBuffer("Is it empty").append(
						valCollection.isEmpty()).toString());
				dataManager.retrieve(dtccBackloadMsgQuery, dtccBackloadMsgObj,
						valCollectionMsg);
				// If the agreement matches but the message does not, bdone stays false without the
				// Failed print.
				if (!valCollectionMsg.isEmpty()) {
					System.out.println(new StringBuffer(
							"Is it valCollectionMsg empty").append(
							valCollectionMsg.isEmpty()).toString());
					// The state row is keyed by the original ticket ID and state number, the event
					// row by ticketID; the state update runs first, and both swallow their own
					// failures, so bdone becomes true once both lookups matched.
					updateConfirmationStateDatabase(orgticketID, stateNumber,
							messageType, dtccAgrementType);
					updateConfirmationEventDatabase(ticketID);
					bdone = true;
				}
			} else {
				System.out.println("Failed");
				bdone = false;
			}
		} catch (RetrieveFailedException e) {
			// The logged text always shows the agreement query, even when the failing retrieve was
			// the message lookup.
			String errMsg = new StringBuffer(
					"Unable to retrieve Histories using specified query: ")
					.append(dtccBackloadQuery.getQuery()).append(
							e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, e);
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database.";
			OTCLogManager.error(CLASS, errMsg, e);
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}
		return bdone;
	}

	/**
	 * Marks one ConfirmationEvent row as a backloaded DTCC confirm with the backload user and
	 * time; called by updateDTCCBackloading after the state update.
	 */
	private void updateConfirmationEventDatabase(Integer ticketID) {
		String db = "WFDB";
		String paperConfirmRegenYN = "Y";
		String bfalse = "F";
		String userID = null;
		OTCTimestamp now = new OTCTimestamp();
		String timeStamp = now.toString();
		String sInsertTemplateCode = null;
		String typeOfConfirm = new String("DTCC");
		String backloadedNY = new String("Y");
		String paperConfirmRegen = new String("DTCC");
		try {
			userID = SessionManager.getCurrentUserID();
		} catch (SessionManagerException e) {
			userID = "UnknownUser";
		}

		// Only the user ID is escaped, as the other values are fixed literals set above; for
		// ticket 42 the statement ends WHERE TicketID =42.
		sInsertTemplateCode = new StringBuffer(
				"UPDATE WFDB..ConfirmationEvent SET  TypeOfConfirm ='").append(
				typeOfConfirm).append("' ").append(",  BackloadedYN = '")
				.append(backloadedNY).append("' ").append(
						", BackloadUserId = '").append(escapeSql(userID)).append("'")
				.append(", BackloadTimestamp = '").append(timeStamp).append("'")
				.append("WHERE TicketID =").append(ticketID).toString();

		try {
			// A new DataManager per call, as in updateDTCCTemplateCode; failures are printed and
			// not passed back to updateDTCCBackloading.
			DataManager dataManager = new DataManager();
			dataManager.executeUpdateQuery(sInsertTemplateCode, db, null);
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		} catch (ExecuteFailedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Updates the ConfirmationState table with messagetype and the agreement
	 * type..
	 */
	public void updateConfirmationStateDatabase(Integer ticketID,
			Integer stateNumber, String dtccMessage, String dtccAgreement) {
		String db = "WFDB";
		String paperConfirmRegenYN = "Y";
		String bfalse = "F";
		String userID = null;
		OTCTimestamp now = new OTCTimestamp();
		String timeStamp = now.toString();
		String sInsertTemplateCode = null;
		try {
			userID = SessionManager.getCurrentUserID();
		} catch (SessionManagerException e) {
			userID = "UnknownUser";
		}
		// Rows are keyed by both original ticket and state number; for ticket 500 and state 3 the
		// clause reads WHERE OriginalTicketID =500 and StateNumber = 3, so other states of the
		// same ticket are untouched.
		sInsertTemplateCode = new StringBuffer(
				"UPDATE WFDB..ConfirmationState SET DTCCMessageType  ='")
				.append(escapeSql(dtccMessage)).append("' ").append(
						",  DTCCAgreementType = '").append(escapeSql(dtccAgreement))
				.append("'").append("WHERE OriginalTicketID =").append(
						ticketID)
				.append(" and StateNumber = ").append(stateNumber).toString();

		try {
			// Uses the inherited dataManager, so the history setting from the constructor or
			// setGenerateHistory applies to this update.
			dataManager.executeUpdateQuery(sInsertTemplateCode, db, null);
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		} catch (ExecuteFailedException e) {
			e.printStackTrace();
		}
	}
}
