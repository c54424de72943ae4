/*
 * Typed data object for RecoveryCorpus rows, built on the shared RECOVERY_CORPUS_DEFINITION, whose
 * value accessors take RecoveryCorpusComponents keys and pass them to the base class unchanged.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class RecoveryCorpusDataObject extends AbstractDataObject {
	
public RecoveryCorpusDataObject() {
	super(RecoveryCorpusDefinition.RECOVERY_CORPUS_DEFINITION);
}

public void setValue(RecoveryCorpusComponents componentObject, Object value) {
	super.setValue(componentObject, value);
}

public Object getValue(RecoveryCorpusComponents componentObject) {
	return super.getValue(componentObject);
}

public String getClassName() { return "RecoveryCorpusDataObject"; }

}
