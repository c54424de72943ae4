/*
 * Serves Payment Authorization Form requests. A static table pairs each of the two accepted
 * request ids with a response id and is handed to the RequestHandler base class by the
 * constructor. processRequest parses the string request id, builds a ServerResponseObject carrying
 * the looked-up response id, creates the shared PaymentServices instance on first use, then
 * switches on the id. Request 1001 turns payments into PAF HTML, and 1002 emails a PAF. Each
 * worker reads its inputs from the input collection, adds any results to the output collection,
 * and reports a failure by setting a -1 server message on the response instead of throwing.
 */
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

public class PAFRequestHandler extends RequestHandler implements PAFRequestInterface, PAFResponseInterface {

    public static final String APPLICATION_NAME = "Payment Authorization Form";
    /**
     * Keyed by request id, valued by response id, both as Integer objects; it is filled once in
     * the static block below before any instance exists.
     */
    private static final Hashtable REQUEST_RESPONSE_MAP;


    // Delimiters to be used while parsing email addresses supplied as input to Email PAF
    private static final String EMAIL_ADDRESS_DELIMITERS = ",;";

    /**
     * Fixed subject for every emailed PAF; callers cannot supply their own.
     */
    private static final String EMAIL_SUBJECT = "Payment Authorization Form";

    static  {
        // Create the RequestResponseMap, and populate it with the request-response
        // mappings. For each request that the PAF Object Server is
        // interested in, map the request id against the response id.

        REQUEST_RESPONSE_MAP = new Hashtable();
        // Request 1001, answered with 5001, is routed to processFetchPAF by the switch in
        // processRequest.
        REQUEST_RESPONSE_MAP.put(new Integer(1001),
                                 new Integer(5001) );

        // Request 1002, answered with 5002, is routed to processEmailPAF.
        REQUEST_RESPONSE_MAP.put(new Integer(1002),
                                 new Integer(5002) );


    }

    /**
     * Created lazily by startServices on the first request and then reused by every later request
     * on this handler instance.
     */
    private PaymentServices paymentServices = null;

    /** Creates a new instance of PAFRequestHandler */

    public PAFRequestHandler() {
        super(APPLICATION_NAME, REQUEST_RESPONSE_MAP);
    }

    /**
     * Dispatches the request to the matching PAF operation.
     * @param sessionID
     * @param requestID
     * @param inputDataObjectCollection
     * @param outputDataObjectCollection
     * @return the response object for the request
     */
    public ServerResponseObject processRequest(String sessionID,
                                            String requestID,
                                            OTCCollection inputDataObjectCollection,
                                            OTCCollection outputDataObjectCollection) {

        // Cache application id locally
        String applicationId = getApplicationName();

        // Convert the request id which is of type String to Integer
        int request = Integer.parseInt(requestID);

        // Obtain the corresponding response id from the requestResponseMap
        int response = getResponseID(request);

        // Create the Response object.

        ServerResponseObject responseObj = new ServerResponseObject(applicationId, requestID, new Integer(response).toString() );

        // Check if services has been started
        if (paymentServices == null)
        {
            //started fine?
            if( !startServices(responseObj) )
            {
                // Without a PaymentServices instance no operation can run, so the response goes
                // back holding only the failure message set by startServices.
                return responseObj;
            }
        }


        // The case labels are the same literal ids used as keys in REQUEST_RESPONSE_MAP, so adding
        // a request means changing both places.
        switch( request ) {

            case 1001:
                processFetchPAF(responseObj,
                                inputDataObjectCollection,
                                outputDataObjectCollection);
                break;
            case 1002:
                processEmailPAF(responseObj,
                               inputDataObjectCollection,
                               outputDataObjectCollection);
                break;
            // Any other id falls through with nothing done, and the response is returned without
            // data or a message from this class.
            default:

        }

        return responseObj;
    }

    /**
     * Returns false, and records a -1 message on the response, when the PaymentServices
     * constructor throws DBConnectionFailedException. The field then stays null, so the next
     * request tries to connect again.
     */
    private boolean startServices(ServerResponseObject responseObj)
    {
        boolean startFlag = true;

        try {

            paymentServices = new PaymentServices();

        } catch(DBConnectionFailedException ex) {
               responseObj.setServerMessage(-1,
                                           "Database Connection Failed Exception caught in PAFRequestHandler.processCreateRule()");
               startFlag = false;
        }

        return startFlag;
    }

