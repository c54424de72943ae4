/*
 * Builds the outbound messages for Brazilian payment and settlement interfaces: XML for TED
 * transfers, CETIP entries and INT0101/INT0102 postings, and a fixed-width text record for GAC.
 * Each XML generator takes a constant skeleton string and parses it into a DOM Document with
 * buildXMLDocment. It then appends text nodes to the empty elements it fills, finding each element
 * by tag name, and turns the tree back into a string with createXMLMessage. TED and INT0102 choose
 * their sub-account through getExternalCode, which reads a list from the static listServices that
 * only the constructor sets, so an instance must be created before those generators run. Parser,
 * transformer and list-service failures are wrapped in BrazilMQSystemsException.
 */
package com.ralbenia.oasys.applications.BrazilMQSystems;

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

/**
 * The skeleton builders are static and need no instance. The generators are instance methods
 * because they call getExternalCode, or sit beside those that do, and getExternalCode depends on
 * the shared listServices field.
 */
public class MQGenMessages {

    /**
     * Assigns the static listServices field, so every instance shares one reference, and creating
     * any instance makes getExternalCode usable from all of them.
     */
    MQGenMessages(){

      listServices = ListServices.LIST_SERVICES;
    }

    /**
     * Returns a constant CETIP skeleton whose ten leaf elements are all empty; genCETIPMsg fills
     * every one of them by tag name, so each tag name must appear exactly once.
     */
    public static String buildCETIPSkeletonMsg() {
    /**return a XML skeleton message
    *the application value will be 55 which is hard coded
    *
       <SPB> <!-- header -->
          <SEGCAB>
              <Id_Sist></Id_Sist>
              <NumOpOrig></NumOpOrig>
              <DtHr></DtHr>
              <CtlReg></CtlReg>
          </SEGCAB> <!-- information -->
          <SEGMSG>
              <CamrLiquid></CamrLiquid>
              <DtMovto></DtMovto>
              <DtLiquid></DtLiquid>
              <VlrLanc></VlrLanc>
              <TpDeb_Cred></TpDeb_Cred>
              <TpLiquid></TpLiquid>
          </SEGMSG>
      </SPB>

      *
      */

        String xmlString =
        "<SPB>" +
           "<SEGCAB>" +
                 "<Id_Sist/>" +
                 "<NumOpOrig/>" +
                 "<DtHr/>" +
                 "<CtlReg/>" +
           "</SEGCAB>" +
           "<SEGMSG>" +
              "<CamrLiquid/>" +
              "<DtMovto/>" +
              "<DtLiquid/>" +
              "<VlrLanc/>" +
              "<TpDeb_Cred/>" +
              "<TpLiquid/>" +
           "</SEGMSG>" +
        "</SPB>";

        // A new String expression is built on each call, but callers only parse it, so nothing
        // depends on its identity.
        return xmlString;

    }

    /**
     * Returns the INT0101 skeleton used by genINT0101; all seven leaf elements are empty and are
     * filled there by tag name.
     */
    public static String buildSPBINT101SkeletonMsg() {
    /**return a XML skeleton message
    *the application value will be 55 which is hard coded
    *
     <SPB>
          <SEGCAB>
              <Id_Sist></Id_Sist>
              <DtHr></DtHr>
              <CtlReg></CtlReg>
          </SEGCAB>

          <SEGMSG>
              <INTLimpLancFR>
                  <CodMsg></CodMsg>
                  <BW_SubConta></BW_SubConta>
                  <ISPBIF></ISPBIF>
                  <DtLiquid></DtLiquid>
              </INTLimpLancFR>
          </SEGMSG>

      </SPB>

      *
      */

        String xmlString =
        "<SPB>" +
          "<SEGCAB>" +
                  "<Id_Sist/>" +
                  "<DtHr/>" +
                  "<CtlReg/>" +
          "</SEGCAB>" +

          "<SEGMSG>" +
                  "<INTLimpLancFR>" +
                        "<CodMsg/>" +
                        "<BW_SubConta/>" +
                        "<ISPBIF/>" +
                        "<DtLiquid/>" +
                  "</INTLimpLancFR>" +
          "</SEGMSG>" +

        "</SPB>";

        return xmlString;

    }

    /**
     * Returns the INT0102 skeleton shared by both genINT0102 overloads; they fill every leaf
     * except Descr, which stays empty in the output.
     */
    public static String buildSPBINT102SkeletonMsg() {
    /**return a XML skeleton message
    *the application value will be 55 which is hard coded
    *
      <SPB>
          <SEGCAB>
              <Id_Sist></Id_Sist>
              <DtHr></DtHr>
              <CtlReg></CtlReg>
          </SEGCAB>

          <SEGMSG>
              <INTLancPrevFR>
                  <CodMsg></CodMsg>
                  <BW_SubConta></BW_SubConta>
                  <ISPBIF></ISPBIF>
                  <GpoLanc></GpoLanc>
                  <DtLiquid></DtLiquid>
                  <Hliquid></Hliquid>
                  <IdMerc></IdMerc>
                  <DC></DC>
                  <NumOpOrig></NumOpOrig>
                  <Vlr></Vlr>
                  <Descr></Descr>
                  <FrmLiquid></FrmLiquid>
                  <DtHLanc></DtHLanc>
                  <Usuario></Usuario>
                  <LancAutom></LancAutom>
                  <CxConsolid></CxConsolid>
              </INTLancPrevFR>
          </SEGMSG>

      </SPB>

      *
      */

        String xmlString =
         "<SPB>" +
          "<SEGCAB>" +
                  "<Id_Sist/>" +
                  "<DtHr/>" +
                  "<CtlReg/>" +
          "</SEGCAB>" +

          "<SEGMSG>" +
                  "<INTLancPrevFR>" +
                        "<CodMsg/>" +
                        "<BW_SubConta/>" +
                        "<ISPBIF/>" +
                        "<GpoLanc/>" +
                        "<DtLiquid/>" +
                        "<Hliquid/>" +
                        "<IdMerc/>" +
                        "<DC/>" +
                        "<NumOpOrig/>" +
                        "<Vlr/>" +
                        "<Descr/>" +
                        "<FrmLiquid/>" +
                        "<DtHLanc/>" +
                        "<Usuario/>" +
                        "<LancAutom/>" +
                        "<CxConsolid/>" +
                 "</INTLancPrevFR>" +
          "</SEGMSG>" +

        "</SPB>";

        return xmlString;

    }

