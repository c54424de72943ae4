/*
 * Builds a payment authorization form from the component values held in this data object and
 * writes it either into a PDF document supplied by the caller or into a new HTML document. getPDF
 * and getHTML run the same sequence: a letterhead read from the confirmation header database, a
 * title, the address block, one block per payment, the fee lines, side-by-side payment
 * instructions, and then the signature and footer. Each section reads values through getValue on
 * this object and on nested PAF data objects. It writes through the same OTCDocument table calls:
 * beginTable, beginRow, addColumn, endRow and endTable. The footer disclaimer comes from a static
 * map shared by every instance. buildDisclaimers must fill that map before a per-entity disclaimer
 * can appear; until then the default footer text is printed.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.CDBDataManager;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderDataObject;
import com.ralbenia.oasys.dbobject.ndb.NoticeDisclosureComponents;
import com.ralbenia.oasys.dbobject.ndb.NoticeDisclosureDataObject;
import com.ralbenia.oasys.dbobject.ndb.NoticeDisclosureQuery;
import com.ralbenia.oasys.dbobject.opdb.FinancialInstrumentComponents;
import com.ralbenia.oasys.dbobject.opdb.FinancialInstrumentDataObject;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.FinancialIntrumentServicesException;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.html.HTMLCommonTags;
import com.ralbenia.oasys.util.html.HTMLDocTags;
import com.ralbenia.oasys.util.html.HTMLDocument;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DataFormatter;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCDocument;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.PaymentEnumeration;
import com.ralbenia.oasys.util.primitive.PaymentIndexEnumeration;
import com.lowagie.text.Cell;
import com.lowagie.text.Font;

import java.util.HashMap;

/**
 * This object is used to generate a payment authorization form, either as a
 * PDF or as an HTML document.
 */
public class PaymentAuthorizationFormDataObject extends AbstractDataObject {
	private static final String CGMAPL = "CGMAPL";

	private static final String SSBACM = "SSBACM";

	private static final String CBNACA = "CBNACA";

	/**
	 * Caption suffix that writePaymentDetailSection uses when the product class string equals
	 * FLOATING_RATE_SYNTHETIC; every other non-TROR product class gets FIXED_COUPON instead.
	 */
	private static final String FLOAT_COUPON = "FLOAT COUPON";

	private static final String FLOATING_RATE_SYNTHETIC = "FLOATING RATE SYNTHETIC";

	private static final String FIXED_COUPON = "FIXED COUPON";

	/**
	 * Blank line printed above the AUTHORIZING_SIGNATURE label in the footer so the form can be
	 * signed by hand.
	 */
	private static final String SIGNATURE_LINE = "__________________________________";

	private static final String AUTHORIZING_SIGNATURE = "Authorizing Signature";

	/**
	 * Disclaimer printed when the disclaimer map has not been loaded, or when it has no entry for
	 * the form's legal entity and no entry under the key "ALL".
	 */
	private static final String DEFAULT_FOOTER = "The information contained in this document is intended for one or more "
			+ "specific individuals or entities, and may be confidential, proprietary, "
			+ "or otherwise protected by law. If you are not the intended recipient, please notify the sender "
			+ "immediately, delete this document  and do not disclose, distribute, "
			+ "or copy it to any third party or otherwise use this document. The delivery of this "
			+ "document is not secure or error free and can contain viruses or may be delayed, "
			+ "and the sender is not liable for any of these occurrences. "
			+ "The sender reserves the right to monitor and  retain this document.";

	private static final String CGMAPL_FOOTER_2 = "Ralbenia Global Markets Australia "
			+ "Pty Limited is a licensed Securities Dealer and Futures Broker, "
			+ "and a member of Australian Stock Exchange Limited and Sydney Futures Exchange Limited.";

	private static final String CGMAPL_FOOTER_1 = "PLEASE NOTE: AMENDED BANK ACCOUNT INFORMATION WILL "
			+ "NOT BE ACKNOWLEDGED UNTIL NOTIFICATION IS RECEIVED IN WRITING "
			+ "AND RECEIPT IS CONFIRMED VIA FAX OR TELEX. PLEASE REFER TO OUR DEAL NUMBER IN ALL CORRESPONDENCE.";

	private static final String SSBACM_FOOTER_2 = "Ralbenia Global Markets Australia "
			+ "Holdings Pty Limited is a licensed Securities Dealer.";

	private static final String SSBACM_FOOTER_1 = "PLEASE NOTE: AMENDED BANK ACCOUNT INFORMATION WILL "
			+ "NOT BE ACKNOWLEDGED UNTIL NOTIFICATION IS RECEIVED IN WRITING "
			+ "AND RECEIPT IS CONFIRMED VIA FAX OR TELEX. PLEASE REFER TO OUR DEAL NUMBER IN ALL CORRESPONDENCE.";

	private static final String CBNACA_FOOTER_2 = " THIS FAX IS CONFIDENTIAL AND MAY ALSO"
			+ " BE PRIVILEGED. IF YOU ARE NOT THE INTENDED RECEIPIENT ,"
			+ " PLEASE NOTIFY US IMMEDIATELY; YOU SHOULD NOT COPY IT OR"
			+ " USE IT FOR ANY" + " PURPOSE, NOR DISCLOSE ITS CONTENTS TO ANY OTHER PERSONS.";

	private static final String CBNACA_FOOTER_1 = " PLEASE ADVISE US OF ANY DISCREPANCIES "
			+ "IMMEDIATELY, WE WOULD CONSIDER ABOVE INFORMATION TO BE"
			+ " IN YOUR AGREEMENT IF NOTICE OF CHANGE NOT RECEIVED. "
			+ "THIS IS A SYSTEM GENERATED DOCUMENT WHICH IS VALID WITHOUT A SIGNATURE.";

	/**
	 * Document type passed to retrieveCustomerAdviceHeader, together with the legal entity and
	 * operations center, to select which letterhead row is used.
	 */
	private String DOCUMENT_TYPE = "RESET ADVICES";

	/**
	 * Maps a legal entity to its disclosure text and is shared by all instances. Null means it has
	 * not been loaded or the last load failed. A non-null map may still be empty, either while the
	 * query is running or when the query returned no rows.
	 */
	static HashMap g_hmDisclaimer = null;

	/**
	 * Loads the disclaimers per legal entity once and caches them for the
	 * footer.
	 */
	protected static void buildDisclaimers(DataManager dm) {
		// A map that is already non-null, even an empty one, stops any reload, so the disclaimers
		// are read from the database at most once per successful load.
		if (g_hmDisclaimer != null) {
			return;
		}
		// The map is assigned before the query runs. A failed load resets it to null so a later
		// call retries; until then the footer falls back to DEFAULT_FOOTER.
		g_hmDisclaimer = new HashMap();
		NoticeDisclosureQuery query = new NoticeDisclosureQuery();
		NoticeDisclosureDataObject nd = new NoticeDisclosureDataObject();
		OTCCollection disclaimers = new OTCCollection();
		try {
			// Runs the NoticeDisclosure query; nd acts as the row template and disclaimers
			// receives one NoticeDisclosureDataObject per row.
			dm.retrieve(query, nd, disclaimers);
		} catch (SecurityBreachException ex) {
			OTCLogManager.error(dm.getClass(), "Cannot load NoticeDisclosure");
			g_hmDisclaimer = null;
			return;
		} catch (RetrieveFailedException ex) {
			OTCLogManager.error(dm.getClass(), "Cannot load NoticeDisclosure");
			g_hmDisclaimer = null;
			return;
		} catch (DBConnectionFailedException ex) {
			OTCLogManager.error(dm.getClass(), "Cannot load NoticeDisclosure");
			g_hmDisclaimer = null;
			return;
		}

		// The loop copies whatever rows were collected, which may be none.
		// Two rows with the same legal entity leave the later disclosure in the map, because put
		// replaces the earlier value.
		for (int i = 0; i < disclaimers.size(); i++) {
			nd = (NoticeDisclosureDataObject) disclaimers.elementAt(i);
			Object le = nd.getValue(NoticeDisclosureComponents.LEGAL_ENTITY);
			Object dislaimer = nd.getValue(NoticeDisclosureComponents.DISCLOSURE);
			g_hmDisclaimer.put(le, dislaimer);
		}
	}

