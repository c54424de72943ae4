/*
 * Column descriptors for the ReportSegment table. Each constant takes its index from a static
 * counter that the constructor increments, so declaration order sets the column ids and getCount
 * returns how many have been declared. ReportType, Report, TeamMember, Type and SegmentNumber are
 * marked as key columns, and Segment holds the nullable text.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.ReportSegmentEnumeration;

public final class ReportSegmentComponents extends AbstractComponent {

	/**
	 * Declared before the constants so it is set to 0 before their constructors increment it;
	 * placed after them, its initializer would reset the count.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "ReportSegment";


	private ReportSegmentComponents(
		String columnName,
		boolean isKey,
		boolean allowNull,
		Object dataType,
		String description,
		boolean isIterable,
		AbstractDataDefinition dataDefinition
		) {
  		super(
			COUNT++,
			columnName,
 		 	isKey,
 		 	allowNull,
			dataType,
			description,
			isIterable,
			dataDefinition
			);

	}

    public static final ReportSegmentComponents REPORT_TYPE = new ReportSegmentComponents(
	"ReportType",
 	true, 
 	false,
	new String(),
	"ReportType",
		false,
	null
	);

    public static final ReportSegmentComponents REPORT = new ReportSegmentComponents(
	"Report",
 	true, 
 	false,
	new String(),
	"Report",
		false,
	null
	);

    public static final ReportSegmentComponents TEAM_MEMBER = new ReportSegmentComponents(
	"TeamMember",
 	true, 
 	true,
	new String(),
	"TeamMember",
		false,
	null
	);

    /**
     * Defaults to an UNDEFINED enumeration. ReportDataObject matches segment types by identity
     * against the shared constants.
     */
    public static final ReportSegmentComponents TYPE = new ReportSegmentComponents(
	"Type",
 	true, 
 	false,
	new ReportSegmentEnumeration(ReportSegmentEnumeration.UNDEFINED),
	"Type",
		false,
	null
	);

    public static final ReportSegmentComponents SEGMENT_NUMBER = new ReportSegmentComponents(
	"SegmentNumber",
 	true, 
 	false,
	new Integer(0),
	"SegmentNumber",
		false,
	null
	);

    public static final ReportSegmentComponents SEGMENT = new ReportSegmentComponents(
	"Segment",
 	false, 
 	true,
	new String(),
	"Segment",
		false,
	null
	);

	public static int getCount() {
		return COUNT;
	}

	/**
	 * Non-composite components report the fixed ReportSegment table; composite ones defer to their
	 * data definition's table name.
	 */
	public String getTableName() {
		if(!this.isComposite()) {
		return TABLENAME;
		}
		return this.getDataDefinition().getTableName();

	}

}
