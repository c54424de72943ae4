package com.ralbenia.oasys.applications;

/**
 * This interface should be implemented by all batch programs running in
 * the OASys system since every Batch Application requires
 * the same type of information - the user to log in with.
 */



public interface BatchApplicationInterface
{
  /**
   * This is the pseudo user ID for use with Batch jobs.
   */
  public static final String BATCH_APPLICATION_USER =
      "Operator (Batch jobs)";

}
