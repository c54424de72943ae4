package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.dbobject.DataObjectInstanceFactory;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.UnresolvedDataObjectException;
import com.ralbenia.oasys.util.exception.XMLParseException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Class Description:
 *
 * This Parser class is use to parse data from an appropriately formated XML file
 * into an OTCCollection containing one or more AbstractDataObjects.
 *
 * RULES:
 *
 * 1 The parser will not work correctly if the XML file contains "ignorable whitespace" which is defined
 * as excess whitespace between the XML tags that is not contained in a text node. Open the XML file in
 * an editor such as XMLSpy to ensure that there are no ignorable whitespaces in the XML file.
 *
 * 2 A data object represents a database table. Each data object should be defined as an XML Element
 * with its "data components" defined as child elements under the parent element, the component value
 * being the text node of the child element. A composite component is given as a child element named after
 * the component's table name followed by "List", holding one element for each contained data object.
 *
 * For an explanation of the XML constructs and terminology, please see an XML primer such as
 * www.w3schools.com/xml.
 *
 *  <pre>
 *    PARSER USAGE:
 *    -------------
 *    The following code snippet shows one of the ways to parse simple XML documents.
 *    try
 *       {
 *           XMLParser xmlParser = new XMLParser();
 *           int count = xmlParser.parseXML(xmlString, dataObjCollection);
 *       }
 *       catch(XMLParseException ex)
 *       {
 *          System.err.println(ex);
 *       }
 *  </pre>
 */



public class XMLParser
{
   /**
    * Key under which this class is registered with OTCLogManager in the static block, and under
    * which transformDocumentToString logs its errors.
    */
   private final static Class LOG_CLASS = XMLParser.class;
   /**
    * Shared by every instance and configured once in the static block, so the features set there
    * apply to every builder made from it.
    */
   protected static DocumentBuilderFactory documentFactory = null;
   protected DocumentBuilder documentBuilder = null;
   protected InputSource inputSource = null;
   protected String xmlFileToParse = null;
   protected DataTypeMappingHelper dataTypeAdapter = null;
   protected  static  TransformerFactory transformerFactory = null;

   static {
     // Features must be set before newDocumentBuilder is called, because a builder only takes the
     // settings its factory had when it was created.
     documentFactory = DocumentBuilderFactory.newInstance();
     // keep external entities and DTDs from being fetched while parsing
     try {
        // All three settings are in one try block, so if one is rejected the settings after it are
        // not attempted.
        documentFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        documentFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        documentFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
     }
     catch (ParserConfigurationException ex) {
        // the parser does not support these features; its defaults are kept
     }
     transformerFactory = TransformerFactory.newInstance();
      OTCLogManager.registerClass(LOG_CLASS);
   }

    /**
     * Without a filename only parseXML and XMLDocumentToDataObject can be used. parse() throws.
     */
    public XMLParser() throws XMLParseException
    {
        initialize();
    }

    /**
     * The filename goes to DocumentBuilder.parse(String), which reads it as a URI.
     */
    public XMLParser(String filename) throws XMLParseException
    {
       xmlFileToParse = filename;
       initialize();
    }

   /**
    * Method to create the document builder used for parsing
    * @throws XMLParseException if the document builder cannot be created
    */
   private void initialize() throws XMLParseException
   {
     // Used by populateNonCompositeComponents to convert each text value to its component's data
     // type.
     dataTypeAdapter = new DataTypeMappingHelper(); // get an instance of utility class
      try
      {
         // Each instance gets its own builder. A DocumentBuilder is not guaranteed to be
         // thread-safe, so one XMLParser should be used by only one thread at a time.
         documentBuilder = documentFactory.newDocumentBuilder();
         // external entities and DTDs resolve to empty content
         documentBuilder.setEntityResolver(new EntityResolver() {
            // Returning an empty source makes every external entity or DTD reference read as empty
            // text. Returning null would let the parser open the systemId itself.
            public InputSource resolveEntity(String publicId, String systemId) {
               return new InputSource(new StringReader(""));
            }
         });
         System.out.println("DocumentBuilder classname: "+documentBuilder.getClass().getName());
      }
      catch (ParserConfigurationException ex)
      {
         String exceptionString = "XMLParser.initialize: Failed to create a document builder from the DOM builder factory";
          XMLParseException xmlException = new XMLParseException(Level.SEVERE, ex, exceptionString);
         throw xmlException;
      }//end catch
   }


