/*
 * Query over CBMLevelManagers. The no-argument form uses the shared definition and the other takes
 * any definition, while setComponentValue accepts only CBMLevelManagersComponents before
 * delegating to DBQuery.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public class CBMLevelManagersQuery extends DBQuery {

   
    public CBMLevelManagersQuery(){
        super(CBMLevelManagersDefinition.CBM_LEVEL_MANAGERS_DEFINITION);
    }

    public CBMLevelManagersQuery(AbstractDataDefinition abstractDataDefinition){
        super(abstractDataDefinition);
    }

    public void setComponentValue(CBMLevelManagersComponents codeComponent, Object value){
        super.setComponentValue(codeComponent,value);
    }
    
}
