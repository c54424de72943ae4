/*
 * Runs one scheduled report job from start to finish. excuteTask reads the job's name/value
 * parameters and saves a RUNNING job report log entry. It then runs the named report through
 * ReportServices, saves the first result table as CSV or XLS, and may turn it into PDF or HTML; it
 * e-mails the file as an attachment or as a link, uploads it by FTP and saves the entry again as
 * COMPLETED or FAILED. Other methods fetch log entries and user report lists by building
 * stored-procedure calls. Database and report failures are wrapped in ReportSchedulerException,
 * while file, mail and upload failures are only logged.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.db.StringQuery;
import com.ralbenia.oasys.dbobject.wfdb.JobParametersComponents;
import com.ralbenia.oasys.dbobject.wfdb.JobParametersDataObject;
import com.ralbenia.oasys.dbobject.wfdb.JobReportLogComponents;
import com.ralbenia.oasys.dbobject.wfdb.JobReportLogDataObject;
import com.ralbenia.oasys.dbobject.wfdb.JobReportLogQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.ReportSchedulerException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.EMailContentEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.XMLFactory;
import com.ralbenia.oasys.util.primitive.XMLTransform;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Timestamp;

import sun.net.ftp.FtpClient;

/**
 * A service layer between the scheduler and other objects in the system.
 *
 * Runs scheduled reports, delivers them by e-mail and uploads them to the web host.
 */

public class ReportSchedulerServices extends AbstractServices
{
	/**
	 * Every generated file is read and written as DATA_PATH + fileName with no separator added, so
	 * the configured value needs its own trailing separator.
	 */
	private String DATA_PATH = PreferencesReader.getPropertyValue("DocumentPath");
	/**
	 * Stylesheet paths used by convert: HTMLxslt for format "HTML" and CSVxslt for format "CSV".
	 */
	private String HTMLxslt= PreferencesReader.getPropertyValue("REPORT_HTML_XSLT_FILE");
	private String CSVxslt= PreferencesReader.getPropertyValue("REPORT_CSV_XSLT_FILE");
	private String PDFxslt= PreferencesReader.getPropertyValue("REPORT_PDF_XSLT_FILE");
	private String EMAIL_ADDRESS = PreferencesReader.getPropertyValue("REPORT_FROM_EMAIL");
	private String REPORT_WRITER_URL = PreferencesReader.getPropertyValue("REPORT_WRITER_URL");
	/**
	 * HOST_NAME, HOST_USER, HOST_PASSWORD and UPLOAD_DIR are used only by uploadToWeb to log in
	 * and choose the remote directory.
	 */
	private String HOST_NAME = PreferencesReader.getPropertyValue("REPORTS_HOST_NAME");
	private String HOST_USER = PreferencesReader.getPropertyValue("REPORTS_HOST_USER");
	private String HOST_PASSWORD = PreferencesReader.getPropertyValue("REPORTS_HOST_PASSWORD");
	private String UPLOAD_DIR = PreferencesReader.getPropertyValue("REPORTS_UPLOAD_DIR");
	/**
	 * Joined directly with the file name to build the link placed in e-mail bodies when the file
	 * is not attached.
	 */
	private String UPLOAD_URL = PreferencesReader.getPropertyValue("REPORTS_UPLOAD_URL");
	/**
	 * 1,048,576 bytes. In excuteTask a saved file smaller than this may be turned into PDF or HTML
	 * and is attached; a file at or over it is sent as a link.
	 */
	private int ONE_MB = 1024 * 1024;
	private XMLFactory xmlFactory = XMLFactory.XMLFACTORY;
    /**
     * The three collaborating services are created once in the constructor and reused for every
     * job this instance runs.
     */
    private UserProfileServices userServices = null;
    private ReportServices reportServices = null;
    private MessagingServices messagingServices = null;
    /**
     *
     * Constructor
     * @exception  Exception      generic exception
     *
     */
    public ReportSchedulerServices() throws DBConnectionFailedException, Exception
    {
        super();
		OTCLogManager.registerClass(CLASS);
        this.messagingServices = new MessagingServices();
        this.userServices = new UserProfileServices();
        this.reportServices = new ReportServices(false);
        // Turns history generation off on the shared dataManager before any job report log entry
        // is saved through it.
        dataManager.setGenerateHistory(false);
    }

    /**
     * get the class for this service
     */
    protected void setClass()
    {
        // CLASS is the key that every OTCLogManager call in this class passes.
        CLASS = ReportSchedulerServices.class;
    }

