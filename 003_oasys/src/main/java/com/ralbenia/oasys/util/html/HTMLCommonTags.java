package com.ralbenia.oasys.util.html;

/**
 * Stateless helper that returns HTML fragments as plain strings. Colors, fonts and the link target
 * come from HTMLConstants, so changing a constant changes every fragment built here.
 */
public class HTMLCommonTags implements HTMLConstants {

  public HTMLCommonTags (){
  }

  /**
   * This functional will return a String line break in HTML.
   *
   * @return the String contains of html line break.
   */
  public String getLineBreak(){
    return new String ("<br>");
  }
  /**
   * This functional will return a String horizontal line in HTML.
   *
   * @return the String contains of horizontal line.
   */
  public String getHorizontalLine(){
    // The color is taken from HR_COLOR and wrapped in single quotes, while the width value is
    // written unquoted.
    return new String ("<hr width = 100% color = '" + HR_COLOR + "'>");
  }
  /**
   * This function will return a string with <center> tag.
   *
   * @return the String contains of html center tag.
   */
  public String getCenterTag(){
    return new String ("<center>");
  }
  /**
   * This function will return a string with </center> tag.
   *
   * @return the String contains of html center end tag.
   */
  public String getCenterEndTag(){
    return new String ("</center>");
  }

  public String getBoldTag(){
    return new String ("<b>");
  }

  public String getBoldEndTag(){
    return new String ("</b>");
  }
  /**
   * This function will return a string with <i>
   */
  public String getItalicsTag(){
    return new String ("<i>");
  }
  /**
   * This function will return a string with </i>
   */
  public String getItalicsEndTag(){
    return new String ("</i>");
  }
  /**
   * This function will return a string with <u>
   */
  public String getUnderLineTag(){
    return new String ("<u>");
  }
  /**
   * This function will return a string with </u>
   */
  public String getUnderLineEndTag(){
    return new String ("</u>");
  }

  public String getPreTag(){
    return new String ("<pre>");
  }

  public String getPreEndTag(){
    return new String ("</pre>");
  }

  public String getParagraphTag(){
    return new String ("<p>");
  }

  public String getParagraphEndTag(){
    return new String ("</p>");
  }
  /**
   * This function will return a string with the font specifications
   * which is used in all the main contents of the page.
   */
  public String getStandardFont(){
    // The font tags built here are opened but not closed, so callers must pair each one with
    // getFontEndTag. For example, this returns <font face = 'Arial' color = '#000000' size =
    // '-1'>.
    return new String ("<font face = '" + FONTSTANDARD + "' color = '" +
                       FONTCOLOR_STANDARD + "' size = '" + FONTSIZE_STANDARD +
                       "'>");
  }
  /**
   * This function will return a string with the font specifications
   * which is used in all the main headers of the page.
   */
  public String getHeaderFont(){
      return new String ("<font face = '" + FONTSTANDARD + "' color = '" +
                      FONTCOLOR_STANDARD + "' size = '" + FONTSIZE_LARGE +
                      "'>");
  }
  /**
   * This function will return a string with the font specifications
   * which is used in table length titles of the page.
   */
  public String getReverseFont(){
      return new String ("<font face = '" + FONTSTANDARD + "' color = '" +
                   FONTCOLOR_REVERSE + "' size = '" + FONTSIZE_STANDARD +
                   "'>");
  }
  /**
   * This function will return a string with the font specifications
   * which is used in all the messages in the page.
   */
  public String getMessageFont(){
      return new String ("<font face = '" + FONTMESSAGE + "' color = '" +
                   FONTCOLOR_MESSAGE + "' size = '" + FONTSIZE_MESSAGE +
                   "'>");
  }
  /**
   * This function will return a string with the font specifications
   * which is used in all the messages in the page.
   */
  public String getMessageFontReverse(){
      return new String ("<font face = '" + FONTMESSAGE + "' color = '" +
                   FONTCOLOR_MESSAGE_REVERSE + "' size = '" + FONTSIZE_MESSAGE +
                   "'>");
  }
  /**
   * This function will return a string with the font specifications
   * which is used in all the warning message in the page.
   */
  public String getWarningFont(){
      return new String ("<font face = '" + FONTMESSAGE + "' color = '" +
                        FONTCOLOR_SPECIAL + "' size = '" + FONTSIZE_STANDARD +
                        "'>");
  }
  /**
   * Returns a string with font end tag.
   */
  public String getFontEndTag(){
    return new String ("</font>");
  }
  /**
   * Returns a string with a <html> tag.
   */
  public String getHTMLTag(){
    return new String("<html>");
  }
  /**
   * Returns a string with a </html> tag.
   */
  public String getHTMLEndTag(){
    return new String("</html>");
  }
  /**
   * Returns a string with <body> tag with background colour attribute.
   */
 public String startBody(){
    // The onload handler checks that the parent has a frame and that the frame named 'topone'
    // defines Go before it calls Go.
    return new String ("<body bgColor = \"" + BODYBGCOLOR_STANDARD + "\" "+
	   "onload=\"javascript:{if(parent.frames[0]&&parent.frames['topone'].Go)parent.frames['topone'].Go()}\">");
  }

