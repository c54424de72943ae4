/*
 * Provides four shared status constants, each labeled by a display string. It maps each label back
 * to its constant, both for lookup and for deserialization.
 */
package com.qualemex.accounts.jms.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MessageNotificationStatusType implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private static final Map INSTANCES = new HashMap();

    public static final MessageNotificationStatusType NEW =
        new MessageNotificationStatusType("New");
    public static final MessageNotificationStatusType PND =
        new MessageNotificationStatusType("Pending");
    public static final MessageNotificationStatusType CMP =
        new MessageNotificationStatusType("Success");
    public static final MessageNotificationStatusType ERR =
        new MessageNotificationStatusType("Error");

    private String requestType;

    /**
     * INSTANCES is declared above the constants, so the map already exists when this block
     * registers them.
     */
    static
    {
        INSTANCES.put(NEW.toString(), NEW);
        INSTANCES.put(PND.toString(), PND);
        INSTANCES.put(CMP.toString(), CMP);
        INSTANCES.put(ERR.toString(), ERR);
    }

    private MessageNotificationStatusType(String requestType)
    {
        this.requestType = requestType;
    }

    public String toString()
    {
        return requestType;
    }

    /**
     * Swaps a deserialized copy for the registered constant with the same label, so == comparisons
     * against NEW, PND, CMP and ERR keep working.
     */
    Object readResolve()
    {
        return getInstance(requestType);
    }

    /**
     * Lookup is by label, not by field name: getInstance("Success") gives CMP, while
     * getInstance("CMP") gives null.
     */
    public static MessageNotificationStatusType getInstance(String nameType)
    {
        return (MessageNotificationStatusType) INSTANCES.get(nameType);
    }

}
