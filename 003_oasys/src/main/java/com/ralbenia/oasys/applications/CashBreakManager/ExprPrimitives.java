/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

public class ExprPrimitives {
}
