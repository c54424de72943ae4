package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderDataObject;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderQuery;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralCall;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.dbobject.cmdb.InterestControlComponents;
import com.ralbenia.oasys.dbobject.cmdb.InterestControlDataObject;
import com.ralbenia.oasys.dbobject.msadb.CollateralDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementComponents;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementQuery;
import com.ralbenia.oasys.services.helper.CollateralServicesHelper;
import com.ralbenia.oasys.util.exception.CollateralCallException;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.MarketDataServicesException;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.office.XLSDocument;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.CashCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.CollateralStmtEnumeration;
import com.ralbenia.oasys.util.primitive.DataTypeMappingHelper;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDocument;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.StringTokenHelper;

import java.math.BigDecimal;

/**
 * This class is used to manage all of the behavior of collateral
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {

	/**
	 * This method generates a collateral portfolio statement
	 * @param  collateralID Unique identifier for collateral ("shelf|mnemonic|extension|type")
	 * @param  stmtType type of statement to generate
	 * @param  docType document type, used for the margin hedge fund report
	 * @param  startDate start date, used for the interest statement
	 * @param  endDate end date, used for the interest statement
	 * @param  resultCollection container for the output file path created
	 * @return the generated document
	 */
		
	public OTCDocument createCollateralPortfolioStatement(
							      String collateralID,
							      CollateralStmtEnumeration stmtType,
							      String docType,
							      Integer startDate,
							      Integer endDate,
							      OTCCollection resultCollection) throws CollateralServicesException {
		OTCDocument otcDoc = null; 
		String otcDocFilePath = null;
		String errMsg = null;
		// parse the collateralID
		String tokens [] = null;
		CollateralServicesException exFailedPDF = null;
		CollateralServicesException exInvalidStmtType = null;

		// The collateralID must hold at least four "|" separated fields, and each is trimmed, so "
		// S1 | ABC | 001 | 2 " gives shelf "S1", mnemonic "ABC", extension "001" and saType "2".
		tokens = StringTokenHelper.tokenize(collateralID, "|");
		String shelf     = tokens[0].trim();
		String mnemonic  = tokens[1].trim();
		String extension = tokens[2].trim();
		String saType = tokens[3].trim();
			
		// A null stmtType matches no branch and ends in the invalid type exception, so shortName()
		// below is never called on null.
		if (stmtType == CollateralStmtEnumeration.PORTFOLIO) {
			OTCLogManager.debug(CLASS, "Info - starting generatePortfolioStmt()");
			otcDoc = generatePortfolioStmt(shelf, mnemonic, extension, saType);
		} else if (stmtType == CollateralStmtEnumeration.SUMMARY) {
			OTCLogManager.debug(CLASS, "Info - starting generateSummaryStmt()");
			otcDoc = generateSummaryStmt(shelf, mnemonic, extension, saType);
		} else if (stmtType == CollateralStmtEnumeration.MTM) {
			OTCLogManager.debug(CLASS, "Info - starting generateMTMStmt()");
			otcDoc = generateMTMStmt(shelf, mnemonic, extension, saType);
		} else if (stmtType == CollateralStmtEnumeration.INIMARGIN) {
			OTCLogManager.debug(CLASS, "Info - starting generateIniMarginStmt()");
			otcDoc = generateInitMarginStmt(shelf, mnemonic, extension, saType);
		} else if (stmtType == CollateralStmtEnumeration.INTEREST) {
			DataTypeMappingHelper helper = new DataTypeMappingHelper();
			SecurityAgreementEnumeration saEnum = null;
			try {
				// If the mapping fails the exception is only logged, and saEnum stays null and is
				// passed on to generateInterestStmt.
				saEnum = (SecurityAgreementEnumeration) helper.map(SecurityAgreementEnumeration.UNDEFINED, saType);
			}catch(OTCException ex) {
				OTCLogManager.debug(CLASS, "Caught exception mapping OTC enum");
			}			
			OTCLogManager.debug(CLASS, "Info - starting generateInterestStmt()" );
			try {
				otcDoc = generateInterestStmt(shelf, mnemonic, extension, saEnum, startDate, endDate);
			} catch (CollateralServicesException e) {
				// A CollateralServicesException is rethrown as it is so it is not wrapped twice,
				// and only an OTCDocumentException is wrapped.
				throw e;
			} catch(OTCDocumentException e) {
				throw new CollateralServicesException(e, "OTCDocumentException");
			}
		} else if (stmtType == CollateralStmtEnumeration.MARGIN_HEDGE_FUND) {
			OTCLogManager.info(CLASS, "starting generateMarginHedgeFundRpt()");
			otcDoc = generateMarginHedgeFundRpt(shelf, mnemonic, extension, saType, docType);
			
		} else {
			// An unsupported statement type is rejected before any document is generated.
			errMsg = "Failed - Invalid portfolio statement type being requested.";
			exInvalidStmtType = new CollateralServicesException(null, errMsg);
			OTCLogManager.error(CLASS, errMsg + "; throw exception", null);
			throw(exInvalidStmtType);
		}

		// Any document that is not an XLSDocument is treated as a PDFDocument, and its path is
		// added to resultCollection only when it is non-empty; a null document always throws.
		if (null != otcDoc) {
				if (otcDoc instanceof XLSDocument) {
					otcDocFilePath = ((XLSDocument)otcDoc).getFileName();
				} else {
					otcDocFilePath = ((PDFDocument)otcDoc).getFileName();
				}
				OTCLogManager.debug(CLASS, "Info - otcDocFilePath = " + otcDocFilePath);
				if ((otcDocFilePath != null) && (otcDocFilePath.length() > 0)) {
					resultCollection.add(otcDocFilePath);
				}
		} else {
			errMsg = "Failed - Unable to create PDF document.";
			exFailedPDF = new CollateralServicesException(null, errMsg);
			OTCLogManager.error(CLASS, errMsg + "; otcDoc = null; throw exception", null);
			throw(exFailedPDF);
		}
		OTCLogManager.info(CLASS, "Info - stmtTypeNum = " + stmtType.shortName());
		return otcDoc;		
		
	} // createCollateralPortfolioStatement

	/**
	 * This method fetches the security agreement information 
	 */
	public SecurityAgreementDataObject retrieveSecurityAgreement(String shelf, String mnemonic, String extension, SecurityAgreementEnumeration agreementType) {
		SecurityAgreementDataObject securityAgreement = new SecurityAgreementDataObject();
		OTCCollection outputDataObjectCollection = new OTCCollection();	
		SecurityAgreementQuery sQuery = new SecurityAgreementQuery();		
		
		sQuery.setComponentValue(SecurityAgreementComponents.SHELF, shelf);
		sQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC, mnemonic);
		sQuery.setComponentValue(SecurityAgreementComponents.EXTENSION, extension);
		sQuery.setComponentValue(SecurityAgreementComponents.TYPE, agreementType);
		
		try {
			retrievePersistentObject (securityAgreement, sQuery , outputDataObjectCollection);			
		} catch(CollateralServicesException ex) {
			System.out.println("Retrieval of query FAILED");
			ex.printStackTrace();
		}
		// Failures are printed and swallowed, so this method never returns null: with no match the
		// caller gets a new, empty SecurityAgreementDataObject, and with several matches only the
		// first.
		if ( outputDataObjectCollection.size() > 0) {
			System.out.println("retrieveSecurityAgreement = " + outputDataObjectCollection.size());
			securityAgreement = (SecurityAgreementDataObject)outputDataObjectCollection.elementAt(0);
		}
		return securityAgreement;
		
	} // end of method retrieveSecurityAgreement( .. )

	/**
	 * This method fetches the security agreement and returns a single collateral portfolio object 
	 */
	public CollateralPortfolioDataObject resetPortfolio(String shelf, String mnemonic, String extension, SecurityAgreementEnumeration agreementType) throws CollateralServicesException {
		CollateralPortfolioQuery query = new CollateralPortfolioQuery();
		OTCCollection cpCollection = new OTCCollection();
		CollateralPortfolioDataObject cpDataObject = null;
		SecurityAgreementDataObject saDataObject = null;

		query.setComponentValue( CollateralPortfolioComponents.SHELF, shelf);
		query.setComponentValue( CollateralPortfolioComponents.MNEMONIC, mnemonic);
		query.setComponentValue( CollateralPortfolioComponents.EXTENSION, extension );
		query.setComponentValue( CollateralPortfolioComponents.TYPE, agreementType);
		fetchCollateralPortfolio(query, cpCollection);

		if (cpCollection.size() > 0 ) {
			cpDataObject = (CollateralPortfolioDataObject)cpCollection.elementAt(0);
		}
		saDataObject = retrieveSecurityAgreement(shelf, mnemonic, extension, agreementType);

		return cpDataObject;

	}

	/**
	 * This method calculates interest for collateral
	 */
	public InterestControlDataObject calculateInterest(String shelf, String mnemonic, String extension, SecurityAgreementEnumeration agreementType, Integer startDate, Integer endDate ) throws CollateralServicesException 
	{
		SecurityAgreementDataObject securityAgreementDataObject = null;
		CollateralDataObject 		collateralDataObject = null;
		CollateralCall 				collateralCall       = null;


		OTCCollection cashPositions = null;
		String cpName = null;
		String pLegalEntity = null;
		BigDecimal finalOpeningBal = null;
		BigDecimal finalClosingBal = null;
		BigDecimal finalTotalInt   = null;
		BigDecimal finalOpeningBal_IA = null;
		BigDecimal finalClosingBal_IA = null;
		BigDecimal finalTotalInt_IA   = null;
		BigDecimal collTotalInt = null;
		BigDecimal collOpeningBal = null;
		BigDecimal collClosingBal = null;

		CashPositionDataObject	comparisonObject = new CashPositionDataObject();
		OTCCollection collateralPortfolioCollection = new OTCCollection();
		CollateralPortfolioQuery query              = new CollateralPortfolioQuery();
		CollateralPortfolioDataObject 	mobject		= new CollateralPortfolioDataObject();

		query.setComponentValue ( CollateralPortfolioComponents.SHELF,      shelf);
		query.setComponentValue ( CollateralPortfolioComponents.MNEMONIC,   mnemonic);
		query.setComponentValue ( CollateralPortfolioComponents.EXTENSION,  extension);
		query.setComponentValue ( CollateralPortfolioComponents.TYPE,       agreementType);

		fetchCollateralPortfolio( query, collateralPortfolioCollection );
		if (collateralPortfolioCollection.size() > 0) {
			mobject = (CollateralPortfolioDataObject) collateralPortfolioCollection.elementAt(0);
			cashPositions = (OTCCollection) mobject.getValue(CollateralPortfolioComponents.CASH_POSITION );
			cpName        = (String)mobject.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME);
			pLegalEntity  = (String)mobject.getValue(CollateralPortfolioComponents.PARTY_LEGAL_ENTITY );
				

		}
		// cashPositions stays null when no portfolio matches and is still passed to the sort and
		// to both interest runs.
		CollateralServicesHelper.doAdhocSort(cashPositions, comparisonObject );
		
		securityAgreementDataObject = retrieveSecurityAgreement(shelf, mnemonic, extension, agreementType);
		try {
			collateralCall = new CollateralCall(securityAgreementDataObject);
		} catch (CollateralCallException e) {
			String message = new String("Exception reported in new CollateralCall");
			CollateralServicesException ex = new CollateralServicesException(e, message);
			throw ex;
		}

		InterestControlDataObject interestControlDataObject = new InterestControlDataObject();
		interestControlDataObject.setValue(InterestControlComponents.SHELF, shelf);
		interestControlDataObject.setValue(InterestControlComponents.MNEMONIC, mnemonic);
		interestControlDataObject.setValue(InterestControlComponents.EXTENSION, extension);
		interestControlDataObject.setValue(InterestControlComponents.TYPE, agreementType);
		interestControlDataObject.setValue(InterestControlComponents.INTEREST_START_DATE, startDate);
		interestControlDataObject.setValue(InterestControlComponents.INTEREST_END_DATE, endDate);
		interestControlDataObject.setValue(InterestControlComponents.COUNTER_PARTY_NAME, cpName);
		interestControlDataObject.setValue(InterestControlComponents.PARTY_LEGAL_ENTITY, pLegalEntity);

		// The clone is taken before POSITION_TYPE is set, so both objects share shelf, mnemonic,
		// extension, type, dates and party fields and differ only in position type.
		InterestControlDataObject interestControlDataObject_IA = 
				(InterestControlDataObject) interestControlDataObject.clone();
		interestControlDataObject_IA.setValue(InterestControlComponents.POSITION_TYPE, 
				CashCollateralEnumeration.INDEPENDENT_AMOUNT);

		interestControlDataObject.setValue(InterestControlComponents.POSITION_TYPE, 
				CashCollateralEnumeration.COLLATERAL);
		try {
			// calculateInterest returns the object to use from here on, so the result replaces the
			// reference instead of relying on the argument being updated.
			interestControlDataObject = collateralCall.calculateInterest( cashPositions,interestControlDataObject );
		} catch (CollateralCallException e) {
			String message = new String("Exception reported in CollateralCall 1");
			CollateralServicesException ex = new CollateralServicesException(e, message);
			throw ex;			
		} catch (MarketDataServicesException e) {
			String message = new String("Exception reported in CollateralCall 1");
			CollateralServicesException ex = new CollateralServicesException(e, message);
			throw ex;
		}

		try {
			interestControlDataObject_IA = collateralCall.calculateInterest( cashPositions, interestControlDataObject_IA );
		} catch (CollateralCallException e) {
			String message = new String("Exception reported in CollateralCall 2");
			CollateralServicesException ex = new CollateralServicesException(e, message);
			throw ex;						
		} catch (MarketDataServicesException e) {
			String message = new String("Exception reported in CollateralCall 2");
			CollateralServicesException ex = new CollateralServicesException(e, message);
			throw ex;									
		}
	

		// The collateral-only figures are read here, before OPENING_BALANCE, CLOSING_BALANCE and
		// INTEREST_DUE are overwritten below, so the COLL_ fields keep the values for the
		// COLLATERAL position type alone.
		collOpeningBal = interestControlDataObject.getOpeningBalance();
		collClosingBal = interestControlDataObject.getClosingBalance();
		collTotalInt = interestControlDataObject.getTotalInterest();

		finalOpeningBal = interestControlDataObject.getOpeningBalance();
		finalClosingBal = interestControlDataObject.getClosingBalance();
		finalTotalInt   = interestControlDataObject.getTotalInterest();

		finalOpeningBal_IA = interestControlDataObject_IA.getOpeningBalance();
		finalClosingBal_IA = interestControlDataObject_IA.getClosingBalance();
		finalTotalInt_IA   = interestControlDataObject_IA.getTotalInterest();

		// A missing collateral figure counts as zero before the independent amount figure is
		// added, so collateral opening 1000.00 and independent amount opening 250.00 give
		// OPENING_BALANCE 1250.00, and a null collateral opening gives 250.00.
		if( finalOpeningBal == null )
			finalOpeningBal = new BigDecimal( 0.00 );
		finalOpeningBal = finalOpeningBal.add( interestControlDataObject_IA.getOpeningBalance() );
		if ( finalClosingBal == null )
			finalClosingBal = new BigDecimal( 0.00 );
		finalClosingBal = finalClosingBal.add( interestControlDataObject_IA.getClosingBalance() );
		if ( finalTotalInt == null )
			finalTotalInt = new BigDecimal( 0.00 );
		// INTEREST_DUE is the combined total: collateral interest 12.50 and independent amount
		// interest 3.75 give 16.25.
		finalTotalInt   = finalTotalInt.add( interestControlDataObject_IA.getTotalInterest() );

		// The I_A_ fields hold the independent amount figures unchanged, so they may be null where
		// the combined fields are zero-based.
		interestControlDataObject.setValue(InterestControlComponents.I_A_OPENING_BALANCE, finalOpeningBal_IA);
		interestControlDataObject.setValue(InterestControlComponents.I_A_CLOSING_BALANCE, finalClosingBal_IA);
		interestControlDataObject.setValue(InterestControlComponents.I_A_INTEREST_DUE, finalTotalInt_IA);

		interestControlDataObject.setValue(InterestControlComponents.OPENING_BALANCE, finalOpeningBal);
		interestControlDataObject.setValue(InterestControlComponents.CLOSING_BALANCE, finalClosingBal);

		interestControlDataObject.setValue(InterestControlComponents.COLL_OPENING_BALANCE, collOpeningBal);
		interestControlDataObject.setValue(InterestControlComponents.COLL_CLOSING_BALANCE, collClosingBal);
		interestControlDataObject.setValue(InterestControlComponents.COLL_INTEREST_DUE, collTotalInt);
		
		interestControlDataObject.setValue(InterestControlComponents.INTEREST_DUE, finalTotalInt);
		
		return interestControlDataObject;

	} // end of method calculateInterest( .. )
	
	/**
	 * Get Credit exposure report data and feed UI with it
	 * @param creditExposureReportCollection collection filled with the credit exposure report data
	 */
	public void getCreditExposureReport (OTCCollection creditExposureReportCollection)
	throws CollateralServicesException 
	{
	
		String methodName = "CollateralServices::getCreditExposureReport:";
		OTCLogManager.info(CLASS, methodName + "->ENTER");
		
	
		try
		{
			CollateralReportServices collateralReportServices = new CollateralReportServices();
			collateralReportServices.getCreditExposureReport(creditExposureReportCollection);
			collateralReportServices = null;
		}
		catch(Exception ex)
			{
				// Any exception from the report service is wrapped with the method name as its
				// message.
				throw new CollateralServicesException (ex, methodName);
			}
		OTCLogManager.info(CLASS, methodName + "<-EXIT");
	}

	/**
	 * Copies the portfolio's key fields that are set into the contact query
	 */
	private void setCollateralContactQuery( CollateralPortfolioDataObject obj, CollateralContactQuery query ) 
	{
		String methodName = "CollateralServices::setCollateralContactQuery:";
		OTCLogManager.info(CLASS, methodName + "->ENTER");
		
		// Nothing is copied and the exit is not logged when either argument is null.
		if( obj != null && query != null ) 
		{
			
			// Only key fields that hold a value are set on the query, so null keys are left unset
			// instead of being written as null.
			if ( obj.getValue( CollateralPortfolioComponents.SHELF ) != null   )
				query.setComponentValue( CollateralContactComponents.SHELF, 	obj.getValue( CollateralPortfolioComponents.SHELF ) );

			if ( obj.getValue( CollateralPortfolioComponents.MNEMONIC) != null  )
				query.setComponentValue( CollateralContactComponents.MNEMONIC,	obj.getValue( CollateralPortfolioComponents.MNEMONIC ) );

			if (obj.getValue( CollateralPortfolioComponents.EXTENSION) != null )
				query.setComponentValue( CollateralContactComponents.EXTENSION, obj.getValue( CollateralPortfolioComponents.EXTENSION ) );

			if (obj.getValue( CollateralPortfolioComponents.TYPE ) != null )
				query.setComponentValue( CollateralContactComponents.TYPE, 		obj.getValue( CollateralPortfolioComponents.TYPE ) );

			OTCLogManager.info(CLASS, methodName + "<-EXIT");
		}
	} // end of method setCollateralContactQuery()

    
   /**
    * This method fetches a single CollateralPortfolioDataObject
    */
    public CollateralPortfolioDataObject  getCollateralPortfoilioOnly( CollateralPortfolioDataObject obj ) {
		// The TYPE value must be a SecurityAgreementEnumeration and the other key values must be
		// Strings, or the casts fail.
		if  ( obj == null )
			return null;
		return getCollateralPortfoilioOnly( (String)obj.getValue( CollateralPortfolioComponents.SHELF),
											(String)obj.getValue( CollateralPortfolioComponents.MNEMONIC),
											(String)obj.getValue( CollateralPortfolioComponents.EXTENSION),
											(SecurityAgreementEnumeration)obj.getValue( CollateralPortfolioComponents.TYPE));
	
    }

        
    public CollateralPortfolioDataObject  getCollateralPortfoilioOnly( String shelf, String mnemonic, String extension, SecurityAgreementEnumeration saEnum ) {
		// A null or empty key field returns null without querying the database.
		if ( shelf == null ||
			 mnemonic == null ||
			 extension == null ||
			 saEnum == null )

			return null;
			
		int typeVal = saEnum.getValue();
		// The type is the decimal text of the enum's int value, for example 3 gives "3", so it is
		// never empty and is placed in the filter unquoted as a number.
		String type = Integer.toString(saEnum.getValue());
		if  ( (shelf.length() < 1 ) ||
			  (mnemonic.length() < 1 ) ||
			  (extension.length() < 1 ) ||
			  (type.length() < 1 ) ) 
			 	return null;
		
		CollateralPortfolioQuery query = new CollateralPortfolioQuery();
		OTCCollection filters = new OTCCollection();
		OTCCollection outputDataObjectCollection = new OTCCollection();

		// For shelf S1, mnemonic ABC, extension 001 and type 3 the filter reads
		// "CollateralPortfolio WHERE CollateralPortfolio.Shelf = 'S1' AND
		// CollateralPortfolio.Mnemonic = 'ABC' AND CollateralPortfolio.Extension = '001' AND
		// CollateralPortfolio.Type = 3".
		String tablename = "CollateralPortfolio";
		// quotes in the values are doubled so they stay inside the SQL string literals
		filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf.replaceAll("'", "''") + "' AND " + tablename + ".Mnemonic = '" + mnemonic.replaceAll("'", "''") +
						   "' AND " + tablename + ".Extension = '" + extension.replaceAll("'", "''") + "' AND " + tablename + ".Type = " + type);

		query.setFilters(filters);
		try {
			fetchCollateralPortfolio(query, outputDataObjectCollection);
				
		} catch(Exception ex) {
			// Any failure of the fetch is reported to the caller only as a null result.
			outputDataObjectCollection = null;
		}
			
		// Exactly one match is required; no match or several matches both return null.
		if(outputDataObjectCollection != null && outputDataObjectCollection.size() == 1)
				return (CollateralPortfolioDataObject)outputDataObjectCollection.elementAt(0);
	
		return null;
    }

    /**
     * This method fetches a confirmation header data object.  The matching criteria is the legal entity
     */
		private ConfirmationHeaderDataObject getConfirmationHeader(String partyLegalEntity) throws CollateralServicesException {
			ConfirmationHeaderQuery chQuery = null;	
			OTCCollection chResultColl = null;
			ConfirmationHeaderDataObject chDataObj = new ConfirmationHeaderDataObject();
			CollateralServicesException ex = null;
			CollateralServicesException exNoCompanyName = null;
			String errMsg = null;

			// A null or empty legal entity returns a new, empty confirmation header without a
			// query, while a given legal entity with no matching record throws.
			if  ( (partyLegalEntity == null ) || (partyLegalEntity.length() < 1 ) ) {
				// no legal entity given: return an empty confirmation header
			} else {	
				chResultColl = new OTCCollection();	
				chQuery = new ConfirmationHeaderQuery();
				chQuery.setComponentValue(ConfirmationHeaderComponents.LEGAL_ENTITY, partyLegalEntity);
	
				try {
					retrievePersistentObject(chDataObj, chQuery, chResultColl);
				} catch (CollateralServicesException e0) {
					ex = e0;
				}

				if(ex != null) {
						OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
						errMsg = "Failed - Unable to retrieve Company Name; Please contact Programming Staff!";
						throw( new CollateralServicesException(ex, errMsg) );
				}
				OTCLogManager.debug(CLASS, "Info - chResultColl.size()=" + chResultColl.size());
				if (chResultColl.size() > 0) {
					// When several headers match the legal entity, the first one is used.
					chDataObj = (ConfirmationHeaderDataObject)chResultColl.firstElement();
					OTCLogManager.debug(CLASS, "Info - Complete getSummaryLegalEntityCompanyName()");
				} else {
					// there is no matching confirmation header record
					// throw an exception
					errMsg = "Failed - There is no Company Name for the legal entity; PartyLegalEntity = " + partyLegalEntity;
					exNoCompanyName = new CollateralServicesException(null, errMsg);
					throw( exNoCompanyName );
				}
			}
			return chDataObj;			
		}

	

	/**
	 * method to cleanup after using the object.
	 * Ends the current logging request.
	 */	
	protected void close() {
		OTCLogManager.endRequest();
		
	}
	
	/**
	 * super.finalize() runs in the finally block, so it is reached even if close() throws.
	 */
	protected void finalize() throws Throwable {
		try {
			this.close();
		} finally {
			super.finalize();
		}
	}
	
}
