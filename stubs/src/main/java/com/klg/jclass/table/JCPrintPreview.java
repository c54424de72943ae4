/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A window showing the pages of a JCPrintTable one at a time, with buttons to turn pages and to
 * print.
 */
public class JCPrintPreview extends JFrame {

    private final JCPrintTable printTable;
    private final PageFormat pageFormat = new PageFormat();
    private final JLabel pageLabel = new JLabel();
    private int page;

    private final JPanel pagePanel = new JPanel() {
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            int w = (int) pageFormat.getWidth(), h = (int) pageFormat.getHeight();
            g.setColor(Color.white);
            g.fillRect(10, 10, w, h);
            g.setColor(Color.gray);
            g.drawRect(10, 10, w, h);
            Graphics2D pg = (Graphics2D) g.create(10, 10, w, h);
            try {
                printTable.print(pg, pageFormat, page);
            } finally {
                pg.dispose();
            }
        }
    };

    public JCPrintPreview(String title, JCPrintTable printTable) {
        super(title);
        this.printTable = printTable;
        pagePanel.setBackground(Color.darkGray);
        pagePanel.setPreferredSize(new Dimension((int) pageFormat.getWidth() + 20, (int) pageFormat.getHeight() + 20));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(button("Previous", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showPage(page - 1);
            }
        }));
        buttons.add(button("Next", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showPage(page + 1);
            }
        }));
        buttons.add(button("Print", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                print();
            }
        }));
        buttons.add(button("Close", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        }));
        buttons.add(pageLabel);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(buttons, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(pagePanel), BorderLayout.CENTER);
        setSize(680, 760);
    }

    private static JButton button(String text, ActionListener action) {
        JButton b = new JButton(text);
        b.addActionListener(action);
        return b;
    }

    /** Shows the window at the given page (counted from 0). */
    public void showPage(int pageNumber) {
        int pages = printTable.getNumPages(pageFormat);
        page = Math.max(0, Math.min(pageNumber, pages - 1));
        pageLabel.setText("Page " + (page + 1) + " of " + pages);
        pagePanel.repaint();
        setVisible(true);
    }

    private void print() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(printTable, pageFormat);
        if (job.printDialog()) {
            try {
                job.print();
            } catch (PrinterException e) {
                JOptionPane.showMessageDialog(this, "Printing failed: " + e.getMessage());
            }
        }
    }
}
