package com.ralbenia.oasys.gui.guitools;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
* Creates GUI components.
*/
public class GUIFactory {

    /**
     * Orientation value for the createMXComponent method.
     */
    public static final boolean VERTICAL   = false;

    /**
     * Orientation value for the createMXComponent method.
     */
    public static final boolean HORIZONTAL = true;

    /** Construct a GUI Button object for GUI use. 
     *  Using the buttonText, GUIConstants.buttonFont,
     *  GUIConstants.buttonForeground and GUIConstants.buttonSize
     *  create a GUI Button.
     *  
     *  @param buttonText Text to display on GUI button.
     *  
     *  @return A JButton (javax.swing.JButton) object.
     *  
     *  @see GUIConstants
     *  @see JButton 
     */
    public static final JButton createButton(String buttonText) {
	// Setting minimum, maximum and preferred size to the same buttonSize pins the button, so
	// layout managers that honour these sizes neither stretch nor shrink it.
	JButton retValue = new JButton(buttonText);
	// A non-opaque button tells Swing it may leave pixels unpainted, so the parent is painted
	// beneath it.
	retValue.setOpaque(false);
	retValue.setFont(GUIConstants.buttonFont);
	retValue.setForeground(GUIConstants.buttonForeground);
	// setSize lasts only until a layout manager lays out the parent; the min, max and preferred
	// sizes below are what layouts read.
	retValue.setSize(GUIConstants.buttonSize);
	retValue.setMinimumSize(GUIConstants.buttonSize);
	retValue.setMaximumSize(GUIConstants.buttonSize);
	retValue.setPreferredSize(GUIConstants.buttonSize);
	retValue.setMargin(GUIConstants.buttonInsets);
	retValue.setDoubleBuffered(true);
	return(retValue);
    }

    /** Construct a GUI Button object for GUI use. 
     *  Using the buttonText, GUIConstants.buttonFont,
     *  GUIConstants.buttonForeground and width/height parameters
     *  create a GUI Button.
     *  
     *  @param buttonText Text to display on GUI button.
     *  
     *  @param width Integer value for desired width of button
     *
     *  @param height Integer value for desired height of button
     *  
     *  @return A JButton (javax.swing.JButton) object.
     *  
     *  @see GUIConstants
     *  @see JButton
     */
    public static final JButton createButton(String buttonText, int width, int height) {
	// Font, colour, margin and opacity come from the one-argument version; only the min, max and
	// preferred sizes are replaced. For example, createButton("OK", 80, 24) lays out at 80x24, but
	// getSize() reports buttonSize until the first layout.
	JButton retValue = createButton(buttonText);
	Dimension d = new Dimension(width, height);
	retValue.setMinimumSize(d);
	retValue.setMaximumSize(d);
	retValue.setPreferredSize(d);
	return(retValue);
    }

    /** Construct 
     *  a GUI Button object for GUI use. 
     *  Using the buttonText, GUIConstants.buttonFont,
     *  GUIConstants.buttonForeground and width/height parameters
     *  create a GUI Button. A possible Icon object may be added to
     *  the GUI Button.
     *  
     *  @param buttonText Text to display on GUI button.
     *  
     *  @param width Integer value for desired width of button
     *
     *  @param height Integer value for desired height of button
     *  
     *  @param icon Possible Icon object which could be assigned
     *         to the GUI Button object. Maybe null.
     *  
     *  @return A JButton (javax.swing.JButton) object.
     *  
     *  @see GUIConstants
     *  @see JButton
     *  @see Icon
     */
    public static final JButton createButton(String buttonText, Icon icon, int width, int height) {
	// A null text becomes "" here; the two overloads above pass the text to JButton unchanged.
	if (buttonText == null) buttonText = "";
	JButton retValue = createButton(buttonText, width, height);
	// With a null icon the button stays text-only.
	if (icon != null) {
	    retValue.setIcon(icon);
	}
	return(retValue);
    }

    /** Construct a GUI RadioButton object for GUI use.
     *  
     *  @param buttonText The string to display next to the RadioButton
     *  
     *  @return A JRadioButton (javax.swing.JRadioButton) object.
     *  
     *  @see GUIConstants
     *  @see JRadioButton
     */
    public static final JRadioButton createRadioButton(String buttonText) {
	if (buttonText == null) buttonText = "";
	// No foreground is set, so the text keeps the look-and-feel colour rather than
	// buttonForeground.
	JRadioButton retValue = new JRadioButton(buttonText);
	retValue.setOpaque(false);
	retValue.setFont(GUIConstants.buttonFont);
	retValue.setSize(GUIConstants.buttonSize);
	retValue.setMinimumSize(GUIConstants.buttonSize);
	retValue.setMaximumSize(GUIConstants.buttonSize);
	retValue.setPreferredSize(GUIConstants.buttonSize);
	retValue.setMargin(GUIConstants.buttonInsets);
	retValue.setDoubleBuffered(true);
	return(retValue);
    }

