/*
 * Wraps one CreditProvision row as a data object bound to
 * CreditProvisionDefinition.CREDIT_PROVISION_DEFINITION, with value accessors narrowed to
 * CreditProvisionComponents keys. Its main logic, getMasterRole(), reads six child collections
 * stored in the row's components and takes the role from the first element of the first one that
 * is non-null and non-empty. Two child types, IndependentAmount and InvestmentGradePremium, are
 * asked through their own getMasterRole(). The other four have their MASTER_ROLE component read
 * directly. Debug output goes through OTCLogManager, keyed by the Class object the constructor
 * resolves and registers.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

/**
  * This class is used to access the information in the CreditProvision table.
  */

public class CreditProvisionDataObject extends AbstractDataObject {

    /**
     * Class used as the logging key. It is an instance field, not static, so it starts null in
     * every new object and the constructor's lookup runs once per instance. getMasterRole() logs
     * under it, and the constructor sets it before any method can be called.
     */
    protected Class CLASS = null;
    
    public CreditProvisionDataObject() {
        super(CreditProvisionDefinition.CREDIT_PROVISION_DEFINITION);
        
        if (null == CLASS) {
            try {
                CLASS = Class.forName("com.ralbenia.oasys.dbobject.msadb.CreditProvisionDataObject");
            } catch (ClassNotFoundException e) {
                // A missing class is rethrown as NoClassDefFoundError, an unchecked Error carrying
                // the original message, so the constructor needs no throws clause.
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // Registers the class with OTCLogManager on every construction, after CLASS is set;
        // getMasterRole() passes this same CLASS to each debug call.
        OTCLogManager.registerClass(CLASS);
    }

    /**
     * Accepting only CreditProvisionComponents keeps other tables' components out at compile time;
     * the value is passed unchanged to AbstractDataObject.
     */
    public void setValue(CreditProvisionComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    /**
     * Same narrowing for reads. The caller casts the Object result, as getMasterRole() does with
     * OTCCollection.
     */
    public Object getValue(CreditProvisionComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "CreditProvisionDataObject";
    }
    
    /* Extends AbstractDataObject.getMasterRole() function with a function
    that knows about CreditProvision's internal table structure.
    
    This looks into the sub-tables (IndependentAmount, InvestmentGradePremium,
    BenchmarkDebt, CreditRating, CreditProvisionNote, Threshold) in that order
    and takes the MasterRole of the first element of the first non-empty one.
    */
    public MasterRoleEnumeration getMasterRole() {
        OTCLogManager.debug(CLASS, "Info - Entering getMasterRole()");
        
        MasterRoleEnumeration masterRoleRetv = null;
        OTCCollection iaColl = null;
        // All six child collections are fetched up front, although at most one is examined below.
        // Each cast to OTCCollection throws ClassCastException if the stored value is some other
        // type. A null value passes the cast, and the checks below treat it as absent.
        iaColl = (OTCCollection) this.getValue(CreditProvisionComponents.INDEPENDENT_AMOUNT);
        OTCCollection igpColl = null;
        igpColl  =  (OTCCollection) this.getValue(CreditProvisionComponents.INVESTMENT_GRADE_PREMIUM);
        OTCCollection bmdColl = null;
        bmdColl = (OTCCollection) this.getValue(CreditProvisionComponents.BENCHMARK_DEBT);
        OTCCollection crColl = null;
        crColl = (OTCCollection) this.getValue(CreditProvisionComponents.CREDIT_RATING);
        OTCCollection cpnColl = null;        
        cpnColl = (OTCCollection) this.getValue(CreditProvisionComponents.CREDIT_PROVISION_NOTE);
        OTCCollection tColl = null;
        tColl = (OTCCollection) this.getValue(CreditProvisionComponents.THRESHOLD);

        /*============================================================================
        
                               Look for MasterRole down the sub-tables
        
        ============================================================================*/
        
        /*============================================================================
                                      Independent Amount
        ============================================================================*/
        if ((iaColl != null) && !iaColl.isEmpty()) {
            // Only the first element is consulted, and the cast assumes the collection holds
            // IndependentAmountDataObject rows. Because the branches form one else-if chain, once
            // this collection is non-empty no later collection is looked at, even when this branch
            // ends with null.
            IndependentAmountDataObject iaDataObj = (IndependentAmountDataObject)
                iaColl.firstElement();
            
            if (iaDataObj != null) {
                MasterRoleEnumeration masterRoleIA = null;
                // Asks the child for its role through getMasterRole() rather than reading a
                // MASTER_ROLE component. Example: if IndependentAmount holds one row whose
                // getMasterRole() yields null and Threshold holds a row with a role, the method
                // still returns null.
                masterRoleIA = iaDataObj.getMasterRole();
                if (masterRoleIA != null) {
                    masterRoleRetv = masterRoleIA;
                    OTCLogManager.debug(CLASS, "Info - MasterRole in IndependentAmount=" + 
                        masterRoleRetv.shortName());
                } else {
                    OTCLogManager.debug(CLASS, "Info - masterRoleIA=null; hence, no MasterRole information");
                    masterRoleRetv = null;
                }
            } else {
                OTCLogManager.debug(CLASS, "Info - iaDataObj=null; hence, no MasterRole information");
                masterRoleRetv = null;
            }
        }

        /*============================================================================
                                      InvestmentGradePremium
        ============================================================================*/
        else if ((igpColl != null) && !igpColl.isEmpty()) {
            // Reached only when the IndependentAmount collection is null or empty; handled the
            // same way, through InvestmentGradePremiumDataObject.getMasterRole().
            InvestmentGradePremiumDataObject igpDataObj = (InvestmentGradePremiumDataObject)
                igpColl.firstElement();
            
            if (igpDataObj != null) {
                MasterRoleEnumeration masterRoleIGP = null;
                masterRoleIGP = igpDataObj.getMasterRole();

                if (masterRoleIGP != null) {
                    masterRoleRetv = masterRoleIGP;
                    OTCLogManager.debug(CLASS, "Info - MasterRole in InvestmentGradePremium=" + 
                        masterRoleRetv.shortName());
                } else {
                    OTCLogManager.debug(CLASS, "Info - masterRoleIGP=null; hence, no MasterRole information");
                    masterRoleRetv = null;
                }
            } else {
                OTCLogManager.debug(CLASS, "Info - igpDataObj=null; hence, no MasterRole information");
                masterRoleRetv = null;
            }
        }

        /*============================================================================
                                      BenchmarkDebt
        ============================================================================*/
        else if ((bmdColl != null) && !bmdColl.isEmpty()) {
            BenchmarkDebtDataObject bmdDataObj = null;
            bmdDataObj = (BenchmarkDebtDataObject)
                bmdColl.firstElement();

            if (bmdDataObj != null) {
                // From here on the role is read straight from the child's MASTER_ROLE component
                // and cast. A null stored value is returned as null, and the log prints the text
                // null instead of calling shortName() on it.
                masterRoleRetv = (MasterRoleEnumeration)
                    bmdDataObj.getValue(BenchmarkDebtComponents.MASTER_ROLE);
                OTCLogManager.debug(CLASS, "Info - MasterRole in BenchmarkDebt=" + 
                    (masterRoleRetv == null ? "null" : masterRoleRetv.shortName()));
            } else {
                OTCLogManager.debug(CLASS, "Info - bmdDataObj=null; hence, no MasterRole information");
                masterRoleRetv = null;
            }                 
        }

        /*============================================================================
                                      CreditRating
        ============================================================================*/
        else if ((crColl != null) && !crColl.isEmpty()) {
            // CreditRating, CreditProvisionNote and Threshold follow the BenchmarkDebt pattern;
            // each is reached only when every earlier collection is null or empty.
            CreditRatingDataObject crDataObj = null;
            crDataObj = (CreditRatingDataObject)
                crColl.firstElement();

            if (crDataObj != null) {
                masterRoleRetv = (MasterRoleEnumeration)
                    crDataObj.getValue(CreditRatingComponents.MASTER_ROLE);
                OTCLogManager.debug(CLASS, "Info - MasterRole in CreditRating=" + 
                    (masterRoleRetv == null ? "null" : masterRoleRetv.shortName()));
            } else {
                OTCLogManager.debug(CLASS, "Info - crDataObj=null; hence, no MasterRole information");
                masterRoleRetv = null;
            }
        }

        /*============================================================================
                                      CreditProvisionNote
        ============================================================================*/
        else if ((cpnColl != null) && !cpnColl.isEmpty()) {
            CreditProvisionNoteDataObject cpnDataObj = null;
            cpnDataObj = (CreditProvisionNoteDataObject)
                cpnColl.firstElement();

            if (cpnDataObj != null) {
                masterRoleRetv = (MasterRoleEnumeration)
                    cpnDataObj.getValue(CreditProvisionNoteComponents.MASTER_ROLE);
                OTCLogManager.debug(CLASS, "Info - MasterRole in CreditProvisionNote=" + 
                    (masterRoleRetv == null ? "null" : masterRoleRetv.shortName()));
            } else {
                OTCLogManager.debug(CLASS, "Info - cpnDataObj=null; hence, no MasterRole information");
                masterRoleRetv = null;
            }
        }
        
        /*============================================================================
                                      Threshold
        ============================================================================*/
        else if ((tColl != null) && !tColl.isEmpty()) {
            ThresholdDataObject tDataObj = null;
            tDataObj = (ThresholdDataObject)
                tColl.firstElement();

            if (tDataObj != null) {
                masterRoleRetv = (MasterRoleEnumeration)
                    tDataObj.getValue(ThresholdComponents.MASTER_ROLE);
                OTCLogManager.debug(CLASS, "Info - MasterRole in Threshold=" + 
                    (masterRoleRetv == null ? "null" : masterRoleRetv.shortName()));
            } else {
                OTCLogManager.debug(CLASS, "Info - tDataObj=null; hence, no MasterRole information");
                masterRoleRetv = null;
            }
        }

        /*============================================================================
                                      No sub-table data
        ============================================================================*/
        else {
            // All six collections are null or empty, so no row can supply a role.
            masterRoleRetv = null;
        }
        
        /*============================================================================
        
                         END - Look for MasterRole down the sub-tables
        
        ============================================================================*/
        
        OTCLogManager.debug(CLASS, "Info - Complete getMasterRole()");
        
        // Null comes back in three cases: no non-empty collection, a null first element, or a null
        // role from that element. No default such as MasterRoleEnumeration.UNDEFINED is
        // substituted.
        return masterRoleRetv;
    }
    
}
