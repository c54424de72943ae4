package com.ralbenia.oasys.applications.ReconFeedProcessor;

import com.ralbenia.oasys.dbobject.wfdb.ReconBreakComponents;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDataObject;
import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.util.exception.CashBreaksException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.text.ParseException;

/**
 * Citi NY rules where deal/txn lookup and entry type depend on the available_or_paid date compared
 * with two cutoffs.
 */
public class BreakPopulatorCitiNYUSD extends BreakPopulator
{
    private static BreakPopulatorCitiNYUSD breakPopulator = null;
    public static OTCList codeList = null;
    private static final Class CLASS = BreakPopulatorCitiNYUSD.class;
    /**
     * Cutoffs for getOasysDealInfo. Dates before may132005 use the old rule. The new rules split
     * at may242005, and that day belongs to the middle range.
     */
    private static OTCDate may132005, may242005;
    
    static
    {
        try
        {
            may132005 = new OTCDate("20050513");
            may242005 = new OTCDate("20050524");
        } catch (ParseException pe) {}
    }
    
    private BreakPopulatorCitiNYUSD() throws CashBreaksException
    {
        super();
        //
        // In Citi NY, we are interested only in code list CBM_Deptt_CitiNY
        //
        try
        {
            // Fills this class's own static codeList, separate from the one in
            // BreakPopulatorCitiNYNonUSD.
            codeList = listServices.Retrieve("CBM_Deptt_CitiNY");
        }
        catch (ListServicesException e)
        {    
            CashBreaksException ex = new CashBreaksException(e, e.getMessage());
            throw ex;            
        }
        catch (SecurityBreachException e)
        {
            CashBreaksException ex = new CashBreaksException(e, e.getMessage());
            throw ex;
        }

        OTCLogManager.registerClass(CLASS);
    }
    // end of BreakPopulatorCitiNYUSD
    
    
    public static BreakPopulatorCitiNYUSD getBreakPopulator() throws CashBreaksException
    {
        if (breakPopulator == null)
        {
            breakPopulator = new BreakPopulatorCitiNYUSD();
        }
        return breakPopulator;
    }
    // end of getBreakPopulator
    
    
    public void getOasysDealInfo(ReconBreakDataObject reconObject) throws CashBreaksException
    {
        Integer deal = null;
        Integer txn = null;
        
        //
        // available_or_paid (date)
        //

        OTCDate valDate = reconObject.getAvailOrPaid();
        // With no date, neither deal info nor entry type is set here.
        if (valDate == null)
        {
           return;
        }
        // Old rule: image_code, then customer_acct_num, then their_reference. Only the first field
        // with an NA/NY prefix and a length of 14 or 15 is used.
        if (valDate.before(may132005))
        {
            //
            // before 5/13/2005 use old rule
            //
            boolean found = false;
            //
            // dlg_input (image_code) to get deal/txn if exists and that starts with NA or NY
            //
            String userInput = reconObject.getImageCode() == null ? null : reconObject.getImageCode().trim();
            String customer = reconObject.getCustAcctNum().trim();
            String theirRef = reconObject.getUserText2() == null ? null : reconObject.getUserText2().trim();        
            if ( userInput != null &&
                (userInput.startsWith("NA") || userInput.startsWith("NY")) && 
                (userInput.length() == 14 || userInput.length() == 15))
            {
                // found is set before parsing, so a value that fails to parse still stops the
                // later fields from being tried.
                found = true;
                try 
                {
                    // Skips a 5-character prefix and takes the last three as txn. "NYABC123456001"
                    // (14) gives deal 123456, txn 1. A 15-character value gives a 7-digit deal.
                    deal = Integer.valueOf(userInput.substring(5, userInput.length()-3));
                    txn = Integer.valueOf(userInput.substring(userInput.length()-3));
                    populateOasysInfo(reconObject, deal, txn);
                } 
                catch (NumberFormatException ex) 
                {
                    OTCLogManager.error(CLASS, "BreakPopulatorCitiNY.getOasysDealInfo(): NumberFormatException when parse deal, txn");
                }
            }
        
            //
            // customer_acct_num to get deal/txn if exists and that starts with NA or NY
            //
            if (!found && customer != null && (customer.startsWith("NA") || 
                customer.startsWith("NY")) && 
                (customer.length() == 14 || customer.length() == 15))
            {
                found = true;
                try 
                {
                    deal = Integer.valueOf(customer.substring(5, customer.length()-3));
                    txn = Integer.valueOf(customer.substring(customer.length()-3));
                    populateOasysInfo(reconObject, deal, txn);
                } 
                catch (NumberFormatException ex) {
                    OTCLogManager.error(CLASS, "BreakPopulatorCitiNY.getOasysDealInfo(): NumberFormatException when parse deal, txn");
                }
            }
        
            //
            // their_reference to get deal/txn if exists and that starts with NA or NY
            //
            if (!found && theirRef != null && (theirRef.startsWith("NA") || 
                theirRef.startsWith("NY")) && 
                (theirRef.length() == 14 || theirRef.length() == 15))
            {
                found = true;
                try 
                {
                    deal = Integer.valueOf(theirRef.substring(5, theirRef.length()-3));
                    txn = Integer.valueOf(theirRef.substring(theirRef.length()-3));
                    populateOasysInfo(reconObject, deal, txn);
                } 
                catch (NumberFormatException ex) {
                    OTCLogManager.error(CLASS, "BreakPopulatorCitiNY.getOasysDealInfo(): NumberFormatException when parse deal, txn");
                }
            }
        
            /*
             * fixing entry type
             * 
             * - If a deal was found above, the entry is BOOK.
             * - Otherwise, if our_match_ref consists of 8 digits, the entry is BOOK.
             * - Otherwise the entry is BANK.
             */        
                            
            String flagString = null;
            String ourMatchRef = reconObject.getRefNum().trim();
            // deal is non-null once the deal part parsed, even if the txn part then failed. Such
            // an entry is still BOOK.
            if (deal != null)
            {
                flagString = "BOOK";
            }
            else if (ourMatchRef != null && ourMatchRef.length() == 8)
            {
                try 
                {
                    // An 8-character value that parseInt accepts makes it BOOK. That includes a
                    // leading sign, e.g. "-1234567".
                    Integer.parseInt(ourMatchRef);
                    flagString = "BOOK";
                } 
                catch (NumberFormatException ex) {}
            }
            if (flagString == null)
                flagString = "BANK";
                
            reconObject.setValue(ReconBreakComponents.ENTRY_TYPE, flagString);
            // end of old rule (before 5/13/2005)
        }
        else
        {
            //
            // from 5/13/2005 use new rule for BANK and BOOK and new rules for deal and txn retrieval
            //
            String flagString = null;
            // BANK or BOOK?
            String adjustedReference = reconObject.getRepSerialNum() == null ? null : reconObject.getRepSerialNum().trim();
            // An exact, case-sensitive "OURS" means BOOK. resolveEntryType compares ignoring case.
            if ("OURS".equals(adjustedReference))
                flagString = "BOOK";
            else
                flagString = "BANK";
            reconObject.setValue(ReconBreakComponents.ENTRY_TYPE, flagString);
            // True only for dates after may242005, since earlier dates took the old-rule branch.
            // Both cutoff days fall in the middle range.
            if (!(valDate.isEqual(may132005) || (valDate.after(may132005) && valDate.before(may242005)) || valDate.isEqual(may242005)))
            {
                //
                // after 5/24/2005
                //
                /*
                 * - if dlg_input is not null and its length is at least 10 chars
                 *
                 *      - then populate deal/txn by substr(dlg_input,1,7) and substr(dlg_input,8,10)
                 *
                 * - else if customer_acct_num is not null and its length is at least 10 chars
                 *
                 *      - then populate deal/txn by substr(customer_acct_num,1,7) and substr(customer_acct_num,8,10)
                 */
                
                //
                // dlg_input (image_code) to get deal/txn if exists
                //
                String userInput = reconObject.getImageCode() == null ? null : reconObject.getImageCode().trim();
                String customer = reconObject.getCustAcctNum().trim();
                //
                // deal and txn info are in this field and only for BOOK 
                //
                if ("BOOK".equals(flagString))
                {        
                    // The first 7 characters are the deal and the next 3 are the txn, e.g.
                    // "1234567001XYZ" gives deal 1234567, txn 1. customer_acct_num is tried only
                    // when image_code is shorter than 10, not when it fails to parse.
                    if ( userInput != null && (userInput.length() >= 10))
                    {
                        try 
                        {
                            deal = Integer.valueOf(userInput.substring(0, 7));
                            txn = Integer.valueOf(userInput.substring(7, 10));
                            populateOasysInfo(reconObject, deal, txn);
                        } 
                        catch (NumberFormatException ex) 
                        {
                            OTCLogManager.error(CLASS, "BreakPopulatorCitiNY.getOasysDealInfo(): NumberFormatException when parse deal, txn");
                        }
                    } 
                    else if (customer != null && (customer.length() >= 10))
                    {
                        try 
                        {
                            deal = Integer.valueOf(customer.substring(0, 7));
                            txn = Integer.valueOf(customer.substring(7, 10));
                            populateOasysInfo(reconObject, deal, txn);
                        } 
                        catch (NumberFormatException ex) 
                        {
                            OTCLogManager.error(CLASS, "BreakPopulatorCitiNY.getOasysDealInfo(): NumberFormatException when parse deal, txn");
                        }
                    }
                } // deal/txn info are in this field and only for BOOK 
            }
            else
            {
                //
                // from 5/13/2005 through 5/24/2005
                //
                /*
                 * - if dlg_input is not null and its length is at least 15 chars
                 *
                 *      - then populate deal/txn by substr(dlg_input,6,12) and substr(dlg_input,13,15)
                 *
                 * - else if customer_acct_num is not null and its length is at least 15 chars
                 *
                 *      - then populate deal/txn by substr(customer_acct_num,6,12) and substr(customer_acct_num,13,15)
                 */
                
                //
                // dlg_input (image_code) to get deal/txn if exists
                //
                String userInput = reconObject.getImageCode() == null ? null : reconObject.getImageCode().trim();
                String customer = reconObject.getCustAcctNum().trim();
                //
                // deal and txn info are in this field and only for BOOK 
                //
                if ("BOOK".equals(flagString))
                {        
                    // Skips 5 characters, then takes 7 for deal and 3 for txn, e.g.
                    // "NYABC1234567001" gives deal 1234567, txn 1. Extra characters after position
                    // 15 are ignored.
                    if (userInput != null && (userInput.length() >= 15))
                    {
                        try 
                        {
                            deal = Integer.valueOf(userInput.substring(5, 12));
                            txn = Integer.valueOf(userInput.substring(12, 15));
                            populateOasysInfo(reconObject, deal, txn);
                        } 
                        catch (NumberFormatException ex) 
                        {
                            OTCLogManager.error(CLASS, "BreakPopulatorCitiNY.getOasysDealInfo(): NumberFormatException when parse deal, txn");
                        }
                    }
                    else if (customer != null && (customer.length() >= 15))
                    {
                        try 
                        {
                            deal = Integer.valueOf(customer.substring(5, 12));
                            txn = Integer.valueOf(customer.substring(12, 15));
                            populateOasysInfo(reconObject, deal, txn);
                        } 
                        catch (NumberFormatException ex) 
                        {
                            OTCLogManager.error(CLASS, "BreakPopulatorCitiNY.getOasysDealInfo(): NumberFormatException when parse deal, txn");
                        }
                    }
                } // deal and txn info are in this field and only for BOOK 
            }
        }
    } // end of getOasysDealInfo
    
        
    /**
     * population rule for the Recon Customer Name field in Recon Break object
     */
    public void resolveCustomerName(ReconBreakDataObject reconObject) throws CashBreaksException
    {
        //
        // use City as client name
        //
        String trxnDetails5 = reconObject.getCity().trim();
        // City is used for every entry type, and an empty city gives an empty name.
        if (trxnDetails5 != null)
        {
            reconObject.setValue(ReconBreakComponents.RECON_CUSTOMER_NAME, trxnDetails5);
        }
    }


