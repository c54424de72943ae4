/*
 * Builds the field list of an outgoing MT103 payment message from the objects a caller places in a
 * map, writing each field into the inherited msg array by fixed position. Counterparty bank data
 * comes from the counterparty's operational bank account when that account type is FIRM, and from
 * a payment instruction otherwise. Whether an intermediary bank with a BIC is present decides
 * which slots hold the counterparty's bank and which hold the intermediary. On any validation
 * failure a message is appended to the inherited ClearanceSystemErrors and null is returned;
 * otherwise the assembled fields are joined by concatMessage().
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
 * Only one method is defined here; the msg array, the error text and the helpers it calls are
 * inherited from GCMSMessage.
 */
public class MT103GCMSMessage extends GCMSMessage {

	/**
	 * Reads its inputs from objMap under fixed string keys, validates them in order, derives flags
	 * for counterparty kind, intermediary presence and payment kind, then fills msg slots 1 to 65.
	 * It returns null at the first missing input, at an over-long reference, or after a bank code
	 * type lookup leaves ClearanceSystemErrors non-empty.
	 */
	public String getMessage(HashMap objMap) {
		final String DIRECTION_RECEIVE = "DR";
		final String DELIVERY_MODE_TRD = "OASYSTRD";
		final String BANK_CODE_TYPE_NA = "NA";
		final String BANK_CODE_TYPE_BIC = "BIC";
		final String PAYMENT_METHOD_SPI = "SPI";
		final String PAYMENT_METHOD_MANUAL = "MANUAL";
		final String SUFFIX_NETTED_PAYMENT = "NET";
		final String SUFFIX_BROKER_PAYMENT = "BRK";

		PaymentInstructionDataObject PI = null;
		OperationalBankAccountDataObject partyOBA = null;
		OperationalBankAccountDataObject cPartyOBA = null;
		IntermediaryBankDataObject IB = null;
		OTCMoney paymentAmt = null;
		String paymentDateStr = null;
		NettedPayment paymentObj = null;
		String gcmsID = null;
		String nettingID = null;
		String paymentID = null;
		boolean cPartyFirm = false;
		boolean intermediaryBankInvolved = false;
		boolean collateralPayment = false;
		boolean brokerPayment = false;

		// The key must match exactly, spelling included, what the caller stored.
		paymentObj = (NettedPayment) objMap.get("PaymetRow");

		if (paymentObj == null) {
			ClearanceSystemErrors = ClearanceSystemErrors
					+ "Error: Payment data object cannot be null...";
			return null;
		}

		partyOBA = (OperationalBankAccountDataObject) objMap
				.get("PartyOperationalBankAccount");

		if (partyOBA == null) {
			ClearanceSystemErrors = ClearanceSystemErrors
					+ "Error: Party OperationalBankAccount cannot be null...";
			return null;
		}

		// Everything below branches on this flag: FIRM counterparties need the
		// CounterPartyOperationalBankAccount entry, all others need the PaymentInstruction entry.
		cPartyFirm = (paymentObj.getCounterPartyAccountType() == AccountEnumeration.FIRM);

		if (cPartyFirm) {
			cPartyOBA = (OperationalBankAccountDataObject) objMap
					.get("CounterPartyOperationalBankAccount");
		} else {
			PI = (PaymentInstructionDataObject) objMap.get("PaymentInstruction");
		}

		if ((cPartyFirm && (cPartyOBA == null))
				|| (!cPartyFirm && (PI == null))) {
			ClearanceSystemErrors = ClearanceSystemErrors + "Error: Insufficient "
					+ "information on counter-party.";
			return null;
		}

		gcmsID = (String) objMap.get("OasysGCMSUniqueIdentifier");

		if (gcmsID == null) {
			ClearanceSystemErrors = ClearanceSystemErrors
					+ "GCMS-Unique-Identifier cannot be null.";
			return null;
		}

		paymentDateStr = (String) objMap.get("PaymentFundingDate");

		if (paymentDateStr == null) {
			ClearanceSystemErrors = ClearanceSystemErrors
					+ "GCMS-Payment-Funding-Date cannot be null.";
			return null;
		}

		// A FIRM counterparty has an intermediary only when its account's intermediary ID type is
		// exactly "BIC" and the ID is present.
		if (cPartyFirm) {
			Object bankIDType = cPartyOBA
					.getValue(OperationalBankAccountComponents.INTERMEDIARY_BANK_I_D_TYPE);
			Object bankID = cPartyOBA
					.getValue(OperationalBankAccountComponents.INTERMEDIARY_BANK_I_D);

			if ((bankIDType != null) && (bankIDType.toString().equals("BIC"))
					&& (bankID != null)) {
				intermediaryBankInvolved = true;
			}
		} else {
			// For a payment instruction only the first listed intermediary bank is examined, and
			// its type is compared ignoring case.
			OTCCollection otcCol = PI.getIntermediaryBanks();
			if ((otcCol != null) && (otcCol.size() > 0)) {
				IB = (IntermediaryBankDataObject) otcCol.get(0);
			}
			if ((IB != null) && (IB.getBankIDType() != null)
					&& (IB.getBankIDType().equalsIgnoreCase("BIC"))) {
				intermediaryBankInvolved = true;
			}
		}

		String tmpCounterPartyName = paymentObj.getCounterPartyName();
		String tmpPaymentCat = paymentObj.getPaymentCategory();
		// The collateral test runs first, so a counterparty name containing "COLLATERAL" wins even
		// when the category also contains "BROKER".
		if ((tmpCounterPartyName != null)
				&& (tmpCounterPartyName.trim().indexOf("COLLATERAL") != -1)) {
			collateralPayment = true;
		} else if ((tmpPaymentCat != null)
				&& (tmpPaymentCat.trim().indexOf("BROKER") != -1)) {
			brokerPayment = true;
		}

		msg[1] = "OASYS";
		msg[2] = "MT103";

		// The netting ID, when present, takes precedence over the payment ID in the message
		// reference.
		if (paymentObj.getNettingID() != null) {
			nettingID = paymentObj.getNettingID().toString();
			msg[3] = nettingID + "_" + gcmsID;
		} else {
			paymentID = paymentObj.getPaymentID().toString();
			msg[3] = paymentID + "_" + gcmsID;
		}

		// The four cases below build tag20 in slot 4 and are tried in this order: collateral,
		// broker, netted, then single deal.
		if (collateralPayment) {
			msg[4] = DIRECTION_RECEIVE + gcmsID
					+ paymentObj.getCounterPartyAccountMnemonic();
		} else if (brokerPayment) {
			msg[4] = DIRECTION_RECEIVE
					+ gcmsID
					+ SUFFIX_BROKER_PAYMENT
					+ paymentObj.getCounterPartyAccountMnemonic();
		} else if (nettingID != null) {
			// Example: with a 4-character gcmsID and netting ID 123456, "DR" + 4 + "NET" + 6 gives
			// 15 characters and passes the check below; an 8-digit netting ID gives 17 and the
			// method returns null.
			msg[4] = DIRECTION_RECEIVE + gcmsID
					+ SUFFIX_NETTED_PAYMENT + nettingID;
		} else {
			msg[4] = DIRECTION_RECEIVE + gcmsID
					+ paymentObj.getDeal().toString().trim()
					+ paymentObj.getTransactionID().toString().trim();
		}

		// tag20 must not exceed 16 characters
		if (msg[4].length() > 16) {
			ClearanceSystemErrors = ClearanceSystemErrors
					+ "Error generating tag20. Tag20 is more than 16 chars long. Tag20="
					+ msg[4];
			return null;
		}

		msg[5] = "";
		msg[6] = "";
		msg[7] = "";
		msg[8] = "";
		msg[9] = "";

		msg[10] = DELIVERY_MODE_TRD;
		msg[11] = paymentDateStr;
		msg[12] = paymentObj
				.getPaymentAmount().toString();
		msg[13] = BANK_CODE_TYPE_BIC;

		// BANK_I_D is preferred over BANK_I_D2; when both are null slot 14 is not assigned here
		// and keeps its earlier content.
		if (partyOBA.getValue(OperationalBankAccountComponents.BANK_I_D) != null) {
			msg[14] = partyOBA.getValue(
					OperationalBankAccountComponents.BANK_I_D).toString()
					.trim();

		} else if (partyOBA
				.getValue(OperationalBankAccountComponents.BANK_I_D2) != null) {
			msg[14] = partyOBA.getValue(
					OperationalBankAccountComponents.BANK_I_D2).toString()
					.trim();
		}

		if (partyOBA
				.getValue(OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER) != null) {
			msg[15] = partyOBA
					.getValue(
							OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER)
					.toString().trim();
		} else {
			msg[15] = "";
		}

		msg[16] = paymentObj.getCurrency().shortName();
		msg[17] = "";
		msg[18] = "ENT";
		msg[19] = "";
		msg[20] = "";

		msg[21] = "N";
		msg[22] = "N";
		// When an intermediary is involved, slots 23 and 24 carry the counterparty's own bank code
		// type and ID, and the intermediary goes into slots 31 and 32. Without one, slots 23 and
		// 24 stay empty and the counterparty bank moves to 31 and 32.
		if (cPartyFirm) {
			if (intermediaryBankInvolved) {
				Object id1Type = cPartyOBA
						.getValue(OperationalBankAccountComponents.BANK_I_D_TYPE);
				Object id2Type = cPartyOBA
						.getValue(OperationalBankAccountComponents.BANK_I_D2_TYPE);
				Object id1 = cPartyOBA
						.getValue(OperationalBankAccountComponents.BANK_I_D);
				Object id2 = cPartyOBA
						.getValue(OperationalBankAccountComponents.BANK_I_D2);

				if ((id1Type != null) && (id1 != null)
						&& (id1Type.toString().length() > 0)
						&& (id1.toString().length() > 0)) {
					// The first ID pair is used only when both type and ID are non-null and
					// non-empty; otherwise the second pair is tried, and failing both the type
					// becomes "NA". Each lookup is followed by a check of ClearanceSystemErrors,
					// and the method returns null if it is non-empty.
					msg[23] = getSwiftBankCodeType(
							ClearanceSystemErrors, id1Type.toString().trim());
					if (!ClearanceSystemErrors.equals("")) {
						return null;
					}
					msg[24] = id1.toString().trim();
				} else if ((id2Type != null) && (id2 != null)
						& (id2Type.toString().length() > 0)
						&& (id2.toString().length() > 0)) {
					msg[23] = getSwiftBankCodeType(
							ClearanceSystemErrors, id2Type.toString().trim());
					if (!ClearanceSystemErrors.equals("")) {
						return null;
					}
					msg[24] = id2.toString().trim();
				} else {
					msg[23] = BANK_CODE_TYPE_NA;
					msg[24] = "";
				}
			} else {
				msg[23] = "";
				msg[24] = "";
			}
		} else {
			if (intermediaryBankInvolved) {
				String id1Type = PI.getBankIDType();
				String id2Type = PI.getBankID2Type();
				String id1 = PI.getBankID();
				String id2 = PI.getBankID2();

				if ((id1Type != null) && (id1 != null)
						&& (id1Type.length() > 0) && (id1.length() > 0)) {
					msg[23] = getSwiftBankCodeType(
							ClearanceSystemErrors, id1Type.toString().trim());
					if (!ClearanceSystemErrors.equals("")) {
						return null;
					}
					msg[24] = id1.trim();
				} else if ((id2Type != null) && (id2 != null)
						& (id2Type.length() > 0) && (id2.length() > 0)) {
					msg[23] = getSwiftBankCodeType(
							ClearanceSystemErrors, id2Type.toString().trim());
					if (!ClearanceSystemErrors.equals("")) {
						return null;
					}
					msg[24] = id2.trim();
				} else {
					msg[23] = BANK_CODE_TYPE_NA;
					msg[24] = "";
				}
			} else {
				msg[23] = "";
				msg[24] = "";
			}
		}

		// The free-text bank name and address are added only when no usable bank code was found
		// for the counterparty's bank behind an intermediary.
		if ((intermediaryBankInvolved == true)
				&& (msg[23].equals(BANK_CODE_TYPE_NA))) {
			if (cPartyFirm) {
				msg[25] = "BankName:"
						+ trimmedText(cPartyOBA.getValue(
								OperationalBankAccountComponents.BANK))
						+ "--BankAddress:"
						+ trimmedText(cPartyOBA.getValue(
								OperationalBankAccountComponents.BANK_ADDRESS));
				// The text is cut to at most 140 characters: a 200-character string keeps its
				// first 140, and one of 139 is left as is.
				msg[25] = msg[25]
						.length() < 140 ? msg[25] : msg[25]
						.substring(0, 140);
			} else {
				msg[25] = "BankName:" + PI.getBank()
						+ "--BankAddress:" + PI.getBankAddress();
				msg[25] = msg[25]
						.length() < 140 ? msg[25] : msg[25]
						.substring(0, 140);
			}
		} else {
			msg[25] = "";
		}

		// The counterparty account number goes here only for a FIRM counterparty routed through an
		// intermediary; in every other case slot 26 is empty.
		if (intermediaryBankInvolved && cPartyFirm) {
			msg[26] = trimmedText(cPartyOBA.getValue(
					OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER));

		} else {
			msg[26] = "";
		}

		msg[27] = "";
		msg[28] = "";
		msg[29] = "";
		msg[30] = "";

		if (cPartyFirm) {
			if (intermediaryBankInvolved) {
				msg[31] = BANK_CODE_TYPE_BIC;
				// This value cannot be null here, because intermediaryBankInvolved is set for a
				// FIRM counterparty only after the same component was found non-null.
				msg[32] = cPartyOBA.getValue(
						OperationalBankAccountComponents.INTERMEDIARY_BANK_I_D)
						.toString().trim();
			} else {
				Object id1Type = cPartyOBA
						.getValue(OperationalBankAccountComponents.BANK_I_D_TYPE);
				Object id2Type = cPartyOBA
						.getValue(OperationalBankAccountComponents.BANK_I_D2_TYPE);
				Object id1 = cPartyOBA
						.getValue(OperationalBankAccountComponents.BANK_I_D);
				Object id2 = cPartyOBA
						.getValue(OperationalBankAccountComponents.BANK_I_D2);

				if ((id1Type != null) && (id1 != null)
						&& (id1Type.toString().length() > 0)
						&& (id1.toString().length() > 0)) {
					msg[31] = getSwiftBankCodeType(
							ClearanceSystemErrors, id1Type.toString().trim());
					if (!ClearanceSystemErrors.equals("")) {
						return null;
					}
					msg[32] = id1.toString().trim();
				} else if ((id2Type != null) && (id2 != null)
						&& (id2Type.toString().length() > 0)
						&& (id2.toString().length() > 0)) {
					msg[31] = getSwiftBankCodeType(
							ClearanceSystemErrors, id2Type.toString().trim());
					if (!ClearanceSystemErrors.equals("")) {
						return null;
					}
					msg[32] = id2.toString().trim();
				} else {
					msg[31] = BANK_CODE_TYPE_NA;
					msg[32] = "";
				}

			}
		} else {
			if (intermediaryBankInvolved) {
				msg[31] = BANK_CODE_TYPE_BIC;
				// IB is non-null here, because the flag is set for a payment instruction only when
				// IB exists and its type is BIC.
				msg[32] = IB.getBankID();
			} else {
				String id1Type = PI.getBankIDType();
				String id2Type = PI.getBankID2Type();
				String id1 = PI.getBankID();
				String id2 = PI.getBankID2();

				if ((id1Type != null) && (id1 != null) && (id1Type.length() > 0)
						&& (id1.length() > 0)) {
					msg[31] = getSwiftBankCodeType(
							ClearanceSystemErrors, id1Type.toString().trim());
					if (!ClearanceSystemErrors.equals("")) {
						return null;
					}
					msg[32] = id1.trim();
				} else if ((id2Type != null) && (id2 != null)
						&& (id2Type.length() > 0) && (id2.length() > 0)) {
					msg[31] = getSwiftBankCodeType(
							ClearanceSystemErrors, id2Type.toString().trim());
					if (!ClearanceSystemErrors.equals("")) {
						return null;
					}
					msg[32] = id2.trim();
				} else {
					msg[31] = BANK_CODE_TYPE_NA;
					msg[32] = "";
				}

			}
		}

		// Without an intermediary, the name and address of the counterparty's bank always go into
		// slot 33, even when a bank code was found. A FIRM counterparty also puts its account
		// number in slot 34.
		if (intermediaryBankInvolved) {
			msg[33] = "";
			msg[34] = "";
		} else {
			if (cPartyFirm) {
				msg[33] = "BankName:"
						+ trimmedText(cPartyOBA.getValue(
								OperationalBankAccountComponents.BANK))
						+ "--BankAddress:"
						+ trimmedText(cPartyOBA.getValue(
								OperationalBankAccountComponents.BANK_ADDRESS));
				msg[33] = msg[33]
						.length() < 140 ? msg[33] : msg[33]
						.substring(0, 140);
				msg[34] = cPartyOBA
						.getValue(
								OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER)
						.toString().trim();
			} else {
				msg[33] = "BankName:" + PI.getBank()
						+ "--BankAddress:" + PI.getBankAddress();
				msg[33] = msg[33]
						.length() < 140 ? msg[33] : msg[33]
						.substring(0, 140);
				msg[34] = "";
			}
		}

		if (cPartyFirm) {
			Object beneBankIDType = cPartyOBA
					.getValue(OperationalBankAccountComponents.BENEFICIARY_BANK_I_D_TYPE);
			Object beneBankID = cPartyOBA
					.getValue(OperationalBankAccountComponents.BENEFICIARY_BANK_I_D);

			// This is an exact, case-sensitive comparison of the raw component value with "BIC";
			// any other type yields "NA" and an empty ID.
			if ((beneBankIDType != null) && (beneBankID != null)
					&& (beneBankIDType.equals("BIC"))) {
				msg[35] = BANK_CODE_TYPE_BIC;
				msg[36] = beneBankID.toString()
						.trim();

			} else {
				msg[35] = BANK_CODE_TYPE_NA;
				msg[36] = "";
			}

		} else {
			Object beneBankIDType = PI.getBeneficiaryBankIDType();
			Object beneBankID = PI.getBeneficiaryReference();

			// For a payment instruction, the beneficiary reference is used as the beneficiary bank
			// ID whenever the beneficiary bank ID type equals "BIC".
			if ((beneBankIDType != null) && (beneBankID != null)
					&& (beneBankIDType.equals("BIC"))) {
				msg[35] = BANK_CODE_TYPE_BIC;
				msg[36] = beneBankID.toString()
						.trim();
			} else {
				msg[35] = BANK_CODE_TYPE_NA;
				msg[36] = "";
			}

		}

		if (cPartyFirm) {
			Object bene = cPartyOBA
					.getValue(OperationalBankAccountComponents.BENEFICIARY);
			String beneficiary = null;
			if (bene != null) {
				beneficiary = bene.toString();
				msg[37] = beneficiary
						.length() < 140 ? beneficiary : beneficiary.substring(0, 140);
			} else {
				msg[37] = "";
			}
		} else {
			String beneficiary = null;
			if (PI.getBeneficiary() != null) {
				beneficiary = PI.getBeneficiary();
				msg[37] = beneficiary
						.length() < 140 ? beneficiary : beneficiary.substring(0, 140);
			} else {
				msg[37] = "";
			}
		}

		if (cPartyFirm) {
			Object beneAcctNum = cPartyOBA
					.getValue(OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER);

			if (beneAcctNum != null) {
				msg[38] = beneAcctNum.toString()
						.trim();
			} else {
				msg[38] = "";
			}
		} else {
			// For a payment instruction, slot 38 comes from the same beneficiary value as slot 37
			// but is trimmed before the 140-character cut.
			if (PI.getBeneficiary() != null) {
				String beneficiary = PI.getBeneficiary().trim();
				msg[38] = beneficiary
						.length() < 140 ? beneficiary : beneficiary.substring(0, 140);
			} else {
				msg[38] = "";
			}
		}

		msg[39] = "US";
		msg[40] = "BNF";
		msg[41] = "";

		msg[42] = "SHA";
		msg[43] = "";
		msg[44] = "";
		msg[45] = "";

		String lastModifiedBy = paymentObj.getLastModifiedBy();
		if (lastModifiedBy != null) {
			msg[46] = lastModifiedBy.trim();
		} else {
			msg[46] = "operator";
		}

		String signedBy = paymentObj.getSignedBy();
		if (signedBy != null) {
			msg[47] = signedBy;
		} else {
			msg[47] = "operator";
		}

		// Slot 48 always repeats slot 47, so it also falls back to "operator" when no signer is
		// recorded.
		msg[48] = msg[47];
		msg[49] = "";

		// "FUNDING" (trimmed, any case) is paid manually and everything else, an absent category
		// included, via SPI.
		if (tmpPaymentCat != null && tmpPaymentCat.trim().equalsIgnoreCase("FUNDING")) {
			msg[50] = PAYMENT_METHOD_MANUAL;
		} else {
			msg[50] = PAYMENT_METHOD_SPI;
		}

		msg[51] = "";
		msg[52] = "";
		msg[53] = "";
		msg[54] = "";
		msg[55] = "";
		msg[56] = "";
		msg[57] = "";
		msg[58] = "";
		msg[59] = "";
		msg[60] = "";
		msg[61] = "";
		msg[62] = "";
		msg[63] = "";
		msg[64] = "";
		msg[65] = "";

		// concatMessage() is reached only after every slot from 1 to 65 has been set, apart from
		// slot 14 when neither bank ID is present.
		return (concatMessage());
	}
}
