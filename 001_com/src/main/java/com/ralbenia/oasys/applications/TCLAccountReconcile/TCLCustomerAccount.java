/*
 * Turns semicolon-separated input lines into customer account data objects and writes them to the
 * ADB database as new or updated accounts with linked tax records. readLineToObj parses a line
 * through a column-to-component map and builds IRRF and IOF tax objects into the shared taxes
 * collection. It also records localCustomerID, which getAccountBaseNumber later uses as its lookup
 * key. getOasysObject finds any stored account; createObject or update prepares the record, and
 * saveObject allocates keys, links or inserts taxes and puts the account. Tax handling is shared
 * by processTax, addTax, findTax, compare and deleteTaxLink, and oasysTaxes is kept in sync so
 * later accounts reuse taxes already written.
 */
package com.ralbenia.oasys.applications.TCLAccountReconcile;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountQuery;
import com.ralbenia.oasys.dbobject.adb.CustomerLegalVehicleComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerLegalVehicleDataObject;
import com.ralbenia.oasys.dbobject.adb.TaxComponents;
import com.ralbenia.oasys.dbobject.adb.TaxDataObject;
import com.ralbenia.oasys.dbobject.adb.TaxLinkComponents;
import com.ralbenia.oasys.dbobject.adb.TaxLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.TaxTableQuery;
import com.ralbenia.oasys.dbobject.cdb.CodeComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeDataObject;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.AccountStatusEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.MasterAgreementStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.TaxEnumeration;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Instances hold per-reader state: the field maps, the local customer id of the last line parsed,
 * and the tax objects accumulated from parsed lines.
 */
public class TCLCustomerAccount extends TCLAbstractDataObject  {
    /**
     * Maps an Integer column index of the split input line to the customer account component that
     * receives that column's value; readLineToObj and update both walk it.
     */
    private HashMap TCLFieldsMap = null;
    /**
     * Set by readLineToObj from column 3 of each line that yields an object, and read by
     * getAccountBaseNumber, so it reflects the most recently parsed line.
     */
    private String localCustomerID = null;
    /**
     * Maps tax-related column indexes to tax components; setTaxObject reads the same columns 24,
     * 25 and 27 directly by index.
     */
    private HashMap TCLFieldsTaxMap = null;
    /**
     * Filled by setTaxObject and read by update and saveObject; nothing in this class removes
     * entries from it.
     */
    private OTCCollection taxes = null;  

    /**
     * Builds both field maps and an empty tax collection, so readLineToObj can be called right
     * after construction.
     */
    TCLCustomerAccount(){
        initMap();
        taxes = new OTCCollection();
    }
            
    /**
     * Init customer account map
     *
     */        
    void initMap(){
        // Each key is a zero-based position in the array produced by splitting a line on
        // semicolons; for example key 4 takes the fifth field into LONG_NAME.
        TCLFieldsMap = new HashMap();
        TCLFieldsMap.put(new Integer(3), CustomerAccountComponents.CUSTOMER_LOCAL_I_D);
        TCLFieldsMap.put(new Integer(4), CustomerAccountComponents.LONG_NAME);
        TCLFieldsMap.put(new Integer(5), CustomerAccountComponents.CUSTOMER_LEGAL_I_D);
        TCLFieldsMap.put(new Integer(6), CustomerAccountComponents.CUSTOMER_TYPE);
        TCLFieldsMap.put(new Integer(18), CustomerAccountComponents.C_E_T_I_P_ROOT_CODE);
        TCLFieldsMap.put(new Integer(19), CustomerAccountComponents.C_E_T_I_P_NATURE_CODE);
        TCLFieldsMap.put(new Integer(20), CustomerAccountComponents.EMAIL_CONFIRMATION_FLAG);        
        TCLFieldsMap.put(new Integer(21), CustomerAccountComponents.CONFIRMATION_REQUIRED);
        TCLFieldsMap.put(new Integer(22), CustomerAccountComponents.CUSTOMER_TYPE_DESCRIPTION);
        TCLFieldsMap.put(new Integer(23), CustomerAccountComponents.FINANCIAL_CUSTOMER_INDICATOR);
        TCLFieldsMap.put(new Integer(31), CustomerAccountComponents.C_A_N_LIST_FLAG);
        TCLFieldsMap.put(new Integer(32), CustomerAccountComponents.MASTER_AGREEMENT_INDICATOR);
        TCLFieldsMap.put(new Integer(33), CustomerAccountComponents.AGREEMENT_EFFECTIVE_DATE);
        TCLFieldsMap.put(new Integer(34), CustomerAccountComponents.AGREEMENT_EXPIRATION_DATE);
        TCLFieldsMap.put(new Integer(35), CustomerAccountComponents.MASTER_AGREEMENT_TYPE);
        TCLFieldsMap.put(new Integer(36), CustomerAccountComponents.SPECIAL_CLAUSE_REQUIRED);
        TCLFieldsMap.put(new Integer(37), CustomerAccountComponents.M_A_COLLATERAL_FLAG);
        TCLFieldsMap.put(new Integer(38), CustomerAccountComponents.M_A_COLLATERAL_TYPE);
        TCLFieldsMap.put(new Integer(39), CustomerAccountComponents.MASTER_AGREEMENT_STATUS);        
        
        //taxes
        TCLFieldsTaxMap = new HashMap();
        // Columns 24, 25 and 27 carry the IRRF classification, exemption flag and exempt reason;
        // the IOF values come from columns 28 and 30 in setTaxObject.
        TCLFieldsTaxMap.put(new Integer(24),TaxComponents.TAX_CLASSIFICATION);
        TCLFieldsTaxMap.put(new Integer(25),TaxComponents.TAX_EXEMPTION);
        TCLFieldsTaxMap.put(new Integer(27),TaxComponents.EXEMPT_REASON);
    }
    
