package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionDataObject;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountComponents;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountDataObject;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountQuery;
import com.ralbenia.oasys.dbobject.msadb.ThresholdComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdQuery;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * Builds statement credit provisions for a collateral summary from Independent Amount and
 * Threshold records. Both lookups always use the PARTY master role, and each call adds at most one
 * provision to the summary.
 */
public final class CollateralServices extends AbstractServices implements

	CollateralStmtNote 
	{

	/**
	*  This method will query the Independent Amount by Credit Provision Party
	*  based on Shelf, Mnemonic, Extension, Collateral Type, Master Role.   
	*
	*  @param summaryObj the collateral summary statement to add the credit provision to
	*  @return true if an Independent Amount was found and added as credit provision
	*/
	private boolean getCreditProvisionIndependentAmountParty(
	    	CollateralSummaryStmtDataObject summaryObj)	{
    	OTCLogManager.debug(CLASS, "Info - Entering getCreditProvisionIndependentAmountParty()");

    	boolean haveCreditProvision = false;

    	//Prepare the query 
    	IndependentAmountQuery iaQuery = new IndependentAmountQuery();	    	

    	// The summary's shelf, mnemonic, extension and type form the lookup key. Only the master
    	// role is fixed here rather than copied from the summary.
    	String cpShelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
    	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF="  + cpShelf);
    	String cpMnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);	
    	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
    	String cpExtension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);	 
    	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION="  + cpExtension);
    	SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);	    	
    	cpType = (SecurityAgreementEnumeration)
			    		summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);	
    	// TYPE on the summary must be set, because shortName() on a null value throws
    	// NullPointerException before any query runs.
    	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName() );
    	// Only PARTY-role Independent Amounts are matched. Records held under other master roles
    	// are never picked up here.
    	MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);    	
    	OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName() );	    	
    	
    	iaQuery.setComponentValue(IndependentAmountComponents.SHELF, cpShelf);
    	iaQuery.setComponentValue(IndependentAmountComponents.MNEMONIC, cpMnemonic);
    	iaQuery.setComponentValue(IndependentAmountComponents.EXTENSION, cpExtension);
    	iaQuery.setComponentValue(IndependentAmountComponents.TYPE, cpType);
    	iaQuery.setComponentValue(IndependentAmountComponents.MASTER_ROLE, cpMasterRole);

    	IndependentAmountDataObject iaDataObj = new IndependentAmountDataObject();
    	//Set the retrieve data into this collection
    	OTCCollection iaCollResult = new OTCCollection();
    	// A failed retrieval is logged and not rethrown. The collection stays empty, so the method
    	// returns false just as when no Independent Amount exists, and the caller cannot tell the
    	// two cases apart.
    	try {
    		retrievePersistentObject(iaDataObj, iaQuery, iaCollResult);
    	} catch (CollateralServicesException ex) {
   			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
    	}
        OTCLogManager.debug(CLASS, "Info - coll.size()=" + iaCollResult.size());
         
    	if (iaCollResult.size() > 0) {
    	    	 
           	OTCCollection stmtCreditProvisions = null;
         	        	
        	StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject(); 
        	        	
           	// Only the first matching row is used and any further matches are ignored. Which row
           	// wins depends on the order retrievePersistentObject fills the collection.
           	iaDataObj = (IndependentAmountDataObject)iaCollResult.firstElement();
        	// The provision's key fields are copied from the retrieved row, not from the summary,
        	// so they carry whatever values the stored row holds.
        	String shelf = (String) iaDataObj.getValue(IndependentAmountComponents.SHELF);
        	OTCLogManager.debug(CLASS, "Info - IndependentAmountComponents.SHELF=" + shelf);
        	String mnemonic = (String) iaDataObj.getValue(IndependentAmountComponents.MNEMONIC);	
        	OTCLogManager.debug(CLASS, "Info - IndependentAmountComponents.MNEMONIC=" + mnemonic);
        	String extension = (String) iaDataObj.getValue(IndependentAmountComponents.EXTENSION);	 
        	OTCLogManager.debug(CLASS, "Info - IndependentAmountComponents.EXTENSION=" + extension);
        	SecurityAgreementEnumeration saType  = (SecurityAgreementEnumeration) iaDataObj.getValue(IndependentAmountComponents.TYPE);					
        	OTCLogManager.debug(CLASS, "Info - IndependentAmountComponents.TYPE=" + saType);
        	MasterRoleEnumeration mrType  = (MasterRoleEnumeration) iaDataObj.getValue(IndependentAmountComponents.MASTER_ROLE);					
          	// MASTER_ROLE on the retrieved row must be non-null, since shortName() is called on
          	// it.
          	OTCLogManager.debug(CLASS, "Info - IndependentAmountComponents.MASTER_ROLE=" + mrType.shortName());

          	stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
        	stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
        	stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
        	stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
        	stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
           
    	 	 // If the summary holds no credit provisions yet, a new collection is
        	 // created and set on it; otherwise the new credit provision is
        	 // added to the existing collection.
				stmtCreditProvisions = 
					(OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
				
				// STMT_CREDIT_PROVISION must already hold a collection, possibly empty, because a
				// null value makes size() throw NullPointerException. An empty collection is
				// replaced by a new one rather than filled in place.
				if (0 == stmtCreditProvisions.size()) {
			    	OTCLogManager.debug(CLASS,
			    	"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection." );
			    	stmtCreditProvisions = new OTCCollection();
			    	stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			    	OTCLogManager.debug(CLASS,
				    	"Info - stmtCreditProvisions.addElement(" + 
				    	            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.SHELF) + "; " +
				    	            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MNEMONIC) + "; " +
				    	            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.EXTENSION) + "; " +
				    	            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.TYPE) + "; " +
				    	            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE) + ")" + ". ");
			    	
			    	// The new collection only reaches the summary through this setValue. Without
			    	// it the provision would be added to a collection nothing else refers to.
			    	summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
				    OTCLogManager.debug(CLASS,
				    	"Info - summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);"  );		    	
				}
				else {
			    	OTCLogManager.debug(CLASS,
			    	"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection." );
			    	// The summary's own collection is changed in place, so no setValue is needed.
			    	// On a summary that already holds provisions, the new one is appended after
			    	// them.
			    	stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			   	}
			
 	    		// Set only after the provision is on the summary, so true always means the summary
 	    		// holds one more provision than before the call.
 	    		haveCreditProvision = true;
	    		OTCLogManager.debug(CLASS,
			    	"Info - haveCreditProvision = true;" );
			    	
			    if (null != stmtCreditProvisionDataObject ) {
			    	stmtCreditProvisionDataObject = null;
		    	}
		    	if (null != stmtCreditProvisions) {
			    	stmtCreditProvisions = null;
		    	} 		
		     
    	} // end if (iaCollResult.size() > 0) 
           		        	
    	if (null != iaCollResult) {
    		iaCollResult = null;
    	}
    	
    	if (null != iaDataObj) {
    		iaDataObj = null;
    	}
		
	    OTCLogManager.debug(CLASS,
		    	"Info - Complete getCreditProvisionIndependentAmountParty()" );		    	

		return haveCreditProvision;
    } //private boolean getCreditProvisionIndependentAmountParty()
          	
	
	
	/**
	*  This method will query the Threshold by Credit Provision Party
	*  based on Shelf, Mnemonic, Extension, Collateral Type, Master Role.   
	*
	*  @param summaryObj the collateral summary statement to add the credit provision to
	*  @return true if a Threshold was found and added as credit provision
	*/
	private boolean getCreditProvisionThresholdParty(
	    	CollateralSummaryStmtDataObject summaryObj) {
	    	
	    // Mirrors getCreditProvisionIndependentAmountParty(), querying Thresholds instead; the
	    // same preconditions on the summary apply.
	    OTCLogManager.debug(CLASS, "Info - Entering getCreditProvisionThresholdParty()");

   	    boolean haveCreditProvision = false;

    	//Prepare the query 
    	ThresholdQuery tQuery = new ThresholdQuery();	    	

    	String cpShelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
    	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF="  + cpShelf);
    	String cpMnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);	
    	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
    	String cpExtension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);	 
    	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION="  + cpExtension);
    	SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);	    	
    	cpType = (SecurityAgreementEnumeration)
			    		summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);	
    	// TYPE on the summary must be non-null here as well, or shortName() throws before the
    	// query is built.
    	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName() );
    	// As with Independent Amounts, only PARTY-role Thresholds are looked up.
    	MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);    	
    	OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName() );	    	
    	
    	tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
    	tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
    	tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
    	tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
    	tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);

    	ThresholdDataObject tDataObj = new ThresholdDataObject();
    	//Set the retrieve data into this collection
    	OTCCollection tCollResult = new OTCCollection();
    	// A retrieval failure is logged only. The empty result makes the method return false, the
    	// same as finding no Threshold.
    	try {
    		retrievePersistentObject(tDataObj, tQuery, tCollResult);
    	} catch (CollateralServicesException ex) {
   			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
    	}
        OTCLogManager.debug(CLASS, "Info - coll.size()=" + tCollResult.size());
         
    	if (tCollResult.size() > 0) {
    	    	 
           	OTCCollection stmtCreditProvisions = null;
         	        	
        	StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject(); 
        	        	
           	// Only the first Threshold row becomes a provision; any further rows are ignored.
           	tDataObj = (ThresholdDataObject)tCollResult.firstElement();
        	String shelf = (String) tDataObj.getValue(ThresholdComponents.SHELF);
        	OTCLogManager.debug(CLASS, "Info - ThresholdComponents.SHELF=" + shelf);
        	String mnemonic = (String) tDataObj.getValue(ThresholdComponents.MNEMONIC);	
        	OTCLogManager.debug(CLASS, "Info - ThresholdComponents.MNEMONIC=" + mnemonic);
        	String extension = (String) tDataObj.getValue(ThresholdComponents.EXTENSION);	 
        	OTCLogManager.debug(CLASS, "Info - ThresholdComponents.EXTENSION=" + extension);
        	SecurityAgreementEnumeration saType  = (SecurityAgreementEnumeration) tDataObj.getValue(ThresholdComponents.TYPE);					
        	OTCLogManager.debug(CLASS, "Info - ThresholdComponents.TYPE=" + saType);
        	MasterRoleEnumeration mrType  = (MasterRoleEnumeration) tDataObj.getValue(ThresholdComponents.MASTER_ROLE);					
          	// MASTER_ROLE on the retrieved row must be non-null, since shortName() is called on
          	// it.
          	OTCLogManager.debug(CLASS, "Info - ThresholdComponents.MASTER_ROLE=" + mrType.shortName());

          	stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
        	stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
        	stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
        	stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
        	stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
           
    	 	 // If the summary holds no credit provisions yet, a new collection is
        	 // created and set on it; otherwise the new credit provision is
        	 // added to the existing collection.
				stmtCreditProvisions = 
					(OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
				
				// A null STMT_CREDIT_PROVISION throws NullPointerException here. If the
				// Independent Amount lookup already ran on this summary and found a row, the
				// collection is non-empty and this provision is appended after it.
				if (0 == stmtCreditProvisions.size()) {
			    	OTCLogManager.debug(CLASS,
			    	"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection." );
			    	stmtCreditProvisions = new OTCCollection();
			    	stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			    	OTCLogManager.debug(CLASS,
				    	"Info - stmtCreditProvisions.addElement(" + 
				    	            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.SHELF) + "; " +
				    	            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MNEMONIC) + "; " +
				    	            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.EXTENSION) + "; " +
				    	            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.TYPE) + "; " +
				    	            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE) + ")" + ". ");
			    	
			    	// Without this setValue the new collection, and the provision in it, would
			    	// never reach the summary.
			    	summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
				    OTCLogManager.debug(CLASS,
				    	"Info - summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);"  );		    	
				}
				else {
			    	OTCLogManager.debug(CLASS,
			    	"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection." );
			    	stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			   	}
			
 	    		// True only once the Threshold provision has been added, whether to a new or an
 	    		// existing collection.
 	    		haveCreditProvision = true;
	    		OTCLogManager.debug(CLASS,
			    	"Info - haveCreditProvision = true;" );
			    	
			    if (null != stmtCreditProvisionDataObject ) {
			    	stmtCreditProvisionDataObject = null;
		    	}
		    	if (null != stmtCreditProvisions) {
			    	stmtCreditProvisions = null;
		    	} 		
		     
    	} // end if (tCollResult.size() > 0) 
           		        	
    	if (null != tCollResult) {
    		tCollResult = null;
    	}
    	
    	if (null != tDataObj) {
    		tDataObj = null;
    	}
		
	    OTCLogManager.debug(CLASS,
		    	"Info - Complete getCreditProvisionThresholdParty()" );		    	

		return haveCreditProvision;
    } //private boolean getCreditProvisionThresholdParty()
	

}
