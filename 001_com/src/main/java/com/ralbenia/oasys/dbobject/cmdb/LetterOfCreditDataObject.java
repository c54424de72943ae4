package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * LetterOfCreditDataObject is the container class for collecting the
 * LetterOfCredit data.
 * 
 */
public class LetterOfCreditDataObject extends AbstractDataObject {
    /**
     * Creates the data map into which the data associated with the underlying
     * data definition can be put.
     */
    public LetterOfCreditDataObject() {
        // Referencing the singleton initializes LetterOfCreditDefinition, and through it
        // LetterOfCreditComponents, before any data object is built.
        super(LetterOfCreditDefinition.LETTER_OF_CREDIT_DEFINITION);
    }

    /**
     * Sets the value in the container given a code.
     * @see com.ralbenia.oasys.util.primitive.AbstractDataObject#setValue(AbstractComponent, Object)
     * @param componentObject AbstractComponent object.
     * @param value value to set to.
     */
    public void setValue(LetterOfCreditComponents componentObject, Object value) {
        // This overloads rather than overrides the inherited method. Calls made through an
        // AbstractDataObject reference go straight to the superclass, so nothing added here would
        // run for them.
        super.setValue(componentObject, value);
    }

    /**
     * Gets the value in the container given a code.
     * @see com.ralbenia.oasys.util.primitive.AbstractDataObject#getValue(AbstractComponent)
     * @param componentObject AbstractComponent object.
     * @return the stored value.
     */
    public Object getValue(LetterOfCreditComponents componentObject) {
        return super.getValue(componentObject);
    }

	/*
	 * (non-Javadoc)
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataObject#getClassName()
	 */
	public String getClassName()
	{
		// A literal, so renaming the class does not change it.
		return "LetterOfCreditDataObject";
	}
}
