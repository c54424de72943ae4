/*
 * Declares the six columns of the DTCCMasterAgmtLink table as constants, numbering them in
 * creation order through a shared static counter. DTCCMasterAgmtLinkDefinition reads getCount() to
 * size its collection and each constant's column id to place it, so the counter must be complete
 * before that definition is initialised.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class DTCCMasterAgmtLinkComponents extends AbstractComponent
{
    /**
     * Must stay declared above the constants: static initialisers run in source order, so moving
     * it below them would reset it to zero after they had been counted.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "DTCCMasterAgmtLink";

    private DTCCMasterAgmtLinkComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition)
    {
        // Post-increment hands out ids 0, 1, 2 and so on: D_T_C_C_CUSTOMER_I_D gets 0 and
        // MASTER_AGREEMENT_I_D gets 5, leaving COUNT at 6.
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }

    /**
     * The first four are key columns that disallow null; the last two are non-key and nullable.
     * Every constant passes false for isIterable and null for the data definition.
     */
    public static final DTCCMasterAgmtLinkComponents D_T_C_C_CUSTOMER_I_D = new DTCCMasterAgmtLinkComponents("DTCCCustomerID", true, false, new String(),"DTCCCustomerID",false,null);
    public static final DTCCMasterAgmtLinkComponents SHELF = new DTCCMasterAgmtLinkComponents("Shelf", true,false, new String(),"Shelf",false,null);
    public static final DTCCMasterAgmtLinkComponents MNEMONIC = new DTCCMasterAgmtLinkComponents("Mnemonic", true,false, new String(),"Mnemonic",false,null);
    public static final DTCCMasterAgmtLinkComponents EXTENSION = new DTCCMasterAgmtLinkComponents("Extension", true,false, new String(),"Extension",false,null);
    public static final DTCCMasterAgmtLinkComponents LEGAL_CUSTOMER_NAME = new DTCCMasterAgmtLinkComponents("LegalCustomerName", false,true, new String(),"LegalCustomerName",false,null);
    public static final DTCCMasterAgmtLinkComponents MASTER_AGREEMENT_I_D = new DTCCMasterAgmtLinkComponents("MasterAgreementID", false,true,new Integer(0),"MasterAgreementID",false,null);

    public static int getCount()
    {
        return COUNT;
    }

    /**
     * Returns the fixed table name for a non-composite component, otherwise asks the attached data
     * definition for its table name.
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
