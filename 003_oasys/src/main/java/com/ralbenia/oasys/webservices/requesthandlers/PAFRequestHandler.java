package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.services.PaymentAuthorizationFormDataObject;
import com.ralbenia.oasys.services.PaymentServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.exception.PaymentServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * This class is the server side PAF handler. 
 * 
 */
public class PAFRequestHandler extends RequestHandler
  implements PAFRequestInterface, PAFResponseInterface
{
  /*=========================================================
   * Constants
   *=========================================================*/
  public final static String APPLICATION_NAME = "Payment Authorization Form";

  /**
   * Filled once in the static block: 1001 maps to 5001 and 1002 maps to 5002.
   */
  private final static Hashtable REQUEST_RESPONSE_MAP =
    new Hashtable ();

	/**
	 * Delimiters used when parsing the email address string field.
	 */
	private static final String EMAIL_ADDRESS_DELIMITERS = ",;";
	
	/**
	 * Default email subject for PAF emails.
	 */
	private static final String EMAIL_SUBJECT = "Payment Authorization Form";
	
	
/**
 * Set by startServices on the first request and reused afterwards. A failed start leaves it null,
 * so the next request tries again.
 */
private PaymentServices paymentServices = null;
  /*=========================================================
   * Registering the request/response ids
   *=========================================================*/
  static {
    //Start initializing your application related variables
    REQUEST_RESPONSE_MAP.put (new Integer (FETCH_PAF_REQUEST),
      new Integer (FETCH_PAF_RESPONSE)); 
    REQUEST_RESPONSE_MAP.put (new Integer (EMAIL_PAF_REQUEST),
      new Integer (EMAIL_PAF_RESPONSE)); 
  };

  /** Constructor */
  public PAFRequestHandler ()
  {
    super (APPLICATION_NAME, REQUEST_RESPONSE_MAP);
  }

  /**
   * Processes the PAF request.
   *
   * @param sessionID the user session ID.
   * @param requestID the request ID.
   * @param inputDataObjectCollection input data objects
   * @param outputDataObjectCollection output data objects
   *
   * @return ServerResponseObject the server response object containing the
   * response for this request.
   */
  public ServerResponseObject processRequest (String sessionID,
    String requestID, OTCCollection inputDataObjectCollection,
    OTCCollection outputDataObjectCollection)
  {
    // get the application id
    String applicationId = this.getApplicationName ();

    // A non-numeric requestID throws NumberFormatException, and nothing here catches it.
    int request = Integer.parseInt (requestID);
    
    int response = getResponseID (request);

    ServerResponseObject responseObj =
      new ServerResponseObject (
        applicationId,
        requestID,
        new Integer (response).toString ());

	// Only a request made while paymentServices is null reaches startServices. If the start fails,
	// the response carries -1 and neither request runs.
	if (paymentServices == null &&
	    !startServices(responseObj)) {
	    return responseObj;
	}

	// Any other id falls through, and the response object comes back with no output added.
	switch (request)
	{
	    case FETCH_PAF_REQUEST:
		processFetchPAF (
		  responseObj,
		  inputDataObjectCollection,
		  outputDataObjectCollection);
	    break;
	    
	    case EMAIL_PAF_REQUEST:
		processEmailPAF (
		  responseObj,
		  inputDataObjectCollection,
		  outputDataObjectCollection);
	    break;
	}
	return responseObj;
  }

	/**
	 * Creates the PaymentServices instance.
	 * 
	 * @param responseObj the server response object to report failures in
	 * @return true if the services were started
	 */
	private boolean startServices (ServerResponseObject responseObj)
	{
	    // False only on DBConnectionFailedException. paymentServices is then left as it was.
	    boolean startFlag = true;
	    
		try {
			paymentServices = new PaymentServices();
		    
		} catch (DBConnectionFailedException ex) {
			responseObj.setServerMessage(-1,
			  "Database Connection Failed Exception caught in PAFRequestHandler.processCreateRule()");
			startFlag = false;
		}
		
		return startFlag;
	}

  /**
   * Generates the payment authorization form HTML for a payment.
   *
   * @param responseObj the server response object response cache.
   * @param inputDataObjectCollection the input Data objects collection.
   * @param outputDataObjectCollection the output data objects collection to cache server
   * replies.
   */
  private void processFetchPAF (ServerResponseObject responseObj,
    OTCCollection inputDataObjectCollection,
    OTCCollection outputDataObjectCollection)
  {
	// Element 0 must be a PaymentDataObject whose PAYMENT_I_D holds an Integer. On success one
	// StringDataObject with the form HTML is appended.
	Integer paymentID = null;
	PaymentAuthorizationFormDataObject pafDataObject = null;
	PaymentDataObject retrievedPymtDataObject = null;
	OTCCollection paymentDataObjectCollection = new OTCCollection();

	
	// Get the payment id from the collection
    PaymentDataObject paymentDataObject = (PaymentDataObject)
		    inputDataObjectCollection.elementAt(0);
		    
	OTCCollection pafDataObjectCollection = new OTCCollection();
	
	String pafHTML = null;
	StringDataObject pafHTMLObject = new StringDataObject();
	
	/**
	 * Retrieves payment object for the payment id in the incoming generic
	 * data object.
	 */
	paymentID = (Integer)paymentDataObject.getValue(PaymentComponents.PAYMENT_I_D);
	try {
	    paymentServices.retrievePayments(paymentID, paymentDataObjectCollection);
	} catch (PaymentServicesException ex) {
	    responseObj.setServerMessage(-1, ex.getMessage());
	    return;
	} catch (InvalidSecurityOperationException ex) {
	    responseObj.setServerMessage(-1, ex.getMessage());
	    return;
	} catch (DataObjectSecurityBreachException ex) {
	    responseObj.setServerMessage(-1, ex.getMessage());
	    return;
	} catch (SecurityBreachException ex) {
	    responseObj.setServerMessage(-1, ex.getMessage());
	    return;
	}
	
	if (paymentDataObjectCollection.size() == 0) {
	    responseObj.setServerMessage(-1, "Payment " + paymentID + " doesn't exist");
	    return;
	}

	// The catches above and the check for no payment record a message and return, so this step
	// runs only after a retrieval that found the payment.
	retrievedPymtDataObject =
	  (PaymentDataObject) paymentDataObjectCollection.elementAt(0);
		    
	// Generate the payment authorization form.
	try {
	    pafDataObject = paymentServices.generatePAF(retrievedPymtDataObject);
	    // Only the body contents of the generated HTML are returned.
	    pafHTML = pafDataObject.getHTML().getBodyContents();
	    // Stash the HTML into the output Data Object
	    
	    pafHTMLObject.setValue(StringComponents.VALUE, pafHTML);
	    // Output is added only when generation succeeds. Any caught error leaves the output empty
	    // and sets -1.
	    outputDataObjectCollection.add(pafHTMLObject);
	} catch (OTCDocumentException ex) {
	    responseObj.setServerMessage(-1, ex.getMessage());
	} catch (PaymentServicesException ex) {
	    responseObj.setServerMessage(-1, ex.getMessage());
	} catch (InvalidSecurityOperationException ex) {
	    responseObj.setServerMessage(-1, ex.getMessage());
	} catch (DataObjectSecurityBreachException ex) {
	    responseObj.setServerMessage(-1, ex.getMessage());
	} catch (SecurityBreachException ex) {
	    responseObj.setServerMessage(-1, ex.getMessage());
	}


  }
  
	/**
	 * Populates a collection with e-mail addresses from a comma- or semicolon-
	 * separated list.
	 * 
	 * @param emailToString the String of comma- or semicolon-separated email
	 * addresses 
	 * @param emailAddressCollection the target collection of email addresses
	 */
	private void parseEmailAddresses (
								String emailToString,
								OTCCollection emailAddressCollection)
	{
	    // Either ',' or ';' splits addresses. Repeated delimiters give no empty entries, and
	    // spaces are kept. For example, "a@x, b@y;;c@z" gives "a@x", " b@y" and "c@z". An empty
	    // string adds nothing, and null throws NullPointerException.
	    StringTokenizer tokenizer = new StringTokenizer
	        (emailToString, EMAIL_ADDRESS_DELIMITERS);
	        
		while (tokenizer.hasMoreTokens()) {
		    String emailAddress = tokenizer.nextToken();
		    
		    emailAddressCollection.add(emailAddress);
		}
	}
	
  /**
   * E-mails the payment authorization form for a payment.
   *
   * @param responseObj the server response object response cache.
   * @param inputDataObjectCollection the input Data objects collection.
   * @param outputDataObjectCollection the output data objects collection to cache server
   * replies.
   */
  private void processEmailPAF (ServerResponseObject responseObj,
    OTCCollection inputDataObjectCollection,
    OTCCollection outputDataObjectCollection)
  {
	// Input order is fixed: 0 is the recipient string, 1 is the message, 2 is the
	// PaymentDataObject. Outcome is reported only through the server message; nothing is added to
	// the output.
	Integer paymentID = null;
	PaymentDataObject paymentDataObject = null;
	OTCCollection emailToCollection = new OTCCollection();
	// Nothing is ever added to this collection, so the Cc list is always empty.
	OTCCollection emailCcCollection = new OTCCollection();
	StringDataObject emailToObject = null;
	String emailTo = null;
	StringDataObject emailMessageObject = null;
	String emailMessage = null;
	// The subject is always EMAIL_SUBJECT; the input cannot change it.
	String emailSubject = EMAIL_SUBJECT;

	/**
	 * Initializes values from incoming data objects.
	 */
	emailToObject = (StringDataObject)inputDataObjectCollection.elementAt(0);
	emailTo = (String) emailToObject.getValue(StringComponents.VALUE);

	/**
	 * Parse the email address delimited String to extract individual email
	 * addresses and generate the email "To:" collection.
	 */
	parseEmailAddresses (emailTo, emailToCollection);	

	// get the user's email message
	emailMessageObject =
					(StringDataObject)inputDataObjectCollection.elementAt(1);
	emailMessage = (String) emailMessageObject.getValue(StringComponents
						.VALUE);
	
	// Get the payment id from the collection
    paymentDataObject = (PaymentDataObject)
		    inputDataObjectCollection.elementAt(2);

	// Retrieve the payment id from the PaymentDataObject
	paymentID =
		(Integer)paymentDataObject.getValue(PaymentComponents.PAYMENT_I_D);
      
	
	try {
	    // A recipient string holding only delimiters still reaches this call, with an empty To
	    // collection.
	    paymentServices.eMailPaymentAutorizationForm(
		    emailToCollection, emailCcCollection, emailSubject,
		    emailMessage, paymentID);

	} catch (PaymentServicesException ex) {
	    responseObj.setServerMessage(-1, ex.getMessage());
	} catch (InvalidSecurityOperationException ex) {
	    responseObj.setServerMessage(-1, ex.getMessage());
	} catch (DataObjectSecurityBreachException ex) {
	    responseObj.setServerMessage(-1, ex.getMessage());
	} catch (SecurityBreachException ex) {
	    responseObj.setServerMessage(-1, ex.getMessage());
	}

  }


}