    /**
     * Returns the TED skeleton used by genTEDMsg. SYS_GRP, INVST_CUST_GRP and BACEN_GRP are never
     * filled and go out as empty groups. The element named DATE is distinct from REQ_DATE, because
     * getElementsByTagName matches whole names only.
     */
    public static String buildTEDSkeletonMsg() {
    /**return a XML skeleton message
    *
     <REQ_TRANSF_TED_ROTEADOR>
          <REQ_GRP>
              <REQ_INTER_NAME></REQ_INTER_NAME>
              <SUB_GRP_MSG_MNMC_CODE></SUB_GRP_MSG_MNMC_CODE>
              <REQ_ORIG_CODE></REQ_ORIG_CODE>
              <REQ_DATE></REQ_DATE>
              <REQ_TIME></REQ_TIME>
              <REQ_SUB_ACCT_NBR></REQ_SUB_ACCT_NBR>
              <REQ_STAT_CODE></REQ_STAT_CODE>
              <REQ_SCHED_TIME></REQ_SCHED_TIME>
              <REQ_OP_ID></REQ_OP_ID>
              <REQ_USER_AREA_TEXT></REQ_USER_AREA_TEXT>
          </REQ_GRP>

          <DB_GRP>
              <DB_BANK_CODE></DB_BANK_CODE>
              <DB_BANK_BRCH_CODE></DB_BANK_BRCH_CODE>
              <DB_ACCT_TYPE_CODE></DB_ACCT_TYPE_CODE>
              <DB_ACCT_NBR></DB_ACCT_NBR>
              <DB_CUST_TYPE_CODE></DB_CUST_TYPE_CODE>
              <DB_CPF_CGC_1_NBR></DB_CPF_CGC_1_NBR>
              <DB_CUST_NAME_1_TEXT></DB_CUST_NAME_1_TEXT>
          </DB_GRP>

          <CR_GRP>
              <CR_BANK_CODE></CR_BANK_CODE>
              <CR_BANK_BRCH_CODE></CR_BANK_BRCH_CODE>
              <CR_ACCT_TYPE_CODE></CR_ACCT_TYPE_CODE>
              <CR_ACCT_NBR></CR_ACCT_NBR>
              <CR_CUST_TYPE_CODE></CR_CUST_TYPE_CODE>
              <CR_CPF_CGC_1_NBR></CR_CPF_CGC_1_NBR>
              <CR_CUST_NAME_1_TEXT></CR_CUST_NAME_1_TEXT>
          </CR_GRP>

          <TXN_GRP>
              <TXN_AMT></TXN_AMT>
              <REAS_CODE></REAS_CODE>
              <DATE></DATE>
          </TXN_GRP>
            <SYS_GRP></SYS_GRP>
            <INVST_CUST_GRP></INVST_CUST_GRP>
            <BACEN_GRP></BACEN_GRP>
      </REQ_TRANSF_TED_ROTEADOR>

      *
      */

        String xmlString =
                "<REQ_TRANSF_TED_ROTEADOR>" +

                 "<REQ_GRP>" +
                        "<REQ_INTER_NAME/>" +
                        "<SUB_GRP_MSG_MNMC_CODE/>" +
                        "<REQ_ORIG_CODE/>" +
                        "<REQ_DATE/>" +
                        "<REQ_TIME/>" +
                        "<REQ_SUB_ACCT_NBR/>" +
                        "<REQ_STAT_CODE/>" +
                        "<REQ_SCHED_TIME/>" +
                        "<REQ_OP_ID/>" +
                        "<REQ_USER_AREA_TEXT/>" +
                "</REQ_GRP>" +

                "<DB_GRP>" +
                        "<DB_BANK_CODE/>" +
                        "<DB_BANK_BRCH_CODE/>" +
                        "<DB_ACCT_TYPE_CODE/>" +
                        "<DB_ACCT_NBR/>" +
                        "<DB_CUST_TYPE_CODE/>" +
                        "<DB_CPF_CGC_1_NBR/>" +
                        "<DB_CUST_NAME_1_TEXT/>" +
                "</DB_GRP>" +

                "<CR_GRP>" +
                        "<CR_BANK_CODE/>" +
                        "<CR_BANK_BRCH_CODE/>" +
                        "<CR_ACCT_TYPE_CODE/>" +
                        "<CR_ACCT_NBR/>" +
                        "<CR_CUST_TYPE_CODE/>" +
                        "<CR_CPF_CGC_1_NBR/>" +
                        "<CR_CUST_NAME_1_TEXT/>" +
                "</CR_GRP>" +

                "<TXN_GRP>" +
                        "<TXN_AMT/>" +
                        "<REAS_CODE/>" +
                        "<DATE/>" +
                "</TXN_GRP>" +

                "<SYS_GRP>" +

                "</SYS_GRP>" +

                "<INVST_CUST_GRP>" +

                "</INVST_CUST_GRP>" +

                "<BACEN_GRP>" +

                "</BACEN_GRP>" +

              "</REQ_TRANSF_TED_ROTEADOR>";


        // Every tag name in this string is unique, which genTEDMsg relies on when it takes item(0)
        // for each field.
        return xmlString;

    }

    /**
     * Parses an XML string into a DOM Document using a default DocumentBuilderFactory, which is
     * not namespace-aware. A configuration failure and a parse or I/O failure are each rethrown as
     * BrazilMQSystemsException with a distinct message. The skeletons passed in are plain ASCII,
     * so converting through the platform default charset and back does not change them.
     */
    Document  buildXMLDocment(String xml) throws BrazilMQSystemsException{

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // The bytes come from String.getBytes() and the reader decodes them with the same platform
        // default charset, so the round trip is symmetric within one JVM.
        InputStreamReader reader = new InputStreamReader(new
                ByteArrayInputStream(xml.getBytes()));

        //Get the parser-inputsource {from the character-stream,byte-
        //stream or the uri}
        InputSource in = new InputSource(reader);

        //obtain the parser
        DocumentBuilder builder = null;
        // Holds the parsed result; it is only returned from inside the parse try block, so callers
        // never see a null document.
        Document doc = null;

        try{
          // Builder creation is kept in its own try so a ParserConfigurationException gets its own
          // message, separate from parse errors.
          builder =factory.newDocumentBuilder();
        }

        //catch the exception
        catch(ParserConfigurationException e){
          String errMsg = "Unable to parse configuration. ";
          BrazilMQSystemsException d = new BrazilMQSystemsException(e,errMsg);
          throw d;
        }

        try{
        //obtain the implemetation of the w3c-dom specification
          doc=builder.parse(in);
          // The return sits inside the try; every path out of this method either returns a parsed
          // document or throws.
          return doc;

        }
        catch(SAXException e){
          String errMsg = "Unable to build document. ";
          BrazilMQSystemsException d = new BrazilMQSystemsException(e,errMsg);
          throw d;
        }
        catch(IOException e){
          String errMsg = "Unable to build document(I/O). ";
          BrazilMQSystemsException d = new BrazilMQSystemsException(e,errMsg);
          throw d;
        }

      }

      /**
       * Serializes the finished document twice. First an identity Transformer writes it into a
       * StringWriter, and that unindented string is the return value. Then an XMLSerializer writes
       * an indented copy, with two-space indent, to System.out for logging only. Special
       * characters in text nodes, such as ampersands, are escaped by the serializer, so generators
       * can append raw values.
       */
      public String createXMLMessage(Document document) throws BrazilMQSystemsException {
        // Stays empty only if a transform exception is thrown, and in that case the method throws
        // instead of returning.
        String newxmlString = "";
        TransformerFactory tFactory = TransformerFactory.newInstance();
        try{
          // newTransformer() with no stylesheet gives the identity transform, copying the DOM to
          // the output unchanged.
          Transformer transformer = tFactory.newTransformer();

          DOMSource source = new DOMSource(document);
          StringWriter sw = new StringWriter();

          StreamResult result = new StreamResult(sw);
          // Depending on the platform Transformer, the output may begin with an XML declaration;
          // the string is returned as produced.
          transformer.transform(source,result);
          newxmlString = sw.toString();
          System.out.println("FINAL STRING "+newxmlString);
        }
        catch(TransformerConfigurationException e){
          String errMsg = "Unable to configure transform ";
          BrazilMQSystemsException d = new BrazilMQSystemsException(e,errMsg);
          throw d;
        }
        catch(TransformerException e){
          String errMsg = "Unable to transform ";
          BrazilMQSystemsException d = new BrazilMQSystemsException(e,errMsg);
          throw d;
        }

        // OutputFormat is built from the same document, so the logged copy uses that document's
        // settings plus the indenting set below.
        OutputFormat format = new OutputFormat(document);

        format.setIndenting(true);
        format.setIndent(2);

        // The writer wraps standard output and is not used for the return value; an IOException
        // here still aborts the call even though the message string is already complete.
        Writer output = new OutputStreamWriter(System.out);

        XMLSerializer serializer = new XMLSerializer(output,format);
        try{
          serializer.serialize(document);
          // Returns the transformer output from above, not the indented copy just written to the
          // console.
          return newxmlString;
        }
        catch(IOException e){
          String errMsg = "IO Error";
          BrazilMQSystemsException d = new BrazilMQSystemsException(e,errMsg);
          throw d;
        }

      }