    /**
     * Master Agreement Status Enumeration
     *
     */        
    void setMasterAgreementStatusEnumeration(String tclField, CustomerAccountDataObject caTCL, AbstractComponent ac){
        // Comparisons ignore case, so "o" and "O" both give EXECUTED; any other text, including an
        // empty field, clears the component to null.
        if (tclField.equalsIgnoreCase("O")){
            caTCL.setValue(ac,MasterAgreementStatusEnumeration.EXECUTED);
        }
        else if (tclField.equalsIgnoreCase("P")){
            caTCL.setValue(ac,MasterAgreementStatusEnumeration.DRAFT_OUT);
        }
        else if (tclField.equalsIgnoreCase("N")){
            caTCL.setValue(ac,MasterAgreementStatusEnumeration.INACTIVE);                
        }
        else{
            caTCL.setValue(ac, null);
        }
    }
    
    /**
     * Set OTC DATE
     *
     */            
    void setOTCDate(String tclField, CustomerAccountDataObject caTCL, AbstractComponent ac){
        // OTCDate parses the raw field; an empty or unparseable field throws ParseException and
        // the component is set to null rather than failing the line.
        try{
            OTCDate date = new OTCDate(tclField);
            caTCL.setValue(ac, date);              
        }
        catch (ParseException e){
            caTCL.setValue(ac, null);                
        }
    }
    
    /**
     * Set Indicator Enumeration
     *
     */               
    void setIndicatorEnumeration(String tclField, CustomerAccountDataObject caTCL, AbstractComponent ac){
        // Two input letters map to each value: "S" or "O" give YES, "N" or "P" give NO, and
        // anything else, such as an empty field, stores null.
        if (tclField.equalsIgnoreCase("S") || tclField.equalsIgnoreCase("O") ){
            caTCL.setValue(ac, IndicatorEnumeration.YES);                
        }
        else if (tclField.equalsIgnoreCase("N") || tclField.equalsIgnoreCase("P")){
            caTCL.setValue(ac, IndicatorEnumeration.NO);                
        }
        else{
            caTCL.setValue(ac, null);
        }        
    }  
    
    /**
     * Set Customer type
     *
     */            
    void setCusomerType(CustomerAccountDataObject caTCL){
        // Runs after readLineToObj has copied the raw column into CUSTOMER_TYPE, rewriting code
        // "J" to "CORP" and "F" to "INDL"; other values and null are left as they are.
        Object custType = caTCL.getValue(CustomerAccountComponents.CUSTOMER_TYPE);
        if (custType == null)
            return;
        String custTypeStr = custType.toString();   
        if (custTypeStr.equalsIgnoreCase("J"))
            caTCL.setValue(CustomerAccountComponents.CUSTOMER_TYPE,"CORP");
        else {
            if (custTypeStr.equalsIgnoreCase("F"))
                caTCL.setValue(CustomerAccountComponents.CUSTOMER_TYPE,"INDL");                
        }        
    }
    
    /**
     * Set Customer Description
     *
     */                
    void setCusomerDescription(CustomerAccountDataObject caTCL){
        // Rewrites numeric codes "1" to "4" in CUSTOMER_TYPE_DESCRIPTION into text; any other code
        // is left unchanged and a missing value returns at once.
        Object custDesc = caTCL.getValue(CustomerAccountComponents.CUSTOMER_TYPE_DESCRIPTION);
        if (custDesc == null)
            return;
        String custDescStr = custDesc.toString();   
        if (custDescStr.equalsIgnoreCase("1"))
            caTCL.setValue(CustomerAccountComponents.CUSTOMER_TYPE_DESCRIPTION,"Financial Institution");
        else if (custDescStr.equalsIgnoreCase("2"))
            caTCL.setValue(CustomerAccountComponents.CUSTOMER_TYPE_DESCRIPTION,"Investment Fund");
        else if (custDescStr.equalsIgnoreCase("3"))
            caTCL.setValue(CustomerAccountComponents.CUSTOMER_TYPE_DESCRIPTION,"Foundation");
        else if (custDescStr.equalsIgnoreCase("4"))
            caTCL.setValue(CustomerAccountComponents.CUSTOMER_TYPE_DESCRIPTION,"Other Corporation");
    }
    
