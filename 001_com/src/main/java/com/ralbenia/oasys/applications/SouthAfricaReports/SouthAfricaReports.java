/*
 * Runs the reports listed in the "SouthAfricaReports" code table as a batch job and moves each
 * generated XLS file to a dated name under the DocumentPath directory. main reads the required
 * working-directory argument and checks that it exists, logs in, and builds one ReportQuery per
 * code entry from its Code and LongName values. It then passes the queries to RunReports along
 * with the Code names. The two collections are paired by index, so query i is renamed with name i.
 * reportServices is a static field that main must set before RunReports runs. Any uncaught error
 * ends the session and exits with status 1.
 */
package com.ralbenia.oasys.applications.SouthAfricaReports;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.ListServices;
import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.services.ReportServices;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.exception.CommandLineException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.CommandLineArgument;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.File;

/**
 * Reads the list of SouthAfricaReports from the code table, runs each
 * report and renames the generated XLS file.
 */
public class SouthAfricaReports implements BatchApplicationInterface 
{
	private static ReportServices reportServices = null;
	/**
	 * Registered as a command-line argument in the static block. main requires its value to name
	 * an existing directory, then checks and logs it.
	 */
	public static final String WORKING_DIR 	= "-working_directory";
	private static String working_directory = null;
    private final static Class CLASS = SouthAfricaReports.class;
	/**
	 * Read once when the class loads. Both the generated XLS file and its renamed copy are located
	 * under this path.
	 */
	static String DATA_PATH = PreferencesReader.getPropertyValue("DocumentPath");

	static {
		OTCLogManager.registerClass(CLASS);
		// Registered at class load so that CommandLine.processArguments in main recognizes the
		// option.
		CommandLine.addArgument(WORKING_DIR, "Working Directory",true, true);
	}
 
     /**
      * An empty list throws before any report runs. The listed service, security, retrieve and
      * connection exceptions are printed, and the loop moves on to the next report. Any other
      * exception, including the missing-file and rename errors thrown inside the loop, is wrapped
      * and ends the whole run.
      */
     public static void RunReports(OTCCollection report_list, OTCCollection report_names) throws Exception
    {
     	if (report_list.size() == 0)
        {
            throw new Exception("No SouthAfricaReports could be found. Exiting with error...");
        } else {
        	for (int i = 0; i < report_list.size(); i++){
        		try {
        			OTCCollection currentReport = new OTCCollection();
        			TableModelDataObject currentTableModel = new TableModelDataObject(); 
        			reportServices.retrieveReport((ReportQuery) report_list.elementAt(i), currentReport);
        			// Only the first report returned for the query is prepared and run.
        			ReportDataObject rdo = (ReportDataObject) currentReport.elementAt(0);
					reportServices.prepareTableModel(rdo, currentTableModel);
        			reportServices.runReport(rdo, currentTableModel, null);
        			// The returned name is resolved relative to DATA_PATH, not to the working
        			// directory.
        			String fileName = currentTableModel.saveTableModelAsXLS();
					OTCDate today = new OTCDate();
					File XLSfilename = new File(DATA_PATH + '/' + fileName);
					// For a report code "Daily" run on a day whose getyyyymmdd is D, the new name
					// is "D.SouthAfrica.Daily.xls".
					String SFfilename = new String(today.getyyyymmdd()+"."+"SouthAfrica."+(String)report_names.get(i)+".xls");
					if (XLSfilename.exists()){
						File newFile = new File(DATA_PATH + '/' + SFfilename);
						System.out.println("Attempting to move and rename report file as: " + newFile.getAbsolutePath());
						// renameTo reports failure by returning false, which is turned into an
						// exception that stops all remaining reports.
						if (!XLSfilename.renameTo(newFile)){
							throw new Exception("There was an error renaming the file: " + fileName);
						} else {
							System.out.println("Report was successfully renamed.");
						}							
					} else {
						throw new Exception("There was an error generating this report: " + "   File name: " + fileName);
					}
        		} catch (ReportServicesException rsx){
        			rsx.printStackTrace();
        		} catch (InvalidSecurityOperationException isox){
        			isox.printStackTrace();
        		} catch (DataObjectSecurityBreachException dsox){
        			dsox.printStackTrace();
        		} catch (SecurityBreachException ssx){
					ssx.printStackTrace();       			
        		} catch (RetrieveFailedException fx) {
					fx.printStackTrace();       			
        		} catch (DBConnectionFailedException dbx) {
					dbx.printStackTrace();       			
        		} catch (Exception e) {
        			throw new Exception(e);
        		}
        	}        
        }
    }
    
