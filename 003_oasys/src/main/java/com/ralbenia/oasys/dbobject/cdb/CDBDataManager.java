package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * A Data Manager implementation using the client API
 */
public class CDBDataManager extends DataManager {
	
	/**
	 * Used only when neither the header nor the firm lookup gives a company name.
	 */
	private String DEFAULT_COMPANY_NAME = "Sample Brokerage Company LLC";
	private String DOCUMENT_TYPE_PARAMETER = "@DocumentationType";
	private String CONFIRMATION_HEADER_BY_DOC_TYPE_PROC = "exec GetConfirmationHeaderByDocType ";

	/**
	 * Constructor
	 */
	public CDBDataManager() throws DBConnectionFailedException {
		super();
	}
	
	/**
	 * Retrieves the unique report that matches the ReportQuery. This hides
	 * the OTCCollection from the calling class. This method will return the
	 * ReportDataObject if only one ReportDataObject exits. If zero or more than
	 * one Report Data Object exists it will return null becuase
	 * it cannot determine which one is the proper one to return.
	 * @param query - the conditions on the selection
	 * @return ReportDataObject - The report matching the query condition.
	 */
    public ReportDataObject retrieveReport(ReportQuery query)
     	throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {
    
		// A fresh collection per call, so its size counts only this query's matches.
		OTCCollection collectionOfReportDataObjs = new OTCCollection();
		ReportDataObject reportDataObj = null;
		// retrieve the report definitions
		retrieveReports(query, collectionOfReportDataObjs);
		// if the retrieval was successful display them.
		if (collectionOfReportDataObjs.size() == 1) {
			// the report exists, so return it
			reportDataObj = (ReportDataObject)collectionOfReportDataObjs.elementAt(0);
			// print the values associated with this report
			reportDataObj.printValuesNewFormat(reportDataObj);
		}

		else {
			// this means that zero or more than one report definition
			// matches the condition, so we cannot determine which one we should return
			reportDataObj = null;
		}    
      	// Null both when nothing matches and when several match, so callers must check for null.
      	return reportDataObj;
 	}    

	/**
	 * Retrieves the unique oasys report that matches the OasysReportQuery. This hides
	 * the OTCCollection from the calling class.
	 * @param query - the conditions on the selection
	 * @param oasysReportDataObj - the data object passed to the data manager
	 * @return OasysReportDataObject - the report, or null if zero or several match
	 */
    public OasysReportDataObject retrieveOasysReport(OasysReportQuery query, 
								 OasysReportDataObject oasysReportDataObj)
     	throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {
    
		// A fresh collection per call, so the size test below sees only this query's rows.
		OTCCollection collectionOfReportDataObjs = new OTCCollection();
		// retrieve the report definitions
		retrieveOasysReports(query, oasysReportDataObj, collectionOfReportDataObjs);
		if (collectionOfReportDataObjs.size() == 1) {
			// the report exists
			oasysReportDataObj = (OasysReportDataObject)collectionOfReportDataObjs.firstElement();
		}

		else {
			// this means that zero or more than one report definition
			// matches the condition, so we cannot determine which one we should use
			oasysReportDataObj = null;
		}    
		return oasysReportDataObj;
 	}  

	/**
	 * Retrieves all reports stashed in the cdb that mach the ReportQuery 
	 * passed in
	 * @param query - the ReportQuery object used to select the reports
	 * @param collectionOfReportDataObjects - the collection of report data objects
	 * that will be filled by this method
	 */
	public void retrieveReports(ReportQuery query, OTCCollection collectionOfReportDataObjects) 
		throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {
		//create a dummy data object to pass to the data manager
		ReportDataObject reportDataObj = new ReportDataObject();
		//call the data managers retrieve method
		super.retrieve(query, reportDataObj, collectionOfReportDataObjects);
	}
		
	/**
	 * Retrieves all oasys reports stashed in the cdb that mach the OasysReportQuery 
	 * passed in
	 * @param query - the OasysReportQuery object used to select the reports
	 * @param oasysReportDataObj - the data object passed to the data manager
	 * @param collectionOfReportDataObjects - the collection of report data objects
	 * that will be filled by this method
	 */
	public void retrieveOasysReports(OasysReportQuery query, 
								 OasysReportDataObject oasysReportDataObj,
								 OTCCollection collectionOfReportDataObjects) 
		throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {
		//call the data managers retrieve method
		super.retrieve(query, oasysReportDataObj, collectionOfReportDataObjects);
	}
			  
	/**
	 * Saves the Report to the CDB.
	 * @param oldReportDataObj The offical definition this will replace, this can be a empty ReportDataObj
	 * @param newReportDataObj The report definition to be saved
	 * @see ReportDataObject
	 */	
	public void saveReport(ReportDataObject oldReportDataObj, 
					   ReportDataObject newReportDataObj)
    	throws PutFailedException, DBConnectionFailedException, EarlyBirdConcurrencyException, SecurityBreachException {
		  
    	super.put(oldReportDataObj, newReportDataObj, null, false);
	}
	/**
	 * Saves the the oasys report to the CDB.
	 * @param oldReportDataObj The offical definition this will replace, this can be a empty OasysReportDataObject
	 * @param newReportDataObj The report definition to be saved
	 * @see OasysReportDataObject
	 */	
	public void saveOasysReport(OasysReportDataObject oldReportDataObj, 
						  OasysReportDataObject newReportDataObj)
    	throws PutFailedException, DBConnectionFailedException, EarlyBirdConcurrencyException, SecurityBreachException {
		  
    	super.put(oldReportDataObj, newReportDataObj, null, false);
	}  
	/**
	 * Retrieves the Confirmation Header
	 * @param confirmationQuery - ConfirmationHeaderQuery
	 * @param confirmationHeaders - the collection filled with the headers
	 * @exception RetrieveFailedException
	 * @exception DBConnectionFailedException
	 */
	public void retrieveConfirmationHeader (
		ConfirmationHeaderQuery confirmationQuery, OTCCollection confirmationHeaders) 
		throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {
		// A new empty object per call; the retrieved rows go into confirmationHeaders.
		ConfirmationHeaderDataObject confirmationHeader = new ConfirmationHeaderDataObject();
		// This changes the caller's query, replacing any database it already named.
		confirmationQuery.setDatabase("CDB");
		retrieve(confirmationQuery, confirmationHeader, confirmationHeaders);
	}

