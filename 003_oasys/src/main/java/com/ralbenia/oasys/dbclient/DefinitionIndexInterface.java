package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/** 
 * Looks up data definitions by name.
 */
public interface DefinitionIndexInterface {

    /**
     * Gets the definition for the given name
     */
    public AbstractDataDefinition getDefinition(String s);
}
