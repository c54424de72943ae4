/*
 * Runs the aging batch job. It logs in as the batch user, loads the active and the confirmed
 * confirmation events, and groups each set by deal number into two shared tables. It then runs
 * AgingEngine threads over the active events, so each engine can look up the other events of a
 * deal in both tables. Engines are started and joined one at a time, so they run one after
 * another. Any engine exception, or any error thrown along the way, ends the process with exit
 * status 1.
 */
package com.ralbenia.oasys.applications.AgingCalculator;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.DocumentationServices;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.CommandLineArgument;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.sql.Timestamp;
import java.util.Hashtable;

/**
 * This class is the main module of the AgingCalculator.
 * It runs AgingEngine threads over the unconfirmed confirmation events.
 */
public class AgingCalculator implements BatchApplicationInterface {
  private static DataManager dataManager = null;


  /**
   * Loads the class once through load and caches it in agingCalculatorClass, so it is ready before
   * the static block registers it for logging.
   */
  private static final Class CLASS =
      AgingCalculator.agingCalculatorClass == null ?
      (AgingCalculator.agingCalculatorClass = load(
          "com.ralbenia.oasys.applications.AgingCalculator.AgingCalculator")) :
      AgingCalculator.agingCalculatorClass;

  /**
   * Keys are deal numbers and values are OTCCollections of ConfEventHelper objects, filled by
   * createMap; every AgingEngine receives both tables.
   */
  public static final Hashtable UNCONF_DEAL_EVENT_MAP = new Hashtable();
  public static final Hashtable CONF_DEAL_EVENT_MAP = new Hashtable();

  static {
    OTCLogManager.registerClass(CLASS);
  }

  /**
   * Entry method for Aging Calculator.
   */
  public static void main(String[] args) {

    String sessionID = null;
    boolean found = false;
    // Set by a failed engine or a caught Throwable, and checked in the finally block.
    boolean exitWithError = false;

    try {
      //Process command line arguments
      CommandLine.processArguments(args);

      //Log in under the BATCH_APPLICATION_USER.
      sessionID = SessionManager.login(BATCH_APPLICATION_USER);
      SessionManager.setApplicationName("AgingCalculator");
      OTCLogManager.info(CLASS, BATCH_APPLICATION_USER + " logged in. " +
                         "SessionID = " + sessionID);
      SessionManager.startRequest(sessionID);

      OTCLogManager.info(CLASS, "AgingCalculator Launched");

      //Get arguments.
      CommandLineArgument arg = null;

      //These collections hold the unconfirmed and the confirmed confirmation events.
      OTCCollection unConfirmEventCollection = null;
      OTCCollection confirmEventCollection = null;

      //Get the DocumentationServices to retrieve confirmation events from the database.
      DocumentationServices docServices = new DocumentationServices();
      unConfirmEventCollection = docServices.
                                 retrieveAllActiveConfirmationEvents();
      confirmEventCollection = docServices.
                               retrieveAllConfirmedConfirmationEvents();

      // Map each deal number to a collection of ConfEventHelper objects.
      createMap(unConfirmEventCollection, UNCONF_DEAL_EVENT_MAP);
      createMap(confirmEventCollection, CONF_DEAL_EVENT_MAP);

      if (unConfirmEventCollection != null &&
          unConfirmEventCollection.size() > 0) {
        // Above 10000 events the list is split into five equal chunks plus a remainder chunk. For
        // 12003 events, iterationSize is 2400, so chunks one to five cover indexes 0 to 11999 and
        // a sixth chunk copies the last 3 events from index 12000. For 15000 events, i reaches
        // totalSize after five chunks and the loop ends with no remainder chunk.
        int iterations = 5, localIter = 0;
        int totalSize = unConfirmEventCollection.size();
        int iterationSize = totalSize / iterations;
        int totalIterationSize = 0; // Total size after iteration.
        if (totalSize > 10000) {
          for (int i = 0; i < totalSize && localIter <= iterations;
               i = totalIterationSize) {
            OTCCollection subCollection = null;
            // Only the pass after the five full chunks takes this branch, and it copies whatever
            // lies beyond totalIterationSize.
            if (localIter == iterations) {
              OTCLogManager.debug(CLASS, "Copy Range " + i + " - " + totalSize);
              subCollection = unConfirmEventCollection.copyPart(i, 0,
                  totalSize - totalIterationSize);
            } else {
              // Advancing the total here also moves the loop index, because the loop sets i to
              // totalIterationSize after each pass.
              totalIterationSize = totalIterationSize + iterationSize;
              OTCLogManager.debug(CLASS, "Copy Range " + i + " - " +
                                  totalIterationSize);
              subCollection = unConfirmEventCollection.copyPart(i, 0,
                  iterationSize);
              // Logs the key of the chunk's first event next to the key at index i of the full
              // list, so the two can be compared in the debug log.
              ConfirmationEventDataObject firstEvent =
                  (ConfirmationEventDataObject)subCollection.get(0);
              OTCLogManager.debug(CLASS, "Key1 = " +
                                  firstEvent.getKeyValueString());

              ConfirmationEventDataObject secondEvent =
                  (ConfirmationEventDataObject)
                  unConfirmEventCollection.get(i);
              OTCLogManager.debug(CLASS, "Key2 = " +
                                  secondEvent.getKeyValueString());

            }

            // Incremented before the engine is built, so engine numbers start at 1.
            localIter++;

            AgingEngine agingEngine = new AgingEngine(localIter,
                subCollection, UNCONF_DEAL_EVENT_MAP,
                CONF_DEAL_EVENT_MAP);
            agingEngine.start();
            // Joining before the next loop pass means no two engines from this loop run at the
            // same time.
            agingEngine.join();
            if (agingEngine.isExceptionOccured())
              exitWithError = true;
          }
        } else {
          localIter++;
          AgingEngine agingEngine = new AgingEngine(localIter,
              unConfirmEventCollection, UNCONF_DEAL_EVENT_MAP,
              CONF_DEAL_EVENT_MAP);
          agingEngine.start();
          agingEngine.join();
          if (agingEngine.isExceptionOccured())
            exitWithError = true;
        }
      }

      //Close request with the SessionManager.
      SessionManager.endRequest(sessionID);
      //Log out.
      SessionManager.logout(sessionID);


    } catch (Throwable e) {
      //Catch all exceptions and errors and log them.
      OTCLogManager.error(CLASS, e.getMessage(), e);
      exitWithError = true;
    }
    finally {
      //Exit with an error status if anything failed.
      if (exitWithError) {
        // Exiting here skips the completion message, and after a caught Throwable it also skips
        // endRequest and logout.
        System.exit(1);
      }

    }
    OTCLogManager.info(CLASS, "AgingCalculator completed.");
  }

