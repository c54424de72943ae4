/*
 * Derives Citi NY non-USD break fields on a ReconBreakDataObject: deal and transaction numbers
 * taken from a reference chosen by the reason code, plus entry type, transaction description,
 * customer name, payment reference, a fixed legal entity and the investigation department. One
 * shared instance, built lazily through getBreakPopulator, loads the department code list into a
 * static field that resolveInvestigationDeptt later reads. resolveTransactionDesc and
 * resolveCustomerName trim the stored entry type without a null check, so resolveEntryType has to
 * run on the object before either of them.
 */
package com.ralbenia.oasys.applications.ReconFeedProcessor;

import com.ralbenia.oasys.dbobject.wfdb.ReconBreakComponents;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDataObject;
import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.util.exception.CashBreaksException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

public class BreakPopulatorCitiNYNonUSD extends BreakPopulator
{
    /**
     * Shared instance, created on the first getBreakPopulator call and returned unchanged on every
     * later call.
     */
    private static BreakPopulatorCitiNYNonUSD breakPopulator = null;
    /**
     * Static and public; each construction assigns it, and resolveInvestigationDeptt dereferences
     * it unguarded, so an instance must be built before that method runs.
     */
    public static OTCList codeList = null;
    private static final Class CLASS = BreakPopulatorCitiNYNonUSD.class;
    
    private BreakPopulatorCitiNYNonUSD() throws CashBreaksException
    {
        super();
        //
        // In Citi NY, we are interested only in code list CBM_Deptt_CitiNY
        //
        try
        {
            codeList = listServices.Retrieve("CBM_Deptt_CitiNY");
        }
        catch (ListServicesException e)
        {    
            // Both list-service failures are wrapped with the original as cause; because the
            // constructor throws, breakPopulator stays null and the next getBreakPopulator call
            // tries the retrieval again.
            CashBreaksException ex = new CashBreaksException(e, e.getMessage());
            throw ex;            
        }
        catch (SecurityBreachException e)
        {
            CashBreaksException ex = new CashBreaksException(e, e.getMessage());
            throw ex;
        }

        // Registration comes before any logging through CLASS, such as the parse-failure messages
        // in getOasysDealInfo.
        OTCLogManager.registerClass(CLASS);
    }
    // end of BreakPopulatorCitiNYNonUSD
    
    
    public static BreakPopulatorCitiNYNonUSD getBreakPopulator() throws CashBreaksException
    {
        if (breakPopulator == null)
        {
            breakPopulator = new BreakPopulatorCitiNYNonUSD();
        }
        return breakPopulator;
    }
    // end of getBreakPopulator
    
    //
    // In Citi NY, we employ "rule 2" to get deal/txn.
    // "rule 2" looks for deal/txn in our_reference or their_reference, depending on the reason
    //
    public void getOasysDealInfo(ReconBreakDataObject reconObject) throws CashBreaksException
    {
        Integer deal = null;
        Integer txn = null;
        //
        // rule 2
        //
        String reason = reconObject.getReason() == null ? null : reconObject.getReason().trim();
        // Reason O means user text 1 holds the deal followed by a three-digit transaction, e.g.
        // "1234567001" gives deal 1234567 and txn 1.
        if ("O".equals(reason)) // our ref
        {
            String ourRef = reconObject.getUserText1() == null ? null : reconObject.getUserText1().trim();
            if (ourRef != null)   
            {
                try 
                {
                    // More than three characters keeps the deal part non-empty; shorter references
                    // are skipped silently.
                    if (ourRef.length() > 3)
                    {
                        deal = Integer.valueOf(ourRef.substring(0, ourRef.length()-3));
                        txn = Integer.valueOf(ourRef.substring(ourRef.length()-3));
                        // Reached only when both parts parse; on a parse failure the error is
                        // logged with company and id, and nothing is populated.
                        populateOasysInfo(reconObject, deal, txn);
                    }
                } 
                catch (NumberFormatException ex) 
                {
                    OTCLogManager.error(CLASS, reconObject.getCompany() + "|" + reconObject.getId() + "NumberFormatException when parse deal, txn.");
                }
            }
        } // our ref
        else if ("T".equals(reason)) // their ref
        {
            String theirRef = reconObject.getUserText2() == null ? null : reconObject.getUserText2().trim();    
            // Reason T accepts their reference only with an NA or NY prefix; the deal starts at
            // index 5, e.g. "NY12312345001" gives substring(5,10) = "12345" and txn "001" = 1.
            if (theirRef != null && 
                (theirRef.startsWith("NA") || theirRef.startsWith("NY")))
            {
                try 
                {
                    // Length above 8 guarantees at least one deal character: a nine-character
                    // value yields substring(5,6).
                    if (theirRef.length() > 8)
                    {
                        deal = Integer.valueOf(theirRef.substring(5, theirRef.length()-3));
                        txn = Integer.valueOf(theirRef.substring(theirRef.length()-3));
                        populateOasysInfo(reconObject, deal, txn);
                    }
                } 
                catch (NumberFormatException ex) 
                {
                    OTCLogManager.error(CLASS, "BreakPopulatorCitiNY.getOasysDealInfo(): NumberFormatException when parse deal, txn. rule 2 " + " Company = " + reconObject.getCompany() + " Id = " + reconObject.getId());
                }
            }
        } // their ref
        
    } // end of getOasysDealInfo