    /**
     * fetchObjectsFromDB
     * @param query
     * @param outputDataObjectCollection
     * @throws ReportSchedulerException
     */
    private void fetchObjectsFromDB(DBQuery query, OTCCollection outputDataObjectCollection)
    throws ReportSchedulerException
    {
		// Only a JobReportLogQuery gets a target object; for any other query type the method
		// returns without retrieving anything, and the output collection is left as it was.
		AbstractDataObject outobj = null;
		if (query instanceof JobReportLogQuery)
		{
			outobj = new JobReportLogDataObject();
		}
		if (outobj == null)
			return;
		try
		{
			// Each checked failure below is logged and rethrown as ReportSchedulerException, with
			// the original exception kept as the cause.
			retrieveDataObject(outobj, query, outputDataObjectCollection);
		} catch (RetrieveFailedException ex)
		{
			OTCLogManager.error(CLASS, "Failed - RetrieveFailedException", ex);
			ReportSchedulerException ae =
			new ReportSchedulerException(
				ex,
				"Unable to retrieve from DB. " + ex.getMessage());
			throw ae;
		} catch (DBConnectionFailedException ex)
		{
			OTCLogManager.error(CLASS, "Failed - connection to the OASYS database", ex);
			ReportSchedulerException ae =
			new ReportSchedulerException(
				ex,
				"Unable to connect to DB. " + ex.getMessage());
			throw ae;
		} catch (InvalidSecurityOperationException ex)
		{
			OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", ex);
			ReportSchedulerException ae =
			new ReportSchedulerException(
				ex,
				"Invalid security operation. " + ex.getMessage());
			throw ae;
		} catch (DataObjectSecurityBreachException ex)
		{
			OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", ex);
			ReportSchedulerException ae =
			new ReportSchedulerException(
				ex,
				"Data object sercurit breach. " + ex.getMessage());
			throw ae;
		} catch (SecurityBreachException ex)
		{
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", ex);
			ReportSchedulerException ae =
			new ReportSchedulerException(
				ex,
				"Security breach. " + ex.getMessage());
			throw ae;
		}
		outobj = null;
	}

	
	/**
	 * getJobReportLog
	 * @param obj
	 * @return
	 * @throws ReportSchedulerException
	 */
	public JobReportLogDataObject getJobReportLog(JobReportLogDataObject obj)throws ReportSchedulerException
	{
		// Looks up the log entry by its job ID and run time pair. It returns the first match, or
		// null when none exists. The values must be an Integer and a Timestamp, or the casts
		// throw.
		JobReportLogDataObject dataObject = null;
		JobReportLogQuery query = new JobReportLogQuery();
		OTCCollection collection = new OTCCollection();
		Integer jobID = (Integer)obj.getValue(JobReportLogComponents.JOB_I_D);
		Timestamp runTime = (Timestamp)obj.getValue(JobReportLogComponents.RUN_TIME);
		query.setComponentValue(JobReportLogComponents.JOB_I_D,jobID);
		query.setComponentValue(JobReportLogComponents.RUN_TIME,runTime);
		fetchObjectsFromDB(query,collection);
		if(collection != null && collection.size() > 0){
					dataObject = (JobReportLogDataObject)collection.get(0);
		}
		return dataObject;
	}
	
	/**
	 * saveJobReportLog
	 * @param newJob
	 * @throws ReportSchedulerException
	 */
	private void saveJobReportLog(JobReportLogDataObject newJob)throws ReportSchedulerException
	{
		// Loads the stored entry with the same job ID and run time and passes it to put as the old
		// version. The first save of a run finds nothing, so oldJob is null. Later saves of the
		// same log object find the earlier row, because excuteTask keeps RUN_TIME unchanged.
		JobReportLogDataObject oldJob = null;
		Integer jobID = (Integer)newJob.getValue(JobReportLogComponents.JOB_I_D);
		oldJob = getJobReportLog(newJob);
		try
		{
			
			dataManager.put(oldJob, newJob, null, true);
		} catch (PutFailedException ex)
		{
			String errMsg =" An error PutFailedException occured while saving job definition "+ jobID+":"+ex.getMessage();
			ReportSchedulerException ae = new ReportSchedulerException(ex, errMsg);
			throw ae;
		} catch (DBConnectionFailedException ex)
		{
			String errMsg =" An error DBConnectionFailedException occured while job definition "+jobID+":"+ex.getMessage();
			ReportSchedulerException ae = new ReportSchedulerException(ex,errMsg);
			throw ae;
		} catch (EarlyBirdConcurrencyException ex)
		{
			String errMsg =" An error EarlyBirdConcurrencyException occured while job definition "+jobID+":"+ex.getMessage();
			ReportSchedulerException ae = new ReportSchedulerException(ex,errMsg);
			throw ae;
		} catch (SecurityBreachException ex)
		{
			String errMsg =" An error SecurityBreachException occured while job definition "+jobID+":"+ex.getMessage();
			ReportSchedulerException ae = new ReportSchedulerException(ex,errMsg);
			throw ae;
		}
	}

