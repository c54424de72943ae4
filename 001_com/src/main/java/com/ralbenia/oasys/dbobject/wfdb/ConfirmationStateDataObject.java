/*
 * A row holder for the ConfirmationState table, bound at construction to the shared
 * ConfirmationStateDefinition. Its typed overloads accept only ConfirmationStateComponents and
 * forward to the base class accessors.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfirmationStateDataObject extends AbstractDataObject {

 public ConfirmationStateDataObject() {
   super(ConfirmationStateDefinition.CONFIRMATION_STATE_DEFINITION);
 }

 public void setValue(ConfirmationStateComponents componentObject, Object value) {
   super.setValue(componentObject, value);
 }

 public Object getValue(ConfirmationStateComponents componentObject) {
   return super.getValue(componentObject);
 }

 public String getClassName(){
   return "ConfirmationStateDataObject";
 }
}
