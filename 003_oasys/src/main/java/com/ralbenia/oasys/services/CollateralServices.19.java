package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderDataObject;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderQuery;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkComponents;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementComponents;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementQuery;
import com.ralbenia.oasys.services.helper.CollateralServicesSummaryHelper;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import java.math.BigDecimal;

/**
 * Fills a CollateralSummaryStmtDataObject field by field from a CollateralPortfolioDataObject and
 * from database lookups. The get* methods write into the summary passed in and return nothing.
 */
public final class CollateralServices extends AbstractServices implements
		CollateralStmtNote {

	/**
	 * Fills the collateral amount due and its currency of the summary
	 * statement from the provided CollateralPortfolioDataObject
	 */
	private void getSummaryExposureAmountsCollateralAmtDue(
		CollateralSummaryStmtDataObject summaryObj,
		CollateralPortfolioDataObject cpDataObj) {
		OTCLogManager.debug(
			CLASS,
			"Info - Entering getSummaryExposureAmountsCollateralAmtDue()");
		//collateralAmtDue
		BigDecimal collateralAmtDue = null;
		collateralAmtDue =
			(BigDecimal) cpDataObj.getValue(
				CollateralPortfolioComponents.COLLATERAL_REQUIREMENT);
		// A null requirement leaves COLLATERAL_AMOUNT_DUE as it was. The currency below is checked
		// on its own, so either one can be set without the other.
		if (null != collateralAmtDue) {
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append(
						"Info - CollateralPortfolioComponents.COLLATERAL_REQUIREMENT=")
					.append(collateralAmtDue)
					.toString());
			summaryObj.setValue(
				CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE,
				collateralAmtDue);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append(
						"Info - CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE=")
					.append(
						summaryObj.getValue(
							CollateralSummaryStmtComponents
								.COLLATERAL_AMOUNT_DUE))
					.toString());
		} else {
			OTCLogManager.debug(
				CLASS,
				"Info - CollateralPortfolioComponents.COLLATERAL_REQUIREMENT=null.");
		}
		//collateralAmtDueCurrency
		CurrencyEnumeration collateralAmtDueCurrency =
			(CurrencyEnumeration) cpDataObj.getValue(
				CollateralPortfolioComponents.COLLATERAL_CURRENCY);
		if (null != collateralAmtDueCurrency) {
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append(
						"Info - CollateralPortfolioComponents.COLLATERAL_CURRENCY=")
					.append(collateralAmtDueCurrency)
					.toString());
			summaryObj.setValue(
				CollateralSummaryStmtComponents
					.COLLATERAL_AMOUNT_DUE_CURRENCY,
				collateralAmtDueCurrency);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append(
						"Info - CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE_CURRENCY=")
					.append(
						summaryObj.getValue(
							CollateralSummaryStmtComponents
								.COLLATERAL_AMOUNT_DUE_CURRENCY))
					.toString());
		} else {
			OTCLogManager.debug(
				CLASS,
				"Info - CollateralPortfolioComponents.COLLATERAL_CURRENCY=null.");
		}
		OTCLogManager.debug(
			CLASS,
			"Info - Complete getSummaryExposureAmountsCollateralAmtDue()");
	}

	/**
	 * Fills the exposure amounts of the summary statement from the provided
	 * CollateralPortfolioDataObject
	 */
	private void getSummaryExposureAmounts(
		CollateralSummaryStmtDataObject summaryObj,
		CollateralPortfolioDataObject cpDataObj)
		throws CollateralServicesException {
		// No step is wrapped in a try, so an exception from any step skips all later steps and
		// leaves the summary partly filled.
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryExposureAmounts()");
		//Transaction Count
		CollateralServicesSummaryHelper
			.getSummaryExposureAmtTransactionCount(summaryObj, cpDataObj);
		//Anticipated Amount Total
		CollateralServicesSummaryHelper
			.getSummaryExposureAmountsAntptedAmtTotal(summaryObj, cpDataObj);
		//Exposure
		CollateralServicesSummaryHelper
			.getSummaryExposureAmountsExposure(summaryObj, cpDataObj);
		//Thresholds
		getSummaryExposureAmountsThresholds(summaryObj, cpDataObj);
		//Collateral
		CollateralServicesSummaryHelper
			.getSummaryExposureAmountsCollateral(summaryObj, cpDataObj);
		//Anticipated Security Positions
		getSummaryExposureAmountsAnticipatedSecurityPositions(
			summaryObj,
			cpDataObj);
		// Anticipated Cash Positions
		getSummaryExposureAmountsAnticipatedCashPositions(
			summaryObj,
			cpDataObj);
		// Collateral Amount Due
		getSummaryExposureAmountsCollateralAmtDue(summaryObj, cpDataObj);
		// Collateral amount due is the last step and does not depend on the fields written before
		// it.
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryExposureAmounts()");
	}

	/**
	 * Sets the latest mark-to-market data date of the portfolio's transaction
	 * marks on the summary statement
	 */
	private void getSummaryLatestMarketDataDate(
		CollateralSummaryStmtDataObject summaryObj,
		CollateralPortfolioDataObject cpDataObj) {
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryLatestMarketDataDate()");
		OTCCollection cpTMarkResultColl = new OTCCollection();
		cpTMarkResultColl =
			(OTCCollection) cpDataObj.getValue(
				CollateralPortfolioComponents.TRANSACTION_MARK);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append(
					"Info - Size of CollateralPortfolioComponents.TRANSACTION_MARK result collection = ")
				.append(cpTMarkResultColl.size())
				.toString());
		// Starting at 0 means an empty TRANSACTION_MARK collection writes 0 to the summary, and no
		// date at or below 0 is ever picked.
		Integer latestMarkDataDate = new Integer(0);
		TransactionMarkDataObject tMarkDataObj =
			new TransactionMarkDataObject();
		for (int i = 0; i < cpTMarkResultColl.size(); i++) {
			tMarkDataObj =
				(TransactionMarkDataObject) cpTMarkResultColl.elementAt(i);
			Integer tMarkDataDate =
				(Integer) tMarkDataObj.getValue(
					TransactionMarkComponents.M_T_M_MARKET_DATA_DATE);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - TransactionMarkComponents.M_T_M_MARKET_DATA_DATE=")
					.append(tMarkDataDate)
					.toString());
			// Only a strictly greater date replaces the current one, so equal dates keep the
			// earlier entry. For example, dates 20, 35, 35 give 35.
			if (tMarkDataDate.intValue() > latestMarkDataDate.intValue()) {
				latestMarkDataDate = tMarkDataDate;
			}
		}
		summaryObj.setValue(
			CollateralSummaryStmtComponents.M_T_M_MARKET_DATA_DATE,
			latestMarkDataDate);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - CollateralSummaryStmtComponents.M_T_M_MARKET_DATA_DATE=")
				.append(
					summaryObj.getValue(
						CollateralSummaryStmtComponents.M_T_M_MARKET_DATA_DATE))
				.toString());
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryLatestMarketDataDate()");
	}

	/**
	 * Sets the contact person and fax of the portfolio's first collateral
	 * contact on the summary statement
	 */
	private void getSummaryContactInfo(
		CollateralSummaryStmtDataObject summaryObj,
		CollateralPortfolioDataObject cpDataObj) {
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryContactInfo()");
		OTCCollection cpContactResultColl = new OTCCollection();
		cpContactResultColl =
			(OTCCollection) cpDataObj.getValue(
				CollateralPortfolioComponents.COLLATERAL_CONTACT);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append(
					"Info - Size of CollateralPortfolioComponents.COLLATERAL_CONTACT result collection = ")
				.append(cpContactResultColl.size())
				.toString());
		// Only the first contact is used. With no contacts, CONTACT_PERSON and CONTACT_FAX stay as
		// they were.
		if (0 < cpContactResultColl.size()) {
			CollateralContactDataObject ccDataObj =
				(CollateralContactDataObject) cpContactResultColl.firstElement();
			//CONTACT_PERSON
			String contactPerson = null;
			contactPerson =
				(String) ccDataObj.getValue(CollateralContactComponents.PERSON);
			// Copied even when null, unlike the amount-due fields, which skip null values.
			summaryObj.setValue(
				CollateralSummaryStmtComponents.CONTACT_PERSON,
				contactPerson);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - CollateralSummaryStmtComponents.CONTACT_PERSON=")
					.append(
						summaryObj.getValue(
							CollateralSummaryStmtComponents.CONTACT_PERSON))
					.toString());
			//CONTACT_FAX
			String contactFax = null;
			contactFax =
				(String) ccDataObj.getValue(CollateralContactComponents.FAX);
			// Copied even when null, like the person above.
			summaryObj.setValue(CollateralSummaryStmtComponents.CONTACT_FAX, contactFax);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - CollateralSummaryStmtComponents.CONTACT_FAX=")
					.append(
						summaryObj.getValue(
							CollateralSummaryStmtComponents.CONTACT_FAX))
					.toString());
		} else {
			OTCLogManager.debug(CLASS, "Info - There is no Contact Information for the Portfolio.");
		}
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryContactInfo()");
	}

	/**
	 * Sets PARTY_LEGAL_ENTITY of the summary statement from the provided
	 * CollateralPortfolioDataObject
	 */
	private void getSummaryPartyLegalEntity(
		CollateralSummaryStmtDataObject summaryObj,
		CollateralPortfolioDataObject cpDataObj) {
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryPartyLegalEntity()");
		//partyLegalEntity
		String partyLegalEntity =
			(String) cpDataObj.getValue(
				CollateralPortfolioComponents.PARTY_LEGAL_ENTITY);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - CollateralPortfolioComponents.PARTY_LEGAL_ENTITY=")
				.append(partyLegalEntity)
				.toString());
		// Copied as is, including null. getSummaryLegalEntityCompanyName later reads this field
		// back as its lookup key.
		summaryObj.setValue(
			CollateralSummaryStmtComponents.PARTY_LEGAL_ENTITY,
			partyLegalEntity);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - CollateralSummaryStmtComponents.PARTY_LEGAL_ENTITY=")
				.append(
					summaryObj.getValue(
						CollateralSummaryStmtComponents.PARTY_LEGAL_ENTITY))
				.toString());
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryPartyLegalEntity");
	}

	/**
	 * Sets the Company Name of the summary statement by looking up the
	 * confirmation header of its party legal entity; throws if none is found
	 */
	private void getSummaryLegalEntityCompanyName(
		CollateralSummaryStmtDataObject summaryObj,
		CollateralPortfolioDataObject cpDataObj)
		throws CollateralServicesException {
		OTCLogManager.debug(
			CLASS,
			"Info - Entering getSummaryLegalEntityCompanyName()");
		// The legal entity is read from the summary, not from cpDataObj, so
		// getSummaryPartyLegalEntity must run first. Otherwise the lookup is keyed by whatever the
		// summary already holds, possibly null.
		String partyLegalEntity =
			(String) summaryObj.getValue(
				CollateralSummaryStmtComponents.PARTY_LEGAL_ENTITY);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - partyLegalEntity=")
				.append(partyLegalEntity)
				.toString());
		OTCCollection chResultColl = new OTCCollection();
		ConfirmationHeaderQuery chQuery = new ConfirmationHeaderQuery();
		ConfirmationHeaderDataObject chDataObj =
			new ConfirmationHeaderDataObject();
			
		chQuery.setComponentValue(
			ConfirmationHeaderComponents.LEGAL_ENTITY,
			partyLegalEntity);
		
		try {
			// A retrieval failure is rethrown with a message for the caller, unlike the lookups
			// below that only log and continue.
			retrievePersistentObject(chDataObj, chQuery, chResultColl);
		} catch (CollateralServicesException ex) {
			String errMsg =
				"Failed - Unable to retrieve Company Name; Please contact Programming Staff!";
			throw new CollateralServicesException(ex, errMsg);			
		}
		OTCLogManager.debug(
			CLASS,
			new StringBuffer().append("Info - chResultColl.size()=").append(
				chResultColl.size()).toString());
		// Only the first matching confirmation header is used when several match.
		if (chResultColl.size() > 0) {
			chDataObj =
				(ConfirmationHeaderDataObject) chResultColl.firstElement();
			//companyName
			String chCompanyName =
				(String) chDataObj.getValue(
					ConfirmationHeaderComponents.COMPANY_NAME);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - ConfirmationHeaderComponents.COMPANY_NAME=")
					.append(chCompanyName)
					.toString());
			summaryObj.setValue(
				CollateralSummaryStmtComponents.COMPANY_NAME,
				chCompanyName);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - CollateralSummaryStmtComponents.COMPANY_NAME=")
					.append(
						summaryObj.getValue(
							CollateralSummaryStmtComponents.COMPANY_NAME))
					.toString());
		} else {
			// A legal entity with no confirmation header is an error, not a blank name, so the
			// summary build stops here.
			String errMsg =
				new StringBuffer()
					.append(
						"Failed - There is no Company Name for the legal entity; PartyLegalEntity = ")
					.append(partyLegalEntity)
					.toString();
			throw new CollateralServicesException(null, errMsg);
		}
		OTCLogManager.debug(
			CLASS,
			"Info - Complete getSummaryLegalEntityCompanyName()");
	}

	/**
	 * Sets COUNTER_PARTY_NAME of the summary statement from the provided
	 * CollateralPortfolioDataObject
	 */
	private void getSummaryCounterPartyName(
		CollateralSummaryStmtDataObject summaryObj,
		CollateralPortfolioDataObject cpDataObj) {
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryCounterPartyName()");
		//counterPartyName
		String counterPartyName =
			(String) cpDataObj.getValue(
				CollateralPortfolioComponents.COUNTER_PARTY_NAME);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - CollateralPortfolioComponents.COUNTER_PARTY_NAME=")
				.append(counterPartyName)
				.toString());
		// Copied as is, including null.
		summaryObj.setValue(
			CollateralSummaryStmtComponents.COUNTER_PARTY_NAME,
			counterPartyName);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - CollateralSummaryStmtComponents.COUNTER_PARTY_NAME=")
				.append(
					summaryObj.getValue(
						CollateralSummaryStmtComponents.COUNTER_PARTY_NAME))
				.toString());
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryCounterPartyName()");
	}

	/**
	 * retrieve CashPositionDataObject according to the provided keys;
	 */
	public void retrieveCashPositionDataObj(
		String shelf,
		String mnemonic,
		String extension,
		String saType) {
		OTCLogManager.debug(CLASS, "Info - Entering retrieveCashPositionDataObj()");
		OTCLogManager.debug(
			CLASS,
			"Info - Retrieve CashPositionDataObject according to the keys");
		OTCCollection cpResultColl = new OTCCollection();
		CashPositionQuery cpQuery = new CashPositionQuery();
		CashPositionDataObject cpDataObj = new CashPositionDataObject();
		cpQuery.setComponentValue(CashPositionComponents.SHELF, shelf);
		cpQuery.setComponentValue(CashPositionComponents.MNEMONIC, mnemonic);
		cpQuery.setComponentValue(CashPositionComponents.EXTENSION, extension);
		try {
			// A non-numeric saType throws NumberFormatException out of this method, since only
			// EnumerationOutOfBoundsException is caught.
			int nType = Integer.parseInt(saType);
			// This instance exists only to map nType to an enumeration value through getEnumValue.
			SecurityAgreementEnumeration saeType =
				new SecurityAgreementEnumeration(
					SecurityAgreementEnumeration.UNDEFINED);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - saeType.getEnumValue(nType)=")
					.append(saeType.getEnumValue(nType))
					.toString());
			cpQuery.setComponentValue(
				CashPositionComponents.TYPE,
				saeType.getEnumValue(nType));
		} catch (EnumerationOutOfBoundsException eofbEx) {
			// When nType is out of range, TYPE is never set on the query, and the lookup below
			// runs on shelf, mnemonic and extension alone.
			OTCLogManager.error(CLASS, "Failed - EnumerationOutOfBoundsException", eofbEx);
			eofbEx.printStackTrace();
		}
		try {
			retrievePersistentObject(cpDataObj, cpQuery, cpResultColl);
		} catch (CollateralServicesException rfEx) {
			// A failed retrieval is only logged. cpResultColl stays empty, so nothing below runs.
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}
		//empty check
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - cpResultColl.size()=")
				.append(cpResultColl.size())
				.toString());
		// The first match is read only to log its fields. Nothing is returned or stored, so this
		// method changes no state.
		if (cpResultColl.size() > 0) {
			//only the first element is logged
			cpDataObj = (CashPositionDataObject) cpResultColl.firstElement();
			//shelf
			String cpShelf = null;
			cpShelf = (String) cpDataObj.getValue(CashPositionComponents.SHELF);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - CashPositionComponents.SHELF=")
					.append(cpShelf)
					.toString());
			//mnemonic
			String cpMnemonic = null;
			cpMnemonic = (String) cpDataObj.getValue(CashPositionComponents.MNEMONIC);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - CashPositionComponents.MNEMONIC=")
					.append(cpMnemonic)
					.toString());
			//extension
			String cpExtension = null;
			cpExtension = (String) cpDataObj.getValue(CashPositionComponents.EXTENSION);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - CashPositionComponents.EXTENSION=")
					.append(cpExtension)
					.toString());
			//type
			SecurityAgreementEnumeration cpType =
				(SecurityAgreementEnumeration) cpDataObj.getValue(CashPositionComponents.TYPE);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - CashPositionComponents.TYPE=")
					.append(cpType)
					.toString());
			//amount
			BigDecimal cashPosAmount =
				(BigDecimal) cpDataObj.getValue(CashPositionComponents.AMOUNT);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - CashPositionComponents.AMOUNT=")
					.append(cashPosAmount.toString())
					.toString());
		}
		OTCLogManager.debug(CLASS, "Info - Complete retrieveCashPositionDataObj()");
	}

	/**
	 * Sets SECURITY_AGREEMENT_PLEDGOR of the summary statement from the
	 * security agreement found by the keys SHELF, MNEMONIC, EXTENSION and TYPE.
	 */
	private void getSummaryKeyTermsSecurityAgreementTypeOneWayPledgor(
		CollateralSummaryStmtDataObject summaryObj) {
		// The summary must already hold SHELF, MNEMONIC, EXTENSION and TYPE, because they form the
		// lookup key. TYPE must be non-null, since its shortName() is logged below.
		OTCLogManager.debug(
			CLASS,
			"Info - Entering getSummaryKeyTermsSecurityAgreementTypeOneWayPledgor()");
		String shelf = null;
		shelf =
			(String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer().append("Info - CollateralSummaryStmtComponents.SHELF=").append(
				shelf).toString());
		String mnemonic = null;
		mnemonic =
			(String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - CollateralSummaryStmtComponents.MNEMONIC=")
				.append(mnemonic)
				.toString());
		String extension = null;
		extension =
			(String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - CollateralSummaryStmtComponents.EXTENSION=")
				.append(extension)
				.toString());
		SecurityAgreementEnumeration saeType =
			new SecurityAgreementEnumeration(
				SecurityAgreementEnumeration.UNDEFINED);
		saeType =
			(SecurityAgreementEnumeration) summaryObj.getValue(
				CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - CollateralSummaryStmtComponents.TYPE=")
				.append(saeType.shortName())
				.toString());
		OTCCollection saResultColl = new OTCCollection();
		SecurityAgreementQuery saQuery = new SecurityAgreementQuery();
		SecurityAgreementDataObject saDataObj =
			new SecurityAgreementDataObject();
		saQuery.setComponentValue(SecurityAgreementComponents.SHELF, shelf);
		saQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC, mnemonic);
		saQuery.setComponentValue(SecurityAgreementComponents.EXTENSION, extension);
		saQuery.setComponentValue(SecurityAgreementComponents.TYPE, saeType);
		try {
			retrievePersistentObject(saDataObj, saQuery, saResultColl);
		} catch (CollateralServicesException rfEx) {
			// A failed retrieval is only logged. The result stays empty and
			// SECURITY_AGREEMENT_PLEDGOR is left unchanged.
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}
		//empty check
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - saResultColl.size()=")
				.append(saResultColl.size())
				.toString());
		// Only the first matching security agreement is used.
		if (0 < saResultColl.size()) {
			SecurityAgreementDataObject sacDataObj = null;
			sacDataObj =
				(SecurityAgreementDataObject) saResultColl.firstElement();
			if (null != sacDataObj) {
				String saPledgor = null;
				saPledgor =
					(String) sacDataObj.getValue(
						SecurityAgreementComponents.PLEDGOR);
				OTCLogManager.debug(
					CLASS,
					new StringBuffer()
						.append("Info - SecurityAgreementComponents.PLEDGOR=")
						.append(saPledgor)
						.toString());
				// A null pledgor leaves SECURITY_AGREEMENT_PLEDGOR as it was rather than clearing
				// it.
				if (null != saPledgor) {
					summaryObj.setValue(
						CollateralSummaryStmtComponents
							.SECURITY_AGREEMENT_PLEDGOR,
						saPledgor);
					OTCLogManager.debug(
						CLASS,
						new StringBuffer()
							.append(
								"Info - CollateralSummaryStmtComponents.SECURITY_AGREEMENT_PLEDGOR=")
							.append(
								summaryObj.getValue(
									CollateralSummaryStmtComponents
										.SECURITY_AGREEMENT_PLEDGOR))
							.toString());
				} else {
					OTCLogManager.debug(CLASS, "Info - saPledgor = null");
				}
			}
		}
		OTCLogManager.debug(
			CLASS,
			"Info - Complete getSummaryKeyTermsSecurityAgreementTypeOneWayPledgor()");
	}

}
