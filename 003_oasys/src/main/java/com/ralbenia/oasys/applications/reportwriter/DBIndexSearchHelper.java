/*
 * Declares an empty public class that has no fields or methods.
 */
package com.ralbenia.oasys.applications.reportwriter;

public class DBIndexSearchHelper
{

}
