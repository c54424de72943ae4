/*
 * Draws cells as text: Double values first become comma-separated strings with the configured
 * decimals through StringManipulator, and every other value goes to the string renderer unchanged;
 * decimals default to 0.
 */
package com.ralbenia.oasys.gui.guitable;

import com.ralbenia.oasys.gui.guiutil.StringManipulator;
import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.renderers.JCStringCellRenderer;

import java.awt.Graphics;

public class NumberCellRenderer	extends JCStringCellRenderer {
	
  private int decimal = 0;
  
  public NumberCellRenderer() {}
  
  public NumberCellRenderer(int decimals) {
    setDecimals(decimals);
  }

  public void draw(Graphics gc, JCCellInfo cellInfo, Object value, 	boolean selected) {
	  double d = 0;
  	if(value instanceof Double)	{
  		d = ((Double) value).doubleValue();
      value = StringManipulator.NumToCommaSeparatedString(d, decimal);
    }
  	super.draw(gc, cellInfo, value, selected);
	}
  
  public void setDecimals(int decimals) { decimal = decimals; }
  
  public int getDecimals() { return decimal; }


}
