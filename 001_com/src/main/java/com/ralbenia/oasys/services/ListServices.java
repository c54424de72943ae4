/*
 * Builds named lookup lists and keeps them in one static map. There are four kinds: code lists
 * read from the database, enumeration lists, column-layout lists of data definitions, and
 * per-report-type table-name lists. The single instance in LIST_SERVICES is created during class
 * initialization, and its constructor fills the map in a fixed order: enumeration lists, column
 * lists, the configured code lists, then the table-name lists, which read the ReportTypes code
 * list. Retrieve returns a cached list, or builds any unknown name as a code list through the
 * CodeGet procedure. refreshListValues rebuilds one list by finding its name in the column,
 * enumeration and code tables inherited from the implemented interfaces, in that order, and
 * otherwise treats it as a report-type table-name list.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeDataObject;
import com.ralbenia.oasys.dbobject.cdb.CodeQuery;
import com.ralbenia.oasys.dbobject.cdb.CodeValueComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeValueDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventComponents;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Only the private constructor creates instances, and the single instance is LIST_SERVICES; the
 * lists themselves live in static fields, so all state is held at class level.
 */
public class ListServices implements CodeListInterface, EnumListInterface, ColumnListInterface {
    /**
     * Cache of every built list, keyed by its exact, case-sensitive name; each construct method
     * writes here with put, so building a list under an existing name replaces the old entry.
     */
    private static HashMap LIST_COLLECTION = new HashMap();
    /**
     * Maps a component object to the code list name written in the ListName column of column
     * lists; the static block below fills it before LIST_SERVICES is constructed, which the column
     * lists depend on.
     */
    private static HashMap COMPONENT_CODE_MAP = new HashMap();
    /**
     * Assigned once by the second static block, which runs only after LIST_SERVICES has been
     * constructed.
     */
    private static final Class CLASS;
    /**
     * Written where a column row has neither an enumeration nor a mapped code list, and twice as
     * filler in each table-name row.
     */
    private static final String NULL_STRING = "NULL";
    /**
     * Column of the ReportTypes list whose values are read as report type names.
     */
    private static final String FIELD_NAME = "Code";
    /**
     * Appended to a report type name to form its table-name list key, e.g. Swap becomes
     * SwapTableNames.
     */
    private static final String TABLE_NAMES_SUFFIX = "TableNames";
    /**
     * Name of the code list holding report types; it is fetched through Retrieve, so CodeGet
     * builds it if it is not cached yet.
     */
    private static final String REPORT_TYPES_LN = "ReportTypes";

    /*** ============================================================= *** */
    /*** = Column layout of every code list that gets constructed     * = */
    /*** ============================================================= *** */
    private static final String[][] codeListElements = {{"Code",
                                                               "%s",
                                                               "Code"},
                                                        {"ExternalCode",
                                                               "%s",
                                                               "ExternalCode"},
                                                        {"LongName",
                                                               "%s",
                                                               "LongName"},
                                                        {"Description",
                                                               "%s",
                                                               "Description"}};

    /*** ====================================================== *** */
    /*** = Column layout of every enumeration list            * = */
    /*** ====================================================== *** */
    private static final String[][] enumerationListElements = {{"ShortName",
                                                                      "%s",
                                                                      "ShortName"},
                                                               {"LongName",
                                                                      "%s",
                                                                      "LongName"},
                                                               {"Description",
                                                                      "%s",
                                                                      "Description"},
                                                               {"EnumValue",
                                                                      "%s",
                                                                      "EnumValue"}};


    /*** ====================================================== *** */
    /*** = Column layout of every definition column list      * = */
    /*** ====================================================== *** */
    private static final String[][] definitionColumnsListElements = {
        {"ColumnId",
               "%d",
               "ColumnId"},
        {"ColumnName",
               "%s",
               "ColumnName"},
        {"AllowNull",
               "%d",
               "AllowNull"},
        {"IsKey", "%d", "IsKey"},
        {"ListName",
               "%s",
               "ListName"},
        {"Description",
               "%s",
               "Description"},
        {"IsComposite",
               "%d",
               "IsComposite"},
         {"IsIterable",
                "%d",
                "Is Iterable"}};


    /*** ====================================================== *** */
    /*** = Column layout of every table name list             * = */
    /*** ====================================================== *** */
    private static final String[][] tableNameListElements = {{"TableNames",
                                                                   "%s",
                                                                   "TableNames"}};
                                                                   
