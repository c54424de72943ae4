package com.ralbenia.oasys.util.primitive;

import java.util.Iterator;

/**
* This class provides an interface for working with XML data.
* It provides a mechanism to create an XML string that fully represents
* an AbstractDataObject.
*/
public class XMLFactory
{
  public static final XMLFactory XMLFACTORY = new XMLFactory();
  private XMLFactory(){}

  /**
  * Returns the XML string for the dataobject that is passed to it.
  */
  public static String generateXML(AbstractDataObject dataObject)
  {
    String xmlString = XMLFACTORY.generateXMLForDataObject(dataObject, false);
    return xmlString;
  }

  /**
  * Returns the XML string for the dataobject that is passed to it.
  */
  private String generateXMLForDataObject(AbstractDataObject dataObject, boolean idFlag)
  {
    String xmlString = "";

    AbstractDataDefinition definition = dataObject.getDataDefinition();
    xmlString += startNodeTag(dataObject, idFlag);

    // Now get the XML for the non-composite attributes
    xmlString += generateNonCompositeXML(dataObject);

    // Now process components that are composite
    Iterator iter = definition.getCompositeComponentIterator();
    while(iter.hasNext())
    {
      AbstractComponent component = (AbstractComponent)iter.next();            
      // Each composite component must hold an OTCCollection of AbstractDataObject. An empty
      // collection still writes the list element, so table Leg with no rows gives
      // <LegList></LegList>.
      OTCCollection dataObjectCollection = (OTCCollection)dataObject.getValue(component);
      xmlString += "<"+component.getTableName() + "List>";
      for(int i = 0; i < dataObjectCollection.size(); i++)
      {
        AbstractDataObject obj = (AbstractDataObject)dataObjectCollection.elementAt(i);
        // Nested objects are written with idFlag true, so each one carries its key string as an id
        // attribute. The top-level object from generateXML has none.
        xmlString += generateXMLForDataObject(obj, true);
      }// end of for
      xmlString += "</"+component.getTableName() + "List>";
    }// end of while
    xmlString += endNodeTag(dataObject);

    return xmlString;
  }

  /**
  * Returns the start node tag for a dataobject.
  * If idFlag is passed as true then an id tag is added to the string.
  */
  private String startNodeTag(AbstractDataObject dataObject, boolean idFlag)
  {
    String xmlString = "";
    AbstractDataDefinition dataDefinition = dataObject.getDataDefinition();

    if (idFlag == true)
    {
      xmlString = "<" + dataDefinition.getTableName() + " id=\"";
      String keyValueString = dataObject.getKeyValueString();
      xmlString += escapeXml(keyValueString) + "\">";
    }
    else
    {
      // Table and column names go into tags unescaped, so they must already be valid XML names.
      xmlString = "<" + dataDefinition.getTableName() + ">";
    }

    return xmlString;
  }

  /**
  * Returns the end node tag for a dataobject.
  */
  private String endNodeTag(AbstractDataObject dataObject)
  {
    AbstractDataDefinition dataDefinition = dataObject.getDataDefinition();
    String xmlString = "</" + dataDefinition.getTableName() + ">";
    return xmlString;
  }

  /**
  * Returns the xml for the non composite components of the
  * dataobject.
  */
  private String generateNonCompositeXML(AbstractDataObject dataObject)
  {
    String xmlString = "";
    Object componentValue = null;
    AbstractDataDefinition definition = dataObject.getDataDefinition();
    
    Iterator iter = definition.getComponentIterator();
    while(iter.hasNext())
    {
      AbstractComponent component = (AbstractComponent)iter.next();            
      // Stops at the first composite component, so the iterator must list every non-composite
      // component before the composites. A plain component listed after a composite is left out of
      // the XML.
      if (component.isComposite())
      {
        break;
      }
      // surround attribute value with node tags and append to xmlString
      xmlString += "<" + component.getColumnName() + ">";
      componentValue = dataObject.getValue(component);           
      // A null value gives an empty element such as <col></col>, not the text null.
      if (componentValue != null)
      {
        xmlString += escapeXml(componentValue.toString());
      }
      xmlString += "</" + component.getColumnName() + ">";
    }
    return xmlString;
  }// end of method

  /**
  * Escapes the XML markup characters in a text or attribute value.
  */
  private static String escapeXml(String value)
  {
    if (value == null)
    {
      // A null key string is written as the text null inside the id attribute.
      return "null";
    }
    StringBuffer escaped = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      switch (c)
      {
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        // Both quote kinds are escaped, so the result fits in a double-quoted attribute as well as
        // in element text.
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&apos;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }
}
