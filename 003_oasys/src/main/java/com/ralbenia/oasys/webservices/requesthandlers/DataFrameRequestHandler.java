/*
 * Serves the two requests of the "DataFrame" application: fetching named lists through
 * ListServices and returning the profile of the current session user. processRequest parses the
 * numeric request ID and builds a ServerResponseObject that carries the paired response ID. It
 * then hands off to one private handler, which appends its results to the caller's output
 * collection. Caught failures are not thrown; they are recorded on the response object with code
 * -2, so callers read the server message together with whatever outputs were added before the
 * failure. The profile path turns the privileges and the groups in the SessionManager profile into
 * two single-column OTCLists.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbclient.DBConnectionManager;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.ListServices;
import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.services.OTCListComponent;
import com.ralbenia.oasys.services.OTCListElement;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.Hashtable;

/**
 * Implements the two constant interfaces so the request and response IDs can be named without
 * qualification in the static map and in the switch.
 */
public class DataFrameRequestHandler 	
						extends RequestHandler
						implements DataFrameRequestInterface, 
								   DataFrameResponseInterface
{

	public static final String APPLICATION_NAME = "DataFrame";
	
	/**
	 * Request ID to response ID, both boxed as Integer. It is filled once in the static block
	 * below, which runs before any constructor can pass it to RequestHandler.
	 */
	private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();
	
	private static final String USER_PRIVILEGE_LIST_NAME = "UserPrivileges";
	private static final String USER_GROUP_LIST_NAME = "UserGroups";
	
    static{
    		
    		// With the interface constants, request 1001 (fetch lists) is paired with response
    		// 5001, and request 1002 (user profile) with 5002.
    		REQUEST_RESPONSE_MAP.put(new Integer(FETCH_LISTS_REQUEST),
    								new Integer(FETCH_LISTS_RESPONSE));
    		
    		REQUEST_RESPONSE_MAP.put(new Integer(FETCH_USER_PROFILE_REQUEST),
					new Integer(FETCH_USER_PROFILE_RESPONSE));
    		
    }
    
	/**
	 * Constructor for DataFrameRequestHandler.
	 */
	public DataFrameRequestHandler() {
		
		super(APPLICATION_NAME, REQUEST_RESPONSE_MAP);
	}

	/*
	 * @see RequestHandler#processRequest(String, String, OTCCollection, OTCCollection)
	 */
	public ServerResponseObject processRequest(String sessionID, String requestID, OTCCollection inputObjectCollection, OTCCollection outputObjectCollection) {
		
		// A requestID that is not decimal text throws NumberFormatException out of this method
		// before any response object exists.
		int request = Integer.parseInt(requestID);
		int response = this.getResponseID(request);
		String applicationId = getApplicationName();
		
		// The response ID is carried as a string, so with the map above request "1002" gives a
		// response object holding "5002".
		ServerResponseObject responseObj = new ServerResponseObject(applicationId, requestID, (new Integer(response)).toString());
		
		// Only the two DataFrame IDs have a case; any other ID returns the response object with
		// nothing added to the output.
		switch (request) {
			case FETCH_LISTS_REQUEST://get lists
				processFetchLists(responseObj, inputObjectCollection, outputObjectCollection);			
			break;
			case FETCH_USER_PROFILE_REQUEST:
				processFetchUserProfile(responseObj, inputObjectCollection, outputObjectCollection);			
			break;
			
		}
		
		return responseObj;
	}
	
	
	/**
	 * Treats each input element as a list name and appends the retrieved list, so while every
	 * lookup succeeds, output position i holds the list for input name i.
	 */
	private void processFetchLists(ServerResponseObject responseObj, OTCCollection listNameCollection, OTCCollection outputListObjectCollection){
		//Each element should be a list name.
		for(int i =0; i < listNameCollection.size(); i++){
			String listName = (String)listNameCollection.elementAt(i);
			
			
			// A null name ends the whole loop at once. Lists already added stay in the output, and
			// later names are never looked up.
			if(listName==null){
				String message = "List Name is null";
				
				responseObj.setServerMessage(-2,message);
				return;
			}//End if
			// A lookup failure does not stop the loop. It sets code -2 and moves on to the next
			// name, so the output can hold fewer lists than there were names, and each later
			// failure calls setServerMessage again.
			try{
				OTCList list = ListServices.LIST_SERVICES.Retrieve(listName);
				outputListObjectCollection.add(list);
			}
			catch(ListServicesException ex){
				
				responseObj.setServerMessage(-2,ex.getMessage());
			} catch (InvalidSecurityOperationException e) {

				responseObj.setServerMessage(-2,e.getMessage());
			} catch (DataObjectSecurityBreachException e) {

				responseObj.setServerMessage(-2,e.getMessage());
			} catch (SecurityBreachException e) {
						
				responseObj.setServerMessage(-2,e.getMessage());
			}//End Try
		}//End For
	}
	
	/**
	 * Appends five objects in a fixed order that the client reads by position: user ID, user name
	 * and database name, each wrapped in a StringDataObject under StringComponents.VALUE, then the
	 * privilege list and the group list.
	 */
	private void processFetchUserProfile(ServerResponseObject responseObj, OTCCollection listNameCollection, OTCCollection outputListObjectCollection){
		TeamMemberDataObject teamMember = null;
		StringDataObject userNameDataObject = new StringDataObject();
		StringDataObject userIDDataObject = new StringDataObject();
		StringDataObject databaseNameObject = new StringDataObject();
		OTCCollection col = new OTCCollection();
	
		try{
			
			String userID = null;
			String userName = null;
			String databaseName = null;
			
			// Only SessionManagerException is caught. Because this is the first call in the try, a
			// failure here sets code -2 before anything has been added.
			teamMember = SessionManager.getCurrentUserProfile();
		
			// Both profile values are cast to String, so a value of another type throws
			// ClassCastException, which this method does not catch.
			userID = (String) teamMember.getValue(TeamMemberComponents.SYBASE_I_D);
			userName = (String) teamMember.getValue(TeamMemberComponents.TEAM_MEMBER);
			databaseName = DBConnectionManager.getDatabaseName();
			
			userIDDataObject.setValue(StringComponents.VALUE, userID);
			userNameDataObject.setValue(StringComponents.VALUE, userName);
			databaseNameObject.setValue(StringComponents.VALUE, databaseName);
			
			outputListObjectCollection.add(userIDDataObject);
			outputListObjectCollection.add(userNameDataObject);
			outputListObjectCollection.add(databaseNameObject);
			
			OTCList privileges = getPrivilegeList(teamMember);
			
			
			outputListObjectCollection.add(privileges);
			
			
			OTCList groups = getGroupList(teamMember);
			outputListObjectCollection.add(groups);
			
		}
		catch(SessionManagerException ex){
			
			responseObj.setServerMessage(-2,ex.getMessage());
		} 
	}
	
	/**
	 * Builds a one-column list named UserPrivileges. Its single component passes the name as both
	 * its first and third argument, and each privilege becomes its own element holding one value,
	 * so three privileges give three one-value elements.
	 */
	private OTCList getPrivilegeList(TeamMemberDataObject teamMember){
		OTCCollection listComponents = new OTCCollection();
		OTCCollection listElements = new OTCCollection();
		
		OTCListComponent userPrivilegeComponent = new OTCListComponent(USER_PRIVILEGE_LIST_NAME,null,USER_PRIVILEGE_LIST_NAME);
		OTCCollection privilegeList = teamMember.getListOfPrivileges();
		OTCCollection elementCollection = null;
		OTCListElement listElement = null;
		
		listComponents.add(userPrivilegeComponent);
		for(int i=0; i< privilegeList.size(); i++){
			// A new collection is made for every privilege so that each element holds exactly one
			// value.
			elementCollection =  new OTCCollection();
			elementCollection.add(privilegeList.elementAt(i));
			
			listElement = new OTCListElement(elementCollection);
			listElements.add(listElement);
			
		}
		
		return new OTCList(USER_PRIVILEGE_LIST_NAME, listComponents, listElements);
		
	}
	/**
	 * Same shape as getPrivilegeList, but for the profile's groups under UserGroups. An empty
	 * group collection yields a list with its one component and no elements.
	 */
	private OTCList getGroupList(TeamMemberDataObject teamMember){
		OTCCollection listComponents = new OTCCollection();
		OTCCollection listElements = new OTCCollection();
		
		OTCListComponent userGrpComponent = new OTCListComponent(USER_GROUP_LIST_NAME,null,USER_GROUP_LIST_NAME);
		OTCCollection grpList = teamMember.getListOfGroups();
		OTCCollection elementCollection = null;
		OTCListElement listElement = null;
		
		listComponents.add(userGrpComponent);
		for(int i=0; i< grpList.size(); i++){
			elementCollection =  new OTCCollection();
			elementCollection.add(grpList.elementAt(i));
			
			listElement = new OTCListElement(elementCollection);
			listElements.add(listElement);
			
		}
		
		return new OTCList(USER_GROUP_LIST_NAME, listComponents, listElements);
		
	}

}
