/*
 * Names the two boolean values that mark an attribute as a key or not.
 */
package com.ralbenia.oasys.util.primitive;

public interface KeyAttribute
{
  public static final boolean   IS_KEY    = true;
  public static final boolean   NOT_A_KEY = false;
  
}
