package com.ralbenia.oasys.applications.CashBreakManager;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.regex.Pattern;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * <p>Title: CustomFilterDialog </p>
 * <p>Description: This class defines the dialog box invoked from the filter
 * buttons within the column headings.</p>
 */
public class CustomFilterDialog extends JDialog {
    private static final int WIDTH = 350;
    private static final int HEIGHT = 170;
    
    private OasysSpreadsheetPanel tbl = null;
    
    private JComboBox cond1 = null;
    private JComboBox cond2 = null;
    private JTextField value1 = null;
    private JTextField value2 = null;
    private JRadioButton orRBtn = null;
    private JRadioButton andRBtn = null;
    private JButton okBtn = null;
    private JButton cancelBtn = null;
    private CustomFilterAction okAction = null;
    private int col = -1;
    
    /**
     * This is the constructor.
     * @param a_frame the main window frame
     * @param a_tbl the spreadsheet panel
     */
    public CustomFilterDialog(Frame a_frame, OasysSpreadsheetPanel a_tbl) {
        // Modal: the caller blocks until OK or Cancel hides the dialog.
        super(a_frame, "Custom AutoFilter", true);
        tbl = a_tbl;

        addWindowFocusListener(new WindowAdapter() {
            public void windowGainedFocus(WindowEvent e) {
                // do nothing
            }
            
            // Keeps the focus on this dialog
            public void windowLostFocus(WindowEvent e) {
                // Whenever the dialog loses focus, it asks for it back.
                requestFocus();
            }
        });
        
        Container contentPane = getContentPane();
        // Fixed size; every row below is sized to WIDTH so the layout fits this box.
        setSize(WIDTH, HEIGHT);
        setResizable(false);
          
        // The main vertical box panel
        Box baseBox = Box.createVerticalBox();
        contentPane.add(baseBox);     
        
        baseBox.add(Box.createVerticalStrut(10));
        
        // This is the first expression
        Box expr1Box = Box.createHorizontalBox();
        expr1Box.setAlignmentX(JPanel.LEFT_ALIGNMENT);
        // Minimum, maximum and preferred sizes are all equal, so BoxLayout keeps the row at
        // exactly WIDTH x 20.
        expr1Box.setMinimumSize(new Dimension(WIDTH, 20));
        expr1Box.setMaximumSize(new Dimension(WIDTH, 20));
        expr1Box.setPreferredSize(new Dimension(WIDTH, 20));
        baseBox.add(expr1Box);
        
        cond1 = new JComboBox();
        cond1.setMinimumSize(new Dimension(125, 20));
        cond1.setMaximumSize(new Dimension(125, 20));
        cond1.setPreferredSize(new Dimension(125, 20));        
        cond1.setAlignmentY(JPanel.CENTER_ALIGNMENT);
        cond1.addItem(""); // empty entry means no condition
        cond1.addItem("equal");
        cond1.addItem("begins with");
        cond1.addItem("ends with");        
        cond1.addItem("contains");        
        cond1.setBackground(Color.white);
        expr1Box.add(cond1);   
        expr1Box.add(Box.createHorizontalStrut(10));
        
        value1 = new JTextField();
        value1.setMinimumSize(new Dimension(125, 20));
        value1.setMaximumSize(new Dimension(125, 20));
        value1.setPreferredSize(new Dimension(125, 20));        
        value1.setAlignmentY(JPanel.CENTER_ALIGNMENT);
        expr1Box.add(value1);
        
        baseBox.add(Box.createVerticalStrut(10));
        
        // This is the relational operator
        Box relOpBox = Box.createHorizontalBox();
        relOpBox.setAlignmentX(JPanel.LEFT_ALIGNMENT);
        relOpBox.setMinimumSize(new Dimension(WIDTH, 20));
        relOpBox.setMaximumSize(new Dimension(WIDTH, 20));
        relOpBox.setPreferredSize(new Dimension(WIDTH, 20));
        baseBox.add(relOpBox);
 
        ButtonGroup gr = new ButtonGroup();
        andRBtn = new JRadioButton("and");
        andRBtn.setAlignmentY(JPanel.CENTER_ALIGNMENT);
        andRBtn.setSelected(true);
        relOpBox.add(andRBtn);
        
        orRBtn = new JRadioButton("or");
        orRBtn.setAlignmentY(JPanel.CENTER_ALIGNMENT);
        orRBtn.setSelected(false);
        relOpBox.add(orRBtn);
        
        gr.add(andRBtn);
        gr.add(orRBtn);
        baseBox.add(Box.createVerticalStrut(10));
        
        // This is the second expression
        Box expr2Box = Box.createHorizontalBox();
        expr2Box.setAlignmentX(JPanel.LEFT_ALIGNMENT);
        expr2Box.setMinimumSize(new Dimension(WIDTH, 20));
        expr2Box.setMaximumSize(new Dimension(WIDTH, 20));
        expr2Box.setPreferredSize(new Dimension(WIDTH, 20));
        baseBox.add(expr2Box);
        
        cond2 = new JComboBox();
        cond2.setMinimumSize(new Dimension(125, 20));
        cond2.setMaximumSize(new Dimension(125, 20));
        cond2.setPreferredSize(new Dimension(125, 20));  
        cond2.setAlignmentY(JPanel.CENTER_ALIGNMENT);
        cond2.addItem("");
        cond2.addItem("equal");
        cond2.addItem("begins with");
        cond2.addItem("ends with"); 
        cond2.addItem("contains"); 
        cond2.setBackground(Color.white);        
        expr2Box.add(cond2);   
        expr2Box.add(Box.createHorizontalStrut(10));
    
        value2 = new JTextField();
        value2.setMinimumSize(new Dimension(125, 20));
        value2.setMaximumSize(new Dimension(125, 20));
        value2.setPreferredSize(new Dimension(125, 20));        
        value2.setAlignmentY(JPanel.CENTER_ALIGNMENT);
        expr2Box.add(value2);
        
        baseBox.add(Box.createVerticalStrut(25)); 
    
    
        // The switch panel 
        Box switchBox = Box.createHorizontalBox();
        switchBox.setAlignmentX(JPanel.LEFT_ALIGNMENT);
        switchBox.setMinimumSize(new Dimension(WIDTH, 25));
        switchBox.setMaximumSize(new Dimension(WIDTH, 25));
        switchBox.setPreferredSize(new Dimension(WIDTH, 25));
        baseBox.add(switchBox);
            
        okBtn = new JButton("OK");
        switchBox.add(okBtn);
        okBtn.setAlignmentY(JButton.CENTER_ALIGNMENT);
        // The OK action gets this dialog, so it can read getRegex and hide the dialog. Its column
        // comes from init.
        okAction = new CustomFilterAction(this, tbl);
        okBtn.addActionListener(okAction);
        
        cancelBtn = new JButton("Cancel");
        switchBox.add(cancelBtn);
        cancelBtn.setAlignmentY(JButton.CENTER_ALIGNMENT);
        cancelBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Cancel only hides the dialog. The filter is left unchanged, and the next show
                // clears the fields.
                setVisible(false);
            }
        });
    }
  
    /**
     * This implements the show method to be able to reset the
     * components.
     */
    public void show() {
        // All comboboxes selected at its first item
        cond1.setSelectedIndex(0);
        // The dialog is reused, so each show resets every field; entries from the previous use
        // never carry over.
        cond2.setSelectedIndex(0);
        // All values are reset
        value1.setText("");
        value2.setText("");
        // By default the and radio button is selected
        orRBtn.setSelected(false);
        andRBtn.setSelected(true);
        // The title uses col from init. Without an earlier init, col is still -1.
        setTitle(new StringBuffer().
                 append("Custom filter expression for column ").
                 append(tbl.getColumnLabel(col)).toString());        
        super.show();
    }
    
    /**
     * Initialization for the dialog box.
     * @param col The filtered column.
     */
    void init(int col) {
        this.col = col;
        // The column is stored twice: in col for the title and on the OK action for the filter
        // call.
        okAction.putValue("Col", new Integer(col));
    }
    
    /**
     * This builds the regular expression used for filtering.
     * @return The regular expression to be used in filtering.
     */
    public String getRegex() {
        // Values are quoted into the pattern, so characters such as . or * match only
        // themselves. For example, "contains a.b" does not match "axb".
        StringBuffer regex = new StringBuffer();
        
        // Gets the first expression
        int idx = cond1.getSelectedIndex();
        String value = value1.getText();
        // Index -1 (nothing selected) and 0 (the empty entry) both mean no condition. Without a
        // first expression the result is empty and the second expression is ignored.
        if (idx <= 0 || value.compareTo("") == 0) {
            // Returns an empty string
            return regex.toString();
        }
        
        value = Pattern.quote(value);
        String cond = (String) cond1.getItemAt(idx);
        if (cond.compareTo("equal") == 0) {
            // For the value USD: equal gives ^USD$, begins with gives ^USD, ends with gives USD$,
            // contains gives USD.
            regex = regex.append("^").append(value).append("$");
        } else if (cond.compareTo("begins with") == 0) {
            regex = regex.append("^").append(value);
        } else if (cond.compareTo("ends with") == 0) {
            regex = regex.append(value).append("$");
        } else if (cond.compareTo("contains") == 0) {
            regex = regex.append(value);
        }
        
        // Gets the second expression
        idx = cond2.getSelectedIndex();
        value = value2.getText();
        // Without a second expression, only the first pattern is returned, with no separator.
        if (idx <= 0 || value.compareTo("") == 0) {
            // If the second value is not set.
            return regex.toString();
        }
        
        // This is the second part of the regular expression        
        value = Pattern.quote(value);
        StringBuffer regex2 = new StringBuffer();
        cond = (String) cond2.getItemAt(idx);
        if (cond.compareTo("equal") == 0) {
            regex2 = regex2.append("^").append(value).append("$");
        } else if (cond.compareTo("begins with") == 0) {
            regex2 = regex2.append("^").append(value);
        } else if (cond.compareTo("ends with") == 0) {
            regex2 = regex2.append(value).append("$");
        } else if (cond.compareTo("contains") == 0) {
            regex2 = regex2.append(value);
        }
        
        // The relation operator determines the way the regular expression
        // is created.
        if (andRBtn.isSelected()) {
            // AND switch
            regex.append('\u001f').append(regex2);
        } else if (orRBtn.isSelected()) {
            // OR switch
            regex.append('\u001c').append(regex2);
        }
        
        return regex.toString();
    }
}
