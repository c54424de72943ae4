/*
 * Builds the ExpectedValue column list once, during class initialization, and wraps it in the
 * singleton EXPECTED_VALUE_DEFINITION. The collection is sized from
 * ExpectedValueComponents.getCount, which initializes that class and yields 7. The static block
 * then inserts each constant at its column id. Only after that does the singleton's constructor
 * pass the filled collection to the superclass.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class represents the collection of AbstractComponents
 * that make up each ExpectedValueDataObject.
 *
 *
**/


public final class ExpectedValueDefinition extends AbstractDataDefinition {

	//--------------------------------------------------------------------------
    private ExpectedValueDefinition()  { 
        // Relies on text order: EXPECTED_VALUE_DEFINITION is declared after the collection and the
        // static block, so the collection is already filled when this runs. Declaring the
        // singleton first would pass null.
        super(EXPECTED_VALUE_COLLECTION);
    }

	//--------------------------------------------------------------------------
	private static OTCCollection EXPECTED_VALUE_COLLECTION = 
			new OTCCollection(ExpectedValueComponents.getCount());
	static {
		// The inserts follow the declaration order in ExpectedValueComponents, and each index
		// comes from the component's own getColumnId.
		EXPECTED_VALUE_COLLECTION.insertElementAt(
			ExpectedValueComponents.DEAL,
			ExpectedValueComponents.DEAL.getColumnId());
		EXPECTED_VALUE_COLLECTION.insertElementAt(
			ExpectedValueComponents.TRANSACTION_I_D,
			ExpectedValueComponents.TRANSACTION_I_D.getColumnId());
		EXPECTED_VALUE_COLLECTION.insertElementAt(
			ExpectedValueComponents.SALESMAN,
			ExpectedValueComponents.SALESMAN.getColumnId());
		EXPECTED_VALUE_COLLECTION.insertElementAt(
			ExpectedValueComponents.EXPECTED_VALUE_DATE,
			ExpectedValueComponents.EXPECTED_VALUE_DATE.getColumnId());
		EXPECTED_VALUE_COLLECTION.insertElementAt(
			ExpectedValueComponents.AMOUNT,
			ExpectedValueComponents.AMOUNT.getColumnId());
		EXPECTED_VALUE_COLLECTION.insertElementAt(
			ExpectedValueComponents.TYPE,
			ExpectedValueComponents.TYPE.getColumnId());
		EXPECTED_VALUE_COLLECTION.insertElementAt(
			ExpectedValueComponents.CURRENCY,
			ExpectedValueComponents.CURRENCY.getColumnId());
	}

	//--------------------------------------------------------------------------
    public static final ExpectedValueDefinition EXPECTED_VALUE_DEFINITION 
    		= new ExpectedValueDefinition();

	//--------------------------------------------------------------------------
	public String getTableName() { 
		// Repeats ExpectedValueComponents.TABLENAME; the two literals must change together.
		return "ExpectedValue";
	}

	//--------------------------------------------------------------------------
	public int getCount() { 
		return ExpectedValueComponents.getCount();
	}

	//--------------------------------------------------------------------------
	public String getClassName() { 
        return "ExpectedValueDefinition";
    }

	//--------------------------------------------------------------------------
	public AbstractDataObject getDataObject() { 
		// Returns a new empty row on each call; its constructor ties it back to this singleton.
		return new ExpectedValueDataObject();
	}


} // end class ExpectedValueDefinition
