-- Rows CashBreakManager cannot start or run its buttons without. Load after 01-tables.sql (db/*.sql
-- in name order).
--
-- The main frame loads its three tabs from the system report SYS_CashBreaksAll of report type
-- CashBreaks (MiddleLayer.run); without it the load thread stops and the "Loading" dialog never
-- closes. MiddleLayer.refresh rewrites the first condition of the report's query, so the report has
-- one query with one condition. The view columns are those the frame looks up by name (Id, Company,
-- LastModified, NetId, GroupName, Resolved, InvestigationDepartment, Amount, Currency as "Ccy",
-- DCIP as "Dr/Cr", ...).
-- Enumeration values: IndicatorEnumeration 1 NO, 2 YES; ReportAccessTypeEnumeration 2 PUBLIC;
-- SQLOperationEnumeration 1 SELECT; LogicalOperatorEnumeration 1 AND; RelationalOperatorEnumeration
-- 1 EQUAL_TO, 11 IN; JoinConditionEnumeration 1 OUTER.

INSERT INTO CDB.Report (ReportType, Report, TeamMember, DynamicSQLIndicator, OverRideDynamicQueryLimit,
    FilterType, CRC, QueryID, AccessType, HistoryAllowed)
  VALUES ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 1, 0, 0, 0, 900001, 2, 1);

-- open breaks: ReconBreak.Resolved = NO
INSERT INTO CDB.Query (QueryID, SQLOperation) VALUES (900001, 1);
INSERT INTO CDB.QueryCondition (QueryID, ConditionNumber, LogicalOperator, Parent) VALUES (900001, 0, 1, NULL);
INSERT INTO CDB.QueryConditionValue (QueryID, ConditionNumber, RelationalOperator, TableName, ColumnName, Value)
  VALUES (900001, 0, 1, 'ReconBreak', 'Resolved', '1');

INSERT INTO CDB.ReportCustomization (ReportType, Report, TeamMember, ViewIndicator, SortIndicator, Attribute,
    Header, CustomizationOrder, TableName) VALUES
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'Id', 'Id', 1, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'Company', 'Company', 2, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'AcccountName', 'AcccountName', 3, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'Amount', 'Amount', 4, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'Currency', 'Currency', 5, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'EffectiveDate', 'EffectiveDate', 6, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'DCIP', 'DCIP', 7, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'ItemState', 'ItemState', 8, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'MatchId', 'MatchId', 9, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'NetId', 'NetId', 10, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'GroupName', 'GroupName', 11, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'LinkId', 'LinkId', 12, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'AssignedTo', 'AssignedTo', 13, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'Resolved', 'Resolved', 14, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'InvestigationDepartment', 'InvestigationDepartment', 15, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'FirstEntryDate', 'FirstEntryDate', 16, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'Deal', 'Deal', 17, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'TransactionID', 'TransactionID', 18, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'PaymentID', 'PaymentID', 19, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'AgeBucket', 'AgeBucket', 20, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'ReconTxnDesc', 'ReconTxnDesc', 21, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'LastModified', 'LastModified', 22, 'ReconBreak'),
  ('CashBreaks', 'SYS_CashBreaksAll', 'Operator (Batch jobs)', 2, 1, 'Locked', 'Locked', 23, 'ReconBreak');

-- Get Underlying (CashBreaksSpreadsheetPanel.displayUnderlying) runs SYS_CBM_UnderlyingBreaks: it
-- fills every value of the first condition of the first query whose column is MatchId with the
-- selected breaks' match ids joined by ", " ("M1, M2"), so that value is an IN (11) condition, and
-- it adds the rows it gets back to a copy of the main table, so the columns are those of
-- SYS_CashBreaksAll in the same order. The caller always sets the value.
INSERT INTO CDB.Report (ReportType, Report, TeamMember, DynamicSQLIndicator, OverRideDynamicQueryLimit,
    FilterType, CRC, QueryID, AccessType, HistoryAllowed)
  VALUES ('CashBreaks', 'SYS_CBM_UnderlyingBreaks', 'Operator (Batch jobs)', 1, 0, 0, 0, 900002, 2, 1);

INSERT INTO CDB.Query (QueryID, SQLOperation) VALUES (900002, 1);
INSERT INTO CDB.QueryCondition (QueryID, ConditionNumber, LogicalOperator, Parent) VALUES (900002, 0, 1, NULL);
INSERT INTO CDB.QueryConditionValue (QueryID, ConditionNumber, RelationalOperator, TableName, ColumnName, Value)
  VALUES (900002, 0, 11, 'ReconBreak', 'MatchId', '');

INSERT INTO CDB.ReportCustomization (ReportType, Report, TeamMember, ViewIndicator, SortIndicator, Attribute,
    Header, CustomizationOrder, TableName)
  SELECT ReportType, 'SYS_CBM_UnderlyingBreaks', TeamMember, ViewIndicator, SortIndicator, Attribute,
      Header, CustomizationOrder, TableName
    FROM CDB.ReportCustomization WHERE ReportType = 'CashBreaks' AND Report = 'SYS_CashBreaksAll';

-- The CashBreaks report type spans ReconBreak, TransactionBrowser, FirmAccount, CustomerAccount and
-- StrategyDesk (CashBreaksDefinition); its SQL names all five tables, so without these joins a
-- break shows only when every other table has rows. The joins are those ResourceAllocator uses,
-- as outer joins so that breaks without a deal show too.
INSERT INTO CDB.JoinCondition (ReportType, FirstTableName, FirstColumnName, SecondTableName, SecondColumnName,
    JoinConditionType) VALUES
  ('CashBreaks', 'ReconBreak', 'Deal', 'TransactionBrowser', 'Deal', 1),
  ('CashBreaks', 'ReconBreak', 'TransactionID', 'TransactionBrowser', 'TransactionID', 1),
  ('CashBreaks', 'TransactionBrowser', 'CounterPartyAccountNumber', 'CustomerAccount', 'AccountNumber', 1),
  ('CashBreaks', 'TransactionBrowser', 'PartyAccountNumber', 'FirmAccount', 'AccountNumber', 1),
  ('CashBreaks', 'FirmAccount', 'Strategy', 'StrategyDesk', 'Strategy', 1);

-- DBQuery (View Details' CashBreaksQuery over CashBreaksDefinition) looks the same joins up under the
-- definition's class name.
INSERT INTO CDB.JoinCondition (ReportType, FirstTableName, FirstColumnName, SecondTableName, SecondColumnName,
    JoinConditionType)
  SELECT 'CashBreaksDefinition', FirstTableName, FirstColumnName, SecondTableName, SecondColumnName, JoinConditionType
    FROM CDB.JoinCondition WHERE ReportType = 'CashBreaks';