   /**
    * Method to create a DOM tree from an XML file contents
    * @param dataObjCollection - The collection to hold the dataObject to be parsed.
    * @return An integer response code from the parser
    */
   public int parse(OTCCollection dataObjCollection) throws XMLParseException, UnresolvedDataObjectException
   {
      int returnCode = 0;
      AbstractDataObject dataobject = null;
      Document document;
      try
      {
         // Only an instance made with the filename constructor has a file to parse.
         if (xmlFileToParse == null)
         {
            String exceptionString = "XMLParser.parse(): Cannot call parse() when filename is not set using constructor.\n"+
            "use parseXML(xmlString) instead";
            XMLParseException xmlException = new XMLParseException(Level.SEVERE, null, exceptionString);
            throw xmlException;
         }
         document = documentBuilder.parse(xmlFileToParse);
         //Now process the document node and fill the data object collection
         returnCode = processXMLDocument(document, dataObjCollection);
      }
      catch (SAXException ex)
      {
         String exceptionString = "XMLParser.parse: SAXException occurred while parsing the XML file";
         XMLParseException xmlException = new XMLParseException(Level.SEVERE, ex, exceptionString);
         throw xmlException;
      }
      catch (IOException ex)
      {
         String exceptionString = "XMLParser.parse: IOException occurred while parsing the XML file";
         XMLParseException xmlException = new XMLParseException(Level.SEVERE, ex, exceptionString);
         throw xmlException;
      }
      // This is the collection's size after parsing, so it includes objects that were there before
      // the call. For example, 2 existing objects plus 3 parsed objects returns 5.
      return returnCode;
   }

   /**
    * Method to create a DOM tree from an XML file contents
    * @param xmlString - The string that contains an XML definition of an abstract data object
    * @param dataObjCollection - The collection to hold the dataObject to be parsed.
    * @return An integer response code from the parser
    */
   public int parseXML(String xmlString, OTCCollection dataObjCollection) throws XMLParseException, UnresolvedDataObjectException
   {
      int returnCode = 0;
      AbstractDataObject dataobject = null;
      Document document;
      // A null xmlString throws NullPointerException here, before the try. The parser reads
      // characters from this reader, so any encoding named in the XML declaration is not used.
      InputStreamReader reader = new InputStreamReader(new ByteArrayInputStream(xmlString.getBytes()));
      InputSource in = new InputSource(reader);
      try
      {
         document = documentBuilder.parse(in);
         Node rootNode = null;
         NodeList childNodes = null;
         int nodeType = document.getNodeType();

         //Now process the document node and fill the data object collection
         if( nodeType == Node.DOCUMENT_NODE ) {
            childNodes = document.getChildNodes();
         }
         if( childNodes != null ) {
            // The root element must be the document's first child. A leading comment or processing
            // instruction would be taken in its place.
            rootNode = childNodes.item(0);
         }

         // rootNode is already an element, so processXMLDocument skips its document branch.
         returnCode = processXMLDocument( rootNode, dataObjCollection );

      }
      catch (SAXException ex)
      {
         String exceptionString = "XMLParser.parseXML(): SAXException occurred while parsing the XML";
         XMLParseException xmlException = new XMLParseException(Level.SEVERE, ex, exceptionString);
         throw xmlException;
      }
      catch (IOException ex)
      {
         String exceptionString = "XMLParser.parseXML(): IOException occurred while parsing the XML";
         XMLParseException xmlException = new XMLParseException(Level.SEVERE, ex, exceptionString);
         throw xmlException;
      }
      return returnCode;
   }

