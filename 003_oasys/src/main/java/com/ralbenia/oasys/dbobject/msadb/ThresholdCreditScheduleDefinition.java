/*
 * Builds the single ThresholdCreditSchedule definition: a collection sized by the components'
 * count is filled so each of the nine components sits at its own column id. The finished
 * collection is then passed to the superclass constructor. Calling
 * ThresholdCreditScheduleComponents.getCount() forces that class to finish initialising first, so
 * every id exists before insertion. The singleton is shared by ThresholdCreditScheduleDataObject,
 * ThresholdCreditScheduleQuery and ThresholdComponents.THRESHOLD_CREDIT_SCHEDULE. getDataObject()
 * returns new data objects tied back to it.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

// ============================================
// The ThresholdCreditScheduleDefinition
// ============================================
public final class ThresholdCreditScheduleDefinition extends AbstractDataDefinition
{	
   /**
    * Capacity 9, one slot per component.
    */
   private static OTCCollection  THRESHOLD_CREDIT_SCHEDULE_COLLECTION 
      = new OTCCollection(  ThresholdCreditScheduleComponents.getCount());
	
   static
   {
		// Insert order matches id order, so slot n holds the component with id n, from SHELF at 0
		// through AMOUNT at 8. A new component needs its own line here.
		THRESHOLD_CREDIT_SCHEDULE_COLLECTION.insertElementAt( ThresholdCreditScheduleComponents.SHELF,  
         ThresholdCreditScheduleComponents.SHELF.getColumnId() );
      THRESHOLD_CREDIT_SCHEDULE_COLLECTION.insertElementAt( ThresholdCreditScheduleComponents.MNEMONIC,  
         ThresholdCreditScheduleComponents.MNEMONIC.getColumnId() );
      THRESHOLD_CREDIT_SCHEDULE_COLLECTION.insertElementAt( ThresholdCreditScheduleComponents.EXTENSION,  
         ThresholdCreditScheduleComponents.EXTENSION.getColumnId() );
      THRESHOLD_CREDIT_SCHEDULE_COLLECTION.insertElementAt( ThresholdCreditScheduleComponents.TYPE,  
         ThresholdCreditScheduleComponents.TYPE.getColumnId() );
      THRESHOLD_CREDIT_SCHEDULE_COLLECTION.insertElementAt( ThresholdCreditScheduleComponents.MASTER_ROLE,  
         ThresholdCreditScheduleComponents.MASTER_ROLE.getColumnId() );
      THRESHOLD_CREDIT_SCHEDULE_COLLECTION.insertElementAt( ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD,  
         ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD.getColumnId() );
      THRESHOLD_CREDIT_SCHEDULE_COLLECTION.insertElementAt( ThresholdCreditScheduleComponents.RATING_AGENCY,  
         ThresholdCreditScheduleComponents.RATING_AGENCY.getColumnId() );
      THRESHOLD_CREDIT_SCHEDULE_COLLECTION.insertElementAt( ThresholdCreditScheduleComponents.RATING,  
         ThresholdCreditScheduleComponents.RATING.getColumnId() );
      THRESHOLD_CREDIT_SCHEDULE_COLLECTION.insertElementAt( ThresholdCreditScheduleComponents.AMOUNT,  
         ThresholdCreditScheduleComponents.AMOUNT.getColumnId() );
      
		// Must follow the inserts, because the constructor hands the collection to the superclass.
		// The final field declared below is legally assigned here.
		THRESHOLD_CREDIT_SCHEDULE_DEFINITION = new ThresholdCreditScheduleDefinition();
   }

	
   // ==> STATIC CONST
	public static final ThresholdCreditScheduleDefinition THRESHOLD_CREDIT_SCHEDULE_DEFINITION;

	private ThresholdCreditScheduleDefinition()
	{		
		super(THRESHOLD_CREDIT_SCHEDULE_COLLECTION);	
	}
	
	public String getTableName() {
      return ThresholdCreditScheduleComponents.TABLENAME;
   }

	/**
	 * Delegates so the figure always tracks the declared instances.
	 */
	public int getCount() 
	{
		return ThresholdCreditScheduleComponents.getCount();
	}
	
	public String getClassName()
	{
		return "ThresholdCreditScheduleDefinition";
	}
	public AbstractDataObject getDataObject()
	{
		return new ThresholdCreditScheduleDataObject(); 
	}


}