    /** Construct a GUI value object for GUI Use.
     *  
     *  @param labelText The String to display for this object.
     *  
     *  @return A JLabel (javax.swing.JLabel) object.
     *  
     *  @see GUIConstants
     *  @see JLabel
     */
    public static final JLabel createValue(String labelText) {
	JLabel retValue = new JLabel(labelText);
	retValue.setFont(GUIConstants.valueFont);
	retValue.setForeground(GUIConstants.valueForeground);
	// Right alignment makes values in a column line up on their right edge.
	retValue.setHorizontalAlignment(SwingConstants.RIGHT);
	retValue.setDoubleBuffered(true);
	return(retValue);
    }

    /** Construct a GUI ValueButton object for GUI Use.
     *  
     *  @param buttonText The String to display for this object.
     *  
     *  @param width Integer value for desired width of button
     *
     *  @param height Integer value for desired height of button
     *  
     *  @return A JButton (javax.swing.JButton) object.
     *  
     *  @see GUIConstants
     *  @see JButton
     */
    public static final JButton createValueButton(String buttonText, int width, int height) {
	// Uses valueForeground instead of buttonForeground and sets no margin; size is pinned to width
	// x height.
	JButton retValue = new JButton(buttonText);
	retValue.setFont(GUIConstants.buttonFont);
	retValue.setForeground(GUIConstants.valueForeground);
	retValue.setOpaque(false);
	Dimension theSize = new Dimension(width, height);
	retValue.setSize(theSize);
	retValue.setMinimumSize(theSize);
	retValue.setMaximumSize(theSize);
	retValue.setPreferredSize(theSize);
	retValue.setDoubleBuffered(true);
	return retValue;
    }

    /** Construct 
     *  a GUI Label object for GUI Use.
     *  This method simply calls one of the constructors of MXLabel.
     *  
     *  @param labelText The main text of this JLabel object.
     *  
     *  @return a MXLabel (com.ralbenia.oasys.gui.guitools.MXLabel) object.
     *  
     *  @see MXLabel
     */
    public static final JLabel createLabel(String labelText) {
	// Callers receive the label typed as JLabel, so MXLabel members need a cast back.
	return((JLabel) new MXLabel(labelText));
    }
    
    public static final JPanel createPanel() {
    	// Callers receive the panel typed as JPanel, so MXPanel members need a cast back.
    	return((JPanel) new MXPanel());
    }

    /** Construct a GUI ToggleButton object for GUI use.
     *  
     *  @param buttonText The String to display for this object.
     *  
     *  @return A JToggleButton (javax.swing.JToggleButton) object.
     *  
     *  @see GUIConstants
     *  @see JToggleButton
     */
    public static final JToggleButton createToggleButton(String buttonText, int width, int height) {
	// Same pinned sizing as createButton, with width x height in place of buttonSize.
	JToggleButton retValue = new JToggleButton(buttonText);
	retValue.setOpaque(false);
	retValue.setFont(GUIConstants.buttonFont);
	retValue.setForeground(GUIConstants.buttonForeground);
	retValue.setBackground(GUIConstants.buttonBackground);
	Dimension theSize = new Dimension(width, height);
	retValue.setSize(theSize);
	retValue.setMinimumSize(theSize);
	retValue.setMaximumSize(theSize);
	retValue.setPreferredSize(theSize);
	retValue.setMargin(GUIConstants.buttonInsets);
	retValue.setDoubleBuffered(true);
	return(retValue);
    }

    /** Construct a GUI SplitPane object for GUI use.
     *  
     *  @param orient An integer orientation value (JSplitPane.HORIZONTAL_SPLIT
     *                or JSplitPane.VERTICAL_SPLIT)
     *
     *  @param first Component Object to place on the left or top of the split
     *
     *  @param second Component Object to place on the right or bottom of the split
     *  
     *  @return A JSplitPane (javax.swing.JSplitPane) object.
     *  
     *  @see JSplitPane
     */
    public static final JSplitPane createSplitPane(int orient, Component first, Component second) {
	JSplitPane retValue = new JSplitPane(orient, first, second);
	// A 3-pixel divider keeps the split thin, and the one-touch arrows let the user collapse
	// either side with one click.
	retValue.setDividerSize(3);
	retValue.setOneTouchExpandable(true);
	retValue.setDoubleBuffered(true);
	return(retValue);
    }

