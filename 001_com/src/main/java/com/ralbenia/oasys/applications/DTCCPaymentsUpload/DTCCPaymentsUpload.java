/*
 * Batch job that reconciles a table of current payment rows against a table of rows already sent,
 * both in WFDB, and stamps a payment status on the current table. main loads the key columns of
 * both tables and indexes each set by getKey() in the shared static maps. It then marks current
 * rows with no sent counterpart "NEW" and copies sent rows with no current counterpart back into
 * the current table as "CAN". When any sent rows exist, it finally rereads the current rows that
 * still have no status and marks those whose fields differ from the sent copy "NEW". The maps must
 * be filled before markNew and markCancel read them. Both marking steps must run before
 * retrieveKeysToCompare, so the rows they just stamped are no longer status-free and are left out
 * of the comparison.
 */
package com.ralbenia.oasys.applications.DTCCPaymentsUpload;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.applications.FSASender.FSASenderException;
import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentsNewComponents;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentsNewDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentsNewDefinition;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentsNewQuery;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentsSentComponents;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentsSentDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentsSentDefinition;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentsSentQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.util.Hashtable;

public class DTCCPaymentsUpload implements BatchApplicationInterface
{
  public static final Hashtable NEW_KEYS = new Hashtable();
  public static final Hashtable SENT_KEYS = new Hashtable();
  /**
   * Shared by every instance method but created only in main, so it must be assigned before any
   * retrieve or put runs; otherwise those calls hit a null reference.
   */
  private static DataManager dataManager = null;
  /**
   * Assigned once in the static initializer and passed to each log call as the logging source.
   */
  private static final Class CLASS;
  /**
   * Current-table rows keyed by getKey(), filled by createMap in main; markCancel uses it to find
   * sent rows that have no current counterpart.
   */
  public static final Hashtable DEAL_NEW_MAP;
  /**
   * Sent-table rows keyed by getKey(); markNew uses it to find current rows that were never sent.
   */
  public static final Hashtable DEAL_SENT_MAP;
  
  
  public static void main(String[] args)
  {
    String sessionID = null;
    boolean found = false;
    boolean exitWithError = false;
    String arg1Value = null;
    DTCCPaymentsUpload dtccPaymentsUpload = new DTCCPaymentsUpload();

    OTCCollection newKeys = new OTCCollection();
    OTCCollection sentKeys = new OTCCollection();
    OTCCollection keysToCompare = new OTCCollection();

     try
     {
       // Arguments are processed before login; any failure from here on reaches the Throwable
       // handler and ends the run with exit code 1.
       CommandLine.processArguments(args);

       sessionID = SessionManager.login("Operator (Batch jobs)", "DTCCPaymentsUpload");
       OTCLogManager.info(CLASS, "Operator (Batch jobs) logged in. SessionID = " + sessionID);
       SessionManager.startRequest(sessionID);
       OTCLogManager.info(CLASS, "DTCCPaymentsUpload Launched");

       dataManager = new DataManager();

       OTCLogManager.debug(CLASS, "CALLING GET NEW KEYS");
       // Both key loads and both maps must be complete before markNew and markCancel, which only
       // consult the maps of the opposite table.
       dtccPaymentsUpload.retrieveNewKeys(newKeys);
       createMap(newKeys, DEAL_NEW_MAP);

       OTCLogManager.debug(CLASS,"CALLING GET OLD KEYS");
       dtccPaymentsUpload.retrieveSentKeys(sentKeys);
       createMap(sentKeys, DEAL_SENT_MAP);

       OTCLogManager.debug(CLASS,"CALLING NEW");
       // markNew runs even when nothing was ever sent; in that case every current row whose key is
       // absent from the empty sent map gets "NEW".
       dtccPaymentsUpload.markNew(newKeys);

       OTCLogManager.debug(CLASS,"CALLING CANCEL");
       // With no sent rows there is nothing to cancel or compare, so all three later steps are
       // skipped.
       if (sentKeys.size()>0){
       	 dtccPaymentsUpload.markCancel(sentKeys);
       	 OTCLogManager.debug(CLASS,"CALLING KEYS TO COMPARE");
       	 // Reloaded after markNew and markCancel so that rows those steps stamped, and the "CAN"
       	 // rows just inserted, drop out of the comparison set.
       	 dtccPaymentsUpload.retrieveKeysToCompare(keysToCompare);
       	 OTCLogManager.debug(CLASS,"CALLING UPDATE");
       	 dtccPaymentsUpload.checkUpdate(keysToCompare);
       	 OTCLogManager.debug(CLASS,"DONE CALLING UPDATE");
       }

     }
     catch (Throwable e)
     {
       // Catching Throwable makes checked exceptions from the marking steps, RuntimeExceptions
       // from the loaders, and errors all take the same abort path.
       OTCLogManager.error(CLASS, e.getMessage(), e);
       exitWithError = true;
     }
     finally
     {
       if (exitWithError)
       {
         OTCLogManager.info(CLASS, "DTCCPaymentsUpload aborted with an exception.");
         // Exits from inside finally only on failure, so the completion message below is logged
         // only on the normal path.
         System.exit(1);
       }
     }
     OTCLogManager.info(CLASS, "DTCCPaymentsUpload completed.");
  }

