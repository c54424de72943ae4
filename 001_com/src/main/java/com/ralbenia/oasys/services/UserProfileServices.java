/*
 * Looks up team-member records, their groups, group privileges and preferences, and writes
 * session-log and preference rows, all through one shared DataManager. Each lookup builds a query
 * for one table, points it at the database that DBIndex resolves for that table's name, runs it
 * into an OTCCollection the caller supplies, and rewraps retrieval and connection failures as
 * UserProfileServicesException. The group-based methods start from a member's group links and then
 * look up each group as a team-member record by its name, so one call can issue one query per
 * group. A Hashtable is filled at construction and grows in getTeamMemberName; it caches lookups
 * keyed by ID for the life of the object. Preference saving first fetches the stored row for the
 * same member and type, then passes the old and new rows to the DataManager put.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataAccessPrivilegesDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberGroupLinkComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberGroupLinkDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberGroupLinkQuery;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberPreferencesComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberPreferencesDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberPreferencesQuery;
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
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;

import java.util.Hashtable;

/**
 * This Service allows to retrieve user profile information. 
 */
public class UserProfileServices {

    /**
     * Class token passed to OTCLogManager so log lines are tagged with this service.
     */
    private static final Class CLASS = UserProfileServices.class;
	/**
	 * Single DataManager shared by every query and put in this instance; it is created in the
	 * constructor before anything uses it.
	 */
	private DataManager dataManager = null;

    /**
     * Cache keyed by ID. The constructor preloads it and getTeamMemberName adds to it on a miss.
     * Nothing removes entries, so it keeps growing for the life of the object. A Hashtable rejects
     * null keys and values, which is why callers guard against nulls before each put.
     */
    private Hashtable TEAMMEMBER_MAP = new Hashtable();

    /**
     * The DataManager must exist before retrieveTeamMemberList runs, because the preload uses it.
     * Preload failures are only printed, so construction still succeeds and the cache may be empty
     * or partly filled.
     */
    public UserProfileServices() throws DBConnectionFailedException {
		dataManager = new DataManager();
		retrieveTeamMemberList();
	}

	/**
	 * Runs a query built by the caller and appends the matching TeamMemberDataObject rows to
	 * teamMembersList. The caller's query object is changed here because its database is set
	 * before it runs.
	 */
	public void retrieveTeamMembers(TeamMemberQuery teamMemberQuery, OTCCollection teamMembersList)
			throws UserProfileServicesException, SecurityBreachException {
		TeamMemberDataObject memberObj = new TeamMemberDataObject();
		// setting the Query Database
		String database = DBIndex.DB_INDEX.resolveDataBase(memberObj.getTableName());
		// The database is taken from the TeamMember table name through DBIndex, so callers never
		// choose it themselves.
		teamMemberQuery.setDatabase(database);
		try {
			// Both checked failures are rethrown as UserProfileServicesException with the original
			// as the cause. A SecurityBreachException passes through unchanged because the method
			// declares it.
			dataManager.retrieve(teamMemberQuery, memberObj, teamMembersList);
		} catch (com.ralbenia.oasys.util.exception.RetrieveFailedException e) {
			String errMsg = new StringBuffer("Unable to retrieve User Profiles for Team Members. ").append(
					e.getMessage()).toString();
			UserProfileServicesException ue = new UserProfileServicesException(e, errMsg);
			throw ue;
		} catch (com.ralbenia.oasys.util.exception.DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			UserProfileServicesException ue = new UserProfileServicesException(e, errMsg);
			throw ue;
		}
		memberObj = null;
	}

