/*
 * Builds the single Threshold definition from a collection sized by ThresholdComponents.getCount()
 * and filled so each of the thirteen components sits at its column id. Reading the count first
 * forces ThresholdComponents to initialise. That in turn initialises the child note, schedule and
 * credit-schedule definitions referenced by its last three components. The finished collection
 * goes to the superclass constructor, and getDataObject() hands out new ThresholdDataObject
 * instances bound back to this singleton.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

// ============================================
// The ThresholdDefinition
// ============================================
public final class ThresholdDefinition extends AbstractDataDefinition
{	
   /**
    * Capacity 13, one slot per component.
    */
   private static OTCCollection  THRESHOLD_COLLECTION 
      = new OTCCollection(  ThresholdComponents.getCount());
	
   static
   {
		// Slot n receives the component with id n, from SHELF at 0 to THRESHOLD_CREDIT_SCHEDULE at
		// 12. The three child-backed components are inserted in the same way as the scalar ones.
		THRESHOLD_COLLECTION.insertElementAt( ThresholdComponents.SHELF,  
         ThresholdComponents.SHELF.getColumnId() );
      THRESHOLD_COLLECTION.insertElementAt( ThresholdComponents.MNEMONIC, 
         ThresholdComponents.MNEMONIC.getColumnId() );
      THRESHOLD_COLLECTION.insertElementAt( ThresholdComponents.EXTENSION,
         ThresholdComponents.EXTENSION.getColumnId() );
      THRESHOLD_COLLECTION.insertElementAt( ThresholdComponents.TYPE, 
         ThresholdComponents.TYPE.getColumnId() );
      THRESHOLD_COLLECTION.insertElementAt( ThresholdComponents.MASTER_ROLE,  
         ThresholdComponents.MASTER_ROLE.getColumnId() );
      THRESHOLD_COLLECTION.insertElementAt( ThresholdComponents.TYPE_OF_THRESHOLD,  
         ThresholdComponents.TYPE_OF_THRESHOLD.getColumnId() );
      THRESHOLD_COLLECTION.insertElementAt( ThresholdComponents.BASIS,  
         ThresholdComponents.BASIS.getColumnId() );
      THRESHOLD_COLLECTION.insertElementAt( ThresholdComponents.AMOUNT,  
         ThresholdComponents.AMOUNT.getColumnId() );
      THRESHOLD_COLLECTION.insertElementAt( ThresholdComponents.SPLIT_RATING_TREATMENT,  
         ThresholdComponents.SPLIT_RATING_TREATMENT.getColumnId() );
      THRESHOLD_COLLECTION.insertElementAt( ThresholdComponents.CURRENCY,  
         ThresholdComponents.CURRENCY.getColumnId() );
      THRESHOLD_COLLECTION.insertElementAt( ThresholdComponents.THRESHOLD_NOTE,  
         ThresholdComponents.THRESHOLD_NOTE.getColumnId() );
      THRESHOLD_COLLECTION.insertElementAt( ThresholdComponents.THRESHOLD_SCHEDULE,  
         ThresholdComponents.THRESHOLD_SCHEDULE.getColumnId() );
      THRESHOLD_COLLECTION.insertElementAt( ThresholdComponents.THRESHOLD_CREDIT_SCHEDULE,  
         ThresholdComponents.THRESHOLD_CREDIT_SCHEDULE.getColumnId() );
      
		// Constructed last so the superclass receives a fully populated collection. Assigning the
		// final field declared below is legal in this static block.
		THRESHOLD_DEFINITION = new ThresholdDefinition();
   }

	
   // ==> STATIC CONST
	public static final ThresholdDefinition THRESHOLD_DEFINITION;

	private ThresholdDefinition()
	{		
		super(THRESHOLD_COLLECTION);	
	}
	
	public String getTableName() {
      return ThresholdComponents.TABLENAME;
   }

	/**
	 * Delegates so the count cannot drift from the declared components.
	 */
	public int getCount() 
	{
		return ThresholdComponents.getCount();
	}
	
	public String getClassName()
	{
		return "ThresholdDefinition";
	}
	public AbstractDataObject getDataObject()
	{
		return new ThresholdDataObject(); 
	}


}
