package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.services.TableModelComponents;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.services.TableModelRowComponents;
import com.ralbenia.oasys.services.TableModelRowDataObject;
import com.ralbenia.oasys.util.exception.BindException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.DataFormatter;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Iterator;

public class AbstractDataObjectBinder
{

    /************************************************************************************************
     *	Given a SQL Statement and one or more AbstractDataObject class instances,
     *	bind all of the statements results to the AbstractDataObject class instance.
     *	The results are related to their corresponding AbstractDataDefinition object
     * 	through the column collections contained in the DBQuery.
     *  An OTCCollection is used to support dataObjects that are required to handle multiple
     *  objects per class AbstractComponent [isIterable]
     */
    
    /** Carriage return character (carriage returns may be contained in data) */
    private static final char NEW_LINE_CHAR = '\n';
    /** Tab character (used to replace carriage returns) */
    private static final char NEW_LINE_REPLACE_CHAR = '\t'; 	
	
    public AbstractDataObjectBinder(DBQuery query, Statement statement, AbstractDataObject dataObject, OTCCollection dataObjCollection) 
        throws BindException
    {
        if(dataObjCollection == null)
        {
            // A null collection is rejected up front because bindMultipleObjects adds every bound
            // row to it.
            String errMsg = "Expecting multiple results: the collection cannot be null in AbstractDataObjectBinder::AbstractDataObjectBinder";
            BindException e = new BindException(null, errMsg);
            throw e;
        }

        this.dbQuery = query;
        this.initialize(statement, dataObject, dataObjCollection);
    }

    /**********************************************************************
     * AbstractDataObjectBinder
     * Construct the AbstractDataObjectBinder and populate a {@link TableModelDataObject}
     * @param query The {@link DBQuery} object to be submitted
     * @param statement The {@link Statement} object associated with the results of the query
     * @param dataObject The {@link AbstractDataObject} associated with the query
     * @param tableModelDataObject The {@link TableModelDataObject} to be populated with the results of the query submitted
     * @exception BindException
     */
    public AbstractDataObjectBinder(DBQuery query, Statement statement, AbstractDataObject dataObject, TableModelDataObject tableModelDataObject) 
        throws BindException
    {
        this.dbQuery = query;
        this.tableModelDataObject = tableModelDataObject;
        // With this constructor dataObjectCollection stays null, so the instance serves
        // bindToTableModelObject.
        this.initialize(statement, dataObject, null);
    }
    /********************************************************************************************
     * private static int getKeyColumnCount(AbstractDataObject dataObject)
     * 
     * @param dataObject The {@link AbstractDataObject} containing the table definition
     * @return The number of key columns in the query result
     */
    private static int getKeyColumnCount(AbstractDataObject dataObject)
    {
    	int keyColumnCount = 0;
    	
    	// This assumes that only one definition is returned by a query.
    	AbstractDataDefinition definition = dataObject.getDataDefinition();
    	OTCCollection tableNames = definition.getAllTableNames();
    	String table = (String) tableNames.elementAt(0);
    	// Acquire a link to the definition index.  
    	AbstractDataDefinition dataDef = (AbstractDataDefinition) 
        (DBIndex.DB_INDEX.getTableDefinition(table));
    	Iterator keyIterator = dataDef.getKeyIterator();
    	while (keyIterator.hasNext())
    	{
    		keyIterator.next();
    		keyColumnCount++;
    	}
        	return keyColumnCount;   	
    }

