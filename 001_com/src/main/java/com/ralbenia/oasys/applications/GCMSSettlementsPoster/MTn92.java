/*
 * Builds the GCMS field array for an MTn92 from the payment row and GCMS identifier in a map, then
 * joins it through the inherited concatMessage. Unlike the MT210 builder it reads no bank account
 * or payment instruction, so most fields are empty. Fields 3 and 4 follow the same
 * netting-or-payment reference and tag20 rules. A missing input or an over-long tag20 adds text to
 * the inherited ClearanceSystemErrors and returns null before anything is joined.
 */
package com.ralbenia.oasys.applications.GCMSSettlementsPoster;

import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.util.HashMap;

/**
 *	This class has to return the MTn92 message in the GCMS field format.
 */

public class MTn92 extends GCMSMessage{

	public MTn92(){}
	/**
	 *	Returns the transaction in a 'GCMS Message compatible' form,
	 *	or null if required data is missing.
	 */
	 
	public String getMessage(HashMap objMap){

		OTCMoney paymentAmt = null;
		NettedPayment paymentObj; 
		String gcmsID = null;
		String nettingID = null;
		String paymentID = null;
		boolean collateralPayment = false;
		boolean brokerPayment = false;
		String paymentDateStr = null;
		boolean cPartyFirm = false;		
		boolean intermediaryBankInvolved = false;
		
		// The payment row is read under the key spelled "PaymetRow", the same key the MT210
		// builder uses.
		paymentObj = (NettedPayment)objMap.get("PaymetRow");
		if(paymentObj == null) {
			ClearanceSystemErrors += "Error: Payment data object cannot be null...";
			return null;
		}
				
		gcmsID = (String)objMap.get("OasysGCMSUniqueIdentifier");
		if(gcmsID == null) {
			ClearanceSystemErrors += "GCMS-Unique-Identifier cannot be null.";
			return null;
		}

		// Collateral, decided by counter-party name, wins over broker, decided by payment
		// category, so at most one flag is set.
		String tmpCounterPartyName = paymentObj.getCounterPartyName();
		String tmpPaymentCat = paymentObj.getPaymentCategory();
		if (tmpCounterPartyName != null && tmpCounterPartyName.trim().indexOf("COLLATERAL") != -1){
			collateralPayment = true;
		}else if (tmpPaymentCat != null && tmpPaymentCat.trim().indexOf("BROKER") != -1){
			brokerPayment = true;
		}
		
		// Only the presence of the funding date is checked; its value is not written to any field
		// here, and field 11 is sent empty.
		paymentDateStr = (String)objMap.get("PaymentFundingDate");
		if(paymentDateStr == null) {
			ClearanceSystemErrors += "GCMS-Payment-Funding-Date cannot be null.";
			return null;
		}
		
		// set the field array

		msg[1]="OASYS";
		msg[2]="MTn92";
		// Example, for a payment that is neither collateral nor broker: netting ID 77 and gcmsID
		// "X9" give field 3 "77_X9" and tag20 "DRX9NET77". Without a netting ID, field 3 uses the
		// payment ID and tag20 uses the deal and transaction IDs.
		if(paymentObj.getNettingID() != null) {
			nettingID = paymentObj.getNettingID().toString();
			msg[3] = nettingID + "_" + gcmsID;
		}	
		else {
			paymentID = paymentObj.getPaymentID().toString();
			msg[3] = paymentID + "_" + gcmsID;
		}
				
		if (collateralPayment){
			msg[4] = "DR" + gcmsID + paymentObj.getCounterPartyAccountMnemonic();
		}else if(brokerPayment){
			msg[4] = "DR" + gcmsID + "BRK" + paymentObj.getCounterPartyAccountMnemonic();
		}else if(nettingID != null) {
			msg[4] = "DR" + gcmsID + "NET" + nettingID;
		}else{
			msg[4] = "DR" + gcmsID + paymentObj.getDeal().toString().trim() + paymentObj.getTransactionID().toString().trim();
		}
			
		// An over-long tag20 rejects the message.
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
		msg[11]="";
		// Apart from references and user names, amount and currency are the only payment values
		// carried.
		msg[12] = paymentObj.getPaymentAmount().toString();
		msg[13] = "";
		msg[14]="";
		msg[15]="";
		msg[16]= paymentObj.getCurrency().shortName();
		msg[17]="";
		msg[18]="";
		msg[19]="";
		msg[20]="";
		msg[21]="";
		msg[22]="";
		msg[23]="";
		msg[24]="";
		msg[25]="";
		msg[26]="";
		msg[27]="";
		msg[28]="";
		msg[29]="";
		msg[30]="";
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
				
		// Field 48 repeats the signer trimmed, while field 47 holds it as returned; both default
		// to "operator".
		msg[48] = msg[47].trim();
	
		msg[49]="";
		// Field 50 is left empty here, unlike the MANUAL or SPI value the MT210 builder sets.
		msg[50]="";		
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

	
}
