/*
 * Seeds the database rows a Brazil settlement program needs for one payment, and supplies two
 * run-time helpers: a JVM time-zone option and today's date as an integer. payment reloads the
 * test database first. It then adds the two legal entities, the party's Brazil code row and one
 * bank account per entity for the given clearance system, each only when absent. Last, it inserts
 * the payment itself.
 */
package com.ralbenia.oasys.applications.BrazilSettlementsPoster;

import static com.ralbenia.oasys.webservices.RequestTestSupport.count;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;

import com.ralbenia.oasys.applications.BatchTestSupport;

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

    /** A JVM option that sets the program's local clock at about 15:00, whatever the hour here. */
    public static String afternoon() {
        // The offset puts local time at 15:00 for any UTC hour h: at h = 10, (51 - 10) % 24 - 12 =
        // 5 and 10 + 5 = 15; at h = 0 it gives -9, which is 15:00 of the previous day. The result
        // runs from GMT-12 to GMT+11, and %+d always writes the sign, as in GMT+0.
        return String.format("-Duser.timezone=GMT%+d", (51 - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour()) % 24 - 12);
    }

    public static int today() {
        // The date as a yyyyMMdd int, such as 20250210, taken in this JVM's default time zone,
        // which can differ from the zone afternoon() gives the program.
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));
    }

    public static void payment(int paymentId, String clearanceSystem, double amount) throws Exception {
        BatchTestSupport.loadDatabase();
        // Both entities are needed because the payment names one as party and the other as
        // counterparty.
        legalEntity("CITI SA", 880001, "33479023000180", 123, 1, 33479023);
        legalEntity("BANK B", 880002, "60746948000112", 456, 2, 60746948);
        if (count("select count(*) from CDB..Code where Type = ? and Code = ?", "BrazilLegalEntity", "CITI SA") == 0) {
            exec("insert into CDB..Code (Type, Code, ExternalCode, LongName, Description) values (?, ?, ?, ?, ?)",
                    "BrazilLegalEntity", "CITI SA", "101", "CITI SA", "CITI SA");
        }
        for (String legalEntity : new String[] {"CITI SA", "BANK B"}) {
            // Accounts are keyed by entity, currency 169 and the clearance system as Purpose, so
            // calling with another system adds a second pair of accounts.
            if (count("select count(*) from ADB..OperationalBankAccount where LegalEntity = ?"
                    + " and Currency = ? and Purpose = ?", legalEntity, 169, clearanceSystem) == 0) {
                exec("insert into ADB..OperationalBankAccount (LegalEntity, Currency, Purpose, Bank, BankAccountNumber,"
                        + " BankID, AccountBranch) values (?, ?, ?, ?, ?, ?, ?)",
                        legalEntity, 169, clearanceSystem, "745", "12345", "0001", "0001");
            }
        }
        // Unlike the rows above, this one has no existence check, so each call adds a payment for
        // paymentId; its PaymentDate is today() and its currency matches the accounts'.
        exec("insert into NDB..Payment (PaymentID, Amount, Currency, PartyLegalEntity, CounterPartyAccountType,"
                + " CounterPartyLegalEntity, Cancelled, PaymentDate, SignedBy, ClearanceSystem, Deal, TransactionID)"
                + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                paymentId, amount, 169, "CITI SA", 2, "BANK B", 1, today(), "signer", clearanceSystem, 77, 1);
    }

    private static void legalEntity(String name, int id, String legalId, int cetipRoot, int cetipNature, int ifspb)
            throws Exception {
        // An entity already present under this short name keeps its stored columns, even when the
        // arguments differ.
        if (count("select count(*) from ADB..LegalEntity where LegalEntityShortName = ?", name) == 0) {
            exec("insert into ADB..LegalEntity (LegalEntityShortName, LegalEntityID, LegalName, LegalVehicleLegalID,"
                    + " LegalVehicleDescription, CETIPRootCode, CETIPNatureCode, IFSPBCode) values (?, ?, ?, ?, ?, ?, ?, ?)",
                    name, id, name, legalId, name, cetipRoot, cetipNature, ifspb);
        }
    }
}
