/*
 * Declares the three String-typed columns of DTCCBackLoadAgreemTypeVldtr; all three are flagged as
 * key and not nullable, so the key spans every column.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class DTCCBackLoadAgreemTypeVldtrComponents extends AbstractComponent {
	/**
	 * Kept above the constants so that its = 0 runs before they increment it; getCount() then
	 * returns 3.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "DTCCBackLoadAgreemTypeVldtr";
	
	private DTCCBackLoadAgreemTypeVldtrComponents(String columnName, boolean isKey, boolean nullable, Object type, String description, boolean isReal, AbstractDataDefinition dataDefinition) {
		// Each call passes COUNT and then increments it, so D_T_C_C_PRODUCT gets 0,
		// D_T_C_C_SUB_PRODUCT 1 and AGREEMENT_TYPE 2.
		super(COUNT++, columnName, isKey, nullable, type, description, isReal, dataDefinition);
	}
	
	public static final DTCCBackLoadAgreemTypeVldtrComponents D_T_C_C_PRODUCT = new DTCCBackLoadAgreemTypeVldtrComponents("DTCCProduct", true, false, new String(), "DTCCProduct", false, null);
	public static final DTCCBackLoadAgreemTypeVldtrComponents D_T_C_C_SUB_PRODUCT = new DTCCBackLoadAgreemTypeVldtrComponents("DTCCSubProduct", true, false, new String(), "DTCCSubProduct", false, null);
	public static final DTCCBackLoadAgreemTypeVldtrComponents AGREEMENT_TYPE = new DTCCBackLoadAgreemTypeVldtrComponents("AgreementType", true, false, new String(), "AgreementType", false, null);

	public static int getCount() {
		return COUNT;
	}
	
	/**
	 * Falls back to getDataDefinition() only when isComposite() is true.
	 */
	public String getTableName() {
		if(!isComposite()){
			return "DTCCBackLoadAgreemTypeVldtr";
		}
		else {
			return getDataDefinition().getTableName();
		}
	}
	
}
