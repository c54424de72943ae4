/*
 * Reconciles one semicolon-separated TCL payment instruction line against the ADB payment
 * instructions of a customer account. readLineToObj parses a line into a
 * PaymentInstructionDataObject and keeps the customer ID and branch text in fields. createObject
 * checks the account, its TCLMapping code and the beneficiary number, then fills defaults through
 * setDefaults and setBank. getOasysObject finds an existing instruction linked to the account,
 * update copies the mapped fields onto it, and saveObject writes the result, linking a new
 * instruction to the account through updateCustomerAccount. Because localCustomerID, branch and
 * the cached account ca are instance state, readLineToObj has to run first for each line. Most
 * database failures are caught and end as false, null or a plain return.
 */
package com.ralbenia.oasys.applications.TCLAccountReconcile;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkComponents;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.LegalEntityComponents;
import com.ralbenia.oasys.dbobject.adb.LegalEntityDataObject;
import com.ralbenia.oasys.dbobject.adb.LegalEntityQuery;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionBranchComponents;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionBranchDataObject;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionComponents;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionDataObject;
import com.ralbenia.oasys.dbobject.cdb.CodeComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeDataObject;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.PaymentInstructionStatusEnumeration;

import java.util.HashMap;
import java.util.Iterator;

public class TCLPaymentInstructions extends TCLAbstractDataObject 
{

    /**
     * Holds the Class object for this type, resolved once in the static block below.
     */
    private static final Class THIS_CLASS;
    /**
     * Field 3 of the last line given to readLineToObj; every account lookup in this class uses it.
     */
    private String localCustomerID = null;
    /**
     * Maps zero-based field indexes of a split TCL line to PaymentInstructionComponents;
     * readLineToObj fills from it and update passes it to super.updateObject.
     */
    private HashMap TCLFieldsMap = null;
    /**
     * Customer account fetched lazily by the first method that needs it and then reused for the
     * life of this instance; it is not re-read when localCustomerID changes.
     */
    private CustomerAccountDataObject ca = null;
    /**
     * Raw field 8 from the line. setDefaults sets it back to null once the branch code is found,
     * and createObject reports success only when it is null.
     */
    private String branch = null;

    /**
     * Shared holder checked by the static block; when it is already set, the name lookup is
     * skipped.
     */
    static Class cachedClass;

    static {
        // Loads the class by its full name only when cachedClass is empty; a
        // ClassNotFoundException is rethrown as NoClassDefFoundError, which stops class
        // initialisation.
        Class loadedClass = cachedClass;
        if(loadedClass == null) {
            try {
                loadedClass = Class.forName("com.ralbenia.oasys.applications.TCLAccountReconcile.TCLPaymentInstructions");
            }
            catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedClass = loadedClass;
        }
        THIS_CLASS = loadedClass;
    }

    /**
     * The field map must exist before readLineToObj or update runs, so it is built here.
     */
    TCLPaymentInstructions()
    {
        initMap();
    }

    /**
     * Field 8 (branch) is excluded because it is turned into a PaymentInstructionBranch instead.
     * Fields 0 to 4 are not copied, though field 3 is read separately as the customer ID.
     */
    void initMap()
    {
        TCLFieldsMap = new HashMap();

        //the keys on the left here are field positions in the TCL line, on the right the components.
        //for example, say a line from TCL is "1;2;3;4;5;6", 5 is mapped to PaymentInstructionComponents.BENEFICIARY_ACCOUNT_NUMBER

        TCLFieldsMap.put(new Integer(5), PaymentInstructionComponents.BENEFICIARY_ACCOUNT_NUMBER);
        TCLFieldsMap.put(new Integer(6), PaymentInstructionComponents.BENEFICIARY_REFERENCE);
        TCLFieldsMap.put(new Integer(7), PaymentInstructionComponents.CHIPS_U_I_D);
        //field 8 (branch) is not in TCLFieldsMap because it's transformed to type PaymentInstructionBranch
        TCLFieldsMap.put(new Integer(9), PaymentInstructionComponents.PAYMENT_INSTRUCTION_STATUS);
    }

    String getLocalCustomerID()
    {
        return this.localCustomerID;
    }

