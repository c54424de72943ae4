/*
 * Builds SQL SELECT text for contacts, bound through the constructor to
 * ContactDefinition.CONTACT_DEFINITION in the DBQuery base class. getQueryByClass joins Contact to
 * AccountContactLink for one account number, and getQueryByWhereClause picks one of four
 * FROM/WHERE shapes from two flags around a caller-supplied where clause. Each query method
 * resolves the database name from DBIndex on every call and writes tables as "database..Table
 * Alias", with the alias equal to the table name. getReportTableModelHeader supplies column names
 * for a table showing the results.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

/** Extends DBQuery to construct a custom tailored SQL query to retrieve Contact
 * from the DB This query is linked to a specific table - Contact Table therefore it extends DBQuery*/
public class ContactTableQuery extends DBQuery {
  /** constructor */
  public ContactTableQuery() {
    // Hands the contact definition to DBQuery so inherited component handling works against the
    // Contact table.
    super(ContactDefinition.CONTACT_DEFINITION);
  }

  /**
   * Narrows the parameter type to ContactComponents, so callers can only set contact components;
   * the work is done by the base class.
   */
  public void setComponentValue(ContactComponents dealComponent, Object value) {
    super.setComponentValue(dealComponent, value);
  }

  /** Gets the table model header for the table displaying the resultant
   * query data
   * @return OTCCollection - collection of String representing the
   * headers table model
   */
  public OTCCollection getReportTableModelHeader() {
    // Seven headers in the same order as the query columns, starting with the contact ID.
    OTCCollection tableModelheaders = new OTCCollection();
    tableModelheaders.add(ContactComponents.CONTACT_I_D.getColumnName());
    tableModelheaders.add(ContactComponents.CONTACT_TYPE.getColumnName());
    tableModelheaders.add(ContactComponents.PERSON.getColumnName());
    tableModelheaders.add(ContactComponents.DEPARTMENT.getColumnName());
    tableModelheaders.add(ContactComponents.G_F_C_I_D.getColumnName());
    tableModelheaders.add(ContactComponents.PRODUCT_CLASS.getColumnName());
    tableModelheaders.add(ContactComponents.LAST_REVIEWED_BY.getColumnName());
    return tableModelheaders;
  }

  /**
   * Constructs and returns a query by account number.  No need for where clause.
   * @param accountNumber the account number to query by.
   *
   * return a String of the query suitable for executing
   * on the Database
   */
  public String getQueryByClass(String accountNumber) {
    // Resolved on every call rather than cached, so each query uses the database DBIndex maps
    // "Contact" to at that moment.
    String databaseName = DBIndex.DB_INDEX.resolveDataBase("Contact");
    String contactIDColumn = ContactComponents.CONTACT_I_D.getColumnName();
    // Used both as the table name and as its alias, so column references read
    // "AccountContactLink.Column".
    String secondTable = "AccountContactLink";

    String query = new String();

    // Produces "SELECT Contact.id, Contact.id, AccountContactLink.Type, ... FROM db..Contact
    // Contact, db..AccountContactLink AccountContactLink WHERE AccountContactLink.AccountNumber=N
    // AND AccountContactLink.ContactID=Contact.id". The account number is trimmed and parsed as a
    // long, so " 0042 " becomes 42 in the SQL, while null text throws NullPointerException and
    // non-numeric text throws NumberFormatException.
    query =
      new StringBuffer("SELECT ")
        .append("Contact")
        .append(".")
        .append(contactIDColumn)
        .append(",")
        .append("Contact")
        .append(".")
        .append(contactIDColumn)
        .append(",")

        // append the contact type column from AccountContactLink Table;
        // its columns are given as strings instead of columnName objects
        .append(secondTable)
        .append(".")
        .append("Type")
        .append(",")

        .append(ContactComponents.PERSON.getColumnName())
        .append(",")
        .append(ContactComponents.DEPARTMENT.getColumnName())
        .append(",")
        .append(ContactComponents.G_F_C_I_D.getColumnName())
        .append(",")

        .append(ContactComponents.PRODUCT_CLASS.getColumnName())
        .append(",")
        .append("Contact")
        .append(".")
        .append(ContactComponents.LAST_REVIEWED_BY.getColumnName())
        .append(" ")
        .append("FROM")
        .append(" ")
        .append(databaseName)
        .append("..")
        .append("Contact")
        .append(" ")
        .append("Contact")
        .append(",")

        .append(databaseName)
        .append("..")
        .append(secondTable)
        .append(" ")
        .append(secondTable)
        .append(" ")
        .append("WHERE")
        .append(" ")

        .append(secondTable)
        .append(".")
        .append("AccountNumber")
        .append("=")
        .append(Long.parseLong(accountNumber.trim()))
        .append(" ")

        .append("AND")
        .append(" ")
        .append(secondTable)
        .append(".")
        .append("ContactID")
        .append("=")
        .append("Contact")
        .append(".")
        .append(contactIDColumn)
        .toString();
    return query;
  }

