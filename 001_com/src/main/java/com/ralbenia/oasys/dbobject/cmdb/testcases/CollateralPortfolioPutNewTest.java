/*
 * Exercises DataManager.put for new records in two ways: a CollateralPortfolioDataObject that
 * carries one new MarginCallDetailDataObject inside its MARGIN_CALL_DETAIL collection, and a
 * MarginCallDetailDataObject put on its own. setUp logs in, opens a request for that session and
 * builds the DataManager, and tearDown drops the manager and closes both the session request and
 * the logging request, so each test runs inside its own request. Each test fills a data object
 * field by field through setValue with component keys and then calls put once. Any of the six
 * listed exceptions becomes a failure whose message is the exception text. Nothing is read back,
 * so a test passes whenever put returns without throwing.
 */
package com.ralbenia.oasys.dbobject.cmdb.testcases;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.MarginCallDetailComponents;
import com.ralbenia.oasys.dbobject.cmdb.MarginCallDetailDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.MarginCallDetailCallEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailReasonEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import junit.framework.TestCase;

/**
 * <p>Description: Adds a new cpDataObj with a new mcdDataObj member object in
 * a single put(), and a standalone new mcdDataObj.</p>
 */
public class CollateralPortfolioPutNewTest extends TestCase {
    /**
     * Passed to every OTCLogManager call so that log lines are tied to this test class; setUp also
     * registers it with the log manager.
     */
    private static final Class CLASS =CollateralPortfolioPutNewTest.class ;
    /**
     * Built again in every setUp and cleared in every tearDown, so no manager is shared between
     * test methods.
     */
    DataManager dataManager = null;
    /**
     * Session returned by login in setUp; tearDown passes the same value to endRequest, so it must
     * be set before any test runs.
     */
    String sessionID = null;

    public CollateralPortfolioPutNewTest( String name ) {
        super( name );
    }

    protected void setUp() throws java.lang.Exception {
        super.setUp();
        // The session has to exist before startRequest, and startRequest runs before the
        // DataManager is built, so the manager is created inside an active request.
        sessionID = SessionManager.login("user00001");
        SessionManager.startRequest(sessionID);
        try {
            dataManager = new DataManager();
            OTCLogManager.debug( CLASS,"dataManager = new DataManager()" );
        } catch (DBConnectionFailedException ex) {
            OTCLogManager.error(CLASS, null, ex);
        }
        OTCLogManager.registerClass( CLASS );
        OTCLogManager.debug(CLASS, "Complete - JUnit setUp()");
        // Turns on logging and verbose output of the shared process monitor for the put calls that
        // follow; tearDown does not switch these settings back off.
        ProcessMonitor.PROCESS_MONITOR.setLogging(true);
        ProcessMonitor.PROCESS_MONITOR.setVerbose(true);
    }

    protected void tearDown() throws java.lang.Exception {
        super.tearDown();

        if (dataManager != null)
            dataManager = null;

        // Closes the request that setUp opened for this session, and then ends the logging
        // request.
        SessionManager.endRequest(sessionID);
        OTCLogManager.endRequest();
        OTCLogManager.debug(CLASS, "Complete - JUnit tearDown()");
    }

