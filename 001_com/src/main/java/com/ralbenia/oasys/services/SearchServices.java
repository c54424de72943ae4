/*
 * Runs saved search reports with per-request criteria by delegating to ReportServices, which the
 * constructor creates once and every search shares. Each public search reads criteria from the
 * leading element(s) of its input collection and a ReportDataObject naming the report from the
 * element after them. It then fetches the full report through processFetchReportList and takes the
 * value list of the first condition of the first query. A populate method clears that list and
 * refills it through the add helpers, usually one entry per non-empty criterion. processRunReport
 * then runs the report into the output collection, and the request's ReportDataObject is appended
 * last. Searches other than SearchTicket wrap retrieval, connection and security failures in
 * SearchServicesException.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.cdb.QueryComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationSearchDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationStateComponents;
import com.ralbenia.oasys.dbobject.wfdb.DTCCBackloadingSearchDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCCustomerComponents;
import com.ralbenia.oasys.dbobject.wfdb.DTCC_Paper_ReGeneration_Search_DataObject;
import com.ralbenia.oasys.dbobject.wfdb.EligibilityExceptionComponents;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogDataObject;
import com.ralbenia.oasys.dbobject.wfdb.MANegotiationComponents;
import com.ralbenia.oasys.dbobject.wfdb.SupportManagerComponents;
import com.ralbenia.oasys.dbobject.wfdb.SupportManagerSearchDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.dbobject.wfdb.TicketSearchDataObject;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SearchServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.NVPList;
import com.ralbenia.oasys.util.primitive.NewConfirmStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.PartyRelationshipEnumeration;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.SubProductEnumeration;

/**
  * Search Services contains all methods to perform a Search of objects.
*/
public class SearchServices extends AbstractServices
{
	/**
	 * Shared by every search: processFetchReportList and processRunReport both go through it, and
	 * each checks it for null before use. The constructor sets it by way of startServices.
	 */
	private ReportServices reportServices = null;

	/**
	 * Method : SearchServices
	 * Creates a new instance of this class.
	 * This method instantiates class specific initialization functions.
	 * @throws DBConnectionFailedException
	 * @throws Exception
	 * @param none
	 * @return none
	 */
	public SearchServices() throws DBConnectionFailedException, Exception
	{
		//----------------------------------------
		// Initialize Class Specific Function
		//----------------------------------------
		startServices();
	}

	/**
	 * Registers this class with the log manager.
	 * @param none
	 * @return none
	 */
	protected void setClass()
	{
		// CLASS is the inherited field that every OTCLogManager call in this class passes as its
		// first argument, so this assignment ties all of the log output below to SearchServices.
		CLASS = SearchServices.class;
		// Registration uses the same CLASS value that the debug and error calls later pass in.
		OTCLogManager.registerClass(CLASS);
	}
	
	/**
	 * Method : startServices
	 * Instantiate all other services required by Search Services
	 * @throws DBConnectionFailedException
	 * @throws Exception
	 * @param none
	 * @return true once the services are started
	 */
	private boolean startServices() throws DBConnectionFailedException,Exception
	{
		// Starts false and becomes true only after ReportServices is built. The constructor
		// ignores the returned value either way.
		boolean startFlag = false;
		try
		{
			//----------------------
			// Initialize Services
			//----------------------
			reportServices = new ReportServices();
			// Reached only when the ReportServices constructor returned normally, so a true flag
			// means the field now holds a live instance.
			startFlag = true;
		}
		catch(DBConnectionFailedException ex)
		{
			// A connection failure is logged here and then rethrown unchanged, so the
			// SearchServices constructor fails with the same exception. Any other exception from
			// ReportServices passes up without this log line, because the method also declares
			// Exception.
			OTCLogManager.error(CLASS,"Database Connection Failed Exception caught. "+ex.getMessage());
			throw ex;
		}
		// On every path that returns, the value is true: each failure leaves the method by
		// throwing instead.
		return startFlag;
	}

	/**
	 * Method : processFetchReportList
	 * Calls report services to return a report based on the name passed.
	 * @throws RetrieveFailedException, DBConnectionFailedException
	 * @param reportDataObject a ReportDataObject specifying what report to retrieve.
	 * @return the fetched report, or null if report services are not initialized
	 */
	private ReportDataObject processFetchReportList(ReportDataObject reportDataObject) 
		throws RetrieveFailedException, DBConnectionFailedException,SecurityBreachException
	{
		//Call report services to perform the actual retrieval
		if (reportServices == null)
		{
			// If no ReportServices instance exists, the method logs an error instead of throwing.
			OTCLogManager.error(CLASS,"ReportManagerServices is not initialized !!!");
			// A null result is the signal each search method checks right after this call. On null
			// the search returns at once and leaves the output collection exactly as the caller
			// passed it.
			return null;
		}
		// Callers keep both objects. They edit the criteria inside this returned report, and later
		// append the ReportDataObject they passed in, not this one, to their output.
		ReportDataObject rdo= reportServices.processFetchReport(reportDataObject);
		return rdo;
	}
	
	/**
	 * executes the report by building a SQL from the ReportDataObject passed.
	 * @param reportDataObject a ReportDataObject with all the details needed to
	 * run the Report.
	 * @param outputList receives the OTCDataObjects representing the results
	 * of the report.
	 * @exception ReportServicesException
	 **/
	private void processRunReport(ReportDataObject reportDataObject,OTCCollection outputList)
	throws ReportServicesException,SecurityBreachException
	{
		//Call report services to perform the actual execution
		if (reportServices == null)
		{
			// Same guard as processFetchReportList. Here it returns quietly, and the caller goes
			// on to append its report object anyway.
			OTCLogManager.error(CLASS,"ReportManagerServices is not initialized !!!");
			return ;
		}
		// Results are written into outputList before the caller appends the report object. The
		// third argument is true for every search in this class.
		reportServices.processRunReport(reportDataObject,outputList,true);
	}

	/**
	 * Method : SearchTicket
	 * The driver for the SearchTicket operation.
	 * @param OTCCollection input list.
	 * @param outputList receives the TicketDataObjects followed by the report data object.
	 * @exception SecurityBreachException
	 * @exception ReportServicesException
	 */
	public void SearchTicket(OTCCollection inputList,OTCCollection outputList)
	throws RetrieveFailedException, DBConnectionFailedException, ReportServicesException,SecurityBreachException
	{
		// Logs only the size of the input; the criteria themselves are logged just below through
		// printValuesNewFormat.
		OTCLogManager.debug(CLASS,"Inside processSearchTicket : "+inputList.size());

		// An empty input makes the search a no-op. The code below reads elementAt(0) for the
		// TicketSearchDataObject and elementAt(1) for the ReportDataObject, so callers supply at
		// least two elements in that order.
		if (inputList.size() < 1)
		{
			return ;	
		}
		//get the input
		TicketSearchDataObject searchDataObject =(TicketSearchDataObject) inputList.elementAt(0);
		
		searchDataObject.printValuesNewFormat(searchDataObject);
		
		//get the Search Report  defined specifying the query
		ReportDataObject repDataObject = (ReportDataObject) inputList.elementAt(1);
		repDataObject.printValuesNewFormat(repDataObject);
		ReportDataObject rdo = processFetchReportList(repDataObject);
		
		// A null report means no ReportServices instance is available. The search ends here with
		// outputList untouched, and no exception is raised.
		if (rdo == null) return;
		
		//set the search criteria
		OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
		// Walks report, then first query, then first condition, then that condition's value list.
		// The fetched report must define at least one query with at least one condition, or
		// elementAt fails here.
		QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
		// This search passes false. Of all the searches in this class, only
		// searchBulkConfirmObjects passes true.
		qdo.setConditionType(false);
		OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
		QueryConditionDataObject qcdo = (QueryConditionDataObject)queryConditions.elementAt(0);
		// valueList is the live collection inside the fetched report, not a copy made here.
		// Filling it in populateTicketSearchCriteria therefore changes the report that
		// processRunReport executes.
		OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
		
		
		OTCLogManager.debug(CLASS,"Calling populateSearchCriteria");
		// Must run before generateSQL and processRunReport, since both work from the condition
		// values this call writes.
		populateTicketSearchCriteria(valueList,searchDataObject);
		try
		{
		// generateSQL is called only to put the SQL text in the debug log. Its result is not
		// passed on to the report run.
		OTCLogManager.debug(CLASS,"Select SQL : "+rdo.generateSQL());	
		}
		catch(OTCException e)
		{
			// A failure to render the SQL for the log is printed and swallowed, so it does not
			// stop the search from running.
			e.printStackTrace();
		}
		
		//call report services
		OTCLogManager.debug(CLASS,"Calling SearchTicket .. ProcessRunReport ");
		// SecurityBreachException and ReportServicesException from the run propagate to the caller
		// unwrapped, as do the exceptions from the fetch above.
		processRunReport(rdo,outputList);
		// Appended after the results, so the caller finds its ReportDataObject at the last index
		// of outputList.
		outputList.add(repDataObject);
		// The logged count includes the appended report object. For example, three result rows log
		// a count of 4 if outputList started empty.
		OTCLogManager.debug(CLASS,"After SearchTicket .. processRunReport : count "+outputList.size());
	}
	
