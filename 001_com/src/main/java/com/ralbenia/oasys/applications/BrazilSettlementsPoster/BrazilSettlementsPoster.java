/*
 * Runs as a batch job that picks Brazilian settlement payments for one clearance destination given
 * by -d, builds an outgoing message for each, and either writes the messages to a local file or
 * queues them as rows in the generic message table. main parses the arguments, logs in a batch
 * session and opens the optional file, then calls process. process fetches scheduled payments and
 * then PV transactions and hands each list to processPaymentList or processPVList. Those loops
 * look up legal entities, operational bank accounts and payment instructions, generate message
 * text, pass it to sendToSystemFile and record payment status through updateOasysStatus. Services,
 * parsed arguments and the output stream are static fields filled in main, so the instance methods
 * only work after main has set them.
 */
package com.ralbenia.oasys.applications.BrazilSettlementsPoster;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.GenericMessageComponents;
import com.ralbenia.oasys.dbobject.GenericMessageDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.LegalEntityDataObject;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountComponents;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountQuery;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.eoddb.LastCycleDateComponents;
import com.ralbenia.oasys.dbobject.eoddb.LastCycleDateDataObject;
import com.ralbenia.oasys.dbobject.eoddb.LastCycleDateQuery;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentQuery;
import com.ralbenia.oasys.dbobject.odb.TransactionPLCLinkComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionPLCLinkDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionTableComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionTableDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionTableQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.services.DealServices;
import com.ralbenia.oasys.services.MarkToMarketServices;
import com.ralbenia.oasys.services.MarketDataServices;
import com.ralbenia.oasys.services.PaymentServices;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.CommandLineException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DealServicesException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.MarkToMarketServicesException;
import com.ralbenia.oasys.util.exception.MarketDataServicesException;
import com.ralbenia.oasys.util.exception.PaymentServicesException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.CalendarEnumeration;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.CommandLineArgument;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.GenericMessageEnumeration;
import com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.MessageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.PartyRelationshipEnumeration;

import java.io.File;
import java.io.FileOutputStream;

import org.w3c.dom.Document;

/**
 * Implements BatchApplicationInterface, but nearly all of its working state is static, so an
 * instance made with new carries no state of its own and relies on what main has already set.
 */
public class BrazilSettlementsPoster  implements BatchApplicationInterface
{
	private static final Class CLASS = BrazilSettlementsPoster.class;
	/**
	 * Shared by the static query helpers, the last-cycle update and the generic-message insert;
	 * created in main before the arguments are parsed.
	 */
	private static DataManager dataManager = null;
	private static AccountServices accountService = null;
	private static PaymentServices paymentService = null;
	private static MarketDataServices marketDataService = null;
	private static DealServices dealService = null;
	/**
	 * Filled in main once processArguments has run. The code never reads destination or
	 * processDate with a null check, but it does test messageType and filename for null.
	 */
	private static CommandLineArgument destination;
	/**
	 * For TED and CETIP runs this may be null or hold no value. Every read of its value comes
	 * after a test that the destination is SPB or GAC, and main has already made sure that the
	 * value is O or B for those destinations.
	 */
	private static CommandLineArgument messageType;
	private static CommandLineArgument filename;
	private static CommandLineArgument processDate;
	/**
	 * When -f is given this is non-null, and every generated message is written here instead of
	 * being stored in the database; main closes it after process returns normally.
	 */
	private static FileOutputStream writer = null;
    private static BrazilSettlementsGenMessages mqGenMsg = null;
    private static MarkToMarketServices mtmService = null;

	/**
	 * Keys used to read back the arguments registered in the static block; each one must match the
	 * literal flag passed to CommandLine.addArgument, or getArgument will not find it.
	 */
	private static final String BATCH_PARAMETER_DESTINATION = "-d";
	private static final String BATCH_PARAMETER_MSG_TYPE 	= "-t";
	private static final String BATCH_PARAMETER_SAVE_FILE 	= "-f";
	private static final String BATCH_PARAMETER_PROCESS_DATE 	= "-D";

	/**
	 * Runs when the class loads, before main, so all four flags are registered before
	 * CommandLine.processArguments parses args.
	 */
	static
	{
	    OTCLogManager.registerClass(CLASS);
		//register the command line arguments
		CommandLine.addArgument("-d", "Parameter specifying the destination- SPB or TED ", true, true);
		CommandLine.addArgument("-t", "Parameter specifying the type for SPB Online or Batch- O/B ", false, true);
		CommandLine.addArgument("-f", "Parameter specifying for saving xml to a file ", false, true);
		CommandLine.addArgument("-D", "Parameter specifying for process date ", true, true);
	}

	static Document document;

