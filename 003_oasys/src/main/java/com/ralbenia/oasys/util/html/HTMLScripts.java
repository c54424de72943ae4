package com.ralbenia.oasys.util.html;

public class HTMLScripts
{

	/* Following script for dynamic calendar is included in the header
	 * U need not specify any tags for the scripts to identify */
	public String getDynamicCalendarHeaderScript()
	{
		StringBuffer buf = new StringBuffer();
		// The src is relative to the page's URL, so pupdate.js has to be served from the same
		// directory as the page.
		buf.append("<script language=\"JavaScript\" src=\"pupdate.js\">");
		buf.append("</script>");
		return buf.toString();
	}

	/* Currently does nothing */
	public void getDynamicCalendarBodyScript()
	{
	}

	/* Following code asre the CSS scripts for the web page
	 * It contains the definition for the A:link, A:visited, A:active, A:hover
	 * It also contains the definition for the color of the scroll bars
	 * and closes the </head> tag */
	public String getCSSHeaderScripts()
	{
		StringBuffer buf = new StringBuffer();
		
		//The below is the prefix portion of the code that changes the link properties
		//of the page
		buf.append("<STYLE type=\"text/css\">\n");
		// Wrapping the rules in an HTML comment keeps browsers that don't know the style tag from
		// showing them as text.
		buf.append("<!--\n");
		buf.append("A:link { font-family:verdana; text-decoration: none; color: #999900;}\n");
		buf.append("A:visited { font-family:verdana; text-decoration: none; font-family:verdana; color: #999900;}\n");
		buf.append("A:active { font-family:verdana; text-decoration: none; font-style:italic; color: #999900;}\n");
		buf.append("A:hover { font-family:verdana; text-decoration: underline; font-style:italic; font-weight:bold; color: RED; }\n");
		buf.append("-->\n");
		buf.append("</style>\n");

		//The below is to change the color of the scrollbar of the page
		buf.append("<style>\n");
		buf.append("<!--\n");
		buf.append("BODY{\n");
		buf.append("scrollbar-face-color:#6699cc;\n");
		buf.append("scrollbar-arrow-color:white;\n");
		buf.append("scrollbar-track-color:#F0F0F0;\n");
		buf.append("scrollbar-shadow-color:'White';\n");
		buf.append("scrollbar-highlight-color:'White';\n");
		buf.append("scrollbar-3dlight-color:'99ccff';\n");
		buf.append("scrollbar-darkshadow-Color:'#000099';\n");
		buf.append("}\n");
		buf.append("-->\n");
		buf.append("</style>\n");

		//The below code sets the button style and the button color/navigation scripts
		buf.append("<style>\n");
		buf.append("<!--\n");
		buf.append("/*change the color name below to the color you want initially applied to the button. ie:blue*/\n");
		buf.append(".initial2{font-weight:bold;background-color:#99ccff;font-size:9px;}\n");
		buf.append("//-->\n");
		buf.append("</style>\n");
		buf.append("<script>\n");
		buf.append("<!--\n");
		buf.append("function change(color){\n");
		// change() reads the element from the global event object and colours only input
		// type=button elements, so it works only when called from an event handler.
		buf.append("var el=event.srcElement\n");
		buf.append("if (el.tagName==\"INPUT\"&&el.type==\"button\")\n");
		buf.append("event.srcElement.style.backgroundColor=color\n");
		buf.append("}\n");
		buf.append("function jumpto2(url){\n");
		buf.append("window.location=url\n");
		buf.append("}\n");
		buf.append("//-->\n");
		buf.append("</script>\n");
		// This closes the head, so this output must be the last thing written into the head;
		// anything appended after it lands in the body.
		buf.append("</head>\n");
		return buf.toString();
	}

}
