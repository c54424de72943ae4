/*
 * Exercises the queue's threshold tracking. It pushes items until the queue reports it is no
 * longer below threshold, pushes ten more, then pops until it drops below threshold again, and
 * finally empties it. Nothing is asserted, so the test passes unless a push throws
 * QueueCapacityExceededException, which propagates.
 */
package com.ralbenia.oasys.workflow.testcases;

import com.ralbenia.oasys.util.exception.QueueCapacityExceededException;
import com.ralbenia.oasys.workflow.kernel.SynchronizedObjectQueue;

import junit.framework.TestCase;

public class SynchronizedObjectQueueTest extends TestCase {

    /**
     * Initializes many objects in the queue and pops them out.
     *
     * @throws QueueCapacityExceededException
     */
    public void testPush() throws QueueCapacityExceededException {
        SynchronizedObjectQueue objQueue = new SynchronizedObjectQueue();
        int i = 0;
        int currentThresholdPercentage = objQueue.getCurrentThresholdPercent();
        System.out.println(
            "Current Queue Threshold percentage: "
                + currentThresholdPercentage);

        // The threshold is rechecked only after each batch of ten. The queue can therefore end up
        // to nine items past the point where it crossed.
        while (objQueue.isQueueBelowThreshold()) {
            for (i = 0; i < 10; i++) {
                String item = new String();
                System.out.println("Adding item to queue");
                objQueue.push(item);
            }
            currentThresholdPercentage = objQueue.getCurrentThresholdPercent();
            System.out.println(
                "Current Queue Threshold percentage: "
                    + currentThresholdPercentage);
        }

        System.out.println("Queue is ABOVE threshold");
        System.out.println("Adding 10 more items");
        // These extra pushes go past the threshold. If they reach the queue's capacity, push
        // throws and the test errors.
        for (i = 0; i < 10; i++) {
            String item = new String();
            System.out.println("Adding item to queue");
            objQueue.push(item);
        }

        System.out.println(
            "Current Queue Size = " + objQueue.getCurrentQueueSize());

        System.out.println("Removing items");

        while (objQueue.isQueueBelowThreshold() == false) {
            objQueue.pop();
        }

        System.out.println("Queue is BELOW threshold");

        System.out.println(
            "Current Queue Size = " + objQueue.getCurrentQueueSize());

        objQueue.removeAll();
    }
}
