/*
 * Base for batch jobs that run as threads under a session opened for a fixed operator user. Start
 * logs that user in and opens a request, and End closes the request and logs out, so callers pair
 * them around the job's work.
 */
package com.ralbenia.oasys.applications;

import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;

public class AbstractBatchApplication extends Thread implements BatchApplicationInterface
{
    String applicationName = null;
    String userName = null;
    
	protected AbstractBatchApplication()
	{
		applicationName = "Batch Application";
		userName = "Operator (Batch jobs)";
	}
    
    protected AbstractBatchApplication(String appName)
    {
        applicationName = appName;
        userName = "Operator (Batch jobs)";
    }
    
	 /**
	  * Start a new user session
	  *
	  * @return sessiondId generated for this user
	  */   
	public String Start()
	{
		String sessionID=null;
		try 
		{
		// If startRequest fails after login succeeded, sessionID is already set, so abortStart can
		// log that session back out.
		sessionID = SessionManager.login(userName);
		SessionManager.startRequest(sessionID);
		}
		catch (UserProfileServicesException ex)
		{
			ex.printStackTrace();
			abortStart(sessionID, ex);
		}
		catch (SessionManagerException sEx)
		{
			sEx.printStackTrace();
			abortStart(sessionID, sEx);
		}
		catch (SecurityBreachException scEx)
		{
			scEx.printStackTrace();
			abortStart(sessionID, scEx);
		}
		return sessionID;
	}

	/**
	 * Any logout error is only printed so that the original cause is the one reported. The method
	 * always throws, so Start never returns normally after a failure.
	 */
	private void abortStart(String sessionID, Exception cause)
	{
		if (sessionID != null)
		{
			try
			{
				SessionManager.logout(sessionID);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		throw new IllegalStateException("Unable to start batch session", cause);
	}

  /**
   * Shutdown the user session
   *
   * @param sessionID
   */
	public void End(String sessionID)
	{
		try 
		{
			// If endRequest throws, logout is skipped and the error is only printed.
			SessionManager.endRequest(sessionID);
			SessionManager.logout(sessionID);
		}
		catch(SessionManagerException e)
		{
			e.printStackTrace();
		}	
	}	
	public String getBatchApplicationName()
	{
		return applicationName;
	}
	public String getBatchApplicationUser()
	{
		return userName;
	}
}
