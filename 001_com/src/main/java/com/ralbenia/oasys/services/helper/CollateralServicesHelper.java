package com.ralbenia.oasys.services.helper;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralInitMarginStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralInitMarginStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtTxnMarkComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtTxnMarkDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionIndAmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkComponents;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkDataObject;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.primitive.CalendarEnumeration;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DataFormatter;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Collections;
import java.util.Comparator;

/**
 * Static helpers that copy fields from a collateral portfolio object into MTM and initial margin
 * statement objects, plus date, name and temp-file utilities. Each instance holds a DataManager
 * that it shares with the superclass.
 */
public class CollateralServicesHelper extends AbstractServicesHelper
{
    private static final Class CLASS = CollateralServicesHelper.class;
    private DataManager dataManager = null;

    static
    {
        // Registers this class with the log manager once, at class load, before any logging call
        // made by this class.
        OTCLogManager.registerClass(CLASS);
    }

    /**
     * A DBConnectionFailedException from the DataManager constructor propagates, so no helper is
     * built without one.
     */
    public CollateralServicesHelper() throws DBConnectionFailedException
    {
        dataManager = new DataManager();
        // The superclass reads the same DataManager instance through its own field.
        super.dataManager = dataManager;
    }

    public static void assertConditionMet(boolean condition, String msg)
		                                          throws CollateralServicesException
    {
        // Throws only when the condition is false. The wrapped exception always says "condition
        // not met", so msg is what tells pre- and post-condition failures apart.
        if (false == condition)
            throw new CollateralServicesException(new Exception("condition not met"),msg);
    }

    public static void assertPreConditionMet(boolean condition) 
		                                         throws CollateralServicesException
    {
        assertConditionMet(condition,"pre condition not met");
    }

    public static void assertPostConditionMet(boolean condition)
		                                          throws CollateralServicesException
    {
        assertConditionMet(condition,"post condition not met");
    }

    public static String printDateUS(Object object)
    {
	// A new formatter is made on every call, so no formatter instance is shared between calls.
	DataFormatter formatter = new DataFormatter();
	return formatter.print(object);
    }

    /**
     * Get the number of business days between the start and the end date.
     * Returns 1 when the start date is not before the end date.
     * @param startDate OTCDate
     * @param endDate OTCDate
     * @param cal CalendarEnumeration the calendar to use, NYBANK if null
     * @return Integer the number of Business days between the dates
     */
    public static Integer getBusinessDays(OTCDate startDate, OTCDate endDate, 
			                  CalendarEnumeration cal)
    {
        // A start date on or after the end date returns 1 without consulting the calendar, so
        // equal dates give 1, not 0.
        if(startDate.printAsInteger().intValue() >=  
			              endDate.printAsInteger().intValue())
        {
            return new Integer(1); 
	}

        OTCDate _startDate = null;
        try
        {
            // The loop advances these copies, built from the string form, and compares them
            // against the caller's endDate.
            _startDate = new OTCDate(startDate.toString());
        }
        catch(ParseException parseEx)
        {
            OTCLogManager.error(CLASS,"Failed - Unable to create OTCDate.",parseEx);
            parseEx.printStackTrace();
        }

        OTCDate _endDate = null;
        try
        {
            _endDate = new OTCDate(endDate.toString());
        }
        catch(ParseException parseEx)
        {
            OTCLogManager.error(CLASS,"Failed - Unable to create OTCDate.",parseEx);
            parseEx.printStackTrace();
        }

        int loopCount = 0;
        // The count starts at 1 and adds one for each business day in [start, end). Example: start
        // Monday, end Wednesday, both weekdays ordinary business days: Monday and Tuesday count,
        // giving 3.
        int count = 1;
        // A null calendar means NYBANK.
        CalendarEnumeration calendar = cal != null ? cal : CalendarEnumeration.NYBANK;

        // at most 100 days are examined
        while(_startDate.printAsInteger().intValue() < endDate.printAsInteger().intValue() && ++loopCount <= 100)
        {
            if(_startDate.isBusinessDate(calendar))
            {
                count++;
	    }

            _startDate = _startDate.addDays(1);
        }

        return new Integer(count);
    }

    protected void setClass()
    {
    }
    
