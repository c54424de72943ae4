package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.dbobject.adb.AccountMasterAgreementLinkComponents;
import com.ralbenia.oasys.dbobject.adb.AccountMasterAgreementLinkDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

/**
 * <p/>
 * Title: MasterAgreementCustMnemonicDefinition
 * </p>
 * <p/>
 * Description: Provides a DataObject definition for the
 * Account to MasterAgreement concept.
 * </p>
*/

public class MasterAgreementCustMnemonicDefinition
        extends AbstractDataDefinition {
    /**
    * COLLECTION is the local store for the AccountMasterAgreementLink and
    * MasterAgreement components used by this concept
    */
    private static OTCCollection MASTER_AGREEMENT_CUST_MNEMONIC_COLLECTION = new OTCCollection(8);


    /**
     * This is assigned in the static block below, only after the collection has been filled.
     */
    public static final MasterAgreementCustMnemonicDefinition MASTER_AGREEMENT_CUST_MNEMONIC_DEFINITION;


    static {

        // List for field indexing
        AccountMasterAgreementLinkComponents comp1;
        MasterAgreementComponents comp2;

        // One index is shared by both loops. Link components take positions 0 and 1, and
        // MasterAgreement components take positions 2 to 7.
        int cnt1 = 0;

        // Link components enter the collection in the order the link definition iterates them, not
        // the order of the names tested below.
        Iterator cur1 = AccountMasterAgreementLinkDefinition.ACCOUNT_MASTER_AGREEMENT_LINK_DEFINITION.getComponentIterator();
        while (cur1.hasNext()) {
                comp1 = (AccountMasterAgreementLinkComponents) cur1.next() ;
                if ((comp1.getColumnName() == "CustomerMnemonic") || (comp1.getColumnName() == "PartyLegalEntity")) {
                        MASTER_AGREEMENT_CUST_MNEMONIC_COLLECTION.insertElementAt(comp1, cnt1++);
                }
        }

        // The six MasterAgreement columns are likewise added in the definition's iteration order.
        cur1 = MasterAgreementDefinition.MASTER_AGREEMENT_DEFINITION.getComponentIterator();
        while (cur1.hasNext()) {
                comp2 = (MasterAgreementComponents) cur1.next() ;
                if ((comp2.getColumnName() == "Shelf") ||
                        (comp2.getColumnName() == "Mnemonic") ||
                        (comp2.getColumnName() == "Extension") ||
                        (comp2.getColumnName() == "AgreementID") ||
                        (comp2.getColumnName() == "MasterAgreementStatus") ||
                        (comp2.getColumnName() == "CounterPartyName")) {
                        MASTER_AGREEMENT_CUST_MNEMONIC_COLLECTION.insertElementAt(comp2, cnt1++);
                }
        }

        // Construction must come last, because the constructor hands the already-filled collection
        // to the superclass.
        MASTER_AGREEMENT_CUST_MNEMONIC_DEFINITION = new MasterAgreementCustMnemonicDefinition();
  }


    /**
    * Creates a new, empty MasterAgreementCustMnemonicDefinition.
    */
    private MasterAgreementCustMnemonicDefinition() {
        // The collection field is declared above the static block, so it exists before the block
        // fills it.
        super(MASTER_AGREEMENT_CUST_MNEMONIC_COLLECTION);
    }


    public String getTableName()
    {
        return "MasterAgreementCustMnemonic";
    }


    public OTCCollection getAllTableNames()
    {
        // A new collection is built on every call, so callers may change it without affecting this
        // definition.
        OTCCollection c = new OTCCollection();
        c.add("AccountMasterAgreementLink");
        c.add(MasterAgreementComponents.TABLENAME);
        return c;
    }


    public  int getCount() {
        // This is a fixed count of 2 link columns plus 6 MasterAgreement columns. It must be
        // changed whenever the selection in the static block changes.
        return 8;
    }


    /**
     * This method is overridden so that each DefinitionObject will know its own name
     *
     * @return String - Returns the name of the calling class to the caller
     */
    public String getClassName() {
        return "MasterAgreementCustMnemonicDefinition";
    }


    public AbstractDataObject getDataObject() {
        // Each call returns a new, empty data object bound to this definition.
        return new MasterAgreementCustMnemonicDataObject();
    }


} /* End class MasterAgreementCustMnemonicDefinition */
