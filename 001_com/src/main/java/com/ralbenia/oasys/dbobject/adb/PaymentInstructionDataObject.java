/*
 * Holds the fields of a payment instruction, keyed by PaymentInstructionComponents in the base
 * data object, and exposes typed getters that cast the stored values. valid() runs checks only
 * when TYPE_OF_SETTLEMENT is "STANDARD" (any case); for any other value, or none, it returns true.
 * For a standard instruction, checkFieldLength runs first and dataValidations second, and both
 * append their messages to the caller's StringBuffer. dataValidations also rewrites the text
 * fields it scans as trimmed upper-case values, so validating changes the object. Each bank ID and
 * type pair (agent, second agent, beneficiary and every intermediary) is checked for pairing and
 * format, and the ABA, SORT and CHIP formats are also tied to this instruction's currency through
 * checkCurrency.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 *  PaymentInstruction Data Object stores information relating to the
 *  PaymentInstruction component. <p>
 *
 */

public class PaymentInstructionDataObject extends AbstractDataObject {

	/**
	 *  Constructor
	 */
	public PaymentInstructionDataObject() {
		// Every instance is bound to the shared PAYMENT_INSTRUCTION_DEFINITION, and all reads and
		// writes below go through the base class.
		super(PaymentInstructionDefinition.PAYMENT_INSTRUCTION_DEFINITION);
	}

	/**
	 *  Sets the value attribute
	 */
	public void setValue(PaymentInstructionComponents componentObject,
			Object value) {
		// Typed overload that delegates unchanged; dataValidations uses it to write normalised
		// strings back into the fields it has scanned.
		super.setValue(componentObject, value);
	}

	/**
	 *  gets the value specified by componentObject.
	 */
	public Object getValue(PaymentInstructionComponents componentObject) {
		// Typed lookup used by every getter; each getter casts the result, so a stored value of
		// the wrong type fails with ClassCastException at the cast, while an unset value comes
		// back as null.
		return super.getValue(componentObject);
	}

	/**
	 * Returns a fixed literal rather than one derived from getClass(), so renaming the class does
	 * not change this value.
	 */
	public String getClassName() {
		return "PaymentInstructionDataObject";
	}

	/**
	 * get a bank
	 */
	public String getBank() {
		// Returns the stored value as is, with no default for null; once valid() has run on a
		// standard instruction, a non-blank value here has been trimmed and upper-cased.
		return (String) getValue(PaymentInstructionComponents.BANK);
	}

	/**
	 * get a bank reference
	 */
	public String getBankReference() {
		return (String) getValue(PaymentInstructionComponents.BANK_REFERENCE);
	}

	/**
	 * get a bank address
	 */
	public String getBankAddress() {
		return (String) getValue(PaymentInstructionComponents.BANK_ADDRESS);
	}

	/**
	 * get a bank id field
	 */
	public String getBankID() {
		return (String) getValue(PaymentInstructionComponents.BANK_I_D);
	}

	/**
	 * get a bank id type field
	 */
	public String getBankIDType() {
		return (String) getValue(PaymentInstructionComponents.BANK_I_D_TYPE);
	}

	/**
	 * get a bank id2 field
	 */
	public String getBankID2() {
		return (String) getValue(PaymentInstructionComponents.BANK_I_D2);
	}

	/**
	 * get a bank id2 type field
	 */
	public String getBankID2Type() {
		return (String) getValue(PaymentInstructionComponents.BANK_I_D2_TYPE);
	}

	/**
	 * get an intermediary bank collection
	 */
	public OTCCollection getIntermediaryBanks() {
		// Each element is cast to IntermediaryBankDataObject in dataValidations, so the collection
		// is expected to hold only that type.
		return (OTCCollection) getValue(PaymentInstructionComponents.INTERMEDIARY_BANKS);
	}

	/**
	 * get a bene address
	 */
	public String getBeneficiaryAddress() {
		return (String) getValue(PaymentInstructionComponents.BENEFICIARY_ADDRESS);
	}

	/**
	 * get a beneficiary
	 */
	public String getBeneficiary() {
		return (String) getValue(PaymentInstructionComponents.BENEFICIARY);
	}

	/**
	 * get a beneficiary account number
	 */
	public String getBeneficiaryAccountNumber() {
		return (String) getValue(PaymentInstructionComponents.BENEFICIARY_ACCOUNT_NUMBER);
	}

	/**
	 * get a beneficiary reference
	 */
	public String getBeneficiaryReference() {
		return (String) getValue(PaymentInstructionComponents.BENEFICIARY_REFERENCE);
	}

