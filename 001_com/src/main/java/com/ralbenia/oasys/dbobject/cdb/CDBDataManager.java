/*
 * Reads and writes report objects and confirmation headers through the inherited retrieve and put
 * of DataManager. Each retrieve fills a caller-supplied OTCCollection from a query and a prototype
 * data object. The single-result methods wrap the collection methods and return null unless
 * exactly one row comes back. Customer advice headers are fetched by document type through a
 * stored-procedure call, then ranked by legal entity and operations center, with "*" as a
 * wildcard. The chosen header gets a company name from account services or a fixed default when it
 * has none.
 */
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

public class CDBDataManager extends DataManager {

    // default company name to use when the header has no firm name
    // and none can be retrieved through account services
    private String DEFAULT_COMPANY_NAME = "Sample Trading Company";
    
    /**
     * Named parameter of the stored procedure; retrieveHeadersForDocType appends it after the
     * procedure text, followed by "=" and the quoted document type.
     */
    private String DOCUMENT_TYPE_PARAMETER = "@DocumentationType";
    /**
     * The trailing space separates the procedure name from the parameter appended after it.
     */
    private String CONFIRMATION_HEADER_BY_DOC_TYPE_PROC =
                "exec GetConfirmationHeaderByDocType ";

    /**
     * Nothing else runs here, so the declared DBConnectionFailedException can only come from the
     * DataManager constructor.
     */
    public CDBDataManager() throws DBConnectionFailedException {
        super();
    }

    /**
     * Fills a fresh collection through retrieveReports and keeps the result only when exactly one
     * object comes back, so zero matches and several matches both return null and callers cannot
     * tell them apart.
     */
    public ReportDataObject retrieveReport(ReportQuery query)
        throws RetrieveFailedException, DBConnectionFailedException,
               SecurityBreachException {
        OTCCollection collectionOfReportDataObjs = new OTCCollection();
        ReportDataObject reportDataObj = null;

        retrieveReports(query, collectionOfReportDataObjs);

        if (collectionOfReportDataObjs.size() == 1) {
            reportDataObj =
                (ReportDataObject)collectionOfReportDataObjs.elementAt(0);

            reportDataObj.printValuesNewFormat(reportDataObj);
        } else {
            reportDataObj = null;
        }

        return reportDataObj;
    }

    /**
     * The passed object serves as the prototype for the query. On exactly one match the returned
     * reference is the collection's element, otherwise it is null, so callers should use the
     * return value rather than their own argument.
     */
    public OasysReportDataObject retrieveOasysReport(OasysReportQuery query,
                                    OasysReportDataObject oasysReportDataObj)
    throws RetrieveFailedException, DBConnectionFailedException,
           SecurityBreachException {
    OTCCollection collectionOfReportDataObjs = new OTCCollection();

    retrieveOasysReports(query, oasysReportDataObj, collectionOfReportDataObjs);

    if (collectionOfReportDataObjs.size() == 1) {
        oasysReportDataObj = (OasysReportDataObject) collectionOfReportDataObjs
                .firstElement();
    } else {
        oasysReportDataObj = null;
    }
    return oasysReportDataObj;
}

    public void retrieveReports(ReportQuery query,
                                OTCCollection collectionOfReportDataObjects)
        throws RetrieveFailedException, DBConnectionFailedException,
               SecurityBreachException {
        // A new empty ReportDataObject is handed to retrieve as the row prototype, and matching
        // objects end up in the caller's collection.
        ReportDataObject reportDataObj = new ReportDataObject();

        super.retrieve(query, reportDataObj, collectionOfReportDataObjects);
    }

    public void retrieveOasysReports(
                      OasysReportQuery query,
                      OasysReportDataObject oasysReportDataObj,
                      OTCCollection collectionOfReportDataObjects)
    throws RetrieveFailedException, DBConnectionFailedException,
           SecurityBreachException {
    super.retrieve(query, oasysReportDataObj,
                   collectionOfReportDataObjects);
    }

    public void saveReport(ReportDataObject oldReportDataObj,
                           ReportDataObject newReportDataObj)
        throws PutFailedException, DBConnectionFailedException,
               EarlyBirdConcurrencyException, SecurityBreachException {
        // Both the old and new versions go to put, with the remaining two arguments fixed to null
        // and false; saveOasysReport makes the identical call for the Oasys type.
        super.put(oldReportDataObj, newReportDataObj, null, false);
    }

    public void saveOasysReport(OasysReportDataObject oldReportDataObj,
                                OasysReportDataObject newReportDataObj)
        throws PutFailedException, DBConnectionFailedException,
               EarlyBirdConcurrencyException, SecurityBreachException {
        super.put(oldReportDataObj, newReportDataObj, null, false);
    }

// The following retrieve method retrieves all confirmation headers matching
// the query passed in.
    public
    void retrieveConfirmationHeader(ConfirmationHeaderQuery confirmationQuery,
                                    OTCCollection confirmationHeaders)
    throws RetrieveFailedException, DBConnectionFailedException,
           SecurityBreachException {

        // Empty header used only as the row prototype for retrieve.
        ConfirmationHeaderDataObject confirmationHeader =
                new ConfirmationHeaderDataObject();

        // Overwrites any database the caller set, so every confirmation header query, including
        // the one from retrieveHeadersForDocType, runs against CDB.
        confirmationQuery.setDatabase("CDB");
        retrieve(confirmationQuery,
                 confirmationHeader,
                 confirmationHeaders);
    }
    
