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

/**
 * This class extracts results from a result set and binds them accordingly into
 * a dataObject, or into a TableModelDataObject. The object can be flat or can
 * have a hierarchy (composite objects).
 * <p>
 *  The basic premise of operation for this class:<br>
 *  - Non-composite components are always bound to the object passed into the 
 *  constructor.
 */
public class AbstractDataObjectBinder {
    static private final char NEW_LINE_CHAR = '\n';  //$NON-NLS-1$
    static private final char NEW_LINE_REPLACE_CHAR = '\t';  //$NON-NLS-1$

	private Statement				statement                   = null;	
	private AbstractDataObject			dataObject                  = null;
	private OTCCollection			dataObjectCollection 	    = null;
    private DBQuery                 dbQuery                     = null;
    private TableModelDataObject    tableModelDataObject         = null;

    /**
     * Counts the key columns of the first table of the given data object.
     */
    private static int getKeyColumnCount(
        AbstractDataObject dataObject
        ) 
    {
        // Only the first table name of the data object is used, and the key count comes from the
        // DBIndex definition of that table, not from the object's own definition.
        int keyColumnCount = 0;
        AbstractDataDefinition definition = dataObject.getDataDefinition();

        OTCCollection tableNames = definition.getAllTableNames();
        String table = (String) tableNames.elementAt(0);

        // keyDataDefinition 
        AbstractDataDefinition dataDef = DBIndex.DB_INDEX.getTableDefinition(table);
        Iterator keyIterator = dataDef.getKeyIterator();
        while ( keyIterator.hasNext() ) 
        {
           keyIterator.next();
           keyColumnCount++;
        }
        return keyColumnCount;
    }
        
