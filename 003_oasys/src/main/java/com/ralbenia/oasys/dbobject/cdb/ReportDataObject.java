/*
 * Holds one report row and turns it into SQL text, a description and security operations.
 * generateSQL first calls processMultipleValues, which splits comma-separated LIKE, BEGINS_WITH
 * and ENDS_WITH values into extra OR conditions on the first query object. It then looks up the
 * definition and join conditions by report type and collects view and sort components from the
 * customizations. It either hands all of these to that query or builds text from the report's
 * segments. The where clause and description are kept in fields once computed, and the security
 * adapter is created on first use with the shared static operation list.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.security.DataObjectSecurityAdapter;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
import com.ralbenia.oasys.services.JoinConditionIndex;
import com.ralbenia.oasys.services.ReportTypeIndex;
import com.ralbenia.oasys.util.exception.InvalidColumnOrTableException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LogicalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.ReportSegmentEnumeration;

import java.util.StringTokenizer;

public class ReportDataObject
    extends AbstractDataObject
    implements SecureObjectInterface{

  /**
   * Only the old report's name is checked against this prefix, in getOperations, to decide whether
   * the modify-system-report operation is required.
   */
  public static final String SYSTEM_REPORT_PREFIX = "SYS_";
  public static final String VIEW_SYSREPORT_OPERATION = "ViewSystemReport";
  public static final String CREATE_SYSREPORT_OPERATION = "CreateSystemReport";
  public static final String MODIFY_SYSREPORT_OPERATION = "ModifySystemReport";
  public static final String DELETE_SYSREPORT_OPERATION = "DeleteSystemReport";

  public static final String NO_ROW_LIMIT = "NoRowLimit";

  /**
   * One list shared by every instance, filled once by the static block below and handed to each
   * security adapter.
   */
  private static OTCCollection additionalOperationsCollection =
      new OTCCollection();

  static {
    additionalOperationsCollection.add(VIEW_SYSREPORT_OPERATION);
    additionalOperationsCollection.add(CREATE_SYSREPORT_OPERATION);
    additionalOperationsCollection.add(MODIFY_SYSREPORT_OPERATION);
    additionalOperationsCollection.add(DELETE_SYSREPORT_OPERATION);

    // Registered as an extra security operation next to the four system-report operations, so the
    // adapter knows it as a named operation.
    additionalOperationsCollection.add(NO_ROW_LIMIT);
  }

  /**
   * Where-clause cache: overwritten on every call when a query exists, otherwise filled from
   * segments only while still null.
   */
  private String queryString = null;
  /**
   * Description cache; stays null when the report has no segments, so the build is retried on the
   * next call.
   */
  private String description = null;
  private DataObjectSecurityAdapter securityAdapter = null;



public ReportDataObject() {
	// Binds every report object to the single shared Report definition, which supplies the
	// component layout.
	super(ReportDefinition.REPORT_DEFINITION);
}

/**
 * Typed overloads narrow the key to ReportComponents; storage is the base class's.
 */
public void setValue(ReportComponents componentObject, Object value) {
	super.setValue(componentObject, value);
}

public Object getValue(ReportComponents componentObject) {
	return super.getValue(componentObject);
}

/**
 * Output-parameter method: for each customization whose view indicator is YES, resolves its
 * attribute and table name to a component of the given definition and appends it in customization
 * order. Assumes REPORT_CUSTOMIZATIONS is non-null and every customization has a view indicator.
 */
public void getViewCustomizationComponents(AbstractDataDefinition definition,
	OTCCollection viewCustomizationComponents){

	String reportType = (String)this.getValue(ReportComponents.REPORT_TYPE);

	OTCCollection reportCustomizations =
		(OTCCollection) this.getValue(ReportComponents.REPORT_CUSTOMIZATIONS);

	for (int i = 0; i < reportCustomizations.size(); i++){
		ReportCustomizationDataObject customizationObj =
			(ReportCustomizationDataObject)reportCustomizations.elementAt(i);

		IndicatorEnumeration viewIndicator = customizationObj.getViewIndicator();
		if (viewIndicator.getValue() == IndicatorEnumeration.YES.getValue()) {
			String columnName = (String)customizationObj.getValue(
				ReportCustomizationComponents.ATTRIBUTE);
			String tableName = (String)customizationObj.getValue(
				ReportCustomizationComponents.TABLE_NAME);
			AbstractComponent component = definition.getComponentByNameAndTable(columnName,
																tableName);
			viewCustomizationComponents.add(component);
		}
	}
}