    /** Construct a GUI TextArea object for GUI use.
     *  
     *  @return A JTextArea (javax.swing.JTextArea) object.
     *  
     *  @see GUIConstants
     *  @see JTextArea
     */
    public static final JTextArea createTextArea() {
	JTextArea retValue = new JTextArea();
	retValue.setFont(GUIConstants.fixedFont);
	// The area must be opaque for textBackground to be painted.
	retValue.setOpaque(true);
	retValue.setBackground(GUIConstants.textBackground);
	retValue.setForeground(GUIConstants.textForeground);
	retValue.setDoubleBuffered(true);
	return(retValue);
    }

    /** Construct a GUI ComboBox object for GUI use.
     *
     *  @param passedObjects an array of objects.
     *  
     *  @param width Integer for width of ComboBox
     *  
     *  @param height Integer for height of ComboBox
     *  
     *  @return A JComboBox (javax.swing.JComboBox) object.
     *  
     *  @see GUIConstants
     *  @see JComboBox
     */
    public static final JComboBox createComboBox(Object[] passedObjects, int width, int height) {
	// The items appear in array order, and the default model selects the first element when the
	// array is not empty.
	JComboBox retValue = new JComboBox(passedObjects);
	retValue.setFont(GUIConstants.fixedFont);
	retValue.setForeground(GUIConstants.textForeground);
	retValue.setBackground(GUIConstants.textBackground);
	Dimension dim = new Dimension(width, height);
	retValue.setSize(dim);
	retValue.setMinimumSize(dim);
	retValue.setMaximumSize(dim);
	retValue.setPreferredSize(dim);
	retValue.setDoubleBuffered(true);
	return(retValue);
    }

    /** Construct a GUI ComboBox object for GUI use.
     *
     *  @param passedObjects an array of objects.
     *  
     *  @return A JComboBox (javax.swing.JComboBox) object.
     *  
     *  @see GUIConstants
     *  @see JComboBox
     */
    public static final JComboBox createComboBox(Object[] passedObjects) {
	// Defaults the pinned size to GUIConstants.buttonSize.
	return(createComboBox(passedObjects, GUIConstants.buttonSize.width, GUIConstants.buttonSize.height));
    }

    /** Construct a GUI ComboBox object for GUI use.
     *
     *  @return A JComboBox (javax.swing.JComboBox) object.
     *  
     *  @see GUIConstants
     *  @see JComboBox
     */
    public static final JComboBox createComboBox() {
	// Starts with an empty model, so nothing is selected until items are added.
	JComboBox retValue = new JComboBox();
	retValue.setFont(GUIConstants.fixedFont);
	retValue.setForeground(GUIConstants.textForeground);
	retValue.setBackground(GUIConstants.textBackground);
	retValue.setSize(GUIConstants.buttonSize);
	retValue.setMinimumSize(GUIConstants.buttonSize);
	retValue.setMaximumSize(GUIConstants.buttonSize);
	retValue.setPreferredSize(GUIConstants.buttonSize);
	retValue.setDoubleBuffered(true);
	return(retValue);
    }

    /** Construct a GUI Titled Border for GUI use.
     *  
     *  @param title A String for the title of the border.
     *  
     *  @return A TitledBorder (javax.swing.border.TitledBorder) object.
     *  
     *  @see GUIConstants
     *  @see TitledBorder
     */
    public static final TitledBorder createTitledBorder(String title) {
	// Only the title font changes; the border line and title colour keep the BorderFactory
	// defaults.
	TitledBorder retValue = BorderFactory.createTitledBorder(title);
	retValue.setTitleFont(GUIConstants.labelFont);
	return(retValue);
    }

    /** Construct a GUI Scroll Pane for GUI use.
     *  
     *  @param title A String for the title of the border.
     *  
     *  @return A JScrollPane (javax.swing.JScrollPane) object.
     *  
     *  @see GUIConstants
     *  @see JScrollPane
     */
    public static final JScrollPane createScrollPane(String title) {
	// The pane has no view; callers must set one before it shows anything.
	JScrollPane retValue = new JScrollPane();
	retValue.setBackground(GUIConstants.windowBackground);
	retValue.setBorder(createTitledBorder(title));
	return(retValue);
    }

