package com.ralbenia.oasys.security;

import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Interface to be inherited by all security adapters.
 *
 */
public interface SecurityInterface
{
  SecureObjectInterface getSecureObject();      // return the reference to the secure data object that implements this interface
  OTCCollection getOperationsList();        // return list of valid operations
  boolean isValidOperation(String operationName);   // test if a given operation is valid
  String getPrivilegeName(String operationName);   // return corresponding privilege name for a given operation

}