	/**
	 * Reads the customer advice header from cdb for the given document type.
	 * @param docType
	 * @param legalEntity
	 * @param operationsCenter
	 * @return the best matching header, or null if none matches
	 */
	public ConfirmationHeaderDataObject retrieveCustomerAdviceHeader(
		String docType, String legalEntity, String operationsCenter)
		throws RetrieveFailedException, DBConnectionFailedException, 
			AccountServicesException, SecurityBreachException {

		// Get all headers for the given document type. From these headers, find the header that
		// best matches the given account information.
		ConfirmationHeaderDataObject bestMatch=null;
		// Fallback slots from most to least specific. Each later header overwrites an earlier one
		// in the same slot, so the last one in that tier wins. A full match instead keeps the
		// first one.
		ConfirmationHeaderDataObject legalEntityMatch=null;
		ConfirmationHeaderDataObject operationsCenterMatch=null;
		ConfirmationHeaderDataObject defaultMatch=null;
		ConfirmationHeaderDataObject match=null;
		OTCCollection headers = new OTCCollection();
		// Headers are fetched by document type only; the matching on legal entity and operations
		// center happens in memory below.
		retrieveHeadersForDocType(docType, headers);
		for (int i=0; i<headers.size(); i++) {
			ConfirmationHeaderDataObject header = (ConfirmationHeaderDataObject)headers.elementAt(i);

			String headerLegalEntity = header.getLegalEntity();
			String headerOperationsCenter = header.getOperationsCenter();

			// The else-if chain puts each header in one tier at most. A null legalEntity or
			// operationsCenter never matches a specific value, so it can reach only the rows with
			// "*" in that field.
			if ((legalEntity != null && headerLegalEntity.compareTo(legalEntity) == 0)
				&& (operationsCenter != null && headerOperationsCenter.compareTo(operationsCenter) == 0)) {

				bestMatch = header;
				// Just go with the first best match
				break;
			}
			else if ((legalEntity != null && headerLegalEntity.compareTo(legalEntity) == 0)
				&& headerOperationsCenter.compareTo("*") == 0) {

				legalEntityMatch = header;
			}
			else if (headerLegalEntity.compareTo("*") == 0
				&& (operationsCenter != null && headerOperationsCenter.compareTo(operationsCenter) == 0)) {

				operationsCenterMatch = header;
			}
			else if (headerLegalEntity.compareTo("*") == 0
				&& headerOperationsCenter.compareTo("*") == 0) {

				defaultMatch = header;
			}
		}
		// Priority is a full match, then a legal entity match with any center, then a center match
		// with any entity, then "*"/"*". Example: for entity LE1 and center OC1, with rows (LE1,*)
		// and (*,OC1), the row (LE1,*) is returned.
		if (bestMatch != null) {
			match = bestMatch;
		}
		else if (legalEntityMatch != null) {
			match = legalEntityMatch;
		}
		else if (operationsCenterMatch != null) {
			match = operationsCenterMatch;
		}
		else if (defaultMatch !=null) {
			match = defaultMatch;
		}
		// Fill in the company name from the firm's long name, or the default, if the header has none
		if (match != null) {
			// The company name is filled in only when the chosen header has none of its own.
			String companyName = (String)match.getValue(ConfirmationHeaderComponents.COMPANY_NAME);
			if (companyName == null) {
				// The account service is built only on this path, when the firm name is actually
				// needed.
				AccountServices accountServices = new AccountServices();
				companyName = accountServices.getFirmLongName(legalEntity);
				if (companyName == null) {
					companyName = DEFAULT_COMPANY_NAME;
				}
				if (companyName != null) {
					// This sets the name only on the returned object; nothing is written back to
					// the database here.
					match.setValue(ConfirmationHeaderComponents.COMPANY_NAME, companyName);
				}
			}
		}
		// Null when no header for the document type falls in any tier, including when the type has
		// no headers.
		return match;
	}
	
	/**
	 * Builds a raw exec string rather than using component conditions, then runs it through
	 * retrieveConfirmationHeader.
	 */
	private void retrieveHeadersForDocType(
		String docType, OTCCollection headers) 
		throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {

		ConfirmationHeaderQuery query = new ConfirmationHeaderQuery();
		String queryString = CONFIRMATION_HEADER_BY_DOC_TYPE_PROC;
		queryString += DOCUMENT_TYPE_PARAMETER;
		queryString += "=";
		// double embedded quotes so the value stays a single SQL literal
		String escapedDocType = (docType == null) ? null : docType.replace("'", "''");
		// Example: docType A'B gives @DocumentationType='A''B'.
		queryString += '\'' + escapedDocType + '\'';
		query.setQuery(queryString);
		retrieveConfirmationHeader(query, headers);
	}
	
}
