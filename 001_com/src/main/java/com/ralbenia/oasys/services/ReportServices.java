/*
 * Loads report definitions and their column customizations from the database, saves and deletes
 * them, and runs a report by turning its definition into SQL and binding the result rows into a
 * table model or a plain collection. processRunReport is the main entry point. prepareTableModel
 * or convertToTableModel shape the headers, runReport or runCustomReport fetch the rows, and
 * postProcessing lines up placeholder columns after a table-model run. Queries built here run
 * through the DataManager created in each constructor, while the shared SecurityManager gates
 * saves and decides, before each run, whether a row limit applies. Other methods read preferred
 * reports, master control data or an uploaded CSV file into the same table model shape, and build
 * DELETE statements whose values pass through escapeQuotes.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbclient.DBTransaction;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.CustomReportComponents;
import com.ralbenia.oasys.dbobject.cdb.CustomReportDataObject;
import com.ralbenia.oasys.dbobject.cdb.CustomReportQuery;
import com.ralbenia.oasys.dbobject.cdb.PreferredReportComponents;
import com.ralbenia.oasys.dbobject.cdb.PreferredReportDataObject;
import com.ralbenia.oasys.dbobject.cdb.PreferredReportQuery;
import com.ralbenia.oasys.dbobject.cdb.QueryComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportCustomizationComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportCustomizationDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportQuery;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketMasterAgreementDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketMasterAgreementQuery;
import com.ralbenia.oasys.security.DataObjectSecurityAdapter;
import com.ralbenia.oasys.security.ModuleSecurityAdapter;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.helper.AssignmentReportHelper;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.FileParseException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.DataFormatter;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SQLOperationEnumeration;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.StringTokenizer;

public class ReportServices extends AbstractServices implements SecureObjectInterface 
{

  /**
   * Separator written between the invalid-report message and the parser's error text, and between
   * DAP clause groups in startNewQuery.
   */
  private static final char NEW_LINE = '\n';
  /**
   * Base folder for uploaded files, read from the preferences once per instance;
   * retrieveCSVFileAsTableModel only opens files that resolve inside it.
   */
  private String uploadPath = PreferencesReader.getPropertyValue("FILEUPLOAD_UPLOAD_PATH");

  /**
   * One SecurityManager shared by every instance, used for the access check before saves and for
   * the NoRowLimit privilege check before runs.
   */
  private static final com.ralbenia.oasys.security.SecurityManager securityManager = com.ralbenia.oasys.security.SecurityManager.getInstance();

  /**
   * Each instance owns its own DataManager, so a row limit switched on by setRowLimit stays in
   * force for that instance's later queries.
   */
  protected DataManager dataManager = null;

  private ReportTypeIndex reportTypeIndex = ReportTypeIndex.REPORT_TYPE_INDEX;

  /**
   * Maps a report type to the DBQuery that runReport fills with the generated SQL and the selected
   * view components.
   */
  protected ReportQueryIndex reportQueryIndex = ReportQueryIndex.REPORT_QUERY_INDEX;

  /**
   * Built in both constructors around this object; getSecurityAdapter rebuilds it if it is ever
   * null.
   */
  private SecurityInterface securityAdapter = null;

	/**
	 * When false, processRunReport ignores a caller's bToExcel request, so the table model is
	 * always placed in the output list.
	 */
	protected boolean bSaveAsXLS = true; 

	/**
	 * setClass must run before registerClass because it assigns CLASS, which registration and
	 * every later log call pass in.
	 */
	public ReportServices() throws DBConnectionFailedException
	{
		 super();
     setClass();
     OTCLogManager.registerClass(CLASS);
     dataManager = new DataManager();
     securityAdapter = new ModuleSecurityAdapter(this);
	}
  
	/**
	 * Same setup as the default constructor, plus the flag that decides whether processRunReport
	 * may honour bToExcel.
	 */
	public ReportServices(boolean bXLS) throws DBConnectionFailedException
	{
		 super();
		 setClass();
		 OTCLogManager.registerClass(CLASS);
		 dataManager = new DataManager();
		 securityAdapter = new ModuleSecurityAdapter(this);
		 this.bSaveAsXLS = bXLS;
	}

	/**
	 * Points the caller's query at the database resolved from the report table name, fills
	 * reports, then puts each report's customizations into CUSTOMIZATION_ORDER, so later header
	 * and column order follows that value.
	 */
	public void retrieveReport(ReportQuery reportQuery, OTCCollection reports) throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException 
	{
    ReportDataObject report = new ReportDataObject();
    String database = DBIndex.DB_INDEX.resolveDataBase(report.getTableName());
    reportQuery.setDatabase(database);
    dataManager.retrieve(reportQuery, report, reports);
    for (int i=0; i < reports.size(); i++) {
       report = (ReportDataObject)reports.elementAt(i);
       sortCustomization(report);
    }
    report = null;
	}
	/**
	 * In-place exchange sort: for each slot i, every later entry with a smaller order is swapped
	 * into slot i and becomes the new value compared against. Orders 3,1,2 become 1,3,2 at i=0 and
	 * 1,2,3 at i=1. A swap needs both orders non-null, so an entry with a null order never moves.
	 * A report with no customization collection is left untouched.
	 */
	private void sortCustomization(ReportDataObject report) {
	   OTCCollection col = (OTCCollection)report.getValue(ReportComponents.REPORT_CUSTOMIZATIONS);
	   if(col == null)
	      return;
	   
	   // The bound stops one short because the last slot has nothing after it; an empty collection
	   // gives -1 and the loop does not run.
	   for (int i=0; i < col.size()-1; i++) {
	      ReportCustomizationDataObject cust = (ReportCustomizationDataObject)col.elementAt(i);
	      for (int j=i+1; j<col.size();j++) {
	         ReportCustomizationDataObject cust2 = (ReportCustomizationDataObject)col.elementAt(j);
	         Integer jorder = (Integer)cust2.getValue(ReportCustomizationComponents.CUSTOMIZATION_ORDER);
	         Integer iorder = (Integer)cust.getValue(ReportCustomizationComponents.CUSTOMIZATION_ORDER);

	         if(jorder != null && iorder != null && jorder.intValue() < iorder.intValue()) {
	            col.setElementAt(cust2,i);
	            col.setElementAt(cust,j);
	            // Moving cust to the entry now in slot i makes the remaining j compare against the
	            // new smallest order, not against the entry just moved out.
	            cust = cust2;
            }
          }
       }
    }

	/**
	 * Same retrieval pattern as retrieveReport for custom report records, with no sorting step
	 * afterwards.
	 */
	public void retrieveCustomReport(CustomReportQuery reportQuery, OTCCollection reports) throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException 
	{
    CustomReportDataObject report = new CustomReportDataObject();
    String database = DBIndex.DB_INDEX.resolveDataBase(report.getTableName());
    reportQuery.setDatabase(database);
    dataManager.retrieve(reportQuery, report, reports);
    report = null;
	}

  /**
   * Filters on type and name, fills reports and sorts each report's customizations. Unlike the
   * query-based overload, it does not call setDatabase on the query before retrieving.
   */
  public void retrieveReport(String ReportType, String ReportName, OTCCollection reports) throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException 
  {
    ReportQuery reportQuery = new ReportQuery();
    reportQuery.setComponentValue(ReportComponents.REPORT_TYPE, ReportType);
    reportQuery.setComponentValue(ReportComponents.REPORT, ReportName);
    ReportDataObject report = new ReportDataObject();
    dataManager.retrieve(reportQuery, report, reports);
    for (int i=0; i < reports.size(); i++) {
      report = (ReportDataObject)reports.elementAt(i);
      sortCustomization(report);
    }
    report = null;
  }

	/**
	 * The access check runs first, so a denied caller raises before any write. Either argument may
	 * be null, and the pair goes to DataManager.put together.
	 */
	public void saveReport(ReportDataObject oldReportDataObj, ReportDataObject newReportDataObj) 
      throws DBConnectionFailedException, ReportServicesException, 
      EarlyBirdConcurrencyException, InvalidSecurityOperationException, 
      SecurityBreachException 
  {
    String reportKey = null;
    securityManager.performSecurityCheck(securityAdapter);
    if (oldReportDataObj != null) {
      reportKey = oldReportDataObj.getKeyValueString();
    }

    // When both objects are present, the new object's key replaces the old one and is the key that
    // appears in error messages.
    if (newReportDataObj != null) {
      reportKey = newReportDataObj.getKeyValueString();
      QueryDataObject query = newReportDataObj.getQuery();
      // The query attached to the new report is reset to a SELECT with no query actions before the
      // report is stored.
      if (query != null) {
         query.setValue(QueryComponents.SQL_OPERATION, SQLOperationEnumeration.SELECT);
         query.setValue(QueryComponents.QUERY_ACTIONS, null);
      }
    }

    try {
      dataManager.put(oldReportDataObj, newReportDataObj, null, true);
    } catch (PutFailedException e) {
      String errMsg = new StringBuffer(" An error occured while saving report ")
          .append(reportKey)
          .append(". Please contact programming staff").append(e.getMessage()).toString();

      ReportServicesException re = new ReportServicesException(e, errMsg);
      throw re;
    } catch (DBConnectionFailedException e) {
      String errMsg = new StringBuffer(" Unable to save report ").append(reportKey).toString();

      errMsg = new StringBuffer(errMsg).append(" There were problems connecting to the database. Please contact programming staff").toString();

      ReportServicesException re = new ReportServicesException(e, errMsg);
      throw re;
    } 
  }

	/**
	 * Runs without split SQL generation; see the four-argument overload.
	 */
	public void runReport(ReportDataObject report, TableModelDataObject tableModelDataObject, OTCCollection outputCollection) throws ReportServicesException, SecurityBreachException
	{
    runReport(report, tableModelDataObject, outputCollection, false);
  }

	/**
	 * Builds and runs a report. Row limit, then definition lookup, view columns, SQL generation
	 * and query setup, then binding either into tableModelDataObject, with the user's DAP
	 * restriction applied, or into outputCollection when the table model is null.
	 */
	public void runReport(ReportDataObject report, TableModelDataObject tableModelDataObject, OTCCollection outputCollection, boolean bSplit) throws ReportServicesException, SecurityBreachException
	{
		String sql = null;
    String reportType = null;
    String reportName = null;
    OTCCollection viewCustomizationComponents = new OTCCollection();

    OTCLogManager.debug(CLASS, "Calling setRowLimit in ReportServices.runReport"); 
    // Checked on every run. Once switched on for this instance's DataManager, the limit stays on.
    setRowLimit();
		
	  //Retrieve the ReportType from the ReportDataObject
    reportType = (String)report.getValue(ReportComponents.REPORT_TYPE);
    reportName = (String)report.getValue(ReportComponents.REPORT);
    OTCLogManager.debug(CLASS, new StringBuffer("ReportType in ReportServices.runReport = ").
                                  append(reportType).toString());
    
    ReportTypeIndex reportIndex = ReportTypeIndex.REPORT_TYPE_INDEX;
    // The definition for the report type supplies the view components, the table used to pick the
    // database and the sample object the rows are read into.
    AbstractDataDefinition definition = reportIndex.getDefinition(reportType);
    
    // Get the ViewCustomizationComponents for the report
    report.getViewCustomizationComponents(definition, viewCustomizationComponents);
    
    //Generate the SQL Statement
    try {
      // bSplit is passed through to generateSQL. A generation failure becomes a
      // ReportServicesException naming the report, with the parser message after a newline.
      sql = report.generateSQL(bSplit);
    }
    catch(OTCException e) {
      String errMsg = new StringBuffer("The report ")
      .append(report.getKeyValueString())
      .append(" is invalid. Please contact programming staff.")
      .append(NEW_LINE)
      .append(e.getMessage()).toString();

    ReportServicesException re = new ReportServicesException(e, errMsg);
    throw re;
    }
    
    String tableName = definition.getTableName();
    
    AbstractDataObject sampleObject = definition.getDataObject();

    // The query comes from the per-type index. Select-all is switched off so that only the view
    // components chosen next are selected.
    DBQuery query = reportQueryIndex.getDBQuery(reportType);

    query.setSelectAll(false);
    setViewComponents(query, definition, viewCustomizationComponents);
    
    // Move the generated query string into the corresponding DBQuery select statement
    String queryString = sql;
	  // The generated SQL replaces the query text; the DAP branch reads it back with getQuery to
	  // splice in the restriction.
	  query.setQuery(queryString);

    // The database is set only when the definition names a table; otherwise the query keeps
    // whatever database it already had.
    if (tableName != null) {
      query.setDatabase(DBIndex.DB_INDEX.resolveDataBase(tableName));      
    }
    try {
      // If tableModelObject is not null, then we need to bind the results
      // directly into the TableModelDataObject
      if (tableModelDataObject != null) {
        // The DAP restriction is added only when binding to a table model and the report name does
        // not start with SYS_. The collection path runs the generated SQL as is, and a null report
        // name would fail here.
        if(!reportName.startsWith("SYS_")) {
           StringBuffer dapQuery = new StringBuffer();
           generateDAPQuery(definition, dapQuery);
           if(dapQuery != null) {
              // A buffer of length 0 or 1, for example a lone newline, is treated as no
              // restriction.
              if(dapQuery.length() > 1) {
                 queryString = query.getQuery();
                 // Finds the first, case-sensitive "ORDER BY". For "SELECT a FROM t WHERE x=1
                 // ORDER BY a" and DAP text D, substring drops the space before ORDER BY, giving
                 // "SELECT a FROM t WHERE x=1 D ORDER BY a". With no ORDER BY, D is appended at
                 // the end.
                 int orderByIndex = queryString.indexOf("ORDER BY");
                 if (orderByIndex < 0) {
                    query.setQuery(new StringBuffer(queryString)
                                .append(dapQuery.toString())
                               .toString());
                 }
                 else {
                    query.setQuery(
                                new StringBuffer(queryString.substring(0, orderByIndex-1))
                                    .append(" ")
                                    .append(dapQuery.toString())
                                    .append(" ")
                                    .append(queryString.substring(orderByIndex))
                                    .toString());
                 }
              }
           }
       
        } 
        dataManager.retrieve(query, sampleObject, tableModelDataObject);
      // bind the results into an OTCCollection object
      } else {
        dataManager.retrieve(query, sampleObject, outputCollection);
      }
      
		}  catch (RetrieveFailedException e) {
				String errMsg = new StringBuffer(" Unable to run report ")
													.append(report.getKeyValueString()).
                            append(". Please contact programming staff.")
                            .append(e.getMessage()).toString();
				
				ReportServicesException re = new ReportServicesException(e, errMsg);
				throw re;
	  }
		  catch (DBConnectionFailedException e) {
        String errMsg = " There were problems connecting to the database. Please contact programming staff.";
        
        ReportServicesException re = new ReportServicesException(e, errMsg);
        throw re;
      }
	}

	/**
	 * Looks up the CustomReport record by the report's name and runs its stored procedure against
	 * the database named in that record, binding rows into tableModelDataObject with select-all
	 * on. The first match is used without a size check, so at least one record is expected.
	 */
	public void runCustomReport(ReportDataObject report, TableModelDataObject tableModelDataObject, OTCCollection outputCollection) throws ReportServicesException, SecurityBreachException
	{
    OTCCollection outputList = new OTCCollection();
    CustomReportQuery reportQuery = new CustomReportQuery();
	 	CustomReportDataObject customReport = null;
 		String sql = null;
    String reportType = null;
    OTCCollection viewCustomizationComponents = new OTCCollection();
		 
    try {
      OTCLogManager.debug(CLASS, "Calling setRowLimit in ReportServices.runReport"); 
      setRowLimit();
      
      //Retrieve the ReportType & ReportName from the ReportDataObject
      reportType = (String)report.getValue(ReportComponents.REPORT_TYPE);
      String reportName = (String)report.getValue(ReportComponents.REPORT);
      
      // Without a name, no name filter is set on the lookup query.
      if(reportName != null){
        reportQuery.setComponentValue(CustomReportComponents.REPORT, reportName);
      }   
      
      retrieveCustomReport(reportQuery,outputList);
      
      customReport = (CustomReportDataObject) outputList.elementAt(0);
        
      ReportTypeIndex reportIndex = ReportTypeIndex.REPORT_TYPE_INDEX;
      AbstractDataDefinition definition = reportIndex.getDefinition(reportType);
      
      // Get the ViewCustomizationComponents for the report
      report.getViewCustomizationComponents(definition, viewCustomizationComponents);
      
      AbstractDataObject sampleObject = definition.getDataObject();

      CustomReportQuery query = new CustomReportQuery();

      setViewComponents(query, definition, viewCustomizationComponents);
      
      // Build the stored procedure call for the custom report
      String dbName = (String) customReport.getValue(CustomReportComponents.D_B_NAME);
      String storedProc = (String) customReport.getValue(CustomReportComponents.STORED_PROC);

      String rptQuery = new String();                                          
      // Stored procedure P becomes " exec P "; no arguments are passed.
      rptQuery = new StringBuffer(" exec ")
                       .append(storedProc)
                       .append(" ")
                       .toString();
      
      query.setDatabase(dbName);
      query.setQuery(rptQuery);
      query.setSelectAll(true);
      
      dataManager.retrieve(query, sampleObject, tableModelDataObject);
      
    }  catch (RetrieveFailedException e) {
        String errMsg = new StringBuffer(" Unable to run report ")
        .append(report.getKeyValueString())
        .append(". Please contact programming staff.")
        .append(e.getMessage()).toString();
        
        ReportServicesException re = new ReportServicesException(e, errMsg);
        throw re;
    }
    catch (DBConnectionFailedException e) {
      String errMsg = " There were problems connecting to the database. Please contact programming staff.";
     
      ReportServicesException re = new ReportServicesException(e, errMsg);
      throw re;
    }
  }

  /**
   * Writes the header and table-name lists for every visible customization into tableModelObject
   * before rows are bound. A column whose attribute and table do not match a component of the
   * definition gets a "CONCEPT_" header, which postProcessing later strips while inserting an
   * empty value. The customization collection must not be null, since its size is read directly.
   */
  public void prepareTableModel(ReportDataObject report,TableModelDataObject tableModelObject) throws ReportServicesException{

    String reportType = (String)report.getValue(ReportComponents.REPORT_TYPE);

    ReportTypeIndex reportIndex = ReportTypeIndex.REPORT_TYPE_INDEX;
    AbstractDataDefinition definition = reportIndex.getDefinition(reportType);
    
    DataFormatter formatter = new DataFormatter();

    OTCCollection header = new OTCCollection();
    OTCCollection keyCollection = new OTCCollection();
    OTCCollection tableNames = new OTCCollection();

    OTCLogManager.debug(CLASS, "START: Converting to TableModel object");    

    OTCCollection customizations = (OTCCollection)report.getValue(ReportComponents.REPORT_CUSTOMIZATIONS);

    for (int i = 0; i < customizations.size(); i++) 
    {
      ReportCustomizationDataObject reportCustomization = (ReportCustomizationDataObject)customizations.elementAt(i);
      IndicatorEnumeration viewIndicator = (IndicatorEnumeration)reportCustomization.getValue(ReportCustomizationComponents.VIEW_INDICATOR);
      
      // Only the NO constant hides a column; YES, any other value and null all count as visible.
      if (viewIndicator == IndicatorEnumeration.NO) {
        continue;
      }
      String columnAtt = (String)reportCustomization.getValue(ReportCustomizationComponents.ATTRIBUTE);
      String columnHeading = (String)reportCustomization.getValue(ReportCustomizationComponents.HEADER);
      String tableName = (String)reportCustomization.getValue(ReportCustomizationComponents.TABLE_NAME);

      AbstractComponent component = definition.getComponentByNameAndTable(columnAtt, tableName);
      // A heading "Total" becomes "CONCEPT_Total", marking a column the query does not select.
      if(component == null) {
        columnHeading = new StringBuffer("CONCEPT_").append(columnHeading).toString();
      }
      header.add(columnHeading);
      // Table names are added in step with headings, so both lists share the same index per
      // visible column.
      tableNames.add(tableName);
    }

    // The header is left unset when there are no visible columns or the first heading is null,
    // while TABLE_NAMES is always set, even if empty.
    if(header.size() > 0) {
      if (header.firstElement() != null) {
          tableModelObject.setValue(TableModelComponents.HEADER, header);
      }
    }
    tableModelObject.setValue(TableModelComponents.TABLE_NAMES, tableNames);    

    OTCLogManager.debug(CLASS, "END: Convert to TableModel object"); 
  }

	/**
	 * Turns already retrieved data objects into a table model. Headings come from the visible
	 * customizations, and each row holds the formatted values of the same columns in the same
	 * order, plus one key string per data object.
	 */
	public TableModelDataObject convertToTableModel(ReportDataObject report, OTCCollection dataObjects) throws ReportServicesException 
	{
		TableModelDataObject tmDataObject = new TableModelDataObject();
		
		DataFormatter formatter = new DataFormatter();
		
		OTCCollection header = new OTCCollection();
		OTCCollection tableModelRows = new OTCCollection();
		OTCCollection keyCollection = new OTCCollection();
    	
    OTCLogManager.debug(CLASS, "START: Converting to TableModel object");    

    OTCCollection customizations = (OTCCollection)report.getValue(ReportComponents.REPORT_CUSTOMIZATIONS);

    for (int i = 0; i < customizations.size(); i++) 
    {
      ReportCustomizationDataObject reportCustomization = (ReportCustomizationDataObject)customizations.elementAt(i);
      IndicatorEnumeration viewIndicator = (IndicatorEnumeration)reportCustomization.getValue(ReportCustomizationComponents.VIEW_INDICATOR);
      
      if (viewIndicator == IndicatorEnumeration.NO) {
        continue;
      }
      String columnHeading = (String)reportCustomization.getValue(ReportCustomizationComponents.HEADER);

      header.add(columnHeading);

    }


		// A key is recorded for every data object, even when it yields no columns, so
		// KEY_COLLECTION can be longer than ROWS when no column is visible.
		for (int row = 0; row < dataObjects.size(); row++) 
		{
      AbstractDataObject dataObject = null;
			String keyValue = null;
      TableModelRowDataObject tableModelRow = new TableModelRowDataObject();
      OTCCollection paymentColumns = new OTCCollection();
			
      dataObject = (AbstractDataObject)dataObjects.elementAt(row);
      keyValue = dataObject.getKeyValueString();
      keyCollection.add(keyValue);
			
			for (int i = 0; i < customizations.size(); i++) 
			{
      	ReportCustomizationDataObject reportCustomization = (ReportCustomizationDataObject)customizations.elementAt(i);
      	IndicatorEnumeration viewIndicator = (IndicatorEnumeration)reportCustomization.getValue(ReportCustomizationComponents.VIEW_INDICATOR);
      	
      	if (viewIndicator == IndicatorEnumeration.NO) {
        	continue;
      	}
      	String columnName = (String)reportCustomization.getValue(ReportCustomizationComponents.ATTRIBUTE);
		String tableName = (String)reportCustomization.getValue(ReportCustomizationComponents.TABLE_NAME);
      	// Unlike prepareTableModel, which marks unknown columns with CONCEPT_, an unmatched column
      	// name here fails the whole conversion.
      	AbstractComponent component = dataObject.getComponentByName(columnName,tableName);
      	if (component == null) {
					String errMsg = new StringBuffer(" Invalid column name ").append(columnName).append(" in View Customization").append(tableName).toString();
					ReportServicesException re = new ReportServicesException(null, errMsg);
					throw re;
    		}						
      	Object columnValue = dataObject.getValue(component);
			
	    	// DataFormatter.print turns each raw value into its display form. Because the
	    	// visibility filter matches the header loop, values line up with headings by index.
	    	paymentColumns.add(formatter.print(columnValue));
			}
      
      if (paymentColumns.size() > 0) {
			  tableModelRow.setValue(TableModelRowComponents.COLUMN_VALUES, paymentColumns);
        tableModelRows.add(tableModelRow);
      }
		}
    
    // Empty collections are never stored, so readers of the model must cope with a missing HEADER,
    // KEY_COLLECTION or ROWS.
    if (header.size() > 0) {
      tmDataObject.setValue(TableModelComponents.HEADER, header);
    }
    
    if (keyCollection.size() > 0) {
      tmDataObject.setValue(TableModelComponents.KEY_COLLECTION, keyCollection);
    }
    
    if (tableModelRows.size() > 0) {
      tmDataObject.setValue(TableModelComponents.ROWS, tableModelRows);
    }
    
    OTCLogManager.debug(CLASS, "END: Convert to TableModel object"); 

    return tmDataObject;
	}
  

  /*= THIS METHOD IS REQUIRED TO MEET SECUREOBJECTINTERFACE SPECIFICATIONS */
  public String getObjectName()
  {
    // A fixed string, so subclasses report the same name unless they override this method.
    return "ReportServices";
  }




  /*= THIS METHOD IS REQUIRED TO MEET SECUREOBJECTINTERFACE SPECIFICATIONS */
  public SecurityInterface getSecurityAdapter()
  {
    // Created lazily in case the field was cleared; otherwise the adapter built in the constructor
    // is returned.
    if (securityAdapter == null)
      securityAdapter = new ModuleSecurityAdapter(this);
    return securityAdapter;
  }


  /*= THIS METHOD IS REQUIRED TO MEET SECUREOBJECTINTERFACE SPECIFICATIONS */
  public void getOperations(SecureObjectInterface oldObject, OTCCollection operationList)
  {
    // The only operation ever reported is "Access", whatever oldObject is.
    operationList.add(new String("Access"));
  }
  

  /*= Same as retrieveReport() but this accepts DataObjects instead of DBQuery */
	public ReportDataObject processFetchReport(ReportDataObject reportDataObject) throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException
  {
    OTCCollection outputList = new OTCCollection();
    ReportQuery reportQuery = new ReportQuery();
    
    String reportType = (String)reportDataObject.getValue(ReportComponents.REPORT_TYPE);
    if(reportType != null) {
      reportQuery.setComponentValue(ReportComponents.REPORT_TYPE, reportType);
    }
    String reportName = (String)reportDataObject.getValue(ReportComponents.REPORT);
    if(reportName != null) {
      reportQuery.setComponentValue(ReportComponents.REPORT, reportName);
    }
    retrieveReport(reportQuery,outputList);
    if (outputList.size() == 0) {
      return null;
    }
    return (ReportDataObject)outputList.elementAt(0);
  }
  
  /**
   * Defaults to no split SQL and no Excel output.
   */
  public void processRunReport(ReportDataObject reportDataObject, OTCCollection outputList, boolean bindToTableModelFlag) throws ReportServicesException, SecurityBreachException {
     processRunReport(reportDataObject, outputList, bindToTableModelFlag, false, false); 

  }
  /**
   * Defaults to no Excel output.
   */
  public void processRunReport(ReportDataObject reportDataObject, OTCCollection outputList, boolean bindToTableModelFlag, boolean bSplit) throws ReportServicesException, SecurityBreachException {
     processRunReport(reportDataObject, outputList, bindToTableModelFlag, bSplit, false); 
  }

	/**
	 * Picks one of three run paths and appends its results to outputList. Custom reports and
	 * table-model binding fill headers first and rows second; the plain path fetches data objects
	 * and converts them afterwards.
	 */
	public void processRunReport(ReportDataObject reportDataObject, OTCCollection outputList, boolean bindToTableModelFlag, boolean bSplit, boolean bToExcel) throws ReportServicesException, SecurityBreachException
	{
    OTCCollection reportDataObjectCollection = new OTCCollection();        
    TableModelDataObject tableModelDataObject = new TableModelDataObject();
    StringDataObject strDataObj = new StringDataObject();
    String reportType = new String();

		// With bSaveAsXLS off, the table model is always returned even if the caller asked for
		// Excel output.
		if (bSaveAsXLS == false) {
			bToExcel = false;
		}
    
    reportType = (String)reportDataObject.getValue(ReportComponents.REPORT_TYPE);

    // The "Custom" type, case-insensitive, is checked first, so custom reports bind to a table
    // model even when bindToTableModelFlag is false.
    if("Custom".equalsIgnoreCase(reportType)) {
 		  prepareTableModel(reportDataObject, tableModelDataObject);
      runCustomReport(reportDataObject, tableModelDataObject, null);
    }
    else if(bindToTableModelFlag){
      prepareTableModel(reportDataObject, tableModelDataObject);
      runReport(reportDataObject, tableModelDataObject, null, bSplit);
			// Must follow both calls above: it reads the CONCEPT_ headings from prepareTableModel
			// and inserts into the rows that runReport bound.
			postProcessing(reportDataObject, tableModelDataObject);
    }
    else {
      // This path always runs with bSplit false and without the DAP restriction, because runReport
      // adds it only when binding to a table model.
      runReport(reportDataObject, null, reportDataObjectCollection);
      tableModelDataObject = convertToTableModel(reportDataObject, reportDataObjectCollection);			
    }
  
    // Output order is the table model first, unless Excel output was requested, then the newly
    // created StringDataObject, so one or two elements are appended.
    if(!bToExcel)
		{
      outputList.add(tableModelDataObject);      
        
		}
  
    outputList.add(strDataObj);
	}

	public void runAssignmentReport() throws SecurityBreachException, DBConnectionFailedException {
		OTCLogManager.info(CLASS, "Entering runAssignmentReport()");

		// The generating helper is given this instance's DataManager, so the row limit set on it
		// by setRowLimit also applies to the helper's queries.
		AssignmentReportHelper asgnRptHelper = new AssignmentReportHelper(dataManager);
		asgnRptHelper.generateRpt();
		
		OTCLogManager.info(CLASS, "Complete runAssignmentReport()");
	}

  public void deliverAssignmentReport() throws FileParseException {
		OTCLogManager.info(CLASS, "Entering deliverAssignmentReport()");

		// Delivery uses the helper's no-argument constructor; no DataManager from this instance is
		// passed.
		AssignmentReportHelper asgnRptHelper = new AssignmentReportHelper();
		asgnRptHelper.deliverRpt();
		
		OTCLogManager.info(CLASS, "Complete deliverAssignmentReport()");
	}


  /**
   * Clears every selection first, so the query ends up selecting exactly the given view
   * components, whatever it held before.
   */
  protected void setViewComponents(DBQuery query, 
                                   AbstractDataDefinition reportTypeDefinition, 
                                   OTCCollection viewCustomizationComponents) 
  {
    query.deselectAllComponents();
    
    for(int i=0;i<viewCustomizationComponents.size();i++)
    {
      AbstractComponent viewComponent = (AbstractComponent)viewCustomizationComponents.elementAt(i);
      query.selectComponent(reportTypeDefinition, viewComponent);
    }
  }

  
  /**
   * Heading list of the database column names for report name, report type and team member, in
   * that order.
   */
  private OTCCollection getReportTableModelHeader(){
    
    OTCCollection tableModelheaders = new OTCCollection(); 
    
    String reportNameColumn = ReportComponents.REPORT.getColumnName();
    String reportTypeColumn = ReportComponents.REPORT_TYPE.getColumnName();
    String teamMemberColumn = ReportComponents.TEAM_MEMBER.getColumnName();
    
    tableModelheaders.add(reportNameColumn);
    tableModelheaders.add(reportTypeColumn);
    tableModelheaders.add(teamMemberColumn);
    
    return tableModelheaders;
  }
  
  
  /**
   * Concatenates the KEY_COLLECTION and ROWS of every input table model, in input order, into one
   * model with the fixed report header. Each input must carry both collections.
   */
  public TableModelDataObject buildReportTableModelObject(OTCCollection rptTableModelObjects){
    
    TableModelDataObject tblModelDataObj = new TableModelDataObject();
    
    OTCCollection tableModelkeys = new OTCCollection();
    OTCCollection tableModelRows = new OTCCollection();
    
    for(int count = 0; count < rptTableModelObjects.size(); count++){
      OTCCollection keys1 = new OTCCollection();
      OTCCollection rows1 = new OTCCollection();
     
      TableModelDataObject tmp = (TableModelDataObject)rptTableModelObjects.elementAt(count);
      keys1 = (OTCCollection)tmp.getValue(TableModelComponents.KEY_COLLECTION);
      rows1 = (OTCCollection)tmp.getValue(TableModelComponents.ROWS);
      tableModelkeys.addAll(keys1);
      tableModelRows.addAll(rows1);
      // Runs after addAll has passed their elements to the merged lists; clear is then called on
      // the collections read from each input model.
      keys1.clear();
      rows1.clear();
    }
    
    tblModelDataObj.setValue(TableModelComponents.HEADER,getReportTableModelHeader());
    tblModelDataObj.setValue(TableModelComponents.KEY_COLLECTION,tableModelkeys);
    tblModelDataObj.setValue(TableModelComponents.ROWS,tableModelRows);
    
    return tblModelDataObj; 
    
  }
  

    /**
     * The "preferred" access type, case-insensitive, reads preferred reports for the team member
     * and report type and does not use reportName; any other value queries reports by type, name,
     * access type and team member. reportAccessType must not be null.
     */
    public TableModelDataObject retrieveReportAsTableModel(String reportType,String
                                                            reportName,String reportAccessType, TeamMemberDataObject
                                                            teamMemberDataObj, boolean
                                                            bSetHeader)throws
                                                            RetrieveFailedException,
                                                            DBConnectionFailedException,
                                                            SecurityBreachException{
                                                            
    
    TableModelDataObject tblModelDataObj = new TableModelDataObject();
    
    String rptQueryString = new String(); 
    
      if(reportAccessType.equalsIgnoreCase("preferred")){
         PreferredReportDataObject dataObj = new PreferredReportDataObject();
         
         String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName()); 
         PreferredReportQuery prefRptQuery = new PreferredReportQuery();
         prefRptQuery.setDatabase(database);
         rptQueryString = prefRptQuery.getQueryByClass(reportType,teamMemberDataObj);	
         prefRptQuery.setQuery(rptQueryString);		  
          dataManager.retrieve(prefRptQuery,dataObj,tblModelDataObj);
     }
     else{
         ReportDataObject dataObj = new ReportDataObject();
         
         String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName()); 
         ReportQuery rptQuery = new ReportQuery();
         rptQuery.setDatabase(database);
         rptQueryString = rptQuery.getQueryByClass(reportType,reportName,reportAccessType,teamMemberDataObj);	
         rptQuery.setQuery(rptQueryString);		  
         dataManager.retrieve(rptQuery,dataObj,tblModelDataObj);
       }

     // Without bSetHeader, no HEADER value is set here on the returned model.
     if(bSetHeader){
      tblModelDataObj.setValue(TableModelComponents.HEADER,getReportTableModelHeader());
     }
    
     return tblModelDataObj;
    
   }
	

  /**
   * Points the caller's query at the database of the preferred report table and fills reports; no
   * sorting step follows.
   */
  public void	retrievePreferredReport(PreferredReportQuery reportQuery,OTCCollection reports)
                                                             throws RetrieveFailedException,
                                                                    DBConnectionFailedException,
                                                                    SecurityBreachException
    
  {
   
      PreferredReportDataObject report = new PreferredReportDataObject();
      String database = DBIndex.DB_INDEX.resolveDataBase(report.getTableName());   
      reportQuery.setDatabase(database);
      dataManager.retrieve(reportQuery, report, reports);
      report = null;
  }

  /**
   * Same save flow as saveReport, with two differences: the key for messages comes from the old
   * object when it exists, and a put failure is also logged at error level before it is rethrown.
   */
  public void savePreferredReport(PreferredReportDataObject oldDataObj, PreferredReportDataObject newDataObj)
                                   throws DBConnectionFailedException,
                                   ReportServicesException,
                                   EarlyBirdConcurrencyException,
                                   InvalidSecurityOperationException,
                                   SecurityBreachException
   {
     String reportKey = null;
     securityManager.performSecurityCheck(securityAdapter);
     if (oldDataObj != null) 
     {
        reportKey = oldDataObj.getKeyValueString();
     }
     else if(newDataObj != null){
        reportKey = newDataObj.getKeyValueString();
     }

      try
      {
        dataManager.put(oldDataObj, newDataObj, null, true);
      }
      catch (PutFailedException e)
      {
        String errMsg = new StringBuffer(" An error occured while saving report ")
          .append(reportKey).append(".").append(e.getMessage()).toString();
        OTCLogManager.error(CLASS,errMsg);
        throw new ReportServicesException(e, errMsg);
        
      }
      catch (DBConnectionFailedException e)
      {
        String errMsg = new StringBuffer(" Unable to save report ").append(reportKey).toString();
        errMsg = new StringBuffer(errMsg).append(" There were problems connecting to the database. Please contact programming staff").toString();
        ReportServicesException re = new ReportServicesException(e, errMsg);
        throw re;
      }

  }

  public void deleteReport(ReportDataObject rptDataObj) 
          throws ReportServicesException, DBConnectionFailedException,
           EarlyBirdConcurrencyException, PutFailedException,
           InvalidSecurityOperationException, SecurityBreachException
  {                 
          // Delegates to deleteDataObject, and the exceptions declared here pass through
          // unchanged.
          deleteDataObject(rptDataObj);
  }

  public void deletePreferredReport(PreferredReportDataObject prefRptDataObj) 
          throws ReportServicesException, DBConnectionFailedException,
           EarlyBirdConcurrencyException, PutFailedException,
           InvalidSecurityOperationException, SecurityBreachException
  {                 
          
          deleteDataObject(prefRptDataObj);
  }

  //Deletes all the preferred reports of a given report type assigned to a
  //given user with a single query.
  public void deletePreferredReportList(PreferredReportDataObject prefRptDataObj) throws 
                                                                                   DBConnectionFailedException,
                                                                                   ReportServicesException,
                                                                                   EarlyBirdConcurrencyException,
                                                                                   InvalidSecurityOperationException,
                                                                                   SecurityBreachException{
    
    // Builds one DELETE for all rows matching the object's report type and assigned user, and runs
    // it in its own transaction.
    final String methodName = "ReportServices::deletePreferredReportList:";
    OTCLogManager.info(CLASS, new StringBuffer(methodName).append("->ENTER").toString());
    
    String tableName = prefRptDataObj.getTableName();
    String dbName = DBIndex.DB_INDEX.resolveDataBase(tableName);
    
  
    String reportTypeColumn = PreferredReportComponents.REPORT_TYPE.getColumnName();
    String assignedToColumn = PreferredReportComponents.ASSIGNED_TO.getColumnName();
    
    String rptType = (String) prefRptDataObj.getValue(PreferredReportComponents.REPORT_TYPE);
    String assignedTo = (String) prefRptDataObj.getValue(PreferredReportComponents.ASSIGNED_TO);
    
     
    int countDeleted = 0;
    StringBuffer deleteQueryString = new StringBuffer("DELETE FROM");
    
    deleteQueryString.append(" ");
    // Uses the database..table form, which leaves the owner empty so the database's default owner
    // applies.
    deleteQueryString.append(dbName + ".." + tableName);
    deleteQueryString.append(" ");
    deleteQueryString.append("WHERE ");
    deleteQueryString.append(reportTypeColumn + "=");
    // With column names R and A, type it's and user u1, the statement reads "DELETE FROM db..t
    // WHERE R='it''s' AND A='u1'". A null value passes through escapeQuotes as null and is
    // appended as the text null.
    deleteQueryString.append(new StringBuffer("'").append(escapeQuotes(rptType)).append("'").toString());
    deleteQueryString.append(" ");
    deleteQueryString.append("AND ");
    deleteQueryString.append(assignedToColumn + "=");
    deleteQueryString.append(new StringBuffer("'").append(escapeQuotes(assignedTo)).append("'").toString());
    
    DBTransaction dbTransaction=null;
    try{
    dbTransaction = dataManager.beginTransaction();
    countDeleted = dataManager.executeUpdateQuery(deleteQueryString.toString(),dbName,dbTransaction);
    dataManager.commit(dbTransaction);
   // Clearing the reference after commit tells the finally block that nothing is left to roll
   // back.
   dbTransaction = null;
    
   OTCLogManager.info(CLASS, new StringBuffer(methodName).append("countDeleted=").append(countDeleted).toString());
   }
  catch (ExecuteFailedException e)
  {
      String err = "There were errors while executing the SQL query. \nPlease contact programming staff";
      throw new ReportServicesException(e, err);
  }
  catch (DBConnectionFailedException dbConnEx)
  {
        String err = "There were problems connecting to the database. \nPlease contact programming staff";
        throw new ReportServicesException(dbConnEx, err);
  }
   finally
   {
        // Any failure after beginTransaction, including unchecked ones, leaves the reference set
        // and triggers a rollback here. If beginTransaction itself fails, the reference is still
        // null and no rollback runs.
        if (dbTransaction != null)
        {
            try
            {
              dataManager.rollback(dbTransaction);
             dbTransaction = null;
            }
            catch (ExecuteFailedException e)
            {
                // An exception thrown from this finally block replaces any exception that was
                // already propagating.
                String err = "There were problems executing the query. Please contact programming staff";
                ReportServicesException ex = new ReportServicesException(e, err);
                throw ex;
            }
        }
   }
    OTCLogManager.info(CLASS, new StringBuffer(methodName).append("<-EXIT").toString());

  
 }

  /**
   * Switches the row limit on for this instance's DataManager unless the current user holds the
   * privilege the report adapter names for NoRowLimit. It never switches the limit off.
   */
  public void setRowLimit()
  {
    // Checking the user right execution
    ReportDataObject reportDataObject = new ReportDataObject();
    DataObjectSecurityAdapter securityAdapter =(DataObjectSecurityAdapter)reportDataObject.getSecurityAdapter();
    String privilegeName = securityAdapter.getPrivilegeName("NoRowLimit");
    OTCLogManager.debug(CLASS, new StringBuffer("performPrivilegeCheck = ").append(privilegeName).toString());
    if(!securityManager.performPrivilegeCheck(privilegeName)){
      dataManager.setRowLimit(true);
    }
  }

  /**
   * Runs the master control aging query against the database named by the agreement object and
   * returns a table model whose header also comes from the query object.
   */
  public TableModelDataObject retrieveMasterControlRptAsTableModel() 
                                        throws RetrieveFailedException, 
                                        DBConnectionFailedException,
                                        SecurityBreachException 
  {
    OTCLogManager.debug(CLASS, "Inside retrieveMasterControlRptAsTableModel"); 

    TableModelDataObject tblModelDataObj = new TableModelDataObject();
    TicketMasterAgreementDataObject dataObj = new TicketMasterAgreementDataObject();
    String database = dataObj.getDatabaseName();
    TicketMasterAgreementQuery rptQuery = new TicketMasterAgreementQuery();
    rptQuery.setDatabase(database);
    String rptQueryString = rptQuery.getMasterControlAgingReportQuery();
    rptQuery.setQuery(rptQueryString);		  
    dataManager.retrieve(rptQuery, dataObj, tblModelDataObj);

    tblModelDataObj.setValue(TableModelComponents.HEADER, rptQuery.getMasterControlAgingTableModelHeader());
    
    return tblModelDataObj;
  }
  
  /**
   * Reads an uploaded CSV file into a table model. The first non-blank line is the header, each
   * later line becomes a row, and each row's first field is its key. Any failure is only logged at
   * debug level and the method returns normally, so callers cannot tell a missing file from an
   * empty one.
   */
  public TableModelDataObject retrieveCSVFileAsTableModel(String fileName) 
                                        throws RetrieveFailedException, 
                                        SecurityBreachException 
  {
    OTCLogManager.debug(CLASS, "Inside retrieveCSVFilesTableModel");

    TableModelDataObject tblModelDataObj = new TableModelDataObject();
    OTCCollection header = new OTCCollection();
    OTCCollection tableModelRows = new OTCCollection();
    OTCCollection keyCollection = new OTCCollection();
    // Starts at -1 so that the first counted line becomes 0, which selects the header branch.
    long lineCount = -1;
   
    // A null file name returns an empty model without touching the file system.
    if(fileName == null) { 
      return tblModelDataObj;
    }
    


    BufferedReader inFile = null;
    try {
      String baseFolder = uploadPath + "/";
      File csvFile = new File(new StringBuffer(baseFolder)
                                                      .append(fileName)
                                                      .toString());
      // A name such as "../x.csv" resolves outside the upload folder and is rejected as not found,
      // which the catch below turns into an empty model.
      if (!isInsideFolder(new File(baseFolder), csvFile)) {
        throw new FileNotFoundException(fileName);
      }
      inFile =
        new BufferedReader(new FileReader(csvFile));
      String line = "";
      String field = "";
      boolean keyFlag = false;

      while ((line = inFile.readLine()) != null) {
        // Lines holding only spaces, quotes and commas are skipped and do not advance the count,
        // so a blank first line does not become the header.
        if (isOnlySpaces(line)) {
          continue;
        }
        lineCount = lineCount + 1;

        if (lineCount > 0) { // handling data line
          TableModelRowDataObject tableModelRow = new TableModelRowDataObject();
          OTCCollection columns = new OTCCollection();

          // The -1 limit keeps empty fields, including trailing ones: "1,Bob,," gives four values.
          String[] dataLine = line.split(",", -1); // to preserve empty values, the last one too
          keyFlag = false;

          for (int i = 0; i < dataLine.length; i++) {
            String data = dataLine[i];
            // keyFlag is reset for each line, so only the line's first field, even if empty, goes
            // to the key list.
            if(keyFlag == false) {
              keyCollection.add(data);
              keyFlag = true;
            }
            columns.add(data);
          }

          if(columns.size() > 0) {
	          tableModelRow.setValue(TableModelRowComponents.COLUMN_VALUES, columns);
	          tableModelRows.add(tableModelRow);
          }
        }
        else {  // handling the first line - header info
          // StringTokenizer drops empty fields, so "Id,,Amount" yields two headings while a data
          // line "1,,5" yields three values.
          StringTokenizer headerLine = new StringTokenizer(line, ",");
                    
            while (headerLine.hasMoreTokens()) {
              field = headerLine.nextToken();
              header.add(field);
            }
        }
      }

      // Reached only when the whole file was read; after a mid-read failure the model is returned
      // with none of the three values set.
      tblModelDataObj.setValue(TableModelComponents.HEADER, header);
      tblModelDataObj.setValue(TableModelComponents.KEY_COLLECTION, keyCollection);
      tblModelDataObj.setValue(TableModelComponents.ROWS, tableModelRows);
    }
    catch (FileNotFoundException ex)
    {
      OTCLogManager.debug(CLASS, new StringBuffer("File Not Found ").append(ex.getMessage()).toString());

    }
    catch (Exception ex)
    {
      OTCLogManager.debug(CLASS, new StringBuffer("Exception ").append(ex.getMessage()).toString());
    }
    finally
    {
      // The reader is closed whether reading succeeded or not; a close failure is only logged.
      if (inFile != null) {
        try {
          inFile.close();
        }
        catch (IOException ex) {
          OTCLogManager.debug(CLASS, new StringBuffer("Close failed ").append(ex.getMessage()).toString());
        }
      }
    }

    return tblModelDataObj;
  }

  /**
   * Compares canonical paths, which resolve "." and "..". The trailing separator stops a sibling
   * like /data/up2/a.csv from matching the folder /data/up, since "/data/up2/a.csv" starts with
   * "/data/up" but not with "/data/up/".
   */
  private boolean isInsideFolder(File folder, File file) throws IOException {
    String folderPath = folder.getCanonicalPath();
    if (!folderPath.endsWith(File.separator)) {
      folderPath = folderPath + File.separator;
    }
    return file.getCanonicalPath().startsWith(folderPath);
  }

  /**
   * Treats a line as blank when, after quotes and commas are turned into spaces, trim leaves
   * nothing. trim also strips tabs and other characters up to U+0020, so a line like `"",,` or a
   * tab-only line counts as blank.
   */
  private boolean isOnlySpaces(String line){
    final char SPACE = ' ';
    char[] lineChars = new char[line.length()];
    line.getChars(0, line.length(),lineChars,0);

    for(int i = 0; i < lineChars.length; i++){
       if(lineChars[i] == '"' || lineChars[i] == ','){
        lineChars[i] = SPACE;

       }
    }

    line = new String(lineChars);
    line = line.trim();
    
    // For an all-blank line, the length check is what returns true.
    if(line == "" || line.length() == 0){
      return true;
    }
    else{
      return false;
    }
  }

	/**
	 * Looks up this class once, caches it in the static classRef, and assigns it to CLASS for
	 * logging. A failed lookup becomes NoClassDefFoundError.
	 */
	protected void setClass()
	{
		if (classRef == null) {
			 try {
			 	classRef = Class.forName("com.ralbenia.oasys.services.ReportServices");
			 }
			 catch (ClassNotFoundException e) {
			 	throw new NoClassDefFoundError(e.getMessage());
			 }
		}
		 CLASS = classRef;
	}
  /**
   * Static, so the lookup in setClass happens once and is shared by every instance.
   */
  static Class classRef;

	// Moves the "CONCEPT_" columns' headers to plain names and inserts empty values for them in every row
	protected void postProcessing(ReportDataObject rdo, TableModelDataObject tdo)
	{
		// Reads the TABLE_NAMES, HEADER and ROWS values written by prepareTableModel and
		// runReport; HEADER and ROWS must both be set.
		String reportType = (String)rdo.getValue(ReportComponents.REPORT_TYPE);
    ReportTypeIndex reportIndex = ReportTypeIndex.REPORT_TYPE_INDEX;
    AbstractDataDefinition definition = reportIndex.getDefinition(reportType);
		AbstractDataObject sampleObject = definition.getDataObject();
		
		OTCCollection tables = (OTCCollection)tdo.getValue(TableModelComponents.TABLE_NAMES);
		OTCCollection headers = (OTCCollection)tdo.getValue(TableModelComponents.HEADER);
		OTCCollection rows = (OTCCollection)tdo.getValue(TableModelComponents.ROWS);
		// Headers [A, CONCEPT_B, C] with a row [1, 3] become [A, B, C] and [1, "", 3]. Working
		// left to right keeps the later indexes aligned after each insertion.
		for(int i=0;i<headers.size();i++) {
			String stab = (String)headers.elementAt(i);
			
			if(stab.startsWith("CONCEPT_")) {
				// 8 is the length of "CONCEPT_", so only the original heading remains.
				headers.setElementAt(stab.substring(8),i);
				for(int j=0;j<rows.size();j++) {
					TableModelRowDataObject row = (TableModelRowDataObject)rows.elementAt(j);
					OTCCollection vals = (OTCCollection)row.getValue(TableModelRowComponents.COLUMN_VALUES); 
					// Inserting at i shifts the later values right. Each row's value list must
					// exist and hold at least i entries.
					vals.insertElementAt("",i);
				}
			}			
		}
	}

	/*
	 * Removes the report segment rows of this report
 	 */
	public void removeReportSegment(ReportDataObject report) {
		// Deletes the ReportSegment rows in CDB that match the report's type and name, with both
		// values quote-escaped. Any exception is printed and swallowed, so callers are not told
		// when the delete fails.
		try {
			String reportType = (String)report.getValue(ReportComponents.REPORT_TYPE);
			String reportName = (String)report.getValue(ReportComponents.REPORT);
			dataManager.executePreparedQuery("DELETE FROM CDB..ReportSegment where ReportType = '" + escapeQuotes(reportType) + "' AND Report = '" + escapeQuotes(reportName) + "'", null, null);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

  // Doubles single quotes so the value can be embedded in a quoted SQL literal
  private String escapeQuotes(String value) {
    // Null stays null, so callers that wrap the result in quotes write the text null.
    if (value == null) {
      return null;
    }
    StringBuffer escaped = new StringBuffer();
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Each single quote is written twice, so "it's" becomes "it''s" and reads back as one quote
      // inside the SQL literal.
      if (c == '\'') {
        escaped.append('\'');
      }
      escaped.append(c);
    }
    return escaped.toString();
  }

  /**
   * Appends the current user's DAP clauses for every simple component of the definition to
   * queryString, recursing into composite components with the same buffer. Each call first adds a
   * newline if the buffer already has text, so nested definitions start on a new line.
   */
  protected void generateDAPQuery(AbstractDataDefinition definition, 
                                  StringBuffer queryString) throws ReportServicesException
  {
    Iterator componentIterator = null;
    try {
      // The profile is fetched again on every recursive call. A SessionManagerException is
      // rewrapped below, because the clauses come from this profile.
      TeamMemberDataObject teamMemberObj = SessionManager.getCurrentUserProfile();
      componentIterator = definition.getComponentIterator();
      startNewQuery(queryString);
      while (componentIterator.hasNext()) {
        AbstractComponent component = (AbstractComponent)componentIterator.next();
        if (component.isComposite()) {
          AbstractDataDefinition dataDefinition = component.getDataDefinition();
          generateDAPQuery(dataDefinition, queryString);
        }
        else {
          // What is appended for each component, if anything, is decided by the team member's
          // getDAPQuery.
          teamMemberObj.getDAPQuery(component, queryString);
        }
      }
    }
    catch (SessionManagerException e) {
      // the DAP restriction cannot be built without a user profile
      throw new ReportServicesException(e, "Unable to obtain the current user profile: " + e.getMessage());
    }
  }
  /**
   * Adds a newline separator only when the buffer already holds text, so an empty buffer never
   * starts with one.
   */
  private void startNewQuery(StringBuffer query) {
    if (query != null && query.length() > 0 ) {
      query.append(NEW_LINE);
    }
  }
}
