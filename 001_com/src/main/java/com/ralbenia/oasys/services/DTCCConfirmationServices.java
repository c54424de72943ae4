/*
 * Searches confirmations by running a stored transaction report filtered by one name=value
 * criterion, and exposes the class to the module security layer with the single operation Access.
 * The constructor registers the class for logging, turns on history generation in the inherited
 * data manager, and builds the security adapter and the ReportServices instance that both report
 * calls use. A search fetches the report definition through getReportDataObject. It then replaces
 * the value list of the report's first query condition with an equality test built from the
 * criterion, and runs the report into the caller's collection. Retrieval failures are printed and
 * become a null report, which the search turns into a DTCCPaymentServicesException; failures while
 * running the report are wrapped in the same exception type.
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
import com.ralbenia.oasys.security.ModuleSecurityAdapter;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DTCCPaymentServicesException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * CLASS and dataManager are not declared here; they are inherited members that setClass and the
 * constructor rely on.
 */
public class DTCCConfirmationServices extends AbstractServices implements SecureObjectInterface
    {
	private final static com.ralbenia.oasys.security.SecurityManager securityManager = com.ralbenia.oasys.security.SecurityManager.getInstance();
	/**
	 * Built once in the constructor and used both by getReportDataObject and by the search.
	 */
	private ReportServices reportServices = null;
	/**
	 * The first group is greedy, so the split happens at the last '='. For example, "Deal=A=B"
	 * yields the name "Deal=A" and the value "B", and "Deal=" yields the value "".
	 */
	private final static Pattern NAME_VALUE_PATTERN = Pattern.compile("^(.*)=(.*)$");
    /**
     * Set by the constructor; getSecurityAdapter also creates it if the field is null.
     */
    private SecurityInterface securityAdapter = null;
	
	/**
	 * Resolves this class by name once and keeps it in the static cachedClass, so later instances
	 * skip Class.forName. It then copies the class into the inherited CLASS field.
	 */
	protected void setClass()
        {
        try
            {
            if (cachedClass == null)
                cachedClass = Class.forName("com.ralbenia.oasys.services.DTCCConfirmationServices");
            }
        catch (ClassNotFoundException e)
            {
            // Turns the checked lookup failure into an Error, so neither setClass nor the
            // constructor declares it.
            throw new NoClassDefFoundError(e.getMessage());
            }
        CLASS = cachedClass;
        }

    static Class cachedClass;


	/* -----------------------------------------------------------
	 * SecureObjectInterface Implementation
	 */

	public String getObjectName()
		{
         return "DTCCConfirmationServices";
		}


    /**
     * Normally returns the adapter built in the constructor; the null check builds a new one only
     * if the field is null.
     */
    public SecurityInterface getSecurityAdapter()
        {
        if (securityAdapter == null)
        securityAdapter = new ModuleSecurityAdapter(this);
            return securityAdapter;
        }

	/**
	 * The previous object is not read; each call appends the single name "Access" to the supplied
	 * list.
	 */
	public void getOperations(SecureObjectInterface oldObject, OTCCollection operationList)
		{
			operationList.add (new String("Access"));
	    }

	/**
	 * Order matters: setClass must run first so that CLASS is assigned before it is passed to
	 * registerClass.
	 */
	public DTCCConfirmationServices() throws DBConnectionFailedException
		{
		setClass();
		OTCLogManager.registerClass(CLASS);
		dataManager.setGenerateHistory(true);
		securityAdapter = new ModuleSecurityAdapter(this);
         reportServices = new ReportServices();
		}

     /**
      * Retrieval, connection and security failures are printed rather than thrown. A failed or
      * empty lookup therefore yields null, and every caller has to check for null.
      */
     public ReportDataObject getReportDataObject(String reportType, String reportName)
        {
        ReportDataObject rda =null;

        OTCCollection coll = new OTCCollection();
           try {
               reportServices.retrieveReport(reportType,reportName,coll );
           }
           catch (RetrieveFailedException e) {
               e.printStackTrace();
           }
           catch (DBConnectionFailedException e) {
               e.printStackTrace();

           }
           catch (SecurityBreachException e) {
               e.printStackTrace();

           }
           // Only the first matching report is used; any further results are ignored.
           rda = coll.size() > 0 ? (ReportDataObject) coll.get(0) : null;
           return rda;

        }

	// Expects a criterion of the form "OpsRef=<value>" or "Deal=<value>"
	public void retrieveDTCCConfirmations_search(OTCCollection inCriteria, OTCCollection dtccConfirmations)
			throws DTCCPaymentServicesException
        {
		// Only the first criterion is read, and it must be a StringDataObject whose VALUE is a
		// String; any later criteria are ignored.
		String value = (String) ((StringDataObject) inCriteria.elementAt(0)).getValue(StringComponents.VALUE);

		Matcher stringMatcher = NAME_VALUE_PATTERN.matcher(value);
		String namePart = null;
		String valuePart = null;
		// A value without '=' fails the match, and the method returns without running the report
		// or touching dtccConfirmations.
		if (stringMatcher.matches()) {
			namePart = stringMatcher.group(1);
			valuePart = stringMatcher.group(2);

            // The report is fetched before the name is checked, so a failed lookup throws even
            // when the name would later be rejected.
            ReportDataObject rdo = getReportDataObject("Transaction", "MY_DTCCConfirmsSearch");
            if (rdo == null)
                throw new DTCCPaymentServicesException(new Exception("Report MY_DTCCConfirmsSearch not retrieved"), "Report retrieval failed");
            OTCCollection queries = (OTCCollection) rdo.getValue(ReportComponents.REPORT_QUERY);
            // Requires the report to hold at least one query with at least one condition; only the
            // first of each is changed.
            QueryDataObject qdo = (QueryDataObject) queries.elementAt(0);
            OTCCollection queryConditions = (OTCCollection) qdo.getValue(QueryComponents.QUERY_CONDITIONS);
            QueryConditionDataObject qcdo = (QueryConditionDataObject) queryConditions.elementAt(0);
            OTCCollection valueList = new OTCCollection();

			// A name of zero or one characters, as in "=X1" or "D=X1", adds no value. The report
			// still runs below, with an empty value list on that condition.
			if (namePart != null && namePart.length()>1) {
				QueryConditionValueDataObject qcvdo = new QueryConditionValueDataObject();
	            qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, RelationalOperatorEnumeration.EQUAL_TO);
	            qcvdo.setValue(QueryConditionValueComponents.TABLE_NAME, "TransactionBrowser");
				// Example: "OpsRef=X1" builds the test TransactionBrowser.Ops EQUAL_TO "X1", and
				// "Deal=X1" tests the Deal column instead.
				if ("OpsRef".equals(namePart)) {
		            qcvdo.setValue(QueryConditionValueComponents.COLUMN_NAME, "Ops");
				} else if ("Deal".equals(namePart)) {
		            qcvdo.setValue(QueryConditionValueComponents.COLUMN_NAME, "Deal");
				} else {
					// Any other name returns before the condition is changed or the report is run,
					// so dtccConfirmations stays as the caller passed it.
					return;
				}
	            qcvdo.setValue(QueryConditionValueComponents.VALUE, valuePart);
	            valueList.add(qcvdo);
			}
            // Replaces whatever values the stored condition held, rather than adding to them.
            qcdo.setValue(QueryConditionComponents.QUERY_CONDITION_VALUES, valueList);
            try {
                // The caller's dtccConfirmations is passed as the target collection for the report
                // run.
                reportServices.processRunReport(rdo, dtccConfirmations, true);
            } catch (SecurityBreachException e) {
                // Security breaches and report failures both reach the caller.
                throw new DTCCPaymentServicesException(e,"SecurityBreach Exception");
            } catch (ReportServicesException e) {
                e.printStackTrace();
                throw new DTCCPaymentServicesException(e,"ReportServices Exception");
            }
        	return;
		}

        }

    }
