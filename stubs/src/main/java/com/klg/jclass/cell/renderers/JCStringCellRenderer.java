/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.cell.renderers;

import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.JCCellRenderer;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * Draws value.toString() with the cell's font, colour and alignment; "\n" starts a new line.
 * Images and icons are drawn centred. The table's default renderer.
 */
public class JCStringCellRenderer implements JCCellRenderer {

    public JCStringCellRenderer() {
    }

    public void draw(Graphics gc, JCCellInfo cellInfo, Object value, boolean selected) {
        if (value == null) {
            return;
        }
        Rectangle area = cellInfo.getDrawingArea();
        if (value instanceof Image) {
            Image img = (Image) value;
            int w = img.getWidth(null), h = img.getHeight(null);
            if (w > 0 && h > 0) {
                gc.drawImage(img, area.x + (area.width - w) / 2, area.y + (area.height - h) / 2, null);
            }
            return;
        }
        if (value instanceof Icon) {
            Icon icon = (Icon) value;
            icon.paintIcon(null, gc, area.x + (area.width - icon.getIconWidth()) / 2,
                    area.y + (area.height - icon.getIconHeight()) / 2);
            return;
        }
        if (cellInfo.getFont() != null) {
            gc.setFont(cellInfo.getFont());
        }
        Color fg = selected ? UIManager.getColor("Table.selectionForeground") : cellInfo.getForeground();
        gc.setColor(fg != null ? fg : Color.black);
        FontMetrics fm = gc.getFontMetrics();
        String[] lines = value.toString().split("\n", -1);
        int lineHeight = fm.getHeight();
        int total = lineHeight * lines.length;
        int y;
        switch (cellInfo.getVerticalAlignment()) {
            case SwingConstants.TOP:
                y = area.y;
                break;
            case SwingConstants.BOTTOM:
                y = area.y + area.height - total;
                break;
            default:
                y = area.y + (area.height - total) / 2;
        }
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if (cellInfo.getClipHints() != 0 && fm.stringWidth(line) > area.width) {
                line = clip(fm, line, area.width);
            }
            int w = fm.stringWidth(line);
            int x;
            switch (cellInfo.getHorizontalAlignment()) {
                case SwingConstants.RIGHT:
                case SwingConstants.TRAILING:
                    x = area.x + area.width - w;
                    break;
                case SwingConstants.CENTER:
                    x = area.x + (area.width - w) / 2;
                    break;
                default:
                    x = area.x;
            }
            gc.drawString(line, x, y + i * lineHeight + fm.getAscent());
        }
    }

    private static String clip(FontMetrics fm, String text, int width) {
        String dots = "...";
        int end = text.length();
        while (end > 0 && fm.stringWidth(text.substring(0, end)) + fm.stringWidth(dots) > width) {
            end--;
        }
        return text.substring(0, end) + dots;
    }
}
