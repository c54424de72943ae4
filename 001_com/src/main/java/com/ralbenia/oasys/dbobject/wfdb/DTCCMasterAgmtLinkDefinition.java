/*
 * Holds the one definition of the DTCCMasterAgmtLink table shared by its data objects and queries.
 * Static initialisation builds a collection sized from DTCCMasterAgmtLinkComponents.getCount(),
 * fills it with all six components at their column ids, and then constructs the instance from it.
 * getDataObject returns new data objects tied back to that instance.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DTCCMasterAgmtLinkDefinition extends AbstractDataDefinition
{
	/**
	 * Calling getCount() initialises the components class first, so the size passed in is 6, one
	 * per declared constant.
	 */
	private static OTCCollection D_T_C_C_MASTER_AGMT_LINK_COLLECTION = new OTCCollection(DTCCMasterAgmtLinkComponents.getCount());
	public static final DTCCMasterAgmtLinkDefinition D_T_C_C_MASTER_AGMT_LINK_DEFINITION;

    static
    {
        // Each call places a component at the position given by its own column id, from
        // D_T_C_C_CUSTOMER_I_D at 0 up to MASTER_AGREEMENT_I_D at 5.
        D_T_C_C_MASTER_AGMT_LINK_COLLECTION.insertElementAt(DTCCMasterAgmtLinkComponents.D_T_C_C_CUSTOMER_I_D , DTCCMasterAgmtLinkComponents.D_T_C_C_CUSTOMER_I_D.getColumnId());
        D_T_C_C_MASTER_AGMT_LINK_COLLECTION.insertElementAt(DTCCMasterAgmtLinkComponents.SHELF , DTCCMasterAgmtLinkComponents.SHELF.getColumnId());
        D_T_C_C_MASTER_AGMT_LINK_COLLECTION.insertElementAt(DTCCMasterAgmtLinkComponents.MNEMONIC , DTCCMasterAgmtLinkComponents.MNEMONIC.getColumnId());
        D_T_C_C_MASTER_AGMT_LINK_COLLECTION.insertElementAt(DTCCMasterAgmtLinkComponents.EXTENSION , DTCCMasterAgmtLinkComponents.EXTENSION.getColumnId());
        D_T_C_C_MASTER_AGMT_LINK_COLLECTION.insertElementAt(DTCCMasterAgmtLinkComponents.LEGAL_CUSTOMER_NAME , DTCCMasterAgmtLinkComponents.LEGAL_CUSTOMER_NAME.getColumnId());
        D_T_C_C_MASTER_AGMT_LINK_COLLECTION.insertElementAt(DTCCMasterAgmtLinkComponents.MASTER_AGREEMENT_I_D , DTCCMasterAgmtLinkComponents.MASTER_AGREEMENT_I_D.getColumnId());

        // Assigned last, once the collection holds every component.
        D_T_C_C_MASTER_AGMT_LINK_DEFINITION  = new DTCCMasterAgmtLinkDefinition();
    }

    /**
     * Private, so no instance other than the static one can be made.
     */
    private DTCCMasterAgmtLinkDefinition()
    {
        super(D_T_C_C_MASTER_AGMT_LINK_COLLECTION);
    }

    public String getTableName()
    {
        return "DTCCMasterAgmtLink";
    }

    public int getCount()
    {
        return DTCCMasterAgmtLinkComponents.getCount();
    }

    public String getClassName()
    {
        return "DTCCMasterAgmtLinkDefinition";
    }

    /**
     * Returns a new DTCCMasterAgmtLinkDataObject on each call; that constructor passes the static
     * definition back to its superclass.
     */
    public AbstractDataObject getDataObject()
    {
        return new DTCCMasterAgmtLinkDataObject();
    }
}
