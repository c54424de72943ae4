/*
 * Query over the Product definition whose setter takes ProductComponents keys and passes them to
 * DBQuery.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class ProductQuery extends DBQuery {

public ProductQuery() {
	super(ProductDefinition.PRODUCT_DEFINITION);
}

public void setComponentValue(ProductComponents productComponent, Object value) {
	super.setComponentValue(productComponent, value);
}

}
