/*
 * Connects a cash-break table view to the cash-break, deal and user-profile services. It loads the
 * full break report into cached rows, keyed by row number. Most row operations follow one path:
 * read the row's Id from the cached row, fetch that break by Id, edit or act on it, save through
 * the service, then re-run the report filtered by Id and Company to rebuild that cached row and
 * notify observers with the row number. Saves refuse to proceed when the database LastModified is
 * newer than the cached one. Event handlers keep the breaks they fetched in rbdos.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.dbobject.cdb.QueryComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakComponents;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.TableModelComponents;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.services.TableModelRowComponents;
import com.ralbenia.oasys.util.exception.ApplicationException;
import com.ralbenia.oasys.util.exception.CashBreaksException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DealServicesException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;

import java.util.AbstractList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

public class MiddleLayer extends com.ralbenia.oasys.applications.CashBreakManager.UnderlyingTableData {
    private int counter = 0;
    private static final com.ralbenia.oasys.dbobject.wfdb.ReconBreakDataObject rbda = new com.ralbenia.oasys.dbobject.wfdb.ReconBreakDataObject();
    private static final com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDataObject tbda = new com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDataObject();
    /**
     * Static and shared by every instance; in this class it is read only by getAbstractComponent,
     * as a prototype for looking up components by field and table name.
     */
    private static final com.ralbenia.oasys.dbobject.wfdb.CashBreaksDataObject cbda = new com.ralbenia.oasys.dbobject.wfdb.CashBreaksDataObject();
    private com.ralbenia.oasys.services.CashBreaksServices cashBreaksSrvs = null;
    private com.ralbenia.oasys.services.DealServices dealSrvs = null;
    private String sessionID = null;
    private HashMap acMap = null;
    private com.ralbenia.oasys.services.UserProfileServices userServices = null;
    /**
     * Breaks fetched by the latest handleEvent call, keyed by Integer row number. Each handleEvent
     * call replaces the map, and getDataObjects returns it.
     */
    private HashMap rbdos = null;

    /**
     * Builds the three services before storing the session id, so a connection failure stops the
     * process before the object is usable.
     */
    public MiddleLayer(String sessionID) {
        counter = 0;

        try {
            cashBreaksSrvs = new com.ralbenia.oasys.services.CashBreaksServices("WEB");
            dealSrvs = new com.ralbenia.oasys.services.DealServices();
            userServices = new com.ralbenia.oasys.services.UserProfileServices();
        } catch (DBConnectionFailedException e) {
            e.printStackTrace();
            // A database connection failure during construction terminates the JVM instead of
            // reaching the caller as an exception.
            System.exit(1);
        }
        this.sessionID = sessionID;
        acMap = new HashMap();
        rbdos = new HashMap();
    }

    /**
     * Registers the request for this session, then loads the full break report between the start
     * and end listener callbacks. A SessionManagerException is ignored and loading still runs.
     */
    public void run() {
        try {
            com.ralbenia.oasys.security.SessionManager.startRequest(sessionID);
        } catch (SessionManagerException ex) {

        }
        for (int i = 0; i < loadListeners.size(); ++i) {
            ((LoadListener) loadListeners.get(i)).onLoadStart();
        }

        System.err.println("Start loading CBM_AllBreaks at " + new Date());

        // createTableModelData returns null when the report cannot be found or run, and that null
        // is what gets passed on to load.
        com.ralbenia.oasys.services.TableModelDataObject tmd = createTableModelData("SYS_CashBreaksAll");
        load(tmd);

        System.err.println("End   loading CBM_AllBreaks at " + new Date());

        for (int i = 0; i < loadListeners.size(); ++i) {
            ((LoadListener) loadListeners.get(i)).onLoadEnd();
        }
    }

    /**
     * Looks the report definition up by name in the "CashBreaks" category. Retrieval errors are
     * printed and swallowed, so a failure and an unknown name both yield null, and only the first
     * match is returned.
     */
    public ReportDataObject getReportDataObject(String reportName) {
        ReportDataObject rda = null;
        com.ralbenia.oasys.util.primitive.OTCCollection coll = new com.ralbenia.oasys.util.primitive.OTCCollection();

        try {
            rs.retrieveReport("CashBreaks", reportName, coll);
        } catch (RetrieveFailedException e) {
            e.printStackTrace();
        } catch (DBConnectionFailedException e) {
            e.printStackTrace();
        } catch (SecurityBreachException e) {
            e.printStackTrace();
        }

        return (coll.size() > 0) ? (ReportDataObject) coll.get(0) : null;
    }

    /**
     * Runs the given report and hands the ROWS collection of its first table model to the
     * inherited loadDataSource. The result is null when the report produced nothing or a report or
     * security error was printed and swallowed.
     */
    public AbstractList load(ReportDataObject rdo) {
        com.ralbenia.oasys.util.primitive.OTCCollection coll = new com.ralbenia.oasys.util.primitive.OTCCollection();
        AbstractList localDataSource = null;

        try {
            rs.processRunReport(rdo, coll, true);

            if (coll.size() > 0) {
                com.ralbenia.oasys.services.TableModelDataObject tmdo = (com.ralbenia.oasys.services.TableModelDataObject) coll.get(0);
                com.ralbenia.oasys.util.primitive.OTCCollection rows = ((com.ralbenia.oasys.util.primitive.OTCCollection) tmdo.getValue(com.ralbenia.oasys.services.TableModelComponents.ROWS));

                localDataSource = loadDataSource(rows);
            }
        } catch (ReportServicesException e) {
            e.printStackTrace();
        } catch (SecurityBreachException e) {
            e.printStackTrace();
        }

        return localDataSource;
    }

    /**
     * Saves a fully built replacement break for the row. The current database copy is fetched by
     * the cached Id and must match exactly one break. After the timestamp check, both the old and
     * new objects go to saveBreak. The row is then re-read and observers get the row number.
     */
    public void saveRow(int rowNumber, AbstractDataObject newADO) throws ApplicationException {
        int IdCol = header.indexOf("Id");

        if (IdCol != -1) {
            try {
                ReconBreakDataObject rbdoOld = null;
                Integer iRowNumber = new Integer(rowNumber);
                // The row cache is keyed by Integer row number, not by list position, so the boxed
                // value is used for the lookup.
                AbstractList al = (AbstractList) dataSource.get(iRowNumber);

                String IdVal = (String) al.get(IdCol);

                com.ralbenia.oasys.util.primitive.OTCCollection coll = cashBreaksSrvs.retrieveBreaksById(IdVal);

                if ((coll != null) && (coll.size() == 1)) {
                    rbdoOld = (ReconBreakDataObject) coll.get(0);

                    //Synchonization
                    java.sql.Timestamp ts = rbdoOld.getLastModified();

                    int lastModIdx = header.indexOf("LastModified");

                    if (lastModIdx != -1) {
                        java.sql.Timestamp ts1 = (java.sql.Timestamp) al.get(lastModIdx);
                        long time = ts.getTime();
                        System.err.println("DB LastModified is " + time);
                        long time1 = ts1.getTime();
                        System.err.println("Local data source LastModified is " + time1);

                        // The save is refused only when the database copy is strictly newer. For
                        // example, a database time of 1000 ms against a cached 900 ms throws,
                        // while equal times proceed.
                        if (time > time1) {
                            throw new CashBreaksException(null, "Break data may not be up to date. Please refresh break information");
                        }

                        cashBreaksSrvs.saveBreak(rbdoOld, (ReconBreakDataObject) newADO);

                        refresh(rowNumber);
                        setChanged();
                        notifyObservers(iRowNumber);
                        clearChanged();
                    } else {
                        throw new CashBreaksException(null, "Unable to perform break DB synchonization check");
                    }
                } else {
                    throw new CashBreaksException(null, "Failed to retrieve cash break by Id [" + IdVal + "]");
                }
            } catch (CashBreaksException e) {
                // Rethrown unchanged, so the caller sees the original message. Other
                // ApplicationException types from the services propagate as well.
                throw e;
            }
        } else {
            throw new CashBreaksException(null, "Cash break Id column is not found");
        }
    }

    /**
     * Keys of newValues are Integer column indexes into header, and values are the new cell
     * values. They are applied by column name to a clone of the freshly fetched break. If any
     * column name is not a component of that break, the whole save is abandoned before anything is
     * written.
     */
    public void saveRow(int rowNumber, Map newValues) throws ApplicationException {
        int IdCol = header.indexOf("Id");

        if (IdCol != -1) {
            try {
                ReconBreakDataObject rbdoOld = null;
                Integer iRowNumber = new Integer(rowNumber);
                AbstractList al = (AbstractList) dataSource.get(iRowNumber);

                String IdVal = (String) al.get(IdCol);

                com.ralbenia.oasys.util.primitive.OTCCollection coll = cashBreaksSrvs.retrieveBreaksById(IdVal);

                if ((coll != null) && (coll.size() == 1)) {
                    rbdoOld = (ReconBreakDataObject) coll.get(0);

                    // The clone carries the edits, so saveBreak receives both the untouched
                    // database copy and the edited one.
                    ReconBreakDataObject rbdoNew = (ReconBreakDataObject) rbdoOld.clone();

                    Iterator iter = newValues.entrySet().iterator();

                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        Integer colNumber = (Integer) entry.getKey();
                        Object newValue = entry.getValue();
                        // A column index beyond header's size throws here, before any save.
                        String colName = (String) header.get(colNumber.intValue());

                        AbstractComponent ac = rbdoNew.getComponentByName(colName);

                        if (ac == null) {
                            throw new CashBreaksException(null, "Unable to save");
                        }

                        rbdoNew.setValue(ac, newValue);
                    }

                    //Synchonization
                    java.sql.Timestamp ts = rbdoOld.getLastModified();

                    int lastModIdx = header.indexOf("LastModified");

                    if (lastModIdx != -1) {
                        java.sql.Timestamp ts1 = (java.sql.Timestamp) al.get(lastModIdx);
                        long time = ts.getTime();
                        System.err.println("DB LastModified is " + time);
                        long time1 = ts1.getTime();
                        System.err.println("Local data source LastModified is " + time1);

                        if (time > time1) {
                            throw new CashBreaksException(null, "Break data may not be up to date. Please refresh break information");
                        }

                        cashBreaksSrvs.saveBreak(rbdoOld, rbdoNew);

                        refresh(rowNumber);
                        setChanged();
                        notifyObservers(iRowNumber);
                        clearChanged();
                    } else {
                        throw new CashBreaksException(null, "Unable to perform break DB synchonization check");
                    }
                } else {
                    throw new CashBreaksException(null, "Failed to retrieve cash break by Id [" + IdVal + "]");
                }
            } catch (CashBreaksException e) {
                throw e;
            }
        } else {
            throw new CashBreaksException(null, "Cash break Id column is not found");
        }
    }

    /**
     * Fetches the selected rows and the other listed rows up front, so a missing break aborts
     * before unnetBreaks is called. For "UnNet", both sets go to the service together. Both sets
     * of rows are refreshed for any command.
     */
    public void handleEvent(java.util.Set rowNumbers, HashSet unselectedRowNumbers, String eventCommand)
            throws ApplicationException {
        rbdos.clear();
        rbdos = populateReconBreakObjects(rowNumbers);

        HashMap nettedRbdos = populateReconBreakObjects(unselectedRowNumbers);

        if (eventCommand.compareTo("UnNet") == 0) {
            cashBreaksSrvs.unnetBreaks(new OTCCollection(rbdos.values()),
                                       new OTCCollection(nettedRbdos.values()));
        }

        refreshBreaks(rbdos);
        refreshBreaks(nettedRbdos);
    }

    /**
     * Builds a map of row number to freshly fetched break. It stops at the first row whose Id does
     * not match exactly one break and rethrows with that Id in the message. An empty set gives an
     * empty map.
     */
    private HashMap populateReconBreakObjects(java.util.Set rowNumbers)
            throws CashBreaksException {
        HashMap myRbdos = new HashMap();
        int IdCol = header.indexOf("Id");

        if (IdCol != -1) {
            ReconBreakDataObject rbdo = null;
            String IdVal = "";

            // IdVal is declared outside the loop, so the catch below reports the Id of the row
            // that failed.
            for (Iterator iter = rowNumbers.iterator(); iter.hasNext();) {
                Integer rowNumber = (Integer) iter.next();

                AbstractList al = (AbstractList) dataSource.get(rowNumber);

                try {
                    IdVal = (String) al.get(IdCol);

                    com.ralbenia.oasys.util.primitive.OTCCollection coll = cashBreaksSrvs.retrieveBreaksById(IdVal);

                    if ((coll != null) && (coll.size() == 1)) {
                        rbdo = (ReconBreakDataObject) coll.get(0);
                        myRbdos.put(rowNumber, rbdo);
                    } else {
                        throw new CashBreaksException(null, "Failed to retrieve break " + IdVal);
                    }
                } catch (CashBreaksException e) {
                    System.err.println("Failure while retrieving break by Id " + IdVal + " [" + e.getDetails() + "]");
                    throw new CashBreaksException(e, "Failed to retrieve break " + IdVal);
                }
            }

            return myRbdos;
        } else {
            throw new CashBreaksException(null, "Unable to find break Id value");
        }
    }

    /**
     * Fetches the breaks for the given rows into rbdos, then dispatches on the command text. A
     * command that matches none of the cases leaves rbdos filled but changes nothing. For "Group",
     * the changed objects stay in rbdos, reachable through getDataObjects and savable with
     * atomicSave.
     */
    public void handleEvent(java.util.Set rowNumbers, String eventCommand)
            throws ApplicationException {
        rbdos.clear();
        rbdos = populateReconBreakObjects(rowNumbers);

        if (eventCommand.compareTo("Net") == 0) {
            netBreaks(rbdos, eventCommand);
        } else if (eventCommand.compareTo("Net Adjustment") == 0) {
            netBreaks(rbdos, eventCommand);
        } else if (eventCommand.compareTo("Net Discrepancy") == 0) {
            netBreaks(rbdos, eventCommand);
        } else if (eventCommand.compareTo("Group") == 0) {
            groupBreaks(rbdos);
        } else if (eventCommand.compareTo("UnGroup") == 0) {
            ungroupBreaks(rbdos);
        }
    }

    /**
     * Returns the map itself, so callers see and can alter the objects the latest handleEvent
     * fetched.
     */
    public Map getDataObjects() {
        return rbdos;
    }

    public void atomicSave(OTCCollection c)
            throws CashBreaksException {
        cashBreaksSrvs.atomicSave(c);
    }

    /**
     * Every break must already carry a non-empty group name, otherwise it throws before the
     * privilege check or any change. It then clears GROUP_NAME and GROUPED_BY on each break, saves
     * them all in one atomicSave call and re-reads each row.
     */
    private void ungroupBreaks(Map rbdos)
            throws ApplicationException {
        for (Iterator iter = rbdos.values().iterator(); iter.hasNext();) {
            ReconBreakDataObject rbdo = (ReconBreakDataObject) iter.next();
            String groupName = (String) rbdo.getValue(ReconBreakComponents.GROUP_NAME);

            if ((groupName != null) && (groupName.compareTo("") != 0)) {
                continue;
            } else {
                throw new CashBreaksException(null, "Ungroupped break found. Make sure all breaks to ungroup have been previously groupped");
            }
        }

        cashBreaksSrvs.checkGroupPrivilege(new OTCCollection(rbdos.values()));

        int groupNameIdx = header.indexOf("GroupName");

        if (groupNameIdx != -1) {

            for (Iterator it = rbdos.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                Integer key = (Integer) entry.getKey();
                ReconBreakDataObject value = (ReconBreakDataObject) entry.getValue();
                // newValue is the same object as the map entry, so setting it to null edits the
                // break held in rbdos.
                ReconBreakDataObject newValue = value;
                String groupName = null;
                newValue.setValue(ReconBreakComponents.GROUP_NAME, groupName);
                String userID = null;
                newValue.setValue(ReconBreakComponents.GROUPED_BY, userID);
            }

            atomicSave(new OTCCollection(rbdos.values()));

            for (Iterator iter = rbdos.entrySet().iterator(); iter.hasNext();) {
                Map.Entry entry = (Map.Entry) iter.next();
                Integer key = (Integer) entry.getKey();
                System.err.println("ABOUT TO CALL MIDDLE LAYER REFRESH");
                refresh(key.intValue());
                System.err.println("FINISHED TO CALL MIDDLE LAYER REFRESH");
            }
        } else {
            throw new CashBreaksException(null, "Group Name column is not found");
        }
    }

    /**
     * Sets each break's group name from the GroupName cell of its cached row and stamps GROUPED_BY
     * with the current user. The changes are made in place on the objects in rbdos.
     */
    private void groupBreaks(Map rbdos)
            throws ApplicationException {
        cashBreaksSrvs.checkGroupPrivilege(new OTCCollection(rbdos.values()));

        int groupNameIdx = header.indexOf("GroupName");

        if (groupNameIdx != -1) {
            for (Iterator it = rbdos.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                Integer key = (Integer) entry.getKey();
                ReconBreakDataObject value = (ReconBreakDataObject) entry.getValue();
                ReconBreakDataObject newValue = (ReconBreakDataObject) entry.getValue();
                AbstractList al = (AbstractList) dataSource.get(key);
                String groupName = (String) al.get(groupNameIdx);

                newValue.setValue(ReconBreakComponents.GROUP_NAME, groupName);
                String userID = null;

                try {
                    userID = SessionManager.getCurrentUserName();
                } catch (SessionManagerException e) {
                    // A failed user lookup does not stop grouping; the break is stamped with an
                    // empty user name.
                    System.err.println("Failed to retrieve current user ID. Using \"\"");
                    // Just continue with default value
                    userID = "";
                }

                newValue.setValue(ReconBreakComponents.GROUPED_BY, userID);
            }
        } else {
            throw new CashBreaksException(null, "Group Name column is not found");
        }
    }

    /**
     * For "Net", the service nets the breaks and the rows are then refreshed. "Net Adjustment" and
     * "Net Discrepancy" skip the service call and only refresh. Any other text returns with no
     * refresh at all.
     */
    private void netBreaks(Map rbdos, String type)
            throws ApplicationException {
        if (type.compareTo("Net") == 0) {
            cashBreaksSrvs.netBreaks_PayRec(new OTCCollection(rbdos.values()));
        } else if ((type.compareTo("Net Adjustment") != 0) && (type.compareTo("Net Discrepancy") != 0)) {
            return;
        }

        refreshBreaks(rbdos);
    }

    /**
     * Re-reads each row whose number is a key of the map; the break objects themselves are not
     * used.
     */
    private void refreshBreaks(Map myRbdos)
            throws ApplicationException {
        for (Iterator it = myRbdos.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            Integer key = (Integer) entry.getKey();
            ReconBreakDataObject value = (ReconBreakDataObject) entry.getValue();
            System.err.println("ABOUT TO CALL MIDDLE LAYER REFRESH");
            refresh(key.intValue());
            System.err.println("FINISHED TO CALL MIDDLE LAYER REFRESH");
        }
    }

    /**
     * Looks the report up by name and runs it, returning its first table model. It returns null
     * when the report is missing, produced nothing, or hit a report or security error, which is
     * printed and swallowed.
     */
    private TableModelDataObject createTableModelData(String reportName) {
        com.ralbenia.oasys.util.primitive.OTCCollection coll = new com.ralbenia.oasys.util.primitive.OTCCollection();

        ReportDataObject rdo = getReportDataObject(reportName);

        if (rdo != null) {
            try {
                rs.processRunReport(rdo, coll, true);
            } catch (ReportServicesException e) {
                e.printStackTrace();
            } catch (SecurityBreachException e) {
                e.printStackTrace();
            }
        }

        return (coll.size() > 0) ? (TableModelDataObject) coll.get(0) : null;
    }

    /**
     * Confirms the row's break still exists as exactly one record, then refreshes the cached row
     * and notifies observers. The returned object was fetched before the refresh, so it reflects
     * the database at that moment.
     */
    public AbstractDataObject updateAndGet(int rowNumber) throws ApplicationException {
        ReconBreakDataObject rbdo = null;
        int IdCol = header.indexOf("Id");

        if (IdCol != -1) {
            String IdVal = "";

            try {
                AbstractList al = (AbstractList) dataSource.get(new Integer(rowNumber));

                IdVal = (String) al.get(IdCol);

                com.ralbenia.oasys.util.primitive.OTCCollection coll = cashBreaksSrvs.retrieveBreaksById(IdVal);

                if ((coll == null) || (coll.size() != 1)) {
                    throw new CashBreaksException(null, "Failed to update break " + IdVal);
                }

                rbdo = (ReconBreakDataObject) coll.get(0);

                refresh(rowNumber);
                setChanged();
                notifyObservers(new Integer(rowNumber));
                clearChanged();

                // A CashBreaksException thrown inside refresh is also caught below and wrapped
                // with this method's message.
                return rbdo;
            } catch (CashBreaksException e) {
                System.err.println("Failure while retrieving break by Id " + IdVal + " [" + e.getDetails() + "]");
                throw new CashBreaksException(e, "Failed to update break " + IdVal);
            }
        } else {
            throw new CashBreaksException(null, "Unable to find break Id value");
        }
    }

    public void update(int rowNumber) throws ApplicationException {
        refresh(rowNumber);
    }

    /**
     * Builds a row aligned with header. Each column takes the break's component of that name when
     * one exists. Otherwise it takes the transaction browser component of that name, when a deal
     * and transaction id are present and the lookup succeeds. Columns found in neither stay null
     * because of setSize. Lookup problems are only logged.
     */
    private AbstractList dataObjectToList(ReconBreakDataObject rbdo) {
        TransactionBrowserDataObject tbdo = null;

        Integer dealID = rbdo.getDeal();
        Integer transactionID = rbdo.getTransactionID();

        if ((dealID != null) && (transactionID != null)) {
            try {
                tbdo = dealSrvs.retrieveTransactionBrowserObject(dealID, transactionID);
            } catch (DealServicesException e) {
                System.err.println("Failed to retrieve Transaction Browser data object for Deal " + dealID + " and Transaction " + transactionID);
            }
        } else {
            System.err.println("Recon Break [" + rbdo.getId() + "] has no valid Deal or Transaction ID information");
        }

        Vector al = new Vector();
        al.setSize(header.size());

        for (int i = 0; i < header.size(); ++i) {
            String colName = (String) header.get(i);
            AbstractComponent ac = rbdo.getComponentByName(colName);

            if (ac != null) {
                Object value = rbdo.getValue(ac);
                al.setElementAt(value, i);
            } else {
                if (tbdo != null) {
                    ac = tbdo.getComponentByName(colName);

                    if (ac != null) {
                        Object value = tbdo.getValue(ac);
                        al.setElementAt(value, i);
                    }
                }
            }
        }

        return al;
    }

    /**
     * Turns a text cell into the type of the header component at the same index, so fieldName must
     * be a header column. A null value becomes "". Numeric types drop commas, so "1,234.5" becomes
     * the Double 1234.5. A bad number yields null, except for Integer columns, which yield
     * -999999. Dates go through CashBreaksDate, timestamps need Timestamp.valueOf's "yyyy-mm-dd
     * hh:mm:ss[.f]" form, and any other type keeps the raw string.
     */
    protected Object convertToObject(String fieldName, String fieldValue) {
        if (fieldValue == null) {
            return "";
        }

        Object ret = null;

        int idx = header.indexOf(fieldName);
        Object dataType = ((AbstractComponent) headerAC.get(idx)).getDataType();

        if (dataType instanceof com.ralbenia.oasys.util.primitive.OTCMoney) {
            fieldValue = fieldValue.replaceAll(",", "");

            try {
                ret = new com.ralbenia.oasys.util.primitive.OTCMoney(fieldValue);
            } catch (NumberFormatException exc) {
                ret = null;
            }
        } else if (dataType instanceof Double) {
            fieldValue = fieldValue.replaceAll(",", "");

            try {
                ret = new Double(fieldValue);
            } catch (NumberFormatException exc) {
                ret = null;
            }
        } else if (dataType instanceof Integer) {
            fieldValue = fieldValue.replaceAll(",", "");

            try {
                ret = new Integer(fieldValue);
            } catch (NumberFormatException exc) {
                ret = new Integer(-999999);
            }
        } else if (dataType instanceof com.ralbenia.oasys.util.primitive.OTCDate) 
        {
            try 
            {
                ret = new CashBreaksDate (fieldValue);
            } 
            catch (java.text.ParseException exc) 
            {
              ret = null;
            }
        } 
        else if (dataType instanceof java.sql.Timestamp) 
        {
            try
            {
                ret = java.sql.Timestamp.valueOf(fieldValue);
            }
            catch (IllegalArgumentException e)
            {
                ret = null;
            }
        } 
        else 
        {
            ret = fieldValue;
        }

        return ret;
    }

    /**
     * Returns the class name of the column's data type prototype, for example "java.lang.Double".
     * A null column name returns null, and the name must otherwise be a header column.
     */
    public String getFieldType(String columnName) {
        if (columnName == null) {
            return null;
        }

        int idx = header.indexOf(columnName);

        Object dataType = ((AbstractComponent) headerAC.get(idx)).getDataType();

        return dataType.getClass().getName();
    }

    /**
     * Assigns a deal and transaction id to the row's break after the timestamp check. When the
     * break has no deal or transaction yet (null or 0), or already has the same pair, the info is
     * populated and saved. A different existing pair is replaced only when overwrite is true. For
     * example, a break with deal 5 and transaction 7 given 5 and 8 without overwrite throws
     * MiddleLayerCashBreakException.
     */
    public void updateReconAndOasysInfo(int rowNumber, Integer newDeal, Integer newTrxID, boolean overwrite)
            throws ApplicationException, MiddleLayerCashBreakException {
        ReconBreakDataObject rbdo = null;
        int IdCol = header.indexOf("Id");

        if (IdCol != -1) {
            String IdVal = "";

            try {
                AbstractList al = (AbstractList) dataSource.get(new Integer(rowNumber));

                IdVal = (String) al.get(IdCol);

                com.ralbenia.oasys.util.primitive.OTCCollection coll = cashBreaksSrvs.retrieveBreaksById(IdVal);

                if ((coll == null) || (coll.size() != 1)) {
                    throw new CashBreaksException(null, "Failed to retrieve break " + IdVal);
                }

                rbdo = (ReconBreakDataObject) coll.get(0);

                synchonizationCheck(rbdo, al);

                Integer deal = rbdo.getDeal();
                Integer trxID = rbdo.getTransactionID();

                if ((deal == null) || (deal.intValue() == 0) ||
                    (trxID == null) || (trxID.intValue() == 0)) {
                    cashBreaksSrvs.populateOasysInfo(rbdo, newDeal, newTrxID);

                    // saveRow fetches its own database copy as the old object and runs the
                    // timestamp check again; rbdo is passed as the new state.
                    saveRow(rowNumber, rbdo);
                } else if (deal.equals(newDeal) && (trxID.equals(newTrxID))) {
                    cashBreaksSrvs.populateOasysInfo(rbdo, newDeal, newTrxID);

                    saveRow(rowNumber, rbdo);
                } else {
                    if (!overwrite) {
                        // The empty message means callers tell this case apart by exception type,
                        // as a request to confirm overwriting.
                        throw new MiddleLayerCashBreakException(null, "");
                    } else {
                        cashBreaksSrvs.populateOasysInfo(rbdo, newDeal, newTrxID);

                        saveRow(rowNumber, rbdo);
                    }
                }

                System.err.println("ABOUT TO CALL MIDDLE LAYER REFRESH");
                refresh(rowNumber);
                System.err.println("FINISHED TO CALL MIDDLE LAYER REFRESH");
                setChanged();
                notifyObservers(new Integer(rowNumber));
                clearChanged();
            } catch (MiddleLayerCashBreakException e) {
                // Caught first so it reaches the caller unwrapped, instead of being logged and
                // rewrapped like other CashBreaksExceptions.
                throw e;
            } catch (CashBreaksException e) {
                System.err.println("Failed to update Oasys deal info for break " + IdVal + " [" + e.getDetails() + "]");
                throw new CashBreaksException(e, e.getDetails());
            }
        } else {
            throw new CashBreaksException(null, "Unable to find break Id value");
        }
    }

    /**
     * Throws when the database LastModified is strictly later than the cached row's, or when the
     * header has no LastModified column. Both timestamps must be non-null.
     */
    private void synchonizationCheck(ReconBreakDataObject rbdo, AbstractList al) throws CashBreaksException {
        java.sql.Timestamp ts = rbdo.getLastModified();

        int lastModIdx = header.indexOf("LastModified");

        if (lastModIdx != -1) {
            java.sql.Timestamp ts1 = (java.sql.Timestamp) al.get(lastModIdx);
            long time = ts.getTime();
            System.err.println("DB LastModified is " + time);
            long time1 = ts1.getTime();
            System.err.println("Local data source LastModified is " + time1);

            if (time > time1) {
                throw new CashBreaksException(null, "Break data may not be up to date. Please refresh break information");
            }
        } else {
            throw new CashBreaksException(null, "Unable to perform break DB synchonization check");
        }
    }

    /**
     * Re-reads one row by re-running the all-breaks report restricted to the row's Id and Company,
     * then refills the cached row in place and notifies observers. Both columns must be in the
     * header. If the report returns no rows, the cached row is left as it was and no notification
     * is sent.
     */
    public void refresh(int rowNumber) throws ApplicationException {
        int IdCol = header.indexOf("Id");

        if (IdCol != -1) {
            int CompanyCol = header.indexOf("Company");

            if (CompanyCol != -1) {
                String IdVal = "";
                String CompanyVal = "";

                AbstractList al = (AbstractList) dataSource.get(new Integer(rowNumber));

                IdVal = (String) al.get(IdCol);
                CompanyVal = (String) al.get(CompanyCol);

                ReportDataObject rdo = getReportDataObject("SYS_CashBreaksAll");

                if (rdo == null) {
                    throw new CashBreaksException(null, "Unable to retrieve report SYS_CashBreaksAll");
                }

                OTCCollection queries = (OTCCollection) rdo.getValue(ReportComponents.REPORT_QUERY);
                // The report definition must have at least one query with at least one condition;
                // only the first of each is rewritten.
                QueryDataObject qdo = (QueryDataObject) queries.elementAt(0);
                OTCCollection queryConditions = (OTCCollection) qdo.getValue(QueryComponents.QUERY_CONDITIONS);
                QueryConditionDataObject qcdo = (QueryConditionDataObject) queryConditions.elementAt(0);
                OTCCollection conditionValues = (OTCCollection) qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);

                // Existing condition values are dropped so that only the two equality filters
                // below apply. Both use condition number 0.
                conditionValues.clear();

                Integer queryID = (Integer) qdo.getValue(QueryComponents.QUERY_I_D);

                QueryConditionValueDataObject idCondition = new QueryConditionValueDataObject();
                idCondition.setValue(QueryConditionValueComponents.QUERY_I_D, queryID);
                idCondition.setValue(QueryConditionValueComponents.TABLE_NAME, "ReconBreak");
                idCondition.setValue(QueryConditionValueComponents.COLUMN_NAME, "Id");
                idCondition.setValue(QueryConditionValueComponents.VALUE, IdVal);
                idCondition.setValue (QueryConditionValueComponents.CONDITION_NUMBER, new Integer (0));
                idCondition.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, RelationalOperatorEnumeration.EQUAL_TO);
                conditionValues.add(idCondition);

                QueryConditionValueDataObject companyCondition = new QueryConditionValueDataObject();
                companyCondition.setValue(QueryConditionValueComponents.QUERY_I_D, queryID);
                companyCondition.setValue(QueryConditionValueComponents.TABLE_NAME, "ReconBreak");
                companyCondition.setValue(QueryConditionValueComponents.COLUMN_NAME, "Company");
                companyCondition.setValue(QueryConditionValueComponents.VALUE, CompanyVal);
                companyCondition.setValue (QueryConditionValueComponents.CONDITION_NUMBER, new Integer (0));
                companyCondition.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, RelationalOperatorEnumeration.EQUAL_TO);
                conditionValues.add(companyCondition);

                qcdo.setValue(QueryConditionComponents.QUERY_CONDITION_VALUES, conditionValues);

                OTCCollection coll = new OTCCollection();

                try {
                    rs.processRunReport(rdo, coll, true);

                    if (coll.size() > 0) {
                        TableModelDataObject tmdo = (TableModelDataObject) coll.get(0);
                        OTCCollection rows = (OTCCollection) tmdo.getValue(TableModelComponents.ROWS);
                        if ((rows == null) || (rows.size() == 0)) {
                            return;
                        }
                        AbstractDataObject dataObj = (AbstractDataObject) rows.get(0);
                        OTCCollection columnValues = (OTCCollection) dataObj.getValue(TableModelRowComponents.COLUMN_VALUES);
                        Vector rowValues = new Vector(columnValues);
                        // al is the list object held in the row cache, so clearing and refilling
                        // it updates the cached row without re-keying; strings2Objects converts
                        // the report's text values.
                        al.clear();
                        al.addAll(strings2Objects(rowValues));

                        System.err.println("After MiddleLayer refresh: [" + al + "]");

                        setChanged();
                        notifyObservers(new Integer(rowNumber));
                        clearChanged();
                    }
                } catch (ReportServicesException e) {
                    throw new CashBreaksException(e, e.getDetails());
                } catch (SecurityBreachException e) {
                    throw new CashBreaksException(e, e.getDetails());
                }
            } else {
                throw new CashBreaksException(null, "Unable to find break Company value");
            }
        } else {
            throw new CashBreaksException(null, "Unable to find break Id value");
        }
    }

    /**
     * Resolves the team member registered for this session and returns its name, or null when the
     * session has no member.
     */
    public String getUserName() throws CashBreaksException {
        String userName = null;

        try {
            TeamMemberDataObject tmdo = SessionManager.lookup(sessionID);

            if (tmdo != null) {
                userName = (String) tmdo.getValue(TeamMemberComponents.TEAM_MEMBER);
            }
        } catch (SessionManagerException e) {
            throw new CashBreaksException(e, e.getDetails());
        }

        return userName;
    }

    protected AbstractComponent getAbstractComponent(String fieldName, String tableName) {
        return cbda.getComponentByName(fieldName, tableName);
    }

    public OTCCollection retrieveCustomerLongNames() throws CashBreaksException {
        return cashBreaksSrvs.retrieveCustomerLongNames();
    }

    /**
     * Only components of the "ReconBreak" table are saved; any other component is ignored without
     * error. The value is set on a clone of the fetched break, the timestamp check runs, and
     * saveBreak gets the old and new copies. The row is then re-read, and refresh notifies
     * observers if it gets a row back.
     */
    public void saveValue(int rowNumber, AbstractComponent ac, Object value) throws ApplicationException {
        String tableName = ac.getTableName();

        if ((tableName != null) && (tableName.compareTo("ReconBreak") == 0)) {
            int IdCol = header.indexOf("Id");

            if (IdCol != -1) {
                try {
                    ReconBreakDataObject rbdoOld = null;
                    Integer iRowNumber = new Integer(rowNumber);
                    AbstractList al = (AbstractList) dataSource.get(iRowNumber);

                    String IdVal = (String) al.get(IdCol);

                    com.ralbenia.oasys.util.primitive.OTCCollection coll = cashBreaksSrvs.retrieveBreaksById(IdVal);

                    if ((coll == null) || (coll.size() != 1)) {
                        throw new CashBreaksException(null, "Failed to retrieve cash break by Id [" + IdVal + "]");
                    }

                    rbdoOld = (ReconBreakDataObject) coll.get(0);

                    ReconBreakDataObject rbdoNew = (ReconBreakDataObject) rbdoOld.clone();

                    rbdoNew.setValue(ac, value);

                    synchonizationCheck(rbdoOld, al);

                    cashBreaksSrvs.saveBreak(rbdoOld, rbdoNew);

                    refresh(rowNumber);
                } catch (CashBreaksException e) {
                    throw e;
                }
            } else {
                throw new CashBreaksException(null, "Cash break Id column is not found");
            }
        }
    }

    /**
     * Uses the session's user name, which may be null when the session has no team member.
     */
    public boolean isCurrentSuperuser() throws CashBreaksException {
        return cashBreaksSrvs.isSuperuser(getUserName());
    }

    /**
     * Wraps any profile-service failure as a CashBreaksException.
     */
    public boolean userHasPrivilege(String privilege) throws CashBreaksException {
        boolean ret = false;
        
        try
        {
            ret = userServices.hasPrivilege(getUserName(), privilege);
        }
        catch (UserProfileServicesException e)
        {
            throw new CashBreaksException (e, e.getDetails());
        }

        return ret;
    }

    /**
     * Returns the members of the "CashBreaksGeneralUser-grp" group, filled into a new collection
     * by the service. Profile and security failures are wrapped as CashBreaksException.
     */
    public OTCCollection retrieveTeamMembers() throws CashBreaksException {
        OTCCollection teamMembersList = new OTCCollection();
        
        try
        {
            userServices.retrieveTeamMembersByGroup("CashBreaksGeneralUser-grp", teamMembersList);
        } 
        catch (com.ralbenia.oasys.util.exception.UserProfileServicesException e) 
        {
            String errMsg = "Unable to retrieve team members' profiles: " + e.getMessage();
            throw new CashBreaksException (e, errMsg);
        }
        catch (SecurityBreachException e)
        {
             throw new CashBreaksException (e, e.getDetails());
        }
        
        return teamMembersList;
    }
}
