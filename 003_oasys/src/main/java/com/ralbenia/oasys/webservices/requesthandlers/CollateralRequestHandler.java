/*
 * Dispatches numbered collateral web-service requests to private handlers that read, change, fax,
 * e-mail or render collateral portfolios, margin disputes, collateral contacts and cash positions
 * through CollateralServices. processRequest parses the request code and builds a
 * ServerResponseObject tagged with the mapped response code. It then calls one handler, which
 * reads typed data objects from the input collection, fills the output collection and reports
 * failures as server message -2. Write handlers build a before and an after
 * CollateralPortfolioDataObject keyed by shelf, mnemonic, extension and type, and pass both to
 * putCollateralPortfolio. Statement handlers default to the previous calendar month, held as
 * yyyymmdd integers.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountQuery;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.dbobject.cmdb.MarginCallDetailComponents;
import com.ralbenia.oasys.dbobject.cmdb.MarginCallDetailDataObject;
import com.ralbenia.oasys.dbobject.cmdb.MarginCallDetailQuery;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.services.CollateralReportServices;
import com.ralbenia.oasys.services.CollateralServices;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.CollateralStmtEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailCallEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;

/**
 * Each instance holds its own pair of service objects. The request-to-response map and the logger
 * registration are static, so every instance shares them.
 */