	// Doubles single quotes so a value cannot break out of its SQL string literal
	private static String escapeSql(String value)
	{
		// For example O'Neil becomes O''Neil. A null value would throw NullPointerException, so
		// each caller checks for null first.
		return value.replaceAll("'", "''");
	}

	/**
	 * fetchUserReports
	 * @param reportDataObject
	 * @param outputList
	 * @throws ReportSchedulerException
	 */
	public void fetchUserReports(ReportDataObject reportDataObject,OTCCollection outputList) throws ReportSchedulerException
	{
		// Calls UserReportList with a @TeamMember argument when one is set, or with no argument
		// when TEAM_MEMBER is null. The rows come back as StringDataObject instances in
		// outputList.
		StringQuery query = new StringQuery();
		String queryStmt ="exec UserReportList ";
		String teamMember = (String) reportDataObject.getValue(ReportComponents.TEAM_MEMBER);
		if(teamMember != null){
			queryStmt +="@TeamMember ='"+escapeSql(teamMember)+"'";
		}
		try
		{
			ReportDataObject report = new ReportDataObject();
			// The procedure runs in whatever database DBIndex resolves for the report table, not
			// in the service's default one.
			String database = DBIndex.DB_INDEX.resolveDataBase(report.getTableName());
			query.setDatabase(database);
			StringDataObject strObj = new StringDataObject();
			query.setQuery(queryStmt);
			dataManager.retrieve(query, strObj, outputList);
			report = null;
			strObj = null;
		} catch (RetrieveFailedException e)
		{
			String errMsg = " An error occured while retrieving reports for "+teamMember + ". Please contact programming staff"+e.getMessage();
			ReportSchedulerException re = new ReportSchedulerException(e, errMsg);
			throw re;
		} catch (DBConnectionFailedException e){
			String errMsg = " Unable to retrieve reports "+teamMember;
			errMsg += " There were problems connecting to the database. Please contact programming staff";
			ReportSchedulerException re = new ReportSchedulerException(e, errMsg);
			throw re;
		}
		 catch (SecurityBreachException e)
			{
				String errMsg = " Unable to retrieve reports "+teamMember;
				errMsg += " There were problems in security. Please contact programming staff";
				ReportSchedulerException re = new ReportSchedulerException(e, errMsg);
				throw re;
			}
	}
	