   /**
    * Method to process the XML document. Each child element of the root element is parsed into
    * a data object that is added to the dataObjCollection.
    * @param node - The DOM document node to be parsed
    * @param dataObjCollection - The collection to hold the dataObject to be parsed.
    * @return An integer indicating the numer of objects held by the collection after parsing the XML information
    */
   protected int processXMLDocument( Node node, OTCCollection dataObjCollection ) throws UnresolvedDataObjectException {
      AbstractDataObject dataObject = null;
      // Accepts either a Document, which is stepped into its first child, or an element whose
      // children are the data objects.
      int nodeType = node.getNodeType();
      NodeList childNodes = null;

      if( nodeType == Node.DOCUMENT_NODE ) {
         childNodes = node.getChildNodes();
         if( childNodes != null ) {
            node = childNodes.item(0);
         }
         // continue with the root element of the document
         if( node != null ) {
            nodeType = node.getNodeType();
         }
      }
      // Any other node type adds nothing, and the current size is returned.
      if( nodeType == Node.ELEMENT_NODE ) {
         childNodes = node.getChildNodes();
         // Every child of the root is treated as a data object, whitespace text nodes included.
         // Such a node's name (#text) reaches the factory, which is why rule 1 forbids ignorable
         // whitespace.
         for( int k = 0; k < childNodes.getLength(); k++  ) {
            node = childNodes.item(k);
            String dataObjectNodeName = node.getNodeName();
            // A name the factory cannot resolve is not caught here. It ends the loop, and the
            // objects already added stay in the collection.
            dataObject = DataObjectInstanceFactory.getInstanceOf(dataObjectNodeName);
            try{
               // The object is populated before it is added. An object whose population throws
               // OTCException is handed to the handler and never added, and the loop moves on to
               // the next child.
               populateDataObject( node, dataObject );
               dataObjCollection.add(dataObject);
            }catch ( OTCException e) {
               System.out.println("OTC Exception caught in XMLParser" );
               DefaultExceptionHandler.processException( e );
            }
         }//end for
      }
      return dataObjCollection.size();
   }

   /**
    * Sub-method of processXMLDocument() that recursively fills the dataObject's composite component list by
    * creating new instances of the composite components based on their components as they are parsed from the XML.
    * @param node - The DOM document node to be processed
    * @param dataObject - The data object whose components are to be populated
    * @throws OTCException
    */
   protected void populateDataObject ( Node node, AbstractDataObject dataObject ) throws OTCException {
      AbstractDataDefinition dataDef = dataObject.getDataDefinition();
      // Plain components are set first, then each composite list is walked recursively. The
      // recursion depth follows the nesting of the XML.
      populateNonCompositeComponents(node, dataObject);
      Iterator iter = dataDef.getCompositeComponentIterator();
      while( iter.hasNext() ) {
         AbstractComponent comp = (AbstractComponent)iter.next();
         // A composite is found by its table name plus "List". For example, table ResAllocCustomer
         // is read from <ResAllocCustomerList>.
         Node compositeNode = getComponentNode( node, comp );
         if( compositeNode != null ) {
            AbstractDataObject dataTypeObject = (AbstractDataObject)comp.getDataType();
            NodeList nodeList = compositeNode.getChildNodes();
            if (nodeList != null)
            {
               for(int k=0; k < nodeList.getLength(); k++) {
                  // Each entry under the List element is populated on a clone of the component's
                  // data type object, and setValue is called once per entry.
                  AbstractDataObject obj2 = (AbstractDataObject)dataTypeObject.clone();
                  Node tempNode = nodeList.item(k);
                  populateDataObject( tempNode, obj2 );
                  dataObject.setValue(comp, obj2);
               }//end for
            }//end if
         }//end if compositeNode != null
      }//end while
   }//end populateDataObject