  /**
   * Expects the events of one deal to be adjacent in the collection. Each change of deal number
   * starts a new collection under that key, so a deal that appears again later replaces its
   * earlier collection. Null entries are skipped and leave previousDeal unchanged.
   */
  private static void createMap(OTCCollection confirmEventCollection,
                                Hashtable map) {
    Integer previousDeal = null, deal = null, txn = null, version = null,
        ticket = null;
    Timestamp timeStamp = null;
    String dealEvent = null, status = null;
    OTCCollection innerColl = null;
    for (int i = 0; i < confirmEventCollection.size(); i++) {
      ConfirmationEventDataObject confirmObject = (
          ConfirmationEventDataObject) confirmEventCollection.get(i);
      if (confirmObject != null) {

        deal = confirmObject.getDeal();

        txn = confirmObject.getTransactionID();
        version = confirmObject.getVersion();
        ticket = confirmObject.getTicketID();
        dealEvent = confirmObject.getDealEvent();
        timeStamp = confirmObject.getLastSystemModified();
        status = confirmObject.getEventStatus();
        // A first event, or a deal number different from the one before it, starts a new
        // collection for that deal.
        if (previousDeal == null ||
            (previousDeal != null &&
             previousDeal.intValue() != deal.intValue())) {
          ConfEventHelper helperObject = new ConfEventHelper(deal, txn, version,
              timeStamp, ticket, dealEvent, status);
          OTCCollection coll = new OTCCollection();
          coll.add(helperObject);
          map.put(deal, coll);
          previousDeal = null;
          previousDeal = deal;

        } else if (previousDeal != null &&
                   previousDeal.intValue() == deal.intValue()) {
          // Adds to the collection that was created when this deal was first seen in the current
          // run.
          innerColl = (OTCCollection) map.get(deal);
          ConfEventHelper helperObject = new ConfEventHelper(deal, txn, version,
              timeStamp, ticket, dealEvent, status);
          innerColl.add(helperObject);
        }
      }
    }
  }

  //Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
  static Class load(String className) {
    try {
      return Class.forName(className);
    }

    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


  /**
   * Cache filled by the CLASS initializer.
   */
  static Class agingCalculatorClass;

}