	/**
	 * logSearch
	 * @param logObject
	 * @param tableObj
	 * @throws ReportSchedulerException
	 */
	public void logSearch(JobReportLogDataObject logObject,TableModelDataObject tableObj) throws ReportSchedulerException
	{
			// Each non-null filter appends "@Name = value, " with a trailing comma. The final
			// "@Dummy = 1" closes the list, so the last comma is always followed by an argument.
			// For example, with ReportType "Referrals" and JobID 200 the call is "exec
			// JobReportLogSearch  @ReportType = 'Referrals',  @JobID = 200, @Dummy = 1". With no
			// filters it is "exec JobReportLogSearch @Dummy = 1".
			JobReportLogQuery logQuery = new JobReportLogQuery();
			try
			{
				String queryStmt = "exec JobReportLogSearch ";
				String reportType = (String)logObject.getValue(JobReportLogComponents.REPORT_TYPE);
				if(reportType != null){
					queryStmt +=" @ReportType = '"+escapeSql(reportType)+"', ";
				}
				String report = (String)logObject.getValue(JobReportLogComponents.REPORT);
				if(report != null){
					queryStmt +=" @Report = '"+escapeSql(report)+"', ";
				}
		
				String owner = (String)logObject.getValue(JobReportLogComponents.OWNER);
				if(owner != null){
					queryStmt +=" @Owner = '"+escapeSql(owner)+"', ";
				}
		
				Integer jobid = (Integer)logObject.getValue(JobReportLogComponents.JOB_I_D);
				if(jobid != null){
					// Numeric argument, so it is written without quotes and needs no escaping.
					queryStmt +=" @JobID = "+jobid.intValue()+", ";
				}
		
				String status = (String)logObject.getValue(JobReportLogComponents.STATUS);
				if(status != null){
					queryStmt +=" @Status = '"+escapeSql(status)+"', ";
				}
		
				Timestamp runTime = (Timestamp)logObject.getValue(JobReportLogComponents.RUN_TIME);
				if(runTime != null)
				{
					OTCDate runDate = new OTCDate();
					runDate.setTimeInMillis(runTime.getTime());
					// Only the date part of the run time is sent, as an unquoted yyyymmdd number;
					// the time of day is dropped.
					queryStmt +=" @RunDate = "+runDate.getyyyymmdd()+", ";
				}
				queryStmt +="@Dummy = 1";
				logQuery.setQuery(queryStmt);
				// logObject serves as the row template, and the matching rows are retrieved into
				// tableObj.
				dataManager.retrieve(logQuery,logObject,tableObj);
			}catch(RetrieveFailedException ex)
			{
				OTCLogManager.error(CLASS, "Failed - RetrieveFailedException", ex);
				ReportSchedulerException ae =
				new ReportSchedulerException(
					ex,
					"Unable to retrieve from DB. " + ex.getMessage());
				throw ae;
			} catch (DBConnectionFailedException ex)
			{
				OTCLogManager.error(CLASS, "Failed - connection to the OASYS database", ex);
				ReportSchedulerException ae =
				new ReportSchedulerException(
					ex,
					"Unable to connect to DB. " + ex.getMessage());
				throw ae;
			} catch (InvalidSecurityOperationException ex)
			{
				OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", ex);
				ReportSchedulerException ae =
				new ReportSchedulerException(
					ex,
					"Invalid security operation. " + ex.getMessage());
				throw ae;
			} catch (DataObjectSecurityBreachException ex)
			{
				OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", ex);
				ReportSchedulerException ae =
				new ReportSchedulerException(
					ex,
					"Data object sercurit breach. " + ex.getMessage());
				throw ae;
			} catch (SecurityBreachException ex)
			{
				OTCLogManager.error(CLASS, "Failed - SecurityBreachException", ex);
				ReportSchedulerException ae =
				new ReportSchedulerException(
					ex,
					"Security breach. " + ex.getMessage());
				throw ae;
			}
	}
	
	private void runReport(String reportType,String reportName,OTCCollection collection) throws ReportSchedulerException{

	// Fetches the report definition by type and name, then runs it into collection. When
	// processFetchReport returns null nothing runs and no error is raised, so collection stays
	// empty and excuteTask writes no file.
	ReportDataObject report = new ReportDataObject();
	try {
			// RETRIEVE Report
			report.setValue(ReportComponents.REPORT_TYPE,reportType);
			report.setValue(ReportComponents.REPORT, reportName);
			report = reportServices.processFetchReport(report);
			if(report != null)
				reportServices.processRunReport(report,collection,true);
		} catch (RetrieveFailedException e)
		{
			String errMsg = " Unable to retrieve reports ";
			errMsg += " There were problems connecting to the database. Please contact programming staff";
			ReportSchedulerException re = new ReportSchedulerException(e, errMsg);
			throw re;
		} catch (DBConnectionFailedException e){
			String errMsg = " Unable to retrieve reports ";
			errMsg += " There were problems connecting to the database. Please contact programming staff";
			ReportSchedulerException re = new ReportSchedulerException(e, errMsg);
			throw re;
		}
		 catch (SecurityBreachException e)
			{
				String errMsg = " Unable to retrieve reports ";
				errMsg += " There were problems in security. Please contact programming staff";
				ReportSchedulerException re = new ReportSchedulerException(e, errMsg);
				throw re;
			}
		 catch (ReportServicesException e)
			{
				String errMsg = " An error occured while retrieving reports . Please contact programming staff";
				errMsg += e.getMessage();
				ReportSchedulerException re = new ReportSchedulerException(e, errMsg);
				throw re;
			}

	}

