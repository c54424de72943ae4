/*
 * Builds a HistoryManager over a DataManager, fetches the history segments for one fixed history
 * number as a table model and prints it. setUp creates both managers before logging in and
 * starting a request. tearDown ends the request and logs out.
 */
package com.ralbenia.oasys.dbclient.testcases;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbclient.HistoryManager;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;

import junit.framework.TestCase;

public class HistoryManagerTest extends TestCase {
	
	private HistoryManager historyManager = null ;
	private DataManager dataManager = null ;
	String sessionID = null ;

	protected void setUp() throws Exception 
	{
		super.setUp();
		try 
		{
			dataManager = new DataManager() ;
			historyManager = new HistoryManager(dataManager) ;
			
		} catch (DBConnectionFailedException e) 
		{
			throw e ;
		}
		
		sessionID = SessionManager.login("testuser3") ;
		SessionManager.startRequest(sessionID) ;
	}

	protected void tearDown() throws Exception {
		super.tearDown();
		SessionManager.endRequest(sessionID) ;
		SessionManager.logout(sessionID) ;
		
	}

	public HistoryManagerTest(String arg0) {
		super(arg0);
	}
	
	public void testretrieveHistorySegmentAsTableModel()
	{
		Integer history = new Integer(182182922) ;
		
		try 
		{
			TableModelDataObject t = historyManager.retrieveHistorySegmentsAsTableModel(history) ;
			historyManager.printTableModelDataObject(t) ;
			
		} catch (Exception e) 
		{
			// Any exception is printed and then fails the test with its text, so a retrieval error
			// shows up as a test failure.
			System.out.println(new StringBuffer("Exception ").append(e.getMessage()).toString()) ;
			fail(e.toString()) ;
		}
		
		
	}	
	
}
