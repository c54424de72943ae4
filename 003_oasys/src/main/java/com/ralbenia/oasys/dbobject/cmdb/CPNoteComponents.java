/*
 * Lists the seven columns of the CPNote table as component constants, numbered 0 to 6 in
 * declaration order by the shared static COUNT. CPNoteDefinition sizes and fills its collection
 * from getCount() and these numbers. Shelf, Mnemonic, Extension, Type and NoteNumber are key,
 * non-nullable columns, while EffectiveDate and NoteType are nullable.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class CPNoteComponents extends AbstractComponent { 


    /**
     * This must stay above the constants. Declared after them, its initializer would reset the
     * count to 0 after it had reached 7.
     */
    private static int COUNT = 0; 
    
    public static final String TABLENAME = "CPNote";

    private CPNoteComponents(String columnName, boolean isKey, boolean isNullable, Object javaDataType, String objName,  boolean isDataDefinition, AbstractDataDefinition aAbstractdataDefinition)
    {
        super(COUNT++, columnName, isKey, isNullable, javaDataType, objName, isDataDefinition, aAbstractdataDefinition);
    }


    public static final CPNoteComponents SHELF = new CPNoteComponents("Shelf",true, false, new String(), "Shelf", false, null); 
    public static final CPNoteComponents MNEMONIC = new CPNoteComponents("Mnemonic",true, false, new String(), "Mnemonic", false, null); 
    public static final CPNoteComponents EXTENSION = new CPNoteComponents("Extension",true, false, new String(), "Extension", false, null); 
    public static final CPNoteComponents TYPE = new CPNoteComponents("Type",true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null); 
    /**
     * NoteNumber is a fifth key column, typed by an Integer sample.
     */
    public static final CPNoteComponents NOTE_NUMBER = new CPNoteComponents("NoteNumber",true, false, new Integer(0), "NoteNumber", false, null); 
    public static final CPNoteComponents EFFECTIVE_DATE = new CPNoteComponents("EffectiveDate",false, true, new Integer(0), "EffectiveDate", false, null); 
    public static final CPNoteComponents NOTE_TYPE = new CPNoteComponents("NoteType",false, true, new String(), "NoteType", false, null); 

    public static int getCount()
    {
        return COUNT;
    }



    public String getTableName() 
    {
        // The fixed table name is returned unless isComposite() is true, in which case the data
        // definition supplies the name.
        if (!isComposite())	{	    	
            return TABLENAME;
        } else {
            return getDataDefinition().getTableName();  
        }
    }

}
