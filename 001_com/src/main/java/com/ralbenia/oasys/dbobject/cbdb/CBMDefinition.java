/*
 * Abstract definition that leaves the column count, the data object factory and the id, company
 * and table-name lookups to subclasses, which hand over their column collection through the
 * protected constructor.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public abstract class CBMDefinition extends AbstractDataDefinition{
    
    /**
     * Subclasses pass an already filled column collection; nothing is added to it here.
     */
    protected CBMDefinition(OTCCollection cbmColl) {
        super(cbmColl);     
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getTableName()
     */
    public final String getTableName() {
        return null;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getCount()
     */
    public abstract int getCount();
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getClassName()
     */
    public String getClassName() {
        return "CashBreaksDefinition";
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getDataObject()
     */
    public abstract AbstractDataObject getDataObject();
    
    /**
     * This getter and the two below are implemented per subclass, so code holding only a
     * CBMDefinition can reach these components and the table names without naming the concrete
     * table.
     */
    public abstract AbstractComponent getIdComponent();
    

    public abstract AbstractComponent getCompanyComponent();
    
    public abstract OTCCollection getAllTableNames();
    
}
