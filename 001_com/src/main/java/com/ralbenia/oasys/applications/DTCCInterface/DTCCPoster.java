/*
 * Sends pending DTCC payments out as validated FpML messages in one batch run. main logs in as the
 * batch operator, builds a poster and calls processPendingPayments, then ends the session and
 * exits with code 1 on any error, else 0. For each pending payment, processPendingPayments loads
 * it, turns it into XML, applies the configured XSLT, validates the result, stores it as a PENDING
 * outgoing message, and marks its PENDING statuses SENT. After the whole list succeeds, the run
 * stamps its last-cycle row. All database work goes through the two service objects the
 * constructor creates.
 */
package com.ralbenia.oasys.applications.DTCCInterface;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.GenericMessageComponents;
import com.ralbenia.oasys.dbobject.GenericMessageDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.eoddb.LastCycleDateComponents;
import com.ralbenia.oasys.dbobject.eoddb.LastCycleDateDataObject;
import com.ralbenia.oasys.dbobject.eoddb.LastCycleDateQuery;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentComponents;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.DTCCPaymentServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DTCCPaymentServicesException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.GenericMessageEnumeration;
import com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.XMLFactory;
import com.ralbenia.oasys.util.primitive.XMLTransform;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class DTCCPoster implements BatchApplicationInterface {
    /**
    * The class used for logging.
    */
    private static final Class CLASS = com.ralbenia.oasys.applications.DTCCInterface.DTCCPoster.class;

    static {
        // Registers the class with the log manager once, when the class loads, before any of its
        // logging calls run.
        OTCLogManager.registerClass(CLASS);
    }
 
    /**
     * Set only by the constructor and used by every database step below; history generation is off
     * on it.
     */
    private DataManager dataManager = null;
    /**
     * Set only by the constructor; supplies the pending keys, loads payments and saves their new
     * statuses.
     */
    private DTCCPaymentServices paymentServices = null;
    private XMLFactory xmlFactory = XMLFactory.XMLFACTORY;
    /**
     * Stylesheet path read from the DTCC_OUT_XSLT preference when each poster is created, then
     * applied to every payment's XML.
     */
    private String xsltFile = PreferencesReader.getPropertyValue("DTCC_OUT_XSLT");
 
    /**
     * Stored as the outgoing class of each message, with the payment's key string as its class
     * key.
     */
    private static final String GENERIC_MESSAGE_CLASS = "DTCCPayment";

    /**
     * Must complete before processPendingPayments runs, since that method uses both services
     * without a null check.
     */
    public DTCCPoster() {
        OTCLogManager.debug(CLASS, "DTCCPoster() - start");
        // If either service fails to build, the error is logged and rethrown unchecked, so no
        // object with missing services is returned.
        try {
            paymentServices = new DTCCPaymentServices();
            dataManager = new DataManager();
        
            // This property determines if the object history will be automatically generated or not.
            dataManager.setGenerateHistory(false);
            paymentServices.setGenerateHistory(false);
           
        } catch (Exception dbExcp) {
            String errMsg = "There were problems connecting to the database. " +
                "Please contact programming staff";
            OTCLogManager.error(CLASS, errMsg, dbExcp);
            throw new RuntimeException(errMsg, dbExcp);
        }
                
        OTCLogManager.debug(CLASS, "DTCCPoster() - end");
    }
    
    /**
     * Parses the FpML text into a DOM with DTD validation turned on. Warnings are only logged,
     * recoverable errors are logged and collected, and fatal errors such as malformed XML stop the
     * parse at once. Every parser failure is returned to the caller as a DTCCInterfaceException.
     */
    private Document ValidateXMLDocument(String      xmlFpML)
       throws DTCCInterfaceException {
        

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // The text is encoded and then decoded with the same platform default charset, so
        // characters that charset can represent reach the parser unchanged.
        InputStreamReader reader = new InputStreamReader(new ByteArrayInputStream(xmlFpML.getBytes()));
        InputSource in = new InputSource(reader);

        Document doc = null;

        // Set validating to true
        factory.setValidating(true);
   
        // Validation is switched on before newDocumentBuilder, because a builder takes the
        // factory's settings at the moment it is created.
        try {
            // Parse the xml
            DocumentBuilder builder = factory.newDocumentBuilder();
            // Holds the non-fatal validation errors; it is final so the anonymous handler below
            // can add to it.
            final ArrayList validationErrors = new ArrayList();
            builder.setErrorHandler(new ErrorHandler() {
                public void warning(SAXParseException e) {
                    OTCLogManager.info(CLASS, e.getMessage());
                }
                public void error(SAXParseException e) {
                    OTCLogManager.info(CLASS, e.getMessage());
                    validationErrors.add(e);
                }
                public void fatalError(SAXParseException e) throws SAXException {
                    // Rethrowing ends the parse, and the exception lands in the SAXException catch
                    // below.
                    throw e;
                }
            });
            doc = builder.parse(in);
            // Validation errors are thrown only for a document that declares its grammar
            // (DOCTYPE); a document without one is only reported as having no grammar.
            if (doc.getDoctype() != null && !validationErrors.isEmpty()) {
                // Only the first collected error is rethrown, and it is caught by the SAXException
                // handler of this same try.
                throw (SAXParseException) validationErrors.get(0);
            }
        }
        catch (ParserConfigurationException e) {
            String errMsg = "Unable to parse configuration. ";
            DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
	        throw d;
        }
        catch (SAXException e) {
            String error = "Unable to build document. ";
            DTCCInterfaceException d = new DTCCInterfaceException(e, error);
	        throw d;
        }
        catch (IOException e) {
            String errMsg = "Unable to build document(I/O). ";
            DTCCInterfaceException d = new DTCCInterfaceException(e,errMsg);
	        throw d;
        }
            
        return doc;

    }    
    
    /**
     * Inserts one outgoing message row into WFDB with status PENDING and returns its newly
     * allocated ID. The creation and outgoing timestamps share a single clock reading. Each
     * database failure is wrapped with the ID in its text; that ID is null when the failure comes
     * before a key is allocated.
     */
    public Integer putGenericMesssageObject(String msg, String className,  String classKey,GenericMessageEnumeration  genMsg)
    throws DTCCInterfaceException {

        OTCLogManager.info(CLASS,"Info - Entering putGenericMesssageObject");
	    Integer retMsgID = null;
        Timestamp currentTime = new Timestamp(System.currentTimeMillis());
        
        GenericMessageDataObject dataObj = new GenericMessageDataObject();
        String dbName = "WFDB";
        
        try {
			
			dataObj.setTypeOfMessage(genMsg);
	        dataObj.setOutgoingStatus(GenericMessageStatusEnumeration.PENDING);
        	dataObj.setOutgoingXmlMessage(msg);
			// Records the size as a byte count in the platform default charset, which can exceed
			// the character count under a multibyte charset.
			dataObj.setOutgoingXmlMessageSize(new Integer(msg.getBytes().length));
            dataObj.setValue(GenericMessageComponents.OUTGOING_CLASS, className);
            dataObj.setValue(GenericMessageComponents.OUTGOING_CLASS_KEY, classKey);
            dataObj.setCreationTimestamp(currentTime);
            dataObj.setOutgoingTimestamp(currentTime);
            // The key is allocated before the put because the ID must be set on the object. The
            // caller also receives it and needs it to take the message back.
            retMsgID = new Integer(dataManager.allocateKey(dataObj, null, dbName,null));
            dataObj.setMessageID(retMsgID);
            // Passes a null old object with the new one. The take-back in processPendingPayments
            // passes the reverse pair with the same ID.
            dataManager.put(null, dataObj, dbName,false);		

	    } catch (ExecuteFailedException e) {
		    String errMsg = new StringBuffer("unable to obtain primary key ").
				    append(retMsgID).toString();
            DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
	            throw d;
	    } catch (PutFailedException e) {
		    String errMsg = new StringBuffer("unable to put to generic message table ").
				    append(retMsgID).toString();
            DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
	            throw d;
	    } catch (EarlyBirdConcurrencyException e) {
		    String errMsg = new StringBuffer("unable to put to generic message table due to early bird exe ").
				    append(retMsgID).toString();
            DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
	            throw d;
	    } catch (DBConnectionFailedException e) {
		    String errMsg = new StringBuffer("unable to connect to database ").
				    append(retMsgID).toString();
            DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
	            throw d;

	    } catch (SecurityBreachException e) {
		    String errMsg = new StringBuffer("unable to execute due to security breach problem ").
				    append(retMsgID).toString();
            DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
	            throw d;
	    }    

        OTCLogManager.info(CLASS,"Info - Complete putGenericMesssageObject()");

        return retMsgID;
    }

    /**
     * Stamps the named application's last-cycle row with the current timestamp as AS_OF and a date
     * built from it as LAST_CYCLE. Only the first retrieved row is changed. Retrieve and put
     * failures are wrapped in DTCCInterfaceException.
     */
    private void updateLastCycleStatus(String applicationName)
        throws DTCCInterfaceException {
           
        boolean updateSuccess = false;
        LastCycleDateQuery query = new LastCycleDateQuery();
        OTCCollection lastCycleDateObjects = new OTCCollection();
        OTCTimestamp now = new OTCTimestamp();

        query.setComponentValue(LastCycleDateComponents.APPLICATION, applicationName);
        try {
            dataManager.retrieve(query, new LastCycleDateDataObject(), lastCycleDateObjects);
        } catch (RetrieveFailedException e){
            String errMsg = "Unable to retrieve last cycle date ";
            DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
	            throw d;
        } catch (DBConnectionFailedException e) {
            String errMsg = "Unable to connect to database on retrieve last cycle date  ";
            DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
	            throw d;
        } catch (SecurityBreachException e) {
            String errMsg = "Security breach error on retrieve last cycle date ";
            DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
	            throw d;
        }                                     

        if (lastCycleDateObjects.size() > 0) {
            LastCycleDateDataObject oldLastCycleDateObject = (LastCycleDateDataObject)lastCycleDateObjects.elementAt(0);
            // The row is cloned so that the put receives the unchanged original alongside the
            // edited copy.
            LastCycleDateDataObject newLastCycleDateObject = (LastCycleDateDataObject)oldLastCycleDateObject.clone();
            newLastCycleDateObject.setValue(LastCycleDateComponents.AS_OF, now);
            OTCDate lastCycle = new OTCDate(now.getDate());
            newLastCycleDateObject.setValue(LastCycleDateComponents.LAST_CYCLE, lastCycle);
            try {
                dataManager.put(oldLastCycleDateObject, newLastCycleDateObject, null, false);
            } catch (PutFailedException e) {
                String errMsg = "put last cycle date failed ";
                DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
	                throw d;
            } catch (DBConnectionFailedException e) {
                String errMsg = "connection failed on put last cycle date ";
                DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
	                throw d;
            } catch (EarlyBirdConcurrencyException e) {
                String errMsg = "early bird connection failed on put last cycle date ";
                DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
	                throw d;
            } catch (SecurityBreachException e) {
                String errMsg = "security breach failed on put last cycle date ";
                DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
	                throw d;
            }
            updateSuccess = true;
            OTCLogManager.info(CLASS, new StringBuffer("LastCycleDate entry is updated with time stamp : ").append(now).toString());
        }
        else {
            // A missing row is only logged, so the batch run still finishes without an error.
            OTCLogManager.info(CLASS,new StringBuffer("exception : LastCycleDate entry is missing for ").append(applicationName).toString());
        }
    }
    
    /**
     * Posts each pending payment in turn. Any failure stops the loop and propagates, so payments
     * already posted stay SENT, later ones stay untouched, and the last-cycle stamp is skipped.
     */
    public void processPendingPayments() throws DTCCInterfaceException {

        String xml = null;
        String FpML = null;
        Document doc = null;
        Integer messageID = null;
        
        DTCCPaymentDataObject  payment   = null;
        DTCCPaymentDataObject  newPayment   = null;
        String                key                  = "";
 
        OTCCollection  paymentKeys  = new OTCCollection();
        try {
            // Fills paymentKeys with one StringDataObject per pending payment, each holding a
            // "paymentID|versionNumber" string.
            paymentServices.retrieveDTCCPendingPaymentKeys(paymentKeys);
                
            for (int i = 0; i < paymentKeys.size(); i++) {
                // Read once per payment, so both status-modified stamps on the same payment match.
                OTCTimestamp now = new OTCTimestamp();
                StringDataObject paymentKeyObject = (StringDataObject)paymentKeys.elementAt(i);
                String paymentKey = (String)paymentKeyObject.getValue(StringComponents.VALUE);
                // For example, "1234|2" yields paymentID "1234" and version "2". Any further
                // tokens are ignored. A key without "|" makes the second nextToken throw
                // NoSuchElementException.
                StringTokenizer tokenizer = new StringTokenizer(paymentKey.toString(), "|");
                String paymentID = tokenizer.nextToken();
                String versionNumber = tokenizer.nextToken();
                
                payment = paymentServices.retrieveDTCCPayment(paymentID, versionNumber);
                
                // Both statuses are read from the unmodified payment; they decide below which
                // status is marked SENT.
                String entryStatus  = (String)payment.getValue(DTCCPaymentComponents.ENTRY_STATUS);
                String cancelStatus  = (String)payment.getValue(DTCCPaymentComponents.CANCEL_STATUS);
                // Serializes the payment to XML. The next step drops stray ampersands: "A & B"
                // becomes "A  B", while "&amp;" and "&#38;" are kept.
                xml = XMLFactory.generateXML(payment);
                // strip ampersands that do not begin an entity or character reference
				xml = xml.replaceAll("&(?![a-zA-Z][a-zA-Z0-9]*;|#[0-9]+;|#x[0-9a-fA-F]+;)", "");
                OTCLogManager.debug(CLASS,xml); 
                // Turns the payment XML into FpML with the configured stylesheet; nothing is
                // stored until that FpML passes validation.
                FpML = XMLTransform.transform(xml, xsltFile, null);
                OTCLogManager.debug(CLASS,FpML);
                // Invalid FpML throws here, before any message row is written, so this payment
                // stays pending.
                doc = ValidateXMLDocument(FpML);
                // The payment's key string becomes the message's class key, which links the stored
                // message back to this payment.
                key = payment.getKeyValueString();
                // The message is inserted before the status save. If the save then fails, the
                // message is taken back, as the payment is still PENDING for the next run.
                messageID = putGenericMesssageObject(FpML,GENERIC_MESSAGE_CLASS,key,GenericMessageEnumeration.DTCC_PAYMENT_OUT);
                
                // The clone receives the new statuses, and the untouched original goes with it to
                // the save.
                newPayment = (DTCCPaymentDataObject)payment.clone();
                // Both statuses can be PENDING at once, and each is then marked SENT with the same
                // timestamp. The match ignores case, so "pending" also counts.
                if (( entryStatus != null) && (entryStatus.equalsIgnoreCase("PENDING"))) {
                    newPayment.setValue(DTCCPaymentComponents.ENTRY_STATUS, "SENT" );
                    newPayment.setValue(DTCCPaymentComponents.ENTRY_STATUS_MODIFIED, now );      
                }
                if (( cancelStatus != null) && (cancelStatus.equalsIgnoreCase("PENDING"))) {
                    newPayment.setValue(DTCCPaymentComponents.CANCEL_STATUS, "SENT" );
                    newPayment.setValue(DTCCPaymentComponents.CANCEL_STATUS_MODIFIED, now );      
                }
                try {
                    paymentServices.saveDTCCPaymentData(newPayment, payment);
                } catch (OTCException e) {
                    // Only the message ID is set; this object is passed as the old value with a
                    // null new value to take back the row inserted above.
                    GenericMessageDataObject message = new GenericMessageDataObject();
                    message.setMessageID(messageID);
                    try {
                        dataManager.put(message, null, "WFDB", false);
                    } catch (OTCException de) {
                        // If the take-back also fails, this exception replaces the save failure,
                        // whose message is kept in the text.
                        throw new DTCCInterfaceException(de, "unable to take back generic message " + messageID + " after: " + e.getMessage());
                    }
                    // After a successful take-back, the original save failure propagates and ends
                    // the run.
                    throw e;
                }
            }
            // Reached only when every payment was posted; an empty key list still stamps the
            // cycle.
            updateLastCycleStatus("DTCCPoster");

        } catch (SecurityBreachException e) {
            String errMsg = "security breach failed on put last cycle date ";
            DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
                throw d;

        } catch (IOException e) {
            String errMsg = "XML IO Exception";
            DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
                throw d;        
        } catch (DTCCPaymentServicesException e) {
            String errMsg = "DTCC Payment Services failed  ";
            DTCCInterfaceException d = new DTCCInterfaceException(e, errMsg);
                throw d;        
        }
    }    
    /**
     * Runs one posting pass inside a batch operator session, then ends the JVM with exit code 1 if
     * anything failed, else 0.
     */
    public static void main(String[] args) {

        OTCLogManager.debug(CLASS, "main() - start");
        String sessionID = null;
        boolean exitWithError = false;
        try {
            // Process command-line arguments
            CommandLine.processArguments(args);

            // Login as the batch operator
            String cmdlineUser = "Operator (Batch jobs)";
            // The returned session ID is needed by startRequest, endRequest and logout below, so
            // login must come first.
            sessionID = SessionManager.login(cmdlineUser, "DTCCPoster");
            OTCLogManager.info(CLASS, new StringBuffer("Operator (Batch jobs) logged in. SessionID = ").append(sessionID).toString());
            // Start the session
            SessionManager.startRequest(sessionID);
            // Run the poster
            OTCLogManager.info(CLASS, "DTCCPoster Launched");
            DTCCPoster poster = null;
            // Poster failures, including a failed construction, are caught here so that endRequest
            // and logout still run.
            try {
                poster = new DTCCPoster();
                poster.processPendingPayments();
            } catch (Exception e) {
                OTCLogManager
                        .error(CLASS, "Could not initialize DTCCPoster.", e);
                exitWithError = true;
            }

            // End the session
            SessionManager.endRequest(sessionID);
            // Logout
            SessionManager.logout(sessionID);

        } catch (Throwable e) {
            // Catches failures from argument handling, login and the session calls, including
            // Errors, so the exit code still reflects them.
            OTCLogManager.error(CLASS, e.getMessage(), e);
            exitWithError = true;
        } finally {
            // The exit code is chosen in finally: 1 if either catch flagged an error, else 0.
            if (exitWithError) {
                OTCLogManager.error(CLASS, "DTCCScheduler completed with ERRORS.");
                System.exit(1);
            } else {
                OTCLogManager.info(CLASS, "DTCCScheduler completed.");
                System.exit(0);
            }
            OTCLogManager.debug(CLASS, "main() - end");
        }
    }
}
