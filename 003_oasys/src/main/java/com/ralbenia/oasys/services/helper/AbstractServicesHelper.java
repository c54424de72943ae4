package com.ralbenia.oasys.services.helper;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * ServicesHelpers abstract like AbstractDataObjects, but operate at the
 * services level. Using the dbclient is kept from the service methods
 * 
 * The key function for the helpers is to hold the DataManger that interfaces to
 * the dbclient and the Class for the DataObject being operated on
 */
@SuppressWarnings("rawtypes")
public abstract class AbstractServicesHelper {

    protected DataManager dataManager = null;
    protected Class CLASS = null;

    /**
     * Both constructors call this, so it runs before any subclass field initializers and must not
     * rely on them.
     */
    protected abstract void setClass();

    /**
     * Creates a helper without an instance of the dataManager.
     */
    protected AbstractServicesHelper() {
        super();
        dataManager = null;
        // No DataManager here, so the retrieve helpers cannot be used until a subclass assigns
        // dataManager.
        setClass();
    }

    /**
     * Build the helper with the DataManager that will be used for the
     * servicesHelper
     */
    protected AbstractServicesHelper(DataManager serviceDataManager) throws DBConnectionFailedException {
        dataManager = serviceDataManager;
        setClass();
    }

    protected void retrieveDataObjectHelper(AbstractDataObject dataObject, DBQuery query, OTCCollection resultCollection)
            throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {

        // Resolve the database from the data object's table
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObject.getTableName());
        // The database is resolved on every call from the data object's table and overwrites
        // whatever the query already carried.
        query.setDatabase(database);

        // Results are added to the caller's collection.
        dataManager.retrieve(query, dataObject, resultCollection);
    }

    protected void retrieveDataObjectHelper(AbstractDataObject dataObject, DBQuery query,
            TableModelDataObject tableModelObject) throws RetrieveFailedException, DBConnectionFailedException,
            SecurityBreachException {

        // Resolve the database from the data object's table
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObject.getTableName());
        query.setDatabase(database);

        // Same as above, but the rows go into the table model object.
        dataManager.retrieve(query, dataObject, tableModelObject);
    }
}