    /**
     * Loads every header for docType and ranks them: an exact legal entity and operations center
     * pair first, then the legal entity with "*" operations center, then "*" with the operations
     * center, then "*"/"*". For example, with "LE1"/"OC1" and headers (LE1,*) and (*,*), the
     * (LE1,*) header wins. If nothing fits, the method returns null.
     */
    public ConfirmationHeaderDataObject retrieveCustomerAdviceHeader(
    		String docType, String legalEntity, String operationsCenter)
	    		throws RetrieveFailedException, DBConnectionFailedException,
	    			AccountServicesException, SecurityBreachException {

        ConfirmationHeaderDataObject bestMatch = null;
        ConfirmationHeaderDataObject legalEntityMatch = null;
        ConfirmationHeaderDataObject operationsCenterMatch = null;
        ConfirmationHeaderDataObject defaultMatch = null;
        ConfirmationHeaderDataObject match = null;

           OTCCollection headers = new OTCCollection();

           retrieveHeadersForDocType(docType, headers);

           // An exact pair ends the loop at once, since nothing outranks it. In each lower tier a
           // later header overwrites an earlier one, so the last header found in that tier wins.
           for (int i = 0; i < headers.size(); i++) {
                ConfirmationHeaderDataObject header =
                	(ConfirmationHeaderDataObject)headers.elementAt(i);
                String headerLegalEntity = header.getLegalEntity();
                String headerOperationsCenter = header.getOperationsCenter();

                // A null legalEntity or operationsCenter fails every comparison on that side, so
                // only headers with "*" on that side can match.
                if (legalEntity != null &&
                	headerLegalEntity.compareTo(legalEntity) == 0 &&
                    operationsCenter != null &&
                    headerOperationsCenter.compareTo(operationsCenter) == 0) {
                	bestMatch = header;
                	break;
                } else if (legalEntity != null &&
                		   headerLegalEntity.compareTo(legalEntity) == 0 &&
                		   headerOperationsCenter.compareTo("*") == 0) {
                	legalEntityMatch = header;
                } else if (headerLegalEntity.compareTo("*") == 0 &&
                		   operationsCenter != null &&
                		   headerOperationsCenter.compareTo(operationsCenter) == 0) {
                	operationsCenterMatch = header;
                } else if (headerLegalEntity.compareTo("*") == 0 &&
                		   headerOperationsCenter.compareTo("*") == 0) {
                    defaultMatch = header;
                }
            }

            // Tiers are tried in rank order; when none matched, match stays null and null is
            // returned.
            if (bestMatch != null) {
                match = bestMatch;
            } else if (legalEntityMatch != null) {
                match = legalEntityMatch;
            } else if (operationsCenterMatch != null) {
                match = operationsCenterMatch;
            } else if (defaultMatch != null) {
            	match = defaultMatch;
            }
         
            // If the matching header has no company name,
            // try to find it for the requested legal entity
            if (match != null) {
            	// Only a header without a company name is changed, and the change is made on the
            	// returned object itself.
            	String companyName = (String)match.getValue(
            		ConfirmationHeaderComponents.COMPANY_NAME);
            	if (companyName == null) {
            		AccountServices accountServices = new AccountServices();
            		// The lookup uses the requested legalEntity, not the header's, so a wildcard
            		// match still receives the caller's firm name; the default applies when the
            		// lookup returns null.
            		companyName = accountServices.getFirmLongName(legalEntity);
            		if (companyName == null) {
            			companyName = DEFAULT_COMPANY_NAME;
            		}
            		if (companyName != null) {
            			match.setValue(ConfirmationHeaderComponents.COMPANY_NAME, companyName);
            		}
            	}
            }
            
            return match;
 
    }

    private
    void retrieveHeadersForDocType(String docType, OTCCollection headers)
    throws RetrieveFailedException, DBConnectionFailedException,
           SecurityBreachException {

    	 ConfirmationHeaderQuery query = new ConfirmationHeaderQuery();
    	 String queryString = CONFIRMATION_HEADER_BY_DOC_TYPE_PROC;
    	 // quotes inside the doc type are doubled so it stays one SQL literal
    	 String escapedDocType = docType == null ? null : docType.replace("'", "''");
    	 queryString = queryString + DOCUMENT_TYPE_PARAMETER;
    	 queryString = queryString + "=";
    	 queryString = queryString + '\'' + escapedDocType + '\'';
         query.setQuery(queryString);
         // Routed through retrieveConfirmationHeader so that the query is also pointed at the CDB
         // database.
         retrieveConfirmationHeader(query, headers);
    }

}
