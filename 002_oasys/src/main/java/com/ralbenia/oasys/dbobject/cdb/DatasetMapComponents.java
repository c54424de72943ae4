/*
 * Declares the eleven columns of the DatasetMap table as constants, each given the next value of a
 * static counter through a private constructor. After the key come four integer columns,
 * DATA_SET1, DATA_SET2, DATA_SET1_VALUE and MAPPING_VALUE, each defaulting to 0. The rest are
 * Created/LastModified fields with empty-string or Timestamp(0) defaults. COUNT must stay above
 * the constants so that it is zero when the first one is built. DatasetMapDefinition reads these
 * constants and getCount() to assemble its collection.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class DatasetMapComponents extends AbstractComponent {
	
	/**
	 * Ends at 11 after class initialization. Adding a constant anywhere but last shifts the index
	 * of every constant after it.
	 */
	private static int COUNT = 0;
	
	public static final String TABLENAME = "DatasetMap";
	
	//Constructs
	private DatasetMapComponents(
		String oColumnId,
		boolean oKey,
		boolean oCheckNull,
		Object oCurrentValue,
		String oStringId,
		boolean iObject,
		AbstractDataDefinition oDefinition) {
		// COUNT++ yields the value before the increment, so DATAMAP_I_D receives 0 and
		// LAST_MODIFIED_DATE_T_Z receives 10.
		super(COUNT++, oColumnId, oKey, oCheckNull, oCurrentValue, oStringId, iObject, oDefinition);
	}
	
	/**
	 * The only constant here with a true second argument and a false third argument.
	 */
	public static final DatasetMapComponents DATAMAP_I_D = new DatasetMapComponents(
		"DatamapID",
		true,
		false,
		new Integer(0),
		"DatamapID",
		false,
		null);
	
	public static final DatasetMapComponents DATA_SET1 = new DatasetMapComponents(
		"DataSet1",
		false,
		true,
		new Integer(0),
		"DataSet1",
		false,
		null);
	
	public static final DatasetMapComponents DATA_SET2 = new DatasetMapComponents(
		"DataSet2",
		false,
		true,
		new Integer(0),
		"DataSet2",
		false,
		null);
	
	public static final DatasetMapComponents DATA_SET1_VALUE = new DatasetMapComponents(
		"DataSet1Value",
		false,
		true,
		new Integer(0),
		"DataSet1Value",
		false,
		null);
	
	public static final DatasetMapComponents MAPPING_VALUE = new DatasetMapComponents(
		"MappingValue",
		false,
		true,
		new Integer(0),
		"MappingValue",
		false,
		null);
	
	public static final DatasetMapComponents CREATED_BY = new DatasetMapComponents(
		"CreatedBy",
		false,
		true,
		new String(),
		"CreatedBy",
		false,
		null);
	
	public static final DatasetMapComponents CREATED_DATE = new DatasetMapComponents(
		"CreatedDate",
		false,
		true,
		new Timestamp(0),
		"CreatedDate",
		false,
		null);
	
	public static final DatasetMapComponents CREATED_DATE_T_Z = new DatasetMapComponents(
		"CreatedDateTZ",
		false,
		true,
		new String(),
		"CreatedDateTZ",
		false,
		null);
	
	public static final DatasetMapComponents LAST_MODIFIED_BY = new DatasetMapComponents(
		"LastModifiedBy",
		false,
		true,
		new String(),
		"LastModifiedBy",
		false,
		null);
	
	public static final DatasetMapComponents LAST_MODIFIED_DATE = new DatasetMapComponents(
		"LastModifiedDate",
		false,
		true,
		new Timestamp(0),
		"LastModifiedDate",
		false,
		null);
	
	public static final DatasetMapComponents LAST_MODIFIED_DATE_T_Z = new DatasetMapComponents(
		"LastModifiedDateTZ",
		false,
		true,
		new String(),
		"LastModifiedDateTZ",
		false,
		null);
	
	public static int getCount() {
		return COUNT;
	}
	/**
	 * Uses the fixed "DatasetMap" name for non-composite components and otherwise asks the
	 * attached data definition. All the constants above pass null for that definition.
	 */
	public String getTableName() {
		if(!this.isComposite()){
			return TABLENAME;
		}
		else {
			return (this.getDataDefinition()).getTableName(); 
		}
	}
}