	/**
	 * Creates a new PAF object.
	 */
	public PaymentAuthorizationFormDataObject() {
		// The definition passed to the superclass fixes which PaymentAuthorizationFormComponents
		// this object can hold and read back through getValue.
		super(PaymentAuthorizationFormDefinition.PAYMENT_AUTHORIZATION_FORM_DEFINITION);

	}

	/**
	 * Sets a component's value.
	 * 
	 * @param componentObject
	 *            The component object.
	 * @param value
	 *            The value.
	 */
	public void setValue(PaymentAuthorizationFormComponents componentObject, Object value) {
		// Narrows the accepted key type to PaymentAuthorizationFormComponents and then stores the
		// value through the superclass.
		super.setValue(componentObject, value);
	}

	/**
	 * Retrieves a component's value.
	 * 
	 * @param componentObject
	 *            The component object.
	 * @return The value.
	 */
	public Object getValue(PaymentAuthorizationFormComponents componentObject) {
		return super.getValue(componentObject);
	}

	/**
	 * Retrieves the name of this class.
	 * 
	 * @return The name of this class.
	 */
	public String getClassName() {
		return "PaymentAuthorizationFormDataObject";
	}

	/**
	 * Writes the whole form into pafDocument in top-to-bottom order. The document is filled but
	 * not closed here. The section order matches getHTML, except that PDF separators use newLine
	 * plus drawLine instead of an HTML horizontal line.
	 */
	public void getPDF(PDFDocument pafDocument) throws OTCDocumentException, SecurityBreachException {
		setLetterHead(pafDocument);
		pafDocument.beginTable(1);
		pafDocument.setBold();
		pafDocument.setUnderline();
		pafDocument.addColumn("PAYMENT AUTHORIZATION FORM", Cell.ALIGN_CENTER);
		pafDocument.endTable();
		// Clears the bold and underline used for the title so they do not carry into the address
		// table.
		pafDocument.clearAttributes();
		generateAddressSection(pafDocument);
		pafDocument.newLine();
		pafDocument.drawLine();
		generatePaymentSection(pafDocument);
		generateFeesSection(pafDocument);
		pafDocument.newLine();
		pafDocument.drawLine();
		generatePaymentInstructionsSection(pafDocument);
		// The footer comes last because it switches to a 5-point Courier font and does not switch
		// it back.
		generateFooter(pafDocument);
	}

	/**
	 * Writes one two-column fee table per PAFFeeDataObject in FEE_SECTION, in collection order; an
	 * empty collection writes nothing.
	 */
	private void generateFeesSection(OTCDocument pafDocument) throws OTCDocumentException {
		OTCCollection pafFees = (OTCCollection) getValue(PaymentAuthorizationFormComponents.FEE_SECTION);
		for (int i = 0; i < pafFees.size(); i++) {
			PAFFeeDataObject pafFee = (PAFFeeDataObject) pafFees.elementAt(i);
			generateFeeSection(pafDocument, pafFee);
		}
	}

	/**
	 * Writes one row with a label on the left and the amount with its currency right-aligned.
	 */
	private void generateFeeSection(OTCDocument pafDocument, PAFFeeDataObject pafFee) throws OTCDocumentException {
		OTCMoney amount = (OTCMoney) pafFee.getValue(PAFFeeComponents.AMOUNT);
		CurrencyEnumeration currency = (CurrencyEnumeration) pafFee.getValue(PAFFeeComponents.CURRENCY);
		OTCDate paymentDate = (OTCDate) pafFee.getValue(PAFFeeComponents.PAYMENT_DATE);
		PaymentEnumeration feeType = (PaymentEnumeration) pafFee.getValue(PAFFeeComponents.TYPE);
		String payOrReceive = null;
		String longName = (String) getValue(PaymentAuthorizationFormComponents.FIRM_LONG_NAME);

		// The sign of the amount picks the word: -1500 gives "PAYABLE", while 0 or 250 gives
		// "RECEIVABLE".
		if (amount != null) {
			if (amount.doubleValue() < 0) {
				payOrReceive = "PAYABLE";
			} else {
				payOrReceive = "RECEIVABLE";
			}
		}

		pafDocument.beginTable(2);
		// The label is firm long name, pay/receive word, the fee type's short name and " FEE ",
		// for example "<firm> PAYABLE <type> FEE ".
		pafDocument.addColumn(printString(longName + " " + payOrReceive + " " + feeType.shortName() + " FEE "));
		pafDocument.addColumn(printString(amount) + " " + printString(currency), Cell.ALIGN_RIGHT);
		pafDocument.endTable();
	}

	private void generateFooter(OTCDocument pafDocument) throws OTCDocumentException {
		pafDocument.newLine();
		pafDocument.newLine();
		pafDocument.add(SIGNATURE_LINE);
		// HTML output needs a line-break tag through newLine, while PDF text takes literal newline
		// characters, so each break is chosen by document type.
		if (pafDocument instanceof HTMLDocument) {
			pafDocument.newLine();
		} else {
			pafDocument.add("\n");
		}
		pafDocument.add(AUTHORIZING_SIGNATURE);
		if (pafDocument instanceof HTMLDocument) {
			pafDocument.newLine();
		} else {
			pafDocument.add("\n\n");
		}

		String legalEntity = (String) getValue(PaymentAuthorizationFormComponents.LEGAL_ENTITY);
		// The small monospaced font keeps the long disclaimer compact; it stays on the document
		// after this method returns.
		Font footerFont = new Font(Font.COURIER, 5, Font.NORMAL);
		pafDocument.setFont(footerFont);

		// Lookup order is the entity's own disclaimer, then the "ALL" entry, then DEFAULT_FOOTER.
		// For example, entity "X" missing from a map that holds "ALL" prints the "ALL" text. A
		// null map skips the lookup and prints the default.
		if (g_hmDisclaimer != null) {
			String dis = (String) g_hmDisclaimer.get(legalEntity);
			if (dis == null) {
				dis = (String) g_hmDisclaimer.get("ALL");
			}

			if (dis == null) {
				dis = DEFAULT_FOOTER;
			}
			pafDocument.add(dis);
		} else {
			pafDocument.add(DEFAULT_FOOTER);
		}
	}

