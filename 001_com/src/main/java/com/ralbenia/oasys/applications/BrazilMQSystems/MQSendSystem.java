/*
 * Runs a batch job that reads the payments due for one clearance destination (SPB, GAC, TED or
 * CETIP), validates each one, builds an outgoing XML message through MQGenMessages and records the
 * payment's message status. main parses the command-line flags, logs in a batch session,
 * optionally opens an output file, then calls process. process fetches the scheduled payments and,
 * for SPB batch, the P/V transactions, and hands each list to its own processing method. Messages
 * go to the -f file when one is open, otherwise to the generic message table. The flag values,
 * services and writer are static fields set in main and read throughout the other methods, so main
 * must run first.
 */
package com.ralbenia.oasys.applications.BrazilMQSystems;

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
import java.io.IOException;
import java.sql.Timestamp;
import java.text.ParseException;

import org.w3c.dom.Document;

/**
 * Holds no per-instance data; the instance made in main only serves to call the non-static
 * methods, which all work from the static fields below.
 */
public class MQSendSystem implements BatchApplicationInterface
{
	/*******************
	 *    Constants
	 *******************/
	private static final Class CLASS = MQSendSystem.class;
	/**
	 * Created once in main; the static query methods use it directly, as do updateLastCycleStatus
	 * and putGenericMesssageObject.
	 */
	private static DataManager dataManager = null;
	private static AccountServices accountService = null;
	private static PaymentServices paymentService = null;
	private static MarketDataServices marketDataService = null;
	private static DealServices dealService = null;
	/**
	 * The -d value, compared as exact text against SPB, GAC, TED and CETIP; getScheduledPayments
	 * sets no query for any other value.
	 */
	private static CommandLineArgument destination;
	/**
	 * The -t value, where O selects online and B batch handling; main exits when it is anything
	 * else and the destination is SPB or GAC.
	 */
	private static CommandLineArgument messageType;
	/**
	 * Non-null only when -f was given; main then opens the output file and all messages are
	 * written there instead of the database.
	 */
	private static CommandLineArgument filename;
	/**
	 * The -D value, passed as text to process, to the SPB batch queries, to the INT0101 header and
	 * to OTCDate for the P/V value date.
	 */
	private static CommandLineArgument processDate;
	/**
	 * Its being non-null is what sendToSystemFile checks to choose between the file and the
	 * generic message table.
	 */
	private static FileOutputStream writer = null;
	/**
	 * Builds the message text for each destination and maps legal entities to external codes.
	 */
	private static MQGenMessages mqGenMsg = null;
	/**
	 * Supplies the BRL mark for each P/V transaction.
	 */
	private static MarkToMarketServices mtmService = null;
	    
	static Document document;
    /** batch parameter destination */
    private static final String BATCH_PARAMETER_DESTINATION = "-d";
    /**
     * Like -d, these flags are registered in the static block and read back in main through
     * CommandLine.getArgument after processArguments.
     */
    private static final String BATCH_PARAMETER_MSG_TYPE = "-t";
    private static final String BATCH_PARAMETER_SAVE_FILE = "-f";
    private static final String BATCH_PARAMETER_PROCESS_DATE = "-D";
    
	
	// make sure the static initializer code is the last item defined. 
	static
	{
		// Registers the logging source before any flag is added, so the static block itself can
		// log under this class.
		OTCLogManager.registerClass( CLASS );
		CommandLine.addArgument( BATCH_PARAMETER_DESTINATION,
								 "Parameter specifying the destination- SPB or TED ",
								 true,
								 true );
		CommandLine.addArgument( BATCH_PARAMETER_MSG_TYPE,
				 "Parameter specifying the type for SPB Online or Batch- O/B ",
				 false,
				 true );
		CommandLine.addArgument( BATCH_PARAMETER_SAVE_FILE,
				 "Parameter specifying for saving xml to a file ",
				 false,
				 true );
		CommandLine.addArgument( BATCH_PARAMETER_PROCESS_DATE,
				 "Parameter specifying for process date ",
				 true,
				 true );
	}


