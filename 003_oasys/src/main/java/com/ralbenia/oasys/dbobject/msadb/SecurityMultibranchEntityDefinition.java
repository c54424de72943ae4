/*
 * Builds the single SecurityMultibranchEntity definition: a collection sized by the component
 * count is filled so each component sits at its own column id, then handed to the superclass
 * constructor. Reading getCount() here forces SecurityMultibranchEntityComponents to initialise
 * first, so all seven instances exist and have ids before any is inserted. getDataObject() lets
 * generic code obtain a fresh SecurityMultibranchEntityDataObject that is bound back to this same
 * singleton.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

// ============================================
// The SecurityMultibranchEntityDefinition
// ============================================
public final class SecurityMultibranchEntityDefinition extends AbstractDataDefinition
{	
   /**
    * Capacity equals the component count, 7 here.
    */
   private static OTCCollection  SECURITY_MULTIBRANCH_ENTITY_COLLECTION 
      = new OTCCollection(  SecurityMultibranchEntityComponents.getCount());
	
   static
   {
		// Each component goes in at the slot named by its column id, so list position matches id,
		// for example SHELF at 0 and LOCATION at 6. A component added to the components class
		// needs a matching line here.
		SECURITY_MULTIBRANCH_ENTITY_COLLECTION.insertElementAt( SecurityMultibranchEntityComponents.SHELF,  
         SecurityMultibranchEntityComponents.SHELF.getColumnId() );
      SECURITY_MULTIBRANCH_ENTITY_COLLECTION.insertElementAt( SecurityMultibranchEntityComponents.MNEMONIC,  
         SecurityMultibranchEntityComponents.MNEMONIC.getColumnId() );
      SECURITY_MULTIBRANCH_ENTITY_COLLECTION.insertElementAt( SecurityMultibranchEntityComponents.EXTENSION,  
         SecurityMultibranchEntityComponents.EXTENSION.getColumnId() );
      SECURITY_MULTIBRANCH_ENTITY_COLLECTION.insertElementAt( SecurityMultibranchEntityComponents.TYPE,  
         SecurityMultibranchEntityComponents.TYPE.getColumnId() );
      SECURITY_MULTIBRANCH_ENTITY_COLLECTION.insertElementAt( SecurityMultibranchEntityComponents.G_F_C_I_D,  
         SecurityMultibranchEntityComponents.G_F_C_I_D.getColumnId() );
      SECURITY_MULTIBRANCH_ENTITY_COLLECTION.insertElementAt( SecurityMultibranchEntityComponents.BRANCH_NAME,  
         SecurityMultibranchEntityComponents.BRANCH_NAME.getColumnId() );
      SECURITY_MULTIBRANCH_ENTITY_COLLECTION.insertElementAt( SecurityMultibranchEntityComponents.LOCATION,  
         SecurityMultibranchEntityComponents.LOCATION.getColumnId() );
      
		// Created only after the collection is filled, because the constructor passes the
		// collection to the superclass. The blank final field is legally assigned here even though
		// it is declared below.
		SECURITY_MULTIBRANCH_ENTITY_DEFINITION = new SecurityMultibranchEntityDefinition();
   }

	
   // ==> STATIC CONST
	public static final SecurityMultibranchEntityDefinition SECURITY_MULTIBRANCH_ENTITY_DEFINITION;  

	private SecurityMultibranchEntityDefinition()
	{		
		super(SECURITY_MULTIBRANCH_ENTITY_COLLECTION);	
	}
	
	public String getTableName() {
      return SecurityMultibranchEntityComponents.TABLENAME;
   }

	/**
	 * Delegates to the components class so the count stays in step with the declared instances.
	 */
	public int getCount() 
	{
		return SecurityMultibranchEntityComponents.getCount();
	}
	
	public String getClassName()
	{
		return "SecurityMultibranchEntityDefinition";
	}
	public AbstractDataObject getDataObject()
	{
		return new SecurityMultibranchEntityDataObject(); 
	}


}
