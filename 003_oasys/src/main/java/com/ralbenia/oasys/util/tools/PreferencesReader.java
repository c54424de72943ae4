/*
 * Reads settings from one XML preferences file, whose path comes from the config system property
 * or a fixed default. There are two independent ways in. getPropertyValue does a flat key lookup
 * in a shared table, filled once from every entry element in the file. loadProperties(String)
 * parses the file again on each call and returns nested maps: named node elements become inner
 * maps, and map entries become strings, with repeated keys joined by "::". dumpAttributes walks
 * such a nested map and logs it level by level.
 */
package com.ralbenia.oasys.util.tools;

import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public final class PreferencesReader {
	
    /**
     * cachedClass has no initializer and is declared below, so it is still null when this runs;
     * classForName therefore runs once and its result is stored in both fields.
     */
    private final static java.lang.Class CLASS 
    	= (PreferencesReader.cachedClass != null) 
        	? PreferencesReader.cachedClass 
            : (cachedClass = classForName("com.ralbenia.oasys.util.tools.PreferencesReader"));
    
	private static final String SYSTEM_FILE_TAG_NODE="node";
	private static final String SYSTEM_FILE_TAG_MAP="map";
	private static final String SYSTEM_FILE_ATTRIBUTE_NAME ="name";
	private static final String SYSTEM_FILE_ATTRIBUTE_KEY ="key";
	private static final String SYSTEM_FILE_ATTRIBUTE_VALUE ="value";
	/**
	 * Public because callers split the joined values returned by loadProperties(String), for
	 * example "a::b", back into separate values.
	 */
	public static final String MAP_VALUE_DELIMITER ="::";
	/**
	 * The flat key-to-value table behind getPropertyValue. It is filled only by loadProperties()
	 * and is also used as the lock for that first load.
	 */
	private static final Hashtable KEYVALUE_MAP = new Hashtable();

	/**
	 * Read at each parse, so the nested loader always uses the current value, while the flat table
	 * keeps whatever the first successful load read.
	 */
	public static String SYSTEM_FILE_PROPERTY_VALUE = null;

	static {
		OTCLogManager.registerClass(CLASS);
		// Read only once, during class initialization, so setting the config property after this
		// class is loaded has no effect.
		String config = System.getProperty("config");
		if (config != null)
			SYSTEM_FILE_PROPERTY_VALUE  = config;
		else {
			SYSTEM_FILE_PROPERTY_VALUE = "/export/enterprise-docs/pims/web/data/config/OasysPreferences.xml";
		}
	}

	public static final String SYSTEM_FILE_TAG_ENTRY = "entry";

	// load only those properties that are
	// in the <entry> value format
	private static void loadProperties() {
		DocumentBuilder builder = null;
		Document xmlDocument = null;

		// External general and parameter entities are switched off on the factory before the
		// builder is created, so the parsed document does not pull those in.
		DocumentBuilderFactory facotory = DocumentBuilderFactory.newInstance();
		try {
			facotory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			facotory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder = facotory.newDocumentBuilder();
			xmlDocument = builder.parse(SYSTEM_FILE_PROPERTY_VALUE);
			// getElementsByTagName returns every entry element in the file in document order,
			// however deeply it is nested under node or map elements, so this table ignores the
			// node structure entirely.
			NodeList keylist = xmlDocument
					.getElementsByTagName(SYSTEM_FILE_TAG_ENTRY);
			for (int keyCount = 0; keyCount < keylist.getLength(); keyCount++) {
				Node currentNode = keylist.item(keyCount);
				NamedNodeMap attributeNodeMap = currentNode.getAttributes();
				// Key and value are taken by attribute position, not by name. An entry with fewer
				// than two attributes makes item return null, and the resulting
				// NullPointerException is not caught here.
				Node keyNode = attributeNodeMap.item(0);
				String tempKey = keyNode.getNodeValue();
				Node valueNode = attributeNodeMap.item(1);
				String tempKeyValue = valueNode.getNodeValue();
				// When a key is repeated, the later entry overwrites the earlier one, unlike the
				// "::" joining done by the nested loader.
				KEYVALUE_MAP.put(tempKey, tempKeyValue);
			}

		} catch (ParserConfigurationException pce) {
            // Only checked exceptions from parsing are caught. They happen before any entry is
            // stored, so the table stays empty and the next getPropertyValue call tries the load
            // again.
            String errMsg = "Error while trying to get the database name";
             errMsg =  errMsg + pce.getMessage();
            System.out.println(errMsg);
        } catch (SAXException sae) {
            String errMsg = "Error while trying to get the database name";
             errMsg =  errMsg + sae.getMessage();
            System.out.println(errMsg);
        } catch (IOException ioe) {
            String errMsg = "Error while trying to get the database name";
             errMsg =  errMsg + ioe.getMessage();
            System.out.println(errMsg);
        }
	}

	// the entries are loaded lazily on the first lookup
	public static String getPropertyValue(String name) {
		String value = null;

		// Emptiness is the only loaded flag, so a file without entries is reparsed on every call;
		// concurrent first callers wait for a load in progress.
		synchronized (KEYVALUE_MAP) {
			if (KEYVALUE_MAP.isEmpty())
				loadProperties();
		}
		
		// Hashtable.get throws on a null key, so a null name returns null without a lookup.
		// Hashtable methods are themselves synchronized, so this read outside the lock is still
		// consistent.
		if (name != null)
			value = (String) KEYVALUE_MAP.get(name);
		
		return value;
	}
        
    public static Map loadProperties(String nodeName)
    {
        // A null parent tells the worker to parse the file afresh, so every call rereads the file
        // and nothing is cached.
        return loadProperties(null, nodeName);
        
    }
    
    /**
     * Works in two modes. With a non-empty nodeName, it finds the first node element with that
     * name attribute and returns that node's contents. With a null or empty nodeName, it returns
     * the contents of the listed nodes themselves, which is how recursion descends.
     */
    private static Map loadProperties(Node parentNode, String nodeName)
    {
        Map propertyMappings = new HashMap();
        
        try
        {
            Document xmlDocument =null;
            NodeList nodes = null;
            
            // parse the xml file if we are calling it the first time
            if(parentNode == null)
            {
                // get the factory
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

                //Using factory get an instance of document builder
                DocumentBuilder builder = factory.newDocumentBuilder();

                //parse using builder to get DOM representation of the XML file
                xmlDocument= builder.parse(SYSTEM_FILE_PROPERTY_VALUE);

                // At top level the candidates are all node elements at any depth, so a named
                // search can match a nested node. With an empty name, every node in the file also
                // appears flattened by its own name.
                nodes = xmlDocument.getElementsByTagName(SYSTEM_FILE_TAG_NODE);
                
                parentNode = xmlDocument;
                
            }
            else
                nodes = parentNode.getChildNodes();
            
            // Set only in named mode, where it ends the scan at the first match. In empty-name
            // mode every candidate is visited.
            boolean isFound = false;
  
             for(int j=0;(!isFound&&j<nodes.getLength());j++)            
            { 
                Node currentNode = nodes.item(j);
                if(currentNode.getNodeType()==Node.ELEMENT_NODE)
                {    
                    if((nodeName == null)||nodeName.equals(""))
                    {
                        if(currentNode.getNodeName().equals(SYSTEM_FILE_TAG_NODE))
                        {
                            Map nestedNode = loadProperties(currentNode,null);
                            NamedNodeMap attribSet = currentNode.getAttributes();
                            Node attrib = attribSet.getNamedItem(SYSTEM_FILE_ATTRIBUTE_NAME);
                            
                            // Keyed by the node's name attribute. A sibling with the same name
                            // replaces the earlier map, and a missing name attribute throws an
                            // uncaught NullPointerException.
                            propertyMappings.put(attrib.getNodeValue(),nestedNode);
                        }
                        else if(currentNode.getNodeName().equals(SYSTEM_FILE_TAG_MAP))
                        {
                            NodeList mapValues = currentNode.getChildNodes();
                            for(int i=0;i<mapValues.getLength();i++)
                            {
                                Node thisNode = mapValues.item(i);
                                if(thisNode.getNodeType()==Node.ELEMENT_NODE)
                                {
                                    if(thisNode.getNodeName().equals(SYSTEM_FILE_TAG_ENTRY))
                                    {
                                        // get the key and value attributes of this entry
                                        NamedNodeMap mapAtrributes = thisNode.getAttributes();
                                        Node key = mapAtrributes.getNamedItem(SYSTEM_FILE_ATTRIBUTE_KEY);
                                        Node value = mapAtrributes.getNamedItem(SYSTEM_FILE_ATTRIBUTE_VALUE);
                                        
                                        // check if the key already exists
                                        if(propertyMappings.containsKey(key.getNodeValue()))
                                        {                                            
                                            // Repeated keys accumulate in document order. For
                                            // example, entries to=a then to=b give "a::b", and a
                                            // third to=c gives "a::b::c".
                                            String newValue = ((String)propertyMappings.get(key.getNodeValue()))+MAP_VALUE_DELIMITER+value.getNodeValue();
                                            propertyMappings.put(key.getNodeValue(), newValue);
                                        }
                                        else
                                            propertyMappings.put(key.getNodeValue(), value.getNodeValue());
                                    }// end if thisNode is an entry
                                }//end if is an element node
                            }//end for - each of the map values
                        }
                    }// end nodeName is empty or null
                    else
                    {
                        // get the name attributes of this node
                        NamedNodeMap nodeAttribs = currentNode.getAttributes();
                        // Every candidate must carry a name attribute, or the comparison below
                        // throws NullPointerException.
                        Node nameAttrib = nodeAttribs.getNamedItem(SYSTEM_FILE_ATTRIBUTE_NAME);
                        
                        if(nameAttrib.getNodeValue().equals(nodeName))
                        {                            
                            isFound = true;
                            // The result holds the matched node's children directly, not an outer
                            // map keyed by its name.
                            NodeList childNodeList = currentNode.getChildNodes();
                            
                            for(int listPos=0;listPos<childNodeList.getLength();listPos++)
                            {
                                Node thisNode = childNodeList.item(listPos);
                                if(thisNode.getNodeType()==Node.ELEMENT_NODE)
                                {
                                    if(thisNode.getNodeName().equals(SYSTEM_FILE_TAG_NODE))
                                    {
                                        Map nestedNode = loadProperties(thisNode,null);
                                        
                                        NamedNodeMap attribSet = thisNode.getAttributes();
                                        Node attrib = attribSet.getNamedItem(SYSTEM_FILE_ATTRIBUTE_NAME);
                                        propertyMappings.put(attrib.getNodeValue(),nestedNode);
                                    }
                                    else if(thisNode.getNodeName().equals(SYSTEM_FILE_TAG_MAP))
                                    {
                                        NodeList mapValues = thisNode.getChildNodes();
                                        for(int i=0;i<mapValues.getLength();i++)
                                        {
                                            Node mapNode = mapValues.item(i);
                                            if((mapNode.getNodeType()==Node.ELEMENT_NODE)&&
                                                    (mapNode.getNodeName().equals(SYSTEM_FILE_TAG_ENTRY)))
                                            {                                        
                                                // get the key and value attributes of this entry
                                                NamedNodeMap mapAtrributes = mapNode.getAttributes();
                                                Node key = mapAtrributes.getNamedItem(SYSTEM_FILE_ATTRIBUTE_KEY);
                                                Node value = mapAtrributes.getNamedItem(SYSTEM_FILE_ATTRIBUTE_VALUE);
                                                if(propertyMappings.containsKey(key.getNodeValue()))
                                                {                                            
                                                    String newValue = ((String)propertyMappings.get(key.getNodeValue()))+MAP_VALUE_DELIMITER+value.getNodeValue();
                                                    propertyMappings.put(key.getNodeValue(), newValue);
                                                }
                                                else
                                                    propertyMappings.put(key.getNodeValue(), value.getNodeValue());
                                            }// end if mapNode is an entry
                                        }//end for - each of the map values
                                    }                                    
                                }//end if type is element node
                            }//end for: each of the child nodes                            
                            

                        }// end if name attribute matches nodeName
                    } //end else for nodeName not enpty or null
                }//end if type is element node
            }//end loop
        }
        catch(ParserConfigurationException pce)
        {
            // Logged instead of thrown. Parse failures happen before any mapping is added, so the
            // caller receives an empty map.
            OTCLogManager.error(CLASS,"Unable to load properties file for"+nodeName, pce);
        }
        catch(SAXException sae)
        {
            OTCLogManager.error(CLASS,"Unable to load properties file for"+nodeName, sae);
        }
        catch(IOException ioe)
        {
            OTCLogManager.error(CLASS,"Unable to load properties file for"+nodeName, ioe);
        }
        
        // Never null; callers get an empty map when the node is not found or the file cannot be
        // read.
        return propertyMappings;
    }
    
    public static void dumpAttributes(Map propertyMap)
    {
        // Numbering starts at 1 for the outermost map.
        dumpAttributes(propertyMap,1);
        
        
    }
    /**
     * Keys are cast to String, so this handles only maps shaped like those from loadProperties.
     * Iteration follows the map's own order, which for a HashMap is unspecified.
     */
    private static void dumpAttributes(Map propertyMap, int levelCounter)
    {
        Iterator keyIter = propertyMap.keySet().iterator();
        while(keyIter.hasNext())
        {
            String keyName = (String)keyIter.next();
            Object value = propertyMap.get(keyName);
            if(value instanceof Map)
            {
                OTCLogManager.debug(CLASS,"LEVEL "+levelCounter+" : "+"KEY="+keyName+",VALUE=MAP");
                Map innerMap = (Map)value;
                // Each nested map is logged one level deeper. For example, {mail={to=a::b}} logs
                // "LEVEL 1 : KEY=mail,VALUE=MAP" and then "LEVEL 2 : KEY=to,VALUE=a::b".
                PreferencesReader.dumpAttributes(innerMap, levelCounter+1);
            }
            else
                OTCLogManager.debug(CLASS,"LEVEL "+levelCounter+" : "+ "KEY="+keyName+",VALUE="+value);
            
        }
    } 
    
	/**
	 * Resolves a class by name, rethrowing a missing class as an error.
	 * @return java.lang.Class
	 * @param name String
	 */
	static java.lang.Class classForName(String name) {
		try {
			return java.lang.Class.forName(name);
		} catch (java.lang.ClassNotFoundException e) {
			// A static field initializer cannot throw a checked exception, so the missing class is
			// rethrown as an Error, which fails class initialization.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
    
    /**
     * Package-private. It is filled with this class's Class object while CLASS is initialized.
     */
    static Class cachedClass;
}
