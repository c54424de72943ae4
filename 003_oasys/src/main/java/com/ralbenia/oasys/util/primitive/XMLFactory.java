package com.ralbenia.oasys.util.primitive;

import java.util.Iterator;

/**
 * This class is responsible for creating an XML representation of the given
 * AbstractDataObject and any composite components.
 */
public class XMLFactory {

	// create a singleton factory class.
	public static final XMLFactory XMLFACTORY = new XMLFactory();

	// declare private constructor so only one (singleton) instance can exist.
	private XMLFactory() {
	}

	// return an XML string given an AbstractDataObject.
	public static String generateXML(AbstractDataObject dataObject) {
		// The top-level object is written without an id attribute. Only objects nested inside a
		// composite list get one (see the recursive call below).
		String xmlString = XMLFactory.XMLFACTORY.generateXMLForDataObject(
				dataObject, false);
		return xmlString;
	}

	// internal method used to create the XML string.
	private String generateXMLForDataObject(AbstractDataObject dataObject,
			boolean idFlag) {
		String xmlString = "";
		AbstractDataDefinition definition = dataObject.getDataDefinition();

		// get the start node tag for this level
		xmlString += startNodeTag(dataObject, idFlag);

		// get the XML text for any non composite components
		xmlString += generateNonCompositeXML(dataObject);

		// iterate through any composite data types
		Iterator iter = definition.getCompositeComponentIterator();
		while (iter.hasNext()) {
			AbstractComponent component = (AbstractComponent) (iter.next());
			OTCCollection dataObjectCollection = (OTCCollection) (dataObject
					.getValue(component));
			// Each composite becomes a wrapper element named after its table name plus "List". For
			// example, table "Trade" gives <TradeList>...</TradeList>. XMLParser.getComponentNode
			// looks for this exact name.
			xmlString += "<" + component.getTableName() + "List" + ">";

			// add each data object XML text to this composite data type
			for (int i = 0; i < dataObjectCollection.size(); i++) {
				AbstractDataObject obj = (AbstractDataObject) (dataObjectCollection
						.elementAt(i));
				xmlString += generateXMLForDataObject(obj, true);
			}
			xmlString += "</" + component.getTableName() + "List" + ">";
		}

		// The closing tag reuses the definition's table name, so it always matches the start tag.
		xmlString += endNodeTag(dataObject);

		return xmlString;
	}

	// generate the XML node tag for the given data object.
	private String startNodeTag(AbstractDataObject dataObject, boolean idFlag) {
		String xmlString = "";
		AbstractDataObject obj = dataObject;
		AbstractDataDefinition dataDefinition = obj.getDataDefinition();
		if (idFlag) {
			// The id attribute holds the object's key value string.
			xmlString = "<" + dataDefinition.getTableName() + " id=\"";
			String keyValueString = obj.getKeyValueString();
			xmlString += escapeXml(keyValueString) + "\">";
		} else {
			xmlString = "<" + dataDefinition.getTableName() + ">";
		}
		return xmlString;
	}

	// generate the XML end node tag for the given data object.
	private String endNodeTag(AbstractDataObject dataObject) {
		String xmlString = "";
		AbstractDataObject obj = dataObject;
		AbstractDataDefinition dataDefinition = obj.getDataDefinition();
		xmlString = "</" + dataDefinition.getTableName() + ">";
		return xmlString;
	}

	// generate the XML for all the non composite components of the given data
	// object.
	private String generateNonCompositeXML(AbstractDataObject dataObject) {
		String xmlString = "";
		AbstractDataDefinition definition = dataObject.getDataDefinition();
		Iterator iter = definition.getComponentIterator();

		// step through each component of the data definition
		while (iter.hasNext()) {
			AbstractComponent component = (AbstractComponent) (iter.next());

			// if we detect our first composite component, then just stop
			if (component.isComposite())
				break;

			// create the start component tag.
			xmlString += "<" + component.getColumnName() + ">";

			// append the value of the component to the XML text
			Object componentValue = dataObject.getValue(component);
			// A null value still produces an empty element such as <Col></Col>. On parsing, such
			// an element has no child, so the value is skipped.
			if (componentValue != null) {
				xmlString += escapeXml(componentValue.toString());
			}

			// create the end component tag.
			xmlString += "</" + component.getColumnName() + ">";
		}

		return xmlString;
	}

	// replace characters that have a special meaning in XML text and attributes.
	private static String escapeXml(String text) {
		if (text == null)
			return null;
		StringBuffer buf = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': buf.append("&amp;"); break;
			case '<': buf.append("&lt;"); break;
			case '>': buf.append("&gt;"); break;
			case '"': buf.append("&quot;"); break;
			case '\'': buf.append("&apos;"); break;
			default: buf.append(c);
			}
		}
		return buf.toString();
	}

}