    /**
     * Read new line from input file and return customer account data object
     *
     */         
    AbstractDataObject readLineToObj(String inputStr){
        // The trim happens before splitting, so leading or trailing blanks on the whole line do
        // not end up in the first or last field.
        String inputTrimStr = inputStr.trim();
        // A limit of -1 keeps trailing empty fields, so "a;b;" yields three elements and fixed
        // column positions stay valid even when the last columns are blank.
        String tclArray[] = inputTrimStr.split(";", -1);
        CustomerAccountDataObject caTCL = null;
        // Lines with fewer than forty fields produce no object, and the caller receives null.
        if (tclArray.length < 40)
            return caTCL;
        // Column 17 is read only to filter the line; an "S" in any case makes the method return
        // null before localCustomerID is changed.
        String legalVehicle = tclArray[17];
        if (legalVehicle != null && legalVehicle.equalsIgnoreCase("S"))//skip lines whose legal vehicle flag is S
            return caTCL;
        // Stored before the object is built so that getAccountBaseNumber can look up the base
        // number for this line's customer.
        localCustomerID = tclArray[3];
        caTCL = new CustomerAccountDataObject();
        Object tclField;
        Integer i;
        AbstractComponent ac;
        // Each mapped column is converted according to the data type of its component: indicators,
        // dates and master agreement statuses go through the setters above, and all other columns
        // are stored as raw strings.
        for (Iterator it = TCLFieldsMap.keySet().iterator(); it.hasNext();){
            tclField = it.next();
            ac = (AbstractComponent)TCLFieldsMap.get(tclField);
            i = (Integer)tclField;
            if (ac.getDataType() instanceof IndicatorEnumeration){
                setIndicatorEnumeration(tclArray[i.intValue()],caTCL, ac);
            }
            else if (ac.getDataType() instanceof OTCDate){
                setOTCDate(tclArray[i.intValue()],caTCL, ac);                
            }
            else if (ac.getDataType() instanceof MasterAgreementStatusEnumeration){
                setMasterAgreementStatusEnumeration(tclArray[i.intValue()],caTCL, ac);                
            }
            else{
                caTCL.setValue(ac,tclArray[i.intValue()]);
            }
        }
            
        // The raw type and description codes must be copied in by the loop first, because these
        // two setters rewrite the values already stored on the object.
        setCusomerType(caTCL);
        setCusomerDescription(caTCL);
        // Tax objects are appended to the shared taxes collection rather than attached to caTCL,
        // so saveObject and update read them from this instance.
        setTaxObject(tclArray);
        return caTCL;
    }
    
    /**
     * Set Tax object
     *
     */         
    void setTaxObject(String[] tclArray){
        // The IRRF object gets its classification from column 24, translated by
        // updateTaxClassification before it is cloned.
        TaxDataObject taxIRRF = new TaxDataObject();
        taxIRRF.setValue(TaxComponents.TAX_CLASSIFICATION,tclArray[24]);
        updateTaxClassification(taxIRRF);
        TaxDataObject taxIOF = null;
        // The clone is taken before any IRRF-specific type, reason or exemption is set, so the IOF
        // object shares only the translated classification.
        if (tclArray[28] != null)//copy object only if IOF exempt value exist
            taxIOF = (TaxDataObject)taxIRRF.clone();
        // The exemption flag maps "S" to YES and "N" to NO; any other value leaves TAX_EXEMPTION
        // unset while the tax is still added.
        if (tclArray[25] != null){
            taxIRRF.setValue(TaxComponents.TAXED_TYPE,TaxEnumeration.IRRF);
            taxIRRF.setValue(TaxComponents.EXEMPT_REASON,tclArray[27]);
            if (tclArray[25].equalsIgnoreCase("S"))
                taxIRRF.setValue(TaxComponents.TAX_EXEMPTION,IndicatorEnumeration.YES);
            else if (tclArray[25].equalsIgnoreCase("N"))
                taxIRRF.setValue(TaxComponents.TAX_EXEMPTION,IndicatorEnumeration.NO);
            taxes.add(taxIRRF);
        }
        
        // IOF uses column 28 for the exemption flag and column 30 for the exempt reason, following
        // the same S/N rule as IRRF.
        if (tclArray[28] != null){
            taxIOF.setValue(TaxComponents.TAXED_TYPE,TaxEnumeration.IOF);
            taxIOF.setValue(TaxComponents.EXEMPT_REASON,tclArray[30]);
            if (tclArray[28].equalsIgnoreCase("S"))
                taxIOF.setValue(TaxComponents.TAX_EXEMPTION,IndicatorEnumeration.YES);
            else if (tclArray[28].equalsIgnoreCase("N"))
                taxIOF.setValue(TaxComponents.TAX_EXEMPTION,IndicatorEnumeration.NO);            
            taxes.add(taxIOF);
        } 
    }
    