    // Static mapping between components representing code values
    // and the names of their corresponding code lists
    static {
        // Several components share one list, e.g. ASSIGNED_TO, AFFIRMED_BY and SIGNED_BY all
        // resolve to TeamMembers; since the components themselves are the keys, lookups rely on
        // their equals and hashCode.
        COMPONENT_CODE_MAP.put(PaymentComponents.ASSIGNED_TO, "TeamMembers");
        COMPONENT_CODE_MAP.put(PaymentComponents.AFFIRMED_BY, "TeamMembers");
        COMPONENT_CODE_MAP.put(PaymentComponents.SIGNED_BY, "TeamMembers");
        COMPONENT_CODE_MAP.put(PaymentComponents.STRATEGY, "StrategyNames");
        COMPONENT_CODE_MAP.put(PaymentComponents.PARTY_ACCOUNT_MNEMONIC, "AllFirmMnemonics");
        COMPONENT_CODE_MAP.put(PaymentComponents.COUNTER_PARTY_ACCOUNT_MNEMONIC, "AllCustomerMnemonics");
        COMPONENT_CODE_MAP.put(ConfirmationEventComponents.VERBAL_STATUS, "VerbalStatus");
        COMPONENT_CODE_MAP.put(ConfirmationEventComponents.DEAL_EVENT, "DealEvent");
        COMPONENT_CODE_MAP.put(ConfirmationEventComponents.CONFIRMATION_SPECIALIST, "ConfirmationSpecialist");
        COMPONENT_CODE_MAP.put(ConfirmationEventComponents.OPERATIONS_CENTER, "OperationsCenter");
        COMPONENT_CODE_MAP.put(ConfirmationEventComponents.TYPE_OF_CONFIRM, "ConfirmType");
        COMPONENT_CODE_MAP.put(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS, "ConfirmationSubStatus");
        COMPONENT_CODE_MAP.put(ConfirmationEventComponents.PRODUCT, "ConfirmationProducts");
        COMPONENT_CODE_MAP.put(ConfirmationEventComponents.CURRENT_OWNER, "ConfirmationOwner");
        COMPONENT_CODE_MAP.put(ConfirmationEventComponents.PREVIOUS_OWNER, "ConfirmationOwner");
        COMPONENT_CODE_MAP.put(ConfirmationEventComponents.EVENT_STATUS, "EventStatus");
        COMPONENT_CODE_MAP.put(ConfirmationEventComponents.ASSIGNMENT_DIRECTION, "AssignmentDirection");
        
        // Transaction Component elements
        COMPONENT_CODE_MAP.put(TransactionBrowserComponents.PARTY_LEGAL_ENTITY, "FirmLegalEntity");
        // This STRATEGY maps to FirmAccountStrategies while PaymentComponents.STRATEGY maps to
        // StrategyNames, so same-named fields of different component families point at different
        // lists.
        COMPONENT_CODE_MAP.put(TransactionBrowserComponents.STRATEGY, "FirmAccountStrategies");
        COMPONENT_CODE_MAP.put(TransactionBrowserComponents.STRATEGY_CODE, "FirmAccountStrategyCodes");
        COMPONENT_CODE_MAP.put(TransactionBrowserComponents.PARTY_ACCOUNT, "AllFirmMnemonics");
        COMPONENT_CODE_MAP.put(TransactionBrowserComponents.COUNTER_PARTY_ACCOUNT, "AllCustomerMnemonics");
        COMPONENT_CODE_MAP.put(FirmAccountComponents.DESK, "TradingDesk");
        COMPONENT_CODE_MAP.put(FirmAccountComponents.EXPENSE_CODE, "ExpenseCodes");
    }
    /**
     * Placed after the maps, the layout arrays and the map-filling block because static
     * initializers run in textual order. The constructor reads all of them, so moving this line
     * earlier would make it see null arrays and an empty component map.
     */
    public static ListServices LIST_SERVICES = new ListServices();
    /**
     * Has no initializer, so it is still null when the block below first reads it.
     */
    static Class listServicesClass;

