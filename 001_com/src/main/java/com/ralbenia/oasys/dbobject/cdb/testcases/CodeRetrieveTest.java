/*
 * Builds code lists from database queries within a logged-in session and stores each one in a
 * static table keyed by list name. setUp logs in and starts a request, and tearDown ends the
 * request and logs out. The test method turns on process monitor logging and then walks
 * codeNameElements. Each entry either runs a named procedure against its own database or, when the
 * procedure slot is null, runs a CodeGet query by type name. The rows of the first returned code
 * object become list elements whose four values follow the column order of codeListElements.
 */
package com.ralbenia.oasys.dbobject.cdb.testcases;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.CodeComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeDataObject;
import com.ralbenia.oasys.dbobject.cdb.CodeQuery;
import com.ralbenia.oasys.dbobject.cdb.CodeValueComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeValueDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.services.OTCListComponent;
import com.ralbenia.oasys.services.OTCListElement;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;

import java.util.Hashtable;

import junit.framework.TestCase;

public class CodeRetrieveTest extends TestCase {

  /**
   * Passed as the source class to every OTCLogManager call in this test.
   */
  private static final Class CLASS = CodeRetrieveTest.class;;

  /**
   * Set by setUp and read by tearDown, so both calls act on the same session.
   */
  String sessionID = null;

  /**
   * Static, so lists built by one test instance are still held when another instance of this class
   * runs in the same class loader; Hashtable.put replaces any earlier list stored under the same
   * name.
   */
  private static Hashtable LIST_COLLECTION = new Hashtable();

  /**
   * Column layout of each code list: component name, format, source value.
   */
  private static final String[][] codeListElements = new String[][] { new String[] { "Code", "%s", "Code" },
      new String[] { "ExternalCode", "%s", "ExternalCode" }, new String[] { "LongName", "%s", "LongName" },
      new String[] { "Description", "%s", "Description" } };

  /**
   * Code lists to build: list name, stored procedure, database, procedure parameters.
   * A null procedure means the list is read through CodeGet by its name.
   */
  public static final String[][] codeNameElements = new String[][] {
      new String[] { "CWSGroups", "GetGroupByPrefix", "CDB", "CWS" }
      ,new String[] { "FirmAccountStrategies", "FirmAccountStrategies", "ADB", null }
      ,new String[] { "TeamMembers", "TeamMembersAsCode", "CDB", null }
      ,new String[] { "AllCustomerMnemonics", "AllCustomerMnemonics", "ADB", null }
      ,new String[] { "AllFirmMnemonics", "AllFirmMnemonics", "ADB", null }
      ,new String[] { "ThirdPartyAccountMnemonics", "ThirdPartyAccountMnemonics", "ADB", null }
      ,new String[] { "MasterAgreementShelf", "MasterAgreementShelf", "CDB", null }
      ,new String[] { "MasterAgreementExtension", "MasterAgreementExtension", "CDB", null }
      ,new String[] { "TeamMemberAll", "TeamMemberAll", "CDB", null }
      ,new String[] { "TeamMemberRM", "TeamMemberRM", "CDB", null }
      ,new String[] { "TeamMemberBusiness", "TeamMemberBusiness", "CDB", null }
      ,new String[] { "TeamMemberGatekeeper", "TeamMemberGatekeeper", "CDB", null }
      ,new String[] { "TeamMemberGCO", "TeamMemberGCO", "CDB", null }
      ,new String[] { "TeamMemberCreditOfficer", "TeamMemberCreditOfficer", "CDB", null }
      ,new String[] { "TeamMemberCMDUManager", "TeamMemberCMDUManager", "CDB", null }
      ,new String[] { "TeamMemberCMDUAdmin", "TeamMemberCMDUAdmin", "CDB", null }
      ,new String[] { "TeamMemberNegotiator", "TeamMemberNegotiator", "CDB", null }
      ,new String[] { "NegotiationPriority", "NegotiationPriority", "CDB", null }
      ,new String[] { "NegotiationEntityType", "NegotiationEntityType", "CDB", null }
      ,new String[] { "BusinessGroups", "BusinessGroups", "CDB", null }
      ,new String[] { "IndustryType", "IndustryType", "CDB", null }
      ,new String[] { "TBD_Unsent_UnConfirm", "TBD_Unsent_UnConfirm", "CDB", null }
      ,new String[] { "FirmLegalEntity", null, null, null } 
      ,new String[] { "VerbalStatus", null, null, null } 
      ,new String[] { "DealEvent", null, null, null }
      ,new String[] { "EuropeanMonetoryUnionCurrency", null, null, null }
      ,new String[] { "Confirmed", null, null, null } 
      ,new String[] { "No Documentation Required", null, null, null }
      ,new String[] { "OperationsCenter", null, null, null }
      ,new String[] { "ConfirmType", null, null, null }
      ,new String[] { "ConfirmationSubStatus", null, null, null }
      ,new String[] { "ConfirmationOwner", null, null, null }
      ,new String[] { "EventStatus", null, null, null } 
      ,new String[] { "CashBreaks_Deptt_CitiLN", null, null, null }
      ,new String[] { "CashBreaks_Deptt_CitiNY", null, null, null } 
      ,new String[] { "CashBreaks_Deptt_CitiDIFOPA", null, null, null }
      ,new String[] { "CashBreaks_Deptt_SSBCash", null, null, null }
      ,new String[] { "CashBreaks_LegalEntity_SSBGL", null, null, null }
      ,new String[] { "ConfirmationProducts", null, null, null }
      ,new String[] { "ConfirmationSpecialist", null, null, null }
  };