    /**
     * Parses one TCL line into a new payment instruction holding only the mapped fields, and
     * stores the customer ID and branch text as a side effect for the later calls on this line.
     */
    AbstractDataObject readLineToObj(String inputStr)
    {
        PaymentInstructionDataObject tcl = null;
        // Trimming first keeps leading or trailing whitespace on the line out of fields 0 and 9.
        inputStr = inputStr.trim();
        // A limit of -1 keeps trailing empty fields, so "a;b;c;C1;x;ACC;REF;UID;BR;" still yields
        // ten elements, the last being an empty status.
        String[] tclArray = inputStr.split(";", -1);

        // The fields read below go up to index 9, so a usable line has at least ten fields. Fewer
        // than ten gives null.
        if( tclArray.length < 10 ) {
        	return tcl;
        }
        else {
            // Field 3 identifies the customer account; for the example line it is "C1". The
            // earlier return leaves the value from the previous line in place.
            localCustomerID = tclArray[3];
        }

        if (localCustomerID == null) {
            return tcl;
        }

        else {
            tcl = new PaymentInstructionDataObject();
            AbstractComponent ac = null;
            Integer i = null;

            // HashMap order is unspecified, but each key writes a different component, so the
            // order does not change the result.
            Iterator it = TCLFieldsMap.keySet().iterator();
            Object tclField = null;

            while (it.hasNext()) {
                tclField = it.next();
                ac = (AbstractComponent)TCLFieldsMap.get(tclField);
                i = (Integer)tclField;
                // The status component takes an enumeration rather than text. "A" in any case
                // becomes ACTIVE; every other value, including an empty field, becomes IN_ACTIVE.
                if (ac.getDataType() instanceof PaymentInstructionStatusEnumeration) { //needs to be set to a enumeration.
                    if (tclArray[i.intValue()].equalsIgnoreCase("A")) {
                        tcl.setValue(ac, PaymentInstructionStatusEnumeration.ACTIVE);
                    } else {
                        tcl.setValue(ac, PaymentInstructionStatusEnumeration.IN_ACTIVE);
                    }
                } else {
                    // All other mapped fields are stored as the raw string, so an empty field is
                    // stored as "" rather than null.
                    tcl.setValue(ac, tclArray[i.intValue()]);
                }
            }
            // An empty field 8 gives "" rather than null, so setDefaults still looks it up as a
            // branch code.
            branch = tclArray[8]; //set the branch string, to retrieve the code data object later.
        }
        return tcl;
    }

    /**
     * Returns true only when the account exists, its TCLMapping code exists, the beneficiary
     * account number matches and setDefaults found the branch code. Defaults are applied only
     * after the first three checks pass.
     */
    boolean createObject(AbstractDataObject tcl, DataManager dataManager)
    {
        //this account must be found, this object can't be found without having an account.
        try { 
            // Reuses an account already cached by an earlier call on this instance; the database
            // is only asked when none is cached.
            if (ca == null) {
                ca = super.getOasysAccount(localCustomerID, dataManager);
            }
            if (ca == null) {
                return false;
            }
        } catch (DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            return false;
        } catch (RetrieveFailedException e) {
            String errMsg = "Cannot retrieve Customer Account";
            return false;
        }
        
        
        //retrieve the corresponding accoun't name from the Map table in CDB record. Check whether tclBeneficiaryAct
        //equals to the CDB name. If equal, proceed to setDefaults() to create a new PI record.
        CodeDataObject code = null;
        try{
            // Looks up the TCLMapping code whose CODE equals the customer ID; its LONG_NAME holds
            // the beneficiary account number expected for that customer.
            code = super.getCodeDataObject("TCLMapping",localCustomerID,CodeComponents.CODE, dataManager);
        }catch(DBConnectionFailedException e){
            String errMsg= "Unable to connect to database. ";
            new StringBuffer(errMsg).append(e.getMessage()).toString();
            return false;
        }catch(RetrieveFailedException e){
            String errMsg= "Unable to retrieve Code. ";
            new StringBuffer(errMsg).append(e.getMessage()).toString();
            return false;
        }
        if(code == null) {return false;}
        
        //check whether PI beneficiary account number from TCL equals to the PI beneficiary # from CDB.
        //if equal, proceed to setdefaults and add a new record.
        Object tclBeneficiaryAct = tcl.getValue(PaymentInstructionComponents.BENEFICIARY_ACCOUNT_NUMBER);
        // When the line has no beneficiary number the comparison is skipped and defaults are still
        // applied. An "ACC" from the line against a stored "acc" passes, because case is ignored.
        if(tclBeneficiaryAct!=null) {
        	String strBeneficiaryAct = tclBeneficiaryAct.toString();
        	String correctPI = (String) code.getValue(CodeComponents.LONG_NAME);
        	if (!strBeneficiaryAct.equalsIgnoreCase(correctPI)) {return false;}
        }
        
        
        
        //now set the defaults correctly.
        setDefaults(tcl, dataManager);

        // setDefaults clears branch only after a matching Branch code was found, so a branch text
        // that is absent or unknown in the code table makes this return false, even though the
        // defaults were already written onto tcl.
        return branch == null;
    }

