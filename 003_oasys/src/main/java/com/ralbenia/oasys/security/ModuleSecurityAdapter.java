package com.ralbenia.oasys.security;

import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Base class for module security adpaters.
 * Every module security adapter must have a list of valid operations
 * and the ability to get its secure module
 *
 */
public class ModuleSecurityAdapter implements SecurityInterface
{
  public static final String ACCESS_OPERATION   = "Access";

  private SecureObjectInterface secureModule = null;
  private OTCCollection    validOperationsList = null;

  /**
   * Constructor.
   *
   * @param SecureObjectInterface secureObj, the data object
   */
  public ModuleSecurityAdapter(SecureObjectInterface secureObj)
  {
    //store secure data object
    secureModule =  secureObj;

    //add the operations
    initialize();
  }

  /**
   * Constructor.
   *
   * @param secureObj SecureObjectInterface, the secure data object
   * @param additionalOperations OTCcollection, the list of additional operations
   */
  public ModuleSecurityAdapter(SecureObjectInterface secureObj, OTCCollection additionalOperations)
  {
    //store secure data object
    secureModule =  secureObj;

    //create list of valid operations and add all the basic operations
    initialize();

    //add remaining operations from list to set of valid operations
    for (int i = 0; i < additionalOperations.size(); i++)
    {
        //get the operation name from the list of passed in additional operations
        String operationName = (String) additionalOperations.elementAt(i);

        //add the new operation to the list of valid operations
        addOperation(operationName);
    }
  }

  /**
   * Return the list of valid operations that exist on this data object
   *
   * @return OTCCollection, the list of valid operations
   */
  public OTCCollection getOperationsList()
  {
    return validOperationsList;
  }

  /**
   * Given a specific operatin, determine whether it is a valid operation.
   *
   * @param String operationName, name of operation to test
   * @return boolean, returns true if operation is valid, otherwise false
   */
  public boolean isValidOperation(String operationName)
  {
    boolean validOperationFlag = false;

    for (int i = 0; i < validOperationsList.size(); i++)
    {
      //get operation from list
      String operation = (String) validOperationsList.elementAt(i);

      //check if same as currently chosen operation
      if (operation.compareTo(operationName) == 0)
      {
        validOperationFlag = true;

        //stop looking
        break;
      }
    }

    //return validity result
    return validOperationFlag;
  }

  /**
   * Return the corresponding privilege name for a given operation.
   * The privilege name of the module will have the object name appended to the
   * operation name.
   *
   * @param String operationName, name of operation
   * @return String, the corresponding privilege name for the given operation
   */
  public String getPrivilegeName(String operationName)
  {
    //set default privilege name
    String privilegeName = operationName;

    //add object name to the operation
    privilegeName += secureModule.getObjectName();

    //set name of privilege
    return privilegeName;
  }

  /**
   * Add new valid operation to list of valid operations.
   *
   * @param String operationName, the new operation name
   */
  private void addOperation(String operationName)
  {
    validOperationsList.add(operationName);
  }

  /**
   * Added valid operations
   */
  private void initialize()
  {
    //create list of valid operations
    validOperationsList = new OTCCollection();

    //add basic privileges
    addOperation(ACCESS_OPERATION);
  }

  /**
   * Return the secure module associated with the security adapter
   *
   * @return SecureObjectInterface, the secure module
   */
  public SecureObjectInterface getSecureObject()
  {
    return secureModule;
  }

}