    /********************************************************************************************
     * public int bindToTableModelObject() throws BindException, SQLException 
     * @return The number of columns in the query
     * @exception BindException
     * @exception SQLException
     */
    public int bindToTableModelObject() throws BindException, SQLException 
    {
    	boolean noData = true;
    	int numberOfColumns = 0;
    int keyColumnCount = 0;
    	DataFormatter formatter = new DataFormatter();
    	OTCCollection tableModelRows = new OTCCollection(); //This collection will hold all the TableModelRows
    	OTCCollection keyCollection 	= new OTCCollection();
    	ResultSet resultSet = statement.getResultSet();
    	
    	// Determine the number of key fields in this definition
    	keyColumnCount = getKeyColumnCount(dataObject);
    			      
    	try
    	{
    		ResultSetMetaData rsmd = resultSet.getMetaData();
    		numberOfColumns = rsmd.getColumnCount();
    		while(resultSet.next())
    		{
    			int sqlType;
    			Object value;
    			TableModelRowDataObject tableModelRow = new TableModelRowDataObject();
    			OTCCollection tableModelColumnValues = new OTCCollection();
    			StringBuffer key = new StringBuffer();
				noData = false;
    			for(int i = 0; i < numberOfColumns; i++)
    			{
    				sqlType = rsmd.getColumnType(i + 1);
    				value = null;
    				// If the field is an enumeration, get the short name for this field
    				if (sqlType == Types.INTEGER)
    				{
    					String columnName=rsmd.getColumnName(i + 1);
    					AbstractComponent componentObject=dataObject.getComponentByName(columnName);
    					if(componentObject==null)
    					{
    						DBBindAdapter bindAdapter = new DBBindAdapter(resultSet, i + 1, sqlType);  
    						value = bindAdapter.getValue();
    					}
    					else
    					{
							Object dataType = componentObject.getDataType();
							if(dataType instanceof OTCEnumeration)
							{      					
								DBBindAdapter bindAdapter = new DBBindAdapter(resultSet, i + 1, null, componentObject);  
								value = bindAdapter.getValue();
								
								if (value != null)
								{
									OTCEnumeration enumObject = (OTCEnumeration) value;
									value = enumObject.shortName();
								}	
							}
							else
							{
								DBBindAdapter bindAdapter = new DBBindAdapter(resultSet, i + 1, sqlType);  
								value = bindAdapter.getValue(); 
							}
    					}
    				}
    				else
    				{
    					DBBindAdapter bindAdapter = new DBBindAdapter(resultSet, i + 1, sqlType);  
    					value = bindAdapter.getValue(); 
    				}
    				
    				// A SQL NULL becomes an empty string, so every column still takes a slot in
    				// the key or the row.
    				String formattedValue = "";
    				if (value != null)
    				{
    					formattedValue = formatter.print(value);
    				}
    				// Write any constraint key fields into the key
    				if (i < keyColumnCount)
    				{
    					if (i > 0)
    					{
    						// Key parts are tab-joined. Keys "A" and 7 give "A\t7".
    						key.append("\t");
    					}
    					key.append(formattedValue);
    				}
    				else
    				{
    					// Otherwise, add this value to the column value
    					tableModelColumnValues.add(formattedValue);
    				}
    			}
    			// Save this constrain
    			keyCollection.add( key.toString());
    			if (tableModelColumnValues.size() > 0)
    			{
    				tableModelRow.setValue(TableModelRowComponents.COLUMN_VALUES, tableModelColumnValues);
    				tableModelRows.add(tableModelRow);
    			}
    		}
    	}
    	catch(OTCException ex)
    	{
    		String errMsg = new StringBuffer().append("Exception caught in AbstractDataObjectBinder.bindToTableModelObject() ").append(ex.getMessage()).toString();
    		BindException e = new BindException(null, errMsg);
    		throw e;
    	}
    	finally
    	{
    		// The result set is closed even when binding fails. SQLExceptions pass out unwrapped,
    		// while OTCExceptions are rewrapped as BindException.
    		resultSet.close();
    	}
    	// ROWS and KEY_COLLECTION are set only if at least one row was read. An empty result
    	// leaves tableModelDataObject untouched.
    	if (noData == false)
		{
			tableModelDataObject.setValue(TableModelComponents.ROWS, tableModelRows);
			tableModelDataObject.setValue(TableModelComponents.KEY_COLLECTION, keyCollection);
		}
    	// The count includes the key columns.
    	return numberOfColumns;	
    }

    /*****************************************************************************************
     * public int bind() throws BindException, SQLException 
     * Bind a SQL Statement output to this class.
     * @return The number of rows in the query
     * @exception BindException
     * @exception SQLException
     */
    public int bind() throws BindException, SQLException
    {
        int rowCount = 0;
        ResultSet resultSet = statement.getResultSet();
        if(!resultSet.next())
        {
            // With no rows, no composite result sets are read and the collection is left as it
            // was.
            rowCount = 0;
        }
        else
        {
            // The cursor already sits on the first row here, which is why bindMultipleObjects uses
            // a do-while and binds before calling next().
            rowCount = this.bindMultipleObjects(resultSet);
        }
        return rowCount;
    }

