/*
 * Defines the fixed set of column descriptors for the Aging table as typed constants, each built
 * once when the class loads. Every constructor call takes the next value of the shared static
 * counter as its column id, so the ids follow the declaration order of the constants and getCount
 * reports how many exist. AgingDefinition reads these ids and that count to lay out its column
 * collection, and the Aging data object and query classes accept only this type in their typed
 * overloads.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.ConfirmAgeBucketEnumeration;

import java.sql.Timestamp;

public final class AgingComponents extends AbstractComponent{
	
/**
 * Must stay declared above the constants: Java runs static initializers in textual order, so if
 * this line moved below them its "= 0" would reset the counter after the constants had taken their
 * ids, and getCount would return 0.
 */
private static int COUNT=0;

/**
 * Also read by ConfirmEventTransactionBrowserAgingDefinition when it lists the tables of its
 * combined view.
 */
public static final String TABLENAME             		= "Aging";

/**
 * Private, so the six constants below are the only instances. After the name, the arguments are,
 * in order: key flag, nullable flag, a sample value whose type stands for the column's type,
 * description, long-text flag and an optional data definition.
 */
private AgingComponents(String columnName, 
							boolean isKeyColumn,
							boolean canBeNull, 
							Object columnDataTypeObject,
							String description,
							boolean isLongTextData,
							AbstractDataDefinition dataDefinition) 
	{
		 // Post-increment hands this component the current counter and then advances it, so
		 // APPLICATION_I_D gets 0, RUN_DATE 1, TICKET_I_D 2, AGE 3, AGE_BUCKET 4 and LAST_MODIFIED
		 // 5.
		 super(COUNT++,
		 	   columnName,
		 	   isKeyColumn,
		 	   canBeNull,
		 	   columnDataTypeObject,
		 	   description,
		 	   isLongTextData,
		 	   dataDefinition);
	}

/**
 * Key column that may not be null; an empty String serves as its type sample.
 */
public static final AgingComponents APPLICATION_I_D     
										= new AgingComponents("ApplicationID" 			        ,  
															   true, 
															   false, 
															   new String(),
															   "ApplicationID",
															   false,
															   null);

public static final AgingComponents RUN_DATE              
                                        = new AgingComponents("RunDate",
                                                               true,
                                                               false,
                                                               new Integer(0),
                                                               "RunDate",
                                                               false,
                                                               null);

public static final AgingComponents TICKET_I_D             
                                        = new AgingComponents("TicketID",
                                                               true,
                                                               false,
                                                               new Integer(0),
                                                               "TicketID",
                                                               false,
                                                               null);

public static final AgingComponents AGE             
                                        = new AgingComponents("Age",
                                                               false,
                                                               true,
                                                               new Integer(0),
                                                               "Age",
                                                               false,
                                                               null);

/**
 * Nullable non-key column whose type sample is an enumeration instance;
 * AgingDataObject.getAgeBucket casts to that same class.
 */
public static final AgingComponents AGE_BUCKET             
                                        = new AgingComponents("AgeBucket",
                                                               false,
                                                               true,
                                                               new ConfirmAgeBucketEnumeration(ConfirmAgeBucketEnumeration.UNDEFINED),
                                                               "AgeBucket",
                                                               false,
                                                               null);


     
/**
 * Marked both key and nullable; a Timestamp at epoch zero serves as its type sample.
 * AgingDefinition returns this constant as its last-modified component.
 */
public static final AgingComponents LAST_MODIFIED             
                                       = new AgingComponents("LastModified",
                                                              true,
                                                              true,
                                                              new Timestamp(0),
                                                              "LastModified",
                                                              false,
                                                              null);
                                                             

     

/**
 * Returns 6 once all constants are built. A call from another class first forces this class to
 * initialize, so the constants always exist before the count is read.
 */
public static int getCount()
{
    return(COUNT);
}	

/**
 * Non-composite components report the Aging table name, and composite ones take the name from
 * their data definition instead; all six constants here pass a null definition.
 */
public String getTableName()
{
    if(!isComposite())
    {
        return TABLENAME;
    }
    else    
    {
        return getDataDefinition().getTableName();
    }
}
}
