/*
 * Exercises XMLParser in two directions and adds a helper. testParseXML feeds a fixed report XML
 * string to parseXML, takes the first data object placed in the collection, prints it, and prints
 * the JavaScript that JavaScriptObjectFactory builds for it. testTransformDocumentToString parses
 * every file in a fixed directory into a DOM Document and prints the string that
 * XMLParser.transformDocumentToString produces from it. createXML builds report XML from a
 * database query the same way XMLFactoryTest does, and main runs only the document round-trip
 * test, printing counts and elapsed time.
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
import com.ralbenia.oasys.util.exception.UnresolvedDataObjectException;
import com.ralbenia.oasys.util.exception.XMLParseException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.DefaultExceptionHandler;
import com.ralbenia.oasys.util.primitive.JavaScriptObjectFactory;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.XMLFactory;
import com.ralbenia.oasys.util.primitive.XMLParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import junit.framework.TestCase;
import junit.framework.TestResult;
import junit.framework.TestSuite;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Tests the XMLParser utility class
 */
public class XMLParserTest extends TestCase {

	/**
	 * Constructor for XMLParserTest.
	 * @param arg0
	 */
	public XMLParserTest(String arg0) {
		super(arg0);
	}

    /**
     * Runs a suite of exactly one test outside any JUnit runner and reports the run, error and
     * failure counts it collected.
     */
    public static void main(String[] args) {
        TestSuite suite = new TestSuite();
        // The string names the test method that this TestCase instance will run.
        suite.addTest(new XMLParserTest("testTransformDocumentToString"));
        TestResult result = new TestResult();
        // The timing brackets only suite.run, so building the suite and the result object is not
        // counted.
        long startTime = System.currentTimeMillis();
        suite.run(result);
        long endTime = System.currentTimeMillis();
        System.out.println(new StringBuffer("Total number of tests:")
                .append(result.runCount()).toString());
        System.out.println(new StringBuffer("Number of errors:")
                .append(result.errorCount()).toString());
        System.out.println(new StringBuffer("Number of failures:")
                .append(result.failureCount()).toString());
        // Elapsed milliseconds are divided with integer arithmetic, so 2500 ms prints as 2 seconds
        // and anything under 1000 ms prints as 0.
        System.out.println(new StringBuffer(
                "Total time taken to run all tests:")
                .append((endTime - startTime) / 1000).append(" seconds").toString());
    }
	
	/**
	 * Not a test method, since its name lacks the test prefix that JUnit 3 looks for; it returns
	 * the XML that XMLFactory generates for the report retrieved by report type and name.
	 */
	public String createXML() {

		//----------------Create a report data object----------------
		//Create a data manager object
		CDBDataManager manager = null;
		try {
			manager = new CDBDataManager();
		} catch(DBConnectionFailedException e) {
			System.out.println("There were problems connecting to the database!");
		}
  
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

		//Transform the data object to XML
		String xmlString = XMLFactory.generateXML(dataObject);
		return xmlString;
	}

