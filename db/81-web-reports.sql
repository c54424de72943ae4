-- System reports that the web searches run by a fixed name: DTCC payments, collateral portfolios and
-- the payments of back-dated activities. Load after 01-tables.sql (db/*.sql in name order).
--
-- Each caller reads the report, takes the first condition of its query and fills in its values (the
-- criteria of the request): DTCCPaymentServices.retrieveDTCCPayments, BackDatedActivityServices
-- .retrieveBackDatedActivities and .retrievePayments add theirs to the condition's values;
-- DTCCPaymentServices.retrieveDTCCPayments_search and CollateralServices.searchCollateralPortfolio
-- replace them. So each report has one query with one condition and no values of its own. The
-- callers hand the rows back to the client as they come, so the columns are those of the table
-- searched, in its order.
-- Enumeration values as in 70-cbm.sql; RelationalOperatorEnumeration 1 EQUAL_TO.

INSERT INTO CDB.Report (ReportType, Report, TeamMember, DynamicSQLIndicator, OverRideDynamicQueryLimit,
    FilterType, CRC, QueryID, AccessType, HistoryAllowed) VALUES
  ('DTCCPayment', 'SYS_getDTCCPayments', 'Operator (Batch jobs)', 1, 0, 0, 0, 920001, 2, 1),
  ('DTCCPaymentBrowser', 'SYS_DTCCBrowserSearch', 'Operator (Batch jobs)', 1, 0, 0, 0, 920002, 2, 1),
  ('Collateral', 'SYS_CollateralSearch', 'Operator (Batch jobs)', 1, 0, 0, 0, 920003, 2, 1),
  ('Payment', 'SYS_BackDatedPWMSPayments', 'Operator (Batch jobs)', 1, 0, 0, 0, 920004, 2, 1),
  ('BackDatedActivity', 'SYS_QuickSearchResults', 'Operator (Batch jobs)', 1, 0, 0, 0, 920005, 2, 1);

INSERT INTO CDB.Query (QueryID, SQLOperation) VALUES (920001, 1), (920002, 1), (920003, 1), (920004, 1), (920005, 1);
INSERT INTO CDB.QueryCondition (QueryID, ConditionNumber, LogicalOperator, Parent) VALUES
  (920001, 0, 1, NULL), (920002, 0, 1, NULL), (920003, 0, 1, NULL), (920004, 0, 1, NULL), (920005, 0, 1, NULL);

-- DTCCPaymentBrowser spans DTCCPayment, Payment and TransactionBrowser (DTCCPaymentBrowserDefinition)
-- and its SQL names all three, so without joins every DTCC payment pairs with every payment and deal.
-- A DTCC payment is the DTCC side of the payment of the same PaymentID, of a deal's transaction; outer
-- joins, so that DTCC payments without a payment show too.
INSERT INTO CDB.JoinCondition (ReportType, FirstTableName, FirstColumnName, SecondTableName, SecondColumnName,
    JoinConditionType) VALUES
  ('DTCCPaymentBrowser', 'DTCCPayment', 'PaymentID', 'Payment', 'PaymentID', 1),
  ('DTCCPaymentBrowser', 'Payment', 'Deal', 'TransactionBrowser', 'Deal', 1),
  ('DTCCPaymentBrowser', 'Payment', 'TransactionID', 'TransactionBrowser', 'TransactionID', 1);

-- The columns of each report: every column of the table it searches, in the table's order.
INSERT INTO CDB.ReportCustomization (ReportType, Report, TeamMember, ViewIndicator, SortIndicator, Attribute,
    Header, CustomizationOrder, TableName)
  SELECT r.ReportType, r.Report, r.TeamMember, 2, 1, c.COLUMN_NAME, c.COLUMN_NAME, c.ORDINAL_POSITION, c.TABLE_NAME
    FROM CDB.Report r, information_schema.COLUMNS c
   WHERE (r.QueryID IN (920001, 920002) AND c.TABLE_SCHEMA = 'WFDB' AND c.TABLE_NAME = 'DTCCPayment')
      OR (r.QueryID = 920003 AND c.TABLE_SCHEMA = 'CMDB' AND c.TABLE_NAME = 'CollateralPortfolio')
      OR (r.QueryID = 920004 AND c.TABLE_SCHEMA = 'NDB' AND c.TABLE_NAME = 'Payment')
      OR (r.QueryID = 920005 AND c.TABLE_SCHEMA = 'NDB' AND c.TABLE_NAME = 'BackDatedActivity');

-- DTCC paper confirmation re-generation and backloading (DTCCPaymentRequestHandler): after the
-- template-code updates (requests 48052 ConfirmationEvent TicketID and TemplateCode, 48053 TicketID,
-- 48054 as 48052) the handler reruns SYS_SearchDTCCPaperConfirmReGen, after the backloading update
-- (48055 ConfirmationState OriginalTicketID, StateNumber, CurrentTicketID, DTCCMessageType,
-- DTCCAgreementType, DTCCProduct, DTCCSubProduct, State) SYS_Backloading_Search; the last two input
-- objects are the search criteria. SearchServices.searchDTCCPaperReGenerationTicket and
-- .searchBackloadingTicket replace the values of the first condition with the criteria (Deal,
-- TicketID, OperationsFile, Product, OperationsCenter, CounterPartyAccount, DTCCProduct,
-- DTCCSubProduct, State, TradeDate from and to). The columns are those the updates take back and
-- those of the criteria.
INSERT INTO CDB.Report (ReportType, Report, TeamMember, DynamicSQLIndicator, OverRideDynamicQueryLimit,
    FilterType, CRC, QueryID, AccessType, HistoryAllowed) VALUES
  ('ConfirmEventTransactionBrowser', 'SYS_SearchDTCCPaperConfirmReGen', 'Operator (Batch jobs)', 1, 0, 0, 0, 920006, 2, 1),
  ('ConfirmationStateEventTransactionBrowser', 'SYS_Backloading_Search', 'Operator (Batch jobs)', 1, 0, 0, 0, 920007, 2, 1);

INSERT INTO CDB.Query (QueryID, SQLOperation) VALUES (920006, 1), (920007, 1);
INSERT INTO CDB.QueryCondition (QueryID, ConditionNumber, LogicalOperator, Parent) VALUES
  (920006, 0, 1, NULL), (920007, 0, 1, NULL);

-- ConfirmationStateEventTransactionBrowser spans ConfirmationEvent, TransactionBrowser and
-- ConfirmationState (its definition): the event's deal as in 80-documentation-reports.sql, and the
-- states whose current ticket is the event (the ticket the backloading update marks).
INSERT INTO CDB.JoinCondition (ReportType, FirstTableName, FirstColumnName, SecondTableName, SecondColumnName,
    JoinConditionType) VALUES
  ('ConfirmationStateEventTransactionBrowser', 'ConfirmationEvent', 'Deal', 'TransactionBrowser', 'Deal', 2),
  ('ConfirmationStateEventTransactionBrowser', 'ConfirmationEvent', 'TransactionID', 'TransactionBrowser', 'TransactionID', 2),
  ('ConfirmationStateEventTransactionBrowser', 'ConfirmationState', 'CurrentTicketID', 'ConfirmationEvent', 'TicketID', 2);

INSERT INTO CDB.ReportCustomization (ReportType, Report, TeamMember, ViewIndicator, SortIndicator, Attribute,
    Header, CustomizationOrder, TableName) VALUES
  ('ConfirmEventTransactionBrowser', 'SYS_SearchDTCCPaperConfirmReGen', 'Operator (Batch jobs)', 2, 1, 'TicketID', 'TicketID', 1, 'ConfirmationEvent'),
  ('ConfirmEventTransactionBrowser', 'SYS_SearchDTCCPaperConfirmReGen', 'Operator (Batch jobs)', 2, 1, 'Deal', 'Deal', 2, 'ConfirmationEvent'),
  ('ConfirmEventTransactionBrowser', 'SYS_SearchDTCCPaperConfirmReGen', 'Operator (Batch jobs)', 2, 1, 'OperationsFile', 'OperationsFile', 3, 'TransactionBrowser'),
  ('ConfirmEventTransactionBrowser', 'SYS_SearchDTCCPaperConfirmReGen', 'Operator (Batch jobs)', 2, 1, 'Product', 'Product', 4, 'ConfirmationEvent'),
  ('ConfirmEventTransactionBrowser', 'SYS_SearchDTCCPaperConfirmReGen', 'Operator (Batch jobs)', 2, 1, 'TradeDate', 'TradeDate', 5, 'TransactionBrowser'),
  ('ConfirmEventTransactionBrowser', 'SYS_SearchDTCCPaperConfirmReGen', 'Operator (Batch jobs)', 2, 1, 'OperationsCenter', 'OperationsCenter', 6, 'ConfirmationEvent'),
  ('ConfirmEventTransactionBrowser', 'SYS_SearchDTCCPaperConfirmReGen', 'Operator (Batch jobs)', 2, 1, 'TemplateCode', 'TemplateCode', 7, 'ConfirmationEvent'),
  ('ConfirmationStateEventTransactionBrowser', 'SYS_Backloading_Search', 'Operator (Batch jobs)', 2, 1, 'TicketID', 'TicketID', 1, 'ConfirmationEvent'),
  ('ConfirmationStateEventTransactionBrowser', 'SYS_Backloading_Search', 'Operator (Batch jobs)', 2, 1, 'Deal', 'Deal', 2, 'ConfirmationEvent'),
  ('ConfirmationStateEventTransactionBrowser', 'SYS_Backloading_Search', 'Operator (Batch jobs)', 2, 1, 'OperationsFile', 'OperationsFile', 3, 'TransactionBrowser'),
  ('ConfirmationStateEventTransactionBrowser', 'SYS_Backloading_Search', 'Operator (Batch jobs)', 2, 1, 'CounterPartyAccount', 'CounterPartyAccount', 4, 'TransactionBrowser'),
  ('ConfirmationStateEventTransactionBrowser', 'SYS_Backloading_Search', 'Operator (Batch jobs)', 2, 1, 'Product', 'Product', 5, 'ConfirmationEvent'),
  ('ConfirmationStateEventTransactionBrowser', 'SYS_Backloading_Search', 'Operator (Batch jobs)', 2, 1, 'TradeDate', 'TradeDate', 6, 'TransactionBrowser'),
  ('ConfirmationStateEventTransactionBrowser', 'SYS_Backloading_Search', 'Operator (Batch jobs)', 2, 1, 'OperationsCenter', 'OperationsCenter', 7, 'ConfirmationEvent'),
  ('ConfirmationStateEventTransactionBrowser', 'SYS_Backloading_Search', 'Operator (Batch jobs)', 2, 1, 'OriginalTicketID', 'OriginalTicketID', 8, 'ConfirmationState'),
  ('ConfirmationStateEventTransactionBrowser', 'SYS_Backloading_Search', 'Operator (Batch jobs)', 2, 1, 'StateNumber', 'StateNumber', 9, 'ConfirmationState'),
  ('ConfirmationStateEventTransactionBrowser', 'SYS_Backloading_Search', 'Operator (Batch jobs)', 2, 1, 'CurrentTicketID', 'CurrentTicketID', 10, 'ConfirmationState'),
  ('ConfirmationStateEventTransactionBrowser', 'SYS_Backloading_Search', 'Operator (Batch jobs)', 2, 1, 'DTCCMessageType', 'DTCCMessageType', 11, 'ConfirmationState'),
  ('ConfirmationStateEventTransactionBrowser', 'SYS_Backloading_Search', 'Operator (Batch jobs)', 2, 1, 'DTCCAgreementType', 'DTCCAgreementType', 12, 'ConfirmationState'),
  ('ConfirmationStateEventTransactionBrowser', 'SYS_Backloading_Search', 'Operator (Batch jobs)', 2, 1, 'DTCCProduct', 'DTCCProduct', 13, 'ConfirmationState'),
  ('ConfirmationStateEventTransactionBrowser', 'SYS_Backloading_Search', 'Operator (Batch jobs)', 2, 1, 'DTCCSubProduct', 'DTCCSubProduct', 14, 'ConfirmationState'),
  ('ConfirmationStateEventTransactionBrowser', 'SYS_Backloading_Search', 'Operator (Batch jobs)', 2, 1, 'State', 'State', 15, 'ConfirmationState');