    /**
     * Update Tax Classification
     *
     */             
    void updateTaxClassification(TaxDataObject tax){
        // Null tax or null classification returns without change; codes "1" to "4" are replaced by
        // text, and any other code stays as it is.
        if (tax == null)
            return;
        Object taxClass = tax.getValue(TaxComponents.TAX_CLASSIFICATION);
        if (taxClass == null)
            return;
        String strTaxClass = taxClass.toString();
        if (strTaxClass.equalsIgnoreCase("1"))        
            tax.setValue(TaxComponents.TAX_CLASSIFICATION,"Resident Abroad");
        if (strTaxClass.equalsIgnoreCase("2"))        
            tax.setValue(TaxComponents.TAX_CLASSIFICATION,"Non-resident with CC5");
        if (strTaxClass.equalsIgnoreCase("3"))        
            tax.setValue(TaxComponents.TAX_CLASSIFICATION,"Resident Financial Institution");
        if (strTaxClass.equalsIgnoreCase("4"))        
            tax.setValue(TaxComponents.TAX_CLASSIFICATION,"Resident Legal Entity");        
    }
    
    /**
     * Set Defaults Values for new Customer Account object
     *
     */                 
    void setDefaults(AbstractDataObject caTCL, String baseNumber){
        // Applied only to accounts being created; the mnemonic is "@B" followed by the padded base
        // number, so base number "000123" gives "@B000123".
        caTCL.setValue(CustomerAccountComponents.FIRM_LEGAL_ENTITY,"BRSA");
        caTCL.setValue(CustomerAccountComponents.RESTRICTED, IndicatorEnumeration.NO);
        caTCL.setValue(CustomerAccountComponents.ACCOUNT_STATUS, AccountStatusEnumeration.ACTIVE);
        caTCL.setValue(CustomerAccountComponents.LAST_MODIFIED_BY,"oatcop");
        OTCTimestamp today = new OTCTimestamp();
        caTCL.setValue(CustomerAccountComponents.LAST_MODIFIED,today.toString());
        caTCL.setValue(CustomerAccountComponents.LAST_MODIFIED_TIME_ZONE,"EST");        
        StringBuffer mnemonic = new StringBuffer("@B").append(baseNumber);
        caTCL.setValue(CustomerAccountComponents.MNEMONIC,mnemonic.toString());
        
        // One legal vehicle object is built for each of the four entities, each with the same base
        // number; saveObject later fills in their account number.
        String partyLEs[] = {"BRSA","BRNA","CITIBRFNC","CITIBRLEAS"};
        for (int i = 0; i < 4; i++){
            CustomerLegalVehicleDataObject clv = new CustomerLegalVehicleDataObject();
            clv.setValue(CustomerLegalVehicleComponents.PARTY_LEGAL_ENTITY,partyLEs[i]);
            clv.setValue(CustomerLegalVehicleComponents.BASE_NUMBER,baseNumber);
            caTCL.setValue(CustomerAccountComponents.CUSTOMER_LEGAL_VEHICLES,clv);
        }
    }
    
    /**
     * Return Local Customer Id of the last line read
     *
     */                     
    String getLocalCustomerID(){
        return localCustomerID;
    }
        
    /**
     * Find Account in Oasys database return Customer Account Object
     *
     */                         
    AbstractDataObject getOasysObject(AbstractDataObject tclObj, DataManager dataManager, AccountServices accountServices){
        // The lookup uses only CUSTOMER_LOCAL_I_D from the parsed object; if several accounts
        // match, the first one the retrieve returns is used.
        OTCCollection ca = new OTCCollection();
        CustomerAccountDataObject caTCL = new CustomerAccountDataObject();
        CustomerAccountQuery caQuery = new CustomerAccountQuery();
        String tclQuery = caQuery.getAccountByCustomerLocalID((String)tclObj.getValue(CustomerAccountComponents.CUSTOMER_LOCAL_I_D));
        caQuery.setDatabase("ADB");
        caQuery.setQuery(tclQuery);
        try{            
            // Retrieve and connection failures return null, the same result as no match, so a
            // caller cannot tell them apart; a security exception is rethrown as
            // IllegalStateException.
            dataManager.retrieve(caQuery,caTCL,ca);
        }
        catch(RetrieveFailedException e) {
            String errMsg = new StringBuffer("Unable to retrieve Customer Account. ").append(e.getMessage()).toString();
            return null;
        }
        catch(DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            return null;
        }
        catch(SecurityBreachException e) {
            String errMsg = new StringBuffer("Not permitted to retrieve Customer Account. ").append(e.getMessage()).toString();
            throw new IllegalStateException(errMsg, e);
        }
        int numberOfAccounts = ca.size();
        if (numberOfAccounts > 0){
            return (CustomerAccountDataObject)ca.get(0);
        }
        return null;
    }
    