    /**
     * population rule for the Transaction Description field in Recon Break object
     */
    public void resolveTransactionDesc(ReconBreakDataObject reconObject) throws CashBreaksException
    {
        String entryType = reconObject.getEntryType().trim();
        String txnDetails2 = reconObject.getName2().trim(); 
        String txnDetails3 = reconObject.getAddr1().trim(); 
        String userText5 = reconObject.getUserText5().trim(); 
        String trxnDetails4 = reconObject.getAddr2().trim(); 
        String additionalDetails1 = reconObject.getUserText3().trim();
        String additionalDetails2 = reconObject.getUserText4().trim();
        String txnDetails5 = reconObject.getCity().trim();

        if (BreakPopulator.BANK.equals(entryType))
        {
            // BANK gives name2*addr1*user_text_5+addr2*user_text_3+user_text_4, with two pairs
            // joined without a separator.
            reconObject.setValue(ReconBreakComponents.RECON_TXN_DESC, new StringBuffer().append(txnDetails2).append("*")
                                                                                        .append(txnDetails3).append("*")
                                                                                        .append(userText5).append(trxnDetails4).append("*")
                                                                                        .append(additionalDetails1).append(additionalDetails2).toString());
        }
        else
        {
            // BOOK gives city*user_text_5.
            reconObject.setValue(ReconBreakComponents.RECON_TXN_DESC, new StringBuffer().append(txnDetails5).append("*")
                                                                                        .append(userText5).toString());
        }
    }
    // end of resolveTransactionDesc

    
    /**
     * population rule for the CP Mnemonic (rep serial num) field in Recon Break object
     */
    public void resolveCPMnemonic(ReconBreakDataObject reconObject) throws CashBreaksException
    {
        // Writes REP_SERIAL_NUM for BOOK entries. Entry type and wire reference here are decided
        // from the rep serial number, so running this before them can change their result.
        String entryType = reconObject.getEntryType().trim();
        String trxnDetails3 = reconObject.getAddr1().trim();

        if (trxnDetails3 != null)
        {   
            if (BreakPopulator.BOOK.equals(entryType))
            {
                
                reconObject.setValue(ReconBreakComponents.REP_SERIAL_NUM, trxnDetails3);
            }
        }
    }
    // end of resolveCPMnemonic
    
