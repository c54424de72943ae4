package com.ralbenia.oasys.workflow.kernel;

import com.ralbenia.oasys.util.exception.QueueCapacityExceededException;

import java.util.LinkedList;

/**
 * Bounded FIFO queue. push, pop and the size and clear methods lock the instance. The threshold
 * methods do not lock.
 */
public class SynchronizedObjectQueue
{
    private static final int DEFAULT_QUEUE_SIZE = 1000;
    private static final int DEFAULT_QUEUE_THRESHOLD_PERCENT = 75;

    private int maxQueueSize = DEFAULT_QUEUE_SIZE;
    private int queueThresholdPercent = DEFAULT_QUEUE_THRESHOLD_PERCENT;
    /**
     * Derived from the percent and the max size. With the defaults, 75% of 1000 gives 750.
     */
    private int queueThreshold = 0;
    private LinkedList queue = null;



    //**************************************************
    //                 CONSTRUCTORS
    //**************************************************

    /**
     * Create new queue with max size equal to default 
     * queue size.
     */
    public SynchronizedObjectQueue()
    {
        initializeQueue();
    }


    /**
     * Create a new queue with max size equal to
     * max queue size pass in as a parameter.
     * 
     * @param maxSize int - max number of objects that can be queued.  
     */
    public SynchronizedObjectQueue( int maxSize )
    {
        // Sets the size before initializeQueue so the threshold is computed from maxSize. A later
        // setMaxQueueSize does not recompute the threshold until setThresholdPercent is called.
        setMaxQueueSize( maxSize );
        initializeQueue();
    }



    //**************************************************
    //                 PUBLIC METHODS
    //**************************************************

    /**
     * Method to set the max size of the queue
     */
    public synchronized void setMaxQueueSize( int maxSize )
    {
        this.maxQueueSize = maxSize;
    }
    
    
    /**
     * Return true if the queue size is below the threshold,
     * false once the threshold has been reached.
     */
    public boolean isQueueBelowThreshold()
    {
        boolean belowThresholdFlag = true;
        
        // Reads the size without the lock, so the answer may already be stale. A threshold of 0
        // always gives false.
        if ( queue.size() >= this.queueThreshold )
        {
            belowThresholdFlag = false;
        }
        return belowThresholdFlag;
    }



    /**
     * Add an object to the end of the queue
     */
    public synchronized void push( Object item )
                              throws QueueCapacityExceededException
    {
        // A full queue throws instead of blocking, and the item is not added.
        if ( queue.size() < maxQueueSize )
            queue.add( item );
        else
        {
            String message = "Queue has reached its max capacity = " + this.maxQueueSize;
            QueueCapacityExceededException e = new QueueCapacityExceededException( null, 
                                                                                   message );
            throw e;
        }
    }



    /**
     * Remove an object from the queue and return it.
     * Return null if nothing in the queue.
     */
    public synchronized Object pop()
    {
        Object item = null;

        // An empty queue returns null, so a queued null cannot be told apart from an empty queue.
        if ( queue.size() > 0 )
            item = queue.removeFirst();
        return item;
    }



    /**
     * Return queue's current size.
     *
     */
    public synchronized int getCurrentQueueSize()
    {
        return queue.size();
    }



    /**
     * Clear the queue
     */
    public synchronized void removeAll()
    {
        while ( queue.size() > 0 )
        {
            pop();
        }
    }



    /**
     * Set percentage of queue that will denote assignment threshold.
     */
    public void setThresholdPercent( int newThresholdPercent )
    {
        this.queueThresholdPercent = newThresholdPercent;
        calculateThreshold();
    }
    

  
    /**
     * Return percentage of queue that is currently in use.
     */
    public int getCurrentThresholdPercent()
    {
        int currentSize = this.getCurrentQueueSize();
        // Truncates toward zero. For example, 749 of 1000 gives 74.
        int currentThresholdPercent = (int)(((double)currentSize/(double)(maxQueueSize))*100);
        return currentThresholdPercent; 
    }
    
    
    
    //**************************************************
    //               PRIVATE METHODS
    //**************************************************
    
    /**
     * Calculate & set current threshold. Algorithm to calculate
     * is:  currentThreshold = (thresholdPercent/100) * maxQueueSize.
     */
    private void calculateThreshold()
    {
        // 100.0 forces floating division, because integer 75/100 would be 0. The result truncates,
        // so 75% of 10 gives 7.
        this.queueThreshold = (int)((this.queueThresholdPercent/100.0)*maxQueueSize);
    }



  /**
   * Instantiate a new queue & calculate the threshold.
   */
  private void initializeQueue()
  {
	queue = new LinkedList<>();
	calculateThreshold();
  }
}
