package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.dbobject.DataObjectInstanceFactory;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.UnresolvedDataObjectException;
import com.ralbenia.oasys.util.exception.XMLParseException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Base class used for parsing xml. XMLParser creates data objects from an
 * XML representation. XMLParser retrieves an instance of an
 * AbstractDataObject using the DataObjectInstanceFactory. If the class is found
 * then it creates an instance of it and populates the data object with the
 * values contained in the XML string or file.
 * 
 * 
 * To construct an AbstractDataObject or a collection of AbstractDataObject's from
 * an XML file or String use the XMLParser class.
 */
public class XMLParser {

	protected static DocumentBuilderFactory documentFactory = null;

	static {
		documentFactory = DocumentBuilderFactory.newInstance();
		// keep external entities and DTDs from being resolved
		disableFeature("http://xml.org/sax/features/external-general-entities");
		disableFeature("http://xml.org/sax/features/external-parameter-entities");
		disableFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd");
	}

	private static void disableFeature(String feature) {
		try {
			// A parser implementation that lacks a feature leaves its default in place. The
			// exception is swallowed so that loading the class does not fail.
			documentFactory.setFeature(feature, false);
		} catch (ParserConfigurationException e) {
			// feature not supported by this parser implementation
		}
	}

	protected DocumentBuilder documentBuilder = null;
	protected InputSource inputSource = null;
	protected String xmlFileToParse = null;
	protected DataTypeMappingHelper dataTypeAdapter = null;

	/**
	 * Construct the XMLParser. Use parseXML() since no file name is passed into
	 * this constructor.
	 */
	public XMLParser() throws XMLParseException {
		initialize();
	}

	/**
	 * Constucts an XMLPaser instance which will perform parse() on the file
	 * specified by fileName.
	 */
	public XMLParser(String fileName) throws XMLParseException {
		this.xmlFileToParse = fileName;
		initialize();
	}

	/**
	 * initilize the XMLParser instance.
	 */
	private void initialize() throws XMLParseException {
		dataTypeAdapter = new DataTypeMappingHelper();
		try {
			// Each XMLParser instance gets its own DocumentBuilder from the shared factory.
			documentBuilder = documentFactory.newDocumentBuilder();
			System.out.println("DocumentBuilder classname: "
					+ documentBuilder.getClass().getName());
		} catch (ParserConfigurationException exception) {
			String exceptionString = "XMLParser.initialize: "
					+ "Failed to create a document builder from the"
					+ " DOM builder factory";
			XMLParseException xmlException = new XMLParseException(Level.SEVERE,
					exception, exceptionString);
			throw xmlException;

		}
	}

	/**
	 * parses the file given to the constructor and constructs data objects. The
	 * file must contain a valid XML document.
	 */
	public int parse(OTCCollection dataObjCollection) throws XMLParseException,
			UnresolvedDataObjectException {

		Document document = null;
		int count = 0;
		AbstractDataObject dataObject = null;

		try {
			// Only the file-name constructor sets xmlFileToParse. A parser built with no arguments
			// must use parseXML instead.
			if (xmlFileToParse == null) {
				String message = "XMLParser.parse(): Cannot call parse() "
						+ "when filename is not set using constructor.\nuse "
						+ "parseXML(xmlString) instead";
				XMLParseException ex = new XMLParseException(Level.SEVERE,
						null, message);
				throw ex;
			}
			document = documentBuilder.parse(xmlFileToParse);
			count = processXMLDocument(document, dataObjCollection);
		} catch (SAXException ex) {
			String exceptionString = "XMLParser.parse: "
					+ "SAXException occurred while parsing the XML file";
			XMLParseException xmlException = new XMLParseException(Level.SEVERE,
					ex, exceptionString);
			throw xmlException;

		} catch (IOException ex) {
			String exceptionString = "XMLParser.parse: "
					+ "IOException occurred while parsing the XML file";
			XMLParseException xmlException = new XMLParseException(Level.SEVERE,
					ex, exceptionString);
			throw xmlException;
		}

		return count;
	}

