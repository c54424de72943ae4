/*
 * Turns the ThirdPartyAccount definition into SQL text and table headers for reports.
 * getReportTableModelHeader names six account columns, plus a Type column on request. The two
 * query builders select the same account columns, with account number listed twice.
 * getQueryByClassWithLinkType also picks a link table from the link type, adds one column from it
 * and qualifies both tables with the database name resolved for ThirdPartyAccount.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The ThirdPartyTableQuery class allows the values of a instance of a
 * ThirdParty dataObject classes to be translated into SQL queries.
 * 
 * 
 */
public class ThirdPartyTableQuery extends DBQuery
{

  public ThirdPartyTableQuery()
  {
    // Binds the query to the ThirdPartyAccount definition, so component values apply to that
    // table.
    super(ThirdPartyAccountDefinition.THIRD_PARTY_ACCOUNT_DEFINITION);
  }

  /**
   * The parameter type limits callers to ThirdPartyAccount components.
   */
  public void setComponentValue(ThirdPartyAccountComponents dealComponent,
      Object value)
  {
    super.setComponentValue(dealComponent, value);
  }

  public OTCCollection getReportTableModelHeader(boolean linkType)
  {
    OTCCollection tableModelheaders = new OTCCollection();
    tableModelheaders.add(ThirdPartyAccountComponents.ACCOUNT_NUMBER
        .getColumnName());

    tableModelheaders.add(ThirdPartyAccountComponents.MNEMONIC.getColumnName());
    tableModelheaders.add(ThirdPartyAccountComponents.TYPE.getColumnName());
    tableModelheaders.add(ThirdPartyAccountComponents.LONG_NAME
        .getColumnName());
    tableModelheaders.add(ThirdPartyAccountComponents.G_F_C_I_D
        .getColumnName());
    tableModelheaders.add(ThirdPartyAccountComponents.LAST_REVIEWED_BY
        .getColumnName());

    // With linkType true the list grows from six names to seven; the added name keeps its leading
    // space.
    if (linkType)
      tableModelheaders.add(" Type");

    return tableModelheaders;
  }

  public String getQueryByClass(String whereClause)
  {
    DBIndex.DB_INDEX.resolveDataBase("ThirdPartyAccount");
    String query = new String();
    // Selects seven columns, the first two both account number, and appends whereClause unchanged
    // after the where keyword, so the caller passes only the condition.
    query = new StringBuffer("SELECT ").append(
        ThirdPartyAccountComponents.ACCOUNT_NUMBER.getColumnName()).append(",")
        .append(ThirdPartyAccountComponents.ACCOUNT_NUMBER.getColumnName())
        .append(",").append(
            ThirdPartyAccountComponents.MNEMONIC.getColumnName()).append(",")
        .append(ThirdPartyAccountComponents.TYPE.getColumnName()).append(",")
        .append(ThirdPartyAccountComponents.LONG_NAME.getColumnName()).append(
            ",").append(
            ThirdPartyAccountComponents.G_F_C_I_D.getColumnName())
        .append(",").append(
            ThirdPartyAccountComponents.LAST_REVIEWED_BY.getColumnName()).append(
            "  from ThirdPartyAccount  where  ").append(whereClause)
        .toString();
    return query;
  }

  public String getQueryByClassWithLinkType(String whereClause, String linkType)
  {

    String databaseName = DBIndex.DB_INDEX
        .resolveDataBase("ThirdPartyAccount");
    String secondTable = "";
    String type = null;
    // Contact selects AccountContactLink and its Type column, and PaymentInstruction selects
    // AccountPaymentLineCodeLink and its PLCStatus column; the match ignores case, so contact
    // works too.
    if (linkType.equalsIgnoreCase("Contact"))
    {
      secondTable = "AccountContactLink";
      type = new String("Type");
    }
    else if (linkType.equalsIgnoreCase("PaymentInstruction"))
    {
      secondTable = "AccountPaymentLineCodeLink";
      type = new String("PLCStatus");
    }
    // A null clause is treated as empty, and an empty clause leaves out the WHERE keyword below.
    if (whereClause == null)
      whereClause = "";
    String query = new String();

    // The two tables are listed comma-separated with no join condition, so any join must come in
    // whereClause. With linkType Contact and database D, the FROM part reads D..ThirdPartyAccount
    // ThirdPartyAccount,D..AccountContactLink AccountContactLink.
    query = new StringBuffer("SELECT ThirdPartyAccount.").append(
        ThirdPartyAccountComponents.ACCOUNT_NUMBER.getColumnName()).append(",")
        .append("ThirdPartyAccount").append(".").append(
            ThirdPartyAccountComponents.ACCOUNT_NUMBER.getColumnName())
        .append(",").append("ThirdPartyAccount").append(".").append(
            ThirdPartyAccountComponents.MNEMONIC.getColumnName()).append(",")
        .append("ThirdPartyAccount").append(".").append(
            ThirdPartyAccountComponents.TYPE.getColumnName()).append(",")
        .append("ThirdPartyAccount").append(".").append(
            ThirdPartyAccountComponents.LONG_NAME.getColumnName()).append(",")
        .append("ThirdPartyAccount").append(".").append(
            ThirdPartyAccountComponents.G_F_C_I_D.getColumnName())
        .append(",").append("ThirdPartyAccount").append(".").append(
            ThirdPartyAccountComponents.LAST_REVIEWED_BY.getColumnName())
        .append(",").append(" ").append(secondTable).append(".").append(type)
        .append(" ").append("FROM").append(" ").append(databaseName).append("..").append(
            "ThirdPartyAccount").append(" ").append(
            "ThirdPartyAccount").append(",").append(databaseName).append("..").append(
            secondTable).append(" ").append(secondTable)
        .append(whereClause.length() == 0 ? "" : " WHERE " + whereClause).toString();
    return query;
  }
}