    /**
     * Builds a TED transfer request. The request group gets fixed header codes, the payment date,
     * the current time, a sub-account number and the payment ID. The debit and credit groups get
     * bank and branch from the counterparty account or else the payment instruction, plus account
     * numbers and party identifiers. The transaction group gets the absolute amount, a reason code
     * and the payment date. row must be non-null. When cusObj is null, cPartyLeObj must be
     * non-null, because the credit identifier and name are then read from it without a check.
     */
    public String genTEDMsg(PaymentDataObject row,PaymentInstructionDataObject PI,
                 OperationalBankAccountDataObject partyOBA,
                 CustomerAccountDataObject cusObj,
                 LegalEntityDataObject partyLeObj,
                 LegalEntityDataObject cPartyLeObj,
                 OperationalBankAccountDataObject cPartyOBA) throws BrazilMQSystemsException{
        /**generate a XML msg for TED
        *
        *return an XML message
        */
           OTCTimestamp time = new OTCTimestamp();
           // Each call builds a fresh document from the skeleton, so messages never share nodes.
           String xml = buildTEDSkeletonMsg();
           String newxmlString = "";
           System.out.println("xml is "+xml);
           // subCode and reasCode start empty and keep that value on any branch below that does
           // not set them.
           String subCode="";                    	
           String amount="";  
           String reasCode="";   
           String bankID="";                       
       	 
           // Parse failures surface here as BrazilMQSystemsException, before any field is filled.
           Document document = buildXMLDocment(xml);
           // Stores this TED document in the static field, replacing whatever an earlier call on
           // any instance left there.
           MQGenMessages.document = document;
           System.out.println("BEGIN of XML is "+document.getDocumentElement().toString() + " TYPE "
                   + document.getNodeType());
                   
           // REQ_INTER_NAME   	
           Text data = document.createTextNode("RUCB0001");
    			 // item(0) returns null if the skeleton loses this tag, and the appendChild below
    			 // would then throw; the same holds for every lookup in this method.
    			 Node tmp = document.getElementsByTagName("REQ_INTER_NAME").item(0);
    			 tmp.appendChild(data);    	
    			 
    			/*     
    			 * SUB_GRP_MSG_MNMC_CODE logic
    			 * Note: it is needed to look for payment message types equivalencies into OASYS to external messages
    			 * STR0004  is used when all parties are financial
    			 * STR0007  is used when only counter party is financial or customer
    			 */
    			
    			if( (partyLeObj != null)	
    					&& (partyLeObj.getValue(LegalEntityComponents.FINANCIAL_LEGAL_VEHICLE) == IndicatorEnumeration.YES)){
					    		
    				// Reached only when the party legal entity is flagged financial. With a
    				// customer account, STR0004 is chosen if the customer is financial, else
    				// STR0007 with a reason code. Without one, the counterparty entity decides the
    				// same way. If both cusObj and cPartyLeObj are null, subCode and reasCode both
    				// stay empty. On the STR0004 paths reasCode also stays empty.
    				if(cusObj != null){
    					// Check if the customer reference is a financial customer
    					if(cusObj.getValue(CustomerAccountComponents.FINANCIAL_CUSTOMER_INDICATOR) == IndicatorEnumeration.YES){						
							// STR0004 is used when all parties are financial !				
			    			subCode="STR0004";
			    			
		    			} else {// Party is considered as customer								    			
			    			// Sets the customer-facing sub code; the reason code below depends
			    			// only on the payment instruction.
			    			subCode="STR0007";
			    			
			    			/* Searching for the reason code
			    			 * if the beneficiary reference = REGULAR reason code = 34
			    			 * else reason code = 49
			    			 */
			    			if((PI) !=null) {
				    			// The beneficiary reference is compared through toString(), so
				    			// only an exact, case-sensitive "REGULAR" gives 34; any other
				    			// value, or a null PI, gives 49.
				    			if(PI.getBeneficiaryReference().toString().equals("REGULAR")){
				    				reasCode = "34"; 
				    			} else {
				    				reasCode = "49"; 
				    			}
			    			} else {
			    				// A missing payment instruction falls back to the general reason
			    				// code rather than failing.
			    				reasCode = "49"; 
			    			} 
		    			}	    			
	    			} else if(cPartyLeObj != null){
						// Reached when no customer account is given. The counterparty legal
						// entity's financial flag picks between STR0004 and STR0007.
						if(cPartyLeObj.getValue(LegalEntityComponents.FINANCIAL_LEGAL_VEHICLE) == IndicatorEnumeration.YES){
							// STR0004 is used when all parties are financial !
							subCode="STR0004";
						} else { // One entity is considered as customer		 
							// getting reason code
							if((PI) !=null){
								if(PI.getBeneficiaryReference().toString().equals("REGULAR")){
			    				    reasCode = "34"; 
								} else {
								   reasCode = "49"; 
								}
							} else {
							   reasCode = "49"; 
							}
							// Set after the reason code here, the reverse of the customer branch
							// above; the order has no effect because neither value depends on the
							// other.
							subCode="STR0007";								
						}
					}
						
	    			} else {
	    				// Reached when the party legal entity is null or not flagged financial.
	    				// The counterparty is not consulted, and the result is always STR0007 with
	    				// reason code 49.
	    				subCode="STR0007";		
	    				reasCode = "49";   				
	    			} 
    			
    			// Appends subCode even when it is empty, leaving the element with an empty text
    			// node.
    			data = document.createTextNode(subCode);
    			tmp = document.getElementsByTagName("SUB_GRP_MSG_MNMC_CODE").item(0);
    			tmp.appendChild(data);
    			
    			// REQ_ORIG_CODE    			
    			data = document.createTextNode("0000055");
    			tmp = document.getElementsByTagName("REQ_ORIG_CODE").item(0);
    			tmp.appendChild(data);
    		   
    			// REQ_DATE  			    			
    			data = document.createTextNode(row.getPaymentDate().getyyyymmdd());
    			// The REQ_DATE and DATE fields both take the payment date, not the current date;
    			// only REQ_TIME uses the clock.
    			tmp = document.getElementsByTagName("REQ_DATE").item(0);
    			tmp.appendChild(data);

  			  // REQ_TIME	
    			data = document.createTextNode(time.print("HHmmss"));
    			// time was created at method entry, so REQ_TIME is when generation started,
    			// formatted as hours, minutes and seconds with no separators.
    			tmp = document.getElementsByTagName("REQ_TIME").item(0);
    			tmp.appendChild(data);

  			  // REQ_SUB_ACCT_NBR		
  			   if ("101".equals(getExternalCode("BrazilLegalEntity", row.getPartyLegalEntity()))){
  			   	// The external code of the party legal entity in the "BrazilLegalEntity" list
  			   	// selects the sub-account. The lookup runs a second time for the 102 test. Any
  			   	// other code, or null when the entity is not in the list, gives an empty
  			   	// REQ_SUB_ACCT_NBR.
  			   	data = document.createTextNode("101");
  			   } else if("102".equals(getExternalCode("BrazilLegalEntity", row.getPartyLegalEntity()))){
  			   	data = document.createTextNode("102");
				 } else {
  			   	data = document.createTextNode("");
				 }
    			// Whichever of the three text nodes was created above is appended here, so
    			// REQ_SUB_ACCT_NBR always receives exactly one child.
    			tmp = document.getElementsByTagName("REQ_SUB_ACCT_NBR").item(0);
    			tmp.appendChild(data);

  			  // REQ_STAT_CODE	
    			data = document.createTextNode("2");
    			tmp = document.getElementsByTagName("REQ_STAT_CODE").item(0);
    			tmp.appendChild(data);
    			
				  // REQ_SCHED_TIME		
    			data = document.createTextNode("0");
    			tmp = document.getElementsByTagName("REQ_SCHED_TIME").item(0);
    			tmp.appendChild(data);
    			
			    // REQ_OP_ID	   	
    			data = document.createTextNode("OTC");
    			tmp = document.getElementsByTagName("REQ_OP_ID").item(0);
    			tmp.appendChild(data);

			    // REQ_USER_AREA_TEXT   			    			
    			data = document.createTextNode(row.getPaymentID().toString());
    			tmp = document.getElementsByTagName("REQ_USER_AREA_TEXT").item(0);
    			tmp.appendChild(data);    			

          // Get Bank ID

           if(cPartyOBA != null)
            bankID = cPartyOBA.getValue(OperationalBankAccountComponents.BANK_I_D).toString();
           else if(PI != null)
            bankID = PI.getBankID();

            // bankID stays empty when both cPartyOBA and PI are null. Its value is used for both
            // DB_BANK_CODE and CR_BANK_CODE, so debit and credit carry the same bank.
            data = document.createTextNode(bankID);

          // DB_BANK_CODE
           tmp = document.getElementsByTagName("DB_BANK_CODE").item(0);
           tmp.appendChild(data);

          // Get Branch Bank Number

           String branchNum="";

           // Same precedence as the bank ID: the counterparty operational account wins over the
           // payment instruction. The result fills both the debit and credit branch codes.
           if(cPartyOBA != null)
            branchNum = cPartyOBA.getValue(OperationalBankAccountComponents.ACCOUNT_BRANCH).toString();
           else if(PI != null)
            branchNum = PI.getBank().toString();
		 
           // A new text node per element is required, because a DOM node appended a second time
           // would be moved from its first parent rather than copied.
           data = document.createTextNode(branchNum);

          // DB_BANK_BRCH_CODE
           tmp = document.getElementsByTagName("DB_BANK_BRCH_CODE").item(0);
           tmp.appendChild(data);

          // DB_ACCT_TYPE_CODE

           data = document.createTextNode("CC");
           tmp = document.getElementsByTagName("DB_ACCT_TYPE_CODE").item(0);
           tmp.appendChild(data);

          // DB_ACCT_NBR
           if(partyOBA !=null)
           data = document.createTextNode(partyOBA.getValue(OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER).toString());
           else
           data = document.createTextNode("");

           // Debit account number comes only from the party's operational account; there is no
           // payment-instruction fallback as for the credit side.
           tmp = document.getElementsByTagName("DB_ACCT_NBR").item(0);
           tmp.appendChild(data);

          // DB_CUST_TYPE_CODE
           data = document.createTextNode("J");
           tmp = document.getElementsByTagName("DB_CUST_TYPE_CODE").item(0);
           tmp.appendChild(data);

          // DB_CPF_CGC_1_NBR
           if(partyLeObj !=null)
            data = document.createTextNode(partyLeObj.getValue(LegalEntityComponents.LEGAL_VEHICLE_LEGAL_I_D).toString());
           else
            data = document.createTextNode("");


           // The debit identifier and name both come from the party legal entity and are left
           // empty if it is null.
           tmp = document.getElementsByTagName("DB_CPF_CGC_1_NBR").item(0);
           tmp.appendChild(data);

           // DB_CUST_NAME_1_TEXT
           if(partyLeObj != null)
            data = document.createTextNode(partyLeObj.getValue(LegalEntityComponents.LEGAL_VEHICLE_DESCRIPTION).toString());
           else
            data = document.createTextNode("");


           tmp = document.getElementsByTagName("DB_CUST_NAME_1_TEXT").item(0);
           tmp.appendChild(data);

           // CR_BANK_CODE
           data = document.createTextNode(bankID);

           tmp = document.getElementsByTagName("CR_BANK_CODE").item(0);
           tmp.appendChild(data);

           // CR_BANK_BRCH_CODE
           data = document.createTextNode(branchNum);

           tmp = document.getElementsByTagName("CR_BANK_BRCH_CODE").item(0);
           tmp.appendChild(data);

           // CR_ACCT_TYPE_CODE
           data = document.createTextNode("CC");
           tmp = document.getElementsByTagName("CR_ACCT_TYPE_CODE").item(0);
           tmp.appendChild(data);

           // CR_ACCT_NBR

           if(cPartyOBA != null)
            data = document.createTextNode(cPartyOBA.getValue(OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER).toString());
           else if(PI != null)
            data = document.createTextNode(PI.getBeneficiaryAccountNumber());
           else
            data = document.createTextNode("");

           // Credit account number prefers the counterparty operational account, then the
           // beneficiary account on the payment instruction, else empty.
           tmp = document.getElementsByTagName("CR_ACCT_NBR").item(0);
           tmp.appendChild(data);

           // CR_CUST_TYPE_CODE
           data = document.createTextNode("J");
           tmp = document.getElementsByTagName("CR_CUST_TYPE_CODE").item(0);
           tmp.appendChild(data);

           // CR_CPF_CGC_1_NBR

           if(cusObj != null)
            data = document.createTextNode(cusObj.getValue(CustomerAccountComponents.CUSTOMER_LEGAL_I_D).toString());
           else
            data = document.createTextNode(cPartyLeObj.getValue(LegalEntityComponents.LEGAL_ENTITY_I_D).toString());

           // With a customer account, its legal ID is used; otherwise the counterparty legal
           // entity ID is read with no null check.
           tmp = document.getElementsByTagName("CR_CPF_CGC_1_NBR").item(0);
           tmp.appendChild(data);

           // CR_CUST_NAME_1_TEXT

           if(cusObj != null)
            data = document.createTextNode(cusObj.getValue(CustomerAccountComponents.LONG_NAME).toString());
           else
            data = document.createTextNode(cPartyLeObj.getValue(LegalEntityComponents.LEGAL_ENTITY_SHORT_NAME).toString());

           // The credit name follows the same precedence as the identifier: customer long name
           // first, else the counterparty short name.
           tmp = document.getElementsByTagName("CR_CUST_NAME_1_TEXT").item(0);
           tmp.appendChild(data);

          // TXN_AMT

           amount = row.getPaymentAmount().getAbsoluteValue().print("###########0.00");
           // The sign is dropped by getAbsoluteValue and the decimal point becomes a comma, so a
           // formatted "1234.50" is sent as "1234,50". The debit and credit direction is carried
           // by the groups, not by the amount.
           amount = amount.replace('.', ',');
           System.out.println("AMOUNT="+amount);
           data = document.createTextNode(amount);

           tmp = document.getElementsByTagName("TXN_AMT").item(0);
           tmp.appendChild(data);

          // REAS_CODE

           data = document.createTextNode(reasCode);
           // Empty on the STR0004 paths and on the path where both cusObj and cPartyLeObj are
           // null.
           tmp = document.getElementsByTagName("REAS_CODE").item(0);
           tmp.appendChild(data);

          // DATE
           data = document.createTextNode(row.getPaymentDate().getyyyymmdd());


           tmp = document.getElementsByTagName("DATE").item(0);
           tmp.appendChild(data);

           // Serializes the finished tree; the same string is also printed to standard output
           // inside createXMLMessage.
           newxmlString = createXMLMessage(document);

           return newxmlString;

    }

