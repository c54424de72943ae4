/*
 * Runs searches by taking a stored report definition, replacing the value list of its first query
 * condition with criteria built from a search object, and running that report. Each public search
 * method expects inputList to hold the search object at index 0 and a ReportDataObject at index 1.
 * It fetches the full report through ReportServices, rewrites the criteria, runs the report into
 * outputList and then appends the caller's report object at the end. The one ReportServices
 * instance is created by the constructor and shared by every fetch and run. The ticket,
 * confirmation and issue searches set condition type false, while the bulk search sets it true.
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
import com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogDataObject;
import com.ralbenia.oasys.dbobject.wfdb.MANegotiationComponents;
import com.ralbenia.oasys.dbobject.wfdb.SearchDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SearchServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.NewConfirmStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;

/**
 * Each public entry point follows the same sequence: read inputs, fetch the report, set the
 * condition type, rebuild the first condition's value list, run the report, then append the
 * request report. All criteria builders funnel into addConditionValue or addInConditionValue, so
 * the empty-value rule holds everywhere.
 */
public class SearchServices extends AbstractServices {

  /**
   * Created once in startServices and read by both report helpers. If it is still null, those
   * helpers log an error and return without fetching or running anything.
   */
  private ReportServices reportServices = null;

  /**
   * Static cache for this class's Class object, shared by all instances. It is filled on the first
   * setClass call and reused on later calls.
   */
  static Class searchServicesClass;

  /**
   * Default Constructor. Starts up all the services.
   * 
   * @throws DBConnectionFailedException
   */
  public SearchServices()
      throws DBConnectionFailedException, Exception {
    // A DBConnectionFailedException from creating ReportServices is logged and rethrown, so
    // construction fails rather than leaving an instance without report services. The boolean
    // result is not used here.
    startServices();
  }

  /**
   * Set Java Class Name to this variable CLASS. It is required for logging purpose.
   */
  protected void setClass() {
    // On the first call, the class is loaded by its fully qualified name through classForName and
    // cached in the static field. Later calls reuse the cached value. Either way the result is
    // assigned to CLASS, which every log call in this class passes.
    CLASS = (searchServicesClass == null)
        ? (searchServicesClass = classForName("com.ralbenia.oasys.services.SearchServices"))
        : searchServicesClass;
    // Registration runs on every call to setClass, not only when the class is first loaded.
    OTCLogManager.registerClass(CLASS);
  }

  /**
   * Start all the services.
   * 
   * @return true of the services were started successfully
   * @throws Exception
   * @throws DBConnectionFailedException
   */
  private boolean startServices()
      throws DBConnectionFailedException, Exception {
    // startFlag becomes true only if the ReportServices constructor returns normally. Only
    // DBConnectionFailedException is caught, for logging; any other exception propagates unlogged
    // and the flag is never returned.
    boolean startFlag = false;
    try{
        this.reportServices = new ReportServices();
        startFlag = true;
    }
    catch(DBConnectionFailedException ex)
    {
      OTCLogManager.error(CLASS, "Database Connection Failed Exception caught. " + ex.getMessage());
      throw ex;
    }
    return startFlag;
  }
  
  private 
    ReportDataObject processFetchReportList(ReportDataObject reportDataObject) throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException
  {
      // A null return is the signal every caller checks. They then return early and leave
      // outputList untouched.
      if(this.reportServices == null) {
          OTCLogManager.error(CLASS, "ReportManagerServices is not initialized !!!");
          return null;
      }
      // Returns the report as ReportServices fetches it from the request object. The callers then
      // edit this returned object's first query, not the request object itself.
      ReportDataObject rdo = this.reportServices.processFetchReport(reportDataObject);
      return rdo;
  }
  
  /**
   * Rows produced by running the report are placed into the caller's outputList. When services are
   * missing, nothing is added and no exception is raised.
   */
  private void processRunReport(ReportDataObject reportDataObject, OTCCollection outputList) throws ReportServicesException, SecurityBreachException
  {
      if(this.reportServices == null) {
          OTCLogManager.error(CLASS, "ReportManagerServices is not initialized !!!");
          return;
      }
      this.reportServices.processRunReport(reportDataObject, outputList, true);
  }
  