	// Convert the XML file to CSV/HTML
	private String convert(String inputFile,String format) {
		// Strips the extension at the last dot and adds the new one: "rep.xls" becomes "rep.html"
		// for HTML. It returns the new name relative to DATA_PATH, or null for any format other
		// than CSV or HTML and for any transform failure.
		OTCCollection recipients = new OTCCollection();
		OTCCollection cc = new OTCCollection();
		String outputFile ="";
		String xsltFile ="";
		int l = inputFile.lastIndexOf(".");
		outputFile = inputFile.substring(0, l);
		try
		  {
			if(format.equals("CSV")){
				xsltFile = this.CSVxslt;
				outputFile +=".csv";
			}else if(format.equals("HTML")){
				xsltFile = this.HTMLxslt;
				outputFile +=".html";
			}else{
				return null;
			}
			// Input and output are both under DATA_PATH; the stylesheet path is used exactly as
			// configured.
			XMLTransform.File2File(DATA_PATH + inputFile, DATA_PATH + outputFile, xsltFile, null);
		}catch(Exception e)
		{
			e.printStackTrace();
				OTCLogManager.error(CLASS, "Failed - MessagingServicesException", e);
				return null;
		}
		return outputFile;
	}

	
	/**
	 * A null fileName, which is what convert returns on failure, ends the method without sending
	 * anything. Every exception is logged and not rethrown, so a failed mail never marks the job
	 * FAILED.
	 */
	private void sendReport(OTCCollection teamMembers,String subject,String fileName,boolean link){
		OTCCollection recipients = new OTCCollection();
		OTCCollection cc = new OTCCollection();
		if(fileName == null)
			return;
		try
		  {
			//Construct the recipients based on the team members passed
			for(int i=0;i < teamMembers.size();i++)
			{
				String teamMember = (String) teamMembers.elementAt(i);
				// Each entry is treated as a user name and resolved to an address. Names with no
				// address are logged and skipped rather than failing the whole mail.
				String emailAddress = this.userServices.retrieveEmailAddressByName(teamMember);
				if(emailAddress ==null){
					OTCLogManager.error(CLASS, teamMember + " email adrees not found.");
				}else{
					recipients.add(emailAddress.trim());
				}
			}
			// From here on recipients is non-empty. Each recipient came from a team member, so
			// teamMembers also has at least one entry, and elementAt(0) on both lists below is in
			// range.
			if(recipients.size() ==0) {
				OTCLogManager.error(CLASS, "No recipients for this message");
				return;
			}
	
			EMailPart file =null;
			OTCCollection contents = new OTCCollection();
			OTCTimestamp now = new OTCTimestamp();
			// When link is true the file itself is attached from DATA_PATH. When it is false, the
			// body holds only a link made from UPLOAD_URL and the file name.
			if(link){
				file = new EMailPart(EMailContentEnumeration.FILE,DATA_PATH+fileName,null,fileName);
				contents.add(file);
			}else{
				String href = UPLOAD_URL+fileName;
				String html ="<html><body>";
				html +="<b>"+subject+"</b>";
				html +="<br>";
				html +="<p> Link : <a href='"+href+"'>"+href+"</a>";
				html +="<br>";
				html +="<br>";
				html +="<br>";
				html +="<SPAN style='color: blue'><B>Note</B>:<I> This is an system generated report. Please do not reply to this.</I></SPAN>";
				html +="</body></html>";
				EMailPart text = new EMailPart(EMailContentEnumeration.HTML, html, "text/html", null);
				contents.add(text);
			}
	
			EMailMessage emailMessage = new EMailMessage(recipients, (String)recipients.elementAt(0), cc, subject, contents);
			// Sets the retry count on the shared messaging service before each send.
			messagingServices.setEmailRetryCount(5);
			OTCLogManager.info(CLASS, "Email Report "+subject);
			messagingServices.sendMail(emailMessage, (String)recipients.elementAt(0),(String)teamMembers.elementAt(0));
		  }catch(Exception e)
		  {
			e.printStackTrace();
				OTCLogManager.error(CLASS, "Failed - MessagingServicesException", e);
		  }
	}

	/**
	 * Writes one row of header cells. An empty column list adds no row. A PDF error is logged and
	 * not rethrown, so generatePDF carries on with the data rows.
	 */
	private void addHeader(PDFDocument pdf,OTCCollection cols){

		try
		{
			int numColumn = cols.size();
			if(numColumn > 0)
			{
				pdf.beginRow();
				for(int i=0;i < numColumn;i++)
				{
					pdf.addHeaderColumn((String)cols.elementAt(i),0);
				}
				pdf.endRow();
			}
		} catch (OTCDocumentException ex)
		{
			OTCLogManager.error(CLASS, "PDF Generation error ", ex);
		}
	}


	/**
	 * Writes one table row with one cell per value, and each value is cast to String. As with the
	 * header, a PDF error is only logged.
	 */
	private void addRow(PDFDocument pdf,OTCCollection cols){

		try
		{
			int numColumn = cols.size();
			if(numColumn > 0)
			{
				pdf.beginRow();
				for(int i=0;i < numColumn;i++)
				{
					pdf.addColumnForString(((String)cols.elementAt(i)),0);
				}
				pdf.endRow();
			}
		} catch (OTCDocumentException ex)
		{
			OTCLogManager.error(CLASS, "PDF Generation error ", ex);
		}
	}

