package com.ralbenia.oasys.applications.ReconFeedProcessor;

import com.ralbenia.oasys.dbobject.wfdb.ReconBreakComponents;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDataObject;
import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.util.exception.CashBreaksException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/*
 * The <CODE>BreakPopulatorSSBGL</CODE> Object is responsible for populating
 * any fields that are derived, and not supplied in the data feed.
 *
 */

public class BreakPopulatorSSBGL extends BreakPopulator {

    /**
     * The single shared instance, created on the first call to getBreakPopulator.
     */
    private static BreakPopulatorSSBGL breakPopulator = null;

    /**
    * <CODE>BreakPopulatorSSBGL</CODE>, private constructor; use getBreakPopulator.
    *
    */

    private BreakPopulatorSSBGL() throws CashBreaksException {

    }

    /**
    * <CODE>getBreakPopulator</CODE>, a public method that is responsible returning or creating this
    * Object.
    *
    * @return <CODE>BreakPopulatorSSBGL</CODE>
    */

    public static BreakPopulatorSSBGL getBreakPopulator() throws CashBreaksException{
        // Creates the instance on first use; every later call returns that same object.
        if( breakPopulator == null ){
            breakPopulator = new BreakPopulatorSSBGL();
        }
        return breakPopulator;
    }

    /**
     * <code>getOasysDealInfo</code>, a public method, populates all OASYS related information, from the
     * refNum, branch, reasonCode, and clerkID fields.
     *
     * @param reconObject - the Object being populated.
     * @exception throws CashBreaksException if the OASYS information could not be populated.
     */

    public void getOasysDealInfo(ReconBreakDataObject reconObject) throws CashBreaksException{
        Integer deal = null;
        Integer txn = null;
        Integer corpus = null;
        String dealStr = null;
        String txnStr = null;
        String corpusStr = null;
        String refNum = null;
        String opsFile = null;

        // Only breaks whose refNum is exactly "OASYS" (case-sensitive) are processed; any other
        // break is left unchanged.
        refNum = reconObject.getRefNum();
        if( refNum != null && !refNum.trim().equals("") && refNum.equals("OASYS")  ){
            // For these breaks, branch, reason and clerkId carry the deal, transaction and corpus
            // numbers.
            dealStr = reconObject.getBranch();
            txnStr = reconObject.getReason();
            corpusStr = reconObject.getClerkId();
            // Create the objects
            if( dealStr != null && !dealStr.trim().equals("") && !dealStr.trim().equals("NULL") ){
                // The literal "NULL" and blank text count as absent. Any other non-numeric value,
                // including one with surrounding spaces, throws NumberFormatException out of this
                // method.
                deal = new Integer( Integer.parseInt( dealStr ) );
            }
            if( txnStr != null && !txnStr.trim().equals("") && !txnStr.trim().equals("NULL")){
                txn = new Integer( Integer.parseInt( txnStr ) );
            }
            if( corpusStr != null && !corpusStr.trim().equals("") && !corpusStr.trim().equals("NULL") ){
                corpus = new Integer( Integer.parseInt( corpusStr ) );
            }
            // Set the value
            reconObject.setValue(ReconBreakComponents.CORPUS, corpus );
            // Try to populate other fields from OASYS
            populateOasysInfo( reconObject, deal, txn );
        }
    }

    /**
     * <code>resolveOpsFile</code>, a public method, attempts to resolve the OpsFile from the
     * imageCode field of OASYS breaks.
     *
     * @param reconObject - the Object being populated.
     * @exception throws CashBreaksException
     */

