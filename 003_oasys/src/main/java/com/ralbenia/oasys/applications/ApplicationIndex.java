package com.ralbenia.oasys.applications;

/**
 * This interface defines an index that can be used for recognition
 * of application types.
 */
public interface ApplicationIndex {
  /**
   * Each application type needs its own distinct code to be recognised.
   */
  public static final int REPORT_WRITER = 1001;
  public static final int RESOURCE_ALLOCATOR = 1002;
}