    /********************************************************************************************
     * private int bindMultipleObjects(ResultSet resultSet) 
     *     throws SQLException, BindException
     * Implementer anticipates that dataObjectCollection instance variable will be empty when
     * this method is invoked.
     */
    private int bindMultipleObjects(ResultSet resultSet) throws SQLException, BindException  
    {
        int rowCount = 0;
        AbstractDataObject dataObj = null;
        boolean moreRows = true;

        do
        {		
            //Bind the ResultSet to the dataObject 

            dataObj = (AbstractDataObject)dataObject.clone();
            this.nonCompositeBind(resultSet, dataObj);
            dataObjectCollection.add(dataObj);
            moreRows = resultSet.next();
            rowCount++;
        }
        while(moreRows);

        //Bind any composite children that are returned by the same Statement.
        //This is done as a second pass so that a one-to-one or a many-to-one relationship
        //is established for each parent (or parent instance)
        //i.e. if userBase 1-* portfolio, then when portfolio's are being built if userBase
        //is a parent of portfolio then as each portfolio gets built it will be assigned to the one
        //parent userBase.  This is a valid assumption.
        AbstractDataDefinition definition = dataObject.getDataDefinition();
        Iterator compositeComponentIterator = definition.getCompositeComponentIterator();
        AbstractComponent compositeChildComponent = null;		
        while (compositeComponentIterator.hasNext())
        {
            compositeChildComponent = (AbstractComponent) compositeComponentIterator.next();
            OTCCollection collectionOfCompositeChildren = new OTCCollection();	
            this.bindCompositeComponentObjects(compositeChildComponent, collectionOfCompositeChildren);
            if(collectionOfCompositeChildren.size() > 0)
            {
                //The children of this parent may themselve have composite children.
                //If they do then these relationships must be well built first. 
                this.recursiveCompositeBind(compositeChildComponent, collectionOfCompositeChildren);
                //Now the family must be tied together! 
                this.bindChildrenToParents(dataObjectCollection, compositeChildComponent, collectionOfCompositeChildren); 
            }
            else //no children were returned, so remove their children's result sets from the statement
            {
                skipResultSetsOfCompositeComponent(compositeChildComponent);
            }
        }			
		
        return rowCount;
    }

    /**
     * Bind the current row of the resultSet to the dataObject, then bind the iterable
     * composite children from the following result sets of the Statement.
     */
    public void bindSingleObject(ResultSet resultSet) throws SQLException, BindException
    {
        AbstractDataDefinition definition = dataObject.getDataDefinition();
        AbstractComponent component = null;
        Iterator compositeComponentIterator = null;
        boolean multipleResultSetFlag = false;

        this.nonCompositeBind(resultSet, dataObject);
        // The parent result set is closed before getMoreResults moves to the child sets.
        resultSet.close();

        compositeComponentIterator = definition.getCompositeComponentIterator();
        while (compositeComponentIterator.hasNext())
        {
            component = (AbstractComponent) compositeComponentIterator.next();
            // Only iterable composites are read from further result sets here. Each one is set on
            // dataObject as a whole collection.
            if(component.isIterable())
            {
                OTCCollection compositeObjectCollection = new OTCCollection();
                this.bindCompositeComponentObjects(component, compositeObjectCollection);
                this.recursiveCompositeBind(component, compositeObjectCollection);
                dataObject.setValue(component, compositeObjectCollection);
            }
        }
    }

    private void recursiveCompositeBind(AbstractComponent parentComponent, OTCCollection collectionOfParents) 
        throws BindException
    {		
        AbstractComponent compositeChildComponent = null;
        AbstractDataDefinition parentDefinition = parentComponent.getDataDefinition();
        AbstractDataObject compositeChildObject = null;
        Iterator compositeComponentIterator = null;
        //First bind using parentComponent.  This could be userBase, party.  So we must first bind portfolio
        //then all of its children.  This bind is a little weird in that it requires us to look at the parent
        //component to understand how we should treat the children.  
        //If the parent is not composite we should never reach this, if the parent is composite we will have to build
        //all of it's children, down the chain  
        if(parentComponent.isComposite())
        {
            compositeComponentIterator = parentDefinition.getCompositeComponentIterator();
            while (compositeComponentIterator.hasNext())
            {
                compositeChildComponent = (AbstractComponent) compositeComponentIterator.next();	
                OTCCollection collectionOfCompositeChildren = new OTCCollection();
                this.bindCompositeComponentObjects(compositeChildComponent, collectionOfCompositeChildren);
                if(collectionOfCompositeChildren.size() > 0)
                {
                    this.recursiveCompositeBind(compositeChildComponent, collectionOfCompositeChildren);
                    //Now the family must be tied together! 
                    this.bindChildrenToParents(collectionOfParents, compositeChildComponent, collectionOfCompositeChildren);	
                }
                else //no children were returned, so remove their children's result sets from the statement
                {
                    //put to the next result set
                    skipResultSetsOfCompositeComponent(compositeChildComponent);
                }
            }
        }
    }	
    private void skipResultSetsOfCompositeComponent(AbstractComponent compositeComponent) throws BindException
    {
        AbstractDataDefinition dataDefinition = compositeComponent.getDataDefinition();
        AbstractComponent compositeSubComponent = null;
        Iterator compositeComponentIterator = null;
        ResultSet resultSet = null;

        // Each composite sub-component owns one result set on the statement. They must all be
        // drained, depth-first, so later sets stay aligned with their components.
        compositeComponentIterator = dataDefinition.getCompositeComponentIterator();
        while(compositeComponentIterator.hasNext())
        {
            compositeSubComponent = (AbstractComponent)compositeComponentIterator.next();
            try
            {
                //checks for any result set and goes to the next
                if(statement.getMoreResults()) //this should be called once but should work for any number of times
                {
                    //get the result set
                    resultSet = statement.getResultSet();
                    if(resultSet != null)
                    {
                        //go through the resultSet
                        while(resultSet.next());
                        //close the resultSet
                        resultSet.close();
                    }
                }
                //check if the subcomposite has any composite components.
                //if so, get into the recursion.
                Iterator compositeIterator = 
                    compositeSubComponent.getDataDefinition().getCompositeComponentIterator();
                if(compositeIterator.hasNext())
                {
                    skipResultSetsOfCompositeComponent(compositeSubComponent);
                }

            }
            catch(SQLException e)
            {
                String errMsg = "SQL Exception caught in AbstractDataObjectBinder::skipResultSets";
                BindException b = new BindException(null, errMsg);
                throw b;
            }
        }

    }

