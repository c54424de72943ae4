package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class reflects the abstract data definition for the StmtCreditProvision
 * table. It is immutable. See the primitive components class defining the
 * columns associated with this abstract data type.
 * 
 */

public final class StmtCreditProvisionDefinition extends AbstractDataDefinition {

	/**
	 * Sized from StmtCreditProvisionComponents.getCount(), which loads that class first, so the
	 * count already includes every declared column.
	 */
	private static OTCCollection STMT_CREDIT_PROVISION_COLLECTION = new OTCCollection(StmtCreditProvisionComponents.getCount());

	static {

		// Each column is inserted at the position given by its column id.

		STMT_CREDIT_PROVISION_COLLECTION.insertElementAt( StmtCreditProvisionComponents.EXTENSION,
				 StmtCreditProvisionComponents.EXTENSION.getColumnId() );
		// Each column's position comes from its getColumnId(), not from where its insert appears
		// in this block.
		STMT_CREDIT_PROVISION_COLLECTION.insertElementAt( StmtCreditProvisionComponents.MASTER_ROLE,
				 StmtCreditProvisionComponents.MASTER_ROLE.getColumnId() );
		STMT_CREDIT_PROVISION_COLLECTION.insertElementAt( StmtCreditProvisionComponents.MNEMONIC,
				 StmtCreditProvisionComponents.MNEMONIC.getColumnId() );
		STMT_CREDIT_PROVISION_COLLECTION.insertElementAt( StmtCreditProvisionComponents.SHELF,
				 StmtCreditProvisionComponents.SHELF.getColumnId() );
		STMT_CREDIT_PROVISION_COLLECTION.insertElementAt( StmtCreditProvisionComponents.STMT_THRESHOLD,
				 StmtCreditProvisionComponents.STMT_THRESHOLD.getColumnId() );
		STMT_CREDIT_PROVISION_COLLECTION.insertElementAt( StmtCreditProvisionComponents.TYPE,
				 StmtCreditProvisionComponents.TYPE.getColumnId() );

	}

	/**
	 * Must stay below the static block. Static initializers run top to bottom, so declared
	 * earlier, the constructor would get the collection before any column was inserted.
	 */
	public static final StmtCreditProvisionDefinition STMT_CREDIT_PROVISION_DEFINITION = new StmtCreditProvisionDefinition();

	/**
	 * Constructor
	 */
	private StmtCreditProvisionDefinition() {

		super(STMT_CREDIT_PROVISION_COLLECTION);

	}

	/**
	 * Returns the underlying table name associated with this data definition.
	 * 
	 * @return the table name.
	 */
	public String getTableName() {

		// Literal table name, not taken from the components class.
		return "StmtCreditProvision";

	}

	/**
	 * Returns the count of components
	 * 
	 * @return the component count
	 */
	public int getCount() {

		return StmtCreditProvisionComponents.getCount();

	}

	/**
	 * Returns the name of the class.
	 * 
	 * @return the class name
	 */
	public String getClassName() {

		return "StmtCreditProvisionDefinition";

	}

	/**
	 * Returns the data object associated with this definition.
	 * 
	 * @return a data object.
	 */
	public AbstractDataObject getDataObject() {

		// Each call returns a new data object.
		return new StmtCreditProvisionDataObject();

	}

}