	  /**
	   * Deletes temporary file from file system
	   * @param filename            -- name of the file to delete
	   */
	   public static void deleteTempFile(String filename)
	   {
	       // A null or empty name is a no-op.
	       if(filename ==  null || filename.length() < 1)
	           return;
	       // Failure is never reported. File.delete returns false on failure and any exception is
	       // swallowed, so the caller cannot tell whether the file is gone.
	       try
	       {
              (new File(filename)).delete();
	       }
	       catch(Exception e)
	       {
	           //do nothing.
	       }
	   }

	   /**
	   * Deletes temporary Files from file system
	   * @param filenames           -- names of the files to delete
	   */
	   public static void deleteTempFiles(OTCCollection filenames)
	   {
	       if(filenames ==  null || filenames.size() < 1)
	           return;
	       for(int i=0; i<filenames.size(); i++)
	       {
	           // Every element must be a String. The cast sits outside deleteTempFile's try, so
	           // any other type ends the loop with a ClassCastException and the remaining files
	           // are left.
	           deleteTempFile((String)filenames.elementAt(i));
	       }
	   }


	/**
	* Shorten the name of basic amount basis.
	* i.e. CREDIT_BASED_AMOUNT will be shortened to CRE_BSD_AMT
	*
	* @param basicAmtBasicName name to be shortened
	* @return String short name
	*/
	public static String shortenNameBasicAmtBasis(String basicAmtBasicName)
	{
		OTCLogManager.debug(CLASS,"Info - Entering shortenNameBasicAmtBasis()");

		String shortName = null;

		// basicAmtBasicName must not be null. Matching ignores case, so "credit_based_amount" also
		// gives "CRE_BSD_AMT".
		if(basicAmtBasicName.compareToIgnoreCase("CREDIT_BASED_AMOUNT") == 0)
		{
		  shortName = "CRE_BSD_AMT";
		}
		else if(basicAmtBasicName.compareToIgnoreCase("SCHEDULED_AMOUNT") == 0)
		{
			shortName = "SCHED_AMT";
		}
		else if(basicAmtBasicName.compareToIgnoreCase("SPECIFIED_AMOUNT") == 0)
		{
			shortName = "SPEC_AMT";
		}
		else if(basicAmtBasicName.compareToIgnoreCase("PERCENTAGE_OF_NOTIONAL") == 0)
		{
			shortName = "%_NOTIONAL";
		}
		else if(basicAmtBasicName.compareToIgnoreCase("VOLATILITY_BASED_STD_DEV") == 0)
		{
		  shortName = "VOL_BSD_DEV";
		}
		else
		{
			// Unknown names give a single space, never null, so the result can be printed without
			// a null check.
			shortName = " ";
		}

		OTCLogManager.debug(CLASS, "Info - Complete shortenNameBasicAmtBasis()");
		return shortName;
	}


	/**
	* Adhoc sorting of records by operations file.
	*
	* @param col OTCCollection The collection of records to sort
	* @param obj StmtTxnMarkDataObject The StmtTxnMarkDataObject for which the records are sorted
	* @return void
	*/
	public static void doAdhocSort(OTCCollection col, StmtTxnMarkDataObject obj)
	{
		// obj is never read. Its type only selects this overload. Collections.sort is stable, so
		// records with the same operations file keep their input order.
		Collections.sort(col, new Comparator()
		                                 			{
        		                             			public int compare(Object dataObj1, Object dataObj2)
                        		             			{
						                                 int retv = 0;

                						                 StmtTxnMarkDataObject stmDataObj1 = (StmtTxnMarkDataObject)dataObj1;
                        			        	         StmtTxnMarkDataObject stmDataObj2 = (StmtTxnMarkDataObject)dataObj2;

                        	                		         String opsFile1 = stmDataObj1.getOperationsFile();
                                                			String opsFile2 = stmDataObj2.getOperationsFile();

		                                                	// A record with no operations file sorts ahead of
		                                                	// one that has one.
		                                                	if(opsFile1 == null)
                		                            		{
				                                               retv = (opsFile2 == null) ? 0 : -1;
                        	                    			}
			                                                else if(opsFile2 == null)
                        			                        {
                                			                      retv = 1;
		                                                   	}
                		                                   	else
                                		                	{
			                                                      // String.compareTo is case-sensitive and compares
			                                                      // UTF-16 code units, so "B" sorts before "a".
			                                                      int retComp = opsFile1.compareTo(opsFile2);

                        	                        			if(retComp < 0)
			                                                      {
                                			                           retv = -1;
                        				                 }
			                                                      else if(retComp > 0)
                        	                				{
		                                                               retv = 1;
                                				              	}
                			                                      else
			                                                      {
                                			                           retv = 0;
						                 }
    							                  }

							         return retv;
							 }
					             }
					   );
					}


