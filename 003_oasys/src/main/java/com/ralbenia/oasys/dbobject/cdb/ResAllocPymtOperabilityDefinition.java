/*
 * Builds the one ResAllocPymtOperability table definition when the class loads. The static block
 * puts both operability components at their column ids, then the private constructor gives the
 * collection to the superclass. The singleton reports the table name and column count and produces
 * new ResAllocPymtOperabilityDataObject rows.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ResAllocPymtOperabilityDefinition extends AbstractDataDefinition
{
    private static OTCCollection RESALLOCPYMTOPERABILITY_COLLECTION;

    public static final ResAllocPymtOperabilityDefinition RESALLOCPYMTOPERABILITY_DEFINITION;

    static
    {
        // Sized by getCount(). That call loads ResAllocPymtOperabilityComponents first, so the
        // count is 2 and both constants exist before insertion.
        RESALLOCPYMTOPERABILITY_COLLECTION = new OTCCollection(ResAllocPymtOperabilityComponents.getCount());
        
        RESALLOCPYMTOPERABILITY_COLLECTION.insertElementAt(ResAllocPymtOperabilityComponents.RULE_ID, 
                ResAllocPymtOperabilityComponents.RULE_ID.getColumnId());

        RESALLOCPYMTOPERABILITY_COLLECTION.insertElementAt(ResAllocPymtOperabilityComponents.PAYMENT_OPERABILITIES,
                ResAllocPymtOperabilityComponents.PAYMENT_OPERABILITIES.getColumnId());
        // Assigned after both inserts, since the constructor passes this collection on to the
        // superclass.
        RESALLOCPYMTOPERABILITY_DEFINITION = new ResAllocPymtOperabilityDefinition();

    }

    private ResAllocPymtOperabilityDefinition(){
        super(RESALLOCPYMTOPERABILITY_COLLECTION);
    }

    public String getTableName()
    {
        return "ResAllocPymtOperability";
    }
    public int getCount()
    {
        return ResAllocPymtOperabilityComponents.getCount();
    }

    public String getClassName()
    {
        return "ResAllocPymtOperabilityDefinition";
    }

    /**
     * The data object's constructor reads RESALLOCPYMTOPERABILITY_DEFINITION. A call made while
     * the static block is still running would therefore see a null definition.
     */
    public AbstractDataObject getDataObject()
    {
        return new ResAllocPymtOperabilityDataObject();
    
    }
}