	/**
	 * Writes a two-column letterhead table, with company and address lines on the left and phone
	 * and fax on the right, followed by the logo image.
	 */
	private void setLetterHead(OTCDocument pafDocument) throws OTCDocumentException, SecurityBreachException {
		ConfirmationHeaderDataObject header = null;
		// Reads the header row from the database on every call; a connection or retrieve failure
		// surfaces as OTCDocumentException.
		header = retrieveHeaderInformation();
		String companyName = (String) header.getValue(ConfirmationHeaderComponents.COMPANY_NAME);
		String addr1 = (String) header.getValue(ConfirmationHeaderComponents.ADDR1);
		String addr2 = (String) header.getValue(ConfirmationHeaderComponents.ADDR2);
		String addr3 = (String) header.getValue(ConfirmationHeaderComponents.ADDR3);
		String addr5 = (String) header.getValue(ConfirmationHeaderComponents.ADDR5);
		String teleNumber = (String) header.getValue(ConfirmationHeaderComponents.TELE_NUMBER1);
		String faxNumber = (String) header.getValue(ConfirmationHeaderComponents.TELE_NUMBER2);
		// Any TELE_LABEL3 text is appended straight onto the fax number with no separator.
		if (header.getValue(ConfirmationHeaderComponents.TELE_LABEL3) != null)
			faxNumber += (String) header.getValue(ConfirmationHeaderComponents.TELE_LABEL3);
		if (header != null) {
			// Letterhead text uses 7-point bold Helvetica.
			Font letterHeadFont = new Font(Font.HELVETICA, 7, Font.BOLD);
			pafDocument.setFont(letterHeadFont);
			pafDocument.beginTable(2);
			pafDocument.beginRow();
			pafDocument.addColumn(companyName);
			pafDocument.addColumn("Telephone Number:  " + teleNumber, Cell.ALIGN_RIGHT);
			pafDocument.endRow();
			pafDocument.beginRow();
			pafDocument.addColumn(addr1);
			pafDocument.addColumn("Fax Number:  " + faxNumber, Cell.ALIGN_RIGHT);
			pafDocument.endRow();
			pafDocument.beginRow();
			pafDocument.addColumn(addr2);
			pafDocument.addColumn("");
			pafDocument.endRow();
			pafDocument.beginRow();
			// The rows for addr3 and addr5 are opened and closed even when the value is null,
			// which leaves an empty row.
			if (addr3 != null) {
				pafDocument.addColumn(addr3);
				pafDocument.addColumn("", Cell.ALIGN_RIGHT);
			}
			pafDocument.endRow();
			pafDocument.beginRow();
			if (addr5 != null) {
				pafDocument.addColumn(addr5);
				pafDocument.addColumn("", Cell.ALIGN_RIGHT);
			}
			pafDocument.endRow();
			pafDocument.endTable();
		}
		// Adding logo based on type of document
		if (pafDocument instanceof HTMLDocument) {
			pafDocument.addImage(PDFDocument.RALBENIA_LOGO_GIF_FILE);
		} else {
			pafDocument.addImage(PDFDocument.RALBENIA_LOGO_JPG_FILE);
		}

	}

	/**
	 * Opens a new CDBDataManager for each call and looks up the customer advice header by
	 * DOCUMENT_TYPE, legal entity and operations center. Database, retrieve and account-service
	 * failures are each wrapped in an OTCDocumentException with a message. SecurityBreachException
	 * is passed up unwrapped.
	 */
	private ConfirmationHeaderDataObject retrieveHeaderInformation() throws OTCDocumentException,
			SecurityBreachException {
		CDBDataManager dataManager = null;
		ConfirmationHeaderDataObject header = null;
		try {
			dataManager = new CDBDataManager();
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems conneting to the database while "
					+ "attempting to generate letter head";
			OTCDocumentException o = new OTCDocumentException(e, errMsg);
			throw o;
		}

		String legalEntity = (String) getValue(PaymentAuthorizationFormComponents.LEGAL_ENTITY);
		String operationsCenter = (String) getValue(PaymentAuthorizationFormComponents.OPERATIONS_CENTER);
		String docType = DOCUMENT_TYPE;
		try {
			header = dataManager.retrieveCustomerAdviceHeader(docType, legalEntity, operationsCenter);
		} catch (RetrieveFailedException e1) {
			String errMsg = "Unable to retrive the letter head information" + e1.getMessage();
			OTCDocumentException o = new OTCDocumentException(e1, errMsg);
			throw o;
		} catch (DBConnectionFailedException e1) {
			String errMsg = "Unable to connect to the database while attempting to generate letter head";
			OTCDocumentException o = new OTCDocumentException(e1, errMsg);
			throw o;
		} catch (AccountServicesException e1) {
			String errMsg = "Unable to retrive the letter head information";
			OTCDocumentException o = new OTCDocumentException(e1, errMsg);
			throw o;
		}
		return header;
	}

	/**
	 * Creates a new HTMLDocument, writes the opening html, head, title and body tags, and then
	 * fills the body with the same sections as getPDF before returning the document.
	 */
	public HTMLDocument getHTML() throws OTCDocumentException, SecurityBreachException {
		HTMLDocument paf = new HTMLDocument();
		HTMLCommonTags htmlGenericTagHelper = new HTMLCommonTags();
		HTMLDocTags htmlDocTags = new HTMLDocTags();
		paf.add(htmlDocTags.startHTMLDocument());
		paf.add(htmlDocTags.startHeader());
		paf.add(htmlDocTags.startTitle());
		paf.add("Payment Authorization Form");
		paf.add(htmlDocTags.endTitle());
		paf.add(htmlDocTags.endHeader());
		paf.add(htmlDocTags.startBody());
		// The letterhead is written after the body tag so that it appears as page content rather
		// than inside the head.
		setLetterHead(paf);
		paf.beginTable();
		paf.setBold();
		paf.setUnderline();
		paf.addColumn("PAYMENT AUTHORIZATION FORM", Cell.ALIGN_LEFT);
		paf.endRow();
		// Bold and underline are cleared after the title cell so the address table is printed in
		// normal text.
		paf.clearAttributes();
		paf.endTable();
		generateAddressSection(paf);
		paf.add(htmlGenericTagHelper.getHorizontalLine());
		generatePaymentSection(paf);
		generateFeesSection(paf);

		// -------------------Start Payment Instruction Section---------
		paf.add(htmlGenericTagHelper.getHorizontalLine());
		generatePaymentInstructionsSection(paf);

		// ---------------Start footer----------------
		generateFooter(paf);

		return paf;
	}

	/**
	 * Writes a four-column table where each row holds label, value, label, value. The first
	 * element of ADDRESS_SECTION supplies TO, ATT, PHONE, DEPT and FAX, so the collection must
	 * contain at least one address. The remaining values come from this object.
	 */
	private void generateAddressSection(OTCDocument addressSection) throws OTCDocumentException {
		OTCCollection addresses = (OTCCollection) getValue(PaymentAuthorizationFormComponents.ADDRESS_SECTION);
		// Retrieve the to address (always the first element of the collection)
		PAFAddressDataObject pafAddress = (PAFAddressDataObject) addresses.elementAt(0);
		addressSection.beginTable(4);
		// Two empty rows serve as vertical spacing before the first labelled row.
		for (int i = 0; i < 2; i++) {
			addressSection.beginRow();
			addressSection.endRow();
		}
		addressSection.beginRow();
		addressSection.addColumn("TO");
		addressSection.addColumn(":" + printString(pafAddress.getValue(PAFAddressComponents.TO)));
		addressSection.addColumn("DOC");
		addressSection.addColumn(":" + printString(getValue(PaymentAuthorizationFormComponents.DOC_STATUS)));
		addressSection.endRow();
		addressSection.beginRow();
		addressSection.addColumn("ATT");
		addressSection.addColumn(":" + printString(pafAddress.getValue(PAFAddressComponents.ATTENTION)));
		addressSection.addColumn("PHONE");
		addressSection.addColumn(":" + printString(pafAddress.getValue(PAFAddressComponents.PHONE)));
		addressSection.endRow();
		addressSection.beginRow();
		addressSection.addColumn("DEPT");
		addressSection.addColumn(":" + printString(pafAddress.getValue(PAFAddressComponents.DEPARTMENT)));
		addressSection.addColumn("FAX");
		addressSection.addColumn(":" + printString(pafAddress.getValue(PAFAddressComponents.FAX)));
		addressSection.endRow();

		addressSection.beginRow();
		addressSection.addColumn("REF");
		// Builds the reference cell, for example ":Deal # 123    (45.6)    (<settlement> -
		// <termination>) ", from the operations file, deal, transaction id and the two dates.
		addressSection.addColumn(":Deal # " + printString(getValue(PaymentAuthorizationFormComponents.OPERATIONS_FILES))
				+ "    (" + printString(getValue(PaymentAuthorizationFormComponents.DEAL)) + "."
				+ printString(getValue(PaymentAuthorizationFormComponents.TRANSACTION_I_D)) + ")" + "    ("
				+ printString(getValue(PaymentAuthorizationFormComponents.SETTLEMENT_DATE)) + " - "
				+ printString(getValue(PaymentAuthorizationFormComponents.TERMINATION_DATE)) + ") ");
		addressSection.addColumn("ID");
		addressSection.addColumn(":" + printString(getValue(PaymentAuthorizationFormComponents.COUNTER_PARTY_MNEMONIC)));
		addressSection.endRow();
		addressSection.beginRow();
		addressSection.addColumn("CDS #");
		addressSection.addColumn(": " + printString(getValue(PaymentAuthorizationFormComponents.C_D_S_REFERENCE)));
		addressSection.endRow();
		addressSection.beginRow();
		addressSection.addColumn("Customer Reference");
		addressSection.addColumn(": " + printString(getValue(PaymentAuthorizationFormComponents.CUSTOMER_REFERENCE)));
		addressSection.endRow();
		addressSection.beginRow();
		addressSection.addColumn("BRANCH");
		addressSection.addColumn(":" + printString(getValue(PaymentAuthorizationFormComponents.BRANCH)));
		addressSection.endRow();
		addressSection.endTable();

	}