    public void resolveOpsFile(ReconBreakDataObject reconObject) throws CashBreaksException{
        String opsFile = null;
        String refNum = reconObject.getRefNum();
        int len = 0;
        if( refNum != null && !refNum.trim().equals("") && refNum.equals("OASYS")  ){
            // The image code is trimmed before it is checked.
            opsFile = reconObject.getImageCode() == null ? null : reconObject.getImageCode().trim();
            if( opsFile != null ){
                len = opsFile.length();
                // Codes that do not start with "NET", and a bare "NET", are always used as the Ops
                // file.
                if(!opsFile.startsWith("NET") || len <= 3 ){
                    reconObject.setValue(ReconBreakComponents.RECON_OPS_FILE, opsFile );
                }
                else{
                    // A "NET" code followed by a number is not used as the Ops file.
                    try{
                        // Parses the text after "NET". "NET123" parses "123", so no Ops file is
                        // set. "NETAB" fails on "AB", so "NETAB" is set.
                        Integer.parseInt(opsFile.trim().substring(3));
                    }catch( NumberFormatException nfe ){
                        reconObject.setValue(ReconBreakComponents.RECON_OPS_FILE, opsFile );
                    }
                }
            }
        }
    }

    /**
     * <code>resolveLegalEntity</code>, a public method, attempts to resolve the PartyLegalEntity,
     * by mapping the accountPool (or its first three characters) through the
     * CBM_LegalEntity_SSBGL code list.
     *
     * @param reconObject - the Object being populated.
     * @exception throws CashBreaksException if the code list could not be retrieved.
     */

    public void resolveLegalEntity(ReconBreakDataObject reconObject) throws CashBreaksException{
        OTCCollection codes = null;
        int i = 0;
        String accountPool = reconObject.getAccountPool();

        String codeValue = new String();
        String partValue = new String();
        OTCCollection externalCodes = null;
        String Val = new String();
        OTCList codeList = null;
        boolean ValueIsSet = false;
        try {

            // Code and ExternalCode are read from the same list, and entries at the same index
            // form a pair.
            codeList = listServices.Retrieve("CBM_LegalEntity_SSBGL");
            if (codeList.getElements().size() > 0) {
                String name = new String("Code");
                String name2 = new String("ExternalCode");
                codes = codeList.getValues(name);
                externalCodes = codeList.getValues(name2);

            }

        } catch (ListServicesException e) {
            CashBreaksException ex = new CashBreaksException(e, e.getMessage());
            throw ex;
        } catch (SecurityBreachException e) {
            CashBreaksException ex = new CashBreaksException(e, e.getMessage());
            throw ex;
        }

        // The loop does not stop at a match, so the last matching entry wins. A later prefix match
        // can overwrite an earlier exact match.
        for (i = 0; codes != null && i < codes.size(); i++) {

            codeValue = (String) codes.get(i);
            // A null accountPool never matches, so no legal entity is set.
            if (codeValue.equals(accountPool)) {

                Val = (String) externalCodes.get(i);
                reconObject.setValue(ReconBreakComponents.PARTY_LEGAL_ENTITY, Val);

            } else if (accountPool != null && accountPool.length() >= 3) {
                // Match on the first three characters of the accountPool
                partValue = accountPool.substring(0, 3);
                // Example: accountPool "ABC123" matches the code "ABC" through its first three
                // characters.
                if ((partValue != null) && (partValue.equals(codeValue))) {
                    Val = (String) externalCodes.get(i);
                    reconObject.setValue(ReconBreakComponents.PARTY_LEGAL_ENTITY, Val);
                }

            }

        }
    }

    /**
     * <code>resolveInvestigationDeptt</code>, a public method, sets
     * the InvestigationDepartment Value to NO.
     *
     * @param reconObject - the Object being populated.
     * @exception throws CashBreaksException
     */

    public void resolveInvestigationDeptt(ReconBreakDataObject reconObject) throws CashBreaksException{
        // Every SSBGL break gets NO, whatever its contents.
        reconObject.setValue(ReconBreakComponents.INVESTIGATION_DEPARTMENT, IndicatorEnumeration.NO );
    }

    /**
     * <code>resolveTransactionDesc</code>, a public method, attempts to resolve
     * the transaction description from the name1 field.
     *
     * @param reconObject - the Object being populated.
     */

    public void resolveTransactionDesc(ReconBreakDataObject reconObject) {
        // Just copy Name1 value
        reconObject.setValue(ReconBreakComponents.RECON_TXN_DESC, reconObject.getName1());
    }

    /**
     * <code>resolveEntryType</code>, a public method, sets
     * the entry type to BOOK.
     *
     * @param reconObject - the Object being populated.
     */