	/**
	 * Method retrieveTeamMemberbyID
	 * 
	 * @param sybaseID
	 */
	public void retrieveTeamMemberbyID(String sybaseID, OTCCollection teamMembersList)
			throws UserProfileServicesException, SecurityBreachException {
		// Looks up by ID on a fresh query, so the caller only supplies the ID and the output list.
		TeamMemberQuery teamMemberQuery = new TeamMemberQuery();
		TeamMemberDataObject memberObj = new TeamMemberDataObject();
		// setting the Query Database
		String database = DBIndex.DB_INDEX.resolveDataBase(memberObj.getTableName());
		teamMemberQuery.setDatabase(database);
		teamMemberQuery.setComponentValue(TeamMemberComponents.SYBASE_I_D, sybaseID);
		// IDs ending in "-E" get an extra filter so only rows whose DISABLED value is NO match.
		// For example, "abc-E" returns no disabled rows, while "abc" returns rows whatever their
		// disabled flag. A null ID skips this check and is still set as the ID filter.
		if (sybaseID!=null && sybaseID.endsWith("-E")) {
			teamMemberQuery.setComponentValue(TeamMemberComponents.DISABLED, IndicatorEnumeration.NO);
		}
		try {
			dataManager.retrieve(teamMemberQuery, memberObj, teamMembersList);
		} catch (com.ralbenia.oasys.util.exception.RetrieveFailedException e) {
			String errMsg = new StringBuffer("Unable to retrieve User Profile for ").append(sybaseID)
					.append(e.getMessage()).toString();
			UserProfileServicesException ue = new UserProfileServicesException(e, errMsg);
			throw ue;
		} catch (com.ralbenia.oasys.util.exception.DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			UserProfileServicesException ue = new UserProfileServicesException(e, errMsg);
			throw ue;
		}
		memberObj = null;
	}

	/**
	 * Same flow as the ID lookup, but it filters on the TEAM_MEMBER column. The group methods also
	 * use it to load a group's own record by the group name.
	 */
	public void retrieveTeamMemberbyName(String memberName, OTCCollection teamMembersList)
			throws UserProfileServicesException, SecurityBreachException {
		TeamMemberQuery teamMemberQuery = new TeamMemberQuery();
		TeamMemberDataObject memberObj = new TeamMemberDataObject();
		// setting the Query Database
		String database = DBIndex.DB_INDEX.resolveDataBase(memberObj.getTableName());
		teamMemberQuery.setDatabase(database);
		// Only the name filter is set, so disabled rows can match here, unlike "-E" IDs in
		// retrieveTeamMemberbyID.
		teamMemberQuery.setComponentValue(TeamMemberComponents.TEAM_MEMBER, memberName);
		try {
			dataManager.retrieve(teamMemberQuery, memberObj, teamMembersList);
		} catch (com.ralbenia.oasys.util.exception.RetrieveFailedException e) {
			String errMsg = new StringBuffer("Unable to retrieve User Profile for ").append(memberName)
					.append(e.getMessage()).toString();
			UserProfileServicesException ue = new UserProfileServicesException(e, errMsg);
			throw ue;
		} catch (com.ralbenia.oasys.util.exception.DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			UserProfileServicesException ue = new UserProfileServicesException(e, errMsg);
			throw ue;
		}
		memberObj = null;
	}

	/**
	 * Returns the email of the first row that matches the name, or null when no row matches. If
	 * several rows share the name, only element 0 counts.
	 */
	public String retrieveEmailAddressByName(String teamMemberName) throws UserProfileServicesException,
			SecurityBreachException {
		String email = null;
		OTCCollection teamMembers = new OTCCollection();
		retrieveTeamMemberbyName(teamMemberName, teamMembers);
		// An empty result is not an error here; it simply leaves email as null.
		if (teamMembers.size() > 0) {
			TeamMemberDataObject teamMember = (TeamMemberDataObject) teamMembers.elementAt(0);
			email = teamMember.getEmailAddress();
		}
		return email;
	}