    /**
     * Parses a fixed report XML string into data objects, then prints the first one and its
     * JavaScript form; only the parser's two declared exceptions are caught, and each is printed
     * to standard error.
     */
    public void testParseXML() {
		AbstractDataObject dataObject = null;
		// Passed to parseXML, and its first element is then taken as the parsed result.
		OTCCollection doCollection = new OTCCollection();
		try {
			XMLParser parser = new XMLParser();
			
			// Sample report XML used as parser input
			String testXML = "<Report><ReportType>&apos;Hello&apos;</ReportType><Report>Jordan Report</Report><TeamMember>Doe, Jane</TeamMember><DynamicSQLIndicator>2</DynamicSQLIndicator><OverRideDynamicQueryLimit>0</OverRideDynamicQueryLimit><FilterType>0</FilterType><CustomResultsColumnName></CustomResultsColumnName><CRC>659822150</CRC><ReportCustomizationList><ReportCustomization id='1'><ReportType>Transaction</ReportType><Report>Jordan Report</Report><TeamMember>Doe, Jane</TeamMember><ViewIndicator>1</ViewIndicator><SortIndicator>2</SortIndicator><Attribute>TradeStatus</Attribute><Header>Trade Status</Header><CustomizationOrder>1</CustomizationOrder><Format>%V</Format><NullRepresentation>%C</NullRepresentation><Total>0</Total><SubTotalLevel>0</SubTotalLevel></ReportCustomization><ReportCustomization id='2'><ReportType>Transaction</ReportType><Report>Jordan Report</Report><TeamMember>Doe, Jane</TeamMember><ViewIndicator>1</ViewIndicator><SortIndicator>2</SortIndicator><Attribute>Deal</Attribute><Header>Deal</Header><CustomizationOrder>2</CustomizationOrder><Format>%8d</Format><NullRepresentation>%C</NullRepresentation><Total>0</Total><SubTotalLevel>0</SubTotalLevel></ReportCustomization><ReportCustomization id='3'><ReportType>Transaction</ReportType><Report>Jordan Report</Report><TeamMember>Doe, Jane</TeamMember><ViewIndicator>2</ViewIndicator><SortIndicator>1</SortIndicator><Attribute>Deal</Attribute><Header>Deal</Header><CustomizationOrder>1</CustomizationOrder><Format>%-8d</Format><NullRepresentation>%C</NullRepresentation><Total>0</Total><SubTotalLevel>0</SubTotalLevel></ReportCustomization><ReportCustomization id='4'><ReportType>Transaction</ReportType><Report>Jordan Report</Report><TeamMember>Doe, Jane</TeamMember><ViewIndicator>2</ViewIndicator><SortIndicator>1</SortIndicator><Attribute>TransactionID</Attribute><Header>Tx</Header><CustomizationOrder>2</CustomizationOrder><Format>%-2d</Format><NullRepresentation>%C</NullRepresentation><Total>0</Total><SubTotalLevel>0</SubTotalLevel></ReportCustomization><ReportCustomization id='5'><ReportType>Transaction</ReportType><Report>Jordan Report</Report><TeamMember>Doe, Jane</TeamMember><ViewIndicator>2</ViewIndicator><SortIndicator>1</SortIndicator><Attribute>TradeDate</Attribute><Header>Trade|Date</Header><CustomizationOrder>3</CustomizationOrder><Format>%8Dmm/dd/yy</Format><NullRepresentation>%C</NullRepresentation><Total>0</Total><SubTotalLevel>0</SubTotalLevel></ReportCustomization><ReportCustomization id='6'><ReportType>Transaction</ReportType><Report>Jordan Report</Report><TeamMember>Doe, Jane</TeamMember><ViewIndicator>2</ViewIndicator><SortIndicator>1</SortIndicator><Attribute>TypeOfDeal</Attribute><Header>Type Of Deal</Header><CustomizationOrder>4</CustomizationOrder><Format>%V</Format><NullRepresentation>%C</NullRepresentation><Total>0</Total><SubTotalLevel>0</SubTotalLevel></ReportCustomization><ReportCustomization id='7'><ReportType>Transaction</ReportType><Report>Jordan Report</Report><TeamMember>Doe, Jane</TeamMember><ViewIndicator>2</ViewIndicator><SortIndicator>1</SortIndicator><Attribute>TradeStatus</Attribute><Header>Trade Status</Header><CustomizationOrder>5</CustomizationOrder><Format>%V</Format><NullRepresentation>%C</NullRepresentation><Total>0</Total><SubTotalLevel>0</SubTotalLevel></ReportCustomization><ReportCustomization id='8'><ReportType>Transaction</ReportType><Report>Jordan Report</Report><TeamMember>Doe, Jane</TeamMember><ViewIndicator>2</ViewIndicator><SortIndicator>1</SortIndicator><Attribute>PartyRelationship</Attribute><Header>Party|Relation</Header><CustomizationOrder>6</CustomizationOrder><Format>%V</Format><NullRepresentation>%C</NullRepresentation><Total>0</Total><SubTotalLevel>0</SubTotalLevel></ReportCustomization><ReportCustomization id='9'><ReportType>Transaction</ReportType><Report>Jordan Report</Report><TeamMember>Doe, Jane</TeamMember><ViewIndicator>2</ViewIndicator><SortIndicator>1</SortIndicator><Attribute>OperationsFile</Attribute><Header>Operations|File</Header><CustomizationOrder>7</CustomizationOrder><Format>%V</Format><NullRepresentation>%C</NullRepresentation><Total>0</Total><SubTotalLevel>0</SubTotalLevel></ReportCustomization><ReportCustomization id='10'><ReportType>Transaction</ReportType><Report>Jordan Report</Report><TeamMember>Doe, Jane</TeamMember><ViewIndicator>2</ViewIndicator><SortIndicator>1</SortIndicator><Attribute>PartyLegalEntity</Attribute><Header>Party|Legal Entity</Header><CustomizationOrder>8</CustomizationOrder><Format>%V</Format><NullRepresentation>%C</NullRepresentation><Total>0</Total><SubTotalLevel>0</SubTotalLevel></ReportCustomization><ReportCustomization id='11'><ReportType>Transaction</ReportType><Report>Jordan Report</Report><TeamMember>Doe, Jane</TeamMember><ViewIndicator>2</ViewIndicator><SortIndicator>1</SortIndicator><Attribute>CounterPartyName</Attribute><Header>Counter Party|Name</Header><CustomizationOrder>9</CustomizationOrder><Format>%V</Format><NullRepresentation>%C</NullRepresentation><Total>0</Total><SubTotalLevel>0</SubTotalLevel></ReportCustomization></ReportCustomizationList><ReportSegmentList><ReportSegment id='1'><ReportType>Transaction</ReportType><Report>Jordan Report</Report><TeamMember>Doe, Jane</TeamMember><Type>1</Type><SegmentNumber>1</SegmentNumber><Segment>(BackingAsset is not NULL)</Segment></ReportSegment></ReportSegmentList></Report>";
			// The sample holds one Report with eleven ReportCustomization entries and one
			// ReportSegment; the &apos; entities in ReportType put escaped quotes through the
			// parser.
			System.out.println("Created XML:");
			System.out.println(testXML);
			// The sample's escaped quotes and its nested ReportCustomizationList and
			// ReportSegmentList elements all go through this single call.
			parser.parseXML(testXML, doCollection);
			// Only the first element is used, and the cast requires it to be an
			// AbstractDataObject.
			dataObject = (AbstractDataObject) doCollection.elementAt(0);
			
			// The null check lets a null first element be reported with a message instead of
			// printed.
			if (dataObject != null) {
				System.out.println("\n DATA OBJECT \n");
				dataObject.printValuesNewFormat(dataObject);
			}
			else {
				System.out.println("\n=== DATA OBJECT IS NULL ===\n");
			}
			
			// The JavaScript factory takes a collection, so the single parsed object is wrapped in
			// a new one.
			OTCCollection collection = new OTCCollection();
			collection.add(dataObject); 
			JavaScriptObjectFactory jsFactory = new JavaScriptObjectFactory();
			String jsObject = jsFactory.generateJavaScriptDataObjectCollection(collection);
			System.out.println(jsObject);
		}
		catch(XMLParseException ex) {
			// Caught exceptions are printed to standard error and the method then returns
			// normally, so JUnit records a pass.
			System.err.println(ex);
		}
		catch(UnresolvedDataObjectException e) {
			System.err.println(e);
		}		
	}
	