	/**
	 * Every printed value goes through DataFormatter.print, so the formatting of money, dates and
	 * enumerations is decided there; a new formatter is created for each value.
	 */
	private String printString(Object object) {
		DataFormatter formatter = new DataFormatter();
		return formatter.print(object);
	}

	/**
	 * Writes one block per PAFPaymentDataObject in PAYMENT_SECTION, in collection order, with a
	 * blank line after each block. Total rate of return payments go through
	 * writePaymentDetailSectionTROR and all other payments go through writePaymentDetailSection.
	 */
	private void generatePaymentSection(OTCDocument paymentSection) throws OTCDocumentException {
		OTCCollection pafPayments = (OTCCollection) getValue(PaymentAuthorizationFormComponents.PAYMENT_SECTION);
		String localProductClass = null;
		String equityLeg = "Equity Leg :";
		// Once a "TOTAL RATE OF RETURN" payment is seen, the flag stays true for the rest of the
		// loop. For the order [TROR, fixed], the output is "Equity Leg" followed by "Interest Rate
		// Leg" with "Notional(Adjusted)". For the order [fixed, TROR], the first block gets no leg
		// heading.
		boolean trorAccessed = false;
		for (int i = 0; i < pafPayments.size(); i++) {
			String GrossOrNet = null;
			PAFPaymentDataObject pafPayment = (PAFPaymentDataObject) pafPayments.elementAt(i);
			localProductClass = (String) pafPayment.getValue(PAFPaymentComponents.PRODUCT_CLASS_STRING);

			// The product class string must be non-null, because equals is called on it.
			if (localProductClass.equals("TOTAL RATE OF RETURN")) {
				trorAccessed = true;
				paymentSection.beginTable(1);
				paymentSection.beginRow();
				paymentSection.setBold();
				paymentSection.setUnderline();
				paymentSection.addColumn("Equity Leg");
				paymentSection.endRow();
				paymentSection.clearAttributes();
				paymentSection.endTable();
				// The firm-level pay/receive summary is written only when GROSS_OR_NET is set;
				// otherwise the block starts directly with the detail tables.
				GrossOrNet = (String) pafPayment.getValue(PAFPaymentComponents.GROSS_OR_NET);
				if (GrossOrNet != null) {
					startPaymentSection(pafPayment, paymentSection);
				}
				writePaymentDetailSectionTROR(pafPayment, paymentSection);
			} else {
				if (trorAccessed) {
					paymentSection.beginTable(1);
					paymentSection.beginRow();
					paymentSection.setBold();
					paymentSection.setUnderline();
					paymentSection.addColumn("Interest Rate Leg");
					paymentSection.endRow();
					paymentSection.clearAttributes();
					paymentSection.endTable();
				}
				GrossOrNet = (String) pafPayment.getValue(PAFPaymentComponents.GROSS_OR_NET);
				if (GrossOrNet != null) {
					startPaymentSection(pafPayment, paymentSection);
				}
				writePaymentDetailSection(pafPayment, paymentSection, trorAccessed);
			}

			paymentSection.newLine();
		}
	}

	/**
	 * Writes the firm long name as a bold, underlined one-column header, then a two-column row
	 * with the pay/receive text and the net payment amount.
	 */
	private void startPaymentSection(PAFPaymentDataObject pafPayment, OTCDocument paymentSection)
			throws OTCDocumentException {

		paymentSection.beginTable(1);
		paymentSection.beginRow();
		// e.g. "Ralbenia Global Markets Inc"
		paymentSection.setBold();
		paymentSection.setUnderline();
		paymentSection.addColumn(printString(getValue(PaymentAuthorizationFormComponents.FIRM_LONG_NAME)));
		paymentSection.endRow();
		paymentSection.endTable();
		paymentSection.beginTable(2);
		paymentSection.beginRow();
		String payString = null;
		LongShortEnumeration partyPosition = (LongShortEnumeration) pafPayment
				.getValue(PAFPaymentComponents.PAY_OR_RECEIVE);
		OTCMoney interest = (OTCMoney) pafPayment.getValue(PAFPaymentComponents.INTEREST);
		OTCDate paymentDate = (OTCDate) getValue(PaymentAuthorizationFormComponents.PAYMENT_DATE);
		OTCMoney amount = (OTCMoney) pafPayment.getValue(PAFPaymentComponents.NDB_PAYMENT_AMOUNT);
		String GrossOrNet = (String) pafPayment.getValue(PAFPaymentComponents.GROSS_OR_NET);
		// Only LONG reads as "RECEIVES"; SHORT, any other position and null all read as "PAYS".
		if (partyPosition == LongShortEnumeration.LONG)
			payString = "RECEIVES";
		else
			payString = "PAYS";
		// The form-level payment date is printed as MM/dd/yy and the GROSS_OR_NET text is appended
		// directly after it, so any spacing must come from that value.
		paymentSection.addColumn(payString + " on " + paymentDate.print("MM/dd/yy") + GrossOrNet);
		// Without an NDB payment amount the row has only the left cell.
		if (amount != null) {
			paymentSection.addColumn(printString(amount) + "  "
					+ ((CurrencyEnumeration) pafPayment.getValue(PAFPaymentComponents.NDB_PAYMENT_CURRENCY)).shortName(),
					Cell.ALIGN_RIGHT);
		}

		paymentSection.endRow();
		paymentSection.endTable();
		// Bold and underline, set for the firm name, are cleared only here, after both tables.
		paymentSection.clearAttributes();
		paymentSection.newLine();
	}

