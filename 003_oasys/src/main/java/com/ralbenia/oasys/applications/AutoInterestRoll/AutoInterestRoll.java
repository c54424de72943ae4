package com.ralbenia.oasys.applications.AutoInterestRoll;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.helper.CollateralServicesHelper;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

/**
 * Batch entry point that logs in as the batch operator, rolls cash positions inside one request,
 * then logs out. The calling script sees a failure only through the process exit code.
 */
public class AutoInterestRoll implements BatchApplicationInterface {
    private static final Class CLASS = AutoInterestRoll.class;
    
    static {
        OTCLogManager.registerClass(CLASS);
    }
    
    /** The main for this class. It logs in, rolls the cash positions and
     * then exits.
     */
    public static void main (String [] args) {
       
        // Define variables inside the try block and then use finally to
        // do tear down. This approach is more elegant than having to clean up
        // in several different places.
        String sessionID = null;
        boolean found = false;
        boolean exitWithError = false; // false by default
        
        
        try {
            // This is the first thing to be executed.
            CommandLine.processArguments(args);
            
            // Log into the system
            sessionID =
                SessionManager.login("Operator (Batch jobs)");
            OTCLogManager.info(CLASS, "Operator (Batch jobs)"
                    + " logged in. SessionID = " + sessionID);

            OTCLogManager.info(CLASS, "test");
            // The roll runs between startRequest and endRequest on the same session ID. If the
            // roll throws, endRequest and logout are skipped, because they sit inside the try
            // block.
            SessionManager.startRequest(sessionID);
            OTCLogManager.info(CLASS, "AutoInterestRoll Launched");
            
            CollateralServicesHelper collServices = new CollateralServicesHelper();
            collServices.autoRollCashPosition();
            
            SessionManager.endRequest(sessionID);
            
            // Log out now.
            SessionManager.logout(sessionID);
        }
        catch (CollateralServicesException e) {
        	e.printStackTrace();
        	OTCLogManager.error(CLASS, e.getMessage(), e);
        	exitWithError = true;
        }
 
        catch (DBConnectionFailedException e) {
            e.printStackTrace();
            OTCLogManager.error(CLASS, e.getMessage(), e);
            exitWithError = true;
        }
        catch (Throwable e) {
            // This catch-all also covers failures in argument processing and login. Unlike the two
            // handlers above, it logs without printing a stack trace to the console.
            OTCLogManager.error(CLASS, e.getMessage(), e);
            exitWithError = true;
        }
        finally {
            // If we return gracefully, no error code is sent back to the invoking script
            // So exit with a code > 0 to signal an error
            if (exitWithError) {
                // Exiting here stops the JVM before the completion message below, so that message
                // is logged only after a successful run.
                System.exit(1);
            }
        }
        
        // Must stay as last.
        OTCLogManager.info(CLASS, "AutoInterestRoll completed.");
    } // main
}
