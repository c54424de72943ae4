-- Generated from the table definitions (component order, controller types, key flags).
-- One database per database name the code uses. Load with the other db/*.sql files in name order:
--   cat db/*.sql | mariadb -uroot

DROP DATABASE IF EXISTS ADB;
CREATE DATABASE ADB CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
DROP DATABASE IF EXISTS BFDB;
CREATE DATABASE BFDB CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
DROP DATABASE IF EXISTS CBDB;
CREATE DATABASE CBDB CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
DROP DATABASE IF EXISTS CDB;
CREATE DATABASE CDB CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
DROP DATABASE IF EXISTS CMDB;
CREATE DATABASE CMDB CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
DROP DATABASE IF EXISTS DB;
CREATE DATABASE DB CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
DROP DATABASE IF EXISTS EODDB;
CREATE DATABASE EODDB CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
DROP DATABASE IF EXISTS ETDB;
CREATE DATABASE ETDB CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
DROP DATABASE IF EXISTS FBDB;
CREATE DATABASE FBDB CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
DROP DATABASE IF EXISTS LNDB;
CREATE DATABASE LNDB CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
DROP DATABASE IF EXISTS MDDB;
CREATE DATABASE MDDB CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
DROP DATABASE IF EXISTS MSADB;
CREATE DATABASE MSADB CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
DROP DATABASE IF EXISTS NBDB;
CREATE DATABASE NBDB CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
DROP DATABASE IF EXISTS NDB;
CREATE DATABASE NDB CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
DROP DATABASE IF EXISTS ODB;
CREATE DATABASE ODB CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
DROP DATABASE IF EXISTS OPDB;
CREATE DATABASE OPDB CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
DROP DATABASE IF EXISTS PDB;
CREATE DATABASE PDB CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
DROP DATABASE IF EXISTS TBDB;
CREATE DATABASE TBDB CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
DROP DATABASE IF EXISTS TESDB;
CREATE DATABASE TESDB CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
DROP DATABASE IF EXISTS WFDB;
CREATE DATABASE WFDB CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;

-- com.ralbenia.oasys.dbobject.adb.AccountContactDefinition
CREATE TABLE ADB.AccountContactLink (
  `TypeOfAccount` INT NOT NULL,
  `AccountNumber` INT NOT NULL,
  `Type` VARCHAR(150) NOT NULL,
  `ContactID` INT NOT NULL,
  PRIMARY KEY (`TypeOfAccount`, `AccountNumber`, `Type`, `ContactID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.adb.AccountMasterAgreementLinkDefinition
CREATE TABLE ADB.AccountMasterAgreementLink (
  `PartyLegalEntity` VARCHAR(150) NOT NULL,
  `CustomerMnemonic` VARCHAR(150) NOT NULL,
  `MasterShelf` TEXT NULL,
  `MasterMnemonic` TEXT NULL,
  `MasterExtension` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTZ` TEXT NULL,
  `CRC` INT NULL,
  `TypeOfAccount` INT NULL,
  PRIMARY KEY (`PartyLegalEntity`, `CustomerMnemonic`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkDefinition
CREATE TABLE ADB.AccountPaymentLineCodeLink (
  `TypeOfAccount` INT NOT NULL,
  `AccountNumber` INT NOT NULL,
  `PaymentLineCode` INT NOT NULL,
  `PLCStatus` INT NULL,
  PRIMARY KEY (`TypeOfAccount`, `AccountNumber`, `PaymentLineCode`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.adb.AccountTaxLinkDefinition
CREATE TABLE ADB.AccountTaxLink (
  `TypeOfAccount` INT NOT NULL,
  `AccountNumber` INT NOT NULL,
  `TaxID` INT NOT NULL,
  PRIMARY KEY (`TypeOfAccount`, `AccountNumber`, `TaxID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.adb.AgentBankDetailDefinition
CREATE TABLE ADB.AgentBankDetail (
  `BankAccountType` VARCHAR(150) NOT NULL,
  `BankAccountNumber` VARCHAR(150) NOT NULL,
  `TelegraphicName` TEXT NULL,
  `BankName` TEXT NULL,
  `BankAddress` TEXT NULL,
  `ActiveStatus` INT NULL,
  `InActiveDate` INT NULL,
  `SourceSystem` TEXT NULL,
  `IsBankDetailsModified` INT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedTime` DATETIME(3) NULL,
  `LastModifiedTimeTZ` TEXT NULL,
  PRIMARY KEY (`BankAccountType`, `BankAccountNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.adb.ContactDefinition
CREATE TABLE ADB.Contact (
  `ContactID` INT NOT NULL,
  `Person` TEXT NULL,
  `Department` TEXT NULL,
  `Fax` TEXT NULL,
  `Telephone` TEXT NULL,
  `Telex` TEXT NULL,
  `Address` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `CRC` INT NULL,
  `ProductClass` INT NULL,
  `GFCID` TEXT NULL,
  `Comments` TEXT NULL,
  `ContactType` TEXT NULL,
  `Email` TEXT NULL,
  `SendIndicator` INT NULL,
  `Branch` TEXT NULL,
  `Currency` INT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastReviewedBy` TEXT NULL,
  `LastReviewed` DATETIME(3) NULL,
  `LastReviewedTimeZone` TEXT NULL,
  PRIMARY KEY (`ContactID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.adb.PaymentMethodCodeDefinition
CREATE TABLE ADB.CustPaymentMethodCodes (
  `PLCI` INT NOT NULL,
  `PartyLegalEntity` VARCHAR(150) NOT NULL,
  `PaymentMethodCode` TEXT NULL,
  PRIMARY KEY (`PLCI`, `PartyLegalEntity`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.adb.CustomerAccountDefinition
CREATE TABLE ADB.CustomerAccount (
  `ActI` INT NULL,
  `AccountNumber` INT NOT NULL,
  `Mnemonic` TEXT NULL,
  `OldMnemonic` TEXT NULL,
  `Restricted` INT NULL,
  `LongName` TEXT NULL,
  `LegalEntityCode` TEXT NULL,
  `FinancialCustomerIndicator` INT NULL,
  `CreditReportGroupNumber` INT NULL,
  `CreditReportGroupCountryCode` INT NULL,
  `CreditLimitGroupNumber` INT NULL,
  `SPComPaperCreditRating` TEXT NULL,
  `SPBondCreditRating` TEXT NULL,
  `MoodyComPaperCreditRating` TEXT NULL,
  `MoodyBondCreditRating` TEXT NULL,
  `FirmCreditRating` TEXT NULL,
  `FitchLongCreditRating` TEXT NULL,
  `ShadowCreditRating` TEXT NULL,
  `ShadowCreditRatingSource` TEXT NULL,
  `Residence` INT NULL,
  `CountryofIncorporation` INT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `CRC` INT NULL,
  `CreditReportGroup` TEXT NULL,
  `CreditLimitGroup` TEXT NULL,
  `Contacts` TEXT NULL,
  `PaymentLineCodes` TEXT NULL,
  `IntroducingBroker` TEXT NULL,
  `ManagerGroupID` TEXT NULL,
  `ManagerGroupName` TEXT NULL,
  `SocCode` TEXT NULL,
  `SalesPersonName` TEXT NULL,
  `SalesPersonNumber` TEXT NULL,
  `FirmLegalEntity` TEXT NULL,
  `BICFirmRootCode` TEXT NULL,
  `BICFirmRootIndicator` TEXT NULL,
  `CustomerType` TEXT NULL,
  `CustomerTypeDescription` TEXT NULL,
  `GFCID` TEXT NULL,
  `GFPID` TEXT NULL,
  `AccountStatus` INT NULL,
  `FASBHedgeIndicator` INT NULL,
  `BaseNumber` TEXT NULL,
  `OriginationSystem` INT NULL,
  `CustomerBranch` TEXT NULL,
  `BankIndicator` INT NULL,
  `GCNCode` TEXT NULL,
  `RateFixAdviceMethod` TEXT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastReviewedBy` TEXT NULL,
  `CETIPRootCode` TEXT NULL,
  `CETIPNatureCode` TEXT NULL,
  `CustomerLocalID` TEXT NULL,
  `CustomerLegalID` TEXT NULL,
  `Domicile` TEXT NULL,
  `ConfirmationRequired` INT NULL,
  `EmailConfirmationFlag` INT NULL,
  `Taxes` TEXT NULL,
  `IFSPBCode` INT NULL,
  `CANListFlag` INT NULL,
  `MultiBranchCustomer` INT NULL,
  `MasterAgreementIndicator` INT NULL,
  `AgreementEffectiveDate` INT NULL,
  `AgreementExpirationDate` INT NULL,
  `MasterAgreementStatus` INT NULL,
  `MasterAgreementType` TEXT NULL,
  `MACollateralFlag` INT NULL,
  `MACollateralType` TEXT NULL,
  `SpecialClauseRequired` INT NULL,
  `AccountSubType` TEXT NULL,
  `SuppressSettlementRisk` INT NULL,
  `LastModifiedForReconcile` DATETIME(3) NULL,
  `LastModifiedForReconcileTZ` TEXT NULL,
  `GrandParentNumber` TEXT NULL,
  `GrandParentName` TEXT NULL,
  `InternalCustomer` INT NULL,
  PRIMARY KEY (`AccountNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.adb.CustomerLegalVehicleDefinition
CREATE TABLE ADB.CustomerLegalVehicle (
  `AccountNumber` INT NOT NULL,
  `PartyLegalEntity` VARCHAR(150) NOT NULL,
  `LiabilityNumber` TEXT NULL,
  `BaseNumber` TEXT NULL,
  PRIMARY KEY (`AccountNumber`, `PartyLegalEntity`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.adb.FirmAccountDefinition
CREATE TABLE ADB.FirmAccount (
  `ActI` INT NULL,
  `AccountNumber` INT NOT NULL,
  `Mnemonic` TEXT NULL,
  `Firm` TEXT NULL,
  `Desk` TEXT NULL,
  `Location` TEXT NULL,
  `Collector` INT NULL,
  `Strategy` TEXT NULL,
  `Substrategy` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `CRC` INT NULL,
  `Contacts` TEXT NULL,
  `PaymentLineCodes` TEXT NULL,
  `StrategyCode` TEXT NULL,
  `SubstrategyCode` TEXT NULL,
  `Restricted` INT NULL,
  `GFCID` TEXT NULL,
  `GFPID` TEXT NULL,
  `DivisionNumber` TEXT NULL,
  `ExpenseCode` INT NULL,
  `HedgeTrade` TEXT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastReviewedBy` TEXT NULL,
  `BaseNumber` TEXT NULL,
  `ProductMIS` TEXT NULL,
  `LastModifiedForReconcile` DATETIME(3) NULL,
  `LastModifiedForReconcileTZ` TEXT NULL,
  `Condi` INT NULL,
  PRIMARY KEY (`AccountNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.adb.FirmPaymentMethodCodesDefinition
CREATE TABLE ADB.FirmPaymentMethodCodes (
  `CounterPartyLegalEntity` VARCHAR(150) NOT NULL,
  `Currency` INT NOT NULL,
  `PartyLegalEntity` VARCHAR(150) NOT NULL,
  `PaymentMethodCode` TEXT NULL,
  `Purpose` TEXT NULL,
  PRIMARY KEY (`CounterPartyLegalEntity`, `Currency`, `PartyLegalEntity`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.adb.FundingCrossReferenceDefinition
CREATE TABLE ADB.FundingCrossReference (
  `PLCI` INT NOT NULL,
  `Bank` VARCHAR(150) NOT NULL,
  `AccountNumber` VARCHAR(150) NOT NULL,
  `PLCStatus` INT NULL,
  `LineCode` TEXT NULL,
  PRIMARY KEY (`PLCI`, `Bank`, `AccountNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.adb.IntermediaryBankDefinition
CREATE TABLE ADB.IntermediaryBank (
  `PLCI` INT NOT NULL,
  `SequenceNumber` INT NOT NULL,
  `Intermediary` TEXT NULL,
  `Address` TEXT NULL,
  `AccountNumber` TEXT NULL,
  `Reference` TEXT NULL,
  `BankIDType` TEXT NULL,
  `BankID` TEXT NULL,
  `BeneficiaryBankGCN` TEXT NULL,
  `CoverMessageMethod` TEXT NULL,
  PRIMARY KEY (`PLCI`, `SequenceNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.adb.LegalEntityDefinition
CREATE TABLE ADB.LegalEntity (
  `LegalEntityShortName` TEXT NULL,
  `LegalEntityID` INT NOT NULL,
  `SalesLegalCode` TEXT NULL,
  `LegalName` TEXT NULL,
  `Location` TEXT NULL,
  `Branch` TEXT NULL,
  `Domicile` TEXT NULL,
  `FinancialLegalVehicle` INT NULL,
  `LegalVehicleType` TEXT NULL,
  `LegalVehicleDescription` TEXT NULL,
  `BaseNumber` TEXT NULL,
  `OriginationSystem` INT NULL,
  `LegalVehicleGLCode` TEXT NULL,
  `LegalVehicleLocalID` TEXT NULL,
  `LegalVehicleLegalID` TEXT NULL,
  `WithHoldTaxIndicator` INT NULL,
  `CETIPRootCode` INT NULL,
  `CETIPNatureCode` INT NULL,
  `ConfirmationRequired` INT NULL,
  `Contacts` TEXT NULL,
  `Taxes` TEXT NULL,
  `IFSPBCode` INT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedTime` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `LastReviewedBy` TEXT NULL,
  PRIMARY KEY (`LegalEntityID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.adb.OperationalBankAccountDefinition
CREATE TABLE ADB.OperationalBankAccount (
  `LegalEntity` VARCHAR(150) NOT NULL,
  `Currency` INT NOT NULL,
  `Purpose` VARCHAR(150) NOT NULL,
  `Bank` TEXT NULL,
  `BankAddress` TEXT NULL,
  `BankAccountNumber` TEXT NULL,
  `BankIDType` TEXT NULL,
  `BankID` TEXT NULL,
  `FundingNoticeBDays` INT NULL,
  `FundingNoticeCalendarMask` VARBINARY(255) NULL,
  `CRC` INT NULL,
  `IntermediaryBank` TEXT NULL,
  `IntermediaryBankAddress` TEXT NULL,
  `IntermediaryBankAccountNumber` TEXT NULL,
  `IntermediaryBankIDType` TEXT NULL,
  `IntermediaryBankID` TEXT NULL,
  `Attention` TEXT NULL,
  `BeneficiaryBankIDType` TEXT NULL,
  `BeneficiaryBankID` TEXT NULL,
  `Beneficiary` TEXT NULL,
  `BankID2Type` TEXT NULL,
  `BankID2` TEXT NULL,
  `ApprovalIndicator` INT NULL,
  `TeamMember` TEXT NULL,
  `GCNDestination` TEXT NULL,
  `MessageMethodType` TEXT NULL,
  `RecMsgIndicator` INT NULL,
  `RecMsgTolerance` DECIMAL(30,8) NULL,
  `PaymentMethodCode` TEXT NULL,
  `OurAccountNumber` TEXT NULL,
  `OurCurrency` TEXT NULL,
  `DebitAuthorityStatus` INT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `LastReviewedBy` TEXT NULL,
  `LastReviewed` DATETIME(3) NULL,
  `LastReviewedTimeZone` TEXT NULL,
  `AccountStatus` TEXT NULL,
  `AccountBranch` TEXT NULL,
  PRIMARY KEY (`LegalEntity`, `Currency`, `Purpose`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.adb.PaymentInstructionDefinition
CREATE TABLE ADB.PaymentInstruction (
  `PLCI` INT NOT NULL,
  `CounterParty` TEXT NULL,
  `Currency` INT NULL,
  `Bank` TEXT NULL,
  `BankAddress` TEXT NULL,
  `BankIDType` TEXT NULL,
  `BankID` TEXT NULL,
  `ChipsUID` TEXT NULL,
  `BankReference` TEXT NULL,
  `Beneficiary` TEXT NULL,
  `BeneficiaryAccountNumber` TEXT NULL,
  `BeneficiaryAddress` TEXT NULL,
  `BeneficiaryReference` TEXT NULL,
  `CreditAdvice` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `CRC` INT NULL,
  `BankID2Type` TEXT NULL,
  `BankID2` TEXT NULL,
  `BeneficiaryBankIDType` TEXT NULL,
  `BeneficiaryBankID` TEXT NULL,
  `GFCID` TEXT NULL,
  `ProductClass` INT NULL,
  `PaymentMethodCode` TEXT NULL,
  `PaymentInstructionStatus` INT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastReviewedBy` TEXT NULL,
  `LastReviewed` DATETIME(3) NULL,
  `LastReviewedTimeZone` TEXT NULL,
  `DebitAuthorityStatus` INT NULL,
  `TypeOfSettlement` TEXT NULL,
  `PIOwnership` TEXT NULL,
  PRIMARY KEY (`PLCI`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.adb.PaymentInstructionBranchDefinition
CREATE TABLE ADB.PaymentInstructionBranch (
  `PLCI` INT NOT NULL,
  `BranchName` TEXT NULL,
  PRIMARY KEY (`PLCI`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.adb.TaxDefinition
CREATE TABLE ADB.Tax (
  `TaxID` INT NOT NULL,
  `TaxClassification` TEXT NULL,
  `TaxedType` INT NULL,
  `TaxExemption` INT NULL,
  `ExemptReason` TEXT NULL,
  `TaxProcedure` TEXT NULL,
  PRIMARY KEY (`TaxID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.adb.TaxLinkDefinition
CREATE TABLE ADB.TaxLink (
  `TypeOfAccount` INT NOT NULL,
  `AccountNumber` INT NOT NULL,
  `TaxID` INT NOT NULL,
  PRIMARY KEY (`TypeOfAccount`, `AccountNumber`, `TaxID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountDefinition
CREATE TABLE ADB.ThirdPartyAccount (
  `ActI` INT NULL,
  `AccountNumber` INT NOT NULL,
  `Mnemonic` TEXT NULL,
  `OldMnemonic` TEXT NULL,
  `Restricted` INT NULL,
  `Type` TEXT NULL,
  `LongName` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `CRC` INT NULL,
  `Contacts` TEXT NULL,
  `PaymentLineCodes` TEXT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastReviewedBy` TEXT NULL,
  `GFCID` TEXT NULL,
  PRIMARY KEY (`AccountNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.bfdb.Calc_Fee_Matrix_USDDefinition
CREATE TABLE BFDB.Calc_Fee_Matrix_USD (
  `TransactRefID` VARCHAR(150) NOT NULL,
  `TicketFee` DECIMAL(30,8) NULL,
  `ClearingFee` DECIMAL(30,8) NULL,
  `TotalAmount` DECIMAL(30,8) NULL,
  `CalcCCY` TEXT NULL,
  `Max_FeeCalcDate` DATETIME(3) NULL,
  `Min_FeeCalcDate` DATETIME(3) NULL,
  PRIMARY KEY (`TransactRefID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.bfdb.ClearingBillingDefinition
CREATE TABLE BFDB.ClearingBilling (
  `TransactRefID` VARCHAR(150) NOT NULL,
  `FeeType` TEXT NULL,
  `FeeCalcDate` DATETIME(3) NULL,
  `CalcFeeCCY` TEXT NULL,
  `CalcFeeFxRate` TEXT NULL,
  `CalcFeeAmt` DECIMAL(30,8) NULL,
  `CalcFeeAmtUSD` DECIMAL(30,8) NULL,
  `IndicativeAmt` DECIMAL(30,8) NULL,
  `IndicativeAmtUSD` DECIMAL(30,8) NULL,
  `PaidAmt` DECIMAL(30,8) NULL,
  `PaidAmtUSD` DECIMAL(30,8) NULL,
  `CreatedTime` DATETIME(3) NULL,
  PRIMARY KEY (`TransactRefID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.bfdb.ClearingBillingSearchViewDefinition
CREATE TABLE BFDB.ClearingBillingSearchView (
  `CounterPartyName` TEXT NULL,
  `ClientMnemonic` TEXT NULL,
  `Shelf` TEXT NULL,
  `Extension` TEXT NULL,
  `Deals` INT NULL,
  `Amount1` DECIMAL(30,8) NULL,
  `Amount2` DECIMAL(30,8) NULL,
  `Amount3` DECIMAL(30,8) NULL,
  `Amount4` DECIMAL(30,8) NULL,
  `BillingCycle` DECIMAL(30,8) NULL,
  `CreatedTime` DATETIME(3) NULL
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.bfdb.ClearingClientDefinition
CREATE TABLE BFDB.ClearingClient (
  `ClientRefId` VARCHAR(150) NOT NULL,
  `ClientMnemonic` TEXT NULL,
  `ClearingClientServIceTierId` TEXT NULL,
  `BillingCycle` TEXT NULL,
  `AdminFee` DECIMAL(30,8) NULL,
  `TradeCommisionFeeCap` DECIMAL(30,8) NULL,
  `AdminFeeCCY` TEXT NULL,
  `ChargeInfo` INT NULL,
  `BillingStatus` INT NULL,
  `BillingStatusStartDt` DATETIME(3) NULL,
  `BillingStatusEndDt` DATETIME(3) NULL,
  `CPMEligible` TEXT NULL,
  `PrdCPMEligible` TEXT NULL,
  `CounterPartyName` TEXT NULL,
  `ParentCounterPartyName` TEXT NULL,
  `GrandParentName` TEXT NULL,
  `ClearingClientAgreementId` INT NULL,
  `Shelf` TEXT NULL,
  `Extension` TEXT NULL,
  `PaymentAccountType` INT NULL,
  `ClientServiceTier` TEXT NULL,
  `CustomerMnemonic` TEXT NULL,
  `CreatedBy` TEXT NULL,
  `CreatedTime` DATETIME(3) NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedTime` DATETIME(3) NULL,
  `LastReviewedBy` TEXT NULL,
  `LastReviewedTime` DATETIME(3) NULL,
  `BillingDate` DATETIME(3) NULL,
  PRIMARY KEY (`ClientRefId`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.bfdb.ClearingFeeStructureDefinition
CREATE TABLE BFDB.ClearingFeeStructure (
  `FeeStructureId` INT NOT NULL,
  `ClientRefId` INT NULL,
  `ProductId` INT NULL,
  `SubProductId` INT NULL,
  `FeeSetupLevel` TEXT NULL,
  `FeeType` TEXT NULL,
  `FeeNotionalType` TEXT NULL,
  `FeeValue` DECIMAL(30,8) NULL,
  `FeeCap` DECIMAL(30,8) NULL,
  `FeeFloor` DECIMAL(30,8) NULL,
  `FeeCCY` TEXT NULL,
  `EfftctvStartDt` DATETIME(3) NULL,
  `EfftctvEndDt` DATETIME(3) NULL,
  `CreatedBy` TEXT NULL,
  `CreatedTime` DATETIME(3) NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedTime` DATETIME(3) NULL,
  `LastReviewedBy` TEXT NULL,
  `LastReviewedTime` DATETIME(3) NULL,
  `ClearingHouseId` TEXT NULL,
  PRIMARY KEY (`FeeStructureId`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.bfdb.ClearingHouseDataStoreDefinition
CREATE TABLE BFDB.ClearingHouseDataStore (
  `ClearingFeeRefId` INT NOT NULL,
  `ClearingHouseId` TEXT NULL,
  `TradeID` TEXT NULL,
  `BuyerTradeID` TEXT NULL,
  `SellerTradeID` TEXT NULL,
  `ClearingFeeAmount` DECIMAL(30,8) NULL,
  `ClearingCCY` TEXT NULL,
  `FileStoreRefID` TEXT NULL,
  `ExceptionReason` TEXT NULL,
  `CreatedBy` TEXT NULL,
  `CreatedTime` DATETIME(3) NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedTime` DATETIME(3) NULL,
  `LastReviewedBy` TEXT NULL,
  `LastReviewedTime` DATETIME(3) NULL,
  PRIMARY KEY (`ClearingFeeRefId`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.bfdb.ClearingHouseFeeStoreDefinition
CREATE TABLE BFDB.ClearingHouseFeeStore (
  `ClearingFeeRefId` INT NOT NULL,
  `ClearingHouseId` TEXT NULL,
  `TradeID` TEXT NULL,
  `BuyerTradeID` TEXT NULL,
  `SellerTradeID` TEXT NULL,
  `ClearingFeeAmount` DECIMAL(30,8) NULL,
  `ClearingCCY` TEXT NULL,
  `FileStoreRefID` TEXT NULL,
  `ExceptionReason` TEXT NULL,
  `CreatedBy` TEXT NULL,
  `CreatedTime` DATETIME(3) NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedTime` DATETIME(3) NULL,
  `LastReviewedBy` TEXT NULL,
  `LastReviewedTime` DATETIME(3) NULL,
  `TradeOriginationType` TEXT NULL,
  PRIMARY KEY (`ClearingFeeRefId`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.bfdb.ClearingTrnsctnDetailsDefinition
CREATE TABLE BFDB.ClearingTrnsctnDetails (
  `TransactRefID` VARCHAR(150) NOT NULL,
  `ClearingHouseId` TEXT NULL,
  `ClearingHouseRefId` TEXT NULL,
  `CitiExecutingBroker` INT NULL,
  `FeeCalcStatus` TEXT NULL,
  `CreatedTime` DATETIME(3) NULL,
  `TradeID` INT NULL,
  `TransactionID` INT NULL,
  `TradeOriginationPlatform` TEXT NULL,
  `TradeOriginationPlatformID` TEXT NULL,
  `AllocatedTrade` INT NULL,
  `CalculationRequired` INT NULL,
  PRIMARY KEY (`TransactRefID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.bfdb.FileStoreDefinition
CREATE TABLE BFDB.FileStore (
  `FileRefId` VARCHAR(150) NOT NULL,
  `Type` TEXT NULL,
  `Source` TEXT NULL,
  `TotalFeeAmount` DECIMAL(30,8) NULL,
  `FeeCCY` TEXT NULL,
  `FileName` TEXT NULL,
  `FileStatus` TEXT NULL,
  `FailureReason` TEXT NULL,
  `FileProcessedDate` DATETIME(3) NULL,
  `CreatedBy` TEXT NULL,
  `CreatedTime` DATETIME(3) NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedTime` DATETIME(3) NULL,
  `LastReviewedBy` TEXT NULL,
  `LastReviewedTime` DATETIME(3) NULL,
  PRIMARY KEY (`FileRefId`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.bfdb.FixedIncomeCorpusDefinition
CREATE TABLE BFDB.FixedIncomeCorpus (
  `TransactRefID` VARCHAR(150) NOT NULL,
  `CorpusId` TEXT NULL,
  `Notional` DECIMAL(30,8) NULL,
  `TradePrice` DECIMAL(30,8) NULL,
  `Currency` TEXT NULL,
  PRIMARY KEY (`TransactRefID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.bfdb.TransactionDetailDefinition
CREATE TABLE BFDB.TransactionDetail (
  `TransactRefID` VARCHAR(150) NOT NULL,
  `TradeID` TEXT NULL,
  `TransactionID` TEXT NULL,
  `ProductClass` INT NULL,
  `SubProducttype` TEXT NULL,
  `TradeDate` DATETIME(3) NULL,
  `SettlementDate` DATETIME(3) NULL,
  `ActualTerminationDate` DATETIME(3) NULL,
  `EarlyTerminationDate` DATETIME(3) NULL,
  `CptyAcctMnem` TEXT NULL,
  `CptyAcctNum` INT NULL,
  `FirmLegalEntity` TEXT NULL,
  `FirmAcctMnem` TEXT NULL,
  `FirmAcctNum` TEXT NULL,
  `OrginationSystem` TEXT NULL,
  `TradeStatus` INT NULL,
  `TraderID` TEXT NULL,
  `ExceptionReason` INT NULL,
  `ExternalSysRefID1` TEXT NULL,
  `ExternalSysName1` TEXT NULL,
  `ExternalSysRefID2` TEXT NULL,
  `ExternalSysName2` TEXT NULL,
  `CreatedBy` TEXT NULL,
  `CreatedTime` DATETIME(3) NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedTime` DATETIME(3) NULL,
  PRIMARY KEY (`TransactRefID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cbdb.BrokerDealerEntityDefinition
CREATE TABLE CBDB.BrokerDealerEntity (
  `Name` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`Name`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cbdb.CBMLevelManagersDefinition
CREATE TABLE CBDB.CBMLevelManagers (
  `AssignedTo` VARCHAR(150) NOT NULL,
  `ManagerLevelOne` TEXT NULL,
  `ManagerLevelTwo` TEXT NULL,
  `ManagerLevelThree` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  PRIMARY KEY (`AssignedTo`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cbdb.CBMPreferencesDefinition
CREATE TABLE CBDB.CBMPreferences (
  `TeamMember` VARCHAR(150) NOT NULL,
  `Purpose` VARCHAR(150) NOT NULL,
  `TeamMemberLevel` VARCHAR(150) NOT NULL,
  `FilterNumber` INT NOT NULL,
  `FilterSection` INT NOT NULL,
  `AutoFilterType` TEXT NULL,
  `ColumnName` TEXT NULL,
  `Expression` TEXT NULL,
  `Reason` TEXT NULL,
  PRIMARY KEY (`TeamMember`, `Purpose`, `TeamMemberLevel`, `FilterNumber`, `FilterSection`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cbdb.CBMSettingsDefinition
CREATE TABLE CBDB.CBMSettings (
  `CBMInstance` INT NOT NULL,
  `Category` VARCHAR(150) NOT NULL,
  `SubCategory` VARCHAR(150) NOT NULL,
  `TeamMember` VARCHAR(150) NOT NULL,
  `Setting` VARCHAR(150) NOT NULL,
  `SettingNumber` INT NOT NULL,
  `Value` TEXT NULL,
  `AdditionalValue` TEXT NULL,
  PRIMARY KEY (`CBMInstance`, `Category`, `SubCategory`, `TeamMember`, `Setting`, `SettingNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cbdb.FeedStatisticsDefinition
CREATE TABLE CBDB.FeedStatistics (
  `LastModified` DATETIME(3) NOT NULL,
  `FileName` VARCHAR(150) NOT NULL,
  `Action` TEXT NULL,
  `TotalRows` INT NULL,
  `Param1` TEXT NULL,
  `Param1Rows` INT NULL,
  `Param2` TEXT NULL,
  `Param2Rows` INT NULL,
  `Param3` TEXT NULL,
  `Param3Rows` INT NULL,
  `StartTime` DATETIME(3) NULL,
  PRIMARY KEY (`LastModified`, `FileName`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cbdb.ReconBreakDefinition
CREATE TABLE CBDB.ReconBreak (
  `Id` VARCHAR(150) NOT NULL,
  `AcccountName` TEXT NULL,
  `AccountPool` TEXT NULL,
  `Addr1` TEXT NULL,
  `Addr2` TEXT NULL,
  `Aged` INT NULL,
  `Amount` DECIMAL(30,8) NULL,
  `AmountRecov` DECIMAL(30,8) NULL,
  `AvailOrPaid` INT NULL,
  `AvgRate` DOUBLE NULL,
  `Branch` TEXT NULL,
  `CaseId` INT NULL,
  `City` TEXT NULL,
  `Class` INT NULL,
  `ClerkId` TEXT NULL,
  `Company` VARCHAR(150) NOT NULL,
  `CountryCode` TEXT NULL,
  `CPCS` TEXT NULL,
  `Currency` TEXT NULL,
  `CustAcctNum` TEXT NULL,
  `DaysRecovered` INT NULL,
  `DCIP` TEXT NULL,
  `Department` TEXT NULL,
  `Details4` TEXT NULL,
  `EffectiveDate` INT NULL,
  `EqAmount` DECIMAL(30,8) NULL,
  `EqCurrency` TEXT NULL,
  `EqDate` INT NULL,
  `ExceptionStatus` INT NULL,
  `Exported` INT NULL,
  `Flags` INT NULL,
  `ImageCode` TEXT NULL,
  `ImmediatePurge` INT NULL,
  `ImportId` INT NULL,
  `ItemState` TEXT NULL,
  `LastModifyingPassId` INT NULL,
  `Location` TEXT NULL,
  `MatchId` TEXT NULL,
  `MMO` TEXT NULL,
  `Name1` TEXT NULL,
  `Name2` TEXT NULL,
  `OldMatchId` INT NULL,
  `PageNumber` TEXT NULL,
  `PayeeNum` TEXT NULL,
  `PeriodId` INT NULL,
  `PostedOrIssue` INT NULL,
  `Priority` TEXT NULL,
  `PurgeId` INT NULL,
  `Reason` TEXT NULL,
  `RefNum` TEXT NULL,
  `RepSerialNum` TEXT NULL,
  `SerialNumber` TEXT NULL,
  `State` TEXT NULL,
  `Statement` TEXT NULL,
  `Status` INT NULL,
  `TaxID` TEXT NULL,
  `UserAmount1` DECIMAL(30,8) NULL,
  `UserAmount2` DECIMAL(30,8) NULL,
  `UserNum1` TEXT NULL,
  `UserNum2` TEXT NULL,
  `UserText1` TEXT NULL,
  `UserText2` TEXT NULL,
  `UserText3` TEXT NULL,
  `UserText4` TEXT NULL,
  `UserText5` TEXT NULL,
  `Zip` TEXT NULL,
  `AcknowledgedBy` TEXT NULL,
  `AgeBucket` TEXT NULL,
  `AssignedBy` TEXT NULL,
  `AssignedTo` TEXT NULL,
  `BaseCurrencyAmount` DECIMAL(30,8) NULL,
  `BreakCategory` INT NULL,
  `BreakCausal` INT NULL,
  `BreakCurrentStatus` TEXT NULL,
  `BreakRootCause` TEXT NULL,
  `BreakRootCauseDetail` TEXT NULL,
  `ClientMoney` TEXT NULL,
  `Corpus` INT NULL,
  `EntryDate` INT NULL,
  `EntryType` TEXT NULL,
  `FirstEntryDate` DATETIME(3) NULL,
  `FirstEntryDateTimeZone` TEXT NULL,
  `FlagItem` TEXT NULL,
  `GroupName` TEXT NULL,
  `GroupedBy` TEXT NULL,
  `InterCompanyBreak` TEXT NULL,
  `InvestigationDepartment` INT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `LateAllocationFlag` INT NULL,
  `LinkId` INT NULL,
  `Locked` INT NULL,
  `NetId` INT NULL,
  `NettedBy` TEXT NULL,
  `NettedDifferenceAmount` DECIMAL(30,8) NULL,
  `NettingID` INT NULL,
  `NextAction` TEXT NULL,
  `Owner` TEXT NULL,
  `PartyLegalEntity` TEXT NULL,
  `PastValueAdjustment` INT NULL,
  `PaymentReferenceNumber` TEXT NULL,
  `PostingSource` TEXT NULL,
  `ReconCustomerMnemonic` TEXT NULL,
  `ReconCustomerName` TEXT NULL,
  `ReconCustomerRef` TEXT NULL,
  `ReconDeal` INT NULL,
  `ReconOpsFile` TEXT NULL,
  `ReconTxnDesc` TEXT NULL,
  `ReconTxnId` INT NULL,
  `Resolved` INT NULL,
  `ExistingIssues` INT NULL,
  `USDEquivalent` DECIMAL(30,8) NULL,
  `USDEquivalentAbsolute` DECIMAL(30,8) NULL,
  `WireReferenceNumber` TEXT NULL,
  `AffirmationComments` TEXT NULL,
  `CommentAge` INT NULL,
  `AffirmationRequired` INT NULL,
  `AffirmationRequiredReason` TEXT NULL,
  `AffirmationStatus` INT NULL,
  `AffirmationTime` DATETIME(3) NULL,
  `AffirmationTimeTZ` TEXT NULL,
  `ConfirmationCurrentOwner` TEXT NULL,
  `ConfirmationOperationsCenter` TEXT NULL,
  `ConfirmationSpecialist` TEXT NULL,
  `ConfirmationStatusNotes` TEXT NULL,
  `ConfirmationStatusSubType` TEXT NULL,
  `ConfirmationVerbalStatus` TEXT NULL,
  `CounterpartyContactEmail` TEXT NULL,
  `CounterpartyContactFax` TEXT NULL,
  `CounterpartyContactName` TEXT NULL,
  `CounterpartyContactPhone` TEXT NULL,
  `Deal` INT NULL,
  `FinancialCustomer` INT NULL,
  `OPSSupportLocation` TEXT NULL,
  `PaymentApprovalOperability` INT NULL,
  `PaymentCategory` TEXT NULL,
  `PaymentID` INT NULL,
  `PaymentMethodCode` TEXT NULL,
  `TransactionID` INT NULL,
  `UserAddedCustomerName` TEXT NULL,
  `ActualClearanceTimeStamp` DATETIME(3) NULL,
  `RuleNumber` INT NULL,
  `EntityMovement` TEXT NULL,
  `LedgerMovement` TEXT NULL,
  `BreakLocation` TEXT NULL,
  `MasterAgreementEntity` TEXT NULL,
  `HedgeFundFlag` INT NULL,
  `LastComment` TEXT NULL,
  `NetTimestamp` DATETIME(3) NULL,
  `PaymentAffirmedBy` TEXT NULL,
  `PaymentSignedBy` TEXT NULL,
  `ExclusionForMetrics` INT NULL,
  `BreakGoals` TEXT NULL,
  `EntryTimestamp` DATETIME(3) NULL,
  PRIMARY KEY (`Id`, `Company`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cbdb.ReconBreakNoteDefinition
CREATE TABLE CBDB.ReconBreakNote (
  `Id` VARCHAR(150) NOT NULL,
  `Company` VARCHAR(150) NOT NULL,
  `NoteNumber` INT NOT NULL,
  `EffectiveDate` INT NULL,
  `Type` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedTimeZone` TEXT NULL,
  PRIMARY KEY (`Id`, `Company`, `NoteNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cbdb.ReconBreakNoteSegmentDefinition
CREATE TABLE CBDB.ReconBreakNoteSegment (
  `Id` VARCHAR(150) NOT NULL,
  `Company` VARCHAR(150) NOT NULL,
  `NoteNumber` INT NOT NULL,
  `NoteSegmentNumber` INT NOT NULL,
  `NoteSegment` TEXT NULL,
  PRIMARY KEY (`Id`, `Company`, `NoteNumber`, `NoteSegmentNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cbdb.StrategyDeskDefinition
CREATE TABLE CBDB.StrategyDesk (
  `Strategy` VARCHAR(150) NOT NULL,
  `Name` TEXT NULL,
  `Desk` TEXT NULL,
  `CashBreakDeskManager` TEXT NULL,
  `BusinessHead` TEXT NULL,
  `DeskHead` TEXT NULL,
  `TradeCaptureHead` TEXT NULL,
  `ProductController` TEXT NULL,
  PRIMARY KEY (`Strategy`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.AttributeDefinition
CREATE TABLE CDB.Attribute (
  `DatasetID` INT NULL,
  `AttributeID` INT NOT NULL,
  `AttributeName` TEXT NULL,
  `AttributeType` TEXT NULL,
  `CreatedBy` TEXT NULL,
  `CreatedDate` DATETIME(3) NULL,
  `CreatedDateTZ` TEXT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedDate` DATETIME(3) NULL,
  `LastModifiedDateTZ` TEXT NULL,
  PRIMARY KEY (`AttributeID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.CMPOrderDetailDefinition
CREATE TABLE CDB.CMPOrderDetail (
  `OrderID` VARCHAR(150) NOT NULL,
  `OrderbyUserId` TEXT NULL,
  `OrderbyUserName` TEXT NULL,
  `UserId` TEXT NULL,
  `UserName` TEXT NULL,
  `ProductID` TEXT NULL,
  `ModelAfter` TEXT NULL,
  `AddRole` TEXT NULL,
  `RemoveRole` TEXT NULL,
  `BusinessApprover` TEXT NULL,
  `SubmitStatus` TEXT NULL,
  `OrderDate` DATETIME(3) NULL,
  `Comments` TEXT NULL,
  PRIMARY KEY (`OrderID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.CodeDefinition
CREATE TABLE CDB.Code (
  `Type` VARCHAR(150) NOT NULL,
  `Code` VARCHAR(150) NOT NULL,
  `ExternalCode` TEXT NULL,
  `LongName` TEXT NULL,
  `Description` TEXT NULL,
  `CRC` INT NULL,
  PRIMARY KEY (`Type`, `Code`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.CodeValueDefinition
CREATE TABLE CDB.CodeValue (
  `Code` VARCHAR(150) NOT NULL,
  `Type` TEXT NULL,
  `ExternalCodeValue` TEXT NULL,
  `LongName` TEXT NULL,
  `Description` TEXT NULL,
  `CRC` INT NULL,
  PRIMARY KEY (`Code`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ConfResAllocAgeDefinition
CREATE TABLE CDB.ConfResAllocAge (
  `RuleID` INT NOT NULL,
  `AgeBucket` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`RuleID`, `AgeBucket`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ConfResAllocCustomerDefinition
CREATE TABLE CDB.ConfResAllocCustomer (
  `RuleID` INT NOT NULL,
  `NameBeginsWith` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`RuleID`, `NameBeginsWith`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ConfResAllocGroupDefinition
CREATE TABLE CDB.ConfResAllocGroup (
  `RuleID` INT NOT NULL,
  `BelongsTo` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`RuleID`, `BelongsTo`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ConfResAllocOpCenterDefinition
CREATE TABLE CDB.ConfResAllocOpCenter (
  `RuleID` INT NOT NULL,
  `OpCenter` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`RuleID`, `OpCenter`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ConfResAllocProductDefinition
CREATE TABLE CDB.ConfResAllocProduct (
  `RuleID` INT NOT NULL,
  `Product` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`RuleID`, `Product`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ConfResAllocRuleDefinition
CREATE TABLE CDB.ConfResAllocRule (
  `RuleID` INT NOT NULL,
  `QueryID` INT NOT NULL,
  `IncludingCustomerNames` TEXT NULL,
  `ExcludingCustomerNames` TEXT NULL,
  `IncludingStrategies` TEXT NULL,
  `ExcludingStrategies` TEXT NULL,
  `IncludingMnemonics` TEXT NULL,
  `ExcludingMnemonics` TEXT NULL,
  `IncludingPartyLegalEntities` TEXT NULL,
  `ExcludingPartyLegalEntities` TEXT NULL,
  `IncludingProductClasses` TEXT NULL,
  `ExcludingProductClasses` TEXT NULL,
  `IncludingOpsFiles` TEXT NULL,
  `ExcludingOpsFiles` TEXT NULL,
  `AssignedTo` TEXT NULL,
  `AssignedBy` TEXT NULL,
  `LastModified` TEXT NULL,
  `Group` TEXT NULL,
  `IncludingMAMnemonics` TEXT NULL,
  `ExcludingMAMnemonics` TEXT NULL,
  `IncludingRefEntity` TEXT NULL,
  `ExcludingRefEntity` TEXT NULL,
  `PartyPosition` TEXT NULL,
  PRIMARY KEY (`RuleID`, `QueryID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ConfResAllocStatusDefinition
CREATE TABLE CDB.ConfResAllocStatus (
  `RuleID` INT NOT NULL,
  `ConfirmStatus` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`RuleID`, `ConfirmStatus`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ConfResAllocSubStatusDefinition
CREATE TABLE CDB.ConfResAllocSubStatus (
  `RuleID` INT NOT NULL,
  `ConfirmSubStatus` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`RuleID`, `ConfirmSubStatus`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ConfResAllocTypeDefinition
CREATE TABLE CDB.ConfResAllocType (
  `RuleID` INT NOT NULL,
  `ConfirmType` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`RuleID`, `ConfirmType`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ConfigDataDefinition
CREATE TABLE CDB.ConfigData (
  `DatasetID` INT NOT NULL,
  `ValueNumber` INT NOT NULL,
  `Column1` TEXT NULL,
  `Column2` TEXT NULL,
  `Column3` TEXT NULL,
  `Column4` TEXT NULL,
  `Column5` TEXT NULL,
  `Column6` TEXT NULL,
  `Column7` TEXT NULL,
  `Column8` TEXT NULL,
  `Column9` TEXT NULL,
  `Column10` TEXT NULL,
  `Column11` TEXT NULL,
  `Column12` TEXT NULL,
  `Column13` TEXT NULL,
  `Column14` TEXT NULL,
  `Column15` TEXT NULL,
  `Column16` TEXT NULL,
  `Column17` TEXT NULL,
  `Column18` TEXT NULL,
  `Column19` TEXT NULL,
  `Column20` TEXT NULL,
  `CreatedBy` TEXT NULL,
  `CreatedDate` DATETIME(3) NULL,
  `CreatedDateTZ` TEXT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedDate` DATETIME(3) NULL,
  `LastModifiedDateTZ` TEXT NULL,
  PRIMARY KEY (`DatasetID`, `ValueNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ConfigurationDefinition
CREATE TABLE CDB.Configuration (
  `TeamMember` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`TeamMember`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ConfigurationSegmentDefinition
CREATE TABLE CDB.ConfigurationSegment (
  `TeamMember` VARCHAR(150) NOT NULL,
  `ConfigurationName` VARCHAR(150) NOT NULL,
  `SegmentNumber` INT NOT NULL,
  `Configuration` TEXT NULL,
  PRIMARY KEY (`TeamMember`, `ConfigurationName`, `SegmentNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderDefinition
CREATE TABLE CDB.ConfirmationHeader (
  `DocumentationType` VARCHAR(150) NOT NULL,
  `LegalEntity` VARCHAR(150) NOT NULL,
  `CompanyName` TEXT NULL,
  `Addr1` TEXT NULL,
  `Addr2` TEXT NULL,
  `Addr3` TEXT NULL,
  `Addr4` TEXT NULL,
  `LmTeleNumber` TEXT NULL,
  `TeleNumber1` TEXT NULL,
  `TeleNumber2` TEXT NULL,
  `OperationsCenter` VARCHAR(150) NOT NULL,
  `Addr5` TEXT NULL,
  `TeleNumber3` TEXT NULL,
  `TeleLabel1` TEXT NULL,
  `TeleLabel2` TEXT NULL,
  `TeleLabel3` TEXT NULL,
  PRIMARY KEY (`DocumentationType`, `LegalEntity`, `OperationsCenter`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.CustomReportDefinition
CREATE TABLE CDB.CustomReport (
  `Report` VARCHAR(150) NOT NULL,
  `DBName` TEXT NULL,
  `StoredProc` TEXT NULL,
  PRIMARY KEY (`Report`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.DataMapConfigDefinition
CREATE TABLE CDB.DataMapConfig (
  `DataMapID` VARCHAR(150) NOT NULL,
  `DataMapDescription` TEXT NULL,
  `KeyFieldCount` INT NULL,
  `ListFieldCount` INT NULL,
  `SingleElementList` TEXT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedOn` DATETIME(3) NULL,
  PRIMARY KEY (`DataMapID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.DataMapContentDefinition
CREATE TABLE CDB.DataMapContent (
  `DataMapID` VARCHAR(150) NOT NULL,
  `DataInstanceNumber` INT NOT NULL,
  PRIMARY KEY (`DataMapID`, `DataInstanceNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.DataServerDefinition
CREATE TABLE CDB.DataServer (
  `DataServer` VARCHAR(150) NOT NULL,
  `Type` TEXT NULL,
  `Description` TEXT NULL,
  PRIMARY KEY (`DataServer`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.DatasetDefinition
CREATE TABLE CDB.Dataset (
  `DatasetID` INT NOT NULL,
  `ApplicationName` TEXT NULL,
  `DatasetName` TEXT NULL,
  `NumberOfAttributes` INT NULL,
  `CreatedBy` TEXT NULL,
  `CreatedDate` DATETIME(3) NULL,
  `CreatedDateTZ` TEXT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedDate` DATETIME(3) NULL,
  `LastModifiedDateTZ` TEXT NULL,
  PRIMARY KEY (`DatasetID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.DatasetMapDefinition
CREATE TABLE CDB.DatasetMap (
  `DatamapID` INT NOT NULL,
  `DataSet1` INT NULL,
  `DataSet2` INT NULL,
  `DataSet1Value` INT NULL,
  `MappingValue` INT NULL,
  `CreatedBy` TEXT NULL,
  `CreatedDate` DATETIME(3) NULL,
  `CreatedDateTZ` TEXT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedDate` DATETIME(3) NULL,
  `LastModifiedDateTZ` TEXT NULL,
  PRIMARY KEY (`DatamapID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.DocumentDefinition
CREATE TABLE CDB.Document (
  `DocumentId` INT NOT NULL,
  `DocRootId` INT NULL,
  `DocumentType` INT NULL,
  `LatestVersion` TEXT NULL,
  `DocExtension` TEXT NULL,
  `Secured` INT NULL,
  `DocName` TEXT NULL,
  `DocPath` TEXT NULL,
  `Index1` TEXT NULL,
  `Index2` TEXT NULL,
  `Index3` TEXT NULL,
  `Index4` TEXT NULL,
  `Index5` TEXT NULL,
  PRIMARY KEY (`DocumentId`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.DocumentHistoryDefinition
CREATE TABLE CDB.DocumentHistory (
  `DocumentId` INT NOT NULL,
  `Version` VARCHAR(150) NOT NULL,
  `DocExtension` TEXT NULL,
  `DocSize` INT NULL,
  `Deleted` INT NULL,
  `CreatedBy` TEXT NULL,
  `CreatedTimeStamp` DATETIME(3) NULL,
  `CreatedTimeStampTZ` TEXT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedTimeStamp` DATETIME(3) NULL,
  `LastModifiedTimeStampTZ` TEXT NULL,
  PRIMARY KEY (`DocumentId`, `Version`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.DocumentRootDefinition
CREATE TABLE CDB.DocumentRoot (
  `DocRootId` INT NOT NULL,
  `ApplicationId` INT NULL,
  `DocRootName` TEXT NULL,
  `DocRootPath` TEXT NULL,
  PRIMARY KEY (`DocRootId`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.EntityDefinition
CREATE TABLE CDB.Entity (
  `EntityName` VARCHAR(150) NOT NULL,
  `DatabaseName` TEXT NULL,
  `JavaPackageName` TEXT NULL,
  `JavaClassName` TEXT NULL,
  `TableFileName` TEXT NULL,
  `IndexFileName` TEXT NULL,
  `InsertProcFileName` TEXT NULL,
  `DeleteProcFileName` TEXT NULL,
  `UpdateProcFileName` TEXT NULL,
  PRIMARY KEY (`EntityName`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.EntityAttributeDefinition
CREATE TABLE CDB.EntityAttribute (
  `EntityName` VARCHAR(150) NOT NULL,
  `AttributeName` VARCHAR(150) NOT NULL,
  `VariableName` TEXT NULL,
  `OasysDataType` TEXT NULL,
  `CompositeIndicator` INT NULL,
  `KeyIndicator` INT NULL,
  `AllowNullIndicator` INT NULL,
  `DataDefinition` TEXT NULL,
  PRIMARY KEY (`EntityName`, `AttributeName`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.FeedStatisticsDefinition
CREATE TABLE CDB.FeedStatistics (
  `LastModified` DATETIME(3) NOT NULL,
  `FileName` VARCHAR(150) NOT NULL,
  `Action` TEXT NULL,
  `TotalRows` INT NULL,
  `Param1` TEXT NULL,
  `Param1Rows` INT NULL,
  `Param2` TEXT NULL,
  `Param2Rows` INT NULL,
  `Param3` TEXT NULL,
  `Param3Rows` INT NULL,
  `StartTime` DATETIME(3) NULL,
  PRIMARY KEY (`LastModified`, `FileName`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.HolidayDefinition
CREATE TABLE CDB.Holiday (
  `Calendar` INT NOT NULL,
  `Holiday` INT NOT NULL,
  `HolidayName` TEXT NULL,
  `CRC` INT NULL,
  PRIMARY KEY (`Calendar`, `Holiday`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.HolidayDefinitionDefinition
CREATE TABLE CDB.HolidayDefinition (
  `Calendar` INT NOT NULL,
  `Weekend` TEXT CHARACTER SET latin1 NULL,
  `CalendarName` TEXT NULL,
  PRIMARY KEY (`Calendar`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.JoinConditionDefinition
CREATE TABLE CDB.JoinCondition (
  `ReportType` VARCHAR(150) NOT NULL,
  `FirstTableName` VARCHAR(150) NOT NULL,
  `FirstColumnName` VARCHAR(150) NOT NULL,
  `SecondTableName` VARCHAR(150) NOT NULL,
  `SecondColumnName` VARCHAR(150) NOT NULL,
  `JoinConditionType` INT NOT NULL,
  PRIMARY KEY (`ReportType`, `FirstTableName`, `FirstColumnName`, `SecondTableName`, `SecondColumnName`, `JoinConditionType`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.KeyDataConfigDefinition
CREATE TABLE CDB.KeyDataConfig (
  `DataMapID` VARCHAR(150) NOT NULL,
  `KeyFieldNumber` INT NOT NULL,
  `KeyFieldName` TEXT NULL,
  PRIMARY KEY (`DataMapID`, `KeyFieldNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.KeyDataContentDefinition
CREATE TABLE CDB.KeyDataContent (
  `DataMapID` VARCHAR(150) NOT NULL,
  `DataInstanceNumber` INT NOT NULL,
  `KeyFieldNumber` INT NOT NULL,
  `KeyFieldValue` TEXT NULL,
  PRIMARY KEY (`DataMapID`, `DataInstanceNumber`, `KeyFieldNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ListDataConfigDefinition
CREATE TABLE CDB.ListDataConfig (
  `DataMapID` VARCHAR(150) NOT NULL,
  `ListFieldNumber` INT NOT NULL,
  `ListFieldName` TEXT NULL,
  PRIMARY KEY (`DataMapID`, `ListFieldNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ListDataContentDefinition
CREATE TABLE CDB.ListDataContent (
  `DataMapID` VARCHAR(150) NOT NULL,
  `DataInstanceNumber` INT NOT NULL,
  `ListElementNumber` INT NOT NULL,
  `ListFieldNumber` INT NOT NULL,
  `ListFieldValue` TEXT NULL,
  PRIMARY KEY (`DataMapID`, `DataInstanceNumber`, `ListElementNumber`, `ListFieldNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.MasterIndexTableDefinition
CREATE TABLE CDB.MasterIndexTable (
  `IndexId` INT NOT NULL,
  `DocRootId` INT NOT NULL,
  `IndexName` TEXT NULL,
  PRIMARY KEY (`IndexId`, `DocRootId`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.OasysDataTypeMappingDefinition
CREATE TABLE CDB.OasysDataTypeMapping (
  `OasysDataType` VARCHAR(150) NOT NULL,
  `JavaDataType` TEXT NULL,
  `SybaseDataType` TEXT NULL,
  PRIMARY KEY (`OasysDataType`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.OasysReportDefinition
CREATE TABLE CDB.OasysReport (
  `ReportID` INT NOT NULL,
  `ReportType` VARCHAR(150) NOT NULL,
  `ReportName` VARCHAR(150) NOT NULL,
  `TeamMember` TEXT NULL,
  `DynamicSQLIndicator` INT NULL,
  `OverRideDynamicQueryLimit` INT NULL,
  `FilterType` INT NULL,
  `CustomResultsColumnName` TEXT NULL,
  PRIMARY KEY (`ReportID`, `ReportType`, `ReportName`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.OasysReportCustomizationDefinition
CREATE TABLE CDB.OasysReportCustomization (
  `ReportID` VARCHAR(150) NOT NULL,
  `ReportCustomizationID` VARCHAR(150) NOT NULL,
  `ViewIndicator` INT NULL,
  `SortIndicator` INT NULL,
  `Attribute` TEXT NULL,
  `Header` TEXT NULL,
  `CustomizationOrder` INT NULL,
  `Format` TEXT NULL,
  `NullRepresentation` TEXT NULL,
  `Total` INT NULL,
  `SubTotalLevel` INT NULL,
  PRIMARY KEY (`ReportID`, `ReportCustomizationID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.OasysReportQueryDefinition
CREATE TABLE CDB.OasysReportQueryComponent (
  `ReportID` INT NOT NULL,
  `SequenceID` INT NOT NULL,
  `TeamMember` TEXT NULL,
  `QueryColumn` TEXT NULL,
  `QueryCriteria` TEXT NULL,
  `Value1` TEXT NULL,
  `Value2` TEXT NULL,
  `QueryColumnOperator` TEXT NULL,
  `OpenGroupOperator` INT NULL,
  `CloseGroupOperator` INT NULL,
  PRIMARY KEY (`ReportID`, `SequenceID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.OasysReportQuerySegmentDefinition
CREATE TABLE CDB.OasysReportQuerySegmentComponent (
  `ReportID` INT NOT NULL,
  `SegmentID` INT NOT NULL,
  `Segment` TEXT NULL,
  PRIMARY KEY (`ReportID`, `SegmentID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.PreferredReportDefinition
CREATE TABLE CDB.PreferredReport (
  `ReportType` VARCHAR(150) NOT NULL,
  `Report` VARCHAR(150) NOT NULL,
  `TeamMember` VARCHAR(150) NOT NULL,
  `AssignedTo` TEXT NULL,
  PRIMARY KEY (`ReportType`, `Report`, `TeamMember`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.QueryDefinition
CREATE TABLE CDB.Query (
  `QueryID` INT NOT NULL,
  `SQLOperation` INT NULL,
  PRIMARY KEY (`QueryID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.QueryActionDefinition
CREATE TABLE CDB.QueryAction (
  `QueryID` INT NOT NULL,
  `TableName` VARCHAR(150) NOT NULL,
  `ColumnName` VARCHAR(150) NOT NULL,
  `Value` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`QueryID`, `TableName`, `ColumnName`, `Value`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.QueryConditionDefinition
CREATE TABLE CDB.QueryCondition (
  `QueryID` INT NOT NULL,
  `ConditionNumber` INT NOT NULL,
  `LogicalOperator` INT NULL,
  `Parent` INT NULL,
  PRIMARY KEY (`QueryID`, `ConditionNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.QueryConditionValueDefinition
CREATE TABLE CDB.QueryConditionValue (
  `QueryID` INT NOT NULL,
  `ConditionNumber` INT NOT NULL,
  `RelationalOperator` INT NOT NULL,
  `TableName` VARCHAR(150) NOT NULL,
  `ColumnName` VARCHAR(150) NOT NULL,
  `Value` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`QueryID`, `ConditionNumber`, `RelationalOperator`, `TableName`, `ColumnName`, `Value`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ReportDefinition
CREATE TABLE CDB.Report (
  `ReportType` VARCHAR(150) NOT NULL,
  `Report` VARCHAR(150) NOT NULL,
  `TeamMember` VARCHAR(150) NOT NULL,
  `DynamicSQLIndicator` INT NULL,
  `OverRideDynamicQueryLimit` INT NULL,
  `FilterType` INT NULL,
  `CustomResultsColumnName` TEXT NULL,
  `CRC` INT NULL,
  `QueryID` INT NULL,
  `AccessType` INT NULL,
  `HistoryAllowed` INT NULL,
  PRIMARY KEY (`ReportType`, `Report`, `TeamMember`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ReportCustomizationDefinition
CREATE TABLE CDB.ReportCustomization (
  `ReportType` VARCHAR(150) NOT NULL,
  `Report` VARCHAR(150) NOT NULL,
  `TeamMember` VARCHAR(150) NOT NULL,
  `ViewIndicator` INT NOT NULL,
  `SortIndicator` INT NOT NULL,
  `Attribute` TEXT NULL,
  `Header` TEXT NULL,
  `CustomizationOrder` INT NOT NULL,
  `Format` TEXT NULL,
  `NullRepresentation` TEXT NULL,
  `Total` INT NULL,
  `SubTotalLevel` INT NULL,
  `TableName` TEXT NULL,
  PRIMARY KEY (`ReportType`, `Report`, `TeamMember`, `ViewIndicator`, `SortIndicator`, `CustomizationOrder`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ReportSegmentDefinition
CREATE TABLE CDB.ReportSegment (
  `ReportType` VARCHAR(150) NOT NULL,
  `Report` VARCHAR(150) NOT NULL,
  `TeamMember` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `SegmentNumber` INT NOT NULL,
  `Segment` TEXT NULL,
  PRIMARY KEY (`ReportType`, `Report`, `TeamMember`, `Type`, `SegmentNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ResAllocCustomerDefinition
CREATE TABLE CDB.ResAllocCustomer (
  `RuleID` INT NOT NULL,
  `NameBeginsWith` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`RuleID`, `NameBeginsWith`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ResAllocDepartmentNameDefinition
CREATE TABLE CDB.ResAllocDepartmentName (
  `RuleID` INT NOT NULL,
  `DepartmentName` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`RuleID`, `DepartmentName`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ResAllocDeskNameDefinition
CREATE TABLE CDB.ResAllocDeskName (
  `RuleID` INT NOT NULL,
  `DeskName` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`RuleID`, `DeskName`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ResAllocIncludeNullDealsDefinition
CREATE TABLE CDB.ResAllocIncludeNullDeals (
  `RuleID` INT NOT NULL,
  `IncludeNullDeals` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`RuleID`, `IncludeNullDeals`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ResAllocPaymentTypeDefinition
CREATE TABLE CDB.ResAllocPaymentType (
  `RuleID` INT NOT NULL,
  `PaymentTypes` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`RuleID`, `PaymentTypes`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ResAllocPymtOperabilityDefinition
CREATE TABLE CDB.ResAllocPymtOperability (
  `RuleID` INT NOT NULL,
  `PaymentOperabilities` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`RuleID`, `PaymentOperabilities`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.ResourceAllocationRuleDefinition
CREATE TABLE CDB.ResourceAllocationRule (
  `RuleID` INT NOT NULL,
  `QueryID` INT NOT NULL,
  `Sequence` INT NULL,
  `EntryType` TEXT NULL,
  `CreditDebit` TEXT NULL,
  `CustomerType` TEXT NULL,
  `FinancialCustomer` TEXT NULL,
  `IncludingBranch` TEXT NULL,
  `ExcludingBranch` TEXT NULL,
  `IncludingCustomerNames` TEXT NULL,
  `ExcludingCustomerNames` TEXT NULL,
  `IncludingMnemonics` TEXT NULL,
  `ExcludingMnemonics` TEXT NULL,
  `IncludingProductClasses` TEXT NULL,
  `ExcludingProductClasses` TEXT NULL,
  `IncludingStrategies` TEXT NULL,
  `ExcludingStrategies` TEXT NULL,
  `IncludingPartyLegalEntities` TEXT NULL,
  `ExcludingPartyLegalEntities` TEXT NULL,
  `IncludingPartyMnemonic` TEXT NULL,
  `ExcludingPartyMnemonic` TEXT NULL,
  `IncludingOpsFiles` TEXT NULL,
  `ExcludingOpsFiles` TEXT NULL,
  `IncludingOpsLocation` TEXT NULL,
  `ExcludingOpsLocation` TEXT NULL,
  `IncludingCurrency` TEXT NULL,
  `ExcludingCurrency` TEXT NULL,
  `AmountType` TEXT NULL,
  `GreaterThanAmount` TEXT NULL,
  `LessThanAmount` TEXT NULL,
  `GreaterThanAge` TEXT NULL,
  `LessThanAge` TEXT NULL,
  `GreaterThanValueDate` TEXT NULL,
  `LessThanValueDate` TEXT NULL,
  `AssignedTo` TEXT NULL,
  `ReAssignedTo` TEXT NULL,
  `AssignedBy` TEXT NULL,
  `LastModified` TEXT NULL,
  `IncludingInterCompany` TEXT NULL,
  `HedgeFundFlag` TEXT NULL,
  PRIMARY KEY (`RuleID`, `QueryID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.RuleDefinition
CREATE TABLE CDB.RuleHeader (
  `RuleNumber` INT NOT NULL,
  `TeamMember` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `ApplicationName` TEXT NULL,
  `RuleName` TEXT NULL,
  `QueryID` INT NULL,
  `DBLastModifiedTime` DATETIME(3) NULL,
  `SeqNumber` INT NULL,
  PRIMARY KEY (`RuleNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.SiteMinderConfigurationDefinition
CREATE TABLE CDB.SiteMinderConfiguration (
  `Type` TEXT NULL,
  `AgentName` VARCHAR(150) NOT NULL,
  `AgentConfigObject` TEXT NULL,
  `EmailPasswordURL` TEXT NULL,
  `ChangePasswordURL` TEXT NULL,
  PRIMARY KEY (`AgentName`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.TaxCenterDefinition
CREATE TABLE CDB.TaxCenter (
  `TaxCenterID` INT NOT NULL,
  `TaxCenterName` TEXT NULL,
  PRIMARY KEY (`TaxCenterID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.TaxEventDefinition
CREATE TABLE CDB.TaxEvent (
  `TaxCenterID` INT NOT NULL,
  `EventType` INT NOT NULL,
  `EventSubType` INT NULL,
  PRIMARY KEY (`TaxCenterID`, `EventType`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.TaxProductMappingDefinition
CREATE TABLE CDB.TaxProductMapping (
  `TaxCenterID` INT NOT NULL,
  `ProductClass` INT NOT NULL,
  `TaxedType` INT NOT NULL,
  `Taxable` INT NULL,
  `TaxRetentionCode` TEXT NULL,
  PRIMARY KEY (`TaxCenterID`, `ProductClass`, `TaxedType`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.TaxRateDefinition
CREATE TABLE CDB.TaxRate (
  `TaxCenterID` INT NOT NULL,
  `TaxedType` INT NOT NULL,
  `CustomerType` VARCHAR(150) NOT NULL,
  `CustomerBranch` TEXT NULL,
  `Domicile` TEXT NULL,
  `EffectiveStart` INT NOT NULL,
  `EffectiveEnd` INT NOT NULL,
  `TenorStart` INT NOT NULL,
  `TenorEnd` INT NOT NULL,
  `TaxRate` DOUBLE NULL,
  PRIMARY KEY (`TaxCenterID`, `TaxedType`, `CustomerType`, `EffectiveStart`, `EffectiveEnd`, `TenorStart`, `TenorEnd`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.TeamMemberDefinition
CREATE TABLE CDB.TeamMember (
  `TeamMember` VARCHAR(150) NOT NULL,
  `Department` TEXT NULL,
  `SybaseID` TEXT NULL,
  `EmployeeIdentification` INT NULL,
  `EMailAddress` TEXT NULL,
  `Telephone` TEXT NULL,
  `CRC` INT NULL,
  `CostCentre` TEXT NULL,
  `PWD` TEXT NULL,
  `OldPWD` TEXT NULL,
  `PreExpired` INT NULL,
  `Disabled` INT NULL,
  `LoginAttempts` INT NULL,
  `EntryDate` INT NULL,
  `ExpiryDate` INT NULL,
  `TeamMemberType` INT NULL,
  PRIMARY KEY (`TeamMember`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.TeamMemberDataAccessPrivilegesDefinition
CREATE TABLE CDB.TeamMemberDataAccessPrivileges (
  `TeamMember` VARCHAR(150) NOT NULL,
  `AccessObject` VARCHAR(150) NOT NULL,
  `AccessPrivilege` INT NOT NULL,
  `AccessEntity` VARCHAR(150) NOT NULL,
  `AccessEntityValue` VARCHAR(150) NOT NULL,
  `FilterType` TEXT NULL,
  PRIMARY KEY (`TeamMember`, `AccessObject`, `AccessPrivilege`, `AccessEntity`, `AccessEntityValue`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.TeamMemberGroupLinkDefinition
CREATE TABLE CDB.TeamMemberGroupLink (
  `TeamMember` VARCHAR(150) NOT NULL,
  `TeamMemberGroup` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`TeamMember`, `TeamMemberGroup`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.TeamMemberLimitsDefinition
CREATE TABLE CDB.TeamMemberLimits (
  `TeamMember` VARCHAR(150) NOT NULL,
  `Type` VARCHAR(150) NOT NULL,
  `Limit` INT NULL,
  PRIMARY KEY (`TeamMember`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.TeamMemberPreferencesDefinition
CREATE TABLE CDB.TeamMemberPreferences (
  `TeamMember` VARCHAR(150) NOT NULL,
  `Type` VARCHAR(150) NOT NULL,
  `Value` TEXT NULL,
  PRIMARY KEY (`TeamMember`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cdb.TeamMemberPrivilegesDefinition
CREATE TABLE CDB.TeamMemberPrivileges (
  `TeamMember` VARCHAR(150) NOT NULL,
  `TeamMemberPrivilege` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`TeamMember`, `TeamMemberPrivilege`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.AccruedInterestDefinition
CREATE TABLE CMDB.AccruedInterest (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `InterestCurrency` INT NOT NULL,
  `LastInterestSettledDate` INT NULL,
  `PayInterestRequirement` DECIMAL(30,8) NULL,
  `RcvInterestRequirement` DECIMAL(30,8) NULL,
  `InterestPaymentFrequency` INT NULL,
  `Comments` TEXT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `InterestCurrency`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.AnticipatedCashPositionDefinition
CREATE TABLE CMDB.AnticipatedCashPosition (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `CashMovement` INT NULL,
  `PositionType` INT NULL,
  `EffectiveDate` INT NULL,
  `Amount` DECIMAL(30,8) NULL,
  `AmountCurrency` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.AnticipatedSecurityPositionDefinition
CREATE TABLE CMDB.AnticipatedSecurityPosition (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `Anticipated` INT NULL,
  `PositionType` INT NULL,
  `AnticipatedDate` INT NULL,
  `MarketValue` DECIMAL(30,8) NULL,
  `MarketValueCurrency` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.CPNoteDefinition
CREATE TABLE CMDB.CPNote (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `NoteNumber` INT NOT NULL,
  `EffectiveDate` INT NULL,
  `NoteType` TEXT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `NoteNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.CashPositionDefinition
CREATE TABLE CMDB.CashPosition (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `PositionType` INT NOT NULL,
  `EffectiveDate` INT NOT NULL,
  `EntryDate` INT NOT NULL,
  `PositionNumber` INT NOT NULL,
  `PartyLegalEntity` TEXT NULL,
  `CounterPartyName` TEXT NULL,
  `CounterPartyAccount` TEXT NULL,
  `Amount` DECIMAL(30,8) NULL,
  `Currency` INT NULL,
  `AdjustmentIndicator` INT NULL,
  `Description` TEXT NULL,
  `SignoffEffective` DATETIME(3) NULL,
  `SignoffEffectiveTimeZone` TEXT NULL,
  `SignedBy` TEXT NULL,
  `CashMovement` INT NULL,
  `SentToFundingIndicator` INT NULL,
  `SentToLedgerIndicator` INT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `EndDate` INT NULL,
  `CollateralAmount` DECIMAL(30,8) NULL,
  `IndependentAmount` DECIMAL(30,8) NULL,
  `StartDate` INT NULL,
  `PaymentLagDate` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `PositionType`, `EffectiveDate`, `EntryDate`, `PositionNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.CollCommHistoryDefinition
CREATE TABLE CMDB.CollCommHistory (
  `Shelf` TEXT NULL,
  `Mnemonic` TEXT NULL,
  `Extension` TEXT NULL,
  `Type` INT NULL,
  `CommunicationID` INT NOT NULL,
  `CommunicationType` TEXT NULL,
  `DocumentType` TEXT NULL,
  `PartyLegalEntity` TEXT NULL,
  `CounterPartyName` TEXT NULL,
  `SenderName` TEXT NULL,
  `ReceiverName` TEXT NULL,
  `FaxNumber` TEXT NULL,
  `ReceiverEmailAddress` TEXT NULL,
  `CCEmailAddress` TEXT NULL,
  `SendDate` INT NULL,
  `CommunicationStatus` TEXT NULL,
  `StatusTime` DATETIME(3) NULL,
  `Comments` TEXT NULL,
  `ReasonFailed` TEXT NULL,
  PRIMARY KEY (`CommunicationID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.CollateralCommunicationDefinition
CREATE TABLE CMDB.CollateralCommunication (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `StatementType` VARCHAR(150) NOT NULL,
  `Fax` INT NULL,
  `CommFrequencyType` TEXT NULL,
  `Day` INT NULL,
  `HedgeFund` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `StatementType`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.CollateralContactDefinition
CREATE TABLE CMDB.CollateralContact (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `ContactNum` INT NOT NULL,
  `Person` TEXT NULL,
  `Department` TEXT NULL,
  `Fax` TEXT NULL,
  `Telephone` TEXT NULL,
  `Telex` TEXT NULL,
  `Address` TEXT NULL,
  `EMailAddress` TEXT NULL,
  `ContactStatus` INT NULL,
  `LastRequestedBy` TEXT NULL,
  `LastApprovedBy` TEXT NULL,
  `LastModifiedTimeStamp` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `ContactNum`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.CollateralInitMarginStmtDefinition
CREATE TABLE CMDB.CollateralInitMarginStmt (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `PartyLegalEntity` TEXT NULL,
  `CompanyName` TEXT NULL,
  `CounterPartyName` TEXT NULL,
  `CustomerName` TEXT NULL,
  `MTMMarketDataDate` INT NULL,
  `ContactPerson` TEXT NULL,
  `ContactFax` TEXT NULL,
  `TransactionCount` INT NULL,
  `TotalMarketValue` DECIMAL(30,8) NULL,
  `TotalMarketValueCurrency` INT NULL,
  `TotalCushionValue` DECIMAL(30,8) NULL,
  `TotalCushionValueCurrency` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtDefinition
CREATE TABLE CMDB.CollateralMTMStmt (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `PartyLegalEntity` TEXT NULL,
  `CompanyName` TEXT NULL,
  `CounterPartyName` TEXT NULL,
  `CustomerName` TEXT NULL,
  `MTMMarketDataDate` INT NULL,
  `ContactPerson` TEXT NULL,
  `ContactFax` TEXT NULL,
  `TransactionCount` INT NULL,
  `TotalMarketValue` DECIMAL(30,8) NULL,
  `TotalMarketValueCurrency` INT NULL,
  `TotalCushionValue` DECIMAL(30,8) NULL,
  `TotalCushionValueCurrency` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDefinition
CREATE TABLE CMDB.CollateralPortfolio (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `PartyLegalEntity` TEXT NULL,
  `CounterPartyName` TEXT NULL,
  `CollateralAccountNumber` INT NULL,
  `PledgedSecurityAccountNumber` INT NULL,
  `CounterPartyAccountNumber` INT NULL,
  `Exposure` DECIMAL(30,8) NULL,
  `CollateralPosition` DECIMAL(30,8) NULL,
  `SecurityPosition` DECIMAL(30,8) NULL,
  `CashCollateralPosition` DECIMAL(30,8) NULL,
  `IndependentAmountPosition` DECIMAL(30,8) NULL,
  `PayInterestPosition` DECIMAL(30,8) NULL,
  `RcvInterestPosition` DECIMAL(30,8) NULL,
  `YTDPayInterestPosition` DECIMAL(30,8) NULL,
  `YTDRcvInterestPosition` DECIMAL(30,8) NULL,
  `IGPPosition` DECIMAL(30,8) NULL,
  `CollateralRequirement` DECIMAL(30,8) NULL,
  `IndAmountRequirement` DECIMAL(30,8) NULL,
  `IGPRequirement` DECIMAL(30,8) NULL,
  `ExposureCurrency` INT NULL,
  `CollateralCurrency` INT NULL,
  `IndAmtCurrency` INT NULL,
  `IGPCurrency` INT NULL,
  `InterestCurrency` INT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `LastCalculated` DATETIME(3) NULL,
  `LastCalculatedTimeZone` TEXT NULL,
  `AnticipatedCashAmount` DECIMAL(30,8) NULL,
  `AnticipatedSecurityAmount` DECIMAL(30,8) NULL,
  `AnticipatedIndAmount` DECIMAL(30,8) NULL,
  `AnticipatedIGPAmount` DECIMAL(30,8) NULL,
  `IndAmountExposure` DECIMAL(30,8) NULL,
  `IndAmtExposureCurrency` INT NULL,
  `IGPExposure` DECIMAL(30,8) NULL,
  `IGPExposureCurrency` INT NULL,
  `RecommendedCall` DECIMAL(30,8) NULL,
  `AutoCalcIndicator` INT NULL,
  `AutoPrintIndicator` INT NULL,
  `InterfirmIndicator` INT NULL,
  `CrossProductNettingIndicator` INT NULL,
  `TaxForm` TEXT NULL,
  `TaxFormRequired` INT NULL,
  `TaxMnemonic` TEXT NULL,
  `TaxFormExpirationDate` INT NULL,
  `ServiceRep` TEXT NULL,
  `DayOfFax` INT NULL,
  `MTMStmtDayOfFax` INT NULL,
  `LCPosition` DECIMAL(30,8) NULL,
  `EntryDate` INT NULL,
  `DaysDisputedInitalMargin` INT NULL,
  `DaysDisputedMTMVariation` INT NULL,
  `CallStatusInitialMargin` INT NULL,
  `CallStatusMTMVariation` INT NULL,
  `Specification` INT NULL,
  `NextValuationDate` INT NULL,
  `NotificationTime` TEXT NULL,
  `AutoRollInterestIndicator` INT NULL,
  `AutoCalculateInterestIndicator` INT NULL,
  `InterestPaymentDelay` INT NULL,
  `InterestSettlementCurrency` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDefinition
CREATE TABLE CMDB.CollateralSummaryStmt (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `PartyLegalEntity` TEXT NULL,
  `CompanyName` TEXT NULL,
  `CounterPartyName` TEXT NULL,
  `CustomerName` TEXT NULL,
  `MTMMarketDataDate` INT NULL,
  `ContactPerson` TEXT NULL,
  `ContactFax` TEXT NULL,
  `SummaryBodyNote` TEXT NULL,
  `SummaryBodyNote1` TEXT NULL,
  `SummaryBodyNote2` TEXT NULL,
  `SummaryBodyNote3` TEXT NULL,
  `SummaryBodyNote4` TEXT NULL,
  `TotalCollateralPledged` DECIMAL(30,8) NULL,
  `TotalCollateralPledgedCurrency` INT NULL,
  `IndAmtExposure` DECIMAL(30,8) NULL,
  `IndAmtExposureCurrency` INT NULL,
  `IndAmtPosition` DECIMAL(30,8) NULL,
  `IndAmtPositionCurrency` INT NULL,
  `IndAmtRequired` DECIMAL(30,8) NULL,
  `IndAmtRequiredCurrency` INT NULL,
  `IndAmtPledged` DECIMAL(30,8) NULL,
  `IndAmtPledgedCurrency` INT NULL,
  `CollateralAmountDue` DECIMAL(30,8) NULL,
  `CollateralAmountDueCurrency` INT NULL,
  `Exposure` DECIMAL(30,8) NULL,
  `ExposureCurrency` INT NULL,
  `CollateralPosition` DECIMAL(30,8) NULL,
  `CollateralPositionCurrency` INT NULL,
  `CollateralRequirement` DECIMAL(30,8) NULL,
  `CollateralRequirementCurrency` INT NULL,
  `TransactionCount` INT NULL,
  `SecurityAgreeType` INT NULL,
  `SecurityAgreeTypeLongName` TEXT NULL,
  `SecurityAgreementDirection` INT NULL,
  `SecurityAgreementPledgor` TEXT NULL,
  `IncrementalMoveAmt` DECIMAL(30,8) NULL,
  `IncrementalMoveAmtCurrency` INT NULL,
  `CallDeadline` TEXT NULL,
  `InterestRateIndex` TEXT NULL,
  `InterestCompounding` INT NULL,
  `FooterNote` TEXT NULL,
  `CreditRating` TEXT NULL,
  `CreditRatingAgency` TEXT NULL,
  `AnticipatedCashAmount` DECIMAL(30,8) NULL,
  `AnticipatedSecurityAmount` DECIMAL(30,8) NULL,
  `AnticipatedAmountTotal` DECIMAL(30,8) NULL,
  `GetThresholdProcessed` INT NULL,
  `GetThresholdAmountProcessed` INT NULL,
  `ThreshCreditSchAmt` DECIMAL(30,8) NULL,
  `ThreshCreditSchAmtCurrency` INT NULL,
  `ThreshAmtPartyForExposure` DECIMAL(30,8) NULL,
  `ThreshAmtPartyForExposureCurrency` INT NULL,
  `ThreshAmtCPForExposure` DECIMAL(30,8) NULL,
  `ThreshAmtCPForExposureCurrency` INT NULL,
  `ThreshAmtPartyForKeyTerm` DECIMAL(30,8) NULL,
  `ThreshAmtPartyForKeyTermCurrency` INT NULL,
  `ThreshAmtCPForKeyTerm` DECIMAL(30,8) NULL,
  `ThreshAmtCPForKeyTermCurrency` INT NULL,
  `ThreshAmt` DECIMAL(30,8) NULL,
  `ThreshAmtCurrency` INT NULL,
  `ThreshAmtParty` DECIMAL(30,8) NULL,
  `ThreshAmtPartyCurrency` INT NULL,
  `ThreshMinCallAmtParty` DECIMAL(30,8) NULL,
  `ThreshMinCallAmtPartyCurrency` INT NULL,
  `ThreshMinReturnAmtParty` DECIMAL(30,8) NULL,
  `ThreshMinReturnAmtPartyCurrency` INT NULL,
  `ThreshAmtCP` DECIMAL(30,8) NULL,
  `ThreshAmtCPCurrency` INT NULL,
  `ThreshMinCallAmtCP` DECIMAL(30,8) NULL,
  `ThreshMinCallAmtCPCurrency` INT NULL,
  `ThreshMinReturnAmtCP` DECIMAL(30,8) NULL,
  `ThreshMinReturnAmtCPCurrency` INT NULL,
  `CreditProvisionPartyExist` INT NULL,
  `CreditProvisionCPExist` INT NULL,
  `ThreshPartyExist` INT NULL,
  `ThreshMinCallPartyExist` INT NULL,
  `ThreshMinReturnPartyExist` INT NULL,
  `ThreshCPExist` INT NULL,
  `ThreshMinCallCPExist` INT NULL,
  `ThreshMinReturnCPExist` INT NULL,
  `ThreshSpecifiedAmtPartyExist` INT NULL,
  `ThreshScheduledAmtPartyExist` INT NULL,
  `ThreshCreditBasedAmtPartyExist` INT NULL,
  `ThreshMinCallSpecifiedAmtPartyExist` INT NULL,
  `ThreshMinCallScheduledAmtPartyExist` INT NULL,
  `ThreshMinCallCreditBasedAmtPartyExist` INT NULL,
  `ThreshMinReturnSpecifiedAmtPartyExist` INT NULL,
  `ThreshMinReturnScheduledAmtPartyExist` INT NULL,
  `ThreshMinReturnCreditBasedAmtPartyExist` INT NULL,
  `ThreshSpecifiedAmtCPExist` INT NULL,
  `ThreshScheduledAmtCPExist` INT NULL,
  `ThreshCreditBasedAmtCPExist` INT NULL,
  `ThreshMinCallSpecifiedAmtCPExist` INT NULL,
  `ThreshMinCallScheduledAmtCPExist` INT NULL,
  `ThreshMinCallCreditBasedAmtCPExist` INT NULL,
  `ThreshMinReturnSpecifiedAmtCPExist` INT NULL,
  `ThreshMinReturnScheduledAmtCPExist` INT NULL,
  `ThreshMinReturnCreditBasedAmtCPExist` INT NULL,
  `KeyTermExist` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.CreditExposureReportElementDefinition
-- TypeOfCall is in the key: a portfolio has an INITIAL and an MTMVARIATION element per run date.
CREATE TABLE CMDB.CreditExposureReportElement (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `RunDate` INT NOT NULL,
  `ServiceRepName` TEXT NULL,
  `TypeOfCall` INT NOT NULL,
  `CallStatus` INT NULL,
  `PartyLegalEntity` TEXT NULL,
  `CounterPartyName` TEXT NULL,
  `AmountDue` DECIMAL(30,8) NULL,
  `AmountCurrency` INT NULL,
  `AgreedCashAmount` DECIMAL(30,8) NULL,
  `AgreedSecurityAmount` DECIMAL(30,8) NULL,
  `CollateralDeliveryDate` INT NULL,
  `DisputeAmount` DECIMAL(30,8) NULL,
  `InitialMarginExposure` DECIMAL(30,8) NULL,
  `IndependentAmountPosition` DECIMAL(30,8) NULL,
  `CustomerIndAmountPosition` DECIMAL(30,8) NULL,
  `MTMValuationDate` INT NULL,
  `MTMRalbenia` DECIMAL(30,8) NULL,
  `MTMCounterparty` DECIMAL(30,8) NULL,
  `CollateralHeld` DECIMAL(30,8) NULL,
  `CustomerCollateralBalance` DECIMAL(30,8) NULL,
  `TradeCountRalbenia` INT NULL,
  `TradeCountCustomer` INT NULL,
  `OriginalDateOfDispute` INT NULL,
  `DaysDisputed` INT NULL,
  `OriginalDateOfUnconfirmed` INT NULL,
  `DaysUnconfirmed` INT NULL,
  `OriginalCallReason` INT NULL,
  `CreditEscalation` INT NULL,
  `CorrectiveActionTaken` TEXT NULL,
  `Category` TEXT NULL,
  `CustomerContactPerson` TEXT NULL,
  `CustomerContactPhone` TEXT NULL,
  `CounterPartyDisputeAmount` DECIMAL(30,8) NULL,
  `AmountDueUSD` DECIMAL(30,8) NULL,
  `DisputeAmountUSD` DECIMAL(30,8) NULL,
  `NextValuationDate` INT NULL,
  `NotificationTime` TEXT NULL,
  `Specification` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `RunDate`, `TypeOfCall`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.InterestDefinition
CREATE TABLE CMDB.Interest (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `InterestCurrency` INT NULL,
  `InterestDate` INT NOT NULL,
  `CollateralMovement` DECIMAL(30,8) NULL,
  `PledgedCash` DECIMAL(30,8) NULL,
  `IndexObservation` DOUBLE NULL,
  `IndexQuoteDate` INT NULL,
  `AdjustedAmount` DECIMAL(30,8) NULL,
  `Interest` DECIMAL(30,8) NULL,
  `IMCollateralMovement` DECIMAL(30,8) NULL,
  `IMPledgedCash` DECIMAL(30,8) NULL,
  `IMAdjustedAmount` DECIMAL(30,8) NULL,
  `IMInterest` DECIMAL(30,8) NULL,
  `COLLCollateralMovement` DECIMAL(30,8) NULL,
  `COLLPledgedCash` DECIMAL(30,8) NULL,
  `COLLAdjustedAmount` DECIMAL(30,8) NULL,
  `COLLInterest` DECIMAL(30,8) NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `InterestDate`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.InterestAccrualDefinition
CREATE TABLE CMDB.InterestAccrual (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `InterestCurrency` INT NOT NULL,
  `InterestStartDate` INT NULL,
  `InterestEndDate` INT NULL,
  `PaymentLagDate` INT NULL,
  `IndexName` TEXT NULL,
  `InterestCompounding` INT NULL,
  `OpeningBalance` DECIMAL(30,8) NULL,
  `ClosingBalance` DECIMAL(30,8) NULL,
  `InterestDue` DECIMAL(30,8) NULL,
  `SettledCurrency` INT NULL,
  `CollOpeningBalance` DECIMAL(30,8) NULL,
  `CollClosingBalance` DECIMAL(30,8) NULL,
  `CollInterestDue` DECIMAL(30,8) NULL,
  `IAOpeningBalance` DECIMAL(30,8) NULL,
  `IAClosingBalance` DECIMAL(30,8) NULL,
  `IAInterestDue` DECIMAL(30,8) NULL,
  `Comments` TEXT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `InterestCurrency`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.InterestControlDefinition
CREATE TABLE CMDB.InterestControl (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `InterestStartDate` INT NOT NULL,
  `InterestEndDate` INT NOT NULL,
  `InterestCurrency` INT NOT NULL,
  `PartyLegalEntity` TEXT NULL,
  `CounterPartyName` TEXT NULL,
  `CompanyName` TEXT NULL,
  `PositionType` INT NULL,
  `InterestDue` DECIMAL(30,8) NULL,
  `SettledCurrency` INT NULL,
  `CollInterestDue` DECIMAL(30,8) NULL,
  `IAInterestDue` DECIMAL(30,8) NULL,
  `PaymentLagDate` INT NULL,
  `InterestPaymentDelay` INT NULL,
  `HeaderRow` TEXT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `InterestStartDate`, `InterestEndDate`, `InterestCurrency`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.LetterOfCreditDefinition
CREATE TABLE CMDB.LetterOfCredit (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `LCReferenceID` INT NOT NULL,
  `IssuingBank` TEXT NULL,
  `IssuingDate` INT NULL,
  `ExpirationDate` INT NULL,
  `ZeroValuationDate` INT NULL,
  `FaceValue` DECIMAL(30,8) NULL,
  `VerbalAgreedDate` INT NULL,
  `FaxReceivedDate` INT NULL,
  `OriginalReceivedDate` INT NULL,
  `LegalReviewStatus` INT NULL,
  `PSEReExpirationDate` INT NULL,
  `PSEReFaceValuePercentage` DOUBLE NULL,
  `CreditEngineInstrID` INT NULL,
  `LCLocation` TEXT NULL,
  `Currency` INT NULL,
  `Cusip` TEXT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `LCReferenceID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.MarginCallDetailDefinition
CREATE TABLE CMDB.MarginCallDetail (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `DisputeNumber` INT NOT NULL,
  `EntryDate` INT NOT NULL,
  `CallType` INT NOT NULL,
  `CreatedByUser` TEXT NULL,
  `LastModifiedTimeStamp` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `LastModifiedByUser` TEXT NULL,
  `CallStatus` INT NULL,
  `CallReason` INT NULL,
  `TradeCount` INT NULL,
  `CashPosition` DECIMAL(30,8) NULL,
  `SecurityPosition` DECIMAL(30,8) NULL,
  `CustomerCollateralCall` DECIMAL(30,8) NULL,
  `MTMCounterparty` DECIMAL(30,8) NULL,
  `CustomerCollateralBalance` DECIMAL(30,8) NULL,
  `CustomerIndAmountPosition` DECIMAL(30,8) NULL,
  `Currency` INT NULL,
  `CollateralDeliveryDate` INT NULL,
  `Comment` TEXT NULL,
  `AmountDue` DECIMAL(30,8) NULL,
  `CollateralPosition` DECIMAL(30,8) NULL,
  `IndependentAmountPosition` DECIMAL(30,8) NULL,
  `IndependentAmountRequirement` DECIMAL(30,8) NULL,
  `AmountTransfer` DECIMAL(30,8) NULL,
  `CashPositionCurrency` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `DisputeNumber`, `EntryDate`, `CallType`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.PortfolioIndAmountDefinition
CREATE TABLE CMDB.PortfolioIndAmount (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `PortfolioInitialMargin` DECIMAL(30,8) NULL,
  `AgreementID` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.PortfolioTransactionBrowserDefinition
CREATE TABLE CMDB.PortfolioTransactionBrowser (
  `ProcessDate` INT NOT NULL,
  `SourceSystem` VARCHAR(150) NOT NULL,
  `DealTransaction` VARCHAR(150) NOT NULL,
  `AgreementID` INT NULL,
  `HostSystemID` INT NULL,
  `CounterpartyGFCID` TEXT NULL,
  `GFCIDDescription` TEXT NULL,
  `CitiGFCID` TEXT NULL,
  `SubInstrument` INT NULL,
  `SubInstrumentDescription` TEXT NULL,
  `TradeDate` INT NULL,
  `StartDate` INT NULL,
  `SettlementDate` INT NULL,
  `ExpiryDate` INT NULL,
  `TerminationDate` INT NULL,
  `EarlyTermination` TEXT NULL,
  `EarlyTerminationDate` INT NULL,
  `Leg1Rate` DOUBLE NULL,
  `Leg1Currency` TEXT NULL,
  `Leg1Nominal` DOUBLE NULL,
  `Leg2Rate` DOUBLE NULL,
  `Leg2Currency` TEXT NULL,
  `Leg2Nominal` DOUBLE NULL,
  `BuySellIndicator` INT NULL,
  `PutCallIndicator` INT NULL,
  `HostSystemName` TEXT NULL,
  `InitialMarginRequired` DOUBLE NULL,
  `Shelf` TEXT NULL,
  `Mnemonic` TEXT NULL,
  `Extension` TEXT NULL,
  `SecurityAgreement` INT NULL,
  `RecordStatus` TEXT NULL,
  `ErrMessage` TEXT NULL,
  `Deal` INT NULL,
  `TransactionID` INT NULL,
  `IndependentAmountRole` INT NULL,
  `Notional` DECIMAL(30,8) NULL,
  `Currency` INT NULL,
  `BasicAmountBasis` INT NULL,
  `BasicAmountValue` DECIMAL(30,8) NULL,
  `BasicAmount` DECIMAL(30,8) NULL,
  `BasicAmountCurrency` INT NULL,
  `AdditionalAmountBasis` INT NULL,
  `AdditionalAmountValue` DECIMAL(30,8) NULL,
  `AdditionalAmount` DECIMAL(30,8) NULL,
  `AdditionalAmountCurrency` INT NULL,
  `OperationsFile` TEXT NULL,
  `VarEligible` INT NULL,
  `MTMValueDate` INT NULL,
  `MTMMarketDataDate` INT NULL,
  `SecurityAgreementStatus` INT NULL,
  `CustomerReference` TEXT NULL,
  `PartyAccount` TEXT NULL,
  `ProductClass` INT NULL,
  `MTMValue` DECIMAL(30,8) NULL,
  `MTMCurrency` INT NULL,
  `MTMIntrinsicValue` DECIMAL(30,8) NULL,
  `MTMCushionValueDate` INT NULL,
  `MTMCushionMarketDataDate` INT NULL,
  `MTMCushionValue` DECIMAL(30,8) NULL,
  `MTMCushionCurrency` INT NULL,
  `IndexOptionType` INT NULL,
  `EOMIndicator` INT NULL,
  `Location` TEXT NULL,
  `PartyLegalEntity` TEXT NULL,
  PRIMARY KEY (`ProcessDate`, `SourceSystem`, `DealTransaction`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.SecurityPositionJDefinition
CREATE TABLE CMDB.SecurityPosition (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `SecurityID` INT NOT NULL,
  `SecType` TEXT NULL,
  `OriginalFace` DECIMAL(30,8) NULL,
  `Currency` INT NULL,
  `CurrentQuantity` INT NULL,
  `SecurityDescription` TEXT NULL,
  `Coupon` DOUBLE NULL,
  `MaturityDate` INT NULL,
  `Cusip` TEXT NULL,
  `Factor` DOUBLE NULL,
  `FactorDate` INT NULL,
  `CurrentPrice` DOUBLE NULL,
  `PricingDate` INT NULL,
  `PricingSource` TEXT NULL,
  `MarketValue` DECIMAL(30,8) NULL,
  `Location` TEXT NULL,
  `Anticipated` INT NULL,
  `AnticipatedDate` INT NULL,
  `PositionType` INT NULL,
  `DatedDate` INT NULL,
  `MarketValueAfterHairCut` DECIMAL(30,8) NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `SecurityID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.StatementConfigurationDefinition
CREATE TABLE CMDB.StatementConfiguration (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `KeyTerm` INT NOT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `KeyTerm`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.StatementCustomizationDefinition
CREATE TABLE CMDB.StatementCustomization (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `ViewIndicator` INT NOT NULL,
  `SortIndicator` INT NOT NULL,
  `CustomizationOrder` INT NOT NULL,
  `attribute` TEXT NULL,
  `Header` TEXT NULL,
  `Format` TEXT NULL,
  `NullRepresentation` TEXT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `ViewIndicator`, `SortIndicator`, `CustomizationOrder`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionDefinition
CREATE TABLE CMDB.StmtCreditProvision (
  `Extension` VARCHAR(150) NOT NULL,
  `MasterRole` INT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Shelf` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  PRIMARY KEY (`Extension`, `Mnemonic`, `Shelf`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionMasterRoleDefinition
CREATE TABLE CMDB.StmtCreditProvisionMasterRole (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `MasterRole` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.StmtKeyTermDefinition
CREATE TABLE CMDB.StmtKeyTerm (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `KeyTerm` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.StmtThresholdDefinition
CREATE TABLE CMDB.StmtThreshold (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `MasterRole` INT NULL,
  `TypeOfThreshold` INT NULL,
  `Basis` INT NULL,
  `Amount` DECIMAL(30,8) NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.StmtThresholdScheduleDefinition
CREATE TABLE CMDB.StmtThresholdSchedule (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `StartDate` INT NULL,
  `EndDate` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.StmtTxnMarkDefinition
CREATE TABLE CMDB.StmtTxnMark (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `Deal` INT NULL,
  `TransactionID` INT NULL,
  `OperationsFile` TEXT NULL,
  `ProductClass` INT NULL,
  `CustomerReference` TEXT NULL,
  `Notional` DECIMAL(30,8) NULL,
  `NotionalCurrency` INT NULL,
  `TradeDate` INT NULL,
  `TerminationDate` INT NULL,
  `MTMMarketDataDate` INT NULL,
  `MTMValue` DECIMAL(30,8) NULL,
  `MTMCurrency` INT NULL,
  `SourceSystem` TEXT NULL,
  `SourceDealTransaction` TEXT NULL,
  `PartyLegalEntity` TEXT NULL,
  `CounterPartyName` TEXT NULL,
  `PartyPosition` INT NULL,
  `UnderlyingCusip` TEXT NULL,
  `StrikeRate` DOUBLE NULL,
  `NumberOfContracts` DOUBLE NULL,
  `ReferenceEntity` TEXT NULL,
  `TypeOfOTCOption` INT NULL,
  `RcvSideNotional` DECIMAL(30,8) NULL,
  `RcvSideNotionalCurrency` TEXT NULL,
  `PaySideNotional` DECIMAL(30,8) NULL,
  `PaySideNotionalCurrency` TEXT NULL,
  `BasicAmountValue` DECIMAL(30,8) NULL,
  `BasicAmountBasis` INT NULL,
  `BasicAmount` DECIMAL(30,8) NULL,
  `BasicAmountCurrency` INT NULL,
  `SalesPerson` TEXT NULL,
  `Trader` TEXT NULL,
  `Strategy` TEXT NULL,
  `StrategyCode` TEXT NULL,
  `UnderlyingDescription` TEXT NULL,
  `MTMValueDate` INT NULL,
  `RcvSideAccrualRate` DECIMAL(30,8) NULL,
  `PaySideAccrualRate` DECIMAL(30,8) NULL,
  `CEProductClass` TEXT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.TransactionIndAmtDefinition
CREATE TABLE CMDB.TransactionIndAmt (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `SourceSystem` VARCHAR(150) NOT NULL,
  `SourceDealTransaction` VARCHAR(150) NOT NULL,
  `Deal` INT NULL,
  `TransactionID` INT NULL,
  `IndependentAmountRole` INT NULL,
  `Notional` DECIMAL(30,8) NULL,
  `Currency` INT NULL,
  `BasicAmountBasis` INT NULL,
  `BasicAmountValue` DECIMAL(30,8) NULL,
  `BasicAmount` DECIMAL(30,8) NULL,
  `BasicAmountCurrency` INT NULL,
  `AdditionalAmountBasis` INT NULL,
  `AdditionalAmountValue` DECIMAL(30,8) NULL,
  `AdditionalAmount` DECIMAL(30,8) NULL,
  `AdditionalAmountCurrency` INT NULL,
  `OperationsFile` TEXT NULL,
  `VarEligible` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `SourceSystem`, `SourceDealTransaction`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.TransactionMarkDefinition
CREATE TABLE CMDB.TransactionMark (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `SourceSystem` VARCHAR(150) NOT NULL,
  `SourceDealTransaction` VARCHAR(150) NOT NULL,
  `MTMValueDate` INT NOT NULL,
  `MTMMarketDataDate` INT NOT NULL,
  `Deal` INT NULL,
  `TransactionID` INT NULL,
  `SecurityAgreementStatus` INT NULL,
  `OperationsFile` TEXT NULL,
  `CustomerReference` TEXT NULL,
  `PartyAccount` TEXT NULL,
  `ProductClass` INT NULL,
  `Notional` DECIMAL(30,8) NULL,
  `Currency` INT NULL,
  `TradeDate` INT NULL,
  `TerminationDate` INT NULL,
  `MTMValue` DECIMAL(30,8) NULL,
  `MTMIntrinsicValue` DECIMAL(30,8) NULL,
  `MTMCurrency` INT NULL,
  `MTMCushionValueDate` INT NULL,
  `MTMCushionMarketDataDate` INT NULL,
  `MTMCushionValue` DECIMAL(30,8) NULL,
  `MTMCushionCurrency` INT NULL,
  `IndexOptionType` INT NULL,
  `EOMIndicator` INT NULL,
  `Location` TEXT NULL,
  `VarEligible` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `SourceSystem`, `SourceDealTransaction`, `MTMValueDate`, `MTMMarketDataDate`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.cmdb.TransactionMarkHistoryDefinition
CREATE TABLE CMDB.TransactionMarkHistory (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `SourceSystem` VARCHAR(150) NOT NULL,
  `SourceDealTransaction` VARCHAR(150) NOT NULL,
  `ArchiveDate` INT NOT NULL,
  `MTMValueDate` INT NULL,
  `MTMMarketDataDate` INT NULL,
  `Deal` INT NULL,
  `TransactionID` INT NULL,
  `SecurityAgreementStatus` INT NULL,
  `OperationsFile` TEXT NULL,
  `CustomerReference` TEXT NULL,
  `PartyAccount` TEXT NULL,
  `ProductClass` INT NULL,
  `Notional` DECIMAL(30,8) NULL,
  `Currency` INT NULL,
  `TradeDate` INT NULL,
  `TerminationDate` INT NULL,
  `MTMValue` DECIMAL(30,8) NULL,
  `MTMIntrinsicValue` DECIMAL(30,8) NULL,
  `MTMCurrency` INT NULL,
  `MTMCushionValueDate` INT NULL,
  `MTMCushionMarketDataDate` INT NULL,
  `MTMCushionValue` DECIMAL(30,8) NULL,
  `MTMCushionCurrency` INT NULL,
  `IndexOptionType` INT NULL,
  `EOMIndicator` INT NULL,
  `Location` TEXT NULL,
  `VarEligible` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `SourceSystem`, `SourceDealTransaction`, `ArchiveDate`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.db.HistoryDefinition
CREATE TABLE DB.History (
  `HistoryID` INT NOT NULL,
  `Class` TEXT NULL,
  `ClassKey` TEXT NULL,
  `TeamMember` TEXT NULL,
  `ApplicationName` TEXT NULL,
  `ApplicationVersion` TEXT NULL,
  `HostName` TEXT NULL,
  `HostTimeStamp` DATETIME(3) NULL,
  `HostTimeZone` TEXT NULL,
  `ServerTimeStamp` DATETIME(3) NULL,
  `Comments` TEXT NULL,
  PRIMARY KEY (`HistoryID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.db.HistorySegmentDefinition
CREATE TABLE DB.HistorySegment (
  `HistoryID` INT NOT NULL,
  `SegmentNumber` INT NOT NULL,
  `Segment` TEXT NULL,
  PRIMARY KEY (`HistoryID`, `SegmentNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.db.IntegerDefinition
CREATE TABLE DB.Integer (
  `Value` INT NOT NULL,
  PRIMARY KEY (`Value`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.db.SessionLogDefinition
CREATE TABLE DB.SessionLog (
  `TeamMember` VARCHAR(150) NOT NULL,
  `ApplicationName` VARCHAR(150) NOT NULL,
  `ApplicationVersion` TEXT NULL,
  `CommandLineArguments` TEXT NULL,
  `HostName` VARCHAR(150) NOT NULL,
  `UserLogInTime` DATETIME(3) NOT NULL,
  `UserLogInTimeZone` VARCHAR(150) NOT NULL,
  `UserLogOutTime` DATETIME(3) NULL,
  `UserLogOutTimeZone` TEXT NULL,
  `ServerLogInTime` DATETIME(3) NULL,
  `ServerLogOutTime` DATETIME(3) NULL,
  `CPUUsage` INT NULL,
  `LoggedException` TEXT NULL,
  `LogOutStatus` INT NULL,
  `ProcessLogPath` TEXT NULL,
  `ProcessLog` TEXT NULL,
  `ExceptionFilePath` TEXT NULL,
  `Exceptions` TEXT NULL,
  PRIMARY KEY (`TeamMember`, `ApplicationName`, `HostName`, `UserLogInTime`, `UserLogInTimeZone`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.db.StringDefinition
CREATE TABLE DB.String (
  `Value` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`Value`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.eoddb.HistoryMonitorControlDefinition
CREATE TABLE EODDB.HistoryMonitorControl (
  `HistoryToSkip` INT NOT NULL,
  `Application` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`HistoryToSkip`, `Application`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.eoddb.LastCycleDateDefinition
CREATE TABLE EODDB.LastCycleDate (
  `LastCycle` INT NOT NULL,
  `Application` VARCHAR(150) NOT NULL,
  `HistoryID` INT NULL,
  `AsOf` DATETIME(3) NULL,
  `AsOfTimeZone` TEXT NULL,
  PRIMARY KEY (`LastCycle`, `Application`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.etdb.ESStatusDefinition
CREATE TABLE ETDB.ESStatus (
  `TypeOfMessage` INT NOT NULL,
  `MessageID` INT NOT NULL,
  `ExternalTradeSystem` INT NULL,
  `ExternalTradeID` TEXT NULL,
  `ExternalSystemStatus` INT NULL,
  `ExternalSystemMessage` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTZ` TEXT NULL,
  `LastProcessed` DATETIME(3) NULL,
  `LastProcessedTZ` TEXT NULL,
  `OptionCusip` TEXT NULL,
  `Class` TEXT NULL,
  `ClassKey` TEXT NULL,
  `OasysStatus` INT NULL,
  `OasysMessage` TEXT NULL,
  `HistoryID` INT NULL,
  `EclipsStatus` INT NULL,
  `EclipsMessage` TEXT NULL,
  `TESStatus` INT NULL,
  `TESTradeID` TEXT NULL,
  `TESMessage` TEXT NULL,
  `IncomingMessage` TEXT NULL,
  `IncomingMessageSize` INT NULL,
  `SourceSystem` TEXT NULL,
  PRIMARY KEY (`TypeOfMessage`, `MessageID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.etdb.RegulatoryTradeActivityDefinition
CREATE TABLE ETDB.RegulatoryTradeActivity (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `VersionNumber` INT NOT NULL,
  `ProductClass` INT NULL,
  `EntryStatus` INT NULL,
  `LastEntryModified` DATETIME(3) NULL,
  `LastEntryModifiedTZ` TEXT NULL,
  `CancelStatus` INT NULL,
  `LastCancelModified` DATETIME(3) NULL,
  `LastCancelModifiedTZ` TEXT NULL,
  `CurrentTransaction` INT NULL,
  `SIBCode` INT NULL,
  `CancelIndicator` TEXT NULL,
  `CounterpartyCodeType` TEXT NULL,
  `CounterpartyRootCode` TEXT NULL,
  `CounterpartySubCode` TEXT NULL,
  `TradeQuantity` DECIMAL(30,8) NULL,
  `BuySellIndicator` TEXT NULL,
  `TradeCurrency` INT NULL,
  `TradePrice` DOUBLE NULL,
  `TradeDate` INT NULL,
  `SettlementDate` INT NULL,
  `TerminationDate` INT NULL,
  `SettlementCurrency` INT NULL,
  `SecurityCode` TEXT NULL,
  `InstrumentDescription` TEXT NULL,
  `RecordType` INT NULL,
  `InstrumentType` TEXT NULL,
  `BargainConditions` TEXT NULL,
  `MarketIdentifier` TEXT NULL,
  `DealingCapacity` TEXT NULL,
  `SecondCounterpartyCodeType` TEXT NULL,
  `SecondCounterpartyRootCode` TEXT NULL,
  `SecondCounterpartySubCode` TEXT NULL,
  `SecurityCodeType` TEXT NULL,
  `IssuerName` TEXT NULL,
  `OptionExercisePrice` DECIMAL(30,8) NULL,
  `DerivativeType` TEXT NULL,
  `Consideration` DECIMAL(30,8) NULL,
  `PriceMultiplier` DECIMAL(30,8) NULL,
  `RTAErrorMessage` TEXT NULL,
  `TradeDateTime` DATETIME(3) NULL,
  `TradeDateTimeTZ` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`, `VersionNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.fbdb.FaxBrowserDefinition
CREATE TABLE FBDB.FaxBrowser (
  `FaxID` INT NOT NULL,
  `DocumentType` TEXT NULL,
  `Deal` INT NULL,
  `TransactionID` INT NULL,
  `OperationsFile` TEXT NULL,
  `CounterPartyName` TEXT NULL,
  `PartyLegalEntity` TEXT NULL,
  `FaxNumber` TEXT NULL,
  `ReceiverName` TEXT NULL,
  `Department` TEXT NULL,
  `SenderName` TEXT NULL,
  `Comments` TEXT NULL,
  `BatchIndicator` INT NULL,
  `DueDate` INT NULL,
  `ReviewerName` TEXT NULL,
  `DocumentName` TEXT NULL,
  `TimeQueued` DATETIME(3) NULL,
  `TimeQueuedTZ` TEXT NULL,
  `TimeSentToZip` DATETIME(3) NULL,
  `TimeSentToZipTZ` TEXT NULL,
  `ZipID` TEXT NULL,
  `FaxStatus` TEXT NULL,
  `ReasonFailed` TEXT NULL,
  `StatusTime` DATETIME(3) NULL,
  `StatusTimeTZ` TEXT NULL,
  `PaymentID` INT NULL,
  `Shelf` TEXT NULL,
  `Mnemonic` TEXT NULL,
  `Extension` TEXT NULL,
  `Type` INT NULL,
  `CustomerMnemonic` TEXT NULL,
  `LongName` TEXT NULL,
  `SendIndicator` INT NULL,
  `RetryCount` INT NULL,
  PRIMARY KEY (`FaxID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.lndb.CBMLoansApplicationUserPrivilegesDefinition
CREATE TABLE LNDB.CBMLoansApplicationUserPrivs (
  `UserName` VARCHAR(150) NOT NULL,
  `Privilege` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`UserName`, `Privilege`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.lndb.CBMLoansApplicationUsersDefinition
CREATE TABLE LNDB.CBMLoansApplicationUsers (
  `UserName` VARCHAR(150) NOT NULL,
  `PrimaryID` VARCHAR(150) NOT NULL,
  `Department` TEXT NULL,
  `GEID` TEXT NULL,
  `RITS` TEXT NULL,
  `EmailAddress` TEXT NULL,
  `Telephone` TEXT NULL,
  `UserStatus` TEXT NULL,
  PRIMARY KEY (`UserName`, `PrimaryID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.lndb.CBMLoansFeedStatisticsDefinition
CREATE TABLE LNDB.CBMLoansFeedStatistics (
  `LastModified` DATETIME(3) NOT NULL,
  `FileName` VARCHAR(150) NOT NULL,
  `Action` TEXT NULL,
  `TotalRows` INT NULL,
  `Param1` TEXT NULL,
  `Param1Rows` INT NULL,
  `Param2` TEXT NULL,
  `Param2Rows` INT NULL,
  `Param3` TEXT NULL,
  `Param3Rows` INT NULL,
  `StartTime` DATETIME(3) NULL,
  PRIMARY KEY (`LastModified`, `FileName`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.lndb.CBMLoansLevelManagersDefinition
CREATE TABLE LNDB.CBMLoansLevelManagers (
  `AssignedTo` VARCHAR(150) NOT NULL,
  `ManagerLevelOne` TEXT NULL,
  `ManagerLevelTwo` TEXT NULL,
  `ManagerLevelThree` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  PRIMARY KEY (`AssignedTo`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.lndb.CBMLoansPreferencesDefinition
CREATE TABLE LNDB.CBMLoansPreferences (
  `TeamMember` VARCHAR(150) NOT NULL,
  `Purpose` VARCHAR(150) NOT NULL,
  `TeamMemberLevel` VARCHAR(150) NOT NULL,
  `FilterNumber` INT NOT NULL,
  `FilterSection` INT NOT NULL,
  `AutoFilterType` TEXT NULL,
  `ColumnName` TEXT NULL,
  `Expression` TEXT NULL,
  `Reason` TEXT NULL,
  PRIMARY KEY (`TeamMember`, `Purpose`, `TeamMemberLevel`, `FilterNumber`, `FilterSection`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.lndb.CBMLoansReconBreakDefinition
CREATE TABLE LNDB.CBMLoansReconBreak (
  `Id` VARCHAR(150) NOT NULL,
  `AccountName` TEXT NULL,
  `AccountPool` TEXT NULL,
  `Addr1` TEXT NULL,
  `Addr2` TEXT NULL,
  `Aged` INT NULL,
  `Amount` DECIMAL(30,8) NULL,
  `AmountRecov` DECIMAL(30,8) NULL,
  `AvailOrPaid` INT NULL,
  `AvgRate` DOUBLE NULL,
  `Branch` TEXT NULL,
  `CaseId` INT NULL,
  `City` TEXT NULL,
  `Class` INT NULL,
  `ClerkId` TEXT NULL,
  `Company` VARCHAR(150) NOT NULL,
  `CountryCode` TEXT NULL,
  `CPCS` TEXT NULL,
  `Currency` TEXT NULL,
  `CustAcctNum` TEXT NULL,
  `DaysRecovered` INT NULL,
  `DCIP` TEXT NULL,
  `Department` TEXT NULL,
  `Details4` TEXT NULL,
  `EffectiveDate` INT NULL,
  `EqAmount` DECIMAL(30,8) NULL,
  `EqCurrency` TEXT NULL,
  `EqDate` INT NULL,
  `ExceptionStatus` INT NULL,
  `Exported` INT NULL,
  `Flags` INT NULL,
  `ImageCode` TEXT NULL,
  `ImmediatePurge` INT NULL,
  `ImportId` INT NULL,
  `ItemState` TEXT NULL,
  `LastModifyingPassId` INT NULL,
  `Location` TEXT NULL,
  `MatchId` TEXT NULL,
  `MMO` TEXT NULL,
  `Name1` TEXT NULL,
  `Name2` TEXT NULL,
  `OldMatchId` INT NULL,
  `PageNumber` TEXT NULL,
  `PayeeNum` TEXT NULL,
  `PeriodId` INT NULL,
  `PostedOrIssue` INT NULL,
  `Priority` TEXT NULL,
  `PurgeId` INT NULL,
  `Reason` TEXT NULL,
  `RefNum` TEXT NULL,
  `RepSerialNum` TEXT NULL,
  `SerialNumber` TEXT NULL,
  `State` TEXT NULL,
  `Statement` TEXT NULL,
  `Status` INT NULL,
  `TaxID` TEXT NULL,
  `UserAmount1` DECIMAL(30,8) NULL,
  `UserAmount2` DECIMAL(30,8) NULL,
  `UserNum1` TEXT NULL,
  `UserNum2` TEXT NULL,
  `UserText1` TEXT NULL,
  `UserText2` TEXT NULL,
  `UserText3` TEXT NULL,
  `UserText4` TEXT NULL,
  `UserText5` TEXT NULL,
  `Zip` TEXT NULL,
  `AcknowledgedBy` TEXT NULL,
  `AgeBucket` TEXT NULL,
  `AssignedBy` TEXT NULL,
  `AssignedTo` TEXT NULL,
  `BaseCurrencyAmount` DECIMAL(30,8) NULL,
  `BreakCategory` INT NULL,
  `BreakCausal` INT NULL,
  `BreakCurrentStatus` TEXT NULL,
  `BreakRootCause` TEXT NULL,
  `BreakRootCauseDetail` TEXT NULL,
  `EntryDate` INT NULL,
  `EntryType` TEXT NULL,
  `EntryTypeDetail` TEXT NULL,
  `FirstEntryDate` DATETIME(3) NULL,
  `FirstEntryDateTimeZone` TEXT NULL,
  `GroupName` TEXT NULL,
  `GroupedBy` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `LateAllocationFlag` INT NULL,
  `LinkId` INT NULL,
  `Locked` INT NULL,
  `NetId` INT NULL,
  `NettedBy` TEXT NULL,
  `NettedDifferenceAmount` DECIMAL(30,8) NULL,
  `NextAction` TEXT NULL,
  `Owner` TEXT NULL,
  `BranchCode` TEXT NULL,
  `Resolved` INT NULL,
  `USDEquivalent` DECIMAL(30,8) NULL,
  `USDEquivalentAbsolute` DECIMAL(30,8) NULL,
  `CommentAge` INT NULL,
  `RuleNumber` INT NULL,
  `LastComment` TEXT NULL,
  `NetTimestamp` DATETIME(3) NULL,
  `ExclusionForMetrics` INT NULL,
  `BreakGoals` TEXT NULL,
  `EntryTimestamp` DATETIME(3) NULL,
  `ReconCustomReferenceNumber` TEXT NULL,
  `EventID` TEXT NULL,
  `ReconContractID` TEXT NULL,
  `ReconCustomerName` TEXT NULL,
  `ReconCustomerNumber` TEXT NULL,
  `BatchNumber` TEXT NULL,
  `ReconOPICS` TEXT NULL,
  `SystemTip` TEXT NULL,
  `AccountType` INT NULL,
  `ReconFacilityName` TEXT NULL,
  `EventType` TEXT NULL,
  `LoanAdminID` TEXT NULL,
  `ReconTxnDesc` TEXT NULL,
  `PastValueAdjustment` INT NULL,
  `FC_AD_COMPONENT` TEXT NULL,
  `FC_AD_DUE_DATE` DATETIME(3) NULL,
  `FC_AD_AMOUNT_DUE` DECIMAL(30,8) NULL,
  `FC_AD_AMOUNT_SETTLED` DECIMAL(30,8) NULL,
  `FC_AD_INFLOW_OUTFLOW` TEXT NULL,
  `FC_AD_ADJUSTED_AMOUNT` DECIMAL(30,8) NULL,
  PRIMARY KEY (`Id`, `Company`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.lndb.CBMLoansReconBreakNoteDefinition
CREATE TABLE LNDB.CBMLoansReconBreakNote (
  `Id` VARCHAR(150) NOT NULL,
  `Company` VARCHAR(150) NOT NULL,
  `NoteNumber` INT NOT NULL,
  `EffectiveDate` INT NULL,
  `Type` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedTimeZone` TEXT NULL,
  PRIMARY KEY (`Id`, `Company`, `NoteNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.lndb.CBMLoansReconBreakNoteSegmentDefinition
CREATE TABLE LNDB.CBMLoansReconBreakNoteSegment (
  `Id` VARCHAR(150) NOT NULL,
  `Company` VARCHAR(150) NOT NULL,
  `NoteNumber` INT NOT NULL,
  `NoteSegmentNumber` INT NOT NULL,
  `NoteSegment` TEXT NULL,
  PRIMARY KEY (`Id`, `Company`, `NoteNumber`, `NoteSegmentNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.lndb.CBMLoansSettingsDefinition
CREATE TABLE LNDB.CBMLoansSettings (
  `Category` VARCHAR(150) NOT NULL,
  `SubCategory` VARCHAR(150) NOT NULL,
  `TeamMember` VARCHAR(150) NOT NULL,
  `Setting` VARCHAR(150) NOT NULL,
  `SettingNumber` INT NOT NULL,
  `Value` TEXT NULL,
  `AdditionalValue` TEXT NULL,
  PRIMARY KEY (`Category`, `SubCategory`, `TeamMember`, `Setting`, `SettingNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.lndb.flexcube.FlexCubeViewACVWAllACEntriesDefinition
CREATE TABLE LNDB.CBM_ACVW_ALL_AC_ENTRIES (
  `TRN_REF_NO` TEXT NULL,
  `EVENT` TEXT NULL,
  `AC_BRANCH` TEXT NULL,
  `AC_NO` TEXT NULL,
  `AC_CCY` TEXT NULL,
  `DRCR_IND` TEXT NULL,
  `TRN_CODE` TEXT NULL,
  `FCY_AMOUNT` DECIMAL(30,8) NULL,
  `EXCH_RATE` DECIMAL(30,8) NULL,
  `LCY_AMOUNT` DECIMAL(30,8) NULL,
  `TRN_DT` DATETIME(3) NULL,
  `VALUE_DT` DATETIME(3) NULL,
  `AMOUNT_TAG` TEXT NULL,
  `RELATED_ACCOUNT` TEXT NULL,
  `RELATED_CUSTOMER` TEXT NULL,
  `RELATED_REFERENCE` TEXT NULL,
  `BATCH_NO` TEXT NULL,
  `USER_ID` TEXT NULL
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.lndb.flexcube.FlexCubeViewContractMasterDefinition
CREATE TABLE LNDB.CBM_CONTRACT_MASTER (
  `CONTRACT_REF_NO` TEXT NULL,
  `USER_REF_NO` TEXT NULL,
  `BRANCH` TEXT NULL,
  `PRODUCT_CODE` TEXT NULL,
  `COUNTERPARTY` TEXT NULL,
  `CONTRACT_STATUS` TEXT NULL,
  `AUTH_STATUS` TEXT NULL,
  `PRODUCT_TYPE` TEXT NULL,
  `MODULE_CODE` TEXT NULL,
  `USER_DEFINED_STATUS` TEXT NULL,
  `CONTRACT_CCY` TEXT NULL,
  `EXTERNAL_REF_NO` TEXT NULL,
  `CUSTOM_REF_NO` TEXT NULL,
  `DEPARTMENT_CODE` TEXT NULL,
  `PAYMENT_METHOD` TEXT NULL,
  `AMOUNT` FLOAT NULL,
  `ORIGINAL_START_DATE` DATETIME(3) NULL,
  `BOOKING_DATE` DATETIME(3) NULL,
  `VALUE_DATE` DATETIME(3) NULL,
  `MATURITY_TYPE` TEXT NULL,
  `MATURITY_DATE` DATETIME(3) NULL,
  `REMARKS` TEXT NULL,
  `CREDIT_LINE` TEXT NULL,
  `SYNDICATION_REF_NO` TEXT NULL,
  `TRANCHE_REF_NO` TEXT NULL,
  `BORROWER_REF_NO` TEXT NULL,
  `ADMIN_ID` TEXT NULL,
  `FACILITY_NAME` TEXT NULL,
  `CONTRACTUAL_EFFECTIVE_DATE` DATETIME(3) NULL,
  `CONTRACTUAL_MATURITY_DATE` DATETIME(3) NULL,
  `CUSIP_NO` TEXT NULL,
  `LC_DRAWDOWN` TEXT NULL,
  `LC_TYPE` TEXT NULL,
  `PRINCIPAL_LIQUIDATION` TEXT NULL,
  `REVOLVING_COMMITMENT` TEXT NULL,
  `TXN_MIS_1` TEXT NULL,
  `TXN_MIS_2` TEXT NULL
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.lndb.flexcube.FlexCubeViewCSTBAmountDueDefinition
CREATE TABLE LNDB.CBM_CSTB_AMOUNT_DUE (
  `CONTRACT_REF_NO` TEXT NULL,
  `COMPONENT` TEXT NULL,
  `DUE_DATE` DATETIME(3) NULL,
  `AMOUNT_DUE` DECIMAL(30,8) NULL,
  `AMOUNT_SETTLED` DECIMAL(30,8) NULL,
  `INFLOW_OUTFLOW` TEXT NULL,
  `ADJUSTED_AMOUNT` DECIMAL(30,8) NULL,
  `PAY_RECV_AMOUNT` DECIMAL(30,8) NULL
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.lndb.flexcube.FlexCubeViewCSTBContractEventLogDefinition
CREATE TABLE LNDB.CBM_CSTB_CONTRACT_EVENT_LOG (
  `CONTRACT_REF_NO` TEXT NULL,
  `MAKER_ID` TEXT NULL,
  `MAKER_DT_STAMP` DATETIME(3) NULL,
  `CHECKER_ID` TEXT NULL,
  `CHECKER_DT_STAMP` DATETIME(3) NULL,
  `EVENT_SEQ_NO` FLOAT NULL,
  `EVENT_DATE` DATETIME(3) NULL,
  `EVENT_CODE` TEXT NULL,
  `CONTRACT_STATUS` TEXT NULL,
  `AUTH_STATUS` TEXT NULL
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.lndb.flexcube.FlexCubeViewLDTBContractICCFCalcDefinition
CREATE TABLE LNDB.CBM_LDTB_CONTRACT_ICCF_CALC (
  `CONTRACT_REF_NO` TEXT NULL,
  `COMPONENT` TEXT NULL,
  `SCHEDULE_DATE` DATETIME(3) NULL,
  `START_DATE` DATETIME(3) NULL,
  `END_DATE` DATETIME(3) NULL,
  `BASIS_AMOUNT` DECIMAL(30,8) NULL,
  `RATE` FLOAT NULL,
  `NO_OF_DAYS` TEXT NULL,
  `CALCULATED_AMOUNT` FLOAT NULL,
  `ICCF_CALC_METHOD` TEXT NULL,
  `DAILY_AVERAGE_AMOUNT` FLOAT NULL
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.lndb.flexcube.FlexCubeViewSMTBUserDefinition
CREATE TABLE LNDB.CBM_SMTB_USER (
  `USER_ID` TEXT NULL,
  `USER_NAME` TEXT NULL
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.mddb.IndexObservationDefinition
CREATE TABLE MDDB.IndexObservation (
  `MarketDataObjectID` INT NOT NULL,
  `QuoteDate` INT NOT NULL,
  `Value` DOUBLE NULL,
  `CopiedFromSuccessor` INT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `LastModifiedBy` TEXT NULL,
  `SignoffEffective` DATETIME(3) NULL,
  `SignoffEffectiveTZ` TEXT NULL,
  `SignedBy` TEXT NULL,
  PRIMARY KEY (`MarketDataObjectID`, `QuoteDate`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.mddb.MarketDataDefinitionDefinition
CREATE TABLE MDDB.MarketDataDefinition (
  `MarketDataObjectName` TEXT NULL,
  `Class` INT NULL,
  `MarketDataObjectID` INT NOT NULL,
  `GenericClassification` TEXT NULL,
  `Currency` INT NULL,
  `IndexUsage` TEXT NULL,
  `MinValueInRange` DOUBLE NULL,
  `MaxValueInRange` DOUBLE NULL,
  `RateAccessConvention` INT NULL,
  `RateAccessConventionDays` INT NULL,
  `RateAccessCalendars` VARBINARY(255) NULL,
  `RateAccessRollConvention` INT NULL,
  `CRC` INT NULL,
  `WAC` DOUBLE NULL,
  `WAM` DOUBLE NULL,
  `WAMEffectiveDate` INT NULL,
  `DayCount` INT NULL,
  `Term` INT NULL,
  `TermUnits` INT NULL,
  `DiscountIndicator` INT NULL,
  `YieldQuotationTerm` INT NULL,
  `YieldQuotationTermUnit` INT NULL,
  `NumeratorCurrency` INT NULL,
  `DenominatorCurrency` INT NULL,
  `FromDate` INT NULL,
  `ToDate` INT NULL,
  `SuccessorIndex` TEXT NULL,
  `SuccessorEffectiveDate` INT NULL,
  `FixedRateEffectiveDate` INT NULL,
  `FinancialInstrumentID` INT NULL,
  `Tolerance` DOUBLE NULL,
  `AutoReview` INT NULL,
  PRIMARY KEY (`MarketDataObjectID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.AcceptableCollateralDefinition
CREATE TABLE MSADB.AcceptableCollateral (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `Collateral` VARCHAR(150) NOT NULL,
  `SecType` VARCHAR(150) NOT NULL,
  `Description` TEXT NULL,
  `SecuritySource` TEXT NULL,
  `ExpiryDays` TEXT NULL,
  `ExpiryDaysConvType` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `Collateral`, `SecType`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.BenchmarkDebtDefinition
CREATE TABLE MSADB.BenchmarkDebt (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `MasterRole` INT NOT NULL,
  `RatedEntity` VARCHAR(150) NOT NULL,
  `RatingAgency` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `MasterRole`, `RatedEntity`, `RatingAgency`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.CollateralDefinition
CREATE TABLE MSADB.Collateral (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `CollateralRoundingDirection` INT NULL,
  `CollateralRoundingNumerator` INT NULL,
  `CollateralRoundingDenominator` INT NULL,
  `CollateralCalculationAgent` TEXT NULL,
  `InterestResetFrequency` INT NULL,
  `InterestPaymentEffectiveDate` INT NULL,
  `CollateralSecuritiesTerm` TEXT NULL,
  `CollateralCallDeadline` TEXT NULL,
  `CollateralValuationFrequency` TEXT NULL,
  `CashCollateralIndexTime` INT NULL,
  `CashCollDeliveryDeadline` INT NULL,
  `CashDeliveryBankingDays` INT NULL,
  `SecuritiesDeliveryBankingDays` INT NULL,
  `IncrementalMovementAmount` DECIMAL(30,8) NULL,
  `CPIncrementalMovementAmount` DECIMAL(30,8) NULL,
  `InterestDayOfMonth` INT NULL,
  `InterestPaymentMonth` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.CollateralCoverageDefinition
CREATE TABLE MSADB.CollateralCoverage (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `Coverage` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `Coverage`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.CollateralCurrencyDefinition
CREATE TABLE MSADB.CollateralCurrency (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `Currency` INT NOT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `Currency`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.CollateralReuseDefinition
CREATE TABLE MSADB.CollateralReuse (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `ReuseRight` INT NOT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `ReuseRight`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.CreditProvisionDefinition
CREATE TABLE MSADB.CreditProvision (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteDefinition
CREATE TABLE MSADB.CreditProvisionNote (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `MasterRole` INT NOT NULL,
  `NoteNumber` INT NOT NULL,
  `EffectiveDate` INT NULL,
  `NoteType` TEXT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `MasterRole`, `NoteNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteSegDefinition
CREATE TABLE MSADB.CreditProvisionNoteSeg (
  `Extension` VARCHAR(150) NOT NULL,
  `MasterRole` INT NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `NoteNumber` INT NOT NULL,
  `NoteSegment` TEXT NULL,
  `NoteSegmentNumber` INT NOT NULL,
  `Shelf` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  PRIMARY KEY (`Extension`, `MasterRole`, `Mnemonic`, `NoteNumber`, `NoteSegmentNumber`, `Shelf`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.CreditRatingDefinition
CREATE TABLE MSADB.CreditRating (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `MasterRole` INT NOT NULL,
  `RatingDate` INT NOT NULL,
  `RatingAgency` VARCHAR(150) NOT NULL,
  `Rating` TEXT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `MasterRole`, `RatingDate`, `RatingAgency`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.CustomerGFCIDDefinition
CREATE TABLE MSADB.CustomerGFCID (
  `GFCID` VARCHAR(150) NOT NULL,
  `CustomerName` TEXT NULL,
  `Type` TEXT NULL,
  `GFPID` TEXT NULL,
  `DomicileCountry` TEXT NULL,
  `Street` TEXT NULL,
  `City` TEXT NULL,
  `State` TEXT NULL,
  `Country` TEXT NULL,
  `PostalCode` TEXT NULL,
  `GFCIDStatus` INT NULL,
  PRIMARY KEY (`GFCID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.HaircutScheduleDefinition
CREATE TABLE MSADB.HaircutSchedule (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `Collateral` VARCHAR(150) NOT NULL,
  `SecType` VARCHAR(150) NOT NULL,
  `MinimumTerm` INT NOT NULL,
  `MaximumTerm` INT NULL,
  `HaircutPercentage` DOUBLE NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `Collateral`, `SecType`, `MinimumTerm`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.IGPNoteDefinition
CREATE TABLE MSADB.IGPNote (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `MasterRole` INT NOT NULL,
  `NoteNumber` INT NOT NULL,
  `EffectiveDate` INT NULL,
  `NoteType` TEXT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `MasterRole`, `NoteNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.IGPTriggerRatingDefinition
CREATE TABLE MSADB.IGPTriggerRating (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `MasterRole` INT NOT NULL,
  `RatingAgency` VARCHAR(150) NOT NULL,
  `Rating` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `MasterRole`, `RatingAgency`, `Rating`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.IndependentAmountDefinition
CREATE TABLE MSADB.IndependentAmount (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `MasterRole` INT NOT NULL,
  `Basis` INT NULL,
  `NotionalPercentage` DOUBLE NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `MasterRole`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.IndependentAmountSchDefinition
CREATE TABLE MSADB.IndependentAmountSch (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `MasterRole` INT NOT NULL,
  `StartDate` INT NOT NULL,
  `EndDate` INT NULL,
  `Amount` DECIMAL(30,8) NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `MasterRole`, `StartDate`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.InterestIndexDefinition
CREATE TABLE MSADB.InterestIndex (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `Currency` INT NOT NULL,
  `CashCollateralInterestIndex` TEXT NULL,
  `CashCollateralInterestSpread` DOUBLE NULL,
  `InterestCompounding` INT NULL,
  `CompoundingConvention` INT NULL,
  `InterestDayCount` INT NULL,
  `CashCollateralRateResetConv` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `Currency`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.InterestPaymentFrequencyDefinition
CREATE TABLE MSADB.InterestPaymentFrequency (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `PaymentFrequency` INT NOT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `PaymentFrequency`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumDefinition
CREATE TABLE MSADB.InvestmentGradePremium (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `MasterRole` INT NOT NULL,
  `Basis` INT NULL,
  `NotionalPercentage` DOUBLE NULL,
  `Amount` DECIMAL(30,8) NULL,
  `TriggerLevel` TEXT NULL,
  `DeliveryTrigger` TEXT NULL,
  `ReturnTrigger` TEXT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `MasterRole`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.MasterAgreementDefinition
CREATE TABLE MSADB.MasterAgreement (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `MasterAgreement` TEXT NULL,
  `CounterPartyName` TEXT NULL,
  `SecondaryName` TEXT NULL,
  `PartyLegalEntity` TEXT NULL,
  `MasterAgreementDate` INT NULL,
  `FileNumber` TEXT NULL,
  `PartyAssociate` TEXT NULL,
  `MasterAgreementStatus` INT NULL,
  `GoverningLaw` TEXT NULL,
  `Entity` TEXT NULL,
  `BusinessType` TEXT NULL,
  `Agent` TEXT NULL,
  `IncorporatedCountry` TEXT NULL,
  `IncorporatedState` TEXT NULL,
  `CounterpartyMultibranch` INT NULL,
  `CapFloorAddendum` INT NULL,
  `OptionAddendum` INT NULL,
  `TriggerEvent` INT NULL,
  `Netting` INT NULL,
  `CalculationAgent` TEXT NULL,
  `AdditionalRepresentations` INT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `CloseoutNettingEnforcability` INT NULL,
  `ProfessionalEntity` INT NULL,
  `CreditDeskRating` INT NULL,
  `CreditOfficer` TEXT NULL,
  `AgreementID` INT NULL,
  `NegotiationStartDate` INT NULL,
  `FXProvision` INT NULL,
  `EscrowProvision` INT NULL,
  `PreciousMetalsAddendum` INT NULL,
  `FRAProvision` INT NULL,
  `BadBranchProvision` INT NULL,
  `AutoEarlyTermination` INT NULL,
  `FDICIA` INT NULL,
  `ParentJurisdiction` TEXT NULL,
  `PartyMultibranch` INT NULL,
  `PBGIndicator` TEXT NULL,
  `TenAApplies` INT NULL,
  `TenDApplies` INT NULL,
  `DowngradeTermination` INT NULL,
  `SignedPendingClosingDocs` INT NULL,
  `DraftOutDate` INT NULL,
  `ExpenseCode` INT NULL,
  `EntitlementGroup` TEXT NULL,
  `FXOProvision` INT NULL,
  `DerivsProvision` INT NULL,
  `Priority` TEXT NULL,
  `MaStatusLastModified` DATETIME(3) NULL,
  `MaStatusLastModifiedTZ` TEXT NULL,
  `SaStatusLastModified` DATETIME(3) NULL,
  `SaStatusLastModifiedTZ` TEXT NULL,
  `PSEMarginLastModified` DATETIME(3) NULL,
  `PSEMarginLastModifiedTZ` TEXT NULL,
  `CloseOutNettingLastModified` DATETIME(3) NULL,
  `CloseOutNettingLastModifiedTZ` TEXT NULL,
  `PartyGFCID` TEXT NULL,
  `CounterPartyGFCID` TEXT NULL,
  `CountryOverride` INT NULL,
  `WaiverExpirationDate` INT NULL,
  `GoverningLawOverride` INT NULL,
  `SendToCredit` INT NULL,
  `EntryDate` INT NULL,
  `IncludeAllBranches` INT NULL,
  `UmbrellaAgreement` INT NULL,
  `WTSTicketNumber` TEXT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.MasterBrowserDefinition
CREATE TABLE MSADB.MasterBrowser (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `MasterAgreement` TEXT NULL,
  `CounterPartyName` TEXT NULL,
  `SecondaryName` TEXT NULL,
  `PartyLegalEntity` TEXT NULL,
  `MasterAgreementDate` INT NULL,
  `FileNumber` TEXT NULL,
  `PartyAssociate` TEXT NULL,
  `MasterAgreementStatus` INT NULL,
  `GoverningLaw` TEXT NULL,
  `Entity` TEXT NULL,
  `BusinessType` TEXT NULL,
  `Agent` TEXT NULL,
  `IncorporatedCountry` TEXT NULL,
  `IncorporatedState` TEXT NULL,
  `Multibranch` INT NULL,
  `CapFloorAddendum` INT NULL,
  `OptionAddendum` INT NULL,
  `TriggerEvent` INT NULL,
  `Netting` INT NULL,
  `CalculationAgent` TEXT NULL,
  `AdditionalRepresentations` INT NULL,
  `MALastModified` DATETIME(3) NULL,
  `MALastModifiedTimeZone` TEXT NULL,
  `Branch` TEXT NULL,
  `PartyOtherCreditSupport` INT NULL,
  `PartySafekeptAgreement` INT NULL,
  `PartyOpinion` INT NULL,
  `PartyEvidence` INT NULL,
  `PartyProcessAgent` INT NULL,
  `PartyOtherCreditSupportStatus` INT NULL,
  `PartySafekeptAgreementStatus` INT NULL,
  `PartyOpinionStatus` INT NULL,
  `PartyEvidenceStatus` INT NULL,
  `PartyProcessAgentStatus` INT NULL,
  `CPOtherCreditSupport` INT NULL,
  `CPSafekeptAgreement` INT NULL,
  `CPOpinion` INT NULL,
  `CPEvidence` INT NULL,
  `CPProcessAgent` INT NULL,
  `CPOtherCreditSupportStatus` INT NULL,
  `CPSafekeptAgreementStatus` INT NULL,
  `CPOpinionStatus` INT NULL,
  `CPEvidenceStatus` INT NULL,
  `CPProcessAgentStatus` INT NULL,
  `PartyGuarantee` TEXT NULL,
  `PartyGuaranteeStatus` TEXT NULL,
  `PartyGuarantor` TEXT NULL,
  `CPGuarantee` TEXT NULL,
  `CPGuaranteeStatus` TEXT NULL,
  `CPGuarantor` TEXT NULL,
  `PartyFinancial` TEXT NULL,
  `PartyFinancialFrequency` TEXT NULL,
  `PartyFinancialEntity` TEXT NULL,
  `CPFinancial` TEXT NULL,
  `CPFinancialFrequency` TEXT NULL,
  `CPFinancialEntity` TEXT NULL,
  `PartySpecifiedEntities` TEXT NULL,
  `PartySpecifiedTransactions` TEXT NULL,
  `PartySpecifiedIndebtedness` TEXT NULL,
  `PartyTransactionThreshold` DECIMAL(30,8) NULL,
  `PartyBorrowingThreshold` DECIMAL(30,8) NULL,
  `CPSpecifiedEntities` TEXT NULL,
  `CPSpecifiedTransactions` TEXT NULL,
  `CPSpecifiedIndebtedness` TEXT NULL,
  `CPTransactionThreshold` DECIMAL(30,8) NULL,
  `CPBorrowingThreshold` DECIMAL(30,8) NULL,
  `PartyCreditEvent` TEXT NULL,
  `CPCreditEvent` TEXT NULL,
  `TerminationMethod` TEXT NULL,
  `PartyEventType` TEXT NULL,
  `CPEventType` TEXT NULL,
  `PartySetoff` TEXT NULL,
  `CPSetoff` TEXT NULL,
  `CPDowngradeTermination` INT NULL,
  `NoticeOfPmtDateChange` INT NULL,
  `AdditionalTerminationEvents` INT NULL,
  `AuditReportIntervalChange` INT NULL,
  `UnmodifiedSetoffClause` INT NULL,
  `NoticeOfSOPChange` INT NULL,
  `UnmodifiedConsentToSale` INT NULL,
  `NoticeOfValuationChange` INT NULL,
  `AdditionalCertifications` INT NULL,
  `AddlCPTerminationEvents` INT NULL,
  `SAType` TEXT NULL,
  `CounterPartyBranch` TEXT NULL,
  `Pledgor` TEXT NULL,
  `SecurityAgreementStatus` TEXT NULL,
  `SecurityAgreementDate` INT NULL,
  `CoverPriorTrades` INT NULL,
  `Specification` INT NULL,
  `Calendars` TEXT NULL,
  `MandatoryMarkFrequency` INT NULL,
  `MandatoryMarkEffectiveDate` INT NULL,
  `CustodianRequired` INT NULL,
  `MarkToMarketAgent` TEXT NULL,
  `TerminationTiming` TEXT NULL,
  `PotentialLegalRisk` TEXT NULL,
  `SecurityAmountDerivation` TEXT NULL,
  `DisputeMechanism` TEXT NULL,
  `SALastModified` DATETIME(3) NULL,
  `SALastModifiedTimeZone` TEXT NULL,
  `PartyIABasis` INT NULL,
  `PartyIANotionalPercentage` DOUBLE NULL,
  `CPIABasis` INT NULL,
  `CPIANotionalPercentage` DOUBLE NULL,
  `PartyRatedEntity` TEXT NULL,
  `PartyRatingAgency` TEXT NULL,
  `CPRatedEntity` TEXT NULL,
  `CPRatingAgency` TEXT NULL,
  `PartyThresholdBasis` INT NULL,
  `PartyThresholdAmount` DECIMAL(30,8) NULL,
  `PartyThresholdSplitRtgTrtmt` INT NULL,
  `CPThresholdBasis` INT NULL,
  `CPThresholdAmount` DECIMAL(30,8) NULL,
  `CPThresholdSplitRtgTrtmt` INT NULL,
  `PartyMinCallBasis` INT NULL,
  `PartyMinCallAmount` DECIMAL(30,8) NULL,
  `PartyMinCallSplitRtgTrtmt` INT NULL,
  `CPMinCallBasis` INT NULL,
  `CPMinCallAmount` DECIMAL(30,8) NULL,
  `CPMinCallSplitRtgTrtmt` INT NULL,
  `PartyMinReturnBasis` INT NULL,
  `PartyMinReturnAmount` DECIMAL(30,8) NULL,
  `PartyMinReturnSplitRtgTrtmt` INT NULL,
  `CPMinReturnBasis` INT NULL,
  `CPMinReturnAmount` DECIMAL(30,8) NULL,
  `CPMinReturnSplitRtgTrtmt` INT NULL,
  `PartyIGPBasis` INT NULL,
  `PartyIGPNotionalPercentage` DOUBLE NULL,
  `PartyIGPAmount` DECIMAL(30,8) NULL,
  `PartyTriggerLevel` TEXT NULL,
  `PartyDeliveryTrigger` TEXT NULL,
  `PartyReturnTrigger` TEXT NULL,
  `CPIGPBasis` INT NULL,
  `CPIGPNotionalPercentage` DOUBLE NULL,
  `CPIGPAmount` DECIMAL(30,8) NULL,
  `CPTriggerLevel` TEXT NULL,
  `CPDeliveryTrigger` TEXT NULL,
  `CPReturnTrigger` TEXT NULL,
  `CollateralRoundingDirection` INT NULL,
  `CollateralRoundingNumerator` INT NULL,
  `CollateralRoundingDenominator` INT NULL,
  `CollateralCalculationAgent` TEXT NULL,
  `InterestResetFrequency` INT NULL,
  `InterestPaymentEffectiveDate` INT NULL,
  `InterestCompounding` INT NULL,
  `CollateralSecuritiesTerm` TEXT NULL,
  `CollateralCallDeadline` TEXT NULL,
  `CollateralValuationFrequency` TEXT NULL,
  `CashCollateralInterestIndex` TEXT NULL,
  `CashCollateralInterestSpread` DOUBLE NULL,
  `CashCollateralIndexTime` INT NULL,
  `CashCollateralDelDeadline` INT NULL,
  `CashDeliveryBankingDays` INT NULL,
  `SecuritiesDeliveryBankingDays` INT NULL,
  `AcceptableCollateral` TEXT NULL,
  `ReuseRight` TEXT NULL,
  `Coverage` TEXT NULL,
  `PaymentFrequency` TEXT NULL,
  `HistoryID` INT NULL,
  `LiveTrades` INT NULL,
  `ProfessionalEntity` INT NULL,
  `AutoLinkIndicator` INT NULL,
  `NegotiationStartDate` INT NULL,
  `FXProvision` INT NULL,
  `EscrowProvision` INT NULL,
  `PreciousMetalsAddendum` INT NULL,
  `FRAProvision` INT NULL,
  `BadBranchProvision` INT NULL,
  `AutoEarlyTermination` INT NULL,
  `FDICIA` INT NULL,
  `ParentJurisdiction` TEXT NULL,
  `PartyMultibranch` INT NULL,
  `PBGIndicator` TEXT NULL,
  `TenAApplies` INT NULL,
  `TenDApplies` INT NULL,
  `DowngradeTermination` INT NULL,
  `SignedPendingClosingDocs` INT NULL,
  `PartyBranch` TEXT NULL,
  `AgreementID` INT NULL,
  `DraftOutDate` INT NULL,
  `ExpenseCode` INT NULL,
  `EntitlementGroup` TEXT NULL,
  `FXOProvision` INT NULL,
  `DerivsProvision` INT NULL,
  `Priority` TEXT NULL,
  `ProductArea` TEXT NULL,
  `AmendmentDate` INT NULL,
  `Negotiator` TEXT NULL,
  `Type` TEXT NULL,
  `AmendmentStatus` INT NULL,
  `AmendmentPriority` TEXT NULL,
  `Description` TEXT NULL,
  `AmendmentProductArea` TEXT NULL,
  `MaStatusLastModified` DATETIME(3) NULL,
  `MaStatusLastModifiedTZ` TEXT NULL,
  `SaStatusLastModified` DATETIME(3) NULL,
  `SaStatusLastModifiedTZ` TEXT NULL,
  `PSEMarginLastModified` DATETIME(3) NULL,
  `PSEMarginLastModifiedTZ` TEXT NULL,
  `CloseOutNettingLastModified` DATETIME(3) NULL,
  `CloseOutNettingLastModifiedTZ` TEXT NULL,
  `PSEMarginReduction` INT NULL,
  `PrimaryContact` TEXT NULL,
  `SecondaryContact` TEXT NULL,
  `CounterPartyGFCID` TEXT NULL,
  `SendToCredit` INT NULL,
  `CloseoutNettingEnforcability` INT NULL,
  `EntryDate` INT NULL,
  `IncludeAllBranches` INT NULL,
  `UmbrellaAgreement` INT NULL,
  `WTSTicketNumber` TEXT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDefinition
CREATE TABLE MSADB.SecurityAgreement (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `PartyLegalEntity` TEXT NULL,
  `CounterPartyName` TEXT NULL,
  `CounterPartyBranch` TEXT NULL,
  `GoverningLaw` TEXT NULL,
  `Pledgor` TEXT NULL,
  `SecurityAgreementStatus` INT NULL,
  `SecurityAgreementDate` INT NULL,
  `CoverPriorTrades` INT NULL,
  `Specification` INT NULL,
  `Calendars` TEXT NULL,
  `MandatoryMarkFrequency` INT NULL,
  `MandatoryMarkEffectiveDate` INT NULL,
  `CustodianRequired` INT NULL,
  `MarkToMarketAgent` TEXT NULL,
  `TerminationTiming` TEXT NULL,
  `PotentialLegalRisk` TEXT NULL,
  `SecurityAmountDerivation` TEXT NULL,
  `DisputeMechanism` TEXT NULL,
  `TriggerEvent` INT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `MarkToMarketCurrency` INT NULL,
  `CollCallCalcOperability` INT NULL,
  `IndAmtCalcOperability` INT NULL,
  `InterestCalcOperability` INT NULL,
  `IGPCalcOperability` INT NULL,
  `AutoLinkIndicator` INT NULL,
  `PSEMarginReduction` INT NULL,
  `VarEligible` INT NULL,
  `NoticeProcess` INT NULL,
  `ThirdPartyCust` INT NULL,
  `CallDayOfWeek` INT NULL,
  `CallDay1OfMonth` INT NULL,
  `CallDay1EOM` INT NULL,
  `CallDay2OfMonth` INT NULL,
  `CallDay2EOM` INT NULL,
  `CallMonth` INT NULL,
  `ZeroValuationDays` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.SecurityAgreementNoteDefinition
CREATE TABLE MSADB.SecurityAgreementNote (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `NoteNumber` INT NOT NULL,
  `EffectiveDate` INT NULL,
  `NoteType` TEXT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `NoteNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.SecurityFirmBranchesDefinition
CREATE TABLE MSADB.SecurityFirmBranches (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `LegalUnitCode` VARCHAR(150) NOT NULL,
  `BranchName` TEXT NULL,
  `Location` TEXT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `LegalUnitCode`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.SecurityMultibranchEntityDefinition
CREATE TABLE MSADB.SecurityMultibranchEntity (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `GFCID` VARCHAR(150) NOT NULL,
  `BranchName` TEXT NULL,
  `Location` TEXT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `GFCID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.ThresholdDefinition
CREATE TABLE MSADB.Threshold (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `MasterRole` INT NOT NULL,
  `TypeOfThreshold` INT NOT NULL,
  `Basis` INT NULL,
  `Amount` DECIMAL(30,8) NULL,
  `SplitRatingTreatment` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `MasterRole`, `TypeOfThreshold`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleDefinition
CREATE TABLE MSADB.ThresholdCreditSchedule (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `MasterRole` INT NOT NULL,
  `TypeOfThreshold` INT NOT NULL,
  `RatingAgency` VARCHAR(150) NOT NULL,
  `Rating` VARCHAR(150) NOT NULL,
  `Amount` DECIMAL(30,8) NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `MasterRole`, `TypeOfThreshold`, `RatingAgency`, `Rating`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.ThresholdNoteDefinition
CREATE TABLE MSADB.ThresholdNote (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `MasterRole` INT NOT NULL,
  `TypeOfThreshold` INT NOT NULL,
  `NoteNumber` INT NOT NULL,
  `EffectiveDate` INT NULL,
  `NoteType` TEXT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `MasterRole`, `TypeOfThreshold`, `NoteNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleDefinition
CREATE TABLE MSADB.ThresholdSchedule (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `MasterRole` INT NOT NULL,
  `TypeOfThreshold` INT NOT NULL,
  `StartDate` INT NOT NULL,
  `EndDate` INT NULL,
  `Amount` DECIMAL(30,8) NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`, `MasterRole`, `TypeOfThreshold`, `StartDate`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.nbdb.NotionalBrowserDefinition
CREATE TABLE NBDB.NotionalBrowser (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `NotionalAmount` DECIMAL(30,8) NULL,
  `NotionalCurrency` INT NULL,
  `USDNotionalAmount` DECIMAL(30,8) NULL,
  `PaySideEffectiveDate` INT NULL,
  `PaySideNotionalAmount` DECIMAL(30,8) NULL,
  `PaySideNotionalCurrency` INT NULL,
  `PaySideUSDNotionalAmount` DECIMAL(30,8) NULL,
  `PaySideEquityIndicator` INT NULL,
  `RcvSideEffectiveDate` INT NULL,
  `RcvSideNotionalAmount` DECIMAL(30,8) NULL,
  `RcvSideNotionalCurrency` INT NULL,
  `RcvSideUSDNotionalAmount` DECIMAL(30,8) NULL,
  `RcvSideEquityIndicator` INT NULL,
  `SSBIndicator` INT NULL,
  `ReasonForNullNotional` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTZ` TEXT NULL,
  `LastModifiedBy` TEXT NULL,
  `HistoryID` INT NULL,
  `GFCID` TEXT NULL,
  `TypeOfGFCID` TEXT NULL,
  `GFPID` TEXT NULL,
  `NAICS_1` TEXT NULL,
  `DomicileCountry` TEXT NULL,
  `IncorporationCountry` TEXT NULL,
  `Reversable` INT NULL,
  `ValueDate` INT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.ndb.BackDatedActivityDefinition
CREATE TABLE NDB.BackDatedActivity (
  `BackDatedActivityID` INT NOT NULL,
  `Amount` DECIMAL(30,8) NULL,
  `Currency` INT NULL,
  `PartyLegalEntity` TEXT NULL,
  `PartyDesk` TEXT NULL,
  `CounterPartyAccountType` INT NULL,
  `CounterPartyLegalEntity` TEXT NULL,
  `CounterPartyName` TEXT NULL,
  `CounterPartyPaymentLineCode` INT NULL,
  `Cancelled` INT NULL,
  `ActualPaymentDate` INT NULL,
  `ScheduledPaymentDate` INT NULL,
  `OperationsFiles` TEXT NULL,
  `EntryTimeStamp` DATETIME(3) NULL,
  `EntryTimeStampTimeZone` TEXT NULL,
  `HistoryID` INT NULL,
  `Deal` INT NULL,
  `TransactionID` INT NULL,
  `FeeNumber` INT NULL,
  `VersionNumber` INT NULL,
  `PaymentCategories` TEXT NULL,
  `CRC` INT NULL,
  `PartyAccountMnemonic` TEXT NULL,
  `CounterPartyAccountMnemonic` TEXT NULL,
  `AffirmationTime` DATETIME(3) NULL,
  `AffirmationTimeTZ` TEXT NULL,
  `AffirmedBy` TEXT NULL,
  `LastEconomicModification` DATETIME(3) NULL,
  `LastEconomicModificationTZ` TEXT NULL,
  `LastModifiedBy` TEXT NULL,
  `ProductClass` INT NULL,
  `Strategy` TEXT NULL,
  `SalesPerson` TEXT NULL,
  `Branch` TEXT NULL,
  `TradeDate` INT NULL,
  `SentToPWMSBy` TEXT NULL,
  `PaymentMethodCode` TEXT NULL,
  `CustomerType` TEXT NULL,
  `CustomerTypeDescription` TEXT NULL,
  `FinancialCustomerIndicator` INT NULL,
  `CoverMessageMethod` TEXT NULL,
  `BeneficiaryBankGCN` TEXT NULL,
  `SSTReference` TEXT NULL,
  `DivisionNumber` TEXT NULL,
  `ReferIndicator` INT NULL,
  `ContactIDs` TEXT NULL,
  `ModifiedAfterClearance` INT NULL,
  `ModifiedAfterAffirmation` INT NULL,
  `ReasonForUpdate` TEXT NULL,
  `FundedAmount` DECIMAL(30,8) NULL,
  `OPSSupportLocation` TEXT NULL,
  `TypeOfActivity` TEXT NULL,
  `BookedBy` TEXT NULL,
  `OldAmount` DECIMAL(30,8) NULL,
  `NewAmount` DECIMAL(30,8) NULL,
  `ChangeInAmount` DECIMAL(30,8) NULL,
  `RecommendedAction` TEXT NULL,
  `Acknowledged` INT NULL,
  `Completed` INT NULL,
  `Comment` TEXT NULL,
  `StrategyCode` TEXT NULL,
  `MultiplyModifiedFlag` INT NULL,
  `ChangeInAmountToday` DECIMAL(30,8) NULL,
  `PaymentApprovalOperability` INT NULL,
  `SignedBy` TEXT NULL,
  `ActualClearanceTimeStamp` DATETIME(3) NULL,
  `ActualClearanceTimeStampTZ` TEXT NULL,
  `Description` TEXT NULL,
  `OperationsCenter` TEXT NULL,
  `ClearanceCenter` TEXT NULL,
  `PartyBank` TEXT NULL,
  `PartyBankPLC` TEXT NULL,
  `ScheduledClearanceDate` INT NULL,
  `CounterPartyBank` TEXT NULL,
  PRIMARY KEY (`BackDatedActivityID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.ndb.NoticeDefinition
CREATE TABLE NDB.Notice (
  `Cancelled` INT NULL,
  `CounterPartyAccount` INT NULL,
  `CounterPartyAccountType` INT NULL,
  `CounterPartyLegalEntity` TEXT NULL,
  `CounterPartyName` TEXT NULL,
  `CustomizationRequired` INT NULL,
  `CRC` INT NULL,
  `Deals` TEXT NULL,
  `DueDate` INT NULL,
  `EntryTimeStamp` DATETIME(3) NULL,
  `EntryTimeStampTimeZone` TEXT NULL,
  `HistoryID` INT NULL,
  `NoticeID` INT NOT NULL,
  `NoticePurpose` TEXT NULL,
  `Notified` DATETIME(3) NULL,
  `NotifiedTimeZone` TEXT NULL,
  `OperationsCenter` TEXT NULL,
  `OperationsFiles` TEXT NULL,
  `PartyLegalEntity` TEXT NULL,
  PRIMARY KEY (`NoticeID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.ndb.NoticeContactLinkDefinition
CREATE TABLE NDB.NoticeContactLink (
  `NoticeID` INT NOT NULL,
  `ContactID` INT NOT NULL,
  PRIMARY KEY (`NoticeID`, `ContactID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.ndb.NoticeDisclosureDefinition
CREATE TABLE NDB.NoticeDisclosure (
  `LegalEntity` VARCHAR(150) NOT NULL,
  `Disclosure` TEXT NULL,
  `DisclosureTextSize` INT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTZ` TEXT NULL,
  PRIMARY KEY (`LegalEntity`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.ndb.NoticePaymentLinkDefinition
CREATE TABLE NDB.NoticePaymentLink (
  `NoticeID` INT NOT NULL,
  `PaymentID` INT NOT NULL,
  `Purpose` INT NOT NULL,
  PRIMARY KEY (`NoticeID`, `PaymentID`, `Purpose`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.ndb.OasysGCMSIdentifierDefinition
CREATE TABLE NDB.OasysGCMSIdentifier (
  `OasysIdentifier` VARCHAR(150) NOT NULL,
  `GCMSIdentifier` TEXT NULL,
  PRIMARY KEY (`OasysIdentifier`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.ndb.PaymentDefinition
CREATE TABLE NDB.Payment (
  `PaymentID` INT NOT NULL,
  `Amount` DECIMAL(30,8) NULL,
  `Currency` INT NULL,
  `PartyAccount` INT NULL,
  `PartyLegalEntity` TEXT NULL,
  `PartyDesk` TEXT NULL,
  `CounterPartyAccountType` INT NULL,
  `CounterPartyAccount` INT NULL,
  `CounterPartyLegalEntity` TEXT NULL,
  `CounterPartyName` TEXT NULL,
  `ConfirmationStatus` INT NULL,
  `PartyBank` TEXT NULL,
  `PartyBankPLC` TEXT NULL,
  `CounterPartyBank` TEXT NULL,
  `CounterPartyPaymentLineCode` INT NULL,
  `PaidAmount` DECIMAL(30,8) NULL,
  `Cancelled` INT NULL,
  `PaymentDate` INT NULL,
  `LateInterest` DECIMAL(30,8) NULL,
  `ScheduledClearanceDate` INT NULL,
  `ActualClearanceDate` INT NULL,
  `ClearanceCenter` TEXT NULL,
  `OperationsCenter` TEXT NULL,
  `OperationsFiles` TEXT NULL,
  `EntryTimeStamp` DATETIME(3) NULL,
  `EntryTimeStampTimeZone` TEXT NULL,
  `HistoryID` INT NULL,
  `Deal` INT NULL,
  `TransactionID` INT NULL,
  `PaymentCategories` TEXT NULL,
  `CRC` INT NULL,
  `PartyAccountMnemonic` TEXT NULL,
  `CounterPartyAccountMnemonic` TEXT NULL,
  `SignoffEffective` DATETIME(3) NULL,
  `SignoffEffectiveTZ` TEXT NULL,
  `SignedBy` TEXT NULL,
  `NettingID` INT NULL,
  `ActualClearanceTimeStamp` DATETIME(3) NULL,
  `ActualClearanceTimeStampTZ` TEXT NULL,
  `Adjustment` INT NULL,
  `LastEconomicModification` DATETIME(3) NULL,
  `LastEconomicModificationTZ` TEXT NULL,
  `PaymentApprovalOperability` INT NULL,
  `LastModifiedBy` TEXT NULL,
  `ProductClass` INT NULL,
  `Strategy` TEXT NULL,
  `SalesPerson` TEXT NULL,
  `ReasonUnsigned` TEXT NULL,
  `Branch` TEXT NULL,
  `TradeDate` INT NULL,
  `ClearanceSystem` TEXT NULL,
  `SentToClearanceBy` TEXT NULL,
  `PaymentMethodCode` TEXT NULL,
  `CustomerType` TEXT NULL,
  `CustomerTypeDescription` TEXT NULL,
  `FinancialCustomerIndicator` INT NULL,
  `CoverMessageMethod` TEXT NULL,
  `BeneficiaryBankGCN` TEXT NULL,
  `SSTReference` TEXT NULL,
  `CDSReference` TEXT NULL,
  `DivisionNumber` TEXT NULL,
  `ReferIndicator` INT NULL,
  `UnderlyingDescription` TEXT NULL,
  `ReferenceEntity` TEXT NULL,
  `ISINCode` TEXT NULL,
  `AssetDescription` TEXT NULL,
  `AssignedTo` TEXT NULL,
  `AffirmationStatus` INT NULL,
  `AffirmationTime` DATETIME(3) NULL,
  `AffirmationTimeTZ` TEXT NULL,
  `AffirmationComments` TEXT NULL,
  `ContactIDs` TEXT NULL,
  `AffirmationRequired` INT NULL,
  `SignoffRequired` INT NULL,
  `SignoffStatus` INT NULL,
  `AffirmationRequiredReason` TEXT NULL,
  `AffirmedBy` TEXT NULL,
  `ModifiedAfterClearance` INT NULL,
  `ModifiedAfterAffirmation` INT NULL,
  `ReasonForUpdate` TEXT NULL,
  `FundedAmount` DECIMAL(30,8) NULL,
  `CoverMessageStatus` INT NULL,
  `CoverMessageLastModified` DATETIME(3) NULL,
  `CoverMessageLastModifiedTZ` TEXT NULL,
  `PaymentMessageStatus` INT NULL,
  `PaymentMessageLastModified` DATETIME(3) NULL,
  `PaymentMessageLastModifiedTZ` TEXT NULL,
  `ClearanceSystemErrors` TEXT NULL,
  `OPSSupportLocation` TEXT NULL,
  `BackDatedActivityID` INT NULL,
  `DTCCLock` INT NULL,
  `LockLastModified` DATETIME(3) NULL,
  `LockLastModifiedTZ` TEXT NULL,
  `DTCCEligible` INT NULL,
  `DTCCCustomerID` TEXT NULL,
  `DTCCProductClass` TEXT NULL,
  `DTCCPaymentNetEligible` INT NULL,
  `DTCCLastModified` DATETIME(3) NULL,
  `DTCCLastModifiedTZ` TEXT NULL,
  `Ownership` TEXT NULL,
  `SubClass` TEXT NULL,
  `ManagerGroupName` TEXT NULL,
  `CDSTradeType` TEXT NULL,
  `DownstreamReferenceID` TEXT NULL,
  `ConfirmationBankRefType` TEXT NULL,
  `ConfirmationBankInfoRefNum` TEXT NULL,
  `SwiftUniqueID` TEXT NULL,
  `WirePaymentDate` INT NULL,
  PRIMARY KEY (`PaymentID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.ndb.PaymentAffirmNettingDefinition
CREATE TABLE NDB.PaymentAffirmNetting (
  `NettingID` INT NOT NULL,
  `NoteID` INT NULL,
  `NettedAmount` DECIMAL(30,8) NULL,
  `NumberOfNettedPayments` INT NULL,
  `NettingAttachment` TEXT NULL,
  PRIMARY KEY (`NettingID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.ndb.PaymentAffirmNoteDefinition
CREATE TABLE NDB.PaymentAffirmNote (
  `PaymentID` INT NOT NULL,
  `NoteID` INT NOT NULL,
  `EnteredBy` TEXT NULL,
  `EntryTimeStamp` DATETIME(3) NULL,
  `EntryTimeStampTZ` TEXT NULL,
  `PaymentNote` TEXT NULL,
  `UserAttachment` TEXT NULL,
  `Description` TEXT NULL,
  PRIMARY KEY (`PaymentID`, `NoteID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.ndb.PaymentAffirmWorkflowDefinition
CREATE TABLE NDB.PaymentAffirmWorkflow (
  `PaymentID` INT NOT NULL,
  `PackageStatus` INT NULL,
  `AssignedTo` TEXT NULL,
  `PreAffirmationStatus` INT NULL,
  `PreAffirmedBy` TEXT NULL,
  `PreAffirmedTimeStamp` DATETIME(3) NULL,
  `PreAffirmedTimeStampTZ` TEXT NULL,
  `CallbackRequired` INT NULL,
  `CallbackCompleted` INT NULL,
  `CallbackContact` TEXT NULL,
  `CallbackContactPhone` TEXT NULL,
  `CallbackContactEmail` TEXT NULL,
  `CallbackBy` TEXT NULL,
  `CallbackTimeStamp` DATETIME(3) NULL,
  `CallbackTimeStampTZ` TEXT NULL,
  `ManualReason` TEXT NULL,
  `NewPaymentInstruction` TEXT NULL,
  `NewAmount` DECIMAL(30,8) NULL,
  `NumberOfApprovalsRequired` INT NULL,
  `FirstApprovalBy` TEXT NULL,
  `FirstApprovalTimeStamp` DATETIME(3) NULL,
  `FirstApprovalTimeStampTZ` TEXT NULL,
  `SecondApprovalBy` TEXT NULL,
  `SecondApprovalTimeStamp` DATETIME(3) NULL,
  `SecondApprovalTimeStampTZ` TEXT NULL,
  `PreAffirmationNettingID` INT NULL,
  `SenderContact` TEXT NULL,
  `SenderContactPhone` TEXT NULL,
  `SenderContactEmail` TEXT NULL,
  `DealSetupAction` INT NULL,
  `PegasusID` TEXT NULL,
  `FundingAuthorized` INT NULL,
  `MnemonicLink` TEXT NULL,
  `AuthorizedBy` TEXT NULL,
  `PrePayReceive` INT NULL,
  `DebitCustomerFlag` INT NULL,
  PRIMARY KEY (`PaymentID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.ndb.PaymentCutoffTimeDefinition
CREATE TABLE NDB.PaymentCutoffTime (
  `SettlementSystem` TEXT NULL,
  `Currency` INT NOT NULL,
  `Calendar` INT NULL,
  `LegalEntity` TEXT NULL,
  `CutoffTime` DATETIME(3) NULL,
  PRIMARY KEY (`Currency`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.ndb.PaymentFeeLinkDefinition
CREATE TABLE NDB.PaymentFeeLink (
  `PaymentID` INT NOT NULL,
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `FeeNumber` INT NOT NULL,
  PRIMARY KEY (`PaymentID`, `Deal`, `TransactionID`, `FeeNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.ndb.PaymentPCPaymentLinkDefinition
CREATE TABLE NDB.PaymentPCPaymentLink (
  `PaymentID` INT NOT NULL,
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `ProductCorpusRevision` DATETIME(3) NOT NULL,
  `ProductCorpusRevisionTimeZone` VARCHAR(150) NOT NULL,
  `PaymentNumber` INT NOT NULL,
  `AsOfTimeStamp` DATETIME(3) NOT NULL,
  `AsOfTimeStampTimeZone` VARCHAR(150) NOT NULL,
  `PaymentCategory` INT NOT NULL,
  `Factor` DOUBLE NULL,
  `Factoring` INT NULL,
  `ProductClass` INT NULL,
  `PartyPosition` INT NULL,
  `FutureType` INT NULL,
  `AccruedInterestFactor` DOUBLE NULL,
  PRIMARY KEY (`PaymentID`, `Deal`, `TransactionID`, `ProductCorpus`, `ProductCorpusRevision`, `ProductCorpusRevisionTimeZone`, `PaymentNumber`, `AsOfTimeStamp`, `AsOfTimeStampTimeZone`, `PaymentCategory`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.AccumulatorCorpusDefinition
CREATE TABLE ODB.AccumulatorCorpus (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `ProductCorpusClass` INT NULL,
  `PartyPosition` INT NULL,
  `EffectiveDate` INT NULL,
  `EffectiveDateRollIndicator` INT NULL,
  `TerminationDate` INT NULL,
  `TerminationDateRollIndicator` INT NULL,
  `StrikeFactor` DOUBLE NULL,
  `Strike` DECIMAL(30,8) NULL,
  `Currency` INT NULL,
  `Quantity` DOUBLE NULL,
  `ExchangeCalendar` VARBINARY(255) NULL,
  `RelatedExchangeCalendar` VARBINARY(255) NULL,
  `KnockOutSettType` TEXT NULL,
  `KnockOutEffectiveDate` INT NULL,
  `Barrier` DOUBLE NULL,
  `GearFactor` DOUBLE NULL,
  `Notional` DECIMAL(30,8) NULL,
  `InitialNotional` DECIMAL(30,8) NULL,
  `UnderlyingCusip` INT NULL,
  `PaymentCalendars` VARBINARY(255) NULL,
  `PaymentRollConvention` INT NULL,
  `AccrueToPaymentDateIndicator` INT NULL,
  `PaymentDelay` INT NULL,
  `PaymentFrequency` INT NULL,
  `NumOfDays` INT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.AccumulatorScheduleDefinition
CREATE TABLE ODB.AccumulatorSchedule (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `TypeOfSchedule` INT NOT NULL,
  `ExerciseDate` INT NOT NULL,
  `Underlying` INT NULL,
  `Quantity` DOUBLE NULL,
  `Price` DOUBLE NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`, `TypeOfSchedule`, `ExerciseDate`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.AutoPopulateBTBDefinition
CREATE TABLE ODB.AutoPopulateBTB (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `FirmTransactionID` INT NOT NULL,
  `AutoPopulateBTBFlag` INT NULL,
  `IsCustomerFirmMatched` INT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`, `FirmTransactionID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.CashFlowCorpusDefinition
CREATE TABLE ODB.CashFlowCorpus (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `ProductCorpusClass` INT NULL,
  `EffectiveDate` INT NULL,
  `EffectiveDateRollIndicator` INT NULL,
  `TerminationDate` INT NULL,
  `TerminationDateRollIndicator` INT NULL,
  `EarlyTerminationDate` INT NULL,
  `FixedRate` DOUBLE NULL,
  `PartyPosition` INT NULL,
  `PaymentFrequency` INT NULL,
  `FirstPeriodEndDate` INT NULL,
  `LastPeriodStartDate` INT NULL,
  `EndOfMonthIndicator` INT NULL,
  `PaymentCalendars` VARBINARY(255) NULL,
  `PaymentDateRollConvention` INT NULL,
  `AccrueToPaymentDateIndicator` INT NULL,
  `UpfrontUnsettledInterest` DECIMAL(30,8) NULL,
  `PaymentConversionIndex` TEXT NULL,
  `PaymentConversionAccessConv` INT NULL,
  `PaymentConversionAccessDays` INT NULL,
  `PaymentConversionCalendars` VARBINARY(255) NULL,
  `PaymentConversionAccessRoll` INT NULL,
  `PeriodEndWeekday` INT NULL,
  `PeriodEndWeekdayOrdinality` INT NULL,
  `PaymentRoundingNumerator` INT NULL,
  `PaymentRoundingDenominator` INT NULL,
  `PaymentRoundingDirection` INT NULL,
  `PaymentDelay` INT NULL,
  `EquityTrigger` DOUBLE NULL,
  `EquityTriggerPeriodStart` INT NULL,
  `PrincipalResetTriggerDelayCnv` INT NULL,
  `PrincipalResetTriggerDays` INT NULL,
  `InitialNetRate` DOUBLE NULL,
  `DayCount` INT NULL,
  `SettlementConvention` INT NULL,
  `Compounding` INT NULL,
  `CompoundingConvention` INT NULL,
  `EquityCoupon` INT NULL,
  `CouponLimit` INT NULL,
  `MaximumCouponLimit` DOUBLE NULL,
  `EquityCouponRateFactor` DOUBLE NULL,
  `PayDividendsIndicator` INT NULL,
  `LeapYearConvention` INT NULL,
  `PerPeriodCapBasisPoints` DOUBLE NULL,
  `PerPeriodFloorBasisPoints` DOUBLE NULL,
  `LifetimeCapRate` DOUBLE NULL,
  `LifetimeFloorRate` DOUBLE NULL,
  `RateFormula` TEXT NULL,
  `ResetFrequency` INT NULL,
  `TypeOfReset` INT NULL,
  `AveragingConvention` INT NULL,
  `RateCutoffBusinessDay` INT NULL,
  `RateAccessWeekday` INT NULL,
  `RateAccessWeekdayOrdinality` INT NULL,
  `RateRoundingNumerator` INT NULL,
  `RateRoundingDenominator` INT NULL,
  `RateRoundingDirection` INT NULL,
  `RateConversion` INT NULL,
  `InitialRateResetConvention` INT NULL,
  `FinalRateResetConvention` INT NULL,
  `RateAccessConvention` INT NULL,
  `RateAccessDays` INT NULL,
  `RateAccessCalendars` VARBINARY(255) NULL,
  `RateAccessRollConvention` INT NULL,
  `LastRateAccessBusinessDay` INT NULL,
  `RateAccessFrequency` INT NULL,
  `AccessPeriodOffset` INT NULL,
  `ExtendedScheduling` TEXT NULL,
  `CapPaymentConvention` INT NULL,
  `ParticipatingPercentage` DOUBLE NULL,
  `StrikeResetOperability` INT NULL,
  `RateResetOperability` INT NULL,
  `RateIndexAccessOperability` INT NULL,
  `PayConvIndexAccessOperability` INT NULL,
  `PaymentSchedulingOperability` INT NULL,
  `PaymentCalculationOperability` INT NULL,
  `SpareOperability1` INT NULL,
  `SpareOperability2` INT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `EarlyTerminationEntryDate` INT NULL,
  `TradeStatus` INT NULL,
  `TradeTerminationReason` INT NULL,
  `RateResetConvention` INT NULL,
  `OriginationReason` INT NULL,
  `PredecessorIndexName` TEXT NULL,
  `SubClass` TEXT NULL,
  `CustomizedPymtEventSchedule` INT NULL,
  `MarchingConvention` INT NULL,
  `FirstPeriodEndDateTenorA` TEXT NULL,
  `FirstPeriodEndDateTenorB` TEXT NULL,
  `LastPeriodStartDateTenorA` TEXT NULL,
  `LastPeriodStartDateTenorB` TEXT NULL,
  `CustomizedPymtIndexObs` INT NULL,
  `DividendSchedulingOperability` INT NULL,
  `ProductSubClass` TEXT NULL,
  `CycleDateConvention` INT NULL,
  `FrontStubMarchingConvention` INT NULL,
  `LastStubMarchingConvention` INT NULL,
  `UpfrontReinvestedInterest` DECIMAL(30,8) NULL,
  `UpfrontAccruedInterest` DECIMAL(30,8) NULL,
  `ExternalSystemLastModified` DATETIME(3) NULL,
  `ExternalSystemLastModifiedTZ` TEXT NULL,
  `PymtEventSchedLastModified` DATETIME(3) NULL,
  `PymtEventSchedLastModifiedTZ` TEXT NULL,
  `DiscountIndex` TEXT NULL,
  `CrossCurrencyRate` DOUBLE NULL,
  `PrincipalPaymentConversion` INT NULL,
  `InitialFXRate` DOUBLE NULL,
  `UnwindFXRate` DOUBLE NULL,
  `EntryFee` DECIMAL(30,8) NULL,
  `ExitFee` DECIMAL(30,8) NULL,
  `CDXTradeDate` INT NULL,
  `CDXTradeIndicator` INT NULL,
  `IndexPercentage` DOUBLE NULL,
  `CurrencyVarIndex` TEXT NULL,
  `CurrencyVarIndexAccess` INT NULL,
  `CurrencyVarIndexCalendars` VARBINARY(255) NULL,
  `CurrVarIndexRollConvention` INT NULL,
  `CurrencyVarIndexDayLag` INT NULL,
  `CurrencyVarInitialRate` DOUBLE NULL,
  `CurrencyVarIndexPercentage` DOUBLE NULL,
  `CurrencyVarAccessFrequency` INT NULL,
  `CurrencyVarRoundNumerator` INT NULL,
  `CurrencyVarRoundDenominator` INT NULL,
  `CurrencyVarRoundDirection` INT NULL,
  `ForwardStartIndex` TEXT NULL,
  `ForwardStartIndexAccess` INT NULL,
  `ForwardStartRollConvention` INT NULL,
  `ForwardStartCalendars` VARBINARY(255) NULL,
  `ForwardStartDayLag` INT NULL,
  `ForwardStartPercentage` DOUBLE NULL,
  `ForwardStartAccessFrequency` INT NULL,
  `ForwardStartRoundNumerator` INT NULL,
  `ForwardStartRoundDenominator` INT NULL,
  `ForwardStartRoundDirection` INT NULL,
  `FRACalcType` INT NULL,
  `ExpiresOn` TEXT NULL,
  `IncludeEffDate` INT NULL,
  `AccrualCalendars` VARBINARY(255) NULL,
  `CDXTradeType` TEXT NULL,
  `TransactionBackEndAmount` DOUBLE NULL,
  `TreasuryBondIssueDate` INT NULL,
  `OriginalMaturityDate` INT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.CreditDefaultDefinition
CREATE TABLE ODB.CreditDefault (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `CalculationAgentCity` TEXT NULL,
  `ReferenceObligation` TEXT NULL,
  `ReferenceEntity` TEXT NULL,
  `ReferencePricePercentage` DOUBLE NULL,
  `GracePeriodExtApplicability` TEXT NULL,
  `GracePeriodExtDays` INT NULL,
  `PaymentReqAmount` DECIMAL(30,8) NULL,
  `PaymentReqCurrency` INT NULL,
  `DefaultPaymentReqAmount` DECIMAL(30,8) NULL,
  `DefaultPaymentReqCurrency` INT NULL,
  `SettlementMethod` TEXT NULL,
  `PhysicalSettlementPeriod` TEXT NULL,
  `CashSettlementPeriod` INT NULL,
  `SettlementPortfolio` TEXT NULL,
  `SettlementAmount` DECIMAL(30,8) NULL,
  `SettlementCurrency` INT NULL,
  `CashSettlementCurrency` INT NULL,
  `ValuationMethod` TEXT NULL,
  `ValuationDateSelection` TEXT NULL,
  `ValuationDays` INT NULL,
  `ValuationTime` INT NULL,
  `ValuationTimeTZ` TEXT NULL,
  `QuotationMethod` TEXT NULL,
  `QuotationAmount` DECIMAL(30,8) NULL,
  `QuotationCurrency` INT NULL,
  `MinimumQuotationAmount` DECIMAL(30,8) NULL,
  `MinimumQuotationCurrency` INT NULL,
  `Quotations` TEXT NULL,
  `SellerInformation` TEXT NULL,
  `MaximumMatyrityYears` INT NULL,
  `PartCashStlmntOfLoans` TEXT NULL,
  `PartCashStlmntOfAssignLoans` TEXT NULL,
  `PartCashStlmntOfParticipation` TEXT NULL,
  `Escrow` TEXT NULL,
  `DisputeResolution` TEXT NULL,
  `TermSheetPreparation` TEXT NULL,
  `AllGuarantees` TEXT NULL,
  `IssuerREDId` TEXT NULL,
  `ObligorREDId` TEXT NULL,
  `MultipleHolderObligation` TEXT NULL,
  `Day60Cap` TEXT NULL,
  `AnnexDate` INT NULL,
  `AttachmentPointPercentage` DOUBLE NULL,
  `ExhaustionPointPercentage` DOUBLE NULL,
  `ModifiedEquityDelivery` TEXT NULL,
  `IssuerTicker` TEXT NULL,
  `BloombergId` TEXT NULL,
  `ReferencePolicy` TEXT NULL,
  `ShortfallCapBasis` TEXT NULL,
  `WeightedAvgCpnCapRule` TEXT NULL,
  `TradeDateFactor` DOUBLE NULL,
  `ReimbursementIndex` TEXT NULL,
  `ReimbursementBasis` DOUBLE NULL,
  `DesignatedPriority` TEXT NULL,
  `RefObSecuredList` TEXT NULL,
  `RefObPaymentDelay` TEXT NULL,
  `ImpliedWriteDown` TEXT NULL,
  `InterestShortfallCompounding` TEXT NULL,
  `StepUpProvision` TEXT NULL,
  `OptionalEarlyTermination` TEXT NULL,
  `OrigCreditAgreementDate` INT NULL,
  `BorrowerName` TEXT NULL,
  `BloombergTrancheNumber` TEXT NULL,
  `LoanCusip` TEXT NULL,
  `FacilityType` TEXT NULL,
  `EarlyTerminationIndicator` TEXT NULL,
  `EarlyTermination` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.CreditDefaultCategoryDefinition
CREATE TABLE ODB.CreditDefaultCategory (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `TypeOfCategory` VARCHAR(150) NOT NULL,
  `ObligationCategory` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `TypeOfCategory`, `ObligationCategory`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.CreditDefaultCurrencyDefinition
CREATE TABLE ODB.CreditDefaultCurrency (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `TypeOfCurrency` VARCHAR(150) NOT NULL,
  `ObligationCurrency` INT NOT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `TypeOfCurrency`, `ObligationCurrency`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.CreditDefaultDealerDefinition
CREATE TABLE ODB.CreditDefaultDealer (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `Dealer` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `Dealer`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.CreditDefaultDocumentationDefinition
CREATE TABLE ODB.CreditDefaultDocumentation (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `Documentation` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `Documentation`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.CreditDefaultEventDefinition
CREATE TABLE ODB.CreditDefaultEvent (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `CreditEvent` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `CreditEvent`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.CreditDefaultObligationDefinition
CREATE TABLE ODB.CreditDefaultObligation (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `TypeOfCharacteristic` VARCHAR(150) NOT NULL,
  `ObligationCharacteristic` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `TypeOfCharacteristic`, `ObligationCharacteristic`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.CreditSupportDefinition
CREATE TABLE ODB.CreditSupport (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `MasterAgreementShelf` TEXT NULL,
  `MasterAgreementMnemonic` TEXT NULL,
  `MasterAgreementExtension` TEXT NULL,
  `MasterAgreement` TEXT NULL,
  `SecurityAgreement` INT NULL,
  `SecurityAgreementStatus` INT NULL,
  `PartyGuarantor` TEXT NULL,
  `PartyGuaranteeStatus` INT NULL,
  `PartyGuarantorSecAgrType` INT NULL,
  `PartyGuarantorSecAgrStatus` INT NULL,
  `CounterPartyGuaranteeStatus` INT NULL,
  `SafekeptAgreementStatus` INT NULL,
  `OtherCreditSupport` INT NULL,
  `OtherCreditSupportStatus` INT NULL,
  `TaxForm` TEXT NULL,
  `TaxFormRequired` INT NULL,
  `TaxMnemonic` TEXT NULL,
  `NonRecourseTransaction` INT NULL,
  `FirmFinancing` INT NULL,
  `IndependentAmountRole` INT NULL,
  `BasicAmountBasis` INT NULL,
  `BasicAmountValue` DECIMAL(30,8) NULL,
  `AdditionalAmountBasis` INT NULL,
  `AdditionalAmountValue` DECIMAL(30,8) NULL,
  `BasicAmountCurrency` INT NULL,
  `AdditionalAmountCurrency` INT NULL,
  `HostSystemID` TEXT NULL,
  `TransID` TEXT NULL,
  `AFactor` DOUBLE NULL,
  `BFactor` DOUBLE NULL,
  `CFactor` DOUBLE NULL,
  `CMTMAmount` DECIMAL(30,8) NULL,
  `MLIVAmount` DECIMAL(30,8) NULL,
  `PSRAmount` DECIMAL(30,8) NULL,
  `NotionalAmount` DECIMAL(30,8) NULL,
  `MinimumCRF` DOUBLE NULL,
  `StaticCRF` DOUBLE NULL,
  `CRFID` TEXT NULL,
  `Comments` TEXT NULL,
  `VarEligible` INT NULL,
  `LastSCEFModified` DATETIME(3) NULL,
  `LastSCEFModifiedTZ` TEXT NULL,
  `MandatoryCEF` INT NULL,
  `MasterConfAgreemType` TEXT NULL,
  `PSLEMLIVAmount` DECIMAL(30,8) NULL,
  `PSLEAmount` DECIMAL(30,8) NULL,
  `StaticPSLECEF` DOUBLE NULL,
  `OptionalTermination` INT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.DealDefinition
CREATE TABLE ODB.Deal (
  `Deal` INT NOT NULL,
  `Type` INT NULL,
  `DealName` TEXT NULL,
  `FirmRole` INT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `CRC` INT NULL,
  `QueueName` TEXT NULL,
  `AutomationStatus` INT NULL,
  `IsCompounded` INT NULL,
  PRIMARY KEY (`Deal`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.DealClassificationDefinition
CREATE TABLE ODB.DealClassification (
  `Deal` INT NOT NULL,
  `SchemaName` VARCHAR(150) NOT NULL,
  `Classification` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`Deal`, `SchemaName`, `Classification`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.DealNoteDefinition
CREATE TABLE ODB.DealNote (
  `Deal` INT NOT NULL,
  `NoteNumber` INT NOT NULL,
  `EffectiveDate` INT NULL,
  `Type` TEXT NULL,
  PRIMARY KEY (`Deal`, `NoteNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.DealNoteSegmentDefinition
CREATE TABLE ODB.DealNoteSegment (
  `Deal` INT NOT NULL,
  `NoteNumber` INT NOT NULL,
  `NoteSegmentNumber` INT NOT NULL,
  `NoteSegment` TEXT NULL,
  PRIMARY KEY (`Deal`, `NoteNumber`, `NoteSegmentNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.DividendModelDefinition
CREATE TABLE ODB.DividendModel (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `DividendModel` INT NULL,
  `DividendsIndex` TEXT NULL,
  `DividendsIndexAccessConv` INT NULL,
  `DividendsIndexAccessDays` INT NULL,
  `DividendsIndexAccessCalendars` VARBINARY(255) NULL,
  `DividendsIndexAccessRollConv` INT NULL,
  `MarketValueIndex` TEXT NULL,
  `MktValueIndexAccessConvention` INT NULL,
  `MarketValueIndexAccessDays` INT NULL,
  `MarketValueIndexAccessCal` VARBINARY(255) NULL,
  `MarketValueIndexAccessRoll` INT NULL,
  `DividendFactor` DOUBLE NULL,
  `DividendIndexAccessFrequency` INT NULL,
  `PaymentFrequency` INT NULL,
  `FirstPeriodEndDate` INT NULL,
  `LastPeriodStartDate` INT NULL,
  `DividendsIndexAccessInArrears` INT NULL,
  `IndexAccessOperability` INT NULL,
  `SpareOperability1` INT NULL,
  `TypeOfDividend` INT NULL,
  `DividendPaidOn` INT NULL,
  `DividendCalcOperability` INT NULL,
  `DividendResetOperability` INT NULL,
  `DividendSchedOperability` INT NULL,
  `DividendTaxWithholding` INT NULL,
  `DividendPaymentDelayDays` INT NULL,
  `DividendSchedulingCorpus` INT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.DocumentationDefinition
CREATE TABLE ODB.Documentation (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ConfirmationStatus` INT NULL,
  `LastConfirmationReview` DATETIME(3) NULL,
  `LastConfirmationReviewTZ` TEXT NULL,
  `LastConfirmStatusModDate` INT NULL,
  `LastConfirmationReviewBy` TEXT NULL,
  `ConfirmationStatusReason` TEXT NULL,
  `ConfirmationStatusSubType` TEXT NULL,
  `LastConfirmationStatusModBy` TEXT NULL,
  `LastConfirmationMod` DATETIME(3) NULL,
  `LastConfirmationModTZ` TEXT NULL,
  `LastConfirmTradeDate` INT NULL,
  `MatcherResponsible` TEXT NULL,
  `StatusNote` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.ECLIPSProductDefinition
CREATE TABLE ODB.ECLIPSProduct (
  `Deal` INT NOT NULL,
  `ProductID` INT NOT NULL,
  `FinancialInstrumentID` INT NULL,
  `Cusip` TEXT NULL,
  `ShortName` TEXT NULL,
  `Description1` TEXT NULL,
  `Description2` TEXT NULL,
  `Description3` TEXT NULL,
  `Description4` TEXT NULL,
  `TypeOfSecurity` TEXT NULL,
  `ProductType` TEXT NULL,
  `ProductSubType` TEXT NULL,
  `EclipsStatus` TEXT NULL,
  `EclipsMessage` TEXT NULL,
  `Resend` INT NULL,
  `LastHistorySent` INT NULL,
  `LastHistoryReceived` INT NULL,
  `PendingHistory` INT NULL,
  `PendingOperation` TEXT NULL,
  `LastMessageSent` INT NULL,
  `LastMessageReceived` INT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `CRC` INT NULL,
  PRIMARY KEY (`Deal`, `ProductID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.ElectronicProcessingDefinition
CREATE TABLE ODB.ElectronicProcessing (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `SwapsWireVersionNumber` INT NOT NULL,
  `SuppressConfirmation` INT NOT NULL,
  `ExcludeFromClearing` INT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `SwapsWireVersionNumber`, `SuppressConfirmation`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.EventDefinition
CREATE TABLE ODB.Event (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `EventType` TEXT NULL,
  `EventAgent` TEXT NULL,
  `EventRule` INT NULL,
  `EventStartDate` INT NULL,
  `EventEndDate` INT NULL,
  `EventRollConvention` INT NULL,
  `EventCalendars` VARBINARY(255) NULL,
  `EventFrequency` INT NULL,
  `EventRuleCashFlowCorpus` INT NULL,
  `EventMinimumNotice` INT NULL,
  `EventMaximumNotice` INT NULL,
  `EventNoticeCalendars` VARBINARY(255) NULL,
  `EventNoticeDaysConvention` INT NULL,
  `EventNoticeRollConvention` INT NULL,
  `EventNoticeCutoff` INT NULL,
  `EventNoticeCutoffTZ` TEXT NULL,
  `PollingAgent` TEXT NULL,
  `SettlementAmountAgent` TEXT NULL,
  `ReferenceCalendars` VARBINARY(255) NULL,
  `ReferenceDays` INT NULL,
  `ReferenceDaysConvention` INT NULL,
  `ReferenceRollConvention` INT NULL,
  `PollingTime` INT NULL,
  `PollingTimeTZ` TEXT NULL,
  `EventSchedulingOperability` INT NULL,
  `NoticeSchedulingOperability` INT NULL,
  `PollingSchedulingOperability` INT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTZ` TEXT NULL,
  `LiborBreakage` INT NULL,
  `Rebate` INT NULL,
  `MinEventNoticeCutoff` INT NULL,
  `MinEventNoticeCutoffTZ` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.EventReferenceDefinition
CREATE TABLE ODB.EventReference (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `Reference` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `Reference`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.EventScheduleDefinition
CREATE TABLE ODB.EventSchedule (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `EventStartDate` INT NOT NULL,
  `EventEndDate` INT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `EventStartDate`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.ExpectedValueDefinition
CREATE TABLE ODB.ExpectedValue (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `Salesman` VARCHAR(150) NOT NULL,
  `ExpectedValueDate` INT NOT NULL,
  `Amount` DECIMAL(30,8) NULL,
  `Type` TEXT NULL,
  `Currency` INT NULL,
  `CounterPartyAccountNumber` INT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `Salesman`, `ExpectedValueDate`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.ExternalTransactionCorrelationDefinition
CREATE TABLE ODB.ExternalTransactionCorrelation (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ExternalSystem` VARCHAR(150) NOT NULL,
  `ExternalTradeNumber` VARCHAR(150) NOT NULL,
  `ProductCorpus` INT NULL,
  `ExternalFieldName1` TEXT NULL,
  `ExternalFieldValue1` TEXT NULL,
  `ExternalFieldName2` TEXT NULL,
  `ExternalFieldValue2` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ExternalSystem`, `ExternalTradeNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.FIOptionDefinition
CREATE TABLE ODB.FIOption (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `PartyPosition` INT NULL,
  `Type` INT NULL,
  `OptionedTransaction` INT NULL,
  `LinkedTransaction` INT NULL,
  `ExerciseRule` INT NULL,
  `AutomaticExerciseIndicator` INT NULL,
  `ExerciseStartDate` INT NULL,
  `ExerciseEndDate` INT NULL,
  `ExerciseRuleCashFlowCorpus` INT NULL,
  `NoticeDaysMinimum` INT NULL,
  `NoticeDaysMaximum` INT NULL,
  `NoticeCalendarMask` VARBINARY(255) NULL,
  `NoticeDaysConvention` INT NULL,
  `ExerciseNotificationTime` INT NULL,
  `ExerciseNotificationTimeZone` TEXT NULL,
  `CashSettled` INT NULL,
  `PaymentDelay` INT NULL,
  `PaymentDelayConvention` INT NULL,
  `PaymentCalendarMask` VARBINARY(255) NULL,
  `PaymentDateRollConvention` INT NULL,
  `PaymentDelayBasis` INT NULL,
  `Fee` DOUBLE NULL,
  `ExerciseDate` INT NULL,
  `PricingIndex` TEXT NULL,
  `CashSettlement` DECIMAL(30,8) NULL,
  `CashSettlementCurrency` INT NULL,
  `CashSettlementDate` INT NULL,
  `ExerciseSchedulingOperability` INT NULL,
  `NotifySchedulingOperability` INT NULL,
  `PaymentSchedulingOperability` INT NULL,
  `PaymentCalculationOperability` INT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `ExerciseFeeCalcOperability` INT NULL,
  `PricingIndexAccessOperability` INT NULL,
  `ProductClass` INT NULL,
  `NoticeRollConvention` INT NULL,
  `SubClass` TEXT NULL,
  `ExternalSystemLastModified` DATETIME(3) NULL,
  `ExternalSystemLastModifiedTZ` TEXT NULL,
  `PymtEventSchedLastModified` DATETIME(3) NULL,
  `PymtEventSchedLastModifiedTZ` TEXT NULL,
  `KnockOut` INT NULL,
  `OptionStrikeRate` DOUBLE NULL,
  `StrikeRateBasis` INT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.FXForwardDefinition
CREATE TABLE ODB.FXForward (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `ProductCorpusClass` INT NULL,
  `PayCurrency` INT NULL,
  `PayAmount` DECIMAL(30,8) NULL,
  `ReceiveCurrency` INT NULL,
  `ReceiveAmount` DECIMAL(30,8) NULL,
  `SettlementDate` INT NULL,
  `Calendars` VARBINARY(255) NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `ExternalSystemLastModified` DATETIME(3) NULL,
  `ExternalSystemLastModifiedTZ` TEXT NULL,
  `SubClass` TEXT NULL,
  `FXRate` DOUBLE NULL,
  `FXRateDenominatorCurrency` INT NULL,
  `PymtEventSchedLastModified` DATETIME(3) NULL,
  `PymtEventSchedLastModifiedTZ` TEXT NULL,
  `EarlyTerminationDate` INT NULL,
  `PaySdPmtConversionIndex` TEXT NULL,
  `PaySdPmtConversionAccessConv` INT NULL,
  `PaySdPmtConversionAccessDays` INT NULL,
  `PaySdPmtConversionCalendars` VARBINARY(255) NULL,
  `PaySdPmtConversionAccessRoll` INT NULL,
  `RcvSdPmtConversionIndex` TEXT NULL,
  `RcvSdPmtConversionAccessConv` INT NULL,
  `RcvSdPmtConversionAccessDays` INT NULL,
  `RcvSdPmtConversionCalendars` VARBINARY(255) NULL,
  `RcvSdPmtConversionAccessRoll` INT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.FeeDefinition
CREATE TABLE ODB.Fee (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `Number` INT NOT NULL,
  `Type` INT NULL,
  `PaymentDate` INT NULL,
  `Amount` DECIMAL(30,8) NULL,
  `Currency` INT NULL,
  `ProductCorpus` INT NULL,
  `ThirdPartyType` TEXT NULL,
  `ThirdPartyAccountNumber` INT NULL,
  `NotificationOperability` INT NULL,
  `Description` TEXT NULL,
  `PricePerUnit` DOUBLE NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTZ` TEXT NULL,
  `LastModifiedBy` TEXT NULL,
  `SignoffEffective` DATETIME(3) NULL,
  `SignoffEffectiveTZ` TEXT NULL,
  `SignedBy` TEXT NULL,
  `RefObAmount` DECIMAL(30,8) NULL,
  `CapAmount` DECIMAL(30,8) NULL,
  `AdditionalPremiumPercentage` INT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `Number`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.FeeDetailDefinition
CREATE TABLE ODB.FeeDetail (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `Number` INT NOT NULL,
  `SubType` VARCHAR(150) NOT NULL,
  `FeeDetailPaymentDate` INT NOT NULL,
  `Amount` DECIMAL(30,8) NULL,
  `Currency` INT NULL,
  `Description` TEXT NULL,
  `PaymentAmount` DECIMAL(30,8) NULL,
  `PaymentCurrency` INT NULL,
  `SpotRate` DOUBLE NULL,
  `BrokerReferenceNo` TEXT NULL,
  `TeamMember` TEXT NULL,
  `SignOffTime` DATETIME(3) NULL,
  `SignOfTimeZone` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `Number`, `SubType`, `FeeDetailPaymentDate`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.IndexOptionDefinition
CREATE TABLE ODB.IndexOption (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `ProductCorpusClass` INT NULL,
  `PartyPosition` INT NULL,
  `Type` INT NULL,
  `NumberOfContracts` DOUBLE NULL,
  `StrikeOption1` DOUBLE NULL,
  `MultiplierOption1` DOUBLE NULL,
  `StrikeOption2` DOUBLE NULL,
  `MultiplierOption2` DOUBLE NULL,
  `IndexFormula` TEXT NULL,
  `IndexAccessConvention` INT NULL,
  `IndexAccessDays` INT NULL,
  `IndexAccessCalendars` VARBINARY(255) NULL,
  `IndexAccessRollConv` INT NULL,
  `Currency` INT NULL,
  `IndexTrigger` DOUBLE NULL,
  `TriggerPeriodStart` INT NULL,
  `ScheduleBasis` INT NULL,
  `ExerciseRule` INT NULL,
  `ExerciseStartDate` INT NULL,
  `ExerciseEndDate` INT NULL,
  `ExerciseCalendarMask` VARBINARY(255) NULL,
  `ExerciseRollConvention` INT NULL,
  `ExercisePriorDays` INT NULL,
  `ExercisePriorDaysConvention` INT NULL,
  `PaymentDate` INT NULL,
  `PaymentDelay` INT NULL,
  `PaymentDelayConvention` INT NULL,
  `PaymentDelayBasis` INT NULL,
  `PaymentCalendarMask` VARBINARY(255) NULL,
  `PaymentRollConvention` INT NULL,
  `PaymentRoundingNumerator` INT NULL,
  `PaymentRoundingDenominator` INT NULL,
  `PaymentRoundingDirection` INT NULL,
  `PaymentConversionIndex` TEXT NULL,
  `PaymentConversionAccessConv` INT NULL,
  `PaymentConversionAccessDays` INT NULL,
  `PaymentConversionCalendars` VARBINARY(255) NULL,
  `PaymentConversionAccessRoll` INT NULL,
  `IndexAccessOperability` INT NULL,
  `ExerciseSchedulingOperability` INT NULL,
  `NotifySchedulingOperability` INT NULL,
  `PaymentSchedulingOperability` INT NULL,
  `PaymentCalculationOperability` INT NULL,
  `PayConvIndexAccessOperability` INT NULL,
  `ExerciseDate` INT NULL,
  `CashSettlement` DECIMAL(30,8) NULL,
  `CashSettlementCurrency` INT NULL,
  `CashSettlementDate` INT NULL,
  `LastModified` DATETIME(3) NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.IndexReferenceDefinition
CREATE TABLE ODB.IndexReference (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `MarketIndex` TEXT NULL,
  `Reference` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.InvestmentBankerDefinition
CREATE TABLE ODB.InvestmentBanker (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `Number` INT NOT NULL,
  `InvestmentBanker` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `Number`, `InvestmentBanker`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.LiquidationConcessionValueDefinition
CREATE TABLE ODB.LiquidationConcessionValue (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `MTMPolicy` VARCHAR(150) NOT NULL,
  `ValueDate` INT NOT NULL,
  `MarketDataCloseQuoteDate` INT NOT NULL,
  `AsOfTimeStamp` DATETIME(3) NOT NULL,
  `AsOfTimeStampTimeZone` VARCHAR(150) NOT NULL,
  `OasysDataModelUsedIndicator` INT NULL,
  `Concession` DECIMAL(30,8) NULL,
  `Currency` INT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `MTMPolicy`, `ValueDate`, `MarketDataCloseQuoteDate`, `AsOfTimeStamp`, `AsOfTimeStampTimeZone`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.OTCOptionDefinition
CREATE TABLE ODB.OTCOption (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `ProductClass` INT NULL,
  `PartyPosition` INT NULL,
  `ProductID` INT NULL,
  `NumberOfContracts` DECIMAL(30,8) NULL,
  `LastProductEconomicMod` DATETIME(3) NULL,
  `LastProductEconomicModTZ` TEXT NULL,
  `LastProductTESMod` DATETIME(3) NULL,
  `LastProductTESModTZ` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTZ` TEXT NULL,
  `ExpiresOn` TEXT NULL,
  `FXConversionIndex` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.PrincipalModelDefinition
CREATE TABLE ODB.PrincipalModel (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `PrincipalModel` INT NULL,
  `Currency` INT NULL,
  `InitialExchange` DECIMAL(30,8) NULL,
  `FinalExchange` DECIMAL(30,8) NULL,
  `InitialPrincipal` DECIMAL(30,8) NULL,
  `InitialPrincipalIndex` DOUBLE NULL,
  `PrincipalIndexMultiplier` DOUBLE NULL,
  `PrincipalIndex` TEXT NULL,
  `PrincipalIndexAccessConv` INT NULL,
  `PrincipalIndexAccessDays` INT NULL,
  `PrincipalIndexAccessCalendars` TEXT NULL,
  `PrincipalIndexAccessRollConv` INT NULL,
  `AgreedPercentage` DOUBLE NULL,
  `IncreasePrincipalByDividends` INT NULL,
  `InitialIndexResetConvention` INT NULL,
  `FinalIndexResetConvention` INT NULL,
  `PrincipalResetLockoutEndDate` INT NULL,
  `PrincipalReductionConvention` INT NULL,
  `PrincipalResetFrequency` INT NULL,
  `PrincipalAmtTerminationLvl` DECIMAL(30,8) NULL,
  `PrincipalAmtOptTermLvl` DECIMAL(30,8) NULL,
  `RateChangeRoundingNumerator` INT NULL,
  `RateChangeRoundingDenominator` INT NULL,
  `RateChangeRoundingDirection` INT NULL,
  `ReductionPctRndNumerator` INT NULL,
  `ReductionPctRndDenominator` INT NULL,
  `PrincipalReducPctRndDirection` INT NULL,
  `ForexConstantPrincipalAmount` DECIMAL(30,8) NULL,
  `ForexConstantPrincipalCurrncy` INT NULL,
  `CouponPrincipalPaymentInd` INT NULL,
  `IndexAccessOperability` INT NULL,
  `ResetOperability` INT NULL,
  `TypeOfFund` INT NULL,
  `TypeOfFlex` INT NULL,
  `TypeOfSchedule` INT NULL,
  `TypeOfRebalance` INT NULL,
  `TypeOfDeposit` TEXT NULL,
  `Stretch` TEXT NULL,
  `DrawFrequency` TEXT NULL,
  `CollateralReviewFrequency` INT NULL,
  `ReinvestInterestPayment` INT NULL,
  `TypeOfCustody` INT NULL,
  `PrincipalReset` INT NULL,
  `NumberOfContracts` DOUBLE NULL,
  `CustomerPrincipal` DECIMAL(30,8) NULL,
  `InitialHedgePrincipal` DECIMAL(30,8) NULL,
  `RelatedExchangeCalendarMask` TEXT NULL,
  `ProductType` INT NULL,
  `FinalPrincipal` DECIMAL(30,8) NULL,
  `ComputationMethod` INT NULL,
  `InitialSpread` DOUBLE NULL,
  `FinalSpread` DOUBLE NULL,
  `InitialFXRate` DOUBLE NULL,
  `FXConversionIndex` TEXT NULL,
  `AveragingDays` INT NULL,
  `TypeOfUnderlying` INT NULL,
  `TriggerAsset` TEXT NULL,
  `TriggerLevel` DOUBLE NULL,
  `TriggerMinimumLotSize` DOUBLE NULL,
  `TriggerIndependentAmountRole` INT NULL,
  `TriggerBasicAmountBasis` INT NULL,
  `TriggerBasicAmountValue` DECIMAL(30,8) NULL,
  `TriggerBasicAmountCurrency` INT NULL,
  `ExitCommission` DOUBLE NULL,
  `TriggerThreshold` DOUBLE NULL,
  `TriggerDate` INT NULL,
  `HedgingDisruption` TEXT NULL,
  `HedgingParty` TEXT NULL,
  `IncreasedCostOfHedging` TEXT NULL,
  `LossOfStockBorrow` TEXT NULL,
  `MaximumStockLoanRate` DOUBLE NULL,
  `IncreasedCostOfStockBorrow` TEXT NULL,
  `InitialStockLoanRate` DOUBLE NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.ProductDefinition
CREATE TABLE ODB.Product (
  `Deal` INT NOT NULL,
  `ProductID` INT NOT NULL,
  `Underlying` INT NULL,
  `SyntheticRelate` INT NULL,
  `SyntheticIndicator` INT NULL,
  `OptionClass` INT NULL,
  `TypeOfOption` INT NULL,
  `Strike` DOUBLE NULL,
  `StrikeCurrency` INT NULL,
  `Multiplier` DOUBLE NULL,
  `UnitOfPrice` DOUBLE NULL,
  `SettlementMethod` INT NULL,
  `SettlementMethodSelectionDate` INT NULL,
  `ExerciseRule` INT NULL,
  `ExerciseStartDate` INT NULL,
  `ExerciseEndDate` INT NULL,
  `ExerciseCalendarMask` VARBINARY(255) NULL,
  `ExerciseRollConvention` INT NULL,
  `ExerciseFrequency` INT NULL,
  `RelatedExchangeCalendarMask` VARBINARY(255) NULL,
  `PaymentCalendarMask` VARBINARY(255) NULL,
  `PaymentRollConvention` INT NULL,
  `PaymentDelay` INT NULL,
  `PaymentDelayConvention` INT NULL,
  `PaymentDelayBasis` INT NULL,
  `PaymentDate` INT NULL,
  `ExpirationTime` INT NULL,
  `ExpirationTimeTZ` TEXT NULL,
  `AutomaticExercise` INT NULL,
  `CappedPrice` DOUBLE NULL,
  `StrikeSetDate` INT NULL,
  `OptionTypeSelectionDate` INT NULL,
  `OptionPeriodStartDate` INT NULL,
  `OptionPeriodEndDate` INT NULL,
  `TypeOfBarrier` INT NULL,
  `BarrierIndexType` INT NULL,
  `BarrierIndex` TEXT NULL,
  `BarrierOperator` INT NULL,
  `BarrierStatus` INT NULL,
  `BarrierStartDate` INT NULL,
  `BarrierEndDate` INT NULL,
  `KnockInEffectiveDate` INT NULL,
  `BarrierPrice` DOUBLE NULL,
  `RebatePrice` DOUBLE NULL,
  `RebateCurrency` INT NULL,
  `UnitSplitFee` DOUBLE NULL,
  `SplitFeeCurrency` INT NULL,
  `OptionedProduct` INT NULL,
  `OptionOnOption` INT NULL,
  `IndexAccessOperability` INT NULL,
  `ExerciseSchedulingOperability` INT NULL,
  `NotifySchedulingOperability` INT NULL,
  `PaymentSchedulingOperability` INT NULL,
  `PaymentCalculationOperability` INT NULL,
  `PayConvIndexAccessOperability` INT NULL,
  `ExerciseDate` INT NULL,
  `CashSettlement` DOUBLE NULL,
  `CashSettlementCurrency` INT NULL,
  `CashSettlementDate` INT NULL,
  `StockSplitRatio` DOUBLE NULL,
  `StockDividendPercent` DOUBLE NULL,
  `LastEconomicModification` DATETIME(3) NULL,
  `LastEconomicModificationTZ` TEXT NULL,
  `LastECLIPSModification` DATETIME(3) NULL,
  `LastECLIPSModificationTZ` TEXT NULL,
  `LastTESModification` DATETIME(3) NULL,
  `LastTESModificationTZ` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTZ` TEXT NULL,
  `AutoKnockIndicator` INT NULL,
  `MultipleExercise` INT NULL,
  `MinNumContracts` DOUBLE NULL,
  `MaxNumContracts` DOUBLE NULL,
  `IntegralMultiple` DOUBLE NULL,
  `BinaryPayoffType` INT NULL,
  `FixedPayoff` DOUBLE NULL,
  `FixedPayoffCurrency` INT NULL,
  `ResetFrequency` INT NULL,
  `PrincipalReset` INT NULL,
  `SpotOnStartDate` DOUBLE NULL,
  `SubType` INT NULL,
  `SubTypeCurrency` INT NULL,
  `StrikePercentage` DOUBLE NULL,
  `StrikeDate` INT NULL,
  `Participation` DOUBLE NULL,
  `Notional` DECIMAL(30,8) NULL,
  `TypeOfRebate` INT NULL,
  `OptionSubClass` TEXT NULL,
  `Cap` DOUBLE NULL,
  `Floor` DOUBLE NULL,
  `Exchange` TEXT NULL,
  `TypeOfBarrierUpDown` INT NULL,
  `FXConversion` TEXT NULL,
  `TypeOfBasketWeight` INT NULL,
  PRIMARY KEY (`Deal`, `ProductID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.ProductCorpusMTMDefinition
CREATE TABLE ODB.ProductCorpusMTM (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `MTMPolicy` VARCHAR(150) NOT NULL,
  `ValueDate` INT NOT NULL,
  `MarketDataCloseQuoteDate` INT NOT NULL,
  `AsOfTimeStamp` DATETIME(3) NOT NULL,
  `AsOfTimeStampTimeZone` VARCHAR(150) NOT NULL,
  `OasysDataModelUsedIndicator` INT NULL,
  `NextPaymentDate` INT NULL,
  `NextPaymentDatePeriodStart` INT NULL,
  `Accrual` DECIMAL(30,8) NULL,
  `NextPayment` DECIMAL(30,8) NULL,
  `Mark` DECIMAL(30,8) NULL,
  `Currency` INT NULL,
  `OperationalAdjustment` DECIMAL(30,8) NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`, `MTMPolicy`, `ValueDate`, `MarketDataCloseQuoteDate`, `AsOfTimeStamp`, `AsOfTimeStampTimeZone`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.ProductCorpusMTMDetailDefinition
CREATE TABLE ODB.ProductCorpusMTMDetail (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `MTMComponentNumber` INT NOT NULL,
  `MTMPolicy` VARCHAR(150) NOT NULL,
  `ValueDate` INT NOT NULL,
  `MarketDataCloseQuoteDate` INT NOT NULL,
  `AsOfTimeStamp` DATETIME(3) NOT NULL,
  `AsOfTimeStampTimeZone` VARCHAR(150) NOT NULL,
  `OasysDataModelUsedIndicator` INT NULL,
  `Mark` DECIMAL(30,8) NULL,
  `Accrual` DECIMAL(30,8) NULL,
  `Currency` INT NULL,
  `Comment` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`, `MTMComponentNumber`, `MTMPolicy`, `ValueDate`, `MarketDataCloseQuoteDate`, `AsOfTimeStamp`, `AsOfTimeStampTimeZone`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.ProductCorpusNoteDefinition
CREATE TABLE ODB.ProductCorpusNote (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `NoteNumber` INT NOT NULL,
  `EffectiveDate` INT NULL,
  `Type` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`, `NoteNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.ProductCorpusNoteSegmentDefinition
CREATE TABLE ODB.ProductCorpusNoteSegment (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `NoteNumber` INT NOT NULL,
  `NoteSegmentNumber` INT NOT NULL,
  `NoteSegment` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`, `NoteNumber`, `NoteSegmentNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.ProductNoteDefinition
CREATE TABLE ODB.ProductNote (
  `Deal` INT NOT NULL,
  `ProductID` INT NOT NULL,
  `NoteNumber` INT NOT NULL,
  `EffectiveDate` INT NULL,
  `Type` TEXT NULL,
  PRIMARY KEY (`Deal`, `ProductID`, `NoteNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.ProductNoteSegmentDefinition
CREATE TABLE ODB.ProductNoteSegment (
  `Deal` INT NOT NULL,
  `ProductID` INT NOT NULL,
  `NoteNumber` INT NOT NULL,
  `NoteSegmentNumber` INT NOT NULL,
  `NoteSegment` TEXT NULL,
  PRIMARY KEY (`Deal`, `ProductID`, `NoteNumber`, `NoteSegmentNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.RecoveryCorpusDefinition
CREATE TABLE ODB.RecoveryCorpus (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `ProductCorpusClass` INT NULL,
  `PartyPosition` INT NULL,
  `ROCNotional` DECIMAL(30,8) NULL,
  `ROCNotionalCurrency` INT NULL,
  `ResetOptionCertificatesCusip` TEXT NULL,
  `TerminationDate` INT NULL,
  `EffectiveDate` INT NULL,
  `UnderlyingNotional` DECIMAL(30,8) NULL,
  `UnderlyingCusip` TEXT NULL,
  `IssuerDescription` TEXT NULL,
  `CouponRate` DOUBLE NULL,
  `Maturity` INT NULL,
  `AlternativeMinimumTax` INT NULL,
  `FirstCouponDate` INT NULL,
  `PaymentFrequency` INT NULL,
  `SubAgent` TEXT NULL,
  `InitialDepositYield` DOUBLE NULL,
  `BondPrice` DECIMAL(30,8) NULL,
  `ResidualOptionLongsCusip` TEXT NULL,
  `ROLAmount` DECIMAL(30,8) NULL,
  `TrustID` TEXT NULL,
  `BondRating` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `PledgeROL` INT NULL,
  `EffectiveDateRollIndicator` INT NULL,
  `TerminationDateRollIndicator` INT NULL,
  `ROLCurrency` INT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.TransactionClassificationDefinition
CREATE TABLE ODB.TransactionClassification (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `SchemaName` VARCHAR(150) NOT NULL,
  `Classification` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `SchemaName`, `Classification`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.TransactionContactLinkDefinition
CREATE TABLE ODB.TransactionContactLink (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `TypeOfAccount` INT NOT NULL,
  `AccountNumber` INT NOT NULL,
  `ContactID` INT NOT NULL,
  `ContactPurpose` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `TypeOfAccount`, `AccountNumber`, `ContactID`, `ContactPurpose`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.TransactionMTMDefinition
CREATE TABLE ODB.TransactionMTM (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `MTMPolicy` VARCHAR(150) NOT NULL,
  `ValueDate` INT NOT NULL,
  `MarketDataCloseQuoteDate` INT NOT NULL,
  `AsOfTimeStamp` DATETIME(3) NOT NULL,
  `AsOfTimeStampTimeZone` VARCHAR(150) NOT NULL,
  `OasysDataModelUsedIndicator` INT NULL,
  `Mark` DECIMAL(30,8) NULL,
  `Currency` INT NULL,
  `CRC` INT NULL,
  `CheckSum` DOUBLE NULL,
  `Location` TEXT NULL,
  `Accrual` DECIMAL(30,8) NULL,
  `OperationalAdjustment` DECIMAL(30,8) NULL,
  `MarkingSystem` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `MTMPolicy`, `ValueDate`, `MarketDataCloseQuoteDate`, `AsOfTimeStamp`, `AsOfTimeStampTimeZone`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.TransactionMTMDetailDefinition
CREATE TABLE ODB.TransactionMTMDetail (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `MTMComponentNumber` INT NOT NULL,
  `MTMPolicy` VARCHAR(150) NOT NULL,
  `ValueDate` INT NOT NULL,
  `MarketDataCloseQuoteDate` INT NOT NULL,
  `AsOfTimeStamp` DATETIME(3) NOT NULL,
  `AsOfTimeStampTimeZone` VARCHAR(150) NOT NULL,
  `OasysDataModelUsedIndicator` INT NULL,
  `Mark` DECIMAL(30,8) NULL,
  `Currency` INT NULL,
  `OperationalAdjustment` DECIMAL(30,8) NULL,
  `Comment` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `MTMComponentNumber`, `MTMPolicy`, `ValueDate`, `MarketDataCloseQuoteDate`, `AsOfTimeStamp`, `AsOfTimeStampTimeZone`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.TransactionNoteDefinition
CREATE TABLE ODB.TransactionNote (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `NoteNumber` INT NOT NULL,
  `EffectiveDate` INT NULL,
  `Type` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `NoteNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.TransactionNoteSegmentDefinition
CREATE TABLE ODB.TransactionNoteSegment (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `NoteNumber` INT NOT NULL,
  `NoteSegmentNumber` INT NULL,
  `NoteSegment` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `NoteNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.TransactionPLCLinkDefinition
CREATE TABLE ODB.TransactionPLCLink (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `TypeOfAccount` INT NOT NULL,
  `AccountNumber` INT NULL,
  `Purpose` VARCHAR(150) NOT NULL,
  `PaymentLineCodeID` INT NOT NULL,
  `NettingGroup` INT NULL,
  `PaymentFactor` DOUBLE NULL,
  `DealSpecificIndicator` INT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `TypeOfAccount`, `Purpose`, `PaymentLineCodeID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.TransactionTableDefinition
CREATE TABLE ODB.TransactionTable (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductClass` INT NULL,
  `MirroredTransaction` INT NULL,
  `TerminationLink` INT NULL,
  `OriginationLink` INT NULL,
  `EntryDate` INT NULL,
  `TradeDate` INT NULL,
  `SettlementDate` INT NULL,
  `Term` INT NULL,
  `TradeStatus` INT NULL,
  `TradeTerminationReason` INT NULL,
  `EarlyTerminationTradeDate` INT NULL,
  `EarlyTerminationDate` INT NULL,
  `EarlyTerminationSettlementDt` INT NULL,
  `ActualTerminationDate` INT NULL,
  `PartyRelationship` INT NULL,
  `PartyAccountNumber` INT NULL,
  `PartyBranch` TEXT NULL,
  `CounterPartyAccountNumber` INT NULL,
  `CounterPartyBranch` TEXT NULL,
  `NetPaymentsIndicator` INT NULL,
  `Trader` TEXT NULL,
  `CreditOfficer` TEXT NULL,
  `CalculationAgent` TEXT NULL,
  `OperationsFile` TEXT NULL,
  `CustomerReference` TEXT NULL,
  `BackingAssetSafeKeptIndicator` INT NULL,
  `BackingAssetSafeKeeper` INT NULL,
  `BackingAssetPledgeIndicator` INT NULL,
  `LiquidationMidMktConcession` DOUBLE NULL,
  `TradeDateForexRate` DOUBLE NULL,
  `TradeDateForexRateNumerator` INT NULL,
  `TradeDateForexRateDenominator` INT NULL,
  `FeeRollConvention` INT NULL,
  `FeeCalendars` TEXT NULL,
  `LastEconomicModification` DATETIME(3) NULL,
  `LastEconomicModificationTZ` TEXT NULL,
  `LastFeeModification` DATETIME(3) NULL,
  `LastFeeModificationTimeZone` TEXT NULL,
  `MTMExportOperability` INT NULL,
  `LastCreditReviewMod` DATETIME(3) NULL,
  `LastCreditReviewModTZ` TEXT NULL,
  `Location` TEXT NULL,
  `TerminationDate` INT NULL,
  `BuyBackPercentage` DOUBLE NULL,
  `BuyBackAmount` DOUBLE NULL,
  `BuyBackCurrency` INT NULL,
  `AgencyDesk` TEXT NULL,
  `FirmRole` INT NULL,
  `CrossedAsAnAgentFirm` TEXT NULL,
  `CustomerRetailAccountType` TEXT NULL,
  `TESAccountNumber` INT NULL,
  `TradeTime` INT NULL,
  `TradeTimeTimeZone` TEXT NULL,
  `TerminationTime` INT NULL,
  `TerminationTimeTimeZone` TEXT NULL,
  `ActualTradeTime` DATETIME(3) NULL,
  `ActualTradeTimeTZ` TEXT NULL,
  `ActualTerminationTime` DATETIME(3) NULL,
  `ActualTerminationTimeTZ` TEXT NULL,
  `PrimarySystem` TEXT NULL,
  `PrimaryTransactionID` TEXT NULL,
  `SalesPerson` TEXT NULL,
  `ReferIndicator` INT NULL,
  `ExternalSystemLastModified` DATETIME(3) NULL,
  `ExternalSystemLastModifiedTZ` TEXT NULL,
  `BlockedTradeRef` TEXT NULL,
  `RegistrationDealNumber` INT NULL,
  `CustodyHouse` TEXT NULL,
  `ContractNumber` TEXT NULL,
  `OriginalDealNumber` INT NULL,
  `PartyCollateral` INT NULL,
  `CounterPartyCollateral` INT NULL,
  `Factor` TEXT NULL,
  `LinkedTransaction` INT NULL,
  `RegistrationStatus` TEXT NULL,
  `AmendmentAction` TEXT NULL,
  `AmendmentReason` TEXT NULL,
  `ExternalSystemLastModifiedBy` TEXT NULL,
  `LastModifiedForReconcile` DATETIME(3) NULL,
  `LastModifiedForReconcileTZ` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.UnderlyingDefinition
CREATE TABLE ODB.Underlying (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `BasketComponent` TEXT NULL,
  `Quantity` DOUBLE NULL,
  `Price` DOUBLE NULL,
  `FxType` INT NOT NULL,
  `FxIndex` TEXT NULL,
  `InitialFxRate` DOUBLE NULL,
  `RateAccessCalendars` VARBINARY(255) NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`, `FxType`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.odb.VarianceVolatilityCorpusDefinition
CREATE TABLE ODB.VarianceVolatilityCorpus (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `ProductCorpusClass` INT NULL,
  `EquityProductClass` INT NULL,
  `EffectiveDate` INT NULL,
  `EffectiveDateRollIndicator` INT NULL,
  `TerminationDate` INT NULL,
  `OptionTerminationDate` INT NULL,
  `TerminationDateRollIndicator` INT NULL,
  `EarlyTerminationDate` INT NULL,
  `PartyPosition` INT NULL,
  `PaymentFrequency` INT NULL,
  `PaymentCalendars` VARBINARY(255) NULL,
  `PaymentDelay` INT NULL,
  `InitialPrincipal` DECIMAL(30,8) NULL,
  `PrincipalCurrency` INT NULL,
  `UnderlyingCusip` INT NULL,
  `TypeOfDivisor` INT NULL,
  `ExpectedDivisorDays` INT NULL,
  `TypeOfDivisorAdjustment` INT NULL,
  `AnnualizationFactor` INT NULL,
  `TypeOfDrift` INT NULL,
  `SettlementMethod` INT NULL,
  `VarVolCap` DOUBLE NULL,
  `VarVolFloor` DOUBLE NULL,
  `SettlementZeroPrice` DOUBLE NULL,
  `SettlementZeroDate` INT NULL,
  `TypeOfFinalPrice` INT NULL,
  `Strike` DECIMAL(30,8) NULL,
  `VarStrike` DECIMAL(30,8) NULL,
  `LocalVegaEquivalent` DECIMAL(30,8) NULL,
  `ExceptionIndicator` INT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `ExpiresOn` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.opdb.BasketDefinition
CREATE TABLE OPDB.Basket (
  `BasketID` INT NOT NULL,
  `FinancialInstrumentID` INT NOT NULL,
  `Cusip` TEXT NULL,
  `Quantity` DECIMAL(30,8) NULL,
  `Price` DECIMAL(30,8) NULL,
  `ShortName` TEXT NULL,
  PRIMARY KEY (`BasketID`, `FinancialInstrumentID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.opdb.FinancialInstrumentDefinition
CREATE TABLE OPDB.FinancialInstrument (
  `FinancialInstrumentID` INT NOT NULL,
  `Cusip` TEXT NULL,
  `TradeTicker` TEXT NULL,
  `TradeTickerRoot` TEXT NULL,
  `TradeTickerSuffix` TEXT NULL,
  `PrimaryExchangeCountryCode` TEXT NULL,
  `PrimaryExchangeCountryDesc` TEXT NULL,
  `PrimaryExchangeCode` TEXT NULL,
  `UnitTradeAmount` DECIMAL(30,8) NULL,
  `UnitTradePrice` DECIMAL(30,8) NULL,
  `CalculationType` TEXT NULL,
  `OpenDate` DATETIME(3) NULL,
  `DatedDate` DATETIME(3) NULL,
  `ExpirationDate` DATETIME(3) NULL,
  `ProductType` TEXT NULL,
  `ProductSubType` TEXT NULL,
  `TypeSecurity` TEXT NULL,
  `SBClearanceArea` TEXT NULL,
  `ShortName` TEXT NULL,
  `Description1` TEXT NULL,
  `Description2` TEXT NULL,
  `Description3` TEXT NULL,
  `Description4` TEXT NULL,
  `FITOverride` TEXT NULL,
  `IssueAmount` DECIMAL(30,8) NULL,
  `IssueDate` DATETIME(3) NULL,
  `LastUpdateDate` DATETIME(3) NULL,
  `OperationalRestriction` TEXT NULL,
  `CouponRate` DOUBLE NULL,
  `DayCount` INT NULL,
  `FirstCouponDate` DATETIME(3) NULL,
  `IssuerCurrency` TEXT NULL,
  `IssuerCurrencyDesc` TEXT NULL,
  `TypeOfJGB` INT NULL,
  `ISINCode` TEXT NULL,
  `RICCode` TEXT NULL,
  `ReferenceEntity` TEXT NULL,
  `PrimaryObligator` TEXT NULL,
  `Guarantor` TEXT NULL,
  `GeoClass` TEXT NULL,
  `IntlProductType` TEXT NULL,
  `MasterConfAgreemType` TEXT NULL,
  `IndexREDId` TEXT NULL,
  `BloombergId` TEXT NULL,
  `WeightedAverageLife` DOUBLE NULL,
  `LastModifiedForReconcile` DATETIME(3) NULL,
  `LastModifiedForReconcileTZ` TEXT NULL,
  `OriginationSystem` TEXT NULL,
  `CouponIndex` TEXT NULL,
  `CouponSpread` DOUBLE NULL,
  PRIMARY KEY (`FinancialInstrumentID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.pdb.FixedIncomeAccrualRateDefinition
CREATE TABLE PDB.FixedIncomeAccrualRate (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `ProductCorpusRevision` DATETIME(3) NOT NULL,
  `ProductCorpusRevisionTimeZone` VARCHAR(150) NOT NULL,
  `PaymentNumber` INT NOT NULL,
  `SubPeriod` INT NOT NULL,
  `AsOfTimeStamp` DATETIME(3) NOT NULL,
  `AsOfTimeStampTimeZone` VARCHAR(150) NOT NULL,
  `SubPeriodPrincipal` DECIMAL(30,8) NULL,
  `SubPeriodPrincipalCurrency` INT NULL,
  `AccrualStart` INT NULL,
  `AccrualEnd` INT NULL,
  `PeriodAdjustmentIndicator` INT NULL,
  `GrossRate` FLOAT NULL,
  `AccrualRate` FLOAT NULL,
  `AccrualAdjustmentIndicator` INT NULL,
  `DayCountFraction` FLOAT NULL,
  `SubPeriodInterest` DECIMAL(30,8) NULL,
  `StrikeRate` FLOAT NULL,
  `AccruedInterestFactor` FLOAT NULL,
  `FractionNumerator` INT NULL,
  `FractionDenominator` INT NULL,
  `DayCount` INT NULL,
  `NumberOfContracts` FLOAT NULL,
  `PrecedingEquitySettlement` DECIMAL(30,8) NULL,
  `CDXFactor` DOUBLE NULL,
  `CDXFactorEffectiveDate` INT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`, `ProductCorpusRevision`, `ProductCorpusRevisionTimeZone`, `PaymentNumber`, `SubPeriod`, `AsOfTimeStamp`, `AsOfTimeStampTimeZone`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.pdb.FixedIncomePaymentDefinition
CREATE TABLE PDB.FixedIncomePayment (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `ProductCorpusRevision` DATETIME(3) NOT NULL,
  `ProductCorpusRevisionTimeZone` VARCHAR(150) NOT NULL,
  `PaymentNumber` INT NOT NULL,
  `AsOfTimeStamp` DATETIME(3) NOT NULL,
  `AsOfTimeStampTimeZone` VARCHAR(150) NOT NULL,
  `LongShortIndicator` INT NULL,
  `ScheduledPeriodStart` INT NULL,
  `ActualPeriodStart` INT NULL,
  `ScheduledPeriodEnd` INT NULL,
  `ActualPeriodEnd` INT NULL,
  `PeriodAdjustmentIndicator` INT NULL,
  `UnsettledInterest` DECIMAL(30,8) NULL,
  `Notional` DECIMAL(30,8) NULL,
  `NotionalCurrency` INT NULL,
  `NotionalAdjustmentIndicator` INT NULL,
  `ScheduledPaymentDate` INT NULL,
  `ActualPaymentDate` INT NULL,
  `ScheduledInterestPayment` INT NULL,
  `InterestPayment` DECIMAL(30,8) NULL,
  `InterestPaymentCurrency` INT NULL,
  `InterestPaymentAdjustmentInd` INT NULL,
  `PrincipalPayment` DECIMAL(30,8) NULL,
  `PrincipalPaymentCurrency` INT NULL,
  `PrincipalPaymentAdjustment` INT NULL,
  `PremiumDiscountPayment` DECIMAL(30,8) NULL,
  `PremiumDiscountPymtCurrency` INT NULL,
  `PremiumDiscountPymtAdjInd` INT NULL,
  `PaidIndicator` INT NULL,
  `NoteNumber` INT NULL,
  `LastReviewed` DATETIME(3) NULL,
  `LastReviewedTimeZone` TEXT NULL,
  `OperationalPayment` INT NULL,
  `ReviewedBy` TEXT NULL,
  `InterestAccrued` DECIMAL(30,8) NULL,
  `InterestRetained` DECIMAL(30,8) NULL,
  `LastModifiedBy` TEXT NULL,
  `NumberOfContracts` FLOAT NULL,
  `PrecedingEquitySettlement` DECIMAL(30,8) NULL,
  `CurrencyVariationRate` FLOAT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`, `ProductCorpusRevision`, `ProductCorpusRevisionTimeZone`, `PaymentNumber`, `AsOfTimeStamp`, `AsOfTimeStampTimeZone`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.pdb.OptionPaymentDefinition
CREATE TABLE PDB.OptionPayment (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `ProductCorpusRevision` DATETIME(3) NOT NULL,
  `ProductCorpusRevisionTimeZone` VARCHAR(150) NOT NULL,
  `PaymentNumber` INT NOT NULL,
  `AsOfTimeStamp` DATETIME(3) NOT NULL,
  `AsOfTimeStampTimeZone` VARCHAR(150) NOT NULL,
  `ExerciseStartDate` INT NULL,
  `ExerciseEndDate` INT NULL,
  `FirstNotificationDate` INT NULL,
  `LastNotificationDate` INT NULL,
  `AdjustmentIndicator` INT NULL,
  `ExerciseDate` INT NULL,
  `ActualPaymentDate` INT NULL,
  `Payment` DECIMAL(30,8) NULL,
  `PaymentCurrency` INT NULL,
  `PaidIndicator` INT NULL,
  `NoteNumber` INT NULL,
  `LastModifiedBy` TEXT NULL,
  `SignoffEffective` DATETIME(3) NULL,
  `SignoffEffectiveTZ` TEXT NULL,
  `SignedBy` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`, `ProductCorpusRevision`, `ProductCorpusRevisionTimeZone`, `PaymentNumber`, `AsOfTimeStamp`, `AsOfTimeStampTimeZone`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.pdb.PaymentDividendObservationDefinition
CREATE TABLE PDB.PaymentDividendObservation (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `ProductCorpusRevision` DATETIME(3) NULL,
  `ProductCorpusRevisionTimeZone` TEXT NULL,
  `Type` INT NOT NULL,
  `PaymentNumber` INT NOT NULL,
  `SubPeriod` INT NOT NULL,
  `AsOfTimeStamp` DATETIME(3) NULL,
  `AsOfTimeStampTimeZone` TEXT NULL,
  `IndexName` VARCHAR(150) NOT NULL,
  `DividendExDate` INT NOT NULL,
  `DividendPaymentDate` INT NULL,
  `DividendRecordDate` INT NULL,
  `DividendRate` FLOAT NULL,
  `InterpolatedRate` FLOAT NULL,
  `DayCountFraction` FLOAT NULL,
  `InterestOnDividends` DECIMAL(30,8) NULL,
  `Dividends` DECIMAL(30,8) NULL,
  `AdjustmentIndicator` INT NULL,
  `FractionNumerator` INT NULL,
  `FractionDenominator` INT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`, `Type`, `PaymentNumber`, `SubPeriod`, `IndexName`, `DividendExDate`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.pdb.PaymentIndexObservationDefinition
CREATE TABLE PDB.PaymentIndexObservation (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `ProductCorpusRevision` DATETIME(3) NOT NULL,
  `ProductCorpusRevisionTimeZone` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `PaymentNumber` INT NOT NULL,
  `SubPeriod` INT NOT NULL,
  `AsOfTimeStamp` DATETIME(3) NOT NULL,
  `AsOfTimeStampTimeZone` VARCHAR(150) NOT NULL,
  `IndexName` VARCHAR(150) NOT NULL,
  `IndexQuoteDate` INT NOT NULL,
  `IndexEffectiveDate` INT NOT NULL,
  `AdjustmentIndicator` INT NULL,
  `IndexObservation` FLOAT NULL,
  `UnderlyingCusip` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`, `ProductCorpusRevision`, `ProductCorpusRevisionTimeZone`, `Type`, `PaymentNumber`, `SubPeriod`, `AsOfTimeStamp`, `AsOfTimeStampTimeZone`, `IndexName`, `IndexQuoteDate`, `IndexEffectiveDate`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.pdb.FixedIncomePaymentsDefinition
CREATE TABLE PDB.ProductCorpusPaymentControl (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `PaymentApprovalOperability` INT NULL,
  `PaymentNoticeOperability` INT NULL,
  `LastReviewed` DATETIME(3) NULL,
  `LastReviewedTimeZone` TEXT NULL,
  `LastAdjusted` DATETIME(3) NULL,
  `LastAdjustedTimeZone` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `CRC` INT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.tbdb.MarginHedgeFundReportDefinition
CREATE TABLE TBDB.MarginHedgeFundReport (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `CounterPartyNameTitle` TEXT NULL,
  `RptRowCount` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.tbdb.MarginHedgeFundRptRowDefinition
CREATE TABLE TBDB.MarginHedgeFundRptRow (
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `Type` INT NOT NULL,
  `PartyLegalEntity` TEXT NULL,
  `OperationsFile` TEXT NULL,
  `Deal` INT NULL,
  `TxnID` INT NULL,
  `CustomerReference` TEXT NULL,
  `CounterPartyName` TEXT NULL,
  `ProductClass` INT NULL,
  `TradeDate` INT NULL,
  `TerminationDate` INT NULL,
  `ReferenceEntity` TEXT NULL,
  `OptnType` INT NULL,
  `PartyPosition` INT NULL,
  `Notional` DECIMAL(30,8) NULL,
  `RcvSideNotional` DECIMAL(30,8) NULL,
  `RcvSideCurrency` TEXT NULL,
  `Currency` TEXT NULL,
  `StrikeRate` DOUBLE NULL,
  `NumberOfContracts` DOUBLE NULL,
  `UnderlyingCusip` TEXT NULL,
  `UnderlyingDescription` TEXT NULL,
  `BasicAmountBasis` INT NULL,
  `BasicAmountValue` DECIMAL(30,8) NULL,
  `BasicAmount` DECIMAL(30,8) NULL,
  `BasicAmountCur` INT NULL,
  `MTMMarketDataDate` INT NULL,
  `MTMValue` DECIMAL(30,8) NULL,
  `MTMCurrency` INT NULL,
  PRIMARY KEY (`Shelf`, `Mnemonic`, `Extension`, `Type`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition
CREATE TABLE TBDB.TransactionBrowser (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductClass` INT NULL,
  `MirroredTransaction` INT NULL,
  `TerminationLink` INT NULL,
  `OriginationLink` INT NULL,
  `EntryDate` INT NULL,
  `TradeDate` INT NULL,
  `SettlementDate` INT NULL,
  `Term` INT NULL,
  `TradeStatus` INT NULL,
  `TradeTerminationReason` INT NULL,
  `EarlyTerminationTradeDate` INT NULL,
  `EarlyTerminationDate` INT NULL,
  `EarlyTerminationSettlementDt` INT NULL,
  `ActualTerminationDate` INT NULL,
  `PartyRelationship` INT NULL,
  `PartyAccountNumber` INT NULL,
  `PartyBranch` TEXT NULL,
  `PartyGuarantor` TEXT NULL,
  `CounterPartyAccountNumber` INT NULL,
  `CounterPartyBranch` TEXT NULL,
  `NetPaymentsIndicator` INT NULL,
  `Trader` TEXT NULL,
  `CreditOfficer` TEXT NULL,
  `CalculationAgent` TEXT NULL,
  `OperationsFile` TEXT NULL,
  `CustomerReference` TEXT NULL,
  `MasterAgreement` TEXT NULL,
  `SecurityAgreementStatus` INT NULL,
  `SafekeptAgreementStatus` INT NULL,
  `TaxForm` TEXT NULL,
  `BackingAssetSafeKeptIndicator` INT NULL,
  `BackingAssetSafeKeeper` INT NULL,
  `BackingAssetPledgeIndicator` INT NULL,
  `LiquidationMidMktConcession` DOUBLE NULL,
  `TradeDateForexRate` DOUBLE NULL,
  `TradeDateForexRateNumerator` INT NULL,
  `TradeDateForexRateDenominator` INT NULL,
  `FeeRollConvention` INT NULL,
  `FeeCalendars` VARBINARY(255) NULL,
  `LastEconomicModification` DATETIME(3) NULL,
  `LastEconomicModificationTZ` TEXT NULL,
  `LastFeeModification` DATETIME(3) NULL,
  `LastFeeModificationTimeZone` TEXT NULL,
  `MTMExportOperability` INT NULL,
  `ConfirmationStatus` INT NULL,
  `LastConfirmationReview` DATETIME(3) NULL,
  `LastConfirmationReviewTZ` TEXT NULL,
  `LastCreditReviewMod` DATETIME(3) NULL,
  `LastCreditReviewModTZ` TEXT NULL,
  `Location` TEXT NULL,
  `TerminationDate` INT NULL,
  `TypeOfDeal` INT NULL,
  `FirmRole` INT NULL,
  `PartyAccount` TEXT NULL,
  `PartyLegalEntity` TEXT NULL,
  `PartyDesk` TEXT NULL,
  `PartyName` TEXT NULL,
  `Strategy` TEXT NULL,
  `SubStrategy` TEXT NULL,
  `CounterPartyAccount` TEXT NULL,
  `CounterPartyDesk` TEXT NULL,
  `CounterPartyName` TEXT NULL,
  `CounterPartyLegalEntity` TEXT NULL,
  `CustomerResidenceCountry` INT NULL,
  `PaySideProductClass` TEXT NULL,
  `PaySideNotional` DECIMAL(30,8) NULL,
  `PaySideCurrency` TEXT NULL,
  `PaySidePrincipalModel` TEXT NULL,
  `PaySideGenericPrincipalIndex` TEXT NULL,
  `PaySideGenericRateIndex` TEXT NULL,
  `PaySideAccrualRate` DOUBLE NULL,
  `PaySideGenericOptionIndex` TEXT NULL,
  `RcvSideProductClass` TEXT NULL,
  `RcvSideNotional` DECIMAL(30,8) NULL,
  `RcvSideCurrency` TEXT NULL,
  `RcvSidePrincipalModel` TEXT NULL,
  `RcvSideGenericPrincipalIndex` TEXT NULL,
  `RcvSideGenericRateIndex` TEXT NULL,
  `CustomerCreditRptGroupCountry` INT NULL,
  `RcvSideAccrualRate` DOUBLE NULL,
  `RcvSideGenericOptionIndex` TEXT NULL,
  `AccrualRate` DOUBLE NULL,
  `StrikeRate` DOUBLE NULL,
  `Notional` DECIMAL(30,8) NULL,
  `Currency` TEXT NULL,
  `GenericRateIndex` TEXT NULL,
  `GenericPrincipalIndex` TEXT NULL,
  `TypeOfOption` INT NULL,
  `IndexOptionType` INT NULL,
  `ExerciseRule` INT NULL,
  `IndexOptionGenericIndex` TEXT NULL,
  `LastDateToNotify` INT NULL,
  `FirstDateToNotify` INT NULL,
  `CreditSignoffIndicator` INT NULL,
  `MTMValue` DECIMAL(30,8) NULL,
  `MTMCurrency` INT NULL,
  `MTMValueDate` INT NULL,
  `PartyPosition` INT NULL,
  `AssetBacked` INT NULL,
  `CreditSignoffRequiresReview` INT NULL,
  `HistoryID` INT NULL,
  `CollectorAccount` INT NULL,
  `CollectorNets` INT NULL,
  `CollectorPaymentsNets` INT NULL,
  `PaySideCurPeriodStart` INT NULL,
  `PaySideCurPeriodEnd` INT NULL,
  `PaySideCurPeriodPymtDt` INT NULL,
  `PaySideNxtPeriodStart` INT NULL,
  `PaySideNxtPeriodEnd` INT NULL,
  `PaySideNxtPeriodPymtDt` INT NULL,
  `PaySideCurPeriodPymt` DECIMAL(30,8) NULL,
  `PaySidePaymentFreq` INT NULL,
  `PaySideCompounding` INT NULL,
  `PaySideNxtCalcDate` INT NULL,
  `PaySideProductCorpora` INT NULL,
  `RcvSideCurPeriodStart` INT NULL,
  `RcvSideCurPeriodEnd` INT NULL,
  `RcvSideCurPeriodPymtDt` INT NULL,
  `RcvSideNxtPeriodStart` INT NULL,
  `RcvSideNxtPeriodEnd` INT NULL,
  `RcvSideNxtPeriodPymtDt` INT NULL,
  `RcvSideCurPeriodPymt` DECIMAL(30,8) NULL,
  `RcvSidePaymentFreq` INT NULL,
  `RcvSideCompounding` INT NULL,
  `RcvSideNxtCalcDate` INT NULL,
  `RcvSideProductCorpora` INT NULL,
  `CurPeriodStart` INT NULL,
  `CurPeriodEnd` INT NULL,
  `CurPeriodPymtDt` INT NULL,
  `NxtPeriodStart` INT NULL,
  `NxtPeriodEnd` INT NULL,
  `NxtPeriodPymtDt` INT NULL,
  `CurPeriodPymt` DECIMAL(30,8) NULL,
  `PaymentFreq` INT NULL,
  `Compounding` INT NULL,
  `NxtCalcDate` INT NULL,
  `ProductCorpora` INT NULL,
  `CashSettled` INT NULL,
  `Contacts` TEXT NULL,
  `PaymentInstructions` TEXT NULL,
  `PaySideCurPeriodPymtReqReview` INT NULL,
  `PaySideNxtPeriodPymtReqReview` INT NULL,
  `RcvSideCurPeriodPymtReqReview` INT NULL,
  `RcvSideNxtPeriodPymtReqReview` INT NULL,
  `CurPeriodPymtReqReview` INT NULL,
  `NxtPeriodPymtReqReview` INT NULL,
  `PartyGuaranteeStatus` INT NULL,
  `CounterPartyGuaranteeStatus` INT NULL,
  `MTMMarketDataDate` INT NULL,
  `MTMAsOf` DATETIME(3) NULL,
  `MTMAsOfTimeZone` TEXT NULL,
  `MTMPolicy` TEXT NULL,
  `LastUpdated` DATETIME(3) NULL,
  `LastUpdatedTimeZone` TEXT NULL,
  `PaySideNotionalCurrency` TEXT NULL,
  `RcvSideNotionalCurrency` TEXT NULL,
  `NonRecourseTransaction` INT NULL,
  `SecurityAgreement` INT NULL,
  `PartyGuarantorSecAgrType` INT NULL,
  `BuyBackPercentage` DOUBLE NULL,
  `BuyBackAmount` DECIMAL(30,8) NULL,
  `BuyBackCurrency` INT NULL,
  `MasterAgreementShelf` TEXT NULL,
  `MasterAgreementMnemonic` TEXT NULL,
  `MasterAgreementExtension` TEXT NULL,
  `PartyGuarantorSecAgrStatus` INT NULL,
  `OtherCreditSupport` INT NULL,
  `OtherCreditSupportStatus` INT NULL,
  `TaxFormRequired` INT NULL,
  `TaxMnemonic` TEXT NULL,
  `FirmFinancing` INT NULL,
  `IndependentAmountRole` INT NULL,
  `BasicAmountBasis` INT NULL,
  `BasicAmountValue` DECIMAL(30,8) NULL,
  `AdditionalAmountBasis` INT NULL,
  `AdditionalAmountValue` DECIMAL(30,8) NULL,
  `SBCalculationAgentAgreement` INT NULL,
  `SBSalomonIncDebt` INT NULL,
  `SBExercisablePortion` INT NULL,
  `SBReferenceNumber` TEXT NULL,
  `SBIssuer` TEXT NULL,
  `SBTriggerDate` INT NULL,
  `EventType` TEXT NULL,
  `EventRule` INT NULL,
  `EventAgent` TEXT NULL,
  `EventStartDate` INT NULL,
  `EventFirstNotification` INT NULL,
  `EventEndDate` INT NULL,
  `EventLastNotification` INT NULL,
  `EventPollingDate` INT NULL,
  `AgencyDesk` TEXT NULL,
  `NumberOfContracts` DOUBLE NULL,
  `Multiplier` DOUBLE NULL,
  `BasicAmountCurrency` INT NULL,
  `AdditionalAmountCurrency` INT NULL,
  `UnderlyingCusip` TEXT NULL,
  `CrossedAsAnAgentFirm` TEXT NULL,
  `CustomerRetailAccountType` TEXT NULL,
  `TESAccountNumber` INT NULL,
  `TradeTime` DATETIME(3) NULL,
  `TradeTimeTZ` TEXT NULL,
  `TerminationTime` DATETIME(3) NULL,
  `TerminationTimeTZ` TEXT NULL,
  `TypeOfOTCOption` INT NULL,
  `ExerciseStartDate` INT NULL,
  `ExerciseEndDate` INT NULL,
  `OptionCusip` TEXT NULL,
  `ActualTradeTime` DATETIME(3) NULL,
  `ActualTradeTimeTZ` TEXT NULL,
  `ActualTerminationTime` DATETIME(3) NULL,
  `ActualTerminationTimeTZ` TEXT NULL,
  `LastConfirmStatusModDate` INT NULL,
  `LastConfirmationReviewBy` TEXT NULL,
  `SettlementMethod` INT NULL,
  `UnderlyingDescription` TEXT NULL,
  `ConfirmationStatusReason` TEXT NULL,
  `PrimarySystem` TEXT NULL,
  `PrimaryTransactionID` TEXT NULL,
  `MatcherResponsible` TEXT NULL,
  `StatusNote` TEXT NULL,
  `SalesPerson` TEXT NULL,
  `ConfirmationStatusSubType` TEXT NULL,
  `VarEligible` INT NULL,
  `QueueName` TEXT NULL,
  `ReferIndicator` INT NULL,
  `PaySidePaymentCalendars` TEXT NULL,
  `RcvSidePaymentCalendars` TEXT NULL,
  `PaymentCalendars` TEXT NULL,
  `ReferenceEntity` TEXT NULL,
  `CreditEvent` TEXT NULL,
  `ObligationCategory` TEXT NULL,
  `ObligationCharacteristic` TEXT NULL,
  `PhysicalSettlementPeriod` TEXT NULL,
  `DeliverableObligationCategory` TEXT NULL,
  `DeliverableObligation` TEXT NULL,
  `Escrow` TEXT NULL,
  `Documentation` TEXT NULL,
  `SubClass` TEXT NULL,
  `ExternalSystemLastModified` DATETIME(3) NULL,
  `ExternalSystemLastModifiedTZ` TEXT NULL,
  `SSTReference` TEXT NULL,
  `CDSReference` TEXT NULL,
  `OptionTerminationDate` INT NULL,
  `LocalVegaEquivalent` DECIMAL(30,8) NULL,
  `TypeOfDivisor` INT NULL,
  `TypeOfDrift` INT NULL,
  `TypeOfDivisorAdjustment` INT NULL,
  `KnockOut` INT NULL,
  `OptionStrikeRate` DOUBLE NULL,
  `StrikeRateBasis` INT NULL,
  `UnderlyingSwapType` INT NULL,
  `BlockedTradeRef` TEXT NULL,
  `RegistrationDealNumber` INT NULL,
  `CustodyHouse` TEXT NULL,
  `ContractNumber` TEXT NULL,
  `OriginalDealNumber` INT NULL,
  `PartyCollateral` INT NULL,
  `CounterPartyCollateral` INT NULL,
  `Factor` TEXT NULL,
  `LinkedTransaction` INT NULL,
  `CalculationAgentCity` TEXT NULL,
  `StrategyCode` TEXT NULL,
  `MasterConfAgreemType` TEXT NULL,
  `SwapsWireVersionNumber` INT NULL,
  `FixedRate` DOUBLE NULL,
  `MarkingSystem` TEXT NULL,
  `BarrierPrice` DOUBLE NULL,
  `TypeOfBarrier` INT NULL,
  `TradeTicker` TEXT NULL,
  `PaySidePaymentDelay` INT NULL,
  `RcvSidePaymentDelay` INT NULL,
  `PaySideDayCount` INT NULL,
  `RcvSideDayCount` INT NULL,
  `DividendTaxWithholding` INT NULL,
  `VolCap` DOUBLE NULL,
  `VolFloor` DOUBLE NULL,
  `VarStrike` DECIMAL(30,8) NULL,
  `PaySideRateFormula` TEXT NULL,
  `RcvSideRateFormula` TEXT NULL,
  `PaySideEffectiveDate` INT NULL,
  `RcvSideEffectiveDate` INT NULL,
  `PaySideAccrualCalendars` TEXT NULL,
  `RcvSideAccrualCalendars` TEXT NULL,
  `PaySideRateAccessCalendars` TEXT NULL,
  `RcvSideRateAccessCalendars` TEXT NULL,
  `PaySidePaymentConvCalendars` TEXT NULL,
  `RcvSidePaymentConvCalendars` TEXT NULL,
  `TrustID` TEXT NULL,
  `ResetOptionCertificatesCusip` TEXT NULL,
  `ResidualOptionLongsCusip` TEXT NULL,
  `AmendmentAction` TEXT NULL,
  `AmendmentReason` TEXT NULL,
  `ExternalSystemLastModifiedBy` TEXT NULL,
  `AttachmentPointPercentage` DOUBLE NULL,
  `ExhaustionPointPercentage` DOUBLE NULL,
  `ModifiedEquityDelivery` TEXT NULL,
  `WeightedAverageLife` INT NULL,
  `PrincipalReset` INT NULL,
  `GrandParentNumber` TEXT NULL,
  `GrandParentName` TEXT NULL,
  `ManagerGroupID` TEXT NULL,
  `ManagerGroupName` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.tesdb.TESReportDefinition
CREATE TABLE TESDB.TESReport (
  `TESReportTradeDate` VARCHAR(150) NOT NULL,
  `TESReportTradeNumber` VARCHAR(150) NOT NULL,
  `TESReportVersionNumber` VARCHAR(150) NOT NULL,
  `TESTextSize` INT NULL,
  `TESReportText` TEXT NULL,
  PRIMARY KEY (`TESReportTradeDate`, `TESReportTradeNumber`, `TESReportVersionNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.tesdb.TESTransactionDefinition
CREATE TABLE TESDB.TESTransaction (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `ProductCorpus` INT NOT NULL,
  `TradePositionNumber` INT NOT NULL,
  `TradeVersionNumber` INT NOT NULL,
  `TESTradeDate` TEXT NULL,
  `TESTradeNumber` TEXT NULL,
  `TESVersionNumber` TEXT NULL,
  `TESTradeStatus` INT NULL,
  `Cusip` TEXT NULL,
  `ProductID` INT NULL,
  `ApprovalIndicator` TEXT NULL,
  `OriginationTransaction` INT NULL,
  `TradeOriginationReason` INT NULL,
  `TradeDate` INT NULL,
  `EntryDate` INT NULL,
  `SettlementDate` INT NULL,
  `AsOfDate` INT NULL,
  `PartyRelationship` INT NULL,
  `PartyAccountNumber` INT NULL,
  `PartyLegalEntity` TEXT NULL,
  `CounterPartyLegalEntity` TEXT NULL,
  `CounterPartyAccountNumber` INT NULL,
  `CustomerRetailAccountType` TEXT NULL,
  `TradePosition` INT NULL,
  `TypeOfOption` INT NULL,
  `NumberOfContracts` DOUBLE NULL,
  `PricePerUnit` DOUBLE NULL,
  `Premium` DECIMAL(30,8) NULL,
  `Currency` INT NULL,
  `TESCurrency` TEXT NULL,
  `PartyPosition` INT NULL,
  `Branch` TEXT NULL,
  `Salesperson` TEXT NULL,
  `SalespersonID` INT NULL,
  `Location` TEXT NULL,
  `BillingIndicator` INT NULL,
  `ProductHistory` INT NULL,
  `HistoryID` INT NULL,
  `EntryStatus` INT NULL,
  `CancelStatus` INT NULL,
  `ReloadStatus` INT NULL,
  `TESMessage` TEXT NULL,
  `CorrectedVersionNumber` INT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `Commission` DECIMAL(30,8) NULL,
  `IsAgencyTrade` INT NULL,
  `EntryServerTimeStamp` DATETIME(3) NULL,
  `CancelServerTimeStamp` DATETIME(3) NULL,
  `PartyMnemonic` TEXT NULL,
  `CounterPartyMnemonic` TEXT NULL,
  `CounterPartyBICCode` TEXT NULL,
  `OperationsFile` TEXT NULL,
  `EntryLastModified` DATETIME(3) NULL,
  `EntryLastModifiedTimeZone` TEXT NULL,
  `CancelLastModified` DATETIME(3) NULL,
  `CancelLastModifiedTimeZone` TEXT NULL,
  `ReloadLastModified` DATETIME(3) NULL,
  `ReloadLastModifiedTimeZone` TEXT NULL,
  `CommissionCurrency` INT NULL,
  `CommissionLastMod` DATETIME(3) NULL,
  `CommissionLastModTimeZone` TEXT NULL,
  `DeskID` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `ProductCorpus`, `TradePositionNumber`, `TradeVersionNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.AgingDefinition
CREATE TABLE WFDB.Aging (
  `ApplicationID` VARCHAR(150) NOT NULL,
  `RunDate` INT NOT NULL,
  `TicketID` INT NOT NULL,
  `Age` INT NULL,
  `AgeBucket` INT NULL,
  `LastModified` DATETIME(3) NOT NULL,
  `AgeStartDate` INT NULL,
  PRIMARY KEY (`ApplicationID`, `RunDate`, `TicketID`, `LastModified`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.AuditTrailDefinition
CREATE TABLE WFDB.AuditTrail (
  `AuditID` INT NOT NULL,
  `Class` TEXT NULL,
  `ClassKey` TEXT NULL,
  `ModuleName` TEXT NULL,
  `Action` TEXT NULL,
  `ActionBy` TEXT NULL,
  `ActionTimeStamp` DATETIME(3) NULL,
  `AuditLog` TEXT NULL,
  PRIMARY KEY (`AuditID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDefinition
CREATE TABLE WFDB.ConfirmationEvent (
  `TicketID` INT NOT NULL,
  `Deal` INT NULL,
  `TransactionID` INT NULL,
  `Product` TEXT NULL,
  `ConfirmVersion` INT NULL,
  `ConfirmationStatus` INT NULL,
  `ConfirmationSubStatus` TEXT NULL,
  `CurrentOwner` TEXT NULL,
  `PreviousOwner` TEXT NULL,
  `ConfirmStatLastModifiedBy` TEXT NULL,
  `ConfirmStatLastModified` DATETIME(3) NULL,
  `ConfirmStatLastModifiedTZ` TEXT NULL,
  `ConfirmSubStatLastModifiedBy` TEXT NULL,
  `ConfirmSubStatLastModified` DATETIME(3) NULL,
  `ConfirmSubStatLastModifiedTZ` TEXT NULL,
  `VerbalStatus` TEXT NULL,
  `TypeOfConfirm` TEXT NULL,
  `CustomerReference` TEXT NULL,
  `OperationsCenter` TEXT NULL,
  `ConfirmationSpecialist` TEXT NULL,
  `MISFlag` INT NULL,
  `EventStatus` TEXT NULL,
  `DealEvent` TEXT NULL,
  `HistoryID` INT NULL,
  `LastSystemModified` DATETIME(3) NULL,
  `LastSystemModifiedTZ` TEXT NULL,
  `AssignedTo` TEXT NULL,
  `EconomicModificationInd` INT NULL,
  `LastEconomicModified` DATETIME(3) NULL,
  `LastEconomicModifiedTZ` TEXT NULL,
  `InterBranchFlag` INT NULL,
  `AssignmentDirection` INT NULL,
  `PrevConfirmStatus` TEXT NULL,
  `PrevConfirmSubStatus` TEXT NULL,
  `PrevStatusLastModifiedBy` TEXT NULL,
  `PrevStatusLastModified` DATETIME(3) NULL,
  `PrevStatusLastModifiedTZ` TEXT NULL,
  `PrevSubStatusLastModifiedBy` TEXT NULL,
  `PrevSubStatusLastModified` DATETIME(3) NULL,
  `PrevSubStatusLastModifiedTZ` TEXT NULL,
  `StatusNotes` TEXT NULL,
  `StatusNotesLastModifiedBy` TEXT NULL,
  `StatusNotesLastModified` DATETIME(3) NULL,
  `StatusNotesLastModifiedTZ` TEXT NULL,
  `LinkReference` TEXT NULL,
  `GenerationSpecialist` TEXT NULL,
  `ConfirmReceivedFlag` INT NULL,
  `StructuredProductFlag` INT NULL,
  `STPEligibleFlag` INT NULL,
  `SubProduct` INT NULL,
  `DTCCWarehouseStatus` TEXT NULL,
  `VerbalStatusLastModifiedBy` TEXT NULL,
  `VerbalStatusLastModified` DATETIME(3) NULL,
  `VerbalStatusLastModifiedTZ` TEXT NULL,
  `PrevVerbalStatus` TEXT NULL,
  `PrevVerbalStatusLastModBy` TEXT NULL,
  `PrevVerbalStatusLastMod` DATETIME(3) NULL,
  `PrevVerbalStatusLastModTZ` TEXT NULL,
  `BusinessDesk` TEXT NULL,
  `BusinessUnit` TEXT NULL,
  `BusinessLine` TEXT NULL,
  `CurrentManualQueue` TEXT NULL,
  `PreviousQueue` TEXT NULL,
  `DispatchMethod` TEXT NULL,
  `LastCptyChangeRequestor` TEXT NULL,
  `LastDispatchStatus` TEXT NULL,
  `LastFaxedChaserDate` DATETIME(3) NULL,
  `LastFaxedChaserDateTZ` TEXT NULL,
  `LastDispatchStatusDate` DATETIME(3) NULL,
  `LastDispatchStatusDateTZ` TEXT NULL,
  `LastForwardUser` TEXT NULL,
  `MoveToTradeCapture` INT NULL,
  `NextChaseDate` DATETIME(3) NULL,
  `NextChaseDateTZ` TEXT NULL,
  `NextStep` TEXT NULL,
  `PreviousTypeOfConfirm` TEXT NULL,
  `TradeCaptureAction` TEXT NULL,
  `TradeCaptureActionDate` DATETIME(3) NULL,
  `TradeCaptureActionDateTZ` TEXT NULL,
  `TradeCaptureRejectionReason` TEXT NULL,
  `TraderAction` TEXT NULL,
  `TraderActionDate` DATETIME(3) NULL,
  `TraderActionDateTZ` TEXT NULL,
  `LastForwardedQueueTime` DATETIME(3) NULL,
  `LastForwardedQueueTimeTZ` TEXT NULL,
  `SalesDesk` TEXT NULL,
  `TradeDesk` TEXT NULL,
  `OriginalTicketID` INT NULL,
  `PreviousTicketID` INT NULL,
  `State` TEXT NULL,
  `StateNumber` INT NULL,
  `StateVersionNumber` INT NULL,
  `TemplateCode` TEXT NULL,
  `PaperConfirmRegenYN` TEXT NULL,
  `PaperConfirmRegenUserId` TEXT NULL,
  `PaperConfirmRegenTimestamp` DATETIME(3) NULL,
  `BackloadedYN` TEXT NULL,
  `BackloadUserId` TEXT NULL,
  `BackloadTimestamp` TEXT NULL,
  `IsSentToDTCC` TEXT NULL,
  `SentToDTCCTimestamp` DATETIME(3) NULL,
  `IsReceivedInDTCC` TEXT NULL,
  `DTCCConfirmationStatus` TEXT NULL,
  `DTCCConfirmStatusTimestamp` DATETIME(3) NULL,
  `EventProcessingStatus` TEXT NULL,
  `InboundDTCCMessageKey` TEXT NULL,
  `IsMatrixEligibleYN` TEXT NULL,
  PRIMARY KEY (`TicketID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventMessageDefinition
CREATE TABLE WFDB.ConfirmationEventMessage (
  `MessageID` INT NOT NULL,
  `TicketID` INT NULL,
  `TypeOfMessage` INT NULL,
  `Product` TEXT NULL,
  `CreationTimestamp` DATETIME(3) NULL,
  `CreationTimestampTZ` TEXT NULL,
  `OutgoingStatus` INT NULL,
  `OutgoingStatusDesc` TEXT NULL,
  `OutgoingXmlMessage` TEXT NULL,
  `OutgoingXmlMessageSize` INT NULL,
  `OutgoingTimestamp` DATETIME(3) NULL,
  `OutgoingTimestampTZ` TEXT NULL,
  `ResponseStatus` INT NULL,
  `ResponseStatusDesc` TEXT NULL,
  `ResponseTimestamp` DATETIME(3) NULL,
  `ResponseTimestampTZ` TEXT NULL,
  `IncomingStatus` INT NULL,
  `IncomingStatusDesc` TEXT NULL,
  `IncomingXmlMessage` TEXT NULL,
  `IncomingXmlMessageSize` INT NULL,
  `IncomingTimestamp` DATETIME(3) NULL,
  `IncomingTimestampTZ` TEXT NULL,
  `LastModifiedTimestamp` DATETIME(3) NULL,
  `LastModifiedTimestampTZ` TEXT NULL,
  PRIMARY KEY (`MessageID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.ConfirmationStateDefinition
CREATE TABLE WFDB.ConfirmationState (
  `Deal` INT NULL,
  `OriginalTicketID` INT NOT NULL,
  `CurrentTicketID` INT NULL,
  `DTCCProduct` TEXT NULL,
  `DTCCSubProduct` TEXT NULL,
  `DTCCMessageType` TEXT NULL,
  `DTCCAgreementType` TEXT NULL,
  `DTCCSubAgreementType` TEXT NULL,
  `State` TEXT NULL,
  `StateNumber` INT NOT NULL,
  `StateVersionNumber` INT NULL,
  `IsStateInDTCC` INT NULL,
  `LastDTCCResponseTicket` INT NULL,
  `StateCreationTimestamp` DATETIME(3) NULL,
  `StateUpdateTimestamp` DATETIME(3) NULL,
  `BackloadMaker` TEXT NULL,
  `BackloadMakerTimestamp` DATETIME(3) NULL,
  `BackloadChecker` TEXT NULL,
  `BackloadCheckerTimestamp` DATETIME(3) NULL,
  `BackloadStatus` TEXT NULL,
  `DTCCConfirmationStatus` TEXT NULL,
  `DTCCConfirmStatusTimestamp` DATETIME(3) NULL,
  `InboundDTCCMessageKey` TEXT NULL,
  `LastModifiedTimestamp` DATETIME(3) NULL,
  PRIMARY KEY (`OriginalTicketID`, `StateNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.ConfirmationStatusNoteDefinition
CREATE TABLE WFDB.ConfirmationStatusNote (
  `TicketID` INT NOT NULL,
  `Deal` INT NULL,
  `TransactionID` INT NULL,
  `NotesType` INT NULL,
  `StatusNotes` TEXT NULL,
  `NotesModifiedBy` TEXT NULL,
  `NotesModified` DATETIME(3) NULL,
  `NotesModifiedTZ` TEXT NULL,
  PRIMARY KEY (`TicketID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.ConversionTicketAgeDefinition
CREATE TABLE WFDB.ConversionTicketAge (
  `TicketID` INT NOT NULL,
  `AgeStartDate` INT NOT NULL,
  `CreatedTimeStamp` DATETIME(3) NULL,
  `CreatedTimeStampTZ` TEXT NULL,
  PRIMARY KEY (`TicketID`, `AgeStartDate`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DDLFileListDefinition
CREATE TABLE WFDB.DDLFileList (
  `TicketID` INT NOT NULL,
  `DatabaseName` TEXT NULL,
  `FileName` TEXT NULL,
  `VersionNumber` TEXT NULL,
  `FileType` TEXT NULL,
  PRIMARY KEY (`TicketID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCAllegedDefinition
CREATE TABLE WFDB.DTCCAlleged (
  `MessageID` VARCHAR(150) NOT NULL,
  `PaymentDate` INT NULL,
  `OperationsFile` TEXT NULL,
  `EntryTime` DATETIME(3) NULL,
  `EntryTimeTZ` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTZ` TEXT NULL,
  `DTCCCustomerID` TEXT NULL,
  `DTCCUserID` TEXT NULL,
  `PaymentAmount` DECIMAL(30,8) NULL,
  `PaymentCurrency` TEXT NULL,
  `TradeDate` INT NULL,
  `EffectiveDate` INT NULL,
  `TerminationDate` INT NULL,
  `NotionalAmount` DECIMAL(30,8) NULL,
  `NotionalCurrency` TEXT NULL,
  `EffectiveRate` DOUBLE NULL,
  `PaymentDirection` INT NULL,
  `ReferenceEntity` TEXT NULL,
  `AssetClass` TEXT NULL,
  `MatchStatus` TEXT NULL,
  `ContraReference` TEXT NULL,
  `MessageReceiveTime` DATETIME(3) NULL,
  `MessageReceiveTimeTZ` TEXT NULL,
  PRIMARY KEY (`MessageID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCBackLoadAgreemTypeVldtrDefinition
CREATE TABLE WFDB.DTCCBackLoadAgreemTypeVldtr (
  `DTCCProduct` VARCHAR(150) NOT NULL,
  `DTCCSubProduct` VARCHAR(150) NOT NULL,
  `AgreementType` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`DTCCProduct`, `DTCCSubProduct`, `AgreementType`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCBackloadMsgTypeVldtrDefinition
CREATE TABLE WFDB.DTCCBackloadMsgTypeVldtr (
  `DTCCProduct` VARCHAR(150) NOT NULL,
  `DTCCSubProduct` VARCHAR(150) NOT NULL,
  `State` TEXT NULL,
  `MessageType` TEXT NULL,
  PRIMARY KEY (`DTCCProduct`, `DTCCSubProduct`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCConfirmsCustMnemLinkDefinition
CREATE TABLE WFDB.DTCCConfirmsCustMnemLink (
  `DTCCCustomerID` VARCHAR(150) NOT NULL,
  `CustomerMnemonic` TEXT NULL,
  PRIMARY KEY (`DTCCCustomerID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCConfirmsCustomerSetupDefinition
CREATE TABLE WFDB.DTCCConfirmsCustomerSetup (
  `DTCCCustomerID` VARCHAR(150) NOT NULL,
  `LegalEntity` TEXT NULL,
  `DTCCProduct` TEXT NULL,
  `DTCCSubProduct` TEXT NULL,
  `DTCCAgreementType` TEXT NULL,
  `DTCCSubAgreementType` TEXT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedTimestamp` DATETIME(3) NULL,
  `LastModifiedTimestampTZ` TEXT NULL,
  `MCADate` DATETIME(3) NULL,
  PRIMARY KEY (`DTCCCustomerID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCConfirmsMessageDefinition
CREATE TABLE WFDB.DTCCConfirmsMessage (
  `MessageID` INT NOT NULL,
  `TypeOfMessage` INT NULL,
  `CreationTimestamp` DATETIME(3) NULL,
  `CreationTimestampTZ` TEXT NULL,
  `OutgoingStatus` INT NULL,
  `OutgoingStatusDesc` TEXT NULL,
  `OutgoingXmlMessage` TEXT NULL,
  `OutgoingXmlMessageSize` INT NULL,
  `OutgoingTimestamp` DATETIME(3) NULL,
  `OutgoingMessageProviderID` TEXT NULL,
  `OutgoingClass` TEXT NULL,
  `OutgoingClassKey` TEXT NULL,
  `OutgoingTimestampTZ` TEXT NULL,
  `ResponseStatus` INT NULL,
  `ResponseStatusDesc` TEXT NULL,
  `ResponseTimestamp` DATETIME(3) NULL,
  `ResponseTimestampTZ` TEXT NULL,
  `IncomingStatus` INT NULL,
  `IncomingStatusDesc` TEXT NULL,
  `IncomingXmlMessage` TEXT NULL,
  `IncomingXmlMessageSize` INT NULL,
  `IncomingTimestamp` DATETIME(3) NULL,
  `IncomingTimestampTZ` TEXT NULL,
  `IncomingClass` TEXT NULL,
  `IncomingClassKey` TEXT NULL,
  `IncomingMessageProviderID` TEXT NULL,
  `LastModifiedTimestamp` DATETIME(3) NULL,
  `LastModifiedTimestampTZ` TEXT NULL,
  `TicketID` INT NULL,
  `DTCCProduct` TEXT NULL,
  `DTCCSubProduct` TEXT NULL,
  `DTCCTransactionType` TEXT NULL,
  `DTCCActivity` TEXT NULL,
  `DTCCMessageType` TEXT NULL,
  `DTCCAgreementType` TEXT NULL,
  `DTCCSubAgreementType` TEXT NULL,
  `DTCCMessageKey` TEXT NULL,
  `DTCCConfirmationStatus` TEXT NULL,
  `DTCCWarehouseStatus` TEXT NULL,
  `DTCCTRI` TEXT NULL,
  `IsDummy` TEXT NULL,
  `IsSentToCWM` TEXT NULL,
  `SentToCWMTimestamp` DATETIME(3) NULL,
  `OurTradeID` TEXT NULL,
  `CustomerTradeID` TEXT NULL,
  PRIMARY KEY (`MessageID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCCustAccLinkDefinition
CREATE TABLE WFDB.DTCCCustAccLink (
  `DTCCCustomerID` VARCHAR(150) NOT NULL,
  `CustomerMnemonic` VARCHAR(150) NOT NULL,
  `PartyLegalEntity` VARCHAR(150) NOT NULL,
  `Shelf` TEXT NULL,
  `Mnemonic` TEXT NULL,
  `Extension` TEXT NULL,
  `TradeBranch` TEXT NULL,
  `MasterAgreementID` INT NULL,
  PRIMARY KEY (`DTCCCustomerID`, `CustomerMnemonic`, `PartyLegalEntity`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCCustomerDefinition
CREATE TABLE WFDB.DTCCCustomer (
  `DTCCCustomerID` VARCHAR(150) NOT NULL,
  `DTCCCustomerName` TEXT NULL,
  `Active` INT NULL,
  `EntryDate` INT NULL,
  `DTCCPaymentNetIndicator` INT NULL,
  `DTCCConfirmationIndicator` INT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedTimeStamp` DATETIME(3) NULL,
  `LastModifiedTimeStampTZ` TEXT NULL,
  PRIMARY KEY (`DTCCCustomerID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCCustomerCurrencyLinkDefinition
CREATE TABLE WFDB.DTCCCustomerCurrencyLink (
  `DTCCCustomerID` VARCHAR(150) NOT NULL,
  `Currency` TEXT NULL,
  PRIMARY KEY (`DTCCCustomerID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCCustomerProductLinkDefinition
CREATE TABLE WFDB.DTCCCustomerProductLink (
  `DTCCCustomerID` VARCHAR(150) NOT NULL,
  `OasysProduct` INT NULL,
  `OasysSubProduct` TEXT NULL,
  `ProductEligibleStartDate` INT NULL,
  `ProductEligibleEndDate` INT NULL,
  `DTCCProduct` TEXT NULL,
  PRIMARY KEY (`DTCCCustomerID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCDealDefinition
CREATE TABLE WFDB.DTCCDeal (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `DTCCProductClass` VARCHAR(150) NOT NULL,
  `OasysProductClass` INT NULL,
  `DTCCCustomerID` TEXT NULL,
  `DTCCPaymentIndicator` INT NULL,
  `DTCCCLSEligible` INT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `DTCCProductClass`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCGoldPaymentDefinition
CREATE TABLE WFDB.DTCCGoldPayment (
  `DTCCCashflowID` VARCHAR(150) NOT NULL,
  `DTCCTradeID` TEXT NULL,
  `PartyTradeID` TEXT NULL,
  `CounterPartyTradeID` TEXT NULL,
  `DTCCCustomerID` TEXT NULL,
  `DTCCPartyID` TEXT NULL,
  `DTCCNetPaymentID` TEXT NULL,
  `Activity` TEXT NULL,
  `Status` TEXT NULL,
  `TransType` TEXT NULL,
  `ProductType` TEXT NULL,
  `ReceiveTime` DATETIME(3) NULL,
  `Amount` DECIMAL(30,8) NULL,
  `Currency` TEXT NULL,
  `CashflowType` TEXT NULL,
  `AdjustedPaymentDate` INT NULL,
  `OriginalAdjustedPaymentDate` INT NULL,
  `OriginalUnAdjustedPaymentDate` INT NULL,
  `Notional` DECIMAL(30,8) NULL,
  `NotionalCurrency` TEXT NULL,
  `Rate` DECIMAL(30,8) NULL,
  `AdjustedStartDate` INT NULL,
  `AdjustedEndDate` INT NULL,
  `NumberOfDays` INT NULL,
  `DayCountFraction` TEXT NULL,
  `LinkID` TEXT NULL,
  PRIMARY KEY (`DTCCCashflowID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCGoldPaymentDetailDefinition
CREATE TABLE WFDB.DTCCGoldPaymentDetail (
  `DTCCCashflowID` VARCHAR(150) NOT NULL,
  `SequenceNumber` INT NULL,
  `Notional` DECIMAL(30,8) NULL,
  `Rate` DOUBLE NULL,
  `ObservationDate` INT NULL,
  `Weight` DOUBLE NULL,
  `InstrumentID` TEXT NULL,
  PRIMARY KEY (`DTCCCashflowID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCMasterAgmtLinkDefinition
CREATE TABLE WFDB.DTCCMasterAgmtLink (
  `DTCCCustomerID` VARCHAR(150) NOT NULL,
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `LegalCustomerName` TEXT NULL,
  `MasterAgreementID` INT NULL,
  PRIMARY KEY (`DTCCCustomerID`, `Shelf`, `Mnemonic`, `Extension`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCMasterAgreementLinkDefinition
CREATE TABLE WFDB.DTCCMasterAgreementLink (
  `DTCCCustomerID` VARCHAR(150) NOT NULL,
  `Shelf` VARCHAR(150) NOT NULL,
  `Mnemonic` VARCHAR(150) NOT NULL,
  `Extension` VARCHAR(150) NOT NULL,
  `LegalCustomerName` TEXT NULL,
  `MasterAgreementID` INT NULL,
  PRIMARY KEY (`DTCCCustomerID`, `Shelf`, `Mnemonic`, `Extension`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCMatchDefinition
CREATE TABLE WFDB.DTCCMatch (
  `MessageID` INT NOT NULL,
  `MatchCounter` INT NOT NULL,
  `PaymentID` INT NULL,
  `VersionNumber` INT NULL,
  `MatchPassNumber` INT NULL,
  `OperationsFile` TEXT NULL,
  PRIMARY KEY (`MessageID`, `MatchCounter`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentDefinition
CREATE TABLE WFDB.DTCCPayment (
  `PaymentID` INT NOT NULL,
  `VersionNumber` INT NOT NULL,
  `PaymentDate` INT NULL,
  `OperationsFile` TEXT NULL,
  `OasysPaymentStatus` INT NULL,
  `DTCCPaymentStatus` INT NULL,
  `EntryStatus` TEXT NULL,
  `CancelStatus` TEXT NULL,
  `EntryStatusModified` DATETIME(3) NULL,
  `EntryStatusModifiedTimeZone` TEXT NULL,
  `CancelStatusModified` DATETIME(3) NULL,
  `CancelStatusModifiedTimeZone` TEXT NULL,
  `EntryTime` DATETIME(3) NULL,
  `EntryTimeTimeZone` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `LastModifiedBy` TEXT NULL,
  `DTCCCustomerID` TEXT NULL,
  `DTCCUserID` TEXT NULL,
  `PartyLegalEntity` TEXT NULL,
  `PaymentAmount` DECIMAL(30,8) NULL,
  `PaymentCurrency` TEXT NULL,
  `TradeDate` INT NULL,
  `EffectiveDate` INT NULL,
  `TerminationDate` INT NULL,
  `NotionalAmount` DECIMAL(30,8) NULL,
  `NotionalCurrency` TEXT NULL,
  `EffectiveRate` DOUBLE NULL,
  `PartyPosition` INT NULL,
  `ReferenceEntity` TEXT NULL,
  `DTCCProductClass` TEXT NULL,
  `AssetClass` TEXT NULL,
  `MatchStatus` TEXT NULL,
  `ContraReference` TEXT NULL,
  `ContraReferenceEntity` TEXT NULL,
  `LinkID` TEXT NULL,
  `MatchID` TEXT NULL,
  `MessageReceiveTime` DATETIME(3) NULL,
  `MessageReceiveTimeTimeZone` TEXT NULL,
  `ErrorMessageName` TEXT NULL,
  `ErrorString` TEXT NULL,
  `ErrorLocation` TEXT NULL,
  `ErrorCode` TEXT NULL,
  `DTCCCalcStatus` TEXT NULL,
  `DTCCCLSEligible` INT NULL,
  `DTCCTRI` TEXT NULL,
  `DTCCCashFlowID` TEXT NULL,
  PRIMARY KEY (`PaymentID`, `VersionNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentControlDefinition
CREATE TABLE WFDB.DTCCPaymentControl (
  `DTCCProductClass` VARCHAR(150) NOT NULL,
  `PaymentStartDate` INT NULL,
  `PaymentEndDate` INT NULL,
  `Currency` TEXT NULL,
  `OasysProductClass` INT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedTimeStamp` DATETIME(3) NULL,
  `LastModifiedTimeStampTZ` TEXT NULL,
  `LastReviewedBy` TEXT NULL,
  `LastReviewedTimeStamp` DATETIME(3) NULL,
  `LastReviewedTimeStampTZ` TEXT NULL,
  PRIMARY KEY (`DTCCProductClass`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentHistoryDefinition
CREATE TABLE WFDB.DTCCPaymentHistory (
  `PaymentID` INT NOT NULL,
  `SequenceNumber` INT NULL,
  `DTCCCashFlowID` TEXT NULL,
  `EntryDate` INT NULL,
  `Detail` TEXT NULL,
  PRIMARY KEY (`PaymentID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentXMLDefinition
CREATE TABLE WFDB.DTCCPaymentXML (
  `MessageID` TEXT NULL,
  `PaymentID` INT NOT NULL,
  `VersionNumber` INT NOT NULL,
  `PaymentDate` INT NULL,
  `OperationsFile` TEXT NULL,
  `OasysPaymentStatus` INT NULL,
  `DTCCPaymentStatus` INT NULL,
  `EntryStatus` TEXT NULL,
  `CancelStatus` TEXT NULL,
  `EntryStatusModified` DATETIME(3) NULL,
  `EntryStatusModifiedTimeZone` TEXT NULL,
  `CancelStatusModified` DATETIME(3) NULL,
  `CancelStatusModifiedTimeZone` TEXT NULL,
  `EntryTime` DATETIME(3) NULL,
  `EntryTimeTimeZone` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `LastModifiedBy` TEXT NULL,
  `DTCCCustomerID` TEXT NULL,
  `DTCCUserID` TEXT NULL,
  `PartyLegalEntity` TEXT NULL,
  `PaymentAmount` DECIMAL(30,8) NULL,
  `PaymentCurrency` TEXT NULL,
  `PaymentDirection` TEXT NULL,
  `TradeDate` INT NULL,
  `EffectiveDate` INT NULL,
  `TerminationDate` INT NULL,
  `NotionalAmount` DECIMAL(30,8) NULL,
  `NotionalCurrency` TEXT NULL,
  `EffectiveRate` DOUBLE NULL,
  `PartyPosition` INT NULL,
  `ReferenceEntity` TEXT NULL,
  `DTCCProductClass` TEXT NULL,
  `AssetClass` TEXT NULL,
  `MatchStatus` TEXT NULL,
  `ContraReference` TEXT NULL,
  `ContraReferenceEntity` TEXT NULL,
  `LinkID` TEXT NULL,
  `MatchID` TEXT NULL,
  `MessageReceiveTime` DATETIME(3) NULL,
  `MessageReceiveTimeTimeZone` TEXT NULL,
  `ErrorMessageName` TEXT NULL,
  `ErrorString` TEXT NULL,
  `ErrorLocation` TEXT NULL,
  `ErrorCode` TEXT NULL,
  PRIMARY KEY (`PaymentID`, `VersionNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentsNewDefinition
CREATE TABLE WFDB.DTCCPaymentsNew (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `PaymentDate` INT NOT NULL,
  `OperationsFile` TEXT NULL,
  `PartyDTCCAccountID` TEXT NULL,
  `CPartyDTCCAccountID` TEXT NULL,
  `TradeDate` INT NULL,
  `SettlementDate` INT NULL,
  `TerminationDate` INT NULL,
  `Principal` DECIMAL(30,8) NULL,
  `PrincipalCurrency` TEXT NULL,
  `FixedRate` DOUBLE NULL,
  `Amount` DECIMAL(30,8) NULL,
  `Currency` TEXT NULL,
  `PartyPosition` INT NULL,
  `ReferenceEntity` TEXT NULL,
  `DTCCProductType` TEXT NULL,
  `PaymentStatus` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `PaymentDate`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentsSentDefinition
CREATE TABLE WFDB.DTCCPaymentsSent (
  `Deal` INT NOT NULL,
  `TransactionID` INT NOT NULL,
  `PaymentDate` INT NOT NULL,
  `OperationsFile` TEXT NULL,
  `PartyDTCCAccountID` TEXT NULL,
  `CPartyDTCCAccountID` TEXT NULL,
  `TradeDate` INT NULL,
  `SettlementDate` INT NULL,
  `TerminationDate` INT NULL,
  `Principal` DECIMAL(30,8) NULL,
  `PrincipalCurrency` TEXT NULL,
  `FixedRate` DOUBLE NULL,
  `Amount` DECIMAL(30,8) NULL,
  `Currency` TEXT NULL,
  `PartyPosition` INT NULL,
  `ReferenceEntity` TEXT NULL,
  `DTCCProductType` TEXT NULL,
  `PaymentStatus` TEXT NULL,
  PRIMARY KEY (`Deal`, `TransactionID`, `PaymentDate`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCProcessCycleDefinition
CREATE TABLE WFDB.DTCCProcessCycle (
  `ProcessName` VARCHAR(150) NOT NULL,
  `LastRunTimeStamp` DATETIME(3) NULL,
  `LastRunTimeStampTZ` TEXT NULL,
  PRIMARY KEY (`ProcessName`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.DTCCWarehouseStatusDefinition
CREATE TABLE WFDB.DTCCWarehouseStatus (
  `OperationsFile` VARCHAR(150) NOT NULL,
  `CustomerTradeID` VARCHAR(150) NOT NULL,
  `Deal` INT NULL,
  `LastTicketID` INT NULL,
  `LastEventInDTCC` TEXT NULL,
  `WarehouseStatus` TEXT NULL,
  `WarehouseStatusTimestamp` DATETIME(3) NULL,
  `DTCCTRI` TEXT NULL,
  `InboundDTCCMessageKey` TEXT NULL,
  PRIMARY KEY (`OperationsFile`, `CustomerTradeID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.EligibilityExceptionDefinition
CREATE TABLE WFDB.EligibilityException (
  `TicketID` INT NOT NULL,
  `Deal` INT NOT NULL,
  `ExceptionTimestamp` DATETIME(3) NULL,
  `Module` TEXT NULL,
  `FailureReason` TEXT NULL,
  `FailureData` TEXT NULL,
  PRIMARY KEY (`TicketID`, `Deal`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.GenericMessageDefinition
CREATE TABLE WFDB.GenericMessage (
  `MessageID` INT NOT NULL,
  `TypeOfMessage` INT NULL,
  `CreationTimestamp` DATETIME(3) NULL,
  `CreationTimestampTZ` TEXT NULL,
  `OutgoingStatus` INT NULL,
  `OutgoingStatusDesc` TEXT NULL,
  `OutgoingXmlMessage` TEXT NULL,
  `OutgoingXmlMessageSize` INT NULL,
  `OutgoingTimestamp` DATETIME(3) NULL,
  `OutgoingTimestampTZ` TEXT NULL,
  `OutgoingMessageProviderID` TEXT NULL,
  `OutgoingClass` TEXT NULL,
  `OutgoingClassKey` TEXT NULL,
  `ResponseStatus` INT NULL,
  `ResponseStatusDesc` TEXT NULL,
  `ResponseTimestamp` DATETIME(3) NULL,
  `ResponseTimestampTZ` TEXT NULL,
  `IncomingStatus` INT NULL,
  `IncomingStatusDesc` TEXT NULL,
  `IncomingXmlMessage` TEXT NULL,
  `IncomingXmlMessageSize` INT NULL,
  `IncomingTimestamp` DATETIME(3) NULL,
  `IncomingTimestampTZ` TEXT NULL,
  `IncomingClass` TEXT NULL,
  `IncomingClassKey` TEXT NULL,
  `IncomingMessageProviderID` TEXT NULL,
  `LastModifiedTimestamp` DATETIME(3) NULL,
  `LastModifiedTimestampTZ` TEXT NULL,
  PRIMARY KEY (`MessageID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.IssueDefinition
CREATE TABLE WFDB.Issue (
  `IssueID` INT NOT NULL,
  `IssueType` TEXT NULL,
  `Replies` INT NULL,
  `Status` TEXT NULL,
  `CreatedBy` TEXT NULL,
  `CreatedDateTime` DATETIME(3) NULL,
  `CreatedTZ` TEXT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTZ` TEXT NULL,
  `EmailNotification` INT NULL,
  PRIMARY KEY (`IssueID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.IssueCategoryDefinition
CREATE TABLE WFDB.IssueCategory (
  `IssueID` INT NOT NULL,
  `Product` TEXT NULL,
  `Subject` TEXT NULL,
  `SubText` TEXT NULL,
  `Category` TEXT NULL,
  `Priority` TEXT NULL,
  PRIMARY KEY (`IssueID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.IssueLinksDefinition
CREATE TABLE WFDB.IssueLinks (
  `IssueID` INT NOT NULL,
  `Deal` INT NULL,
  `TransactionID` INT NULL,
  `TicketID` INT NULL,
  `PaymentID` INT NULL,
  `BreakID` INT NULL,
  `Company` TEXT NULL,
  PRIMARY KEY (`IssueID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.IssueLogDefinition
CREATE TABLE WFDB.IssueLog (
  `TicketID` INT NOT NULL,
  `IssueID` INT NOT NULL,
  `CreatedBy` TEXT NULL,
  `Subject` TEXT NULL,
  `Status` TEXT NULL,
  `AssignedTo` TEXT NULL,
  `PostedBy` TEXT NULL,
  `PostedDateTime` DATETIME(3) NULL,
  `PostedTZ` TEXT NULL,
  PRIMARY KEY (`TicketID`, `IssueID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailDefinition
CREATE TABLE WFDB.IssueLogDetail (
  `TicketID` INT NOT NULL,
  `IssueID` INT NOT NULL,
  `CommentID` INT NOT NULL,
  `AssignedTo` TEXT NULL,
  `PostedBy` TEXT NULL,
  `PostedDateTime` DATETIME(3) NULL,
  `PostedTZ` TEXT NULL,
  `Comments` TEXT NULL,
  PRIMARY KEY (`TicketID`, `IssueID`, `CommentID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.IssueMessageDefinition
CREATE TABLE WFDB.IssueMessage (
  `IssueID` INT NOT NULL,
  `MessageID` INT NOT NULL,
  `Subject` TEXT NULL,
  `CreatedBy` TEXT NULL,
  `CreatedDateTime` DATETIME(3) NULL,
  `CreatedTZ` TEXT NULL,
  PRIMARY KEY (`IssueID`, `MessageID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.IssueMessageAttachmentDefinition
CREATE TABLE WFDB.IssueMessageAttachment (
  `IssueID` INT NOT NULL,
  `MessageID` INT NOT NULL,
  `Attachment` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`IssueID`, `MessageID`, `Attachment`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.IssueMessageSegmentDefinition
CREATE TABLE WFDB.IssueMessageSegment (
  `IssueID` INT NOT NULL,
  `MessageID` INT NOT NULL,
  `SegmentID` INT NOT NULL,
  `MessageSegment` TEXT NULL,
  PRIMARY KEY (`IssueID`, `MessageID`, `SegmentID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.IssueSubscriptionDefinition
CREATE TABLE WFDB.IssueSubscription (
  `IssueID` INT NOT NULL,
  `MessageID` INT NOT NULL,
  `TeamMember` VARCHAR(150) NOT NULL,
  `SubscriptionType` VARCHAR(150) NOT NULL,
  PRIMARY KEY (`IssueID`, `MessageID`, `TeamMember`, `SubscriptionType`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.JobDefinitionDefinition
CREATE TABLE WFDB.JobDefinition (
  `JobID` INT NOT NULL,
  `BoxID` INT NULL,
  `JobType` TEXT NULL,
  `JobName` TEXT NULL,
  `Description` TEXT NULL,
  `Command` TEXT NULL,
  `Owner` TEXT NULL,
  `Priority` INT NULL,
  `Status` TEXT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedTimeStamp` DATETIME(3) NULL,
  `LastModifiedTimeStampTZ` TEXT NULL,
  PRIMARY KEY (`JobID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.JobEventDefinition
CREATE TABLE WFDB.JobEvent (
  `EventID` INT NOT NULL,
  `JobID` INT NULL,
  `Event` TEXT NULL,
  `EventTime` DATETIME(3) NULL,
  `EvenTimeTZ` TEXT NULL,
  `Status` TEXT NULL,
  `CreatedBy` TEXT NULL,
  PRIMARY KEY (`EventID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.JobParametersDefinition
CREATE TABLE WFDB.JobParameters (
  `JobID` INT NOT NULL,
  `ParameterName` VARCHAR(150) NOT NULL,
  `ParameterValue` TEXT NULL,
  PRIMARY KEY (`JobID`, `ParameterName`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.JobReportLogDefinition
CREATE TABLE WFDB.JobReportLog (
  `JobID` INT NOT NULL,
  `RunTime` DATETIME(3) NOT NULL,
  `RunTimeTZ` VARCHAR(150) NOT NULL,
  `Owner` TEXT NULL,
  `ReportType` TEXT NULL,
  `Report` TEXT NULL,
  `StartTime` DATETIME(3) NULL,
  `StartTimeTZ` TEXT NULL,
  `EndTime` DATETIME(3) NULL,
  `EndTimeTZ` TEXT NULL,
  `FileName` TEXT NULL,
  `FileSize` INT NULL,
  `LogMessage` TEXT NULL,
  `Status` TEXT NULL,
  PRIMARY KEY (`JobID`, `RunTime`, `RunTimeTZ`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.JobReportSearchDefinition
CREATE TABLE WFDB.JobReportSearch (
  `JobID` INT NOT NULL,
  `Owner` TEXT NULL,
  `Status` TEXT NULL,
  `Calendar` TEXT NULL,
  `Frequency` TEXT NULL,
  `ReportType` TEXT NULL,
  `Report` TEXT NULL,
  `Format` TEXT NULL,
  `Delivery` TEXT NULL,
  PRIMARY KEY (`JobID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.JobScheduleDefinition
CREATE TABLE WFDB.JobSchedule (
  `JobID` INT NOT NULL,
  `Calendar` TEXT NULL,
  `Frequency` TEXT NULL,
  `FrequencyTimes` TEXT NULL,
  `StartTimes` TEXT NULL,
  `StartDate` INT NULL,
  `EndDate` INT NULL,
  `MaxAlaram` INT NULL,
  PRIMARY KEY (`JobID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.JobStatusDefinition
CREATE TABLE WFDB.JobStatus (
  `JobID` INT NOT NULL,
  `Status` TEXT NULL,
  `LastRunTime` DATETIME(3) NULL,
  `LastRunTimeTZ` TEXT NULL,
  `NextRunTime` DATETIME(3) NULL,
  `NextRunTimeTZ` TEXT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedTZ` TEXT NULL,
  PRIMARY KEY (`JobID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.MANegotiationDefinition
CREATE TABLE WFDB.MANegotiation (
  `TicketID` INT NOT NULL,
  `Priority` INT NULL,
  `Shelf` TEXT NULL,
  `Mnemonic` TEXT NULL,
  `Extension` TEXT NULL,
  `SalesPerson` TEXT NULL,
  `Gatekeeper` TEXT NULL,
  `GatekeeperCO` TEXT NULL,
  `CreditOfficer` TEXT NULL,
  `CMDUManager` TEXT NULL,
  `CMDUAdmin` TEXT NULL,
  `Negotiator` TEXT NULL,
  `CounterPartyName` TEXT NULL,
  `CounterPartyClientName` TEXT NULL,
  `CounterPartyIndustryType` TEXT NULL,
  `CounterPartyAddress` TEXT NULL,
  `CounterPartyCity` TEXT NULL,
  `CounterPartyState` TEXT NULL,
  `CounterPartyCountry` TEXT NULL,
  `CounterPartyPhone` TEXT NULL,
  `CounterPartyFax` TEXT NULL,
  `Requestor` TEXT NULL,
  `RequestorBusiness` TEXT NULL,
  `RequestorProductGroup` TEXT NULL,
  `RequestorPhone` TEXT NULL,
  `RequestorDate` INT NULL,
  `CounterPartyFullLegal` TEXT NULL,
  `CounterPartyGFCID` TEXT NULL,
  `CounterPartyEntity` TEXT NULL,
  `CounterPartyNameInc` TEXT NULL,
  `CounterPartyAdvisorName` TEXT NULL,
  `SchedTermVehicle` TEXT NULL,
  `SchedTermPreciousMetal` TEXT NULL,
  `SchedTermBorrowedMoney` TEXT NULL,
  `SchedTermObligations` TEXT NULL,
  `SchedTermEntity` TEXT NULL,
  `SchedTermTermEvents` TEXT NULL,
  `DocPartyGuarantee` TEXT NULL,
  `DocCreditSupportAnex` TEXT NULL,
  `DocGuarantor` TEXT NULL,
  `MarginTermsCreditAnex` TEXT NULL,
  `MarginTermsInitMargin` TEXT NULL,
  `MarginTermsTransferAmt` TEXT NULL,
  `MarginTermsOther` TEXT NULL,
  `AuthCreditOfficer` TEXT NULL,
  `AuthRiskManager` TEXT NULL,
  `AuthPhone` TEXT NULL,
  `AuthDate` INT NULL,
  `GRBInfoRiskRating` TEXT NULL,
  `GRBInfoPSRLimit` TEXT NULL,
  `GRBInfoBranches` TEXT NULL,
  `GRBInfoSpecifiedDefault` TEXT NULL,
  `GRBInfoSpecifiedDefaultEntry` TEXT NULL,
  `GRBInfoCrossDefault` TEXT NULL,
  `GRBInfoCrossDefaultEntry` TEXT NULL,
  `GRBInfoBankruptcy` TEXT NULL,
  `GRBInfoBankruptcyEntry` TEXT NULL,
  `GRBInfoCreditEvent` TEXT NULL,
  `GRBInfoCreditEventEntry` TEXT NULL,
  `GRBInfoDraftdocBeforeSend` TEXT NULL,
  `GRBInfoDraftdocWhenSent` TEXT NULL,
  `GRBInfoSendDirectly` TEXT NULL,
  `GRBInfoSpecialTermEvents` TEXT NULL,
  `GRBInfoSpecialRequirements` TEXT NULL,
  `GRBInfoInitialMargin` TEXT NULL,
  `GRBInfoInitialMarginTerms` TEXT NULL,
  `GRBInfoInitialMarginEntry` TEXT NULL,
  `GRBInfoMargining` TEXT NULL,
  `GRBInfoUnsecAmtCounterParty` TEXT NULL,
  `GRBInfoUnsecAmtCitibank` TEXT NULL,
  `GRBInfoUnsecAmtRatingGrid` TEXT NULL,
  `GRBInfoMinAmtCounterParty` TEXT NULL,
  `GRBInfoMinAmtCitibank` TEXT NULL,
  `GRBInfoMinAmtRatingGrid` TEXT NULL,
  `GRBInfoBilateralMargining` TEXT NULL,
  `CMDUMgrNotes` TEXT NULL,
  `RejectionComments` TEXT NULL,
  `BusinessNotes` TEXT NULL,
  `CounterPartyEmail` TEXT NULL,
  `FileNumber` TEXT NULL,
  `AssignedTo` TEXT NULL,
  `GatekeeperNotes` TEXT NULL,
  `GKCONotes` TEXT NULL,
  PRIMARY KEY (`TicketID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.MessageFlowLockDefinition
CREATE TABLE WFDB.MessageFlowLock (
  `LockId` INT NOT NULL,
  `FlowId` INT NULL,
  `InstanceKey` TEXT NULL,
  `InstanceKeyName` TEXT NULL,
  `LockKey` TEXT NULL,
  `LockKeyName` TEXT NULL,
  `LockCreateTimestamp` DATETIME(3) NULL,
  `TemplateName` TEXT NULL,
  PRIMARY KEY (`LockId`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.MessageFlowTrackerDefinition
CREATE TABLE WFDB.MessageFlowTracker (
  `msgId` INT NOT NULL,
  `tradeKeyData` TEXT NULL,
  `templateFlowName` TEXT NULL,
  `flowInstanceTimestamp` DATETIME(3) NULL,
  `currentStep` TEXT NULL,
  `currentStepTimestamp` DATETIME(3) NULL,
  `status` TEXT NULL,
  `queueStartTimestamp` DATETIME(3) NULL,
  PRIMARY KEY (`msgId`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDefinition
CREATE TABLE WFDB.NegotiationComment (
  `TicketID` INT NOT NULL,
  `NegotiationID` INT NOT NULL,
  `CreatedBy` TEXT NULL,
  `AssignedTo` TEXT NULL,
  `PostedBy` TEXT NULL,
  `PostedDateTime` DATETIME(3) NULL,
  `Status` TEXT NULL,
  `Subject` TEXT NULL,
  PRIMARY KEY (`TicketID`, `NegotiationID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDetailDefinition
CREATE TABLE WFDB.NegotiationCommentDetail (
  `TicketID` INT NOT NULL,
  `NegotiationID` INT NOT NULL,
  `CommentID` INT NOT NULL,
  `CreatedBy` TEXT NULL,
  `AssignedTo` TEXT NULL,
  `PostedBy` TEXT NULL,
  `PostedDateTime` DATETIME(3) NULL,
  `Comments` TEXT NULL,
  PRIMARY KEY (`TicketID`, `NegotiationID`, `CommentID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.ReconBreakDefinition
CREATE TABLE WFDB.ReconBreak (
  `Id` VARCHAR(150) NOT NULL,
  `AcccountName` TEXT NULL,
  `AccountPool` TEXT NULL,
  `Addr1` TEXT NULL,
  `Addr2` TEXT NULL,
  `Aged` INT NULL,
  `Amount` DECIMAL(30,8) NULL,
  `AmountRecov` DECIMAL(30,8) NULL,
  `AvailOrPaid` INT NULL,
  `AvgRate` DOUBLE NULL,
  `Branch` TEXT NULL,
  `CaseId` INT NULL,
  `City` TEXT NULL,
  `Class` INT NULL,
  `ClerkId` TEXT NULL,
  `Company` VARCHAR(150) NOT NULL,
  `CountryCode` TEXT NULL,
  `CPCS` TEXT NULL,
  `Currency` TEXT NULL,
  `CustAcctNum` TEXT NULL,
  `DaysRecovered` INT NULL,
  `DCIP` TEXT NULL,
  `Department` TEXT NULL,
  `Details4` TEXT NULL,
  `EffectiveDate` INT NULL,
  `EqAmount` DECIMAL(30,8) NULL,
  `EqCurrency` TEXT NULL,
  `EqDate` INT NULL,
  `ExceptionStatus` INT NULL,
  `Exported` INT NULL,
  `Flags` INT NULL,
  `ImageCode` TEXT NULL,
  `ImmediatePurge` INT NULL,
  `ImportId` INT NULL,
  `ItemState` TEXT NULL,
  `LastModifyingPassId` INT NULL,
  `Location` TEXT NULL,
  `MatchId` TEXT NULL,
  `MMO` TEXT NULL,
  `Name1` TEXT NULL,
  `Name2` TEXT NULL,
  `OldMatchId` INT NULL,
  `PageNumber` TEXT NULL,
  `PayeeNum` TEXT NULL,
  `PeriodId` INT NULL,
  `PostedOrIssue` INT NULL,
  `Priority` TEXT NULL,
  `PurgeId` INT NULL,
  `Reason` TEXT NULL,
  `RefNum` TEXT NULL,
  `RepSerialNum` TEXT NULL,
  `SerialNumber` TEXT NULL,
  `State` TEXT NULL,
  `Statement` TEXT NULL,
  `Status` INT NULL,
  `TaxID` TEXT NULL,
  `UserAmount1` DECIMAL(30,8) NULL,
  `UserAmount2` DECIMAL(30,8) NULL,
  `UserNum1` TEXT NULL,
  `UserNum2` TEXT NULL,
  `UserText1` TEXT NULL,
  `UserText2` TEXT NULL,
  `UserText3` TEXT NULL,
  `UserText4` TEXT NULL,
  `UserText5` TEXT NULL,
  `Zip` TEXT NULL,
  `AcknowledgedBy` TEXT NULL,
  `AgeBucket` TEXT NULL,
  `AssignedBy` TEXT NULL,
  `AssignedTo` TEXT NULL,
  `BaseCurrencyAmount` DECIMAL(30,8) NULL,
  `BreakCategory` INT NULL,
  `BreakCausal` INT NULL,
  `BreakCurrentStatus` TEXT NULL,
  `BreakRootCause` TEXT NULL,
  `BreakRootCauseDetail` TEXT NULL,
  `ClientMoney` TEXT NULL,
  `Corpus` INT NULL,
  `EntryDate` INT NULL,
  `EntryType` TEXT NULL,
  `FirstEntryDate` DATETIME(3) NULL,
  `FirstEntryDateTimeZone` TEXT NULL,
  `FlagItem` TEXT NULL,
  `GroupName` TEXT NULL,
  `GroupedBy` TEXT NULL,
  `InterCompanyBreak` TEXT NULL,
  `InvestigationDepartment` INT NULL,
  `LastModified` DATETIME(3) NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedTimeZone` TEXT NULL,
  `LateAllocationFlag` INT NULL,
  `LinkId` INT NULL,
  `Locked` INT NULL,
  `NetId` INT NULL,
  `NettedBy` TEXT NULL,
  `NettedDifferenceAmount` DECIMAL(30,8) NULL,
  `NettingID` INT NULL,
  `NextAction` TEXT NULL,
  `Owner` TEXT NULL,
  `PartyLegalEntity` TEXT NULL,
  `PastValueAdjustment` INT NULL,
  `PaymentReferenceNumber` TEXT NULL,
  `PostingSource` TEXT NULL,
  `ReconCustomerMnemonic` TEXT NULL,
  `ReconCustomerName` TEXT NULL,
  `ReconCustomerRef` TEXT NULL,
  `ReconDeal` INT NULL,
  `ReconOpsFile` TEXT NULL,
  `ReconTxnDesc` TEXT NULL,
  `ReconTxnId` INT NULL,
  `Resolved` INT NULL,
  `SeniorManager` TEXT NULL,
  `USDEquivalent` DECIMAL(30,8) NULL,
  `USDEquivalentAbsolute` DECIMAL(30,8) NULL,
  `WireReferenceNumber` TEXT NULL,
  `AffirmationComments` TEXT NULL,
  `ActualClearanceDate` INT NULL,
  `AffirmationRequired` INT NULL,
  `AffirmationRequiredReason` TEXT NULL,
  `AffirmationStatus` INT NULL,
  `AffirmationTime` DATETIME(3) NULL,
  `AffirmationTimeTZ` TEXT NULL,
  `ConfirmationCurrentOwner` TEXT NULL,
  `ConfirmationOperationsCenter` TEXT NULL,
  `ConfirmationSpecialist` TEXT NULL,
  `ConfirmationStatusNotes` TEXT NULL,
  `ConfirmationStatusSubType` TEXT NULL,
  `ConfirmationVerbalStatus` TEXT NULL,
  `CounterpartyContactEmail` TEXT NULL,
  `CounterpartyContactFax` TEXT NULL,
  `CounterpartyContactName` TEXT NULL,
  `CounterpartyContactPhone` TEXT NULL,
  `Deal` INT NULL,
  `FinancialCustomer` INT NULL,
  `OPSSupportLocation` TEXT NULL,
  `PaymentApprovalOperability` INT NULL,
  `PaymentCategory` TEXT NULL,
  `PaymentID` INT NULL,
  `PaymentMethodCode` TEXT NULL,
  `TransactionID` INT NULL,
  `UserAddedCustomerName` TEXT NULL,
  `EqualOppositeFlag` INT NULL,
  `ActualClearanceTimeStamp` DATETIME(3) NULL,
  `RuleNumber` INT NULL,
  `EntityMovement` TEXT NULL,
  `LedgerMovement` TEXT NULL,
  `BreakLocation` TEXT NULL,
  PRIMARY KEY (`Id`, `Company`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.ReconBreakNoteDefinition
CREATE TABLE WFDB.ReconBreakNote (
  `Id` VARCHAR(150) NOT NULL,
  `Company` VARCHAR(150) NOT NULL,
  `NoteNumber` INT NOT NULL,
  `EffectiveDate` INT NULL,
  `Type` TEXT NULL,
  PRIMARY KEY (`Id`, `Company`, `NoteNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.ReconBreakNoteSegmentDefinition
CREATE TABLE WFDB.ReconBreakNoteSegment (
  `Id` VARCHAR(150) NOT NULL,
  `Company` VARCHAR(150) NOT NULL,
  `NoteNumber` INT NOT NULL,
  `NoteSegmentNumber` INT NOT NULL,
  `NoteSegment` TEXT NULL,
  PRIMARY KEY (`Id`, `Company`, `NoteNumber`, `NoteSegmentNumber`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.StrategyDeskDefinition
CREATE TABLE WFDB.StrategyDesk (
  `Strategy` VARCHAR(150) NOT NULL,
  `Name` TEXT NULL,
  `Desk` TEXT NULL,
  `CashBreakDeskManager` TEXT NULL,
  `BusinessHead` TEXT NULL,
  `DeskHead` TEXT NULL,
  `TradeCaptureHead` TEXT NULL,
  `ProductController` TEXT NULL,
  PRIMARY KEY (`Strategy`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.SupportManagerDefinition
CREATE TABLE WFDB.SupportManager (
  `TicketID` INT NOT NULL,
  `AppID` VARCHAR(150) NOT NULL,
  `SMType` VARCHAR(150) NOT NULL,
  `Title` TEXT NULL,
  `Classification` TEXT NULL,
  `AssignedTo` TEXT NULL,
  `Priority` TEXT NULL,
  `BusinessApprover` TEXT NULL,
  `BusinessTimeStamp` DATETIME(3) NULL,
  `BusinessTimeStampTZ` TEXT NULL,
  `BusinessApprovalStatus` TEXT NULL,
  `TechApprover` TEXT NULL,
  `TechApprovalTimeStamp` DATETIME(3) NULL,
  `TechApprovalTimeStampTZ` TEXT NULL,
  `TechApprovalStatus` TEXT NULL,
  `EmailCCList` TEXT NULL,
  `Description` TEXT NULL,
  `FileList` TEXT NULL,
  PRIMARY KEY (`TicketID`, `AppID`, `SMType`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.dbobject.wfdb.TicketDefinition
CREATE TABLE WFDB.Ticket (
  `TicketID` INT NOT NULL,
  `CurrentQueue` TEXT NULL,
  `PrevQueue` TEXT NULL,
  `Originator` TEXT NULL,
  `CreatedBy` TEXT NULL,
  `CreatedTimeStamp` DATETIME(3) NULL,
  `CreatedTimeStampTZ` TEXT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedTimeStamp` DATETIME(3) NULL,
  `LastModifiedTimeStampTZ` TEXT NULL,
  `Status` TEXT NULL,
  `Type` TEXT NULL,
  `State` INT NULL,
  PRIMARY KEY (`TicketID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.workflow.persistence.WFDActivityDefinition
CREATE TABLE WFDB.WFDActivity (
  `ProcessID` VARCHAR(150) NOT NULL,
  `ActivityID` VARCHAR(150) NOT NULL,
  `BlockActivityID` TEXT NULL,
  `ActivityDescription` TEXT NULL,
  `Type` INT NULL,
  `ResourceID` INT NULL,
  `UserViewable` INT NULL,
  `IsBlockActivity` INT NULL,
  PRIMARY KEY (`ProcessID`, `ActivityID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.workflow.persistence.WFDDeadlineDefinition
CREATE TABLE WFDB.WFDDeadline (
  `ProcessID` VARCHAR(150) NOT NULL,
  `ActivityID` VARCHAR(150) NOT NULL,
  `DeadlineID` INT NOT NULL,
  `Type` INT NULL,
  `DeadlineValue` INT NULL,
  PRIMARY KEY (`ProcessID`, `ActivityID`, `DeadlineID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.workflow.persistence.WFDProcessDefinition
CREATE TABLE WFDB.WFDProcess (
  `ProcessID` VARCHAR(150) NOT NULL,
  `Description` TEXT NULL,
  PRIMARY KEY (`ProcessID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.workflow.persistence.WFDResourceDefinition
CREATE TABLE WFDB.WFDResource (
  `ResourceID` VARCHAR(150) NOT NULL,
  `ResourceName` VARCHAR(150) NOT NULL,
  `Type` INT NULL,
  PRIMARY KEY (`ResourceID`, `ResourceName`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.workflow.persistence.WFDTransitionDefinition
CREATE TABLE WFDB.WFDTransition (
  `ProcessID` VARCHAR(150) NOT NULL,
  `TransitionID` VARCHAR(150) NOT NULL,
  `FromActivity` TEXT NULL,
  `ToActivity` TEXT NULL,
  `HasTransitionCondition` INT NULL,
  PRIMARY KEY (`ProcessID`, `TransitionID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.workflow.persistence.WFDTransitionReferenceDefinition
CREATE TABLE WFDB.WFDTransitionReference (
  `ProcessID` VARCHAR(150) NOT NULL,
  `ActivityID` VARCHAR(150) NOT NULL,
  `TransitionRestriction` INT NOT NULL,
  `TransitionID` INT NOT NULL,
  PRIMARY KEY (`ProcessID`, `ActivityID`, `TransitionRestriction`, `TransitionID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.workflow.persistence.WFDTransitionRestrictionDefinition
CREATE TABLE WFDB.WFDTransitionRestriction (
  `ProcessID` VARCHAR(150) NOT NULL,
  `ActivityID` VARCHAR(150) NOT NULL,
  `TransitionRestriction` INT NOT NULL,
  PRIMARY KEY (`ProcessID`, `ActivityID`, `TransitionRestriction`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.workflow.persistence.WFRTActivityDefinition
CREATE TABLE WFDB.WFRTActivity (
  `TicketID` INT NOT NULL,
  `ProcessID` VARCHAR(150) NOT NULL,
  `ActivityID` VARCHAR(150) NOT NULL,
  `State` INT NULL,
  `CreatedTimeStamp` DATETIME(3) NULL,
  `LastModifiedTimeStamp` DATETIME(3) NULL,
  PRIMARY KEY (`TicketID`, `ProcessID`, `ActivityID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.workflow.persistence.WFRTAndJoinEntryDefinition
CREATE TABLE WFDB.WFRTAndJoinEntry (
  `TicketID` INT NOT NULL,
  `ProcessID` VARCHAR(150) NOT NULL,
  `ToActivityID` VARCHAR(150) NOT NULL,
  `FromActivityID` VARCHAR(150) NOT NULL,
  `CreatedTimeStamp` DATETIME(3) NULL,
  `LastModifiedTimeStamp` DATETIME(3) NULL,
  PRIMARY KEY (`TicketID`, `ProcessID`, `ToActivityID`, `FromActivityID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.workflow.persistence.WFRTDeadlineDefinition
CREATE TABLE WFDB.WFRTDeadline (
  `TicketID` INT NOT NULL,
  `ProcessID` VARCHAR(150) NOT NULL,
  `ActivityID` VARCHAR(150) NOT NULL,
  `DeadlineID` INT NOT NULL,
  `ActivityStartTime` DATETIME(3) NULL,
  PRIMARY KEY (`TicketID`, `ProcessID`, `ActivityID`, `DeadlineID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.workflow.persistence.WFRTEventAuditDefinition
CREATE TABLE WFDB.WFRTEventAudit (
  `TicketID` INT NOT NULL,
  `ProcessID` VARCHAR(150) NOT NULL,
  `ActivityID` VARCHAR(150) NOT NULL,
  `ActivityDescription` TEXT NULL,
  `Status` TEXT NULL,
  `State` INT NULL,
  `LastModifiedBy` TEXT NULL,
  `LastModifiedTimeStamp` DATETIME(3) NULL,
  `StartTimeStamp` DATETIME(3) NULL,
  `EndTimeStamp` DATETIME(3) NULL,
  KEY `WFRTEventAuditKey` (`TicketID`, `ProcessID`, `ActivityID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.workflow.persistence.WFRTProcessDefinition
CREATE TABLE WFDB.WFRTProcess (
  `TicketID` INT NOT NULL,
  `ProcessID` VARCHAR(150) NOT NULL,
  `State` INT NULL,
  `CreatedTimeStamp` DATETIME(3) NULL,
  `LastModifiedTimeStamp` DATETIME(3) NULL,
  PRIMARY KEY (`TicketID`, `ProcessID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

-- com.ralbenia.oasys.workflow.persistence.WFRTWorklistDefinition
CREATE TABLE WFDB.WFRTWorklist (
  `TicketID` INT NOT NULL,
  `ProcessID` VARCHAR(150) NOT NULL,
  `ActivityID` VARCHAR(150) NOT NULL,
  `State` INT NULL,
  `CreatedTimeStamp` DATETIME(3) NULL,
  `LastModifiedTimeStamp` DATETIME(3) NULL,
  PRIMARY KEY (`TicketID`, `ProcessID`, `ActivityID`)
) ENGINE=InnoDB ROW_FORMAT=DYNAMIC;

