/*
 * Represents one CreditProvision row, bound to the shared CreditProvisionDefinition. Its setValue
 * and getValue overloads take CreditProvisionComponents keys and pass them straight to
 * AbstractDataObject. Each construction also loads this class's Class object by name and registers
 * it with OTCLogManager, which getMasterRole then uses as its logging key. getMasterRole reads the
 * six composite columns as OTCCollection values. It takes the master role from the first element
 * of the first non-empty collection, checked in a fixed priority order.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

/**
 * The class definition CreditProvisionDataObject is a derivation of
 * {@link com.ralbenia.oasys.util.primitive.AbstractDataObject}.
 * However, CreditProvisionDataObject defines an object that represents the contents
 * of a single row within msadb.
 * Therefore, it is a public and accessible class within the OTC Library.
 */
public
class CreditProvisionDataObject extends AbstractDataObject
    {

        /**
         * This is an instance field, so each object holds its own reference, assigned by the
         * initializer block below.
         */
        protected Class CLASS  =   null;

        {
            // This block runs on every construction, after AbstractDataObject's constructor
            // returns. CLASS is therefore still null while the superclass constructor runs. The
            // class is registered with OTCLogManager again for each new object.
            CLASS =   loadClass("com.ralbenia.oasys.dbobject.msadb.CreditProvisionDataObject");
            OTCLogManager.registerClass(CLASS);
        }

        /**
         * Class.forName resolves the fully qualified name. A ClassNotFoundException is rethrown as
         * the unchecked NoClassDefFoundError, so the initializer block needs no try.
         */
        static   Class   loadClass(String className)
            {
        	try {
        		return Class.forName(className);
        	}catch(ClassNotFoundException e1) {
        		throw new NoClassDefFoundError(e1.getMessage());
        	}
        }



    public CreditProvisionDataObject()
        { // Open Constructor Block

        // Binds every row to the single shared CREDIT_PROVISION_DEFINITION, which lists the
        // columns this object holds.
        super(CreditProvisionDefinition.CREDIT_PROVISION_DEFINITION);

        } // Close Constructor Block

    public void
    setValue(CreditProvisionComponents componentObject,
             Object value)
    	{ // Open Method Block

    	// This typed overload only narrows the key type. The value is passed on with no type check
    	// here.
    	super.setValue(componentObject, value);

    	} // Close Method Block

    public Object
    getValue(CreditProvisionComponents componentObject)
    	{ // Open Method Block

        // Returns whatever was stored for the column. Callers must cast the result, as
        // getMasterRole does with the composite columns.
        return (Object) super.getValue(componentObject);

    	} // Close Method Block

    public String getClassName()    // Open getClassName Block
        {
        return "CreditProvisionDataObject";
        } // Close getClassName Block

    // To retrieve a MasterRoleEnumeration from IndependentAmountDataObject,
    // InvestmentGradePremiumDataObject, BenchmarkDebtDataObject,
    // CreditRatingDataObject, CreditProvisionNoteDataObject,
    // or ThresholdDataObject.

    public MasterRoleEnumeration  getMasterRole()
        {
        OTCLogManager.debug(CLASS,  "Info - Entering getMasterRole()");

        // This stays null unless a branch below finds a role. A null return means either that all
        // six collections were null or empty, or that the chosen first row had no role.
        MasterRoleEnumeration  masterRoleRetv =  null;

        // Fetch all candidate collections; the first non-empty one, in this
        // order, supplies the MasterRole
        OTCCollection  iaColl=  null;
        // All six values are fetched and cast before any is tested. A composite column holding
        // something other than an OTCCollection throws ClassCastException here.
        iaColl = (OTCCollection)  this.getValue(CreditProvisionComponents.INDEPENDENT_AMOUNT);
        OTCCollection  igpColl=  null;
        igpColl = (OTCCollection)  this.getValue(CreditProvisionComponents.INVESTMENT_GRADE_PREMIUM);
        OTCCollection  bmdColl=  null;
        bmdColl = (OTCCollection)  this.getValue(CreditProvisionComponents.BENCHMARK_DEBT);
        OTCCollection  crColl=   null;
        crColl = (OTCCollection)  this.getValue( CreditProvisionComponents.CREDIT_RATING );
        OTCCollection  cpnColl =   null;
        cpnColl = (OTCCollection)  this.getValue( CreditProvisionComponents.CREDIT_PROVISION_NOTE );
        OTCCollection  tColl=  null;
        tColl = (OTCCollection)  this.getValue( CreditProvisionComponents.THRESHOLD );

        // Only this first non-empty collection is consulted. If IndependentAmount has a row whose
        // role is null, the method returns null, even when Threshold holds a row that has a role.
        if (null!=iaColl && !iaColl.isEmpty())
            {
            // Only firstElement() is read; further rows in the same collection are ignored.
            IndependentAmountDataObject  iaDataObj = (IndependentAmountDataObject) iaColl.firstElement();
            if (null!=iaDataObj)
                {
                MasterRoleEnumeration  masterRoleIA =  null;
                // IndependentAmount and InvestmentGradePremium rows supply the role through their
                // own getMasterRole(). The other four read a MASTER_ROLE column through getValue.
                masterRoleIA = (MasterRoleEnumeration) iaDataObj.getMasterRole();
                if (null!=masterRoleIA)
                    {
                    masterRoleRetv = masterRoleIA;
                    OTCLogManager.debug(CLASS, "Info - MasterRole in IndependentAmount=" + masterRoleRetv.shortName());
                    }
                else
                    {
                    OTCLogManager.debug(CLASS, "Info - masterRoleIA=null; hence, no MasterRole information");
                    masterRoleRetv = null;
                    }
            }
            else
                {
                OTCLogManager.debug(CLASS, "Info - iaDataObj=null; hence, no MasterRole information");
                masterRoleRetv = null;
                }
        } // end if
        else if (null!=igpColl && !igpColl.isEmpty())
            {
            InvestmentGradePremiumDataObject  igpDataObj=null;
            igpDataObj = (InvestmentGradePremiumDataObject)  igpColl.firstElement();
            if (null!=igpDataObj)
                {
                MasterRoleEnumeration  masterRoleIGP =  null;
                masterRoleIGP = (MasterRoleEnumeration) igpDataObj.getMasterRole();
                if (null!=masterRoleIGP)
                    {
                    masterRoleRetv =  masterRoleIGP;
                    OTCLogManager.debug(CLASS, "Info - MasterRole in InvestmentGradePremium=" + masterRoleRetv.shortName());
                    }
                else
                    {
                    OTCLogManager.debug(CLASS, "Info - masterRoleIGP=null; hence, no MasterRole information");
                    masterRoleRetv = null;
                    }
            }
            else
                {
                OTCLogManager.debug(CLASS, "Info - igpDataObj=null; hence, no MasterRole information");
                masterRoleRetv = null;
                }
        } // end else if
        else if (null!=bmdColl && !bmdColl.isEmpty())
            {
            BenchmarkDebtDataObject  bmdDataObj=null;
            bmdDataObj =  (BenchmarkDebtDataObject)  bmdColl.firstElement();
            if (null!=bmdDataObj)
                {
                // The column value is cast directly, so a row with MASTER_ROLE unset yields null.
                // The log line guards shortName() with a ternary for that case.
                masterRoleRetv = (MasterRoleEnumeration)  bmdDataObj.getValue(BenchmarkDebtComponents.MASTER_ROLE);
                OTCLogManager.debug(CLASS, "Info - MasterRole in BenchmarkDebt=" + (null!=masterRoleRetv ? masterRoleRetv.shortName() : "null"));
                }
            else
                {
                OTCLogManager.debug(CLASS, "Info - bmdDataObj=null; hence, no MasterRole information");
                masterRoleRetv = null;
                }
            } // end else if
        else if (null!=crColl && !crColl.isEmpty())
            {
            CreditRatingDataObject  crDataObj=null;
            crDataObj =  (CreditRatingDataObject)  crColl.firstElement();
            if (null!=crDataObj)
                {
                masterRoleRetv = (MasterRoleEnumeration)  crDataObj.getValue(CreditRatingComponents.MASTER_ROLE);
                OTCLogManager.debug(CLASS, "Info - MasterRole in CreditRating=" + (null!=masterRoleRetv ? masterRoleRetv.shortName() : "null"));
                }
            else
                {
                OTCLogManager.debug(CLASS, "Info - crDataObj=null; hence, no MasterRole information");
                    masterRoleRetv = null;
                }
            } // end else if
        else if (null!=cpnColl && !cpnColl.isEmpty())
            {
            CreditProvisionNoteDataObject  cpnDataObj=null;
            cpnDataObj =  (CreditProvisionNoteDataObject)  cpnColl.firstElement();
            if (null!=cpnDataObj)
                {
                masterRoleRetv =  (MasterRoleEnumeration) cpnDataObj.getValue(CreditProvisionNoteComponents.MASTER_ROLE);
                OTCLogManager.debug(CLASS, "Info - MasterRole in CreditProvisionNote=" + (null!=masterRoleRetv ? masterRoleRetv.shortName() : "null"));
                }
            else
                {
                OTCLogManager.debug(CLASS, "Info - cpnDataObj=null; hence, no MasterRole information");
                masterRoleRetv =  null;
                }
                } // end else if
        else if (null!=tColl && !tColl.isEmpty())
            {
            ThresholdDataObject  tDataObj=null;
            tDataObj =  (ThresholdDataObject)  tColl.firstElement();
            if (null!=tDataObj)
                {
                masterRoleRetv =  (MasterRoleEnumeration) tDataObj.getValue(ThresholdComponents.MASTER_ROLE);
                OTCLogManager.debug(CLASS, "Info - MasterRole in Threshold=" + (null!=masterRoleRetv ? masterRoleRetv.shortName() : "null"));
                }
            else
                {
                OTCLogManager.debug(CLASS,  "Info - tDataObj=null; hence, no MasterRole information");
                masterRoleRetv =  null;
                }
        } // end else if
        else
            {
            // This is reached only when all six collections are null or empty.
            masterRoleRetv =  null;
            }

        OTCLogManager.debug(CLASS,  "Info - Complete getMasterRole()");
        // The single exit point. The completion message is logged on every path that does not
        // throw.
        return masterRoleRetv;
    } // end getMasterRole()


    } // Close Class Definiton
