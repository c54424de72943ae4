package com.ralbenia.oasys.util.html;

//This is an implementation of the HTML table. It is quite differnt
//than the usual HTMLTable concept. For the time being this is an ATTEMPT
//to separate only the HTML syntax for TABLES
//from the application
public class HTMLTable implements HTMLConstants
{
	//These are the properties for Table and Table Column
	private int cellWidth = -1;
	/**
	 * Each generator overwrites these fields and nothing resets them, so they only reflect the
	 * last call; the returned string is what matters.
	 */
	private int colSpan = -1;
	private int rowSpan = -1;
	private int cellSpacing = -1;
	private int cellPadding = -1;
	private int border = -1;
	private String cellAlign = null;
	private String fillColor = null;
	private String borderColorDark = null;
	private String borderColorLight = null;

	//This is the StringBuffer that forms the syntax
	//U can get it from any of the methods as a String
	private StringBuffer syntaxBuffer = null;

	//Creates a Table tag <table> without any attributes
	public String getTable(){
		return(new String("<table>"));
	}

	//Creates a Table tag with width (in percent, 90 by default),
	//cell spacing, cell padding and background color
	//(1 = white, 2 = blue)
	public String getTable(int _width, int _cellSpacing, int _cellPadding, int _bgColor)
	{
		// A new buffer per call keeps tags from mixing, but the field is shared, so one instance
		// must not build tags on two threads at once.
		syntaxBuffer = new StringBuffer("<table");
		// Width is always emitted: zero or negative falls back to 90, e.g. getTable(0, 2, 2, 1)
		// gives width = '90%'.
		if(_width > 0){
			cellWidth = _width;
			syntaxBuffer.append(" width = '" + cellWidth + "%'");
		}else{
			cellWidth = 90;
			syntaxBuffer.append(" width = '" + cellWidth + "%'");
		}
		// Zero spacing or padding is left out, not written as '0', so the browser default applies.
		if(_cellSpacing > 0){
			cellSpacing = _cellSpacing;
			syntaxBuffer.append(" cellSpacing = '" + cellSpacing + "'");
		}
		if(_cellPadding > 0){
			cellPadding = _cellPadding;
			syntaxBuffer.append(" cellPadding = '" + cellPadding + "'");
		}
		// Only codes 1 (#FFFFFF) and 2 (#6699cc) map to a colour; zero or less leaves bgColor out.
		if(_bgColor > 0){
			if(_bgColor == 1)fillColor = "#FFFFFF";
			if(_bgColor == 2)fillColor = "#6699cc";
			syntaxBuffer.append(" bgColor = '" + fillColor + "'");
		}
		syntaxBuffer.append(">");
		return(new String(syntaxBuffer.toString()));
	}

	//Now this is the three dimensional mode table with background
	public String getTable(int _width, int _cellSpacing, int _cellPadding, int _bgColor, int _border, int _borderColorLight, int _borderColorDark)
	{
		syntaxBuffer = new StringBuffer("<table");
		if(_width > 0){
			cellWidth = _width;
			syntaxBuffer.append(" width = '" + cellWidth + "%'");
		}else{
			cellWidth = 90;
			syntaxBuffer.append(" width = '" + cellWidth + "%'");
		}
		if(_cellSpacing > 0){
			cellSpacing = _cellSpacing;
			syntaxBuffer.append(" cellSpacing = '" + cellSpacing + "'");
		}
		if(_cellPadding > 0){
			cellPadding = _cellPadding;
			syntaxBuffer.append(" cellPadding = '" + cellPadding + "'");
		}
		if(_bgColor > 0){
			if(_bgColor == 1)fillColor = "#FFFFFF";
			if(_bgColor == 2)fillColor = "#6699cc";
			syntaxBuffer.append(" bgColor = '" + fillColor + "'");
		}
		// Border colours are only written when border > 0, and their codes run the other way round
		// from bgColor: 1 is #6699cc, 2 is #FFFFFF.
		if(_border > 0){
			border = _border;
			syntaxBuffer.append(" border = '" + border + "'");
			if(_borderColorLight > 0){
				if(_borderColorLight == 1)syntaxBuffer.append(" borderColorLight = '#6699cc'");
				if(_borderColorLight == 2)syntaxBuffer.append(" borderColorLight = '#FFFFFF'");
			}
			if(_borderColorDark > 0){
				if(_borderColorDark == 1)syntaxBuffer.append(" borderColorDark = '#6699cc'");
				if(_borderColorDark == 2)syntaxBuffer.append(" borderColorDark = '#FFFFFF'");
			}
		}
		syntaxBuffer.append(">");
		return(new String(syntaxBuffer.toString()));
	}

	//End of Table View
	//</table>
	public String endTable()
	{
		return(new String("</table>"));
	}

	//Creates a Table tag <td> with only top vertical alignment
	public String getTableColumn()
	{
		return(new String("<td valign='top'>"));
	}

	//Lots of properties so lots of methods.......
	//Setting properties via methods
	public String getTableColumn(int width, int cSpan, int rSpan, int align, int bgColor)
	{
		syntaxBuffer = new StringBuffer("<td valign='top'");
		// Unlike the table, a zero width here is left out rather than defaulting to 90.
		if(width > 0){
			cellWidth = width;
			syntaxBuffer.append(" width = '" + cellWidth + "%'");
		}
		if(cSpan > 0){
			colSpan = cSpan;
			syntaxBuffer.append(" colSpan = '" + colSpan + "'");
		}
		if(rSpan > 0){
			rowSpan = rSpan;
			syntaxBuffer.append(" rowSpan = '" + rowSpan + "'");
		}
		// Column colour codes differ from the table's: 2 is #99ccff, and 3 adds #F0F0F0.
		if(bgColor > 0){
			if(bgColor == 1)fillColor = "#FFFFFF";
			if(bgColor == 2)fillColor = "#99ccff";
			if(bgColor == 3)fillColor = "#F0F0F0";
			syntaxBuffer.append(" bgColor = '" + fillColor + "'");
		}
		// Code 1 gives center and 2 gives right; zero or less leaves align out.
		if(align > 0){
			if(align == 1)cellAlign = "center";
			if(align == 2)cellAlign = "right";
			syntaxBuffer.append(" align = '" + cellAlign + "'");
		}
		syntaxBuffer.append(">");
		return(new String(syntaxBuffer.toString()));
	}

	//End of Table Column
	//</td>
	public String endTableColumn()
	{
		return(new String("</td>"));
	}

	public String getTableRow()
	{
		return(new String("<tr>"));
	}

	public String endTableRow()
	{
		return(new String("</tr>"));
	}

}
