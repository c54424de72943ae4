/*
 * Inserts a ConfirmationEventMessage row with a MessageID above every existing one, runs
 * UpdateIntegerKeyAllocation, and checks that the IntegerKeyAllocation row for that key type now
 * holds that ID as its MaximumUsedKeyInRange.
 */
package com.ralbenia.oasys.applications.MessageReceiver;

import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static com.ralbenia.oasys.webservices.RequestTestSupport.value;
import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import java.io.File;

import org.junit.Test;

/** The ConfirmationEventMessage key counter is set to the highest MessageID in use. */
public class UpdateIntegerKeyAllocationTest {

    @Test
    public void counterFollowsHighestMessageId() throws Exception {
        BatchTestSupport.loadDatabase();
        // coalesce turns an empty table into 0, so the new ID is the current maximum plus 1000: a
        // maximum of 250 gives 1250, and an empty table gives 1000.
        int highest = Integer.parseInt(value("select coalesce(max(MessageID), 0) from WFDB..ConfirmationEventMessage")) + 1000;
        exec("insert into WFDB..ConfirmationEventMessage (MessageID) values (?)", highest);
        // No condition is given, and the job must finish with exit status 0.
        assertEquals(0, BatchJobRunner.run(new File(System.getProperty("config")), 60000, null,
                "com.ralbenia.oasys.applications.MessageReceiver.UpdateIntegerKeyAllocation"));
        // value returns text, so the expected number is compared as a String.
        assertEquals(String.valueOf(highest), value("select MaximumUsedKeyInRange from WFDB..IntegerKeyAllocation"
                + " where KeyType = ?", "ConfirmationEventMessage"));
    }
}