	/**
	 * Populates the Search Criteria to the Report  with which search is defined
	 * @param valueList
	 * @param searchDataObject
	 */
	private void populateTicketSearchCriteria(OTCCollection valueList,TicketSearchDataObject searchDataObject)
	{
		// Clearing first drops whatever values the fetched report already held, so only criteria
		// from this request reach the query.
		valueList.clear();	
		// These literal table names are stored verbatim as the TABLE_NAME of each condition value
		// added below.
		String tktTableName = "Ticket";	
		String maTableName = "MANegotiation";

        //TicketID
		Integer ticketID = (Integer)searchDataObject.getValue(TicketComponents.TICKET_I_D);
		// The ticket id is the only non-String criterion here and needs its own null check,
		// because calling toString on null would throw. The String criteria go straight to
		// addConditionValue, which skips null or empty values itself.
		if (ticketID != null)
		{
		addConditionValue(valueList, tktTableName,false, TicketComponents.TICKET_I_D.getColumnName(), 
			ticketID.toString());
		}
        //currentqueueValue
		addConditionValue(valueList, tktTableName,false, TicketComponents.CURRENT_QUEUE.getColumnName(), 
		(String)searchDataObject.getValue(TicketComponents.CURRENT_QUEUE));
		//creatdebyValue
		addConditionValue(valueList, tktTableName,false, TicketComponents.CREATED_BY.getColumnName(), 
		(String)searchDataObject.getValue(TicketComponents.CREATED_BY));
		//Ticket LastModifiedBy
		addConditionValue(valueList, tktTableName,false, TicketComponents.LAST_MODIFIED_BY.getColumnName(), 
		(String)searchDataObject.getValue(TicketComponents.LAST_MODIFIED_BY));
        //Status
		addConditionValue(valueList, tktTableName,false, TicketComponents.STATUS.getColumnName(), 
		(String)searchDataObject.getValue(TicketComponents.STATUS));
		//Originator
		addConditionValue(valueList, tktTableName,false, TicketComponents.ORIGINATOR.getColumnName(), 
		(String)searchDataObject.getValue(TicketComponents.ORIGINATOR));
		
		//MANegotiation
		//Requestor Business
		addConditionValue(valueList, maTableName,false, MANegotiationComponents.REQUESTOR_BUSINESS.getColumnName(), 
		(String)searchDataObject.getValue(MANegotiationComponents.REQUESTOR_BUSINESS));
		//Counter Party Industry
		addConditionValue(valueList, maTableName,false,MANegotiationComponents.COUNTER_PARTY_INDUSTRY_TYPE.getColumnName(), 
		(String)searchDataObject.getValue(MANegotiationComponents.COUNTER_PARTY_INDUSTRY_TYPE));
		//Counter Party
		addConditionValue(valueList, maTableName,true,MANegotiationComponents.COUNTER_PARTY_NAME.getColumnName(), 
		(String)searchDataObject.getValue(MANegotiationComponents.COUNTER_PARTY_NAME));
		//Gatekeeper
		addConditionValue(valueList, maTableName,false,MANegotiationComponents.GATEKEEPER.getColumnName(), 
		(String)searchDataObject.getValue(MANegotiationComponents.GATEKEEPER));
		//Credit Officer
		addConditionValue(valueList, maTableName,false,MANegotiationComponents.CREDITOFFICER.getColumnName(), 
		(String)searchDataObject.getValue(MANegotiationComponents.CREDITOFFICER));
		//Negotiator
		addConditionValue(valueList, maTableName,false,MANegotiationComponents.NEGOTIATOR.getColumnName(), 
		(String)searchDataObject.getValue(MANegotiationComponents.NEGOTIATOR));
	}
	
	/**
		 * Method : searchConfirmationTicket
		 * The driver for the searchConfirmationTicket operation.
		 * @param OTCCollection input list.
		 * @param outputList receives the confirmation results followed by the report data object.
		 * @exception ReportServicesException
		 * @exception SearchServicesException
		 */
		public void searchConfirmationTicket(OTCCollection inputList,OTCCollection outputList)
		throws ReportServicesException ,SearchServicesException
		{
			// Same flow as SearchTicket, but the body below converts the three checked failures
			// from fetch and run into SearchServicesException.
			OTCLogManager.debug(CLASS,"Inside SearchConfirmationTicket : "+inputList.size());

			// An empty input returns with no output. Otherwise element 0 must be a
			// ConfirmationSearchDataObject and element 1 the ReportDataObject.
			if (inputList.size() < 1)
			{
				return ;	
			}
			
			// ReportServicesException is declared on the method and is not caught, so it reaches
			// the caller as-is. The three catches below cover SecurityBreachException,
			// RetrieveFailedException and DBConnectionFailedException.
			try{//get the input
				ConfirmationSearchDataObject searchDataObject =(ConfirmationSearchDataObject) inputList.elementAt(0);
	
				searchDataObject.printValuesNewFormat(searchDataObject);
				
				//get the Search Report  defined specifying the query
				ReportDataObject repDataObject = (ReportDataObject) inputList.elementAt(1);
				repDataObject.printValuesNewFormat(repDataObject);
				ReportDataObject rdo = processFetchReportList(repDataObject);
				
				// With no ReportServices instance the search returns normally with an unchanged
				// output, instead of raising SearchServicesException.
				if (rdo == null) return;
				
				//set the search criteria
				OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
				QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
				// This search passes false, the same setting as every other search except
				// searchBulkConfirmObjects.
				qdo.setConditionType(false);
				OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
				QueryConditionDataObject qcdo = (QueryConditionDataObject)queryConditions.elementAt(0);
				OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
				
				
				OTCLogManager.debug(CLASS,"Calling populateSearchCriteria");
				OTCLogManager.debug(CLASS,"Calling populateSearchCriteria");
			    //Populate Criteria
				populateConfirmationTicketSearchCriteria(valueList,searchDataObject);
				//call report services
				OTCLogManager.debug(CLASS,"Calling SearchTicket .. ProcessRunReport ");
				processRunReport(rdo,outputList);
				// The request's report object goes last, after the confirmation results.
				outputList.add(repDataObject);
				OTCLogManager.debug(CLASS,"After SearchTicket .. processRunReport : count "+outputList.size());
			}
			catch (SecurityBreachException e) 
    			{
				// Each handler logs the message at debug level only and then rethrows. The new
				// exception receives the original exception and its message.
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}	 
			catch (RetrieveFailedException e)
			{
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}
			catch (DBConnectionFailedException  e)
			{
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}
		}
		
