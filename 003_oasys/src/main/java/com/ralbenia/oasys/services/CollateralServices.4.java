package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionDataObject;
import com.ralbenia.oasys.dbobject.msadb.BenchmarkDebtComponents;
import com.ralbenia.oasys.dbobject.msadb.BenchmarkDebtDataObject;
import com.ralbenia.oasys.dbobject.msadb.BenchmarkDebtQuery;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumComponents;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumDataObject;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumQuery;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * This class performs retrieve and other operations on the Collateral data objects,
 * e.g. CollateralSummaryStmtDataObject, including sub-data objects.
 */
public final class CollateralServices extends AbstractServices  implements CollateralStmtNote 
{
 
	/**
	 * Initialize a CollateralSummaryStmtDataObject Credit Provision Component with items from
	 * InvestmentGradePremiumDataObject
	 */
	private boolean getCreditProvisionInvestmentGradePremiumParty(
			CollateralSummaryStmtDataObject summaryObj) {
		OTCLogManager
				.debug(CLASS,
						"Info - Entering getCreditProvisionInvestmentGradePremiumParty()");
		// Stays false unless a matching investment grade premium row is found.
		boolean haveCreditProvision = false;
		
		InvestmentGradePremiumQuery igpQuery = new InvestmentGradePremiumQuery();
		
		// Shelf, mnemonic, extension and type of the summary are the lookup keys. They are passed
		// to the query as read, without null checks.
		String cpShelf = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS,
				"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
		String cpMnemonic = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS,
				"Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
		String cpExtension = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager
				.debug(CLASS,
						"Info - CollateralSummaryStmtComponents.EXTENSION="
								+ cpExtension);
		// The UNDEFINED default is overwritten at once by the summary's TYPE, so it never reaches
		// the query. TYPE must be non-null, because shortName() is called on it in the log line
		// below.
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(
				SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration) summaryObj
				.getValue(CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(CLASS,
				"Info - CollateralSummaryStmtComponents.TYPE="
						+ cpType.shortName());
		
		// This lookup always asks for the PARTY role. getCreditProvisionBenchmarkDebtCP uses the
		// same four other keys with COUNTERPARTY instead.
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(
				MasterRoleEnumeration.PARTY);
	        OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());    
	        
	        // Set values in InvestmentGradePremium data object query.
        igpQuery.setComponentValue(
                InvestmentGradePremiumComponents.SHELF,
                cpShelf);
        igpQuery.setComponentValue(
                InvestmentGradePremiumComponents.MNEMONIC,
                cpMnemonic);
        igpQuery.setComponentValue(
                InvestmentGradePremiumComponents.EXTENSION,
                cpExtension);
        igpQuery.setComponentValue(
                InvestmentGradePremiumComponents.TYPE,
                cpType);
        igpQuery.setComponentValue(
                InvestmentGradePremiumComponents.MASTER_ROLE,
                cpMasterRole);
    
        // igpDataObj serves only as the template passed to the retrieve. It is then replaced by
        // the first row found.
        InvestmentGradePremiumDataObject igpDataObj = new InvestmentGradePremiumDataObject();
        OTCCollection igpCollResult = new OTCCollection();
        try {
            // A failed retrieve is logged and not rethrown. The method carries on with whatever
            // igpCollResult holds, and with an empty result it returns false without touching
            // summaryObj.
            retrievePersistentObject(igpDataObj, igpQuery, igpCollResult);
        } catch (CollateralServicesException ex) {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
        }
        
        OTCLogManager.debug(CLASS, "Info - coll.size()=" + igpCollResult.size());
        
        // Take the first DataObject found then store elements if available.
        if (igpCollResult.size()>0) {
        	OTCCollection stmtCreditProvisions = null;
        	
            StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
            // Only the first row is used and any further matches are ignored, so each call adds at
            // most one provision.
            igpDataObj = (InvestmentGradePremiumDataObject) igpCollResult.firstElement();
            
            // Read the shelf.
            String shelf = ((String) igpDataObj.getValue(InvestmentGradePremiumComponents.SHELF));
            OTCLogManager.debug(CLASS, "Info - InvestmentGradePremiumComponents.SHELF=" + shelf);

            // Read the mnemonic.
            String mnemonic = ((String) igpDataObj.getValue(InvestmentGradePremiumComponents.MNEMONIC));
            OTCLogManager.debug(CLASS, "Info - InvestmentGradePremiumComponents.MNEMONIC=" + mnemonic);

            // Read the extension.
            String extension = ((String) igpDataObj.getValue(InvestmentGradePremiumComponents.EXTENSION));
            OTCLogManager.debug(CLASS, "Info - InvestmentGradePremiumComponents.EXTENSION=" + extension); 
                                                            
            // Read the security agreement type.
            SecurityAgreementEnumeration saType = 
                ((SecurityAgreementEnumeration) igpDataObj.getValue(InvestmentGradePremiumComponents.TYPE));
            OTCLogManager.debug(CLASS, "Info - InvestmentGradePremiumComponents.TYPE=" + saType);
             
            // Read the master role.
            MasterRoleEnumeration mrType = 
                ((MasterRoleEnumeration) igpDataObj.getValue(InvestmentGradePremiumComponents.MASTER_ROLE));
            // MASTER_ROLE of the found row must be non-null, because shortName() is called on it.
            // TYPE above is only concatenated into the message, so a null there is logged as
            // "null".
            OTCLogManager.debug(CLASS, "Info - InvestmentGradePremiumComponents.MASTER_ROLE=" + mrType.shortName());             

            // Store Credit Provision component of Summary Statement Data Object.
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic );
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);