    /**
     * Retrieve and bind any multiple result sets that may appear in the Statement object.
     * These represent a number of child dataObjects that must be retrieved from the result
     * set and linked to this dataObject.
     */
    protected void bindCompositeComponentObjects(AbstractComponent component, OTCCollection dataObjCollection)
        throws BindException 
    {
        AbstractDataObject dataTypeObj = (AbstractDataObject) component.getDataType(); 
        AbstractDataObject dataObj = null;
        ResultSet resultSet = null;
        try
        {
            //checks for any result set and goes to the next
            if(statement.getMoreResults()) // the statement.getMoreResults() can only be called once;
            {
                //get the result set
                resultSet = statement.getResultSet();
                //go through the result set
                while(resultSet.next())
                {
                    // Every row binds into a fresh clone, so the type object from the component is
                    // never populated itself.
                    dataObj = (AbstractDataObject) dataTypeObj.clone();
                    this.nonCompositeBind(resultSet, dataObj);
                    dataObjCollection.add(dataObj);
                }
                //close the resultSet
                resultSet.close();
            }
        }
        catch(SQLException e)
        {
            String errMsg = "SQL Exception caught in AbstractDataObjectBinder::bindMultipleRows";
            BindException b = new BindException(null, errMsg);
            throw b;
        }
    }
	
    /**
     * Bind all fields in the resultSet that are non-composite.  Composite fields represent objects which must
     * be treated with additional care and they may be accessed using Statement.getMoreResults()
     * and Statement.getResultSet()
     */
    private void nonCompositeBind(ResultSet resultSet, AbstractDataObject object) 
        throws BindException
    {
        AbstractDataDefinition definition = object.getDataDefinition();
        AbstractComponent component = null;
        Iterator componentIterator = null;
        // Positions run on across all tables in getAllTableNames order and must match the SELECT's
        // column order. For each table, keys come first, then the listed column IDs. Two keys and
        // IDs [5,9] fill positions 1-4, and the next table starts at 5.
        int bindColumnIndex = 1; //default starts at 1  
        //there are some cases where the definition and it's children will both be returned as resultSets from
        //the same SQL Statement.  This requires their be a simple collection that works as a ColumnCollection
        //and represents all columns of the resultSet.
        //1. ) first get the tableNames
        OTCCollection tableNames = definition.getAllTableNames();
        for(int i = 0; i < tableNames.size(); i++)
        {
            String key = (String)tableNames.elementAt(i);
            OTCCollection columnIDCollection = dbQuery.getColumnIDCollection(key);
            if(columnIDCollection != null && columnIDCollection.size() > 0)
            {
                //For each key tableName retreive the map from DB_INDEX.
                AbstractDataDefinition keyDefinition = (AbstractDataDefinition) 
                    (DBIndex.DB_INDEX.getTableDefinition(key));
                //firstly, read all the key values
                Iterator keyIterator = keyDefinition.getKeyIterator();
                AbstractComponent keyComponent = null;
                while(keyIterator.hasNext())
                {
                    keyComponent = (AbstractComponent) keyIterator.next();
                    // The caller advances the position even when nothing is read because the
                    // component is composite.
                    this.nonCompositeBindValue(resultSet, bindColumnIndex++, keyComponent, object);
                }
                //binding the non key values
                for(int j = 0; j < columnIDCollection.size(); j++)
                {
                    Integer columnIDObj = (Integer)columnIDCollection.elementAt(j);
                    int columnID = columnIDObj.intValue();
                    component = definition.getComponent(columnID);
                    this.nonCompositeBindValue(resultSet, bindColumnIndex++, component, object);
                }
            }
            else if(dbQuery.getSelectAll())
            {
                AbstractDataDefinition keyDefinition = (AbstractDataDefinition) 
                    (DBIndex.DB_INDEX.getTableDefinition(key));
                componentIterator = keyDefinition.getComponentIterator();
                while(componentIterator.hasNext())
                {
                    component = (AbstractComponent)componentIterator.next();
                    // Composite components are filtered before the position is advanced, so they
                    // take no column here.
                    if (!component.isComposite())
                    {
                        this.nonCompositeBindValue(resultSet, bindColumnIndex++, component, object);
                    }
                }
            }		
        }
    }
	
