package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * <p>Title: CashBreaksProgressBar </p>
 * <p>Description: 
 * Class displaying a progress bar that unmount when load
 * is completed.
 * </p>
 */
public class CashBreaksProgressBar extends Thread implements LoadListener {
    private String title;
    // Set to null by onLoadEnd, so null also means that the load has ended.
    private volatile JDialog loadDialog = null;
    
    // Construction of the progress bar
    public CashBreaksProgressBar(JFrame parent, String a_title) {
        this.title = new String(a_title);
        createModalDialog(parent,title,title);   
    }
    
    /**
     * The dialog is modal, so setVisible(true) blocks this thread until onLoadEnd hides the
     * dialog. The caller's thread keeps loading meanwhile. If the load has already ended, nothing
     * is shown.
     */
    public void run() {
        JDialog dialog = loadDialog;
        if(dialog==null) {
            return;
        }
        dialog.validate();
        dialog.setVisible(true);
        // Reached only after the modal dialog has been hidden.
        OTCLogManager.info(getClass(), "Closed loadDialog in run method!!!!");
    }
    
    /**
     * Nothing to do here; the dialog appears when the thread is started.
     */
    public void onLoadStart() {
    }
    
    /**
     * Drops the reference, then hides and disposes the dialog on the event thread, again and again
     * until run has returned, so a dialog that run shows only after this is hidden as well. A
     * second call finds null and only logs an error.
     */
    public void onLoadEnd() {
        final JDialog dialog = loadDialog;
        loadDialog = null;
        if(dialog!=null) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    dialog.setVisible(false);
                    dialog.dispose();
                    if(CashBreaksProgressBar.this.isAlive()) {
                        SwingUtilities.invokeLater(this);
                    }
                }
            });
            OTCLogManager.info(getClass(), "Closed loadDialog!!!!");
        } else {
            
            OTCLogManager.error(getClass(), "Cannot close loadDialog!!!!");
        }
    }
    
    //Function to create a modal dialog with a progress bar
    protected void createModalDialog(JFrame parent, String title, String message) {
        loadDialog = new JDialog(parent,title,true);
        // The user cannot close the dialog; only onLoadEnd removes it.
        loadDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension d = tk.getScreenSize();
        double p = (double)d.width/(double)d.height;
        // The width follows the screen's aspect ratio: 1920x1080 gives 200*1.78 = 355, and
        // 1280x1024 gives 250.
        int _width = (int)(200*p);
        int _height = 100;
        loadDialog.setSize(_width,_height);
        // Centres the dialog; for 355x100 on 1920x1080 the corner is at (783, 490).
        loadDialog.setLocation((d.width / 2) - (_width / 2), (d.height / 2) - (_height / 2));
        loadDialog.setResizable(false);
        
        Box main = Box.createVerticalBox();
        main.setMaximumSize(new Dimension(_width,_height));
        main.setAlignmentY(JPanel.CENTER_ALIGNMENT);
        loadDialog.getContentPane().add(main,BorderLayout.CENTER);

        main.add(Box.createVerticalStrut(10));

        Box messageBox = Box.createHorizontalBox();
        messageBox.setAlignmentX(JPanel.CENTER_ALIGNMENT);
        messageBox.setMaximumSize(new Dimension(_width,20));
        main.add(messageBox);
        
        main.add(Box.createVerticalStrut(20));
        
        Box prBarBox = Box.createHorizontalBox();
        prBarBox.setAlignmentX(JPanel.CENTER_ALIGNMENT);
        prBarBox.setMaximumSize(new Dimension(_width,30));
        main.add(prBarBox);

        main.add(Box.createVerticalStrut(10));
        
        JLabel lbl;
       
        lbl = new JLabel("Please wait while data is being loaded");
        lbl.setMaximumSize(new Dimension(_width,20));
        lbl.setMinimumSize(new Dimension(_width,20));
        lbl.setPreferredSize(new Dimension(_width,20));
        lbl.setAlignmentX(JLabel.CENTER_ALIGNMENT);
        lbl.setAlignmentY(JLabel.CENTER_ALIGNMENT);
        messageBox.add(lbl);
       
       JProgressBar progressBar = new JProgressBar(0, 100);
       progressBar.setStringPainted(true);
       // An empty string keeps any percentage text from being painted over the bar.
       progressBar.setString("");
       Border border = BorderFactory.createLineBorder(Color.green, 2);
       progressBar.setBorder(border);
       progressBar.setBackground(Color.white);
       progressBar.setForeground(Color.blue);
       // Indeterminate because the load reports no progress values, so the 0..100 range is never
       // used.
       progressBar.setIndeterminate(true);
       progressBar.setAlignmentX(JProgressBar.CENTER_ALIGNMENT);
       progressBar.setMaximumSize(new Dimension(_width,30));
       prBarBox.add(progressBar);
       
       
       
    }
}