    /**
     * Binds the current result set to the TableModelDataObject. The key columns
     * are joined into a tab-separated key, the other columns become row values.
     * @return the number of columns in the result set
     */
    public int bindToTableModelObject(
		) throws BindException, SQLException 
    {
        // This stays true until a row is read. With no rows, ROWS, KEY_COLLECTION and
        // RESTRICTED_COLUMNS are left unchanged, although the header may already have been filled.
        boolean noData = true;
        
        int numberOfColumns = 0; 
        int keyColumnCount = 0;
        
        DataFormatter formatter = new DataFormatter();
   
        OTCCollection tableModelRows = new OTCCollection();
        OTCCollection keyCollection = new OTCCollection();
        OTCCollection tableColumnNameCollection = new OTCCollection();
        
        // The statement's current result set is bound. The finally block closes it on every path.
        ResultSet resultSet = statement.getResultSet();
        
        // The first keyColumnCount result columns are taken as the key. They are left out of the
        // row values, the header and the column names, so the query has to select the key columns
        // first.
        keyColumnCount = getKeyColumnCount(dataObject);
        
        try 
        {
            ResultSetMetaData rsmd = resultSet.getMetaData();
            numberOfColumns = rsmd.getColumnCount();

            populateDefaultHeader(keyColumnCount, rsmd);

            while (resultSet.next()) 
            {
                TableModelRowDataObject tableModelRow = new TableModelRowDataObject();
                OTCCollection tableModelColumnValues = new OTCCollection();
                StringBuffer key = new StringBuffer();
                
                noData = false;
                
                for (int i = 0; i < numberOfColumns; i++) 
                {
                    int sqlType = rsmd.getColumnType(i+1);
                    Object value = null;
                    // An integer-typed column whose component is an OTCEnumeration shows the
                    // enumeration's short name instead of the stored number. All other columns are
                    // bound by SQL type alone.
                    if (sqlType== Types.INTEGER || sqlType ==Types.SMALLINT
                    	|| sqlType ==Types.TINYINT)
                    {
						String columnName = rsmd.getColumnName(i+1);
						AbstractComponent componentObject = dataObject.getComponentByName(columnName);
						// A column name with no matching component in the template is bound by its
						// SQL type.
						if (componentObject==null) 
						{
							DBBindAdapter bindAdapter = new DBBindAdapter(resultSet, i + 1, sqlType);
                            value = bindAdapter.getValue();
						}
						else	
						{
						  Object dataType = componentObject.getDataType(); 	
						  if (dataType instanceof OTCEnumeration)
						  {	
						  	DBBindAdapter bindAdapter = new DBBindAdapter(resultSet, i + 1, null, componentObject);
	                        value = bindAdapter.getValue();
							if (value!=null)
							{
								OTCEnumeration enumObject = (OTCEnumeration)value;
								value = enumObject.shortName();	
							}
	                     						  	
						  }
						  else  // not it is not lookup table, then check value
						  {
						  	DBBindAdapter bindAdapter = new DBBindAdapter(resultSet, i + 1, sqlType);
                            value = bindAdapter.getValue();
						  }
						}
                      
                    }
                    else // type is not an integer type
					{
						DBBindAdapter bindAdapter = new DBBindAdapter(resultSet, i + 1, sqlType);
                        value = bindAdapter.getValue();
					}

                    // A null value becomes an empty string, so every row keeps one entry per
                    // result column.
                    String formattedValue = ""; //$NON-NLS-1$
                    if (value != null) 
                    {
                        formattedValue = formatter.print(value);
                    }

                    // Key values are joined with tabs. For example, keys 12 and "AB" give
                    // "12\tAB", and a single key column gets no tab.
                    if (i < keyColumnCount) 
                    {
                        if (i > 0) 
                        {
                            key.append("\t");  //$NON-NLS-1$
                        }
                        key.append(formattedValue);
                    }
                    else
                    {
                        tableModelColumnValues.add(formattedValue); 
                    }
                }
				
                // Every row adds a key, but a row entry is added only when it has non-key values.
                // If all columns are key columns, KEY_COLLECTION grows while ROWS stays empty.
                keyCollection.add(key.toString());
                if (tableModelColumnValues.size() > 0) 
                {
                    tableModelRow.setValue(
                        TableModelRowComponents.COLUMN_VALUES,
                        tableModelColumnValues);
                        
                    tableModelRows.add(tableModelRow);
                }               
            }
                        
            // Only the non-key column names are collected, which is the same range the default
            // header uses.
            for (int i = keyColumnCount; i < numberOfColumns; i++) 
            {
                String columnName = new String(rsmd.getColumnName(i+1));
                tableColumnNameCollection.add(columnName);
            }
        } 
        catch (OTCException ex) 
        {
            String errMsg = 
                "Exception caught in AbstractDataObjectBinder.bindToTableModelObject() " + ex.getMessage(); //$NON-NLS-2$
            BindException e = new BindException(null, errMsg);   
            throw e;                
        }
        finally
        {
            resultSet.close();
        }
        
        if (!noData) 
        {
            tableModelDataObject.setValue(
                TableModelComponents.ROWS, tableModelRows);
            tableModelDataObject.setValue(
                TableModelComponents.KEY_COLLECTION, keyCollection);
            tableModelDataObject.setValue(
                TableModelComponents.RESTRICTED_COLUMNS, tableColumnNameCollection);
                
        }
        // The count includes the key columns and is returned even when the result set had no rows.
        return numberOfColumns;
    }
    
    /**
     * If a default header hasn't been set, then use database names as headers
     */
    private void populateDefaultHeader(
        int keyColumnCount,
        ResultSetMetaData rsmd
        )
        throws SQLException
    {
        OTCCollection header = new OTCCollection();
        header = (OTCCollection) tableModelDataObject.getValue(TableModelComponents.HEADER);
        
        //if there is a header then it has been set from the sql. 
        //in that case, return.
        if (header.size() > 0)
        {
            return;
        }

        //otherwise use the database names as the default header
        int numberOfColumns = rsmd.getColumnCount();
        for (int i = keyColumnCount; i < numberOfColumns; i++) 
        {
            String columnName = rsmd.getColumnName(i+1);
            header.add(columnName);          
        }
        tableModelDataObject.setValue(TableModelComponents.HEADER, header);    
    }
    
