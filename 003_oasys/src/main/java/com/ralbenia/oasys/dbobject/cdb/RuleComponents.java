/*
 * Declares the columns of the "RuleHeader" table as one shared constant per column. Each constant
 * takes the next column id from COUNT as it is built, so ids follow declaration order, and
 * RuleDefinition uses those ids to place the constants in its collection. QUERY is the one
 * composite, iterable column: it points at QueryDefinition and links to its rows through QUERY_ID.
 * getTableName tells plain columns from composite ones.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.sql.Timestamp;

public final class RuleComponents extends AbstractComponent {
	/**
	 * Declared before the constants so that it is already 0 when they are built; placed after
	 * them, its initializer would run later and reset the counter to 0.
	 */
	private static int COUNT = 0;

	public static final String TABLENAME = "RuleHeader";
	
	/**
	 * Constructor for plain columns; the column id is COUNT before the increment.
	 */
	private RuleComponents(
		String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefination) {
		super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefination);
	}
	/**
	 * Constructor for composite columns, which also take the link columns that join them to the
	 * child definition.
	 */
	private RuleComponents(
		String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefination, OTCCollection linkComponents) {
		super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefination, linkComponents);
	}

	/**
	 * Ids run in declaration order: RULE_NUMBER gets 0 and SEQ_NUMBER gets 7.
	 */
	public static final RuleComponents RULE_NUMBER = new RuleComponents("RuleNumber",true,false,new Integer(0),"Rule Number",false,null);
	public static final RuleComponents TEAM_MEMBER = new RuleComponents("TeamMember",false,false,new String(),"Team Member",false,null);
	public static final RuleComponents LAST_MODIFIED = new RuleComponents("LastModified",false,false,new Timestamp(0),"Last Modified",false,null);
	public static final RuleComponents APPLICATION_NAME = new RuleComponents("ApplicationName",false,false,new String(),"Application Name",false,null);
	public static final RuleComponents RULE_NAME = new RuleComponents("RuleName",false,false,new String(),"Rule Name",false,null);
	public static final RuleComponents QUERY_ID = new RuleComponents("QueryID",false,false,new Integer(0),"Query ID",false,null);

	public static final RuleComponents DB_LAST_MODIFIED_TIME = new RuleComponents("DBLastModifiedTime", false, false, new Timestamp(0), "Database Last Modified Time", false, null);
	
	public static final RuleComponents SEQ_NUMBER = new RuleComponents("SeqNumber",false,false,new Integer(0),"Seq Number",false,null);

	/**
	 * Both statics must be set up before QUERY is built, because QUERY takes them as arguments and
	 * static fields are initialized in textual order.
	 */
	private static Object queryDataObject = new QueryDataObject();
	
	private static OTCCollection linkColumns = new OTCCollection();
	static {
		linkColumns.add(QUERY_ID);
	}
	
	/**
	 * Built last, so it gets id 8 and COUNT ends at 9; its child table name comes from
	 * QueryDefinition.
	 */
	public static final RuleComponents QUERY = new RuleComponents("Query",false,false,queryDataObject,"Query",true,QueryDefinition.QUERY_DEFINITION, linkColumns);

	public String getTableName() {
		// Plain columns give "RuleHeader". A composite column such as QUERY gives its data
		// definition's table name instead.
		if (!isComposite()) {
			return TABLENAME;
		} else {
			return getDataDefinition().getTableName();
		}
	}
	/**
	 * Returns how many components have been built so far, which is 9 once class initialization has
	 * finished.
	 */
	public static int getCount() {
		return COUNT;
	}
}
