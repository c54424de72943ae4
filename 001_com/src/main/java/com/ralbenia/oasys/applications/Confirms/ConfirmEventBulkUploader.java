/*
 * Runs as a batch job that reads a tab- or pipe-delimited text file and applies each row to stored
 * confirmation event records, or, in delete mode, removes the tickets listed in the file together
 * with their related rows. main turns the command-line options into fields on one instance,
 * prepares a Results folder next to the input file, and then calls processTextFile or
 * deleteConfirm. For updates, each row's key (operations file or ticket ID) is resolved to ticket
 * IDs, and each ticket's record is loaded, changed cell by cell, validated, given owner and status
 * defaults, and saved through DataManager and DocumentationServices. Rows that cannot be applied
 * are recorded as messages in instance lists, which main writes to text files once the whole file
 * is done.
 */
package com.ralbenia.oasys.applications.Confirms;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.CodeComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeDataObject;
import com.ralbenia.oasys.dbobject.cdb.CodeQuery;
import com.ralbenia.oasys.dbobject.odb.TransactionTableComponents;
import com.ralbenia.oasys.dbobject.wfdb.AgingComponents;
import com.ralbenia.oasys.dbobject.wfdb.AgingDataObject;
import com.ralbenia.oasys.dbobject.wfdb.AgingQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConversionTicketAgeComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConversionTicketAgeDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConversionTicketAgeQuery;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogComponents;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogDataObject;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailDataObject;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailQuery;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogQuery;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.DocumentationServices;
import com.ralbenia.oasys.services.TicketServices;
import com.ralbenia.oasys.util.exception.ConfirmEventBulkUploadValidationException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DocumentServicesException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.CommandLineArgument;
import com.ralbenia.oasys.util.primitive.NewConfirmStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SubProductEnumeration;
import com.ralbenia.oasys.util.tools.PreferencesReader;
import com.ralbenia.oasys.workflow.persistence.TicketStateEnumeration;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * File Format currently supported: Text with Tab or pipe delimiter
 */
public class ConfirmEventBulkUploader

	implements BatchApplicationInterface