	/**
	 * Tests to see if a XML string will be transformed correctly into a Document object
	 * and back to an XML String.
	 */
	public void testTransformDocumentToString() {

		//Create a document builder
		DocumentBuilder documentBuilder = null;
		// The builder is configured before any file is read, with external general and parameter
		// entities turned off so that parsing does not resolve them.
		try {
			DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();
			//Do not resolve external entities in the message files
			documentFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			documentFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			documentBuilder = documentFactory.newDocumentBuilder();
		}
		catch(ParserConfigurationException parserExcp) {
			System.err.println(parserExcp);
		}

		//Open up message files
		File incomingDirectory = new File("C:/Messages/Outgoing/");
		// listFiles gives the directory's entries in no guaranteed order, so the printed documents
		// can come out in any file order.
		File[] filesToCopy = incomingDirectory.listFiles();
		// Index into filesToCopy; it is advanced inside the stream constructor call, so each pass
		// reads the next file exactly once.
		int fileCounter = 0;
		// One try covers the whole loop, so the first exception from any file stops processing of
		// all remaining files and is printed.
		try {
			XMLParser xmlParser = new XMLParser();
			while(fileCounter < filesToCopy.length) {
				FileInputStream reader = new FileInputStream(filesToCopy[fileCounter++]);
				// Reads the file into a buffer sized by available(), then closes the stream before
				// any parsing starts.
				byte[] data = new byte[reader.available()];
				reader.read(data);
				reader.close();
				
				//The message's xml as a string
				String xmlMessage = new String(data);
				xmlMessage = xmlMessage.trim(); //trim any control characters
				
				//Generate a Java Document object from the string message
				StringReader strReader = new StringReader(xmlMessage.trim());
				InputSource xmlInputSource = new InputSource(strReader);
				// Each message becomes a DOM Document; a malformed file throws here and, through
				// the shared catch, ends the loop.
				Document messageDocument = documentBuilder.parse(xmlInputSource);
				
				//Convert the XML document back to a String
				String reconvertedXMLString = xmlParser.transformDocumentToString(messageDocument);
				// Output goes only to standard output; nothing compares it with the original
				// message text, so the round trip is checked by eye.
				System.out.println(reconvertedXMLString);
			}

		}
		catch(Exception excp) {
			excp.printStackTrace();
		}
	}
}
