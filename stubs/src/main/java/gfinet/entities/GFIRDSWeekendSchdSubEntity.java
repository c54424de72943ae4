/*
 * Stand-in for gfinet.entities.GFIRDSWeekendSchdSubEntity (outside code that no registry serves):
 * one weekend day of a calendar.
 */
package gfinet.entities;

public class GFIRDSWeekendSchdSubEntity extends GFISubEntity
{
	private String wkEndDay;

	public void setWkEndDay(String wkEndDay)
	{
		this.wkEndDay = wkEndDay;
	}
}
