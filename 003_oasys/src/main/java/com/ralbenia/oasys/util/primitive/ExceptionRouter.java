package com.ralbenia.oasys.util.primitive;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * ExceptionRouter provides a central locus to allow registration of handlers
 * for exceptions of various types. An incoming exception is routed to the
 * handlers registered for its class.
 */
public final class ExceptionRouter {

  /**
   * Keys are exact exception class names and values are collections of handlers. Lookup uses the
   * routed exception's own class, so a subclass of a registered class gets no handlers from that
   * registration.
   */
  private static java.util.Hashtable exceptionMap;

  static {
    // Runs once at class load and builds the map with the SQLException default before any routing.
    loadExceptionMap();
  }

  /**
   * This method handles all exceptions that are routed to it. The method will
   * retrieve any handlers registered for that exception, then invoke the
   * handleException method on each handler.
   * 
   * @param in_exception
   */
  public static boolean routeException(Exception in_exception) {
  	// set default returned exceptionWasHandled indicator
  	boolean exceptionWasHandled=false;
  	
    // retrieve the OTCCollection of handlers
    OTCCollection collectionOfHandlers = getExceptionHandlers(in_exception);

    // no handlers registered for this type of exception
    if (collectionOfHandlers == null) {
      return exceptionWasHandled;
    }

    // allow each handler to handle the exception
    Enumeration handlers = collectionOfHandlers.elements();

    // If a handler throws, the loop stops, later handlers do not run, and the exception propagates
    // out of this method.
    while (handlers.hasMoreElements()) {
      ExceptionHandlerInterface exceptionHandler = (ExceptionHandlerInterface) handlers
          .nextElement();
      exceptionHandler.handleException(in_exception);
      // True means at least one handler ran; the value returned by handleException is not
      // consulted. An empty collection, left behind after every handler is unregistered, yields
      // false.
      exceptionWasHandled = true;
    }
    return exceptionWasHandled;
  }

  /**
   * This method allows a handler to be associated with a type of exception.
   * 
   * @param in_exception
   *          The sample exception where the specific occurrence of the
   *          exception is irrelevant to routing.
   * @param in_registry_message
   *          The handler to register
   * 
   */
  public static void registerExceptionHandler(
      Exception in_exception, ExceptionHandlerInterface in_registry_message) {

    // retrieve the collection of handlers registered for the exception
    OTCCollection collection = (OTCCollection) exceptionMap.get(in_exception
        .getClass().getName());

    // if no collection of handlers exists, create a new OTCCollection
    if (collection == null) {
      // The sample exception supplies only its class name for the key; the instance itself is not
      // kept.
      collection = new OTCCollection();
      collection.add(in_registry_message);
      exceptionMap.put(in_exception.getClass().getName(), collection);
    }
    // add only if it not already added (to ensure uniqueness)
    else if (!collection.contains(in_registry_message)) {
      collection.add(in_registry_message);
    }
  }

  /**
   * Remove the handler for the type of exception
   * 
   * @param in_exception
   *          The sample exception where the specific occurrence of the
   *          exception is irrelevant to routing.
   * @param in_registry_message
   *          The handler to remove
   */
  public static void unRegisterExceptionHandler(
      Exception in_exception, ExceptionHandlerInterface in_registry_message) {

    OTCCollection collection = (OTCCollection) exceptionMap
        .get(in_exception.getClass().getName());

    // An unknown class or an absent handler makes this a no-op. A collection emptied here stays in
    // the map.
    if (collection != null) {
      if (collection.contains(in_registry_message)) {
        collection.remove(in_registry_message);
      }
    }
  }

  /**
   * Retrieve the OTCCollection of handlers associated with the exception
   * 
   * @param in_exception
   *          The exception for which handlers are being retrieved.
   * 
   * @return The OTCCollection containing all of the handlers for the exception,
   *         or null if none are registered
   */
  private static OTCCollection getExceptionHandlers(Exception in_exception) {
    OTCCollection collection = (OTCCollection) exceptionMap
        .get(in_exception.getClass().getName());

    return collection;
  }

  /**
   * Load the exception map. It maps an exception class name to an
   * OTCCollection of the handlers registered for that exception. The default
   * handler is registered for SQLException.
   */
  private static void loadExceptionMap() {

    // The map must exist before registering, because registerExceptionHandler reads it.
    exceptionMap = new Hashtable();

    ExceptionRouter.registerExceptionHandler(new SQLException(),
    	DefaultExceptionHandler.getDefaultExceptionHandler() );

  }
}
