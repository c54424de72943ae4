package com.ralbenia.oasys.applications.MessagePoster;

import com.ralbenia.oasys.applications.BatchTestSupport;

import org.junit.Test;

/**
 * Client LOCAL of both generic programs: the poster sends a pending GenericMessage row over the
 * queue and marks it posted; the receiver takes the message off the queue and stores it as a new
 * row.
 */
public class GenericMessagePosterReceiverTest {

    @Test
    public void postedRowIsReceivedAndStored() throws Exception {
        BatchTestSupport.loadDatabase();
        BatchJobRunner.postThenReceive("GenericMessage", 900001, 1, 2, "LOCAL",
                "com.ralbenia.oasys.applications.MessagePoster.GenericMessagePoster",
                "com.ralbenia.oasys.applications.MessageReceiver.GenericMessageReceiver",
                "<trade id=\"" + System.nanoTime() + "\"/>");
    }
}
