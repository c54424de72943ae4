/*
 * Holds the single definition of a data access privilege row. Its static block places all six
 * components in a collection at their column ids, and the constructor hands that collection to the
 * base class. It reports the table name and count from the components class and creates empty data
 * objects.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class TeamMemberDataAccessPrivilegesDefinition extends AbstractDataDefinition {

	/**
	 * Sizing from getCount() loads the components class first, so all six constants exist before
	 * the inserts below.
	 */
	private static OTCCollection TEAM_MEMBER_DATA_ACCESS_PRIVILEGES_COLLECTION = new OTCCollection(TeamMemberDataAccessPrivilegesComponents.getCount());
	static {
		// Inserts follow declaration order, so ids rise from 0 to 5 and each element's index
		// equals its column id.
		TEAM_MEMBER_DATA_ACCESS_PRIVILEGES_COLLECTION.insertElementAt(TeamMemberDataAccessPrivilegesComponents.TEAM_MEMBER, TeamMemberDataAccessPrivilegesComponents.TEAM_MEMBER.getColumnId());
		TEAM_MEMBER_DATA_ACCESS_PRIVILEGES_COLLECTION.insertElementAt(TeamMemberDataAccessPrivilegesComponents.ACCESS_OBJECT, TeamMemberDataAccessPrivilegesComponents.ACCESS_OBJECT.getColumnId());
		TEAM_MEMBER_DATA_ACCESS_PRIVILEGES_COLLECTION.insertElementAt(TeamMemberDataAccessPrivilegesComponents.ACCESS_PRIVILEGE, TeamMemberDataAccessPrivilegesComponents.ACCESS_PRIVILEGE.getColumnId());
		TEAM_MEMBER_DATA_ACCESS_PRIVILEGES_COLLECTION.insertElementAt(TeamMemberDataAccessPrivilegesComponents.ACCESS_ENTITY, TeamMemberDataAccessPrivilegesComponents.ACCESS_ENTITY.getColumnId());
		TEAM_MEMBER_DATA_ACCESS_PRIVILEGES_COLLECTION.insertElementAt(TeamMemberDataAccessPrivilegesComponents.ACCESS_ENTITY_VALUE, TeamMemberDataAccessPrivilegesComponents.ACCESS_ENTITY_VALUE.getColumnId());
		TEAM_MEMBER_DATA_ACCESS_PRIVILEGES_COLLECTION.insertElementAt(TeamMemberDataAccessPrivilegesComponents.FILTER_TYPE, TeamMemberDataAccessPrivilegesComponents.FILTER_TYPE.getColumnId());
	}
	/**
	 * Declared after the static block, so the collection is complete when the constructor receives
	 * it.
	 */
	public static final TeamMemberDataAccessPrivilegesDefinition TEAM_MEMBER_DATA_ACCESS_PRIVILEGES_DEFINITION = new TeamMemberDataAccessPrivilegesDefinition();

	private TeamMemberDataAccessPrivilegesDefinition() {
		super(TEAM_MEMBER_DATA_ACCESS_PRIVILEGES_COLLECTION);
	}

	public String getTableName() { return TeamMemberDataAccessPrivilegesComponents.TABLENAME; }

	public int  getCount         () { return TeamMemberDataAccessPrivilegesComponents.getCount(); }
	public String getClassName        () { return "TeamMemberDataAccessPrivilegesDefinition"; }
	/**
	 * Each call returns a new, empty data object tied to this definition.
	 */
	public AbstractDataObject getDataObject() { return new TeamMemberDataAccessPrivilegesDataObject(); }
}
