/*
 * Declares the six columns of the DTCCMasterAgreementLink table, with the same names, keys and
 * types as DTCCMasterAgmtLinkComponents but under a different table name. Each constant takes its
 * column id from a static counter in declaration order. DTCCMasterAgreementLinkDefinition relies
 * on getCount() and those ids to lay out its collection.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class DTCCMasterAgreementLinkComponents extends AbstractComponent
{
    /**
     * Zero when the first constant is built only because it is declared above them; declared
     * below, it would be reset to zero after the counting.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "DTCCMasterAgreementLink";

    private DTCCMasterAgreementLinkComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition)
    {
        // COUNT++ hands out the current value and then increments, so the constants receive ids 0
        // through 5 and getCount() afterwards returns 6.
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }

    /**
     * D_T_C_C_CUSTOMER_I_D, SHELF, MNEMONIC and EXTENSION form the key and disallow null;
     * LEGAL_CUSTOMER_NAME, given a String, and MASTER_AGREEMENT_I_D, given an Integer, are
     * nullable.
     */
    public static final DTCCMasterAgreementLinkComponents D_T_C_C_CUSTOMER_I_D = new DTCCMasterAgreementLinkComponents("DTCCCustomerID", true, false, new String(),"DTCCCustomerID",false,null);
    public static final DTCCMasterAgreementLinkComponents SHELF = new DTCCMasterAgreementLinkComponents("Shelf", true,false, new String(),"Shelf",false,null);
    public static final DTCCMasterAgreementLinkComponents MNEMONIC = new DTCCMasterAgreementLinkComponents("Mnemonic", true,false, new String(),"Mnemonic",false,null);
    public static final DTCCMasterAgreementLinkComponents EXTENSION = new DTCCMasterAgreementLinkComponents("Extension", true,false, new String(),"Extension",false,null);
    public static final DTCCMasterAgreementLinkComponents LEGAL_CUSTOMER_NAME = new DTCCMasterAgreementLinkComponents("LegalCustomerName", false,true, new String(),"LegalCustomerName",false,null);
    public static final DTCCMasterAgreementLinkComponents MASTER_AGREEMENT_I_D = new DTCCMasterAgreementLinkComponents("MasterAgreementID", false,true,new Integer(0),"MasterAgreementID",false,null);

    public static int getCount()
    {
        return COUNT;
    }

    /**
     * Non-composite components report TABLENAME; composite ones defer to their data definition.
     */
    public String getTableName()
    {
        //This function should be overriden to return the table name where it is present.
        if (!isComposite())
        {
            return TABLENAME;	//get the table name of this component's own table.
        }
        else
        {
            return getDataDefinition().getTableName();	//get the table name from the data definition.
        }
    }
}
