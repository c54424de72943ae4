package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * One definition joins IssueLog and ConfirmationEvent components, so setters and getters accept
 * both component types.
 */
public class ConfirmEventIssueLogDataObject extends AbstractDataObject
{

    public ConfirmEventIssueLogDataObject()
    {
        super(ConfirmEventIssueLogDefinition.CONFIRMATION_EVENT_ISSUE_LOG_DEFINITION);
    }
    
    /**
     * Each overload only narrows the accepted component type. Storage stays in the base class.
     */
    public void setValue(IssueLogComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }
    
    public void setValue(ConfirmationEventComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }
    
    public Object getValue(IssueLogComponents componentObject)
    {
        return super.getValue(componentObject);
    }
    
    public Object getValue(ConfirmationEventComponents componentObject)
    {
        return super.getValue(componentObject);
    }
    
    public String getClassName()
    {
        return "ConfirmEventIssueLogDataObject";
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
        // Only the IssueLog TICKET_I_D forms the key string. For example, ticket 1234 gives
        // "1234".
        Object keyValue = getValue(IssueLogComponents.TICKET_I_D);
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