    /** This is an easy method for make GridBagConstraints.
     *  It calls the GridBagConstructor and returns the resultant object.
     *  
     *  @return GridBagConstraints (java.awt.GridBagConstraints) object.
     *  
     *  @see GridBagConstraints
     *  @see GridBagLayout
     */
    public static final GridBagConstraints GridBagConstraintsL(int x,       int y,
							      int width,   int height,
							      double weightx, double weighty,
							      int anchor,  int fill,
							      int insetN,  int insetW,
							      int insetS,  int insetE,
							      int ipadx,   int ipady) {
	// The insets arguments follow java.awt.Insets order (top, left, bottom, right), so N, W, S, E
	// map directly. For example, (0, 1, 2, 1, 1.0, 0.0, WEST, HORIZONTAL, 2, 4, 2, 4, 0, 0) gives
	// top 2, left 4, bottom 2, right 4.
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx   = x;
	gridBagConstraints.gridy   = y;
	gridBagConstraints.gridwidth   = width;
	gridBagConstraints.gridheight = height;
	gridBagConstraints.weightx = weightx;
	gridBagConstraints.weighty = weighty;
	gridBagConstraints.anchor  = anchor;
	gridBagConstraints.fill    = fill;
	// Each call builds its own Insets, so constraints returned by separate calls share nothing.
	gridBagConstraints.insets = new Insets(insetN, insetW, insetS, insetE);
	gridBagConstraints.ipadx   = ipadx;
	gridBagConstraints.ipady   = ipady;
	return(gridBagConstraints);
    }

    /** This is an easy method for make GridBagConstraints.
     *  It calls the GridBagConstructor and returns the resultant object.
     *  A rough translation or the short method name is.
     *       GridBagConstraintsLong.
     *  
     *  @return GridBagConstraints (java.awt.GridBagConstraints) object.
     *  
     *  @see GridBagConstraints
     *  @see GridBagLayout
     */
    public static final GridBagConstraints GridBagConstraintsL(int x,       int y,
							      int width,   int height,
							      double weightx, double weighty,
							      int anchor,  int fill,
							      Insets insets,
							      int ipadx,   int ipady) {
	// Unlike the int-argument version, this one takes an Insets object the caller supplies.
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx   = x;
	gridBagConstraints.gridy   = y;
	gridBagConstraints.gridwidth   = width;
	gridBagConstraints.gridheight = height;
	gridBagConstraints.weightx = weightx;
	gridBagConstraints.weighty = weighty;
	gridBagConstraints.anchor  = anchor;
	gridBagConstraints.fill    = fill;
	// The caller's Insets object is stored by reference, so changes to it show in these
	// constraints.
	gridBagConstraints.insets  = insets;
	gridBagConstraints.ipadx   = ipadx;
	gridBagConstraints.ipady   = ipady;
	return(gridBagConstraints);
    }

    /** Construct a GUI MXComponent object for GUI use.
     *  
     *  @param labelName A string represent the name of the Label
     *  
     *  @param component A GUI component
     *  
     *  @param alignment How should the label and components be aligned.
     *  
     *  @return A Panel (javax.swing.JPanel) object which
     *          contains the Label and Component.
     *  
     *  @see GUIFactory.HORIZONTAL
     *  @see GUIFactory.VERTICAL
     *  @see JPanel
     *  @see GridLayout
     */
    public static final JPanel createMXComponent(String labelName, Component component, boolean alignment) {
	// GridLayout cells are equal-sized with 2-pixel gaps. Laid out horizontally with no panel
	// insets, a 200-pixel-wide panel gives the label and the component (200 - 2) / 2 = 99 pixels
	// each.
	JPanel retValue = GUIFactory.createPanel();
	GridLayout gridLayout = null;
	// HORIZONTAL gives one row with the label left of the component; false (VERTICAL) puts the
	// label above it.
	if(alignment == HORIZONTAL) {
	    gridLayout = new GridLayout(1, 2, 2, 2);
	} else {
	    gridLayout = new GridLayout(2, 1, 2, 2);
	}
	retValue.setLayout(gridLayout);
	// The add order fixes the cells: the label always takes the first cell.
	retValue.add(GUIFactory.createLabel(labelName));
	retValue.add(component);
	return(retValue);
    }

    /** Create SLComboBox object. This version is the editable
     *  or user input version, sized by the given dimension.
     *  
     *  @return SLComboBox (com.ralbenia.oasys.gui.guitools.SLComboBox) object.
     *  
     *  @see GUIConstants
     *  @see SLComboBox
     */
    public static final SLComboBox createSLComboBox(Dimension d) {
	SLComboBox retValue = new SLComboBox();
	// Editable, so the user may type a value that is not in the list.
	retValue.setEditable(true);
	retValue.setFont(GUIConstants.fixedFont);
	retValue.setForeground(GUIConstants.textForeground);
	retValue.setBackground(GUIConstants.textBackground);
	retValue.setSize(d);
	retValue.setMinimumSize(d);
	retValue.setMaximumSize(d);
	retValue.setPreferredSize(d);
	retValue.setDoubleBuffered(true);
	return(retValue);
    }

