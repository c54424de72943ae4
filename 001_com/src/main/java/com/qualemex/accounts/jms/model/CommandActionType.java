/*
 * Defines command action constants, each wrapping a short code string, and registers them in a
 * static map keyed by that string so getInstance can turn a code back into its shared constant.
 */
package com.qualemex.accounts.jms.model;

import java.util.HashMap;
import java.util.Map;

/**
 * An enumeration of message notification Command Actions
 * 
 */
public class CommandActionType
{
    private static final long serialVersionUID = 1L;
    
    private static final Map INSTANCES = new HashMap();

    public static final CommandActionType OPEN = new CommandActionType("OPEN");
    public static final CommandActionType UPDT = new CommandActionType("UPDT");

    private String idType;

    /**
     * This runs after OPEN and UPDT have been created. getInstance returns null for any code not
     * registered here.
     */
    static
    {
        INSTANCES.put(OPEN.toString(), OPEN);
        INSTANCES.put(UPDT.toString(), UPDT);
    }

    private CommandActionType(String idType)
    {
        this.idType = idType;
    }

    public String toString()
    {
        return idType;
    }

    Object readResolve()
    {
        return getInstance(idType);
    }

    public static CommandActionType getInstance(String nameType)
    {
        return (CommandActionType) INSTANCES.get(nameType);
    }

}
