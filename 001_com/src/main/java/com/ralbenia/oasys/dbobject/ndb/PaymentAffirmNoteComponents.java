/*
 * Defines the eight columns of the PaymentAffirmNote table as fixed instances, each with its name,
 * key and nullability flags and a sample value of the column type. A private counter numbers them
 * in declaration order, and the table's definition class uses those numbers as slot positions.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class PaymentAffirmNoteComponents extends AbstractComponent {
	
	/**
	 * Must precede the constants; a later initializer would reset it to 0 after they had counted
	 * up.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "PaymentAffirmNote";
	
	private PaymentAffirmNoteComponents(
		String columnName,
		boolean isKey,
		boolean isNullable,
		Object basicDataType,
		String description,
		boolean isComposite,
		AbstractDataDefinition dataDef) {
		super(
			COUNT++,
			columnName,
			isKey,
			isNullable,
			basicDataType,
			description,
			isComposite,
			dataDef);
	}
	
	/**
	 * PaymentID (id 0) and NoteID (id 1) are both keys and non-nullable, so a row is identified by
	 * the pair.
	 */
	public static final PaymentAffirmNoteComponents PAYMENT_I_D =
		new PaymentAffirmNoteComponents("PaymentID", true, false, new Integer(0), "PaymentID", false, null);
		
	public static final PaymentAffirmNoteComponents NOTE_I_D =
		new PaymentAffirmNoteComponents("NoteID", true, false, new Integer(0), "NoteID", false, null);
		
	/**
	 * Remaining ids: ENTERED_BY 2, ENTRY_TIME_STAMP 3, ENTRY_TIME_STAMP_T_Z 4, PAYMENT_NOTE 5,
	 * USER_ATTACHMENT 6, DESCRIPTION 7; getCount is then 8.
	 */
	public static final PaymentAffirmNoteComponents ENTERED_BY =
		new PaymentAffirmNoteComponents("EnteredBy", false, true, new String(),"EnteredBy", false, null);
		
	public static final PaymentAffirmNoteComponents ENTRY_TIME_STAMP =
		new PaymentAffirmNoteComponents("EntryTimeStamp", false, true, new Timestamp(0), "EntryTimeStamp", false, null);
			
	public static final PaymentAffirmNoteComponents ENTRY_TIME_STAMP_T_Z =
		new PaymentAffirmNoteComponents("EntryTimeStampTZ", false, true, new String(), "EntryTimeStampTZ", false, null);
			
	public static final PaymentAffirmNoteComponents PAYMENT_NOTE =
		new PaymentAffirmNoteComponents("PaymentNote", false, true, new String(), "PaymentNote", false, null);
		
	public static final PaymentAffirmNoteComponents USER_ATTACHMENT =
		new PaymentAffirmNoteComponents("UserAttachment", false, true, new String(), "UserAttachment", false, null);

	public static final PaymentAffirmNoteComponents DESCRIPTION =
		new PaymentAffirmNoteComponents("Description", false, true, new String(), "Description", false, null);
		
	public static int getCount() {
		return COUNT;
	}
	
	public String getTableName() {
		if (!isComposite())
			return PaymentAffirmNoteComponents.TABLENAME;
		else 
			return getDataDefinition().getTableName();
	}
}
