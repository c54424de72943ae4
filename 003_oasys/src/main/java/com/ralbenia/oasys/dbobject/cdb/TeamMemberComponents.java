/*
 * Declares the columns of the "TeamMember" table. Sixteen are plain columns, and four are
 * composite, iterable columns that point at the privileges, data access privileges, limits and
 * group link definitions. Each constructor call takes the next id from COUNT, so ids follow
 * declaration order. All four composite columns share one link collection holding TEAM_MEMBER,
 * which joins the child rows to their parent.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.TeamMemberTypeEnumeration;

public final class TeamMemberComponents extends AbstractComponent {
    /**
     * Must stay above the constants; static initializers run in textual order, and a later
     * declaration would reset the counter after ids were handed out.
     */
    private static int COUNT = 0;

	public static final String TABLENAME = "TeamMember";
	
    /**
     * Plain-column constructor; the id passed up is COUNT before the increment.
     */
    private TeamMemberComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }
    /**
     * Composite-column constructor, taking the link columns used to join a child definition.
     */
    private TeamMemberComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition, OTCCollection linkComponents) {
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition, linkComponents);
    }

    /**
     * TEAM_MEMBER is the only key column and the only column that forbids null; it gets id 0.
     */
    public static final TeamMemberComponents TEAM_MEMBER = new TeamMemberComponents("TeamMember",true,false,new String(),"TeamMember",false,null);
	public static final TeamMemberComponents DEPARTMENT = new TeamMemberComponents("Department",false,true,new String(),"Department",false,null);
	public static final TeamMemberComponents SYBASE_I_D = new TeamMemberComponents("SybaseID",false,true,new String(),"SybaseID",false,null);
	/**
	 * ENTRY_DATE and EXPIRY_DATE below are also given an Integer, not a Timestamp, as their data
	 * type.
	 */
	public static final TeamMemberComponents EMPLOYEE_IDENTIFICATION = new TeamMemberComponents("EmployeeIdentification",false,true,new Integer(0),"EmployeeIdentification",false,null);
	public static final TeamMemberComponents E_MAIL_ADDRESS = new TeamMemberComponents("EMailAddress",false,true,new String(),"EMailAddress",false,null);
	public static final TeamMemberComponents TELEPHONE = new TeamMemberComponents("Telephone",false,true,new String(),"Telephone",false,null);
	public static final TeamMemberComponents C_R_C = new TeamMemberComponents("CRC",false,true,new Integer(0),"CRC",false,null);
	public static final TeamMemberComponents COST_CENTRE = new TeamMemberComponents("CostCentre",false,true,new String(),"CostCentre",false,null);
	public static final TeamMemberComponents P_W_D = new TeamMemberComponents("PWD",false,true,new String(),"PWD",false,null);
	public static final TeamMemberComponents OLD_P_W_D = new TeamMemberComponents("OldPWD",false,true,new String(),"OldPWD",false,null);
	/**
	 * Both flag columns are given an IndicatorEnumeration built with UNDEFINED as their data type.
	 */
	public static final TeamMemberComponents PRE_EXPIRED = new TeamMemberComponents("PreExpired",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"PreExpired",false,null);
	public static final TeamMemberComponents DISABLED = new TeamMemberComponents("Disabled",false,true,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"Disabled",false,null);
	public static final TeamMemberComponents LOGIN_ATTEMPTS = new TeamMemberComponents("LoginAttempts",false,true,new Integer(0),"LoginAttempts",false,null);
	public static final TeamMemberComponents ENTRY_DATE = new TeamMemberComponents("EntryDate",false,true,new Integer(0),"EntryDate",false,null);
	public static final TeamMemberComponents EXPIRY_DATE = new TeamMemberComponents("ExpiryDate",false,true,new Integer(0),"ExpiryDate",false,null);
	/**
	 * Last plain column, at id 15.
	 */
	public static final TeamMemberComponents TEAM_MEMBER_TYPE = new TeamMemberComponents("TeamMemberType",false,true,new TeamMemberTypeEnumeration(TeamMemberTypeEnumeration.UNDEFINED),"TeamMemberType",false,null);


    /**
     * Must be filled before the four composite constants below read it. It is one shared instance,
     * so adding to it changes the link columns of all four.
     */
    private static OTCCollection linkColumns = new OTCCollection();
    static {
        linkColumns.add(TEAM_MEMBER);
    }

	/**
	 * The composite columns take ids 16 to 19, so COUNT ends at 20; each gets a new child data
	 * object and its definition's shared instance.
	 */
	public static final TeamMemberComponents TEAM_MEMBER_PRIVILEGES = new TeamMemberComponents("TeamMemberPrivileges",false,true,new TeamMemberPrivilegesDataObject(),"TeamMemberPrivileges",true,TeamMemberPrivilegesDefinition.TEAM_MEMBER_PRIVILEGES_DEFINITION, linkColumns);
	public static final TeamMemberComponents TEAM_MEMBER_DATA_ACCESS_PRIVILEGES = new TeamMemberComponents("TeamMemberDataAccessPrivileges",false,true,new TeamMemberDataAccessPrivilegesDataObject(),"TeamMemberDataAccessPrivileges",true,TeamMemberDataAccessPrivilegesDefinition.TEAM_MEMBER_DATA_ACCESS_PRIVILEGES_DEFINITION, linkColumns);
	public static final TeamMemberComponents TEAM_MEMBER_LIMITS = new TeamMemberComponents("TeamMemberLimits",false,true,new TeamMemberLimitsDataObject(),"TeamMemberLimits",true,TeamMemberLimitsDefinition.TEAM_MEMBER_LIMITS_DEFINITION, linkColumns);
	public static final TeamMemberComponents TEAM_MEMBER_GROUP_LINK = new TeamMemberComponents("TeamMemberGroupLink",false,true,new TeamMemberGroupLinkDataObject(),"TeamMemberGroupLink",true,TeamMemberGroupLinkDefinition.TEAM_MEMBER_GROUP_LINK_DEFINITION, linkColumns);

	public String getTableName() {
		// Plain columns give "TeamMember". Composite ones give their child definition's table
		// name.
		if (!isComposite()) {
			return TABLENAME;
		} else {
			return getDataDefinition().getTableName();
		}
	}

    /**
     * Returns the number of components built so far, which is 20 once class initialization has
     * finished.
     */
    public static int getCount() { return COUNT; }

}