public class CollateralRequestHandler extends RequestHandler
  implements CollateralRequestInterface, CollateralResponseInterface
{
  //------ resources-----
  public static final String          APPLICATION_NAME                = "CollateralPortfolio";
  /**
   * Statement type names accepted by the fax, e-mail and PDF requests. mapStmtTypeToEnum compares
   * against them with case-sensitive equals, so any other spelling falls back to SUMMARY.
   */
  public static final String          STATEMENT_TYPE_PORTFOLIO        = "Portfolio";
  public static final String          STATEMENT_TYPE_SUMMARY          = "Summary";
  public static final String          STATEMENT_TYPE_MARK_TO_MARKET   = "MarkToMarket";
  public static final String          STATEMENT_TYPE_INITIAL_MARGIN   = "InitialMargin";
  public static final String          STATEMENT_TYPE_INTEREST_STATEMENT   = "InterestStatement";
  public static final String          STATEMENT_TYPE_MARGIN_HEDGE_FUND    = "MarginHedgeFund";
  //----optional date part that could be in format yyyy-mm-dd (start or end)
  private static final String         DATE_PATTERN = "[0-9]{4,4}-[0-9]{2,2}-[0-9]{2,2}";
  //----optional file extension that could be pdf or xls
  private static final String         FILE_EXTENSION_PATTERN = "(^pdf$|^xls$)";
  /**
   * Class key used for the logger registration in the static block and for every log call in this
   * class.
   */
  private static final Class          CLASS = CollateralRequestHandler.class;
  /**
   * Maps each request code to the response code sent back. It is filled once in the static block,
   * handed to the superclass constructor and read through getResponseID; keys and values are
   * Integer objects.
   */
  private static final Hashtable      REQUEST_RESPONSE_MAP        = new Hashtable();


  //----- class members-----
  private CollateralServices          collateralServices              = null;
  /**
   * Both service fields are assigned together in the constructor, so they are either both live or
   * both null. processRequest refuses every request when either is null. accountServices is used
   * only to look up a customer mnemonic for cash positions.
   */
  private AccountServices             accountServices                 = null;

  /**
   * Each response code is the request code plus 4000, and the hundreds digit groups the feature:
   * 10xx margin disputes, 11xx portfolios, 12xx credit exposure, 13xx contacts and 14xx cash
   * positions.
   */
  static
  {
    // lets register our logger
    OTCLogManager.registerClass(CLASS);

    // now lets populate the request/response map
    //Margin Dispute Related
    REQUEST_RESPONSE_MAP.put(new Integer(1001),
                             new Integer(5001));
    REQUEST_RESPONSE_MAP.put(new Integer(1002),
                             new Integer(5002));
    REQUEST_RESPONSE_MAP.put(new Integer(1003),
                             new Integer(5003));
    REQUEST_RESPONSE_MAP.put(new Integer(1004),
                             new Integer(5004));

    //Collateral Portfolio Related
    REQUEST_RESPONSE_MAP.put(new Integer(1101),
                             new Integer(5101));
    REQUEST_RESPONSE_MAP.put(new Integer(1102),
                             new Integer(5102));
    REQUEST_RESPONSE_MAP.put(new Integer(1103),
                             new Integer(5103));
    REQUEST_RESPONSE_MAP.put(new Integer(1104),
                             new Integer(5104));

    //Credit Exposure Report Related
    REQUEST_RESPONSE_MAP.put(new Integer(1201),
                             new Integer(5201));

    //Collateral Contact Related
    REQUEST_RESPONSE_MAP.put(new Integer(1301),
                             new Integer(5301));
    REQUEST_RESPONSE_MAP.put(new Integer(1302),
                             new Integer(5302));
    REQUEST_RESPONSE_MAP.put(new Integer(1303),
                             new Integer(5303));
    REQUEST_RESPONSE_MAP.put(new Integer(1304),
                             new Integer(5304));

    //Cash Position Related
    REQUEST_RESPONSE_MAP.put(new Integer(1401),
                             new Integer(5401));
    REQUEST_RESPONSE_MAP.put(new Integer(1402),
                             new Integer(5402));
    REQUEST_RESPONSE_MAP.put(new Integer(1403),
                             new Integer(5403));
    REQUEST_RESPONSE_MAP.put(new Integer(1404),
                             new Integer(5404));


  }

  /**
   * Passes the application name and the shared map to RequestHandler before the services are
   * created, so the superclass can resolve response codes even when service creation fails.
   */
  public CollateralRequestHandler()
  {
    super(APPLICATION_NAME, REQUEST_RESPONSE_MAP);
    // If either service constructor throws, both fields are reset to null. The handler still
    // answers, but every request then gets -2 Internal Error instead of reaching a handler with a
    // null service.
    try
    {
      //--- create an instance of the collateral data services
      collateralServices   = new CollateralServices();
      accountServices = new AccountServices();
    }
    catch(Exception ex)
    {
      OTCLogManager.error(CLASS,
            "CollateralRequestHandler::CollateralRequestHandler:EXCEPTION creating services", ex);
      collateralServices = null;
      accountServices = null;
    }

    return;
  }

  /**
   * requestID must be a decimal integer string; Integer.parseInt throws NumberFormatException
   * otherwise, and that exception leaves this method. Result data goes into
   * outputDataObjectCollection through the chosen handler, while the returned object carries only
   * the status and the message.
   */
  public ServerResponseObject processRequest(String sessionID,
                                             String requestID,
                                             OTCCollection inputDataObjectCollection,
                                             OTCCollection outputDataObjectCollection)
  {
    String                  methodName      = "CollateralRequestHandler::processRequest:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    // The application name is set on the static SessionManager at the start of every request,
    // before any service call in this request is made.
    SessionManager.setApplicationName(APPLICATION_NAME);
    String                  applicationId   = getApplicationName();
    int                     request         = Integer.parseInt(requestID);
    // getResponseID looks the code up in REQUEST_RESPONSE_MAP, so request 1404 yields 5404. The
    // response object is built with that code as a string next to the original request ID.
    int                     response        = getResponseID(request);
    OTCLogManager.info(CLASS, methodName + "Request received=" + request);
    ServerResponseObject    responseObj     = new ServerResponseObject
      (applicationId, requestID, (new Integer(response)).toString());
    // Checked before the switch so that no handler runs with a null service; the caller gets -2
    // Internal Error and empty output.
    if(null == collateralServices || null == accountServices)
    {
      responseObj.setServerMessage(-2, "Internal Error");
      OTCLogManager.info(CLASS, methodName + "<-EXIT");
      return responseObj;
    }
    //---- handle the request
    switch(request)
    {
      //----Margin Dispute related
      case 1003:
      {
        // Exactly one handler runs for each known code. The handlers write status into responseObj
        // and data into the output collection themselves, so nothing is returned from them.
        processDeleteMarginDispute(responseObj,
                                   inputDataObjectCollection,
                                   outputDataObjectCollection);
        break;
      }
      case 1001:
      {
        processCreateMarginDispute(responseObj,
                                   inputDataObjectCollection,
                                   outputDataObjectCollection);
        break;
      }
      case 1002:
      {
        processUpdateMarginDispute(responseObj,
                                   inputDataObjectCollection,
                                   outputDataObjectCollection);
        break;
      }
      case 1004:
      {
        processFetchAllMarginDispute(responseObj,
                                     inputDataObjectCollection,
                                     outputDataObjectCollection);
        break;
      }

      //----Collateral Portfolio related
      case 1101:
      {
        processFetchCollateralPortfolio(responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
        break;
      }
      case 1102:
      {
        processFaxCollateralPortfolio(responseObj,
                                      inputDataObjectCollection,
                                      outputDataObjectCollection);
        break;
      }
      case 1103:
      {
        processEmailCollateralPortfolio(responseObj,
                                        inputDataObjectCollection,
                                        outputDataObjectCollection);
        break;
      }
      case 1104:
      {
        processGetPdfStatement(responseObj,
                               inputDataObjectCollection,
                               outputDataObjectCollection);
        break;
      }
      //----Credit Exposure Report related
      case 1201:
      {
        processCreditExposureReport(responseObj,
                                    inputDataObjectCollection,
                                    outputDataObjectCollection);
        break;
      }
     //----Collateral Contact related
      case 1302:
      {
        processUpdateCollateralContact(responseObj,
                                       inputDataObjectCollection,
                                       outputDataObjectCollection);
        break;
      }
      case 1304:
      {
        processFetchCollateralContact(responseObj,
                                      inputDataObjectCollection,
                                      outputDataObjectCollection);
        break;
      }
    //----Cash Position related
      case 1401:
      {
        processCreateCashPosition(responseObj,
                                  inputDataObjectCollection,
                                  outputDataObjectCollection);
        break;
      }
      case 1402:
      {
        processUpdateCashPosition(responseObj,
                                  inputDataObjectCollection,
                                  outputDataObjectCollection);
        break;
      }
      case 1403:
      {
        processDeleteCashPosition(responseObj,
                                  inputDataObjectCollection,
                                  outputDataObjectCollection);
        break;
      }
      case 1404:
      {
        processFetchCashPosition(responseObj,
                                 inputDataObjectCollection,
                                 outputDataObjectCollection);
        break;
      }

    }
    // Any code without a case, including 1301 and 1303 that the map does hold, reaches this point
    // with the response object untouched.
    OTCLogManager.info(CLASS, methodName + "<-EXIT");
    return responseObj;
  }

  //------ Margin Dispute related-----
  private void processCreateMarginDispute(ServerResponseObject responseObj,
                                          OTCCollection inputDataObjectCollection,
                                          OTCCollection outputDataObjectCollection)
  {
    // Creates a margin dispute from the first MarginCallDetailDataObject in the input; any further
    // elements are ignored. The old portfolio image carries only the key, while the new image
    // carries the key, the margin call and any call status or days-disputed value, so the two
    // images differ by the added margin call.
    String           methodName               = "CollateralRequestHandler::processCreateMarginDispute:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    MarginCallDetailDataObject mobj = null;
    if(null != inputDataObjectCollection && inputDataObjectCollection.size() > 0)
    {
      // --- Get the first object only
      mobj = (MarginCallDetailDataObject)inputDataObjectCollection.elementAt(0);
      CollateralPortfolioDataObject  c_old_obj = new CollateralPortfolioDataObject();
      CollateralPortfolioDataObject  c_new_obj = new CollateralPortfolioDataObject();
      //---- Set the call status and days disputed for Create Margin Dispute request
      populateMarginInfoInCP(mobj,c_new_obj);
      // populateMarginInfoInCP runs before the key is set on c_new_obj because it queries with the
      // margin call's own key; the later key and margin-call writes leave its status fields in
      // place. The && short-circuits, so the portfolio is not fetched when the old image cannot be
      // keyed.
      if(setCollateralPortfolioDataObject(mobj,c_old_obj, false) &&
         setCollateralPortfolioDataObject(mobj,c_new_obj, true))
      {
        try
        {
          // The service receives the before and after images. Any exception becomes message -2
          // with its text, or Internal Error when the exception carries no message.
          collateralServices.putCollateralPortfolio(c_old_obj,c_new_obj);
        }
        catch(Exception ex)
        {
          OTCLogManager.error(CLASS,
                methodName + "EXCEPTION in putCollateralPortfolio", ex);
          String errorMessage = ((null == ex.getMessage()) ?
                                 "Internal Error":ex.getMessage());
          responseObj.setServerMessage(-2, errorMessage);
        }
      }
      else
      {
        // Reached when the margin call lacks shelf, mnemonic, extension or type, or when the
        // portfolio lookup threw CollateralServicesException.
        responseObj.setServerMessage(-2,
                                                 "Internal Error");
      }
    }
    else
    {
      // Null or empty input leaves the output collection untouched and returns this fixed input
      // error.
      responseObj.setServerMessage(-2,
                                   "Input Data Error: Please correct input data and try again");
    }
    OTCLogManager.info(CLASS, methodName + "<-EXIT");
  }

  private void processUpdateMarginDispute(ServerResponseObject responseObj,
                                          OTCCollection inputDataObjectCollection,
                                          OTCCollection outputDataObjectCollection)
  {
    // Update expects the old margin call at index 0 and the new one at index 1; later elements are
    // ignored and fewer than two is an input error. Both images are built with margin calls
    // attached, so each build fetches the portfolio by that object's key and overwrites the amount
    // and position fields on its margin call.
    String           methodName               = "CollateralRequestHandler::processUpdateMarginDispute:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    MarginCallDetailDataObject m_old_obj = null, m_new_obj = null;
    if(null != inputDataObjectCollection && inputDataObjectCollection.size() > 1)
    {
      // --- Get the first, second object
      m_old_obj = (MarginCallDetailDataObject)inputDataObjectCollection.elementAt(0);
      m_new_obj = (MarginCallDetailDataObject)inputDataObjectCollection.elementAt(1);
      CollateralPortfolioDataObject  c_old_obj = new CollateralPortfolioDataObject();
      CollateralPortfolioDataObject  c_new_obj = new CollateralPortfolioDataObject();
      // An update that changes the key fetches two different portfolios here, one for each image.
      if(setCollateralPortfolioDataObject(m_old_obj,c_old_obj,true) &&
         setCollateralPortfolioDataObject(m_new_obj,c_new_obj,true))
      {
        try
        {
          collateralServices.putCollateralPortfolio(c_old_obj,c_new_obj);
        }
        catch(Exception ex)
        {
          OTCLogManager.error(CLASS,
                methodName + "EXCEPTION in putCollateralPortfolio", ex);
          String errorMessage = ((null == ex.getMessage()) ?
                                 "Internal Error":ex.getMessage());
          responseObj.setServerMessage(-2, errorMessage);
        }
      }
      else
      {
        responseObj.setServerMessage(-2,
                                                 "Internal Error");
      }
    }
    else
    {
      responseObj.setServerMessage(-2,
                                   "Input Data Error: Please correct input data and try again");
    }
    OTCLogManager.info(CLASS, methodName + "<-EXIT");
  }

  private void processDeleteMarginDispute(ServerResponseObject responseObj,
                                          OTCCollection inputDataObjectCollection,
                                          OTCCollection outputDataObjectCollection)
  {
    // Delete mirrors create: the margin call is attached only to the old image and the new image
    // holds just the key, so the pair differs by the removed margin call. No call status or
    // days-disputed value is computed on this path.
    String           methodName               = "CollateralRequestHandler::processDeleteMarginDispute:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    MarginCallDetailDataObject mobj = null;
    if(null != inputDataObjectCollection && inputDataObjectCollection.size() > 0)
    {
      // --- Get the first object only
      mobj = (MarginCallDetailDataObject)inputDataObjectCollection.elementAt(0);
      CollateralPortfolioDataObject  c_old_obj = new CollateralPortfolioDataObject();
      CollateralPortfolioDataObject  c_new_obj = new CollateralPortfolioDataObject();
      if(setCollateralPortfolioDataObject(mobj,c_old_obj, true)  &&
         setCollateralPortfolioDataObject(mobj,c_new_obj, false))
      {
        try
        {
          collateralServices.putCollateralPortfolio(c_old_obj,c_new_obj);
        }
        catch(Exception ex)
        {
          OTCLogManager.error(CLASS,
                methodName + "EXCEPTION in putCollateralPortfolio", ex);
          String errorMessage = ((null == ex.getMessage()) ?
                                 "Internal Error":ex.getMessage());
          responseObj.setServerMessage(-2, errorMessage);
        }
      }
      else
      {
        responseObj.setServerMessage(-2,
                                                 "Internal Error");
      }
    }
    else
    {
      responseObj.setServerMessage(-2,
                                   "Input Data Error: Please correct input data and try again");
    }
    OTCLogManager.info(CLASS, methodName + "<-EXIT");
  }

  private void processFetchAllMarginDispute(ServerResponseObject responseObj,
                                            OTCCollection inputDataObjectCollection,
                                            OTCCollection outputDataObjectCollection)
  {
    // Fetches every margin call for the portfolio key of the first input object. With isSpecific
    // false, dispute number, entry date and call type stay out of the query. The service writes
    // results straight into the caller's output collection.
    String           methodName               = "CollateralRequestHandler::processFetchAllMarginDispute:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    MarginCallDetailDataObject obj = null;
    MarginCallDetailQuery query = new MarginCallDetailQuery();

    if(null != inputDataObjectCollection && inputDataObjectCollection.size() > 0)
    {
      obj = (MarginCallDetailDataObject)inputDataObjectCollection.elementAt(0);
      setMarginCallDetailQuery(obj,query,false);
      //--- fetch the margin calls for this portfolio
      try
      {
        collateralServices.fetchMarginCallDetail(query, outputDataObjectCollection);
      }
      catch(Exception ex)
      {
        OTCLogManager.error(CLASS,
              methodName + "EXCEPTION in fetchMarginCallDetail", ex);
        String errorMessage = ((null == ex.getMessage()) ?
                               "Internal Error":ex.getMessage());
        responseObj.setServerMessage(-2, errorMessage);
      }
    }
    else
    {
      responseObj.setServerMessage(-2,
                                   "Input Data Error: Please correct input data and try again");
    }
    OTCLogManager.info(CLASS, methodName + "<-EXIT");
  }

 //------ Collateral Portfolio related-----
  private void processFetchCollateralPortfolio(ServerResponseObject responseObj,
                                               OTCCollection inputDataObjectCollection,
                                               OTCCollection outputDataObjectCollection)
  {
    // Fetches portfolios matching the non-null key fields of the first input object, then strips
    // child collections the caller did not ask for. An optional StringDataObject at index 1 names
    // the context; without it the context stays CollateralPortfolioDetail and the plain key query
    // is used.
    String           methodName               = "CollateralRequestHandler::processFetchCollateralPortfolio:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    CollateralPortfolioDataObject obj = null;
    if(null != inputDataObjectCollection && inputDataObjectCollection.size() > 0)
    {
      obj = (CollateralPortfolioDataObject)inputDataObjectCollection.elementAt(0);
      CollateralPortfolioQuery query = new CollateralPortfolioQuery();
      setCollateralPortfolioQuery(obj, query);
      // Default used when no context element is sent; it decides which children the trimming loop
      // below keeps.
      String context = "CollateralPortfolioDetail";
      if (inputDataObjectCollection.size() > 1)
      {
        StringDataObject ctx = (StringDataObject)inputDataObjectCollection.elementAt(1);
        // A null element becomes the empty context, which setPortfolioQueryFilters rejects and
        // which matches none of the keep rules below, so every optional child is stripped.
        context = (null == ctx) ? "" : (String)ctx.getValue(StringComponents.VALUE);
        CollateralPortfolioQuery optimizedQuery = new CollateralPortfolioQuery();
        // The filtered query replaces the key query only when the context is a name
        // setPortfolioQueryFilters knows and all four key fields are non-empty; otherwise the key
        // query stays.
        if(setPortfolioQueryFilters(obj, optimizedQuery, context))
        {
          query = optimizedQuery;
        }
      }
      try
      {
        collateralServices.fetchCollateralPortfolio(query, outputDataObjectCollection);
        // Only CollateralPortfolioDataObject elements are trimmed; null entries and other types
        // are left in the output as the service returned them.
        if(outputDataObjectCollection.size() > 0)
        {
          for(int i = 0 ; i< outputDataObjectCollection.size(); i++)
          {
            Object elem = outputDataObjectCollection.elementAt(i);
            if(null != elem)
            {
              CollateralPortfolioDataObject datObj = (elem instanceof CollateralPortfolioDataObject)?
                (CollateralPortfolioDataObject)elem : null;
              if(null != datObj)
              {
                // The context decides which children stay. Context MarginCallDetail clears the
                // transaction marks, independent amounts, cash and security positions and the
                // contacts, but keeps MARGIN_CALL_DETAIL. Context CollateralPortfolioDetail keeps
                // those four position collections but clears margin calls and contacts.
                if(false == context.equals("CollateralPortfolioDetail"))
                {
                  datObj.setValue(CollateralPortfolioComponents.TRANSACTION_MARK, null);
                  datObj.setValue(CollateralPortfolioComponents.TRANSACTION_IND_AMT, null);
                  datObj.setValue(CollateralPortfolioComponents.CASH_POSITION, null);
                  datObj.setValue(CollateralPortfolioComponents.SECURITY_POSITION_J, null);
                }
                if(false == context.equals("MarginCallDetail"))
                {
                  //--- Remove the margin calls for the portfolios
                  datObj.setValue(CollateralPortfolioComponents.MARGIN_CALL_DETAIL,null);
                }
                // These four children are removed whatever the context, even when the
                // CollateralPortfolio context filter fetched their tables.
                datObj.setValue(CollateralPortfolioComponents.PORTFOLIO_IND_AMOUNT, null);
                datObj.setValue(CollateralPortfolioComponents.C_P_NOTE, null);
                datObj.setValue(CollateralPortfolioComponents.STATEMENT_CONFIGURATION, null);
                datObj.setValue(CollateralPortfolioComponents.STATEMENT_CUSTOMIZATION, null);
                if(false == context.equals("CollateralContact"))
                {
                  //--- Remove the collateral contacts for the portfolios
                  datObj.setValue(CollateralPortfolioComponents.COLLATERAL_CONTACT,null);
                }
              }
            }
          }
        }
      }
      catch(Exception ex)
      {
        OTCLogManager.error(CLASS,
              methodName + "EXCEPTION in fetchCollateralPortfolio", ex);
        String errorMessage = ((null == ex.getMessage()) ?
                               "Internal Error":ex.getMessage());
        responseObj.setServerMessage(-2, errorMessage);
      }

    }
    else
    {
      responseObj.setServerMessage(-2,
                                   "Input Data Error: Please correct input data and try again");
    }
    OTCLogManager.info(CLASS, methodName + "<-EXIT");
  }

  /**
   * Faxes statements for each portfolio in the input. The input is a prefix of StringDataObject
   * options followed by CollateralPortfolioDataObject entries. The prefix may hold a start date at
   * index 0, an end date at index 1, a document type at index 2 and statement type names. One fax
   * call is made per portfolio per statement type, and the output receives one string per returned
   * line or one ERROR marker.
   */
  private void processFaxCollateralPortfolio(ServerResponseObject responseObj,
                                           OTCCollection inputDataObjectCollection,
                                           OTCCollection outputDataObjectCollection)
  {
   String           methodName               = "CollateralRequestHandler::processFaxCollateralPortfolio:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    // A collection with only option strings and no portfolio passes this check, parses its options
    // and produces no output and no message.
    if((null != inputDataObjectCollection && inputDataObjectCollection.size() >= 1))
    {
      String docType = "pdf";
      // Dates default to the first and last day of the previous month as yyyymmdd integers and are
      // replaced only by matching input at index 0 or 1.
      int  startDate = getPrevMonthStartDate();
      int  endDate = getPrevMonthEndDate();
      //----- First component could be the start date and the second component could be the end date.
      //----- The third component could be the statement type
      //----- e.g. pass in YYYY-MM-DD in first two components. The third component could either be a docType or a statement type
      OTCCollection stmtTypes = new OTCCollection();
      // idx is kept after the loop: it ends at the first portfolio element, or at the collection
      // size when none was sent.
      int idx = 0;
      for(idx=0;idx<inputDataObjectCollection.size();idx++)
      {
        //-----Look for object instance of CollateralPortfolioDataObject
        Object obj = inputDataObjectCollection.elementAt(idx);
        // The first portfolio object ends the option prefix; every later element is treated as a
        // portfolio, so options cannot follow portfolios.
        if((obj instanceof CollateralPortfolioDataObject) == true)
        {
          break;
        }
        // Every element before the first portfolio must be a StringDataObject with a non-null
        // value; anything else throws ClassCastException or NullPointerException out of the
        // handler.
        StringDataObject typeObj = (StringDataObject)inputDataObjectCollection.elementAt(idx);
        String type = (String)typeObj.getValue(StringComponents.VALUE);
        //----Check to see if first component is the start date
        if((idx == 0) && (type.matches(DATE_PATTERN)== true))
        {
          // matches needs the whole string to fit DATE_PATTERN. The year, month and day digits are
          // then joined and parsed, so the text 1234-05-06 becomes the integer 12340506.
          Integer tmpInt = new Integer(type.substring(0, 4) + type.substring(5, 7) + type.substring(8, 10));
          startDate = tmpInt.intValue();
        }
        //----Check to see if second component is the end date
        else if((idx == 1) && (type.matches(DATE_PATTERN)== true))
        {
          // Same conversion as the start date, but only for the element at index 1.
          Integer tmpInt = new Integer(type.substring(0, 4) + type.substring(5, 7) + type.substring(8, 10));
          endDate = tmpInt.intValue();
        }
        //----Check to see if this third component could be the docType
        else if((idx == 2) && (type.matches(FILE_EXTENSION_PATTERN)== true))
        {
          docType = type;
        }
        else
        {
          //----Doesn't look like a date and doesn't look like a pdf or xls, so lets assume it is a statement type
          CollateralStmtEnumeration stmtType = mapStmtTypeToEnum(type);
          // Any element that fails the check for its position lands here, so a non-date at index 0
          // or 1, or a non-extension at index 2, is read as a statement type. Unknown names map to
          // SUMMARY, so a malformed date adds a SUMMARY statement and keeps the default date.
          stmtTypes.addElement(stmtType);
        }
      }
      //----- Default to summary statement
      if(stmtTypes.size() == 0)
      {
        // With no statement names given, exactly one SUMMARY statement is faxed per portfolio.
        stmtTypes.addElement(CollateralStmtEnumeration.SUMMARY);
      }
      // Collects one line per failed fax so that a single request can report several failures
      // together in the server message.
      StringBuffer errorMessageBuf = new StringBuffer();
      for(int i=idx;i<inputDataObjectCollection.size();i++)
      {
        // Each element from idx on is cast to CollateralPortfolioDataObject. The stored copy
        // fetched next is used only to name the counterparty in error text, and it is fetched once
        // per portfolio before any fax.
        CollateralPortfolioDataObject colObj = (CollateralPortfolioDataObject)inputDataObjectCollection.elementAt(i);
        //----- Make the collateralID from the CollateralPortfolioDataObject
        CollateralPortfolioDataObject colObjInDb = collateralServices.getCollateralPortfoilioOnly(colObj);
        // The shelf|mnemonic|extension|type string is the fax order. It is null only when colObj
        // itself is null, in which case that element produces no output at all.
        String faxOrder = makeCollateralID(colObj, "|");
        if(null != faxOrder)
        {
          OTCCollection inputFaxOrderCollection = new OTCCollection();
          inputFaxOrderCollection.addElement(faxOrder);
          // Statement types are faxed one at a time, so one failed type does not stop the others
          // for the same portfolio.
          for(int j=0; j<stmtTypes.size(); j++)
          {
            // A fresh collection for each statement keeps the results of one fax from mixing into
            // the next.
            OTCCollection tmpDataObjectCollection = new OTCCollection();
            CollateralStmtEnumeration stmtType = (CollateralStmtEnumeration)stmtTypes.elementAt(j);
            try
            {
              collateralServices.faxCollateralPortfolioStatement(inputFaxOrderCollection, stmtType,
                                                                 new Integer(startDate),
                                                                 new Integer(endDate),
                                                                 tmpDataObjectCollection);
            }
            catch(Exception ex)
            {
              // Error text prefers the counterparty name from the stored portfolio and falls back
              // to the fax order string, giving lines such as name:shortName: message, or
              // name:shortName: Internal Error when the exception has no text.
              String counterPartyName = faxOrder;
              if((null != colObjInDb) && (null != colObjInDb.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME)))
              {
                counterPartyName = (String)colObjInDb.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME);
              }
              OTCLogManager.error(CLASS,
                                  methodName + "EXCEPTION in faxCollateralPortfolioStatement", ex);
              String errorMessage = ((null == ex.getMessage()) ?
                                     counterPartyName + ":" + stmtType.shortName() + ": Internal Error":
                                     counterPartyName + ":" + stmtType.shortName() + ": " + ex.getMessage());
              if(errorMessageBuf.length() > 0)
              {
                errorMessageBuf.append("\n");
              }
              errorMessageBuf.append(errorMessage);
              // Partial results from a failed call are dropped so that the output shows the ERROR
              // marker for this pair instead.
              tmpDataObjectCollection.clear();
            }
            // An empty result, whether from a failure or from a call that returned nothing, yields
            // one entry ERROR:<order>:<short name>, so every portfolio and statement pair leaves a
            // trace in the output.
            if(null == tmpDataObjectCollection || tmpDataObjectCollection.size() < 1)
            {
              StringDataObject tmpObj = new StringDataObject();
              tmpObj.setValue(StringComponents.VALUE, "ERROR:" + faxOrder + ":" + stmtType.shortName());
              outputDataObjectCollection.addElement(tmpObj);
            }
            else
            {
              for(int k=0; null != tmpDataObjectCollection && k<tmpDataObjectCollection.size(); k++)
              {
                StringDataObject tmpObj = new StringDataObject();
                tmpObj.setValue(StringComponents.VALUE, (String) tmpDataObjectCollection.elementAt(k));
                outputDataObjectCollection.addElement(tmpObj);
              }
            }
          }
        }
      }
      // The message is set once after all portfolios are processed, so a failure for one portfolio
      // does not stop the others.
      if(errorMessageBuf.length() > 0)
      {
        responseObj.setServerMessage(-2, errorMessageBuf.toString());
      }
      OTCLogManager.info(CLASS, methodName + "<-EXIT");
      return;
    }
    else
    {
      responseObj.setServerMessage(-2,
                                   "Input Data Error: Please correct input data and try again");
    }
  }

  private void processEmailCollateralPortfolio(ServerResponseObject responseObj,
                                               OTCCollection inputDataObjectCollection,
                                               OTCCollection outputDataObjectCollection)
  {
    // Parses the same option prefix as the fax handler, but sends all statement types and the
    // document type to the e-mail service in one call per portfolio, with true as an extra
    // argument. Output lines and ERROR markers are therefore per portfolio, not per statement
    // type.
    String           methodName               = "CollateralRequestHandler::processEmailCollateralPortfolio:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    if((null != inputDataObjectCollection && inputDataObjectCollection.size() >= 1))
    {
      String docType = "pdf";
      int  startDate = getPrevMonthStartDate();
      int  endDate = getPrevMonthEndDate();
      //----- First component could be the start date and the second component could be the end date.
      //----- The third component could be the statement type
      //----- e.g. pass in YYYY-MM-DD in first two components. The third component could either be a docType or a statement type
      OTCCollection stmtTypes = new OTCCollection();
      int idx = 0;
      // Same prefix rules as the fax handler: index 0 start date, index 1 end date, index 2 pdf or
      // xls, and anything else is a statement type mapped through mapStmtTypeToEnum.
      for(idx=0;idx<inputDataObjectCollection.size();idx++)
      {
        //-----Look for object instance of CollateralPortfolioDataObject
        Object obj = inputDataObjectCollection.elementAt(idx);
        if((obj instanceof CollateralPortfolioDataObject) == true)
        {
          break;
        }
        StringDataObject typeObj = (StringDataObject)inputDataObjectCollection.elementAt(idx);
        String type = (String)typeObj.getValue(StringComponents.VALUE);
        //----Check to see if first component is the start date
        if((idx == 0) && (type.matches(DATE_PATTERN)== true))
        {
          Integer tmpInt = new Integer(type.substring(0, 4) + type.substring(5, 7) + type.substring(8, 10));
          startDate = tmpInt.intValue();
        }
        //----Check to see if second component is the end date
        else if((idx == 1) && (type.matches(DATE_PATTERN)== true))
        {
          Integer tmpInt = new Integer(type.substring(0, 4) + type.substring(5, 7) + type.substring(8, 10));
          endDate = tmpInt.intValue();
        }
        //----Check to see if this third component could be the docType
        else if((idx == 2) && (type.matches(FILE_EXTENSION_PATTERN)== true))
        {
          docType = type;
        }
        else
        {
          //----Doesn't look like a date and doesn't look like a pdf or xls, so lets assume it is a statement type
          CollateralStmtEnumeration stmtType = mapStmtTypeToEnum(type);
          stmtTypes.addElement(stmtType);
        }
      }
      //----- Default to summary statement
      if(stmtTypes.size() == 0)
      {
        stmtTypes.addElement(CollateralStmtEnumeration.SUMMARY);
      }
      StringBuffer errorMessageBuf = new StringBuffer();
      // Every element from the first portfolio onward must be a CollateralPortfolioDataObject, or
      // the cast throws out of the handler.
      for(int i=idx;i<inputDataObjectCollection.size();i++)
      {
        CollateralPortfolioDataObject colObj = (CollateralPortfolioDataObject)inputDataObjectCollection.elementAt(i);
        //----- Make the collateralID from the CollateralPortfolioDataObject
        CollateralPortfolioDataObject colObjInDb = collateralServices.getCollateralPortfoilioOnly(colObj);
        // The order string is null only for a null element, which is then skipped without output.
        String emailOrder = makeCollateralID(colObj, "|");
        if(null != emailOrder)
        {
          collateralServices.getCollateralPortfoilioOnly(colObj);
          OTCCollection inputEmailOrderCollection = new OTCCollection();
          inputEmailOrderCollection.addElement(emailOrder);
          OTCCollection tmpDataObjectCollection = new OTCCollection();
          try
          {
            // The whole list of statement types goes to the service at once, together with the
            // parsed document type and date range.
            collateralServices.emailCollateralPortfolioStatement(inputEmailOrderCollection, stmtTypes,
                                                                 docType,
                                                                 new Integer(startDate),
                                                                 new Integer(endDate),
                                                                 true,
                                                                 tmpDataObjectCollection);
          }
          catch(Exception ex)
          {
            String counterPartyName = emailOrder;
            if((null != colObjInDb) && (null != colObjInDb.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME)))
            {
              counterPartyName = (String)colObjInDb.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME);
            }
            OTCLogManager.error(CLASS,
                                methodName + "EXCEPTION in emailCollateralPortfolioStatement", ex);
            // With no exception text the line reads Internal Error: <name>, otherwise <name>:
            // <text>; several lines are joined with newlines.
            String errorMessage = ((null == ex.getMessage()) ?
                                   "Internal Error: " + counterPartyName:
                                   counterPartyName + ": " + ex.getMessage());
            if(errorMessageBuf.length() > 0)
            {
              errorMessageBuf.append("\n");
            }
            errorMessageBuf.append(errorMessage);
            // Partial results from a failed call are cleared so the ERROR marker replaces them.
            tmpDataObjectCollection.clear();
          }
          if(null == tmpDataObjectCollection || tmpDataObjectCollection.size() < 1)
          {
            StringDataObject tmpObj = new StringDataObject();
            // The marker has no statement suffix here because one call covers all statement types.
            tmpObj.setValue(StringComponents.VALUE, "ERROR:" + emailOrder);
            outputDataObjectCollection.addElement(tmpObj);
          }
          else
          {
            for(int k=0; null != tmpDataObjectCollection && k<tmpDataObjectCollection.size(); k++)
            {
              StringDataObject tmpObj = new StringDataObject();
              tmpObj.setValue(StringComponents.VALUE, (String) tmpDataObjectCollection.elementAt(k));
              outputDataObjectCollection.addElement(tmpObj);
            }
          }
        }
      }
      // Set once after the loop, so every portfolio is attempted before the collected failures are
      // reported.
      if(errorMessageBuf.length() > 0)
      {
        responseObj.setServerMessage(-2, errorMessageBuf.toString());
      }
      OTCLogManager.info(CLASS, methodName + "<-EXIT");
      return;
    }
    else
    {
      responseObj.setServerMessage(-2,
                                   "Input Data Error: Please correct input data and try again");
    }
  }

  private void processGetPdfStatement(ServerResponseObject responseObj,
                                      OTCCollection inputDataObjectCollection,
                                      OTCCollection outputDataObjectCollection)
  {
    // Creates a statement document per portfolio and returns its result strings. It parses the
    // same option prefix as the fax handler but keeps only the last statement name given, so
    // Summary followed by MarkToMarket produces only the mark-to-market statement.
    String           methodName               = "CollateralRequestHandler::processGetPdfStatement:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    if((null != inputDataObjectCollection && inputDataObjectCollection.size() >= 1))
    {
      String docType = "pdf";
      int  startDate = getPrevMonthStartDate();
      int  endDate = getPrevMonthEndDate();
      //---- populate the date from the input and set defaults if they are not entered
      CollateralStmtEnumeration stmtType = null;
      //-- idx will be used to loop to retrieve input data objects from inputDataObjectCollection
      int idx = 0;
      // The loop stops at the first CollateralPortfolioDataObject; every earlier element must be a
      // StringDataObject with a non-null value.
      for(idx=0;idx<inputDataObjectCollection.size();idx++)
      {
        //-----Look for object instance of CollateralPortfolioDataObject
        Object obj = inputDataObjectCollection.elementAt(idx);
        if((obj instanceof CollateralPortfolioDataObject) == true)
        {
          break;
        }

        StringDataObject typeObj = (StringDataObject)inputDataObjectCollection.elementAt(idx);
        String type = (String)typeObj.getValue(StringComponents.VALUE);
        //----Check to see if first component is the start date
        if((idx == 0) && (type.matches(DATE_PATTERN)== true))
        {
          Integer tmpInt = new Integer(type.substring(0, 4) + type.substring(5, 7) + type.substring(8, 10));
          startDate = tmpInt.intValue();
        }
        //----Check to see if second component is the end date
        else if((idx == 1) && (type.matches(DATE_PATTERN)== true))
        {
          Integer tmpInt = new Integer(type.substring(0, 4) + type.substring(5, 7) + type.substring(8, 10));
          endDate = tmpInt.intValue();
        }
       //----Check to see if this third component could be the docType
       else if((idx == 2) && (type.matches(FILE_EXTENSION_PATTERN)== true))
        {
          docType = type;
        }
        else
        {
          //----Doesn't look like a date and doesn't look like a pdf or xls, so lets assume it is a statement type
            stmtType = mapStmtTypeToEnum(type);
        }
      }

      //----- Default to summary statement
      if(null == stmtType)
      {
        // Default when no prefix element was read as a statement type.
        stmtType = CollateralStmtEnumeration.SUMMARY;
      }

      //-- idx value corresponds to the first index from the input not being part of date
      for(int i=idx;inputDataObjectCollection != null && i<inputDataObjectCollection.size();i++)
      {
        // A new result collection per portfolio; the service fills it and its strings are copied
        // into the output below.
        OTCCollection tmpDataObjectCollection = new OTCCollection();
        CollateralPortfolioDataObject colObj = (CollateralPortfolioDataObject)inputDataObjectCollection.elementAt(i);
        //----- Make the collateralID from the CollateralPortfolioDataObject
        String collateralID = makeCollateralID(colObj, "|");
        if(null != collateralID)
        {
          try
          {
             // docType defaults to pdf and becomes xls only when index 2 says so; it is passed
             // through to the service unchanged.
             collateralServices.createCollateralPortfolioStatement(collateralID, stmtType,
                                                                  docType,
                                                                  new Integer(startDate),
                                                                  new Integer(endDate),
                                                                  tmpDataObjectCollection);
          }
          catch(Exception ex)
          {
            OTCLogManager.error(CLASS,
                methodName + "EXCEPTION in createCollateralPortfolioPdfStatement", ex);
            String errorMessage = ((null == ex.getMessage()) ?
                                 "Internal Error":ex.getMessage());
          // Unlike fax and e-mail, the first failure ends the whole request: later portfolios are
          // not processed and the output keeps what earlier ones produced.
          responseObj.setServerMessage(-2, errorMessage);
          return;
          }

          // An empty result yields ERROR:<collateral ID>:<short name>; otherwise each returned
          // string becomes its own StringDataObject.
          if(null == tmpDataObjectCollection || tmpDataObjectCollection.size() < 1)
          {
            StringDataObject tmpObj = new StringDataObject();
            tmpObj.setValue(StringComponents.VALUE, "ERROR:" + collateralID + ":" + stmtType.shortName());
            outputDataObjectCollection.addElement(tmpObj);
          }
          else
          {
            for(int j=0; null != tmpDataObjectCollection && j<tmpDataObjectCollection.size(); j++)
            {
              StringDataObject tmpObj = new StringDataObject();
              tmpObj.setValue(StringComponents.VALUE, (String) tmpDataObjectCollection.elementAt(j));
              outputDataObjectCollection.addElement(tmpObj);
            }
          }
        }
      }
      // Logs the single statement type used for every portfolio in this request.
      OTCLogManager.info(CLASS,
         methodName + "Mapped StatementType=" + stmtType);
      OTCLogManager.info(CLASS, methodName + "<-EXIT");
      return;
    }
    else
    {
      responseObj.setServerMessage(-2,
                                   "Input Data Error: Please correct input data and try again");
    }
  }

  //------ Credit Exposure Report related-----
  private void processCreditExposureReport(ServerResponseObject responseObj,
                                           OTCCollection inputDataObjectCollection,
                                           OTCCollection outputDataObjectCollection)
  {
    String           methodName               = "CollateralRequestHandler::processCreditExposureReport:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    //---- this option is disabled
    boolean isCreditExposureReportDisabled = true;
    // The local flag is always true, so this request always answers This option is disabled and
    // the service call below does not run.
    if(isCreditExposureReportDisabled == true)
    {
      responseObj.setServerMessage(-2,
                                   "This option is disabled");
      OTCLogManager.info(CLASS,
            methodName + "<-EXIT");
      return;
    }
    try
    {
        OTCCollection tmpCollection = new OTCCollection();
        collateralServices.getCreditExposureReport(tmpCollection);
    }
    catch(Exception ex)
    {
      OTCLogManager.error(CLASS,
            methodName + "EXCEPTION in getCreditExposureReport", ex);
      String errorMessage = ((null == ex.getMessage()) ?
                             "Internal Error":ex.getMessage());
      responseObj.setServerMessage(-2, errorMessage);
    }
    OTCLogManager.info(CLASS,
          methodName + "<-EXIT");
  }

  //------ Collateral Contact related-----
  private void processFetchCollateralContact(ServerResponseObject responseObj,
                                             OTCCollection inputDataObjectCollection,
                                             OTCCollection outputDataObjectCollection)
  {
    // Fetches contacts for each portfolio key in the input and appends them in input order. Every
    // element must be a CollateralPortfolioDataObject; null elements are skipped.
    String           methodName               = "CollateralRequestHandler::processFetchCollateralContact:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    CollateralPortfolioDataObject obj = null;
    if((null != inputDataObjectCollection && inputDataObjectCollection.size() >= 1))
    {
      //---- There could be multiple input objects
      for(int i=0;i<inputDataObjectCollection.size();i++)
      {
        obj = (CollateralPortfolioDataObject)inputDataObjectCollection.elementAt(i);
        if(null != obj)
        {
          CollateralContactQuery query = new CollateralContactQuery();
          // Only the non-null key fields of the portfolio become contact query components.
          setCollateralContactQuery(obj, query);
          OTCCollection tmpCollection = new OTCCollection();
          try
          {
            collateralServices.fetchCollateralContact(query, tmpCollection);
          }
          catch(Exception ex)
          {
            OTCLogManager.error(CLASS,
                  methodName + "EXCEPTION in fetchCollateralContact", ex);
            String errorMessage = ((null == ex.getMessage()) ?
                                   "Internal Error":ex.getMessage());
            responseObj.setServerMessage(-2, errorMessage);
            // A fetch failure ends the request at once; contacts already added for earlier
            // portfolios stay in the output.
            return;
          }
          if(0 == tmpCollection.size())
          {
            //----- There was no collateral Contact in the DB so lets put in a CollateralContactDataObject
            //----- with only the ID fields set
            CollateralContactDataObject contactObj = new CollateralContactDataObject();
            // A portfolio with no stored contacts still yields one placeholder contact carrying
            // only its shelf, mnemonic, extension and type, so the output holds at least one
            // contact per non-null input.
            contactObj.setValue(CollateralContactComponents.SHELF, obj.getValue(CollateralPortfolioComponents.SHELF));
            contactObj.setValue(CollateralContactComponents.MNEMONIC, obj.getValue(CollateralPortfolioComponents.MNEMONIC));
            contactObj.setValue(CollateralContactComponents.EXTENSION, obj.getValue(CollateralPortfolioComponents.EXTENSION));
            contactObj.setValue(CollateralContactComponents.TYPE, obj.getValue(CollateralPortfolioComponents.TYPE));
            tmpCollection.add(contactObj);
          }
          for(int j=0;j<tmpCollection.size();j++)
          {
            outputDataObjectCollection.addElement(tmpCollection.elementAt(j));
          }
        }
      }
      OTCLogManager.info(CLASS, methodName + "<-EXIT");
      return;
    }
    else
    {
      responseObj.setServerMessage(-2,
                                   "Input Data Error: Please correct input data and try again");
    }
  }

  private void processUpdateCollateralContact(ServerResponseObject responseObj,
                                              OTCCollection inputDataObjectCollection,
                                              OTCCollection outputDataObjectCollection)
  {
    // Replaces a portfolio's contact list with the single contact sent. Each input contact's key
    // selects a portfolio, and the write happens only when exactly one portfolio matches and it
    // holds at most one contact. Otherwise that contact is skipped without any message.
    String           methodName               = "CollateralRequestHandler::processUpdateCollateralContact:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    CollateralContactDataObject inputContact = null;
    if((null != inputDataObjectCollection && inputDataObjectCollection.size() >= 1))
    {
      for(int i=0; i<inputDataObjectCollection.size();i++)
      {
        inputContact = (CollateralContactDataObject)inputDataObjectCollection.elementAt(i);
        if(null != inputContact)
        {
          CollateralPortfolioQuery collateralQuery = new CollateralPortfolioQuery();
          // The contact overload of setCollateralPortfolioQuery copies the contact's key onto the
          // portfolio query components.
          setCollateralPortfolioQuery(inputContact, collateralQuery);
          OTCCollection collateralCollection = new OTCCollection();
          try
          {
            collateralServices.fetchCollateralPortfolio(collateralQuery, collateralCollection);
          }
          catch(Exception ex)
          {
            OTCLogManager.error(CLASS,
                  methodName + "EXCEPTION in fetchCollateralPortfolio", ex);
            String errorMessage = ((null == ex.getMessage()) ?
                                   "Internal Error":ex.getMessage());
            responseObj.setServerMessage(-2, errorMessage);
            // A fetch failure ends the request; contacts earlier in the input may already have
            // been written.
            return;
          }
          // A key that matches no portfolio, or more than one, is skipped without output or
          // message.
          if(collateralCollection.size()== 1)
          {
            CollateralPortfolioDataObject existingCollateralObj= (CollateralPortfolioDataObject)collateralCollection.elementAt(0);
            if(null != existingCollateralObj)
            {
              OTCCollection existingContactCollection = (OTCCollection)existingCollateralObj.getValue(CollateralPortfolioComponents.COLLATERAL_CONTACT);
              // A portfolio with two or more contacts is left unchanged, since the new list would
              // hold only the input contact.
              if(existingContactCollection.size() <= 1)
              {
                // The new image starts as a clone of the stored portfolio and differs only in its
                // contact list, which becomes a one-element collection holding the input contact.
                CollateralPortfolioDataObject newCollateralObj = (CollateralPortfolioDataObject)existingCollateralObj.clone();
                OTCCollection tmpCollection = new OTCCollection();
                tmpCollection.add(inputContact);
                newCollateralObj.setValue(CollateralPortfolioComponents.COLLATERAL_CONTACT, tmpCollection);
                try
                {
                  collateralServices.putCollateralPortfolio(existingCollateralObj,newCollateralObj);
                }
                catch(Exception ex)
                {
                  OTCLogManager.error(CLASS,
                        methodName + "EXCEPTION in putCollateralPortfolio", ex);
                  String errorMessage = ((null == ex.getMessage()) ?
                                         "Internal Error":ex.getMessage());
                  // A write failure sets the message, but the loop still goes on to the next
                  // contact.
                  responseObj.setServerMessage(-2, errorMessage);
                }
              }
            }
          }
        }
      }
      OTCLogManager.info(CLASS, methodName + "<-EXIT");
      return;
    }
    else
    {
      responseObj.setServerMessage(-2,
                                   "Input Data Error: Please correct input data and try again");
    }
  }

   //------ Cash Position related-----
  private void processCreateCashPosition(ServerResponseObject responseObj,
                                         OTCCollection inputDataObjectCollection,
                                         OTCCollection outputDataObjectCollection)
  {
    // Adds each CashPositionDataObject in the input to its portfolio. For every element the old
    // image holds only the key, while the new image also carries the cash position, enriched from
    // the stored portfolio with the counterparty mnemonic and the collateral currency.
    String           methodName               = "CollateralRequestHandler::processCreateCashPosition:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    CashPositionDataObject cpObj = null;
    if(null != inputDataObjectCollection && inputDataObjectCollection.size() > 0)
    {
      //--- do this for every cashposition being passed in
      for(int i=0; i< inputDataObjectCollection.size(); i++)
      {
        cpObj = (CashPositionDataObject)inputDataObjectCollection.elementAt(i);
        CollateralPortfolioDataObject c_old_obj = new CollateralPortfolioDataObject();
        CollateralPortfolioDataObject c_new_obj = new CollateralPortfolioDataObject();
        // The first call keys the old image without a portfolio fetch; the second fetches the
        // portfolio, fills in the cash position and attaches it to the new image.
        if(setCashPositionInCollateralPortfolio(cpObj,c_old_obj,false) &&
           setCashPositionInCollateralPortfolio(cpObj,c_new_obj,true))
        {
          try
          {
            collateralServices.putCollateralPortfolio(c_old_obj,c_new_obj);
          }
          catch(Exception ex)
          {
            OTCLogManager.error(CLASS,
                  methodName + "EXCEPTION in putCollateralPortfolio", ex);
            String errorMessage = ((null == ex.getMessage()) ?
                                   "Internal Error":ex.getMessage());
            // Failures do not stop the loop; each later failure calls setServerMessage again with
            // its own text.
            responseObj.setServerMessage(-2, errorMessage);
          }
        }
        else
        {
          responseObj.setServerMessage(-2,
                                                   "Internal Error");
        }
      }
    }
    else
    {
      responseObj.setServerMessage(-2,
                                   "Input Data Error: Please correct input data and try again");
    }
    OTCLogManager.info(CLASS, methodName + "<-EXIT");
  }

  private void processUpdateCashPosition(ServerResponseObject responseObj,
                                         OTCCollection inputDataObjectCollection,
                                         OTCCollection outputDataObjectCollection)
  {
    // Input is read in pairs, old at even indexes and new at the next odd index; a trailing
    // unpaired element is ignored. Five elements give the pairs (0,1) and (2,3), and element 4 is
    // skipped.
    String           methodName               = "CollateralRequestHandler::processUpdateCashPosition:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    CashPositionDataObject cp_old_obj = null, cp_new_obj = null;
    if(null != inputDataObjectCollection && inputDataObjectCollection.size() > 1)
    {
      //---- loop round with 2 inputs, the old and the new
      for(int i=0;i+1<inputDataObjectCollection.size();i=i+2)
      {
        cp_old_obj = (CashPositionDataObject)inputDataObjectCollection.elementAt(i);
        cp_new_obj = (CashPositionDataObject)inputDataObjectCollection.elementAt(i+1);
        CollateralPortfolioDataObject c_old_obj = new CollateralPortfolioDataObject();
        CollateralPortfolioDataObject c_new_obj = new CollateralPortfolioDataObject();
        // Both images carry their cash position, and each build fetches the portfolio by that
        // object's own key and enriches that object.
        if(setCashPositionInCollateralPortfolio(cp_old_obj,c_old_obj,true) &&
           setCashPositionInCollateralPortfolio(cp_new_obj,c_new_obj,true))
        {
          try
          {
            collateralServices.putCollateralPortfolio(c_old_obj,c_new_obj);
          }
          catch(Exception ex)
          {
            OTCLogManager.error(CLASS,
                  methodName + "EXCEPTION in putCollateralPortfolio", ex);
            String errorMessage = ((null == ex.getMessage()) ?
                                   "Internal Error":ex.getMessage());
            responseObj.setServerMessage(-2, errorMessage);
          }
        }
        else
        {
          responseObj.setServerMessage(-2,
                                                   "Internal Error");
        }
      }
    }
    else
    {
      responseObj.setServerMessage(-2,
                                   "Input Data Error: Please correct input data and try again");
    }
    OTCLogManager.info(CLASS, methodName + "<-EXIT");
  }

  private void processDeleteCashPosition(ServerResponseObject responseObj,
                                         OTCCollection inputDataObjectCollection,
                                         OTCCollection outputDataObjectCollection)
  {
    // Delete mirrors create: the cash position is attached only to the old image and the new image
    // holds just the key, so the pair differs by the removed position.
    String           methodName               = "CollateralRequestHandler::processDeleteCashPosition:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    CashPositionDataObject cpObj = null;
    if(null != inputDataObjectCollection && inputDataObjectCollection.size() > 0)
    {
      //---- loop around all the cashpositions to be deleted
      for(int i=0; i<inputDataObjectCollection.size(); i++)
      {
        cpObj = (CashPositionDataObject)inputDataObjectCollection.elementAt(i);
        CollateralPortfolioDataObject c_old_obj = new CollateralPortfolioDataObject();
        CollateralPortfolioDataObject c_new_obj = new CollateralPortfolioDataObject();
        // Only the old image triggers a portfolio fetch and the mnemonic and currency enrichment.
        if(setCashPositionInCollateralPortfolio(cpObj,c_old_obj, true)  &&
           setCashPositionInCollateralPortfolio(cpObj,c_new_obj, false))
        {
          try
          {
            collateralServices.putCollateralPortfolio(c_old_obj,c_new_obj);
          }
          catch(Exception ex)
          {
            OTCLogManager.error(CLASS,
                  methodName + "EXCEPTION in putCollateralPortfolio", ex);
            String errorMessage = ((null == ex.getMessage()) ?
                                   "Internal Error":ex.getMessage());
            responseObj.setServerMessage(-2, errorMessage);
          }
        }
        else
        {
          responseObj.setServerMessage(-2,
                                                   "Internal Error");
        }
      }
    }
    else
    {
      responseObj.setServerMessage(-2,
                                   "Input Data Error: Please correct input data and try again");
    }
    OTCLogManager.info(CLASS, methodName + "<-EXIT");
  }

  private void processFetchCashPosition(ServerResponseObject responseObj,
                                        OTCCollection inputDataObjectCollection,
                                        OTCCollection outputDataObjectCollection)
  {
    // Fetches cash positions matching the first input object. With isSpecific true the query also
    // takes position type, entry date and effective date when they are set, so an object with only
    // its key asks for every cash position of the portfolio.
    String           methodName               = "CollateralRequestHandler::processFetchCashPosition:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    CashPositionDataObject cpObj = null;
    CashPositionQuery query = new CashPositionQuery();
    if(null != inputDataObjectCollection && inputDataObjectCollection.size() > 0)
    {
      // --- Get the first object only
      cpObj = (CashPositionDataObject)inputDataObjectCollection.elementAt(0);
      setCashPositionQuery(cpObj,query,true);
      //--- fetch the cash positions for this portfolio
      try
      {
        collateralServices.fetchCashPosition(query, outputDataObjectCollection);
      }
      catch(Exception ex)
      {
        OTCLogManager.error(CLASS,
              methodName + "EXCEPTION in fetchCashPosition", ex);
        String errorMessage = ((null == ex.getMessage()) ?
                               "Internal Error":ex.getMessage());
        responseObj.setServerMessage(-2, errorMessage);
      }
    }
    else
    {
      responseObj.setServerMessage(-2,
                                   "Input Data Error: Please correct input data and try again");
    }
    OTCLogManager.info(CLASS, methodName + "<-EXIT");
  }

  /**
   * Builds the shelf|mnemonic|extension|type identifier with delim between fields. A null field
   * leaves its slot empty but keeps the delimiters, so shelf S, mnemonic M, no extension and type
   * T give S|M||T. Values are appended through their toString.
   */
  private static String makeCollateralID(CollateralPortfolioDataObject colObj, String delim)
  {
    //----Format:   shelf|mnemonic|extension|type
    if((null == colObj) || (null == delim) || (delim.length() < 1))
    {
      // Null is returned only for a null object or a null or empty delimiter; an object with every
      // field null still gives three delimiters.
      return null;
    }
    StringBuffer colID = new StringBuffer();
    if(null != colObj.getValue(CollateralPortfolioComponents.SHELF))
    {
      colID.append(colObj.getValue(CollateralPortfolioComponents.SHELF));
    }
    colID.append(delim);
    if(null != colObj.getValue(CollateralPortfolioComponents.MNEMONIC))
    {
      colID.append(colObj.getValue(CollateralPortfolioComponents.MNEMONIC));
    }
    colID.append(delim);
    if(null != colObj.getValue(CollateralPortfolioComponents.EXTENSION))
    {
      colID.append(colObj.getValue(CollateralPortfolioComponents.EXTENSION));
    }
    colID.append(delim);
    if(null != colObj.getValue(CollateralPortfolioComponents.TYPE))
    {
      colID.append(colObj.getValue(CollateralPortfolioComponents.TYPE));
    }

    return colID.toString();
  }

  /**
   * Maps a statement type name to its enumeration with exact, case-sensitive matching. Null and
   * every unrecognised name give SUMMARY, so each branch returns one of the enumeration constants.
   */
  public static CollateralStmtEnumeration mapStmtTypeToEnum(String type)
  {
    if(null == type)
    {
      return CollateralStmtEnumeration.SUMMARY;
    }
    else if(type.equals(STATEMENT_TYPE_PORTFOLIO) == true)
    {
      return CollateralStmtEnumeration.PORTFOLIO;
    }
    else if(type.equals(STATEMENT_TYPE_SUMMARY) == true)
    {
      return CollateralStmtEnumeration.SUMMARY;
    }
    else if(type.equals(STATEMENT_TYPE_MARK_TO_MARKET) == true)
    {
      return CollateralStmtEnumeration.MTM;
    }
    else if(type.equals(STATEMENT_TYPE_INITIAL_MARGIN) == true)
    {
      return CollateralStmtEnumeration.INIMARGIN;
    }
    else if(type.equals(STATEMENT_TYPE_INTEREST_STATEMENT) == true)
    {
      return CollateralStmtEnumeration.INTEREST;
    }
    else if(type.equals(STATEMENT_TYPE_MARGIN_HEDGE_FUND) == true)
    {
      return CollateralStmtEnumeration.MARGIN_HEDGE_FUND;
    }
    else
    {
      //-----Default to summary
      return CollateralStmtEnumeration.SUMMARY;
    }
  }

  /**
   * Returns the first day of the previous month as yyyymmdd. Calendar.MONTH is zero-based, so its
   * value is already the previous month's one-based number: in May it is 4 and the result is
   * year*10000 + 401.
   */
  public static int getPrevMonthStartDate()
  {
    GregorianCalendar rightNow = new GregorianCalendar();
    int month = rightNow.get(Calendar.MONTH);
    int year = rightNow.get(Calendar.YEAR);
    // January has MONTH 0, so the previous month is December of the prior year: for year Y the
    // result is (Y-1)*10000 + 1201.
    if(month == 0)
    {
      //---- Start date for the prev month is Dec 1st
      return (year - 1) * 10000 + 12 * 100 + 1;
    }
    else
    {
      //----Start date for the prev month is 1st day for the month. E.g. May 1st is start date for April
      return year * 10000 + month * 100 + 1;
    }
  }

  /**
   * Returns the last day of the previous month as yyyymmdd, using the zero-based current month as
   * the previous month's number.
   */
  public static int getPrevMonthEndDate()
  {
    GregorianCalendar rightNow = new GregorianCalendar();
    int month = rightNow.get(Calendar.MONTH);
    int year = rightNow.get(Calendar.YEAR);

    // In January the previous month is December of last year, which always has 31 days.
    if(month == 0)
    {
      //----End date for prev month is Dec 31st
      return (year - 1) * 10000 + 12 * 100 + 31;
    }
    // The default of 30 covers April, June, September and November, reached when the current MONTH
    // value is 4, 6, 9 or 11.
    int day = 30;
    // MONTH 2 means the current month is March, so the previous month is February of the same
    // year, and the leap check on that year picks 29 or 28.
    if(month == 2)
    {
      //---- April, June, September, Nov has 30 days
      //---- Feb has 28 days (leap years have 29 days)
      //---- rest of the months have 31 days
      if(rightNow.isLeapYear(year) == true)
      {
        day = 29;
      }
      else
      {
        day = 28;
      }
    }
    // These current MONTH values stand for January, March, May, July, August and October as the
    // previous month, which all have 31 days. In August (MONTH 7) the result is year*10000 + 731.
    if(month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10)
    {
      day = 31;
    }
    return year * 10000 + month * 100 + day;
  }

  /**
   * Copies only the non-null key components of the portfolio onto the query and leaves the others
   * unset; a null argument leaves the query as it is.
   */
  private void setCollateralPortfolioQuery(CollateralPortfolioDataObject obj,
                                           CollateralPortfolioQuery query)
  {
    String methodName = "CollateralRequestHandler::setCollateralPortfolioQuery:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    if((null != obj) && (null != query))
    {
      if(null != obj.getValue(CollateralPortfolioComponents.SHELF))
      {
        query.setComponentValue(CollateralPortfolioComponents.SHELF,
                                obj.getValue(CollateralPortfolioComponents.SHELF));
      }
      if(null != obj.getValue(CollateralPortfolioComponents.MNEMONIC))
      {
        query.setComponentValue(CollateralPortfolioComponents.MNEMONIC,
                                obj.getValue(CollateralPortfolioComponents.MNEMONIC));
      }
      if(null != obj.getValue(CollateralPortfolioComponents.EXTENSION))
      {
        query.setComponentValue(CollateralPortfolioComponents.EXTENSION,
                                obj.getValue(CollateralPortfolioComponents.EXTENSION));
      }
      if(null != obj.getValue(CollateralPortfolioComponents.TYPE))
      {
        query.setComponentValue(CollateralPortfolioComponents.TYPE,
                                obj.getValue(CollateralPortfolioComponents.TYPE));
      }
      OTCLogManager.info(CLASS, methodName + "<-EXIT");
    }
  }
  /**
   * Same as the portfolio overload, but it reads the key from a contact and writes it under the
   * portfolio component names, so a contact can find its portfolio.
   */
  private void setCollateralPortfolioQuery(CollateralContactDataObject obj,
                                           CollateralPortfolioQuery query)
  {
    String methodName = "CollateralRequestHandler::setCollateralPortfolioQuery:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    if((null != obj) && (null != query))
    {
      if(null != obj.getValue(CollateralContactComponents.SHELF))
      {
        query.setComponentValue(CollateralPortfolioComponents.SHELF,
                                obj.getValue(CollateralContactComponents.SHELF));
      }
      if(null != obj.getValue(CollateralContactComponents.MNEMONIC))
      {
        query.setComponentValue(CollateralPortfolioComponents.MNEMONIC,
                                obj.getValue(CollateralContactComponents.MNEMONIC));
      }
      if(null != obj.getValue(CollateralContactComponents.EXTENSION))
      {
        query.setComponentValue(CollateralPortfolioComponents.EXTENSION,
                                obj.getValue(CollateralContactComponents.EXTENSION));
      }
      if(null != obj.getValue(CollateralContactComponents.TYPE))
      {
        query.setComponentValue(CollateralPortfolioComponents.TYPE,
                                obj.getValue(CollateralContactComponents.TYPE));
      }
      OTCLogManager.info(CLASS, methodName + "<-EXIT");
    }
  }

  /**
   * Copies the non-null key fields onto the query. With isSpecific true it also copies dispute
   * number, entry date and call type to single out one margin call; both callers in this class
   * pass false.
   */
  private void setMarginCallDetailQuery(MarginCallDetailDataObject mobj,
                                        MarginCallDetailQuery query,
                                        boolean            isSpecific)
  {
    String methodName = "CollateralRequestHandler::setMarginCallDetailQuery:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    if((null != mobj) && (null != query))
    {
      OTCLogManager.info(CLASS, methodName + ": SHELF=" +
                         mobj.getValue(MarginCallDetailComponents.SHELF) +
                         ": MNEMONIC=" + mobj.getValue(MarginCallDetailComponents.MNEMONIC) +
                         ": EXTENSION=" + mobj.getValue(MarginCallDetailComponents.EXTENSION) +
                         ": TYPE=" + mobj.getValue(MarginCallDetailComponents.TYPE));
      if(null != mobj.getValue(MarginCallDetailComponents.SHELF))
      {
        query.setComponentValue(MarginCallDetailComponents.SHELF,
                                mobj.getValue(MarginCallDetailComponents.SHELF));
      }
      if(null != mobj.getValue(MarginCallDetailComponents.MNEMONIC))
      {
        query.setComponentValue(MarginCallDetailComponents.MNEMONIC,
                                mobj.getValue(MarginCallDetailComponents.MNEMONIC));
      }
      if(null != mobj.getValue(MarginCallDetailComponents.EXTENSION))
      {
        query.setComponentValue(MarginCallDetailComponents.EXTENSION,
                                mobj.getValue(MarginCallDetailComponents.EXTENSION));
      }
      if(null != mobj.getValue(MarginCallDetailComponents.TYPE))
      {
        query.setComponentValue(MarginCallDetailComponents.TYPE,
                                mobj.getValue(MarginCallDetailComponents.TYPE));
      }
      if(isSpecific == true)
      {
        if(null != mobj.getValue(MarginCallDetailComponents.DISPUTE_NUMBER))
        {
          query.setComponentValue(MarginCallDetailComponents.DISPUTE_NUMBER,
                                  mobj.getValue(MarginCallDetailComponents.DISPUTE_NUMBER));
        }
        if(null != mobj.getValue(MarginCallDetailComponents.ENTRY_DATE))
        {
          query.setComponentValue(MarginCallDetailComponents.ENTRY_DATE,
                                  mobj.getValue(MarginCallDetailComponents.ENTRY_DATE));
        }
        if(null != mobj.getValue(MarginCallDetailComponents.CALL_TYPE))
        {
          query.setComponentValue(MarginCallDetailComponents.CALL_TYPE,
                                  mobj.getValue(MarginCallDetailComponents.CALL_TYPE));
        }
      }
      OTCLogManager.info(CLASS, methodName + "<-EXIT");
      return;
    }
  }

  /**
   * Copies the non-null key fields onto the query. With isSpecific true it adds the position type,
   * entry date and effective date when they are present.
   */
  private void setCashPositionQuery(CashPositionDataObject cpObj,
                                    CashPositionQuery query,
                                    boolean           isSpecific)
  {
    String methodName = "CollateralRequestHandler::setCashPositionQuery:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    if((null != cpObj) && (null != query))
    {
      OTCLogManager.info(CLASS, methodName + ": SHELF=" + cpObj.getValue(CashPositionComponents.SHELF) +
                         ": MNEMONIC=" + cpObj.getValue(CashPositionComponents.MNEMONIC) +
                         ": EXTENSION=" + cpObj.getValue(CashPositionComponents.EXTENSION) +
                         ": TYPE=" + cpObj.getValue(CashPositionComponents.TYPE) +
                         ": POSITION_TYPE=" + cpObj.getValue(CashPositionComponents.POSITION_TYPE));
      if(null != cpObj.getValue(CashPositionComponents.SHELF))
      {
        query.setComponentValue(CashPositionComponents.SHELF,
                                cpObj.getValue(CashPositionComponents.SHELF));
      }
      if(null != cpObj.getValue(CashPositionComponents.MNEMONIC))
      {
        query.setComponentValue(CashPositionComponents.MNEMONIC,
                                cpObj.getValue(CashPositionComponents.MNEMONIC));
      }
      if(null != cpObj.getValue(CashPositionComponents.EXTENSION))
      {
        query.setComponentValue(CashPositionComponents.EXTENSION,
                                cpObj.getValue(CashPositionComponents.EXTENSION));
      }
      if(null != cpObj.getValue(CashPositionComponents.TYPE))
      {
        query.setComponentValue(CashPositionComponents.TYPE,
                                cpObj.getValue(CashPositionComponents.TYPE));
      }
      if(isSpecific == true)
      {
        // An empty position type is treated like a missing one and is not added to the query.
        if(null != cpObj.getValue(CashPositionComponents.POSITION_TYPE)
           && !"".equals(cpObj.getValue(CashPositionComponents.POSITION_TYPE)))
        {
          query.setComponentValue(CashPositionComponents.POSITION_TYPE,
                                  cpObj.getValue(CashPositionComponents.POSITION_TYPE));
        }
        if(null != cpObj.getValue(CashPositionComponents.ENTRY_DATE))
        {
          query.setComponentValue(CashPositionComponents.ENTRY_DATE,
                                  cpObj.getValue(CashPositionComponents.ENTRY_DATE));
        }
        if(null != cpObj.getValue(CashPositionComponents.EFFECTIVE_DATE))
        {
          query.setComponentValue(CashPositionComponents.EFFECTIVE_DATE,
                                  cpObj.getValue(CashPositionComponents.EFFECTIVE_DATE));
        }
      }
      OTCLogManager.info(CLASS, methodName + "<-EXIT");
      return;
    }
  }

  /**
   * Sets the account number on the query; a null number returns early and leaves the query without
   * an account component.
   */
  private void setCustomerAccountQuery (Integer acctNum,
                                        CustomerAccountQuery custAcctQuery)
  {
    String methodName = "CollateralRequestHandler::setCustomerAccountQuery:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    if ( acctNum == null )
    {
      return;
    }
    else
    {
      OTCLogManager.info(CLASS, methodName + ": ACCOUNTNUMBER=" + acctNum);
      if (acctNum != null)
      {
        custAcctQuery.setComponentValue( CustomerAccountComponents.ACCOUNT_NUMBER, acctNum);
      }
      OTCLogManager.info(CLASS, methodName + "<-EXIT");
      return;
    }
  }


  /**
   * Maps a portfolio's non-null key fields onto the contact query components, so the fetch returns
   * the contacts stored under that key.
   */
  private void setCollateralContactQuery(CollateralPortfolioDataObject obj,
                                         CollateralContactQuery query)
  {
    String methodName = "CollateralRequestHandler::setCollateralContactQuery:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    if((null != obj) && (null != query))
    {
      OTCLogManager.info(CLASS, methodName + ": SHELF=" + obj.getValue(CollateralPortfolioComponents.SHELF) +
                         ": MNEMONIC=" + obj.getValue(CollateralPortfolioComponents.MNEMONIC) +
                         ": EXTENSION=" + obj.getValue(CollateralPortfolioComponents.EXTENSION) +
                         ": TYPE=" + obj.getValue(CollateralPortfolioComponents.TYPE));
      if(null != obj.getValue(CollateralPortfolioComponents.SHELF))
      {
        query.setComponentValue(CollateralContactComponents.SHELF,
                                obj.getValue(CollateralPortfolioComponents.SHELF));
      }
      if(null != obj.getValue(CollateralPortfolioComponents.MNEMONIC))
      {
        query.setComponentValue(CollateralContactComponents.MNEMONIC,
                                obj.getValue(CollateralPortfolioComponents.MNEMONIC));
      }
      if(null != obj.getValue(CollateralPortfolioComponents.EXTENSION))
      {
        query.setComponentValue(CollateralContactComponents.EXTENSION,
                                obj.getValue(CollateralPortfolioComponents.EXTENSION));
      }
      if(null != obj.getValue(CollateralPortfolioComponents.TYPE))
      {
        query.setComponentValue(CollateralContactComponents.TYPE,
                                obj.getValue(CollateralPortfolioComponents.TYPE));
      }
      OTCLogManager.info(CLASS, methodName + "<-EXIT");
    }
  }

  /**
   * Puts the margin call's key onto cobj and returns true. It returns false when either argument
   * or any key field is null, or when the portfolio lookup throws CollateralServicesException.
   * With isSetMarginCalls true it loads the stored portfolio, copies its amounts into mobj and
   * attaches mobj as cobj's only margin call. When no portfolio is found it still returns true,
   * with no margin call attached.
   */
  private boolean setCollateralPortfolioDataObject(MarginCallDetailDataObject mobj,
                                                   CollateralPortfolioDataObject cobj,
                                                   boolean      isSetMarginCalls)
  {
    String methodName = "CollateralRequestHandler::setCollateralPortfolioDataObject:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    if((null != cobj) && (null != mobj))
    {
      OTCLogManager.info(CLASS, methodName + ": SHELF=" + mobj.getValue(MarginCallDetailComponents.SHELF) +
                         ": MNEMONIC=" + mobj.getValue(MarginCallDetailComponents.MNEMONIC) +
                         ": EXTENSION=" + mobj.getValue(MarginCallDetailComponents.EXTENSION) +
                         ": TYPE=" + mobj.getValue(MarginCallDetailComponents.TYPE));
      if(null == mobj.getValue(MarginCallDetailComponents.SHELF))
      {
        // Any single missing key field rejects the object before cobj is changed.
        return false;
      }
      if(null == mobj.getValue(MarginCallDetailComponents.MNEMONIC))
      {
        return false;
      }
      if(null == mobj.getValue(MarginCallDetailComponents.EXTENSION))
      {
        return false;
      }
      if(null == mobj.getValue(MarginCallDetailComponents.TYPE))
      {
        return false;
      }
      String shelf = (String)mobj.getValue(MarginCallDetailComponents.SHELF);
      String mnemonic = (String)mobj.getValue(MarginCallDetailComponents.MNEMONIC);
      String extension = (String)mobj.getValue(MarginCallDetailComponents.EXTENSION);
      // The type must be a SecurityAgreementEnumeration; its int value, as a decimal string, is
      // the type argument for retrieveCollateralPortfolio.
      SecurityAgreementEnumeration typeEnum = (SecurityAgreementEnumeration)mobj.getValue(MarginCallDetailComponents.TYPE);
      typeEnum.getValue();
      String type = Integer.toString(typeEnum.getValue());
      cobj.setValue(CollateralPortfolioComponents.SHELF, shelf);
      cobj.setValue(CollateralPortfolioComponents.MNEMONIC, mnemonic);
      cobj.setValue(CollateralPortfolioComponents.EXTENSION, extension);
      cobj.setValue(CollateralPortfolioComponents.TYPE, typeEnum);
      if(isSetMarginCalls == true)
      {
        OTCCollection coll = new OTCCollection();
        try
        {
          CollateralPortfolioQuery optimizedQuery = new CollateralPortfolioQuery();
          // Prefers a filtered query that touches only the main portfolio table. When filters
          // cannot be built, for example because a key field is empty, it falls back to
          // retrieveCollateralPortfolio with the key strings.
          if(setPortfolioQueryFilters(cobj, optimizedQuery, "CollateralPortfolioOnly"))
          {
            collateralServices.fetchCollateralPortfolio(optimizedQuery, coll);
          }
          else
          {
            collateralServices.retrieveCollateralPortfolio(shelf, mnemonic, extension, type, coll);

          }
        } catch (CollateralServicesException e) {
          // The exception is printed and reported as false, which the calling handler turns into
          // -2 Internal Error.
          e.printStackTrace();
          return false;
        }
        if(coll.size() > 0)
        {
          CollateralPortfolioDataObject portfolio = (CollateralPortfolioDataObject)coll.elementAt(0);
          // mobj is modified in place and is the same object that is attached to cobj below, so
          // the image sent to the service carries the stored portfolio's recommended call and
          // position amounts rather than those in the request.
          mobj.setValue(MarginCallDetailComponents.AMOUNT_DUE,
                        portfolio.getValue(CollateralPortfolioComponents.RECOMMENDED_CALL));
          mobj.setValue(MarginCallDetailComponents.COLLATERAL_POSITION,
                        portfolio.getValue(CollateralPortfolioComponents.COLLATERAL_POSITION));
          mobj.setValue(MarginCallDetailComponents.INDEPENDENT_AMOUNT_POSITION,
                        portfolio.getValue(CollateralPortfolioComponents.INDEPENDENT_AMOUNT_POSITION));
          mobj.setValue(MarginCallDetailComponents.INDEPENDENT_AMOUNT_REQUIREMENT,
                        portfolio.getValue(CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT));
          OTCCollection marginCalls = new OTCCollection();
          marginCalls.add(mobj);
          cobj.setValue(CollateralPortfolioComponents.MARGIN_CALL_DETAIL, marginCalls);
        }
      }

      OTCLogManager.info(CLASS, methodName + "<-EXIT");
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Same contract as setCollateralPortfolioDataObject, for cash positions. It returns false on a
   * null argument, a null key field, a lookup exception or a failed mnemonic lookup. Otherwise it
   * returns true, and the cash position is attached only when isSetCashPosition is true and the
   * portfolio exists.
   */
  private boolean setCashPositionInCollateralPortfolio(CashPositionDataObject cpObj,
                                                      CollateralPortfolioDataObject cobj,
                                                      boolean      isSetCashPosition)
  {
    String methodName = "CollateralRequestHandler::setCashPositionInCollateralPortfolio:";
    OTCLogManager.info(CLASS, methodName + "->ENTER");
    if((null != cobj) && (null != cpObj))
    {
      OTCLogManager.info(CLASS, methodName + ": SHELF=" + cpObj.getValue(CashPositionComponents.SHELF) +
                         ": MNEMONIC=" + cpObj.getValue(CashPositionComponents.MNEMONIC) +
                         ": EXTENSION=" + cpObj.getValue(CashPositionComponents.EXTENSION) +
                         ": TYPE=" + cpObj.getValue(CashPositionComponents.TYPE));
      if(null == cpObj.getValue(CashPositionComponents.SHELF))
      {
        return false;
      }
      if(null == cpObj.getValue(CashPositionComponents.MNEMONIC))
      {
        return false;
      }
      if(null == cpObj.getValue(CashPositionComponents.EXTENSION))
      {
        return false;
      }
      if(null == cpObj.getValue(CashPositionComponents.TYPE))
      {
        return false;
      }
      String shelf = (String)cpObj.getValue(CashPositionComponents.SHELF);
      String mnemonic = (String)cpObj.getValue(CashPositionComponents.MNEMONIC);
      String extension = (String)cpObj.getValue(CashPositionComponents.EXTENSION);
      SecurityAgreementEnumeration typeEnum = (SecurityAgreementEnumeration)cpObj.getValue(CashPositionComponents.TYPE);
      typeEnum.getValue();
      String type = Integer.toString(typeEnum.getValue());
      cobj.setValue(CollateralPortfolioComponents.SHELF, shelf);
      cobj.setValue(CollateralPortfolioComponents.MNEMONIC, mnemonic);
      cobj.setValue(CollateralPortfolioComponents.EXTENSION, extension);
      cobj.setValue(CollateralPortfolioComponents.TYPE, typeEnum);
      if(isSetCashPosition == true)
      {
        OTCCollection coll = new OTCCollection();
        try
        {
          CollateralPortfolioQuery optimizedQuery = new CollateralPortfolioQuery();
          // Uses the single-table filter when possible and otherwise falls back to a lookup by key
          // strings, as the margin call path does.
          if(setPortfolioQueryFilters(cobj, optimizedQuery, "CollateralPortfolioOnly"))
          {
            collateralServices.fetchCollateralPortfolio(optimizedQuery, coll);
          }
          else
          {
            collateralServices.retrieveCollateralPortfolio(shelf, mnemonic, extension, type, coll);

          }
        } catch (CollateralServicesException e) {
          e.printStackTrace();
          return false;
        }
        if(coll.size() > 0)
        {
          CollateralPortfolioDataObject portfolio = (CollateralPortfolioDataObject)coll.elementAt(0);
          // fetch customer account number and convert to mnemonic to save into cashposition
          Integer acctNum = (Integer)portfolio.getValue(CollateralPortfolioComponents.COUNTER_PARTY_ACCOUNT_NUMBER);
          // The counterparty account is overwritten only with a non-blank mnemonic; an empty
          // string or a single space keeps the input value. getCustomerMnemonic returns TBA when
          // no account is found, and TBA is then written.
          if(acctNum != null)
          {
            try
            {
              String custMnemonic = getCustomerMnemonic(acctNum);
              if (custMnemonic != null && !custMnemonic.equals("") && !custMnemonic.equals(" ") )
              {
                cpObj.setValue(CashPositionComponents.COUNTER_PARTY_ACCOUNT, custMnemonic);
              }
            }
            catch (Exception ex)
            {
              OTCLogManager.error(CLASS,methodName + "EXCEPTION in setCashPositionInCollateralPortfolio", ex);
              // A failure here fails the whole build, so the caller reports Internal Error for
              // this cash position.
              return false;
            }

          }
          // When the portfolio has a collateral currency it replaces the currency sent in the cash
          // position.
          CurrencyEnumeration currency = (CurrencyEnumeration)portfolio.getValue(CollateralPortfolioComponents.COLLATERAL_CURRENCY);
          if(currency != null)
          {
            cpObj.setValue(CashPositionComponents.CURRENCY, currency);
          }
          OTCCollection cashPositionColl = new OTCCollection();
          cashPositionColl.add(cpObj);
          cobj.setValue(CollateralPortfolioComponents.CASH_POSITION, cashPositionColl);
        }
      }
      OTCLogManager.info(CLASS, methodName + "<-EXIT");
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Turns a portfolio key and a context name into filter strings, one per table, and stores them
   * on the query only when it returns true. Every filter selects rows by Shelf, Mnemonic,
   * Extension and the numeric Type of the key.
   */
  private boolean setPortfolioQueryFilters(CollateralPortfolioDataObject obj,
                                           CollateralPortfolioQuery      query,
                                           String                        context)
  {
    // A null query, a null or empty context, any null or empty key field, or an unknown context
    // returns false without touching the query.
    if((null == query) || (null == context) || (context.length() < 1))
    {
      return false;
    }
    String shelf = (String)obj.getValue(CollateralPortfolioComponents.SHELF);
    String mnemonic = (String)obj.getValue(CollateralPortfolioComponents.MNEMONIC);
    String extension = (String)obj.getValue(CollateralPortfolioComponents.EXTENSION);
    SecurityAgreementEnumeration typeEnum = (SecurityAgreementEnumeration)obj.getValue(CollateralPortfolioComponents.TYPE);
    if((null == shelf) || (null == mnemonic) || (null == extension) || (null == typeEnum))
    {
      return false;
    }
    typeEnum.getValue();
    // Type is compared as a number, so its value goes into the filter without quotes, while the
    // three text fields are quoted.
    String type = Integer.toString(typeEnum.getValue());
    if((shelf.length() < 1) || (mnemonic.length() < 1) || (extension.length() < 1) || (type.length() < 1))
    {
      return false;
    }
    //---escape quotes so the values stay inside their SQL string literals
    shelf = shelf.replace("'", "''");
    // Doubling each quote keeps the value inside its quoted literal: the text O'X becomes O''X.
    mnemonic = mnemonic.replace("'", "''");
    extension = extension.replace("'", "''");
    //---Got this far, so lets pull only data needed from all the tables for this collateral id
    OTCCollection filters = new OTCCollection();
    String tablename = "CollateralPortfolio";
    // The main table filter always comes first. With shelf A, mnemonic B, extension C and type
    // value 3 it reads CollateralPortfolio WHERE CollateralPortfolio.Shelf = 'A' AND
    // CollateralPortfolio.Mnemonic = 'B' AND CollateralPortfolio.Extension = 'C' AND
    // CollateralPortfolio.Type = 3.
    filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
                       tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                       tablename + ".Extension = '" + extension + "' AND " +
                       tablename + ".Type = " + type);
    // CollateralPortfolioOnly sends that single filter; the two portfolio builders use it when
    // they need only the portfolio's own columns.
    if(context.equals("CollateralPortfolioOnly") == true)
    {
      //-----Do nothing here. Don't pull data from any other table
    }
    else if(context.equals("CollateralPortfolioDetail") == true)
    {
      //-----Pull back all these detail data for the portfolio
      tablename = "TransactionMark";
      // The detail context adds real filters for transaction marks, independent amounts, cash
      // positions and security positions, five filters in all.
      filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "TransactionIndAmt";
      filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "CashPosition";
      filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "SecurityPosition";
      filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
    }
    else if(context.equals("MarginCallDetail") == true)
    {
      //-----Pull back only Margin Call Detail data for the portfolio
      tablename = "TransactionMark";
      // The leading 1 = 2 makes the condition false for every row, so these tables return nothing
      // even though their filter entries are present. Only MarginCallDetail gets a real filter in
      // this context, six filters in all.
      filters.addElement(tablename + " WHERE 1 = 2 AND " +
                         tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "TransactionIndAmt";
      filters.addElement(tablename + " WHERE 1 = 2 AND " +
                         tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "CashPosition";
      filters.addElement(tablename + " WHERE 1 = 2 AND " +
                         tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "SecurityPosition";
      filters.addElement(tablename + " WHERE 1 = 2 AND " +
                         tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "MarginCallDetail";
      filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
    }
    else if(context.equals("CashPosition") == true)
    {
      //-----Pull back only Cash Position Data for the portfolio
      tablename = "TransactionMark";
      // The CashPosition context blanks transaction marks and independent amounts and keeps a real
      // cash position filter, four filters in all; SecurityPosition gets no entry here.
      filters.addElement(tablename + " WHERE 1 = 2 AND " +
                         tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "TransactionIndAmt";
      filters.addElement(tablename + " WHERE 1 = 2 AND " +
                         tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "CashPosition";
      filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
    }
    else if(context.equals("CollateralContact") == true)
    {
      //-----Pull back only Collateral Contact Data for the portfolio
      tablename = "TransactionMark";
      // The CollateralContact context blanks nine child tables with 1 = 2 and keeps only
      // CollateralContact, eleven filters in all.
      filters.addElement(tablename + " WHERE 1 = 2 AND " +
                         tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "TransactionIndAmt";
      filters.addElement(tablename + " WHERE 1 = 2 AND " +
                         tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "CashPosition";
      filters.addElement(tablename + " WHERE 1 = 2 AND " +
                         tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "SecurityPosition";
      filters.addElement(tablename + " WHERE 1 = 2 AND " +
                         tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "MarginCallDetail";
      filters.addElement(tablename + " WHERE 1 = 2 AND " +
                         tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "PortfolioIndAmount";
      filters.addElement(tablename + " WHERE 1 = 2 AND " +
                         tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "CPNote";
      filters.addElement(tablename + " WHERE 1 = 2 AND " +
                         tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "StatementConfiguration";
      filters.addElement(tablename + " WHERE 1 = 2 AND " +
                         tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "StatementCustomization";
      filters.addElement(tablename + " WHERE 1 = 2 AND " +
                         tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "CollateralContact";
      filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
    }
    else if(context.equals("CollateralPortfolio") == true)
    {
      //-----Pull back all data for the portfolio
      tablename = "TransactionMark";
      // The full context gives all ten child tables real filters, eleven filters in all.
      filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "TransactionIndAmt";
      filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "CashPosition";
      filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "SecurityPosition";
      filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "MarginCallDetail";
      filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "PortfolioIndAmount";
      filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "CPNote";
      filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "StatementConfiguration";
      filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "StatementCustomization";
      filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
      tablename = "CollateralContact";
      filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf + "' AND " +
                         tablename + ".Mnemonic = '" + mnemonic + "' AND " +
                         tablename + ".Extension = '" + extension + "' AND " +
                         tablename + ".Type = " + type);
    }
    else
    {
      return false;
    }
    // Filters are stored only after a known context has been matched, which is why the
    // unknown-context branch can return false with the query unchanged.
    query.setFilters(filters);
    return true;
  }

  /**
   * Records today's call status on cobj and, for a call in dispute, the number of days the dispute
   * has run. Only INITIAL and MTMVARIATION call types are handled; a null argument, a null status
   * or type, or another call type sets nothing more. A status other than DISPUTE stores only the
   * status.
   */
  private void populateMarginInfoInCP(MarginCallDetailDataObject todayMarginCall,
                                      CollateralPortfolioDataObject cobj)
  {
    String methodName = "CollateralRequestHandler::populateDaysDisputed: ";

    if(todayMarginCall == null || cobj == null)
    {
      return; // nothing to do if all attributes not provided
    }
    MarginCallDetailStatusEnumeration todayCallStatus =
      (MarginCallDetailStatusEnumeration) todayMarginCall.getValue(MarginCallDetailComponents.CALL_STATUS);
    MarginCallDetailCallEnumeration todayCallType =
      (MarginCallDetailCallEnumeration)   todayMarginCall.getValue(MarginCallDetailComponents.CALL_TYPE);

    // The status goes into the field matching the call type, CALL_STATUS_INITIAL_MARGIN or
    // CALL_STATUS_M_T_M_VARIATION.
    if(todayCallStatus!=null  && todayCallType!=null)
    {
      // set CallType/CallStatus in CP DataObject
      if (todayCallType.getValue() == MarginCallDetailCallEnumeration.INITIAL.getValue())
      {
        cobj.setValue(CollateralPortfolioComponents.CALL_STATUS_INITIAL_MARGIN, todayCallStatus);
      }
      else if (todayCallType.getValue() == MarginCallDetailCallEnumeration.MTMVARIATION.getValue())
      {
        cobj.setValue(CollateralPortfolioComponents.CALL_STATUS_M_T_M_VARIATION, todayCallStatus);
      }
      else
      {
        return;
      }
      // For any status but DISPUTE only the call status was stored, and no margin-call history is
      // fetched.
      if(todayCallStatus.getValue() != MarginCallDetailStatusEnumeration.DISPUTE.getValue())
      {
        return;   // Check whether the trade is in dispute, otherwise no more computation needs to be done
      }
    }
    else
    {
      return;
    }
      //Retrieve all MarginCallDetail objects
      MarginCallDetailQuery query = new MarginCallDetailQuery();
      OTCCollection marginCallDetailCollection = new OTCCollection();
      // With isSpecific false every margin call of the portfolio is loaded, across all call types
      // and dispute numbers.
      setMarginCallDetailQuery(todayMarginCall, query,false);
      try
      {
        collateralServices.fetchMarginCallDetail(query, marginCallDetailCollection);
      }
      catch(Exception ex)
      {
        // A fetch failure is logged and no days-disputed value is set; the caller still goes on to
        // write the portfolio.
        OTCLogManager.error(CLASS, methodName + "EXCEPTION in fetchMarginCallDetail", ex);
        return;
      }

      /* process the MarginCallDetail Objects
       * find the earlier date for which that Initial/MTM
       * margin trade was first in dispute. (for consecutive trading days)
       * by default assigning today's connected margin trade object
       */

      MarginCallDetailDataObject firstMarginCall = todayMarginCall;
      // The history is scanned only when today's call has a dispute number; without one the
      // dispute start stays at today's call entry date.
      Integer currDisputeNumber =
        (Integer) todayMarginCall.getValue(MarginCallDetailComponents.DISPUTE_NUMBER);

      if(marginCallDetailCollection.size() > 0 && todayMarginCall != null && currDisputeNumber != null)
      {
        MarginCallDetailDataObject marginObject = null;
        Integer currMarginDate =
          (Integer) firstMarginCall.getValue(MarginCallDetailComponents.ENTRY_DATE);
        // Walks from the last element back, at most 1000 steps, skipping other call types and
        // stopping at the first call of this type with a different status; the smallest entry date
        // seen becomes the start. Example: [MTM other 10, MTM dispute 11, INITIAL dispute 12, MTM
        // dispute 13] with today MTM dispute 14 takes 13 then 11, skips 12, stops at 10, so the
        // start is 11.
        for (int i = (marginCallDetailCollection.size() - 1), loopCount = 0; i>=0 && loopCount < 1000; loopCount++, i--)
        {
          OTCLogManager.debug(CLASS,  methodName + "idx=" + i);

          marginObject = (MarginCallDetailDataObject)marginCallDetailCollection.elementAt(i);
          if(marginObject == null)
          {
            continue;   // trade not found
          }
          //Process only margin calls of today's call type

          MarginCallDetailCallEnumeration callType =
            (MarginCallDetailCallEnumeration) marginObject.getValue(MarginCallDetailComponents.CALL_TYPE);
          if (callType.getValue() != todayCallType.getValue())
          {
            continue;
            }

          MarginCallDetailStatusEnumeration callStatus =
            (MarginCallDetailStatusEnumeration) marginObject.getValue(MarginCallDetailComponents.CALL_STATUS);
            if (callStatus.getValue() != todayCallStatus.getValue())
            {
              break;// a break is sufficient, not having continuous dispute
            }

          // retain the lowest date
            Integer marginDate = (Integer) marginObject.getValue(MarginCallDetailComponents.ENTRY_DATE);
            // Only a strictly earlier entry date moves the start, so equal dates keep the call
            // found first.
            if(marginDate.intValue() < currMarginDate.intValue())
            {
              firstMarginCall = marginObject;
              currMarginDate = marginDate;
            }

        }
      }

      if (firstMarginCall == null)
      {
        return; // time series does not exist
      }

      // A start call without an entry date leaves the days-disputed fields unset.
      Integer disputeDateForEarliestDispute =
        (Integer) firstMarginCall.getValue(MarginCallDetailComponents.ENTRY_DATE);
        if(disputeDateForEarliestDispute == null)
        {
          return;// date time series does not exist
          }
        OTCDate today = new OTCDate();
        OTCDate prevDate = null;
        try
        {
          // OTCDate is built from the date's decimal string, with the int constructor as a
          // fallback if that throws.
          prevDate = new OTCDate ("" + disputeDateForEarliestDispute.intValue());
        }
        catch(Exception ex)
        {
          prevDate = new OTCDate (disputeDateForEarliestDispute.intValue());
        }
        // CollateralReportServices turns the first dispute date and today into the day count that
        // is stored below under the field matching the call type.
        Integer daysDisputed = CollateralReportServices.computeCreditExposureReportDaysDisputed(prevDate, today);
        if (todayCallStatus.getValue() ==
            MarginCallDetailStatusEnumeration.DISPUTE.getValue())
        {
          if (todayCallType.getValue() ==
              MarginCallDetailCallEnumeration.INITIAL.getValue())
          {
            cobj.setValue(CollateralPortfolioComponents.DAYS_DISPUTED_INITIAL_MARGIN,daysDisputed);
          }
          else if (todayCallType.getValue() ==
                   MarginCallDetailCallEnumeration.MTMVARIATION.getValue())
          {
            cobj.setValue(CollateralPortfolioComponents.DAYS_DISPUTED_M_T_M_VARIATION, daysDisputed);
          }
        }
        else if(todayCallStatus.getValue() ==
                MarginCallDetailStatusEnumeration.UNCONFIRMED.getValue())
        {
        }
      }

  /**
   * Looks up the customer account by number through accountServices and returns its MNEMONIC.
   * Service exceptions are printed and treated as no result. No account or a null mnemonic gives
   * the default TBA, so the result is never null.
   */
  private String getCustomerMnemonic ( Integer acctNum )
  {
    String defaultString = "TBA";
    CustomerAccountQuery custAcctQuery = new CustomerAccountQuery();
    OTCCollection accounts = new OTCCollection();
    setCustomerAccountQuery(acctNum, custAcctQuery);
    try
    {
      accountServices.retrieveCustomerAccount(custAcctQuery, accounts);
    }
    catch (AccountServicesException e)
    {
      e.printStackTrace();
    }
    catch (SecurityBreachException e)
    {
      e.printStackTrace();
    }
    // Only the first returned account is used when several match the number.
    if(accounts.size() > 0)
    {
      CustomerAccountDataObject custAccount = (CustomerAccountDataObject)accounts.elementAt(0);
      String mnemonic = null;
      mnemonic = (String) custAccount.getValue( CustomerAccountComponents.MNEMONIC);
      if ( mnemonic != null )
        return mnemonic;
      else
        return defaultString;
    }
    return defaultString;
  }

}
