/*
 * Edits a cell as text with a fixed number of decimals and hands the value back as a Double.
 * initialize reformats the incoming value through SLUtility, and getCellEditorValue parses the
 * edited text back with the same decimal count. Focus loss and Enter notify listeners held in this
 * class's own support object. Typing M inside the integer part appends three zeros at the caret,
 * and a mouse press restores text set through setBuffer.
 */
package com.ralbenia.oasys.gui.guitable;

import com.ralbenia.oasys.gui.guiutil.SLUtility;
import com.klg.jclass.cell.JCCellEditorEvent;
import com.klg.jclass.cell.JCCellEditorListener;
import com.klg.jclass.cell.JCCellEditorSupport;
import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.editors.JCStringCellEditor;

import java.awt.AWTEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class NumberCellEditor	extends JCStringCellEditor 
	implements MouseListener, FocusListener {
	
  private String _buffer;
  private int decimal = 0;
  /**
   * Listeners are kept here, so only focusLost and keyPressed notify them.
   */
  protected JCCellEditorSupport support = new JCCellEditorSupport();
    
	public NumberCellEditor() {
		this.addMouseListener(this);
		this.addFocusListener(this);
	}

  public NumberCellEditor(int decimal) {
  	this.setDecimals(decimal);
    this.addMouseListener(this);
    this.addFocusListener(this);
  }
  
  public void initialize(AWTEvent event, JCCellInfo cellInfo, Object value) {
      
  	setToolTipText("Enter with "+decimal+" decimals.");
    // value must be non-null; it is reformatted to the set decimals before editing starts, so the
    // user sees the precision the cell will store.
    String text = SLUtility.parseNumberString(value.toString(), decimal);
    value = text;
		super.initialize(event, cellInfo, value);
		selectAllText();
  }

  public Object getCellEditorValue() {
  	
		String text = (String) super.getCellEditorValue();
		text = SLUtility.parseNumberString(text, decimal);
		if(text=="") cancelCellEditing();
		
    Double dbl = null;		
		dbl = new Double(SLUtility.parseStringToNumber(text, decimal));
		if(dbl == null) cancelCellEditing();
		  
    return dbl;
  }
  
  public void addCellEditorListener(JCCellEditorListener listener) {
      support.addCellEditorListener(listener);
  }
 
  public void removeCellEditorListener(JCCellEditorListener listener) {
      support.removeCellEditorListener(listener);
  }
  
  /**
   * Always agrees to stop; conversion happens in getCellEditorValue.
   */
  public boolean stopCellEditing() {
      return true;
  }
    
  public void setBuffer(String str) { _buffer = str; }

  public void focusLost(FocusEvent e) {
  	getCellEditorValue();
    support.fireStopEditing(new JCCellEditorEvent(e));
  }
    
  public void focusGained(FocusEvent e) {
  }

  public void mouseClicked(MouseEvent me) {}
        
  public void mousePressed(MouseEvent e) {
  	if(_buffer != null) setText(_buffer);
  }
      
  public void mouseReleased(MouseEvent e) {}

	public void keyTyped(KeyEvent ke) {
  
   	int caret = this.getCaretPosition();
    int len = this.getText().length();
    int pos = this.getText().indexOf('.');
    int ch = (int)ke.getKeyChar();
  
    String head = "";
    String tail = "";
    if(caret > 0) head = this.getText().substring(0, caret);
    if(caret < len) tail = this.getText().substring(caret, len);
    
    // The shortcut applies only in the integer part (no point, or caret at or before it) and never
    // at the very start of the text.
    if(pos < 0 || caret <= pos) // multiply
    	if(caret > 0 && (ch == 'M' || ch == 'm')) {
        	String str = head + "000" + tail;
          	int len1 = str.length();
          	int prec = 0;
          	// prec counts the digits after the point in the new text: for "12.5" with caret 2, str
          	// is "12000.5", len1 7, pos 2, so prec = 7 - 2 - 4 = 1.
          	if(pos > 0) prec = len1 - pos - 4;
          	this.setText(SLUtility.parseNumberString(str, prec));
          	this.setCaretPosition(caret + 4);
          	// Consuming the event keeps the typed letter out of the text.
          	ke.consume();
      }
	}
	
	public void keyPressed(KeyEvent ke) {
		// Enter commits the same way as losing focus.
		if(ke.getKeyCode() == KeyEvent.VK_ENTER) { // if Enter
			getCellEditorValue();
      support.fireStopEditing(new JCCellEditorEvent(ke));
		}
	}

  public void setDecimals(int decimals) {
  	this.decimal = decimals;
  }
  
}
