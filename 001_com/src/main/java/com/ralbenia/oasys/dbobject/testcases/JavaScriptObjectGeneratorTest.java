package com.ralbenia.oasys.dbobject.testcases;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.wfdb.IssueMessageDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.primitive.JavaScriptObjectFactory;

import junit.framework.TestCase;

/**
 * Test class for JavaScriptObjectGenerator object(s).
 *
 */
public class JavaScriptObjectGeneratorTest extends TestCase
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
    public JavaScriptObjectGeneratorTest(String arg0)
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
            // The message is printed and the same exception is rethrown, so JUnit still reports
            // setUp as failed.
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
     * This will test the conversion from a java object to javascript code. 
     */
    public void testConvertJavaObjectToJavaScript()
    {
        IssueMessageDataObject dataObj = new IssueMessageDataObject();
        JavaScriptObjectFactory jsFactory= new JavaScriptObjectFactory();
        // The object is freshly built, so the script reflects its default values only.
        String s = jsFactory.generateJavaScriptDataObject(dataObj, true);
        System.out.println(s);
    } 
}
