package com.ralbenia.oasys.security;

import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.services.UserProfileServices;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.ModuleSecurityBreachException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Eager singleton that checks the current thread's session user against the privileges an
 * operation needs.
 */
public class SecurityManager 
{
	private final static SecurityManager SECURITY_MANAGER = new SecurityManager();
  private static UserProfileServices userProfileServices;
  
	public static SecurityManager getInstance()
	{
		return SECURITY_MANAGER;
	}
	
  
  /**
   * This method is used to find out the various operations 
   * that have been performed by the user on the given object
   * and to check the privileges for each of them.
   */
  public void performSecurityCheck(AbstractDataObject oldObject, AbstractDataObject newObject) throws SecurityBreachException {
        
        // Filled by the adapter with operation names. The names are read back as Strings.
        OTCCollection operationList = new OTCCollection(); 
        DataObjectSecurityInterface securityAdapter = null;
        SecureObjectInterface oldSecureObject = null; 
        SecureObjectInterface newSecureObject = null; 
        
        //Check whether two objects are secure objects
        //If they are then get the corresponding security adapter.
        //And if one of them is a secure object then retrieve that security adapter.
        
        if ((newObject != null) && (newObject instanceof SecureObjectInterface)) {
          
          // The adapter of the new object takes precedence. The old object's adapter is used only
          // when the new one is not secure.
          newSecureObject = (SecureObjectInterface)newObject;
          securityAdapter = (DataObjectSecurityInterface) newSecureObject.getSecurityAdapter();
        }
        
        if ((oldObject != null) && (oldObject instanceof SecureObjectInterface)) {
          
          // Either secure object may stay null. The adapter receives both as they are.
          oldSecureObject = (SecureObjectInterface)oldObject;
          
          if (securityAdapter == null)
            securityAdapter = (DataObjectSecurityInterface) oldSecureObject.getSecurityAdapter();
          
        }
        
        //Now check whether security adapter is present or not.
        //If present then get the various operations from the object and check for the privileges
        
        if (securityAdapter != null) {
          
          //get operation list
          securityAdapter.getOperations(oldSecureObject, newSecureObject, operationList);

          //Check for the privileges.
           
          for (int i=0; i<operationList.size(); i++) {
            
            String operation = (String) operationList.elementAt(i);  
              
            //Now invoke the method to check for the privileges.
            performSecurityCheck(securityAdapter, operation);   
          }
        }
    }

  /**
   * The order is validity, then team privilege, then data access. Data access is decided by the
   * adapter, not by checkDataAccessPrivileges here.
   */
  public void performSecurityCheck(DataObjectSecurityInterface securityAdapter, String operationName) throws SecurityBreachException {
    
    String privilegeName = null;
    OTCCollection accessComponentList = null;
    String sessionID = null;
    
    //Only valid operations are allowed. Otherwise throw exception back to the caller
    
    if (!securityAdapter.isValidOperation(operationName)) {
        
      String message = "Invalid operation: " + operationName + " on data object";
      SecurityBreachException ex = new DataObjectSecurityBreachException(null, message);		
      throw ex;
    }
       
    	
    //Retrieve corresponding privilege name for the given operation
    privilegeName = securityAdapter.getPrivilegeName(operationName);
    
    //Getting the session id from the current thread
    sessionID = getSessionID();
    
    //First check if the user has this privilege
    if (checkTeamMemberPrivilege(sessionID, privilegeName)) {
      
      //If team member has the privileges then go for check for the data access privileges.
      if (!securityAdapter.checkDataAccessPrivileges(operationName)) {
          
        String message = "You do not have " +  operationName + "  data access privilege on the given  object." ;
        SecurityBreachException ex = new DataObjectSecurityBreachException(null, message);
        throw ex;
      }
    } 
    else {
      
      String message = "You do not have " + privilegeName + " privilege";
      SecurityBreachException ex = new DataObjectSecurityBreachException(null, message);		
      throw ex;
    }
  }
        
    
  public void performSecurityCheck(SecurityInterface moduleSecurityAdapter) 
    throws SecurityBreachException 
	{
			
		String privilegeName = null;
    String sessionID = null;
		OTCCollection accessComponentList = null;    
    OTCCollection operationList = new OTCCollection();
    
    // The module's operations come from its secure object, with no old object given.
    moduleSecurityAdapter.getSecureObject().getOperations(null, operationList);

    for (int i=0; i<operationList.size(); i++) {
      
      String operationName = (String) operationList.elementAt(i);
		
      //Only valid operations are allowed. Otherwise throw exception back to the caller
      if (!moduleSecurityAdapter.isValidOperation(operationName)) {
			
        String message = "Invalid operation: " + operationName + "on module " + moduleSecurityAdapter.getSecureObject().getObjectName();
        // An invalid operation on a module throws InvalidSecurityOperationException, unlike the
        // data-object path.
        SecurityBreachException ex = new InvalidSecurityOperationException(null, message);
        throw ex;
      }
			
      //Retrieve corresponding privilege name for the given operation
      privilegeName = moduleSecurityAdapter.getPrivilegeName(operationName);
      
      //Getting the session id from the current thread
      sessionID = getSessionID();
      
      //Check if the user has this privilege
      if (!checkTeamMemberPrivilege(sessionID, privilegeName)) {
        String message = "You do not have the privilege: " + privilegeName;
        SecurityBreachException ex = new ModuleSecurityBreachException(null, message);		
        throw ex;

      }
    }
	}
	
