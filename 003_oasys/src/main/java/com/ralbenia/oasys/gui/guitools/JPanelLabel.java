/*
 * Shows a title as a bold, centered label whose background, text and border colors are picked from
 * the title itself. The constructor upper-cases the title and builds the panel, and getbgColor and
 * getfgColor compare it without regard to case against "prod", "devl", "test", "cntg", "intg" and
 * "prep" to choose a color pair; any other title gets dark gray with green.
 */
package com.ralbenia.oasys.gui.guitools;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class JPanelLabel extends JPanel {

    String title;
    /**
     * Preferred width and height in pixels; initComponents reads them once, so changing them after
     * construction does not resize the panel.
     */
    int length = 50;
    int height = 22;

    public JPanelLabel(String title) {
        // A null title throws NullPointerException here.
        this.title = new String(title.toUpperCase());
	initComponents();
    }

    private void initComponents()
    {
	GridBagConstraints gridBagConstraints1;

	Border raisedbevel = BorderFactory.createRaisedBevelBorder();
	// The inner line border and the label text both come from getfgColor(title), so they always
	// share one color.
	Border redline = BorderFactory.createLineBorder(getfgColor(title));
	Border cpb = BorderFactory.createCompoundBorder(raisedbevel,redline);
        this.setPreferredSize(new Dimension(length, height));
        setLayout(new GridBagLayout());
	setBackground(getbgColor(title));
        jLabel1 = new JLabel();
        jLabel1.setText(title);
        jLabel1.setFont(new Font("Serif", Font.BOLD, 11));
	jLabel1.setForeground(getfgColor(title));
        jLabel1.setVerticalAlignment(SwingConstants.CENTER);
        jLabel1.setVerticalTextPosition(SwingConstants.CENTER);
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel1.setDoubleBuffered(true);
	gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        // Weights of 1.0 with NONE fill let the single cell take all spare space while the label
        // keeps its own size, which centers it in the panel.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        setBorder(cpb);
	add(jLabel1, gridBagConstraints1);
    }

    public Color getbgColor(String type) {
	if (type.equalsIgnoreCase("prod")) {
		return new Color(235,0,0);
	}
	else if (type.equalsIgnoreCase("devl")) {
		return Color.darkGray;
	}
	else if (type.equalsIgnoreCase("test")) {
		return new Color(128,128,192);
	}
	else if (type.equalsIgnoreCase("cntg")) {
		return new Color(58,124,177);
	}
	else if (type.equalsIgnoreCase("intg")) {
		return Color.white;
	}
	else if (type.equalsIgnoreCase("prep")) {
		return Color.blue;
	}
	else {
		return Color.darkGray;
	}
    }

    public Color getfgColor(String type) {
	if (type.equalsIgnoreCase("prod")) {
		return new Color(255,225,202);
	}
	else if (type.equalsIgnoreCase("devl")) {
		return Color.green;
	}
	else if (type.equalsIgnoreCase("test")) {
		return new Color(214,214,235);
	}
	else if (type.equalsIgnoreCase("cntg")) {
		return new Color(200,226,240);
	}
	else if (type.equalsIgnoreCase("intg")) {
		return Color.black;
	}
	else if (type.equalsIgnoreCase("prep")) {
		return Color.white;
	}
	else {
		return Color.green;
	}
    }



    public JLabel jLabel1;

}
