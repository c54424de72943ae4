package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.swinggui.guiutil.scrollabledesktop.BaseInternalFrame;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

/**
 * <p>Title: CashBreaksFrame </p>
 * <p>Description: 
 * Cash Breaks Internal frame
 * </p>
 */
public class CashBreaksFrame extends BaseInternalFrame implements ActionListener {
    private CashBreakManagerFrame main = null;
    private CashBreaksSpreadsheetPanel tbl = null;
    private CashBreaksFindDialog findDialog = null; 
    
    /**
     * This is the constructor.
     * @param main The main window of the application. 
     * @param title The title of this document.
     * @param tbl The spreadsheet panel.
     */
    public CashBreaksFrame(CashBreakManagerFrame main, String title, CashBreaksSpreadsheetPanel tbl) {
        super(title, true, true, true);
        this.main = main;
        this.tbl = tbl;
        // One find dialog is built per frame and reused; both the "AdvancedSearch" command and
        // Ctrl-G show this same instance.
        findDialog = new CashBreaksFindDialog(main, tbl);
        
        getContentPane().setLayout(new BorderLayout(5, 5));       
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().add(tbl, BorderLayout.CENTER);
        // Called from the constructor, so an override runs before any field initialisers of a
        // subclass have run.
        addBindings(tbl);
    }    

    /**
     * This is the event handler.
     * @param event The origin event.
     */
    public void actionPerformed(ActionEvent event) {
        String command = event.getActionCommand();
        
        // Only "AdvancedSearch" is handled here; every other command is passed on unchanged to the
        // spreadsheet panel.
        if (command.compareTo("AdvancedSearch") == 0) {
            findDialog.setTbl(tbl);
            findDialog.show();
        } else {
            tbl.actionPerformed(event);
        }        
    }
           
    /**
     * You should overwrite this method to add your customized key binding to your spreadsheet panel.
     * @param tbl The spreadsheet panel.
     */
    protected void addBindings(OasysSpreadsheetPanel tbl) {
        // Binds Ctrl-G to the find dialog
        InputMap inputMap = tbl.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        // The WHEN_IN_FOCUSED_WINDOW map is used, so Ctrl-G fires while any component of the
        // window has focus, not only the panel.
        KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.CTRL_MASK);
        inputMap.put(key, "CashBreaksFind");
        // This key must match the action name put in the input map just above, or Ctrl-G does
        // nothing.
        tbl.getActionMap().put("CashBreaksFind", new CashBreaksFrame.Find());        
    }
    
    // Action class for opening the find dialog on the spreadsheet.
    // This action is mapped to Ctrl-G 
    protected class Find extends AbstractAction {
        /**
         * Inner class, so it shows the enclosing frame's findDialog for that frame's tbl.
         */
        public Find() { super("CashBreaksFind"); }
    
        public void actionPerformed(ActionEvent e) { 
            findDialog.setTbl(tbl);
            findDialog.show();
        }
    }


}
