/*
 * Stand-in for gfinet.entities.GFIRDSHolidaySchdSubEntity (outside code that no registry serves):
 * one holiday of a calendar, its date and its name.
 */
package gfinet.entities;

public class GFIRDSHolidaySchdSubEntity extends GFISubEntity
{
	private String hldyD;
	private String hldyNam;

	public void setHldyD(String hldyD)
	{
		this.hldyD = hldyD;
	}

	public void setHldyNam(String hldyNam)
	{
		this.hldyNam = hldyNam;
	}
}
