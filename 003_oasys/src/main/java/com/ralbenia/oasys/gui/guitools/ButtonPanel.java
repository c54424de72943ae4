/*
 * Supplies a Select/Reset/Cancel button bar for a dialog and routes each click to an abstract hook
 * that a subclass fills in. Select and Cancel run their hook and then hide the parent component
 * given to the constructor, while Reset runs its hook and leaves the parent showing.
 */
package com.ralbenia.oasys.gui.guitools;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.Border;

public abstract class ButtonPanel extends JPanel implements ActionListener
{
    Border border1;
    JButton buttonSelect = new JButton();
    JButton buttonReset = new JButton();
    JButton buttonCancel = new JButton();
    /**
     * Component hidden after Select or Cancel; those two buttons need it to be non-null.
     */
    Component theParentComponent;
    GridLayout gridLayout1 = new GridLayout();

    public ButtonPanel(Component parent)
    {
		theParentComponent = parent;
        try
        {
            jbInit();
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    void jbInit() throws Exception
    {
        buttonSelect.setToolTipText("");
        buttonSelect.setText("Select");
        this.setBorder(border1);
        // A GridLayout with default settings puts the three buttons in a single row of equal-width
        // cells.
        this.setLayout(gridLayout1);
        border1 =
                     BorderFactory.createCompoundBorder(BorderFactory.
                createLineBorder(Color.black,1),BorderFactory.createEmptyBorder(0,4,0,4));
        buttonReset.setToolTipText("");
        buttonReset.setText("Reset");
        buttonCancel.setToolTipText("");
        buttonCancel.setText("Cancel");
        this.add(buttonSelect, null);
        this.add(buttonReset, null);
        this.add(buttonCancel, null);
        buttonReset.addActionListener(this);
        buttonSelect.addActionListener(this);
        buttonCancel.addActionListener(this);
         }

	public abstract void SelectClicked();
	public abstract void ResetClicked();
	public abstract void CancelClicked();
	
	private void _SelectClicked()
	{
		SelectClicked();
		// Hiding comes after the hook, so the hook still reads the controls in their final state;
		// for a modal dialog this also returns control to the caller of setVisible(true).
		theParentComponent.setVisible(false);
	}
	
	private void _ResetClicked()
	{
		ResetClicked();
	}
	
	private void _CancelClicked()
	{
		CancelClicked();
		theParentComponent.setVisible(false);
	}
	
    public void actionPerformed(ActionEvent evt)
    {
        if (evt.getSource() == buttonSelect)
			_SelectClicked();
		else if (evt.getSource() == buttonReset)
			_ResetClicked();
		else if (evt.getSource() == buttonCancel)
			_CancelClicked();
	}
}
