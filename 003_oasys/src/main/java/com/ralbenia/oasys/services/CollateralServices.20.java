package com.ralbenia.oasys.services;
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
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.StatementKeyTermEnumeration;

import java.math.BigDecimal;

/**
 * This is a main service class of the public interface for the collateral management subsystem.
 */
public final class CollateralServices extends AbstractServices
	implements CollateralStmtNote {

	/**
	 * Sets the summary security agreement direction from the security agreement type:
	 * 2 for two-way agreements, 1 for one-way agreements.
	 * @param summaryDataObject, the summary object to store the retrieved information.
	 * @param cpDataObj, the collateral portfolio data.
	 * @see com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject
	 * @see com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject
	 */
	private void getSummaryKeyTermsSecurityAgreementType(
						CollateralSummaryStmtDataObject      summaryDataObject,
						CollateralPortfolioDataObject cpDataObj)
	{
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsSecurityAgreementType()");

		SecurityAgreementEnumeration      saeType = null;
		
		// The value read next always replaces this UNDEFINED instance. The checks below compare by
		// reference against the enumeration constants, so a type only matches if it is that same
		// constant instance.
		saeType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		saeType = (SecurityAgreementEnumeration) summaryDataObject.getValue(
												CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE);
		// A null or UNDEFINED type leaves SECURITY_AGREEMENT_DIRECTION unset. A type in neither
		// list below also sets no direction and adds no key terms.
		if (null != saeType && SecurityAgreementEnumeration.UNDEFINED != saeType)
		{
			OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE="+
									saeType.shortName());
	
			// The ten types in this list all give direction 2. A new two-way type must be added
			// here, or its summary gets no direction at all.
			if (SecurityAgreementEnumeration.BILATERAL             == saeType ||
				SecurityAgreementEnumeration.ASSET_BASED           == saeType ||
				SecurityAgreementEnumeration.CSA_NY_BISA           == saeType ||
				SecurityAgreementEnumeration.PERFORMANCE_ASSURANCE_PROVISIONS
																   == saeType ||
				SecurityAgreementEnumeration.OTHER                 == saeType ||
				SecurityAgreementEnumeration.SECURED_GUARANTOR     == saeType ||
				SecurityAgreementEnumeration.CSA_UK_BISA           == saeType ||
				SecurityAgreementEnumeration.DEAL_SPECIFIC         == saeType ||
				SecurityAgreementEnumeration.CSA_JP_BISA           == saeType ||
				SecurityAgreementEnumeration.CREDIT_SUPPORT_DEED   == saeType)
			{
				// two-way direction
				summaryDataObject.setValue(
							CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION, new Integer(2));
				OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION="+
										summaryDataObject.getValue(
												CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION));
			}
			else if (SecurityAgreementEnumeration.ONE_WAY           == saeType ||
					SecurityAgreementEnumeration.CSA_NY_ONE_WAY    == saeType ||
					SecurityAgreementEnumeration.CSA_UK_ONE_WAY    == saeType ||
					SecurityAgreementEnumeration.ONE_WAY_AGGREGATE == saeType ||
					SecurityAgreementEnumeration.CSA_JP_ONEWAY     == saeType)
			{
				// one-way direction
				summaryDataObject.setValue(
						CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION, new Integer(1));
				// Direction 1 is stored before the pledgor step runs. Only one-way types go on to
				// add party-based key terms; two-way types stop after setting the direction.
				OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION="+
										summaryDataObject.getValue(
												CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION));

				// based on the parties get the summary key terms
				getSummaryKeyTermsSecurityAgreementTypeOneWayPledgor(summaryDataObject);
			}
			else if (SecurityAgreementEnumeration.UNDEFINED == saeType)
			{
				OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE="+
												"UNDEFINED");
			}
		}
		else
		{
			OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE="+
										"UNDEFINED/null");
		}
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsSecurityAgreementType()");
	}
	
	/**
	 * Gets all the summary key terms types.
	 * @param summaryObj, the summary object to store the retrieved information.
	 * @param cpDataObj, the collateral portfolio data.
	 * @see com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject
	 * @see com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject
	 */
	private void getSummaryKeyTermsAllTypes(CollateralSummaryStmtDataObject summaryObj,
							  		  CollateralPortfolioDataObject cpDataObj)
	{
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsAllTypes()");

		// default key term exist value 0 - does not exist
		summaryObj.setValue(CollateralSummaryStmtComponents.KEY_TERM_EXIST, new Integer(0));
		
		// KEY_TERM_EXIST stays 0 and STMT_KEY_TERM is left unset when the portfolio has no
		// STATEMENT_CONFIGURATION collection or it is empty.
		OTCCollection cpStmtConfResultColl = null;
		cpStmtConfResultColl = new OTCCollection();
		cpStmtConfResultColl = 
							(OTCCollection)cpDataObj.getValue(
											CollateralPortfolioComponents.STATEMENT_CONFIGURATION);
		if (null != cpStmtConfResultColl)
		{
			OTCLogManager.debug(CLASS, "Info - Size of CollateralPortfolioComponents.STATEMENT_CONFIGURATION result collection = "+
						  	cpStmtConfResultColl.size());
			// One or more configurations mark key terms as present and build the list below. The
			// list has one StmtKeyTermDataObject per configuration.
			if (0 < cpStmtConfResultColl.size())
			{
				// set the key term exist value 1 - did find key term
				summaryObj.setValue(CollateralSummaryStmtComponents.KEY_TERM_EXIST, new Integer(1));
				OTCLogManager.debug(CLASS, "Info - Setting CollateralSummaryStmtComponents.KEY_TERM_EXIST="+
							summaryObj.getValue(CollateralSummaryStmtComponents.KEY_TERM_EXIST));

				OTCCollection stmtKeyTerms = null;
				stmtKeyTerms = new OTCCollection();

				for (int i=0; i < cpStmtConfResultColl.size(); i++)
				{
					// Each element must be a non-null StatementConfigurationDataObject. A null
					// element fails with NullPointerException on the SHELF read, before the later
					// null check is reached.
					StatementConfigurationDataObject scDataObj =
							(StatementConfigurationDataObject) cpStmtConfResultColl.elementAt(i);

					String          shelf      = (String)scDataObj.getValue(StatementConfigurationComponents.SHELF);
					OTCLogManager.debug(CLASS, "Info - StatementConfiguration.SHELF="+shelf);
					String          mnemonic   = (String)scDataObj.getValue(StatementConfigurationComponents.MNEMONIC);
					OTCLogManager.debug(CLASS, "Info - StatementConfigurationComponents.MNEMONIC="+
											mnemonic);
					String          extension  = (String)scDataObj.getValue(StatementConfigurationComponents.EXTENSION);
					OTCLogManager.debug(CLASS, "Info - StatementConfigurationComponents.EXTENSION="+
											extension);
					SecurityAgreementEnumeration saType =
								(SecurityAgreementEnumeration)scDataObj.getValue(
																StatementConfigurationComponents.TYPE);
					OTCLogManager.debug(CLASS, "Info - StatementConfigurationComponents.TYPE="+saType);
					StatementKeyTermEnumeration     keyTermType =
								(StatementKeyTermEnumeration)scDataObj.getValue(
																StatementConfigurationComponents.KEY_TERM);
					// KEY_TERM must be non-null here, because shortName() is called on it for the
					// log. TYPE is logged by string concatenation, so a null TYPE only prints
					// "null".
					OTCLogManager.debug(CLASS, "Info - StatementConfigurationComponents.KEY_TERM="+keyTermType.shortName());

					StmtKeyTermDataObject stmtKeyTermDataObject = new StmtKeyTermDataObject();
					stmtKeyTermDataObject.setValue(StmtKeyTermComponents.SHELF, shelf);
					stmtKeyTermDataObject.setValue(StmtKeyTermComponents.MNEMONIC, mnemonic);
					stmtKeyTermDataObject.setValue(StmtKeyTermComponents.EXTENSION, extension);
					stmtKeyTermDataObject.setValue(StmtKeyTermComponents.TYPE, saType);
					stmtKeyTermDataObject.setValue(StmtKeyTermComponents.KEY_TERM, keyTermType);
							
					// The index equals the loop counter and one entry is added per pass. So the
					// key term list keeps the order of the configuration collection, e.g. entry 0
					// comes from configuration 0.
					stmtKeyTerms.add(i,stmtKeyTermDataObject);

					if (null != scDataObj)
					{
						scDataObj = null;
					}
					if (null != stmtKeyTermDataObject)
					{
						stmtKeyTermDataObject = null;
					}
				} // end loop
				// The list is stored only after every configuration is copied. A failure partway
				// through the loop leaves STMT_KEY_TERM unset, while KEY_TERM_EXIST is already 1.
				summaryObj.setValue(CollateralSummaryStmtComponents.STMT_KEY_TERM, stmtKeyTerms);
				// clean up
				if (null != stmtKeyTerms)
				{
					stmtKeyTerms = null;
				}
			}
		}
		else
		{
			OTCLogManager.debug(CLASS, "Info - cpStmtConfResultColl=null");
		}
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsAllTypes()");
	}

	/**
	 * Logs the security agreement type of the summary.
	 * @param summaryDataObject, the summary object holding the security agreement type.
	 * @see com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcSAType(CollateralSummaryStmtDataObject summaryDataObject)
	{
		// This reads SECURITY_AGREE_TYPE only to log it. It writes nothing to the summary, and a
		// null or UNDEFINED type is just logged as such.
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsThreshAmtAndEtcSAType()");

		SecurityAgreementEnumeration      saeType = null;
		
		saeType = null;
		saeType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		saeType = (SecurityAgreementEnumeration) summaryDataObject.getValue(
					CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE);

		if (null != saeType && SecurityAgreementEnumeration.UNDEFINED != saeType)
		{
			OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE="+
												saeType.shortName());
		}
		else
		{
			OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE="+
										"null/UNDEFINED");
		}
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsThreshAmtAndEtcSAType()");
	}

	/**
	 * Gets the summary key terms threshold for the party and the counterparty.
	 * @param summaryObj, the summary object to store the retrieved information.
	 * @see com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcThresh(CollateralSummaryStmtDataObject summaryObj)
	{
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsThreshAmtAndEtcThresh()");

		// The party threshold is filled before the counterparty one. The same order, party then
		// counterparty, is used for minimum call and minimum return.
		getThresholdAmountParty(summaryObj);
		getThresholdAmountCP(summaryObj);
		
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsThreshAmtAndEtcThresh()");
	}
		
	/**
	 * Gets the summary key terms threshold minimum call for the party and the counterparty.
	 * @param summaryObj, the summary object to store the retrieved information.
	 * @see com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcThreshMinCall(CollateralSummaryStmtDataObject summaryObj)
	{
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsThreshAmtAndEtcThreshMinCall()");
		
		getThresholdMinCallAmountParty(summaryObj);
		getThresholdMinCallAmountCP(summaryObj);

		OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsThreshAmtAndEtcThreshMinCall()");
	}

	/**
	 * Gets the summary key terms threshold minimum return for the party and the counterparty.
	 * @param summaryObj, the summary object to store the retrieved information.
	 * @see com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcThreshMinReturn(CollateralSummaryStmtDataObject summaryObj)
	{
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsThreshAmtAndEtcThreshMinReturn()");
		
		getThresholdMinReturnAmountParty(summaryObj);
		getThresholdMinReturnAmountCP(summaryObj);
		
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsThreshAmtAndEtcThreshMinReturn()");
	}

	/**
	 * Gets the summary key terms call deadline from the security agreement matching the summary keys.
	 * @param summaryObj, the summary object to store the retrieved information.
	 * @see com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcCallDeadline(CollateralSummaryStmtDataObject summaryObj)
	{
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsThreshAmtAndEtcCallDeadline()");

		OTCLogManager.debug(CLASS, "Info - Retrieve SecurityAgreementDataObject according to the keys");
		// The agreement is looked up by the summary's SHELF, MNEMONIC, EXTENSION and TYPE. These
		// are the same four keys the move increment lookup uses.
		String                    shelf =
					(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF="+
										shelf);
		String                    mnemonic =
					(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC="+
										mnemonic);
		String                    extension =
					(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION="+
										extension);
		SecurityAgreementEnumeration      saeType = null;
		
		saeType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		// This reads the TYPE component, not SECURITY_AGREE_TYPE as the direction code does. It
		// must be non-null, since shortName() is called on it for the log.
		saeType = (SecurityAgreementEnumeration) summaryObj.getValue(
														CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE="+
										saeType.shortName());

		OTCCollection                   saResultColl = new OTCCollection();
		SecurityAgreementQuery          saQuery      = new SecurityAgreementQuery();
		SecurityAgreementDataObject     saDataObj    = new SecurityAgreementDataObject();
		
		saQuery.setComponentValue(SecurityAgreementComponents.SHELF,     shelf);
		saQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC,  mnemonic);
		saQuery.setComponentValue(SecurityAgreementComponents.EXTENSION, extension);
		saQuery.setComponentValue(SecurityAgreementComponents.TYPE,      saeType);
		// A retrieval failure is logged and printed but not rethrown. The method goes on with
		// whatever saResultColl holds, so the caller sees no error, and CALL_DEADLINE stays unset
		// when nothing was found.
		try
		{
			retrievePersistentObject(saDataObj, saQuery, saResultColl);
		}
		catch(CollateralServicesException rfEx)
		{
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}
		OTCLogManager.debug(CLASS, "Info - saResultColl.size()="+saResultColl.size());
		
		// Only the first matching security agreement is used. Any further matches are ignored.
		if (0 < saResultColl.size())
		{
			SecurityAgreementDataObject sacDataObj = null;
			sacDataObj = (SecurityAgreementDataObject) saResultColl.firstElement();

			if (null != sacDataObj)
			{
				OTCCollection cpCollateralResultColl = null;
				cpCollateralResultColl = new OTCCollection();
				// The agreement's COLLATERAL value must be a non-null collection. Its size is read
				// for the log before the emptiness check.
				cpCollateralResultColl = 
							(OTCCollection)sacDataObj.getValue(
											SecurityAgreementComponents.COLLATERAL);
				OTCLogManager.debug(CLASS, "Info - Size of SecurityAgreementComponents.COLLATERAL result collection = "+
						  	cpCollateralResultColl.size());
				if (0 < cpCollateralResultColl.size())
				{
					CollateralDataObject cDataObj = null;
					// Only the first collateral record of the agreement supplies the call
					// deadline.
					cDataObj = (CollateralDataObject) cpCollateralResultColl.firstElement();
					if (null != cDataObj)
					{
						String callDeadline = null;
						callDeadline = (String) cDataObj.getValue(
												CollateralComponents.COLLATERAL_CALL_DEADLINE);
						OTCLogManager.debug(CLASS, "Info - CollateralComponents.COLLATERAL_CALL_DEADLINE="+
											callDeadline);

						// The deadline string is passed to setValue as read, null included. This
						// differs from the move increment, which skips a null amount.
						summaryObj.setValue(CollateralSummaryStmtComponents.CALL_DEADLINE,
												callDeadline);
					}
					else
					{
						OTCLogManager.error(CLASS,
							"Failed - cpCollateralResultColl.firstElement() return null.");
					}
				}
				else
				{
					OTCLogManager.debug(CLASS,
						"Info - Size of SecurityAgreementComponents.COLLATERAL result collection = 0");
				}
			}
			else
			{
				OTCLogManager.error(CLASS,
					"Failed - saResultColl.firstElement() return null.");
			}
		}
		else
		{
			OTCLogManager.debug(CLASS, "Info - Size of SecurityAgreement result collection=0");
		}
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsThreshAmtAndEtcCallDeadline()");
	}

	/**
	 * Gets the summary key terms incremental move amount from the security agreement matching the summary keys.
	 * @param summaryObj, the summary object to store the retrieved information.
	 * @see com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcMoveIncrement(CollateralSummaryStmtDataObject summaryObj)
	{
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsThreshAmtAndEtcMoveIncrement()");

		OTCLogManager.debug(CLASS, "Info - Retrieve SecurityAgreementDataObject according to the keys");
		String                    shelf =
					(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF="+
										shelf);
		String                    mnemonic =
					(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC="+
										mnemonic);
		String                    extension =
					(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION="+
										extension);
		SecurityAgreementEnumeration      saeType = null;
		
		saeType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		saeType = (SecurityAgreementEnumeration)summaryObj.getValue(
														CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE="+
										saeType.shortName());

		// The query and the error handling here repeat the call deadline lookup. A change to the
		// lookup keys must be made in both methods.
		OTCCollection                   saResultColl = new OTCCollection();
		SecurityAgreementQuery          saQuery      = new SecurityAgreementQuery();
		SecurityAgreementDataObject     saDataObj    = new SecurityAgreementDataObject();
		
		saQuery.setComponentValue(SecurityAgreementComponents.SHELF,     shelf);
		saQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC,  mnemonic);
		saQuery.setComponentValue(SecurityAgreementComponents.EXTENSION, extension);
		saQuery.setComponentValue(SecurityAgreementComponents.TYPE,      saeType);
		try
		{
			// As in the call deadline lookup, a CollateralServicesException is logged and
			// swallowed. An empty result then only leads to the size-0 debug message.
			retrievePersistentObject(saDataObj, saQuery, saResultColl);
		}
		catch(CollateralServicesException rfEx)
		{
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}
		OTCLogManager.debug(CLASS, "Info - saResultColl.size()="+saResultColl.size());
		
		if (0 < saResultColl.size())
		{
			SecurityAgreementDataObject sacDataObj = null;
			// Only the first matching agreement is used, and within it only its first collateral
			// record.
			sacDataObj = (SecurityAgreementDataObject) saResultColl.firstElement();

			if (null != sacDataObj)
			{
				OTCCollection cpCollateralResultColl = null;
				cpCollateralResultColl = new OTCCollection();
				// COLLATERAL must be a non-null collection here, because its size is logged before
				// it is checked.
				cpCollateralResultColl = 
							(OTCCollection)sacDataObj.getValue(
											SecurityAgreementComponents.COLLATERAL);
				OTCLogManager.debug(CLASS, "Info - Size of SecurityAgreementComponents.COLLATERAL result collection = "+
						  	cpCollateralResultColl.size());
				if (0 < cpCollateralResultColl.size())
				{
					CollateralDataObject cDataObj = null;
					cDataObj = (CollateralDataObject) cpCollateralResultColl.firstElement();
					if (null != cDataObj)
					{
						BigDecimal moveIncrementAmt = null;
						moveIncrementAmt = (BigDecimal) cDataObj.getValue(
												CollateralComponents.INCREMENTAL_MOVEMENT_AMOUNT);
						// INCREMENTAL_MOVE_AMT is written only for a non-null amount. A null
						// amount leaves any value already in the summary unchanged.
						if (null != moveIncrementAmt)
						{
							OTCLogManager.debug(CLASS, "Info - CollateralComponents.INCREMENTAL_MOVEMENT_AMOUNT="+
											moveIncrementAmt);
							summaryObj.setValue(CollateralSummaryStmtComponents.INCREMENTAL_MOVE_AMT,
											moveIncrementAmt);
						}
						else
						{
							OTCLogManager.debug(CLASS, "Info - moveIncrementAmt=null.");
						}
					}
					else
					{
						OTCLogManager.error(CLASS,
							"Failed - cpCollateralResultColl.firstElement() return null.");
					}
				}
				else
				{
					OTCLogManager.debug(CLASS,
						"Info - Size of SecurityAgreementComponents.COLLATERAL result collection = 0");
				}
			}
			else
			{
				OTCLogManager.error(CLASS,
					"Failed - saResultColl.firstElement() return null.");
			}
		}
		else
		{
			OTCLogManager.debug(CLASS, "Info - Size of SecurityAgreement result collection=0");
		}
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsThreshAmtAndEtcMoveIncrement()");
	}

} // End of CollateralServices.java
