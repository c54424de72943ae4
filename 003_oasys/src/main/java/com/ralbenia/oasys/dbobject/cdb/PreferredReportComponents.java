/*
 * Declares the four columns of the PreferredReport table as fixed singleton components, each
 * numbered from a shared counter as it is constructed. ReportType, Report and TeamMember are
 * non-null key columns, and AssignedTo is a nullable non-key column. The definition class reads
 * these ids to lay out its column collection, and the query class reads their column names to
 * build SQL.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This handles methods for <code>PreferredReport</code> table in <code>OASYS</code> database.
 * This table maintains the user preferred reports.
 * Based on this class object the queries associating the users with their
 * preferred reports are built.
 */
public final class PreferredReportComponents extends AbstractComponent
{

    /**
     * Declared before the constants so its zero initializer runs first; were it below them, it
     * would reset to zero after they had counted up. Once class initialization ends it holds 4,
     * with ReportType 0, Report 1, TeamMember 2 and AssignedTo 3.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "PreferredReport";

    private PreferredReportComponents(final String columnName,
     	  final boolean isKey,
    	  final boolean allowNull,
          final Object dataType,
          final String description,
          final boolean isIterable,
          final AbstractDataDefinition dataDefinition)
    {
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable,
              dataDefinition);
    }

    private PreferredReportComponents(final String columnName,
      	  final boolean isKey,
    	  final boolean allowNull,
          final Object dataType,
          final String description,
          final boolean isIterable,
          final AbstractDataDefinition dataDefinition,
          final OTCCollection linkComponents)
    {
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable,
              dataDefinition, linkComponents);
    }
    

    public static final int getCount()
    {
      return COUNT;
    }

    public String getTableName()
    {

      // A non-composite column belongs to PreferredReport itself, while a composite one reports
      // the table of the definition it was built with. All four constants here pass null for that
      // definition.
      if (!isComposite())
      {
        return TABLENAME;
      }
      else
      {
        AbstractDataDefinition dataDef = getDataDefinition();
        return dataDef.getTableName();
      }
    }

    public static final PreferredReportComponents REPORT_TYPE =
      new PreferredReportComponents("ReportType",
      		true,
      		false,
      		new String(),
      		"ReportType",
      		false,
      		null);

    public static final PreferredReportComponents REPORT =
      new PreferredReportComponents("Report",
      		true,
      		false,
      		new String(),
      		"Report",
      		false,
      		null);

    public static final PreferredReportComponents TEAM_MEMBER =
      new PreferredReportComponents("TeamMember",
      		true,
      		false,
      		new String(),
      		"TeamMember",
      		false,
      		null);
    
    public static final PreferredReportComponents ASSIGNED_TO =
        new PreferredReportComponents("AssignedTo",
        		false,
        		true,
        		new String(),
        		"AssignedTo",
        		false,
        		null);

}
