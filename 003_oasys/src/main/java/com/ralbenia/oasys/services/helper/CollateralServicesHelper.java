/*
 * Rolls accrued interest into collateral portfolios as new cash positions, and supplies static
 * helpers that fill statement objects from a portfolio. autoRollCashPosition works out the
 * processing date and the nearest NYBANK business dates on either side of it. It passes them to
 * getSecurityAgreementList, which runs a query into a table model. For each returned agreement row
 * it fetches the portfolio through CollateralServices, clones it, appends a cash position built
 * from calculateInterest, and writes old and new objects back with putCollateralPortfolio. The MTM
 * helpers copy values from a CollateralPortfolioDataObject into a CollateralMTMStmtDataObject, and
 * getMTMTransactionMarks also builds sorted per-transaction rows and a cushion total.
 */
package com.ralbenia.oasys.services.helper;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralInitMarginStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralInitMarginStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.dbobject.cmdb.InterestControlDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtTxnMarkComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtTxnMarkDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionIndAmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkComponents;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.CollateralServices;
import com.ralbenia.oasys.services.TableModelComponents;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.services.TableModelRowComponents;
import com.ralbenia.oasys.services.TableModelRowDataObject;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.CalendarEnumeration;
import com.ralbenia.oasys.util.primitive.CashCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DataFormatter;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Collections;
import java.util.Comparator;

/**
 * Helper for collateral services: auto-rolling cash positions and
 * building statement data.
 */

public class CollateralServicesHelper extends AbstractServicesHelper
{
    /**
     * Resolved by name through loadClass and passed as the first argument to every log call.
     * Static initializers run in textual order, so this field is set before the static block below
     * registers it with OTCLogManager.
     */
    private static final Class CLASS = loadClass("com.ralbenia.oasys.services.helper.CollateralServicesHelper"); 
    
    /**
     * This field has the same name as the inherited dataManager field. The constructor assigns one
     * instance to both, so either reference reaches the same object.
     */
    private DataManager dataManager = null;

	static {
		OTCLogManager.registerClass(CLASS);
	}    
    
  /**
   * The constructor
   *
   *
   * @exception DBConnectionFailedException
   */
    public CollateralServicesHelper()
  	   throws DBConnectionFailedException
    {
      super();
      // Any DBConnectionFailedException raised while constructing this helper propagates to the
      // caller, and no half-built helper is returned.
      dataManager = new DataManager();
      // The inherited field is set here so that superclass code reading super.dataManager, such as
      // retrieveDataObjectHelper, sees the same instance this class created.
      super.dataManager = dataManager;
    }

  		/**
   * Raise an exception if bFlag is false
   *
   * @param bFlag - the test condition.
   * @param message - error message for exception
   *
   * @exception CollateralServicesException;
   */
    public static void assertConditionMet(boolean bFlag, String message)
                                          throws CollateralServicesException
	 {
	   // The thrown CollateralServicesException wraps a generic Exception whose text is always
	   // "condition not met". The caller's message is passed as the second argument.
	   if (! bFlag)
	     throw new CollateralServicesException( new Exception( "condition not met" ),
            message );
	 }

  /**
   * Raise an exception if bFlag is false
   *
   * @param bFlag - the test condition.
   *
   * @exception CollateralServicesException
   */
    public static void assertPreConditionMet(boolean bFlag)
                                          throws CollateralServicesException
    {
       // Fixed message so that precondition failures can be told apart from postcondition failures
       // in logs.
       assertConditionMet(bFlag, "pre condition not met");
    }

  /**
   * Raise an exception if bFlag is false
   *
   *
   * @param bFlag - the test condition.
   *
   * @exception CollateralServicesException
   */
    public static void assertPostConditionMet(boolean bFlag)
		                                          throws CollateralServicesException
    {
       // Same check as assertPreConditionMet, but with the postcondition message.
       assertConditionMet(bFlag, "post condition not met");
    }

   /**
    * print data in US form using DataFormatter
    */
   public static String printDateUS (Object obj)
   {
      // A new formatter is created on each call, so this static method holds no state between
      // calls.
      DataFormatter df = new  DataFormatter ();
      return df.print (obj);
   }

   /**
    * Counts NYBANK (or the given calendar's) business dates from startDate up to but not including
    * endDate, starting from a base of 1. If startDate is not strictly before endDate, the result
    * is 1. Example: start on a Friday that is a business date and end on the following Monday; the
    * loop checks Friday, Saturday and Sunday, so count goes 1 → 2 and the method returns 2. Null
    * dates fail on the first comparison.
    */
   public static Integer getBusinessDays(OTCDate startDate, OTCDate endDate,
      CalendarEnumeration cal)
   {
      // protect against bad dates
      if (startDate.printAsInteger().intValue() >= endDate.printAsInteger().intValue())
         return new Integer(1);

      // create temporary copies of the start/end dates
      OTCDate _startDate = null;
      // The loop advances a copy rebuilt from the yyyymmdd integer. If the string constructor
      // throws, the integer constructor is used instead, so a copy is always produced.
      try
      {
         _startDate = new OTCDate(""+startDate.printAsInteger().intValue());
      }
      catch (Exception ex)
      {
         _startDate = new OTCDate( startDate.printAsInteger().intValue());
      }

      OTCDate _endDate = null;
      try
      {
         _endDate = new OTCDate(""+endDate.printAsInteger().intValue());
      }
      catch (Exception ex)
      {
         _endDate = new OTCDate( endDate.printAsInteger().intValue());

      }

      // now loop and see how many business days
      int loopCount = 0;
      // The count starts at 1, so the result counts one more than the business dates found in the
      // range.
      int count = 1;
      // A null calendar falls back to NYBANK.
      CalendarEnumeration calendar = (cal != null) ? cal : CalendarEnumeration.NYBANK;
      // The loop bound is the caller's endDate, compared as yyyymmdd integers.
      while (_startDate.printAsInteger().intValue() < endDate.printAsInteger().intValue())
      {
         // This caps the walk at 100 days, so a range longer than that returns a count covering
         // only its first 100 days.
         if (++loopCount > 100)
            break;

         if (_startDate.isBusinessDate(calendar))
         {
            ++count;
         }
         // get next day
         _startDate = _startDate.addDays(1);
      }
      return new Integer(count);
   }

