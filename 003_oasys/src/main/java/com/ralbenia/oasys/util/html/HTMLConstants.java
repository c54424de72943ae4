/*
 * Holds the shared settings for the HTML helpers: the page title, colours, table and border
 * settings, the servlet URL that links and forms point to, and font faces, colours and sizes.
 * Classes that implement the interface, such as HTMLCommonTags and HTMLForm, use these names
 * without qualification. HTMLDocTags reads TITLE through the interface name instead. Every field
 * is a compile-time constant, so code that uses one keeps its own copy of the value until that
 * code is recompiled.
 */
package com.ralbenia.oasys.util.html;

public interface HTMLConstants {

  // Document title
  public static final String TITLE = "Oasys Trade Capture & Development";

  // Document colors
  public static final String DOCUMENT_BACKGROUND_COLOR = "#FFFFFF";
  /**
   * Table colours are hex RGB strings that go straight into HTML colour attributes.
   */
  public static final String TABLE_COLOR_DEFAULT = "#FFFFFF";
  public static final String TABLE_COLOR_ERROR = "#f4eedf";
  public static final String TABLE_COLOR_SPECIAL = "#6699cc"; // Blue
  public static final String TABLE_CELL_BGCOLOR_STANDARD = "#FFFFFF"; // White
  public static final String TABLE_CELL_BGCOLOR_SPECIAL = "#99ccff"; // Light blue colour
  public static final String TABLE_CELL_BGCOLOR_REPORT = "#F0F0F0";

  /**
   * These are the literal words an HTML align attribute takes.
   */
  public static final String TABLE_CELL_ALIGN_CENTER = "center";
  public static final String TABLE_CELL_ALIGN_RIGHT = "right";

  // colors of table border
  public static final String BORDERCOLORLIGHT_STANDARD = "#6699cc";
  public static final String BORDERCOLORLIGHT_SPECIAL = "#FFFFFF";
  public static final String BORDERCOLORDARK_STANDARD = "#6699cc";
  public static final String BORDERCOLORDARK_SPECIAL = "#FFFFFF";

  // Document attributes
  public static final int DEFAULT_TABLE_WIDTH = 90; // in percent

  // Action URL for Forms
  public static final String ACTIONURL = "http://localhost:8080/servlet/com.ralbenia.oasys.util.servlet.ControllerServlet";
  /**
   * This holds the same value as ACTIONURL.
   */
  public static final String ACTIONURL_SPECIAL = "http://localhost:8080/servlet/com.ralbenia.oasys.util.servlet.ControllerServlet";

  // Font Information
  public static final String FONTSTANDARD = "Arial";
  public static final String FONTMESSAGE = "Verdana";
  public static final String FONTSPECIAL = "Courier";
  /**
   * Font faces, colours and sizes are combined into font tags by HTMLCommonTags, for example
   * getStandardFont uses FONTSTANDARD, FONTCOLOR_STANDARD and FONTSIZE_STANDARD.
   */
  public static final String FONTCOLOR_STANDARD = "#000000";
  /**
   * getAHrefStandardFont puts this colour name into its font tag.
   */
  public static final String LINK_COLOR = "red"; //for the <a href> tag
  public static final String LINK_COLOR_SPECIAL = "black";
  public static final String FONTCOLOR_MESSAGE_REVERSE = "#FFFFFF";
  public static final String FONTCOLOR_MESSAGE = "Black";
  public static final String FONTCOLOR_REVERSE = "#FFFFFF";
  public static final String FONTCOLOR_SPECIAL = "#6699cc";
  /**
   * Each size goes into a font size attribute. In HTML a signed value such as -1 is relative to
   * the base font size, and an unsigned value is absolute.
   */
  public static final int FONTSIZE_STANDARD = -1;
  public static final int FONTSIZE_LARGE = 2;
  public static final int FONTSIZE_MESSAGE = -2;

  // Colors for other HTML controls
  public static final String BODYBGCOLOR_STANDARD = "#FFFFFF";
  public static final String BODYBGCOLOR_SPECIAL = "#6699cc";
  /**
   * getHorizontalLine uses this as the colour of the hr tag.
   */
  public static final String HR_COLOR = "#6699cc";

}
