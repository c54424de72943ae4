/*
 * Holds one IndependentAmount row, bound to the shared IndependentAmountDefinition, with accessors
 * that take only IndependentAmount columns. getMasterRole resolves the row's master role. It takes
 * the row's own MasterRole value first, then falls back to the first entry of the nested
 * IndependentAmountSch collection, and otherwise returns null. Each step is written to
 * OTCLogManager as a debug message tagged with this class.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

public class IndependentAmountDataObject extends AbstractDataObject
{
    /**
     * Set in the constructor and passed as the tag of every debug message this object writes.
     */
    protected Class CLASS = null;
    public IndependentAmountDataObject()
    {
        super(IndependentAmountDefinition.INDEPENDENT_AMOUNT_DEFINITION);
	CLASS = IndependentAmountDataObject.class;
	// Runs on every construction, so the class is registered with OTCLogManager once for each row
	// object created.
	OTCLogManager.registerClass(CLASS); 
    }

    public void setValue(IndependentAmountComponents componentObject, Object data)
    {
        super.setValue(componentObject, data);
    }

    public Object getValue(IndependentAmountComponents componentObject)
    {
        return super.getValue(componentObject);
    }

	public String getClassName(){
		return "IndependentAmountDataObject";
	}

    public MasterRoleEnumeration getMasterRole()
    {

	OTCLogManager.debug(CLASS, "Info - Entering getMasterRole()");
	MasterRoleEnumeration masterRoleRetv = null;
	MasterRoleEnumeration masterRoleIA = null;
	// Both values come back as Object and are cast. A stored value of another type throws
	// ClassCastException here before any fallback is tried.
	masterRoleIA = (MasterRoleEnumeration) 
	    this.getValue(IndependentAmountComponents.MASTER_ROLE);

	OTCCollection iasColl = null;
	iasColl = (OTCCollection) 
	    this.getValue(IndependentAmountComponents.INDEPENDENT_AMOUNT_SCH);


	// When the row has its own master role, the schedule collection is not consulted. For example,
	// if the row holds a role and the schedule holds a different one, the row's role is returned.
	if (null !=masterRoleIA)
	{
	    //give priority to MasterRole in IndependentAmount
            masterRoleRetv = masterRoleIA;
            OTCLogManager.debug(CLASS, "Info - MasterRole in IndependentAmount=" + 
				masterRoleRetv.shortName());
       	}
	else if ( null != iasColl && ! iasColl.isEmpty())
	{
	    OTCLogManager.debug(CLASS, "Info - masterRoleIA=null; hence, no MasterRole information");
	    OTCLogManager.debug(CLASS, "Info - carry on finding MasterRole information in IndependentAmountSch");
	    
	    //find MasterRole information in a possible vector IndependentAmountSch
	    IndependentAmountSchDataObject iasDataObj = null;
	    // Only the first schedule entry is consulted. With two entries, the second entry's
	    // MasterRole is ignored.
	    iasDataObj = (IndependentAmountSchDataObject)(iasColl.firstElement());
	    if( null != iasDataObj)
	    {
		masterRoleRetv = (MasterRoleEnumeration) iasDataObj.getValue(IndependentAmountSchComponents.MASTER_ROLE);
		OTCLogManager.debug(CLASS, "Info - MasterRole in IndependentAmountSch=" + 
				    masterRoleRetv.shortName());
	    }
	    else 
	    {
		OTCLogManager.debug(CLASS, "Info - iasDataObj=null; hence, no MasterRole information");
		masterRoleRetv = null;
	    }
	}
	else 
	{
	    // Reached when the row has no master role and the schedule value is null or empty, so the
	    // result is null.
	    masterRoleRetv = null;
	}
	
	OTCLogManager.debug(CLASS, "Info - Complete getMasterRole()");
	return masterRoleRetv;
    }

}
