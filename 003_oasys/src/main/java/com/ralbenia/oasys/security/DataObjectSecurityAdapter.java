package com.ralbenia.oasys.security;

import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Base class for data object security adpaters.
 * Every data object security adapter must have a list of valid operations
 * and the ability to get its secure object
 *
 */
public class DataObjectSecurityAdapter implements DataObjectSecurityInterface
{
  public static final String VIEW_OPERATION   = "View";
  public static final String CREATE_OPERATION = "Create";
  public static final String MODIFY_OPERATION = "Modify";
  public static final String DELETE_OPERATION = "Delete";

  private SecureObjectInterface secureDataObject = null;
  private OTCCollection    validOperationsList = null;
  private boolean           hasBasicPrivilegesFlag = true;


  /**
   * Constructor.
   *
   * @param SecureObjectInterface secureObj, the data object
   */
  public DataObjectSecurityAdapter(SecureObjectInterface secureObj)
  {
    //store secure data object
    secureDataObject =  secureObj;

    //create list of valid operations
    validOperationsList = new OTCCollection();

    //add all the basic operations
    initialize();
  }

  /**
   * Constructor.
   *
   * @param SecureObjectInterface secureObj, the secure data object
   * @param boolean addBasicPrivilegesFlag
   * @param OTCCollection the list of additional operations
   */
  public DataObjectSecurityAdapter(SecureObjectInterface secureObj,
                                   boolean addBasicPrivilegesFlag,
                                   OTCCollection additionalOperations)
  {
    //store secure data object
    secureDataObject =  secureObj;

    //create list of valid operations
    validOperationsList = new OTCCollection();

    //store the basic privileges flag
    hasBasicPrivilegesFlag = addBasicPrivilegesFlag;

    //add basic operations depending on flag value pass to constructor
    if (addBasicPrivilegesFlag == true)
    {
      //add basic privileges - view, create, modify and delete
      initialize();
    }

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
   * This method returns null here. Subclasses may override it.
   *
   * @return OTCCollection null
   */
  public OTCCollection getAccessComponentList()
  {
    return null;
  }

  /**
   * This method returns null here. Subclasses may override it.
   *
   * @return Object null
   */
  public Object getComponentValue()
  {
    return null;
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
   * Basic privilege names will have the object name appended to the
   * operation name.
   *
   * @param String operationName, name of operation
   * @return String, the corresponding privilege name for the given operation
   */
  public String getPrivilegeName(String operationName)
  {
    //set default privilege name
    String privilegeName = operationName;

    //add object name to basic operations
    if (hasBasicPrivilegesFlag == true)
    {
      if ((operationName.compareTo(VIEW_OPERATION)   == 0) ||
          (operationName.compareTo(CREATE_OPERATION) == 0) ||
          (operationName.compareTo(MODIFY_OPERATION) == 0) ||
          (operationName.compareTo(DELETE_OPERATION) == 0))
      {
        privilegeName += secureDataObject.getObjectName();
      }
    }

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
    //add basic privileges
    addOperation(VIEW_OPERATION);
    addOperation(CREATE_OPERATION);
    addOperation(MODIFY_OPERATION);
    addOperation(DELETE_OPERATION);
  }

  /**
   * Return the secure data object associated with the security adapter
   *
   * @return SecureObjectInterface, the secure data object
   */
  public SecureObjectInterface getSecureObject()
  {
    return secureDataObject;
  }

  /**
   * This utility function returns the list of operations to be performed based upon
   * the status of the old and new objects.
   *
   * @param SecureObjectInterface oldObject, the old version of the secure object
   * @param SecureObjectInterface newObject, the new version of the secure object
   * @param OTCCollection operationList, used to add operations to be performed
   */
  public void getOperations(SecureObjectInterface oldObject, SecureObjectInterface newObject, OTCCollection operationList)
  {
      if ((oldObject == null) && (newObject != null))
      {
        //operation is to create the current object, if allowed to have basic privileges
        if (hasBasicPrivilegesFlag == true)
        {
          String operation = CREATE_OPERATION;
          operationList.add(operation);
        }

      }
      else if ((oldObject != null) && (newObject == null))
      {
        //operation is to delete the old data object, if allowed to have basic privileges
        if (hasBasicPrivilegesFlag == true)
        {
          String operation = DELETE_OPERATION;
          operationList.add(operation);
        }
      }
      else
      {
        //get list of operations from the new data object
        newObject.getOperations(oldObject, operationList);

        //if no operations were returned, then operation is to modify current object
        if ((hasBasicPrivilegesFlag == true) && (operationList.size() <= 0))
        {
          operationList.add(new String(MODIFY_OPERATION));
        }
      }
  }

  /**
   * Indicates whether user can have basic priviledges; view, create, modify or
   * delete on this type of object.
   *
   * @return boolean
   */
  public boolean hasBasicPrivileges()
  {
    return hasBasicPrivilegesFlag;
  }

}
