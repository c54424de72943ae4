package com.ralbenia.oasys.workflow.kernel;

import com.ralbenia.oasys.util.exception.QueueCapacityExceededException;

import java.util.LinkedList;

/**
 * A simple queue implemented using a <code>LinkedList</code>. It is a thread-safe implementation.
 */
public class SynchronizedObjectQueue {
	private final static int DEFAULT_QUEUE_SIZE = 1000;
	private final static int DEFAULT_QUEUE_THRESHOLD_PERCENT = 75;

	private int maxQueueSize = DEFAULT_QUEUE_SIZE;
	private int queueThresholdPercent = DEFAULT_QUEUE_THRESHOLD_PERCENT;
	private int queueThreshold = 0;

	private LinkedList queue = null;

	public SynchronizedObjectQueue() {
		initializeQueue();
	}

	public SynchronizedObjectQueue(int maxSize) {
		// The size must be set before initializeQueue, because that is where the threshold gets
		// computed. A later setMaxQueueSize call does not move the threshold until
		// setThresholdPercent is called.
		setMaxQueueSize(maxSize);
		initializeQueue();
	}

	/**
	 * Sets the maximum queue size.
	 */
	public synchronized void setMaxQueueSize(int maxSize) {
		this.maxQueueSize = maxSize;
	}

	/**
	 * Returns <code>true</code> if the current queue size is below the threshold and <code>false</code> otherwise.
	 */
	public boolean isQueueBelowThreshold() {
		boolean belowThresholdFlag = true;

		// Reads the size without the lock, so the answer can be stale by the time the caller acts
		// on it. With the defaults, 750 or more items gives false.
		if (queue.size() >= this.queueThreshold) {
			belowThresholdFlag = false;
		}
		return belowThresholdFlag;
	}

	/**
	 * Adds an object to the end of the queue.
	 */
	public synchronized void push(Object item) throws QueueCapacityExceededException {

		// A full queue rejects the item instead of blocking. With the default size, the 1001st
		// push throws.
		if (queue.size() < maxQueueSize) {
			queue.add(item);
		} else {
			String message = "Queue has reached its max capacity = " + maxQueueSize;
			QueueCapacityExceededException e = new QueueCapacityExceededException(null, message);
			throw e;
		}
	}

	/**
	 * Takes an object from the front of the queue, or <code>null</code> if the queue is empty.
	 */
	public synchronized Object pop() {
		Object item = null;

		// An empty queue gives null rather than an exception, so callers must check for it.
		if (queue.size() > 0) {
			item = queue.removeFirst();
		}
		return item;
	}

	/**
	 * Gets the number of elements currently on the queue.
	 */
	public synchronized int getCurrentQueueSize() {
		return queue.size();
	}

	/**
	 * Removes all the elements from the queue.
	 */
	public synchronized void removeAll() {
		while (queue.size() > 0) {
			pop();
		}
	}

	/**
	 * Sets a new threshold percent for the queue.
	 */
	public void setThresholdPercent(int newThresholdPercent) {
		this.queueThresholdPercent = newThresholdPercent;
		calculateThreshold();
	}

	/**
	 * Gets how full the queue currently is, as a percentage of the max queue size.
	 */
	public int getCurrentThresholdPercent() {
		int currentSize = getCurrentQueueSize();

		// The result is truncated: 375 items out of 1000 gives 37.
		int currentThresholdPercent = (int) (((double) currentSize / maxQueueSize) * 100);
		return currentThresholdPercent;
	}

	/**
	 * Calculates the threshold based on the max queue size and the percentage specified.
	 */
	private void calculateThreshold() {

		// The result is truncated: 75% of 1000 is 750, and 75% of 10 is 7.5, which becomes 7.
		queueThreshold = (int) ((queueThresholdPercent / 100.0) * maxQueueSize);
	}

	/**
	 * Instantiates the queue.
	 */
	private void initializeQueue() {
		queue = new LinkedList();
		calculateThreshold();
	}
}