	/**
	 * get a beneficiary bank id
	 */
	public String getBeneficiaryBankID() {
		return (String) getValue(PaymentInstructionComponents.BENEFICIARY_BANK_I_D);
	}

	/**
	 * get a beneficiary bank id type
	 */
	public String getBeneficiaryBankIDType() {
		return (String) getValue(PaymentInstructionComponents.BENEFICIARY_BANK_I_D_TYPE);
	}

	/**
	 *  gets currency
	 */
	public CurrencyEnumeration getCurrency() {
		// Read by checkCurrency to decide whether the ABA, SORT and CHIP bank ID rules pass.
		return (CurrencyEnumeration) getValue(PaymentInstructionComponents.CURRENCY);
	}

	/**
	 * validates an PaymentInstruction
	 */
	public boolean valid(StringBuffer errorStr) {
		boolean valid = true;
		boolean dataValid = true;

		// get the type of settlement
		String settlementType = (String) getValue(PaymentInstructionComponents.TYPE_OF_SETTLEMENT);
		// The null test comes first, so an unset settlement type skips every check; for example
		// "standard" runs the checks, while null or "FREE" returns true at once.
		if (settlementType != null
				&& settlementType.equalsIgnoreCase("STANDARD")) {
			// process payment instruction
			valid = checkFieldLength(errorStr);
			dataValid = dataValidations(errorStr);
			if (valid && dataValid) {
				return true;
			} else {
				return false;
			}
		} else {
			// valid is still its initial true on this path, so a non-standard instruction always
			// passes.
			return valid;
		}
	}

