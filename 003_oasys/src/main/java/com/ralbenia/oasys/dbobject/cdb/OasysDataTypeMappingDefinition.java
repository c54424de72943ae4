/*
 * Builds the single shared description of the OasysDataTypeMapping table and hands it to the base
 * definition. The description is a collection of its three components, each at the slot equal to
 * its column id. The class also reports the table name and column count, and creates empty
 * OasysDataTypeMappingDataObject rows.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final  class OasysDataTypeMappingDefinition  extends AbstractDataDefinition{

    /**
     * Calling getCount initialises OasysDataTypeMappingComponents first, so the collection is
     * sized 3.
     */
    private static OTCCollection  OASYSDATATYPEMAPPING_COLLECTION = new OTCCollection(OasysDataTypeMappingComponents.getCount());

    public final static OasysDataTypeMappingDefinition  OASYSDATATYPEMAPPING_DEFINITION ;

    static{
        OASYSDATATYPEMAPPING_COLLECTION.insertElementAt(OasysDataTypeMappingComponents.OASYS_DATA_TYPE,OasysDataTypeMappingComponents.OASYS_DATA_TYPE.getColumnId());
        OASYSDATATYPEMAPPING_COLLECTION.insertElementAt(OasysDataTypeMappingComponents.JAVA_DATA_TYPE,OasysDataTypeMappingComponents.JAVA_DATA_TYPE.getColumnId());
        OASYSDATATYPEMAPPING_COLLECTION.insertElementAt(OasysDataTypeMappingComponents.SYBASE_DATA_TYPE,OasysDataTypeMappingComponents.SYBASE_DATA_TYPE.getColumnId());
        // This is created after all three inserts, so the base constructor receives a filled
        // collection.
        OASYSDATATYPEMAPPING_DEFINITION=new OasysDataTypeMappingDefinition();
    }

    private OasysDataTypeMappingDefinition(){  super(OASYSDATATYPEMAPPING_COLLECTION); }

    public String getTableName() { return OasysDataTypeMappingComponents.TABLENAME; }

    public int getCount() { return OasysDataTypeMappingComponents.getCount(); }

    public String getClassName() { return "OasysDataTypeMappingDefinition"; }

    public AbstractDataObject getDataObject() { return new OasysDataTypeMappingDataObject(); }

}
