/*
 * Stand-in for gfinet.entities.GFISubEntityList (outside code that no registry serves): an ordered
 * list of sub entities; each setSubEntity call appends one entry.
 */
package gfinet.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GFISubEntityList implements Serializable
{
	private final List<GFISubEntity> subEntities = new ArrayList<GFISubEntity>();

	public void setSubEntity(GFISubEntity subEntity)
	{
		subEntities.add(subEntity);
	}
}