	/**
	 * Method retrieveUserProfileForSessionManager: 
	 * this method is used to support Session Manager service to retrieve the user profile, in the context of  user login into the system.
	 * 
	 * @param sessionManager
	 * @param sybaseID
	 * @param teamMembersList
	 */
	public void retrieveUserProfileForSessionManager(SessionManager sessionManager, String sybaseID,
			OTCCollection teamMembersList) throws UserProfileServicesException, SecurityBreachException {
		// Same ID query as retrieveTeamMemberbyID, but it has no "-E" disabled filter and runs
		// through the DataManager's privileged retrieve with the given SessionManager.
		TeamMemberQuery teamMemberQuery = new TeamMemberQuery();
		TeamMemberDataObject memberObj = new TeamMemberDataObject();
		String database = DBIndex.DB_INDEX.resolveDataBase(memberObj.getTableName());
		teamMemberQuery.setDatabase(database);
		teamMemberQuery.setComponentValue(TeamMemberComponents.SYBASE_I_D, sybaseID);
		try {
			// privilegedRetrieve takes the SessionManager as its first argument; failures are
			// wrapped just as in the other lookups.
			dataManager.privilegedRetrieve(sessionManager, teamMemberQuery, memberObj, teamMembersList);
		} catch (com.ralbenia.oasys.util.exception.RetrieveFailedException e) {
			String errMsg = new StringBuffer("Unable to retrieve User Profile for ").append(sybaseID)
					.append(e.getMessage()).toString();
			UserProfileServicesException ue = new UserProfileServicesException(e, errMsg);
			throw ue;
		} catch (com.ralbenia.oasys.util.exception.DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			UserProfileServicesException ue = new UserProfileServicesException(e, errMsg);
			throw ue;
		}
		memberObj = null;
	}

	/**
	 * Gathers privilege strings from every group the member is linked to, not from the member's
	 * own privilege rows. A null member gives null, while a member with no groups gives an empty
	 * list.
	 */
	public OTCCollection getUserGrpPrivileges(TeamMemberDataObject teamMember) {
		if (teamMember == null) {
			return null;
		}
		OTCCollection privList = new OTCCollection();
		// The member must already have its group links loaded as an OTCCollection under
		// TEAM_MEMBER_GROUP_LINK, because each link's TEAM_MEMBER_GROUP is used to look up the
		// group.
		OTCCollection collvalues = (OTCCollection) teamMember.getValue(TeamMemberComponents.TEAM_MEMBER_GROUP_LINK);
		for (int i = 0; i < collvalues.size(); i++) {
			TeamMemberGroupLinkDataObject grpLinkDataObj = (TeamMemberGroupLinkDataObject) collvalues.elementAt(i);
			String grpName = (String) grpLinkDataObj.getValue(TeamMemberGroupLinkComponents.TEAM_MEMBER_GROUP);
			// Now have the group name
			OTCCollection grpList = new OTCCollection();
			// Read in the team member object for the group
			try {
				// Each group costs one database query. A failure for one group is printed and the
				// loop moves on, so the result can be missing that group's privileges with no sign
				// of it.
				retrieveTeamMemberbyName(grpName, grpList);
				// A group name with no matching team-member row adds nothing.
				if (grpList.size() == 0) {
					continue;
				}
				TeamMemberDataObject grpTeamMember = (TeamMemberDataObject) grpList.elementAt(0);
				OTCCollection privvalues = (OTCCollection) grpTeamMember
						.getValue(TeamMemberComponents.TEAM_MEMBER_PRIVILEGES);
				// Now got the privvalues array of privilege
				// Now cycle for each to get the priv and add to privList
				for (int j = 0; j < privvalues.size(); j++) {
					TeamMemberPrivilegesDataObject dataObj = (TeamMemberPrivilegesDataObject) privvalues.elementAt(j);
					String value = (String) dataObj.getValue(TeamMemberPrivilegesComponents.TEAM_MEMBER_PRIVILEGE);
					// Strings are appended with no de-duplication, so a privilege held by two
					// groups appears twice. For example, groups A with [X] and B with [X, Y] give
					// [X, X, Y].
					privList.add(value);
				}
			} catch (UserProfileServicesException e) {
				// The exception is printed and swallowed, so callers such as hasPrivilege never
				// see per-group lookup failures.
				e.printStackTrace();
			} catch (com.ralbenia.oasys.util.exception.SecurityBreachException e) {
				e.printStackTrace();
			}
		}
		return privList;
	}

