/*
 * Modal Swing dialog that shows the notes already attached to one or more reconciliation break
 * rows, takes a new note, and can change the break field values (category, current status, causal,
 * root cause, detail, customer name, next action). The caller runs init with a set of row numbers
 * and a mode string compared against "Comments", "Net" and "Group". init loads one data object per
 * row into rbdos, formats their notes by type into existingCommentsByType, and records the combo
 * indices of the shown values as a baseline. On OK the mode's checks run, then save appends the
 * new note to every loaded object, writes only the combo values that differ from the baseline,
 * passes all objects to mid.atomicSave in one call and refreshes each row; getStatus reports
 * whether that path completed. A selection in one combo refills the next one through
 * itemStateChanged, so the order in which values are set matters.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.dbobject.wfdb.ReconBreakComponents;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakNoteComponents;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakNoteDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakNoteSegmentComponents;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakNoteSegmentDataObject;
import com.ralbenia.oasys.services.ListServices;
import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.util.exception.ApplicationException;
import com.ralbenia.oasys.util.exception.CashBreaksException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.BreakCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.BreakCausalEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class CommentsDialog extends JDialog implements ActionListener, ItemListener {

    /**
     * The top and bottom boxes are each fixed at HEIGHT / 3, which integer division makes 233
     * pixels; the field box above them takes its natural height, and the dialog itself cannot be
     * resized.
     */
    private static final int WIDTH = 500;
    private static final int HEIGHT = 700;
    
    /**
     * Every outside read and write goes through this object: customer names, the cached data
     * objects, per-row reloads, the combined save and row refreshes.
     */
    private MiddleLayer mid = null;
    /**
     * Row numbers given to the latest init, as Integer values; init reads one data object per
     * entry and save refreshes each of them after writing.
     */
    private Set rowNumbers = null;
    private JButton okBtn = null;
    private JButton clearBtn = null;
    /**
     * Each type combo holds only the single item added in the constructor; the first picks which
     * type of existing notes is shown, the second picks the type stamped on a new note.
     */
    private JComboBox commentTypeList1 = null,
                      commentTypeList2 = null;
    private JTextPane existingCommentsText = null;
    private JTextArea newCommentText = null;
    /**
     * Maps a note type string to a Vector of formatted note strings, in the order init met them;
     * it is emptied at the start of each init and read by displayCommentsByType.
     */
    private HashMap existingCommentsByType = null;
    private JComboBox breakCategoryList = null,
                      nextActionList = null,
                      breakCurrentStatusList = null,
                      breakCausalList = null,
                      breakRootCauseList = null,
                      breakRootCauseDetailList = null,
                      customerNameList = null;
    /**
     * Baseline selected index of each break field combo as loaded by init, where -1 means nothing
     * selected; setChangedBreakFields writes a field only when the current selection differs from
     * its baseline.
     */
    private int breakCategoryIdx = -1,
                nextActionIdx = -1,
                breakCurrentStatusIdx = -1,
                breakCausalIdx = -1,
                breakRootCauseIdx = -1,
                breakRootCauseDetailIdx = -1,
                customerNameIdx = -1;

    private JButton breakFldsBtn = null;
    /**
     * Ticking or unticking this box enables or disables all seven break field combos through
     * itemStateChanged.
     */
    private JCheckBox breakFldsEn = null;

    /**
     * Stored note segments hold this character wherever the typed comment had a newline;
     * setComments converts newlines to it on write and init converts it back on read.
     */
    private static final char US_CHAR = (char) 31;
    /**
     * Separates the id, date and text parts of a formatted note string, so displayCommentsByType
     * can split the string and style the first two parts.
     */
    private static final char FS_CHAR = (char) 28;
    private static final char NL_CHAR = '\n';

    // Dependencies
    protected ListServices listServices = ListServices.LIST_SERVICES;
    
    protected CashBreaksUtil cashBreakUtil = null;
    
    /**
     * One data object per row loaded by init, in row-set iteration order; save changes each object
     * and hands the whole collection to mid.atomicSave.
     */
    protected OTCCollection rbdos = null;
    
    // Exit status
    protected boolean status = false;

    // Type of dialog
    protected String initType = "";

    // Defined and populated dynamically at construction
    private static OTCCollection customerNames = null;
    
    /**
     * Builds the whole layout and fills the combos whose contents do not depend on another
     * selection; the break-dependent contents and the existing comments arrive only when init is
     * called.
     */
    public CommentsDialog(Frame a_frame, MiddleLayer a_mid) {
        // The true flag makes the dialog modal, so setVisible(true) blocks the caller until one of
        // the buttons hides the dialog again.
        super(a_frame, "Comments", true);
        
        this.mid = a_mid;
        this.rowNumbers = new HashSet();
        this.existingCommentsByType = new HashMap();
        this.rbdos = new OTCCollection();

        // Prevent the user from navigating outside of this dialog
        addWindowFocusListener(new WindowFocusListener() {
            public void windowGainedFocus(WindowEvent e) {}
            public void windowLostFocus(WindowEvent e) { requestFocus(); }
        });

        Container contentPane = getContentPane();
        setSize(WIDTH, HEIGHT);
        setResizable(false);
        Box baseBox = Box.createVerticalBox();
        contentPane.add(baseBox);

        Box topBox = Box.createVerticalBox();
        topBox.setAlignmentX(Box.LEFT_ALIGNMENT);
        topBox.setMinimumSize(new Dimension(WIDTH, (HEIGHT / 3)));
        topBox.setMaximumSize(new Dimension(WIDTH, (HEIGHT / 3)));
        topBox.setPreferredSize(new Dimension(WIDTH, (HEIGHT / 3)));

        topBox.setBorder(BorderFactory.createTitledBorder("Existing comments"));

        Box buttomBox = Box.createVerticalBox();
        buttomBox.setAlignmentX(Box.LEFT_ALIGNMENT);
        buttomBox.setMinimumSize(new Dimension(WIDTH, (HEIGHT / 3)));
        buttomBox.setMaximumSize(new Dimension(WIDTH, (HEIGHT / 3)));
        buttomBox.setPreferredSize(new Dimension(WIDTH, (HEIGHT / 3)));

        buttomBox.setBorder(BorderFactory.createTitledBorder("Add comment"));

        Box fldsBox = Box.createVerticalBox();
        fldsBox.setAlignmentX(Box.LEFT_ALIGNMENT);

        fldsBox.setBorder(BorderFactory.createTitledBorder("Break values"));

        // Sections stack from top to bottom as break values, new comment, existing comments, then
        // the Cancel/OK row, with 10-pixel struts between the first three.
        baseBox.add(fldsBox);
        baseBox.add(Box.createVerticalStrut(10));
        baseBox.add(buttomBox);
        baseBox.add(Box.createVerticalStrut(10));
        baseBox.add(topBox);
        baseBox.add(Box.createGlue());

        Box switchBox1 = Box.createHorizontalBox();
        switchBox1.setAlignmentX(Box.LEFT_ALIGNMENT);

        // Cancel only hides the dialog with status false; nothing loaded by init is written.
        JButton closeBtn = new JButton("Cancel");
        closeBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Exit status
                status = false;
                setVisible(false);
            }
        });
        switchBox1.add(closeBtn);
        switchBox1.add(Box.createHorizontalStrut(5));

        // OK is routed to actionPerformed, which matches on the button's action command, by
        // default its label "OK".
        this.okBtn = new JButton("OK");
        this.okBtn.addActionListener(this);
        switchBox1.add(this.okBtn);

        baseBox.add(switchBox1);

        this.commentTypeList1 = new JComboBox();
        this.commentTypeList1.setAlignmentX(Component.LEFT_ALIGNMENT);
        this.commentTypeList1.setMaximumSize(new Dimension(150, 20));
        this.commentTypeList1.setMinimumSize(new Dimension(75, 20));
        this.commentTypeList1.setBackground(Color.white);
        topBox.add(this.commentTypeList1);

        topBox.add(Box.createVerticalStrut(8));

        // Existing comments text pane
        this.existingCommentsText = new JTextPane();
        this.existingCommentsText.setBackground(Color.lightGray);
        this.existingCommentsText.setEditable(false);
        JScrollPane scrollPane = new JScrollPane(this.existingCommentsText);
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
        topBox.add(scrollPane);

        // Add the 2nd combobox
        this.commentTypeList2 = new JComboBox();
        this.commentTypeList2.setAlignmentX(Component.LEFT_ALIGNMENT);
        this.commentTypeList2.setMaximumSize(new Dimension(150, 20));
        this.commentTypeList2.setMinimumSize(new Dimension(75, 20));
        this.commentTypeList2.setBackground(Color.white);
        buttomBox.add(this.commentTypeList2);

        buttomBox.add(Box.createVerticalStrut(5));

        // New comments text area
        this.newCommentText = new JTextArea();
        this.newCommentText.setLineWrap(true);
        this.newCommentText.setRows(2);
        this.newCommentText.setText("");
        scrollPane = new JScrollPane(this.newCommentText);
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
        buttomBox.add(scrollPane);

        buttomBox.add(Box.createVerticalStrut(5));

        Box switchBox = Box.createHorizontalBox();
        switchBox.setAlignmentX(Component.LEFT_ALIGNMENT);

        // Clear button
        clearBtn = new JButton("Clear");
        // Clear empties only the new comment text; break field selections and the existing
        // comments pane are left as they are.
        clearBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                newCommentText.setText("");
            }
        });
        switchBox.add(clearBtn);

        buttomBox.add(switchBox);

        // Adding the first item to an empty combo also selects it, so both combos start on this
        // type; the first combo's item listener is attached only afterwards, so no display runs
        // while existingCommentsByType is still empty.
        this.commentTypeList1.addItem("Break Comments Type");
        this.commentTypeList2.addItem("Break Comments Type");

        this.commentTypeList1.addItemListener(this);
        
        // Now add the comboboxes for the break field values.
        Box breakFldsTopLbls = Box.createHorizontalBox();
        breakFldsTopLbls.setAlignmentX(Component.LEFT_ALIGNMENT);
        breakFldsTopLbls.setPreferredSize(new Dimension(WIDTH, 20));
        breakFldsTopLbls.setMaximumSize(new Dimension(WIDTH, 20));

        JLabel lbl1 = new JLabel("Break Category");
        lbl1.setMaximumSize(new Dimension(175, 25));
        lbl1.setMinimumSize(new Dimension(75, 25));
        lbl1.setPreferredSize(new Dimension(150, 25));
        breakFldsTopLbls.add(lbl1);
        JLabel lbl2 = new JLabel("Current Status");
        lbl2.setMaximumSize(new Dimension(175, 25));
        lbl2.setMinimumSize(new Dimension(75, 25));
        lbl2.setPreferredSize(new Dimension(150, 25));
        breakFldsTopLbls.add(lbl2);
        JLabel lbl6 = new JLabel("Next Action");
        lbl6.setMaximumSize(new Dimension(175, 25));
        lbl6.setMinimumSize(new Dimension(75, 25));
        lbl6.setPreferredSize(new Dimension(150, 25));
        breakFldsTopLbls.add(lbl6);

        Box breakFldsTop = Box.createHorizontalBox();
        breakFldsTop.setAlignmentX(Component.LEFT_ALIGNMENT);
        breakFldsTop.setPreferredSize(new Dimension(WIDTH, 30));
        breakFldsTop.setMaximumSize(new Dimension(WIDTH, 30));

        Box breakFldsBottomLbls = Box.createHorizontalBox();
        breakFldsBottomLbls.setAlignmentX(Component.LEFT_ALIGNMENT);
        breakFldsBottomLbls.setPreferredSize(new Dimension(WIDTH, 20));
        breakFldsBottomLbls.setMaximumSize(new Dimension(WIDTH, 20));

        JLabel lbl3 = new JLabel("Break Causal");
        lbl3.setMaximumSize(new Dimension(175, 25));
        lbl3.setMinimumSize(new Dimension(75, 25));
        lbl3.setPreferredSize(new Dimension(150, 25));
        breakFldsBottomLbls.add(lbl3);
        JLabel lbl4 = new JLabel("Root Cause");
        lbl4.setMaximumSize(new Dimension(175, 25));
        lbl4.setMinimumSize(new Dimension(75, 25));
        lbl4.setPreferredSize(new Dimension(150, 25));
        breakFldsBottomLbls.add(lbl4);
        JLabel lbl5 = new JLabel("Root Cause Detail");
        lbl5.setMaximumSize(new Dimension(175, 25));
        lbl5.setMinimumSize(new Dimension(75, 25));
        lbl5.setPreferredSize(new Dimension(150, 25));
        breakFldsBottomLbls.add(lbl5);

        Box breakFldsBottom = Box.createHorizontalBox();
        breakFldsBottom.setAlignmentX(Component.LEFT_ALIGNMENT);
        breakFldsBottom.setPreferredSize(new Dimension(WIDTH, 30));
        breakFldsBottom.setMaximumSize(new Dimension(WIDTH, 30));
        
        this.breakCategoryList= new JComboBox();
        this.breakCategoryList.setMaximumSize(new Dimension(175, 25));
        this.breakCategoryList.setMinimumSize(new Dimension(75, 25));
        this.breakCategoryList.setPreferredSize(new Dimension(150, 25));
        this.breakCategoryList.setAlignmentY(0.5f);
        this.breakCategoryList.setBackground(Color.white);
        breakFldsTop.add(this.breakCategoryList);

        this.breakCurrentStatusList = new JComboBox();
        this.breakCurrentStatusList.setMaximumSize(new Dimension(175, 25));
        this.breakCurrentStatusList.setMinimumSize(new Dimension(75, 25));
        this.breakCurrentStatusList.setPreferredSize(new Dimension(150, 25));
        this.breakCurrentStatusList.setAlignmentY(0.5f);
        this.breakCurrentStatusList.setBackground(Color.white);
        breakFldsTop.add(this.breakCurrentStatusList);
        
        // Next Action
        this.nextActionList = new JComboBox();
        this.nextActionList.setMaximumSize(new Dimension(175, 25));
        this.nextActionList.setMinimumSize(new Dimension(75, 25));
        this.nextActionList.setPreferredSize(new Dimension(150, 25));
        this.nextActionList.setAlignmentY(0.5f);
        this.nextActionList.setBackground(Color.white);
        // Next action choices come from CashBreaksUtil once per dialog and are not reloaded by
        // init or by any other selection.
        OTCCollection list = CashBreaksUtil.CB_UTIL.getNextActionList();
        for (int i = 0; i < list.size(); i += 1) {
        	this.nextActionList.addItem(list.get(i));
        }
        breakFldsTop.add(this.nextActionList);
        
        this.breakCategoryIdx = -1;
        this.nextActionIdx = -1;
        this.breakCurrentStatusIdx = -1;
        this.breakCausalIdx = -1;
        this.breakRootCauseIdx = -1;
        this.breakRootCauseDetailIdx = -1;

        Box breakFlds0 = Box.createHorizontalBox();
        breakFlds0.setAlignmentX(Component.LEFT_ALIGNMENT);
        breakFlds0.setPreferredSize(new Dimension(WIDTH, 25));
        breakFlds0.setMaximumSize(new Dimension(WIDTH, 25));
        
        // Checkbox enabling the break fields
        this.breakFldsEn = new JCheckBox("Enabled");
        this.breakFldsEn.setSelected(false);
        this.breakFldsEn.addItemListener(this);
        this.breakFldsEn.setAlignmentY(0.5f);
        breakFlds0.add(this.breakFldsEn);

        // Customer name
        JLabel custNameLbl = new JLabel("Customer Name: ");
        custNameLbl.setAlignmentY(0.5f);
        breakFlds0.add(Box.createGlue());
        breakFlds0.add(custNameLbl);
        breakFlds0.add(Box.createHorizontalStrut(2));

        // This combo is filled at the end of the constructor from the static customer name list
        // shared by all instances.
        this.customerNameList = new JComboBox();
        this.customerNameList.setMinimumSize(new Dimension(100, 25));
        this.customerNameList.setPreferredSize(new Dimension(125, 25));
        this.customerNameList.setAlignmentY(0.5f);
        this.customerNameList.setBackground(Color.white);
        this.customerNameIdx = -1;
        breakFlds0.add(this.customerNameList);

        fldsBox.add(breakFlds0);
        fldsBox.add(breakFldsTopLbls);
        fldsBox.add(breakFldsTop);
        fldsBox.add(Box.createVerticalStrut(5));
        fldsBox.add(breakFldsBottomLbls);
        fldsBox.add(breakFldsBottom);

        // Category items are the enumeration's short names in the enumeration's own order;
        // setChangedBreakFields and itemStateChanged turn a combo index back into a value with
        // getEnumValue(index), so the two orders must stay aligned.
        BreakCategoryEnumeration brCatEnum = new BreakCategoryEnumeration(BreakCategoryEnumeration.UNDEFINED);
        OTCCollection values = brCatEnum.getShortNames();
        for(int i=0; values != null && i<values.size(); i++){
            this.breakCategoryList.addItem((String)values.get(i));
        }
        // The listener is attached after the fill, so the automatic selection of the first
        // category fires no event and the current status combo stays empty until a category
        // selection changes.
        this.breakCategoryList.addItemListener(this);

        this.breakCausalList = new JComboBox();
        this.breakCausalList.setMaximumSize(new Dimension(175, 25));
        this.breakCausalList.setMinimumSize(new Dimension(75, 25));
        this.breakCausalList.setPreferredSize(new Dimension(150, 25));
        this.breakCausalList.setAlignmentY(0.5f);
        this.breakCausalList.setBackground(Color.white);
        breakFldsBottom.add(this.breakCausalList);

        this.breakRootCauseList = new JComboBox();
        this.breakRootCauseList.setMaximumSize(new Dimension(175, 25));
        this.breakRootCauseList.setMinimumSize(new Dimension(75, 25));
        this.breakRootCauseList.setPreferredSize(new Dimension(150, 25));
        this.breakRootCauseList.setAlignmentY(0.5f);
        this.breakRootCauseList.setBackground(Color.white);
        breakFldsBottom.add(this.breakRootCauseList);

        this.breakRootCauseDetailList = new JComboBox();
        this.breakRootCauseDetailList.setMaximumSize(new Dimension(175, 25));
        this.breakRootCauseDetailList.setMinimumSize(new Dimension(75, 25));
        this.breakRootCauseDetailList.setPreferredSize(new Dimension(150, 25));
        this.breakRootCauseDetailList.setAlignmentY(0.5f);
        this.breakRootCauseDetailList.setBackground(Color.white);
        breakFldsBottom.add(this.breakRootCauseDetailList);

        // Causal items follow the same index-to-enumeration rule as the category list, and the
        // switch in itemStateChanged also relies on these positions.
        BreakCausalEnumeration brCausalEnum = new BreakCausalEnumeration(BreakCausalEnumeration.UNDEFINED);
        values = brCausalEnum.getShortNames();
        for(int i=0; values != null && i<values.size(); i++){
            this.breakCausalList.addItem((String)values.get(i));
        }

        // Both listeners drive cascades: a causal selection refills the root cause list, and a
        // root cause selection refills the detail list.
        this.breakCausalList.addItemListener(this);
        this.breakRootCauseList.addItemListener(this);
        
        // The name list is static and fetched only while it is still null. Every instance fills
        // its own combo box from it.
        if(customerNames == null) {
            // A failed fetch is only logged, which leaves the static list null so the next dialog
            // constructed tries again, and this dialog's customer combo stays empty.
            try {
                customerNames = this.mid.retrieveCustomerLongNames();
            } catch(CashBreaksException e) {
                System.err.println(
                        "Failed to populate Customer Name list. Reason [" +
                        e.getDetails() + "]");
            }
        }
        if(customerNames != null) {

            // Populate the combo box. Note, make sure the list of customer names
            // appears in alphabetical order.
            TreeSet s = new TreeSet(customerNames);
            // The TreeSet sorts the names by natural ordering and drops duplicates before they are
            // added, so its elements must be mutually comparable.
            Iterator iter = s.iterator();
            while(iter.hasNext()) {
                this.customerNameList.addItem(iter.next());
            }
        }
    }

    /**
     * Resets the dialog, loads one data object per row, formats their notes by type and, when one
     * object is chosen, shows its break field values and records them as the baseline for save.
     * Only "Comments" with a single row and "Net" choose an object; "Group" and any other value
     * leave the fields disabled with baselines of -1.
     */
    public void init(Set rowNumbers, String initType) {

        this.initType = initType;

        // status stays false until save completes from the OK handler.
        this.status = false;

        this.existingCommentsText.setText("");
        this.newCommentText.setText("");
        this.existingCommentsByType.clear();

        // Initialize indices for table of change of break fields.
        // Also, reset those change of break field to there default value
        this.breakCategoryIdx = -1;
        this.nextActionIdx = -1;
        this.breakCurrentStatusIdx = -1;
        this.breakCausalIdx = -1;
        this.breakRootCauseIdx = -1;
        this.breakRootCauseDetailIdx = -1;
        this.customerNameIdx = -1;

        // Disable
        this.breakFldsEn.setSelected(false);
        // Selecting index -1 clears each combo; this fires deselection events only, so no
        // dependent list is refilled here and each keeps its earlier items.
        this.breakCategoryList.setSelectedIndex(this.breakCategoryIdx);
        this.nextActionList.setSelectedIndex(this.nextActionIdx);
        this.breakCurrentStatusList.setSelectedIndex(this.breakCurrentStatusIdx);
        this.breakCausalList.setSelectedIndex(this.breakCausalIdx);
        this.breakRootCauseList.setSelectedIndex(this.breakRootCauseIdx);
        this.breakRootCauseDetailList.setSelectedIndex(this.breakRootCauseDetailIdx);
        this.customerNameList.setSelectedIndex(this.customerNameIdx);
        // The explicit disables also cover the case where the checkbox was already unticked, when
        // setSelected(false) fires no event.
        this.breakCategoryList.setEnabled(false);
        this.nextActionList.setEnabled(false);
        this.breakCurrentStatusList.setEnabled(false);
        this.breakCausalList.setEnabled(false);
        this.breakRootCauseList.setEnabled(false);
        this.breakRootCauseDetailList.setEnabled(false);
        this.customerNameList.setEnabled(false);

        this.rowNumbers = rowNumbers;

        // Objects from any previous run are dropped, so save only writes the rows of the latest
        // init.
        this.rbdos.clear();
        
        // mid.getDataObjects() is read once per init, and rows are looked up in it by their
        // Integer row number.
        Iterator iter = this.rowNumbers.iterator();
        Map m = this.mid.getDataObjects();
        AbstractDataObject theAdo = null;
        
        while (iter.hasNext()) {

            Integer rowNumber = (Integer) iter.next();

            AbstractDataObject ado = null;
            // In "Comments" mode, and for a row missing from the map, the break is read from the
            // database as it stands now.
            if (initType.compareTo("Comments") == 0 || (ado = (AbstractDataObject) m.get(rowNumber)) == null) {

                // On failure the method returns at once: rows already read stay in rbdos, the
                // remaining rows are skipped, and neither the break field values nor the comments
                // are loaded.
                try {
                    ado = this.mid.updateAndGet(rowNumber);
                } catch (ApplicationException e) {
                    JOptionPane.showMessageDialog(
                            this,
                            "Unable to retrieve break info from DB. Reason: " +
                            e.getDetails());
                    return;
                }
            }

            // Keep track of the data objects
            this.rbdos.add(ado);

            // Pick the data object whose break fields are shown
            if(initType.compareTo("Comments") == 0) {

                // Simple comment entry
                if(this.rowNumbers.size() == 1) {
                    // With several rows in Comments mode no object is picked, so the break fields
                    // stay disabled with baselines of -1, and any value the user then selects
                    // after ticking Enabled is written to every row.
                    theAdo = ado;
                }

            } else if(initType.compareTo("Net") == 0) {
                // Net mode shows the fields of whichever row the set's iterator yields first.
                if(theAdo == null) {
                    theAdo = ado;
                }
            }

            // Retrieve the collection
            OTCCollection coll = (OTCCollection) ado.getValue(ReconBreakComponents.RECON_BREAK_NOTE);
            // Each note becomes one formatted string: id, tab, separator, effective date, tab,
            // separator, the joined segment text, separator, then a newline.
            for (int i = 0; coll != null && i < coll.size(); i++) {

                StringBuffer noteStrBuff = new StringBuffer();

                ReconBreakNoteDataObject note = (ReconBreakNoteDataObject) coll.get(i);

                // Get the type
                String type = (String) note.getValue(ReconBreakNoteComponents.TYPE);

                // Do the first line of comment (id, tab)
                String id = (String)note.getValue(ReconBreakNoteComponents.ID);
                // A missing id or date leaves its part empty, but the tab and separator are still
                // appended, so the text always follows the second separator.
                if(id != null) {
                    noteStrBuff.append(id);
                }

                noteStrBuff.append("\t");
                noteStrBuff.append(FS_CHAR);

                // Do the 2nd line of comments (effective date, tab)
                Object effDateObj = note.getValue(ReconBreakNoteComponents.EFFECTIVE_DATE);
                if(effDateObj != null && effDateObj instanceof OTCDate) {
                    OTCDate effDate= (OTCDate) effDateObj;
                    noteStrBuff.append(effDate.toString());
                }

                noteStrBuff.append("\t");
                noteStrBuff.append(FS_CHAR);

                // Do the third line which is segments chained together
                OTCCollection coll1 = (OTCCollection) note.getValue(ReconBreakNoteComponents.RECON_BREAK_NOTE_SEGMENT);
                // Segments are joined in collection order with nothing between them, which undoes
                // the 255-character split done by setComments; null or empty segment texts add
                // nothing.
                StringBuffer buff = new StringBuffer();
                for (int j = 0; coll1 != null && j < coll1.size(); j++) {
                    ReconBreakNoteSegmentDataObject noteSegment = (ReconBreakNoteSegmentDataObject)coll1.get(j);
                    String segmentText = (String)noteSegment.getValue(ReconBreakNoteSegmentComponents.NOTE_SEGMENT);
                    if(segmentText != null && segmentText.length() > 0) {
                        buff.append(segmentText);
                    }
                }

                noteStrBuff.append(buff);
                noteStrBuff.append(FS_CHAR);

                // Do a line break
                noteStrBuff.append("\n");

                // Now add all of this to the type
                if (type != null) {

                    // A type seen for the first time gets a new Vector; a note whose type is null
                    // skips this block and is never shown under any type.
                    Vector vc = null;
                    vc = (Vector)existingCommentsByType.get(type);

                    if(vc == null) {
                        vc = new Vector();
                        existingCommentsByType.put(type, vc);
                    }

                    // Insert processed comment into the vector.
                    // The vector preserves the order in which the comments were added.
                    vc.add(noteStrBuff.toString().replace(US_CHAR, NL_CHAR));
                }
            }
        }

        // Ticking the checkbox here fires its item event, which enables all seven combos before
        // their values are set.
        if(theAdo != null) {

            // Enable the change of break fields
            this.breakFldsEn.setSelected(true);

            // Update the component indices based on the actual values of theAdo
            BreakCategoryEnumeration brCatEnum = (BreakCategoryEnumeration)theAdo.getValue(ReconBreakComponents.BREAK_CATEGORY);
            // Values are applied in dependency order, category before current status and causal
            // before root cause and detail, because each selection refills the combo that follows
            // it. A value that is not among a combo's items leaves its selection as it was, and
            // that index becomes the baseline.
            if(brCatEnum != null) {
                String shortName = brCatEnum.shortName();
                this.breakCategoryList.setSelectedItem(shortName);
            } else {
                // A missing category falls back to the first item, while a missing status, root
                // cause, detail, customer name or next action clears the selection instead.
                if(this.breakCategoryList.getItemCount() > 0) {
                    this.breakCategoryList.setSelectedIndex(0);
                } else {
                    this.breakCategoryList.setSelectedIndex(-1);
                }
            }
            // The index is read back after selecting, so the baseline records what the combo
            // actually shows rather than what was asked for.
            this.breakCategoryIdx = this.breakCategoryList.getSelectedIndex();

            // If the category event above refilled this combo, its first status was auto-selected;
            // the stored status, or a cleared selection, replaces it here.
            String brCurrStatus = (String)theAdo.getValue(ReconBreakComponents.BREAK_CURRENT_STATUS);
            if(brCurrStatus != null) {
                this.breakCurrentStatusList.setSelectedItem(brCurrStatus);
            } else {
                this.breakCurrentStatusList.setSelectedIndex(-1);
            }
            this.breakCurrentStatusIdx = this.breakCurrentStatusList.getSelectedIndex();

            // When the causal selection changes it refills the root cause combo, whose
            // auto-selected first item in turn refills the detail combo before the stored root
            // cause is applied.
            BreakCausalEnumeration brCausalEnum = (BreakCausalEnumeration)theAdo.getValue(ReconBreakComponents.BREAK_CAUSAL);
            if(brCausalEnum != null) {
                String shortName = brCausalEnum.shortName();
                this.breakCausalList.setSelectedItem(shortName);
            } else {
                if(this.breakCausalList.getItemCount() > 0) {
                    this.breakCausalList.setSelectedIndex(0);
                } else {
                    this.breakCausalList.setSelectedIndex(-1);
                }
            }
            this.breakCausalIdx = this.breakCausalList.getSelectedIndex();

            // The stored detail can only be selected when this root cause is the one that loads
            // the detail list; otherwise the detail combo is empty and its baseline ends at -1.
            String brRootCause = (String)theAdo.getValue(ReconBreakComponents.BREAK_ROOT_CAUSE);
            if(brRootCause != null) {
                this.breakRootCauseList.setSelectedItem(brRootCause);
            } else {
                this.breakRootCauseList.setSelectedIndex(-1);
            }
            this.breakRootCauseIdx = this.breakRootCauseList.getSelectedIndex();

            String brRootCauseDetail = (String)theAdo.getValue(ReconBreakComponents.BREAK_ROOT_CAUSE_DETAIL);
            if(brRootCauseDetail != null) {
                this.breakRootCauseDetailList.setSelectedItem(brRootCauseDetail);
            } else {
                this.breakRootCauseDetailList.setSelectedIndex(-1);
            }
            this.breakRootCauseDetailIdx = this.breakRootCauseDetailList.getSelectedIndex();

            // The stored name is matched against the sorted customer list filled in the
            // constructor.
            String customerName = (String)theAdo.getValue(ReconBreakComponents.USER_ADDED_CUSTOMER_NAME);
            if(customerName != null) {
                this.customerNameList.setSelectedItem(customerName);
            } else {
                this.customerNameList.setSelectedIndex(-1);
            }
            this.customerNameIdx = this.customerNameList.getSelectedIndex();

            String nextAction = (String)theAdo.getValue(ReconBreakComponents.NEXT_ACTION);
            if(nextAction != null) {
                this.nextActionList.setSelectedItem(nextAction);
            } else {
                this.nextActionList.setSelectedIndex(-1);
            }
            this.nextActionIdx = this.nextActionList.getSelectedIndex();
        }

        // Load up the existing comments
        int selectedIdx = this.commentTypeList1.getSelectedIndex();
        // Shows the notes of the type selected in the first type combo; this runs after all rows
        // are read, so notes of that type from every row appear together.
        if(selectedIdx != -1) {

            String type = (String)this.commentTypeList1.getItemAt(selectedIdx);
            if(type != null) {
                displayCommentsByType(type);
            }
        }
    }

    /**
     * Handles OK only, since Cancel and Clear have their own listeners; Net and Group run checks
     * and a confirmation first, while Comments goes straight to save.
     */
    public void actionPerformed(ActionEvent e) {

        String command = e.getActionCommand();

        if (command.compareTo("OK") == 0) {

            if(this.initType.compareTo("Net") == 0) {

                int idx = this.breakCategoryList.getSelectedIndex();
                // The category check applies only while the combos are enabled; a failed check
                // shows an error and returns with the dialog still open for correction.
                if(this.breakCategoryList.isEnabled() &&
                   (idx == -1 || this.breakCategoryList.getItemAt(idx).toString().compareTo("UNDEFINED") == 0))
                {
                   showMessageDialogBox("Netting Error", "Break Category must be defined", JOptionPane.ERROR_MESSAGE);
                    return;
                }

                // A blank or whitespace-only comment is rejected in this mode, whereas in Comments
                // mode setComments just skips it.
                String value = this.newCommentText.getText();
                if(value.trim().compareTo("") == 0) {

                    showMessageDialogBox("Netting Error", "Comments must be entered", JOptionPane.ERROR_MESSAGE);
                    return;
                }

                int res =
                    JOptionPane.showConfirmDialog(
                        this,
                        "Are you sure you want to net selected breaks?",
                        "Confirm Netting",
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE);

                // Declining the confirmation closes the dialog with status false and saves
                // nothing.
                if(res != JOptionPane.YES_OPTION) {

                    this.setVisible(false);
                    this.status = false;
                    return;
                }

            } else if(this.initType.compareTo("Group") == 0) {

                int idx = this.breakCategoryList.getSelectedIndex();
                if(this.breakCategoryList.isEnabled() &&
                   (idx == -1 || this.breakCategoryList.getItemAt(idx).toString().compareTo("UNDEFINED") == 0))
                {
                    showMessageDialogBox("Grouping Error", "Break Category must be defined", JOptionPane.ERROR_MESSAGE);
                    return;
                }

                String value = this.newCommentText.getText();
                if(value.trim().compareTo("") == 0) {

                    showMessageDialogBox("Grouping Error", "Comments must be entered", JOptionPane.ERROR_MESSAGE);
                    return;
                }

                int res =
                    JOptionPane.showConfirmDialog(
                        this,
                        "Are you sure you want to group selected breaks?",
                        "Confirm Grouping",
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE);

                if(res != JOptionPane.YES_OPTION) {

                    this.setVisible(false);
                    this.status = false;
                    return;
                }
            }

            // A save error is shown, and the dialog then closes with status false rather than
            // staying open.
            try {
                this.save();
            } catch(CashBreaksException ex) {

                showMessageDialogBox("Comments save error", ex.getDetails(), JOptionPane.ERROR_MESSAGE);

                this.setVisible(false);
                this.status = false;
                return;
            }

            // Status becomes true only on this path, after save returned without throwing.
            this.setVisible(false);
            this.status = true;

        }
    }

    /**
     * Read after the modal dialog is hidden: true means save completed from OK, while false covers
     * Cancel, a declined confirmation, a save error and a dialog not yet confirmed.
     */
    public boolean getStatus() {

        return this.status;
    }

    /**
     * Copies into rbdo only the break field selections that differ from the baselines recorded by
     * init; a selection of -1 never writes, so a field can be changed but not cleared. Example:
     * category baseline 2 and current index 3 writes getEnumValue(3), while moving back to 2
     * writes nothing.
     */
    protected void setChangedBreakFields(ReconBreakDataObject rbdo) {

            // Parse the components
        BreakCategoryEnumeration newBrCatEnum = null;
        String newBrCurrStatus = null;
        BreakCausalEnumeration newBrCausalEnum = null;
        String newBrRootCause = null;
        String newBrRootCauseDetail = null;
        String newCustomerName = null;
        String newNextAction = null;

        // The combo index is turned into an enumeration value through an UNDEFINED instance; an
        // index beyond the enumeration leaves the category unchanged.
        int idx1 = this.breakCategoryList.getSelectedIndex();
        if(idx1 != -1 &&
           idx1 != this.breakCategoryIdx)
        {
            BreakCategoryEnumeration brCatEnum = new BreakCategoryEnumeration(BreakCategoryEnumeration.UNDEFINED);
            try {
                    newBrCatEnum = (BreakCategoryEnumeration)brCatEnum.getEnumValue(idx1);
            } catch(EnumerationOutOfBoundsException exc) {
                    newBrCatEnum = null;
            }
        }

        // String fields take the combo item text directly, with no mapping.
        int idx2 = this.breakCurrentStatusList.getSelectedIndex();
        if(idx2 != -1 &&
           idx2 != this.breakCurrentStatusIdx)
        {
            newBrCurrStatus = this.breakCurrentStatusList.getItemAt(idx2).toString();
        }

        int idx3 = this.breakCausalList.getSelectedIndex();
        if(idx3 != -1 &&
           idx3 != this.breakCausalIdx)
        {
            BreakCausalEnumeration brCausalEnum = new BreakCausalEnumeration(BreakCausalEnumeration.UNDEFINED);
            try {
                    newBrCausalEnum = (BreakCausalEnumeration)brCausalEnum.getEnumValue(idx3);
            } catch(EnumerationOutOfBoundsException exc) {
                    newBrCausalEnum = null;
            }
        }

        int idx4 = this.breakRootCauseList.getSelectedIndex();
        if(idx4 != -1 &&
           idx4 != this.breakRootCauseIdx)
        {
            newBrRootCause = this.breakRootCauseList.getItemAt(idx4).toString();
        }

        int idx5 = this.breakRootCauseDetailList.getSelectedIndex();
        if(idx5 != -1 &&
           idx5 != this.breakRootCauseDetailIdx)
        {
            newBrRootCauseDetail = this.breakRootCauseDetailList.getItemAt(idx5).toString();
        }

        int idx6 = this.customerNameList.getSelectedIndex();
        if(idx6 != -1 &&
           idx6 != this.customerNameIdx)
        {
            newCustomerName = this.customerNameList.getItemAt(idx6).toString();
        }

        int idx7 = this.nextActionList.getSelectedIndex();
        if(idx7 != -1 &&
           idx7 != this.nextActionIdx)
        {
            newNextAction = this.nextActionList.getItemAt(idx7).toString();
        }

        // When no selection differs from its baseline, rbdo is left untouched.
        if(newBrCatEnum == null &&
           newBrCurrStatus == null &&
           newBrCausalEnum == null &&
           newBrRootCause == null &&
           newBrRootCauseDetail == null &&
           newCustomerName == null &&
           newNextAction == null)
        {
            return;
        }

        // Set the new values
        if(newBrCatEnum != null) {
            rbdo.setValue(ReconBreakComponents.BREAK_CATEGORY, newBrCatEnum);
        }
        if(newBrCurrStatus != null) {
            rbdo.setValue(ReconBreakComponents.BREAK_CURRENT_STATUS, newBrCurrStatus);
        }
        if(newBrCausalEnum != null) {
            rbdo.setValue(ReconBreakComponents.BREAK_CAUSAL, newBrCausalEnum);
        }
        if(newBrRootCause != null) {
            rbdo.setValue(ReconBreakComponents.BREAK_ROOT_CAUSE, newBrRootCause);
        }
        if(newBrRootCauseDetail != null) {
            rbdo.setValue(ReconBreakComponents.BREAK_ROOT_CAUSE_DETAIL, newBrRootCauseDetail);
        }
        if(newCustomerName != null) {
            rbdo.setValue(ReconBreakComponents.USER_ADDED_CUSTOMER_NAME, newCustomerName);
        }
        if(newNextAction != null) {
            rbdo.setValue(ReconBreakComponents.NEXT_ACTION, newNextAction);
        }

    }
    
    /**
     * For each loaded object the new note is appended before the changed break fields are set,
     * then all objects go to mid.atomicSave in one call and each row is refreshed. An exception
     * from atomicSave propagates before any refresh, while a failed refresh is ignored so the
     * remaining rows still refresh.
     */
    public void save() throws CashBreaksException {

        Iterator iter = this.rbdos.iterator();
        while(iter.hasNext()) {

            AbstractDataObject ado = (AbstractDataObject) iter.next();
            // Every object loaded by init must be a ReconBreakDataObject, or this cast throws.
            ReconBreakDataObject reconObject = (ReconBreakDataObject)ado;

            // Add the new comments, comment type and set the change of break fields
            this.setComments(reconObject);
            // The same comment text and the same selections are applied to every row, so a Net or
            // Group save gives each break an identical note and identical field changes.
            this.setChangedBreakFields(reconObject);
        }

        // Save the data objects atomically
        this.mid.atomicSave(this.rbdos);

        // Refresh grid
        Iterator iter1 = this.rowNumbers.iterator();
        while (iter1.hasNext()) {
            Integer row = (Integer) iter1.next();
            try {
                this.mid.refresh(row);
            } catch (ApplicationException e) {
            }
        }
    }

    /**
     * Appends the typed comment as a new note of the type selected in the second combo, split into
     * numbered segments of at most 255 characters; nothing is added for blank text or when no type
     * is selected.
     */
    protected void setComments(ReconBreakDataObject reconObject) {

        String value = this.newCommentText.getText();
        if(value.trim().compareTo("") == 0) {
            return;
        }

        int idx = this.commentTypeList2.getSelectedIndex();
        String type = null;
        if(idx != -1 && (type = (String)this.commentTypeList2.getItemAt(idx)) != null) {

            // Segment the value
            Vector segments = new Vector();
            // Example: 600 characters give segments of 255, 255 and 90; exactly 510 give two
            // segments, since an empty remainder is not added.
            while(value.length() > 255) {

                segments.add(value.substring(0, 255));
                value = value.substring(255);
            }
            if(value.length() > 0) {
                segments.add(value.substring(0));
            }

            // The note and each of its segments carry this break's own ID and COMPANY, so every
            // row in rbdos gets a separate note.
            String Id = (String)reconObject.getValue(ReconBreakComponents.ID);
            String company = (String)reconObject.getValue(ReconBreakComponents.COMPANY);
            OTCCollection notes = (OTCCollection)reconObject.getValue(ReconBreakComponents.RECON_BREAK_NOTE);

            // A new collection holding the existing notes, with the new note added at the end, is
            // set back on the break.
            if(notes == null) {
                notes = new OTCCollection();
            } else {
                notes = new OTCCollection(notes);
            }

            ReconBreakNoteDataObject theNote = new ReconBreakNoteDataObject();

            theNote.setValue(ReconBreakNoteComponents.ID, Id);
            theNote.setValue(ReconBreakNoteComponents.COMPANY, company);
            // The effective date is a new OTCDate created at save time.
            theNote.setValue(ReconBreakNoteComponents.EFFECTIVE_DATE, new OTCDate());
            theNote.setValue(ReconBreakNoteComponents.TYPE, type);

            OTCCollection noteSegments = new OTCCollection();
            for(int i=0; i<segments.size(); i++) {

                String segmentValue = (String)segments.get(i);
                // Newlines become US_CHAR one for one, so the segment lengths set above do not
                // change; init turns them back into newlines for display.
                segmentValue = segmentValue.replace(NL_CHAR, US_CHAR);

                ReconBreakNoteSegmentDataObject segment = new ReconBreakNoteSegmentDataObject();

                segment.setValue(ReconBreakNoteSegmentComponents.ID, Id);
                segment.setValue(ReconBreakNoteSegmentComponents.COMPANY, company);
                // Segment numbers start at 1 and follow the split order.
                segment.setValue(ReconBreakNoteSegmentComponents.NOTE_SEGMENT_NUMBER, new Integer(i+1));
                segment.setValue(ReconBreakNoteSegmentComponents.NOTE_SEGMENT, segmentValue);

                noteSegments.add(segment);
            }
            theNote.setValue(ReconBreakNoteComponents.RECON_BREAK_NOTE_SEGMENT, noteSegments);

            notes.add(theNote);
            reconObject.setValue(ReconBreakComponents.RECON_BREAK_NOTE, notes);
        }
    }
    
    /**
     * Reacts to selections in the first type combo and in the causal, root cause and category
     * combos by redrawing comments or refilling the dependent combo, and handles both ticking and
     * unticking of Enabled. Selections made by init in code run through here as well.
     */
    public void itemStateChanged(ItemEvent e) {

        // Only SELECTED events refill lists, so clearing a combo to -1 leaves its dependent lists
        // as they are.
        if (e.getStateChange() == ItemEvent.SELECTED) {

            if(e.getSource() == this.commentTypeList1) {
                String type = (String)e.getItem();
                if(type != null) {
                    displayCommentsByType(type);
                }
            } else if(e.getSource() == this.breakCausalList) {

                // Remove all items
                int selectedIdx = this.breakCausalList.getSelectedIndex();
                // Emptying and refilling the root cause combo auto-selects its first new item,
                // which fires this method again and refills the detail combo.
                this.breakRootCauseList.removeAllItems();
                String listName = null;
                // Causal positions 1 to 7 each name a list to fetch from the list service;
                // position 0 or any other index leaves the root cause combo empty.
                switch(selectedIdx) {
                    case 1:
                        listName = "CBM_CounterpartyError";
                        break;
                    case 2:
                        listName = "CBM_TradeTicketingError";
                        break;
                    case 3:
                        listName = "CBM_OperationsError";
                        break;
                    case 4:
                        listName = "CBM_FinancialError";
                        break;
                    case 5:
                        listName = "CBM_ReconUtilityError";
                        break;
                    case 6:
                        listName = "CBM_OtherInternalOpsError";
                        break;
                    case 7:
                        listName = "CBM_SystemsError";
                        break;
                }
                if(listName != null) {

                    OTCList codeList = null;
                    OTCCollection codes = null;
                    try {
                        // Items come from the list's Code values; retrieval errors are swallowed,
                        // leaving the root cause combo empty.
                        codeList = this.listServices.Retrieve(listName);
                        if(codeList.getElements().size() > 0) {
                            codes = codeList.getValues("Code");
                            for(int i = 0; i < codes.size(); i += 1) {
                                this.breakRootCauseList.addItem(codes.get(i));
                            }
                        }
                    } catch(ListServicesException e1) {

                    } catch(SecurityBreachException e1) {

                    }
                }
            } else if(e.getSource() == this.breakRootCauseList) {

                Object selectedItem = e.getItem();
                // The detail combo is filled only for this one root cause value and is left empty
                // for every other.
                this.breakRootCauseDetailList.removeAllItems();
                if(selectedItem != null &&
                   selectedItem.toString().compareTo("Incorrect Deal Indicative Data") == 0)
                {
                    OTCList codeList = null;
                    OTCCollection codes = null;
                    try {
                        codeList = this.listServices.Retrieve("CBM_IncorrectDealIndicativeData");
                        if(codeList.getElements().size() > 0) {
                            codes = codeList.getValues("Code");
                            for(int i = 0; i < codes.size(); i += 1) {
                                this.breakRootCauseDetailList.addItem(codes.get(i));
                            }
                        }
                    } catch(ListServicesException e1) {

                    } catch(SecurityBreachException e1) {

                    }
                }
            } else if(e.getSource() == this.breakCategoryList) {

                // Remove all items from break current status
                this.breakCurrentStatusList.removeAllItems();
                // The category index is mapped to its enumeration value by the same positional
                // rule as setChangedBreakFields, and CashBreaksUtil supplies the status choices
                // for it; an out-of-range index prints a stack trace and leaves the status combo
                // empty.
                int selectedIdx = this.breakCategoryList.getSelectedIndex();
                BreakCategoryEnumeration brCatEnum = BreakCategoryEnumeration.UNDEFINED;
                try {

                    OTCCollection codes = CashBreaksUtil.CB_UTIL.getBreakCurrentStatusList((BreakCategoryEnumeration)brCatEnum.getEnumValue(selectedIdx));
                    for(int i = 0; i < codes.size(); i += 1) {
                        this.breakCurrentStatusList.addItem(codes.get(i));
                    }

                } catch(EnumerationOutOfBoundsException e1) {
                    e1.printStackTrace();
                }
            }
        }
        // This check sits outside the SELECTED test so that unticking, which fires DESELECTED,
        // also disables the combos.
        if(e.getSource() == this.breakFldsEn) {
            boolean enabled = (e.getStateChange() == ItemEvent.SELECTED);
            this.breakCategoryList.setEnabled(enabled);
            this.nextActionList.setEnabled(enabled);
            this.breakCurrentStatusList.setEnabled(enabled);
            this.breakCausalList.setEnabled(enabled);
            this.breakRootCauseList.setEnabled(enabled);
            this.breakRootCauseDetailList.setEnabled(enabled);
            this.customerNameList.setEnabled(enabled);
        }
    }

    /**
     * Clears the pane and rebuilds it from the formatted strings stored for type, splitting each
     * at FS_CHAR. Example: for a note built as "42\t", FS, date "\t", FS, text, FS, "\n", tokens
     * one and two are shown red, bold and italic, while the text and the closing newline use
     * default style.
     */
    protected void displayCommentsByType(String type) {

        this.existingCommentsText.setText("");

        Vector vc = null;
        if(type != null && (vc = (Vector)this.existingCommentsByType.get(type)) != null) {

            Document doc = this.existingCommentsText.getDocument();

            MutableAttributeSet attr = null;

            // Process the collection in the order in which it was
            // as added.
            for(int i=0; i<vc.size(); i++) {

                String comm = (String)vc.get(i);

                // Break string in segments using the field separator as delimiter
                StringTokenizer tok = new StringTokenizer(comm, Character.toString(FS_CHAR));

                // The token count restarts for every note, so only the id and date parts of each
                // note get the highlight style.
                int c = 0;
                while(tok.hasMoreTokens()) {

                    c += 1;
                    attr = null;

                    if(c == 1 || c == 2) {

                        attr = new SimpleAttributeSet();
                        StyleConstants.setForeground(attr, Color.red);
                        StyleConstants.setBold(attr, true);
                        StyleConstants.setItalic(attr, true);
                    }

                    String token = tok.nextToken();
                    try {
                        // Each token is appended at the end of the document; a null attribute set
                        // inserts it with default styling.
                        doc.insertString(doc.getLength(), token, attr);
                    } catch(BadLocationException exp) {
                        System.err.println("Failure displaying comments [" + exp.getMessage() + "]");
                    }

                }
            }
        }
    }

    /**
     * Shows a modal message with a single OK option, parented to this dialog. The message dialog
     * gets its own listener that requests focus back whenever it loses focus, like the one on this
     * dialog, and show() returns once it is closed.
     */
    protected void showMessageDialogBox(String title, String message, int messageType) {
        Object[] options = {"OK"};
        final JOptionPane pane = new JOptionPane(message, messageType, JOptionPane.DEFAULT_OPTION, null, options);
        final JDialog dialog = pane.createDialog(this, title);
        dialog.addWindowFocusListener(new WindowFocusListener() {
            public void windowGainedFocus(WindowEvent e) {}
            public void windowLostFocus(WindowEvent e) { dialog.requestFocus(); }
        });
        dialog.show();
    }
}
