/*
 * Holds the report-writer state for one table. setTableName loads the table definition from
 * DBIndex, keeps the names of its non-composite columns in allComponents, and rebuilds five
 * parallel "board" arrays indexed by position in that list. Other setters take "@"-separated
 * column names and set view, sort and query flags or order numbers on those boards. The iterators
 * and text getters read the boards back, the text getters joining names with a trailing "@".
 * setTableName must be called before any selection call, because it creates the boards and wipes
 * earlier selections. Home-page search results are walked by a separate iterator.
 */
package com.ralbenia.oasys.applications.reportwriter;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.DataTypeClassNameHelper;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Holds the table components of a report and which of them are selected
 * for viewing, sorting and querying.
 */
public class Report {
    /**
     * Non-composite column names in definition order. The position of a name in this list is the
     * index used in every board array.
     */
    private OTCCollection allComponents;
    private OTCCollection homePageSearchResult;
    private String allComponentsString;
    private String excludeComponentsString;
    /**
     * Kept so that setSelectedComponents called with null re-applies the last list it was given.
     */
    private String viewComponentsString;
    private String sortOrder;
    private String tableName;
    private String application = "Report Writer";
    private String tableHeader = "";
    private AbstractDataDefinition dataDefinition;
    /**
     * Equals allComponents.size() after setAbstractDataDefinition and sets the length of every
     * board.
     */
    private int nonCompositeComponentCount = 0;
    private int processId = -1;
    private String userId = "";

    private String reportName="";
    private String reportSummary="";

    private String reportNameForSearch="";
    private String teamMembersNameForSearch="";
    private String reportTypeForSearch="";

    private int applicationId = 1001; 	//ReportWriter Application ID
    /**
     * The flag boards start all false and the order boards all 0 when created, so a selected
     * column given no order number has order 0.
     */
    private boolean[] sortBoard;
    private boolean[] viewBoard;
    private boolean[] queryBoard;
    private int[] sortOrderBoard;
    private int[] viewOrderBoard;

    /** Set all the component for selecting from **/
    public void setAllComponents(String value) {
        // A null argument keeps the earlier value; the same holds for the other null-checked
        // setters.
        if (value != null) {
            allComponentsString = value;
        }
    }

    /** Set collection from search results **/
    public void setSearchResultsCollection(OTCCollection value) {
    	this.homePageSearchResult = value;
    }

    public void setUserName(String value) {
        userId = value;
    }

    public void setTableName(String value) {
        if (value != null) {
            tableName = value;
        }
        // Runs even when value is null, rebuilding the column list for the current tableName and
        // replacing all boards, so earlier selections are lost.
        setAbstractDataDefinition();
    }

    /** Report Name to be displayed in the Report Query Screen **/
    public void setReportName(String value) {
        reportName = value;
    }

    /**	Report Summary with additional comments about the report	**/
	public void setReportSummary(String value) {
	    reportSummary = value;
	}

	/** Report Name selected on the HomePage Table for DisplayReportTable **/
	public void setReportNameForSearch(String value) {
	    reportNameForSearch = value;
	}

	/** Team Member selected on the HomePage Table for DisplayReportTable **/
	public void setTeamMembersNameForSearch(String value) {
	    teamMembersNameForSearch = value;
	}

	/** Report Type selected on the HomePage Table for DisplayReportTable **/
	public void setReportTypeForSearch(String value) {
	    reportTypeForSearch = value;
	}

	public void setTableHeader(String value) {
        if (value != null) {
            tableHeader = value;
        }
    }

    public void setProcessId(int value) {
        processId = value;
    }