	/**
	 * Writes the table to DATA_PATH + filename: one page, a table sized to the header column
	 * count, the header row, then one row per TableModelRowDataObject from its COLUMN_VALUES.
	 * endTable comes before close. Errors are logged only, so the caller gets no signal and goes
	 * on to send and upload under the PDF name.
	 */
	public void generatePDF(TableModelDataObject tableObject, String filename)
	{
		try
		{
			PDFDocument pdf = new PDFDocument(DATA_PATH + filename);
			OTCCollection header = (OTCCollection) tableObject.getValue(TableModelComponents.HEADER);
			OTCCollection rows = (OTCCollection) tableObject.getValue(TableModelComponents.ROWS);
			pdf.addPage();
			int numColumn = header.size();
			pdf.beginTable(numColumn);
			addHeader(pdf,header);
			for(int row=0;row < rows.size();row++)
			{
				TableModelRowDataObject tableRow = (TableModelRowDataObject) rows.elementAt(row);
				OTCCollection cols = (OTCCollection)tableRow.getValue(TableModelRowComponents.COLUMN_VALUES);
				addRow(pdf, cols);
			}
			pdf.endTable();
			pdf.close();
		} catch (OTCDocumentException ex)
		{
			OTCLogManager.error(CLASS, "PDF Generation error ", ex);
		}
	}


	/**
	 * Accepts null so the finally block in uploadToWeb can pass resources that were never opened.
	 * An IOException on close is logged so it does not hide an earlier failure.
	 */
	private void closeQuietly(Closeable c)
	{
		if (c == null)
			return;
		try
		{
			c.close();
		} catch (IOException ex)
		{
			OTCLogManager.error(CLASS, "Failed - IOException ", ex);
		}
	}

	/**
	 * Logs in, switches to binary mode so the bytes arrive unchanged, changes to UPLOAD_DIR and
	 * copies the local file in 4096-byte chunks to a remote file of the same name. Failures are
	 * logged and not rethrown.
	 */
	public void uploadToWeb(String fileName)
	{
		   FtpClient client = null;
		   BufferedInputStream bis = null;
		   BufferedOutputStream bos = null;
		   OTCLogManager.info(CLASS,"Uploading file  "+fileName );
		   try
		   {
			   client = FtpClient.create(HOST_NAME);
			   client.login(HOST_USER, HOST_PASSWORD.toCharArray());
			   client.setBinaryType();
			   client.changeDirectory(UPLOAD_DIR);
			   InputStream is = new FileInputStream(DATA_PATH+fileName);
			   bis = new BufferedInputStream(is);
			   OutputStream os = client.putFileStream(fileName);
			   bos = new BufferedOutputStream(os);
			   byte[] buffer = new byte[4096];
			   int readCount;
			   while( (readCount = bis.read(buffer)) > 0)
			   {
				   bos.write(buffer, 0, readCount);
			   }
			   // Closing the output stream flushes the last buffered bytes and finishes the remote
			   // file. The finally block closes everything again, so the connection is released
			   // whatever step fails.
			   bos.close();
			   bis.close();
		   } catch(IOException | sun.net.ftp.FtpProtocolException ex)
		   {
			   ex.printStackTrace();
			   OTCLogManager.error(CLASS, "Failed - IOException ", ex);
		   } finally
		   {
			   closeQuietly(bos);
			   closeQuietly(bis);
			   closeQuietly(client);
		   }
	}

