/*
 * Loads team member records through one DataManager per instance and derives group names, group
 * privileges and session log rows from them. The retrieve methods build a TeamMemberQuery or
 * TeamMemberGroupLinkQuery and point it at the database DBIndex resolves for the data object's
 * table. They then let the dataManager fill a collection and rewrap RetrieveFailedException and
 * DBConnectionFailedException as UserProfileServicesException. Privilege checks chain several
 * calls: hasPrivilege finds a member by name, then getUserGrpPrivileges follows the member's group
 * links. It looks up each group name as a team member record and collects that record's
 * privileges. addSessionLogEntry writes one row and reports its failures without throwing.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberGroupLinkComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberGroupLinkDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberGroupLinkQuery;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberPrivilegesComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberPrivilegesDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberQuery;
import com.ralbenia.oasys.dbobject.db.SessionLogComponents;
import com.ralbenia.oasys.dbobject.db.SessionLogDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.DefaultExceptionHandler;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;

/**
 * Provides the functionality to retrieve the profile of team members.
 * This includes retrieving team members by sybase ID, name or group,
 * and the group links and privileges of a particular team member.
 */
public class UserProfileServices {

	/**
	 * Holds an instance of the DataManager class.
	 */
	private DataManager dataManager = null;

	/**
	 * Default constructor.
	 * @exception   DBConnectionFailedException   Thrown if there
	 * were problems creating the database connection.
	 */
	public UserProfileServices() throws DBConnectionFailedException {
		// The DataManager is created once here and shared by every later call on this instance; a
		// connection failure surfaces from the constructor itself.
		dataManager = new DataManager();
		}

  /**
   * Runs a caller-built query, keeping whatever filter values it already holds; only its database
   * is overwritten before the dataManager adds matching records to teamMembersList.
   */
  public void retrieveTeamMembers(TeamMemberQuery teamMemberQuery,
	                                OTCCollection teamMembersList)
                                  throws UserProfileServicesException,
																			   SecurityBreachException
  {

		// memberObj is both the source of the table name used to pick the database and the
		// template object handed to retrieve.
		TeamMemberDataObject memberObj       = new TeamMemberDataObject();
		String               database        = DBIndex.DB_INDEX.resolveDataBase(memberObj.getTableName());
    // The database is set from the team member table on every call, so a database already set on
    // the caller's query does not survive.
    teamMemberQuery.setDatabase(database);
		try {
		dataManager.retrieve(teamMemberQuery, memberObj, teamMembersList);
		}
		catch (RetrieveFailedException e) {
		// The cause's message follows a trailing space, and the original exception is kept as the
		// cause of the wrapper.
		String errMsg = new StringBuffer().append("Unable to retrieve User Profiles for Team Members. ").append(e.getMessage()).toString();
		UserProfileServicesException ue =
		new UserProfileServicesException(e, errMsg);
		throw ue;
		}
		catch (DBConnectionFailedException e) {
		// Connection failures get a fixed message; the original exception still travels as the
		// cause.
		String errMsg = "There were problems connecting to the database. Please contact programming staff";
		UserProfileServicesException ue =
		new UserProfileServicesException(e, errMsg);
		throw ue;
		}
		memberObj = null;
		return;
	}

   /**
    * Filters on SYBASE_I_D only; the list receives every matching record, and the method does not
    * check whether zero or several matched.
    */
   public void retrieveTeamMemberbyID(String sybaseID,
	                                  OTCCollection teamMembersList)
                                  throws UserProfileServicesException,
																			   SecurityBreachException {
	 //debug
	 ProcessMonitor.PROCESS_MONITOR.setLogging(true) ;
	 // These calls switch on logging and verbose output on the shared PROCESS_MONITOR instance,
	 // and nothing here switches them off again, so they stay on after the call.
	 ProcessMonitor.PROCESS_MONITOR.setVerbose(true) ;
	 TeamMemberQuery teamMemberQuery = new TeamMemberQuery();
	 TeamMemberDataObject memberObj       = new TeamMemberDataObject();
		String               database        = DBIndex.DB_INDEX.resolveDataBase(memberObj.getTableName());
    teamMemberQuery.setDatabase(database);
	 // The ID is the only filter value set on this fresh query.
	 teamMemberQuery.setComponentValue(TeamMemberComponents.SYBASE_I_D, sybaseID);
	 try {
		dataManager.retrieve(teamMemberQuery, memberObj, teamMembersList);
		}
		catch (RetrieveFailedException e) {
		// The ID and the cause's message are joined directly into the error text.
		String errMsg = new StringBuffer().append("Unable to retrieve User Profile for ").append(sybaseID).append(e.getMessage()).toString();
		UserProfileServicesException ue =
		new UserProfileServicesException(e, errMsg);
		throw ue;
		}
		catch (DBConnectionFailedException e) {
		String errMsg = "There were problems connecting to the database. Please contact programming staff";
		UserProfileServicesException ue =
		new UserProfileServicesException(e, errMsg);
		throw ue;
		}
		memberObj = null;
 }

