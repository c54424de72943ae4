package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

/**
 * The InvestmentGradePremiumDataObject class represents the 
 * InvestmentGradePremium table within the MSADB database. 
 * Each component of the InvestmentGradePremium table is 
 * encapsulated by the InvestmentGradePremiumComponents class.
 * The InvestmentGradePremiumDefinition class defines the 
 * InvestmentGradePremium relationship as a whole, including 
 * all IGPTriggerRating and IGPNote which are stored within 
 * InvestmentGradePremium.
 */
public class InvestmentGradePremiumDataObject extends AbstractDataObject   
{
	// Trace
	protected Class CLASS = null;

	
	/**
	 * Default constructor of InvestmentGradePremiumDataObject.
	 * 
	 */
	public InvestmentGradePremiumDataObject() 
	{
			// Every instance shares INVESTMENT_GRADE_PREMIUM_DEFINITION, so the layout comes from
			// InvestmentGradePremiumComponents.
			super(InvestmentGradePremiumDefinition.INVESTMENT_GRADE_PREMIUM_DEFINITION);		
			try
			{
				// Trace
				CLASS = Class.forName("com.ralbenia.oasys.dbobject.msadb.IndependentAmountDataObject");

			}
			catch (java.lang.ClassNotFoundException ClNFoundEx)	
			{
				// The checked lookup failure becomes an Error, so the constructor declares no
				// exception.
				throw new NoClassDefFoundError(ClNFoundEx.getMessage());
			}

			// Trace
			OTCLogManager.registerClass(CLASS);
	}
	
	
	/**
	 * Sets data object value for the given component.
	 * @param componentObject the given component in the InvestmentGradePremium ading.
	 * @param value value of the given component that holds by the mapped data object.
	 */
	public void setValue(InvestmentGradePremiumComponents componentObject, Object value) 
	{
		// This typed overload accepts only InvestmentGradePremiumComponents at compile time.
		super.setValue(componentObject, value);
	}

	
	/**
	 * Retrieves the respective value from the data object for the given component.
	 * @param componentObject the given component in the InvestmentGradePremium mapping.
	 * @return value from the mapped data object that holds the given component.
	 */
	public Object getValue(InvestmentGradePremiumComponents componentObject) 
	{
		return super.getValue(componentObject);
	}	
	
	
	/**
	 * Gets the MSADB InvestmentGradePremiumDataObject data object class name.
	 * @return java.lang.String class name as data object type.
	 */
	public String getClassName() 
	{
		return "InvestmentGradePremiumDataObject";
	}	

	
	/**
	 * Find the MasterRole information applicable to the Agreement (for 
	 * which this InvestmentGradePremiumDataObject belong to). The MasterRole 
	 * of this InvestmentGradePremium is used if set; otherwise that of the 
	 * first IGPTriggerRating entry, or else that of the first IGPNote entry.
	 * @return com.ralbenia.oasys.util.primitive.MasterRoleEnumeration the 
	 *         specified master role index in the agreement to be returned as 
	 *         enumeration object.
	 */
	public MasterRoleEnumeration getMasterRole()
	{
		// Trace
		OTCLogManager.debug(CLASS, "Info - Entering getMasterRole()");
	
		// Precedence is this row's own MasterRole, then the first IGPTriggerRating entry, then the
		// first IGPNote entry, and otherwise null.
		MasterRoleEnumeration masterRoleRetv = null;
		MasterRoleEnumeration masterRoleIGP = null;
		// The stored value must be a MasterRoleEnumeration or null. Any other type fails this
		// cast.
		masterRoleIGP = (MasterRoleEnumeration)getValue(InvestmentGradePremiumComponents.MASTER_ROLE);
		
		OTCCollection igptrColl = null;
		igptrColl = (OTCCollection)getValue(InvestmentGradePremiumComponents.I_G_P_TRIGGER_RATING);
		
		OTCCollection igpnColl = null;
		igpnColl = (OTCCollection)getValue(InvestmentGradePremiumComponents.I_G_P_NOTE);
		
		// A MasterRole set here wins even when both child collections hold entries.
		if (masterRoleIGP != null)
		{
			masterRoleRetv = masterRoleIGP;
			
			// Trace
			OTCLogManager.debug(CLASS, "Info - MasterRole in InvestmentGradePremium="+masterRoleRetv.shortName());
		}
		else if ( (igptrColl != null) && (!(igptrColl.isEmpty())))
		{
			// Trace
			OTCLogManager.debug(CLASS, "Info - masterRoleIGP=null; hence, no MasterRole information");
			OTCLogManager.debug(CLASS, "Info - carry on finding MasterRole information in IGPTriggerRating");
			
			
			// Retrieve the first object from the collection
			IGPTriggerRatingDataObject igptrDataObj = null;
			// Only the first trigger-rating entry is consulted. Later entries are ignored.
			igptrDataObj = (IGPTriggerRatingDataObject) igptrColl.firstElement();
			
			if (igptrDataObj != null)
			{
				masterRoleRetv = (MasterRoleEnumeration) igptrDataObj.getValue(IGPTriggerRatingComponents.MASTER_ROLE);
				// Trace
				OTCLogManager.debug(CLASS, "Info - MasterRole in IGPTriggerRating="+(masterRoleRetv == null ? null : masterRoleRetv.shortName()));
			}
			else
			{
				// Trace
				OTCLogManager.debug(CLASS, "Info - igptrDataObj=null; hence, no MasterRole information");
				// A null first trigger-rating entry ends the search with null. IGPNote entries are
				// not checked in that case.
				masterRoleRetv = null;
			}
		}
		//check to see if igpnotes have masterrole info
		else if ( (igpnColl != null) && (!(igpnColl.isEmpty())))
		{	
			// Trace
			OTCLogManager.debug(CLASS, "Info - igptrColl=null/emoty; hence, no MasterRole information");
			OTCLogManager.debug(CLASS, "Info - carry on finding MasterRole information in IGPNote");
			
			
			IGPNoteDataObject igpnDataObj = null;
			// Notes are reached only when the trigger-rating collection is null or empty, and only
			// the first note is consulted.
			igpnDataObj = (IGPNoteDataObject) igpnColl.firstElement();
			if (igpnDataObj != null)
			{
				masterRoleRetv = (MasterRoleEnumeration) igpnDataObj.getValue(IGPNoteComponents.MASTER_ROLE);
				// Trace
				OTCLogManager.debug(CLASS, "Info - MasterRole in IGPNote="+(masterRoleRetv == null ? null : masterRoleRetv.shortName()));
			}
			else
			{
				// Trace
				OTCLogManager.debug(CLASS, "Info - igpnDataObj=null; hence, no MasterRole information");
				masterRoleRetv = null;
			}
		}
		else
		{
			// Both child collections are null or empty, so there is no MasterRole to find.
			masterRoleRetv = null;
		}
		// Trace
		OTCLogManager.debug(CLASS, "Info - Complete getMasterRole()");
		
		return masterRoleRetv;
	}
}