    /**
     * Get Base Number by Customer Local Id, left padded with zeros to six digits
     *
     */                             
    String getAccountBaseNumber(String customerLocalID, DataManager dataManager){            
        CodeDataObject code = null;
        try {	
            // The code table "TCLMapping" is searched with the localCustomerID field, not the
            // customerLocalID argument, so the result follows the last line given to
            // readLineToObj.
            code = super.getCodeDataObject("TCLMapping", localCustomerID, CodeComponents.CODE, dataManager);
            if (code == null)
                return null;
            Object baseNumber = code.getValue(CodeComponents.EXTERNAL_CODE);
            // The external code is left-padded with zeros to six characters: "123" has length 3,
            // the loop adds three zeros and returns "000123"; a value of six or more characters is
            // returned unchanged.
            if (baseNumber != null){
                String bnString = baseNumber.toString();
                int length = bnString.length();
                String zeroStr = new String();
                for (int i = 0; i < 6 - length; i++)
                    zeroStr = new StringBuffer(zeroStr).append("0").toString();
                bnString = new StringBuffer(zeroStr).append(bnString).toString();
                return bnString;
            }
        }
        catch(RetrieveFailedException e) {
            String errMsg = new StringBuffer("Unable to retrieve Code. ").append(e.getMessage()).toString();
            return null;
        }
        catch(DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            return null;
        }
        return null;
    }
    
    /**
     * Create Customer Account Object
     *
     */                         
    boolean createObject(AbstractDataObject caTCL, DataManager dataManager){
        // Returns false, and leaves the object without defaults, when no base number is found;
        // otherwise setDefaults fills the fields required for a new account.
        boolean create = true;
        String baseNumber = getAccountBaseNumber(caTCL.getValue(CustomerAccountComponents.CUSTOMER_LOCAL_I_D).toString(),dataManager);
        if (baseNumber == null)
            create = false;
        else
            setDefaults(caTCL,baseNumber);
        return create;
    }
    
    /**
     * Update Customer Account Object
     *
     */                             
    boolean update(AbstractDataObject caOasys, AbstractDataObject caTCL, DataManager dataManager){
        // super.updateObject compares the two objects through TCLFieldsMap; the type and
        // description codes are then translated again on the stored object, and the modified time
        // is stamped whether or not anything changed.
        boolean update = super.updateObject(caOasys, caTCL, TCLFieldsMap);       
        setCusomerType((CustomerAccountDataObject)caOasys);
        setCusomerDescription((CustomerAccountDataObject)caOasys);
        OTCTimestamp today = new OTCTimestamp();
        caOasys.setValue(CustomerAccountComponents.LAST_MODIFIED,today.toString());
        caOasys.setValue(CustomerAccountComponents.LAST_MODIFIED_TIME_ZONE,"EST");
        // A field change is enough to report an update; only when no field differs are the
        // accumulated taxes checked, and the first tax that isTaxAdd reports as new returns true.
        if (update)
            return update;
        for (int i = 0; i < taxes.size(); i++){
            update = isTaxAdd(caOasys,(TaxDataObject)taxes.get(i),dataManager);
            if (update)
                return update;
        }
        return update;
    }
    
