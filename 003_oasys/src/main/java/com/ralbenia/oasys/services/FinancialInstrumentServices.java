/*
 * Looks up one financial instrument by CUSIP in the operations database. The constructor opens a
 * DataManager, and GetFinancialInstrument then sends a stored-procedure call through it,
 * collecting the result rows. Both retrieval and connection failures are wrapped in
 * FinancialIntrumentServicesException with a readable message. A result is returned only when
 * exactly one row comes back.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.opdb.FinancialInstrumentDataObject;
import com.ralbenia.oasys.dbobject.opdb.FinancialInstrumentQuery;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.FinancialIntrumentServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class generates a DataObject that containing OPDB Information
 */
public class FinancialInstrumentServices {
    /**
     * Created once in the constructor and reused by every lookup on this instance; a connection
     * failure there stops construction.
     */
    private DataManager dataManager = null;

    public FinancialInstrumentServices() throws DBConnectionFailedException {
        dataManager = new DataManager();
    }

    /**
    * Retrieves specific Fixed Income Cusip information from OPDB
    *
    * @param indexName is CUSIP of Financial Instrument.
    * @return FinancialInstrumentDataObject
    * @throws SecurityBreachException
      */
    public FinancialInstrumentDataObject GetFinancialInstrument(String indexName)
    throws FinancialIntrumentServicesException,SecurityBreachException {

        // Filled by dataManager.retrieve with one element per returned row.
        OTCCollection finCollection = new OTCCollection();
        FinancialInstrumentDataObject FinancialInstrument = null;
        FinancialInstrumentQuery fQuery = new FinancialInstrumentQuery();
        String errMsg = new String();

        // double embedded quotes so the CUSIP cannot break out of the quoted literal
        String quotedIndexName = indexName == null ? null : indexName.replace("\"", "\"\"");
        fQuery.setQuery("exec FinancialInstrumentByCusip @Cusip = \""
                        + quotedIndexName + '"');
        try {
            // Passes the query, an empty FinancialInstrumentDataObject and the collection that
            // receives the results.
            dataManager.retrieve(fQuery,new FinancialInstrumentDataObject(),finCollection);
        } catch (RetrieveFailedException e) {
            // Unable to retrieve the data
            errMsg = "Unable to retrieve OPDB Information for "
                            + indexName
                            + ":"
                            + e.getMessage();
            FinancialIntrumentServicesException d = new FinancialIntrumentServicesException(e, errMsg);
            throw d;
        }
        catch(DBConnectionFailedException e){
            // Unlike a retrieval failure, this message does not include the CUSIP.
            errMsg = "There were problems connecting to the database. Please contact programming staff";
            FinancialIntrumentServicesException d = new FinancialIntrumentServicesException(e, errMsg);
            throw d;
        }
        // Zero rows and several rows both lead to a null return instead of an exception.
        if (finCollection.size() == 1) {
            FinancialInstrument =
                (FinancialInstrumentDataObject) finCollection.elementAt(0);
        }
        return FinancialInstrument;
    }
}
