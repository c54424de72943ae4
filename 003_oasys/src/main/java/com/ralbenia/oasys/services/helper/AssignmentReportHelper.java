/*
 * Produces and sends assignment reports. generateRpt runs a chain of three queries: first the
 * master agreement list, then the salespersons for each agreement whose shelf, mnemonic and
 * extension are non-empty, then the report rows for each named salesperson. Each set of report
 * rows becomes a legal-size PDF, and the file is then renamed to carry the salesperson name and
 * the agreement fields. deliverRpt later scans the report directory and emails each matching file
 * as an attachment. Query, PDF and email failures are logged and absorbed so the loops go on; only
 * an unreachable report directory makes deliverRpt throw.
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
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.EMailContentEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.PaperSizeEnumeration;

import java.io.File;

/**
 * Every log call passes CLASS, which setClass assigns, so setClass must have run before any method
 * here logs.
 */
public class AssignmentReportHelper extends AbstractServicesHelper
{
	/**
	 * Serves as the directory deliverRpt scans and as the prefix emailReport puts before a bare
	 * file name. The two are joined with no separator added.
	 */
	private String rptLocationPath = PDFDocument.DOCUMENT_PATH;
	
	/**
	 * Loads the Class once and caches it in the static field; later calls reuse the cached value
	 * instead of loading it again.
	 */
	protected void setClass(){
		CLASS = ( assignmentReportHelperClass == null ?
			(assignmentReportHelperClass =
			classForName( "com.ralbenia.oasys.services.helper.AssignmentReportHelper")) :
			assignmentReportHelperClass );
	}
	
	/**
	 * Shared by all instances; it stays null until the first setClass call.
	 */
	static Class assignmentReportHelperClass;
	
	public AssignmentReportHelper()
	{
	}
	
	/**
	 * Any DBConnectionFailedException from the superclass setup reaches the caller before either
	 * log line runs.
	 */
	public AssignmentReportHelper(DataManager servDataManager) throws DBConnectionFailedException
	{
		super(servDataManager);
		OTCLogManager.info(CLASS, "Entering AssignmentReportHelper(DataManager servDataManager); just finish super(servDataManager)");
		OTCLogManager.info(CLASS, "Complete AssignmentReportHelper(DataManager servDataManager))");		
	}
	
	/**
	 * Returns null when any argument is null. Otherwise it returns a new TableModelDataObject that
	 * retrieveDataObjectHelper fills with the report rows for one agreement and salesperson. The
	 * three retrieval exceptions are only logged, so the object is returned even when the query
	 * failed. generateRpt checks the result only for null.
	 */
	protected TableModelDataObject getRptData(String self, String mnemonic, String extension, String salesPersonName)
	{
		OTCLogManager.info(CLASS, "Entering getRptData(String self, String mnemonic, String extension, String salesPersonName)");
		TableModelDataObject tableModelDataObj = null;

		if
		( 
		   (null != self) &&
		   (null != mnemonic) &&
		   (null != extension) && 
		   (null != salesPersonName)
		)
		{
			tableModelDataObj = new TableModelDataObject();
			TransactionBrowserQuery tbQuery = new TransactionBrowserQuery();
			TransactionBrowserDataObject tbDataObj = new TransactionBrowserDataObject();
			// The query text comes from the four values, in the order shelf, mnemonic, extension
			// and salesperson, and is logged before it runs.
			String rptDataQuery 
			= tbQuery.getAssignRptDataFromMasterAgreementAndSalesPersonQuery(self, mnemonic, extension, salesPersonName);			
			OTCLogManager.info(CLASS, "rptDataQuery = " + rptDataQuery);
			
			tbQuery.setQuery(rptDataQuery);
			try
			{	
				// Fills tableModelDataObj in place; the method builds no other result.
				retrieveDataObjectHelper(tbDataObj, tbQuery, 	tableModelDataObj);
			}
			catch(RetrieveFailedException rfEx)
			{
				// Swallowing the error here lets generateRpt go on to the next salesperson instead
				// of stopping the whole run.
				OTCLogManager.error(CLASS, "Failed - RetrieveFailedException", rfEx); 
				rfEx.printStackTrace();
			}
			catch(DBConnectionFailedException dbConnEx)
			{	
				// This catch block is for retrieveDataObjectHelper(tbDataObj, tbQuery, tableModelDataObj); within try block. 
				OTCLogManager.error(CLASS, "Failed - DBConnectionFailedException", dbConnEx); 
				dbConnEx.printStackTrace();
			}
			catch(SecurityBreachException sbEx)
			{	
				// This catch block is for retrieveDataObjectHelper(tbDataObj, tbQuery, tableModelDataObj); within try block.
				OTCLogManager.error(CLASS, "Failed - SecurityBreachException", sbEx); 
				sbEx.printStackTrace();
			}
		}
		else
		{
			OTCLogManager.info(CLASS, "Null value(s) are amongst the input parameters (self, mnemonic, extension, salesPersonName)");
		}
		OTCLogManager.info(CLASS, "Complete getRptData(String self, String mnemonic, String extension, String salesPersonName)");
		return tableModelDataObj;	
	}
	
