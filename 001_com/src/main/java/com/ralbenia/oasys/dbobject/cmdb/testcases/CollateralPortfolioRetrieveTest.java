/*
 * Retrieves collateral portfolios for shelf M2 and mnemonic SOFGHF through DataManager.retrieve,
 * then logs each portfolio's shelf and mnemonic and the PERSON value of every one of its
 * collateral contacts. A CollateralPortfolioQuery receives one filter string per member type, and
 * every filter except the portfolio and contact ones adds 1 = 2. setUp and tearDown open and close
 * a session request around each test. Retrieval errors are logged but do not fail the test, and
 * nothing is asserted, so the test checks only that the walk over the results runs without
 * throwing.
 */
package com.ralbenia.oasys.dbobject.cmdb.testcases;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;

import junit.framework.TestCase;

public class CollateralPortfolioRetrieveTest extends TestCase {
    private static final Class CLASS  = CollateralPortfolioRetrieveTest.class ;
    DataManager dataManager = null;
    String sessionID = null;

    public CollateralPortfolioRetrieveTest( String name ) {
        super( name );
    }

    public static void main(String[] args) {
    }

    protected void setUp() throws java.lang.Exception {
        super.setUp();     
        sessionID = SessionManager.login("user00002");
        SessionManager.startRequest( sessionID );
        OTCLogManager.registerClass(CLASS);
        try {
            dataManager = new DataManager();
            OTCLogManager.debug( CLASS,"Info - dataManager = new DataManager();" );
        } catch (DBConnectionFailedException ex) {
            OTCLogManager.error( CLASS,"Failed - DBConnectionFailedException",ex );
        }
        ProcessMonitor.PROCESS_MONITOR.setLogging(true);
        ProcessMonitor.PROCESS_MONITOR.setVerbose(true);
        OTCLogManager.debug( CLASS,"Complete - JUnit setUp()" );
    }

    protected void tearDown() throws java.lang.Exception {
        super.tearDown();
        if (dataManager != null) dataManager = null;
        SessionManager.endRequest( sessionID );
        OTCLogManager.endRequest();
        OTCLogManager.debug( CLASS,"Complete - JUnit tearDown()" );
    }