{

	/**
	 * Class token passed to every log call; the static block registers it with OTCLogManager
	 * before any logging happens.
	 */
	private static final Class CLASS = ConfirmEventBulkUploader.class;

	/**
	 * Field separator used by tokenizeAsList. It is not final because tokenizeAsList switches it
	 * to pipe the first time a row contains "|", and being static it stays pipe for every later
	 * row of the run. main also prints its current value in its file-type error messages.
	 */
	private static String DELIMITER = "\t";

	/**
	 * Compared against the upper-cased upload path, so ".xls" and ".Xls" also match; such files
	 * are only rejected with an error.
	 */
	private static final String FILE_TYPE_EXCEL = ".XLS";

	/**
	 * Same case-insensitive suffix test; only paths ending this way reach processTextFile.
	 */
	private static final String FILE_TYPE_TEXT = ".TXT";

	/**
	 * Root key handed to PreferencesReader.loadProperties; the constructor reads the nested column
	 * mapping map from the result.
	 */
	private static final String ROOT_ATTRIBUTE_NAME = "ConfirmEventBulkUpload";

	/**
	 * Names the nested map whose keys are 1-based column positions as strings and whose values are
	 * record column names; processTicketID looks up the third cell under key "3".
	 */
	private static final String COLUMN_MAPPING_PARENT_ATTRIBUTE_NAME = "ColumnMappings";

	private static final String BATCH_PROPERTIES_PARENT_ATTRIBUTE_NAME = "BatchProperties";

	private static final String DELIMITER_ATTRIBUTE_NAME = "Delimiter";

	/**
	 * Required path of the upload file; main logs an error and exits with status 1 when it has no
	 * value.
	 */
	private static final String BATCH_PARAMETER_UPLOAD_FILE_PATH = "-uploadFilePath";

	/**
	 * Number of leading lines to skip; the first skipped line is treated as the header and checked
	 * against the column mapping.
	 */
	private static final String BATCH_PARAMETER_SKIP_ROW_COUNT = "-skipRowCount";

	/**
	 * When "true", the key column read from each row is the ticket ID instead of the operations
	 * file.
	 */
	private static final String BATCH_PARAMETER_TICKET_ID_INCLUDED = "-ticketIDIncluded";

	/**
	 * When "true", a blank cell may overwrite a non-blank stored value; otherwise blank cells
	 * leave stored values alone.
	 */
	private static final String BATCH_PARAMETER_UPDATE_BLANK_VALUES = "-updateBlankValues";

	/**
	 * When "true", an operations file that matches several tickets updates each of them instead of
	 * being listed as a duplicate.
	 */
	private static final String BATCH_PARAMETER_UPDATE_ALL_ACTIVE_TICKETS = "-updateAllActiveTicketsForGivenOps";

	/**
	 * Output files are created under logFilePath only for lists that are non-empty, and
	 * cleanLogFiles deletes earlier copies of all four of them.
	 */
	private static final String DUPLICATE_IDS_OUTPUT_FILE = "duplicateOpsID.txt";

	private static final String MISSING_IDS_OUTPUT_FILE = "missingOpsID.txt";

	private static final String NON_UPDATED_IDS_OUTPUT_FILE = "updateErrorsOpsID.txt";

	private static final String WORKLIST_UPDATED_IDS_OUTPUT_FILE = "workListUpdatedOpsID.txt";

	/**
	 * Any value for this argument sends main down the delete path instead of the update path.
	 */
	private static final String DELETE_TICKET = "-deleteTicket";

	/**
	 * Code type whose CDB Code rows pair a confirmation substatus (CODE) with an owner
	 * (EXTERNAL_CODE); setOwner loads them once per run.
	 */
	private static final String CODE_TYPE_OWNER_CHANGE = "TBD_Unsent_UnConfirm";

	static {
		// Registration happens at class load, so CommandLine.processArguments in main can
		// recognise these six options.
		OTCLogManager.registerClass(CLASS);
		CommandLine.addArgument(BATCH_PARAMETER_UPLOAD_FILE_PATH,
				"Parameter specifying file containg all bulk upload records", true, true);
		CommandLine.addArgument(BATCH_PARAMETER_SKIP_ROW_COUNT,
				"Parameter specifying number of header rows to skip", false, true);
		CommandLine.addArgument(BATCH_PARAMETER_TICKET_ID_INCLUDED,
				"Parameter specifying if we are receiving ticket ID directly on file", false, true);
		CommandLine.addArgument(BATCH_PARAMETER_UPDATE_BLANK_VALUES,
				"Parameter specifying if we update non blank values with blanks", false, true);
		CommandLine.addArgument(BATCH_PARAMETER_UPDATE_ALL_ACTIVE_TICKETS,
				"Whether to update multiple tickets if given OpsFile has multiple active tickets", false, true);
		CommandLine.addArgument(DELETE_TICKET,
				"Parameter specifying to delete ticket", false, true);
	}

	/**
	 * Opened in the constructor; every query, retrieve and put of a run goes through this single
	 * instance.
	 */
	private DataManager dataManager = null;

	/**
	 * Map of position string to column name, loaded once from preferences and read by
	 * processTextFile and processTicketID for every row.
	 */
	private Map columnMappings = null;

	/**
	 * Defaults to one header line. main overrides it only on the update path, so deleteConfirm
	 * always skips exactly one line.
	 */
	private int skipRowCount = 1;

	private boolean ticketIDIncluded = false;

	private boolean updateBlankValues = false;

	private boolean updateAllActiveTicketsForGivenOps = false;

	/**
	 * Directory path ending in "/", set by main for text uploads before processing;
	 * createOutputFile and cleanLogFiles prepend it to each file name.
	 */
	private String logFilePath = null;

	/**
	 * Messages for keys that match several tickets while multiple updates are switched off.
	 */
	private List duplicateOpsID = new ArrayList();

	/**
	 * Messages for rows whose key or product found no ticket, or whose product column is absent.
	 */
	private List missingOpsID = new ArrayList();

	/**
	 * Messages for rows that were found but could not be saved or failed validation, each ending
	 * with the key label and value.
	 */
	private List notUpdatedOpsID = new ArrayList();

	private List workListUpdatedOpsID = new ArrayList();

	/**
	 * Cache of owner-change codes. It stays null until setOwner first needs it and is then reused
	 * for every later row, even when the retrieve failed and left it empty.
	 */
	private OTCCollection codeQueryResults = null;

	private DocumentationServices documentationServices = new DocumentationServices();

	private TicketServices ticketServices = new TicketServices();

	/**
	 * Constructor for bulk uploader
	 */
	public ConfirmEventBulkUploader() throws DBConnectionFailedException {
		// A connection failure is logged and rethrown, so main's handler exits with status 1
		// before any file is read.
		try {
			dataManager = new DataManager();
		} catch (DBConnectionFailedException dbExcp) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff"; 
			OTCLogManager.error(CLASS, errMsg, dbExcp);
			throw dbExcp;
		}
		// Loads the preference tree under the root key; processTextFile and processTicketID both
		// depend on the ColumnMappings entry being present.
		Map bulkUploadProperties = PreferencesReader.loadProperties(
				ROOT_ATTRIBUTE_NAME);
		columnMappings = (Map) bulkUploadProperties.get(
				COLUMN_MAPPING_PARENT_ATTRIBUTE_NAME);
		Map batchProperties = (Map) bulkUploadProperties.get(
				BATCH_PROPERTIES_PARENT_ATTRIBUTE_NAME);
	}

	public static void main(String[] args) {
		String sessionID = null;
		boolean found = false;
		boolean exitWithError = false;
		try {
			// Parsing must come before the getArgument calls below, which read the values
			// collected here.
			CommandLine.processArguments(args);
			// Logs in as the batch operator and starts a request; the normal path ends the request
			// and logs out again just before the finally block.
			sessionID = SessionManager.login(
					"Operator (Batch jobs)", "ConfirmEventBulkUploader");
			OTCLogManager.info(CLASS, new StringBuffer(
					"Operator (Batch jobs) logged in. SessionID = ")
					.append(sessionID).toString());
			SessionManager.startRequest(sessionID);
			OTCLogManager.info(CLASS, "ConfirmEventBulkUploader Launched");
			CommandLineArgument filePathArg =
					CommandLine.getArgument(BATCH_PARAMETER_UPLOAD_FILE_PATH);
			CommandLineArgument deleteTicket =
				CommandLine.getArgument(DELETE_TICKET);
			if(filePathArg.getArgumentValue() != null) {
				ConfirmEventBulkUploader batchJob =
						new ConfirmEventBulkUploader();
						
				// Delete mode is decided before the other options are parsed, so those options
				// have no effect on deleteConfirm.
				if(deleteTicket != null && deleteTicket.getArgumentValue() != null) {
					batchJob.deleteConfirm(filePathArg.getArgumentValue().trim());	
					// Returning here runs the finally block, which exits with status 0. The output
					// files, endRequest and logout below are not reached on this path.
					return;
				}				
				
				CommandLineArgument skipRowCountArg =
						CommandLine.getArgument(
								BATCH_PARAMETER_SKIP_ROW_COUNT);
				if(skipRowCountArg != null &&
						skipRowCountArg.getArgumentValue() != null) {
					// A non-numeric value throws NumberFormatException, which the Throwable
					// handler turns into exit status 1.
					batchJob.skipRowCount =
							new Integer(
									skipRowCountArg.getArgumentValue()).intValue();
				}
				CommandLineArgument ticketIDIncludedArg =
						CommandLine.getArgument(
								BATCH_PARAMETER_TICKET_ID_INCLUDED);
				if(ticketIDIncludedArg != null &&
						ticketIDIncludedArg.getArgumentValue() != null) {
					// new Boolean yields true only for "true" in any letter case; every other
					// text, such as "yes" or "1", gives false.
					batchJob.ticketIDIncluded =
							new Boolean(
									ticketIDIncludedArg.getArgumentValue()).booleanValue();
				}
				CommandLineArgument updateBlankValuesArg =
						CommandLine.getArgument(
								BATCH_PARAMETER_UPDATE_BLANK_VALUES);
				if(updateBlankValuesArg != null &&
						updateBlankValuesArg.getArgumentValue() != null) {
					batchJob.updateBlankValues =
							new Boolean(
									updateBlankValuesArg.getArgumentValue()).booleanValue();
				}
				CommandLineArgument updateAllActiveTicketsForGivenOpsArg =
						CommandLine.getArgument(
								BATCH_PARAMETER_UPDATE_ALL_ACTIVE_TICKETS);
				if(updateAllActiveTicketsForGivenOpsArg != null &&
						updateAllActiveTicketsForGivenOpsArg.getArgumentValue() != null) {
					batchJob.updateAllActiveTicketsForGivenOps =
							new Boolean(
									updateAllActiveTicketsForGivenOpsArg.getArgumentValue()).booleanValue();
				}
				String filePath = filePathArg.getArgumentValue().trim();
				// The Excel branch only logs and flags an error; it still falls through to the
				// output-file checks, which find every list empty, and the job exits with 1.
				if(filePath.toUpperCase().endsWith(FILE_TYPE_EXCEL)) {
					// need to implement
					OTCLogManager.error(CLASS, new StringBuffer(
							"Cannot process Excel files currently. Please ")
							.append("convert to a text file with the ")
							.append("following delimiter:").append(DELIMITER).toString());
					exitWithError = true;
				} else if(filePath.toUpperCase().endsWith(FILE_TYPE_TEXT)) {
					File textFileToUpload = new File(filePath);
                    // For "data/in/events.txt" parentDir is "data/in/"; a bare "events.txt" has no
                    // parent, so the current directory "./" is used instead.
                    String parentDir = textFileToUpload.getParent() == null ? "./" : textFileToUpload.getParent() + "/";

                    // Strips the extension; the suffix check above guarantees a dot, so
                    // "events.txt" gives "events".
                    String jobDirName = textFileToUpload.getName().substring(0, textFileToUpload.getName().lastIndexOf("."));
                    File currentJobLogDirParent = new File(parentDir + "/Results/");
                    if (!currentJobLogDirParent.exists()) {
                        // mkdir creates a single level, which is enough because its parent is the
                        // folder that holds the input file.
                        currentJobLogDirParent.mkdir();
                    }

                    File currentJobLogDir = new File(currentJobLogDirParent.getAbsolutePath() + "/" + jobDirName);
                    batchJob.logFilePath = currentJobLogDir.getAbsolutePath() + "/";
                    if (!currentJobLogDir.exists()) {
                        currentJobLogDir.mkdir();
                    } else {
                        // Rerunning the same file removes the previous result files first; without
                        // this, a list that is empty in the new run would leave its old file in
                        // place.
                        batchJob.cleanLogFiles();
                    }
					batchJob.processTextFile(textFileToUpload);
				} else {
					OTCLogManager.error(CLASS, new StringBuffer(
					"Can only process text files currently (Files ending ")
					.append("with '.txt'). Please convert to a text file ")
					.append("with the following delimiter:")
					.append(DELIMITER).toString());
					exitWithError = true;
				}
				// Result files are written only after the whole upload has been processed; an
				// exception from processTextFile jumps to the handler and skips them.
				if(batchJob.duplicateOpsID.size() > 0) {
					batchJob.createOutputFile(batchJob.duplicateOpsID,
							DUPLICATE_IDS_OUTPUT_FILE);
				}
				if(batchJob.missingOpsID.size() > 0) {
					batchJob.createOutputFile(batchJob.missingOpsID,
							MISSING_IDS_OUTPUT_FILE);
				}
				if(batchJob.notUpdatedOpsID.size() > 0) {
					batchJob.createOutputFile(batchJob.notUpdatedOpsID,
							NON_UPDATED_IDS_OUTPUT_FILE);
				}
				if(batchJob.workListUpdatedOpsID.size() > 0) {
					batchJob.createOutputFile(batchJob.workListUpdatedOpsID,
							WORKLIST_UPDATED_IDS_OUTPUT_FILE);
				}
			} else {
				OTCLogManager.error(CLASS, new StringBuffer(
						BATCH_PARAMETER_UPLOAD_FILE_PATH).append(" is a ")
						.append("mandatory command line parameter. Please ")
						.append("specify value").toString());
				exitWithError = true;
			}
			SessionManager.endRequest(sessionID);
			SessionManager.logout(sessionID);
		}catch(Throwable e){ 
			OTCLogManager.error(CLASS, e.getMessage(), e);
			exitWithError = true;
		}finally{
			// finally always calls System.exit, so 0 or 1 is the only result the caller receives.
			if(exitWithError) {
				OTCLogManager.info(CLASS,
						"ConfirmEventBulkUploader completed with ERRORS.");
				System.exit(1);
			} else {
				OTCLogManager.info(CLASS,
						"ConfirmEventBulkUploader completed.");
				System.exit(0);
			}
		}
	}

	private void processTextFile(File textFileToUpload)
	throws ConfirmEventBulkUploadValidationException {
		LineNumberReader lineReader = null;
		try {
			lineReader =
					new LineNumberReader(
							new FileReader(textFileToUpload));
			String headerData;
			int skipRowIndex = 0;
			List currentHeaderData = null;
			// Reads skipRowCount lines and tokenizes only the first one as the header. With a
			// count of 0 nothing is skipped and currentHeaderData stays null, so only the mapping
			// is checked below.
			while(skipRowIndex < skipRowCount) {
				headerData = lineReader.readLine();
				skipRowIndex++;
				if(skipRowIndex == 1) {
					currentHeaderData = tokenizeAsList(headerData);
				}
			}
			// Turns position-to-name into name-to-position so each configured name finds its
			// 1-based index. Two positions with the same name collapse into one entry, which makes
			// the size comparisons below fail.
			Map columnToIndexMappings = getInvertedMap(columnMappings);
			boolean indexColumnIncluded = false;
			String keyColumnName = null;
			if(currentHeaderData != null) {
				// The header must have exactly as many cells as there are configured names; three
				// mapped columns need three header cells.
				if(currentHeaderData.size() != columnToIndexMappings.size()) {
					throw new ConfirmEventBulkUploadValidationException(
							Level.SEVERE, null, "The columns defined in OasysPreferences do not match with incoming file1");
				} else {
					boolean fileAndConfigMatched = true;
					Iterator iter = columnToIndexMappings.keySet().iterator();
					// Each configured name must equal, case-sensitively, the header cell at its
					// own position; the loop stops at the first mismatch.
					while(fileAndConfigMatched && iter.hasNext()) {
						String columnName = (String) iter.next();
						// While checking positions, it also records whether the key column chosen
						// by ticketIDIncluded is among the configured names.
						if(!indexColumnIncluded) {
							if(!ticketIDIncluded) {
								keyColumnName =
										TransactionTableComponents.OPERATIONS_FILE.getColumnName();
								if(columnName.equals(
									TransactionTableComponents.OPERATIONS_FILE.getColumnName())) {
									indexColumnIncluded = true;
								}
							} else {
								keyColumnName =
										ConfirmationEventComponents.TICKET_I_D.getColumnName();
								if(columnName.equals(
									ConfirmationEventComponents.TICKET_I_D.getColumnName())) {
									indexColumnIncluded = true;
								}
							}
						}
						int currentColumnIndex =
								Integer.valueOf(
										(String) columnToIndexMappings.get(columnName))
										.intValue();
						// Positions are 1-based, hence the minus one: position "2" reads header
						// cell index 1.
						String configColumnName =
								(String) currentHeaderData.get(
										currentColumnIndex - 1);
						if(!configColumnName.equals(columnName)) {
							fileAndConfigMatched = false;
						}
					}
				if(!fileAndConfigMatched) {
					throw new ConfirmEventBulkUploadValidationException(
							Level.SEVERE, null, "The columns defined in OasysPreferences do not match with incoming file2");
				}
				}
			} else {
				// Without a header, only the mapping itself is searched for the key column.
				if(!ticketIDIncluded) {
					keyColumnName =
							TransactionTableComponents.OPERATIONS_FILE.getColumnName();
					if(columnToIndexMappings.containsKey(
							TransactionTableComponents.OPERATIONS_FILE.getColumnName())) {
						indexColumnIncluded = true;
					}
				} else {
					keyColumnName =
							ConfirmationEventComponents.TICKET_I_D.getColumnName();
					if(columnToIndexMappings.containsKey(
							ConfirmationEventComponents.TICKET_I_D.getColumnName())) {
						indexColumnIncluded = true;
					}
				}
			}
			// Every row needs a key value, so the run stops here before any row is read when the
			// key column is not mapped.
			if(!indexColumnIncluded) {
				throw new ConfirmEventBulkUploadValidationException(
						Level.SEVERE, null,
					new StringBuffer("No primary key column mapping found for:  ")
						.append(keyColumnName).toString());
			}
			String rowData = lineReader.readLine();
			while (rowData != null) {
				List currentRowData = tokenizeAsList(rowData);
				boolean isProductSpecified = true;
 				// A row whose cell count differs from the mapping, for example a blank line, is
 				// logged and skipped without entering any output list.
 				if(currentRowData.size() != columnToIndexMappings.size()) {
					OTCLogManager.error(CLASS, new StringBuffer(
							"Skipping the row:").append(rowData).toString());
					rowData = lineReader.readLine();
					continue;
				}
				String opsFileValue = null;
				// When both key columns are mapped, the column selected by -ticketIDIncluded is
				// read.
				if(!ticketIDIncluded && columnToIndexMappings.containsKey(
						TransactionTableComponents.OPERATIONS_FILE.getColumnName())) {
					String opsFileIndexStr =
							(String) columnToIndexMappings.get(
									TransactionTableComponents.OPERATIONS_FILE.getColumnName());
					int opsFileIndex = Integer.valueOf(opsFileIndexStr).intValue();
					opsFileValue =
							(String)currentRowData.get(opsFileIndex - 1);
				} else if(columnToIndexMappings.containsKey(
						ConfirmationEventComponents.TICKET_I_D.getColumnName())) {
					String ticketIDIndexStr =
							(String) columnToIndexMappings.get(
									ConfirmationEventComponents.TICKET_I_D.getColumnName());
					int ticketIDIndex = Integer.valueOf(ticketIDIndexStr).intValue();
					opsFileValue =
							(String)currentRowData.get(ticketIDIndex - 1);
				}
				// Product stays null when unmapped; getTicketIDs then throws, and the row is
				// recorded in the missing list below.
				String productValue = null;
				if(columnToIndexMappings.containsKey(
						ConfirmationEventComponents.PRODUCT.getColumnName())) {
					String productIndexStr =
							(String) columnToIndexMappings.get(
									ConfirmationEventComponents.PRODUCT.getColumnName());
					int productIndex = Integer.valueOf(productIndexStr).intValue();
					productValue =
							(String)currentRowData.get(productIndex - 1);
				}
				OTCCollection tickets = null;
				if(ticketIDIncluded) {
					// The ticket ID text is parsed directly; a non-numeric value throws
					// NumberFormatException, which is not caught here and ends the run through
					// main with status 1.
					Integer ticketID = new Integer(opsFileValue);
					tickets = new OTCCollection();
					tickets.add(0, ticketID);
				} else {
					try {
						tickets = getTicketIDs(opsFileValue, productValue);
					} catch (ConfirmEventBulkUploadValidationException ex) {
						missingOpsID.add(
                            new StringBuffer("The Product column is mandatory and has not been specified for OpsId:").append(opsFileValue).toString());
						isProductSpecified = false;
					}
				}
				// A null result means the lookup failed or the product was absent; an empty result
				// means no matching ticket exists.
				if(tickets != null && !tickets.isEmpty()) {
					if(tickets.size() == 1) {
						processTicketID(opsFileValue, (Integer)tickets.get(0), rowData);
					} else if(updateAllActiveTicketsForGivenOps) {
						for(int i=0;i<tickets.size();i++) {
							processTicketID(opsFileValue, (Integer)tickets.get(i), rowData);
						}
					} else {
						duplicateOpsID.add(
                            new StringBuffer("More than one ticket exists with MISFlag='2' for this OpsID:").append(opsFileValue).toString());
					}
				} else {
					// The isProductSpecified test stops a second message for rows whose missing
					// product was already recorded above.
					if(isProductSpecified && tickets == null) {
						notUpdatedOpsID.add(
                            new StringBuffer("Unable to look up tickets for this OpsId and Product:").append(opsFileValue).append("/").append(productValue).toString());
					} else if(isProductSpecified) {
						missingOpsID.add(
                            new StringBuffer("No active ticket exists for this OpsId and Product:").append(opsFileValue).append("/").append(productValue).toString());
					}
				}
				rowData = lineReader.readLine();
			}
		}	catch(FileNotFoundException fnfe) {
			String errMsg = new StringBuffer(
					"Unable to open input file : ").append(textFileToUpload).toString();
			OTCLogManager.error(CLASS, errMsg, fnfe);
			throw new ConfirmEventBulkUploadValidationException(Level.SEVERE, null, errMsg);
		}
		catch(IOException ioe) {
			String errMsg = new StringBuffer(
					"Unable to read input file : ").append(textFileToUpload).toString();
			OTCLogManager.error(CLASS, errMsg, ioe);
			throw new ConfirmEventBulkUploadValidationException(Level.SEVERE, null, errMsg);
		} finally {
			// Runs on every exit path, including validation exceptions thrown while rows are being
			// read.
			closeReader(lineReader);
		}
	}
	
	/**
	 * Accepts null because the reader is still unset when the file could not be opened; a close
	 * failure is only logged so it cannot replace an exception already thrown.
	 */
	private void closeReader(LineNumberReader reader) {
		if(reader != null) {
			try {
				reader.close();
			} catch(IOException ioe) {
				OTCLogManager.error(CLASS, "Unable to close input file", ioe);
			}
		}
	}

	/**
	 * Swaps keys and values of the map. When two keys share a value, the one iterated last wins,
	 * and HashMap iteration order decides which that is.
	 */
	private Map getInvertedMap(Map originalMap) {
		Map invertedMap = new HashMap();
		Iterator keyIter = originalMap.keySet().iterator();
		while(keyIter.hasNext()) {
			Object key = keyIter.next();
			invertedMap.put(originalMap.get(key), key);
		}
		return invertedMap;
	}

	private OTCCollection getTicketIDs(String opsFile, String product) throws ConfirmEventBulkUploadValidationException {
		OTCCollection tickets = new OTCCollection();

		// Thrown rather than returned so processTextFile can tell a missing product apart from a
		// failed lookup.
		if(product == null) {
			throw new ConfirmEventBulkUploadValidationException(
						Level.SEVERE, null,
					"Product needs to be specified along with OperationsFile");
		}

		Integer ticketID = null;
		// The product is upper-cased before it is compared, so a file value "swap" is sent as
		// 'SWAP'.
		String confirmProductValue = product.toUpperCase();
		StringBuffer sqlQueryBuffer = new StringBuffer(100);
		// Joins confirmation events to their transaction on Deal and TransactionID, keeping rows
		// for this operations file and product whose MISFlag is 2.
		sqlQueryBuffer.append("select c.TicketID from ");
		sqlQueryBuffer.append("WFDB..ConfirmationEvent c, ");
		sqlQueryBuffer.append("ODB..TransactionTable t ");
		sqlQueryBuffer.append("where t.OperationsFile = '");
		// single quotes are doubled so values stay inside the SQL literals
		sqlQueryBuffer.append(new StringBuffer(String.valueOf(opsFile).replace("'", "''")).append("' ").toString());
		sqlQueryBuffer.append("and\tc.Deal = t.Deal ");
		sqlQueryBuffer.append("and\tc.TransactionID = t.TransactionID ");
		sqlQueryBuffer.append("and\tc.Product = '");
		sqlQueryBuffer.append(new StringBuffer(confirmProductValue.replace("'", "''")).append("' ").toString());
		sqlQueryBuffer.append("and\tc.MISFlag = 2");
		try {
			ResultSet rs = dataManager.executePreparedQuery(
					sqlQueryBuffer.toString(), null, null);
			int count = 0;
			while(rs.next()) {
				ticketID = new Integer(rs.getInt(1));
				tickets.add(ticketID);
				count++;
			}
			rs.close();
		} catch (ExecuteFailedException e) {
			String errMsg = "Unable to execute prepared query. ";
			OTCLogManager.error(CLASS, errMsg, e);
			tickets = null;
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, e);
			tickets = null;
		} catch (SQLException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, e);
			tickets = null;
		}
		return tickets;
	}

	private void processTicketID(String opsID, Integer ticketID, String rowData) throws ConfirmEventBulkUploadValidationException {
		ConfirmationEventDataObject dataObj =
		new ConfirmationEventDataObject();
		OTCCollection collection = new OTCCollection();
		OTCCollection queryResults = new OTCCollection();
		ConfirmationEventQuery query = new ConfirmationEventQuery();
		// The event is looked up by ticket ID alone, whichever key column the row used.
		query.setComponentValue(ConfirmationEventComponents.TICKET_I_D, ticketID);
		try {			
			// Failures are only logged. When nothing was retrieved, including after a logged
			// failure, the ticket is reported as not found below.
			dataManager.retrieve(query, dataObj, queryResults);
		} catch (SecurityBreachException e) {
			String errMsg = "Security related error while trying to retrieve messages. ";
			OTCLogManager.error(CLASS, errMsg, e);
		} catch (RetrieveFailedException e) {
			String errMsg = "Unable to retrieve messages. ";
			OTCLogManager.error(CLASS, errMsg, e);
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, e);
		}
		Iterator queryResultIter = queryResults.iterator();
		if(queryResultIter.hasNext()) {
			// Only the first retrieved record is used.
			dataObj = (ConfirmationEventDataObject)
					queryResults.iterator().next();
			ConfirmationEventDataObject updatedDataObj =
					(ConfirmationEventDataObject) dataObj.clone();
			int currentColumnIndex = 1;
			// The row is tokenized again and walked by position; cell n is named by looking up the
			// string n in columnMappings.
			List currentRowData = tokenizeAsList(rowData);
			Iterator currentRowDataIter = currentRowData.iterator();
			boolean validationResult = true;
			Map columnNameValues = new HashMap();
			StringBuffer columnValueErrorBuffer = new StringBuffer(100);
			while(currentRowDataIter.hasNext()) {
				String columnValue =
						(String) currentRowDataIter.next();
				String columnName =
						(String) columnMappings.get(
								(new Integer(
										currentColumnIndex).toString()));
				AbstractComponent columnObj =
						dataObj.getComponentByName(
								columnName);
				// Mapped names that are not components of the event record, such as a key-only
				// column, are skipped but still advance the position.
				if(columnObj != null) {
					Object dataValue = dataObj.getValue(
							columnObj);
					// A cell is applied only when it is not "(null)" in any case, and either it is
					// non-blank, or it is blank while the stored value is non-blank and blank
					// updates are on. A blank cell over a blank stored value is never written.
					if(!columnValue.equalsIgnoreCase("(null)") &&
							((!columnValue.equals("")) ||
									(dataValue != null && !dataValue.toString().trim().equals(""))) &&
									(!columnValue.equals("") || updateBlankValues)) {
						// Normalizing happens before conversion, so status lookups receive
						// upper-case text and specialist names are already reordered.
						columnValue = preprocessFileColumnValues(opsID, columnObj, columnValue);
						Object dataType = columnObj.getDataType();
						if(dataType instanceof NewConfirmStatusEnumeration) {
							try {
								NewConfirmStatusEnumeration newEnumValue = (NewConfirmStatusEnumeration)
										NewConfirmStatusEnumeration.UNDEFINED.getEnumByShortName(columnValue);
								updatedDataObj.setValue(columnObj, newEnumValue);
								columnNameValues.put(columnName, newEnumValue);
							} catch (EnumerationOutOfBoundsException eoube) {
								OTCLogManager.error(
										CLASS, new StringBuffer(
												"Unable to find Enum value corresponging to :").append(columnValue)
												.toString(), eoube);
								columnValueErrorBuffer.append(new StringBuffer("Confirmation Status column value invalid:")
								.append(columnValue).append("||").toString());
							}
						} else if(dataType instanceof SubProductEnumeration) {
							try {
								SubProductEnumeration newEnumValue = SubProductEnumeration.UNDEFINED;
								// A blank sub product, which reaches here only when blank updates
								// are on, becomes UNDEFINED instead of being looked up.
								if(!columnValue.equals("")) {
									newEnumValue = (SubProductEnumeration)
										SubProductEnumeration.UNDEFINED.getEnumByShortName(columnValue.toUpperCase());
								}
								updatedDataObj.setValue(columnObj, newEnumValue);
								columnNameValues.put(columnName, newEnumValue);
							} catch (EnumerationOutOfBoundsException eoube) {
								OTCLogManager.error(
										CLASS, new StringBuffer(
												"Unable to find Enum value corresponging to :").append(columnValue)
												.toString(), eoube);
								columnValueErrorBuffer.append(new StringBuffer("Confirmation Status column value invalid:")
								.append(columnValue).append("||").toString());
							}
						} else if(dataType instanceof java.lang.Integer) {
							try {
								java.lang.Integer intValue = new java.lang.Integer(columnValue);
								updatedDataObj.setValue(columnObj, intValue);
								columnNameValues.put(columnName, intValue);
							} catch (NumberFormatException nfe) {
								OTCLogManager.error(
										CLASS, new StringBuffer(
												"Invalid numeric value :").append(columnValue)
												.toString(), nfe);
								columnValueErrorBuffer.append(new StringBuffer(columnName).append(" column value invalid:")
								.append(columnValue).append("||").toString());
							}
						} else {
							// Every other type is stored as the cleaned text unchanged.
							updatedDataObj.setValue(columnObj, columnValue);
							columnNameValues.put(columnName, columnValue);
						}
					}
				}
				currentColumnIndex++;
			}
			// Validation sees only the values that converted, plus the conversion errors gathered
			// so far; the record is saved only when it returns true.
			if(validateFileColumnData(opsID, columnNameValues, updatedDataObj, columnValueErrorBuffer)) {
				updateConfirmationEvent(opsID, dataObj, updatedDataObj);
			}
		} else {
			// The ticket ID is recorded because no stored event was found for it.
			missingOpsID.add(
				new StringBuffer("TicketID Not found in Database: ").append(ticketID).toString());
		}
	}

	/**
	 * method to update confirmation event
	 */		
	public void updateConfirmationEvent(String opsID, ConfirmationEventDataObject oldObject, ConfirmationEventDataObject newObject) {
		// Owner rules run before status defaults and the save; as shown, setOwner and
		// preprocessValidatedDataObject both always return true, so every call reaches put.
		if(setOwner(opsID, oldObject, newObject)) {
			// opsID carries the ticket ID when ticketIDIncluded is set, so the message label
			// follows that flag.
			String msgAdd  = ticketIDIncluded ? ". TicketID :" : ". Ops ID :";
			boolean result = preprocessValidatedDataObject(opsID, newObject);
			if(result) {
				// call services manager to update the data
				try {
					// put receives both versions of the record; the ticket state is computed
					// afterwards from the same pair, and the previous confirmation status comes
					// from the stored version.
					dataManager.put(oldObject, newObject, null, false);
					TicketStateEnumeration ticketState = documentationServices.getTicketState(
							oldObject, newObject);
					Integer ticketID = (Integer)oldObject.getValue(ConfirmationEventComponents.TICKET_I_D);
					NewConfirmStatusEnumeration prevConfirmationStatus = (NewConfirmStatusEnumeration)
					oldObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
					documentationServices.saveTicket(ticketID, newObject, ticketState,prevConfirmationStatus);
				} catch (PutFailedException e) {
					String errMsg = "Unable to update database.";
					OTCLogManager.error(CLASS, errMsg, e);
					notUpdatedOpsID.add(e.getMessage() + msgAdd + opsID);
				} catch (EarlyBirdConcurrencyException e) {
					String errMsg = "Could not update due to a update by another transaction.";
					OTCLogManager.error(CLASS, errMsg, e);
					notUpdatedOpsID.add(e.getMessage() + msgAdd + opsID);
				} catch (DBConnectionFailedException e) {
					String errMsg = "There were problems connecting to the database. Please contact programming staff";
					OTCLogManager.error(CLASS, errMsg, e);
					notUpdatedOpsID.add(e.getMessage() + msgAdd + opsID);
				} catch (SecurityBreachException e) {
					String errMsg = "There were problems connecting to the database. Please contact programming staff";
					OTCLogManager.error(CLASS, errMsg, e);
					notUpdatedOpsID.add(e.getMessage() + msgAdd + opsID);
				} catch (DocumentServicesException e) {
					String errMsg = "Error while updating Ticket table using documentationServices.";
					OTCLogManager.error(CLASS, errMsg, e);
					notUpdatedOpsID.add(e.getMessage() + msgAdd + opsID);
				}
			}
		}
	}

	/**
	 * Splits on DELIMITER and cleans each cell. "A|B|" gives A, B and a trailing empty cell;
	 * "A\t\tC" gives A, an empty cell and C; an empty row gives an empty list.
	 */
	private List tokenizeAsList(String rowData) {
		List columnData = new ArrayList();
		int currentIndex = 0;
		int endIndex = rowData.length();

		while(currentIndex < endIndex) {
			// Checked on every row, so one row containing a pipe switches every later row to pipe
			// splitting as well.
			if(rowData.indexOf("|") != -1) {
				// switch to pipe delimiter when the row contains one
				DELIMITER = "|";
			}
			if(rowData.indexOf(DELIMITER, currentIndex) != -1) {
				int nextDelimiterIndex =
						rowData.indexOf(DELIMITER, currentIndex);
				String nextValue =
						rowData.substring(currentIndex, nextDelimiterIndex);
				currentIndex = nextDelimiterIndex + DELIMITER.length();
				columnData.add(removeUnwantedCharaters(nextValue));
			} else {
				String nextValue =
						rowData.substring(currentIndex, endIndex);
				currentIndex = endIndex;
				columnData.add(removeUnwantedCharaters(nextValue));
			}
		}
		// A trailing delimiter ends the loop without producing a cell, so the empty last cell is
		// added here; "A|" becomes A and an empty cell.
		if(rowData.endsWith(DELIMITER)) columnData.add("");
		return columnData;
	}

	/**
	 * Writes one entry per line, ending each with "\n", replacing any file of the same name under
	 * logFilePath.
	 */
	private void createOutputFile(List opsIDList, String fileName) {
		try {
			FileWriter fileWriter = new FileWriter(logFilePath + fileName);
			Iterator iter = opsIDList.iterator();
			while(iter.hasNext()) {
				fileWriter.write(new StringBuffer(
						(String) iter.next()).append("\n").toString());
			}
			fileWriter.close();
		}	catch(IOException ioe) {
			String errMsg = new StringBuffer(
					"Unable to create output file : ").append(fileName).toString();
			OTCLogManager.error(CLASS, errMsg, ioe);
		}
	}

    /**
     * Removes all four result files of an earlier run of the same input, whether or not this run
     * will recreate them.
     */
    private void cleanLogFiles() {
		File logFile = new File(logFilePath + DUPLICATE_IDS_OUTPUT_FILE);
        if (logFile.exists()) logFile.delete();
        logFile = new File(logFilePath + MISSING_IDS_OUTPUT_FILE);
        if (logFile.exists()) logFile.delete();
        logFile = new File(logFilePath + NON_UPDATED_IDS_OUTPUT_FILE);
        if (logFile.exists()) logFile.delete();
        logFile = new File(logFilePath + WORKLIST_UPDATED_IDS_OUTPUT_FILE);
        if (logFile.exists()) logFile.delete();
    }

	/**
	 * Owner rules apply only when the new status is TO_BE_DRAFTED, UNSENT or UNCONFIRMED, whether
	 * that status came from the file or from the stored record.
	 */
	private boolean setOwner(String opsID, ConfirmationEventDataObject oldObject,
			ConfirmationEventDataObject newObject) {
		boolean workListUpdated = true;
		NewConfirmStatusEnumeration newConfirmStatus =
				newObject.getConfirmationStatus();
		if(newConfirmStatus.equals(NewConfirmStatusEnumeration.TO_BE_DRAFTED) ||
				newConfirmStatus.equals(NewConfirmStatusEnumeration.UNSENT) ||
				newConfirmStatus.equals(NewConfirmStatusEnumeration.UNCONFIRMED)) {
			// The owner codes are read once per run and cached; later rows reuse them without
			// querying again.
			if(codeQueryResults == null) {
				codeQueryResults = new OTCCollection();
				CodeDataObject codeDataObject = new CodeDataObject();
				CodeQuery codeQuery = new CodeQuery();
				codeQuery.setQuery("Select * from CDB..Code where Type ='"
						+ CODE_TYPE_OWNER_CHANGE + "'");
				try {
					dataManager.retrieve(codeQuery, codeDataObject, codeQueryResults);
				} catch (SecurityBreachException e) {
					String errMsg = "Security related error while trying to retrieve messages. ";
					OTCLogManager.error(CLASS, errMsg, e);
				} catch (RetrieveFailedException e) {
					String errMsg = "Unable to retrieve messages. ";
					OTCLogManager.error(CLASS, errMsg, e);
				} catch (DBConnectionFailedException e) {
					String errMsg = "There were problems connecting to the database. Please contact programming staff";
					OTCLogManager.error(CLASS, errMsg, e);
				}
			}
			// Without a substatus, owner and previous owner are left unchanged.
			if(newObject.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS) != null) {
				String newConfirmationSubStatus =
						(String) newObject.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS);
				Iterator codeQueryIter = codeQueryResults.iterator();
				boolean codeFound = false;
				while(!codeFound && codeQueryIter.hasNext()) {
					CodeDataObject currentCodeObject = (CodeDataObject)codeQueryIter.next();
					String codeValue = (String) currentCodeObject.getValue(CodeComponents.CODE);
					// Matching ignores case, and the stored substatus takes the code's own
					// spelling. A file value "pending" matching code "Pending" becomes "Pending",
					// and that code's EXTERNAL_CODE is the candidate owner.
					if(newConfirmationSubStatus.equalsIgnoreCase(codeValue)) {
						codeFound = true;
						newObject.setValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS, codeValue);
						String newOwner =
							(String) currentCodeObject.getValue(CodeComponents.EXTERNAL_CODE);
						String previousOwner =
							(String) oldObject.getValue(ConfirmationEventComponents.CURRENT_OWNER);
						// The owner changes only when it differs from the stored one or none is
						// stored; for example, stored owner X and code owner Y give current owner
						// Y and previous owner X.
						if(previousOwner == null || (previousOwner != null && !newOwner.equals(previousOwner))) {
							newObject.setValue(ConfirmationEventComponents.CURRENT_OWNER, newOwner);
							newObject.setValue(ConfirmationEventComponents.PREVIOUS_OWNER, previousOwner);
						}
					}
				}
			}
		}
		return workListUpdated;
	}

	/**
	 * Trims the cell and removes one pair of enclosing double quotes, so ' "AB" ' becomes AB;
	 * delimiters inside quotes were already split by tokenizeAsList.
	 */
	private String removeUnwantedCharaters(String inputString) {
		String outputString = inputString.trim();
		if(outputString.startsWith("\"") && outputString.endsWith("\"")) {
			outputString = outputString.substring(1, outputString.length()-1);
		}
		return outputString;
	}

	private boolean preprocessValidatedDataObject
			(String opsID, ConfirmationEventDataObject newObject) {
		boolean validFlag = true;
		
		// Status rules compare enumeration values and run after validation, just before the record
		// is saved.
		if(newObject.getConfirmationStatus().getValue()
				== NewConfirmStatusEnumeration.NO_DOCUMENTATION_REQUIRED.getValue()) {
			// A status of NO_DOCUMENTATION_REQUIRED always sets the event status to "NFA",
			// replacing any value taken from the file.
			newObject.setValue(ConfirmationEventComponents.EVENT_STATUS, "NFA");
		}
		if(newObject.getConfirmationStatus().getValue()
				== NewConfirmStatusEnumeration.CONFIRMED.getValue()) {
			if(newObject.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS) == null ||
					newObject.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS).toString().trim().equals("")) {
				// validateFileColumnData already rejects rows that set CONFIRMED without a
				// substatus, so this default is reached when CONFIRMED comes from the stored
				// record, or when a blank substatus was accepted because blank updates are on.
				newObject.setValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS, "Matched");
			}
			// a confirmed trade cannot stay verbally unacknowledged
			if(newObject.getValue(ConfirmationEventComponents.VERBAL_STATUS) != null &&
					newObject.getValue(ConfirmationEventComponents.VERBAL_STATUS).toString().trim().equals("0 NOT ACKNOWLEDGED")) {
				newObject.setValue(ConfirmationEventComponents.VERBAL_STATUS, "A ACKNOWLEDGED");
			}
		}
		return validFlag;
	}

	/**
	 * Normalizes file text by column before type conversion; opsID is not read here.
	 */
	private String preprocessFileColumnValues(String opsID, AbstractComponent columnObject, String columnValue) {
		Object dataType = columnObject.getDataType();
		String columnName = columnObject.getColumnName();
		if(dataType instanceof NewConfirmStatusEnumeration) {
			// Status text is upper-cased. "LINKED TRADES" becomes "LINKED_TRADES", which is kept,
			// while any other underscores become spaces, so "a_b" becomes "A B".
			columnValue = columnValue.toUpperCase();
			if(columnValue.equals("LINKED TRADES")) columnValue = "LINKED_TRADES";
			else if(!columnValue.equals("LINKED_TRADES")) columnValue = columnValue.replaceAll("_", " " );
		}
		// Splits at the first space only: "A B C" becomes "B C, A". Values already holding a
		// comma, or with no space, are kept as they are.
		if(columnName.equals(ConfirmationEventComponents.CONFIRMATION_SPECIALIST.getColumnName())
				&& columnValue.indexOf(",") == -1 && columnValue.indexOf(" ") != -1) {
			// convert "First Last" to "Last, First"
			String firstName = columnValue.substring(0, columnValue.indexOf(" "));
			String lastName = columnValue.substring(columnValue.indexOf(" ") + 1);
			columnValue = new StringBuffer(lastName).append(", ").append(firstName).toString();
		}
		// Product is upper-cased to match the case used by the ticket lookup.
		if(columnName.equals(ConfirmationEventComponents.PRODUCT.getColumnName())) {
			columnValue = columnValue.toUpperCase();
		}
		return columnValue;
	}

	/**
	 * Checks the converted values and, for each valid one, stores the normalized value returned by
	 * DocumentationServices on the record. Errors are joined with "||" into one message, and any
	 * failure adds that message to the not-updated list and returns false.
	 */
	private boolean validateFileColumnData(String opsID, Map columnNameValues, ConfirmationEventDataObject newObject,
		StringBuffer errorMessageBuffer) {
		boolean validFlag = true;
		String msgAdd = ticketIDIncluded ? ". TicketID :" : ". Ops ID :";
		if(columnNameValues.containsKey(ConfirmationEventComponents.CONFIRMATION_STATUS.getColumnName())) {
			NewConfirmStatusEnumeration confirmationStatus = (NewConfirmStatusEnumeration)
			columnNameValues.get(
					ConfirmationEventComponents.CONFIRMATION_STATUS.getColumnName());
			// A file that sets CONFIRMED must also carry a substatus cell that passed the apply
			// test; this failure adds its own entry as well, so such a row produces two
			// not-updated messages.
			if(confirmationStatus.getValue() == NewConfirmStatusEnumeration.CONFIRMED.getValue()
					&& !columnNameValues.containsKey(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS.getColumnName())) {
				String errorMsg = "Confirmation Substatus Empty for Confirmation=CONFIRMED";
				if(errorMessageBuffer.length() > 0) errorMsg = new StringBuffer("||").append(errorMsg).toString();
				errorMessageBuffer.append(errorMsg);
				notUpdatedOpsID.add(new StringBuffer(
					"Row not updated because no/invalid substatus was provided with ConfirmationStatus of CONFIRMED").append(msgAdd).append(opsID).toString());
				validFlag = false;
			}
		}
		if(columnNameValues.containsKey(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS.getColumnName())) {
			String fileValue = (String) 
			columnNameValues.get(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS.getColumnName());
			// Blank values are not validated when blank updates are on, and they reach this point
			// only in that case.
			if(!updateBlankValues || !fileValue.trim().equals("")) {
				try {
					// The service returns the accepted form of the value, which replaces the file
					// text on the record; a rejected value throws DocumentServicesException.
					String validatedValue = documentationServices.isConfirmationSubStatusValueValid(fileValue);
					newObject.setValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS, validatedValue);
				} catch (DocumentServicesException de) {
					OTCLogManager.error(CLASS, new StringBuffer("Invalid Confirmation Substatus :")
					.append(fileValue).toString(), de);
					String errorMsg = new StringBuffer("Invalid Confirmation Substatus:")
						.append(fileValue).toString();
					if(errorMessageBuffer.length() > 0) errorMsg = new StringBuffer("||").append(errorMsg).toString();
					errorMessageBuffer.append(errorMsg);
					validFlag = false;
				}
			}
		}
		if(columnNameValues.containsKey(ConfirmationEventComponents.EVENT_STATUS.getColumnName())) {
			String fileValue = (String) 
			columnNameValues.get(ConfirmationEventComponents.EVENT_STATUS.getColumnName());
			if(!updateBlankValues || !fileValue.trim().equals("")) {
				try {
					String validatedValue = documentationServices.isEventStatusValueValid(fileValue);
					newObject.setValue(ConfirmationEventComponents.EVENT_STATUS, validatedValue);
				} catch (DocumentServicesException de) {
					String errorMsg = new StringBuffer("Invalid Event Status:")
						.append(fileValue).toString();
					if(errorMessageBuffer.length() > 0) errorMsg = new StringBuffer("||").append(errorMsg).toString();
					errorMessageBuffer.append(errorMsg);
					OTCLogManager.error(CLASS, new StringBuffer("Invalid Event Status :")
					.append(fileValue).toString(), de);
					validFlag = false;
				}
			}
		}
		if(columnNameValues.containsKey(ConfirmationEventComponents.VERBAL_STATUS.getColumnName())) {
			String fileValue = (String) 
			columnNameValues.get(ConfirmationEventComponents.VERBAL_STATUS.getColumnName());
			if(!updateBlankValues || !fileValue.trim().equals("")) {
				try {
					String validatedValue = documentationServices.isVerbalStatusValueValid(fileValue);
					newObject.setValue(ConfirmationEventComponents.VERBAL_STATUS, validatedValue);
				} catch (DocumentServicesException de) {
					String errorMsg = new StringBuffer("Invalid Verbal Status:")
						.append(fileValue).toString();
					if(errorMessageBuffer.length() > 0) errorMsg = new StringBuffer("||").append(errorMsg).toString();
					errorMessageBuffer.append(errorMsg);
					OTCLogManager.error(CLASS, new StringBuffer("Invalid Verbal Status :")
					.append(fileValue).toString(), de);
					validFlag = false;
				}
			}
		}
		if(columnNameValues.containsKey(ConfirmationEventComponents.TYPE_OF_CONFIRM.getColumnName())) {
			String fileValue = (String) 
			columnNameValues.get(ConfirmationEventComponents.TYPE_OF_CONFIRM.getColumnName());
			if(!updateBlankValues || !fileValue.trim().equals("")) {
				try {
					String validatedValue = documentationServices.isTypeOfConfirmValid(fileValue);
					newObject.setValue(ConfirmationEventComponents.TYPE_OF_CONFIRM, validatedValue);
				} catch (DocumentServicesException de) {
					String errorMsg = new StringBuffer("Invalid Type Of Confirm:")
						.append(fileValue).toString();
					if(errorMessageBuffer.length() > 0) errorMsg = new StringBuffer("||").append(errorMsg).toString();
					errorMessageBuffer.append(errorMsg);
					OTCLogManager.error(CLASS, new StringBuffer("Invalid Type Of Confirm :")
					.append(fileValue).toString(), de);
					validFlag = false;
				}
			}
		}
		if(columnNameValues.containsKey(ConfirmationEventComponents.OPERATIONS_CENTER.getColumnName())) {
			String fileValue = (String) 
			columnNameValues.get(ConfirmationEventComponents.OPERATIONS_CENTER.getColumnName());
			if(!updateBlankValues || !fileValue.trim().equals("")) {
				try {
					String validatedValue = documentationServices.isOperationsCenterValueValid(fileValue);
					newObject.setValue(ConfirmationEventComponents.OPERATIONS_CENTER, validatedValue);
				} catch (DocumentServicesException de) {
					String errorMsg = new StringBuffer("Invalid Operations Center:")
						.append(fileValue).toString();
					if(errorMessageBuffer.length() > 0) errorMsg = new StringBuffer("||").append(errorMsg).toString();
					errorMessageBuffer.append(errorMsg);
					OTCLogManager.error(CLASS, new StringBuffer("Invalid Operations Center :")
						.append(fileValue).toString(), de);
					validFlag = false;
				}
			}
		}
		if(columnNameValues.containsKey(ConfirmationEventComponents.CONFIRMATION_SPECIALIST.getColumnName())) {
			String fileValue = (String) 
			columnNameValues.get(ConfirmationEventComponents.CONFIRMATION_SPECIALIST.getColumnName());
			if(!updateBlankValues || !fileValue.trim().equals("")) {
				try {
					String validatedValue = documentationServices.isConfirmationSpecialistValueValid(fileValue);
					newObject.setValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST, validatedValue);
				} catch (DocumentServicesException de) {
					String errorMsg = new StringBuffer("Invalid Confirmation Specialist:")
						.append(fileValue).toString();
					if(errorMessageBuffer.length() > 0) errorMsg = new StringBuffer("||").append(errorMsg).toString();
					errorMessageBuffer.append(errorMsg);
					OTCLogManager.error(CLASS, new StringBuffer("Invalid Confirmation Specialist :")
					.append(fileValue).toString(), de);
					validFlag = false;
				}
			}
		}
		// One combined entry per failed row, holding every error found, including conversion
		// errors from processTicketID.
		if(!validFlag) notUpdatedOpsID.add(new StringBuffer(
			errorMessageBuffer.toString()).append(msgAdd).append(opsID).toString());
		return validFlag;
	}
	
	/**
	 * Delete the confrim records in the upload file 
	 * @throws ConfirmEventBulkUploadValidationException
	 */
	private void deleteConfirm(String filePath)
	throws ConfirmEventBulkUploadValidationException {
		File textFileToUpload = new File(filePath);
		LineNumberReader lineReader = null;
		try
		{
			lineReader =
					new LineNumberReader(
							new FileReader(textFileToUpload));
			String headerData;
			int skipRowIndex = 0;
			List currentHeaderData = null;
			// Same header skipping as the update path, but skipRowCount is always 1 here, so
			// exactly the first line is read as the header.
			while(skipRowIndex < skipRowCount) {
				headerData = lineReader.readLine();
				skipRowIndex++;
				if(skipRowIndex == 1) {
					currentHeaderData = tokenizeAsList(headerData);
				}
			}
			
			// The header must have at most one cell, and that cell is taken as the ticket ID.
			if( (currentHeaderData.size() > 1) || (currentHeaderData.size() < 0)){
				// only a single TicketID column is allowed
				throw new ConfirmEventBulkUploadValidationException(
								Level.SEVERE, null, "File format is not correct. " +
										"It should have only 1 column with TicketID");
			}
			
			String rowData = lineReader.readLine();
			Integer ticketID = null;
			while (rowData != null) {
				List currentRowData = tokenizeAsList(rowData);
				// The first cell is parsed as a ticket ID; a non-numeric or empty row throws a
				// runtime exception that ends the run through main with status 1.
				ticketID = Integer.valueOf(currentRowData.get(0).toString());
				boolean ticketDeleted = deleteTicket(ticketID);
				// Related rows are removed only when the ticket itself was found and passed to
				// saveTicket; the order is event, aging, conversion age, then issue logs with
				// their details.
				if(ticketDeleted)
				{
					deleteConfirmationEvent(ticketID);
					deleteAging(ticketID);
					deleteConversionTicketAge(ticketID);
					deleteIssueLog(ticketID);
				}
				
				rowData = lineReader.readLine();
			}
		} catch(FileNotFoundException fnfe) {
			String errMsg = new StringBuffer(
					"Unable to open input file : ").append(textFileToUpload).toString();
			OTCLogManager.error(CLASS, errMsg, fnfe);
			// Any exception thrown below stops the whole file, while rows already handled stay
			// deleted.
			throw new ConfirmEventBulkUploadValidationException(Level.SEVERE, null, errMsg);
		}
		catch(IOException ioe) {
			String errMsg = new StringBuffer(
					"Unable to read input file : ").append(textFileToUpload).toString();
			OTCLogManager.error(CLASS, errMsg, ioe);
			throw new ConfirmEventBulkUploadValidationException(Level.SEVERE, null, errMsg);
		} finally {
			closeReader(lineReader);
		}
	}

	/**
	 * @param ticketID
	 * @return true if the ticket was found and deleted
	 */
	private boolean deleteTicket(Integer ticketID) 
	throws ConfirmEventBulkUploadValidationException{
		TicketDataObject ticketObject;
		boolean ticketDeleted = false;
		try{
			// Any exception from retrieving or saving the ticket is wrapped in a validation
			// exception that ends the delete run.
			ticketObject = ticketServices.retrieveTicket(ticketID); 
			// A missing ticket is only logged, and returning false makes deleteConfirm skip the
			// related-row deletions.
			if(ticketObject == null) {
				OTCLogManager.info(CLASS, new StringBuffer (
					"Ticket object not found for TicketID : ").append(ticketID).toString());
			} else if(ticketObject != null) {
				// The found ticket is passed to saveTicket with null as its second argument, and
				// the method then reports it as deleted.
				ticketServices.saveTicket(ticketObject,null);
				ticketDeleted = true;
			}
		}catch(Exception e){
			throw new ConfirmEventBulkUploadValidationException(
				Level.SEVERE, null,
				new StringBuffer("Failed to retrieve TicketObject for TicketID : ").append(ticketID).toString());
		} 
		return ticketDeleted ;
	}

	/**
	 * @param ticketID
	 */
	private void deleteConfirmationEvent(Integer ticketID) 
	throws ConfirmEventBulkUploadValidationException{
		OTCCollection col= new OTCCollection();
		try{
			documentationServices.retrieveConfirmationEvent(ticketID, col);
			// More than one event for a ticket is refused. This exception is thrown inside the
			// try, so the catch below replaces it with its generic failure message.
			if(col.size() > 1){
				throw new ConfirmEventBulkUploadValidationException(
								Level.SEVERE, null,
								new StringBuffer("Got more than one Confirmation Event Object for ticketID :")
								.append(ticketID).toString());
			}
			// No event row is only logged, and the remaining deletions for the ticket still run.
			if(col.size() == 0){
				OTCLogManager.info(CLASS,
						new StringBuffer("Confirmation Event data not found for TicketID ").append(ticketID).toString());
			}else{
				ConfirmationEventDataObject confirmObject = (ConfirmationEventDataObject)col.elementAt(0);
				//have to delete the entry from db
				dataManager.put(confirmObject, null, null, false);
			}
		}catch(Exception e){
			throw new ConfirmEventBulkUploadValidationException(
				Level.SEVERE, null,
				new StringBuffer("Failed to retrieve ConfirmationEventDataObject for Ticket ID :  ").append(ticketID).toString());
		} 
		
	}
	
	private void deleteAging(Integer ticketID)
	throws ConfirmEventBulkUploadValidationException{
		OTCCollection agingObjects= new OTCCollection();
		AgingQuery ageQuery = new AgingQuery();
		try{
			ageQuery.setComponentValue(AgingComponents.TICKET_I_D,ticketID);
			// Every aging row found for the ticket is passed to put with null as the new object,
			// the same form this class uses for each deletion.
			dataManager.retrieve(ageQuery,new AgingDataObject(),agingObjects); 
			if(agingObjects.size() > 0){
				for(int count = 0; count < agingObjects.size(); count ++)
				{
					AgingDataObject agingObject = (AgingDataObject)agingObjects.elementAt(count);
					dataManager.put(agingObject, null, null, false);
					//have to delete the entry from db
				}
				
			}else{
				OTCLogManager.info(CLASS,
						new StringBuffer("Aging data not found for TicketID ").append(ticketID).toString());
			}
		}catch(Exception e){
			throw new ConfirmEventBulkUploadValidationException(
				Level.SEVERE, null,
				new StringBuffer("Failed to retrieve AgingObject for TicketID : ").append(ticketID).toString());
		} 
	}
	
	private void deleteConversionTicketAge(Integer ticketID)
	throws ConfirmEventBulkUploadValidationException{
		OTCCollection agingObjects= new OTCCollection();
		ConversionTicketAgeQuery conversionTicketAgeQuery = new ConversionTicketAgeQuery();
		try{
			conversionTicketAgeQuery.setComponentValue(ConversionTicketAgeComponents.TICKET_I_D,ticketID);
			// Same pattern for conversion ticket age rows: each one found for the ticket is put
			// with null, and an empty result is only logged.
			dataManager.retrieve(conversionTicketAgeQuery,new ConversionTicketAgeDataObject(),agingObjects); 
			if(agingObjects.size() > 0){
				for(int count = 0; count < agingObjects.size(); count ++)
				{
					ConversionTicketAgeDataObject agingObject = (ConversionTicketAgeDataObject)agingObjects.elementAt(count);
					dataManager.put(agingObject, null, null, false);
				}
			} else {
				OTCLogManager.info(CLASS,
						new StringBuffer("Conversion Ticket Age data not found for TicketID ").append(ticketID).toString());
			}
		}catch(Exception e){
			throw new ConfirmEventBulkUploadValidationException(
				Level.SEVERE, null,
				new StringBuffer("Failed to retrieve ConversionTicketAge for TicketID : ").append(ticketID).toString());
		} 
	}
	
	private void deleteIssueLog(Integer ticketID)
	throws ConfirmEventBulkUploadValidationException{
		OTCCollection issueObjects= new OTCCollection();
		IssueLogQuery issueLogQuery = new IssueLogQuery();
		try{
			issueLogQuery.setComponentValue(IssueLogComponents.TICKET_I_D,ticketID);
			dataManager.retrieve(issueLogQuery, new IssueLogDataObject(), issueObjects); 
			if(issueObjects.size() > 0){
				for(int count = 0; count < issueObjects.size(); count ++){
					IssueLogDataObject issueObject = (IssueLogDataObject) issueObjects.elementAt(count);
					// The issue ID is read before put so the detail rows of this issue can be
					// removed afterwards.
					Integer issueID = (Integer) issueObject.getValue(IssueLogComponents.ISSUE_I_D);
					dataManager.put(issueObject, null, null, false);
					//delete the issue log details
					deleteIssueLogDetail(ticketID,issueID);
				}
			}else{
				OTCLogManager.info(CLASS,
						new StringBuffer("Issue Object not found for TicketID ").append(ticketID).toString());
			}
		}catch(Exception e){
			throw new ConfirmEventBulkUploadValidationException(
				Level.SEVERE, null,
				new StringBuffer("Failed to retrieve Issue Object for TicketID :  ").append(ticketID).toString());
		} 
	}
	
	private void deleteIssueLogDetail(Integer ticketID, Integer issueID)
	throws ConfirmEventBulkUploadValidationException{
		OTCCollection issueLogDetailsObjects= new OTCCollection();
		IssueLogDetailQuery issueLogDetailQuery = new IssueLogDetailQuery(); 
		try{
			// Details are selected by both ticket ID and issue ID, so only the current issue's
			// details are removed in each call.
			issueLogDetailQuery.setComponentValue(IssueLogComponents.TICKET_I_D,ticketID);
			issueLogDetailQuery.setComponentValue(IssueLogComponents.ISSUE_I_D,issueID);
			dataManager.retrieve(issueLogDetailQuery, 
					new IssueLogDetailDataObject(), issueLogDetailsObjects); 
			if(issueLogDetailsObjects.size() > 0){
				for(int count = 0; count < issueLogDetailsObjects.size(); count ++)
				{
					IssueLogDetailDataObject issueObject = 
						(IssueLogDetailDataObject)issueLogDetailsObjects.elementAt(count);
					dataManager.put(issueObject, null, null, false);
				}
			}else{
				OTCLogManager.info(CLASS,
						new StringBuffer("Issue Log Details Object not found for TicketID ").append(ticketID)
						.append(	" and Issue ID").append(issueID).toString());
			}
		}catch(Exception e){
			// Any failure here is rethrown and propagates through deleteIssueLog, which wraps it
			// again with its own message before deleteConfirm stops.
			throw new ConfirmEventBulkUploadValidationException(
				Level.SEVERE, null,
				new StringBuffer("Failed to retrieve IssueLogDetails object for TicketID :  ")
					.append(ticketID).toString());
		} 
	}
}