    public void resolveEntryType(ReconBreakDataObject reconObject) {
        // Every SSBGL break is entered as BOOK.
        reconObject.setValue(ReconBreakComponents.ENTRY_TYPE, BreakPopulator.BOOK );
    }

    /**
     * <code>resolveCustomerName</code>, a public method, attempts to resolve
     * the customer name from the serialNumber or addr1 fields.
     *
     * @param reconObject - the Object being populated.
     */

    public void resolveCustomerName(ReconBreakDataObject reconObject) {
        String name2 = reconObject.getName2().trim();
        String addr1 = reconObject.getAddr1().trim();
        // Collateral breaks take the customer name from the serial number. All other breaks take
        // it from addr1.
        if( name2 != null && name2.trim().equals( "COLLATERAL" ) ){
            // This is collateral, so use the SerialNumber
            String serialNumber = reconObject.getSerialNumber().trim();
            // A blank serial number leaves the customer name unset.
            if( serialNumber != null && !serialNumber.trim().equals("") ){
                reconObject.setValue(ReconBreakComponents.RECON_CUSTOMER_NAME, serialNumber );
            }

        }
        else{
            if( addr1 != null && !addr1.trim().equals("") && !addr1.trim().equals("NULL") ){
                boolean numericValue = true;
                try{
                    // A purely numeric addr1, such as "12345", is not taken as a name. "A1" fails
                    // the parse and is used.
                    Integer.parseInt(addr1);
                }
                catch(NumberFormatException e){
                    numericValue=false;
                }
                if(!numericValue){
                 // This is not a numeric value, so set to the actual name
                    reconObject.setValue(ReconBreakComponents.RECON_CUSTOMER_NAME, reconObject.getAddr1() );
                }
            }
        }
    }

    /**
     * <code>resolveCPMnemonic</code>, a public method, sets
     * the serial number from the serialNumber field.
     *
     * @param reconObject - the Object being populated.
     */

    public void resolveCPMnemonic(ReconBreakDataObject reconObject) {
        // The serial number is stored trimmed, even when it is empty.
        String batchRef = reconObject.getSerialNumber().trim();
        if(batchRef != null ){
            reconObject.setValue(ReconBreakComponents.REP_SERIAL_NUM, batchRef );
        }
    }

    /**
     * <code>resolvePostingSource</code>, a public method, sets
     * the posting source from the refNum field.
     *
     * @param reconObject - the Object being populated.
     */

    public void resolvePostingSource(ReconBreakDataObject reconObject) {
        // The refNum is copied trimmed, so "OASYS" breaks get "OASYS" as their posting source.
        String ourMatchRef = reconObject.getRefNum().trim();
        if(ourMatchRef != null ){
            reconObject.setValue(ReconBreakComponents.POSTING_SOURCE, ourMatchRef );
        }
    }

    /**
     * <code>resolveOwnerGroup</code>, a public method, attempts to resolve
     * the owner group from the name2 and CPCS fields.
     *
     * @param reconObject - the Object being populated.
     */

    public void resolveOwnerGroup(ReconBreakDataObject reconObject) {
        String name2 = reconObject.getName2().trim();
        String cpcs = reconObject.getCPCS().trim();
        // name2 must be upper-case "COLLATERAL", while CPCS must be "Collateral" in mixed case.
        // Either one sets the owner.
        if( name2 != null && name2.trim().equals("COLLATERAL")){
            reconObject.setValue(ReconBreakComponents.OWNER,"COLLATERAL" );
        }
        if( cpcs != null && cpcs.trim().equals("Collateral")){
            reconObject.setValue(ReconBreakComponents.OWNER,"COLLATERAL" );
        }
    }

    /**
     * <code>resolveDepartment</code>, a public method, attempts to resolve
     * the department.
     *
     * @param reconObject - the Object being populated.
     */

    public void resolveDepartment(ReconBreakDataObject reconObject) throws CashBreaksException {
        // Every SSBGL break belongs to the SSBGL department.
        reconObject.setValue(ReconBreakComponents.DEPARTMENT, "SSBGL");
    }
}
