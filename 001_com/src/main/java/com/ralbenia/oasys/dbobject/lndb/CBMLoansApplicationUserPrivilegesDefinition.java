/*
 * Builds the single column layout for the loans user-privileges table when the class loads, then
 * exposes it as a singleton. The layout fills a collection with the component constants at their
 * column ids. It also supplies the table name, the count, a fresh row object and the two
 * components that the base privileges code asks for.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.ApplicationUserPrivilegesDefinition;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CBMLoansApplicationUserPrivilegesDefinition
    extends ApplicationUserPrivilegesDefinition {

    /**
     * Sized from getCount(), which forces the components class to load first, so the size is 2
     * before any insert.
     */
    private static OTCCollection CBM_LOANS_APPLICATION_USER_PRIVILEGES_COLLECTION =
        new OTCCollection(CBMLoansApplicationUserPrivilegesComponents.getCount());
    public static final CBMLoansApplicationUserPrivilegesDefinition
        CBM_LOANS_APPLICATION_USER_PRIVILEGES_DEFINITION;

    static {
        // Each component goes in at its own column id, so position 0 holds UserName and position 1
        // holds Privilege. Lookups by id depend on this.
        CBM_LOANS_APPLICATION_USER_PRIVILEGES_COLLECTION
            .insertElementAt(
                CBMLoansApplicationUserPrivilegesComponents.USER_NAME,
                CBMLoansApplicationUserPrivilegesComponents.USER_NAME.getColumnId());
        CBM_LOANS_APPLICATION_USER_PRIVILEGES_COLLECTION
            .insertElementAt(
                CBMLoansApplicationUserPrivilegesComponents.PRIVILEGE,
                CBMLoansApplicationUserPrivilegesComponents.PRIVILEGE.getColumnId());

        // Created only after both inserts, because the constructor hands the collection to the
        // superclass, which would otherwise see an incomplete layout.
        CBM_LOANS_APPLICATION_USER_PRIVILEGES_DEFINITION = new
            CBMLoansApplicationUserPrivilegesDefinition();

    }

    private CBMLoansApplicationUserPrivilegesDefinition() {
        super(CBM_LOANS_APPLICATION_USER_PRIVILEGES_COLLECTION);
    }

    public String getTableName() {
        return CBMLoansApplicationUserPrivilegesComponents.TABLENAME;
    }

    public int getCount() {
        return CBMLoansApplicationUserPrivilegesComponents.getCount();
    }

    public String getClassName() {
        return "CBMLoansApplicationUserPrivilegesDefinition";
    }

    /**
     * Returns a new empty row each call; rows are not cached or shared.
     */
    public AbstractDataObject getDataObject() {
        return new CBMLoansApplicationUserPrivilegesDataObject();
    }

    /**
     * Hooks used by the base privileges code to find the user and privilege columns without
     * knowing this table's classes.
     */
    @Override
    public AbstractComponent getUserNameComponent() {
        return CBMLoansApplicationUserPrivilegesComponents.USER_NAME;
    }

    @Override
    public AbstractComponent getPrivilegeComponent() {
        return CBMLoansApplicationUserPrivilegesComponents.PRIVILEGE;
    }

}