    static {
        // Resolves this class by name and stores it in the final CLASS field; a
        // ClassNotFoundException is rethrown as NoClassDefFoundError, which aborts class
        // initialization.
        Class serviceClass = listServicesClass;

        // Because listServicesClass is null here, the forName branch runs; Class.forName on a
        // class the same thread is already initializing returns it without running initialization
        // again.
        if (serviceClass == null) {
            try {
                serviceClass =
                    Class.forName("com.ralbenia.oasys.services.ListServices");
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
            listServicesClass = serviceClass;
        }
        CLASS = serviceClass;
    }


    /**
     * Private so that LIST_SERVICES stays the single instance. The first three steps declare no
     * checked exceptions, so the catch clauses below handle failures of the table-name step. Any
     * caught exception is printed and construction finishes normally, keeping whatever lists were
     * stored before the failure.
     */
    private ListServices() {
        try {
            // Enumeration and column lists come first; they need no database access.
            constructEnumLists();
            constructColumnLists();
            constructIndividualCodeLists();
            // Runs last because it reads the ReportTypes list, which the previous step may already
            // have cached.
            constructReportTypeTableNameLists();
        } catch (RetrieveFailedException rfe) {
            System.out.println("RetrieveFailedException occurred while " +
                               "attempting to construct " + "ReportTypeTableName list. " +
                               "Please contact programming staff " +
                               rfe.getMessage());
            rfe.printStackTrace();
        } catch (DBConnectionFailedException dbe) {
            System.out.println("DBConnectionFailedException occurred while " +
                               "attempting to construct " + "ReportTypeTableName list. " +
                               "Please contact programming staff " +
                               dbe.getMessage());
            dbe.printStackTrace();
        } catch (ListServicesException lse) {
            System.out.println("ListServicesException occurred while " +
                               "attempting to construct " + "ReportTypeTableName list. " +
                               "Please contact programming staff " +
                               lse.getMessage());
            lse.printStackTrace();
        } catch(InvalidSecurityOperationException ise) {
        	// Security-related exceptions get a SECURITY BREACH prefix but, like the others, are
        	// not rethrown, so class initialization still completes.
        	System.out.println("SECURITY BREACH: " + ise.getMessage());
        	ise.printStackTrace();
        } catch(DataObjectSecurityBreachException dse) {
        	System.out.println("SECURITY BREACH: " + dse.getMessage());
        	dse.printStackTrace();
        } catch(SecurityBreachException se) {
        	System.out.println("SECURITY BREACH: " + se.getMessage());
        	se.printStackTrace();
        }
    }

    /**
     * Builds the column-layout list for a definition: one header per definitionColumnsListElements
     * row, and one row per non-composite component. Each row holds ColumnId, ColumnName,
     * AllowNull, IsKey, ListName, Description, IsComposite and IsIterable, in header order. The
     * list is stored under the table name plus Columns, e.g. a table named Trade gives
     * TradeColumns, replacing any earlier list under that key.
     */
    private void constructColumnList(AbstractDataDefinition definition) {
        Iterator componentIterator = definition.getComponentIterator();
        OTCCollection components = new OTCCollection();

        // Each layout row's three strings are passed in order to the OTCListComponent constructor.
        for (int i = 0; i < definitionColumnsListElements.length; i++) {
            String[] element = definitionColumnsListElements[i];
            OTCListComponent listComponent =
                new OTCListComponent(element[0], element[1], element[2]);
            components.add(listComponent);
        }

        OTCCollection list = new OTCCollection();
        while (componentIterator.hasNext()) {
            AbstractComponent component =
                (AbstractComponent)componentIterator.next();
            // Composite components produce no row, so every row built here carries false for
            // IsComposite.
            if (component.isComposite())
                continue;
            OTCCollection listElementValues = new OTCCollection();
            listElementValues.add(new Integer(component.getColumnId()));
            listElementValues.add(component.getColumnName());
            listElementValues.add(new Boolean(component.allowNull()));
            listElementValues.add(new Boolean(component.isKey()));
            // If the component is a type of enumerated value, use the enumeration name as list name
            Object dataType = component.getDataType();
            // The enumeration check comes first. A component typed with an OTCEnumeration gets
            // that enumeration's class name, the key its enumeration list is stored under, even if
            // COMPONENT_CODE_MAP also has an entry for it. Otherwise it gets the mapped code list
            // name, and failing both, NULL.
            if (dataType instanceof OTCEnumeration) {
                OTCEnumeration e = (OTCEnumeration)dataType;
                listElementValues.add(e.getClassName());
            } else if (COMPONENT_CODE_MAP.containsKey(component)) {
                String listName = (String)COMPONENT_CODE_MAP.get(component);
                listElementValues.add(listName);
            } else
                listElementValues.add(NULL_STRING);

            listElementValues.add(component.getDescription());
            listElementValues.add(new Boolean(component.isComposite()));
            listElementValues.add(new Boolean(component.isIterable()));

            OTCListElement listElement =
                new OTCListElement(listElementValues);
            list.add(listElement);
        }
       // The key depends only on the definition's table name, not on the name used to request or
       // refresh the list.
       String listName = definition.getTableName() + "Columns";
        OTCList columnList = new OTCList(listName, components, list);
        LIST_COLLECTION.put(listName, columnList);
    }
    
    /**
     * Builds the same rows as the one-argument overload, then appends the data object's additional
     * columns after the definition rows.
     */
    private void constructColumnList(AbstractDataDefinition definition, AbstractDataObject dataobject) {
        Iterator componentIterator = definition.getComponentIterator();
        OTCCollection components = new OTCCollection();

        for (int i = 0; i < definitionColumnsListElements.length; i++) {
            String[] element = definitionColumnsListElements[i];
            OTCListComponent listComponent =
                new OTCListComponent(element[0], element[1], element[2]);
            components.add(listComponent);
        }

        OTCCollection list = new OTCCollection();
        while (componentIterator.hasNext()) {
            AbstractComponent component =
                (AbstractComponent)componentIterator.next();
            if (component.isComposite())
                continue;
            OTCCollection listElementValues = new OTCCollection();
            listElementValues.add(new Integer(component.getColumnId()));
            listElementValues.add(component.getColumnName());
            listElementValues.add(new Boolean(component.allowNull()));
            listElementValues.add(new Boolean(component.isKey()));
            // If the component is a type of enumerated value, use the enumeration name as list name
            Object dataType = component.getDataType();
            if (dataType instanceof OTCEnumeration) {
                OTCEnumeration e = (OTCEnumeration)dataType;
                listElementValues.add(e.getClassName());
            } else if (COMPONENT_CODE_MAP.containsKey(component)) {
                String listName = (String)COMPONENT_CODE_MAP.get(component);
                listElementValues.add(listName);
            } else
                listElementValues.add(NULL_STRING);

            listElementValues.add(component.getDescription());
            listElementValues.add(new Boolean(component.isComposite()));
            listElementValues.add(new Boolean(component.isIterable()));

            OTCListElement listElement =
                new OTCListElement(listElementValues);
            list.add(listElement);
        }
        
        // Each additional entry is taken as a ready-made value collection for one row and used
        // unchanged; a null result adds nothing, and entry sizes are not compared with the eight
        // header columns.
        OTCCollection c = dataobject.getAdditionalColumns();
        if(c != null) {
        	for(int i = 0; i < c.size(); i++) {
        		OTCCollection listElementValues = (OTCCollection)c.elementAt(i);
        		OTCListElement listElement = new OTCListElement(listElementValues);
        		list.add(listElement);
        	}
        }
        
       // Uses the same key as the one-argument overload, so whichever of the two runs last for a
       // table owns the entry.
       String listName = definition.getTableName() + "Columns";
        OTCList columnList = new OTCList(listName, components, list);
        LIST_COLLECTION.put(listName, columnList);
    }

    /**
     * Builds and stores the list of table names a report type definition covers, then returns it
     * so refreshReportTypeList can hand it back to callers.
     */
    private OTCList constructTableNameList(String reportTypeName,
                                           AbstractDataDefinition definition) {
        OTCList tableNameList = null;
        OTCCollection listComponentCollection = new OTCCollection();
        OTCCollection listElementCollection = new OTCCollection();
        OTCCollection tableNameCollection = null;
        StringBuffer listName =
                new StringBuffer();

        for (int i = 0; i < tableNameListElements.length; i++) {
            String[] element = tableNameListElements[i];
            OTCListComponent listComponent =
                new OTCListComponent(element[0], element[1], element[2]);
            listComponentCollection.add(listComponent);
        }

        // pull the table names from the report type definition
        tableNameCollection = definition.getAllTableNames();
        // Each row holds the table name followed by two NULL strings, while the header has the
        // single TableNames column.
        for (int i = 0; i < tableNameCollection.size(); i++) {
            OTCCollection listElementValues = new OTCCollection();
            String tableName = (String)tableNameCollection.elementAt(i);
            listElementValues.add(new String(tableName));
            listElementValues.add(new String(NULL_STRING));
            listElementValues.add(new String(NULL_STRING));

            OTCListElement listElement =
                new OTCListElement(listElementValues);
            listElementCollection.add(listElement);
        }
        // For report type Swap this gives SwapTableNames, the form refreshReportTypeList matches
        // against.
        listName.append(reportTypeName);
        listName.append(TABLE_NAMES_SUFFIX);
        tableNameList =
                new OTCList(listName.toString(), listComponentCollection,
                            listElementCollection);
        LIST_COLLECTION.put(listName.toString(), tableNameList);

        return tableNameList;
    }

    /**
     * Returns the values of one column of the named list.
     * @param listName
     * @param fieldName
     * @return OTCCollection
     * @throws ListServicesException
     * @throws SecurityBreachException
     */
    public OTCCollection Retrieve(String listName,
                                  String fieldName) throws ListServicesException,
                                                            SecurityBreachException {
        // get the List out
        OTCList list = Retrieve(listName);

        // return the specific column collection
        return list.getValues(fieldName);
    }

    /**
     * Returns the named list, constructing it as a code list if it is not
     * yet known.
     * @param listName
     * @return OTCList
     * @throws ListServicesException
     * @throws SecurityBreachException
     */
    public synchronized OTCList Retrieve(String listName) throws ListServicesException,
                                                    SecurityBreachException {
        // Synchronized on the singleton, so lookups and lazy builds through this method run one at
        // a time. Every call first prints the requested name to standard output.
        System.out.println(listName);
        OTCList list = null;
        // A null name returns null without touching the map; the two-argument Retrieve then calls
        // getValues on that null and fails with NullPointerException.
        if (listName == null)
            return list;
        else if (LIST_COLLECTION.containsKey(listName))
            list = (OTCList)LIST_COLLECTION.get(listName);
        else {
            // Any uncached name is taken to be a code type, so a mistyped name runs a CodeGet
            // query. It then ends in a ListServicesException, thrown unwrapped, when that code
            // type has no rows. Database and retrieval failures are wrapped in a
            // ListServicesException that names the list.
            try {
                constructCodeList(listName);
            } catch (RetrieveFailedException rfe) {
                // Rethrow as a ListServicesException naming the list
                String errMsg =
                    "Unable to construct code list " + listName + ":" + rfe.getMessage();
                ListServicesException le = new ListServicesException(rfe,
                                                                     errMsg);
                throw le;
            } catch (DBConnectionFailedException dbe) {
                String errMsg =
                    "There were problems connecting to the database. " +
                    "Please contact programming staff";
                errMsg +=
                        ("\n. Unable to construct code list " + listName);
                ListServicesException le = new ListServicesException(dbe,
                                                                     errMsg);
                throw le;
            }
            // Read again after the build, because constructCodeList stores the list instead of
            // returning it.
            if (LIST_COLLECTION.containsKey(listName))
                list = (OTCList)LIST_COLLECTION.get(listName);
        }
        return list;
    }

    /**
     * Builds a four-column list from an enumeration's values: ShortName, LongName, Description,
     * and the value object itself under EnumValue, so callers can get the typed value back. The
     * key is the enumeration's class name, the same name column lists write in their ListName
     * column.
     */
    private void constructEnumerationList(OTCEnumeration e) {
        String listName = e.getClassName();
        OTCCollection enumValues = e.getEnumValues();

        OTCCollection list = new OTCCollection();
        OTCCollection components = new OTCCollection();

        for (int i = 0; i < enumerationListElements.length; i++) {
            String[] element = enumerationListElements[i];
            OTCListComponent listComponent =
                new OTCListComponent(element[0], element[1], element[2]);
            components.add(listComponent);
        }

        for (int i = 0; i < enumValues.size(); i++) {
            OTCCollection listElementValues = new OTCCollection();
            OTCEnumeration enumValue = (OTCEnumeration)enumValues.elementAt(i);
            String value1 = enumValue.shortName();
            String value2 = enumValue.longName();
            String description = enumValue.description();
            listElementValues.add(value1);
            listElementValues.add(value2);
            listElementValues.add(description);
            // The object is stored as is, not as text, unlike the other three values.
            listElementValues.add(enumValue);

            OTCListElement listElement =
                new OTCListElement(listElementValues);
            list.add(listElement);
        }
        OTCList enumList = new OTCList(listName, components, list);
        LIST_COLLECTION.put(listName, enumList);
    }

    // Construct all code lists
    public void constructIndividualCodeLists() {
        // Each codeNameElements row is read as list name, stored procedure or null, database name,
        // and optional parameter text. A null procedure builds the list through CodeGet with the
        // list name as code type. Otherwise the query is exec plus the procedure plus any
        // parameters: a row {Desks, DeskFill, X, @Flag = 1} runs exec DeskFill @Flag = 1 against
        // database X.
        for (int i = 0; i < codeNameElements.length; i++) {
            // A fresh query per row, so settings from one row never carry into the next.
            CodeQuery query = new CodeQuery();
            String[] elements = codeNameElements[i];
            try {
                if (elements[1] == null)
                    constructCodeList(elements[0]);
                else {
                    String params = null;
                    // Rows with only three slots run the procedure with no parameters.
                    if (elements.length > 3)
                        params = elements[3];
                    if (params != null)
                        query.setQuery("exec " + elements[1] + " " + params);
                    else
                        query.setQuery("exec " + elements[1]);
                    query.setDatabase(elements[2]);
                    constructCodeList(elements[0], query);
                }
            } catch (RetrieveFailedException rfe) {
                // Each failure is printed and the loop moves on to the next row, so one bad code
                // type does not stop the others; a ListServicesException, such as for a code type
                // with no rows, prints only its message.
                System.out.println("RetrieveFailedException occurred while " +
                                   "attempting to construct " + elements[0] +
                                   " list. " + "Please contact programming staff " +
                                   rfe.getMessage());
                rfe.printStackTrace();
            } catch (DBConnectionFailedException dbe) {
                System.out.println("DBConnectionFailedException occurred while " +
                                   "attempting to construct " + elements[0] +
                                   " list. " + "Please contact programming staff " +
                                   dbe.getMessage());
                dbe.printStackTrace();
            } catch (SecurityBreachException se) {
                System.out.println("SecurityBreachException occurred while " +
                                   "attempting to construct " + elements[0] +
                                   " list. " + "Please contact programming staff " +
                                   se.getMessage());
                se.printStackTrace();
            } catch(ListServicesException e) {
            	System.out.println(e.getMessage());
            }
        }
    }

    // Construct one code list
    private void constructIndividualCodeList(int index) {
        // Applies the same per-row logic as constructIndividualCodeLists to one index, for
        // refreshCodeList. Failures are printed and swallowed, so a caller can only tell success
        // by whether the list appears in LIST_COLLECTION.
        CodeQuery query = new CodeQuery();
        String[] elements = codeNameElements[index];
        try {
            if (elements[1] == null)
                constructCodeList(elements[0]);
            else {
                String params = null;
                if (elements.length > 3)
                    params = elements[3];
                if (params != null)
                    query.setQuery("exec " + elements[1] + " " + params);
                else
                    query.setQuery("exec " + elements[1]);
                query.setDatabase(elements[2]);
                constructCodeList(elements[0], query);
            }
        } catch (RetrieveFailedException rfe) {
            System.out.println("RetrieveFailedException occurred while " +
                               "attempting to construct " + elements[0] +
                               " list. " + "Please contact programming staff " +
                               rfe.getMessage());
            rfe.printStackTrace();
        } catch (DBConnectionFailedException dbe) {
            System.out.println("DBConnectionFailedException occurred while " +
                               "attempting to construct " + elements[0] +
                               " list. " + "Please contact programming staff " +
                               dbe.getMessage());
            dbe.printStackTrace();
        } catch (SecurityBreachException se) {
            System.out.println("SecurityBreachException occurred while " +
                               "attempting to construct " + elements[0] +
                               " list. " + "Please contact programming staff " +
                               se.getMessage());
            se.printStackTrace();
        } catch(ListServicesException e) {
        	System.out.println(e.getMessage());
        }
    }

    /*** ============================================== **/
    /*** = Builds a code list from the code table     = **/
    /*** = entries of the given code type             = **/
    /*** ============================================== **/
    private void constructCodeList(String codeName) throws RetrieveFailedException,
                                                        DBConnectionFailedException,
                                                        ListServicesException,
                                                        SecurityBreachException {
        // Builds the default code-table query for one code type and passes it to the two-argument
        // overload, which stores the list under codeName; Retrieve never passes a null name here.
        CodeQuery query = new CodeQuery();
        // escape quotes so the code type stays a single string literal
        String quotedName = codeName == null ? null : codeName.replace("'", "''");
        // Doubling quotes keeps a name such as O'Brien as one literal, sent as @Type = 'O''Brien'.
        query.setQuery("exec CodeGet @Type = " + "'" + quotedName + "'");
        constructCodeList(codeName, query);
    }

    /*** ============================================== **/
    /*** = Runs the given code fill query and stores  = **/
    /*** = the result as a code list                  = **/
    /*** ============================================== **/
    private void constructCodeList(String codeName,
                                   CodeQuery query) throws RetrieveFailedException,
                                                         DBConnectionFailedException,
                                                         SecurityBreachException,
                                                         ListServicesException {
        // Runs the query and reads only the first returned CodeDataObject. Each entry of its
        // CODE_VALUES becomes a row of code, external code, long name and description, matching
        // the codeListElements header. The list is stored under codeName.
        DataManager dataManager = new DataManager();
        OTCCollection elements = new OTCCollection();
        CodeDataObject codeDataObject = new CodeDataObject();
        OTCCollection collection = new OTCCollection();
        dataManager.retrieve(query, codeDataObject, collection);

        // Create static list components
        OTCCollection components = new OTCCollection();

        for (int i = 0; i < codeListElements.length; i++) {
            String[] element = codeListElements[i];
            OTCListComponent listComponent =
                new OTCListComponent(element[0], element[1], element[2]);
            components.add(listComponent);
        }

        // A null or empty result stores nothing and throws ListServicesException; a code type that
        // exists but has no values still passes this check and stores an empty list.
        if (collection != null && collection.size() != 0) {
            // Any CodeDataObjects after the first are ignored.
            CodeDataObject code = (CodeDataObject)collection.elementAt(0);
            OTCCollection codeValues =
                (OTCCollection)code.getValue(CodeComponents.CODE_VALUES);

            for (int i = 0; i < codeValues.size(); i++) {
                OTCCollection listElementValues = new OTCCollection();
                CodeValueDataObject codeValue =
                    (CodeValueDataObject)codeValues.elementAt(i);
                String value1 =
                    (String)codeValue.getValue(CodeValueComponents.CODE_VALUE);
                String value2 =
                    (String)codeValue.getValue(CodeValueComponents.EXTERNAL_CODE_VALUE);
                String longName =
                    (String)codeValue.getValue(CodeValueComponents.LONG_NAME);
                String description =
                    (String)codeValue.getValue(CodeValueComponents.DESCRIPTION);
                listElementValues.add(value1);
                listElementValues.add(value2);
                listElementValues.add(longName);
                listElementValues.add(description);

                OTCListElement listElement =
                    new OTCListElement(listElementValues);
                elements.add(listElement);
            }
            String listName = new String(codeName);
            OTCList list = new OTCList(listName, components, elements);
            LIST_COLLECTION.put(listName, list);
        } else { //throw errors
            String message =
                "Could not construct code list for CodeType: " + codeName +
                " (Unable to find CodeType in code table)";
            // The exception carries no cause, only the message naming the code type.
            ListServicesException ex = new ListServicesException(null, message);
            throw ex;
        }
    }

    /*** =========================================================== *** */
    /*** = Prefill the table name lists of all report types         * = */
    /*** =========================================================== *** */
    private void constructReportTypeTableNameLists() throws RetrieveFailedException,
                                                            DBConnectionFailedException,
                                                            ListServicesException,
                                                            SecurityBreachException {
        // Retrieve builds ReportTypes through CodeGet if it is not cached. If that code type has
        // no rows, the ListServicesException stops every table-name list from being built.
        OTCCollection reportTypeCollection =
            this.Retrieve(REPORT_TYPES_LN, FIELD_NAME);
        for (int i = 0; i < reportTypeCollection.size(); i++) {
            String reportTypeName = (String)reportTypeCollection.elementAt(i);
            AbstractDataDefinition definition =
                ReportTypeIndex.REPORT_TYPE_INDEX.getDefinition(reportTypeName);
            // Report types with no definition in ReportTypeIndex are skipped, so no table-name
            // list exists for them.
            if (definition != null)
                constructTableNameList(reportTypeName, definition);
        }
    }

    private void constructEnumLists() {
        // Builds one list per codeEnumNameElements row from the OTCEnumeration in its second slot;
        // the first slot, which refreshListValues matches on, is not used here, since the key
        // comes from the enumeration's class name.
        for (int i = 0; i <= codeEnumNameElements.length - 1; i++)
            constructEnumerationList((OTCEnumeration)codeEnumNameElements[i][1]);
    }

    /**
     * Payment goes through the two-argument overload so its list includes the data object's
     * additional columns. Each codeColNameElements row's definition is then built without them,
     * and a later put under the same key replaces an earlier one.
     */
    private void constructColumnLists() {
        // The payment column list also carries the data object's additional columns
        constructColumnList(PaymentDefinition.PAYMENT_DEFINITION, new PaymentDataObject());

        for (int i = 0; i <= codeColNameElements.length - 1; i++)
            constructColumnList((AbstractDataDefinition)codeColNameElements[i][1]);
    }

    /**
     * Rebuilds a table-name list whose key equals, ignoring case, a report type name plus
     * TableNames; e.g. swaptablenames matches report type Swap. Returns the rebuilt list, or null
     * when no report type matches or the match has no definition, and LIST_COLLECTION is then left
     * as it was.
     */
    private OTCList refreshReportTypeList(String keyName) throws RetrieveFailedException,
                                                                 DBConnectionFailedException,
                                                                 ListServicesException,
                                                                 SecurityBreachException {
        OTCList newReportValues = null;
        OTCCollection reportTypeCollection =
            this.Retrieve(REPORT_TYPES_LN, FIELD_NAME);
        for (int i = 0; i < reportTypeCollection.size(); i++) {
            String reportTypeName = (String)reportTypeCollection.elementAt(i);
            // Every matching report type is rebuilt, and the list from the last match is returned.
            if (keyName.compareToIgnoreCase(reportTypeName +
                                            TABLE_NAMES_SUFFIX) == 0) {
                AbstractDataDefinition definition =
                    ReportTypeIndex.REPORT_TYPE_INDEX.getDefinition(reportTypeName);
                if (definition != null)
                    newReportValues =
                            constructTableNameList(reportTypeName, definition);
            }
        }
        return newReportValues;
    }


    /**
     * Returns a list holding the names of all stored lists.
     * @return
     */
    public synchronized OTCList retrieveListNames() {
        // Returns a new list that is not stored, with one column named temp and one row per key in
        // LIST_COLLECTION. Rows follow HashMap iteration order, which is unsorted, and since the
        // result is not put in the map it does not list itself.
        OTCCollection components = new OTCCollection();
        
        String compValue = "temp";
        OTCListComponent listComponent = new OTCListComponent(compValue, "%s", compValue);
        components.add(listComponent);
        
        String listName = "tempName";
        
        OTCCollection listNames = new OTCCollection();
        Iterator iter = LIST_COLLECTION.keySet().iterator();
        
        while(iter.hasNext()) {
            String key = (String) iter.next();
            
            //Put key in vector
            OTCCollection vals = new OTCCollection();
            vals.add(key);
            
            //Create element and add to values
            OTCListElement value = new OTCListElement(vals);
            listNames.add(value);
        }
        OTCList list  = new OTCList(listName, components, listNames);
        return list;
    }

    // Returns the list stored in LIST_COLLECTION under the given name
    public OTCList retrieveListValues(String keyName) {
        // Plain lookup by exact name: unlike Retrieve it never builds a missing list, it returns
        // null for unknown names, and it is not synchronized.
        OTCList values = (OTCList)LIST_COLLECTION.get(keyName);
        return values;
    }

    /**
     * Checks the column, enumeration and code tables in that order, ignoring case, and rebuilds
     * through the first table that has the name; otherwise it tries the report-type table-name
     * lists. Checked exceptions are printed and lead to a null return. A name built only lazily
     * through Retrieve, absent from all tables and matching no report type, yields null with its
     * cached list left unchanged.
     */
    public synchronized OTCList refreshListValues(String listName) {
        try {
            // Each check returns the row index in its table, or -1 when the name is absent.
            int index = checkColumnList(listName);
            if (index != -1)
                return refreshColumnList(index, listName);

            index = checkEnumList(listName);
            if (index != -1)
                return refreshEnumList(index, listName);

            index = checkCodeList(listName);
            if (index != -1)
                return refreshCodeList(index, listName);

            return refreshReportTypeList(listName);
        } catch (RetrieveFailedException rfe) {
            System.out.println(rfe.getMessage());
            rfe.printStackTrace();
        } catch (DBConnectionFailedException dbe) {
            System.out.println(dbe.getMessage());
            dbe.printStackTrace();
        } catch (ListServicesException lse) {
            System.out.println(lse.getMessage());
            lse.printStackTrace();
        } catch (SecurityBreachException se) {
            System.out.println(se.getMessage());
            se.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the index of the first codeColNameElements row whose first slot equals the key
     * ignoring case, or -1.
     */
    private int checkColumnList(String keyValue) {
        for (int i = 0; i <= codeColNameElements.length - 1; i++) {
            String colNameKey = (String)codeColNameElements[i][0];
            if (colNameKey.compareToIgnoreCase(keyValue) == 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The match ignores case, but the removal and the final lookup use keyValue exactly as given,
     * while the rebuilt list is stored under the definition's table name plus Columns. The return
     * is therefore non-null only when keyValue is that stored key with the same case.
     */
    private OTCList refreshColumnList(int index, String keyValue) {
        LIST_COLLECTION.get(keyValue);
        String colNameKey = (String)codeColNameElements[index][0];
        // With an index from checkColumnList for the same name, this repeats that match and
        // succeeds.
        if (colNameKey.compareToIgnoreCase(keyValue) == 0) {
            LIST_COLLECTION.remove(keyValue);
            constructColumnList((AbstractDataDefinition)codeColNameElements[index][1]);
            return (OTCList)LIST_COLLECTION.get(keyValue);
        }

        return null;
    }

    /**
     * Returns the index of the first codeEnumNameElements row whose first slot equals the key
     * ignoring case, or -1.
     */
    private int checkEnumList(String keyValue) {
        for (int i = 0; i <= codeEnumNameElements.length - 1; i++) {
            String enumNameKey = (String)codeEnumNameElements[i][0];
            if (enumNameKey.compareToIgnoreCase(keyValue) == 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * As with column lists, removal and lookup use keyValue as given while the rebuilt list is
     * keyed by the enumeration's class name, so the result is non-null only when keyValue equals
     * that name exactly.
     */
    private OTCList refreshEnumList(int index, String keyValue) {
        String enumNameKey = (String)codeEnumNameElements[index][0];
        if (enumNameKey.compareToIgnoreCase(keyValue) == 0) {
            LIST_COLLECTION.remove(keyValue);
            constructEnumerationList((OTCEnumeration)codeEnumNameElements[index][1]);
            return (OTCList)LIST_COLLECTION.get(keyValue);
        }
        return null;
    }

    /**
     * The first case-insensitive match on the row's list name wins, so duplicate names in the
     * table resolve to the earlier row.
     */
    private int checkCodeList(String keyValue) {
        for (int i = 0; i <= codeNameElements.length - 1; i++) {
            String codeNameKey = codeNameElements[i][0];
            if (codeNameKey.compareToIgnoreCase(keyValue) == 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Unlike the column and enumeration refreshes, the map operations here use the table's own
     * spelling codeNameKey, so the case of the caller's name does not matter.
     */
    private OTCList refreshCodeList(int index,
                                    String keyValue) throws RetrieveFailedException,
                                                            DBConnectionFailedException,
                                                            ListServicesException,
                                                            SecurityBreachException {
        String codeNameKey = codeNameElements[index][0];
        if (codeNameKey.compareToIgnoreCase(keyValue) == 0) {
            // The old list is removed before the rebuild. If the rebuild stores nothing, the old
            // list is put back and returned.
            Object oldList = LIST_COLLECTION.remove(codeNameKey);
            // This call swallows build failures, so the containsKey check below is the only sign
            // of a failed rebuild; if there was no earlier list and the rebuild fails, null is
            // returned.
            constructIndividualCodeList(index);
            if (oldList != null && !LIST_COLLECTION.containsKey(codeNameKey))
                LIST_COLLECTION.put(codeNameKey, oldList);
            return ((OTCList)LIST_COLLECTION.get(codeNameKey));
        }
        return null;
    }
}
