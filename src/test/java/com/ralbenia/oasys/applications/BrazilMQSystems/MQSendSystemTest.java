package com.ralbenia.oasys.applications.BrazilMQSystems;

import static com.ralbenia.oasys.webservices.RequestTestSupport.count;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.rows;
import static com.ralbenia.oasys.webservices.RequestTestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.BrazilSettlementsPoster.BrazilSettlementsPosterTest;
import com.ralbenia.oasys.applications.BrazilSettlementsPoster.BrazilTestData;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;
import java.util.List;

import org.junit.Test;

/**
 * Today's CETIP payment becomes a pending CETIP message, made in the afternoon with that hour, and is
 * marked sent to the clearing system; today's SPB payment is entered (DtHLanc) at midnight of its day, on
 * the 24-hour clock; a TED payment whose party has no Brazil legal entity code goes with an empty
 * sub-account; a CETIP payment whose message cannot be stored stays unsent and fails the run. SPB online over three payments and TED over a firm, a customer and a firm payment go as
 * BrazilSettlementsPosterTest sets out.
 */
public class MQSendSystemTest {

    @Test
    public void cetipPaymentBecomesMessage() throws Exception {
        BrazilTestData.payment(800651, "CETIP", 1000);
        assertEquals(0, BatchJobRunner.run(new String[] {BrazilTestData.afternoon()}, new File(System.getProperty("config")),
                60000, null, "com.ralbenia.oasys.applications.BrazilMQSystems.MQSendSystem",
                "-d", "CETIP", "-D", String.valueOf(BrazilTestData.today())));
        List<List<String>> messages = rows("select OutgoingStatus, OutgoingXmlMessage from WFDB..GenericMessage"
                + " where OutgoingClass = ? and OutgoingClassKey = ?", "Payment", "800651");
        assertEquals(1, messages.size());
        assertEquals("1", messages.get(0).get(0));
        assertTrue(messages.get(0).get(1), messages.get(0).get(1).contains("<NumOpOrig>800651</NumOpOrig>"));
        assertTrue(messages.get(0).get(1).contains("<VlrLanc>1000,00</VlrLanc>"));
        assertTrue(messages.get(0).get(1).matches("(?s).*<DtHr>\\d{8}1[56]\\d{4}</DtHr>.*"));
        assertEquals("3", value("select PaymentMessageStatus from NDB..Payment where PaymentID = ?", 800651));
    }

    @Test
    public void aMessageThatCannotBeStoredLeavesThePaymentUnsent() throws Exception {
        BrazilTestData.payment(800654, "CETIP", 1000);
        assertEquals(1, BatchTestSupport.runWithMessageKeysUsedUp(() -> BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                "com.ralbenia.oasys.applications.BrazilMQSystems.MQSendSystem", "-d", "CETIP", "-D", String.valueOf(BrazilTestData.today()))));
        assertEquals(null, value("select PaymentMessageStatus from NDB..Payment where PaymentID = ?", 800654));
    }

    @Test
    public void spbPaymentIsEnteredAtMidnight() throws Exception {
        BrazilTestData.payment(800652, "SPB", 1000);
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                "com.ralbenia.oasys.applications.BrazilMQSystems.MQSendSystem",
                "-d", "SPB", "-t", "B", "-D", String.valueOf(BrazilTestData.today())));
        assertEquals(1, count("select count(*) from WFDB..GenericMessage where OutgoingClassKey = ? and OutgoingXmlMessage like ?",
                "800652", "%<DtHLanc>" + BrazilTestData.today() + "000000</DtHLanc>%"));
    }

    @Test
    public void tedPaymentOfPartyWithoutBrazilCodeBecomesMessage() throws Exception {
        BrazilTestData.payment(800653, "TED", -1000);
        exec("update NDB..Payment set PartyLegalEntity = ?, CounterPartyLegalEntity = ? where PaymentID = ?", "BANK B", "CITI SA", 800653);
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                "com.ralbenia.oasys.applications.BrazilMQSystems.MQSendSystem", "-d", "TED", "-D", String.valueOf(BrazilTestData.today())));
        String message = BatchJobRunner.pendingMessage("Payment", "800653", 23);
        assertTrue(message, message.matches("(?s).*<REQ_TIME>\\d{6}</REQ_TIME><REQ_SUB_ACCT_NBR(/>|></REQ_SUB_ACCT_NBR>).*"));
    }

    @Test
    public void spbOnlineRunSendsEachPaymentAndStampsOnce() throws Exception {
        BrazilSettlementsPosterTest.spbOnlineRun("com.ralbenia.oasys.applications.BrazilMQSystems.MQSendSystem", 800661);
    }

    @Test
    public void tedRunSendsEachPaymentWithItsOwnCounterparty() throws Exception {
        BrazilSettlementsPosterTest.tedRun("com.ralbenia.oasys.applications.BrazilMQSystems.MQSendSystem", 800671, 23);
    }
}
