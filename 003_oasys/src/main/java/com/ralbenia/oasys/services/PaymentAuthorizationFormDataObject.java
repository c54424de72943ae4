/*
 * Renders a payment authorization form from component values held in the inherited data store. The
 * output goes either into a PDF document the caller supplies or into an HTML document this class
 * builds. getPDF and getHTML run the same sequence: a letterhead fetched from the database by
 * legal entity and operations center, a title, the address block, the payment sections, the fees,
 * the payment instructions, and a footer chosen by legal entity. Every section writer works only
 * through OTCDocument begin/end table and row calls, so each must close the tables it opens, and
 * the call order sets the page layout. Payments are written in collection order, and a total rate
 * of return payment changes how later payments are labelled.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.cdb.CDBDataManager;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderDataObject;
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
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.PaymentEnumeration;
import com.ralbenia.oasys.util.primitive.PaymentIndexEnumeration;
import com.lowagie.text.Font;

/**
 * The PAF DataObject that runs the generation of the respective elements in it
 */
public class PaymentAuthorizationFormDataObject extends AbstractDataObject {

	/**
	 * Legal entity codes compared against LEGAL_ENTITY in generateFooter to choose which footer
	 * pair is printed; any other value gets DEFAULT_FOOTER instead.
	 */
	private static final String       CGMAPL       = "CGMAPL";
	private static final String       SSBACM       = "SSBACM";
	private static final String       CBNACA       = "CBNACA";

	// Coupon labels and the product class they depend on
	private static final String FLOAT_COUPON      = "FLOAT COUPON";
	/**
	 * Product class string that, in writePaymentDetailSection, selects the FLOAT_COUPON label;
	 * every other product class is labelled with FIXED_COUPON.
	 */
	private static final String FLOATING_RATE_SYNTHETIC = "FLOATING RATE SYNTHETIC";
	private static final String FIXED_COUPON      = "FIXED COUPON";
	
	// Authorizing signature and footer constants
	private static final String SIGNATURE_LINE                     = "__________________________________";
	/**
	 * Printed under SIGNATURE_LINE in generateFooter, after a line break suited to the document
	 * type.
	 */
	private static final String AUTHORIZING_SIGNATURE              = "Authorizing Signature";
	/**
	 * Used when LEGAL_ENTITY matches none of the three codes; a matched entity prints its
	 * *_FOOTER_1 text and then its *_FOOTER_2 text, in that order.
	 */
	private static final String DEFAULT_FOOTER                     = "PLEASE NOTE: AMENDED BANK ACCOUNT INFORMATION WILL NOT BE ACKNOWLEDGED UNTIL NOTIFICATION IS RECEIVED IN WRITING AND RECEIPT IS CONFIRMED VIA FAX OR TELEX. PLEASE REFER TO OUR DEAL NUMBER IN ALL CORRESPONDENCE.";
	private static final String CGMAPL_FOOTER_2                    = "Ralbenia Global Markets Australia Pty Limited is a licensed Securities Dealer and Futures Broker, and a member of Australian Stock Exchange Limited and Sydney Futures Exchange Limited.";
	private static final String CGMAPL_FOOTER_1                    = "PLEASE NOTE: AMENDED BANK ACCOUNT INFORMATION WILL NOT BE ACKNOWLEDGED UNTIL NOTIFICATION IS RECEIVED IN WRITING AND RECEIPT IS CONFIRMED VIA FAX OR TELEX. PLEASE REFER TO OUR DEAL NUMBER IN ALL CORRESPONDENCE.";
	private static final String SSBACM_FOOTER_2                    = "Ralbenia Global Markets Australia Holdings Pty Limited is a licensed Securities Dealer.";
	private static final String SSBACM_FOOTER_1                    = "PLEASE NOTE: AMENDED BANK ACCOUNT INFORMATION WILL NOT BE ACKNOWLEDGED UNTIL NOTIFICATION IS RECEIVED IN WRITING AND RECEIPT IS CONFIRMED VIA FAX OR TELEX. PLEASE REFER TO OUR DEAL NUMBER IN ALL CORRESPONDENCE.";
	private static final String CBNACA_FOOTER_2                    = " THIS FAX IS CONFIDENTIAL AND MAY ALSO BE PRIVILEGED. IF YOU ARE NOT THE INTENDED RECEIPIENT , PLEASE NOTIFY US IMMEDIATELY; YOU SHOULD NOT COPY IT OR USE IT FOR ANY PURPOSE, NOR DISCLOSE ITS CONTENTS TO ANY OTHER PERSONS.";
	private static final String CBNACA_FOOTER_1                    = " PLEASE ADVISE US OF ANY DISCREPANCIES IMMEDIATELY, WE WOULD CONSIDER ABOVE INFORMATION TO BE IN YOUR AGREEMENT IF NOTICE OF CHANGE NOT RECEIVED. THIS IS A SYSTEM GENERATED DOCUMENT WHICH IS VALID WITHOUT A SIGNATURE.";

	/**
	 * Document type key passed to retrieveCustomerAdviceHeader, so the letterhead is looked up
	 * under this type together with the form's legal entity and operations center.
	 */
	private String DOCUMENT_TYPE = "RESET ADVICES";
	/**
	 * Constructor
	 */
	public PaymentAuthorizationFormDataObject()
	{
		// The definition handed to the superclass fixes which component keys this object stores;
		// the typed accessors below read and write through that store.
		super(PaymentAuthorizationFormDefinition.PAYMENT_AUTHORIZATION_FORM_DEFINITION);
	}

	/**
	 * Method: setValue
	 * Abstract:
	 *
	 *	@param componentObject		PaymentAuthorizationFormComponents
	 *	@param value				Value of the component
	 */
	public void setValue(PaymentAuthorizationFormComponents componentObject, Object value)
	{
		// Narrows the inherited setter so that only PaymentAuthorizationFormComponents keys can be
		// passed from callers.
		super.setValue(componentObject, value);
	}

	/**
	 * Method: getValue
	 * Abstract:
	 *
	 *	@param	componentObject	PaymentAuthorizationFormComponents
	 *	@return	Object					Value of the component
	 */
	public Object getValue(PaymentAuthorizationFormComponents componentObject)
	{
		// Section writers read every form-level value through this and cast the result to the type
		// each key holds, for example OTCCollection for the section lists.
		return super.getValue(componentObject);
	}

	
	/**
	 * Gets the component's name.
	 * @return Component's name
	 */
	public String getClassName()
	{
		// Returns a fixed literal rather than the runtime class name, so any subclass would report
		// the same name.
		return "PaymentAuthorizationFormDataObject";
	}
	
	// -------------------
	// PDF Document Type
	//
	/**
	 * Generate pdf (Acrobat stream) for the PAF document into a pdf document.
	 * @param pafDocument The PDF document to write into
	 * @throws OTCDocumentException
	 * @throws SecurityBreachException 
	 */
	public void getPDF(PDFDocument pafDocument) throws OTCDocumentException, SecurityBreachException
	{
		// The letterhead comes first because it opens and closes its own table and adds the logo
		// before the title table begins.
		setLetterHead(pafDocument);
		// One-column table holding only the bold, underlined title; its attributes are cleared
		// before the address block starts.
		pafDocument.beginTable(1);
		pafDocument.setBold();
		pafDocument.setUnderline();
		pafDocument.addColumn("PAYMENT AUTHORIZATION FORM", 1);
		pafDocument.endTable();
		
		//clears the prior attributes
		pafDocument.clearAttributes();
		// Address block, rule, payments and fees, another rule, then instructions and footer;
		// getHTML keeps the same order but uses an HTML horizontal-line tag in place of newLine
		// and drawLine.
		generateAddressSection(pafDocument);
		pafDocument.newLine();
		pafDocument.drawLine();
		generatePaymentSection(pafDocument);
		generateFeesSection(pafDocument);		
		pafDocument.newLine();
		pafDocument.drawLine();
		generatePaymentInstructionsSection(pafDocument);
		generateFooter(pafDocument);
	}