    /**
     * Builds one new portfolio and one new margin call detail that share the key fields shelf R7,
     * mnemonic LOTUS127, extension 2 and type CSA_NY_BISA, and inserts both through a single put
     * of the portfolio.
     */
    public void testPutNewMCDThruCP(){
        CollateralPortfolioDataObject cpDataObj = null;
        MarginCallDetailDataObject mcdMemberObj = null;
        OTCLogManager.debug( CLASS,"Entered - testPutNewMCDThruCP()" );
        OTCLogManager.debug( CLASS,
            "cpDataObj = new CollateralPortfolioDataObject(); " +
            "mcdMemberObj = new MarginCallDetailDataObject();" +
            " populating fields");
        cpDataObj = new CollateralPortfolioDataObject();
        mcdMemberObj = new MarginCallDetailDataObject();
        // Taken once for the test and stored in its string form as LAST_MODIFIED_TIME_STAMP,
        // paired with the GMT value set for LAST_MODIFIED_TIME_ZONE.
        OTCTimestamp now = new OTCTimestamp();
        //populate the MCD member object
        mcdMemberObj.setValue( MarginCallDetailComponents.SHELF, "R7" );
        mcdMemberObj.setValue( MarginCallDetailComponents.MNEMONIC, "LOTUS127" );
        mcdMemberObj.setValue( MarginCallDetailComponents.EXTENSION, "2" );
        mcdMemberObj.setValue( MarginCallDetailComponents.TYPE,
                               SecurityAgreementEnumeration.CSA_NY_BISA );
        mcdMemberObj.setValue( MarginCallDetailComponents.DISPUTE_NUMBER,
                               new Integer(7));
        mcdMemberObj.setValue( MarginCallDetailComponents.ENTRY_DATE,
                               new Integer(20040813));
        mcdMemberObj.setValue( MarginCallDetailComponents.CREATED_BY_USER,
                               "Apollo13");
        mcdMemberObj.setValue( MarginCallDetailComponents.
                               LAST_MODIFIED_TIME_STAMP,
                               now.toString() );
        mcdMemberObj.setValue( MarginCallDetailComponents.LAST_MODIFIED_TIME_ZONE,
                               "GMT" );
        mcdMemberObj.setValue( MarginCallDetailComponents.LAST_MODIFIED_BY_USER,
                               "Thor");
        mcdMemberObj.setValue( MarginCallDetailComponents.CALL_TYPE,
                               MarginCallDetailCallEnumeration.UNDEFINED);
        mcdMemberObj.setValue( MarginCallDetailComponents.CALL_STATUS,
                               MarginCallDetailStatusEnumeration.INVALID);
        mcdMemberObj.setValue( MarginCallDetailComponents.CALL_REASON,
                               MarginCallDetailReasonEnumeration.
                               MARGINOPSERROR);
        mcdMemberObj.setValue( MarginCallDetailComponents.SECURITY_POSITION,
                               new Integer( 200 ));
        mcdMemberObj.setValue( MarginCallDetailComponents.
                               COLLATERAL_DELIVERY_DATE,
                               new Integer( 20040816 ));
        mcdMemberObj.setValue( MarginCallDetailComponents.TRADE_COUNT,
                               new Integer( 2 ));
        mcdMemberObj.setValue( MarginCallDetailComponents.M_T_M_COUNTERPARTY,
                               new Integer( 4598000 ));
        mcdMemberObj.setValue( MarginCallDetailComponents.COMMENT,
                               "New record being inserted thru CP object");

        //populate the CP  object

        cpDataObj.setValue( CollateralPortfolioComponents.SHELF, "R7" );
        // These four key values repeat the ones set on the member object, so the margin call
        // detail carries the same shelf, mnemonic, extension and type as the portfolio that holds
        // it.
        cpDataObj.setValue( CollateralPortfolioComponents.MNEMONIC, "LOTUS127" );
        cpDataObj.setValue( CollateralPortfolioComponents.EXTENSION, "2" );
        cpDataObj.setValue( CollateralPortfolioComponents.TYPE,
                            SecurityAgreementEnumeration.CSA_NY_BISA);

        // The member object is wrapped in an OTCCollection because MARGIN_CALL_DETAIL is given a
        // collection. With one element, the portfolio carries exactly one detail into the put.
        OTCCollection MarginCallDetailValues = new OTCCollection();
        MarginCallDetailValues.add(mcdMemberObj);
        cpDataObj.setValue( CollateralPortfolioComponents.MARGIN_CALL_DETAIL,
                            MarginCallDetailValues );
        //put the CP object.
        try
        {
            // The first and third arguments are null and the last is false, unlike the standalone
            // test, which passes true; the whole portfolio, with its member collection, is handed
            // over in this one call.
            dataManager.put(null , cpDataObj, null , false);
            // Reached only after put returns, so this log line marks a completed call.
            OTCLogManager.debug(CLASS,
                "Inserting new MarginCallDetail record thru CollateralPortfolio");
        } catch (PutFailedException ex) {
            OTCLogManager.error(CLASS,
                                "Failed - PutFailedException",
                                ex);
            fail(ex.toString());
        } catch (DBConnectionFailedException ex) {
            OTCLogManager.error(CLASS,
                 "Failed - connection to the OASYS database",
                 ex);
            fail(ex.toString());
        } catch (EarlyBirdConcurrencyException ex) {
            OTCLogManager.error(CLASS,
                 "Failed - EarlyBirdConcurrencyException",
                 ex);
            fail(ex.toString());
        } catch (InvalidSecurityOperationException ex) {
            OTCLogManager.error(CLASS,
                "Failed - InvalidSecurityOperationException",
                ex);
            fail(ex.toString());
        } catch (DataObjectSecurityBreachException ex) {
            OTCLogManager.error(CLASS,
                "Failed - DataObjectSecurityBreachException",
                ex);
            fail(ex.toString());
        } catch (SecurityBreachException ex) {
            OTCLogManager.error(CLASS,
                "Failed - SecurityBreachException",
                ex);
            fail(ex.toString());
        }

    }

