package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * The class used to query for objects of the Product Corpus MTM Detail.
 */
public class ProductCorpusMTMDetailQuery extends DBQuery {

    /**
     * Binds the query to the shared detail definition, so it covers the ProductCorpusMTMDetail
     * table.
     */
    public ProductCorpusMTMDetailQuery() {
        super(ProductCorpusMTMDetailDefinition.PRODUCT_CORPUS_M_T_M_DETAIL_DEFINITION);
    }

    public void setComponentValue(
            ProductCorpusMTMDetailComponents corpusMTMDetailComponent,
            Object value) {
        // Accepts only detail components at this signature.
        super.setComponentValue(corpusMTMDetailComponent, value);
    }
}
