/*
 * Controller for the Report Manager screen: it builds a ReportManagerPanel bound to itself, then
 * answers that panel's requests to list, run and save reports and to fill the lookup lists used
 * for query conditions. Report operations first register the request with SessionManager under the
 * stored session ID, then delegate to ReportServices; failures are printed and, for running and
 * saving, explained in the caller's StringBuffer. Lookups read from ListServices, DBIndex,
 * ReportTypeIndex and UserProfileServices. The frame exists only between display and hide, so
 * getFrame returns null outside that span.
 */
package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.QueryComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportCustomizationComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportCustomizationDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportQuery;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.ListServices;
import com.ralbenia.oasys.services.ReportServices;
import com.ralbenia.oasys.services.ReportTypeIndex;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.services.TableModelRowComponents;
import com.ralbenia.oasys.services.UserProfileServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ReportManagerScreenController extends BaseScreenController
{
	private String userID;
	/**
	 * Key looked up through PreferencesReader to find the image folder.
	 */
	private static final String IMAGE_FOLDER_PROPERTY_NAME = new String("ImageFolder");
	/**
	 * Set once in the constructor and never null afterwards, because a missing preference becomes
	 * an empty string.
	 */
	private String imageFolder;
	/**
	 * Passed to SessionManager.startRequest at the start of every report operation.
	 */
	private String sessionID = null;

	/**
	 * Created in the constructor and used as the parent of every error dialog shown here.
	 */
	private ReportManagerPanel panel;
	/**
	 * Set by display and cleared by hide.
	 */
	private JFrame container;
	private ReportServices reportServices = null;
	private ListServices listServices = null;
	private DataManager dataManager = null;
	private Map dataSource = null;
	private ReportResults reportResults = null;
	private List header = null;

	/**
	 * A failed database connection while creating either DataManager or ReportServices ends the
	 * whole JVM with status 1, so construction either succeeds fully or never returns.
	 */
	public ReportManagerScreenController(String a_userID, String a_sessionID)
	{

		userID = a_userID;
		sessionID = a_sessionID;

		try
		{
			dataManager = new DataManager();
		}
		catch( DBConnectionFailedException e)
		{
			e.printStackTrace();
			System.exit( 1);
		}

		try
		{
			reportServices = new ReportServices( false);
			listServices = ListServices.LIST_SERVICES;

		}
		catch( DBConnectionFailedException e)
		{
			e.printStackTrace();
			System.exit( 1);
		}

		imageFolder = PreferencesReader.getPropertyValue( IMAGE_FOLDER_PROPERTY_NAME);
		if( imageFolder != null)
			OTCLogManager.debug( CLASS,"\n\n\n\n"+imageFolder+" ***********The value of the image folder*******\n\n\n");
		else
			imageFolder = "";

		// The panel is created after the services and the image folder are ready and receives this
		// controller as its callback target.
		panel = new ReportManagerPanel(this);

		dataSource = new TreeMap();
		header = new OTCCollection();


	}

	/**
	 * Places the panel in the centre of the given frame's content pane, titles the frame and makes
	 * it visible; the frame is kept for getFrame and hide.
	 */
	public void display(JFrame c)
	{
		container = c;
		container.getContentPane().add(panel, BorderLayout.CENTER);
		container.setTitle("Report Manager");
		container.setVisible(true);
		container.show();
	}

	/**
	 * Removes the panel from its frame and releases the frame.
	 */
	public void hide()
	{
		if (container != null)
		{
			container.remove(panel);
		}
		// Cleared even when already null, so getFrame returns null after any hide.
		container = null;
	}

	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();


	}

	/**
	 * Retrieves stored reports matching whichever of type, name and team member are set on the
	 * given object, adding them to outputDataObjectCollection. Errors are only printed, so the
	 * caller sees no difference between a failed lookup and no matches.
	 */
	public void fetchReportList(	ReportDataObject reportDataObject,
								OTCCollection outputDataObjectCollection
							)
	{


		//REPORTTYPE, REPORTNAME, TEAMMEMBER
		startSessionMgrRequest();

		String reportType = null, reportName = null, teamMember = null;

		ReportQuery reportQuery = new ReportQuery();

		reportType = (String) reportDataObject.getValue( ReportComponents.REPORT_TYPE);
		reportName = (String) reportDataObject.getValue( ReportComponents.REPORT);
		teamMember = (String) reportDataObject.getValue( ReportComponents.TEAM_MEMBER);

		// Only non-null values become criteria: with just a type set, the query matches every
		// report of that type for any name or team member.
		if( reportType != null)
			reportQuery.setComponentValue( ReportComponents.REPORT_TYPE,reportType);
		if( reportName != null)
			reportQuery.setComponentValue( ReportComponents.REPORT,reportName);
		if( teamMember != null)
			reportQuery.setComponentValue( ReportComponents.TEAM_MEMBER,teamMember);

		//Give us a valid report
		reportQuery.setNotNull( ReportComponents.QUERY_ID);

		try
		{
			reportServices.retrieveReport(	reportQuery,
											outputDataObjectCollection);
		}
		catch( RetrieveFailedException ex)
		{
			ex.printStackTrace();
		}
		catch( DBConnectionFailedException ex)
		{
			ex.printStackTrace();
		}
		catch( InvalidSecurityOperationException ex)
		{
			ex.printStackTrace();
		}
		catch( DataObjectSecurityBreachException ex)
		{
			ex.printStackTrace();
		}
		catch( SecurityBreachException ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Registers the current request with SessionManager; a failure is printed and the calling
	 * operation carries on regardless.
	 */
	private void startSessionMgrRequest()
	{
		try
                {
			SessionManager.startRequest(sessionID);
                }
                catch (SessionManagerException e)
                {
                    e.printStackTrace();
                }
	}

	/**
	 * Runs the report through ReportServices.processRunReport and returns the first object it
	 * places in outputDataObjectCollection as the table model. Returns null when nothing is
	 * produced or any listed exception occurs, in which case message holds the reason.
	 */
	public TableModelDataObject runReport(	ReportDataObject reportDataObject,
											OTCCollection outputDataObjectCollection,
											StringBuffer message)
	{

		startSessionMgrRequest();

		boolean bSuccess = false;
		OTCCollection outputDataObjects = new OTCCollection();
		String reportType = null;
		String reportName = null;
		String teamMember = null;
		TableModelDataObject tmdo = null;

		OTCLogManager.info( CLASS,"Report Type " + (String) reportDataObject.getValue( ReportComponents.REPORT_TYPE));
		try
			{
				reportServices.processRunReport( 	reportDataObject,
													outputDataObjectCollection,
													true);
				// The collection may already hold entries from the caller, since it is passed in
				// rather than created here; element 0 is taken either way.
				if( outputDataObjectCollection.size() > 0)
				{
					tmdo = (TableModelDataObject) outputDataObjectCollection.get( 0);
				}


				bSuccess = true;
			}
			catch( ReportServicesException ex)
			{
				message.append( "Report could not be run. ReportServices Exception! \n"
								+ ex.getMessage());
				ex.printStackTrace();
			}
			catch( InvalidSecurityOperationException ex)
			{
				message.append( "Report could not be run. InvalidSecurityOperationException! \n"
								+ ex.getMessage());
				ex.printStackTrace();
			}
			catch( DataObjectSecurityBreachException ex)
			{
				message.append( "Report could not be run. DataObjectSecurityBreachException! \n"
								+ ex.getMessage());
				ex.printStackTrace();
			}
			catch( SecurityBreachException ex)
			{
				message.append( "Report could not be run. SecurityBreachException! \n"
								+ ex.getMessage());
				ex.printStackTrace();
			}
		return tmdo;
	}

	/**
	 * Turns each row object's COLUMN_VALUES collection into its own Vector and gathers them in row
	 * order, giving a Vector of Vectors; two rows of three values each yield a Vector of two
	 * three-element Vectors.
	 */
	private AbstractList loadDataSource( OTCCollection coll)
	{

		//Load the report table model

		Vector localDataSource = new Vector();

		java.util.Iterator iter = coll.iterator();
		while( iter.hasNext())
		{
			AbstractDataObject dataObj = (AbstractDataObject) iter.next();

			//Get each Vector
			OTCCollection c = (OTCCollection)dataObj.getValue( TableModelRowComponents.COLUMN_VALUES);
			Vector al = new Vector( c);
			localDataSource.add( al);
		}
		return localDataSource;
	}

	/**
	 * Saves newReportDataObject, first fetching any stored report with the same type and name so
	 * ReportServices can compare old against new. Returns true only when ReportServices.saveReport
	 * completes; every listed failure appends a reason to message and returns false.
	 */
	public boolean saveReport(	ReportDataObject newReportDataObject,
								OTCCollection outputDataObjectCollection,
								StringBuffer message)
	{

		startSessionMgrRequest();

		OTCCollection reportCollection = new OTCCollection();
		ReportDataObject oldReportDataObject = null;
		boolean retVal = false;

		String reportType = null, reportName = null, teamMember = null;

		ReportQuery reportQuery = new ReportQuery();

		reportType = (String) newReportDataObject.getValue( ReportComponents.REPORT_TYPE);
		reportName = (String) newReportDataObject.getValue( ReportComponents.REPORT);
		teamMember = (String) newReportDataObject.getValue( ReportComponents.TEAM_MEMBER);

		// The lookup uses type and name only, so a stored report with the same type and name
		// counts as the old version whatever its team member.
		reportQuery.setComponentValue( ReportComponents.REPORT_TYPE,reportType);
		reportQuery.setComponentValue( ReportComponents.REPORT,reportName);

		//Retrieve from data base the old value
		try
		{
			reportServices.retrieveReport( reportQuery,reportCollection);
		}
		catch( RetrieveFailedException ex)
		{
			message.append( "Report could not be saved. RetrieveFailedException! \n"
							+ ex.getMessage());
			ex.printStackTrace();
			return false;
		}
		catch( DBConnectionFailedException ex)
		{
			message.append( "Report could not be saved. DBConnection Failed! \n"
							+ ex.getMessage());
			ex.printStackTrace();
			return false;
		}
		catch( SecurityBreachException ex)
		{
			message.append( "Report could not be saved. SecurityBreachException Failed! \n"
							+ ex.getMessage());
			ex.printStackTrace();
			return false;
		}

		//Retrieve the old Report
		if( reportCollection.size() > 0)
		{
			OTCLogManager.info( CLASS, "Retriving old values for the RDO");
			// When several reports match, only the first is treated as the old version.
			oldReportDataObject = (ReportDataObject) reportCollection.elementAt( 0);
		}

		try
		{
			//If new save

			if( oldReportDataObject == null)
			{
				OTCLogManager.info( CLASS, "Saving a new Report to the Database");
			}

			OTCLogManager.debug( CLASS, "OLD DATA OBJECT");

			// Both versions are dumped to the debug log before saving so the comparison can be
			// traced.
			printDebug( oldReportDataObject);

			OTCLogManager.debug( CLASS, "NEW DATA OBJECT");

			printDebug( newReportDataObject);

			reportServices.saveReport(	oldReportDataObject,
										newReportDataObject);
			retVal = true;

		}
		catch( InvalidSecurityOperationException ex)
		{
			message.append( "Report could not be saved. InvalidSecurityOperationException! \n"
							+ ex.getMessage());
			ex.printStackTrace();
			return false;
		}
		catch( SecurityBreachException ex)
		{
			message.append( "Report could not be saved. SecurityBreachException! \n"
							+ ex.getMessage());
			ex.printStackTrace();
			return false;
		}
		catch( DBConnectionFailedException ex)
		{
			message.append( "Report could not be saved. DBConnection Failed! \n"
							+ ex.getMessage());
			ex.printStackTrace();
			return false;
		}
		catch( EarlyBirdConcurrencyException ex)
		{
			message.append( "Report could not be saved. EarlyBirdConcurrencyException! \n"
							+ ex.getMessage());
			ex.printStackTrace();
			return false;
		}
		catch( ReportServicesException ex)
		{
			message.append( "Report could not be saved. ReportServices Exception! \n"
							+ ex.getMessage());
			ex.printStackTrace();
			return false;
		}

		return retVal;
	}

	/**
	 * Logs the report's key fields, each customization row and the values of its first query
	 * condition; a null report, customization collection, query or empty condition list each get a
	 * single log line instead.
	 */
	private void printDebug( ReportDataObject rdo)
	{
		if( rdo == null)
		{
			OTCLogManager.debug( CLASS, "RDO is Null");
			return;
		}
		OTCLogManager.debug( CLASS, "RDO - Report " + (String) rdo.getValue( ReportComponents.REPORT));
		OTCLogManager.debug( CLASS, "RDO - ReportType " + (String) rdo.getValue( ReportComponents.REPORT_TYPE));
		OTCLogManager.debug( CLASS, "RDO - TeamMember " + (String) rdo.getValue( ReportComponents.TEAM_MEMBER));

		//Loop thru all the reportCustomizationDataObjects
		OTCCollection reportCustomizations = (OTCCollection) (rdo.getValue( ReportComponents.REPORT_CUSTOMIZATIONS));

		if( reportCustomizations != null)
		{
			Iterator i = reportCustomizations.iterator();
			while( i.hasNext())
			{
				ReportCustomizationDataObject rcdo = (ReportCustomizationDataObject) i.next();

				OTCLogManager.debug( CLASS, "RCDO - Report " + (String) rcdo.getValue( ReportCustomizationComponents.REPORT));
				OTCLogManager.debug( CLASS, "RCDO - ReportType " + (String) rcdo.getValue( ReportCustomizationComponents.REPORT_TYPE));
				OTCLogManager.debug( CLASS, "RCDO - ViewIndicator " + rcdo.getViewIndicator().shortName());
				OTCLogManager.debug( CLASS, "RCDO - SortIndicator " + rcdo.getSortIndicator().shortName());
				OTCLogManager.debug( CLASS, "RCDO - CustomizationOrder " + ((Integer) rcdo.getValue( ReportCustomizationComponents.CUSTOMIZATION_ORDER)).intValue());
				OTCLogManager.debug( CLASS, "RCDO - TableName "+ (String) rcdo.getValue( ReportCustomizationComponents.TABLE_NAME));
				OTCLogManager.debug( CLASS, "RCDO - Attribute " + (String) rcdo.getValue( ReportCustomizationComponents.ATTRIBUTE));
				OTCLogManager.debug( CLASS, "RCDO - Header " + (String) rcdo.getValue( ReportCustomizationComponents.HEADER));
			}
		}
		else
		{
			OTCLogManager.debug( CLASS, "RCDO is Null");
		}

		QueryDataObject qdo = rdo.getQuery();
		if( qdo != null)
		{
			OTCCollection queryConditions = (OTCCollection) qdo.getValue( QueryComponents.QUERY_CONDITIONS);
			if( queryConditions != null && queryConditions.size() > 0)
			{
				QueryConditionDataObject queryCondition = (QueryConditionDataObject) queryConditions.get(0);

				OTCCollection queryConditionValues = (OTCCollection) queryCondition.getValue( QueryConditionComponents.QUERY_CONDITION_VALUES);

				Iterator i = queryConditionValues.iterator();
				while( i.hasNext())
				{
					QueryConditionValueDataObject qcvdo = (QueryConditionValueDataObject) i.next();
					OTCLogManager.debug( CLASS, "QCVDO - TableName " + (String) qcvdo.getValue( QueryConditionValueComponents.TABLE_NAME));
					OTCLogManager.debug( CLASS, "QCVDO - ColumnName " + (String) qcvdo.getValue( QueryConditionValueComponents.COLUMN_NAME));
					OTCLogManager.debug( CLASS, "QCVDO - Value " + (String) qcvdo.getValue( QueryConditionValueComponents.VALUE));

				}
			}
			else
			{
				OTCLogManager.debug( CLASS, "QueryComponents is Null");
			}
		}
		else
		{
			OTCLogManager.debug( CLASS, "QDO is Null");
		}
	}

	/**
	 * Returns the table names the report's type definition covers, or null when ReportTypeIndex
	 * has no definition for that type.
	 */
	public OTCCollection getListOfTables(ReportDataObject rdo)
	{

		AbstractDataDefinition reportTypeDefn = ReportTypeIndex.REPORT_TYPE_INDEX.getDefinition( (String) rdo.getValue( ReportComponents.REPORT_TYPE));
		OTCCollection reportTables = null;

		if( reportTypeDefn != null)
		{
			reportTables = reportTypeDefn.getAllTableNames();
			System.out.println( "Report Tables are ******* " + reportTables);
		}
		return reportTables;
	}

	/**
	 * The collection comes from getShortNames on RelationalOperatorEnumeration, reached through
	 * its BEGINS_WITH constant.
	 */
	public OTCCollection getListOfOperators()
	{
		return RelationalOperatorEnumeration.BEGINS_WITH.getShortNames();
	}

	/**
	 * Determine the list of available columns for the supplied Query Conditions Value(Row).
	 * @param qcvdo
	 * @return List of columns
	 */
	public OTCCollection getListOfColumns(QueryConditionValueDataObject qcvdo)
	{
		//Get the table name from the row
		Object tableName = qcvdo.getValue( QueryConditionValueComponents.TABLE_NAME);
		//If table name is set
		if( tableName != null)
		{
			return getListOfColumns( (String) tableName);
		}
		// An empty collection, never null, when the row has no table chosen yet.
		return new OTCCollection();
	}

	/**
	 * Walks the DBIndex definition of the table and returns the column names of its non-composite
	 * components, in the order the definition's iterator yields them.
	 */
	public OTCCollection getListOfColumns(String tableName)
	{
		OTCCollection columns = new OTCCollection();

		AbstractDataDefinition tableDefn = DBIndex.DB_INDEX.getTableDefinition( tableName);

		//Get a list of all columns for this table name
		Iterator componentIterator = tableDefn.getComponentIterator();
		while( componentIterator.hasNext())
		{
			AbstractComponent ac = (AbstractComponent) componentIterator.next();
			//Get the column name
			String columnName = ac.getColumnName();

			//Add if value is not of Composite type
			if( !ac.isComposite())
				columns.add( columnName);


		}
		return columns;
	}

	/**
	 * Returns null unless the row has both a table and a column chosen.
	 */
	public OTCCollection getListOfEnumerations(QueryConditionValueDataObject qcvdo)
	{
		//Get the table name from the row
		Object tableName = qcvdo.getValue( QueryConditionValueComponents.TABLE_NAME);
		Object columnName = qcvdo.getValue( QueryConditionValueComponents.COLUMN_NAME);

		//If both table and column names are set
		if( tableName != null && columnName != null)
		{
			return getListOfEnumerations( (String) tableName, (String) columnName);
		}
		return null;
	}

	/**
	 * Finds the value list for one column in two stages. The list named after the table plus
	 * "Columns" holds parallel ListName and ColumnName entries; the column's position in
	 * ColumnName picks the list name at the same position. For a table "Trade" whose ColumnName is
	 * [A, B] and ListName is [X, NULL], column A leads to list X and column B to no list. The
	 * result is never an empty collection: every failure or empty list gives null.
	 */
	public OTCCollection getListOfEnumerations(String tableName, String columnName)
	{
		String listName = tableName + "Columns";
		OTCCollection enumerations = null;
		OTCCollection columns = null;

		try
		{
			enumerations = ListServices.LIST_SERVICES.Retrieve( listName,"ListName");
			columns = ListServices.LIST_SERVICES.Retrieve( listName,"ColumnName");

			//Get the index of the current columnName for the current Table
			int index = columns.indexOf( columnName);
			// A column not listed, or listed beyond the end of the ListName entries, is logged and
			// yields null rather than risking an out-of-range get.
			if ( index == -1 || index >= enumerations.size())
			{
				OTCLogManager.error( CLASS, "Index of column " + index + " is greater than the number of columns "
									+ enumerations.size()
									+ " in table "
									+ tableName);
				return null;
			}

			//Get the listname for the column name
			listName = (String) enumerations.get( index);

			//No list for this column
			if( listName == null || listName.equals( "NULL"))
				return null; // No need to check further

			// The chosen list's entries are tried as ShortName first, then Code, then LongName,
			// stopping at the first that is not null.
			enumerations = null;

			//Get the short name collection
			enumerations = ListServices.LIST_SERVICES.Retrieve( listName,"ShortName");
			if( enumerations == null)
				enumerations = ListServices.LIST_SERVICES.Retrieve( listName,"Code");
			if( enumerations == null)
				enumerations = ListServices.LIST_SERVICES.Retrieve( listName,"LongName");
		}
		catch( ListServicesException ex)
		{
			enumerations = null;
		}

		catch( SecurityBreachException ex)
		{
			enumerations = null;
		}

		//Check for empty record set
		if( enumerations == null || enumerations.size() == 0)
			return null;

		//Return the result
		return enumerations;
	}

	/**
	 * Returns the codes from the "ReportTypes" list, narrowed to those also in "RptMgrReportType"
	 * when that list has entries. For ReportTypes [A, B, C] and RptMgrReportType [B, C] the result
	 * is [B, C]; with an empty filter list all three stay.
	 */
	public OTCCollection getReportTypes()
	{
		ListServices listServices = ListServices.LIST_SERVICES;
		OTCCollection tmp = new OTCCollection(10,5);
		OTCCollection reportTypeList = new OTCCollection(10,5);

		try
		{
			// If the first retrieval succeeds and the second throws, tmp keeps the full list and
			// the filter list stays empty, so the result is unfiltered; a ListServicesException
			// shows no dialog.
			tmp = listServices.Retrieve("ReportTypes","Code");
			reportTypeList = listServices.Retrieve("RptMgrReportType","Code");
		}
		catch( ListServicesException ex)
		{
		}
		catch( SecurityBreachException ex)
			{
			JOptionPane.showMessageDialog( panel, "Security Breach Exception! "
			                                   + ex.getMessage());
			ex.printStackTrace();
		}
		catch( ArrayIndexOutOfBoundsException ex)
		{
			JOptionPane.showMessageDialog( panel, "Exception while trying to retrieve Report Types. Contact Programming Staff.");
			ex.printStackTrace();
		}

		//if reportTypeList is non-zero in length, only the report types
		//listed in 'RptMgrReportType' are kept.
		if (reportTypeList.size() > 0)
		{
			System.out.println("Retaining all in reportTypeList from DB " + reportTypeList);
			tmp.retainAll(reportTypeList);
		}

		return tmp;
	}

	/**
	 * Looks up the profile of the user this controller was created for and returns the key value
	 * string of the first team member found, or an empty string when nothing is found or the
	 * lookup failed after showing a dialog.
	 */
	public String retrieveTeamMemberByID()
	{

		OTCCollection tmp = new OTCCollection();
		try
		{
			UserProfileServices userProfileServices = new UserProfileServices();
			userProfileServices.retrieveTeamMemberbyID( userID, tmp );
		}
		catch( DBConnectionFailedException ex)
		{
			JOptionPane.showMessageDialog( panel, "Exception while trying to retrieve TeamMember Information. Contact Programming Staff.");
			ex.printStackTrace();
		}
		catch( UserProfileServicesException ex)
		{
			JOptionPane.showMessageDialog( panel, "Exception while trying to retrieve TeamMember Information. Contact Programming Staff.");
			ex.printStackTrace();
		}
		catch( SecurityBreachException ex)
			{
			JOptionPane.showMessageDialog( panel, "Security Breach Exception! "
			                                   + ex.getMessage());
			ex.printStackTrace();
		}
		if( tmp.size() > 0){
			return ((TeamMemberDataObject) tmp.get(0)).getKeyValueString();
		}
		else{
			return "";
		}
	}

	public Component getReportResults()
	{
		return reportResults;
	}

	/**
	 * Returns the codes of the "TeamMembers" list, or null after showing a dialog when retrieval
	 * fails.
	 */
	public OTCCollection getTeamMembers()
	{
		ListServices listServices = ListServices.LIST_SERVICES;
		OTCCollection tmp = new OTCCollection(10,5);
		try
		{
			tmp = listServices.Retrieve( "TeamMembers","Code");
			return tmp;
		}
		catch( ListServicesException ex)
		{
			JOptionPane.showMessageDialog( panel, "Exception while trying to retrieve TeamMember Information. Contact Programming Staff.");
			ex.printStackTrace();
		}
		catch( SecurityBreachException ex)
			{
			JOptionPane.showMessageDialog( panel, "Security Breach Exception! "
			                                   + ex.getMessage());
			ex.printStackTrace();
		}
		catch( ArrayIndexOutOfBoundsException ex)
		{
			JOptionPane.showMessageDialog( panel, "Exception while trying to retrieve TeamMember Information. Contact Programming Staff.");
			ex.printStackTrace();
		}
		return null;
	}

	//==================== API ===========================

	public String getImageFolder()
	{
		return imageFolder;
	}

	/**
	 * Null before display is called and after hide.
	 */
	public JFrame getFrame()
	{
		return container;
	}

	/**
	 * Tag passed to OTCLogManager with every log message written here.
	 */
	private static final Class CLASS = ReportManagerScreenController.class;

} // ReportManagerScreenController
