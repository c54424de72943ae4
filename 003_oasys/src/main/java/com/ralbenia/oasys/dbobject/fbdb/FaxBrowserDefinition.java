/*
 * Builds the single definition of the FaxBrowser table by placing every column component into a
 * collection and handing that collection to AbstractDataDefinition. The collection is sized from
 * FaxBrowserComponents.getCount, filled in a static block with each component at the position
 * given by its column id, and only then is the shared FAX_BROWSER_DEFINITION instance constructed,
 * because its field sits below the block. Callers reach the table name, column count and new
 * FaxBrowserDataObject instances through this one instance, since the constructor is private.
 */
package com.ralbenia.oasys.dbobject.fbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Defines the definitions for the Fax Browser Data Definition.
 */
public final class FaxBrowserDefinition extends AbstractDataDefinition
{

	/**
	 * Instantiation of the Collection
	 */
	private static OTCCollection FAX_BROWSER_COLLECTION =
		new OTCCollection(FaxBrowserComponents.getCount());

	/**
	 * Binding the columns to the collection.
	 */
	static
	{
		// Each component is inserted at its own column id, so its position in the collection
		// matches the id, and the calls go in id order from FaxID at 0 through Type at 29. A
		// column added to FaxBrowserComponents is not bound to this definition unless a matching
		// insert is added here.
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.FAX_I_D,
			FaxBrowserComponents.FAX_I_D.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.DOCUMENT_TYPE,
			FaxBrowserComponents.DOCUMENT_TYPE.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.DEAL,
			FaxBrowserComponents.DEAL.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.TRANSACTION_I_D,
			FaxBrowserComponents.TRANSACTION_I_D.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.OPERATIONS_FILE,
			FaxBrowserComponents.OPERATIONS_FILE.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.COUNTER_PARTY_NAME,
			FaxBrowserComponents.COUNTER_PARTY_NAME.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.PARTY_LEGAL_ENTITY,
			FaxBrowserComponents.PARTY_LEGAL_ENTITY.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.FAX_NUMBER,
			FaxBrowserComponents.FAX_NUMBER.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.RECEIVER_NAME,
			FaxBrowserComponents.RECEIVER_NAME.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.DEPARTMENT,
			FaxBrowserComponents.DEPARTMENT.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.SENDER_NAME,
			FaxBrowserComponents.SENDER_NAME.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.COMMENTS,
			FaxBrowserComponents.COMMENTS.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.BATCH_INDICATOR,
			FaxBrowserComponents.BATCH_INDICATOR.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.DUE_DATE,
			FaxBrowserComponents.DUE_DATE.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.REVIEWER_NAME,
			FaxBrowserComponents.REVIEWER_NAME.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.DOCUMENT_NAME,
			FaxBrowserComponents.DOCUMENT_NAME.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.TIME_QUEUED,
			FaxBrowserComponents.TIME_QUEUED.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.TIME_QUEUED_T_Z,
			FaxBrowserComponents.TIME_QUEUED_T_Z.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.TIME_SENT_TO_ZIP,
			FaxBrowserComponents.TIME_SENT_TO_ZIP.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.TIME_SENT_TO_ZIP_T_Z,
			FaxBrowserComponents.TIME_SENT_TO_ZIP_T_Z.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.ZIP_I_D,
			FaxBrowserComponents.ZIP_I_D.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.FAX_STATUS,
			FaxBrowserComponents.FAX_STATUS.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.REASON_FAILED,
			FaxBrowserComponents.REASON_FAILED.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.STATUS_TIME,
			FaxBrowserComponents.STATUS_TIME.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.STATUS_TIME_T_Z,
			FaxBrowserComponents.STATUS_TIME_T_Z.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.PAYMENT_I_D,
			FaxBrowserComponents.PAYMENT_I_D.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.SHELF,
			FaxBrowserComponents.SHELF.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.MNEMONIC,
			FaxBrowserComponents.MNEMONIC.getColumnId());
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.EXTENSION,
			FaxBrowserComponents.EXTENSION.getColumnId());
		// Type is the last insert, at id 29, the highest id of the thirty components counted by
		// getCount.
		FAX_BROWSER_COLLECTION.insertElementAt(
			FaxBrowserComponents.TYPE,
			FaxBrowserComponents.TYPE.getColumnId());

	}

	/**
	 * Static instance of the definition class
	 */
	public static final FaxBrowserDefinition FAX_BROWSER_DEFINITION = new FaxBrowserDefinition();

	/**
	 * Constructor calling the super with a collection
	 */
	private FaxBrowserDefinition()
	{
		// The collection passed here is the one the static block has already filled, since this
		// private constructor runs only when FAX_BROWSER_DEFINITION is initialized after that
		// block.
		super(FAX_BROWSER_COLLECTION);
	}

	/**
	 * Returns the FaxBrowser constant directly, without the composite check that the components
	 * make.
	 */
	public String getTableName()
	{
		return FaxBrowserComponents.TABLENAME;
	}

	/**
	 * Returns the number of columns in the table
	 * @return Count of the columns
	 */
	public int getCount()
	{
		// Delegates to the components' static counter, giving 30 for this table.
		return FaxBrowserComponents.getCount();
	}

	/**
	 * Returns the class name
	 * @return String Class name
	 */
	public String getClassName()
	{
		return "FaxBrowserDefinition";
	}

	/**
	 * Returns a new data object for this definition
	 * @return AbstractDataObject A new FaxBrowserDataObject
	 */
	public AbstractDataObject getDataObject()
	{
		// Each call builds a new, separate data object, whose constructor binds it back to
		// FAX_BROWSER_DEFINITION.
		return new FaxBrowserDataObject();
	}

}
