package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCDate;

import java.sql.Timestamp;

/**
 * Column set for the recon break note table. Each constant is one column, plus one composite
 * component for the note segments.
 */
public final class ReconBreakNoteComponents extends AbstractComponent
{

  /**
   * Stores the number of Components
   */
  private static int COUNT = 0;

  /**
   * Non-composite components report this table name.
   */
  public static final String TABLENAME = "ReconBreakNote";

  /**
 * private constructor
 * @param columnName     : Specifies the column name 
 * @param isKey           : Specifies whether the component is key or not.
 * @param allowNull        : Specifies whether this component can take null value or not
 * @param datatype        : Specifies the Object type of this component
 * @param description    : Specifies the description of this component
 * @param isIterable     : Specifies whether this component is iterable or not
 * @param dataDefinition: Specifies the dataDefinition object. This can have null value. Used for iterable data objects
 */
  private ReconBreakNoteComponents (String columnName, boolean isKey, boolean allowNull, Object datatype, String description, boolean isIterable, AbstractDataDefinition dataDefinition)

  {

    // COUNT++ gives each component an index in the order its field is initialized: ID is 0,
    // COMPANY 1, NOTE_NUMBER 2, and so on up to RECON_BREAK_NOTE_SEGMENT at 8. Reordering the
    // fields changes the indices. COUNT must stay declared above the constants, because static
    // initializers run in text order, and a later "= 0" would reset the count after they ran.
    super (COUNT++, columnName, isKey, allowNull, datatype, description, isIterable, dataDefinition);

  }

  /**
   *     Components
   */

  public static final ReconBreakNoteComponents ID 		   = 	new ReconBreakNoteComponents ("Id", true, false, new String (), "Id", false, null);

  /**
   * ID, COMPANY and NOTE_NUMBER are the key columns and are the only components that disallow
   * null.
   */
  public static final ReconBreakNoteComponents COMPANY  = 	new ReconBreakNoteComponents ("Company", true, false, new String (), "Company", false, null);

  public static final ReconBreakNoteComponents NOTE_NUMBER  = 	new ReconBreakNoteComponents ("NoteNumber", true, false, new Integer (0), "NoteNumber", false, null);

  public static final ReconBreakNoteComponents EFFECTIVE_DATE  = 	new ReconBreakNoteComponents ("EffectiveDate", false, true, new OTCDate (  ), "EffectiveDate", false, null);

  public static final ReconBreakNoteComponents TYPE  = 	new ReconBreakNoteComponents ("Type", false, true, new String (  ), "Type", false, null);

  /**
   * The instance passed gives the component its data type; Timestamp(0) is only a typed sample.
   */
  public static final ReconBreakNoteComponents LAST_MODIFIED  = 	new ReconBreakNoteComponents ("LastModified", false, true, new Timestamp ( 0 ), "LastModified", false, null);

  public static final ReconBreakNoteComponents LAST_MODIFIED_BY  = 	new ReconBreakNoteComponents ("LastModifiedBy", false, true, new String (  ), "LastModifiedBy", false, null);
  
  public static final ReconBreakNoteComponents LAST_MODIFIED_TIME_ZONE  = new ReconBreakNoteComponents ( "LastModifiedTimeZone", false, true, new String (  ), "LastModifiedTimeZone", false, null );


  /**
   *                  Complex Data Object                  
   */

  public static final ReconBreakNoteComponents RECON_BREAK_NOTE_SEGMENT		  			  =  new ReconBreakNoteComponents ("ReconBreakNote", false, true, new ReconBreakNoteSegmentDataObject (), "ReconBreakNote", true, ReconBreakNoteSegmentDefinition.RECON_BREAK_NOTE_SEGMENT_DEFINITION);

  /**
   * Returns the number of members in this Data Object
   * @return count of components
   */
  public static int getCount ( )

  {

    // This returns 9 once the class is initialized, which is one more than the highest component
    // index.
    return COUNT;

  }

  /**
   * Returns the Table name in which this component exists.
   * @return table name of the component
   */
  public String getTableName ( )

  {

    // Composite components take their table name from their own definition rather than from this
    // table.
    if ( ! isComposite ( ) )

      return TABLENAME;

    return getDataDefinition ( ).getTableName ( );

  }

}
