package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * One constant per column of the CreditDefaultEvent table. The constructor is private and only
 * called here, so after class setup there are exactly three instances and the count stays at 3.
 */
public final class CreditDefaultEventComponents extends AbstractComponent {

	/**
	 * Must stay above the constants. Static fields initialize in text order, so if it were
	 * declared below them, its "= 0" would run last and reset the count from 3 to 0.
	 */
	private static int COUNT = 0; 
	public final static String TABLENAME = "CreditDefaultEvent";

	private CreditDefaultEventComponents(String columnName, boolean isKey,
			boolean allowNull, Object dataType, String description,
			boolean isIterable, AbstractDataDefinition dataDefinition) {
		super(COUNT++, columnName, isKey, allowNull, dataType, description,
				isIterable, dataDefinition);
	}

	/**
	 * Column ids follow declaration order: DEAL 0, TRANSACTION_I_D 1, CREDIT_EVENT 2. Moving a
	 * constant renumbers the ones after it.
	 */
	public final static CreditDefaultEventComponents DEAL =  new CreditDefaultEventComponents(
			"Deal",             // column name
		    true,        // key
		    false, // allow null
		    new Integer(0),     // data type object
		    "Deal",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditDefaultEventComponents TRANSACTION_I_D =  new CreditDefaultEventComponents(
			"TransactionID",             // column name
		    true,        // key
		    false, // allow null
		    new Integer(0),     // data type object
		    "TransactionID",             // description
			false,  // iterable
			null         // data definition
		);
    
	/**
	 * All three columns are keys and none allows null.
	 */
	public final static CreditDefaultEventComponents CREDIT_EVENT =  new CreditDefaultEventComponents(
			"CreditEvent",             // column name
		    true,        // key
		    false, // allow null
		    new String(),     // data type object
		    "CreditEvent",             // description
			false,  // iterable
			null         // data definition
		);
    
	
	public static int getCount() {
		return COUNT;
	}

	/**
	 * Composite components take the table name from their data definition. Every constant here is
	 * built with a null definition.
	 */
	public String getTableName() {
		if (!isComposite()) {
		    return TABLENAME;
		} else {
			return getDataDefinition().getTableName();
		}	
	}

}
