/*
 * Supplies fixed HTML fragments as strings: formatting start and end tags, font settings,
 * character entities, page framing, and anchor tags that point at the controller servlet. Callers
 * concatenate matching start and end pieces themselves. No state is kept, so each call returns a
 * new string.
 */
package com.ralbenia.oasys.util.html;

public class HTMLCommonTags implements HTMLConstants {

    public String getLineBreak() {
        return new String("<br>");
    }

    public String getHorizontalLine() {
        return (new String("<hr width = 100% color = '#6699cc'>"));
    }


    public String getCenterTag() {
        return new String("<center>");
    }

    public String getCenterEndTag() {
        return new String("</center>");
    }


    public String getBoldTag() {
        return new String("<b>");
    }

    public String getBoldEndTag() {
        return new String("</b>");
    }


    public String getItalicsTag() {
        return new String("<i>");
    }

    public String getItalicsEndTag() {
        return new String("</i>");
    }


    public String getUnderLineTag() {
        return new String("<u>");
    }

    public String getUnderLineEndTag() {
        return new String("</u>");
    }


    public String getPreTag() {
        return new String("<pre>");
    }

    public String getPreEndTag() {
        return new String("</pre>");
    }


    public String getParagraphTag() {
        return new String("<p>");
    }

    public String getParagraphEndTag() {
        return new String("</p>");
    }


    /**
     * Each font getter opens a font tag that the caller closes with getFontEndTag.
     */
    public String getStandardFont() {
        return (new String("<font face = 'Arial' color = '#000000' size = '-1'>"));
    }

	public String getHeaderFont() {
		return (new String("<font face = 'Arial' color = '#000000' size = '2'>"));
	}

    public String getReverseFont() {
        return (new String("<font face = 'Arial' color = '#FFFFFF' size = '-1'>"));
    }

    public String getMessageFont() {
        return (new String("<font face = 'Verdana' color = 'Black' size = '-2'>"));
    }

    public String getMessageFontReverse() {
        return (new String("<font face = 'Verdana' color = '#FFFFFF' size = '-2'>"));
    }

    public String getWarningFont() {
        return (new String("<font face = 'Verdana' color = '#6699cc' size = '-1'>"));
    }

    public String getFontEndTag() {
        return new String("</font>");
    }


    public String getHTMLTag() {
        return new String("<html>");
    }

    public String getHTMLEndTag() {
        return new String("</html>");
    }

    public String startBody() {
         // The onload script calls Go on the frame named topone only when a first frame exists and
         // that frame defines Go.
         return new String("<body bgColor = \"#FFFFFF\" onload=\"javascript:{if(parent.frames[0]&&parent.frames['topone'].Go)parent.frames['topone'].Go()}\">");
    }

  public String startHeader() {
        return new String("<head>");
    }
	
  public String endHeader() {
		return new String("</head>");
  }
	

    public String getBodyEndTag() {
        return new String("</body>");
    }

    /**
     * The entity getters return escaped forms for placing these characters in HTML text.
     */
    public String getAmpersand() {
        return new String("&amp;");
    }

    public String getCentSign() {
        return new String("&cent;");
    }

    public String getPoundSign() {
        return new String("&pound;");
    }

    public String getYenSign() {
        return new String("&yen;");
    }

    public String getCopyRightSign() {
        return new String("&copy;");
    }

    public String getRegisteredSign() {
        return new String("&reg;");
    }

    public String getSpace() {
        return new String("&nbsp;");
    }

    /**
     * Prefixes the file with a slash, so "logo.gif" becomes <img src = "/logo.gif">.
     */
    public String getImage(String file) {
		StringBuffer temp = new StringBuffer();
        	temp = temp.append("<img src = \"/");
        	temp = temp.append(file);
        	temp = temp.append("\">");
        return temp.toString();
    }
    
  /**
   * Builds an opening anchor only, to be closed with getAHrefTail. wid is always included, while
   * mid and pid are added only when zero or more; for example (3, -1, 7) gives ?wid=3&pid=7.
   */
  public String getAHref(int _wid, int _mid, int _pid)
	{
		int tempWID = _wid;
	  	int tempMID = _mid;
	  	int tempPID = _pid;
        StringBuffer link = new StringBuffer("<a href = '/servlet/com.ralbenia.oasys.util.servlet.ControllerServlet");

       	// Ids are appended as decimal integers, so a wid of -1 still appears as wid=-1.
       	link.append(new StringBuffer("?wid=").append(tempWID).toString());
		if (tempMID > -1)
		{
			link.append(new StringBuffer("&mid=").append(tempMID).toString());
		}
		if (tempPID >	-1)
		{
			link.append(new StringBuffer("&pid=").append(tempPID).toString());
		}
		link.append("'>");

		return link.toString();
	}
	
    /**
     * Builds a complete link with bold message-font text, using applicationId, moduleId and
     * processId as parameter names; a negative module or process id is left out.
     */
    public String getAHref(int _applicationId, int moduleId, int processId, String displayText)
    {
    	StringBuffer link = new StringBuffer("<a href = '/servlet/com.ralbenia.oasys.util.servlet.ControllerServlet");

       	link.append(new StringBuffer("?applicationId=").append(_applicationId).toString());
		if (moduleId > -1) {
			link.append(new StringBuffer("&moduleId=").append(moduleId).toString());
		}
		if (processId > -1) {
			link.append(new StringBuffer("&processId=").append(processId).toString());
		}
		link.append("'>");

		link.append(new StringBuffer(getBoldTag()).append(getMessageFont()).toString());
		
		link.append(displayText);
		// Closes the font before the bold tag, the reverse of the opening order, so the tags nest.
		link.append(getFontEndTag()).append(getBoldEndTag());
		
		link.append("</a>");

		return link.toString();
		
    }

  public String getAHrefTail()
  {
    return new String("</a>");
  }

	public String getAHrefStandardFont()
	{
		// Red variant of the standard font for link text; it is still closed with getFontEndTag.
		return new String("<font face = 'Arial' color = 'red' size = '-1'>");
	}	
	
}
