/*
 * Declares the fixed set of column descriptors for the Underlying table as static instances. Each
 * carries a column name, key and null flags, a sample value of the column's type, and a
 * description. The private constructor numbers instances from a shared static counter in
 * declaration order, so DEAL gets 0 and RATE_ACCESS_CALENDARS gets 9, and getCount then reports
 * how many exist. UnderlyingDefinition sizes and fills its collection from these numbers.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.ProductClassSubEnumeration;

public final class UnderlyingComponents  extends AbstractComponent{

    
	/**
	 * Must stay declared above the constants: static initializers run in text order, and a COUNT=0
	 * placed after them would reset the counter to zero after the ten constructors had advanced
	 * it.
	 */
	private static int COUNT=0;

    public static final String TABLENAME="Underlying";

    private UnderlyingComponents( String columnName,
                                  boolean isKey,
                                 boolean allowNull,
                                 Object dataType,
                                 String description ,
                                 boolean isIterable,
                                 AbstractDataDefinition dataDefinition)
    {
    	// The post-increment hands out the current count as this column's id before advancing it.
    	super(COUNT++,columnName,isKey,allowNull,dataType,description,isIterable,dataDefinition);   
    }

    /**
     * DEAL, TRANSACTION_I_D, PRODUCT_CORPUS and FX_TYPE are the key columns, and they are the only
     * ones that disallow null.
     */
    public static final UnderlyingComponents DEAL                =
        new UnderlyingComponents("Deal"                ,true ,  false  , new Integer(0)   ,"Deal",false,null);
    public static final UnderlyingComponents TRANSACTION_I_D     =
        new UnderlyingComponents("TransactionID"       ,true ,  false  , new Integer(0)   ,"TransactionID",false,null);
    public static final UnderlyingComponents PRODUCT_CORPUS      =
        new UnderlyingComponents("ProductCorpus"       ,true ,  false  , new Integer(0)   ,"ProductCorpus",false,null);
    public static final UnderlyingComponents BASKET_COMPONENT    =
        new UnderlyingComponents("BasketComponent"     ,false ,  true  , new String()   ,"BasketComponent",false,null);
    public static final UnderlyingComponents QUANTITY            =
        new UnderlyingComponents("Quantity"     ,false ,  true  , new Double(0.0)   ,"Quantity",false,null);
    public static final UnderlyingComponents PRICE               =
        new UnderlyingComponents("Price"     ,false ,  true  , new Double(0.0)   ,"Price",false,null);
    public static final UnderlyingComponents FX_TYPE             =
        new UnderlyingComponents("FxType"              ,true ,  false  , new ProductClassSubEnumeration(ProductClassSubEnumeration.LOCAL_CURRENCY)   ,"FxType",false,null);
    public static final UnderlyingComponents FX_INDEX            =
        new UnderlyingComponents("FxIndex"             ,false ,  true  , new String()  ,"FxIndex",false,null);
    public static final UnderlyingComponents INITIAL_FX_RATE     =
        new UnderlyingComponents("InitialFxRate"       ,false ,  true  , new Double(0.0)  ,"InitialFxRate",false,null);
    public static final UnderlyingComponents RATE_ACCESS_CALENDARS=
        new UnderlyingComponents("RateAccessCalendars" ,false ,  true  , new CalendarMask()   ,"RateAccessCalendars",false,null);



    /**
     * Returns the number of instances built so far, which is ten once the class has loaded.
     */
    public static int getCount()
    {
       return COUNT;
    }

    public String getTableName()
    {
       // A non-composite component reports this table; a composite one defers to the table of its
       // attached definition.
       if ( ! isComposite() )
       {
	       return TABLENAME;
       }
       return getDataDefinition().getTableName();
    }

 

}
