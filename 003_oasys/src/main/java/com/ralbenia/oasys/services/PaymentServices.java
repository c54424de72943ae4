/*
 * Assembles payment authorization forms from stored payments and delivers them by fax or e-mail,
 * and wraps payment and fixed-income retrieval and payment saving around DataManager. generatePAF
 * fills one form object in a fixed order: notice, header, address, payments, fees, then payment
 * instructions. The notice step collects links to sibling payments. The payment and instruction
 * steps walk those links and re-fetch each linked payment by ID. The delivery methods fetch
 * exactly one payment, generate its form, render it to PDF and hand it to MessagingServices.
 * Database, account, deal and messaging access goes through four collaborators that the
 * constructor creates once per instance.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.ContactDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.IntermediaryBankDataObject;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.db.StringQuery;
import com.ralbenia.oasys.dbobject.ndb.NoticeComponents;
import com.ralbenia.oasys.dbobject.ndb.NoticeDataObject;
import com.ralbenia.oasys.dbobject.ndb.NoticePaymentLinkComponents;
import com.ralbenia.oasys.dbobject.ndb.NoticePaymentLinkDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentFeeLinkComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentFeeLinkDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentPCPaymentLinkDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentQuery;
import com.ralbenia.oasys.dbobject.odb.FeeComponents;
import com.ralbenia.oasys.dbobject.odb.FeeDataObject;
import com.ralbenia.oasys.dbobject.odb.FeeQuery;
import com.ralbenia.oasys.dbobject.odb.TransactionContactLinkComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionContactLinkDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionTableDataObject;
import com.ralbenia.oasys.dbobject.pdb.FixedIncomeAccrualRateDataObject;
import com.ralbenia.oasys.dbobject.pdb.FixedIncomePaymentComponents;
import com.ralbenia.oasys.dbobject.pdb.FixedIncomePaymentDataObject;
import com.ralbenia.oasys.dbobject.pdb.FixedIncomePaymentQuery;
import com.ralbenia.oasys.dbobject.pdb.FixedIncomePaymentsDataObject;
import com.ralbenia.oasys.dbobject.pdb.FixedIncomePaymentsQuery;
import com.ralbenia.oasys.dbobject.pdb.PaymentIndexObservationDataObject;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DealServicesException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.MessagingServicesException;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.PaymentServicesException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.ConfirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.EMailContentEnumeration;
import com.ralbenia.oasys.util.primitive.FactoringEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.NoticeEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.PaymentCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;

import java.sql.Timestamp;
import java.util.StringTokenizer;

public class PaymentServices
{
  /**
   * faxPaymentAutorizationForm's setup in createFaxMessage uses string literals with the same
   * values as this constant and the next two, so editing a constant alone does not change the fax.
   */
  private static final String DEFAULT_FAX_OPERATION = "SEND_NOW";
  /**
   * Placeholder line that writePaymentInstructions puts into an instruction block when the block
   * ends up with no lines.
   */
  private static final String PLEASE_PROVIDE_LABEL = "Please provide ....";
  private static final String DEFAULT_FAX_DOCUMENT_TYPE = "Payment Authorization Form";
  private static final String DEFAULT_FAX_DEPARTMENT = "Ralbenia OTC Derivatives Operations";
  /**
   * The four collaborators are built in the constructor and shared by every method. All database,
   * account, deal and messaging work in this class passes through them.
   */
  private DataManager dataManager = null;
  private AccountServices accountServices = null;
  private MessagingServices messagingServices = null;
  private DealServices dealServices = null;

  /**
   * The only checked exception declared here is DBConnectionFailedException, so a failure while
   * building any collaborator reaches the caller as that type.
   */
  public PaymentServices ()
    throws DBConnectionFailedException
  {
    this.dataManager = new DataManager();
    this.accountServices = new AccountServices();
    this.messagingServices = new MessagingServices();
    this.dealServices = new DealServices();
  }

  /**
   * Builds a call to the by-key stored procedure with the ID appended as text and delegates to the
   * query overload. A null ID is appended as the text null. Matching rows are added to the
   * caller's collection.
   */
  public void retrievePayments (Integer paymentID, OTCCollection paymentCollection)
    throws PaymentServicesException, SecurityBreachException
  {
    PaymentQuery paymentQuery = new PaymentQuery();
    paymentQuery.setQuery(new StringBuffer().append("exec PaymentByKey @payment = ").append(paymentID).toString());
    retrievePayments(paymentQuery, paymentCollection);
  }

  /**
   * Runs any payment query through DataManager and adds the results to paymentCollection. A
   * retrieval failure is rewrapped with its original message appended. A connection failure gets a
   * fixed message. SecurityBreachException is not caught and passes straight through.
   */
  public void retrievePayments (PaymentQuery paymentQuery, OTCCollection paymentCollection)
    throws PaymentServicesException, SecurityBreachException
  {
    // A fresh, empty PaymentDataObject goes to DataManager.retrieve together with the query and
    // the target collection.
    PaymentDataObject dummyPaymentDataObject = new PaymentDataObject();
    try
    {
      this.dataManager.retrieve(paymentQuery, dummyPaymentDataObject, paymentCollection);
    }
    catch (RetrieveFailedException ex)
    {
      PaymentServicesException e = new PaymentServicesException(ex, new StringBuffer().append("Unable to retrieve payment. ").append(ex.getMessage()).toString());
      throw e;
    }
    catch (DBConnectionFailedException ex)
    {
      PaymentServicesException e = new PaymentServicesException(ex, "There were problems connecting to the database while attempting to retrieve the payment");

      throw e;
    }
  }

  /**
   * queryString is appended verbatim after the procedure name, so the caller supplies the whole
   * argument list. writeNotice, for example, passes "1001, 3" for deal 1001 and transaction 3,
   * which gives "exec PaymentsByTrxKey 1001, 3".
   */
  public void retrievePaymentsByTransaction (String queryString, OTCCollection paymentCollection)
    throws PaymentServicesException, SecurityBreachException
  {
    PaymentQuery paymentQuery = new PaymentQuery();
    paymentQuery.setQuery(new StringBuffer().append("exec PaymentsByTrxKey ").append(queryString).toString());
    retrievePayments(paymentQuery, paymentCollection);
  }

  /**
   * Same pattern as retrievePaymentsByTransaction with a different procedure. The caller supplies
   * the argument text, including any date argument, already formatted.
   */
  public void retrieveActivePaymentsByTransactionAndDate (String queryString, OTCCollection paymentCollection)
    throws PaymentServicesException, SecurityBreachException
  {
    PaymentQuery paymentQuery = new PaymentQuery();
    paymentQuery.setQuery(new StringBuffer().append("exec ActivePaymentsByTrxAndDate ").append(queryString).toString());
    retrievePayments(paymentQuery, paymentCollection);
  }

  /**
   * Fills the collection with the rows matched by a FixedIncomePaymentsQuery. Failures are wrapped
   * exactly as in retrievePayments.
   */
  public void retrieveFixedIncomePayments (FixedIncomePaymentsQuery query, OTCCollection fixedIncomePaymentsObjects)
    throws PaymentServicesException, SecurityBreachException
  {
    FixedIncomePaymentsDataObject fxdIPayments = new FixedIncomePaymentsDataObject();
    try
    {
      this.dataManager.retrieve(query, fxdIPayments, fixedIncomePaymentsObjects);
    }
    catch (RetrieveFailedException e)
    {
      PaymentServicesException ex = new PaymentServicesException(e, new StringBuffer().append("Unable to retrieve fixed income payment. ").append(e.getMessage()).toString());
      throw ex;
    }
    catch (DBConnectionFailedException e) {
      PaymentServicesException ex = new PaymentServicesException(e, "There were problems connecting to the database while attempting  retrieve fixed income payment ");

      throw ex;
    }
  }

  /**
   * Single-payment counterpart of retrieveFixedIncomePayments, used by getFixedIncomePayment. A
   * query built from one payment key can still return several rows, and the caller takes only the
   * first.
   */
  public void retrieveFixedIncomePayment (FixedIncomePaymentQuery query, OTCCollection fixedIncomePaymentObjects)
    throws PaymentServicesException, SecurityBreachException
  {
    FixedIncomePaymentDataObject fxdIPayments = new FixedIncomePaymentDataObject();
    try
    {
      this.dataManager.retrieve(query, fxdIPayments, fixedIncomePaymentObjects);
    }
    catch (RetrieveFailedException e)
    {
      PaymentServicesException ex = new PaymentServicesException(e, new StringBuffer().append("Unable to retrieve fixed income payment. ").append(e.getMessage()).toString());
      throw ex;
    }
    catch (DBConnectionFailedException e) {
      PaymentServicesException ex = new PaymentServicesException(e, "There were problems connecting to the database while attempting  retrieve fixed income payment ");

      throw ex;
    }
  }

  /**
   * Stores the new payment state through DataManager.put with the old state alongside it. Put,
   * connection and concurrency failures all become PaymentServicesException. The put and
   * concurrency cases share the same message prefix, so only the wrapped cause tells them apart.
   */
  public void savePayments (PaymentDataObject oldPaymentDataObj, PaymentDataObject newPaymentDataObj)
    throws PaymentServicesException, SecurityBreachException
  {
    try
    {
      this.dataManager.put(oldPaymentDataObj, newPaymentDataObj, null, true);
    }
    catch (PutFailedException e)
    {
      PaymentServicesException ex = new PaymentServicesException(e, new StringBuffer().append("Unable to save payment. ").append(e.getMessage()).toString());
      throw ex;
    }
    catch (DBConnectionFailedException e) {
      PaymentServicesException ex = new PaymentServicesException(e, "There were problems connecting to the database while  attempting to save payment ");

      throw ex;
    }
    catch (EarlyBirdConcurrencyException e) {
      PaymentServicesException ex = new PaymentServicesException(e, new StringBuffer().append("Unable to save payment. ").append(e.getMessage()).toString());

      throw ex;
    }
  }

  /**
   * Produces a filled form for one payment. writeNotice must run first, because the notice's
   * payment links drive the payment and instruction sections. Each section writer's OTCException
   * is rewrapped with a section-specific prefix. writeFees is called outside any try block, so its
   * PaymentServicesException reaches the caller unchanged.
   */
  public PaymentAuthorizationFormDataObject generatePAF (PaymentDataObject payment)
    throws PaymentServicesException, SecurityBreachException
  {
    String errMsg;
    PaymentAuthorizationFormDataObject paf = new PaymentAuthorizationFormDataObject();
    try
    {
      writeNotice(paf, payment);
    } catch (OTCException e) {
      errMsg = new StringBuffer().append("Unable to generate Notice for PAF. ").append(e.getMessage()).toString();
      PaymentServicesException e1 = new PaymentServicesException(e, errMsg);
      throw e1;
    }

    // A missing notice, or a notice without a link collection, stops generation before any other
    // section is written.
    OTCCollection noticeCollection = (OTCCollection)paf.getValue(PaymentAuthorizationFormComponents.NOTICE);
    if (noticeCollection == null) {
      PaymentServicesException e = new PaymentServicesException(null, "No Notice found in writePayments()");

      throw e;
    }
    // Only the first entry of the notice collection is used.
    NoticeDataObject notice = (NoticeDataObject)noticeCollection.get(0);

    OTCCollection noticePaymentLinks = (OTCCollection)notice.getValue(NoticeComponents.NOTICE_PAYMENT_LINK);

    if (noticePaymentLinks == null) {
      PaymentServicesException e = new PaymentServicesException(null, "No Notice found in writePayments()");

      throw e;
    }
    try
    {
      // Header, address, payments, fees and instructions are written in this order. Each writer
      // adds its own keys or sections to the same form object.
      writeHeader(paf, payment);
    } catch (OTCException e) {
      errMsg = new StringBuffer().append("Unable to generate header section for PAF. ").append(e.getMessage()).toString();
      PaymentServicesException e1 = new PaymentServicesException(e, errMsg);
      throw e1;
    }

    try
    {
      writeAddress(paf, payment);
    }
    catch (OTCException e1) {
      errMsg = new StringBuffer().append("Unable to generate the address section for PAF.").append(e1.getMessage()).toString();
      PaymentServicesException p = new PaymentServicesException(e1, errMsg);
      throw p;
    }
    try
    {
      writePayments(paf, noticePaymentLinks);
    } catch (OTCException e2) {
      errMsg = new StringBuffer().append("Unable to generate the address section for PAF.").append(e2.getMessage()).toString();
      PaymentServicesException p = new PaymentServicesException(e2, errMsg);
      throw p;
    }
    writeFees(paf, payment);
    try
    {
      writePaymentInstructions(paf, noticePaymentLinks);
    } catch (OTCException e3) {
      errMsg = new StringBuffer().append("Unable to generate the address section for PAF.").append(e3.getMessage()).toString();
      PaymentServicesException p = new PaymentServicesException(e3, errMsg);
      throw p;
    }

    return paf;
  }

  /**
   * Builds a payment-authorization notice from the payment and stores it on the form. If payment
   * is null, nothing is stored, and generatePAF then stops at its missing-notice check.
   */
  private void writeNotice (PaymentAuthorizationFormDataObject paf, PaymentDataObject payment)
    throws PaymentServicesException, SecurityBreachException
  {
    NoticeDataObject notice = new NoticeDataObject();
    Integer txnID = null;
    Integer dealID = null;
    String queryString = new String();

    OTCCollection paymentCollection = new OTCCollection();

    if (payment != null) {
      // The purpose is fixed, and both the cancelled flag and the customization flag start as NO
      // for every generated notice.
      String noticePurpose = "PAYMENT_AUTHORIZATION";
      notice.setValue(NoticeComponents.DUE_DATE, payment.getValue(PaymentComponents.PAYMENT_DATE));

      notice.setValue(NoticeComponents.COUNTER_PARTY_ACCOUNT_TYPE, payment.getValue(PaymentComponents.COUNTER_PARTY_ACCOUNT_TYPE));

      notice.setValue(NoticeComponents.COUNTER_PARTY_ACCOUNT, payment.getValue(PaymentComponents.COUNTER_PARTY_ACCOUNT));

      notice.setValue(NoticeComponents.COUNTER_PARTY_LEGAL_ENTITY, payment.getValue(PaymentComponents.COUNTER_PARTY_LEGAL_ENTITY));

      notice.setValue(NoticeComponents.COUNTER_PARTY_NAME, payment.getValue(PaymentComponents.COUNTER_PARTY_NAME));

      notice.setValue(NoticeComponents.NOTICE_PURPOSE, noticePurpose);
      notice.setValue(NoticeComponents.CANCELLED, IndicatorEnumeration.NO);
      notice.setValue(NoticeComponents.CUSTOMIZATION_REQUIRED, IndicatorEnumeration.NO);

      notice.setValue(NoticeComponents.OPERATIONS_CENTER, payment.getValue(PaymentComponents.OPERATIONS_CENTER));

      notice.setValue(NoticeComponents.OPERATIONS_FILES, payment.getValue(PaymentComponents.OPERATIONS_FILES));

      notice.setValue(NoticeComponents.PARTY_LEGAL_ENTITY, payment.getValue(PaymentComponents.PARTY_LEGAL_ENTITY));

      // Deal and transaction IDs are unboxed with toString without a null check, so a payment must
      // carry both.
      dealID = (Integer)payment.getValue(PaymentComponents.DEAL);
      notice.setValue(NoticeComponents.DEALS, dealID.toString());

      txnID = (Integer)payment.getValue(PaymentComponents.TRANSACTION_I_D);
      // Deal 1001 and transaction 3 give the argument text "1001, 3" for the transaction-wide
      // payment lookup.
      queryString = new StringBuffer().append(dealID.toString()).append(", ").append(txnID.toString()).toString();

      // Every payment on the same deal and transaction is fetched, and CreateNoticePaymentLinks
      // then chooses which of them the notice covers.
      retrievePaymentsByTransaction(queryString, paymentCollection);

      CreateNoticePaymentLinks(paymentCollection, payment, notice);
      paf.setValue(PaymentAuthorizationFormComponents.NOTICE, notice);
    }
  }

  /**
   * Adds a link to the notice for each fetched payment whose party account, counterparty account
   * and payment date match the given payment and which is not cancelled. For payments A and B on
   * date D with matching accounts, where B is cancelled, plus payment C on a later date, only A
   * gets a link.
   */
  private void CreateNoticePaymentLinks (OTCCollection paymentCollection, PaymentDataObject payment, NoticeDataObject notice)
  {
    for (int i = 0; i < paymentCollection.size(); i++) {
      PaymentDataObject paymentDataObject = (PaymentDataObject)paymentCollection.get(i);
      OTCDate date1 = paymentDataObject.getPaymentDate();
      OTCDate date2 = payment.getPaymentDate();

      // Payment dates are compared by their string forms. Account numbers are compared with equals
      // called on the candidate, so each candidate needs a non-null party account number and
      // counterparty account number.
      if ((paymentDataObject != null) && (paymentDataObject.getPartyAccountNumber().equals(payment.getPartyAccountNumber())) && (paymentDataObject.getCounterPartyAccountNumber().equals(payment.getCounterPartyAccountNumber())) && (date1.toString().equals(date2.toString())) && (paymentDataObject.getCancelled() != IndicatorEnumeration.YES))
      {
        // Links are added to the collection the notice returns, and generatePAF later reads the
        // same key.
        OTCCollection noticePaymentLinks = (OTCCollection)notice.getValue(NoticeComponents.NOTICE_PAYMENT_LINK);

        NoticePaymentLinkDataObject npl = null;
        // Duplicate check by payment ID. On a match the loop breaks with npl still set. Otherwise
        // npl is reset to null each pass, so after the loop null means no existing link.
        for (int j = 0; j < noticePaymentLinks.size(); j++) {
          npl = (NoticePaymentLinkDataObject)noticePaymentLinks.get(j);
          if (npl.getPaymentID().equals(paymentDataObject.getPaymentID()))
            break;
          npl = null;
        }

        if (npl == null) {
          npl = new NoticePaymentLinkDataObject();
          npl.setValue(NoticePaymentLinkComponents.PAYMENT_I_D, paymentDataObject.getPaymentID());
          npl.setValue(NoticePaymentLinkComponents.PURPOSE, NoticeEnumeration.PAYMENT_AUTHORIZATION);
          noticePaymentLinks.add(npl);
        }
      }
    }
  }

  /**
   * Writes one fee row per fee link on the payment. The link collection must be non-null, because
   * size() is called on it directly.
   */
  private void writeFees (PaymentAuthorizationFormDataObject paf, PaymentDataObject payment)
    throws PaymentServicesException, SecurityBreachException
  {
    OTCCollection feeLinks = (OTCCollection)payment.getValue(PaymentComponents.PAYMENT_FEE_LINKS);

    for (int i = 0; i < feeLinks.size(); i++) {
      PaymentFeeLinkDataObject feeLink = (PaymentFeeLinkDataObject)feeLinks.elementAt(i);
      writeFee(paf, feeLink, payment);
    }
  }

  /**
   * Resolves the fee behind one link and appends its amount, currency, payment date and type to
   * the form's fee section. A lookup failure and a missing fee both raise
   * PaymentServicesException, so one unresolved link stops the whole form.
   */
  private void writeFee (PaymentAuthorizationFormDataObject paf, PaymentFeeLinkDataObject feeLink, PaymentDataObject payment)
    throws PaymentServicesException, SecurityBreachException
  {
    FeeDataObject fee = null;
    try {
      fee = getFee(feeLink);
    } catch (DealServicesException e1) {
      String errMsg = new StringBuffer().append("Unable to generate fee section for PAF. Cannot retrieve fee ").append(feeLink.getKeyValueString()).toString();

      PaymentServicesException e = new PaymentServicesException(e1, errMsg);
      throw e;
    }

    if (fee == null) {
      String errMsg = "Unable to generate fee section  for PAF. Cannot retrieve fee corresponding to this payment";

      PaymentServicesException e = new PaymentServicesException(null, errMsg);
      throw e;
    }
    PAFFeeDataObject pafFee = new PAFFeeDataObject();

    pafFee.setValue(PAFFeeComponents.AMOUNT, fee.getValue(FeeComponents.AMOUNT));

    pafFee.setValue(PAFFeeComponents.CURRENCY, fee.getValue(FeeComponents.CURRENCY));

    pafFee.setValue(PAFFeeComponents.PAYMENT_DATE, fee.getValue(FeeComponents.PAYMENT_DATE));

    pafFee.setValue(PAFFeeComponents.TYPE, fee.getValue(FeeComponents.TYPE));

    // The fee section is created on the first fee and appended to afterwards, so rows keep the
    // order of the fee links.
    OTCCollection fees = (OTCCollection)paf.getValue(PaymentAuthorizationFormComponents.FEE_SECTION);

    if (fees == null) {
      fees = new OTCCollection();
      fees.add(pafFee);
      paf.setValue(PaymentAuthorizationFormComponents.FEE_SECTION, fees);
    } else {
      fees.add(pafFee);
    }
  }

  /**
   * Looks up fees by deal, transaction and fee number taken from the link. The first match is
   * returned, and null comes back when nothing matches. Any extra matches are ignored.
   */
  private FeeDataObject getFee (PaymentFeeLinkDataObject feeLink)
    throws DealServicesException, SecurityBreachException
  {
    FeeQuery feeQuery = new FeeQuery();
    FeeDataObject fee = null;
    OTCCollection fees = new OTCCollection();
    feeQuery.setComponentValue(FeeComponents.DEAL, feeLink.getValue(PaymentFeeLinkComponents.DEAL));

    feeQuery.setComponentValue(FeeComponents.TRANSACTION_I_D, feeLink.getValue(PaymentFeeLinkComponents.TRANSACTION_I_D));

    feeQuery.setComponentValue(FeeComponents.NUMBER, feeLink.getValue(PaymentFeeLinkComponents.FEE_NUMBER));

    this.dealServices.retrieveFees(feeQuery, fees);
    if (fees.size() > 0) {
      fee = (FeeDataObject)fees.elementAt(0);
    }
    return fee;
  }

  /**
   * For each notice link, re-fetches the payment and builds two parallel instruction blocks:
   * counterparty and party. Each block goes into its own form section, so entry n of both sections
   * belongs to link n.
   */
  private void writePaymentInstructions (PaymentAuthorizationFormDataObject paf, OTCCollection noticePaymentLinks)
    throws AccountServicesException, SecurityBreachException
  {
    NoticePaymentLinkDataObject npl = null;

    for (int j = 0; j < noticePaymentLinks.size(); j++) {
      npl = (NoticePaymentLinkDataObject)noticePaymentLinks.get(j);

      if (npl != null)
      {
        OTCCollection paymentCollection = new OTCCollection();
        Integer PID = (Integer)npl.getValue(NoticePaymentLinkComponents.PAYMENT_I_D);
        // Retrieval failures here are printed and not rethrown, and the first entry of the
        // collection is then used as the payment.
        try {
          retrievePayments(PID, paymentCollection);
        }
        catch (PaymentServicesException e1) {
          e1.printStackTrace();
        } catch (SecurityBreachException e1) {
          e1.printStackTrace();
        }
        PaymentDataObject payment = (PaymentDataObject)paymentCollection.elementAt(0);

        Integer counterPartyPLC = payment.getCounterPartyPLC();

        PaymentInstructionDataObject counterPartyPaymentInstruction = null;

        // A counterparty instruction is looked up only when the payment carries a counterparty
        // PLC. Otherwise null is passed on, and the counterparty block uses its placeholder lines.
        if (counterPartyPLC != null) {
          counterPartyPaymentInstruction = this.accountServices.getPaymentInstructionByPLCI(counterPartyPLC);
        }
        OTCCollection cpPartyInstructionLines = new OTCCollection();
        createCounterPartyPaymentInstructionLines(counterPartyPaymentInstruction, cpPartyInstructionLines, payment);

        OTCCollection partyPaymentInstructionLines = new OTCCollection();
        createPartyPaymentInstructionLines(payment, partyPaymentInstructionLines);

        PAFPaymentInstructionDataObject PAFcpid = new PAFPaymentInstructionDataObject();
        if (cpPartyInstructionLines.size() == 0)
        {
          cpPartyInstructionLines.add(PLEASE_PROVIDE_LABEL);
        }

        PAFcpid.setValue(PAFPaymentInstructionComponents.LINES, cpPartyInstructionLines);

        PAFPaymentInstructionDataObject PAFppid = new PAFPaymentInstructionDataObject();
        if (partyPaymentInstructionLines.size() == 0)
        {
          partyPaymentInstructionLines.add(PLEASE_PROVIDE_LABEL);
        }

        PAFppid.setValue(PAFPaymentInstructionComponents.LINES, partyPaymentInstructionLines);

        // size() is called directly on the stored section, so the form must already hold a
        // non-null collection under this key. The payment and fee sections, by contrast, are
        // null-checked.
        OTCCollection storedCPartyPIDCollection = (OTCCollection)paf.getValue(PaymentAuthorizationFormComponents.C_P_PAYMENT_INSTRUCTION_SECTION);

        // When the stored section is empty, it is replaced by a new collection that holds the
        // first entry. Later entries are appended to the stored collection.
        if (storedCPartyPIDCollection.size() == 0) {
          OTCCollection CPartyPIDCollection = new OTCCollection();
          CPartyPIDCollection.add(PAFcpid);
          paf.setValue(PaymentAuthorizationFormComponents.C_P_PAYMENT_INSTRUCTION_SECTION, CPartyPIDCollection);
        }
        else
        {
          storedCPartyPIDCollection.add(PAFcpid);
        }
        OTCCollection storedPartyPIDCollection = (OTCCollection)paf.getValue(PaymentAuthorizationFormComponents.PARTY_PAYMENT_INSTRUCTION_SECTION);

        if (storedPartyPIDCollection.size() == 0) {
          OTCCollection PartyPIDCollection = new OTCCollection();
          PartyPIDCollection.add(PAFppid);
          paf.setValue(PaymentAuthorizationFormComponents.PARTY_PAYMENT_INSTRUCTION_SECTION, PartyPIDCollection);
        }
        else {
          storedPartyPIDCollection.add(PAFppid);
        }
      }
    }
  }

  /**
   * Builds the text lines describing where the party receives funds. The lines come from the
   * party's payment instruction when a party PLC is set, otherwise from the legal entity's
   * operational bank, otherwise from placeholder lines. The party account must resolve to a firm
   * account, and the firm's legal-entity code must be non-null, since both are used without
   * checks.
   */
  private void createPartyPaymentInstructionLines (PaymentDataObject payment, OTCCollection instructionLines)
    throws AccountServicesException, SecurityBreachException
  {
    FirmAccountDataObject firmAccount = null;
    firmAccount = this.accountServices.retrieveFirmAccountByAccountNumber(payment.getPartyAccountNumber());

    String firm = (String)firmAccount.getValue(FirmAccountComponents.FIRM);
    String longName = this.accountServices.getFirmLongName(firm);

    String legalEntityGroup = this.accountServices.getLegalEntityCode(firm);

    Integer partyPLC = payment.getPartyPLC();
    Integer counterPartyPLC = payment.getCounterPartyPLC();

    PaymentInstructionDataObject partyPaymentInstruction = null;
    PaymentInstructionDataObject counterPartyPaymentInstruction = null;

    OperationalBankAccountDataObject operationalBankAccount = null;

    // With no party PLC, the fallback is the operational bank for the party legal entity, looked
    // up with the fixed account-purpose text and the payment currency.
    if (partyPLC != null)
      partyPaymentInstruction = this.accountServices.getPaymentInstructionByPLCI(partyPLC);
    else {
      operationalBankAccount = this.accountServices.retrieveOperationalBankForLegalEntity(payment.getPartyLegalEntity(), "CONTRACTUALS", payment.getCurrency());
    }

    // The counterparty instruction is fetched here only to choose the currency code in the header
    // line.
    if (counterPartyPLC != null) {
      counterPartyPaymentInstruction = this.accountServices.getPaymentInstructionByPLCI(counterPartyPLC);
    }

    CurrencyEnumeration counterPartyPICurrency = null;

    // The header currency comes from the counterparty instruction when there is one, otherwise
    // from the payment.
    if (counterPartyPaymentInstruction != null)
      counterPartyPICurrency = counterPartyPaymentInstruction.getCurrency();
    else {
      counterPartyPICurrency = payment.getCurrency();
    }

    // Header choice: a matching legal-entity group uses the firm's long name, a matching firm code
    // gets its own fixed wording, and everything else gets the default wording. With no currency
    // at all, a generic header is used.
    if (counterPartyPICurrency != null) {
      if (legalEntityGroup.compareTo("Citibank") == 0)
      {
        instructionLines.add(new StringBuffer().append(counterPartyPICurrency.shortName()).append(" ").append(longName).append(" PAYMENT INSTRUCTIONS").toString());
      }
      else if (firm.compareTo("NCL") == 0) {
        instructionLines.add(new StringBuffer().append(counterPartyPICurrency.shortName()).append(" NIKKO RALBENIA PAYMENT INSTRUCTIONS").toString());
      }
      else
      {
        instructionLines.add(new StringBuffer().append(counterPartyPICurrency.shortName()).append(" RALBENIA PAYMENT INSTRUCTIONS").toString());
      }
    }
    else
    {
      instructionLines.add("PARTY PAYMENT INSTRUCTIONS");
    }

    if (partyPaymentInstruction != null)
    {
      // The bank address becomes a separate line that starts with a comma, whereas the
      // counterparty block joins bank and address on one line.
      if (partyPaymentInstruction.getBank() != null) {
        instructionLines.add(partyPaymentInstruction.getBank());

        if (partyPaymentInstruction.getBankAddress() != null) {
          instructionLines.add(new String(new StringBuffer().append(", ").append(partyPaymentInstruction.getBankAddress()).toString()));
        }

      }

      // Bank identifiers are written as type, colon, identifier, with no spaces. For example, a
      // type ABA and an ID 021000 give "ABA:021000".
      if (partyPaymentInstruction.getBankID() != null) {
        instructionLines.add(new String(new StringBuffer().append(partyPaymentInstruction.getBankIDType()).append(":").append(partyPaymentInstruction.getBankID()).toString()));
      }

      if (partyPaymentInstruction.getBankID2() != null) {
        instructionLines.add(new String(new StringBuffer().append(partyPaymentInstruction.getBankID2Type()).append(":").append(partyPaymentInstruction.getBankID2()).toString()));
      }

      OTCCollection intermediaryBanks = partyPaymentInstruction.getIntermediaryBanks();

      // Each intermediary can add up to three lines: name with address, account number with
      // reference, and bank identifier. Where only the second part of a pair exists, that part is
      // written alone.
      for (int i = 0; i < intermediaryBanks.size(); i++) {
        IntermediaryBankDataObject ibank = (IntermediaryBankDataObject)intermediaryBanks.elementAt(i);

        if (ibank.getIntermediary() != null) {
          // The address is appended directly after the intermediary name with no separator.
          String intermediary = new String(new StringBuffer().append("A/C: ").append(ibank.getIntermediary()).toString());

          if (ibank.getAddress() != null) {
            intermediary = new StringBuffer().append(intermediary).append(ibank.getAddress()).toString();
          }
          instructionLines.add(intermediary);
        }
        else if (ibank.getAddress() != null) {
          instructionLines.add(ibank.getAddress());
        }

        if (ibank.getAccountNumber() != null) {
          String accountNumber = new String(new StringBuffer().append("A/C #").append(ibank.getAccountNumber()).toString());

          if (ibank.getReference() != null) {
            accountNumber = new StringBuffer().append(accountNumber).append(" ").append(ibank.getReference()).toString();
          }

          instructionLines.add(accountNumber);
        }
        else if (ibank.getReference() != null) {
          instructionLines.add(ibank.getReference());
        }

        if (ibank.getBankID() != null) {
          instructionLines.add(new String(new StringBuffer().append(ibank.getBankIDType()).append(":").append(ibank.getBankID()).toString()));
        }
      }

      // Beneficiary lines are written in this order: F/O name, address, then account with REF or
      // REF alone, then beneficiary bank identifier as type, colon and space, identifier.
      if (partyPaymentInstruction.getBeneficiary() != null) {
        instructionLines.add(new String(new StringBuffer().append("F/O:").append(partyPaymentInstruction.getBeneficiary()).toString()));
      }
      if (partyPaymentInstruction.getBeneficiaryAddress() != null) {
        instructionLines.add(partyPaymentInstruction.getBeneficiaryAddress());
      }
      if (partyPaymentInstruction.getBeneficiaryAccountNumber() != null) {
        String benAccountNumber = new String(new StringBuffer().append("A/C #").append(partyPaymentInstruction.getBeneficiaryAccountNumber()).toString());

        if (partyPaymentInstruction.getBeneficiaryReference() != null) {
          benAccountNumber = new StringBuffer().append(benAccountNumber).append(" REF: ").append(partyPaymentInstruction.getBeneficiaryReference()).toString();
        }

        instructionLines.add(benAccountNumber);
      }
      else if (partyPaymentInstruction.getBeneficiaryReference() != null)
      {
        instructionLines.add(new String(new StringBuffer().append("REF: ").append(partyPaymentInstruction.getBeneficiaryReference()).toString()));
      }

      if (partyPaymentInstruction.getBeneficiaryBankID() != null)
        instructionLines.add(new String(new StringBuffer().append(partyPaymentInstruction.getBeneficiaryBankIDType()).append(": ").append(partyPaymentInstruction.getBeneficiaryBankID()).toString()));
    }
    else if (operationalBankAccount != null) {
      // The operational bank text is split on tab characters, one line per field. A value of
      // "LINE1\tLINE2\tLINE3" yields three lines, and empty fields between adjacent tabs are
      // dropped by StringTokenizer.
      String bank = operationalBankAccount.getBank();

      StringTokenizer tokenizer = new StringTokenizer(bank, "\t");

      while (tokenizer.hasMoreTokens()) {
        instructionLines.add(new String(tokenizer.nextToken()));
      }
    }
    else
    {
      // With no instruction and no operational bank, two empty lines come before the PLEASE
      // PROVIDE prompt.
      instructionLines.add("");
      instructionLines.add("");
      instructionLines.add("PLEASE PROVIDE");
    }
  }

  /**
   * Builds the counterparty's instruction lines in the same order as the party block, with small
   * format differences. The bank and its address share one line, and bank identifiers use " : " as
   * separator. With no instruction at all, a fixed four-line placeholder block is written.
   */
  private void createCounterPartyPaymentInstructionLines (PaymentInstructionDataObject counterPartyPaymentInstruction, OTCCollection instructionLines, PaymentDataObject payment)
  {
    CurrencyEnumeration counterPartyPICurrency = null;

    if (counterPartyPaymentInstruction != null)
      counterPartyPICurrency = counterPartyPaymentInstruction.getCurrency();
    else {
      counterPartyPICurrency = payment.getCurrency();
    }

    if (counterPartyPaymentInstruction != null)
    {
      // A null instruction currency still yields a header, with a leading space and no currency
      // code.
      if (counterPartyPICurrency != null) {
        instructionLines.add(new StringBuffer().append(counterPartyPICurrency.shortName()).append(" CUSTOMER PAYMENT INSTRUCTIONS").toString());
      }
      else {
        instructionLines.add(" CUSTOMER PAYMENT INSTRUCTIONS");
      }
      if (counterPartyPaymentInstruction.getBank() != null) {
        String bank = counterPartyPaymentInstruction.getBank();
        if (counterPartyPaymentInstruction.getBankAddress() != null) {
          bank = new StringBuffer().append(bank).append(", ").append(counterPartyPaymentInstruction.getBankAddress()).toString();
        }
        instructionLines.add(bank);
      }
      if (counterPartyPaymentInstruction.getBankID() != null) {
        // For example, a SWIFT type with ID ABCDUS33 gives "SWIFT : ABCDUS33".
        instructionLines.add(new String(new StringBuffer().append(counterPartyPaymentInstruction.getBankIDType()).append(" : ").append(counterPartyPaymentInstruction.getBankID()).toString()));
      }

      if (counterPartyPaymentInstruction.getBankID2() != null) {
        instructionLines.add(new String(new StringBuffer().append(counterPartyPaymentInstruction.getBankID2Type()).append(" : ").append(counterPartyPaymentInstruction.getBankID2()).toString()));
      }

      OTCCollection intermediaryBanks = counterPartyPaymentInstruction.getIntermediaryBanks();

      for (int i = 0; i < intermediaryBanks.size(); i++) {
        IntermediaryBankDataObject ibank = (IntermediaryBankDataObject)intermediaryBanks.elementAt(i);

        if (ibank.getIntermediary() != null) {
          String intermediary = new String(new StringBuffer().append("A/C: ").append(ibank.getIntermediary()).toString());

          if (ibank.getAddress() != null) {
            intermediary = new StringBuffer().append(intermediary).append(ibank.getAddress()).toString();
          }
          instructionLines.add(intermediary);
        }
        else if (ibank.getAddress() != null) {
          instructionLines.add(ibank.getAddress());
        }

        if (ibank.getAccountNumber() != null) {
          String accountNumber = new String(new StringBuffer().append("A/C #").append(ibank.getAccountNumber()).toString());

          if (ibank.getReference() != null) {
            accountNumber = new StringBuffer().append(accountNumber).append(" ").append(ibank.getReference()).toString();
          }

          instructionLines.add(accountNumber);
        }
        else if (ibank.getReference() != null) {
          instructionLines.add(ibank.getReference());
        }

        if (ibank.getBankID() != null) {
          instructionLines.add(new String(new StringBuffer().append(ibank.getBankIDType()).append(":").append(ibank.getBankID()).toString()));
        }
      }

      if (counterPartyPaymentInstruction.getBeneficiary() != null) {
        instructionLines.add(new String(new StringBuffer().append("F/O:").append(counterPartyPaymentInstruction.getBeneficiary()).toString()));
      }

      if (counterPartyPaymentInstruction.getBeneficiaryAddress() != null) {
        instructionLines.add(counterPartyPaymentInstruction.getBeneficiaryAddress());
      }

      if (counterPartyPaymentInstruction.getBeneficiaryAccountNumber() != null) {
        String benAccountNumber = new String(new StringBuffer().append("A/C #").append(counterPartyPaymentInstruction.getBeneficiaryAccountNumber()).toString());

        if (counterPartyPaymentInstruction.getBeneficiaryReference() != null) {
          benAccountNumber = new StringBuffer().append(benAccountNumber).append(" REF: ").append(counterPartyPaymentInstruction.getBeneficiaryReference()).toString();
        }

        instructionLines.add(benAccountNumber);
      }
      else if (counterPartyPaymentInstruction.getBeneficiaryReference() != null)
      {
        instructionLines.add(new String(new StringBuffer().append("REF: ").append(counterPartyPaymentInstruction.getBeneficiaryReference()).toString()));
      }

      if (counterPartyPaymentInstruction.getBeneficiaryBankID() != null)
        instructionLines.add(new String(new StringBuffer().append(counterPartyPaymentInstruction.getBeneficiaryBankIDType()).append(": ").append(counterPartyPaymentInstruction.getBeneficiaryBankID()).toString()));
    }
    else
    {
      // The placeholder block always has four lines: header, two empty lines, and the prompt.
      instructionLines.add("CUSTOMER PAYMENT INSTRUCTIONS");
      instructionLines.add("");
      instructionLines.add("");
      instructionLines.add("PLEASE PROVIDE");
    }
  }

  /**
   * Writes the payment rows for every notice link. Each linked payment must be found exactly once
   * by its ID, or the method throws. Its payment-category links are then dispatched by category.
   * Categories other than fixed income, option and notional exchange add nothing.
   */
  private void writePayments (PaymentAuthorizationFormDataObject paf, OTCCollection noticePaymentLinks)
    throws AccountServicesException, PaymentServicesException, SecurityBreachException
  {
    NoticePaymentLinkDataObject npl = null;
    String A_GROSS_OF = " a gross of:";
    String A_NET_OF = " a net of:";

    for (int j = 0; j < noticePaymentLinks.size(); j++) {
      npl = (NoticePaymentLinkDataObject)noticePaymentLinks.get(j);

      if (npl != null)
      {
        OTCCollection paymentCollection = new OTCCollection();
        Integer PID = (Integer)npl.getValue(NoticePaymentLinkComponents.PAYMENT_I_D);
        retrievePayments(PID, paymentCollection);

        if (paymentCollection.size() != 1) {
          PaymentServicesException e = new PaymentServicesException(null, new StringBuffer().append("No NDB Payment found with the paymentID ").append(PID.toString()).toString());

          throw e;
        }
        PaymentDataObject payment = (PaymentDataObject)paymentCollection.elementAt(0);

        OTCCollection paymentPCLinks = payment.getPaymentPCPaymentLinks();
        // SIZE counts every category link on the payment, including non-fixed-income ones, and is
        // passed on with the index to choose the gross or net label.
        int SIZE = paymentPCLinks.size();

        for (int i = 0; i < paymentPCLinks.size(); i++) {
          PaymentPCPaymentLinkDataObject paymentPCLink = (PaymentPCPaymentLinkDataObject)paymentPCLinks.elementAt(i);

          // Fixed-income links are split further: total-rate-of-return products go to
          // writeTRORPayment, and all other product classes go to writeFixedIncomePayment.
          if (paymentPCLink.getPaymentCategory() == PaymentCategoryEnumeration.FIXED_INCOME)
          {
            if (paymentPCLink.getProductClass() == ProductClassEnumeration.TOTAL_RATE_OF_RETURN)
            {
              writeTRORPayment(paf, payment, paymentPCLink, SIZE, i);
            }
            else
            {
              writeFixedIncomePayment(paf, payment, paymentPCLink, SIZE, i);
            }

          }
          else if (paymentPCLink.getPaymentCategory() == PaymentCategoryEnumeration.OPTION)
          {
            writeOptionPayment(paf, payment, paymentPCLink);
          }
          else if (paymentPCLink.getPaymentCategory() == PaymentCategoryEnumeration.NOTIONAL_EXCHANGE)
          {
            writeNotionalExchange(paf, payment, paymentPCLink);
          }

        }

        paymentCollection = null;
      }
    }
  }

  /**
   * Adds a notional-exchange row taken from the matching fixed-income payment. When no such
   * payment exists, nothing is added. Unlike the fixed-income rows, pay or receive comes straight
   * from the link's party position and not from the sign of the payment amount.
   */
  private void writeNotionalExchange (PaymentAuthorizationFormDataObject paf, PaymentDataObject payment, PaymentPCPaymentLinkDataObject pcpltr)
    throws AccountServicesException, PaymentServicesException, SecurityBreachException
  {
    FixedIncomePaymentDataObject fip = getFixedIncomePayment(pcpltr);

    if (fip == null) {
      return;
    }
    OTCMoney paymentAmount = (OTCMoney)fip.getValue(FixedIncomePaymentComponents.PRINCIPAL_PAYMENT);

    CurrencyEnumeration paymentCurrency = (CurrencyEnumeration)fip.getValue(FixedIncomePaymentComponents.PRINCIPAL_PAYMENT_CURRENCY);

    OTCMoney notional = fip.getNotional();
    CurrencyEnumeration notionalCurrency = fip.getNotionalCurrency();

    OTCDate periodStart = fip.getActualPeriodStart();
    OTCDate periodEnd = fip.getActualPeriodEnd();

    PAFPaymentDataObject pafPayment = new PAFPaymentDataObject();
    pafPayment.setValue(PAFPaymentComponents.NOTIONAL, notional);

    // Principal and its currency are set only when present, so rows without them leave those keys
    // unset.
    if (paymentAmount != null) {
      pafPayment.setValue(PAFPaymentComponents.PRINCIPAL, paymentAmount);
    }
    if (paymentCurrency != null) {
      pafPayment.setValue(PAFPaymentComponents.PRINCIPAL_CURRENCY, paymentCurrency);
    }

    pafPayment.setValue(PAFPaymentComponents.PERIOD_START, periodStart);
    pafPayment.setValue(PAFPaymentComponents.PERIOD_END, periodEnd);

    pafPayment.setValue(PAFPaymentComponents.PAY_OR_RECEIVE, pcpltr.getPartyPosition());

    String productClassString = null;
    // FX forwards are labelled AMOUNT, and every other product class is labelled NOTIONAL
    // EXCHANGE.
    if (pcpltr.getProductClass() == ProductClassEnumeration.FX_FORWARDS)
      productClassString = "AMOUNT";
    else {
      productClassString = "NOTIONAL EXCHANGE";
    }
    pafPayment.setValue(PAFPaymentComponents.PRODUCT_CLASS_STRING, productClassString);

    // The payment section is created on the first row and appended to afterwards.
    // writeFixedIncomePayment and writeTRORPayment share this section, so rows keep link order
    // across all categories.
    OTCCollection payments = (OTCCollection)paf.getValue(PaymentAuthorizationFormComponents.PAYMENT_SECTION);

    if (payments == null) {
      payments = new OTCCollection();
      payments.add(pafPayment);
      paf.setValue(PaymentAuthorizationFormComponents.PAYMENT_SECTION, payments);
    }
    else {
      payments.add(pafPayment);
    }
  }

  private void writeOptionPayment (PaymentAuthorizationFormDataObject paf, PaymentDataObject payment, PaymentPCPaymentLinkDataObject paymentPCLink)
  {
  }

  /**
   * Builds one fixed-income payment row with its accrual, index, principal, interest and premium
   * details, and appends it to the payment section. A link with no matching fixed-income payment
   * adds no row. The payment must have at least one accrual, because the first accrual is read
   * directly.
   */
  private void writeFixedIncomePayment (PaymentAuthorizationFormDataObject paf, PaymentDataObject payment, PaymentPCPaymentLinkDataObject pcpltr, int SIZE, int iterationNumber)
    throws AccountServicesException, PaymentServicesException, SecurityBreachException
  {
    FixedIncomePaymentDataObject fip = getFixedIncomePayment(pcpltr);

    Float accrualRate = null;
    ProductClassEnumeration productClass = pcpltr.getProductClass();
    LongShortEnumeration partyPosition = pcpltr.getPartyPosition();

    if (fip == null) {
      return;
    }
    PAFPaymentDataObject pafPayment = new PAFPaymentDataObject();

    OTCMoney interestPayment = fip.getInterestPayment();
    OTCMoney principalPayment = fip.getPrincipalPayment();
    CurrencyEnumeration currency = fip.getInterestPaymentCurrency();
    OTCMoney notional = fip.getNotional();
    CurrencyEnumeration notionalCurrency = fip.getNotionalCurrency();

    OTCDate periodStart = fip.getActualPeriodStart();
    OTCDate periodEnd = fip.getActualPeriodEnd();

    OTCMoney amount = (OTCMoney)payment.getValue(PaymentComponents.AMOUNT);

    CurrencyEnumeration ndbCurrency = (CurrencyEnumeration)payment.getValue(PaymentComponents.CURRENCY);

    String A_GROSS_OF = " a gross of:";
    String A_NET_OF = " a net of:";

    // Gross or net label: with a single category link the row reads gross. With several links,
    // only the first row reads net, and later rows get no label. For SIZE 3, index 0 gets net and
    // indexes 1 and 2 get none.
    if (SIZE == 1) {
      pafPayment.setValue(PAFPaymentComponents.GROSS_OR_NET, A_GROSS_OF);
    }
    else if ((SIZE > 1) && (iterationNumber == 0)) {
      pafPayment.setValue(PAFPaymentComponents.GROSS_OR_NET, A_NET_OF);
    }

    pafPayment.setValue(PAFPaymentComponents.NOTIONAL, notional);

    pafPayment.setValue(PAFPaymentComponents.PERIOD_START, periodStart);

    pafPayment.setValue(PAFPaymentComponents.PERIOD_END, periodEnd);

    // The stored payment amount is shown as its absolute value, and its sign instead drives pay or
    // receive. An amount of -2500 shows 2500 with SHORT.
    if (amount != null) {
      pafPayment.setValue(PAFPaymentComponents.NDB_PAYMENT_AMOUNT, amount.getAbsoluteValue());

      pafPayment.setValue(PAFPaymentComponents.NDB_PAYMENT_CURRENCY, ndbCurrency);
    }

    pafPayment.setValue(PAFPaymentComponents.PARTY_POSITION, partyPosition);

    // A zero, positive or missing amount gives LONG, so only a strictly negative amount gives
    // SHORT.
    if ((amount != null) && (amount.doubleValue() < 0.0))
      pafPayment.setValue(PAFPaymentComponents.PAY_OR_RECEIVE, LongShortEnumeration.SHORT);
    else {
      pafPayment.setValue(PAFPaymentComponents.PAY_OR_RECEIVE, LongShortEnumeration.LONG);
    }
    if (pcpltr.getProductClass() != null) {
      pafPayment.setValue(PAFPaymentComponents.PRODUCT_CLASS_STRING, productClass.shortName());
    }

    IndicatorEnumeration localAccrualIndicator = HasMoreAccrualInfo(fip);
    IndicatorEnumeration localIndexIndicator = HasMoreIndexInfo(fip);

    pafPayment.setValue(PAFPaymentComponents.HAS_MORE_ACCRUAL_INFO, localAccrualIndicator);

    pafPayment.setValue(PAFPaymentComponents.HAS_MORE_INDEX_INFO, localIndexIndicator);

    // The first accrual feeds the accrued-interest factor below. elementAt(0) needs a non-empty
    // accrual list.
    OTCCollection accruals = fip.getFixedIncomeAccruals();

    FixedIncomeAccrualRateDataObject accrual = (FixedIncomeAccrualRateDataObject)accruals.elementAt(0);

    // The section writers run in this order, and each fills its own keys on the row. Interest is
    // written after unsettled interest and factor, because writeInterestPayment nets those two
    // into its figure.
    writeAccruals(paf, payment, fip, pafPayment);

    writeIndexObservations(paf, payment, fip, pafPayment);

    writePrincipalIndexSection(pafPayment, fip);

    writePrincipalConversionIndexSection(pafPayment, fip);

    if (pcpltr.getFactor() != null) {
      pafPayment.setValue(PAFPaymentComponents.PAYMENT_FACTOR, pcpltr.getFactor());
    }
    writeUnsettledInterest(pafPayment, fip);

    writeAccruedInterestFactor(pafPayment, pcpltr, accrual);

    writeInterestColumnName(pafPayment, productClass);

    writeInterestPayment(pafPayment, fip, pcpltr);

    writePrincipalPayment(pafPayment, fip);

    writePremiumDiscountPayment(pafPayment, fip);

    OTCCollection payments = (OTCCollection)paf.getValue(PaymentAuthorizationFormComponents.PAYMENT_SECTION);

    if (payments == null) {
      payments = new OTCCollection();
      payments.add(pafPayment);
      paf.setValue(PaymentAuthorizationFormComponents.PAYMENT_SECTION, payments);
    }
    else {
      payments.add(pafPayment);
    }
  }

  /**
   * Premium or discount and its currency are copied only when the amount is present.
   */
  private void writePremiumDiscountPayment (PAFPaymentDataObject pafPayment, FixedIncomePaymentDataObject fip)
  {
    if (fip.getPremiumDiscountPayment() != null) {
      pafPayment.setValue(PAFPaymentComponents.PREMIUM_DISCOUNT, fip.getPremiumDiscountPayment());

      pafPayment.setValue(PAFPaymentComponents.PREMIUM_DISCOUNT_CURRENCY, fip.getPremiumDiscountPymtCurrency());
    }
  }

  /**
   * Principal is shown only when the payment has both an actual period start and a principal
   * amount.
   */
  private void writePrincipalPayment (PAFPaymentDataObject pafPayment, FixedIncomePaymentDataObject fip)
  {
    if ((fip.getActualPeriodStart() != null) && (fip.getPrincipalPayment() != null)) {
      pafPayment.setValue(PAFPaymentComponents.PRINCIPAL, fip.getPrincipalPayment());

      pafPayment.setValue(PAFPaymentComponents.PRINCIPAL_CURRENCY, fip.getPrincipalPaymentCurrency());
    }
  }

  /**
   * Interest net of unsettled interest. A positive interest has the unsettled amount subtracted,
   * and zero or negative interest has it added, which moves the figure toward zero in both cases.
   * Interest 1000 with unsettled 200 gives 800, and -1000 gives -800.
   */
  private void writeInterestPayment (PAFPaymentDataObject pafPayment, FixedIncomePaymentDataObject fip, PaymentPCPaymentLinkDataObject pcpltr)
  {
    OTCMoney interestPayment = fip.getInterestPayment();
    OTCMoney unsettledInterest = fip.getUnsettledInterest();
    CurrencyEnumeration interestPaymentCurrency = fip.getInterestPaymentCurrency();

    if (interestPayment != null) {
      double intAmount = interestPayment.doubleValue();
      if (unsettledInterest != null) {
        if (intAmount > 0.0)
          intAmount -= unsettledInterest.doubleValue();
        else {
          intAmount += unsettledInterest.doubleValue();
        }
        // The factor is applied only when unsettled interest exists. Interest 1000, unsettled 200
        // and factor 0.5 give 400, while interest 1000 with no unsettled amount stays 1000
        // whatever the factor.
        if (pcpltr.getFactor() != null) {
          intAmount *= pcpltr.getFactor().floatValue();
        }
      }

      pafPayment.setValue(PAFPaymentComponents.INTEREST, new OTCMoney(intAmount));

      pafPayment.setValue(PAFPaymentComponents.INTEREST_CURRENCY, interestPaymentCurrency);
    }
  }

  /**
   * Column heading by product class: caps, floors and forward rate agreements get their own
   * heading, and every other class, including null, gets Interest.
   */
  private void writeInterestColumnName (PAFPaymentDataObject pafPayment, ProductClassEnumeration productClass)
  {
    if (productClass == ProductClassEnumeration.CAP) {
      pafPayment.setValue(PAFPaymentComponents.INTEREST_COLUMN_NAME, new String("Cap Coupon"));
    }
    else if (productClass == ProductClassEnumeration.FLOOR) {
      pafPayment.setValue(PAFPaymentComponents.INTEREST_COLUMN_NAME, new String("Floor Coupon"));
    }
    else if (productClass == ProductClassEnumeration.FORWARD_RATE_AGREEMENT) {
      pafPayment.setValue(PAFPaymentComponents.INTEREST_COLUMN_NAME, new String("Payment"));
    }
    else
      pafPayment.setValue(PAFPaymentComponents.INTEREST_COLUMN_NAME, new String("Interest"));
  }

  /**
   * The accrued-interest factor is shown only when the link has a factoring type other than
   * DENOMINATIONS. It is taken from the accrual passed in, which callers take as the first one.
   */
  private void writeAccruedInterestFactor (PAFPaymentDataObject pafPayment, PaymentPCPaymentLinkDataObject pcpltr, FixedIncomeAccrualRateDataObject accrual)
  {
    if ((pcpltr.getFactoring() != null) && (pcpltr.getFactoring() != FactoringEnumeration.DENOMINATIONS))
    {
      pafPayment.setValue(PAFPaymentComponents.ACCRUED_INTEREST_FACTOR, accrual.getAccruedInterestFactor());
    }
  }

  /**
   * Unsettled interest is shown with the sign of the interest payment. Interest -1000 with
   * unsettled 200 shows -200, and positive or missing interest leaves it as stored.
   */
  private void writeUnsettledInterest (PAFPaymentDataObject pafPayment, FixedIncomePaymentDataObject fip)
  {
    OTCMoney unsettledInterest = null;
    if (fip.getUnsettledInterest() != null) {
      unsettledInterest = fip.getUnsettledInterest();
      if ((fip.getInterestPayment() != null) && (fip.getInterestPayment().doubleValue() < 0.0))
      {
        double tmp = unsettledInterest.doubleValue();
        tmp *= -1.0D;
        unsettledInterest = new OTCMoney(tmp);
      }

      pafPayment.setValue(PAFPaymentComponents.UNSETTLED_INTEREST, unsettledInterest);
    }
  }

  /**
   * Copies the principal-conversion index value, name and quote date when that observation exists.
   */
  private void writePrincipalConversionIndexSection (PAFPaymentDataObject pafPayment, FixedIncomePaymentDataObject fip)
  {
    PaymentIndexObservationDataObject principalConversionIndexObservation = fip.getPrincipalConversionIndexObservation();

    if (principalConversionIndexObservation != null) {
      pafPayment.setValue(PAFPaymentComponents.PRINCIPAL_CONV_INDEX, principalConversionIndexObservation.getIndexObservation());

      pafPayment.setValue(PAFPaymentComponents.PRINCIPAL_CONV_INDEX_NAME, principalConversionIndexObservation.getIndexName());

      pafPayment.setValue(PAFPaymentComponents.PRINCIPAL_CONV_INDEX_QUOTE_DATE, principalConversionIndexObservation.getIndexQuoteDate());
    }
  }

  /**
   * Copies the principal index value, name and quote date when that observation exists.
   */
  private void writePrincipalIndexSection (PAFPaymentDataObject pafPayment, FixedIncomePaymentDataObject fip)
  {
    PaymentIndexObservationDataObject principalIndexObservation = fip.getPrincipalIndexObservation();

    if (principalIndexObservation != null) {
      pafPayment.setValue(PAFPaymentComponents.PRINCIPAL_INDEX, principalIndexObservation.getIndexObservation());

      pafPayment.setValue(PAFPaymentComponents.PRINCIPAL_INDEX_NAME, principalIndexObservation.getIndexName());

      pafPayment.setValue(PAFPaymentComponents.PRINCIPAL_INDEX_QUOTE_DATE, principalIndexObservation.getIndexQuoteDate());
    }
  }

  /**
   * Used by writeAccruals when there is exactly one accrual. Its rate, contracts, day count, dates
   * and sub-period principal go straight onto the payment row, and no accrual section is set.
   */
  private void writeAccrualInfoForSingleAccrual (OTCCollection accruals, PAFPaymentDataObject pafPayment)
  {
    FixedIncomeAccrualRateDataObject accrual = (FixedIncomeAccrualRateDataObject)accruals.elementAt(0);

    Float rate = accrual.getAccrualRate();

    Float numberOfContracts = accrual.getNumberOfContracts();

    Integer numerator = accrual.getFractionNumerator();
    Integer denominator = accrual.getFractionDenominator();
    OTCDate periodStart = accrual.getAccrualStart();
    OTCDate periodEnd = accrual.getAccrualEnd();
    OTCMoney subPrincipalPayment = accrual.getSubPeriodPrincipal();
    String dayCount = new String();

    // Day count is shown as numerator/denominator, so 30 and 360 give "30/360". If either part is
    // missing, it stays an empty string.
    if ((numerator != null) && (denominator != null)) {
      dayCount = new StringBuffer().append(numerator.toString()).append("/").append(denominator.toString()).toString();
    }

    pafPayment.setValue(PAFPaymentComponents.ACCRUAL_RATE, rate);

    pafPayment.setValue(PAFPaymentComponents.NUMBER_OF_CONTRACTS, numberOfContracts);

    pafPayment.setValue(PAFPaymentComponents.DAY_COUNT, dayCount);

    pafPayment.setValue(PAFPaymentComponents.ACCRUAL_PERIOD_START, periodStart);

    pafPayment.setValue(PAFPaymentComponents.ACCRUAL_PERIOD_END, periodEnd);

    pafPayment.setValue(PAFPaymentComponents.SUB_PERIOD_PRINCIPAL, subPrincipalPayment);
  }

  /**
   * YES when the payment has more than one accrual, otherwise NO. The accrual list must be
   * non-null.
   */
  private IndicatorEnumeration HasMoreAccrualInfo (FixedIncomePaymentDataObject fip)
  {
    IndicatorEnumeration hasMore = new IndicatorEnumeration(IndicatorEnumeration.NO);
    OTCCollection accruals = fip.getFixedIncomeAccruals();
    if (accruals.size() > 1) {
      hasMore = IndicatorEnumeration.YES;
    }
    return hasMore;
  }

  /**
   * Only the first accrual's index observations are counted, and YES means that accrual has more
   * than one. Observations on later accruals do not affect the result, and elementAt(0) needs at
   * least one accrual.
   */
  private IndicatorEnumeration HasMoreIndexInfo (FixedIncomePaymentDataObject fip)
  {
    IndicatorEnumeration hasMore = new IndicatorEnumeration(IndicatorEnumeration.NO);

    OTCCollection accruals = new OTCCollection();
    accruals = fip.getFixedIncomeAccruals();

    FixedIncomeAccrualRateDataObject accrual = (FixedIncomeAccrualRateDataObject)accruals.elementAt(0);

    OTCCollection indexObservations = null;

    if (accrual != null) {
      indexObservations = accrual.getPaymentIndexObservations();
    }
    if ((indexObservations != null) && (indexObservations.size() > 1)) {
      hasMore = IndicatorEnumeration.YES;
    }
    return hasMore;
  }

  /**
   * Finds the fixed-income payment behind a payment-category link. The query uses eight key values
   * from the link: deal, transaction, product corpus, corpus revision, as-of timestamp, both
   * time-zone strings and payment number. The first match is returned, or null when none matches.
   */
  private FixedIncomePaymentDataObject getFixedIncomePayment (PaymentPCPaymentLinkDataObject pcpltr)
    throws PaymentServicesException, SecurityBreachException
  {
    FixedIncomePaymentDataObject fip = null;
    FixedIncomePaymentQuery fipQuery = new FixedIncomePaymentQuery();
    Integer deal = pcpltr.getDeal();
    Integer trn = pcpltr.getTransactionID();
    Integer crps = pcpltr.getProductCorpus();
    Timestamp corpusRevision = pcpltr.getProductCorpusRevision();
    String corpusRevisionTz = pcpltr.getProductCorpusRevisionTZ();
    Timestamp asOfTs = pcpltr.getAsOfTimeStamp();
    String asOfTsTz = pcpltr.getAsOfTimeStampTZ();
    Integer paymentNumber = pcpltr.getPaymentNumber();

    fipQuery.setComponentValue(FixedIncomePaymentComponents.DEAL, deal);

    fipQuery.setComponentValue(FixedIncomePaymentComponents.TRANSACTION_I_D, trn);

    fipQuery.setComponentValue(FixedIncomePaymentComponents.PRODUCT_CORPUS, crps);

    fipQuery.setComponentValue(FixedIncomePaymentComponents.PRODUCT_CORPUS_REVISION, corpusRevision);

    fipQuery.setComponentValue(FixedIncomePaymentComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE, corpusRevisionTz);

    fipQuery.setComponentValue(FixedIncomePaymentComponents.AS_OF_TIME_STAMP, asOfTs);

    fipQuery.setComponentValue(FixedIncomePaymentComponents.AS_OF_TIME_STAMP_TIME_ZONE, asOfTsTz);

    fipQuery.setComponentValue(FixedIncomePaymentComponents.PAYMENT_NUMBER, paymentNumber);

    OTCCollection fxdIPaymentObjects = new OTCCollection();
    retrieveFixedIncomePayment(fipQuery, fxdIPaymentObjects);
    if (fxdIPaymentObjects.size() > 0) {
      fip = (FixedIncomePaymentDataObject)fxdIPaymentObjects.elementAt(0);
    }
    return fip;
  }

  /**
   * Flattens the index observations of every accrual into one list on the row, each tagged with
   * its accrual's start and end dates. Accruals with 2 and 1 observations give 3 rows. Each
   * accrual must return a non-null observation collection.
   */
  private void writeIndexObservations (PaymentAuthorizationFormDataObject paf, PaymentDataObject payment, FixedIncomePaymentDataObject fip, PAFPaymentDataObject pafPayment)
  {
    OTCCollection accruals = fip.getFixedIncomeAccruals();

    OTCCollection indexObservationCollection = new OTCCollection();

    for (int i = 0; i < accruals.size(); i++) {
      FixedIncomeAccrualRateDataObject accrual = (FixedIncomeAccrualRateDataObject)accruals.elementAt(i);

      OTCDate accrualStart = accrual.getAccrualStart();
      OTCDate accrualEnd = accrual.getAccrualEnd();
      OTCCollection indexObservations = accrual.getPaymentIndexObservations();

      for (int j = 0; j < indexObservations.size(); j++) {
        PAFIndexObservationDataObject pafIndexObservation = new PAFIndexObservationDataObject();

        PaymentIndexObservationDataObject pio = (PaymentIndexObservationDataObject)indexObservations.elementAt(j);

        pafIndexObservation.setValue(PAFIndexObservationComponents.PERIOD_START, accrualStart);

        pafIndexObservation.setValue(PAFIndexObservationComponents.PERIOD_END, accrualEnd);

        pafIndexObservation.setValue(PAFIndexObservationComponents.INDEX_NAME, pio.getIndexName());

        pafIndexObservation.setValue(PAFIndexObservationComponents.QUOTE_DATE, pio.getIndexQuoteDate());

        pafIndexObservation.setValue(PAFIndexObservationComponents.VALUE_DATE, pio.getIndexEffectiveDate());

        pafIndexObservation.setValue(PAFIndexObservationComponents.TYPE, pio.getType());

        Float obs = null;

        obs = pio.getIndexObservation();

        // The rate is set only when the observation value is present, so a missing value leaves
        // the key unset instead of storing null.
        if (obs != null) {
          pafIndexObservation.setValue(PAFIndexObservationComponents.RATE, obs);
        }

        indexObservationCollection.add(pafIndexObservation);
      }
    }

    pafPayment.setValue(PAFPaymentComponents.INDEX_OBSERVATION_SECTION, indexObservationCollection);
  }

  /**
   * With exactly one accrual, its details go directly onto the row. Any other count, including
   * zero, produces an accrual section with one entry per accrual, and zero gives an empty section.
   */
  private void writeAccruals (PaymentAuthorizationFormDataObject paf, PaymentDataObject payment, FixedIncomePaymentDataObject fip, PAFPaymentDataObject pafPayment)
  {
    OTCCollection accruals = fip.getFixedIncomeAccruals();

    OTCCollection accrualSection = new OTCCollection();

    boolean hasMoreAccruals = true;

    if (accruals.size() != 1)
    {
      for (int i = 0; i < accruals.size(); i++) {
        PAFAccrualDataObject pafAccrual = new PAFAccrualDataObject();
        FixedIncomeAccrualRateDataObject accrual = (FixedIncomeAccrualRateDataObject)accruals.elementAt(i);

        OTCDate startDate = accrual.getAccrualStart();
        OTCDate endDate = accrual.getAccrualEnd();

        OTCMoney subPeriodPrincipal = accrual.getSubPeriodPrincipal();
        OTCMoney subPeriodInterest = accrual.getSubPeriodInterest();
        CurrencyEnumeration currency = accrual.getSubPeriodPrincipalCurrency();

        Float numberOfContracts = accrual.getNumberOfContracts();
        pafAccrual.setValue(PAFAccrualComponents.NOTIONAL, subPeriodPrincipal);

        pafAccrual.setValue(PAFAccrualComponents.PERIOD_START, startDate);

        pafAccrual.setValue(PAFAccrualComponents.PERIOD_END, endDate);

        pafAccrual.setValue(PAFAccrualComponents.NUMBER_OF_CONTRACTS, numberOfContracts);

        pafAccrual.setValue(PAFAccrualComponents.ACCRUAL_RATE, accrual.getAccrualRate());

        // Day count is written only when a day-count fraction exists and both its numerator and
        // denominator are present.
        if ((accrual.getDayCountFraction() != null) && (accrual.getFractionNumerator() != null) && (accrual.getFractionDenominator() != null))
        {
          pafAccrual.setValue(PAFAccrualComponents.DAY_COUNT, new StringBuffer().append(accrual.getFractionNumerator().toString()).append("/").append(accrual.getFractionDenominator().toString()).toString());
        }

        // An accrued-interest factor takes priority. Sub-period interest is shown only when there
        // is no factor.
        if (accrual.getAccruedInterestFactor() != null) {
          pafAccrual.setValue(PAFAccrualComponents.ACCRUED_INTEREST, accrual.getAccruedInterestFactor());
        }
        else
        {
          if (subPeriodInterest != null)
          {
            double paymentAmount = subPeriodInterest.doubleValue();
            // Sub-period interest is flipped to match the sign of the overall interest payment.
            // With total interest negative, a sub-period value of 150 is shown as -150.
            if ((fip.getInterestPayment() != null) && (fip.getInterestPayment().doubleValue() < 0.0))
            {
              paymentAmount *= -1.0D;
            }
            OTCMoney tmp = new OTCMoney(paymentAmount);

            pafAccrual.setValue(PAFAccrualComponents.INTEREST, tmp);
          }

        }

        accrualSection.add(pafAccrual);
      }
      pafPayment.setValue(PAFPaymentComponents.ACCRUAL_SECTION, accrualSection);
    }
    else
    {
      writeAccrualInfoForSingleAccrual(accruals, pafPayment);
    }
  }

  /**
   * Fills the form's header keys from the payment, its transaction, both accounts and the customer
   * reference. The counterparty account is looked up as a customer or a firm by its account type,
   * and the mnemonic comes from whichever one is found, otherwise empty.
   */
  private void writeHeader (PaymentAuthorizationFormDataObject paf, PaymentDataObject payment)
    throws RetrieveFailedException, DBConnectionFailedException, AccountServicesException, SecurityBreachException
  {
    CustomerAccountDataObject customerAccount = null;
    FirmAccountDataObject firmAccount = null;
    String longName = "";
    String mnemonic = "";

    String opsFile = payment.getOperationsFiles();
    Integer deal = payment.getDeal();
    Integer trn = payment.getTransactionID();
    String branch = payment.getBranch();
    // The customer reference is read from the transaction table before any other lookup, and stays
    // null when no row exists.
    String customerReference = getCustomerReference(deal, trn);
    OTCDate paymentDate = payment.getPaymentDate();
    CurrencyEnumeration currency = payment.getCurrency();

    String legalEntity = payment.getPartyLegalEntity();
    String operationsCenter = payment.getOperationsCenter();

    AccountEnumeration counterPartyAccountType = payment.getCounterPartyAccountType();

    FirmAccountDataObject counterPartyFirmAccount = null;
    ConfirmationStatusEnumeration confirmationStatus = (ConfirmationStatusEnumeration)payment.getValue(PaymentComponents.CONFIRMATION_STATUS);

    TransactionTableDataObject trnObject = new TransactionTableDataObject();
    OTCDate terminationDate = null;
    OTCDate settlementDate = null;

    // Transaction lookup failures are printed and not rethrown. In that case trnObject keeps its
    // freshly constructed value, and the dates are read from that object.
    try {
      trnObject = this.dealServices.retrieveTransactionByKey(deal, trn);
    } catch (DealServicesException e) {
      e.printStackTrace();
    } catch (SecurityBreachException e) {
      e.printStackTrace();
    }

    if (trnObject != null) {
      terminationDate = trnObject.getTerminationDate();
      settlementDate = trnObject.getSettlementDate();
    }
    if (counterPartyAccountType == AccountEnumeration.CUSTOMER) {
      customerAccount = this.accountServices.retrieveCustomerAccountByAccountNumber(payment.getCounterPartyAccountNumber());
    }
    else {
      counterPartyFirmAccount = this.accountServices.retrieveFirmAccountByAccountNumber(payment.getCounterPartyAccountNumber());
    }

    firmAccount = this.accountServices.retrieveFirmAccountByAccountNumber(payment.getPartyAccountNumber());

    if (customerAccount != null) {
      mnemonic = customerAccount.getMnemonic();
    }
    else if (counterPartyFirmAccount != null) {
      mnemonic = counterPartyFirmAccount.getMnemonic();
    }

    // The firm long name stays empty when the party account does not resolve to a firm account.
    if (firmAccount != null) {
      String firm = (String)firmAccount.getValue(FirmAccountComponents.FIRM);

      longName = this.accountServices.getFirmLongName(firm);
    }

    paf.setValue(PaymentAuthorizationFormComponents.BRANCH, branch);

    paf.setValue(PaymentAuthorizationFormComponents.C_D_S_REFERENCE, payment.getCDSReference());

    paf.setValue(PaymentAuthorizationFormComponents.COUNTER_PARTY_MNEMONIC, mnemonic);

    paf.setValue(PaymentAuthorizationFormComponents.CUSTOMER_REFERENCE, customerReference);

    paf.setValue(PaymentAuthorizationFormComponents.DEAL, deal);

    paf.setValue(PaymentAuthorizationFormComponents.OPERATIONS_FILES, opsFile);

    paf.setValue(PaymentAuthorizationFormComponents.TRANSACTION_I_D, trn);

    paf.setValue(PaymentAuthorizationFormComponents.PAYMENT_DATE, paymentDate);

    paf.setValue(PaymentAuthorizationFormComponents.PAYMENT_AMOUNT, payment.getPaymentAmount());

    paf.setValue(PaymentAuthorizationFormComponents.FIRM_LONG_NAME, longName);

    paf.setValue(PaymentAuthorizationFormComponents.PAYMENT_CURRENCY, currency);

    paf.setValue(PaymentAuthorizationFormComponents.LEGAL_ENTITY, legalEntity);

    paf.setValue(PaymentAuthorizationFormComponents.OPERATIONS_CENTER, operationsCenter);

    paf.setValue(PaymentAuthorizationFormComponents.DOC_STATUS, confirmationStatus);

    paf.setValue(PaymentAuthorizationFormComponents.SETTLEMENT_DATE, settlementDate);

    paf.setValue(PaymentAuthorizationFormComponents.TERMINATION_DATE, terminationDate);
  }

  /**
   * Pay or receive from the payment itself. A positive amount gives LONG, and zero or negative
   * gives SHORT. Without an amount, the first category link's party position decides, with SHORT
   * meaning pay. No links or a null first link gives SHORT. An amount of 0 therefore gives SHORT.
   */
  private LongShortEnumeration getPayOrReceive (PaymentDataObject payment)
  {
    LongShortEnumeration payOrReceive = null;
    OTCMoney amount = payment.getPaymentAmount();
    boolean payable = false;
    OTCCollection paymentPCLinks = payment.getPaymentPCPaymentLinks();

    if (amount != null) {
      if (amount.doubleValue() > 0.0)
        payable = false;
      else
        payable = true;
    }
    else if ((paymentPCLinks != null) && (paymentPCLinks.size() > 0)) {
      PaymentPCPaymentLinkDataObject pcpltr = (PaymentPCPaymentLinkDataObject)paymentPCLinks.elementAt(0);

      if (pcpltr != null) {
        LongShortEnumeration partyPosition = pcpltr.getPartyPosition();
        if (partyPosition == LongShortEnumeration.SHORT)
          payable = true;
        else
          payable = false;
      }
      else {
        payable = true;
      }
    }
    else {
      payable = true;
    }

    if (payable)
      payOrReceive = LongShortEnumeration.SHORT;
    else {
      payOrReceive = LongShortEnumeration.LONG;
    }
    return payOrReceive;
  }

  /**
   * Reads the transaction's customer reference with a direct query against the ODB database. The
   * first row's value is returned, or null when the transaction has no row.
   */
  private String getCustomerReference (Integer deal, Integer trn)
    throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException
  {
    String customerReference = null;

    StringQuery sQuery = new StringQuery();
    // The column is aliased Value, and the result is read back through StringComponents.VALUE.
    // Deal and transaction are appended as text.
    sQuery.setQuery(new StringBuffer().append("select CustomerReference Value from TransactionTable where Deal = ").append(deal).append(" and TransactionID = ").append(trn).toString());

    StringDataObject sObject = new StringDataObject();
    OTCCollection sCollection = new OTCCollection();
    sQuery.setDatabase("ODB");

    this.dataManager.retrieve(sQuery, sObject, sCollection);

    if (sCollection.size() > 0) {
      sObject = (StringDataObject)sCollection.elementAt(0);
      customerReference = (String)sObject.getValue(StringComponents.VALUE);
    }

    return customerReference;
  }

  /**
   * Builds the form's address block: the counterparty's long name plus the first contact's person,
   * department, fax and phone. Every field defaults to an empty string when its source is missing.
   */
  private void writeAddress (PaymentAuthorizationFormDataObject paf, PaymentDataObject payment)
    throws PaymentServicesException, AccountServicesException, SecurityBreachException
  {
    ContactDataObject contact = null;

    String longName = "";
    String person = "";
    String telephone = "";
    String fax = "";
    String dept = "";

    CustomerAccountDataObject customerAccount = null;
    FirmAccountDataObject firmAccount = null;

    AccountEnumeration accountType = payment.getCounterPartyAccountType();

    // Customer counterparties supply their own long name. Firm counterparties are resolved to a
    // firm code and then to that firm's long name.
    if (accountType == AccountEnumeration.CUSTOMER) {
      customerAccount = this.accountServices.retrieveCustomerAccountByAccountNumber(payment.getCounterPartyAccountNumber());
    }
    else
    {
      firmAccount = this.accountServices.retrieveFirmAccountByAccountNumber(payment.getCounterPartyAccountNumber());
    }

    OTCCollection contacts = null;
    contacts = getContacts(payment);

    // Only the first contact is used. getContacts already puts notification contacts ahead of any
    // default contact.
    if (contacts.size() > 0)
    {
      contact = (ContactDataObject)contacts.elementAt(0);
    }

    if (customerAccount != null)
    {
      longName = customerAccount.getLongName();
    }
    else if (firmAccount != null) {
      String firm = (String)firmAccount.getValue(FirmAccountComponents.FIRM);
      longName = this.accountServices.getFirmLongName(firm);
    }

    if (contact != null) {
      person = contact.getPerson();
      telephone = contact.getTelephone();
      fax = contact.getFax();
      dept = contact.getDepartment();
    }

    PAFAddressDataObject address = new PAFAddressDataObject();

    address.setValue(PAFAddressComponents.TO, longName);

    address.setValue(PAFAddressComponents.ATTENTION, person);

    address.setValue(PAFAddressComponents.DEPARTMENT, dept);

    address.setValue(PAFAddressComponents.FAX, fax);

    address.setValue(PAFAddressComponents.PHONE, telephone);

    OTCCollection addressCollection = new OTCCollection();

    addressCollection.add(address);

    // The address block itself is stored under ADDRESS_SECTION.
    paf.setValue(PaymentAuthorizationFormComponents.ADDRESS_SECTION, address);
  }

  /**
   * Returns the transaction's payment-notification contacts whose send indicator is unset or YES.
   * When there are none, it falls back to getDefaultContact. The result can be empty but is never
   * null. Contact retrieval failures are rewrapped as PaymentServicesException.
   */
  public OTCCollection getContacts (PaymentDataObject payment)
    throws PaymentServicesException, SecurityBreachException
  {
    ContactDataObject contact = null;
    OTCCollection contacts = new OTCCollection();
    OTCCollection contactLinks = new OTCCollection();

    Integer deal = payment.getDeal();
    Integer transactionID = payment.getTransactionID();
    try {
      this.dealServices.retrieveContactLinks(deal, transactionID, contactLinks);
    }
    catch (DealServicesException e)
    {
      String errMsg = new StringBuffer().append("There were problems retrieving the contact links for the payment ").append(e.getMessage()).toString();

      PaymentServicesException p = new PaymentServicesException(e, errMsg);
      throw p;
    }

    for (int i = 0; i < contactLinks.size(); i++) {
      TransactionContactLinkDataObject contactLink = (TransactionContactLinkDataObject)contactLinks.elementAt(i);

      String purpose = (String)contactLink.getValue(TransactionContactLinkComponents.CONTACT_PURPOSE);

      // Only links whose purpose equals the exact text shown are used. The purpose must be
      // non-null, because compareTo is called on it.
      if (purpose.compareTo("Payment Notification") == 0)
      {
        Integer contactID = (Integer)contactLink.getValue(TransactionContactLinkComponents.CONTACT_I_D);

        try
        {
          contact = this.accountServices.retrieveContactByContactID(contactID);
        } catch (AccountServicesException e) {
          String errMsg = new StringBuffer().append("There were problems retrieving contact ").append(contactID).append(" for ").append(" Payment ").append(payment.getKeyValueString()).toString();

          PaymentServicesException e1 = new PaymentServicesException(e, errMsg);
          throw e1;
        }

        // A contact with no send indicator is treated like one marked YES, and only an explicit
        // other value excludes it.
        if ((contact.getSendIndicator() == null) || (contact.getSendIndicator() == IndicatorEnumeration.YES))
        {
          contacts.add(contact);
        }
      }
    }

    if (contacts.size() == 0)
    {
      try {
        contact = getDefaultContact(payment);
      }
      catch (AccountServicesException e)
      {
        String errMsg = new StringBuffer().append(" There were problems attempting to retrieve default contact  for payment ").append(payment.getKeyValueString()).append(e.getMessage()).toString();

        PaymentServicesException p = new PaymentServicesException(e, errMsg);
        throw p;
      } catch (DealServicesException e) {
        String errMsg = new StringBuffer().append(" There were problems attempting to retrieve default contact  for payment ").append(payment.getKeyValueString()).append(e.getMessage()).toString();

        PaymentServicesException p = new PaymentServicesException(e, errMsg);
        throw p;
      }

      if (contact != null) {
        contacts.add(contact);
      }
    }
    return contacts;
  }

  /**
   * Default contact for customer counterparties. It is chosen only when the party firm's
   * legal-entity code matches the fixed literal and the customer has a GFCID, and it is then
   * looked up by GFCID and the transaction's product class. Every other case returns null.
   */
  private ContactDataObject getDefaultContact (PaymentDataObject payment)
    throws DealServicesException, AccountServicesException, SecurityBreachException
  {
    ContactDataObject contact = null;
    Integer partyAccountNumber = payment.getPartyAccountNumber();
    Integer deal = payment.getDeal();
    Integer transactionID = payment.getTransactionID();
    Integer counterPartyAccountNumber = payment.getCounterPartyAccountNumber();

    FirmAccountDataObject firmAccount = null;
    CustomerAccountDataObject customerAccount = null;

    firmAccount = this.accountServices.retrieveFirmAccountByAccountNumber(partyAccountNumber);

    if (payment.getCounterPartyAccountType() == AccountEnumeration.CUSTOMER) {
      customerAccount = this.accountServices.retrieveCustomerAccountByAccountNumber(counterPartyAccountNumber);
    }

    if ((customerAccount != null) && (firmAccount != null))
    {
      String firm = (String)firmAccount.getValue(FirmAccountComponents.FIRM);

      String legalEntityCode = this.accountServices.getLegalEntityCode(firm);

      String gfcid = (String)customerAccount.getValue(CustomerAccountComponents.G_F_C_I_D);

      if ((legalEntityCode.compareTo("Citibank") == 0) && (gfcid != null))
      {
        ProductClassEnumeration productClass = this.dealServices.getTransactionProductClass(deal, transactionID);

        contact = this.accountServices.retrieveContactByGFCID(gfcid, productClass);
      }
    }
    else {
      // Reached when the counterparty is not a customer or either account lookup found nothing.
      return null;
    }

    return contact;
  }

  /**
   * Sets the counterparty name on the fax from the counterparty's customer or firm account. A
   * payment with no counterparty account number leaves the fax unchanged.
   */
  private void addCounterPartyToFax (FaxServerMessage faxMessage, PaymentDataObject paymentDataObject)
    throws PaymentServicesException, AccountServicesException, SecurityBreachException
  {
    Integer accountNumber = null;
    FirmAccountDataObject firmAccount = new FirmAccountDataObject();
    CustomerAccountDataObject customerAccount = new CustomerAccountDataObject();

    if (paymentDataObject.getCounterPartyAccountNumber() != null)
    {
      accountNumber = paymentDataObject.getCounterPartyAccountNumber();

      if (paymentDataObject.getCounterPartyAccountType() == AccountEnumeration.CUSTOMER) {
        customerAccount = this.accountServices.retrieveCustomerAccountByAccountNumber(accountNumber);
      }
      else
      {
        firmAccount = this.accountServices.retrieveFirmAccountByAccountNumber(accountNumber);
      }

      if (customerAccount != null)
      {
        faxMessage.setCounterPartyName(customerAccount.getLongName());
      }
      else if (firmAccount != null) {
        faxMessage.setCounterPartyName(firmAccount.getLongName());
      }
    }
  }

  /**
   * Builds the fax envelope from the payment's IDs, operations file and date, plus the caller's
   * names, number and comments. Operation, document type and department are fixed text.
   */
  private FaxServerMessage createFaxMessage (String faxTo, String faxFrom, String faxNumber, String phoneNumber, String faxSubject, String coverPageComments, PaymentDataObject paymentDataObject)
  {
    OTCDate dueDate = null;
    FaxServerMessage faxMessage = new FaxServerMessage();
    faxMessage.setPaymentID(paymentDataObject.getPaymentID());

    faxMessage.setDeal(paymentDataObject.getDeal());

    faxMessage.setOperation("SEND_NOW");

    faxMessage.setDocumentType("Payment Authorization Form");

    faxMessage.setTransactionID(paymentDataObject.getTransactionID());

    faxMessage.setOperationsFile(paymentDataObject.getOperationsFiles());

    faxMessage.setReceiverName(faxTo);

    faxMessage.setSenderName(faxFrom);

    faxMessage.setFaxNumber(faxNumber);

    faxMessage.setComments(coverPageComments);

    faxMessage.setDepartment("Ralbenia OTC Derivatives Operations");

    // Without a payment date, the due date is a freshly constructed OTCDate.
    if (paymentDataObject.getPaymentDate() != null)
      dueDate = paymentDataObject.getPaymentDate();
    else {
      dueDate = new OTCDate();
    }
    faxMessage.setDueDate(dueDate);

    return faxMessage;
  }

  /**
   * Fetches exactly one payment by ID, generates its form, renders an optional cover page and then
   * the form into one PDF, and sends it as a fax. Any other number of matching payments is an
   * error that reports the count.
   */
  public void faxPaymentAutorizationForm (String faxTo, String faxFrom, String faxNumber, String phoneNumber, String faxSubject, boolean coverPageFlag, String coverPageComments, Integer paymentID)
    throws PaymentServicesException, SecurityBreachException
  {
    Integer accountNumber = null;
    ContactDataObject contact = null;
    PDFDocument pdfDoc = null;
    PaymentAuthorizationFormDataObject paf = null;
    FaxServerMessage faxMessage = null;

    OTCDate dueDate = null;
    PaymentQuery paymentQuery = new PaymentQuery();
    OTCCollection paymentCollection = new OTCCollection();
    PaymentDataObject paymentDataObject = new PaymentDataObject();

    CustomerAccountDataObject customerAccount = new CustomerAccountDataObject();

    retrievePayments(paymentID, paymentCollection);

    if (paymentCollection.size() != 1) {
      PaymentServicesException e = new PaymentServicesException(null, new StringBuffer().append("Unable to fax payment authorization form. There are ").append(paymentCollection.size()).append(" payments with the paymentID").toString());
      throw e;
    }

    paymentDataObject = (PaymentDataObject)paymentCollection.elementAt(0);

    paf = generatePAF(paymentDataObject);
    try {
      pdfDoc = new PDFDocument();
      // The cover page is rendered first, and addPage starts the form on a new page.
      if (coverPageFlag == true)
      {
        this.messagingServices.generateFaxCoverPage(faxTo, faxFrom, faxNumber, phoneNumber, faxSubject, coverPageComments, pdfDoc);

        pdfDoc.addPage();
      }

      paf.getPDF(pdfDoc);
    } catch (OTCDocumentException ex) {
      PaymentServicesException e = new PaymentServicesException(ex, new StringBuffer().append("Unable to generate the PDF document for paf. Fax was not sent for ").append(paymentID).append(ex.getMessage()).toString());

      throw e;
    }

    faxMessage = createFaxMessage(faxTo, faxFrom, faxNumber, phoneNumber, faxSubject, coverPageComments, paymentDataObject);
    try
    {
      addCounterPartyToFax(faxMessage, paymentDataObject);
    }
    catch (AccountServicesException e1) {
      String errMsg = new StringBuffer().append("Unable to fax payment authorization form. There were problems while  attempting to add counter party information to the fax. ").append(e1.getMessage()).toString();
      PaymentServicesException e = new PaymentServicesException(e1, errMsg);
      throw e;
    }

    try
    {
      // The PDF bytes are attached only after the counterparty name is set. A PDF that cannot be
      // serialized stops the send.
      faxMessage.setDocumentContents(pdfDoc.toByteArray());
    }
    catch (OTCDocumentException ex) {
      PaymentServicesException e = new PaymentServicesException(ex, "Unable to send fax. The PDF document is invalid");

      throw e;
    }

    // With a null or empty fax number, the form is still generated and rendered, but nothing is
    // sent and no error is raised.
    if ((faxNumber != null) && (!faxNumber.equals("")))
      try
      {
        this.messagingServices.sendFax(faxMessage);
      }
      catch (MessagingServicesException ex) {
        throw new PaymentServicesException(ex, "Unable to fax payment authorization form. " + ex.getMessage());
      }
  }

  /**
   * Fetches exactly one payment by ID, renders its form to PDF, and e-mails the caller's comments
   * as text with the PDF attached as PAF.pdf.
   */
  public void eMailPaymentAutorizationForm (OTCCollection toAddresses, OTCCollection ccAddresses, String subject, String comments, Integer paymentID)
    throws PaymentServicesException, SecurityBreachException
  {
    Integer accountNumber = null;
    ContactDataObject contact = null;
    PaymentAuthorizationFormDataObject paf = null;
    PDFDocument pdfDoc = null;

    OTCCollection paymentCollection = new OTCCollection();
    PaymentDataObject paymentDataObject = new PaymentDataObject();
    CustomerAccountDataObject customerAccount = new CustomerAccountDataObject();

    retrievePayments(paymentID, paymentCollection);

    if (paymentCollection.size() != 1) {
      PaymentServicesException e = new PaymentServicesException(null, new StringBuffer().append("Unable to fax payment authorization form. There are ").append(paymentCollection.size()).append(" payments with the paymentID").toString());

      throw e;
    }

    paymentDataObject = (PaymentDataObject)paymentCollection.elementAt(0);

    paf = generatePAF(paymentDataObject);

    try
    {
      pdfDoc = new PDFDocument();
      paf.getPDF(pdfDoc);
      // The PDF is closed before its file name is attached to the message.
      pdfDoc.close();
    }
    catch (OTCDocumentException ex)
    {
      PaymentServicesException e = new PaymentServicesException(ex, new StringBuffer().append("Unable to email message. There were problems generating the PDF doc for payment ID ").append(paymentID).toString());

      throw e;
    }

    OTCCollection contents = new OTCCollection();

    // The message has two parts: the comments as text, then the PDF file referenced by name with
    // PAF.pdf as the attachment name.
    EMailPart part1 = new EMailPart(EMailContentEnumeration.TEXT, comments, null, null);

    contents.add(part1);

    EMailPart part2 = new EMailPart(EMailContentEnumeration.FILE, pdfDoc.getFileName(), null, "PAF.pdf");

    contents.add(part2);

    EMailMessage message = new EMailMessage(toAddresses, null, ccAddresses, subject, contents);
    try
    {
      this.messagingServices.sendMail(message);
    }
    catch (MessagingServicesException e) {
      PaymentServicesException e1 = new PaymentServicesException(e, new StringBuffer().append("Unable to e-mail message. There was a messaging exception. ").append(e.getMessage()).toString());

      throw e1;
    }
  }

  /**
   * Total-rate-of-return counterpart of writeFixedIncomePayment. It follows the same steps and
   * gross or net rules, but sets no interest column name and no premium or discount. A link with
   * no fixed-income payment adds no row, and the first accrual must exist.
   */
  private void writeTRORPayment (PaymentAuthorizationFormDataObject paf, PaymentDataObject payment, PaymentPCPaymentLinkDataObject pcpltr, int SIZE, int iterationNumber)
    throws AccountServicesException, PaymentServicesException, SecurityBreachException
  {
    FixedIncomePaymentDataObject fip = getFixedIncomePayment(pcpltr);
    PAFPaymentDataObject pafPayment = new PAFPaymentDataObject();

    Float accrualRate = null;
    ProductClassEnumeration productClass = pcpltr.getProductClass();
    LongShortEnumeration partyPosition = pcpltr.getPartyPosition();

    if (fip == null) {
      return;
    }
    OTCMoney interestPayment = fip.getInterestPayment();
    OTCMoney principalPayment = fip.getPrincipalPayment();
    CurrencyEnumeration currency = fip.getInterestPaymentCurrency();
    OTCMoney notional = fip.getNotional();
    CurrencyEnumeration notionalCurrency = fip.getNotionalCurrency();

    OTCDate periodStart = fip.getActualPeriodStart();
    OTCDate periodEnd = fip.getActualPeriodEnd();

    OTCMoney amount = (OTCMoney)payment.getValue(PaymentComponents.AMOUNT);

    CurrencyEnumeration ndbCurrency = (CurrencyEnumeration)payment.getValue(PaymentComponents.CURRENCY);

    String A_GROSS_OF = " a gross of:";
    String A_NET_OF = " a net of:";

    // Same labelling as the fixed-income row: gross for a single link, net only for the first of
    // several links.
    if (SIZE == 1)
    {
      pafPayment.setValue(PAFPaymentComponents.GROSS_OR_NET, A_GROSS_OF);
    }
    else if ((SIZE > 1) && (iterationNumber == 0)) {
      pafPayment.setValue(PAFPaymentComponents.GROSS_OR_NET, A_NET_OF);
    }

    pafPayment.setValue(PAFPaymentComponents.NOTIONAL, notional);

    pafPayment.setValue(PAFPaymentComponents.PERIOD_START, periodStart);

    pafPayment.setValue(PAFPaymentComponents.PERIOD_END, periodEnd);

    if (amount != null) {
      pafPayment.setValue(PAFPaymentComponents.NDB_PAYMENT_AMOUNT, amount.getAbsoluteValue());

      pafPayment.setValue(PAFPaymentComponents.NDB_PAYMENT_CURRENCY, ndbCurrency);
    }

    pafPayment.setValue(PAFPaymentComponents.PARTY_POSITION, partyPosition);

    // Only a strictly negative stored amount gives SHORT, and its absolute value is what the row
    // shows.
    if ((amount != null) && (amount.doubleValue() < 0.0))
      pafPayment.setValue(PAFPaymentComponents.PAY_OR_RECEIVE, LongShortEnumeration.SHORT);
    else {
      pafPayment.setValue(PAFPaymentComponents.PAY_OR_RECEIVE, LongShortEnumeration.LONG);
    }
    if (pcpltr.getProductClass() != null) {
      pafPayment.setValue(PAFPaymentComponents.PRODUCT_CLASS_STRING, productClass.shortName());
    }

    IndicatorEnumeration localAccrualIndicator = HasMoreAccrualInfo(fip);
    IndicatorEnumeration localIndexIndicator = HasMoreIndexInfo(fip);

    pafPayment.setValue(PAFPaymentComponents.HAS_MORE_ACCRUAL_INFO, localAccrualIndicator);

    pafPayment.setValue(PAFPaymentComponents.HAS_MORE_INDEX_INFO, localIndexIndicator);

    OTCCollection accruals = fip.getFixedIncomeAccruals();

    FixedIncomeAccrualRateDataObject accrual = (FixedIncomeAccrualRateDataObject)accruals.elementAt(0);

    writeAccruals(paf, payment, fip, pafPayment);

    writeIndexObservations(paf, payment, fip, pafPayment);

    writePrincipalIndexSection(pafPayment, fip);

    writePrincipalConversionIndexSection(pafPayment, fip);

    if (pcpltr.getFactor() != null) {
      pafPayment.setValue(PAFPaymentComponents.PAYMENT_FACTOR, pcpltr.getFactor());
    }
    writeUnsettledInterest(pafPayment, fip);

    writeAccruedInterestFactor(pafPayment, pcpltr, accrual);

    // Interest is netted against unsettled interest and scaled by the factor exactly as for other
    // fixed-income rows.
    writeInterestPayment(pafPayment, fip, pcpltr);

    writePrincipalPayment(pafPayment, fip);

    // TROR rows join the same payment section as the other categories, in link order.
    OTCCollection payments = (OTCCollection)paf.getValue(PaymentAuthorizationFormComponents.PAYMENT_SECTION);

    if (payments == null) {
      payments = new OTCCollection();
      payments.add(pafPayment);
      paf.setValue(PaymentAuthorizationFormComponents.PAYMENT_SECTION, payments);
    }
    else {
      payments.add(pafPayment);
    }
  }
}