	/**
	 * Constructor used when there are multiple expected results.
	 * @param dbQuery 		The Query object that has wrapped up the state
	 * 						of all the bits affecting the Query Process. We 
	 * 						need it here for the columnIDCollection
	 * @param statement 	The statement that ran the query and from
	 * 						which we will extract the ResultSets
	 * @param dataObject	The object that will hold the retrieved results.
	 * 						This is a template against which we match the 
	 *						result attributes.
	 * @param dataObjectCollection  The collection that will contain all
	 *						the binded objects.
	 */
	public AbstractDataObjectBinder( DBQuery dbQuery ,Statement statement, 
		AbstractDataObject dataObject, OTCCollection dataObjectCollection) throws BindException
	{
		// The collection is required because bindMultipleObjects adds every bound row to it.
		if (dataObjectCollection == null) 
		{
			String errMsg = 
				"Expecting multiple results: the collection cannot be null in AbstractDataObjectBinder::AbstractDataObjectBinder"; //$NON-NLS-1$
			BindException e = new BindException(null, errMsg);	
				
			throw e;	
		}
        this.dbQuery = dbQuery;
		this.initialize(statement,dataObject,dataObjectCollection);
	}

	/**
	 * Constructor is used when we are using a TableModelDataObject.
	 */
	public AbstractDataObjectBinder( DBQuery dbQuery, Statement statement, 
		AbstractDataObject dataObject, TableModelDataObject tableModelDataObject) throws BindException
	{
        this.dbQuery = dbQuery;
        this.tableModelDataObject = tableModelDataObject;
		// dataObjectCollection stays null here, so this instance suits bindToTableModelObject or
		// bindSingleObject. bind() with rows adds to that collection.
		this.initialize(statement, dataObject, null);
	}

    /**
     * This method extracts the ResultSets and binds them into a collection of
     * objects.
     * <p>
     * If something is found in the ResultSet, the rows (non-composite) are bound
     * to new dataObjects which are added to the collection, and then the
     * composite components are bound from the following ResultSets.
     *
     * @return The number of rows bound from the first ResultSet
     */
    public int bind( ) throws BindException, SQLException 
    {
        int rowCount = 0;

        // This next() both tests for rows and positions the cursor on the first one. That is why
        // bindMultipleObjects starts with a do-while that binds before advancing.
        ResultSet resultSet = statement.getResultSet();
                
        //get a row. If there are no rows then return 0
        if (!resultSet.next()) 
        {
            // With no rows, the following result sets of composite components are left unread.
            rowCount = 0;
        }
		else // there was a row, so bind
	    {
            rowCount = bindMultipleObjects(resultSet);
        }
        
        return rowCount;
    }
    
    /**
     * Bind multiple rows to a collection of objects. 
     * First a simple bind of all the non-composite components in all rows is
     * done into a collection of dataObjects. Then, going down the list of
     * composite components of the definition, the following result sets are
     * bound to collections and linked to their parents. 
     * @param resultSet The result set from which we bind the rows. 
     * @return The number of rows bound from the first result set.
     */
    private int bindMultipleObjects(
        ResultSet resultSet
    ) throws SQLException, BindException 
    {
        int rowCount = 0;
        AbstractDataObject dataObj = null;
        
        //bind all rows to the non-composite components
        boolean moreRows = true;
        do {
            dataObj = dataObject.getDataDefinition().getDataObject();

            nonCompositeBind(resultSet,dataObj);
            dataObjectCollection.add(dataObj);

            moreRows = resultSet.next();
            // rowCount counts the rows of the first result set only. Composite rows bound later
            // are not included.
            rowCount++;
        } while (moreRows);
               
        //use the template object to find the components that define the rest
        //of the composite iteration
        AbstractDataDefinition definition = dataObject.getDataDefinition();
        // Composite components are visited in definition order, and each one reads the next result
        // set through getMoreResults. The statement's result sets must therefore arrive in this
        // same order.
        Iterator compositeComponentIterator = 
            definition.getCompositeComponentIterator();
        
        AbstractComponent compositeChildComponent = null;
        while (compositeComponentIterator.hasNext())
        {
            compositeChildComponent = (AbstractComponent) compositeComponentIterator.next();  

            OTCCollection collectionOfCompositeChildren = new OTCCollection();
            this.bindCompositeComponentObjects(
                compositeChildComponent, 
                collectionOfCompositeChildren);
            
            // A child's own descendants are bound before the child is linked, so each subtree is
            // complete when it is attached to its parents.
            if (collectionOfCompositeChildren.size() > 0)
            {
                this.recursiveCompositeBind(
                    compositeChildComponent, 
                    collectionOfCompositeChildren
                );
                this.bindChildrenToParents(
                    dataObjectCollection,
                    compositeChildComponent, 
                    collectionOfCompositeChildren
                );
            }
            // Skip all of the ResultSets 
            else if (compositeChildComponent.isComposite())
            {
            	this.skipResultSetsOfCompositeComponent(compositeChildComponent);            	
            }
        }
        return rowCount;
    }
    