	/**
	 * Run the batch process.
	 */
	public static void main( String[] args )
		{
		String sessionID = null;
		boolean found=false;
		try
		{
			dataManager = new DataManager();
			accountService = new AccountServices();
			paymentService = new PaymentServices();
			marketDataService = new MarketDataServices();
			dealService = new DealServices();
			mqGenMsg = new MQGenMessages();
			mtmService = new MarkToMarketServices();
			// Parses args against the four flags registered in the static block; a
			// CommandLineException from here is logged and ends the run with status 1.
			CommandLine.processArguments( args );
			// all batch process need to authenticate
			sessionID = SessionManager.login( "Operator (Batch jobs)" );
			SessionManager.setApplicationName("MQSendSystem");
			OTCLogManager.debug( CLASS, "Operator (Batch jobs) logged in. SessionID = " + sessionID );
			// Opens the request that endRequest closes after process returns; in between, the
			// session supplies the user profile that updateOasysStatus stamps on each payment.
			SessionManager.startRequest( sessionID );
			OTCLogManager.info(CLASS, "MQSendSystem Launched");
			
			// An omitted optional flag shows up as null here, which is why messageType and
			// filename are checked for null below.
			destination = CommandLine.getArgument(BATCH_PARAMETER_DESTINATION);
			messageType = CommandLine.getArgument(BATCH_PARAMETER_MSG_TYPE);
			filename = CommandLine.getArgument(BATCH_PARAMETER_SAVE_FILE);
			processDate = CommandLine.getArgument( BATCH_PARAMETER_PROCESS_DATE);
			
			// For SPB and GAC, -t must be exactly O or B; anything else logs an error and exits
			// with status 1 before any payment is read.
			if (destination.getArgumentValue().equals("SPB") || destination.getArgumentValue().equals("GAC")) {
				if(messageType == null || messageType.getArgumentValue() == null || (!messageType.getArgumentValue().equals("O") && !messageType.getArgumentValue().equals("B") ))
				{
					OTCLogManager.error(CLASS, "Must specify O/B for Batch or Online for Destination SPB/GAC");
					System.exit(1);
				}
			} 
	
			// Files land in the fixed C:/Temp/ folder: -f out.xml writes C:/Temp/out.xml, and the
			// flag with no value writes C:/Temp/myFile.xml. FileOutputStream truncates an existing
			// file of that name.
			if (filename != null) {
				
				String myFileName = null;

			//getting the filename and putting into temp directory
				myFileName = "C:/Temp/";
				if ( filename.getArgumentValue() == null )
				{
					myFileName += "myFile.xml";
				}else{
					myFileName += filename.getArgumentValue();
						}
				File myFile = new File(myFileName);  
				writer = new FileOutputStream(myFile);
			}
			// Any listed checked exception from process is logged and exits with status 1, so
			// endRequest and logout are reached only on success.
			MQSendSystem batch = new MQSendSystem();
			batch.process(processDate.getArgumentValue());
	
			SessionManager.endRequest( sessionID );
			SessionManager.logout( sessionID );
		}
		catch (BrazilMQSystemsException cme) {
			OTCLogManager.error(CLASS, cme.getMessage(), cme);
			System.exit(1);    			
		}
		catch (IOException ioe) {
			OTCLogManager.error(CLASS, ioe.getMessage(), ioe);
			System.exit(1);    			
		}
		catch (SecurityBreachException sbEx) {
			OTCLogManager.error(CLASS, sbEx.getMessage(), sbEx);
			System.exit(1);    	
		}
		catch (ParseException pe) {
			OTCLogManager.error(CLASS, pe.getMessage(), pe);
			System.exit(1);    	
		}
		catch (SessionManagerException smEx) {
			OTCLogManager.error(CLASS, smEx.getMessage(), smEx);
			System.exit(1);    			
		}
		catch (DBConnectionFailedException dbcfEx) {
			OTCLogManager.error(CLASS,dbcfEx.getMessage(),dbcfEx);
			System.exit(1);
		}
		catch (CommandLineException cle){
			OTCLogManager.error(CLASS, cle.getMessage(), cle);
			System.exit(1);
			}
		catch (UserProfileServicesException upse){
			OTCLogManager.error(CLASS, upse.getMessage(), upse);
			System.exit(1);
			}
		  
		
			 
		
		    // Closing flushes the file; a failure to close is itself treated as a failed run with
		    // exit status 1.
		    try 
		    {	
		    	// the writer only exists when -f was given
		    	if (writer != null) {
		    		writer.close();
		    	}
		    }
			catch (IOException ioe) {
				OTCLogManager.error(CLASS, ioe.getMessage(), ioe);
				System.exit(1);    			
			}
			OTCLogManager.info(CLASS, "MQSendSystem completed.");
			// Status 0 is returned only when processing and the file close both succeeded.
			System.exit(0);
		
	}

