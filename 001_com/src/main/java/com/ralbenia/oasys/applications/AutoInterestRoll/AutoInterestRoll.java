/*
 * Runs as a batch job that, for each security agreement row a query returns, calculates interest
 * and adds a pair of cash positions to that agreement's collateral portfolio. main opens an
 * operator session and calls autoRollCashPosition. That method creates the shared static
 * DataManager, finds the previous and next NYBANK business days and the last business day of the
 * prior month, and passes them to getSecurityAgreementList. That query runs through
 * retrieveDataObjectHelper, which reads dataManager, so it must be reached only after
 * autoRollCashPosition has set it. Each row then drives a portfolio fetch and an interest
 * calculation. When no matching position exists yet, two positions and the updated portfolio are
 * saved.
 */
package com.ralbenia.oasys.applications.AutoInterestRoll;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.dbobject.cmdb.InterestControlDataObject;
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
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CalendarEnumeration;
import com.ralbenia.oasys.util.primitive.CashCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import java.math.BigDecimal;
import java.text.ParseException;

/**
 * AutoInterestRoll is a batch application that calculates interest for the
 * security agreements due for a roll and adds the resulting interest and
 * collateral cash positions to their collateral portfolios.
 **/


public class AutoInterestRoll implements BatchApplicationInterface{

    /**
     * This is passed to every OTCLogManager call in this class and is registered once, when the
     * class loads.
     */
    private static final Class CLASS = AutoInterestRoll.class;
    static {
        OTCLogManager.registerClass(CLASS);
    }
    /**
     * autoRollCashPosition assigns this field and retrieveDataObjectHelper reads it. It stays null
     * until autoRollCashPosition runs.
     */
    private static DataManager dataManager = null;

   /**
    * Main method for running the auto interest roll as a standalone java
    * process.
    **/
    public static void main(String[] args) {
        // sessionID stays null if login fails, which tells the finally block there is no session
        // to close.
        String sessionID = null;
        // Only the catches set this flag. On success the try has already ended the request and
        // logged out, so the finally block does nothing.
        boolean errorOccurred = false;

        try {

            CommandLine.processArguments(args);
            sessionID = SessionManager.login("Operator (Batch jobs)");
            OTCLogManager.info(CLASS, "Operator (Batch jobs) logged in. SessionID = " + sessionID);
            OTCLogManager.info(CLASS, "test");
            SessionManager.startRequest(sessionID);
            OTCLogManager.info(CLASS, "AutoInterestRoll Launched");
            // Any failure from here reaches one of the catches below, including the
            // IllegalStateException thrown by getSecurityAgreementList and a NumberFormatException
            // from a bad date column.
            autoRollCashPosition();
            
            if (dataManager != null) {
             dataManager = null;
            }
            SessionManager.endRequest(sessionID);
            SessionManager.logout(sessionID);
        } catch (CollateralServicesException cEx) {
            errorOccurred = true;
            cEx.printStackTrace();
            OTCLogManager.error(CLASS, cEx.getMessage(), cEx);
        } catch (DBConnectionFailedException dbccEx) {
            errorOccurred = true;
            dbccEx.printStackTrace();
            OTCLogManager.error(CLASS, dbccEx.getMessage(), dbccEx);
        } catch (Throwable ex) {
            errorOccurred = true;
            OTCLogManager.error(CLASS, ex.getMessage(), ex);
 	    } finally  {
 	        // On error, the request is ended and the session logged out, each in its own try so a
 	        // failure in endRequest does not prevent logout. The process then exits with status 1,
 	        // which also keeps the completion message below from being logged.
 	        if (errorOccurred){
 	            if (sessionID != null) {
 	                try {
 	                    SessionManager.endRequest(sessionID);
 	                } catch (Throwable t) {
 	                    OTCLogManager.error(CLASS, t.getMessage(), t);
 	                }
 	                try {
 	                    SessionManager.logout(sessionID);
 	                } catch (Throwable t) {
 	                    OTCLogManager.error(CLASS, t.getMessage(), t);
 	                }
 	            }
 	            System.exit(1);
 	        }
 	    }
        // Reached only when no error occurred, because the error path exits inside the finally
        // block.
        OTCLogManager.info(CLASS, "AutoInterestRoll completed.");
    }


  /**
   * Adds interest and collateral cash positions to the portfolio of each
   * security agreement returned for the current business dates.
   */

