package com.ralbenia.oasys.security;

import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.services.UserProfileServices;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.ModuleSecurityBreachException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class provides security privilege checks on various objects.
 * 
 * <p>This class is a singleton class.<br>
 */
public final class SecurityManager
{
  private static final SecurityManager SECURITY_MANAGER = new SecurityManager();
  private static UserProfileServices userProfileServices;
  /**
   * Return back the singleton object of SecurityManager.
   */
  public static SecurityManager getInstance()
  {
    return SECURITY_MANAGER;
  }

  /**
   * This call will cover all operations on a data object. Both the
   * validity of the operation as well as the user's privilege to
   * perform that operation will be checked.
   *
   * @param oldObject AbstractDataObject
   * @param newObject AbstractDataObject
   * @exception SecurityBreachException
   */
  public void performSecurityCheck(AbstractDataObject oldObject, AbstractDataObject newObject) throws SecurityBreachException 
  {
    //create new OTC collection used to hold the list of operations returns from different secure objects
    OTCCollection operationList = new OTCCollection();

    //store the secure object and security adapter for each object
    DataObjectSecurityInterface securityAdapter = null;
    SecureObjectInterface oldSecureObject = null;
    SecureObjectInterface newSecureObject = null;

    //if new object is not null and is an instance of a secure data object
    if ((newObject != null) && (newObject instanceof SecureObjectInterface))
    {
      //cast the data object as a secure object
      newSecureObject = (SecureObjectInterface) newObject;

      //get the security adapter to be used from the stored secure object
      securityAdapter = (DataObjectSecurityInterface) newSecureObject.getSecurityAdapter();
    }

    //if the old object is not null and is an instance of a secure data object
    if ((oldObject != null) && (oldObject instanceof SecureObjectInterface))
    {
      //cast the data object as a secure object
      oldSecureObject = (SecureObjectInterface) oldObject;

      //if the security adapter was not yet returned
      if (securityAdapter == null)
      {
        //get the security adapter to be used from the stored secure object
        securityAdapter = (DataObjectSecurityInterface) oldSecureObject.getSecurityAdapter();
      }
    }

    //if a security adapter was found
    if (securityAdapter != null)
    {
      //get list of operations to be performed
      securityAdapter.getOperations(oldSecureObject, newSecureObject, operationList);

      //loop through the list of operations
      for (int i = 0; i < operationList.size(); i++)
      {
        //get the operation to be performed
        String operation = (String) operationList.elementAt(i);

        //get the persmiission name for that operation from the secure object and
        //make sure user is priviledged to have that operation performed
        //an exption is thrown by the performSecurityCheck method if privilege is
        //denied
        performSecurityCheck(securityAdapter, operation);
      }
    }
  }

  /**
   * To be called before an operation is to be performed on a data object
   * It checks whether an operation is valid. It then checks if the user
   * has the permission to perform the operation.
   *
   * @param securityAdapter  DataObjectSecurityInterface
   * @param operationName  String
   * @exception SecurityBreachException
   */
  public void performSecurityCheck(DataObjectSecurityInterface securityAdapter,
          String operationName) throws SecurityBreachException 
  {
    String privilegeName = null;
    OTCCollection accessComponentList = null;
    String sessionID = null;

    if (securityAdapter.isValidOperation(operationName) == false) 
    {
      // Case 1: Determine if operation is valid
      String message = new StringBuffer().append("Invalid operation: ").append(operationName).
              append(" on data object").toString();

      SecurityBreachException ex = new DataObjectSecurityBreachException(null, message);
      throw ex;
    }

    // Case 2: Obtain the privilege associated with this operation

    privilegeName = securityAdapter.getPrivilegeName(operationName);
    // Case 3: Check if user has privilege
        
    sessionID = getSessionID();

    if (checkTeamMemberPrivilege(sessionID, privilegeName) == true) 
    {
      accessComponentList = securityAdapter.getAccessComponentList();
      if (accessComponentList != null && accessComponentList.size() > 0) 
      {
        if (checkDataAccessPrivileges(accessComponentList) == false) 
        {
          // Case 4: Check if user to have certain data access priviledges
          String message = new StringBuffer().append("You do not have ").append(privilegeName).
                  append(" privilege").toString();

          SecurityBreachException ex = new DataObjectSecurityBreachException(null, message);
          throw ex;
        }
      }
    }
    else 
    {
      String message = new StringBuffer().append("You do not have ").append(privilegeName).
              append(" privilege").toString();

      SecurityBreachException ex = new DataObjectSecurityBreachException(null, message);
      throw ex;
    }
  }