	/**
	 * performs data validation
	 */
	private boolean dataValidations(StringBuffer errorStr) {
		boolean valid = true;

		// Characters allowed in the free-text fields are space, letters, digits and / - ? : ( ) .
		// , ' +; for example "ACME & CO" is rejected because of the '&'.
		String swiftSet = " abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789/-?:().,'+";
		// Characters allowed in the beneficiary account number are letters, digits and space only,
		// so a '-' or '/' that swiftSet allows is rejected here.
		String alphaNum = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 ";

		// The eleven fields are checked against swiftSet and then normalised; the ID type fields
		// are not in this list, so they are neither scanned nor upper-cased.
		OTCCollection fieldList = new OTCCollection();
		fieldList.add(PaymentInstructionComponents.BANK);
		fieldList.add(PaymentInstructionComponents.BANK_ADDRESS);
		fieldList.add(PaymentInstructionComponents.BANK_I_D);
		fieldList.add(PaymentInstructionComponents.BANK_I_D2);
		fieldList.add(PaymentInstructionComponents.BANK_REFERENCE);
		fieldList.add(PaymentInstructionComponents.BENEFICIARY);
		fieldList.add(PaymentInstructionComponents.BENEFICIARY_ADDRESS);
		fieldList.add(PaymentInstructionComponents.BENEFICIARY_BANK_I_D);
		fieldList.add(PaymentInstructionComponents.BENEFICIARY_REFERENCE);
		fieldList.add(PaymentInstructionComponents.CHIPS_U_I_D);
		fieldList.add(PaymentInstructionComponents.COUNTER_PARTY);

		// These five fields are reported when present but blank.
		OTCCollection mandatoryFieldList = new OTCCollection();
		mandatoryFieldList.add(PaymentInstructionComponents.BANK);
		mandatoryFieldList.add(PaymentInstructionComponents.BANK_ADDRESS);
		mandatoryFieldList.add(PaymentInstructionComponents.BANK_I_D_TYPE);
		mandatoryFieldList.add(PaymentInstructionComponents.BANK_I_D);
		mandatoryFieldList.add(PaymentInstructionComponents.BENEFICIARY);

		PaymentInstructionComponents field = null;
		String value = "";
		String tempValue = "";

		for (int i = 0; i < fieldList.size(); i++) {
			field = (PaymentInstructionComponents) fieldList.elementAt(i);
			value = (String) getValue(field);
			if (value != null) {
				for (int j = 0; j < value.length(); j++) {
					// A message is added for each occurrence of a disallowed character, so "A&&B"
					// produces two messages.
					if (swiftSet.indexOf(value.charAt(j)) == -1) {
						errorStr.append(field.getColumnName()
								+ " has illegal character: " + value.charAt(j)
								+ ". Please remove the character.\n");
						valid = false;
					}
				}

				// Normalisation happens even when illegal characters were found, and it must run
				// before the ID checks below, which use length() without trimming; for example "
				// deutdeff " is stored as "DEUTDEFF" and then passes the 8-character BIC rule.
				// Values that are blank or only spaces are left as they are.
				if (value.trim().length() > 0) {
					tempValue = value.trim();
					tempValue = tempValue.toUpperCase();
					setValue(field, tempValue);
					tempValue = null;
				}
			}
		}

		// for beneficiary account number
		value = (String) getValue(PaymentInstructionComponents.BENEFICIARY_ACCOUNT_NUMBER);
		// The account number is checked but not trimmed or upper-cased.
		if (value != null) {
			for (int i = 0; i < value.length(); i++) {
				if (alphaNum.indexOf(value.charAt(i)) == -1) {
					errorStr
							.append("Beneficiary AccountNumber can only be AlphaNumeric."
									+ " It has "
									+ value.charAt(i)
									+ ". Please remove the character.\n");
					valid = false;
				}
			}
		}

		// mandatory
		for (int i = 0; i < mandatoryFieldList.size(); i++) {
			field = (PaymentInstructionComponents) mandatoryFieldList
					.elementAt(i);
			value = (String) getValue(field);
			// A null value passes this check; only a present value whose trimmed length is zero is
			// reported.
			if (value != null && value.trim().length() == 0) {
				errorStr.append(field + " is a mandatory field."
						+ " Please populate it.\n");
				valid = false;
			}
		}

		String value1, value2;

		// bankidtype, bankid2type
		value1 = (String) getValue(PaymentInstructionComponents.BANK_I_D_TYPE);
		value2 = (String) getValue(PaymentInstructionComponents.BANK_I_D2_TYPE);

		// equalsIgnoreCase returns false for a null argument, so this fires only when both types
		// are set and equal ignoring case, for example "BIC" and "bic".
		if (value1 != null && value1.equalsIgnoreCase(value2)) {
			errorStr
					.append(" BankIDType and BankID2Type on Agent cannot be same type.");
			valid = false;
		}

		// agent bankid, bankidtype
		value1 = (String) getValue(PaymentInstructionComponents.BANK_I_D);
		value2 = (String) getValue(PaymentInstructionComponents.BANK_I_D_TYPE);

		// Reports a half-filled pair: exactly one value null, or one empty while the other is not.
		// Because of short-circuiting, the length() calls are reached only when both values are
		// non-null. For example, ID "DEUTDEFF" with a null type is reported, while both null or
		// both empty pass.
		if (!(value1 == null && value2 == null)
				&& ((value1 == null && value2 != null)
				|| (value1 != null && value2 == null)
				|| (value1.length() == 0 && value2.length() != 0) || (value1
				.length() != 0 && value2.length() == 0))) {
			errorStr
					.append(" if BankID/BankIDType(Agent) is populated, then other has to be populated. ");
			valid = false;
		}

		// For a BIC type the ID must have 8 or 11 characters; "DEUTDEFF" (8) passes, a
		// 10-character ID fails, and a null ID also fails.
		if (value2 != null
				&& value2.equalsIgnoreCase("BIC")
				&& !(value1 != null && (value1.length() == 8 || value1.length() == 11))) {
			valid = false;
			errorStr
					.append(" When BankIDType(Agent) is BIC, BankID can only be 8 or 11 chars long.");
		}

		// For an ABA type the ID must have 9 characters and the instruction currency must be USD;
		// a valid 9-digit ID still fails under GBP.
		if (value2 != null
				&& value2.equalsIgnoreCase("ABA")
				&& !(value1 != null && value1.length() == 9 && checkCurrency("USD"))) {
			valid = false;
			errorStr
					.append(" When BankIDType(Agent) is ABA, then BankID == 9 chars "
							+ " and "
							+ " currency (on SSI) == USD "
							+ ""
							+ "");
		}

		// For a SORT type the ID must have 6 characters and the currency must be GBP.
		if (value2 != null
				&& value2.equalsIgnoreCase("SORT")
				&& !(value1 != null && value1.length() == 6 && checkCurrency("GBP"))) {
			valid = false;
			errorStr
					.append(" When BankIDType(Agent) is SORT, then BankID == 6 chars currency (on SSI) == GBP ");
		}

		// For a CHIP type the ID must have 6 characters and the currency must be USD.
		if (value2 != null
				&& value2.equalsIgnoreCase("CHIP")
				&& !(value1 != null && value1.length() == 6 && checkCurrency("USD"))) {
			valid = false;
			errorStr
					.append(" When BankIDType(Agent) is CHIP, then BankID == 6 chars currency (on SSI) == USD ");
		}

		// agent2 bankid2, bankid2type
		value1 = (String) getValue(PaymentInstructionComponents.BANK_I_D2);
		value2 = (String) getValue(PaymentInstructionComponents.BANK_I_D2_TYPE);

		if (!(value1 == null && value2 == null)
				&& ((value1 == null && value2 != null)
				|| (value1 != null && value2 == null)
				|| (value1.length() == 0 && value2.length() != 0) || (value1
				.length() != 0 && value2.length() == 0))) {
			errorStr
					.append(" if BankID2/BankID2Type(Agent) is populated, then other has to be populated. ");
			valid = false;
		}

		if (value2 != null
				&& value2.equalsIgnoreCase("BIC")
				&& !(value1 != null && (value1.length() == 8 || value1.length() == 11))) {
			valid = false;
			errorStr
					.append(" When BankID2Type(Agent) is BIC, BankID2 can only be 8 or 11 chars long.");
		}

		if (value2 != null
				&& value2.equalsIgnoreCase("ABA")
				&& !(value1 != null && value1.length() == 9 && checkCurrency("USD"))) {
			valid = false;
			errorStr
					.append(" When BankID2Type(Agent) is ABA, then BankID2 == 9 chars "
							+ " and "
							+ " currency (on SSI) == USD "
							+ ""
							+ "");
		}

		if (value2 != null
				&& value2.equalsIgnoreCase("SORT")
				&& !(value1 != null && value1.length() == 6 && checkCurrency("GBP"))) {
			valid = false;
			errorStr
					.append(" When BankID2Type(Agent) is SORT, then BankID2 == 6 chars currency (on SSI) == GBP ");
		}

		if (value2 != null
				&& value2.equalsIgnoreCase("CHIP")
				&& !(value1 != null && value1.length() == 6 && checkCurrency("USD"))) {
			valid = false;
			errorStr
					.append(" When BankID2Type(Agent) is CHIP, then BankID2 == 6 chars currency (on SSI) == USD ");
		}

		// bene bankid, bankidtype
		value1 = (String) getValue(PaymentInstructionComponents.BENEFICIARY_BANK_I_D);
		value2 = (String) getValue(PaymentInstructionComponents.BENEFICIARY_BANK_I_D_TYPE);

		if (!(value1 == null && value2 == null)
				&& ((value1 == null && value2 != null)
				|| (value1 != null && value2 == null)
				|| (value1.length() == 0 && value2.length() != 0) || (value1
				.length() != 0 && value2.length() == 0))) {
			errorStr
					.append(" if BankID/BankIDType(Bene) is populated, then other has to be populated. ");
			valid = false;
		}

		if (value2 != null
				&& value2.equalsIgnoreCase("BIC")
				&& !(value1 != null && (value1.length() == 8 || value1.length() == 11))) {
			valid = false;
			errorStr
					.append(" When BankIDType(Bene) is BIC, BankID can only be 8 or 11 chars long.");
		}

		if (value2 != null
				&& value2.equalsIgnoreCase("ABA")
				&& !(value1 != null && value1.length() == 9 && checkCurrency("USD"))) {
			valid = false;
			errorStr
					.append(" When BankIDType(Bene) is ABA, then BankID == 9 chars "
							+ " and "
							+ " currency (on SSI) == USD "
							+ ""
							+ "");
		}

		if (value2 != null
				&& value2.equalsIgnoreCase("SORT")
				&& !(value1 != null && value1.length() == 6 && checkCurrency("GBP"))) {
			valid = false;
			errorStr
					.append(" When BankIDType(Bene) is SORT, then BankID == 6 chars currency (on SSI) == GBP ");
		}

		if (value2 != null
				&& value2.equalsIgnoreCase("CHIP")
				&& !(value1 != null && value1.length() == 6 && checkCurrency("USD"))) {
			valid = false;
			errorStr
					.append(" When BankIDType(Bene) is CHIP, then BankID == 6 chars currency (on SSI) == USD ");
		}

		// intermediary bankid, bankidtype
		IntermediaryBankDataObject intermediaryObj = null;
		OTCCollection intermediaryList = getIntermediaryBanks();
		// With no intermediaries the method returns here, and valid still carries every earlier
		// result.
		if (intermediaryList == null || intermediaryList.size() <= 0) {
			// means there is no 2 stop involved in this trade
			return valid;
		}

		// Each intermediary gets the same pairing and format rules; the currency for the ABA, SORT
		// and CHIP rules comes from this instruction, not from the intermediary object.
		for (int i = 0; i < intermediaryList.size(); i++) {
			intermediaryObj = (IntermediaryBankDataObject) intermediaryList
					.elementAt(i);

			value1 = (String) intermediaryObj
					.getValue(IntermediaryBankComponents.BANK_I_D);
			value2 = (String) intermediaryObj
					.getValue(IntermediaryBankComponents.BANK_I_D_TYPE);

			if (!(value1 == null && value2 == null)
					&& ((value1 == null && value2 != null)
					|| (value1 != null && value2 == null)
					|| (value1.length() == 0 && value2.length() != 0) || (value1
					.length() != 0 && value2.length() == 0))) {
				errorStr
						.append(" if BankID/BankIDType(Intermediary) is populated, then other has to be populated. ");
				valid = false;
			}

			if (value2 != null
					&& value2.equalsIgnoreCase("BIC")
					&& !(value1 != null && (value1.length() == 8 || value1
							.length() == 11))) {
				valid = false;
				errorStr
						.append(" When BankIDType(2Stop) is BIC, BankID can only be 8 or 11 chars long.");
			}

			if (value2 != null
					&& value2.equalsIgnoreCase("ABA")
					&& !(value1 != null && value1.length() == 9 && checkCurrency("USD"))) {
				valid = false;
				errorStr
						.append(" When BankIDType(2Stop) is ABA, then BankID == 9 chars "
								+ " and "
								+ " currency (on SSI) == USD "
								+ ""
								+ "");
			}

			if (value2 != null
					&& value2.equalsIgnoreCase("SORT")
					&& !(value1 != null && value1.length() == 6 && checkCurrency("GBP"))) {
				valid = false;
				errorStr
						.append(" When BankIDType(2Stop) is SORT, then BankID == 6 chars currency (on SSI) == GBP ");
			}

			if (value2 != null
					&& value2.equalsIgnoreCase("CHIP")
					&& !(value1 != null && value1.length() == 6 && checkCurrency("USD"))) {
				valid = false;
				errorStr
						.append(" When BankIDType(2Stop) is CHIP, then BankID == 6 chars currency (on SSI) == USD ");
			}

		}

		return valid;

	}

