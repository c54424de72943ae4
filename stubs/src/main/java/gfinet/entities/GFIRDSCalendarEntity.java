/*
 * Stand-in for gfinet.entities.GFIRDSCalendarEntity (outside code that no registry serves): a
 * calendar with its holiday and weekend schedules.
 */
package gfinet.entities;

import java.io.Serializable;

public class GFIRDSCalendarEntity implements Serializable
{
	private String src_sys;
	private int entity_id;
	private int clndrC;
	private String clndrCDscrpt;
	private GFISubEntityList rdsHolidaySchdList;
	private GFISubEntityList rdsWeekendSchdList;

	public void setsrc_sys(String src_sys)
	{
		this.src_sys = src_sys;
	}

	public void setentity_id(int entity_id)
	{
		this.entity_id = entity_id;
	}

	public void setClndrC(int clndrC)
	{
		this.clndrC = clndrC;
	}

	public void setClndrCDscrpt(String clndrCDscrpt)
	{
		this.clndrCDscrpt = clndrCDscrpt;
	}

	public void setRDSHolidaySchdList(GFISubEntityList rdsHolidaySchdList)
	{
		this.rdsHolidaySchdList = rdsHolidaySchdList;
	}

	public void setRDSWeekendSchdList(GFISubEntityList rdsWeekendSchdList)
	{
		this.rdsWeekendSchdList = rdsWeekendSchdList;
	}
}