    /**
     * Fills the fields a TCL line does not carry: currency, modification stamp, counterparty,
     * branch, settlement type and bank. Each step is independent, so a failure in one leaves the
     * others set.
     */
    void setDefaults(AbstractDataObject tcl, DataManager dataManager)
    {
        // The UNDEFINED instance is used only to call getEnumByShortName; if "BRL" is not a known
        // short name, the exception is swallowed and CURRENCY stays unset.
        OTCEnumeration ce = new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED);
        try {
            tcl.setValue(PaymentInstructionComponents.CURRENCY, ce.getEnumByShortName("BRL"));
        } catch (EnumerationOutOfBoundsException e) {
            String errMsg = "Catch exception EnumerationOutOfBoundsException ";
            new StringBuffer (errMsg).append(e.getMessage()).toString();
        }
        OTCTimestamp today = new OTCTimestamp();
        tcl.setValue(PaymentInstructionComponents.LAST_MODIFIED, today.toString());
        tcl.setValue(PaymentInstructionComponents.LAST_MODIFIED_TIME_ZONE, "EST");
        // The counterparty is the account's LONG_NAME; getOasysObject later matches stored
        // instructions against this same value.
        if (ca != null) {
            tcl.setValue(PaymentInstructionComponents.COUNTER_PARTY, ca.getValue(CustomerAccountComponents.LONG_NAME));
        }

        if (branch != null) {
            try{
                // Finds the Branch code whose EXTERNAL_CODE equals the line's branch text and
                // stores that code's CODE as the branch name; saveObject later reads
                // PAYMENT_BRANCH back as a collection.
                CodeDataObject code = super.getCodeDataObject("Branch",branch,CodeComponents.EXTERNAL_CODE, dataManager);
                if (code != null) {
        	PaymentInstructionBranchDataObject paymentBranch = new PaymentInstructionBranchDataObject();
        	paymentBranch.setValue(PaymentInstructionBranchComponents.BRANCH_NAME, code.getValue(CodeComponents.CODE));
        	tcl.setValue(PaymentInstructionComponents.PAYMENT_BRANCH, paymentBranch);
        	// Clearing branch is what tells createObject the lookup worked. When no code is found
        	// or the lookup fails, branch keeps its text and createObject returns false.
        	branch = null; //for an existing object, branch must be null
                }
            }catch(DBConnectionFailedException e){
                String errMsg = " Throws DBConnectionFailedException ";
            }
            catch(RetrieveFailedException e){
                String errMsg = " Throws RetrieveFailedException ";
            }
        }
        
        String settleCode = "GAC";
        // A fixed settlement type is written onto every instruction that passes through here.
        tcl.setValue(PaymentInstructionComponents.TYPE_OF_SETTLEMENT, settleCode);
        