	/**
	 * Writes a one-column caption, then a four-column detail table with optional rows that depend
	 * on which values are present. After that it writes either inline accrual and index values or
	 * separate accrual and index tables, depending on the HAS_MORE indicators.
	 */
	private void writePaymentDetailSection(PAFPaymentDataObject pafPayment, OTCDocument paymentDetailSection,
			boolean trorAccessed) throws OTCDocumentException {
		String payOrReceive = "";
		LongShortEnumeration partyPosition = (LongShortEnumeration) pafPayment
				.getValue(PAFPaymentComponents.PAY_OR_RECEIVE);
		IndicatorEnumeration HasMoreAccrualRows = (IndicatorEnumeration) pafPayment
				.getValue(PAFPaymentComponents.HAS_MORE_ACCRUAL_INFO);
		// A missing indicator becomes UNDEFINED, which matches neither NO nor YES. In that case
		// the inline accrual rate and day count are left blank and the separate accrual table is
		// not written.
		if (HasMoreAccrualRows == null) {
			HasMoreAccrualRows = IndicatorEnumeration.UNDEFINED;
		}
		IndicatorEnumeration HasMoreIndexRows = (IndicatorEnumeration) pafPayment
				.getValue(PAFPaymentComponents.HAS_MORE_INDEX_INFO);
		if (HasMoreIndexRows == null) {
			HasMoreIndexRows = IndicatorEnumeration.UNDEFINED;
		}
		OTCMoney interest = (OTCMoney) pafPayment.getValue(PAFPaymentComponents.INTEREST);
		OTCMoney principal = (OTCMoney) pafPayment.getValue(PAFPaymentComponents.PRINCIPAL);
		OTCMoney premiumDiscount = (OTCMoney) pafPayment.getValue(PAFPaymentComponents.PREMIUM_DISCOUNT);

		// The sign of the first available amount decides whether it is payable
		// or receivable
		if (interest != null && interest.doubleValue() < 0) {
			payOrReceive = "PAYABLE";
		} else if (interest != null && interest.doubleValue() >= 0) {
			payOrReceive = "RECEIVABLE";
		} else if (principal != null && principal.doubleValue() < 0) {
			payOrReceive = "PAYABLE";
		} else if (principal != null && principal.doubleValue() >= 0) {
			payOrReceive = "RECEIVABLE";
		} else if (premiumDiscount != null && premiumDiscount.doubleValue() < 0) {
			payOrReceive = "PAYABLE";
		} else if (premiumDiscount != null && premiumDiscount.doubleValue() >= 0) {
			payOrReceive = "RECEIVABLE";
		}

		OTCDate periodStart = (OTCDate) pafPayment.getValue(PAFPaymentComponents.PERIOD_START);
		OTCDate periodEnd = (OTCDate) pafPayment.getValue(PAFPaymentComponents.PERIOD_END);
		// Retrieve the caption string and add to table
		paymentDetailSection.beginTable(1);
		paymentDetailSection.beginRow();
		String productClassAsString = (String) pafPayment.getValue(PAFPaymentComponents.PRODUCT_CLASS_STRING);
		if (productClassAsString.equals(FLOATING_RATE_SYNTHETIC))
			paymentDetailSection.addColumn(printString(getValue(PaymentAuthorizationFormComponents.FIRM_LONG_NAME))
					+ " " + payOrReceive + " " + printString(FLOAT_COUPON));
		else
			paymentDetailSection.addColumn(printString(getValue(PaymentAuthorizationFormComponents.FIRM_LONG_NAME))
					+ " " + payOrReceive + " " + printString(FIXED_COUPON));
		paymentDetailSection.endRow();
		paymentDetailSection.endTable();

		paymentDetailSection.beginTable(4);
		paymentDetailSection.beginRow();
		// After a TROR leg in the same form, the notional is labelled as adjusted.
		if (trorAccessed)
			paymentDetailSection.addColumn("Notional(Adjusted)");
		else
			paymentDetailSection.addColumn("Notional");
		paymentDetailSection.addColumn(": " + printString(pafPayment.getValue(PAFPaymentComponents.NOTIONAL)));
		// NO means there is a single accrual period, so its rate fits inline. Otherwise two blank
		// cells keep the row four columns wide.
		if (HasMoreAccrualRows.getValue() == IndicatorEnumeration.NO.getValue()) {
			paymentDetailSection.addColumn("Accrual Rate");
			paymentDetailSection
					.addColumn(": " + printString(pafPayment.getValue(PAFPaymentComponents.ACCRUAL_RATE)));
		} else {
			paymentDetailSection.addColumn("");
			paymentDetailSection.addColumn("");
		}

		paymentDetailSection.endRow();
		paymentDetailSection.beginRow();
		paymentDetailSection.addColumn("Period");
		// Both period dates are printed without null checks, so each payment must carry
		// PERIOD_START and PERIOD_END.
		paymentDetailSection.addColumn(": " + periodStart.print("MM/dd/yy") + "-" + periodEnd.print("MM/dd/yy"));
		if (HasMoreAccrualRows.getValue() == IndicatorEnumeration.NO.getValue()) {
			paymentDetailSection.addColumn("Day Count");
			paymentDetailSection.addColumn(": " + printString(pafPayment.getValue(PAFPaymentComponents.DAY_COUNT)));
		} else {
			paymentDetailSection.addColumn("");
			paymentDetailSection.addColumn("");
		}

		paymentDetailSection.endRow();
		// The strike rate row is added only when a strike is set. It repeats the accrual rate
		// beside it when one is present and pads with blanks otherwise.
		if (pafPayment.getValue(PAFPaymentComponents.STRIKE_RATE) != null) {
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("Strike Rate");
			paymentDetailSection.addColumn(": " + printString(pafPayment.getValue(PAFPaymentComponents.STRIKE_RATE)));
			if (pafPayment.getValue(PAFPaymentComponents.ACCRUAL_RATE) != null) {
				paymentDetailSection.addColumn("Accrual Rate ");
				paymentDetailSection.addColumn(" : " + printString(pafPayment.getValue(PAFPaymentComponents.ACCRUAL_RATE)));
			} else {
				paymentDetailSection.addColumn("");
				paymentDetailSection.addColumn("");
			}
			paymentDetailSection.endRow();
		}

		if (pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_INDEX) != null) {
			OTCDate indexQuoteDate = (OTCDate) pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_INDEX_QUOTE_DATE);
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("Principal Index");
			paymentDetailSection.addColumn(": " + printString(pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_INDEX))
					+ " " + printString(pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_INDEX_NAME))
					+ " Quote Date " + indexQuoteDate.print("MM/dd/yy"));
			paymentDetailSection.endRow();
		}

		if (pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_CONV_INDEX) != null) {
			OTCDate indexQuoteDate = (OTCDate) pafPayment
					.getValue(PAFPaymentComponents.PRINCIPAL_CONV_INDEX_QUOTE_DATE);
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("Principal Conversion Index");
			paymentDetailSection.addColumn(": "
					+ printString(pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_CONV_INDEX)) + " "
					+ printString(pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_CONV_INDEX_NAME))
					+ " Quote Date " + indexQuoteDate.print("MM/dd/yy"));
			paymentDetailSection.endRow();
		}

		if (pafPayment.getValue(PAFPaymentComponents.PAYMENT_FACTOR) != null) {
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("Payment Factor");
			paymentDetailSection.addColumn(": " + printString(pafPayment.getValue(PAFPaymentComponents.PAYMENT_FACTOR)));
			paymentDetailSection.endRow();
		}

		// Unsettled interest is shown with INTEREST_CURRENCY, which must be set whenever this
		// amount is set.
		if (pafPayment.getValue(PAFPaymentComponents.UNSETTLED_INTEREST) != null) {
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("Unsettled Interest");
			paymentDetailSection
					.addColumn(": " + printString(pafPayment.getValue(PAFPaymentComponents.UNSETTLED_INTEREST)));
			paymentDetailSection.addColumn(" "
					+ ((CurrencyEnumeration) pafPayment.getValue(PAFPaymentComponents.INTEREST_CURRENCY)).shortName());
			paymentDetailSection.endRow();
		}

		if (pafPayment.getValue(PAFPaymentComponents.ACCRUED_INTEREST_FACTOR) != null) {
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("Acc Int Factor");
			paymentDetailSection.addColumn(": "
					+ printString(pafPayment.getValue(PAFPaymentComponents.ACCRUED_INTEREST_FACTOR)));
			paymentDetailSection.endRow();
		}

		// With exactly one index observation, its rate, name and quote date become a row inside
		// this same table.
		if (HasMoreIndexRows.getValue() == IndicatorEnumeration.NO.getValue())
			generateIndexObsSectionForOneIndexRow(pafPayment, paymentDetailSection);

		// The interest row's label comes from INTEREST_COLUMN_NAME. The amount and currency go
		// right-aligned in the fourth cell, or a single space when there is no interest.
		paymentDetailSection.beginRow();
		paymentDetailSection.addColumn(printString(pafPayment
				.getValue(PAFPaymentComponents.INTEREST_COLUMN_NAME)));
		paymentDetailSection.addColumn(":");
		paymentDetailSection.addColumn("");
		if (pafPayment.getValue(PAFPaymentComponents.INTEREST) != null) {
			paymentDetailSection.addColumn(printString(pafPayment.getValue(PAFPaymentComponents.INTEREST))
					+ " " + ((CurrencyEnumeration) pafPayment.getValue(PAFPaymentComponents.INTEREST_CURRENCY)).shortName(),
					Cell.ALIGN_RIGHT);
		} else
			paymentDetailSection.addColumn(" ");

		paymentDetailSection.endRow();
		if (pafPayment.getValue(PAFPaymentComponents.PRINCIPAL) != null) {
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("Principal");
			paymentDetailSection.addColumn(": " + printString(pafPayment.getValue(PAFPaymentComponents.PRINCIPAL)));
			paymentDetailSection.addColumn(" "
					+ ((CurrencyEnumeration) pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_CURRENCY)).shortName());
			paymentDetailSection.endRow();
		}

		// Premium discount is shown with PRINCIPAL_CURRENCY rather than an interest currency.
		if (pafPayment.getValue(PAFPaymentComponents.PREMIUM_DISCOUNT) != null) {
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("Premium Discount");
			paymentDetailSection.addColumn(": "
					+ printString(pafPayment.getValue(PAFPaymentComponents.PREMIUM_DISCOUNT)));
			paymentDetailSection.addColumn(" "
					+ ((CurrencyEnumeration) pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_CURRENCY)).shortName());
			paymentDetailSection.endRow();
		}

		// The detail table is closed before the accrual and index sections because each of them
		// opens its own table.
		paymentDetailSection.endTable();

		if (HasMoreAccrualRows.getValue() == IndicatorEnumeration.YES.getValue())
			generateAccrualSection(pafPayment, paymentDetailSection);

		if (HasMoreIndexRows.getValue() == IndicatorEnumeration.YES.getValue())
			generateIndexObservationSection(pafPayment, paymentDetailSection);
	}

	/**
	 * Adds one row to the caller's open four-column table and neither begins nor ends a table
	 * itself. Only the first observation is used, printed as ": <rate>  <index name>" followed by
	 * its quote date. An empty collection adds no row.
	 */
	private void generateIndexObsSectionForOneIndexRow(PAFPaymentDataObject pafPayment,
			OTCDocument paymentIndexObsSection) throws OTCDocumentException {
		OTCCollection indexObservations = (OTCCollection) pafPayment
				.getValue(PAFPaymentComponents.INDEX_OBSERVATION_SECTION);

		if (indexObservations.size() == 0) {
			return;
		}

		PAFIndexObservationDataObject pio = null;
		pio = (PAFIndexObservationDataObject) indexObservations.elementAt(0);
		OTCDate indexQuoteDate = (OTCDate) pio.getValue(PAFIndexObservationComponents.QUOTE_DATE);

		String IndexRowAsString = new String();
		IndexRowAsString = ": " + printString(pio.getValue(PAFIndexObservationComponents.RATE));
		IndexRowAsString += "  ";
		IndexRowAsString += printString(pio.getValue(PAFIndexObservationComponents.INDEX_NAME));

		paymentIndexObsSection.beginRow();
		paymentIndexObsSection.addColumn("Rate Index");
		paymentIndexObsSection.addColumn(IndexRowAsString);
		paymentIndexObsSection.addColumn("Quote Date");
		paymentIndexObsSection.addColumn(indexQuoteDate.print("MM/dd/yy"));
		paymentIndexObsSection.endRow();
	}

	/**
	 * Writes a full-width five-column table with a bold header row and one row per index
	 * observation. Every observation needs period start, period end, quote date and value date,
	 * because each is printed without a null check.
	 */
	private void generateIndexObservationSection(PAFPaymentDataObject pafPayment,
			OTCDocument paymentIndexObservationSection) throws OTCDocumentException {
		float width = 100f;
		OTCCollection indexObservations = (OTCCollection) pafPayment
				.getValue(PAFPaymentComponents.INDEX_OBSERVATION_SECTION);

		if (indexObservations.size() == 0) {
			return;
		}

		paymentIndexObservationSection.beginTable(5, width);
		paymentIndexObservationSection.beginRow();
		paymentIndexObservationSection.setBold();
		paymentIndexObservationSection.addColumn("Period");
		paymentIndexObservationSection.addColumn("Quote Date");
		paymentIndexObservationSection.addColumn("Value Date");
		paymentIndexObservationSection.addColumn("Rate");
		paymentIndexObservationSection.addColumn("Index Name");
		paymentIndexObservationSection.clearAttributes();
		paymentIndexObservationSection.endRow();
		for (int i = 0; i < indexObservations.size(); i++) {
			PAFIndexObservationDataObject pio = null;
			pio = (PAFIndexObservationDataObject) indexObservations.elementAt(i);

			OTCDate accrualStart = null;
			OTCDate accrualEnd = null;
			OTCDate indexQuoteDate = null;
			OTCDate indexEffectiveDate = null;

			accrualStart = (OTCDate) pio.getValue(PAFIndexObservationComponents.PERIOD_START);
			accrualEnd = (OTCDate) pio.getValue(PAFIndexObservationComponents.PERIOD_END);
			indexQuoteDate = (OTCDate) pio.getValue(PAFIndexObservationComponents.QUOTE_DATE);
			indexEffectiveDate = (OTCDate) pio.getValue(PAFIndexObservationComponents.VALUE_DATE);

			paymentIndexObservationSection.beginRow();
			paymentIndexObservationSection.addColumn(accrualStart.print("MM/dd/yy") + "-"
					+ accrualEnd.print("MM/dd/yy"));
			paymentIndexObservationSection.addColumn(indexQuoteDate.print("MM/dd/yy"));
			paymentIndexObservationSection.addColumn(indexEffectiveDate.print("MM/dd/yy"));
			paymentIndexObservationSection.addColumn(printString(pio
					.getValue(PAFIndexObservationComponents.RATE)));
			paymentIndexObservationSection.addColumn(printString(pio
					.getValue(PAFIndexObservationComponents.INDEX_NAME)));
			paymentIndexObservationSection.endRow();
		}

		paymentIndexObservationSection.endTable();
	}

	/**
	 * Writes a full-width six-column table with one row per accrual sub-period, after a bold
	 * header that is cleared before the data rows. An empty collection writes nothing.
	 */
	private void generateAccrualSection(PAFPaymentDataObject pafPayment, OTCDocument accrualSection)
			throws OTCDocumentException {
		OTCCollection accruals = (OTCCollection) pafPayment.getValue(PAFPaymentComponents.ACCRUAL_SECTION);
		float widthPercent = 100f;
		if (accruals.size() == 0) {
			return;
		}

		accrualSection.beginTable(6, widthPercent);
		accrualSection.setBold();
		accrualSection.beginRow();
		accrualSection.addColumn("Notional");
		accrualSection.addColumn("Period");
		accrualSection.addColumn("Rate");
		accrualSection.addColumn("D/C");
		accrualSection.addColumn("Acc. Int. Factor");
		accrualSection.addColumn("Interest");
		accrualSection.clearAttributes();
		accrualSection.endRow();
		for (int i = 0; i < accruals.size(); i++) {
			accrualSection.beginRow();
			PAFAccrualDataObject accrual = (PAFAccrualDataObject) accruals.elementAt(i);
			OTCDate startDate = (OTCDate) accrual.getValue(PAFAccrualComponents.PERIOD_START);
			OTCDate endDate = (OTCDate) accrual.getValue(PAFAccrualComponents.PERIOD_END);
			OTCMoney subPeriodPrincipal = (OTCMoney) accrual.getValue(PAFAccrualComponents.NOTIONAL);
			OTCMoney subPeriodInterest = (OTCMoney) accrual.getValue(PAFAccrualComponents.INTEREST);
			// Every row uses the parent payment's interest currency; the accrual rows carry no
			// currency of their own.
			CurrencyEnumeration subPeriodInterestCurrency = (CurrencyEnumeration) pafPayment
					.getValue(PAFPaymentComponents.INTEREST_CURRENCY);
			accrualSection.addColumn(printString(subPeriodPrincipal));
			accrualSection.addColumn(startDate.print("MM/dd/yy") + "-" + endDate.print("MM/dd/yy"));
			accrualSection.addColumn(printString(accrual.getValue(PAFAccrualComponents.ACCRUAL_RATE)));
			accrualSection.addColumn(printString(accrual.getValue(PAFAccrualComponents.DAY_COUNT)));
			// The "Acc. Int. Factor" column is filled from the accrual's ACCRUED_INTEREST value.
			accrualSection.addColumn(printString(accrual.getValue(PAFAccrualComponents.ACCRUED_INTEREST)));

			// The interest cell is filled only when both the sub-period interest and the currency
			// are present; otherwise it is left empty so the row keeps six cells.
			if ((subPeriodInterest != null) && (subPeriodInterestCurrency != null)) {
				String temp = printString(accrual.getValue(PAFAccrualComponents.INTEREST));
				accrualSection.addColumn(temp + " " + subPeriodInterestCurrency.shortName());
			} else
				accrualSection.addColumn("");

			accrualSection.endRow();
		}
		accrualSection.endTable();
	}

	/**
	 * Pairs counterparty instruction j with party instruction j and writes each pair as its own
	 * two-column table of text lines.
	 */
	private void generatePaymentInstructionsSection(OTCDocument paymentInstructionSection)
			throws OTCDocumentException {
		OTCCollection cpaymentInstructions = (OTCCollection) getValue(PaymentAuthorizationFormComponents.C_P_PAYMENT_INSTRUCTION_SECTION);
		OTCCollection paymentInstructions = (OTCCollection) getValue(PaymentAuthorizationFormComponents.PARTY_PAYMENT_INSTRUCTION_SECTION);
		// greaterSize is the larger of the two instruction counts, and each index j is read from
		// each collection that has it. Counterparty instructions go in the left column and party instructions
		// in the right.
		int greaterSize = 0;
		int cLocalSize = cpaymentInstructions.size();
		int pLocalSize = paymentInstructions.size();
		if (cLocalSize > pLocalSize) {
			greaterSize = cLocalSize;
		} else if (cLocalSize < pLocalSize) {
			greaterSize = pLocalSize;
		} else {
			greaterSize = cLocalSize;
		}
		for (int j = 0; j < greaterSize; j++) {
			// Starting from an empty collection lets the side with fewer instructions print blank
			// cells. For example, with 2 counterparty instructions and 1 party instruction, pair 1
			// has an empty right column.
			OTCCollection column1 = new OTCCollection();
			if (j < cLocalSize) {
				PAFPaymentInstructionDataObject cppi = (PAFPaymentInstructionDataObject) cpaymentInstructions
						.elementAt(j);
				column1 = (OTCCollection) cppi.getValue(PAFPaymentInstructionComponents.LINES);
			}
			OTCCollection column2 = new OTCCollection();
			if (j < pLocalSize) {
				PAFPaymentInstructionDataObject ppi = (PAFPaymentInstructionDataObject) paymentInstructions
						.elementAt(j);
				column2 = (OTCCollection) ppi.getValue(PAFPaymentInstructionComponents.LINES);
			}
			paymentInstructionSection.beginTable(2);

			// Three empty rows separate each instruction pair from the content above it.
			for (int i = 0; i < 3; i++) {
				paymentInstructionSection.beginRow();
				paymentInstructionSection.endRow();
			}

			// The row count is the longer of the two line lists. For example, 5 lines on the left
			// and 3 on the right give 5 rows, and rows 3 and 4 get " " on the right.
			int maxSize = column1.size();
			if (column2.size() > column1.size()) {
				maxSize = column2.size();
			}

			for (int i = 0; i < maxSize; i++) {
				paymentInstructionSection.beginRow();
				if (i < column1.size()) {
					String col = (String) column1.elementAt(i);
					// A line ending in "PAYMENT INSTRUCTIONS" is treated as a heading and printed
					// bold. Attributes are cleared after every cell so the bold does not spread to
					// the next cell.
					if (col.endsWith("PAYMENT INSTRUCTIONS")) {
						paymentInstructionSection.setBold();
					}
					paymentInstructionSection.addColumn(col);
					paymentInstructionSection.clearAttributes();
				} else {
					paymentInstructionSection.addColumn(" ");
				}

				if (i < column2.size()) {
					String col = (String) column2.elementAt(i);
					if (col.endsWith("PAYMENT INSTRUCTIONS")) {
						paymentInstructionSection.setBold();
					}
					paymentInstructionSection.addColumn(col);
					paymentInstructionSection.clearAttributes();
				} else {
					paymentInstructionSection.addColumn(" ");
				}
				paymentInstructionSection.endRow();
			}
			paymentInstructionSection.endRow();
			paymentInstructionSection.endTable();
		}
	}

	/**
	 * Writes the equity leg of a total rate of return payment: a settlement and notional table
	 * with an optional inline index row, then optional accrual and underlier tables, and finally a
	 * summary table of interest, principal and total.
	 */
	private void writePaymentDetailSectionTROR(PAFPaymentDataObject pafPayment, OTCDocument paymentDetailSection)
			throws OTCDocumentException {
		LongShortEnumeration partyPosition = (LongShortEnumeration) pafPayment
				.getValue(PAFPaymentComponents.PAY_OR_RECEIVE);
		String payOrReceive = null;
		// Both indicators are copied through the IndicatorEnumeration constructor, with no
		// UNDEFINED default as in the non-TROR path.
		IndicatorEnumeration HasMoreAccrualRows = new IndicatorEnumeration(((IndicatorEnumeration) pafPayment
				.getValue(PAFPaymentComponents.HAS_MORE_ACCRUAL_INFO)));
		IndicatorEnumeration HasMoreIndexRows = new IndicatorEnumeration(((IndicatorEnumeration) pafPayment
				.getValue(PAFPaymentComponents.HAS_MORE_INDEX_INFO)));
		OTCMoney interest = (OTCMoney) pafPayment.getValue(PAFPaymentComponents.INTEREST);
		OTCMoney principal = (OTCMoney) pafPayment.getValue(PAFPaymentComponents.PRINCIPAL);
		OTCMoney premiumDiscount = (OTCMoney) pafPayment.getValue(PAFPaymentComponents.PREMIUM_DISCOUNT);
		CurrencyEnumeration interestCur = (CurrencyEnumeration) pafPayment.getValue(PAFPaymentComponents.INTEREST_CURRENCY);
		CurrencyEnumeration principalCur = (CurrencyEnumeration) pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_CURRENCY);
		
		// The party position decides first. The signs of interest, principal and premium discount
		// are checked only when the position is neither LONG nor SHORT. For example, SHORT with
		// positive interest gives "PAYABLE".
		if (partyPosition == LongShortEnumeration.LONG)
			payOrReceive = "RECEIVABLE";
		else if (partyPosition == LongShortEnumeration.SHORT)
			payOrReceive = "PAYABLE";
		else if (interest != null && interest.doubleValue() < 0) {
			payOrReceive = "PAYABLE";
		} else if (interest != null && interest.doubleValue() >= 0) {
			payOrReceive = "RECEIVABLE";
		} else if (principal != null && principal.doubleValue() < 0) {
			payOrReceive = "PAYABLE";
		} else if (principal != null && principal.doubleValue() >= 0) {
			payOrReceive = "RECEIVABLE";
		} else if (premiumDiscount != null && premiumDiscount.doubleValue() < 0) {
			payOrReceive = "PAYABLE";
		} else if (premiumDiscount != null && premiumDiscount.doubleValue() >= 0) {
			payOrReceive = "RECEIVABLE";
		}

		// The payment's own period bounds are printed as the prior and current settlement dates,
		// while the accrual period bounds fill the Period row.
		OTCDate actualPeriodStart = (OTCDate) pafPayment.getValue(PAFPaymentComponents.PERIOD_START);
		OTCDate actualPeriodEnd = (OTCDate) pafPayment.getValue(PAFPaymentComponents.PERIOD_END);
		OTCDate periodStart = (OTCDate) pafPayment.getValue(PAFPaymentComponents.ACCRUAL_PERIOD_START);
		OTCDate periodEnd = (OTCDate) pafPayment.getValue(PAFPaymentComponents.ACCRUAL_PERIOD_END);
		paymentDetailSection.beginTable(4);
		paymentDetailSection.beginRow();
		paymentDetailSection.addColumn("Prior Settlement Date");
		paymentDetailSection.addColumn(": " + printString(actualPeriodStart));
		paymentDetailSection.addColumn("Settlement Date");
		paymentDetailSection.addColumn(": " + printString(actualPeriodEnd));
		paymentDetailSection.endRow();

		paymentDetailSection.beginRow();
		paymentDetailSection.addColumn("Notional");
		paymentDetailSection.addColumn(": " + printString(pafPayment.getValue(PAFPaymentComponents.NOTIONAL)));
		if (HasMoreAccrualRows.getValue() == IndicatorEnumeration.NO.getValue()) {
			paymentDetailSection.addColumn("Accrual Rate");
			paymentDetailSection
					.addColumn(": " + printString(pafPayment.getValue(PAFPaymentComponents.ACCRUAL_RATE)));
		} else {
			paymentDetailSection.addColumn("");
			paymentDetailSection.addColumn("");
		}
		paymentDetailSection.endRow();

		paymentDetailSection.beginRow();
		paymentDetailSection.addColumn("Period");
		// If either accrual bound is missing, the Period value is left blank rather than printed
		// partially.
		if (periodStart != null && periodEnd != null)
			paymentDetailSection.addColumn(": " + periodStart.print("MM/dd/yy") + "-"
					+ periodEnd.print("MM/dd/yy"));
		else
			paymentDetailSection.addColumn("");
		paymentDetailSection.addColumn("Number Of Contracts");
		paymentDetailSection.addColumn(": "
				+ printString(pafPayment.getValue(PAFPaymentComponents.NUMBER_OF_CONTRACTS)));
		paymentDetailSection.endRow();

		// The single inline index row has to be written before endTable because it relies on this
		// four-column table being open.
		if (HasMoreIndexRows.getValue() == IndicatorEnumeration.NO.getValue())
			generateIndexObsSectionForOneIndexRow(pafPayment, paymentDetailSection);
		paymentDetailSection.endTable();

		if (HasMoreAccrualRows.getValue() == IndicatorEnumeration.YES.getValue())
			generateAccrualSection(pafPayment, paymentDetailSection);

		// With several index rows, TROR payments get the underlier table instead of the rate-index
		// table.
		if (HasMoreIndexRows.getValue() == IndicatorEnumeration.YES.getValue())
			generateIndexObservationSectionTROR(pafPayment, paymentDetailSection);

		// A separate summary table follows. A missing interest amount shows "N/A", and the
		// principal row appears only when a principal is set.
		paymentDetailSection.beginTable(4);
		if (interest != null) {
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("Interest Payment");
			paymentDetailSection.addColumn("");
			paymentDetailSection.addColumn("");
			paymentDetailSection.addColumn(printString(interest)
					+ "  "
					+ ((CurrencyEnumeration) pafPayment.getValue(PAFPaymentComponents.INTEREST_CURRENCY)).shortName());
			paymentDetailSection.endRow();
		} else {
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("");
			paymentDetailSection.addColumn("");
			paymentDetailSection.addColumn("");
			paymentDetailSection.addColumn("N/A");
			paymentDetailSection.endRow();
		}
		if (principal != null) {
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("Principal Payment");
			paymentDetailSection.addColumn("");
			paymentDetailSection.addColumn("");
			paymentDetailSection.addColumn(printString(principal)
					+ "  "
					+ ((CurrencyEnumeration) pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_CURRENCY)).shortName());
			paymentDetailSection.endRow();
		}
		paymentDetailSection.beginRow();
		paymentDetailSection.addColumn("Total Settlement Amount");
		paymentDetailSection.addColumn("");
		paymentDetailSection.addColumn("");
		// The Total Settlement Amount cell shows the interest amount and currency right-aligned,
		// or "N/A" when interest is null.
		if (interest != null) {
			paymentDetailSection.addColumn(printString(interest)
					+ "  "
					+ ((CurrencyEnumeration) pafPayment.getValue(PAFPaymentComponents.INTEREST_CURRENCY)).shortName(),
					Cell.ALIGN_RIGHT);
		} else {
			paymentDetailSection.addColumn("N/A");
		}
		paymentDetailSection.endRow();

		paymentDetailSection.endTable();

	}

	/**
	 * Writes a four-column table with a bold header and one row per observation: underlier,
	 * effective date, quote date and price. An empty collection writes nothing.
	 */
	private void generateIndexObservationSectionTROR(PAFPaymentDataObject pafPayment,
			OTCDocument paymentIndexObservationSection) throws OTCDocumentException {
		OTCCollection indexObservations = (OTCCollection) pafPayment
				.getValue(PAFPaymentComponents.INDEX_OBSERVATION_SECTION);
		if (indexObservations.size() == 0) {
			return;
		}
		// If the instrument service cannot be created, the stack trace is printed, opdbServices
		// stays null, and every underlier keeps its index name.
		FinancialInstrumentServices opdbServices = null;
		FinancialInstrumentDataObject financialInstrument;
		try {
			opdbServices = new FinancialInstrumentServices();
		} catch (DBConnectionFailedException e1) {
			e1.printStackTrace();
		}

		paymentIndexObservationSection.beginTable(4);
		paymentIndexObservationSection.beginRow();
		paymentIndexObservationSection.setBold();
		paymentIndexObservationSection.addColumn("Underlier");
		paymentIndexObservationSection.addColumn("Eff Date");
		paymentIndexObservationSection.addColumn("Quote Date");
		paymentIndexObservationSection.addColumn("Price");
		paymentIndexObservationSection.clearAttributes();
		paymentIndexObservationSection.endRow();
		for (int i = 0; i < indexObservations.size(); i++) {
			PAFIndexObservationDataObject pio = null;
			financialInstrument = null;
			pio = (PAFIndexObservationDataObject) indexObservations.elementAt(i);
			String indexName = null;
			PaymentIndexEnumeration indexType = null;
			OTCDate indexQuoteDate = null;
			OTCDate indexEffectiveDate = null;
			Double rate = null;
			indexType = (PaymentIndexEnumeration) pio.getValue(PAFIndexObservationComponents.TYPE);
			indexName = (String) pio.getValue(PAFIndexObservationComponents.INDEX_NAME);
			// For securities, show the instrument's short name instead of the
			// index name when available
			if (opdbServices != null && indexName != null && indexType != null && indexType == PaymentIndexEnumeration.SECURITY) {
				try {
					financialInstrument = opdbServices.GetFinancialInstrument(indexName);
				} catch (FinancialIntrumentServicesException e) {
					e.printStackTrace();
				} catch (SecurityBreachException e) {
					e.printStackTrace();
				}
				if (financialInstrument != null) {
					String newIndexName = (String) financialInstrument
							.getValue(FinancialInstrumentComponents.SHORT_NAME);
					if (newIndexName != null) {
						indexName = newIndexName;
					}
				}

			}
			// The rate is read as a Float and widened to Double before formatting; a missing rate
			// leaves null for printString.
			Object obj = pio.getValue(PAFIndexObservationComponents.RATE);
			if (obj != null) {
				Float value = (Float) obj;
				rate = new Double(value.doubleValue());
			}
			indexQuoteDate = (OTCDate) pio.getValue(PAFIndexObservationComponents.QUOTE_DATE);
			indexEffectiveDate = (OTCDate) pio.getValue(PAFIndexObservationComponents.VALUE_DATE);

			paymentIndexObservationSection.beginRow();
			paymentIndexObservationSection.addColumn(printString(indexName));
			paymentIndexObservationSection.addColumn(indexEffectiveDate.print("MM/dd/yy"));
			paymentIndexObservationSection.addColumn(indexQuoteDate.print("MM/dd/yy"));
			paymentIndexObservationSection.addColumn(printString(rate));
			paymentIndexObservationSection.endRow();
			pio = null;
		}

		paymentIndexObservationSection.endTable();
	}

}
