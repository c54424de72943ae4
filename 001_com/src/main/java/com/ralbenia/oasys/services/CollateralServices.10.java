package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StatementConfigurationComponents;
import com.ralbenia.oasys.dbobject.cmdb.StatementConfigurationDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtKeyTermComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtKeyTermDataObject;
import com.ralbenia.oasys.dbobject.msadb.CollateralComponents;
import com.ralbenia.oasys.dbobject.msadb.CollateralDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementComponents;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementQuery;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.StatementKeyTermEnumeration;

import java.math.BigDecimal;

/**
 * Final service that reads cash position and security agreement records and fills fields of a
 * collateral summary statement. Retrieval failures are logged and swallowed, so callers see
 * missing values or null rather than an exception.
 */
public final class CollateralServices extends AbstractServices implements
		CollateralStmtNote {

	public void retrieveCashPositionDataObj(String shelf, String mnemonic, String extension, String saType) {
		OTCCollection cpResultColl = new OTCCollection();
		CashPositionQuery cpQuery = new CashPositionQuery();
		CashPositionDataObject cpDataObj = new CashPositionDataObject();

		cpQuery.setComponentValue(CashPositionComponents.SHELF, shelf);
		cpQuery.setComponentValue(CashPositionComponents.MNEMONIC, mnemonic);
		cpQuery.setComponentValue(CashPositionComponents.EXTENSION, extension);

		try {
			// saType must be a decimal string. Its int value is mapped through
			// SecurityAgreementEnumeration. If the value is out of range, TYPE is left off the
			// query and the lookup still runs.
			int nType = Integer.parseInt(saType);
			SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(
					SecurityAgreementEnumeration.UNDEFINED);
			cpQuery.setComponentValue(CashPositionComponents.TYPE,
					saeType.getEnumValue(nType));
		} catch (EnumerationOutOfBoundsException eofbEx) {
			OTCLogManager.error(CLASS,
					"Failed - EnumerationOutOfBoundsException", eofbEx);
			eofbEx.printStackTrace();
		}

		// A failed retrieval is only logged. The method then goes on with whatever the result
		// collection holds.
		try {
			retrievePersistentObject(cpDataObj, cpQuery, cpResultColl);
		} catch (CollateralServicesException rfEx) {
			OTCLogManager.error(CLASS,
					"Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}

		// Only the first matching row is read.
		if (cpResultColl.size() > 0) {
			cpDataObj = (CashPositionDataObject) cpResultColl.firstElement();

			String cpShelf = (String) cpDataObj
					.getValue(CashPositionComponents.SHELF);
			String cpMnemonic = (String) cpDataObj
					.getValue(CashPositionComponents.MNEMONIC);
			String cpExtension = (String) cpDataObj
					.getValue(CashPositionComponents.EXTENSION);
			SecurityAgreementEnumeration cpType = (SecurityAgreementEnumeration) cpDataObj
					.getValue(CashPositionComponents.TYPE);
			java.math.BigDecimal value = (java.math.BigDecimal) cpDataObj
					.getValue(CashPositionComponents.AMOUNT);
		}
	}

	/**
	 * Looks up one cash position by the seven key fields copied from pos. Returns the first match,
	 * or null when nothing matches or the retrieval fails.
	 */
	public CashPositionDataObject retrieveCashPosition(CashPositionDataObject pos) {
		// Without a position number, null is returned before any query is built.
		if (pos.getValue(CashPositionComponents.POSITION_NUMBER) == null) {
			return null;
		}

		OTCCollection cpResultColl = new OTCCollection();
		CashPositionQuery cpQuery = new CashPositionQuery();
		CashPositionDataObject cpDataObj = new CashPositionDataObject();

		cpQuery.setComponentValue(CashPositionComponents.SHELF, pos
				.getValue(CashPositionComponents.SHELF));
		cpQuery.setComponentValue(CashPositionComponents.MNEMONIC, pos
				.getValue(CashPositionComponents.MNEMONIC));
		cpQuery.setComponentValue(CashPositionComponents.EXTENSION, pos
				.getValue(CashPositionComponents.EXTENSION));
		cpQuery.setComponentValue(CashPositionComponents.TYPE, pos
				.getValue(CashPositionComponents.TYPE));
		cpQuery.setComponentValue(CashPositionComponents.EFFECTIVE_DATE, pos
				.getValue(CashPositionComponents.EFFECTIVE_DATE));
		cpQuery.setComponentValue(CashPositionComponents.ENTRY_DATE, pos
				.getValue(CashPositionComponents.ENTRY_DATE));
		cpQuery.setComponentValue(CashPositionComponents.POSITION_NUMBER, pos
				.getValue(CashPositionComponents.POSITION_NUMBER));

		try {
			retrievePersistentObject(cpDataObj, cpQuery, cpResultColl);
		} catch (CollateralServicesException rfEx) {
			OTCLogManager.error(CLASS,
					"Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}

		if (cpResultColl.size() > 0) {
			return (CashPositionDataObject) cpResultColl.elementAt(0);
		}

		return null;
	}

	/**
	 * Finds the security agreement matching the summary's shelf, mnemonic, extension and TYPE, and
	 * copies its PLEDGOR into SECURITY_AGREEMENT_PLEDGOR. This query is keyed on TYPE, not on
	 * SECURITY_AGREE_TYPE.
	 */
	private void getSummaryKeyTermsSecurityAgreementTypeOneWayPledgor(
			CollateralSummaryStmtDataObject summaryObj) {
		String shelf = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.SHELF);
		String mnemonic = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String extension = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(
				SecurityAgreementEnumeration.UNDEFINED);

		// This replaces the UNDEFINED instance above, so saeType is null when the summary has no
		// TYPE.
		saeType = (SecurityAgreementEnumeration) summaryObj
				.getValue(CollateralSummaryStmtComponents.TYPE);

		OTCCollection saResultColl = new OTCCollection();
		SecurityAgreementQuery saQuery = new SecurityAgreementQuery();
		SecurityAgreementDataObject saDataObj = new SecurityAgreementDataObject();

		saQuery.setComponentValue(SecurityAgreementComponents.SHELF, shelf);
		saQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC,
				mnemonic);
		saQuery.setComponentValue(SecurityAgreementComponents.EXTENSION,
				extension);
		saQuery.setComponentValue(SecurityAgreementComponents.TYPE, saeType);

		try {
			retrievePersistentObject(saDataObj, saQuery, saResultColl);
		} catch (CollateralServicesException rfEx) {
			OTCLogManager.error(CLASS,
					"Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}

		if (saResultColl.size() > 0) {
			SecurityAgreementDataObject sacDataObj = null;
			sacDataObj = (SecurityAgreementDataObject) saResultColl
					.firstElement();
			if (sacDataObj != null) {
				String saPledgor = null;

				saPledgor = (String) sacDataObj
						.getValue(SecurityAgreementComponents.PLEDGOR);

				// A null pledgor leaves any earlier SECURITY_AGREEMENT_PLEDGOR value in place.
				if (saPledgor != null) {
					summaryObj
							.setValue(
									CollateralSummaryStmtComponents.SECURITY_AGREEMENT_PLEDGOR,
									saPledgor);
				}
			}
		}
	}

	/**
	 * Sets SECURITY_AGREEMENT_DIRECTION to 2 for the two-way agreement types listed below. For the
	 * one-way types it sets 1 and also fills the pledgor. A null, UNDEFINED or unlisted type
	 * leaves the direction unset.
	 */
	private void getSummaryKeyTermsSecurityAgreementType(
			CollateralSummaryStmtDataObject summaryObj,
			CollateralPortfolioDataObject cpDataObj) {
		SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(
				SecurityAgreementEnumeration.UNDEFINED);

		saeType = (SecurityAgreementEnumeration) summaryObj
				.getValue(CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE);

		// All type checks use reference identity (==). The summary must therefore hold the shared
		// enumeration constants: an equal-valued instance built separately matches none of the
		// branches.
		if (null != saeType
				&& SecurityAgreementEnumeration.UNDEFINED != saeType) {
			if (SecurityAgreementEnumeration.BILATERAL == saeType
					|| SecurityAgreementEnumeration.ASSET_BASED == saeType
					|| SecurityAgreementEnumeration.CSA_NY_BISA == saeType
					|| SecurityAgreementEnumeration.PERFORMANCE_ASSURANCE_PROVISIONS == saeType
					|| SecurityAgreementEnumeration.OTHER == saeType
					|| SecurityAgreementEnumeration.SECURED_GUARANTOR == saeType
					|| SecurityAgreementEnumeration.CSA_UK_BISA == saeType
					|| SecurityAgreementEnumeration.DEAL_SPECIFIC == saeType
					|| SecurityAgreementEnumeration.CSA_JP_BISA == saeType
					|| SecurityAgreementEnumeration.CREDIT_SUPPORT_DEED == saeType) {
				summaryObj.setValue(
						CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION,
						new Integer(2));
			} else if (SecurityAgreementEnumeration.ONE_WAY == saeType
					|| SecurityAgreementEnumeration.CSA_NY_ONE_WAY == saeType
					|| SecurityAgreementEnumeration.CSA_UK_ONE_WAY == saeType
					|| SecurityAgreementEnumeration.ONE_WAY_AGGREGATE == saeType
					|| SecurityAgreementEnumeration.CSA_JP_ONEWAY == saeType) {
				summaryObj.setValue(
						CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION,
						new Integer(1));

				// The pledgor lookup runs only for one-way agreements, after the direction is set.
				getSummaryKeyTermsSecurityAgreementTypeOneWayPledgor(summaryObj);
			} else {
				SecurityAgreementEnumeration enumeration = SecurityAgreementEnumeration.UNDEFINED;
			}
		}
	}

	/**
	 * Always writes KEY_TERM_EXIST, first as 0. It becomes 1 only when the portfolio has at least
	 * one statement configuration. In that case STMT_KEY_TERM gets one StmtKeyTermDataObject per
	 * configuration entry, in the same order.
	 */
	private void getSummaryKeyTermsAllTypes(
			CollateralSummaryStmtDataObject summaryObj,
			CollateralPortfolioDataObject cpDataObj) {
		summaryObj.setValue(CollateralSummaryStmtComponents.KEY_TERM_EXIST,
				new Integer(0));

		OTCCollection cpStmtConfResultColl = null;
		cpStmtConfResultColl = new OTCCollection();
		// This overwrites the empty collection created above with the portfolio's value, which may
		// be null.
		cpStmtConfResultColl = (OTCCollection) cpDataObj
				.getValue(CollateralPortfolioComponents.STATEMENT_CONFIGURATION);
		if (null != cpStmtConfResultColl && cpStmtConfResultColl.size() > 0) {
			summaryObj.setValue(CollateralSummaryStmtComponents.KEY_TERM_EXIST,
					new Integer(1));

			// Create the summary statement's key terms collection.
			OTCCollection stmtKeyTerms = null;
			stmtKeyTerms = new OTCCollection();

			for (int i = 0; i < cpStmtConfResultColl.size(); i++) {
				StatementConfigurationDataObject scDataObj = (StatementConfigurationDataObject) cpStmtConfResultColl
						.elementAt(i);
				String shelf = (String) scDataObj
						.getValue(StatementConfigurationComponents.SHELF);
				String mnemonic = (String) scDataObj
						.getValue(StatementConfigurationComponents.MNEMONIC);
				String extension = (String) scDataObj
						.getValue(StatementConfigurationComponents.EXTENSION);
				SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) scDataObj
						.getValue(StatementConfigurationComponents.TYPE);
				StatementKeyTermEnumeration keyTermType = (StatementKeyTermEnumeration) scDataObj
						.getValue(StatementConfigurationComponents.KEY_TERM);

				StmtKeyTermDataObject stmtKeyTermDataObject = new StmtKeyTermDataObject();
				stmtKeyTermDataObject.setValue(StmtKeyTermComponents.SHELF,
						shelf);
				stmtKeyTermDataObject.setValue(StmtKeyTermComponents.MNEMONIC,
						mnemonic);
				stmtKeyTermDataObject.setValue(StmtKeyTermComponents.EXTENSION,
						extension);
				stmtKeyTermDataObject.setValue(StmtKeyTermComponents.TYPE,
						saType);
				stmtKeyTermDataObject.setValue(StmtKeyTermComponents.KEY_TERM,
						keyTermType);

				// The list is filled from index 0 upward, so i always equals the current size and
				// entries keep the configuration order. For example, three configurations give key
				// terms at 0, 1 and 2.
				stmtKeyTerms.add(i, stmtKeyTermDataObject);

				if (scDataObj != null) {
					scDataObj = null;
				}
				if (stmtKeyTermDataObject != null) {
					stmtKeyTermDataObject = null;
				}
			}

			// STMT_KEY_TERM is set only here. With no configuration,
			// getSummaryKeyTermsThreshAmtAndEtc finds null, logs it and does nothing.
			summaryObj.setValue(CollateralSummaryStmtComponents.STMT_KEY_TERM,
					stmtKeyTerms);

			if (stmtKeyTerms != null) {
				stmtKeyTerms = null;
			}
		}
	}

	/**
	 * Only logs the agreement type at debug level. Nothing is written to the summary.
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcSAType(
			CollateralSummaryStmtDataObject summaryObj) {

		SecurityAgreementEnumeration saeType = null;
		saeType = new SecurityAgreementEnumeration(
				SecurityAgreementEnumeration.UNDEFINED);

		saeType = (SecurityAgreementEnumeration) summaryObj
				.getValue(CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE);

		if (null != saeType
				&& SecurityAgreementEnumeration.UNDEFINED != saeType) {
			OTCLogManager.debug(CLASS,
					new StringBuffer(
							"Info - CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE=")
							.append(saeType.shortName()).toString());
		}
	}

	/**
	 * The party helper runs before the CP helper on the same summary object.
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcThresh(
			CollateralSummaryStmtDataObject summaryObj) {
		getThresholdAmountParty(summaryObj);
		getThresholdAmountCP(summaryObj);
	}

	private void getSummaryKeyTermsThreshAmtAndEtcThreshMinCall(
			CollateralSummaryStmtDataObject summaryObj) {
		getThresholdMinCallAmountParty(summaryObj);
		getThresholdMinCallAmountCP(summaryObj);
	}

	private void getSummaryKeyTermsThreshAmtAndEtcThreshMinReturn(
			CollateralSummaryStmtDataObject summaryObj) {
		getThresholdMinReturnAmountParty(summaryObj);
		getThresholdMinReturnAmountCP(summaryObj);
	}

	/**
	 * Follows the agreement matched by shelf, mnemonic, extension and TYPE to its first COLLATERAL
	 * entry, and copies COLLATERAL_CALL_DEADLINE into CALL_DEADLINE. A null deadline is copied as
	 * is, so it clears any earlier value. No agreement or no collateral entry leaves the summary
	 * unchanged.
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcCallDeadline(
			CollateralSummaryStmtDataObject summaryObj) {
		String shelf = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.SHELF);
		String mnemonic = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String extension = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.EXTENSION);

		SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(
				SecurityAgreementEnumeration.UNDEFINED);

		saeType = (SecurityAgreementEnumeration) summaryObj
				.getValue(CollateralSummaryStmtComponents.TYPE);

		OTCCollection saResultColl = new OTCCollection();
		SecurityAgreementQuery saQuery = new SecurityAgreementQuery();
		SecurityAgreementDataObject saDataObj = new SecurityAgreementDataObject();

		saQuery.setComponentValue(SecurityAgreementComponents.SHELF, shelf);
		saQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC,
				mnemonic);
		saQuery.setComponentValue(SecurityAgreementComponents.EXTENSION,
				extension);
		saQuery.setComponentValue(SecurityAgreementComponents.TYPE, saeType);

		try {
			retrievePersistentObject(saDataObj, saQuery, saResultColl);
		} catch (CollateralServicesException rfEx) {
			OTCLogManager.error(CLASS,
					"Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}

		if (saResultColl.size() > 0) {
			SecurityAgreementDataObject sacDataObj = null;
			sacDataObj = (SecurityAgreementDataObject) saResultColl
					.firstElement();
			if (null != sacDataObj) {
				OTCCollection cpCollateralResultColl = new OTCCollection();
				cpCollateralResultColl = (OTCCollection) sacDataObj
						.getValue(SecurityAgreementComponents.COLLATERAL);
				if (cpCollateralResultColl.size() > 0) {
					CollateralDataObject cDataObj = null;
					cDataObj = (CollateralDataObject) cpCollateralResultColl
							.firstElement();
					if (null != cDataObj) {
						String callDeadline = (String) cDataObj
								.getValue(CollateralComponents.COLLATERAL_CALL_DEADLINE);
						summaryObj
								.setValue(
										CollateralSummaryStmtComponents.CALL_DEADLINE,
										callDeadline);
					} else {
						OTCLogManager
								.error(CLASS,
										"Failed - cpCollateralResultColl.firstElement() return null.");
					}
				}
			} else {
				OTCLogManager.error(CLASS,
						"Failed - saResultColl.firstElement() return null.");
			}
		}
	}

	/**
	 * Same lookup path as the call deadline. Here INCREMENTAL_MOVEMENT_AMOUNT is copied only when
	 * non-null, so an earlier INCREMENTAL_MOVE_AMT survives a null amount.
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcMoveIncrement(
			CollateralSummaryStmtDataObject summaryObj) {
		String shelf = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.SHELF);
		String mnemonic = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String extension = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(
				SecurityAgreementEnumeration.UNDEFINED);

		saeType = (SecurityAgreementEnumeration) summaryObj
				.getValue(CollateralSummaryStmtComponents.TYPE);

		OTCCollection saResultColl = new OTCCollection();
		SecurityAgreementQuery saQuery = new SecurityAgreementQuery();
		SecurityAgreementDataObject saDataObj = new SecurityAgreementDataObject();

		saQuery.setComponentValue(SecurityAgreementComponents.SHELF, shelf);
		saQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC,
				mnemonic);
		saQuery.setComponentValue(SecurityAgreementComponents.EXTENSION,
				extension);
		saQuery.setComponentValue(SecurityAgreementComponents.TYPE, saeType);

		try {
			retrievePersistentObject(saDataObj, saQuery, saResultColl);
		} catch (CollateralServicesException rfEx) {
			OTCLogManager.error(CLASS,
					"Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}

		if (saResultColl.size() > 0) {
			SecurityAgreementDataObject sacDataObj = null;
			sacDataObj = (SecurityAgreementDataObject) saResultColl
					.firstElement();

			if (null != sacDataObj) {
				OTCCollection cpCollateralResultColl = new OTCCollection();
				cpCollateralResultColl = (OTCCollection) sacDataObj
						.getValue(SecurityAgreementComponents.COLLATERAL);
				if (cpCollateralResultColl.size() > 0) {
					CollateralDataObject cDataObj = null;
					cDataObj = (CollateralDataObject) cpCollateralResultColl
							.firstElement();
					if (null != cDataObj) {
						BigDecimal moveIncrementAmt = (BigDecimal) cDataObj
								.getValue(CollateralComponents.INCREMENTAL_MOVEMENT_AMOUNT);
						if (moveIncrementAmt != null) {
							summaryObj
									.setValue(
											CollateralSummaryStmtComponents.INCREMENTAL_MOVE_AMT,
											moveIncrementAmt);
						}
					} else {
						OTCLogManager
								.error(CLASS,
										"Failed - cpCollateralResultColl.firstElement() return null.");
					}
				}
			} else {
				OTCLogManager.error(CLASS,
						"Failed - saResultColl.firstElement() return null.");
			}
		}
	}

	/**
	 * An UNDEFINED key term is accepted and changes nothing. This keeps it out of the invalid key
	 * term debug log.
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcUndefined(
			CollateralSummaryStmtDataObject summaryObj) {
	}

	/**
	 * Walks the STMT_KEY_TERM collection that getSummaryKeyTermsAllTypes builds and runs one
	 * helper per key term, in collection order. A key term listed twice runs its helper twice, and
	 * the later write wins. Each call-deadline or move-increment entry repeats its database query.
	 */
	private void getSummaryKeyTermsThreshAmtAndEtc(
			CollateralSummaryStmtDataObject summaryObj,
			CollateralPortfolioDataObject cpDataObj) {
		OTCCollection stmtKeyTerms = null;
		stmtKeyTerms = (OTCCollection) summaryObj
				.getValue(CollateralSummaryStmtComponents.STMT_KEY_TERM);

		if (null != stmtKeyTerms) {
			StmtKeyTermDataObject stmtKeyTermDataObject = null;
			for (int i = 0; i < stmtKeyTerms.size(); i++) {
				stmtKeyTermDataObject = (StmtKeyTermDataObject) stmtKeyTerms
						.elementAt(i);
				StatementKeyTermEnumeration keyTermType = (StatementKeyTermEnumeration) stmtKeyTermDataObject
						.getValue(StmtKeyTermComponents.KEY_TERM);
				// Identity comparison again: only the shared StatementKeyTermEnumeration constants
				// select a branch.
				if (StatementKeyTermEnumeration.SECURITY_AGREEMENT_TYPE == keyTermType) {
					getSummaryKeyTermsThreshAmtAndEtcSAType(summaryObj);
				} else if (StatementKeyTermEnumeration.THRESHOLD == keyTermType) {
					getSummaryKeyTermsThreshAmtAndEtcThresh(summaryObj);
				} else if (StatementKeyTermEnumeration.MINIMUM_CALL == keyTermType) {
					getSummaryKeyTermsThreshAmtAndEtcThreshMinCall(summaryObj);
				} else if (StatementKeyTermEnumeration.MINIMUM_RETURN == keyTermType) {
					getSummaryKeyTermsThreshAmtAndEtcThreshMinReturn(summaryObj);
				} else if (StatementKeyTermEnumeration.CALL_DEADLINE == keyTermType) {
					getSummaryKeyTermsThreshAmtAndEtcCallDeadline(summaryObj);
				} else if (StatementKeyTermEnumeration.MOVE_INCREMENT == keyTermType) {
					getSummaryKeyTermsThreshAmtAndEtcMoveIncrement(summaryObj);
				} else if (StatementKeyTermEnumeration.UNDEFINED == keyTermType) {
					getSummaryKeyTermsThreshAmtAndEtcUndefined(summaryObj);
				} else {
					// Key terms matching no branch are only logged at debug level. The loop
					// continues with the next entry.
					OTCLogManager
							.debug(CLASS,
									new StringBuffer(
											"Info - Invalid keyTermType=")
											.append(keyTermType.getValue())
											.toString());
				}
			}
			if (stmtKeyTermDataObject != null) {
				stmtKeyTermDataObject = null;
			}
		} else {
			OTCLogManager
					.debug(CLASS,
							"Info - CollateralSummaryStmtComponents.STMT_KEY_TERM=null.");
			return;
		}
	}
}
