package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Title: ProductDataObject.java
 * Description: Data object class for ProductDefinition. They are
 * an abstraction separating table definition from the actual data. Data
 * object classes are basically wrappers for an array list of data values.
 * They also define the type of data value for each component (column)
 * and map to the corresponding table definition.
 *
 */

public class ProductDataObject extends AbstractDataObject {

    /**
     * Constructs a ProductDataObject object with the corresponding
     * definition.
     */
    public ProductDataObject() {
	// Every instance shares the single PRODUCT_DEFINITION, so all objects of this class carry the
	// same column layout.
	super(ProductDefinition.PRODUCT_DEFINITION);
    }

    /**
     * Sets the value for a ProductComponents value object.
     * @param componentobject, an object representing data type.
     * @param value (data) for the componentObject.
     */
    public void setValue(ProductComponents componentObject, Object value) {
	// Typed to ProductComponents so that this overload accepts only columns of the Product table.
	super.setValue(componentObject, value);
    }

    /**
     * Returns the specified value for given Product component object.
     * @param componentobject, an object representing data type from Product
     * components.
     */
    public Object getValue(ProductComponents componentObject) {
	return super.getValue(componentObject);
    }

    /**
     * A fixed literal, so it has to be edited by hand if the class is renamed.
     */
    public String getClassName() {
	return "ProductDataObject";
    }
}