  /**
   * Standard constructor
   */
  public CodeRetrieveTest(String name) {
     // JUnit 3 uses this name to pick the test method to run by reflection.
     super(name);
  } 

  /* (non-Javadoc)
   * @see junit.framework.TestCase#setUp()
   */
  protected void setUp() throws Exception {
     super.setUp();
     OTCLogManager.info(CLASS, "Entering - JUnit setUp()");
     // startRequest needs the ID that login returns, so login must come first.
     sessionID = SessionManager.login("aa10001");
     SessionManager.startRequest(sessionID);
     OTCLogManager.info(CLASS, "Complete - JUnit setUp()");
  } 

  /* (non-Javadoc)
   * @see junit.framework.TestCase#tearDown()
   */
  protected void tearDown() throws Exception {
     super.tearDown();
     OTCLogManager.info(CLASS, "Entering - JUnit tearDown()");
     // Undoes setUp in reverse order: the request is ended before the session is logged out.
     SessionManager.endRequest(sessionID);
     SessionManager.logout(sessionID);
     if (sessionID != null) {
        sessionID = null;
     } 
     OTCLogManager.info(CLASS, "Complete - JUnit tearDown()");
  } 

  /**
   * Builds every list named in codeNameElements, reporting failures on the console.
   */
  public void constructIndividualCodeLists() {
    // Each entry gets a fresh CodeQuery, so no query text or database setting carries over from
    // the previous entry.
    for (int i = 0; i < codeNameElements.length; i++) {
       CodeQuery query = new CodeQuery();
       String[] elements = codeNameElements[i];
       try {
          // A null procedure slot sends the entry down the CodeGet path, where slots 2 and 3 are
          // not read.
          if (elements[1] == null) {
             constructCodeList(elements[0]);
          } else {
             // For example, CWSGroups yields "exec GetGroupByPrefix CWS" on CDB, while
             // FirmAccountStrategies has no parameter and yields "exec FirmAccountStrategies" on
             // ADB.
             String params = (elements[3] != null) ? (" " + elements[3]) : "";
             query.setQuery("exec " + elements[1] + params);
             query.setDatabase(elements[2]);
             constructCodeList(elements[0], query);
          } 
       } catch (RetrieveFailedException e) {
          System.out.println(
              "RetrieveFailedException occurred while attempting to construct " 
                  + elements[0] + " list. Please contact programming staff "
                  + e.getMessage());
          e.printStackTrace();
       } catch (DBConnectionFailedException e) {
          System.out.println(
              "DBConnectionFailedException occurred while attempting to construct " 
                  + elements[0] + " list. Please contact programming staff "
                  + e.getMessage());
          e.printStackTrace();
       } catch (SecurityBreachException e) {
          System.out.println(
              "SecurityBreachException occurred while attempting to construct "
                  + elements[0] + " list. Please contact programming staff "
                  + e.getMessage());
          e.printStackTrace();
       } catch (ListServicesException e) {
          System.out.println(e.getMessage());
       } 
    } 

  } 

