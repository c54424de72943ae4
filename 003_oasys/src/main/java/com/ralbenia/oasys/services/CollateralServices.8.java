package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtThresholdComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtThresholdDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdQuery;
import com.ralbenia.oasys.services.helper.CollateralServicesSummaryHelper;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ThresholdEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

import java.math.BigDecimal;

/**
 *
 * CollateralServices supports various operations on Collateral related objects,
 * among them the CollateralSummaryStmt, which carries details such as Thresholds
 * and Credit Provisions and passes info from MSADB to CMDB.
 */
public final class CollateralServices extends AbstractServices
	implements CollateralStmtNote {

	/**
	 * Queries the thresholds that match the summary's shelf, mnemonic, extension and agreement
	 * type with master role COUNTERPARTY. Each row is copied into a new StmtThresholdDataObject
	 * inside stmtThresholds, and per-row flags are recorded on summaryObj.
	 */
	private void getThresholdCPCheckType(
			CollateralSummaryStmtDataObject summaryObj,
			OTCCollection stmtThresholds) {

		OTCLogManager.debug(CLASS,"Info - Entering getThresholdCPCheckType()");

		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

		// obtain CollateralSummaryStmtDataObject's value for TYPE
		// set up query for Threshold's execution
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		// summaryObj must carry a non-null TYPE, because shortName() is called on it here. The
		// UNDEFINED value above is overwritten before this line.
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

		// The role is fixed rather than read from summaryObj, and it is what separates this query
		// from the party one.
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
		OTCLogManager.debug(CLASS,"Info - MasterRole=" + cpMasterRole.shortName());

		ThresholdQuery tQuery = new ThresholdQuery();
		tQuery.setComponentValue(ThresholdComponents.SHELF,         cpShelf);
		tQuery.setComponentValue(ThresholdComponents.MNEMONIC,      cpMnemonic);
		tQuery.setComponentValue(ThresholdComponents.EXTENSION,     cpExtension);
		tQuery.setComponentValue(ThresholdComponents.TYPE,          cpType);
		tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE,   cpMasterRole);

		ThresholdDataObject tDataObj = new ThresholdDataObject();
		OTCCollection tCollResult = new OTCCollection();

		// A failed retrieval is logged and not rethrown. The loop then runs over whatever
		// tCollResult holds, and if that is empty no StmtThreshold is added.
		try {
		    retrievePersistentObject(tDataObj, tQuery, tCollResult);
		} catch(CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
	    }

		OTCLogManager.debug(CLASS, "Info - tCollResult.size()=" + tCollResult.size());

		String shelf;
		String mnemonic;
		String extension;
		SecurityAgreementEnumeration saType;
		MasterRoleEnumeration mrType;
		ThresholdEnumeration threshType;
		ValueBasisEnumeration basisType;
		BigDecimal threshAmount;
	    CurrencyEnumeration threshAmountCurrency;

	    for(int i=0; i < tCollResult.size(); i++) {
	        tDataObj = (ThresholdDataObject)tCollResult.elementAt(i);

			shelf         = (String)(tDataObj.getValue(ThresholdComponents.SHELF));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.SHELF=" + shelf);

			mnemonic      = (String)(tDataObj.getValue(ThresholdComponents.MNEMONIC));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.MNEMONIC=" + mnemonic);

			extension     = (String)(tDataObj.getValue(ThresholdComponents.EXTENSION));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.EXTENSION=" + extension);

			saType        = (SecurityAgreementEnumeration)(tDataObj.getValue(ThresholdComponents.TYPE));
			// saType goes straight into string concatenation, so a null value prints as "null" and
			// does not throw.
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.TYPE=" + saType);

			mrType        = (MasterRoleEnumeration)(tDataObj.getValue(ThresholdComponents.MASTER_ROLE));
			// Role, threshold type, basis, amount and currency may all be null on a row, so each
			// log line checks for null before calling a method.
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.MASTER_ROLE=" + ((null == mrType) ? "null" : mrType.shortName()));

			threshType    = (ThresholdEnumeration)(tDataObj.getValue(ThresholdComponents.TYPE_OF_THRESHOLD));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.TYPE_OF_THRESHOLD=" + ((null == threshType) ? "null" : ("" + threshType.getValue())));

			basisType     = (ValueBasisEnumeration)(tDataObj.getValue(ThresholdComponents.BASIS));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.BASIS=" + ((null == basisType) ? "null" : ("" + basisType.getValue())));

			// Called for every row before the amount is read, so summaryObj ends up with flags for
			// each threshold and basis pair in the result. Either argument may be null.
			CollateralServicesSummaryHelper.getThresholdCPCheckTypeThreshBasis(
					summaryObj, threshType, basisType);

			threshAmount  = (BigDecimal)(tDataObj.getValue(ThresholdComponents.AMOUNT));
	        if(null != threshAmount) {
		        OTCLogManager.debug(CLASS,"Info - ThresholdComponents.AMOUNT=" + threshAmount.toString());
	        } else {
		        OTCLogManager.debug(CLASS,"Info - ThresholdComponents.AMOUNT=null");
	        }

			threshAmountCurrency  = (CurrencyEnumeration)(tDataObj.getValue(ThresholdComponents.CURRENCY));
	        if(null != threshAmountCurrency) {
	            OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=" + threshAmountCurrency.getValue());
	        } else {
	            OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=null");
	        }

			// mapping Threshold to StmtThreshold
			StmtThresholdDataObject stmtThresholdDataObject = new StmtThresholdDataObject();

			// The fields are copied one to one with no conversion, and null values are carried
			// over as null.
			stmtThresholdDataObject.setValue(StmtThresholdComponents.SHELF,					   shelf);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.MNEMONIC,				   mnemonic);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.EXTENSION,				   extension);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.TYPE,				       saType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.MASTER_ROLE,			   mrType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.TYPE_OF_THRESHOLD,	       threshType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.BASIS,				       basisType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.AMOUNT,				   threshAmount);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.CURRENCY,				   threshAmountCurrency);

			// Inserts at index i, the row's position in tCollResult. stmtThresholds may be null
			// only when the query returns no rows, because otherwise this call dereferences it.
			stmtThresholds.add(i, stmtThresholdDataObject);
	    }

		OTCLogManager.debug(CLASS,"Info - Complete getThresholdCPCheckType()");
	}

	/**
	 * Same as getThresholdCPCheckType, except the query role is PARTY and the flags come from the
	 * party helper.
	 */
	private void getThresholdPartyCheckType(
			CollateralSummaryStmtDataObject summaryObj,
			OTCCollection stmtThresholds) {

		OTCLogManager.debug(CLASS,"Info - Entering getThresholdPartyCheckType()");

		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

		// obtain CollateralSummaryStmtDataObject's value for TYPE
		// set up query for Threshold's execution
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		// summaryObj must carry a non-null TYPE, because shortName() is called on it here. The
		// UNDEFINED value above is overwritten before this line.
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

		// The role is fixed rather than read from summaryObj, and it is what separates this query
		// from the counterparty one.
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
		OTCLogManager.debug(CLASS,"Info - MasterRole=" + cpMasterRole.shortName());

		ThresholdQuery tQuery = new ThresholdQuery();
		tQuery.setComponentValue(ThresholdComponents.SHELF,         cpShelf);
		tQuery.setComponentValue(ThresholdComponents.MNEMONIC,      cpMnemonic);
		tQuery.setComponentValue(ThresholdComponents.EXTENSION,     cpExtension);
		tQuery.setComponentValue(ThresholdComponents.TYPE,          cpType);
		tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE,   cpMasterRole);

		ThresholdDataObject tDataObj = new ThresholdDataObject();
		OTCCollection tCollResult = new OTCCollection();

		try {
		    retrievePersistentObject(tDataObj, tQuery, tCollResult);
		} catch(CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
	    }

		OTCLogManager.debug(CLASS, "Info - tCollResult.size()=" + tCollResult.size());

		String shelf;
		String mnemonic;
		String extension;
		SecurityAgreementEnumeration saType;
		MasterRoleEnumeration mrType;
		ThresholdEnumeration threshType;
		ValueBasisEnumeration basisType;
		BigDecimal threshAmount;
	    CurrencyEnumeration threshAmountCurrency;

	    for(int i=0; i < tCollResult.size(); i++) {
	        tDataObj = (ThresholdDataObject)tCollResult.elementAt(i);

			shelf         = (String)(tDataObj.getValue(ThresholdComponents.SHELF));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.SHELF=" + shelf);

			mnemonic      = (String)(tDataObj.getValue(ThresholdComponents.MNEMONIC));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.MNEMONIC=" + mnemonic);

			extension     = (String)(tDataObj.getValue(ThresholdComponents.EXTENSION));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.EXTENSION=" + extension);

			saType        = (SecurityAgreementEnumeration)(tDataObj.getValue(ThresholdComponents.TYPE));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.TYPE=" + saType);

			mrType        = (MasterRoleEnumeration)(tDataObj.getValue(ThresholdComponents.MASTER_ROLE));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.MASTER_ROLE=" + ((null == mrType) ? "null" : mrType.shortName()));

			threshType    = (ThresholdEnumeration)(tDataObj.getValue(ThresholdComponents.TYPE_OF_THRESHOLD));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.TYPE_OF_THRESHOLD=" + ((null == threshType) ? "null" : ("" + threshType.getValue())));

			basisType     = (ValueBasisEnumeration)(tDataObj.getValue(ThresholdComponents.BASIS));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.BASIS=" + ((null == basisType) ? "null" : ("" + basisType.getValue())));

			OTCLogManager.debug(CLASS,"Info - Setting flag for the existence of various combination " +
				"types of threshold and value basis");

			// Called for every row before the amount is read, so summaryObj ends up with flags for
			// each threshold and basis pair in the result. Either argument may be null.
			CollateralServicesSummaryHelper.getThresholdPartyCheckTypeThreshBasis(
				summaryObj, threshType, basisType);

			threshAmount  = (BigDecimal)(tDataObj.getValue(ThresholdComponents.AMOUNT));
	        if( null != threshAmount ) {
		        OTCLogManager.debug(CLASS,"Info - ThresholdComponents.AMOUNT=" + threshAmount.toString());
	        } else {
		        OTCLogManager.debug(CLASS,"Info - ThresholdComponents.AMOUNT=null");
	        }

			threshAmountCurrency  = (CurrencyEnumeration)(tDataObj.getValue(ThresholdComponents.CURRENCY));
	        if( null != threshAmountCurrency ) {
	            OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=" + threshAmountCurrency.getValue());
	        } else {
	            OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=null");
	        }

			// mapping Threshold to StmtThreshold
			StmtThresholdDataObject stmtThresholdDataObject = new StmtThresholdDataObject();

			stmtThresholdDataObject.setValue(StmtThresholdComponents.SHELF,					   shelf);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.MNEMONIC,				   mnemonic);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.EXTENSION,				   extension);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.TYPE,				       saType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.MASTER_ROLE,			   mrType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.TYPE_OF_THRESHOLD,	       threshType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.BASIS,				       basisType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.AMOUNT,				   threshAmount);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.CURRENCY,				   threshAmountCurrency);

			stmtThresholds.add(i, stmtThresholdDataObject);
	    }

		OTCLogManager.debug(CLASS,"Info - Complete getThresholdPartyCheckType()");
	}

	/**
	 * For each stored provision whose role is PARTY, fills its STMT_THRESHOLD collection from the
	 * party threshold query.
	 */
	private void getThresholdParty(CollateralSummaryStmtDataObject summaryObj) {

		OTCLogManager.debug(CLASS,"Info - Entering getThresholdParty()");

		Integer processStatus = null;
		processStatus = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_PARTY_EXIST);

		// The threshold pass runs only when the flag is exactly 1. A null flag or any other value
		// skips it and leaves every provision's thresholds untouched.
		if(null != processStatus && 1 == processStatus.intValue()) {
			OTCCollection stmtCreditProvisions = null;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = null;
			MasterRoleEnumeration mrType = new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED);

			stmtCreditProvisions = (OTCCollection) summaryObj.getValue(
					CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);

			// A missing provision collection is treated as empty, and no thresholds are built.
			if(null != stmtCreditProvisions) {
				OTCLogManager.debug(CLASS,"Info - stmtCreditProvisions.size()=" + stmtCreditProvisions.size());

				for(int i=0; i < stmtCreditProvisions.size(); i++) {
					stmtCreditProvisionDataObject = (StmtCreditProvisionDataObject)stmtCreditProvisions.elementAt(i);

					mrType = (MasterRoleEnumeration)
						stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE);

					// only when CreditProvision have MasterRoleEnumeration.PARTY can we
					// create StmtThreshold objects
					if(MasterRoleEnumeration.PARTY == mrType) {
						OTCCollection stmtThresholds = null;
						// handling party
						stmtThresholds = (OTCCollection) stmtCreditProvisionDataObject.getValue(
								StmtCreditProvisionComponents.STMT_THRESHOLD);

						// The query uses only summaryObj's keys and a fixed role, so every party
						// provision in the list receives the same threshold rows, and the helper
						// flags are set again for each one.
						getThresholdPartyCheckType(summaryObj, stmtThresholds);

						// clean up
						if(null != stmtThresholds) {
							stmtThresholds = null;
						}
					}

					// clean up
					stmtCreditProvisionDataObject = null;
				}
			}

			// clean up
			if(null != stmtCreditProvisionDataObject) {
				stmtCreditProvisionDataObject = null;
			}
			if(null != stmtCreditProvisions) {
				stmtCreditProvisions = null;
			}

		} else {
			OTCLogManager.debug(CLASS,"Info - Party Credit Provision not exist; NO threshold for Party");
		}

		OTCLogManager.debug(CLASS,"Info - Complete getThresholdParty()");
	}


	/**
	 * For each stored provision whose role is COUNTERPARTY, fills its STMT_THRESHOLD collection
	 * from the counterparty threshold query.
	 */
	private void getThresholdCP(CollateralSummaryStmtDataObject summaryObj) {

		OTCLogManager.debug(CLASS,"Info - Entering getThresholdCP()");

		Integer processStatus = null;
		processStatus = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST);

		// The threshold pass runs only when the flag is exactly 1. A null flag or any other value
		// skips it and leaves every provision's thresholds untouched.
		if(null != processStatus && 1 == processStatus.intValue()) {
			OTCCollection stmtCreditProvisions = null;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = null;
			MasterRoleEnumeration mrType = new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED);

			stmtCreditProvisions = (OTCCollection) summaryObj.getValue(
					CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);

			// A missing provision collection is treated as empty, and no thresholds are built.
			if(null != stmtCreditProvisions) {
				OTCLogManager.debug(CLASS,"Info - stmtCreditProvisions.size()=" + stmtCreditProvisions.size());

				for(int i=0; i < stmtCreditProvisions.size(); i++) {
					stmtCreditProvisionDataObject = (StmtCreditProvisionDataObject)stmtCreditProvisions.elementAt(i);

					mrType = (MasterRoleEnumeration)stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE);

					// only when CreditProvision have MasterRoleEnumeration.COUNTERPARTY can we create StmtThreshold objects
					if(MasterRoleEnumeration.COUNTERPARTY == mrType) {
						OTCCollection stmtThresholds = null;
						// handling cp
						stmtThresholds = (OTCCollection) stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.STMT_THRESHOLD);

						// The query uses only summaryObj's keys and a fixed role, so every
						// counterparty provision in the list receives the same threshold rows, and
						// the helper flags are set again for each one.
						getThresholdCPCheckType(summaryObj, stmtThresholds);

						// clean up
						if(null != stmtThresholds) {
							stmtThresholds = null;
						}
					}

					// clean up
					stmtCreditProvisionDataObject = null;
				}
			}

			// clean up
			if(null != stmtCreditProvisionDataObject) {
				stmtCreditProvisionDataObject = null;
			}
			if(null != stmtCreditProvisions) {
				stmtCreditProvisions = null;
			}

		} else {
			OTCLogManager.debug(CLASS,"Info - CounterParty Credit Provision not exist; NO threshold for CounterParty");
		}

		OTCLogManager.debug(CLASS,"Info - Complete getThresholdCP()");
	}

	/**
	 * Procedure to mapping Threshold (DataObject) retrieved from MSADB to StmtThreshold (DataObject) in CMDB
	 *
	 * @param summaryObj is the CollateralSummaryStmtDataObject obtained fm earlier processing as
	 *        the input DataObject.
	 */
	private void getThreshold(CollateralSummaryStmtDataObject summaryObj)
			throws CollateralServicesException {

		OTCLogManager.debug(CLASS,"Info - Entering getThreshold()");

		Integer processStatus = null;
		processStatus = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.GET_THRESHOLD_PROCESSED);

		// Runs the build at most once per summary object. Any value of 1 or more counts as done,
		// while null or 0 means the collections still have to be built.
		if(null != processStatus && 1 <= processStatus.intValue()) {
			OTCLogManager.debug(CLASS,"Info - the OTCCollections of CreditProvisions and Thresholds have been built for CollateralSummaryStmtDataObject.");
		} else {
			// This step comes first because the party and counterparty passes read
			// STMT_CREDIT_PROVISION and the EXIST flags from summaryObj.
			getCreditProvision(summaryObj);

			getThresholdParty(summaryObj);

			getThresholdCP(summaryObj);

			// set the OTCCollection of CreditProvisions is processed
			summaryObj.setValue(CollateralSummaryStmtComponents.GET_THRESHOLD_PROCESSED, new Integer(1));
		}

		OTCLogManager.debug(CLASS,"Info - Complete getThreshold()");
	}
}
