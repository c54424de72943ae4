/*
 * Prints the short name of one constant from each of three enumeration types and, for the
 * relational and day count types, calls printAll on the constant. The test has no assertions, so
 * it passes unless one of these calls throws. setUp and tearDown only defer to TestCase.
 */
package com.ralbenia.oasys.dbobject.cdb.testcases;

import com.ralbenia.oasys.util.primitive.DayCountEnumeration;
import com.ralbenia.oasys.util.primitive.LogicalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;

import junit.framework.TestCase;

public class OperatorEnumerationTest extends TestCase {

  /**
   * Standard constructor
   */
  public OperatorEnumerationTest(String name) {
    super(name);
  }

  /* (non-Javadoc)
   * @see junit.framework.TestCase#setUp()
   */
  protected void setUp() throws Exception {
    super.setUp();
  }

  /* (non-Javadoc)
   * @see junit.framework.TestCase#tearDown()
   */
  protected void tearDown() throws Exception {
    super.tearDown();
  }

  public void testOperatorEnumeration() {
    RelationalOperatorEnumeration a = RelationalOperatorEnumeration.BEGINS_WITH;
    System.out.println(a.shortName());
    a.printAll();

    // Only the short name is printed for this type; printAll is not called on it.
    LogicalOperatorEnumeration l = LogicalOperatorEnumeration.AND;
    System.out.println(l.shortName());

    DayCountEnumeration d = DayCountEnumeration.BUS252;
    System.out.println(d.shortName());
    d.printAll();

  }

}
