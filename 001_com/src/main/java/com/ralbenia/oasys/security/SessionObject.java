package com.ralbenia.oasys.security;

import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;

/**
 * <p>Title: SessionObject</p>
 * <p>Description: SessionObject contains the session ID,
 * handle to the TeamMemberDataObject, and the application ID
 * for a session.</p>
 */
public class SessionObject {

  protected String sessionID = null;
  protected String applicationID = null;
  private TeamMemberDataObject teamMember = null;

  /**
   * tID holds the team member object itself, not an ID.
   */
  public SessionObject(String sID, String aID, TeamMemberDataObject tID) {
    this.sessionID = sID;
    this.applicationID = aID;
    this.teamMember = tID;
  } // end SessionObject(String, String, TeamMemberDataObject)

  /**
   * Leaves the application ID null, which SessionManager.setApplicationName cannot compare.
   */
  protected SessionObject() {} // not to be accessed to with out parameters

  public String getSessionID() {
    return sessionID;
  }     // getSessionID()

  public String getApplicationID() {
    return applicationID;
  } // end getApplicationID()

  public TeamMemberDataObject getTeamMember() {
    return teamMember;
  } // end getTeamMember()

  /**
   * SessionManager compares this value with compareToIgnoreCase, so it should stay non-null.
   */
  public void setApplicationID(String applicationID) {
    this.applicationID = applicationID;
  }

  public void setTeamMember(TeamMemberDataObject teamMember) {
    this.teamMember = teamMember;
  }

} // end class SessionObject