	/**
	 * Returns 0 when the job completes and 1 when a ReportSchedulerException ends it. Failures
	 * inside the PDF, convert, mail and upload helpers are logged there and still lead to 0. Other
	 * runtime exceptions leave the method without a log update.
	 */
	public Integer excuteTask(Integer jobID,OTCCollection params)
    {

		// get all required parameters to excute the job
		String report ="";
		String reportType ="";
		String format = "";
		String delivery = "";
		String owner ="";
		OTCCollection emails = new OTCCollection();
		JobReportLogDataObject log = new JobReportLogDataObject();
		OTCTimestamp now = new OTCTimestamp();
		try
			{
			 for(int i=0;i < params.size();i++)
			 {
				// Unknown parameter names are ignored. A repeated name overwrites the earlier
				// value, except EmailTo and OWNER, which add to emails. Each name must be non-null
				// for equals to be called.
				JobParametersDataObject param = (JobParametersDataObject)params.elementAt(i);
				String name = (String)param.getValue(JobParametersComponents.PARAMETER_NAME);
				String value = (String)param.getValue(JobParametersComponents.PARAMETER_VALUE);
				if(name.equals("ReportType")) reportType =value;
				if(name.equals("Report")) report =value;
				if(name.equals("Format")) format =value;
				if(name.equals("Delivery")) delivery =value;
				if(name.equals("EmailTo"))
				{
						// Split on ";" only, with no trimming: "a;b" gives two entries, while
						// "Sample, Tester" stays a single entry.
						String tos[]= value.split(";");
						for(int x=0;x<tos.length;x++){
							emails.add(tos[x]);
						}
				}
				if(name.equals("OWNER")) {
					String email = value;
					owner =value;
					emails.add(email);
				}
			 }

			//Generate logs
			log.setValue(JobReportLogComponents.JOB_I_D,jobID);
			// RUN_TIME is fixed here and never changed. Together with the job ID it is the key
			// saveJobReportLog uses to find this entry on later saves.
			log.setValue(JobReportLogComponents.RUN_TIME,now);
			log.setValue(JobReportLogComponents.RUN_TIME_T_Z,"EDT");
			log.setValue(JobReportLogComponents.REPORT_TYPE,reportType);
			log.setValue(JobReportLogComponents.REPORT,report);
			log.setValue(JobReportLogComponents.OWNER,owner);
			log.setValue(JobReportLogComponents.STATUS,"RUNNING");
			log.setValue(JobReportLogComponents.START_TIME,now);
			log.setValue(JobReportLogComponents.START_TIME_T_Z,"EDT");
			OTCCollection collection = new OTCCollection();
			TableModelDataObject tableModelDataObject = null;
		    String fileName ="";
		    // The RUNNING entry is stored before the report runs, so it exists while the run is in
		    // progress and is what the later saves update.
		    saveJobReportLog(log);
			 //Run the report
		    OTCLogManager.info(CLASS, "Running Report "+reportType+":"+report);		    
			runReport(reportType,report,collection);
			// A file is written only when the run returns more than one element, and the first
			// element is taken as the table. Format "CSV" gives a CSV file; any other format,
			// including PDF and HTML, gives XLS first. Otherwise fileName stays "".
			if(collection.size() > 1)
			{
					tableModelDataObject =((TableModelDataObject)collection.elementAt(0));
					if(format.equals("CSV"))
					{
						fileName = tableModelDataObject.saveTableModelAsCSV();
					}else{
						fileName = tableModelDataObject.saveTableModelAsXLS();
					}
			}

			//Perform file delivery
			File file = new File(DATA_PATH + fileName);
			long length = file.length();
			// Only files under one megabyte are converted. For example, a 300 KB rep.xls with
			// format PDF becomes rep.pdf built from the same table. A larger file is sent and
			// uploaded as the XLS or CSV.
			if(length < this.ONE_MB){
				if(format.equals("PDF")) {
					// When fileName has no dot, as when no file was written, no PDF is made.
					// For example "rep.xls" becomes "rep.pdf".
					int l = fileName.lastIndexOf(".");
					// A non-negative index means fileName was set inside the block above, so
					// tableModelDataObject is not null here.
					if(l >= 0) {
						fileName = (fileName.substring(0, l))+".pdf";
						generatePDF(tableModelDataObject,fileName);
					}
				}
				if(format.equals("HTML"))
					fileName = convert(fileName,format);
			}

			OTCDate today = new OTCDate();
			// The subject combines the report name, the report type and today's date in MM/dd/yyyy
			// form.
			String subject ="OASYS*REPORT "+report+"( "+reportType+" ) "+" as of "+today.print("MM/dd/yyyy");
			// "Email Alert" must match exactly, while "Web" matches in any case; both send a link.
			// Any other mode attaches the file when it is under one megabyte. The size used is the
			// CSV or XLS size measured before any PDF or HTML conversion.
			if(delivery.equals("Email Alert")  || delivery.equalsIgnoreCase("Web") )
			{
				sendReport(emails,subject,fileName,false);
			}else{
				if(length < this.ONE_MB){
					sendReport(emails,subject,fileName,true);
				}else{
					sendReport(emails,subject,fileName,false);
				}
			}

			// The upload runs for every delivery mode, including when the file was also attached.
			uploadToWeb(fileName);

			//Generate logs
			file = new File(DATA_PATH + fileName);
			// The size is measured again because the final file may be the PDF or HTML version.
			// intValue narrows it to int, so sizes of 2 GiB or more would not be stored as they
			// are.
			length = file.length();
			Long Length = new Long(length);
			now = new OTCTimestamp();
			log.setValue(JobReportLogComponents.FILE_SIZE,new Integer(Length.intValue()));
			log.setValue(JobReportLogComponents.FILE_NAME,fileName);
			log.setValue(JobReportLogComponents.STATUS,"COMPLETED");
			log.setValue(JobReportLogComponents.END_TIME,now);
			log.setValue(JobReportLogComponents.END_TIME_T_Z,"EDT");
			// This save finds the RUNNING row by the same job ID and RUN_TIME and updates it to
			// COMPLETED.
			saveJobReportLog(log);
			return new Integer(0);	
		}catch( ReportSchedulerException ex)
		{
			OTCLogManager.error(CLASS, "Exception in ReportSchedulerServices excuteTask", ex);
			// The error message goes into the log entry. If saving the FAILED status also fails,
			// that error is logged and the result is still 1.
			log.setValue(JobReportLogComponents.STATUS,"FAILED");
			log.setValue(JobReportLogComponents.LOG_MESSAGE,ex.getMessage());

			try
			{
				saveJobReportLog(log);
			} catch (Exception e)
			{
				OTCLogManager.error(CLASS, "Exception in ReportSchedulerServices saveJobReportLog", e);
				return new Integer(1);
			}
			return new Integer(1);
	   }
    }

