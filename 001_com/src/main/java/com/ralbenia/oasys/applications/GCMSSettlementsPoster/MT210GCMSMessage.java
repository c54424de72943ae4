/*
 * Builds the GCMS field array for an MT210 from a map of data objects stored under fixed key
 * strings, then joins it with the inherited concatMessage. getMessage first checks each required
 * input in turn. On the first missing one it adds text to the inherited ClearanceSystemErrors and
 * returns null, and no msg slot is written before all these checks pass. The counter-party's
 * account type then picks one source of bank data: a firm counter-party's operational bank
 * account, or otherwise the payment instruction. That choice, together with whether a
 * BIC-identified intermediary bank exists, drives fields 23 to 30. The msg array and the error
 * text are inherited state shared with the base class.
 */
package com.ralbenia.oasys.applications.GCMSSettlementsPoster;

import com.ralbenia.oasys.dbobject.adb.IntermediaryBankDataObject;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountComponents;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionDataObject;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.util.HashMap;

/**
 *	This class has to return the MT210 message in the GCMS field format.
 */

public class MT210GCMSMessage extends GCMSMessage{

	public MT210GCMSMessage(){}
	/**
	 *	Returns the transaction in a 'GCMS Message compatible' form,
	 *	or null if required data is missing.
	 */
	 
