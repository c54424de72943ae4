/*
 * Looks up a directory user id and email address for each assignment-report recipient named in a
 * database code table, and writes one tab-separated row per recipient to a file under the
 * configured document path. The file is then renamed with a timestamp taken when the class loads.
 * Host, port, command names and credentials come from preferences once, in the static initializer,
 * and every request URL is built from those fields. For each recipient, ssoLADAccess opens a
 * session with the CON command and reads the session id out of the reply text. It then searches by
 * name for the uid, fetches the user's mail attribute, and sends the expire command. A second,
 * DOM-based way of reading the session id (openLADSession) builds on constructLADConnRequest,
 * constructLADResponseXML and the two parse methods.
 */
package com.ralbenia.oasys.applications.CustomerAssignmentReport;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SiteMinderAccess {
    
    /**
     * Log category passed to every OTCLogManager call in this class; the constructor also
     * registers it with the log manager.
     */
    private static final Class CLASS =
        SiteMinderAccess.class;    
    /**
     * The single date instance that fileSuffix reads its parts from, so the timestamp in the
     * renamed file name comes from class-load time, not from the moment the file is written.
     */
    private static final OTCDate          otcDate = new OTCDate();
    /**
     * Computed once when the class loads, in the form <yyyymmdd>.<hours 0-23>.<minutes>. Every run in
     * the same JVM renames to the same timestamped file name.
     */
    private static final String		fileSuffix = 
		otcDate.getyyyymmdd() + "." + otcDate.get(OTCDate.HOUR_OF_DAY) + "." + otcDate.getMinutes();    
    /**
     * Working file that ssoLADAccess writes before renaming. The DocumentPath value is joined to
     * the file name with no separator added, so the preference has to end with one.
     */
    private static final String		asgnRptRcptDeliverRecName =
		PreferencesReader.getPropertyValue("DocumentPath") + "AsgnRptRcptDeliverRecord.xls";
    /**
     * Final name that the working file is renamed to: the same path with the load-time suffix
     * placed between the base name and ".xls", giving
     * AsgnRptRcptDeliverRecord.<yyyymmdd>.<hour>.<minutes>.xls.
     */
    private static final String		asgnRptRcptDeliverRecDateTimeName =
		new StringBuffer(PreferencesReader.getPropertyValue("DocumentPath")).append("AsgnRptRcptDeliverRecord.").append(fileSuffix).append(".xls").toString();            
                
    /**
     * Preference keys read by the static initializer, one for each of the eleven LAD_* values
     * below.
     */
    private static final String KEY_LAD_URL_PROTOCOL =
    "lad-url-protocol";
    private static final String KEY_LAD_URL_LOCATION_ALIAS =
    "lad-url-location-alias";
    private static final String KEY_LAD_URL_LOCATION_PORT =
    "lad-url-location-port";
    private static final String KEY_LAD_COMMAND_APP_NAME =
    "lad-command-app-name";
    private static final String KEY_LAD_COMMAND_RTYPE =
    "lad-command-rtype";
    private static final String KEY_LAD_COMMAND_REQUEST_CONN =
    "lad-command-request-conn";
    private static final String KEY_LAD_COMMAND_EXPIRE_CONN =
    "lad-command-expire-conn";
    private static final String KEY_LAD_COMMAND_SEARCH_BY_NAME =
    "lad-command-search-by-name";
    private static final String KEY_LAD_COMMAND_SEARCH_FOR_USER =
    "lad-command-search-for-user";
    private static final String KEY_LAD_USER_ID =
    "lad-user-id";
    private static final String KEY_LAD_USER_PWD =
    "lad-user-pwd";
    
    private static final String LAD_CMD_COLON =
    ":";
    private static final String LAD_CMD_SLASH =
    "/";
    private static final String LAD_CMD_QMARK =
    "?";
    private static final String LAD_CMD_EQUAL =
    "=";
    private static final String LAD_CMD_AMPERSAND =
    "&";
    private static final String LAD_CMD_APP =
    "app";
    private static final String LAD_CMD_RTYPE =
    "rtype";
    private static final String LAD_CMD_UID =
    "uid";
    private static final String LAD_CMD_PWD =
    "pwd";
    
    /**
     * These configured values are assigned only in the static initializer below; every request
     * method reads them and none changes them.
     */
    private static String LAD_URL_PROTOCOL =
    null;
    private static String LAD_URL_LOCATION_ALIAS =
    null;
    private static String LAD_URL_LOCATION_PORT =
    null;
    private static String LAD_COMMAND_APP_NAME =
    null;
    private static String LAD_COMMAND_RTYPE =
    null;
    private static String LAD_COMMAND_REQUEST_CONN =
    null;
    private static String LAD_COMMAND_EXPIRE_CONN =
    null;
    private static String LAD_COMMAND_SEARCH_BY_NAME =
    null;
    private static String LAD_COMMAND_SEARCH_FOR_USER =
    null;
    private static String LAD_USER_ID =
    null;
    private static String LAD_USER_PWD =
    null;

    static {
        // Each preference value is trimmed, so stray spaces in the preferences file do not end up
        // in the URLs. If a lookup returned null, trim would throw and the class would fail to
        // initialize.
        LAD_URL_PROTOCOL =
                PreferencesReader.getPropertyValue(KEY_LAD_URL_PROTOCOL).trim();
        LAD_URL_LOCATION_ALIAS =
                PreferencesReader.getPropertyValue(KEY_LAD_URL_LOCATION_ALIAS).trim();
        LAD_URL_LOCATION_PORT =
                PreferencesReader.getPropertyValue(KEY_LAD_URL_LOCATION_PORT).trim();
        LAD_COMMAND_APP_NAME =
                PreferencesReader.getPropertyValue(KEY_LAD_COMMAND_APP_NAME).trim();
        LAD_COMMAND_RTYPE =
                PreferencesReader.getPropertyValue(KEY_LAD_COMMAND_RTYPE).trim();
        LAD_COMMAND_REQUEST_CONN =
                PreferencesReader.getPropertyValue(KEY_LAD_COMMAND_REQUEST_CONN).trim();
        LAD_COMMAND_EXPIRE_CONN =
                PreferencesReader.getPropertyValue(KEY_LAD_COMMAND_EXPIRE_CONN).trim();
        LAD_COMMAND_SEARCH_BY_NAME =
                PreferencesReader.getPropertyValue(KEY_LAD_COMMAND_SEARCH_BY_NAME).trim();
        LAD_COMMAND_SEARCH_FOR_USER =
                PreferencesReader.getPropertyValue(KEY_LAD_COMMAND_SEARCH_FOR_USER).trim();
        // User id and password go into query strings, so they are URL-encoded, for example "a b&c"
        // becomes "a+b%26c". The single-argument encode uses the platform default charset. The
        // other values are inserted as they are and must already be URL-safe.
        LAD_USER_ID =
                URLEncoder.encode(PreferencesReader.getPropertyValue(KEY_LAD_USER_ID).trim());
        LAD_USER_PWD =
                URLEncoder.encode(PreferencesReader.getPropertyValue(KEY_LAD_USER_PWD).trim());
    }    

    /**
     * Every other member is static, so the class does its work without an instance; the
     * constructor only registers the log category.
     */
    public SiteMinderAccess() {
        super();
        OTCLogManager.registerClass(CLASS);
    }
    
    /**
     * Writes every loaded LAD setting to the log for checking the configuration. The password is
     * always shown as asterisks, never its real value.
     */
    protected static void checkLADConfigurable() {
        OTCLogManager.info(CLASS,
        "All LAD configurable data values from OasysPreferences.xml are as follows++++++++++++++++++++");
        OTCLogManager.info(CLASS,
        new StringBuffer("LAD_URL_PROTOCOL=").append(LAD_URL_PROTOCOL).toString());
        OTCLogManager.info(CLASS,
        new StringBuffer("LAD_URL_LOCATION_ALIAS=").append(LAD_URL_LOCATION_ALIAS).toString());
        OTCLogManager.info(CLASS,
        new StringBuffer("LAD_URL_LOCATION_PORT=").append(LAD_URL_LOCATION_PORT).toString());
        OTCLogManager.info(CLASS,
        new StringBuffer("LAD_COMMAND_APP_NAME=").append(LAD_COMMAND_APP_NAME).toString());
        OTCLogManager.info(CLASS,
        new StringBuffer("LAD_COMMAND_RTYPE=").append(LAD_COMMAND_RTYPE).toString());
        OTCLogManager.info(CLASS,
        new StringBuffer("LAD_COMMAND_REQUEST_CONN=").append(LAD_COMMAND_REQUEST_CONN).toString());
        OTCLogManager.info(CLASS,
        new StringBuffer("LAD_COMMAND_EXPIRE_CONN=").append(LAD_COMMAND_EXPIRE_CONN).toString());
        OTCLogManager.info(CLASS,
        new StringBuffer("LAD_COMMAND_SEARCH_BY_NAME=").append(LAD_COMMAND_SEARCH_BY_NAME).toString());
        OTCLogManager.info(CLASS,
        new StringBuffer("LAD_COMMAND_SEARCH_FOR_USER=").append(LAD_COMMAND_SEARCH_FOR_USER).toString());
        OTCLogManager.info(CLASS,
        new StringBuffer("LAD_USER_ID=").append(LAD_USER_ID).toString());
        OTCLogManager.info(CLASS,
        new StringBuffer("LAD_USER_PWD=").append("********").toString());
        OTCLogManager.info(CLASS,
        "++++++++++++++++End of current LAD configurable data values+++++++++++++++++++++++++++++++++++");        
    }
    
    /* Hides the password value of a LAD request before it is logged */
    private static String maskLADPassword(String ladRequest) {
        // Keeps the text up to and including "&pwd=" (5 characters, hence indexPwd + 5) and
        // replaces everything after it with asterisks. For "...&uid=u1&pwd=secret" the result is
        // "...&uid=u1&pwd=********". Any parameters after pwd are dropped from the logged text
        // too. A request without "&pwd=" is returned unchanged.
        int indexPwd =
        ladRequest.indexOf("&pwd=");
        if (indexPwd < 0) {
            return ladRequest;
        }
        return new StringBuffer(ladRequest.substring(0, indexPwd + 5)).
                append("********").toString();
    }
    
    private static String constructLADConnRequest() {
        OTCLogManager.info(CLASS,
        "Entering constructLADConnRequest()");
        String ladConnRequest =
        null;
        
        ladConnRequest = LAD_URL_PROTOCOL + LAD_CMD_COLON +
                LAD_CMD_SLASH + LAD_CMD_SLASH +
                LAD_URL_LOCATION_ALIAS + LAD_CMD_COLON +
                LAD_URL_LOCATION_PORT + LAD_CMD_SLASH +
                LAD_COMMAND_REQUEST_CONN +
                LAD_CMD_QMARK + LAD_CMD_APP +
                LAD_CMD_EQUAL + LAD_COMMAND_APP_NAME +
                LAD_CMD_AMPERSAND + LAD_CMD_RTYPE +
                LAD_CMD_EQUAL + LAD_COMMAND_RTYPE +
                LAD_CMD_AMPERSAND + LAD_CMD_UID +
                LAD_CMD_EQUAL + LAD_USER_ID +
                LAD_CMD_AMPERSAND + LAD_CMD_PWD +
                LAD_CMD_EQUAL + LAD_USER_PWD;
        
        OTCLogManager.info(CLASS,
        new StringBuffer("ladConnRequest=").append(maskLADPassword(ladConnRequest)).toString());
        OTCLogManager.info(CLASS,
        "Complete constructLADConnRequest()");
        
        // Always a non-null string, since it is built from concatenation alone; a missing setting
        // would have failed class initialization first.
        return ladConnRequest;
    }

    /**
     * Command-line entry point that runs the whole recipient lookup and file write.
     */
    public static void main(String[] args) {
        ssoLADAccess();
    }

    /**
     * Reads the stream to its end one byte at a time and casts each byte straight to a char, so
     * only single-byte text comes through intact. Returns null if the stream is null or a read
     * fails. The stream is not closed here; openLADSession closes it.
     */
    private static String constructLADResponseXML(InputStream ladInStream) {
        OTCLogManager.info(CLASS,
        "Entering constructLADResultXML");
        StringBuffer ladInStreamResult =
        null;
        String ladRequestResultXML =
        null;
		int ch =
		0;        
        
        if (ladInStream != null) {
            ladInStreamResult = new StringBuffer();
            if (ladInStreamResult != null) {
                try {
                    // read() returns -1 at end of stream, which ends the loop; every other value
                    // is a byte from 0 to 255.
                    while ((ch = ladInStream.read()) >= 0) {
                        ladInStreamResult.append((char) ch);
                    }
                    ladRequestResultXML = ladInStreamResult.toString();
                    ladRequestResultXML.trim();
                    OTCLogManager.info(CLASS,
                    new StringBuffer("returning ladRequestResultXML=").
                            append(ladRequestResultXML).toString());
                }
                catch (IOException ioEx) {
                    OTCLogManager.error(CLASS,
                    new StringBuffer("Failed - IOException whilst reading the LAD InputStream; current ladInStreamResult=(").
                            append(ladInStreamResult.toString()).append(")").toString(),
                    ioEx);
                    ioEx.printStackTrace();
                    OTCLogManager.error(CLASS,
                    "Failed - Because of error whilst reading the LAD InputStream, returning ladRequestResultXML = null;");
                    ladRequestResultXML = null;
                }
                if (ladInStreamResult != null) {
                    ladInStreamResult = null;
                }
            }
            else {
                OTCLogManager.error(CLASS,
                "Failed - cannot create StringBuffer ladInStreamResult to store LAD result; returning ladRequestResultXML = null");
                ladRequestResultXML = null;
            }
        }
        else {
            OTCLogManager.error(CLASS,
            "Failed - ladInStream = null; returning ladRequestResultXML = null");
            ladRequestResultXML = null;
        }
        OTCLogManager.info(CLASS,
        "Complete constructLADResultXML");
        return ladRequestResultXML;
    }
    
    /**
     * Expects a tree shaped like <CON><status>OK</status><sess>ID</sess></CON> and returns the
     * trimmed session id, or null for any other shape. Each check walks a fixed position: first
     * child of the document, first child of CON, then the next sibling of status. Whitespace text
     * between tags counts as a child node, so an indented reply would fail the name checks.
     */
    private static String parseDocSessIDXML(Document xmlDocRoot) {
        OTCLogManager.info(CLASS,
        "Entering parseDocSessIDXML");
        String ladSessionID =
        null;
        
        if (xmlDocRoot.hasChildNodes()) {
            /* Check the first parent Node Name in the XML Document of xmlDocRoot */
            Node conNode =
            null;
            
            conNode = xmlDocRoot.getFirstChild();                
            OTCLogManager.info(CLASS,
            "Checking the first parent Node Name in the XML Document of xmlDocRoot");
            String conNodeName =
            conNode.getNodeName();
            OTCLogManager.info(CLASS,
            new StringBuffer("conNodeName=").append(conNodeName).toString());
            
            // Name comparisons are case-insensitive, so <con> and <Status> are accepted too.
            if (conNodeName.equalsIgnoreCase("CON")) {
                OTCLogManager.info(CLASS,
                "Have found element node of <CON> in the inputting xmlDocRoot; Go on to parse the child node of <status>");
                /* Parse the child node of <status>*/
                if (conNode.hasChildNodes()) {
                    /* Check the first child Node Name under <CON>*/
                    Node statusNode =
                    null;
                    
                    statusNode = conNode.getFirstChild();
                    OTCLogManager.info(CLASS,
                    "Checking the first Node Name under the <con> element node.");
                    String statusNodeName =
                    statusNode.getNodeName();
                    OTCLogManager.info(CLASS,
                    new StringBuffer("statusNodeName=").append(statusNodeName).toString());
                    
                    if (statusNodeName.equalsIgnoreCase("status")) {
                        OTCLogManager.info(CLASS,
                        "Have found <status> element node under <CON> ; Go on to parse the text node value under <status>");
                        /* Parse the text node of <status> */
                        if (statusNode.hasChildNodes()) {
                            String statusNodeTextValue =
                            null;
                            
                            // For a text child, getNodeValue gives the text itself, for example
                            // "OK".
                            statusNodeTextValue = statusNode.getFirstChild().
                                    getNodeValue();
                            OTCLogManager.info(CLASS,
                            new StringBuffer("statusNodeValue=").
                                    append(statusNodeTextValue).toString());
                            
                            /* Analyze the text node value under <status>, expecting either "OK" or "FAIL" */
                            if (statusNodeTextValue != null) {
                                if (statusNodeTextValue.equalsIgnoreCase("OK")) {
                                    OTCLogManager.info(CLASS,
                                    "LAD response to CON request is successful; go on to find the Session ID.");
                                    /* Start to parse or retrieve the Session ID */
                                    Node sessNode =
                                    null;
                                    
                                    // The sibling after <status> is taken as the session node
                                    // without checking its name; only its first child's text is
                                    // used.
                                    sessNode = statusNode.getNextSibling();
                                    if (sessNode != null) {
                                        OTCLogManager.info(CLASS,
                                        "<sess> node exists");
                                        String sessNodeTextValue =
                                        null;
                                        
                                        sessNodeTextValue = (sessNode.getFirstChild() != null) ?
                                                sessNode.getFirstChild().getNodeValue() : null;
                                        OTCLogManager.info(CLASS,
                                        new StringBuffer("sessNodeTextValue=").
                                                append(sessNodeTextValue).
                                                toString());
                                        if (sessNodeTextValue != null) {
                                            ladSessionID = sessNodeTextValue.
                                                    trim();
                                            OTCLogManager.info(CLASS,
                                            new StringBuffer("GOOD - ladSessionID=").
                                                    append(ladSessionID).
                                                    toString());
                                        }
                                        else {
                                            OTCLogManager.error(CLASS,
                                            "WARNING - there is no child text node under <sess> node to indicate the Session ID; returning ladSessionID = null");
                                            ladSessionID = null;
                                        }
                                    }
                                    else {
                                        OTCLogManager.error(CLASS,
                                        "WARNING - <sess> node does not exist; there is no <sess> node and its child text node to indicate the Session ID; returning ladSessionID = null");
                                        ladSessionID = null;
                                    }
                                }
                                else if (statusNodeTextValue.
                                        equalsIgnoreCase("FAIL")) {
                                    /* LAD response is "FAIL"; expect to get <reason> for the failure.
                                     * The following block just logs the failure reason.
                                     */
                                    OTCLogManager.info(CLASS,
                                    "LAD response to CON request is failure; go on to find the failure reason.");
                                    /* Parse or retrieve the reason for this LAD CON request failure */
                                    Node reasonNode =
                                    null;
                                    
                                    // On FAIL, the node after <status> is treated as the reason
                                    // and is only logged; the method still returns null.
                                    reasonNode = statusNode.getNextSibling();
                                    if (reasonNode != null) {
                                        OTCLogManager.info(CLASS,
                                        "<reason> node exists");
                                        String reasonNodeTextValue =
                                        null;
                                        
                                        reasonNodeTextValue = reasonNode.
                                                getFirstChild().
                                                getNodeValue();
                                        OTCLogManager.info(CLASS,
                                        new StringBuffer("reasonNodeTextValue=").
                                                append(reasonNodeTextValue).
                                                toString());
                                    }
                                    else {
                                        OTCLogManager.error(CLASS,
                                        "WARNING - <reason> node does not exist; there is no reason and its text node to explain the connection failure.");
                                    }
                                    OTCLogManager.error(CLASS,
                                    "LAD response to CON request is failure;  returning ladSessionID = null.");
                                    ladSessionID = null;
                                }
                                else {
                                    OTCLogManager.error(CLASS,
                                    new StringBuffer("WARNING - Inputting xmlDocRoot contains unfamiliar text node value (").
                                            append(statusNodeTextValue).
                                            append(") for <status> node; Unknown response from LAD; returning ladSessionID = null").
                                            toString());
                                    ladSessionID = null;
                                }
                            }
                            else {
                                OTCLogManager.error(CLASS,
                                "WARNING - Inputting xmlDocRoot contains null text node value for <status> node; Unknown response from LAD; returning ladSessionID = null");
                                ladSessionID = null;
                            }
                        }
                        else {
                            OTCLogManager.error(CLASS,
                            "WARNING - Inputting xmlDocRoot contains NO text node for <status> node; Unknown response from LAD; returning ladSessionID = null");
                            ladSessionID = null;
                        }
                    }
                    else {
                        OTCLogManager.error(CLASS,
                        "WARNING - Inputting xmlDocRoot contains NO <status> element node as the first child under <CON>; Unknown response from LAD; returning ladSessionID = null");
                        ladSessionID = null;
                    }
                }
                else {
                    OTCLogManager.error(CLASS,
                    "WARNING - Inputting xmlDocRoot contains NO <status> node or any node under <CON>; Unknown response from LAD; returning ladSessionID = null");
                    ladSessionID = null;
                }
            }
            else {
                OTCLogManager.error(CLASS,
                "WARNING - Inputting xmlDocRoot contains NO element node of <CON>; Unknown response from LAD; returning ladSessionID = null");
                ladSessionID = null;
            }
        }
        else {
            OTCLogManager.error(CLASS,
            "WARNING - Inputting xmlDocRoot has no child element node; the XML Document might be empty or invalid; returning ladSessionID = null");
            ladSessionID = null;
        }
        OTCLogManager.info(CLASS,
        "Complete parseDocSessIDXML");
        return ladSessionID;
    }
    
    /**
     * Wraps the raw reply in an XML declaration, parses it with Xerces DOM, and passes the tree to
     * parseDocSessIDXML. Returns null if the parser cannot be created, parsing fails, or no
     * session id is found. The reply itself must not carry its own XML declaration, because a
     * second declaration after the prepended one cannot be parsed.
     */
    private static String parseLADResponseCONSessIDXML(String
            ladConnRequestResultXML) {
        OTCLogManager.info(CLASS,
        "Entering parseLADResponseCONSessIDXML");
        String ladSessionID =
        null;
        String xmlDocLADCONResponse =
        null;
        
        xmlDocLADCONResponse = new StringBuffer(
        "<?xml version=\"1.0\"?>\n").
                append(ladConnRequestResultXML).toString();
        
        if (xmlDocLADCONResponse != null) {
            DOMParser domParser =
            null;
            
            try {
                // The parser is created by class name through reflection, which is why the three
                // reflection exceptions are caught below. Each of them leaves ladSessionID at
                // null.
                domParser = (DOMParser) Class.
                        forName("org.apache.xerces.parsers.DOMParser").
                        newInstance();
                if (domParser != null) {
                    /* Invoke the Xerces DOM parser to parse the LAD CON request response in XML */
                    try {
                        /* Do not resolve external entities or DTDs from the response */
                        domParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        domParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                        domParser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                        // The reply is parsed from a string reader, so no network access happens
                        // during parsing, and external entities and DTDs are switched off just
                        // above.
                        domParser.parse(new
                                InputSource(new StringReader(xmlDocLADCONResponse)));
                        Document xmlDocRoot =
                        null;
                        xmlDocRoot = domParser.getDocument();
                        if (xmlDocRoot != null) {
                            ladSessionID = parseDocSessIDXML(xmlDocRoot);
                            if (ladSessionID == null) {
                                OTCLogManager.error(CLASS,
                                "Failed - unable to retrieve Session ID from the XML document tree of xmlDocLADCONResponse; returning ladSessionID = null");
                                ladSessionID = null;
                            }
                        }
                        else {
                            OTCLogManager.error(CLASS,
                            "Failed - unable to get the root of the XML document tree of xmlDocLADCONResponse; returning ladSessionID = null");
                            ladSessionID = null;
                        }
                    }
                    catch (SAXException saxEx) {
                        OTCLogManager.error(CLASS,
                        "Failed - SAXException",
                        saxEx);
                        saxEx.printStackTrace();
                    }
                    catch (IOException ioEx) {
                        OTCLogManager.error(CLASS,
                        "Failed - IOException",
                        ioEx);
                        ioEx.printStackTrace();
                    }
                }
                else {
                    OTCLogManager.error(CLASS,
                    "Failed - unable to instantiate a java DOMParser for parsing xmlDocLADCONResponse; returning ladSessionID = null");
                    ladSessionID = null;
                }
            }
            catch (InstantiationException instEx) {
                OTCLogManager.error(CLASS,
                "Failed - InstantiationException",
                instEx);
                instEx.printStackTrace();
            }
            catch (IllegalAccessException iLegalAccEx) {
                OTCLogManager.error(CLASS,
                "Failed - IllegalAccessException",
                iLegalAccEx);
                iLegalAccEx.printStackTrace();
            }
            catch (ClassNotFoundException clsNotFoundEx) {
                OTCLogManager.error(CLASS,
                "Failed - ClassNotFoundException",
                clsNotFoundEx);
                clsNotFoundEx.printStackTrace();
            }
            if (domParser != null) {
                domParser = null;
            }
        }
        else {
            OTCLogManager.error(CLASS,
            "Failed - unable to construct a complete XML document before invoking the DOM parser to get the Session ID; returning ladSessionID = null");
            ladSessionID = null;
        }
        OTCLogManager.info(CLASS,
        "Complete parseLADResponseCONSessIDXML");
        return ladSessionID;
    }
    
    /**
     * Session-opening path that uses DOM parsing: builds the CON request, opens the URL, reads the
     * whole reply into a string, then parses it for the session id. Any failure is logged and
     * yields null, and URL and I/O errors are caught here rather than thrown.
     */
    private static String openLADSession() {
        OTCLogManager.info(CLASS,
        "Entering openLADSession()");
        String ladSessionID =
        null;
        String ladID =
        null;
        String ladIDPasswd =
        null;
        String ladConnRequest =
        null;
        String ladConnRequestResultXML =
        null;
        InputStream ladConnInStream =
        null;
        URL ladURL =
        null;
        
        /* Construct the connection request String */
        ladConnRequest = constructLADConnRequest();
        
        if (ladConnRequest != null) {
            OTCLogManager.info(CLASS,
            new StringBuffer("ladConnRequest=").append(maskLADPassword(ladConnRequest)).
                    toString());
            
            try {
                /* java.net.URL approach: supports the XML result file approach from LAD */
                ladURL = new URL(ladConnRequest);
                if (ladURL != null) {
                    ladConnInStream =
                            ladURL.openStream();
                    if (ladConnInStream != null) {
                        /* Construct the XML String from the InputStream */
                        ladConnRequestResultXML =
                                constructLADResponseXML(ladConnInStream);
                        
                        /* Parse the LAD CON request response in XML to get the Session ID, and then return the Session ID */
                        if (ladConnRequestResultXML != null) {
                            ladSessionID =
                                    parseLADResponseCONSessIDXML(ladConnRequestResultXML);
                            if (ladSessionID != null) {
                                OTCLogManager.info(CLASS,
                                new StringBuffer("Good - have obtained Session ID=").
                                        append(ladSessionID).
                                        append(" from the LAD CON Response - ladConnRequestResultXML;").
                                        toString());
                            }
                            else {
                                OTCLogManager.error(CLASS,
                                "Failed - unable to obtain Session ID from the LAD CON Response - ladConnRequestResultXML; returning ladSessionID = null");
                                ladSessionID =
                                null;
                            }
                        }
                        else {
                            OTCLogManager.error(CLASS,
                            "Failed - Invalid/Incomplete LAD CON Request Response; returning ladSessionID = null");
                            ladSessionID =
                            null;
                        }
                        if (ladConnInStream != null) {
                            // The stream is closed after the reply has been read and parsed.
                            ladConnInStream.close();
                            ladConnInStream =
                            null;
                        }
                    }
                    else {
                        OTCLogManager.error(CLASS,
                        "Failed - unable to open InputStream from ladURL object; returning ladSessionID = null");
                        ladSessionID =
                        null;
                    }
                    if (ladURL != null) {
                        ladURL =
                        null;
                    }
                }
                else {
                    OTCLogManager.error(CLASS,
                    "Failed - unable to obtain a java.net.URL object for the LAD connection primitive (CON) request; returning ladSessionID = null");
                    ladSessionID =
                    null;
                }
            }
            catch (MalformedURLException badURLEx) {
                OTCLogManager.error(CLASS,
                "Failed - MalformedURLException",
                badURLEx);
                badURLEx.printStackTrace();
            }
            catch (IOException ioEx) {
                OTCLogManager.error(CLASS,
                "Failed - IOException",
                ioEx);
                ioEx.printStackTrace();
            }
        }
        else {
            OTCLogManager.error(CLASS,
            "Failed - unable to construct valid ladConnRequest - the LAD connection primitive (CON) request string is null; returning ladSessionID = null");
            ladSessionID = null;
        }
        OTCLogManager.info(CLASS,
        "Complete openLADSession()");
        return ladSessionID;
    }
    
    
    /**
     * Fetches a fixed URL and prints the raw reply to standard output, one byte per char. Any
     * exception is printed and swallowed.
     */
    static void openLAD() {
        OTCLogManager.info(CLASS,
        "Entering openLAD()");
        try {
            URL ladURL = new
                    URL("http://lad.example:81/SFU?app=APP_ID_PLACEHOLDER&uid=user01&rtype=nvpairs");
            InputStream inStream = ladURL.openStream();
            int ch;
            
            while ((ch = inStream.read()) >= 0) {
                System.out.print((char) ch);
            }
            System.out.println();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        OTCLogManager.info(CLASS,
        "Complete openLAD()");
    }
    
    /**
     * The start of a request to the directory host and command the lad-* settings name, up to "app=".
     */
    private static String ladRequestPrefix(String command) {
        return new StringBuffer(LAD_URL_PROTOCOL).append(LAD_CMD_COLON).append(LAD_CMD_SLASH).
                append(LAD_CMD_SLASH).append(LAD_URL_LOCATION_ALIAS).append(LAD_CMD_COLON).
                append(LAD_URL_LOCATION_PORT).append(LAD_CMD_SLASH).append(command).
                append(LAD_CMD_QMARK).append(LAD_CMD_APP).append(LAD_CMD_EQUAL).toString();
    }

    /**
     * Sends the expire command with the application name, the encoded credentials and a fixed
     * rtype of nvpairs. The reply is read to the end and then discarded. URL and I/O errors are
     * printed and swallowed, so a failed expire never stops the caller. ssoLADAccess calls this
     * once before the loop and after each recipient.
     */
    static void closeLAD() {
        StringBuffer strBufResultLAD =
        null;
        URL ladURL =
        null;
        String ladConnAllExpireRequest =
        new StringBuffer(ladRequestPrefix(LAD_COMMAND_EXPIRE_CONN)).
                append(LAD_COMMAND_APP_NAME).append("&uid=").
                append(LAD_USER_ID).append("&pwd=").append(LAD_USER_PWD).
                append("&rtype=nvpairs").toString();
        
        try {
            /*    http://LAD1_server_alias:LAD1_server_port/XPS?app=counterpy&uid=counteruid&pwd=counterpwd&rtype=nvpairs		*/
            ladURL = new URL(ladConnAllExpireRequest);
            InputStream inStream = ladURL.openStream();
            strBufResultLAD = new StringBuffer();
            int ch;
            
            // The inner finally closes the stream even if reading fails partway; the outer catches
            // then print the error.
            try {
                while ((ch = inStream.read()) >= 0) {
                    strBufResultLAD.append((char) ch);
                }
            }
            finally {
                inStream.close();
            }
        }
        catch (MalformedURLException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a session with the same CON request that constructLADConnRequest builds, then finds
     * the session id by plain string search instead of DOM. For
     * "<CON><status>OK</status><sess>ABC</sess></CON>", "<sess>" is found at 24, the text starts
     * at 24 + 6 = 30, and the result is "ABC". A FAIL reply, or an empty buffer after a network
     * error, gives null.
     */
    static String openLADSessID() {
        
        String ladSessionID =
        null;
        StringBuffer strBufResultLAD =
        new StringBuffer();
        URL ladURL =
        null;
        String ladConnRequest =
        null;
        
        /* Construct the connection request String */
        ladConnRequest = LAD_URL_PROTOCOL + LAD_CMD_COLON +
                LAD_CMD_SLASH + LAD_CMD_SLASH +
                LAD_URL_LOCATION_ALIAS + LAD_CMD_COLON +
                LAD_URL_LOCATION_PORT + LAD_CMD_SLASH +
                LAD_COMMAND_REQUEST_CONN +
                LAD_CMD_QMARK + LAD_CMD_APP +
                LAD_CMD_EQUAL + LAD_COMMAND_APP_NAME +
                LAD_CMD_AMPERSAND + LAD_CMD_RTYPE +
                LAD_CMD_EQUAL + LAD_COMMAND_RTYPE +
                LAD_CMD_AMPERSAND + LAD_CMD_UID +
                LAD_CMD_EQUAL + LAD_USER_ID +
                LAD_CMD_AMPERSAND + LAD_CMD_PWD +
                LAD_CMD_EQUAL + LAD_USER_PWD;
        OTCLogManager.info(CLASS,
        new StringBuffer("ladConnRequest=").append(maskLADPassword(ladConnRequest)).toString());
        
        try {
            ladURL = new URL(ladConnRequest);
            InputStream inStream = ladURL.openStream();
            // A fresh buffer is used for each successful open, so only this reply's bytes are
            // searched below.
            strBufResultLAD = new StringBuffer();
            int ch;
            
            try {
                while ((ch = inStream.read()) >= 0) {
                    strBufResultLAD.append((char) ch);
                }
            }
            finally {
                inStream.close();
            }
            OTCLogManager.info(CLASS,
            new StringBuffer("Result from opening a LAD seesion(s), using CON = ").
                    append(strBufResultLAD.toString()).toString());
        }
        catch (MalformedURLException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        
        String resultFromSBNRequest =
        strBufResultLAD.toString();
        int indexSess1 =
        resultFromSBNRequest.indexOf("<sess>");
        int indexSess2 =
        resultFromSBNRequest.indexOf("</sess>");
        
        // Both indexes must be greater than zero, so a reply that begins exactly with <sess> is
        // treated as having no session id.
        if ((indexSess1 > 0) && (indexSess2 > 0)) {
            ladSessionID = resultFromSBNRequest.substring(indexSess1 + 6,
                    indexSess2);
        }
        else {
            OTCLogManager.info(CLASS,
            "Failed - Found NO SessionID!!");
        }
        
        return ladSessionID;
    }
    
    /**
     * Returns null at once when there is no session, without sending a request. Otherwise it sends
     * the search-by-name command with the session id as the app value and the URL-encoded names,
     * for example "&last=Doe&first=John+A". It returns the text between the first <uid> and the
     * following </uid>, where 5 is the length of "<uid>", or null if either tag is missing.
     */
    private static String getSSOUserID(String ladSessionID,
                       String lastName,
                       String firstMiddleName) {
        
        String ladUserID =
        null;
        StringBuffer strBufResultLAD =
        new StringBuffer();
        URL ladURL =
        null;
        if (ladSessionID == null) {
            return null;
        }
        // This request holds no password, so it is logged in full below.
        String ladSBNRequest =
        new StringBuffer(
        ladRequestPrefix(LAD_COMMAND_SEARCH_BY_NAME)).append(ladSessionID.trim()).
                append("&last=").append(URLEncoder.encode(lastName.trim())).append("&first=").
                append(URLEncoder.encode(firstMiddleName.trim())).append("&rtype=nvpairs").toString();
        
        OTCLogManager.info(CLASS,
        new StringBuffer("ladSBNRequest=").append(ladSBNRequest).toString());
        
        try {
            ladURL = new URL(ladSBNRequest);
            InputStream inStream = ladURL.openStream();
            strBufResultLAD = new StringBuffer();
            int ch;
            
            try {
                while ((ch = inStream.read()) >= 0) {
                    strBufResultLAD.append((char) ch);
                }
            }
            finally {
                inStream.close();
            }
            OTCLogManager.info(CLASS,
            new StringBuffer("Result from Looking up User ID, using SBN = ").
                    append(strBufResultLAD.toString()).toString());
        }
        catch (MalformedURLException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        
        String resultFromSBNRequest =
        strBufResultLAD.toString();
        int indexUID1 =
        resultFromSBNRequest.indexOf("<uid>");
        int indexUID2 =
        resultFromSBNRequest.indexOf("</uid>");
        
        if ((indexUID1 > 0) && (indexUID2 > 0)) {
            ladUserID = resultFromSBNRequest.substring(indexUID1 + 5,
                    indexUID2);
        }
        else {
            OTCLogManager.info(CLASS,
            "Failed - Found NO UserID!!");
        }
        
        return ladUserID;
    }
    
    /**
     * Returns null at once when there is no session. Otherwise it sends the search-for-user
     * command with the session id as the app value and the uid inserted without URL encoding. It
     * returns the text between <mail> and </mail>, where 6 is the length of "<mail>", or null when
     * those tags are absent or the request fails.
     */
    private static String getSSOEmailAddr(String ladSessionID,
                          String ladUserID) {
        
        String ssoEmailAddr =
        null;
        StringBuffer strBufResultLAD =
        new StringBuffer();
        URL ladURL =
        null;
        String ladSFURequest =
        null;
        
        if (ladSessionID == null) {
            return ssoEmailAddr;
        }
        if (ladUserID != null) {
            ladSFURequest = new StringBuffer(
            ladRequestPrefix(LAD_COMMAND_SEARCH_FOR_USER)).
                    append(ladSessionID.trim()).append("&uid=").
                    append(ladUserID.trim()).
                    append("&rtype=nvpairs").toString();
        }
        else {
            // With no user id, the literal text "null" is sent as the uid, and the reply is
            // searched for a mail value in the usual way.
            ladSFURequest = new StringBuffer(
            ladRequestPrefix(LAD_COMMAND_SEARCH_FOR_USER)).
                    append(ladSessionID.trim()).append("&uid=null").
                    append("&rtype=nvpairs").toString();
        }
        
        OTCLogManager.info(CLASS,
        new StringBuffer("ladSFURequest=").append(ladSFURequest).toString());
        
        try {
            ladURL = new URL(ladSFURequest);
            InputStream inStream = ladURL.openStream();
            strBufResultLAD = new StringBuffer();
            int ch;
            
            try {
                while ((ch = inStream.read()) >= 0) {
                    strBufResultLAD.append((char) ch);
                }
            }
            finally {
                inStream.close();
            }
            OTCLogManager.info(CLASS,
            new StringBuffer("Result from Looking up all User attributes, using SFU = ").
                    append(strBufResultLAD.toString()).toString());
        }
        catch (MalformedURLException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        
        String resultFromSFURequest =
        strBufResultLAD.toString();
        int indexMAIL1 =
        resultFromSFURequest.indexOf("<mail>");
        int indexMAIL2 =
        resultFromSFURequest.indexOf("</mail>");
        
        // As in the other lookups, only the first <mail> element is used, and both tags must lie
        // past the first character of the reply.
        if ((indexMAIL1 > 0) && (indexMAIL2 > 0)) {
            ssoEmailAddr = resultFromSFURequest.substring(indexMAIL1 + 6,
                    indexMAIL2);
        }
        else {
            OTCLogManager.info(CLASS,
            "Failed - Found NO SSO Email Addr!!");
        }
        
        return ssoEmailAddr;
    }
    
    /**
     * A database connection failure is logged and rethrown; retrieval and security failures from
     * retrieveDBDataObject reach the caller as well.
     */
    static void retrieveCodeDataObject(AbstractDataObject dataObject,
                       DBQuery query,
                       OTCCollection resultCollection)
            throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {
        try {
            // A new RetrieveDBServices is created for each call; the results are added to the
            // caller's resultCollection.
            RetrieveDBServices retrieveDB =
            new RetrieveDBServices();

            retrieveDB.retrieveDBDataObject(dataObject, query,
                    resultCollection);
        }
        catch (DBConnectionFailedException dbConnEx) {
            OTCLogManager.error(CLASS,
            "Failed - DBConnectionFailedException",
            dbConnEx);
            dbConnEx.printStackTrace();
            // The exception is rethrown after logging so that the caller still sees the connection
            // failure.
            throw dbConnEx;
        }
    }
    
    /**
     * Returns the code list for the given code-table type. A database connection failure is logged
     * and swallowed, so the caller gets null. ssoLADAccess treats that null as an unreadable
     * recipient list.
     */
    static OTCCollection retrieveCodeList(String typeInCodeTable) {
        OTCCollection codeList =
        null;
        
        try {
            RetrieveDBServices retrieveDB =
            new RetrieveDBServices();
            
            codeList = retrieveDB.retrieveDBCodeList(typeInCodeTable);
        }
        catch (DBConnectionFailedException dbConnEx) {
            OTCLogManager.error(CLASS,
            "Failed - DBConnectionFailedException",
            dbConnEx);
            dbConnEx.printStackTrace();
        }
        return codeList;
    }

    static OTCCollection getAsgnRptRecipientList() {
        OTCLogManager.info(CLASS,        
        "Entering getAsgnRptRecipientList()");
        OTCCollection cAsgnRptRcptColl =
        null;
        // Code-table type whose entries are the recipients' full names; ssoLADAccess expects each
        // entry to be a String in "Last, First Middle" form.
        String typeInCodeTable =
        "AssignmentReportRecipient";
        
        cAsgnRptRcptColl = retrieveCodeList(typeInCodeTable);

        OTCLogManager.info(CLASS,        
        "Complete getAsgnRptRecipientList()");
        return cAsgnRptRcptColl;
    }

    /**
     * Drives the whole run. It expires any open connections, loads the recipient names, and then,
     * for each name, opens a session, looks up uid and mail, writes a row and expires the
     * connection again. The working file is then closed and renamed with the load-time suffix. A
     * null list stops the run, and an empty list only logs a warning, so no file is written or
     * renamed.
     */
    static void ssoLADAccess() {
        String lastName =
        null;
        String firstMiddleName =
        null;
        String asgnRptRcptFullName =
        null;
        // Expiring connections before the first CON request starts the loop with no sessions left
        // open from an earlier run.
        closeLAD();
        
        OTCCollection cAsgnRptRcptColl =
        null;
        cAsgnRptRcptColl = getAsgnRptRecipientList();
        if (cAsgnRptRcptColl == null) {
            OTCLogManager.error(CLASS,
            "Failed - unable to retrieve the recipient list.");
            return;
        }
        
        OTCLogManager.info(CLASS,
        new StringBuffer("cAsgnRptRcptColl.size()=").
                append(cAsgnRptRcptColl.size()).toString());
        
        if (cAsgnRptRcptColl.size() > 0) {
            OTCLogManager.info(CLASS,
            "GOOD - Found Data in the List.");
            try {
                // FileWriter without an append flag replaces any working file left from an earlier
                // run. The PrintWriter's autoflush makes each println reach the file as it is
                // written.
                FileWriter fwAsgnRptRcptDeliverRec = new FileWriter(asgnRptRcptDeliverRecName);
                PrintWriter pwAsgnRptRcptDeliverRec = new PrintWriter(
                                               fwAsgnRptRcptDeliverRec, true);

                try {
                for (int i = 0; i < cAsgnRptRcptColl.size();
                     i++) {
                    // Each element is cast to String, so a non-String entry in the code list would
                    // throw ClassCastException and leave the loop through the finally block.
                    asgnRptRcptFullName = (String) cAsgnRptRcptColl.
                            elementAt(i);
                    OTCLogManager.info(CLASS,
                    new StringBuffer("cAsgnRptRcptColl.elementAt(").append(i).
                            append(")=").append(asgnRptRcptFullName).
                            toString());

                    // A new session is opened for every recipient, before the name is checked, and
                    // the closeLAD call at the end of each pass expires it.
                    String ladSessionID =
                            openLADSessID();

                    OTCLogManager.info(CLASS,
                    new StringBuffer("ladSessionID=").append(ladSessionID).
                            toString());

                    int indexOfComma =
                    0;
                    // Each recipient entry must hold a comma, in the form "Last, First Middle". It
                    // splits at the first comma: "Doe, John A" gives last "Doe" and first "John
                    // A", and "Doe, John, Jr" gives first "John, Jr". An entry with no comma is
                    // logged and skipped.
                    indexOfComma = asgnRptRcptFullName.indexOf(',');
                    if (indexOfComma < 0) {
                        OTCLogManager.error(CLASS,
                        "WARNING - recipient entry has no comma; skipped.");
                        // The session opened above for this entry is expired before the entry is
                        // skipped, so skipping leaves no session open.
                        closeLAD();
                        continue;
                    }
                    lastName =
                            asgnRptRcptFullName.substring(0, indexOfComma).trim();
                    firstMiddleName =
                            asgnRptRcptFullName.substring(indexOfComma +
                            1).trim();
                    
                    OTCLogManager.info(CLASS,
                    new StringBuffer("lookup SSO UserID according to LastName=").
                            append(lastName).append(" and FirstMiddleName=").
                            append(firstMiddleName).toString());
                    
                    // A null session id makes both lookups return null without sending a request,
                    // so the row still gets written with "null" values.
                    String ladUserID =
                            getSSOUserID(ladSessionID, lastName.trim(),
                            firstMiddleName.trim());
                    
                    OTCLogManager.info(CLASS,
                    new StringBuffer("ladUserID=").append(ladUserID).toString());
                    
                    OTCLogManager.info(CLASS,
                    new StringBuffer("lookup SSO Email Address according to User ID=").
                            append(ladUserID).toString());
                    String ssoEmailAddr =
                            getSSOEmailAddr(ladSessionID, ladUserID);
                    OTCLogManager.info(CLASS,
                    new StringBuffer("ssoEmailAddr=").append(ssoEmailAddr).
                            toString());
                    
                    if (asgnRptRcptFullName != null) {
                        // One line per recipient: trimmed full name, uid and email separated by
                        // tabs. A null lookup result is written as the text "null" by string
                        // concatenation, for example "Doe, John A<TAB>null<TAB>null".
                        pwAsgnRptRcptDeliverRec.println(
                                asgnRptRcptFullName.trim() + "\t" + ladUserID + "\t" + ssoEmailAddr);
                    }
                    closeLAD();
                }
                }
                finally {
                // The finally block closes the writers even when a lookup throws, so the file is
                // released before the exception leaves the method.
                if (pwAsgnRptRcptDeliverRec != null) {
                    pwAsgnRptRcptDeliverRec.close();
                    pwAsgnRptRcptDeliverRec =
                    null;
                }
                if (fwAsgnRptRcptDeliverRec != null) {
                    fwAsgnRptRcptDeliverRec.close();
                    fwAsgnRptRcptDeliverRec =
                    null;
                }
                }
                
                File fAsgnRptRcptDeliverRecDateTime =
                        new File(asgnRptRcptDeliverRecDateTimeName);
                File fAsgnRptRcptDeliverRec =
                        new File(asgnRptRcptDeliverRecName);
                
                // The rename runs only after both writers are closed. renameTo reports failure by
                // returning false instead of throwing; that result is ignored, so the log lines
                // below run whether or not the file was actually renamed.
                fAsgnRptRcptDeliverRec.renameTo(fAsgnRptRcptDeliverRecDateTime);
                
                if (fAsgnRptRcptDeliverRecDateTime != null) {
                    OTCLogManager.info(CLASS,
                    new StringBuffer("fAsgnRptRcptDeliverRecDateTime.getAbsolutePath()=").
                            append(fAsgnRptRcptDeliverRecDateTime.getAbsolutePath()).
                            toString());
                    fAsgnRptRcptDeliverRecDateTime =
                    null;
                }
                if (fAsgnRptRcptDeliverRec != null) {
                    OTCLogManager.info(CLASS,
                    new StringBuffer("fAsgnRptRcptDeliverRec.getAbsolutePath()=").
                            append(fAsgnRptRcptDeliverRec.getAbsolutePath()).
                            toString());
                    fAsgnRptRcptDeliverRec =
                    null;
                }
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
        else {
            // An empty recipient list writes nothing, and the expire call at the start of the
            // method is the only directory request sent.
            OTCLogManager.info(CLASS,
            "WARNING - NO Data in the List.");
        }        
    }    
}
