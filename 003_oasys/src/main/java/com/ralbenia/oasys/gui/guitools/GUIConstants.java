/*
 * Shared look-and-feel values for the GUI: colours, fonts, screen resolution, sizes, gaps, cursors
 * and a set of option labels, all held as static fields that other classes read directly. Fields
 * without final can be reassigned at runtime, and later readers see the new value; final ones are
 * fixed once the class loads.
 */
package com.ralbenia.oasys.gui.guitools;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;

public class GUIConstants
{
	public static Color windowBackground	= Color.lightGray;
	/**
	 * Color.darker scales each channel by 0.7 and truncates, so lightGray's 192 becomes 134 and
	 * then 93.
	 */
	public static Color contrastBackground	= Color.lightGray.darker().darker();
	public static Color labelForeground		= Color.black;
	public static Color valueForeground		= Color.yellow;
	public static Color textForeground		= Color.black;
	public static Color textBackground		= new Color(255,251,240);
	/**
	 * Copies the value labelForeground has at class load. Reassigning labelForeground later does
	 * not change buttonForeground, and the same holds for buttonBackground and the checkBox pair.
	 */
	public static Color buttonForeground	= labelForeground;
    public static Color buttonBackground	= windowBackground;
    public static Color tableLabelBackground= new Color(0,128,128);
    public static Color tableLabelForeground= new Color(255,255,255);
    public static Color tableFirstColor     = new Color(250,255,228);
    public static Color tableSecondColor 	= new Color(192,220,192);
	public static Color checkBoxForeground	= labelForeground;
    public static Color checkBoxBackground	= windowBackground;
	public static Color red     			= new Color(189,17,17);
	public static Color green   			= Color.green;
	public static Color blue    			= Color.blue;
	public static Color yellow  			= Color.yellow;
	public static Color orange  			= Color.orange;
	public static Color white   			= Color.white;

	public static final Color titleColor		    = Color.blue;
	public static final Color fieldLabelColor 		= new Color(102, 102, 153);
	public static final Color listBackgroundColor 	= new Color(200, 240, 250);
	public static final Color editableColor			= Color.white;
	public static final Color nonEditableColor		= new Color(218, 218, 218);
	public static final Color exemptSecurityColor 	= new Color(245, 187, 10);

	public static final Color tableCellForegroundColor = Color.black;
	public static final Color tableCellBackgroundColor = new Color(250,250,220);
	public static final Color errorCellBackgroundColor = Color.pink;
	public static final Color statusMessageColor  	= Color.blue;
	public static final Color specialMessageColor  	= new Color(76, 122, 124);

	/**
	 * If a named family is not installed, Java falls back to the Dialog logical font.
	 */
	public static Font labelFont	  		= new Font("Verdana", Font.BOLD, 11);
	public static Font valueFont  	  		= new Font("Verdana",   Font.BOLD, 11);
	public static Font textFont    	  		= new Font("Helvetica", Font.PLAIN, 11);
	public static Font buttonFont  	  		= new Font("Helvetica", Font.BOLD,  11);
	public static Font fixedFont   	  		= new Font("Courier",   Font.PLAIN, 12);
	public static Font tableFont      		= new Font("Tahoma",    Font.BOLD,  10);
	public static Font tableLabelFont 		= new Font("Verdana",   Font.BOLD,  11);

	public static final Font titleFont      = new Font("Courier", 	Font.BOLD, 11);
	public static final Font fieldLabelFont = new Font("Dialog", 	Font.BOLD, 11);
	public static final Font tableCellFont  = new Font("SansSerif", Font.PLAIN, 11);
	public static final Font tableCellFontDomestic = new Font("Tahoma", Font.BOLD, 10);
	public static final Font statusMessageFont = new Font("Dialog", Font.BOLD, 14);
	public static final Font iconFont  		= new Font("Dialog", Font.PLAIN, 9);
	public static final Font defaultPanelFont   = new Font("Dialog", Font.PLAIN, 12);

	/**
	 * Read from the default toolkit when the class initialises, so first use needs a display. In
	 * headless mode getScreenResolution throws and initialisation fails.
	 */
	public static final float dpi			= Toolkit.getDefaultToolkit().getScreenResolution();

	/**
	 * A single mutable Dimension shared by every reader; changing its width or height affects all
	 * of them.
	 */
	public static Dimension buttonSize 		= new Dimension(70,20);
	public static final Insets buttonInsets = new Insets(2,0,2,0);

	public static final int DIVIDER_SIZE	= 3;
	public static final int VGAP			= 2;
	public static final int HGAP			= 2;

	public static final Cursor handCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
	public static final Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
	public static final Cursor defaultCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
	public static final Cursor moveCursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);

    /**
     * final fixes only the array reference; its elements can still be replaced.
     */
    public static final String[] includeExcludeOnly = new String[] {"Include","Exclude","Only"};
}