		/**
		 * Populates the Search Criteria to the Report  with which search is defined
		 * @param valueList
		 * @param searchDataObject
		 */
		private void populateConfirmationTicketSearchCriteria(OTCCollection valueList,ConfirmationSearchDataObject searchDataObject)
		{
			// Every criterion below is null-checked before use, and addConditionValue additionally
			// drops empty strings. A search with no criteria set therefore leaves the value list
			// empty.
			valueList.clear();	
			// TransactionBrowser-side criteria use this table name, and event-side criteria use
			// ConfirmationEvent.
			String transactionBrowserTableName = "TransactionBrowser";	
			String confirmationTicketTableName = "ConfirmationEvent";								  

            //Deal
			Integer dealID = (Integer)searchDataObject.getValue(ConfirmationEventComponents.DEAL);
			// Deal ids are matched by equality on their decimal text; for example, deal 1234
			// becomes the value "1234".
			if (dealID != null)
			{
				addConditionValue(valueList, confirmationTicketTableName,false,
						ConfirmationEventComponents.DEAL.getColumnName(),dealID.toString());
			}
			
	        //OpsFile
			String opsFile = (String)searchDataObject.getValue(TransactionBrowserComponents.OPERATIONS_FILE);
			if (opsFile != null)
			{
				// A comma anywhere in the operations file switches the match from EQUAL_TO to IN,
				// with the whole string as the value. For example, "A1,B2" becomes one IN entry
				// with value "A1,B2", while "A1" becomes one EQUAL_TO entry.
				if(opsFile.indexOf(",")!=-1) {
					addInConditionValue(valueList, transactionBrowserTableName,
							TransactionBrowserComponents.OPERATIONS_FILE.getColumnName(),opsFile.toString());
				}
				else { 
					addConditionValue(valueList, transactionBrowserTableName,false,
							TransactionBrowserComponents.OPERATIONS_FILE.getColumnName(),opsFile.toString());
				}
			}
			//Ticket
			Integer ticketID = (Integer)searchDataObject.getValue(ConfirmationEventComponents.TICKET_I_D);
			if (ticketID != null)
			{
				addConditionValue(valueList, confirmationTicketTableName,false,
						ConfirmationEventComponents.TICKET_I_D.getColumnName(), ticketID.toString());
			}
			//Counter Party Name
			String counterPartyName = (String)searchDataObject.getValue(TransactionBrowserComponents.COUNTER_PARTY_NAME);
			if (counterPartyName != null)
			{
				// The counterparty name is matched with LIKE. The text is passed as given, and no
				// wildcards are added here.
				addConditionValue(valueList, transactionBrowserTableName,true,
						TransactionBrowserComponents.COUNTER_PARTY_NAME.getColumnName(), counterPartyName.toString());
			}
	        //Product
			String product = (String)searchDataObject.getValue(ConfirmationEventComponents.PRODUCT);
			if (product != null)
			{
				addConditionValue(valueList, confirmationTicketTableName,false,
						ConfirmationEventComponents.PRODUCT.getColumnName(), product.toString());
			}
	        //Sub Product
			SubProductEnumeration subProductEnum = (SubProductEnumeration)searchDataObject.getValue(
					ConfirmationEventComponents.SUB_PRODUCT);
			if (subProductEnum != null)
			{
				// The enumeration is reduced to its getValue() integer before use. For example, a
				// sub product whose getValue() returns 3 is matched as the string "3".
				Integer subProduct = new Integer(subProductEnum.getValue());
				addConditionValue(valueList, confirmationTicketTableName,false,
						ConfirmationEventComponents.SUB_PRODUCT.getColumnName(), subProduct.toString());
			}
            //Legal Entity
			String legalEntity  = (String)searchDataObject.getValue(TransactionBrowserComponents.PARTY_LEGAL_ENTITY);
			if (legalEntity != null)
			{
				addConditionValue(valueList, transactionBrowserTableName,false,
						TransactionBrowserComponents.PARTY_LEGAL_ENTITY.getColumnName(),legalEntity.toString());
			}
            //Confirmation status
			NewConfirmStatusEnumeration confirmationStatus = (NewConfirmStatusEnumeration)searchDataObject.getValue(
					ConfirmationEventComponents.CONFIRMATION_STATUS);
			if (confirmationStatus != null)
			{
				// The confirmation status goes through the same integer conversion as the sub
				// product above.
				Integer confirmEnum = new Integer(confirmationStatus.getValue());
				addConditionValue(valueList, confirmationTicketTableName,false,
						ConfirmationEventComponents.CONFIRMATION_STATUS.getColumnName(),confirmEnum.toString());
			}
            //Sub Confirmation status
			String confirmationSubStatus = (String)searchDataObject.getValue(
					ConfirmationEventComponents.CONFIRMATION_SUB_STATUS);
			if (confirmationSubStatus != null)
			{
				addConditionValue(valueList, confirmationTicketTableName,false,
						ConfirmationEventComponents.CONFIRMATION_SUB_STATUS.getColumnName(),confirmationSubStatus.toString());
			}
            //Verbal Status
			String verbalStatus = (String)searchDataObject.getValue(ConfirmationEventComponents.VERBAL_STATUS);
			if (verbalStatus != null)
			{
				addConditionValue(valueList, confirmationTicketTableName,false,
						ConfirmationEventComponents.VERBAL_STATUS.getColumnName(), verbalStatus.toString());
			}
            //Current Owner 
			String currentOwner = (String)searchDataObject.getValue(ConfirmationEventComponents.CURRENT_OWNER);
			if (currentOwner != null)
			{
				addConditionValue(valueList, confirmationTicketTableName,false,
						ConfirmationEventComponents.CURRENT_OWNER.getColumnName(), currentOwner.toString());
			}

	        //Event 
			String dealEvent = (String)searchDataObject.getValue(ConfirmationEventComponents.DEAL_EVENT);
			if (dealEvent != null)
			{
				addConditionValue(valueList, confirmationTicketTableName, false, 
						ConfirmationEventComponents.DEAL_EVENT.getColumnName(), dealEvent.toString());
			}
	        //Customer Reference
			String customerReference = (String)searchDataObject.getValue(ConfirmationEventComponents.CUSTOMER_REFERENCE);
			if (customerReference != null)
			{
				addConditionValue(valueList, confirmationTicketTableName,false, 
						ConfirmationEventComponents.CUSTOMER_REFERENCE.getColumnName(), customerReference.toString());
			}
            //Trade date
			OTCDate tradeDate = (OTCDate)searchDataObject.getValue(TransactionBrowserComponents.TRADE_DATE);
			if (tradeDate != null)
			{
				// Trade date is an equality match on the OTCDate's toString text. This differs
				// from the backloading and paper regeneration searches, which build a from-to
				// range.
				addConditionValue(valueList, transactionBrowserTableName, false,
	
						TransactionBrowserComponents.TRADE_DATE.getColumnName(),tradeDate.toString());
			}
	        //Maturity Date
			OTCDate terminationDate = (OTCDate)searchDataObject.getValue
				(TransactionBrowserComponents.TERMINATION_DATE);
			if (terminationDate != null)
			{
				// The termination date uses the same equality match on OTCDate text as the trade
				// date.
				addConditionValue(valueList,transactionBrowserTableName, false, 
						TransactionBrowserComponents.TERMINATION_DATE.getColumnName(),terminationDate.toString());
			}
            //Event Status
			String eventStatus = (String)searchDataObject.getValue
				(ConfirmationEventComponents.EVENT_STATUS);
			if (eventStatus != null)
			{
				addConditionValue(valueList, confirmationTicketTableName, false,
						ConfirmationEventComponents.EVENT_STATUS.getColumnName(),eventStatus.toString());
			}
            //Operations Center
			String operationsCenter = (String)searchDataObject.getValue
				(ConfirmationEventComponents.OPERATIONS_CENTER);
			if (operationsCenter != null)
			{
				addConditionValue(valueList, confirmationTicketTableName, false, 
						ConfirmationEventComponents.OPERATIONS_CENTER.getColumnName(),operationsCenter.toString());
			}
			//matcher responsible
			String matcherResponsible = (String)searchDataObject.getValue
				(ConfirmationEventComponents.CONFIRMATION_SPECIALIST);
			if (matcherResponsible != null)
			{
				addConditionValue(valueList, confirmationTicketTableName, false, 
						ConfirmationEventComponents.CONFIRMATION_SPECIALIST.getColumnName(),matcherResponsible.toString());
			}

			//generation specialist
			String generationSpecialist = (String)searchDataObject.getValue
				(ConfirmationEventComponents.GENERATION_SPECIALIST);
			if (generationSpecialist != null)
			{
				addConditionValue(valueList, confirmationTicketTableName, false, 
						ConfirmationEventComponents.GENERATION_SPECIALIST.getColumnName(),generationSpecialist.toString());
			}
			
			
            //type of confirmation
			String typeOfConfirm = (String)searchDataObject.getValue
				(ConfirmationEventComponents.TYPE_OF_CONFIRM);
			if (typeOfConfirm != null)
			{
				addConditionValue(valueList, confirmationTicketTableName, false, 
						ConfirmationEventComponents.TYPE_OF_CONFIRM.getColumnName(),typeOfConfirm.toString());
			}
            //MIS
			IndicatorEnumeration misFlag = (IndicatorEnumeration)searchDataObject.getValue
				(ConfirmationEventComponents.M_I_S_FLAG);
			if (misFlag != null)
			{
				Integer misEnum = new Integer(misFlag.getValue());
				addConditionValue(valueList, confirmationTicketTableName,false, 
						ConfirmationEventComponents.M_I_S_FLAG.getColumnName(),misFlag.toString());
			}
            //PartyRelationship
			PartyRelationshipEnumeration partyRelation = (PartyRelationshipEnumeration)searchDataObject.getValue(
				TransactionBrowserComponents.PARTY_RELATIONSHIP);
			if (partyRelation != null)
			{
				// The party relationship is matched on the enumeration's toString text rather than
				// on an integer value.
				addConditionValue(valueList, transactionBrowserTableName,false, 
						TransactionBrowserComponents.PARTY_RELATIONSHIP.getColumnName(),partyRelation.toString());
			}
			
		}
		