    public static void main(String args[]) 
    {
		String sessionID = null;
		
		//initialize variables
		boolean exitWithError = false;
		try {
			// On a parse error, usage is printed and main returns before login, without exiting
			// with status 1.
			CommandLine.processArguments(args);
		} catch(CommandLineException cmx) {
			OTCLogManager.error(CLASS, cmx.getMessage(), cmx);
			CommandLine.printUsage();
			return;
        } 	
		
		try{
			sessionID = SessionManager.login("Operator (Batch jobs)", "SouthAfricaReports");
			OTCLogManager.info(CLASS, "Operator (Batch jobs) logged in. SessionID = " + sessionID);
			SessionManager.startRequest(sessionID);
			OTCLogManager.info(CLASS, "SouthAfricaReports Launched");
			CommandLineArgument arg = null;	
			// getArgument returns null when the option was not supplied, and the job then fails
			// through the catch below.
			if ((arg = CommandLine.getArgument(WORKING_DIR)) == null) throw new Exception("Error retrieving arguments.");
			working_directory = new String(arg.getArgumentValue());
			File check_working_dir = new File (working_directory);
			if (!check_working_dir.exists()){
				throw new Exception("The directory specified does not exist.");
			}
			OTCLogManager.info(CLASS,"Working directory set to: "+working_directory);
			reportServices = new ReportServices();
	        OTCCollection report_list = new OTCCollection();
  	        ListServices listServices = ListServices.LIST_SERVICES;
  	        OTCList codeList = null;
  	        OTCCollection report_names = null;
  	        OTCCollection report_types = null;
  	        String reportType = null;
  	        String report = null;
			try {
				//Get the reports to be run
	        	codeList = listServices.Retrieve("SouthAfricaReports");
        		// With no code entries, report_list stays empty, and RunReports then throws its
        		// "no reports" error.
        		if (codeList.getElements().size() > 0){
	            	report_names = codeList.getValues("Code");
    		        report_types = codeList.getValues("LongName");
        			// Code and LongName are paired by position, so unequal counts mean the rows
        			// cannot be matched.
        			if (report_names.size() != report_types.size()){
            			throw new Exception("SouthAfricaReports codes from Code table are not in the proper format.");
		            } else {
        	    		for (int i = 0; i < report_names.size(); i++){
            	        	reportType = (String)report_types.get(i);
                	    	report = (String)report_names.get(i);
  							ReportQuery query = new ReportQuery();
  							// LongName becomes the report type and Code becomes the report name.
  							query.setComponentValue(ReportComponents.REPORT_TYPE, reportType);
    						query.setComponentValue(ReportComponents.REPORT, report);
    						report_list.addElement(query);
  						}
  					}
	            } 
	        }catch (ListServicesException lx){
	            //No reports found; RunReports reports the empty list.
	        }catch (SecurityBreachException sx){
	            //Handled later when looking for no reports found.
	        }catch (Exception e) {
	        	throw new Exception(e);
	        }
	        // Rename failures and unexpected errors propagate from here to the catch, which skips
	        // the normal endRequest and logout.
	        RunReports(report_list, report_names);
	        SessionManager.endRequest(sessionID);
			SessionManager.logout(sessionID);
			// Clearing the id signals the catch block that the session is already closed, so it is
			// not closed a second time.
			sessionID = null;
		} catch (Throwable t) {
				OTCLogManager.error(CLASS, t.getMessage(), t);
				exitWithError = true;
				// Non-null only when login succeeded and the normal logout was not reached.
				if (sessionID != null) {
					try {
						SessionManager.endRequest(sessionID);
						SessionManager.logout(sessionID);
					} catch (Throwable lt) {
						OTCLogManager.error(CLASS, lt.getMessage(), lt);
					}
				}
        } finally {
			// The exit happens inside finally, so after a failure the completion message below is
			// never logged.
			if (exitWithError == true)
			{
				OTCLogManager.error(CLASS,"SouthAfricaReports completed with ERRORS.");			
				System.exit(1);
			}    
        }
        OTCLogManager.info(CLASS,"SouthAfricaReports completed.");        		
    }	
}
