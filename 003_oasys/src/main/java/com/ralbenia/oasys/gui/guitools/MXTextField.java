package com.ralbenia.oasys.gui.guitools;

import java.awt.Dimension;
import java.awt.event.KeyEvent;

/**
 * Text field that accepts a typed character only if it is in the mask, when one is set, and only
 * while the length limit, when one is set, is not reached. Rejected keys are consumed and beep.
 */
public class MXTextField 
	extends javax.swing.JTextField 
	implements java.awt.event.FocusListener, java.awt.event.KeyListener
{
	private static final java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
	/**
	 * A negative value means no length limit; the default -1 leaves length unchecked.
	 */
	private int maxSize = -1;
	private String mask;
	/**
	 * Text restored by clear(); empty unless setClearValue is called.
	 */
	private String clearValue = "";
	
	public final static String ALPHA = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz _";
	public final static String NUMERIC = "1234567890+-.";
	public final static String POSITIVENUMBER = "1234567890.";
	public final static String WHOLENUMBER = "1234567890";
	public final static String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890+- _";
	
	public MXTextField() {
		setFont(GUIConstants.textFont);
		setBackground(GUIConstants.textBackground);
		setForeground(GUIConstants.textForeground);
		setDisabledTextColor(GUIConstants.textForeground);
		addFocusListener(this);
		addKeyListener(this);
	}
	
	public MXTextField(int _maxSize) {
		this();
		maxSize = _maxSize;
	}

	/**
	 * Setting minimum, maximum and preferred size to the same value keeps layouts from resizing
	 * the field.
	 */
	public MXTextField(int width, int height) {
		this();
		Dimension theSize = new Dimension(width, height);
		setSize(theSize);
		setMinimumSize(theSize);
		setMaximumSize(theSize);
		setPreferredSize(theSize);
	}

	public MXTextField(String passedMask) {
		this();
		setMask(passedMask);
	}
		
	public MXTextField(int _maxSize, String passedMask) {
		this(_maxSize);
		setMask(passedMask);
	}

	public MXTextField(int width, int height, String passedMask) {
		this(width, height);
		setMask(passedMask);
	}

	public void setMaxSize(int _maxSize){
		maxSize = _maxSize;
	}
	
	// when focus gain. Select all text.
	public void focusGained(java.awt.event.FocusEvent evt){
		selectAll();
	}
	
	public void focusLost(java.awt.event.FocusEvent evt){
	}

	/**
	 * This method sets the mask for this textfield
	 */
	public void setMask(String passedMask) {
		// A null mask is ignored, so once set a mask cannot be cleared here.
		if (passedMask == null) return;
		mask = passedMask;
	}

	/**
	 * This method checks if a character is allowed to be inserted in the mask
	 */
	private boolean checkMask(char c) {
		// If there is no mask, return true
		if (mask != null) {
			// Check if the character is in the mask
			if (mask.indexOf(c) < 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * This method checks if the entered key is allowed to be inserted in the text field
	 */
	public boolean isKeyValid(java.awt.event.KeyEvent e) {
		char c = e.getKeyChar();
		
		if (!checkMask(c)) return false;
		
		// maximum size not set
		if (maxSize < 0) return true;
		
		// Already at maximum length, unless the whole text is selected
		if (getText().length() >= maxSize && !getText().equals(getSelectedText())) {
			// Typing over a selection of the whole text is allowed, since it replaces everything.
			return false;
		}
		
		// OK
		return true;
	}
	
	public void keyTyped(java.awt.event.KeyEvent e){
		// Action keys, undefined characters and backspace skip the mask and length checks, so
		// navigation and deletion always work.
		if (e.isActionKey() || e.getKeyChar() == KeyEvent.CHAR_UNDEFINED || e.getKeyChar() == KeyEvent.VK_BACK_SPACE) return;
		if (isKeyValid(e)){
			return;
		}else{
			// Consuming the event keeps the component from inserting the character.
			e.consume();
			// Wrong key - send a beep.
			toolkit.beep();
		}
	}
	
	// Do nothing
	public void keyReleased(java.awt.event.KeyEvent e){
	}
	
	// Clear the text field when <ESC> key is pressed 
	public void keyPressed(java.awt.event.KeyEvent e){
		if (e.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE)
			setText("");
	}
	

	/**
	 * Blank or all-space text reads as 0; other non-numeric text throws NumberFormatException.
	 */
	public int getInt() throws NumberFormatException {
		if (getText().trim().length() == 0) return 0;
		return Integer.parseInt(getText().trim());
	}
	
	public double getDouble() throws NumberFormatException {
		if (getText().trim().length() == 0) return 0;
		return Double.parseDouble(getText());
	}
	
	public long getLong() throws NumberFormatException {
		if (getText().trim().length() == 0) return 0;
		return Long.parseLong(getText().trim());
	}
	
	public final void setClearValue(String str) {
		clearValue = str;
	}
	
	/**
	 * Escape always empties the field; this restores the value from setClearValue instead.
	 */
	public final void clear() {
		setText(clearValue);
	}
}
