-- Code lists (CDB.Code, read through CodeGet by ListServices) that CashBreakManager and its Report
-- Manager window read by a fixed type, holding the values the code itself names. Lists of the
-- site's own reference data stay out.

-- ReportTypes (ReportManagerScreenController.getReportTypes): the report types ReportTypeIndex
-- registers; the Report Manager's type box lists them after "All" and queries reports by them.
INSERT INTO CDB.Code (Type, Code) VALUES
  ('ReportTypes', 'Payment'),
  ('ReportTypes', 'Transaction'),
  ('ReportTypes', 'PaymentTransaction'),
  ('ReportTypes', 'PaymentTransactionAccount'),
  ('ReportTypes', 'PaymentTxnAccMAWorkflow'),
  ('ReportTypes', 'FundingPKG'),
  ('ReportTypes', 'PaymentWorkflow'),
  ('ReportTypes', 'PaymentFax'),
  ('ReportTypes', 'Fax'),
  ('ReportTypes', 'TicketMasterAgreement'),
  ('ReportTypes', 'TicketMANegotiation'),
  ('ReportTypes', 'SupportManager'),
  ('ReportTypes', 'NegotiationComment'),
  ('ReportTypes', 'Collateral'),
  ('ReportTypes', 'CreditExposureReport'),
  ('ReportTypes', 'CollateralFax'),
  ('ReportTypes', 'MasterBrowser'),
  ('ReportTypes', 'ConfirmEventTransactionBrowser'),
  ('ReportTypes', 'ConfirmEventTransactionBrowserSearch'),
  ('ReportTypes', 'ConfirmEventTransactionBrowserAll'),
  ('ReportTypes', 'ConfirmEventTransactionBrowserAging'),
  ('ReportTypes', 'TicketConfirmEvent'),
  ('ReportTypes', 'ConfirmEventTransactionBrowserAgingMA'),
  ('ReportTypes', 'ConfirmTransactionAgingMATicket'),
  ('ReportTypes', 'ConfirmEventTransactionBrowserSearchMA'),
  ('ReportTypes', 'IssueLog'),
  ('ReportTypes', 'ConfirmEventIssueLog'),
  ('ReportTypes', 'CustomerAccountPIReport'),
  ('ReportTypes', 'CustomerAccountContactReport'),
  ('ReportTypes', 'ConfirmEventTxnBrowserExTxnCorrelation'),
  ('ReportTypes', 'TicketConfirmEventTransactionBrowser'),
  ('ReportTypes', 'CollateralContact'),
  ('ReportTypes', 'BackDatedActivity'),
  ('ReportTypes', 'Referrals'),
  ('ReportTypes', 'CashBreaks'),
  ('ReportTypes', 'ReconBreak'),
  ('ReportTypes', 'Custom'),
  ('ReportTypes', 'ReferralsSubscription'),
  ('ReportTypes', 'NotionalBrowser'),
  ('ReportTypes', 'NotionalTransaction'),
  ('ReportTypes', 'ConfirmationReferrals'),
  ('ReportTypes', 'DTCCCustomer'),
  ('ReportTypes', 'TransactionBrowserExTxnCorrelation'),
  ('ReportTypes', 'DTCCDealBrowser'),
  ('ReportTypes', 'DTCCPaymentBrowser'),
  ('ReportTypes', 'AccountContactLink'),
  ('ReportTypes', 'PaymentInstruction'),
  ('ReportTypes', 'Contact'),
  ('ReportTypes', 'Tax'),
  ('ReportTypes', 'TaxLink'),
  ('ReportTypes', 'CollCommHistory'),
  ('ReportTypes', 'CustomerAccount'),
  ('ReportTypes', 'FirmAccount'),
  ('ReportTypes', 'ThirdPartyAccount'),
  ('ReportTypes', 'LegalEntity'),
  ('ReportTypes', 'AccountPaymentLineCodeLink'),
  ('ReportTypes', 'TransactionBrowserFee'),
  ('ReportTypes', 'ConfirmsEligibilityException'),
  ('ReportTypes', 'ConfirmationStateEventTransactionBrowser');

-- CBM_NextAction (CashBreaksUtil.getNextActionList: BreakViewFrame's and the comments dialog's Next
-- Action box): the next actions CashBreaksServices sets when it nets breaks.
INSERT INTO CDB.Code (Type, Code) VALUES
  ('CBM_NextAction', 'NA'),
  ('CBM_NextAction', 'Post DOGS Credit Ticket'),
  ('CBM_NextAction', 'Post DOGS Debit Ticket'),
  ('CBM_NextAction', 'Post Fund to Receive Memo'),
  ('CBM_NextAction', 'Post Fund to Receive Memo Crediting Break Entity'),
  ('CBM_NextAction', 'Post Pay To Counterparty Memo'),
  ('CBM_NextAction', 'Post Pay to Counterparty Memo Debiting Break Entity'),
  ('CBM_NextAction', 'Post Pay to Counterparty Memo Debiting Break Entity & DOGS Credit Ticket'),
  ('CBM_NextAction', 'Post Return of Funds Memo Debiting Break Entity'),
  ('CBM_NextAction', 'Post Reverse Fund to Receive Memo'),
  ('CBM_NextAction', 'Post Reverse Fund to Receive Memo Debiting Break Entity');

-- Current status lists by break category (CashBreaksUtil.getBreakCurrentStatusList). The code names
-- one status of a category that has a list: "Pending Clean Up", which netting sets on a PAIR_OFF (9)
-- pair (CBM_PairOffStatus).
INSERT INTO CDB.Code (Type, Code) VALUES
  ('CBM_PairOffStatus', 'Pending Clean Up');

