/*
 * Defines the seven column descriptors of the ExpectedValue table as static instances, numbered 0
 * to 6 in declaration order through the shared COUNT, which ends at 7. The first four, DEAL,
 * TRANSACTION_I_D, SALESMAN and EXPECTED_VALUE_DATE, are key columns that disallow null. AMOUNT,
 * TYPE and CURRENCY are nullable non-keys. ExpectedValueDefinition sizes its collection from
 * getCount and places each constant at its column id.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

/**
 * This class represents each of the components of the
 * data object "ExpectedValue."
 *
**/

public final class ExpectedValueComponents extends AbstractComponent {

	/**
	 * Must come before the constants so that its initializer to 0 runs before the constructors
	 * increment it. Declared later, it would be reset to 0 after they had run.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "ExpectedValue";

	//--------------------------------------------------------------------------
    private ExpectedValueComponents(
            String          columnName, 
            boolean         isKey,
            boolean         allowNull,
            Object          dataType, 
            String          description,
            boolean         isIterable,
            AbstractDataDefinition dataDefinition)  {
        // Post-increment gives this instance the current count and then advances it: DEAL gets 0,
        // SALESMAN 2 and CURRENCY 6.
        super(COUNT++, columnName, isKey, allowNull,
        	  dataType, description, isIterable, dataDefinition);
    }


	//--------------------------------------------------------------------------
    public static final ExpectedValueComponents DEAL = new ExpectedValueComponents(
			"Deal",
			true,
			false,
			new Integer(0),
			"Deal",
			false,
			null);
	public static final ExpectedValueComponents TRANSACTION_I_D = new ExpectedValueComponents(
			"TransactionID",
			true,
			false,
			new Integer(0),
			"TransactionID",
			false,
			null);
	public static final ExpectedValueComponents SALESMAN = new ExpectedValueComponents(
			"Salesman",
			true,
			false,
			new String(),
			"Salesman",
			false,
			null);
	/**
	 * Fourth key part. Because the key spans deal, transaction, salesman and date, rows that share
	 * a deal and a transaction are told apart by salesman or date.
	 */
	public static final ExpectedValueComponents EXPECTED_VALUE_DATE = new ExpectedValueComponents(
			"ExpectedValueDate",
			true,
			false,
			new OTCDate(),
			"ExpectedValueDate",
			false,
			null);
	/**
	 * First nullable, non-key column; its sample is an empty OTCMoney.
	 */
	public static final ExpectedValueComponents AMOUNT = new ExpectedValueComponents(
			"Amount",
			false,
			true,
			new OTCMoney(),
			"Amount",
			false,
			null);
	public static final ExpectedValueComponents TYPE = new ExpectedValueComponents(
			"Type",
			false,
			true,
			new String(),
			"Type",
			false,
			null);
	public static final ExpectedValueComponents CURRENCY = new ExpectedValueComponents(
			"Currency",
			false,
			true,
			new CurrencyEnumeration( CurrencyEnumeration.UNDEFINED ),
			"Currency",
			false,
			null);

	//--------------------------------------------------------------------------
    public static int getCount() { return COUNT; }

	//--------------------------------------------------------------------------
    public String getTableName() { 
		// Non-composite components answer with the fixed TABLENAME; every constant here passes
		// null as its data definition.
		if (!isComposite()) {
			return TABLENAME;
		} else {
			return getDataDefinition().getTableName();
		}
	}

} // end class ExpectedValueComponents
