/*
 * Holds one InterestControl record as a generic data object bound to InterestControlDefinition,
 * with type-narrowed setValue/getValue overloads and getters that each cast the stored value of
 * one column. Two writers emit the record as tilde-separated text: one line of control fields, and
 * one line per child row held in the INTERESTROWS column. Both write to a FileWriter that the
 * caller opens, flushes and closes, and both print null values as NULL.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CashCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;

public class InterestControlDataObject extends AbstractDataObject {
	/**
	 * Constructor to create an InterestControlDataObject object.
	 */
	public InterestControlDataObject() {
		// Binds every instance to the shared definition that lists the 28 InterestControl columns.
		super(InterestControlDefinition.INTEREST_CONTROL_DEFINITION);
	}
	
	/**
	 * Method to set the value of a particular interest control component.
	 */
	public void setValue(InterestControlComponents componentObject,
		Object value) {
		// Storage is inherited; this overload only narrows the parameter to this table's column
		// constants.
		super.setValue(componentObject, value);
	}
	
	/**
	 * Method to get the value of a particular interest control component.
	 *
	 * @return object
	 */
	public Object getValue(InterestControlComponents componentObject) {
		return super.getValue(componentObject);
	}
	
	/**
	 * Method to get the className of this object
	 *
	 * @return string
	 */
	public String getClassName() {
		return "InterestControlDataObject";
	}
	
	/**
	 * Method to get index name.
	 */
	public String getIndexName() {
		return (String)getValue(InterestControlComponents.INDEX_NAME);
	}

	/**
	 * Each getter casts the stored value to its declared return type. A stored value of any other
	 * type throws ClassCastException, and a null stored value is returned as null.
	 */
	public BigDecimal getCollOpeningBalance() {
		return (BigDecimal)getValue(InterestControlComponents.
				COLL_OPENING_BALANCE);
	}

	public BigDecimal getOpeningBalance() {
		return (BigDecimal)getValue(InterestControlComponents.
				OPENING_BALANCE);
	}

	public BigDecimal getClosingBalance() {
		return (BigDecimal)getValue(InterestControlComponents.
				CLOSING_BALANCE);
	}

	public BigDecimal getCollClosingBalance() {
		return (BigDecimal)getValue(InterestControlComponents.
				COLL_CLOSING_BALANCE);
	}

	public BigDecimal getCollInterest() {
		return (BigDecimal)getValue(InterestControlComponents.
				COLL_INTEREST_DUE);
	}

	public BigDecimal getTotalInterest() {
		return (BigDecimal)getValue(InterestControlComponents.
				INTEREST_DUE);
	}

	public CurrencyEnumeration getCurrency() {
		return (CurrencyEnumeration)getValue(InterestControlComponents.
				CURRENCY);
	}

	public CashCollateralEnumeration getPositionType() {
		return (CashCollateralEnumeration)getValue(InterestControlComponents.
				POSITION_TYPE);
	}

	public String getCustomerName() {
		return (String)getValue(InterestControlComponents.
				COUNTER_PARTY_NAME);
	}

	public String getLegalEntity() {
		return (String)getValue(InterestControlComponents.
				PARTY_LEGAL_ENTITY);
	}

	public BigDecimal getIATotalInterest() {
		return (BigDecimal)getValue(InterestControlComponents.
				I_A_INTEREST_DUE);
	}

	public BigDecimal getIAOpeningBalance() {
		return (BigDecimal)getValue(InterestControlComponents.
				I_A_OPENING_BALANCE);
	}

	public BigDecimal getIAClosingBalance() {
		return (BigDecimal)getValue(InterestControlComponents.
				I_A_CLOSING_BALANCE);
	}

	/**
	 * Writes eleven control fields in the fixed order below, joined by ten tildes and ended by a
	 * newline. A record with only OpeningBalance set prints as ten NULL fields and then that
	 * balance. An IOException from the writer propagates and can leave a partial line in the file.
	 */
	public void printControlTildaSeparatedFile(FileWriter fout) throws
			IOException {
		// The field order is fixed by this call sequence, not by column ids, so reordering these
		// calls changes the file layout.
		fout.write(getString(getValue(InterestControlComponents.
						CASH_COLLATERAL_INTEREST_SPREAD)));
		fout.write("~");
		fout.write(getString(getValue(InterestControlComponents.
						CASH_COLLATERAL_RATE_RESET_CONV)));
		fout.write("~");
		fout.write(getString(getValue(InterestControlComponents.
						CLOSING_BALANCE)));
		fout.write("~");
		fout.write(getString(getValue(InterestControlComponents.
						COLL_CLOSING_BALANCE)));
		fout.write("~");
		fout.write(getString(getValue(InterestControlComponents.COLL_INTEREST_DUE)));
		fout.write("~");
		fout.write(getString(getValue(InterestControlComponents.
						COLL_OPENING_BALANCE)));
		fout.write("~");
		fout.write(getString(getValue(InterestControlComponents.CURRENCY)));
		fout.write("~");
		fout.write(getString(getValue(InterestControlComponents.
						I_A_CLOSING_BALANCE)));
		fout.write("~");
		fout.write(getString(getValue(InterestControlComponents.
						I_A_INTEREST_DUE)));
		fout.write("~");
		fout.write(getString(getValue(InterestControlComponents.
						I_A_OPENING_BALANCE)));
		fout.write("~");
		fout.write(getString(getValue(InterestControlComponents.OPENING_BALANCE)));
		fout.write("\n");
	}

	public void printInterestRowsTildaSeparatedFile(FileWriter fout)
		throws IOException {
		// Expects INTERESTROWS to hold an OTCCollection. If that column is null, size() throws
		// NullPointerException; an empty collection writes nothing.
		OTCCollection interestRows = (OTCCollection)getValue(
				InterestControlComponents.INTERESTROWS);
		for (int i = 0; i < interestRows.size(); i++) {
			// Each element is cast to InterestDataObject, matching the InterestDataObject sample
			// that types the INTERESTROWS column.
			InterestDataObject interest = (InterestDataObject)interestRows.elementAt(
					i);
			// Six Interest fields per line, joined by tildes: adjusted amount, collateral
			// movement, currency, interest, date and pledged cash.
			fout.write(getString(interest.getValue(InterestComponents.ADJUSTED_AMOUNT)));
			fout.write("~");
			fout.write(getString(interest.getValue(InterestComponents.COLLATERAL_MOVEMENT)));
			fout.write("~");
			fout.write(getString(interest.getValue(InterestComponents.CURRENCY)));
			fout.write("~");
			fout.write(getString(interest.getValue(InterestComponents.INTEREST)));
			fout.write("~");
			fout.write(getString(interest.getValue(InterestComponents.INTEREST_DATE)));
			fout.write("~");
			fout.write(getString(interest.getValue(InterestComponents.PLEDGED_CASH)));
			fout.write("\n");
		}
	}

	private String getString(Object object) {
		// Null becomes the literal NULL; anything else uses its own toString(), so money and
		// enumeration formatting comes from those classes.
		return (object == null) ? "NULL" : object.toString();
	}
}
