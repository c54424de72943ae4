package com.ralbenia.oasys.dbobject.testcases;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.primitive.XMLFactory;

import junit.framework.TestCase;

/**
 * <p>This class is used for testing the XMLFactory class sa 
 * defined in the package <code>com.ralbenia.oasys.util.primitive</code></p>
 *
 */
public class XMLObjectGeneratorTest extends TestCase
{
    
    /**
     * This {@link DataManager} object will be used for interacting with the database.
     */
    private DataManager manager = null;

    /**
     * This is the identification string which specifies the session of this request
     */
    private String sessionID = null;
    
    /**
     * Constructor
     * @param arg0
     */
    public XMLObjectGeneratorTest(String arg0)
    {
        super(arg0);
    }

    /* (non-Javadoc)
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception
    {
        try
        {
            // Opening the DataManager here makes a failed database connection fail setUp, so no
            // test in this class runs without one.
            manager = new DataManager();
        }
        catch (DBConnectionFailedException e)
        {
            System.out.println("There were problems connecting to the database!");
            // The same exception is rethrown after the message, so JUnit still reports setUp as
            // failed.
            throw e;
        }
        
        // The login must come first, because the request is started for the session ID it returns.
        sessionID = SessionManager.login("testuser1");
        SessionManager.startRequest(sessionID);
    }

    /* (non-Javadoc)
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception
    {
        super.tearDown();
        // The request is ended before logout, which reverses the order used in setUp.
        SessionManager.endRequest(sessionID);
        SessionManager.logout(sessionID);
    }
    
    /**
     * This will test the conversion from a java object to xml code. 
     */
    public void testConvertJavaObjectToXML()
    {
        DTCCPaymentDataObject dataObj = new DTCCPaymentDataObject();
        XMLFactory xmlFactory = XMLFactory.XMLFACTORY;
        // An empty data object is converted, so the output shows only default values.
        String s = xmlFactory.generateXML(dataObj);
        System.out.println(s);
    } 
    
}
