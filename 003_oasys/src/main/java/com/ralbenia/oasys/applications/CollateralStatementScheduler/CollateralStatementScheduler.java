/*
 * Runs as a batch job that sends collateral portfolio statements for today's schedule. main logs
 * in as the batch operator, opens a request, creates the shared CollateralServices and runs
 * doSchedule, then ends the request, logs out and exits with status 0. Any login, request-start or
 * scheduling failure is logged and exits with status 1. doSchedule gathers monthly, weekly and
 * daily communication rows from CMDB, keeps one row per composite portfolio key, and faxes or
 * e-mails a statement for each key. The static collateralServices field must be set before any
 * retrieve method or doSchedule runs.
 */
package com.ralbenia.oasys.applications.CollateralStatementScheduler;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbobject.cmdb.CollateralCommunicationComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralCommunicationDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralCommunicationQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.CollateralServices;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.CalendarEnumeration;
import com.ralbenia.oasys.util.primitive.CollateralStmtEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class CollateralStatementScheduler
	implements BatchApplicationInterface
{

	public CollateralStatementScheduler()
	{
	}

	public static void main(String args[])
	{
		// Stays null only if login fails, and that path exits before the value is used.
		String sessionID = null;
		OTCLogManager.registerClass(CLASS);
		try
		{
			OTCLogManager.info(CLASS, "Login: Operator (Batch jobs)");
			sessionID = SessionManager.login("Operator (Batch jobs)");
			SessionManager.setApplicationName("CollateralStatementScheduler");
			OTCLogManager.info(CLASS, (new StringBuffer()).append("Operator (Batch jobs) logged in.")
					.toString());
		}
		catch(UserProfileServicesException e)
		{
			OTCLogManager.error(CLASS, e.getMessage(), e);
			System.exit(1);
		}
		catch(SessionManagerException e)
		{
			OTCLogManager.error(CLASS, e.getMessage(), e);
			System.exit(1);
		}
		catch(SecurityBreachException e)
		{
			OTCLogManager.error(CLASS, e.getMessage(), e);
			System.exit(1);
		}
		try
		{
			// Must follow a successful login; the request opened here is closed by endRequest
			// after scheduling.
			SessionManager.startRequest(sessionID);
		}
		catch(SessionManagerException ex)
		{
			OTCLogManager.error(CLASS, "Failed in SessionManager.startRequest", ex);
			System.exit(1);
		}
		// Uses the shared ProcessMonitor instance and turns on logging and verbose output for this
		// run.
		processMonitor = ProcessMonitor.PROCESS_MONITOR;
		processMonitor.setLogging(true);
		processMonitor.setVerbose(true);
		OTCLogManager.info(CLASS, "Collateral Statement Scheduler Launched");
		try
		{
			// Assigned before doSchedule because the retrieve methods it calls read this static
			// field.
			collateralServices = new CollateralServices();
			doSchedule();
		}
		catch(DBConnectionFailedException e)
		{
			OTCLogManager.error(CLASS, "Connection Failed Exception caught in CollateralStatementScheduler::main()", e);
			System.exit(1);
		}
		catch(SecurityBreachException e)
		{
			OTCLogManager.error(CLASS, "SecurityBreachException caught in CollateralStatementScheduler::main()", e);
			System.exit(1);
		}
		catch(CollateralServicesException e)
		{
			OTCLogManager.error(CLASS, "CollateralServicesException caught in CollateralStatementScheduler::main()", e);
			System.exit(1);
		}
		// Reached only when doSchedule returns normally, since each caught failure above exits
		// first.
		SessionManager.endRequest(sessionID);
		try
		{
			SessionManager.logout(sessionID);
			OTCLogManager.info(CLASS, "Operator (Batch jobs) loggeg off.");
		}
		catch(SessionManagerException ex)
		{
			OTCLogManager.error(CLASS, "Error during SessionManager.logout: ", ex);
		}
		OTCLogManager.info(CLASS, "Collateral Statement Scheduler completed.");
		// Exits with status 0 even if logout failed above, since that failure was only logged.
		System.exit(0);
	}

	/**
	 * Merges the three frequency lists into one entry per composite key and sends one statement
	 * per key. Lists are merged in the order monthly, weekly, daily, and the first row seen for a
	 * key wins. A portfolio that is both monthly and daily is therefore sent once, using the hedge
	 * fund and fax flags from its monthly row. A send failure for one key is logged and the loop
	 * moves on, while exceptions from the retrieve calls propagate to main.
	 */
	private static void doSchedule()
		throws DBConnectionFailedException, SecurityBreachException, CollateralServicesException
	{
		String methodName = "CollateralStatementScheduler::doSchedule:";
		OTCLogManager.info(CLASS, (new StringBuffer()).append(methodName).append("->ENTER").toString());
		// Each retrieve call queries CMDB separately; the loop conditions below also tolerate a
		// null result.
		OTCCollection monthlyPortfolios = retrieveMonthlyPortfolios();
		OTCCollection weeklyPortfolios = retrieveWeeklyPortfolios();
		OTCCollection dailyPortfolios = retrieveDailyPortfolios();
		HashMap collateralCommunicationMap = new HashMap();
		// collateralKeys holds the same keys as the map; iteration follows HashSet order, so the
		// order in which portfolios are sent is not fixed.
		HashSet collateralKeys = new HashSet();
		for(int i = 0; monthlyPortfolios != null && i < monthlyPortfolios.size(); i++)
		{
			CollateralCommunicationDataObject comm = (CollateralCommunicationDataObject)monthlyPortfolios.elementAt(i);
			if(comm != null)
			{
				// The key joins shelf, mnemonic, extension and type with '|', so two rows match
				// only when all four parts print the same.
				String colId = makeCollateralID(comm, "|");
				if(colId != null && colId.length() >= 1)
				{
					OTCLogManager.info(CLASS, (new StringBuffer()).append(methodName).append(" Monthly colId =")
							.append(colId).toString());
					// Skipping keys already in the map keeps the first row seen for a key, whether
					// it came from this list or an earlier one.
					if(!collateralCommunicationMap.containsKey(colId))
					{
						collateralKeys.add(colId);
						collateralCommunicationMap.put(colId, comm);
					}
				}
			}
		}

		for(int i = 0; weeklyPortfolios != null && i < weeklyPortfolios.size(); i++)
		{
			CollateralCommunicationDataObject comm = (CollateralCommunicationDataObject)weeklyPortfolios.elementAt(i);
			if(comm != null)
			{
				String colId = makeCollateralID(comm, "|");
				if(colId != null && colId.length() >= 1)
				{
					OTCLogManager.info(CLASS, (new StringBuffer()).append(methodName).append(" Weekly colId =")
							.append(colId).toString());
					// Same first-wins rule: a weekly row is added only if no monthly row or
					// earlier weekly row produced this key.
					if(!collateralCommunicationMap.containsKey(colId))
					{
						collateralKeys.add(colId);
						collateralCommunicationMap.put(colId, comm);
					}
				}
			}
		}

		// Daily rows come last and are added only for keys not yet seen; on non-business days this
		// list is empty.
		for(int i = 0; dailyPortfolios != null && i < dailyPortfolios.size(); i++)
		{
			CollateralCommunicationDataObject comm = (CollateralCommunicationDataObject)dailyPortfolios.elementAt(i);
			if(comm != null)
			{
				String colId = makeCollateralID(comm, "|");
				if(colId != null && colId.length() >= 1)
				{
					OTCLogManager.info(CLASS, (new StringBuffer()).append(methodName).append(" Daily colId =")
							.append(colId).toString());
					if(!collateralCommunicationMap.containsKey(colId))
					{
						collateralKeys.add(colId);
						collateralCommunicationMap.put(colId, comm);
					}
				}
			}
		}

		// Built once and shared by every portfolio below; the e-mail path passes one of these as
		// its list of statement types.
		OTCCollection stmtTypesMTMOnly = new OTCCollection();
		OTCCollection stmtTypesHedgeFundOnly = new OTCCollection();
		stmtTypesMTMOnly.add(CollateralStmtEnumeration.MTM);
		stmtTypesHedgeFundOnly.add(CollateralStmtEnumeration.MARGIN_HEDGE_FUND);
		for(Iterator iterator = collateralKeys.iterator(); iterator.hasNext();)
		{
			String colId = (String)iterator.next();
			if(colId != null)
			{
				OTCLogManager.info(CLASS, (new StringBuffer()).append(methodName).append(" colId =").append(colId)
						.toString());
				CollateralCommunicationDataObject comm = (CollateralCommunicationDataObject)collateralCommunicationMap
						.get(colId);
				if(comm == null)
				{
					OTCLogManager.error(CLASS, (new StringBuffer()).append(methodName).append(" colId =").append(colId)
							.append(": comm is NULL").toString());
				}
				else
				{
					OTCCollection stmtTypes = stmtTypesMTMOnly;
					boolean isHedgeFund = false;
					// Only the value 1 selects the hedge fund statement; 0, other numbers or a
					// missing value keep MTM. A non-Integer value throws ClassCastException here,
					// outside the per-portfolio try, and that exception propagates out of
					// doSchedule.
					if(comm.getValue(CollateralCommunicationComponents.HEDGE_FUND) != null)
					{
						Integer hedgeFund = (Integer)comm
								.getValue(CollateralCommunicationComponents.HEDGE_FUND);
						if(hedgeFund != null && hedgeFund.intValue() == 1)
						{
							stmtTypes = stmtTypesHedgeFundOnly;
							isHedgeFund = true;
						}
					}
					// As with the hedge fund flag, only the value 1 selects fax; otherwise the
					// statement is e-mailed.
					boolean isFax = false;
					if(comm.getValue(CollateralCommunicationComponents.FAX) != null)
					{
						Integer fax = (Integer)comm
								.getValue(CollateralCommunicationComponents.FAX);
						if(fax != null && fax.intValue() == 1)
							isFax = true;
					}
					OTCCollection resultCollection = new OTCCollection();
					OTCCollection inputCollection = new OTCCollection();
					// Each send covers a single portfolio key, and resultCollection is a fresh
					// collection that is not read afterwards.
					inputCollection.add(colId);
					try
					{
						if(isFax)
						{
							OTCLogManager.info(CLASS, (new StringBuffer()).append(methodName)
									.append(" sending fax for colId =").append(colId).toString());
							// The fax path passes a single statement type: hedge fund margin when
							// the hedge fund flag is set, otherwise MTM.
							collateralServices.faxCollateralPortfolioStatement(inputCollection, isHedgeFund ? CollateralStmtEnumeration.MARGIN_HEDGE_FUND : CollateralStmtEnumeration.MTM, new Integer(20040101), new Integer(20040101), resultCollection);
						}
						else
						{
							OTCLogManager.info(CLASS, (new StringBuffer()).append(methodName)
									.append(" sending e-mail (").append(stmtTypes.size()).append(") for colId =")
									.append(colId).toString());
							// Passes the shared type list, the format string "xls" and a false
							// flag, with the same two fixed Integer arguments as the fax path.
							collateralServices.emailCollateralPortfolioStatement(inputCollection, stmtTypes, "xls", new Integer(20040101), new Integer(20040101), false, resultCollection);
						}
					}
					catch(Exception ex)
					{
						// Catching Exception here lets the loop continue with the next key after
						// any failure in the fax or e-mail call.
						if(isFax)
							OTCLogManager.error(CLASS, (new StringBuffer()).append("EXCEPTION in faxCollateralPortfolioStatement:").append(colId).append(":").toString(), ex);
						else
							OTCLogManager.error(CLASS, (new StringBuffer()).append("EXCEPTION in emailCollateralPortfolioStatement:").append(colId).append(":").toString(), ex);
					}
				}
			}
		}

		OTCLogManager.info(CLASS, (new StringBuffer()).append(methodName).append("<-EXIT").toString());
	}

	/**
	 * Fetches MONTHLY MTM_VALUATION communication rows whose Day column equals today's getDay()
	 * value, which is appended into the SQL text as an int. The returned collection may be empty.
	 */
	private static OTCCollection retrieveMonthlyPortfolios()
		throws CollateralServicesException
	{
		String methodName = "CollateralStatementScheduler::retrieveMonthlyPortfolios:";
		OTCLogManager.info(CLASS, (new StringBuffer()).append(methodName).append("->ENTER").toString());
		OTCDate today = new OTCDate();
		int day = today.getDay();
		OTCCollection communicatinCollection = new OTCCollection();
		CollateralCommunicationQuery query = new CollateralCommunicationQuery();
		StringBuffer mainSelectQueryString = new StringBuffer((new StringBuffer()).append("select * from CMDB..CollateralCommunication where  StatementType = 'MTM_VALUATION' and CommFrequencyType = 'MONTHLY' and  Day = ").append(day).toString());
		query.setDatabase("CMDB");
		query.setQuery(mainSelectQueryString.toString());
		collateralServices.fetchCollateralCommunication(query, communicatinCollection);
		OTCLogManager.info(CLASS, (new StringBuffer()).append(methodName).append("size=")
				.append(communicatinCollection.size()).toString());
		OTCLogManager.info(CLASS, (new StringBuffer()).append(methodName).append("<-EXIT").toString());
		return communicatinCollection;
	}

	/**
	 * Works like the monthly query but selects WEEKLY rows and matches Day against today's
	 * getDayOfWeek().
	 */
	private static OTCCollection retrieveWeeklyPortfolios()
		throws CollateralServicesException
	{
		String methodName = "CollateralStatementScheduler::retrieveWeeklyPortfolios:";
		OTCLogManager.info(CLASS, (new StringBuffer()).append(methodName).append("->ENTER").toString());
		OTCDate today = new OTCDate();
		int dayOfWeek = today.getDayOfWeek();
		OTCCollection communicatinCollection = new OTCCollection();
		CollateralCommunicationQuery query = new CollateralCommunicationQuery();
		StringBuffer mainSelectQueryString = new StringBuffer((new StringBuffer()).append("select * from CMDB..CollateralCommunication where  StatementType = 'MTM_VALUATION' and CommFrequencyType = 'WEEKLY' and  Day = ").append(dayOfWeek).toString());
		query.setDatabase("CMDB");
		query.setQuery(mainSelectQueryString.toString());
		collateralServices.fetchCollateralCommunication(query, communicatinCollection);
		OTCLogManager.info(CLASS, (new StringBuffer()).append(methodName).append("size=")
				.append(communicatinCollection.size()).toString());
		OTCLogManager.info(CLASS, (new StringBuffer()).append(methodName).append("<-EXIT").toString());
		return communicatinCollection;
	}

	/**
	 * On a date that is not an NYBANK business date, returns an empty collection without querying.
	 * Otherwise it fetches every DAILY MTM_VALUATION row with a nonzero Day, whatever today's day
	 * is.
	 */
	private static OTCCollection retrieveDailyPortfolios()
		throws CollateralServicesException
	{
		String methodName = "CollateralStatementScheduler::retrieveDailyPortfolios:";
		OTCLogManager.info(CLASS, (new StringBuffer()).append(methodName).append("->ENTER").toString());
		OTCDate today = new OTCDate();
		if(!today.isBusinessDate(CalendarEnumeration.NYBANK))
		{
			return new OTCCollection();
		} else
		{
			OTCCollection communicatinCollection = new OTCCollection();
			CollateralCommunicationQuery query = new CollateralCommunicationQuery();
			StringBuffer mainSelectQueryString = new StringBuffer("select * from CMDB..CollateralCommunication where  StatementType = 'MTM_VALUATION' and CommFrequencyType = 'DAILY' and  Day != 0 ");
			query.setDatabase("CMDB");
			query.setQuery(mainSelectQueryString.toString());
			collateralServices.fetchCollateralCommunication(query, communicatinCollection);
			OTCLogManager.info(CLASS, (new StringBuffer()).append(methodName).append("size=")
					.append(communicatinCollection.size()).toString());
			OTCLogManager.info(CLASS, (new StringBuffer()).append(methodName).append("<-EXIT").toString());
			return communicatinCollection;
		}
	}

	/**
	 * Builds the portfolio key as SHELF, MNEMONIC, EXTENSION and TYPE separated by delim, writing
	 * nothing for a null part. For example, parts "A", null, "X", "T" with "|" give "A||X|T", and
	 * four null parts give "|||". Returns null when the object or delim is null or delim is empty.
	 * Otherwise the result always holds three delimiters, so it is never empty.
	 */
	private static String makeCollateralID(CollateralCommunicationDataObject colObj, String delim)
	{
		if(colObj == null || delim == null || delim.length() < 1)
			return null;
		StringBuffer colID = new StringBuffer();
		if(colObj.getValue(CollateralCommunicationComponents.SHELF) != null)
			colID.append(colObj.getValue(CollateralCommunicationComponents.SHELF));
		colID.append(delim);
		if(colObj.getValue(CollateralCommunicationComponents.MNEMONIC) != null)
			colID.append(colObj.getValue(CollateralCommunicationComponents.MNEMONIC));
		colID.append(delim);
		if(colObj.getValue(CollateralCommunicationComponents.EXTENSION) != null)
			colID.append(colObj.getValue(CollateralCommunicationComponents.EXTENSION));
		colID.append(delim);
		if(colObj.getValue(CollateralCommunicationComponents.TYPE) != null)
			colID.append(colObj.getValue(CollateralCommunicationComponents.TYPE));
		return colID.toString();
	}

	/**
	 * Shared by the retrieve methods and doSchedule, and null until main assigns it.
	 */
	private static CollateralServices collateralServices = null;
	private static ProcessMonitor processMonitor = null;
	private static final Class CLASS = CollateralStatementScheduler.class;
}