   /**
    * Looks up listName through listServices and returns the ExternalCode of the first element
    * whose Code equals fieldName exactly. It returns null when nothing matches or the list is
    * empty. Retrieval failures are rewrapped with distinct messages for list errors and security
    * errors. It relies on the constructor having set listServices, and the list is fetched again
    * on every call.
    */
   public String getExternalCode(String listName, String fieldName) throws BrazilMQSystemsException {
      OTCList lsl=null;

      // Stays null unless a matching Code is found, which callers handle by comparing literals
      // with equals on the literal side.
      String externalCode=null;

      System.out.println("LISTNAME============"+listName);
      try {
        lsl = listServices.Retrieve(listName);
      } catch (ListServicesException e) {
        String errMsg ="Unable to get listServices. ";
        BrazilMQSystemsException d = new BrazilMQSystemsException(e,errMsg);
        throw d;
      } catch (SecurityBreachException e) {
        String errMsg ="Unable to get listServices.(SBE) ";
        BrazilMQSystemsException d = new BrazilMQSystemsException(e,errMsg);
        throw d;
      }

      // Component positions are read by name once, then used to index every element, so all
      // elements must share this layout.
      int codeIndex = lsl.getComponentIndex("Code");
      int externalCodeIndex = lsl.getComponentIndex("ExternalCode");

      // Elements are scanned in the list's own order, so with duplicate Codes the earliest one
      // decides the result.
      OTCCollection listElements = lsl.getElements();

//    Iterates over the list elements to find the record whose code
//    matches the input value and takes its external code.
      for (int i=0; i < listElements.size();i++) {
        OTCListElement element = (OTCListElement) listElements.elementAt(i);

        String code = (String) element.getValue(codeIndex);
        // compareTo == 0 is an exact, case-sensitive match; with fieldName "ABC" and a Code "abc",
        // there is no match.
        if (code.compareTo(fieldName) == 0) {

          externalCode = (String) element.getValue(externalCodeIndex);

          // Stops at the first match, so later duplicates are ignored.
          break;
        }
      }

      return externalCode;

  }

