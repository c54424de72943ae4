package com.ralbenia.oasys.applications.BrazilSettlementsPoster;

import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Rows the Brazil clearing programs read: a signed firm-to-firm BRL payment of today on a clearing
 * system, the two legal entities, their bank accounts for that system and the party's Brazil
 * legal entity code (101).
 */
public final class BrazilTestData {

    private BrazilTestData() {
    }

    public static int today() {
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));
    }

    public static void payment(int paymentId, String clearanceSystem, double amount) throws Exception {
        BatchJobRunner.prepareDatabase();
        insertIfAbsent("select count(*) from ADB..LegalEntity where LegalEntityShortName = ?", "CITI SA",
                "insert into ADB..LegalEntity (LegalEntityShortName, LegalEntityID, LegalName, LegalVehicleLegalID,"
                + " LegalVehicleDescription, CETIPRootCode, CETIPNatureCode, IFSPBCode) values (?, 880001, 'CITI SA', '33479023000180', 'CITI SA', 123, 1, 33479023)");
        insertIfAbsent("select count(*) from ADB..LegalEntity where LegalEntityShortName = ?", "BANK B",
                "insert into ADB..LegalEntity (LegalEntityShortName, LegalEntityID, LegalName, LegalVehicleLegalID,"
                + " LegalVehicleDescription, CETIPRootCode, CETIPNatureCode, IFSPBCode) values (?, 880002, 'BANK B', '60746948000112', 'BANK B', 456, 2, 60746948)");
        insertIfAbsent("select count(*) from CDB..Code where Type = 'BrazilLegalEntity' and Code = ?", "CITI SA",
                "insert into CDB..Code (Type, Code, ExternalCode, LongName, Description) values ('BrazilLegalEntity', ?, '101', 'CITI SA', 'CITI SA')");
        for (String legalEntity : new String[] {"CITI SA", "BANK B"}) {
            if (((Number) BatchJobRunner.value("select count(*) from ADB..OperationalBankAccount where LegalEntity = ?"
                    + " and Currency = 169 and Purpose = ?", legalEntity, clearanceSystem)).intValue() == 0) {
                BatchJobRunner.update("insert into ADB..OperationalBankAccount (LegalEntity, Currency, Purpose, Bank, BankAccountNumber,"
                        + " BankID, AccountBranch) values (?, 169, ?, '745', '12345', '0001', '0001')", legalEntity, clearanceSystem);
            }
        }
        BatchJobRunner.update("insert into NDB..Payment (PaymentID, Amount, Currency, PartyLegalEntity, CounterPartyAccountType,"
                + " CounterPartyLegalEntity, Cancelled, PaymentDate, SignedBy, ClearanceSystem, Deal, TransactionID)"
                + " values (?, ?, 169, 'CITI SA', 2, 'BANK B', 1, ?, 'signer', ?, 77, 1)", paymentId, amount, today(), clearanceSystem);
    }

    private static void insertIfAbsent(String count, String key, String insert) throws Exception {
        if (((Number) BatchJobRunner.value(count, key)).intValue() == 0) {
            BatchJobRunner.update(insert, key);
        }
    }
}
