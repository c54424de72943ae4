/*
 * A batch utility that logs in as the batch operator and reads a fixed text file line by line. It
 * splits the file into XML messages at each line that begins with "<?xml". Each message it has
 * gathered goes to printObjects, which parses it through CustomerAccountTCL.getMap and prints
 * every resulting data object to standard output. main starts the session before any reading, and
 * openFile either returns a reader or ends the process. Any Throwable is logged and the process
 * exits with status 1.
 */
package com.ralbenia.oasys.applications.TCLTest;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountTCL;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.CommandLineArgument;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.util.HashMap;
import java.util.Iterator;

//=============================================================================
//Class TCLTest
//Reads TCL XML messages from a file and prints the parsed data objects
//=============================================================================
public class TCLTest implements BatchApplicationInterface{
	
	private static DataManager dataManager = null;

	// get class for logging and/or tracing
	private static final Class CLASS = com.ralbenia.oasys.applications
			.TCLTest.TCLTest.class;

	//=============================================================================
	//Main Method For Class TCLTest
	//=============================================================================
	public static void main(String[] args) {


		String sessionID = null;
		boolean found = false;
		// Set only by the catch block, so the finally block can end the process with status 1
		// after the error is logged.
		boolean exitWithError = false;

		try {

            // process our command line arguments
            CommandLine.processArguments(args);
				
            // login using batch login and start request
            sessionID = SessionManager.login("Operator (Batch jobs)");
            SessionManager.setApplicationName("TCLTest");
            OTCLogManager.info(CLASS, "Operator (Batch jobs) logged in. SessionID = "+sessionID);
            // The session is opened and the request started before the file is read, so parsing
            // runs inside a logged-in batch request.
            SessionManager.startRequest(sessionID);

			OTCLogManager.info(CLASS, "TCLTest Launched");

			CommandLineArgument arg = null;

      		dataManager= new DataManager();
      		
      		 // Holds the lines of the current message. The buffer is flushed and cleared each time
      		 // a new XML declaration line is seen.
      		 String xmlIn = "";
			 
			 LineNumberReader lineReader = openFile();
			 
			 if (lineReader == null) System.exit(1);
			 
			 String currentLine = null;
			 
			do {
				currentLine = lineReader.readLine();
					 
				if(currentLine!= null){
					// The declaration line itself is never added to the buffer, so each message
					// passed on starts after its "<?xml" line.
					if(currentLine.startsWith("<?xml")){
                               //print
                               printObjects(xmlIn);
                               xmlIn = "";
					   } else {
                               // Lines are joined with no separator, so a message reaches the
                               // parser as one string without line breaks.
                               xmlIn += currentLine;
					   }
				}
										
			} while (currentLine != null);
			
			lineReader.close();
			
			// The last message has no following declaration to trigger a flush, so it is printed
			// here after the loop ends.
			printObjects(xmlIn);
			
		}
		catch (Throwable e) {

			OTCLogManager.error( CLASS, e.getMessage(), e );
			exitWithError = true;
		}
		finally {
			
			// On error, System.exit ends the process here, so the completion message below is
			// logged only on success.
			if ( exitWithError ) { System.exit(1); }
		}
		OTCLogManager.info(CLASS, "TCLTest completed.");
	}

	
	/**
	 * Any text under 10 characters is treated as no message. getMap turns the XML into a map of
	 * String keys to data objects, and each entry is printed, with a marker line printed for a
	 * null value.
	 */
	static void printObjects(String xmlIn){
       if(xmlIn.length() < 10) return;
       CustomerAccountTCL tcl = new CustomerAccountTCL();
       HashMap mm = tcl.getMap(xmlIn);
       Iterator it = mm.keySet().iterator();
       while(it.hasNext()){
               String fileName = (String)it.next();
               AbstractDataObject ao = (AbstractDataObject)mm.get(fileName);
               if(ao != null){
                       System.out.println("\n DATA OBJECT \n");
                       ao.printValuesNewFormat(ao);

               } else {
                       System.out.println("\n=== DATA OBJECT IS NULL ===\n");
               }
       }
	}
	
	static LineNumberReader openFile() {
          
          LineNumberReader lineReader = null;


          // The input path is fixed in the code; the utility takes no file argument.
          String fileName = "C://TCL_XML/XML_S.txt";

          try {
             File inputFile = new File (fileName);
              FileReader accountReader = new FileReader(inputFile);
              lineReader = new LineNumberReader(accountReader);
          }
          catch(FileNotFoundException e) {
              OTCLogManager.error(CLASS, "Can not open file FileWriter for " + fileName);
              e.printStackTrace();
              // A missing file ends the process here, so a normal return always carries a reader.
              System.exit(1);
          }

          return lineReader;
	}
}
