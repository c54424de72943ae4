/*
 * Shows a pick-list dialog with ALL/CLEAR buttons on top, a scrollable panel of items and
 * OK/CANCEL buttons below. addComponents fills the panel with check boxes when multi-select is on,
 * or with grouped radio buttons when it is off, so setSelection must be called before
 * addComponents for the mode to take effect. The toggle buttons hold what is ticked on screen,
 * while choiceArray holds the committed result. OK copies the buttons into choiceArray, CANCEL
 * copies choiceArray back into the buttons, and the getters read only choiceArray. With the
 * default modal dialog, show blocks until OK or CANCEL hides it, and the caller then reads the
 * result.
 */
package com.ralbenia.oasys.gui.guitools;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

public class SLOptionPane
extends JDialog
implements ActionListener {

    /**
     * Shared background for the panels and buttons; the item buttons are made non-opaque so this
     * colour shows through them.
     */
    Color buttonColor = new Color(200,240,250);
    Font buttonFont = new Font("Dialog", Font.BOLD, 11);
    Font itemFont = new Font("Dialog", Font.PLAIN, 11);
    JPanel topPanel = new JPanel();
    JPanel panelButtonsTop = new JPanel();
    JPanel panelButtonsBtm = new JPanel();
    JScrollPane theScroll = new JScrollPane();
    JPanel  panelItems =  new JPanel();
    JButton buttonAll = new JButton();
    JButton buttonClear = new JButton();
    JButton buttonOK = new JButton();
    JButton buttonCancel = new JButton();
    /**
     * Each addComponents call fills only one of these two arrays, chosen by allowMultiSelect; the
     * other keeps whatever it held before.
     */
    JCheckBox checkBoxArray[];
    JRadioButton radioButtonArray[];
    ButtonGroup theButtonGroup;
    /**
     * Committed selection, one entry per item in the order of passedObjects. addComponents
     * rebuilds it all false, and setChoices replaces it.
     */
    boolean choiceArray[];

    boolean allowMultiSelect = true;
    /**
     * Length of the item arrays; every loop in the class runs to this count, so it has to match
     * the arrays built by the last addComponents call.
     */
    int numComponents;


    //Construct the dialog
    public SLOptionPane(Frame parent, String title, boolean modal) {
        // The 200x400 size is only a starting size; addComponents later resizes the dialog to fit
        // the items.
        super(parent, title, modal );
 		try {
    		jbInit(); 
 			pack();
			setSize(200, 400);
       }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    public SLOptionPane() {
        this(null, "", true);
    }


	/**
	 * Places the dialog just below the invoker, lined up with its left edge on screen.
	 * getLocationOnScreen throws when the invoker is not showing, and the empty catch then leaves
	 * the dialog hidden with no message.
	 */
	public void show(JComponent invoker)
	{
 
    	try {
	    	Point p = invoker.getLocationOnScreen();      	
	    	p.y += invoker.getHeight();
			setLocation(p.x, p.y);
            // For a modal dialog this call returns only after OK or CANCEL hides it.
            show();
        }
        catch (Exception e) { }
	}

	public void show(JComponent invoker, int x, int y)
	{
		try {
			// x and y are absolute screen coordinates; the invoker is not consulted.
			setLocation(x, y);
			show();
		}
		catch (Exception e) {
			System.err.println("Exception in SLOptionPane.show: " + e.toString());
		}
	}


    private void jbInit() throws Exception {

        topPanel.setLayout(new GridBagLayout());
        topPanel.setBackground(buttonColor);
        getContentPane().add(topPanel);

		panelItems.setBackground(buttonColor);
        panelItems.setLayout(new GridBagLayout());
 
	    // The items panel becomes the scroll view, so a long list scrolls instead of pushing the
	    // dialog past the height cap set in addComponents.
	    theScroll.getViewport().add(panelItems, null);

		theScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		theScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		// Sets a 10-pixel thickness for both scroll bars.
		theScroll.getHorizontalScrollBar().setMinimumSize(new Dimension(10, 10));
		theScroll.getHorizontalScrollBar().setMaximumSize(new Dimension(10, 10));
		theScroll.getHorizontalScrollBar().setPreferredSize(new Dimension(10, 10));

		theScroll.getVerticalScrollBar().setMinimumSize(new Dimension(10, 10));
		theScroll.getVerticalScrollBar().setMaximumSize(new Dimension(10, 10));
		theScroll.getVerticalScrollBar().setPreferredSize(new Dimension(10, 10));


		panelButtonsTop.setBackground(buttonColor);
		panelButtonsTop.setLayout(new GridBagLayout());
		
		panelButtonsBtm.setBackground(buttonColor);
		panelButtonsBtm.setLayout(new GridBagLayout());


        // One constraints object serves ALL and OK, then CANCEL and CLEAR. GridBagLayout copies
        // the constraints when a component is added, so reassigning the variable does not move
        // buttons already added.
        GridBagConstraints gridBagConstraints = getGridBagConstraints(
            0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.CENTER,
            GridBagConstraints.BOTH,
            0, 0, 0, 0, 0, 0);
        buttonAll.setText("ALL");
        buttonAll.setFont(buttonFont);
		buttonAll.setBackground(buttonColor);
        panelButtonsTop.add(buttonAll, gridBagConstraints);

        buttonOK.setText("OK");
        buttonOK.setFont(buttonFont);
		buttonOK.setBackground(buttonColor);
        panelButtonsBtm.add(buttonOK, gridBagConstraints);

        gridBagConstraints = getGridBagConstraints(
            1, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.CENTER,
            GridBagConstraints.BOTH,
            0, 0, 0, 0, 0, 0);
        buttonClear.setText("CLEAR");
        buttonClear.setFont(buttonFont);
		buttonClear.setBackground(buttonColor);
        panelButtonsTop.add(buttonClear, gridBagConstraints);

        buttonCancel.setText("CANCEL");
        buttonCancel.setFont(buttonFont);
		buttonCancel.setBackground(buttonColor);
        panelButtonsBtm.add(buttonCancel, gridBagConstraints);

        topPanel.add(panelButtonsTop, getGridBagConstraints(
            0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.CENTER,
            GridBagConstraints.BOTH,
            0, 0, 0, 0, 0, 0));

        // Only the scroll row has nonzero weights, so it takes all extra space on resize while
        // both button rows keep their preferred height.
        topPanel.add(theScroll, getGridBagConstraints(
            0, 1, 1, 1, 1.0, 1.0,
            GridBagConstraints.CENTER,
            GridBagConstraints.BOTH,
            0, 0, 0, 0, 0, 0));

        topPanel.add(panelButtonsBtm, getGridBagConstraints(
            0, 2, 1, 1, 0.0, 0.0,
            GridBagConstraints.CENTER,
            GridBagConstraints.BOTH,
            0, 0, 0, 0, 0, 0));


		buttonAll.addActionListener(this);
		buttonClear.addActionListener(this);
		buttonOK.addActionListener(this);
		buttonCancel.addActionListener(this);


    }


	public void addComponents(Object passedObjects[])
	{
		// Drops the items from an earlier call so the dialog can be reused with a new list.
		panelItems.removeAll();

		numComponents = passedObjects.length;
		// A fresh array starts all false, so earlier choices are lost; call setChoices or
		// setSelectedList afterwards to preselect anything.
		choiceArray = new boolean[numComponents];

		if (allowMultiSelect) {
			checkBoxArray = new JCheckBox[numComponents];

			// Up to 12 items go in one column, one item per row, each with a 2-pixel top inset.
			if (numComponents <= 12) {
				for (int i = 0; i < numComponents; i++) {
					checkBoxArray[i] = new JCheckBox();
					checkBoxArray[i].setFont(itemFont);
					checkBoxArray[i].setText(passedObjects[i].toString());
					checkBoxArray[i].setOpaque(false);
					panelItems.add(checkBoxArray[i], getGridBagConstraints(
						0, i, 1, 1, 0.0, 0.0,
			            GridBagConstraints.CENTER,
			            GridBagConstraints.BOTH,
			            2, 0, 0, 0, 0, 0));
				} // for
			} // if
			else {
				// more than 12 items: lay them out in two columns
				double remainder = java.lang.Math.IEEEremainder((double)numComponents, (double)2);
				// An odd count gives a nonzero IEEEremainder (13 gives 1, 15 gives -1), so
				// countRow becomes the number of full pairs and odd the row for the leftover item;
				// 13 items give countRow 6 and odd 7.
				int countRow = numComponents / 2;
				int odd = 0;
				if (remainder != 0) {
					countRow = (numComponents - 1) / 2;
					odd = countRow + 1;
				}
				// Pair i puts items 2i and 2i+1 in columns 0 and 1 of row i; with 13 items, rows 0
				// to 5 hold items 0 to 11.
				for (int i = 0; i < countRow; i++) {
					checkBoxArray[2*i] = new JCheckBox();
					checkBoxArray[2*i].setFont(itemFont);
					checkBoxArray[2*i].setText(passedObjects[2*i].toString());
					checkBoxArray[2*i].setOpaque(false);
					panelItems.add(checkBoxArray[2*i], getGridBagConstraints(
						0, i, 1, 1, 0.0, 0.0,
			            GridBagConstraints.CENTER,
			            GridBagConstraints.BOTH,
			            2, 0, 0, 0, 0, 0));

					checkBoxArray[2*i+1] = new JCheckBox();
					checkBoxArray[2*i+1].setFont(itemFont);
					checkBoxArray[2*i+1].setText(passedObjects[2*i+1].toString());
					checkBoxArray[2*i+1].setOpaque(false);
					panelItems.add(checkBoxArray[2*i+1], getGridBagConstraints(
						1, i, 1, 1, 0.0, 0.0,
			            GridBagConstraints.CENTER,
			            GridBagConstraints.BOTH,
			            2, 0, 0, 0, 0, 0));
				}  // for
				// The leftover item goes in column 0 of row countRow+1. Row countRow stays empty,
				// and GridBagLayout gives an empty row no height, so the item appears directly
				// under the pairs.
				if (odd != 0) {
					checkBoxArray[numComponents-1] = new JCheckBox();
					checkBoxArray[numComponents-1].setFont(itemFont);
					checkBoxArray[numComponents-1].setText(passedObjects[numComponents-1].toString());
					checkBoxArray[numComponents-1].setOpaque(false);
					panelItems.add(checkBoxArray[numComponents-1], getGridBagConstraints(
						0, odd, 1, 1, 0.0, 0.0,
			            GridBagConstraints.CENTER,
			            GridBagConstraints.BOTH,
			            2, 0, 0, 0, 0, 0));
				}  // if
			} // else
		}  // if
		else {
			radioButtonArray = new JRadioButton[numComponents];
			// A new ButtonGroup per call makes the radio buttons mutually exclusive, so at most
			// one is on.
			theButtonGroup = new ButtonGroup();
			for (int i = 0; i < numComponents; i++) {
				radioButtonArray[i] = new JRadioButton();
				radioButtonArray[i].setFont(itemFont);
				radioButtonArray[i].setText(passedObjects[i].toString());
				radioButtonArray[i].setOpaque(false);
				theButtonGroup.add(radioButtonArray[i]);
				panelItems.add(radioButtonArray[i], getGridBagConstraints(
					0, i, 1, 1, 0.0, 0.0,
		            GridBagConstraints.CENTER,
		            GridBagConstraints.BOTH,
		            2, 0, 0, 0, 0, 0));
			}
		}

		// Keeps the preferred width but caps the height at 400, so a preferred 250x520 becomes
		// 250x400 and the list scrolls.
		Dimension d = this.getPreferredSize();
		int height = d.height;
		if (height > 400 ) height = 400;
		this.setSize(d.width, height );

	} // addComponents


	/**
	 * The mode takes effect at the next addComponents call, and the getters and handlers also read
	 * it, so it should not change between building the items and reading them. ALL and CLEAR are
	 * disabled in single-select mode because their handlers touch only check boxes.
	 */
	public void setSelection(	

		boolean passedallowMultiSelect   // true to allow several items to be selected
	)
	{

		allowMultiSelect = passedallowMultiSelect;
		buttonAll.setEnabled(allowMultiSelect);
		buttonClear.setEnabled(allowMultiSelect);

	} // setSelection


	public void setChoices(
		boolean [] passedChoices
	)
	{

		// A length mismatch is ignored without notice, so neither the committed state nor the
		// buttons change.
		if (passedChoices.length == numComponents) {
			// Keeps the caller's array itself, so a later OK writes into that same array and
			// getChoices returns it.
			choiceArray = passedChoices;
			if (allowMultiSelect) {
				for (int i = 0; i < numComponents; i++) { 
					checkBoxArray[i].setSelected(passedChoices[i]);
				}
			}
			else {
				for (int i = 0; i < numComponents; i++) { 
					// In single-select mode a later true entry takes the group selection from an
					// earlier one, so only the last true entry shows on screen, while choiceArray
					// keeps every true entry.
					radioButtonArray[i].setSelected(passedChoices[i]);
				}
			}
		}
		
	} // setChoices


	
	/**
	 * Returns the committed array itself, so a caller that changes it changes the dialog's state.
	 */
	public boolean[] getChoices()
	{
		return choiceArray;
	}



	/**
	 * Commits directly, without OK: every entry is cleared first, then each name is matched
	 * exactly against the item texts.
	 */
	public void setSelectedList(String[] arg)
	{
		for (int i = 0; i < numComponents; i++) {
			choiceArray[i] = false;
			if (allowMultiSelect) {
				checkBoxArray[i].setSelected(false);
			}
		}
		if (allowMultiSelect) {
			for (int i = 0; i < arg.length; i++) {
				// The literal "All", which getSelectedString returns when every item is chosen,
				// selects every item and ends the scan, so later names are not read.
				if (arg[i].equals("All")) {
					for (int k = 0; k < numComponents; k++) {
						choiceArray[k] = true;
						checkBoxArray[k].setSelected(true);
					}
					break;
				}
				else {
					for (int k = 0; k < numComponents; k++) {
						// Only the first item whose text equals the name is chosen; a name with no
						// match is skipped.
						if (checkBoxArray[k].getText().equals(arg[i])) {
							choiceArray[k] = true;
							checkBoxArray[k].setSelected(true);
							break;
						}
					}
				}
			} // for
		} // if
		else {
			// Clearing the group is the only way to turn every radio button off. The first name
			// that matches then becomes the single selection and the method returns.
			theButtonGroup.clearSelection();
			for (int i = 0; i < arg.length; i++) {
				for (int k = 0; k < numComponents; k++) {
					if (radioButtonArray[k].getText().equals(arg[i])) {
						choiceArray[k] = true;
						radioButtonArray[k].setSelected(true);
						return;
					}
				}
			} // for
		} // else
	}



  	/**
  	 * Reads the committed choices, not the buttons, so ticks made since the last OK are left out.
  	 */
  	public String[] getSelectedList()
	{
	  // Return a list of selected values, or null if none is selected

		boolean[] theChoices = getChoices();
		String[] textString = null;
		int count = 0;

		// The first pass only counts, to size the result; with no true entry the method returns
		// null rather than an empty array.
		for (int i = 0; i < numComponents; i++) {
			if (theChoices[i]) {
				count++;
			}
		} // for

		if (count == 0) {
			return null;
		}

		textString = new String[count];
		int dummy = 0;


		if (allowMultiSelect) {
			for (int i = 0; i < numComponents; i++) {
				if (theChoices[i]) {
					textString[dummy++] = checkBoxArray[i].getText();
				}
			}
		}
		else {
			for (int i = 0; i < numComponents; i++) {
				if (theChoices[i]) {
					textString[dummy++] = radioButtonArray[i].getText();
				}
			}
		}
		return textString;
	}



	public String getSelectedString()
	{
	  // Return the selected values as a comma-separated string, or "All"

		String[] selectionArray = getSelectedList();
		String retValue = "";

		if (selectionArray == null) {
			return retValue;
		}

		// No selection gives "", every item chosen gives "All", and otherwise the texts are joined
		// with ", ", so picking A and C of three items gives "A, C". A one-item list whose item is
		// selected also gives "All".
		if (selectionArray.length != numComponents) { 
			for (int i = 0; i < selectionArray.length; i++) {
				retValue += i == 0 ? selectionArray[i] : ", " + selectionArray[i];
			}
		}
		else {
			retValue = "All";
		}

		return retValue;
	}



	/**
	 * Lists the text of every item in display order, whatever is selected.
	 */
	public String[] getAllList()
	{
		// Return a list of all values...

		String[] textString = new String[numComponents];

		if (allowMultiSelect) {
			for (int i = 0; i < numComponents; i++) {
				textString[i] = checkBoxArray[i].getText();
			}
		} // if
		else {
			for (int i = 0; i < numComponents; i++) {
				textString[i] = radioButtonArray[i].getText();
			}
		}
		return textString;
	}


	public int getNumComponents()
	{
	  return numComponents;
	}



	/**
	 * All four buttons share this listener, so it dispatches on the event source.
	 */
	public void actionPerformed( ActionEvent evt )
	{
		if (evt.getSource() == buttonAll) {
			buttonAllClicked();
		}
		else if (evt.getSource() == buttonClear) {
			buttonClearClicked();
		}
		else if (evt.getSource() == buttonOK) {
			buttonOKClicked();
		}
		else if (evt.getSource() == buttonCancel) {
			buttonCancelClicked();
		}
	}



	/**
	 * Changes only the check boxes on screen; nothing is committed until OK.
	 */
	private void buttonAllClicked() {
		for (int i = 0; i < numComponents; i++) { 
			checkBoxArray[i].setSelected(true);
		}
	}



	private void buttonClearClicked() {
		for (int i = 0; i < numComponents; i++) { 
			checkBoxArray[i].setSelected(false);
		}
	}



	/**
	 * Copies the on-screen state into choiceArray, then hides the dialog, which lets a modal show
	 * call return.
	 */
	private void buttonOKClicked() {
		for (int i = 0; i < numComponents; i++) { 
			if (allowMultiSelect) {
				choiceArray[i] = checkBoxArray[i].isSelected();
			}
			else {
				choiceArray[i] = radioButtonArray[i].isSelected();
			}
		}
		this.setVisible(false);
	}



	private void buttonCancelClicked() {
		// The group is cleared first because setting a grouped radio button to false does not
		// deselect it, so restoring an all-false state would otherwise keep the current pick.
		if (!allowMultiSelect) {
			theButtonGroup.clearSelection();
		}
		for (int i = 0; i < numComponents; i++) { 
			if (allowMultiSelect) {
				checkBoxArray[i].setSelected(choiceArray[i]);
			}
			else {
				radioButtonArray[i].setSelected(choiceArray[i]);
			}
		}
		this.setVisible(false);
	}


	/**
	 * The four inset arguments map, in order, to the top, left, bottom and right of the Insets.
	 */
	private final GridBagConstraints getGridBagConstraints(
        int x, int y, int width, int height, double weightx, double weighty,
        int anchor, int fill, int insetN, int insetW, int insetS, int insetE,
        int ipadx, int ipady) {

        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        gridBagConstraints.gridwidth = width;
        gridBagConstraints.gridheight = height;
        gridBagConstraints.weightx = weightx;
        gridBagConstraints.weighty = weighty;
        gridBagConstraints.anchor = anchor;
        gridBagConstraints.fill = fill;
        gridBagConstraints.insets = new Insets( insetN, insetW, insetS, insetE );
        gridBagConstraints.ipadx = ipadx;
        gridBagConstraints.ipady = ipady;

        return gridBagConstraints;

    } // getGridBagConstraints


} // SLOptionPane class
