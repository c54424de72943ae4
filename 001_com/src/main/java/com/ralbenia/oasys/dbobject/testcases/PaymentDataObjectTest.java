package com.ralbenia.oasys.dbobject.testcases;

import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.primitive.AffirmationStatusEnumeration;

import junit.framework.TestCase;

/**
 * Test class for <code>PaymentDataObject</code>.
 *
 */
public class PaymentDataObjectTest extends TestCase
{

    /**
     *  This is the Session ID for the user ID
     */
    String sessionID = null;
    
    /**
     * Constructor
     * @param arg0
     */
    public PaymentDataObjectTest(String arg0)
    {
        super(arg0);
    }

    /* (non-Javadoc)
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception
    {
        // The base setUp runs before any session is opened.
        super.setUp();
        //Log in before each test case and start the request so the User object is avaliable.
        //Therefore we don't need to pass in user (I put any ID).
        sessionID = SessionManager.login("testuser2");
        SessionManager.startRequest(sessionID);
    }

    /* (non-Javadoc)
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception
    {
        super.tearDown();
        SessionManager.logout(sessionID);
        SessionManager.endRequest(sessionID);
    }
    
    /**
     * Tests the method <code>isBeingAffirmed(AffirmationStatusEnumeration.AGREE)</code> 
     * in <code>PaymentDataObject</code>.
     */
    public void testIsBeingAffirmed()
    {
        // Both objects start empty, and each is given only an affirmation status.
        PaymentDataObject oldObj = new PaymentDataObject();
        PaymentDataObject newObj = new PaymentDataObject();
        
        oldObj.setValue(PaymentComponents.AFFIRMATION_STATUS, 
                AffirmationStatusEnumeration.AGREE);
        
        // newObj holds UNDEFINED, while AGREE is the status passed to the check below.
        newObj.setValue(PaymentComponents.AFFIRMATION_STATUS, 
                AffirmationStatusEnumeration.UNDEFINED);
        
        // Only newObj is queried. The result is printed rather than compared, so this test fails
        // only if the call throws.
        if (newObj.isBeingAffirmed(AffirmationStatusEnumeration.AGREE))
            System.out.println("isBeingAffirmed = TRUE");
        else
            System.out.println("isBeingAffirmed = FALSE");
        
    }

}