            // Check whether the Credit Provision collection is empty before storing.
            stmtCreditProvisions = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
            
            // STMT_CREDIT_PROVISION must already hold a collection, never null, because size() is
            // called on it. An empty collection is replaced by a new one and stored back with
            // setValue. A non-empty one is appended to in place.
            if (0 == stmtCreditProvisions.size()) {
            	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection.");
            	stmtCreditProvisions = new OTCCollection();
            	
            	// Add Credit Provision object to OTCCollection.
            	stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
            	OTCLogManager.debug(CLASS, "Info - stmtCreditProvisions.addElement(" + 
    					stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.SHELF)+ "; " +
    					stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MNEMONIC)+ "; " +
    					stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.EXTENSION)+ "; " +
    					stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.TYPE)+ "; " +
    					stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE) + "). ");
            	
            	// Save Credit Provision OTCollection to Summary Statement DataObject Value.
            	summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
            	OTCLogManager.debug(CLASS, "Info - summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);");
            } 
            else 
            {
            	// No setValue in this branch. The new element goes only into the collection object
            	// that getValue returned, so earlier provisions stay ahead of it.
            	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection.");
            	// Add Credit Provision object to OTCCollection.
            	stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
            }
            // True whichever branch stored the provision. The method returns false only when no
            // row came back.
            haveCreditProvision = true;
            OTCLogManager.debug(CLASS, "Info - haveCreditProvision = true;");
            
            // Clean up.
            if (null != stmtCreditProvisionDataObject) {
                stmtCreditProvisionDataObject = null;
            }
            if (null != stmtCreditProvisions) {
            	stmtCreditProvisions = null;
            }
        }

        // Clean up.
        if (null != igpCollResult) {
        	igpCollResult = null;
        }
		if (null != igpDataObj) {
			igpDataObj = null;
		}
		OTCLogManager
		.debug(CLASS,
				"Info - Complete getCreditProvisionInvestmentGradePremiumParty()");
		return haveCreditProvision;
	}   
	
	/**
	 * Initialize a CollateralSummaryStmtCreditProvision item Benchmark Debt
	 * with findings from 'Benchmark Debt' table
	 */
	private boolean getCreditProvisionBenchmarkDebtCP(
			CollateralSummaryStmtDataObject summaryObj) {
		OTCLogManager.debug(CLASS,
				"Info - Entering getCreditProvisionBenchmarkDebtCP()");
		// Stays false unless a matching benchmark debt row is found.
		boolean haveCreditProvision = false;
		BenchmarkDebtQuery bmdQuery = new BenchmarkDebtQuery();
		
		// The same four summary values as in the investment grade premium lookup serve as keys,
		// passed on as read.
		String cpShelf = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS,
				"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
		String cpMnemonic = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS,
				"Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
		String cpExtension = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager
				.debug(CLASS,
						"Info - CollateralSummaryStmtComponents.EXTENSION="
								+ cpExtension);
		// The UNDEFINED default never reaches the query, and the summary's TYPE must be non-null
		// for the shortName() call below.
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(
				SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration) summaryObj
				.getValue(CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(CLASS,
				"Info - CollateralSummaryStmtComponents.TYPE="
						+ cpType.shortName());
		
		// This lookup always asks for the COUNTERPARTY role, where the investment grade premium
		// lookup uses PARTY.
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(
				MasterRoleEnumeration.COUNTERPARTY);
	        OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());    
	        
	        // Set values in Benchmark Debt data object query.
        bmdQuery.setComponentValue(
        			BenchmarkDebtComponents.SHELF,
                cpShelf);
        bmdQuery.setComponentValue(
        			BenchmarkDebtComponents.MNEMONIC,
                cpMnemonic);
        bmdQuery.setComponentValue(
        			BenchmarkDebtComponents.EXTENSION,
                cpExtension);
        bmdQuery.setComponentValue(
        			BenchmarkDebtComponents.TYPE,
                cpType);
        bmdQuery.setComponentValue(
        			BenchmarkDebtComponents.MASTER_ROLE,
                cpMasterRole);
    
        // bmdDataObj serves only as the template passed to the retrieve. It is then replaced by
        // the first row found.
        BenchmarkDebtDataObject bmdDataObj = new BenchmarkDebtDataObject();
        OTCCollection bmdCollResult = new OTCCollection();
        try {
            // A failed retrieve is only logged. With an empty bmdCollResult the method returns
            // false and summaryObj is left unchanged.
            retrievePersistentObject(bmdDataObj, bmdQuery, bmdCollResult);
        } catch (CollateralServicesException ex) {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
        }
        
        OTCLogManager.debug(CLASS, "Info - coll.size()=" + bmdCollResult.size());
        
        // Take the first DataObject found then store elements if available.
        if (bmdCollResult.size()>0) {
        	OTCCollection stmtCreditProvisions = null;
        	
            StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
            // Only the first matching row is used, so each call adds at most one provision.
            bmdDataObj = (BenchmarkDebtDataObject) bmdCollResult.firstElement();
            
            // Read the shelf.
            String shelf = ((String) bmdDataObj.getValue(BenchmarkDebtComponents.SHELF));
            OTCLogManager.debug(CLASS, "Info - BenchmarkDebtComponents.SHELF=" + shelf);

            // Read the mnemonic.
            String mnemonic = ((String) bmdDataObj.getValue(BenchmarkDebtComponents.MNEMONIC));
            OTCLogManager.debug(CLASS, "Info - BenchmarkDebtComponents.MNEMONIC=" + mnemonic);

            // Read the extension.
            String extension = ((String) bmdDataObj.getValue(BenchmarkDebtComponents.EXTENSION));
            OTCLogManager.debug(CLASS, "Info - BenchmarkDebtComponents.EXTENSION=" + extension); 
                                                            
            // Read the security agreement type.
            SecurityAgreementEnumeration saType = 
                ((SecurityAgreementEnumeration) bmdDataObj.getValue(BenchmarkDebtComponents.TYPE));
            OTCLogManager.debug(CLASS, "Info - BenchmarkDebtComponents.TYPE=" + saType);
             
            // Read the master role.
            MasterRoleEnumeration mrType = 
                ((MasterRoleEnumeration) bmdDataObj.getValue(BenchmarkDebtComponents.MASTER_ROLE));
            // MASTER_ROLE of the found row must be non-null for shortName(). A null TYPE is only
            // logged.
            OTCLogManager.debug(CLASS, "Info - BenchmarkDebtComponents.MASTER_ROLE=" + mrType.shortName());             

            // Store Credit Provision component of Summary Statement Data Object.
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic );
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);

            // Check whether the Credit Provision collection is empty before storing.
            stmtCreditProvisions = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
            
            // Same rule as the investment grade premium path. STMT_CREDIT_PROVISION must be
            // non-null; an empty one is replaced and stored back, and a non-empty one is appended
            // to.
            if (0 == stmtCreditProvisions.size()) {
            	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection.");
            	stmtCreditProvisions = new OTCCollection();
            	
            	// Add Credit Provision object to OTCCollection.
            	stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
            	OTCLogManager.debug(CLASS, "Info - stmtCreditProvisions.addElement(" + 
    					stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.SHELF)+ "; " +
    					stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MNEMONIC)+ "; " +
    					stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.EXTENSION)+ "; " +
    					stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.TYPE)+ "; " +
    					stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE) + "). ");
            	
            	// Save Credit Provision OTCollection to Summary Statement DataObject Value.
            	summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
            	OTCLogManager.debug(CLASS, "Info - summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);");
            } 
            else 
            {
            	// No setValue here either. The element is added only to the collection object that
            	// getValue returned.
            	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection.");
            	// Add Credit Provision object to OTCCollection.
            	stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
            }
            // True whichever branch stored the provision. The method returns false only when no
            // row came back.
            haveCreditProvision = true;
            OTCLogManager.debug(CLASS, "Info - haveCreditProvision = true;");
            
            // Clean up.
            if (null != stmtCreditProvisionDataObject) {
                stmtCreditProvisionDataObject = null;
            }
            if (null != stmtCreditProvisions) {
            	stmtCreditProvisions = null;
            }
        }

        // Clean up.
        if (null != bmdCollResult) {
        	bmdCollResult = null;
        }
		if (null != bmdDataObj) {
			bmdDataObj = null;
		}
		OTCLogManager.debug(CLASS,
				"Info - Complete getCreditProvisionBenchmarkDebtCP()");
		return haveCreditProvision;
	}
}
