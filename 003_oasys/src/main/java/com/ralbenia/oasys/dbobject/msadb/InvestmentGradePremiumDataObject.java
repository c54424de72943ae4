package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

/**
 * Row of InvestmentGradePremium, with a master-role lookup that can fall back to its child rows.
 */
public class InvestmentGradePremiumDataObject extends AbstractDataObject{

    // class used for logging
    protected Class CLASS = null;

    /**
     * Constructor
     */
    public InvestmentGradePremiumDataObject(){
        super(InvestmentGradePremiumDefinition.INVESTMENT_GRADE_PREMIUM_DEFINITION);

        // Registered on every construction, before getMasterRole logs through CLASS.
        CLASS = IndependentAmountDataObject.class;
        OTCLogManager.registerClass(CLASS);
    }

    /**
     * Setting a value of the ddComponent
     * @param componentObject
     * @param value
     */
    public void setValue(InvestmentGradePremiumComponents componentObject, Object value){
        super.setValue(componentObject, value);
    }

    /**
     * Get the value of the componentObject
     * @param componentObject
     * @return Object
     */
    public Object getValue(InvestmentGradePremiumComponents componentObject){
        return super.getValue(componentObject);
    }

    /**
     * Get the class name
     */
    public String getClassName(){
        return "InvestmentGradePremiumDataObject";
    }


    /*
     * ****************************************************************************
     * Get the MasterRole of this entry. It is looked up in order:
     *     the InvestmentGradePremium MASTER_ROLE itself,
     *     or the first entry of the I_G_P_TRIGGER_RATING collection,
     *     or the first entry of the I_G_P_NOTE collection.
     * Returns null when none of them is available.
     */
    public MasterRoleEnumeration getMasterRole () {
        OTCLogManager.debug(CLASS, "Info - Entering getMasterRole()");
        MasterRoleEnumeration masterRoleRetv = null;
        MasterRoleEnumeration masterRoleIGP = null;
        // Both child collections are read up front, even when this entry's own role leaves them
        // unused. The casts throw ClassCastException if a stored value has another type.
        masterRoleIGP = (MasterRoleEnumeration)getValue(InvestmentGradePremiumComponents.MASTER_ROLE);
        // Input outer I_G_P_TRIGGER_RATING hoping inside MasterRole will be available
        OTCCollection igptrColl = null;
        igptrColl = (OTCCollection)getValue(InvestmentGradePremiumComponents.I_G_P_TRIGGER_RATING);
        // Inputs outer I_G_P_NOTE
        OTCCollection igpnColl = null;
        igpnColl = (OTCCollection)getValue(InvestmentGradePremiumComponents.I_G_P_NOTE);
        // Lookup order is this entry's own MASTER_ROLE, then the trigger-rating rows, then the
        // note rows. Only the first branch whose source is present runs.
        if (null != masterRoleIGP) {  // if masterRole is available
            masterRoleRetv = masterRoleIGP;  // then use it directly
            OTCLogManager.debug(CLASS, "Info - MasterRole in InvestmentGradePremium="+masterRoleRetv.shortName());
        } else if (null != igptrColl && !igptrColl.isEmpty()) { // check if I_G_P_TRIGGER_RATING available
            OTCLogManager.debug(CLASS, "Info - masterRoleIGP=null; hence, no MasterRole information");
            OTCLogManager.debug(CLASS, "Info - carry on finding MasterRole information in IGPTriggerRating");
            IGPTriggerRatingDataObject igptrDataObj = null;
            // Only the first row is read; the roles of later rows are never compared.
            igptrDataObj = (IGPTriggerRatingDataObject)igptrColl.firstElement();
            if (null != igptrDataObj) {
                masterRoleRetv = (MasterRoleEnumeration)igptrDataObj
                                        .getValue(IGPTriggerRatingComponents.MASTER_ROLE);
                OTCLogManager.debug(CLASS,
                        "Info - MasterRole in IGPTriggerRating="+masterRoleRetv.shortName());
            } else {  // No IGPTriggerRatingDataObject?
                OTCLogManager.debug(CLASS, "Info - igptrDataObj=null; hence, no MasterRole information");
                masterRoleRetv = null;
            }
        } else if (null != igpnColl && !igpnColl.isEmpty()) { // check if I_G_P_NOTE available?
            OTCLogManager.debug(CLASS, "Info - igptrColl=null/emoty; hence, no MasterRole information");
            OTCLogManager.debug(CLASS, "Info - carry on finding MasterRole information in IGPNote");
            IGPNoteDataObject igpnDataObj = null;
            igpnDataObj = (IGPNoteDataObject)igpnColl.firstElement();
            if (null != igpnDataObj) {
                masterRoleRetv = (MasterRoleEnumeration)igpnDataObj
                                    .getValue(IGPNoteComponents.MASTER_ROLE);
                OTCLogManager.debug(CLASS,
                        "Info - MasterRole in IGPNote="+masterRoleRetv.shortName());
            } else {  // No IGPNoteDataObject?
                OTCLogManager.debug(CLASS, "Info - igpnDataObj=null; hence, no MasterRole information");
                masterRoleRetv = null;
            }
        } else { // no source of MasterRole information
            // Null when this entry has no role of its own and both collections are null or empty.
            masterRoleRetv = null;
        }
        OTCLogManager.debug(CLASS, "Info - Complete getMasterRole()");
        return masterRoleRetv;
    } // getMasterRole()

}
