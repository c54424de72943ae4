/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.cell.renderers;

import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.JCCellRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * Renders a cell through a JLabel. Subclasses may change the label in getRendererComponent.
 */
public class JCLabelCellRenderer extends JLabel implements JCCellRenderer {

    public JCLabelCellRenderer() {
        super();
        setDoubleBuffered(false);
    }

    public Component getRendererComponent(JCCellInfo cellInfo, Object value, boolean selected) {
        setText(value == null ? "" : value.toString());
        if (cellInfo.getFont() != null) {
            setFont(cellInfo.getFont());
        }
        Color fg = selected ? UIManager.getColor("Table.selectionForeground") : cellInfo.getForeground();
        setForeground(fg != null ? fg : Color.black);
        int align = cellInfo.getHorizontalAlignment();
        if (align == SwingConstants.LEFT || align == SwingConstants.CENTER || align == SwingConstants.RIGHT) {
            setHorizontalAlignment(align);
        }
        return this;
    }

    public void draw(Graphics gc, JCCellInfo cellInfo, Object value, boolean selected) {
        Component c = getRendererComponent(cellInfo, value, selected);
        Rectangle area = cellInfo.getDrawingArea();
        c.setBounds(0, 0, area.width, area.height);
        Graphics g = gc.create(area.x, area.y, area.width, area.height);
        try {
            c.paint(g);
        } finally {
            g.dispose();
        }
    }
}
