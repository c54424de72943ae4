package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This defines the AccountContactLink table over AccountContactLinkComponents and is exposed as a
 * single shared instance.
 */
public final class AccountContactLinkDefinition extends AbstractDataDefinition
    {

    /**
     * This matches AccountContactLinkComponents.TABLENAME.
     */
    public String getTableName() { return "AccountContactLink"; }
    public int getCount() { return AccountContactLinkComponents.getCount(); }

    public String getClassName()
        {
        return "AccountContactLinkDefinition";
        }

    public AbstractDataObject getDataObject()
        {
        //get an Account Contact Link Data Object
        return new AccountContactLinkDataObject();
        }

    /**
     * getCount initializes AccountContactLinkComponents first, so the collection is sized for 4
     * components.
     */
    private static OTCCollection ACCOUNT_CONTACT_LINK_COLLECTION = new OTCCollection(AccountContactLinkComponents.getCount());

    //population of the Collection, this code is called once at the first access of this class (class loading time)
    static
        {
        //build the OTCCollectionObject with all the AccountContactLinkComponents
        ACCOUNT_CONTACT_LINK_COLLECTION.insertElementAt(AccountContactLinkComponents.TYPE_OF_ACCOUNT, AccountContactLinkComponents.TYPE_OF_ACCOUNT.getColumnId());
        // Components are inserted in ascending column id, each at the index equal to its id.
        ACCOUNT_CONTACT_LINK_COLLECTION.insertElementAt(AccountContactLinkComponents.ACCOUNT_NUMBER, AccountContactLinkComponents.ACCOUNT_NUMBER.getColumnId());
        ACCOUNT_CONTACT_LINK_COLLECTION.insertElementAt(AccountContactLinkComponents.TYPE, AccountContactLinkComponents.TYPE.getColumnId());
        ACCOUNT_CONTACT_LINK_COLLECTION.insertElementAt(AccountContactLinkComponents.CONTACT_I_D, AccountContactLinkComponents.CONTACT_I_D.getColumnId());
        }

    //shared definition instance giving access to the Account Contact Link Components
    public static final AccountContactLinkDefinition ACCOUNT_CONTACT_LINK_DEFINITION = new AccountContactLinkDefinition();

    //private constructor
    private AccountContactLinkDefinition()
        { super(ACCOUNT_CONTACT_LINK_COLLECTION); }


    }