    /**
     * For each PaymentDataObject in the input, reads its payment id, looks the payment up,
     * generates a PAF from the first match and adds the PAF body HTML to the output as a
     * StringDataObject. Each failure sets a -1 message and moves on to the next input, so the
     * output can hold fewer entries than the input, in input order. An empty input produces no
     * output and no message.
     */
    private void processFetchPAF(ServerResponseObject responseObj,
                                 OTCCollection inputDataObjectCollection,
                                 OTCCollection outputDataObjectCollection)
    {
        Integer paymentID                                = null;
        PaymentAuthorizationFormDataObject pafDataObject = null;
        PaymentDataObject paymentDataObject              = null;
        PaymentDataObject retrievedPymtDataObject        = null;

        for( int i = 0; i < inputDataObjectCollection.size(); i++ ) {

            // A fresh collection is needed on each pass; otherwise element 0 below would still be
            // the payment found for an earlier input.
            OTCCollection paymentDataObjectCollection = new OTCCollection();

            paymentDataObject = (PaymentDataObject) inputDataObjectCollection.elementAt(i);

            String pafHTML = null;
            // A new wrapper is made on each pass because the object itself is added to the output;
            // reusing one would leave every output entry pointing at the last HTML.
            StringDataObject pafHTMLObject = new StringDataObject();

            paymentID = (Integer) paymentDataObject.getValue(PaymentComponents.PAYMENT_I_D);

            // Obtain a single payment for a given paymentID, so that it can be passed on
            // to generatePAF() method

            try {

               // Fills paymentDataObjectCollection with the payments found for this id; any of the
               // four checked exceptions skips this input.
               paymentServices.retrievePayments(paymentID, paymentDataObjectCollection);

            } catch(PaymentServicesException  ex) {
                responseObj.setServerMessage(-1,
                                            ex.getMessage());
                continue;

            } catch( InvalidSecurityOperationException ex) {
               responseObj.setServerMessage(-1,
                                                ex.getMessage());
               continue;

            } catch( DataObjectSecurityBreachException ex) {
                responseObj.setServerMessage(-1,
                                                ex.getMessage());
                continue;

            } catch( SecurityBreachException ex) {
                responseObj.setServerMessage(-1,
                                                ex.getMessage());
                continue;
            }

            // An id with no matching payment is reported by number, for example "Payment 42
            // doesn't exist", and skipped.
            if (paymentDataObjectCollection.size() == 0) {
                responseObj.setServerMessage(-1, "Payment " + paymentID + " doesn't exist");
                continue;
            }

            // Only the first retrieved payment is used, because generatePAF takes a single
            // PaymentDataObject.
            retrievedPymtDataObject = (PaymentDataObject) paymentDataObjectCollection.elementAt(0);

            try {
                // Call generatePAF(). This method takes a single PaymentDataObject as input parameter
                pafDataObject = paymentServices.generatePAF( retrievedPymtDataObject );

                // Only the HTML body contents are sent back, not the whole HTML document.
                pafHTML = pafDataObject.getHTML().getBodyContents();
                pafHTMLObject.setValue(StringComponents.VALUE, pafHTML);


                // Populate output data object, added to the output data object collection

                outputDataObjectCollection.add(pafHTMLObject);

            } catch(OTCDocumentException ex) {
                responseObj.setServerMessage(-1,
                                             ex.getMessage());


            } catch(PaymentServicesException ex) {
                responseObj.setServerMessage(-1,
                                             ex.getMessage());

            } catch(InvalidSecurityOperationException ex) {
                responseObj.setServerMessage(-1,
                                             ex.getMessage());


            } catch( DataObjectSecurityBreachException ex) {
                responseObj.setServerMessage(-1,
                                                ex.getMessage());

            } catch( SecurityBreachException ex) {
                responseObj.setServerMessage(-1,
                                                ex.getMessage());
            }

        }
    }

    private void parseEmailAddresses(String emailToString, OTCCollection emailAddressCollection)
    {
        String emailAddress = null;

        StringTokenizer tokenizer = new StringTokenizer(emailToString, EMAIL_ADDRESS_DELIMITERS);

        while ( tokenizer.hasMoreTokens() )
        {
            emailAddress = tokenizer.nextToken();
            emailAddressCollection.add(emailAddress);
        }
    }

    /**
     * Reads inputs by position: element 0 is a StringDataObject with the recipient list, element 1
     * is a StringDataObject with the message body, and element 2 is a PaymentDataObject naming the
     * payment. A different type at any position fails its cast with ClassCastException. Nothing is
     * added to the output collection; success is shown only by the absence of a -1 message.
     */
    private void processEmailPAF(ServerResponseObject responseObj,
                                    OTCCollection inputDataObjectCollection,
                                    OTCCollection outputDataObjectCollection) {

        Integer paymentID                        = null;
        PaymentDataObject paymentDataObject      = null;
        OTCCollection emailToCollection          = new OTCCollection();
        // Stays empty: no CC addresses are read from the input.
        OTCCollection emailCcCollection          = new OTCCollection();
        StringDataObject emailToObject           = null;
        String emailTo                           = null;
        StringDataObject emailMessageObject      = null;
        String emailMessage                      = null;
        String emailSubject                      = EMAIL_SUBJECT;

        emailToObject = (StringDataObject) inputDataObjectCollection.elementAt(0);
        emailTo = (String) emailToObject.getValue(StringComponents.VALUE);
        parseEmailAddresses(emailTo, emailToCollection);


        emailMessageObject = (StringDataObject) inputDataObjectCollection.elementAt(1);
        emailMessage = (String) emailMessageObject.getValue(StringComponents.VALUE) ;

        paymentDataObject = (PaymentDataObject) inputDataObjectCollection.elementAt(2);
        paymentID = (Integer) paymentDataObject.getValue(PaymentComponents.PAYMENT_I_D);

        // Each of the four checked exceptions from the send is reported as a -1 message on the
        // response.
        try {

            // Call eMailPaymentAutorizationForm()

            paymentServices.eMailPaymentAutorizationForm(emailToCollection,
                                                         emailCcCollection,
                                                         emailSubject,
                                                         emailMessage,
                                                         paymentID);

        } catch(PaymentServicesException ex) {
                responseObj.setServerMessage(-1,
                                             ex.getMessage());

        } catch(InvalidSecurityOperationException ex) {
                responseObj.setServerMessage(-1,
                                             ex.getMessage());
        } catch( DataObjectSecurityBreachException ex) {
                responseObj.setServerMessage(-1,
                                                ex.getMessage());

        } catch( SecurityBreachException ex) {
                responseObj.setServerMessage(-1,
                                                ex.getMessage());
        }

    }

}
