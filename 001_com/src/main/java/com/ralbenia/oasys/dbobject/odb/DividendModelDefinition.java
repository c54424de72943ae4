package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This Class contains the Data definition which will contain all of the
 * Components of the DividendModel
 */
public final class DividendModelDefinition extends AbstractDataDefinition
{
	/**
	 * Creates a new collection object to store components which forms a
	 * composite component. This object is used while creating the Static
	 * Object of this instance of the class.
	 */
	private static OTCCollection DIVIDEND_MODEL_COLLECTION =
			           new OTCCollection(DividendModelComponents.getCount());
	
	//Static block to fill the collection before the definition is created.
	static
	{
		//Inserts the components in the collection.
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.DEAL, 
				DividendModelComponents.DEAL.getColumnId());
		// These calls list the components in the order they are declared in
		// DividendModelComponents, which is also the order of their numbering there. The
		// collection was sized from DividendModelComponents.getCount(), which is 30. A component
		// added to that class without a matching call here is absent from the collection handed to
		// the definition.
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.TRANSACTION_I_D, 
				DividendModelComponents.TRANSACTION_I_D.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.PRODUCT_CORPUS, 
				DividendModelComponents.PRODUCT_CORPUS.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.DIVIDEND_MODEL, 
				DividendModelComponents.DIVIDEND_MODEL.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.DIVIDENDS_INDEX, 
				DividendModelComponents.DIVIDENDS_INDEX.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.DIVIDENDS_INDEX_ACCESS_CONV, 
				DividendModelComponents.DIVIDENDS_INDEX_ACCESS_CONV.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.DIVIDENDS_INDEX_ACCESS_DAYS, 
				DividendModelComponents.DIVIDENDS_INDEX_ACCESS_DAYS.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.DIVIDENDS_INDEX_ACCESS_CALENDARS, 
				DividendModelComponents.DIVIDENDS_INDEX_ACCESS_CALENDARS.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.DIVIDENDS_INDEX_ACCESS_ROLL_CONV, 
				DividendModelComponents.DIVIDENDS_INDEX_ACCESS_ROLL_CONV.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.MARKET_VALUE_INDEX, 
				DividendModelComponents.MARKET_VALUE_INDEX.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.MKT_VALUE_INDEX_ACCESS_CONVENTION, 
				DividendModelComponents.MKT_VALUE_INDEX_ACCESS_CONVENTION.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.MARKET_VALUE_INDEX_ACCESS_DAYS, 
				DividendModelComponents.MARKET_VALUE_INDEX_ACCESS_DAYS.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.MARKET_VALUE_INDEX_ACCESS_CAL, 
				DividendModelComponents.MARKET_VALUE_INDEX_ACCESS_CAL.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.MARKET_VALUE_INDEX_ACCESS_ROLL, 
				DividendModelComponents.MARKET_VALUE_INDEX_ACCESS_ROLL.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.DIVIDEND_FACTOR, 
				DividendModelComponents.DIVIDEND_FACTOR.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.DIVIDEND_INDEX_ACCESS_FREQUENCY, 
				DividendModelComponents.DIVIDEND_INDEX_ACCESS_FREQUENCY.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.PAYMENT_FREQUENCY, 
				DividendModelComponents.PAYMENT_FREQUENCY.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.FIRST_PERIOD_END_DATE, 
				DividendModelComponents.FIRST_PERIOD_END_DATE.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.LAST_PERIOD_START_DATE, 
				DividendModelComponents.LAST_PERIOD_START_DATE.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.DIVIDENDS_INDEX_ACCESS_IN_ARREARS, 
				DividendModelComponents.DIVIDENDS_INDEX_ACCESS_IN_ARREARS.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.INDEX_ACCESS_OPERABILITY, 
				DividendModelComponents.INDEX_ACCESS_OPERABILITY.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.SPARE_OPERABILITY1, 
				DividendModelComponents.SPARE_OPERABILITY1.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.TYPE_OF_DIVIDEND, 
				DividendModelComponents.TYPE_OF_DIVIDEND.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.DIVIDEND_PAID_ON, 
				DividendModelComponents.DIVIDEND_PAID_ON.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.DIVIDEND_CALC_OPERABILITY, 
				DividendModelComponents.DIVIDEND_CALC_OPERABILITY.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.DIVIDEND_RESET_OPERABILITY, 
				DividendModelComponents.DIVIDEND_RESET_OPERABILITY.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.DIVIDEND_SCHED_OPERABILITY, 
				DividendModelComponents.DIVIDEND_SCHED_OPERABILITY.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.DIVIDEND_TAX_WITHHOLDING, 
				DividendModelComponents.DIVIDEND_TAX_WITHHOLDING.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.DIVIDEND_PAYMENT_DELAY_DAYS, 
				DividendModelComponents.DIVIDEND_PAYMENT_DELAY_DAYS.getColumnId());
		DIVIDEND_MODEL_COLLECTION.insertElementAt (DividendModelComponents.DIVIDEND_SCHEDULING_CORPUS, 
				DividendModelComponents.DIVIDEND_SCHEDULING_CORPUS.getColumnId());
	}
	
	/** This creates a new DividendModel data definition object */
	public static final DividendModelDefinition DIVIDEND_MODEL_DEFINITION =
			               new DividendModelDefinition();
	
	/** Used to construct an object of the class DividendModelDefinition */
	private DividendModelDefinition()
	{
		// DIVIDEND_MODEL_COLLECTION is already filled when this runs only because the static block
		// sits above DIVIDEND_MODEL_DEFINITION. Static initializers run in textual order, so
		// moving the definition field above the block would construct it before any component was
		// inserted.
		super(DIVIDEND_MODEL_COLLECTION);
	}
	
	/** Used to get the table name of this Class */
	public String getTableName ()
	{
		// This shares the constant with DividendModelComponents, so the definition and its
		// non-composite components report the same table name.
		return DividendModelComponents.TABLENAME;
	}
	
	/**
	 * This method gets a count of the components present in this class
	 * @return returns the Count of the Components
	 */
	public int getCount()
	{
	
		// This is the same value that sized DIVIDEND_MODEL_COLLECTION, 30 for this table. It is
		// read from the components class, not counted from the collection.
		return DividendModelComponents.getCount();
	}

	/**
	 * This method will return the Class name of this class
	 * @return returns the Class name of the DividendModelDefinition class
	 */
	public String getClassName()
	{
		// This is a fixed literal, so renaming the class does not change what it returns.
		return "DividendModelDefinition";
	}
	
	/**
	 * This Method is used to get the Data Object related to this particular Class
	 * @return a new DividendModelDataObject
	 */
	public AbstractDataObject getDataObject()
	{
		// Each call returns a new, separate object. Each one is bound to
		// DIVIDEND_MODEL_DEFINITION, the only instance this class creates, since its constructor
		// is private.
		return new DividendModelDataObject();
	}

}
