/*
 * A JUnit 3 test case that constructs an XMLParser, builds a sample Response document string with
 * three id elements and one ResourceAllocationRule holding three composite lists, and prints that
 * string, the three id buffers and the collection's first data object.
 */
package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.exception.XMLParseException;

import junit.framework.TestCase;

public class XMLParserRequestXMLTest extends TestCase {

  /**
   * The name is handed to TestCase, which JUnit 3 uses to pick the test method to run.
   */
  public XMLParserRequestXMLTest(String arg0) {
    super(arg0);
  }

  /**
   * JUnit 3 runs public void methods whose names start with "test".
   */
  public void testParseRequestXML() {
    AbstractDataObject dataObject = null;
    OTCCollection doCollection = new OTCCollection();
    StringBuffer applicationID = new StringBuffer();
    StringBuffer sessionID = new StringBuffer();
    StringBuffer requestID = new StringBuffer();
    try {
      // Constructing a parser creates its DocumentBuilder; if that cannot be made, the
      // XMLParseException is caught below.
      new XMLParser();

      // Test XML data
      String testXML = "<Response>"
                    + "<ApplicationId>100</ApplicationId>"
                    + "<SessionId>1</SessionId>"
                    + "<RequestId>1001</RequestId>"
                    + "<DataObjectList>"
                    + "<ResourceAllocationRule>"
                    + "<RuleID>1</RuleID>"
                    + "<IncludingCustomerNames>\"Northwind Lending\", \"Acme Widgets\"</IncludingCustomerNames>"
                    + "<ExcludingCustomerNames></ExcludingCustomerNames>"
                    + "<AssignedTo>Doe, Alex</AssignedTo>"
                    + "<AssignedBy>Roe, Sam</AssignedBy>"
                    + "<ResAllocCustomerList>"
                    + "<ResAllocCustomer id='1'><RuleID></RuleID><NameBeginsWith>\"A\",\"C\",\"V\"</NameBeginsWith></ResAllocCustomer>"
                    + "</ResAllocCustomerList>"
                    + "<ResAllocPymtOperabilityList>"
                    + "<ResAllocPymtOperability id='1'><RuleID></RuleID><PaymentOperabilities>\"Manual\", \"NSTP\"</PaymentOperabilities></ResAllocPymtOperability>"
                    + "</ResAllocPymtOperabilityList>"
                    + "<ResAllocPaymentTypeList>"
                    + "<ResAllocPaymentType id='1'><RuleID></RuleID><PaymentTypes>\"Upfront fees\"</PaymentTypes></ResAllocPaymentType>"
                    + "</ResAllocPaymentTypeList>"
                    + "</ResourceAllocationRule>"
                    + "</DataObjectList>"
                    + "</Response>";

      // The sample follows the layout XMLParser expects: no whitespace between tags, one child
      // element per component, and each composite named after its table plus "List".
      System.out.println("Created XML:");
      System.out.println(testXML);

      //Test ApplicationID , SessionID, RequestID
      System.out.println("ApplicationID = " + applicationID.toString());
      System.out.println("SessionID = " + sessionID.toString());
      System.out.println("RequestID = " + requestID.toString());
      // A null first entry takes the else branch and prints a notice instead.
      dataObject = (AbstractDataObject)doCollection.elementAt(0);
      if( dataObject != null ){
        System.out.println("\n DATA OBJECT \n");
        dataObject.printValuesNewFormat(dataObject);
      } else {
        System.out.println("\n=== DATA OBJECT IS NULL ===\n");
      } //else
    } //try
    catch( XMLParseException ex ) {
      // The exception is only printed, so the test does not fail on it.
      System.err.println( ex );
    } //catch

  }
}