    /**
     * Bind resultSet fields to a single dataObject.
     * This can be called by our caller if there is only one row to bind.
     */
    public void bindSingleObject (
        ResultSet          resultSet
    ) throws SQLException, BindException 
    {
        AbstractDataDefinition definition = dataObject.getDataDefinition();
        AbstractComponent component = null;
        Iterator compositeComponentIterator = null;
        boolean multipleResultSetFlag = false;
               
        // bind the current row to the data object, then bind the iterable
        // composite components from the following result sets
        nonCompositeBind(resultSet,dataObject);           
        // Only the current row is bound, and the result set is then closed, so any further rows in
        // it are discarded.
        resultSet.close();
        
        compositeComponentIterator = definition.getCompositeComponentIterator();
        while (compositeComponentIterator.hasNext())
        {
            component = (AbstractComponent)compositeComponentIterator.next();
            
            // Only iterable composite components read a result set here. The collection is stored
            // on the object even when it is empty.
            if (component.isIterable()) 
            {
                OTCCollection compositeObjectCollection = new OTCCollection();
                               
                this.bindCompositeComponentObjects(
                    component, 
                    compositeObjectCollection);
                
                this.recursiveCompositeBind(component, compositeObjectCollection);

                dataObject.setValue(component, compositeObjectCollection);
            }       
        }
    }

    /**
     * This recursive method is responsible for a bind of a collection of
     * composite dataObjects. 
     * <p>
     * Basically a depth-first search is performed on the tree of tables representing
     * the component.
     */
    private void recursiveCompositeBind(
        AbstractComponent          parentComponent,
        OTCCollection       collectionOfParents
    ) throws BindException
    {
        AbstractComponent compositeChildComponent = null;
        AbstractDataDefinition parentDefinition = 
            parentComponent.getDataDefinition();
        AbstractDataObject compositeChildObject =  null;
        Iterator compositeComponentIterator = null;
            
        // Only composite components have child result sets
        if (!parentComponent.isComposite())
        {
			return;
        } 
        compositeComponentIterator =        //look through the components that are composites
            parentDefinition.getCompositeComponentIterator();
            
        // The search is depth-first: each child's whole subtree of result sets is consumed before
        // the next sibling's.
        while (compositeComponentIterator.hasNext()) 
        {
            compositeChildComponent = (AbstractComponent) compositeComponentIterator.next();  

            OTCCollection collectionOfCompositeChildren = new OTCCollection();
            this.bindCompositeComponentObjects(
                compositeChildComponent,
                collectionOfCompositeChildren);
                
            if (collectionOfCompositeChildren.size() > 0)
            {
                this.recursiveCompositeBind(
                    compositeChildComponent, 
                    collectionOfCompositeChildren);

                this.bindChildrenToParents(
                    collectionOfParents,
                    compositeChildComponent, 
                    collectionOfCompositeChildren);
            }
            // Skip over the ResultSets of the empty composite
            else {
            	this.skipResultSetsOfCompositeComponent(compositeChildComponent);
            }
        }
    }
   
	    /**
	     * Skip over the ResultSets in this hierarchy of ResultSets
	     * @param compositeComponent The parent component whose sub composites'
	     *		ResultSets are to be skipped. The code goes through the tree of
	     *		sub composites but doesn't process their ResultSets.
	     */
	    private void skipResultSetsOfCompositeComponent(
        	AbstractComponent compositeComponent
    	) throws BindException
    	{
        	AbstractDataDefinition dataDefinition = 
            	compositeComponent.getDataDefinition();
        	AbstractComponent compositeSubComponent = null;
	        Iterator compositeComponentIterator = null;
    	    ResultSet resultSet = null;

        	// look through the components that are composites
        	compositeComponentIterator = dataDefinition.getCompositeComponentIterator();
			// One result set is skipped per sub composite, and then that sub composite's own sub
			// composites are skipped, which mirrors the order recursiveCompositeBind reads them.
			// The component's own result set is not read here.
			while (compositeComponentIterator.hasNext()) {
				compositeSubComponent = (AbstractComponent) compositeComponentIterator.next();
				try {
					// Check to see if there are any more ResultSets
					if (statement.getMoreResults()) {
						resultSet = statement.getResultSet();
						if (resultSet != null) {
							// Skip through the resultset
							while (resultSet.next()) {
							}
							resultSet.close();
						}
				   	}
        		// Do a recursive descent on all sub composites
				Iterator compositeIterator = 
					compositeSubComponent.getDataDefinition().getCompositeComponentIterator();
				if (compositeIterator.hasNext()) {
					this.skipResultSetsOfCompositeComponent(compositeSubComponent);
				}
			} catch (SQLException e) {
                String errMsg =
					"SQL Exception caught in AbstractDataObjectBinder::skipResultSets";//$NON-NLS--1$
                BindException b = new BindException( null, errMsg );
                throw b;
        	}
		}
    }