	/**
	 * Method:				generateFeesSection
	 *
	 * Abstract:			The responsibility of this method	is to generate the fee sections 
	 * 
	 * @param				OTCDocument pafDocument, The PDF or html doc
	 */
	private void generateFeesSection( OTCDocument pafDocument ) throws OTCDocumentException
	{
		// Each fee becomes its own two-column table in collection order, so an empty collection
		// writes nothing between the payments and the rule.
		OTCCollection pafFees = (OTCCollection) getValue(PaymentAuthorizationFormComponents.FEE_SECTION);
		
		for(int i = 0; i < pafFees.size(); i++)
		{
			// Every element must be a PAFFeeDataObject, because the cast is unchecked beyond the
			// runtime class test.
			PAFFeeDataObject pafFee = (PAFFeeDataObject) pafFees.elementAt(i);  					
			generateFeeSection(pafDocument, pafFee);
		}
	}
	
	/**
	 * Method:				generateFeeSection
	 *
	 * Abstract:			The responsibility of this method	is to generate the particular fee section 
	 * 
	 * @param				OTCDocument pafDocument, The PDF or html doc
	 * @param				PAFFeeDataObject pafFee
	 */
	private void generateFeeSection(OTCDocument pafDocument, PAFFeeDataObject pafFee) throws OTCDocumentException
	{
		OTCMoney amount          = (OTCMoney) pafFee.getValue(PAFFeeComponents.AMOUNT);
		CurrencyEnumeration curr = (CurrencyEnumeration) pafFee.getValue(PAFFeeComponents.CURRENCY);
		OTCDate paymentDate      = (OTCDate) pafFee.getValue(PAFFeeComponents.PAYMENT_DATE);
		PaymentEnumeration feeType =(PaymentEnumeration)pafFee.getValue(PAFFeeComponents.TYPE);
		// Stays null when AMOUNT is null, since only a present amount is tested for its sign.
		String payOrReceive = null;
		String longName     = (String) getValue(PaymentAuthorizationFormComponents.FIRM_LONG_NAME);

		if (amount != null)
		{
			// The sign gives the direction from the firm's side, e.g. an amount of -250.00 gives
			// "PAYABLE", while 0.00 or 250.00 give "RECEIVABLE".
			if (amount.doubleValue() < 0.0)
			{
				payOrReceive = "PAYABLE";
			}
			else
			{
				payOrReceive = "RECEIVABLE";
			}
		}
		
		pafDocument.beginTable(2);
		// Label cell reads firm long name, direction, the fee type's short name and "FEE"; TYPE
		// must be set because shortName is called on it, and the amount and currency share the
		// second cell.
		pafDocument.addColumn(printString(longName + " " + payOrReceive + " " + feeType.shortName() + " FEE " ));
		pafDocument.addColumn(printString(amount) + " " + printString(curr), 2);
		pafDocument.endTable();
		
	}


	/**
	 * Method:				generateFooter
	 *
	 * Abstract:			The responsibility of this method	is to generate the footer section 
	 * 
	 * @param				OTCDocument pafDocument, The PDF or html doc
	 */
	private void generateFooter( OTCDocument pafDocument )  throws OTCDocumentException
	{
		// Two blank lines separate the signature line from the payment instructions above it.
		pafDocument.newLine();
		pafDocument.newLine();

		pafDocument.add(SIGNATURE_LINE);

		// HTML breaks go through newLine, while PDF output gets literal newline characters added
		// into the current text flow; the later branch adds two for a blank line before the legal
		// text.
		if (pafDocument instanceof HTMLDocument)
		{
			pafDocument.newLine();
		}
		else
		{
			pafDocument.add("\n");
		}

		pafDocument.add(AUTHORIZING_SIGNATURE);

		if (pafDocument instanceof HTMLDocument)
		{
			pafDocument.newLine();
		}
		else
		{
			pafDocument.add("\n\n");
		}
		
		String legalEntity = (String)getValue(PaymentAuthorizationFormComponents.LEGAL_ENTITY);
		// iText font, Courier at 7 point with normal weight, set before the footer text so the
		// legal notices print in small type.
		Font footerFont = new Font(Font.COURIER, 7, Font.NORMAL);
		pafDocument.setFont(footerFont);

		// compareTo(...) == 0 is an exact, case-sensitive string match; the checks run CBNACA,
		// then SSBACM, then CGMAPL, then the default, so LEGAL_ENTITY must be set.
		if (legalEntity.compareTo(CBNACA) == 0)
		{
			pafDocument.add(CBNACA_FOOTER_1);
			pafDocument.add(CBNACA_FOOTER_2);
		}
		else if (legalEntity.compareTo(SSBACM) == 0)
		{
			pafDocument.add(SSBACM_FOOTER_1);
			pafDocument.add(SSBACM_FOOTER_2);
		}
		else if (legalEntity.compareTo(CGMAPL) == 0)
		{
			pafDocument.add(CGMAPL_FOOTER_1);
			pafDocument.add(CGMAPL_FOOTER_2);
		}
		else // Default footer
		{
			pafDocument.add(DEFAULT_FOOTER);
		}
	}
	


	/**
	 * Method:				setLetterHead
	 *
	 * Abstract:			The responsibility of this method	is to create the letter head 
	 * 
	 * @param				OTCDocument pafDocument, The PDF or html doc
	 */
	private void setLetterHead(OTCDocument pafDocument) throws OTCDocumentException, SecurityBreachException
	
	{
		ConfirmationHeaderDataObject header = null;

		// A fresh database lookup happens on each call, so getPDF and getHTML each query the
		// database once for the letterhead.
		header = retrieveHeaderInformation();
		String companyName = (String) header.getValue(ConfirmationHeaderComponents.COMPANY_NAME);
		String addr1 = (String) header.getValue(ConfirmationHeaderComponents.ADDR1);
		String addr2 = (String) header.getValue(ConfirmationHeaderComponents.ADDR2);
		String addr3 = (String) header.getValue(ConfirmationHeaderComponents.ADDR3);
		String addr5 = (String) header.getValue(ConfirmationHeaderComponents.ADDR5);
		String teleNumber = (String) header.getValue(ConfirmationHeaderComponents.TELE_NUMBER1);
		String faxNumber = (String) header.getValue(ConfirmationHeaderComponents.TELE_NUMBER2);                      
		if (header.getValue(ConfirmationHeaderComponents.TELE_LABEL3) != null)
		{
			// The text stored under TELE_LABEL3, when present, is appended straight onto the fax
			// number with no separator.
			faxNumber = faxNumber + (String) header.getValue(ConfirmationHeaderComponents.TELE_LABEL3);
		}
		if (header != null)
		{
			Font letterHeadFont = new Font(Font.HELVETICA, 7, Font.BOLD);
			pafDocument.setFont(letterHeadFont);
			// Two-column letterhead: company name and address lines on the left, telephone and fax
			// numbers on the right of the first two rows.
			pafDocument.beginTable(2);
			pafDocument.beginRow();
			pafDocument.addColumn(companyName);
			pafDocument.addColumn("Telephone Number:  " + teleNumber, 2);
			pafDocument.endRow();
			pafDocument.beginRow();
			pafDocument.addColumn(addr1);
			pafDocument.addColumn("Fax Number:  " + faxNumber, 2);
			pafDocument.endRow();
			pafDocument.beginRow();
			pafDocument.addColumn(addr2);
			pafDocument.addColumn("");
			pafDocument.endRow();
			pafDocument.beginRow();
			// The row is opened and closed even when addr3 is null, leaving an empty row; the same
			// happens for addr5 below.
			if (addr3 != null)
			{
				pafDocument.addColumn(addr3);
				pafDocument.addColumn("", 2);
			}
			pafDocument.endRow();
			pafDocument.beginRow();
			if (addr5 != null)
			{
				pafDocument.addColumn(addr5);
				pafDocument.addColumn("", 2);
			}
			pafDocument.endRow();
			pafDocument.endTable();
		}
		// The logo follows the letterhead table; HTML output uses the GIF file and PDF output the
		// JPG file named by PDFDocument constants.
		if (pafDocument instanceof HTMLDocument)
		{
			pafDocument.addImage(PDFDocument.RALBENIA_LOGO_GIF_FILE);
		}
		else
		{
			pafDocument.addImage(PDFDocument.RALBENIA_LOGO_JPG_FILE);
		}
   }
	
