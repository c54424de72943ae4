/*
 * Holds the single column layout for CBMLoansPreferences. A static block places each of the nine
 * component constants into an OTCCollection at its column id, then creates the one instance that
 * the loans preferences data object and query pass to their parents. Its accessors report the
 * table name, column count and class name, and create fresh data objects.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.CBMPreferencesDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CBMLoansPreferencesDefinition extends CBMPreferencesDefinition
{
    
    private static OTCCollection CBM_LOANS_PREFERENCES_COLLECTION;
    public final static CBMLoansPreferencesDefinition CBM_LOANS_PREFERENCES_DEFINITION;
    
    static
    {
        // Calling getCount() first loads the components class, so every constant is already built
        // and the collection is sized 9.
        CBM_LOANS_PREFERENCES_COLLECTION = new OTCCollection(CBMLoansPreferencesComponents.getCount());
        // Slots follow column ids, so TEAM_MEMBER lands at 0 and REASON at 8.
        CBM_LOANS_PREFERENCES_COLLECTION.insertElementAt(CBMLoansPreferencesComponents.TEAM_MEMBER,CBMLoansPreferencesComponents.TEAM_MEMBER.getColumnId());
        CBM_LOANS_PREFERENCES_COLLECTION.insertElementAt(CBMLoansPreferencesComponents.PURPOSE,CBMLoansPreferencesComponents.PURPOSE.getColumnId());
        CBM_LOANS_PREFERENCES_COLLECTION.insertElementAt(CBMLoansPreferencesComponents.TEAM_MEMBER_LEVEL,CBMLoansPreferencesComponents.TEAM_MEMBER_LEVEL.getColumnId());
        CBM_LOANS_PREFERENCES_COLLECTION.insertElementAt(CBMLoansPreferencesComponents.FILTER_NUMBER,CBMLoansPreferencesComponents.FILTER_NUMBER.getColumnId());
        CBM_LOANS_PREFERENCES_COLLECTION.insertElementAt(CBMLoansPreferencesComponents.FILTER_SECTION,CBMLoansPreferencesComponents.FILTER_SECTION.getColumnId());
        CBM_LOANS_PREFERENCES_COLLECTION.insertElementAt(CBMLoansPreferencesComponents.AUTO_FILTER_TYPE,CBMLoansPreferencesComponents.AUTO_FILTER_TYPE.getColumnId());
        CBM_LOANS_PREFERENCES_COLLECTION.insertElementAt(CBMLoansPreferencesComponents.COLUMN_NAME,CBMLoansPreferencesComponents.COLUMN_NAME.getColumnId());
        CBM_LOANS_PREFERENCES_COLLECTION.insertElementAt(CBMLoansPreferencesComponents.EXPRESSION,CBMLoansPreferencesComponents.EXPRESSION.getColumnId());
        CBM_LOANS_PREFERENCES_COLLECTION.insertElementAt(CBMLoansPreferencesComponents.REASON,CBMLoansPreferencesComponents.REASON.getColumnId());
        // Built only after the collection is full, because the constructor passes the collection
        // to the parent.
        CBM_LOANS_PREFERENCES_DEFINITION = new CBMLoansPreferencesDefinition();
    }

    /**
     * Private, so the static field stays the only instance.
     */
    private CBMLoansPreferencesDefinition()
    {
        super(CBM_LOANS_PREFERENCES_COLLECTION);
        // Set after the parent constructor returns, so this value wins over any value the parent
        // assigned.
        earlyBirdConcurrencyEnabled = true;
    }

    public String getTableName()
    {
        return CBMLoansPreferencesComponents.TABLENAME;
    }

    public int getCount()
    {
        return CBMLoansPreferencesComponents.getCount();
    }

    public java.lang.String getClassName()
    {
        return "CBMLoansPreferencesDefinition";
    }

    public AbstractDataObject getDataObject()
    {
        // Returns a new object on each call, not a shared one.
        return new CBMLoansPreferencesDataObject();
    }

}