    /**
     * Bind non-composite components from the ResultSet to the AbstractDataObject object.
     * This method is a helper method to ensure that null values from the resultset are
     * handled properly.  Although it may seem counter-intuitive to access this method in 
     * a nested manner, it actually stongly isolates null handling to a single place.  By
     * giving each component it's own ResultSet column position, you are making the code much easier to debug!
     */
    private void nonCompositeBindValue(ResultSet resultSet, int columnPosition, AbstractComponent component, AbstractDataObject object)
        throws BindException
    {
        AbstractDataDefinition definition = object.getDataDefinition();
        if(!component.isComposite())
        {
            Object value = null;
            DBBindAdapter bindAdapter = null;
            try
            {
                bindAdapter = new DBBindAdapter(resultSet, columnPosition, definition, component);
            }
            catch (OTCException e)
            {
                //We are just passing through the OTCException and handling it as a BindException
                BindException bindException = new BindException(e, e.getMessage());
                throw bindException;
            }
            value = bindAdapter.getValue();

            // If the value is a String it may contain carriage return characters.  
            // Switch these to tabs to prevent display problems downstream.
            if (value instanceof String)
            {
                String valueString = (String) value;
                // Only '\n' is replaced, so "a\nb" becomes "a\tb". A '\r' passes through
                // unchanged.
                value = valueString.replace(NEW_LINE_CHAR, NEW_LINE_REPLACE_CHAR);
            }
			
            object.setValue(component, value);			
        }

    }
	
    /**
     * For each parent object in the collectionOfParents, match it to each child in the collectionOfChildren.  This 
     * is done in order to establish a strong one-to-one relationship with each child.  Leaf children will be properly
     * created as leaves, and parent children will be built but only establish a relationship with their
     * parent.
     */ 
    private void bindChildrenToParents(OTCCollection collectionOfParents, AbstractComponent childComponent, OTCCollection collectionOfChildren) 
    {
        OTCCollection linkComponents = childComponent.getLinkComponents();
        for(int i = 0; i < collectionOfParents.size(); i++)
        {
            OTCCollection parentKeyValueCollection = new OTCCollection();
            OTCCollection parentKeyComponents = new OTCCollection();
            AbstractDataObject parent = (AbstractDataObject)collectionOfParents.get(i);
            parent.getKeyValues(parentKeyValueCollection);
            parent.getKeyComponents(parentKeyComponents);

            for(int j = 0; j < collectionOfChildren.size(); j++)
            {
                AbstractDataObject child = (AbstractDataObject)collectionOfChildren.get(j);
                // A child is attached if it matches on the parent's key components or, failing
                // that, on the component's link components. Every parent is compared with every
                // child, so one child can be attached to several parents.
                if(child.matchComponents(parent, parentKeyComponents))
                {	
                    parent.setValue(childComponent, child);	
                }
                else if(child.matchComponents(parent, linkComponents))
                {
                    parent.setValue(childComponent, child);	
                }
            }	
            parentKeyValueCollection.clear();
        }

    }	
    private void initialize(Statement statement, AbstractDataObject dataObject, OTCCollection dataObjCollection)
    {

        this.statement = statement;
        this.dataObject = dataObject;
        this.dataObjectCollection = dataObjCollection;
    }
	
    private Statement statement = null;
    private AbstractDataObject dataObject = null;
    private OTCCollection dataObjectCollection = null;
    private DBQuery dbQuery = null;
    private TableModelDataObject tableModelDataObject = null;
}