/**
 * Same walk as the view method but keyed on the sort indicator, and the component is looked up by
 * column name alone, without the table name.
 */
public void getSortComponents(AbstractDataDefinition definition,
	OTCCollection sortCustomizationComponents) {

	String reportType = (String)this.getValue(ReportComponents.REPORT_TYPE);

	OTCCollection reportCustomizations =
		(OTCCollection) this.getValue(ReportComponents.REPORT_CUSTOMIZATIONS);

	for (int i = 0; i < reportCustomizations.size(); i++){
		ReportCustomizationDataObject customizationObj =
			(ReportCustomizationDataObject)reportCustomizations.elementAt(i);

		IndicatorEnumeration sortIndicator = customizationObj.getSortIndicator();
		if (sortIndicator.getValue() == IndicatorEnumeration.YES.getValue()) {
			String columnName = (String)customizationObj.getValue(
				ReportCustomizationComponents.ATTRIBUTE);
			AbstractComponent component = definition.getComponentByName(columnName);
			sortCustomizationComponents.add(component);
		}
	}

}

/**
 * Expansion runs first because it mutates the query's conditions, and the query must see the
 * expanded set when it generates SQL.
 */
public String generateSQL() throws OTCException{
	String sql = null;
	String whereClause = null;

	OTCCollection viewCustomizationComponents = new OTCCollection();
	OTCCollection sortComponents = new OTCCollection();

	//processMultipleValues will create query conditions with multiple values
    processMultipleValues();

	ReportTypeIndex reportIndex = ReportTypeIndex.REPORT_TYPE_INDEX;
    String reportType = (String)this.getValue(ReportComponents.REPORT_TYPE);
    AbstractDataDefinition definition = reportIndex.getDefinition(reportType);
    JoinConditionIndex joinIndex = JoinConditionIndex.JOIN_CONDITION_INDEX;
    OTCCollection joinConditions = joinIndex.getJoinConditions(reportType);

    // Checked after the expansion, so a missing definition still leaves the query's conditions
    // already split when the exception is thrown.
    if (definition == null){
		InvalidColumnOrTableException e = new
			InvalidColumnOrTableException(null, "Definition not found for report type "+
			reportType);
		throw e;
    }

	QueryDataObject query = this.getQuery();
	// Customizations are gathered before branching, but only the query-builder branch uses them.
	this.getViewCustomizationComponents(definition, viewCustomizationComponents);
	this.getSortComponents(definition, sortComponents);

    if (query != null){
       //report defined using query builder.
       sql = query.generateSQL(joinConditions, definition, viewCustomizationComponents,sortComponents);
    }
    else{
		// A missing indicator counts as not dynamic and falls through to the stored-procedure
		// branch.
		IndicatorEnumeration sqlIndicator =
			(IndicatorEnumeration)this.getValue(
			ReportComponents.DYNAMIC_S_Q_L_INDICATOR);

		//report defined using SQL.  What type of SQL?
		if (sqlIndicator != null &&
			 sqlIndicator.getValue() == IndicatorEnumeration.YES.getValue()){

            // The segment text is placed after a select-all prefix naming the definition's table,
            // so for dynamic reports the segments must hold only the predicate.
            whereClause = generateSQLWhereClauseFromSegments();

			//dynamic SQL.  Add select clause and predicate
            sql = "SELECT" + "* FROM " + definition.getTableName()+ " " +"WHERE"+" ";
            sql =sql + whereClause;
        }
        else{
            //stored procedure
			String storedProc = generateSQLWhereClauseFromSegments();
			sql = storedProc;
        }
    }
    return sql;
}


//----------------------------------------------------------------------------

