package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * The dataobject used to work with instances of the entity Product Corpus MTM.
 */
public class ProductCorpusMTMDataObject extends AbstractDataObject {

    /**
     * Every instance shares the single definition. Touching it here initializes the definition
     * class, which in turn initializes the components class.
     */
    public ProductCorpusMTMDataObject() {
        super(ProductCorpusMTMDefinition.PRODUCT_CORPUS_M_T_M_DEFINITION);
    }

    /**
     * Allows the user to set the value on a particular component by passing the
     * appropriate component object.
     * 
     * @param productCorpusMTMComponent
     *            The productCorpusMTM component object
     * @param value
     *            The value to assign to the component
     */
    public void setValue(ProductCorpusMTMComponents productCorpusMTMComponent,
            Object value) {
        // Accepts only this entity's components at this signature, and leaves storage to the
        // superclass.
        super.setValue(productCorpusMTMComponent, value);
    }

    /**
     * Allows the user to retrieve the value on a particular component by
     * passing the appropriate component object.
     * 
     * @param productCorpusMTMComponent
     *            The productCorpusMTM component object
     */
    public Object getValue(ProductCorpusMTMComponents productCorpusMTMComponent) {
        return super.getValue(productCorpusMTMComponent);
    }

    /**
     * A literal, not taken from the class, so renaming the class does not update it.
     */
    public String getClassName() {
        return "ProductCorpusMTMDataObject";
    }
}
