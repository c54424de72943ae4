/*
 * Holds one FixedIncomeCorpus record's values and binds itself to the shared FixedIncomeCorpus
 * definition. Its get and set methods are typed to FixedIncomeCorpus components and delegate
 * unchanged to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class FixedIncomeCorpusDataObject extends AbstractDataObject {
	
	public FixedIncomeCorpusDataObject () {
		super (FixedIncomeCorpusDefinition.FIXED_INCOME_CORPUS_DEFINITION);
	}

	public void setValue(FixedIncomeCorpusComponents componentObject_i, Object value_i) {
		super.setValue (componentObject_i, value_i);
	}
	
	public Object getValue (FixedIncomeCorpusComponents componentObject_i) {
		return super.getValue(componentObject_i);
	}

	public String getClassName() {
		return "FixedIncomeCorpusDataObject";
	}
}
