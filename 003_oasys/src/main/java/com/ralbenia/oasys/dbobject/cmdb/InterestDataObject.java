package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;

import java.math.BigDecimal;

 /**
  * A row of the Interest table, keyed by Shelf, Mnemonic, Extension, Type and InterestDate.
  */
 public class InterestDataObject extends AbstractDataObject {
     /**
      * Constructor to create a InterestDataObject object.
      */
     public InterestDataObject() {
         // The first instance created triggers initialization of InterestDefinition.
         super(InterestDefinition.INTEREST_DEFINITION);

     }
     /**
      * Method to set the value of a particular interest component.
      */
     public void setValue(InterestComponents componentObject, Object value) {
         super.setValue(componentObject, value);
     }
     /**
      * Method to get the value of a particular interest component.
      * 
      * @return object
      */
     public Object getValue(InterestComponents componentObject) {
         return super.getValue(componentObject);
     }
     /**
      * Method to get the className of this object
      * 
      * @return  String representing classNmae.
      */
     public String getClassName() {
         return "InterestDataObject";
     }

 	public Integer getInterestDate(){
 		// Getters cast the stored value: Integer for dates, Double for the index observation,
 		// BigDecimal for money. A value of any other type raises ClassCastException.
 		return (Integer)getValue(InterestComponents.INTEREST_DATE);
 	}
 	
 	public BigDecimal getCollateralMovement(){
 		return (BigDecimal)getValue(InterestComponents.COLLATERAL_MOVEMENT);
 	}

 	public BigDecimal getPledgedCash(){
 		return (BigDecimal)getValue(InterestComponents.PLEDGED_CASH);
 	}

 	
 	public Double getIndexObservation(){
 		return (Double)getValue(InterestComponents.INDEX_OBSERVATION);
 	}

 	/**
 	 * Reads the ADJUSTED_AMOUNT column.
 	 */
 	public BigDecimal getAdjustedCash(){
 		return (BigDecimal)getValue(InterestComponents.ADJUSTED_AMOUNT);
 	}

 	public BigDecimal getInterest(){
 		return (BigDecimal)getValue(InterestComponents.INTEREST);
 	}

 	public CurrencyEnumeration getCurrency(){
 		return (CurrencyEnumeration)getValue(InterestComponents.CURRENCY);
 	}
 }