	/**
	 * Same walk over the group links as getUserGrpPrivileges, but it collects the groups'
	 * data-access privilege data objects whole instead of extracting a string.
	 */
	public OTCCollection getUserGrpDataAccessPrivileges(TeamMemberDataObject teamMember) {
		if (teamMember == null) {
			return null;
		}
		OTCCollection privList = new OTCCollection();
		OTCCollection collvalues = (OTCCollection) teamMember.getValue(TeamMemberComponents.TEAM_MEMBER_GROUP_LINK);
		for (int i = 0; i < collvalues.size(); i++) {
			TeamMemberGroupLinkDataObject grpLinkDataObj = (TeamMemberGroupLinkDataObject) collvalues.elementAt(i);
			String grpName = (String) grpLinkDataObj.getValue(TeamMemberGroupLinkComponents.TEAM_MEMBER_GROUP);
			// Now have the group name
			OTCCollection grpList = new OTCCollection();
			// Read in the team member object for the group
			try {
				retrieveTeamMemberbyName(grpName, grpList);
				if (grpList.size() == 0) {
					continue;
				}
				TeamMemberDataObject grpTeamMember = (TeamMemberDataObject) grpList.elementAt(0);
				OTCCollection privvalues = (OTCCollection) grpTeamMember
						.getValue(TeamMemberComponents.TEAM_MEMBER_DATA_ACCESS_PRIVILEGES);
				// Now got the privvalues array of privilege
				// Now cycle for each to get the priv and add to privList
				for (int j = 0; j < privvalues.size(); j++) {
					TeamMemberDataAccessPrivilegesDataObject dataObj = (TeamMemberDataAccessPrivilegesDataObject) privvalues
							.elementAt(j);
					// Whole TeamMemberDataAccessPrivilegesDataObject instances are added, so
					// callers get objects, not strings, in this list.
					privList.add(dataObj);
				}
			} catch (UserProfileServicesException e) {
				e.printStackTrace();
			} catch (com.ralbenia.oasys.util.exception.SecurityBreachException e) {
				e.printStackTrace();
			}
		}
		return privList;
	}

	/**
	 * Reads only the group links already on the member; it makes no database call.
	 */
	public OTCCollection getUserGroups(TeamMemberDataObject teamMember) {
		if (teamMember == null) {
			return null;
		}
		OTCCollection grpList = new OTCCollection();
		OTCCollection collvalues = (OTCCollection) teamMember.getValue(TeamMemberComponents.TEAM_MEMBER_GROUP_LINK);
		for (int i = 0; i < collvalues.size(); i++) {
			TeamMemberGroupLinkDataObject grpLinkDataObj = (TeamMemberGroupLinkDataObject) collvalues.elementAt(i);
			String grpName = (String) grpLinkDataObj.getValue(TeamMemberGroupLinkComponents.TEAM_MEMBER_GROUP);
			// Links without a group name are skipped, so the list can be shorter than the number
			// of links.
			if (grpName != null) {
				grpList.add(grpName);
			}
		}
		// Besides returning the names, the method stores them on the member through
		// setValueGrpNames, which changes the object it was given.
		teamMember.setValueGrpNames(grpList);
		return grpList;
	}

