/*
 * Declares the columns of the FileStore table as fifteen fixed constants, each built through one
 * private constructor that takes its column id from a shared counter. Ids therefore follow
 * declaration order from 0 to 14, and getCount reports 15 once the class is initialised. Each
 * constant carries its column name, its key and null flags, and a sample value whose class gives
 * the column's Java type: String, OTCMoney or Timestamp. Each constant also gets null for its
 * definition.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

public final class FileStoreComponents extends AbstractComponent {

	/**
	 * Private, so the set of columns is fixed. COUNT++ passes the current counter as the column id
	 * and then increments it, so the first constant gets 0.
	 */
	private FileStoreComponents(String textColumnName_i,
			boolean booleanPartOfPrimaryKey_i, boolean booleanAllowsNull_i,
			Object dataObject_i, String stringRepresentation_i,
			boolean booleanForClass_i,
			AbstractDataDefinition abstractDataDefinition_i) {
		super(COUNT++, textColumnName_i, booleanPartOfPrimaryKey_i,
				booleanAllowsNull_i, dataObject_i, stringRepresentation_i,
				booleanForClass_i, abstractDataDefinition_i);
	}

	/**
	 * Must stay above the constants. Static fields initialise in textual order, and if this line
	 * were below them its zero would overwrite the counter after all fifteen increments, so
	 * getCount would return 0.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "FileStore";

	/**
	 * Reads the live counter, so it equals the number of constants only after class initialisation
	 * has finished.
	 */
	public static int getCount() {
		return COUNT;
	}
	/**
	 * The only column here flagged as part of the primary key and the only one that disallows
	 * null.
	 */
	public static final FileStoreComponents FILE_REF_ID = new FileStoreComponents(
			"FileRefId", true, false, new String(),
			"FileRefId", false, null);

	public static final FileStoreComponents TYPE = new FileStoreComponents(
			"Type", false, true, new String(),
			"Type", false, null);

	public static final FileStoreComponents SOURCE = new FileStoreComponents(
			"Source", false, true, new String(),
			"Source", false, null);

	/**
	 * Its sample value is an OTCMoney, unlike the String and Timestamp samples of the other
	 * columns.
	 */
	public static final FileStoreComponents TOTAL_FEE_AMOUNT = new FileStoreComponents(
			"TotalFeeAmount", false, true, new OTCMoney(),
			"TotalFeeAmount", false, null);
	
	public static final FileStoreComponents FEE_C_C_Y = new FileStoreComponents(
			"FeeCCY", false, true, new String(),
			"FeeCCY", false, null);

	public static final FileStoreComponents FILE_NAME = new FileStoreComponents(
			"FileName", false, true, new String(),
			"FileName", false, null);

	public static final FileStoreComponents FILE_STATUS = new FileStoreComponents(
			"FileStatus", false, true, new String(),
			"FileStatus", false, null);
	
	public static final FileStoreComponents FAILURE_REASON = new FileStoreComponents(
			"FailureReason", false, true, new String(),
			"FailureReason", false, null); 


	/**
	 * Timestamp(0) is only a type sample holding zero milliseconds.
	 */
	public static final FileStoreComponents FILE_PROCESSED_DATE = new FileStoreComponents(
			"FileProcessedDate", false, true, new Timestamp(0),
			"FileProcessedDate", false, null);
	
	public static final FileStoreComponents CREATED_BY = new FileStoreComponents(
			"CreatedBy", false, true, new String(),
			"CreatedBy", false, null);
	
	public static final FileStoreComponents CREATED_TIME = new FileStoreComponents(
			"CreatedTime", false, true, new Timestamp(0),
			"CreatedTime", false, null);
			
	
	public static final FileStoreComponents LAST_MODIFIED_BY = new FileStoreComponents(
			"LastModifiedBy", false, true, new String(),
			"LastModifiedBy", false, null);

			public static final FileStoreComponents LAST_MODIFIED_TIME = new FileStoreComponents(
					"LastModifiedTime", false, true, new Timestamp(0),
					"LastModifiedTime", false, null);

			
	public static final FileStoreComponents LAST_REVIEWED_BY = new FileStoreComponents(
			"LastReviewedBy", false, true, new String(),
			"LastReviewedBy", false, null);

			public static final FileStoreComponents LAST_REVIEWED_TIME = new FileStoreComponents(
					"LastReviewedTime", false, true, new Timestamp(0),
					"LastReviewedTime", false, null);

			
			

	/**
	 * Returns the fixed name unless isComposite() is true, in which case it asks the component's
	 * definition. Every constant here is built with null as that definition.
	 */
	public String getTableName() {
		if (!isComposite())
			return "FileStore";
		else
			return getDataDefinition().getTableName();
	}

}