    /**
     * Builds a CETIP entry message from a payment. Header fields get system ID 55, the payment ID
     * and the current timestamp. The body gets a fixed clearing house name, today's date as
     * movement date, the payment date as settlement date, the unsigned amount with a decimal
     * comma, a credit or debit flag from the sign, and the fixed settlement type LTR.
     */
    public String genCETIPMsg(PaymentDataObject payment) throws BrazilMQSystemsException {
        /**generate a XML msg for CETIP
        *
        *return an XML message
        */
           OTCTimestamp time = new OTCTimestamp();
           String xml = buildCETIPSkeletonMsg();
           String newxmlString = "";

           String amount="";
           // The skeleton is parsed before any field is set, so a broken skeleton fails fast with
           // BrazilMQSystemsException.
           Document document = buildXMLDocment(xml);
           System.out.println("BEGIN of XML is "+document.getDocumentElement().toString() + " TYPE "
                   + document.getNodeType());

          // Id_Sist
           Text data = document.createTextNode("55");
           Node idSist = document.getElementsByTagName("Id_Sist").item(0);
           idSist.appendChild(data);
    			// NumOpOrig
           data = document.createTextNode(payment.getPaymentID().toString());
           Node numOp = document.getElementsByTagName("NumOpOrig").item(0);
           numOp.appendChild(data);
          // DtHr
           data = document.createTextNode(time.print("yyyyMMddHHmmss"));
           Node dtHr = document.getElementsByTagName("DtHr").item(0);
           dtHr.appendChild(data);
          // CtlReg
           data = document.createTextNode("0");
           Node ctlreg = document.getElementsByTagName("CtlReg").item(0);
           ctlreg.appendChild(data);
          // CamrLiquid
           data = document.createTextNode("CAMARA CTP");
           Node camrliquid = document.getElementsByTagName("CamrLiquid").item(0);
           camrliquid.appendChild(data);

          // DtMovto
           data = document.createTextNode(time.print("yyyyMMdd"));
           Node dtmoyto = document.getElementsByTagName("DtMovto").item(0);
           dtmoyto.appendChild(data);
          // DtLiquid
           data = document.createTextNode(payment.getPaymentDate().print("yyyyMMdd"));
           Node dtliquid = document.getElementsByTagName("DtLiquid").item(0);
           dtliquid.appendChild(data);
          // VlrLanc
           amount = payment.getPaymentAmount().getAbsoluteValue().print("###########0.00");
           amount = amount.replace('.', ',');
           System.out.println("AMOUNT="+amount);
           data = document.createTextNode(amount);
           Node vlrLanc = document.getElementsByTagName("VlrLanc").item(0);
           vlrLanc.appendChild(data);
          // TpDeb_Cred
          if(payment.getPaymentAmount().doubleValue()>0){
           // Positive amounts are credits (C) and negative ones debits (D); an exact zero gives an
           // empty TpDeb_Cred, for example 0.00 produces an empty element.
           data = document.createTextNode("C");
         }else if(payment.getPaymentAmount().doubleValue()<0){
           data = document.createTextNode("D");
          }else{
           data = document.createTextNode("");
          }
           Node tpDebCred = document.getElementsByTagName("TpDeb_Cred").item(0);
           tpDebCred.appendChild(data);
          // TpLiquid

           data = document.createTextNode("LTR");
           Node tpliquid = document.getElementsByTagName("TpLiquid").item(0);
           tpliquid.appendChild(data);

           newxmlString = createXMLMessage(document);

           return newxmlString;

    }