    /**
     * Save Account Object
     *
     */                             
    void saveObject(AbstractDataObject oldCA, AbstractDataObject newCA, DataManager dataManager, OTCCollection oasysTaxes){
        try {
            // A null oldCA means a new account: a key is allocated and stored as both
            // ACCOUNT_NUMBER and ACT_I before tax links are built, because createTaxLink copies
            // ACCOUNT_NUMBER into each link.
            if (oldCA == null){
                Integer accountNumber = new Integer(newCA.allocateKey(dataManager));
                newCA.setValue(CustomerAccountComponents.ACCOUNT_NUMBER,accountNumber);
                newCA.setValue(CustomerAccountComponents.ACT_I,accountNumber);
                // setDefaults set this component once per legal entity; here it is read back as a
                // collection and every legal vehicle without an account number gets the new one.
                OTCCollection clvs = (OTCCollection)newCA.getValue(CustomerAccountComponents.CUSTOMER_LEGAL_VEHICLES);
                for (int i = 0; i < clvs.size(); i++){
                    CustomerLegalVehicleDataObject clv = (CustomerLegalVehicleDataObject)clvs.get(i);
                    if (clv != null){
                        Object clvAccountNumber = clv.getValue(CustomerLegalVehicleComponents.ACCOUNT_NUMBER);
                        if (clvAccountNumber == null)
                            clv.setValue(CustomerLegalVehicleComponents.ACCOUNT_NUMBER,accountNumber);
                    }
                }
                //taxes
                for (int i = 0; i < taxes.size(); i++){
                    // A tax equal to one already in oasysTaxes is only linked, so identical tax
                    // records are not inserted again; otherwise addTax inserts it and adds it to
                    // oasysTaxes.
                    TaxDataObject taxFound = findTax(oasysTaxes, ((TaxDataObject)taxes.get(i)));
                    if (taxFound != null){
                        TaxLinkDataObject taxLink = createTaxLink(newCA,taxFound);
                        newCA.setValue(CustomerAccountComponents.TAX_LINKS,taxLink);
                    }                    
                    else
                        addTax(newCA,(TaxDataObject)taxes.get(i), dataManager, oasysTaxes);
                }                
            }
            else{
                // Existing accounts reconcile each accumulated tax against their current tax links
                // through processTax.
                for (int i = 0; i < taxes.size(); i++)
                    processTax(newCA,(TaxDataObject)taxes.get(i), dataManager, oasysTaxes);
            }
            // The account is put last, after its tax links and TAXES string have been changed by
            // the steps above; a null oldCA makes this an insert of newCA.
            dataManager.put	(oldCA, newCA,"ADB",false);                
        }
        catch(PutFailedException e){
            String errMsg = new StringBuffer("Unable to put Customer Account. ").append(e.getMessage()).toString();
        }
        catch(DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
        }        
        catch(EarlyBirdConcurrencyException e) {
            e.printStackTrace();
        }
        catch(SecurityBreachException e){
            e.printStackTrace();
        }
        catch(ExecuteFailedException e){
            String errMsg = new StringBuffer("ExecuteFailedException caught in DataManager.allocateKey").append(e.getMessage()).toString();                
        }
    }
    
    /**
     * Get Tax Object by Tax Link Object
     *
     */                             
    TaxDataObject getTaxObject(TaxLinkDataObject taxLink, DataManager dataManager){
        TaxTableQuery query = new TaxTableQuery();
        // The query is keyed only on the TAX_I_D stored in the link, and the first row returned is
        // taken as the linked tax.
        query.setComponentValue(TaxComponents.TAX_I_D, taxLink.getValue(TaxLinkComponents.TAX_I_D));
        OTCCollection oldTaxes = new OTCCollection();
        TaxDataObject oldTax = new TaxDataObject();
        try{
            // Retrieve, connection and security failures all return null, which callers treat like
            // a link whose tax was not found.
            dataManager.retrieve(query,oldTax, oldTaxes);
        }
        catch(RetrieveFailedException e){
            String errMsg = new StringBuffer("Unable to retrieve Tax ").append(e.getMessage()).toString();
            return null;
        }
        catch(DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            return null;
        }
        catch(SecurityBreachException e) {                
            e.printStackTrace();
            return null;
        }     
        if (oldTaxes.size() > 0){
            oldTax = (TaxDataObject)oldTaxes.get(0);
            return oldTax;
        }
        return null;        
    }
    
    /**
     * Return TaxDataObject if Tax(OTCCollection) contains tax(first parameter)
     *
     */                                 
    TaxDataObject findTax(OTCCollection oasysTaxes, TaxDataObject tax){
        // Linear search in collection order; the first stored tax that compare judges equal is
        // returned, or null when none matches or the collection is null.
        if (oasysTaxes == null)
            return null;
        int oasysTaxesSize = oasysTaxes.size();            
        for (int i = 0; i < oasysTaxesSize; i++){
            TaxDataObject oasysTax = (TaxDataObject)oasysTaxes.get(i);
            if (compare(oasysTax,tax))
                return oasysTax;
        }
        return null;
    }
    