  /**
   * To be called before a module is to be loaded on to the gui.
   * It checks the list of all valid operations on the module.
   *
   * @param moduleSecurityAdapter
   * @exception SecurityBreachException
   */
  public void performSecurityCheck(SecurityInterface moduleSecurityAdapter)
          throws SecurityBreachException 
  {
    String privilegeName = null;
    String sessionID = null;
    OTCCollection accessComponentList = null;

    //get the operations required by the module
    OTCCollection operationList = new OTCCollection();
    moduleSecurityAdapter.getSecureObject().getOperations(null, operationList);

    for (int i = 0; i < operationList.size(); i++)
    {
      //get operation 
      String operationName = (String) operationList.elementAt(i);
      
      if (moduleSecurityAdapter.isValidOperation(operationName) == false)
      {
        // Case 1: Determine if operation is valid
        String message = new StringBuffer().append("Invalid operation: ").append(operationName).
              append("on module ").append(moduleSecurityAdapter.getSecureObject().getObjectName()).
              toString();
  
        SecurityBreachException ex = new InvalidSecurityOperationException(null, message);
        throw ex;
      }

      // Case 2: Obtain the privilege associated with this module operation
      privilegeName = moduleSecurityAdapter.getPrivilegeName(operationName);
  
      // Case 3: Check if user has privilege
      sessionID = getSessionID();
  
      if (checkTeamMemberPrivilege(sessionID, privilegeName) == false)
      {
        String message = new StringBuffer().append("You do not have").
                append(" the privilege: ").
                append(privilegeName).toString();
  
        SecurityBreachException ex = new ModuleSecurityBreachException(null, message);
        throw ex;
      }
    }
  }

  public boolean performPrivilegeCheck(String privilegeName)
  {
    boolean privilegeExistsFlag = false;
    String sessionID = null;
    TeamMemberDataObject teamMember = null;
    
    try
    {
      sessionID = getSessionID();
      teamMember = SessionManager.lookup(sessionID);
      privilegeExistsFlag = teamMember.hasPrivilege(privilegeName);
    }
    catch (SessionManagerException e)
    {
      //do nothing  
    }
    
    return privilegeExistsFlag;
  }

  /**
   * This call will check if the user has a particular
   * permission.
   *
   * @param sessionID  String
   * @param privilegeName  String
   */
  private boolean checkTeamMemberPrivilege(String sessionID, String privilegeName) 
  {
    boolean privilegeExistsFlag = false;
    TeamMemberDataObject teamMember = null;

    // Use the security manager to get the permissions of the user
    // and then check if the pemission is present or not
    try 
    {
      //get currently logged in team member
      teamMember = SessionManager.lookup(sessionID);
    }
    catch (SessionManagerException e)
    {
      //no team member found in the session: the privilege is not granted
      return privilegeExistsFlag;
    }

    //perform the privilege check
    privilegeExistsFlag = teamMember.hasPrivilege(privilegeName);

    return privilegeExistsFlag;
  }
  
  /**
   * To be called before an operation is to be performed on a data object.
   * If the user does not possess the privileges to perfrom the operation
   * on the individual data object component.
   * This check will perform individual data base object's privilege checks.
   *
   * @param accessComponentList OTCCollection
   * @returns boolean value whether user possess the required privilege
   */
  private boolean checkDataAccessPrivileges(OTCCollection accessComponentList) 
  {
    //no data access restrictions are checked
    return true;
  }

  /**
   * This method will perform lookup into the session manager
   * to get the session id
   *
   * @returns session id
   */
  private String getSessionID() 
  {
    String sessionID = null;
    Thread thread = Thread.currentThread();
    sessionID = SessionManager.lookup(thread);
    return sessionID;
  }

  private SecurityManager()
  {
  }

}
