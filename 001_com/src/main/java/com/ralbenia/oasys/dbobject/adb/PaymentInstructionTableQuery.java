/*
 * Builds queries on the PaymentInstruction table. The constructor binds DBQuery to the shared
 * PaymentInstructionDefinition, and setComponentValue limits criteria to
 * PaymentInstructionComponents. Both SQL builders resolve the database through DBIndex and qualify
 * tables as database..table. Both select the line code column twice, followed by counterparty,
 * bank, currency, product class, status and last reviewer. One filters by account number through a
 * link table; the other appends a condition supplied by the caller. getReportTableModelHeader
 * gives headings for such results.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class PaymentInstructionTableQuery extends DBQuery
{
    public PaymentInstructionTableQuery()
    {
        super(PaymentInstructionDefinition.PAYMENT_INSTRUCTION_DEFINITION);
    }

    /**
     * This overload accepts only PaymentInstructionComponents, so the compiler rejects components
     * of other tables. The value goes to DBQuery as given.
     */
    public void setComponentValue(PaymentInstructionComponents dealComponent, Object value)
    {
        super.setComponentValue(dealComponent, value);
    }

    /**
     * Builds a new collection of seven headings on each call. The first two come from
     * getColumnName and the rest from getDescription, so editing a component's description changes
     * its heading.
     */
    public OTCCollection getReportTableModelHeader()
    {
        OTCCollection tableModelheaders = new OTCCollection();
        tableModelheaders.add(PaymentInstructionComponents.P_L_C_I.getColumnName());
        tableModelheaders.add(PaymentInstructionComponents.COUNTER_PARTY.getColumnName());
        tableModelheaders.add(PaymentInstructionComponents.BANK.getDescription());
        tableModelheaders.add(PaymentInstructionComponents.CURRENCY.getDescription());
        tableModelheaders.add(PaymentInstructionComponents.PRODUCT_CLASS.getDescription());
        tableModelheaders.add(PaymentInstructionComponents.PAYMENT_INSTRUCTION_STATUS.getDescription());
        tableModelheaders.add(PaymentInstructionComponents.LAST_REVIEWED_BY.getDescription());

        return tableModelheaders;
    }

    /**
     * accountNumber must be non-null and, after trim, parse as a long. Otherwise trim throws
     * NullPointerException or Long.parseLong throws NumberFormatException before any SQL is built.
     * For example, " 1234 " yields AccountPaymentLineCodeLink.AccountNumber=1234. That condition
     * is joined to PaymentLineCode equal to the line code column.
     */
    public String getQueryByActNumber(String accountNumber)
    {
      
        // Resolved on each call from the logical name, so the query targets whichever database
        // DBIndex maps PaymentInstruction to.
        String databaseName = DBIndex.DB_INDEX.resolveDataBase("PaymentInstruction");
        String plcColumn    = PaymentInstructionComponents.P_L_C_I.getColumnName();
        String tableName ="AccountPaymentLineCodeLink";
        String query = new String();
        query = new StringBuffer("SELECT ").append(plcColumn).append(",").append(plcColumn).append(",").
                append(PaymentInstructionComponents.COUNTER_PARTY.getColumnName()).append(",").
                append(PaymentInstructionComponents.BANK.getColumnName()).append(",").
                append(PaymentInstructionComponents.CURRENCY.getColumnName()).append(",").
                append(PaymentInstructionComponents.PRODUCT_CLASS.getColumnName()).append(",").
                append(PaymentInstructionComponents.PAYMENT_INSTRUCTION_STATUS.getColumnName()).append(",").
                append(PaymentInstructionComponents.LAST_REVIEWED_BY.getColumnName()).append(" ").
                append("FROM").append(" ").append(databaseName).append("..").append("PaymentInstruction").
                append(" ").append("PaymentInstruction").append(",").append(databaseName).append("..").
                append(tableName).append(" ").append(tableName).append(" ").append("WHERE").append(" ").append(tableName).
                append(".").append("AccountNumber").
                append("=").append(Long.parseLong(accountNumber.trim())).append(" ").append("AND").append(" ").append(tableName).append(".").
                append("PaymentLineCode").
                append("=").append("PaymentInstruction").
                append(".").append(plcColumn).toString();
      
        return query;
    }
    /**
     * whereClause is appended verbatim as the last condition, so it must be a complete predicate
     * written against the aliases in the FROM clause. The selected columns other than the line
     * code carry the PaymentInstruction prefix.
     */
    public String getQueryByWhereClause(String whereClause, boolean mnemonic)
    {
        String databaseName = DBIndex.DB_INDEX.resolveDataBase("PaymentInstruction");
        String plcColumn = PaymentInstructionComponents.P_L_C_I.getColumnName();
        String query = new String();
        query = new StringBuffer("SELECT ").append(plcColumn).append(",").append(plcColumn).append(",").
                append("PaymentInstruction").append(".").append(PaymentInstructionComponents.COUNTER_PARTY.getColumnName()).append(",").
                append("PaymentInstruction").append(".").append(PaymentInstructionComponents.BANK.getColumnName()).append(",").
                append("PaymentInstruction").append(".").append(PaymentInstructionComponents.CURRENCY.getColumnName()).append(",").
                append("PaymentInstruction").append(".").append(PaymentInstructionComponents.PRODUCT_CLASS.getColumnName()).append(",").
                append("PaymentInstruction").append(".").append(PaymentInstructionComponents.PAYMENT_INSTRUCTION_STATUS.getColumnName()).append(",").
                append("PaymentInstruction").append(".").append(PaymentInstructionComponents.LAST_REVIEWED_BY.getColumnName()).append(" ").toString();

        // With mnemonic set, CustomerAccount is joined to the link table on AccountNumber, and the
        // link is joined to PaymentInstruction on PLCI. whereClause then follows an "and", so it
        // can test customer account columns too.
        if (mnemonic)
        {
            query = new StringBuffer(query).append("FROM ").append(databaseName).append("..").append("PaymentInstruction").append(" ").
                    append("PaymentInstruction").append(",").append(databaseName).append("..").
                    append("AccountPaymentLineCodeLink AccountPaymentLineCodeLink").append(",").append(databaseName).append("..").append("CustomerAccount CustomerAccount").append(" ").
                    append("WHERE").append(" ").
                    append(" CustomerAccount.AccountNumber = AccountPaymentLineCodeLink.AccountNumber ").
                    append(" and AccountPaymentLineCodeLink.PaymentLineCode = PaymentInstruction.PLCI  and ").
                    append(whereClause).toString();
        }
        else
        {
            // Without mnemonic, only PaymentInstruction is read, so whereClause may refer only to
            // its columns.
            query = new StringBuffer(query).append("FROM ").append(databaseName).append("..").append("PaymentInstruction").append(" ").
                    append("WHERE").append(" ").append(whereClause).toString();
        }

        return query;
    }
 }
