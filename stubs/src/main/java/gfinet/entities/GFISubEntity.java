/*
 * Stand-in for the gfinet.entities reference-data entity beans (outside code that no registry
 * serves). Common supertype of the entries that GFISubEntityList holds.
 */
package gfinet.entities;

import java.io.Serializable;

public abstract class GFISubEntity implements Serializable
{
}
