package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.SQLGenerationException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

/**
 * This class is a Singleton that allows to generate Oracle
 * SQL Statements from an OTCCollection of Deltas.
 * @role Singleton
 */
public class OracleSQLFactory
{
  /**
   * A Singleton instance of this class.
   */
  public static final OracleSQLFactory OracleSQLFactory = new OracleSQLFactory( );


  /**
   * Looked up by table name to get an optional database qualifier; when resolveDataBase returns
   * null the table name is written unqualified. The private constructor sets it once.
   */
  private DBIndex dbIndex = null;
  /**
   * Generate an SQL Statement
   */
  public static String generateSQLStatement( OTCCollection collectionOfDeltas ) throws SQLGenerationException
  {

    // Defaults dbFormatFlag to true, so string values get the adapter's escape-code formatting
    // rather than plain quote doubling.
    String sqlStatement = OracleSQLFactory.generate( collectionOfDeltas, true );
    return sqlStatement;

  }
  /**
   * Generate an SQL Statement
   */
  public static String generateSQLStatement( OTCCollection collectionOfDeltas, boolean dbFormatFlag ) throws SQLGenerationException
  {

    String sqlStatement = OracleSQLFactory.generate( collectionOfDeltas, dbFormatFlag );
    return sqlStatement;

  }
  private String generate( OTCCollection collectionOfDeltas, boolean dbFormatFlag ) throws SQLGenerationException
  {

    // All statements share one buffer, and each generator ends its statement with a newline. The
    // result is empty when no Delta has elements.
    StringBuffer sqlStatement = new StringBuffer( );
    for ( int i = 0; i < collectionOfDeltas.size( ); i++ )
    {
      // Every entry must be a Delta, or the cast throws ClassCastException.
      Delta delta = (Delta) collectionOfDeltas.get( i );
      generateSQL( delta, sqlStatement, dbFormatFlag );
    }

    return sqlStatement.toString( );

  }
  private void generateSQL( Delta delta, StringBuffer sqlString, boolean dbFormatFlag ) throws SQLGenerationException
  {

    OTCCollection deltaElementCollection = delta.getDeltaElements( );

    // Trace text of the form table---column:old:new, one line per element, with missing values
    // shown as NULL. It is printed to standard output only when the Delta has elements.
    String deltaString = "";
    for (int i=0; i<deltaElementCollection.size(); i++)
    {
      DeltaElement de = (DeltaElement) deltaElementCollection.elementAt(i);
      
      AbstractComponent component = de.getComponent();
      Object newValue = de.getNewValue();
      Object oldValue = de.getOldValue();
      String newValueString = null;
      String oldValueString = null;

      if ( newValue == null ) newValueString = "NULL";
      else newValueString = newValue.toString();
      if ( oldValue == null ) oldValueString = "NULL";
      else oldValueString = oldValue.toString();

      deltaString += component.getTableName() + "---" + component.getColumnName() + ":" + oldValueString + ":" + newValueString + "\n";
    }
    if ( deltaElementCollection.size() > 0 )
    {
      System.out.println("**** DELTA ******");
      System.out.println(deltaString);
    }

    // The first element's operation code decides the statement for the whole Delta. An empty Delta
    // yields null, and nothing is appended.
    String operation = getOperationType( deltaElementCollection );
    if ( operation != null )
    {
      if ( operation == "I" )
        generateInsertSQL( delta.getDataDefinition( ), deltaElementCollection, sqlString, dbFormatFlag );
      else if ( operation == "U" )
        generateUpdateSQL( delta.getDataDefinition( ), deltaElementCollection, sqlString, dbFormatFlag );
      else if ( operation == "D" )
        generateDeleteSQL( delta.getDataDefinition( ), deltaElementCollection, sqlString, dbFormatFlag );
    }
  }
  /**
   * Same dispatch as generateSQL, but it emits stored-procedure exec calls instead of plain DML
   * and prints no trace.
   */
  private void generateProcSQL( Delta delta, StringBuffer sqlString, boolean dbFormatFlag ) throws SQLGenerationException
  {

    OTCCollection deltaElementCollection = delta.getDeltaElements( );

    String operation = getOperationType( deltaElementCollection );
    if ( operation != null )
    {
      if ( operation == "I" )
        generateInsertProcSQL( delta.getDataDefinition( ), deltaElementCollection, sqlString, dbFormatFlag );
      else if ( operation == "U" )
        generateUpdateProcSQL( delta.getDataDefinition( ), deltaElementCollection, sqlString, dbFormatFlag );
      else if ( operation == "D" )
        generateDeleteProcSQL( delta.getDataDefinition( ), deltaElementCollection, sqlString, dbFormatFlag );
    }
  }
  /**
   * Writes the definition's full column list, then fills VALUES by walking the delta elements in
   * step with the components. An element's new value is used only when its component is the
   * current component; otherwise NULL is written and the element waits for a later component.
   * Elements must therefore follow the definition's component order. Example: components A, B, C
   * with elements for A and C give VALUES (a,NULL,c).
   */
  private void generateInsertSQL( AbstractDataDefinition definition, OTCCollection elementCollection, StringBuffer sqlString, boolean dbFormatFlag ) throws SQLGenerationException
  {

    Iterator componentIterator = null;

    int elementCount = elementCollection.size( );
    int elementIndex = 0;
    boolean firstTimeFlag = true;
    boolean brackedWasClosedFlag = false ;

    if ( elementCount > 0 )
    {

      sqlString.append( "INSERT INTO" );
      sqlString.append( " " );

      String dbName = dbIndex.resolveDataBase( definition.getTableName( ) );
      if ( dbName != null )
      {
        sqlString.append( dbName );
        sqlString.append( "." );
      }
      sqlString.append( definition.getTableName( ) );
      sqlString.append( " " );



      sqlString.append( '(' );
      componentIterator = definition.getComponentIterator();

      // bFirst stays false until the first column is written, so commas fall only between column
      // names. Composite components add no column.
      boolean bFirst = false;
      while ( componentIterator.hasNext( ) )
      {

        AbstractComponent component = (AbstractComponent) componentIterator.next( );
        if ( !component.isComposite( ) )
        {
          if ( bFirst )
            sqlString.append( "," );
          
          sqlString.append( component.getColumnName( ) );
          bFirst = true;
        }
      }
      sqlString.append( ')' );

      sqlString.append( " " );
      sqlString.append( "VALUES" );
      sqlString.append( " " );

      sqlString.append( '(' );
      componentIterator = definition.getComponentIterator( );

      while ( componentIterator.hasNext( ) )
      {

        AbstractComponent component = (AbstractComponent) componentIterator.next( );
        AbstractComponent elementComponent = null;

        // The VALUES list stops at the first composite component and closes its bracket here.
        // brackedWasClosedFlag then stops a second closing bracket after the loop.
        if ( component.isComposite( ) )
        {
          sqlString.append( ')' );
          brackedWasClosedFlag = true;
          break;
        }

        if ( !firstTimeFlag )
          sqlString.append( "," );
        else
          firstTimeFlag = false;


        // Once every element is consumed, elementComponent stays null, so each remaining column
        // gets NULL.
        if ( elementIndex < elementCount )
        {
          DeltaElement element = (DeltaElement) elementCollection.get( elementIndex );
          elementComponent = element.getComponent( );
        }


        // Identity comparison: the element must hold the very component instance from the
        // definition.
        if ( component == elementComponent )
        {
          DeltaElement element = (DeltaElement) elementCollection.get( elementIndex );
          String value = adapt( elementComponent, element.getNewValue(), dbFormatFlag );
          sqlString.append( value );
          elementIndex++;
        }
        else
          sqlString.append( "NULL" );
      }
      if ( !brackedWasClosedFlag )
        sqlString.append( ')' );

      sqlString.append( '\n' );
    }
  }
  /**
   * Renders one value as SQL text. The adapter is always built, so an OTCException from mapping is
   * rethrown as SQLGenerationException even for a null value. A null value then yields NULL
   * without asking the adapter.
   */
  private static String adapt(AbstractComponent elementComponent, Object value, boolean formatFlag)
    throws SQLGenerationException
  {
    String sqlString = null;
    OracleSQLValueAdapter valueAdapter;

    try
    {
      valueAdapter = new OracleSQLValueAdapter(elementComponent, value, formatFlag);
    }
    catch ( OTCException e )
    {
      String errMsg = "OTC Exception caught in SQLFactor.generateInsertSQL";
      SQLGenerationException sqlException = new SQLGenerationException( e, errMsg);
      throw sqlException;
    }

    if ( value == null )
      sqlString = "NULL";
    else
      sqlString= valueAdapter.getSQLValue( );

    return sqlString;
  }
  /**
   * Builds UPDATE table SET col=value,... WHERE keys, using each element's new value in element
   * order. Example: elements for NAME and QTY on table T, with key ID 7, give UPDATE T SET
   * NAME='x',QTY=3 WHERE ID=7.
   */
  private void generateUpdateSQL( AbstractDataDefinition definition, OTCCollection elementCollection, StringBuffer sqlString, boolean dbFormatFlag ) throws SQLGenerationException
  {

    int elementCount = elementCollection.size( );

    if ( elementCount > 0 )
    {

      sqlString.append( "UPDATE" );
      sqlString.append( " " );

      String dbName = dbIndex.resolveDataBase( definition.getTableName( ) );
      if ( dbName != null )
      {
        sqlString.append( dbName );
        sqlString.append( "." );
      }
      sqlString.append( definition.getTableName( ) );
      sqlString.append( " " );

      sqlString.append( "SET " );
      sqlString.append( " " );

      for ( int i = 0; i < elementCount; i++ )
      {

        DeltaElement deltaElement = (DeltaElement) elementCollection.get( i );

        AbstractComponent elementComponent = deltaElement.getComponent( );

        sqlString.append( elementComponent.getColumnName( ) );

        sqlString.append( "=" );

        String value = adapt( elementComponent, deltaElement.getNewValue(), dbFormatFlag );
        sqlString.append( value );

        if ( i + 1 < elementCount )
          sqlString.append( "," );
      }

      sqlString.append( " " );

      sqlString.append( "WHERE" );
      sqlString.append( " " );

      // generateUpdateDeleteWhereClause always returns a string, which is empty when there are no
      // key values.
      String whereClause = generateUpdateDeleteWhereClause( definition, elementCollection, dbFormatFlag );
      if ( whereClause != null )
        sqlString.append( whereClause );
      sqlString.append( '\n' );
    }
  }
  /**
   * Pairs the definition's key components, in iterator order, with the key values of the first
   * delta element by position. Example: keys ID and VER with values 7 and 2 give ID=7 AND VER=2.
   * The key collection must hold at least as many values as the definition has keys.
   */
  private String generateUpdateDeleteWhereClause( AbstractDataDefinition definition, OTCCollection elementCollection, boolean dbFormatFlag ) throws SQLGenerationException
  {

    StringBuffer whereClause = new StringBuffer( );

    Iterator keyIterator = definition.getKeyIterator( );
    OTCCollection keyValueCollection = null;
    DeltaElement deltaElement = null;
    int keyIndex = 0;  // variable used to identify the key value that corresponds to "component" (since these are stores in an OTCCollection)

    if ( elementCollection.size( ) > 0 )
    {
      // Only the first element's key collection is read, so the keys of the other elements have no
      // effect.
      deltaElement = (DeltaElement) elementCollection.get( 0 );
      keyValueCollection = deltaElement.getKeyCollection( );
    }

    if ( keyValueCollection.size( ) > 0 )
    {
      while ( keyIterator.hasNext( ) )
      {
        AbstractComponent component = (AbstractComponent) keyIterator.next( );
        Object keyValue = keyValueCollection.get( keyIndex );
        keyIndex++;

        whereClause.append ( component.getColumnName( ) );
        whereClause.append( "=" );

        String keyValueStr = adapt( component, keyValue, dbFormatFlag );

        whereClause.append( keyValueStr );

        if ( keyIterator.hasNext( ) )
        {
          whereClause.append( " " );
          whereClause.append( "AND" );
          whereClause.append( " " );
        }
      }
    }

    return whereClause.toString( );
  }
  /**
   * Builds DELETE FROM table WHERE keys. Element values are not used, only the key values of the
   * first element.
   */
  private void generateDeleteSQL( AbstractDataDefinition definition, OTCCollection elementCollection, StringBuffer sqlString, boolean dbFormatFlag ) throws SQLGenerationException
  {

    int elementCount = elementCollection.size( );

    if ( elementCount > 0 )
    {
      sqlString.append( "DELETE FROM" );
      sqlString.append( " " );

      String dbName = dbIndex.resolveDataBase( definition.getTableName( ) );
      if ( dbName != null )
      {
        sqlString.append( dbName );
        sqlString.append( "." );
      }
      sqlString.append( definition.getTableName( ) );
      sqlString.append( " " );

      sqlString.append( "WHERE" );
      sqlString.append( " " );

      String whereClause = generateUpdateDeleteWhereClause( definition, elementCollection, dbFormatFlag );
      sqlString.append( whereClause );
      sqlString.append( '\n' );
    }
  }
  /**
   * Builds exec <table>Insert with one @ column=value argument per component up to the first
   * composite. Elements are matched to components as in generateInsertSQL. Columns with no
   * matching element, including all columns after the elements run out, are passed as NULL.
   */
  private void generateInsertProcSQL( AbstractDataDefinition definition, OTCCollection elementCollection, StringBuffer sqlString, boolean dbFormatFlag ) throws SQLGenerationException
  {

    Iterator componentIterator = null;

    int elementCount = elementCollection.size( );
    int elementIndex = 0;
    boolean firstTimeFlag = true;

    if ( elementCount > 0 )
    {
      sqlString.append( new StringBuffer( "exec " ).append( definition.getTableName( ) ).append( "Insert" ).toString( ) );

      componentIterator = definition.getComponentIterator( );

      while ( componentIterator.hasNext( ) )
      {

        AbstractComponent component = (AbstractComponent) componentIterator.next( );
        AbstractComponent elementComponent = null;

        if ( component.isComposite( ) )
          break;

        if ( !firstTimeFlag )
          sqlString.append( "," );
        else
          firstTimeFlag = false;

        if ( elementIndex < elementCount )
        {
          DeltaElement element = (DeltaElement) elementCollection.get( elementIndex );
          elementComponent = element.getComponent( );
        }

        if ( elementComponent == null )
        {
          sqlString.append( new StringBuffer( " @ " ).append( component.getColumnName( ) ).append( " " ).append( "=" ).append( " " ).append( "NULL" ).toString( ) );
        }
        else if ( component == elementComponent )
        {
          DeltaElement element = (DeltaElement) elementCollection.get( elementIndex );
          String value = adapt( elementComponent, element.getNewValue(), dbFormatFlag );
          sqlString.append( new StringBuffer( " @ " ).append( component.getColumnName( ) ).append( " " ).append( "=" ).append( value ).toString( ) );
          elementIndex++;
        }
        else
        {
          sqlString.append( new StringBuffer( " @ " ).append( component.getColumnName( ) ).append( "=" ).append( "NULL" ).toString( ) );
        }
      }
      sqlString.append( '\n' );
    }
  }
  /**
   * Builds exec <table>Update with the key arguments first, then one argument per changed column
   * with its new value, then, under early-bird concurrency, @ Old<column> holding the old
   * last-modified value. Example: key ID 7 and elements NAME and LASTMOD give @ ID = 7, @ NAME =
   * 'x', @ LASTMOD = new, @ OldLASTMOD = old.
   */
  private void generateUpdateProcSQL( AbstractDataDefinition definition, OTCCollection elementCollection, StringBuffer sqlString, boolean dbFormatFlag ) throws SQLGenerationException
  {

    int elementCount = elementCollection.size( );//Collection of fields that need to be updated

    boolean earlyBird = definition.hasEarlyBirdConcurrency( );

    AbstractComponent lastModifiedComponent = definition.getLastModifiedComponent( );

    String oldLastModified = null;

    if ( elementCount > 0 )
    {
      sqlString.append( new StringBuffer( "exec  " ).append( definition.getTableName( ) ).append( "Update " ).toString( ) );

      Iterator keyIterator = definition.getKeyIterator( );
      OTCCollection keyValueCollection = null;
      DeltaElement deltaElement = null;
      int keyIndex = 0;  // variable used to identify the key value that corresponds to "component" (since these are stores in an OTCCollection)

      if ( elementCollection.size( ) > 0 )
      {
        deltaElement = (DeltaElement) elementCollection.get( 0 );
        keyValueCollection = deltaElement.getKeyCollection( );
      }

      if ( keyValueCollection.size( ) > 0 )
      {
        while ( keyIterator.hasNext( ) )
        {
          AbstractComponent component = (AbstractComponent) keyIterator.next( );
          Object keyValue = keyValueCollection.get( keyIndex );
          keyIndex++;

          sqlString.append( new StringBuffer( " @ " ).append( component.getColumnName( ) ).toString( ) );
          sqlString.append( " = " );
          sqlString.append( adapt( component, keyValue, dbFormatFlag ) );

          if ( keyIterator.hasNext( ) )
            sqlString.append( "," );
        }
      }

      // keyIndex counts the key arguments written, so the separating comma appears only when a key
      // precedes the changed columns.
      if ( keyIndex > 0 )
        sqlString.append( "," );

      for ( int i = 0; i < elementCount; i++ )
      {
        deltaElement = (DeltaElement)elementCollection.get( i );
        AbstractComponent elementComponent = deltaElement.getComponent( );
        // The old last-modified value is captured during the element walk, matched by column name
        // rather than by identity, and appended after the loop.
        if ( earlyBird && lastModifiedComponent != null &&
             elementComponent.getColumnName( ).equals( lastModifiedComponent.getColumnName( ) ) )
          oldLastModified = adapt( elementComponent, deltaElement.getOldValue( ), dbFormatFlag );
        sqlString.append( new StringBuffer( " @ " ).append( elementComponent.getColumnName( ) ).toString( ) );
        sqlString.append( " = " );
        sqlString.append( adapt( elementComponent, deltaElement.getNewValue( ), dbFormatFlag ) );

        if ( i + 1 < elementCount )
          sqlString.append( "," );
      }

      // with early-bird concurrency the previous last-modified value is passed as "Old<column>"
      if ( earlyBird && lastModifiedComponent != null && elementCount > 0 )
      {
        sqlString.append( "," );
        String lastModifiedColumnName = lastModifiedComponent.getColumnName( );

        String earlyBirdColumnName = new StringBuffer( "Old" ).append( lastModifiedColumnName ).toString( );

        sqlString.append( new StringBuffer( " @ " ).append( earlyBirdColumnName ).toString( ) );
        sqlString.append( " = " );
        sqlString.append( oldLastModified );
      }

      sqlString.append( '\n' );
    }
  }
  /**
   * Passes every element's old value as an argument, so the procedure receives the values from
   * before the change rather than the key collection.
   */
  private void generateDeleteProcSQL( AbstractDataDefinition definition, OTCCollection elementCollection, StringBuffer sqlString, boolean dbFormatFlag ) throws SQLGenerationException
  {

    int elementCount = elementCollection.size( );
    if ( elementCount > 0 )
    {
      sqlString.append( new StringBuffer( "exec  " ).append( definition.getTableName( ) ).append( "Delete " ).toString( ) );
      for ( int i = 0; i < elementCount; i++ )
      {
        DeltaElement deltaElement = (DeltaElement) elementCollection.get( i );
        AbstractComponent elementComponent = deltaElement.getComponent( );

        sqlString.append( new StringBuffer( " @ " ).append( elementComponent.getColumnName( ) ).toString( ) );
        sqlString.append( " = " );
        
        sqlString.append( adapt( elementComponent, deltaElement.getOldValue(), dbFormatFlag ) );

        if ( i + 1 < elementCount )
          sqlString.append( "," );
      }
      sqlString.append( '\n' );
    }
  }
  private String getOperationType( OTCCollection deltaElementCollection )
  {

    if ( deltaElementCollection.size( ) > 0 )
    {

      DeltaElement deltaElement = (DeltaElement) deltaElementCollection.get( 0 );

      return deltaElement.getOperation( );
    }
    
    return null;
  }
  /**
   * The only instance is the public static field, so DBIndex.DB_INDEX is read once, when that
   * field is built at class load.
   */
  private OracleSQLFactory( )
  {
    dbIndex = DBIndex.DB_INDEX;
  }

