package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteSegComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteSegDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteSegQuery;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountComponents;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountDataObject;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountQuery;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumComponents;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumDataObject;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumQuery;
import com.ralbenia.oasys.dbobject.msadb.ThresholdComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdQuery;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * Fills the credit provision parts of a collateral summary statement. Each lookup reads its keys
 * from the summary and writes its result back into that same summary object.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {    
	
	/**
	 * Looks up a note segment row for the summary's agreement, always with the counterparty master
	 * role. On a match it adds one StmtCreditProvision entry built from the first row and returns
	 * true. It returns false when nothing matches.
	 */
	private boolean getCreditProvisionCreditProvisionNoteSegCP (CollateralSummaryStmtDataObject summaryObj) {
		boolean haveCreditProvision = false;
		CreditProvisionNoteSegQuery cpnsQuery = new CreditProvisionNoteSegQuery();
		String cpShelf = (String) summaryObj.getValue (CollateralSummaryStmtComponents.SHELF); 
		String cpMnemonic = (String) summaryObj.getValue (CollateralSummaryStmtComponents.MNEMONIC); 
		String cpExtension = (String) summaryObj.getValue (CollateralSummaryStmtComponents.EXTENSION); 
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration (SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration) summaryObj.getValue (CollateralSummaryStmtComponents.TYPE);
		// The master role comes from no field of the summary. It is fixed to COUNTERPARTY, which
		// is what makes this the counterparty ("CP") lookup.
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration (MasterRoleEnumeration.COUNTERPARTY);
		
		
		cpnsQuery.setComponentValue (CreditProvisionNoteSegComponents.SHELF, cpShelf);
    	
		cpnsQuery.setComponentValue (CreditProvisionNoteSegComponents.MNEMONIC, cpMnemonic);
    	
    	cpnsQuery.setComponentValue (CreditProvisionNoteSegComponents.EXTENSION, cpExtension);
    	
		cpnsQuery.setComponentValue (CreditProvisionNoteSegComponents.TYPE, cpType);
    	    	
		cpnsQuery.setComponentValue (CreditProvisionNoteSegComponents.MASTER_ROLE, cpMasterRole);    	
		CreditProvisionNoteSegDataObject cpnsDataObj = new CreditProvisionNoteSegDataObject();
		OTCCollection cpnsCollResult = new OTCCollection();
		try {
			// A retrieval failure is only logged, never rethrown. The method then reads whatever
			// the result collection holds, so a failed query normally ends the same way as no
			// match: the method returns false and the summary is unchanged.
			retrievePersistentObject(cpnsDataObj, cpnsQuery, cpnsCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		if (cpnsCollResult.size() > 0) {
			OTCCollection stmtCreditProvisions = null;;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
			// Only the first matching row is used, so further matches add nothing to the
			// statement.
			cpnsDataObj = (CreditProvisionNoteSegDataObject) cpnsCollResult.firstElement();
			// The new entry takes its key fields from the found row, not from the summary.
			String shelf = (String) cpnsDataObj.getValue (CreditProvisionNoteSegComponents.SHELF);
			String mnemonic = (String) cpnsDataObj.getValue (CreditProvisionNoteSegComponents.MNEMONIC);
			String extension = (String) cpnsDataObj.getValue (CreditProvisionNoteSegComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) cpnsDataObj.getValue (CreditProvisionNoteSegComponents.TYPE);
			MasterRoleEnumeration mrType = (MasterRoleEnumeration) cpnsDataObj.getValue (CreditProvisionNoteSegComponents.MASTER_ROLE);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
			stmtCreditProvisions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
			// When the summary's list is empty, a new collection holding the entry is stored on
			// the summary. Otherwise the entry is appended to the collection the summary already
			// holds. That change shows on the summary without a setValue, because it is the same
			// object.
			if (stmtCreditProvisions.size() == 0) {
				stmtCreditProvisions = new OTCCollection();
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
				summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
			} else {
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			}
			// True means exactly one entry was added by this call.
			haveCreditProvision = true;
			if (stmtCreditProvisionDataObject != null) {
				stmtCreditProvisionDataObject = null;
			}
			if (stmtCreditProvisions != null) {
				stmtCreditProvisions = null;
			}
		}
		// breakdown
    	if (cpnsCollResult != null) {
    		cpnsCollResult = null;
    	}
    	if (cpnsDataObj != null) {
    		cpnsDataObj = null;
    	}
    	return haveCreditProvision;
	}

	/**
	 * Same steps as the note segment lookup, run against the independent amount rows. The master
	 * role is again fixed to COUNTERPARTY. A logged retrieval failure or no match returns false,
	 * and only the first row becomes an entry.
	 */
	private boolean getCreditProvisionIndependentAmountCP (CollateralSummaryStmtDataObject summaryObj) {
		boolean haveCreditProvision = false;
		IndependentAmountQuery iaQuery = new IndependentAmountQuery();
		String cpShelf = (String) summaryObj.getValue (CollateralSummaryStmtComponents.SHELF); 
		String cpMnemonic = (String) summaryObj.getValue (CollateralSummaryStmtComponents.MNEMONIC); 
		String cpExtension = (String) summaryObj.getValue (CollateralSummaryStmtComponents.EXTENSION); 
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration (SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration) summaryObj.getValue (CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration (MasterRoleEnumeration.COUNTERPARTY);
		
		
		iaQuery.setComponentValue (IndependentAmountComponents.SHELF, cpShelf);
    	
		iaQuery.setComponentValue (IndependentAmountComponents.MNEMONIC, cpMnemonic);
    	
		iaQuery.setComponentValue (IndependentAmountComponents.EXTENSION, cpExtension);
    	
		iaQuery.setComponentValue (IndependentAmountComponents.TYPE, cpType);
    	    	
		iaQuery.setComponentValue (IndependentAmountComponents.MASTER_ROLE, cpMasterRole);    	
		IndependentAmountDataObject iaDataObj = new IndependentAmountDataObject();
		OTCCollection iaCollResult = new OTCCollection();
		try {
			// A failure here is logged and swallowed, so the caller sees it only as a false
			// result.
			retrievePersistentObject(iaDataObj, iaQuery, iaCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		if (iaCollResult.size() > 0) {
			OTCCollection stmtCreditProvisions = null;;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
			iaDataObj = (IndependentAmountDataObject) iaCollResult.firstElement();
			String shelf = (String) iaDataObj.getValue (IndependentAmountComponents.SHELF);
			String mnemonic = (String) iaDataObj.getValue (IndependentAmountComponents.MNEMONIC);
			String extension = (String) iaDataObj.getValue (IndependentAmountComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) iaDataObj.getValue (IndependentAmountComponents.TYPE);
			MasterRoleEnumeration mrType = (MasterRoleEnumeration) iaDataObj.getValue (IndependentAmountComponents.MASTER_ROLE);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
			// The summary's existing list is extended in place, or replaced when it is empty, as
			// in the note segment lookup.
			stmtCreditProvisions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
			if (stmtCreditProvisions.size() == 0) {
				stmtCreditProvisions = new OTCCollection();
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
				summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
			} else {
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			}
			haveCreditProvision = true;
			if (stmtCreditProvisionDataObject != null) {
				stmtCreditProvisionDataObject = null;
			}
			if (stmtCreditProvisions != null) {
				stmtCreditProvisions = null;
			}
		}
		// breakdown
    	if (iaCollResult != null) {
    		iaCollResult = null;
    	}
    	if (iaDataObj != null) {
    		iaDataObj = null;
    	}
    	return haveCreditProvision;
	}

	/**
	 * Same steps as the note segment lookup, run against the threshold rows with the master role
	 * fixed to COUNTERPARTY. It adds at most one entry, taken from the first match.
	 */
	private boolean getCreditProvisionThresholdCP (CollateralSummaryStmtDataObject summaryObj) {
		boolean haveCreditProvision = false;
		ThresholdQuery tQuery = new ThresholdQuery();
		String cpShelf = (String) summaryObj.getValue (CollateralSummaryStmtComponents.SHELF); 
		String cpMnemonic = (String) summaryObj.getValue (CollateralSummaryStmtComponents.MNEMONIC); 
		String cpExtension = (String) summaryObj.getValue (CollateralSummaryStmtComponents.EXTENSION); 
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration (SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration) summaryObj.getValue (CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration (MasterRoleEnumeration.COUNTERPARTY);
		
		
		tQuery.setComponentValue (ThresholdComponents.SHELF, cpShelf);
    	
		tQuery.setComponentValue (ThresholdComponents.MNEMONIC, cpMnemonic);
    	
		tQuery.setComponentValue (ThresholdComponents.EXTENSION, cpExtension);
    	
		tQuery.setComponentValue (ThresholdComponents.TYPE, cpType);
    	    	
		tQuery.setComponentValue (ThresholdComponents.MASTER_ROLE, cpMasterRole);    	
		ThresholdDataObject tDataObj = new ThresholdDataObject();
		OTCCollection tCollResult = new OTCCollection();
		try {
			// A failure here is logged and swallowed, so the caller sees it only as a false
			// result.
			retrievePersistentObject(tDataObj, tQuery, tCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		if (tCollResult.size() > 0) {
			OTCCollection stmtCreditProvisions = null;;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
			tDataObj = (ThresholdDataObject) tCollResult.firstElement();
			String shelf = (String) tDataObj.getValue (ThresholdComponents.SHELF);
			String mnemonic = (String) tDataObj.getValue (ThresholdComponents.MNEMONIC);
			String extension = (String) tDataObj.getValue (ThresholdComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) tDataObj.getValue (ThresholdComponents.TYPE);
			MasterRoleEnumeration mrType = (MasterRoleEnumeration) tDataObj.getValue (ThresholdComponents.MASTER_ROLE);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
			stmtCreditProvisions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
			if (stmtCreditProvisions.size() == 0) {
				stmtCreditProvisions = new OTCCollection();
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
				summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
			} else {
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			}
			haveCreditProvision = true;
			if (stmtCreditProvisionDataObject != null) {
				stmtCreditProvisionDataObject = null;
			}
			if (stmtCreditProvisions != null) {
				stmtCreditProvisions = null;
			}
		}
		// breakdown
    	if (tCollResult != null) {
    		tCollResult = null;
    	}
    	if (tDataObj != null) {
    		tDataObj = null;
    	}
    	return haveCreditProvision;
	}

	/**
	 * Same steps as the note segment lookup, run against the investment grade premium rows with
	 * the master role fixed to COUNTERPARTY. It adds at most one entry, taken from the first
	 * match.
	 */
	private boolean getCreditProvisionInvestmentGradePremiumCP (CollateralSummaryStmtDataObject summaryObj) {
		boolean haveCreditProvision = false;
		InvestmentGradePremiumQuery igpQuery = new InvestmentGradePremiumQuery();
		String cpShelf = (String) summaryObj.getValue (CollateralSummaryStmtComponents.SHELF); 
		String cpMnemonic = (String) summaryObj.getValue (CollateralSummaryStmtComponents.MNEMONIC); 
		String cpExtension = (String) summaryObj.getValue (CollateralSummaryStmtComponents.EXTENSION); 
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration (SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration) summaryObj.getValue (CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration (MasterRoleEnumeration.COUNTERPARTY);
		
		
		igpQuery.setComponentValue (InvestmentGradePremiumComponents.SHELF, cpShelf);
    	
		igpQuery.setComponentValue (InvestmentGradePremiumComponents.MNEMONIC, cpMnemonic);
    	
		igpQuery.setComponentValue (InvestmentGradePremiumComponents.EXTENSION, cpExtension);
    	
		igpQuery.setComponentValue (InvestmentGradePremiumComponents.TYPE, cpType);
    	    	
		igpQuery.setComponentValue (InvestmentGradePremiumComponents.MASTER_ROLE, cpMasterRole);    	
		InvestmentGradePremiumDataObject igpDataObj = new InvestmentGradePremiumDataObject();
		OTCCollection igpCollResult = new OTCCollection();
		try {
			// A failure here is logged and swallowed, so the caller sees it only as a false
			// result.
			retrievePersistentObject(igpDataObj, igpQuery, igpCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		if (igpCollResult.size() > 0) {
			OTCCollection stmtCreditProvisions = null;;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
			igpDataObj = (InvestmentGradePremiumDataObject) igpCollResult.firstElement();
			String shelf = (String) igpDataObj.getValue (InvestmentGradePremiumComponents.SHELF);
			String mnemonic = (String) igpDataObj.getValue (InvestmentGradePremiumComponents.MNEMONIC);
			String extension = (String) igpDataObj.getValue (InvestmentGradePremiumComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) igpDataObj.getValue (InvestmentGradePremiumComponents.TYPE);
			MasterRoleEnumeration mrType = (MasterRoleEnumeration) igpDataObj.getValue (InvestmentGradePremiumComponents.MASTER_ROLE);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
			stmtCreditProvisions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
			if (stmtCreditProvisions.size() == 0) {
				stmtCreditProvisions = new OTCCollection();
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
				summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
			} else {
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			}
			haveCreditProvision = true;
			if (stmtCreditProvisionDataObject != null) {
				stmtCreditProvisionDataObject = null;
			}
			if (stmtCreditProvisions != null) {
				stmtCreditProvisions = null;
			}
		}
		// breakdown
    	if (igpCollResult != null) {
    		igpCollResult = null;
    	}
    	if (igpDataObj != null) {
    		igpDataObj = null;
    	}
    	return haveCreditProvision;
	}

	/**
	 * Sets CREDIT_PROVISION_PARTY_EXIST to 1 when any party lookup succeeds, and to 0 otherwise.
	 * The flag is written as 0 first, so a summary that goes through here again keeps no earlier
	 * 1.
	 */
	private void getCreditProvisionParty (CollateralSummaryStmtDataObject summaryObj) {
		summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_PARTY_EXIST, new Integer(0));
		// The || chain stops at the first lookup that returns true, and the lookups after it never
		// run. The order therefore decides which source is tried first and whether later ones get
		// a chance to add to the summary. A repeated call only runs when the first one returned
		// false.
		boolean haveFoundCreditProvisionParty = getCreditProvisionCreditRatingParty(summaryObj) || 
		getCreditProvisionCreditProvisionNoteParty(summaryObj) || 
		getCreditProvisionCreditProvisionNoteParty(summaryObj) || 
		getCreditProvisionCreditProvisionNoteSegParty(summaryObj) || 
		getCreditProvisionIndependentAmountParty(summaryObj) || 
		getCreditProvisionThresholdParty(summaryObj) || 
		getCreditProvisionInvestmentGradePremiumParty(summaryObj);
		if (haveFoundCreditProvisionParty) {
			summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_PARTY_EXIST, new Integer(1));
		}
	}
	
	/**
	 * Sets CREDIT_PROVISION_C_P_EXIST to 1 when any counterparty lookup succeeds, and to 0
	 * otherwise. As with the party flag, the flag is reset to 0 before the lookups run.
	 */
	private void getCreditProvisionCP (CollateralSummaryStmtDataObject summaryObj) {
		summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST, new Integer(0));
		// The || chain stops at the first true result. The shown lookups each add one entry to
		// STMT_CREDIT_PROVISION when they return true, so this order picks which source supplies
		// the entry. For example, if the note segment and threshold rows both exist, only the note
		// segment entry is added. Reordering changes what the statement carries.
		boolean haveFoundCreditProvisionCP = 
		getCreditProvisionBenchmarkDebtCP(summaryObj) ||
		getCreditProvisionCreditRatingCP(summaryObj) || 
		getCreditProvisionCreditProvisionNoteSegCP(summaryObj) || 
		getCreditProvisionIndependentAmountCP(summaryObj) || 
		getCreditProvisionThresholdCP(summaryObj) || 
		getCreditProvisionInvestmentGradePremiumCP(summaryObj);
		if (haveFoundCreditProvisionCP) {
			summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST, new Integer(1));
		}
	}
    
}