    /** Create SLComboBox object. This version is the editable
     *  or user input version. Default size is
     *  GUIConstants.buttonSize.
     *  
     *  @return SLComboBox (com.ralbenia.oasys.gui.guitools.SLComboBox) object.
     *  
     *  @see GUIConstants
     *  @see SLComboBox
     */
    public static final SLComboBox createSLComboBox() {
	// Defaults the pinned size to GUIConstants.buttonSize.
	return(createSLComboBox(GUIConstants.buttonSize));
    }

    /** Create SLComboBox object. This version is the editable
     *  or user input version, sized by the given dimension.
     *  There is a possible item list to appear in the drop down menu.
     *  
     *  @return SLComboBox (com.ralbenia.oasys.gui.guitools.SLComboBox) object.
     *  
     *  @see GUIConstants
     *  @see SLComboBox
     */
    public static final SLComboBox createSLComboBox(String[] itemList, Dimension d) {
	// itemList goes straight to the SLComboBox constructor; the styling then matches the list-less
	// version.
	SLComboBox retValue = new SLComboBox(itemList);
	retValue.setEditable(true);
	retValue.setFont(GUIConstants.fixedFont);
	retValue.setForeground(GUIConstants.textForeground);
	retValue.setBackground(GUIConstants.textBackground);
	retValue.setSize(d);
	retValue.setMinimumSize(d);
	retValue.setMaximumSize(d);
	retValue.setPreferredSize(d);
	retValue.setDoubleBuffered(true);
	return(retValue);
    }

    /** Create SLComboBox object. This version is the editable
     *  or user input version. Default size is
     *  GUIConstants.buttonSize. There is a possible item list to
     *  appear in the drop down menu.
     *  
     *  @return SLComboBox (com.ralbenia.oasys.gui.guitools.SLComboBox) object.
     *  
     *  @see GUIConstants
     *  @see SLComboBox
     */
    public static final SLComboBox createSLComboBox(String[] itemList) {
	// Defaults the pinned size to GUIConstants.buttonSize.
	return(createSLComboBox(itemList, GUIConstants.buttonSize));
    }

    /** Construct a GUI CheckBox object for GUI use. The default
     *  is if you specify only the text, then it is always unselected.
     *  Use the other constructor to set its selected state.
     *  
     *  @param buttonText The string to display next to the jcheckbox
     *  
     *  @return A javax.swing.JCheckBox object.
     *  
     *  @see GUIConstants
     *  @see javax.swing.JCheckBox
     */
    public static final JCheckBox createCheckBox(String buttonText) {
	if (buttonText == null) buttonText = "";
	// As with createRadioButton, no foreground is set, and the box starts unselected.
	final JCheckBox retValue = new JCheckBox(buttonText);
	retValue.setOpaque(false);
	retValue.setFont(GUIConstants.buttonFont);
	retValue.setSize(GUIConstants.buttonSize);
	retValue.setMinimumSize(GUIConstants.buttonSize);
	retValue.setMaximumSize(GUIConstants.buttonSize);
	retValue.setPreferredSize(GUIConstants.buttonSize);
	retValue.setMargin(GUIConstants.buttonInsets);
	retValue.setDoubleBuffered(true);
	return(retValue);
    }

    /** Construct a GUI CheckBox object for GUI use. You give it the
     *  desired label and its selected state. Returns the CheckBox object.
     *  
     *  @param buttonText The string to display next to the jcheckbox
     *  
     *  @param selected Boolean value to set what the state will be
     *         (true = checked, false = unchecked)
     *  
     *  @return A javax.swing.JCheckBox object.
     *  
     *  @see GUIConstants
     *  @see javax.swing.JCheckBox
     */
    public static final JCheckBox createCheckBox(String buttonText, boolean selected) {
	if (buttonText == null) buttonText = "";
	// The selected state is set at construction, before any listener can be attached.
	final JCheckBox retValue = new JCheckBox(buttonText, selected);
	retValue.setOpaque(false);
	retValue.setFont(GUIConstants.buttonFont);
	retValue.setSize(GUIConstants.buttonSize);
	retValue.setMinimumSize(GUIConstants.buttonSize);
	retValue.setMaximumSize(GUIConstants.buttonSize);
	retValue.setPreferredSize(GUIConstants.buttonSize);
	retValue.setMargin(GUIConstants.buttonInsets);
	retValue.setDoubleBuffered(true);
	return(retValue);
    }
}