-- Root cause lists by break causal (the comments dialog's Root Cause box, causal 1 to 7): the root
-- causes of BreakRootCauseEnumeration (descriptions, as the dialog compares "Incorrect Deal
-- Indicative Data"), taken in its order, which runs by causal: counterparty 1-7, trade ticketing
-- 8-16, operations 17-23, financial 24-29, recon utility 30-32, other internal operations 33-36,
-- systems 37-40.
INSERT INTO CDB.Code (Type, Code) VALUES
  ('CBM_CounterpartyError', 'CP Paid Late'),
  ('CBM_CounterpartyError', 'CP Paid Incorrect Amount'),
  ('CBM_CounterpartyError', 'CP Paid Incorrect Currency'),
  ('CBM_CounterpartyError', 'CP Paid us in error'),
  ('CBM_CounterpartyError', 'CP Returned funds in error'),
  ('CBM_CounterpartyError', 'CP Netted Incorrectly'),
  ('CBM_CounterpartyError', 'CP Paid Wrong Legal Entity'),
  ('CBM_TradeTicketingError', 'Incorrect Fee Amount or Direction'),
  ('CBM_TradeTicketingError', 'Incorrect Party Entity'),
  ('CBM_TradeTicketingError', 'Incorrect Counterparty Name'),
  ('CBM_TradeTicketingError', 'Trade Booked Late'),
  ('CBM_TradeTicketingError', 'Fee booked late'),
  ('CBM_TradeTicketingError', 'Incorrect Amendment'),
  ('CBM_TradeTicketingError', 'Incorrect Direction of Trade'),
  ('CBM_TradeTicketingError', 'Assignment Issue'),
  ('CBM_TradeTicketingError', 'Incorrect Deal Indicative Data'),
  ('CBM_OperationsError', 'Incorrect Settlement Instructions'),
  ('CBM_OperationsError', 'Payment not affirmed as required'),
  ('CBM_OperationsError', 'Missed Payment in Funding'),
  ('CBM_OperationsError', 'Incorrect netting'),
  ('CBM_OperationsError', 'Duplicate payment'),
  ('CBM_OperationsError', 'Netting not advised to Recon'),
  ('CBM_OperationsError', 'Duplicate Clean Up'),
  ('CBM_FinancialError', 'Incorrect Netting on recon'),
  ('CBM_FinancialError', 'Incorrect pair off on recon'),
  ('CBM_FinancialError', 'Incorrect Clean Up Entry'),
  ('CBM_FinancialError', 'GL to Nostro Rec Issue'),
  ('CBM_FinancialError', 'Oasys to CDS discrepancy'),
  ('CBM_FinancialError', 'Incorrect Sub GL set-up'),
  ('CBM_ReconUtilityError', 'Incorrect Auto Matching'),
  ('CBM_ReconUtilityError', 'Incorrect Manual Matching'),
  ('CBM_ReconUtilityError', 'Incorrect Allocation'),
  ('CBM_OtherInternalOpsError', 'Missing Bond Ops Posting'),
  ('CBM_OtherInternalOpsError', 'Bond Ops posting in wrong direction'),
  ('CBM_OtherInternalOpsError', 'Bond Ops did not confirm'),
  ('CBM_OtherInternalOpsError', 'Branch debit without pre-advice'),
  ('CBM_SystemsError', 'Pegasus'),
  ('CBM_SystemsError', 'Oasys'),
  ('CBM_SystemsError', 'DOGS'),
  ('CBM_SystemsError', 'FO System');

-- CBM_IncorrectDealIndicativeData (Root Cause Detail box, for "Incorrect Deal Indicative Data"):
-- the details of BreakRootCauseDetailEnumeration (descriptions).
INSERT INTO CDB.Code (Type, Code) VALUES
  ('CBM_IncorrectDealIndicativeData', 'Incorrect Day Count Fraction'),
  ('CBM_IncorrectDealIndicativeData', 'Incorrect Notional'),
  ('CBM_IncorrectDealIndicativeData', 'Incorrect Calendar'),
  ('CBM_IncorrectDealIndicativeData', 'Interpolation Issue'),
  ('CBM_IncorrectDealIndicativeData', 'Incorrect Stub'),
  ('CBM_IncorrectDealIndicativeData', 'Incorrect Effective Date'),
  ('CBM_IncorrectDealIndicativeData', 'Incorrect Fixed Rate'),
  ('CBM_IncorrectDealIndicativeData', 'Incorrect Variable Rate'),
  ('CBM_IncorrectDealIndicativeData', 'Incorrect Payment Frequency'),
  ('CBM_IncorrectDealIndicativeData', 'Incorrect Payment Convention'),
  ('CBM_IncorrectDealIndicativeData', 'Incorrect FX reste Calendar'),
  ('CBM_IncorrectDealIndicativeData', 'Incorrect Dividend'),
  ('CBM_IncorrectDealIndicativeData', 'Fee Type'),
  ('CBM_IncorrectDealIndicativeData', 'Compounding/Averaging');

-- MT103GCMSMessage (GCMSSettlementsPoster.isMT103GCMSMessageOn): the switch for payments of zero or
-- less, on (Code YES): MT103 to a customer that is not financial, MT202 to a financial one.
INSERT INTO CDB.Code (Type, Code) VALUES
  ('MT103GCMSMessage', 'YES');
