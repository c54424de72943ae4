package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbclient.DBConnectionManager;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberPreferencesComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberPreferencesDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.ListServices;
import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.services.OTCListComponent;
import com.ralbenia.oasys.services.OTCListElement;
import com.ralbenia.oasys.services.UserProfileServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.Hashtable;

/**
 * Class to Service requests pertaining to DataFrame application. Routes requests
 * and generates the response.
 */

public class DataFrameRequestHandler extends RequestHandler implements
		DataFrameRequestInterface, DataFrameResponseInterface 
	{
	
	private static final Class CLASS = DataFrameRequestHandler.class;

	public static final String APPLICATION_NAME = "DataFrame";

	private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();
	
	private static final String USER_PRIVILEGE_LIST_NAME = "UserPrivileges";
	private static final String USER_GROUP_LIST_NAME = "UserGroups";
	
	private UserProfileServices userProfileServices = null;

	static 	{	
            REQUEST_RESPONSE_MAP.put(new Integer(FETCH_LISTS_REQUEST), new Integer(FETCH_LISTS_RESPONSE));			
            REQUEST_RESPONSE_MAP.put(new Integer(FETCH_USER_PROFILE_REQUEST), new Integer(FETCH_USER_PROFILE_RESPONSE));			
            REQUEST_RESPONSE_MAP.put(new Integer(FETCH_USER_PREFERENCES_REQUEST), new Integer(FETCH_USER_PREFERENCES_RESPONSE));
            REQUEST_RESPONSE_MAP.put(new Integer(SAVE_USER_PREFERENCES_REQUEST), new Integer(SAVE_USER_PREFERENCES_RESPONSE));
	}	
	
	
		
	/**
	* Creates the handler; the user profile services are left null if no
	* database connection can be made.
	*/
	public DataFrameRequestHandler() { 	
	    super(APPLICATION_NAME, REQUEST_RESPONSE_MAP);	
        try
        {
            userProfileServices = new UserProfileServices();    
        }
        catch(DBConnectionFailedException ex)
        {   userProfileServices = null; }
	}	
	
			
	/**
	 * This is the entry point for the Server. call this with the Input Object Collection
	 * and this will fill the output Object Collection 
	 * @param sessionID, requestID, inputObjectCollection, outputObjectCollection
	 * @return ServerResponseObject
	 */
    public ServerResponseObject processRequest(
	    String sessionID, 
	    String requestID,
	    OTCCollection inputObjectCollection, 
	    OTCCollection outputObjectCollection) 
    {
		int request = Integer.parseInt(requestID);
		int response = getResponseID(request);
		String applicationId = getApplicationName();
		ServerResponseObject responseObj = new ServerResponseObject(applicationId, requestID, new Integer(response).toString());

        switch(request) 
	{	
	case FETCH_LISTS_REQUEST         :
            this.processFetchLists(responseObj, inputObjectCollection, outputObjectCollection);
	    break;	    
        case FETCH_USER_PROFILE_REQUEST  :
            this.processFetchUserProfile(responseObj, inputObjectCollection, outputObjectCollection);
            break;          
        case FETCH_USER_PREFERENCES_REQUEST:
            this.processFetchUserPreferences(responseObj, inputObjectCollection, 
                outputObjectCollection);
            break;
        case SAVE_USER_PREFERENCES_REQUEST:
            this.processSaveUserPreferences(responseObj, inputObjectCollection, 
                outputObjectCollection);
            break;
        default:
            break;
	  }
       return responseObj;
  }
  
    /**
    * Process a Request to Fetch a list of objects. Each list is retrieved
    * as an <CODE>OTCList</CODE> Object.
    * @param responseObj
    * @param listNameCollection The collection that contains the list name
    *        of each list to be fetched.  Each object in this collection is a
    *        String.
    * @param outputListObjectCollection Receives the fetched OTCList objects
    */
    private void processFetchLists(
	ServerResponseObject responseObj, 
	OTCCollection listNameCollection, 
	OTCCollection outputListObjectCollection) 
    {	
        for(int i = 0; i < listNameCollection.size(); i++) 
        {
            String listName = (String) listNameCollection.elementAt(i);
            if(listName == null)
            {
                String message = "List Name is null";
                responseObj.setServerMessage(-2, message);
                return;
            }
            try
            {
                OTCList list = ListServices.LIST_SERVICES.Retrieve(listName);
                outputListObjectCollection.add(list);
            }
            catch(ListServicesException ex)
            { responseObj.setServerMessage(-2, ex.getMessage()); }
            catch(InvalidSecurityOperationException ex)
            { responseObj.setServerMessage(-2, ex.getMessage()); }
            catch(DataObjectSecurityBreachException ex)
            { responseObj.setServerMessage(-2, ex.getMessage()); }
            catch(SecurityBreachException ex)
            { responseObj.setServerMessage(-2, ex.getMessage()); }
        }
    }
 	
    /**
    * Process a Request to Fetch User Profile Information.
    * This returns a StringDataObject containing the User's ID (sybase login), a 
    * StringDataObject containing the User's visible name, a StringDataObject
    * containing the database name, a List of Privileges and a List of Groups
    * of the user.
    * @param responseObj
    * @param listNameCollection Not used
    * @param outputListObjectCollection Receives the profile objects
    */
    private void processFetchUserProfile(
        ServerResponseObject responseObj, 
        OTCCollection listNameCollection, 
        OTCCollection outputListObjectCollection) 
    {	
        TeamMemberDataObject teamMember = null;
        StringDataObject userNameDataObject = new StringDataObject();
        StringDataObject userIDDataObject = new StringDataObject(); 
        StringDataObject databaseNameObject = new StringDataObject();
        String userID = null;
        String userName = null;
        String databaseName = null;
        OTCCollection privilegeCollection = new OTCCollection(); 
        
        try
        {
           teamMember = SessionManager.getCurrentUserProfile();
        
	      userID = (String) teamMember.getValue(TeamMemberComponents.SYBASE_I_D);
           userName = (String) teamMember.getValue(TeamMemberComponents.TEAM_MEMBER);
	      databaseName = DBConnectionManager.getDatabaseName();
		
           userIDDataObject.setValue(StringComponents.VALUE, userID);
           userNameDataObject.setValue(StringComponents.VALUE,userName);
	      databaseNameObject.setValue(StringComponents.VALUE,databaseName);

           outputListObjectCollection.add(userIDDataObject);
           outputListObjectCollection.add(userNameDataObject);
           outputListObjectCollection.add(databaseNameObject);
			
           OTCList privileges = getPrivilegeList(teamMember);
           outputListObjectCollection.add(privileges);
           
           OTCList groups = getGroupList(teamMember);
           outputListObjectCollection.add(groups); 
        }
        catch( SessionManagerException ex)
        {   
            responseObj.setServerMessage(-2, ex.getMessage());  
        }
    }

    /**
    * Returns a List of User Privileges.
    * @param teamMember The User whose Privileges are required
    * @return OTCList The List of User Privileges
    */
    private OTCList getPrivilegeList(TeamMemberDataObject teamMember)  
    {
        OTCCollection listComponents = new OTCCollection();
        OTCCollection listElements = new OTCCollection();

        // Each User is the owner of their own Privileges. The "Owner" field is not relevant
        OTCListComponent userPrivilegeComponent = 
            new OTCListComponent(USER_PRIVILEGE_LIST_NAME, null, USER_PRIVILEGE_LIST_NAME);
        
        OTCCollection privilegeList = teamMember.getListOfPrivileges();
        
        listComponents.add(userPrivilegeComponent);
        
        for(int i = 0; i < privilegeList.size(); i++)
        {
            OTCCollection elementCollection = new OTCCollection();
            elementCollection.add(privilegeList.elementAt(i));
            OTCListElement listElement = new OTCListElement(elementCollection);
            listElements.add(listElement);
        }

        return new OTCList(USER_PRIVILEGE_LIST_NAME, listComponents, listElements);

    }
    
    /**
    * Returns a List of User Groups. 
    * @param teamMember The User whose Groups are required
    * @return OTCList The List of User Groups
    */
    private OTCList getGroupList(TeamMemberDataObject teamMember)  
    {
        OTCCollection listComponents = new OTCCollection();
        OTCCollection listElements = new OTCCollection();

        // Each User is the owner of their own Groups. The "Owner" field is not relevant
        OTCListComponent userGrpComponent = 
            new OTCListComponent(USER_GROUP_LIST_NAME, null, USER_GROUP_LIST_NAME);
        
        OTCCollection grpList = teamMember.getListOfGroups();
        
        listComponents.add(userGrpComponent);
        
        for(int i = 0; i < grpList.size(); i++)
        {
            OTCCollection elementCollection = new OTCCollection();
            elementCollection.add(grpList.elementAt(i));
            OTCListElement listElement = new OTCListElement(elementCollection);
            listElements.add(listElement);
        }

        return new OTCList(USER_GROUP_LIST_NAME, listComponents, listElements);

    }
  
		/**
 		 * Service the request - Fetch User Preferences
		 * 
 		 */
    public void processFetchUserPreferences(ServerResponseObject responseObj, OTCCollection
        inputObjectCollection, OTCCollection outputObjectCollection) 
    {
        OTCLogManager.info(CLASS,"INSIDE processIssueRequest");
           		
        TeamMemberPreferencesDataObject inputDataObj = new TeamMemberPreferencesDataObject();
        // the request object is the first element of the collection
        Object obj = inputObjectCollection.elementAt(0);
        if(obj instanceof TeamMemberPreferencesDataObject)
        {
            inputDataObj = (TeamMemberPreferencesDataObject)obj;
            try
            {
                String teamMember = (String) inputDataObj.getValue(
                    TeamMemberPreferencesComponents.TEAM_MEMBER);
                OTCLogManager.debug(CLASS,"@@@ Retrieve TeamMemberPreferences Object for TeamMember :" 
                    + teamMember + " @@@");
                userProfileServices.retrieveTeamMemberPreferences(teamMember,outputObjectCollection);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                responseObj.setServerMessage(-2, e.toString());
            }
        }
        else
        {
            responseObj.setServerMessage(-1,
                "INVALID REQUEST. Request Object is not TeamMember Prefernces Object");
        }             
    }
	 
    /**
     * Service the request - Save User Preferences
     * 
      */
    public void processSaveUserPreferences(ServerResponseObject responseObj, OTCCollection
        inputObjectCollection, OTCCollection outputObjectCollection) 
    {
        OTCLogManager.info(CLASS,"INSIDE processSaveUserPreferencesRequest");
           
        TeamMemberPreferencesDataObject inputDataObj = new TeamMemberPreferencesDataObject();
        // the request object is the first element of the collection
        Object obj = inputObjectCollection.elementAt(0);
        if(obj instanceof TeamMemberPreferencesDataObject)
        {
            inputDataObj = (TeamMemberPreferencesDataObject)obj;
            try
            {
                String teamMember = (String) inputDataObj.getValue(
                    TeamMemberPreferencesComponents.TEAM_MEMBER);
                OTCLogManager.debug(CLASS,"@@@ Save TeamMemberPreferences Object for TeamMember :" 
                    + teamMember + " @@@");
                userProfileServices.saveTeamMemberPreferences(inputObjectCollection);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                responseObj.setServerMessage(-2, e.toString());
            }
        }
        else
        {
            responseObj.setServerMessage(-1,
                "INVALID REQUEST. Request Object is not TeamMember Prefernces Object");
        }
             
    }
}