  /**
   * Fills newKeys with the deal, transaction ID and payment date of the current-table rows; later
   * steps read full rows again by deal and transaction ID when they need other columns.
   */
  public void retrieveNewKeys (OTCCollection newKeys){
 	DTCCPaymentsNewQuery query = new DTCCPaymentsNewQuery();
 	query.selectComponent(DTCCPaymentsNewDefinition.D_T_C_C_PAYMENTS_NEW_DEFINITION, DTCCPaymentsNewComponents.DEAL);
 	query.selectComponent(DTCCPaymentsNewDefinition.D_T_C_C_PAYMENTS_NEW_DEFINITION, DTCCPaymentsNewComponents.TRANSACTION_I_D);
 	query.selectComponent(DTCCPaymentsNewDefinition.D_T_C_C_PAYMENTS_NEW_DEFINITION, DTCCPaymentsNewComponents.PAYMENT_DATE);

 	DTCCPaymentsNewDataObject dataObj = new DTCCPaymentsNewDataObject();
 	// The database name is resolved from the data object's table name rather than fixed, and the
 	// query is pointed at it.
 	String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
 	query.setDatabase(database);

 	// Retrieval and connection failures are logged and rethrown unchecked, so main aborts the
 	// run.
 	try {
         dataManager.retrieve(query, dataObj , newKeys);
       } catch (RetrieveFailedException e) {
    	   OTCLogManager.error(CLASS, "Unable to retrieve Regulatory Trade Activity Rows.", e);
    	   throw new RuntimeException("Unable to retrieve Regulatory Trade Activity Rows.", e);
       } catch (DBConnectionFailedException e) {
    	   OTCLogManager.error(CLASS, "There were problems connecting to the database. Please contact programming staff", e);
    	   throw new RuntimeException("There were problems connecting to the database. Please contact programming staff", e);
       } catch (SecurityBreachException e) {
         // A SecurityBreachException is only printed, so the run continues with whatever newKeys
         // holds at that point.
         e.printStackTrace();
       }
       dataObj = null;
  }