		/**
		 * Method : SearchTicketIssues
		 * The driver for the SearchTicketIssues operation.
		 * @param OTCCollection input list.
		 * @param outputList receives the Issue DataObjects followed by the report data object.
		 * @exception SearchServicesException
		 * @exception ReportServicesException
		 */
		public void SearchTicketIssues(OTCCollection inputList,OTCCollection outputList)
		throws ReportServicesException ,SearchServicesException
		{
			// Looks up issue log entries by ticket. Element 0 is an IssueLogDataObject whose
			// ticket id becomes the only criterion.
			OTCLogManager.debug(CLASS,"Inside SearchTicketIssues : "+inputList.size());

			// An empty input returns without output. Otherwise elements 0 and 1 must be present,
			// in that order.
			if (inputList.size() < 1)
			{
				return ;	
			}
			
			try{//get the input
				IssueLogDataObject issueLogDataObject =(IssueLogDataObject) inputList.elementAt(0);
	
				issueLogDataObject.printValuesNewFormat(issueLogDataObject);
				
				//get the Search Report  defined specifying the query
				ReportDataObject repDataObject = (ReportDataObject) inputList.elementAt(1);
				repDataObject.printValuesNewFormat(repDataObject);
				ReportDataObject rdo = processFetchReportList(repDataObject);
				
				// A missing ReportServices instance ends the search quietly, as in the other
				// searches.
				if (rdo == null) return;
				
				//set the search criteria
				OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
				QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
				// false here, as in the other single-criterion searches.
				qdo.setConditionType(false);
				OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
				QueryConditionDataObject qcdo = (QueryConditionDataObject)queryConditions.elementAt(0);
				OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
				
				
				OTCLogManager.debug(CLASS,"Calling populateSearchCriteria");
				OTCLogManager.debug(CLASS,"Calling populateSearchCriteria");
			    //Populate Criteria
				populateIssueSearchCriteria(valueList,issueLogDataObject);
				//call report services
				OTCLogManager.debug(CLASS,"Calling SearchTicket .. ProcessRunReport ");
				processRunReport(rdo,outputList);
				// The report object follows the issue rows in the output.
				outputList.add(repDataObject);
				OTCLogManager.debug(CLASS,"After SearchTicket .. processRunReport : count "+outputList.size());
			}
			catch (SecurityBreachException e) 
				{
				// The same wrapping as searchConfirmationTicket: log at debug level, then rethrow
				// as SearchServicesException.
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}	 
			catch (RetrieveFailedException e)
			{
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}
			catch (DBConnectionFailedException  e)
			{
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}
		}
					 	
		/**
		 * Populates the Search Criteria to the Report  with which search is defined
		 * @param valueList
		 * @param searchDataObject
		 */
		private void populateIssueSearchCriteria(OTCCollection valueList,
				IssueLogDataObject searchDataObject)
		{
			// Clearing first means that a null ticket id leaves the value list empty, so the
			// report runs with no value conditions from this request.
			valueList.clear();  
			// The only table this method targets; every value it adds is for the IssueLog ticket
			// id column.
			String issueLogTableName = "IssueLog";
											   
            //Ticket
			Integer ticketID = (Integer)searchDataObject.getValue(IssueLogComponents.TICKET_I_D);
			if (ticketID != null)
			{
			addConditionValue(valueList, issueLogTableName,false, 
					IssueLogComponents.TICKET_I_D.getColumnName(),ticketID.toString());
			}

						
		}
		
		/**
		 * Method : searchIssuesByDeal
		 * The driver for the searchIssuesByDeal operation.
		 * @param OTCCollection input list.
		 * @param outputList receives the Issue DataObjects followed by the report data object.
		 * @exception SearchServicesException
		 * @exception ReportServicesException
		 */
		public void searchIssuesByDeal(OTCCollection inputList,OTCCollection outputList)
		throws ReportServicesException ,SearchServicesException
		{
			// Element 0 must be a ConfirmationEventDataObject, and only its deal is read. Element
			// 1 is the report.
			OTCLogManager.debug(CLASS,"Inside SearchConfirmationTicket : "+inputList.size());

			if (inputList.size() < 1)
			{
				return ;	
			}
			
			try{//get the input
				ConfirmationEventDataObject eventDataObject =(ConfirmationEventDataObject) inputList.elementAt(0);
	
				eventDataObject.printValuesNewFormat(eventDataObject);
				
				//get the Search Report  defined specifying the query
				ReportDataObject repDataObject = (ReportDataObject) inputList.elementAt(1);
				repDataObject.printValuesNewFormat(repDataObject);
				ReportDataObject rdo = processFetchReportList(repDataObject);
				
				// No ReportServices instance means an early normal return with no output.
				if (rdo == null) return;
				
				//set the search criteria
				OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
				QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
				qdo.setConditionType(false);
				OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
				QueryConditionDataObject qcdo = (QueryConditionDataObject)queryConditions.elementAt(0);
				OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
				
				
				OTCLogManager.debug(CLASS,"Calling populateSearchCriteria");
				OTCLogManager.debug(CLASS,"Calling populateSearchCriteria");
			    //Populate Criteria
				populateConfirmationIssueLogSearchCriteria(valueList,eventDataObject);
				//call report services
				OTCLogManager.debug(CLASS,"Calling SearchTicket .. ProcessRunReport ");
				processRunReport(rdo,outputList);
				// As elsewhere, the report object is the final element of the output.
				outputList.add(repDataObject);
				OTCLogManager.debug(CLASS,"After SearchTicket .. processRunReport : count "+outputList.size());
			}
			catch (SecurityBreachException e) 
    			{
				// Failures from fetch or run are wrapped in SearchServicesException after a debug
				// log.
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}	 
			catch (RetrieveFailedException e)
			{
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}
			catch (DBConnectionFailedException  e)
			{
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}
		}
					 	
		/**
		 * Populates the Search Criteria to the Report  with which search is defined
		 * @param valueList
		 * @param eventDataObject
		 */
		private void populateConfirmationIssueLogSearchCriteria(OTCCollection valueList,
				ConfirmationEventDataObject eventDataObject)
		{
			// Only one criterion, deal, is ever added here, as an EQUAL_TO on the
			// ConfirmationEvent table.
			valueList.clear();	
			String confirmationTicketTableName = "ConfirmationEvent";								  

            //Deal
			Integer dealID = (Integer)eventDataObject.getValue(ConfirmationEventComponents.DEAL);
			// The deal is logged before the null check, so a missing deal logs as the text "null".
			OTCLogManager.debug(CLASS,"Inside populateConfirmationIssueLogSearchCriteria" + dealID);
			if (dealID != null)
			{
				addConditionValue(valueList, confirmationTicketTableName,false,
						ConfirmationEventComponents.DEAL.getColumnName(),dealID.toString());
			}						
		}
		
		/**
		 * Method : searchBulkConfirmObjects
		 * The driver for the bulk entry of tickets operation.
		 * @param OTCCollection input list.
		 * @param outputList receives the Confirmation DataObjects followed by the report data object.
		 * @exception SearchServicesException
		 * @exception ReportServicesException
		 */
		public void searchBulkConfirmObjects(OTCCollection inputList,OTCCollection outputList)
		throws ReportServicesException ,SearchServicesException
		{
			// Runs a report for a batch of tickets. Element 0 is a StringDataObject whose VALUE
			// holds the list, and element 1 is the report.
			OTCLogManager.debug(CLASS,"Inside searchBulkConfirmObjects : "+inputList.size());

			// An empty input returns with no output; otherwise both elements are read.
			if (inputList.size() < 1)
			{
				return ;	
			}
			
			try{//get the input
				StringDataObject stringDataObject =(StringDataObject) inputList.elementAt(0);
	
				stringDataObject.printValuesNewFormat(stringDataObject);
				
				//get the Search Report  defined specifying the query
				ReportDataObject repDataObject = (ReportDataObject) inputList.elementAt(1);
				repDataObject.printValuesNewFormat(repDataObject);
				ReportDataObject rdo = processFetchReportList(repDataObject);
				
				// Returns quietly when no ReportServices instance is available.
				if (rdo == null) return;
				
				//set the search criteria
				OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
				QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
				// The only search in this class that passes true for the condition type.
				qdo.setConditionType(true);
				OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
				QueryConditionDataObject qcdo = (QueryConditionDataObject)queryConditions.elementAt(0);
				OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
				
				
				OTCLogManager.debug(CLASS,"Calling populateSearchCriteria");
				OTCLogManager.debug(CLASS,"Calling populateSearchCriteria");
			    //Populate Criteria
				populateBulkConfirmationSearchCriteria(valueList,stringDataObject);
				OTCLogManager.debug(CLASS,"Calling SearchTicket .. ProcessRunReport ");
				processRunReport(rdo,outputList);
				// The report object is appended after the confirmation rows.
				outputList.add(repDataObject);
				OTCLogManager.debug(CLASS,"After SearchTicket .. processRunReport : count "+outputList.size());
			}
			catch (SecurityBreachException e) 
    			{
				// The same three checked failures are wrapped here as in the other searches.
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}	 
			catch (RetrieveFailedException e)
			{
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}
			catch (DBConnectionFailedException  e)
			{
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}
		}

