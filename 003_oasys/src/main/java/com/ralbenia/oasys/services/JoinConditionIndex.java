package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.JoinConditionComponents;
import com.ralbenia.oasys.dbobject.cdb.JoinConditionDataObject;
import com.ralbenia.oasys.dbobject.cdb.JoinConditionQuery;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Hashtable;
import java.util.Locale;

/**
 * This class constructs the JoinConditionIndex table which stores the join conditions
 * for cross browser queries, grouped by report type.
 */

public class JoinConditionIndex
{
    /**
     * Must stay above JOIN_CONDITION_INDEX. Static fields initialise in textual order, and that
     * instance's constructor fills this table.
     */
    private static Hashtable LIST_COLLECTION = new Hashtable();

    /** Set once the join conditions have loaded without error. */
    private static boolean loaded;

    /**
     * This constructor constructs a new JoinConditionIndex Object. A static instance of the JoinConditionIndex table is present
     * in this program
     */

    private JoinConditionIndex()
    {
        // Runs during class initialisation, and again from getJoinConditions until a load
        // succeeds. Failures are printed here, and the table stays empty or partly filled until
        // a later lookup loads it again.
        try
        {
            constructJoinConditionList();
            loaded = true;
        }
        catch (RetrieveFailedException e)
        {
            System.out.println("Unable to retrieve join conditions for cross browser queries. Please contact programming staff");
        }
        catch (DBConnectionFailedException e1)
        {
            System.out.println("Unable to connect to database. Please contact programming staff");
        }
        catch (InvalidSecurityOperationException se)
        {
            System.out.println("SECURITY BREACH: " + se.getMessage());
        }
        catch (DataObjectSecurityBreachException dse)
        {
            System.out.println("SECURITY BREACH: " + dse.getMessage());
        }
        catch (SecurityBreachException se)
        {
            System.out.println("SECURITY BREACH: " + se.getMessage());
        }
    }

    /**
     * This method constructs a hashtable keyed by report type. To each entry in the hashtable will
     * correspond the list of join conditions which have been retrieved from the join conditions table for that report type
     *
     * @throws RetrieveFailedException      if the database access errors out
     * @throws DBConnectionFailedException   if the database connection errors out
     * @throws SecurityBreachException      if the database access cannot be granted
     */

    private void constructJoinConditionList() throws RetrieveFailedException, DBConnectionFailedException,
            SecurityBreachException
    {
        JoinConditionQuery query = new JoinConditionQuery();
        DataManager dataManager = new DataManager();
        OTCCollection joinConditions = new OTCCollection();
        JoinConditionDataObject joinDataObject = new JoinConditionDataObject();


        // No filter is set on the query, so join condition rows of every report type are loaded in
        // one call.
        dataManager.retrieve(query, joinDataObject, joinConditions);

        for (int i = 0; i < joinConditions.size(); i++)
        {
            // get the join condition
            JoinConditionDataObject joinCondition = (JoinConditionDataObject) joinConditions.elementAt(i);
            String reportType = (String) joinCondition.getValue(JoinConditionComponents.REPORT_TYPE);
            OTCCollection joinConditionsForReport = new OTCCollection();

            // Each row rescans every row, so n rows cost n² comparisons, and a report type with k
            // rows has its list rebuilt k times.
            for (int j = 0; j < joinConditions.size(); j++)
            {
                JoinConditionDataObject joinConditionDataObj = (JoinConditionDataObject) joinConditions.elementAt(j);
                String typeOfReport = (String) joinConditionDataObj.getValue(JoinConditionComponents.REPORT_TYPE);
                // Grouping ignores case, and the key below is upper-cased, so rows typed Trade
                // and TRADE share one key, and lookups in getJoinConditions ignore case too.
                if (typeOfReport.compareToIgnoreCase(reportType) == 0)
                {
                    joinConditionsForReport.add(joinConditionDataObj);

                }
            }
            if (joinConditionsForReport.size() <= 0)
            {

                String message = "Join Conditions initialization failed in JoinConditionIndex.constructJoinConditionsList";
                RetrieveFailedException ex = new RetrieveFailedException(null, message);
                throw ex;
            }
            // A later put for the same key replaces the list with an equal one.
            LIST_COLLECTION.put(reportType.toUpperCase(Locale.ROOT), joinConditionsForReport);

        }

    }

    /**
     * A join condition collection is retrieved for a report type specified by the reportType.
     *
     * @param reportType        - the report type for which the corresponding join conditions are needed.
     * @return An OTCCollection object which will have all the join condition DataObjects
     *          for the report type, or null if there are none.
     */

    public OTCCollection getJoinConditions(String reportType)
    {
        OTCCollection list = null;
        // The stored collection itself is returned, so a change one caller makes to it is seen by
        // every later caller.
        String key = reportType.toUpperCase(Locale.ROOT);
        synchronized (LIST_COLLECTION)
        {
            if (!loaded)
            {
                new JoinConditionIndex();
            }
        }
        if (LIST_COLLECTION.containsKey(key))
        {
            list = (OTCCollection) LIST_COLLECTION.get(key);
        }
        return list;
    }

    /**
     * The shared JoinConditionIndex instance.
     */

    public static JoinConditionIndex JOIN_CONDITION_INDEX = new JoinConditionIndex();
}
