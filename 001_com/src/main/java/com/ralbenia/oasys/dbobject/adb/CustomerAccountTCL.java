/*
 * Turns a customer record received as XML into a map of data objects, and builds the XML request
 * that asks for that record by customer ID. getMap runs setDataMembers, which applies one XSL file
 * per map key, parses the result and fills in fixed or derived values before storing the object
 * under its key. Filling a payment instruction can look up a branch code and a bank name through
 * the instance's DataManager. A found branch is kept in a field, and getMap then adds it to the
 * map.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.CodeComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeDataObject;
import com.ralbenia.oasys.dbobject.cdb.CodeQuery;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.UnresolvedDataObjectException;
import com.ralbenia.oasys.util.exception.XMLParseException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.AccountStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.XMLParser;
import com.ralbenia.oasys.util.primitive.XMLTransform;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

public class CustomerAccountTCL
{

    /**
     * Opens the database connection once per instance; if that fails the JVM exits with status 1
     * instead of the constructor throwing. The five keys are seeded with null values because
     * setDataMembers iterates the key set, so only keys present here get a transform.
     */
    public CustomerAccountTCL()
    {
        objectMap = null;
        branch = null;
        dataManager = null;
        try
        {
            dataManager = new DataManager();
        }
        catch(DBConnectionFailedException e)
        {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            System.exit(1);
        }
        objectMap = new HashMap();
        objectMap.put("CustomerAccountMap", null);
        objectMap.put("ContactMap", null);
        objectMap.put("TaxIRRFMap", null);
        objectMap.put("TaxIOFMap", null);
        objectMap.put("PaymentInstructionMap", null);
    }

    /**
     * Builds a fixed service request that carries today's date from OTCDate.getyyyymmdd() in
     * MSG-DATE and the given customer ID as the IdCliente value. The result stays until the next
     * call.
     */
    public void setOutgoingMsg(String CustomerLocalID)
    {
        OTCDate today = new OTCDate();
        outgoingMsg = (new StringBuffer("<SERVICE-REQUEST><HEADER><ISSUE-SYS><SYS-SEG-CODE>1Marlow</SYS-SEG-CODE>")).append("<SYS-CODE>QA</SYS-CODE></ISSUE-SYS><DEST-SYS><SYS-SEG-CODE>1Marlow</SYS-SEG-CODE>").append("<SYS-CODE>TCL</SYS-CODE></DEST-SYS></HEADER><BODY><SERVICE>TCL-CST0001</SERVICE><MSG-CODE>").append("Marlow</MSG-CODE><MSG-DATE>").append(today.getyyyymmdd()).append("</MSG-DATE>").append("<RPT-PARAM><GRP-PARAM><NAME>IdCliente</NAME><VALUE>").append(CustomerLocalID).append("</VALUE></GRP-PARAM></RPT-PARAM></BODY></SERVICE-REQUEST>").toString();
    }

    public String getOutgoingMsg()
    {
        return outgoingMsg;
    }

    /**
     * "PaymentInstructionBranchMap" is added only once a payment instruction has been given a
     * branch. branch and that key are cleared at the start of each call, so nothing carries over
     * from a previous customer.
     */
    public HashMap getMap(String xmlInput)
    {
        branch = null;
        objectMap.remove("PaymentInstructionBranchMap");
        // setDataMembers may set branch while filling a payment instruction, so the check below
        // must follow it.
        setDataMembers(xmlInput);
        if(branch != null)
            objectMap.put("PaymentInstructionBranchMap", branch);
        // The same HashMap is returned on every call, so a result kept from an earlier call is
        // overwritten by the next one.
        return objectMap;
    }

    /**
     * Builds each XSL path as the DOCUMENTATION_PATH_ACT_TCL preference, then the key, then
     * ".xsl", so a path of "/xsl/" and the key ContactMap give "/xsl/ContactMap.xsl". A failed
     * transform or parse stores null under the key. Replacing the value of an existing key is not
     * a structural change to a HashMap, so the put inside this loop keeps the iterator valid.
     */
    public void setDataMembers(String xmlInput)
    {
        Iterator it = objectMap.keySet().iterator();
        String docPath = PreferencesReader.getPropertyValue("DOCUMENTATION_PATH_ACT_TCL");
        while(it.hasNext())
        {
            String key = (String)it.next();
            AbstractDataObject ao = null;
            // If docPath is null, the prefix is the text "null".
            String fileName = docPath + key + ".xsl";
            ao = parseXMLToObject(xmlInput, fileName);
            if(ao != null)
                setDefaultValues(ao);
            objectMap.put(key, ao);
        }

    }

    /**
     * Returns the first object XMLParser puts into the collection, after printing the transformed
     * XML and the object to standard output. An XMLParseException, UnresolvedDataObjectException
     * or IOException is printed to standard error and becomes a null return.
     */
    public AbstractDataObject parseXMLToObject(String xmlInput, String xsltFileName)
    {
        AbstractDataObject object = null;
        OTCCollection objects = new OTCCollection();
        try
        {
            String objectXml = XMLTransform.transform(xmlInput, xsltFileName, null);
            System.out.println(objectXml);
            XMLParser parser = new XMLParser();
            parser.parseXML(objectXml, objects);
            object = (AbstractDataObject)objects.elementAt(0);
            if(object != null)
            {
                System.out.println("\n DATA OBJECT \n");
                object.printValuesNewFormat(object);
            } else
            {
                System.out.println("\n=== DATA OBJECT IS NULL ===\n");
            }
            return object;
        }
        catch(XMLParseException ex)
        {
            System.err.println(ex);
            return null;
        }
        catch(UnresolvedDataObjectException e)
        {
            System.err.println(e);
            return null;
        }
        catch(IOException ioEx)
        {
            System.err.println(ioEx);
            return null;
        }
    }

    /**
     * Picks the filler by class name, ignoring case; any other name leaves the object as parsed.
     */
    void setDefaultValues(AbstractDataObject ao)
    {
        String className = ao.getClassName();
        if(className.equalsIgnoreCase("CustomerAccountDataObject"))
            setCustomerAccountValue((CustomerAccountDataObject)ao);
        if(className.equalsIgnoreCase("PaymentInstructionDataObject"))
            setPaymentInstructionValue((PaymentInstructionDataObject)ao);
        if(className.equalsIgnoreCase("ContactDataObject"))
            setContactValue((ContactDataObject)ao);
        if(className.equalsIgnoreCase("TaxDataObject"))
            setTaxValue((TaxDataObject)ao);
    }

    /**
     * Empty body, so tax objects, like contact objects below, stay as parsed.
     */
    void setTaxValue(TaxDataObject tax)
    {
    }

    void setContactValue(ContactDataObject contact)
    {
    }

    /**
     * Translates the type and description codes first, then overwrites four fields with fixed
     * values, whatever the transform produced.
     */
    void setCustomerAccountValue(CustomerAccountDataObject ca)
    {
        setCusomerType(ca);
        setCusomerDescription(ca);
        ca.setValue(CustomerAccountComponents.FIRM_LEGAL_ENTITY, "BRSA");
        ca.setValue(CustomerAccountComponents.RESTRICTED, IndicatorEnumeration.NO);
        ca.setValue(CustomerAccountComponents.ACCOUNT_STATUS, AccountStatusEnumeration.ACTIVE);
        ca.setValue(CustomerAccountComponents.LAST_MODIFIED_BY, "oatcop");
    }

    /**
     * Fills in currency, then branch from beneficiary, settlement type and bank from CHIPS UID, in
     * that order. A failure in one lookup is absorbed, so the later steps still run.
     */
    void setPaymentInstructionValue(PaymentInstructionDataObject pi)
    {
        // getEnumByShortName is an instance method, so an UNDEFINED enumeration is enough to look
        // up BRL; if the lookup throws, the currency keeps its parsed value.
        OTCEnumeration ce = new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED);
        try
        {
            pi.setValue(PaymentInstructionComponents.CURRENCY, ce.getEnumByShortName("BRL"));
        }
        catch(EnumerationOutOfBoundsException e)
        {
            (new StringBuffer("Catch exception EnumerationOutOfBoundsException ")).append(e.getMessage()).toString();
        }
        Object beneficiary = pi.getValue(PaymentInstructionComponents.BENEFICIARY);
        if(beneficiary != null)
            try
            {
                // Finds a Code row of type Branch whose external code equals the beneficiary text.
                // On a match, a new branch named by that row's CODE replaces the beneficiary and
                // is kept in the branch field for getMap. On a database failure the instruction
                // keeps its beneficiary.
                CodeDataObject code = getCodeDataObject("Branch", beneficiary.toString(), CodeComponents.EXTERNAL_CODE);
                // No branch code found for this beneficiary: leave the instruction unchanged
                if(code != null)
                {
                    branch = new PaymentInstructionBranchDataObject();
                    branch.setValue(PaymentInstructionBranchComponents.BRANCH_NAME, code.getValue(CodeComponents.CODE));
                    pi.setValue(PaymentInstructionComponents.PAYMENT_BRANCH, branch);
                    pi.setValue(PaymentInstructionComponents.BENEFICIARY, null);
                }
            }
            catch(DBConnectionFailedException e)
            {
                String s = " Throws DBConnectionFailedException ";
            }
            catch(RetrieveFailedException e)
            {
                String s = " Throws RetrieveFailedException ";
            }
        pi.setValue(PaymentInstructionComponents.TYPE_OF_SETTLEMENT, "GAC");
        Object chipsUID = pi.getValue(PaymentInstructionComponents.CHIPS_U_I_D);
        if(chipsUID != null)
            setBank(pi, chipsUID);
    }

    /**
     * Ignoring case, "j" or "J" becomes "CORP" and "F" becomes "INDL"; any other value, or none,
     * is left as it is.
     */
    void setCusomerType(CustomerAccountDataObject ca)
    {
        Object custType = ca.getValue(CustomerAccountComponents.CUSTOMER_TYPE);
        if(custType == null)
            return;
        String custTypeStr = custType.toString();
        if(custTypeStr.equalsIgnoreCase("J"))
            ca.setValue(CustomerAccountComponents.CUSTOMER_TYPE, "CORP");
        else
        if(custTypeStr.equalsIgnoreCase("F"))
            ca.setValue(CustomerAccountComponents.CUSTOMER_TYPE, "INDL");
    }

    /**
     * Replaces the codes "1" to "4" with text, e.g. "3" becomes "Foundation"; any other value
     * stays unchanged.
     */
    void setCusomerDescription(CustomerAccountDataObject caTCL)
    {
        Object custDesc = caTCL.getValue(CustomerAccountComponents.CUSTOMER_TYPE_DESCRIPTION);
        if(custDesc == null)
            return;
        String custDescStr = custDesc.toString();
        if(custDescStr.equalsIgnoreCase("1"))
            caTCL.setValue(CustomerAccountComponents.CUSTOMER_TYPE_DESCRIPTION, "Financial Institution");
        else
        if(custDescStr.equalsIgnoreCase("2"))
            caTCL.setValue(CustomerAccountComponents.CUSTOMER_TYPE_DESCRIPTION, "Investment Fund");
        else
        if(custDescStr.equalsIgnoreCase("3"))
            caTCL.setValue(CustomerAccountComponents.CUSTOMER_TYPE_DESCRIPTION, "Foundation");
        else
        if(custDescStr.equalsIgnoreCase("4"))
            caTCL.setValue(CustomerAccountComponents.CUSTOMER_TYPE_DESCRIPTION, "Other Corporation");
    }

    /**
     * Queries Code rows whose TYPE is type and whose ca component equals codeField, in the
     * database DBIndex resolves for the Code table. Returns the first row, or null when none
     * match. Retrieve and connection failures are rethrown; a SecurityBreachException only prints
     * its stack trace and falls through to the size check.
     */
    CodeDataObject getCodeDataObject(String type, String codeField, CodeComponents ca)
        throws DBConnectionFailedException, RetrieveFailedException
    {
        OTCCollection codes = new OTCCollection();
        CodeQuery query = new CodeQuery();
        CodeDataObject code = new CodeDataObject();
        query.setComponentValue(CodeComponents.TYPE, type);
        query.setComponentValue(ca, codeField);
        String database = DBIndex.DB_INDEX.resolveDataBase(code.getTableName());
        query.setDatabase(database);
        try
        {
            dataManager.retrieve(query, code, codes);
        }
        catch(RetrieveFailedException e)
        {
            (new StringBuffer("Unable to retrieve Code. ")).append(e.getMessage()).toString();
            throw e;
        }
        catch(DBConnectionFailedException e)
        {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            throw e;
        }
        catch(SecurityBreachException e)
        {
            e.printStackTrace();
        }
        int numberOfCode = codes.size();
        if(numberOfCode > 0)
        {
            code = (CodeDataObject)codes.get(0);
            return code;
        } else
        {
            return null;
        }
    }

    /**
     * Copies the legal name of the first ADB legal entity whose LEGAL_VEHICLE_G_L_CODE equals
     * chipsUID into BANK. A null name leaves BANK unchanged, while no match sets BANK to null. Any
     * retrieval, connection or security failure returns early with BANK untouched.
     */
    void setBank(PaymentInstructionDataObject tcl, Object chipsUID)
    {
        LegalEntityQuery query = new LegalEntityQuery();
        query.setComponentValue(LegalEntityComponents.LEGAL_VEHICLE_G_L_CODE, chipsUID);
        query.setDatabase("ADB");
        OTCCollection LEs = new OTCCollection();
        LegalEntityDataObject le = new LegalEntityDataObject();
        try
        {
            dataManager.retrieve(query, le, LEs);
        }
        catch(RetrieveFailedException e)
        {
            (new StringBuffer("Unable to retrieve Customer Account. ")).append(e.getMessage()).toString();
            return;
        }
        catch(DBConnectionFailedException e)
        {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            return;
        }
        catch(SecurityBreachException e)
        {
            e.printStackTrace();
            return;
        }
        if(LEs.size() > 0)
        {
            le = (LegalEntityDataObject)LEs.get(0);
            Object bank = le.getValue(LegalEntityComponents.LEGAL_NAME);
            if(bank != null)
                tcl.setValue(PaymentInstructionComponents.BANK, bank);
        } else
        {
            tcl.setValue(PaymentInstructionComponents.BANK, null);
        }
    }

    public String getClassName()
    {
        return "CustomerAccountTCL";
    }

    private String outgoingMsg;
    /**
     * Values are the parsed objects or null, plus the branch entry that getMap may add.
     */
    private HashMap objectMap;
    private PaymentInstructionBranchDataObject branch;
    /**
     * Shared by the branch and bank lookups.
     */
    private DataManager dataManager;
}
