package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

/**
 * The IndependentAmountDataObject class represents the 
 * IndependentAmount table within the MSADB database.
 * Each component of the IndependentAmount table is 
 * encapsulated by the IndependentAmountComponents class.
 * The IndependentAmountDefinition class defines the 
 * IndependentAmount relationship as a whole, including 
 * all IndependentAmountSch nested IndependentAmount 
 * which stores within IndependentAmount.
 */
public class IndependentAmountDataObject extends AbstractDataObject  
{
	// Trace
	protected Class CLASS = null;

	
	/**
	 * Default constructor of IndependentAmountDataObject.
	 * 
	 */
	public IndependentAmountDataObject() 
	{
		// Every instance shares the single INDEPENDENT_AMOUNT_DEFINITION, so the component layout
		// and count come from that definition, not from this object.
		super(IndependentAmountDefinition.INDEPENDENT_AMOUNT_DEFINITION);		
		
		try
		{
			// Trace
			CLASS = Class.forName("com.ralbenia.oasys.dbobject.msadb.IndependentAmountDataObject");

		}
		catch (java.lang.ClassNotFoundException ClNFoundEx)	
		{
			// The checked lookup failure is rethrown as an Error, so the constructor declares no
			// exception. CLASS is then always set before registerClass and before any debug trace
			// uses it.
			throw new NoClassDefFoundError(ClNFoundEx.getMessage());
		}

		// Trace
		OTCLogManager.registerClass(CLASS);
	}
	
	
	/**
	 * Sets data object value for the given component.
	 * @param componentObject the given component in the IndependentAmount ading.
	 * @param value value of the given component that holds by the mapped data object.
	 */
	public void setValue(IndependentAmountComponents componentObject, Object value) 
	{
		// This typed overload accepts only IndependentAmountComponents at compile time. Storage
		// and lookup stay in the superclass.
		super.setValue(componentObject, value);
	}

	
	/**
	 * Retrieves the respective value from the data object for the given component.
	 * @param componentObject the given component in the IndependentAmount mapping.
	 * @return value from the mapped data object that holds the given component.
	 */
	public Object getValue(IndependentAmountComponents componentObject) 
	{
		return super.getValue(componentObject);
	}	

	
	/**
	 * Gets the MSADB IndependentAmountDataObject data object class name.
	 * @return java.lang.String class name as data object type.
	 */
	public String getClassName() 
	{
		return "IndependentAmountDataObject";
	}	

	
	/**
	 * Find the MasterRole information applicable to the Agreement (for 
	 * which this IndependentAmountDataObject belong to). The MasterRole 
	 * of this IndependentAmount is used if set; otherwise the MasterRole 
	 * of the first IndependentAmountSch entry is used.
	 * @return com.ralbenia.oasys.util.primitive.MasterRoleEnumeration the 
	 *         specified master role index in the agreement to be returned as 
	 *         enumeration object.
	 */
	public MasterRoleEnumeration getMasterRole()
	{
		// Trace
		OTCLogManager.debug(CLASS, "Info - Entering getMasterRole()");
	
		// Precedence is this row's own MasterRole first, then the MasterRole of the first
		// IndependentAmountSch entry, and otherwise null.
		MasterRoleEnumeration masterRoleRetv = null;
		MasterRoleEnumeration masterRoleIA = null;
		// The stored value must be a MasterRoleEnumeration or null. Any other type fails this cast
		// with ClassCastException.
		masterRoleIA = (MasterRoleEnumeration)getValue(IndependentAmountComponents.MASTER_ROLE);
		
		OTCCollection iasColl = null;
		iasColl = (OTCCollection)getValue(IndependentAmountComponents.INDEPENDENT_AMOUNT_SCH);

		// A MasterRole set here wins even when schedule entries exist and hold a different one.
		if (masterRoleIA != null)
		{
			masterRoleRetv = masterRoleIA;
			
			// Trace
			OTCLogManager.debug(CLASS, "Info - MasterRole in IndependentAmount="+masterRoleRetv.shortName());
		}
		else if ( (iasColl == null) || (iasColl.isEmpty()))
		{
			// A missing schedule collection and an empty one both give null.
			masterRoleRetv = null;
		}
		else
		{
			// Trace
			OTCLogManager.debug(CLASS, "Info - masterRoleIA=null; hence, no MasterRole information");
			// Trace
			OTCLogManager.debug(CLASS, "Info - carry on finding MasterRole information in IndependentAmountSch");
			
			
			// Retrieve the first object from the collection
			IndependentAmountSchDataObject iasDataObj = null;
			// Only the first schedule entry is consulted. Later entries are ignored even if their
			// MasterRole differs.
			iasDataObj = (IndependentAmountSchDataObject) iasColl.firstElement();
			
			if (iasDataObj != null)
			{
				masterRoleRetv = (MasterRoleEnumeration) iasDataObj.getValue(IndependentAmountSchComponents.MASTER_ROLE);
				// Trace
				OTCLogManager.debug(CLASS, "Info - MasterRole in IndependentAmountSch="+(masterRoleRetv == null ? null : masterRoleRetv.shortName()));
			}
			else
			{
				// Trace
				OTCLogManager.debug(CLASS, "Info - iasDataObj=null; hence, no MasterRole information");
				masterRoleRetv = null;
			}
		}
		
		// Trace
		OTCLogManager.debug(CLASS, "Info - Complete getMasterRole()");
		
		return masterRoleRetv;
	}
}
