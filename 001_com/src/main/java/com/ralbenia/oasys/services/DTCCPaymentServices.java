/*
 * Reads and writes DTCC payment, DTCC customer and DTCC payment control rows, and runs a master
 * agreement lookup, wrapping every database and report failure in DTCCPaymentServicesException.
 * Reads take one of two paths. A query object can be given key values or hand-built SQL text and
 * passed to the inherited dataManager. Otherwise a stored report definition is fetched through
 * getReportDataObject, condition values are added to its first query's first condition, and
 * ReportServices runs it into the caller's collection. Writes stamp the session user and a
 * timestamp on the new object and pass the old and new objects to dataManager.put. One
 * ReportServices instance, built in the constructor with history generation switched on, is shared
 * by every method.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBQuery;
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
import com.ralbenia.oasys.dbobject.db.StringQuery;
import com.ralbenia.oasys.dbobject.msadb.MasterAgreementCustMnemonicDataObject;
import com.ralbenia.oasys.dbobject.msadb.MasterAgreementCustMnemonicQuery;
import com.ralbenia.oasys.dbobject.wfdb.DTCCCustomerComponents;
import com.ralbenia.oasys.dbobject.wfdb.DTCCCustomerDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCCustomerQuery;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentComponents;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentControlComponents;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentControlDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentControlQuery;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentQuery;
import com.ralbenia.oasys.security.ModuleSecurityAdapter;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DTCCPaymentServicesException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;

import java.sql.Timestamp;
import java.util.Iterator;

/**
 * The DTCCPaymentServices class provides services to DTCCPayments.
 */
public class DTCCPaymentServices extends AbstractServices implements SecureObjectInterface
{
	/**
	 * Created once in the constructor and used by every report-based method, including
	 * getReportDataObject, to fetch and run stored report definitions.
	 */
	private ReportServices reportServices = null;
	
	/**
	   * Access to the security adapter
	 */
	private SecurityInterface securityAdapter = null;
	
	/**
	   * Sets the class associated to this service.
	   */
	  protected void setClass()
	  {
		  // CLASS must be set before the constructor passes it to OTCLogManager.registerClass, and
		  // before fetchObjectsFromDB and retrieveDTCCPendingPaymentKeys log errors against it.
		  CLASS = com.ralbenia.oasys.services.DTCCPaymentServices.class;
	  }

	  /**
	   * Returns the object name
	   */
	  public String getObjectName()
	  {
	    return "DTCCPaymentServices";
	  }

	  /**
	   * Returns the security adapter associated with the object
	   */
	  public com.ralbenia.oasys.security.SecurityInterface getSecurityAdapter()
	  {
	    // Builds the adapter on first use while the field is still null; after construction this
	    // returns the instance the constructor already made, so repeated calls share one adapter.
	    if (securityAdapter == null)
	      securityAdapter = new com.ralbenia.oasys.security.ModuleSecurityAdapter(this);
	    return securityAdapter;
	  }
	  /**
	   * Returns the list of operations for this data object.
	   * @param oldObject SecureObjectInterface
	   * @param operationList OTCCollection
	   */
	  public void getOperations(SecureObjectInterface oldObject, OTCCollection operationList)
	    {
		  	// Reports the single operation Access whatever oldObject holds; the string is added to
		  	// the caller's list, which is not cleared here.
		  	operationList.add(new String("Access"));
	    }
	  
	  
	  /**
	   * Constructor
	   */
	   
	   
	  public DTCCPaymentServices() throws DBConnectionFailedException {
		// super() runs first so the inherited dataManager exists before setGenerateHistory is
		// called on it, and setClass must run before registerClass because registerClass is given
		// CLASS.
		super();  
		setClass();
	    //  Register the class
	    OTCLogManager.registerClass(CLASS);

	    dataManager.setGenerateHistory(true);
		    
	    // Both helpers are created eagerly, so the methods below use reportServices and the
	    // adapter without null checks.
	    securityAdapter = new com.ralbenia.oasys.security.ModuleSecurityAdapter(this);
	    reportServices = new ReportServices();
	  }
	  
	  // Doubles single quotes so a value cannot end the SQL string literal it is placed in
	  private static String escapeSql(String value)
	  {
		  // The input must be non-null. Example: it's becomes it''s, which stays inside a single
		  // quoted literal. The replacement text holds no dollar sign or backslash, so replaceAll
		  // inserts it literally. Only quotes are doubled, so % and _ in a value still act as
		  // wildcards when the result is placed inside a LIKE pattern.
		  return value.replaceAll("'", "''");
	  }
	  
	  // Returns a number as it is and any other value as a single quoted SQL string literal
	  private static String sqlLiteral(String value)
	  {
		  // Trims the value, then picks one of three outputs. Traced: 42 and -3.50 match the
		  // number pattern and come back bare. abc becomes 'abc'. The already quoted 'x''y' is
		  // unwrapped to x'y and re-escaped to 'x''y', so it is not quoted twice. A lone quote is
		  // too short to unwrap and becomes four quotes.
		  String v = value.trim();
		  // Only plain decimals pass: an optional minus, digits, then an optional point with
		  // digits after it. Values such as 1e5, +7, .5 and 5. fail and are quoted. Any all-digit
		  // string passes too and is sent as a bare number.
		  if (v.matches("-?\\d+(\\.\\d+)?"))
			  return v;
		  // Doubled quotes inside the wrapper are folded back to single quotes before escapeSql
		  // runs. Without that step an already escaped value would have its quotes doubled a
		  // second time.
		  if (v.length() >= 2 && v.startsWith("'") && v.endsWith("'"))
			  v = v.substring(1, v.length() - 1).replaceAll("''", "'");
		  return "'" + escapeSql(v) + "'";
	  }
	  
	  /**
	   * Runs the stored report SYS_getDTCCPayments after adding one condition value per search
	   * criterion, and appends the report's rows to DTCCPayments. The values are added to the
	   * report's own condition list, so they join any values the stored definition already
	   * carries. The named report has to exist, because getReportDataObject returns null when it
	   * finds none and the result is used at once.
	   */
	  public void retrieveDTCCPayments(OTCCollection searchCriteria, OTCCollection DTCCPayments) throws DTCCPaymentServicesException
	  {
		  	ReportDataObject rdo = this.getReportDataObject("DTCCPayment","SYS_getDTCCPayments");
			
			OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
			
			// Only the first query and its first condition receive the criteria; any other queries
			// or conditions in the report run as stored.
			QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
			OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
			QueryConditionDataObject qcdo =(QueryConditionDataObject)queryConditions.elementAt(0);
			OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
			QueryConditionValueDataObject qcvdo;
			
			RelationalOperatorEnumeration equalOperator = RelationalOperatorEnumeration.EQUAL_TO;
			
			DTCCPaymentDataObject paymentObj;
			StringDataObject searchValue;
			String[] searchParts;
			
			DTCCPaymentQuery query = new DTCCPaymentQuery();
		    query.setDatabase("WFDB");

				
			paymentObj = new DTCCPaymentDataObject();
			Iterator i = searchCriteria.iterator();
		    while ( i.hasNext() )
		    {
		    	searchValue = (StringDataObject)i.next();
				// each criterion is "column,operator,value"
				searchParts = ((String)searchValue.getValue(StringComponents.VALUE)).split(",");
				
				//Create New QueryValueObject set the data to input criteria
				qcvdo = new QueryConditionValueDataObject();
				qcvdo.setValue(QueryConditionValueComponents.TABLE_NAME, "DTCCPayment");
				// Splitting on every comma keeps only the text up to a third comma as the value,
				// so a,=,x,y yields the value x. A criterion with fewer than three parts throws
				// ArrayIndexOutOfBoundsException before the report runs.
				qcvdo.setValue(QueryConditionValueComponents.COLUMN_NAME, searchParts[0]);
				
				try {
					// The second part is looked up as an operator short name. When the lookup
					// throws EnumerationOutOfBoundsException, the condition uses EQUAL_TO instead
					// of failing the whole search.
					qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,equalOperator.getEnumByShortName(searchParts[1]));
				} catch (EnumerationOutOfBoundsException e1) {
					qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,equalOperator);
				}
				