    /**
     * Builds the auto-roll agreement query from the two neighbouring business dates and the
     * business-day flag (1 or 0), runs it through retrieveDataObjectHelper, and returns the filled
     * table model. Retrieval, connection and security failures are logged and printed but not
     * rethrown. The same TableModelDataObject is returned either way, so the return value alone
     * does not show whether retrieval failed.
     */
    protected TableModelDataObject getSecurityAgreementList(OTCDate processPrevBusinessDate, OTCDate processNextBusinessDate, int isProcBusinessDate)
  {
    OTCLogManager.info(CLASS,"Entering getSecurityAgreementList()");

    TableModelDataObject tMDataObj;
    tMDataObj = new TableModelDataObject();
    SecurityAgreementQuery saQuery;
    saQuery = new SecurityAgreementQuery();
    SecurityAgreementDataObject saDataObj = new SecurityAgreementDataObject();

    // The SQL text is produced first so it can be logged before it is set back on the same query
    // object.
    String securityAgreementQuery = saQuery.getAutoRollSecAgreementsQuery(processPrevBusinessDate, processNextBusinessDate, isProcBusinessDate);
    OTCLogManager.info(CLASS,"securityAgreementQuery = " + securityAgreementQuery);

    saQuery.setQuery(securityAgreementQuery);

    try
    {
      // Get the list of security agreements
      retrieveDataObjectHelper(saDataObj, saQuery, tMDataObj);
    }
    catch(RetrieveFailedException rfEx)
    {
      OTCLogManager.error(CLASS,"Failed - RetrieveFailedException",rfEx);
      rfEx.printStackTrace();
    }
    catch(DBConnectionFailedException dbConnEx)
    {
      OTCLogManager.error(CLASS,"Failed - DBConnectionFailedException",dbConnEx);
      dbConnEx.printStackTrace();
    }
    catch(SecurityBreachException sbEx)
    {
      OTCLogManager.error(CLASS,"Failed - SecurityBreachException",sbEx);
      sbEx.printStackTrace();
    }

    OTCLogManager.info(CLASS,"Complete getSecurityAgreementList()");

    return tMDataObj;
  }

  /**
   * No-op; CLASS is initialised statically.
   */
   protected void setClass()
   {
   }

