/*
 * Holds one row of the combined transaction-browser, transaction-classification and
 * external-transaction-correlation columns laid out by
 * TransactionExTxnCorrTxnClassificationDefinition. Typed setValue and getValue overloads for the
 * three component families delegate to AbstractDataObject. The key string joins the deal and
 * transaction ID. getComponentByName looks up a column by name within one of the three source
 * tables.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.dbobject.odb.ExternalTransactionCorrelationComponents;
import com.ralbenia.oasys.dbobject.odb.ExternalTransactionCorrelationDefinition;
import com.ralbenia.oasys.dbobject.odb.TransactionClassificationComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionClassificationDefinition;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class TransactionExTxnCorrTxnClassificationDataObject extends AbstractDataObject
{
	public TransactionExTxnCorrTxnClassificationDataObject()
	{
		super(TransactionExTxnCorrTxnClassificationDefinition.TXN_EX_TXN_CORR_TXN_CLASSIFICATION_DEFINITION );
	}

	public void setValue(TransactionBrowserComponents componentObject,Object value)
	{
		super.setValue(componentObject,value);
	}	

	public void setValue(TransactionClassificationComponents componentObject,Object value)
	{
		super.setValue(componentObject,value);
	}

	public void setValue(ExternalTransactionCorrelationComponents componentObject,Object value)
	{
		super.setValue(componentObject,value);
	}

	public Object getValue(TransactionBrowserComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public Object getValue(TransactionClassificationComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public Object getValue(ExternalTransactionCorrelationComponents componentObject)
	{
		return super.getValue(componentObject);
	}
	public String getClassName()
	{
		return "TransactionExTxnCorrTxnClassificationDataObject";
	}

    public String getKeyValueString()
    {
        String keyValueString = "";
        // StringBuffer.append writes "null" for a null value, so deal 10 with no transaction ID
        // gives "10|null". The built string is never null.
        Object keyValue = new StringBuffer().append(getValue(TransactionBrowserComponents.DEAL)).append("|").append(getValue(TransactionBrowserComponents.TRANSACTION_I_D)).toString();

        if(keyValue!=null)
            keyValueString += keyValue.toString();
        else
            keyValueString += "null";

        return keyValueString;
    }
  /**
   * gets specified component object from the passed Data Definition class (table)
   * 
   * @param componentName Component name in java class format
   * @param tableName Tablename ie TransactionBrowser
   * @return AbstractComponent AbstractComponent type
   */
  public AbstractComponent getComponentByName(String componentName, String tableName){
    AbstractComponent ac = null;
    AbstractDataDefinition add = null;
    // Table names are matched exactly and case-sensitively, so "transactionbrowser" selects
    // nothing. A null tableName throws NullPointerException at this first compareTo.
    if(tableName.compareTo("TransactionBrowser") == 0)
    	add = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION;
    else if(tableName.compareTo("TransactionClassification") == 0) 
    	add = TransactionClassificationDefinition.TRANSACTION_CLASSIFICATION_DEFINITION;
    else if(tableName.compareTo("ExternalTransactionCorrelation") == 0)
    	add = ExternalTransactionCorrelationDefinition.EXTERNAL_TRANSACTION_CORRELATION_DEFINITION;
    // An unrecognised table name leaves add null, and null is returned without a lookup. For a
    // known table, the result is whatever that definition's getComponent returns for
    // componentName.
    if( add != null)
    	ac = add.getComponent(componentName);
    return ac;
  }
}
