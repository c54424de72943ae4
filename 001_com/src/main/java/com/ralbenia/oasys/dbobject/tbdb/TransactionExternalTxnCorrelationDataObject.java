/*
 * Holds one row of the combined transaction-browser and external-transaction-correlation columns
 * laid out by TransactionExternalTxnCorrelationDefinition. Setters and getters delegate to
 * AbstractDataObject. The key joins deal and transaction ID with "|". getComponentByName resolves
 * a column name against one of the two source tables.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.dbobject.nbdb.NotionalBrowserComponents;
import com.ralbenia.oasys.dbobject.odb.ExternalTransactionCorrelationComponents;
import com.ralbenia.oasys.dbobject.odb.ExternalTransactionCorrelationDefinition;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class TransactionExternalTxnCorrelationDataObject extends AbstractDataObject
{
	public TransactionExternalTxnCorrelationDataObject()
	{
		super(TransactionExternalTxnCorrelationDefinition.TXN_EXTERNAL_TXN_CORRELATION_DEFINITION);
	}

	public void setValue(TransactionBrowserComponents componentObject,Object value)
	{
		super.setValue(componentObject,value);
	}	

	public void setValue(ExternalTransactionCorrelationComponents componentObject,Object value)
	{
		super.setValue(componentObject,value);
	}

	public Object getValue(NotionalBrowserComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public Object getValue(ExternalTransactionCorrelationComponents componentObject)
	{
		return super.getValue(componentObject);
	}
	public String getClassName()
	{
		return "TransactionExternalTxnCorrelationDataObject";
	}

    public String getKeyValueString()
    {
        String keyValueString = "";
        // A missing value is appended as "null": deal 10 with transaction 3 gives "10|3", and with
        // no deal the result is "null|3". StringBuffer.toString never returns null here.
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
    // Only the exact, case-sensitive names "TransactionBrowser" and
    // "ExternalTransactionCorrelation" select a definition. tableName must not be null, or this
    // compareTo throws NullPointerException.
    if(tableName.compareTo("TransactionBrowser") == 0)
    	add = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION;
    else if(tableName.compareTo("ExternalTransactionCorrelation") == 0)
    	add = ExternalTransactionCorrelationDefinition.EXTERNAL_TRANSACTION_CORRELATION_DEFINITION;
    // Any other table name returns null without a lookup.
    if( add != null)
    	ac = add.getComponent(componentName);
    return ac;
  }
}
