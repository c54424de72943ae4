package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import java.sql.Timestamp;

/**
 * This class represents the components that makeup the
 * <code> CollCommHistory </code>table.This the history information table where we capture 
 * the collateral documents to be sent to the counterparty via FAX/Mail.
 */
public final class CollCommHistoryComponents extends AbstractComponent
{
	/**
	 * Declared before the constants so it is 0 when they are built, and each takes the next id in
	 * declaration order. If it were declared below them, its initializer would reset it to 0
	 * afterwards and getCount would return 0.
	 */
	private static int COUNT = 0;

	/**
	 * Represents the table's name.
	 */
	public final static String TABLENAME = "CollCommHistory";

	/**
	 * Creates the ICE (CollCommHistory) component.
	 *
	 * @param columnName  - the column name.
	 * @param isKeyValue  - whether the column is part of the key.
	 * @param allowNull   - whether the column allows null.
	 * @param dataType    - a sample object of the column's data type.
	 * @param GLMapName   - the component description.
	 * @param isComposite - whether the component is iterable.
	 * @param use         - the data definition of a composite component.
	 */
	private CollCommHistoryComponents(
		String columnName,
		boolean isKeyValue,
		boolean allowNull,
		Object dataType,
		String GLMapName,
		boolean isComposite,
		AbstractDataDefinition use)
	{
		// The column id is the count before this component: SHELF gets 0, MNEMONIC 1,
		// COMMUNICATION_I_D 4 and REASON_FAILED 18.
		super(COUNT++, columnName, isKeyValue, allowNull, dataType, GLMapName, isComposite, use);
	}

	/**
		 * Returns the number of components, at that time.
		 *
		 * @return int - the number of CollCommHistory components (created at that time)
		 */
	public static int getCount()
	{
		// Final only once class initialization has built every constant below; here that is 19.
		return COUNT;
	}

	// Data Members -----------------------------------------------------------------------

	public final static CollCommHistoryComponents SHELF =
		new CollCommHistoryComponents("Shelf", false, true,
				new String(), "Shelf", false, null);

	public final static CollCommHistoryComponents MNEMONIC =
		new CollCommHistoryComponents("Mnemonic", false, true,
				new String(), "Mnemonic", false, null);

	public final static CollCommHistoryComponents EXTENSION =
		new CollCommHistoryComponents("Extension", false, true,
						new String(), "Extension", false, null);

	/**
	 * Shelf, Mnemonic, Extension and Type are nullable, non-key columns in this table, unlike in
	 * CollateralContact.
	 */
	public final static CollCommHistoryComponents TYPE =
		new CollCommHistoryComponents(
			"Type",
			false, true,
			new SecurityAgreementEnumeration(
				SecurityAgreementEnumeration.UNDEFINED),
			"Type",
			false, null);

	/**
	 * The only key column, and the only one that disallows null.
	 */
	public final static CollCommHistoryComponents COMMUNICATION_I_D =
		new CollCommHistoryComponents("CommunicationID", true, false, new Integer(0), "CommunicationID", false, null);

	public final static CollCommHistoryComponents COMMUNICATION_TYPE =
		new CollCommHistoryComponents("CommunicationType", false, true,
												new String(), "CommunicationType", false, null);

	public final static CollCommHistoryComponents DOCUMENT_TYPE =
		new CollCommHistoryComponents("DocumentType", false, true,
							new String(), "DocumentType", false, null);

	public final static CollCommHistoryComponents PARTY_LEGAL_ENTITY =
		new CollCommHistoryComponents("PartyLegalEntity", false, true,
							 new String(), "PartyLegalEntity", false, null);

	public final static CollCommHistoryComponents COUNTER_PARTY_NAME =
		new CollCommHistoryComponents("CounterPartyName", false, true,
							  new String(), "CounterPartyName", false, null);

	public final static CollCommHistoryComponents SENDER_NAME =
		new CollCommHistoryComponents("SenderName", false, true,
							new String(), "SenderName", false, null);

	public final static CollCommHistoryComponents RECEIVER_NAME =
		new CollCommHistoryComponents("ReceiverName", false, true,
								new String(), "ReceiverName", false, null);

	public final static CollCommHistoryComponents FAX_NUMBER =
		new CollCommHistoryComponents("FaxNumber", false, true,
								new String(), "FaxNumber", false, null);

	public final static CollCommHistoryComponents RECEIVER_EMAIL_ADDRESS =
		new CollCommHistoryComponents("ReceiverEmailAddress", false, true,
								  new String(), "ReceiverEmailAddress", false, null);

	public final static CollCommHistoryComponents C_C_EMAIL_ADDRESS =
		new CollCommHistoryComponents("CCEmailAddress", false, true,
							  new String(), "CCEmailAddress", false, null);

	public final static CollCommHistoryComponents SEND_DATE =
		new CollCommHistoryComponents("SendDate", false, true,
					new OTCDate(), "SendDate", false, null);

	public final static CollCommHistoryComponents COMMUNICATION_STATUS =
		new CollCommHistoryComponents("CommunicationStatus", false, true,
									new String(), "CommunicationStatus", false, null);

	/**
	 * The Timestamp(0) only supplies the column's type.
	 */
	public final static CollCommHistoryComponents STATUS_TIME =
		new CollCommHistoryComponents("StatusTime", false, true,
								new Timestamp(0), "StatusTime", false, null);

	public final static CollCommHistoryComponents COMMENTS =
		new CollCommHistoryComponents("Comments", false, true,
							new String(), "Comments", false, null);

	public final static CollCommHistoryComponents REASON_FAILED =
		new CollCommHistoryComponents("ReasonFailed", false, true,
								new String(), "ReasonFailed", false, null);
				  
	public String getTableName()
  {
	  // Every component here is built with isComposite false and no definition, so this returns
	  // TABLENAME for all of them.
	  if(!isComposite())
		return TABLENAME;
	  else
	   return this.getDataDefinition().getTableName( );
  }
}
