package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * The AccumulatorCorpusDataObject is class which stores the data value of 
 * definition class AccumulatorCorpusDefinition.
 */
public class AccumulatorCorpusDataObject extends AbstractDataObject {

   /**
    * Constructor for the AccumulatorCorpusDataObject object.
    */
   public AccumulatorCorpusDataObject() {
      // Reading this constant initializes AccumulatorCorpusDefinition, and through it the
      // components class, before the first data object is built.
      super(AccumulatorCorpusDefinition.ACCUMULATOR_CORPUS_DEFINITION);
   }


   /**
    * These overloads accept only AccumulatorCorpusComponents.
    */
   public void setValue(AccumulatorCorpusComponents componentObject,
                        Object value) {
      super.setValue(componentObject, value);
   }


   public Object getValue(AccumulatorCorpusComponents componentObject) {
      return super.getValue(componentObject);
   }


   public String getClassName() {
      return "AccumulatorCorpusDataObject";
   }
}