    public void resolveLegalEntity(ReconBreakDataObject reconObject) 
    {
       /*
        * Citi NY Consolidated = CBNANY
        */
       String legalEntity = new String("CBNANY");
       // Set unconditionally, whatever the object holds.
       reconObject.setValue(ReconBreakComponents.PARTY_LEGAL_ENTITY, legalEntity);
    }

    public void resolveInvestigationDeptt(ReconBreakDataObject reconObject) throws CashBreaksException
    {
        OTCCollection codes = null;
        boolean ValueIsSet = false;
        
        String department = reconObject.getDepartment();
        // The lookup runs only with a department and a non-empty code list; the list's Code values
        // are matched by populateInvestigationDepttFromList.
        if (department != null && codeList.getElements().size() > 0) 
        {
           String name = new String("Code");
           codes = codeList.getValues(name);   

           populateInvestigationDepttFromList(reconObject, codes, department);
        }

        // Whether the lookup found nothing or was skipped, an investigation department that is
        // still unset defaults to NO.
        if (reconObject.getInvestigationDepartment() == null)
            reconObject.setValue(ReconBreakComponents.INVESTIGATION_DEPARTMENT, IndicatorEnumeration.NO);
    }
        

    /**
     * population rule for the Transaction Description field in Recon Break object
     */
    public void resolveTransactionDesc(ReconBreakDataObject reconObject)
    {
        // All seven fields are trimmed without null checks, so each must be non-null when this
        // runs.
        String entryType = reconObject.getEntryType().trim();
        String txnDetails2 = reconObject.getName2().trim(); 
        String txnDetails3 = reconObject.getAddr1().trim(); 
        String theirRef = reconObject.getUserText2().trim(); 
        String inputForDlg = reconObject.getAddr2().trim(); 
        String additionalDetails1 = reconObject.getUserText3().trim();
        String additionalDetails2 = reconObject.getUserText4().trim();

        // BANK entries join five fields with asterisks, e.g. "A*B*C*D*REF", and empty fields leave
        // adjacent asterisks; other entries just concatenate the two additional-details fields
        // without a separator.
        if (BreakPopulator.BANK.equals(entryType))
        {
            reconObject.setValue(ReconBreakComponents.RECON_TXN_DESC, new StringBuffer().append(txnDetails2).append("*")
                                                                                        .append(txnDetails3).append("*")
                                                                                        .append(additionalDetails1).append("*") 
                                                                                        .append(additionalDetails2).append("*")
                                                                                        .append(theirRef).toString());        
        }
        else
        {
            reconObject.setValue(ReconBreakComponents.RECON_TXN_DESC, new StringBuffer().append(additionalDetails1).append(additionalDetails2).toString());
        }
    }

    
    /**
     * population rule for the Entry Type field in Recon Break object
     */
    public void resolveEntryType(ReconBreakDataObject reconObject) throws CashBreaksException
    {
        Integer deal = null;
        Integer txn = null;

        // Reason T maps to BANK and O to BOOK, matching which reference getOasysDealInfo reads;
        // any other reason, null included, is decided by debit/credit.
        String reason = reconObject.getReason() == null ? null : reconObject.getReason().trim();
        String flagString = "";
        if ("T".equals(reason))
           flagString = BreakPopulator.BANK;
        else if ("O".equals(reason))
           flagString = BreakPopulator.BOOK;
        else // any other reason: decide by debit/credit
        {
            // DCIP is trimmed unguarded, so it must be non-null; it is compared case-insensitively
            // with DEBIT, which gives BOOK, while any other value, empty included, gives BANK.
            String debitCredit = reconObject.getDCIP().trim();
            if (BreakPopulator.DEBIT.equalsIgnoreCase(debitCredit))
                flagString = BreakPopulator.BOOK;
            else
                flagString = BreakPopulator.BANK;
        }
        reconObject.setValue(ReconBreakComponents.ENTRY_TYPE, flagString);
    }
    
