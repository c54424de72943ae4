package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionDataObject;
import com.ralbenia.oasys.dbobject.msadb.BenchmarkDebtComponents;
import com.ralbenia.oasys.dbobject.msadb.BenchmarkDebtDataObject;
import com.ralbenia.oasys.dbobject.msadb.BenchmarkDebtQuery;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteQuery;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingQuery;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumComponents;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumDataObject;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumQuery;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * Builds statement credit provision entries for a collateral summary statement from four lookups.
 * Each lookup matches the summary's shelf, mnemonic, extension and type plus a fixed master role,
 * and adds at most one entry to the summary's STMT_CREDIT_PROVISION collection.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote
{
  

	/**
	 * Looks up an investment grade premium row for the summary's agreement with the PARTY role. If
	 * one exists, it adds a matching credit provision entry to the summary. Returns true only when
	 * an entry was added. A failed lookup and an empty result both return false, so the caller
	 * cannot tell them apart.
	 */
	private boolean getCreditProvisionInvestmentGradePremiumParty(CollateralSummaryStmtDataObject summaryObj)
	{
		boolean haveCreditProvision = false;
	
		InvestmentGradePremiumQuery igpQuery = new InvestmentGradePremiumQuery();
		
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);

		// This lookup uses PARTY. The benchmark debt, credit rating and credit provision note
		// lookups use COUNTERPARTY, so changing the role here changes which side's premium is
		// reported.
		com.ralbenia.oasys.util.primitive.MasterRoleEnumeration cpMasterRole =
			new com.ralbenia.oasys.util.primitive.MasterRoleEnumeration
			(com.ralbenia.oasys.util.primitive.MasterRoleEnumeration.PARTY);
		
		igpQuery.setComponentValue(InvestmentGradePremiumComponents.SHELF, cpShelf);
		igpQuery.setComponentValue(InvestmentGradePremiumComponents.MNEMONIC, cpMnemonic);
		igpQuery.setComponentValue(InvestmentGradePremiumComponents.EXTENSION, cpExtension);
		igpQuery.setComponentValue(InvestmentGradePremiumComponents.TYPE, cpType);
		igpQuery.setComponentValue(InvestmentGradePremiumComponents.MASTER_ROLE, cpMasterRole);
		
		InvestmentGradePremiumDataObject igpDataObj = new InvestmentGradePremiumDataObject();
		OTCCollection igpCollResult = new OTCCollection();
		try
		{
			retrievePersistentObject(igpDataObj, igpQuery, igpCollResult);
		}
		catch (CollateralServicesException ex)
		{
			// A retrieval failure is logged and not rethrown. The result collection then stays
			// empty, so the method returns false without touching the summary.
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		
		if(igpCollResult.size()>0){
			OTCCollection stmtCreditProvisions = null;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
			// Only the first match is used and further rows are ignored, so each call adds at most
			// one entry.
			igpDataObj = (InvestmentGradePremiumDataObject) igpCollResult.firstElement();
			String shelf = (String) igpDataObj.getValue(InvestmentGradePremiumComponents.SHELF);
			String mnemonic = (String) igpDataObj.getValue(InvestmentGradePremiumComponents.MNEMONIC);
			String extension = (String) igpDataObj.getValue(InvestmentGradePremiumComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)igpDataObj.getValue(InvestmentGradePremiumComponents.TYPE) ;
			com.ralbenia.oasys.util.primitive.MasterRoleEnumeration mrType = (com.ralbenia.oasys.util.primitive.MasterRoleEnumeration)igpDataObj.getValue(InvestmentGradePremiumComponents.MASTER_ROLE);
			// The entry's key fields are copied from the retrieved row rather than from the
			// summary, so the master role comes from the stored row.
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
			// The summary is expected to hold a collection here already. An empty one is replaced
			// by a new collection that is stored back on the summary. A non-empty one is appended
			// to in place, so the summary holds the new entry either way. Nothing checks for an
			// existing entry, so a repeat call adds another one.
			stmtCreditProvisions = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
			if(stmtCreditProvisions.size()==0){
				stmtCreditProvisions = new OTCCollection();
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
				summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
			}else{
					stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			}
			
			haveCreditProvision = true;
			if(stmtCreditProvisionDataObject!=null){
				stmtCreditProvisionDataObject = null;
			}
			if(stmtCreditProvisions!=null){
				stmtCreditProvisions = null;
			}
		}
		if(igpCollResult != null)
		{
		  igpCollResult = null;
		}
		if(igpDataObj != null)
		{
		  igpDataObj = null;
		}
		return(haveCreditProvision);
	}

	/**
	 * Same steps as the premium lookup, against benchmark debt rows with the COUNTERPARTY role.
	 * Returns true only when an entry was added to the summary.
	 */
	private boolean getCreditProvisionBenchmarkDebtCP(CollateralSummaryStmtDataObject summaryObj)
	{
		boolean haveCreditProvision = false;
	
		BenchmarkDebtQuery bmdQuery = new BenchmarkDebtQuery();
		
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);

		com.ralbenia.oasys.util.primitive.MasterRoleEnumeration cpMasterRole =
			new com.ralbenia.oasys.util.primitive.MasterRoleEnumeration
			(com.ralbenia.oasys.util.primitive.MasterRoleEnumeration.COUNTERPARTY);
		
		bmdQuery.setComponentValue(BenchmarkDebtComponents.SHELF, cpShelf);
		bmdQuery.setComponentValue(BenchmarkDebtComponents.MNEMONIC, cpMnemonic);
		bmdQuery.setComponentValue(BenchmarkDebtComponents.EXTENSION, cpExtension);
		bmdQuery.setComponentValue(BenchmarkDebtComponents.TYPE, cpType);
		bmdQuery.setComponentValue(BenchmarkDebtComponents.MASTER_ROLE, cpMasterRole);
		
		BenchmarkDebtDataObject bmdDataObj = new BenchmarkDebtDataObject();
		OTCCollection bmdCollResult = new OTCCollection();
		try
		{
			retrievePersistentObject(bmdDataObj, bmdQuery, bmdCollResult);
		}
		catch (CollateralServicesException ex)
		{
			// As in the premium lookup, the error is only logged. The empty result makes the
			// method return false.
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		if(bmdCollResult.size()>0){
		
			OTCCollection stmtCreditProvisions = null;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
			// First match only; later rows are ignored.
			bmdDataObj = (BenchmarkDebtDataObject) bmdCollResult.firstElement();
			String shelf = (String) bmdDataObj.getValue(BenchmarkDebtComponents.SHELF);
			String mnemonic = (String) bmdDataObj.getValue(BenchmarkDebtComponents.MNEMONIC);
			String extension = (String) bmdDataObj.getValue(BenchmarkDebtComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)bmdDataObj.getValue(BenchmarkDebtComponents.TYPE) ;
			com.ralbenia.oasys.util.primitive.MasterRoleEnumeration mrType = (com.ralbenia.oasys.util.primitive.MasterRoleEnumeration)bmdDataObj.getValue(BenchmarkDebtComponents.MASTER_ROLE);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
			// Same handling as the premium lookup: an empty collection is replaced and stored
			// back, otherwise the new entry is appended in place.
			stmtCreditProvisions = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
			if(stmtCreditProvisions.size()==0){
				stmtCreditProvisions = new OTCCollection();
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
				summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
			}else{
					stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			}
			
			haveCreditProvision = true;
			if(stmtCreditProvisionDataObject!=null){
				stmtCreditProvisionDataObject = null;
			}
			if(stmtCreditProvisions!=null){
				stmtCreditProvisions = null;
			}
		}
		if(bmdCollResult != null)
		{
		  bmdCollResult = null;
		}
		if(bmdDataObj != null)
		{
			bmdDataObj = null;
		}
		return(haveCreditProvision);
	}

	/**
	 * Same steps again, against credit rating rows with the COUNTERPARTY role. Returns true only
	 * when an entry was added to the summary.
	 */
	private boolean getCreditProvisionCreditRatingCP(CollateralSummaryStmtDataObject summaryObj)
	{
		boolean haveCreditProvision = false;
	
		CreditRatingQuery crQuery = new CreditRatingQuery();
			
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);

		com.ralbenia.oasys.util.primitive.MasterRoleEnumeration cpMasterRole =
			new com.ralbenia.oasys.util.primitive.MasterRoleEnumeration
			(com.ralbenia.oasys.util.primitive.MasterRoleEnumeration.COUNTERPARTY);
		
		crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
		crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
		crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
		crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
		crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);
		
		CreditRatingDataObject crDataObj = new CreditRatingDataObject();
		OTCCollection crCollResult = new OTCCollection();
		try
		{
			retrievePersistentObject(crDataObj, crQuery, crCollResult);
		}
		catch (CollateralServicesException ex)
		{
			// The error is only logged. The method then reports false and leaves the summary
			// unchanged.
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		
		if(crCollResult.size()>0){
			OTCCollection stmtCreditProvisions = null;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
			// First match only; later rows are ignored.
			crDataObj = (CreditRatingDataObject) crCollResult.firstElement();
			String shelf = (String) crDataObj.getValue(CreditRatingComponents.SHELF);
			String mnemonic = (String) crDataObj.getValue(CreditRatingComponents.MNEMONIC);
			String extension = (String) crDataObj.getValue(CreditRatingComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)crDataObj.getValue(CreditRatingComponents.TYPE) ;
			com.ralbenia.oasys.util.primitive.MasterRoleEnumeration mrType = (com.ralbenia.oasys.util.primitive.MasterRoleEnumeration)crDataObj.getValue(CreditRatingComponents.MASTER_ROLE);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
			// Same handling as the premium lookup: an empty collection is replaced and stored
			// back, otherwise the new entry is appended in place.
			stmtCreditProvisions = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
			if(stmtCreditProvisions.size()==0){
				stmtCreditProvisions = new OTCCollection();
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
				summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
			}else{
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			}
			
			haveCreditProvision = true;
			if(stmtCreditProvisionDataObject!=null){
				stmtCreditProvisionDataObject = null;
			}
			if(stmtCreditProvisions!=null){
				stmtCreditProvisions = null;
			}
		}
		if(crCollResult != null)
		{
		  crCollResult = null;
		}
		if(crDataObj !=null)
		{
			crDataObj = null;
		}
		return(haveCreditProvision);
	
	}

	/**
	 * Same steps again, against credit provision note rows with the COUNTERPARTY role. Returns
	 * true only when an entry was added to the summary.
	 */
	private boolean getCreditProvisionCreditProvisionNoteCP(CollateralSummaryStmtDataObject summaryObj)
	{
		boolean haveCreditProvision = false;
	
		CreditProvisionNoteQuery cpnQuery = new CreditProvisionNoteQuery();
			
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);

		com.ralbenia.oasys.util.primitive.MasterRoleEnumeration cpMasterRole =
			new com.ralbenia.oasys.util.primitive.MasterRoleEnumeration
			(com.ralbenia.oasys.util.primitive.MasterRoleEnumeration.COUNTERPARTY);
		
		cpnQuery.setComponentValue(CreditProvisionNoteComponents.SHELF, cpShelf);
		cpnQuery.setComponentValue(CreditProvisionNoteComponents.MNEMONIC, cpMnemonic);
		cpnQuery.setComponentValue(CreditProvisionNoteComponents.EXTENSION, cpExtension);
		cpnQuery.setComponentValue(CreditProvisionNoteComponents.TYPE, cpType);
		cpnQuery.setComponentValue(CreditProvisionNoteComponents.MASTER_ROLE, cpMasterRole);
		
		CreditProvisionNoteDataObject cpnDataObj = new CreditProvisionNoteDataObject();
		OTCCollection cpnCollResult = new OTCCollection();
		try
		{
			retrievePersistentObject(cpnDataObj, cpnQuery, cpnCollResult);
		}
		catch (CollateralServicesException ex)
		{
			// The error is only logged. The method then reports false and leaves the summary
			// unchanged.
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		
		if(cpnCollResult.size()>0){
			OTCCollection stmtCreditProvisions = null;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
			// First match only; later rows are ignored.
			cpnDataObj = (CreditProvisionNoteDataObject) cpnCollResult.firstElement();
			String shelf = (String) cpnDataObj.getValue(CreditProvisionNoteComponents.SHELF);
			String mnemonic = (String) cpnDataObj.getValue(CreditProvisionNoteComponents.MNEMONIC);
			String extension = (String) cpnDataObj.getValue(CreditProvisionNoteComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)cpnDataObj.getValue(CreditProvisionNoteComponents.TYPE) ;
			com.ralbenia.oasys.util.primitive.MasterRoleEnumeration mrType = (com.ralbenia.oasys.util.primitive.MasterRoleEnumeration)cpnDataObj.getValue(CreditProvisionNoteComponents.MASTER_ROLE);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
			// Same handling as the premium lookup: an empty collection is replaced and stored
			// back, otherwise the new entry is appended in place.
			stmtCreditProvisions = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
			if(stmtCreditProvisions.size()==0){
				stmtCreditProvisions = new OTCCollection();
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
				summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
			}else{
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			}
			
			haveCreditProvision = true;
			if(stmtCreditProvisionDataObject!=null){
				stmtCreditProvisionDataObject = null;
			}
			if(stmtCreditProvisions!=null){
				stmtCreditProvisions = null;
			}
		}
		if(cpnCollResult != null)
		{
		  cpnCollResult = null;
		}
		if(cpnDataObj != null)
		{
			cpnDataObj = null;
		}
		return(haveCreditProvision);
	
	}

}
