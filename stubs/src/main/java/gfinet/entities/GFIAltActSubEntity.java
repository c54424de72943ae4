/*
 * Stand-in for gfinet.entities.GFIAltActSubEntity (outside code that no registry serves): one
 * alternate account identifier, its type and its value.
 */
package gfinet.entities;

public class GFIAltActSubEntity extends GFISubEntity
{
	private String actAltITyp;
	private String actAltI;

	public void setActAltITyp(String actAltITyp)
	{
		this.actAltITyp = actAltITyp;
	}

	public void setActAltI(String actAltI)
	{
		this.actAltI = actAltI;
	}
}