	/**
	 * The JVM exit code is the job result: 1 after any of the caught failures, 0 after a normal
	 * run. The services are built first, then the arguments are parsed, then the batch operator
	 * session is opened and a request started before any database access.
	 */
	public static void main(String[] args)
	{
		String sessionID = null;
        boolean found = false;
	    try
		{
			dataManager = new DataManager();
			accountService = new AccountServices();
			paymentService = new PaymentServices();
			marketDataService = new MarketDataServices();
			dealService = new DealServices();
			mqGenMsg = new BrazilSettlementsGenMessages();
			mtmService = new MarkToMarketServices();

			//parse and validate the command line arguments
			CommandLine.processArguments(args);

			// The session opened here supplies the user profile that updateOasysStatus reads to
			// fill SENT_TO_CLEARANCE_BY, so login must come before process.
			sessionID = SessionManager.login("Operator (Batch jobs)");
            SessionManager.setApplicationName("MQSendSystem");
            OTCLogManager.debug(CLASS, new StringBuffer().append("Operator (Batch jobs) logged in. SessionID = ")
                            .append(sessionID).toString());
			SessionManager.startRequest(sessionID);
            OTCLogManager.info(CLASS, "MQSendSystem Launched");

			destination  = CommandLine.getArgument(BATCH_PARAMETER_DESTINATION);
			messageType  = CommandLine.getArgument(BATCH_PARAMETER_MSG_TYPE);
			filename  = CommandLine.getArgument(BATCH_PARAMETER_SAVE_FILE);
			processDate  = CommandLine.getArgument(BATCH_PARAMETER_PROCESS_DATE);

			// SPB and GAC runs need -t set to exactly O or B. For example, -d GAC with no -t, or
			// -d SPB -t X, logs an error and exits with status 1 before any query runs.
			if((destination.getArgumentValue().equals("SPB") || destination.getArgumentValue().equals("GAC")) && 
				(messageType == null || messageType.getArgumentValue() == null || (!messageType.getArgumentValue().equals("O") && !messageType.getArgumentValue().equals("B"))))
			{
				OTCLogManager.error(CLASS, "Must specify O/B for Batch or Online for Destination SPB/GAC");
				System.exit(1);
			}

			// -f may be given with no value, in which case the name defaults to myFile.xml. In
			// both cases the file sits under C:/Temp/, and FileOutputStream creates it or
			// truncates an existing file of that name.
			if( filename != null )
			{
				String myFileName=null;
				myFileName = "C:/Temp/";

				if(filename.getArgumentValue() == null)
				{
					myFileName += "myFile.xml";
				}
				else
				{
					myFileName +=filename.getArgumentValue();
				}
				
				File myFile = new File(myFileName);
				writer = new FileOutputStream(myFile);
			}
			
			BrazilSettlementsPoster batch = new BrazilSettlementsPoster();
			// The -D value is passed through unchanged. It is used as a date for PV marks and as
			// the parameter of the SPB batch queries.
			batch.process(processDate.getArgumentValue());

            // Reached only when process returns normally; each catch below exits before the
            // request is ended or the session logged out.
            SessionManager.endRequest(sessionID);
            SessionManager.logout(sessionID);
		}
		catch(BrazilSettlementsException e)
		{
			// Each handled failure type is logged with its stack trace and ends the job with
			// status 1. Unchecked exceptions are not caught here and leave main directly.
			OTCLogManager.error(CLASS, e.getMessage(), e);
			System.exit(1);
		}
		catch(java.io.IOException e)
		{
			OTCLogManager.error(CLASS, e.getMessage(), e);
			System.exit(1);
		}

        catch ( SecurityBreachException sbe ) {
            OTCLogManager.error(CLASS, sbe.getMessage(), sbe);
            System.exit( 1 );
		}
        catch ( java.text.ParseException pe ) {
            OTCLogManager.error(CLASS, pe.getMessage(), pe);
            System.exit( 1 );
        }
        catch ( SessionManagerException sme ) {
            OTCLogManager.error(CLASS, sme.getMessage(), sme);
            System.exit( 1 );
        }
        catch ( DBConnectionFailedException e ) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            System.exit( 1 );
        }
        catch ( CommandLineException e ) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            System.exit( 1 );
        }
        catch ( UserProfileServicesException e ) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            System.exit( 1 );
        }

        // The -f output is closed only after a successful run, and before System.exit(0) ends the
        // process.
        if(writer != null)
		{
			try
			{
				writer.close();
			} catch ( java.io.IOException e )
			{
				OTCLogManager.error(CLASS, e.getMessage(), e);
				System.exit(1);
			}
		}

		OTCLogManager.info(CLASS, "MQSendSystem completed.");
		System.exit( 0 );
	}


	//processPaymentList - generate the xml message, update the status of payments and save to file if specified
	public void processPaymentList(OTCCollection paymentList, String processDate, OTCTimestamp now)
				throws SecurityBreachException, BrazilSettlementsException, java.io.IOException
	{
		// Handles each payment in turn: validate it, resolve party data, call the generator for
		// the destination, send the text, then update the payment status. Validation and lookup
		// failures are stored on the payment as FAILED_IN_OASYS and the loop moves on, except on
		// SPB batch runs, where nothing is written back. A failing account-service call throws
		// BrazilSettlementsException and ends the whole list, and payments already handled stay
		// sent and updated.
		String ClearanceSystemErrors = "";
		PaymentDataObject payment = null;
		PaymentDataObject paymentRow = null;
		PaymentInstructionDataObject PI = null;
		CustomerAccountDataObject customerObj = null;
		LegalEntityDataObject partyLeObj = null;
		LegalEntityDataObject cPartyLeObj = null;
		// These two flags are set once the SPB batch header for legal-entity external code 101 or
		// 102 has been sent. They make each header go out at most once per call, just before the
		// first payment whose party maps to that code.
		boolean citibankSA = false, citibankNA = false;
		OperationalBankAccountDataObject partyOBA = null, cPartyOBA = null;
		String msg = "";
	
		for ( int j = 0; j < paymentList.size(); j++ )
		{
			payment = (PaymentDataObject)paymentList.get(j);
			// Per-payment lookups are cleared so that a CUSTOMER payment never reuses the FIRM
			// counterparty data of an earlier payment, and the other way round; partyLeObj and
			// partyOBA are reassigned on every pass instead.
			PI = null; customerObj = null; cPartyLeObj = null; cPartyOBA = null;
			
			// SPB batch runs call validatePayments with both flags false, and every other run
			// passes true, true. An empty result means the payment passed.
			if(	destination.getArgumentValue().equals("SPB") && 
				messageType.getArgumentValue().equals("B") )
				ClearanceSystemErrors = payment.validatePayments(false, false);
			else
				ClearanceSystemErrors = payment.validatePayments(true, true);
			
			OTCLogManager.debug(CLASS, new StringBuffer("ccccccccccccccccccccClearanceSystemErrors=").append(ClearanceSystemErrors).append("PaymentID=").append(payment.getPaymentID().intValue()).toString());
			
			// A payment with error text is skipped. On SPB batch runs the errors appear only in
			// the debug log above and the payment is not updated.
			if(ClearanceSystemErrors != "")
			{
				if( !destination.getArgumentValue().equals("SPB") || !messageType.getArgumentValue().equals("B") )
					updateOasysStatus(ClearanceSystemErrors, MessageStatusEnumeration.FAILED_IN_OASYS, payment);
				continue;
			}

			// The party legal entity and its bank account are looked up for every payment that
			// passes validation, whatever the counterparty type.
			partyLeObj = getLegalEntityObj(payment.getPartyLegalEntity());
			partyOBA = getOperationalBankAccount(payment.getPartyLegalEntity(), payment.getCurrency());

			// CUSTOMER counterparties are described by the payment instruction for their payment
			// line code and by the customer account. FIRM counterparties are described by their
			// own legal entity and operational bank account. Any other account type gets neither
			// lookup.
			if (payment.getCounterPartyAccountType() == AccountEnumeration.CUSTOMER)
			{
				try
				{
					PI = accountService.getPaymentInstructionByPLCI(payment.getCounterPartyPLC());	
				} catch (AccountServicesException e)
				{
					String errMsg = "Unable to retrieve payment instruction ";
					BrazilSettlementsException d;
	     			d = new BrazilSettlementsException(e, errMsg);
	     			throw d;
				}
				OTCLogManager.debug(CLASS, "ACCOUNT NUMBER = " + payment.getCounterPartyAccountNumber());
				try
				{
					customerObj = accountService.retrieveCustomerAccountByAccountNumber(payment.getCounterPartyAccountNumber());
				} catch (AccountServicesException e)
				{
					String errMsg = "Unable to retrieve customer account ";
					BrazilSettlementsException d;
	     			d = new BrazilSettlementsException(e, errMsg);
	     			throw d;
				}
			}
			else if (payment.getCounterPartyAccountType() == AccountEnumeration.FIRM)
			{
				cPartyLeObj = getLegalEntityObj(payment.getCounterPartyLegalEntity());
				cPartyOBA = getOperationalBankAccount(payment.getCounterPartyLegalEntity(), payment.getCurrency());
			}

			// SPB batch payments go on even without PI/Op Bank Account
			if( ( (payment.getCounterPartyAccountType() == AccountEnumeration.FIRM && partyOBA == null)
				||
				(payment.getCounterPartyAccountType() == AccountEnumeration.CUSTOMER && PI == null && cPartyOBA == null) )
				&& ( !destination.getArgumentValue().equals("SPB") || !messageType.getArgumentValue().equals("B") )
			)
			{
				// FIRM payments fail here when the party has no matching bank account. CUSTOMER
				// payments fail only when both the payment instruction and cPartyOBA are null.
				// cPartyOBA is null for every CUSTOMER payment after the reset at the top of the
				// loop, so such a payment fails whenever PI is null. SPB batch runs skip this
				// check and generate the message anyway.
				ClearanceSystemErrors = new StringBuffer("Error in gettting PI/Op Bank Account for payment ").append(payment.getPaymentID()).toString();
				updateOasysStatus(ClearanceSystemErrors, MessageStatusEnumeration.FAILED_IN_OASYS, payment);
				continue;
			}

			// The destination string picks the generator and the message enumeration. TED and GAC
			// online mark the payment SENT_TO_CLEARANCE_SYSTEM. CETIP marks it
			// SUCCESSFULLY_DELIVERED, which also makes updateOasysStatus stamp the actual
			// clearance time.
			if( destination.getArgumentValue().equals("TED") )
			{
				//Write out the MQ message to the MQ send system queue
				msg = mqGenMsg.genTEDMsg(payment, PI, partyOBA, customerObj, partyLeObj, cPartyLeObj, cPartyOBA);

				sendToSystemFile(msg, "Payment", payment.getPaymentID().toString(), GenericMessageEnumeration.TED_PAYMENT_OUT);	
				
				//Update the status to Transmitted
				updateOasysStatus("", MessageStatusEnumeration.SENT_TO_CLEARANCE_SYSTEM, payment);
			}
			else if( destination.getArgumentValue().equals("CETIP") )
			{
				//Write out the MQ message to the MQ send system queue
				msg = mqGenMsg.genCETIPMsg(payment);
				
				sendToSystemFile(msg, "Payment", payment.getPaymentID().toString(), GenericMessageEnumeration.CETIP_PAYMENT_OUT);	
				
				//Update the status to Successful delivery
				updateOasysStatus("", MessageStatusEnumeration.SUCCESSFULLY_DELIVERED, payment);
			}
			else if( destination.getArgumentValue().equals("GAC") )
			{
				// GAC batch runs (-t B) pass through this branch without sending or updating
				// anything, so each of their payments is only validated and looked up.
				if(messageType.getArgumentValue().equals("O"))
				{
					//Write out the MQ message to the MQ send system queue
					msg = mqGenMsg.genGACMsg(payment, cPartyOBA, PI);
					
					sendToSystemFile(msg, "Payment", payment.getPaymentID().toString(), GenericMessageEnumeration.GAC_PAYMENT_OUT);	
					
					//Update the status to Transmitted
					updateOasysStatus("", MessageStatusEnumeration.SENT_TO_CLEARANCE_SYSTEM, payment);
				}
			}
			else if( destination.getArgumentValue().equals("SPB") )
			{
				OTCLogManager.debug(CLASS, new StringBuffer().append("Examplebank=").append(citibankSA).append("|").append(citibankNA).append("LegalEntity=").append(payment.getPartyLegalEntity()).toString());

				if(messageType.getArgumentValue().equals("B"))
				{
					// The batch header from genINT0101 is keyed by the ID of the payment that
					// triggers it. For example, payments whose entities map to 102, 101 and 102
					// produce: header 102, payment, header 101, payment, payment.
					if( !citibankSA && "101".equals(mqGenMsg.getExternalCode("BrazilLegalEntity", payment.getPartyLegalEntity())) )
					{
						citibankSA = true;
						msg = mqGenMsg.genINT0101("101", processDate);
						sendToSystemFile(msg, "Payment", payment.getPaymentID().toString(), GenericMessageEnumeration.SPB_B_PAYMENT_OUT); 							
					}
					if( !citibankNA && "102".equals(mqGenMsg.getExternalCode("BrazilLegalEntity", payment.getPartyLegalEntity())) )
					{
						citibankNA = true;
						msg = mqGenMsg.genINT0101("102", processDate);
						sendToSystemFile(msg, "Payment", payment.getPaymentID().toString(), GenericMessageEnumeration.SPB_B_PAYMENT_OUT);
					}
				}

				//Write out the MQ message to the MQ send system queue
				msg = mqGenMsg.genINT0102(payment, PI, cPartyOBA);

				// The key is the payment ID; the batch or online enumeration follows the -t value.
				sendToSystemFile(msg, "Payment", payment.getPaymentID().toString(), messageType.getArgumentValue().equals("B") ? GenericMessageEnumeration.SPB_B_PAYMENT_OUT : GenericMessageEnumeration.SPB_O_PAYMENT_OUT);

				// SPB payments get no payment-status update here. For online runs, the SPBOnline
				// last-cycle row is stamped with the start time taken in process once, when the
				// first payment has been sent; now is then cleared so later payments leave it alone.
				if(messageType.getArgumentValue().equals("O") && now != null)
				{
					updateLastCycleStatus("SPBOnline", now);
					now = null;
				}
			}
		}
	}

	//getLegalEntityObj - gets party legal entity obj
	public LegalEntityDataObject getLegalEntityObj(String legalEntity)
		throws SecurityBreachException, BrazilSettlementsException
	{
		LegalEntityDataObject leObj = null;

		try{		
			// Finds the entity by short name and returns the service result as it is; a service
			// failure is rethrown wrapped with a fixed message.
			leObj = accountService.retrieveLegalEntityByShortName(legalEntity);
		}catch (AccountServicesException e){
			String errMsg = "Unable to retrieve parthy legal entity ";
			BrazilSettlementsException d;
     		d = new BrazilSettlementsException(e, errMsg);
     		throw d;
		}
		return leObj;
	}

	//getOperationalBankAccount - gets op bank account for party
	public OperationalBankAccountDataObject getOperationalBankAccount(String legalEntity, CurrencyEnumeration currency)
		throws SecurityBreachException, BrazilSettlementsException
	{   
		// Queries the accounts for this legal entity and currency and returns the first one whose
		// PURPOSE fits the run. On SPB runs any account with purpose GAC, CETIP or TED qualifies;
		// otherwise the purpose must equal the -d value exactly. Returns null when the query finds
		// nothing or nothing matches.
		OperationalBankAccountDataObject OBA = null;
		OTCCollection opBankAccts = new OTCCollection();
		OperationalBankAccountQuery query = new OperationalBankAccountQuery();
		query.setComponentValue(OperationalBankAccountComponents.LEGAL_ENTITY, legalEntity);
		query.setComponentValue(OperationalBankAccountComponents.CURRENCY, currency);
		
		try
		{		
			accountService.retrieveOperationalBankAccount(query, opBankAccts);
		}
		catch (AccountServicesException e1)
		{
			String errMsg = "Unable to retrieve operational bank account ";
			BrazilSettlementsException d;
     		d = new BrazilSettlementsException(e1, errMsg);
     		throw d;
		}

		// Accounts are checked in the order the service returns them. Example: with -d TED and
		// accounts whose purposes are GAC and then TED, the second one is returned. With -d SPB,
		// an account whose purpose is SPB never qualifies.
		for( int i= 0; i < opBankAccts.size(); i++)
		{
			OBA = (OperationalBankAccountDataObject)opBankAccts.elementAt(i);
			if(	destination.getArgumentValue().equals("SPB") )
			{
				if(
					OBA.getValue(OperationalBankAccountComponents.PURPOSE).toString().equals("GAC") || 
					OBA.getValue(OperationalBankAccountComponents.PURPOSE).toString().equals("CETIP") || 
					OBA.getValue(OperationalBankAccountComponents.PURPOSE).toString().equals("TED")
				  )
					return OBA;
			}
			else
			{
				if( OBA.getValue(OperationalBankAccountComponents.PURPOSE).toString().equals(destination.getArgumentValue()) )
					return OBA;
				else
					OBA = null;			
			}
		}

		return null;
	}

	//processPVList - generate the xml message for the PV transactions and save to file if specified
	public void processPVList(OTCCollection pvList, String processDate)
				throws java.text.ParseException, BrazilSettlementsException, SecurityBreachException, java.io.IOException
	{
		// Turns PV transactions into SPB batch messages that carry their BRL mark. Each
		// transaction needs its firm account. CUSTOMER relationships add the payment instruction
		// found through the PLC link, and FIRM relationships add a BRL operational bank account
		// registered under the firm's long name. A message is sent only on SPB batch runs and only
		// when the mark is non-null and non-zero.
		TransactionTableDataObject tranObj = null;
		OTCDate valueDate = new OTCDate(processDate);

		OTCMoney markConv =null;

		TransactionPLCLinkDataObject plcObj = null;
		PaymentInstructionDataObject piObj = null;
		OperationalBankAccountDataObject obObj = null;
		FirmAccountDataObject firmObj = null;
		
		String msg = null;

		OTCCollection opBankAccts = new OTCCollection();

		// valueDate is parsed from processDate once, then replaced by setPrevBusinessDay on the
		// Brazilian settlements calendar. That single date serves every transaction in the list.
		valueDate = valueDate.setPrevBusinessDay( CalendarEnumeration.BRAZILIAN_SETTLEMENTS);

		for ( int j = 0; j < pvList.size(); j++ )
		{
			tranObj = (TransactionTableDataObject)pvList.get(j);
			// Reset for each transaction so results do not carry over. plcObj and firmObj are
			// reassigned on each path that reads them.
			piObj = null;
			obObj = null;
			
			Integer deal = (Integer)tranObj.getValue(TransactionTableComponents.DEAL);
			Integer tranID = (Integer)tranObj.getValue(TransactionTableComponents.TRANSACTION_I_D);

			try
			{
				firmObj =  accountService.retrieveFirmAccountByAccountNumber(tranObj.getPartyAccNum());
			} catch (AccountServicesException e)
			{
				String errMsg = "Unable to get firm account ";
				BrazilSettlementsException d;
				d = new BrazilSettlementsException(e, errMsg);
				throw d;
			}

			if(tranObj.getPartyRelationship() == PartyRelationshipEnumeration.CUSTOMER)
			{
				// A CUSTOMER transaction with no PLC link keeps piObj null and still gets a
				// message if its mark is non-zero.
				plcObj = dealService.getPLCLinkByTran(tranObj);
				if(plcObj!= null)
				{
					try
					{
						piObj = accountService.getPaymentInstructionByPLCI((Integer)plcObj.getValue(TransactionPLCLinkComponents.PAYMENT_LINE_CODE_I_D));
					} catch (AccountServicesException e)
					{
						String errMsg = "Unable to get payment instruction ";
						BrazilSettlementsException d;
		     			d = new BrazilSettlementsException(e, errMsg);
		     			throw d;
					}
				}
			}
			else if(tranObj.getPartyRelationship() == PartyRelationshipEnumeration.FIRM)
			{
				// Same purpose rule as getOperationalBankAccount, but keyed by the firm account's
				// long name and fixed to BRL. The loop breaks on the first match and nulls obObj
				// on each miss, so obObj ends up null when nothing matches or the list is empty.
				opBankAccts = new OTCCollection();
				OperationalBankAccountQuery query = new OperationalBankAccountQuery();
				query.setComponentValue(OperationalBankAccountComponents.LEGAL_ENTITY, firmObj.getLongName());
				query.setComponentValue(OperationalBankAccountComponents.CURRENCY, CurrencyEnumeration.BRL);

				try
				{
					accountService.retrieveOperationalBankAccount(query, opBankAccts);
				}
				catch (AccountServicesException e1)
				{
					String errMsg = "Unable to retrieve operational bank ";
					BrazilSettlementsException d;
	     			d = new BrazilSettlementsException(e1, errMsg);
	     			throw d;
				}

				for( int i= 0; i < opBankAccts.size(); i++)
				{
					obObj = (OperationalBankAccountDataObject)opBankAccts.elementAt(i);
					if(	destination.getArgumentValue().equals("SPB") )
					{
						if(
							obObj.getValue(OperationalBankAccountComponents.PURPOSE).toString().equals("GAC") || 
							obObj.getValue(OperationalBankAccountComponents.PURPOSE).toString().equals("CETIP") || 
							obObj.getValue(OperationalBankAccountComponents.PURPOSE).toString().equals("TED")
						  )
						{
							break;
						}
						else
							obObj = null;
					}
					else
					{
						if( obObj.getValue(OperationalBankAccountComponents.PURPOSE).toString().equals(destination.getArgumentValue()) )
						{
							break;
						}
						else
							obObj = null;			
					}
				}
			}

			try
			{
				// Both date arguments get the same integer form of valueDate. Each of the three
				// service exceptions is wrapped with its own message and ends the whole list.
				markConv = mtmService.getTranMarks(deal, tranID, valueDate.printAsInteger(), CurrencyEnumeration.BRL, valueDate.printAsInteger());
			}catch (MarkToMarketServicesException e1)
			{
				String errMsg = "Unable to get marks ";
				BrazilSettlementsException d;
    			d = new BrazilSettlementsException(e1, errMsg);
    			throw d;
			}catch (MarketDataServicesException e)
			{
     			String errMsg = "Unable to get index to convert currency ";
				BrazilSettlementsException d;
     			d = new BrazilSettlementsException(e, errMsg);
     			throw d;
			}catch (DealServicesException e)
			{
     			String errMsg = "Unable to retrieve tran ";
				BrazilSettlementsException d;
     			d = new BrazilSettlementsException(e, errMsg);
     			throw d;
			}

			// Zero or missing marks are skipped without a log entry. getPVPayments fills the list
			// only on SPB batch runs, so on other runs this loop has nothing to process.
			if(	destination.getArgumentValue().equals("SPB") && messageType.getArgumentValue().equals("B") && ( markConv != null && markConv.doubleValue() != 0.0 ))
			{
				//Write out the MQ message to the MQ send system queue
				msg = mqGenMsg.genINT0102(tranObj, firmObj, markConv, piObj, obObj);

				// The key joins the deal ID and the transaction ID as text with no separator; for
				// example, deal 12 with transaction 345 gives the key 12345.
				sendToSystemFile(msg, "Payment", deal.toString()+tranID.toString(), GenericMessageEnumeration.SPB_B_PAYMENT_OUT); 							
			}
		}
	}

	/**
	 * Runs two phases in order: scheduled payments first, then PV transactions. An empty list in
	 * either phase is logged as an error but does not stop the other phase. now is taken before
	 * the payment query runs and is passed down only to the payment phase.
	 */
	public void process(String processDate)
		throws BrazilSettlementsException, SecurityBreachException, java.text.ParseException, java.io.IOException
    {
		OTCCollection paymentList = new OTCCollection();
		OTCCollection paymentPVList = new OTCCollection();
		
		//Retrieve payments for the specific batch or online

		OTCTimestamp now = new OTCTimestamp();

		try
		{
			// getScheduledPayments already wraps its own failures, so the wrap here adds a second
			// message in front of the first in the cause chain.
			paymentList = getScheduledPayments(processDate);
		} catch (BrazilSettlementsException e)
		{
			String errMsg = "Unable to get scheduled payments ";
			BrazilSettlementsException d;
			d = new BrazilSettlementsException(e, errMsg);
			throw d;
		}

		if( paymentList.size() >= 1 )
		{
			processPaymentList(paymentList, processDate, now);
		}
		else
		{
			OTCLogManager.error(CLASS, new StringBuffer("Unable to get Brazil payments for Destination ").append(destination.getArgumentValue()).toString());
		}

		// Failures from getPVPayments are not rewrapped and reach main as thrown.
		paymentPVList = getPVPayments(processDate);

		if( paymentPVList.size() >= 1 )
		{
			processPVList(paymentPVList, processDate);
		}
		else
		{
			OTCLogManager.error(CLASS, new StringBuffer("Unable to get SPBPV for Destination ").append(destination.getArgumentValue()).toString());
		}

	}

    /**
     * With -f, each message is written as its bytes in the platform default charset, followed by a
     * newline; className, classKey and genMsg are then ignored. Without -f, the message becomes a
     * generic-message row and those three values describe it.
     */
    public void sendToSystemFile(String msg, String className, String classKey, GenericMessageEnumeration genMsg)
    		throws java.io.IOException, BrazilSettlementsException
    {
    	if( writer != null)
		{
			writer.write(msg.getBytes());
			writer.write("\n".getBytes());
		}
		else
		{
			//save to the generic message table
			putGenericMesssageObject( msg, className, classKey, genMsg);
		}
    }

	/**
	 * Fills the list only on SPB batch runs, using the deal and transaction-ID query built for
	 * SPBPVPayments with processDate. Every other run returns an empty list, which process logs as
	 * an error.
	 */
	public static OTCCollection getPVPayments(String processDate)
         throws BrazilSettlementsException, SecurityBreachException
    {
        OTCCollection list = new OTCCollection();
        TransactionTableQuery tranQuery = new TransactionTableQuery();
		OTCDate Today = new OTCDate();
		OTCDate Tomorrow = Today.addDays(1);

		Today.getyyyymmdd();
		Tomorrow.getyyyymmdd();

		tranQuery.setDatabase("NDB");
			
		if(destination.getArgumentValue().equals("SPB") && messageType.getArgumentValue().equals("B") )
		{
			tranQuery.setQuery(tranQuery.getDealTranIDQuery("SPBPVPayments", processDate));
			try{
				dataManager.retrieve(tranQuery, new TransactionTableDataObject(), list);
			} catch (RetrieveFailedException e)
			{
				String errMsg = "Unable to retrieve SPBPVPayments ";
				BrazilSettlementsException d;
			 	d = new BrazilSettlementsException(e, errMsg);
			 	throw d;
			}catch (DBConnectionFailedException e)
			{
				String errMsg = "Unable to connect to database ";
				BrazilSettlementsException d;
			 	d = new BrazilSettlementsException(e, errMsg);
			 	throw d;
			}
		}

		OTCLogManager.info(CLASS, new StringBuffer("LIST SIZE is ").append(list.size()).toString());

		return list;
    }

	/**
	 * Picks the stored procedure from -d and -t. SPB batch runs a parameterised call that binds
	 * processDate. SPB online, TED, CETIP and GAC run parameterless exec statements, so -D affects
	 * this query only on SPB batch runs. No branch sets a query for any other destination value.
	 */
	public static OTCCollection getScheduledPayments(String processDate)
         throws BrazilSettlementsException, SecurityBreachException
    {
        OTCCollection list = new OTCCollection();
        PaymentQuery paymentQuery = new PaymentQuery();

		paymentQuery.setDatabase("NDB");
			
		if( destination.getArgumentValue().equals("SPB") )
		{
			if(messageType.getArgumentValue().equals("B"))
			{
				paymentQuery.setQuery("{call SPBBatchPayments (?)}");
				paymentQuery.setParameters(new Object[] {processDate});
			}
			else if (messageType.getArgumentValue().equals("O"))
				paymentQuery.setQuery("exec SPBOnlinePayments ");

			OTCLogManager.info(CLASS, new StringBuffer("PAYMENT QUERY: ").append(paymentQuery.getQuery()).toString());
		}
		else if( destination.getArgumentValue().equals("TED") )
		{
			paymentQuery.setQuery("exec TEDOnline");
		}
		else if( destination.getArgumentValue().equals("CETIP") )
		{
			paymentQuery.setQuery("exec CETIPPayments");
		}
		else if( destination.getArgumentValue().equals("GAC") )
		{
			paymentQuery.setQuery("exec GACOnlinePayments");
		}

		try{
			dataManager.retrieve(paymentQuery, new PaymentDataObject(), list);
		} catch (RetrieveFailedException e)
		{
			String errMsg = "Unable to retrieve SPBBatch/Online ";
			BrazilSettlementsException d;
		 	d = new BrazilSettlementsException(e, errMsg);
		 	throw d;
		}catch (DBConnectionFailedException e)
		{
			String errMsg = "Unable to connect to DB";
			BrazilSettlementsException d;
		 	d = new BrazilSettlementsException(e, errMsg);
		 	throw d;
		}

		OTCLogManager.info(CLASS, new StringBuffer("LIST SIZE is ").append(list.size()).toString());

		return list;
    }

	/**
	 * Saves a clone of the payment carrying the new status, the error text, a fresh modification
	 * time and the team member name of the current session user, passing both the original and the
	 * clone to savePayments. Only SUCCESSFULLY_DELIVERED also sets the actual clearance timestamp.
	 * Success calls pass an empty error string, which replaces any earlier error text on the
	 * payment.
	 */
	public void updateOasysStatus(String clearanceSystemErrors, MessageStatusEnumeration messageStatus, PaymentDataObject payment)
				throws BrazilSettlementsException
	{
		//update the status of payments to Failed in Oasys, Transmitted or Successful delivery
		//update Clearance systems errors if failed payments
		PaymentDataObject newPayment = null;

		OTCTimestamp ts = new OTCTimestamp();
		TeamMemberDataObject currentUserProfile = null;
		String teamMember = null;

		try{
			// Needs the session opened in main; with no current user profile this throws, wrapped,
			// and ends the caller's loop.
			currentUserProfile = SessionManager.getCurrentUserProfile();
		}catch (SessionManagerException e1)
		{
			String errMsg = "Unable to get user profile ";
			BrazilSettlementsException d;
     		d = new BrazilSettlementsException(e1, errMsg);
     		throw d;
		}

		teamMember = (String) currentUserProfile.getValue( TeamMemberComponents.TEAM_MEMBER );

		if (newPayment == null)
		{
			// The original object is left as it was and passed next to the changed clone, so
			// savePayments gets both the before and after values.
			newPayment = (PaymentDataObject)payment.clone();
			newPayment.setValue( PaymentComponents.CLEARANCE_SYSTEM_ERRORS, clearanceSystemErrors );
			newPayment.setValue( PaymentComponents.PAYMENT_MESSAGE_STATUS, messageStatus);
			newPayment.setValue( PaymentComponents.PAYMENT_MESSAGE_LAST_MODIFIED, ts);
			// The time-zone fields are set to the literal EDT; ts itself is the local OTCTimestamp
			// built just above.
			newPayment.setValue( PaymentComponents.PAYMENT_MESSAGE_LAST_MODIFIED_T_Z, "EDT");
			newPayment.setValue( PaymentComponents.SENT_TO_CLEARANCE_BY, teamMember);
			if(messageStatus == MessageStatusEnumeration.SUCCESSFULLY_DELIVERED)
			{
				newPayment.setValue( PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP, ts);
				newPayment.setValue( PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP_T_Z, "EDT");
			}

			try
			{
				paymentService.savePayments(payment, newPayment);
			} catch (PaymentServicesException e)
			{
				String errMsg = "Unable to save payment ";
				BrazilSettlementsException d;
				d = new BrazilSettlementsException(e, errMsg);
				throw d;
			}
			catch (SecurityBreachException e2)
			{
				String errMsg = "security breach on update oasys status ";
				BrazilSettlementsException d;
				d = new BrazilSettlementsException(e2, errMsg);
				throw d;
			}
		}
	}

    /**
     * Loads the LastCycleDate rows for applicationName and rewrites only the first one: AS_OF gets
     * the full timestamp and LAST_CYCLE gets just its date. A missing row is logged and skipped,
     * not thrown, so an SPB online run still finishes normally without one.
     */
    private static void updateLastCycleStatus( String applicationName, OTCTimestamp now )
                throws BrazilSettlementsException
    {
        boolean updateSuccess = false;

        // First retrieve the LastCycleDate object for the application
        LastCycleDateQuery query = new LastCycleDateQuery();
        OTCCollection lastCycleDateObjects = new OTCCollection();
        query.setComponentValue(LastCycleDateComponents.APPLICATION, applicationName);
        try {
            dataManager.retrieve(query, new LastCycleDateDataObject(), lastCycleDateObjects);
        }
        catch( RetrieveFailedException e ) {
            String errMsg = "Unable to retrieve last cycle date ";
            BrazilSettlementsException d;
            d = new BrazilSettlementsException( e, errMsg );
            throw d;
        }
        catch( DBConnectionFailedException e1 ) {
            String errMsg = "Unable to connect to database on retrieve last cycle date  ";
            BrazilSettlementsException d;
            d = new BrazilSettlementsException( e1, errMsg );
            throw d;
        }
        catch ( SecurityBreachException e2) {
            String errMsg = "Security breach error on retrieve last cycle date ";
            BrazilSettlementsException d;
            d = new BrazilSettlementsException( e2, errMsg );
            throw d;
        }
        
        // There should be only one LastCycleDate object
        if (lastCycleDateObjects.size() > 0)
        {
            LastCycleDateDataObject oldLastCycleDateObject = 
                    (LastCycleDateDataObject) lastCycleDateObjects.elementAt(0);
            // The clone is edited and the untouched original goes to put with it, so the row is
            // rewritten from its prior state.
            LastCycleDateDataObject newLastCycleDateObject = (LastCycleDateDataObject)oldLastCycleDateObject.clone();
            newLastCycleDateObject.setValue(LastCycleDateComponents.AS_OF, now);
            // set the last cycle date only! without time
            OTCDate lastCycle = new OTCDate(now.getDate());
            newLastCycleDateObject.setValue(LastCycleDateComponents.LAST_CYCLE, lastCycle);

            try {
            
                dataManager.put(oldLastCycleDateObject, newLastCycleDateObject, null, false);
            }
            catch (PutFailedException e3)
            {
                String errMsg = "put last cycle date failed ";
                BrazilSettlementsException d;
                d = new BrazilSettlementsException( e3, errMsg );
                throw d;
            }
            catch (DBConnectionFailedException e4)
            {
                String errMsg = "connection failed on put last cycle date ";
                BrazilSettlementsException d;
                d = new BrazilSettlementsException( e4, errMsg );
                throw d;
            }
            catch (EarlyBirdConcurrencyException e5)
            {
                String errMsg = "early bird connection failed on put last cycle date ";
                BrazilSettlementsException d;
                d = new BrazilSettlementsException( e5, errMsg );
                throw d;
            }
            catch (SecurityBreachException e6)
            {
                String errMsg = "security breach failed on put last cycle date ";
                BrazilSettlementsException d;
                d = new BrazilSettlementsException( e6, errMsg );
                throw d;
            }

            updateSuccess = true;
            OTCLogManager.info(CLASS, new StringBuffer("LastCycleDate entry is updated with time stamp : ")
                                          .append(now).toString()); 
        }
        else
        {
             OTCLogManager.info(CLASS, new StringBuffer("exception : LastCycleDate entry is missing for ")
                                          .append(applicationName).toString());        
        }
    }

    /**
     * Builds a PENDING outgoing generic message in the WFDB database and returns its new message
     * ID. The key is allocated before the insert and set on the object, so a failing put can still
     * report the allocated ID; when allocateKey itself fails, the ID in the error text is null.
     */
    public Integer putGenericMesssageObject( String msg, String className, 
            String classKey, GenericMessageEnumeration genMsg)
    		throws BrazilSettlementsException
    {
        OTCLogManager.info(CLASS, "Info - Entering putGenericMesssageObject");

        Integer retMsgID = null;

        java.sql.Timestamp currentTime = new java.sql.Timestamp(System.currentTimeMillis());
        GenericMessageDataObject dataObj = new GenericMessageDataObject();

        String dbName = "WFDB";

        try{

            dataObj.setTypeOfMessage( genMsg );
            dataObj.setOutgoingStatus(GenericMessageStatusEnumeration.PENDING);
            dataObj.setValue(GenericMessageComponents.OUTGOING_CLASS, className);
            dataObj.setValue(GenericMessageComponents.OUTGOING_TIMESTAMP_T_Z, "EDT");
            dataObj.setOutgoingXmlMessage(msg);
            // The stored size is the byte length in the default charset, which can be larger than
            // msg.length() when the text holds non-ASCII characters.
            dataObj.setOutgoingXmlMessageSize(new Integer(msg.getBytes().length));
            dataObj.setOutgoingTimestamp(currentTime);
            dataObj.setValue(GenericMessageComponents.CREATION_TIMESTAMP_T_Z, "EDT");
            dataObj.setValue(GenericMessageComponents.OUTGOING_CLASS, className);
            dataObj.setValue(GenericMessageComponents.OUTGOING_CLASS_KEY, classKey);

			retMsgID = new Integer(dataManager.allocateKey(dataObj, null, dbName, null));
            dataObj.setMessageID(retMsgID);		// set new key to dataObject
            // The old object is passed as null, so this put writes the new object with no earlier
            // version to compare against.
            dataManager.put(null, dataObj, dbName, false);		// save to db

        }

         catch( ExecuteFailedException e )
        {
            String errMsg = new StringBuffer("unable to obtain primary key ").append( retMsgID ).toString();
            BrazilSettlementsException d;
            d = new BrazilSettlementsException( e, errMsg );
            throw d;
        }

        catch( PutFailedException e3 )
        {
            String errMsg = new StringBuffer("unable to put to generic message table ").append( retMsgID ).toString();
            BrazilSettlementsException d;
            d = new BrazilSettlementsException( e3, errMsg );
            throw d;
        }

        catch( EarlyBirdConcurrencyException e4 )
        {
            String errMsg = new StringBuffer("unable to put to generic message table due to early bird exe ").append( retMsgID ).toString();
            BrazilSettlementsException d;
            d = new BrazilSettlementsException( e4, errMsg );
            throw d;
        }

        catch( DBConnectionFailedException e5 )
        {
            String errMsg = new StringBuffer("unable to connect to database ").append( retMsgID ).toString();
            BrazilSettlementsException d;
            d = new BrazilSettlementsException( e5, errMsg );
            throw d;
        }

        catch( SecurityBreachException e6 )
        {
            String errMsg = new StringBuffer("unable to execute due to security breach problem ").append( retMsgID ).toString();
            BrazilSettlementsException d;
            d = new BrazilSettlementsException( e6, errMsg );
            throw d;
        }
        OTCLogManager.info(CLASS, "Info - Complete sendTCLRequestByKey()");
        return retMsgID;
    }

}
