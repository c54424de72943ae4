package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * One constant per column of the CreditDefaultObligation table. The constructor is private and
 * only called here, so there are exactly four instances and the count stays at 4 after class
 * setup.
 */
public final class CreditDefaultObligationComponents extends AbstractComponent {

	/**
	 * Must stay above the constants. Static fields initialize in text order, so if it were
	 * declared below them, its "= 0" would run last and turn the count of 4 into 0.
	 */
	private static int COUNT = 0; 
	public final static String TABLENAME = "CreditDefaultObligation";

	private CreditDefaultObligationComponents(String columnName, boolean isKey,
			boolean allowNull, Object dataType, String description,
			boolean isIterable, AbstractDataDefinition dataDefinition) {
		super(COUNT++, columnName, isKey, allowNull, dataType, description,
				isIterable, dataDefinition);
	}

	/**
	 * Ids follow declaration order: DEAL 0, TRANSACTION_I_D 1, TYPE_OF_CHARACTERISTIC 2,
	 * OBLIGATION_CHARACTERISTIC 3.
	 */
	public final static CreditDefaultObligationComponents DEAL =  new CreditDefaultObligationComponents(
			"Deal",             // column name
		    true,        // key
		    false, // allow null
		    new Integer(0),     // data type object
		    "Deal",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditDefaultObligationComponents TRANSACTION_I_D =  new CreditDefaultObligationComponents(
			"TransactionID",             // column name
		    true,        // key
		    false, // allow null
		    new Integer(0),     // data type object
		    "TransactionID",             // description
			false,  // iterable
			null         // data definition
		);
    
	/**
	 * All four columns are keys and none allows null, so rows for one deal and transaction differ
	 * by the two characteristic columns.
	 */
	public final static CreditDefaultObligationComponents TYPE_OF_CHARACTERISTIC =  new CreditDefaultObligationComponents(
			"TypeOfCharacteristic",             // column name
		    true,        // key
		    false, // allow null
		    new String(),     // data type object
		    "TypeOfCharacteristic",             // description
			false,  // iterable
			null         // data definition
		);
    
	public final static CreditDefaultObligationComponents OBLIGATION_CHARACTERISTIC =  new CreditDefaultObligationComponents(
			"ObligationCharacteristic",             // column name
		    true,        // key
		    false, // allow null
		    new String(),     // data type object
		    "ObligationCharacteristic",             // description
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
