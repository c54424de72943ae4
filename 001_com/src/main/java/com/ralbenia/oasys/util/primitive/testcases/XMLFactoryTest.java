/*
 * Connects a CDBDataManager in setUp, retrieves one report by report type and report name, prints
 * the retrieved data object, and then prints the XML that XMLFactory generates from it. setUp must
 * succeed before the test runs, because the manager field is created there; a failed connection is
 * reported and rethrown. Nothing is asserted, so the output is checked by reading it.
 */
package com.ralbenia.oasys.util.primitive.testcases;

import com.ralbenia.oasys.dbobject.cdb.CDBDataManager;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportQuery;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.DefaultExceptionHandler;
import com.ralbenia.oasys.util.primitive.XMLFactory;

import junit.framework.TestCase;

/**
 * Tests the XMLFactory utility class
 */
public class XMLFactoryTest extends TestCase {

  /**
   * Created fresh in setUp for every test method, since JUnit builds a new TestCase instance for
   * each test it runs.
   */
  private CDBDataManager manager = null;
	
  public XMLFactoryTest(String arg0) {
	super(arg0);
  }
	
  protected void setUp() throws Exception {
    //Create a data manager object
    try {
      manager = new CDBDataManager();
    } catch(DBConnectionFailedException e) {
      System.out.println("There were problems connecting to the database!");
      // Rethrowing makes JUnit record the test as an error instead of running testGenerateXML with
      // a null manager.
      throw e;
    }
  }

  protected void tearDown() throws Exception {
		super.tearDown();
  }
  
  public void testGenerateXML() {
    //Set the parameters for the report data object
    String reportType = "Transaction";
    String report = "Jordan Report";
    ReportQuery query = new ReportQuery();
    query.setComponentValue(ReportComponents.REPORT_TYPE, reportType);
    query.setComponentValue(ReportComponents.REPORT, report);
    
    //Retrieve the report
    ReportDataObject dataObject = new ReportDataObject();
    try {
      dataObject = manager.retrieveReport(query);
    } 
    catch(RetrieveFailedException ex) {
    	System.out.println("Retrieval of query FAILED");
    	DefaultExceptionHandler.processException(ex);
    }
    catch(DBConnectionFailedException ex) {
    	System.out.println(
    			"There were problems connecting to the OASYS database.\n"
    			+ "Please contact programming staff.");
    	DefaultExceptionHandler.processException(ex);
    }
    catch (InvalidSecurityOperationException e) {
		e.printStackTrace();
    }
    catch (DataObjectSecurityBreachException e) {
		e.printStackTrace();
    }
    catch (SecurityBreachException e) {
		e.printStackTrace();
    }
    System.out.println("\n REPORT DATA OBJECT \n");
    dataObject.printValuesNewFormat(dataObject);
    
    
    //Transform the data object to XML
    String xmlString = XMLFactory.generateXML(dataObject);
    System.out.println("\n===== XML For DATA OBJECT =====\n");
    System.out.println(xmlString);
  }
}