        /**
         * Populates the Search Criteria to the Report  with which search is defined
         * @param valueList
         * @param stringDataObject
         */
		private void populateBulkConfirmationSearchCriteria(OTCCollection valueList,StringDataObject stringDataObject)
		{
			// Whatever the fetched report held is cleared, leaving just the two conditions below.
			valueList.clear();	
			String confirmationTicketTableName = "ConfirmationEvent";								  

            //Ticket IDs
			String dealIDs = (String)stringDataObject.getValue(StringComponents.VALUE);
			OTCLogManager.debug(CLASS,"Inside populateBulkConfirmationSearchCriteria" + dealIDs);
			if (dealIDs != null)
			{
				// For example, VALUE "101,102" gives one IN entry on the ticket id column with
				// value "101,102".
				addInConditionValue(valueList, confirmationTicketTableName,
						ConfirmationEventComponents.TICKET_I_D.getColumnName(),
						dealIDs.toString());
			}

            //Event Status
			addConditionValue(valueList, confirmationTicketTableName, false,
					ConfirmationEventComponents.EVENT_STATUS.getColumnName(),"Active");
		}


		/**
		 * Searches DTCC paper regeneration tickets; the input holds the "from" criteria,
		 * the "to" criteria and the report data object.
		 */
		public void searchDTCCPaperReGenerationTicket(OTCCollection inputDataObjectCollection,
				OTCCollection outputDataObjectCollection) throws ReportServicesException, SearchServicesException{
			
			// Expects three elements: element 0 is the from criteria, element 1 the to criteria
			// (only its trade date is read), and element 2 the report.
			OTCLogManager.debug(CLASS,"Inside searchDTCCPaperReGenerationTicket : "+inputDataObjectCollection.size());

			// Only emptiness is checked here. A non-empty input reads indexes 0, 1 and 2.
			if (inputDataObjectCollection.size() < 1)
			{
				return ;	
			}
			
			try{//DTCC_paper_ReGeneration_Search_DataObject
				DTCC_Paper_ReGeneration_Search_DataObject searchDataObject =(DTCC_Paper_ReGeneration_Search_DataObject) inputDataObjectCollection.elementAt(0);
				// Prints the size of the criteria object to standard output, separate from the
				// OTCLogManager debug log.
				System.out.println(searchDataObject.size());
	
				searchDataObject.printValuesNewFormat(searchDataObject);
				
				// This second object carries the upper end of the trade-date range.
				DTCC_Paper_ReGeneration_Search_DataObject searchDataObjectDateTo =(DTCC_Paper_ReGeneration_Search_DataObject) inputDataObjectCollection.elementAt(1);
				searchDataObjectDateTo.printValuesNewFormat(searchDataObjectDateTo);
				
				//get the Search Report  defined specifying the query
				ReportDataObject repDataObject = (ReportDataObject) inputDataObjectCollection.elementAt(2);
				repDataObject.printValuesNewFormat(repDataObject);
				ReportDataObject rdo = processFetchReportList(repDataObject);
				
				// With no ReportServices instance the method returns without output.
				if (rdo == null) return;
				
				//set the search criteria
				OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
				QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
				qdo.setConditionType(false);
				OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
				QueryConditionDataObject qcdo = (QueryConditionDataObject)queryConditions.elementAt(0);
				OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
				
				
				OTCLogManager.debug(CLASS,"Calling populateSearchCriteria");
				// Both criteria objects are passed, so the populate method can add a >= bound from
				// the first and a <= bound from the second.
				populateDTCCPaperReGenerationTicket(valueList,searchDataObject,searchDataObjectDateTo);
				OTCLogManager.debug(CLASS,"Calling SearchTicket .. ProcessRunReport ");
				processRunReport(rdo,outputDataObjectCollection);
				// The report object is placed last in the output.
				outputDataObjectCollection.add(repDataObject);
				OTCLogManager.debug(CLASS,"After SearchTicket .. processRunReport : count "+outputDataObjectCollection.size());
			}
			catch (SecurityBreachException e) 
    			{
				// The checked failures are logged at debug level and wrapped, the same as in the
				// other searches.
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}	 
			catch (RetrieveFailedException e)
			{
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}
			catch (DBConnectionFailedException  e)
			{
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}
		}



		/**
		 * Searches DTCC backloading tickets; the input holds the "from" criteria,
		 * the "to" criteria and the report data object.
		 */
		public void searchBackloadingTicket(OTCCollection inputDataObjectCollection,
				OTCCollection outputDataObjectCollection) throws ReportServicesException, SearchServicesException{
			
			// Same layout as the paper regeneration search: from criteria at 0, to criteria at 1,
			// report at 2.
			OTCLogManager.debug(CLASS,"Inside searchDTCCPaperReGenerationTicket : "+inputDataObjectCollection.size());

			// Only emptiness is checked; a non-empty input reads indexes 0 through 2.
			if (inputDataObjectCollection.size() < 1)
			{
				return ;	
			}
			
			try{//get the input
				DTCCBackloadingSearchDataObject searchDataObject =(DTCCBackloadingSearchDataObject) inputDataObjectCollection.elementAt(0);
				System.out.println(searchDataObject.size());
	
				searchDataObject.printValuesNewFormat(searchDataObject);
				
				// Only the trade date of this object is read, as the upper bound.
				DTCCBackloadingSearchDataObject searchDataObjectDateTo =(DTCCBackloadingSearchDataObject) inputDataObjectCollection.elementAt(1);
				searchDataObjectDateTo.printValuesNewFormat(searchDataObjectDateTo);
				
				//get the Search Report  defined specifying the query
				ReportDataObject repDataObject = (ReportDataObject) inputDataObjectCollection.elementAt(2);
				repDataObject.printValuesNewFormat(repDataObject);
				ReportDataObject rdo = processFetchReportList(repDataObject);
				
				// Returns quietly when no ReportServices instance is available.
				if (rdo == null) return;
				
				//set the search criteria
				OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
				QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
				qdo.setConditionType(false);
				OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
				QueryConditionDataObject qcdo = (QueryConditionDataObject)queryConditions.elementAt(0);
				OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
				
				
				OTCLogManager.debug(CLASS,"Calling populateSearchCriteria");
				// Fills the value list with equality, IN and trade-date range entries from the two
				// criteria objects.
				populateBackloadingTicket(valueList,searchDataObject,searchDataObjectDateTo);
				OTCLogManager.debug(CLASS,"Calling SearchTicket .. ProcessRunReport ");
				processRunReport(rdo,outputDataObjectCollection);
				// The report object is the last element of the output.
				outputDataObjectCollection.add(repDataObject);
				OTCLogManager.debug(CLASS,"After SearchTicket .. processRunReport : count "+outputDataObjectCollection.size());
			}
			catch (SecurityBreachException e) 
    			{
				// Failures are wrapped into SearchServicesException after a debug log.
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}	 
			catch (RetrieveFailedException e)
			{
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}
			catch (DBConnectionFailedException  e)
			{
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}
		}
		/**
		 * Method : searchDTCCCustomerSetup
		 * The driver for the DTCC customer setup operation.
		 * @param OTCCollection input list.
		 * @param outputCollection receives the DTCC Customer DataObjects followed by the report data object.
		 * @exception SearchServicesException
		 * @exception ReportServicesException
		 */
		public void searchDTCCCustomerSetup(OTCCollection inputCollection,OTCCollection outputCollection)
		throws ReportServicesException ,SearchServicesException
		{
			// Criteria arrive as one string in element 0, not as a typed search object. Element 1
			// is the report.
			OTCLogManager.debug(CLASS,"Inside searchEligibilityException : "+inputCollection.size());

			// An empty input returns with no output.
			if (inputCollection.size() < 1)
			{
				return ;	
			}
			
			try{
			//get the input
				StringDataObject inputDataObject =(StringDataObject) inputCollection.elementAt(0);
				// The VALUE string is parsed into an NVPList, and the populate method then reads
				// individual criteria from it by name.
				String key = (String)inputDataObject.getValue(StringComponents.VALUE);
				NVPList list = new NVPList(key);
				
				//get the Search Report  defined specifying the query
				ReportDataObject repDataObject = (ReportDataObject) inputCollection.elementAt(1);
				repDataObject.printValuesNewFormat(repDataObject);
				ReportDataObject rdo = processFetchReportList(repDataObject);
				
				// Returns quietly when no ReportServices instance is available.
				if (rdo == null) return;
				
				//set the search criteria
				OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
				QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
				qdo.setConditionType(false);
				OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
				QueryConditionDataObject qcdo = (QueryConditionDataObject)queryConditions.elementAt(0);
				OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
				
				OTCLogManager.debug(CLASS,"Calling populateSearchCriteria");
			    //Populate Criteria
				populateDTCCCustomerSetupCriteria(valueList,list);
				OTCLogManager.debug(CLASS,"Calling searchEligibilityException .. ProcessRunReport ");
				processRunReport(rdo,outputCollection);
				// The report object follows the customer rows in the output.
				outputCollection.add(repDataObject);
				OTCLogManager.debug(CLASS,"After searchEligibilityException .. processRunReport : count "+outputCollection.size());
			}
			catch (SecurityBreachException e) 
    			{
				// Failures are logged at debug level and rethrown as SearchServicesException.
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}	 
			catch (RetrieveFailedException e)
			{
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}
			catch (DBConnectionFailedException  e)
			{
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}
		}

