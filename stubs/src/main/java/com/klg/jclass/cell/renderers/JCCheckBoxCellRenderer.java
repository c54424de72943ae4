/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.cell.renderers;

import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.JCCellRenderer;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

/**
 * Shows a Boolean (or "true"/"false") cell as a ticked or empty check box.
 */
public class JCCheckBoxCellRenderer extends JCheckBox implements JCCellRenderer {

    public JCCheckBoxCellRenderer() {
        super();
        setOpaque(false);
        setDoubleBuffered(false);
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    public void draw(Graphics gc, JCCellInfo cellInfo, Object value, boolean selected) {
        setSelected(Boolean.TRUE.equals(value) || "true".equalsIgnoreCase(String.valueOf(value)));
        Rectangle area = cellInfo.getDrawingArea();
        setBounds(0, 0, area.width, area.height);
        Graphics g = gc.create(area.x, area.y, area.width, area.height);
        try {
            paint(g);
        } finally {
            g.dispose();
        }
    }
}
