/*
 * Defines the five column descriptors of the ExternalTransactionCorrelation table, numbered 0 to 4
 * in declaration order through the shared COUNT. DEAL, TRANSACTION_I_D, EXTERNAL_SYSTEM and
 * EXTERNAL_TRADE_NUMBER are key columns that disallow null. PRODUCT_CORPUS is the only nullable,
 * non-key column. The matching definition sizes its collection from getCount, which is 5 after
 * initialization.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * This class represents each of the components of the
 * data object "ExternalTransactionCorrelation."
 *
**/

public final class ExternalTransactionCorrelationComponents extends AbstractComponent {

	/**
	 * Declared before the constants so that its initializer to 0 runs first. Otherwise it would
	 * wipe out the count the constructors had built.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "ExternalTransactionCorrelation";

	//--------------------------------------------------------------------------
    private ExternalTransactionCorrelationComponents(
            String          columnName, 
            boolean         isKey,
            boolean         allowNull,
            Object          dataType, 
            String          description,
            boolean         isIterable,
            AbstractDataDefinition dataDefinition)  {
        // Numbers are handed out by post-increment, so EXTERNAL_SYSTEM gets 2 and PRODUCT_CORPUS
        // gets 4.
        super(COUNT++, columnName, isKey, allowNull,
        	  dataType, description, isIterable, dataDefinition);
    }


	//--------------------------------------------------------------------------
    public static final ExternalTransactionCorrelationComponents DEAL = new ExternalTransactionCorrelationComponents(
			"Deal",
			true,
			false,
			new Integer(0),
			"Deal",
			false,
			null);
	public static final ExternalTransactionCorrelationComponents TRANSACTION_I_D = new ExternalTransactionCorrelationComponents(
			"TransactionID",
			true,
			false,
			new Integer(0),
			"TransactionID",
			false,
			null);
	public static final ExternalTransactionCorrelationComponents EXTERNAL_SYSTEM = new ExternalTransactionCorrelationComponents(
			"ExternalSystem",
			true,
			false,
			new String(),
			"ExternalSystem",
			false,
			null);
	public static final ExternalTransactionCorrelationComponents EXTERNAL_TRADE_NUMBER = new ExternalTransactionCorrelationComponents(
			"ExternalTradeNumber",
			true,
			false,
			new String(),
			"ExternalTradeNumber",
			false,
			null);
	/**
	 * Its sample dataType is an Integer, matching the cast in getProductCorpus.
	 */
	public static final ExternalTransactionCorrelationComponents PRODUCT_CORPUS = new ExternalTransactionCorrelationComponents(
			"ProductCorpus",
			false,
			true,
			new Integer(0),
			"ProductCorpus",
			false,
			null);

	//--------------------------------------------------------------------------
    public static int getCount() { return COUNT; }

	//--------------------------------------------------------------------------
    public String getTableName() { 
		// Composite components take the table name from their definition; every constant here
		// passes null as that definition.
		if (!isComposite()) {
			return TABLENAME;
		} else {
			return getDataDefinition().getTableName();
		}
	}

} // end class ExternalTransactionCorrelationComponents
