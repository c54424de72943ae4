/*
 * Defines the two columns of the OasysGCMSIdentifier table as fixed instances with name, key and
 * nullability flags and a sample value of the column type; ids come from a counter bumped once per
 * constructor call.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class OasysGCMSIdentifierComponents extends AbstractComponent{
	
	private static int COUNT = 0;
	public static final String TABLENAME = "OasysGCMSIdentifier";
	
	
	private OasysGCMSIdentifierComponents(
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
			 * Ids: OASYS_IDENTIFIER is 0 and is the only key and non-nullable column,
			 * G_C_M_S_IDENTIFIER is 1; getCount then returns 2.
			 */
			public static final OasysGCMSIdentifierComponents OASYS_IDENTIFIER =
				new OasysGCMSIdentifierComponents("OasysIdentifier", true, false, new String(), "OasysIdentifier", false, null);
				
			public static final OasysGCMSIdentifierComponents G_C_M_S_IDENTIFIER =
				new OasysGCMSIdentifierComponents("GCMSIdentifier", false, true, new String(), "GCMSIdentifier", false, null);
			public static int getCount() {
				return COUNT;
			}
			
			/**
			 * Non-composite components, as both here are, return TABLENAME; the composite branch
			 * relies on a data definition being set.
			 */
			public String getTableName() {
				if (!isComposite())
					return OasysGCMSIdentifierComponents.TABLENAME;
				else
					return getDataDefinition().getTableName();
			}
	

}