		/**
		 * Populates the Search Criteria to the Report  with which search is defined
		 * @param valueList
		 * @param list
		 */
		private void populateDTCCCustomerSetupCriteria
			(OTCCollection valueList,NVPList list)
		{
			// Clearing first leaves at most two conditions, both equality matches on the
			// DTCCCustomer table.
			valueList.clear();	
			String customerTableName = "DTCCCustomer";
			// A name whose getString result is null or empty adds nothing. Supplying only
			// "DTCCCustomerName", for example, gives a single name condition.
			addConditionValue(valueList, customerTableName, false,
				DTCCCustomerComponents.D_T_C_C_CUSTOMER_I_D.getColumnName(),list.getString("DTCCCustomerID"));
			addConditionValue(valueList, customerTableName, false,
				DTCCCustomerComponents.D_T_C_C_CUSTOMER_NAME.getColumnName(),list.getString("DTCCCustomerName"));
		}
														
		/**
		 * Method : searchEligibilityException
		 * The driver for the searchEligibilityException operation.
		 * @param OTCCollection input list.
		 * @param outputCollection receives the Eligibility Exceptions followed by the report data object.
		 * @exception SearchServicesException
		 * @exception ReportServicesException
		 */
		public void searchEligibilityException(OTCCollection inputCollection,OTCCollection outputCollection)
		throws ReportServicesException ,SearchServicesException
		{
			// Criteria come as one NVP string in element 0, with the report at element 1.
			OTCLogManager.debug(CLASS,"Inside searchEligibilityException : "+inputCollection.size());

			// An empty input returns without output.
			if (inputCollection.size() < 1)
			{
				return ;	
			}
			
			try{
			//get the input
				StringDataObject inputDataObject =(StringDataObject) inputCollection.elementAt(0);
				String key = (String)inputDataObject.getValue(StringComponents.VALUE);
				// Parsed once here, then read by name in populateEligExceptionCriteria.
				NVPList list = new NVPList(key);
				
				//get the Search Report  defined specifying the query
				ReportDataObject repDataObject = (ReportDataObject) inputCollection.elementAt(1);
				repDataObject.printValuesNewFormat(repDataObject);
				ReportDataObject rdo = processFetchReportList(repDataObject);
				
				// Returns quietly when no ReportServices instance is available.
				if (rdo == null) return;
				
				//set the search criteria
				OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
				QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
				qdo.setConditionType(false);
				OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
				QueryConditionDataObject qcdo = (QueryConditionDataObject)queryConditions.elementAt(0);
				OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
				
				OTCLogManager.debug(CLASS,"Calling populateSearchCriteria");
			    //Populate Criteria
				populateEligExceptionCriteria(valueList,list);
				OTCLogManager.debug(CLASS,"Calling searchEligibilityException .. ProcessRunReport ");
				processRunReport(rdo,outputCollection);
				// The report object is placed after the exception rows.
				outputCollection.add(repDataObject);
				OTCLogManager.debug(CLASS,"After searchEligibilityException .. processRunReport : count "+outputCollection.size());
			}
			catch (SecurityBreachException e) 
    			{
				// Failures are logged at debug level and wrapped as SearchServicesException.
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}	 
			catch (RetrieveFailedException e)
			{
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}
			catch (DBConnectionFailedException  e)
			{
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}
		}

		/**
		 * Populates the Search Criteria to the Report  with which search is defined
		 * @param valueList
		 * @param list
		 */
		private void populateEligExceptionCriteria(OTCCollection valueList,NVPList list)
		{
			// Operations file goes to TransactionBrowser; the other criteria go to
			// EligibilityException. Each is added only if its named value is non-empty.
			valueList.clear();	
			String eligExcptionTableName = "EligibilityException";
			String transactionTableName = "TransactionBrowser";
		
// Operation file
			addConditionValue(valueList, transactionTableName, false,
				TransactionBrowserComponents.OPERATIONS_FILE.getColumnName(),list.getString("OperationsFile"));
			addConditionValue(valueList, eligExcptionTableName, false,
				EligibilityExceptionComponents.DEAL.getColumnName(),list.getString("Deal"));
			addConditionValue(valueList, eligExcptionTableName, false,
				EligibilityExceptionComponents.TICKET_I_D.getColumnName(),list.getString("TicketID"));
			addConditionValue(valueList, eligExcptionTableName, false,
				EligibilityExceptionComponents.MODULE.getColumnName(),list.getString("EligibilityModule"));

			// "ExceptionDate1" becomes a GREATER_THAN_OR_EQUAL bound on the exception timestamp
			// column.
			addConditionOperatorValue(valueList, eligExcptionTableName,false,
					EligibilityExceptionComponents.EXCEPTION_TIMESTAMP.getColumnName(),list.getString("ExceptionDate1"));

			// "ExceptionDate2" becomes a LESS_THAN_OR_EQUAL bound on the same column. Supplying
			// both gives an inclusive range; supplying only one leaves the other end open.
			addConditionOperatorValue(valueList, eligExcptionTableName,true,
					EligibilityExceptionComponents.EXCEPTION_TIMESTAMP.getColumnName(),list.getString("ExceptionDate2"));
		}

		
		