    /**
     * Inserts one margin call detail directly. Its key fields are shelf Z5, mnemonic BMWDAX,
     * extension 5 and type CSA_UK_BISA, so it does not share a key with the portfolio test.
     */
    public void testPutNewMCD()
    {
        MarginCallDetailDataObject mcdDataObj = null;
        OTCLogManager.debug( CLASS,"Entered - testPutNewMCD()" );
        OTCLogManager.debug( CLASS,
                             "mcdDataObj = new MarginCallDetailDataObject();" +
                             " populating fields");
        mcdDataObj = new MarginCallDetailDataObject();
        OTCTimestamp now = new OTCTimestamp();

        mcdDataObj.setValue( MarginCallDetailComponents.SHELF, "Z5" );
        mcdDataObj.setValue( MarginCallDetailComponents.MNEMONIC, "BMWDAX" );
        mcdDataObj.setValue( MarginCallDetailComponents.EXTENSION, "5" );
        mcdDataObj.setValue( MarginCallDetailComponents.TYPE,
                               SecurityAgreementEnumeration.CSA_UK_BISA );
        mcdDataObj.setValue( MarginCallDetailComponents.DISPUTE_NUMBER,
                               new Integer(1));
        mcdDataObj.setValue( MarginCallDetailComponents.ENTRY_DATE,
                               new Integer(20040813));
        mcdDataObj.setValue( MarginCallDetailComponents.CREATED_BY_USER,
                               "Apollo");
        mcdDataObj.setValue( MarginCallDetailComponents.LAST_MODIFIED_TIME_STAMP,
                               now.toString() );
        mcdDataObj.setValue( MarginCallDetailComponents.LAST_MODIFIED_TIME_ZONE,
                               "GMT" );
        mcdDataObj.setValue( MarginCallDetailComponents.LAST_MODIFIED_BY_USER,
                               "Athena");
        mcdDataObj.setValue( MarginCallDetailComponents.CALL_TYPE,
                               MarginCallDetailCallEnumeration.INITIAL);
        mcdDataObj.setValue( MarginCallDetailComponents.CALL_STATUS,
                               MarginCallDetailStatusEnumeration.RESOLVED);
        mcdDataObj.setValue( MarginCallDetailComponents.CALL_REASON,
                               MarginCallDetailReasonEnumeration.
                               MISSINGTRADES);
        mcdDataObj.setValue( MarginCallDetailComponents.SECURITY_POSITION,
                               new Integer( 28000 ));
        mcdDataObj.setValue( MarginCallDetailComponents.COLLATERAL_DELIVERY_DATE,
                               new Integer( 20040816 ));
        mcdDataObj.setValue( MarginCallDetailComponents.TRADE_COUNT,
                               new Integer( 765 ));
        mcdDataObj.setValue( MarginCallDetailComponents.M_T_M_COUNTERPARTY,
                               new Integer( 4598000 ));
        mcdDataObj.setValue( MarginCallDetailComponents.COMMENT,
                               "THIS IS VERY FUN");
       try
       {
            // Here the detail object itself is the value being put, and the last argument is true
            // instead of the false used in the portfolio test.
            dataManager.put(null , mcdDataObj, null , true );
            OTCLogManager.debug(CLASS,
                "Inserting new record into MarginCallDetail");
        } catch (PutFailedException ex) {
            OTCLogManager.error(CLASS,
                                "Failed - PutFailedException",
                                ex);
            fail(ex.toString());
        } catch (DBConnectionFailedException ex) {
            OTCLogManager.error(CLASS,
                 "Failed - connection to the OASYS database",
                 ex);
            fail(ex.toString());
        } catch (EarlyBirdConcurrencyException ex) {
            OTCLogManager.error(CLASS,
                 "Failed - EarlyBirdConcurrencyException",
                 ex);
            fail(ex.toString());
        } catch (InvalidSecurityOperationException ex) {
            OTCLogManager.error(CLASS,
                "Failed - InvalidSecurityOperationException",
                ex);
            fail(ex.toString());
        } catch (DataObjectSecurityBreachException ex) {
            OTCLogManager.error(CLASS,
                "Failed - DataObjectSecurityBreachException",
                ex);
            fail(ex.toString());
        } catch (SecurityBreachException ex) {
            OTCLogManager.error(CLASS,
                "Failed - SecurityBreachException",
                ex);
            fail(ex.toString());
        }

    }

}
