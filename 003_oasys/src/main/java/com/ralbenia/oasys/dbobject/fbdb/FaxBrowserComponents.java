/*
 * Declares the thirty columns of the FaxBrowser table as constant components, each built once
 * while the class is initialized. Every constructor call takes the next value of a shared static
 * counter as its column id, so the ids follow the textual order of the fields, from 0 for FaxID to
 * 29 for Type. The counter's final value is then read through getCount, which FaxBrowserDefinition
 * uses to size its column collection before binding each component at its own id. Adding, removing
 * or reordering a field therefore shifts the id of every field below it.
 */
package com.ralbenia.oasys.dbobject.fbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import java.sql.Timestamp;

/**
 * Database components representing the columns for the table FaxBrowser.
 */
public final class FaxBrowserComponents extends AbstractComponent
{

	/**
	 * Counter to hold the count of the variables added
	 */
	private static int COUNT = 0;

	/**
	 * The table name
	 */
	public final static String TABLENAME = "FaxBrowser";

	/**
	 * Creates a column component; the column id is taken from the running counter.
	 */
	private FaxBrowserComponents(
		String pColumnName,
		boolean pPrimaryKey,
		boolean pNullable,
		Object pDataType,
		String phrasePropertyKey,
		boolean pEncryptionReqd,
		AbstractDataDefinition pDataDefinition)
	{
		// COUNT++ passes the current value and then increments it, so the first component gets 0
		// and the counter ends one past the last id. This works only because COUNT is declared and
		// set to 0 above the component fields: static initializers run in textual order, and a
		// declaration placed below them would reset the counter to 0 after all thirty were built,
		// making getCount return 0.
		super(
			COUNT++,
			pColumnName,
			pPrimaryKey,
			pNullable,
			pDataType,
			phrasePropertyKey,
			pEncryptionReqd,
			pDataDefinition);
	}

