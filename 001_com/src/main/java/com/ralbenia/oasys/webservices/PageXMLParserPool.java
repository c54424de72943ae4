package com.ralbenia.oasys.webservices;

import com.ralbenia.oasys.util.exception.XMLParseException;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.util.Map;
import java.util.Vector;

/**
 * This class handles Pool of XML Parsers. All parsers needed by Jsp pages should be taken from this pool. The pool
 * returns XML Parsers of type PageXMLParser. Each parser is ready to process an xml page immediately. Min size of the
 * pool is defined by the key MinSize in the Application preferences. Max size of the pool is defined by the key MaxSize
 * in the Application preferences. 
 */
public class PageXMLParserPool {

	/**
	 * Fraction of MaxSize at which createXMLParser starts logging warnings. With MaxSize 10 the
	 * limit is 8.0, so the warning fires when checkedOut is 8 or 9, that is, when creating the 9th
	 * or 10th parser in use.
	 */
	private static final float WARNING_THRESHOLD = 0.8f;
	
	private static final String TAG_APPLICATION = "Application";
	private static final String TAG_PARSER_POOL = "XMLParserPool";
	private static final String MIN_SIZE = "MinSize";
	private static final String MAX_SIZE = "MaxSize";
	
    private static final Class POOL_CLASS = PageXMLParserPool.class;

	// Parser Pool class instance
	static volatile PageXMLParserPool instance = null;

	static {
		OTCLogManager.registerClass(POOL_CLASS);
	}
	
	// count of parsers given out from Pool
	int checkedOut = 0;
	// Current List of free parsers
	Vector freeParsers = new Vector();
	
	// Min number of parsers, read from Preferences
	int minSize = 5;
	// Max number of parsers, read from Preferences
	int maxSize = 0;
	

	private PageXMLParserPool() {
		PageXMLParser xmlParser = null;
		// Must run before the loop, because it replaces the default minSize of 5 and maxSize of 0
		// with the configured values. A parser that fails to build is skipped, so the pool may
		// start with fewer than minSize.
		loadPreferences();
		for(int i=0; i<minSize; i++) {
			xmlParser = createXMLParser();
			if(xmlParser != null)
				freeParsers.addElement(xmlParser);
		}
	}
	
	public static PageXMLParserPool getInstance() {
		
		if(instance == null) {
			// Locks the class object rather than the instance, so it does not contend with the
			// synchronized get, release and reportMalfunction.
			synchronized(POOL_CLASS) {
				if(instance == null) {
					instance = new PageXMLParserPool();
				}
			}
		}
		return instance;
	}
	
	/**
	 * Get a new XML Parser. this does not block, if the pool is empty, then a new parser is created. If max exists and
	 *  reached null is returned.
	 * 
	 * @return the parser, or null if none could be created
	 */
	public synchronized PageXMLParser get() {

		PageXMLParser xmlParser = null;

		if (freeParsers.size() > 0) {
			// Pick the first Parser in the freeParsers vector
			xmlParser = (PageXMLParser) freeParsers.get(0);
			// Remove it from List of free parsers
			freeParsers.removeElementAt(0);
			checkedOut++;
			return xmlParser;
		}

		xmlParser = createXMLParser();
		if(xmlParser == null) {
			// Reload the pool limits from the preferences and try once more
			loadPreferences();
			xmlParser = createXMLParser();
			if(xmlParser == null) {
				OTCLogManager.error(POOL_CLASS, "Error: Max number of XML Parsers in use. Please increase the threshold");
			}
		}
		if(xmlParser != null) {
			checkedOut++;
			// Logging only; the parser is still returned.
			if (checkedOut > minSize) {
				OTCLogManager.error(POOL_CLASS, "Number of Parsers exceeded Minimum Pool size");
				OTCLogManager.error(POOL_CLASS, this.toString());
			}
		}
		return xmlParser;
	}

	/**
	 * This method releases a Parser. If the parser is null, then this method returns without doing any thing. 
	 * This method may be called from error scenarios.
	 * 
	 * @param xmlParser
	 */
	public synchronized void release(PageXMLParser xmlParser) {
		if (xmlParser == null)
			return;

		// At most minSize free parsers are kept, and any extra one is dropped. A MinSize of 0
		// keeps every released parser.
		if (minSize == 0 || freeParsers.size() < minSize)
			freeParsers.addElement(xmlParser);
		checkedOut--;
	}

	/**
	 * This method discards a bad parser, it does not store it back in the pool. This method may be called from error 
	 * scenarios.
	 * 
	 * @param xmlParser
	 */
	public synchronized void reportMalfunction(PageXMLParser xmlParser) {
	    // Each parser taken with get() must come back through exactly one of release() or
	    // reportMalfunction(), or checkedOut drifts. Unlike release(), this decrements even for
	    // null.
	    checkedOut--;
	    OTCLogManager.error(POOL_CLASS, "Discarding Bad Parser");
	}

	private PageXMLParser createXMLParser() {

		PageXMLParser xmlParser = null;

		// A MaxSize of 0 means no upper limit. Only checked-out parsers count toward the limit;
		// free ones do not.
		if (maxSize == 0 || checkedOut < maxSize) {
			if (maxSize > 0 && (checkedOut + 1) > (maxSize * WARNING_THRESHOLD)) {
				OTCLogManager.error(POOL_CLASS, "Warning: Number of Parsers in use (" + checkedOut + ") approaching MAX limit of "
					+ maxSize);
			}
			
			try {
				xmlParser = new PageXMLParser();
			} catch (XMLParseException xe) {
				OTCLogManager.error(POOL_CLASS, "Error initializing XML Parser "
					+ "in XMLParserPool.getXMLParser()");
			}
		}
		return xmlParser;
	}

	private void loadPreferences() {
		
		Map rootMap = PreferencesReader.loadProperties(TAG_APPLICATION);
		Map parserPoolMap = (Map)rootMap.get(TAG_PARSER_POOL);
		// Both keys must be present and hold integers. A missing value or non-numeric text makes
		// Integer.parseInt throw NumberFormatException.
		String minStr = (String)parserPoolMap.get(MIN_SIZE);
		String maxStr = (String)parserPoolMap.get(MAX_SIZE);
		minSize = Integer.parseInt(minStr);
		maxSize = Integer.parseInt(maxStr);
        OTCLogManager.info(POOL_CLASS, "Parser Pool Initialized " 
	                	+ "Min = " + minSize 
	                	+ " Max = " + maxSize);
	}
	
	public String toString() {
	    StringBuffer sb = new StringBuffer();
	    sb.append("========= Begin PageXMLParserPool Info =========\n");
	    sb.append("MinSize = " + minSize + "\n");
	    sb.append("MaxSize = " + maxSize + "\n");
	    sb.append("In Use = " + checkedOut + "\n");
	    sb.append("Available = " + freeParsers.size() + "\n");
	    sb.append("========= End PageXMLParserPool Info ==========\n");
	    return sb.toString();
	}
}
