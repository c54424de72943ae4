/*
 * Builds an MT202 payment message as numbered string slots from a map of payment objects, then
 * returns the text from concatMessage, or null after appending a reason to ClearanceSystemErrors.
 * getMessage first requires the payment row, the party's operational bank account, counterparty
 * details, the GCMS identifier and the funding date. Counterparty details come from an operational
 * bank account when the counterparty account type is FIRM, and from a payment instruction
 * otherwise. It then works out whether an intermediary bank with a BIC is involved and whether the
 * payment is collateral or broker, and these flags decide which bank identifiers go into which
 * slots. The msg slots and ClearanceSystemErrors are instance state written all through, so a
 * failure midway leaves the earlier slots filled.
 */
package com.ralbenia.oasys.applications.GCMSSettlementsPoster;

import com.ralbenia.oasys.dbobject.adb.IntermediaryBankDataObject;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountComponents;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionDataObject;

import java.util.HashMap;

/**
 * msg, ClearanceSystemErrors, concatMessage, getSwiftBankCodeType and trimmedText are not declared
 * here, so they come from GCMSMessage or its supertypes.
 */
public class MT202GCMSMessage extends GCMSMessage {
    
    /**
     * Reads its inputs by fixed map keys, checks them one by one, fills slots 1 to 65 in order and
     * returns null at the first failed check.
     */
    public String getMessage(HashMap objMap)
    {
		com.ralbenia.oasys.dbobject.adb.PaymentInstructionDataObject
			PI = null;
		com.ralbenia.oasys.dbobject.adb.OperationalBankAccountDataObject
			partyOBA = null,
			cPartyOBA = null;
		com.ralbenia.oasys.dbobject.adb.IntermediaryBankDataObject
			IB = null;
    	com.ralbenia.oasys.util.primitive.OTCMoney
    		paymentAmt = null;
    		
    	com.ralbenia.oasys.applications.GCMSSettlementsPoster.NettedPayment
    		paymentObj = null;
    	
    	String gcmsID = null;
    	String nettingID = null;
    	String paymentID = null, paymentDateStr = null;
		boolean cPartyFirm = false,
				intermediaryBankInvolved = false,
				collateralPayment = false,
				brokerPayment = false;
    	
	    	// The key must match the caller's spelling exactly; a different key yields null and
	    	// the first error below.
	    	paymentObj = (NettedPayment)
    		objMap.get("PaymetRow");
	    	
	    	if (paymentObj==null)
	    	{
	    		ClearanceSystemErrors += "Error: Payment data object cannot be null...";
	    		return null;
	    	}
	    	partyOBA = (OperationalBankAccountDataObject)
    				objMap.get("PartyOperationalBankAccount");
	    	
	    	if (partyOBA==null)
	    	{
	    		ClearanceSystemErrors += "Error: Party OperationalBankAccount cannot be null...";
	    		return null;
	    	}
	    	
	    	// The account type decides which counterparty entry is required: a firm needs
	    	// CounterPartyOperationalBankAccount, anything else needs PaymentInstruction. The
	    	// other variable stays null and is never read on that path.
	    	cPartyFirm = (paymentObj.getCounterPartyAccountType() ==
	    		com.ralbenia.oasys.util.primitive.AccountEnumeration.FIRM);
	    	if (cPartyFirm)
	    		cPartyOBA = (OperationalBankAccountDataObject)
	    			objMap.get("CounterPartyOperationalBankAccount");
	    	else 
	    		PI = (PaymentInstructionDataObject)
	    			objMap.get("PaymentInstruction");
	    	
	    	// For example, a firm counterparty whose map has a PaymentInstruction but no
	    	// counterparty bank account still fails here, because only the entry matching the
	    	// account type counts.
	    	if ((cPartyFirm && cPartyOBA==null) || 
	    		(!cPartyFirm && PI==null))
	    	{
	    		ClearanceSystemErrors += "Error: Insufficient information on counter-party.";
	    		return null;
	    	}
	    	
			gcmsID = (String)objMap.get("OasysGCMSUniqueIdentifier");
			
			if (gcmsID==null)
			{
				ClearanceSystemErrors +="GCMS-Unique-Identifier cannot be null.";
				return null;
			}
			paymentDateStr = (String)objMap.get("PaymentFundingDate");
			
			if (paymentDateStr==null)
			{
				ClearanceSystemErrors +="GCMS-Payment-Funding-Date cannot be null.";
				return null;
			}
			
			// A firm counterparty counts as using an intermediary only when
			// INTERMEDIARY_BANK_I_D_TYPE reads exactly "BIC" (case-sensitive) and an intermediary
			// ID is present. This guarantees the later read of that ID is non-null.
			if (cPartyFirm)
			{
				Object obj1 = cPartyOBA.getValue(
					OperationalBankAccountComponents.INTERMEDIARY_BANK_I_D_TYPE);
				Object obj2 = cPartyOBA.getValue(
					OperationalBankAccountComponents.INTERMEDIARY_BANK_I_D);
				
				if (obj1!=null &&
					obj1.toString().equals("BIC") && 
					obj2!=null)
					intermediaryBankInvolved = true;
			}
			else
			{
				// Only the first intermediary bank of the instruction is looked at, and its type
				// is matched case-insensitively. The flag is set only when IB is non-null, which
				// the later IB.getBankID() relies on.
				com.ralbenia.oasys.util.primitive.OTCCollection
					otcCol = PI.getIntermediaryBanks();
				if (otcCol!=null && otcCol.size()>0)
					IB = (IntermediaryBankDataObject)otcCol.get(0);
				
				if (IB!=null && IB.getBankIDType()!=null && 
					IB.getBankIDType().equalsIgnoreCase("BIC"))
					intermediaryBankInvolved = true;
			}
			
			String tmpCounterPartyName = paymentObj.getCounterPartyName();
			String tmpPaymentCat = paymentObj.getPaymentCategory();
			// A counterparty name containing COLLATERAL wins over a BROKER category. A payment is
			// therefore at most one of the two, which the tag20 choice below depends on.
			if (tmpCounterPartyName!=null && tmpCounterPartyName.trim().indexOf("COLLATERAL")!=-1)
				collateralPayment = true;
			else if (tmpPaymentCat!=null && tmpPaymentCat.trim().indexOf("BROKER")!=-1)
				brokerPayment = true;
			  
			//		 MT202 message
	
			msg[1] = "OASYS";
			msg[2] = "MT202";
			// The reference prefers the netting ID over the payment ID, so all payments sharing a
			// netting ID get the same reference for one gcmsID.
			if (paymentObj.getNettingID()!=null)
			{
				nettingID = paymentObj.getNettingID().toString();
				msg[3] = nettingID + "_" + gcmsID;
			}
			else
			{
				paymentID = paymentObj.getPaymentID().toString();
				msg[3] = paymentID + "_" + gcmsID;
			}
			
			// Tag20 chooses, in order: collateral with account mnemonic, broker with BRK and
			// mnemonic, netted with NET and netting ID, else deal plus transaction ID.
			if (collateralPayment)
				msg[4] = "DR" + gcmsID + paymentObj.getCounterPartyAccountMnemonic();
			else if (brokerPayment)
				msg[4] = "DR" + gcmsID + "BRK" + paymentObj.getCounterPartyAccountMnemonic();
			else if (nettingID!=null)
				msg[4] = "DR"+gcmsID+"NET"+nettingID;
			else
				msg[4] = "DR"+gcmsID+(paymentObj.getDeal().toString()).trim()+
					(paymentObj.getTransactionID().toString()).trim();
				
			// For example, gcmsID "AB12" and netting ID "1234567" give
			// "DR"+"AB12"+"NET"+"1234567", which is 16 characters and passes; an eighth netting-ID
			// digit makes 17 and rejects the payment.
			if ((msg[4]).length() >16)
			{
				ClearanceSystemErrors += "Error generating tag20. Tag20 is more than 16 chars long. " +
					"Tag20=" + msg[4];
				return null;
			}
			msg[5] = "";
			// Slot 6 repeats the tag20 reference built in slot 4.
			msg[6] = msg[4];
			msg[7] = "";
			msg[8] = "";
			msg[9] = "";
			msg[10] = "OASYSTRD";
			msg[11] = paymentDateStr;
			
			paymentAmt = paymentObj.getPaymentAmount();
			msg[12] = paymentAmt.toString();
			msg[13] = "BIC";
			// BANK_I_D is preferred over BANK_I_D2 for the party's own bank. If both are null,
			// msg[14] keeps whatever it held before this call.
			if (partyOBA.getValue(OperationalBankAccountComponents.BANK_I_D)!=null)
				msg[14] = partyOBA.getValue(OperationalBankAccountComponents.BANK_I_D).toString().trim();
			else if (partyOBA.getValue(OperationalBankAccountComponents.BANK_I_D2)!=null)
				msg[14] = partyOBA.getValue(OperationalBankAccountComponents.BANK_I_D2).toString().trim();
			
			if (partyOBA.getValue(OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER)!=null)
				msg[15] = partyOBA.getValue(OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER).toString().trim();
			else
				msg[15] = "";
				
			// The currency goes in by its short name.
			msg[16] = paymentObj.getCurrency().shortName();
			msg[17] = "";
			msg[18] = "ENT";
			msg[19] = "";
			msg[20] = "";
			msg[21] = "N";
			msg[22] = "N";
			
			//	 Code 23 and 24
			//Intermediary Bank 1 fields		
			if (cPartyFirm)
			{
				// With an intermediary, slots 23 and 24 carry the counterparty bank's own ID,
				// because the intermediary BIC goes into slots 31 and 32 further down.
				if (intermediaryBankInvolved)
				{
					Object id1Type = cPartyOBA.getValue(
							OperationalBankAccountComponents.BANK_I_D_TYPE);
					Object id2Type = cPartyOBA.getValue(
						OperationalBankAccountComponents.BANK_I_D2_TYPE);
					Object id1 = cPartyOBA.getValue(
							OperationalBankAccountComponents.BANK_I_D);
					Object id2 = cPartyOBA.getValue(
							OperationalBankAccountComponents.BANK_I_D2);
					
					if (id1Type!=null && id1!=null &&
						id1Type.toString().length()>0 &&
					id1.toString().length()>0)
					{
						// A non-empty ClearanceSystemErrors after the code-type lookup ends the
						// build with null before the ID is stored.
						msg[23] = getSwiftBankCodeType(
								ClearanceSystemErrors, id1Type.toString().trim());
						if (!ClearanceSystemErrors.equals(""))
							return null;
						msg[24] = id1.toString().trim();
					}
					else if (id2Type!=null &&  id2!=null & 
							id2Type.toString().length()>0 &&
							id2.toString().length()>0)
					{
						msg[23] = getSwiftBankCodeType(
								ClearanceSystemErrors, id2Type.toString().trim());
						if (!ClearanceSystemErrors.equals(""))
							return null;
						msg[24] = id2.toString().trim();
					}
					else
					{
						msg[23] = "NA";
						msg[24] = "";
					}
				}
				else
				{
					msg[23] = "";
					msg[24] = "";
				}
			}
			else
			{
				if (intermediaryBankInvolved)
				{
					// Same choice as the firm branch, but the type text is passed untrimmed to the
					// lookup.
					String id1Type = PI.getBankIDType();
					String id2Type = PI.getBankID2Type();
					String id1 = PI.getBankID();
					String id2 = PI.getBankID2();
					
					if (id1Type!=null && id1!=null &&
							id1Type.length()>0 &&
							id1.length()>0)
					{
						msg[23] = getSwiftBankCodeType(
								ClearanceSystemErrors, id1Type);
						if (!ClearanceSystemErrors.equals(""))
							return null;
						msg[24] = id1.trim();
					}
					else if (id2Type!=null &&  id2!=null & 
							id2Type.length()>0 &&
							id2.length()>0)
					{
						msg[23] = getSwiftBankCodeType(
								ClearanceSystemErrors, id2Type);
						if (!ClearanceSystemErrors.equals(""))
							return null;
						msg[24] = id2.trim();
					}
					else
					{
						msg[23] = "NA";
						msg[24] = "";
					}
				}
				else
				{
					msg[23] = "";
					msg[24] = "";
				}
			}
			//Intermediary Bank 1 fields ends		
			
			if (intermediaryBankInvolved && msg[23].equals("NA")) 
			{
				// Slot 25 gets the bank name and address only when an intermediary is used but
				// slot 23 fell back to NA, so the bank can still be identified by text.
				if (cPartyFirm)
				{
					msg[25] = "BankName:"+trimmedText(cPartyOBA.getValue(
							OperationalBankAccountComponents.BANK)) +
						"--BankAddress:" + trimmedText(cPartyOBA.getValue(
							OperationalBankAccountComponents.BANK_ADDRESS));
					
					// Text under 140 characters is kept; a 200-character string is cut to its
					// first 140. A string of exactly 140 comes back unchanged from substring.
					msg[25] = (((msg[25]).length()<140)? 
							msg[25]:(msg[25]).substring(0, 140));
				}
				else
				{
					// Plain concatenation turns a null instruction bank or address into the text
					// "null".
					msg[25] = "BankName:"+PI.getBank() +
						"--BankAddress:" + PI.getBankAddress();
					msg[25] = (((msg[25]).length()<140)? 
							msg[25]:(msg[25]).substring(0, 140));
				}
			}
			else
				msg[25] = "";
			
			//Tag 26 # Account With Institution
			if (intermediaryBankInvolved && cPartyFirm)
				msg[26] = trimmedText(cPartyOBA.getValue(
							OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER));
			else 
				msg[26] = "";
			
			msg[27] = "";
			msg[28] = "";
			msg[29] = "";
			msg[30] = "";
			
			//	Account With Institution
			if (cPartyFirm)
			{
				// With an intermediary, slots 31 and 32 hold that intermediary's BIC, and slots 23
				// and 24 already hold the counterparty bank. Without one, the counterparty bank
				// moves here, using the same first-ID-then-second-ID rule.
				if (intermediaryBankInvolved)
				{
					msg[31] = "BIC";
					msg[32] = ((cPartyOBA.getValue(
						OperationalBankAccountComponents.INTERMEDIARY_BANK_I_D))).toString();
				}
				else
				{
					Object id1Type = cPartyOBA.getValue(
							OperationalBankAccountComponents.BANK_I_D_TYPE);
					Object id2Type = cPartyOBA.getValue(
						OperationalBankAccountComponents.BANK_I_D2_TYPE);
					Object id1 = cPartyOBA.getValue(
							OperationalBankAccountComponents.BANK_I_D);
					Object id2 = cPartyOBA.getValue(
							OperationalBankAccountComponents.BANK_I_D2);
					
					if (id1Type!=null && id1!=null &&
						id1Type.toString().length()>0 &&
					id1.toString().length()>0)
					{
						msg[31] = getSwiftBankCodeType(
								ClearanceSystemErrors, id1Type.toString().trim());
						if (!ClearanceSystemErrors.equals(""))
							return null;
						msg[32] = id1.toString().trim();
					}
					else if (id2Type!=null && id2!=null &&
							id2Type.toString().length()>0 &&
							id2.toString().length()>0)
					{
						msg[31] = getSwiftBankCodeType(
								ClearanceSystemErrors, id2Type.toString().trim());
						if (!ClearanceSystemErrors.equals(""))
							return null;
						msg[32] = id2.toString().trim();
					}
					else
					{
						msg[31] = "NA";
						msg[32] = "";
					}
				}
			}
			else
			{
				if (intermediaryBankInvolved)
				{
					msg[31] = "BIC";
					// IB is non-null here because the flag was only set after checking it. Its
					// bank ID itself is not checked and may be null.
					msg[32] = IB.getBankID();
				}
				else
				{
					String id1Type = PI.getBankIDType();
					String id2Type = PI.getBankID2Type();
					String id1 = PI.getBankID();
					String id2 = PI.getBankID2();
					
					if (id1Type!=null && id1!=null &&
							id1Type.length()>0 &&
							id1.length()>0)
					{
						msg[31] = getSwiftBankCodeType(
								ClearanceSystemErrors, id1Type);
						if (!ClearanceSystemErrors.equals(""))
							return null;
						msg[32] = id1.trim();
					}
					else if (id2Type!=null && id2!=null &&
							id2Type.length()>0 &&
							id2.length()>0)
					{
						msg[31] = getSwiftBankCodeType(
								ClearanceSystemErrors, id2Type);
						if (!ClearanceSystemErrors.equals(""))
							return null;
						msg[32] = id2.trim();
					}
					else
					{
						msg[31] = "NA";
						msg[32] = "";
					}
				}
			}
			//	Account With Institution ends
			
			if (intermediaryBankInvolved)
			{
				msg[33] = "";
				msg[34] = "";
				/* If there are intermediary bank details, 
				   the bank name and bank address fields stay empty.*/
			}
			else
			{
				if (cPartyFirm)
				{
					// An absent BANK or BANK_ADDRESS on a firm account without an intermediary
					// bank gives empty text.
					msg[33] = "BankName:"+
					trimmedText(cPartyOBA.getValue(OperationalBankAccountComponents.BANK)) +
						"--BankAddress:" + trimmedText(cPartyOBA.getValue(
							OperationalBankAccountComponents.BANK_ADDRESS));
						msg[33] = (((msg[33]).length()<140)? 
								msg[33]:(msg[33]).substring(0, 140));
					// Only a firm account supplies an account number in slot 34; the
					// payment-instruction path leaves it empty.
					msg[34] = cPartyOBA.getValue(
							OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER).toString().trim();
				}
				else
				{
					msg[33] = "BankName:"+PI.getBank() +
						"--BankAddress:" + PI.getBankAddress();
					msg[33] = (((msg[33]).length()<140)? 
							msg[33]:(msg[33]).substring(0, 140));
					msg[34] = "";
				}
			}
					
			//	Beneficiary Institution
			if (cPartyFirm)
			{
				// Only a beneficiary bank type equal to "BIC", case-sensitive, passes the ID
				// through. Any other type, or a missing value, gives NA with an empty ID.
				Object beneBankIDType = cPartyOBA.getValue(
					OperationalBankAccountComponents.BENEFICIARY_BANK_I_D_TYPE);
				Object beneBankID = cPartyOBA.getValue(
					OperationalBankAccountComponents.BENEFICIARY_BANK_I_D);
				
				if (beneBankIDType!=null && beneBankID!=null && 
					beneBankIDType.equals("BIC"))
				{
					msg[35] = "BIC";
					msg[36] = beneBankID.toString().trim();
				}
				else
				{
					msg[35] = "NA";
					msg[36] = "";
				}
			}
			else
			{
				Object beneBankIDType = PI.getBeneficiaryBankIDType();
				// For instructions, the beneficiary reference serves as the beneficiary bank ID.
				Object beneBankID = PI.getBeneficiaryReference();
				if (beneBankIDType!=null && beneBankID!=null &&
						beneBankIDType.equals("BIC"))
				{
					msg[35] = "BIC";
					msg[36] = beneBankID.toString().trim();
				}
				else
				{
					msg[35] = "NA";
					msg[36] = "";
				}
			}
			//	Beneficiary Institution ends	
					
			//Beneficiary ID - Only the first 140 chars are taken.		  
			if (cPartyFirm)
			{
				// Beneficiary text is trimmed before the 140-character limit is applied, so the
				// limit counts no leading or trailing spaces.
				Object bene = cPartyOBA.getValue(
						OperationalBankAccountComponents.BENEFICIARY);
				if (bene!=null)
				{
					String str = bene.toString().trim(); 
					msg[37] = (str.length()<140 ? str:str.substring(0, 140));
				}
				else
					msg[37] = "";
			}
			else
			{
				if (PI.getBeneficiary()!=null)
				{
					String str = PI.getBeneficiary().trim(); 
					msg[37] = (str.length()<140 ? str:str.substring(0, 140));				
				}
				else
					msg[37] = "";
			}
			//	 Beneficiary ID ends
			
			
			//Account Ref/ID
			if (cPartyFirm)
			{
				// A firm account puts its account number in slot 38.
				Object beneAcctNum = cPartyOBA.getValue(
						OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER);
				if (beneAcctNum!=null)
					msg[38] =(beneAcctNum.toString().trim());
				else
					msg[38] = "";
			}
			else
			{
				// For instructions, slot 38 repeats the same beneficiary text as slot 37.
				if (PI.getBeneficiary()!=null)
				{
					String str = PI.getBeneficiary().trim(); 
					msg[38] = (str.length()<140 ? str:str.substring(0, 140));				
				}
				else
					msg[38] = "";
			}				
			
			//Intermediate Bank Country Code - Hard coded to "US"
			msg[39] = "US";
			
			// Charge details
			msg[40] = "BNF";
			msg[41] = "";
			msg[42] = "SHA";
			
			msg[43] = "";
			msg[44] = "";
			msg[45] = "";
			
			// A missing modifier becomes "operator"; a present one is trimmed.
			String lastModifiedBy = paymentObj.getLastModifiedBy();
			if (lastModifiedBy!=null)
				
				msg[46] = lastModifiedBy.trim();
			else
				msg[46] = "operator";
			
			// The signer is stored untrimmed, defaults to "operator", and slot 48 copies it.
			String signedBy = paymentObj.getSignedBy();
			if (signedBy!=null)
				
				msg[47] = signedBy;
			else
				msg[47] = "operator";
			msg[48] = msg[47];
			msg[49] = "";			
			
			
			// FUNDING, in any case, maps to MANUAL and everything else, an absent category
			// included, to SPI.
			if (tmpPaymentCat!=null && tmpPaymentCat.trim().equalsIgnoreCase("FUNDING"))
				msg[50] = "MANUAL";
			else
				msg[50] = "SPI";
			
			// Slots 51 to 64 are always sent empty.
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
			msg[65] = "hi";
			// concatMessage takes no arguments, so it works from the msg slots filled above, and
			// its result is what this method returns.
			return concatMessage();
    }
    
	/**
	 * println already ends the line, so each call prints the text followed by one blank line.
	 */
	public void print(String str)
		{
			System.out.println(str + "\n");
	
		}
}