   /**
    * Sub-method of populateDataObject() that sets the values for the regular data components. This method assumes that
    * the component values are passed as the text of child nodes of the dataObject node. Processing stops at the
    * first composite component.
    * @param node - The DOM document node to be processed
    * @param dataObject - The data object whose components are to be populated
    * @throws OTCException
    */
   protected void populateNonCompositeComponents( Node node, AbstractDataObject dataObject ) throws OTCException {
      Object obj = null;
      AbstractDataDefinition dataDef = dataObject.getDataDefinition();
      Iterator iter = dataDef.getComponentIterator();
      while( iter.hasNext() ) {
         AbstractComponent comp = (AbstractComponent)iter.next();
         // Components after the first composite are never set, so in the definition's order every
         // plain component must come before the composites.
         if( comp.isComposite() ) break;
         String value = null;
         Node tempNode = getComponentNode( node, comp );
         if( tempNode != null ) {
            // An empty element such as <RuleID></RuleID> has no child node, so the value is null
            // and the component is left unset.
            value = getNodeValue( tempNode );
            if( value != null ) {
               obj = null;
               System.out.println(comp.getColumnName());
               // If the mapping returns null, the component keeps its previous value.
               obj = dataTypeAdapter.map( comp.getDataType(),value);
               if (obj != null)
                  dataObject.setValue(comp,obj);
            }//end if value not null
         }//end if tempNode not null
      }//end while
   }

   /**
    * Method to find the child node of a node that holds the given component.
    * @param parentNode The node whose children are searched
    * @param component The component whose node is being looked up
    * @return The matching child node, or null if there is none
    */
   protected Node getComponentNode( Node parentNode, AbstractComponent component )
   {
      boolean matchFoundFlag=false;
      Node childNode = null;
      NodeList childNodes = parentNode.getChildNodes();
      if (childNodes != null)
      {
        for(int k=0; k < childNodes.getLength(); k++)
        {
          childNode = childNodes.item(k);
          String childNodeName = childNode.getNodeName();
          //I'm a regular component so just test the current node
         if( !component.isComposite() ) {
            // Names are compared exactly, and case matters.
            if (childNodeName.compareTo(component.getColumnName()) == 0)
            {
              matchFoundFlag = true;
              break;
            }//end if
         }//end if
         else {
            //I'm a composite component so test the current node with the component List name
            String compName = component.getTableName();
            compName = compName + "List";
            if( childNodeName.compareTo( compName ) == 0 ) {
               matchFoundFlag = true;
               break;
            }
         }
         }//end for
        }//end if
      // If the loop ends without a match, childNode still holds the last child, so it has to be
      // reset here.
      if (!matchFoundFlag) childNode = null;
      return childNode;
   }

   /**
    * Only the first child is read. If that child is an element, this returns null. Text split by a
    * comment yields only the part before the comment.
    */
   protected String getNodeValue (Node node) {
     String value = null;
       NodeList childNodes = node.getChildNodes();
       if( childNodes != null ) {
         Node textNode = childNodes.item(0);
         if( textNode != null ) {
           value = textNode.getNodeValue();
         }
       }

       return value;
   }
   /**
    * Recursive method to walk the DOM tree
    */
   protected void traverse(Node node)
   {
      String value;
      Node newNode;
      NamedNodeMap attributes = null;

      int nodeType = node.getNodeType();
      if (nodeType == Node.ELEMENT_NODE)
      {
         System.out.println("ElementNode: "+node.getNodeName());
         if (node.hasAttributes())
         {
            System.out.println("This node has attributes");
            // Attributes are not child nodes in the DOM, so they are listed here and not reached
            // by the recursion below.
            attributes = node.getAttributes();
            for (int j=0; j<attributes.getLength(); j++)
            {
               newNode = attributes.item(j);
               System.out.println("Attribute: "+newNode.getNodeName()+" Value: "+newNode.getNodeValue());
            }
         }
      }

      if (nodeType == Node.TEXT_NODE)
      {
         // After trimming, whitespace-only text prints nothing.
         value = node.getNodeValue();
         value = value.trim();
         if (value!=null && value.length()>0 && value != "\n\r" && value != "\r\n")
            System.out.println("TextNodeValue ("+value.length()+"): ["+value+"]");
      }
      else
      {
         System.out.println("NodeType = "+nodeType+" NodeName = "+node.getNodeName());
      }

      NodeList children = node.getChildNodes();
      if (children != null)
      {
         for (int i=0; i<children.getLength(); i++)
         {
            traverse(children.item(i));
         }
      }
   }