    /**
     * Builds an INT0101 message for a sub-account and a process date. The date is parsed first, so
     * a ParseException is reported before any XML work. subAcct must be non-null, because equals
     * is called on it directly. "101" and "102" map to fixed institution codes, and any other
     * value leaves ISPBIF empty while BW_SubConta still carries subAcct as passed.
     */
    public String genINT0101(String subAcct , String processDate) throws BrazilMQSystemsException{
        /**generate a XML msg for INT0101
        *
        *return an XML message
        */
           OTCTimestamp time = new OTCTimestamp();
           String xml = buildSPBINT101SkeletonMsg();
           String newxmlString = "";
           String subAcctCode="";
           OTCDate procDate;
           try{
            // OTCDate's own parser decides which string formats are accepted; a rejection is
            // rewrapped with a date-specific message.
            procDate = new OTCDate(processDate);
           }catch(ParseException e){
             String errMsg = "Unable to create process date ";
             BrazilMQSystemsException d = new BrazilMQSystemsException(e,errMsg);
             throw d;
           }

           // Built only after the date parsed, so an invalid date never costs a document build.
           Document document = buildXMLDocment(xml);
           System.out.println("BEGIN of XML is "+document.getDocumentElement().toString() + " TYPE "
                   + document.getNodeType());

          // get SubAcctCode
           if(subAcct.equals("101"))
            subAcctCode = "33479023";
           else if(subAcct.equals("102"))
            subAcctCode = "33042953";

          // Id_Sist
           Text data = document.createTextNode("55");
           Node idSist = document.getElementsByTagName("Id_Sist").item(0);
           idSist.appendChild(data);
          // DtHr
           data = document.createTextNode(time.print("yyyyMMddHHmmss"));
           Node dtHr = document.getElementsByTagName("DtHr").item(0);
           dtHr.appendChild(data);
          // CtlReg
           data = document.createTextNode("0");
           Node ctlreg = document.getElementsByTagName("CtlReg").item(0);
           ctlreg.appendChild(data);
          // CodMsg
           data = document.createTextNode("INT0101");
           Node codmsg = document.getElementsByTagName("CodMsg").item(0);
           codmsg.appendChild(data);
          // BW_SubConta
           data = document.createTextNode(subAcct);
           Node bwSubConta = document.getElementsByTagName("BW_SubConta").item(0);
           bwSubConta.appendChild(data);
          // ISPBIF

           data = document.createTextNode(subAcctCode);
           // Empty when subAcct was neither "101" nor "102", because subAcctCode keeps its initial
           // value.
           Node ispbif = document.getElementsByTagName("ISPBIF").item(0);
           ispbif.appendChild(data);

          // DtLiquid
           data = document.createTextNode(procDate.setPrevBusinessDay(CalendarEnumeration.BRAZILIAN_SETTLEMENTS).toString());
           
           // DtLiquid holds the result of setPrevBusinessDay on the process date with the
           // BRAZILIAN_SETTLEMENTS calendar, converted with toString(), so its text format is
           // whatever OTCDate prints.
           Node dtLiquid = document.getElementsByTagName("DtLiquid").item(0);
           dtLiquid.appendChild(data);

           newxmlString = createXMLMessage(document);

           return newxmlString;

    }

    /**
     * Builds an INT0102 posting for a payment. The sub-account comes from the party legal entity's
     * external code. The settlement type on the payment instruction, or failing that the
     * operational account purpose, sets FrmLiquid and CxConsolid. The amount sign combined with
     * CxConsolid sets DC. The payment date fills DtLiquid and DtHLanc, and Descr is left empty.
     */
    public String genINT0102(PaymentDataObject row,PaymentInstructionDataObject PI,OperationalBankAccountDataObject OBA) throws BrazilMQSystemsException{
        /**generate a XML msg for INT0102
        *
        *return an XML message
        */
           OTCTimestamp time = new OTCTimestamp();
           String xml = buildSPBINT102SkeletonMsg();
           String newxmlString = "";
           String cxType = "";
           String subAcctCode="";
           String sType="";
           String dc="";
           String subAcct = "";
           // The document is built before the list lookup, so a bad skeleton fails before the list
           // service is called.
           Document document = buildXMLDocment(xml);
           System.out.println("BEGIN of XML is "+document.getDocumentElement().toString() + " TYPE "
                   + document.getNodeType());
          // get SubAcctCode

           if("101".equals(getExternalCode("BrazilLegalEntity", row.getPartyLegalEntity()))) {
          	// Both the sub-account and its institution code stay empty unless the external code is
          	// exactly "101" or "102".
          	subAcct = "101";
            subAcctCode = "33479023";
         	} else if("102".equals(getExternalCode("BrazilLegalEntity", row.getPartyLegalEntity()))) {
          	subAcct = "102";
           	subAcctCode = "33042953";
         	}
           
          // Id_Sist
           Text data = document.createTextNode("55");
           Node idSist = document.getElementsByTagName("Id_Sist").item(0);
           idSist.appendChild(data);

          // DtHr
           data = document.createTextNode(time.print("yyyyMMddHHmmss"));
           Node dtHr = document.getElementsByTagName("DtHr").item(0);
           dtHr.appendChild(data);
          // CtlReg
           data = document.createTextNode("0");
           Node ctlreg = document.getElementsByTagName("CtlReg").item(0);
           ctlreg.appendChild(data);
          // CodMsg
           data = document.createTextNode("INT0102");
           Node codmsg = document.getElementsByTagName("CodMsg").item(0);
           codmsg.appendChild(data);
          // BW_SubConta
           data = document.createTextNode(subAcct);

           Node bwSubConta = document.getElementsByTagName("BW_SubConta").item(0);
           bwSubConta.appendChild(data);

          // ISPBIF
           data = document.createTextNode(subAcctCode);
           Node ispbif = document.getElementsByTagName("ISPBIF").item(0);
           ispbif.appendChild(data);
          // GpoLanc
           data = document.createTextNode("00065");
           Node gpolanc = document.getElementsByTagName("GpoLanc").item(0);
           gpolanc.appendChild(data);
          // DtLiquid
           data = document.createTextNode(row.getPaymentDate().print("yyyyMMdd"));
           Node dtliquid = document.getElementsByTagName("DtLiquid").item(0);
           dtliquid.appendChild(data);

          // Hliquid
           data = document.createTextNode("000000");
           Node hliquid = document.getElementsByTagName("Hliquid").item(0);
           hliquid.appendChild(data);
          // IdMerc
           data = document.createTextNode("02");
           Node idmerc = document.getElementsByTagName("IdMerc").item(0);
           idmerc.appendChild(data);
          // DC

           if(PI != null){
            // The payment instruction takes priority, and its settlement type decides the codes:
            // DDA or GAC give FrmLiquid 3 and CxConsolid 99, TED gives 1 and 3, and CETIP gives 1
            // and 14. The operational account is consulted only when PI is null.
            if(PI.getValue(PaymentInstructionComponents.TYPE_OF_SETTLEMENT).equals("DDA")||PI.getValue(PaymentInstructionComponents.TYPE_OF_SETTLEMENT).equals("GAC")){
             sType = "3";
             cxType = "99";
            }else if(PI.getValue(PaymentInstructionComponents.TYPE_OF_SETTLEMENT).equals("TED")){
             cxType = "3";
             sType = "1";
            }else if(PI.getValue(PaymentInstructionComponents.TYPE_OF_SETTLEMENT).equals("CETIP")){
             cxType = "14";
             sType = "1";
            }
           }else if(OBA != null){
            // The account purpose accepts GAC, TED and CETIP but not DDA; a DDA purpose therefore
            // falls through to the defaults below, which give the same 3 and 99 anyway.
            if(OBA.getValue(OperationalBankAccountComponents.PURPOSE).equals("GAC")){
             sType = "3";
             cxType = "99";
            }else if(OBA.getValue(OperationalBankAccountComponents.PURPOSE).equals("TED")){
             cxType = "3";
             sType = "1";
            }else if(OBA.getValue(OperationalBankAccountComponents.PURPOSE).equals("CETIP")){
             cxType = "14";
             sType = "1";
            }
           }

           // The identity test holds here because cxType and sType only ever hold string literals,
           // and Java interns literals, so an unassigned value is the very "" object. Any unknown
           // type ends up as CxConsolid 99 and FrmLiquid 3.
           if(cxType == "") cxType = "99";
           if(sType == "") sType = "3";
					
					
					 // DC flips with both the amount's sign and the account type. For example, a
					 // payment of -500 with CxConsolid 3 gives D, while the same amount with
					 // CxConsolid 99 gives C. A null amount counts as non-negative here.
					 if(row.getPaymentAmount() != null && row.getPaymentAmount().doubleValue()<0.0) {
              if(cxType.equals("99")) dc = "C";
              else dc = "D";
           }else{
              if(cxType.equals("99")) dc = "D";
              else dc = "C";
           }

           // DC is filled after the amount check; the amount itself is formatted only later, for
           // Vlr.
           data = document.createTextNode(dc);
           Node dc1 = document.getElementsByTagName("DC").item(0);
           dc1.appendChild(data);

          // NumOpOrig
           data = document.createTextNode(row.getPaymentID().toString());
           Node numoporig = document.getElementsByTagName("NumOpOrig").item(0);
           numoporig.appendChild(data);

          // Vlr
           String amount = row.getPaymentAmount().getAbsoluteValue().print("###########0.00");
           // Turns the unsigned two-decimal amount into decimal-comma form; the sign is expressed
           // only through DC.
           amount = amount.replace('.', ',');
           data = document.createTextNode(amount);
           Node amt = document.getElementsByTagName("Vlr").item(0);
           amt.appendChild(data);

          // FrmLiquid
           data = document.createTextNode(sType);
           Node frmliquid = document.getElementsByTagName("FrmLiquid").item(0);
           frmliquid.appendChild(data);

          // DtHLanc
           data = document.createTextNode(row.getPaymentDate().print("yyyyMMddHHmmss"));
           // The payment date printed with a time part; any hour, minute and second values come
           // from the payment date object itself.
           Node dthlanc = document.getElementsByTagName("DtHLanc").item(0);
           dthlanc.appendChild(data);
          // Usuario
           data = document.createTextNode("OasysTC");
           Node usario = document.getElementsByTagName("Usuario").item(0);
           usario.appendChild(data);
          // LancAutom
           data = document.createTextNode("S");
           Node lancAutom = document.getElementsByTagName("LancAutom").item(0);
           lancAutom.appendChild(data);
          // CxConsolid

           data = document.createTextNode(cxType);
           Node cxCon = document.getElementsByTagName("CxConsolid").item(0);
           cxCon.appendChild(data);

           newxmlString = createXMLMessage(document);

           return newxmlString;


    }

