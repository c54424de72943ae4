package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.msadb.MasterBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * One definition combines ConfirmationEvent, TransactionBrowser, Aging and MasterBrowser
 * components, with one setValue and one getValue overload per component type.
 */
public class ConfirmEventTransactionBrowserAgingMADataObject extends AbstractDataObject
{
    /**
     * <code>ConfirmEventTransactionBrowserAgingMADataObject</code> represents the default constructor.
     * This default constructor will call the super constructor that initializes the type of data definition
     * used by this object.
     */
    public ConfirmEventTransactionBrowserAgingMADataObject()
    {
        super(ConfirmEventTransactionBrowserAgingMADefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_DEFINITION);
    }
    
    /**
     * Each overload only narrows the accepted component type. Storage stays in the base class, so
     * a new component type needs its own pair.
     */
    public void setValue(ConfirmationEventComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }
    
    public void setValue(TransactionBrowserComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }
    
    public void setValue(AgingComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }
    
    public void setValue(MasterBrowserComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }
    
    public Object getValue(ConfirmationEventComponents componentObject)
    {
        return super.getValue(componentObject);
    }
    
    public Object getValue(TransactionBrowserComponents componentObject)
    {
        return super.getValue(componentObject);
    }
    
    public Object getValue(AgingComponents componentObject)
    {
        return super.getValue(componentObject);
    }
    
    public Object getValue(MasterBrowserComponents componentObject)
    {
        return super.getValue(componentObject);
    }
    
    public String getClassName()
    {
        return "ConfirmEventTransactionBrowserAgingMADataObject";
    }
    
    /**
     *  <p>This method can be overriden to allow programmers to display a more specific 
     *     key value string rather then just the key concatenated.</p>
     *  
     *  <p>Default Implementation : This method returns the concactenated key value strings.</p>
     *  
     * @return  This returns a string of the concatenated key value string
     */
    @Override
    public String getKeyValueString() 
    {
        //Concactenate the value of the key components into a String.
        String keyValueString = "";
        // The key string uses the ConfirmationEvent ticket id, even though Aging also has a
        // TICKET_I_D component. For example, ticket 1234 gives "1234".
        Object keyValue = getValue(ConfirmationEventComponents.TICKET_I_D);
        if(keyValue != null)
        {
            keyValueString = keyValueString + keyValue.toString();
		}
        else
        {
            // A missing ticket yields the literal text "null", never an empty string.
            keyValueString = keyValueString + "null";
        }
        return keyValueString;
    }
}
