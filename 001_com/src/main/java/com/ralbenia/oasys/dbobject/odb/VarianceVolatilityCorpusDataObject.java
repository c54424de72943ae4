/*
 * Holds one VarianceVolatilityCorpus row's values against the shared definition for that table.
 * The typed setValue and getValue restrict keys to VarianceVolatilityCorpusComponents and delegate
 * to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

//Object class extended from AbstractDataObject


public class VarianceVolatilityCorpusDataObject extends AbstractDataObject {
	
    public VarianceVolatilityCorpusDataObject()
    {
    	super(VarianceVolatilityCorpusDefinition.VARIANCE_VOLATILITY_CORPUS_DEFINITION);
    }

    public void setValue(VarianceVolatilityCorpusComponents
    		                   componentObject, Object value)
    {
    	super.setValue(componentObject,value);

    }

    public Object getValue(VarianceVolatilityCorpusComponents
    		                   componentObject)
    {
        return super.getValue(componentObject);
    }

	/**
	 * Returns a fixed literal, so subclasses report this name unless they override it.
	 */
	public String  getClassName(){
	return "VarianceVolatilityCorpusDataObject";
}


}
