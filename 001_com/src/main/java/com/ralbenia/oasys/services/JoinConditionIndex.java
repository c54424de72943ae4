/*
 * Keeps one process-wide table from report type to the join condition rows for that type. The
 * table is filled when the static JOIN_CONDITION_INDEX instance is built, and getJoinConditions
 * loads it again if that first load did not finish. Each row's group is every row whose
 * REPORT_TYPE matches it ignoring case. Load failures are printed and never thrown to callers.
 */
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

public class JoinConditionIndex
{
    /**
     * Keyed by the exact REPORT_TYPE text of each row. It is static, so every caller shares it.
     */
    private static Hashtable LIST_COLLECTION = new Hashtable();

    /** Set once the join conditions have loaded without error. */
    private static boolean loaded;

    /**
     * Private, so the only instance is the static field below.
     */
    private JoinConditionIndex()
	{
		load();
	}

	/**
	 * Loads the join conditions and sets loaded when that succeeds. Failures are printed here.
	 * The index then stays empty or partly filled until a later lookup loads it again.
	 */
	private void load()
	{
		try
		{
			constructJoinConditionList();
			loaded = true;
		}
        catch (RetrieveFailedException e)
		{
  			System.out.println("Unable to retrieve join conditions for cross browser queries. Please contact programming staff");
		}
        catch (DBConnectionFailedException e)
		{
  			System.out.println("Unable to connect to database. Please contact programming staff");
		}
        catch (InvalidSecurityOperationException e)
		{
  			System.out.println(new StringBuffer("SECURITY BREACH: ").append(e.getMessage()).toString());
		}
        catch (DataObjectSecurityBreachException e)
		{
  			System.out.println(new StringBuffer("SECURITY BREACH: ").append(e.getMessage()).toString());
		}
        catch (SecurityBreachException e)
		{
  			System.out.println(new StringBuffer("SECURITY BREACH: ").append(e.getMessage()).toString());
		}
	}


	private void constructJoinConditionList()
				throws RetrieveFailedException, DBConnectionFailedException,
					   SecurityBreachException

	{
       	JoinConditionQuery query = new JoinConditionQuery();
        DataManager dataManager = new DataManager();
        OTCCollection joinConditions = new OTCCollection();
        JoinConditionDataObject joinDataObject = new JoinConditionDataObject();
			dataManager.retrieve(query, joinDataObject, joinConditions);

			// For each row, rescans all rows to build its group. Rows typed A, a and B give keys
			// "A" and "a" both mapped to the pair [A, a], and "B" mapped to [B]; a repeated type
			// rebuilds and overwrites its own key.
			for(int i=0; i < joinConditions.size(); i++ )
			{
				JoinConditionDataObject joinCondition = (JoinConditionDataObject) joinConditions.elementAt(i);
				String reportType = (String) joinCondition.getValue(JoinConditionComponents.REPORT_TYPE);
				OTCCollection joinConditionsForReport = new OTCCollection();
				for( int j=0 ; j < joinConditions.size(); j++ )
				{
   					JoinConditionDataObject joinConditionDataObj = (JoinConditionDataObject) joinConditions.elementAt(j);
					String typeOfReport = (String) joinConditionDataObj.getValue(JoinConditionComponents.REPORT_TYPE);
					if( (typeOfReport.compareToIgnoreCase(reportType) == 0) )
					{
						joinConditionsForReport.add(joinConditionDataObj);
					}
				}
				if(joinConditionsForReport.size() <= 0)
				{
           		String message = "Join Conditions initialization failed in JoinConditionIndex.constructJoinConditionsList";
					RetrieveFailedException ex = new RetrieveFailedException(null, message);
					throw ex;
				}
				LIST_COLLECTION.put(reportType, joinConditionsForReport);
			}
	}

	public OTCCollection getJoinConditions(String reportType)
	{
		OTCCollection list = null;
		// The lock keeps concurrent callers from reloading at the same time; the lookup after it
		// runs outside the lock.
		synchronized (LIST_COLLECTION)
		{
			if( !loaded )
			{
				load();
			}
		}
		if( LIST_COLLECTION.containsKey(reportType) )
		{
			list = (OTCCollection) LIST_COLLECTION.get(reportType);
		}
		// Null for an unknown type or after a failed load; otherwise the stored collection itself,
		// shared with every caller.
		return list;
	}





    /**
     * Declared after LIST_COLLECTION, so the table already exists when this constructor runs load
     * during class initialisation.
     */
    public static JoinConditionIndex JOIN_CONDITION_INDEX = new JoinConditionIndex();

}