	/**
	 * checks individual field lengths
	 */
	private boolean checkFieldLength(StringBuffer errorStr) {
		boolean valid = true;
		// The 35-character limit is compared against the trimmed length, so leading and trailing
		// spaces don't count; a 36-character value fails.
		int standardSize = 35;

		String value = "";

		value = (String) getValue(PaymentInstructionComponents.BANK_I_D);
		// This runs before dataValidations writes any trimmed values back, which is why it trims
		// for itself.
		if (value != null && value.trim().length() > standardSize) {
			errorStr.append("Bank field(Agent) length has to be <= "
					+ standardSize + " chars.");
			valid = false;
		}

		value = (String) getValue(PaymentInstructionComponents.BANK_ADDRESS);
		if (value != null && value.trim().length() > standardSize) {
			errorStr.append("Bank Address(Agent) length has to be <= "
					+ standardSize + " chars.");
			valid = false;
		}

		value = (String) getValue(PaymentInstructionComponents.BANK_REFERENCE);
		if (value != null && value.trim().length() > standardSize) {
			errorStr.append("Bank Reference(Agent) length has to be <= "
					+ standardSize + " chars.");
			valid = false;
		}

		value = (String) getValue(PaymentInstructionComponents.BENEFICIARY_ACCOUNT_NUMBER);
		if (value != null && value.trim().length() > standardSize) {
			errorStr.append("Beneficiary AccountNumber length has to be <= "
					+ standardSize + " chars.");
			valid = false;
		}

		value = (String) getValue(PaymentInstructionComponents.BENEFICIARY_ADDRESS);
		if (value != null && value.trim().length() > standardSize) {
			errorStr.append("Beneficiary Address length has to be <= "
					+ standardSize + " chars.");
			valid = false;
		}

		value = (String) getValue(PaymentInstructionComponents.BENEFICIARY_REFERENCE);
		if (value != null && value.trim().length() > standardSize) {
			errorStr.append("Beneficiary Reference length has to be <= "
					+ standardSize + " chars.");
			valid = false;
		}

		// The messages here end without a newline, so consecutive length errors run together in
		// errorStr.
		return valid;
	}

	/**
	 * checks if currency of ssi and currency passed in is same or not
	 */
	private boolean checkCurrency(String currency) {
		boolean check = false;

		// The short name is compared ignoring case, so "usd" matches "USD"; a null currency or a
		// null short name returns false, which makes every ABA, SORT and CHIP rule fail.
		CurrencyEnumeration curr = getCurrency();
		if (curr != null) {
			String shortName = curr.shortName();

			if (shortName != null && shortName.equalsIgnoreCase(currency)) {
				check = true;
			}
		}

		return check;
	}

}
