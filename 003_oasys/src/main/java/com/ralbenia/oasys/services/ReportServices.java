/*
 * Handles report definitions: it looks them up, saves them, runs a report's generated SQL, and
 * turns the results into table model objects whose headers come from the report's view
 * customizations. processRunReport joins the steps. It either prepares the table model and lets
 * runReport retrieve straight into it, or runs into a collection and converts that afterwards,
 * then may save the result as an XLS file. Preferred reports are saved, deleted one at a time, or
 * deleted by report type and assignee through a hand-built DELETE run inside a transaction. The
 * DataManager built by the constructor is shared state for the retrieve, put and transaction calls
 * here. Saves first pass a module security check, and runReport first lets setRowLimit switch on
 * that manager's row limit, which nothing here switches off again.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbclient.DBTransaction;
import com.ralbenia.oasys.dbclient.DataManager;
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
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.security.DataObjectSecurityAdapter;
import com.ralbenia.oasys.security.ModuleSecurityAdapter;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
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
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.DataFormatter;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SQLOperationEnumeration;

public class ReportServices extends AbstractServices
    implements SecureObjectInterface {
    
  /**
   * setClass must run before registerClass because it assigns the CLASS value being registered.
   * The DataManager is built here, so a connection failure surfaces from the constructor.
   * bSaveAsXLS keeps its default of true.
   */
  public ReportServices() throws DBConnectionFailedException {
    setClass();
    OTCLogManager.registerClass(CLASS);
    this.dataManager = new DataManager();
    securityAdapter = new ModuleSecurityAdapter(this);
  }
  /**
   * Same setup as the no-argument constructor, but lets the caller turn off the XLS file that
   * processRunReport would otherwise write.
   */
  public ReportServices(boolean bXLS) throws DBConnectionFailedException {
    setClass();
    OTCLogManager.registerClass(CLASS);
    this.dataManager = new DataManager();
    securityAdapter = new ModuleSecurityAdapter(this);
    bSaveAsXLS = bXLS;
  }
  
  /**
   * Sets the inherited CLASS value that every OTCLogManager call in this class uses as its log
   * key.
   */
  protected void setClass()
  {
    CLASS = ReportServices.class;
  }

  /**
   * Singleton shared by every instance: the save methods use it for the module security check and
   * setRowLimit uses it for the privilege check.
   */
  private static final 
  com.ralbenia.oasys.security.SecurityManager securityManager =
      com.ralbenia.oasys.security.SecurityManager.getInstance();
  
  /**
   * Assigned in both constructors and used by every retrieve, put and transaction below;
   * setRowLimit may switch on its row limit, which then applies to later queries through this
   * instance.
   */
  private DataManager dataManager = null;

  private ReportTypeIndex reportTypeIndex = ReportTypeIndex.REPORT_TYPE_INDEX;
  /**
   * Maps a report type name to the DBQuery that runReport fills with the generated SQL and the
   * selected view components.
   */
  private ReportQueryIndex reportQueryIndex= 
      ReportQueryIndex.REPORT_QUERY_INDEX;

  /**
   * Built in the constructors around this object; the save methods pass it to
   * performSecurityCheck, and getSecurityAdapter rebuilds it if it is ever null.
   */
  private SecurityInterface securityAdapter = null;

  /**
   * When true, processRunReport writes the table model to an XLS file and puts the returned file
   * name in the StringDataObject it outputs; when false that StringDataObject is still added, but
   * with no value set.
   */
  private boolean bSaveAsXLS = true;

  /**
   * Retrieves the reports matching the given query.
   *
   * @param reportQuery The query holding the fields and values to search for
   * @param reports The OTCCollection to hold the resulting ReportDataObjects
   * @throws RetrieveFailedException
   * @throws DBConnectionFailedException
   * @throws SecurityBreachException
   */
  public void retrieveReport(ReportQuery reportQuery,
                             OTCCollection reports) throws RetrieveFailedException,
      DBConnectionFailedException, SecurityBreachException {
    // Get the database name
    ReportDataObject report = new ReportDataObject();
    // The empty ReportDataObject is used only for its table name, which picks the database, and as
    // the sample object handed to retrieve.
    String database = DBIndex.DB_INDEX.resolveDataBase(report.getTableName());
    // The caller's query object is changed in place: any database it already held is replaced.
    reportQuery.setDatabase(database);
    dataManager.retrieve(reportQuery, report, reports);
    report = null;
  }
  
  /* Retrieves the reports of the given type and name.
   *
   * @param String ReportType
   * @param String ReportName
   * @param OTCCollection reports
  */
  public void retrieveReport(String ReportType, String ReportName,OTCCollection reports) 
  throws RetrieveFailedException,DBConnectionFailedException, SecurityBreachException{
  
  	// Unlike processFetchReport, both criteria are set even when the given type or name is null.
  	ReportQuery reportQuery = new ReportQuery();
  	reportQuery.setComponentValue(ReportComponents.REPORT_TYPE, ReportType);
  	reportQuery.setComponentValue(ReportComponents.REPORT, ReportName);
  	// Limits the match to reports whose QUERY_ID is not null.
  	reportQuery.setNotNull(ReportComponents.QUERY_ID);
  	ReportDataObject report = new ReportDataObject();
  	reportQuery.setDatabase(DBIndex.DB_INDEX.resolveDataBase(report.getTableName()));
  	
  	dataManager.retrieve(reportQuery, report, reports);
  	report = null;
  	return;
  }

  /**
   * saveReport
   * @param oldReportDataObj ReportDataObject
   * @param newReportDataObj ReportDataObject
   * @throws DBConnectionFailedException
   * @throws ReportServicesException
   * @throws EarlyBirdConcurrencyException
   * @throws InvalidSecurityOperationException
   * @throws SecurityBreachException
   */
 public void saveReport(ReportDataObject oldReportDataObj, 
                        ReportDataObject newReportDataObj) 
     throws DBConnectionFailedException,
     ReportServicesException, EarlyBirdConcurrencyException,
     InvalidSecurityOperationException, SecurityBreachException {
     // reportKey is used only to build the error messages below.
     String reportKey = null;
     QueryDataObject query = null;
     
     //--SECURITY CHECK STARTS HERE ---
     securityManager.performSecurityCheck(this.securityAdapter);
     //--SECURITY CHECK ENDS HERE ---

    
    //Set report key
    
    if (oldReportDataObj != null) {
        // This key is kept only when newReportDataObj is null; otherwise the new object's key
        // overwrites it below.
        reportKey = oldReportDataObj.getKeyValueString();
    }

    if (newReportDataObj != null) {
        reportKey = newReportDataObj.getKeyValueString();
        // The attached query is cast to QueryDataObject, and the two values below are written on
        // it, so the caller's object is changed before the put.
        query = (QueryDataObject)newReportDataObj.getQuery();
        
        if (query != null) {
            // The stored query is always marked as a SELECT, whatever operation it held before.
            query.setValue(QueryComponents.SQL_OPERATION,
                           SQLOperationEnumeration.SELECT);
            
            //This is to avoid the storing of QUERY_ACTIONS
            query.setValue(QueryComponents.QUERY_ACTIONS,null); 
        }
    }

    try {
        // The old object, the new object, null and true are passed through to put unchanged; both
        // failure types below are wrapped as ReportServicesException carrying the report key.
        dataManager.put(oldReportDataObj,(AbstractDataObject) newReportDataObj,
                        null,true);
    } catch (PutFailedException e) {
        String errMsg = new StringBuffer().append(
            " An error occured while saving report ").append(reportKey).
            append(". Please contact programming staff").append(e.getMessage()).
            toString();
        ReportServicesException re = new ReportServicesException(e, errMsg);
        throw re;
    } catch (DBConnectionFailedException e) {
        String errMsg = new StringBuffer().append(
            " Unable to save report ").append(reportKey).toString();
        errMsg = new StringBuffer().append(errMsg).append(
            " There were problems connecting to the database. ").append(
            "Please contact programming staff").toString();
        ReportServicesException re = new ReportServicesException(e, errMsg);
        throw re;
    } 
}
  
  /**
   * Runs the report and fills either the table model object or the
   * output collection with the result.
   * @param report ReportDataObject
   * @param tableModelDataObject TableModelDataObject
   * @param outputCollection OTCCollection used when no table model object is given
   * Throws: ReportServicesException
   */
  public void runReport(ReportDataObject report,
                        TableModelDataObject tableModelDataObject,
                        OTCCollection outputCollection) 
      throws ReportServicesException, SecurityBreachException {
    String sql = null;
    String reportType = null;
    
    // Filled by getViewCustomizationComponents with the components the report marks for viewing
    // under its type definition; setViewComponents later selects exactly these on the query.
    OTCCollection viewCustomizationComponents = new OTCCollection();

    OTCLogManager.debug(CLASS,
                        "Calling setRowLimit in ReportServices.runReport");
    
    //set row limit before querying database
    setRowLimit();     
    reportType = (String) report.getValue(ReportComponents.REPORT_TYPE);
    OTCLogManager.debug(CLASS, new StringBuffer()
.append("ReportType in ReportServices.runReport = ").append(reportType).toString());

    // The type definition found for the report type supplies the view components, the table name
    // that picks the database, and the sample data object for the retrieve.
    ReportTypeIndex reportIndex = ReportTypeIndex.REPORT_TYPE_INDEX;
    AbstractDataDefinition definition =
        (AbstractDataDefinition) reportIndex.getDefinition(reportType);

    report.getViewCustomizationComponents(definition,
                                          viewCustomizationComponents);

    // Get query string
    try {
        // Any OTCException from SQL generation is rethrown as ReportServicesException carrying the
        // report key and the cause's message, before any query is built.
        sql = report.generateSQL();
    }catch(OTCException e) {
            String errMsg = new StringBuffer().append(
                "The report ").append(report.getKeyValueString()).append(
                " is invalid. ").append(
                "Please contact programming staff.").append("\n").append(e.getMessage()).
                toString();
                
            ReportServicesException re = new ReportServicesException(e, errMsg);
            throw re;
    }
    
    // Build the query for the report type
    String tableName = definition.getTableName();
    AbstractDataObject sampleObject = definition.getDataObject();
    // The query comes from the per-type index; select-all is switched off so that only the
    // components chosen by setViewComponents are selected.
    DBQuery query1 = reportQueryIndex.getDBQuery(reportType);
    query1.setSelectAll(false);

    //to query only the fields which are 
    //selectable in View > Customize Fields
    setViewComponents(query1, definition, viewCustomizationComponents);

    // Save the sql to the DBQuery object in a variable
    String queryString = sql;
    // The generated SQL becomes the query text; the selected components are set separately on the
    // same query object above.
    query1.setQuery(queryString);

    // With no table name on the definition, no database is set here and the query keeps whatever
    // database it already had.
    if (tableName != null) {
        query1.setDatabase(DBIndex.DB_INDEX.resolveDataBase(tableName));
    }

    // Run the query
    try {
        // A non-null table model takes precedence, and outputCollection is then not used;
        // processRunReport passes exactly one of the two.
        if (tableModelDataObject != null) {
            dataManager.retrieve(query1,sampleObject,tableModelDataObject);
        } else {
            dataManager.retrieve(query1,sampleObject,outputCollection);
        }
    } catch (RetrieveFailedException e) {
            String errMsg = new StringBuffer().append(
                                        " Unable to run report ").append(report.getKeyValueString()).
                        append(". Please contact programming staff.").append(e.getMessage()).toString();

        ReportServicesException re = new ReportServicesException(e, errMsg);
        throw re;
    } catch (DBConnectionFailedException e) {
        String errMsg = " There were problems connecting to the database. Please contact programming staff.";
        ReportServicesException re = new ReportServicesException(e, errMsg);
        throw re;
    }
}
  /** 
 * @param report ReportDataObject
 * This method prepares the table model object with the headers and table names
 * of the report's visible view customizations
 */
  public void prepareTableModel(ReportDataObject report, TableModelDataObject tableModelObject) throws ReportServicesException {
  
        // Header and tableNames are filled in step, so entry i of each comes from the same
        // customization. Example: customizations with view indicators YES, NO and null give two
        // entries in each, because only NO is skipped.
        DataFormatter formatter = new DataFormatter();
        OTCCollection header = new OTCCollection();
        OTCCollection tableModelRows = new OTCCollection();
        OTCCollection tableNames = new OTCCollection();

        OTCLogManager.debug(CLASS, "START: Converting to TableModel object");
        // REPORT_CUSTOMIZATIONS must hold a collection; if it is null, the size() call in the loop
        // throws NullPointerException.
        OTCCollection customizations = (OTCCollection) 
        report.getValue(ReportComponents.REPORT_CUSTOMIZATIONS);
        //Get the table headers for the report
        //based on the view customizations
        for (int i=0; i<customizations.size(); i++) {
            ReportCustomizationDataObject reportCustomization = (ReportCustomizationDataObject) customizations.elementAt(i);
            IndicatorEnumeration viewIndicator = (IndicatorEnumeration) reportCustomization.getValue(ReportCustomizationComponents.VIEW_INDICATOR);
            // The comparison is by reference against NO only, so a null indicator counts as
            // visible.
            if (viewIndicator != IndicatorEnumeration.NO) {
                String columnHeading = (String) reportCustomization.getValue(ReportCustomizationComponents.HEADER);
                header.add(columnHeading);
                String tableName =  (String) reportCustomization.getValue(ReportCustomizationComponents.TABLE_NAME);
                tableNames.add(tableName);
            }
        }
        
        // Only the header and table names are set here; rows are added later by the retrieve in
        // runReport.
        tableModelObject.setValue(TableModelComponents.HEADER,header);
        tableModelObject.setValue(TableModelComponents.TABLE_NAMES, tableNames);
        OTCLogManager.debug(CLASS,"END: Convert to TableModel object");

    }
  
  /** 
  * @param report ReportDataObject
  * @param dataObjects OTCCollection
  * This method converts the resultset to a table model object
  */
  public TableModelDataObject convertToTableModel(
         ReportDataObject report,
         OTCCollection dataObjects) throws ReportServicesException {
         // The method builds a new table model. The headers come from the visible customizations.
         // Each data object becomes one row of formatted values, taken in customization order, and
         // its key goes into the key collection. The same visibility test as prepareTableModel
         // keeps header entry i lined up with column i of every row.
         String keyValue = null;
         TableModelDataObject tmDataObject = new TableModelDataObject();
         DataFormatter formatter = new DataFormatter();
         OTCCollection header = new OTCCollection();
         OTCCollection tableModelRows = new OTCCollection();
         OTCCollection keyCollection = new OTCCollection();
         AbstractComponent component = null;
         AbstractDataObject dataObject = null;

         OTCLogManager.debug(CLASS, "START: Converting to TableModel object");
         OTCCollection customizations = (OTCCollection) 
         report.getValue(ReportComponents.REPORT_CUSTOMIZATIONS);
         // Get the table headers for the report
         // based on the view customizations
         for (int i = 0; i < customizations.size(); i++) {
             ReportCustomizationDataObject reportCustomization = 
                                      (ReportCustomizationDataObject)
                                      customizations.elementAt(i);
             
             IndicatorEnumeration viewIndicator = 
                                  (IndicatorEnumeration) reportCustomization.
                                  getValue(ReportCustomizationComponents.
                                             VIEW_INDICATOR);
             
             if (viewIndicator != IndicatorEnumeration.NO) {
            
                 String columnHeading = 
                            (String) reportCustomization.getValue(
                                                          ReportCustomizationComponents.HEADER);
                header.add(columnHeading);
            }
        }
         
        // Each data object's key is added before its columns are checked, so keyCollection holds
        // one key per data object even when a row is left out below.
        for (int row = 0; row < dataObjects.size(); row++) {
            dataObject = null;
            keyValue = null;

            TableModelRowDataObject tableModelRow = new TableModelRowDataObject();
            OTCCollection paymentColumns = new OTCCollection();

            dataObject = (AbstractDataObject) dataObjects.elementAt(row);
            keyValue = dataObject.getKeyValueString();
            keyCollection.add(keyValue);

            for (int i = 0; i < customizations.size(); i++) {
                ReportCustomizationDataObject reportCustomization = (ReportCustomizationDataObject) customizations.
                    elementAt(i);
                IndicatorEnumeration viewIndicator = (
                    IndicatorEnumeration) reportCustomization.
                    getValue(ReportCustomizationComponents.
                                 VIEW_INDICATOR);
                if (viewIndicator != IndicatorEnumeration.NO) {
                    //Start generating the table model object that could be displayed
                    //on the screen as a report or could be exported as an excel spreadsheet
                    String columnName = (String) reportCustomization.getValue(ReportCustomizationComponents.ATTRIBUTE);
                    String tableName = (String) reportCustomization.getValue(ReportCustomizationComponents.TABLE_NAME);
                    // Each column is found by attribute name together with table name; one that
                    // cannot be found stops the whole conversion with a ReportServicesException
                    // that has no cause.
                    component = dataObject.getComponentByName(columnName,
                            tableName);
                    if (component == null) {
                        String errMsg = new StringBuffer().append(   
                             " Invalid column name ").append(columnName).append(
                                                " in View Customization").append(tableName).
                            toString();
                        ReportServicesException re = new ReportServicesException(
                            null, errMsg);
                        throw re;
                    }
                    Object columnValue = dataObject.getValue(component);
                    // Each value passes through DataFormatter.print before it is stored, so row
                    // cells hold the formatted values rather than the raw component values.
                    paymentColumns.add(formatter.print(columnValue));
                }
            }
            // A row is added only when at least one customization is visible, so with no visible
            // columns ROWS stays empty while KEY_COLLECTION still has one key per data object.
            if (paymentColumns.size() > 0) {
                tableModelRow.setValue(TableModelRowComponents.COLUMN_VALUES,
                                       paymentColumns);
                tableModelRows.add(tableModelRow);
            }
        }

        // Empty collections are not set. Example: an empty dataObjects with two visible
        // customizations gives a table model with HEADER set and neither KEY_COLLECTION nor ROWS.
        if (header.size() > 0) {
            tmDataObject.setValue(TableModelComponents.HEADER, header);
        }

        if (keyCollection.size() > 0) {
            tmDataObject.setValue(TableModelComponents.KEY_COLLECTION,
                                  keyCollection);
        }

        if (tableModelRows.size() > 0) {
            tmDataObject.setValue(TableModelComponents.ROWS, tableModelRows);
        }

        OTCLogManager.debug(CLASS, "END: Convert to TableModel object");
        return tmDataObject;
    }

  public String getObjectName() {
    // Returns a fixed name for this service object, whatever the instance.
    return "ReportServices";
  };
  public SecurityInterface getSecurityAdapter() {
    // Rebuilds the adapter if it is null, so callers get a non-null adapter.
    if (this.securityAdapter == null) {
      this.securityAdapter = new ModuleSecurityAdapter(this);
    }

    return this.securityAdapter;
  };
  public void getOperations(SecureObjectInterface oldObject,
                            OTCCollection operationList) {
    // Reports a single operation, "Access", whatever oldObject is given.
    operationList.add(new String("Access"));
    return;
  };

  /**
   * Retrieve the current state of the contained report object
   * @param reportDataObject A ReportDataObject containing the report query
   * key to be retrieved
   * Returns
   * The ReportDataObject with the fetched components
   * @throws RetrieveFailedException, DBConnectionFailedException
   */
  public ReportDataObject processFetchReport(ReportDataObject reportDataObject) throws
      RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {
    // Only the non-null type and name are added as criteria, so a missing value widens the search.
    // The first match is returned, or null when nothing matches; which match comes first depends
    // on the order retrieve fills the collection.
    OTCCollection outputList = new OTCCollection();
    String reportType = null;
    String reportName = null;
    // Preparing the query for fetching the reportQuery
    ReportQuery reportQuery = new ReportQuery();
    reportType = (String) reportDataObject.getValue(ReportComponents.
                                                    REPORT_TYPE);

    if (reportType != null) {
        reportQuery.setComponentValue(ReportComponents.REPORT_TYPE,
                                      reportType);
    }

    reportName = (String) reportDataObject.getValue(ReportComponents.
                                                    REPORT);

    if (reportName != null) {
        reportQuery.setComponentValue(ReportComponents.REPORT, reportName);
    }

    // Same QUERY_ID not-null restriction as the type-and-name retrieveReport, so reports without a
    // query id are never returned.
    reportQuery.setNotNull(ReportComponents.QUERY_ID);

    // Calling the service for fetching the report
    retrieveReport(reportQuery, outputList);
    //return the first object in the collection
    if (outputList.size() == 0) {
        return null;
    }
    return (ReportDataObject) outputList.elementAt(0);
  }

  /**
   * Run the specified report.
   * @param reportDataObject A ReportDataObject with the report parameters like
   * start date, end date, stage etc., to run the report
   * @param outputList On output, holds the TableModelDataObject followed by
   * a StringDataObject with the name of the saved XLS file, if any
   * @param bindToTableModelFlag If true, the query result is retrieved
   * directly into the table model object
   * @throws ReportServicesException, SecurityBreachException
   */
   
 public void processRunReport(ReportDataObject reportDataObject,
                              OTCCollection outputList,
                              boolean bindToTableModelFlag) throws ReportServicesException, SecurityBreachException {


    // tableModelDataObject is replaced by the object convertToTableModel returns when
    // bindToTableModelFlag is false, so the instance created here is used only on the bind path.
    OTCCollection reportDataObjectCollection = new OTCCollection();
    TableModelDataObject tableModelDataObject = new TableModelDataObject();
    StringDataObject strDataObj = new StringDataObject();
    String strFileName = new String();
    
    // On the bind path, headers and table names must be set before runReport fills the same object
    // with the result set.
    if (bindToTableModelFlag){
        prepareTableModel(reportDataObject, tableModelDataObject);
        //passing tableModelDataObject to fill the collection up with resultset.
        runReport(reportDataObject,
                  tableModelDataObject, null);  
    } else {
        runReport(reportDataObject,
                  null,
                  reportDataObjectCollection);
        tableModelDataObject = convertToTableModel(reportDataObject,reportDataObjectCollection);
    }
    
    // add the output to the collection
    outputList.add(tableModelDataObject);
    if(bSaveAsXLS)
    {
        // The file name returned by saveTableModelAsXLS is stored as the StringDataObject's VALUE.
        strFileName = tableModelDataObject.saveTableModelAsXLS();
        strDataObj.setValue(StringComponents.VALUE, strFileName);
        
    }
    outputList.add(strDataObj);

  }

  /**
   * Generates the assignment report.
   *
   * @throws SecurityBreachException
   * @throws DBConnectionFailedException
   */
  public void runAssignmentReport() throws SecurityBreachException, DBConnectionFailedException {
      OTCLogManager.info(CLASS, "Entering runAssignmentReport()");
      // The helper gets this instance's DataManager, so a row limit switched on earlier by
      // runReport is on the same manager it is given.
      AssignmentReportHelper asgnRptHelper = new AssignmentReportHelper(this.dataManager);
      asgnRptHelper.generateRpt();
      OTCLogManager.info(CLASS, "Complete runAssignmentReport()");
  }

  /**
   * Delivers the assignment report.
   *
   * @throws FileParseException
   */
  public void deliverAssignmentReport() throws FileParseException {
      OTCLogManager.info(CLASS, "Entering deliverAssignmentReport()");
      // Unlike runAssignmentReport, the helper here is built without this instance's DataManager.
      AssignmentReportHelper asgnRptHelper = new AssignmentReportHelper();
      asgnRptHelper.deliverRpt();
      OTCLogManager.info(CLASS, "Complete deliverAssignmentReport()");
  }


  /**
   * A method to set the selectable components list for the report query.
   * @param query The report query
   * @param reportTypeDefinition The report type definition
   * @param viewCustomizationComponents View customization components
   */
  private void setViewComponents(DBQuery query, AbstractDataDefinition reportTypeDefinition,
                                 OTCCollection viewCustomizationComponents){
      // Select only the view customization components
      query.deselectAllComponents();
      // All components are deselected first, so after the loop exactly the given view components
      // are selected against the type definition; an empty collection leaves none selected.
      for (int i = 0; i < viewCustomizationComponents.size(); i++) {
          AbstractComponent viewComponent = (AbstractComponent)
                                            viewCustomizationComponents.
                                            elementAt(i);
          query.selectComponent(reportTypeDefinition,viewComponent);
      }     
  }

 /**
  * Returns the table model header for the report table model objects being built.
  * @return the report name, report type and team member column names
 */
 private OTCCollection getReportTableModelHeader(){
     // Column names come in a fixed order: report name, report type, then team member; both
     // buildReportTableModelObject and retrieveReportAsTableModel use this header.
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
 * Builds a tabel model object for a collection of table model objects.
 * @param rptTableModelObjects - collection of table model objects
 * @return table model data object
 */
 public TableModelDataObject buildReportTableModelObject(OTCCollection rptTableModelObjects){
     // Keys and rows of every input table model are appended in input order. Example: inputs with
     // two and three rows give one table model with five rows, followed by this class's fixed
     // three-column header.
     TableModelDataObject tblModelDataObj = null;
     tblModelDataObj= new TableModelDataObject();
     OTCCollection tableModelkeys = new OTCCollection();
     OTCCollection tableModelRows = new OTCCollection(); 
     
    TableModelDataObject tmp = null;
    for(int count =0; count < rptTableModelObjects.size(); count++){
        OTCCollection keys1 = new OTCCollection();
        OTCCollection rows1 = new OTCCollection();
        tmp = (TableModelDataObject ) rptTableModelObjects.elementAt(count);
        keys1 = (OTCCollection)tmp.getValue(TableModelComponents.KEY_COLLECTION);
        rows1 = (OTCCollection)tmp.getValue(TableModelComponents.ROWS);
        // The clear calls run only after addAll, so the merged collections keep the entries copied
        // from each input.
        tableModelkeys.addAll(keys1);
        tableModelRows.addAll(rows1);
        keys1.clear();
        rows1.clear();
     }
     tblModelDataObj.setValue(TableModelComponents.HEADER,getReportTableModelHeader());
     tblModelDataObj.setValue(TableModelComponents.KEY_COLLECTION, tableModelkeys);
     tblModelDataObj.setValue(TableModelComponents.ROWS, tableModelRows);
     
     return tblModelDataObj;
 }

/**
 * This method retrieves and prepares individual reports (public and Preferred) as
 * table model objects based on reportType, reportName
 * , reportAccessType and teamMemberDataObj.
 *
 * @param reportType
 * @param reportName
 * @param reportAccessType
 * @param teamMemberDataObj
 * @param bSetHeader - set table model header if true
 * @return table model data object
 * @throws RetrieveFailedException,DBConnectionFailedException,SecurityBreachException
 */
public TableModelDataObject retrieveReportAsTableModel(String reportType
, String reportName, String reportAccessType, TeamMemberDataObject teamMemberDataObj, boolean bSetHeader)
throws RetrieveFailedException,DBConnectionFailedException, SecurityBreachException{
    // "preferred", in any letter case, selects a PreferredReportQuery built from the type and team
    // member only, and reportName is not used in that branch. Any other value goes to a
    // ReportQuery that also uses the name and the access type. A null reportAccessType throws
    // NullPointerException.
    TableModelDataObject tblModelDataObj = new TableModelDataObject();
    
    String rptQueryString = new String();
    if(reportAccessType.equalsIgnoreCase("preferred")){
         PreferredReportDataObject dataObj = new PreferredReportDataObject();
         String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
         PreferredReportQuery prefRptQuery = new PreferredReportQuery();
         prefRptQuery.setDatabase(database);
         rptQueryString = prefRptQuery.getQueryByClass(reportType, teamMemberDataObj);
         prefRptQuery.setQuery(rptQueryString);
         dataManager.retrieve(prefRptQuery, dataObj, tblModelDataObj);
    }
    else{
        ReportDataObject dataObj = new ReportDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        ReportQuery rptQuery = new ReportQuery();
        rptQuery.setDatabase(database);
        rptQueryString = rptQuery.getQueryByClass(reportType, reportName
                                                                        , reportAccessType, teamMemberDataObj);
        rptQuery.setQuery(rptQueryString);
        dataManager.retrieve(rptQuery, dataObj, tblModelDataObj);
        
     }
    // With bSetHeader false the HEADER value is not set here, so a header must come from
    // elsewhere, such as buildReportTableModelObject.
    if(bSetHeader){
        tblModelDataObj.setValue(TableModelComponents.HEADER,
        getReportTableModelHeader());
    }
    return tblModelDataObj;
}



  /** savePreferredReport()
   *
   * @param oldDataObj PreferredReportDataObject
   * @param newDataObj PreferredReportDataObject
   *
   * added to enable saving of users preferred reports.
   * A failed put is logged and thrown as ReportServicesException.
   *
   * @throws DBConnectionFailedException
   * @throws ReportServicesException
   * @throws EarlyBirdConcurrencyException
   * @throws InvalidSecurityOperationException
   * @throws SecurityBreachException
   */
  public void savePreferredReport(
      PreferredReportDataObject oldDataObj,
      PreferredReportDataObject newDataObj)
      throws DBConnectionFailedException,
      ReportServicesException, EarlyBirdConcurrencyException,
      InvalidSecurityOperationException, SecurityBreachException {
      // Unlike saveReport, the old object's key is preferred here, and the new object's key is
      // used only when the old object is null.
      String reportKey = null;

      //--SECURITY CHECK STARTS HERE ---
      securityManager.performSecurityCheck(this.securityAdapter);
      //--SECURITY CHECK ENDS HERE ---

      //Set report key
      if (oldDataObj != null) {
          reportKey = oldDataObj.getKeyValueString();
      }
      else {
          if (newDataObj != null) {
              reportKey = newDataObj.getKeyValueString();
          }
      }

      try {
          dataManager.put(oldDataObj, (AbstractDataObject) newDataObj, null,
                          true);
      }
      catch (PutFailedException e) {
          String errMsg = new StringBuffer().append(
              " An error occured while saving report ").append(reportKey).
              append(".").
              append(e.getMessage()).
              toString();
          // Only the put failure is logged before being rethrown; the connection failure below is
          // wrapped without logging.
          OTCLogManager.error(CLASS,errMsg);
          throw new ReportServicesException(e, errMsg);
      }
      catch (DBConnectionFailedException e) {
          String errMsg = new StringBuffer().append(
              " Unable to save report ").append(reportKey).toString();
          errMsg = new StringBuffer().append(errMsg).append(
              " There were problems connecting to the database. ").append(
              "Please contact programming staff").toString();
          ReportServicesException re = new ReportServicesException(e, errMsg);
          throw re;
      }
  }

  /**
   * delete a Users Preferred Report
   * @param prefRptDataObj
   */
  public void deletePreferredReport(PreferredReportDataObject prefRptDataObj) throws ReportServicesException,
      DBConnectionFailedException, EarlyBirdConcurrencyException,
      PutFailedException, InvalidSecurityOperationException,
      SecurityBreachException {
      // Removal is left entirely to the inherited deleteDataObject; no security check or key
      // handling happens in this method itself.
      deleteDataObject(prefRptDataObj);
  }

  /**
   * delete Users Preferred Report Lists of the given report type and assignee
   * @param prefRptDataObj
   */
  public void deletePreferredReportList(PreferredReportDataObject prefRptDataObj) throws DBConnectionFailedException,
      ReportServicesException, EarlyBirdConcurrencyException,
      InvalidSecurityOperationException, SecurityBreachException {
   String methodName = "ReportServices::deletePreferredReportList:" ;
   OTCLogManager.info(CLASS,new StringBuffer().append(methodName).append("->ENTER").toString());
   int countDeleted = 0;
   // The table name comes from the given data object, and the database is resolved from it; the
   // statement targets that database and table.
   String tableName = prefRptDataObj.getTableName();

   String dbName = DBIndex.DB_INDEX.resolveDataBase(tableName);
   String reportTypeColumn = PreferredReportComponents.REPORT_TYPE.
        getColumnName();
   String assignedToColumn = PreferredReportComponents.ASSIGNED_TO.
        getColumnName();
   String rptType = (String) prefRptDataObj.getValue(
      PreferredReportComponents.REPORT_TYPE);
   String assignedTo = (String) prefRptDataObj.getValue(
      PreferredReportComponents.ASSIGNED_TO);

  // The statement has the form DELETE FROM db..table WHERE typeColumn='type' AND
  // assignedColumn='assignee'. Both values pass through escapeSqlLiteral. A null value comes back
  // as null, and StringBuffer then appends the text "null" inside the quotes.
  StringBuffer deleteQueryString =
  new StringBuffer("DELETE FROM");
  deleteQueryString.append(" ");
  deleteQueryString.append(
        new StringBuffer().append(dbName).append("..").append(tableName).
        toString());
  deleteQueryString.append(" WHERE ");
  deleteQueryString.append(
        new StringBuffer().append(reportTypeColumn).append("=").
        toString());
  deleteQueryString.append(
        new StringBuffer().append("'").append(escapeSqlLiteral(rptType)).append("'").
        toString());
  deleteQueryString.append(" AND ");
  deleteQueryString.append(
        new StringBuffer().append(assignedToColumn).append("=").
        toString());
  deleteQueryString.append(
        new StringBuffer().append("'").append(escapeSqlLiteral(assignedTo)).append("'").
        toString());

  // dbTransaction is set to null after commit so that the finally block rolls back only when the
  // update or the commit threw. If the rollback itself fails, its ReportServicesException replaces
  // whatever exception was already leaving the method.
  DBTransaction dbTransaction = null;
    try {
        dbTransaction = dataManager.beginTransaction();
        countDeleted= dataManager.executeUpdateQuery(deleteQueryString.toString(),
            dbName, dbTransaction);
        dataManager.commit(dbTransaction);
        dbTransaction = null;
        OTCLogManager.info(CLASS,new StringBuffer().append(methodName).append("countDeleted=").append(countDeleted).toString());
    }
    catch (ExecuteFailedException e) {
      String err = "There were errors while executing the SQL query. \n"
          + "Please contact programming staff";
      throw new ReportServicesException(e, err);
    }
    catch (DBConnectionFailedException dbConnEx) {
        String err = "There were problems connecting to the database. \n"
            + "Please contact programming staff";
        throw new ReportServicesException(dbConnEx, err);
    }
    finally {
        if (dbTransaction != null) {
            try {
                dataManager.rollback(dbTransaction);
                dbTransaction = null;
            }
            catch (ExecuteFailedException e) {
              String err =
                  "There were problems executing the query. Please contact programming staff";
              ReportServicesException ex = new ReportServicesException(e, err);
              throw ex;
          }
      }
  }
  // The exit line is logged only when the method returns normally; every exception path skips it.
  OTCLogManager.info(CLASS,new StringBuffer().append(methodName).append("<-EXIT").toString());
  }

  /**
   * Doubles single quotes so the value stays inside its SQL string literal.
   */
  private static String escapeSqlLiteral(String value) {
    // A null value is returned as null rather than escaped.
    if (value == null) {
        return null;
    }
    // The pattern is a plain quote and the replacement has no dollar sign or backslash, so
    // replaceAll treats both literally. Example: it's becomes it''s, which stays one value inside
    // a quoted SQL string.
    return value.replaceAll("'", "''");
  }

  /**
   * sets row limit based on privilege.
   */
  public void setRowLimit(){
    // The privilege name is looked up through a new ReportDataObject's security adapter, which is
    // cast to DataObjectSecurityAdapter and throws ClassCastException if it is another type.
    // Passing the check leaves the manager unchanged, so a limit switched on earlier is not
    // cleared.
    ReportDataObject reportDataObject = new ReportDataObject();
    DataObjectSecurityAdapter securityAdapter = 
                 (DataObjectSecurityAdapter) reportDataObject.getSecurityAdapter();
    String privilegeName = (String)securityAdapter.getPrivilegeName("NoRowLimit");
    OTCLogManager.debug(CLASS, new StringBuffer().append("performPrivilegeCheck = ").append(privilegeName).toString());
    if(!securityManager.performPrivilegeCheck(privilegeName)){
        dataManager.setRowLimit(true);
    }
  }

}