    private static void autoRollCashPosition()
        throws CollateralServicesException,
                DBConnectionFailedException,
                EnumerationOutOfBoundsException,
                SessionManagerException,
                ParseException {

        OTCLogManager.info(CLASS, "Entering autoRollCashPosition()");

        // A connection failure is logged here and then thrown to the caller.
        try{
            OTCLogManager.info(CLASS, "dataManager = new DataManager();");
            // This assigns the shared static field that retrieveDataObjectHelper reads, so it has
            // to happen before getSecurityAgreementList is called below.
            dataManager = new DataManager();
        }catch(DBConnectionFailedException dbConnEx){
            OTCLogManager.error(CLASS, "Failed - DBConnectionFailedException", dbConnEx);
            throw dbConnEx;
        }

        int rptCounter = 0;
        OTCCollection cashPositions = null;
        CashPositionDataObject cashOldPos = null;
        // These objects are reused across agreements and reassigned inside the loop for each one.
        CashPositionDataObject cashPos = new CashPositionDataObject();
        CashPositionDataObject collateralCashPos = new CashPositionDataObject();
        CashPositionDataObject existCashPos = new CashPositionDataObject();
        InterestControlDataObject intControlObject = new InterestControlDataObject();
        CollateralPortfolioDataObject  mOldobject = new CollateralPortfolioDataObject();
        CollateralPortfolioDataObject  mNewobject = new CollateralPortfolioDataObject();
        OTCCollection collateralPortfolioCollection= new OTCCollection();
        CollateralPortfolioQuery  collateralPortfolioQuery = new CollateralPortfolioQuery();
        CollateralServices  collateralServices = new CollateralServices();
        OTCDate dummyDate = new OTCDate();
        // All three dates start from the same value read from dummyDate. The two neighbours are
        // then moved one day either side of processDate.
        OTCDate prevBusinessDate = new OTCDate(dummyDate.getyyyymmdd());
        OTCDate nextBusinessDate = new OTCDate(dummyDate.getyyyymmdd());
        OTCDate processDate = new OTCDate(dummyDate.getyyyymmdd());
        String keyValue1 = new String();
        String keyValue2 = new String();
        int isProcBusinessDate = 0;
         
        // Starting one day away and stepping further only over non-business days gives the nearest
        // NYBANK business day strictly before and strictly after processDate, whether or not
        // processDate itself is one. isProcBusinessDate records that separately as 1 or 0 for the
        // query builder.
        prevBusinessDate =  processDate.addDays(-1);
        nextBusinessDate =  processDate.addDays(1);
        // Business date calculation, each search limited to 100 days
        if(processDate.isBusinessDate(CalendarEnumeration.NYBANK)) isProcBusinessDate = 1;
        // Each search below stops after 101 steps, because loopCount is checked only after it has
        // been increased past 100. The date may then still not be a business day and is used
        // anyway.
        int loopCount = 0;

        // Example: if the two days before processDate are both non-business days, prevBusinessDate
        // starts on the later one, steps back twice, and lands three days before processDate.
        while (!prevBusinessDate.isBusinessDate(CalendarEnumeration.NYBANK)) {
            prevBusinessDate = prevBusinessDate.addDays(-1);
	        loopCount++;
	        if (loopCount > 100){
	            break;
	        }
        }

        loopCount = 0;
        while (!nextBusinessDate.isBusinessDate(CalendarEnumeration.NYBANK)) {
            nextBusinessDate =  nextBusinessDate.addDays(1);
	        loopCount++;
	        if (loopCount > 100){
	            break;
	        }
        }
        
        OTCDate currentDate = new OTCDate();
        // The first day of the current month is built by dropping the last two characters of
        // currentDate.toString() and appending "01". This relies on that string ending in a
        // two-digit day, so a string ending in "15" becomes the same prefix ending in "01".
        int length = currentDate.toString().length();
        String tempDateString = currentDate.toString().substring(0, length - 2);
        String firstDayOfMonthString = new StringBuffer().append(tempDateString).append("01").toString();
        OTCDate firstDayOfMonth = new OTCDate(firstDayOfMonthString);
        
        // One day before the first of the month is the previous month's last calendar day. It is
        // then stepped back to that month's last NYBANK business day, with the same 101-step
        // limit.
        OTCDate lastDayOfPrevMonth = firstDayOfMonth.addDays(-1);
        
        loopCount = 0;
        while (!lastDayOfPrevMonth.isBusinessDate(CalendarEnumeration.NYBANK)) {
           
            lastDayOfPrevMonth = lastDayOfPrevMonth.addDays(-1);
	        loopCount++;
	        if (loopCount > 100){
	            break;
	        }
        }

        // Get the security agreements to roll
        TableModelDataObject saTableModelDataObj  = getSecurityAgreementList(prevBusinessDate, nextBusinessDate, isProcBusinessDate, lastDayOfPrevMonth);
        
        if(saTableModelDataObj != null){
            OTCCollection saTblModelRows = null;
            // Each row holds its values in COLUMN_VALUES in a fixed order: shelf, mnemonic,
            // extension, type short name, start date, end date and effective date, all read as
            // strings.
            saTblModelRows = (OTCCollection)saTableModelDataObj.getValue(TableModelComponents.ROWS);
    
            // With no rows the loop body never runs, so nothing is written.
            int securityAgreementListSize = saTblModelRows.size();
            OTCLogManager.info(CLASS, "Number of MasterAgreement items = " + securityAgreementListSize);
            for (int i = 0; i < securityAgreementListSize; i++){
                // For each security agreement returned from the query
                TableModelRowDataObject saRow = null;
                OTCCollection saValues = null;
    
                saRow = (TableModelRowDataObject)saTblModelRows.elementAt(i);
                saValues = (OTCCollection)saRow.getValue(TableModelRowComponents.COLUMN_VALUES);
                String shelf = (String)saValues.elementAt(0);
                OTCLogManager.info(CLASS, "SECRUITY_AGREEMENT_SHELF=" + shelf);
                String mnemonic = (String)saValues.elementAt(1);
                OTCLogManager.info(CLASS, "SECURITY_AGREEMENT_MNEMONIC=" + mnemonic);
                String extension = (String)saValues.elementAt(2);
                OTCLogManager.info(CLASS, "SECURITY_AGREEMENT_EXTENSION=" + extension);
                String saType = (String)saValues.elementAt(3);
                OTCLogManager.info(CLASS, "saTYPE=" + saType);
                // This UNDEFINED instance is used only to reach the short-name list and
                // getEnumValue.
                SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
                OTCCollection saTypeShortNames = saeType.getShortNames();
                // The type column holds a short name. Its position in the enumeration's short-name
                // list is the index passed to getEnumValue, so the column has to match one of
                // those names.
                int nType = saTypeShortNames.indexOf(saType);
                OTCLogManager.info(CLASS, "nType=" + nType);
                SecurityAgreementEnumeration agreementType = (SecurityAgreementEnumeration)saeType.getEnumValue(nType);
                OTCLogManager.info(CLASS, "SECURITY_AGREEMENT_Type=" + agreementType);
                // Start, end and effective dates
                String Start_DATES = (String)saValues.elementAt(4);
                OTCLogManager.info(CLASS, "Start_DATES=" + Start_DATES);
                // Integer.decode accepts a sign and 0x, # or leading-zero prefixes, so a value
                // written with a leading zero is read as octal. A non-numeric string throws
                // NumberFormatException, which main's Throwable catch handles.
                Integer startDate = Integer.decode(Start_DATES);
                OTCLogManager.info(CLASS, "Start_DATE=" + startDate);
                String End_DateS = (String)saValues.elementAt(5);
                OTCLogManager.info(CLASS, "End_DateS=" + End_DateS);
                Integer endDate = Integer.decode(End_DateS);
                OTCLogManager.info(CLASS, "End_Date=" + endDate);
                String effective_DateS = (String)saValues.elementAt(6);
                OTCLogManager.info(CLASS, "Effective_DateS=" + effective_DateS);

                // Unlike the other dates, the effective date is rolled forward to the next NYBANK
                // business day, with the same 101-step limit. The rolled value is used both as
                // EFFECTIVE_DATE and in the adjustment check below.
                OTCDate effectiveDateD = new OTCDate(effective_DateS);
                loopCount = 0;
                
                while (!effectiveDateD.isBusinessDate(CalendarEnumeration.NYBANK)) {
                    effectiveDateD = effectiveDateD.addDays(1);
                    loopCount++;
                    if (loopCount > 100){
                        break;
                    }
                }
                
                Integer effectiveDate = effectiveDateD.printAsInteger();
    
                // compareToIgnoreCase("") is 0 only for an empty string, so all three keys must be
                // non-null and non-empty. Otherwise the agreement is only logged and skipped.
                if (shelf != null
                  && shelf.compareToIgnoreCase("") != 0
                  && mnemonic != null
                  && mnemonic.compareToIgnoreCase("") != 0
                  && extension != null
                  && extension.compareToIgnoreCase("") != 0
                 ){
                    // Use collateral services to add the cash position to the portfolio
                   	collateralPortfolioQuery.setComponentValue(CollateralPortfolioComponents.SHELF, shelf);
    	            collateralPortfolioQuery.setComponentValue(CollateralPortfolioComponents.MNEMONIC, mnemonic);
    	            collateralPortfolioQuery.setComponentValue(CollateralPortfolioComponents.EXTENSION, extension);
       	            collateralPortfolioQuery.setComponentValue(CollateralPortfolioComponents.TYPE, agreementType);
    	            // The collection is cleared before each fetch so it holds only this
    	            // agreement's portfolios. Only the first portfolio returned is used.
    	            collateralPortfolioCollection.clear();
    	            collateralServices.fetchCollateralPortfolio(collateralPortfolioQuery, collateralPortfolioCollection);
    
    	            //Get old cash position, Put new cash position into it   	
    	            if(collateralPortfolioCollection.size()>0){
    	                mOldobject = (CollateralPortfolioDataObject)collateralPortfolioCollection.elementAt(0);
    		            cashPositions = (OTCCollection)mOldobject.getValue(CollateralPortfolioComponents.CASH_POSITION);
    		            
    		            // A portfolio with no cash positions is skipped, because its first
    		            // existing position supplies the counterparty fields for the new ones.
    		            if(cashPositions.isEmpty()){
    		                OTCLogManager.info(CLASS, "NO cash positions for this portfolio." );
    		            }
    		            else { 
    		                cashOldPos = (CashPositionDataObject)cashPositions.firstElement();
    		                // cashPositions is read again from the clone so the new positions go
    		                // into the collection mNewobject returns. mOldobject is what
    		                // putCollateralPortfolio receives as the prior state.
    		                mNewobject = (CollateralPortfolioDataObject)mOldobject.clone();
                            cashPositions = (OTCCollection)mNewobject.getValue(CollateralPortfolioComponents.CASH_POSITION);
                            
                            // The calculation uses the agreement's keys, type, start date and end
                            // date. Its result supplies the total, collateral and independent
                            // interest and the settled currency.
                            intControlObject = collateralServices.calculateInterest(shelf, mnemonic, extension, agreementType, startDate, endDate, null);
                                       
        //Forming the cashposition dataobject from  the main portfolio object        
                            cashPos = new CashPositionDataObject();
                            cashPos.setValue(CashPositionComponents.SHELF, shelf);
                            cashPos.setValue(CashPositionComponents.MNEMONIC, mnemonic);
                            cashPos.setValue(CashPositionComponents.EXTENSION, extension);
                            cashPos.setValue(CashPositionComponents.TYPE, agreementType);
                            cashPos.setValue(CashPositionComponents.ENTRY_DATE, startDate);
                            cashPos.setValue(CashPositionComponents.END_DATE, endDate);
                            cashPos.setValue(CashPositionComponents.EFFECTIVE_DATE, effectiveDate);
                            
                            // The counterparty fields are copied from the portfolio's first
                            // existing cash position.
                            cashPos.setValue(CashPositionComponents.PARTY_LEGAL_ENTITY, cashOldPos.getValue(CashPositionComponents.PARTY_LEGAL_ENTITY));
                            cashPos.setValue(CashPositionComponents.COUNTER_PARTY_NAME, cashOldPos.getValue(CashPositionComponents.COUNTER_PARTY_NAME));
                            cashPos.setValue(CashPositionComponents.COUNTER_PARTY_ACCOUNT, cashOldPos.getValue(CashPositionComponents.COUNTER_PARTY_ACCOUNT));
                            
                            // Audit values
                            cashPos.setValue(CashPositionComponents.ENTRY_DATE, processDate);
                            OTCTimestamp now = new OTCTimestamp();
                            cashPos.setValue(CashPositionComponents.LAST_MODIFIED, now);
                            
                            cashPos.setValue(CashPositionComponents.LAST_MODIFIED_TIME_ZONE,"EDT");
                            
                            // An effective date earlier than processDate, even after the forward
                            // roll, marks the position as an adjustment.
                            if(effectiveDateD.before(processDate)){
                                cashPos.setValue(CashPositionComponents.ADJUSTMENT_INDICATOR, IndicatorEnumeration.YES);
                            }
                            
                            TeamMemberDataObject currentUserProfile = null;
                            String teamMember = null;
                            // This uses the operator session opened in main. LAST_MODIFIED_BY
                            // stays unset when the profile has no team member.
                            currentUserProfile = SessionManager.getCurrentUserProfile();
                            teamMember = (String) currentUserProfile.getValue(TeamMemberComponents.TEAM_MEMBER);
                            if (teamMember != null) {
                                cashPos.setValue(CashPositionComponents.LAST_MODIFIED_BY, teamMember);
                            }
                            cashPos.setValue(CashPositionComponents.DESCRIPTION, "WEB-AutoInterestRoll");
                            
                            // Interest related values
                            if (intControlObject.getTotalInterest() != null){
                                // The sign decides the position type: a negative total is
                                // PAY_INTEREST, and zero or positive is RCV_INTEREST. Example: a
                                // total of -125.50 gives PAY_INTEREST with AMOUNT -125.50.
                                BigDecimal bigDecimalZero = new BigDecimal(0.0);
                                if (intControlObject.getTotalInterest().compareTo(bigDecimalZero) < 0) {
                                    cashPos.setValue(CashPositionComponents.POSITION_TYPE, CashCollateralEnumeration.PAY_INTEREST );
                                }
                                else{
                                    cashPos.setValue(CashPositionComponents.POSITION_TYPE, CashCollateralEnumeration.RCV_INTEREST );
                                }
                            
                                cashPos.setValue(CashPositionComponents.AMOUNT, intControlObject.getTotalInterest());
                                cashPos.setValue(CashPositionComponents.CURRENCY, intControlObject.getSettledCurrency());
                                
                                if(intControlObject.getCollInterest() != null){
                                    cashPos.setValue(CashPositionComponents.COLLATERAL_AMOUNT, intControlObject.getCollInterest());
                                }
                                if(intControlObject.getIATotalInterest() != null){
                                    cashPos.setValue(CashPositionComponents.INDEPENDENT_AMOUNT, intControlObject.getIATotalInterest());
                                }
                            }
                    
                            // AMOUNT is set only when calculateInterest returned a total, so null
                            // here skips the agreement without writing anything.
                            if (cashPos.getValue(CashPositionComponents.AMOUNT) == null) {
                                OTCLogManager.info(CLASS, "No total interest for this security agreement.");
                                collateralPortfolioCollection.clear();
                                continue;
                            }
                            // Offsetting collateral position with the negated amount
                            collateralCashPos = (CashPositionDataObject)cashPos.clone();
                            // AMOUNT holds a BigDecimal here; an agreement with no total
                            // interest was skipped above.
                            BigDecimal collateralAmount = (BigDecimal)cashPos.getValue(CashPositionComponents.AMOUNT);
                            // The collateral position mirrors the interest one with the amount
                            // negated, so the pair nets to zero. For an interest AMOUNT of -125.50
                            // it carries 125.50 with type COLLATERAL, and its collateral amount,
                            // independent amount and end date are cleared.
                            collateralCashPos.setValue(CashPositionComponents.AMOUNT, collateralAmount.multiply(new BigDecimal(-1.0)) ); 
                            collateralCashPos.setValue(CashPositionComponents.POSITION_TYPE, CashCollateralEnumeration.COLLATERAL);                
                            collateralCashPos.setValue(CashPositionComponents.COLLATERAL_AMOUNT,null);                
                            collateralCashPos.setValue(CashPositionComponents.INDEPENDENT_AMOUNT,null);                
                            collateralCashPos.setValue(CashPositionComponents.END_DATE,null);   
    
                            // Both key strings are checked against the portfolio's existing
                            // positions. If either is found, the agreement is left alone, so a
                            // second run with matching keys adds no second pair.
                            keyValue1 = cashPos.getKeyValueString();
                            keyValue2 = collateralCashPos.getKeyValueString();
                            existCashPos = getCashPosition(keyValue1, keyValue2, cashPositions);
                            keyValue1 = "";
                            keyValue2 = "";
                            if(existCashPos	!= null){
                                collateralPortfolioCollection.clear();
                            }
                            else{   
                                // Each new position gets its position number (part of its key) from the service
                                collateralServices.putCashPosition(null, cashPos);
                                // Both positions are stored before they are added to the list and
                                // before the portfolio is saved, so the portfolio update carries
                                // positions the service has already stored.
                                collateralServices.putCashPosition(null, collateralCashPos);
                                //Add new cash position into cash position list
                                cashPositions.add(cashPos);
                                cashPositions.add(collateralCashPos);
                                // Save the updated portfolio
                                collateralServices.putCollateralPortfolio(mOldobject,mNewobject);
                                collateralPortfolioCollection.clear();
                                existCashPos = null;
                                saValues = null;
                                saRow = null;
                            }
	                   }
                       //if cashPositions.isEmpty() 
	               }
	               //if collateralPortfolioCollection.size()>0
                } 
                //If else shelf not null
                else{
                    OTCLogManager.info(CLASS, "NO security agreements are generated." );
                }
            }
        }
        else{
            OTCLogManager.info(CLASS, "returning saTableModelDataObj = null");
        }
        OTCLogManager.info(CLASS, "Complete saveCashPosition()");
    }


