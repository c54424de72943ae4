/*
 * Represents one row of the Report dictionary table and turns it into SQL. generateSQL first
 * rewrites the report's first query in place, splitting comma-separated condition values into new
 * OR-linked child conditions. It then resolves the report type's definition and join conditions,
 * collects view and sort columns from the report customizations, and asks the query to build the
 * statement. REPORT segments supply an optional dynamic where clause, decoded from %code%
 * sequences; when there is no query and no dynamic SQL, the raw segment text is the whole result.
 * For history-enabled SELECT reports, database prefixes are redirected through the ArchiveMapping
 * list, and security checks add a system-report operation for reports named with the SYS_ prefix.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.security.DataObjectSecurityAdapter;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
import com.ralbenia.oasys.services.JoinConditionIndex;
import com.ralbenia.oasys.services.ListServices;
import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.services.OTCListElement;
import com.ralbenia.oasys.services.ReportTypeIndex;
import com.ralbenia.oasys.util.exception.InvalidColumnOrTableException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LogicalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.ReportSegmentEnumeration;
import com.ralbenia.oasys.util.primitive.SQLOperationEnumeration;

import java.util.StringTokenizer;

/**
 * ReportDataObject provides a representation of the Report table
 * within the data dictionary.
 */
public class ReportDataObject 
  extends AbstractDataObject
  implements SecureObjectInterface
  {

    /**
     * Passed to OTCLogManager as the logging source when the archive mapping list cannot be
     * retrieved.
     */
    static private final Class CLASS = ReportDataObject.class;

    /**
     * Report names starting with this prefix are system reports; getOperations then adds the
     * modify-system-report operation.
     */
    public static final String SYSTEM_REPORT_PREFIX = "SYS_";
    /**
     * Name of the ListServices list whose elements map a report type to a database name and its
     * archive database name.
     */
    private static final String ARCHIVE_REPORTS_CODE_NAME = "ArchiveMapping";
  
    // Characteristic: ReportDataObject
  
    private String queryString = null;
    private String description = null;
    /**
     * Created lazily by getSecurityAdapter and then reused for the life of this object.
     */
    private DataObjectSecurityAdapter securityAdapter = null;
  
    // Constructors: ReportDataObject
  
    public ReportDataObject()
    {
      // Binds this object to the shared Report definition, which fixes the set of columns getValue
      // and setValue work with.
      super(ReportDefinition.REPORT_DEFINITION);
    }
  
    // Manipulators: ReportDataObject
  
    // Implementation:  Specialize the attribute access method
    // to provide concrete type checking.
    public void setValue(ReportComponents componentObject, Object value)
    {
      // These overloads narrow the key type to ReportComponents, so a component of another table
      // is rejected at compile time; the base class does the storage.
      super.setValue(componentObject, value);
    }
  
    public Object getValue(ReportComponents componentObject)
    {
      return super.getValue(componentObject);
    }
  
    /**
     * Appends to the caller's collection, in customization order, each definition component whose
     * customization has its view indicator set to YES. A column is matched by both attribute name
     * and table name, and customizations that match nothing in the definition are skipped. The
     * collection is not cleared first.
     */
    public void getViewCustomizationComponents(
      AbstractDataDefinition definition,
      OTCCollection viewCustomizationComponents)
    {
      String reportType = (String) getValue(ReportComponents.REPORT_TYPE);
  
      OTCCollection reportCustomizations = 
        (OTCCollection) getValue(ReportComponents.REPORT_CUSTOMIZATIONS);
  
      int i;
      for (i = 0; i < reportCustomizations.size(); i += 1)
      {
        ReportCustomizationDataObject customizationObj = 
          (ReportCustomizationDataObject)reportCustomizations.elementAt(i);
  
        IndicatorEnumeration viewIndicator = customizationObj.getViewIndicator();
        if (viewIndicator.getValue() == IndicatorEnumeration.YES.getValue())
        {
          String columnName    = (String) customizationObj.getValue(ReportCustomizationComponents.ATTRIBUTE);
          String tableName    = (String) customizationObj.getValue(ReportCustomizationComponents.TABLE_NAME);
          
          AbstractComponent component = definition.getComponentByNameAndTable(columnName, tableName);
          if (component != null)
          {
            viewCustomizationComponents.add(component);
          }
        }
      }
    }
  
    /**
     * Works like the view method but uses the sort indicator, and the column is looked up by
     * attribute name alone, without the table name. The sort order follows the order of the
     * customizations.
     */
    public void getSortComponents(
      AbstractDataDefinition definition,
      OTCCollection sortCustomizationComponents)
    {
      String reportType = (String) getValue(ReportComponents.REPORT_TYPE);
  
      OTCCollection reportCustomizations = 
        (OTCCollection) getValue(ReportComponents.REPORT_CUSTOMIZATIONS);
  
      int i;
      for (i = 0; i < reportCustomizations.size(); i += 1)
      {
        ReportCustomizationDataObject customizationObj = 
          (ReportCustomizationDataObject)reportCustomizations.elementAt(i);
  
        IndicatorEnumeration sortIndicator = customizationObj.getSortIndicator();
        if (sortIndicator.getValue() == IndicatorEnumeration.YES.getValue())
        {
          String columnName    = (String) customizationObj.getValue(ReportCustomizationComponents.ATTRIBUTE);
          AbstractComponent component = definition.getComponentByName(columnName);
          sortCustomizationComponents.add(component);
        }
      }
    }
  
    public String generateSQL()
      throws OTCException
    {
      // With splitting off, only LIKE, BEGINS_WITH and ENDS_WITH values that contain commas are
      // still split into separate conditions.
      return generateSQL(false);
    }
  
    public String generateSQL(boolean bSplit)
      throws OTCException
    {
      String sql = null;
      OTCCollection viewCustomizationComponents = new OTCCollection();
      OTCCollection sortComponents = new OTCCollection();
      // Must run before query.generateSQL because it rewrites the query's conditions in place. It
      // also runs before the definition check, so the query is already changed even when the
      // exception below is thrown.
      processMultipleValues(bSplit);
  
      ReportTypeIndex reportIndex = ReportTypeIndex.REPORT_TYPE_INDEX;
      String reportType = (String)getValue(ReportComponents.REPORT_TYPE);
      // The report type selects both the column definition and the join conditions. When no
      // definition is registered for the type, generation stops with
      // InvalidColumnOrTableException.
      AbstractDataDefinition definition = reportIndex.getDefinition(reportType);
      JoinConditionIndex joinIndex = JoinConditionIndex.JOIN_CONDITION_INDEX;
      OTCCollection joinConditions = joinIndex.getJoinConditions(reportType);
  
      if (definition == null)
      {
        InvalidColumnOrTableException e =
          new InvalidColumnOrTableException(
          null,
          new StringBuffer("Definition not found for report type ").append(reportType).toString());
  
        throw e;
      }
  
      
	  // Only the first query of the report is used; this is null when the report has none.
	  QueryDataObject query = getQuery();
      getViewCustomizationComponents(
        definition,
        viewCustomizationComponents);
  
      getSortComponents(
        definition,
        sortComponents);

    
	  if (query != null)
    {
    	String whereClause = null;
    	// The where clause stays null unless the dynamic SQL indicator is YES. In that case the
    	// REPORT segments are concatenated, their %code% sequences decoded and the result wrapped
    	// in parentheses; for example, segment text "a%61%1" becomes "(a=1)".
    	IndicatorEnumeration sqlIndicator = (IndicatorEnumeration)getValue(ReportComponents.DYNAMIC_S_Q_L_INDICATOR);
    	if ( sqlIndicator != null )
      {
      	
      	
        if ( sqlIndicator == IndicatorEnumeration.YES )
	  {
	  whereClause = new StringBuffer("(")
			  .append(deCode(generateSQLWhereClauseFromSegments()))
			  .append(")").toString();
	   }
	}
	

	  // whereClause is passed as null when dynamic SQL is off, so only the query's own conditions
	  // apply.
	  sql = query.generateSQL(
          joinConditions, 
          definition,
          viewCustomizationComponents, 
          sortComponents,
		  whereClause);
		  
        SQLOperationEnumeration operation = 
          (SQLOperationEnumeration)query.getValue(QueryComponents.SQL_OPERATION);
         
        IndicatorEnumeration historyAllowed = (IndicatorEnumeration)getValue(ReportComponents.HISTORY_ALLOWED);      

        // Archive redirection applies only to SELECT statements of reports whose history flag is
        // YES.
        if (operation == SQLOperationEnumeration.SELECT && historyAllowed == IndicatorEnumeration.YES)
        {
          // Redirect database references to their archive databases.
          OTCCollection archiveMapping = getArchiveMappingList(reportType);
          
          if (archiveMapping.size() > 0)
          {
            for (int i = 0; i < archiveMapping.size(); i++)
            {
              OTCListElement listElement = (OTCListElement) archiveMapping.get(i);
              // Each mapping element holds the report type at index 0 (already matched by
              // getArchiveMappingList), the live database at index 1 and its archive database at
              // index 2.
              String database = (String) listElement.getValue(1);
              String archiveDatabase = (String) listElement.getValue(2);

              // Rewrites every qualified reference such as "A..Table" into "B..Table". Mappings
              // are applied in list order, so a later mapping also sees names produced by an
              // earlier one.
              sql = sql.replace(database + "..", archiveDatabase + "..");
            }

            // Without any matching mapping, execution falls through and the unmodified SQL is
            // returned at the end.
            return sql;
          }
          
        }
      } 
      else
      {
        // No query defined.  Does the report have dynamic sql
        // and a segment where clause?
        IndicatorEnumeration sqlIndicator = (IndicatorEnumeration)getValue(ReportComponents.DYNAMIC_S_Q_L_INDICATOR);
        // With no query but dynamic SQL set, a temporary SELECT query is built, so the same
        // generation path runs with the decoded segment where clause.
        if ( sqlIndicator != null && sqlIndicator == IndicatorEnumeration.YES )
        {
          String whereClause = null;
          // Repeats the outer test, so inside this branch the where clause is always built.
          if ( sqlIndicator != null && sqlIndicator == IndicatorEnumeration.YES )
          {
            whereClause = new StringBuffer("(")
              .append(deCode(generateSQLWhereClauseFromSegments()))
              .append(")").toString();
          }

          // Create query object on the fly to generate SQL.
          query = new QueryDataObject();
          // The temporary query is not stored in REPORT_QUERY, so getQuery still returns null
          // afterwards.
          query.setValue(QueryComponents.SQL_OPERATION, SQLOperationEnumeration.SELECT);

          sql = query.generateSQL(
            joinConditions, 
            definition,
            viewCustomizationComponents, 
            sortComponents,
            whereClause);
        } 
        else
        {
          // No query and no dynamic SQL:  Generate where clause only.
          String storedProc = generateSQLWhereClauseFromSegments();
          // Here the result is the raw segment text, neither decoded nor parenthesized, and it is
          // null when the report has no segments.
          sql = storedProc;
        }
      }
      return sql;
    }
  
    /**
     * With a query, the where clause comes from the query and is recomputed on every call,
     * overwriting queryString. Without a query, it is built once from the segments and cached in
     * queryString for later calls. A failure is rethrown unchanged.
     */
    public String generateSQLWhereClause()
      throws OTCException
    {
      QueryDataObject query = getQuery();
      try
      {
        if (query != null)
        {
          queryString = query.generateSQLWhereClause();
        }
        else
        {
          if (queryString == null)
          {
            queryString = generateSQLWhereClauseFromSegments();
          }
        }
      }
      catch (OTCException e)
      {
        new StringBuffer("Unable to generate where clause. ").append(e.getMessage()).toString();
  
        throw e;
      }
      return queryString;
    }
  
    public String getDescription()
    {
      // A report with no segments yields null, which is not cached, so the segments are read again
      // on the next call.
      if (description == null)
      {
        description = generateDescriptionFromSegments();
      }
      return description;
    }
  
    public QueryDataObject getQuery()
    {
      QueryDataObject query = null;
      OTCCollection queries = (OTCCollection)getValue(ReportComponents.REPORT_QUERY);
      // Only the first element is used; any further queries in REPORT_QUERY are ignored by every
      // SQL method here.
      if (queries.size() > 0)
        // Return first query from list.
        query = (QueryDataObject)queries.elementAt(0);
      return query;
    }
  
    /**
     * Concatenates, in segment order and with no separator, the SEGMENT text of every REPORT-type
     * segment. It returns null when there are no segments, and an empty string when segments exist
     * but none is of REPORT type.
     */
    private String generateSQLWhereClauseFromSegments()
    {
      String whereClause = null;
      OTCCollection segments = (OTCCollection)getValue(ReportComponents.REPORT_SEGMENTS);
      if (segments.size() > 0)
      {
        whereClause = new String();
        for (int i = 0; i < segments.size(); i++)
        {
          ReportSegmentDataObject segment = (ReportSegmentDataObject)segments.elementAt(i);
          ReportSegmentEnumeration segmentType = (ReportSegmentEnumeration)segment.getValue(ReportSegmentComponents.TYPE);
          String segmentValue = (String)segment.getValue(ReportSegmentComponents.SEGMENT);
  
          if (segmentType == ReportSegmentEnumeration.REPORT)
          {
            // Only the part before a pipe belongs to the where clause.
            int indexOfPipe = segmentValue.indexOf('|');
            if(indexOfPipe >= 0){
              // For example, "x > 5|label" contributes "x > 5"; everything from the first pipe
              // onward is dropped.
              String trimSegmentValue = segmentValue.substring(0, indexOfPipe);
              whereClause = new StringBuffer(whereClause).append(trimSegmentValue).toString();
            }
            else{
              whereClause += segmentValue;
            }
            
          }
        } 
        return whereClause;
      }
      return whereClause;
    }
  
    /**
     * Walks the segments like the where-clause builder, but over DESCRIPTION segments. They are
     * joined without separators and with no pipe trimming, and the result is null when there are
     * no segments.
     */
    private String generateDescriptionFromSegments()
    {
      String desc = null;
      OTCCollection segments = (OTCCollection)getValue(ReportComponents.REPORT_SEGMENTS);
      if (segments.size() > 0)
      {
        desc = new String();
        for (int i = 0; i < segments.size(); i++)
        {
          ReportSegmentDataObject segment = (ReportSegmentDataObject)segments.elementAt(i);
          ReportSegmentEnumeration segmentType = (ReportSegmentEnumeration)segment.getValue(ReportSegmentComponents.TYPE);
          String segmentValue = (String)segment.getValue(ReportSegmentComponents.SEGMENT);
  
          if (segmentType == ReportSegmentEnumeration.DESCRIPTION)
          {
            desc += segmentValue;
          }
        } 
        return desc;
      }
      return desc;
    }
  
    // Accessors: ReportDataObject

    public String getClassName()
    {
      return "ReportDataObject";
    }
  
    public String getObjectName()
    {
      return "Report";
    }
  
    public SecurityInterface getSecurityAdapter()
    {
      // Each report's adapter receives the same static list of extra operations, so all adapters
      // see the same five operation names.
      if (securityAdapter == null)
      {
        securityAdapter = 
          new DataObjectSecurityAdapter(this, true, additionalOperationsCollection);
      }
  
      return securityAdapter;
    }
  
    /**
     * Adds MODIFY_SYSREPORT_OPERATION only when an existing report is being changed whose old name
     * starts with SYS_ and whose old type is set. A null old object or an ordinary report leaves
     * operationList unchanged. oldObject must be a ReportDataObject, or the cast fails.
     */
    public void getOperations(SecureObjectInterface oldObject, OTCCollection operationList)
    {
      String operation = null;
      if (oldObject != null)
      {
        ReportDataObject oldDataObject = (ReportDataObject) oldObject;
        String reportType = (String)oldDataObject.getValue(ReportComponents.REPORT_TYPE);
        String reportName = (String)oldDataObject.getValue(ReportComponents.REPORT);
  
        if (reportType != null && reportName != null && reportName.startsWith(SYSTEM_REPORT_PREFIX))
        {
          operation = MODIFY_SYSREPORT_OPERATION;
          operationList.add(operation);
        }
      }
    }
  
    public static final String VIEW_SYSREPORT_OPERATION = "ViewSystemReport";
    public static final String CREATE_SYSREPORT_OPERATION = "CreateSystemReport";
    public static final String MODIFY_SYSREPORT_OPERATION = "ModifySystemReport";
    public static final String DELETE_SYSREPORT_OPERATION = "DeleteSystemReport";
    public static final String NO_ROW_LIMIT = "NoRowLimit";
  
    /**
     * Filled by the static block below. The class is fully initialized before any instance exists,
     * so the list is complete whenever a security adapter is created.
     */
    private static OTCCollection additionalOperationsCollection = 
      new OTCCollection();
  
    static
    {
      additionalOperationsCollection.add(VIEW_SYSREPORT_OPERATION);
      additionalOperationsCollection.add(CREATE_SYSREPORT_OPERATION);
      additionalOperationsCollection.add(MODIFY_SYSREPORT_OPERATION);
      additionalOperationsCollection.add(DELETE_SYSREPORT_OPERATION);
      additionalOperationsCollection.add(NO_ROW_LIMIT);
    }
      
    /**
     * Rewrites the first query's conditions in place. The outer loop re-reads size(), so
     * conditions appended by a split are visited too; their values carry bSplit, and
     * createQueryConditionsForMultipleValues returns early for them, which stops repeated
     * splitting.
     */
    public void processMultipleValues(boolean bSplit)
    {
      // get the query data object
      QueryDataObject query = getQuery();
  
      // do nothing if the query data object is null
      if (query == null)
      {
        return;
      }
  
      // get the query conditions collection
      OTCCollection queryConditions = 
        (OTCCollection)query.getValue(QueryComponents.QUERY_CONDITIONS);
  
      // for each query condition,
      int i;
      for (i = 0; i < queryConditions.size(); i++)
      {
        QueryConditionDataObject queryCondition = 
          (QueryConditionDataObject)queryConditions.elementAt(i);
  
        OTCCollection queryConditionValues = 
          (OTCCollection)queryCondition.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
  
        // A condition whose only value was moved out by an earlier split has null here.
        if (queryConditionValues == null)
        {
          continue;
        }

        // for each query condition value
        int j;
        // This loop keeps walking the collection fetched above, even after a split replaces the
        // condition's value collection.
        for (j = 0; j < queryConditionValues.size(); j++)
        {
          QueryConditionValueDataObject queryConditionValue = 
            (QueryConditionValueDataObject)queryConditionValues.elementAt(j);
          
          System.out.println(queryConditionValue.getColumnName());
          // if
          // 1.Splitting is requested and this is not an "in" or "NOT in" condition or
          // 2.This is a "like", "begins with" or "ends with" condition,
          // and the value string contains commas,
          //
          // split the query condition and condition value using the commas in
          // the value string.
          if ( (
            (bSplit == true && 
            queryConditionValue.getRelationalOperator() != RelationalOperatorEnumeration.IN) &&
            queryConditionValue.getRelationalOperator() != RelationalOperatorEnumeration.NOT_IN) 
            || 
            queryConditionValue.getRelationalOperator() == RelationalOperatorEnumeration.LIKE 
            ||
            queryConditionValue.getRelationalOperator() == RelationalOperatorEnumeration.BEGINS_WITH 
            ||
            queryConditionValue.getRelationalOperator() == RelationalOperatorEnumeration.ENDS_WITH)

          {
  
            // By operator precedence the test reads: (bSplit and operator not IN and not NOT_IN)
            // or LIKE or BEGINS_WITH or ENDS_WITH. So with bSplit false, an "=" value "a,b" is
            // kept whole, while a LIKE value "a,b" is still split.
            String val = queryConditionValue.getValue();
            // A comma at index 0 does not count, so ",a" is not split.
            if (val.indexOf(',') > 0)
            {
              
              createQueryConditionsForMultipleValues(
                queryCondition,
                queryConditionValue);
            }
          }
  
        }
      }
      
    }
  
    /**
     * Moves one comma-separated value into a new sibling condition. The clone gets a fresh
     * condition number, points at the original through PARENT, is joined with OR, and holds one
     * value per token.
     */
    private void createQueryConditionsForMultipleValues(QueryConditionDataObject queryCondition, 
      QueryConditionValueDataObject queryConditionValue)
  
    {
      OTCCollection newQueryConditionValues = new OTCCollection();
  
      // get value string
      String tmpString = queryConditionValue.getValue();
      // Values produced by an earlier split are not split again.
      if (queryConditionValue.bSplit)
      {
        return;
      }
      // make a clone
      QueryConditionDataObject newQueryCondition = 
        (QueryConditionDataObject)queryCondition.clone();
  
      // set query condition attributes
      Integer conditionNumber = getQuery().getNextConditionNumber();
      newQueryCondition.setValue(
        QueryConditionComponents.CONDITION_NUMBER, conditionNumber);
      newQueryCondition.setValue(
        QueryConditionComponents.PARENT,
        queryCondition.getConditionNumber());
      newQueryCondition.setValue(
        QueryConditionComponents.LOGICAL_OPERATOR,
        LogicalOperatorEnumeration.OR);
  
      // the query conditions the new condition is added to
      OTCCollection queryConditions = 
        (OTCCollection)getQuery().getValue(QueryComponents.QUERY_CONDITIONS);
  
      // parse the value string
      StringTokenizer tokenizer = null;
      // The "&quot" marker is turned into a real double quote before the delimiter is chosen.
      tmpString = tmpString.replaceAll("&quot","\"");
      // When quotes are present, the text is split on quotes so quoted values keep their commas:
      // "a,b","c" yields tokens a,b then , then c, and the bare comma token is skipped below.
      // Without quotes, "x, y ,z" yields x, y and z after trimming.
      if (tmpString.indexOf("\"") != -1)
  
      {
        tokenizer = new StringTokenizer(tmpString, "\"");
  
      }
      else
  
      {
        tokenizer = new StringTokenizer(tmpString, ",");
      }
      while (tokenizer.hasMoreTokens ()) 
   
      {
  
        // for every resulting token, create a new query condition value
        String newToken = null;
        String tmpToken = tokenizer.nextToken();
        String token = tmpToken.trim();
  
        // Comma tokens appear only between quoted items. StringTokenizer returns no empty tokens,
        // so adjacent delimiters produce no empty values.
        if ( token.equals(","))    
        {
          continue;
  
        }
        // make a clone
        QueryConditionValueDataObject copy = 
          (QueryConditionValueDataObject)queryConditionValue.clone();
  
        // set the condition value attributes
        copy.setValue(
          QueryConditionValueComponents.CONDITION_NUMBER,
          newQueryCondition.getConditionNumber());
        copy.setValue(QueryConditionValueComponents.VALUE, token);
  
        // Marks the copy so later passes leave it whole.
        copy.bSplit = true;
  
        // add the condition to the values collection
        newQueryConditionValues.add(copy);
      } 
   
      // get the original query condition value
      OTCCollection queryConditionValues = 
        (OTCCollection)queryCondition.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
  
      OTCCollection existingQueryConditionValues = new OTCCollection();
  
      // populate it with all values but the original value
      int i;
      for (i = 0; i < queryConditionValues.size(); i++)
      {
        // get the current query condition value
        QueryConditionValueDataObject qcv = 
          (QueryConditionValueDataObject)queryConditionValues.elementAt(i);
  
        // Compared by identity, so only this exact value object is removed, not equal copies of
        // it.
        if (qcv != queryConditionValue)
  
        {
          // it is not the original value so add it to the new collection
          existingQueryConditionValues.add(qcv);
  
        } 
      } 
   
      // If the split value was the condition's only value, the original condition is left with
      // null values and processMultipleValues skips it. Otherwise it keeps its remaining values.
      // In both cases the new condition is appended to the query.
      if (existingQueryConditionValues.size() == 0)
  
      {
        queryCondition.setValue(QueryConditionComponents.QUERY_CONDITION_VALUES, null);
        newQueryCondition.setValue(QueryConditionComponents.QUERY_CONDITION_VALUES, newQueryConditionValues);
        queryConditions.add(newQueryCondition);
  
      }
      else
  
      {
  
        queryCondition.setValue(QueryConditionComponents.QUERY_CONDITION_VALUES, existingQueryConditionValues);
        newQueryCondition.setValue(QueryConditionComponents.QUERY_CONDITION_VALUES, newQueryConditionValues);
  
        queryConditions.add(newQueryCondition);
  
      } 
    } 
 
    // Replaces each %code% sequence with the character of that decimal code.
    private String deCode(String sql)
    { 
      String sR=""; 
      for (int iL=0;iL<sql.length();iL++)
      { 
        char ch = sql.charAt(iL); 
        if (ch!='%') sR+= ch; 
        else 
        { 
          // The text between this '%' and the next one is parsed as a decimal character code; for
          // example, "%39%" becomes an apostrophe. A '%' with no closing '%', or with non-numeric
          // text in between, makes substring or parseInt throw.
          int index = sql.indexOf('%',iL+1); 
          ch = (char)Integer.parseInt(sql.substring(iL+1,index)); 
          sR+=ch; 
          // Jumps to the closing '%'; the loop increment then moves past it.
          iL=index; 
        } 
      } 
      return sR; 
    }

   /**
    * Returns the ArchiveMapping elements whose first value equals reportType, ignoring case. If
    * the list cannot be retrieved, the error is logged and an empty collection is returned, so
    * generateSQL leaves the SQL unchanged.
    */
   private OTCCollection getArchiveMappingList(String reportType)
   {
     OTCList entityList=null;
     OTCCollection returnList = new OTCCollection();
     try
     {
       entityList = ListServices.LIST_SERVICES.Retrieve(ARCHIVE_REPORTS_CODE_NAME);
     } catch (ListServicesException ex)
     {
       String error = "List Services Exception occured. " +
         "Failed to get list" + ARCHIVE_REPORTS_CODE_NAME;
       OTCLogManager.error(CLASS, error, ex);
     } catch (SecurityBreachException ex)
     {
       String error = "Security Breach occured. " +
         "Failed to get list" + ARCHIVE_REPORTS_CODE_NAME;
       OTCLogManager.error(CLASS, error, ex);
     }
     

     if(entityList != null)
     {
       OTCListElement listElement = null;
       OTCCollection list= entityList.getElements();

       for(int i=0; i < list.size(); i++)
       {
         listElement= (OTCListElement) list.elementAt(i);
         // Elements that are null, or that have no report type at index 0, are skipped rather than
         // compared.
         if(listElement!= null && listElement.getValue(0)!= null && 
            listElement.getValue(0).toString().compareToIgnoreCase(reportType)== 0)
         {
           returnList.add(listElement);
         }
       }
       return returnList;
     }
     else
       return returnList;
   }
 }
