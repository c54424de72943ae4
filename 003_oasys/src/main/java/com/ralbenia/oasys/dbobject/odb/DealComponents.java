/*
 * Declares the columns of the Deal table as numbered constants. Each constructor call takes the
 * next value of COUNT, so DEAL through TRANSACTION_TABLE receive 0 to 8 in declaration order, and
 * getCount() returns 9 after initialization. Column types are given as instances, such as Integer,
 * String, a Timestamp built from 0 milliseconds, or an enumeration set to UNDEFINED.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.DealEnumeration;
import com.ralbenia.oasys.util.primitive.RoleEnumeration;

public final class DealComponents extends AbstractComponent {
	
	private static int COUNT = 0;
	
	private DealComponents(
		String name,
		boolean isKey,
		boolean isNullable,
		Object type,
		String legacyName,
		boolean isInCollection,
		AbstractDataDefinition componentDefinition
		) {
			
		super(COUNT++, name, isKey, isNullable, type, legacyName, isInCollection, componentDefinition);
	}
		
	public static final String TABLENAME = "Deal";

	/**
	 * A plain column reports the Deal table. A composite column reports the table of its own data
	 * definition instead, so nested columns are named by their own table.
	 */
	public String getTableName()   {
		if (!isComposite())   {
			return TABLENAME;
		}
		else   {
			return getDataDefinition().getTableName();
		}
	}

	public static final DealComponents DEAL = 
		new DealComponents(
			"Deal",
			true,
			false,
			new Integer(0),
			"Deal",
			false,
			null
		);

	public static final DealComponents TYPE = 
		new DealComponents(
			"Type",
			false,
			true,
			new DealEnumeration(DealEnumeration.UNDEFINED),
			"Type",
			false,
			null
		);

	public static final DealComponents DEAL_NAME = 
		new DealComponents(
			"DealName",
			false,
			true,
			new String(),
			"DealName",
			false,
			null
		);

	public static final DealComponents FIRM_ROLE = 
		new DealComponents(
			"FirmRole",
			false,
			true,
			new RoleEnumeration(RoleEnumeration.UNDEFINED),
			"FirmRole",
			false,
			null
		);

	public static final DealComponents LAST_MODIFIED = 
		new DealComponents(
			"LastModified",
			false,
			true,
			new java.sql.Timestamp(0),
			"LastModified",
			false,
			null
		);
		
	public static final DealComponents LAST_MODIFIED_TIME_ZONE = 
		new DealComponents(
			"LastModifiedTimeZone",
			false,
			true,
			new String(),
			"LastModifiedTimeZone",
			false,
			null
		);
		
	public static final DealComponents C_R_C = 
		new DealComponents(
			"CRC",
			false,
			true,
			new Integer(0),
			"CRC",
			false,
			null
		);

	public static final DealComponents QUEUE_NAME = 
		new DealComponents(
			"QueueName",
			false,
			true,
			new String(),
			"QueueName",
			false,
			null
		);

	/**
	 * The only column here flagged as in a collection and carrying a definition. Its type is a new
	 * TransactionTableDataObject, so initializing DealComponents also initializes the transaction
	 * table classes it references.
	 */
	public static final DealComponents TRANSACTION_TABLE = 
		new DealComponents(
			"TransactionTable",
			false,
			true,
			new TransactionTableDataObject(),
			"TransactionTable",
			true,
			TransactionTableDefinition.TRANSACTION_TABLE_DEFINITION
		);

		public static int getCount() {
			return COUNT;
		}
}
