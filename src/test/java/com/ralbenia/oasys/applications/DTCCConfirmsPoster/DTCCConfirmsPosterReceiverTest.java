package com.ralbenia.oasys.applications.DTCCConfirmsPoster;

import com.ralbenia.oasys.applications.BatchTestSupport;
import com.ralbenia.oasys.applications.MessagePoster.BatchJobRunner;

import org.junit.Test;

/**
 * Client DTCC of both confirmation programs: the poster sends a pending DTCCConfirmsMessage row
 * (type 20) over the queue and marks it posted; the receiver takes the message off the queue and
 * stores it as a new row of type 21.
 */
public class DTCCConfirmsPosterReceiverTest {

    @Test
    public void postedRowIsReceivedAndStored() throws Exception {
        BatchTestSupport.loadDatabase();
        BatchJobRunner.postThenReceive("DTCCConfirmsMessage", 900201, 20, 21, "DTCC",
                "com.ralbenia.oasys.applications.DTCCConfirmsPoster.DTCCConfirmsPoster",
                "com.ralbenia.oasys.applications.DTCCConfirmsReceiver.DTCCConfirmsReceiver",
                "<confirm id=\"" + System.nanoTime() + "\"/>");
    }
}