  /**
   * Expects a SearchDataObject at index 0 and a ReportDataObject at index 1. Unlike the other
   * public searches, it lets retrieval, connection and security exceptions propagate unwrapped.
   */
  public void SearchTicket(OTCCollection inputList, OTCCollection outputList)
  throws RetrieveFailedException, DBConnectionFailedException,
  ReportServicesException, SecurityBreachException 
  {
    OTCLogManager.debug(CLASS,
    "Inside processSearchTicket : " + inputList.size());
    
    // An empty input list ends the call with outputList unchanged.
    if (inputList.size() < 1) return ;
    //We should have input object input and a Report Object
    SearchDataObject searchDataObject = (SearchDataObject)inputList.elementAt(0);
    searchDataObject.printValuesNewFormat(searchDataObject);

    ReportDataObject repDataObject = (ReportDataObject)inputList.elementAt(1);
    repDataObject.printValuesNewFormat(repDataObject);

    // Criteria are applied to the fetched report, not to repDataObject. The request object is only
    // appended to the output at the end.
    ReportDataObject rdo = processFetchReportList(repDataObject);
    if(rdo == null) return;
    
    //Set the conditionType in the QueryDataObject to false,no applicable
    //because conditions will combined using AND, and since the query will
    //have separate conditions there won't be a conidtion type in it
    OTCCollection queries  = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);

    // Only the first query and, below, its first condition are rewritten. Any further queries or
    // conditions in the report keep their stored values.
    QueryDataObject qdo = (QueryDataObject) queries.elementAt(0);
    qdo.setConditionType(false);
    
    OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
    
    QueryConditionDataObject qcdo = (QueryConditionDataObject)queryConditions.elementAt(0);		
    OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
    QueryConditionValueDataObject qcvdo = (QueryConditionValueDataObject)valueList.elementAt(0);			
    
    OTCLogManager.debug(CLASS,"Calling populateSearchCriteria");
    
    // The stored value list is cleared and refilled from the search object. For example, a ticket
    // ID of 42 plus a status of "Open" leaves two EQUAL_TO entries, one for each column on the
    // Ticket table.
    populateTicketSearchCriteria(valueList, searchDataObject);
   	
   	try {
		// The SQL is generated here only for the debug log. An OTCException is printed and
		// swallowed so the search still runs.
		OTCLogManager.debug(CLASS,"Select SQL : " + rdo.generateSQL());
	} catch (OTCException e) {
		e.printStackTrace();
	}
    
    OTCLogManager.debug(CLASS,"Calling SearchTicket .. ProcessRunReport ");
    processRunReport(rdo, outputList);
    
    // Added after processRunReport, so the caller's report object is always the last element,
    // following whatever rows the run added.
    outputList.add(repDataObject);
   	