  /**
   * Mirrors retrieveNewKeys for the sent table and loads the same three key columns into sentKeys.
   */
  public void retrieveSentKeys (OTCCollection sentKeys){
	 	DTCCPaymentsSentQuery query = new DTCCPaymentsSentQuery();
	 	query.selectComponent(DTCCPaymentsSentDefinition.D_T_C_C_PAYMENTS_SENT_DEFINITION, DTCCPaymentsSentComponents.DEAL);
	 	query.selectComponent(DTCCPaymentsSentDefinition.D_T_C_C_PAYMENTS_SENT_DEFINITION, DTCCPaymentsSentComponents.TRANSACTION_I_D);
	 	query.selectComponent(DTCCPaymentsSentDefinition.D_T_C_C_PAYMENTS_SENT_DEFINITION, DTCCPaymentsSentComponents.PAYMENT_DATE);

	 	DTCCPaymentsSentDataObject dataObj = new DTCCPaymentsSentDataObject();
	 	String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
	 	query.setDatabase(database);

	 	// Retrieval and connection failures are rethrown unchecked, so main aborts the run.
	 	try {
	         dataManager.retrieve(query, dataObj, sentKeys);
	       } catch (RetrieveFailedException e) {
	         // The retrieval failure's own message is appended, so the abort log in main shows the
	         // underlying cause text.
	         String errMsg =  "Unable to retrieve Regulatory Trade Activity Rows. " + e.getMessage();

	         FSASenderException elp = new FSASenderException(e,errMsg);
	         throw new RuntimeException(errMsg, e);
	       } catch (DBConnectionFailedException e) {
	         String errMsg = "There were problems connecting to the database. Please contact programming staff";
	         FSASenderException elp = new FSASenderException(e,errMsg);
	         throw new RuntimeException(errMsg, e);
	       } catch (SecurityBreachException e) {
	         // As in retrieveNewKeys, a security breach is printed and not rethrown, leaving
	         // sentKeys possibly empty; main then skips the cancel and compare steps.
	         e.printStackTrace();
	       }
	       dataObj = null;
	  }

  /**
   * Selects the same three key columns as retrieveNewKeys and adds a null condition on
   * PAYMENT_STATUS. checkUpdate rechecks the status for null itself, so rows that already carry a
   * status are never rewritten there.
   */
  public void retrieveKeysToCompare (OTCCollection keysToCompare){
      DTCCPaymentsNewDataObject dataObj = new DTCCPaymentsNewDataObject();
      String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());

