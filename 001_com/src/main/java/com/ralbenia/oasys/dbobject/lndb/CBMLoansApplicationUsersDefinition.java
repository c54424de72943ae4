/*
 * Builds the single column layout for the loans application-users table when the class loads. The
 * eight component constants are inserted into a collection at their column ids before the
 * singleton is created over that collection. The singleton then answers table-name, count and
 * row-factory calls. It also supplies the user-name and primary-id components that the base users
 * code needs to find a user.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.ApplicationUsersDefinition;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CBMLoansApplicationUsersDefinition
    extends ApplicationUsersDefinition {

    /**
     * Calling getCount() here loads the components class first, so the collection is sized to 8
     * with every constant already built.
     */
    private static OTCCollection CBM_LOANS_APPLICATION_USERS_COLLECTION = new OTCCollection(
        CBMLoansApplicationUsersComponents.getCount());
    public static final CBMLoansApplicationUsersDefinition
        CBM_LOANS_APPLICATION_USERS_DEFINITION;

    static {
        // Each insert uses the component's own column id as its index, so positions 0 to 7 match
        // ids 0 to 7 whatever order the inserts run in. A component left out would leave its slot
        // empty.
        CBM_LOANS_APPLICATION_USERS_COLLECTION
            .insertElementAt(CBMLoansApplicationUsersComponents.USER_NAME,
                             CBMLoansApplicationUsersComponents.USER_NAME.getColumnId());
        CBM_LOANS_APPLICATION_USERS_COLLECTION
            .insertElementAt(CBMLoansApplicationUsersComponents.PRIMARY_ID,
                             CBMLoansApplicationUsersComponents.PRIMARY_ID.getColumnId());
        CBM_LOANS_APPLICATION_USERS_COLLECTION
            .insertElementAt(CBMLoansApplicationUsersComponents.DEPARTMENT,
                             CBMLoansApplicationUsersComponents.DEPARTMENT.getColumnId());
        CBM_LOANS_APPLICATION_USERS_COLLECTION
            .insertElementAt(CBMLoansApplicationUsersComponents.GEID,
                             CBMLoansApplicationUsersComponents.GEID.getColumnId());
        CBM_LOANS_APPLICATION_USERS_COLLECTION
            .insertElementAt(CBMLoansApplicationUsersComponents.RITS,
                             CBMLoansApplicationUsersComponents.RITS.getColumnId());
        CBM_LOANS_APPLICATION_USERS_COLLECTION
            .insertElementAt(CBMLoansApplicationUsersComponents.EMAIL_ADDRESS,
                             CBMLoansApplicationUsersComponents.EMAIL_ADDRESS.getColumnId());
        CBM_LOANS_APPLICATION_USERS_COLLECTION
            .insertElementAt(CBMLoansApplicationUsersComponents.TELEPHONE,
                             CBMLoansApplicationUsersComponents.TELEPHONE.getColumnId());
        CBM_LOANS_APPLICATION_USERS_COLLECTION
            .insertElementAt(CBMLoansApplicationUsersComponents.USER_STATUS,
                             CBMLoansApplicationUsersComponents.USER_STATUS.getColumnId());

        // Assigned last, after all eight inserts, because the private constructor passes the
        // filled collection to the superclass.
        CBM_LOANS_APPLICATION_USERS_DEFINITION = new CBMLoansApplicationUsersDefinition();

    }

    /**
     * Private, so the static field holds the only instance.
     */
    private CBMLoansApplicationUsersDefinition() {
        super(CBM_LOANS_APPLICATION_USERS_COLLECTION);
    }

    public String getTableName() {
        return CBMLoansApplicationUsersComponents.TABLENAME;
    }

    /**
     * Gives the same value as the components' static counter, 8, so the definition and the
     * collection size agree.
     */
    public int getCount() {
        return CBMLoansApplicationUsersComponents.getCount();
    }

    public String getClassName() {
        return "CBMLoansApplicationUsersDefinition";
    }

    /**
     * Each call gives a new, separate empty row.
     */
    public AbstractDataObject getDataObject() {
        return new CBMLoansApplicationUsersDataObject();
    }

    /**
     * Lets the base users code reach this table's UserName column without naming loans classes.
     */
    @Override
    public AbstractComponent getUserNameComponent() {
        return CBMLoansApplicationUsersComponents.USER_NAME;
    }

    /**
     * Matches PRIMARY_ID, the second key column.
     */
    @Override
    public AbstractComponent getPrimaryIDComponent() {
        return CBMLoansApplicationUsersComponents.PRIMARY_ID;
    }
}