    /**
     * population rule for the Recon Customer Name field in Recon Break object
     */
    public void resolveCustomerName(ReconBreakDataObject reconObject) throws CashBreaksException
    {
        // Both values are trimmed unguarded; an entry type other than BANK or BOOK leaves the
        // customer name untouched.
        String entryType = (reconObject.getEntryType()).trim();
        String ourMatchRef = (reconObject.getRefNum()).trim();
        if (BreakPopulator.BANK.equals(entryType))
        {
            //
            // use "our_match_ref" as client name
            //
            if (ourMatchRef != null)
            {
                reconObject.setValue(ReconBreakComponents.RECON_CUSTOMER_NAME, ourMatchRef);
            }

        }
        else if (BreakPopulator.BOOK.equals(entryType))
        {
            //
            // use "optional billing ref" (user_text_3) as client name,
            // unless it is empty, numeric or "THIRD PARTY CPARTY"; then fall back to "our_match_ref"
            //
            String additionalDetails1 = reconObject.getUserText3().trim();
            boolean isNumeric = false;
            // A value counts as numeric only if it parses as an int: "00123" is numeric, while a
            // twelve-digit value overflows int, fails to parse and is kept as a name.
            if (additionalDetails1 != null && !additionalDetails1.equals(""))
            {
                try
                {
                    int num = Integer.parseInt(additionalDetails1);
                    isNumeric = true;
                }
                catch (NumberFormatException ex)
                {
                }
            }
            
            // Empty, numeric or THIRD PARTY CPARTY values fall back to the match reference from
            // getRefNum.
            if (additionalDetails1 != null && !additionalDetails1.equals("") && 
                !additionalDetails1.equals("THIRD PARTY CPARTY") && !isNumeric)
            {
                reconObject.setValue(ReconBreakComponents.RECON_CUSTOMER_NAME, additionalDetails1);
            }
            else if (ourMatchRef != null)
            {
                reconObject.setValue(ReconBreakComponents.RECON_CUSTOMER_NAME, ourMatchRef);
            }
        }
    }


    /**
     * population rule for the Payment Reference Number field in Recon Break object
     */
    public void resolvePaymentReference(ReconBreakDataObject reconObject) throws CashBreaksException
    {
        String ourRef = reconObject.getUserText1() == null ? null : reconObject.getUserText1().trim();
        // Only a ten-character our reference beginning with 3 is stored, e.g. "3001234567";
        // "300123456" has nine characters and leaves the field as it was.
        if (ourRef != null  && ourRef.startsWith("3") && ourRef.length() == 10)
        {
            reconObject.setValue(ReconBreakComponents.PAYMENT_REFERENCE_NUMBER, ourRef);
        }
    }
    
    
}