		/**
		 * Builds backloading criteria from a from object and a to object. It adds equality matches
		 * for deal, ticket, operations file, product and operations center, and IN matches for
		 * DTCC sub product, counterparty account, DTCC product and state. Trade date becomes an
		 * inclusive range whose lower bound comes from the first object and upper bound from the
		 * second.
		 */
		private void populateBackloadingTicket(OTCCollection valueList,DTCCBackloadingSearchDataObject searchDataObject,
					DTCCBackloadingSearchDataObject searchDataObjectTo){
			valueList.clear();
			String transactionBrowserTableName = "TransactionBrowser";
			String confirmEventTableName = "ConfirmationEvent";
			String confirmStateTableName = "ConfirmationState";

			// Deal and ticket id are the Integer criteria, so each is null-checked before
			// toString.
			Integer deal = (Integer)searchDataObject.getValue(ConfirmationEventComponents.DEAL);
			Integer ticketID = (Integer)searchDataObject.getValue(ConfirmationEventComponents.TICKET_I_D);
		
			if (deal != null)
			{
			addConditionValue(valueList, confirmEventTableName, false,
					ConfirmationEventComponents.DEAL.getColumnName(), deal .toString());
				// Prints to standard output whenever a deal condition is added.
				System.out.println("I am in the if deal");
			}
			
			if (ticketID != null)
			{
			addConditionValue(valueList, confirmEventTableName, false,
					ConfirmationEventComponents.TICKET_I_D.getColumnName(), ticketID.toString());
				System.out.println("I am in the if ticketID");
			}

			addConditionValue(valueList, transactionBrowserTableName, false,
					TransactionBrowserComponents.OPERATIONS_FILE.getColumnName(),
					(String)searchDataObject.getValue(TransactionBrowserComponents.OPERATIONS_FILE));
			
			addConditionValue(valueList, confirmEventTableName, false,
					ConfirmationEventComponents.PRODUCT.getColumnName(),
					(String)searchDataObject.getValue(ConfirmationEventComponents.PRODUCT));
			
			addConditionValue(valueList, confirmEventTableName, false,
					ConfirmationEventComponents.OPERATIONS_CENTER.getColumnName(),
					(String)searchDataObject.getValue(ConfirmationEventComponents.OPERATIONS_CENTER));
			
			//DTCC sub product
			addInOperatorValue(valueList, confirmStateTableName,
					ConfirmationStateComponents.D_T_C_C_SUB_PRODUCT.getColumnName(),
					(String)searchDataObject.getValue(ConfirmationStateComponents.D_T_C_C_SUB_PRODUCT));
				
			//Counter party account
			addInOperatorValue(valueList, transactionBrowserTableName,
					TransactionBrowserComponents.COUNTER_PARTY_ACCOUNT.getColumnName(),
					(String)searchDataObject.getValue(TransactionBrowserComponents.COUNTER_PARTY_ACCOUNT));
				
			//DTCC product and state
			addInOperatorValue(valueList, confirmStateTableName,
					ConfirmationStateComponents.D_T_C_C_PRODUCT.getColumnName(),
					(String)searchDataObject.getValue(ConfirmationStateComponents.D_T_C_C_PRODUCT));
			addInOperatorValue(valueList, confirmStateTableName,
					ConfirmationStateComponents.STATE.getColumnName(), (String)searchDataObject.getValue(
					ConfirmationStateComponents.STATE));
			
			
//			Trade date - From
			OTCDate tradeDate = (OTCDate)searchDataObject.getValue(TransactionBrowserComponents.TRADE_DATE);
	        if (tradeDate != null)
	        {
	        	// The lower bound comes from the first object's trade date, as
	        	// GREATER_THAN_OR_EQUAL.
	        	addConditionOperatorValue(valueList, transactionBrowserTableName,false,
				TransactionBrowserComponents.TRADE_DATE.getColumnName(),
				searchDataObject.getValue(TransactionBrowserComponents.TRADE_DATE).toString()); 
	        	
	        }
	        
//			Trade date - To
	        OTCDate tradeDateTo = (OTCDate)searchDataObjectTo.getValue(TransactionBrowserComponents.TRADE_DATE);
	        if (tradeDateTo != null)
	        {
	        	// The upper bound comes from the second object's trade date, as
	        	// LESS_THAN_OR_EQUAL. For example, from D1 and to D2 give TRADE_DATE >= D1 and
	        	// TRADE_DATE <= D2, and a missing side adds no bound.
	        	addConditionOperatorValue(valueList, transactionBrowserTableName,true,
				TransactionBrowserComponents.TRADE_DATE.getColumnName(),
				searchDataObjectTo.getValue(TransactionBrowserComponents.TRADE_DATE).toString());
	        }
		}
		
		/**
		 * A smaller variant of populateBackloadingTicket. It has equality matches for deal,
		 * operations file, product and operations center, plus the same from-to trade-date range,
		 * but no ticket id or IN conditions.
		 */
		private void populateDTCCPaperReGenerationTicket(OTCCollection valueList,DTCC_Paper_ReGeneration_Search_DataObject searchDataObject,
				DTCC_Paper_ReGeneration_Search_DataObject searchDataObjectTo){
			valueList.clear();
			String transactionBrowserTableName = "TransactionBrowser";
			String confirmEventTableName = "ConfirmationEvent";
			
			Integer deal = (Integer)searchDataObject.getValue(ConfirmationEventComponents.DEAL);
		
			if (deal != null)
			{
			addConditionValue(valueList, confirmEventTableName, false,
					ConfirmationEventComponents.DEAL.getColumnName(), deal .toString());
				// Prints to standard output when the deal condition is added.
				System.out.println("I am in the if deal");
			}

			addConditionValue(valueList, transactionBrowserTableName, false,
					TransactionBrowserComponents.OPERATIONS_FILE.getColumnName(),
					(String)searchDataObject.getValue(TransactionBrowserComponents.OPERATIONS_FILE));
			
			addConditionValue(valueList, confirmEventTableName, false,
					ConfirmationEventComponents.PRODUCT.getColumnName(),
					(String)searchDataObject.getValue(ConfirmationEventComponents.PRODUCT));
			
			addConditionValue(valueList, confirmEventTableName, false,
					ConfirmationEventComponents.OPERATIONS_CENTER.getColumnName(),
					(String)searchDataObject.getValue(ConfirmationEventComponents.OPERATIONS_CENTER));

//			Trade date - From
			OTCDate tradeDate = (OTCDate)searchDataObject.getValue(TransactionBrowserComponents.TRADE_DATE);
	        if (tradeDate != null)
	        {
	        	// Lower trade-date bound, taken from the first criteria object.
	        	addConditionOperatorValue(valueList, transactionBrowserTableName,false,
				TransactionBrowserComponents.TRADE_DATE.getColumnName(),
				searchDataObject.getValue(TransactionBrowserComponents.TRADE_DATE).toString()); 
	        	
	        }
	        
//			Trade date - To
	        OTCDate tradeDateTo = (OTCDate)searchDataObjectTo.getValue(TransactionBrowserComponents.TRADE_DATE);
	        if (tradeDateTo != null)
	        {
	        	// Upper trade-date bound, taken from the second criteria object.
	        	addConditionOperatorValue(valueList, transactionBrowserTableName,true,
				TransactionBrowserComponents.TRADE_DATE.getColumnName(),
				searchDataObjectTo.getValue(TransactionBrowserComponents.TRADE_DATE).toString());
	        }
		}
		

		/**
		 * Method : SearchSupportManagerTicket
		 * The driver for the SearchSupportManagerTicket operation.
		 * @param OTCCollection input list.
		 * @param outputList receives the SupportManagerTicketDataObjects followed by the report data object.
		 * @exception ReportServicesException
		 * @exception SearchServicesException
		 */
		public void searchSupportManagerTicket(OTCCollection inputList,OTCCollection outputList)
		throws ReportServicesException ,SearchServicesException
		{
			// Element 0 must be a SupportManagerSearchDataObject and element 1 the report.
			OTCLogManager.debug(CLASS,"Inside searchSupportManagerTicket : "+inputList.size());

			// An empty input returns with no output.
			if (inputList.size() < 1)
			{
				return ;	
			}
			try{
	            //get the input
				SupportManagerSearchDataObject searchDataObject =(SupportManagerSearchDataObject) inputList.elementAt(0);
			
				searchDataObject.printValuesNewFormat(searchDataObject);
				
				//get the Search Report  defined specifying the query
				ReportDataObject repDataObject = (ReportDataObject) inputList.elementAt(1);
				repDataObject.printValuesNewFormat(repDataObject);
				ReportDataObject rdo = processFetchReportList(repDataObject);
				
				// Returns quietly when no ReportServices instance is available.
				if (rdo == null) return;
				
				//set the search criteria
				OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
				QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
				qdo.setConditionType(false);
				OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
				QueryConditionDataObject qcdo = (QueryConditionDataObject)queryConditions.elementAt(0);
				OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
				
				
				OTCLogManager.debug(CLASS,"Calling populateSearchCriteria");
				populateSupportTicketSearchCriteria(valueList,searchDataObject);
				
				//call report services
				OTCLogManager.debug(CLASS,"Calling SearchTicket .. ProcessRunReport ");
				processRunReport(rdo,outputList);
				// The report object is appended after the support ticket rows.
				outputList.add(repDataObject);
				OTCLogManager.debug(CLASS,"After SearchTicket .. processRunReport : count "+outputList.size());
			}
			catch (SecurityBreachException e) 
    			{
				// Failures are logged at debug level and wrapped as SearchServicesException.
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}	 
			catch (RetrieveFailedException e)
			{
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}
			catch (DBConnectionFailedException  e)
			{
				OTCLogManager.debug(CLASS,e.getMessage());
				SearchServicesException sse = new  SearchServicesException(e,e.getMessage());
				throw sse;
			}
			
		}
		
