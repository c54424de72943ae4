package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 *
 * This class represents a Team Member Privileges Query type
 */
public class TeamMemberPrivilegesQuery extends DBQuery{

	//constructs a Team Member Privilege Query
	public TeamMemberPrivilegesQuery(){
		// Every instance is bound to the team member privileges definition, and there is no
		// constructor that takes another one.
		super(TeamMemberPrivilegesDefinition.TEAM_MEMBER_PRIVILEGES_DEFINITION);
	}

	/**
	 * To set the query component value, overriding the setComponentValue
	 * @param comp
	 * @param obj
	 */
	public void setComponentValue(TeamMemberPrivilegesComponents comp, Object obj) {
		// Narrows the component argument to TeamMemberPrivilegesComponents and passes the value on
		// unchanged.
		super.setComponentValue(comp,obj);
	}

}