    /**
     * Compare two taxes field by field, ignoring case and surrounding blanks
     *
     */                                 
    boolean compare(TaxDataObject oldTax, TaxDataObject tax){
        // Two nulls count as equal and a null paired with a non-null tax does not; this is why a
        // link whose tax could not be retrieved never matches a parsed tax.
        if (oldTax == null && tax != null)
            return false;
        if (tax == null && oldTax != null)
            return false;
        if (tax == null && oldTax == null)
            return true;

        AbstractDataDefinition def = tax.getDataDefinition();
        AbstractComponent ac = null;
        Iterator it = def.getComponentIterator();   
        // The first component returned by the definition iterator is skipped, so it never takes
        // part in the match.
        it.next();//skip the first component
        while (it.hasNext()) {
            ac = (AbstractComponent)it.next();            
            Object caOasysObject = oldTax.getValue(ac);
            Object caTCLObject = tax.getValue(ac);            
            // A value present on one side and missing on the other means not equal; values present
            // on both sides are compared as trimmed strings ignoring case, so " Yes" and "YES"
            // match.
            if (caOasysObject == null && caTCLObject != null)
                return false;
            if (caOasysObject != null && caTCLObject == null)
                return false;
            if (caOasysObject == null && caTCLObject == null)
                continue;
            String oasysObj = caOasysObject.toString().trim();
            String tclObj = caTCLObject.toString().trim();            
            if (!oasysObj.equalsIgnoreCase(tclObj)){
                return false;
            }
        }
        return true;
    }
        
    /**
     * Add Tax to database
     *
     */                                         
    void addTax(AbstractDataObject ca, TaxDataObject tax, DataManager dataManager, OTCCollection oasysTaxes) throws PutFailedException, DBConnectionFailedException{
        try {
            // The key is allocated and set before the link is created, so the link carries the new
            // tax id.
            Integer taxID = new Integer(tax.allocateKey(dataManager));
            tax.setValue(TaxComponents.TAX_I_D,taxID);    
            TaxLinkDataObject taxLink = createTaxLink(ca, tax);
            dataManager.put	(null, tax,"ADB",false);       
            // Tax ids are kept in TAXES as a space-separated string: existing "7" plus new id 9
            // gives "7 9", and an empty value becomes just "9".
            Object taxCodes = ca.getValue(CustomerAccountComponents.TAXES);
            String strCodes = null;
            if(taxCodes != null)
                strCodes = new StringBuffer(taxCodes.toString()).append(" ").append(taxID).toString();
            else
                strCodes = taxID.toString();
            ca.setValue(CustomerAccountComponents.TAXES,strCodes);
            ca.setValue(CustomerAccountComponents.TAX_LINKS,taxLink);
            // Adding the new tax to oasysTaxes lets findTax reuse it for later taxes and accounts
            // instead of inserting a duplicate.
            oasysTaxes.addElement(tax);
        }   
        catch(DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            // Connection and put failures are rethrown to the caller, while key allocation,
            // concurrency and security failures are caught here and the method returns normally.
            throw e;
        }          
        catch(ExecuteFailedException e){
            String errMsg = new StringBuffer("ExecuteFailedException caught in DataManager.allocateKey").append(e.getMessage()).toString();                
        }           
        catch(PutFailedException e) {
            String errMsg = new StringBuffer("Unable to put Tax ").append(e.getMessage()).toString();
            throw e;
        }
        catch(EarlyBirdConcurrencyException e) {
            e.printStackTrace();
        }
        catch(SecurityBreachException e){
            e.printStackTrace();
        }
    }
    
    /**
     * Create Tax Link
     *
     */                     
    TaxLinkDataObject createTaxLink(AbstractDataObject ca, TaxDataObject tax){
        TaxLinkDataObject taxLink = new TaxLinkDataObject();
        // The link takes the account's current ACCOUNT_NUMBER, so for a new account this must run
        // after the number is allocated.
        taxLink.setValue(TaxLinkComponents.ACCOUNT_NUMBER,ca.getValue(CustomerAccountComponents.ACCOUNT_NUMBER));
        taxLink.setValue(TaxLinkComponents.TAX_I_D,tax.getValue(TaxComponents.TAX_I_D));
        taxLink.setValue(TaxLinkComponents.TYPE_OF_ACCOUNT,AccountEnumeration.CUSTOMER);
        return taxLink;
    }
    
    /**
     * Determine whether the Tax has to be added or not
     *
     */                             
    boolean isTaxAdd(AbstractDataObject ca, TaxDataObject tax, DataManager dataManager){
        boolean found = false;
        // An account with no tax links needs every tax added; otherwise the tax is new only if no
        // linked tax, fetched from the database, compares equal to it.
        OTCCollection taxs = (OTCCollection)ca.getValue(CustomerAccountComponents.TAX_LINKS);
        int taxSize = taxs.size();
        if (taxSize == 0)
            return true;
        for (int i = 0; i < taxSize; i++){
            TaxLinkDataObject taxLink = (TaxLinkDataObject)taxs.get(i);
            TaxDataObject oldTax = getTaxObject(taxLink, dataManager);
            if (compare(oldTax,tax))
                return false;
        }
        return true;
    }
    