   /** Transform the passed Document (tree) into a String object. */
   public String transformDocumentToString(Document xmlDocument)
   {
      String xmlString = null;
      try
      {
         // A transformer made without a stylesheet copies the tree unchanged into text. A new one
         // is made on each call.
         Transformer transformer = transformerFactory.newTransformer ();
         DOMSource source = new DOMSource (xmlDocument);
         StringWriter writer = new StringWriter ();
         StreamResult result = new StreamResult (writer);
         transformer.transform (source, result);
         xmlString = writer.toString ();
         writer.close ();
      }
      catch (TransformerConfigurationException tce)
      {
         String errMsg = "Transformer Factory error";
         // On any failure the error is logged and null is returned.
         OTCLogManager.error(LOG_CLASS, errMsg, tce );
      }
      catch (TransformerException te)
      {
         String errMsg = "Transformer Factory error";
         OTCLogManager.error(LOG_CLASS, errMsg, te );
      }
      catch (IOException ioe)
      {
         String errMsg = "String Writer error";
         OTCLogManager.error(LOG_CLASS, errMsg, ioe );
      }
      return (xmlString);
   }

  /**
   * Instantiate data object from XML
   *
   * @return data object
   */
   public AbstractDataObject XMLDocumentToDataObject(String xmlString) throws XMLParseException {
     // Unlike parseXML, the root element itself is the data object, for example
     // <ResourceAllocationRule>.
     AbstractDataObject dataobject = null;
     Document document;
     InputStreamReader reader = new InputStreamReader(new ByteArrayInputStream(xmlString.getBytes()));
     InputSource in = new InputSource(reader);
     try
     {
       document = documentBuilder.parse(in);
       Node rootNode = null;
       NodeList childNodes = null;
       int nodeType = document.getNodeType();

       if( nodeType == Node.DOCUMENT_NODE ) {
         childNodes = document.getChildNodes();
       }
       if( childNodes != null ) {
         rootNode = childNodes.item(0);

         String dataObjectName = rootNode.getNodeName();
         dataobject  = DataObjectInstanceFactory.getInstanceOf(dataObjectName);
         try{
           populateDataObject( rootNode, dataobject );
         }catch ( OTCException e) {
           String exceptionString = "XMLParser.XMLDocumentToDataObject(): OTCException occurred while populating the data object";
           XMLParseException xmlException = new XMLParseException(Level.SEVERE, e, exceptionString);
           throw xmlException;
         }
       }
     }
      catch (SAXException ex)
      {
         // The messages name parseXML even though they come from this method.
         String exceptionString = "XMLParser.parseXML(): SAXException occurred while parsing the XML";
         XMLParseException xmlException = new XMLParseException(Level.SEVERE, ex, exceptionString);
         throw xmlException;
      }
      catch (IOException ex)
      {
         String exceptionString = "XMLParser.parseXML(): IOException occurred while parsing the XML";
         XMLParseException xmlException = new XMLParseException(Level.SEVERE, ex, exceptionString);
         throw xmlException;
      }
      return dataobject;
   } // end XMLDocumentToDataObject()
}