      DTCCPaymentsNewQuery query = new DTCCPaymentsNewQuery();
      query.selectComponent(DTCCPaymentsNewDefinition.D_T_C_C_PAYMENTS_NEW_DEFINITION, DTCCPaymentsNewComponents.DEAL);
      query.selectComponent(DTCCPaymentsNewDefinition.D_T_C_C_PAYMENTS_NEW_DEFINITION, DTCCPaymentsNewComponents.TRANSACTION_I_D);
      query.selectComponent(DTCCPaymentsNewDefinition.D_T_C_C_PAYMENTS_NEW_DEFINITION, DTCCPaymentsNewComponents.PAYMENT_DATE);
      query.setNull(DTCCPaymentsNewComponents.PAYMENT_STATUS);
      query.setDatabase(database);
      // Retrieval and connection failures are rethrown unchecked, so main aborts the run.
      try {
          dataManager.retrieve(query, dataObj, keysToCompare);
        } catch (RetrieveFailedException e) {
          String errMsg =  "Unable to retrieve Table Keys for Comparison. " + e.getMessage();
          FSASenderException elp = new FSASenderException(e,errMsg);
          throw new RuntimeException(errMsg, e);
        } catch (DBConnectionFailedException e) {
          String errMsg = "There were problems connecting to the database. Please contact programming staff";
          FSASenderException elp = new FSASenderException(e,errMsg);
          throw new RuntimeException(errMsg, e);
        } catch (SecurityBreachException e) {
          e.printStackTrace();
        }
        dataObj = null;
  }

  /**
   * For each current row whose key is not in DEAL_SENT_MAP, rereads the full row by deal and
   * transaction ID and writes a copy with status "NEW". Passing both the read row and the modified
   * clone to put makes it an update of that row.
   */
  public void markNew(OTCCollection newKeys) throws RetrieveFailedException,
      PutFailedException, DBConnectionFailedException,
      EarlyBirdConcurrencyException, SecurityBreachException{

    DTCCPaymentsNewQuery newquery;
    // Reused for every key and cleared after each put, because only element 0 is read as the row
    // for the key being processed.
    OTCCollection rta = new OTCCollection();

    for (int i = 0; i < newKeys.size(); i++){
      DTCCPaymentsNewDataObject newObject = ( DTCCPaymentsNewDataObject ) newKeys.get(i);

      String key = newObject.getKey();
      // Keys present in both tables are left for checkUpdate; only never-sent rows are stamped
      // here.
      if (!DEAL_SENT_MAP.containsKey(key)){
        newquery = new DTCCPaymentsNewQuery();
        newquery.setComponentValue(DTCCPaymentsNewComponents.DEAL, newObject.getValue(DTCCPaymentsNewComponents.DEAL));
        newquery.setComponentValue(DTCCPaymentsNewComponents.TRANSACTION_I_D, newObject.getValue(DTCCPaymentsNewComponents.TRANSACTION_I_D));

        DTCCPaymentsNewDataObject newDataObj = new DTCCPaymentsNewDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(newDataObj.getTableName());
        newquery.setDatabase(database);

        dataManager.retrieve(newquery, newDataObj , rta);
        DTCCPaymentsNewDataObject oldObj = ( DTCCPaymentsNewDataObject ) rta.elementAt(0);
        // The clone keeps the retrieved row unchanged as the "before" image given to put, while
        // only the clone gets the new status.
        DTCCPaymentsNewDataObject newObj = ( DTCCPaymentsNewDataObject ) oldObj.clone();

        newObj.setValue(DTCCPaymentsNewComponents.PAYMENT_STATUS, "NEW");
        dataManager.put(oldObj, newObj, "WFDB", false);
        rta.clear();
      }
    }
  }

  /**
   * For each sent row whose key is missing from DEAL_NEW_MAP, rebuilds a current-table row from
   * the full sent row and inserts it with status "CAN". For example, a sent row for a deal whose
   * current row no longer exists comes back into the current table as a cancellation carrying the
   * sent values.
   */
  public void markCancel(OTCCollection sentKeys) throws RetrieveFailedException, PutFailedException, DBConnectionFailedException, EarlyBirdConcurrencyException, SecurityBreachException{
	  DTCCPaymentsSentQuery sentquery;
	  OTCCollection rta = new OTCCollection();
	  for (int i = 0; i < sentKeys.size(); i++){
	      DTCCPaymentsSentDataObject sentKeyObject = ( DTCCPaymentsSentDataObject ) sentKeys.get(i);

	      String key = sentKeyObject.getKey();
	      if (!DEAL_NEW_MAP.containsKey(key)){

	    	  sentquery = new DTCCPaymentsSentQuery();
	    	  sentquery.setComponentValue(DTCCPaymentsSentComponents.DEAL, sentKeyObject.getValue(DTCCPaymentsSentComponents.DEAL));
	    	  sentquery.setComponentValue(DTCCPaymentsSentComponents.TRANSACTION_I_D, sentKeyObject.getValue(DTCCPaymentsSentComponents.TRANSACTION_I_D));

	    	  DTCCPaymentsSentDataObject sentObj = new DTCCPaymentsSentDataObject();
	    	  String database = DBIndex.DB_INDEX.resolveDataBase(sentObj.getTableName());
	    	  sentquery.setDatabase(database);

	    	  dataManager.retrieve(sentquery, sentObj , rta);
	    	  DTCCPaymentsSentDataObject sentDataObj = ( DTCCPaymentsSentDataObject ) rta.elementAt(0);
	    	  // A fresh object is built field by field, not cloned, because the source is a
	    	  // sent-table object and the target is a current-table object.
	    	  DTCCPaymentsNewDataObject newObj = new DTCCPaymentsNewDataObject();

	    	  newObj.setValue(DTCCPaymentsNewComponents.DEAL, sentDataObj.getDeal());
	    	  newObj.setValue(DTCCPaymentsNewComponents.TRANSACTION_I_D, sentDataObj.getTransactionID());
	    	  newObj.setValue(DTCCPaymentsNewComponents.PAYMENT_DATE, sentDataObj.getPaymentDate());
	    	  newObj.setValue(DTCCPaymentsNewComponents.OPERATIONS_FILE, sentDataObj.getOperationsFile());
	    	  newObj.setValue(DTCCPaymentsNewComponents.PARTY_D_T_C_C_ACCOUNT_I_D, sentDataObj.getPartyDTCCAccountID());
	    	  newObj.setValue(DTCCPaymentsNewComponents.C_PARTY_D_T_C_C_ACCOUNT_I_D, sentDataObj.getCPartyDTCCAccountID());
	    	  newObj.setValue(DTCCPaymentsNewComponents.TRADE_DATE, sentDataObj.getTradeDate());
	    	  newObj.setValue(DTCCPaymentsNewComponents.SETTLEMENT_DATE, sentDataObj.getSettlementDate());
	    	  newObj.setValue(DTCCPaymentsNewComponents.TERMINATION_DATE, sentDataObj.getTerminationDate());
	    	  newObj.setValue(DTCCPaymentsNewComponents.PRINCIPAL, sentDataObj.getPrincipal());
	    	  newObj.setValue(DTCCPaymentsNewComponents.PRINCIPAL_CURRENCY, sentDataObj.getPrincipalCurrency());
	    	  newObj.setValue(DTCCPaymentsNewComponents.FIXED_RATE, sentDataObj.getFixedRate());
	    	  newObj.setValue(DTCCPaymentsNewComponents.AMOUNT, sentDataObj.getAmount());
	    	  newObj.setValue(DTCCPaymentsNewComponents.CURRENCY, sentDataObj.getCurrency());
	    	  newObj.setValue(DTCCPaymentsNewComponents.PARTY_POSITION, sentDataObj.getPartyPosition());
	    	  newObj.setValue(DTCCPaymentsNewComponents.REFERENCE_ENTITY, sentDataObj.getReferenceEntity());
	    	  newObj.setValue(DTCCPaymentsNewComponents.D_T_C_C_PRODUCT_TYPE, sentDataObj.getDTCCProductType());
	    	  newObj.setValue(DTCCPaymentsNewComponents.PAYMENT_STATUS, "CAN");
	        
	    	  // A null old object makes this put an insert of a new current-table row, not an
	    	  // update.
	    	  dataManager.put(null, newObj, "WFDB", false);
	          rta.clear();
	        }
	      }
	    }