	/**
	 * parses the string passed in as xmlString and constructs data objects. The
	 * xmlString must be a valid XML document.
	 */
	public int parseXML(String xmlString, OTCCollection dataObjCollection)
			throws XMLParseException, UnresolvedDataObjectException {

		Document document = null;
		int count = 0;
		AbstractDataObject dataObject = null;

		// Both encoding and decoding here use the platform default charset.
		InputStreamReader reader = new InputStreamReader(
				new ByteArrayInputStream(xmlString.getBytes()));
		InputSource in = new InputSource(reader);
		try {
			document = documentBuilder.parse(in);
			count = processXMLDocument(document, dataObjCollection);
		} catch (SAXException ex) {
			String exceptionString = "XMLParser.parseXML(): "
					+ "SAXException occurred while parsing the XML";
			XMLParseException xmlException = new XMLParseException(Level.SEVERE,
					ex, exceptionString);
			throw xmlException;
		} catch (IOException ex) {
			String exceptionString = "XMLParser.parseXML(): "
					+ "IOException occurred while parsing the XML";
			XMLParseException xmlException = new XMLParseException(Level.SEVERE,
					ex, exceptionString);
			throw xmlException;
		}
		return count;
	}

	/**
	 * Implementation method for parsing the XML document and creating the data
	 * objects.
	 */
	protected int processXMLDocument(Node node,
			OTCCollection dataObjCollection)
			throws UnresolvedDataObjectException {

		AbstractDataObject dataObject = null;
		int type = node.getNodeType();
		NodeList children = null;
		if (type == Node.DOCUMENT_NODE) {
			children = node.getChildNodes();
			if (children != null) {
				node = ((Document) node).getDocumentElement();
				return processXMLDocument(node, dataObjCollection);
			}

		} else if (type == Node.ELEMENT_NODE) {
			children = node.getChildNodes();
			System.out.println(node.getNodeName());
			// Each child of the element is treated as one data object. The node name selects the
			// class through DataObjectInstanceFactory.
			for (int i = 0; i < children.getLength(); i++) {
				node = children.item(i);
				String dataObjectName = node.getNodeName();
				dataObject = DataObjectInstanceFactory
						.getInstanceOf(dataObjectName);
				try {
					populateDataObject(node, dataObject);
					dataObjCollection.add(dataObject);
				} catch (OTCException e) {
					System.out.println("OTC Exception caught in XMLParser");
					DefaultExceptionHandler.processException(e);
				}
			}
		}
		// The returned count is the collection's total size. It includes any elements the caller
		// put there beforehand, not only the ones added by this parse.
		return dataObjCollection.size();
	}

	/**
	 * Implementation method for populating the data object with values obtained
	 * from the XML node tree.
	 */
	protected void populateDataObject(Node node, AbstractDataObject dataObject)
			throws OTCException {

		AbstractDataDefinition definition = dataObject.getDataDefinition();
		populateNonCompositeComponents(node, dataObject);

		// we now get the collections that exist as composite types and
		// populate them.
		Iterator iter = definition.getCompositeComponentIterator();
		while (iter.hasNext()) {
			AbstractComponent component = (AbstractComponent) (iter.next());

			// get the node of the composite type.
			Node componentNode = getComponentNode(node, component);
			// If the <TableList> element is missing, that composite component is left unchanged.
			if (componentNode == null)
				continue;

			// get the abstract data object from the data type for this
			// component.
			// this will be cloned for each child node and populated with
			// its values.
			AbstractDataObject dataTypeObject = (AbstractDataObject) (component
					.getDataType());
			NodeList children = componentNode.getChildNodes();
			if (children != null) {

				// get each node from the list and create a data object from it
				for (int i = 0; i < children.getLength(); i++) {
					// A fresh clone of the component's prototype is made for each child, so each
					// object gets its own values. The prototype itself is never populated.
					AbstractDataObject obj = (AbstractDataObject) (dataTypeObject
							.clone());
					Node childNode = children.item(i);
					populateDataObject(childNode, obj);

					// finally set the new object into the parent data object
					dataObject.setValue(component, obj);
				}

			}
		}
	}