  // byMnemonic: restrict to contacts linked to customer accounts matching the where clause.
  // byContactPurpose: join AccountContactLink so the where clause can filter on contact purpose.
  public String getQueryByWhereClause(
    String whereClause,
    boolean byMnemonic,
    boolean byContactPurpose) {
    // Logs at debug level on entry, before any SQL is built.
    OTCLogManager.debug(getClass(), "bb79172: retrieveContactsAsSearchObjects");

    String databaseName = DBIndex.DB_INDEX.resolveDataBase("Contact");
    String contactIDColumn = ContactComponents.CONTACT_I_D.getColumnName();

    String query = new String();
    // The select list is shared by all four branches and ends with a space so the FROM text can
    // follow directly. Only some columns are qualified with "Contact.", so the unqualified names
    // must stay unambiguous when AccountContactLink is joined.
    query =
      new StringBuffer("SELECT ")
        .append("Contact")
        .append(".")
        .append(contactIDColumn)
        .append(",")
        .append("Contact")
        .append(".")
        .append(contactIDColumn)
        .append(",")
        .append(ContactComponents.CONTACT_TYPE.getColumnName())
        .append(",")
        .append(ContactComponents.PERSON.getColumnName())
        .append(",")
        .append(ContactComponents.DEPARTMENT.getColumnName())
        .append(",")
        .append("Contact")
        .append(".")
        .append(ContactComponents.G_F_C_I_D.getColumnName())
        .append(",")
        .append(ContactComponents.PRODUCT_CLASS.getColumnName())
        .append(",")
        .append("Contact")
        .append(".")
        .append(ContactComponents.LAST_REVIEWED_BY.getColumnName())
        .append(" ")
        .toString();

    // Maps the flags to a branch: neither flag gives 0, purpose only gives 1, mnemonic only gives
    // 2, both give 3. For example byMnemonic=true with byContactPurpose=false gives 2.
    int selection = 0;
    if (byMnemonic || byContactPurpose) {
      if (byContactPurpose && !byMnemonic)
        selection = 1;
      else if (!byContactPurpose && byMnemonic)
        selection = 2;
      else if (byContactPurpose && byMnemonic)
        selection = 3;
    }

    switch (selection) {
      // Lists Contact and AccountContactLink side by side with no join condition of its own, so
      // whereClause alone must relate the two tables and supply the purpose filter.
      case 1 :
        // Join to AccountContactLink
        // to pick up contactPurpose...
        query =
          new StringBuffer(query)
            .append("FROM ")
            .append(databaseName)
            .append("..")
            .append("Contact")
            .append(" ")
            .append("Contact")
            .append(",")
            .append(" ")
            .append(databaseName)
            .append("..")
            .append("AccountContactLink")
            .append(" ")
            .append("AccountContactLink")
            .append(" ")
            .append("WHERE")
            .append(" ")
            .append(whereClause)
            .toString();
        break;

      // Keeps contacts whose ID appears among DISTINCT link contact IDs whose account number
      // matches a CustomerAccount row. whereClause is ANDed inside the parentheses, so it can use
      // the AccountContactLink and CustomerAccount aliases but not the outer Contact alias.
      case 2 :
        // mnemonic: contacts linked to customer accounts matching the where clause
        query =
          new StringBuffer(query)
            .append(
              "FROM "
                + databaseName
                + ".."
                + "Contact Contact WHERE Contact."
                + ContactComponents.CONTACT_I_D.getColumnName()
                + " IN "
                + "(SELECT DISTINCT AccountContactLink."
                + AccountContactLinkComponents
                  .CONTACT_I_D
                  .getColumnName()
                + " "
                + "FROM "
                + databaseName
                + ".."
                + "AccountContactLink AccountContactLink,"
                + databaseName
                + ".."
                + "CustomerAccount CustomerAccount "
                + "WHERE "
                + "AccountContactLink."
                + AccountContactLinkComponents
                  .ACCOUNT_NUMBER
                  .getColumnName()
                + " = "
                + "CustomerAccount."
                + CustomerAccountComponents.ACCOUNT_NUMBER.getColumnName()
                + " "
                + "AND "
                + whereClause
                + ")")
            .toString();
        break;

      // Builds the same text as case 2, so any purpose condition must come from whereClause inside
      // the subquery, where the AccountContactLink alias is available.
      case 3 :
        // purpose & mnemonic...
        query =
          new StringBuffer(query)
            .append(
              "FROM "
                + databaseName
                + ".."
                + "Contact Contact WHERE Contact."
                + ContactComponents.CONTACT_I_D.getColumnName()
                + " IN "
                + "(SELECT DISTINCT AccountContactLink."
                + AccountContactLinkComponents
                  .CONTACT_I_D
                  .getColumnName()
                + " "
                + "FROM "
                + databaseName
                + ".."
                + "AccountContactLink AccountContactLink,"
                + databaseName
                + ".."
                + "CustomerAccount CustomerAccount "
                + "WHERE "
                + "AccountContactLink."
                + AccountContactLinkComponents
                  .ACCOUNT_NUMBER
                  .getColumnName()
                + " = "
                + "CustomerAccount."
                + CustomerAccountComponents.ACCOUNT_NUMBER.getColumnName()
                + " "
                + "AND "
                + whereClause
                + ")")
            .toString();
        break;

      // Only Contact is in scope here, so whereClause can refer only to Contact columns.
      default :
        // no filter flags: where clause applies to Contact directly
        query =
          new StringBuffer(query)
            .append("FROM ")
            .append(databaseName)
            .append("..")
            .append("Contact")
            .append(" ")
            .append("Contact")
            .append(" ")
            .append("WHERE")
            .append(" ")
            .append(whereClause)
            .toString();
        break;
    }

    // Every branch inserts whereClause as given, and a null clause appears as the text "null".
    // Logging the finished query at info level shows exactly what was built.
    OTCLogManager.info(
      getClass(),
      new StringBuffer("bb79172 query = ").append(query).toString());

    return query;
  }
}
