package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.adb.ContactComponents;
import com.ralbenia.oasys.dbobject.adb.ContactDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmWorkflowComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmWorkflowDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.PaymentServices;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PaymentServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.AffirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.PackageStatusEnumeration;
import com.ralbenia.oasys.webservices.ServerResponseObject;
import java.util.StringTokenizer;

/*
 * It handles client (browser) commands and returns appropriate response object back to client.
 * It is part of RequestHandler family.
 *
 */
public class PaymentWorkflowRequestHandler extends RequestHandler implements PaymentWorkflowRequestInterface,
                                                                             PaymentWorkflowResponseInterface {

    /**
     * Every handler calls through this field, and it starts as null. It must be set before any
     * request is processed.
     */
    private PaymentServices paymentServices = null;

    // Private Methods
//**********************************************************
// Private Method: disagreePayment
//**********************************************************
    private void disagreePayment(PaymentDataObject pymtDataObjectToBeDisagreed) throws DBConnectionFailedException, EarlyBirdConcurrencyException,
                                                                                      PaymentServicesException, SecurityBreachException {

        Integer paymentID = null;
        String affirmationComments = null;
        String currentUserName = null;
        AffirmationStatusEnumeration affirmationStatus = null;
        OTCTimestamp now = new OTCTimestamp();
        PaymentDataObject oldPaymentDataObject = null;
        PaymentDataObject newPaymentDataObject = null;
        OTCCollection paymentDataObjectCollection = new OTCCollection();

        // Extract payment ID and affirmation status
        paymentID = (Integer)pymtDataObjectToBeDisagreed.getValue(PaymentComponents.PAYMENT_I_D);
        // The status written back is whatever the client sent. This method does not force a
        // particular disagreement value.
        affirmationStatus = (AffirmationStatusEnumeration)pymtDataObjectToBeDisagreed.getValue(PaymentComponents.AFFIRMATION_STATUS);

        // Retrieve the current value of the payments
        paymentServices.retrievePayments(paymentID, paymentDataObjectCollection);
        // Only the first payment returned for this ID is used.
        oldPaymentDataObject = (PaymentDataObject)paymentDataObjectCollection.elementAt(0);
        // savePayments gets the retrieved payment and an edited clone. Only the clone is changed,
        // so the original keeps the stored values.
        newPaymentDataObject = (PaymentDataObject)oldPaymentDataObject.clone();

        affirmationComments = (String)pymtDataObjectToBeDisagreed.getValue(PaymentComponents.AFFIRMATION_COMMENTS);

        try {
            // The affirming user comes from the current session. A missing session fails the whole
            // save for this payment before anything is written.
            currentUserName = SessionManager.getCurrentUserName();
        } catch (SessionManagerException ex) {
            String msg = "Could not find user profile while disagreeing payment(s). Hence, could not set AffirmedBy parameter.";
            PaymentServicesException e = new PaymentServicesException(ex, msg);
            throw e;
        }
        // Now store disagreement status and time
        newPaymentDataObject.setValue(PaymentComponents.AFFIRMATION_COMMENTS, affirmationComments);
        newPaymentDataObject.setValue(PaymentComponents.AFFIRMATION_STATUS, affirmationStatus);
        newPaymentDataObject.setValue(PaymentComponents.AFFIRMATION_TIME, now);
        // The time zone is stored as fixed text, whatever zone the server runs in.
        newPaymentDataObject.setValue(PaymentComponents.AFFIRMATION_TIME_T_Z, "EDT");
        newPaymentDataObject.setValue(PaymentComponents.AFFIRMED_BY, currentUserName);

        // Save the changed payment object in db
        paymentServices.savePayments(oldPaymentDataObject, newPaymentDataObject);
    }

//***********************************************************************
// Private Method: processPaymentDisagreement
//***********************************************************************
    private void processPaymentDisagreement(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                            OTCCollection outputDataObjectCollection) throws SecurityBreachException {

        PaymentDataObject paymentDataObject = null;

        // Each payment is handled on its own. A database, concurrency or service failure on one is
        // reported through responseObj and the loop moves on. A SecurityBreachException is not
        // caught here and ends the loop.
        for (int i = 0; i < inputDataObjectCollection.size(); i++) {
            paymentDataObject = (PaymentDataObject)inputDataObjectCollection.elementAt(i);

            try {
                // Disagree the payment identified by ID inside the payment
                disagreePayment(paymentDataObject);
            } catch (DBConnectionFailedException ex) {
                responseObj.setServerMessage(
                                 -1, ex.getMessage());
            } catch (EarlyBirdConcurrencyException ex) {
                responseObj.setServerMessage(
                                 -1, ex.getMessage());
            } catch (PaymentServicesException ex) {
                responseObj.setServerMessage(
                                 -1, ex.getMessage());
            }
        }
    }

//***************************************************************************
// Private Method: processFetchContacts
//***************************************************************************
    private void processFetchContacts(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                      OTCCollection outputDataObjectCollection) {
        OTCCollection contactsCollection = null;
        Integer paymentID = null;
        PaymentDataObject retrievedPymtDataObject = null;
        OTCCollection paymentDataObjectCollection = new OTCCollection();

        // Only the first input object is read; any others are ignored.
        PaymentDataObject paymentDataObject = (PaymentDataObject)inputDataObjectCollection.elementAt(0);
        paymentID = (Integer)paymentDataObject.getValue(PaymentComponents.PAYMENT_I_D);

        try {
            paymentServices.retrievePayments(paymentID, paymentDataObjectCollection);
        } catch (PaymentServicesException ex) {
            responseObj.setServerMessage(
                             -1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(
                                     -1, ex.getMessage());
            ex.printStackTrace();
        } catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(
                                 -1, ex.getMessage());
            ex.printStackTrace();
        }
        catch (SecurityBreachException ex) {
            responseObj.setServerMessage(
                                 -1, ex.getMessage());
            ex.printStackTrace();
        }

        retrievedPymtDataObject = (PaymentDataObject)paymentDataObjectCollection.elementAt(0);

        try {
            contactsCollection = paymentServices.getContacts(retrievedPymtDataObject);
            // Include only contacts that have been reviewed
            for (int i = 0; i < contactsCollection.size(); i++) {
                ContactDataObject dataObject = (ContactDataObject)contactsCollection.elementAt(i);
                // Only contacts with a LAST_REVIEWED_BY value are returned to the client.
                if (dataObject.getValue(ContactComponents.LAST_REVIEWED_BY) != null)
                    outputDataObjectCollection.add(dataObject);

            }
        } catch (PaymentServicesException ex) {
            responseObj.setServerMessage(
                              -1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(
                                     -1, ex.getMessage());
        } catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(
                                 -1, ex.getMessage());
        } catch (SecurityBreachException ex) {
           responseObj.setServerMessage(
                                -1, ex.getMessage());
       }
    }

    // Parses the email addresses, breaks them into strings and makes any names
    // found to email addresses
    private void parseEmailAddresses(String emailAddressString, OTCCollection emailAddressCollection) {
      if (emailAddressString != null && emailAddressString != "") {
        // Create a tokenizer to break sequence of strings
        //  delimited by , or ;
        StringTokenizer tokenizer = new StringTokenizer(emailAddressString, ",;");

        // Keep traversing the tokens
        while (tokenizer.hasMoreTokens()) {

          // Get the next token
          String emailAddress = tokenizer.nextToken();

          // Check if it is a name or email address
          if (emailAddress.indexOf("@") == -1) {
            try {
              // Find the email address from the name
              emailAddress = paymentServices.getEmailFromName(emailAddress);
            } catch (PaymentServicesException e) {
              // Could not find the email address from the name
              e.printStackTrace();
            }
          }

          // Add the email address to the collection
          emailAddressCollection.add(emailAddress);
        }
      }
    }

    // Parses the email addresses, breaks them into strings and makes any names
    // found to email addresses
    // Enhanced (Ex) version of method above
    // Enhanced tokenizer, traverse through the complete list and tokenize by ; only
    // skip a lone comma, if found
    // Convert strings containing quotes to email addresses
    private void parseEmailAddressesEx(String emailAddressString, OTCCollection emailAddressCollection) {
      if (emailAddressString != null && emailAddressString != "") {
        // Create a tokenizer to break sequence of strings
        //  delimited by ;
        StringTokenizer tokenizer = new StringTokenizer(emailAddressString, ";");

        // Keep traversing the tokens
        while (tokenizer.hasMoreTokens()) {

          // Get the next token
          String emailAddress = tokenizer.nextToken();

          // Tokens are trimmed here, unlike parseEmailAddresses. Blanks around a semicolon are
          // therefore not passed to the name lookup.
          emailAddress = emailAddress.trim();

          // skip empty tokens and a lone comma or semi colon
          if (emailAddress.length() > 0 && !emailAddress.equals(",") && !emailAddress.equals(";")) {

            // trim beginning and ending quotes if any
            if (emailAddress.charAt(0) == '\"')
              emailAddress = emailAddress.substring(1);

            // The length check covers a token that was a lone quote. Stripping the leading quote
            // leaves "", and charAt(-1) would throw.
            if (emailAddress.length() > 0 && emailAddress.charAt(emailAddress.length() - 1) == '\"')
              emailAddress = emailAddress.substring(0, emailAddress.length() - 1);

            // Check if it is a name or email address
            if (emailAddress.indexOf("@") == -1) {
              // If the lookup fails, the unresolved name is still added to the collection.
              try {
                // Find the email address from the name
                emailAddress = paymentServices.getEmailFromName(emailAddress);
              } catch (PaymentServicesException e) {
                // Could not find the email address from the name
                e.printStackTrace();
              }
            }

            // Add the email address to the collection
            emailAddressCollection.add(emailAddress);
          }
        }
      }
    }

    //***************************************************************************
    // Private Method: processSendEmail
    //***************************************************************************
    private void processSendEmail(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                      OTCCollection outputDataObjectCollection) {
        Integer paymentID = null;
        PaymentDataObject paymentDataObject = null;

        OTCCollection emailToCollection = new OTCCollection();
        OTCCollection emailCcCollection = new OTCCollection();

        StringDataObject emailToObject = null;
        String emailTo = null;

        StringDataObject emailCcObject = null;
        String emailCc = null;

        StringDataObject emailSubjectObject = null;
        String emailSubject = "Payment Authorization Form";

        StringDataObject emailMessageObject = null;
        String emailMessage = null;

        // Extract the email to: address
        emailToObject = (StringDataObject)inputDataObjectCollection.elementAt(0);
        emailTo = (String)emailToObject.getValue(StringComponents.VALUE);
        parseEmailAddresses(emailTo, emailToCollection);

        // Extract the email cc: address
        emailCcObject = (StringDataObject)inputDataObjectCollection.elementAt(1);
        emailCc = (String)emailCcObject.getValue(StringComponents.VALUE);
        parseEmailAddresses(emailCc, emailCcCollection);

        // Extract the email subject
        emailSubjectObject = (StringDataObject)inputDataObjectCollection.elementAt(2);
        // The initial value above is overwritten here. A null or empty subject falls back to the
        // same default just below.
        emailSubject = (String)emailSubjectObject.getValue(StringComponents.VALUE);

        // Check for blankness
        if (emailSubject == null || emailSubject.length() == 0)
          emailSubject = "Payment Authorization Form";

        // Extract the email message
        emailMessageObject = (StringDataObject)inputDataObjectCollection.elementAt(3);
        emailMessage = (String)emailMessageObject.getValue(StringComponents.VALUE);

        // Get other information
        paymentDataObject = (PaymentDataObject)inputDataObjectCollection.elementAt(4);
        paymentID = (Integer)paymentDataObject.getValue(PaymentComponents.PAYMENT_I_D);

        try {
            paymentServices.eMailPaymentAutorizationForm(emailToCollection, emailCcCollection, emailSubject, emailMessage, paymentID);
        } catch (PaymentServicesException ex) {
            responseObj.setServerMessage(
                              -1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
                responseObj.setServerMessage(
                                     -1, ex.getMessage());
        } catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(
                                 -1, ex.getMessage());
        }
        catch (SecurityBreachException ex) {
           responseObj.setServerMessage(
                                -1, ex.getMessage());
       }
    }

    //***************************************************************************
    // Private Method: processSendFax
    //***************************************************************************
    private void processSendFax(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                      OTCCollection outputDataObjectCollection) {
        int index = 0;
        Integer paymentID = null;
        PaymentDataObject paymentDataObject = null;

        StringDataObject faxToDataObject = null;
        StringDataObject faxFromDataObject = null ;
        StringDataObject faxNumberDataObject = null;
        StringDataObject phoneNumberDataObject = null;
        StringDataObject faxSubjectDataObject = null;
        StringDataObject coverPageOptionDataObject = null;
        StringDataObject coverPageCommentsDataObject = null;

        String faxTo = null;
        String faxFrom = null;
        String faxNumber = null;
        String phoneNumber = null;
        String faxSubject = null;
        String coverPageOption = null;
        boolean coverPageFlag = false;
        String coverPageComments = null;

        // Extract fax parameters
        faxToDataObject = (StringDataObject)inputDataObjectCollection.elementAt(index);
        faxTo = (String)faxToDataObject.getValue(StringComponents.VALUE);
        index++;

        faxFromDataObject = (StringDataObject)inputDataObjectCollection.elementAt(index);
        faxFrom = (String)faxFromDataObject.getValue(StringComponents.VALUE);
        index++;

        faxNumberDataObject = (StringDataObject)inputDataObjectCollection.elementAt(index);
        faxNumber = (String)faxNumberDataObject.getValue(StringComponents.VALUE);
        index++;

        phoneNumberDataObject = (StringDataObject)inputDataObjectCollection.elementAt(index);
        phoneNumber = (String)phoneNumberDataObject.getValue(StringComponents.VALUE);
        index++;

        faxSubjectDataObject = (StringDataObject)inputDataObjectCollection.elementAt(index);
        faxSubject = (String)faxSubjectDataObject.getValue(StringComponents.VALUE);
        index++;

        coverPageOptionDataObject = (StringDataObject)inputDataObjectCollection.elementAt(index);
        coverPageOption = (String)coverPageOptionDataObject.getValue(StringComponents.VALUE);
        // The comparison ignores case, so "yes" or "Yes" turns the cover page on. Any other value
        // leaves it off.
        if (coverPageOption.compareToIgnoreCase("YES") == 0)
            coverPageFlag = true;
        index++;

        coverPageCommentsDataObject = (StringDataObject)inputDataObjectCollection.elementAt(index);
        coverPageComments = (String)coverPageCommentsDataObject.getValue(StringComponents.VALUE);
        index++;

        // Get other information - this has to be the last data object
        paymentDataObject = (PaymentDataObject)inputDataObjectCollection.elementAt(index);
        paymentID = (Integer)paymentDataObject.getValue(PaymentComponents.PAYMENT_I_D);

        try {
            paymentServices.faxPaymentAutorizationForm(faxTo, faxFrom, faxNumber, phoneNumber, faxSubject,
                                                       coverPageFlag, coverPageComments, paymentID);
        } catch (PaymentServicesException ex) {
            responseObj.setServerMessage(
                              -1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
                responseObj.setServerMessage(
                                     -1, ex.getMessage());
        } catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(
                                 -1, ex.getMessage());
        }
        catch (SecurityBreachException ex) {
           responseObj.setServerMessage(
                                -1, ex.getMessage());
       }
    }

    /**
     * The message text mentions affirming, but processCallbackPayment also calls this method.
     * Session failures always surface as PaymentServicesException.
     */
    public String getUser() throws PaymentServicesException {
        try {
            return SessionManager.getCurrentUserName();
        } catch (SessionManagerException ex) {
            String msg = "Could not find user profile while affirming payment(s). Hence, could not set AffirmedBy parameter.";
            PaymentServicesException e = new PaymentServicesException(ex, msg);
            throw e;
        }
    }

    // Public Methods
//**********************************************************************************************
// Method: public String processFetchPIByMnem
// Input: StringDataObject
// Out: StringDataObject
//**********************************************************************************************
public String processFetchPIByMnem(ServerResponseObject responseObj,
                                                     OTCCollection inputDataObjectCollection,
                                                     OTCCollection outputDataObjectCollection)
                              throws SecurityBreachException {
    StringDataObject mnemObject = (StringDataObject)inputDataObjectCollection.elementAt(0);
    String sMnem = (String)mnemObject.getValue(StringComponents.VALUE);

    // "NA" is returned whenever one of the caught exceptions occurs, and the output collection is
    // then left empty. No server message is set on responseObj in that case.
    String sPI = "NA";

    try {
        StringDataObject curr = (StringDataObject)inputDataObjectCollection.elementAt(1);
        String sCurr = (String)curr.getValue(StringComponents.VALUE);
        // The currency is looked up by its short name through the UNDEFINED constant.
        CurrencyEnumeration c = (CurrencyEnumeration)CurrencyEnumeration.UNDEFINED.getEnumByShortName(sCurr);
        sPI = paymentServices.getPIByMnem(sMnem,c);
        // The input mnem object is reused for the reply, so its VALUE is overwritten with the
        // result.
        mnemObject.setValue(StringComponents.VALUE, sPI);
        outputDataObjectCollection.add(mnemObject);
    } catch (AccountServicesException e) {
    } catch (PaymentServicesException e) {
    } catch (EnumerationOutOfBoundsException e) { e.printStackTrace();
    }
    return sPI;
}

//***********************************************************************
//Method: public void processCallbackPayment(...)
//Input: StringDataObject
//Output: StringDataObject
//***********************************************************************
public void processCallbackPayment(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                           OTCCollection outputDataObjectCollection) throws SecurityBreachException {
    //set packages into workflow payment structure, then change packagestatus to pending.
    StringDataObject stringObject = (StringDataObject)inputDataObjectCollection.elementAt(0);
    String payments = (String)stringObject.getValue(StringComponents.VALUE);

    stringObject = (StringDataObject)inputDataObjectCollection.elementAt(1);
    String contact = (String)stringObject.getValue(StringComponents.VALUE);

    stringObject = (StringDataObject)inputDataObjectCollection.elementAt(2);
    String phone = (String)stringObject.getValue(StringComponents.VALUE);

    stringObject = (StringDataObject)inputDataObjectCollection.elementAt(3);
    String email = (String)stringObject.getValue(StringComponents.VALUE);

    String attachment = null;
    String comments = null;
    // Comments and attachment are optional trailing fields. With five inputs only comments is
    // read; with six both are read.
    if (inputDataObjectCollection.size() > 4) {
        comments = (String)((StringDataObject)inputDataObjectCollection.elementAt(4)).getValue(StringComponents.VALUE);
    }
    if (inputDataObjectCollection.size() > 5) {
        attachment = (String)((StringDataObject)inputDataObjectCollection.elementAt(5)).getValue(StringComponents.VALUE);
    }

    // The payments string holds package ids separated by "|". For example, "101|102" gives two
    // ids. StringTokenizer drops empty tokens, so "101||102" still gives two.
    StringTokenizer st = new StringTokenizer(payments, "|");
    String sR = "";
    // Every id adds exactly one message to the output: not found, same person, cannot add callback
    // info, or confirmed. responseObj is not used in this method.
    while (st.hasMoreTokens()) {
        PaymentAffirmWorkflowDataObject workflow = null;
        String id = st.nextToken();

        try {
        //Retrieve original workflow object
            workflow = paymentServices.retrieveWorkflow(new Integer(id));
        } catch (PaymentServicesException e) {
            //if cannot retrieve, send this warning back and continue on to the next.
            outputDataObjectCollection.add(getMSG(new StringBuffer("Cannot find package : ").append(id).append(";").toString()));
            continue;
        }
        try {

            //confirm the person who is calling back is not the person who affirmed!
            String s = getUser();
            String sAffirm = (String)workflow.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMED_BY);
            // The user confirming the callback must not be the user recorded in PRE_AFFIRMED_BY.
            // The comparison is exact and case-sensitive. A match adds a warning for this id and
            // skips it, so its status and callback fields stay unchanged.
            if (sAffirm.equals(s)) {
                outputDataObjectCollection.add(getMSG("The person callback confirming the package cannot be the same person affirming the package!"));
                continue;
            }

            //clone so that changes occur in the object only.
            PaymentAffirmWorkflowDataObject newFlow = (PaymentAffirmWorkflowDataObject)workflow.clone();
            newFlow.setValue(PaymentAffirmWorkflowComponents.PACKAGE_STATUS, PackageStatusEnumeration.PENDING);
            newFlow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_CONTACT, contact);
            newFlow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_CONTACT_PHONE, phone);
            newFlow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_CONTACT_EMAIL, email);
            // getUser wraps a session failure as PaymentServicesException. The catch below then
            // reports that failure as "Cannot add Callback info" for this id.
            newFlow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_BY, this.getUser());
            newFlow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_COMPLETED, IndicatorEnumeration.YES);
            newFlow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_TIME_STAMP, new OTCTimestamp());
            // The time zone is stored as fixed text, whatever zone the server runs in.
            newFlow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_TIME_STAMP_T_Z, "EDT");

            //add a comment if attachment or comments exist.
            if ((attachment != null) || (comments != null)) {
                // A blank or missing comment is replaced so a note is always added with text. For
                // example, an attachment with comments of "  " stores "Callback Attachment".
                // Comments of "  " with no attachment also become "Callback Attachment". The
                // replacement stays in place for every later id in the loop.
                if (comments == null || comments.trim().length() == 0) {
                    comments = "Callback Attachment";
                }
                // The note is added to the clone before saveWorkflow, so it goes out in the same
                // save as the callback fields.
                addNotes(newFlow,"",comments,attachment);
            }

            paymentServices.saveWorkflow(workflow, newFlow);
        } catch (PaymentServicesException e) {
            //if cannot update, send this message back and continue on to the next.
            outputDataObjectCollection.add(getMSG(new StringBuffer("Cannot add Callback info: ").append(id).toString()));
            continue;
        }

        //send confirm of callback back to user.
        outputDataObjectCollection.add(getMSG(new StringBuffer("Callback confirmed for Payment: ").append(id).append(";").toString()));
    }
}

    //*************************************************************
    // Method: processEmailPayment
    // Input: StringDataObject
    // Output: None
    //*************************************************************
    public void processEmailPayment(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection,
                                           OTCCollection outputDataObjectCollection) {
        try {
            String toAddress = (String)((StringDataObject)inputDataObjectCollection.elementAt(0)).getValue(
                                                                                          StringComponents.VALUE);
            String ccAddress = (String)((StringDataObject)inputDataObjectCollection.elementAt(1)).getValue(
                                                                                          StringComponents.VALUE);
            String subject = (String)((StringDataObject)inputDataObjectCollection.elementAt(2)).getValue(
                                                                                          StringComponents.VALUE);
            String comments = (String)((StringDataObject)inputDataObjectCollection.elementAt(3)).getValue(
                                                                                          StringComponents.VALUE);
            OTCCollection toCol = new OTCCollection();
            // This path uses the semicolon-only parser, which handles quoted names containing
            // commas. processSendEmail uses the simpler comma-or-semicolon parser.
            parseEmailAddressesEx(toAddress,toCol);
            OTCCollection ccCol = new OTCCollection();
            parseEmailAddressesEx(ccAddress,ccCol);
            // Unlike processSendEmail, a blank subject is passed through unchanged. Only
            // PaymentServicesException is caught here.
            paymentServices.sendMail(toCol,ccCol,subject,comments);
        } catch (PaymentServicesException e) {
            responseObj.setServerMessage(-1, e.getMessage());
        }
    }

} /* End of Class PaymentWorkflowRequestHandler */