	/**
	 * For test purpose only
	 * @param args
	 */
    public static void main(String[] args)
    {
        //get a session ID for admin user
        String sessionID = null;
        // Test harness: logs in as the batch operator, starts a request, runs job 200 with five
        // parameters, then ends the request and logs out. endRequest and logout are reached only
        // when nothing throws. Any Throwable gives exit code 1, otherwise 0.
        boolean exitWithError = false;
        try
        {
            sessionID = SessionManager.login("Operator (Batch jobs)");
            SessionManager.setApplicationName("JobScheduler");
            SessionManager.startRequest(sessionID);

			ReportSchedulerServices service = new ReportSchedulerServices();
			// The five parameters ask for report REFRPT01 of type Referrals in PDF format with
			// "Email" delivery. "Email" matches neither link mode, so the file is attached if it
			// is under one megabyte.
			Integer jobID = new Integer(200);
			OTCCollection params = new OTCCollection();
			JobParametersDataObject obj1 = new JobParametersDataObject();
			obj1.setValue(JobParametersComponents.JOB_I_D,jobID);
			obj1.setValue(JobParametersComponents.PARAMETER_NAME,"ReportType");
			obj1.setValue(JobParametersComponents.PARAMETER_VALUE,"Referrals");
			params.add(obj1);

			JobParametersDataObject obj2 = new JobParametersDataObject();
			obj2.setValue(JobParametersComponents.JOB_I_D,jobID);
			obj2.setValue(JobParametersComponents.PARAMETER_NAME,"Report");
			obj2.setValue(JobParametersComponents.PARAMETER_VALUE,"REFRPT01");
			params.add(obj2);

			JobParametersDataObject obj3 = new JobParametersDataObject();
			obj3.setValue(JobParametersComponents.JOB_I_D,jobID);
			obj3.setValue(JobParametersComponents.PARAMETER_NAME,"Format");
			obj3.setValue(JobParametersComponents.PARAMETER_VALUE,"PDF");
			params.add(obj3);

			JobParametersDataObject obj4 = new JobParametersDataObject();
			obj4.setValue(JobParametersComponents.JOB_I_D,jobID);
			obj4.setValue(JobParametersComponents.PARAMETER_NAME,"Delivery");
			obj4.setValue(JobParametersComponents.PARAMETER_VALUE,"Email");
			params.add(obj4);

			JobParametersDataObject obj5 = new JobParametersDataObject();
			obj5.setValue(JobParametersComponents.JOB_I_D,jobID);
			obj5.setValue(JobParametersComponents.PARAMETER_NAME,"EmailTo");
			obj5.setValue(JobParametersComponents.PARAMETER_VALUE,"Sample, Tester");
			params.add(obj5);

			service.excuteTask(jobID,params);

            //end request
			SessionManager.endRequest(sessionID);

            //logout from admin user
            SessionManager.logout(sessionID);
        } catch (Throwable e)
        {
            exitWithError = true;
        } finally {
            if (exitWithError)
            {
                System.exit(1);
            } else
            {
                System.exit(0);
            }
        }
    }
    
}