    public void resolveLegalEntity(ReconBreakDataObject reconObject) 
    {
       /*
        * Citi NY Consolidated = CBNANY
        */
       String legalEntity = new String("CBNANY");
       reconObject.setValue(ReconBreakComponents.PARTY_LEGAL_ENTITY, legalEntity);
    }

    public void resolveInvestigationDeptt(ReconBreakDataObject reconObject) throws CashBreaksException
    {
        OTCCollection codes = null;
        boolean ValueIsSet = false;
        
        String department = reconObject.getDepartment();
        // Same lookup as the non-USD populator, using this class's codeList.
        if (department != null && codeList.getElements().size() > 0) 
        {
           String name = new String("Code");
           codes = codeList.getValues(name);   

           populateInvestigationDepttFromList(reconObject, codes, department);
        }

        if (reconObject.getInvestigationDepartment() == null)
            reconObject.setValue(ReconBreakComponents.INVESTIGATION_DEPARTMENT, IndicatorEnumeration.NO);
    }
        

    /**
     * population rule for the Payment Reference Number field in Recon Break object
     */
    public void resolvePaymentReference(ReconBreakDataObject reconObject) throws CashBreaksException
    {
        String ourRef = reconObject.getUserText1() == null ? null : reconObject.getUserText1().trim();
        // Only references starting with "C" or "G" are copied. Otherwise the field is untouched.
        if (ourRef != null && (ourRef.startsWith("C") || ourRef.startsWith("G")))
        {   
            reconObject.setValue(ReconBreakComponents.PAYMENT_REFERENCE_NUMBER, ourRef);
        }
    }