public String generateSQLWhereClause() throws OTCException{
	// OTCException is rethrown unchanged. Without a query, segment edits made after the first call
	// are not seen, because the cached text is returned.
	QueryDataObject query = getQuery();
	try{

		if (query != null){
			queryString = query.generateSQLWhereClause();
		}
		else{
			if(queryString == null){
				queryString = generateSQLWhereClauseFromSegments();
			}
		}
	}
	catch (OTCException e){
		new StringBuffer().append("Unable to generate where clause. ")
			.append(e.getMessage()).toString();
		throw (e);
	}
    return queryString;
}
//----------------------------------------------------------------------------
public String getDescription(){
	// Only DESCRIPTION segments contribute.
	if (description == null){
		description = generateDescriptionFromSegments();
	}
    return description;
}
//----------------------------------------------------------------------------
public QueryDataObject getQuery(){
    // Only the first REPORT_QUERY element is used; an empty collection yields null, which callers
    // treat as a segment-based report.
    QueryDataObject query = null;

    OTCCollection queries =  (OTCCollection)getValue(
		ReportComponents.REPORT_QUERY);

	if (queries.size() > 0){
		query = (QueryDataObject)queries.elementAt(0);
	}
	return query;
}
//----------------------------------------------------------------------------
private String generateSQLWhereClauseFromSegments(){
	// Returns null when there are no segments and an empty string when none is of type REPORT.
	// REPORT segments are joined in collection order with no separator.
	String whereClause = null;

	OTCCollection segments = (OTCCollection)this.getValue(
		ReportComponents.REPORT_SEGMENTS);

	if (segments.size() > 0){
		//Need to parse segment to get exactly where clause
		//without the description if that is part of SQL statement
		whereClause = new String();
		for (int i = 0; i < segments.size(); i++){
			ReportSegmentDataObject segment =
				(ReportSegmentDataObject)segments.elementAt(i);
			ReportSegmentEnumeration segmentType =
				(ReportSegmentEnumeration)segment.getValue(
				ReportSegmentComponents.TYPE);
			String segmentValue =
				(String)segment.getValue(ReportSegmentComponents.SEGMENT);

			// Identity comparison, so TYPE must hold the shared REPORT constant rather than an
			// equal copy.
			if (segmentType == ReportSegmentEnumeration.REPORT) {
			//strip of the DESCRIPTION if it is included in stored procedure
				int indexOfPipe = segmentValue.indexOf('|');
				if (indexOfPipe >= 0){
					String trimSegmentValue =
						segmentValue.substring(0,indexOfPipe);
					whereClause = whereClause + trimSegmentValue;
				}
				else{
					whereClause = whereClause + segmentValue;
				}
			}
		}
	}

	return whereClause;

}
//----------------------------------------------------------------------------
private String generateDescriptionFromSegments(){
	// Mirrors the where-clause walk for DESCRIPTION segments, keeping each segment's text whole,
	// pipes included; null with no segments.
	String desc = null;

	OTCCollection segments = (OTCCollection)this.getValue(
		ReportComponents.REPORT_SEGMENTS);

	if (segments.size() > 0){
		//Concatenate all description segments
		desc = new String();
		for (int i = 0; i < segments.size(); i++){
			ReportSegmentDataObject segment =
				(ReportSegmentDataObject)segments.elementAt(i);
			ReportSegmentEnumeration segmentType =
				(ReportSegmentEnumeration)segment.getValue(
				ReportSegmentComponents.TYPE);
			String segmentValue =
				(String)segment.getValue(ReportSegmentComponents.SEGMENT);

			if (segmentType == ReportSegmentEnumeration.DESCRIPTION) {
				desc = desc + segmentValue;
			}
		}
	}

	return desc;
}
//----------------------------------------------------------------------------
 public String getClassName() {
    return "ReportDataObject";
  }
   //-------------------------------------------------------------------------
    public String getObjectName(){
      return "Report";
    }

//-----------------------------------------------------------------------------

public SecurityInterface getSecurityAdapter(){
	// Built once and reused, so every caller shares the same adapter and operation list.
	if (securityAdapter  == null){


		securityAdapter = new DataObjectSecurityAdapter(this, true,
			additionalOperationsCollection);
	}

	return securityAdapter;
}

/**
 * Adds MODIFY_SYSREPORT_OPERATION only when the old object exists, has both a type and a name, and
 * its name starts with SYS_. A non-report object passed here causes a ClassCastException.
 */
public void getOperations(SecureObjectInterface oldObject,
    OTCCollection operationList) {

	ReportDataObject oldDataObject = null;
	String operation = null;
	if (oldObject != null) {
		oldDataObject = (ReportDataObject)oldObject;
		String reportType =
			(String)oldDataObject.getValue(ReportComponents.REPORT_TYPE);

		String reportName =
			(String)oldDataObject.getValue(ReportComponents.REPORT);

		if(reportType != null && reportName != null){
			if (reportName.startsWith(SYSTEM_REPORT_PREFIX)){
				operation = MODIFY_SYSREPORT_OPERATION;
				operationList.add(operation);

			}
		}
	}
}

/**
 * Does nothing for segment-based reports. The outer loop re-reads size, so conditions appended
 * during expansion are visited too. Their tokens hold no commas, though, so they are never split
 * again.
 */