    /**
     * Asks only for portfolio and contact data for one shelf and mnemonic, then walks the returned
     * portfolios and their contacts, logging the values it reads.
     */
    public void testRetrieveCP() {
        OTCLogManager.debug( CLASS,"Info - testRetrieveCP()" );
        CollateralPortfolioQuery query = new CollateralPortfolioQuery();
        OTCCollection filters = new OTCCollection();
        // Each filter names a member type followed by a WHERE clause on that type's own Shelf and
        // Mnemonic columns; the portfolio filter and the contact filter use only those two
        // conditions.
        filters.addElement("CollateralPortfolio WHERE CollateralPortfolio.Shelf = 'M2' AND CollateralPortfolio.Mnemonic = 'SOFGHF'" );
        // As an SQL condition, 1 = 2 is false for every row, so this filter and the eight that
        // follow with the same prefix match nothing for their member types, leaving portfolios and
        // contacts as the only data asked for.
        filters.addElement("TransactionMark WHERE 1 = 2 AND TransactionMark.Shelf = 'M2' AND TransactionMark.Mnemonic = 'SOFGHF'" );
        filters.addElement("TransactionIndAmt WHERE 1 = 2 AND TransactionIndAmt.Shelf = 'M2' AND TransactionIndAmt.Mnemonic = 'SOFGHF'" );
        filters.addElement("CashPosition WHERE 1 = 2 AND CashPosition.Shelf = 'M2' AND CashPosition.Mnemonic = 'SOFGHF'" );
        filters.addElement("SecurityPosition WHERE 1 = 2 AND SecurityPosition.Shelf = 'M2' AND SecurityPosition.Mnemonic = 'SOFGHF'" );
        filters.addElement("MarginCallDetail WHERE 1 = 2 AND MarginCallDetail.Shelf = 'M2' AND MarginCallDetail.Mnemonic = 'SOFGHF'" );
        filters.addElement("PortfolioIndAmount WHERE 1 = 2 AND PortfolioIndAmount.Shelf = 'M2' AND PortfolioIndAmount.Mnemonic = 'SOFGHF'" );
        filters.addElement("CPNote WHERE 1 = 2 AND CPNote.Shelf = 'M2' AND CPNote.Mnemonic = 'SOFGHF'" );
        filters.addElement("StatementConfiguration WHERE 1 = 2 AND StatementConfiguration.Shelf = 'M2' AND StatementConfiguration.Mnemonic = 'SOFGHF'" );
        filters.addElement("StatementCustomization WHERE 1 = 2 AND StatementCustomization.Shelf = 'M2' AND StatementCustomization.Mnemonic = 'SOFGHF'" );
        filters.addElement("CollateralContact WHERE CollateralContact.Shelf = 'M2' AND CollateralContact.Mnemonic = 'SOFGHF'" );
        query.setFilters( filters );
        // An empty portfolio object is passed in with the query, and matching portfolios come back
        // as elements of coll; mobject is then reused as the loop variable below.
        CollateralPortfolioDataObject mobject = new CollateralPortfolioDataObject();
        OTCCollection coll = new OTCCollection();
        try {
            dataManager.retrieve( query, mobject, coll );
        } catch (RetrieveFailedException ex) {
            OTCLogManager.error( CLASS,"Failed - RetrieveFailedException",ex );
        } catch (DBConnectionFailedException ex) {
            OTCLogManager.error( CLASS,"Failed - DBConnectionFailedException",ex );
        } catch (InvalidSecurityOperationException ex) {
            OTCLogManager.error( CLASS,"Failed - InvalidSecurityOperationException",ex );
        } catch (DataObjectSecurityBreachException ex) {
            OTCLogManager.error( CLASS,"Failed - DataObjectSecurityBreachException",ex );
        } catch (SecurityBreachException ex) {
            OTCLogManager.error( CLASS,"Failed - SecurityBreachException",ex );
        }
        //testing begins here
        OTCLogManager.debug( CLASS,new StringBuffer("Info - coll.size()=").append(coll.size()).toString());

        for (int i = 0 ; i < coll.size() ; i++) {
            CollateralContactDataObject cobject  = null;
            // Each element is cast to CollateralPortfolioDataObject, so an element of any other
            // type throws ClassCastException.
            mobject =(CollateralPortfolioDataObject) coll.elementAt(i);

            String shelf = (String) mobject.getValue( CollateralPortfolioComponents.SHELF );
            OTCLogManager.debug( CLASS,new StringBuffer("Info - CollateralPortfolioComponents.SHELF=")
                                 .append(shelf).toString());

            String mnemonic = (String) mobject.getValue( CollateralPortfolioComponents.MNEMONIC );
            OTCLogManager.debug( CLASS,new StringBuffer("Info - CollateralPortfolioComponents.MNEMONIC=")
                                 .append(mnemonic).toString());

            OTCCollection ccoll = new OTCCollection();
            // The contact collection is read from the portfolio; if getValue returns null, the
            // size call just below throws NullPointerException.
            ccoll = (OTCCollection)mobject.getValue(CollateralPortfolioComponents.COLLATERAL_CONTACT);

            OTCLogManager.debug( CLASS,new StringBuffer("Info - CollateralPortfolioComponents.COLLATERAL_CONTACT=").append(ccoll.size()).toString());

            // Each contact's PERSON value is only logged and never compared against anything, so
            // any value passes.
            for(int j=0 ; j < ccoll.size() ; j++) {
                cobject =(CollateralContactDataObject) ccoll.elementAt(j);
                String person = (String) cobject.getValue( CollateralContactComponents.PERSON );
                OTCLogManager.debug( CLASS,new StringBuffer("Info - CollateralContactComponents.PERSON=").append(person).toString());

            }
        }
    }

    public void testRetrieveMCDThruCP()
    {

    }
}