     /**
      * Builds an INT0102 posting for a transaction and firm instead of a payment. The sub-account
      * comes from the firm's long name in the "BrazilLegalEntity" list. The termination date fills
      * DtLiquid and DtHLanc, and mark supplies the amount and sign. NumOpOrig is the deal followed
      * by the transaction ID. The DC, FrmLiquid and CxConsolid rules match the payment overload.
      */
     public String genINT0102(TransactionTableDataObject tranObj,FirmAccountDataObject firmObj,OTCMoney mark,PaymentInstructionDataObject PI,OperationalBankAccountDataObject OBA) throws BrazilMQSystemsException{
        /**generate a XML msg for INT0102
        *
        *return an XML message
        */
           OTCTimestamp time = new OTCTimestamp();
           String xml = buildSPBINT102SkeletonMsg();
           String newxmlString = "";
           String cxType = "";
           String subAcctCode="";
           String sType="";
           String dc="";
           String subAcct = "";
           Document document = buildXMLDocment(xml);
           // Pads the transaction ID to at least three digits for NumOpOrig.
           NumberFormat formatter1 = new DecimalFormat("000");
           
           System.out.println("BEGIN of XML is "+document.getDocumentElement().toString() + " TYPE "
                   + document.getNodeType());

          // get SubAcctCode

           if("101".equals(getExternalCode("BrazilLegalEntity", firmObj.getLongName()))) {
          	// The lookup key here is the firm's long name, so it must match a Code in the list
          	// exactly for a sub-account to be set.
          	subAcct = "101";
            subAcctCode = "33479023";
         	} else if("102".equals(getExternalCode("BrazilLegalEntity", firmObj.getLongName()))) {
          	subAcct = "102";
           	subAcctCode = "33042953";
         	}
          
          // Id_Sist
           Text data = document.createTextNode("55");
           Node idSist = document.getElementsByTagName("Id_Sist").item(0);
           idSist.appendChild(data);

          // DtHr
           data = document.createTextNode(time.print("yyyyMMddHHmmss"));
           Node dtHr = document.getElementsByTagName("DtHr").item(0);
           dtHr.appendChild(data);
          // CtlReg
           data = document.createTextNode("0");
           Node ctlreg = document.getElementsByTagName("CtlReg").item(0);
           ctlreg.appendChild(data);
          // CodMsg
           data = document.createTextNode("INT0102");
           Node codmsg = document.getElementsByTagName("CodMsg").item(0);
           codmsg.appendChild(data);
          // BW_SubConta
           data = document.createTextNode(subAcct);
           Node bwSubConta = document.getElementsByTagName("BW_SubConta").item(0);
           bwSubConta.appendChild(data);

          // ISPBIF

           data = document.createTextNode(subAcctCode);
           Node ispbif = document.getElementsByTagName("ISPBIF").item(0);
           ispbif.appendChild(data);
          // GpoLanc
           data = document.createTextNode("00065");
           Node gpolanc = document.getElementsByTagName("GpoLanc").item(0);
           gpolanc.appendChild(data);
          // DtLiquid
           data = document.createTextNode(tranObj.getTerminationDate().print("yyyyMMdd"));
           Node dtliquid = document.getElementsByTagName("DtLiquid").item(0);
           dtliquid.appendChild(data);

          // Hliquid
           data = document.createTextNode("000000");
           Node hliquid = document.getElementsByTagName("Hliquid").item(0);
           hliquid.appendChild(data);
          // IdMerc
           data = document.createTextNode("02");
           Node idmerc = document.getElementsByTagName("IdMerc").item(0);
           idmerc.appendChild(data);
          // DC

           if(PI != null){
            // Same precedence and mapping as the payment overload: PI settlement type first, then
            // the OBA purpose, with unmatched values left for the defaults.
            if(PI.getValue(PaymentInstructionComponents.TYPE_OF_SETTLEMENT).equals("DDA")||PI.getValue(PaymentInstructionComponents.TYPE_OF_SETTLEMENT).equals("GAC")){
             sType = "3";
             cxType = "99";
            }else if(PI.getValue(PaymentInstructionComponents.TYPE_OF_SETTLEMENT).equals("TED")){
             cxType = "3";
             sType = "1";
            }else if(PI.getValue(PaymentInstructionComponents.TYPE_OF_SETTLEMENT).equals("CETIP")){
             cxType = "14";
             sType = "1";
            }
           }else if(OBA != null){
            if(OBA.getValue(OperationalBankAccountComponents.PURPOSE).equals("GAC")){
             sType = "3";
             cxType = "99";
            }else if(OBA.getValue(OperationalBankAccountComponents.PURPOSE).equals("TED")){
             cxType = "3";
             sType = "1";
            }else if(OBA.getValue(OperationalBankAccountComponents.PURPOSE).equals("CETIP")){
             cxType = "14";
             sType = "1";
            }
           }

           // Identity comparison again relies on the variables holding only interned literals; any
           // unknown type becomes 99 and 3.
           if(cxType == "") cxType = "99";
           if(sType == "") sType = "3";
					
					
					 // A null mark is treated like a non-negative amount, so with CxConsolid 99 DC
					 // is D, otherwise C.
					 if(mark != null && mark.doubleValue()<0.0) {
              if(cxType.equals("99")) dc = "C";
              else dc = "D";
           }else{
              if(cxType.equals("99")) dc = "D";
              else dc = "C";
           }
           data = document.createTextNode(dc);
           Node dc1 = document.getElementsByTagName("DC").item(0);
           dc1.appendChild(data);

          // NumOpOrig
				 String tranValue = formatter1.format(tranObj.getTransactionID()); 
				 // Both prints log the padded ID and the combined NumOpOrig before it is appended.
				 System.out.println("TRANVALUE="+tranValue);
				 System.out.println("DEALTRANVALUE="+tranObj.getDeal().toString()+tranValue);
           // For example, deal "4711" and transaction ID 7 give "4711" + "007" = "4711007"; IDs of
           // 1000 or more simply use more digits.
           data = document.createTextNode(tranObj.getDeal().toString()+tranValue);
           Node numoporig = document.getElementsByTagName("NumOpOrig").item(0);
           numoporig.appendChild(data);

          // Vlr
           String amount="";
           // With a null mark, amount stays empty and Vlr gets an empty text node.
           if(mark != null) amount = mark.getAbsoluteValue().print("###########0.00");
           // replace on an empty string returns it unchanged, so the null-mark case still yields
           // an empty Vlr.
           amount = amount.replace('.', ',');
           data = document.createTextNode(amount);
           Node amt = document.getElementsByTagName("Vlr").item(0);
           amt.appendChild(data);

          // FrmLiquid
           data = document.createTextNode(sType);
           Node frmliquid = document.getElementsByTagName("FrmLiquid").item(0);
           frmliquid.appendChild(data);

          // DtHLanc
           data = document.createTextNode(tranObj.getTerminationDate().print("yyyyMMddHHmmss"));
           Node dthlanc = document.getElementsByTagName("DtHLanc").item(0);
           dthlanc.appendChild(data);
          // Usuario
           data = document.createTextNode("OasysTC");
           Node usario = document.getElementsByTagName("Usuario").item(0);
           usario.appendChild(data);
          // LancAutom
           data = document.createTextNode("S");
           Node lancAutom = document.getElementsByTagName("LancAutom").item(0);
           lancAutom.appendChild(data);
          // CxConsolid

           data = document.createTextNode(cxType);
           Node cxCon = document.getElementsByTagName("CxConsolid").item(0);
           cxCon.appendChild(data);

           newxmlString = createXMLMessage(document);

           return newxmlString;


    }



