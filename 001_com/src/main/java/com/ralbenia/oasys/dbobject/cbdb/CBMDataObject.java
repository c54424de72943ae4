/*
 * Abstract base for data objects whose no-argument constructor binds to
 * CashBreaksDefinition.CASH_BREAKS_DEFINITION, while subclasses for other definitions pass their
 * own. Each subclass must supply a key string, a component lookup by column and table name, and a
 * fresh CashBreaksQuery.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public abstract class CBMDataObject extends AbstractDataObject{  
    
    public CBMDataObject (){
        super(CashBreaksDefinition.CASH_BREAKS_DEFINITION);
    }
    
    public CBMDataObject (AbstractDataDefinition abstractDataDefinition){
        super(abstractDataDefinition);
    }
    
    public abstract String getKeyValueString();
    
    public String getClassName() {
        return "CBMDataObject";
    }
    
    public abstract AbstractComponent getComponentByName(String componentName, String tableName);
    
    /**
     * @return the new query object for the table
     */
    public abstract CashBreaksQuery getNewQueryObject();
}