	/**********************************
	 *    Process Payment List
	 ***********************************/
	/***************************************
	 * processPaymentList: here we need to check for all the validation
	 *                     on the payment, and create xml messages for
	 *                     GAC/SPB/CETIP/TED destinations. 
	 *     input: OTcCollection of payments, OTCTimestamp
	 *****************************************/
    public void processPaymentList(OTCCollection paymentList, String processDate, OTCTimestamp now) 
    throws SecurityBreachException, BrazilMQSystemsException,IOException {
		// Holds the validation text for the current payment; an empty result means it passed and
		// leads to the send branch.
		String ClearanceSystemErrors = "";
        PaymentDataObject payment = null;
        PaymentDataObject paymentRow = null;
        PaymentInstructionDataObject PI = null;
        CustomerAccountDataObject customerObj = null;
        LegalEntityDataObject partyLeObj = null;
        LegalEntityDataObject cPartyLeObj = null;
        // These two flags make the SPB batch header for external codes 101 and 102 go out at most
        // once per call, just before the first payment carrying that code.
        boolean citibankSA = false;
        boolean citibankNA = false;
        OperationalBankAccountDataObject partyOBA = null;
        OperationalBankAccountDataObject cPartyOBA = null;
        String msg = "";
        
        for(int j=0;j < paymentList.size(); j++) {
        	payment = (PaymentDataObject)paymentList.get(j);
        	// Reset per payment so a PI, customer account or counterparty account from the
        	// previous payment can't carry over; partyLeObj and partyOBA are reassigned before
        	// each use.
        	PI = null; customerObj = null; cPartyLeObj = null; cPartyOBA = null;
        	// SPB batch validates with both flags false and every other run with both true; what
        	// the flags select is decided inside validatePayments.
        	if(destination.getArgumentValue().equals("SPB") && messageType.getArgumentValue().equals("B")) {
        		ClearanceSystemErrors = payment.validatePayments(false, false);
        	} else { 
        		ClearanceSystemErrors = payment.validatePayments(true, true);
        	}
        	
			
			OTCLogManager.debug(CLASS, "ccccccccccccccccccccClearanceSystemErrors=" + ClearanceSystemErrors + "PaymentID=" + payment.getPaymentID().intValue());
			// A payment with errors is marked FAILED_IN_OASYS, except in SPB batch, where it is
			// skipped and its status left as it was.
			if(ClearanceSystemErrors != "") {
				if(!(destination.getArgumentValue().equals("SPB") && messageType.getArgumentValue().equals("B"))) { 
					updateOasysStatus(ClearanceSystemErrors,MessageStatusEnumeration.FAILED_IN_OASYS,payment);
				}
			} else { //no errors
				// getOperationalBankAccount returns null when none of the party's accounts for
				// this currency has a matching purpose, which sends the payment to the failure
				// branch below.
				partyLeObj = getLegalEntityObj(payment.getPartyLegalEntity()); 
				partyOBA = getOperationalBankAccount(payment.getPartyLegalEntity(),payment.getCurrency());
				// Customer counterparties are paid through the payment instruction of their
				// payment line code plus their customer account; firm counterparties through their
				// own account for the payment currency. Any other account type leaves PI and
				// cPartyOBA null.
				if(payment.getCounterPartyAccountType() == com.ralbenia.oasys.util.primitive.AccountEnumeration.CUSTOMER) {
					try {
						// A service failure here aborts the whole run, not only this payment.
						PI = accountService.getPaymentInstructionByPLCI(payment.getCounterPartyPLC());
					} catch (AccountServicesException ae) {
						String errMsg = "Unable to retrieve payment instruction ";
						BrazilMQSystemsException d = new BrazilMQSystemsException(ae, errMsg);
						throw d;
					}
                
					OTCLogManager.debug(CLASS, "ACCOUNT NUMBER = " + payment.getCounterPartyAccountNumber());
					
					try {
						customerObj = accountService.retrieveCustomerAccountByAccountNumber(payment.getCounterPartyAccountNumber());
					} catch (AccountServicesException ae) {
						String errMsg = "Unable to retrieve customer account ";
						BrazilMQSystemsException d = new BrazilMQSystemsException(ae, errMsg);
						throw d;
					}
				
                
				} else if(payment.getCounterPartyAccountType() == com.ralbenia.oasys.util.primitive.AccountEnumeration.FIRM) {
					cPartyLeObj = getLegalEntityObj(payment.getCounterPartyLegalEntity());
					cPartyOBA = getOperationalBankAccount(payment.getCounterPartyLegalEntity(),payment.getCurrency());
				}
                
				// A message is built only when the party account exists and the counterparty has
				// either a PI or an account; SPB batch bypasses this check entirely.
				if((partyOBA != null && (PI != null || cPartyOBA != null)) || (destination.getArgumentValue().equals("SPB") && messageType.getArgumentValue().equals("B"))) { 
					//BUILD MESSAGE FOR DIFFERENT DESTINATIONS
					if(destination.getArgumentValue().equals("TED")) { //GENERATE TED MSG
						System.out.println("GENERATING TED MESSAGE");
						msg = mqGenMsg.genTEDMsg(payment,PI,partyOBA,customerObj,partyLeObj,cPartyLeObj,cPartyOBA);
						//printing Ted message to a system file
						sendToSystemFile(msg,"Payment",payment.getPaymentID().toString());
						updateOasysStatus("",MessageStatusEnumeration.SENT_TO_CLEARANCE_SYSTEM,payment);
                    
					} else if(destination.getArgumentValue().equals("CETIP")) {
						System.out.println("GENERATING CETIP MESSAGE");
						msg = mqGenMsg.genCETIPMsg(payment);
						sendToSystemFile(msg,"Payment",payment.getPaymentID().toString());
						updateOasysStatus("",MessageStatusEnumeration.SENT_TO_CLEARANCE_SYSTEM,payment);
                    
					} else if(destination.getArgumentValue().equals("GAC")) {
						System.out.println("GENERATING GAC MESSAGE");

						// GAC with B builds nothing, so the payment keeps its previous status.
						if(messageType.getArgumentValue().equals("O")) { // online only
							msg = mqGenMsg.genGACMsg(payment);
							sendToSystemFile(msg,"Payment",payment.getPaymentID().toString());
							updateOasysStatus("",MessageStatusEnumeration.SENT_TO_CLEARANCE_SYSTEM,payment);
						}              
					} else if(destination.getArgumentValue().equals("SPB")) {
						OTCLogManager.debug(CLASS, "Citibank=" + citibankSA + "|" + citibankNA + "LegalEntity=" +payment.getPartyLegalEntity());
						if(messageType.getArgumentValue().equals("B")) {
							// getExternalCode maps the party entity to its BrazilLegalEntity code.
							// Example: payments with codes 101, 101, 102 give INT0101(101),
							// INT0102, INT0102, INT0101(102), INT0102, each header written under
							// the ID of the payment that triggered it.
							if(!citibankSA&& "101".equals(mqGenMsg.getExternalCode("BrazilLegalEntity",payment.getPartyLegalEntity()))) {
								citibankSA = true;
								msg = mqGenMsg.genINT0101("101",processDate);
								sendToSystemFile(msg,"Payment",payment.getPaymentID().toString());
								
							}
							if(!citibankNA&& "102".equals(mqGenMsg.getExternalCode("BrazilLegalEntity",payment.getPartyLegalEntity()))) {
								citibankNA = true;
								msg = mqGenMsg.genINT0101("102",processDate);
								sendToSystemFile(msg,"Payment",payment.getPaymentID().toString());
							}
						} //else online we need to update last cycle date
						// Every SPB payment, batch or online, gets an INT0102 built from its PI
						// and counterparty account.
						msg = mqGenMsg.genINT0102(payment,PI,cPartyOBA);
						sendToSystemFile(msg,"Payment",payment.getPaymentID().toString());
                      
						if(messageType.getArgumentValue().equals("O") && now != null) { // Update last cycle date for online only!
							// Stamped once per run, when the first payment has been sent; now is
							// then cleared so the later payments of the run leave the row alone.
							updateLastCycleStatus("SPBOnline", now);
							now = null;
						}
					}  //end if SPB
                
				}
				else { 
					// Reached when a send precondition fails, for example a customer payment whose
					// party has no account with a matching purpose.
					ClearanceSystemErrors = "Error in gettting PI/Op Bank Account for payment " + payment.getPaymentID();
					updateOasysStatus(ClearanceSystemErrors,MessageStatusEnumeration.FAILED_IN_OASYS,payment);
				}
			} // No errors
		}//loop
        
	}
	
	
	/****************************************************
     * getLegalEntityObj(): retrieves the legal entity by short name,
     *                      throws if it can't be retrieved
     ****************************************************/
    public LegalEntityDataObject getLegalEntityObj(String legalEntity) 
    throws SecurityBreachException, BrazilMQSystemsException {
        // Returns the service result unchanged; only an AccountServicesException is wrapped into
        // BrazilMQSystemsException, which ends the run.
        LegalEntityDataObject leObj = null;
   
        try {
        	leObj = accountService.retrieveLegalEntityByShortName(legalEntity);	
        } catch (AccountServicesException ae) {
      	  String errMsg = "Unable to retrieve parthy legal entity ";
      	  BrazilMQSystemsException d = new BrazilMQSystemsException(ae, errMsg);
      	  throw d;
      	  
        }
        return leObj;
    } 
  	/********************************************
  	 * getOperationalBankAccount()
  	 **********************************************/
	public OperationalBankAccountDataObject getOperationalBankAccount(String legalEntity, CurrencyEnumeration currency) 
    throws SecurityBreachException, BrazilMQSystemsException{
    
        OperationalBankAccountDataObject OBA = null;
        // Filled by the service with every account for the given entity and currency.
        OTCCollection opBankAccts = new OTCCollection();
        
        OperationalBankAccountQuery query = new OperationalBankAccountQuery();
        query.setComponentValue(OperationalBankAccountComponents.LEGAL_ENTITY, legalEntity);
        query.setComponentValue(OperationalBankAccountComponents.CURRENCY, currency);
        
        try {
           accountService.retrieveOperationalBankAccount(query, opBankAccts);
        } catch (AccountServicesException ae) {
      	  String errMsg = "Unable to retrieve operational bank account ";
      	  BrazilMQSystemsException d = new BrazilMQSystemsException(ae, errMsg);
      	  throw d;
      	  
        }
        
        // Returns the first account in service order whose PURPOSE fits: for SPB any of GAC, CETIP
        // or TED counts, otherwise it must equal the destination text. Example: purposes [SPB,
        // TED] with destination SPB give the TED account; with destination CETIP neither matches.
        for(int i = 0; i < opBankAccts.size(); i++) {
            OBA = ((OperationalBankAccountDataObject)opBankAccts.elementAt(i));
     
            System.out.println("PURPOSE=" + OBA.getValue(OperationalBankAccountComponents.PURPOSE).toString());
            System.out.println("dest=" + destination.getArgumentValue());
            
            if(destination.getArgumentValue().equals("SPB")) {
                if(OBA.getValue(OperationalBankAccountComponents.PURPOSE).toString().equals("GAC")||OBA.getValue(OperationalBankAccountComponents.PURPOSE).toString().equals("CETIP")||OBA.getValue(OperationalBankAccountComponents.PURPOSE).toString().equals("TED")) {
                    return OBA;
                }
                // Cleared on each miss, so when nothing matches the loop ends with null, as it
                // does for an empty list.
                OBA = null;
            } else {
                if(OBA.getValue(OperationalBankAccountComponents.PURPOSE).toString().equals(destination.getArgumentValue() ) ) {
                    return OBA;
                }
                OBA = null;
            }
        }
        return OBA;
    }
  	/***********************************************
  	 * processPVList: this is for SPBPV destination
  	 * input: pvList ,processDate
  	 * use processDate for getting previous business day.
  	 *************************************************/
    public void processPVList(OTCCollection pvList, String processDate) throws ParseException,BrazilMQSystemsException,SecurityBreachException, IOException {
        //use processDate for getting previous busines day...
    	TransactionTableDataObject tranObj = null;
    	OTCDate valueDate = new OTCDate(processDate);
    	OTCMoney markConv = null;
    	TransactionPLCLinkDataObject plcObj = null;
    	PaymentInstructionDataObject piObj = null;
    	OperationalBankAccountDataObject obObj = null;
    	FirmAccountDataObject firmObj = null;
    	String msg = null;
    	OTCCollection opBankAccts = new OTCCollection();
    	
    	System.out.println("PROCESSDATE="+processDate);
    	
    	// Moves to the previous business day of the BRAZILIAN_SETTLEMENTS calendar; the result
    	// serves as both the mark date and the conversion date below.
    	valueDate = valueDate.setPrevBusinessDay(CalendarEnumeration.BRAZILIAN_SETTLEMENTS);
    	
    	System.out.println("VALUEDATE="+valueDate.print("yyyyMMdd"));
    	
    	for(int j=0;j < pvList.size(); j++) {
    		tranObj = (TransactionTableDataObject)pvList.get(j);
    		// Cleared per transaction so a PI, account or account list from the previous
    		// transaction can't carry over.
    		piObj = null; obObj = null; opBankAccts = new OTCCollection();
    		Integer deal = (Integer)tranObj.getValue(TransactionTableComponents.DEAL);
    		Integer tranID = (Integer)tranObj.getValue(TransactionTableComponents.TRANSACTION_I_D);
    		System.out.println("JJJJJJJSIZE"+j);
    		System.out.println("deal======="+deal);
    		System.out.println("TTTTTTTTTTT====="+tranID);
    		
    		// get firm account
    		try {
    			// Every transaction needs a firm account; for firm relationships its long name
    			// keys the operational bank account lookup.
    			firmObj = accountService.retrieveFirmAccountByAccountNumber(tranObj.getPartyAccNum());
    		} catch (AccountServicesException ae) {
    			String errMsg = "Unable to get firm account ";
    			BrazilMQSystemsException d = new BrazilMQSystemsException(ae, errMsg);
    			throw d;
    		}
    		//get PLC
    		if(tranObj.getPartyRelationship() == PartyRelationshipEnumeration.CUSTOMER) {
    			plcObj = dealService.getPLCLinkByTran(tranObj);
    			//get pi
    			if(plcObj != null) {
    				try {
    					piObj = accountService.getPaymentInstructionByPLCI((Integer)plcObj.getValue(TransactionPLCLinkComponents.PAYMENT_LINE_CODE_I_D));
    				} catch (AccountServicesException ae) {
    					String errMsg = "Unable to get payment instruction ";
    					BrazilMQSystemsException d = new BrazilMQSystemsException(ae, errMsg);
    					throw d;
    				}
    			}
                
    		} else if(tranObj.getPartyRelationship() == PartyRelationshipEnumeration.FIRM) {
    			// Firm relationships search BRL accounts only, matching purpose by the same rule
    			// as getOperationalBankAccount.
    			OperationalBankAccountQuery query = new OperationalBankAccountQuery();
    			query.setComponentValue(OperationalBankAccountComponents.LEGAL_ENTITY, firmObj.getLongName());
    			query.setComponentValue(OperationalBankAccountComponents.CURRENCY, CurrencyEnumeration.BRL);
                
    			try {
    				accountService.retrieveOperationalBankAccount(query, opBankAccts);
    			} catch (AccountServicesException ae) {
    				String errMsg = "Unable to retrieve operational bank ";
    				BrazilMQSystemsException d = new BrazilMQSystemsException(ae, errMsg);
    				throw d;
    			}
                    
    			// for loop for purpose to match destination
    			for(int i = 0; i < opBankAccts.size(); i++) {
    				obObj = ((OperationalBankAccountDataObject)opBankAccts.elementAt(i));

    				System.out.println("PURPOSE=" + obObj.getValue(OperationalBankAccountComponents.PURPOSE).toString());
    				System.out.println("dest=" + destination.getArgumentValue());
                    
    				if(destination.getArgumentValue().equals("SPB")) {
    					if(obObj.getValue(OperationalBankAccountComponents.PURPOSE).toString().equals("GAC")||obObj.getValue(OperationalBankAccountComponents.PURPOSE).toString().equals("CETIP")||obObj.getValue(OperationalBankAccountComponents.PURPOSE).toString().equals("TED")) {
    						break;
    					}
    					obObj = null;
    				} else {
    					if(obObj.getValue(OperationalBankAccountComponents.PURPOSE).toString().equals(destination.getArgumentValue() ) ) {
    						break;
    					}
    					obObj = null;
    				}
    			}
    		} // End firm
                
    		//Mark to Market Service here
    		//use value date for conversion--need prev business day!
    		try {
    			// Requests the transaction's mark in BRL with the previous business day given,
    			// through printAsInteger, as both the mark date and the conversion date.
    			markConv = mtmService.getTranMarks(deal,tranID,valueDate.printAsInteger(),CurrencyEnumeration.BRL,valueDate.printAsInteger());
    		} catch (MarkToMarketServicesException tle) {
    			String errMsg = "Unable to get marks ";
    			BrazilMQSystemsException d = new BrazilMQSystemsException(tle, errMsg);
    			throw d;
    		} catch (MarketDataServicesException mde) {
    			String errMsg = "Unable to get index to convert currency ";
    			BrazilMQSystemsException d = new BrazilMQSystemsException(mde, errMsg);
    			throw d;
    		}
    		catch (DealServicesException se) {
    			String errMsg = "Unable to retrieve tran ";
    			BrazilMQSystemsException d = new BrazilMQSystemsException(se, errMsg);
    			throw d;
    		}

    		
    		System.out.println("CCCCCCCCCCCCCCCCCCCCCMARK="+markConv);
        
    		// Only SPB batch emits P/V messages, and only for a non-null, nonzero mark. The class
    		// key joins deal and transaction ID as text: deal 12 and transaction 3 give 123.
    		if(destination.getArgumentValue().equals("SPB") && messageType.getArgumentValue().equals("B") && markConv != null && markConv.doubleValue() != 0) {
    			//GENERATE TRAN VIEW MESSAGE
    			msg = mqGenMsg.genINT0102(tranObj,firmObj,markConv,piObj,obObj);
    			//output to system file
    			sendToSystemFile(msg,"Payment",deal.toString()+tranID.toString());
    		}
    	}
    	
    }
  	/*********************************************************
  	 * process(): Get a list of SPBBatch/SPBOnline payments
  	 *            Get a LIst of P/V Trans
  	 * @param processDate
  	 ***********************************************************/
    public void process(String processDate) throws BrazilMQSystemsException,  
    SecurityBreachException, ParseException, IOException {
     
    	OTCCollection paymentList = new OTCCollection();
    	OTCCollection paymentPVList = new OTCCollection();
        // One timestamp for the whole run; processPaymentList uses it for the SPB online last
        // cycle date.
        OTCTimestamp now = new OTCTimestamp();
        try {
        	// The query's own error is wrapped once more with this message and ends the run.
        	paymentList = getScheduledPayments(processDate);    
        }catch (BrazilMQSystemsException me) {
    		String errMsg = "Unable to get scheduled payments ";
    		BrazilMQSystemsException d = new BrazilMQSystemsException(me, errMsg);
    		throw d;
    	}
       	// An empty payment list is logged as an error but does not stop the P/V step.
       	if (paymentList.size() >= 1) {
         processPaymentList(paymentList, processDate, now); 
	      }else {
         	OTCLogManager.error(CLASS, "Unable to get Brazil payments for Destination " + destination.getArgumentValue());
	      } 
       	
        // getPVPayments returns an empty list for anything but SPB batch, so other runs always log
        // the SPBPV error line.
        paymentPVList = getPVPayments(processDate);
       	if (paymentPVList.size() >= 1) {
       		processPVList(paymentPVList, processDate);
   	    } else {
      	    OTCLogManager.error(CLASS, "Unable to get SPBPV for Destination " + destination.getArgumentValue());
       	} 
       	

    }