  	/**
  	 * Runs one auto-roll pass. It derives the dates, lists the agreements due, and for each
  	 * agreement with a populated portfolio it adds one interest cash position and saves the
  	 * portfolio. Agreements with blank keys, no portfolio or no existing cash positions are logged
  	 * and skipped. Unchecked failures such as a non-numeric date column, and any exception from
  	 * the declared services, end the whole pass, and later rows are not processed.
  	 */
  	public void autoRollCashPosition()
		   	throws CollateralServicesException,
                      DBConnectionFailedException,
	    			  EnumerationOutOfBoundsException,
							SessionManagerException,
                      ParseException
    {

      OTCLogManager.info(CLASS,"Entering autoRollCashPosition()");

      int rptCounter = 0;
      OTCCollection cashPositions = null;
      CashPositionDataObject cashOldPos = null;
      CashPositionDataObject cashPos = new CashPositionDataObject ();

      InterestControlDataObject intControlObject = new InterestControlDataObject();

      CollateralPortfolioDataObject mOldobject = new CollateralPortfolioDataObject ();
      CollateralPortfolioDataObject mNewobject = new CollateralPortfolioDataObject ();
      OTCCollection collateralPortfolioCollection = new OTCCollection ();
      CollateralPortfolioQuery collateralPortfolioQuery = new CollateralPortfolioQuery ();
      CollateralServices collateralServices = new CollateralServices ();

  		// processDate and the starting points for both neighbouring dates are rebuilt from the
  		// yyyymmdd form of a default-constructed OTCDate. A parse failure surfaces as the declared
  		// ParseException.
  		OTCDate dummyDate  = new OTCDate();
      OTCDate processPrevBusinessDate = new OTCDate(dummyDate.getyyyymmdd());
      OTCDate processNextBusinessDate = new OTCDate(dummyDate.getyyyymmdd());
      OTCDate processDate = new OTCDate(dummyDate.getyyyymmdd());
      int isProcBusinessDate = 0;

      // The neighbours start one day away from processDate and are then walked outward until they
      // land on NYBANK business dates.
      processPrevBusinessDate = processDate.addDays(-1);
      processNextBusinessDate = processDate.addDays(1);

      // The flag becomes 1 only when processDate itself is a business date. It is passed to the
      // query as an int rather than a boolean.
      if(true == processDate.isBusinessDate(CalendarEnumeration.NYBANK))
      {
        isProcBusinessDate = 1;
      }

      int prevBizLoopCount = 0;
      // This walks back to the most recent business date before processDate. Example: if
      // processDate is a Monday and the preceding Friday is a business date, the walk goes Sunday
      // → Saturday → Friday. The counter stops the walk after roughly 100 steps.
      while(false == processPrevBusinessDate.isBusinessDate(CalendarEnumeration.NYBANK))
      {
        processPrevBusinessDate = processPrevBusinessDate.addDays(-1);
        if(++prevBizLoopCount > 100)
          break;
      }

      int nextBizLoopCount = 0;
      // This mirrors the backward walk, moving forward to the first business date after
      // processDate.
      while(false == processNextBusinessDate.isBusinessDate(CalendarEnumeration.NYBANK))
      {
        processNextBusinessDate = processNextBusinessDate.addDays(1);
        if(++nextBizLoopCount > 100)
          break;
      }

      //Step 0: Get List of all Security Agreements
      TableModelDataObject saTableModelDataObj = getSecurityAgreementList(processPrevBusinessDate, processNextBusinessDate, isProcBusinessDate);

      if(null != saTableModelDataObj)
      {
        OTCCollection saTblModelRows = null;
        // Get the all the rows
        saTblModelRows = ((OTCCollection)(saTableModelDataObj.getValue(TableModelComponents.ROWS)));

        // Get number of items in collection
        int securityAgreementListSize = saTblModelRows.size();
        OTCLogManager.info(CLASS,"Number of MasterAgreement items = " + securityAgreementListSize);

        // Each row is processed independently, but the portfolio query object and result
        // collection created above are reused across iterations.
        for(int i=0; i<securityAgreementListSize; i++)
        {
          TableModelRowDataObject saRow = null;
          OTCCollection saValues = null;
          // Get the row values for each row in collection
          saRow = ((TableModelRowDataObject)(saTblModelRows.elementAt(i)));
          // Get an array of values for a single row
          saValues = ((OTCCollection)(saRow.getValue(TableModelRowComponents.COLUMN_VALUES)));
          // Get shelf
          String shelf = (String)saValues.elementAt(0);
          OTCLogManager.info(CLASS,"SECRUITY_AGREEMENT_SHELF="+shelf);

          // Get mnemonic

          String mnemonic = (String)saValues.elementAt(1);
          OTCLogManager.info(CLASS,"SECURITY_AGREEMENT_MNEMONIC="+mnemonic);

          // Get extension
          String extension = (String)saValues.elementAt(2);
          OTCLogManager.info(CLASS,"SECURITY_AGREEMENT_EXTENSION="+extension);

          // Get Agreement Type
          String saType = (String)saValues.elementAt(3);
          OTCLogManager.info(CLASS,("saTYPE="+saType));

          // The UNDEFINED instance is used only to reach the list of short names and the
          // index-based lookup. The row's type text is matched against the short names, and its
          // position selects the enumeration value.
          SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);

          OTCCollection saTypeShortNames = saeType.getShortNames();

          int nType = saTypeShortNames.indexOf(saType);
          OTCLogManager.info(CLASS,("nType="+nType));

          SecurityAgreementEnumeration agreementType =
            (SecurityAgreementEnumeration)saeType.getEnumValue(nType);

          OTCLogManager.info(CLASS,("SECURITY_AGREEMENT_Type="+agreementType));

          // Get START DATE
          String startDateS = (String)saValues.elementAt(4);
          OTCLogManager.info(CLASS,("Start_DATES="+startDateS));
          // Start and end dates arrive as strings of yyyymmdd digits. Integer.decode throws an
          // unchecked NumberFormatException on non-numeric text, which is not caught here.
          Integer startDate = Integer.decode(startDateS);
          OTCLogManager.info(CLASS,("Start_DATE="+startDate));

          // Get END DATE
          String endDateS = (String)saValues.elementAt(5);
          OTCLogManager.info(CLASS,("End_DateS="+endDateS));
          Integer endDate = Integer.decode(endDateS);
          OTCLogManager.info(CLASS,("End_Date="+endDate));

          // Get EFFECTIVE DATE
          String effectiveDateS = (String)saValues.elementAt(6);
          OTCLogManager.info(CLASS,("Effective_DateS="+effectiveDateS));
          // The effective date is rolled forward to the next NYBANK business date. Example: a
          // Saturday effective date becomes the following Monday if that Monday is a business
          // date. The counter stops the roll after roughly 100 steps.
          OTCDate effectiveDateD=new OTCDate(effectiveDateS);
          int nextBusinessDayLoopCount = 0;
          while(false == effectiveDateD.isBusinessDate(CalendarEnumeration.NYBANK))
          {
            effectiveDateD = effectiveDateD.addDays(1);
            if(++nextBusinessDayLoopCount > 100)
              break;
          }

          // This rolled value, not the raw column, is what the new position stores as
          // EFFECTIVE_DATE.
          Integer effectiveDate = effectiveDateD.printAsInteger();

          // Check for a NULL shelf, mnemonic or extension...
          if(   (null != shelf && 0 != shelf.compareToIgnoreCase(""))
             && (null != mnemonic && 0 != mnemonic.compareToIgnoreCase(""))
             && (null != extension && 0 != extension.compareToIgnoreCase(""))
            )
          {
            // All four key fields are overwritten on each pass, so no key from a previous
            // agreement carries over into this query.
            collateralPortfolioQuery.setComponentValue (CollateralPortfolioComponents.SHELF,shelf);
            collateralPortfolioQuery.setComponentValue (CollateralPortfolioComponents.MNEMONIC,mnemonic);
            collateralPortfolioQuery.setComponentValue (CollateralPortfolioComponents.EXTENSION,extension);
            collateralPortfolioQuery.setComponentValue (CollateralPortfolioComponents.TYPE,agreementType);
            // Clearing is required because the collection is reused. Without it, elementAt(0)
            // could return the portfolio fetched for an earlier agreement.
            collateralPortfolioCollection.clear();
            collateralServices.fetchCollateralPortfolio
              (collateralPortfolioQuery, collateralPortfolioCollection);

            if(collateralPortfolioCollection.size() > 0 )
            {
              // Only the first matching portfolio is rolled, even when the fetch returns more than
              // one.
              mOldobject = (CollateralPortfolioDataObject) collateralPortfolioCollection.elementAt (0);

              // Update Collateral Portfolio Cash Position
              cashPositions = (OTCCollection)mOldobject.getValue(CollateralPortfolioComponents.CASH_POSITION);

              // A portfolio with no cash positions is skipped, because the first existing position
              // supplies the party and counterparty fields copied onto the new one.
              if(true == cashPositions.isEmpty())
              {
                OTCLogManager.info(CLASS,"NO cash positions for this portfolio.");
                continue;
              }
              else
              {
                cashOldPos = (CashPositionDataObject)cashPositions.firstElement();

                // The positions list is re-read from the clone so that the add below goes into
                // mNewobject's collection. putCollateralPortfolio then receives the unchanged
                // original and the updated clone.
                mNewobject = (CollateralPortfolioDataObject) mOldobject.clone ();
                cashPositions = (OTCCollection)mNewobject.getValue(CollateralPortfolioComponents.CASH_POSITION);
              }
            }
            else
            {
              OTCLogManager.info(CLASS,"NO collateral portfolio for this agreement.");
              continue;
            }

            // Interest is calculated for this agreement over its start-to-end range. The result
            // drives the position type, amounts and currency below.
            intControlObject = collateralServices.calculateInterest(shelf, mnemonic, extension, agreementType, startDate, endDate);
            cashPos = new CashPositionDataObject ();
            cashPos.setValue(CashPositionComponents.ENTRY_DATE, startDate);
            cashPos.setValue(CashPositionComponents.END_DATE, endDate);
            cashPos.setValue(CashPositionComponents.EFFECTIVE_DATE, effectiveDate);

            cashPos.setValue(CashPositionComponents.PARTY_LEGAL_ENTITY, cashOldPos.getValue(CashPositionComponents.PARTY_LEGAL_ENTITY));
            cashPos.setValue(CashPositionComponents.COUNTER_PARTY_NAME, cashOldPos.getValue(CashPositionComponents.COUNTER_PARTY_NAME));
            cashPos.setValue(CashPositionComponents.COUNTER_PARTY_ACCOUNT, cashOldPos.getValue(CashPositionComponents.COUNTER_PARTY_ACCOUNT));
            // This replaces the ENTRY_DATE set from startDate above, so the stored entry date is
            // processDate.
            cashPos.setValue(CashPositionComponents.ENTRY_DATE, processDate);

            // set Last Modified Timestamp
            OTCTimestamp now = new OTCTimestamp ();
            cashPos.setValue(CashPositionComponents.LAST_MODIFIED, now);
            // The time zone is stored as fixed text alongside the timestamp.
            cashPos.setValue (CashPositionComponents.LAST_MODIFIED_TIME_ZONE, "EDT");

            // The comparison uses the rolled effective date. ADJUSTMENT_INDICATOR is set to YES
            // only when that date falls before processDate; otherwise it is left unset.
            if(true == effectiveDateD.before(processDate))
            {
              cashPos.setValue(CashPositionComponents.ADJUSTMENT_INDICATOR, IndicatorEnumeration.YES);
            }

            // set Last Modified By

            TeamMemberDataObject currentUserProfile = null;
            String teamMember = null;

            // The last-modified user comes from the session's current profile. A profile with no
            // TEAM_MEMBER value leaves LAST_MODIFIED_BY unset.
            currentUserProfile = SessionManager.getCurrentUserProfile ();
            teamMember = (String) currentUserProfile.getValue (TeamMemberComponents.TEAM_MEMBER);

            if (teamMember != null) {
               cashPos.setValue(CashPositionComponents.LAST_MODIFIED_BY, teamMember);
            }

            cashPos.setValue(CashPositionComponents.DESCRIPTION, "WEB-AutoInterestRoll");

            // With no total interest, the position is still added, but with no type, amount or
            // currency.
            if ( intControlObject.getTotalInterest() != null ) {

               BigDecimal bigDecimalZero = new BigDecimal( 0.00 );

               // The sign picks the type, and the amount keeps its sign. Example: a total of
               // -125.50 gives PAY_INTEREST with amount -125.50, and a total of 0 gives
               // RCV_INTEREST. compareTo ignores scale, so a zero built from a double still
               // compares equal to 0.00.
               if (intControlObject.getTotalInterest().compareTo(bigDecimalZero) < 0) {
                  cashPos.setValue(CashPositionComponents.POSITION_TYPE, CashCollateralEnumeration.PAY_INTEREST);
               }
               else {
                  cashPos.setValue(CashPositionComponents.POSITION_TYPE, CashCollateralEnumeration.RCV_INTEREST);
               }

               cashPos.setValue (CashPositionComponents.AMOUNT, intControlObject.getTotalInterest ());
               cashPos.setValue (CashPositionComponents.CURRENCY, intControlObject.getCurrency ());

               // The collateral and independent interest parts are copied only when present, so
               // absent parts stay unset rather than being stored as null.
               if (intControlObject.getCollInterest () != null) {
                  cashPos.setValue(CashPositionComponents.COLLATERAL_AMOUNT, intControlObject.getCollInterest ());
               }

               if (intControlObject.getIATotalInterest () != null) {
                  cashPos.setValue (CashPositionComponents.INDEPENDENT_AMOUNT, intControlObject.getIATotalInterest ());
               }

            }

            // The position must be appended before the save, since putCollateralPortfolio receives
            // the clone that holds this collection.
            cashPositions.add(cashPos);

            collateralServices.putCollateralPortfolio (mOldobject, mNewobject);

            saValues = null;
            saRow = null;

          }
          else
          {
            OTCLogManager.info(CLASS,"NO security agreements are generated.");
          }
        }
      }
      else
      {
        OTCLogManager.info(CLASS,"returning saTableModelDataObj = null");
      }

