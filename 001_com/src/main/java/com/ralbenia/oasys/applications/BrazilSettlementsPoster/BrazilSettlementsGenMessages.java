/*
 * Builds outbound Brazilian settlement messages. Three are XML (CETIP, SPB INT0101/INT0102 and a
 * TED router request) and one is a fixed-width text record (GAC). Each XML generator takes a
 * constant skeleton of empty elements and parses it with buildXMLDocment. It then appends one text
 * node to each element, found by tag name, and turns the tree back into a string with
 * createXMLMessage. The INT0102 and TED sub-account fields come from getExternalCode, which reads
 * the "BrazilLegalEntity" list through the ListServices handle set by the constructor. Amounts are
 * always written as absolute values with a comma decimal separator, and the sign drives separate
 * indicator fields.
 */
package com.ralbenia.oasys.applications.BrazilSettlementsPoster;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.LegalEntityComponents;
import com.ralbenia.oasys.dbobject.adb.LegalEntityDataObject;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountComponents;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionComponents;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionTableDataObject;
import com.ralbenia.oasys.services.ListServices;
import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.services.OTCListElement;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.CalendarEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class BrazilSettlementsGenMessages {
	/**
	 * Only genTEDMsg assigns this, so it holds the most recent TED document; being static, it is
	 * shared by every instance.
	 */
	static Document document;
	/**
	 * Static but assigned only in the constructor, so getExternalCode, and every generator that
	 * calls it, needs at least one instance to have been constructed first.
	 */
	private static ListServices listServices;
	
	/**
	 * Package-private; each construction reassigns the shared static listServices to the same
	 * ListServices.LIST_SERVICES handle.
	 */
	BrazilSettlementsGenMessages(){
		listServices = ListServices.LIST_SERVICES;
	}
	
	/**
	 * Each tag in this skeleton occurs once, so the getElementsByTagName(...).item(0) lookups in
	 * genCETIPMsg always find the single element to fill; renaming a tag here breaks the matching
	 * lookup.
	 */
	public static String buildCETIPSkeletonMsg() {
		String xmlString = "<SPB><SEGCAB><Id_Sist/><NumOpOrig/>" +
							"<DtHr/><CtlReg/></SEGCAB>" +
							"<SEGMSG><CamrLiquid/><DtMovto/><DtLiquid/><VlrLanc/><TpDeb_Cred/>" +
							"<TpLiquid/></SEGMSG></SPB>";
		
		return xmlString;
	}
	
	/**
	 * Skeleton for genINT0101; CodMsg, BW_SubConta, ISPBIF and DtLiquid are nested under
	 * INTLimpLancFR inside SEGMSG, while the header fields sit in SEGCAB.
	 */
	public static String buildSPBINT101SkeletonMsg() {
		String xmlString = "<SPB><SEGCAB><Id_Sist/><DtHr/><CtlReg/>" +
							"</SEGCAB><SEGMSG><INTLimpLancFR>" +
							"<CodMsg/><BW_SubConta/>" +
							"<ISPBIF/><DtLiquid/></INTLimpLancFR></SEGMSG></SPB>";
		return xmlString;
	}
	
	/**
	 * Skeleton shared by both genINT0102 overloads; every element listed here is filled by each
	 * overload, in the same order, with one text node apiece.
	 */
	public static String buildSPBINT102SkeletonMsg() {
		String xmlString = "<SPB><SEGCAB><Id_Sist/><DtHr/><CtlReg/>"+
							"</SEGCAB><SEGMSG><INTLancPrevFR><CodMsg/>"+
							"<BW_SubConta/><ISPBIF/><GpoLanc/>"+
							"<DtLiquid/><Hliquid/><IdMerc/><DC/><NumOpOrig/><Vlr/>"+
							"<Descr/><FrmLiquid/><DtHLanc/><Usuario/><LancAutom/><CxConsolid/>"+
							"</INTLancPrevFR></SEGMSG></SPB>";
		return xmlString;
	}
	
	/**
	 * Skeleton for genTEDMsg, grouped as request header, debit side, credit side and transaction;
	 * tag names must match the genTEDMsg lookups exactly, since item(0) returns null for an absent
	 * tag.
	 */
	public static String buildTEDSkeletonMsg() {
		String xmlString =	"<REQ_TRANSF_TED_ROTEADOR>"+
							"<REQ_GRP>"+
							"<REQ_INTER_NAME/>"+
							"<SUB_GRP_MSG_MNMC_CODE/>"+
							"<REQ_ORIG_CODE/>"+
							"<REQ_DATE/>"+
							"<REQ_TIME/>"+
							"<REQ_SUB_ACCT_NBR/>"+
							"<REQ_STAT_CODE/>"+
							"<REQ_SCHED_TIME/>"+
							"<REQ_OP_ID/>"+
							"<REQ_USER_AREA_TEXT/>"+
							"</REQ_GRP>"+
							"<DB_GRP>"+
							"<DB_BANK_CODE/>"+
							"<DB_BANK_BRCH_CODE/>"+
							"<DB_ACCT_TYPE_CODE/>"+
							"<DB_ACCT_NBR/>"+
							"<DB_CUST_TYPE_CODE/>"+
							"<DB_CPF_CGC_1_NBR/>"+
							"<DB_CUST_NAME_1_TEXT/>"+
							"</DB_GRP>"+
							"<CR_GRP>"+
							"<CR_BANK_CODE/>"+
							"<CR_BANK_BRCH_CODE/>"+
							"<CR_ACCT_TYPE_CODE/>"+
							"<CR_ACCT_NBR/>"+
							"<CR_CUST_TYPE_CODE/>"+
							"<CR_CPF_CGC_1_NBR/>"+
							"<CR_CUST_NAME_1_TEXT/>"+
							"</CR_GRP>"+
							"<TXN_GRP>"+
							"<TXN_AMT/>"+
							"<REAS_CODE/>"+
							"<DATE/>"+
							"</TXN_GRP>"+
							"</REQ_TRANSF_TED_ROTEADOR>";
		return xmlString;
	}
	
	/**
	 * Parses a skeleton string into a DOM with a fresh factory on each call; the string is encoded
	 * and decoded with the platform default charset on both sides, which matches for the
	 * ASCII-only skeletons. Configuration, parse and I/O failures are each wrapped in
	 * BrazilSettlementsException with their own message.
	 */
	Document buildXMLDocment(String xml) throws BrazilSettlementsException{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();		
		InputStreamReader reader = new InputStreamReader(new ByteArrayInputStream(xml.getBytes())); 
		InputSource in = new InputSource(reader);
		
		Document doc = null;
		DocumentBuilder builder;
		
		try {
			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			String errMsg = "Unable to parse configuration. ";
			BrazilSettlementsException d = new BrazilSettlementsException(e, errMsg);
			throw d;
		}
		
		try {
			doc = builder.parse(in);
		} catch (SAXException e) {
			String errMsg = "Unable to build document. ";
			BrazilSettlementsException d = new BrazilSettlementsException(e, errMsg);
			throw d;
		} catch (IOException e) {
			String errMsg = "Unable to build document(I/O). ";
			BrazilSettlementsException d = new BrazilSettlementsException(e, errMsg);
			throw d;
		}
		return doc;
	}
	
	
	/**
	 * An identity Transformer (no stylesheet) copies the DOM into a StringWriter, and that
	 * unindented text is the return value. The parameter shadows the static document field, so any
	 * document can be passed.
	 */
	public String createXMLMessage(Document document) throws BrazilSettlementsException{
		String newxmlString = "";
		
		TransformerFactory tFactory = TransformerFactory.newInstance();
		

		try{
			Transformer transformer = tFactory.newTransformer();
			DOMSource source = new DOMSource(document);
			StringWriter sw = new StringWriter();
			StreamResult result = new StreamResult(sw);
			
			transformer.transform(source, result);
			newxmlString = sw.toString();
		} catch (TransformerConfigurationException e){
				String errMsg = "Unable to configure transform ";
				BrazilSettlementsException d = new BrazilSettlementsException(e, errMsg);
				throw d;
		} catch (TransformerException e){
				String errMsg = "Unable to transform ";
				BrazilSettlementsException d = new BrazilSettlementsException(e, errMsg);
				throw d;
		}

		// Separately from the returned string, the same document is serialised with a two-space
		// indent to standard output, so every generated XML message is also echoed there; an I/O
		// error at this step is wrapped too.
		OutputFormat format = new OutputFormat(document);
		format.setIndenting(true);
		format.setIndent(2);
		Writer output = new OutputStreamWriter(System.out);
		XMLSerializer serializer = new XMLSerializer(output, format);
		try {
			serializer.serialize(document);
		} catch (IOException e) {
			String errMsg = "IO Error";
			BrazilSettlementsException d = new BrazilSettlementsException(e, errMsg);
			throw d;
		}
		
		return newxmlString;
	}
	
	/**
	 * Builds a TED router request. The debit group comes from the party side (partyLeObj and
	 * partyOBA), and the credit group from the counterparty: cusObj or else cPartyLeObj for
	 * identity and name, and cPartyOBA or else PI for the account. The transaction group holds the
	 * absolute amount, the reason code and the payment date. The message sub-code and reason code
	 * are decided first, from whether the party and the counterparty are flagged as financial.
	 */
	public String genTEDMsg(PaymentDataObject row, 
							PaymentInstructionDataObject PI, 
							OperationalBankAccountDataObject partyOBA,  
							CustomerAccountDataObject cusObj,
							LegalEntityDataObject partyLeObj,
							LegalEntityDataObject cPartyLeObj,
							OperationalBankAccountDataObject cPartyOBA) throws BrazilSettlementsException{
		
		OTCTimestamp time = new OTCTimestamp();
		String xml = buildTEDSkeletonMsg();
		
		String newxmlString = "";
		String subCode = "";
		String amount = "";
		String reasCode = "";
		String bankID = "";
		String branchNum = "";
		
		//Used to put zeros in front of numbers
		NumberFormat formatter1 = new DecimalFormat("000");
		
		Document document = buildXMLDocment(xml);
		// Publishes this TED document in the static field; a later TED call replaces it.
		BrazilSettlementsGenMessages.document = document;
		
		//Fill In Doc with dynamic data
		Text data = document.createTextNode("RUCB0001");
		Node tmp = document.getElementsByTagName("REQ_INTER_NAME").item(0);
		tmp.appendChild(data);
		
		//Brazilian CP financial institutions are treated as firms, so the
		//partyLegalEntity must be treated as a financial institution.
		//If this is the case then the counter party will either be a
		//customer of the partyLegalEntity or a legal entity.
		if((partyLeObj != null) && (partyLeObj.getValue(LegalEntityComponents.FINANCIAL_LEGAL_VEHICLE) == IndicatorEnumeration.YES)){			  
			// Worked cases: party financial with a non-financial customer and PI reference REGULAR
			// gives STR0007 with reason 34; a financial counterparty gives STR0004 with an empty
			// reason. If the party is financial but both cusObj and cPartyLeObj are null, subCode
			// and reasCode both stay empty.
			if(cusObj != null){//If counterparty is a customer account
				//Check if customer is a financial institution
				if(cusObj.getValue(CustomerAccountComponents.FINANCIAL_CUSTOMER_INDICATOR) == IndicatorEnumeration.YES){
					subCode = "STR0004";
				}
				else{
					subCode = "STR0007";
					if (PI!=null && PI.getBeneficiaryReference().toString().equals("REGULAR")) reasCode = "34";
					else reasCode = "49";
				}
			}
			else if(cPartyLeObj != null){//If Counter party is a legal entity
				//Check to see if legal entity is a financial institution
				if(cPartyLeObj.getValue(LegalEntityComponents.FINANCIAL_LEGAL_VEHICLE) == IndicatorEnumeration.YES){
					subCode = "STR0004";
				}
				else{
					if (PI!=null && PI.getBeneficiaryReference().toString().equals("REGULAR")) reasCode = "34";
					else reasCode = "49";
					subCode = "STR0007";
				}
			}
		}//else (the partyLegalEntity is not a financial institution)
		else{
			// A null partyLeObj also lands here, giving STR0007 with reason 49.
			subCode = "STR0007";
			reasCode = "49";
		}
		data = document.createTextNode(subCode);
		tmp = document.getElementsByTagName("SUB_GRP_MSG_MNMC_CODE").item(0);
		tmp.appendChild(data);
		
		data = document.createTextNode("0000055");
		tmp = document.getElementsByTagName("REQ_ORIG_CODE").item(0);
		tmp.appendChild(data);
		
		data = document.createTextNode(row.getPaymentDate().getyyyymmdd());
		tmp = document.getElementsByTagName("REQ_DATE").item(0);
		tmp.appendChild(data);
		
		data = document.createTextNode(time.print("HHmmss"));
		tmp = document.getElementsByTagName("REQ_TIME").item(0);
		tmp.appendChild(data);
		
		// Only external codes 101 and 102 are copied; any other code, or no list entry for the
		// party legal entity, leaves REQ_SUB_ACCT_NBR empty.
		if("101".equals(getExternalCode("BrazilLegalEntity",row.getPartyLegalEntity()))){
			data = document.createTextNode("101");
		}
		else if ("102".equals(getExternalCode("BrazilLegalEntity",row.getPartyLegalEntity()))){
			data = document.createTextNode("102");
		}
		else
			data = document.createTextNode("");
		tmp = document.getElementsByTagName("REQ_SUB_ACCT_NBR").item(0);
		tmp.appendChild(data);
		
		data = document.createTextNode("2");
		tmp = document.getElementsByTagName("REQ_STAT_CODE").item(0);
		tmp.appendChild(data);
		
		data = document.createTextNode("0");
		tmp = document.getElementsByTagName("REQ_SCHED_TIME").item(0);
		tmp.appendChild(data);
		
		data = document.createTextNode("OTC");
		tmp = document.getElementsByTagName("REQ_OP_ID").item(0);
		tmp.appendChild(data);
		
		data = document.createTextNode(row.getPaymentID().toString());
		tmp = document.getElementsByTagName("REQ_USER_AREA_TEXT").item(0);
		tmp.appendChild(data);
		
		// DecimalFormat "000" pads the root code to at least three digits, so 33 becomes "033";
		// the value must be a Number for format(Object) to accept it. With no party legal entity,
		// bankID keeps its initial empty string.
		if(partyLeObj != null){
			bankID = formatter1.format(partyLeObj.getValue(LegalEntityComponents.C_E_T_I_P_ROOT_CODE));
		}
		if(bankID == null) bankID = " ";
		data = document.createTextNode(bankID);
		tmp = document.getElementsByTagName("DB_BANK_CODE").item(0);
		tmp.appendChild(data);
		
		// Reset to empty so a missing partyOBA gives an empty branch code.
		branchNum = "";
		if (partyOBA!=null)
			branchNum = partyOBA.getValue(OperationalBankAccountComponents.ACCOUNT_BRANCH).toString();
		if(branchNum == null) branchNum = " ";
		data = document.createTextNode(branchNum);
		tmp = document.getElementsByTagName("DB_BANK_BRCH_CODE").item(0);
		tmp.appendChild(data);
		
		data = document.createTextNode("CC");
		tmp = document.getElementsByTagName("DB_ACCT_TYPE_CODE").item(0);
		tmp.appendChild(data);
 		
		if (partyOBA!=null)
		 data = document.createTextNode(partyOBA.getValue(OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER).toString());
		else
		 data = document.createTextNode("");
		tmp = document.getElementsByTagName("DB_ACCT_NBR").item(0);
		tmp.appendChild(data);
		
		data = document.createTextNode("J");
		tmp = document.getElementsByTagName("DB_CUST_TYPE_CODE").item(0);
		tmp.appendChild(data);
		
		if (partyLeObj!=null)
		 data = document.createTextNode(partyLeObj.getValue(LegalEntityComponents.LEGAL_VEHICLE_LEGAL_I_D).toString());
		else
		 data = document.createTextNode("");
		tmp = document.getElementsByTagName("DB_CPF_CGC_1_NBR").item(0);
		tmp.appendChild(data);
		
		if (partyLeObj!=null)
			data = document.createTextNode(partyLeObj.getValue(LegalEntityComponents.LEGAL_VEHICLE_DESCRIPTION).toString());
		else
			data = document.createTextNode("");
		tmp = document.getElementsByTagName("DB_CUST_NAME_1_TEXT").item(0);
		tmp.appendChild(data);
		
		// Only customer counterparties with a payment instruction take their bank code and branch
		// from PI's bank reference and beneficiary address; every other case copies the debit
		// side's bankID and branchNum into the credit group.
		if(row.getCounterPartyAccountType() == AccountEnumeration.CUSTOMER){
			 if (PI != null){
				 bankID = PI.getBankReference();
				 branchNum = PI.getBeneficiaryAddress();
			 }
		}
		
		data = document.createTextNode(bankID);
		tmp = document.getElementsByTagName("CR_BANK_CODE").item(0);
		tmp.appendChild(data);
		
		data = document.createTextNode(branchNum);
		tmp = document.getElementsByTagName("CR_BANK_BRCH_CODE").item(0);
		tmp.appendChild(data);
		
		data = document.createTextNode("CC");
		tmp = document.getElementsByTagName("CR_ACCT_TYPE_CODE").item(0);
		tmp.appendChild(data);
		
		// Credit account number priority: the counterparty's operational bank account, then the
		// payment instruction's beneficiary account, then empty.
		if (cPartyOBA!=null)
			data = document.createTextNode(cPartyOBA.getValue(OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER).toString());
		else if (PI != null){
  		    data = document.createTextNode(PI.getBeneficiaryAccountNumber());
  		}
		else
			data = document.createTextNode("");
		tmp = document.getElementsByTagName("CR_ACCT_NBR").item(0);
		tmp.appendChild(data);
		
		data = document.createTextNode("J");
		tmp = document.getElementsByTagName("CR_CUST_TYPE_CODE").item(0);
		tmp.appendChild(data);
		
		// cusObj takes precedence; when it is null, cPartyLeObj is dereferenced for both the ID
		// and the name, so one of the two must be supplied.
		if(cusObj != null){
			data = document.createTextNode(cusObj.getValue(CustomerAccountComponents.CUSTOMER_LEGAL_I_D).toString());
		}
		else{
			data = document.createTextNode(cPartyLeObj.getValue(LegalEntityComponents.LEGAL_ENTITY_I_D).toString());
		}
		tmp = document.getElementsByTagName("CR_CPF_CGC_1_NBR").item(0);
		tmp.appendChild(data);
		
		if (cusObj!=null)
		 data = document.createTextNode(cusObj.getValue(CustomerAccountComponents.LONG_NAME).toString());
		else
	     data = document.createTextNode(cPartyLeObj.getValue(LegalEntityComponents.LEGAL_ENTITY_SHORT_NAME).toString());
		tmp = document.getElementsByTagName("CR_CUST_NAME_1_TEXT").item(0);
		tmp.appendChild(data);
		
		// Absolute value with a comma separator, so a print of 1234.50 becomes "1234,50"; the
		// debit and credit direction is carried only by the DB/CR groups.
		amount = row.getPaymentAmount().getAbsoluteValue().print("###########0.00");
		amount = amount.replace('.',',');
		data = document.createTextNode(amount);
		tmp = document.getElementsByTagName("TXN_AMT").item(0);
		tmp.appendChild(data);
		
		data = document.createTextNode(reasCode);
		tmp = document.getElementsByTagName("REAS_CODE").item(0);
		tmp.appendChild(data);
				
		// getElementsByTagName matches whole tag names, so "DATE" finds the transaction-group
		// element and not REQ_DATE, which holds the same payment date.
		data = document.createTextNode(row.getPaymentDate().getyyyymmdd());
		tmp = document.getElementsByTagName("DATE").item(0);
		tmp.appendChild(data);
	
		newxmlString = createXMLMessage(document);
		
		return newxmlString;
	}	

	/**
	 * Scans the named list for the first element whose Code equals fieldName and returns its
	 * ExternalCode, or null when none matches; callers compare it against the expected code, so a
	 * missing name matches neither. The list is retrieved again on every call, twice per message
	 * where both branches are tested.
	 */
	public String getExternalCode(String listName, String fieldName) throws BrazilSettlementsException {
		OTCList lsl = null;
		String externalCode = null;
		
		try{
			lsl = listServices.Retrieve(listName);
		}catch(ListServicesException e){
			String errMsg = "Unable to get listServices. ";
			BrazilSettlementsException d = new BrazilSettlementsException(e, errMsg);
			throw d;
		}catch(SecurityBreachException e){
			String errMsg = "Unable to get listServices.(SBE) ";
			BrazilSettlementsException d = new BrazilSettlementsException(e, errMsg);
			throw d;
		}

		// Component positions are resolved by name once per call and then used to read every
		// element; the scan stops at the first Code that equals fieldName exactly.
		int codeIndex = lsl.getComponentIndex("Code");
        int externalCodeIndex = lsl.getComponentIndex("ExternalCode");
        OTCCollection listElements = lsl.getElements();
            
        for (int i = 0; i < listElements.size(); i++) {
        	OTCListElement element = (OTCListElement) listElements.elementAt(i);
        	String code = (String) element.getValue(codeIndex);
            if (code.compareTo(fieldName) == 0) {
            	externalCode = (String) element.getValue(externalCodeIndex);
            	break;
            }
        }
        return externalCode;
	}
	
	/**
	 * Builds a CETIP message for one payment. The header holds system id 55, the payment ID as
	 * operation number and the current timestamp. The body holds today's date as DtMovto, the
	 * payment date as DtLiquid, the absolute amount and a credit/debit flag taken from the
	 * amount's sign.
	 */
	public String genCETIPMsg(PaymentDataObject payment) throws BrazilSettlementsException {
		
		OTCTimestamp time = new OTCTimestamp();
		
		String xml = buildCETIPSkeletonMsg();
		
		String newxmlString = "";
		String amount = "";
		
		Document document = buildXMLDocment(xml);	
		
		//Fill In Doc with dynamic data
		Text data = document.createTextNode("55");
		Node idSist = document.getElementsByTagName("Id_Sist").item(0);
		idSist.appendChild(data);
		
		data = document.createTextNode(payment.getPaymentID().toString());
		Node numOp = document.getElementsByTagName("NumOpOrig").item(0);
		numOp.appendChild(data);
		
		// DtHr and DtMovto both come from the same OTCTimestamp captured at the start, so they
		// always agree on the date.
		data = document.createTextNode(time.print("yyyyMMddHHmmss"));
		Node dtHr = document.getElementsByTagName("DtHr").item(0);
		dtHr.appendChild(data);
		
		data = document.createTextNode("0");
		Node ctlreg = document.getElementsByTagName("CtlReg").item(0);
		ctlreg.appendChild(data);
		
		data = document.createTextNode("CAMARA CTP");
		Node camrliquid = document.getElementsByTagName("CamrLiquid").item(0);
		camrliquid.appendChild(data);
		
		data = document.createTextNode(time.print("yyyyMMdd"));
		Node dtmoyto = document.getElementsByTagName("DtMovto").item(0);
		dtmoyto.appendChild(data);

		data = document.createTextNode(payment.getPaymentDate().print("yyyyMMdd"));
		Node dtliquid = document.getElementsByTagName("DtLiquid").item(0);
		dtliquid.appendChild(data);

		// As in the TED message, 1234.5 printed as "1234.50" is written as "1234,50"; the sign
		// goes to TpDeb_Cred below.
		amount = payment.getPaymentAmount().getAbsoluteValue().print("###########0.00");
		amount = amount.replace('.',',');
		data = document.createTextNode(amount);
		Node vlrLanc = document.getElementsByTagName("VlrLanc").item(0);
		vlrLanc.appendChild(data);

		//Determine if transaction is a credit (+) or debit (-)
		if(payment.getPaymentAmount().doubleValue() > 0.00){
			data = document.createTextNode("C");
		}
		else if(payment.getPaymentAmount().doubleValue() < 0.00){
			data = document.createTextNode("D");
		}
		else{
			// A zero amount is neither credit nor debit and leaves TpDeb_Cred empty.
			data = document.createTextNode("");
		}
		Node tpDebCred = document.getElementsByTagName("TpDeb_Cred").item(0);
		tpDebCred.appendChild(data);

		data = document.createTextNode("LTR");	
		Node tpliquid = document.getElementsByTagName("TpLiquid").item(0);
		tpliquid.appendChild(data);

		newxmlString = createXMLMessage(document);
		
		return newxmlString;
	}	
	
	/**
	 * Builds an INT0101 message for a sub-account and a process date. The process date is parsed
	 * by OTCDate, and a ParseException is wrapped in BrazilSettlementsException before any DOM
	 * work.
	 */
	public String genINT0101(String subAcct, String processDate) throws BrazilSettlementsException {
		
		OTCTimestamp time = new OTCTimestamp();
		String xml = buildSPBINT101SkeletonMsg(); 
		String newxmlString = "";
		String subAcctCode = "";
		OTCDate procDate;
		
		try{
			procDate = new OTCDate(processDate);
		}catch(ParseException e){
			String errMsg = "Unable to create process date ";
			BrazilSettlementsException d = new BrazilSettlementsException(e, errMsg);
			throw d;
		}
		
		Document document = buildXMLDocment(xml);
		
		//Fill In Doc with dynamic data
		//Set subAcctCode
		if(subAcct.equals("101")){
			// Only "101" and "102" map to an ISPBIF code; any other subAcct is still written to
			// BW_SubConta but leaves ISPBIF empty.
			subAcctCode = "33479023";
		}else if (subAcct.equals("102")){
		    subAcctCode = "33042953";
		};
		 
		Text data = document.createTextNode("55");
		Node idSist = document.getElementsByTagName("Id_Sist").item(0);
		idSist.appendChild(data);
		
		data = document.createTextNode(time.print("yyyyMMddHHmmss"));;
		Node dtHr = document.getElementsByTagName("DtHr").item(0);
		dtHr.appendChild(data);
		
		data = document.createTextNode("0");
		Node ctlreg = document.getElementsByTagName("CtlReg").item(0);
		ctlreg.appendChild(data);
		
		data = document.createTextNode("INT0101");
		Node codmsg = document.getElementsByTagName("CodMsg").item(0);
		codmsg.appendChild(data);
		
		data = document.createTextNode(subAcct);
		Node bwSubConta = document.getElementsByTagName("BW_SubConta").item(0);
		bwSubConta.appendChild(data);
		
		data = document.createTextNode(subAcctCode);
		Node ispbif = document.getElementsByTagName("ISPBIF").item(0);
		ispbif.appendChild(data);

		// DtLiquid is the result of setPrevBusinessDay on the BRAZILIAN_SETTLEMENTS calendar,
		// written in OTCDate's toString form rather than the yyyyMMdd pattern used elsewhere.
		data = document.createTextNode(procDate.setPrevBusinessDay(CalendarEnumeration.BRAZILIAN_SETTLEMENTS).toString());
		Node dtLiquid = document.getElementsByTagName("DtLiquid").item(0);
		dtLiquid.appendChild(data);

		newxmlString = createXMLMessage(document);
		
		return newxmlString;
	}
	
	/**
	 * Builds an INT0102 posting for one payment. The party legal entity's external code picks the
	 * sub-account and ISPBIF. The settlement type of PI, or else the purpose of OBA, picks
	 * FrmLiquid (sType) and CxConsolid (cxType). The amount's sign together with cxType picks the
	 * DC flag.
	 */
	public String genINT0102(PaymentDataObject row, 
                               PaymentInstructionDataObject PI,
                               OperationalBankAccountDataObject OBA) throws BrazilSettlementsException {
		
		OTCTimestamp time = new OTCTimestamp();
		String xml = buildSPBINT102SkeletonMsg(); 
		String newxmlString = "";
		String cxType = "";
		String subAcctCode = "";
		String sType = "";
		String dc = "";
		String subAcct ="";
        
		
		Document document = buildXMLDocment(xml);
		
		//Fill In Doc with dynamic data

		//Determine subAcct
		if("101".equals(getExternalCode("BrazilLegalEntity",row.getPartyLegalEntity()))){
			// An external code other than 101 or 102 leaves both BW_SubConta and ISPBIF empty.
			subAcct = "101";
			subAcctCode = "33479023";
		}
		else if ("102".equals(getExternalCode("BrazilLegalEntity",row.getPartyLegalEntity()))){
			subAcct = "102";
			subAcctCode = "33042953";
		};
		
		Text data = document.createTextNode("55");
		Node idSist = document.getElementsByTagName("Id_Sist").item(0);
		idSist.appendChild(data);
		
		data = document.createTextNode(time.print("yyyyMMddHHmmss"));
		
		Node dtHr = document.getElementsByTagName("DtHr").item(0);
		dtHr.appendChild(data);
		
		data = document.createTextNode("0");
		Node ctlreg = document.getElementsByTagName("CtlReg").item(0);
		ctlreg.appendChild(data);
		
		data = document.createTextNode("INT0102");
		Node codmsg = document.getElementsByTagName("CodMsg").item(0);
		codmsg.appendChild(data);
		
		data = document.createTextNode(subAcct);
		Node bwSubConta = document.getElementsByTagName("BW_SubConta").item(0);
		bwSubConta.appendChild(data);
		
		data = document.createTextNode(subAcctCode);
		Node ispbif = document.getElementsByTagName("ISPBIF").item(0);
		ispbif.appendChild(data);

		data = document.createTextNode("00065");
		Node gpolanc = document.getElementsByTagName("GpoLanc").item(0);
		gpolanc.appendChild(data);

		// DtLiquid is the payment date, while DtHr above is the generation time.
		data = document.createTextNode(row.getPaymentDate().print("yyyyMMdd"));
		Node dtliquid = document.getElementsByTagName("DtLiquid").item(0);
		dtliquid.appendChild(data);

		data = document.createTextNode("000000");
		Node hliquid = document.getElementsByTagName("Hliquid").item(0);
		hliquid.appendChild(data);

		data = document.createTextNode("02");
		Node idmerc = document.getElementsByTagName("IdMerc").item(0);
		idmerc.appendChild(data);
		
		
		
		//START Determine cxType
		if (PI != null){
			// Mapping: DDA or GAC gives sType 3 and cxType 99, TED gives 1 and 3, CETIP gives 1
			// and 14. A non-null PI always wins over OBA, and the OBA purpose check knows GAC, TED
			// and CETIP but not DDA.
			if(PI.getValue(PaymentInstructionComponents.TYPE_OF_SETTLEMENT).equals("DDA") || 
			   PI.getValue(PaymentInstructionComponents.TYPE_OF_SETTLEMENT).equals("GAC")){

				sType = "3";
				cxType = "99";
			
			}else if (PI.getValue(PaymentInstructionComponents.TYPE_OF_SETTLEMENT).equals("TED")){
				cxType = "3";
				sType = "1";
			}else if (PI.getValue(PaymentInstructionComponents.TYPE_OF_SETTLEMENT).equals("CETIP")){
			 	cxType = "14";
			 	sType = "1";
			}
		}
		else if (OBA != null){
			if (OBA.getValue(OperationalBankAccountComponents.PURPOSE).equals("GAC")){
				sType = "3";
				cxType = "99";
			}else if (OBA.getValue(OperationalBankAccountComponents.PURPOSE).equals("TED")){
				cxType = "3";
				sType = "1";
			}else  if (OBA.getValue(OperationalBankAccountComponents.PURPOSE).equals("CETIP")){
				cxType = "14";
				sType = "1";
			}
		}
		
		//If not initialized yet then make it 99
		if (cxType == "")
			cxType = "99";
		// Both values are set together in every branch, so either both are still the initial empty
		// literal or neither is; the default pair 3/99 equals the GAC/DDA mapping.
		if (sType == "")
			sType = "3";

		//END Determine cxType
		

		//Determine DC based on payment amount and cxType
		if(row.getPaymentAmount() != null && row.getPaymentAmount().doubleValue() < 0.0)
		{
			// cxType 99 inverts the sign rule. For example, -250 with TED (cxType 3) gives D and
			// with GAC gives C; a positive, zero or null amount gives C for TED or CETIP and D for
			// 99.
			if (cxType.equals("99")){
				dc = "C";
			}
			else{
				dc = "D";
			}
		}
		else{
			if (cxType.equals("99")){
				dc = "D";
			}
			else{
				dc = "C";
			}
		}
			//END Determine DC
			data = document.createTextNode(dc);
			Node dc1 = document.getElementsByTagName("DC").item(0);
			dc1.appendChild(data);
			
			data = document.createTextNode(row.getPaymentID().toString()); 
			Node numoporig = document.getElementsByTagName("NumOpOrig").item(0);
			numoporig.appendChild(data);
		
			// Vlr is always the absolute amount with a comma separator; DC above carries the
			// direction.
			String amount = row.getPaymentAmount().getAbsoluteValue().print("###########0.00");
			amount = amount.replace('.',',');
		
			data = document.createTextNode(amount);
			Node amt = document.getElementsByTagName("Vlr").item(0);
			amt.appendChild(data);
			
			data = document.createTextNode("DERIVATIVOS");
			Node descr = document.getElementsByTagName("Descr").item(0);
			descr.appendChild(data);
		
			//sType variable is used to identify type of transaction to determine transaction code
			data = document.createTextNode(sType);
			Node frmliquid = document.getElementsByTagName("FrmLiquid").item(0);
			frmliquid.appendChild(data);
	
			// DtHLanc is the payment date printed with time fields, not the current time held in
			// DtHr.
			data = document.createTextNode(row.getPaymentDate().print("yyyyMMddHHmmss"));
			Node dthlanc = document.getElementsByTagName("DtHLanc").item(0);
			dthlanc.appendChild(data);
	
			data = document.createTextNode("OasysTC");
			Node usario = document.getElementsByTagName("Usuario").item(0);
			usario.appendChild(data);
		
			data = document.createTextNode("S");
			Node lancAutom = document.getElementsByTagName("LancAutom").item(0);
			lancAutom.appendChild(data);
	
			data = document.createTextNode(cxType);
			Node cxCon = document.getElementsByTagName("CxConsolid").item(0);
			cxCon.appendChild(data);
			
			newxmlString = createXMLMessage(document);
		
		return newxmlString;
	}

	/**
	 * Same posting driven by a transaction's mark: the firm's long name selects the sub-account
	 * and both dates come from the termination date. The absolute value of mark fills Vlr; a null
	 * mark, which the DC check lets through, leaves Vlr empty.
	 */
	public String genINT0102(TransactionTableDataObject tranObj, 
	                         FirmAccountDataObject firmObj,
	                         OTCMoney mark,
	                         PaymentInstructionDataObject PI,
	                         OperationalBankAccountDataObject OBA) throws BrazilSettlementsException {
			
			OTCTimestamp time = new OTCTimestamp();
			String xml = buildSPBINT102SkeletonMsg(); 
			String newxmlString = "";
			String cxType = "";
			String subAcctCode = "";
			String sType = "";
			String dc = "";
			String subAcct ="";
	        
	
			// Same skeleton and fill order as the payment overload; only the sub-account key,
			// dates, operation number and amount source differ.
			Document document = buildXMLDocment(xml);
			
			//Used to put zeros in front of numbers
			NumberFormat formatter1 = new DecimalFormat("000");
			
			//Fill In Doc with dynamic data
	
			//Determine subAcct
			if("101".equals(getExternalCode("BrazilLegalEntity",firmObj.getLongName()))){
				// The lookup key here is the firm's long name, so that name must appear as a Code
				// in the BrazilLegalEntity list for BW_SubConta and ISPBIF to be filled.
				subAcct = "101";
				subAcctCode = "33479023";
			}
			else if ("102".equals(getExternalCode("BrazilLegalEntity",firmObj.getLongName()))){
				subAcct = "102";
				subAcctCode = "33042953";
			}
			
			Text data = document.createTextNode("55");
			Node idSist = document.getElementsByTagName("Id_Sist").item(0);
			idSist.appendChild(data);
			
			data = document.createTextNode(time.print("yyyyMMddHHmmss"));
			
			Node dtHr = document.getElementsByTagName("DtHr").item(0);
			dtHr.appendChild(data);
			
			data = document.createTextNode("0");
			Node ctlreg = document.getElementsByTagName("CtlReg").item(0);
			ctlreg.appendChild(data);
			
			data = document.createTextNode("INT0102");
			Node codmsg = document.getElementsByTagName("CodMsg").item(0);
			codmsg.appendChild(data);
			
			data = document.createTextNode(subAcct);
			Node bwSubConta = document.getElementsByTagName("BW_SubConta").item(0);
			bwSubConta.appendChild(data);
			
			data = document.createTextNode(subAcctCode);
			Node ispbif = document.getElementsByTagName("ISPBIF").item(0);
			ispbif.appendChild(data);
	
			data = document.createTextNode("00065");
			Node gpolanc = document.getElementsByTagName("GpoLanc").item(0);
			gpolanc.appendChild(data);
	
			// DtLiquid comes from the transaction's termination date, and DtHLanc below uses the
			// same date.
			data = document.createTextNode(tranObj.getTerminationDate().print("yyyyMMdd"));
			Node dtliquid = document.getElementsByTagName("DtLiquid").item(0);
			dtliquid.appendChild(data);
	
			data = document.createTextNode("000000");
			Node hliquid = document.getElementsByTagName("Hliquid").item(0);
			hliquid.appendChild(data);
	
			data = document.createTextNode("02");
			Node idmerc = document.getElementsByTagName("IdMerc").item(0);
			idmerc.appendChild(data);
			
			
			
			//START Determine cxType
			if (PI != null){
				//sType variable is used to identify type of transaction to determine transaction code
				if(PI.getValue(PaymentInstructionComponents.TYPE_OF_SETTLEMENT).equals("DDA") || PI.getValue(PaymentInstructionComponents.TYPE_OF_SETTLEMENT).equals("GAC")){
					sType = "3";
					cxType = "99";
				}else if (PI.getValue(PaymentInstructionComponents.TYPE_OF_SETTLEMENT).equals("TED")){
					cxType = "3";
					sType = "1";
				}else if (PI.getValue(PaymentInstructionComponents.TYPE_OF_SETTLEMENT).equals("CETIP")){
					cxType = "14";
					sType = "1";
				}
			}else if (OBA != null){
					// Same OBA purpose mapping as the payment overload; PI still takes precedence
					// when present.
					if (OBA.getValue(OperationalBankAccountComponents.PURPOSE).equals("GAC")){
						sType = "3";
						cxType = "99";
					}
					else if (OBA.getValue(OperationalBankAccountComponents.PURPOSE).equals("TED")){
						cxType = "3";
						sType = "1";
					}else  if (OBA.getValue(OperationalBankAccountComponents.PURPOSE).equals("CETIP")){
						cxType = "14";
						sType = "1";
					}
			}
			//If not initialized yet then make it 99
			if (cxType == "")
				cxType = "99";
			// Unmatched settlement types or purposes fall back to the 3/99 pair, as in the payment
			// overload.
			if (sType == "")
				sType = "3";
	
			//END Determine cxType
		
		
			//Determine DC based on mark and cxType
			if(mark != null &&  mark.doubleValue() < 0.0)
			{
				// DC is derived from mark rather than a payment amount; a null mark takes the
				// non-negative branch, giving D for cxType 99 and C otherwise.
				if (cxType.equals("99")){
					dc = "C";
				}
				else{
					dc = "D";
				}
			}
			else{
				if (cxType.equals("99")){
					dc = "D";
				}
				else{
					dc = "C";
				}
			}
			
			//END Determine DC
			data = document.createTextNode(dc);
			Node dc1 = document.getElementsByTagName("DC").item(0);
			dc1.appendChild(data);
			
			// The transaction ID is padded to at least three digits and appended to the deal, so
			// deal 4521 with transaction 7 gives NumOpOrig "4521007".
			String tranValue = formatter1.format(tranObj.getTransactionID());
			
			data = document.createTextNode(tranObj.getDeal().toString()+tranValue);
			
			Node numoporig = document.getElementsByTagName("NumOpOrig").item(0);
			numoporig.appendChild(data);
		
			String amount = "";
		
			
			// Absolute mark with two decimals and a comma separator, so a mark of -98765.4 becomes
			// "98765,40".
			if(mark != null) amount = mark.getAbsoluteValue().print("###########0.00");
			
			amount = amount.replace('.',',');
			
			data = document.createTextNode(amount);
			Node amt = document.getElementsByTagName("Vlr").item(0);
			amt.appendChild(data);
			
			data = document.createTextNode("DERIVATIVOS");
			Node descr = document.getElementsByTagName("Descr").item(0);
			descr.appendChild(data);
		
			data = document.createTextNode(sType);
			Node frmliquid = document.getElementsByTagName("FrmLiquid").item(0);
			frmliquid.appendChild(data);
	
			data = document.createTextNode(tranObj.getTerminationDate().print("yyyyMMddHHmmss"));
			Node dthlanc = document.getElementsByTagName("DtHLanc").item(0);
			dthlanc.appendChild(data);
	
			data = document.createTextNode("OasysTC");
			Node usario = document.getElementsByTagName("Usuario").item(0);
			usario.appendChild(data);
		
			data = document.createTextNode("S");
			Node lancAutom = document.getElementsByTagName("LancAutom").item(0);
			lancAutom.appendChild(data);
	
			data = document.createTextNode(cxType);
			Node cxCon = document.getElementsByTagName("CxConsolid").item(0);
			cxCon.appendChild(data);
			
			newxmlString = createXMLMessage(document);
		
		return newxmlString;
	}

	
	
	/**
	 * Builds the GAC message as one fixed-width text record rather than XML, appending fields
	 * strictly by position. In order: origin code, an operation code chosen by sign, an 11-digit
	 * account, the payment date's string form, a 4-digit code chosen by product class and sign, a
	 * 7-digit deal, a 17-digit amount in cents, flags and fixed padding. Receivers depend on every
	 * width and count.
	 */
	public String genGACMsg(PaymentDataObject payment, OperationalBankAccountDataObject CPOBA, PaymentInstructionDataObject PI) throws BrazilSettlementsException {
		new OTCTimestamp();
		
		String newtextString = "";
		// Zero-padding widths: 11 digits for the account, 7 for the deal and 17 for the amount;
		// DecimalFormat pads but does not truncate longer values.
		NumberFormat formatter1 = new DecimalFormat("00000000000"); //Used to put zeros in front of numbers
		NumberFormat formatter2 = new DecimalFormat("0000000");
		NumberFormat formatter3 = new DecimalFormat("00000000000000000");
		String tmp = "";
		
		int i = 0;
		
		newtextString = "0000055";
		
		// Only a negative amount gets DACPS24O; zero and positive amounts get DACPS10O.
		if (payment.getPaymentAmount().doubleValue() < 0.0){
			newtextString += "DACPS24O";
		}
		else{
			newtextString += "DACPS10O";
		}
		
		if(payment.getCounterPartyAccountType() == AccountEnumeration.CUSTOMER && PI!=null){
			// Long.parseLong requires the beneficiary account number to be plain decimal digits;
			// otherwise NumberFormatException leaves this method unwrapped. The 11-digit pad adds
			// leading zeros but never cuts a longer number.
			newtextString += formatter1.format(Long.parseLong(PI.getBeneficiaryAccountNumber()));
		}
		else if (payment.getCounterPartyAccountType() == AccountEnumeration.FIRM && CPOBA!=null)
		{
			// Same parsing rule as the customer branch; the FIRM account number is cast to String
			// before Long.parseLong.
			newtextString += formatter1.format(Long.parseLong((String) CPOBA.getValue(OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER)));
		}
		else {
			// Any other counterparty type, or a missing PI or CPOBA, fills the account field with
			// 11 zeros.
			newtextString += "00000000000";
		}
		
		// Appended through the date object's string conversion, so this field's layout follows
		// whatever toString returns.
		newtextString += payment.getPaymentDate();
		
		// SWAP and SWAP_OPTION each choose between two codes by the amount's sign (zero counts as
		// non-negative); every other product class writes "0000".
		if(payment.getProductClass() == ProductClassEnumeration.SWAP){
			if (payment.getPaymentAmount().doubleValue() < 0.0){
				newtextString += "0350";
			}
			else {
				newtextString += "0648";
			}
		}
		else if (payment.getProductClass() == ProductClassEnumeration.SWAP_OPTION) {
			if (payment.getPaymentAmount().doubleValue() < 0.0){
				newtextString += "1137";
			}
			else {
				newtextString += "0657";
			}
		}
		else {
			newtextString += "0000";
		}
		
		
		
		// The deal is padded to seven digits, so deal 4521 becomes "0004521".
		newtextString += formatter2.format(payment.getDeal());
		
		// Amount to cents: 1234.5 prints as "1234.50", delCharFromString removes the point giving
		// "123450", and formatter3 pads it to "00000000000123450".
		tmp = payment.getPaymentAmount().getAbsoluteValue().print("###########0.00");
		
		tmp = delCharFromString(tmp,'.');
		
		newtextString += formatter3.format(Long.parseLong(tmp));
		
		// Only positive amounts get this extra 17-zero field; zero and negative amounts skip it.
		if (payment.getPaymentAmount().doubleValue() > 0.0){
			newtextString += "00000000000000000";
		}
		
		// A positive amount gives S; zero and negative give N.
		if (payment.getPaymentAmount().doubleValue() > 0.0){
			newtextString += "S";
		}
		else {
			newtextString += "N";
		}
		
		newtextString += "N";
		
		newtextString += "N";
		
		newtextString += "  ";
		
		newtextString += "0000";
		
		//Fixed-width blank padding
		for(i = 0;i<40;i++){
			// The 40, 78 and 1 blanks here, and the 105 blanks further down, fix the positions of
			// the fields that follow; the counts must stay exact.
			newtextString += " ";
		}
		
		for(i = 0;i<78;i++){
			newtextString += " ";
		}
		
		newtextString += " ";//Blank
		
		// Three consecutive 17-digit zero fields.
		newtextString += "00000000000000000";
		
		newtextString += "00000000000000000";
		
		newtextString += "00000000000000000";
		
		for(i = 0;i<105;i++){
			newtextString += " ";//Blank 2
		}
		
		return newtextString;
	}
	
	
	/**
	 * Returns a copy of before with every occurrence of charToReplace removed, so "1.234.50" with
	 * '.' gives "123450"; the input string itself is untouched.
	 */
	public String delCharFromString(String before, char charToReplace){
		StringBuffer tempBuf = new StringBuffer(before);
		String after;
		int i = 0;
		
		// The bound is re-read each pass because deletions shorten the buffer; an empty string
		// skips the loop and comes back empty.
		for(i = 0; i < tempBuf.length(); i++){
			if (tempBuf.charAt(i) == charToReplace){
				tempBuf.deleteCharAt(i);
				i--;//recheck the character shifted into this position
			}
		}
		
		after = tempBuf.toString();
		
		return after;
		
	}
	
}