    /**
     * This method binds the next result set to a collection of objects.
     * After a successful execution of this method, the passed in collection
     * will be populated with the bound objects.
     * @param component the component holding the composite data objects which needs
     * 					to be bound.
     * @param dataObjCollection the collection of composite data object from the 
     *					component holding all composite data objects. 
     */
    protected void bindCompositeComponentObjects(
        AbstractComponent   component,
        OTCCollection       dataObjCollection
    ) throws BindException 
    {
        AbstractDataObject dataTypeObj = (AbstractDataObject) component.getDataType();
        AbstractDataObject dataObj = null;
        ResultSet resultSet = null;
        try
		{
            // When there is no further result set, the collection is left unchanged.
            if (statement.getMoreResults()) 
			{
                resultSet = statement.getResultSet();               
                while (resultSet.next()) 
				{
                    // Each row is bound into a fresh clone of the component's data type, not into
                    // a shared object.
                    dataObj = (AbstractDataObject) dataTypeObj.clone();
                    
                    this.nonCompositeBind(
                        resultSet,
                        dataObj);
                    
                    dataObjCollection.add(dataObj);
                }
                resultSet.close();
            }
        }
		catch (SQLException e) 
		{
			String errMsg =
				"SQL Exception caught in AbstractDataObjectBinder::bindMultipleRows";//$NON-NLS-1$
			BindException b = new BindException( null, errMsg );
			throw b;
		}
    }

    /**
     * This method will bind all columns in the current ResultSet row to the 
     * single passed in dataObject.
     */
    private void nonCompositeBind (
        ResultSet           resultSet,
		AbstractDataObject  object
    ) throws BindException 
    {
        AbstractDataDefinition definition = object.getDataDefinition();
        AbstractComponent component = null;        
        Iterator componentIterator = null;        
        int bindColumnIndex = 1;

        OTCCollection tableNames = definition.getAllTableNames();
        int iSize = tableNames.size();

        // a concept table binds only its first table
        if( object.isConceptTable() )
        {
            iSize = 1;
        }

        // bindColumnIndex keeps running across tables, so the columns of each table must follow
        // those of the previous table in the result set.
        for( int i = 0; i < iSize; i++ )
        {
            String key = (String)tableNames.elementAt(i);            
            OTCCollection columnIDCollection = dbQuery.getColumnIDCollection(key);
            
            // With no column IDs and no select-all, nothing is bound for this table and the column
            // index does not move.
            if (columnIDCollection == null || columnIDCollection.size() == 0) 
            {  
                //with no column IDs, bind all columns if everything was selected
                if (dbQuery.getSelectAll()) 
                {
                    //for a concept table the object's own definition is used,
                    //otherwise the DBIndex's definition if there is one
                    AbstractDataDefinition keyDefinition = object.getDataDefinition();
                    if (!object.isConceptTable()) 
                    {
                        AbstractDataDefinition keydefn = 
                            DBIndex.DB_INDEX.getTableDefinition(key);
                        if (keydefn != null)
                        {
                            keyDefinition = keydefn;
                        }
                    }
                    componentIterator = keyDefinition.getComponentIterator();
                    while (componentIterator.hasNext())
                    {
                        component = (AbstractComponent) componentIterator.next();
                        if (!component.isComposite())
                        {
                            this.nonCompositeBindValue(
                                resultSet,
                                bindColumnIndex++,
                                component,
                                object);
                        }
                    }
                }
			}
			else 
			{
				//bind to the columnIDCollection of the dbQuery rather than the
				//whole definition. The keys come first.
				AbstractDataDefinition keyDefinition = DBIndex.DB_INDEX.getTableDefinition(key);
				// Key components are bound first and the column IDs after them, in collection
				// order. The query's select list must follow that same order.
				Iterator keyIterator = keyDefinition.getKeyIterator();
				while (keyIterator.hasNext())
				{
					AbstractComponent keyComponent = (AbstractComponent) keyIterator.next();
						this.nonCompositeBindValue(
							resultSet,
							bindColumnIndex++,
							keyComponent,
							object);
				}				

				for (int j = 0; j < columnIDCollection.size(); j++) 
				{
					Integer columnIDObj = (Integer) columnIDCollection.elementAt(j);
					int columnID = columnIDObj.intValue();
					// Column IDs are resolved against the object's own definition, while the keys
					// come from the DBIndex definition of the table.
					component = definition.getComponent(columnID);

					this.nonCompositeBindValue(resultSet,bindColumnIndex++,component,object);
				}
			}
        }
    }

