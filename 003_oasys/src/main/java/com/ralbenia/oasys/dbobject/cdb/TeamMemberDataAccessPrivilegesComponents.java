/*
 * Declares the six columns of the "TeamMemberDataAccessPrivileges" table, each taking the next id
 * from COUNT in declaration order. Only the plain-column constructor exists here, so every column
 * is built without link columns. TeamMemberDataAccessPrivilegesDefinition uses the ids to index
 * its collection.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccessPrivilegeEnumeration;

public final  class TeamMemberDataAccessPrivilegesComponents extends AbstractComponent {
    /**
     * Kept above the constants so the counter is 0 before the first id is handed out.
     */
    private static int COUNT = 0;

	public static final String TABLENAME = "TeamMemberDataAccessPrivileges";

    private TeamMemberDataAccessPrivilegesComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }

    /**
     * The first five columns are all marked as keys and non-null, so a row is identified by their
     * combination; their ids run from 0 to 4.
     */
    public static final TeamMemberDataAccessPrivilegesComponents TEAM_MEMBER = new TeamMemberDataAccessPrivilegesComponents("TeamMember",true,false,new String(),"TeamMember",false,null);
	public static final TeamMemberDataAccessPrivilegesComponents ACCESS_OBJECT = new TeamMemberDataAccessPrivilegesComponents("AccessObject",true,false,new String(),"AccessObject",false,null);
	public static final TeamMemberDataAccessPrivilegesComponents ACCESS_PRIVILEGE = new TeamMemberDataAccessPrivilegesComponents("AccessPrivilege",true,false,new AccessPrivilegeEnumeration(AccessPrivilegeEnumeration.UNDEFINED),"AccessPrivilege",false,null);
	public static final TeamMemberDataAccessPrivilegesComponents ACCESS_ENTITY = new TeamMemberDataAccessPrivilegesComponents("AccessEntity",true,false,new String(),"AccessEntity",false,null);
	public static final TeamMemberDataAccessPrivilegesComponents ACCESS_ENTITY_VALUE = new TeamMemberDataAccessPrivilegesComponents("AccessEntityValue",true,false,new String(),"AccessEntityValue",false,null);
	/**
	 * The only non-key column and the only one allowing null; it gets id 5, so COUNT ends at 6.
	 */
	public static final TeamMemberDataAccessPrivilegesComponents FILTER_TYPE = new TeamMemberDataAccessPrivilegesComponents("FilterType",false,true,new String(),"FilterType",false,null);

	public String getTableName() {
		// Without a composite data definition this returns "TeamMemberDataAccessPrivileges";
		// otherwise it uses the definition's table name.
		if (!isComposite()) {
			return TABLENAME;
		} else {
			return getDataDefinition().getTableName();
		}
	}
    public static int getCount() { return COUNT; }
}
