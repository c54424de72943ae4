package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * The class used to query for objects of the Product Corpus MTM.
 */
public class ProductCorpusMTMQuery extends DBQuery {

    public ProductCorpusMTMQuery() {
        // Binds the query to the shared MTM definition.
        super(ProductCorpusMTMDefinition.PRODUCT_CORPUS_M_T_M_DEFINITION);
    }

    public void setComponentValue(
            ProductCorpusMTMComponents corpusMTMComponent, Object value) {
        // Accepts only this entity's components at this signature.
        super.setComponentValue(corpusMTMComponent, value);
    }

}