    /**
     * This method binds the current resultSet column to the object.
     * New line characters in string values are replaced by tabs.
     * @param resultSet the resultSet holding the value to be bound
     * @param columnPosition the position in the resultSet of the column to be bound
     * @param component the component being bound
     * @param object the object holding the component being bound
     */
    private void nonCompositeBindValue(
        ResultSet           resultSet,
        int                 columnPosition,
        AbstractComponent          component,
        AbstractDataObject         object
    ) throws BindException 
    {
        AbstractDataDefinition definition = object.getDataDefinition();
        Object value = null;

        // A composite component binds nothing here, but the caller has already used up a column
        // position for it.
        if (!component.isComposite()) 
        {
            DBBindAdapter bindAdapter = null;
            
            try 
			{
                bindAdapter = new DBBindAdapter(resultSet, columnPosition, definition, component);
            }
            catch (OTCException e) 
			{
                // The OTCException is kept as the cause, and its message is reused.
                BindException bindException = new BindException(e, e.getMessage());
                throw bindException;
            }
            value = bindAdapter.getValue();
            if (value instanceof String)
            {
                String valueString = (String) value;
                // For example, "a\nb" is stored as "a\tb". Only string values are changed.
                value = valueString.replace(
                    NEW_LINE_CHAR,
                    NEW_LINE_REPLACE_CHAR);
            }
            object.setValue(component,value);
        }
    }
    
    /**
     * Simple link method: each child is bound to every parent it matches by
     * key components or by link components; unmatched children are ignored.
     */
    private void bindChildrenToParents(
        OTCCollection collectionOfParents,
        AbstractComponent childComponent,
        OTCCollection collectionOfChildren
    )
    {
        // Each parent is tested against every child, first on the parent's key components and then
        // on the link components. A child that matches several parents is set on each of them.
        OTCCollection linkComponents = childComponent.getLinkComponents();

        for (int i = 0; i < collectionOfParents.size(); i++)
        {
            OTCCollection parentKeyValueCollection = new OTCCollection();
            OTCCollection parentKeyComponents = new OTCCollection();

            AbstractDataObject parent = (AbstractDataObject) collectionOfParents.get(i);
            parent.getKeyValues(parentKeyValueCollection);
            parent.getKeyComponents(parentKeyComponents);
            
            for (int j = 0; j < collectionOfChildren.size(); j++)
            {
                AbstractDataObject child = (AbstractDataObject) collectionOfChildren.get(j);
                if (child.matchComponents(parent, parentKeyComponents))
                {
                    parent.setValue(childComponent, child);
                }
                //there might be a link to bind, lets try
                else if (child.matchComponents(parent, linkComponents))
                {
                    parent.setValue(childComponent, child);
                }
            }
            parentKeyValueCollection.clear();           
        }
    }   
    
    /**
     * The code that sets up this DataObjectBinder instance must use this method
     * to do so.
     */
    private void initialize(
        Statement           statement,
        AbstractDataObject         dataObject,
        OTCCollection       dataObjectCollection
    )
    {
        this.statement = statement;
        this.dataObject = dataObject;
        this.dataObjectCollection = dataObjectCollection;
    }
}