				qcvdo.setValue(QueryConditionValueComponents.VALUE, searchParts[2]);
				valueList.add(qcvdo);
				
		    }
				
			try {
				// A ReportServicesException is printed to standard error before it is wrapped. A
				// SecurityBreachException is wrapped without printing.
				reportServices.processRunReport(rdo, DTCCPayments,true );
			} catch(SecurityBreachException e){
				  throw new DTCCPaymentServicesException
				  (e, "SecurityBreach Exception");
			} catch (ReportServicesException e) {
				e.printStackTrace();
				throw new DTCCPaymentServicesException(e, "Report Failed");
			}
	  }
	  
	   /**
	   * Retrieves the DTCC customer from DB for the first input key longer than one character
	   * @param OTCCollection inputDataObjectCollection   
	   */
	  public DTCCCustomerDataObject retrieveDTCCCustomer( OTCCollection inputDataObjectCollection ) throws DTCCPaymentServicesException 
	  {
		    // Scans the input keys in order and stops at the first whose VALUE string is longer
		    // than one character. If none qualifies, the last key's value is used anyway, and an
		    // empty collection leaves the id null.
		    OTCCollection objCollection = new OTCCollection(); 
		    DTCCCustomerDataObject obj = new DTCCCustomerDataObject(); 
		    DTCCCustomerQuery query = new DTCCCustomerQuery();
		    query.setDatabase("WFDB");
		    
		    StringDataObject inKey;
		    String inKeyStr;
		    Iterator i = inputDataObjectCollection.iterator();
		    inKey=null;
		    inKeyStr = null;
		    while ( i.hasNext() )
		    {
		    	inKey = (StringDataObject)i.next();
		    	inKeyStr = (String)(inKey.getValue(StringComponents.VALUE)); 
		    	// A one-character value such as a single blank is passed over; a two-character id
		    	// such as AB ends the scan.
		    	if (inKeyStr.length()>1)
		        break;
		    }
		    // The customer id is the only component set, so the DTCCCustomer query on WFDB is
		    // narrowed by that key alone.
		    query.setComponentValue(DTCCCustomerComponents.D_T_C_C_CUSTOMER_I_D, inKeyStr);
		    
		    try {
				dataManager.retrieve(query, obj, objCollection);
			} catch (RetrieveFailedException e) {
				throw new DTCCPaymentServicesException
				  (e, "Retrieve Failed");
			} catch (DBConnectionFailedException e) {
				throw new DTCCPaymentServicesException
				  (e, "DBConnection Failed");
			} catch(SecurityBreachException e){
				  throw new DTCCPaymentServicesException
				  (e, "SecurityBreach Exception");
			}
			// When no row matches, the blank DTCCCustomerDataObject built above is returned
			// instead of null. Callers tell found from not found by checking whether its customer
			// id is null, as updateDTCCCustomer and saveDTCCCustomer do. When several rows match,
			// only the first is returned.
			if (objCollection.size() >0)
				obj = (DTCCCustomerDataObject)objCollection.elementAt(0);
			
			return obj;
		
	  }

	  
	  /**
	   * The same lookup with an explicit id: it returns the blank object on no match and the first
	   * row otherwise.
	   */
	  public DTCCCustomerDataObject retrieveDTCCCustomer( String DTCCCustomerID ) throws DTCCPaymentServicesException 
	  {
	    DTCCCustomerDataObject obj = new DTCCCustomerDataObject(); 
	    OTCCollection objCollection = new OTCCollection(); 
	    
	    DTCCCustomerQuery query = new DTCCCustomerQuery();
	    query.setDatabase("WFDB");

	    query.setComponentValue(DTCCCustomerComponents.D_T_C_C_CUSTOMER_I_D, DTCCCustomerID);
	    
	    try {
			dataManager.retrieve(query, obj, objCollection);
		} catch (RetrieveFailedException e) {
			throw new DTCCPaymentServicesException
			  (e, "Retrieve Failed");
		} catch (DBConnectionFailedException e) {
			throw new DTCCPaymentServicesException
			  (e, "DBConnection Failed");
		} catch(SecurityBreachException e){
			  throw new DTCCPaymentServicesException
			  (e, "SecurityBreach Exception");
		}
		if (objCollection.size() >0)
			obj = (DTCCCustomerDataObject)objCollection.elementAt(0);
		
		return obj;
	  }
	  
	  /**
	   * Builds raw SQL that joins AccountMasterAgreementLink with MasterAgreement and adds a
	   * substring filter for each non-empty argument. Rows go straight into OutCollection, because
	   * objCollection is that same collection. Null and empty arguments are skipped alike.
	   */
	  public void retrieveMasterAgreement(String Shelf, String Mnemonic, String Extension, String LegalCustName, String LegalEntity, String CustomerMnemonic, OTCCollection OutCollection) throws DTCCPaymentServicesException 
	  {
		    MasterAgreementCustMnemonicDataObject obj = new MasterAgreementCustMnemonicDataObject();
		    OTCCollection objCollection = OutCollection;
		    MasterAgreementCustMnemonicQuery query = new MasterAgreementCustMnemonicQuery();
		    query.setDatabase("ADB");
		    
		    // found stays true only while no filter has been added; any non-empty argument sets it
		    // to false.
		    boolean found = true;
		    // Each link row is paired with its master agreement on shelf, mnemonic and extension.
		    // isnull lets a link with no extension match a master agreement whose extension is
		    // '0'. Tables are qualified by database name, so the join reads MSADB while the query
		    // is set to ADB.
		    String queryStr =
		    	"SELECT AMAL.PartyLegalEntity,AMAL.CustomerMnemonic, MA.Shelf, MA.Mnemonic, MA.Extension, CounterPartyName, MA.MasterAgreementStatus,  MA.AgreementID "+
		    	"FROM ADB..AccountMasterAgreementLink AMAL, MSADB..MasterAgreement MA "+
		        "WHERE  MA.Shelf = AMAL.MasterShelf AND MA.Mnemonic = AMAL.MasterMnemonic AND MA.Extension = isnull(AMAL.MasterExtension, '0')";

		    
		    		    
		    if ( Shelf != null && Shelf.length() > 0 )
		    {
		    	found = false;
		    	// Each filter is a contains match: Shelf ab adds AND MA.Shelf like '%ab%'.
		    	// escapeSql doubles quotes in the value, but % and _ typed by the caller still act
		    	// as wildcards.
		    	queryStr += " AND MA.Shelf like '%";
		    	queryStr += escapeSql(Shelf);
		    	queryStr += "%'";
		    }
		    
		    if ( Mnemonic != null && Mnemonic.length() > 0 )
		    {
		    	found = false;
		    	queryStr += " AND MA.Mnemonic like '%";
		    	queryStr += escapeSql(Mnemonic);
		    	queryStr += "%'";
		    }
		    
		    if ( Extension != null && Extension.length() > 0 )
		    {
		    	found = false;
		    	queryStr += " AND MA.Extension like '%";
		    	queryStr += escapeSql(Extension);
		    	queryStr += "%'";
		    }
		    
		    if ( LegalCustName != null && LegalCustName.length() > 0 )
		    {
		    	found = false;
		    	queryStr += " AND MA.CounterPartyName like '%";
		    	queryStr += escapeSql(LegalCustName);
		    	queryStr += "%'";
		    }

		    if ( LegalEntity != null && LegalEntity.length() > 0 )
		    {
		    	found = false;
		    	queryStr += " AND MA.PartyLegalEntity like '%";
		    	queryStr += escapeSql(LegalEntity);
		    	queryStr += "%'";
		    }
		    
		    if ( CustomerMnemonic != null && CustomerMnemonic.length() > 0 )
		    {
		    	found = false;
		    	queryStr += " AND AMAL.CustomerMnemonic like '%";
		    	queryStr += escapeSql(CustomerMnemonic);
		    	queryStr += "%'";
		    }
		    
		    // no criteria given: return nothing
		    if ( found )
		    	queryStr += " AND 1 = 0 ";
		    
		    // The hand-built text is given to the query object as it stands; no key components are
		    // set on this query.
		    query.setQuery(queryStr);
		    
		    try {
				// Matching rows are added to OutCollection, the caller's own collection, with obj
				// passed in as the data object type.
				dataManager.retrieve(query, obj, objCollection);
			} catch (RetrieveFailedException e) {
				throw new DTCCPaymentServicesException
				  (e, "Retrieve Failed");
			} catch (DBConnectionFailedException e) {
				throw new DTCCPaymentServicesException
				  (e, "DBConnection Failed");
			} catch(SecurityBreachException e){
				  throw new DTCCPaymentServicesException
				  (e, "SecurityBreach Exception");
			}
			
			int testing = 0;
	  }
	
	
	  /**
	   * Retrieves the DTCC payment from DB for the given payment id, payment date and version
	   * @param PaymentID
	   * @param PaymentDate
	   * @param Version
	   */
	  public DTCCPaymentDataObject retrieveDTCCPayment( Object PaymentID, Object PaymentDate, Object Version ) throws DTCCPaymentServicesException 
	  {
		    DTCCPaymentQuery query = new DTCCPaymentQuery();
		    query.setDatabase("WFDB"); 
		    DTCCPaymentDataObject temp;
		    temp = new DTCCPaymentDataObject();
		    
		    query.setComponentValue(DTCCPaymentComponents.PAYMENT_I_D, PaymentID);
		    query.setComponentValue(DTCCPaymentComponents.PAYMENT_DATE, PaymentDate);
		    query.setComponentValue(DTCCPaymentComponents.VERSION_NUMBER, Version);

		    OTCCollection DTCCPayments = new OTCCollection();

		    try {
				dataManager.retrieve(query, temp, DTCCPayments);

				Iterator i = DTCCPayments.iterator();
				// Returns the first row that matches all three of id, payment date and version, or
				// null when none matches. The two-argument retrieveDTCCPayment further down
				// returns a blank object instead.
				DTCCPaymentDataObject PayObj = DTCCPayments.size() > 0 ? (DTCCPaymentDataObject)DTCCPayments.elementAt(0) : null;
				return PayObj;
				
				
			} catch (RetrieveFailedException e) {
				throw new DTCCPaymentServicesException
				  (e, "Retrieve Failed");
			} catch (DBConnectionFailedException e) {
				throw new DTCCPaymentServicesException
				  (e, "DBConnection Failed");
			} catch(SecurityBreachException e){
				  throw new DTCCPaymentServicesException
				  (e, "SecurityBreach Exception");
			}
		
	  }

	    public void retrieveAllDTCCPayments(OTCCollection DTCCPayments) throws DTCCPaymentServicesException
	    {
	    	// No component values are set, so nothing narrows this query here. Every row it yields
	    	// is added to the caller's collection.
	    	DTCCPaymentQuery query = new DTCCPaymentQuery();
		    query.setDatabase("WFDB");
		    DTCCPaymentDataObject temp = new DTCCPaymentDataObject();
		    
			try {
				dataManager.retrieve(query, temp, DTCCPayments);
			} catch (RetrieveFailedException e) {
				throw new DTCCPaymentServicesException
				  (e, "Retrieve Failed");
			} catch (DBConnectionFailedException e) {
				throw new DTCCPaymentServicesException
				  (e, "DBConnection Failed");
			} catch(SecurityBreachException e){
				  throw new DTCCPaymentServicesException
				  (e, "SecurityBreach Exception");
			}	
	    	
	    }

	
	  /**
	   * Searches the DTCC payment from DB for the input details - DEAL, DATES, CUSTOMER, PRODUCT
	   * @param inCriteria
	   * @param DTCCPayments
	   */
	  public void retrieveDTCCPayments_search( OTCCollection inCriteria, OTCCollection DTCCPayments ) throws DTCCPaymentServicesException 
	  {
		  // The criteria are positional: 0 deal, 1 transaction id, 2 upper payment date bound, 3
		  // lower payment date bound, 4 operations file, 5 DTCC customer id, 6 DTCC product class,
		  // 7 entry status, 8 cancel status, 9 match status, 10 legal entity. All eleven must be
		  // present as StringDataObject, or elementAt or the cast fails before any report runs.
		  String Deal = (String)((StringDataObject)inCriteria.elementAt(0)).getValue(StringComponents.VALUE);
		  String TxnID = (String)((StringDataObject)inCriteria.elementAt(1)).getValue(StringComponents.VALUE);
		  String PayDtLessThan = (String)((StringDataObject)inCriteria.elementAt(2)).getValue(StringComponents.VALUE);
		  String PayDtGreaterThan = (String)((StringDataObject)inCriteria.elementAt(3)).getValue(StringComponents.VALUE);
		  
		  
		  String OpsFile = (String)((StringDataObject)inCriteria.elementAt(4)).getValue(StringComponents.VALUE);
		  String DTCCCustomerID = (String)((StringDataObject)inCriteria.elementAt(5)).getValue(StringComponents.VALUE);
		  String DTCCProdValue = (String)((StringDataObject)inCriteria.elementAt(6)).getValue(StringComponents.VALUE);

		  String EntryStatusVal = (String)((StringDataObject)inCriteria.elementAt(7)).getValue(StringComponents.VALUE);
		  String CancelStatusVal = (String)((StringDataObject)inCriteria.elementAt(8)).getValue(StringComponents.VALUE);
		  String MatchStatusVal = (String)((StringDataObject)inCriteria.elementAt(9)).getValue(StringComponents.VALUE);
		  
		  String LegalEntityVal = (String)((StringDataObject)inCriteria.elementAt(10)).getValue(StringComponents.VALUE);
		  
		  // Unlike retrieveDTCCPayments, this method builds a fresh valueList and later sets it on
		  // the condition. Any values stored with the SYS_DTCCBrowserSearch definition are
		  // therefore replaced, not extended.
		  ReportDataObject rdo = this.getReportDataObject("DTCCPaymentBrowser","SYS_DTCCBrowserSearch");
			
			OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
			
			QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
			OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
			QueryConditionDataObject qcdo =(QueryConditionDataObject)queryConditions.elementAt(0);
			
			QueryConditionValueDataObject qcvdo ;
			OTCCollection valueList = new OTCCollection();
			// Every criterion is applied only when it is longer than one character, so a
			// one-character entry such as a single space is ignored, just like an empty or null
			// one. Deal and transaction id are matched on the Payment table; the other columns
			// belong to DTCCPayment.
			if(Deal != null && Deal.length() > 1){
				qcvdo = new QueryConditionValueDataObject();
				qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,RelationalOperatorEnumeration.EQUAL_TO);
				qcvdo.setValue(
						  QueryConditionValueComponents.TABLE_NAME, "Payment");
				qcvdo.setValue(
					QueryConditionValueComponents.COLUMN_NAME, "Deal");					
				qcvdo.setValue(QueryConditionValueComponents.VALUE,Deal);
				valueList.add(qcvdo);
			}

			if(TxnID != null && TxnID.length() > 1){
				qcvdo = new QueryConditionValueDataObject();
				qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,RelationalOperatorEnumeration.EQUAL_TO);
				qcvdo.setValue(
						  QueryConditionValueComponents.TABLE_NAME, "Payment");
				qcvdo.setValue(
					QueryConditionValueComponents.COLUMN_NAME, "TransactionID");					
				qcvdo.setValue(QueryConditionValueComponents.VALUE,TxnID);
				valueList.add(qcvdo);
			}
			
			// PayDtLessThan is the upper bound (<=) and PayDtGreaterThan the lower bound (>=).
			// Giving both yields a closed range on DTCCPayment.PaymentDate, and giving one leaves
			// the other side open.
			if(PayDtLessThan != null && PayDtLessThan.length() >1){
				qcvdo = new QueryConditionValueDataObject();
				qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,RelationalOperatorEnumeration.LESS_THAN_OR_EQUAL);
				qcvdo.setValue(
						  QueryConditionValueComponents.TABLE_NAME, "DTCCPayment");
				qcvdo.setValue(
					QueryConditionValueComponents.COLUMN_NAME, "PaymentDate");					
				qcvdo.setValue(QueryConditionValueComponents.VALUE,PayDtLessThan);
				valueList.add(qcvdo);
			}

			if(PayDtGreaterThan != null && PayDtGreaterThan.length() > 1){
				qcvdo = new QueryConditionValueDataObject();
				qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,RelationalOperatorEnumeration.GREATER_THAN_OR_EQUAL);
				qcvdo.setValue(
						  QueryConditionValueComponents.TABLE_NAME, "DTCCPayment");
				qcvdo.setValue(
					QueryConditionValueComponents.COLUMN_NAME, "PaymentDate");					
				qcvdo.setValue(QueryConditionValueComponents.VALUE,PayDtGreaterThan);
				valueList.add(qcvdo);
			}
			
			if(DTCCCustomerID != null && DTCCCustomerID.length() > 1){
				qcvdo = new QueryConditionValueDataObject();
				qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,RelationalOperatorEnumeration.EQUAL_TO);
				qcvdo.setValue(
						  QueryConditionValueComponents.TABLE_NAME, "DTCCPayment");
				qcvdo.setValue(
					QueryConditionValueComponents.COLUMN_NAME, "DTCCCustomerID");					
				qcvdo.setValue(QueryConditionValueComponents.VALUE,DTCCCustomerID);
				valueList.add(qcvdo);
			}
			
			
			if(DTCCProdValue != null && DTCCProdValue.length() > 1){
				qcvdo = new QueryConditionValueDataObject();
				qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,RelationalOperatorEnumeration.EQUAL_TO);
				qcvdo.setValue(
						  QueryConditionValueComponents.TABLE_NAME, "DTCCPayment");
				qcvdo.setValue(
					QueryConditionValueComponents.COLUMN_NAME, "DTCCProductClass");					
				qcvdo.setValue(QueryConditionValueComponents.VALUE,DTCCProdValue);
				valueList.add(qcvdo);
			}
			
			if(EntryStatusVal != null && EntryStatusVal.length() > 1){
				qcvdo = new QueryConditionValueDataObject();
				qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,RelationalOperatorEnumeration.EQUAL_TO);
				qcvdo.setValue(
						  QueryConditionValueComponents.TABLE_NAME, "DTCCPayment");
				qcvdo.setValue(
					QueryConditionValueComponents.COLUMN_NAME, "EntryStatus");					
				qcvdo.setValue(QueryConditionValueComponents.VALUE,EntryStatusVal);
				valueList.add(qcvdo);
			}
			
			if(CancelStatusVal != null && CancelStatusVal.length() > 1){
				qcvdo = new QueryConditionValueDataObject();
				qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,RelationalOperatorEnumeration.EQUAL_TO);
				qcvdo.setValue(
						  QueryConditionValueComponents.TABLE_NAME, "DTCCPayment");
				qcvdo.setValue(
					QueryConditionValueComponents.COLUMN_NAME, "CancelStatus");					
				qcvdo.setValue(QueryConditionValueComponents.VALUE,CancelStatusVal);
				valueList.add(qcvdo);
			}
			
			if(MatchStatusVal != null && MatchStatusVal.length() > 1){
				qcvdo = new QueryConditionValueDataObject();
				qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,RelationalOperatorEnumeration.EQUAL_TO);
				qcvdo.setValue(
						  QueryConditionValueComponents.TABLE_NAME, "DTCCPayment");
				qcvdo.setValue(
					QueryConditionValueComponents.COLUMN_NAME, "MatchStatus");					
				qcvdo.setValue(QueryConditionValueComponents.VALUE,MatchStatusVal);
				valueList.add(qcvdo);
			}
			
			// OperationsFile uses LIKE with the value exactly as typed and no % added, so a
			// contains match needs the caller to supply the wildcards. retrieveDTCCPayment_NEW
			// wraps the value itself.
			if(OpsFile != null && OpsFile.length() > 1){
				qcvdo = new QueryConditionValueDataObject();
				qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,RelationalOperatorEnumeration.LIKE);
				qcvdo.setValue(
						  QueryConditionValueComponents.TABLE_NAME, "DTCCPayment");
				qcvdo.setValue(
					QueryConditionValueComponents.COLUMN_NAME, "OperationsFile");					
				qcvdo.setValue(QueryConditionValueComponents.VALUE,OpsFile);
				valueList.add(qcvdo);
			}
			
			if(LegalEntityVal != null && LegalEntityVal.length() > 1){
				qcvdo = new QueryConditionValueDataObject();
				qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,RelationalOperatorEnumeration.EQUAL_TO);
				qcvdo.setValue(
						  QueryConditionValueComponents.TABLE_NAME, "DTCCPayment");
				qcvdo.setValue(
					QueryConditionValueComponents.COLUMN_NAME, "PartyLegalEntity");					
				qcvdo.setValue(QueryConditionValueComponents.VALUE,LegalEntityVal);
				valueList.add(qcvdo);
			}
			
			// no criteria given: match no payment
			if(valueList.size()==0){
				// This test must run before the status condition below is added. Without it, a
				// search with no user criteria would return every payment with that status instead
				// of matching on PaymentID 0.
				qcvdo = new QueryConditionValueDataObject();
				qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,RelationalOperatorEnumeration.EQUAL_TO);
				qcvdo.setValue(
						  QueryConditionValueComponents.TABLE_NAME, "DTCCPayment");
				qcvdo.setValue(
					QueryConditionValueComponents.COLUMN_NAME, "PaymentID");					
				qcvdo.setValue(QueryConditionValueComponents.VALUE,"0");
				valueList.add(qcvdo);
			}


			// Every search, including the empty one, is limited to rows whose OasysPaymentStatus
			// equals 2.
			qcvdo = new QueryConditionValueDataObject();
			qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,RelationalOperatorEnumeration.EQUAL_TO);
			qcvdo.setValue(
					  QueryConditionValueComponents.TABLE_NAME, "DTCCPayment");
			qcvdo.setValue(
				QueryConditionValueComponents.COLUMN_NAME, "OasysPaymentStatus");
			qcvdo.setValue(QueryConditionValueComponents.VALUE,"2");
			valueList.add(qcvdo);


			
			// Setting the list here swaps the condition's stored values for the ones built above.
			qcdo.setValue(QueryConditionComponents.QUERY_CONDITION_VALUES,valueList);
		
			try {
				reportServices.processRunReport(rdo, DTCCPayments,true );
			} catch (SecurityBreachException e) {
				  throw new DTCCPaymentServicesException
				  (e, "SecurityBreach Exception");
			} catch (ReportServicesException e) {
				e.printStackTrace();
				throw new DTCCPaymentServicesException
				  (e, "Report Failed");
			}
		
	  }

	  
 /**
  * Builds SQL text by hand instead of using a report, in two stages, with the same positional
  * criteria as retrieveDTCCPayments_search. When a deal and at least one date bound are given,
  * NDB..Payment is searched first and the WFDB query is limited to the PaymentIDs it returns.
  * Otherwise the deal and transaction id play no part, and only the other filters apply to
  * WFDB..DTCCPayment. Rows are added to OUT.
  */
 public void retrieveDTCCPayment_NEW( OTCCollection inCriteria, OTCCollection OUT ) throws DTCCPaymentServicesException 
	  {
	  String Deal = (String)((StringDataObject)inCriteria.elementAt(0)).getValue(StringComponents.VALUE);
	  // Nulls become empty strings so the length tests below need no null checks.
	  if(Deal == null) Deal="";
	  String TxnID = (String)((StringDataObject)inCriteria.elementAt(1)).getValue(StringComponents.VALUE);
	  if(TxnID == null) TxnID="";
	  String PayDtLessThan = (String)((StringDataObject)inCriteria.elementAt(2)).getValue(StringComponents.VALUE);
	  if(PayDtLessThan == null) PayDtLessThan="";
	  String PayDtGreaterThan = (String)((StringDataObject)inCriteria.elementAt(3)).getValue(StringComponents.VALUE);
	  if(PayDtGreaterThan == null) PayDtGreaterThan="";
	  
	  
	  String OpsFile = (String)((StringDataObject)inCriteria.elementAt(4)).getValue(StringComponents.VALUE);
	  if(OpsFile ==null) OpsFile="";
	  String DTCCCustomerID = (String)((StringDataObject)inCriteria.elementAt(5)).getValue(StringComponents.VALUE);
	  if(DTCCCustomerID ==null) DTCCCustomerID="";
	  String DTCCProdValue = (String)((StringDataObject)inCriteria.elementAt(6)).getValue(StringComponents.VALUE);
	  if(DTCCProdValue ==null) DTCCProdValue="";

	  String EntryStatusVal = (String)((StringDataObject)inCriteria.elementAt(7)).getValue(StringComponents.VALUE);
	  if(EntryStatusVal ==null) EntryStatusVal="";
	  String CancelStatusVal = (String)((StringDataObject)inCriteria.elementAt(8)).getValue(StringComponents.VALUE);
	  if(CancelStatusVal ==null) CancelStatusVal="";
	  String MatchStatusVal = (String)((StringDataObject)inCriteria.elementAt(9)).getValue(StringComponents.VALUE);
	  if(MatchStatusVal ==null) MatchStatusVal="";
	  
	  String LegalEntityVal = (String)((StringDataObject)inCriteria.elementAt(10)).getValue(StringComponents.VALUE);
	  if(LegalEntityVal ==null) LegalEntityVal="";
	  
	  // Look up matching payment IDs in NDB..Payment
	  StringQuery NDBQry = new StringQuery();
	  String qryStr = "select PaymentID from NDB..Payment ";	
	  OTCCollection PayIDCol = null;
	  // The NDB lookup needs both a deal and a date bound; a deal with no dates is not searched at
	  // all. Example: deal D1 with upper bound X gives select PaymentID from NDB..Payment  where
	  // Deal = 'D1' and PaymentDate <= 'X'.
	  if(Deal.length()>1 && (PayDtLessThan.length()>1 || PayDtGreaterThan.length()> 1)){
	  	//search NDB..payment
	  	qryStr += " where Deal = " + sqlLiteral(Deal);
	  	// The transaction id threshold here is length > 0, so a one-character transaction id is
	  	// used. Every other criterion in both search methods needs more than one character.
	  	if(TxnID.length()>0){
	  		qryStr += " and TransactionID = " + sqlLiteral(TxnID); 	
	  	}
	  	if(PayDtLessThan.length()>1){
	  		qryStr += " and PaymentDate <= " + sqlLiteral(PayDtLessThan); 	
	  	}
	  	if(PayDtGreaterThan.length()>1){
	  		qryStr += " and PaymentDate >= " + sqlLiteral(PayDtGreaterThan); 	
	  	}	  	
	  	NDBQry.setQuery(qryStr);
		NDBQry.setDatabase("NDB");
		StringDataObject NDBPaymentID =new StringDataObject();
		PayIDCol = new OTCCollection();
		try {
			// Each returned PaymentID arrives in PayIDCol as a StringDataObject, and its VALUE is
			// read back when the ID group is built.
			dataManager.retrieve(NDBQry, NDBPaymentID, PayIDCol);
		} catch (RetrieveFailedException e) {
			throw new DTCCPaymentServicesException
			  (e, "Retrieve Failed");
		} catch (DBConnectionFailedException e) {
			throw new DTCCPaymentServicesException
			  (e, "DBConnection Failed");
		} catch(SecurityBreachException e){
			  throw new DTCCPaymentServicesException
			  (e, "SecurityBreach Exception");
		}
		
	  }
	
	  OTCCollection objCollection = new OTCCollection();
	  DTCCPaymentDataObject temp = new DTCCPaymentDataObject();
	  DTCCPaymentQuery query = new DTCCPaymentQuery();
	  query.setDatabase("WFDB");

	  String qryDTCCPayments = "select * from WFDB..DTCCPayment ";

	  // The NDB search ran and found nothing, so the method returns early and no WFDB query runs.
	  // OUT is left exactly as the caller passed it.
	  if(PayIDCol != null && PayIDCol.size() == 0){
	  	return;
	  }
	  // Joins the IDs into one parenthesised OR group. Example: IDs 5 and 9 give where (PaymentID
	  // = 5 or PaymentID = 9), with digit strings kept bare by sqlLiteral.
	  if(PayIDCol != null && PayIDCol.size() > 0){
	  	String PaymentID = null;
	  	for(int i=0;i<PayIDCol.size();i++){
	  	   PaymentID = (String)((StringDataObject)PayIDCol.get(i)).getValue(StringComponents.VALUE);
	  	   if(PaymentID.length()>0 && i == 0){
	  	    qryDTCCPayments += " where (PaymentID = ";
	  	    qryDTCCPayments += sqlLiteral(PaymentID);
	  	   }else if(PaymentID.length()>0 && i != 0){
	  	   	qryDTCCPayments += " or PaymentID = ";
	  	    qryDTCCPayments += sqlLiteral(PaymentID);
	  	   }

	  	}
	  	qryDTCCPayments += ")";

	  }
	 
	  // A closing parenthesis means the ID group was written, so the following filters need a
	  // leading and.
	  if(qryDTCCPayments.lastIndexOf(")") > 0){
	  	qryDTCCPayments += " and";
	  }
	  
	  // When there was no ID group, where is added now. Each filter below can then be written as a
	  // bare condition followed by and.
	  if(qryDTCCPayments.indexOf("where") <0){
	  	qryDTCCPayments += " where";
	  }
	  // Every filter ends with a trailing and, and the one left after the last filter is cut off
	  // below. Date bounds go through sqlLiteral; text filters go through escapeSql inside quotes
	  // written here.
	  if(PayDtLessThan.length() >1){
	   	qryDTCCPayments += " PaymentDate <= ";
	   	qryDTCCPayments += sqlLiteral(PayDtLessThan) + " and";
	  }
	  
	  if(PayDtGreaterThan.length() >1){
	   	qryDTCCPayments += " PaymentDate >= ";
	   	qryDTCCPayments += sqlLiteral(PayDtGreaterThan)+ " and";
	  }

	  // OperationsFile and DTCCCustomerID are contains matches wrapped in %, while product class
	  // and the three statuses are exact matches.
	  if(OpsFile.length() > 1){
	  	qryDTCCPayments += " OperationsFile like '%";
	  	qryDTCCPayments += escapeSql(OpsFile) + "%' and";
	  }

	  if(DTCCCustomerID.length() > 1){
	  	qryDTCCPayments += " DTCCCustomerID like '%";
	  	qryDTCCPayments += escapeSql(DTCCCustomerID) + "%' and";
	  }

	  if(DTCCProdValue.length() > 1){
	  	qryDTCCPayments += " DTCCProductClass = '";
	  	qryDTCCPayments += escapeSql(DTCCProdValue) + "' and";
	  }
	  
	  if(EntryStatusVal.length() > 1 ){
	  	qryDTCCPayments += " EntryStatus = '";
	  	qryDTCCPayments += escapeSql(EntryStatusVal) + "' and";
	  }

	  if(CancelStatusVal.length() > 1 ){
	  	qryDTCCPayments += " CancelStatus = '";
	  	qryDTCCPayments += escapeSql(CancelStatusVal)+ "' and";
	  }

	  if(MatchStatusVal.length() > 1 ){
	  	qryDTCCPayments += " MatchStatus = '";
	  	qryDTCCPayments += escapeSql(MatchStatusVal)+ "' and";
	  }

	   if(LegalEntityVal.length() > 1 ){
	  	qryDTCCPayments += " PartyLegalEntity = '";
	  	qryDTCCPayments += escapeSql(LegalEntityVal)+ "' and";
	  }


	  
	  // strip a trailing " and"
	  String qryTemp=null;
	  // Cuts the last four characters when the final and lies within five characters of the end.
	  // Traced: a query ending MatchStatus = 'OK' and has and at length minus 3; 3 is at most 5,
	  // so the four characters space-a-n-d are removed. With no and anywhere, lastIndexOf gives
	  // -1, the difference exceeds five, and nothing is cut.
	  if(qryDTCCPayments.length() - qryDTCCPayments.lastIndexOf("and") <= 5){
  		qryTemp = qryDTCCPayments.substring(0,qryDTCCPayments.length()-4);
	  }else{
	  	qryTemp = qryDTCCPayments;
	  }
	  
	  // strip a trailing " where"
	  String qryTemp1=null;
	  // Cuts a where that has nothing after it. Traced with no criteria: the text ends in where,
	  // which starts five characters from the end, and 5 is at most 6, so the five letters are
	  // removed. The query then reads the whole table, so an empty search returns every
	  // DTCCPayment row here, while retrieveDTCCPayments_search matches none.
	  if(qryTemp.length() - qryTemp.lastIndexOf("where") <= 6){
	  	qryTemp1 = qryTemp.substring(0,qryTemp.length()-5);
	  }else{
	  	qryTemp1 = qryTemp;
	  }
	  	
		
		query.setQuery(qryTemp1);
		
	   try{
			// The finished text runs through a DTCCPaymentQuery set to WFDB, and the rows are
			// added to OUT.
			dataManager.retrieve(query, temp, OUT);
	   
	   }  catch (RetrieveFailedException e) {
			throw new DTCCPaymentServicesException
			  (e, "Retrieve Failed");
		} catch (DBConnectionFailedException e) {
			throw new DTCCPaymentServicesException
			  (e, "DBConnection Failed");
		} catch(SecurityBreachException e){
			  throw new DTCCPaymentServicesException
			  (e, "SecurityBreach Exception");
		}
		return; 

	  }
 
	  /**
	   * Looks up a payment control by DTCC product class and returns the first match, or null when
	   * none matches. updateDTCCPaymentControl relies on that null to spot a control that is not
	   * stored yet.
	   */
	  public DTCCPaymentControlDataObject retrieveDTCCPaymentControl( String DTCCPayControl ) throws DTCCPaymentServicesException 
	  {
	  		    OTCCollection objCollection = new OTCCollection(); 
			    DTCCPaymentControlDataObject obj = new DTCCPaymentControlDataObject(); 
			    DTCCPaymentControlQuery query = new DTCCPaymentControlQuery();
			    query.setDatabase("WFDB");
			    
			    query.setComponentValue(DTCCPaymentControlComponents.D_T_C_C_PRODUCT_CLASS, DTCCPayControl);
			    
			    try {
					dataManager.retrieve(query, obj, objCollection);
				} catch (RetrieveFailedException e) {
					throw new DTCCPaymentServicesException
					  (e, "Retrieve Failed");
				} catch (DBConnectionFailedException e) {
					throw new DTCCPaymentServicesException
					  (e, "DBConnection Failed");
				} catch(SecurityBreachException e){
					  throw new DTCCPaymentServicesException
					  (e, "SecurityBreach Exception");
				}
				if (objCollection.size() >0)
				{
					obj = (DTCCPaymentControlDataObject)objCollection.elementAt(0);
					return obj;
				}
				return null;
		
	  }

	  
	  /**
	   * Retrieves the DTCC payment control from DB for the first input product class longer than one character
	   * @param OTCCollection DTCCPayControl   
	   */
	  public DTCCPaymentControlDataObject retrieveDTCCPaymentControl( OTCCollection DTCCPayControl ) throws DTCCPaymentServicesException 
	  {
		    // Uses the same key scan as the collection form of retrieveDTCCCustomer. The key is
		    // the first value longer than one character, else the last value seen, else null for
		    // an empty collection. Returns null on no match.
		    OTCCollection objCollection = new OTCCollection(); 
		    DTCCPaymentControlDataObject obj = new DTCCPaymentControlDataObject(); 
		    DTCCPaymentControlQuery query = new DTCCPaymentControlQuery();
		    query.setDatabase("WFDB");
		    
		    StringDataObject inKey;
		    String inKeyStr;
		    Iterator i = DTCCPayControl.iterator();
		    inKey=null;
		    inKeyStr = null;
		    while ( i.hasNext() )
		    {
		    	inKey = (StringDataObject)i.next();
		    	inKeyStr = (String)(inKey.getValue(StringComponents.VALUE)); 
		    	if (inKeyStr.length()>1)
		        break;
		    }
		    query.setComponentValue(DTCCPaymentControlComponents.D_T_C_C_PRODUCT_CLASS, inKeyStr);
		    
		    try {
				dataManager.retrieve(query, obj, objCollection);
			} catch (RetrieveFailedException e) {
				throw new DTCCPaymentServicesException
				  (e, "Retrieve Failed");
			} catch (DBConnectionFailedException e) {
				throw new DTCCPaymentServicesException
				  (e, "DBConnection Failed");
			} catch(SecurityBreachException e){
				  throw new DTCCPaymentServicesException
				  (e, "SecurityBreach Exception");
			}
			if (objCollection.size() >0)
			{
				obj = (DTCCPaymentControlDataObject)objCollection.elementAt(0);
				return obj;
			}
			return null;
		
	  }

	  /**
	   * Retrieves all DTCC payment controls from DB
	   * @param OTCCollection DTCCPayControls   
	   */
	  public void retrieveDTCCPaymentControl_all(  OTCCollection DTCCPayControls ) throws DTCCPaymentServicesException 
	  {
		    // No key component is set, so nothing narrows this query here. Every row it yields is
		    // added to DTCCPayControls.
		    DTCCPaymentControlQuery query = new DTCCPaymentControlQuery();
		    query.setDatabase("WFDB");
		    DTCCPaymentControlDataObject obj = new DTCCPaymentControlDataObject();
		    
		    try {
				dataManager.retrieve(query, obj, DTCCPayControls);
			} catch (RetrieveFailedException e) {
				throw new DTCCPaymentServicesException
				  (e, "Retrieve Failed");
			} catch (DBConnectionFailedException e) {
				throw new DTCCPaymentServicesException
				  (e, "DBConnection Failed");
			} catch(SecurityBreachException e){
				  throw new DTCCPaymentServicesException
				  (e, "SecurityBreach Exception");
			}
		
	  }
	  
	  /**
	   * Updates the DTCC control data object in DB 
	   * @param OTCCollection inputDataObjectCollection   
	   */
	  public void updateDTCCPaymentControl( OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection ) throws DTCCPaymentServicesException
	  {
	    	// Only the first input element is used. An empty collection leaves inObj_new null, and
	    	// the getValue call below then throws NullPointerException, so at least one control
	    	// must be passed.
	    	Iterator j = inputDataObjectCollection.iterator();
	    	DTCCPaymentControlDataObject inObj_new = null;
	        if ( j.hasNext() )
	        {
	      	  inObj_new = (DTCCPaymentControlDataObject)j.next();
	        } 
	        
	        String DTCCPayControl = null;
	        DTCCPayControl = (String)inObj_new.getValue(DTCCPaymentControlComponents.D_T_C_C_PRODUCT_CLASS);
	        
	        DTCCPaymentControlDataObject inObj_old = null;
	        // The stored control for this product class, or null when there is none. This object,
	        // null or not, is what put later receives as the old object.
	        inObj_old = retrieveDTCCPaymentControl(DTCCPayControl);
	        
	        String CustDesc;
	        CustDesc = inObj_new.getKeyValueString(); 
	        

	        // LAST_REVIEWED_BY doubles as a request flag. When the caller sets it to REVIEWED, in
	        // any letter case, the save is a review; any other value makes it a plain edit.
	        String ReviewedFlag = (String) inObj_new.getValue(DTCCPaymentControlComponents.LAST_REVIEWED_BY);
	        // A review needs a stored control, so a REVIEWED flag on an unknown product class is
	        // refused before the session is read or anything is written.
	        if (ReviewedFlag != null && ReviewedFlag.equalsIgnoreCase("REVIEWED") && inObj_old == null)
	        {
	        	String errMsg1 = " Unable to review invalid DTCC control.";
	        	DTCCPaymentServicesException re1 = new DTCCPaymentServicesException(null,errMsg1);
	    		throw re1;
	        }
	        
	         
	        String CurrentUser = null;
	        
	        try {
				// The session user is needed on both paths; without it the method throws and
				// nothing is saved.
				CurrentUser = SessionManager.getCurrentUserName();
			} catch (SessionManagerException e1) {
				String errMsg1 = " Unable to update DTCC control, cannot get current user details.";
	    		DTCCPaymentServicesException re1 = new DTCCPaymentServicesException(e1,errMsg1);
	    		throw re1;
			}

	        
	        if (ReviewedFlag != null && ReviewedFlag.equalsIgnoreCase("REVIEWED"))
	        {
	        	String ModifiedBy = (String)inObj_old.getValue(DTCCPaymentControlComponents.LAST_MODIFIED_BY);
	        	// The reviewer must differ from the last editor: when the stored LAST_MODIFIED_BY
	        	// equals the current user, ignoring case, the review is refused. inObj_old is
	        	// non-null here because the check above already threw for a review of an unknown
	        	// control.
	        	if ( ModifiedBy != null && ModifiedBy.equalsIgnoreCase(CurrentUser)){
		    		String errMsg = new StringBuffer(" An error occured while saving DTCC Payment control ").append(CustDesc)
		    											.append(". Reviewed By user cannot be").append(" same as Modified By user").toString();
		    		Exception e = new Exception();
		    		DTCCPaymentServicesException re = new DTCCPaymentServicesException(e,errMsg);		    		
		    		throw re;
				}
 	        	
	        	// The REVIEWED flag is overwritten with the reviewer's name, so the stored column
	        	// holds a user name, not the flag.
	        	inObj_new.setValue(DTCCPaymentControlComponents.LAST_REVIEWED_BY, CurrentUser);
		        
		        OTCTimestamp now = new OTCTimestamp();
		        inObj_new.setValue(DTCCPaymentControlComponents.LAST_REVIEWED_TIME_STAMP, now.toString());
		        inObj_new.setValue(DTCCPaymentControlComponents.LAST_REVIEWED_TIME_STAMP_T_Z, "EDT");
		        
		        // Restores the modified-by, modified time stamp, product class and payment start
		        // and end dates from the stored row. A review therefore records the reviewer
		        // without changing those values, even if the caller edited them. Only these fields
		        // are restored; any other field is saved as the caller sent it.
		        if (inObj_old != null)
		        {
		           inObj_new.setValue(DTCCPaymentControlComponents.LAST_MODIFIED_BY, 
		        			(String)inObj_old.getValue(DTCCPaymentControlComponents.LAST_MODIFIED_BY));
		           
		           Timestamp ModifiedTS = (Timestamp)inObj_old.getValue(DTCCPaymentControlComponents.LAST_MODIFIED_TIME_STAMP);
		           inObj_new.setValue(DTCCPaymentControlComponents.LAST_MODIFIED_TIME_STAMP, 
		        			ModifiedTS );
		           inObj_new.setValue(DTCCPaymentControlComponents.LAST_MODIFIED_TIME_STAMP_T_Z, "EDT" );
		           
		           
		           inObj_new.setValue(DTCCPaymentControlComponents.OASYS_PRODUCT_CLASS, 
		        		   inObj_old.getValue(DTCCPaymentControlComponents.OASYS_PRODUCT_CLASS) );
		           inObj_new.setValue(DTCCPaymentControlComponents.PAYMENT_START_DATE, 
		        		   (OTCDate)inObj_old.getValue(DTCCPaymentControlComponents.PAYMENT_START_DATE) );
		           inObj_new.setValue(DTCCPaymentControlComponents.PAYMENT_END_DATE, 
		        		   (OTCDate)inObj_old.getValue(DTCCPaymentControlComponents.PAYMENT_END_DATE) );


		        } 
	        	
	        	
			} else{
			
		        // A plain edit stamps the editor, the current time as a string and the zone EDT;
		        // the reviewed fields are saved as the caller sent them.
		        inObj_new.setValue(DTCCPaymentControlComponents.LAST_MODIFIED_BY, CurrentUser);
		        
		        OTCTimestamp now = new OTCTimestamp();
		        inObj_new.setValue(DTCCPaymentControlComponents.LAST_MODIFIED_TIME_STAMP, now.toString());
		        inObj_new.setValue(DTCCPaymentControlComponents.LAST_MODIFIED_TIME_STAMP_T_Z, "EDT");
		        
			}
		        
		    try {
				// Each put failure is wrapped with the control's key string, and the concurrency
				// and put failures also carry the cause's message.
				dataManager.put(inObj_old, inObj_new, null, false);
			} catch(EarlyBirdConcurrencyException e){
	    		String errMsg = new StringBuffer(" An error occured while saving DTCC Payment control ").append(CustDesc)
	    					.append(". Please contact programming staff ").append(e.getMessage()).toString();
				DTCCPaymentServicesException re = new DTCCPaymentServicesException(e,errMsg);
				throw re;
			} catch(PutFailedException e){
	    		String errMsg = new StringBuffer(" An error occured while saving DTCC Payment control ").append(CustDesc)
	    					.append(". Please contact programming staff ").append(e.getMessage()).toString();
				DTCCPaymentServicesException re = new DTCCPaymentServicesException(e,errMsg);
				throw re;
			} catch(DBConnectionFailedException e){
				String errMsg = new StringBuffer(" Unable to save DTCC Payment control ").append(CustDesc).toString(); 
	    		errMsg = new StringBuffer(errMsg).append(" There were problems connecting to the database. Please contact programming staff ").toString();
				DTCCPaymentServicesException re = new DTCCPaymentServicesException(e,errMsg);
				throw re;
			} catch(SecurityBreachException e){
				  throw new DTCCPaymentServicesException
				  (e, "SecurityBreach Exception");
			}

		
	  }


	  
	  /**
	   * Updates the DTCC customer data object in DB for the input DTCC customer data
	   * @param OTCCollection inputDataObjectCollection   
	   */
	  public void updateDTCCCustomer( OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection ) throws DTCCPaymentServicesException, SecurityBreachException 
	  {
	    	// Takes the first input object and looks up the stored customer by its id. An empty
	    	// input leaves inObj_new null and fails with NullPointerException on the next line.
	    	Iterator j = inputDataObjectCollection.iterator();
	    	DTCCCustomerDataObject inObj_new = null;
	        if ( j.hasNext() )
	        {
	      	  inObj_new = (DTCCCustomerDataObject)j.next();
	        } 
	        DTCCCustomerDataObject inObj_old = retrieveDTCCCustomer((String)inObj_new.getValue(DTCCCustomerComponents.D_T_C_C_CUSTOMER_I_D));

	        String CustDesc;
	        CustDesc = inObj_new.getKeyValueString(); 
	        
	        // retrieveDTCCCustomer returns a blank object instead of null on no match, so a null
	        // customer id on the result means nothing is stored. The old object is then set to
	        // null before put.
	        if (inObj_old.getValue(DTCCCustomerComponents.D_T_C_C_CUSTOMER_I_D) == null)
			{  
	        	inObj_old = null;
			}
		    
		    try {
				// Unlike saveDTCCCustomer, no audit fields or entry date are set here, so those
				// values are written as the caller supplied them. SecurityBreachException is not
				// caught and reaches the caller through the throws clause.
				dataManager.put(inObj_old, inObj_new, null, false);
			} catch(EarlyBirdConcurrencyException e){
	    		String errMsg = new StringBuffer(" An error occured while saving DTCC customer ").append(CustDesc)
		    	.append(". Please contact programming staff ").append(e.getMessage()).toString();
				DTCCPaymentServicesException re = new DTCCPaymentServicesException(e,errMsg);
				throw re;
			} catch(PutFailedException e){
	    		String errMsg = new StringBuffer(" An error occured while saving DTCC customer ").append(CustDesc)
		    	.append(". Please contact programming staff ").append(e.getMessage()).toString();
				DTCCPaymentServicesException re = new DTCCPaymentServicesException(e,errMsg);
				throw re;
			} catch(DBConnectionFailedException e){
				String errMsg = new StringBuffer(" Unable to save DTCC customer ").append(CustDesc).toString(); 
	    		errMsg = new StringBuffer(errMsg).append(" There were problems connecting to the database. Please contact programming staff ").toString();
				DTCCPaymentServicesException re = new DTCCPaymentServicesException(e,errMsg);
				throw re;
			} 
		
	  }
	  
	  /**
	   * Saves the DTCC payment data object to DB
	   * @param newDataObject
	   * @param oldDataObject   
	   */
	  public void saveDTCCPaymentData( DTCCPaymentDataObject newDataObject, DTCCPaymentDataObject oldDataObject ) throws DTCCPaymentServicesException, SecurityBreachException 
	  {
		    // Key names the payment in error messages. The old object's key is taken first and
		    // replaced by the new object's key when one is given, so a call with only an old
		    // object still reports a key.
		    String Key = null;
		    
			if (oldDataObject != null){
				Key = oldDataObject.getKeyValueString();
	    	}

	    	if (newDataObject != null){
	    		Key = newDataObject.getKeyValueString();
	    		try {
					// The new object is stamped with the session user, the current time and the
					// zone EDT. The OTCTimestamp is stored as an object here, while the customer
					// and control saves store its string form.
					newDataObject.setValue(DTCCPaymentComponents.LAST_MODIFIED_BY,  SessionManager.getCurrentUserName());
				} catch (SessionManagerException e) {
					String errMsg = " Unable to update DTCC customer, cannot get current user details.";
		    		DTCCPaymentServicesException re = new DTCCPaymentServicesException(e,errMsg);
		    		throw re;
				}
		    	OTCTimestamp now = new OTCTimestamp();
		    	newDataObject.setValue(DTCCPaymentComponents.LAST_MODIFIED, now);
		    	newDataObject.setValue(DTCCPaymentComponents.LAST_MODIFIED_TIME_ZONE, "EDT");
	    		
	    	}
	    	try{
	    		// Either object may be null here and is passed to put unchanged. This save passes
	    		// true as the last put argument, as updateDTCCPaymentData does, while the customer
	    		// and control saves pass false.
	    		dataManager.put(oldDataObject, newDataObject, null, true);
			} catch(EarlyBirdConcurrencyException e){
	    		String errMsg = new StringBuffer(" An error occured while saving DTCC payment ").append(Key)
		    					.append(". Please contact programming staff").append(e.getMessage()).toString();
				DTCCPaymentServicesException re = new DTCCPaymentServicesException(e,errMsg);
				throw re;
			} catch(PutFailedException e){
	    		String errMsg = new StringBuffer(" An error occured while saving DTCC payment ").append(Key)
		    					.append(". Please contact programming staff").append(e.getMessage()).toString();
				DTCCPaymentServicesException re = new DTCCPaymentServicesException(e,errMsg);
				throw re;
			} catch(DBConnectionFailedException e){
				String errMsg = new StringBuffer(" Unable to save DTCC payment ").append(Key).toString(); 
	    		errMsg = new StringBuffer(errMsg).append(" There were problems connecting to the database. Please contact programming staff").toString();
				DTCCPaymentServicesException re = new DTCCPaymentServicesException(e,errMsg);
				throw re;
			}

		
	  }
	  /**
	   * Inserts or updates the DTCC customer data object in DB
	   * @param newDataObject   
	   */
	  public void saveDTCCCustomer( DTCCCustomerDataObject newDataObject ) throws DTCCPaymentServicesException, SecurityBreachException 
	  {
	    	String PayKey = null;
	    	DTCCCustomerDataObject oldDataObject=null;
	    	// A null newDataObject skips the lookup but then fails at the setValue call below with
	    	// NullPointerException, so a customer object is required.
	    	if (newDataObject != null){
	    		String DTCCCustomerID = (String)newDataObject.getValue(DTCCCustomerComponents.D_T_C_C_CUSTOMER_I_D);

	    		oldDataObject =retrieveDTCCCustomer( DTCCCustomerID);
	    		
    			// Same not-found test as updateDTCCCustomer: a blank result with a null id means
    			// the customer is new, and the old object becomes null.
    			if (oldDataObject.getValue(DTCCCustomerComponents.D_T_C_C_CUSTOMER_I_D) == null)
    			{  
    				oldDataObject = null;
    			}
	    		
	    		PayKey = newDataObject.getKeyValueString();
	    	}
	    	try {
				newDataObject.setValue(DTCCCustomerComponents.LAST_MODIFIED_BY,SessionManager.getCurrentUserName());
			} catch (SessionManagerException e) {
				String errMsg = " Unable to update DTCC customer, cannot get current user details.";
	    		DTCCPaymentServicesException re = new DTCCPaymentServicesException(e,errMsg);
	    		throw re;
			}
	    	OTCTimestamp now = new OTCTimestamp();
	    	newDataObject.setValue(DTCCCustomerComponents.LAST_MODIFIED_TIME_STAMP, now.toString());
	    	newDataObject.setValue(DTCCCustomerComponents.LAST_MODIFIED_TIME_STAMP_T_Z, "EDT");
	    	// ENTRY_DATE is set to today only for a new customer; for an existing one, whatever
	    	// the caller's object carries is written.
	    	if ( oldDataObject == null )
	    	{
	    		OTCDate Today = new OTCDate();
	    		newDataObject.setValue(DTCCCustomerComponents.ENTRY_DATE, Today);
	    	}
	    	try{
	    		dataManager.put(oldDataObject, newDataObject, null, false);
			} catch(EarlyBirdConcurrencyException e){
	    		String errMsg = new StringBuffer(" An error occured while saving DTCC customer ").append(PayKey)
		    					.append(". Please contact programming staff ").append(e.getMessage()).toString();
				DTCCPaymentServicesException re = new DTCCPaymentServicesException(e,errMsg);
				throw re;
			} catch(PutFailedException e){
	    		String errMsg = new StringBuffer(" An error occured while saving DTCC customer ").append(PayKey)
		    					.append(". Please contact programming staff ").append(e.getMessage()).toString();
				DTCCPaymentServicesException re = new DTCCPaymentServicesException(e,errMsg);
				throw re;
			} catch(DBConnectionFailedException e){
				String errMsg = new StringBuffer(" Unable to save DTCC customer ").append(PayKey).toString(); 
	    		errMsg = new StringBuffer(errMsg).append(" There were problems connecting to the database. Please contact programming staff ").toString();
				DTCCPaymentServicesException re = new DTCCPaymentServicesException(e,errMsg);
				throw re;
			}

	  }

	  
	  /**
	   * Retrieves all DTCC customers from DB
	   * @param OTCCollection inputDataObjectCollection
	   * @param OTCCollection outputDataObjectCollection   
	   */
	  public void retrieveAllDTCCCustomers( OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection ) throws DTCCPaymentServicesException 
	  {
		    // Runs the stored getAllDTCCCustomer report without adding conditions and appends its
		    // rows to outputDataObjectCollection.
		    ReportDataObject rdo = this.getReportDataObject("DTCCCustomer","getAllDTCCCustomer");
			
			try {
				reportServices.processRunReport(rdo, outputDataObjectCollection,true );
			}catch(SecurityBreachException e){
				  throw new DTCCPaymentServicesException
				  (e, "SecurityBreach Exception");
			} catch (ReportServicesException e) {
				e.printStackTrace();
				throw new DTCCPaymentServicesException(e, "Report Failed");
			}
		
	  }

	  
	  /**
	   * Retrieves the codes of all DTCC customers from DB
	   * @param OTCCollection outputDataObjectCollection   
	   */
	  public void retrieveDTCCCustomerCodeList( OTCCollection outputDataObjectCollection ) throws DTCCPaymentServicesException 
	  {
		    // Runs the stored getAllDTCCCustomerCode report unchanged into the caller's
		    // collection, with the same error wrapping as the other report methods.
		    ReportDataObject rdo = this.getReportDataObject("DTCCCustomer","getAllDTCCCustomerCode");
			
			try {
				reportServices.processRunReport(rdo, outputDataObjectCollection,true );
			}catch(SecurityBreachException e){
				  throw new DTCCPaymentServicesException
				  (e, "SecurityBreach Exception");
			} catch (ReportServicesException e) {
				e.printStackTrace();
				throw new DTCCPaymentServicesException(e, "Report Failed");
			}
		
	  }


	  /**
	   * Retrieves the DTCC customers whose name contains the input value
	   * @param OTCCollection inputDataObjectCollection
	   * @param OTCCollection outputDataObjectCollection   
	   */
	  public void retrieveDTCCCustomerListByName( OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection ) throws DTCCPaymentServicesException 
	  {
		  
		    // Adds a LIKE condition on DTCCCustomerName to the stored getAllDTCCCustomer report
		    // and runs it. Only the first input value is used; an empty input leaves inKey null,
		    // and reading its value throws NullPointerException. Example: abc becomes %abc% and
		    // matches any name that contains abc.
		    ReportDataObject rdo = this.getReportDataObject("DTCCCustomer","getAllDTCCCustomer");
			
			OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
			
			QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
			OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
			QueryConditionDataObject qcdo =(QueryConditionDataObject)queryConditions.elementAt(0);
			OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
			
			 // Retrieve Object
		    StringDataObject inKey=null;
		    String inKeyStr = null;
		    Iterator i = inputDataObjectCollection.iterator();
		    if (i.hasNext()){
		    	inKey = (StringDataObject)i.next();
		    }
			String MatchedValue = new String(new StringBuffer("%").append((String)inKey.getValue(StringComponents.VALUE)).append("%").toString());
			
			//Create New QueryValueObject set the data to input criteria
			QueryConditionValueDataObject qcvdo = new QueryConditionValueDataObject();
			qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, RelationalOperatorEnumeration.LIKE);
			qcvdo.setValue(QueryConditionValueComponents.TABLE_NAME, "DTCCCustomer");
			qcvdo.setValue(QueryConditionValueComponents.COLUMN_NAME, "DTCCCustomerName");					
			qcvdo.setValue(QueryConditionValueComponents.VALUE, MatchedValue);
			// The condition joins the values already on the report's first condition instead of
			// replacing them.
			valueList.add(qcvdo);			
		    
		    try {
				reportServices.processRunReport(rdo, outputDataObjectCollection,true );
			
			} catch(SecurityBreachException e){
				  throw new DTCCPaymentServicesException
				  (e, "SecurityBreach Exception");
			} catch (ReportServicesException e) {
				e.printStackTrace();
				throw new DTCCPaymentServicesException(e, "Report Failed");
			}
		
	  }

	  /**
	   * Retrieves the DTCC customers whose id equals the input value
	   * @param OTCCollection inputDataObjectCollection
	   * @param OTCCollection outputDataObjectCollection   
	   */
	  public void retrieveDTCCCustomerListByCode( OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection ) throws DTCCPaymentServicesException 
	  {
		  
		    // Works like the by-name search, but adds an exact EQUAL_TO condition on
		    // DTCCCustomerID with the value as given and no wildcards. It has the same need for at
		    // least one input value.
		    ReportDataObject rdo = this.getReportDataObject("DTCCCustomer","getAllDTCCCustomer");
			
			OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
			
			QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
			OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
			QueryConditionDataObject qcdo =(QueryConditionDataObject)queryConditions.elementAt(0);
			OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
			
			 // Retrieve Object
		    StringDataObject inKey=null;
		    String inKeyStr = null;
		    Iterator i = inputDataObjectCollection.iterator();
		    if (i.hasNext()){
		    	inKey = (StringDataObject)i.next();
		    }
			String MatchedValue = (String) inKey.getValue(StringComponents.VALUE);
			
			//Create New QueryValueObject set the data to input criteria
			QueryConditionValueDataObject qcvdo = new QueryConditionValueDataObject();
			qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, RelationalOperatorEnumeration.EQUAL_TO);
			qcvdo.setValue(QueryConditionValueComponents.TABLE_NAME, "DTCCCustomer");
			qcvdo.setValue(QueryConditionValueComponents.COLUMN_NAME, "DTCCCustomerID");					
			qcvdo.setValue(QueryConditionValueComponents.VALUE, MatchedValue);
			valueList.add(qcvdo);			
		    
		    try {
				reportServices.processRunReport(rdo, outputDataObjectCollection,true );
			
			} catch(SecurityBreachException e){
				  throw new DTCCPaymentServicesException
				  (e, "SecurityBreach Exception");
			} catch (ReportServicesException e) {
				e.printStackTrace();
				throw new DTCCPaymentServicesException(e, "Report Failed");
			}
		
	  }

	  
	  /**
	   * Retrieves the names of all DTCC customers from DB
	   * @param OTCCollection outputDataObjectCollection   
	   */
	  public void retrieveDTCCCustomerNameList( OTCCollection outputDataObjectCollection ) throws DTCCPaymentServicesException 
	  {
		    // Runs the stored getAllDTCCCustomerName report unchanged into the caller's
		    // collection.
		    ReportDataObject rdo = this.getReportDataObject("DTCCCustomer","getAllDTCCCustomerName");
			
			try {
				reportServices.processRunReport(rdo, outputDataObjectCollection,true );
			}catch(SecurityBreachException e){
				  throw new DTCCPaymentServicesException
				  (e, "SecurityBreach Exception");
			} catch (ReportServicesException e) {
				e.printStackTrace();
				throw new DTCCPaymentServicesException(e, "Report Failed");
			}
		
	  }
	  //Returns reportDataobject when reporType and reportName are passed as arguments
	  public ReportDataObject getReportDataObject(String reportType,String reportName) throws DTCCPaymentServicesException {
			// Asks ReportServices for the report with the given type and name and returns the
			// first one found, or null when there is none. The callers in this class use the
			// result directly, so the named report has to exist.
			ReportDataObject rda = null;
			OTCCollection coll = new OTCCollection();
			try {
				reportServices.retrieveReport(reportType,reportName,coll);
			} catch (RetrieveFailedException e2) {
				throw new DTCCPaymentServicesException(e2, "Retrieve Failed");
			} catch (DBConnectionFailedException e2) {
				throw new DTCCPaymentServicesException(e2, "DBConnection Failed");
			} catch (SecurityBreachException e2) {
				throw new DTCCPaymentServicesException(e2, "SecurityBreach Exception");
			}
			return coll.size()>0 ? (ReportDataObject)coll.get(0):null;
		  
		}

	  public void retrieveDTCCPendingPayments(OTCCollection DTCCPayments) throws DTCCPaymentServicesException
	    {
	    	DTCCPaymentQuery query = new DTCCPaymentQuery();
		    query.setDatabase("WFDB");
		    // pending as the poster takes it (DTCCPaymentPendingKeys): an entry or a cancel still to send
		    query.setQuery(query.getQuery() + " WHERE DTCCPayment.EntryStatus = ? OR DTCCPayment.CancelStatus = ?");
		    query.setParameters(new Object[] {"PENDING", "PENDING"});
		    DTCCPaymentDataObject temp = new DTCCPaymentDataObject();
		    
			try {
				dataManager.retrieve(query, temp, DTCCPayments);
			} catch (RetrieveFailedException e) {
				throw new DTCCPaymentServicesException
				  (e, "Retrieve Failed");
			} catch (DBConnectionFailedException e) {
				throw new DTCCPaymentServicesException
				  (e, "DBConnection Failed");
			} catch(SecurityBreachException e){
				  throw new DTCCPaymentServicesException
				  (e, "SecurityBreach Exception");
			}
	    	
	    }
	    /**
	     * Maps the query type to a data object type and passes both to retrieveDataObject to fill
	     * the caller's collection. Each failure is logged against CLASS before it is rethrown as
	     * DTCCPaymentServicesException carrying the cause's message.
	     */
	    private void fetchObjectsFromDB(DBQuery query, OTCCollection outputDataObjectCollection ) throws DTCCPaymentServicesException
		{
		  AbstractDataObject outobj = null;
		  // Only DTCCPaymentQuery has a data object type here. For any other query the method
		  // returns without filling the collection and without raising an error.
		  if ( query instanceof DTCCPaymentQuery ){
		    outobj = (AbstractDataObject)new DTCCPaymentDataObject();
		  }

		  if ( outobj == null )
		    return;

		  try
		  {
		    retrieveDataObject(outobj, query, 
		      outputDataObjectCollection);
		  }
		  catch (RetrieveFailedException e)
		  {
		    OTCLogManager.error(CLASS, "Failed - RetrieveFailedException", e);
		    DTCCPaymentServicesException ex = new DTCCPaymentServicesException(e,
		        new StringBuffer("Unable to retrieve from DB. ").append(e.getMessage())
		        .toString());
		    throw ex;
		  }
		  catch (DBConnectionFailedException e)
		  {
		    OTCLogManager.error(CLASS, "Failed - connection to the OASYS database", e);
		    DTCCPaymentServicesException ex = new DTCCPaymentServicesException(e,
		        new StringBuffer("Unable to connect to DB. ").append(e.getMessage())
		        .toString());
		    throw ex;
		  }
		  catch (InvalidSecurityOperationException e)
		  {
		    OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
		    DTCCPaymentServicesException ex = new DTCCPaymentServicesException(e,
		        new StringBuffer("Invalid security operation. ").append(e.getMessage())
		        .toString());
		    throw ex;
		  }
		  catch (DataObjectSecurityBreachException e)
		  {
		    OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
		    DTCCPaymentServicesException ex = new DTCCPaymentServicesException(e,
		        new StringBuffer("Data object sercurit breach. ").append(e.getMessage())
		        .toString());
		    throw ex;
		  }
		  catch (SecurityBreachException e)
		  {
		    OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
		    DTCCPaymentServicesException ex = new DTCCPaymentServicesException( e,
		        new StringBuffer("Security breach. ").append(e.getMessage())
		        .toString());
		    throw ex;
		  }
		 outobj = null;
		}

	    /**
		   * Updates the match details of the stored payment identified by the input payment's id and version
		   * @param dataObject   
		   */
		  public void updateDTCCPaymentData( DTCCPaymentDataObject dataObject ) throws DTCCPaymentServicesException, SecurityBreachException 
		  {
		    	// Copies match results onto a stored payment: the row with the same id and version
		    	// is read, cloned, edited and written back with put. When no stored row matches,
		    	// the method returns without writing and without an error.
		    	String Key = null;
			    DTCCPaymentDataObject oldDataObject=null, newDataObject=null; 
			    
			    DTCCPaymentQuery query = new DTCCPaymentQuery();
			    OTCCollection collection = new OTCCollection();

			  //payment data object attributes
			    Integer paymentID = (Integer)dataObject.getValue(DTCCPaymentComponents.PAYMENT_I_D);
			    Integer versionNumber = (Integer)dataObject.getValue(DTCCPaymentComponents.VERSION_NUMBER);
			    String matchStatus = (String)dataObject.getValue(DTCCPaymentComponents.MATCH_STATUS);
			    String contraReference = (String)dataObject.getValue(DTCCPaymentComponents.CONTRA_REFERENCE);
			    String linkId = (String)dataObject.getValue(DTCCPaymentComponents.LINK_I_D);
			    String matchId = (String)dataObject.getValue(DTCCPaymentComponents.MATCH_I_D);
			    String errorMsgName = (String)dataObject.getValue(DTCCPaymentComponents.ERROR_MESSAGE_NAME);
			    
			    query.setComponentValue(DTCCPaymentComponents.PAYMENT_I_D, paymentID);
			    query.setComponentValue(DTCCPaymentComponents.VERSION_NUMBER, versionNumber);
			    
			  //fetch payment details from database
			    fetchObjectsFromDB(query, collection);
			    if(collection!=null && collection.size()>0){
			    	oldDataObject = (DTCCPaymentDataObject) collection.get(0);
			    }
			    
			  //update the payment object
			    if (oldDataObject != null){
			    	Key = oldDataObject.getKeyValueString();
			    	newDataObject =(DTCCPaymentDataObject) oldDataObject.clone();
			    	if (newDataObject != null){
			    		Key = newDataObject.getKeyValueString();
			    		try {
			    			// MATCH_STATUS is always copied, even when null or empty. Link id,
			    			// match id, contra reference and error message name are copied only
			    			// when non-empty, so a blank field in the input keeps the stored
			    			// value.
			    			newDataObject.setValue(DTCCPaymentComponents.MATCH_STATUS, matchStatus);
			    			if(linkId !=null && linkId.length()>0){
			    				newDataObject.setValue(DTCCPaymentComponents.LINK_I_D, linkId);
			    			}
			    			if(matchId !=null && matchId.length()>0){
			    				newDataObject.setValue(DTCCPaymentComponents.MATCH_I_D, matchId);
			    			}
			    			if(contraReference !=null && contraReference.length()>0){
			    				newDataObject.setValue(DTCCPaymentComponents.CONTRA_REFERENCE, contraReference);
			    			}
			    			if(errorMsgName !=null && errorMsgName.length()>0){
			    				newDataObject.setValue(DTCCPaymentComponents.ERROR_MESSAGE_NAME, errorMsgName);
			    			}
			    			
			    			// The clone is stamped with the session user and the current time.
			    			// Failing to get the user aborts the update before put.
			    			newDataObject.setValue(DTCCPaymentComponents.LAST_MODIFIED_BY,  SessionManager.getCurrentUserName());
					    	OTCTimestamp now = new OTCTimestamp();
					    	newDataObject.setValue(DTCCPaymentComponents.LAST_MODIFIED, now);
					    	newDataObject.setValue(DTCCPaymentComponents.LAST_MODIFIED_TIME_ZONE, "EDT");
							} catch (SessionManagerException e) {
								String errMsg = "Unable to update DTCC customer, cannot get current user details.";
					    		DTCCPaymentServicesException re = new DTCCPaymentServicesException(e,errMsg);
					    		throw re;
							}
			    		
			    	}
			    	
			    	try{
			    		// The stored row is passed as the old object and its edited clone as the
			    		// new one, so fields not set above are written back unchanged.
			    		dataManager.put(oldDataObject, newDataObject, null, true);
					} catch(EarlyBirdConcurrencyException e){
			    		String errMsg = new StringBuffer(" An error occured while saving DTCC payment ").append(Key)
				    					.append(". Please contact programming staff").append(e.getMessage()).toString();
						DTCCPaymentServicesException re = new DTCCPaymentServicesException(e,errMsg);
						throw re;
					} catch(PutFailedException e){
			    		String errMsg = new StringBuffer(" An error occured while saving DTCC payment ").append(Key)
				    					.append(". Please contact programming staff").append(e.getMessage()).toString();
						DTCCPaymentServicesException re = new DTCCPaymentServicesException(e,errMsg);
						throw re;
					} catch(DBConnectionFailedException e){
						String errMsg = new StringBuffer(" Unable to save DTCC payment ").append(Key).toString(); 
			    		errMsg = new StringBuffer(errMsg).append(" There were problems connecting to the database. Please contact programming staff").toString();
						DTCCPaymentServicesException re = new DTCCPaymentServicesException(e,errMsg);
						throw re;
					}
			    }

		  }
	  
		  
		  public void retrieveDTCCPendingPaymentKeys(OTCCollection DTCCPaymentKeys) throws DTCCPaymentServicesException {
			  // Runs the stored procedure DTCCPaymentPendingKeys on WFDB and collects each
			  // returned row as a StringDataObject in DTCCPaymentKeys. Each failure is logged with
			  // the cause's message before it is wrapped.
			  StringQuery stringQuery = new StringQuery();
			  stringQuery.setDatabase("WFDB");
			  stringQuery.setQuery("exec DTCCPaymentPendingKeys");
			  StringDataObject stringObject = new StringDataObject();
			  
			  try {
				dataManager.retrieve(stringQuery, stringObject, DTCCPaymentKeys);
			} catch (RetrieveFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
				throw new DTCCPaymentServicesException(e, "Retrieve Failed");
			} catch (DBConnectionFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
				throw new DTCCPaymentServicesException(e, "DBConnection Failed");
			}catch(SecurityBreachException e){
				OTCLogManager.error(CLASS, e.getMessage(), e);
				throw new DTCCPaymentServicesException(e, "SecurityBreach Exception");
			}
		
	}

		/**
		 * Looks up a payment by id and version only. Unlike the three-argument form, a miss
		 * returns the blank DTCCPaymentDataObject instead of null, and several matches return the
		 * first.
		 */
		public DTCCPaymentDataObject retrieveDTCCPayment(
				Object PaymentID,
				Object VersionNumber)
				throws DTCCPaymentServicesException {
			DTCCPaymentQuery query = new DTCCPaymentQuery();
			DTCCPaymentDataObject dtccPaymentObject = new DTCCPaymentDataObject();

			query.setComponentValue(DTCCPaymentComponents.PAYMENT_I_D, PaymentID);
			query
					.setComponentValue(
						DTCCPaymentComponents.VERSION_NUMBER,
						VersionNumber);

			OTCCollection DTCCPayments = new OTCCollection();

			try {
				dataManager.retrieve(query, dtccPaymentObject, DTCCPayments);

				if (DTCCPayments.size() > 0) {
					dtccPaymentObject =
						(DTCCPaymentDataObject) DTCCPayments.elementAt(0);

				}

				return dtccPaymentObject;
			} catch (RetrieveFailedException e) {
				throw new DTCCPaymentServicesException(e, "Retrieve Failed");
			} catch (DBConnectionFailedException e) {
				throw new DTCCPaymentServicesException(e, "DBConnection Failed");
			} catch (SecurityBreachException e) {
				throw new DTCCPaymentServicesException(
					e,
					"SecurityBreach Exception");
			}

		}    
	  
		/**
		 * Sets whether the data manager generates history
		 */
		public void setGenerateHistory(boolean flag) {
			// Passes the flag straight to the inherited dataManager, replacing the setting the
			// constructor switched on.
			dataManager.setGenerateHistory(flag);
		}
	  
  
}
