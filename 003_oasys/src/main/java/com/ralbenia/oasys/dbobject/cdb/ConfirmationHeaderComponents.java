/*
 * Column descriptors for the ConfirmationHeader table. There are three non-nullable key columns,
 * DOCUMENTATION_TYPE, LEGAL_ENTITY and OPERATIONS_CENTER, plus thirteen nullable string columns
 * for company name, address lines, phone numbers and phone labels. Each private constructor call
 * takes the next value of a static counter, so declaration order sets each constant's ordinal, and
 * getCount() reports 16 once the class is initialized. None of the constants is composite, so
 * getTableName answers ConfirmationHeader for each of them.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class ConfirmationHeaderComponents extends AbstractComponent
{
	/**
	 * Has to come before the constants, because Java runs static initializers in textual order. A
	 * later declaration would reset the count to 0 after all sixteen constructors had run.
	 */
	private static int COUNT = 0;
	private ConfirmationHeaderComponents(	String columnId,
										 				boolean isKey,
										 				boolean isNullable,
										 				Object dataTypeObject,
										 				String description,
										 				boolean isComposite,
										 				AbstractDataDefinition dataDefinition)
	{
		// Post-increment passes the current count and then raises it, so DOCUMENTATION_TYPE gets 0
		// and TELE_LABEL3 gets 15.
		super(COUNT++, columnId, isKey, isNullable, dataTypeObject, description, isComposite, dataDefinition);
	}

	
    public static final ConfirmationHeaderComponents DOCUMENTATION_TYPE =
                   new ConfirmationHeaderComponents("DocumentationType", true, false, new String(), "DocumentationType", false, null);

			public static final ConfirmationHeaderComponents LEGAL_ENTITY =
                   new ConfirmationHeaderComponents("LegalEntity", true, false, new String(), "LegalEntity", false, null);

			public static final ConfirmationHeaderComponents COMPANY_NAME =
                   new ConfirmationHeaderComponents("CompanyName", false, true, new String(), "CompanyName", false, null);

			public static final ConfirmationHeaderComponents ADDR1 =
                   new ConfirmationHeaderComponents("Addr1", false, true, new String(), "Addr1", false, null);

			public static final ConfirmationHeaderComponents ADDR2 =
                   new ConfirmationHeaderComponents("Addr2", false, true, new String(), "Addr2", false, null);

			public static final ConfirmationHeaderComponents ADDR3 =
                   new ConfirmationHeaderComponents("Addr3", false, true, new String(), "Addr3", false, null);

			public static final ConfirmationHeaderComponents ADDR4 =
                   new ConfirmationHeaderComponents("Addr4", false, true, new String(), "Addr4", false, null);

			public static final ConfirmationHeaderComponents LM_TELE_NUMBER =
                   new ConfirmationHeaderComponents("LmTeleNumber", false, true, new String(), "LmTeleNumber", false, null);

			public static final ConfirmationHeaderComponents TELE_NUMBER1 =
                   new ConfirmationHeaderComponents("TeleNumber1", false, true, new String(), "TeleNumber1", false, null);

			public static final ConfirmationHeaderComponents TELE_NUMBER2 =
                   new ConfirmationHeaderComponents("TeleNumber2", false, true, new String(), "TeleNumber2", false, null);

			/**
			 * Although it is declared between TELE_NUMBER2 and ADDR5, this is a key column. It
			 * takes ordinal 10, so the key ordinals are 0, 1 and 10.
			 */
			public static final ConfirmationHeaderComponents OPERATIONS_CENTER =
                   new ConfirmationHeaderComponents("OperationsCenter", true, false, new String(), "OperationsCenter", false, null);

			/**
			 * ADDR5 and TELE_NUMBER3 come after OPERATIONS_CENTER. Their ordinals, 11 and 12,
			 * therefore do not follow on from ADDR4 (6) and TELE_NUMBER2 (9).
			 */
			public static final ConfirmationHeaderComponents ADDR5 =
                   new ConfirmationHeaderComponents("Addr5", false, true, new String(), "Addr5", false, null);

			public static final ConfirmationHeaderComponents TELE_NUMBER3 =
                   new ConfirmationHeaderComponents("TeleNumber3", false, true, new String(), "TeleNumber3", false, null);

			public static final ConfirmationHeaderComponents TELE_LABEL1 =
                   new ConfirmationHeaderComponents("TeleLabel1", false, true, new String(), "TeleLabel1", false, null);

			public static final ConfirmationHeaderComponents TELE_LABEL2 =
                   new ConfirmationHeaderComponents("TeleLabel2", false, true, new String(), "TeleLabel2", false, null);

			public static final ConfirmationHeaderComponents TELE_LABEL3 =
                   new ConfirmationHeaderComponents("TeleLabel3", false, true, new String(), "TeleLabel3", false, null);

	public static int getCount()
	{
		return COUNT;
	}

	public static final String TABLENAME = "ConfirmationHeader";
	
	public String getTableName() {
		if (!isComposite()) return TABLENAME;
		return getDataDefinition().getTableName();
	}
}
