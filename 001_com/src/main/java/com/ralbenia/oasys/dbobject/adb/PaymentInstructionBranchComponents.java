package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class PaymentInstructionBranchComponents extends AbstractComponent
{
  /*
    Constructor.
      @param  columnName      String.  Name of this component.
      @param  isKey           Boolean. True if this component comprises a key.
      @param  allowNull       Boolean. True if this component allows null.
      @param  dataType        Object.  The data type held by this component.
      @param  description     String.  Description of this component.
      @param  isIterable      Boolean. True if this component maps an iterable attribute.
      @param  dataDefinition  AbstractDataDefinition.  The definition for this data set if this component is composite.
  */

  private PaymentInstructionBranchComponents(String columnName,boolean isKey,boolean allowNull,Object dataType,String description,boolean isIterable,
  AbstractDataDefinition dataDefinition)
  {
    // COUNT++ hands out ids in declaration order: P_L_C_I gets 0 and BRANCH_NAME gets 1.
    super(COUNT++,columnName,isKey,allowNull,dataType,description,isIterable,dataDefinition);
  }
 /**
  * Must stay declared above the constants. Static initializers run in textual order, and a later
  * "= 0" would reset the count after the constants had used it.
  */
 private static int COUNT=0;
 
 /**
  * Once the class is initialized this equals the number of constants, here 2.
  */
 public static int getCount()
  {
		return COUNT;
  }
  
  public String getTableName()
  {

            // A composite component reports the table of its own definition instead of this one.
            if (!isComposite())
                    return(TABLENAME);
            else
                    return(getDataDefinition().getTableName());

  }

  public static final String TABLENAME="PaymentInstructionBranch";

  public static final PaymentInstructionBranchComponents P_L_C_I=new PaymentInstructionBranchComponents("PLCI",true,false
, new Integer(0),"PLCI",false,null); //NUM
  public static final PaymentInstructionBranchComponents BRANCH_NAME=new PaymentInstructionBranchComponents("BranchName",false,true
, new String(),"BranchName",false,null); //STR

}
