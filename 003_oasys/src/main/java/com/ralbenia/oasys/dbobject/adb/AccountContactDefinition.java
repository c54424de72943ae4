package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This defines the AccountContactLink table over AccountContactComponents and is exposed as one
 * shared instance.
 */
public final class AccountContactDefinition extends AbstractDataDefinition
    {

    /**
     * This matches AccountContactComponents.TABLENAME.
     */
    public String getTableName() { return "AccountContactLink"; }
    public int getCount() { return AccountContactComponents.getCount(); }

    public String getClassName()
        {
        return "AccountContactDefinition";
        }

    public AbstractDataObject getDataObject()
        {
        //get an Account Contact Data Object
        return new AccountContactDataObject();
        }

    /**
     * The size comes from getCount, which first initializes AccountContactComponents, so the
     * collection holds 4 components.
     */
    private static OTCCollection ACCOUNT_CONTACT_COLLECTION = new OTCCollection(AccountContactComponents.getCount());

    //population of the Collection, this code is called once at the first access of this class (class loading time)
    static
        {
        //build the OTCCollectionObject with all the AccountContactComponents
        ACCOUNT_CONTACT_COLLECTION.insertElementAt(AccountContactComponents.TYPE_OF_ACCOUNT, AccountContactComponents.TYPE_OF_ACCOUNT.getColumnId());
        // Insertions follow ascending column id, so each component lands at the index equal to its
        // id.
        ACCOUNT_CONTACT_COLLECTION.insertElementAt(AccountContactComponents.ACCOUNT_NUMBER, AccountContactComponents.ACCOUNT_NUMBER.getColumnId());
        ACCOUNT_CONTACT_COLLECTION.insertElementAt(AccountContactComponents.TYPE, AccountContactComponents.TYPE.getColumnId());
        ACCOUNT_CONTACT_COLLECTION.insertElementAt(AccountContactComponents.CONTACT_I_D, AccountContactComponents.CONTACT_I_D.getColumnId());

        }

    //shared definition instance giving access to the Account Contact Components
    public static final AccountContactDefinition ACCOUNT_CONTACT_DEFINITION = new AccountContactDefinition();

    //private constructor
    private AccountContactDefinition()
        { super(ACCOUNT_CONTACT_COLLECTION); }


    }