    /**
     * Builds a fixed-width text record for a payment with no XML involved. Fields are concatenated
     * in order: service name, message type from the sign, an 11-digit account number, the payment
     * date as printed by its toString(), a 4-digit product code, a 7-digit deal number and the
     * 17-digit amount in cents. A long tail of constant flags, zero amounts and space fillers
     * follows. payment and its amount must be non-null.
     */
    public String genGACMsg(PaymentDataObject payment) throws BrazilMQSystemsException{
    /**
    *
    *return an String message
    */
           OTCTimestamp time = new OTCTimestamp();
           // Each padded field depends on the formatters below giving exactly that many digits; a
           // value with more digits than its pattern makes the record longer and shifts every
           // later field.
           String newtextString = "";
           NumberFormat formatter1 = new DecimalFormat("00000000000");
           NumberFormat formatter2 = new DecimalFormat("0000000");
           NumberFormat formatter3 = new DecimalFormat("00000000000000000");
           String tmp = "";
           // Reused as the loop counter for all three space fillers at the end.
           int i=0;
          // serviceType
           newtextString = "OasysTC";
          // messageType

           if(payment.getPaymentAmount().doubleValue()<0) newtextString += ("DACPS240");
           else newtextString += ("DACPS100");
          // bankAccountNumber
           newtextString += (formatter1.format(payment.getPartyAccountNumber()));
          // paymentDate
           newtextString+=payment.getPaymentDate();
           // The product class and the amount sign select the code: SWAP gives 0350 when negative,
           // else 0648; SWAP_OPTION gives 1137 when negative, else 0657. Any other class gets
           // 0000.
           if(payment.getProductClass() == ProductClassEnumeration.SWAP){
            if(payment.getPaymentAmount().doubleValue()<0) newtextString += "0350";
            else newtextString += "0648";
           }else if(payment.getProductClass() == ProductClassEnumeration.SWAP_OPTION){
            if(payment.getPaymentAmount().doubleValue()<0) newtextString += "1137";
            else newtextString += "0657";
           }else newtextString +="0000";

          // messageID
           newtextString += (formatter2.format(payment.getDeal()));
          // amount
           tmp= payment.getPaymentAmount().getAbsoluteValue().print("###########0.00").toString();
           // Removes the decimal point so the value is in cents; for example "1234.50" becomes
           // "123450".
           tmp = delCharFromString(tmp, '.');
           // Long.valueOf parses the cent string and formatter3 left-pads it to 17 digits, so
           // 123450 is written as "00000000000123450".
           newtextString += (formatter3.format(Long.valueOf(tmp)));
          // tax revenue
           newtextString += "00000000000000000";
          // side
           if(payment.getPaymentAmount().doubleValue()>0.0) newtextString += "S";
           else newtextString +="N";
          // ACCC
           newtextString += "N";
          // CEM
           newtextString += "N";
          // Last OPD
           newtextString += "  ";
          // MSG Sequence

           newtextString += "0000";

          // For information
           for(i=0;i<40;i++)   newtextString += " ";

          // Filler
           for(i=0;i<78;i++)   newtextString += " ";
          // Bar Code
           newtextString += " ";
          // Tax Revenue
           newtextString += "00000000000000000";
          // Tax Revenue
           newtextString += "00000000000000000";
          // Net amount
           newtextString += "00000000000000000";

          // Filler
           for(i=0;i<105;i++)   newtextString += " ";

           // The side flag is S only for amounts above zero, so zero and negative amounts both
           // give N.
           return newtextString;
    }

    /**
     * Returns a copy of before with every occurrence of charToReplace removed; before must be
     * non-null. A string without the character comes back with equal content.
     */
    public String delCharFromString(String before, char charToReplace)
  {
  // removes occurrences of a character from a string

    StringBuffer tempBuf = new StringBuffer(before);

    // length() is read on every pass, so the bound shrinks as characters are deleted.
    for(int i=0; i < tempBuf.length(); i ++){
      if(tempBuf.charAt(i) == charToReplace){
        // The post-decrement steps i back after each deletion so the character that slides into
        // position i is checked too. For "1..5" with '.', index 1 is deleted, i returns to 1, the
        // second dot now at index 1 is deleted as well, and "15" is returned.
        tempBuf.deleteCharAt(i--);
     }
  }

  String after = tempBuf.toString();

  return after;
  }

   /**
    * Static and package-visible: genTEDMsg stores its last document here for all instances, so
    * concurrent TED calls overwrite each other's value.
    */
   static Document document;
   /**
    * Set only by the constructor; getExternalCode reads it, so it is null until an instance has
    * been created.
    */
   private static ListServices listServices ;


}
