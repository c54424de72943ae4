/*
 * Holds the state of one report definition: the plain (non-composite) columns of a chosen table
 * and, for each column, whether it is shown, sorted on or used in a query, plus its display and
 * sort positions. setTableName must come first: it loads the table definition through DBIndex,
 * lists the columns and allocates the five parallel boards that the selection, order and column
 * iterator methods index by a column's position in that list. Selections and orders arrive as
 * '@'-separated column names or as single name and number pairs, and come back out as iterators or
 * as '@'-terminated strings in the same format. A separate iterator walks a collection of search
 * result objects and reads report name, type and team member from the current one.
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

public class Report {
	
	/**
	 * Column names of the table's non-composite components, in definition order; a name's position
	 * here is the index used in all five boards below.
	 */
	private OTCCollection allComponents;
	private OTCCollection homePageSearchResult;   // contains all the result Reports of the home page search
	private String allComponentsString;
	private String excludeComponentsString;
	private String viewComponentsString;
	private String sortOrder;
	private String tableName;
	private String application = "Report Writer";
	private String tableHeader = "";
	private AbstractDataDefinition dataDefinition;
	private int nonCompositeComponentCount = 0;
	private int processId = -1;
	private String userId = "";
	private String reportName = "";
	private String reportSummary = "";
	private String reportNameForSearch = "";
	private String teamMembersNameForSearch = "";
    private String reportTypeForSearch = ""; 
	private int applicationId = 1001;
	/**
	 * The boolean boards mark whether each column is sorted on, shown or queried, and the int
	 * boards hold its sort and display positions; all are sized to allComponents by
	 * initializeSwitchBoards.
	 */
	private boolean[] sortBoard;
	private boolean[] viewBoard;
	private boolean[] queryBoard;
	private int[] sortOrderBoard;
	private int[] viewOrderBoard;

	/**
	 * Null is ignored and the previous string kept; setTableHeader, setSortOrder and
	 * setExcludedComponents behave the same way.
	 */
	public void setAllComponents(String value) {
		if (value != null)
			allComponentsString = value;
	}
	/**
	 * for searching
	 */
	public void setSearchResultsCollection(OTCCollection value)
	{
		
		// Kept by reference; the iterator from getResultSetIterator reads this collection
		// directly, so it has to be set before that iterator's hasNext is called.
		homePageSearchResult = value;
	}

	public void setUserName(String value) {

	
		userId = value;
	}

	public void setTableName(String value) {
		if (value != null)
			tableName = value;
		  // Runs whether or not value is null, so a null argument reloads the definition of the
		  // current table; either way every selection flag and order is reset.
		  setAbstractDataDefinition();
	}

	public void setReportName(String value) {
		
		
		reportName = value;
	}

	public void setReportSummary(String value) {
	
		
		reportSummary = value;
	}
	/**
	 * for searching
	 */
	public void setReportNameForSearch(String value)
	{
	
		
		reportNameForSearch = value;
	}
	/**
	 * for searching
	 */
	public void setTeamMembersNameForSearch(String value)
	{
		
		
		teamMembersNameForSearch = value;
	}
	/**
	 * for searching
	 */
	public void setReportTypeForSearch(String value)
	{
		
		
		reportTypeForSearch = value;
	}

	public void setTableHeader(String value) {
		if (value != null)
			tableHeader = value;
	}

	public void setProcessId(int value) {
		processId = value;

	}

	public void setSortOrder(String value) {
		if (value != null)
			sortOrder = value;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	public void setExcludedComponents(String value) {
		if (value != null) // excludedComponentsInStringDelimitedFormat
			excludeComponentsString = value;
	}

	/**
	 * Marks each '@'-separated column name for viewing, adding to flags already on; names not in
	 * the table are skipped.
	 */
	public void setSelectedComponents(String value) {
		if (value != null) // selectedComponentsInStringDelimitedFormat
			viewComponentsString = value;

		// When value is null, the string kept from the previous call is tokenized again instead.
		StringTokenizer st = new StringTokenizer(viewComponentsString, "@");

		while (st.hasMoreTokens()) {
			String component = st.nextToken();
			switchOnComponentView(component);
		}

	}

	/**
	 * Sort counterpart of setSelectedComponents, but value is tokenized directly and not stored,
	 * so it must not be null.
	 */
	public void setSelectedSortComponents(String value)
	{

		StringTokenizer st = new StringTokenizer(value, "@");

		while (st.hasMoreTokens()) {
			String component = st.nextToken();
			switchOnComponentSort(component);
		}

	}

	/**
	 * Marks query flags for each '@'-separated name; these flags are what
	 * SelectedQueryComponentsIterator and getSelectedComponentsForQueryText report.
	 */
	public void setSelectedQueryComponents(String value) {

		StringTokenizer st = new StringTokenizer(value, "@");

		while (st.hasMoreTokens()) {
			String component = st.nextToken();
			switchOnQueryView(component);
		}

	}


	/**
	 * Takes a single column name and marks its sort flag without splitting on '@'.
	 */
	public void setSelectedComponentsForSort(String value) {
		switchOnComponentSort(value);
	}

	/**
	 * Sets one column's display position; value is parsed only when the column exists, so a
	 * non-numeric value for a known column throws NumberFormatException while one for an unknown
	 * name is ignored.
	 */
	public void setSelectedComponentsOrder(String componentName, String value) {
		String component = componentName;
		int viewIndex = -1;
		int componentIndex = findComponent(component);

		if (componentIndex != -1) {
			viewIndex = Integer.parseInt(value);
			viewOrderBoard[componentIndex] = viewIndex;
		}
	}

	/**
	 * Same as the two-argument view order setter, writing to sortOrderBoard instead.
	 */
	public void setSortSelectedComponentsOrder(String componentName, String value)
	{
		String component = componentName;
		int sortIndex = -1;
		int componentIndex = findComponent(component);

		if(componentIndex != -1)
		{

			sortIndex = Integer.parseInt(value);
			sortOrderBoard[componentIndex] = sortIndex;
		}
	}

	/**
	 * Gives each named column its own table position as display order: with columns [A, B, C, D],
	 * the text 'B@D' sets B to 1 and D to 3.
	 */
	public void setSelectedComponentsOrder(String componentText)
	{
		String component = componentText;
		int componentIndex = -1;
		int viewIndex = -1;

		StringTokenizer st = new StringTokenizer(component, "@");

		while (st.hasMoreTokens()) {
			component = st.nextToken();
			componentIndex = findComponent(component);
			if (componentIndex != -1) {
				viewOrderBoard[componentIndex] = componentIndex;
			}
		}

	}

	/**
	 * Sort counterpart of the one-argument view order setter: each named column's sort position
	 * becomes its own index in allComponents.
	 */
	public void setSortSelectedComponentsOrder(String componentText)
	{
		String component = componentText;
		int componentIndex = -1;
		int queryIndex = -1;

		StringTokenizer st = new StringTokenizer(component, "@");

		while (st.hasMoreTokens()) {
			component = st.nextToken();
			componentIndex = findComponent(component);
			if (componentIndex != -1) {
				sortOrderBoard[componentIndex] = componentIndex;
			}
		}

	}


	/**
	 * Loads the definition for tableName from DBIndex, keeps only components with no nested data
	 * definition, records their count and reallocates the boards to match.
	 */
	private void setAbstractDataDefinition() {
		dataDefinition = DBIndex.DB_INDEX.getTableDefinition(tableName);

		AbstractComponent abstractComponent = null;

		int numberOfComponents = dataDefinition.getCount();
		allComponents = new OTCCollection();

		for (int i = 0; i < numberOfComponents; i++) {
			abstractComponent = dataDefinition.getComponent(i);

			// A component with its own data definition is composite and is left out, so indices
			// here differ from definition indices; getComponentsClassType maps them back.
			if (abstractComponent.getDataDefinition() == null)
				allComponents.add(abstractComponent.getColumnName());

		}
		nonCompositeComponentCount = allComponents.size();
		initializeSwitchBoards();
	}


	/**
	 * Builds the view list by position. For each value 0 to n-1, where n is the number of
	 * view-selected columns, the first view-selected column whose order equals that value is
	 * appended. Example: orders [2,0,1] with three columns selected give B, C, A. The list stops
	 * at the first value that no view-selected column holds.
	 */
	public Iterator getComponentsAsOrderedView() {
		int totalSelectedComponents = getSelectedComponentsCount();
		OTCCollection componentsAsOrderedView = new OTCCollection(totalSelectedComponents);
		int previous = -1;
		int temp = -1;
		int counter = 0;

		while (counter < getSelectedComponentsCount()) {
			// previous holds counter at the start of each pass; if a pass adds nothing, counter
			// still equals previous and the loop ends there.
			if (counter == previous)
				break;
			previous = counter;

			for (int i = 0; i < this.viewOrderBoard.length; i++) {
				temp = viewOrderBoard[i];
				// The first column with the view flag on and the wanted order wins, so if two
				// shown columns both keep the default order 0, only the first is listed and the
				// next pass, finding no order 1, ends the list.
				if (viewBoard[i] && counter == temp) {
					componentsAsOrderedView.add(allComponents.get(i));
					counter++;
					break;
				}
			}
			if(counter == totalSelectedComponents)
				break;
		}
		return componentsAsOrderedView.iterator();
	}

	/**
	 * Same search as getComponentsAsOrderedView over sortBoard and sortOrderBoard. Example: sort
	 * flags on columns 0 and 2 with sort orders [1, 0, 0] give column 2 and then column 0.
	 */
	public  Iterator getSortComponentsAsOrderedView()
	{
		int totalSelectedComponents = getSelectedComponentsForSortCount();
		OTCCollection sortComponentsAsOrderedView = new OTCCollection(totalSelectedComponents);
		int previous = -1;

		int temp = -1;
		int counter = 0;

		while (counter < totalSelectedComponents) {
			if (counter == previous)
				break;
			previous = counter;

			for (int i = 0; i < this.sortOrderBoard.length; i++) {
				temp = sortOrderBoard[i];
				if (sortBoard[i] && counter == temp) {
					sortComponentsAsOrderedView.add(allComponents.get(i));
					counter++;
					break;
				}
			}


			if(counter == totalSelectedComponents)
				break;
		}


		return sortComponentsAsOrderedView.iterator();
	}


	/**
	 * Flags are only switched on here and in the two methods below; only setTableName clears them,
	 * by reallocating the boards.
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
	 * Linear scan of allComponents; with duplicate names the last match is returned, and -1 means
	 * not found, which callers check before indexing a board.
	 */
	private int findComponent(String component) {
		int index = -1;
		String temp = "";



		for (int i = 0; i < allComponents.size(); i++) {
			temp = (String)allComponents.get(i);
			if (temp.equals(component)) {
				index = i;
			}

		}
		return index;
	}


	// use to initializes boolean switches, each entry being false
	// also initializes sortOrderBoard and viewOrderBoard to zeros

	private void initializeSwitchBoards() {
		// Sizes come from nonCompositeComponentCount, set just before this call, so the boards
		// stay aligned with allComponents.
		viewBoard = new boolean[nonCompositeComponentCount];

		sortBoard = new boolean[nonCompositeComponentCount];

		queryBoard = new boolean[nonCompositeComponentCount];

		viewOrderBoard = new int[nonCompositeComponentCount];

		sortOrderBoard = new int[nonCompositeComponentCount];

	}

	public String getTableName() {
		return tableName;
	}


	/**
	 * for searching
	 */
	public String getReportNameForSearch()
	{
		return reportNameForSearch;
	}

	/**
	 * for searching
	 */
	public String getTeamMembersNameForSearch()
	{
		return teamMembersNameForSearch;
	}
	/**
	 * for searching
	 */
	public  String getReportTypeForSearch()
	{
		return reportTypeForSearch;
	}

	public String getTableHeader() {
		return tableHeader;
	}

	/**
	 * Each name is followed by '@', so the result ends in '@' and an empty list gives an empty
	 * string; StringTokenizer skips the trailing empty token, so the setters above can read this
	 * text back.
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
			buf.append(columnName = (String) i.next() + "@");
		}

		return buf.toString();
	}

	/**
	 * Lists view-selected columns in display order as built by getComponentsAsOrderedView, in the
	 * same '@'-terminated format.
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

	// returns number of components of the table definition,
	// not including composite components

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
	 * Each call returns a new iterator over view-selected columns in table order, not display
	 * order.
	 */
	public Iterator getSelectedComponents() {
		return new SelectedComponentsIterator();
	}

	public Iterator getSelectedComponentsForQuery()
	{
		return new SelectedQueryComponentsIterator();
	}

	public  Iterator getSelectedSortComponents() {
		return new SelectedSortComponentsIterator();
	}

	public Iterator getUnSelectedComponents() {
		return new UnSelectedComponentsIterator();
	}

	private class SelectedComponentsIterator implements Iterator {
		private int elementIndex = 0;

		/**
		 * Moves elementIndex forward to the next column whose view flag is on and leaves it there,
		 * so repeated calls without next do not skip columns; at the end of the list it returns
		 * false. The loop variable i only bounds the scan.
		 */
		public boolean hasNext() {

			boolean selected = false;
			boolean flag = false;

			while (flag == false) {

				for (int i = elementIndex; i < allComponents.size(); i++) {
					selected = viewBoard[elementIndex];
					if (selected) {
						flag = true;
						break;
					}
					elementIndex++;
				}


				if (elementIndex == allComponents.size()) {
					flag = false;
					break;
				}
			}
			return flag;
		}

		/**
		 * Returns the column at elementIndex and steps past it, relying on hasNext to have
		 * positioned the index; past the end it returns an empty string.
		 */
		public Object next() {

			String component = "";

			if (elementIndex < allComponents.size()) {
				component = (String)allComponents.get(elementIndex);
				elementIndex++;
			}

			return component;

		}

		/**
		 * Does nothing, so selections cannot be cleared through the iterator.
		 */
		public void remove() {

		}

	}

	/**
	 * Same walk as SelectedComponentsIterator, testing queryBoard.
	 */
	private class SelectedQueryComponentsIterator implements Iterator {
		private int elementIndex = 0;

		public boolean hasNext() {

			boolean selected = false;
			boolean flag = false;

			while (flag == false) {

				for (int i = elementIndex; i < allComponents.size(); i++) {
					selected = queryBoard[elementIndex];
					if (selected) {
						flag = true;
						break;
					}
					elementIndex++;
				}

				if (elementIndex == allComponents.size()) {
					flag = false;
					break;
				}
			}
			return flag;
		}

		public Object next() {

			String component = "";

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
	 * Same walk as SelectedComponentsIterator, testing sortBoard.
	 */
	private class SelectedSortComponentsIterator implements Iterator {
		private int elementIndex = 0;

		public boolean hasNext() {
			boolean selected = false;
			boolean flag = false;

			while (flag == false) {
				for (int i = elementIndex; i < allComponents.size(); i++) {
					selected = sortBoard[elementIndex];
					if (selected) {
						flag = true;
						break;
					}
					elementIndex++;
				}

				if (elementIndex == allComponents.size()) {
					flag = false;
					break;
				}
			}


			return flag;
		}

		public Object next() {

			String component = "";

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
	 * Same walk as SelectedComponentsIterator, but it stops on columns whose view flag is off.
	 */
	private class UnSelectedComponentsIterator implements Iterator
	{

		private int elementIndex = 0;

		public boolean hasNext() {

			boolean selected = false;
			boolean flag = false;

			while (flag == false) {

				for (int i = elementIndex; i < allComponents.size(); i++) {
					selected = viewBoard[elementIndex];
					if (!selected) {
						flag = true;
						break;
					}
					elementIndex++;
				}

				if (elementIndex == allComponents.size()) {
					flag = false;
					break;
				}
			}

			return flag;
		}

		public Object next() {

			String component = "";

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
	 * Counts view flags. This number is the longest list getComponentsAsOrderedView can return.
	 */
	public int getSelectedComponentsCount() {

		boolean selected = false;
		int selectedComponentCount = 0;

		for (int i = 0; i < viewBoard.length; i++) {
			selected = viewBoard[i];
			if (selected) {
				selectedComponentCount++;
			}
		}
		return selectedComponentCount;
	}

	/**
	 * Returns the class name DataTypeClassNameHelper gives for the column's data type, or null
	 * when the name is not a column.
	 */
	public String getComponentsClassType(String componentName)
	{

		int componentIndex = findComponent(componentName);

		if (componentIndex == -1)
			return null;

		AbstractComponent abstractComponent = null;
		// k counts non-composite components seen, mapping the column's list index back to its
		// definition index. With definition [A, B composite, C], C has index 1; the loop stops
		// after i=2 when k reaches 1, leaving abstractComponent on C.
		for (int i = 0, k = -1; k < componentIndex; i++) {
			abstractComponent = dataDefinition.getComponent(i);
			if (abstractComponent.getDataDefinition() == null)
				k++;
		}

		Object dataType = abstractComponent.getDataType();

		DataTypeClassNameHelper dataTypeClassNameHelper = new DataTypeClassNameHelper();

		String className = dataTypeClassNameHelper.getDataTypeClassName(dataType);

		return className;

	}

	/**
	 * Counts sort flags; this is the longest list getSortComponentsAsOrderedView can return.
	 */
	public int getSelectedComponentsForSortCount() {

		boolean selected = false;
		int selectedComponentCount = 0;

		for (int i = 0; i < sortBoard.length; i++) {
			selected = sortBoard[i];
			if (selected)
				selectedComponentCount++;

		}
		return selectedComponentCount;
	}
	
	
	// ReportIterator for search Based On Report Name, Team Members, Report Type
	public SearchIterator getResultSetIterator()
	{
		// Each call starts a new walk from the first search result.
		return new ReportsHomePageSearchQuerysResultsIterator();
	}
	
	// ReportIterator for search
	private class ReportsHomePageSearchQuerysResultsIterator implements SearchIterator
	{
		
		private int elementIndex;
		/**
		 * The object last returned by next; the getters below read from it, so they describe the
		 * current result and need next to have been called first.
		 */
		AbstractDataObject abstractDataObject;
		

	
		private ReportsHomePageSearchQuerysResultsIterator()
		{
			elementIndex = 0;
			abstractDataObject = null;
			
			
		}


		/**
		 * Compares against the collection's size at each call.
		 */
		public boolean hasNext() {
					
			boolean flag = false;
			
							
			if(elementIndex < homePageSearchResult.size())
			{
				flag = true;
			}
			
			return flag;
		}

		/**
		 * Items are cast to AbstractDataObject, so the search result collection must hold only
		 * such objects; the index is not checked here, so hasNext should be called first.
		 */
		public Object next() {
			
			abstractDataObject = (AbstractDataObject) homePageSearchResult.get(elementIndex);
			elementIndex++;
			return abstractDataObject;
		}
		
		public void remove() 
		{	
			
		}

		/**
		 * Reads the report name field of the current result and casts it to String; the two
		 * getters below do the same for report type and team member.
		 */
		public String getReportName() 
		{
			String reportName = (String)abstractDataObject.getValue(ReportComponents.REPORT);
			return reportName;
		}


		public String getReportType() 
		{
			String reportType = (String)abstractDataObject.getValue(ReportComponents.REPORT_TYPE);	
			return reportType;
		}

		public String getTeamMember() 
		{ 
			String teamMember = (String)abstractDataObject.getValue(ReportComponents.TEAM_MEMBER);
			return teamMember;
		}

		
		
           		
	}
	
	
}