   /**
    * Same as the ID lookup but filters on TEAM_MEMBER; getUserGrpPrivileges also calls it with
    * group names, because groups are read as team member records.
    */
   public void retrieveTeamMemberbyName(String memberName,
                                        OTCCollection teamMembersList)
                                         throws UserProfileServicesException,
                                                SecurityBreachException
  {
     //debug
     ProcessMonitor.PROCESS_MONITOR.setLogging(true) ;
     ProcessMonitor.PROCESS_MONITOR.setVerbose(true) ;

     TeamMemberQuery teamMemberQuery = new TeamMemberQuery();
     TeamMemberDataObject memberObj       = new TeamMemberDataObject();
     String               database        = DBIndex.DB_INDEX.resolveDataBase(memberObj.getTableName());
     teamMemberQuery.setDatabase(database);
     teamMemberQuery.setComponentValue(TeamMemberComponents.TEAM_MEMBER, memberName);
     try {
        dataManager.retrieve(teamMemberQuery, memberObj, teamMembersList);
     }
     catch (RetrieveFailedException e) {
        String errMsg = new StringBuffer().append("Unable to retrieve User Profile for ").append(memberName).append(e.getMessage()).toString();
        UserProfileServicesException ue =
                       new UserProfileServicesException(e, errMsg);
        throw ue;
     }
     catch (DBConnectionFailedException e) {
        String errMsg = "There were problems connecting to the database. Please contact programming staff";
        UserProfileServicesException ue =
                       new UserProfileServicesException(e, errMsg);
        throw ue;
      }
      memberObj = null;
 }


   /**
    * Returns the email of the first matching record, or null when no record matches or the first
    * has no address. If two members share a name, only the one at index 0 counts. Lookup
    * exceptions propagate unchanged.
    */
   public String retrieveEmailAddressByName(String teamMemberName)
                                             throws UserProfileServicesException,
                                                    SecurityBreachException {
      String email = null;
      OTCCollection teamMembers = new OTCCollection();
      this.retrieveTeamMemberbyName(teamMemberName, teamMembers);
      // The size check guards elementAt(0) against an empty result.
      if (teamMembers.size() > 0) {
         TeamMemberDataObject teamMember =
                                 (TeamMemberDataObject) teamMembers.elementAt(0);
         email = teamMember.getEmailAddress();
      }
      return email;
   }