	/**
	 * Method retrieveHeaderInformation.
	 *	
	 * Abstract: 	This method retrieves the header information
	 * 
	 * @return		A confirmation header object
	 */
	private ConfirmationHeaderDataObject retrieveHeaderInformation() throws OTCDocumentException, SecurityBreachException
	{
		CDBDataManager dataManager = null;
		ConfirmationHeaderDataObject header = null;
		try
		{
			// Opening the data manager is where a connection failure first surfaces; it is
			// rethrown as OTCDocumentException so callers handle only document errors.
			dataManager  = new CDBDataManager();
		}
		catch(DBConnectionFailedException e)
		{
			String errMsg = "There were problems conneting to the database while attempting to generate letter head";
			OTCDocumentException o = new OTCDocumentException(e,errMsg);
			throw o;
		}
		
		String legalEntity      = (String) getValue(PaymentAuthorizationFormComponents.LEGAL_ENTITY);
		String operationsCenter = (String) getValue(PaymentAuthorizationFormComponents.OPERATIONS_CENTER);
		
		String docType = DOCUMENT_TYPE; 

		try
		{
			// The header is keyed by DOCUMENT_TYPE, LEGAL_ENTITY and OPERATIONS_CENTER read from
			// this object, so those components must be set before getPDF or getHTML runs.
			header = dataManager.retrieveCustomerAdviceHeader(docType, legalEntity, operationsCenter);
			return header;
		}
		catch(RetrieveFailedException e)
		{
			// Only this path appends the cause's message to the text; each of the three failure
			// types is wrapped with the original exception kept as cause.
			String errMsg =  "Unable to retrive the letter head information" + e.getMessage();
			OTCDocumentException o = new OTCDocumentException(e,errMsg);
			throw o;
		}
		catch(DBConnectionFailedException e)
		{
			String errMsg = "Unable to connect to the database while attempting to generate letter head";
			OTCDocumentException o = new OTCDocumentException(e,errMsg);
			throw o;
		}
		catch(AccountServicesException e)
		{
			String errMsg = "Unable to retrive the letter head information";
			OTCDocumentException o = new OTCDocumentException(e,errMsg);
			throw o;
		}
	}

	
	/**
	 * Generate the PAF document document into a HTML document.
	 * @return The generated HTML document
	 * @throws OTCDocumentException
	 * @throws SecurityBreachException 
	 */	
	public HTMLDocument getHTML() throws OTCDocumentException, SecurityBreachException
	{
		// A new document is built on every call; the html, head, title and body start tags are
		// written ahead of the same section sequence getPDF uses.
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
		
		setLetterHead(paf);
		// The title is written as a one-row table, and clearAttributes runs before the table
		// closes so bold and underline do not carry into the address block.
		paf.beginTable();
		paf.setBold();
		paf.setUnderline();
		paf.addColumn("PAYMENT AUTHORIZATION FORM", 0);
		paf.endRow();
		paf.clearAttributes();
		paf.endTable();
		
		generateAddressSection(paf);
		paf.add(htmlGenericTagHelper.getHorizontalLine());
		generatePaymentSection(paf);
		generateFeesSection(paf);		
		paf.add(htmlGenericTagHelper.getHorizontalLine());
		// Instructions to payment sections
		generatePaymentInstructionsSection(paf);
		generateFooter(paf);

		return(paf);
	}
	
	/**
	 * Generate a section in the paf document where we show the address information.
	 * @param addressSection - the document type that is PDF and HTML
	 * @throws OTCDocumentException
	 */
	private void generateAddressSection(OTCDocument addressSection)
	throws OTCDocumentException
	{	
		// Only the first element is read, so ADDRESS_SECTION must hold at least one
		// PAFAddressDataObject; any later entries are ignored.
		OTCCollection addresses = (OTCCollection) getValue(PaymentAuthorizationFormComponents.ADDRESS_SECTION);
		PAFAddressDataObject pafAddress = (PAFAddressDataObject) addresses.elementAt(0); 
		
		int i;
		addressSection.beginTable(4);
	
		// Two empty rows give vertical spacing at the top of the four-column table.
		for (i = 0; i < 2; i++)
		{
			addressSection.beginRow();
			addressSection.endRow();
		}
	
		// Each of these rows pairs a label and ":"-prefixed value on the left with another label
		// and value on the right, filling the four columns the table was opened with.
		addressSection.beginRow();
		addressSection.addColumn("TO");
		addressSection.addColumn(":" + (String)printString(pafAddress.getValue(PAFAddressComponents.TO)));
		addressSection.addColumn("DOC");
		addressSection.addColumn(":" + (String) printString(getValue(PaymentAuthorizationFormComponents.DOC_STATUS)));
		addressSection.endRow();
		addressSection.beginRow();
		addressSection.addColumn("ATT");
		addressSection.addColumn(":" + (String) printString(pafAddress.getValue(PAFAddressComponents.ATTENTION)));
		addressSection.addColumn("PHONE");
		addressSection.addColumn(":" + (String) printString(pafAddress.getValue(PAFAddressComponents.PHONE)));
		addressSection.endRow();
		addressSection.beginRow();
		addressSection.addColumn("DEPT");
		addressSection.addColumn(":" + (String) printString(pafAddress.getValue(PAFAddressComponents.DEPARTMENT)));
		addressSection.addColumn("FAX");
		addressSection.addColumn(":" + (String)printString( pafAddress.getValue(PAFAddressComponents.FAX)));
		addressSection.endRow();
		addressSection.beginRow();
		addressSection.addColumn("REF");
		// The REF value reads ":Deal # <operations files>    (<deal>.<transaction id>)
		// (<settlement date> - <termination date>) ", each part formatted through printString.
		addressSection.addColumn(
								      ":Deal # "
									  + (String) printString(getValue(PaymentAuthorizationFormComponents.OPERATIONS_FILES))
									  + "    ("
									  + (String) printString(getValue(PaymentAuthorizationFormComponents.DEAL))
									  + "."
									  + (String) printString(getValue(PaymentAuthorizationFormComponents.TRANSACTION_I_D))
									  + ")"
									  + "    ("
									  + (String) printString(getValue(PaymentAuthorizationFormComponents.SETTLEMENT_DATE))
									  +" - "
									  + (String) printString(getValue(PaymentAuthorizationFormComponents.TERMINATION_DATE))
									  +") "
									);
		addressSection.addColumn("ID");
		  addressSection.addColumn(":" + (String) printString(getValue(PaymentAuthorizationFormComponents.COUNTER_PARTY_MNEMONIC)));
			addressSection.endRow();
		addressSection.beginRow();
		// From here each row carries only two cells, leaving the right half of the four-column
		// table empty.
		addressSection.addColumn("CDS #");
		addressSection.addColumn(": "+(String) printString(getValue(PaymentAuthorizationFormComponents.C_D_S_REFERENCE)));
		addressSection.endRow();
		addressSection.beginRow();
		addressSection.addColumn("Customer Reference");
		addressSection.addColumn(": "+(String) printString(getValue(PaymentAuthorizationFormComponents.CUSTOMER_REFERENCE)));
		addressSection.endRow();

		addressSection.beginRow();
		addressSection.addColumn("BRANCH");
		addressSection.addColumn(":" + (String) printString(getValue(PaymentAuthorizationFormComponents.BRANCH)));
		addressSection.endRow();
		addressSection.endTable();
	}

	
	/**
	 * Method:				printString
	 *
	 * Abstract:			The responsibility of this method	is to format the given value for display 
	 * 
	 * @param				Object object, The value to format
	 */
	private String printString(Object object)
	{	
		// A new DataFormatter is created per call; all value formatting in this class goes through
		// its print method, so display of money, dates and rates is decided there.
		DataFormatter formatter = new DataFormatter();
		return( formatter.print(object) );
	}
	