	/**
	 * populates noncomposite components of the data object by iterating through
	 * the list of components in the data definition of the dataObject. It uses
	 * the node passed in and obtains the value from the text of that node for
	 * each column.
	 */
	protected void populateNonCompositeComponents(Node node,
			AbstractDataObject dataObject) throws OTCException {

		AbstractDataDefinition definition = dataObject.getDataDefinition();
		Iterator iter = definition.getComponentIterator();
		while (iter.hasNext()) {
			AbstractComponent component = (AbstractComponent) (iter.next());
			// Only the components before the first composite are read, matching the order
			// XMLFactory writes them.
			if (component.isComposite()) {
				break;
			}

			Node componentNode = getComponentNode(node, component);
			// A missing element leaves the component's current value untouched.
			if (componentNode == null) {
				continue;
			}

			String nodeValue = getNodeValue(componentNode);
			// An element with no children yields null here and is skipped. This is how an empty
			// <Col></Col> written for a null value comes back: the component stays unset.
			if (nodeValue == null) {
				continue;
			}

			// got the node containing the text data
			// for the component.
			Object componentValue = null;
			componentValue = dataTypeAdapter.map(component.getDataType(),
					nodeValue);
			// A null result from the mapping helper leaves the existing value in place.
			if (componentValue != null) {
				dataObject.setValue(component, componentValue);
			}
		}
	}

	protected Node getComponentNode(Node parentNode,
			AbstractComponent component) {

		Node childNode = null;
		NodeList children = parentNode.getChildNodes();
		boolean matchFoundFlag = false;

		if (children != null) {
			for (int i = 0; i < children.getLength(); i++) {
				childNode = children.item(i);
				String childNodeName = childNode.getNodeName();
				// Simple components are matched by column name, and composites by table name plus
				// "List". The first matching child wins.
				if (!component.isComposite()) {
					if (childNodeName.compareTo(component.getColumnName()) == 0) {
						matchFoundFlag = true;
						break;
					}
				} else {
					String tableName = component.getTableName();
					tableName += "List";
					if (childNodeName.compareTo(tableName) == 0) {
						matchFoundFlag = true;
						break;
					}
				}
			}
		}

		// When no child matches, null is returned rather than the last child examined.
		if (matchFoundFlag == false)
			childNode = null;

		return childNode;
	}

	protected String getNodeValue(Node node) {

		String nodeValue = null;
		NodeList children = node.getChildNodes();
		if (children != null) {
			// Only the first child's value is read. If the text is split across several nodes,
			// only the first part is used. An element child gives null here.
			Node childNode = children.item(0);
			if (childNode != null) {
				nodeValue = childNode.getNodeValue();
			}
		}
		return nodeValue;
	}

	/**
	 * Method to traverse a XML DOM tree for debiging Overide this metod to
	 * create custom xml parsers.
	 */
	protected void traverse(Node node) {
		// Prints the tree depth-first, visiting each node before its children.
		int type = node.getNodeType();
	
		if (type == Node.ELEMENT_NODE) {
			System.out.println("ElementNode: " + node.getNodeName());
			if (node.hasAttributes()) {
				System.out.println("This node has attributes");
				NamedNodeMap map = node.getAttributes();
	
				for (int i = 0; i < map.getLength(); i++) {
					Node n = map.item(i);
					System.out.println("Attribute: " + n.getNodeName()
							+ " Value: " + n.getNodeValue());
				}
			}
		}
	
		if (type == Node.TEXT_NODE) {
			String value = node.getNodeValue();
			value = value.trim();
			if ((value != null) && (value.length() > 0)
					&& (value != "\n\r") && (value != "\r\n")) {
				System.out.println("TextNodeValue (" + value.length() + "): [" + value + "]");
			}
		} else {
			System.out.println("NodeType = " + node.getNodeType()
					+ " NodeName = " + node.getNodeName());
		}
		NodeList children = node.getChildNodes();
	
		if (children != null)
			for (int i = 0; i < children.getLength(); i++) {
				traverse(children.item(i));
			}
	}

}