  /**
   * Builds SELECT <last-modified column> FROM table WHERE key=value AND ..., taking the key values
   * from oldDataObject. It returns an empty string when the definition lacks early-bird
   * concurrency or has no keys. Values are always adapted with the format flag set to true.
   */
  public static String generateTimeStampRetrievalQuery(AbstractDataDefinition definition, AbstractDataObject oldDataObject)
    throws SQLGenerationException
  {
    boolean earlyBird = definition.hasEarlyBirdConcurrency( );
    AbstractComponent lastModifiedComponent = null;

    lastModifiedComponent = definition.getDBLastModifiedComponent();


    StringBuffer sqlString = new StringBuffer( );

    Iterator keyIterator = definition.getKeyIterator( );

    if ( earlyBird && keyIterator.hasNext( ))
    {
      sqlString.append( new StringBuffer( "SELECT " ).append( lastModifiedComponent.getColumnName( ) ).append( " " ).append( "FROM" ).append( " " ).toString( ));

      // This is a static method, so it reads the shared DBIndex directly instead of through the
      // instance field.
      String dbName = DBIndex.DB_INDEX.resolveDataBase( definition.getTableName( ) );
      if ( dbName != null )
      {
        sqlString.append( dbName );
        sqlString.append( "." );
      }
      sqlString.append( definition.getTableName( ));

      sqlString.append( " " ).append( "WHERE" ).append( " " );

      while ( keyIterator.hasNext( ) )
      {
        AbstractComponent component = (AbstractComponent) keyIterator.next( );
        Object keyValue = oldDataObject.getValue(component);
        sqlString.append( component.getColumnName( ) ).append( "=" );
        sqlString.append( adapt( component, keyValue, true ) );

        if ( keyIterator.hasNext( ) )
          sqlString.append( " " ).append( "AND" ).append( " " ) ;
      }
      sqlString.append( '\n' );
    }
    return sqlString.toString( );
  }

}