	/**
	 * Method:				generatePaymentSection
	 *
	 * Abstract:			The responsibility of this method	is to generate the payment section 
	 * 
	 * @param				OTCDocument paymentSection, The PDF or html doc
	 */
	private void generatePaymentSection(OTCDocument paymentSection)
	throws OTCDocumentException
	{
		// Payments are written in collection order, and trorAccessed carries state from one
		// iteration to the next.
		OTCCollection pafPayments = (OTCCollection) getValue(PaymentAuthorizationFormComponents.PAYMENT_SECTION);

		String localProductClass = null; 
		String equityLeg = "Equity Leg :";
		// Once a total rate of return payment sets it, it is never reset, so every later non-TROR
		// payment gets the "Interest Rate Leg" header and "Notional(Adjusted)" label; e.g. order
		// [TROR, swap, swap] labels both swaps, while [swap, TROR] labels neither.
		boolean trorAccessed = false;

		for (int i = 0; i < pafPayments.size(); i++)
		{
			String GrossOrNet = null; 
			PAFPaymentDataObject pafPayment = (PAFPaymentDataObject)pafPayments.elementAt(i);
			localProductClass  =(String) pafPayment.getValue(PAFPaymentComponents.PRODUCT_CLASS_STRING);
			
			// Exact string match on PRODUCT_CLASS_STRING; this component must be non-null for
			// every payment because equals is called on it.
			if (localProductClass.equals("TOTAL RATE OF RETURN"))
			{
				trorAccessed = true;
																
				paymentSection.beginTable(1);
				paymentSection.beginRow();
				paymentSection.setBold();
				paymentSection.setUnderline();
				paymentSection.addColumn("Equity Leg");
				paymentSection.endRow();
				paymentSection.clearAttributes();
				paymentSection.endTable();
				
				GrossOrNet = (String) pafPayment.getValue(PAFPaymentComponents.GROSS_OR_NET);
				// The firm header and pay/receive line are written only when GROSS_OR_NET is set;
				// otherwise the payment starts directly with its detail section.
				if (GrossOrNet != null)
				{
					startPaymentSection(pafPayment, paymentSection);
				}
				writePaymentDetailSectionTROR(pafPayment, paymentSection); // indicates tror
			}
			else
			{
				if (trorAccessed) // label the interest rate leg once an equity leg has been written
				{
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
				if (GrossOrNet != null)
				{
					startPaymentSection(pafPayment, paymentSection);
				}
				writePaymentDetailSection(pafPayment, paymentSection, trorAccessed);
			}
			// Blank line between consecutive payments, written for both layouts.
			paymentSection.newLine();
		}
	}

	/**
	 * Method:				startPaymentSection
	 *
	 * Abstract:			The responsibility of this method	is to start the payment section by setting the first line
	 * 					that specifies the kind of trader paying / receiving, the payment date, the gross or net
	 * 					indicator and the paying currency
	 * 
	 * @param			PAFPaymentDataObject pafPayment
	 * @param			OTCDocument paymentSection, The PDF or html doc
	 */
	private void startPaymentSection(PAFPaymentDataObject pafPayment, OTCDocument paymentSection)
	throws OTCDocumentException
	{
		paymentSection.beginTable(1);
		paymentSection.beginRow();
		paymentSection.setBold();
		paymentSection.setUnderline();
		// Firm long name in its own bold, underlined one-column table; attributes are cleared only
		// after the second table below closes.
		paymentSection.addColumn((String) printString(getValue(PaymentAuthorizationFormComponents.FIRM_LONG_NAME)));
		paymentSection.endRow();
		paymentSection.endTable();

		paymentSection.beginTable(2);
		paymentSection.beginRow();
		String payString = null;
		LongShortEnumeration partyPosition = (LongShortEnumeration) pafPayment.getValue(PAFPaymentComponents.PAY_OR_RECEIVE);
		OTCMoney interest = (OTCMoney) pafPayment.getValue(PAFPaymentComponents.INTEREST);
		OTCDate paymentDate = (OTCDate) getValue(PaymentAuthorizationFormComponents.PAYMENT_DATE);
		OTCMoney amount = (OTCMoney) pafPayment.getValue(PAFPaymentComponents.NDB_PAYMENT_AMOUNT);
		String GrossOrNet = (String) pafPayment.getValue(PAFPaymentComponents.GROSS_OR_NET);

		// Anything other than LONG, including a null position, is shown as "PAYS".
		if (partyPosition == LongShortEnumeration.LONG)
		{
			payString = "RECEIVES";
		}
		else
		{
			payString = "PAYS";
		}

		// Uses the form-level PAYMENT_DATE rather than a per-payment date, printed as MM/dd/yy;
		// GROSS_OR_NET is appended with no separator, so any spacing must come from that value.
		paymentSection.addColumn(
									  payString
									  + " on "
									  + paymentDate.print("MM/dd/yy")
									  + GrossOrNet
								 );

		// The amount cell is skipped when NDB_PAYMENT_AMOUNT is null; when present,
		// NDB_PAYMENT_CURRENCY must also be set since its shortName is read.
		if (amount != null)
		{
			paymentSection.addColumn(  printString(amount)
									  + "  "
									  + ((CurrencyEnumeration) pafPayment.getValue(PAFPaymentComponents.NDB_PAYMENT_CURRENCY)).shortName(),
									2
								 );
		}
		paymentSection.endRow();
		paymentSection.endTable();
		paymentSection.clearAttributes();
		paymentSection.newLine();
	}

	/**
	 * Method:				writePaymentDetailSection
	 *
	 * Abstract:			The responsibility of this method	is to generate the payment section specifying the payable / receivable 
	 * 					and showing the time period when transaction should take place
	 * 
	 * @param			PAFPaymentDataObject that contains the  info
	 * @param			OTCDocument paymentDetailSection, The PDF or html doc
	 * @param			trorAccessed whether a total rate of return payment was already written
	 */

	private void writePaymentDetailSection(  PAFPaymentDataObject pafPayment, OTCDocument paymentDetailSection, boolean trorAccessed )
	throws OTCDocumentException
	{
		String payOrReceive = null;
		
		LongShortEnumeration partyPosition = (LongShortEnumeration) pafPayment.getValue(PAFPaymentComponents.PAY_OR_RECEIVE);
		
		// The two indicators choose inline values or separate tables: NO shows accrual rate, day
		// count and one index row inside the detail table, YES writes separate tables after it
		// closes, and any other value writes neither.
		IndicatorEnumeration HasMoreAccrualRows = new IndicatorEnumeration((IndicatorEnumeration) pafPayment.getValue(PAFPaymentComponents.HAS_MORE_ACCRUAL_INFO));

		IndicatorEnumeration HasMoreIndexRows = (IndicatorEnumeration) pafPayment.getValue(PAFPaymentComponents.HAS_MORE_INDEX_INFO);

		OTCMoney interest = (OTCMoney) pafPayment.getValue(PAFPaymentComponents.INTEREST);
		OTCMoney principal = (OTCMoney) pafPayment.getValue(PAFPaymentComponents.PRINCIPAL);
		OTCMoney premiumDiscount = (OTCMoney) pafPayment.getValue(PAFPaymentComponents.PREMIUM_DISCOUNT);
		
		// Without a party position, the sign of the first available amount decides the direction

		if (partyPosition == LongShortEnumeration.LONG)
		{
			// A LONG or SHORT position overrides every amount sign; without one, e.g. with
			// interest null, principal -500 gives PAYABLE and principal 0 gives RECEIVABLE, and if
			// all three amounts are null payOrReceive stays null.
			payOrReceive = "RECEIVABLE";
		}
		else if (partyPosition == LongShortEnumeration.SHORT)
		{
			payOrReceive = "PAYABLE";
		}
		else if ((interest != null) && (interest.doubleValue() < 0.0))
		{
			payOrReceive = "PAYABLE";
		}
		else if ((interest != null) && (interest.doubleValue() >= 0.0))
		{
			payOrReceive = "RECEIVABLE";
		}
		else if ((principal != null) && (principal.doubleValue() < 0.0))
		{
				payOrReceive = "PAYABLE";
		}
		else if ((principal != null) && (principal.doubleValue() >= 0.0))
		{
			payOrReceive = "RECEIVABLE";
		}
		else if ((premiumDiscount != null) && (premiumDiscount.doubleValue() < 0.0))
		{
			payOrReceive = "PAYABLE";
		}
		else if ((premiumDiscount != null) && (premiumDiscount.doubleValue() >= 0.0))
		{
			payOrReceive = "RECEIVABLE";
		}

		// Both period dates must be non-null, because the Period row prints them without a check.
		OTCDate periodStart = (OTCDate) pafPayment.getValue(PAFPaymentComponents.PERIOD_START);
		OTCDate periodEnd   = (OTCDate) pafPayment.getValue(PAFPaymentComponents.PERIOD_END);
		
		paymentDetailSection.beginTable(1);
		paymentDetailSection.beginRow();

		String productClassAsString  = (String) pafPayment.getValue(PAFPaymentComponents.PRODUCT_CLASS_STRING);
		// Only FLOATING_RATE_SYNTHETIC is labelled a float coupon; every other product class gets
		// the FIXED COUPON label.
		if (productClassAsString.equals(FLOATING_RATE_SYNTHETIC) )
		{
			paymentDetailSection.addColumn( printString(getValue(PaymentAuthorizationFormComponents.FIRM_LONG_NAME)) + " "
										   + payOrReceive
										   + " " + (String) printString(FLOAT_COUPON ) );
					
		}
		else
		{
			paymentDetailSection.addColumn( printString(getValue(PaymentAuthorizationFormComponents.FIRM_LONG_NAME)) + " "
										   + payOrReceive
										   + " " + (String) printString(FIXED_COUPON) );
		}
		
		paymentDetailSection.endRow();
		paymentDetailSection.endTable();

		
		// Four-column table of label, value, label, value per row; rows written with fewer cells
		// leave the remainder empty.
		paymentDetailSection.beginTable(4);
		paymentDetailSection.beginRow();

		// The "(Adjusted)" label follows the trorAccessed flag passed in from
		// generatePaymentSection.
		if (trorAccessed)
		{
			paymentDetailSection.addColumn("Notional(Adjusted)");
		}
		else
		{
			paymentDetailSection.addColumn("Notional");
		}
		paymentDetailSection.addColumn( ": " + printString(pafPayment.getValue(PAFPaymentComponents.NOTIONAL)) );

		if (HasMoreAccrualRows.getValue() == IndicatorEnumeration.NO.getValue())
		{
			paymentDetailSection.addColumn("Accrual Rate");
			paymentDetailSection.addColumn(": "+printString(pafPayment.getValue(PAFPaymentComponents.ACCRUAL_RATE)));
		}
		else
		{
			// Blank cells keep the row at four columns when the accrual details go to the separate
			// accrual table instead.
			paymentDetailSection.addColumn("");
			paymentDetailSection.addColumn("");
		}
		paymentDetailSection.endRow();

		paymentDetailSection.beginRow();
		paymentDetailSection.addColumn("Period");
		paymentDetailSection.addColumn( ": " + periodStart.print("MM/dd/yy")
										 + "-"
										 + periodEnd.print("MM/dd/yy") );

		 
		if (HasMoreAccrualRows.getValue() == IndicatorEnumeration.NO.getValue())
		{
			paymentDetailSection.addColumn("Day Count");
			paymentDetailSection.addColumn(": "+ printString(pafPayment.getValue(PAFPaymentComponents.DAY_COUNT)));
		}
		else
		{
			paymentDetailSection.addColumn("");
			paymentDetailSection.addColumn("");
		}

		paymentDetailSection.endRow();

		// Optional rows follow, each written only when its component is non-null; here Accrual
		// Rate is repeated beside the strike rate whatever the accrual indicator says.
		if (pafPayment.getValue(PAFPaymentComponents.STRIKE_RATE)!=null)
		{
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("Strike Rate");
			paymentDetailSection.addColumn(": "+ printString(pafPayment.getValue(PAFPaymentComponents.STRIKE_RATE)));
			if (pafPayment.getValue(PAFPaymentComponents.ACCRUAL_RATE) != null)
			{
				paymentDetailSection.addColumn("Accrual Rate ");
				paymentDetailSection.addColumn(" : "+printString(pafPayment.getValue(PAFPaymentComponents.ACCRUAL_RATE)) );
			}
			else
			{
				paymentDetailSection.addColumn("");
				paymentDetailSection.addColumn("");
			}
			paymentDetailSection.endRow();
		}

		if (pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_INDEX) != null)
		{
			// The quote date must be present whenever PRINCIPAL_INDEX is, because it is printed
			// inside this branch without a check; the conversion index below has the same rule.
			OTCDate indexQuoteDate = (OTCDate) pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_INDEX_QUOTE_DATE);
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("Principal Index");
			paymentDetailSection.addColumn( ": "+ printString(pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_INDEX))
											  + " "
											  + printString(pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_INDEX_NAME))
											  + " Quote Date "
											  + indexQuoteDate.print("MM/dd/yy"));
			paymentDetailSection.endRow();
		}

		if (pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_CONV_INDEX)!= null)
		{
			OTCDate indexQuoteDate = (OTCDate) pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_CONV_INDEX_QUOTE_DATE);
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("Principal Conversion Index");
			paymentDetailSection.addColumn( ": " + printString(pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_CONV_INDEX))
											  + " "
											  + printString(pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_CONV_INDEX_NAME))
											  + " Quote Date "
											  + indexQuoteDate.print("MM/dd/yy"));
            paymentDetailSection.endRow();
		}

		if (pafPayment.getValue(PAFPaymentComponents.PAYMENT_FACTOR) != null)
		{
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("Payment Factor");
			paymentDetailSection.addColumn(": "+(String)printString(pafPayment.getValue(PAFPaymentComponents.PAYMENT_FACTOR)));
			paymentDetailSection.endRow();
		}

		if (pafPayment.getValue(PAFPaymentComponents.UNSETTLED_INTEREST) != null)
		{
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("Unsettled Interest");
			paymentDetailSection.addColumn(": "+  printString( pafPayment.getValue(PAFPaymentComponents.UNSETTLED_INTEREST) ) );
			// Three cells: label, amount and INTEREST_CURRENCY, which must be set whenever
			// UNSETTLED_INTEREST is.
			paymentDetailSection.addColumn(" "  +((CurrencyEnumeration)pafPayment.getValue(PAFPaymentComponents.INTEREST_CURRENCY)).shortName() );
			paymentDetailSection.endRow();
		}

		if (pafPayment.getValue(PAFPaymentComponents.ACCRUED_INTEREST_FACTOR) != null)
		{
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("Acc Int Factor");
			paymentDetailSection.addColumn( ": "+ printString(pafPayment.getValue(PAFPaymentComponents.ACCRUED_INTEREST_FACTOR))	);
			paymentDetailSection.endRow();
		}

		// Writes its row into this still-open four-column table, so it has to run before the
		// endTable below.
		if (HasMoreIndexRows.getValue() == IndicatorEnumeration.NO.getValue())
		{
			generateIndexObsSectionForOneIndexRow(pafPayment, paymentDetailSection);
		}
		
		paymentDetailSection.beginRow();
		// The row label comes from the INTEREST_COLUMN_NAME component; the amount sits in the
		// fourth cell after ":" and a blank cell.
		paymentDetailSection.addColumn( printString(pafPayment.getValue(PAFPaymentComponents.INTEREST_COLUMN_NAME)) );
		paymentDetailSection.addColumn(":");
		paymentDetailSection.addColumn("");
		if (pafPayment.getValue(PAFPaymentComponents.INTEREST) != null)
		{
			paymentDetailSection.addColumn
			(   printString( pafPayment.getValue(PAFPaymentComponents.INTEREST) )
			+ " "
			+ ((CurrencyEnumeration) pafPayment.getValue(PAFPaymentComponents.INTEREST_CURRENCY)).shortName(),
			2
			);
		}
		else
		{
			// A single blank cell stands in for the amount, so the row still has four cells when
			// there is no interest.
			paymentDetailSection.addColumn(" ");
		}
		paymentDetailSection.endRow();
		
		if (pafPayment.getValue(PAFPaymentComponents.PRINCIPAL) != null)
		{
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("Principal");
			paymentDetailSection.addColumn(": "	+ printString(pafPayment.getValue(PAFPaymentComponents.PRINCIPAL)));
			paymentDetailSection.addColumn(" "	+ ((CurrencyEnumeration)pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_CURRENCY)).shortName());
			paymentDetailSection.endRow();
		}
		
		if (pafPayment.getValue(PAFPaymentComponents.PREMIUM_DISCOUNT) != null)
		{
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("Premium Discount");
			paymentDetailSection.addColumn(": " + printString(pafPayment.getValue(PAFPaymentComponents.PREMIUM_DISCOUNT)));
			// Premium discount is shown in PRINCIPAL_CURRENCY, which must therefore be set
			// whenever PREMIUM_DISCOUNT is.
			paymentDetailSection.addColumn(" " + ((CurrencyEnumeration)pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_CURRENCY)).shortName());
			paymentDetailSection.endRow();
		}

		paymentDetailSection.endTable();
		
		// The separate tables come after endTable so they are not nested inside the detail table;
		// accruals are written first, then index observations.
		if (HasMoreAccrualRows.getValue() == IndicatorEnumeration.YES.getValue())
		{
			generateAccrualSection(pafPayment, paymentDetailSection);
		}

		if(HasMoreIndexRows.getValue() == IndicatorEnumeration.YES.getValue())
		{
			generateIndexObservationSection(pafPayment, paymentDetailSection);
		}
	}


	/**
	 * Method:				generateIndexObsSectionForOneIndexRow
	 *
	 * Abstract:			The responsibility of this method is to construct the Index Observation section 
	 * 					when there is only one index row specified
	 * 
	 * @param			PAFPaymentDataObject that contains the info
	 * @param			OTCDocument paymentIndexObsSection, The PDF or html doc
	 */
	private void generateIndexObsSectionForOneIndexRow(PAFPaymentDataObject pafPayment, OTCDocument paymentIndexObsSection)
	throws OTCDocumentException
	{		
		// Only the first observation is used; an empty collection returns without writing any row
		// into the caller's table.
		OTCCollection indexObservations = (OTCCollection) pafPayment.getValue(PAFPaymentComponents.INDEX_OBSERVATION_SECTION);
		
		if (indexObservations.size() == 0)
		{
			return;
		}
		
		PAFIndexObservationDataObject pio = (PAFIndexObservationDataObject) indexObservations.elementAt(0); 
		
		OTCDate indexQuoteDate = (OTCDate) pio.getValue(PAFIndexObservationComponents.QUOTE_DATE);
		//single index information, so not in a form of table
		String IndexRowAsString = new String(": ");
				IndexRowAsString = IndexRowAsString + printString(pio.getValue(PAFIndexObservationComponents.RATE));
				IndexRowAsString = IndexRowAsString + "  ";
				IndexRowAsString = IndexRowAsString + printString(pio.getValue(PAFIndexObservationComponents.INDEX_NAME));
		paymentIndexObsSection.beginRow();
		paymentIndexObsSection.addColumn("Rate Index");
		paymentIndexObsSection.addColumn(IndexRowAsString);
		paymentIndexObsSection.addColumn("Quote Date");
		// QUOTE_DATE must be non-null on the first observation, since print is called on it
		// directly.
		paymentIndexObsSection.addColumn(indexQuoteDate.print("MM/dd/yy"));
		paymentIndexObsSection.endRow();
	}
		

	/**
	 * Method:				generateIndexObservationSection
	 *
	 * Abstract:			The responsibility of this method	is to construct the Index Observation section 
	 * 
	 * @param				PAFPaymentDataObject pafPayment
	 * @param				OTCDocument paymentIndexObservationSection The doc to generate the info into
	 */

	private void generateIndexObservationSection(PAFPaymentDataObject pafPayment, OTCDocument paymentIndexObservationSection)
	throws OTCDocumentException
	{
		// Width passed with the column count to beginTable; unlike the single-row variant, this
		// method opens and closes its own table.
		float width=100.0f;
		OTCCollection indexObservations = (OTCCollection) pafPayment.getValue(PAFPaymentComponents.INDEX_OBSERVATION_SECTION);

		if (indexObservations.size() == 0)
		{
			return;
		}
		// Five columns of period, quote date, value date, rate and index name; the bold header row
		// is cleared before the data rows.
		paymentIndexObservationSection.beginTable(5,width);
		
		paymentIndexObservationSection.beginRow();
		paymentIndexObservationSection.setBold();
		paymentIndexObservationSection.addColumn("Period");
		paymentIndexObservationSection.addColumn("Quote Date");
		paymentIndexObservationSection.addColumn("Value Date");
		paymentIndexObservationSection.addColumn("Rate");
		paymentIndexObservationSection.addColumn("Index Name");
		paymentIndexObservationSection.clearAttributes();
		paymentIndexObservationSection.endRow();
		
	    for(int i= 0; i  < indexObservations.size(); i++)
		{
            PAFIndexObservationDataObject pio = (PAFIndexObservationDataObject) indexObservations.elementAt(i);
			OTCDate accrualStart = null;
			OTCDate accrualEnd=null;
			OTCDate indexQuoteDate=null;
			OTCDate indexEffectiveDate=null;
				accrualStart = (OTCDate) pio.getValue(PAFIndexObservationComponents.PERIOD_START);
				accrualEnd = (OTCDate) pio.getValue(PAFIndexObservationComponents.PERIOD_END);
				indexQuoteDate = (OTCDate) pio.getValue(PAFIndexObservationComponents.QUOTE_DATE);
				indexEffectiveDate = (OTCDate) pio.getValue(PAFIndexObservationComponents.VALUE_DATE);
			paymentIndexObservationSection.beginRow();
			// All four dates are printed directly, so every observation needs PERIOD_START,
			// PERIOD_END, QUOTE_DATE and VALUE_DATE set.
			paymentIndexObservationSection.addColumn(accrualStart.print("MM/dd/yy") + "-" + accrualEnd.print("MM/dd/yy") );
			paymentIndexObservationSection.addColumn(indexQuoteDate.print("MM/dd/yy"));
			paymentIndexObservationSection.addColumn(indexEffectiveDate.print("MM/dd/yy"));
			paymentIndexObservationSection.addColumn((String)printString(pio.getValue(PAFIndexObservationComponents.RATE)));
			paymentIndexObservationSection.addColumn(printString(pio.getValue(PAFIndexObservationComponents.INDEX_NAME)));
			paymentIndexObservationSection.endRow();
		}
		paymentIndexObservationSection.endTable();
	}

	
	/**
	 * Generate payment Acrual Information.
	 * @param pafPayment The payment that holds the accruals
	 * @param OTCDocument accrualSection The doc to generate the info into
	 */

	private void generateAccrualSection(PAFPaymentDataObject pafPayment, OTCDocument accrualSection)
	throws OTCDocumentException
	{
		// Six columns: notional, period, rate, day count, accrued interest factor and interest.
		int numColumns = 6;
		OTCCollection accruals = (OTCCollection) pafPayment.getValue(PAFPaymentComponents.ACCRUAL_SECTION);
		float widthPercent=100.0f;
		// An empty ACCRUAL_SECTION returns before any table is opened, so a YES indicator with no
		// accruals writes nothing at all.
		if (accruals.size() == 0)
		{
			return;
		}
		accrualSection.beginTable(numColumns,widthPercent);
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

		for (int i = 0; i < accruals.size(); i++)
		{
		 	accrualSection.beginRow();

		 	PAFAccrualDataObject accrual = (PAFAccrualDataObject)accruals.elementAt(i);
			OTCDate startDate = (OTCDate) accrual.getValue(PAFAccrualComponents.PERIOD_START);
			OTCDate endDate = (OTCDate) accrual.getValue(PAFAccrualComponents.PERIOD_END);
			OTCMoney subPeriodPrincipal = (OTCMoney) accrual.getValue(PAFAccrualComponents.NOTIONAL);
			OTCMoney subPeriodInterest = (OTCMoney) accrual.getValue(PAFAccrualComponents.INTEREST);
			// The currency comes from the parent payment, so every accrual row shares the
			// payment's INTEREST_CURRENCY.
			CurrencyEnumeration subPeriodInterestCurrency = (CurrencyEnumeration) pafPayment.getValue(PAFPaymentComponents.INTEREST_CURRENCY);
			
			accrualSection.addColumn(printString(subPeriodPrincipal));
			accrualSection.addColumn(startDate.print("MM/dd/yy") + "-" + endDate.print("MM/dd/yy"));
			accrualSection.addColumn(printString(accrual.getValue(PAFAccrualComponents.ACCRUAL_RATE)));
			accrualSection.addColumn(printString(accrual.getValue(PAFAccrualComponents.DAY_COUNT)));
			accrualSection.addColumn(printString(accrual.getValue(PAFAccrualComponents.ACCRUED_INTEREST)));

			// The interest cell is filled only when the accrual's INTEREST and the payment's
			// currency are both present; otherwise an empty cell keeps the row at six columns.
			if (subPeriodInterest != null && subPeriodInterestCurrency != null)
			{
				String temp = printString(accrual.getValue(PAFAccrualComponents.INTEREST));
				accrualSection.addColumn(temp + " " + subPeriodInterestCurrency.shortName());
			}
			else
			{
				accrualSection.addColumn("");
			}
			accrualSection.endRow();
		}
		accrualSection.endTable();
	}

	/**
	 * Generate payment Instruction Information.
	 * @param OTCDocument paymentInstructionSection The doc to generate the info into
	 */
	private void  generatePaymentInstructionsSection(OTCDocument paymentInstructionSection)
	throws OTCDocumentException
	{
		int j = 0, i = 0;
		OTCCollection cpaymentInstructions = (OTCCollection) getValue(PaymentAuthorizationFormComponents.C_P_PAYMENT_INSTRUCTION_SECTION);
		OTCCollection paymentInstructions = (OTCCollection) getValue(PaymentAuthorizationFormComponents.PARTY_PAYMENT_INSTRUCTION_SECTION);
		int greaterSize = 0;
		int cLocalSize = cpaymentInstructions.size();
		int pLocalSize = paymentInstructions.size();

		// greaterSize is the larger of the two sizes; e.g. 2 counterparty and 3 party entries give
		// 3 passes, and on the third the left column is empty and padded with " ".
		if (cLocalSize > pLocalSize)
		{
			greaterSize = cLocalSize;
		}
		else if (cLocalSize < pLocalSize)
		{
			greaterSize = pLocalSize;
		}
		else
		{
			greaterSize = cLocalSize;
		}

	    // Each pass reads entry j, where present, from both the counterparty and the party instruction
	    // collections and writes them side by side in a fresh two-column table. The counterparty lines go on
	    // the left and the party lines on the right.
	    for ( j = 0; j < greaterSize; j++)
	    {
			// Defaults to an empty collection when this side has no entry j, so the size checks
			// below treat it as having no lines.
			OTCCollection column1 = new OTCCollection();
			if (j < cLocalSize)
			{
				PAFPaymentInstructionDataObject cppi = (PAFPaymentInstructionDataObject) cpaymentInstructions.elementAt(j);
				column1 = (OTCCollection) cppi.getValue(PAFPaymentInstructionComponents.LINES);
			}

			OTCCollection column2 = new OTCCollection();
			if (j < pLocalSize)
			{
				PAFPaymentInstructionDataObject ppi = (PAFPaymentInstructionDataObject) paymentInstructions.elementAt(j);
				column2 = (OTCCollection) ppi.getValue(PAFPaymentInstructionComponents.LINES);
			}

			paymentInstructionSection.beginTable(2);

			// Three empty rows give spacing before each side-by-side instruction pair.
			for (i = 0; i < 3; i++)
			{
				paymentInstructionSection.beginRow();
				paymentInstructionSection.endRow();
			}

			// Rows run to the longer of the two line lists; e.g. 4 lines on the left and 6 on the
			// right give 6 rows, the last two with " " on the left.
			int maxSize = column1.size();

			if (column2.size() > column1.size())
			{
				maxSize = column2.size();
			}

			for (i = 0; i < maxSize; i++ )
			{
				paymentInstructionSection.beginRow();
				if (i < column1.size())
				{
					// Each line in LINES must be a String for this cast.
					String col = (String) column1.elementAt(i);

					// Lines ending in "PAYMENT INSTRUCTIONS" are treated as headings and set bold;
					// clearAttributes after every cell stops bold from reaching the next cell.
					if( col.endsWith("PAYMENT INSTRUCTIONS") )
					{
						paymentInstructionSection.setBold();
					}
					paymentInstructionSection.addColumn(col);
					paymentInstructionSection.clearAttributes();
				}
				else
				{
					paymentInstructionSection.addColumn(" ");
				}

				if (i < column2.size())
				{
					String col = (String) column2.elementAt(i);

					if (col.endsWith("PAYMENT INSTRUCTIONS"))
					{
						paymentInstructionSection.setBold();
					}
					paymentInstructionSection.addColumn(col);
					paymentInstructionSection.clearAttributes();
				}
				else
				{
					paymentInstructionSection.addColumn(" ");
				}
				paymentInstructionSection.endRow();
			}
			paymentInstructionSection.endRow();
			paymentInstructionSection.endTable();
		}
	}

	/**
	 * Method:				writePaymentDetailSectionTROR
	 *
	 * Abstract:			The responsibility of this method	is to generate the payment section specifying the payable / receivable 
	 * 					and showing the time period when transaction should take place for TOTAL RATE OF RETURN
	 * Note:            	There are different columns and rows needed
	 * 
	 * @param			PAFPaymentDataObject that contains the info
	 * @param			OTCDocument paymentDetailSection, The PDF or html doc
	 */
	private void writePaymentDetailSectionTROR(PAFPaymentDataObject pafPayment, OTCDocument paymentDetailSection)
	throws OTCDocumentException
	{
		LongShortEnumeration partyPosition = (LongShortEnumeration) pafPayment.getValue(PAFPaymentComponents.PAY_OR_RECEIVE);
		String payOrReceive = null;
		IndicatorEnumeration HasMoreAccrualRows = new IndicatorEnumeration((IndicatorEnumeration) pafPayment.getValue(PAFPaymentComponents.HAS_MORE_ACCRUAL_INFO));
		IndicatorEnumeration HasMoreIndexRows = new IndicatorEnumeration((IndicatorEnumeration) pafPayment.getValue(PAFPaymentComponents.HAS_MORE_INDEX_INFO));

		OTCMoney interest = (OTCMoney) pafPayment.getValue(PAFPaymentComponents.INTEREST);
		OTCMoney principal = (OTCMoney) pafPayment.getValue(PAFPaymentComponents.PRINCIPAL);
		OTCMoney premiumDiscount = (OTCMoney) pafPayment.getValue(PAFPaymentComponents.PREMIUM_DISCOUNT);
		CurrencyEnumeration interestCur = (CurrencyEnumeration) pafPayment.getValue(PAFPaymentComponents.INTEREST_CURRENCY);
		CurrencyEnumeration principalCur = (CurrencyEnumeration) pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_CURRENCY);
		
		// Without a party position, the sign of the first available amount decides the direction

		if (partyPosition == LongShortEnumeration.LONG)
		{
			payOrReceive = "RECEIVABLE";
		}
		else if (partyPosition == LongShortEnumeration.SHORT)
		{
			payOrReceive = "PAYABLE";
		}
		else if ((interest != null) && (interest.doubleValue() < 0.0))
		{
			payOrReceive = "PAYABLE";
		}
		else if ((interest !=null) && (interest.doubleValue() >= 0.0))
		{
			payOrReceive ="RECEIVABLE";
		}
		else if ((principal != null) && (principal.doubleValue() < 0.0))
		{
			payOrReceive = "PAYABLE";
		}
		else if (( principal != null) && ( principal.doubleValue() >= 0.0))
		{
			payOrReceive = "RECEIVABLE";
		}
		else if (( premiumDiscount != null) && (premiumDiscount.doubleValue() < 0.0))
		{
			payOrReceive = "PAYABLE";
		}
		else if  (( premiumDiscount != null) && (premiumDiscount.doubleValue() >= 0.0))
		{
			payOrReceive = "RECEIVABLE";
		}
		// The settlement dates use PERIOD_START and PERIOD_END, while the Period row below uses
		// the ACCRUAL_PERIOD_START and ACCRUAL_PERIOD_END pair.
		OTCDate actualPeriodStart = (OTCDate) pafPayment.getValue(PAFPaymentComponents.PERIOD_START);
		OTCDate actualPeriodEnd   = (OTCDate) pafPayment.getValue(PAFPaymentComponents.PERIOD_END);		
		OTCDate periodStart = (OTCDate) pafPayment.getValue(PAFPaymentComponents.ACCRUAL_PERIOD_START);
		OTCDate periodEnd   = (OTCDate) pafPayment.getValue(PAFPaymentComponents.ACCRUAL_PERIOD_END);

		paymentDetailSection.beginTable(4);

		paymentDetailSection.beginRow();
		paymentDetailSection.addColumn("Prior Settlement Date");
		// printString formats these dates, unlike the Period row, which calls print("MM/dd/yy")
		// itself.
		paymentDetailSection.addColumn(": " + printString(actualPeriodStart));	
		paymentDetailSection.addColumn("Settlement Date");
		paymentDetailSection.addColumn(": " + printString(actualPeriodEnd));
		paymentDetailSection.endRow();
		
		paymentDetailSection.beginRow();
		paymentDetailSection.addColumn("Notional");
		paymentDetailSection.addColumn(": " + printString(pafPayment.getValue(PAFPaymentComponents.NOTIONAL)));

		if (HasMoreAccrualRows.getValue() == IndicatorEnumeration.NO.getValue())
		{
			paymentDetailSection.addColumn("Accrual Rate");
			paymentDetailSection.addColumn(": " + printString(pafPayment.getValue(PAFPaymentComponents.ACCRUAL_RATE)));	
		}
		else
		{
			paymentDetailSection.addColumn(""); // Deliberately empty
			paymentDetailSection.addColumn("");
		}

		paymentDetailSection.endRow();

		paymentDetailSection.beginRow();
		
		paymentDetailSection.addColumn("Period");	
		// Only this date pair is null-checked; when either is missing the row is written with
		// three cells.
		if ((periodStart!=null) && (periodEnd!= null))
		{
	  		paymentDetailSection.addColumn( ": " + periodStart.print("MM/dd/yy")
										 + "-"
										 + periodEnd.print("MM/dd/yy") );

		}
		else
		{
		   paymentDetailSection.addColumn("");  // Deliberately empty when there is no accrual period
		}
		paymentDetailSection.addColumn("Number Of Contracts");
		paymentDetailSection.addColumn( ": " + printString(pafPayment.getValue(PAFPaymentComponents.NUMBER_OF_CONTRACTS)));	

		paymentDetailSection.endRow();

		// The single index row goes into this table before it closes, the same ordering rule as in
		// writePaymentDetailSection.
		if (HasMoreIndexRows.getValue() == IndicatorEnumeration.NO.getValue())
		{
			generateIndexObsSectionForOneIndexRow(pafPayment, paymentDetailSection);
		}

		paymentDetailSection.endTable();

		if (HasMoreAccrualRows.getValue() == IndicatorEnumeration.YES.getValue())
		{
			generateAccrualSection(pafPayment, paymentDetailSection);
		}

		if(HasMoreIndexRows.getValue() == IndicatorEnumeration.YES.getValue())
		{
			// Total rate of return payments use their own observation layout, which can replace
			// security index names with instrument short names.
			generateIndexObservationSectionTROR(pafPayment, paymentDetailSection);
		}
		// A new four-column amounts table opens after any accrual and observation tables, so the
		// amounts appear below them.
		paymentDetailSection.beginTable(4);
		if (interest!=null)
		{	
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("Interest Payment");
			paymentDetailSection.addColumn("");
			paymentDetailSection.addColumn(""); // Deliberately empty as part of the format for T-ROR
			paymentDetailSection.addColumn(printString(interest) +"  "+((CurrencyEnumeration)pafPayment.getValue(PAFPaymentComponents.INTEREST_CURRENCY)).shortName());
			paymentDetailSection.endRow();
		}
		else
		{
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("");
			paymentDetailSection.addColumn("");
			paymentDetailSection.addColumn("");
			// With no interest, "N/A" is placed in the fourth cell so the row keeps its
			// four-column shape.
			paymentDetailSection.addColumn("N/A");
			paymentDetailSection.endRow();
		}
		// The principal row is omitted entirely when principal is null, unlike the interest row,
		// which always appears.
		if (principal!=null)
		{
			paymentDetailSection.beginRow();
			paymentDetailSection.addColumn("Principal Payment");
			paymentDetailSection.addColumn("");
			paymentDetailSection.addColumn(""); // Deliberately empty as part of the format for T-ROR
			paymentDetailSection.addColumn(printString(principal) +"  "+((CurrencyEnumeration)pafPayment.getValue(PAFPaymentComponents.PRINCIPAL_CURRENCY)).shortName());
			paymentDetailSection.endRow();
		}
		paymentDetailSection.beginRow();
		// The Total Settlement Amount cell shows the interest amount and currency, or "N/A" when
		// interest is null; principal does not enter this value.
		paymentDetailSection.addColumn("Total Settlement Amount");
		paymentDetailSection.addColumn("");
		paymentDetailSection.addColumn("");
		
		if (interest != null)
		{
			paymentDetailSection.addColumn(printString(interest) + "  " + ((CurrencyEnumeration)pafPayment.getValue(PAFPaymentComponents.INTEREST_CURRENCY)).shortName(), 2);
		}
		else
		{
			paymentDetailSection.addColumn("N/A");
		}
		paymentDetailSection.endRow();
		paymentDetailSection.endTable();
	}

	/**
	 * Method:				generateIndexObservationSectionTROR
	 *
	 * Abstract:			The responsibility of this method	is to construct the Index Observation section 
	 * 
	 * @param				PAFPaymentDataObject pafPayment
	 * @param				OTCDocument paymentIndexObservationSection, The PDF or html doc
	 */
	
	private void generateIndexObservationSectionTROR(PAFPaymentDataObject pafPayment, OTCDocument paymentIndexObservationSection)
	throws OTCDocumentException
	{	
		// An empty collection returns before the instrument service is created or any table is
		// opened.
		OTCCollection indexObservations = (OTCCollection) pafPayment.getValue(PAFPaymentComponents.INDEX_OBSERVATION_SECTION);
		if (indexObservations.size() == 0)
		{
			return;
		}
		FinancialInstrumentServices opdbServices = null;
		try 
		{
			// If creating the service fails, the stack trace is printed and opdbServices stays
			// null; the loop then skips instrument lookups and shows the stored index names.
			opdbServices = new FinancialInstrumentServices();
		}
		catch (DBConnectionFailedException e1)
		{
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
	    for(int i= 0; i  < indexObservations.size(); i++)
		{
			PAFIndexObservationDataObject pio = null;
			FinancialInstrumentDataObject financialInstrument = null;
				pio = (PAFIndexObservationDataObject) indexObservations.elementAt(i);
				String indexName = null;
				PaymentIndexEnumeration indexType = null;
				OTCDate indexQuoteDate=null;
				OTCDate indexEffectiveDate = null;
				Double rate = null;
				indexType = (PaymentIndexEnumeration) pio.getValue(PAFIndexObservationComponents.TYPE);
				indexName = (String) pio.getValue(PAFIndexObservationComponents.INDEX_NAME);
				// For securities, show the instrument's short name instead of the index name
				if (	 (indexName != null) 
					  && (indexType != null) 
					  && (indexType == PaymentIndexEnumeration.SECURITY)
					  && (opdbServices != null) )
				{
					try
					{
						// Lookup keyed by the index name; a lookup exception is printed and leaves
						// financialInstrument null, so the stored name is kept.
						financialInstrument = opdbServices.GetFinancialInstrument(indexName);
					}
					catch (FinancialIntrumentServicesException e)
					{
						e.printStackTrace();
					}
					catch (SecurityBreachException e)
					{
						e.printStackTrace();
					}
					
					if (financialInstrument != null)
					{
						// The instrument's SHORT_NAME replaces the index name only when it is
						// non-null.
						String newIndexName = (String) financialInstrument.getValue(FinancialInstrumentComponents.SHORT_NAME);
						if (newIndexName != null)
						{
							indexName = newIndexName;
						}
					}	
				}
				Object obj = pio.getValue(PAFIndexObservationComponents.RATE);
				if (obj != null)
				{
					// RATE must hold a Float here; it is widened to Double before formatting, e.g.
					// 0.05f becomes exactly 0.05000000074505806, and a null rate is passed to
					// printString as null.
					Float value = (Float) obj;	
					rate = new Double(value.doubleValue());
				}
					
				indexQuoteDate = (OTCDate) pio.getValue(PAFIndexObservationComponents.QUOTE_DATE);
				indexEffectiveDate = (OTCDate) pio.getValue(PAFIndexObservationComponents.VALUE_DATE);
				paymentIndexObservationSection.beginRow();
				paymentIndexObservationSection.addColumn(printString(indexName));
				// The effective date is printed before the quote date here, matching this table's
				// header order, which is the reverse of the non-TROR observation table.
				paymentIndexObservationSection.addColumn(indexEffectiveDate.print("MM/dd/yy"));
				paymentIndexObservationSection.addColumn(indexQuoteDate.print("MM/dd/yy"));
				paymentIndexObservationSection.addColumn(printString(rate));
				paymentIndexObservationSection.endRow();
				pio = null;
		}
		paymentIndexObservationSection.endTable();
	}
}
