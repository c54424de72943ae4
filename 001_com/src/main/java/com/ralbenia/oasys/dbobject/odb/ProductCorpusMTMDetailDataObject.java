package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * The dataobject used to work with instances of the entity Product Corpus MTM
 * Detail.
 */
public class ProductCorpusMTMDetailDataObject extends AbstractDataObject {

    /**
     * All instances share the single detail definition. First use here initializes the definition
     * and, through it, the components.
     */
    public ProductCorpusMTMDetailDataObject() {
        super(ProductCorpusMTMDetailDefinition.PRODUCT_CORPUS_M_T_M_DETAIL_DEFINITION);
    }

    /**
     * Allows the user to set the value on a particular component by passing the
     * appropriate component object.
     * 
     * @param corpusMTMDetailComponent
     *            The corpusMTMDetail component object
     * @param value
     *            The value to assign to the component
     */
    public void setValue(
            ProductCorpusMTMDetailComponents corpusMTMDetailComponent,
            Object value) {
        // Typed to this entity's components. A component from the MTM entity does not match this
        // signature.
        super.setValue(corpusMTMDetailComponent, value);
    }

    /**
     * Allows the user to retrieve the value on a particular component by
     * passing the appropriate component object.
     * 
     * @param corpusMTMDetailComponent
     *            The corpusMTMDetail component object
     */
    public Object getValue(
            ProductCorpusMTMDetailComponents corpusMTMDetailComponent) {
        return super.getValue(corpusMTMDetailComponent);
    }

    /**
     * A literal, not taken from the class, so it must be changed by hand if the class is renamed.
     */
    public String getClassName() {
        return "ProductCorpusMTMDetailDataObject";
    }
}