	/**
	 * Returns false when the session lookup fails. Unlike checkTeamMemberPrivilege, the "View"
	 * rule is not applied here.
	 */
	public boolean performPrivilegeCheck(String privilegeName) 
	{
		boolean privilegeExistsFlag = false;
    String sessionID = null;
		TeamMemberDataObject teamMember = null;
    
		//Getting the session id from the current thread
		try {
      sessionID = getSessionID();
			teamMember = SessionManager.lookup(sessionID);
			
			privilegeExistsFlag = teamMember.hasPrivilege(privilegeName);
		} catch (SessionManagerException e) {
		}
		
		return privilegeExistsFlag;
	}
	
  protected boolean checkTeamMemberPrivilege(String sessionID, String privilegeName) {
   
    boolean privilegeExistsFlag = false;
    TeamMemberDataObject teamMember = null;

			
    //Getting the teammember from the session id.
    try {
      
      // The session lookup runs even for "View" privileges, so a user without a session is denied
      // those too.
      teamMember = SessionManager.lookup(sessionID);
    } catch (SessionManagerException e) {
      
      //Without a session no privilege is granted.
      return false;
    }
    
    //Privileges starting with 'View' are always granted
    if (privilegeName.startsWith("View")) {
      privilegeExistsFlag = true;
    } else {
      //if not view, then search into the team member privileges
      privilegeExistsFlag = teamMember.hasPrivilege(privilegeName);
    }

    return privilegeExistsFlag;
  } 

    
  //Data access is always granted.
   protected boolean checkDataAccessPrivileges(String operation) 
   {
    return true;       
   }
	
	public void firewallFilter(TableModelDataObject tblModelObject,OTCCollection dataObjectCol){
  
    // A null table model leaves the collection unfiltered.
    if (tblModelObject == null)
      return;
    
    //Apply the firewall rules to the data object collection
    FireWall fireWallObj = new FireWall(tblModelObject,dataObjectCol);
    fireWallObj.process();
    
    
  }
    
  //Getting the session id associated with the current thread
  protected String getSessionID() {
    
    String sessionID = null;	
    Thread thread = Thread.currentThread();
    
    // The session id is keyed by the calling thread, so checks must run on the thread that
    // registered it.
    sessionID = SessionManager.lookup(thread);

    return sessionID;
  } 
  
  /**
   * Protected rather than private, so subclasses can still be created besides the shared instance.
   */
  protected SecurityManager() {

  }
}
