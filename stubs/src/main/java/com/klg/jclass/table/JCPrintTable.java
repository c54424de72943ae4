/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/**
 * Prints a table: the column labels on every page, then as many rows as fit, the whole width
 * scaled down to the page when it is wider.
 */
public class JCPrintTable implements Printable {

    private final JCTable table;

    public JCPrintTable(JCTable table) {
        this.table = table;
    }

    private double scale(PageFormat pf) {
        int w = table.printWidth();
        return w > pf.getImageableWidth() ? pf.getImageableWidth() / w : 1.0;
    }

    private int[] pages(PageFormat pf) {
        return table.printPageStarts((int) (pf.getImageableHeight() / scale(pf)));
    }

    public int getNumPages(PageFormat pf) {
        return pages(pf).length;
    }

    public int print(Graphics graphics, PageFormat pf, int pageIndex) {
        int[] starts = pages(pf);
        if (pageIndex < 0 || pageIndex >= starts.length) {
            return NO_SUCH_PAGE;
        }
        Graphics2D g = (Graphics2D) graphics.create();
        try {
            g.translate(pf.getImageableX(), pf.getImageableY());
            double s = scale(pf);
            g.scale(s, s);
            int end = pageIndex + 1 < starts.length ? starts[pageIndex + 1] : Integer.MAX_VALUE;
            table.printRows(g, starts[pageIndex], end);
        } finally {
            g.dispose();
        }
        return PAGE_EXISTS;
    }
}