	/**
	* Adhoc sorting of records by operations file.
	*
	* @param col OTCCollection The collection of records to sort
	* @param obj TransactionIndAmtDataObject The TransactionIndAmtDataObject for which the records are sorted
	* @return void
	*/
	public static void doAdhocSort(OTCCollection col, TransactionIndAmtDataObject obj)
	{
		// Same ordering rules as the StmtTxnMarkDataObject overload. obj only selects this
		// overload.
		Collections.sort(col, new Comparator()
	                                 			{
        	                                		public int compare(Object dataObj1, Object dataObj2)
                	                                	{
				                                      int retv = 0;

								TransactionIndAmtDataObject tiaDataObj1 = (TransactionIndAmtDataObject)dataObj1;
								TransactionIndAmtDataObject tiaDataObj2 = (TransactionIndAmtDataObject)dataObj2;

								String opsFile1 = tiaDataObj1.getOperationsFile();
								String opsFile2 = tiaDataObj2.getOperationsFile();

								if(opsFile1 == null)
								{
									retv = (opsFile2 == null) ? 0 : -1;
								}
								else if(opsFile2 == null)
								{
									retv = 1;
								}
								else
								{
									int retComp = opsFile1.compareTo(opsFile2);

									if(retComp < 0)
									{
										retv = -1;
									}
									else if(retComp > 0)
									{
										retv = 1;
									}
									else
									{
										retv = 0;
									}
								}
								return retv;
							}
						   }
					);
					}


	/**
	* Adhoc sorting of records by effective date.
	*
	* @param col OTCCollection The collection of records to sort
	* @param obj CashPositionDataObject The CashPositionDataObject for which the records are sorted
	* @return void
	*/
	public static void doAdhocSort(OTCCollection col, CashPositionDataObject obj )
	{
                // Sorts ascending by effective date. Every record must have a non-null effective
                // date, or intValue() throws a NullPointerException. The sort is stable for equal
                // dates.
                Collections.sort(col, new Comparator()
        					     {
                					public int compare(Object dataObj1, Object dataObj2)
                					{
                                              			CashPositionDataObject cs0 = (CashPositionDataObject)dataObj1;
                                                               	CashPositionDataObject cs1 = (CashPositionDataObject)dataObj2;

                                                               	Integer date0 = cs0.getEffectiveDate();
                                                               	Integer date1 = cs1.getEffectiveDate();

                                                               	// Explicit comparisons rather than date0 - date1
                                                               	// avoid int overflow in the result.
                                                               	if(date0.intValue() < date1.intValue())
                                                               	{
                                                            		return -1;
                                                               	}
                                                               	else if(date0.intValue() > date1.intValue())
                                                               	{
                                                        		return 1;
                                                               	}
								
                                                               	return 0;
                                        		}
                                      		    }
						   );
	}


	/**
	* Set the counter party name for the Initial Margin Statement.
	*
	* @param imObj Initial Margin data object for which the counter party name needs to be set.
	* @param cpDataObj Collateral Portfolio data object containing the counter party name.
	* @return void
	*/
	public static void getInitMarginCounterPartyName(CollateralInitMarginStmtDataObject imObj,
                                                         CollateralPortfolioDataObject cpDataObj)
	{
		OTCLogManager.debug(CLASS, "Info - Entering getInitMarginCounterPartyName()");


		// A null name is copied as null and overwrites any name already on imObj.
		String counterPartyName = (String)cpDataObj.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME);

		imObj.setValue(CollateralInitMarginStmtComponents.COUNTER_PARTY_NAME, counterPartyName);