/**
 * For each status-free current row, reads the current and sent rows with the same deal and
 * transaction ID. If a sent row exists, it walks an if/else chain over the payload fields and
 * stamps "NEW" on the first difference found. Rows without a sent counterpart, or that already
 * have a status, are skipped.
 */
public void checkUpdate(OTCCollection keysToCompare) throws PutFailedException,
    EarlyBirdConcurrencyException, RetrieveFailedException,
    DBConnectionFailedException, SecurityBreachException{
      OTCCollection newCollection = new OTCCollection();
      OTCCollection sentCollection = new OTCCollection();

      for (int i = 0; i < keysToCompare.size(); i++){
        DTCCPaymentsNewDataObject keyObject = ( DTCCPaymentsNewDataObject ) keysToCompare.get(i);
        Integer dealID = (Integer)keyObject.getValue(DTCCPaymentsNewComponents.DEAL);
        Integer txnID = (Integer)keyObject.getValue(DTCCPaymentsNewComponents.TRANSACTION_I_D);
        DTCCPaymentsNewQuery newquery = new DTCCPaymentsNewQuery();
        // The database is set to the literal "WFDB" here, which is also the name passed to put,
        // instead of being resolved from the table name.
        newquery.setDatabase("WFDB");
        newquery.setComponentValue(DTCCPaymentsNewComponents.DEAL, dealID);
        newquery.setComponentValue(DTCCPaymentsNewComponents.TRANSACTION_I_D, txnID);

        DTCCPaymentsNewDataObject newDataObj = new DTCCPaymentsNewDataObject();
        dataManager.retrieve(newquery, newDataObj , newCollection);

        DTCCPaymentsSentQuery sentquery = new DTCCPaymentsSentQuery();
        sentquery.setDatabase("WFDB");
        sentquery.setComponentValue(DTCCPaymentsSentComponents.DEAL, dealID);
        sentquery.setComponentValue(DTCCPaymentsSentComponents.TRANSACTION_I_D, txnID);

        DTCCPaymentsSentDataObject sentDataObj = new DTCCPaymentsSentDataObject();
        dataManager.retrieve(sentquery, sentDataObj , sentCollection);

        // Only element 0 of each collection is used; the current collection is assumed non-empty
        // because the key came from that table.
        if (sentCollection.size() > 0){
          DTCCPaymentsSentDataObject sentTBObj = ( DTCCPaymentsSentDataObject ) sentCollection.elementAt(0);
          DTCCPaymentsNewDataObject newTBObj = ( DTCCPaymentsNewDataObject ) newCollection.elementAt(0);
          // The clone starts with a null status, like its source; it only gets a status if one of
          // the branches below fires, and that status decides whether anything is written.
          DTCCPaymentsNewDataObject newnewTBObj = ( DTCCPaymentsNewDataObject ) newTBObj.clone();
          if (newTBObj.getPaymentStatus() == null) {

            OTCLogManager.debug(CLASS,"  old Deal =  " + sentTBObj.getDeal());
            OTCLogManager.debug(CLASS," old Trx =  " + sentTBObj.getTransactionID());
            OTCLogManager.debug(CLASS," old Status =  " + sentTBObj.getPaymentStatus());

            OTCLogManager.debug(CLASS,"  new Deal =  " + newTBObj.getDeal());
            OTCLogManager.debug(CLASS," new Trx =  " + newTBObj.getTransactionID());
            OTCLogManager.debug(CLASS," new Status =  " + newTBObj.getPaymentStatus());

            // Comparison rules per field: strings use equals, dates compare intValue, principal,
            // fixed rate and amount compare doubleValue, party position compares getValue(), and
            // reference entity ignores case. For example, equal operations files but different
            // party account IDs stop at the second test and set "NEW".
            if (!newTBObj.getOperationsFile().equals(sentTBObj.getOperationsFile())){
              newnewTBObj.setValue(DTCCPaymentsNewComponents.PAYMENT_STATUS, "NEW");
            }
            else if (!newTBObj.getPartyDTCCAccountID().equals(sentTBObj.getPartyDTCCAccountID())){
              newnewTBObj.setValue(DTCCPaymentsNewComponents.PAYMENT_STATUS, "NEW");
            }
            else if (!newTBObj.getCPartyDTCCAccountID().equals(sentTBObj.getCPartyDTCCAccountID())){
              newnewTBObj.setValue(DTCCPaymentsNewComponents.PAYMENT_STATUS, "NEW");
            }
            else if (newTBObj.getTradeDate().intValue() != sentTBObj.getTradeDate().intValue()){
              newnewTBObj.setValue(DTCCPaymentsNewComponents.PAYMENT_STATUS, "NEW");
            }
            else if (newTBObj.getSettlementDate().intValue() != sentTBObj.getSettlementDate().intValue()){
              newnewTBObj.setValue(DTCCPaymentsNewComponents.PAYMENT_STATUS, "NEW");
            }
            else if (newTBObj.getTerminationDate().intValue() != sentTBObj.getTerminationDate().intValue()){
              newnewTBObj.setValue(DTCCPaymentsNewComponents.PAYMENT_STATUS, "NEW");
            }
            else if (newTBObj.getPrincipal().doubleValue() != sentTBObj.getPrincipal().doubleValue()){
              newnewTBObj.setValue(DTCCPaymentsNewComponents.PAYMENT_STATUS, "NEW");
            }
            else if (!newTBObj.getPrincipalCurrency().equals(sentTBObj.getPrincipalCurrency())){
              newnewTBObj.setValue(DTCCPaymentsNewComponents.PAYMENT_STATUS, "NEW");
            }
            else if (newTBObj.getFixedRate().doubleValue() != sentTBObj.getFixedRate().doubleValue()){
              newnewTBObj.setValue(DTCCPaymentsNewComponents.PAYMENT_STATUS, "NEW");
            }
            else if (newTBObj.getAmount().doubleValue() != sentTBObj.getAmount().doubleValue()){
              newnewTBObj.setValue(DTCCPaymentsNewComponents.PAYMENT_STATUS, "NEW");
            }
            else if (!newTBObj.getCurrency().equals(sentTBObj.getCurrency())){
              newnewTBObj.setValue(DTCCPaymentsNewComponents.PAYMENT_STATUS, "NEW");
            }
            else if (newTBObj.getPartyPosition().getValue() != sentTBObj.getPartyPosition().getValue()){
              newnewTBObj.setValue(DTCCPaymentsNewComponents.PAYMENT_STATUS, "NEW");
            }
            else if (newTBObj.getReferenceEntity().compareToIgnoreCase(sentTBObj.getReferenceEntity()) != 0){
              newnewTBObj.setValue(DTCCPaymentsNewComponents.PAYMENT_STATUS, "NEW");
            }
            else if (!newTBObj.getDTCCProductType().equals(sentTBObj.getDTCCProductType())){
              newnewTBObj.setValue(DTCCPaymentsNewComponents.PAYMENT_STATUS, "NEW");
            }
            else if (sentTBObj.getPaymentStatus() != null && sentTBObj.getPaymentStatus().matches("CAN")){
              newnewTBObj.setValue(DTCCPaymentsNewComponents.PAYMENT_STATUS, "NEW");
            }


            // A null status here means no field differed and the sent row was not cancelled, so
            // the row is left untouched.
            if (newnewTBObj.getPaymentStatus() != null) {
              dataManager.put(newTBObj, newnewTBObj, "WFDB", false);
            }
         }
        }
        // Both collections are emptied every iteration, including skipped ones, so the next key's
        // element 0 belongs to that key.
        sentCollection.clear();
        newCollection.clear();
      }
  }

  /**
   * Indexes a loaded collection by getKey() into the given map. Objects of other types are
   * ignored, and a repeated key keeps the later element because Hashtable.put replaces the earlier
   * value.
   */
  private static void createMap(OTCCollection collection, Hashtable map)
  {
    for (int i = 0; i < collection.size(); i++)
    {
      Object obj = collection.elementAt(i);
      if (obj instanceof DTCCPaymentsNewDataObject)
      {
        DTCCPaymentsNewDataObject inputDataObj = (DTCCPaymentsNewDataObject)obj;
        String key = inputDataObj.getKey();
        map.put(key, inputDataObj);
      }
      else if (obj instanceof DTCCPaymentsSentDataObject)
      {
        DTCCPaymentsSentDataObject inputDataObj = (DTCCPaymentsSentDataObject)obj;
        String key = inputDataObj.getKey();
        map.put(key, inputDataObj);
      }

    }
  }

  static
  {
    // Resolve this class once and register it with the log manager
    Class c = DTCCPaymentsUpload.cachedClass;
    // cachedClass has no initializer, so it is still null when this block runs and Class.forName
    // always executes here.
    if (c == null)
    {
      try
      {
        c = Class.forName("com.ralbenia.oasys.applications.DTCCPaymentsUpload.DTCCPaymentsUpload");
      }
      catch (ClassNotFoundException ex)
      {
        // A missing class is turned into an error, so class initialization fails and main never
        // starts.
        throw new NoClassDefFoundError(ex.getMessage());
      }
      cachedClass = c;
    }
    CLASS = c;
    // Registration happens before the deal maps are created; both maps start empty and are filled
    // only by createMap in main.
    OTCLogManager.registerClass(CLASS);
    DEAL_NEW_MAP= new Hashtable();
    DEAL_SENT_MAP= new Hashtable();
  }

  /**
   * Holds the resolved Class object; it is written only by the static initializer above.
   */
  static java.lang.Class cachedClass;
}
