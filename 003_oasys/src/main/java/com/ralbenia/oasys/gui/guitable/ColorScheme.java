/*
 * A modal dialog lets the user pick one of fifteen colour schemes, try it on a set of sample
 * widgets, and store it in GUIConstants. Each scheme is an index into a set of parallel static
 * Color arrays. The list selection becomes currentStyle, and ApplyStyle recolours the sample
 * panels, labels, text field and GenericTable from those arrays. Preview only recolours the
 * dialog, while Apply copies the chosen entries into the static colour fields of GUIConstants and
 * hides the dialog. jbInit runs once, from the constructor: it builds the layout and paints scheme
 * 0 before the button listeners are attached.
 */
package com.ralbenia.oasys.gui.guitable;

import com.ralbenia.oasys.gui.guitools.GUIConstants;
import com.ralbenia.oasys.gui.guitools.MXTextField;
import com.klg.jclass.table.CellStyleModel;
import com.klg.jclass.table.JCCellBorder;
import com.klg.jclass.table.JCCellStyle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ColorScheme extends JDialog implements ActionListener
{
    /**
     * Sample table at the bottom of panelTop; SetTableLayout fills it, and ApplyStyle recolours
     * its labels and alternating rows.
     */
    GenericTable theTable = new GenericTable("Color Sample Table");
    /**
     * Three rows of five strings. SetTableLayout reads rows 0 to maxCols-1 and columns 0 to
     * maxCols+1, so the array needs at least maxCols rows of maxCols+2 values each.
     */
    String[][] tableData = new String[][] {{"ABCD","1,111.0","1.0","1.0","1"},{"EFGH","111,111.0","-21.0","21.0","2"},{"CD","-1,111.0","3.0","3.0","3"}};
    /**
     * Used both as the number of visible columns and as the number of rows copied from tableData;
     * colLabels and widthArray each hold one entry per column.
     */
    private static final int maxCols = 3;
    private static final String[] colLabels = new String[] {"One","Two","Three"};
    private static final int[] widthArray = new int[] {10,10,10};

    /**
     * Field initializers run before this body, so every component that jbInit places already
     * exists. If jbInit throws, the stack trace is printed and pack is skipped, leaving a dialog
     * that is built but not sized.
     */
    public ColorScheme(Frame frame, String title, boolean modal)
    {
        super(frame, title, modal);
        try
        {
                jbInit();
                pack();
        }
        catch(Exception ex)
        {
                ex.printStackTrace();
        }
    }

    /**
     * No owner frame and modal, so setVisible(true) blocks its caller until the dialog is hidden
     * by Apply or closed.
     */
    public ColorScheme()
    {
        this(null, "Color Scheme Selection", true);
    }

    /**
     * panelBase stacks three rows in one column: panelTop, the scheme list in a scroll pane, and
     * the button row. Only the list row has weighty 1.0, so it takes any extra height. Its ipady
     * of 20 adds 20 pixels to the scroll pane's 40-pixel preferred height.
     */
    private void jbInit() throws Exception
    {
            panelBase.setLayout(gridBagLayoutPanelBase);
            panelTop.setLayout(gridBagLayoutPanelTop);
            panelButtons.setLayout(new GridBagLayout());
            panelBlotter.setLayout(new GridBagLayout());

            getContentPane().add(panelBase);
            SetTableLayout();
        // The scroll pane is fixed at 100 by 40 pixels, so the fifteen-entry list scrolls instead
        // of growing the dialog.
        JScrollPane theScroll = new JScrollPane();
        theScroll.getViewport().add(theList, null);
        theScroll.setMaximumSize(new Dimension(100,40));
        theScroll.setMinimumSize(new Dimension(100,40));
        theScroll.setPreferredSize(new Dimension(100,40));

            panelBase.add(panelTop, new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0),0,0));
            panelBase.add(theScroll, new GridBagConstraints(0,1,1,1,0.0,1.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0),0,20));
            panelBase.add(panelButtons, new GridBagConstraints(0,2,1,1,0.0,0.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0),0,0));

            // The three action buttons sit side by side in one row at their preferred sizes,
            // because fill is NONE.
            panelButtons.add(buttonPreview, new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
            panelButtons.add(buttonApply, new GridBagConstraints(1,0,1,1,0.0,0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
            panelButtons.add(buttonCustomize, new GridBagConstraints(2,0,1,1,0.0,0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
            // The eight blotter labels form a grid of two rows by four columns, with text and
            // value labels alternating. ApplyStyle gives all eight valueForeground.
            panelBlotter.add(labelBlotterText, new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
            panelBlotter.add(labelBlotterValue, new GridBagConstraints(1,0,1,1,0.0,0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
            panelBlotter.add(labelBlotterText1, new GridBagConstraints(2,0,1,1,0.0,0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
            panelBlotter.add(labelBlotterValue1, new GridBagConstraints(3,0,1,1,0.0,0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
            panelBlotter.add(labelBlotterText2, new GridBagConstraints(0,1,1,1,0.0,0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
            panelBlotter.add(labelBlotterValue2, new GridBagConstraints(1,1,1,1,0.0,0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
            panelBlotter.add(labelBlotterText3, new GridBagConstraints(2,1,1,1,0.0,0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
            panelBlotter.add(labelBlotterValue3, new GridBagConstraints(3,1,1,1,0.0,0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
            // In panelTop, labelText is anchored SOUTHEAST in its cell, and buttonSample takes the
            // third column of the first row.
            panelTop.add(labelTextField, new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
            panelTop.add(textfieldSample, new GridBagConstraints(1,0,1,1,0.0,0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
            panelTop.add(labelText, new GridBagConstraints(0,1,1,1,0.0,0.0,GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
            panelTop.add(labelValue, new GridBagConstraints(1,1,1,1,0.0,0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
            panelTop.add(buttonSample, new GridBagConstraints(2,0,1,1,0.0,0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
            // The blotter panel and the table span all three columns and split panelTop's spare
            // space, since both have weights of 1.0. The blotter also gets 50 extra pixels of
            // height through ipady.
            panelTop.add(panelBlotter, new GridBagConstraints(0,2,3,1,1.0,1.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0),0,50));
            panelTop.add(theTable, new GridBagConstraints(0,3,3,1,1.0,1.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0),0,0));

        // We will first apply the default settings so that the buttons are set initially
        currentStyle = WINDOWDEFAULT;
        ApplyStyle();

        buttonPreview.addActionListener(this);
        buttonApply.addActionListener(this);
        buttonCustomize.addActionListener(this);
        // Index 0 matches the currentStyle set above, so Preview or Apply without a new choice
        // keeps the "Current" scheme.
        theList.setSelectedIndex(0);        // Start with the current style selected
    }

    /**
     * Reads entry currentStyle from each colour array, so currentStyle must lie in 0 to 14. The
     * sample button and text field get both colours, while the labels get only a foreground and
     * show their panel's background. Every blotter label, text or value, uses valueForeground.
     */
    private void ApplyStyle()
    {
        // Prints the scheme name to standard output on each call, including the first call from
        // jbInit.
        System.out.println("Now applying style " + schemeName[currentStyle]);
        panelTop.setBackground(windowBackground[currentStyle]);
        panelBlotter.setBackground(blotterBackground[currentStyle]);
        buttonSample.setBackground(windowBackground[currentStyle]);
        buttonSample.setForeground(labelForeground[currentStyle]);
        labelTextField.setForeground(labelForeground[currentStyle]);
        labelBlotterText.setForeground(valueForeground[currentStyle]);
        labelBlotterValue.setForeground(valueForeground[currentStyle]);
        labelBlotterText1.setForeground(valueForeground[currentStyle]);
        labelBlotterValue1.setForeground(valueForeground[currentStyle]);
        labelBlotterText2.setForeground(valueForeground[currentStyle]);
        labelBlotterValue2.setForeground(valueForeground[currentStyle]);
        labelBlotterText3.setForeground(valueForeground[currentStyle]);
        labelBlotterValue3.setForeground(valueForeground[currentStyle]);
        labelValue.setForeground(valueForeground[currentStyle]);
        labelText.setForeground(labelForeground[currentStyle]);
        textfieldSample.setForeground(textForeground[currentStyle]);
        textfieldSample.setBackground(textBackground[currentStyle]);

        // Now apply the changes to the table
        CellStyleModel labelStyle = theTable.getDefaultLabelStyle();
        labelStyle.setBackground(tableLabelBackground[currentStyle]);
        labelStyle.setForeground(tableLabelForeground[currentStyle]);
        // A new cell style is built on each call, with read-only cells in GUIConstants.tableFont.
        // Rows repeat the scheme's first and second table colours; for Brick (index 3) they
        // alternate between (225,224,210) and (194,191,165).
        JCCellStyle colors = new JCCellStyle();
        Color[] repeating = {tableFirstColor[currentStyle], tableSecondColor[currentStyle]};
        colors.setRepeatBackgroundColors(repeating);
        colors.setRepeatBackground(1);
        colors.setEditable(false);
        colors.setFont(GUIConstants.tableFont);
        colors.setCellBorder(new JCCellBorder(5));
        theTable.setCellStyle(-997,-997,colors);

        // invalidate and repaint make the new colours show without waiting for another layout or
        // paint request.
        invalidate();
        repaint();
    }

    /**
     * Gives the table three labelled columns of width 10 and turns on auto-filter, then copies the
     * rows from tableData. Each row Vector carries maxCols + 2 = 5 values, and that row list is
     * passed to RefreshData together with maxCols = 3.
     */
    private void SetTableLayout()
    {
        theTable.setNumColumns(maxCols);
        theTable.setColumnLabels(colLabels);
        theTable.SetColWidths(widthArray);
        theTable.AllowAutoFilter(true);

        Vector theData = new Vector();
        // The outer bound reuses maxCols as the row count, which works because tableData has
        // exactly three rows; a larger maxCols throws ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < maxCols; i++)
        {
                Vector oneRow = new Vector();
                for (int j = 0; j < maxCols + 2; j++)           // The +2 is because we have extra columns
                        oneRow.addElement(tableData[i][j]);
                theData.addElement(oneRow);
        }
        theTable.RefreshData(theData, maxCols);
    }


    /**
     * Dispatches by comparing the event source with each button reference; events from any other
     * source are ignored.
     */
    public void actionPerformed(ActionEvent evt)
    {
        if (evt.getSource() == buttonPreview)
            ButtonPreviewClicked();
        else if (evt.getSource() == buttonApply)
            ButtonApplyClicked();
        else if (evt.getSource() == buttonCustomize)
            ButtonCustomizeClicked();
    }

    /**
     * Needs a list selection: with none, getSelectedIndex returns -1 and ApplyStyle throws
     * ArrayIndexOutOfBoundsException on the first array lookup.
     */
    private void ButtonPreviewClicked()
    {
        currentStyle = theList.getSelectedIndex();
        ApplyStyle();
    }

    /**
     * Copies the selected scheme into the static fields of GUIConstants, shared state that any
     * later reader of those fields sees. It does not call ApplyStyle, so the dialog keeps its last
     * previewed colours. Hiding a modal dialog returns control to the code that showed it.
     */
    private void ButtonApplyClicked()
    {
        currentStyle = theList.getSelectedIndex();
        GUIConstants.windowBackground = windowBackground[currentStyle];
        GUIConstants.contrastBackground = blotterBackground[currentStyle];
        GUIConstants.labelForeground = labelForeground[currentStyle];
        GUIConstants.valueForeground = valueForeground[currentStyle];
        GUIConstants.textForeground = textForeground[currentStyle];
        GUIConstants.textBackground = textBackground[currentStyle];
        GUIConstants.buttonForeground = labelForeground[currentStyle];      // Sets button and label to the same colors
        GUIConstants.buttonBackground = windowBackground[currentStyle];
        GUIConstants.tableLabelBackground = tableLabelBackground[currentStyle];
        GUIConstants.tableLabelForeground = tableLabelForeground[currentStyle];
        GUIConstants.tableFirstColor = tableFirstColor[currentStyle];
        GUIConstants.tableSecondColor = tableSecondColor[currentStyle];
        setVisible(false);
    }

    private void ButtonCustomizeClicked()
    {
        // Not implemented yet
    }

    /**
     * Components are created by field initializers, which run before the constructor body, so
     * jbInit can place them even though they are declared after it.
     */
    JPanel panelBase = new JPanel();
    JPanel panelTop = new JPanel();
    JPanel panelButtons = new JPanel();
    JPanel panelBlotter = new JPanel();
    /**
     * Layouts kept in fields for panelBase and panelTop; the other two panels get new
     * GridBagLayouts in jbInit.
     */
    GridBagLayout gridBagLayoutPanelBase = new GridBagLayout();
    GridBagLayout gridBagLayoutPanelTop = new GridBagLayout();
    JButton buttonPreview = new JButton("Preview");
    JButton buttonApply = new JButton("Apply");
    JButton buttonCustomize = new JButton("Customize");
    JButton buttonSample = new JButton("Sample button");
    JLabel labelTextField = new JLabel("TextField");
    JLabel labelBlotterText = new JLabel("Blotter text");
    JLabel labelBlotterValue = new JLabel("Blotter Value");
    JLabel labelBlotterText1 = new JLabel("Blotter text");
    JLabel labelBlotterValue1 = new JLabel("Blotter Value");
    JLabel labelBlotterText2 = new JLabel("Blotter text");
    JLabel labelBlotterValue2 = new JLabel("Blotter Value");
    JLabel labelBlotterText3 = new JLabel("Blotter text");
    JLabel labelBlotterValue3 = new JLabel("Blotter Value");
    JLabel labelValue = new JLabel("Data Value");
    JLabel labelText = new JLabel("Text Label");
    MXTextField textfieldSample = new MXTextField(100, 22);
    /**
     * Entries are the scheme names in array order, so the selected index is also the index into
     * every colour array.
     */
    JList theList = new JList(schemeName);

    // Constants for default values
    private static final int WINDOWDEFAULT = 0;
    private static final int BUTTONDEFAULT = 1;
    private static final int TABLELABELS = 2;
    private static final int TABLEBACKGROUND1 = 3;
    private static final int TABLEBACKGROUND2 = 4;
    private static final int BLOTTERPANEL = 5;
    private static final int TEXTBOXES = 6;
    private static final int TEXTLABELS = 7;
    private static final int BLUEBACKGROUND = 8;
    private static final int GREENBACKGROUND = 9;
    private static final int ORANGEBACKGROUND = 10;
    private static final int REDBACKGROUND = 11;
    private static final int WHITEBACKGROUND = 12;
    private static final int YELLOWBACKGROUND = 13;
    private static final int NUMCOLORS = 15;

    /**
     * Index of the scheme shown in the sample widgets; Preview and Apply write it from the list
     * selection, and ApplyStyle reads it.
     */
    private int currentStyle = WINDOWDEFAULT;
    // The following defines the color schemes
    private static final int maxSchemes = 14;
    /**
     * Fifteen names; index i names entry i of each colour array below, and each of those arrays
     * also has fifteen entries. Adding a scheme means adding a value at the same position in every
     * array.
     */
    private static final String[] schemeName = new String[] {"Current", "Default", "Pastel", "Brick", "Desert", "Eggplant", "Lilac", "Maple", "Marine", "Spruce",
                    "High Contrast", "Monochrome", "Teal", "Very Blue", "Yellow Submarine"};
    /**
     * Entry 0 ("Current") of each array copies the GUIConstants colour once, when this class is
     * initialized; later changes to GUIConstants, including those made by Apply, do not update it.
     * Example: index 3, Brick, gives blotter background (66,0,0), window background (125,125,100)
     * and table label background (128,0,0).
     */
    public static final Color[] blotterBackground = new Color[] {GUIConstants.contrastBackground, SystemColor.inactiveCaption, new Color(128,128,128), new Color(66,0,0), new Color(162,141,104), new Color(64,0,64),Color.black, Color.black,
                    new Color(44,78,71), new Color(33,63,33), Color.white, Color.black, new Color(0,64,64), new Color(0,51,204), new Color(234, 230, 138)};
    public static final Color[] windowBackground = new Color[] {GUIConstants.windowBackground, Color.lightGray, new Color(207,175,183), new Color(125,125,100),
                    new Color(213,204,187), new Color(100,130,125), new Color(136,131,169), new Color(125,125,100), new Color(90,128,123), new Color(92,126,97),
                    Color.white, Color.black, new Color(128,128,128), new Color(0,102,204), new Color(255, 173, 64)};
    public static final Color[] labelForeground = new Color[] {GUIConstants.labelForeground, Color.black, Color.black, Color.black, Color.black, Color.black, Color.black, Color.black,
                    Color.black, Color.black, Color.black, Color.green, Color.black, Color.black, Color.black};
    public static final Color[] valueForeground = new Color[] {GUIConstants.valueForeground, Color.yellow, Color.black, Color.yellow, Color.black, Color.yellow, Color.yellow,
                    Color.yellow, Color.yellow, Color.yellow, Color.black, Color.green, Color.yellow, Color.cyan, Color.darkGray};
    public static final Color[] textForeground = new Color[] {GUIConstants.textForeground, Color.black, Color.black, Color.black, Color.black, Color.black, Color.black, Color.black,
                    Color.black, Color.black, Color.black, Color.green, Color.black, Color.black, Color.black};
    public static final Color[] textBackground = new Color[] {GUIConstants.textBackground, new Color(255,255,225), new Color(239,228,232), new Color(243,243,237),
                    new Color(242,240,234), new Color(221,232,232), new Color(235,233,245), new Color(247,242,230), new Color(217,234,228), new Color(227,238,230),
                    Color.white, Color.black, new Color(255,251,240), new Color(255,251,240), new Color(255, 252, 215)};
    public static final Color[] tableLabelBackground = new Color[] {GUIConstants.tableLabelBackground, new Color(42,75,161), new Color(159,96,112), new Color(128,0,0),
                    new Color(0,128,128), new Color(88,128,128), new Color(90, 78, 177), new Color(198,166,70), new Color(0,128,128), new Color(89,151,100),
                    Color.black, Color.black, new Color(0,128,128), new Color(0,51,255), new Color(240, 72, 0)};
    public static final Color[] tableLabelForeground = new Color[] {GUIConstants.tableLabelForeground, new Color(255,255,225), new Color(255,255,255), new Color(255,224,210),
                    Color.white, Color.white, Color.white, Color.white, new Color(192,192,192), Color.white, new Color(255,255,255), Color.green,
                    new Color(255,255,255), new Color(255,255,255), new Color(255,255,255)};
    public static final Color[] tableFirstColor = new Color[] {GUIConstants.tableFirstColor, Color.white, new Color(231,216,220), new Color(225,224,210),
                    new Color(234,230,221), new Color(200,216,216), new Color(216,213,236), new Color(242,236,215), new Color(200,224,216), new Color(208,227,211),
                    Color.white, Color.white, new Color(255,251,240), new Color(153,204,255), new Color(255, 251, 240)};
    public static final Color[] tableSecondColor = new Color[] {GUIConstants.tableSecondColor, new Color(240,255,240), new Color(207,175,183), new Color(194,191,165),
                    new Color(213,204,187), new Color(144,176,168), new Color(174,168,217), new Color(230,216,174), new Color(136,192,184), new Color(162,200,169),
                    Color.white, Color.white, new Color(192, 220, 192), new Color(102, 255, 255), new Color(255, 255, 190)};
}