  /**
   * Looks up an existing cash position by either of the two key values.
   **/

    private static CashPositionDataObject getCashPosition( String keyValue1,
                                                           String keyValue2,
                                                           OTCCollection cashPosCollection)
    {
        // The interest position's key is tried first, with the collateral position's key as a
        // fallback. The method returns null only when neither key is found in the collection.
        OTCLogManager.info(CLASS, "Entering getCashPosition()");
        CashPositionDataObject tempCashPos = null;

        tempCashPos  = (CashPositionDataObject)cashPosCollection.getObject(keyValue1);
        if (tempCashPos == null){
            tempCashPos  = (CashPositionDataObject)cashPosCollection.getObject(keyValue2);
        }
        OTCLogManager.info(CLASS, "Complete getCashPosition()");
        return tempCashPos;
    }


  /**
   * getSecurityAgreementList
   * returns the table model of security agreements to roll
   **/

    private static TableModelDataObject getSecurityAgreementList(OTCDate prevBusinessDate, 
                                                                 OTCDate nextBusinessDate, 
                                                                 int isProcBusinessDate, OTCDate lastDayOfPrevMonth) {
        OTCLogManager.info(CLASS, "Entering getSecurityAgreementList()");
        TableModelDataObject tMDataObj = new TableModelDataObject();
        SecurityAgreementQuery saQuery = new SecurityAgreementQuery();
        SecurityAgreementDataObject saDataObj = new SecurityAgreementDataObject();

        // The query text is built from the three dates and the business-day flag, and it is logged
        // in full before it is set on the query object.
        String securityAgreementQuery = saQuery.getAutoRollSecAgreementsQuery(prevBusinessDate, 
                                                                              nextBusinessDate, 
                                                                              isProcBusinessDate, lastDayOfPrevMonth);
        OTCLogManager.info(CLASS, "securityAgreementQuery = " + securityAgreementQuery);
        saQuery.setQuery(securityAgreementQuery);

        // Retrieval failures are logged and then rethrown as an unchecked exception.
        try {
            // This fills tMDataObj with the query's rows. The wrapped exceptions pass up through
            // autoRollCashPosition to main's Throwable catch, which ends the run with status 1.
            retrieveDataObjectHelper(saDataObj, saQuery, tMDataObj);
        } 
        catch (RetrieveFailedException rfEx) {
            OTCLogManager.error(CLASS, "Failed - RetrieveFailedException", rfEx);
            rfEx.printStackTrace();
            throw new IllegalStateException("Security agreement query failed", rfEx);
        } 
        catch (DBConnectionFailedException dbConnEx) {
            OTCLogManager.error(CLASS, "Failed - DBConnectionFailedException", dbConnEx);
            dbConnEx.printStackTrace();
            throw new IllegalStateException("Security agreement query failed", dbConnEx);
        } 
        catch (SecurityBreachException sbEx) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", sbEx);
            sbEx.printStackTrace();
            throw new IllegalStateException("Security agreement query failed", sbEx);
        }
        OTCLogManager.info(CLASS, "Complete getSecurityAgreementList()");
        return tMDataObj;
    }


   /**
    * Runs the query against the database of the data object's table.
    */

    private static void retrieveDataObjectHelper( AbstractDataObject dataObject,
                                                  DBQuery query,
                                                  TableModelDataObject tableModelObject)
            throws RetrieveFailedException,
            DBConnectionFailedException,
            SecurityBreachException {
        // DBIndex maps the table name to a database name, which must be set on the query before
        // retrieve. dataManager must already have been created by autoRollCashPosition, or the
        // retrieve call throws NullPointerException.
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObject.getTableName());
        query.setDatabase(database);
        dataManager.retrieve(query, dataObject, tableModelObject);
    }
}
