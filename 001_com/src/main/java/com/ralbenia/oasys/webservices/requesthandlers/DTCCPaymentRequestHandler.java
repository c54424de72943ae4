/*
 * Routes numbered requests for the payment manager application to the payment, confirmation and
 * search services, and returns one response object per request. A static table pairs each request
 * ID with a response ID that is 1000 higher, and the constructor gives that table and the
 * application name to the RequestHandler base class. processRequest parses the ID, builds the
 * response with the looked-up response ID, and creates the payment and confirmation services on
 * first use. It then switches to one private method per request. Each handler reads the input
 * collection, fills the output collection, and reports failures as a -1 server message instead of
 * throwing.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationStateComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationStateDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCCustomerDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentControlDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentDataObject;
import com.ralbenia.oasys.services.DTCCConfirmsServices;
import com.ralbenia.oasys.services.DTCCPaymentServices;
import com.ralbenia.oasys.services.SearchServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DTCCPaymentServicesException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.SearchServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.Hashtable;
import java.util.Iterator;

public class DTCCPaymentRequestHandler
        extends RequestHandler
        implements
            DTCCPaymentRequestInterface,
            DTCCPaymentResponseInterface {

    /**
     * Registered with OTCLogManager in the static initializer and passed as the first argument of
     * every log call in this class.
     */
    private static final Class CLASS = DTCCPaymentRequestHandler.class;

    /**
     * Passed to the base constructor, and read back in processRequest through getApplicationName
     * to stamp each response.
     */
    public static final String APPLICATION_NAME = "DTCCPaymentManager";

    /**
     * Maps an Integer request ID to an Integer response ID. It is filled once in the static
     * initializer, so it is complete before any instance exists, and every instance shares the
     * same table through the base constructor.
     */
    private static final Hashtable REQUEST_RESPONSE_MAP = new Hashtable();


    /**
     * Created by startServices the first time it is needed, then reused for every later request on
     * this instance. All payment, customer and payment-control handlers call it.
     */
    private DTCCPaymentServices PayService = null;
    /**
     * Also created lazily by startServices. The template-code and backload handlers use it to
     * update tickets and send messages.
     */
    private DTCCConfirmsServices dtccConfirmsService = null;
    /**
     * Replaced by a new SearchServices at the start of every search-based handler, so it only
     * holds the instance from the most recent search.
     */
    private SearchServices searchServices = null;

    static {
        // Registering the class first means the logger knows CLASS before any info or debug call
        // below uses it.
        OTCLogManager.registerClass(CLASS);
        // request ID -> response ID
        REQUEST_RESPONSE_MAP.put(new Integer(48000),
                                 new Integer(49000));
        // Every pair follows the rule response = request + 1000. For example, 48001 maps to 49001,
        // and processRequest puts that value into the response object.
        REQUEST_RESPONSE_MAP.put(new Integer(48001),
                                 new Integer(49001));
        REQUEST_RESPONSE_MAP.put(new Integer(48002),
                                 new Integer(49002));
        REQUEST_RESPONSE_MAP.put(new Integer(48003),
                                 new Integer(49003));
        REQUEST_RESPONSE_MAP.put(new Integer(48004),
                                 new Integer(49004));
        REQUEST_RESPONSE_MAP.put(new Integer(48005),
                                 new Integer(49005));
    REQUEST_RESPONSE_MAP.put(new Integer(48006),
                             new Integer(49006));
    REQUEST_RESPONSE_MAP.put(new Integer(48007),
                             new Integer(49007));
    REQUEST_RESPONSE_MAP.put(new Integer(48008),
                             new Integer(49008));
    REQUEST_RESPONSE_MAP.put(new Integer(48009),
                             new Integer(49009));
    REQUEST_RESPONSE_MAP.put(new Integer(48010),
                             new Integer(49010));
    REQUEST_RESPONSE_MAP.put(new Integer(48011),
                             new Integer(49011));
      REQUEST_RESPONSE_MAP.put(new Integer(48012),
                               new Integer(49012));
    REQUEST_RESPONSE_MAP.put(new Integer(48012),
                             new Integer(49012));
    REQUEST_RESPONSE_MAP.put(new Integer(48013),
                             new Integer(49013));
    REQUEST_RESPONSE_MAP.put(new Integer(48014),
                             new Integer(49014));
    REQUEST_RESPONSE_MAP.put(new Integer(48015),
                             new Integer(49015));
    REQUEST_RESPONSE_MAP.put(new Integer(48016),
                             new Integer(49016));
    REQUEST_RESPONSE_MAP.put(new Integer(48017),
                             new Integer(49017));
    REQUEST_RESPONSE_MAP.put(new Integer(48018),
                             new Integer(49018));
    REQUEST_RESPONSE_MAP.put(new Integer(48019),
                             new Integer(49019));
    REQUEST_RESPONSE_MAP.put(new Integer(48020),
                             new Integer(49020));
    REQUEST_RESPONSE_MAP.put(new Integer(48021),
                             new Integer(49021));
    REQUEST_RESPONSE_MAP.put(new Integer(48022),
                             new Integer(49022));
    REQUEST_RESPONSE_MAP.put(new Integer(48023),
                             new Integer(49023));
    // A second block begins here at 48050 after the first block ends at 48023, so IDs 48024 to
    // 48049 have no entry in the table.
    REQUEST_RESPONSE_MAP.put(new Integer(48050),
                             new Integer(49050));
    REQUEST_RESPONSE_MAP.put(new Integer(48051),
                             new Integer(49051));
    REQUEST_RESPONSE_MAP.put(new Integer(48052),
                             new Integer(49052));
    REQUEST_RESPONSE_MAP.put(new Integer(48053),
                             new Integer(49053));
    REQUEST_RESPONSE_MAP.put(new Integer(48054),
                             new Integer(49054));
    REQUEST_RESPONSE_MAP.put(new Integer(48055),
                             new Integer(49055));
    REQUEST_RESPONSE_MAP.put(new Integer(48056),
                             new Integer(49056));
    REQUEST_RESPONSE_MAP.put(new Integer(48057),
                             new Integer(49057));
    REQUEST_RESPONSE_MAP.put(new Integer(48058),
                             new Integer(49058));

    }

    /**
     * No service is built here. The services are created by startServices, which processRequest
     * calls before the first handler runs.
     */
    public DTCCPaymentRequestHandler() {
        super(DTCCPaymentRequestHandler.APPLICATION_NAME, REQUEST_RESPONSE_MAP);
    }

    /**
     * Turns a request ID into a readable label that processRequest only writes to the log. Any ID
     * without a case, such as 48030, leaves the result null.
     */
    private String getRequestType(int request) {
        String strRequest = null;
        switch(request) {
            case 48000:
                strRequest = "FETCH_DTCC_PAYMENT_DATA_REQUEST";
                break;
            case 48001:
                strRequest = "FETCH_DTCC_PAYMENT_LIST_REQUEST";
                break;
            case 48002:
                strRequest = "SAVE_DTCC_PAYMENT_DATAOBJECT_REQUEST";
                break;
            case 48003:
                strRequest = "SAVE_DTCC_PAYMENT_FLAG_DATAOBJECT_REQUEST";
                break;
            case 48004:
                strRequest = "DELETE_DTCC_PAYMENT_DATAOBJECT_REQUEST";
                break;
            case 48005:
                strRequest = "FETCH_DTCC_PAYMENT_MATCH_LIST_REQUEST";
                break;

          case 48006:
                strRequest = "FETCH_DTCC_PAYMENT_UNMATCH_LIST_REQUEST";
                break;

          case 48007:
                strRequest = "SAVE_DTCC_PAYMENT_FLAG_ALL_DATAOBJECT_REQUEST";
                break;

           case 48008:
                strRequest = "SAVE_DTCC_PAYMENT_FLAG_MATCH_DATAOBJECT_REQUEST";
                break;
           case 48009:
                strRequest = "SAVE_DTCC_PAYMENT_FLAG_UNMATCH_DATAOBJECT_REQUEST";
                break;
           case 48010:
                strRequest = "FETCH_DTCC_CUSTOMER_DATAOBJECT_REQUEST";
                break;
           case 48011:
                strRequest = "SAVE_DTCC_CUSTOMER_DATAOBJECT_REQUEST";
                break;
           case 48012:
                strRequest = "FETCH_DTCC_CUSTOMER_LIST_DATAOBJECT_REQUEST";
                break;
           case 48013:
               strRequest = "FETCH_DTCC_CUSTOMER_CODE_LIST_DATAOBJECT_REQUEST";
               break;
           case 48014:
               strRequest = "FETCH_DTCC_CUSTOMER_NAME_LIST_DATAOBJECT_REQUEST";
               break;
           case 48015:
               strRequest = "FETCH_DTCC_CUSTOMER_BY_NAME_DATAOBJECT_REQUEST";
               break;
           case 48016:
              strRequest = "FETCH_DTCC_CUSTOMER_BY_CODE_DATAOBJECT_REQUEST";
              break;
           case 48017:
              strRequest = "UPDATE_DTCC_CUSTOMER_DATAOBJECT_REQUEST";
              break;
           case 48018:
              strRequest = "FETCH_DTCC_FULL_CUSTOMER_REQUEST";
             break;
           case 48019:
              strRequest = "FETCH_DTCC_ALL_MA_AMAL_REQUEST";
             break;
           case 48020:
                     strRequest = "FETCH_DTCC_PAY_CONTROL_REQUEST";
                    break;
           case 48021:
                     strRequest = "FETCH_ALL_DTCC_PAY_CONTROL_REQUEST";
                    break;
           case 48022:
                    strRequest = "UPDATE_DTCC_PAY_CONTROL_REQUEST";
                   break;
           case 48023:
                 strRequest = "FETCH_DTCC_PAYMENT_LIST_NEW_REQUEST";
                break;
           case 48050:
                 strRequest = "SEARCH_DTCC_PAPER_RE_GENERATON_REQUEST";
                break;
           case 48051:
                  strRequest = "SEARCH_DTCC_BACKLOADING_REQUEST";
                 break;
           case 48052:
                   strRequest = "UPDATE_DTCC_TEMPLATECODE_REQUEST";
                  break;
           case 48053:
                    strRequest = "UPDATE_DTCC_AUTO_SELECT_REQUEST";
                   break;
           case 48054:
                    strRequest = "UPDATE_DTCC_REGENERATE_SELECT_REQUEST";
                   break;
           case 48055:
                   strRequest = "UPDATE_DTCC_SELECT_BACKLOAD_REQUEST";
                  break;
           case 48056:
                   strRequest = "DTCC_SELECT_BACKLOAD_REQUEST";
                  break;
           case 48057:
                   strRequest = "SEARCH_ELIGIBILITY_EXCEPTION_REQUEST";
                  break;
           case 48058:
                   strRequest = "SEARCH_CUSTOMER_SETUP_REQUEST";
                  break;
        }
        return strRequest;
    }

    /**
     * Builds only the services that are still null, so calling it again with both already set
     * changes nothing and returns true. If the payment service is built but the confirmation
     * service fails, PayService stays set and the next request only retries the confirmation
     * service. On failure it writes -1 with a message into responseObj and returns false, and
     * processRequest then returns that response without running a handler.
     */
    public boolean startServices(ServerResponseObject responseObj) {

        boolean startFlag = true;

        try {
             if (PayService == null) {
                PayService = new DTCCPaymentServices();
             }
             if (dtccConfirmsService == null) {
                dtccConfirmsService = new DTCCConfirmsServices();
             }
        }
        catch (DBConnectionFailedException ex) {
            responseObj.setServerMessage(-1,"Database Connection Failed Exception caught");
            startFlag = false;
        }
        catch (Exception ex) {
            responseObj.setServerMessage(-1, "Database Connection Failed Exception caught");
            startFlag = false;
        }

        return startFlag;
    }

    /**
     *  Dispatches the request to the matching handler method.
     */
    public ServerResponseObject processRequest(
            String sessionID,
            String requestID,
            OTCCollection inputDataObjectCollection,
            OTCCollection outputDataObjectCollection) {

        OTCLogManager.info(CLASS,"Inside DTCCPaymentRequestHandler processRequest");

        String applicationName = this.getApplicationName();
        OTCLogManager.info(CLASS,"ApplicationID: " + applicationName);
        // A requestID that is not a decimal integer makes parseInt throw NumberFormatException,
        // which this method does not catch, so it reaches the caller.
        int request = Integer.parseInt(requestID);
        OTCLogManager.info(CLASS,"Request : " + request);
        // The base class resolves the response ID from the shared table. For example, "48010"
        // becomes 48010 here and 49010 on the next step.
        int response = this.getResponseID(request);
        OTCLogManager.info(CLASS,"Response: " + response);
        // The response ID travels as a decimal string. Handlers never replace this object; they
        // only set a server message on it when something fails.
        ServerResponseObject responseObj =
                new ServerResponseObject(applicationName,
                                         requestID,
                                         new Integer(response).toString());

        OTCLogManager.info(CLASS,getRequestType(request));
        OTCLogManager.info(CLASS,"Size of Input: "
                      +  Integer.toString(inputDataObjectCollection.size()));
        // The services are checked before every request, so a failed start is retried on the next
        // request rather than being remembered. The early return leaves the message that
        // startServices wrote.
        if (PayService == null || dtccConfirmsService == null) {
            if (!startServices(responseObj)) {
                OTCLogManager.info(CLASS,"Unable to start the service");
                return responseObj;
            }
        }

        // Request IDs that are in the table but have no case here (48001, 48003 and 48005 to
        // 48009) run no handler, and the response goes back with no message and an untouched
        // output collection.
        switch (request) {
            case 48000:
                processDTCCPaymentDataRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                break;
            case 48002:
                processDTCCPaymentSaveRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                break;
            case 48004:
                processDTCCPaymentDeleteRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                break;
          case 48010:
              getDTCCCustomer(responseObj, inputDataObjectCollection, outputDataObjectCollection);
              break;
      // 48018 shares the handler of 48010, so both requests yield the same single customer object
      // for the same input.
      case 48018:
          getDTCCCustomer(responseObj, inputDataObjectCollection, outputDataObjectCollection);
          break;
           case 48011:
              saveDTCCCustomer(responseObj, inputDataObjectCollection, outputDataObjectCollection);
              break;
          case 48012:
              getDTCCCustomerList(responseObj, inputDataObjectCollection, outputDataObjectCollection);
              break;
             case 48013:
                getDTCCCustomerCodeList(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                break;
             case 48014:
                getDTCCCustomerNameList(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                break;
             case 48015:
                getDTCCCustomerListByName(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                 break;
            case 48016:
                getDTCCCustomerListByCode(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                break;
            case 48017:
               updateDTCCCustomer(responseObj, inputDataObjectCollection, outputDataObjectCollection);
               break;
            case 48019:
             getMasterAgreementAndCustAccount(responseObj, inputDataObjectCollection, outputDataObjectCollection);
            break;
            case 48020:
                       getDTCCPaymentControl(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                      break;
            case 48021:
                       getDTCCPaymentControl_ALL(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                      break;
            case 48022:
                      updateDTCCPaymentControl(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                     break;
            case 48023:
                 searchDTCCPayments(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                break;
            case 48050:
                 searchDTCCPaperReGeneration(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                 break;
            case 48051:
                 searchDTCCBackloading(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                break;
            case 48052:
                  updateDTCCTemplateCodeRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                 break;
            case 48053:
                  updateDTCCAutoTemplateCodeRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                 break;
            case 48054:
                  updateDTCCReGenTemplateCodeRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                 break;
            case 48055:
                  updateDTCCBackloadRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                 break;
            case 48056:
                  handleDTCCBackloadRequest(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                 break;
            case 48057:
                 searchEligibilityException(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                 break;
            case 48058:
                  searchDTCCCustomerSetup(responseObj, inputDataObjectCollection, outputDataObjectCollection);
                 break;
        }

        // Logging the output size after the handler shows how many objects it added. For example,
        // getDTCCCustomer adds exactly one when its service call does not throw.
        OTCLogManager.info(CLASS,"*** DTCCPayment Request: " + request + " input : " + inputDataObjectCollection.size() + " output: " + outputDataObjectCollection.size());
        return responseObj;
    }

    /**
     * Passes the whole input collection to SearchServices as the search criteria, and the results
     * go straight into the output collection. An empty input returns before any search and sets no
     * message. All four catch branches do the same thing: print the stack trace, then set -1 with
     * the exception's text.
     */
    private void searchDTCCCustomerSetup(ServerResponseObject responseObj,
                                          OTCCollection inputCollection,
                                          OTCCollection outputCollection) {
      OTCLogManager.debug(CLASS,"Inside processSearchTicket : " + inputCollection.size());

      if (inputCollection.size() < 1) return;

      try {
          // A fresh SearchServices is created on each call and stored in the field, which replaces
          // whatever an earlier search left there.
          searchServices = new SearchServices();
          searchServices.searchDTCCCustomerSetup(inputCollection, outputCollection);
          System.out.println (outputCollection+"Size = "+outputCollection.size());
      }catch (SearchServicesException e) {
        e.printStackTrace();
        responseObj.setServerMessage(-1, e.getMessage());
      }catch (ReportServicesException e) {
        e.printStackTrace();
        responseObj.setServerMessage(-1, e.getMessage());
      }catch (DBConnectionFailedException e) {
        e.printStackTrace();
        responseObj.setServerMessage(-1, e.getMessage());
      }catch (Exception e) {
        e.printStackTrace();
        responseObj.setServerMessage(-1, e.getMessage());
      }
    }

    /**
     * Works the same way as searchDTCCCustomerSetup but runs the eligibility-exception search.
     * Empty input returns early with no message, and any exception becomes a -1 message carrying
     * its text.
     */
    private void searchEligibilityException(ServerResponseObject responseObj,
                                            OTCCollection inputCollection,
                                            OTCCollection outputCollection) {
        OTCLogManager.debug(CLASS,"Inside processSearchTicket : " + inputCollection.size());

        if (inputCollection.size() < 1) return;

        try {
            searchServices = new SearchServices();
            searchServices.searchEligibilityException(inputCollection, outputCollection);
            System.out.println(outputCollection + "Size = " + outputCollection.size());
        } catch (SearchServicesException e) {
          e.printStackTrace();
          responseObj.setServerMessage(-1, e.getMessage());
        } catch (ReportServicesException e) {
          e.printStackTrace();
          responseObj.setServerMessage(-1, e.getMessage());
        } catch (DBConnectionFailedException e) {
          e.printStackTrace();
          responseObj.setServerMessage(-1, e.getMessage());
        } catch (Exception e) {
          e.printStackTrace();
          responseObj.setServerMessage(-1, e.getMessage());
        }
      }

      /**
       * Each input element must be a ConfirmationStateDataObject. The loop reads its current
       * ticket ID and hands it to jmsMessage one ticket at a time. The method adds nothing to the
       * output collection and sets no message. A wrongly typed element raises ClassCastException,
       * which nothing here catches.
       */
      private void handleDTCCBackloadRequest(ServerResponseObject responseObj,
                                      OTCCollection inputDataObjectCollection,
                                      OTCCollection outputDataObjectCollection ) {
          ConfirmationStateDataObject confirmStateDataObject = new ConfirmationStateDataObject();
          // The bound size - 1 covers every element, so empty input sends nothing. Unlike the
          // update handlers, no trailing criteria elements are set aside here.
          for (int i=0; i<=(inputDataObjectCollection.size() - 1); i++) {
            confirmStateDataObject = (ConfirmationStateDataObject)inputDataObjectCollection.elementAt(i);
            Integer tempTicketID = (Integer)confirmStateDataObject.getValue(ConfirmationStateComponents.CURRENT_TICKET_I_D);
            dtccConfirmsService.jmsMessage(tempTicketID);
          }
    }

      /**
       * Expects this input layout: the first size - 2 elements are ConfirmationStateDataObjects to
       * update, and the last two are search criteria. It updates each ticket, collects the current
       * ticket IDs whose update returned false, and reruns the backloading search with the
       * criteria. It then appends the failure list as a StringDataObject after the search results.
       * With fewer than two elements, elementAt(size - 2) is out of range and throws before any
       * update.
       */
      private void updateDTCCBackloadRequest(ServerResponseObject responseObj,
                                             OTCCollection inputDataObjectCollection,
                                             OTCCollection outputDataObjectCollection ) {

            String dtccAgreementType = new String();
            String dtccMessageType = new String();
            String dtccProduct = new String();
            String dtccSubProduct = new String();
            String state = new String();

            String failedList = null;
            StringDataObject failedObject = new StringDataObject();
            StringBuffer stringBuf = new StringBuffer();
            StringBuffer stringFailureValues = new StringBuffer();
            // These two strings travel in a ReportDataObject that becomes the third element of the
            // new search input, after the two criteria objects.
            String rptType = new String("ConfirmationStateEventTransactionBrowser");
            String rptName = new String("SYS_Backloading_Search");

            ReportDataObject repDataObject = new ReportDataObject();
            repDataObject.setValue(ReportComponents.REPORT_TYPE, rptType);
            repDataObject.setValue(ReportComponents.REPORT, rptName);

            // the last two input elements are the search criteria
            OTCCollection newInputCollection = new OTCCollection();
            // Counting input down from 2 to 1 adds elementAt(size - 2) and then elementAt(size -
            // 1), so the criteria keep their original order. For example, with size 5 it copies
            // elements 3 and 4.
            for(int input=2; input>=1; input--) {
                newInputCollection.add(inputDataObjectCollection.elementAt(inputDataObjectCollection.size()-input));
            }
            newInputCollection.add(repDataObject);

            ConfirmationStateDataObject confirmStateDataObject = new ConfirmationStateDataObject();
            boolean success = true;
            // i runs from 0 to size - 3, so only the leading state objects are updated. For size 5
            // that is i = 0, 1, 2, and the two criteria elements are never cast.
            for (int i=0; i<=(inputDataObjectCollection.size() - 3); i++) {
              confirmStateDataObject = (ConfirmationStateDataObject)inputDataObjectCollection.elementAt(i);
              Integer tempOrgTicketID = (Integer)confirmStateDataObject.getValue(ConfirmationStateComponents.ORIGINAL_TICKET_I_D);
              Integer tempStateNumber = (Integer)confirmStateDataObject.getValue(ConfirmationStateComponents.STATE_NUMBER);
              Integer tempTicketID = (Integer)confirmStateDataObject.getValue(ConfirmationStateComponents.CURRENT_TICKET_I_D);
              dtccMessageType = (String)confirmStateDataObject.getValue(ConfirmationStateComponents.D_T_C_C_MESSAGE_TYPE);
              dtccAgreementType = (String)confirmStateDataObject.getValue(ConfirmationStateComponents.D_T_C_C_AGREEMENT_TYPE);
              dtccProduct = (String)confirmStateDataObject.getValue(ConfirmationStateComponents.D_T_C_C_PRODUCT);
              dtccSubProduct = (String)confirmStateDataObject.getValue(ConfirmationStateComponents.D_T_C_C_SUB_PRODUCT);
              state = (String)confirmStateDataObject.getValue(ConfirmationStateComponents.STATE);
              System.out.println ("TicketID = "+tempOrgTicketID );
              // The service receives the current ticket, the original ticket, the state number and
              // the five DTCC and state strings. success is overwritten on each pass, so after the
              // loop it only reflects the last ticket, but each failure is recorded as it happens.
              success = dtccConfirmsService.updateDTCCBackloading(tempTicketID, tempOrgTicketID, tempStateNumber,dtccMessageType,dtccAgreementType,dtccProduct,dtccSubProduct,state);
              if (!success){
               // A comma goes in before each failure after the first, so failures read
               // like "101,102,103".
               if (stringFailureValues.length() != 0) stringFailureValues.append(",");
               stringFailureValues.append(tempTicketID);
              }
            }
            System.out.println("Falied  = "+stringFailureValues);

            // failedObject's VALUE is set to the comma-joined failure list, for example "101,102"
            // when tickets 101 and 102 returned false.
            if (stringFailureValues.capacity() != 0) {
                failedList = stringFailureValues.toString();
                failedObject.setValue(StringComponents.VALUE,failedList);
                System.out.println(failedObject.getValue(StringComponents.VALUE));
            }

            try {
                  searchServices = new SearchServices();
                  searchServices.searchBackloadingTicket(newInputCollection,outputDataObjectCollection);
                  // The failure object is appended after the search results, so the client finds
                  // it as the last output element. It is only appended when the search does not
                  // throw.
                  outputDataObjectCollection.addElement(failedObject);
            }catch (SearchServicesException e) {
                  e.printStackTrace();
                  responseObj.setServerMessage(-1, e.getMessage());
            }catch (ReportServicesException e) {
                  e.printStackTrace();
                  responseObj.setServerMessage(-1, e.getMessage());
            }catch (DBConnectionFailedException e) {
                  e.printStackTrace();
                  responseObj.setServerMessage(-1, e.getMessage());
            }catch (Exception e) {
                  e.printStackTrace();
                  responseObj.setServerMessage(-1, e.getMessage());
            }

      System.out.println("Output in reqHandler = "+outputDataObjectCollection);

    }

    /**
     * Uses the same layout as updateDTCCBackloadRequest: leading ConfirmationEventDataObjects,
     * then two criteria elements. It writes each ticket's TEMPLATE_CODE through
     * updateDTCCTemplateCode, then reruns the paper re-generation search into the output. No
     * failure list is appended here, and search errors are only printed, so the response never
     * carries a -1 message from this method.
     */
    private void updateDTCCReGenTemplateCodeRequest(ServerResponseObject responseObj,
                                                    OTCCollection inputDataObjectCollection,
                                                    OTCCollection outputDataObjectCollection ) {
          ConfirmationEventDataObject confirmEventDataObject = new ConfirmationEventDataObject();
          DTCCPaymentServices dtccServices = null;
          StringBuffer stringSuccessValues = new StringBuffer();
          StringBuffer stringBuf = new StringBuffer();

          String rptType = new String("ConfirmEventTransactionBrowser");
          String rptName = new String("SYS_SearchDTCCPaperConfirmReGen");
          ReportDataObject repDataObject = new ReportDataObject();
          repDataObject.setValue(ReportComponents.REPORT_TYPE, rptType);
          repDataObject.setValue(ReportComponents.REPORT, rptName);
          OTCCollection newInputCollection = new OTCCollection();
          // Copies the last two input elements as search criteria, in their original order, and
          // the report object is added after them. For size 4 these are elements 2 and 3.
          for(int input=2; input>=1; input--) {
              newInputCollection.add(inputDataObjectCollection.elementAt(inputDataObjectCollection.size()-input));
          }
          newInputCollection.add(repDataObject);

          // Covers indices 0 to size - 3, which are the ticket objects in front of the two
          // criteria elements.
          for (int i=0; i<=(inputDataObjectCollection.size() - 3); i++) {
              confirmEventDataObject = (ConfirmationEventDataObject)inputDataObjectCollection.elementAt(i);
              Integer tempTicketID = confirmEventDataObject.getTicketID();
              System.out.println ("TicketID = "+tempTicketID );
              String tempTemplateCode = (String)confirmEventDataObject.getValue(ConfirmationEventComponents.TEMPLATE_CODE);
              System.out.println ("TemplateCode = "+tempTemplateCode );

              // The template code comes from each input object itself, so different tickets can
              // receive different codes in one request. The call's result is not read.
              dtccConfirmsService.updateDTCCTemplateCode(tempTicketID, tempTemplateCode);
              stringSuccessValues.append(tempTicketID);
              if (i<(inputDataObjectCollection.size()-1)) stringSuccessValues.append(",");
          }

          try {
                  searchServices = new SearchServices();
                  searchServices.searchDTCCPaperReGenerationTicket(newInputCollection, outputDataObjectCollection);
          }catch (SearchServicesException e) {
                        e.printStackTrace();
          }catch (ReportServicesException e) {
                        e.printStackTrace();
          }catch (DBConnectionFailedException e) {
                        e.printStackTrace();
          }catch (Exception e) {
                        e.printStackTrace();
          }

        System.out.println("Output in reqHandler = "+outputDataObjectCollection);
    }

      /**
       * Uses the same input layout as the other template handlers, but calls
       * updateDTCCAutoTemplateCode with just the ticket ID, so no template code is read from the
       * input. Tickets whose update returns false are joined into a failure string, which is
       * appended after the re-run search results as a StringDataObject.
       */
      private void updateDTCCAutoTemplateCodeRequest(ServerResponseObject responseObj,
                                                     OTCCollection inputDataObjectCollection,
                                                     OTCCollection outputDataObjectCollection ) {

            boolean success = true;
            StringBuffer stringSuccessValues = new StringBuffer();
            StringBuffer stringFailureValues = new StringBuffer();

            String rptType = new String("ConfirmEventTransactionBrowser");
            String rptName = new String("SYS_SearchDTCCPaperConfirmReGen");
            ReportDataObject repDataObject = new ReportDataObject();
            repDataObject.setValue(ReportComponents.REPORT_TYPE, rptType);
            repDataObject.setValue(ReportComponents.REPORT, rptName);

            OTCCollection newInputCollection = new OTCCollection();
            String failedList = new String();
            StringDataObject failedObject = new StringDataObject();

            for(int input=2; input>=1; input--) {
                newInputCollection.add(inputDataObjectCollection.elementAt(inputDataObjectCollection.size()-input));
            }
            newInputCollection.add(repDataObject);

            ConfirmationEventDataObject confirmEventDataObject = new ConfirmationEventDataObject();
            for (int i=0; i<=(inputDataObjectCollection.size() - 3); i++) {
              confirmEventDataObject = (ConfirmationEventDataObject)inputDataObjectCollection.elementAt(i);
              Integer tempTicketID = confirmEventDataObject.getTicketID();
              System.out.println ("TicketID = "+tempTicketID );

              // success holds only the current ticket's result, and the branch below files the
              // ticket ID under failures or successes based on it.
              success = dtccConfirmsService.updateDTCCAutoTemplateCode(tempTicketID);
              if (!success){
                  stringFailureValues.append(tempTicketID);
                  // A comma follows a failure only when i is below size - 3, which is the last
                  // ticket index. For example, with size 5 and failures at i = 0 and i = 2 the
                  // text becomes "t0,t2".
                  if (i<(inputDataObjectCollection.size() - 3)) stringFailureValues.append(",");
              }else{
                 stringSuccessValues.append(tempTicketID);
                 if (i<(inputDataObjectCollection.size() - 1)) stringSuccessValues.append(",");
              }
              // This runs inside the loop, so failedObject is refreshed after every ticket and
              // holds the full list once the loop ends.
              if (stringFailureValues.capacity() != 0) {
                  failedList = stringFailureValues.toString();
                  failedObject.setValue(StringComponents.VALUE,failedList);
                  System.out.println(failedObject.getValue(StringComponents.VALUE));
              }
            }

            try {
                  searchServices = new SearchServices();
                  searchServices.searchDTCCPaperReGenerationTicket(newInputCollection,outputDataObjectCollection);
                  // Appended after the search results, so the failure string is the last output
                  // element. It is skipped if the search throws first.
                  outputDataObjectCollection.addElement(failedObject);
            }catch (SearchServicesException e) {
                  // Errors are only printed here. The response keeps no -1 message, so the client
                  // has to rely on the output contents.
                  e.printStackTrace();
            }catch (ReportServicesException e) {
                  e.printStackTrace();
            }catch (DBConnectionFailedException e) {
                  e.printStackTrace();
            }catch (Exception e) {
                  e.printStackTrace();
            }

          System.out.println("Output in reqHandler = "+outputDataObjectCollection);
      }

      /**
       * Has the same body as updateDTCCReGenTemplateCodeRequest: it applies each input object's
       * own TEMPLATE_CODE, then reruns the paper re-generation search with the trailing two
       * criteria elements plus the report object. The update results are not checked, and search
       * exceptions are only printed.
       */
      private void updateDTCCTemplateCodeRequest(ServerResponseObject responseObj,
                                                 OTCCollection inputDataObjectCollection,
                                                 OTCCollection outputDataObjectCollection ) {
            StringBuffer stringSuccessValues = new StringBuffer();
            StringBuffer stringBuf = new StringBuffer();

            String rptType = new String("ConfirmEventTransactionBrowser");
            String rptName = new String("SYS_SearchDTCCPaperConfirmReGen");
            ReportDataObject repDataObject = new ReportDataObject();
            repDataObject.setValue(ReportComponents.REPORT_TYPE, rptType);
            repDataObject.setValue(ReportComponents.REPORT, rptName);

            OTCCollection newInputCollection = new OTCCollection();
            // The criteria are the final two input elements. Every element before them must be a
            // ConfirmationEventDataObject, or the cast in the loop below throws.
            for(int input=2; input>=1; input--) {
                newInputCollection.add(inputDataObjectCollection.elementAt(inputDataObjectCollection.size()-input));
            }
            newInputCollection.add(repDataObject);

            ConfirmationEventDataObject confirmEventDataObject = new ConfirmationEventDataObject();
            for (int i=0; i<=(inputDataObjectCollection.size() - 3); i++) {
              confirmEventDataObject = (ConfirmationEventDataObject)inputDataObjectCollection.elementAt(i);
              Integer tempTicketID = confirmEventDataObject.getTicketID();
              System.out.println ("TicketID = "+tempTicketID );

              String tempTemplateCode = (String)confirmEventDataObject.getValue(ConfirmationEventComponents.TEMPLATE_CODE);
              System.out.println ("TemplateCode = "+tempTemplateCode );

              dtccConfirmsService.updateDTCCTemplateCode(tempTicketID, tempTemplateCode);
              stringSuccessValues.append(tempTicketID);
              if (i<(inputDataObjectCollection.size()-1)) stringSuccessValues.append(",");
            }

            try {
                  searchServices = new SearchServices();
                  searchServices.searchDTCCPaperReGenerationTicket(newInputCollection,outputDataObjectCollection);
            }catch (SearchServicesException e) {
                  e.printStackTrace();
            }catch (ReportServicesException e) {
                  e.printStackTrace();
            }catch (DBConnectionFailedException e) {
                  e.printStackTrace();
            }catch (Exception e) {
                  e.printStackTrace();
            }

      System.out.println("Output in reqHandler = "+outputDataObjectCollection);
      }


    /**
     * Sends the whole input as criteria to the backloading search, unlike
     * updateDTCCBackloadRequest, which builds its own criteria list. An empty input returns
     * without a message, and each exception type becomes a -1 message with its text.
     */
    private void searchDTCCBackloading(ServerResponseObject responseObj,
                                       OTCCollection inputDataObjectCollection,
                                       OTCCollection outputDataObjectCollection) {
        OTCLogManager.debug(CLASS,"Inside processSearchTicket : " + inputDataObjectCollection.size());

        if (inputDataObjectCollection.size() < 1) return;

        try {
              searchServices = new SearchServices();
              searchServices.searchBackloadingTicket(inputDataObjectCollection,outputDataObjectCollection);
              System.out.println (outputDataObjectCollection+"Size = "+outputDataObjectCollection.size());
        }catch (SearchServicesException e) {
              e.printStackTrace();
              responseObj.setServerMessage(-1, e.getMessage());
        }catch (ReportServicesException e) {
              e.printStackTrace();
              responseObj.setServerMessage(-1, e.getMessage());
        }catch (DBConnectionFailedException e) {
              e.printStackTrace();
              responseObj.setServerMessage(-1, e.getMessage());
        }catch (Exception e) {
              e.printStackTrace();
              responseObj.setServerMessage(-1, e.getMessage());
        }
    }

    /**
     * Runs the paper re-generation search with the caller's input unchanged as criteria. Empty
     * input returns early, and every failure sets -1 with the exception message.
     */
    private void searchDTCCPaperReGeneration(ServerResponseObject responseObj,
                                             OTCCollection inputDataObjectCollection,
                                             OTCCollection outputDataObjectCollection) {
        OTCLogManager.debug(CLASS,"Inside processSearchTicket : " + inputDataObjectCollection.size());

        if (inputDataObjectCollection.size() < 1) return;

        try {
              searchServices = new SearchServices();
              searchServices.searchDTCCPaperReGenerationTicket(inputDataObjectCollection,outputDataObjectCollection);
        }catch (SearchServicesException e) {
              e.printStackTrace();
              responseObj.setServerMessage(-1, e.getMessage());
        }catch (ReportServicesException e) {
              e.printStackTrace();
              responseObj.setServerMessage(-1, e.getMessage());
        }catch (DBConnectionFailedException e) {
              e.printStackTrace();
              responseObj.setServerMessage(-1, e.getMessage());
        }catch (Exception e) {
              e.printStackTrace();
              responseObj.setServerMessage(-1, e.getMessage());
        }
    }

     /**
      * Delegates straight to the payment service with both collections. There is no check for
      * empty input here, so the service decides what an empty input means. Only
      * DTCCPaymentServicesException is turned into a -1 message; anything else propagates.
      */
     private void searchDTCCPayments(ServerResponseObject responseObj,
                                    OTCCollection inputDataObjectCollection,
                                    OTCCollection outputDataObjectCollection)
         {
         try{

               PayService.retrieveDTCCPayments_search(inputDataObjectCollection,outputDataObjectCollection);
         }catch (DTCCPaymentServicesException e){
                     e.printStackTrace();
                      responseObj.setServerMessage(-1, e.getMessage());
         }

    }

    /**
     * Adds the object returned by the service as the single output element. If the service throws,
     * nothing is added and the message is set to -1.
     */
    private void getDTCCPaymentControl(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    { // return one DTCCPaymentControlDataObject
        try{
           DTCCPaymentControlDataObject OBJ=PayService.retrieveDTCCPaymentControl(inputDataObjectCollection);
           outputDataObjectCollection.add(OBJ);
        }catch (DTCCPaymentServicesException e){
          e.printStackTrace();
          responseObj.setServerMessage(-1, e.getMessage());
        }
    }

    /**
     * Ignores the input collection. The service fills the output with every control record it
     * returns.
     */
    private void getDTCCPaymentControl_ALL(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
          { // return collection of DTCCPaymentControlDataObject
              try{
                 PayService.retrieveDTCCPaymentControl_all(outputDataObjectCollection);
              }catch (DTCCPaymentServicesException e){
                e.printStackTrace();
                responseObj.setServerMessage(-1, e.getMessage());
              }
          }

    /**
     * Passes both collections to the service, which does the update and may write results into the
     * output. A service exception becomes a -1 message.
     */
    private void updateDTCCPaymentControl(ServerResponseObject responseObj,
                                         OTCCollection inputDataObjectCollection,
                                         OTCCollection outputDataObjectCollection)
         {
         try{
               PayService.updateDTCCPaymentControl(inputDataObjectCollection,outputDataObjectCollection);
         }catch (DTCCPaymentServicesException e)
         {e.printStackTrace();
          responseObj.setServerMessage(-1, e.getMessage());}

    }

    /**
     * Reads six positional StringDataObjects, indices 0 to 5, before the try block. Fewer elements
     * or a different element type throw outside the catch and reach processRequest's caller. The
     * six values are then passed in the same order to retrieveMasterAgreement, which fills the
     * output.
     */
    private void getMasterAgreementAndCustAccount(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    {
      String dtccShelf=  (String)((StringDataObject)inputDataObjectCollection.elementAt(0)).getValue(StringComponents.VALUE); // shelf
      String dtccMnemonic=(String)((StringDataObject)inputDataObjectCollection.elementAt(1)).getValue(StringComponents.VALUE); // mnemonic
      String dtccExtension=(String)((StringDataObject)inputDataObjectCollection.elementAt(2)).getValue(StringComponents.VALUE); // extension
      String custName= (String)((StringDataObject)inputDataObjectCollection.elementAt(3)).getValue(StringComponents.VALUE); // LegalCustName
      String custTier= (String)((StringDataObject)inputDataObjectCollection.elementAt(4)).getValue(StringComponents.VALUE); // LegalEntity
      String custMnm= (String)((StringDataObject)inputDataObjectCollection.elementAt(5)).getValue(StringComponents.VALUE); // CustomerMnemonic
      try{
        PayService.retrieveMasterAgreement(dtccShelf,dtccMnemonic,dtccExtension,custName,custTier,custMnm ,outputDataObjectCollection);
      }catch (DTCCPaymentServicesException e){
          e.printStackTrace();
          responseObj.setServerMessage(-1, e.getMessage());
      }
    }

    /**
     * Also catches SecurityBreachException, which the read-only customer handlers do not. Both
     * exceptions are reported the same way: a -1 message with the exception's text.
     */
    private void updateDTCCCustomer(ServerResponseObject responseObj,
                                    OTCCollection inputDataObjectCollection,
                                    OTCCollection outputDataObjectCollection) {
     try{
            PayService.updateDTCCCustomer(inputDataObjectCollection,outputDataObjectCollection);
     } catch (DTCCPaymentServicesException e){
          e.printStackTrace();
          responseObj.setServerMessage(-1, e.getMessage());
     }catch (SecurityBreachException e){
     e.printStackTrace();
     responseObj.setServerMessage(-1, e.getMessage());
     }
    }

    /**
     * Ignores the input and loads every payment into the output. This is the 48000 data request.
     */
    private void processDTCCPaymentDataRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {

        try{
           PayService.retrieveAllDTCCPayments(outputDataObjectCollection);
        }
        catch (DTCCPaymentServicesException e){
            e.printStackTrace();
            responseObj.setServerMessage(-1, e.getMessage());
           }
    }

    /**
     * Serves both 48010 and 48018. The service picks the customer from the input collection, and
     * exactly one object is added on success.
     */
    private void getDTCCCustomer(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    { // return one DTCCCustomerDataObject
        try{
           DTCCCustomerDataObject obj=PayService.retrieveDTCCCustomer(inputDataObjectCollection);
           outputDataObjectCollection.add(obj);
        }catch (DTCCPaymentServicesException e){
          e.printStackTrace();
          responseObj.setServerMessage(-1, e.getMessage());
        }
    }

    /**
     * Takes no input; the service fills the output with the customer code list.
     */
    private void getDTCCCustomerCodeList(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    {
        try{
           PayService.retrieveDTCCCustomerCodeList(outputDataObjectCollection);
        }catch (DTCCPaymentServicesException e){
          e.printStackTrace();
          responseObj.setServerMessage(-1, e.getMessage());
        }
    }

     /**
      * Takes no input; the service fills the output with the customer name list.
      */
     private void getDTCCCustomerNameList(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    {
        try{
           PayService.retrieveDTCCCustomerNameList(outputDataObjectCollection);
        }catch (DTCCPaymentServicesException e){
          e.printStackTrace();
          responseObj.setServerMessage(-1, e.getMessage());
        }
    }

    /**
     * Saves each customer in its own try, so one failed save does not stop the rest and the
     * message left at the end comes from the last failure. A non-customer element throws
     * ClassCastException outside the try, which ends the loop early.
     */
    private void saveDTCCCustomer(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
        Iterator i = inputDataObjectCollection.iterator();
        while (i.hasNext()) {
            DTCCCustomerDataObject newDataObject = (DTCCCustomerDataObject) i.next();

            try{
               PayService.saveDTCCCustomer(newDataObject);
            }
            catch (DTCCPaymentServicesException e){
                e.printStackTrace();
                responseObj.setServerMessage(-1, e.getMessage());
            }catch (SecurityBreachException e){
                e.printStackTrace();
                responseObj.setServerMessage(-1, e.getMessage());
            }
        }
    }

    /**
     * Passes the input to the service as criteria, and the matching customers are written to the
     * output.
     */
    private void getDTCCCustomerList(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    {
        try{
           PayService.retrieveAllDTCCCustomers(inputDataObjectCollection,outputDataObjectCollection);
        }catch (DTCCPaymentServicesException e){
          e.printStackTrace();
          responseObj.setServerMessage(-1, e.getMessage());
        }
    }

    /**
     * Passes the input collection through as the name criteria, and the matching customers go into
     * the output.
     */
    private void getDTCCCustomerListByName(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    {
        try{
           PayService.retrieveDTCCCustomerListByName(inputDataObjectCollection,outputDataObjectCollection);
        }catch (DTCCPaymentServicesException e){
          e.printStackTrace();
          responseObj.setServerMessage(-1, e.getMessage());
        }
    }

    /**
     * Passes the input collection through as the code criteria, and the matching customers go into
     * the output.
     */
    private void getDTCCCustomerListByCode(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    {
        try{
           PayService.retrieveDTCCCustomerListByCode(inputDataObjectCollection,outputDataObjectCollection);
        }catch (DTCCPaymentServicesException e){
          e.printStackTrace();
          responseObj.setServerMessage(-1, e.getMessage());
        }
    }

    /**
     * Each element is treated as an existing payment and processed on its own, so a failure on one
     * element only sets a -1 message and the loop goes on to the next.
     */
    private void processDTCCPaymentDeleteRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
        Iterator i = inputDataObjectCollection.iterator();
        while (i.hasNext()) {
            OTCCollection dataObjectCollection = new OTCCollection();
            DTCCPaymentDataObject newDataObject = null;
            DTCCPaymentDataObject oldDataObject = (DTCCPaymentDataObject) i.next();

            try{
               // This is the same service call as the save handler, but with the new object null
               // and the element as the old one; the save handler passes the reverse pairing.
               PayService.saveDTCCPaymentData(newDataObject,oldDataObject);
            }
            catch (DTCCPaymentServicesException e){
                e.printStackTrace();
                responseObj.setServerMessage(-1, e.getMessage());
            }catch (SecurityBreachException e){
                e.printStackTrace();
                responseObj.setServerMessage(-1, e.getMessage());
            }
        }
    }

    /**
     * Each element is a payment to store, passed as the new object with a null old object. Each
     * element is wrapped separately, so later elements are still saved after an earlier one fails,
     * and the last failure's message is what the response carries.
     */
    private void processDTCCPaymentSaveRequest(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
        Iterator i = inputDataObjectCollection.iterator();
        while (i.hasNext()) {
            OTCCollection dataObjectCollection = new OTCCollection();
            DTCCPaymentDataObject oldDataObject = null;
            DTCCPaymentDataObject newDataObject = (DTCCPaymentDataObject) i.next();
            try{
               PayService.saveDTCCPaymentData(newDataObject,oldDataObject);
            }
            catch (DTCCPaymentServicesException e){
                e.printStackTrace();
                responseObj.setServerMessage(-1, e.getMessage());
            }catch (SecurityBreachException e){
                e.printStackTrace();
                responseObj.setServerMessage(-1, e.getMessage());
            }
        }
    }
}
