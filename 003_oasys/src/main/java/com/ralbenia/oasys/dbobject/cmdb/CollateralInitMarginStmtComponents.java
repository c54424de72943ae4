/*
 * Declares the seventeen column descriptors of the CollateralInitMarginStmt table as static
 * singletons, built through a private constructor, each taking the next value of a shared counter
 * as its column id. Ids follow declaration order, from SHELF at 0 to TRANSACTION_IND_AMT at 16, so
 * getCount reports 17 once the class is initialized. The first four columns form the key and
 * reject null; the others accept null. TRANSACTION_IND_AMT is the only column that is iterable and
 * carries its own data definition, which getTableName consults for composite components.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class CollateralInitMarginStmtComponents extends AbstractComponent
{

	/**
	 * Has to stay above the constants, since static initializers run in textual order and a later
	 * initializer would reset the count to 0 after ids 0 to 16 were taken.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "CollateralInitMarginStmt";
	

	/**
	 * Being private, the constructor limits instances to the constants below; inserting or
	 * reordering one shifts the ids of all that follow it.
	 */
	private CollateralInitMarginStmtComponents(String columnName,
											boolean isKey,
											boolean allowNull,
											Object dataType,
											String description,
											boolean isIterable,
											AbstractDataDefinition dataDefinition)
	{
		
		//Counter starts at 0.
		super(COUNT++, 
					columnName,
					isKey,
					allowNull,
					dataType,
					description,
					isIterable,
					dataDefinition);
	}

	// Cmdb Anchor Table Fields
	// boolean false - not composite object
	public final static CollateralInitMarginStmtComponents SHELF = 
									new CollateralInitMarginStmtComponents("Shelf",
																				true,
																				false,
																				new String(),
																				"Shelf",
																				false,
																				null);

	public final static CollateralInitMarginStmtComponents MNEMONIC = 
									new CollateralInitMarginStmtComponents("Mnemonic",
																				true,
																				false,
																				new String(),
																				"Mnemonic",
																				false,
																				null);

	public final static CollateralInitMarginStmtComponents EXTENSION = 
									new CollateralInitMarginStmtComponents("Extension",
																				true,
																				false,
																				new String(),
																				"Extension",
																				false,
																				null);

	/**
	 * Key column id 3, with a SecurityAgreementEnumeration prototype set to UNDEFINED rather than
	 * a String.
	 */
	public final static CollateralInitMarginStmtComponents TYPE = 
									new CollateralInitMarginStmtComponents("Type",
																				true,
																				false,
																				new SecurityAgreementEnumeration((SecurityAgreementEnumeration.UNDEFINED)),
																				"Type",
																				false,
																				null);

	/**
	 * Column id 4 and the first optional one: isKey is false and allowNull is true for this and
	 * every later constant.
	 */
	public final static CollateralInitMarginStmtComponents PARTY_LEGAL_ENTITY =
									new CollateralInitMarginStmtComponents("PartyLegalEntity",
																				false,
																				true,
																				new String(),
																			  "PartyLegalEntity",
																				false,
																				null);
	public final static CollateralInitMarginStmtComponents COMPANY_NAME= 
									new CollateralInitMarginStmtComponents("CompanyName",
																				false,
																				true,
																				new String(),
																				"CompanyName",
																				false,
																				null);

	public final static CollateralInitMarginStmtComponents COUNTER_PARTY_NAME= 
									new CollateralInitMarginStmtComponents("CounterPartyName",
																				false,
																				true,
																				new String(),
																				"CounterPartyName",
																				false,
																				null);

	public final static CollateralInitMarginStmtComponents CUSTOMER_NAME = 
									new CollateralInitMarginStmtComponents("CustomerName",
																				false,
																				true,
																				new String(),
																				"CustomerName",
																				false,
																				null);


	/**
	 * Id 8; the OTCDate instance is passed as the data type, so this column holds a date rather
	 * than text.
	 */
	public final static CollateralInitMarginStmtComponents M_T_M_MARKET_DATA_DATE= 
									new CollateralInitMarginStmtComponents("MTMMarketDataDate",
																				false,
																				true,
																				new OTCDate(),
																				"MTMMarketDataDate",
																				false,
																				null);

	public final static CollateralInitMarginStmtComponents CONTACT_PERSON = 
									new CollateralInitMarginStmtComponents("ContactPerson",
																				false,
																				true,
																				new String(),
																				"ContactPerson",
																				false,
																				null);

	public final static CollateralInitMarginStmtComponents CONTACT_FAX = 
									new CollateralInitMarginStmtComponents("ContactFax",
																				false,
																				true,
																				new String(),
																				"ContactFax",
																				false,
																				null);

	/**
	 * Id 11; its data type is given by an Integer instance holding 0.
	 */
	public final static CollateralInitMarginStmtComponents TRANSACTION_COUNT = 
									new CollateralInitMarginStmtComponents("TransactionCount",
																				false,
																				true,
																				new Integer(0),
																				"TransactionCount",
																				false,
																				null);

	/**
	 * Ids 12 and 13 pair an OTCMoney amount with a CurrencyEnumeration that starts as UNDEFINED;
	 * ids 14 and 15 repeat the same pattern for the cushion value.
	 */
	public final static CollateralInitMarginStmtComponents TOTAL_MARKET_VALUE =
									new CollateralInitMarginStmtComponents("TotalMarketValue",
																				false,
																				true,
																				new OTCMoney(),
																				"TotalMarketValue",
																				false,
																				null);

	public final static CollateralInitMarginStmtComponents TOTAL_MARKET_VALUE_CURRENCY = 
									new CollateralInitMarginStmtComponents("TotalMarketValueCurrency",
																				false,
																				true,
																				new CurrencyEnumeration((CurrencyEnumeration.UNDEFINED)),
																				"TotalMarketValueCurrency",
																				false,
																				null);

	public final static CollateralInitMarginStmtComponents TOTAL_CUSHION_VALUE =
									new CollateralInitMarginStmtComponents("TotalCushionValue",
																				false,
																				true,
																				new OTCMoney(),
																				"TotalCushionValue",
																				false,
																				null);

	public final static CollateralInitMarginStmtComponents TOTAL_CUSHION_VALUE_CURRENCY = 
									new CollateralInitMarginStmtComponents("TotalCushionValueCurrency",
																				false,
																				true,
																				new CurrencyEnumeration((CurrencyEnumeration.UNDEFINED)),
																				"TotalCushionValueCurrency",
																				false,
																				null);

	/**
	 * Id 16, the only constant with isIterable true and a non-null definition, the shared
	 * TransactionIndAmtDefinition instance; reading that field may initialize
	 * TransactionIndAmtDefinition while this class is still initializing. Its prototype is a new
	 * TransactionIndAmtDataObject.
	 */
	public final static CollateralInitMarginStmtComponents TRANSACTION_IND_AMT
									= new CollateralInitMarginStmtComponents("TransactionIndAmt",
																		false,
																		true,
																		new TransactionIndAmtDataObject(),
																		"TransactionIndAmt",
																		true,
																		TransactionIndAmtDefinition.TRANSACTION_IND_AMT_DEFINITION);

	
	/**
	 * Stays at 17 after class initialization, because no instance can be built outside the
	 * constant declarations.
	 */
	public static int getCount()
	{
		return COUNT;
	}

	
	/**
	 * Non-composite components answer with TABLENAME; among these constants only
	 * TRANSACTION_IND_AMT supplies a definition that the composite branch can read.
	 */
	public String getTableName()
	{
		//Composite components take the table name of their own data definition
		if (isComposite() == false) {
			return TABLENAME;
		}
		else
		{
			return this.getDataDefinition().getTableName();
		}
	}
}
