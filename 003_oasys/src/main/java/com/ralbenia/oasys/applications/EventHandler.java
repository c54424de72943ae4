package com.ralbenia.oasys.applications;

import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Hashtable;

/**
 * This interface defines an event handler.
 */
public interface EventHandler {
  /**
   * This method processes an individual request.
   */
  public OTCCollection processRequest(Hashtable args);

}
