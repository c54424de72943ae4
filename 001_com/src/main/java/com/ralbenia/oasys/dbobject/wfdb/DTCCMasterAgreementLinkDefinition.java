/*
 * Provides the single definition of the DTCCMasterAgreementLink table, referenced by
 * DTCCMasterAgreementLinkDataObject and DTCCMasterAgreementLinkQuery. Class initialisation sizes a
 * collection from the component count, inserts the six components at their column ids, and only
 * then builds the instance. getDataObject creates data objects tied to that instance.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DTCCMasterAgreementLinkDefinition extends AbstractDataDefinition
{
	/**
	 * Reading getCount() here triggers initialisation of the components class, so all six
	 * constants exist and the size passed in is 6.
	 */
	private static OTCCollection D_T_C_C_MASTER_AGREEMENT_LINK_COLLECTION = new OTCCollection(DTCCMasterAgreementLinkComponents.getCount());
	public static final DTCCMasterAgreementLinkDefinition D_T_C_C_MASTER_AGREEMENT_LINK_DEFINITION;

    static
    {
        // The column id supplies the position: with ids in declaration order, SHELF goes to index
        // 1 and LEGAL_CUSTOMER_NAME to index 4.
        D_T_C_C_MASTER_AGREEMENT_LINK_COLLECTION.insertElementAt(DTCCMasterAgreementLinkComponents.D_T_C_C_CUSTOMER_I_D , DTCCMasterAgreementLinkComponents.D_T_C_C_CUSTOMER_I_D.getColumnId());
 		D_T_C_C_MASTER_AGREEMENT_LINK_COLLECTION.insertElementAt(DTCCMasterAgreementLinkComponents.SHELF , DTCCMasterAgreementLinkComponents.SHELF.getColumnId());
 		D_T_C_C_MASTER_AGREEMENT_LINK_COLLECTION.insertElementAt(DTCCMasterAgreementLinkComponents.MNEMONIC , DTCCMasterAgreementLinkComponents.MNEMONIC.getColumnId());
 		D_T_C_C_MASTER_AGREEMENT_LINK_COLLECTION.insertElementAt(DTCCMasterAgreementLinkComponents.EXTENSION , DTCCMasterAgreementLinkComponents.EXTENSION.getColumnId());
 		D_T_C_C_MASTER_AGREEMENT_LINK_COLLECTION.insertElementAt(DTCCMasterAgreementLinkComponents.LEGAL_CUSTOMER_NAME , DTCCMasterAgreementLinkComponents.LEGAL_CUSTOMER_NAME.getColumnId());
 		D_T_C_C_MASTER_AGREEMENT_LINK_COLLECTION.insertElementAt(DTCCMasterAgreementLinkComponents.MASTER_AGREEMENT_I_D , DTCCMasterAgreementLinkComponents.MASTER_AGREEMENT_I_D.getColumnId());

        // Built after every insert, so the superclass receives a complete collection.
        D_T_C_C_MASTER_AGREEMENT_LINK_DEFINITION  = new DTCCMasterAgreementLinkDefinition();
    }

    /**
     * Private; the static field is the only way to reach an instance.
     */
    private DTCCMasterAgreementLinkDefinition()
    {
        super(D_T_C_C_MASTER_AGREEMENT_LINK_COLLECTION);
    }

    public String getTableName()
    {
        return "DTCCMasterAgreementLink";
    }

    public int getCount()
    {
        return DTCCMasterAgreementLinkComponents.getCount();
    }

    public String getClassName()
    {
        return "DTCCMasterAgreementLinkDefinition";
    }

    /**
     * Returns a new data object on each call, constructed against the static definition above.
     */
    public AbstractDataObject getDataObject()
    {
        return new DTCCMasterAgreementLinkDataObject();
    }
}
