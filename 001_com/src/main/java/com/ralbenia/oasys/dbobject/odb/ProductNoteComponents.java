package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCDate;

/**
 * Columns of ProductNote. Each constant takes the next id from COUNT, so ids follow declaration
 * order: DEAL 0, PRODUCT_I_D 1, NOTE_NUMBER 2, EFFECTIVE_DATE 3, TYPE 4, and getCount() returns 5.
 * COUNT must stay declared above the constants, since a later COUNT = 0 would reset it after they
 * had used it.
 */
public final class ProductNoteComponents extends AbstractComponent {

    // Private
    // Static member to keep track of the number of columns 
    // defined for this table.
    private static int COUNT = 0;

    // Static member to store the table name.
    public static final String TABLENAME = "ProductNote";

    // Private
    // Constructor.  Set up key characteristics for the column.
    private ProductNoteComponents(String columnName,boolean isKey, boolean isNullable,  Object type, String description, boolean isComposite, AbstractDataDefinition dataDefinition)  {
        // Increment the count and use this as the index into the collection.  
        // This results in a zero-based index.
        super((COUNT++),columnName,isKey,isNullable,type,description,isComposite,dataDefinition);
    }
    
    // Some pre-defined static objects that get passed around.
    public static final ProductNoteComponents DEAL = new ProductNoteComponents("Deal",true,false,new Integer(0),"Deal",false,null);
    
    public static final ProductNoteComponents PRODUCT_I_D = new ProductNoteComponents("ProductID",true,false,new Integer(0),"ProductID",false,null);
    
    public static final ProductNoteComponents NOTE_NUMBER = new ProductNoteComponents("NoteNumber",true,false,new Integer(0),"NoteNumber",false,null);
    
    /**
     * First non-key column. The three columns above are keys and non-nullable; this one and TYPE
     * may be null.
     */
    public static final ProductNoteComponents EFFECTIVE_DATE = new ProductNoteComponents("EffectiveDate",false,true,new OTCDate(),"EffectiveDate",false,null);
    
    public static final ProductNoteComponents TYPE = new ProductNoteComponents("Type",false,true,new String(),"Type",false,null);
    

    // Public
    // getCount.  Make the count available as a public method to get the 
    // number of columns in the dataobject.
    public static int getCount() {
        return COUNT;
    }

    // getTableName: Return the table name for the object on which this column
    // is defined.  This is the final table name in the case where the column 
    // value is a composite retrieved from another object.
    public String getTableName() {
        // if not a composite, the tablename is the static TABLENAME, otherwise
        // return the name of the final table from which the data is being 
        // retrieved.
        if (!isComposite()) {
            return TABLENAME;
        } else {
            // A composite column takes its table name from its data definition, so it must be
            // built with a non-null one. Every constant here is non-composite with a null
            // definition and returns TABLENAME.
            return this.getDataDefinition().getTableName();
        }
    }
}
