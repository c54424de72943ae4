/*
 * Parses a request XML string into three identifiers and a payload of data objects.
 * parseRequestXML builds a DOM with the inherited documentBuilder. populateRequestParameters then
 * copies ApplicationId, SessionId and RequestId out of the Request element by child position and
 * hands back the fourth child as the payload. A ListNameCollection payload becomes plain strings
 * through processListCollection, and any other payload goes to the inherited processXMLDocument.
 * SAX and I/O failures and a missing payload all surface as XMLParseException.
 */
package com.ralbenia.oasys.webservices;

import com.ralbenia.oasys.util.exception.UnresolvedDataObjectException;
import com.ralbenia.oasys.util.exception.XMLParseException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.XMLParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.logging.Level;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class PageXMLParser extends XMLParser
{
	public final static String PAGE_XML_PARSER = "pageXMLParser";
	private final static String REQUEST_TAG = "Request";
	private final static String APPLICATION_ID_TAG = "ApplicationId";
	private final static String SESSION_ID_TAG = "SessionId";
	private final static String REQUEST_ID_TAG = "RequestId";
	private final static String OBJECT_LIST_TAG = "ObjectList";
	private final static String LIST_NAME_COLLECTION_TAG = "ListNameCollection";
	private final static String LIST_NAME_TAG = "ListName";
	
	public PageXMLParser() throws XMLParseException
	{
	}
	
	/**
	 * Entry point into the parser. Inside this method, we do the following:
	 * 
	 *   - Call appropriate method based on whether we are to parse a
	 *     ListNameCollection or an ObjectList
	 *   
	 */
	public int parseRequestXML (String requestXML,
								StringBuffer applicationID,
								StringBuffer sessionID,
								StringBuffer requestID,
								OTCCollection dataObjCollection)
		throws XMLParseException, UnresolvedDataObjectException
	{
		int count = 0;
		Node node = null;
		
		// The string is fed through a byte stream and reader so the DOM builder can take it as an
		// InputSource.
		InputStreamReader reader = new InputStreamReader (new ByteArrayInputStream (requestXML.getBytes()));
		InputSource in = new InputSource (reader);
		
		try
		{
			
			Document document = documentBuilder.parse (in);
			
			node = populateRequestParameters (document,
											  applicationID,
											  sessionID,
											  requestID);
			
			
			// Null means the Request element had no fourth child, for example only ApplicationId,
			// SessionId and RequestId.
			if (node == null)
			{
				String exceptionString = "XMLParser.parseXML(): Request contains no payload element";
				throw new XMLParseException (Level.SEVERE, (Exception) null, exceptionString);
			}
			// The tag match ignores case, so "listnamecollection" also takes the list-name path.
			if (node.getNodeName().compareToIgnoreCase (LIST_NAME_COLLECTION_TAG) ==0)
			{
				count = processListCollection (node, dataObjCollection);
			}
			else
			{
				count = processXMLDocument (node, dataObjCollection);
			}
		}
		catch (SAXException ex)
		{
			String exceptionString = "XMLParser.parseXML(): SAXException occurred while parsing the XML";
			XMLParseException xmlException = new XMLParseException (Level.SEVERE, ex, exceptionString);
			throw xmlException;
		}
		catch (IOException ex)
		{
			String exceptionString = "XMLParser.parseXML(): IOException occurred while parsing the XML";
			XMLParseException xmlException = new XMLParseException (Level.SEVERE, ex, exceptionString);
			throw xmlException;
		}
		
		return count;
	}
	
	/**
	 * For a Document it first steps to the document's first child; for any other node it starts at
	 * that node. If the start node is not a Request element, that node is returned unchanged and
	 * no buffer is touched.
	 */
	public Node populateRequestParameters (Node node,
										   StringBuffer applicationID,
										   StringBuffer sessionID,
										   StringBuffer requestID)
	{
		NodeList children = null;
		int type = node.getNodeType();
		
		if (type == Node.DOCUMENT_NODE)
		{
			children = node.getChildNodes ();
		}
		
		if (children != null)
		{
			node = children.item(0);
		}
		
		type = node.getNodeType();
		if (type == Node.ELEMENT_NODE &&
			node.getNodeName().compareToIgnoreCase (REQUEST_TAG) == 0)
		{
			// Children are read by index, not searched by name. Positions 0, 1 and 2 must hold the
			// three ID elements, and a name mismatch at a position just skips that value.
			children = node.getChildNodes ();
			
			// Application ID
			node = children.item(0);
			if (node.getNodeName().compareToIgnoreCase (APPLICATION_ID_TAG) == 0)
			{
				Node n = node.getFirstChild();
				// Appends rather than replaces, so callers pass empty buffers. The element's first
				// child holds the text value; an empty element appends nothing.
				if (n != null)
					applicationID.append (n.getNodeValue());
			}
			
			// Session ID
			node = children.item(1);
			if (node.getNodeName().compareToIgnoreCase (SESSION_ID_TAG) == 0)
			{
				Node n = node.getFirstChild();
				if (n != null)
					sessionID.append (n.getNodeValue());
			}
			
			// Request ID
			node = children.item(2);
			if (node.getNodeName().compareToIgnoreCase (REQUEST_ID_TAG) == 0)
			{
				Node n = node.getFirstChild();
				if (n != null)
					requestID.append (n.getNodeValue());
			}
			
			// Object List
			node = children.item(3);
		}
		
		return node;
	}
	
	/**
	 * Returns the collection's size after adding, so entries already present before the call are
	 * counted too. For a ListNameCollection whose only children are ListName A and ListName B,
	 * added to an empty collection, each child yields one string and the result is 2. A Document
	 * node only moves to its first child and adds nothing.
	 */
	protected int processListCollection (Node node,
		OTCCollection listNameCollection)
	{
		int type = node.getNodeType();
		NodeList children = null;
		
		if (type == Node.DOCUMENT_NODE)
		{
			children = node.getChildNodes ();
			if (children != null)
			{
				node = children.item(0);
			}
		}
		else if (type == Node.ELEMENT_NODE)
		{
			children = node.getChildNodes ();
			// The node name and each list name are also echoed to standard output.
			System.out.println(node.getNodeName());
			
			for (int i = 0; i < children.getLength(); i++)
			{
				node = children.item (i);
				String listName =  getNodeValue (node);
				System.out.println(listName);
				
				listNameCollection.add (new String (listName));
			}
		}
		
		return listNameCollection.size();
	}
}