  public String startHeader(){
    return new String ("<head>");
  }

  public String endHeader(){
    return new String ("</head>");
  }

  public String getBodyEndTag(){
    return new String ("</body>");
  }
  /**
   * Returns a string with ampersand code.
   */
  public String getAmpersand(){
    return new String ("&amp;");
  }
  /**
   * Returns a string with cent sign code.
   */
  public String getCentSign(){
    return new String ("&cent;");
  }
  /**
   * Returns a string with pound sign code.
   */
  public String getPoundSign(){
    return new String ("&pound;");
  }
  /**
   * Returns a string with Yen sign code.
   */
  public String getYenSign(){
    return new String ("&yen;");
  }
  /**
   * Returns a string with Copy sign code.
   */
  public String getCopyRightSign(){
    return new String ("&copy;");
  }
  /**
   * Returns a string with Registered sign code.
   */
  public String getRegisteredSign(){
    return new String ("&reg;");
  }
  /**
   * Returns a string with space code.
   */
  public String getSpace(){
    return new String ("&nbsp;");
  }
  /**
   * Returns a string with image downloading tag.
   *
   * @param fileName.
   */
  public String getImage(String fileName){
   // fileName is inserted as given, after a leading slash. For example, images/logo.gif becomes
   // src = "/images/logo.gif".
   StringBuffer temp= new StringBuffer("<img src = \"/");
   temp.append(fileName).append("\">");
   return temp.toString();
  }

  /**
   * This function will create a string for an <ahref= > tag with wid/
   * and mid/
   *
   * @param _wid
   * @param _mid
   * @param _pid
   * @return the String contains of <ahref= >
   */
  public String getAHref(int _wid, int _mid, int _pid){
    int tempWID = _wid ;
    int tempMID = _mid ;
    int tempPID = _pid ;

    StringBuffer link = new StringBuffer();

    link.append("<a href = '" + ACTIONURL + "");
    link.append("?wid=" + tempWID + "");
    // A negative mid or pid drops that parameter, but wid is always written. For example, (3, -1,
    // 7) gives ?wid=3&pid=7. The tag is left open and must be closed with getAHrefTail.
    if( tempMID > -1){
        link.append("&mid="+tempMID+"");
    }
    if( tempPID > -1){
        link.append("&pid="+tempPID+"");
     }

    link.append("'>");

    return link.toString();
  }

   /**
   * This function will create a string for <ahref= >
   *
   * @param _applicationId
   * @param moduleId
   * @param processId
   * @param displayText - text that is to be displayed (exposed)
   * @return the String contains of <ahref= >
   */
  public String getAHref(int _applicationId, int moduleId, int processId, String displayText){


    StringBuffer link = new StringBuffer();

    link.append("<a href = '" + ACTIONURL + "");
    link.append("?applicationId=" + _applicationId + "");
    // This follows the same rule as the three-int variant: 0 is kept and only negative ids are
    // dropped. Unlike that variant, it also writes the text and the closing </a>.
    if( moduleId > -1){
        link.append("&moduleId="+moduleId+"");
    }
    if( processId > -1){
        link.append("&processId="+processId+"");
     }

    link.append("'>");
    // This opens bold and message-font tags before the text. They are closed, then </a> is appended, after the text.
    link.append(  getBoldTag() + getMessageFont());
    // A null displayText is appended as the text "null", because escapeHtml returns null and
    // StringBuffer.append of a null String appends "null".
    link.append(escapeHtml(displayText));
    link.append(getFontEndTag() + getBoldEndTag() + "</a>");

    return link.toString();
  }

  /**
   * This function will return a </a> tag.
   *
   * @return the String contains of </a>
   */
  public String getAHrefTail(){
    return new String("</a>");
  }

  /**
   * Replaces the five characters that matter in HTML text and quoted attributes with entities, and
   * passes every other character through. Null input returns null, not an empty string. For
   * example, a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;.
   */
  private static String escapeHtml(String s){
    if (s == null) {
      return null;
    }
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }



  /**
   * This function will return a string with the font specifications
   * which is used in A href tag.
   */
  public String getAHrefStandardFont(){
      // Uses the same face and size as getStandardFont, but the color comes from LINK_COLOR.
      return new String ("<font face = '" + FONTSTANDARD + "' color = '" +
                      LINK_COLOR + "' size = '" + FONTSIZE_STANDARD +
                      "'>");
  }



}