	/**
	 * Lists the salespersons tied to one master agreement, with the same null handling and the
	 * same swallow-and-log error handling as getRptData. generateRpt reads column 0 of each row as
	 * the salesperson name.
	 */
	protected TableModelDataObject getSalesPersonList
	(
		String self
		,String mnemonic
		,String extension
	)
	{
		OTCLogManager.info(CLASS, "Entering getSalesPersonList()");
		TableModelDataObject tableModelDataObj = null;

		if
		( 
		   (null != self) &&
		   (null != mnemonic) &&
		   (null != extension)
		)
		{
			tableModelDataObj = new TableModelDataObject();
			TransactionBrowserQuery tbQuery = new TransactionBrowserQuery();
			TransactionBrowserDataObject tbDataObj = new TransactionBrowserDataObject();
			String salesPersonQuery = tbQuery.getAssignRptSalesPersonListFromMasterAgreementQuery(self, mnemonic, extension);	
			OTCLogManager.info(CLASS, "salesPersonQuery = " + salesPersonQuery);
			
			tbQuery.setQuery(salesPersonQuery);
			try
			{	
				retrieveDataObjectHelper(tbDataObj, tbQuery, 	tableModelDataObj);
			}
			catch(RetrieveFailedException rfEx)
			{
				OTCLogManager.error(CLASS, "Failed - RetrieveFailedException", rfEx); 
				rfEx.printStackTrace();
			}
			catch(DBConnectionFailedException dbConnEx)
			{	
				// This catch block is for retrieveDataObjectHelper(tbDataObj, tbQuery, tableModelDataObj); within try block. 
				OTCLogManager.error(CLASS, "Failed - DBConnectionFailedException", dbConnEx); 
				dbConnEx.printStackTrace();
			}
			catch(SecurityBreachException sbEx)
			{	
				// This catch block is for retrieveDataObjectHelper(tbDataObj, tbQuery, tableModelDataObj); within try block.
				OTCLogManager.error(CLASS, "Failed - SecurityBreachException", sbEx); 
				sbEx.printStackTrace();
			}
		}
		else
		{
			OTCLogManager.info(CLASS, "Null value(s) are amongst the input parameters (self, mnemonic, extension)");
		}
		OTCLogManager.info(CLASS, "Complete getSalesPersonList()");		
		return tableModelDataObj;
	}
	
	/**
	 * Takes no input, so it never returns null; on a retrieval failure it still returns the object
	 * it created. generateRpt reads columns 0 to 3 of each row as shelf, mnemonic, extension and
	 * counterparty name.
	 */
	protected TableModelDataObject getMasterAgreementList
	(
	)
	{
		OTCLogManager.info(CLASS, "Entering getMasterAgreementList()");
		TableModelDataObject tableModelDataObj = null;

		tableModelDataObj = new TableModelDataObject();
		TransactionBrowserQuery tbQuery = new TransactionBrowserQuery();
		TransactionBrowserDataObject tbDataObj = new TransactionBrowserDataObject();
		String masterAgreementQuery = tbQuery.getAssignRptMasterAgreementListFromDealsQuery();
		tbQuery.setQuery(masterAgreementQuery);		
		try
		{	
			retrieveDataObjectHelper(tbDataObj, tbQuery, 	tableModelDataObj);
		}
		catch(RetrieveFailedException rfEx)
		{
			OTCLogManager.error(CLASS, "Failed - RetrieveFailedException", rfEx); 
			rfEx.printStackTrace();
		}
		catch(DBConnectionFailedException dbConnEx)
		{	
			// This catch block is for retrieveDataObjectHelper(tbDataObj, tbQuery, tableModelDataObj); within try block. 
			OTCLogManager.error(CLASS, "Failed - DBConnectionFailedException", dbConnEx); 
			dbConnEx.printStackTrace();
		}
		catch(SecurityBreachException sbEx)
		{	
			// This catch block is for retrieveDataObjectHelper(tbDataObj, tbQuery, tableModelDataObj); within try block.
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", sbEx); 
			sbEx.printStackTrace();
		}			
		OTCLogManager.info(CLASS, "Complete getMasterAgreementList()");		
		return tableModelDataObj;
	}
	