    /**
     * population rule for the Wire Reference Number field in Recon Break object
     */
    public void resolveWireReference(ReconBreakDataObject reconObject) throws CashBreaksException
    {
        String adjustedReference = reconObject.getRepSerialNum() == null ? null : reconObject.getRepSerialNum().trim();
        if (adjustedReference != null)
        {
            // Exact, case-sensitive match on CHIPS or FED.
            if (adjustedReference.equals("CHIPS") || adjustedReference.equals("FED"))
            {
                String trxnDetails3 = reconObject.getAddr1().trim();
                
                if (trxnDetails3 != null)
                {
                    reconObject.setValue(ReconBreakComponents.WIRE_REFERENCE_NUMBER, trxnDetails3);
                }
            }
        }
    }
    // end of resolveWireReference
    
    
    /**
     * population rule for the Recon OPS File field in Recon Break object
     */
    public void resolveOpsFile(ReconBreakDataObject reconObject) throws CashBreaksException
    {
        // Copied as is, so an empty name1 gives an empty ops file.
        String trxnDetails1 = reconObject.getName1() == null ? null : reconObject.getName1().trim();
        if (trxnDetails1 != null)
        {
           reconObject.setValue(ReconBreakComponents.RECON_OPS_FILE, trxnDetails1);
        }
    }
    // end of resolveOpsFile

    
    /**
     * population rule for the Entry Type field in Recon Break object
     */
    public void resolveEntryType(ReconBreakDataObject reconObject) throws CashBreaksException
    {
        String flagString = "";
        String adjustedReference = reconObject.getRepSerialNum() == null ? null : reconObject.getRepSerialNum().trim();

        //
        // In Citi NY, the adjusted reference tells BANK or BOOK
        // - if it is OURS then it is BOOK, otherwise BANK
        //
        if ("OURS".equalsIgnoreCase(adjustedReference))
            flagString = "BOOK";
        else
            flagString = "BANK";

        reconObject.setValue(ReconBreakComponents.ENTRY_TYPE, flagString);
    }
    // end of resolveEntryType
    
}
