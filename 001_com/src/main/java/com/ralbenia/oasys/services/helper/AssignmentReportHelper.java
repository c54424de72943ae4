/*
 * Generates one PDF report of open deals per salesperson on each master agreement, and later
 * emails each report to that salesperson. generateRpt reads the master agreements, then the
 * salespeople on each agreement, then their deals, writes a PDF under rptLocationPath and renames
 * it so the file name carries the salesperson's name and the agreement key. deliverRpt lists the
 * report files in that directory and parses the name back out of each file name. It then looks up
 * the person's user ID and email address through HTTP requests to the LAD service and mails the
 * file. Each lookup opens a LAD session with the configured credentials and closes it afterwards;
 * if that close is not confirmed, it expires every session for the configured application name.
 * The LAD settings are static, loaded once when the class is initialized and shared by every
 * instance.
 */
package com.ralbenia.oasys.services.helper;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDataObject;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserQuery;
import com.ralbenia.oasys.services.EMailMessage;
import com.ralbenia.oasys.services.EMailPart;
import com.ralbenia.oasys.services.MessagingServices;
import com.ralbenia.oasys.services.TableModelComponents;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.services.TableModelRowComponents;
import com.ralbenia.oasys.services.TableModelRowDataObject;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.FileParseException;
import com.ralbenia.oasys.util.exception.MessagingServicesException;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.pdf.PDFAssignmentRpt;
import com.ralbenia.oasys.util.primitive.EMailContentEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.PaperSizeEnumeration;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class AssignmentReportHelper extends AbstractServicesHelper {

	/**
	 * Report directory, read per instance from the preferences. It is passed to PDFAssignmentRpt,
	 * listed by deliverRpt, and prefixed directly to bare file names in emailReport. That last use
	 * means it needs a trailing path separator for the attachment path to point at the right file.
	 */
	private String rptLocationPath =  PreferencesReader.getPropertyValue( "asgn-rpt-Location-Path" );

	/**
	 * Preference keys for the LAD settings. The static block reads each key once and stores the
	 * trimmed value in the matching LAD_ field below.
	 */
	private static final String KEY_LAD_URL_PROTOCOL = "lad-url-protocol"; 
	private static final String KEY_LAD_URL_LOCATION_ALIAS = "lad-url-location-alias"; 
	private static final String KEY_LAD_URL_LOCATION_PORT = "lad-url-location-port"; 
	private static final String KEY_LAD_COMMAND_APP_NAME = "lad-command-app-name"; 
	private static final String KEY_LAD_COMMAND_RTYPE = "lad-command-rtype"; 
	private static final String KEY_LAD_COMMAND_REQUEST_CONN = "lad-command-request-conn"; 
	private static final String KEY_LAD_COMMAND_EXPIRE_CONN = "lad-command-expire-conn";
	private static final String KEY_LAD_COMMAND_SEARCH_BY_NAME = "lad-command-search-by-name"; 
	private static final String KEY_LAD_COMMAND_SEARCH_FOR_USER = "lad-command-search-for-user";
	private static final String KEY_LAD_USER_ID = "lad-user-id";
	private static final String KEY_LAD_USER_PWD = "lad-user-pwd";
	
	/**
	 * Fixed URL punctuation and query parameter names. Every construct...Request method joins
	 * these with the configured values to build the LAD request URLs.
	 */
	private static final String LAD_CMD_COLON = ":";
	private static final String LAD_CMD_SLASH = "/";
	private static final String LAD_CMD_QMARK = "?";
	private static final String LAD_CMD_EQUAL = "=";
	private static final String LAD_CMD_AMPERSAND = "&";
	private static final String LAD_CMD_APP = "app";
	private static final String LAD_CMD_RTYPE = "rtype";
	private static final String LAD_CMD_UID = "uid";
	private static final String LAD_CMD_PWD = "pwd";
	/**
	 * Shared LAD settings. They are null until the static block runs, and are read-only afterwards
	 * apart from that block.
	 */
	private static String LAD_URL_PROTOCOL = null;	
	private static String LAD_URL_LOCATION_ALIAS = null;
	private static String LAD_URL_LOCATION_PORT = null;
	private static String LAD_COMMAND_APP_NAME = null;	
	private static String LAD_COMMAND_RTYPE = null;	
	private static String LAD_COMMAND_REQUEST_CONN = null;	
	private static String LAD_COMMAND_EXPIRE_CONN = null;	
	private static String LAD_COMMAND_SEARCH_BY_NAME = null;
	private static String LAD_COMMAND_SEARCH_FOR_USER = null;	
	private static String LAD_USER_ID = null;
	private static String LAD_USER_PWD = null;

	static {
		// Each value is trimmed as it is read. If any lookup returns null, trim throws a
		// NullPointerException during class initialization, and the class then cannot be used at
		// all.
		LAD_URL_PROTOCOL = PreferencesReader.getPropertyValue( KEY_LAD_URL_PROTOCOL ).trim();
		LAD_URL_LOCATION_ALIAS = PreferencesReader.getPropertyValue( KEY_LAD_URL_LOCATION_ALIAS ).trim();
		LAD_URL_LOCATION_PORT = PreferencesReader.getPropertyValue( KEY_LAD_URL_LOCATION_PORT ).trim();
		LAD_COMMAND_APP_NAME = PreferencesReader.getPropertyValue( KEY_LAD_COMMAND_APP_NAME ).trim();
		LAD_COMMAND_RTYPE = PreferencesReader.getPropertyValue( KEY_LAD_COMMAND_RTYPE ).trim();
		LAD_COMMAND_REQUEST_CONN = PreferencesReader.getPropertyValue( KEY_LAD_COMMAND_REQUEST_CONN ).trim();
		LAD_COMMAND_EXPIRE_CONN = PreferencesReader.getPropertyValue( KEY_LAD_COMMAND_EXPIRE_CONN ).trim();
		LAD_COMMAND_SEARCH_BY_NAME = PreferencesReader.getPropertyValue( KEY_LAD_COMMAND_SEARCH_BY_NAME ).trim();
		LAD_COMMAND_SEARCH_FOR_USER = PreferencesReader.getPropertyValue( KEY_LAD_COMMAND_SEARCH_FOR_USER ).trim();	
		// The ID and password are URL-encoded here, once, so the request builders can append them
		// to query strings unchanged. The single-argument URLEncoder.encode uses the platform
		// default charset. maskLADPassword looks for this encoded form of the password, not the
		// raw one.
		LAD_USER_ID = URLEncoder.encode(PreferencesReader.getPropertyValue( KEY_LAD_USER_ID ).trim());
		LAD_USER_PWD = URLEncoder.encode(PreferencesReader.getPropertyValue( KEY_LAD_USER_PWD ).trim());
	}
		    
    /**
     * Sets the CLASS attribute to AssignmentReportHelper.
     *
     */
    protected void setClass() {
        // CLASS is the source class passed as the first argument to every OTCLogManager call in
        // this class.
        CLASS = AssignmentReportHelper.class;
    }
    
    /**
     * Default Constructor.
     *
     */
    public AssignmentReportHelper() {
    	// Only this constructor logs the LAD settings. The DataManager constructor skips this
    	// step.
    	checkLADConfigurable();
    }

    /*
     * 
     * Data Manager Constructor.
     */
    public AssignmentReportHelper( DataManager servDataManager ) throws DBConnectionFailedException
    {
        // The base constructor receives the DataManager and may throw DBConnectionFailedException,
        // which propagates to the caller.
        super( servDataManager );
        
        OTCLogManager.info( CLASS, "Entering AssignmentReportHelper(DataManager servDataManager); just finish super(servDataManager)" );
        
        OTCLogManager.info( CLASS, "Complete AssignmentReportHelper(DataManager servDataManager))" );
    }
    
    /**
     * Logs each static LAD setting once, so a misconfigured preference can be spotted in the log.
     * The user ID appears in its URL-encoded form, and the password is always written as
     * asterisks.
     */
    protected void checkLADConfigurable() 
    {
    	OTCLogManager.info(CLASS, "Entering checkLADConfigurable");
    	
    	OTCLogManager.info(CLASS, "All LAD configurable data values from OasysPreferences.xml are as follows++++++++++++++++++++");    	
    	OTCLogManager.info(CLASS, "LAD_URL_PROTOCOL=" + LAD_URL_PROTOCOL);
    	OTCLogManager.info(CLASS, "LAD_URL_LOCATION_ALIAS=" + LAD_URL_LOCATION_ALIAS);
    	OTCLogManager.info(CLASS, "LAD_URL_LOCATION_PORT=" + LAD_URL_LOCATION_PORT);
    	OTCLogManager.info(CLASS, "LAD_COMMAND_APP_NAME=" + LAD_COMMAND_APP_NAME);
    	OTCLogManager.info(CLASS, "LAD_COMMAND_RTYPE=" + LAD_COMMAND_RTYPE);
    	OTCLogManager.info(CLASS, "LAD_COMMAND_REQUEST_CONN=" + LAD_COMMAND_REQUEST_CONN);
    	OTCLogManager.info(CLASS, "LAD_COMMAND_EXPIRE_CONN=" + LAD_COMMAND_EXPIRE_CONN);
    	OTCLogManager.info(CLASS, "LAD_COMMAND_SEARCH_BY_NAME=" + LAD_COMMAND_SEARCH_BY_NAME);
    	OTCLogManager.info(CLASS, "LAD_COMMAND_SEARCH_FOR_USER=" + LAD_COMMAND_SEARCH_FOR_USER);
    	OTCLogManager.info(CLASS, "LAD_USER_ID=" + LAD_USER_ID);
    	OTCLogManager.info(CLASS, "LAD_USER_PWD=********");
    	    	    	
    	OTCLogManager.info(CLASS, "Complete checkLADConfigurable");
    }	

    /**
     * Returns the given LAD request with the password value masked, for logging.
     */
    private String maskLADPassword(String ladRequest)
    {
    	// Builds the same pwd=<encoded password> fragment that the request builders append. For
    	// example, ...&uid=u1&pwd=abc becomes ...&uid=u1&pwd=********.
    	String pwdParam = LAD_CMD_PWD + LAD_CMD_EQUAL + LAD_USER_PWD;
    	int pwdIndex = ladRequest.indexOf(pwdParam);
    	// Requests with no password fragment, such as the SBN and SFU lookups, come back
    	// unchanged.
    	if (pwdIndex < 0) {
    		return ladRequest;
    	}
    	// Only the first occurrence is masked. Everything before and after it is copied as it is.
    	return ladRequest.substring(0, pwdIndex) + LAD_CMD_PWD + LAD_CMD_EQUAL + "********" 
    			+ ladRequest.substring(pwdIndex + pwdParam.length());
    }

	/**
	 * Runs the report-data query for one master agreement and sales person. Returns null when an
	 * argument is null, and also when retrieval throws; the failure is logged, so no report is
	 * built from unfilled data.
	 */
	protected TableModelDataObject getRptData( String self, String mnemonic, String extension, String salesPersonName )
	{
		OTCLogManager.info(CLASS, "Entering getRptData(String self, String mnemonic, String extension, String salesPersonName)");		
		
		TableModelDataObject tableModelDataObj = null;
		
		if ((self != null) && (mnemonic != null) && (extension != null) && (salesPersonName != null)) {
			
			tableModelDataObj = new TableModelDataObject();
			
			TransactionBrowserQuery tbQuery = new TransactionBrowserQuery();
			TransactionBrowserDataObject tbDataObj = new TransactionBrowserDataObject();
			
			// TransactionBrowserQuery builds the SQL text from the four keys. It is logged so a
			// report with no rows can be traced back to its query.
			String rptDataQuery = tbQuery.getAssignRptDataFromMasterAgreementAndSalesPersonQuery( self, mnemonic, extension, salesPersonName );		 
			OTCLogManager.info(CLASS, "rptDataQuery = " + rptDataQuery);		 
			
			tbQuery.setQuery( rptDataQuery );
			 
			try 	{
			    	// retrieveDataObjectHelper, inherited from the base helper, receives the data
			    	// object, the query and the empty result table. Callers read the rows back
			    	// from the table under TableModelComponents.ROWS.
			    	retrieveDataObjectHelper(tbDataObj, tbQuery, tableModelDataObj);
			} 
			catch (RetrieveFailedException rfEx)
			{
		    		OTCLogManager.error(CLASS, "Failed - RetrieveFailedException", rfEx); 
		    		rfEx.printStackTrace();
		    		// Dropping the table on failure makes generateRpt skip this salesperson's
		    		// report instead of printing one from an incomplete table.
		    		tableModelDataObj = null;
			}        
			catch (DBConnectionFailedException dbConnEx)
			{
		    		OTCLogManager.error(CLASS, "Failed - DBConnectionFailedException", dbConnEx); 
		    		dbConnEx.printStackTrace();
		    		tableModelDataObj = null;
			}        		
			catch (SecurityBreachException sbEx)
			{
		    		OTCLogManager.error(CLASS, "Failed - SecurityBreachException", sbEx); 
		    		sbEx.printStackTrace();
		    		tableModelDataObj = null;
			}        		
		}
		else {
			OTCLogManager.info(CLASS, "Null value(s) are amongst the input parameters (self, mnemonic, extension, salesPersonName)");		
		}
		
		OTCLogManager.info(CLASS, "Complete getRptData(String self, String mnemonic, String extension, String salesPersonName)");	
		
		return tableModelDataObj;
	}

	/**
	 * Runs the salesperson-list query for one master agreement. It returns null only when a key is
	 * null. When retrieval throws, the error is logged and the new table object is still returned,
	 * so the caller iterates over whatever rows it holds. generateRpt reads column 0 of each row
	 * as the salesperson name.
	 */
	protected TableModelDataObject getSalesPersonList( String self, String mnemonic, String extension )
	{
		OTCLogManager.info(CLASS, "Entering getSalesPersonList()");	
		
		TableModelDataObject tableModelDataObj = null;
		
		if ((self != null) && (mnemonic != null) && (extension != null)) {						
			tableModelDataObj = new TableModelDataObject();
			
			TransactionBrowserQuery tbQuery = new TransactionBrowserQuery();
			TransactionBrowserDataObject tbDataObj = new TransactionBrowserDataObject();
			
			// The query depends only on the three agreement keys. The sales person filter is
			// applied later, in getRptData.
			String salesPersonQuery = tbQuery.getAssignRptSalesPersonListFromMasterAgreementQuery( self, mnemonic, extension);		 
			OTCLogManager.info(CLASS, "salesPersonQuery = " + salesPersonQuery);		 
			
			tbQuery.setQuery( salesPersonQuery );
			 
			try 	{
			    	// No nulling in these handlers, unlike getRptData; a caught failure is only
			    	// logged and printed.
			    	retrieveDataObjectHelper(tbDataObj, tbQuery, tableModelDataObj);
			} 
			catch (RetrieveFailedException rfEx)
			{
		    		OTCLogManager.error(CLASS, "Failed - RetrieveFailedException", rfEx); 
		    		rfEx.printStackTrace();
			}        
			catch (DBConnectionFailedException dbConnEx)
			{
		    		OTCLogManager.error(CLASS, "Failed - DBConnectionFailedException", dbConnEx); 
		    		dbConnEx.printStackTrace();
			}        		
			catch (SecurityBreachException sbEx)
			{
		    		OTCLogManager.error(CLASS, "Failed - SecurityBreachException", sbEx); 
		    		sbEx.printStackTrace();
			}        		
		}
		else {
			OTCLogManager.info(CLASS, "Null value(s) are amongst the input parameters (self, mnemonic, extension)");
		
		}

		OTCLogManager.info(CLASS, "Complete getSalesPersonList()");	
		
		return tableModelDataObj;
	}
	
	/**
	 * Runs the master-agreement query with no filter and always returns a table object, even after
	 * a caught retrieval failure. generateRpt reads columns 0 to 3 of each row as shelf, mnemonic,
	 * extension and counterparty name, so the query's column order must stay the same.
	 */
	protected TableModelDataObject getMasterAgreementList()
	{
		OTCLogManager.info(CLASS, "Entering getMasterAgreementList()");	
		
		TableModelDataObject tableModelDataObj = null;
		
		tableModelDataObj = new TableModelDataObject();
			
		TransactionBrowserQuery tbQuery = new TransactionBrowserQuery();
		TransactionBrowserDataObject tbDataObj = new TransactionBrowserDataObject();
			
		String masterAgreementQuery = tbQuery.getAssignRptMasterAgreementListFromDealsQuery();		 
		tbQuery.setQuery( masterAgreementQuery );
		
		try 	{
			    retrieveDataObjectHelper(tbDataObj, tbQuery, tableModelDataObj);
		} 
		catch (RetrieveFailedException rfEx)
		{
		    	OTCLogManager.error(CLASS, "Failed - RetrieveFailedException", rfEx); 
		    	rfEx.printStackTrace();
		}        
		catch (DBConnectionFailedException dbConnEx)
		{
		    	OTCLogManager.error(CLASS, "Failed - DBConnectionFailedException", dbConnEx); 
		    	dbConnEx.printStackTrace();
		}
		catch (SecurityBreachException sbEx)
		{
		    	OTCLogManager.error(CLASS, "Failed - SecurityBreachException", sbEx); 
		    	sbEx.printStackTrace();
		}
		
		OTCLogManager.info(CLASS, "Complete getMasterAgreementList()");	
		
		return tableModelDataObj;
	}	
	
	/**
	 * Renames a generated PDF so that its name carries the salesperson and the agreement key, in
	 * the form parent + OpenDeals_Last,First_shelf.mnemonic.extension_ + original name.
	 * deliverSingleReport later parses that exact layout, so the two methods must change together.
	 * Any missing or unusable part leaves the file under its original name, and each problem is
	 * logged. counterPartyName does not appear in the new name.
	 */
	protected void renameRptFileContainSalesPersonNameAndMA(String originalFilePath, String shelf, String mnemonic, 
															String extension, String salesPersonName, String counterPartyName)
	{
		OTCLogManager.info(CLASS, "Entering renameRptFileContainSalesPersonNameAndMA(String originalFilePath); originalFilePath=" + originalFilePath);
	
		boolean bFileRename = true;
		
		String asgnRptFilePath = null; 
	
		String rptFileNameUnderscore = "_";
		String rptFileNamePeriod = ".";
		String rptFileNameComma = ",";
		
		String rptFileNameBase = "OpenDeals";
		String rptFileSalespersonLastName = null;
		String rptFileSalespersonFirstMiddleName = null;
		String rptFileMAShelf = null;
		String rptFileMAMnemonic = null;
		String rptFileMAExtension = null; 

		String originalFileName = null;
		String originalFilePathParent = null;
					
		originalFilePath = originalFilePath.trim();

		int startIndexOfStringPDFDocumentData = -1;
		// The last occurrence of PDFDocumentData splits the path into a directory part and the
		// file name. A marker at index 0 gives an empty directory part, and the file is renamed in
		// place relative to the working directory.
		startIndexOfStringPDFDocumentData = originalFilePath.lastIndexOf("PDFDocumentData");
					
		if (-1 < startIndexOfStringPDFDocumentData) {
			if (startIndexOfStringPDFDocumentData > 0) {
				originalFilePathParent = originalFilePath.substring(0, startIndexOfStringPDFDocumentData);
				originalFilePathParent.trim();
				OTCLogManager.info(CLASS, "originalFilePathParent=" + originalFilePathParent);					
			}
			else {
				originalFilePathParent = "";
				OTCLogManager.info(CLASS, "There is no originalFilePathParent.");					
			}
			
			// The original name, starting with PDFDocumentData, is kept as the tail of the new
			// name so the report stays distinct from others with the same salesperson and
			// agreement.
			originalFileName =  originalFilePath.substring(startIndexOfStringPDFDocumentData);
			originalFileName.trim();
			OTCLogManager.info(CLASS, "originalFileName=" + originalFileName);
		}
		else { 			
			// Error-handling
			OTCLogManager.info(CLASS, "WARNING - originalFilePath does not contain the string of PDFDocumentData; no file rename occurs");
			bFileRename = false;					
		}
				
		salesPersonName = salesPersonName.trim();
			
		int indexOfCommaAfterLastName = -1;
		// The salesperson name is expected as "Last, First Middle" and is split at the first
		// comma. A comma at index 0 means there is no last name, and no comma means the parts
		// can't be located; both cancel the rename.
		indexOfCommaAfterLastName = salesPersonName.indexOf(rptFileNameComma);
			
		if (-1 < indexOfCommaAfterLastName) {
			if (indexOfCommaAfterLastName > 0) {
				rptFileSalespersonLastName = salesPersonName.substring(0, indexOfCommaAfterLastName);
				rptFileSalespersonLastName = rptFileSalespersonLastName.trim();
				// Inner spaces become periods so the name holds no spaces. getSiteMinderSSOEmail
				// turns the periods back into spaces before the LAD name search.
				rptFileSalespersonLastName = rptFileSalespersonLastName.replace(' ', '.');
				OTCLogManager.info(CLASS, "rptFileSalespersonLastName=" + rptFileSalespersonLastName);
								
				// Everything after the first comma is the first and middle name part, so any later
				// commas stay inside it.
				rptFileSalespersonFirstMiddleName = salesPersonName.substring(indexOfCommaAfterLastName + 1);
				rptFileSalespersonFirstMiddleName = rptFileSalespersonFirstMiddleName.trim();
				rptFileSalespersonFirstMiddleName = rptFileSalespersonFirstMiddleName.replace(' ', '.');
				OTCLogManager.info(CLASS, "rptFileSalespersonFirstMiddleName=" + rptFileSalespersonFirstMiddleName);
			}
			else { 			
				// Error-handling
				rptFileSalespersonLastName = "";
				OTCLogManager.info(CLASS, "WARNING - There is no rptFileSalespersonLastName; no file rename occurs");
				bFileRename = false;					
			}
		}
		else { 			
			// Error-handling
			OTCLogManager.info(CLASS, "WARNING - Cannot understand the location of the last name or first name; no file rename occurs");
			bFileRename = false;
		}
		// Each missing key only clears bFileRename. Checking continues, so one run logs every
		// missing value rather than the first one alone.
		if (shelf != null) {
			rptFileMAShelf = shelf.trim(); 
		}
		else { 			
			// Error-handling
			OTCLogManager.info(CLASS, "WARNING - no MasterAgreement Shelf value; no file rename occurs");
			bFileRename = false;					
		}
		if (mnemonic != null) {
			rptFileMAMnemonic = mnemonic.trim(); 
		}
		else { 			
			// Error-handling
			OTCLogManager.info(CLASS, "WARNING - no MasterAgreement Mnemonic value; no file rename occurs");
			bFileRename = false;					
		}
		if (extension != null) {
			rptFileMAExtension = extension.trim(); 
		}
		else { 			
			// Error-handling
			OTCLogManager.info(CLASS, "WARNING - no MasterAgreement Extension value; no file rename occurs");
			bFileRename = false;					
		}
				
		if (bFileRename) {
			// Worked example: path /rpt/PDFDocumentData7, salesperson "Smith Jones, Mary Ann",
			// keys S, ABC and 01. These give
			// /rpt/OpenDeals_Smith.Jones,Mary.Ann_S.ABC.01_PDFDocumentData7.
			asgnRptFilePath = new StringBuffer(originalFilePathParent.trim())
								.append(rptFileNameBase.trim())
							 	.append(rptFileNameUnderscore.trim())
								.append(rptFileSalespersonLastName.trim())
							 	.append(rptFileNameComma.trim())
								.append(rptFileSalespersonFirstMiddleName.trim())
							 	.append(rptFileNameUnderscore.trim())
								.append(rptFileMAShelf.trim())
								.append(rptFileNamePeriod.trim())
								.append(rptFileMAMnemonic.trim())
								.append(rptFileNamePeriod.trim())
								.append(rptFileMAExtension.trim())
								.append(rptFileNameUnderscore.trim())
								.append(originalFileName.trim()).toString();
			
			OTCLogManager.info(CLASS, "new asgnRptFilePath = " + asgnRptFilePath);		
					
			File originalFile = new File(originalFilePath);				
			// The file must still exist as a regular file. renameTo reports failure with false
			// rather than an exception, and the result is only logged, so a failed rename leaves
			// the original file in place without stopping the batch.
			if (originalFile.isFile()) {
				boolean renameSuccessful = false;
				File asgnReportFile = new File(asgnRptFilePath);
				renameSuccessful = originalFile.renameTo(asgnReportFile);					
				if (renameSuccessful) {
					OTCLogManager.info(CLASS, "Good - " + originalFilePath + " has been renamed to " + asgnRptFilePath);
				}
				else {
					OTCLogManager.info(CLASS, "FAILURE - " + originalFilePath + " cannot be renamed to " + asgnRptFilePath);
				}
			}
			else {
				OTCLogManager.info(CLASS, "WARNING - " + originalFilePath + " is unreachable now; " +
											"no file rename occurs");					
			}
					
		}

		OTCLogManager.info(CLASS, "Complete renameRptFileContainSalesPersonNameAndMA()");							
	}

	/**
	 * Writes one legal-size PDF for a salesperson and agreement from the given deal rows, then
	 * renames it through renameRptFileContainSalesPersonNameAndMA using the path from getFileName.
	 * The rename must follow generateRpt, because only then does the file exist under that name.
	 * An OTCDocumentException from the constructor or from generateRpt is logged, skips the
	 * rename, and lets the caller's loop go on.
	 */
	protected void generateSingleRpt(int rptRefNumber, String shelf, String mnemonic, String extension, 
										String counterPartyName, String salesPersonName, OTCCollection rptTblModelRows)
	{
		OTCLogManager.info(CLASS, "Entering generateSingleRpt()");		
		
		try 	{
			
    		PDFAssignmentRpt pdfAsgnRpt = null;
    		// rptRefNumber is the running count kept by generateRpt, so each report made in one
    		// run gets its own number.
    		pdfAsgnRpt = new PDFAssignmentRpt( PaperSizeEnumeration.LEGAL, rptRefNumber, rptLocationPath ); 
		
    		OTCLogManager.info(CLASS, "creating report in LEGAL PDF with rptRefNumber=" + rptRefNumber);
		
    		pdfAsgnRpt.generateRpt( shelf, mnemonic, extension, counterPartyName, salesPersonName, rptTblModelRows );
			
    		renameRptFileContainSalesPersonNameAndMA( pdfAsgnRpt.getFileName(),
    												  shelf, mnemonic, extension, salesPersonName, counterPartyName );
							
    		if (pdfAsgnRpt != null) {
	    		pdfAsgnRpt = null;
    		}
			
		}
		catch (OTCDocumentException otcDocEx) {
			OTCLogManager.error(CLASS, "Failed - OTCDocumentException", otcDocEx); 
			otcDocEx.printStackTrace();
		}

		OTCLogManager.info(CLASS, "Complete generateSingleRpt()");							
	}


	/**
	 * Entry point for report generation. For each master agreement with a non-empty shelf,
	 * mnemonic and extension, and each non-empty salesperson on it, it fetches the deal rows and
	 * writes one report. Reports are numbered from 1 across the whole run. For example, two
	 * agreements with three and two salespeople whose data all loads give reports 1 to 5. A
	 * failure at any level is logged and that item is skipped.
	 */
	public void generateRpt()
	{
		OTCLogManager.info(CLASS, "Entering generateRpt()");	
		
		TableModelDataObject maTableModelDataObj = null;
			
		OTCLogManager.info(CLASS, "Calling getMasterAgreementList()");	
			
		maTableModelDataObj = getMasterAgreementList();
			
		int rptCounter = 0;
			
		if (maTableModelDataObj != null) {
				
			OTCCollection maTblModelRows = null;		
			// The ROWS value is cast to OTCCollection, and its size is read once before the loop.
			maTblModelRows = (OTCCollection)maTableModelDataObj.getValue(TableModelComponents.ROWS);
				
			int masterAgreementListSize = maTblModelRows.size();					
			OTCLogManager.info(CLASS, "Number of MasterAgreement items = " + masterAgreementListSize);	
				
			for(int i=0; i < masterAgreementListSize; i++){
					
				String shelf = null;
				String mnemonic = null;
				String extension = null;
				String counterPartyName = null;
				TableModelRowDataObject maRow = null; 
				OTCCollection maValues = null; 
				
				// Each row's COLUMN_VALUES holds the cells in query column order, with shelf at 0,
				// mnemonic at 1, extension at 2 and counterparty name at 3.
				maRow = (TableModelRowDataObject)maTblModelRows.elementAt(i);
				maValues = (OTCCollection)maRow.getValue(TableModelRowComponents.COLUMN_VALUES);
				shelf = (String)maValues.elementAt(0);
				OTCLogManager.info(CLASS, "MASTER_AGREEMENT_SHELF=" + shelf);
				mnemonic = (String)maValues.elementAt(1);
				OTCLogManager.info(CLASS, "MASTER_AGREEMENT_MNEMONIC=" + mnemonic);
				extension = (String)maValues.elementAt(2);
				OTCLogManager.info(CLASS, "MASTER_AGREEMENT_EXTENSION=" + extension);
				counterPartyName = (String)maValues.elementAt(3);
				OTCLogManager.info(CLASS, "CounterPartyName=" + counterPartyName);
					
				// compareToIgnoreCase("") is 0 only for the empty string, so this test accepts any
				// non-empty key, including one made only of spaces.
				if ((shelf != null) && (shelf.compareToIgnoreCase("") != 0) &&
						(mnemonic != null) && (mnemonic.compareToIgnoreCase("") != 0) &&
						(extension != null) && (extension.compareToIgnoreCase("") != 0)) {
						
					TableModelDataObject spTableModelDataObj = null;
	
					OTCLogManager.info(CLASS, "Calling getSalesPersonList(shelf, mnemonic, extension)");	
						
					spTableModelDataObj = getSalesPersonList(shelf, mnemonic, extension);
				
					if (spTableModelDataObj != null) {
						
						OTCCollection spTblModelRows = null;		
						spTblModelRows = (OTCCollection)spTableModelDataObj.getValue(TableModelComponents.ROWS);
				
						int salesPersonListSize = spTblModelRows.size();					
						OTCLogManager.info(CLASS, "Number of SalesPersons for the MA item (" + shelf + "|" + mnemonic + "|" + extension + ") = " 
												  + salesPersonListSize);	
						
						for(int j=0; j < salesPersonListSize; j++) {
							
							String salesPersonName = null;
							TableModelRowDataObject spRow = null; 
							OTCCollection spValues = null; 
				
							spRow = (TableModelRowDataObject)spTblModelRows.elementAt(j);
							spValues = (OTCCollection)spRow.getValue(TableModelRowComponents.COLUMN_VALUES);
							// The salesperson list has a single used column, index 0, which is the
							// name in the "Last, First Middle" form that the rename step expects.
							salesPersonName = (String)spValues.elementAt(0);
							OTCLogManager.info(CLASS, "SALES_PERSON=" + salesPersonName);
				
							// A null or empty name skips only this salesperson; the other
							// salespeople on the agreement are still processed.
							if ((salesPersonName != null) && (salesPersonName.compareToIgnoreCase("") != 0)) {
								OTCLogManager.info(CLASS, "(shelf=" + shelf + "|" + "mnemonic=" + mnemonic + "|" + "extension=" + extension + ")" + ":" +
													"CounterPartyName" + counterPartyName + ":" +
													"salesPersonName=" + salesPersonName + ")");	
	
								TableModelDataObject rptTableModelDataObj = null;
			
								OTCLogManager.info(CLASS, "Calling getRptData(shelf, mnemonic, extension, salesPersonName)");	
				
								rptTableModelDataObj = getRptData(shelf, mnemonic, extension, salesPersonName);
				
								// getRptData returns null when an argument is null or the query
								// failed, so this branch runs only when the report data was
								// retrieved.
								if (rptTableModelDataObj != null) {
						
									OTCCollection rptTblModelRows = null;		
									rptTblModelRows = (OTCCollection)rptTableModelDataObj.getValue(TableModelComponents.ROWS);
				
									// The counter goes up before generation, so a number is used
									// even if generateSingleRpt then logs a failure. Numbers
									// therefore count attempts, not finished files.
									rptCounter++;
									generateSingleRpt(rptCounter, shelf, mnemonic, extension, counterPartyName, salesPersonName, rptTblModelRows);
									OTCLogManager.info(CLASS, "Report number (" + rptCounter + ") has been generated.");
									if (rptTblModelRows != null) {
									    rptTblModelRows = null;
									}			
									if (rptTableModelDataObj != null) {
						    			spTableModelDataObj = null;
									}					
								}
								else {
									OTCLogManager.info(CLASS, "returning rptTableModelDataObj = null");				
								}
								
								if (spValues != null) {
					    			maValues = null;
								}					
								if (spRow != null) {
					    			maRow = null;
								}					
							}
							else {
								OTCLogManager.info(CLASS, "NO Report is generated for SALES_PERSON has NO value");							
							}							
						} // end-for j

						if (spTblModelRows != null) {
						    spTblModelRows = null;
						}			
						if (spTableModelDataObj != null) {
				    		spTableModelDataObj = null;
						}					
					}
					else {
							OTCLogManager.info(CLASS, "returning spTableModelDataObj = null");				
					}	
						
				}
				else {
					OTCLogManager.info(CLASS, "NO Report is generated for MasterAgreenment that contains NO value.");							
				}				
	
				if (maValues != null) {
					maValues = null;
				}
				if (maRow != null) {
					maRow = null;
				}

			} // end-for i
				
			if (maTblModelRows != null) {
				maTblModelRows = null;
			}			
			if (maTableModelDataObj != null) {
			    	maTableModelDataObj = null;
			}					
		}
		else {
			OTCLogManager.info(CLASS, "returning maTableModelDataObj = null");				
		}
			
		OTCLogManager.info(CLASS, "Complete generateRpt()");	
	}


    /**
     * Sends one report file to one recipient. The message holds a fixed reminder text followed by
     * the file; the subject is the file name, the recipient is ssoEmailAddr, and every message is
     * copied to one fixed address. Any send failure is raised as a MessagingServicesException that
     * carries only the failure message.
     */
    private void emailReport(String ssoEmailAddr, String asgnRptFileName)
                throws MessagingServicesException
    {
		OTCLogManager.info(CLASS, "Entering emailReport()");
    	
		OTCLogManager.info(CLASS, "ssoEmailAddr = " + ssoEmailAddr);
		OTCLogManager.info(CLASS, "asgnRptFileName = " + asgnRptFileName);
		
        MessagingServices messagingServices = null;

        messagingServices = new MessagingServices();
        if (messagingServices != null) {
        	
            OTCCollection contents = new OTCCollection();
            // The concatenation turns a null rptLocationPath into the text null instead of throwing.
            // No separator is added between the directory and the file name.
            String asgnRptFullPath = rptLocationPath + asgnRptFileName;
            OTCLogManager.info(CLASS, "asgnRptFullPath = " + asgnRptFullPath);
			
			// Plain-text body sent with every report; it is the same for every recipient and is
			// not customized per deal.
			String rptReminder = "PLEASE DO NOT REPLY TO THIS EMAIL. THANKS! \n" + 
			"-----------------------------------------------------------------------------------------------\n\n" +
			 "REMINDER:  \n\n" +
			 "In an effort to receive more timely information regarding clients assigning derivative trades, \n" +
			 "Example Capital Fixed Income Sales has instituted a <timeframe> notification procedure for our  \n" +							 
			 "derivatives client customers that have open deal positions with us.\n" +
			 "Attached below is a spreadsheet list of all OPEN Credits or Rates derivatives deals we have, \n" +
			 "with your firm, on our books and records.\n\n" +
			 "Please review each deal and if you have executed an assignment or partial assignment away from \n" +
			 "Example Capital, please notify your Sales contact at Example Capital, in order to ensure that we properly \n" +
			 "process and document the transaction.  Please include the following information: \n\n" +
			 "Original Trade Date\n" +
			 "Original Deal Number\n" +
			 "Original Termination Date\n" +
			 "Original Notional Amount\n" +
			 "Reference Entity\n" +
			 "Fixed Rate\n" +
			 "Example Capital Salesperson\n" +
			 "Assignment Trade Date\n" +
			 "Assignment Effective Date\n" +
			 "Notional Amount Assigned (if partially assigned)\n" +
			 "New Counterparty that Example Bank faces\n" +		
			 "-----------------------------------------------------------------------------------------------\n" ;		

            	// Using the file name as the subject lets a recipient match the mail to its
            	// attachment, since the name carries the salesperson and agreement key.
            	String subject = asgnRptFileName;
            	OTCCollection toAddresses = new OTCCollection();
            	// Exactly one To address, taken from the LAD lookup for the name parsed out of the
            	// file name.
            	toAddresses.add(new String(ssoEmailAddr));
			
            OTCCollection ccAddresses = new OTCCollection();
            // Every report is also copied to this single fixed address.
            ccAddresses.add(new String("report.recipient@mailhost.example"));
			
            // No sender is chosen here; EMailMessage receives null for it.
            String fromAddress = null; 

            EMailPart part1 = new EMailPart(EMailContentEnumeration.TEXT, rptReminder, null, null);
            contents.add(part1);

            // The file part receives both the full path to read and the bare file name.
            EMailPart part2 = new EMailPart(EMailContentEnumeration.FILE, asgnRptFullPath, null, 
                                            asgnRptFileName);
            contents.add(part2);


            EMailMessage message = new EMailMessage(toAddresses, fromAddress, ccAddresses, 
                                                                                                                                            subject, contents);
            try 
            {
                    // The retry count is set on this MessagingServices instance before sendMail,
                    // so it applies to this single send.
                    messagingServices.setEmailRetryCount( 5 );
                    OTCLogManager.info(CLASS, "Invoking messagingServices.sendMail(message);");                    
                    messagingServices.sendMail(message);            
            } 
            catch (MessagingServicesException ex) 
            {
                String errPossibleReason = "+++++ Entry key of mail-hostname in OasysPreferences.xml could be Invalid; Please check if mail-hostname is set to valid server, e.g., mailrelay.example ++++++";          
          		String errMsg = (new StringBuffer("Failed - Unable to email out assignment report-")).append(asgnRptFileName).toString();          
                OTCLogManager.error(CLASS, errMsg);
			    OTCLogManager.error(CLASS, errPossibleReason);
                // The new exception carries only errMsg. deliverSingleReport catches and logs it,
                // and deliverRpt then moves on to the next file.
                MessagingServicesException exMS = new MessagingServicesException(null, errMsg);
                throw exMS;
            }

            if (messagingServices != null) {
            	messagingServices = null;
				// Explicitly asks the JVM to run garbage collection after each mail; this is only
				// a request to the JVM.
				System.gc();
            }

			OTCLogManager.info(CLASS, "Complete emailReport()");
	    
        } else {
        	
       		String errMsg = (new StringBuffer("Failed - messagingServices object is null; Unable to email out assignment report-")).append(asgnRptFileName).toString();          
            OTCLogManager.error(CLASS, errMsg);
            MessagingServicesException exMS = new MessagingServicesException(null, errMsg);
            throw exMS;
            
        }
    }        		    

	/**
	 * Reads the session ID from a parsed CON response shaped as
	 * <CON><status>OK</status><sess>ID</sess></CON>. It returns the trimmed ID, or null for a FAIL
	 * status, any other status, or any missing piece. Element names are compared ignoring case.
	 * Navigation uses getFirstChild and getNextSibling, which also return text nodes, so
	 * whitespace between the tags makes a name check fail and gives null.
	 */
	private String parseDocSessIDXML(Document xmlDocRoot) 
	{
		OTCLogManager.info(CLASS, "Entering parseDocSessIDXML");	
		
	 	String ladSessionID = null;

	    	if (xmlDocRoot.hasChildNodes()) {
	    		
			Node conNode = null;
		    		
			// The document's first child must be the CON element itself. A comment or processing
			// instruction before it would be taken as the first child and fail the name test.
			conNode = xmlDocRoot.getFirstChild(); 					
			OTCLogManager.info(CLASS, "Checking the first parent Node Name in the XML Document of xmlDocRoot");	
		
			String conNodeName = conNode.getNodeName();
			OTCLogManager.info(CLASS, "conNodeName=" + conNodeName);	
		
			// PLEASE CAUTION - There is the case-sensitive issue for <CON>
		
			if (conNodeName.equalsIgnoreCase("CON")) {
			    	
				OTCLogManager.info(CLASS, "Have found element node of <CON> in the inputting xmlDocRoot; " +
									      "Go on to parse the child node of <status>");	
				
				if (conNode.hasChildNodes()) {

		    			Node statusNode = null;
		    			// Only the first child of CON is examined for the status element; a status
		    			// that appears later is not searched for.
		    			statusNode = conNode.getFirstChild();
		    			OTCLogManager.info(CLASS, "Checking the first Node Name under the <con> element node.");	
		
		    			String statusNodeName = statusNode.getNodeName();
	  	    	    		OTCLogManager.info(CLASS, "statusNodeName=" + statusNodeName);	
		    		
	  	    	    		if (statusNodeName.equalsIgnoreCase("status")) {
						OTCLogManager.info(CLASS, "Have found <status> element node under <CON> ; " +
								          	        "Go on to parse the text node value under <status>");	
												
	  	    	    			if (statusNode.hasChildNodes()) {
	  	    	    					    			    			
	  	    	    					String statusNodeTextValue = null;
		    					// The status value is the first child's node value. If that first
		    					// child is an element instead of text, getNodeValue gives null,
		    					// which the next check reports.
		    					statusNodeTextValue = statusNode.getFirstChild().getNodeValue();
		    					OTCLogManager.info(CLASS, "statusNodeValue=" + statusNodeTextValue);
		    							    				
		    					if (statusNodeTextValue != null) {
		    					
									if (statusNodeTextValue.equalsIgnoreCase("OK")) {
										OTCLogManager.info(CLASS, "LAD response to CON request is successful; go on to find the Session ID.");	
											    						    						    					
	    	    	    					Node sessNode = null;
	    							    	// The node right after status is taken as the session
	    							    	// node without checking its name, so any element in
	    							    	// that position supplies the ID.
	    							    	sessNode = statusNode.getNextSibling();
	    							    	
	    	    					    	if (sessNode != null) {
	    	    					    		OTCLogManager.info(CLASS, "<sess> node exists");
										
			    							String sessNodeTextValue = null;
			    					    	// An empty sess element has no child, and this yields
			    					    	// null instead of throwing.
			    					    	sessNodeTextValue = (sessNode.getFirstChild() != null) ? sessNode.getFirstChild().getNodeValue() : null;
			    					    	OTCLogManager.info(CLASS, "sessNodeTextValue=" + sessNodeTextValue);
			    					    				
			    					    	if (sessNodeTextValue != null) {
			    					    		ladSessionID = sessNodeTextValue.trim(); 
			    					    		OTCLogManager.info(CLASS, "GOOD - ladSessionID=" + ladSessionID);
										}	
			    					    	else {
			    					    		OTCLogManager.error(CLASS, "WARNING - there is no child text node under <sess> node to indicate the Session ID; " +
	    										        				"returning ladSessionID = null");	
			    					    		ladSessionID = null;	    																				
			    					    	}							
	    	    					    	}
	    	    					    	else {
	    	    					    		OTCLogManager.error(CLASS, "WARNING - <sess> node does not exist; " +
	    	    					        							"there is no <sess> node and its child text node to indicate the Session ID; " +
	    				    										   	"returning ladSessionID = null");	
	    	    					    		ladSessionID = null;	    	    						    						    					
	    	    					    	}
	    	    					    }		    						    			
		    							else if (statusNodeTextValue.equalsIgnoreCase("FAIL")) {
		    								OTCLogManager.info(CLASS, "LAD response to CON request is failure; go on to find the failure reason.");	
											    						    						    					
	    	    	    					Node reasonNode = null;
	    							    	reasonNode = statusNode.getNextSibling();
	    							    	
	    	    					    	if (reasonNode != null) {
	    	    					    		OTCLogManager.info(CLASS, "<reason> node exists");
										
			    							String reasonNodeTextValue = null;
			    					    	reasonNodeTextValue = (reasonNode.getFirstChild() != null) ? reasonNode.getFirstChild().getNodeValue() : null;
			    					    	OTCLogManager.info(CLASS, "reasonNodeTextValue=" + reasonNodeTextValue);
			    							}
	    	    					    	else {
	    	    					    		OTCLogManager.error(CLASS, "WARNING - <reason> node does not exist; " +
	    	    					        							"there is no reason and its text node to explain the connection failure.");
	    	    					    	}	    								
											
	    	    					    	OTCLogManager.error(CLASS, "LAD response to CON request is failure; " +
								    		    				   " returning ladSessionID = null.");	
											ladSessionID = null;    					    						    					
											
								    	}
		    							else {
		    								OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains unfamiliar text node value (" + statusNodeTextValue +
														  		   ") for <status> node; Unknown response from LAD; " +
														 		   "returning ladSessionID = null");	
											ladSessionID = null;
										}
		    							
	  	    	    					}	// end if( statusNodeTextValue != null )
		    						else {
		    							OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains null text node value for <status> node; " +
														 	       "Unknown response from LAD; " +
														 		   "returning ladSessionID = null");	
										ladSessionID = null;
									}	    						
		    				}	// end if(statusNode.hasChildNodes())    	    				
		    				else {								
								OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains NO text node for <status> node; " +
														   "Unknown response from LAD; " +
														   "returning ladSessionID = null");	
								ladSessionID = null;
						}
	  	    	    	}	// end if( statusNodeName.equalsIgnoreCase("status") )
	  	    	    	else {
	  	    	    		OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains NO <status> element node as the first child under <CON>; " +
														"Unknown response from LAD; " + 
														"returning ladSessionID = null");	
	  	    				ladSessionID = null;
	  	    	    	}
	  	    	}	// end if( conNode.hasChildNodes() )    				
	  	    	else {
		    		OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains NO <status> node or any node under <CON>; " +
		    								   "Unknown response from LAD; " +
	    									   "returning ladSessionID = null");	
					ladSessionID = null;	    		
		    }
	}	// end if( conNodeName.equalsIgnoreCase("CON") )
		else {
						OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains NO element node of <CON>; " +
														"Unknown response from LAD; " + 
														"returning ladSessionID = null");	
		    			ladSessionID = null;
		}
	}	// end if( xmlDocRoot.hasChildNodes() )
	else {
		OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot has no child element node; " +
												"the XML Document might be empty or invalid; " +
		    									"returning ladSessionID = null");	
		    	ladSessionID = null;
	}
	
	OTCLogManager.info(CLASS, "Complete parseDocSessIDXML");
	return ladSessionID;
	}

	/**
	 * Turns the raw CON response text into a DOM document and passes it to parseDocSessIDXML.
	 * Every failure is logged and returns null, whether the parser can't be created, the parse
	 * fails, or no ID is found, so the caller gets a session ID or null and never an exception.
	 */
	private String parseLADResponseCONSessIDXML(String ladConnRequestResultXML) 
	{
		OTCLogManager.info( CLASS, "Entering parseLADResponseCONSessIDXML" );
		
		String ladSessionID = null;
		
		OTCLogManager.info(CLASS, "Parsing ladConnRequestResultXML=" + ladConnRequestResultXML);
		
		String xmlDocLADCONResponse = null;
		
		// An XML declaration is prepended to the response. The response therefore must not carry
		// its own declaration, since a second one is rejected by the parser. A null response is
		// appended as the text null, which then fails to parse.
		xmlDocLADCONResponse = new StringBuffer("<?xml version=\"1.0\"?>\n").append(ladConnRequestResultXML).toString();
		    	                			    	
		if (xmlDocLADCONResponse != null) {			    		
			
			OTCLogManager.info( CLASS, "Have constructed a complete XML document before invoking the DOM parser to get Session ID; " +
					"xmlDocLADCONResponse=" + xmlDocLADCONResponse );
						
		    DOMParser domParser = null;
		    
			try 	{
				OTCLogManager.info(CLASS, "Bringing up a new instance of DOMParser; " +
										  "(DOMParser)Class.forName(\"org.apache.xerces.parsers.DOMParser\").newInstance(); " );
				// The Xerces parser is created by reflection. If the class is missing or can't be
				// instantiated, the exception is caught below and the method returns null.
				domParser = (DOMParser)Class.forName("org.apache.xerces.parsers.DOMParser").newInstance();

				if (domParser != null) {
		            try {    
							// external entities are not resolved for LAD responses
							domParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
							domParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
							OTCLogManager.info( CLASS, "The DOM parser is loading and parsing document from xmlDocLADCONResponse; " +
									"domParser.parse(new InputSource(new StringReader(xmlDocLADCONResponse)));" );
				    		// The text is parsed from a StringReader, so no network or file input
				    		// is involved at this step. Malformed XML surfaces as a SAXException,
				    		// caught below.
				    		domParser.parse(new InputSource(new StringReader(xmlDocLADCONResponse)));
				    		
				    		OTCLogManager.info(CLASS, "Getting the root of the XML document tree for xmlDocLADCONResponse; " +
		    											  "xmlDocRoot = domParser.getDocument();" );
		    				Document xmlDocRoot = null;
		    				xmlDocRoot = domParser.getDocument();
		    				
		    				if (xmlDocRoot != null) {
		    					ladSessionID = parseDocSessIDXML(xmlDocRoot);	    	    	
	    	    				
		    					if (ladSessionID != null) {
		    						OTCLogManager.info(CLASS, "GOOD - Session ID (" + ladSessionID + ") retrieved " +
                                                              "from the XML document tree of xmlDocLADCONResponse;" );
								}
		    					else {
									OTCLogManager.error(CLASS, "Failed - unable to retrieve Session ID from the " +
															   "XML document tree of xmlDocLADCONResponse; " +
					        								   "returning ladSessionID = null" );
									ladSessionID = null;
								}									
	    			}				
		    				else {
		    					OTCLogManager.error(CLASS, "Failed - unable to get the root of the " +
				        								   "XML document tree of xmlDocLADCONResponse; " +
								        				   "returning ladSessionID = null" );
		    					ladSessionID = null;
		    				}	    			
		        		}
				    
						catch (SAXException saxEx) {
							OTCLogManager.error( CLASS, "Failed - SAXException", saxEx ); 
							saxEx.printStackTrace();
						}
						catch (IOException ioEx) {
				    		OTCLogManager.error( CLASS, "Failed - IOException", ioEx ); 
				    		ioEx.printStackTrace();
						}
	            }	
		    	else {
		    		OTCLogManager.error( CLASS, "Failed - unable to instantiate a java DOMParser for parsing xmlDocLADCONResponse; " +
				        						"returning ladSessionID = null" );
					ladSessionID = null;
				}			   
			}
		    catch(InstantiationException instEx) {
		    	OTCLogManager.error( CLASS, "Failed - InstantiationException", instEx ); 
				instEx.printStackTrace();
			}
			catch (IllegalAccessException iLegalAccEx) {
				OTCLogManager.error( CLASS, "Failed - IllegalAccessException", iLegalAccEx ); 
				iLegalAccEx.printStackTrace();
			}
			catch (ClassNotFoundException clsNotFoundEx) {
				OTCLogManager.error( CLASS, "Failed - ClassNotFoundException", clsNotFoundEx ); 
				clsNotFoundEx.printStackTrace();
			}
					        				        		
			if (domParser != null) {
            	domParser = null;
            }
		}	
		else {
			OTCLogManager.error(CLASS, "Failed - unable to construct a complete XML document " +
		                               "before invoking the DOM parser to get the Session ID; " +
		                               "returning ladSessionID = null" );
			ladSessionID = null;
		}
		
		OTCLogManager.info( CLASS, "Complete parseLADResponseCONSessIDXML" );
		
		return ladSessionID;
	}

	
	/**
	 * Reads a parsed XPS (expire) response shaped as <XPS><status>...</status>...</XPS>. It
	 * returns the status text exactly as received when it is OK or FAIL in any case, and null
	 * otherwise. A sess or reason sibling is only logged and never returned. closeLADSession
	 * compares the result ignoring case.
	 */
	private String parseDocXPSStatusXML(Document xmlDocRoot) 
	{
		OTCLogManager.info( CLASS, "Entering parseDocXPSStatusXML()" );	
	
		String xpsStatus = null;
	
		if (xmlDocRoot.hasChildNodes()) {
				
			Node xpsNode = null;
			
			// The same first-child navigation as parseDocSessIDXML is used, so the same
			// no-whitespace layout is required here.
			xpsNode = xmlDocRoot.getFirstChild(); 					
			OTCLogManager.info(CLASS, "Checking the first parent Node Name in the XML Document of xmlDocRoot");	
				
			String xpsNodeName = xpsNode.getNodeName();
			OTCLogManager.info(CLASS, "xpsNodeName=" + xpsNodeName);	
				
			// PLEASE CAUTION - There is the case-sensitive issue for <XPS>
				
			if (xpsNodeName.equalsIgnoreCase("XPS")) {
					
				OTCLogManager.info(CLASS, "Have found element node of <XPS> in the inputting xmlDocRoot; " +
									      "Go on to parse the child node of <status>");	
					
				if (xpsNode.hasChildNodes()) {

		    			Node statusNode = null;
		    			statusNode = xpsNode.getFirstChild();
		    			OTCLogManager.info(CLASS, "Checking the first Node Name under the <XPS> element node.");	

		    			String statusNodeName = statusNode.getNodeName();
	  	    	    		OTCLogManager.info(CLASS, "statusNodeName=" + statusNodeName);	

	  	    	    		if (statusNodeName.equalsIgnoreCase("status")) {
						OTCLogManager.info(CLASS, "Have found <status> element node under <XPS> ; " +
								          	        "Go on to parse the text node value under <status>");	
											
	  	    	    			if (statusNode.hasChildNodes()) {
	  	    	    						    			    			
	  	    	    					
	  	    	    					String statusNodeTextValue = null;
		    					statusNodeTextValue = statusNode.getFirstChild().getNodeValue();
		    					OTCLogManager.info(CLASS, "statusNodeValue=" + statusNodeTextValue);
			    		    							    				
		    					if (statusNodeTextValue != null) {
		    					
									if (statusNodeTextValue.equalsIgnoreCase("OK")) {
										// The status is recorded before sess is examined, so an OK
										// response without a sess node still returns OK.
										xpsStatus = statusNodeTextValue;
										
										OTCLogManager.info(CLASS, "LAD response to XPS request is successful; go on to find the Session ID.");	
		    	    	    					Node sessNode = null;
		    							    	sessNode = statusNode.getNextSibling();
		    							    	
		    	    					    	if (sessNode != null) {
		    	    					    		OTCLogManager.info(CLASS, "<sess> node exists");
										
			    							String sessNodeTextValue = null;
			    					    	sessNodeTextValue = (sessNode.getFirstChild() != null) ? sessNode.getFirstChild().getNodeValue() : null;
			    					    	OTCLogManager.info(CLASS, "sessNodeTextValue=" + sessNodeTextValue);
			    					    				
			    					    	if (sessNodeTextValue != null) {
			    					    		String ladSessionID = null;			    					    		
			    					    		ladSessionID = sessNodeTextValue.trim(); 
			    					    		OTCLogManager.info(CLASS, "ladSessionID=" + ladSessionID);
										}	
			    					    	else {
			    					    		OTCLogManager.error(CLASS, "WARNING - there is no child text node under <sess> node to indicate the Session ID");
			    					    	}							
		    	    					    	}
		    	    					    	else {
		    	    					    		OTCLogManager.error(CLASS, "WARNING - <sess> node does not exist; " +
		    	    					        							"there is no <sess> node and its child text node to indicate the Session ID;");
		    	    					    	}	    	    						    						    					
		    	    					    }		    						    			
			    						
		    							else if (statusNodeTextValue.equalsIgnoreCase("FAIL")) {
		    								// FAIL is returned rather than null, so
		    								// closeLADSession can tell an explicit refusal from a
		    								// malformed response; both lead to a full cleanup
		    								// there.
		    								xpsStatus = statusNodeTextValue;

		    								OTCLogManager.info(CLASS, "LAD response to XPS request is failure; go on to find the failure reason.");	
		    	    	    					Node reasonNode = null;
		    							    	reasonNode = statusNode.getNextSibling();
		    							    	
		    	    					    	if (reasonNode != null) {
		    	    					    		OTCLogManager.info(CLASS, "<reason> node exists");
										
			    							String reasonNodeTextValue = null;
			    					    	reasonNodeTextValue = (reasonNode.getFirstChild() != null) ? reasonNode.getFirstChild().getNodeValue() : null;
			    					    	OTCLogManager.info(CLASS, "reasonNodeTextValue=" + reasonNodeTextValue);
			    							}
	    	    					    	else {
	    	    					    		OTCLogManager.error(CLASS, "WARNING - <reason> node does not exist; " +
	    	    					        							"there is no reason and its text node to explain the XPS request failure.");
	    	    					    	}	    								
											
	    	    					    	OTCLogManager.error(CLASS, "LAD response to XPS request is failure;" );	
											
								    	}
		    							else {
		    								OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains unfamiliar text node value (" + statusNodeTextValue +
														  		   ") for <status> node; Unknown response from LAD; " +
														 		   "returning xpsStatus = null");	
											xpsStatus = null;
										}
		    							
	  	    	    					}	// end if( statusNodeTextValue != null )
		    						else {
		    							OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains null text node value for <status> node; " +
														 	       "Unknown response from LAD; " +
														 		   "returning xpsStatus = null");	
										xpsStatus = null;
									}	    						
		    				}	// end if(statusNode.hasChildNodes())    	    				
		    				else {								
								OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains NO text node for <status> node; " +
														   "Unknown response from LAD; " +
														   "returning xpsStatus = null");	
								xpsStatus = null;
							}	    	    				
	  	    	    	}	// end if( statusNodeName.equalsIgnoreCase("status") )
	  	    	    	else {
	  	    	    		OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains NO <status> element node as the first child under <XPS>; " +
														"Unknown response from LAD; " + 
														"returning xpsStatus = null");	
	  	    				xpsStatus = null;
	  	    	    	}
	  	    	}	// end if( xpsNode.hasChildNodes() )    				
	  	    	else {
		    		OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains NO <status> node or any node under <XPS>; " +
		    								   "Unknown response from LAD; " +
	    									   "returning xpsStatus = null");	
					xpsStatus = null;	    										
		    		}
		    	}	// end if( xpsNodeName.equalsIgnoreCase("XPS") )
			else {
				OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains NO element node of <XPS>; " +
												"Unknown response from LAD; " + 
												"returning xpsStatus = null");	
		    			xpsStatus = null;
			}
		}	// end if( xmlDocRoot.hasChildNodes() )
		else {
				OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot has no child element node; " +
												"the XML Document might be empty or invalid; " +
		    									"returning xpsStatus = null");	
		    		xpsStatus = null;
		}
		
		OTCLogManager.info(CLASS, "Complete parseDocXPSStatusXML()");
		
		return xpsStatus;	
	}

	
    /**
     * Expire-response counterpart of parseLADResponseCONSessIDXML. It uses the same prepended
     * declaration, the same reflective Xerces parser and the same catch-and-return-null handling,
     * then delegates to parseDocXPSStatusXML.
     */
    private String parseLADResponseXPSStatusXML(String ladConnExpireRequestResultXML) 
	{
		OTCLogManager.info(CLASS, "Entering parseLADResponseXPSStatusXML()");
		
		String xpsStatus = null;
		
		OTCLogManager.info(CLASS, "Parsing ladConnExpireRequestResultXML=" + ladConnExpireRequestResultXML);
		
		String xmlDocLADXPSResponse = null;
		
		xmlDocLADXPSResponse = new StringBuffer("<?xml version=\"1.0\"?>\n").append(ladConnExpireRequestResultXML).toString();
		    	                			    	
		if (xmlDocLADXPSResponse != null) {			    		
			
			OTCLogManager.info(CLASS, "Have constructed a complete XML document before invoking the DOM parser to retrieve XPS status; " +
					"xmlDocLADXPSResponse=" + xmlDocLADXPSResponse );
						
		    DOMParser domParser = null;
		    
			try 	{
				OTCLogManager.info(CLASS, "Bringing up a new instance of DOMParser; " +
										  "(DOMParser)Class.forName(\"org.apache.xerces.parsers.DOMParser\").newInstance(); " );
				domParser = (DOMParser)Class.forName("org.apache.xerces.parsers.DOMParser").newInstance();

				if (domParser != null) {					
		            try {    
							// external entities are not resolved for LAD responses
							domParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
							domParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
							OTCLogManager.info(CLASS, "The DOM parser is loading and parsing document from xmlDocLADXPSResponse; " +
									"domParser.parse(new InputSource(new StringReader(xmlDocLADXPSResponse)));" );
				    		// A parse failure leaves xpsStatus null, and closeLADSession then
				    		// expires every session for the application.
				    		domParser.parse(new InputSource(new StringReader(xmlDocLADXPSResponse)));
				    		
				    		OTCLogManager.info(CLASS, "Getting the root of the XML document tree for xmlDocLADXPSResponse; " +
		    											  "xmlDocRoot = domParser.getDocument();" );
		    				Document xmlDocRoot = null;
		    				xmlDocRoot = domParser.getDocument();
		    				
		    				if (xmlDocRoot != null) {
		    					xpsStatus = parseDocXPSStatusXML(xmlDocRoot);	    	    	
	    	    				
		    					if (xpsStatus != null) {		    						
		    						OTCLogManager.info(CLASS, "xpsStatus=" + xpsStatus + " retrieved " +
                                                              "from the XML document tree of xmlDocLADXPSResponse;" );
								}
		    					else {
									OTCLogManager.error(CLASS, "Failed - unable to retrieve XPS status from the " +
															   "XML document tree of xmlDocLADXPSResponse; " +
					        								   "returning xpsStatus = null" );				    						
									xpsStatus = null;
								}									
	    		           			}				
		    				else {
		    					OTCLogManager.error(CLASS, "Failed - unable to get the root of the " +
				        								   "XML document tree of xmlDocLADXPSResponse; " +
								        				   "returning xpsStatus = null" );
		    					xpsStatus = null;
		    				}	    			
		        		}				    
						catch (SAXException saxEx) {
							OTCLogManager.error( CLASS, "Failed - SAXException", saxEx ); 
							saxEx.printStackTrace();
						}
						catch (IOException ioEx) {
				    		OTCLogManager.error( CLASS, "Failed - IOException", ioEx ); 
				    		ioEx.printStackTrace();
						}
	            }	
		    	else {
		    		OTCLogManager.error( CLASS, "Failed - unable to instantiate a java DOMParser for parsing xmlDocLADXPSResponse; " +
				        						"returning xpsStatus = null" );
					xpsStatus = null;
				}			   
			}
		    catch(InstantiationException instEx) {
		    	OTCLogManager.error( CLASS, "Failed - InstantiationException", instEx ); 
				instEx.printStackTrace();
			}
			catch (IllegalAccessException iLegalAccEx) {
				OTCLogManager.error( CLASS, "Failed - IllegalAccessException", iLegalAccEx ); 
				iLegalAccEx.printStackTrace();
			}
			catch (ClassNotFoundException clsNotFoundEx) {
				OTCLogManager.error( CLASS, "Failed - ClassNotFoundException", clsNotFoundEx ); 
				clsNotFoundEx.printStackTrace();
			}
					        				        		
			if (domParser != null) {
            	domParser = null;
            }
		}	
		else {
			OTCLogManager.error(CLASS, "Failed - unable to construct a complete XML document " +
		                               "before invoking the DOM parser to retrieve XPS status; " +
		                               "returning xpsStatus = null" );
			xpsStatus = null;
		}
		
		OTCLogManager.info( CLASS, "Complete parseLADResponseXPSStatusXML()" );		
		
		return xpsStatus;
	}

	/**
	 * Reads the user ID from a parsed SBN response shaped as
	 * <SBN><status>OK</status><uid>ID</uid></SBN>. It returns the trimmed ID, or null for FAIL, an
	 * unknown status, or a missing or misplaced uid. The uid element must come directly after
	 * status.
	 */
	private String parseDocSBNUserIDXML(Document xmlDocRoot) 
	{
		OTCLogManager.info( CLASS, "Entering parseDocSBNUserIDXML()" );	
		
		String ladUserID = null;
		
		if (xmlDocRoot.hasChildNodes()) {
			
			Node sbnNode = null;
			
			sbnNode = xmlDocRoot.getFirstChild(); 					
			OTCLogManager.info(CLASS, "Checking the first parent Node Name in the XML Document of xmlDocRoot");	
				
			String sbnNodeName = sbnNode.getNodeName();
			OTCLogManager.info(CLASS, "sbnNodeName=" + sbnNodeName);	
				
			// PLEASE CAUTION - There is the case-sensitive issue for <SBN>
				
			if (sbnNodeName.equalsIgnoreCase("SBN")) {
					
				OTCLogManager.info(CLASS, "Have found element node of <SBN> in the inputting xmlDocRoot; " +
									      "Go on to parse the child node of <status>");	
					
				if (sbnNode.hasChildNodes()) {

		    			Node statusNode = null;
		    			statusNode = sbnNode.getFirstChild();
		    			OTCLogManager.info(CLASS, "Checking the first Node Name under the <SBN> element node.");	

		    			String statusNodeName = statusNode.getNodeName();
	  	    	    		OTCLogManager.info(CLASS, "statusNodeName=" + statusNodeName);	

	  	    	    		if (statusNodeName.equalsIgnoreCase("status")) {
						OTCLogManager.info(CLASS, "Have found <status> element node under <SBN> ; " +
								          	        "Go on to parse the text node value under <status>");	
											
	  	    	    			if (statusNode.hasChildNodes()) {
	  	    	    						    			    			
	  	    	    					String statusNodeTextValue = null;
		    					statusNodeTextValue = statusNode.getFirstChild().getNodeValue();
		    					OTCLogManager.info(CLASS, "statusNodeValue=" + statusNodeTextValue);
			    		    							    				
		    					if (statusNodeTextValue != null) {
		    					
									if (statusNodeTextValue.equalsIgnoreCase("OK")) {
										OTCLogManager.info(CLASS, "LAD response to SBN request is successful; go on to find the LAD SSO UserID.");	
		    	    	    					Node uidNode = null;
		    							    	uidNode = statusNode.getNextSibling();
		    							    	
		    	    					    	if (uidNode != null) {
		    	    					    		String uidNodeName = uidNode.getNodeName();
		    	    					    		
		    	    					    		// Unlike the CON parser, the sibling's name is
		    	    					    		// checked here, so a different element in that
		    	    					    		// position gives null instead of a wrong value.
		    	    					    		if (uidNodeName.equalsIgnoreCase("uid")) {
		    	    					    			OTCLogManager.info(CLASS, "<uid> node exists next to <status>");
										
		    	    					    			String uidNodeTextValue = null;
			    					    		uidNodeTextValue = (uidNode.getFirstChild() != null) ? uidNode.getFirstChild().getNodeValue() : null;
			    					    		OTCLogManager.info(CLASS, "uidNodeTextValue=" + uidNodeTextValue);
			    					    				
			    					    		if (uidNodeTextValue != null) {
			    					    			ladUserID = uidNodeTextValue.trim(); 
			    					    			OTCLogManager.info(CLASS, "GOOD - ladUserID=" + ladUserID);
		    	    					    			}	
			    					    		else {
			    					    			OTCLogManager.error(CLASS, "WARNING - there is no child text node under <uid> node to indicate the LAD SSO UserID; " +
	    										        				"returning ladUserID = null");	
			    					    			ladUserID = null;	    	    						    						    					
	    	    	    					    	}				    					    		
	    	    					        	}		    						    
		    								else {		    								
		    									OTCLogManager.error(CLASS, "WARNING - Next to <status> node is NOT <uid> node; " +
		    																	"Unale to travel to <uid> node and its child text node to get the ladUserID ; " +
		    																	"returning ladUserID = null");	
		    									ladUserID = null;	    								
		    	    					    	}
		    	    					    	}								    						    						    					
	    	    					    	else {
	    	    					    		OTCLogManager.error(CLASS, "WARNING - <uid> node does not exist; " +
	    	    					        							"there is no <uid> node and its child text node to indicate the ladUserID ; " +
	    	    					        							"returning ladUserID = null");	
	    	    	    					    	ladUserID = null;	    	    						    						    					
	    	    					    	}
									}								    						    			
		    							else if (statusNodeTextValue.equalsIgnoreCase("FAIL")) {
		    								OTCLogManager.info(CLASS, "LAD response to SBN request is failure; go on to find the failure reason.");
	    	    	    					Node reasonNode = null;
	    							    	reasonNode = statusNode.getNextSibling();
	    							    	
	    	    					    	if (reasonNode != null) {
	    	    					    		OTCLogManager.info(CLASS, "<reason> node exists");	    					    		
			    							String reasonNodeTextValue = null;
			    					    	reasonNodeTextValue = (reasonNode.getFirstChild() != null) ? reasonNode.getFirstChild().getNodeValue() : null;
			    					    	OTCLogManager.info(CLASS, "reasonNodeTextValue=" + reasonNodeTextValue);
										}
	    	    					    	else {
	    	    					    		OTCLogManager.error(CLASS, "WARNING - <reason> node does not exist; " +
	    	    					        							"there is no reason and its text node to explain the LAD SBN failure.");
	    	    					    	}								    						    						    					
	    	    					    	OTCLogManager.error(CLASS, "LAD response to SBN request is failure; " +
								    		    				   " returning ladUserID = null.");	
											ladUserID = null;									    					    						    					
								    	}
		    							else {
		    								OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains unfamiliar text node value (" + statusNodeTextValue +
														  		   ") for <status> node; Unknown response from LAD SBN; " +
														 		   "returning ladUserID = null");	
											ladUserID = null;
										}
		    							
	  	    	    					}	// end if( statusNodeTextValue != null )
		    						else {
		    							OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains null text node value for <status> node; " +
														 	       "Unknown response from LAD SBN; " +
														 		   "returning ladUserID = null");	
										ladUserID = null;
									}	    						
		    				}	// end if(statusNode.hasChildNodes())    	    				
		    				else {								
								OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains NO text node for <status> node; " +
														   "Unknown response from LAD SBN; " +
														   "returning ladUserID = null");	
								ladUserID = null;
							}	    	    				
	  	    	    	}	// end if( statusNodeName.equalsIgnoreCase("status") )
	  	    	    	else {
	  	    	    		OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains NO <status> element node as the first child under <SBN>; " +
														"Unknown response from LAD; " + 
														"returning ladUserID = null");	
	  	    				ladUserID = null;
	  	    	    	}
	  	    	}	// end if( sbnNode.hasChildNodes() )    				
	  	    	else {
		    		OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains NO <status> node or any node under <SBN>; " +
		    								   "Unknown response from LAD; " +
	    									   "returning ladUserID = null");	
					ladUserID = null;
		    	}
		    }	// end if( sbnNodeName.equalsIgnoreCase("SBN") )
			else {
				OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains NO element node of <SBN>; " +
												"Unknown response from LAD; " + 
												"returning ladUserID = null");	
		    		ladUserID = null;
			}
		}	// end if( xmlDocRoot.hasChildNodes() )
		else {
				OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot has no child element node; " +
												"the XML Document might be empty or invalid; " +
		    									"returning ladUserID = null");	
		    		ladUserID = null;
		}
		
		OTCLogManager.info(CLASS, "Complete parseDocSBNUserIDXML()");

		return ladUserID;
	}
	
	/**
	 * Reads the email address from a parsed SFU response whose first child under SFU is status.
	 * When the status is OK, the address is the trimmed text of the first element named mail among
	 * the siblings after status. Any other shape, a FAIL status or an unknown status gives null.
	 */
	private String parseDocSFUEmailAddrXML(Document xmlDocRoot) 
	{
		OTCLogManager.info( CLASS, "Entering parseDocSFUEmailAddrXML()" );	
		
		String ssoEmailAddr = null;
		
		if (xmlDocRoot.hasChildNodes()) {
				
			Node sfuNode = null;
				
			sfuNode = xmlDocRoot.getFirstChild(); 					
			OTCLogManager.info(CLASS, "Checking the first parent Node Name in the XML Document of xmlDocRoot");	
			
			String sfuNodeName = sfuNode.getNodeName();
			OTCLogManager.info(CLASS, "sfuNodeName=" + sfuNodeName);	
			
			// PLEASE CAUTION - There is the case-sensitive issue for <SFU>
				
			if (sfuNodeName.equalsIgnoreCase("SFU")) {
		    						    			    			
				OTCLogManager.info(CLASS, "Have found element node of <SFU> in the inputting xmlDocRoot; " +
									      "Go on to parse the child node of <status>");	
					
				if (sfuNode.hasChildNodes()) {

		    			Node statusNode = null;
		    			statusNode = sfuNode.getFirstChild();
		    			OTCLogManager.info(CLASS, "Checking the first Node Name under the <SFU> element node.");	

		    			String statusNodeName = statusNode.getNodeName();
	  	    	    		OTCLogManager.info(CLASS, "statusNodeName=" + statusNodeName);	

	  	    	    		if (statusNodeName.equalsIgnoreCase("status")) {
						OTCLogManager.info(CLASS, "Have found <status> element node under <SFU> ; " +
								          	        "Go on to parse the text node value under <status>");	
											
	  	    	    			if (statusNode.hasChildNodes()) {
	  	    	    						    			    			
	  	    	    					String statusNodeTextValue = null;
		    					statusNodeTextValue = statusNode.getFirstChild().getNodeValue();
		    					OTCLogManager.info(CLASS, "statusNodeValue=" + statusNodeTextValue);
			    		    							    				
		    					if (statusNodeTextValue != null) {
		    					
									if (statusNodeTextValue.equalsIgnoreCase("OK")) {
										OTCLogManager.info(CLASS, "LAD response to SFU request is successful; go on to find the LAD SSO Email Address.");	
										// caution - sibling-travel is required here. 
		    	    	    					Node mailNode = null;
		    							    	
		    	    					    	boolean bMailNodeExist = false;
		    	    					    	
		    	    					    	Node statusSiblingNode = null;
		    	    					    	
		    	    					    	// Walks every sibling after status and stops at the
		    	    					    	// first one named mail. For
		    	    					    	// <SFU><status>OK</status><uid>u</uid><mail>a@b</mail></SFU>
		    	    					    	// it passes uid and stops at mail. Other siblings
		    	    					    	// may come in any order.
		    	    					    	for (statusSiblingNode = statusNode.getNextSibling();
		    	    					    		 statusSiblingNode != null; statusSiblingNode = statusSiblingNode.getNextSibling()) {
		    	    					    		
		    	    					    		String statusSiblingNodeName = statusSiblingNode.getNodeName();
		    	    					    		
		    	    					    		if (statusSiblingNodeName.equalsIgnoreCase("mail")) {
		    	    					    			bMailNodeExist = true;
		    	    					    			mailNode = statusSiblingNode;
		    	    					    			break;     // breakout of for loop
		    	    					    		}
		    	    					    	}
		    	    					    	
		    	    					    	if (bMailNodeExist) {
		    	    					    		OTCLogManager.info(CLASS, "<mail> node exists amongst <status> Node's Siblings");
		    	    					    			
		    	    					    			String mailNodeTextValue = null;
			    					    		// An empty mail element has no child and gives null,
			    					    		// which is reported as a missing address.
			    					    		mailNodeTextValue = (mailNode.getFirstChild() != null) ? mailNode.getFirstChild().getNodeValue() : null;
			    					    		OTCLogManager.info(CLASS, "mailNodeTextValue=" + mailNodeTextValue);
			    					    				
			    					    		if (mailNodeTextValue != null) {
			    					    			ssoEmailAddr = mailNodeTextValue.trim(); 
			    					    			OTCLogManager.info(CLASS, "GOOD - ssoEmailAddr=" + ssoEmailAddr);
		    	    					    			}	
			    					    		else {
			    					    			OTCLogManager.error(CLASS, "WARNING - there is no child text node under <mail> node to indicate the LAD SSO Email Address; " +
	    										        				"returning ssoEmailAddr = null");	
			    					    			ssoEmailAddr = null;	    	    						    						    					
	    	    	    					    	}		
	    	    					        	}		    						    
		    								else {		    								
		    									OTCLogManager.error(CLASS, "WARNING - <mail> node does not exist amongst <status> Node's Siblings; " +
		    	    					        							"there is no <mail> node and its child text node to indicate the ssoEmailAddr; " +
		    	    					        							"returning ssoEmailAddr = null");	
		    									ssoEmailAddr = null;	    								
		    								}								    						    			
		    							}
		    							else if (statusNodeTextValue.equalsIgnoreCase("FAIL")) {
		    								OTCLogManager.info(CLASS, "LAD response to SFU request is failure; go on to find the failure reason.");
	    	    	    					Node reasonNode = null;
	    							    	reasonNode = statusNode.getNextSibling();
	    							    	
	    	    					    	if (reasonNode != null) {
	    	    					    		OTCLogManager.info(CLASS, "<reason> node exists for LAD SFU response");	    					    		
			    							String reasonNodeTextValue = null;
			    					    	reasonNodeTextValue = (reasonNode.getFirstChild() != null) ? reasonNode.getFirstChild().getNodeValue() : null;
			    					    	OTCLogManager.info(CLASS, "reasonNodeTextValue=" + reasonNodeTextValue);
										}
	    	    					    	else {
	    	    					    		OTCLogManager.error(CLASS, "WARNING - <reason> node does not exist; " +
	    	    					        							"there is no reason and its text node to explain the LAD SFU failure.");
	    	    					    	}								    						    						    					
	    	    					    	OTCLogManager.error(CLASS, "LAD response to SFU request is failure; " +
								    		    				   " returning ssoEmailAddr = null.");	
											ssoEmailAddr = null;									    					    						    					
								    	}
		    							else {
		    								OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains unfamiliar text node value (" + statusNodeTextValue +
														  		   ") for <status> node; Unknown response from LAD SFU; " +
														 		   "returning ssoEmailAddr = null");	
											ssoEmailAddr = null;
										}
		    							
	  	    	    					}	// end if( statusNodeTextValue != null )
		    						else {
		    							OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains null text node value for <status> node; " +
														 	       "Unknown response from LAD SFU; " +
														 		   "returning ssoEmailAddr = null");	
										ssoEmailAddr = null;
									}	    						
		    				}	// end if(statusNode.hasChildNodes())    	    				
		    				else {								
								OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains NO text node for <status> node; " +
														   "Unknown response from LAD SFU; " +
														   "returning ssoEmailAddr = null");	
								ssoEmailAddr = null;
							}	    	    				
	  	    	    	}	// end if( statusNodeName.equalsIgnoreCase("status") )
	  	    	    	else {
	  	    	    		OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains NO <status> element node as the first child under <SFU>; " +
														"Unknown response from LAD; " + 
														"returning ssoEmailAddr = null");	
	  	    				ssoEmailAddr = null;
	  	    	    	}
	  	    	}	// end if( sfuNode.hasChildNodes() )    				
	  	    	else {
		    		OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains NO <status> node or any node under <SFU>; " +
		    								   "Unknown response from LAD; " +
	    									   "returning ssoEmailAddr = null");	
					ssoEmailAddr = null;
		    	}
		    }	// end if( sfuNodeName.equalsIgnoreCase("SFU") )
			else {
				OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot contains NO element node of <SFU>; " +
												"Unknown response from LAD; " + 
												"returning ssoEmailAddr = null");	
		    		ssoEmailAddr = null;
			}
		}	// end if( xmlDocRoot.hasChildNodes() )
		else {
				OTCLogManager.error(CLASS, "WARNING - Inputting xmlDocRoot has no child element node; " +
												"the XML Document might be empty or invalid; " +
		    									"returning ssoEmailAddr = null");	
		    		ssoEmailAddr = null;
		}
		
		OTCLogManager.info(CLASS, "Complete parseDocSFUEmailAddrXML()");
		
		return ssoEmailAddr;
	}

	/**
	 * Search-by-name response counterpart of parseLADResponseCONSessIDXML. It uses the same
	 * prepended declaration, the same parser setup and the same catch-and-return-null handling,
	 * and delegates to parseDocSBNUserIDXML for the user ID.
	 */
	private String parseLADResponseSBNUserIDXML(String ladSBNRequestResultXML)
	{
		OTCLogManager.info( CLASS, "Entering parseLADResponseSBNUserIDXML()" );	
		
		String ladUserID = null;
		
		OTCLogManager.info(CLASS, "Parsing ladSBNRequestResultXML=" + ladSBNRequestResultXML);
		
		String xmlDocLADSBNResponse = null;
		
		xmlDocLADSBNResponse = new StringBuffer("<?xml version=\"1.0\"?>\n").append(ladSBNRequestResultXML).toString();
		    	                			    	
		if (xmlDocLADSBNResponse != null) {			    		
			
			OTCLogManager.info(CLASS, "Have constructed a complete XML document before invoking the DOM parser to retrieve SBN status; " +
					"xmlDocLADSBNResponse=" + xmlDocLADSBNResponse );
						
		    DOMParser domParser = null;
		    
			try 	{
				OTCLogManager.info(CLASS, "Bringing up a new instance of DOMParser; " +
										  "(DOMParser)Class.forName(\"org.apache.xerces.parsers.DOMParser\").newInstance(); " );
				domParser = (DOMParser)Class.forName("org.apache.xerces.parsers.DOMParser").newInstance();

				if (domParser != null) {					
		            try {    
							// external entities are not resolved for LAD responses
							domParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
							domParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
							OTCLogManager.info(CLASS, "The DOM parser is loading and parsing document from xmlDocLADSBNResponse; " +
									"domParser.parse(new InputSource(new StringReader(xmlDocLADSBNResponse)));" );
				    		domParser.parse(new InputSource(new StringReader(xmlDocLADSBNResponse)));
				    		
				    		OTCLogManager.info(CLASS, "Getting the root of the XML document tree for xmlDocLADSBNResponse; " +
		    											  "xmlDocRoot = domParser.getDocument();" );
		    				Document xmlDocRoot = null;
		    				xmlDocRoot = domParser.getDocument();
		    				
		    				if (xmlDocRoot != null) {
		    					ladUserID = parseDocSBNUserIDXML(xmlDocRoot);	    	    	
	    	    				
		    					if (ladUserID != null) {		    						
		    						OTCLogManager.info(CLASS, "ladUserID=" + ladUserID + " retrieved " +
                                                              "from the XML document tree of xmlDocLADSBNResponse;" );
								}
		    					else {
									OTCLogManager.error(CLASS, "Failed - unable to retrieve SBN User ID from the " +
															   "XML document tree of xmlDocLADSBNResponse; " +
					        								   "returning ladUserID = null" );				    						
									ladUserID = null;
								}									
	    		           			}				
		    				else {
		    					OTCLogManager.error(CLASS, "Failed - unable to get the root of the " +
				        								   "XML document tree of xmlDocLADSBNResponse; " +
								        				   "returning ladUserID = null" );
		    					ladUserID = null;
		    				}	    			
		        		}				    
						catch (SAXException saxEx) {
							OTCLogManager.error( CLASS, "Failed - SAXException", saxEx ); 
							saxEx.printStackTrace();
						}
						catch (IOException ioEx) {
				    		OTCLogManager.error( CLASS, "Failed - IOException", ioEx ); 
				    		ioEx.printStackTrace();
						}
	            }	
		    	else {
		    		OTCLogManager.error( CLASS, "Failed - unable to instantiate a java DOMParser for parsing xmlDocLADSBNResponse; " +
				        						"returning ladUserID = null" );
		    		ladUserID = null;
				}			   
			}
		    catch(InstantiationException instEx) {
		    	OTCLogManager.error( CLASS, "Failed - InstantiationException", instEx ); 
				instEx.printStackTrace();
			}
			catch (IllegalAccessException iLegalAccEx) {
				OTCLogManager.error( CLASS, "Failed - IllegalAccessException", iLegalAccEx ); 
				iLegalAccEx.printStackTrace();
			}
			catch (ClassNotFoundException clsNotFoundEx) {
				OTCLogManager.error( CLASS, "Failed - ClassNotFoundException", clsNotFoundEx ); 
				clsNotFoundEx.printStackTrace();
			}
					        				        		
			if (domParser != null) {
            	domParser = null;
            }
		}	
		else {
			OTCLogManager.error(CLASS, "Failed - unable to construct a complete XML document " +
		                               "before invoking the DOM parser to retrieve SBN status; " +
		                               "returning ladUserID = null" );
			ladUserID = null;
		}
		
		OTCLogManager.info( CLASS, "Complete parseLADResponseSBNUserIDXML()" );		
		
		return ladUserID;
	}

    /**
     * Search-for-user response counterpart of parseLADResponseCONSessIDXML. It uses the same
     * prepended declaration, the same parser setup and the same catch-and-return-null handling,
     * and delegates to parseDocSFUEmailAddrXML for the email address.
     */
    private String parseLADResponseSFUEmailAddrXML(String ladSFURequestResultXML)
	{
		OTCLogManager.info( CLASS, "Entering parseLADResponseSFUEmailAddrXML()" );	
		
		String ssoEmailAddr = null;
		
		OTCLogManager.info(CLASS, "Parsing ladSFURequestResultXML=" + ladSFURequestResultXML);
		
		String xmlDocLADSFUResponse = null;
		
		xmlDocLADSFUResponse = new StringBuffer("<?xml version=\"1.0\"?>\n").append(ladSFURequestResultXML).toString();
		    	                			    	
		if (xmlDocLADSFUResponse != null) {			    		
			
			OTCLogManager.info(CLASS, "Have constructed a complete XML document before invoking the DOM parser to retrieve SFU status; " +
					"xmlDocLADSFUResponse=" + xmlDocLADSFUResponse );
						
		    DOMParser domParser = null;
		    
			try 	{
				OTCLogManager.info(CLASS, "Bringing up a new instance of DOMParser; " +
										  "(DOMParser)Class.forName(\"org.apache.xerces.parsers.DOMParser\").newInstance(); " );
				domParser = (DOMParser)Class.forName("org.apache.xerces.parsers.DOMParser").newInstance();

				if (domParser != null) {					
		            try {    
							// external entities are not resolved for LAD responses
							domParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
							domParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
							OTCLogManager.info(CLASS, "The DOM parser is loading and parsing document from xmlDocLADSFUResponse; " +
									"domParser.parse(new InputSource(new StringReader(xmlDocLADSFUResponse)));" );
				    		domParser.parse(new InputSource(new StringReader(xmlDocLADSFUResponse)));
				    		
				    		OTCLogManager.info(CLASS, "Getting the root of the XML document tree for xmlDocLADSFUResponse; " +
		    											  "xmlDocRoot = domParser.getDocument();" );
		    				Document xmlDocRoot = null;
		    				xmlDocRoot = domParser.getDocument();
		    				
		    				if (xmlDocRoot != null) {
		    					ssoEmailAddr = parseDocSFUEmailAddrXML(xmlDocRoot);	    	    	
	    	    				
		    					if (ssoEmailAddr != null) {		    						
		    						OTCLogManager.info(CLASS, "ssoEmailAddr=" + ssoEmailAddr + " retrieved " +
                                                              "from the XML document tree of xmlDocLADSFUResponse;" );
								}
		    					else {
									OTCLogManager.error(CLASS, "Failed - unable to retrieve SSO Email Address from the " +
															   "XML document tree of xmlDocLADSFUResponse; " +
					        								   "returning ssoEmailAddr = null" );				    						
									ssoEmailAddr = null;
								}									
	    		           			}				
		    				else {
		    					OTCLogManager.error(CLASS, "Failed - unable to get the root of the " +
				        								   "XML document tree of xmlDocLADSFUResponse; " +
								        				   "returning ssoEmailAddr = null" );
		    					ssoEmailAddr = null;
		    				}	    			
		        		}				    
						catch (SAXException saxEx) {
							OTCLogManager.error( CLASS, "Failed - SAXException", saxEx ); 
							saxEx.printStackTrace();
						}
						catch (IOException ioEx) {
				    		OTCLogManager.error( CLASS, "Failed - IOException", ioEx ); 
				    		ioEx.printStackTrace();
						}
	            }	
		    	else {
		    		OTCLogManager.error( CLASS, "Failed - unable to instantiate a java DOMParser for parsing xmlDocLADSFUResponse; " +
				        						"returning ssoEmailAddr = null" );
		    		ssoEmailAddr = null;
				}			   
			}
		    catch(InstantiationException instEx) {
		    	OTCLogManager.error( CLASS, "Failed - InstantiationException", instEx ); 
				instEx.printStackTrace();
			}
			catch (IllegalAccessException iLegalAccEx) {
				OTCLogManager.error( CLASS, "Failed - IllegalAccessException", iLegalAccEx ); 
				iLegalAccEx.printStackTrace();
			}
			catch (ClassNotFoundException clsNotFoundEx) {
				OTCLogManager.error( CLASS, "Failed - ClassNotFoundException", clsNotFoundEx ); 
				clsNotFoundEx.printStackTrace();
			}
					        				        		
			if (domParser != null) {
            	domParser = null;
            }
		}	
		else {
			OTCLogManager.error(CLASS, "Failed - unable to construct a complete XML document " +
		                               "before invoking the DOM parser to retrieve SFU status; " +
		                               "returning ssoEmailAddr = null" );
			ssoEmailAddr = null;
		}
		
		OTCLogManager.info( CLASS, "Complete parseLADResponseSFUEmailAddrXML()" );		
		
		return ssoEmailAddr;
	}    

	/**
	 * Reads a LAD response stream to its end and returns the text, or null when the stream is null
	 * or a read fails. The stream stays open; the calling request method owns it and closes it
	 * after this returns.
	 */
	private String constructLADResponseXML(InputStream ladInStream)
	{
		OTCLogManager.info( CLASS, "Entering constructLADResultXML" );
		
		StringBuffer ladInStreamResult = null;
		String ladRequestResultXML = null;

		if (ladInStream != null) {			
					
			ladInStreamResult = new StringBuffer();
					    			
			if (ladInStreamResult != null) {
				
			    try {
			    	int ch;					    		

			         // read returns -1 at end of stream, so the loop keeps every byte value from 0
			         // to 255.
			         while ((ch = ladInStream.read()) >= 0) {
			        	 // Each byte becomes the char with the same value, so the response is
			        	 // decoded one byte per character. A multi-byte UTF-8 character becomes
			        	 // several chars.
			        	 ladInStreamResult.append((char)ch);			        	 
			         }	    					        	 
			        
			         ladRequestResultXML = ladInStreamResult.toString();
			         ladRequestResultXML.trim();
			         OTCLogManager.info( CLASS, "returning ladRequestResultXML=" + ladRequestResultXML );		        				        		
			        }
			        catch (IOException ioEx) {
			        	OTCLogManager.error(CLASS, "Failed - IOException whilst reading the LAD InputStream; " +
			        							        "current ladInStreamResult=(" + ladInStreamResult.toString() + ")", ioEx); 
			        	ioEx.printStackTrace(); 		

			        	OTCLogManager.error(CLASS, "Failed - Because of error whilst reading the LAD InputStream, " +
							        			   "returning ladRequestResultXML = null;");
			        	ladRequestResultXML = null;
			        }			        		
					        		
					if (ladInStreamResult != null) {
					    ladInStreamResult = null;
					}
			}
		    	else {
		    		OTCLogManager.error(CLASS, "Failed - cannot create StringBuffer ladInStreamResult to store LAD result; " +
				        					   "returning ladRequestResultXML = null");
					ladRequestResultXML = null;
			}
		}	
		else {
			OTCLogManager.error(CLASS, "Failed - ladInStream = null; returning ladRequestResultXML = null");			
			ladRequestResultXML = null;
		}
		
		OTCLogManager.info( CLASS, "Complete constructLADResultXML" );
		
		return ladRequestResultXML;			
	}			

    /**
     * Builds the connection (CON) request URL in the form
     * <protocol>://<alias>:<port>/<conn-command>?app=<app-name>&rtype=<rtype>&uid=<user>&pwd=<password>.
     * Only the user ID and password were URL-encoded in the static block; the other parts are used
     * exactly as configured.
     */
    private String constructLADConnRequest()
	{
		OTCLogManager.info(CLASS, "Entering constructLADConnRequest()");
	
		String ladConnRequest = null;
			
		ladConnRequest = new StringBuffer(LAD_URL_PROTOCOL).append(LAD_CMD_COLON)
							                               .append(LAD_CMD_SLASH)
							                               .append(LAD_CMD_SLASH)
							                               .append(LAD_URL_LOCATION_ALIAS)
							                               .append(LAD_CMD_COLON)
							                               .append(LAD_URL_LOCATION_PORT)
							                               .append(LAD_CMD_SLASH)
							                               .append(LAD_COMMAND_REQUEST_CONN)
							                               .append(LAD_CMD_QMARK)
							                               .append(LAD_CMD_APP)
							                               .append(LAD_CMD_EQUAL)
							                               .append(LAD_COMMAND_APP_NAME)
							                               .append(LAD_CMD_AMPERSAND)
							                               .append(LAD_CMD_RTYPE)
							                               .append(LAD_CMD_EQUAL)
							                               .append(LAD_COMMAND_RTYPE)
							                               .append(LAD_CMD_AMPERSAND)
							                               .append(LAD_CMD_UID)
							                               .append(LAD_CMD_EQUAL)
							                               .append(LAD_USER_ID)
							                               .append(LAD_CMD_AMPERSAND)
							                               .append(LAD_CMD_PWD)
							                               .append(LAD_CMD_EQUAL)
							                               .append(LAD_USER_PWD).toString();
	           
	        // Logged through maskLADPassword, because this URL contains the password.
	        OTCLogManager.info(CLASS, "ladConnRequest=" + maskLADPassword(ladConnRequest));
	        
	        OTCLogManager.info(CLASS, "Complete constructLADConnRequest()");
	        
	        return ladConnRequest;
	}	
	
	/**
	 * Opens a LAD session by fetching the CON URL and parsing the session ID out of the reply. It
	 * returns the ID or null. A bad URL or an I/O failure is logged and also yields null, because
	 * ladSessionID is only set after a successful parse.
	 */
	private String openLADSession() 
	{
		OTCLogManager.info(CLASS, "Entering openLADSession()");
	 	
		String ladSessionID = null;
	       
	        String ladID = null;
	        String ladIDPasswd = null;
	        
	        String ladConnRequest = null;
	        String ladConnRequestResultXML = null;
	        
	        InputStream ladConnInStream = null;	
	        URL ladURL = null;

		ladConnRequest = constructLADConnRequest();

		if (ladConnRequest != null) {
			
			OTCLogManager.info(CLASS, "ladConnRequest=" + maskLADPassword(ladConnRequest));
				
			try {					
					OTCLogManager.info(CLASS, "creating URL object for the connection request; ladURL = new URL(ladConnRequest); " );
	               	// new URL throws MalformedURLException when the configured protocol is unknown
	               	// or the URL text is invalid.
	               	ladURL = new URL(ladConnRequest);

			if (ladURL != null) {
	                   OTCLogManager.info(CLASS, "opening InputStream from the LAD connection - ladURL"  );
		           // openStream connects and sends the request. For an http URL, an error status
		           // from the server usually shows up as an IOException here, which the catch
		           // below handles.
		           ladConnInStream = ladURL.openStream();

		           if (ladConnInStream != null) {
		        	   				
					ladConnRequestResultXML = constructLADResponseXML(ladConnInStream);
					
					if (ladConnRequestResultXML != null) {
						
						OTCLogManager.info(CLASS, "ladConnRequestResultXML=" + ladConnRequestResultXML);
						
						ladSessionID = parseLADResponseCONSessIDXML(ladConnRequestResultXML);
						
						if (ladSessionID != null) {
							OTCLogManager.info(CLASS, "Good - have obtained Session ID=" + ladSessionID + " from the LAD CON Response - ladConnRequestResultXML;" );
						}
						else {
							OTCLogManager.error( CLASS, "Failed - unable to obtain Session ID from the LAD CON Response - ladConnRequestResultXML; returning ladSessionID = null" );
							ladSessionID = null;
						}		
					}
					else {
						OTCLogManager.error( CLASS, "Failed - Invalid/Incomplete LAD CON Request Response; returning ladSessionID = null" );				
						ladSessionID = null;
					}
						    					        			        		
					if (ladConnInStream != null) {
					    // The stream is closed here, after the response has been fully read,
					    // because constructLADResponseXML leaves it open.
					    ladConnInStream.close();
					    ladConnInStream = null;
					}
						 
		           }
				   else {
				   		OTCLogManager.error( CLASS, "Failed - unable to open InputStream from ladURL object; returning ladSessionID = null" );
				   		ladSessionID = null;
				   }
				
		     			 		        		
					if (ladURL != null) {
					    ladURL = null;
					}
			}		           
				else {
					OTCLogManager.error( CLASS, "Failed - unable to obtain a java.net.URL object for the LAD connection primitive (CON) request; returning ladSessionID = null"  );
					ladSessionID = null;
				}
		    }
		      
		    catch(MalformedURLException badURLEx) {
		    	OTCLogManager.error( CLASS, "Failed - MalformedURLException", badURLEx ); 
				badURLEx.printStackTrace();
			}
			catch (IOException ioEx) {
		    	OTCLogManager.error( CLASS, "Failed - IOException", ioEx ); 
				ioEx.printStackTrace();
			}
		}	
		else {
			OTCLogManager.error(CLASS, "Failed - unable to construct valid ladConnRequest - " +
	        						   "the LAD connection primitive (CON) request string is null; " +
	        						   "returning ladSessionID = null");
			ladSessionID = null;
	    }
		 
		OTCLogManager.info(CLASS, "Complete openLADSession()");
		
		return ladSessionID;
	}

   
    /**
     * Builds the expire (XPS) URL for one session. The app parameter carries the session ID rather
     * than the application name, and the parameter order differs from the CON request.
     * ladSessionID must be non-null, since it is trimmed here.
     */
    private String constructLADConnExpireRequest(String ladSessionID)
	{
		OTCLogManager.info(CLASS, "Entering constructLADConnExpireRequest()");
			
		String ladConnExpireRequest = null;
			
		ladConnExpireRequest = new StringBuffer(LAD_URL_PROTOCOL).append(LAD_CMD_COLON)
							                               	       .append(LAD_CMD_SLASH)
							                               	       .append(LAD_CMD_SLASH)
							                               	       .append(LAD_URL_LOCATION_ALIAS)
							                               	       .append(LAD_CMD_COLON)
							                               	       .append(LAD_URL_LOCATION_PORT)
							                               	       .append(LAD_CMD_SLASH)
							                               	       .append(LAD_COMMAND_EXPIRE_CONN)
							                               	       .append(LAD_CMD_QMARK)
							                               	       .append(LAD_CMD_APP)
							                               	       .append(LAD_CMD_EQUAL)
							                               	       .append(ladSessionID.trim())
							                               	       .append(LAD_CMD_AMPERSAND)
							                               	       .append(LAD_CMD_UID)
							                               	       .append(LAD_CMD_EQUAL)
							                               	       .append(LAD_USER_ID)
							                               	       .append(LAD_CMD_AMPERSAND)
							                               	       .append(LAD_CMD_PWD)
							                               	       .append(LAD_CMD_EQUAL)
							                               	       .append(LAD_USER_PWD)
							                               	       .append(LAD_CMD_AMPERSAND)
							                               	       .append(LAD_CMD_RTYPE)
							                               	       .append(LAD_CMD_EQUAL)
							                               	       .append(LAD_COMMAND_RTYPE).toString();
	           
	        // Logged through maskLADPassword, because this URL contains the password.
	        OTCLogManager.info(CLASS, "ladConnExpireRequest=" + maskLADPassword(ladConnExpireRequest));
	        
	        OTCLogManager.info(CLASS, "Complete constructLADConnExpireRequest()");
	        
	        return ladConnExpireRequest;
	}	
	
    /**
     * Expires one LAD session. When the session ID is null, the expire reply is unreadable, or its
     * status is not OK, it falls back to cleanupLADSessions so no session is left open. A bad URL
     * or an I/O error is only logged, without that fallback. It never throws a checked exception.
     */
    private void closeLADSession(String ladSessionID) 
	{		
		OTCLogManager.info(CLASS, "Entering closeLADSession()");
		
		String ladID = null;
	        String ladIDPasswd = null;
	       
	        String ladConnExpireRequest = null;
	        String ladConnExpireRequestResultXML = null;
	               
	        InputStream ladConnExpireInStream = null;
	        URL ladURL = null;
	        
	        String xpsStatus = null;

        if (ladSessionID != null) {
			OTCLogManager.info(CLASS, "Trying to close LAD session=" + ladSessionID);
				
			ladConnExpireRequest = constructLADConnExpireRequest(ladSessionID.trim());

			if (ladConnExpireRequest != null) {
				
				OTCLogManager.info(CLASS, "ladConnExpireRequest=" + maskLADPassword(ladConnExpireRequest));
				
	        	try {					
	        			
	        			OTCLogManager.info(CLASS, "creating URL object for the Connection Expire Request; ladURL = new URL(ladConnExpireRequest); " );
	               	ladURL = new URL(ladConnExpireRequest);

	               	if (ladURL != null) {
		                   OTCLogManager.info(CLASS, "opening InputStream from the LAD Connection Expire Session - ladURL");
		                   ladConnExpireInStream = ladURL.openStream();
	
		           if (ladConnExpireInStream != null) {
		           
					ladConnExpireRequestResultXML = constructLADResponseXML(ladConnExpireInStream);
	
					if (ladConnExpireRequestResultXML != null) {
						OTCLogManager.info(CLASS, "ladConnExpireRequestResultXML=" + ladConnExpireRequestResultXML);	    			        					
					    		xpsStatus = parseLADResponseXPSStatusXML(ladConnExpireRequestResultXML);
	    			        
					    		if (xpsStatus != null) {
					    			
					    			// The comparison ignores case, because parseDocXPSStatusXML
					    			// returns the status text exactly as the server sent it.
					    			if (xpsStatus.equalsIgnoreCase("OK")) {
									OTCLogManager.info(CLASS, "Good - have obtained OK status from from the LAD XPS Response in " +
															  "ladConnExpireRequestResultXML for Session ID=" + ladSessionID );
								}
								else {
					    				OTCLogManager.error( CLASS, "Failed - have NOT obtained OK status from from the LAD XPS Response in " +
										    						"ladConnExpireRequestResultXML for Session ID=" + ladSessionID ); 

									OTCLogManager.info( CLASS, "Closing/Expiring all existing LAD sessions; Invoking cleanupLADSessions();" );					    					
									// An explicit FAIL is handled the same way as an unreadable
									// reply: by expiring every session for the application.
									cleanupLADSessions();
								}
							}	
						else {
							OTCLogManager.info(CLASS, "parseLADResponseXPSStatusXML(ladConnExpireRequestResultXML) has returned xpsStatus=null" );		
									    		   					
							OTCLogManager.info( CLASS, "Closing/Expiring all existing LAD sessions; Invoking cleanupLADSessions();" );					    					
							cleanupLADSessions();		
						}
					}
					else {
					OTCLogManager.error( CLASS, "Failed - Invalid/Incomplete LAD XPS Request Response" );				
		    	}						    		
					if (ladConnExpireInStream != null) {
					      ladConnExpireInStream.close();
					      ladConnExpireInStream = null;
					}
		           }
	               	   else {
			             OTCLogManager.error( CLASS, "Failed - unable to open InputStream from the Connection Expire ladURL object" );  			
			    }
	                           if (ladURL != null) {
					     ladURL = null;
				      }
	               	}
	               	else {
	               		OTCLogManager.error( CLASS, "Failed - unable to obtain a java.net.URL object for the LAD Connection Expire primitive (XPS) request"  );
	               }
		   }		      
			  catch(MalformedURLException badURLEx) {
			    	OTCLogManager.error( CLASS, "Failed - MalformedURLException", badURLEx ); 
				badURLEx.printStackTrace();
			  }
			  catch (IOException ioEx) {
			    	OTCLogManager.error( CLASS, "Failed - IOException", ioEx ); 
				ioEx.printStackTrace();
			  }							    		
			}		
			else {
				OTCLogManager.error(CLASS, "Failed - unable to construct valid ladConnExpireRequest - " +
		        						   "the LAD Connection Expire primitive (XPS) request string is null;" );
		    }
		}
		else {
			OTCLogManager.info( CLASS, "Warning - ladSessionID is null; " +
									   "Closing/Expiring all existing LAD sessions; make sure there will be new session for next lookup next time; " +
									   "Invoking cleanupLADSessions();" );					    					
			// With no session to close, a full cleanup is still run, so the next lookup starts
			// without a leftover session.
			cleanupLADSessions();
		}
		
		OTCLogManager.info( CLASS, "Complete closeLADSession()" );
	}


    /**
     * Builds the same expire URL as constructLADConnExpireRequest, except that app carries the
     * configured application name instead of a session ID, as the all-sessions form of the expire
     * request.
     */
    private String constructLADConnAllExpireRequest()
	{
		OTCLogManager.info(CLASS, "Entering constructLADConnAllExpireRequest()");
			
		String ladConnAllExpireRequest = null;
			
		ladConnAllExpireRequest = new StringBuffer(LAD_URL_PROTOCOL).append(LAD_CMD_COLON)
							                               	      .append(LAD_CMD_SLASH)
							                               	      .append(LAD_CMD_SLASH)
							                               	      .append(LAD_URL_LOCATION_ALIAS)
							                               	      .append(LAD_CMD_COLON)
							                               	      .append(LAD_URL_LOCATION_PORT)
							                               	      .append(LAD_CMD_SLASH)
							                               	      .append(LAD_COMMAND_EXPIRE_CONN)
							                               	      .append(LAD_CMD_QMARK)
							                               	      .append(LAD_CMD_APP)
							                               	      .append(LAD_CMD_EQUAL)
							                               	      .append(LAD_COMMAND_APP_NAME)
							                               	      .append(LAD_CMD_AMPERSAND)
							                               	      .append(LAD_CMD_UID)
							                               	      .append(LAD_CMD_EQUAL)
							                               	      .append(LAD_USER_ID)
							                               	      .append(LAD_CMD_AMPERSAND)
							                               	      .append(LAD_CMD_PWD)
							                               	      .append(LAD_CMD_EQUAL)
							                               	      .append(LAD_USER_PWD)
							                               	      .append(LAD_CMD_AMPERSAND)
							                               	      .append(LAD_CMD_RTYPE)
							                               	      .append(LAD_CMD_EQUAL)
							                               	      .append(LAD_COMMAND_RTYPE).toString();
	           
	        OTCLogManager.info(CLASS, "ladConnAllExpireRequest=" + maskLADPassword(ladConnAllExpireRequest));
	        
	        OTCLogManager.info(CLASS, "Complete constructLADConnAllExpireRequest()");
	        
	        return ladConnAllExpireRequest;
	}	

    /**
     * Sends the expire request for the application name. The reply is only read and logged, never
     * parsed, so the result of the cleanup can't be seen by callers. Every failure is logged, and
     * the method returns normally.
     */
    private void closeLADSessionAll() 
	{		
		OTCLogManager.info(CLASS, "Entering closeLADSessionAll()");
		
		String ladID = null;
	    String ladIDPasswd = null;
	       
	    String ladConnAllExpireRequest = null;
	    String ladConnAllExpireRequestResultXML = null;
	               
	    InputStream ladConnAllExpireInStream = null;
	    URL ladURL = null;
	        
	    ladConnAllExpireRequest = constructLADConnAllExpireRequest();

		if (ladConnAllExpireRequest != null) {
			
			OTCLogManager.info(CLASS, "ladConnAllExpireRequest=" + maskLADPassword(ladConnAllExpireRequest));
			
        	try {					
        			OTCLogManager.info(CLASS, "creating URL object for the Connection Expire Request for any existing LAD session(s); ladURL = new URL(ladConnAllExpiredRequest); " );
               		ladURL = new URL(ladConnAllExpireRequest);

               		if (ladURL != null) {
	                   	OTCLogManager.info(CLASS, "opening InputStream from the LAD Connection Expire Request for all existing session(s) - ladURL");
	                   	ladConnAllExpireInStream = ladURL.openStream();

	           			if (ladConnAllExpireInStream != null) {

						  ladConnAllExpireRequestResultXML = constructLADResponseXML(ladConnAllExpireInStream);

							if (ladConnAllExpireRequestResultXML != null) {
								OTCLogManager.info(CLASS, "ladConnAllExpireRequestResultXML=" + ladConnAllExpireRequestResultXML);
			    			}
				    		else {
			    				OTCLogManager.error( CLASS, "Failed - Invalid/Incomplete LAD XPS Request Response; returning xpsStatus = false" );				
			    			}						    			         
						    	
							if (ladConnAllExpireInStream != null) {
							       // Closed here because constructLADResponseXML leaves the stream
							       // open.
							       ladConnAllExpireInStream.close();
							       ladConnAllExpireInStream = null;
							}
	               		}
	               		else {
	               			OTCLogManager.error( CLASS, "Failed - unable to open InputStream from ladURL object; returning xpsStatus = false" );
		         		}		    			         
	               		
						   if (ladURL != null) {
							  ladURL = null;
						   }
					}
					else {
							OTCLogManager.error( CLASS, "Failed - unable to instantiate a java.net.URL object for the LAD Connection Expire primitive (XPS) request; returning xpsStatus = false;"  );
					}
		      }		      
			  catch(MalformedURLException badURLEx) {
			    	OTCLogManager.error( CLASS, "Failed - MalformedURLException", badURLEx ); 
					badURLEx.printStackTrace();
			  }
			  catch (IOException ioEx) {
			    	OTCLogManager.error( CLASS, "Failed - IOException", ioEx ); 
					ioEx.printStackTrace();
			  }							    		
		}		
		else {
			OTCLogManager.error(CLASS, "Failed - unable to construct valid ladConnAllExpireRequest - " +
		        						   "the LAD Connection Expire primitive (XPS) request string is null; " +
		        						   "returning xpsStatus = false;" );
		}
		
		OTCLogManager.info( CLASS, "Complete closeLADSessionAll()" );
	}

    /**
     * Expires every session for the application by calling closeLADSessionAll. deliverRpt calls it
     * before a delivery batch, and closeLADSession calls it as a fallback.
     */
    private void cleanupLADSessions()
	{
		OTCLogManager.info(CLASS, "Entering cleanupLADSessions");
		
		closeLADSessionAll();
	
		OTCLogManager.info(CLASS, "Complete cleanupLADSessions");		
	}

    /**
     * Builds the search-by-name (SBN) URL, with the session ID as app and the names as the last
     * and first parameters. Only spaces in the names are escaped, as %20, so "Smith Jones" is sent
     * as Smith%20Jones; other characters go in unchanged. The URL holds no password, so it is
     * logged without masking.
     */
    private String constructLADSBNRequest(String ladSessionID, String ssoUserLastName, String ssoUserFirstMiddleName)
	{
		OTCLogManager.info(CLASS, "Entering constructLADSBNRequest()");
	
		String ladSBNRequest = null;
			
		ladSBNRequest = new StringBuffer(LAD_URL_PROTOCOL).append(LAD_CMD_COLON)
							                               .append(LAD_CMD_SLASH)
							                               .append(LAD_CMD_SLASH)
							                               .append(LAD_URL_LOCATION_ALIAS)
							                               .append(LAD_CMD_COLON)
							                               .append(LAD_URL_LOCATION_PORT)
							                               .append(LAD_CMD_SLASH)
							                               .append(LAD_COMMAND_SEARCH_BY_NAME)
							                               .append(LAD_CMD_QMARK)
							                               .append(LAD_CMD_APP)
							                               .append(LAD_CMD_EQUAL)
							                               .append(ladSessionID.trim())
							                               .append(LAD_CMD_AMPERSAND)
							                               .append("last")
							                               .append(LAD_CMD_EQUAL)
							                               .append(ssoUserLastName.trim().replaceAll(" ", "%20"))
							                               .append(LAD_CMD_AMPERSAND)
							                               .append("first")
							                               .append(LAD_CMD_EQUAL)
							                               .append(ssoUserFirstMiddleName.trim().replaceAll(" ", "%20"))
							                               .append(LAD_CMD_AMPERSAND)
							                               .append(LAD_CMD_RTYPE)
							                               .append(LAD_CMD_EQUAL)
							                               .append(LAD_COMMAND_RTYPE).toString();
	           
	        OTCLogManager.info(CLASS, "ladSBNRequest=" + ladSBNRequest);
	        
	        OTCLogManager.info(CLASS, "Complete constructLADSBNRequest()");
	        
	        return ladSBNRequest;
	}	
	
	/**
	 * Fetches the SBN URL and parses the user ID out of the reply. It returns the ID or null, and
	 * logs a bad URL or an I/O error instead of throwing. It follows the same open, read, parse
	 * and close steps as openLADSession.
	 */
	private String searchByNameUserIDLADSession(String ladSessionID, String ssoUserLastName, String ssoUserFirstMiddleName)
	{
		OTCLogManager.info(CLASS, "Entering searchByNameUserIDLADSession()");
		
		String ladUserID = null;
	       
	    String ladID = null;
	    String ladIDPasswd = null;
	        
	    String ladSBNRequest = null;
	    String ladSBNRequestResultXML = null;
	        
	    InputStream ladSBNInStream = null;	
	    URL ladURL = null;
	
		ladSBNRequest = constructLADSBNRequest(ladSessionID, ssoUserLastName, ssoUserFirstMiddleName);

		if (ladSBNRequest != null) {
			
			OTCLogManager.info(CLASS, "ladSBNRequest=" + ladSBNRequest);
				
			try {					
					OTCLogManager.info(CLASS, "creating URL object for the LAD SBN request; ladURL = new URL(ladSBNRequest); " );
	               	ladURL = new URL(ladSBNRequest);

			if (ladURL != null) {
	                   OTCLogManager.info(CLASS, "opening InputStream from the LAD SBN session - ladURL"  );
		           ladSBNInStream = ladURL.openStream();

		           if (ladSBNInStream != null) {
		        	   				
					ladSBNRequestResultXML = constructLADResponseXML(ladSBNInStream);
					
					if (ladSBNRequestResultXML != null) {
						
						OTCLogManager.info(CLASS, "ladSBNRequestResultXML=" + ladSBNRequestResultXML);
						
						ladUserID = parseLADResponseSBNUserIDXML(ladSBNRequestResultXML);
						
						if (ladUserID != null) {
							OTCLogManager.info(CLASS, "Good - have obtained lad UserID=" + ladUserID + " from the LAD SBN Response - ladSBNRequestResultXML;" );
						}
						else {
							OTCLogManager.error( CLASS, "Failed - unable to obtain LADUserID from the LAD SBN Response - ladSBNRequestResultXML; returning ladUserID = null" );
							ladUserID = null;
						}		
					}
					else {
						OTCLogManager.error( CLASS, "Failed - Invalid/Incomplete LAD SBN Request Response; returning ladUserID = null" );				
						ladUserID = null;
					}		
						    					        			        		
					if (ladSBNInStream != null) {
					    // Closed here because constructLADResponseXML leaves the stream open.
					    ladSBNInStream.close();
					    ladSBNInStream = null;
					}
		           }
				   else {
				   		OTCLogManager.error( CLASS, "Failed - unable to open InputStream from SBN ladURL object; returning ladUserID = null" );
				   		ladUserID = null;
				   }
				
					if (ladURL != null) {
					    ladURL = null;
					}
			}		           
				else {
					OTCLogManager.error( CLASS, "Failed - unable to obtain a java.net.URL object for the LAD primitive (SBN) request; returning ladUserID = null"  );
					ladUserID = null;
				}
		                }		      
		          	catch(MalformedURLException badURLEx) {
		           	OTCLogManager.error( CLASS, "Failed - MalformedURLException", badURLEx ); 
					badURLEx.printStackTrace();
				}
				catch (IOException ioEx) {
		         	OTCLogManager.error( CLASS, "Failed - IOException", ioEx ); 
					ioEx.printStackTrace();
				}
		}	
		else {
			OTCLogManager.error(CLASS, "Failed - unable to construct valid ladSBNRequest - " +
	        						   "the LAD connection primitive (SBN) request string is null; " +
	        						   "returning ladUserID = null");
			ladUserID = null;
	    }
		 
		OTCLogManager.info(CLASS, "Complete searchByNameUserIDLADSession()");
		
		return ladUserID;

	}

    /**
     * Builds the search-for-user (SFU) URL, with the session ID as app and the user ID found by
     * the SBN search as uid. Both are trimmed and inserted without encoding. No password is
     * included.
     */
    private String constructLADSFURequest(String ladSessionID, String ladUserID)
	{
		OTCLogManager.info(CLASS, "Entering constructLADSFURequest()");
	
		String ladSFURequest = null;
			
		ladSFURequest = new StringBuffer(LAD_URL_PROTOCOL).append(LAD_CMD_COLON)
							                               .append(LAD_CMD_SLASH)
							                               .append(LAD_CMD_SLASH)
							                               .append(LAD_URL_LOCATION_ALIAS)
							                               .append(LAD_CMD_COLON)
							                               .append(LAD_URL_LOCATION_PORT)
							                               .append(LAD_CMD_SLASH)
							                               .append(LAD_COMMAND_SEARCH_FOR_USER)
							                               .append(LAD_CMD_QMARK)
							                               .append(LAD_CMD_APP)
							                               .append(LAD_CMD_EQUAL)
							                               .append(ladSessionID.trim())
							                               .append(LAD_CMD_AMPERSAND)
							                               .append(LAD_CMD_UID)
							                               .append(LAD_CMD_EQUAL)
							                               .append(ladUserID.trim())
							                               .append(LAD_CMD_AMPERSAND)
							                               .append(LAD_CMD_RTYPE)
							                               .append(LAD_CMD_EQUAL)
							                               .append(LAD_COMMAND_RTYPE).toString();
	           
	        OTCLogManager.info(CLASS, "ladSFURequest=" + ladSFURequest);
	        
	        OTCLogManager.info(CLASS, "Complete constructLADSFURequest()");
	        
	        return ladSFURequest;
	}	
	
	/**
	 * Fetches the SFU URL and parses the email address out of the reply. It returns the address or
	 * null, and logs failures instead of throwing. It follows the same steps as
	 * searchByNameUserIDLADSession.
	 */
	private String searchForUserEmailAddrLADSession(String ladSessionID, String ladUserID) 
	{
		OTCLogManager.info(CLASS, "Entering searchForUserEmailAddrLADSession()");
		
		String ssoEmailAddr = null;
	       
	    String ladID = null;
	    String ladIDPasswd = null;
	        
	    String ladSFURequest = null;
	    String ladSFURequestResultXML = null;
	        
	    InputStream ladSFUInStream = null;	
	    URL ladURL = null;
	
		ladSFURequest = constructLADSFURequest(ladSessionID, ladUserID);

		if (ladSFURequest != null) {
			
			OTCLogManager.info(CLASS, "ladSFURequest=" + ladSFURequest);
				
			try {					
					OTCLogManager.info(CLASS, "creating URL object for the LAD SFU request; ladURL = new URL(ladSFURequest); " );
	               	ladURL = new URL(ladSFURequest);

			if (ladURL != null) {
	                   OTCLogManager.info(CLASS, "opening InputStream from the LAD SFU session - ladURL"  );
		           ladSFUInStream = ladURL.openStream();

		           if (ladSFUInStream != null) {
		        	   				
					ladSFURequestResultXML = constructLADResponseXML(ladSFUInStream);
					
					if (ladSFURequestResultXML != null) {
						
						OTCLogManager.info(CLASS, "ladSFURequestResultXML=" + ladSFURequestResultXML);
						
						ssoEmailAddr = parseLADResponseSFUEmailAddrXML(ladSFURequestResultXML);
						
						if (ssoEmailAddr != null) {
							OTCLogManager.info(CLASS, "Good - have obtained LAD ssoEmailAddr=" + ssoEmailAddr + " from the LAD SFU Response - ladSFURequestResultXML;" );
						}
						else {
							OTCLogManager.error( CLASS, "Failed - unable to obtain ssoEmailAddr from the LAD SFU Response - ladSFURequestResultXML; returning ssoEmailAddr = null" );
								ssoEmailAddr = null;
						}		
					}
					else {
							OTCLogManager.error( CLASS, "Failed - Invalid/Incomplete LAD SFU Request Response; returning ssoEmailAddr = null" );				
							ssoEmailAddr = null;
					}		
						    					        			        		
					if (ladSFUInStream != null) {
					   // Closed here because constructLADResponseXML leaves the stream open.
					   ladSFUInStream.close();
					   ladSFUInStream = null;
					}
		           }
				   else {
				   		OTCLogManager.error( CLASS, "Failed - unable to open InputStream from SFU ladURL object; returning ssoEmailAddr = null" );
				   		ssoEmailAddr = null;
				   }
				
					if (ladURL != null) {
					   ladURL = null;
					}
			}		           
				else {
					OTCLogManager.error( CLASS, "Failed - unable to obtain a java.net.URL object for the LAD primitive (SFU) request; returning ssoEmailAddr = null"  );
					ssoEmailAddr = null;
				}
		                }		      
		          	catch(MalformedURLException badURLEx) {
		           	OTCLogManager.error( CLASS, "Failed - MalformedURLException", badURLEx ); 
					badURLEx.printStackTrace();
				}
				catch (IOException ioEx) {
		         	OTCLogManager.error( CLASS, "Failed - IOException", ioEx ); 
					ioEx.printStackTrace();
				}
		}	
		else {
			OTCLogManager.error(CLASS, "Failed - unable to construct valid ladSFURequest - " +
	        						   "the LAD primitive (SFU) request string is null; " +
	        						   "returning ssoEmailAddr = null");
			ssoEmailAddr = null;
	    }
		 
		OTCLogManager.info(CLASS, "Complete searchForUserEmailAddrLADSession()");
		
		return ssoEmailAddr;
	}	


	/**
	 * Checks its inputs before the name search. It needs a non-null session and non-empty last and
	 * first/middle names, and returns null without sending a request when any of them is missing.
	 * Because the caller trims the names first, a name made only of spaces counts as empty.
	 */
	private String getUserIDLADSession(String ladSessionID, String ssoUserLastName, String ssoUserFirstMiddleName)
	{
		OTCLogManager.info(CLASS, "Entering getUserIDLADSession()");
			                
	    String ladUserID = null;
	        
	    if (ladSessionID != null) {
	    	if ((ssoUserLastName != null) && (ssoUserLastName.length() > 0)) {

	    		if ((ssoUserFirstMiddleName != null) && (ssoUserFirstMiddleName.length() > 0)) {
	    			
	    			OTCLogManager.info(CLASS, "Calling searchByNameUserIDLADSession() with ladSessionID=" + ladSessionID + 
	    									  ", ssoUserLastName=" +  ssoUserLastName + ", ssoUserFirstMiddleName=" + ssoUserFirstMiddleName);				
	    			ladUserID = searchByNameUserIDLADSession(ladSessionID, ssoUserLastName.trim(), ssoUserFirstMiddleName.trim());
				
	    			if (ladUserID != null) {
	    				OTCLogManager.info(CLASS, "GOOD - have found ladUserID=" + ladUserID);
	    			}
	    			else {
						OTCLogManager.error(CLASS, "Failed - searchByNameUserIDLADSession(ladSessionID, ssoUserLastName, ssoUserFirstMiddleName)" +
												   " returned ladUserID = null; unable to lookup ladUserID; " + 
												   "returning ladUserID = null");
						ladUserID = null;					
					}
	    		}
	    		else {
	    			OTCLogManager.error(CLASS, "WARNING - Invalid First or Middle Name(s); " +
 					                           "The name may be null or zero in size; " + 
					                           "unable to lookup ladUserID; " +
					                           "returning ladUserID = null");

					ladUserID = null;
				}
	    	}
	    	else {
	    		OTCLogManager.error(CLASS, "WARNING - Invalid Last Name; " +
	    								   "Last Name may be null or zero in size; " + 
	    								   "unable to lookup ladUserID; " +
	    								   "returning ladUserID = null");
				ladUserID = null;
			}
	    }
	    else {
	    	OTCLogManager.error(CLASS, "WARNING - inputting ladSessionID=null; " +
	    							   "there may be invalid LAD Session; " + 
	    							   "unable to lookup ladUserID; " +
	    							   "returning ladUserID = null");
			ladUserID = null;
		}
	 
		OTCLogManager.info(CLASS, "Complete getUserIDLADSession()");
		
		return ladUserID;
	}

	/**
	 * Checks its inputs before the email search. It needs a non-null session and a non-empty user
	 * ID, and otherwise returns null without sending a request.
	 */
	private String getEmailAddrLADSession(String ladSessionID, String ladUserID)
	{
		OTCLogManager.info(CLASS, "Entering getEmailAddrLADSession()");
		
		String ssoEmailAddr = null;
	       
	    if (ladSessionID != null) {
	    	if ((ladUserID != null) && (ladUserID.length() > 0)) {
	    		
	    			OTCLogManager.info(CLASS, "Calling searchForUserEmailAddrLADSession() with ladSessionID=" + ladSessionID + 
	    									  ", ladUserID=" +  ladUserID );				
	    			ssoEmailAddr = searchForUserEmailAddrLADSession(ladSessionID, ladUserID.trim());
				
	    			if (ssoEmailAddr != null) {
	    				OTCLogManager.info(CLASS, "GOOD - have found ssoEmailAddr=" + ssoEmailAddr);
	    			}
	    			else {
						OTCLogManager.error(CLASS, "Failed - searchForUserEmailAddrLADSession(ladSessionID, ladUserID)" +
												   " returned ssoEmailAddr = null; unable to lookup ssoEmailAddr; " + 
												   "returning ssoEmailAddr = null");
						ssoEmailAddr = null;					
					}
	    	}
	    	else {
	    		OTCLogManager.error(CLASS, "WARNING - Invalid ladUserID; " +
	    								   "The User ID may be null or zero in size; " + 
	    								   "unable to lookup ssoEmailAddr; " +
	    								   "returning ssoEmailAddr = null");
				ssoEmailAddr = null;
			}
	    }
	    else {
	    	OTCLogManager.error(CLASS, "WARNING - inputting ladSessionID=null; " +
	    							   "there may be invalid LAD Session; " + 
	    							   "unable to lookup ssoEmailAddr; " +
	    							   "returning ssoEmailAddr = null");
			ssoEmailAddr = null;
		}
	 
		OTCLogManager.info(CLASS, "Complete getEmailAddrLADSession()");
		
		return ssoEmailAddr;
	}

    /**
     * Resolves a recipient's email address from the names parsed out of a report file name. It
     * opens a session, looks up the user ID by name, then the email by user ID, and always closes
     * the session, returning the address or null. Every delivered report uses one full
     * open-and-close cycle.
     */
    private String getSiteMinderSSOEmail(String asgnRptRcptLastName, String asgnRptRcptFirstMiddleName)
	{
		OTCLogManager.info(CLASS, "Entering getSiteMinderSSOEmail()");
		
		OTCLogManager.info( CLASS, "Inputting asgnRptRcptLastName=" + asgnRptRcptLastName );		
		OTCLogManager.info( CLASS, "Inputting asgnRptRcptFirstMiddleName=" + asgnRptRcptFirstMiddleName );		

		String retvSSOEmailAddr = null;
	       
	    String ladSessionID = null;
	    String ladUserID = null;	    
	    
	    String ladSearchByName = null;
	    String ladSearchByNameResultXML = null;
	    
	    String ladSearchForUser = null;
	    String ladSearchForUserResultXML = null;
	        	  	
		ladSessionID = openLADSession();
			
		if (ladSessionID != null) {
			
			// the report file name carries periods in place of the spaces in the names

			String ssoUserLastName = asgnRptRcptLastName.replace( '.', ' ' );
			String ssoUserFirstMiddleName = asgnRptRcptFirstMiddleName.replace( '.', ' ' );
			OTCLogManager.info(CLASS, "Looking up SSO UserID for " + ssoUserLastName + ", " + ssoUserFirstMiddleName);				
			
			// Continuing the example, Smith.Jones and Mary.Ann become "Smith Jones" and "Mary Ann"
			// before the search.
			ladUserID = getUserIDLADSession(ladSessionID, ssoUserLastName.trim(), ssoUserFirstMiddleName.trim());
			
			if (ladUserID != null) {
			    
				OTCLogManager.info( CLASS, "GOOD - have found ladUserID=" + ladUserID + 
										   " for LastName=" + ssoUserLastName + 
										   "; First and/or Middle Name =" + ssoUserFirstMiddleName); 
											    
				// The email search runs only after a user ID has been found.
				retvSSOEmailAddr = getEmailAddrLADSession(ladSessionID, ladUserID.trim());

				if (retvSSOEmailAddr != null) {
					OTCLogManager.info( CLASS, "GOOD - have found retvSSOEmailAddr=" + retvSSOEmailAddr + 
											   " for SOE UserID=" + ladUserID + 
											   "; LastName=" + ssoUserLastName +
											   "; First and/or Middle Name =" + ssoUserFirstMiddleName);
					}							    		
				else {
					OTCLogManager.error( CLASS, "WARNING - retvSSOEmailAddr=null " +
											    "after looking up report recipient info " +
											    "from SSO LAD based on the ladUserID=" + 
											    ladUserID + "; " +
											    "returning retvSSOEmailAddr = null"  );			    									    		
					retvSSOEmailAddr = null;
				}	
			}	
			else {
				OTCLogManager.error( CLASS, "WARNING - ladUserID=null " +
											"after looking up report recipient info from SSO LAD; " +
											"returning retvSSOEmailAddr = null"  );
				retvSSOEmailAddr = null;
			}		    		    						   
		}		
		else {
			OTCLogManager.error( CLASS, "WARNING - ladSessionID=null " +
										"after requesting LAD Connection; " +
										"unable to lookup report recipient info from SSO LAD; " +
										"returning retvSSOEmailAddr = null"  );
			retvSSOEmailAddr = null;
		}		    
			
		// Runs on every path, including a failed open. A null ID here makes closeLADSession expire
		// every session for the application.
		closeLADSession(ladSessionID);
		
		OTCLogManager.info(CLASS, "Complete getSiteMinderSSOEmail()"); 		   		  

		return retvSSOEmailAddr;
	    }

    /**
     * Delivers one report file by recovering the salesperson's name from its file name, looking up
     * the email address and mailing the file. It relies on the OpenDeals_Last,First_... layout
     * built by renameRptFileContainSalesPersonNameAndMA. A missing address or a mail failure is
     * logged, and the method returns normally so the batch continues.
     */
    private void deliverSingleReport(String asgnRptFileName) 
	{
		OTCLogManager.info(CLASS, "Entering deliverSingleReport()");
    	
        String asgnRptRcptLastName = null;
        String asgnRptRcptFirstMiddleName = null;

        String subStringStartsWithLastName = null;
        String subStringStartsWithFirstMiddleName = null;
        
		OTCLogManager.info(CLASS, "processing asgnRptFileName=" + asgnRptFileName);
        	
		if (asgnRptFileName != null) {
		
			int indexOfUnderline = -1;
        	    	int indexOfComma = -1;
        	    
        	    	// The first underscore ends the OpenDeals prefix. For
        	    	// OpenDeals_Smith.Jones,Mary.Ann_S.ABC.01_PDFDocumentData7, the rest is
        	    	// Smith.Jones,Mary.Ann_S.ABC.01_PDFDocumentData7.
        	    	indexOfUnderline = asgnRptFileName.indexOf("_");
        		subStringStartsWithLastName = asgnRptFileName.substring(indexOfUnderline + 1);

        		indexOfComma = subStringStartsWithLastName.indexOf(",");
			// The text before the first comma of the rest is the last name: Smith.Jones in the
			// example, with the comma at index 11.
			asgnRptRcptLastName = subStringStartsWithLastName.substring(0, indexOfComma); 
		
			asgnRptRcptLastName.trim();
		
			OTCLogManager.info(CLASS, "asgnRptRcptLastName = " + asgnRptRcptLastName);		
		
			indexOfUnderline = -1;
			indexOfUnderline = subStringStartsWithLastName.indexOf("_");
	    		// The first underscore in the rest ends the first/middle part. In the example it
	    		// is at index 20, which gives substring(12, 20) = Mary.Ann. This holds as long as
	    		// neither name part contains an underscore.
	    		asgnRptRcptFirstMiddleName = subStringStartsWithLastName.substring(indexOfComma + 1, indexOfUnderline);
			asgnRptRcptFirstMiddleName.trim();
			
			OTCLogManager.info(CLASS, "asgnRptRcptFirstMiddleName = " + asgnRptRcptFirstMiddleName);		
				
			if (asgnRptRcptLastName != null) {
				
				if (asgnRptRcptFirstMiddleName != null) {
				
					String ssoEmailAddr = null;
					
					ssoEmailAddr = getSiteMinderSSOEmail(asgnRptRcptLastName, asgnRptRcptFirstMiddleName);
					
					if (ssoEmailAddr != null) {
					
						OTCLogManager.info(CLASS, "SiteMinder ssoEmailAddr = " + ssoEmailAddr);		

        					try {
        						// A MessagingServicesException is caught and logged here, so one
        						// failed mail does not stop deliverRpt.
        						emailReport(ssoEmailAddr, asgnRptFileName);
					        }
        					catch (MessagingServicesException exMS) {
                            	OTCLogManager.error(CLASS, "Failed - unable to email report(" + asgnRptFileName + 
                            								") to " + ssoEmailAddr, exMS);  
            				} 
						
					}
					else {
						OTCLogManager.info(CLASS, "WARNING - SiteMinder ssoEmailAddr = null; no report to deliver");
					}							
				}
				else {
					OTCLogManager.info(CLASS, "WARNING - asgnRptRcptFirstMiddleName = null; no report to deliver");
				}
				
			}
			else {
				OTCLogManager.info(CLASS, "WARNING - asgnRptRcptLastName = null; no report to deliver");
			}

		}
		else {
			OTCLogManager.info(CLASS, "WARNING - asgnRptFileName = null; no report to deliver");
		}

		OTCLogManager.info(CLASS, "Complete deliverSingleReport()");			    
	}

	
	/**
	 * Entry point for delivery. It lists the report files in rptLocationPath, expires any leftover
	 * LAD sessions once when there is at least one file, then delivers each file on its own. It
	 * throws FileParseException when the directory does not exist. Delivered files are neither
	 * deleted nor moved by this code.
	 */
	public void deliverRpt() throws FileParseException
	{
		OTCLogManager.info(CLASS, "Entering deliverRpt()");	
		
		File rptLocation = null;
        
        OTCLogManager.info(CLASS, "Assignment Report Repository at " + rptLocationPath);		
        
        rptLocation = new File(rptLocationPath);
		
		boolean bRptLocationExist = false;
		
		if (rptLocation != null) {
			
			bRptLocationExist = rptLocation.exists();				
			
			if (bRptLocationExist) {
        			
				// list returns bare file names, not paths, which is why emailReport prefixes
				// rptLocationPath to each name.
				String[] asgnRptFileList = rptLocation.list(new AsgnRptFileFilter()); 
			        OTCLogManager.info(CLASS, "Number of Report(s) found=" + asgnRptFileList.length);
					        			
			        if (asgnRptFileList.length > 0) {
					
			        	// Expires every LAD session for the application before the first lookup.
			        	// When the list is empty, no LAD request is made at all.
			        	this.cleanupLADSessions();
			        	
					int asgnRptCounter;					
					for(int i=0; i < asgnRptFileList.length; i++) {
				    		// The counter starts at 1 and is used only in the log.
				    		asgnRptCounter = i + 1;
				    		OTCLogManager.info(CLASS, "asgnRptCounter = " + asgnRptCounter);
						
				    		OTCLogManager.info(CLASS, "Asgn Report File Name = " + asgnRptFileList[i]);
				    		String thisAsgnRptFileName = asgnRptFileList[i];					
				    	
							deliverSingleReport(thisAsgnRptFileName);							
					}
			      	}
			        else {
			   			OTCLogManager.info(CLASS, "No report to be processed.");			        	
			        }
			        
				if (rptLocation != null) {
				      rptLocation = null;		    
				      // Asks the JVM to run garbage collection once the batch is done.
				      System.gc();
				}

				OTCLogManager.info(CLASS, "Complete deliverRpt()");			    			              	

			}
			else {				
	    			String errMsg = (new StringBuffer("Failed - unable to reach the assignment report repository location - ")).append(rptLocationPath).toString();          
	            	OTCLogManager.error(CLASS, errMsg);
	            	// The missing directory is reported to the caller as an exception rather than
	            	// only logged, unlike the failures inside the delivery loop.
	            	FileParseException exFileParse = new FileParseException(null, errMsg);
	            	throw exFileParse;
			}
		}
		else {

			String errMsg = "Failed - File(rptLocationPath) object is null";
            	OTCLogManager.error(CLASS, errMsg);
            	FileParseException exFileParse = new FileParseException(null, errMsg);
            	throw exFileParse;
		}
	}

}
