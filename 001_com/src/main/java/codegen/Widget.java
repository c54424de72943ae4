/*
 * Holds one form field parsed from a pipe-delimited record and turns it into generated code
 * fragments. The constructor reads Name, two texts, row, col, span and then optional width,
 * rowspan and widget type, and toString writes the same order back. The get* methods each produce
 * one snippet for the same field: a widget entry, a layout entry, a look-and-feel call, a
 * data-staging call and a description.
 */
package codegen;

import java.util.StringTokenizer;

public class Widget
{
	String Name;
	String Text1;
	String Text2;
	int row=-1;
	int col=-1;
	int span=1;
	int rowspan=1;
	int width=20;
	int iBreak=0;
	int iIndex=-1;
	String sWidget=null;
	/**
	 * Indexed by column, so col 2 gets a 250-pixel label and the other columns get 140.
	 */
	static int[] iLabelWidth = {140, 140, 250, 140};

	public Widget()
	{}

	public String toString()
	{
		String text1 = Text1;
		String text2 = Text2;

		// Empty texts are written as "NULL" because StringTokenizer skips empty fields, and "a||b"
		// would otherwise lose a column when read back.
		if (Text1.equalsIgnoreCase(""))
			text1 = "NULL";

		if (Text2 == null || Text2.equalsIgnoreCase(""))
			text2 = "NULL";

		return Name+"|"+text1+"|"+text2+"|"+row+"|"+col+"|"+span+"|"+width+"|"+rowspan+"|"+sWidget;
	}

	public Widget(String sw)
	{
		// The first six tokens are required, and a shorter record throws NoSuchElementException.
		// The last three tokens are optional and keep their defaults when absent.
		StringTokenizer st = new StringTokenizer(sw, "|");
		System.out.print("Loading ");

		Name = st.nextToken();

		System.out.println(Name);

		Text1 = st.nextToken();

		if (Text1.equalsIgnoreCase("NULL"))
			Text1 = "";

		Text2 = st.nextToken();

		if (Text2.equalsIgnoreCase("NULL"))
			Text2 = "";

		row = Integer.parseInt(st.nextToken());
		col = Integer.parseInt(st.nextToken());
		span = Integer.parseInt(st.nextToken());

		if (st.hasMoreTokens())
		{
			width = Integer.parseInt(st.nextToken());
		}

		if (st.hasMoreTokens())
		{
			rowspan = Integer.parseInt(st.nextToken());
		}

		if (st.hasMoreTokens())
		{
			sWidget = st.nextToken();

			if (sWidget.equalsIgnoreCase("null"))
			{
				sWidget = null;
			}
		}

		// A span of -1 in the record is treated as the default single span.
		if (span == -1)
			span = 1;
	}

	String getWidget()
	{
		int iCol = col;
		// Columns outside 0..3 fall back to index 0 so the label-width lookup stays in bounds.
		if (iCol < 0 || iCol > 3)
			iCol = 0;

		String wt = "LabelAndTextGroup";
		String sLW = "";

		// A name containing "calendar" in any case chooses the list widget, but an explicit widget
		// type from the record overrides either choice.
		if (Name.toUpperCase().indexOf("CALENDAR") != -1)
			wt = "LTGListWidget";

		if (sWidget != null)
			wt = sWidget;

		// extra constructor arguments placed before the label width
		if (wt.equalsIgnoreCase("LabelAndTextGroup"))
			sLW = "null, null, false, false, ";
		else if (wt.equalsIgnoreCase("LTGListWidget"))
			sLW = "null, ";

		return "\t\t{\n"+
		"\t\t\twidgetName: \""+Name+"\",\n"+
		"\t\t\twidget: new "+wt+"(\"id"+Name+"\", \""+Text1+"\", "+sLW+iLabelWidth[iCol]+")\n"+
		"\t\t},\n";
	}

	String getDef()
	{
		return "\t\t{type: ComponentType.WIDGET, componentId: \""+Name+"\", span: "+span+", rowspan: "+rowspan+"},\n";
	}

	String getLF()
	{
		return "\t\tthis.setLookAndFeel(\""+Name+"\", \t\t\"LTGNoEditTextStyle\", "+width+");\n";
	}

	String getStageData()
	{
		// Case-sensitive, so "Date" flags the field but "DATE" does not.
		boolean b = (Name.indexOf("Date") != -1);

		String text = Text2;
		// A blank second text is emitted as a bare null literal, and any other text is emitted
		// quoted.
		if (text == null || text.trim().length() == 0)
		{
			text = null;
		}
		else
			text = "\""+text+"\"";

		return "\t\tthis.stageDataToWidget(dataObjServices, \""+Name+"\", \""+Name+"\","+text+", "+b+");\n";
	}

	String getDesc()
	{
		// Labels of five trimmed characters or fewer are judged too short to describe the field,
		// so the name is used instead.
		if (Text1 == null || Text1.trim().length() <= 5)
			return Name;

		return Text1;
	}
}