    OTCLogManager.debug(CLASS,"After SearchTicket .. processRunReport : count "+ outputList.size());
    
  }
  
  
  /**
   * Builds EQUAL_TO conditions for ticket columns and two MANegotiation columns, plus a LIKE
   * condition on counterparty name. String fields are passed straight through because
   * addConditionValue discards null or empty values, so an unset field adds no filter.
   */
  private void  populateTicketSearchCriteria(OTCCollection valueList, SearchDataObject searchDataObject)
  {
    valueList.clear();
    String tktTableName = "Ticket";
    String maTableName = "MANegotiation";

    Integer ticketID = (Integer) searchDataObject.getValue(TicketComponents.TICKET_I_D);
    // The explicit null check is needed because toString is called on the Integer; the string
    // fields need no such check.
    if (ticketID != null)
        addConditionValue(valueList, tktTableName, false, 
        		TicketComponents.TICKET_I_D.getColumnName(), 
            ticketID.toString());
    
    addConditionValue(valueList, tktTableName, false,
		TicketComponents.CURRENT_QUEUE.getColumnName(),
        (String)searchDataObject.getValue(TicketComponents.CURRENT_QUEUE));
    
    addConditionValue(valueList, tktTableName, false,
		TicketComponents.CREATED_BY.getColumnName(),
        (String)searchDataObject.getValue(TicketComponents.CREATED_BY));
    
    addConditionValue(valueList, tktTableName, false,
		TicketComponents.LAST_MODIFIED_BY.getColumnName(),
        (String)searchDataObject.getValue(TicketComponents.LAST_MODIFIED_BY));
    
    addConditionValue(valueList, tktTableName, false,
		TicketComponents.STATUS.getColumnName(),
        (String)searchDataObject.getValue(TicketComponents.STATUS));
    
   
    
    addConditionValue(valueList, tktTableName, false,
		TicketComponents.ORIGINATOR.getColumnName(),
        (String)searchDataObject.getValue(TicketComponents.ORIGINATOR));
    
    
    // From here the conditions target the MANegotiation table instead of Ticket. They go into the
    // same value list as the Ticket conditions.
    addConditionValue(valueList, maTableName, false,
            MANegotiationComponents.REQUESTOR_BUSINESS.getColumnName(), 
            (String)searchDataObject.getValue(MANegotiationComponents.REQUESTOR_BUSINESS));

    addConditionValue(valueList, maTableName, false,
        MANegotiationComponents.COUNTER_PARTY_INDUSTRY_TYPE.getColumnName(), 
        (String)searchDataObject.getValue(MANegotiationComponents.COUNTER_PARTY_INDUSTRY_TYPE));
    
    // The only pattern match in this search. The value is passed unchanged, so any wildcard
    // characters must already be present in the input.
    addConditionValue(valueList, maTableName, true,
    	MANegotiationComponents.COUNTER_PARTY_NAME.getColumnName(),
        (String)searchDataObject.getValue(MANegotiationComponents.COUNTER_PARTY_NAME));
    
    
  }
  
  
  /**
   * A condition object is built but added only when the value is non-null and non-empty. For
   * example, ("Ticket", false, column, "Open") appends one EQUAL_TO condition with value "Open",
   * while a value of "" appends nothing. bLike selects LIKE instead of EQUAL_TO.
   */
  private void addConditionValue(OTCCollection valueList, String tableName, boolean bLike, String colName, String valueStr) {
    QueryConditionValueDataObject q = new QueryConditionValueDataObject();
    // This check is what lets callers pass unset fields without testing them first.
    if((valueStr != null) && (!valueStr.equals("")))
    {
    	q.setValue(QueryConditionValueComponents.TABLE_NAME, tableName);
        q.setValue(QueryConditionValueComponents.COLUMN_NAME, colName);
        if (!bLike) {
            q.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,
                RelationalOperatorEnumeration.EQUAL_TO);
        }
        else {
            q.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,
                RelationalOperatorEnumeration.LIKE);
        }
        q.setValue(QueryConditionValueComponents.VALUE, valueStr);
        valueList.add(q);    	
    }
  }
  
  /**
   * Same fetch, rewrite and run sequence as SearchTicket, but with a ConfirmationSearchDataObject
   * at index 0. Security, retrieval and connection failures are logged at debug level and rethrown
   * as SearchServicesException with the original as cause.
   */
  public void searchConfirmationTicket(OTCCollection inputList, OTCCollection outputList)
					throws ReportServicesException,SearchServicesException 
  {
    OTCLogManager.debug(CLASS, "Inside SearchConfirmationTicket : " + inputList.size());

    if (inputList.size() < 1)
      return;
			
    try {
    // We should have input object input and a Report Object 
    ConfirmationSearchDataObject searchDataObject = (ConfirmationSearchDataObject) inputList.elementAt(0);
    searchDataObject.printValuesNewFormat(searchDataObject);

    ReportDataObject repDataObject = (ReportDataObject) inputList.elementAt(1);
    repDataObject.printValuesNewFormat(repDataObject);

    // A null report means report services were not started. The method then returns with
    // outputList unchanged.
    ReportDataObject rdo = processFetchReportList(repDataObject);
    if (rdo == null)
      return;

    // Set the conditionType in the QueryDataObject to false,no applicable
    // because conditions
    // will combined using AND, and since the query will
    // have separate conditions there won't be a conidtion type in it
    OTCCollection queries = (OTCCollection) rdo.getValue(ReportComponents.REPORT_QUERY);
    QueryDataObject qdo = (QueryDataObject) queries.elementAt(0);
    qdo.setConditionType(false);

    OTCCollection queryConditions = (OTCCollection) qdo.getValue(QueryComponents.QUERY_CONDITIONS);

    QueryConditionDataObject qcdo = (QueryConditionDataObject) queryConditions.elementAt(0);
    OTCCollection valueList = (OTCCollection) qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
    QueryConditionValueDataObject qcvdo = (QueryConditionValueDataObject) valueList.elementAt(0);
    OTCLogManager.debug(CLASS, "Calling populateSearchCriteria");
    OTCLogManager.debug(CLASS, "Calling populateSearchCriteria");
    // The first condition's value list is rebuilt from the confirmation search fields before the
    // report is run.
    populateConfirmationTicketSearchCriteria(valueList, searchDataObject); 

    OTCLogManager.debug(CLASS, "Calling SearchTicket .. ProcessRunReport ");
    processRunReport(rdo, outputList);

    // As in SearchTicket, the request report object ends up as the last element of outputList.
    outputList.add(repDataObject);

    OTCLogManager.debug(CLASS,
	"After SearchTicket .. processRunReport : count " +  outputList.size());
    }
    catch(SecurityBreachException e)
	{
    OTCLogManager.debug(CLASS, e.getMessage());
    // Wrapping keeps the original exception as the cause and reuses its message.
    SearchServicesException sse = new SearchServicesException(e, e.getMessage());
    throw sse;
	}
    catch (RetrieveFailedException e) {
    OTCLogManager.debug(CLASS, e.getMessage());
    SearchServicesException sse = new SearchServicesException(e, e.getMessage());
    throw sse;
    }

    catch (DBConnectionFailedException e) {
    OTCLogManager.debug(CLASS, e.getMessage());
    SearchServicesException sse = new SearchServicesException(e, e.getMessage());
    throw sse;
    }

  }

  /**
   * Mixes conditions on the TransactionBrowser and ConfirmationEvent tables into one value list,
   * with column names taken from the component constants. Counterparty name is the only LIKE
   * condition. Each field is null-checked here, and empty strings are still dropped by
   * addConditionValue.
   */
  private void populateConfirmationTicketSearchCriteria(	OTCCollection valueList,
		ConfirmationSearchDataObject searchDataObject) {
		
    valueList.clear();

    String transactionBrowserTableName = "TransactionBrowser";
    String confirmationTicketTableName = "ConfirmationEvent";
    
    // The deal is stored as an Integer and turned into text for the condition value.
    Integer dealID = (Integer) searchDataObject.getValue(ConfirmationEventComponents.DEAL);
    if (dealID != null)
      addConditionValue(valueList, confirmationTicketTableName, false, ConfirmationEventComponents.DEAL
          .getColumnName(), dealID.toString());
    
    String opsFile = (String) searchDataObject.getValue(TransactionBrowserComponents.OPERATIONS_FILE);
    if (opsFile != null)
    	addConditionValue(valueList, transactionBrowserTableName, false,
	    TransactionBrowserComponents.OPERATIONS_FILE.getColumnName(), opsFile
	        .toString());
    
    // Pattern-matched with LIKE rather than compared for equality. The value is used as given, so
    // any wildcards must come from the input.
    String counterPartyName = (String) searchDataObject
			.getValue(TransactionBrowserComponents.COUNTER_PARTY_NAME);
    if (counterPartyName != null)
      addConditionValue(valueList, transactionBrowserTableName, true,
	      TransactionBrowserComponents.COUNTER_PARTY_NAME.getColumnName(), 
	      					counterPartyName.toString());
    
    String product = (String) searchDataObject.getValue(
    									ConfirmationEventComponents.PRODUCT);
    if (product != null)
      addConditionValue(valueList, confirmationTicketTableName, false,
	      ConfirmationEventComponents.PRODUCT.getColumnName(), product
	          .toString());
    
    String legalEntity = (String) searchDataObject
				.getValue(TransactionBrowserComponents.PARTY_LEGAL_ENTITY);
    if (legalEntity != null)
    	addConditionValue(valueList, transactionBrowserTableName, false,
		TransactionBrowserComponents.PARTY_LEGAL_ENTITY.getColumnName(), 
							legalEntity.toString());
   
    // The enumeration is stored by its integer code. For example, a status whose getValue() is 3
    // produces the condition value "3" on the CONFIRMATION_STATUS column.
    NewConfirmStatusEnumeration confirmationStatus = (NewConfirmStatusEnumeration) 		
    							searchDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
    if(confirmationStatus != null)
    {
    int value = confirmationStatus.getValue();
    Integer confirmEnum = new Integer(value);
    addConditionValue(valueList, confirmationTicketTableName, false,
		ConfirmationEventComponents.CONFIRMATION_STATUS.getColumnName(), 
					    confirmEnum.toString());
    }
    
    String confirmationSubStatus = (String) searchDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS);
    if(confirmationSubStatus != null)
    {
    addConditionValue(valueList, confirmationTicketTableName, false,
		ConfirmationEventComponents.CONFIRMATION_SUB_STATUS.getColumnName(), 
	        confirmationSubStatus.toString());
    }
    
    String verbalStatus =  (String) searchDataObject
							.getValue(ConfirmationEventComponents.VERBAL_STATUS);
    if (verbalStatus != null)
      addConditionValue(valueList, confirmationTicketTableName, false,
      ConfirmationEventComponents.VERBAL_STATUS.getColumnName(), 
	        verbalStatus.toString());

    String currentOwner =  (String) searchDataObject
						.getValue(ConfirmationEventComponents.CURRENT_OWNER);
    if (currentOwner != null)
        addConditionValue(valueList, confirmationTicketTableName, false,
        ConfirmationEventComponents.CURRENT_OWNER.getColumnName(), 
    	currentOwner.toString());

    
    String dealEvent =  (String) searchDataObject
    						.getValue(ConfirmationEventComponents.DEAL_EVENT);
    if (dealEvent != null)		
        addConditionValue(valueList, confirmationTicketTableName, false,
        ConfirmationEventComponents.DEAL_EVENT.getColumnName(), 
		        dealEvent.toString());
    
    String customerReference =  (String) searchDataObject
    						.getValue(ConfirmationEventComponents.CUSTOMER_REFERENCE);
    if (customerReference != null)		
        addConditionValue(valueList, confirmationTicketTableName, false,
        ConfirmationEventComponents.CUSTOMER_REFERENCE.getColumnName(), 
		        customerReference.toString());
    
    // Dates become condition values through OTCDate.toString(). The text format in the query
    // therefore follows that method.
    OTCDate tradeDate =  (OTCDate) searchDataObject
    						.getValue(TransactionBrowserComponents.TRADE_DATE);
    
    if (tradeDate != null)		
        addConditionValue(valueList, transactionBrowserTableName, false,
        		   TransactionBrowserComponents.TRADE_DATE.getColumnName(), 
		        tradeDate.toString());
    
    OTCDate terminationDate =  (OTCDate) searchDataObject
    						.getValue(TransactionBrowserComponents.TERMINATION_DATE);    
    if (terminationDate != null)		
        addConditionValue(valueList, transactionBrowserTableName, false,
        		   TransactionBrowserComponents.TERMINATION_DATE.getColumnName(), 
		          terminationDate.toString());
    
    String eventStatus =  (String) searchDataObject
				.getValue(ConfirmationEventComponents.EVENT_STATUS);
    
    if (eventStatus != null)		
        addConditionValue(valueList, confirmationTicketTableName, false,
        ConfirmationEventComponents.EVENT_STATUS.getColumnName(), 
	        eventStatus.toString());
    
    // The remaining fields (operations center, confirmation specialist, type of confirm) are
    // optional equality filters on ConfirmationEvent. Each is added only when present.
    String operationsCenter =  (String) searchDataObject
		.getValue(ConfirmationEventComponents.OPERATIONS_CENTER);
    
	    if (operationsCenter != null)		
	        addConditionValue(valueList, confirmationTicketTableName, false,
	        ConfirmationEventComponents.OPERATIONS_CENTER.getColumnName(), 
		        operationsCenter.toString());
	    
	    String matcherResponsible =  (String) searchDataObject
			.getValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST);
	    
		    if (matcherResponsible != null)		
		        addConditionValue(valueList, confirmationTicketTableName, false,
			        ConfirmationEventComponents.CONFIRMATION_SPECIALIST.getColumnName(), 
			        matcherResponsible.toString());
		 
	  
		    String typeOfConfirm =  (String) searchDataObject
					.getValue(ConfirmationEventComponents.TYPE_OF_CONFIRM);
		    
			   if (typeOfConfirm != null)		
			        addConditionValue(valueList, confirmationTicketTableName, false,
				        ConfirmationEventComponents.TYPE_OF_CONFIRM.getColumnName(), 
				        typeOfConfirm.toString());

  }

	
  /**
   * Fetches the list of issue logs for in a given ticket
   * 
   * @param inputList
   * @param outputList
   * @throws ReportServicesException
   * @throws SearchServicesException
   */
  public void SearchTicketIssues(OTCCollection inputList, OTCCollection outputList)
      throws ReportServicesException, SearchServicesException {
    // Follows the same sequence as searchConfirmationTicket, with an IssueLogDataObject at index
    // 0. The only criterion it builds is the ticket ID.
    OTCLogManager.debug(CLASS, "Inside SearchTicketIssues : " + inputList.size());

    if (inputList.size() < 1)
      return;

    try {
      // We should have input object input and a Report Object
      IssueLogDataObject issueLogDataObject = (IssueLogDataObject) inputList.elementAt(0);
      issueLogDataObject.printValuesNewFormat(issueLogDataObject);

      ReportDataObject repDataObject = (ReportDataObject) inputList.elementAt(1);
      repDataObject.printValuesNewFormat(repDataObject);

      // If report services are missing, the method returns early and no rows or report object are
      // added.
      ReportDataObject rdo = processFetchReportList(repDataObject);
      if (rdo == null)
        return;

      // Set the conditionType in the QueryDataObject to false,no applicable
      // because conditions
      // will combined using AND, and since the query will
      // have separate conditions there won't be a conidtion type in it
      OTCCollection queries = (OTCCollection) rdo.getValue(ReportComponents.REPORT_QUERY);
      QueryDataObject qdo = (QueryDataObject) queries.elementAt(0);
      qdo.setConditionType(false);

      OTCCollection queryConditions = (OTCCollection) qdo.getValue(QueryComponents.QUERY_CONDITIONS);

      QueryConditionDataObject qcdo = (QueryConditionDataObject) queryConditions.elementAt(0);
      OTCCollection valueList = (OTCCollection) qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
      QueryConditionValueDataObject qcvdo = (QueryConditionValueDataObject) valueList.elementAt(0);
      OTCLogManager.debug(CLASS, "Calling populateSearchCriteria");
      OTCLogManager.debug(CLASS, "Calling populateSearchCriteria");
      // Replaces the stored values with at most one IssueLog ticket-ID condition.
      populateIssueSearchCriteria(valueList, issueLogDataObject);

      OTCLogManager.debug(CLASS, "Calling SearchTicket .. ProcessRunReport ");
      processRunReport(rdo, outputList);

      // The request report object is appended after the issue rows.
      outputList.add(repDataObject);

      OTCLogManager.debug(CLASS, "After SearchTicket .. processRunReport : count "
          + outputList.size());
    } catch (SecurityBreachException e) {
      OTCLogManager.debug(CLASS, e.getMessage());
      // Checked failures from the fetch and run are rethrown as SearchServicesException, keeping
      // the original as the cause.
      SearchServicesException sse = new SearchServicesException(e, e.getMessage());
      throw sse;
    } catch (RetrieveFailedException e) {
      OTCLogManager.debug(CLASS, e.getMessage());
      SearchServicesException sse = new SearchServicesException(e, e.getMessage());
      throw sse;
    }

    catch (DBConnectionFailedException e) {
      OTCLogManager.debug(CLASS, e.getMessage());
      SearchServicesException sse = new SearchServicesException(e, e.getMessage());
      throw sse;
    }
  }

  /**
   * Fills the search criteria with the ticket id condition on the issue log.
   * 
   * @param valueList
   * @param searchDataObject
   */
  private void populateIssueSearchCriteria(OTCCollection valueList,
      IssueLogDataObject searchDataObject) {
    // When the ticket ID is null, the value list is left empty after this call.
    valueList.clear();
    String issueLogTableName = "IssueLog";

    Integer ticketID = (Integer) searchDataObject.getValue(IssueLogComponents.TICKET_I_D);
    if (ticketID != null)
      addConditionValue(valueList, issueLogTableName, false, IssueLogComponents.TICKET_I_D
          .getColumnName(), ticketID.toString());

  }

  /**
   * Method to retrieve the list of issue logs for a given deal.
   * 
   * @param inputList
   * @param outputList
   */
  public void searchIssuesByDeal(OTCCollection inputList,
      OTCCollection outputList) throws ReportServicesException, SearchServicesException {
    // Reads a ConfirmationEventDataObject at index 0. Its deal is the only criterion applied to
    // the fetched report.
    OTCLogManager.debug(CLASS, "Inside SearchConfirmationTicket : " + inputList.size());

    if (inputList.size() < 1)
      return;

    try {
      // We should have input object input and a Report Object
      ConfirmationEventDataObject eventDataObject = (ConfirmationEventDataObject) inputList
          .elementAt(0);
      eventDataObject.printValuesNewFormat(eventDataObject);

      ReportDataObject repDataObject = (ReportDataObject) inputList.elementAt(1);
      repDataObject.printValuesNewFormat(repDataObject);

      // A null report means report services were not started. Nothing is run in that case.
      ReportDataObject rdo = processFetchReportList(repDataObject);
      if (rdo == null)
        return;

      // Set the conditionType in the QueryDataObject to false,no applicable
      // because conditions
      // will combined using AND, and since the query will
      // have separate conditions there won't be a conidtion type in it
      OTCCollection queries = (OTCCollection) rdo.getValue(ReportComponents.REPORT_QUERY);
      QueryDataObject qdo = (QueryDataObject) queries.elementAt(0);
      qdo.setConditionType(false);

      OTCCollection queryConditions = (OTCCollection) qdo.getValue(QueryComponents.QUERY_CONDITIONS);

      QueryConditionDataObject qcdo = (QueryConditionDataObject) queryConditions.elementAt(0);
      OTCCollection valueList = (OTCCollection) qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
      QueryConditionValueDataObject qcvdo = (QueryConditionValueDataObject) valueList.elementAt(0);
      OTCLogManager.debug(CLASS, "Calling populateSearchCriteria");
      OTCLogManager.debug(CLASS, "Calling populateSearchCriteria");
      // Rebuilds the value list with at most one deal condition on the ConfirmationEvent table.
      populateConfirmationIssueLogSearchCriteria(valueList, eventDataObject);

      OTCLogManager.debug(CLASS, "Calling SearchTicket .. ProcessRunReport ");
      processRunReport(rdo, outputList);

      // Keeps the common output layout: the rows first, then the request report object.
      outputList.add(repDataObject);

      OTCLogManager.debug(CLASS, "After SearchTicket .. processRunReport : count "
          + outputList.size());

    } catch (SecurityBreachException e) {
      OTCLogManager.debug(CLASS, e.getMessage());
      // Failures are logged at debug level and wrapped in the same way as in the other wrapped
      // searches.
      SearchServicesException sse = new SearchServicesException(e, e.getMessage());
      throw sse;
    } catch (RetrieveFailedException e) {
      OTCLogManager.debug(CLASS, e.getMessage());
      SearchServicesException sse = new SearchServicesException(e, e.getMessage());
      throw sse;
    }

    catch (DBConnectionFailedException e) {
      OTCLogManager.debug(CLASS, e.getMessage());
      SearchServicesException sse = new SearchServicesException(e, e.getMessage());
      throw sse;
    }
  }

  /**
   * Fills the search criteria with the deal condition on the confirmation event.
   * 
   * @param valueList
   * @param eventDataObject
   */
  private void populateConfirmationIssueLogSearchCriteria(OTCCollection valueList,
      ConfirmationEventDataObject eventDataObject) {
    // The deal ID is logged before the null check, so a missing deal shows up as "null" in the
    // debug output.
    valueList.clear();
    String confirmationTicketTableName = "ConfirmationEvent";
    Integer dealID = (Integer) eventDataObject.getValue(ConfirmationEventComponents.DEAL);

    OTCLogManager.debug(CLASS, "Inside populateConfirmationIssueLogSearchCriteria" + dealID);

    // With no deal, the cleared value list stays empty.
    if (dealID != null)
      addConditionValue(valueList, confirmationTicketTableName, false,
          ConfirmationEventComponents.DEAL.getColumnName(), dealID.toString());

  }
  
  /**
   * Reads a StringDataObject at index 0 whose VALUE holds the text used for an IN condition.
   * Unlike the other searches, it sets condition type true before the criteria are rebuilt.
   */
  public void searchBulkConfirmObjects(OTCCollection inputList, OTCCollection outputList)
					throws ReportServicesException,SearchServicesException 
  {
    OTCLogManager.debug(CLASS, "Inside searchBulkConfirmObjects : " + inputList.size());

    if (inputList.size() < 1)
      return;
			
    try {
    // We should have input object input and a Report Object 
    StringDataObject stringDataObject = (StringDataObject) inputList.elementAt(0);
    stringDataObject.printValuesNewFormat(stringDataObject);

    ReportDataObject repDataObject = (ReportDataObject) inputList.elementAt(1);
    repDataObject.printValuesNewFormat(repDataObject);

    // A null report ends the call with outputList unchanged.
    ReportDataObject rdo = processFetchReportList(repDataObject);
    if (rdo == null)
      return;

    // Set the conditionType in the QueryDataObject to true,
    // because conditions will be combined using OR
    OTCCollection queries = (OTCCollection) rdo.getValue(ReportComponents.REPORT_QUERY);
    QueryDataObject qdo = (QueryDataObject) queries.elementAt(0);
    qdo.setConditionType(true);

    OTCCollection queryConditions = (OTCCollection) qdo.getValue(QueryComponents.QUERY_CONDITIONS);

    QueryConditionDataObject qcdo = (QueryConditionDataObject) queryConditions.elementAt(0);
    OTCCollection valueList = (OTCCollection) qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
    QueryConditionValueDataObject qcvdo = (QueryConditionValueDataObject) valueList.elementAt(0);
    OTCLogManager.debug(CLASS, "Calling populateSearchCriteria");
    OTCLogManager.debug(CLASS, "Calling populateSearchCriteria");
    // Fills the value list with an optional IN condition and a fixed status condition.
    populateBulkConfirmationSearchCriteria(valueList, stringDataObject); 

    OTCLogManager.debug(CLASS, "Calling SearchTicket .. ProcessRunReport ");
    processRunReport(rdo, outputList);

    // The request report object is still appended last, as in the other searches.
    outputList.add(repDataObject);

    OTCLogManager.debug(CLASS,
	"After SearchTicket .. processRunReport : count " +  outputList.size());
    }
    catch(SecurityBreachException e)
	{
    OTCLogManager.debug(CLASS, e.getMessage());
    // Failures are wrapped in SearchServicesException with the original as the cause.
    SearchServicesException sse = new SearchServicesException(e, e.getMessage());
    throw sse;
	}
    catch (RetrieveFailedException e) {
    OTCLogManager.debug(CLASS, e.getMessage());
    SearchServicesException sse = new SearchServicesException(e, e.getMessage());
    throw sse;
    }

    catch (DBConnectionFailedException e) {
    OTCLogManager.debug(CLASS, e.getMessage());
    SearchServicesException sse = new SearchServicesException(e, e.getMessage());
    throw sse;
    }

  }
  
  private void populateBulkConfirmationSearchCriteria(	OTCCollection valueList,
		StringDataObject stringDataObject) {
		
    valueList.clear();

    String confirmationTicketTableName = "ConfirmationEvent";
    
    // The whole string becomes the IN operand on the TICKET_I_D column of ConfirmationEvent. Any
    // separators it contains are passed through unchanged to the query.
    String dealIDs = (String) stringDataObject.getValue(StringComponents.VALUE);
    
    OTCLogManager.debug(CLASS, "Inside populateBulkConfirmationSearchCriteria" + dealIDs); 
    
    if (dealIDs != null)
      addInConditionValue(valueList, confirmationTicketTableName, 
    		  ConfirmationEventComponents.TICKET_I_D
          .getColumnName(), dealIDs.toString());
	
    // This literal is never empty, so an EVENT_STATUS condition of "Active" is added on every
    // call, even when no ID list was given.
    addConditionValue(valueList, confirmationTicketTableName, false, 
	    ConfirmationEventComponents.EVENT_STATUS.getColumnName(), "Active");
    
   }

  /**
   * Same empty-value rule as addConditionValue, but always uses the IN operator. A null or empty
   * list string therefore adds no condition.
   */
  private 
  void addInConditionValue(OTCCollection valueList, String tableName, String colName, String valueStr) 
  {
  
    QueryConditionValueDataObject q = new QueryConditionValueDataObject();
    if((valueStr != null) && (!valueStr.equals("")))
    {
    	q.setValue(QueryConditionValueComponents.TABLE_NAME, tableName);
        q.setValue(QueryConditionValueComponents.COLUMN_NAME, colName);
        q.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,
                		RelationalOperatorEnumeration.IN);
        q.setValue(QueryConditionValueComponents.VALUE, valueStr);
        valueList.add(q);    	
    }

  }
  
  /**
   * Converts the checked ClassNotFoundException into a NoClassDefFoundError. This lets setClass
   * load the class without declaring a checked exception.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