  /**
   * Constructs lists of elements based on the names maintained in the codeList array.
   */
  private void constructCodeList(String codeName)
      throws RetrieveFailedException, DBConnectionFailedException,
      ListServicesException, SecurityBreachException {
     CodeQuery query = new CodeQuery();
     // For example, "VerbalStatus" becomes "exec CodeGet @Type = 'VerbalStatus'"; no database is
     // set on this query, unlike the procedure path.
     query.setQuery("exec CodeGet @Type = '" + codeName + "'");
     constructCodeList(codeName, query);
  } 

  /**
   * Constructs lists of elements based on the names maintained in the codeList array.
   */
  private void constructCodeList(String codeName, CodeQuery query) throws RetrieveFailedException,
      DBConnectionFailedException, SecurityBreachException, ListServicesException {
     // A failure to connect here propagates as DBConnectionFailedException to
     // constructIndividualCodeLists.
     DataManager dataManager = new DataManager();

     OTCCollection elements = new OTCCollection();

     CodeDataObject codeDataObject = new CodeDataObject();
     OTCCollection collection = new OTCCollection();

     // Fills collection with the CodeDataObject results of the query; it is empty when nothing
     // matches, which selects the exception branch below.
     dataManager.retrieve(query, codeDataObject, collection);

     // Build the list components
     OTCCollection components = new OTCCollection();
     // Builds one component per row of codeListElements; their order must match the order in which
     // values are added to each element below.
     for (int i = 0; i < codeListElements.length; i++) {
        String[] element = codeListElements[i];
        OTCListComponent listComponent = new OTCListComponent(element[0], element[1], element[2]);
        components.add(listComponent);
     } 

     if (collection != null && collection.size() != 0) {

        // Only the first returned code object is read; its CODE_VALUES collection holds one entry
        // per row of the list.
        CodeDataObject code = (CodeDataObject)collection.elementAt(0);
        OTCCollection codeValues = (OTCCollection)code.getValue(CodeComponents.CODE_VALUES);
        // If that collection is empty, the loop adds no elements, but an empty list is still built
        // and stored.
        for (int i = 0; i < codeValues.size(); i++) {
           OTCCollection listElementValues = new OTCCollection();
           CodeValueDataObject codeValue = (CodeValueDataObject)codeValues.elementAt(i);
           String value1 = 
              (String)codeValue.getValue(CodeValueComponents.CODE_VALUE);
           String value2 = 
              (String)codeValue.getValue(CodeValueComponents.EXTERNAL_CODE_VALUE);
           String longName = 
              (String)codeValue.getValue(CodeValueComponents.LONG_NAME);
           String description = 
              (String)codeValue.getValue(CodeValueComponents.DESCRIPTION);

           // Added in the order Code, ExternalCode, LongName, Description, so each value lines up
           // with the component at the same position.
           listElementValues.add(value1);
           listElementValues.add(value2);
           listElementValues.add(longName);
           listElementValues.add(description);

           OTCListElement listElement = new OTCListElement(listElementValues);
           elements.add(listElement);
        } 

        String listName = new String(codeName);
        OTCLogManager.info(CLASS, "listName=" + listName);
        OTCList list = new OTCList(listName, components, elements);
        // Stored under the code name, so a later entry with the same name replaces this list.
        LIST_COLLECTION.put(listName, list);
     } else {
        // Create an exception to throw to the caller
        String message = 
            "Could not construct code list for CodeType: " + codeName 
                + " (Unable to find CodeType in code table)";
        // Thrown to constructIndividualCodeLists, which prints the message and goes on with the
        // next entry.
        ListServicesException ex = new ListServicesException(null, message);
        throw ex;
     } 
  } 

   /**
    * Connects to the database and builds each code list.
    */
   public void testRetrieveCodeAsgnRptRcpt() {
      DataManager datamanager = null;
     
      // Turns on logging and verbose output of the shared ProcessMonitor before any list is built,
      // so the retrievals below run with both enabled.
      ProcessMonitor.PROCESS_MONITOR.setLogging(true);
      ProcessMonitor.PROCESS_MONITOR.setVerbose(true);
      
      // Connect to database
      try {
         // If this connection fails, the failure is logged and list building still goes ahead,
         // because constructCodeList opens its own DataManager for each list.
         datamanager = new DataManager();
      } catch (DBConnectionFailedException ex) {
         OTCLogManager.error(CLASS, "Failed - DBConnectionFailedException", ex);
      }
      // Construct individual code Lists
      constructIndividualCodeLists();

   } 

}
