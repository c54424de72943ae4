/*
 * Query over CBMPreferences. The no-argument constructor uses the shared definition and the other
 * takes any definition, while setComponentValue accepts only CBMPreferencesComponents before
 * delegating to DBQuery.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public class CBMPreferencesQuery extends DBQuery {

   
    public CBMPreferencesQuery(){
        super(CBMPreferencesDefinition.CBM_PREFERENCES_DEFINITION);
    }

    public CBMPreferencesQuery(AbstractDataDefinition abstractDataDefinition){
        super(abstractDataDefinition);
    }

    public void setComponentValue(CBMPreferencesComponents codeComponent, Object value){
        super.setComponentValue(codeComponent,value);
    }
    
}
