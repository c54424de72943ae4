package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * Note data object for recon breaks, tied by default to the recon break note definition.
 */
public class ReconBreakNoteDataObject extends BreakNoteDataObject
{

  /**
   * Creates an instance with the recon break note definition
   */

  public ReconBreakNoteDataObject (  )

  {

    super (ReconBreakNoteDefinition.RECON_BREAK_NOTE_DEFINITION);

  }
  
  /**
   * Creates an instance
   * 
   * @param abstractDataDefinition
   *          specifies the dataDefinition instance
   */
  public ReconBreakNoteDataObject ( AbstractDataDefinition abstractDataDefinition )

  {

    // This lets a caller bind the object to another definition; the setValue and getValue
    // overloads still only take recon note components.
    super (abstractDataDefinition);

  }

  /**
   * Sets values
   * @param componentObject : specifies the component whose value is to be set
   * @param value  : specifies the value of the component
   */
  public void setValue ( ReconBreakNoteComponents componentObject, Object value )

  {

    super.setValue (componentObject, value);

  }

  /**
   * Gets values
   * @param componentObject : component whose value is to be retrieved
   * @return  value of specified component
   */
  public Object getValue ( ReconBreakNoteComponents componentObject )

  {

    return super.getValue (componentObject);

  }

  /**
   * Returns the unqualified classname of this class as a string.
   * @return classname of this instance as a string
   */
  public String getClassName ( )
  {

    return ("ReconBreakNoteDataObject");

  }

  public BreakNoteSegmentDataObject getNewBreakNoteSegmentDataObject()
  {
	  // Each call returns a new recon segment object for adding to this note.
	  return new ReconBreakNoteSegmentDataObject();
  }



}
