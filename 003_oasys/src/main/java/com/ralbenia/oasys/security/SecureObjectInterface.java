package com.ralbenia.oasys.security;

import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Secure objects need to be able to perform the following actions:
 * 1. Determine which Privileges need to be checked, given a set of changes between the old and new object values.
 * 2. Obtain a proper security adapter for the object.
 *
 */
public interface SecureObjectInterface
{
  /**
   * Return the name of the object
   *
   * @return String the name of the object
   */
  String getObjectName();

  /**
   * Return the security adapter of the object
   *
   * @return SecurityInterface, the security adapter associated with the object
   */
  SecurityInterface getSecurityAdapter();

  /**
   * This utility function returns the list of operations to be performed based upon
   * the status of the old and new objects.
   *
   * @param SecureObjectInterface oldObject, the old version of the secure object
   * @param OTCCollection operationList, used to add operations to be performed
   */
  void getOperations(SecureObjectInterface oldObject, OTCCollection operationList);
}
