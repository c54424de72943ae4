package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteQuery;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteSegComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteSegDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteSegQuery;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * Service for collateral statements; these methods look up PARTY credit provision notes and record
 * them on a collateral summary statement.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {

	/**
	 * Get Credit Provision Note for the PARTY master role and add it to the
	 * statement credit provisions of the summary.
	 */
	private boolean getCreditProvisionCreditProvisionNoteParty( CollateralSummaryStmtDataObject summaryObj ) {
		OTCLogManager.debug( CLASS,"Info - Entering getCreditProvisionCreditProvisionNoteParty()");
	
		boolean haveCreditProvision = false;
		CreditProvisionNoteQuery cpnQuery = new CreditProvisionNoteQuery();
		
		// Get and set Collatral Summary Statement Shelf.
		String cpShelf = (String)summaryObj.getValue( CollateralSummaryStmtComponents.SHELF );
		OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf );
	
		// Get and set Collatral Summary Statement Mnemonic.
		String cpMnemonic = (String)summaryObj.getValue( CollateralSummaryStmtComponents.MNEMONIC );
		OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic );
	
		// Get and set Collatral Summary Statement Extension.
		String cpExtension = (String)summaryObj.getValue( CollateralSummaryStmtComponents.EXTENSION );
		OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension );
	
		// Get and set Collatral Summary Statement Type.
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration( SecurityAgreementEnumeration.UNDEFINED );
     	// The UNDEFINED value is always overwritten here, so the summary must carry a TYPE; the
     	// log call below dereferences it.
     	cpType = (SecurityAgreementEnumeration)summaryObj.getValue( CollateralSummaryStmtComponents.TYPE );
   		OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName() );
	
		// Get and set Master Role.
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration( MasterRoleEnumeration.PARTY );
		OTCLogManager.debug( CLASS,"Info - MasterRole="+cpMasterRole.shortName() );
	
		// The lookup key is shelf, mnemonic, extension and type from the summary, plus the PARTY
		// role.
		cpnQuery.setComponentValue( CreditProvisionNoteComponents.SHELF,		cpShelf );
		cpnQuery.setComponentValue( CreditProvisionNoteComponents.MNEMONIC,		cpMnemonic );
		cpnQuery.setComponentValue( CreditProvisionNoteComponents.EXTENSION,	cpExtension );
		cpnQuery.setComponentValue( CreditProvisionNoteComponents.TYPE,			cpType );
		cpnQuery.setComponentValue( CreditProvisionNoteComponents.MASTER_ROLE,	cpMasterRole );
	
		CreditProvisionNoteDataObject cpnDataObj = new CreditProvisionNoteDataObject();
	
		OTCCollection 	cpnCollResult = new OTCCollection();
		// A retrieval failure is logged and not rethrown, so the collection stays empty and the
		// method returns false as if nothing matched.
		try{
			retrievePersistentObject( cpnDataObj,	
										cpnQuery,
										cpnCollResult );
		
		} catch (CollateralServicesException ex) {
			OTCLogManager.error( CLASS,"Failed - CollateralServicesException",ex );
		
		} // end of try-catch block
	
		OTCLogManager.debug( CLASS,"Info - coll.size()="+cpnCollResult.size() );

		// Only the first matching note is used; any further rows are ignored.
		if ( cpnCollResult.size() > 0 ) {
	  
			// Defining and constructing variables.
			OTCCollection 		stmtCreditProvisions		= null;
			StmtCreditProvisionDataObject	stmtCreditProvisionDataObject 	= new StmtCreditProvisionDataObject();
		
			// Get and set Credit Provision Note Data Object.
			cpnDataObj = (CreditProvisionNoteDataObject)cpnCollResult.firstElement();
	   
			// Get and set Credit Provision Note Shelf.
			String shelf = (String)cpnDataObj.getValue(	CreditProvisionNoteComponents.SHELF );
			OTCLogManager.debug( CLASS,"Info - CreditProvisionNoteComponents.SHELF="+shelf );
	
			// Get and set Credit Provision Note Mnemonic.
			String mnemonic = (String)cpnDataObj.getValue( CreditProvisionNoteComponents.MNEMONIC );
			OTCLogManager.debug( CLASS,"Info - CreditProvisionNoteComponents.MNEMONIC="+mnemonic );
	
			// Get and set Credit Provision Note Extension.
			String extension = (String)cpnDataObj.getValue( CreditProvisionNoteComponents.EXTENSION );
			OTCLogManager.debug( CLASS,"Info - CreditProvisionNoteComponents.EXTENSION="+extension );
	
			// Get and set Credit Provision Note Type.
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)cpnDataObj.getValue( CreditProvisionNoteComponents.TYPE );
			OTCLogManager.debug( CLASS,"Info - CreditProvisionNoteComponents.TYPE="+saType );
	
			// Get and set Credit Provision Note Master Role.
    		MasterRoleEnumeration mrType = (MasterRoleEnumeration)cpnDataObj.getValue( CreditProvisionNoteComponents.MASTER_ROLE );
     		// The stored note must have a master role, since shortName() is called on it.
     		OTCLogManager.debug( CLASS,"Info - CreditProvisionNoteComponents.MASTER_ROLE="+mrType.shortName() );

			// Set data object ready for adding to Collateral Summary Statement.
			stmtCreditProvisionDataObject.setValue( StmtCreditProvisionComponents.SHELF,	  			shelf );
			stmtCreditProvisionDataObject.setValue( StmtCreditProvisionComponents.MNEMONIC,			mnemonic );
			stmtCreditProvisionDataObject.setValue( StmtCreditProvisionComponents.EXTENSION,			extension );
			stmtCreditProvisionDataObject.setValue( StmtCreditProvisionComponents.TYPE,				saType );
			stmtCreditProvisionDataObject.setValue( StmtCreditProvisionComponents.MASTER_ROLE,		mrType );

			// Extract the existing StmtCreditProvision collection of the summary.
			stmtCreditProvisions = (OTCCollection)summaryObj.getValue( CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION );
	  
			// When the summary's collection is empty, a new one is built and set back on the
			// summary; otherwise the entry is appended to the collection the summary already
			// holds, with no setValue call.
			if ( 0 == stmtCreditProvisions.size() ) {
				OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection." );
				stmtCreditProvisions = new OTCCollection();
        
				stmtCreditProvisions.addElement( (StmtCreditProvisionDataObject)stmtCreditProvisionDataObject );
				OTCLogManager.debug( CLASS,"Info - stmtCreditProvisions.addElement("+
												stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.SHELF)+"; "+
												stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MNEMONIC)+"; "+
												stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.EXTENSION)+"; "+
												stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.TYPE)+"; "+
												stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE)+"). " );
				summaryObj.setValue( CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION,	stmtCreditProvisions );
				OTCLogManager.debug( CLASS,"Info - summaryObj.setValue("+
												"CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, "+
												"stmtCreditProvisions);" );
          
			} else {
				OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection." );        
				stmtCreditProvisions.addElement( (StmtCreditProvisionDataObject)stmtCreditProvisionDataObject );
			}
	  
			// This is true only when a note was found and an entry was added to the summary.
			haveCreditProvision = true;
			OTCLogManager.debug( CLASS,"Info - haveCreditProvision = true;" );
  		
			// Clearing references.
			if(null != stmtCreditProvisionDataObject ) { stmtCreditProvisionDataObject = null; }
			if(null != stmtCreditProvisions) 			 { stmtCreditProvisions = null; }
  		
		}

		// Clearing references.
		if(null != cpnCollResult) { cpnCollResult = null; }
		if(null != cpnDataObj) 	  { cpnDataObj = null; }

		OTCLogManager.debug( CLASS,"Info - Complete getCreditProvisionCreditProvisionNoteParty()" );
		return( haveCreditProvision );
  	
	} // end of getCreditProvisionCreditProvisionNoteParty() method
 
	
	/**
	 * Get Credit Provision Note Segregation for the PARTY master role and add it
	 * to the statement credit provisions of the summary.
	 */
	private boolean getCreditProvisionCreditProvisionNoteSegParty( CollateralSummaryStmtDataObject summaryObj ) {
		OTCLogManager.debug( CLASS,"Info - Entering getCreditProvisionCreditProvisionNoteSegParty()");
		boolean haveCreditProvision = false;
		// This mirrors the note lookup above, but queries the segregation note table and appends
		// to the same STMT_CREDIT_PROVISION collection, so running both can add two entries.
		CreditProvisionNoteSegQuery	cpnsQuery	= new CreditProvisionNoteSegQuery();
		
		// Get and set Collatral Summary Statement Shelf.
		String cpShelf = (String)summaryObj.getValue( CollateralSummaryStmtComponents.SHELF );
		OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf );
	
		// Get and set Collatral Summary Statement Mnemonic.
		String cpMnemonic = (String)summaryObj.getValue( CollateralSummaryStmtComponents.MNEMONIC );
		OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic );
	
		// Get and set Collatral Summary Statement Extension.
		String cpExtension = (String)summaryObj.getValue( CollateralSummaryStmtComponents.EXTENSION );
		OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension );
	
		// Get and set Collatral Summary Statement Type.
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration( SecurityAgreementEnumeration.UNDEFINED );
 		// The UNDEFINED value is always overwritten here, so the summary must carry a TYPE; the
 		// log call below dereferences it.
 		cpType = (SecurityAgreementEnumeration)summaryObj.getValue( CollateralSummaryStmtComponents.TYPE );
		OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName() );
	
		// Get and set Master Role.
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration( MasterRoleEnumeration.PARTY );
		OTCLogManager.debug( CLASS,"Info - MasterRole="+cpMasterRole.shortName() );
	
		// The lookup key is shelf, mnemonic, extension and type from the summary, plus the PARTY
		// role.
		cpnsQuery.setComponentValue( CreditProvisionNoteSegComponents.SHELF,			cpShelf );
		cpnsQuery.setComponentValue( CreditProvisionNoteSegComponents.MNEMONIC,			cpMnemonic );
		cpnsQuery.setComponentValue( CreditProvisionNoteSegComponents.EXTENSION,		cpExtension );
		cpnsQuery.setComponentValue( CreditProvisionNoteSegComponents.TYPE,				cpType );
		cpnsQuery.setComponentValue( CreditProvisionNoteSegComponents.MASTER_ROLE,		cpMasterRole );

		CreditProvisionNoteSegDataObject cpnsDataObj = new CreditProvisionNoteSegDataObject();
	
		OTCCollection 	cpnsCollResult = new OTCCollection();
		// A retrieval failure is logged and not rethrown, so an error returns false just like an
		// empty result.
		try{
			retrievePersistentObject(	cpnsDataObj,	
										cpnsQuery,
										cpnsCollResult );
	
		} catch (CollateralServicesException ex) {
			OTCLogManager.error( CLASS,"Failed - CollateralSevicesException",ex );
	
		} // end of try-catch block 
	
		OTCLogManager.debug( CLASS,"Info - coll.size()="+cpnsCollResult.size() );

		// Only the first matching segregation note is used; any further rows are ignored.
		if ( cpnsCollResult.size() > 0 ) {
	  
			// Defining and constructing variables.
			OTCCollection 		stmtCreditProvisions		= null;
			StmtCreditProvisionDataObject	stmtCreditProvisionDataObject 	= new StmtCreditProvisionDataObject();
		
			// Get and set the Credit Provision Note Segregation Data Object from the collection.
			cpnsDataObj = (CreditProvisionNoteSegDataObject)cpnsCollResult.firstElement();
	   
			// Get and set Credit Provision Note Segregation Shelf.
			String shelf = (String)cpnsDataObj.getValue( CreditProvisionNoteSegComponents.SHELF );
			OTCLogManager.debug( CLASS,"Info - CreditProvisionNoteSegComponents.SHELF="+shelf );
	
			// Get and set Credit Provision Note Segregation Mnemonic.
			String mnemonic = (String)cpnsDataObj.getValue( CreditProvisionNoteSegComponents.MNEMONIC );
			OTCLogManager.debug( CLASS,"Info - CreditProvisionNoteSegComponents.MNEMONIC="+mnemonic );
	
			// Get and set Credit Provision Note Segregation Extension.
			String extension = (String)cpnsDataObj.getValue( CreditProvisionNoteSegComponents.EXTENSION );
			OTCLogManager.debug( CLASS,"Info - CreditProvisionNoteSegComponents.EXTENSION="+extension );
	
			// Get and set Credit Provision Note Segregation Type.
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)cpnsDataObj.getValue( CreditProvisionNoteSegComponents.TYPE );
			OTCLogManager.debug( CLASS,"Info - CreditProvisionNoteSegComponents.TYPE="+saType );
	
			// Get and set Credit Provision Note Segregation Master Role.
    		MasterRoleEnumeration mrType = (MasterRoleEnumeration)cpnsDataObj.getValue( CreditProvisionNoteSegComponents.MASTER_ROLE );
    		// The stored segregation note must have a master role, since shortName() is called on
    		// it.
    		OTCLogManager.debug( CLASS,"Info - CreditProvisionNoteSegComponents.MASTER_ROLE="+mrType.shortName() );
	
			// Set stmtCreditProvisionDataObject for storage in Credit Provision Collection of the Collateral Summary.
			stmtCreditProvisionDataObject.setValue( StmtCreditProvisionComponents.SHELF,					shelf );
			stmtCreditProvisionDataObject.setValue( StmtCreditProvisionComponents.MNEMONIC,					mnemonic );
			stmtCreditProvisionDataObject.setValue( StmtCreditProvisionComponents.EXTENSION,				extension );
			stmtCreditProvisionDataObject.setValue( StmtCreditProvisionComponents.TYPE,						saType );
			stmtCreditProvisionDataObject.setValue( StmtCreditProvisionComponents.MASTER_ROLE,				mrType );

			// Extract the existing StmtCreditProvision collection of the summary.
			stmtCreditProvisions = (OTCCollection)summaryObj.getValue( CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION );
	  
			// When the summary's collection is empty, a new one is built and set back on the
			// summary; otherwise the entry is appended to the collection the summary already
			// holds.
			if ( 0 == stmtCreditProvisions.size() ) {        
				OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection." );
				stmtCreditProvisions = new OTCCollection();
        
				stmtCreditProvisions.addElement( (StmtCreditProvisionDataObject)stmtCreditProvisionDataObject );
				OTCLogManager.debug( CLASS,"Info - stmtCreditProvisions.addElement("+
												stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.SHELF)+"; "+
												stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MNEMONIC)+"; "+
												stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.EXTENSION)+"; "+
												stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.TYPE)+"; "+
												stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE)+"). " );
				summaryObj.setValue( CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions );
				OTCLogManager.debug( CLASS,"Info - summaryObj.setValue("+
												"CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, "+
												"stmtCreditProvisions);" );
			} else {
				OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection." );        
				stmtCreditProvisions.addElement( (StmtCreditProvisionDataObject)stmtCreditProvisionDataObject );
			}
	  
			// This is true only when a segregation note was found and an entry was added to the
			// summary.
			haveCreditProvision = true;
			OTCLogManager.debug( CLASS,"Info - haveCreditProvision = true;" );
  		
			// Clearing references.
			if(null != stmtCreditProvisionDataObject )	{ stmtCreditProvisionDataObject = null; }
			if(null != stmtCreditProvisions)			{ stmtCreditProvisions = null; }
		}

		// Clearing references.
		if(null != cpnsCollResult) { cpnsCollResult = null; }
		if(null != cpnsDataObj) { cpnsDataObj = null; }

		OTCLogManager.debug( CLASS,"Info - Complete getCreditProvisionCreditProvisionNoteSegParty()" );
  
		return( haveCreditProvision );
  	
	} // end of getCreditProvisionCreditProvisionNoteSegParty() method 
	
} // end of CollateralServices class definition