  /**
   * Builds the same ID query as retrieveTeamMemberbyID but reads through privilegedRetrieve with
   * the supplied SessionManager.
   */
  public void retrieveUserProfileForSessionManager(SessionManager sessionManager,
	                                                 String         sybaseID,
	                                                 OTCCollection  teamMembersList)
                                                   throws UserProfileServicesException,
																			                                  SecurityBreachException
  {
	//debug
	ProcessMonitor.PROCESS_MONITOR.setLogging(true) ;
	ProcessMonitor.PROCESS_MONITOR.setVerbose(true) ;
	TeamMemberQuery teamMemberQuery = new TeamMemberQuery();
	TeamMemberDataObject memberObj       = new TeamMemberDataObject();
	String database = DBIndex.DB_INDEX.resolveDataBase(memberObj.getTableName());
	teamMemberQuery.setDatabase(database);
	teamMemberQuery.setComponentValue(TeamMemberComponents.SYBASE_I_D, sybaseID);
	try {
	// Only this method passes a sessionManager; the other retrieves use the plain retrieve call.
	dataManager.privilegedRetrieve(sessionManager, teamMemberQuery, memberObj, teamMembersList);
	}
	catch (RetrieveFailedException e) {
	String errMsg = new StringBuffer().append("Unable to retrieve User Profile for ").append(sybaseID).append(e.getMessage()).toString();
	UserProfileServicesException ue =
	new UserProfileServicesException(e, errMsg);
	throw ue;
	}
	catch (DBConnectionFailedException e) {
	String errMsg = "There were problems connecting to the database. Please contact programming staff";
	UserProfileServicesException ue =
	new UserProfileServicesException(e, errMsg);
	throw ue;
	}
	memberObj = null;
	return;
}


/**
 * Returns null for a null member, otherwise a possibly empty list of privilege strings from all of
 * the member's groups. Duplicates are kept, so a privilege granted by two groups appears twice.
 */
public OTCCollection getUserGrpPrivileges(TeamMemberDataObject teamMember) {

	if (teamMember == null) {
	return null;
	}

	OTCCollection privList = new OTCCollection();

	// The member must carry its group link collection; it is cast and iterated with no null check.
	OTCCollection collvalues = (OTCCollection) teamMember.getValue(TeamMemberComponents.TEAM_MEMBER_GROUP_LINK);
	for (int i = 0; i < collvalues.size(); i++) {
	TeamMemberGroupLinkDataObject grpLinkDataObj = (TeamMemberGroupLinkDataObject) collvalues.elementAt(i);
	String grpName = (String)
	grpLinkDataObj.getValue(TeamMemberGroupLinkComponents.TEAM_MEMBER_GROUP);

	OTCCollection grpList = new OTCCollection();

	// Failures for one group are printed and skipped, so the remaining groups are still read and
	// this method never throws these exceptions.
	try {
	// a group is stored as a team member record holding the group's privileges
	retrieveTeamMemberbyName(grpName, grpList);
	// A group name with no matching record contributes no privileges.
	if (grpList.size() == 0) {
	continue;
	}

	// Only the first record found for a group name is used.
	TeamMemberDataObject grpTeamMember =
	(TeamMemberDataObject) grpList.elementAt(0);

	OTCCollection  privvalues = (OTCCollection)
	grpTeamMember.getValue(TeamMemberComponents.TEAM_MEMBER_PRIVILEGES);
	 for (int j=0;j<privvalues.size();j++){
		 TeamMemberPrivilegesDataObject dataObj = (TeamMemberPrivilegesDataObject)  privvalues.elementAt(j);
		 String value =  (String) dataObj.getValue(TeamMemberPrivilegesComponents.TEAM_MEMBER_PRIVILEGE);
		 // Values are added as stored, without trimming, case folding or removing duplicates.
		 privList.add(value);
	 }
	}
	catch (UserProfileServicesException e) {
	 e.printStackTrace();
	}
	catch ( SecurityBreachException e) {
		e.printStackTrace();
	}

	} // end for

  return privList;
}

/**
 * Collects non-null group names in link order. It also stores the list back on the member through
 * setValueGrpNames, so calling it changes the member object.
 */
public OTCCollection getUserGroups(TeamMemberDataObject teamMember) {

	if (teamMember == null) {
	return null;
	}

	OTCCollection grpList = new OTCCollection();

	OTCCollection collvalues = (OTCCollection) teamMember.getValue(TeamMemberComponents.TEAM_MEMBER_GROUP_LINK);
	for (int i = 0; i < collvalues.size(); i++) {
	TeamMemberGroupLinkDataObject grpLinkDataObj = (TeamMemberGroupLinkDataObject) collvalues.elementAt(i);
	String grpName = (String)
	grpLinkDataObj.getValue(TeamMemberGroupLinkComponents.TEAM_MEMBER_GROUP);
	if (grpName != null){
	 grpList.add(grpName);
	}

	} //endfor
    teamMember.setValueGrpNames(grpList);

  return grpList;
}

/**
 * Writes one session log row with member name, application, host and login time, and does nothing
 * for a null member. Every failure is printed or passed to DefaultExceptionHandler rather than
 * thrown, so callers cannot tell whether the row was written.
 */
public void addSessionLogEntry(TeamMemberDataObject teamMember, String applicationID, String hostName) {
	// The target database name is fixed here instead of being resolved through DBIndex as the
	// retrieve methods do.
	String dbName = "DB";
	if (teamMember == null) {
	return ;
	}
	SessionLogDataObject sessionLogDataObject = new SessionLogDataObject();
	String teamMemberValue = (String) teamMember.getValue(TeamMemberComponents.TEAM_MEMBER);
	sessionLogDataObject.setValue(SessionLogComponents.TEAM_MEMBER,
	teamMemberValue);
	sessionLogDataObject.setValue(SessionLogComponents.APPLICATION_NAME,
	applicationID);
	sessionLogDataObject.setValue(SessionLogComponents.HOST_NAME,
	hostName);
	OTCTimestamp now   = new OTCTimestamp();
	// The login time is the moment this method runs, stored as the OTCTimestamp's string form.
	sessionLogDataObject.setValue(SessionLogComponents.USER_LOG_IN_TIME,now.toString());
	// The zone label is always the literal "EDT", independent of the timestamp value.
	sessionLogDataObject.setValue(SessionLogComponents.USER_LOG_IN_TIME_ZONE,"EDT");
	try {
	// The row goes to the database named by dbName.
	dataManager.put(null, sessionLogDataObject,dbName,false);
	}catch (DBConnectionFailedException e1) {
	System.out.println("DB Connection failed exception caught in addSessionLogEntry");
	DefaultExceptionHandler.processException(e1);
	} catch (PutFailedException e) {
	System.out.println("Put Failed Exception caught in addSessionLogEntry");
   DefaultExceptionHandler.processException(e);
	} catch (EarlyBirdConcurrencyException e) {
   e.printStackTrace();
	}catch (InvalidSecurityOperationException e){
		System.out.println(e.getMessage());
		e.printStackTrace();
	}catch (DataObjectSecurityBreachException e){
		System.out.println(e.getMessage());
		e.printStackTrace();
	}catch (SecurityBreachException e){
		System.out.println(e.getMessage());
		e.printStackTrace();
	}

}

/**
 * retrieve all the team members that belong to a particular group.
 *
 *
 * @param		String      groupName              the name of the group.
 * @param		OTCCollection teamMembersList   the list to populate.
 */
  public void retrieveTeamMembersByGroup(String groupName,
	                                OTCCollection teamMembersList)
                                  throws UserProfileServicesException,
																			   SecurityBreachException
  {
		// Links are loaded into this private collection first; only member names are copied into
		// the caller's list.
		OTCCollection teamMemberGroupLinks = new OTCCollection();

		//debug
		ProcessMonitor.PROCESS_MONITOR.setLogging(true) ;
		ProcessMonitor.PROCESS_MONITOR.setVerbose(true) ;

		TeamMemberGroupLinkQuery teamMemberGroupLinkQuery  = new TeamMemberGroupLinkQuery();
		TeamMemberGroupLinkDataObject linkObj             = new TeamMemberGroupLinkDataObject();
		String                        database            = DBIndex.DB_INDEX.resolveDataBase(linkObj.getTableName());
		teamMemberGroupLinkQuery.setDatabase(database);
		// The group name is the only filter, so every link row for that group is returned.
		teamMemberGroupLinkQuery.setComponentValue(TeamMemberGroupLinkComponents.TEAM_MEMBER_GROUP,groupName);
		try {
		   dataManager.retrieve(teamMemberGroupLinkQuery, linkObj, teamMemberGroupLinks);
		}
		catch (RetrieveFailedException e) {
		   String errMsg = new StringBuffer().append("Unable to retrieve team members for ").append(groupName).append(e.getMessage()).toString();
		   UserProfileServicesException ue = new UserProfileServicesException(e, errMsg);
		   throw ue;
		}
		catch (DBConnectionFailedException e) {
		   String errMsg = "There were problems connecting to the database. Please contact programming staff";
		   UserProfileServicesException ue = new UserProfileServicesException(e, errMsg);
		   throw ue;
		}
		if(teamMembersList==null) {
		   teamMembersList = new OTCCollection();
		}
		// Clearing happens only after the lookup succeeds, so when an exception is thrown the
		// caller's list keeps its previous contents. Afterwards it holds names as strings, not
		// data objects.
		teamMembersList.clear();

		for(int i=0;i<teamMemberGroupLinks.size();i++) {
		   TeamMemberGroupLinkDataObject tmglDo = (TeamMemberGroupLinkDataObject)teamMemberGroupLinks.get(i);
		   String teamMember = (String)tmglDo.getValue(TeamMemberGroupLinkComponents.TEAM_MEMBER);
		   // Null and empty names are skipped; for example, links with members "a", "", null and
		   // "b" leave the list as ["a", "b"].
		   if((teamMember!=null) && (teamMember.compareTo("")!=0)) {
		     teamMembersList.add(teamMember);
		   }
		}
		linkObj             = null;
		teamMemberGroupLinks      = null;
		return;
}

/**
 * Looks up the user by name, takes the first record and scans its group privileges. Both lookup
 * exceptions reach the caller as UserProfileServicesException. Returns false when no user matches
 * or no group grants the privilege.
 */
public boolean hasPrivilege(String userName, String privilege) throws UserProfileServicesException {
  boolean ret = false;
  OTCCollection teamMemberList = new OTCCollection();
  OTCCollection teamMemberPrivileges = new OTCCollection();
  try{
    retrieveTeamMemberbyName(userName, teamMemberList);
  }
  catch(UserProfileServicesException e){
    throw new UserProfileServicesException(e, e.getMessage());
  }
  catch(SecurityBreachException e){
    throw new UserProfileServicesException(e, e.getMessage());
  }
  if(teamMemberList.size() > 0){
    // As with the email lookup, only the first record found for the name is examined.
    TeamMemberDataObject teamMember = (TeamMemberDataObject)teamMemberList.get(0);
    if(teamMember != null){
      teamMemberPrivileges = getUserGrpPrivileges(teamMember);
      for(int k=0;k<teamMemberPrivileges.size();k++){
        String localPrivilege = (String)teamMemberPrivileges.get(k);
        // The comparison ignores case, so a request for "ADMIN" matches a stored "admin"; the loop
        // stops at the first match.
        if (localPrivilege.equalsIgnoreCase(privilege)) {
          ret =true;
          break;
        }
      }

    }
  }
  return ret;
}



}
