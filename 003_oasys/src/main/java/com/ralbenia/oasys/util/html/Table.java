/*
 * Holds a buffer that begins an HTML table tag; its setter methods take no arguments and leave
 * that buffer unchanged.
 */
package com.ralbenia.oasys.util.html;

public class Table
{

	StringBuffer buf = new StringBuffer("<table");

	public void setBackgroudColor()
	{

	}

	public void setSize()
	{

	}

	public void setCellPadding()
	{

	}

	public void setCellSpacing()
	{

	}

	public void setBorder()
	{

	}

	public void setBoderColorLight()
	{

	}

	public void setBorderColorDark()
	{

	}

}
