package com.ralbenia.oasys.applications.MessageReceiver;

import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;

import org.junit.Test;

/** The ConfirmationEventMessage key counter is set to the highest MessageID in use. */
public class UpdateIntegerKeyAllocationTest {

    @Test
    public void counterFollowsHighestMessageId() throws Exception {
        BatchJobRunner.prepareDatabase();
        int highest = ((Number) BatchJobRunner.value("select coalesce(max(MessageID), 0) from WFDB..ConfirmationEventMessage")).intValue() + 1000;
        BatchJobRunner.update("insert into WFDB..ConfirmationEventMessage (MessageID) values (?)", highest);
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                "com.ralbenia.oasys.applications.MessageReceiver.UpdateIntegerKeyAllocation"));
        assertEquals(highest, ((Number) BatchJobRunner.value("select MaximumUsedKeyInRange from WFDB..IntegerKeyAllocation"
                + " where KeyType = ?", "ConfirmationEventMessage")).intValue());
    }
}