    /**************************************
     *  Send message to system file
     * @throws IOException 
     *********************************************/
	public void sendToSystemFile(String msg, String className, String classKey) throws IOException {
		
		// Each message is written as its bytes in the platform default charset followed by a
		// newline, so the file is one message per line only when no message holds a newline
		// itself.
		if(writer != null) {
			
			writer.write(msg.getBytes());
			writer.write("\n".getBytes());
		}else if(putGenericMesssageObject(msg, className, classKey) == null){
			// A message that could not be stored fails the send, so the status update that
			// follows is not made and the run ends with an error.
			throw new IOException("Unable to store the generic message for " + className + " " + classKey);
		}
	}
    
    /******************************************
     *      getPVPayments
     *****************************************/
    public static OTCCollection getPVPayments(String processDate) throws BrazilMQSystemsException, SecurityBreachException {
    
        OTCCollection list = new OTCCollection();
        
        TransactionTableQuery tranQuery = new TransactionTableQuery();

        OTCDate Today = new OTCDate();
        OTCDate Tomorrow = Today.addDays(1);
        Today.getyyyymmdd();
        Tomorrow.getyyyymmdd();
        
        // Both the date variables above and this query target NDB; only the query is used to fetch
        // rows.
        tranQuery.setDatabase("NDB");
        
        // Only SPB batch runs the SPBPVPayments query for processDate; every other run gets the
        // empty list back.
        if(destination.getArgumentValue().equals("SPB") && messageType.getArgumentValue().equals("B")) {
			tranQuery.setQuery(tranQuery.getDealTranIDQuery("SPBPVPayments", processDate)); 
        	try {
        		dataManager.retrieve(tranQuery,new TransactionTableDataObject(),list);
        	} catch (RetrieveFailedException rfe) {
        		String errMsg = "Unable to retrieve SPBPVPayments ";
        		BrazilMQSystemsException d = new BrazilMQSystemsException(rfe, errMsg);
        		throw d;
        	    
	    	} catch (DBConnectionFailedException dbcfe) {
                String errMsg = "Unable to connect to database ";
                BrazilMQSystemsException d = new BrazilMQSystemsException(dbcfe, errMsg);
                throw d;
	      	}
        }
        
        OTCLogManager.info(CLASS, "LIST SIZE is " + list.size());

     
     return list;
      
    }

      
    /*********************************
     * Get Scheduled Payments
     *********************************/
    public static OTCCollection getScheduledPayments(String processDate) 
    throws BrazilMQSystemsException, SecurityBreachException {
    
        OTCCollection list = new OTCCollection();
        
        PaymentQuery paymentQuery = new PaymentQuery();
        paymentQuery.setDatabase("NDB");
        
        // Each destination maps to one stored procedure; only the SPB batch call takes
        // processDate, bound as its parameter.
        if(destination.getArgumentValue().equals("SPB")) {
        	//	"messageType = O or B
        	if(messageType.getArgumentValue().equals("B")) {
        		paymentQuery.setQuery("{call SPBBatchPayments (?)}");
        		paymentQuery.setParameters(new Object[] {processDate});
        	} else if(messageType.getArgumentValue().equals("O")) {
        		// Online SPB runs its procedure through a plain exec with no parameters.
        		paymentQuery.setQuery("exec SPBOnlinePayments ");
        	}
        	OTCLogManager.info(CLASS, "PAYMENT QUERY: " + paymentQuery.getQuery());
		} else if(destination.getArgumentValue().equals("TED")) {	
	        paymentQuery.setQuery("exec TEDOnline");
        } else if(destination.getArgumentValue().equals("CETIP")) {
        	paymentQuery.setQuery("exec CETIPPayments");
        } else if(destination.getArgumentValue().equals("GAC")) {
        // messageType can only be O or B
        	
        	paymentQuery.setQuery("exec GACOnlinePayments");
        } 
        
        try {
        	// Matching rows are added to list; both failures are wrapped into
        	// BrazilMQSystemsException and end the run through process.
        	dataManager.retrieve(paymentQuery,new PaymentDataObject(),list);
        } catch (RetrieveFailedException rfe) {
        	String errMsg = "Unable to retrieve SPBBatch/Online ";
        	BrazilMQSystemsException d = new BrazilMQSystemsException(rfe, errMsg);
        	throw d;
      	    
        } catch (DBConnectionFailedException dbcfe) {
        	String errMsg = "Unable to connect to DB";
        	BrazilMQSystemsException d = new BrazilMQSystemsException(dbcfe, errMsg);
        	throw d;
       	}
        OTCLogManager.info(CLASS, "LIST SIZE is " + list.size());
        return list;  
    }