	/**
	 * @param teamMember
	 * @param applicationID
	 * @param hostName
	 */
	public void addSessionLogEntry(TeamMemberDataObject teamMember, String applicationID, String hostName) {
		// A null member writes no log row and raises nothing.
		if (teamMember == null) {
			return;
		
		}

		// The session log is written to the fixed database name "DB", not to one resolved through
		// DBIndex as the lookups are.
		String dbName = "DB";

		SessionLogDataObject sessionLogDataObject = new SessionLogDataObject();
		// now populate the sesssion log data object
		String teamMemberValue = (String) teamMember.getValue(TeamMemberComponents.TEAM_MEMBER);
		sessionLogDataObject.setValue(SessionLogComponents.TEAM_MEMBER, teamMemberValue);
		sessionLogDataObject.setValue(SessionLogComponents.APPLICATION_NAME, applicationID);
		sessionLogDataObject.setValue(SessionLogComponents.HOST_NAME, hostName);
		OTCTimestamp now = new OTCTimestamp();
		// The log-in time is the moment this method runs, not a time supplied by the caller.
		sessionLogDataObject.setValue(SessionLogComponents.USER_LOG_IN_TIME, now.toString());
		// The time-zone column is always set to the literal "EDT", whatever the server's zone.
		sessionLogDataObject.setValue(SessionLogComponents.USER_LOG_IN_TIME_ZONE, "EDT");
		
		try {
			// No old object is passed, so the DataManager gets only the new row to put.
			dataManager.put(null, sessionLogDataObject, dbName, false);
		} catch (DBConnectionFailedException e1) {
			// Every put failure is caught here and only printed or sent to
			// DefaultExceptionHandler, so the caller cannot tell whether the log row was written.
			System.out.println("DB Connection failed exception caught in addSessionLogEntry");
			DefaultExceptionHandler.processException(e1);
		} catch (com.ralbenia.oasys.util.exception.PutFailedException e) {
			System.out.println("Put Failed Exception caught in addSessionLogEntry");
			DefaultExceptionHandler.processException(e);
		} catch (com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException e) {
			e.printStackTrace();
		} catch (InvalidSecurityOperationException e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
		} catch (com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
		} catch (com.ralbenia.oasys.util.exception.SecurityBreachException e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * retrieveTeamMembersByGroup:
	 * This service is used to retrieve team members for a given group.
	 * 
	 * @param groupName
	 * @param teamMembersList
	 */
	public void retrieveTeamMembersByGroup(String groupName, OTCCollection teamMembersList)
			throws UserProfileServicesException, SecurityBreachException {
		// Two steps: it reads the group-link rows for the group, then copies their member names
		// into the caller's list.
		OTCCollection teamMemberGroupLinks = new OTCCollection();
		TeamMemberGroupLinkQuery teamMemberGroupLinkQuery = new TeamMemberGroupLinkQuery();
		TeamMemberGroupLinkDataObject linkObj = new TeamMemberGroupLinkDataObject();
		// setting the Query Database
		String database = DBIndex.DB_INDEX.resolveDataBase(linkObj.getTableName());
		teamMemberGroupLinkQuery.setDatabase(database);
		// The filter is on the group column of the link table, so each matching row names one
		// member of that group.
		teamMemberGroupLinkQuery.setComponentValue(TeamMemberGroupLinkComponents.TEAM_MEMBER_GROUP, groupName);
		try {
			dataManager.retrieve(teamMemberGroupLinkQuery, linkObj, teamMemberGroupLinks);
		} catch (com.ralbenia.oasys.util.exception.RetrieveFailedException e) {
			String errMsg = new StringBuffer("Unable to retrieve team members for ").append(groupName)
					.append(e.getMessage()).toString();
			UserProfileServicesException ue = new UserProfileServicesException(e, errMsg);
			throw ue;
		} catch (com.ralbenia.oasys.util.exception.DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			UserProfileServicesException ue = new UserProfileServicesException(e, errMsg);
			throw ue;
		}
		if (teamMembersList == null) {
			teamMembersList = new OTCCollection();
		}
		// Now cycle for each to get the value of team member from the grp link table
		// and add to teamMembersList
		teamMembersList.clear();
		// The caller's list was cleared just above, so anything it held before is dropped. It is
		// then filled with member name Strings, not data objects.
		for (int i = 0; i < teamMemberGroupLinks.size(); i++) {
			TeamMemberGroupLinkDataObject tmglDo = (TeamMemberGroupLinkDataObject) teamMemberGroupLinks.get(i);
			String teamMember = (String) tmglDo.getValue(TeamMemberGroupLinkComponents.TEAM_MEMBER);
			if (teamMember != null) {
				// Both null and empty member names are left out. For example, links with members
				// ["a", "", null] give ["a"].
				if (teamMember.compareTo("") != 0) {
					teamMembersList.add(teamMember);
				}
			}
		}
		linkObj = null;
		teamMemberGroupLinks = null;
	}

	/**
	 * @param userName
	 * @param privilege
	 * @return
	 * @throws UserProfileServicesException
	 */
	public boolean hasPrivilege(String userName, String privilege) throws UserProfileServicesException {

		// Stays false unless a case-insensitive match is found among the user's group privileges.
		boolean ret = false;
		OTCCollection teamMemberList = new OTCCollection();
		OTCCollection teamMemberPrivileges = new OTCCollection();
		try {
			retrieveTeamMemberbyName(userName, teamMemberList);
		} catch (UserProfileServicesException e) {
			// Both lookup failures become UserProfileServicesException, the only checked exception
			// this method declares.
			throw new UserProfileServicesException(e, e.getMessage());
		} catch (com.ralbenia.oasys.util.exception.SecurityBreachException e) {
			throw new UserProfileServicesException(e, e.getMessage());
		}
		if (teamMemberList.size() > 0) {
			TeamMemberDataObject teamMember = (TeamMemberDataObject) teamMemberList.get(0);
			if (teamMember != null) {
				// Only the first row for the name is checked, and only through its groups, which
				// costs one extra query per group. Failures inside getUserGrpPrivileges are
				// swallowed, so a failed group lookup reads as "no privilege".
				teamMemberPrivileges = getUserGrpPrivileges(teamMember);
				// Now iterate through each of the teamMemberPrivileges to see if it matches with the
				// value
				String localPrivilege = null;
				for (int k = 0; k < teamMemberPrivileges.size(); k++) {
					localPrivilege = (String) teamMemberPrivileges.get(k);
					// The comparison ignores case, so "admin" matches a group privilege "ADMIN".
					// The loop stops at the first match.
					if (localPrivilege.equalsIgnoreCase(privilege)) {
						ret = true;
						break;
					}
				}
			}
		}
		return ret;
	}

	/**
	 * @param teamMember
	 * @param preferencesList
	 * @throws UserProfileServicesException
	 * @throws SecurityBreachException
	 */
	public void retrieveTeamMemberPreferences(String teamMember, OTCCollection preferencesList)
			throws UserProfileServicesException, com.ralbenia.oasys.util.exception.SecurityBreachException {
		// Loads every preference row for one team member, whatever its type, into preferencesList.
		TeamMemberPreferencesQuery query = new TeamMemberPreferencesQuery();
		TeamMemberPreferencesDataObject memberObj = new TeamMemberPreferencesDataObject();
		// setting the Query Database
		String database = DBIndex.DB_INDEX.resolveDataBase(memberObj.getTableName());
		query.setDatabase(database);

		// Only the member is filtered on. updatePreferences filters on member and type together.
		query.setComponentValue(TeamMemberPreferencesComponents.TEAM_MEMBER, teamMember);

		try {
			dataManager.retrieve(query, memberObj, preferencesList);
		} catch (com.ralbenia.oasys.util.exception.RetrieveFailedException e) {
			String errMsg = new StringBuffer("Unable to retrieve User Profile for ").append(teamMember)
					.append(e.getMessage()).toString();
			UserProfileServicesException ue = new UserProfileServicesException(e, errMsg);
			throw ue;
		} catch (com.ralbenia.oasys.util.exception.DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			UserProfileServicesException ue = new UserProfileServicesException(e, errMsg);
			throw ue;
		}
		memberObj = null;
	}

	/**
	 * @param preferencesList
	 * @throws UserProfileServicesException
	 */
	public void saveTeamMemberPreferences(OTCCollection preferencesList) throws UserProfileServicesException,
			com.ralbenia.oasys.util.exception.SecurityBreachException {
		// A null list is a no-op. Each element is saved on its own, so if one fails, the ones
		// before it stay saved and the rest are not tried.
		if (preferencesList != null) {
			for (int i = 0; i < preferencesList.size(); i++) {
				TeamMemberPreferencesDataObject object = (TeamMemberPreferencesDataObject) preferencesList.elementAt(i);
				// Each element must be a TeamMemberPreferencesDataObject, or the cast above fails
				// with ClassCastException.
				updatePreferences(object);
			}
		}
	}

	/**
	 * @param newObject
	 * @throws UserProfileServicesException
	 */
	public void savePreferences(TeamMemberPreferencesDataObject oldObject, TeamMemberPreferencesDataObject newObject)
			throws UserProfileServicesException, com.ralbenia.oasys.util.exception.SecurityBreachException {

		// The team-member value is used only in error messages, so it starts as an empty string in
		// case newObject is null.
		String teamMember = "";
		if (newObject != null) {
			teamMember = (String) newObject.getValue(TeamMemberPreferencesComponents.TEAM_MEMBER);
		}
		try {
			// Writes newObject against oldObject with no explicit database name. updatePreferences
			// passes the stored row, or null when none exists, as oldObject.
			dataManager.put(oldObject, newObject, null, false);
		} catch (com.ralbenia.oasys.util.exception.PutFailedException e) {
			String errMsg = new StringBuffer(" An error occured while saving TeamMember Preferences ")
					.append(teamMember).append(":").append(e.getMessage()).toString();
			UserProfileServicesException ae = new UserProfileServicesException(e, errMsg);
			throw ae;
		} catch (com.ralbenia.oasys.util.exception.DBConnectionFailedException e) {
			String errMsg = new StringBuffer(" Unable to save Preferences ").append(teamMember).toString();
			errMsg = errMsg + " There were problems connecting to the database.  Please contact programming staff";
			UserProfileServicesException re = new UserProfileServicesException(e, errMsg);
			throw re;
		} catch (com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException e) {
			String errMsg = new StringBuffer(" Unable to save TeamMember Preferences").append(teamMember).append(":")
					.append(e.getMessage()).toString();
			UserProfileServicesException re = new UserProfileServicesException(e, errMsg);
			throw re;
		}
	}

	/**
	 * Finds the stored preference row with the same team member and type as dataObject, then saves
	 * dataObject against it through savePreferences.
	 */
	private void updatePreferences(TeamMemberPreferencesDataObject dataObject) throws UserProfileServicesException,
			com.ralbenia.oasys.util.exception.SecurityBreachException {

		TeamMemberPreferencesDataObject newObject = null;
		TeamMemberPreferencesDataObject oldObject = null;
		String teamMember = "";
		String type = "";

		OTCCollection collection = new OTCCollection();

		// query the old object fitst . fetch the first objecct
		try {
			// With a null dataObject the filters stay as empty strings; the query still runs, and
			// savePreferences is still called with a null new object.
			if (dataObject != null) {
				teamMember = (String) dataObject.getValue(TeamMemberPreferencesComponents.TEAM_MEMBER);
				type = (String) dataObject.getValue(TeamMemberPreferencesComponents.TYPE);
			}
			TeamMemberPreferencesQuery query = new TeamMemberPreferencesQuery();
			TeamMemberPreferencesDataObject memberObj = new TeamMemberPreferencesDataObject();

			String database = DBIndex.DB_INDEX.resolveDataBase(memberObj.getTableName());
			query.setDatabase(database);
			query.setComponentValue(TeamMemberPreferencesComponents.TEAM_MEMBER, teamMember);
			// Member and type together pick out the stored row. For example, member "m1" with type
			// "T" matches only m1's T row.
			query.setComponentValue(TeamMemberPreferencesComponents.TYPE, type);
			dataManager.retrieve(query, memberObj, collection);

			// If several rows match, only the first is used as the old object. If none match,
			// oldObject stays null.
			if ((collection != null) && (collection.size() > 0)) {
				oldObject = (TeamMemberPreferencesDataObject) collection.get(0);
			}
			// Exceptions raised by savePreferences are not caught by the two handlers below and
			// reach the caller unchanged.
			savePreferences(oldObject, dataObject);
		} catch (com.ralbenia.oasys.util.exception.RetrieveFailedException e) {
			String errMsg = new StringBuffer("Unable to retrieve User Profile for ").append(teamMember).append(
					e.getMessage()).toString();
			UserProfileServicesException ue = new UserProfileServicesException(e, errMsg);
			throw ue;
		} catch (com.ralbenia.oasys.util.exception.DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			UserProfileServicesException ue = new UserProfileServicesException(e, errMsg);
			throw ue;
		}
	}

	/**
	 * @param userID
	 * @return
	 * @throws SecurityBreachException
	 * @throws UserProfileServicesException
	 */
	public String getTeamMemberName(String userID) throws SecurityBreachException, UserProfileServicesException {
		// A null ID gives null without touching the cache or the database.
		if (userID == null) {
			return null;
		}
		// A cache hit returns at once, with no database query.
		String teamMemberName = (String) TEAMMEMBER_MAP.get(userID);
		if (teamMemberName != null) {
			return teamMemberName;
		}

		// If the user name is not available in the map so call the api to retrieve from DB
		OTCLogManager.info(CLASS, new StringBuffer("Unable to find in the HashMap ~ UserID=").append(userID).toString());

		OTCCollection teamMemberList = new OTCCollection();
		// This ID lookup applies the "-E" disabled filter, so a disabled "-E" ID falls through to
		// returning the ID itself.
		retrieveTeamMemberbyID(userID, teamMemberList);
		if (teamMemberList.size() > 0) {
			TeamMemberDataObject teamMember = (TeamMemberDataObject) teamMemberList.elementAt(0);
			teamMemberName = (String) teamMember.getValue(TeamMemberComponents.TEAM_MEMBER);
			// A missing name or an empty result returns the ID instead of a name. That fallback is
			// not cached, so the same ID queries the database again on each call.
			if (teamMemberName == null) {
				return userID;
			} else {
				// Only non-null names are cached, which keeps Hashtable from getting a null value.
				TEAMMEMBER_MAP.put(userID, teamMemberName);
			}
		} else {
			// unable to find the user name, return the user ID
			return userID;
		}
		return teamMemberName;
	}

	/**
	 * Fills the cache in one query. It is public, so calling it again adds to or overwrites
	 * entries without clearing the map first.
	 */
	public void retrieveTeamMemberList() {
		try {
			OTCLogManager.info(CLASS, "Creating the HashMap for SybaseID ~ TeamMemberName ");
			TableModelDataObject tblModelDataObj = new TableModelDataObject();
			// The resolved database name is not used; the query text below names its database and
			// table directly.
			DBIndex.DB_INDEX.resolveDataBase("TeamMember");
			String queryString = new String();

			// The raw SQL replaces the component filters. "SybaseID is not null" keeps null keys
			// out of the Hashtable, and only rows with TeamMemberType 1 are loaded.
			queryString = "select distinct SybaseID, SybaseID, TeamMember from CDB..TeamMember where SybaseID is not null and TeamMemberType=1";
			TeamMemberQuery teamMemberQuery = new TeamMemberQuery();
			teamMemberQuery.setQuery(queryString);
			
			// With a TableModelDataObject as the target, the rows come back as table-model rows,
			// each holding a list of column values.
			dataManager.retrieve(teamMemberQuery, new TeamMemberDataObject(), tblModelDataObj);
			OTCCollection tableModelRows = (OTCCollection) tblModelDataObj.getValue(TableModelComponents.ROWS);

			for (int j = 0; j < tableModelRows.size(); j++) {
				TableModelRowDataObject tableModelRow = new TableModelRowDataObject();
				tableModelRow = (TableModelRowDataObject) tableModelRows.elementAt(j);
				OTCCollection rowValue = (OTCCollection) tableModelRow.getValue(TableModelRowComponents.COLUMN_VALUES);
				// The first selected column becomes the key and the second becomes the value.
				// Later rows with the same key overwrite earlier ones.
				TEAMMEMBER_MAP.put((String) (rowValue.get(0)), (String) (rowValue.get(1)));
			}
		} catch (com.ralbenia.oasys.util.exception.RetrieveFailedException e) {
			// Failures are printed and swallowed, leaving whatever was loaded before the failure
			// in the cache.
			e.printStackTrace();
		} catch (com.ralbenia.oasys.util.exception.DBConnectionFailedException e) {
			e.printStackTrace();
		} catch (com.ralbenia.oasys.util.exception.SecurityBreachException e) {
			e.printStackTrace();
		}
	}

}