      OTCLogManager.info(CLASS,"Complete saveCashPosition()");

    } // public void autoRollCashPosition

	/**
	 * Method for how to delete the temporary files formed in the process
	 */
	 public static void deleteTempFile(String filename) {
		// A null or empty name does nothing. File.delete reports failure through its return value,
		// which is ignored, and any exception it raises is swallowed, so this method never fails
		// the caller.
		if( filename==null || filename.length() < 1 )
			return;
		try {
			new File(filename).delete();
		}catch ( Exception ex ) {
		}
	}
	/**
	 * Method for how to delete a set of temporary files formed in the process
	 */
	public static void deleteTempFiles(OTCCollection filenames) {
		// Each entry is cast to String before deletion. Null entries are passed through and then
		// ignored by deleteTempFile.
		if( filenames==null || filenames.size() < 1 )
			return;
		for(int i=0; i<filenames.size(); i++) {
			deleteTempFile((String)filenames.elementAt(i));
		}
	}

    /**
     * Method for shortening the name of the basic amount for display.
     */
     public static String shortenNameBasicAmtBasis(String basicAmtBasicName)
     {

      OTCLogManager.debug(CLASS,"Info - Entering shortenNameBasicAmtBasis()");

      String shortName = null;

      // Matching ignores case, so "scheduled_amount" yields "SCHED_AMT". Any unlisted name yields
      // a single space rather than null, and a null argument fails on this first comparison.
      if(0 == basicAmtBasicName.compareToIgnoreCase("CREDIT_BASED_AMOUNT"))
      {
        shortName = "CRE_BSD_AMT";
      }
      else if(0 == basicAmtBasicName.compareToIgnoreCase("SCHEDULED_AMOUNT"))
      {
        shortName = "SCHED_AMT";
      }
      else if(0 == basicAmtBasicName.compareToIgnoreCase("SPECIFIED_AMOUNT"))
      {
        shortName = "SPEC_AMT";
      }
      else if(0 == basicAmtBasicName.compareToIgnoreCase("PERCENTAGE_OF_NOTIONAL"))
      {
        shortName = "%_NOTIONAL";
      }
      else if(0 == basicAmtBasicName.compareToIgnoreCase("VOLATILITY_BASED_STD_DEV"))
      {
        shortName = "VOL_BSD_DEV";
      }
      else
      {
        shortName = " ";
      }

      OTCLogManager.debug(CLASS,"Info - Complete shortenNameBasicAmtBasis()");

	    return shortName;
     }// shortenNameBasicAmtBasis

  /**
   * Stmt Generation Function Special Sort
   */
    public static void doAdhocSort(OTCCollection col, StmtTxnMarkDataObject obj)
    {
      // Sorts the collection in place by operations file. obj only selects this overload by its
      // type; its contents are never read. Null files sort first, and others follow case-sensitive
      // String order. Collections.sort is stable, so equal files keep their input order. Example:
      // [null, "B", "A"] becomes [null, "A", "B"]. An element of another type raises
      // ClassCastException.
      Collections.sort(col,new Comparator() {
        public int compare(Object dataObj1, Object dataObj2)
        {
          int retv    = 0;

          StmtTxnMarkDataObject stmDataObj1 = (StmtTxnMarkDataObject)dataObj1;
          StmtTxnMarkDataObject stmDataObj2 = (StmtTxnMarkDataObject)dataObj2;
          String opsFile1 = stmDataObj1.getOperationsFile();
          String opsFile2 = stmDataObj2.getOperationsFile();
          if (null == opsFile1)
          {
             retv = (null == opsFile2) ? 0 : -1;
          }
          else if (null == opsFile2)
          {
             retv =  1;
          }
          else {
            int retComp = opsFile1.compareTo(opsFile2);
            if (0 > retComp)
            {
               retv = -1;
            }
            else if (0 < retComp)
            {
               retv =  1;
            }
            else
            {
               retv  =  0;
            }
          }
          return retv;
        }
      });
    }// doAdhocSort

  /**
   * Stmt Generation Function Special Sort
   */
    public static void doAdhocSort(OTCCollection col, TransactionIndAmtDataObject obj)
    {
      // Uses the same ordering as the StmtTxnMarkDataObject overload, applied to
      // TransactionIndAmtDataObject elements. obj again only selects the overload.
      Collections.sort(col,new Comparator() {
        public int compare(Object dataObj1, Object dataObj2)
        {
          int retv    = 0;

          TransactionIndAmtDataObject tiaDataObj1 = (TransactionIndAmtDataObject)dataObj1;
          TransactionIndAmtDataObject tiaDataObj2 = (TransactionIndAmtDataObject)dataObj2;
          String opsFile1 = tiaDataObj1.getOperationsFile();
          String opsFile2 = tiaDataObj2.getOperationsFile();
          if (null == opsFile1)
          {
             retv = (null == opsFile2) ? 0 : -1;
          }
          else if (null == opsFile2)
          {
             retv =  1;
          }
          else {
            int retComp = opsFile1.compareTo(opsFile2);
            if (0 > retComp)
            {
               retv = -1;
            }
            else if (0 < retComp)
            {
               retv =  1;
            }
            else
            {
               retv  =  0;
            }
          }
          return retv;
        }
      });

    }// doAdhocSort
  /**
   * Stmt Generation Function Special Sort
   */
    public static void doAdhocSort(OTCCollection col, CashPositionDataObject obj)
    {
      // Sorts cash positions in place by effective date, ascending. The dates are yyyymmdd
      // integers, so numeric order is date order. A position with a null effective date fails when
      // it is compared.
      Collections.sort(col,new Comparator() {
        public int compare(Object dataObj1, Object dataObj2) {
          CashPositionDataObject cs0 = (CashPositionDataObject)dataObj1;
          CashPositionDataObject cs1 = (CashPositionDataObject)dataObj2;

          Integer date0 = cs0.getEffectiveDate ();
          Integer date1 = cs1.getEffectiveDate ();

          if (date0.intValue () < date1.intValue ())
             return -1;
          else if (date0.intValue () > date1.intValue ())
             return 1;
          else
             return  0;
        }
      });
    }// doAdhocSort

  /**
   * Get the CounterParty Name for Initial Margin Statement
   */
    public static void getInitMarginCounterPartyName (
       CollateralInitMarginStmtDataObject imObj,
       CollateralPortfolioDataObject cpDataObj)
    {
      OTCLogManager.debug(CLASS,"Info - Entering getInitMarginCounterPartyName()");

      // The name is copied even when null, so the statement field mirrors the portfolio exactly.
      String counterPartyName = (String) cpDataObj.getValue(
         CollateralPortfolioComponents.COUNTER_PARTY_NAME);
      OTCLogManager.debug(CLASS,"Info - CollateralPortfolioComponents.COUNTER_PARTY_NAME="+counterPartyName);

      imObj.setValue(CollateralInitMarginStmtComponents.COUNTER_PARTY_NAME,counterPartyName);

      OTCLogManager.debug(CLASS,"Info - CollateralInitMarginStmtComponents.COUNTER_PARTY_NAME="+
         imObj.getValue(CollateralInitMarginStmtComponents.COUNTER_PARTY_NAME));

      OTCLogManager.debug(CLASS,"Info - Complete getInitMarginCounterPartyName()");

    }// getInitMarginCounterPartyName

  /**
   * Converts integer dates to US formatted strings - returns NULL if integer date
   * = NULL or 0
   */
    public static String convertIntegerDateToUSFormatString(Integer integerDate)
    {

      OTCLogManager.debug(CLASS,"Info - Entering convertIntegerDateToUSFormatString()");

      String stringDate = null;

      // A null or zero date gives null. Otherwise the integer's digits are parsed as an OTCDate
      // and printed through printDateUS. A parse failure is logged and also gives null, so callers
      // see null for absent, zero and unparseable dates alike.
      if(null != integerDate)
      {
        if(0 != integerDate.intValue())
        {
          OTCLogManager.debug(CLASS,"Info - integerDate.toString()="+integerDate.toString());

          // convert integerDate to an OTCDate
          OTCDate otcIntegerDate = null;

          try
          {
             otcIntegerDate = new OTCDate(integerDate.toString());
          }
          catch(ParseException parseEx)
          {
            OTCLogManager.error(CLASS,"Failed - Unable to convert integerDate from integer to OTCDate.",parseEx);
            parseEx.printStackTrace();
          }

          if(null != otcIntegerDate)
          {
            stringDate = new String(printDateUS(otcIntegerDate));

            OTCLogManager.debug(CLASS,"Info - stringDate=" + stringDate);
          }
          else
          {
            OTCLogManager.debug(CLASS,"Info - otcIntegerDate = null");
            stringDate = null;
          }

        }
        else
        {
          OTCLogManager.debug(CLASS,"Info - integerDate.intValue()=0; returning stringDate as null");
          stringDate = null;
        }
      }
      else
      {
        OTCLogManager.debug(CLASS,"Info - integerDate=null");
        stringDate = null;
      }

      OTCLogManager.debug(CLASS,"Info - Complete convertIntegerDateToUSFormatString()");

      return stringDate;

    }// convertIntegerDateToUSFormatString

  /**
   * Get the Total Market Value for MTM Statement
   */
    public static void getMTMTotalMarketValue (
       CollateralMTMStmtDataObject mtmObj,
       CollateralPortfolioDataObject cpDataObj)
    {
      OTCLogManager.debug(CLASS,"Info - Entering getMTMTotalMarketValue()");

      BigDecimal totalMarketValue = null;
      // The exposure value is copied only when present, while the currency below is always set.
      // When no exposure currency exists, the statement gets USD even if the value itself was
      // absent.
      totalMarketValue = (BigDecimal) cpDataObj.getValue(
         CollateralPortfolioComponents.EXPOSURE);

      if(null != totalMarketValue)
      {
        OTCLogManager.debug(CLASS,"Info - CollateralPortfolioComponents.EXPOSURE="+totalMarketValue.floatValue());

        mtmObj.setValue(CollateralMTMStmtComponents.TOTAL_MARKET_VALUE,totalMarketValue);

        OTCLogManager.debug(CLASS,"Info - CollateralMTMStmtComponents.TOTAL_MARKET_VALUE="+
            mtmObj.getValue(CollateralMTMStmtComponents.TOTAL_MARKET_VALUE));

      }
      else
      {
        OTCLogManager.debug(CLASS,"Info - CollateralPortfolioComponents.EXPOSURE=null");
      }

      CurrencyEnumeration totalMarketValueCurrency = null;
      totalMarketValueCurrency = (CurrencyEnumeration) cpDataObj.getValue(
         CollateralPortfolioComponents.EXPOSURE_CURRENCY);

      if(null != totalMarketValueCurrency)
      {
        OTCLogManager.debug(CLASS,"Info - CollateralPortfolioComponents.EXPOSURE_CURRENCY="+
           totalMarketValueCurrency);

        mtmObj.setValue(CollateralMTMStmtComponents.TOTAL_MARKET_VALUE_CURRENCY,
            totalMarketValueCurrency);

        OTCLogManager.debug(CLASS,"Info - CollateralMTMStmtComponents.TOTAL_MARKET_VALUE_CURRENCY="+
            mtmObj.getValue(CollateralMTMStmtComponents.TOTAL_MARKET_VALUE_CURRENCY));
      }
      else
      {
        totalMarketValueCurrency = CurrencyEnumeration.USD;
        mtmObj.setValue(CollateralMTMStmtComponents.TOTAL_MARKET_VALUE_CURRENCY,
            totalMarketValueCurrency);
        OTCLogManager.debug(CLASS,"Info - CollateralPortfolioComponents.EXPOSURE_CURRENCY=null; set totalMarketValueCurrency="+
           totalMarketValueCurrency.shortName());
      }

      OTCLogManager.debug(CLASS,"Info - Complete getMTMTotalMarketValue()");

   } // getMTMTotalMarketValue

  /**
   * Get the Transaction Mark for MTM Statement
   */
    public static void getMTMTransactionMarks (
       CollateralMTMStmtDataObject mtmObj,
       CollateralPortfolioDataObject cpDataObj)
    {
      OTCLogManager.debug(CLASS,"Info - Entering getMTMTransactionMarks()");

      OTCCollection cpTMarkResultColl = new OTCCollection();
      // The collection created on the previous line is replaced at once. If the portfolio has no
      // TRANSACTION_MARK value, nothing is set on mtmObj.
      cpTMarkResultColl = (OTCCollection) cpDataObj.getValue(CollateralPortfolioComponents.TRANSACTION_MARK);

      BigDecimal totalCushionValue = null;
      CurrencyEnumeration totalCushionValueCurrency = null;

      if(null != cpTMarkResultColl)
      {
        OTCLogManager.debug(CLASS,"Info - Size of CollateralPortfolioComponents.TRANSACTION_MARK result collection = "+
           cpTMarkResultColl.size());

        // The transaction count is the number of marks, including marks with no cushion value.
        Integer transactionCount = new Integer(cpTMarkResultColl.size());
        mtmObj.setValue(CollateralMTMStmtComponents.TRANSACTION_COUNT, transactionCount);

        OTCLogManager.debug(CLASS,"Info - CollateralMTMStmtComponents.TRANSACTION_COUNT="+
           mtmObj.getValue(CollateralMTMStmtComponents.TRANSACTION_COUNT));

        TransactionMarkDataObject tMarkDataObj = new TransactionMarkDataObject();
        OTCCollection stmtTxnMarks = null;
        stmtTxnMarks = new OTCCollection();
        for(int i=0; i<cpTMarkResultColl.size(); i++)
        {
          tMarkDataObj = (TransactionMarkDataObject) cpTMarkResultColl.elementAt(i);

          String shelf = null;
          shelf = (String)tMarkDataObj.getValue(TransactionMarkComponents.SHELF);
          OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.SHELF="+shelf);

          String mnemonic = null;
          mnemonic = (String)tMarkDataObj.getValue(TransactionMarkComponents.MNEMONIC);
          OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.MNEMONIC="+mnemonic);

          String extension = null;
          extension = (String)tMarkDataObj.getValue(TransactionMarkComponents.EXTENSION);
          OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.EXTENSION="+extension);

          SecurityAgreementEnumeration saType = new SecurityAgreementEnumeration  (SecurityAgreementEnumeration.UNDEFINED);
          saType = (SecurityAgreementEnumeration)tMarkDataObj.getValue(TransactionMarkComponents.TYPE);
          OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.TYPE="+saType);

          String operationsFile = null;
          operationsFile = (String)tMarkDataObj.getValue(TransactionMarkComponents.OPERATIONS_FILE);
          OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.OPERATIONS_FILE="+operationsFile);

          ProductClassEnumeration productClass = new ProductClassEnumeration (ProductClassEnumeration.UNDEFINED);
          productClass = (ProductClassEnumeration)tMarkDataObj.getValue(TransactionMarkComponents.PRODUCT_CLASS);
          OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.PRODUCT_CLASS="+productClass);

          String customerRef = null;
          customerRef = (String)tMarkDataObj.getValue(TransactionMarkComponents.CUSTOMER_REFERENCE);
          OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.CUSTOMER_REFERENCE="+customerRef);

          BigDecimal notional = null;
          notional = (BigDecimal)tMarkDataObj.getValue(TransactionMarkComponents.NOTIONAL);

          if(null != notional)
          {
            OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.NOTIONAL="+notional.floatValue());
          }
          else
          {
            OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.NOTIONAL=null");
          }

          CurrencyEnumeration notionalCurrency = null;
          notionalCurrency  = (CurrencyEnumeration)tMarkDataObj.getValue(TransactionMarkComponents.CURRENCY);

          if(null != notionalCurrency)
          {
            OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.CURRENCY="+notionalCurrency);
          }
          else
          {
            // A missing notional currency defaults to USD, as do the market value and cushion
            // currencies below.
            notionalCurrency = CurrencyEnumeration.USD;
            OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.CURRENCY=null; set notionalCurrency="+notionalCurrency.shortName());
          }

          Integer tradeDate = (Integer)tMarkDataObj.getValue(TransactionMarkComponents.TRADE_DATE);
          OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.TRADE_DATE="+tradeDate);

          Integer terminationDate = (Integer)tMarkDataObj.getValue(TransactionMarkComponents.TERMINATION_DATE);
          OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.TERMINATION_DATE="+terminationDate);

          Integer marketDate = (Integer)tMarkDataObj.getValue(TransactionMarkComponents.M_T_M_MARKET_DATA_DATE);
          OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.M_T_M_MARKET_DATA_DATE="+marketDate);

          BigDecimal marketValue = null;
          marketValue = (BigDecimal)tMarkDataObj.getValue(TransactionMarkComponents.M_T_M_VALUE);

          if(null != marketValue)
          {
            OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.M_T_M_VALUE="+marketValue.floatValue());
          }
          else
          {
            OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.M_T_M_VALUE=null");
          }

          CurrencyEnumeration marketValueCurrency = null;
          marketValueCurrency = (CurrencyEnumeration)tMarkDataObj.getValue(TransactionMarkComponents.M_T_M_CURRENCY);

          if(null != marketValueCurrency)
          {
            OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.M_T_M_CURRENCY="+marketValueCurrency);
          }
          else
          {
            marketValueCurrency = CurrencyEnumeration.USD;
            OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.M_T_M_CURRENCY=null; set marketValueCurrency="+marketValueCurrency.shortName());
          }

          StmtTxnMarkDataObject stmtTxnMarkDataObject = new StmtTxnMarkDataObject();

          stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.SHELF,shelf);
          stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.MNEMONIC,mnemonic);
          stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.EXTENSION,extension);
          stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.TYPE,saType);
          stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.OPERATIONS_FILE,operationsFile);
          stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.PRODUCT_CLASS,productClass);
          stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.CUSTOMER_REF,customerRef);
          stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.NOTIONAL,notional);
          stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.NOTIONAL_CURRENCY,notionalCurrency);
          stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.TRADE_DATE,tradeDate);
          stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.TERMINATION_DATE,terminationDate);
          stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.MARKET_DATE,marketDate);
          stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.MARKET_VALUE,marketValue);
          stmtTxnMarkDataObject.setValue(StmtTxnMarkComponents.MARKET_VALUE_CURRENCY,marketValueCurrency);

          // One row is added per iteration, so index i always equals the current size and this
          // acts as an append.
          stmtTxnMarks.add(i,stmtTxnMarkDataObject);

          BigDecimal cushionValue = null;
          cushionValue = (BigDecimal)tMarkDataObj.getValue(TransactionMarkComponents.M_T_M_CUSHION_VALUE);

          if(null != cushionValue)
          {
            OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.M_T_M_CUSHION_VALUE="+cushionValue.floatValue());

            // The first mark with a cushion value starts the total and fixes its currency (USD if
            // that mark has none). Later cushion values are added as they are, without reading
            // their currencies. Example: cushions 100 with EUR, null, then 50 with USD give a
            // total of 150 in EUR. If no mark has a cushion value, the total and currency are both
            // stored as null.
            if(null == totalCushionValue)
            {
              totalCushionValue = cushionValue;
              if(null != totalCushionValue)
              {
                OTCLogManager.debug(CLASS,"Info - totalCushionValue="+totalCushionValue.floatValue());
              }
              else
              {
                OTCLogManager.debug(CLASS,"Info - totalCushionValue=null");
              }

              totalCushionValueCurrency = (CurrencyEnumeration)tMarkDataObj.getValue(TransactionMarkComponents.M_T_M_CUSHION_CURRENCY);

              if(null != totalCushionValueCurrency)
              {
                OTCLogManager.debug(CLASS,"Info - totalCushionValueCurrency="+totalCushionValueCurrency);
              }
              else
              {
                totalCushionValueCurrency = CurrencyEnumeration.USD;
                OTCLogManager.debug(CLASS,"Info - totalCushionValueCurrency=null; Set to USD");
              }
            }
            else
            {
              totalCushionValue = totalCushionValue.add(cushionValue);
              if(null != totalCushionValue)
              {
                OTCLogManager.debug(CLASS,"Info - totalCushionValue="+totalCushionValue.floatValue());
              }
              else
              {
                OTCLogManager.debug(CLASS,"Info - totalCushionValue=null");
              }

              if(null == totalCushionValueCurrency)
              {
                totalCushionValueCurrency = (CurrencyEnumeration)tMarkDataObj.getValue(TransactionMarkComponents.M_T_M_CUSHION_CURRENCY);

                if(null != totalCushionValueCurrency)
                {
                  OTCLogManager.debug(CLASS,"Info - totalCushionValueCurrency="+totalCushionValueCurrency);
                }
                else
                {
                  totalCushionValueCurrency = CurrencyEnumeration.USD;
                  OTCLogManager.debug(CLASS,"Info - totalCushionValueCurrency=null; Set to USD");
                }
              }
            }
          }
          else
          {
            OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.M_T_M_CUSHION_VALUE=null");
          }

          if(null != stmtTxnMarkDataObject)
          {
            stmtTxnMarkDataObject = null;
          }

          if(null != tMarkDataObj)
          {
            tMarkDataObj = null;
          }

        }// for(int i=0; i<cpTMarkResultColl.size(); i++)

        // Rows are sorted by operations file, with nulls first, before being stored, so statement
        // order does not depend on the order of the portfolio's marks.
        doAdhocSort(stmtTxnMarks, new StmtTxnMarkDataObject());
        mtmObj.setValue(CollateralMTMStmtComponents.STMT_TXN_MARK,stmtTxnMarks);
        mtmObj.setValue(CollateralMTMStmtComponents.TOTAL_CUSHION_VALUE,totalCushionValue);
        mtmObj.setValue(CollateralMTMStmtComponents.TOTAL_CUSHION_VALUE_CURRENCY,totalCushionValueCurrency);

        if(null != stmtTxnMarks)
        {
          stmtTxnMarks = null;
        }

      }
      else
      {
        OTCLogManager.debug(CLASS,"Info - cpTMarkResultColl=null");
      }
      OTCLogManager.debug(CLASS,"Info - Complete getMTMTransactionMarks()");

   } // getMTMTransactionMarks

  /**
   * Get the latest market data date for MTM Statement
   */
    public static void getMTMLatestMarketDataDate (
       CollateralMTMStmtDataObject mtmObj,
       CollateralPortfolioDataObject cpDataObj)
    {
      OTCLogManager.debug(CLASS,"Info - Entering getMTMLatestMarketDataDate()");

      OTCCollection cpTMarkResultColl = new OTCCollection();
      cpTMarkResultColl = (OTCCollection) cpDataObj.getValue(CollateralPortfolioComponents.TRANSACTION_MARK);

      if(null != cpTMarkResultColl)
      {
        OTCLogManager.debug(CLASS,"Info - Size of CollateralPortfolioComponents.TRANSACTION_MARK result collection = "+
           cpTMarkResultColl.size());

        // Zero serves as the starting maximum, so with no marks the stored date is 0. A mark with
        // a null market data date fails at the comparison below.
        Integer latestMarkDataDate = new Integer(0); // initialize with 0 (i.e., date before any legitimate date could occur and not NULL)
        TransactionMarkDataObject tMarkDataObj = new TransactionMarkDataObject();
        for(int i=0; i<cpTMarkResultColl.size(); i++)
        {
          tMarkDataObj = (TransactionMarkDataObject) cpTMarkResultColl.elementAt(i);

          Integer tMarkDataDate = (Integer)tMarkDataObj.getValue(TransactionMarkComponents.M_T_M_MARKET_DATA_DATE);

          OTCLogManager.debug(CLASS,"Info - TransactionMarkComponents.M_T_M_MARKET_DATA_DATE="+
             tMarkDataDate);

          // Keeps the largest yyyymmdd value. Example: marks dated d1 and a later d2 leave d2.
          // Ties keep the earlier mark's Integer.
          if(tMarkDataDate.intValue() > latestMarkDataDate.intValue())
          {
            latestMarkDataDate = (tMarkDataDate);
          }

        }// for(int i=0; i<cpTMarkResultColl.size(); i++)

        mtmObj.setValue(CollateralMTMStmtComponents.M_T_M_MARKET_DATA_DATE,latestMarkDataDate);

        OTCLogManager.debug(CLASS,"Info - CollateralMTMStmtComponents.M_T_M_MARKET_DATA_DATE="+
           mtmObj.getValue(CollateralMTMStmtComponents.M_T_M_MARKET_DATA_DATE));
      }
      else
      {
        OTCLogManager.debug(CLASS,"Info - cpTMarkResultColl=null");
      }

      OTCLogManager.debug(CLASS,"Info - Complete getMTMLatestMarketDataDate()");

    } // getMTMLatestMarketDataDate

  /**
   * Get the Counter Party Name for MTM Statement
   */
    public static void getMTMCounterPartyName (
       CollateralMTMStmtDataObject mtmObj,
       CollateralPortfolioDataObject cpDataObj)
    {
      OTCLogManager.debug(CLASS,"Info - Entering getMTMCounterPartyName()");

      // The name is copied even when null.
      String counterPartyName = (String) cpDataObj.getValue(
           CollateralPortfolioComponents.COUNTER_PARTY_NAME);

        OTCLogManager.debug(CLASS,"Info - CollateralPortfolioComponents.COUNTER_PARTY_NAME="+
           counterPartyName);

        mtmObj.setValue(CollateralMTMStmtComponents.COUNTER_PARTY_NAME,counterPartyName);

        OTCLogManager.debug(CLASS,"Info - CollateralMTMStmtComponents.COUNTER_PARTY_NAME="+
           mtmObj.getValue(CollateralMTMStmtComponents.COUNTER_PARTY_NAME));

     	   OTCLogManager.debug(CLASS,"Info - Complete getMTMCounterPartyName()");
    }

  /**
   * Get the Party Legal Entity for MTM Statement
   */
    public static void getMTMPartyLegalEntity (
       CollateralMTMStmtDataObject mtmObj,
       CollateralPortfolioDataObject cpDataObj)
    {
      OTCLogManager.debug(CLASS,"Info - Entering getMTMPartyLegalEntity()");

      // The legal entity is copied as is, including null.
      String partyLegalEntity = (String) cpDataObj.getValue(
           CollateralPortfolioComponents.PARTY_LEGAL_ENTITY);

      OTCLogManager.debug(CLASS,"Info - CollateralPortfolioComponents.PARTY_LEGAL_ENTITY="+
         partyLegalEntity);

      mtmObj.setValue(CollateralMTMStmtComponents.PARTY_LEGAL_ENTITY,partyLegalEntity);

      OTCLogManager.debug(CLASS,"Info - CollateralMTMStmtComponents.PARTY_LEGAL_ENTITY="+
         mtmObj.getValue(CollateralMTMStmtComponents.PARTY_LEGAL_ENTITY));

      OTCLogManager.debug(CLASS,"Info - Complete getMTMPartyLegalEntity");
    }

	/** This method loads the class for the given name */
	static Class loadClass(String clazzName) {
		try {
			return Class.forName(clazzName);
		}catch( ClassNotFoundException ex ) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
} // end class
