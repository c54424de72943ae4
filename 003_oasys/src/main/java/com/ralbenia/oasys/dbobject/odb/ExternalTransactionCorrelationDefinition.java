/*
 * Assembles the ExternalTransactionCorrelation column list during class initialization and
 * publishes it as the singleton EXTERNAL_TRANSACTION_CORRELATION_DEFINITION. Sizing the collection
 * calls the components' getCount, which initializes that class and returns 5. The static block
 * then inserts each component at its column id, and the singleton, declared last, passes the
 * filled collection to the superclass. The definition also reports the table name and column count
 * and creates empty rows.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class represents the collection of AbstractComponents
 * that make up each ExternalTransactionCorrelationDataObject.
 *
 *
**/


public final class ExternalTransactionCorrelationDefinition extends AbstractDataDefinition {

	//--------------------------------------------------------------------------
    private ExternalTransactionCorrelationDefinition()  { 
        // Runs only from the singleton's initializer, which follows the collection and the static
        // block in text order. Moving the singleton above the field would pass null; moving it
        // between the field and the block would pass an empty collection.
        super(EXTERNAL_TRANSACTION_CORRELATION_COLLECTION);
    }

	//--------------------------------------------------------------------------
	private static OTCCollection EXTERNAL_TRANSACTION_CORRELATION_COLLECTION = 
			new OTCCollection(ExternalTransactionCorrelationComponents.getCount());
	static {
		// The inserts follow the components' declaration order, and each index is the component's
		// own column id.
		EXTERNAL_TRANSACTION_CORRELATION_COLLECTION.insertElementAt(
			ExternalTransactionCorrelationComponents.DEAL,
			ExternalTransactionCorrelationComponents.DEAL.getColumnId());
		EXTERNAL_TRANSACTION_CORRELATION_COLLECTION.insertElementAt(
			ExternalTransactionCorrelationComponents.TRANSACTION_I_D,
			ExternalTransactionCorrelationComponents.TRANSACTION_I_D.getColumnId());
		EXTERNAL_TRANSACTION_CORRELATION_COLLECTION.insertElementAt(
			ExternalTransactionCorrelationComponents.EXTERNAL_SYSTEM,
			ExternalTransactionCorrelationComponents.EXTERNAL_SYSTEM.getColumnId());
		EXTERNAL_TRANSACTION_CORRELATION_COLLECTION.insertElementAt(
			ExternalTransactionCorrelationComponents.EXTERNAL_TRADE_NUMBER,
			ExternalTransactionCorrelationComponents.EXTERNAL_TRADE_NUMBER.getColumnId());
		// Leaving out an insert would drop that column from the definition while getCount still
		// counts it.
		EXTERNAL_TRANSACTION_CORRELATION_COLLECTION.insertElementAt(
			ExternalTransactionCorrelationComponents.PRODUCT_CORPUS,
			ExternalTransactionCorrelationComponents.PRODUCT_CORPUS.getColumnId());
	}

	//--------------------------------------------------------------------------
    public static final ExternalTransactionCorrelationDefinition EXTERNAL_TRANSACTION_CORRELATION_DEFINITION 
    		= new ExternalTransactionCorrelationDefinition();

	//--------------------------------------------------------------------------
	public String getTableName() { 
		// Repeats ExternalTransactionCorrelationComponents.TABLENAME; the two must change
		// together.
		return "ExternalTransactionCorrelation";
	}

	//--------------------------------------------------------------------------
	public int getCount() { 
		// Reports the components' final count, 5.
		return ExternalTransactionCorrelationComponents.getCount();
	}

	//--------------------------------------------------------------------------
	public String getClassName() { 
        return "ExternalTransactionCorrelationDefinition";
    }

	//--------------------------------------------------------------------------
	public AbstractDataObject getDataObject() { 
		// Each call returns a new empty row whose constructor points back at this singleton.
		return new ExternalTransactionCorrelationDataObject();
	}


} // end class ExternalTransactionCorrelationDefinition