	/**
	 * Renames the generated PDF to
	 * OpenDeals_<last>,<first.middle>_<shelf>.<mnemonic>.<extension>_<original name>, keeping the
	 * original directory. Any missing piece clears bFileRename and leaves the file as it is.
	 * originalFilePath and salesPersonName must be non-null, because lastIndexOf and trim are
	 * called on them without a check. counterPartyName is accepted but not used in the new name.
	 */
	protected void renameRptFileContainSalesPersonNameAndMA(String originalFilePath, String shelf, String mnemonic, String extension, String salesPersonName, String counterPartyName)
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
	    
	    originalFilePath.trim();
	    
	    int startIndexOfStringPDFDocumentData = -1;
	    // The path is split at the last "PDFDocumentData". Everything before it is kept as the
	    // directory prefix, and that text plus everything after it is kept as the file name.
	    startIndexOfStringPDFDocumentData = originalFilePath.lastIndexOf("PDFDocumentData");
	    if(-1 < startIndexOfStringPDFDocumentData)  // PDFDocumentData is found
	    {
	    	// A match at index 0 means there is no directory part, so an empty prefix is used and
	    	// the new file stays in the working directory.
	    	if(0 < startIndexOfStringPDFDocumentData)  // PDFDocumentData is NOT at the first position
	    	{
	    		originalFilePathParent = originalFilePath.substring(0, startIndexOfStringPDFDocumentData);
	    		originalFilePathParent.trim();
	    		OTCLogManager.info(CLASS, "originalFilePathParent=" + originalFilePathParent);
	    	}
	    	else
	    	{
	    		originalFilePathParent = "";
	    		OTCLogManager.info(CLASS, "There is no originalFilePathParent."); 
	    	}
	    
	    	originalFileName = originalFilePath.substring(startIndexOfStringPDFDocumentData);
	    	originalFileName.trim();
	    	OTCLogManager.info(CLASS, "originalFileName=" + originalFileName);
	    }
		else
		{
			OTCLogManager.info(CLASS, "WARNING - originalFilePath does not contain the string of PDFDocumentData; no file rename occurs"); 
			bFileRename = false;
		}
		
		// The name is expected as "Last, First Middle"; the first comma separates the two parts.
		salesPersonName = salesPersonName.trim(); 
		int indexOfCommaAfterLastName = -1;
		indexOfCommaAfterLastName = salesPersonName.indexOf(",");
		if(-1 < indexOfCommaAfterLastName) // found a comma after last name
		{
			// A comma at index 0 means there is no last name, so no rename happens. A name with no
			// comma at all is also left unrenamed.
			if(0 < indexOfCommaAfterLastName) // there is lastName before the comma
			{
				rptFileSalespersonLastName = salesPersonName.substring(0, indexOfCommaAfterLastName);
				rptFileSalespersonLastName = rptFileSalespersonLastName.trim();
				// Inner blanks become periods, so "Van Dyke" becomes "Van.Dyke", which keeps
				// spaces out of the file name.
				rptFileSalespersonLastName = rptFileSalespersonLastName.replace(' ', '.');  // replace blank with period
				OTCLogManager.info(CLASS, "rptFileSalespersonLastName=" + rptFileSalespersonLastName); 
				rptFileSalespersonFirstMiddleName = salesPersonName.substring(indexOfCommaAfterLastName + 1); // start from one position after the comma
				rptFileSalespersonFirstMiddleName = rptFileSalespersonFirstMiddleName.trim();  // remove white space
				rptFileSalespersonFirstMiddleName = rptFileSalespersonFirstMiddleName.replace(' ', '.');  // replace blank with period			
				OTCLogManager.info(CLASS, "rptFileSalespersonFirstMiddleName=" + rptFileSalespersonFirstMiddleName); 
			}
			else     // there is NO lastName before the comma
			{
				rptFileSalespersonLastName = "";
				OTCLogManager.info(CLASS, "WARNING - There is no rptFileSalespersonLastName; no file rename occurs"); 
				bFileRename = false;						
			}
		}
		else
		{
			OTCLogManager.info(CLASS, "WARNING - Cannot understand the location of the last name or first name; no file rename occurs"); 
			bFileRename = false;			
		}
		
	    // The three agreement fields are only trimmed here. An empty string still permits the
	    // rename, but generateRpt already skips agreements with empty fields.
	    if(null != shelf)
	    { rptFileMAShelf = shelf.trim(); } // remove white space
	    else
	    {
	    	OTCLogManager.info(CLASS, "WARNING - no MasterAgreement Shelf value; no file rename occurs");	    	
	    	bFileRename = false;
	    }
	    if(null != mnemonic)
	    { rptFileMAMnemonic = mnemonic.trim(); } // remove white space
	    else
	    {
	    	OTCLogManager.info(CLASS, "WARNING - no MasterAgreement Mnemonic value; no file rename occurs");	    	
	    	bFileRename = false;
	    }
	    if(null != extension)  
	    { rptFileMAExtension = extension.trim(); } // remove white space
	    else
	    {
	    	OTCLogManager.info(CLASS, "WARNING - no MasterAgreement Extension value; no file rename occurs");	    	
	    	bFileRename = false;
	    }