    /**
     * Process Tax 
     *
     */                                     
    void processTax(AbstractDataObject ca, TaxDataObject newTax, DataManager dataManager, OTCCollection oasysTaxes){
        try{          
            boolean update = false;            
            // The update flag records that a linked tax of the same taxed type was found, or that
            // the account had no links; only when it stays false is a further link or tax added at
            // the end.
            OTCCollection taxs = (OTCCollection)ca.getValue(CustomerAccountComponents.TAX_LINKS);
            int taxSize = taxs.size();
            // With no links, the tax is linked to a matching stored tax or inserted, and the flag
            // is set so the final block does not add it a second time.
            if (taxSize == 0){
                update = true;
                TaxDataObject taxFound = findTax(oasysTaxes, newTax);
                if (taxFound != null){
                    TaxLinkDataObject taxLink = createTaxLink(ca,taxFound);
                    ca.setValue(CustomerAccountComponents.TAX_LINKS,taxLink);
                }
                else
                    addTax(ca,newTax, dataManager, oasysTaxes);
            }
            for (int i = 0; i < taxSize; i++){
                TaxLinkDataObject taxLink = (TaxLinkDataObject)taxs.get(i);
                TaxDataObject oldTax = getTaxObject(taxLink, dataManager);
                if (oldTax == null)
                    continue;
                Object oldType = oldTax.getValue(TaxComponents.TAXED_TYPE);
                Object newType = newTax.getValue(TaxComponents.TAXED_TYPE);
                // Only a linked tax with the same taxed type, compared ignoring case, is a
                // candidate to replace; equal taxes are left as they are.
                if (oldType != null && newType != null && oldType.toString().equalsIgnoreCase(newType.toString())){
                    update = true;
                    if (compare(oldTax,newTax))
                        continue;
                    
                    // When a matching stored tax exists, the existing link is repointed to its id;
                    // otherwise a new tax is inserted and the link to the old one is deleted.
                    TaxDataObject taxFound = findTax(oasysTaxes, newTax);
                    if (taxFound != null){                        
                        taxLink.setValue(TaxLinkComponents.TAX_I_D,taxFound.getValue(TaxComponents.TAX_I_D));
                    }
                    else{
                        addTax(ca,newTax, dataManager, oasysTaxes);
                        deleteTaxLink(ca,oldTax, dataManager);
                    }                    
                }                    
            }
            // No linked tax had the same taxed type, so this tax is extra for the account and is
            // linked to a matching stored tax or inserted.
            if (!update){          
                TaxDataObject taxFound = findTax(oasysTaxes, newTax);
                if (taxFound != null){
                    TaxLinkDataObject taxLinkNew = createTaxLink(ca,taxFound);
                    ca.setValue(CustomerAccountComponents.TAX_LINKS,taxLinkNew);
                }
                else//not exists. Add new Tax
                    addTax(ca,newTax, dataManager, oasysTaxes);
            }
        }
        catch(PutFailedException e){
            String errMsg = new StringBuffer("Unable to put Customer Account. ").append(e.getMessage()).toString();
        }
        catch(DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
        }        
    }
    
    /**
     * Delete Tax Link from Customer Account 
     *
     */                         
    void deleteTaxLink(AbstractDataObject ca, TaxDataObject tax, DataManager dataManager){
        try{
            OTCCollection links = (OTCCollection)ca.getValue(CustomerAccountComponents.TAX_LINKS);
            for (int i = 0; i < links.size(); i++){
                TaxLinkDataObject taxLink = (TaxLinkDataObject)links.get(i);
                // Ids are compared as strings; the first link whose TAX_I_D equals the tax's id is
                // deleted and the method returns.
                String taxLinkStr = taxLink.getValue(TaxLinkComponents.TAX_I_D).toString();
                String taxIDStr = tax.getValue(TaxComponents.TAX_I_D).toString();
                if (taxLinkStr.equalsIgnoreCase(taxIDStr)){
                    dataManager.put	(taxLink, null,"ADB",false); 
                    Object taxCodes = ca.getValue(CustomerAccountComponents.TAXES);
                    String taxCodesStr = taxCodes.toString();                        
                    // The word boundaries remove the id only as a whole token: removing "12" from
                    // "12 125" gives " 125", leaving "125" intact.
                    taxCodesStr = taxCodesStr.replaceAll("\\b" + taxIDStr + "\\b", "");
                    ca.setValue(CustomerAccountComponents.TAXES,taxCodesStr);                    
                    return;
                }
            }   
        }
        catch(DBConnectionFailedException e) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
        }          
        catch(PutFailedException e) {
            String errMsg = new StringBuffer("Unable to put Tax ").append(e.getMessage()).toString();
        }
        catch(EarlyBirdConcurrencyException e) {
            e.printStackTrace();
        }
        catch(SecurityBreachException e){
            e.printStackTrace();
        }        
    }
    
    /**
     * Holds the class literal, set once in the static initializer below.
     */
    private static final Class CLASS;
    
    static { 
        CLASS = TCLCustomerAccount.class; }	
    
}
