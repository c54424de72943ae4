/*
 * Declares the three columns of the OasysDataTypeMapping table as static constants. Each links an
 * OASYS data type name to two other type-name columns. Only OASYS_DATA_TYPE is a key column, and
 * none of the three allows null. Each constructor call takes the next counter value as its column
 * id, giving ids 0 to 2 in declaration order.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final  class OasysDataTypeMappingComponents extends AbstractComponent {

    /**
     * This is 0 before the first constant and 3 after class initialisation, which getCount then
     * reports.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "OasysDataTypeMapping";

    private OasysDataTypeMappingComponents(String columnName,
                              boolean isKey,
                              boolean allowNull,
                              Object dataType,
                              String description,
                              boolean isIterable,
                              AbstractDataDefinition dataDefination) {

        super(COUNT++,columnName,isKey,allowNull,dataType,description,isIterable, dataDefination);

    }

    public static int getCount() {
        return COUNT;
    }

    public String getTableName(){
      // All three constants pass a null data definition, so this returns the fixed
      // OasysDataTypeMapping table name.
      if(!isComposite()) {
        return TABLENAME;
      }
      return this.getDataDefinition().getTableName();
    }

    public static final OasysDataTypeMappingComponents OASYS_DATA_TYPE =
            new OasysDataTypeMappingComponents("OasysDataType", true, false, new String(), "Oasys Data Type", false,null);

    public static final OasysDataTypeMappingComponents JAVA_DATA_TYPE =
            new OasysDataTypeMappingComponents("JavaDataType", false, false, new String(), "Java Data Type", false,null);

    public static final OasysDataTypeMappingComponents SYBASE_DATA_TYPE =
            new OasysDataTypeMappingComponents("SybaseDataType", false, false, new String(), "Sybase Data Type", false,null);

}