    /***************************************
     * Update messagestatus oasys_pendingstatus
     *****************************************/
    
  
    	
    	
    public void updateOasysStatus(String clearanceSystemErrors,MessageStatusEnumeration messageStatus,PaymentDataObject payment) 
    throws BrazilMQSystemsException {
		PaymentDataObject newPayment = null;
		OTCTimestamp ts = new OTCTimestamp();
		TeamMemberDataObject currentUserProfile = null;
		String teamMember = null;
		
			try {
				// The batch operator logged in by main is stamped as SENT_TO_CLEARANCE_BY, on
				// failures as well as sends.
				currentUserProfile = SessionManager.getCurrentUserProfile();
			} catch (SessionManagerException sme) {
				String errMsg = "Unable to get user profile ";
				BrazilMQSystemsException d = new BrazilMQSystemsException(sme, errMsg);
				throw d;
			}

        
			teamMember = (String)currentUserProfile.getValue( TeamMemberComponents.TEAM_MEMBER );
        	if(newPayment == null) {
        		// The original payment stays unchanged and is passed together with the modified
        		// clone to savePayments.
        		newPayment = (PaymentDataObject)payment.clone();
        	

        		// Sends pass an empty string here, failures pass the validation or lookup text.
        		newPayment.setValue( PaymentComponents.CLEARANCE_SYSTEM_ERRORS, clearanceSystemErrors);
        		newPayment.setValue( PaymentComponents.PAYMENT_MESSAGE_STATUS, messageStatus);
        		// One timestamp serves as both last-modified and clearance time, each with the
        		// time zone stored as the literal text EDT.
        		newPayment.setValue( PaymentComponents.PAYMENT_MESSAGE_LAST_MODIFIED, ts);
        		newPayment.setValue( PaymentComponents.PAYMENT_MESSAGE_LAST_MODIFIED_T_Z, "EDT");
        
        		newPayment.setValue( PaymentComponents.SENT_TO_CLEARANCE_BY, teamMember);
        		newPayment.setValue( PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP, ts);
        		newPayment.setValue( PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP_T_Z, "EDT");
        
        		try {
        			// Any failure to save ends the run, since processPaymentList does not catch
        			// it.
        			paymentService.savePayments(payment, newPayment);
        		} catch (PaymentServicesException pse) {
        			String errMsg = "Unable to save payment ";
        			BrazilMQSystemsException d = new BrazilMQSystemsException(pse, errMsg);
        			throw d;
        		  
        		} catch (SecurityBreachException sbe) {
        			String errMsg = "security breach on update oasys status ";
        			BrazilMQSystemsException d = new BrazilMQSystemsException(sbe, errMsg);
        			throw d;
        			
        		}  
        	}    
    	
    }
    /*************************************************
     * Update the 'Last Cycle Date' for a given application name.
     * This will be called whenever we find a message that is sent out
     * successfully.
     *************************************************/
	private static void updateLastCycleStatus(String applicationName,OTCTimestamp now) 
		throws BrazilMQSystemsException {
    	
		boolean updateSuccess = false;
		// Selects the LastCycleDate rows whose APPLICATION equals the given name, for example
		// SPBOnline.
		LastCycleDateQuery query = new LastCycleDateQuery();
		OTCCollection lastCycleDateObjects = new OTCCollection();
		query.setComponentValue( LastCycleDateComponents.APPLICATION, applicationName );

		try {
			dataManager.retrieve(query,new LastCycleDateDataObject(),lastCycleDateObjects);
		} catch (RetrieveFailedException rfe) {
			String errMsg = "Unable to retrieve last cycle date ";
			BrazilMQSystemsException d = new BrazilMQSystemsException(rfe, errMsg);
			throw d;
	      
		} catch (DBConnectionFailedException dbcfe) {
			String errMsg = "Unable to connect to database on retrieve last cycle date  ";
			BrazilMQSystemsException d = new BrazilMQSystemsException(dbcfe, errMsg);
			throw d;
	    
		} catch (SecurityBreachException sbe){
			String errMsg = "Security breach error on retrieve last cycle date ";
			BrazilMQSystemsException d = new BrazilMQSystemsException(sbe, errMsg);
			throw d;
		
  }
		
		// Only the first row is updated; with none the method logs and returns normally, so a
		// missing row does not stop the run.
		if( lastCycleDateObjects.size() > 0 ) {
			LastCycleDateDataObject oldLastCycleDateObject = (LastCycleDateDataObject)lastCycleDateObjects.elementAt(0);
			LastCycleDateDataObject newLastCycleDateObject = (LastCycleDateDataObject)oldLastCycleDateObject.clone();
			// AS_OF keeps the full timestamp while LAST_CYCLE takes only its date part.
			newLastCycleDateObject.setValue( LastCycleDateComponents.AS_OF, now );
			OTCDate lastCycle = new OTCDate(now.getDate());
			newLastCycleDateObject.setValue( LastCycleDateComponents.LAST_CYCLE, lastCycle );
			try {
				// The old row is passed alongside the modified clone; a concurrency conflict is
				// wrapped like the other failures and ends the run.
				dataManager.put(oldLastCycleDateObject,newLastCycleDateObject, null, false);
			} catch (PutFailedException pfe) {
				String errMsg = "put last cycle date failed ";
				BrazilMQSystemsException d = new BrazilMQSystemsException(pfe, errMsg);
				throw d;
		  
			} catch (DBConnectionFailedException dbcfe) {
				String errMsg = "connection failed on put last cycle date ";
				BrazilMQSystemsException d = new BrazilMQSystemsException(dbcfe, errMsg);
				throw d;
		    
			} catch (EarlyBirdConcurrencyException ebcE){				
				String errMsg = "early bird connection failed on put last cycle date ";
				BrazilMQSystemsException d = new BrazilMQSystemsException(ebcE, errMsg);
				throw d;
	
			} catch (SecurityBreachException sbe){
				String errMsg = "security breach failed on put last cycle date ";
				BrazilMQSystemsException d = new BrazilMQSystemsException(sbe, errMsg);
				throw d;
			
	  }

			updateSuccess = true;
			OTCLogManager.info(CLASS, "LastCycleDate entry is updated with time stamp : " + now);
		}else {
			OTCLogManager.info(CLASS, "exception : LastCycleDate entry is missing for " + applicationName);
		    
		}
	}