		/**
		 * Populates the Search Criteria to the Report  with which search is defined
		 * @param valueList
		 * @param searchDataObject
		 */
		private void populateSupportTicketSearchCriteria(OTCCollection valueList,SupportManagerSearchDataObject searchDataObject)
		{
			// Mixes three operators. Status and priority use IN, with the caller's string as one
			// value; title uses LIKE; everything else uses EQUAL_TO.
			valueList.clear();	
			String tktTableName = "Ticket";	
			String supportTableName = "SupportManager";

	        //TicketID
			Integer ticketID = (Integer)searchDataObject.getValue(TicketComponents.TICKET_I_D);
			// The ticket id is the only Integer criterion and needs a null check before toString.
			if (ticketID != null)
			{
			addConditionValue(valueList, tktTableName,false, TicketComponents.TICKET_I_D.getColumnName(), 
				ticketID.toString());
			}
	       
			//creatdebyValue
			addConditionValue(valueList, tktTableName,false, TicketComponents.CREATED_BY.getColumnName(), 
			(String)searchDataObject.getValue(TicketComponents.CREATED_BY));
	       
	        //Status
			addInConditionValue(valueList, tktTableName,TicketComponents.STATUS.getColumnName(), 
			(String)searchDataObject.getValue(TicketComponents.STATUS));

			//AppID
			addConditionValue(valueList, supportTableName,false, SupportManagerComponents.APP_I_D.getColumnName(), 
			(String)searchDataObject.getValue(SupportManagerComponents.APP_I_D));

	        //SM Type
			addConditionValue(valueList, supportTableName,false, SupportManagerComponents.SM_TYPE.getColumnName(), 
			(String)searchDataObject.getValue(SupportManagerComponents.SM_TYPE));
			
			//Assigned to
			addConditionValue(valueList, supportTableName,false, SupportManagerComponents.ASSIGNED_TO.getColumnName(), 
			(String)searchDataObject.getValue(SupportManagerComponents.ASSIGNED_TO));
			
			//Title
			addConditionValue(valueList, supportTableName,true, SupportManagerComponents.TITLE.getColumnName(), 
			(String)searchDataObject.getValue(SupportManagerComponents.TITLE));

			//Classification
			addConditionValue(valueList, supportTableName,false, SupportManagerComponents.CLASSIFICATION.getColumnName(), 
			(String)searchDataObject.getValue(SupportManagerComponents.CLASSIFICATION));
	        
			//Priority
			addInConditionValue(valueList, supportTableName, SupportManagerComponents.PRIORITY.getColumnName(), 
			(String)searchDataObject.getValue(SupportManagerComponents.PRIORITY));
	  
			//Business Approver
			addConditionValue(valueList, supportTableName,false, SupportManagerComponents.BUSINESS_APPROVER.getColumnName(),
			(String)searchDataObject.getValue(SupportManagerComponents.BUSINESS_APPROVER));
			
			//Technical Approver
			addConditionValue(valueList, supportTableName,false, SupportManagerComponents.TECH_APPROVER.getColumnName(), 
			(String)searchDataObject.getValue(SupportManagerComponents.TECH_APPROVER));
			
			//Technical Approval Status
			addConditionValue(valueList, supportTableName,false, SupportManagerComponents.TECH_APPROVAL_STATUS.getColumnName(), 
			(String)searchDataObject.getValue(SupportManagerComponents.TECH_APPROVAL_STATUS));
			
			//Business Approval Status
			addConditionValue(valueList, supportTableName,false, SupportManagerComponents.BUSINESS_APPROVAL_STATUS.getColumnName(), 
			(String)searchDataObject.getValue(SupportManagerComponents.BUSINESS_APPROVAL_STATUS));
			
		}
		
		/**
		 * adds more decorated condition attributes to the Value List of the Criteria element of
		 * the report formatted based on rules
		 * @param valueList - The Value List.
		 * @param tableName - The Table
		 * @param bLike - true for LIKE, false for EQUAL_TO
		 * @param colName - The Column to be added to the Criteria
		 * @param valueStr - The Value to be added
		 */
		private void addConditionValue(OTCCollection valueList, String tableName,boolean bLike,
			String colName,String valueStr)
		{
			// The data object is created on every call but is added to valueList only when the
			// value passes the check below.
			QueryConditionValueDataObject q = new QueryConditionValueDataObject();
			// A null or empty value adds nothing, so an unset criterion never becomes an
			// empty-string condition. For example, a null value leaves valueList the same size.
			if ((valueStr!=null) && (valueStr.length() > 0))
			{
				q.setValue(QueryConditionValueComponents.TABLE_NAME, tableName);
				q.setValue(QueryConditionValueComponents.COLUMN_NAME, colName);
				// bLike false gives EQUAL_TO and true gives LIKE. In either case the value text is
				// stored unchanged.
				if (!bLike)
				{
				q.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,
					RelationalOperatorEnumeration.EQUAL_TO);
				}
				else
				{
				q.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,
					RelationalOperatorEnumeration.LIKE);
				}
				q.setValue(QueryConditionValueComponents.VALUE, valueStr);
				// Each accepted call appends exactly one entry. Order follows call order, and
				// duplicates are not checked.
				valueList.add(q);
			}
		}
		
	    /**
		 * adds more decorated conditions to the Value List of the Criteria element of
		 * the report formatted based on rules
		 * @param valueList - The Value List.
		 * @param tableName - The Table
		 * @param bLessThan - true for LESS_THAN_OR_EQUAL, false for GREATER_THAN_OR_EQUAL
		 * @param colName - The Column to be added to the Criteria
		 * @param valueStr - The Value to be added
		 */
			private void addConditionOperatorValue(OTCCollection valueList, String tableName,boolean bLessThan,
				String colName,String valueStr)
			{
				// Follows the same pattern as addConditionValue, but chooses between the two
				// inclusive comparison operators.
				QueryConditionValueDataObject q = new QueryConditionValueDataObject();
				// An empty or null bound is skipped, which leaves that side of a range open.
				if ((valueStr!=null) && (valueStr.length() > 0))
				{
					q.setValue(QueryConditionValueComponents.TABLE_NAME, tableName);
					q.setValue(QueryConditionValueComponents.COLUMN_NAME, colName);
					// bLessThan false gives >= for a lower bound, and true gives <= for an upper
					// bound. The callers pass false for the from value and true for the to value.
					if (!bLessThan)
					{
					q.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,
						RelationalOperatorEnumeration.GREATER_THAN_OR_EQUAL);
					}
					else
					{
					q.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,
						RelationalOperatorEnumeration.LESS_THAN_OR_EQUAL);
					}
					q.setValue(QueryConditionValueComponents.VALUE, valueStr);
					valueList.add(q);
				}
			}
		
	    /**
		 * adds more decorated conditions to the Value List of the Criteria element of
		 * the report formatted based on rules
		 * @param valueList - The Value List.
		 * @param tableName - The Table
		 * @param colName - The Column to be added to the Criteria
		 * @param valueStr - The Value to be added
		 */
		private void addInOperatorValue(OTCCollection valueList,String tableName,String colName,String valueStr)
		{
		// Creates an entry only for a non-empty value. The operator is always IN, and the whole
		// string is stored as the value.
		QueryConditionValueDataObject q = new QueryConditionValueDataObject();
		if ((valueStr!=null) && (valueStr.length() > 0))
		{
				q.setValue(QueryConditionValueComponents.TABLE_NAME, tableName);
				q.setValue(QueryConditionValueComponents.COLUMN_NAME, colName);
				q.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,
				RelationalOperatorEnumeration.IN);
				q.setValue(QueryConditionValueComponents.VALUE, valueStr);
				// One entry per call, appended after whatever the populate method has already
				// added.
				valueList.add(q);
			}
		}
		
	    /**
		 * adds more decorated conditions to the Value List of the Criteria element of
		 * the report formatted based on rules
		 * @param valueList - The Value List.
		 * @param tableName - The Table
		 * @param colName - The Column to be added to the Criteria
		 * @param valueStr - The Value to be added
		 */
		private void addInConditionValue(OTCCollection valueList,String tableName,String colName,String valueStr)
		{
		// Performs the same steps as addInOperatorValue: skip null or empty, otherwise append one
		// IN entry holding the whole string.
		QueryConditionValueDataObject q = new QueryConditionValueDataObject();
		if ((valueStr!=null) && (valueStr.length() > 0))
		{
			q.setValue(QueryConditionValueComponents.TABLE_NAME, tableName);
			q.setValue(QueryConditionValueComponents.COLUMN_NAME, colName);
			q.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,
			RelationalOperatorEnumeration.IN);
			q.setValue(QueryConditionValueComponents.VALUE, valueStr);
			// Appended in call order, so the entry sits next to the conditions added just before
			// it.
			valueList.add(q);
		 }
		}
   }