	    // Example: take "/r/PDFDocumentData7.pdf", salesperson "Doe, Jane Q" and agreement fields
	    // S, M and E. The new path is "/r/OpenDeals_Doe,Jane.Q_S.M.E_PDFDocumentData7.pdf".
	    // deliverSingleReport later parses this same layout back out of the name.
	    if(true == bFileRename)
	    {
	    	asgnRptFilePath 
	    	= originalFilePathParent
			+ rptFileNameBase
			+ rptFileNameUnderscore
			+ rptFileSalespersonLastName
			+ rptFileNameComma
			+ rptFileSalespersonFirstMiddleName
			+ rptFileNameUnderscore
			+ rptFileMAShelf
			+ rptFileNamePeriod
			+ rptFileMAMnemonic
			+ rptFileNamePeriod
			+ rptFileMAExtension
			+ rptFileNameUnderscore
			+ originalFileName
			;	    	
	    	OTCLogManager.info(CLASS, "new asgnRptFilePath = " + asgnRptFilePath);
			// rename the file				
	    	File originalFile = new File(originalFilePath);
	        boolean bRenameSuccessful = false;
	        // The rename is tried only when the original path names an existing regular file.
	        if(originalFile.isFile())
	    	{
	        	// renameTo reports failure by returning false rather than throwing, so a failed
	        	// rename is only logged and the file keeps its old name.
	        	bRenameSuccessful = originalFile.renameTo(new File(asgnRptFilePath));
	        	if(true == bRenameSuccessful)
	        	{ OTCLogManager.info(CLASS, "Good - " + originalFilePath + " has been renamed to " + asgnRptFilePath); }
	        	else
	        	{ OTCLogManager.info(CLASS, "FAILURE - " + originalFilePath + " cannot be renamed to " + asgnRptFilePath); }   
	    	}
	    	else
	    	{
	    		OTCLogManager.info(
	    				CLASS
	    				,"WARNING - " 
	    				+ originalFilePath 
	    				+ " is unreachable now; " 
	    				+ "no file rename occurs"); 
	    	}
	    }	
	    OTCLogManager.info(CLASS, "Complete renameRptFileContainSalesPersonNameAndMA()");
	}
	
	/**
	 * Writes one PDF for one agreement and salesperson pair, then renames it. rptRefNumber goes to
	 * the PDF constructor and comes from the running counter in generateRpt.
	 */
	protected void generateSingleRpt
	(
		int rptRefNumber
		,String shelf
		,String mnemonic
		,String extension
		,String counterPartyName
		,String salesPersonName
		,OTCCollection rptTblModelRows
	)
	{
		OTCLogManager.info(CLASS, "Entering generateSingleRpt()");
		try
		{
			PDFAssignmentRpt pdfAsgnRpt = null;
			// LEGAL paper size is fixed for every assignment report.
			pdfAsgnRpt = new PDFAssignmentRpt(PaperSizeEnumeration.LEGAL, rptRefNumber);
			OTCLogManager.info(CLASS, "creating report in LEGAL PDF with rptRefNumber=" + rptRefNumber);
			pdfAsgnRpt.generateRpt(shelf, mnemonic, extension, counterPartyName, salesPersonName, rptTblModelRows);
			// The rename must come after generateRpt so that getFileName names a file that now
			// exists. If generation throws an OTCDocumentException, the rename is skipped and the
			// exception is logged.
			renameRptFileContainSalesPersonNameAndMA(pdfAsgnRpt.getFileName(), shelf, mnemonic, extension, salesPersonName, counterPartyName);		
			
			if(null != pdfAsgnRpt)
			{
				pdfAsgnRpt = null;
			}
			
		}
		catch (OTCDocumentException otcDocEx)
		{
			OTCLogManager.error(CLASS, "Failed - OTCDocumentException", otcDocEx); 
			otcDocEx.printStackTrace();
		}
		OTCLogManager.info(CLASS, "Complete generateSingleRpt()");
	}
	
	/**
	 * Walks agreements, then their salespersons, then the report rows, and generates one PDF per
	 * salesperson that has a non-null report data object. Nothing is returned or thrown; each skip
	 * or failure is logged and the loops carry on.
	 */
	public void generateRpt() 
	{
		OTCLogManager.info(CLASS, "Entering generateRpt()");
		
		TableModelDataObject maTableModelDataObj = null;
		OTCLogManager.info(CLASS, "Calling getMasterAgreementList()");
		maTableModelDataObj = getMasterAgreementList();
		// This counter is shared across all agreements and salespersons, so report numbers run 1,
		// 2, 3 and so on through the whole run rather than restarting for each agreement.
		int rptCounter = 0;
		if(null != maTableModelDataObj)
		{
			
			OTCCollection maTblModelRows = null;
			// ROWS is assumed to hold an OTCCollection of TableModelRowDataObject; any other type
			// would raise a ClassCastException.
			maTblModelRows = (OTCCollection) (maTableModelDataObj.getValue(TableModelComponents.ROWS));
			int masterAgreementListSize = maTblModelRows.size();
			OTCLogManager.info(CLASS, "Number of MasterAgreement items = " + masterAgreementListSize);

			for(int i=0; i<masterAgreementListSize; i++)
			{
				String shelf = null; 
				String mnemonic = null;
				String counterPartyName = null;
				String extension = null;
				TableModelRowDataObject maRow = null;
				OTCCollection maValues = null;
				
				maRow = (TableModelRowDataObject) maTblModelRows.elementAt(i);
				maValues = (OTCCollection) (maRow.getValue(TableModelRowComponents.COLUMN_VALUES));
									
				// The column order 0 to 3 must match the select list of the master agreement
				// query.
				shelf = (String) (maValues.elementAt(0));
				OTCLogManager.info(CLASS,"MASTER_AGREEMENT_SHELF=" + shelf );					

				mnemonic = (String) (maValues.elementAt(1));
				OTCLogManager.info(CLASS,"MASTER_AGREEMENT_MNEMONIC=" + mnemonic );
					
				extension = (String) (maValues.elementAt(2));
				OTCLogManager.info(CLASS,"MASTER_AGREEMENT_EXTENSION=" + extension );
					
				counterPartyName = (String) (maValues.elementAt(3));
				OTCLogManager.info(CLASS,"CounterPartyName=" + counterPartyName );
					
				// compareToIgnoreCase("") returns 0 only for the empty string, so a value made
				// only of blanks still passes. Both null and empty fields skip the agreement.
				if
				(
					null != shelf &&
					0 != shelf.compareToIgnoreCase("") &&
					null != mnemonic &&
					0 != mnemonic.compareToIgnoreCase("") &&
				    null != extension &&
				    0 != extension.compareToIgnoreCase("") 
				)
				{
					TableModelDataObject spTableModelDataObj = null;
					OTCLogManager.info(CLASS, "Calling getSalesPersonList(shelf, mnemonic, extension)");						
					spTableModelDataObj = getSalesPersonList(shelf, mnemonic, extension) ;	
					if(null != spTableModelDataObj)
					{
						
						OTCCollection spTblModelRows = null;
						spTblModelRows = (OTCCollection) (spTableModelDataObj.getValue(TableModelComponents.ROWS));
						int salesPersonListSize = spTblModelRows.size();
						
						OTCLogManager.info(CLASS, "Number of SalesPersons for the MA item (" + shelf + "|" + mnemonic + "|" + extension + ") = " + salesPersonListSize);						
							
						// salesPersonListSize is read once before the loop, so the bound stays
						// fixed even though spTableModelDataObj is reassigned inside the loop.
						for(int j=0; j<salesPersonListSize; j++)
						{
							String salesPersonName = null;
							TableModelRowDataObject spRow = null;
							OTCCollection spValues = null;
							
							spRow = (TableModelRowDataObject) spTblModelRows.elementAt(j);
							spValues = (OTCCollection) (spRow.getValue(TableModelRowComponents.COLUMN_VALUES));
																	
							// Only the first column is read; any other columns in the salesperson
							// row are ignored.
							salesPersonName = (String) (spValues.elementAt(0));
							OTCLogManager.info(CLASS,"SALES_PERSON=" + salesPersonName );
					
							if
							(
								null != salesPersonName &&
								0 != salesPersonName.compareToIgnoreCase("")
							)
							{
								OTCLogManager.info
								(
									CLASS
									,"(shelf=" + shelf 
									+ "|" + "mnemonic=" + mnemonic
									+ "|" + "extension=" + extension + ")"
									+ ":" + "CounterPartyName" + counterPartyName
									+ ":" + "salesPersonName=" + salesPersonName + ")"
								);
								
								TableModelDataObject rptTableModelDataObj = null;
								OTCLogManager.info(CLASS, "Calling getRptData(shelf, mnemonic, extension, salesPersonName)");						
								rptTableModelDataObj = getRptData(shelf, mnemonic, extension, salesPersonName) ;
								
								if(null != rptTableModelDataObj)
								{
									OTCCollection rptTblModelRows = null;
									rptTblModelRows = (OTCCollection) (rptTableModelDataObj.getValue(TableModelComponents.ROWS));
									
									// The counter is incremented before the call, so the first
									// report gets number 1. A salesperson whose data object is
									// null uses no number.
									rptCounter ++;
									
									generateSingleRpt(rptCounter, shelf, mnemonic, extension, counterPartyName, salesPersonName, rptTblModelRows);
									OTCLogManager.info(CLASS, "Report number (" + rptCounter + ") has been generated.");
									
									if(null != rptTblModelRows)
									{
										rptTblModelRows = null;
									}					
									
									if(null != rptTableModelDataObj)
									{
										spTableModelDataObj = null;
									}							
								}
								else
								{
									OTCLogManager.info(CLASS, "returning rptTableModelDataObj = null");
								}
												
								if(null != spValues)
								{
									maValues = null;
								}
								if(null != spRow)
								{
									maRow = null;
								}

							}
							else
							{
								OTCLogManager.info(CLASS, "NO Report is generated for SALES_PERSON has NO value");																								
							}					
						}
 						
						if(null != spTblModelRows)
						{
							spTblModelRows = null;
						}
						if(null != spTableModelDataObj)
						{
							spTableModelDataObj = null;
						}									
					}	
					else
					{
						OTCLogManager.info(CLASS, "returning spTableModelDataObj = null");						
					}					
				
					if(null != maValues)
					{
						maValues = null;
					}
					if(null != maRow)
					{
						maRow = null;
					}
				
				}
				else
				{
					OTCLogManager.info(CLASS, "NO Report is generated for MasterAgreenment that contains NO value.");										
				}
			}
				
				if(null != maTblModelRows)
				{
					maTblModelRows = null;
				}			
							
				if(null != maTableModelDataObj)
				{
					maTableModelDataObj = null;
				}									
			}
		else
		{
			OTCLogManager.info(CLASS, "returning maTableModelDataObj = null");			
		}
		OTCLogManager.info(CLASS, "Complete generateRpt()");
	}
	
	/**
	 * Emails one report to one recipient. The body is a fixed reminder text, the subject is the
	 * file name, a fixed copy address is added, and the PDF at rptLocationPath plus the file name
	 * is attached. It throws MessagingServicesException when sending fails.
	 */
	private void emailReport(String ssoEmailAddr, String asgnRptFileName) throws MessagingServicesException 
	{
		OTCLogManager.info(CLASS, "Entering emailReport()");		
		OTCLogManager.info(CLASS, "ssoEmailAddr = " + ssoEmailAddr);
		OTCLogManager.info(CLASS, "asgnRptFileName = " + asgnRptFileName);
		MessagingServices messagingServices = null;
		messagingServices = new MessagingServices();
        
		if(null != messagingServices)
		{
			//Create the contents of the email message
			OTCCollection contents = new OTCCollection();
			// asgnRptFileName is a bare name from the directory listing, so the directory must be
			// prefixed to reach the file.
			String asgnRptFullPath = new String(rptLocationPath + asgnRptFileName);
			OTCLogManager.info(CLASS, "asgnRptFullPath = " + asgnRptFullPath);
			String rptReminder = "PLEASE DO NOT REPLY TO THIS EMAIL. THANKS! "
				+ "\n-----------------------------------------------------------------------------------------------\n"
				+ "\n"
				+ "REMINDER:  \n"
				+ "\n"
				+ "In an effort to receive more timely information regarding clients assigning derivative trades, \n"
				+ "Acme Financial Fixed Income Sales has instituted a <timeframe> notification procedure for our  \n"
				+ "derivatives client customers that have open deal positions with us.\n"
				+ "Attached below is a spreadsheet list of all OPEN Credits or Rates derivatives deals we have, \n"
				+ "with your firm, on our books and records.\n"
				+ "\n"
				+ "Please review each deal and if you have executed an assignment or partial assignment away from \n"
				+ "Acme Financial, please notify your Sales contact at Acme Financial, in order to ensure that we properly \n"
				+ "process and document the transaction.  Please include the following information: \n"
				+ "\n"
				+ "Original Trade Date\n"
				+ "Original Deal Number\n"
				+ "Original Termination Date\n"
				+ "Original Notional Amount\n"
				+ "Reference Entity\n"
				+ "Fixed Rate\n"
				+ "Acme Financial Salesperson\n"
				+ "Assignment Trade Date\n"
				+ "Assignment Effective Date\n"
				+ "Notional Amount Assigned (if partially assigned)\n"
				+ "New Counterparty that Acme Bank faces\n"
				+ "-----------------------------------------------------------------------------------------------\n"
				;
			// The subject repeats the renamed file name, which already carries the salesperson and
			// agreement fields.
			String subject = asgnRptFileName;
			OTCCollection toAddresses = new OTCCollection();
			toAddresses.add(new String(ssoEmailAddr));
			OTCCollection ccAddresses = new OTCCollection();
			ccAddresses.add(new String("assignment.reports@mail.example"));			
            String fromAddress = null;
            // The message has two parts in order: the text body first, then the PDF attachment,
            // shown under its bare file name.
            EMailPart part1 = new EMailPart(EMailContentEnumeration.TEXT, rptReminder, null, null);
            contents.add(part1);
            EMailPart part2 = new EMailPart(EMailContentEnumeration.FILE, asgnRptFullPath, null, asgnRptFileName);            
            contents.add(part2);
    
            //Create the message
            EMailMessage message = new EMailMessage(toAddresses, fromAddress, ccAddresses, subject, contents);
    		// The retry count must be set before sendMail, so that this send uses it.
    		try
    		{
	        	// set how many times to retry to send email
	        	messagingServices.setEmailRetryCount(5);
	            //Send message
			OTCLogManager.info(CLASS, "Invoking messagingServices.sendMail(message);");
	            messagingServices.sendMail(message);
    		}
    		catch (com.ralbenia.oasys.util.exception.MessagingServicesException ex)
    		{
				String errPossibleReason = "+++++ Entry key of mail-hostname in OasysPreferences.xml could be Invalid; Please check if mail-hostname is set to valid server, e.g., mailhub.example ++++++"; 
    			String errMsg 
    			= ("Failed - Unable to email out assignment report-" + asgnRptFileName);
				OTCLogManager.error(CLASS, errMsg); 
				OTCLogManager.error(CLASS, errPossibleReason);
    			
    			// Only the message text is carried over; the original exception is logged by name
    			// only, without its own details, and is not chained.
    			MessagingServicesException exMS = new MessagingServicesException(null, errMsg);
    			throw exMS;
    		}
            
    		if(null != messagingServices)
    		{
    			messagingServices = null;
    			// After a successful send the reference is dropped and a garbage collection is
    			// requested.
    			System.gc();
    		}
			OTCLogManager.info(CLASS, "Complete emailReport()");
			return;		    		
		}
		else
		{			

			String 
			errMsg = "Failed - messagingServices object is null; Unable to email out assignment report-" + asgnRptFileName; 
			OTCLogManager.error(CLASS, errMsg);
											
			MessagingServicesException exMS = new MessagingServicesException(null, errMsg);
			throw exMS;
		}
	}
	
	/**
	 * Parses the salesperson last name and first or middle name from a renamed report file name
	 * and logs them, then emails the file. The name must contain an underscore, then a comma, then
	 * another underscore after the comma, in that order, as
	 * renameRptFileContainSalesPersonNameAndMA builds it. Email failures are logged here and not
	 * thrown, so the other files still get delivered.
	 */
	private void deliverSingleReport(String asgnRptFileName)
	{
		OTCLogManager.info(CLASS, "Entering deliverSingleReport()");		
		OTCLogManager.info(CLASS, "processing asgnRptFileName=" + asgnRptFileName); 
		String asgnRptRcptLastName = null;
		String asgnRptRcptFirstMiddleName = null;
		String subStringStartsWithLastName = null;
		String subStringStartsWithFirstMiddleName = null;
		
		if(null != asgnRptFileName)
		{
			int indexOfUnderline = -1;
			int indexOfComma = -1;
			// Example: for "OpenDeals_Doe,Jane.Q_S.M.E_PDFDocumentData7.pdf", the first underscore
			// is at index 9, so the remainder starts with "Doe,Jane.Q_...". The comma at index 3
			// gives the last name "Doe". The next underscore, at index 10, then gives "Jane.Q".
			indexOfUnderline = asgnRptFileName.indexOf("_");
			subStringStartsWithLastName = asgnRptFileName.substring(indexOfUnderline + 1);
			indexOfComma = subStringStartsWithLastName.indexOf(",");
			asgnRptRcptLastName = subStringStartsWithLastName.substring(0, indexOfComma);
			asgnRptRcptLastName.trim();	
			OTCLogManager.info(CLASS, "asgnRptRcptLastName = " + asgnRptRcptLastName);
			
			indexOfUnderline = -1;
			indexOfUnderline = subStringStartsWithLastName.indexOf("_");
			asgnRptRcptFirstMiddleName = subStringStartsWithLastName.substring(indexOfComma + 1, indexOfUnderline);
			asgnRptRcptFirstMiddleName.trim();
			OTCLogManager.info(CLASS, "asgnRptRcptFirstMiddleName = " + asgnRptRcptFirstMiddleName);
			
			if(null != asgnRptRcptLastName)
			{	
				if(null != asgnRptRcptFirstMiddleName)
				{	
					// The parsed names only feed the log and the null checks. The recipient does
					// not depend on them.
					String ssoEmailAddr = null;
					
					// Reports are sent to a fixed recipient address
					ssoEmailAddr = "assignment.reports@mail.example";					
			
					// Email the report					
					if(null != ssoEmailAddr)
					{
						OTCLogManager.info(CLASS, "SiteMinder ssoEmailAddr = " + ssoEmailAddr);
						
						try
						{
							// The MessagingServicesException is caught here, so one failed send
							// does not stop deliverRpt from moving to the next file.
							emailReport(ssoEmailAddr, asgnRptFileName);
						} 
						catch (MessagingServicesException exMS) 
						{
							OTCLogManager.error
							(
								CLASS
								,"Failed - unable to email report(" + asgnRptFileName + ") to " + ssoEmailAddr
								, exMS); 
						}						  
					}
		    		else
		    		{
		    			OTCLogManager.info(CLASS, "WARNING - SiteMinder ssoEmailAddr = null; no report to deliver");			    			
		    		}						
				}
	    		else
	    		{
	    			OTCLogManager.info(CLASS, "WARNING - asgnRptRcptFirstMiddleName = null; no report to deliver");			    			
	    		}   			
			}
    		else
    		{
    			OTCLogManager.info(CLASS, "WARNING - asgnRptRcptLastName = null; no report to deliver");			    			
    		}
		}
		else
		{
			OTCLogManager.info(CLASS, "WARNING - asgnRptFileName = null; no report to deliver");			    			
		}
		OTCLogManager.info(CLASS, "Complete deliverSingleReport()");		
	}	
	
	/**
	 * Emails every file in rptLocationPath that AsgnRptFileFilter accepts, one call to
	 * deliverSingleReport per file. It throws FileParseException only when the directory does not
	 * exist; per-file send failures are absorbed inside deliverSingleReport.
	 */
	public void deliverRpt() throws FileParseException
	{
		OTCLogManager.info(CLASS, "Entering deliverRpt()");		
		
		File rptLocation = null;
		OTCLogManager.info(CLASS, "Assignment Report Repository at " + rptLocationPath);
		rptLocation = new File(rptLocationPath);
				
		if(null != rptLocation)
		{
			boolean bRptLocationExist = false;
			// The directory must exist before it is listed; otherwise deliverRpt stops with a
			// FileParseException.
			bRptLocationExist = rptLocation.exists();
			if(bRptLocationExist)
			{
				// The filter decides which files count as assignment reports; only bare names are
				// returned, with no directory part.
				String[] asgnRptFileList = rptLocation.list(new AsgnRptFileFilter());
				OTCLogManager.info(CLASS, "Number of Report(s) found=" + asgnRptFileList.length);
				if(0 < asgnRptFileList.length)  // NOT EMPTY list
				{
					for(int i=0; i<asgnRptFileList.length; i++)
					{
						int asgnRptCounter = i+1;
						OTCLogManager.info(CLASS, "asgnRptCounter = " + asgnRptCounter);
						OTCLogManager.info(CLASS, "Asgn Report File Name = " + asgnRptFileList[i]);
						String thisAsgnRptFileName = asgnRptFileList[i];
						// Files are handled in the order list returns them, one at a time.
						deliverSingleReport(thisAsgnRptFileName);									
					}  // close for		
				}
				else
				{ OTCLogManager.info(CLASS, "No report to be processed."); }
		
	    		if(null != rptLocation)
	    		{
	    			rptLocation = null;
	    			System.gc();
	    		}
				OTCLogManager.info(CLASS, "Complete deliverRpt()");
				return;
			}
			else
			{
				String errMsg = "Failed - unable to reach the assignment report repository location - " + rptLocationPath; 
				OTCLogManager.error(CLASS, errMsg); 
				// Throwing here stops delivery entirely, because no file in the directory can be
				// reached.
				FileParseException exFileParse = new FileParseException(null, errMsg);
				throw exFileParse;
			}
			
		}
		else
		{
			String errMsg = "Failed - File(rptLocationPath) object is null"; 
			OTCLogManager.error(CLASS, errMsg); 
			FileParseException exFileParse = new FileParseException(null, errMsg);
			throw exFileParse;
		}
		
	}	
	
	// Loads a class by name, rethrowing a missing class as NoClassDefFoundError
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException cnfEx)
		{
			// NoClassDefFoundError is unchecked, so setClass can call this method without a throws
			// clause.
			throw new NoClassDefFoundError(cnfEx.getMessage());
		}
	}
}