    public void setSortOrder(String value) {
        if (value != null) {
            sortOrder = value;
        }
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setExcludedComponents(String value) {
        if (value != null) {
            excludeComponentsString = value;
        }
    }

    public void setSelectedComponents(String value) {
        if (value != null) {
            viewComponentsString = value;
        }
        // Flags are only ever set, never cleared, so names from earlier calls stay selected until
        // setTableName rebuilds the boards.
        StringTokenizer st = new StringTokenizer(viewComponentsString, "@");
  		String component;
		while (st.hasMoreTokens()) {
			component = st.nextToken();
			// Names missing from allComponents match no index and are skipped.
			switchOnComponentView(component);
		}
    }

    public void setSelectedSortComponents (String value) {
         // Like setSelectedComponents, but it sets sort flags and has no null fallback for its
         // argument.
         StringTokenizer st = new StringTokenizer(value, "@");
  		String component;
		while (st.hasMoreTokens()) {
			component = st.nextToken();
			switchOnComponentSort(component);
		}
    }

    public void setSelectedQueryComponents (String value) {
         StringTokenizer st = new StringTokenizer(value, "@");
  		String component;
		while (st.hasMoreTokens()) {
			component = st.nextToken();
			switchOnQueryView(component);
		}
    }

    public void setSelectedComponentsForSort(String value) {
      	switchOnComponentSort(value);
    }

    /**
     * The number is parsed only for a known column, so an unknown name with a non-numeric value is
     * ignored. For a known column, "abc" throws NumberFormatException, and "3" stores order 3 at
     * that column's index.
     */
    public void setSelectedComponentsOrder(String _component, String value) {
    	String component = _component;
    	int viewIndex = -1;
    	int componentIndex = findComponent(component);
    	if (componentIndex != -1) {
    		viewIndex = Integer.parseInt(value);
			viewOrderBoard[componentIndex] = viewIndex;
    	}
    }

    public void setSortSelectedComponentsOrder(String _component, String value) {
    	String component = _component;
    	int sortIndex = -1;
    	int componentIndex = findComponent(component);
    	if (componentIndex != -1) {
    		sortIndex = Integer.parseInt(value);
			sortOrderBoard[componentIndex] = sortIndex;
    	}
    }

    /**
     * Each listed component gets its place among the known names in the list as its order. With
     * A at 0 and B at 2, "B@A" gives B=0, A=1.
     */
    public void setSelectedComponentsOrder(String componentText) {
	   	String component = componentText;
	   	int componentIndex = -1;
	   	int viewIndex = -1;
	   	StringTokenizer st = new StringTokenizer(component, "@");
	   	while (st.hasMoreTokens()) {
	   		component = st.nextToken();
	   		componentIndex = findComponent(component);
	   		if (componentIndex != -1) {
				viewIndex++;
				viewOrderBoard[componentIndex] = viewIndex;
	   		}
	   	}
    }

    /**
     * Same numbering as the view version. With "C@X@A" and X unknown, C gets sort order 0 and A
     * gets 1; X uses up no number.
     */
    public void setSortSelectedComponentsOrder(String componentText) {
	   	String component = componentText;
	   	int componentIndex = -1;
	   	int queryIndex = -1;
	   	StringTokenizer st = new StringTokenizer(component, "@");
	   	while (st.hasMoreTokens()) {
	   		component = st.nextToken();
	   		componentIndex = findComponent(component);
	   		if (componentIndex != -1) {
				queryIndex++;
				sortOrderBoard[componentIndex] = queryIndex;
	   		}
	   	}
    }

    /**
     * Collects the non-composite columns of the table definition.
     */
    private void setAbstractDataDefinition() {

        // The definition is looked up by the current tableName.
        dataDefinition = DBIndex.DB_INDEX.getTableDefinition(tableName);
        AbstractComponent abstractComponent = null;
        int numberOfComponents = dataDefinition.getCount();
        allComponents = new OTCCollection();
        for (int index = 0; index < numberOfComponents; index++) {

			abstractComponent = dataDefinition.getComponent(index);
			// A component that carries its own data definition is composite and is left out of the
			// selectable columns.
			if (abstractComponent.getDataDefinition() == null) {
				allComponents.add(abstractComponent.getColumnName());
			}
        }
        nonCompositeComponentCount = allComponents.size();
        // initialize all the switch boards
        initializeSwitchBoards();
    }

    /**
     * For each counter value 0, 1, 2... the first selected entry whose order equals it wins, and
     * the walk stops when none is found; order values should cover 0 through count-1. Only
     * entries with their view flag set are considered.
     */
    public Iterator getComponentsAsOrderedView() {
    	int totalSelectedComponents = getSelectedComponentsCount();
		OTCCollection componentsAsOrderedView = new OTCCollection(totalSelectedComponents);
		int temp = -1;
		int counter = 0;
		// Stops once the count of view-selected columns has been collected, or earlier when the
		// walk breaks below.
		while (counter < getSelectedComponentsCount()) {
			int found = counter;
			for (int i=0; i<viewOrderBoard.length; i++) {
				temp = viewOrderBoard[i];
				if (viewBoard[i] && counter == temp) {
					componentsAsOrderedView.add(allComponents.get(i));
					counter++;
					break;
				}
			}
			// A pass that adds nothing leaves counter equal to found. With view orders 0 and 2 on
			// two selected columns, the first pass adds the order-0 column, the next finds no
			// order 1, and only one name is returned.
			if (counter == totalSelectedComponents || counter == found) {
				break;
			}
		}
		return componentsAsOrderedView.iterator();
    }

    /**
     * Works the same way as getComponentsAsOrderedView, using sortBoard and sortOrderBoard.
     * Sort-selected columns are collected by ascending sort order 0, 1, 2 and so on, stopping at
     * the first missing number.
     */
    public Iterator getSortComponentsAsOrderedView() {
    	int totalSelectedComponents = getSelectedComponentsForSortCount();
		OTCCollection sortComponentsAsOrderedView = new OTCCollection(totalSelectedComponents);
		int temp = -1;
		int counter = 0;
		while (counter < totalSelectedComponents) {
			int found = counter;
			for (int i=0; i<sortOrderBoard.length; i++) {
				temp = sortOrderBoard[i];
				if (sortBoard[i] && counter == temp) {
					sortComponentsAsOrderedView.add(allComponents.get(i));
					counter++;
					break;
				}
			}
			if (counter == totalSelectedComponents || counter == found) {
				break;
			}
		}
    	return sortComponentsAsOrderedView.iterator();
    }

    /**
     * Names not in allComponents leave the boards unchanged; the two methods below follow the same
     * rule for the query and sort flags.
     */
    public void switchOnComponentView(String component) {
    	int index = findComponent(component);
    	if (index != -1) {
    		viewBoard[index] = true;
    	}
    }

    public void switchOnQueryView(String component) {
    	int index = findComponent(component);
    	if (index != -1) {
    		queryBoard[index] = true;
    	}
    }

    public void switchOnComponentSort(String component) {
    	int index = findComponent(component);
    	if (index != -1) {
    		sortBoard[index] = true;
    	}
    }

    /**
     * Scans the whole list without stopping early, so with duplicate names the last index wins. It
     * returns -1 for an unknown name, for null and for an empty list.
     */
    private int findComponent(String component) {
    	int index = -1;
    	String temp = "";
    	for (int i=0; i<allComponents.size(); i++) {
    		temp = (String)allComponents.get(i);
    		if (temp.equals(component)) {
    			index = i;
    		}
    	}
    	return index;
    }

    private void initializeSwitchBoards() {
    // Fresh arrays of length nonCompositeComponentCount replace any earlier boards, clearing all
    // flags and order numbers.
    viewBoard = new boolean[nonCompositeComponentCount];
    sortBoard = new boolean[nonCompositeComponentCount];
    queryBoard = new boolean[nonCompositeComponentCount];
    viewOrderBoard = new int[nonCompositeComponentCount];
    sortOrderBoard = new int[nonCompositeComponentCount];
    }

    public String getTableName() {
        return tableName;
    }

    /** Report Name selected on the HomePage Table for DisplayReportTable **/
	public String getReportNameForSearch() {
	   return reportNameForSearch;
	}

	/** Team Member selected on the HomePage Table for DisplayReportTable **/
	public String getTeamMembersNameForSearch() {
	   return teamMembersNameForSearch;
	}

	/** Report Type selected on the HomePage Table for DisplayReportTable **/
	public String getReportTypeForSearch() {
	   return reportTypeForSearch;
	}

	/** For getting the table header title**/
	public String getTableHeader() {
        return tableHeader;
    }

    /**
     * Each name is followed by "@", so columns A and B give "A@B@" and an empty list gives "".
     * Text in this form can be passed back to the "@"-splitting setters, since the tokenizer skips
     * the trailing delimiter.
     */
    public String getAllComponentsText() {
    	StringBuffer buf = new StringBuffer();
    	String columnName = "";
    	for (Iterator i = getAllComponents(); i.hasNext();) {
    		buf.append(columnName = (String)i.next() + "@");
    	}
        return buf.toString();
    }

    public String getSelectedComponentsText() {
    	StringBuffer buf = new StringBuffer();
    	String columnName = "";
    	for (Iterator i = getSelectedComponents(); i.hasNext();) {
    		buf.append(columnName = (String)i.next() + "@");
    	}
        return buf.toString();
    }

    public String getSelectedComponentsForQueryText() {
    	StringBuffer buf = new StringBuffer();
    	String columnName = "";
    	for (Iterator i = getSelectedComponentsForQuery(); i.hasNext();) {
    		buf.append(columnName = (String)i.next() + "@");
    	}
        return buf.toString();
    }

    /**
     * Joins the names in view order as built by getComponentsAsOrderedView, in the same "@"
     * format.
     */
    public String getSelectedComponentsOrderingText() {
    	StringBuffer buf = new StringBuffer();
    	String columnName = "";
    	for (Iterator i = getComponentsAsOrderedView(); i.hasNext();) {
    		buf.append(columnName = (String)i.next() + "@");
    	}
        return buf.toString();
    }

    public String getSelectedSortComponentsOrderingText() {
    	StringBuffer buf = new StringBuffer();
    	String columnName = "";
    	for (Iterator i = getSortComponentsAsOrderedView(); i.hasNext();) {
    		buf.append(columnName = (String)i.next() + "@");
    	}
        return buf.toString();
    }

    public String getSelectedSortComponentsText() {
    	StringBuffer buf = new StringBuffer();
    	String columnName = "";
    	for (Iterator i = getSelectedSortComponents(); i.hasNext();) {
    		buf.append(columnName = (String)i.next() + "@");
    	}
        return buf.toString();
    }

    public int getProcessId() {
        return processId;
    }

    public int getApplicationId() {
        return applicationId;
    }



    /**
     * Counts only non-composite columns, matching the length of the boards.
     */
    public int sizeOfReportComponents() {
        return nonCompositeComponentCount;
    }

    public Iterator getAllComponents() {
        return allComponents.iterator();
    }

    public String getUserName() {
        return userId;
    }

    public String getModuleName() {
        return application;
    }

    /**
     * Each call returns a new iterator that reads viewBoard as it is at the moment.
     */
    public Iterator getSelectedComponents() {
    	return new SelectedComponentsIterator();
    }

    public Iterator getSelectedComponentsForQuery() {
    	return new SelectedQueryComponentsIterator();
    }

    public Iterator getSelectedSortComponents() {
    	return new SelectedSortComponentsIterator();
    }

    public Iterator getUnSelectedComponents() {
    	return new UnSelectedComponentsIterator();
    }

    /**
     * Counts the true entries in viewBoard, which is the number of columns selected for viewing.
     */
    public int getSelectedComponentsCount() {
    	boolean tempVar = false;
    	int selectedComponentCount = 0;
    	for (int i=0; i<viewBoard.length; i++) {
    		tempVar = viewBoard[i];
    		if (tempVar) {
    			selectedComponentCount++;
    		}
    	}
    	return selectedComponentCount;
    }

	/**	Returns the Class name of each component selected	**/
		public String getComponentsClassType(String componentName) {

			int componentIndex = findComponent( componentName );
			if (componentIndex == -1) {
				return null;
			}
			// This index counts only non-composite columns, so the definition is walked
			// counting non-composite components until it is reached.
			AbstractComponent abstractComponent = null;
			for (int i = 0, n = -1; n < componentIndex; i++) {
				abstractComponent = dataDefinition.getComponent(i);
				if (abstractComponent.getDataDefinition() == null) {
					n++;
				}
			}
	        // abstractComponent is left at the component where n reached componentIndex. With
	        // components [X composite, A, B], "B" has index 1: X is skipped, A gives n=0, B gives
	        // n=1, and B's data type is used. The helper then maps that data type to a class name.
	        Object dataType = abstractComponent.getDataType();
	        DataTypeClassNameHelper dataTypeClassNameHelper = new DataTypeClassNameHelper();
	        String className = dataTypeClassNameHelper.getDataTypeClassName(dataType);
			 return className;
		}

	/**
     * @return the number of components selected for sorting
     */
    public int getSelectedComponentsForSortCount() {
    	boolean tempVar = false;
    	int selectedComponentCount = 0;
    	for (int i=0; i<sortBoard.length; i++) {
    		tempVar = sortBoard[i];
    		if (tempVar) {
    			selectedComponentCount++;
    		}
    	}
    	return selectedComponentCount;
    }

    /**
     * hasNext moves elementIndex forward to the next column whose view flag is set, and next
     * returns the name at that index and steps past it. next does not check the flag itself, so it
     * relies on hasNext having been called first, and past the end it returns "". remove does
     * nothing.
     */
    private class SelectedComponentsIterator implements Iterator {
    	private int elementIndex=0;
    	public boolean hasNext() {
    		boolean tempVar = false;
    		boolean flag =false;
    		while (!flag) {
				for (int i=elementIndex; i<allComponents.size(); i++) {
					tempVar = viewBoard[elementIndex];
					if (tempVar) {
						flag = true;
						break;
					} else {
						elementIndex++;
					}
				}
				if (elementIndex == allComponents.size()) {
					break;
				}
    		}
    		return flag;
        }
		public Object next(){
    		String component="";
   			if (elementIndex < allComponents.size()) {
   				component = (String)allComponents.get(elementIndex);
   				elementIndex++;
   			}
   			return component;
    	}
    	public void remove() {
    	}
    }

    /**
     * Follows the same pattern as SelectedComponentsIterator, reading queryBoard.
     */
    private class SelectedQueryComponentsIterator implements Iterator {
     	private int elementIndex=0;
    	public boolean hasNext() {
    		boolean tempVar = false;
    		boolean flag =false;
    		while (!flag) {
				for (int i=elementIndex; i<allComponents.size(); i++) {
					tempVar = queryBoard[elementIndex];
					if (tempVar) {
						flag = true;
						break;
					} else {
						elementIndex++;
					}
				}
				if (elementIndex == allComponents.size()) {
					break;
				}
    		}
    		return flag;
        }
		public Object next(){
    		String component="";
   			if (elementIndex < allComponents.size()) {
   				component = (String)allComponents.get(elementIndex);
   				elementIndex++;
   			}
   			return component;
    	}
    	public void remove() {
    	}
    }

    /**
     * Returns the complement of the view selection: hasNext stops on columns whose view flag is
     * false.
     */
    private class UnSelectedComponentsIterator implements Iterator {
    	private int elementIndex=0;
    	public boolean hasNext() {
    		boolean tempVar = false;
    		boolean flag =false;
    		while (!flag) {
				for (int i=elementIndex; i<allComponents.size(); i++) {
					tempVar = viewBoard[elementIndex];
					if (!tempVar) {
						flag = true;
						break;
					} else {
						elementIndex++;
					}
				}
				if (elementIndex == allComponents.size()) {
					break;
				}
    		}
    		return flag;
        }
		public Object next(){
    		String component="";
   			if (elementIndex < allComponents.size()) {
				component = (String)allComponents.get(elementIndex);
				elementIndex++;
   			}
			return component;
    	}
    	public void remove() {
    	}
    }

    /**
     * Follows the same pattern as SelectedComponentsIterator, reading sortBoard.
     */
    private class SelectedSortComponentsIterator implements Iterator {
    	private int elementIndex=0;
    	public boolean hasNext() {
    		boolean tempVar = false;
    		boolean flag =false;
    		while (!flag) {
				for (int i=elementIndex; i<allComponents.size(); i++) {
					tempVar = sortBoard[elementIndex];
					if (tempVar) {
						flag = true;
						break;
					} else {
						elementIndex++;
					}
				}
				if (elementIndex == allComponents.size()) {
					break;
				}
    		}
    		return flag;
        }

		public Object next(){
    		String component="";
   			if (elementIndex < allComponents.size()) {
   				component = (String)allComponents.get(elementIndex);
   				elementIndex++;
   			}
   			return component;
    	}
    	public void remove() {
    	}
    }


	/* Results List with all the fields of Report Definition Table
	 * for HomePage View of DisplayReportTable
	 */

    public SearchIterator  getResultSetIterator(){
		return new ReportsHomePageSearchQuerysResultsIterator();
    }

    private class ReportsHomePageSearchQuerysResultsIterator implements SearchIterator {
    	private int elementIndex=0;
    	/**
    	 * The object returned by the latest next call. The three getters below read from it, so
    	 * they need next to have been called at least once.
    	 */
    	AbstractDataObject abstractDataObject=null;
    	public boolean hasNext() {
    		boolean flag =false;
				if (elementIndex < homePageSearchResult.size()) {
						flag = true;
				}

					return flag;
			}
		public Object next(){
			abstractDataObject = (AbstractDataObject)homePageSearchResult.get(elementIndex);
			elementIndex++;
			return abstractDataObject;
		}
		public void remove(){
		}

		public String getReportName () {
			String reportName;
			// Reads the REPORT, REPORT_TYPE and TEAM_MEMBER values, the same keys that
			// ReportSearchTest fills.
			reportName =(String)abstractDataObject.getValue(ReportComponents.REPORT);
			return reportName;
		}

		public String getReportType() {
			String reportType;
			reportType =(String)abstractDataObject.getValue(ReportComponents.REPORT_TYPE);
			return reportType;
		}
		public String getTeamMember() {
			String teamMember;
			teamMember =(String)abstractDataObject.getValue(ReportComponents.TEAM_MEMBER);
			return teamMember;
		}
    }
}
