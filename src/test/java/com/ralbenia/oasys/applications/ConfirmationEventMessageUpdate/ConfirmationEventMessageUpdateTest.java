package com.ralbenia.oasys.applications.ConfirmationEventMessageUpdate;

import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;
import java.util.List;

import org.junit.Test;

/**
 * One round of the update loop: a received status message is applied to its ticket's confirmation
 * event and marked processed. The batch login gets the two field privileges through a group.
 */
public class ConfirmationEventMessageUpdateTest {

    @Test
    public void receivedMessageUpdatesConfirmationEvent() throws Exception {
        BatchJobRunner.prepareDatabase();
        if (((Number) BatchJobRunner.value("select count(*) from CDB..TeamMember where TeamMember = ?", "Confirmation Updates")).intValue() == 0) {
            BatchJobRunner.update("insert into CDB..TeamMember (TeamMember, SybaseID, Disabled, TeamMemberType) values (?, ?, 0, 2)",
                    "Confirmation Updates", "Confirmation Updates");
            BatchJobRunner.update("insert into CDB..TeamMemberGroupLink (TeamMember, TeamMemberGroup) values (?, ?)",
                    "Operator (Batch jobs)", "Confirmation Updates");
            BatchJobRunner.update("insert into CDB..TeamMemberPrivileges (TeamMember, TeamMemberPrivilege) values (?, ?)",
                    "Confirmation Updates", "ModifyConfirmationStatus");
            BatchJobRunner.update("insert into CDB..TeamMemberPrivileges (TeamMember, TeamMemberPrivilege) values (?, ?)",
                    "Confirmation Updates", "ModifyCustomerReference");
        }
        BatchJobRunner.update("insert into WFDB..ConfirmationEvent (TicketID, Deal, TransactionID, Product, ConfirmVersion,"
                + " ConfirmationStatus, CustomerReference) values (?, 55, 1, 'SWAP', 1, 1, 'OLD')", 800501);
        BatchJobRunner.update("insert into WFDB..ConfirmationEventMessage (MessageID, TicketID, TypeOfMessage, IncomingStatus,"
                + " IncomingXmlMessage) values (?, ?, 2, 3, ?)", 800501, 800501,
                "<Status><Ticket id=\"800501\"/><ConfirmationStatus>CONFIRMED</ConfirmationStatus>"
                + "<CustomerReference>REF-800501</CustomerReference></Status>");

        final String status = "select IncomingStatus from WFDB..ConfirmationEventMessage where MessageID = ?";
        BatchJobRunner.run(new File(System.getProperty("config")), 60000,
                () -> ((Number) BatchJobRunner.value(status, 800501)).intValue() != 3,
                "com.ralbenia.oasys.applications.ConfirmationEventMessageUpdate.ConfirmationEventMessageUpdate");
        assertEquals(5, ((Number) BatchJobRunner.value(status, 800501)).intValue());
        List<Object[]> event = BatchJobRunner.rows("select CustomerReference, ConfirmationStatus from WFDB..ConfirmationEvent"
                + " where TicketID = ?", 800501);
        assertEquals("REF-800501", event.get(0)[0]);
        assertEquals(4, ((Number) event.get(0)[1]).intValue());
    }
}