	/**
	 * Components used in building the definitions
	 */
	public static final FaxBrowserComponents FAX_I_D =
		new FaxBrowserComponents(
			"FaxID",
			true,
			false,
			new Integer(0),
			"FaxID",
			false,
			null);
	/**
	 * FaxID, above, is the only primary key and the only column declared not nullable; this field
	 * and every field below pass false and true for those two flags. Each field hands a sample
	 * instance, such as an empty String or a zero Integer, as its data type, and none of them asks
	 * for encryption or gives a data definition.
	 */
	public static final FaxBrowserComponents DOCUMENT_TYPE =
		new FaxBrowserComponents(
			"DocumentType",
			false,
			true,
			new String(),
			"DocumentType",
			false,
			null);
	public static final FaxBrowserComponents DEAL =
		new FaxBrowserComponents(
			"Deal",
			false,
			true,
			new Integer(0),
			"Deal",
			false,
			null);
	public static final FaxBrowserComponents TRANSACTION_I_D =
		new FaxBrowserComponents(
			"TransactionID",
			false,
			true,
			new Integer(0),
			"TransactionID",
			false,
			null);
	public static final FaxBrowserComponents OPERATIONS_FILE =
		new FaxBrowserComponents(
			"OperationsFile",
			false,
			true,
			new String(),
			"OperationsFile",
			false,
			null);
	public static final FaxBrowserComponents COUNTER_PARTY_NAME =
		new FaxBrowserComponents(
			"CounterPartyName",
			false,
			true,
			new String(),
			"CounterPartyName",
			false,
			null);
	public static final FaxBrowserComponents PARTY_LEGAL_ENTITY =
		new FaxBrowserComponents(
			"PartyLegalEntity",
			false,
			true,
			new String(),
			"PartyLegalEntity",
			false,
			null);
	public static final FaxBrowserComponents FAX_NUMBER =
		new FaxBrowserComponents(
			"FaxNumber",
			false,
			true,
			new String(),
			"FaxNumber",
			false,
			null);
	public static final FaxBrowserComponents RECEIVER_NAME =
		new FaxBrowserComponents(
			"ReceiverName",
			false,
			true,
			new String(),
			"ReceiverName",
			false,
			null);
	public static final FaxBrowserComponents DEPARTMENT =
		new FaxBrowserComponents(
			"Department",
			false,
			true,
			new String(),
			"Department",
			false,
			null);
	public static final FaxBrowserComponents SENDER_NAME =
		new FaxBrowserComponents(
			"SenderName",
			false,
			true,
			new String(),
			"SenderName",
			false,
			null);
	public static final FaxBrowserComponents COMMENTS =
		new FaxBrowserComponents(
			"Comments",
			false,
			true,
			new String(),
			"Comments",
			false,
			null);
	/**
	 * The indicator column uses an IndicatorEnumeration set to UNDEFINED as its type sample rather
	 * than a plain String.
	 */
	public static final FaxBrowserComponents BATCH_INDICATOR =
		new FaxBrowserComponents(
			"BatchIndicator",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"BatchIndicator",
			false,
			null);
	/**
	 * DueDate is typed by an Integer sample, while the three time columns below use a Timestamp of
	 * 0.
	 */
	public static final FaxBrowserComponents DUE_DATE =
		new FaxBrowserComponents(
			"DueDate",
			false,
			true,
			new Integer(0),
			"DueDate",
			false,
			null);
	public static final FaxBrowserComponents REVIEWER_NAME =
		new FaxBrowserComponents(
			"ReviewerName",
			false,
			true,
			new String(),
			"ReviewerName",
			false,
			null);
	public static final FaxBrowserComponents DOCUMENT_NAME =
		new FaxBrowserComponents(
			"DocumentName",
			false,
			true,
			new String(),
			"DocumentName",
			false,
			null);
	/**
	 * TimeQueued, TimeSentToZip and StatusTime each carry a Timestamp sample and are each followed
	 * by a String column of the same name with a TZ suffix.
	 */
	public static final FaxBrowserComponents TIME_QUEUED =
		new FaxBrowserComponents(
			"TimeQueued",
			false,
			true,
			new Timestamp(0),
			"TimeQueued",
			false,
			null);
	public static final FaxBrowserComponents TIME_QUEUED_T_Z =
		new FaxBrowserComponents(
			"TimeQueuedTZ",
			false,
			true,
			new String(),
			"TimeQueuedTZ",
			false,
			null);
	public static final FaxBrowserComponents TIME_SENT_TO_ZIP =
		new FaxBrowserComponents(
			"TimeSentToZip",
			false,
			true,
			new Timestamp(0),
			"TimeSentToZip",
			false,
			null);
	public static final FaxBrowserComponents TIME_SENT_TO_ZIP_T_Z =
		new FaxBrowserComponents(
			"TimeSentToZipTZ",
			false,
			true,
			new String(),
			"TimeSentToZipTZ",
			false,
			null);
	public static final FaxBrowserComponents ZIP_I_D =
		new FaxBrowserComponents(
			"ZipID",
			false,
			true,
			new String(),
			"ZipID",
			false,
			null);
	public static final FaxBrowserComponents FAX_STATUS =
		new FaxBrowserComponents(
			"FaxStatus",
			false,
			true,
			new String(),
			"FaxStatus",
			false,
			null);
	public static final FaxBrowserComponents REASON_FAILED =
		new FaxBrowserComponents(
			"ReasonFailed",
			false,
			true,
			new String(),
			"ReasonFailed",
			false,
			null);
	public static final FaxBrowserComponents STATUS_TIME =
		new FaxBrowserComponents(
			"StatusTime",
			false,
			true,
			new Timestamp(0),
			"StatusTime",
			false,
			null);
	public static final FaxBrowserComponents STATUS_TIME_T_Z =
		new FaxBrowserComponents(
			"StatusTimeTZ",
			false,
			true,
			new String(),
			"StatusTimeTZ",
			false,
			null);
	public static final FaxBrowserComponents PAYMENT_I_D =
		new FaxBrowserComponents(
			"PaymentID",
			false,
			true,
			new Integer(0),
			"PaymentID",
			false,
			null);
	public static final FaxBrowserComponents SHELF =
		new FaxBrowserComponents(
			"Shelf",
			false,
			true,
			new String(),
			"Shelf",
			false,
			null);
	public static final FaxBrowserComponents MNEMONIC =
		new FaxBrowserComponents(
			"Mnemonic",
			false,
			true,
			new String(),
			"Mnemonic",
			false,
			null);
	public static final FaxBrowserComponents EXTENSION =
		new FaxBrowserComponents(
			"Extension",
			false,
			true,
			new String(),
			"Extension",
			false,
			null);
	/**
	 * Type is the last field, so it takes column id 29 and COUNT stands at 30 once it is built.
	 */
	public static final FaxBrowserComponents TYPE =
		new FaxBrowserComponents(
			"Type",
			false,
			true,
			new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),
			"Type",
			false,
			null);

	/**
	 * Returns the number of columns defined for this table
	 * @return COUNT The number of columns
	 */
	public static int getCount()
	{
		// Once every field above is built this returns 30, the number of components created, and
		// every column id lies between 0 and that value minus 1.
		return COUNT;
	}

	/**
	 * Returns the table name.
	 * @return Name of the table
	 */
	public String getTableName()
	{
		// A non-composite component reports the FaxBrowser constant directly; a composite one
		// defers to the table named by its own data definition.
		if (!this.isComposite())
		{
			return this.TABLENAME;
		}
		else
		{
			return getDataDefinition().getTableName();
		}
	}

}