	/**
	 * Put/store the Generic XML message to the Generic Msg table
	 * @param msg
	 * @param className
	 * @param classKey
	 * @return the allocated message id, or null if storing failed
	 */
	 public Integer putGenericMesssageObject( String msg , String className, String classKey){
		 OTCLogManager.info( CLASS, "Info - Entering putGenericMesssageObject" );

		 Integer retMsgID = null;

		 //Get the system time as a timestamp
		 java.util.Date now = new java.util.Date();
		 Timestamp currentTime = new Timestamp( now.getTime() );

		 GenericMessageDataObject dataObj = new GenericMessageDataObject();

		 // The same database name is used for the key allocation and the insert.
		 String dbName = "WFDB";
		 
		 try{
			 // Each row is typed JUNK and starts PENDING, with creation and outgoing time set to
			 // the same instant.
			 dataObj.setTypeOfMessage( GenericMessageEnumeration.JUNK );
			 dataObj.setOutgoingStatus( GenericMessageStatusEnumeration.PENDING );
			 dataObj.setOutgoingXmlMessage( msg );
			 // The size is the byte length in the default charset, not the character count.
			 dataObj.setOutgoingXmlMessageSize( new Integer(msg.getBytes().length) );
			 dataObj.setValue(GenericMessageComponents.OUTGOING_CLASS , className);
			 dataObj.setValue(GenericMessageComponents.OUTGOING_CLASS_KEY , classKey);
			 dataObj.setCreationTimestamp( currentTime );
			 dataObj.setOutgoingTimestamp( currentTime );
			 //Add entry to the GENERICMESSAGE table
			 
			 dataObj.setMessageID( new Integer(dataManager.allocateKey(dataObj, null, dbName, null)));

			 // No old object is given, only the new row with its allocated message ID.
			 dataManager.put(null, dataObj, dbName, false);
			 // Taken only once the row is stored, so a failed put returns null too.
			 retMsgID = dataObj.getMessageID();

		 }catch(ExecuteFailedException efEx){
			 // Each failure is printed and swallowed, leaving retMsgID null, which
			 // sendToSystemFile turns into an IOException.
			 efEx.printStackTrace();
		 }catch(PutFailedException pfEx){
			 pfEx.printStackTrace();
		 }catch(EarlyBirdConcurrencyException ebcEx){
			 ebcEx.printStackTrace();
		 }catch(DBConnectionFailedException dbcfEx){
			 dbcfEx.printStackTrace();
		 }catch(SecurityBreachException sbEx){
			 sbEx.printStackTrace();
		 }
		 
		 OTCLogManager.info( CLASS, "Info - Complete sendTCLRequestByKey()" );
		 return retMsgID;
	 }
	 
}
