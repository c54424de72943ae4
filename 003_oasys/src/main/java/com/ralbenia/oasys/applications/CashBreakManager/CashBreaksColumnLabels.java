/*
 * Maps a database column, qualified by its table, to the label shown for it, using one static map
 * filled when the class is first loaded. Each registration stores the label under the key table
 * name, underscore, column name, and the two-argument form fixes the table as ReconBreak.
 * lookupColumnLabel builds the same key and reads it back, so a label is found only when both
 * names match a registration exactly.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import java.util.HashMap;

public final class CashBreaksColumnLabels {

  /**
   * Keys are "table_column" strings and values are labels; a later put under the same key replaces
   * the earlier label.
   */
  private static HashMap columnLabels = null;

  static {
    // The map must exist before the registrations below, which all run in this static block before
    // any lookup can reach the class.
    columnLabels = new HashMap();

    // tableName = ReconBreak
    registerColumnLabel("Id", "R + Ref");
    // These go under the ReconBreak table, so "AccountName" becomes key "ReconBreak_AccountName"
    // with label "Account".
    registerColumnLabel("AccountName", "Account");
    registerColumnLabel("Addr1", "Trxn Details 3");
    registerColumnLabel("Addr2", "Trxn Details 4");
    registerColumnLabel("Aged", "Aged");
    registerColumnLabel("Amount", "Amount");
    registerColumnLabel("AvailOrPaid", "Value Date");
    registerColumnLabel("AvgRate", "Average Rate");
    registerColumnLabel("Branch", "Item Ref");
    registerColumnLabel("CaseId", "Case Id");
    registerColumnLabel("City", "Trxn Details 5");
    registerColumnLabel("CountryCode", "ZNot Used 3");
    registerColumnLabel("CPCS", "TheirMatchRef");
    registerColumnLabel("Currency", "Ccy");
    registerColumnLabel("CustAcctNum", "MID Store");
    registerColumnLabel("DCIP", "Dr/Cr");
    registerColumnLabel("Department", "Dept Name");
    registerColumnLabel("EffectiveDate", "Effective Date");
    registerColumnLabel("EqAmount", "Eq Amount");
    registerColumnLabel("EqCurrency", "Eq Currency");
    registerColumnLabel("EqDate", "Eq Date");
    registerColumnLabel("ExceptionStatus", "Exception Status");
    registerColumnLabel("ImageCode", "User Input Field");
    registerColumnLabel("LastModifyingPassId", "Last Modifying Pass Id");
    registerColumnLabel("Location", "IB Reference");
    registerColumnLabel("MMO", "ZNot Used 9");
    registerColumnLabel("Name1", "Trxn Details 1");
    registerColumnLabel("Name2", "Trxn Details 2");
    registerColumnLabel("PageNumber", "Page#");
    registerColumnLabel("PayeeNum", "Branch Code");
    registerColumnLabel("PeriodId", "ZNot Used11");
    registerColumnLabel("PostedOrIssue", "EntDate");
    registerColumnLabel("Priority", "ZNot Used12");
    registerColumnLabel("PurgeId", "Purge Id");
    registerColumnLabel("Reason", "ZNot Used13");
    registerColumnLabel("RefNum", "OurMatchRef");
    registerColumnLabel("RepSerialNum", "Adjusted Reference");
    registerColumnLabel("SerialNum", "Batch Ref");
    registerColumnLabel("State", "ZNot Used15");
    registerColumnLabel("TaxID", "ZNot Used16");
    registerColumnLabel("UserText1", "Our Ref");
    registerColumnLabel("UserText2", "Their Ref");
    registerColumnLabel("UserText3", "Additional details 1");
    registerColumnLabel("UserText4", "Additional details 2");
    registerColumnLabel("Zip", "Sub Dept");

    // tableName = FirmAccount
    registerColumnLabel("Mnemonic", "FirmAccount", "FirmMnemonic");
    // tableName = CustomerAccount
    registerColumnLabel("Mnemonic", "CustomerAccount", "CustomerMnemonic");
    // TransactionBrowser table
    registerColumnLabel("Currency", "TransactionBrowser", "OasysCcy");
    // One column name can carry a different label per table: "Currency" reads "OasysCcy" for
    // TransactionBrowser but "Ccy" under ReconBreak, since the keys differ.
    registerColumnLabel("Deal", "TransactionBrowser", "OasysDeal");
    registerColumnLabel("TransactionID", "TransactionBrowser", "OasysTransactionID");

    // recon tables
    registerColumnLabel("BaseCurrencyAmount", "ReconBreak", "CurrencyAbsoluteAmount");
    registerColumnLabel("OPSSupportLocation", "ReconBreak", "OpsLocationIndicator");
    registerColumnLabel("BackingAssetSafeKeptIndicator", "ReconBreak", "SafeKeptIndicator");
    // Column StrategyCode is labeled StrategyName, while column Strategy on the next line is
    // labeled StrategyCode; the keys differ, so neither replaces the other.
    registerColumnLabel("StrategyCode", "FirmAccount", "StrategyName");
    registerColumnLabel("Strategy", "FirmAccount", "StrategyCode");
  }

  /**
   * Builds the key as tableName + "_" + columnName, the same form lookupColumnLabel reads.
   */
  protected static void registerColumnLabel(String columnName, String tableName, String columnLabel) {
    columnLabels.put(tableName + "_" + columnName, columnLabel);
  }

  /**
   * Shortcut for the ReconBreak table, so "Id" is stored as "ReconBreak_Id".
   */
  protected static void registerColumnLabel(String columnName, String columnLabel) {
    columnLabels.put("ReconBreak_" + columnName, columnLabel);
  }

  /**
   * Returns null when either name is null or no label was registered for that pair, e.g.
   * ("Mnemonic", "FirmAccount") gives "FirmMnemonic" but ("Mnemonic", "ReconBreak") gives null.
   */
  public static String lookupColumnLabel(String columnName, String tableName) {
    String columnLabel = null;
    if (columnName != null && tableName != null) {
      columnLabel = (String) columnLabels.get(tableName + "_" + columnName);
    }

    return columnLabel;
  }
}
