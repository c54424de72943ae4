package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteQuery;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingQuery;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * Both private methods follow one pattern. Each reads the key of a CollateralSummaryStmtDataObject
 * and queries one table with it. On a match, it appends a StmtCreditProvision entry to the same
 * summary object.
 */
public final class CollateralServices extends AbstractServices
    implements CollateralStmtNote
{
    /* check CreditRatingDataObject and set 
     * StmtCreditProvision for CollateralSummaryStmt
     */
    private boolean getCreditProvisionCreditRatingCP(
        CollateralSummaryStmtDataObject summaryObj
        )
    {
        // Looks up the credit rating for the summary statement's key, with the master role fixed
        // to COUNTERPARTY. If a row is found, its key is appended to the summary's
        // STMT_CREDIT_PROVISION collection. Returns true only when such an entry was added. The
        // summary object is changed in place.
        OTCLogManager.debug(CLASS, "Info" 
            + " - Entering getCreditProvisionCreditRatingCP()");
        boolean haveCreditProvision = false;
        
        // QUERY class.
        CreditRatingQuery crQuery = new CreditRatingQuery(); 
        
        // get SHELF, MNEMONIC, EXTENSION and TYPE
        // in CollateralSummaryStmt.
        String cpShelf = 
            (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.SHELF
                );
        OTCLogManager.debug(CLASS, "Info"
            + " - CollateralSummaryStmtComponents.SHELF="
            + cpShelf
            );
        String cpMnemonic = 
            (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.MNEMONIC
                );
        
        OTCLogManager.debug(CLASS, "Info" 
            + " - CollateralSummaryStmtComponents.MNEMONIC="
            + cpMnemonic 
            );
        
        String cpExtension = 
            (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.EXTENSION
            );
        OTCLogManager.debug(CLASS, "Info" 
            + " - CollateralSummaryStmtComponents.EXTENSION="
            + cpExtension 
            );
        
        SecurityAgreementEnumeration cpType = 
            new SecurityAgreementEnumeration(
                SecurityAgreementEnumeration.UNDEFINED
                );
        cpType = (SecurityAgreementEnumeration) 
            summaryObj.getValue(
               CollateralSummaryStmtComponents.TYPE
                );
        // The value read from TYPE is dereferenced here. The summary must have its TYPE set to a
        // SecurityAgreementEnumeration, or this line throws before any lookup is made.
        OTCLogManager.debug(CLASS, "Info" 
            + " - CollateralSummaryStmtComponents.TYPE="
            + cpType.shortName() 
            );
        
        // The master role is not read from the summary; it is fixed to COUNTERPARTY. Only credit
        // rating rows with the counterparty role can match, whatever the summary itself holds.
        MasterRoleEnumeration cpMasterRole = 
            new MasterRoleEnumeration(
                MasterRoleEnumeration.COUNTERPARTY
            );
        OTCLogManager.debug(CLASS, "Info" 
            + " - MasterRole="
            + cpMasterRole.shortName()
            );

        // prepare for Query class. 
        // all are supposed to be primary key for Query class. 
        crQuery.setComponentValue(
            CreditRatingComponents.SHELF, 
            cpShelf
            );
        // Together with SHELF, these calls give the query five keys: SHELF, MNEMONIC, EXTENSION
        // and TYPE from the summary, plus the fixed MASTER_ROLE. A row has to match all five to be
        // returned.
        crQuery.setComponentValue(
            CreditRatingComponents.MNEMONIC, 
            cpMnemonic 
            );
        crQuery.setComponentValue( 
            CreditRatingComponents.EXTENSION, 
            cpExtension
            );
        crQuery.setComponentValue( 
            CreditRatingComponents.TYPE, 
            cpType
            );
        crQuery.setComponentValue( 
            CreditRatingComponents.MASTER_ROLE, 
            cpMasterRole
            );

        // DATAOBJ
        CreditRatingDataObject crDataObj = new CreditRatingDataObject();
        
        // result collection
        OTCCollection crCollResult = new OTCCollection();
        
        // we use the query to get desired object with
        // SHELF, MNEMONIC, EXTENSION, TYPE and MASTER_ROLE 
        // we can simply get the first element here.
        // result in crCollResult
        try
        {
            // A CollateralServicesException from the lookup is logged and swallowed, not rethrown.
            // The method then carries on with whatever crCollResult holds, so a failed lookup
            // usually ends as a false return rather than an error for the caller.
            retrievePersistentObject(crDataObj, crQuery, crCollResult);
        }
        catch(CollateralServicesException e)
        {
            // Logged at error level, but processing continues with the result collection as it
            // stands.
            OTCLogManager.error(CLASS, "Failed" 
               +" - CollateralServicesException"
               , e);
        } 
 
        // check size for crCollResult.
        OTCLogManager.debug(CLASS, "Info" 
             + " - coll.size()="
            + crCollResult.size() 
            );

        // if there is an element
        if(crCollResult.size() > 0)
        {
            
            // Each call that finds a row appends exactly one new StmtCreditProvision entry. No
            // existing entry with the same key is looked for. Calling this method twice, or
            // calling both lookup methods, leaves one entry per successful call.
            OTCCollection stmtCreditProvisions = null;
            // The entry is filled from the matched row, not from the summary. Its key values are
            // therefore the ones stored on the credit rating row.
            StmtCreditProvisionDataObject stmtCreditProvisionDataObject = 
                new StmtCreditProvisionDataObject();

            // values for CreditRating (Stmt Credit Provision)
            String shelf;
            String mnemonic;
            String extension;
            SecurityAgreementEnumeration saType;
            MasterRoleEnumeration mrType;
            
            // get the first element
           crDataObj = (CreditRatingDataObject)crCollResult.firstElement();

           // get SHELF
           shelf = (String)crDataObj.getValue(
                CreditRatingComponents.SHELF
                );
           OTCLogManager.debug(CLASS, "Info" 
               + " - BenchmarkDebtComponents.SHELF="
               + shelf 
               );
            
           // get MNEMONIC
           mnemonic = (String)crDataObj.getValue(
                CreditRatingComponents.MNEMONIC
                );
           OTCLogManager.debug(CLASS, "Info" 
               + " - BenchmarkDebtComponents.MNEMONIC="
               + mnemonic 
               );
            
           // get EXTENSION
           extension = (String)crDataObj.getValue(
                CreditRatingComponents.EXTENSION
                );
           OTCLogManager.debug(CLASS, "Info" 
               + " - BenchmarkDebtComponents.EXTENSION="
               + extension 
               );
            
            // get TYPE
           saType = (SecurityAgreementEnumeration)crDataObj.getValue(
                   CreditRatingComponents.TYPE
                   );
           OTCLogManager.debug(CLASS, "Info" 
               + " - BenchmarkDebtComponents.TYPE="
               + saType 
               );
            
            // get MASTER_ROLE
           mrType = (MasterRoleEnumeration)crDataObj.getValue(
                CreditRatingComponents.MASTER_ROLE
                );
           // The matched row must carry a MASTER_ROLE value, because shortName() is called on it.
           // The TYPE value above is only concatenated, so a null TYPE is logged as "null" without
           // failing.
           OTCLogManager.debug(CLASS, "Info" 
               + " - BenchmarkDebtComponents.MASTER_ROLE="
               + mrType.shortName() 
               );
            
           // When we get Credit Provision Credit Rating.
           // We set up the CollateralSummaryStmt with
           // StmtCreditProvision SHELF/MNEMONIC/EXTENSION/TYPE/MASTER_ROLE
          
           // set up SHELF into stmtCreditProvisionDataObject
           stmtCreditProvisionDataObject.setValue(
                StmtCreditProvisionComponents.SHELF, 
                shelf
                );
            // set up MNEMONIC into stmtCreditProvisionDataObject
           stmtCreditProvisionDataObject.setValue(
                StmtCreditProvisionComponents.MNEMONIC, 
                mnemonic 
                );
            // set up EXTENSION into stmtCreditProvisionDataObject
           stmtCreditProvisionDataObject.setValue(
                StmtCreditProvisionComponents.EXTENSION, 
                extension 
                );
            // set up TYPE into stmtCreditProvisionDataObject
            stmtCreditProvisionDataObject.setValue(
                StmtCreditProvisionComponents.TYPE, 
                saType
                );
            // set up MASTER_ROLE into stmtCreditProvisionDataObject
            stmtCreditProvisionDataObject.setValue(
                StmtCreditProvisionComponents.MASTER_ROLE, 
                mrType
                );
            
            // Get StmtCreditProvision from CollateralSummaryStmt
            stmtCreditProvisions = 
                (OTCCollection) summaryObj.getValue(
                CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION
                );

            // Check if StmtCreditProvision is empty or not.
            // original stmtCreditProvisions is empty,
            if(0 == stmtCreditProvisions.size())
            {
                OTCLogManager.debug(
                    CLASS, "Info"
                    + " - "
                    + "CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION"
                    + " = null; adding new OTCollection."
                    );
                
                // The summary must already hold a collection under STMT_CREDIT_PROVISION, because
                // its size() is read just above. An empty collection is replaced by this new one,
                // which is then stored back into the summary with setValue.
                stmtCreditProvisions = new OTCCollection();
                
                // add StmtCreditProvisionDataObject
                stmtCreditProvisions.addElement(
                    stmtCreditProvisionDataObject
                    );

                OTCLogManager.debug(
                    CLASS,  "Info" 
                    + " - stmtCreditProvisions.addElement("
                    + stmtCreditProvisionDataObject.getValue(
                        StmtCreditProvisionComponents.SHELF
                        )
                    + "; "
                    + stmtCreditProvisionDataObject.getValue(
                        StmtCreditProvisionComponents.MNEMONIC
                        )
                    + "; "
                    + stmtCreditProvisionDataObject.getValue(
                        StmtCreditProvisionComponents.EXTENSION
                        )
                    + "; "
                    + stmtCreditProvisionDataObject.getValue(
                        StmtCreditProvisionComponents.TYPE
                        )
                    + "; "
                    + stmtCreditProvisionDataObject.getValue(
                        StmtCreditProvisionComponents.MASTER_ROLE
                        )
                    + "). "
                    );
                
                // set up OTCollection to CollateralSummaryStmt
                summaryObj.setValue(
                    CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION,
                    stmtCreditProvisions
                    );
                
                OTCLogManager.debug(
                    CLASS,  "Info" 
                    + " - summaryObj.setValue("
                    + "CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION,"
                    + " stmtCreditProvisions"
                    + ");"
                    );
            }
            else
            {
                OTCLogManager.debug(
                    CLASS, "Info"
                    + " - "
                    + "CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION"
                    + " exist; add element into OTCollection."
                    );
                
                // A non-empty collection is appended to as returned by getValue, and setValue is
                // not called again. The new entry goes after any entries already there, including
                // ones added by the other lookup method.
                stmtCreditProvisions.addElement(
                    stmtCreditProvisionDataObject
                    );
            }
            
            // haveCreditProvision should be true here.
            haveCreditProvision = true;
            
            OTCLogManager.debug(
                CLASS, "Info" 
                + " - haveCreditProvision = true;"
                );

            // Null references
            if(null != stmtCreditProvisionDataObject)
            {
                stmtCreditProvisionDataObject = null;
            }
            if(null != stmtCreditProvisions)
            {
                stmtCreditProvisions = null;
            }
            
        }
        
        // Null references
        if(null != crCollResult)
        {
            crCollResult = null;
        }
        if(null != crDataObj)
        {
            crDataObj = null;
        }
        
        OTCLogManager.debug(
            CLASS, "Info" 
            + " - Complete getCreditProvisionCreditRatingCP()"
            );
        // This is true only on the path where a row was found and its entry was appended. An empty
        // result or a swallowed lookup failure both give false.
        return haveCreditProvision;
    }
    /* check CreditProvisionNoteDataObject and set 
     * StmtCreditProvision for CollateralSummaryStmt
     */
    private boolean getCreditProvisionCreditProvisionNoteCP(
       CollateralSummaryStmtDataObject summaryObj
       )
    {
        // Does the same as getCreditProvisionCreditRatingCP, but reads CreditProvisionNote rows
        // instead of credit ratings. It changes the summary in place and returns true only when an
        // entry was appended.
        OTCLogManager.debug(
            CLASS, "Info" 
            + " - Entering getCreditProvisionCreditProvisionNoteCP()"
            );
        boolean haveCreditProvision = false;

        // QUERY class.
        CreditProvisionNoteQuery cpnQuery = new CreditProvisionNoteQuery(); 

        // get SHELF, MNEMONIC, EXTENSION and TYPE
        // in CollateralSummaryStmt.
        String cpShelf = 
            (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.SHELF
                );
        OTCLogManager.debug(
            CLASS, "Info" 
            + " - CollateralSummaryStmtComponents.SHELF="
            + cpShelf 
            );
        
        String cpMnemonic = 
            (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.MNEMONIC
                );
        OTCLogManager.debug(
            CLASS, "Info" 
            + " - CollateralSummaryStmtComponents.MNEMONIC="
            + cpMnemonic 
            );
        
        String cpExtension = 
            (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.EXTENSION
                );
        OTCLogManager.debug(
            CLASS, "Info" 
            + " - CollateralSummaryStmtComponents.EXTENSION="
            + cpExtension 
            );
        
        SecurityAgreementEnumeration cpType = 
            new SecurityAgreementEnumeration(
                SecurityAgreementEnumeration.UNDEFINED
                );
        cpType = 
            (SecurityAgreementEnumeration) summaryObj.getValue(
                  CollateralSummaryStmtComponents.TYPE
                );
        // The summary's TYPE must be set, because shortName() is called on it before the query is
        // built.
        OTCLogManager.debug(
            CLASS, "Info" 
            + " - CollateralSummaryStmtComponents.TYPE="
            + cpType.shortName() 
            );

        // As in the credit rating lookup, the master role is fixed to COUNTERPARTY and not taken
        // from the summary.
        MasterRoleEnumeration cpMasterRole = 
            new MasterRoleEnumeration(
                MasterRoleEnumeration.COUNTERPARTY
             );
        OTCLogManager.debug(
            CLASS, "Info" 
            + " - MasterRole="
            + cpMasterRole.shortName()
            );
        
        // prepare for Query class. 
        // all are supposed to be primary key for Query class. 
        cpnQuery.setComponentValue(
            CreditProvisionNoteComponents.SHELF, 
            cpShelf
            );
        // The same five-part key is used as in the credit rating lookup, but the note query is run
        // instead.
        cpnQuery.setComponentValue(
            CreditProvisionNoteComponents.MNEMONIC, 
            cpMnemonic 
            );
        cpnQuery.setComponentValue( 
            CreditProvisionNoteComponents.EXTENSION,
            cpExtension
            );
        cpnQuery.setComponentValue( 
            CreditProvisionNoteComponents.TYPE, 
            cpType
            );
        cpnQuery.setComponentValue( 
            CreditProvisionNoteComponents.MASTER_ROLE, 
            cpMasterRole
            );
        
        // DATAOBJ
        CreditProvisionNoteDataObject cpnDataObj = 
            new CreditProvisionNoteDataObject();
        
        // result collection
        OTCCollection cpnCollResult = new OTCCollection();
        
        // we use the query to get desired object with
        // SHELF, MNEMONIC, EXTENSION, TYPE and MASTER_ROLE 
        // we can simply get the first element here.
        // result in cpnCollResult
        try
        {
            // A failed lookup is logged and swallowed here, as in the credit rating method. The
            // caller sees only the boolean result, so a failed lookup cannot be told apart from a
            // missing note.
            retrievePersistentObject(cpnDataObj, cpnQuery, cpnCollResult);
        }
        catch(CollateralServicesException e)
        {
            // Logged at error level, but processing continues with the result collection as it
            // stands.
            OTCLogManager.error(CLASS, "Failed" 
                +" - CollateralServicesException"
                , e);
        } 
        
        // check size for cpnCollResult.
        OTCLogManager.debug(
            CLASS, "Info" 
            + " - coll.size()="
            + cpnCollResult.size() 
            );
        
        // if there is an element
        if(cpnCollResult.size() > 0)
        {
            
            // One new StmtCreditProvision entry is appended per successful call, with no check for
            // an entry already on the summary. Running both lookups for the same summary can leave
            // two entries.
            OTCCollection stmtCreditProvisions = null;
            // The entry's key values come from the matched note row, not from the summary.
            StmtCreditProvisionDataObject stmtCreditProvisionDataObject = 
                new StmtCreditProvisionDataObject();

            // values for CreditProvisionNote (Stmt Credit Provision)
            String shelf;
            String mnemonic;
            String extension;
            SecurityAgreementEnumeration saType;
            MasterRoleEnumeration mrType;
            
            // get the first element
            cpnDataObj =
                (CreditProvisionNoteDataObject)cpnCollResult.firstElement();
            
            // get SHELF
            shelf = (String)cpnDataObj.getValue(
                CreditProvisionNoteComponents.SHELF
                );
            OTCLogManager.debug(
                CLASS, "Info" 
                + " - CreditProvisionNoteComponents.SHELF="
                + shelf 
                );
            
            // get MNEMONIC
            mnemonic = (String)cpnDataObj.getValue(
                CreditProvisionNoteComponents.MNEMONIC
                );
            OTCLogManager.debug(
                CLASS, "Info" 
                + " - CreditProvisionNoteComponents.MNEMONIC="
                + mnemonic 
                );
            
            // get EXTENSION
            extension = (String)cpnDataObj.getValue(
                CreditProvisionNoteComponents.EXTENSION
                );
            OTCLogManager.debug(
                CLASS, "Info" 
                + " - CreditProvisionNoteComponents.EXTENSION="
                + extension 
                );
            
            // get TYPE
            saType = (SecurityAgreementEnumeration)cpnDataObj.getValue(
                CreditProvisionNoteComponents.TYPE
                );
            OTCLogManager.debug(
                CLASS, "Info" 
                + " - CreditProvisionNoteComponents.TYPE="
                + saType 
                );
            
            // get MASTER_ROLE
            mrType = (MasterRoleEnumeration)cpnDataObj.getValue(
                CreditProvisionNoteComponents.MASTER_ROLE
                );
            // The matched note row must have a MASTER_ROLE value for this shortName() call. The
            // TYPE value above is only concatenated into the message.
            OTCLogManager.debug(
                CLASS, "Info" 
                + " - CreditProvisionNoteComponents.MASTER_ROLE="
                + mrType.shortName() 
                );
            
            // When we get Credit Provision Note.
            // We set up the CollateralSummaryStmt with
            // StmtCreditProvision SHELF/MNEMONIC/EXTENSION/TYPE/MASTER_ROLE
            
            // set up SHELF into stmtCreditProvisionDataObject
            stmtCreditProvisionDataObject.setValue(
                StmtCreditProvisionComponents.SHELF, 
                shelf
                );
            // set up MNEMONIC into stmtCreditProvisionDataObject
            stmtCreditProvisionDataObject.setValue(
                StmtCreditProvisionComponents.MNEMONIC, 
                mnemonic 
                );
            // set up EXTENSION into stmtCreditProvisionDataObject
            stmtCreditProvisionDataObject.setValue(
                StmtCreditProvisionComponents.EXTENSION, 
                extension 
                );
            // set up TYPE into stmtCreditProvisionDataObject
            stmtCreditProvisionDataObject.setValue(
                StmtCreditProvisionComponents.TYPE, 
                saType
                );
            // set up MASTER_ROLE into stmtCreditProvisionDataObject
            stmtCreditProvisionDataObject.setValue(
                StmtCreditProvisionComponents.MASTER_ROLE, 
                mrType
                );

            // Get StmtCreditProvision from CollateralSummaryStmt
            stmtCreditProvisions = 
                (OTCCollection) summaryObj.getValue(
                    CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION
                    );
            
            // Check if StmtCreditProvision is empty or not.
            // original stmtCreditProvisions is empty,
            if(0 == stmtCreditProvisions.size())
            {
                OTCLogManager.debug(
                    CLASS, "Info" 
                    + " - "
                    + "CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION"
                    + " = null; adding new OTCollection."
                    );
                
                // An empty collection is swapped for a new one holding just this entry, and the
                // new one is stored back into the summary. This matches the credit rating method.
                stmtCreditProvisions = new OTCCollection();
                
                // add StmtCreditProvisionDataObject
                stmtCreditProvisions.addElement(
                    stmtCreditProvisionDataObject
                    );
                
                OTCLogManager.debug(
                    CLASS,  "Info" 
                    + " - stmtCreditProvisions.addElement("
                    + stmtCreditProvisionDataObject.getValue(
                        StmtCreditProvisionComponents.SHELF
                        )
                    + "; "
                    + stmtCreditProvisionDataObject.getValue(
                        StmtCreditProvisionComponents.MNEMONIC
                        )
                    + "; "
                    + stmtCreditProvisionDataObject.getValue(
                        StmtCreditProvisionComponents.EXTENSION
                        )
                    + "; "
                    + stmtCreditProvisionDataObject.getValue(
                        StmtCreditProvisionComponents.TYPE
                        )
                    + "; "
                    + stmtCreditProvisionDataObject.getValue(
                        StmtCreditProvisionComponents.MASTER_ROLE
                        )
                    + "). "
                    );
                
                // set up OTCollection to CollateralSummaryStmt
                summaryObj.setValue(
                    CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION,
                    stmtCreditProvisions
                    );
                
                OTCLogManager.debug(
                    CLASS, "Info" 
                    + " - summaryObj.setValue("
                    + "CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION,"
                    + " stmtCreditProvisions"
                    + ");"
                    );
            }
            else
            {
                OTCLogManager.debug(
                    CLASS, "Info"
                    + " - "
                    + "CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION"
                    + " exist; add element into OTCollection."
                    );
                
                // A non-empty collection is appended to in place, with no setValue call. This
                // matches the credit rating method.
                stmtCreditProvisions.addElement(
                    stmtCreditProvisionDataObject
                    );
            }
            
            // haveCreditProvision should be true here.
            haveCreditProvision = true;
            
            OTCLogManager.debug(
                CLASS, "Info" 
                + " - haveCreditProvision = true;"
                );
        
            // Null references
            if(null != stmtCreditProvisionDataObject)
            {
                stmtCreditProvisionDataObject = null;
            }
            if(null != stmtCreditProvisions)
            {
                stmtCreditProvisions = null;
            }
        
        }
        
        // Null references
        if(null != cpnCollResult)
        {
            cpnCollResult = null;
        }
        if(null != cpnDataObj)
        {
            cpnDataObj = null;
        }
        
        OTCLogManager.debug(
            CLASS, "Info" 
            + " - Complete getCreditProvisionCreditProvisionNoteCP()"
        ); 
        // This is true only when a note row was found and appended. A lookup failure and an empty
        // result both give false.
        return haveCreditProvision;
    }
}
