/*
 * Holds one resource's foreground color, background color, font and name, plus a changed flag for
 * each style value, and carries them between a caller and the chooser dialogs. Constructors start
 * from BaseDialog's defaults and override whatever is given. The setters skip null and equal
 * values and set a flag only on a real change. Colors and fonts can also be built from strings or
 * turned into them, so a style can be stored as text and restored.
 */
package com.ralbenia.oasys.gui.guitools;

import java.awt.Color;
import java.awt.Font;

public class ColorFontCommunicationChannel
{
	public ColorFontCommunicationChannel()
	{
		/* initialize all fonts and colors and resource to defaults */
		_theFont = BaseDialog.defaultFont;
		_fgColor = BaseDialog.defaultForeground;
		_bgColor = BaseDialog.defaultBackground;
		// The name defaults to a fixed placeholder, and the font and colors default to
		// BaseDialog's values.
		_resourceName = new String("Unnamed Resource");
	}
	
	public ColorFontCommunicationChannel(Color fgColor, Color bgColor)
	{
		this();
		_fgColor = fgColor;
		_bgColor = bgColor;
	}
	
	public ColorFontCommunicationChannel(Font theFont)
	{
		this();
		_theFont = theFont;
	}
	
	public ColorFontCommunicationChannel(Color fgColor, Color bgColor, String resourceName)
	{
		this();
		// Unlike the two-color constructor, this one keeps the defaults for null arguments, which
		// clone relies on.
		if (fgColor != null)
			_fgColor = fgColor;
		if (bgColor != null)
			_bgColor = bgColor;
		if (resourceName != null)
			_resourceName = resourceName;
	}

	public ColorFontCommunicationChannel(Font theFont, String resourceName)
	{
		this();
		_theFont = theFont;
		_resourceName = resourceName;
	}
	
	public ColorFontCommunicationChannel(	Color fgColor, 
											Color bgColor, 
											Font theFont, 
											String resourceName)
	{
		this();
		_fgColor = fgColor;
		_bgColor = bgColor;
		_theFont = theFont;
		_resourceName = resourceName;
	}

	/**
	 * Colors are parsed as decimal packed RGB integers, the form GetStringForeground produces; a
	 * non-numeric string throws NumberFormatException.
	 */
	public ColorFontCommunicationChannel(	String fgColor,
											String bgColor,
											String theFont,
											String resourceName)
	{
		this();
		/* first set up the colors from their RGB values */
		if (fgColor != null)
			_fgColor = new Color(new Integer(fgColor).intValue());
		if (bgColor != null)
			_bgColor = new Color(new Integer(bgColor).intValue());
			
		/* now set up the font: style digit, two size digits, then the name */
		if (theFont != null)
		{
			// For example, "114Dialog" gives style 1 (bold), size 14 and the name Dialog; a style
			// digit outside 0 to 3 gives plain.
			int style = new Integer(theFont.substring(0,1)).intValue();
			_theFont = new Font (	theFont.substring(3,theFont.length()),
									style == 0 ? Font.PLAIN : (
										style == 1 ? Font.BOLD : (
											style == 2 ? Font.ITALIC : (
												style == 3 ? 
												(Font.BOLD | Font.ITALIC) : Font.PLAIN))),
									new Integer (theFont.substring(1,3)).intValue());
		}
			
		if (resourceName != null)
			_resourceName = resourceName;
	}

	public void SetForeground(Color fgColor)
	{
		if (fgColor == null)
			return;
				
		// Only a differing value sets the flag, so writing back an unchanged color leaves
		// ForegroundChanged false.
		if (_fgColor.equals(fgColor) == false)
		{
			_fgChanged = true;
			_fgColor = fgColor;
		}
	}
	
	public void SetBackground(Color bgColor)
	{
		if (bgColor == null)
			return;
			
		if (_bgColor.equals(bgColor) == false)
		{
			_bgChanged = true;
			_bgColor = bgColor;
		}
	}
	
	public void SetFont(Font theFont)
	{
		if (theFont == null)
			return;
			
		if (theFont.equals(_theFont) == false)
		{
			_fontChanged = true;
			_theFont = theFont;
		}
	}
	
	public void SetResource(String resourceName)
	{
		_resourceName = new String(resourceName);
	}
	
	public String GetResource()
	{
		return _resourceName;
	}
	
	public Color GetForeground()
	{
		return _fgColor;
	}
	
	public String GetStringForeground()
	{
		// getRGB includes the alpha byte, so an opaque color gives a negative number, which the
		// string constructor parses back to the same color.
		return new String("" + _fgColor.getRGB());
	}
	
	public Color GetBackground()
	{
		return _bgColor;
	}
	
	public String GetStringBackground()
	{
		return new String("" + _bgColor.getRGB());
	}
	
	public Font GetFont()
	{
		return _theFont;
	}

	public String GetStringFont()
	{
		return ConvertFontToString(_theFont);
	}

    public static String ConvertFontToString(Font theFont)
    {
		String retString = new String("" + theFont.getSize());
		// Sizes under 10 are zero-padded so the size fills two digits: a plain 9-point Dialog font
		// gives "009Dialog". The parser reads exactly two size digits, so the round trip holds for
		// sizes below 100.
		if (theFont.getSize() < 10)
     		retString = new String("0" + retString);
		retString = new String(	theFont.getStyle() + 
    						retString + 
    						theFont.getName());
		return retString;
	}
	
	public boolean ForegroundChanged()
	{
		return _fgChanged;
	}
	
	public boolean BackgroundChanged()
	{
		return _bgChanged;
	}
	
	public boolean FontChanged()
	{
		return _fontChanged;
	}
	
	public void SetForegroundFlag(boolean flag)
	{
		_fgChanged = flag;
	}
	
	public void SetBackgroundFlag(boolean flag)
	{
		_bgChanged = flag;
	}
	
	public void SetFontFlag(boolean flag)
	{
		_fontChanged = flag;
	}
	
	/**
	 * The third argument sets the font flag.
	 */
	public void SetFlags(boolean fg, boolean bg, boolean rl)
	{
		_fgChanged = fg;
        _bgChanged = bg;
		_fontChanged = rl;
	}
	
	public Object clone()
	{
		// The copy keeps the colors, font, name and flags.
		ColorFontCommunicationChannel newChannel = 
			new ColorFontCommunicationChannel(_fgColor,_bgColor,_resourceName);
		newChannel._theFont = _theFont;
		newChannel.SetFlags(_fgChanged,_bgChanged,_fontChanged);
		
		return newChannel;
		
	}

	private Font _theFont = null;
	private Color _fgColor = null;
	private Color _bgColor = null;
	private String _resourceName = null;

    private boolean _fontChanged = false;
	private boolean _fgChanged = false;
	private boolean _bgChanged = false;
}