	public String getMessage(HashMap objMap){

		/**
		 * The payment instruction is only used when the counter-party is not
		 * a firm account; otherwise the counter-party's operational bank
		 * account supplies the bank details.
		 */
		PaymentInstructionDataObject PI = null;
		
		OperationalBankAccountDataObject partyOBA = null;
		OperationalBankAccountDataObject cPartyOBA = null;

		IntermediaryBankDataObject IB = null;
		
		OTCMoney paymentAmt = null;
		NettedPayment paymentObj = null;
		String gcmsID = null;
		String nettingID=null;
		String paymentID=null;
		String paymentDateStr = null;
		boolean cPartyFirm = false;		
		boolean intermediaryBankInvolved = false;
		boolean collateralPayment = false;
		boolean brokerPayment = false;
		
		// Objects are looked up by exact key string, so "PaymetRow" must match the key the caller
		// used as spelled; a missing key gives null and stops the build.
		paymentObj=(NettedPayment)objMap.get("PaymetRow");
		if(paymentObj == null) {
			ClearanceSystemErrors += "Error: Payment data object cannot be null...";
			return null;
		}
		
		partyOBA = (OperationalBankAccountDataObject)objMap.get("PartyOperationalBankAccount");
		if(partyOBA == null) {
			ClearanceSystemErrors += "Error: Party OperationalBankAccount cannot be null...";
			return null;
		}
		
		// A FIRM counter-party is treated as an internal transfer; every later branch on
		// cPartyFirm reads cPartyOBA in that case and PI otherwise, and only the object looked up
		// here is non-null.
		cPartyFirm = (paymentObj.getCounterPartyAccountType() == AccountEnumeration.FIRM);
		
		if(cPartyFirm) {
			cPartyOBA = (OperationalBankAccountDataObject)objMap.get("CounterPartyOperationalBankAccount");
		}
		else {
			PI = (PaymentInstructionDataObject)objMap.get("PaymentInstruction");
		}
		
		// One test covers both sources: it fails when the source picked by cPartyFirm is absent,
		// so later dereferences of cPartyOBA or PI do not meet null.
		if((cPartyFirm && cPartyOBA == null) || (!cPartyFirm && PI == null)) {
			ClearanceSystemErrors += "Error: Insufficient information on counter-party.";
			return null;
		}
		
		gcmsID = (String)objMap.get("OasysGCMSUniqueIdentifier");
		if(gcmsID == null) {
			ClearanceSystemErrors += "GCMS-Unique-Identifier cannot be null.";
			return null;
		}

		paymentDateStr = (String)objMap.get("PaymentFundingDate");
		if(paymentDateStr == null) {
			ClearanceSystemErrors += "GCMS-Payment-Funding-Date cannot be null.";
			return null;
		}

		if(cPartyFirm) {
			// For a firm counter-party the type must equal "BIC" exactly, case-sensitive, and the
			// ID need only be non-null, so an empty ID string still counts.
			Object obj1 = cPartyOBA.getValue(OperationalBankAccountComponents.INTERMEDIARY_BANK_I_D_TYPE);
			Object obj2 = cPartyOBA.getValue(OperationalBankAccountComponents.INTERMEDIARY_BANK_I_D);
			
			// Only an intermediary bank identified by BIC counts
			if (obj1 != null && (obj1.toString().equals("BIC") && obj2 != null)) {
				intermediaryBankInvolved = true;
			}
		}
		else {
			// Only the first intermediary bank in the collection is examined, and its type is
			// compared ignoring case; a null or empty collection leaves IB null and no
			// intermediary.
			OTCCollection otcCol = PI.getIntermediaryBanks();

			if(otcCol != null && otcCol.size() > 0) {
				IB = (IntermediaryBankDataObject)otcCol.get(0);
			}
			
			// Only an intermediary bank identified by BIC counts
			if(IB != null && IB.getBankIDType() != null && IB.getBankIDType().equalsIgnoreCase("BIC")) {
				intermediaryBankInvolved = true;
			}
		}
		
		// Collateral is decided by the counter-party name and wins over broker, which is decided
		// by the payment category, so at most one flag is set; trim does not change whether the
		// substring is found.
		String tmpCounterPartyName = paymentObj.getCounterPartyName();
		String tmpPaymentCat = paymentObj.getPaymentCategory();
		if (tmpCounterPartyName != null && tmpCounterPartyName.trim().indexOf("COLLATERAL") != -1){
			collateralPayment = true;
		}else if (tmpPaymentCat != null && tmpPaymentCat.trim().indexOf("BROKER") != -1){
			brokerPayment = true;
		}
			
		
		// set the field array

		msg[1]="OASYS";
		msg[2]="MT210";	
		// A netting ID takes priority over the payment ID; nettingID stays null when absent, which
		// keeps the NET form of tag20 below out of reach for unnetted payments.
		if(paymentObj.getNettingID() != null) {
			nettingID = paymentObj.getNettingID().toString();
			msg[3] = nettingID + "_" + gcmsID;
		}	
		else {
			paymentID = paymentObj.getPaymentID().toString();
			msg[3] = paymentID + "_" + gcmsID;
		}
				
		// Tag20 forms, in order: collateral appends the account mnemonic, broker adds BRK before
		// the mnemonic, a netted payment uses NET plus the netting ID, and anything else joins the
		// deal and transaction IDs.
		if (collateralPayment){
			msg[4] = "DR" + gcmsID + paymentObj.getCounterPartyAccountMnemonic();
		}else if(brokerPayment){
			msg[4] = "DR" + gcmsID + "BRK" + paymentObj.getCounterPartyAccountMnemonic();
		}else if(nettingID != null) {
			msg[4] = "DR" + gcmsID + "NET" + nettingID;
		}else{
			msg[4] = "DR" + gcmsID + paymentObj.getDeal().toString().trim() + paymentObj.getTransactionID().toString().trim();
		}
		
		// Example: gcmsID "AB12" with netting ID 12345 gives "DRAB12NET12345", 14 characters,
		// which passes; netting ID 12345678 would give 17 characters and the whole message returns
		// null.
		if(msg[4].length() > 16) {
			ClearanceSystemErrors = ClearanceSystemErrors + "Error generating tag20. Tag20 is more than 16 chars long. Tag20=" + msg[4];
			return null;
		}
				
		msg[5]="";
		msg[6]="";
		msg[7]="";
		msg[8]="";
		msg[9]="";
		msg[10]="OASYSTRD";
		msg[11]=paymentDateStr;
		msg[12] = paymentObj.getPaymentAmount().toString();
		msg[13] = "BIC";
		
		// BANK_I_D is preferred over BANK_I_D2 for the party's bank; when both are null this
		// method does not assign msg[14].
		if(partyOBA.getValue(OperationalBankAccountComponents.BANK_I_D) != null) {
			msg[14] = partyOBA.getValue(OperationalBankAccountComponents.BANK_I_D).toString().trim();
		}else if(partyOBA.getValue(OperationalBankAccountComponents.BANK_I_D2) != null) {
			msg[14] = partyOBA.getValue(OperationalBankAccountComponents.BANK_I_D2).toString().trim();
		}
		if(partyOBA.getValue(OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER) != null) {
			msg[15]=partyOBA.getValue(OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER).toString().trim(); //GCMS Clearing Account Number
		}else {
			msg[15]= ""; //GCMS Clearing Account Number
		}
		msg[16]=paymentObj.getCurrency().shortName();
		msg[17]="";
		msg[18]="";
		msg[19]="";
		msg[20]="";
		msg[21]="";
		msg[22]="";
		
		if (cPartyFirm) {
			//This is an internal transfer....						
			if (intermediaryBankInvolved){
				Object id1Type = cPartyOBA.getValue(OperationalBankAccountComponents.BANK_I_D_TYPE);
				Object id2Type = cPartyOBA.getValue(OperationalBankAccountComponents.BANK_I_D2_TYPE);
				Object id1 = cPartyOBA.getValue(OperationalBankAccountComponents.BANK_I_D);			
				Object id2 = cPartyOBA.getValue(OperationalBankAccountComponents.BANK_I_D2);
				
				// With an intermediary present, fields 23 and 24 take the counter-party account's
				// own first bank ID and type when both are non-empty, else the second pair, else
				// "NA" with an empty ID; on this firm path the type is trimmed before conversion.
				if(id1Type != null && id1 != null && (id1Type.toString().length() > 0 && id1.toString().length() > 0) ) {
					// The conversion is followed by a test of the inherited error text: any
					// non-empty ClearanceSystemErrors at this point makes the method return null.
					msg[23] = getSwiftBankCodeType(ClearanceSystemErrors, id1Type.toString().trim());
					if(!ClearanceSystemErrors.equals("")) {
						return null;
					}
					msg[24] = id1.toString().trim();
				}
				else if(id2Type != null && ((id2 != null) & (id2Type.toString().length() > 0)) && id2.toString().length() > 0) {
					msg[23] = getSwiftBankCodeType(ClearanceSystemErrors, id2Type.toString().trim());
					if(!ClearanceSystemErrors.equals("")) {
						return null;
					}
					msg[24] = id2.toString().trim();
				}
				else {
					msg[23]="NA";
					msg[24]="";
				} 
			}else {
				msg[23]=""; //Intermediary Bank BIC
				msg[24]=""; //Intermediary A/C with Bank			
			}	
		}
		else {			
			if (intermediaryBankInvolved){
				//These fields come from the payment instruction
				String id1Type = PI.getBankIDType();
				String id2Type = PI.getBankID2Type();
				String id1 = PI.getBankID();
				String id2 = PI.getBankID2();
				
				// Same selection as the firm path, but read from the payment instruction and with
				// the type strings passed untrimmed.
				if(id1Type != null && id1 != null && (id1Type.length() > 0 && id1.length() > 0) ) {
					msg[23] = getSwiftBankCodeType(ClearanceSystemErrors, id1Type);
					if(!ClearanceSystemErrors.equals("")) {
						return null;
					}
					msg[24] = id1.trim();
				}
				else if(id2Type != null && ((id2 != null) & (id2Type.length() > 0)) && id2.length() > 0) {
					msg[23] = getSwiftBankCodeType(ClearanceSystemErrors, id2Type);
					if(!ClearanceSystemErrors.equals("")) {
						return null;
					}
					msg[24] = id2.trim();
				}
				else {
					msg[23]="NA";
					msg[24]="";
				}
			}else {
	       		msg[23]=""; //Intermediary Bank BIC
				msg[24]=""; //Intermediary A/C with Bank			
			}
		}
        
		// Bank name and address are sent only when an intermediary exists but no usable bank ID
		// was found, which the "NA" set above signals; the two parts are joined with " : ".
		if (intermediaryBankInvolved && msg[23].equals("NA")) {
			if(cPartyFirm) {
				msg[25]=trimmedText(cPartyOBA.getValue(OperationalBankAccountComponents.BANK)) + " : " +
							trimmedText(cPartyOBA.getValue(OperationalBankAccountComponents.BANK_ADDRESS));
			}
			else {
				msg[25]=trimmedText(PI.getBank()) + " : " + trimmedText(PI.getBankAddress());
			}
		}
		else {
			msg[25]="";
		}

		if (intermediaryBankInvolved && cPartyFirm){
			// For a firm counter-party with an intermediary bank; an absent BANK_ACCOUNT_NUMBER
			// gives empty text.
			msg[26] = trimmedText(cPartyOBA.getValue(OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER)); //Beneficiary Bank Account No
		}else{	
			msg[26] = "";
		}
                		
		if(cPartyFirm) {
			Object beneBankIDType = cPartyOBA.getValue(OperationalBankAccountComponents.BENEFICIARY_BANK_I_D_TYPE);
			Object beneBankID = cPartyOBA.getValue(OperationalBankAccountComponents.BENEFICIARY_BANK_I_D);
			
			// The type is compared by equals against the string "BIC"; any other type, or a
			// missing ID, gives "NA" and an empty code.
			if(beneBankIDType != null && beneBankID != null && beneBankIDType.equals("BIC")) {
				msg[27]="BIC"; //Beneficiary Bank Code Type				
				msg[28] = beneBankID.toString().trim(); //Beneficiary Bank Bic No
			}
			else {
				msg[27] = "NA";
				msg[28] = "";
			}		
		}
		else {
			Object beneBankIDType = PI.getBeneficiaryBankIDType();
			// For a payment instruction the beneficiary reference supplies the BIC value.
			Object beneBankID = PI.getBeneficiaryReference();
			
			if(beneBankIDType != null && beneBankID != null && beneBankIDType.equals("BIC")) {
				msg[27]="BIC"; //Beneficiary Bank Code Type				
				msg[28] = beneBankID.toString().trim(); //Beneficiary Bank Bic No
			}
			else {
				msg[27] = "NA";
				msg[28] = "";
			}		
		}	

		
		//Beneficiary Name and Address
		if(cPartyFirm) {
			Object bene = cPartyOBA.getValue(OperationalBankAccountComponents.BENEFICIARY);
			
			if(bene != null) {
				String str = bene.toString().trim();
				// Names are cut to 140 characters: a 200-character value keeps its first 140, and
				// one of exactly 140 comes through unchanged from substring(0, 140).
				msg[29] = str.length() < 140?str:str.substring(0, 140);
			}
			else {
				msg[29] = "";
			}
		}
		else {
			if(PI.getBeneficiary() != null) {
				String str = PI.getBeneficiary().trim();
				msg[29] = str.length() < 140?str:str.substring(0, 140);
			}
			else {
				msg[29] = "";
			}
		}
		
		if(cPartyFirm) {
			// The firm path sends the account number without a length cap, while the
			// payment-instruction path below cuts it to 140 characters.
			Object beneAcctNum = cPartyOBA.getValue(OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER);
			
			if(beneAcctNum != null) {
				msg[30] = beneAcctNum.toString().trim(); //Beneficiary Account No				
			}
			else {
				msg[30] = "";
			}		
		}
		else {
			if(PI.getBeneficiaryAccountNumber() != null) {
				String str = PI.getBeneficiaryAccountNumber().trim();
				msg[30] = str.length() < 140?str:str.substring(0, 140);				
			}
			else {
				msg[30] = "";
			}		
		}	
		
		msg[31]="";
		msg[32]="";
		msg[33]="";
		msg[34]="";
		msg[35]="";
		msg[36]="";
		msg[37]="";
		msg[38]="";
		msg[39]="US"; //BFEL COUNTRY
		msg[40]="";
		msg[41]="";
		msg[42]="";
		msg[43]="";
		msg[44]="";
		msg[45]="";
		
		// Missing user names default to "operator".
		String lastModifiedBy = paymentObj.getLastModifiedBy();
		if(lastModifiedBy != null) {
			msg[46] = lastModifiedBy.trim(); //will come from the payment data object
		}
		else {
			msg[46] = "operator";
		}
		
		String signedBy = paymentObj.getSignedBy();
		if(signedBy != null) {
			msg[47] = signedBy; //will come from the payment data object
		}
		else {
			msg[47] = "operator";
		}
				
		// Field 48 repeats field 47 trimmed, while msg[47] keeps the signer name as returned,
		// spaces included.
		msg[48] = msg[47].trim();
		msg[49]="";
		//From payment data object, FUNDING => Manual, everything else => "SPI"
		if(tmpPaymentCat != null && tmpPaymentCat.trim().equalsIgnoreCase("FUNDING")){
			msg[50]="MANUAL";
		}else {
			msg[50]="SPI";
		}		
		msg[51]="";
		msg[52]="";
		msg[53]="";
		msg[54]="";
		msg[55]="";
		msg[56]="";
		msg[57]="";
		msg[58]="";
		msg[59]="";
		msg[60]="";
		msg[61]="";
		msg[62]="";
		msg[63]="";
		msg[64]="";
		msg[65]="";

		return concatMessage();
	}
	
	public void print(String str) {
		// println already ends the line, so the extra newline leaves a blank line after each
		// message.
		System.out.println(str + '\n');
	}
	
}
