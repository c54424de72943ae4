package com.ralbenia.oasys.security;

import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Interface to be inheritied by all data object security adapters.
 *
 */
public interface DataObjectSecurityInterface extends SecurityInterface
{
  /**
   * This utility function returns the list of operations to be performed based upon
   * the status of the old and new objects.
   *
   * @param SecureObjectInterface oldObject, the old version of the secure object
   * @param SecureObjectInterface newObject, the new version of the secure object
   * @param OTCCollection operationList, used to add operations to be performed
   */
  void getOperations(SecureObjectInterface oldObject, SecureObjectInterface newObject, OTCCollection operationList);

  OTCCollection getAccessComponentList();

  Object getComponentValue();

  /**
   * Indicates whether user can have basic priviledges; view, create, modify or
   * delete on this type of object.
   *
   * @return boolean
   */
  boolean hasBasicPrivileges();

}
