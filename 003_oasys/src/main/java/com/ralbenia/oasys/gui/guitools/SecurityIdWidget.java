/*
 * Combines a text field for a security identifier with a combo box of identifier types taken from
 * SecurityUtil. When the text field fires an action, the id is upper-cased and trimmed, and its
 * type is chosen from the id unless the user has just picked one in the combo. An action event is
 * then posted to outside listeners. Those listeners are registered on textHidden, which is never
 * added to the panel and only carries the events.
 */
package com.ralbenia.oasys.gui.guitools;

import com.ralbenia.oasys.gui.guiutil.SecurityUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SecurityIdWidget 
	extends JPanel 
	implements 	ActionListener, KeyListener, FocusListener, MouseListener
{
		
	private CapTextField textSecId = null;
	public  MXTextField  textHidden = null; 
	private JComboBox comboType = null;

	/**
	 * Cleared when the user picks a type in the combo, so the next commit keeps that type.
	 * textSecIdChanged sets it back to true, so a manual pick holds for one commit.
	 */
	private boolean isAutoSelectType = true;
	private boolean postActionEvents = false;
	private String secId = "";
	private String secIdType = "";

	public SecurityIdWidget()
	{
		try {
			init();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}


	private void init() throws Exception
	{
		setOpaque(false);
		setPreferredSize(GUIConstants.buttonSize);
		setLayout(new GridBagLayout());
		textSecId = new CapTextField();
		textHidden = new MXTextField();
		comboType = new JComboBox(SecurityUtil.secIdTypes);
		
		Dimension d = new Dimension(45, 20);
		textSecId.setMaximumSize(d);
		textSecId.setMinimumSize(d);

		comboType.setMaximumSize(d);
		comboType.setMinimumSize(d);

		textSecId.setFont(GUIConstants.textFont);
		Insets inset = new Insets(0, 0, 0, 2);
		add(textSecId, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, inset, 0, 0));
        add(comboType, new GridBagConstraints(1, 0, 1, 1, 0, 1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, inset, 0, 0));

		textSecId.addActionListener(this);
		comboType.addActionListener(this);
		textSecId.addFocusListener(this);
		textSecId.addKeyListener(this);
	} // init



	public void addActionListener(ActionListener passed)
	{
		textHidden.addActionListener(passed);
		// Posting stays on while any listener remains registered.
		postActionEvents = true;
	}




	/**
	 * Posting stops only once no listener is left.
	 */
	public void removeActionListener(ActionListener passed)
	{
		textHidden.removeActionListener(passed);
		postActionEvents = textHidden.getActionListeners().length > 0;
	}


	public void actionPerformed(ActionEvent evt)
	{
		if (evt.getSource() == comboType) {
			isAutoSelectType = false;
			secIdType = (String)comboType.getSelectedItem();
		}
		else if (evt.getSource() == textSecId) {
			textSecIdChanged();
		}
	}
	


	public void textSecIdChanged()
	{

		// Writes the normalized value back, so " ab12 " becomes "AB12" both on screen and in
		// secId.
		secId = textSecId.getText().toUpperCase().trim();
		textSecId.setText(secId);
		if (isAutoSelectType) {
			autoSetType();
		}

		isAutoSelectType = true;

		if (postActionEvents) {
			System.out.println("Posting action event now: secId = " + secId + ", Type = " + secIdType);
			textHidden.postActionEvent();
		}
	}


	private void autoSetType()
	{
		int retIndex = SecurityUtil.getSecIdTypeIndex(secId);
		// A negative index means no type was found for the id, and the previous type is kept.
		if (retIndex >= 0) {
			// The listener is removed while the combo is set in code, because the action event it
			// raises would otherwise run actionPerformed and clear isAutoSelectType as if the user
			// had picked the type.
			comboType.removeActionListener(this);
			comboType.setSelectedIndex(retIndex);
			secIdType = (String)comboType.getSelectedItem();
			comboType.addActionListener(this);
		}
	} 



	public JTextField getTextUI()
	{
		return textSecId;
	} // getTextUI


	public void setSecId(String passedId)
	{
		textSecId.setText(passedId);
		secId = passedId;	
	}


	public void setSecIdType(String idType)
	{
		// JComboBox fires its action event on setSelectedItem, so actionPerformed runs and clears
		// isAutoSelectType, and the next text commit keeps this type instead of detecting one.
		comboType.setSelectedItem(idType);
		// Stored as given, even when it is not one of the combo's items.
		secIdType = idType;
	}



	public void setSecurityColor(Color passedColor)
	{
		System.out.println("Setting color in widget to " + passedColor.toString());
		textSecId.setBackground(passedColor);
		textSecId.repaint();
	}


	public String getSecurityId()
	{
		// Reads the field at call time, so text typed since the last commit is returned, trimmed.
		return textSecId.getText().trim();
	} // getSecurityId



	public String getSecurityIdType()
	{
		return secIdType;
	} // getSecurityIdType



	public final void clearAll()
	{
		// Clears only the text; secId and the combo keep their values.
		textSecId.setText("");
	} // clearAll




	// Interface methods
	public void focusGained(FocusEvent evt)
	{
		// Selecting all on focus lets the next typed id replace the old one.
		textSecId.selectAll();
	}



	public void focusLost(FocusEvent evt)
	{
	}


    public void keyPressed(KeyEvent e) 
    {
        // Escape empties the field without committing, so secId stays as it was and listeners are
        // not notified.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
 	      textSecId.setText("");
        }
       return;
	} // keyPressed



    public void keyReleased( KeyEvent evt ) {}
    public void keyTyped( KeyEvent evt ) {}



	public void mouseClicked( MouseEvent evt ) {}


	public void mouseEntered( MouseEvent evt ) {}
	public void mouseExited( MouseEvent evt ) {}
	public void mousePressed( MouseEvent evt ) {}
	public void mouseReleased( MouseEvent evt ) {}


}  // SecurityIdWidget