        //set the bank based on the Chips UID
        Object chipsUID = tcl.getValue(PaymentInstructionComponents.CHIPS_U_I_D);
        // CHIPS_U_I_D was filled from field 7, so it is normally non-null here, even when empty.
        if(chipsUID!=null) {
        	setBank(tcl, chipsUID, dataManager);
        }

    }
 
	/*
	* look for a bank based on chips uid. 
	* if cannot find, set it to null
	*/
    void setBank(AbstractDataObject tcl, Object chipsUID, DataManager dataManager)
    {
    	
    	// Searches ADB legal entities whose LEGAL_VEHICLE_G_L_CODE equals the CHIPS UID; the legal
    	// entity object passed in acts as the template for the retrieve call.
    	LegalEntityQuery query=new LegalEntityQuery();
    	query.setComponentValue(LegalEntityComponents.LEGAL_VEHICLE_G_L_CODE, chipsUID);
		query.setDatabase("ADB");
		OTCCollection LEs = new OTCCollection();
		LegalEntityDataObject le = new LegalEntityDataObject();
		try{
			// A failed retrieve returns without touching BANK, so any bank value already on tcl is
			// kept.
			dataManager.retrieve(query, le, LEs);
			
		} catch(RetrieveFailedException e){
			String errMsg= "Unable to retrieve Customer Account. ";
			new StringBuffer(errMsg).append(e.getMessage()).toString();
            return;
		} catch(DBConnectionFailedException e) {
    		String errMsg = "There were problems connecting to the database. Please contact programming staff";
            return;
    	} catch (SecurityBreachException e) {
			e.printStackTrace();
			return;
		}
		// Only the first match is used when several legal entities share the code. A first match
		// with no LEGAL_NAME also leaves BANK as it was, unlike the no-match case, which clears
		// it.
		if(LEs.size()>0) { //if found a bank match
			le = (LegalEntityDataObject) LEs.get(0);
			Object bank = le.getValue(LegalEntityComponents.LEGAL_NAME);
			if (bank != null) 
				tcl.setValue(PaymentInstructionComponents.BANK,bank);
		}
		else {
			tcl.setValue(PaymentInstructionComponents.BANK, null);
		}

        return;
    }

    /**
     * Looks through the account's payment line code links for an instruction whose beneficiary
     * account number and counterparty match, ignoring case. Returns the first match, or null when
     * nothing matches or the account cannot be read. A failed payment instruction retrieval is
     * thrown as an IllegalStateException.
     */
    AbstractDataObject getOasysObject(AbstractDataObject tclObj, DataManager dataManager, AccountServices accountServices)
    {
        try { 
            if (ca == null) {
                ca = super.getOasysAccount(localCustomerID, dataManager);
            }
            if (ca == null) {
                return null;
            }
            
            PaymentInstructionDataObject oasysPI = null;
            AccountPaymentLineCodeLinkDataObject link = null;
            OTCCollection PIs = null;
            PIs =  (OTCCollection)ca.getValue(CustomerAccountComponents.ACCOUNT_PAYMENT_LINE_CODE_LINKS);
    
            //make sure the account name and account number of the PI match the ones from the tcl
            Object tclAccountNumber = tclObj.getValue(PaymentInstructionComponents.BENEFICIARY_ACCOUNT_NUMBER);
            // The account's long name stands in for the line's name, because setDefaults and
            // update write that same value as COUNTER_PARTY.
            Object tclName = ca.getValue(CustomerAccountComponents.LONG_NAME); // compare by counterparty long name
            if (tclAccountNumber == null || tclName == null) {
                return null;
            }
            for (int i = 0; i < PIs.size(); i++) {
                link = (AccountPaymentLineCodeLinkDataObject)PIs.elementAt(i);
                try {
                    // Each link's PAYMENT_LINE_CODE is the key of one stored payment instruction,
                    // read through AccountServices rather than the DataManager.
                    oasysPI = accountServices.getPaymentInstructionByPLCI((Integer)link.getValue(AccountPaymentLineCodeLinkComponents.PAYMENT_LINE_CODE));
                } catch(AccountServicesException e) {
                    String errMsg = "Unable to retrieve Payment Instruction ";
                    throw new IllegalStateException(new StringBuffer(errMsg).append(e.getMessage()).toString(), e);
                } catch (SecurityBreachException e) {
                    String errMsg = "Security Breach Exception for Payment Instruction ";
                    throw new IllegalStateException(new StringBuffer(errMsg).append(e.getMessage()).toString(), e);
                }
                // A missing stored payment instruction is skipped and the search moves on to the next link.
                if (oasysPI == null) {
                    continue;
                }
                String tclAccountNumberStr = tclAccountNumber.toString();
                String tclNameStr = tclName.toString();
                Object oasysAccountNumber = oasysPI.getValue(PaymentInstructionComponents.BENEFICIARY_ACCOUNT_NUMBER);
                Object oasysName = oasysPI.getValue(PaymentInstructionComponents.COUNTER_PARTY);
                // A linked payment instruction missing its account number or counterparty is
                // skipped, and later links are still checked.
                if (oasysAccountNumber == null || oasysName == null) {
                    continue;
                }
                String oasysAccountNumberStr = oasysAccountNumber.toString();
                String oasysNameStr = oasysName.toString();
                // Both values must match; an instruction with the right account number but another
                // counterparty is passed over and the loop goes on.
                if (oasysAccountNumberStr.equalsIgnoreCase(tclAccountNumberStr) && oasysNameStr.equalsIgnoreCase(tclNameStr)) {
                    return oasysPI;
                } 
            }
            return null;
        } catch (DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            return null;
        } catch (RetrieveFailedException e) {
            String errMsg = "Unable to retrieve Customer Account ";
            new StringBuffer(errMsg).append(e.getMessage()).toString();
            return null;
        }
    }

    /**
     * Merges a TCL line into an existing instruction and keeps its bank in step with the CHIPS
     * UID. The return value is super.updateObject's result alone, so the counterparty and bank
     * changes made here do not affect it.
     */
    boolean update(AbstractDataObject oasysObj, AbstractDataObject tclObj, DataManager dataManager)
    {
        //save the CHIPS code from old payment instruction
    	
        Object oasysChipsUID = oasysObj.getValue(PaymentInstructionComponents.CHIPS_U_I_D);
        
        // Copies the fields listed in TCLFieldsMap from tclObj onto oasysObj.
        boolean update = super.updateObject(oasysObj, tclObj, TCLFieldsMap);

    	if (ca != null) {
            oasysObj.setValue(PaymentInstructionComponents.COUNTER_PARTY, ca.getValue(CustomerAccountComponents.LONG_NAME));
        }
        
        //retrieve the new CHIPS from tcl file
        Object tclChipsUID = oasysObj.getValue(PaymentInstructionComponents.CHIPS_U_I_D);
        // With no CHIPS UID there is nothing to look up, so any bank left over is cleared.
        if (tclChipsUID == null) {
        	oasysObj.setValue(PaymentInstructionComponents.BANK, null);
        	return update;
        } else {
            // setBank is called only when the UID is new or has changed; with an unchanged UID
            // such as "0012" before and after, the stored bank is kept and no query runs.
            if (oasysChipsUID == null) {
               setBank(oasysObj, tclChipsUID, dataManager);
            }
            else 
    		{
    			if (!oasysChipsUID.equals(tclChipsUID))
    				setBank(oasysObj, tclChipsUID, dataManager);
    		}
        }
        
        return update;
    }

    /**
     * A null oldCA means the instruction is new. It then gets a freshly allocated key, which is
     * copied to its branch records before the put, and is linked to the customer account
     * afterwards. Otherwise only the put is done. Every failure is caught here, so the caller
     * always returns normally.
     */
    void saveObject(AbstractDataObject oldCA, AbstractDataObject newCA, DataManager dataManager, OTCCollection oasysTaxes)
    {
        try{    
            if (oldCA == null ) {
                // The key is allocated before the put, because both the instruction and its branch
                // records need it to be stored.
                Integer plci = new Integer(newCA.allocateKey(dataManager));
                newCA.setValue(PaymentInstructionComponents.P_L_C_I, plci);
                OTCCollection branches = (OTCCollection)newCA.getValue(PaymentInstructionComponents.PAYMENT_BRANCH);
                PaymentInstructionBranchDataObject brnch = null;
                for (int i = 0; i < branches.size(); i++) {
                    brnch = (PaymentInstructionBranchDataObject)branches.get(i);
                    if (brnch == null) {
                        continue;
                    } else {
                        Object brnchPLCI = brnch.getValue(PaymentInstructionBranchComponents.P_L_C_I);
                        // A branch record that already has a P_L_C_I keeps it; only empty ones
                        // take the new key.
                        if (brnchPLCI == null) {
                            brnch.setValue(PaymentInstructionBranchComponents.P_L_C_I, plci);
                        } 
                    }
                }
                dataManager.put(oldCA, newCA, "ADB", false);
                // Linking runs only after the instruction's put has returned, so the link never
                // refers to an instruction whose put threw.
                if (!updateCustomerAccount((PaymentInstructionDataObject)newCA, dataManager)) {
                   System.out.println("did't update customerAccount");  
                }
            } else {
               dataManager.put(oldCA, newCA, "ADB", false);
            }
        }catch(PutFailedException e){
            String errMsg= "Unable to put Customer Account. ";
            new StringBuffer(errMsg).append(e.getMessage()).toString();
        }catch(DBConnectionFailedException e){
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
        }
        catch(EarlyBirdConcurrencyException e){
        	e.printStackTrace();
        }
        catch (SecurityBreachException e) {
        	e.printStackTrace();
        }
        catch (ExecuteFailedException e){
        	String errMsg = "ExecuteFailedException caught in DataManager.allocateKey";
        	new StringBuffer(errMsg).append(e.getMessage()).toString();
        }
        
    }

    /**
     * Records a new instruction on the customer account by appending its key to PAYMENT_LINE_CODES
     * and adding an account payment line code link, then writes the account. Returns false on any
     * caught failure.
     */
    boolean updateCustomerAccount(PaymentInstructionDataObject pi, DataManager dataManager)
    {
          try { 
            if (ca == null) {
                ca = super.getOasysAccount(localCustomerID, dataManager);
            }
            if (ca == null) {
                return false;
            }
            // The clone is taken before any change so put receives the account's previous state
            // alongside the modified one.
            CustomerAccountDataObject oldca = (CustomerAccountDataObject)ca.clone();
            Object plCodes = ca.getValue(CustomerAccountComponents.PAYMENT_LINE_CODES);
            String strCodes = null;
            // The new key's text is appended directly to the end of the existing
            // PAYMENT_LINE_CODES text; when the account has none, the key alone becomes the value.
            if (plCodes != null) {
                strCodes = plCodes.toString();
                strCodes = new StringBuffer(strCodes).append(pi.getValue(PaymentInstructionComponents.P_L_C_I)).toString();
            } else {
                strCodes = pi.getValue(PaymentInstructionComponents.P_L_C_I).toString();
            }
            ca.setValue(CustomerAccountComponents.PAYMENT_LINE_CODES, strCodes);
            // The link ties the account number to the new key, and getOasysObject uses it to find
            // this instruction for later lines.
            AccountPaymentLineCodeLinkDataObject link = new AccountPaymentLineCodeLinkDataObject();
            link.setValue(AccountPaymentLineCodeLinkComponents.TYPE_OF_ACCOUNT, AccountEnumeration.CUSTOMER);
            link.setValue(AccountPaymentLineCodeLinkComponents.ACCOUNT_NUMBER, ca.getValue(CustomerAccountComponents.ACCOUNT_NUMBER));
            link.setValue(AccountPaymentLineCodeLinkComponents.PAYMENT_LINE_CODE, pi.getValue(PaymentInstructionComponents.P_L_C_I));
            ca.setValue(CustomerAccountComponents.ACCOUNT_PAYMENT_LINE_CODE_LINKS, link);
            // The cached ca itself is modified and written, so later calls on this instance see
            // the added key and link.
            dataManager.put(oldca, ca, "ADB", false);
            return true;
            
        } catch (DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
        	return false;        	
        } catch (RetrieveFailedException e) {
            String errMsg = "Unable to retrieve Customer Account. ";
            new StringBuffer(errMsg).append(e.getMessage()).toString();
            return false;
        } catch (SecurityBreachException e) {
			e.printStackTrace();
			return false;
        } catch(PutFailedException e){
            String errMsg= "Unable to put Customer Account. ";
            new StringBuffer(errMsg).append(e.getMessage()).toString();
            return false;
        }catch(EarlyBirdConcurrencyException e){
        	e.printStackTrace();
        	return false;
        } 
        
    }
}
