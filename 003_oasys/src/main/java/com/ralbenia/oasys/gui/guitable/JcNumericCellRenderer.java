package com.ralbenia.oasys.gui.guitable;

import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.renderers.JCStringCellRenderer;

import java.awt.Graphics;
import java.text.NumberFormat;

/**
 *
 * Extends JCStringCellRenderer.
 * Draw methods formats input number before drawing.
 */

public class JcNumericCellRenderer extends JCStringCellRenderer {

	// # of decimal places to use when round to int
	private int  decimal;

	public JcNumericCellRenderer() {
		super();
		decimal = 0;
	}

	public JcNumericCellRenderer(int d) {
		super();
		setDecimals(d);
	}

	/**
	 * Only Double values are reformatted; anything else is drawn unchanged.
	 */
	public void draw(Graphics g,JCCellInfo info,Object v,boolean focusFlag) {
		if (v instanceof Double) {
			// Format the value double for numeric form decimal specified
			double number = ((Double)v).doubleValue();
			v = formatNumberToString(number,decimal);
		}
		super.draw(g,info,v,focusFlag);
	}

	public void setDecimals(int d){
		decimal = d;
	}

	public int getDecimals(){
		return decimal;
	}

	/**
	 * formatNumberToString : function to convert input double value into String format
	 * with user specified decimal points
	 * @return String : String format of input value
	 * @param double : value - input double value
	 * @param int : dNum - user specified decimal point value
	 */
	private final String formatNumberToString(double value,int dNum){
		// Uses default-locale grouping and exactly dNum fraction digits. For example, 1234.567
		// with dNum 2 draws as "1,234.57".
		String ans = new String();
		NumberFormat formatter = NumberFormat.getNumberInstance();
		formatter.setMinimumFractionDigits(dNum);
		formatter.setMaximumFractionDigits(dNum);
		ans = formatter.format(value);
		return ans;
	}
}