		OTCLogManager.debug(CLASS, "Info - Complete getInitMarginCounterPartyName()");

	}

  /**
   * Convert Integer date to US format string.
   * @param integerDate Integer
   * @return String US string format
   */
  public static String convertIntegerDateToUSFormatString(Integer integerDate)
  {
    return CollateralServicesHelper.convertIntegerDateToUSFormatString(integerDate, false);
  }

  /**
   * Convert Integer date to US format string.
   * @param integerDate Integer
   * @param bFullYear     boolean - if set then use MM/dd/yyyy format otherwise the default US format
   * @return String US string format, null for a null or zero date
   */
  public static String convertIntegerDateToUSFormatString(Integer integerDate, boolean bFullYear) {
    String stringDate = null;
    // The result is null for a null date, a zero date, or a date that cannot be parsed.
    if (integerDate != null) {
      if (integerDate.intValue() != 0) {
        OTCDate otcIntegerDate = null;
        try {
          // A parse failure is logged and ends in a null result rather than an exception.
          otcIntegerDate = new OTCDate(integerDate.toString());
        } catch (ParseException parseEx) {
          OTCLogManager.error(CLASS, "Failed - Unable to convert integerDate from integer to OTCDate.", parseEx);
          parseEx.printStackTrace();
        }
        if (otcIntegerDate != null) {
          if (! bFullYear) {
            stringDate = new String(CollateralServicesHelper.printDateUS(otcIntegerDate));
          } else {
            // Forces a four-digit year. The other branch leaves the year format to DataFormatter.
            stringDate = otcIntegerDate.print("MM/dd/yyyy");
          }
        } else {
          stringDate = null;
        }
      } else {
        stringDate = null;
      }
    } else {
      stringDate = null;
    }
    return stringDate;
  }
	
	/**
	* Set the total market value for the MTM Statement.
	*
	* @param mtmObj Collateral MTM data object for which the total market value needs to be set.
	* @param cpDataObj Collateral Portfolio data object containing the exposure.
	* @return void
	*/
	public static void getMTMTotalMarketValue(CollateralMTMStmtDataObject mtmObj, 
                                                  CollateralPortfolioDataObject cpDataObj)
	{
		OTCLogManager.debug(CLASS, "Info - Entering getMTMTotalMarketValue()");

		BigDecimal totalMarketValue = null;
		
		totalMarketValue = (BigDecimal)cpDataObj.getValue(CollateralPortfolioComponents.EXPOSURE);			 	

		// A null exposure leaves TOTAL_MARKET_VALUE as it was on mtmObj. The counter party
		// methods, by contrast, overwrite with null.
		if(totalMarketValue != null)
		{
		  mtmObj.setValue(CollateralMTMStmtComponents.TOTAL_MARKET_VALUE, totalMarketValue);
		}

		CurrencyEnumeration totalMarketValueCurrency = null;

		totalMarketValueCurrency = (CurrencyEnumeration)cpDataObj.getValue(CollateralPortfolioComponents.EXPOSURE_CURRENCY);

		// A null exposure currency is written as USD.
		if(totalMarketValueCurrency != null)
		{
		  mtmObj.setValue(CollateralMTMStmtComponents.TOTAL_MARKET_VALUE_CURRENCY, totalMarketValueCurrency);
		}
		else
		{
			totalMarketValueCurrency = CurrencyEnumeration.USD;
			mtmObj.setValue(CollateralMTMStmtComponents.TOTAL_MARKET_VALUE_CURRENCY, totalMarketValueCurrency);
		}

		OTCLogManager.debug(CLASS, "Info - Complete getMTMTotalMarketValue()");
	}
	

	/**
	* Get the total transaction mark cushion amount and transaction count for the MTM Statement.
	*
	* @param mtmObj Collateral MTM data object for which the cushion value needs to be set.
	* @param cpDataObj Collateral Portfolio data object containing the cushion value within the transaction mark collection.
	* @return void
	*/
	public static void getMTMTransactionMarks(CollateralMTMStmtDataObject mtmObj,
						    		          CollateralPortfolioDataObject cpDataObj)
	{
		OTCLogManager.debug(CLASS, "Info - Entering getMTMTransactionMarks()");

		OTCCollection cpTMarkResultColl = new OTCCollection();

		// If TRANSACTION_MARK is null, nothing is written, and mtmObj keeps its previous count,
		// marks and cushion totals.
		cpTMarkResultColl = (OTCCollection)cpDataObj.getValue(CollateralPortfolioComponents.TRANSACTION_MARK);

		BigDecimal totalCushionValue = null;

		CurrencyEnumeration totalCushionValueCurrency = null;
		
		if(cpTMarkResultColl != null)
		{
			Integer transactionCount = new Integer(cpTMarkResultColl.size());
			
			// The count covers every mark, including those without a cushion value.
			mtmObj.setValue(CollateralMTMStmtComponents.TRANSACTION_COUNT, transactionCount);
			
			TransactionMarkDataObject tMarkDataObj = new TransactionMarkDataObject();
			
			OTCCollection stmtTxnMarks = null;
			
			stmtTxnMarks = new OTCCollection();

			for(int i=0; i<cpTMarkResultColl.size(); i++)
			{
				// Every element must be a TransactionMarkDataObject.
				tMarkDataObj = (TransactionMarkDataObject)cpTMarkResultColl.elementAt(i);

				String shelf = (String)tMarkDataObj.getValue(TransactionMarkComponents.SHELF);
	
				String mnemonic = (String)tMarkDataObj.getValue(TransactionMarkComponents.MNEMONIC);

				String extension = (String)tMarkDataObj.getValue(TransactionMarkComponents.EXTENSION);
  
				SecurityAgreementEnumeration saType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
	
				// TYPE and PRODUCT_CLASS end up as read from the mark, null included.
				saType = (SecurityAgreementEnumeration)tMarkDataObj.getValue(TransactionMarkComponents.TYPE);
      
				String operationsFile = (String)tMarkDataObj.getValue(TransactionMarkComponents.OPERATIONS_FILE);
      
				ProductClassEnumeration productClass = new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED);
  
				productClass =   (ProductClassEnumeration)tMarkDataObj.getValue(TransactionMarkComponents.PRODUCT_CLASS);

				String customerRef = (String)tMarkDataObj.getValue(TransactionMarkComponents.CUSTOMER_REFERENCE);

				BigDecimal notional = null;

				notional = (BigDecimal)tMarkDataObj.getValue(TransactionMarkComponents.NOTIONAL);
	
				CurrencyEnumeration notionalCurrency = null;
	
				notionalCurrency = (CurrencyEnumeration)tMarkDataObj.getValue(TransactionMarkComponents.CURRENCY);

				// A missing notional currency is stored as USD. The other copied fields keep null.
				if(notionalCurrency == null)
				{
					notionalCurrency = CurrencyEnumeration.USD;
				}

				Integer tradeDate = (Integer)tMarkDataObj.getValue(TransactionMarkComponents.TRADE_DATE);
	
				Integer terminationDate = (Integer)tMarkDataObj.getValue(TransactionMarkComponents.TERMINATION_DATE);
	
				Integer marketDate = (Integer)tMarkDataObj.getValue(TransactionMarkComponents.M_T_M_MARKET_DATA_DATE);
	
				BigDecimal marketValue = null;	

				marketValue = (BigDecimal)tMarkDataObj.getValue(TransactionMarkComponents.M_T_M_VALUE);
	
				CurrencyEnumeration marketValueCurrency = null;
				
				marketValueCurrency = (CurrencyEnumeration)tMarkDataObj.getValue(TransactionMarkComponents.M_T_M_CURRENCY);
				
				// A missing MTM currency is likewise stored as USD.
				if(marketValueCurrency == null)
				{
					marketValueCurrency = CurrencyEnumeration.USD;
				}
	
				String sourceSystem = (String)tMarkDataObj.getValue(TransactionMarkComponents.SOURCE_SYSTEM);
	
				String sourceDealTxn = (String)tMarkDataObj.getValue(TransactionMarkComponents.SOURCE_DEAL_TRANSACTION);
				
				StmtTxnMarkDataObject stmtTxnMarkDataObject = new StmtTxnMarkDataObject();
				
				stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.SHELF, shelf);
				
				stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.MNEMONIC, mnemonic);
				
				stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.EXTENSION, extension);
				
				stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.TYPE, saType);
				
				stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.OPERATIONS_FILE, operationsFile);
				
				stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.PRODUCT_CLASS, productClass);
				
				stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.CUSTOMER_REFERENCE, customerRef);
				
				stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.NOTIONAL, notional);
				
				stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.NOTIONAL_CURRENCY, notionalCurrency);
				
				stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.TRADE_DATE, tradeDate);
				
				stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.TERMINATION_DATE, terminationDate);
				
				stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.M_T_M_MARKET_DATA_DATE, marketDate);
				
				stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.M_T_M_VALUE, marketValue);
				
				stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.M_T_M_CURRENCY, marketValueCurrency);
				
				stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.SOURCE_SYSTEM, sourceSystem);
				
				stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.SOURCE_DEAL_TRANSACTION, sourceDealTxn);
				
				// Index i always equals the current size here, so this appends in input order. The
				// sort after the loop decides the final order.
				stmtTxnMarks.add(i, stmtTxnMarkDataObject);
				
				//Mark Cushion
				BigDecimal cushionValue = null;
				
				cushionValue = (BigDecimal)tMarkDataObj.getValue(TransactionMarkComponents.M_T_M_CUSHION_VALUE);
				
				// Only non-null cushion values are summed. Example: cushions 100, null, 50 give a
				// total of 150.
				if(cushionValue != null)
				{
					if(totalCushionValue == null)
					{
						// The total's currency comes from the first mark that has a cushion value,
						// defaulting to USD. Later marks' cushion currencies are not read, and
						// their amounts are added as they are.
						totalCushionValue = cushionValue;
						
						totalCushionValueCurrency = (CurrencyEnumeration)tMarkDataObj.getValue(TransactionMarkComponents.M_T_M_CUSHION_CURRENCY);
						
						if(totalCushionValueCurrency == null)
						{
							totalCushionValueCurrency = CurrencyEnumeration.USD;
						}
					}
					else
					{
						totalCushionValue = totalCushionValue.add(cushionValue);
					
						if(totalCushionValueCurrency == null)
						{
							totalCushionValueCurrency = (CurrencyEnumeration)tMarkDataObj.getValue(TransactionMarkComponents.M_T_M_CUSHION_CURRENCY);
						
							if(totalCushionValueCurrency == null)
							{
								totalCushionValueCurrency = CurrencyEnumeration.USD;
							}	
						}
					}
				}
				
				if(stmtTxnMarkDataObject != null)
				{
					stmtTxnMarkDataObject = null;
				}
				
				if(tMarkDataObj != null)
				{
					tMarkDataObj = null;
				}

			}//end for

			// The marks are ordered by operations file before they are stored on the statement.
			doAdhocSort(stmtTxnMarks, new StmtTxnMarkDataObject());
		
			mtmObj.setValue(CollateralMTMStmtComponents.STMT_TXN_MARK, stmtTxnMarks);
			
			// When no mark has a cushion value, both the total and its currency are written as
			// null. An empty collection also writes a count of 0 and an empty list.
			mtmObj.setValue(CollateralMTMStmtComponents.TOTAL_CUSHION_VALUE, totalCushionValue);
			
			mtmObj.setValue(CollateralMTMStmtComponents.TOTAL_CUSHION_VALUE_CURRENCY, totalCushionValueCurrency);
			
			if(stmtTxnMarks != null)
			{
				stmtTxnMarks = null;
			}		

		}//end if cpTMarkResultColl != null
		else
		{
			OTCLogManager.debug(CLASS, "Info - cpTMarkResultColl=null");
		}

		OTCLogManager.debug(CLASS, "Info - Complete getMTMTransactionMarks()");
	}


	/**
	* Set the Mark to Market Market Data Date for the MTM Statement.
	*
	* @param mtmObj Collateral MTM data object for which the market data date needs to be set.
	* @param cpDataObj Collateral Portfolio data object containing the transaction mark collection to search for the market data date.
	* @return void
	*/
	public static void getMTMLatestMarketDataDate(CollateralMTMStmtDataObject mtmObj, CollateralPortfolioDataObject cpDataObj)
	{
		OTCLogManager.debug(CLASS, "Info - Entering getMTMLatestMarketDataDate()");

		OTCCollection cpTMarkResultColl = new OTCCollection();

		// TRANSACTION_MARK must be non-null here, since size() is called for the log line below.
		cpTMarkResultColl = (OTCCollection)cpDataObj.getValue(CollateralPortfolioComponents.TRANSACTION_MARK);

		//loop through transaction marks to get latest market data date
		OTCLogManager.debug(CLASS, 
		                    new StringBuffer("Info - Size of CollateralPortfolioComponents.TRANSACTION_MARK result collection = ").append(cpTMarkResultColl.size()).toString()
				   );

		Integer latestMarkDataDate = new Integer(0);

		OTCDate today = new OTCDate();

		Integer todayDate = today.printAsInteger();

		TransactionMarkDataObject tMarkDataObj = new TransactionMarkDataObject();

		for(int i=0; i<cpTMarkResultColl.size(); i++)
		{
			tMarkDataObj = (TransactionMarkDataObject)cpTMarkResultColl.elementAt(i);

			// Every mark must carry a non-null market data date, or intValue() throws.
			Integer tMarkDataDate = (Integer)tMarkDataObj.getValue(TransactionMarkComponents.M_T_M_MARKET_DATA_DATE);

			// Only dates strictly before today qualify. Example: dates of yesterday, three days
			// ago and today give yesterday.
			if(tMarkDataDate.intValue() < todayDate.intValue())
			{
				if(tMarkDataDate.intValue() > latestMarkDataDate.intValue())
				{
					latestMarkDataDate = tMarkDataDate;
				}
			}
		}

		// 0 is the "none found" sentinel. A stored date of 0 can never be selected, because it
		// must exceed 0 to replace it.
		if(latestMarkDataDate.intValue() == 0)
		{
			// no earlier date found, fall back to the previous business day
	  		CalendarMask mask = new CalendarMask();
   			// Steps back one business day from today, using a default CalendarMask.
   			latestMarkDataDate = today.addBusinessDays(-1, mask).printAsInteger();		
		}

		mtmObj.setValue(CollateralMTMStmtComponents.M_T_M_MARKET_DATA_DATE, latestMarkDataDate);

		OTCLogManager.debug(CLASS, 
		                    new StringBuffer("Info - CollateralMTMStmtComponents.M_T_M_MARKET_DATA_DATE=")
				    .append(mtmObj.getValue(CollateralMTMStmtComponents.M_T_M_MARKET_DATA_DATE))
                    		    .toString()
				   );

		OTCLogManager.debug(CLASS, "Info - Complete getMTMLatestMarketDataDate()");


	}


	/** 
	* Set the Mark to Market counter party name for the Mark to Market Statement.
	*
	* @param mtmObj Collateral MTM data object for which the counter party name needs to be set.
	* @param cpDataObj Collateral Portfolio data object that contains the counter party name.
	* @return void
	*/
	public static void getMTMCounterPartyName(CollateralMTMStmtDataObject mtmObj, 
							    		      CollateralPortfolioDataObject cpDataObj)
	{
		OTCLogManager.debug(CLASS, "Info - Entering getMTMCounterPartyName()");

		// A null name is copied as null and overwrites the existing value.
		String counterPartyName = (String)cpDataObj.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME);
	
		mtmObj.setValue(CollateralMTMStmtComponents.COUNTER_PARTY_NAME, counterPartyName);

		OTCLogManager.debug(CLASS, "Info - Complete getMTMCounterPartyName()");
	}
	

	/**
	* Set the party legal entity field for the Marked to Market Statement.
	*
	* @param mtmObj Collateral MTM data object for which the party legal entity needs to be set.
	* @param cpDataObj Collateral Portfolio data object containing the party legal entity.
	* @return void
	*/
	public static void getMTMPartyLegalEntity(CollateralMTMStmtDataObject mtmObj, CollateralPortfolioDataObject cpDataObj)
	{
		OTCLogManager.debug(CLASS,"Info - Entering getMTMPartyLegalEntity()");

		// A null legal entity is copied as null and overwrites the existing value.
		String partyLegalEntity = (String)cpDataObj.getValue(CollateralPortfolioComponents.PARTY_LEGAL_ENTITY);

		mtmObj.setValue(CollateralMTMStmtComponents.PARTY_LEGAL_ENTITY, partyLegalEntity);

		OTCLogManager.debug(CLASS,"Info - Complete getMTMPartyLegalEntity");
	}

}