public void processMultipleValues() {
 QueryDataObject query = this.getQuery();
 if (query == null) {
   return;
 }
 OTCCollection queryConditions = (OTCCollection)query.getValue(QueryComponents.QUERY_CONDITIONS);
 for (int i = 0; i < queryConditions.size();i++) {
   QueryConditionDataObject queryCondition = (QueryConditionDataObject)queryConditions.elementAt(i);
   OTCCollection queryConditionValues = (OTCCollection)queryCondition.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
   for (int j = 0; j < queryConditionValues.size();j++) {
     QueryConditionValueDataObject queryConditionValue = (QueryConditionValueDataObject)queryConditionValues.elementAt(j);
     System.out.println(queryConditionValue.getColumnName());
     if ( queryConditionValue.getRelationalOperator() == RelationalOperatorEnumeration.LIKE || queryConditionValue.getRelationalOperator() == RelationalOperatorEnumeration.BEGINS_WITH ||queryConditionValue.getRelationalOperator() == RelationalOperatorEnumeration.ENDS_WITH) {
       String val = queryConditionValue.getValue();
       // A comma at position 0 does not trigger a split, so ",abc" stays one value while "ab, cd"
       // becomes two values, "ab" and "cd".
       if (val.indexOf(',') > 0) {
         //need to create multiple query conditions.
         createQueryConditionsForMultipleValues(queryCondition,queryConditionValue);
       }
     }
   }
 }
}

/**
 * Clones the condition, gives it the query's next condition number, sets the original as PARENT
 * and sets OR as the logical operator. It fills the clone with one copy of the value per token,
 * then takes the original value off the source condition.
 */
private void createQueryConditionsForMultipleValues(QueryConditionDataObject queryCondition,QueryConditionValueDataObject queryConditionValue) {
 OTCCollection newQueryConditionValues = new OTCCollection();
 String tmpString = queryConditionValue.getValue();
 QueryConditionDataObject newQueryCondition = (QueryConditionDataObject)queryCondition.clone();

 Integer conditionNumber = this.getQuery().getNextConditionNumber();
 newQueryCondition.setValue(QueryConditionComponents.CONDITION_NUMBER,conditionNumber);
 newQueryCondition.setValue(QueryConditionComponents.PARENT,queryCondition.getConditionNumber());
 newQueryCondition.setValue(QueryConditionComponents.LOGICAL_OPERATOR,LogicalOperatorEnumeration.OR);

 OTCCollection queryConditions = (OTCCollection)this.getQuery().getValue(QueryComponents.QUERY_CONDITIONS);
 // StringTokenizer skips empty tokens, so "a,,b" gives two values, while a whitespace-only token
 // trims to an empty value.
 StringTokenizer tokenizer = new StringTokenizer(tmpString, ",");
 while (tokenizer.hasMoreTokens()) {
    String newToken = null;
    String tmpToken = tokenizer.nextToken();
    String token = tmpToken.trim();

     //one more condition value for the new condition
     QueryConditionValueDataObject copy = (QueryConditionValueDataObject)queryConditionValue.clone();
     copy.setValue(QueryConditionValueComponents.CONDITION_NUMBER,newQueryCondition.getConditionNumber());
     copy.setValue(QueryConditionValueComponents.VALUE,token);
     newQueryConditionValues.add(copy);
} //end while

 OTCCollection queryConditionValues = (OTCCollection)queryCondition.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
 //remove the old queryConditionValue from queryConditionValues
 OTCCollection existingQueryConditionValues = new OTCCollection();
 for (int i = 0; i < queryConditionValues.size();i++) {
   QueryConditionValueDataObject qcv = (QueryConditionValueDataObject)queryConditionValues.elementAt(i);
   // Reference comparison removes only this exact value object, even if another value has equal
   // contents.
   if (qcv != queryConditionValue) {
     existingQueryConditionValues.add(qcv);
   }
 }
 // A new collection replaces the old one instead of removing in place, so the caller's loop over
 // the old collection keeps its indices.
 queryCondition.setValue(QueryConditionComponents.QUERY_CONDITION_VALUES,existingQueryConditionValues);
 newQueryCondition.setValue(QueryConditionComponents.QUERY_CONDITION_VALUES,newQueryConditionValues);
 // Appended after all existing conditions, so it follows its parent in list order.
 queryConditions.add(newQueryCondition);
}

}
