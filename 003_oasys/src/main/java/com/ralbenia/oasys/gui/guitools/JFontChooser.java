package com.ralbenia.oasys.gui.guitools;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

/** Provides a simple font line selection dialog to facilitate font
 * selection.
 *
 */
public class JFontChooser extends JPanel
{
   /** Data for JList containing font point size information */
   private static final String[] fontSizeListArray = {"8", "10", "12", "14", "18", "24", "36"};
   /** Data for JList containing font style information */
   private static final String[] fontStyleListArray = {"Normal", "Bold", "Italic", "Bold Italic"};
   
   /** A test string so that user can screw around with the various
     * selections to test them. */
   private static final String previewText = new String("Square On The Hypotenuse");
   
   /** The current font used be <code>previewTextArea</code>.  Also
     * returned via <code>GetFont</code>
     */
   private Font currentFont = null;
   
   JScrollPane previewScroll = new JScrollPane();
   JTextArea previewTextArea = new JTextArea();
   
   String currentFontName;
   int currentFontStyle;
   int currentFontSize;
   
   
   /** Package-private <code>XYLayout</code> for the selection panel */
   XYLayout xYLayout1 = new XYLayout();
   /** Package-private <code>XYLayout</code> for the entire panel */
   XYLayout xYLayout2 = new XYLayout();
   private JPanel selectPanel = new JPanel();
   private JTextField fontSize = new JTextField();
   private TitledBorder titledBorder1;
   private TitledBorder titledBorder2;
   private JScrollPane fontNameScroll = null;
   private JScrollPane fontSizeScroll = new JScrollPane();
   private JList fontNameList = null;
   private JList fontStyleList = null;
   private JList fontSizeList = null;
   private JLabel statusBar = new JLabel();
   private JLabel statusBarLabel = new JLabel();
   private Font _initialFont = null;
   
   /** Creates a chooser, remembering the passed font as the
     * initial font.
     */
   public JFontChooser(Font initialFont)
  {
    try
    {
      _initialFont = initialFont;
       
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

    /** Creates a chooser using the first available font family
      * as the initial font.
      */
   public JFontChooser()
   {
      try
      {
         jbInit();
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
  }
  
   /** <b>The</b> initialization routine - uses <code>XYLayout</code> */
   private void jbInit() throws Exception
  {
    // The size list is built with seven entries, so index 4 below always means "18" and index 0 of
    // the style list means "Normal".
    titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(134, 134, 134)),"Font Specifications");
    titledBorder2 = new TitledBorder("");
     border1 = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.red, 1),  BorderFactory.createEmptyBorder(0, 4, 0, 4));
     border2 = BorderFactory.createCompoundBorder(
              new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(134, 134, 134)),"Sample text"),
                    BorderFactory.createEmptyBorder(2, 4, 2, 4));
     border3 = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.black, 1),  BorderFactory.createEmptyBorder(0, 4, 0, 4));
    setLayout(null);
   
    // At least one font family must be installed, because index 0 is used when no initial font was
    // given.
    availableFontFamilyNames = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();

    if (_initialFont == null)
      {
	// Style 0 is Font.PLAIN, so the default is the first family, plain, at 10 points.
	_initialFont = new Font(availableFontFamilyNames[0], Font.PLAIN, 10);
      }
    currentFont = new Font(_initialFont.getName(), _initialFont.getStyle(), _initialFont.getSize());
     fontNameList = new JList(availableFontFamilyNames);
     fontNameScroll = new JScrollPane(fontNameList);
     fontStyleList = new JList(fontStyleListArray);
     fontSizeList = new JList(fontSizeListArray);
     fontSizeScroll = new JScrollPane(fontSizeList);
     selectPanel.setBounds(new Rectangle(6, 7, 384, 194));
     selectPanel.setLayout(xYLayout1);
     selectPanel.setBackground(SystemColor.control);
     selectPanel.setBorder(titledBorder1);
     selectPanel.setRequestFocusEnabled(false);
     selectPanel.setToolTipText("");
    fontSize.setFont(new java.awt.Font("SansSerif", 0, 20));
    fontSize.setBorder(border3);
    fontSize.setMaximumSize(new Dimension(4, 21));
    // Typed keys in the size field go through fontSize_keyTyped.
    fontSize.addKeyListener(new com.ralbenia.oasys.gui.guitools.JFontChooser_fontSize_keyAdapter(this));
     setEnabled(true);
     setDoubleBuffered(false);
     setLayout(xYLayout2);
     fontNameScroll.setRequestFocusEnabled(false);
    fontSizeScroll.setMaximumSize(new Dimension(24, 24));
     fontSizeScroll.setRequestFocusEnabled(false);
    statusBar.setFont(new java.awt.Font("Dialog", 0, 12));
    statusBar.setForeground(Color.black);
    statusBar.setBorder(border1);
     statusBar.setRequestFocusEnabled(false);
    statusBar.setToolTipText("Shows currently selected font");
    statusBar.setText("Ready to go");
     statusBarLabel.setForeground(Color.black);
     statusBarLabel.setRequestFocusEnabled(false);
    statusBarLabel.setText("Current Selection");
     fontStyleList.setBorder(BorderFactory.createLineBorder(Color.black));
    // Prototype values fix the cell width from one sample string instead of measuring every entry.
    fontStyleList.setPrototypeCellValue("Bold Italic");
    fontStyleList.setSelectedIndex(0);
     fontStyleList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    fontStyleList.setVisibleRowCount(4);
     fontSizeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    fontSizeList.setPrototypeCellValue("99");
    fontSizeList.setSelectedIndex(4);
     fontNameList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    fontNameList.addKeyListener(new com.ralbenia.oasys.gui.guitools.JFontChooser_fontNameList_keyAdapter(this));
    fontNameList.addMouseListener(new com.ralbenia.oasys.gui.guitools.JFontChooser_fontNameList_mouseAdapter(this));
    fontNameList.setPrototypeCellValue("This is a very long font name");
    // JList ignores an index at or past the list size, so with fewer than six families nothing is
    // selected here.
    fontNameList.setSelectedIndex(5);
     previewScroll.setBorder(border2);
     previewScroll.setRequestFocusEnabled(false);
     previewScroll.setToolTipText("");
    previewScroll.setBounds(new Rectangle(6, 197, 384, 69));
     previewTextArea.setBackground(SystemColor.control);
    previewTextArea.setBorder(null);
    previewTextArea.setText(previewText);
    previewTextArea.setEditable(false);
    previewTextArea.setRequestFocusEnabled(false);
    xYLayout2.setWidth(400);
     xYLayout2.setHeight(315);
    add(selectPanel,  new XYConstraints(8, 5, 384, -1));
     selectPanel.add(fontNameScroll,  new XYConstraints(1, 0, 256, 151));
    selectPanel.add(fontSizeScroll,  new XYConstraints(322, 43, 48, 105));
	selectPanel.add(fontSize,  new XYConstraints(322, 0, 46, -1));
    selectPanel.add(fontStyleList,  new XYConstraints(261, 0, -1, -1));
    add(previewScroll,  new XYConstraints(10, 199, 382, 74));
     add(statusBar,  new XYConstraints(121, 276, 273, -1));
     add(statusBarLabel,  new XYConstraints(13, 276, -1, -1));
    previewScroll.getViewport().add(previewTextArea, null);
    // These listeners are attached only after the initial selections above, so those selections do
    // not call the handlers while the current name, style and size are still unset.
    fontStyleList.addListSelectionListener(new com.ralbenia.oasys.gui.guitools.JFontChooser_fontStyleList_listSelectionAdapter(this));
    fontSizeList.addListSelectionListener(new com.ralbenia.oasys.gui.guitools.JFontChooser_fontSizeList_listSelectionAdapter(this));
    // The current name, style and size start from the initial font; SetFont then selects the
    // matching list entries.
    currentFont = _initialFont;
    currentFontName = currentFont.getName();
    currentFontSize = currentFont.getSize();
    currentFontStyle = currentFont.getStyle();
    SetFont(_initialFont);

    // Set up pointers to fonts names, indexed by
    // first letter...
    
    alphaIndex = new int[26];
    // 9999 marks a letter with no family; the key handler jumps only for entries below it.
    for (int i = 0; i < 26; i++)
      {
	alphaIndex[i] = 9999;
      }

    for (int i = 0; i < availableFontFamilyNames.length; i++)
      {
	if (availableFontFamilyNames[i] != null)
	  {
	
	    // Letters of either case map to 0..25: 'S' is 83, and 83 - 65 = 18; 's' is 115, and 115 -
	    // 97 = 18.
	    int ref = (availableFontFamilyNames[i]).charAt(0);
	    if (ref >= 97)  ref -= 97;
	    else ref -= 65;
	    // Digits, punctuation and the characters between 'Z' and 'a' fall outside 0..25 and are
	    // not indexed.
	    if (ref < 26 && ref >= 0 )
	      {
		// Only the lowest index is kept, so each letter points at the first family that starts
		// with it.
		if (i < alphaIndex[ref]) alphaIndex[ref] = i;
	      }

	  }
      }
  }
     
   /** Accessor for GUI. */
   public Font GetFont()
  {
    // The font is rebuilt from the three current fields, so it reflects the latest selections even
    // if currentFont was not refreshed.
    currentFont  = new Font(currentFontName, currentFontStyle, currentFontSize);
    return currentFont;
  }


  /** Sets selections to match the passed font.
   *  
   */
  public void SetFont(Font passedFont)
     {
	// Store the font
	currentFont = passedFont;

	// Save menu vales for later use

	currentFontName = new String(passedFont.getName());
	currentFontSize = passedFont.getSize();
	currentFontStyle = passedFont.getStyle();

	// Set style

	if ((currentFontStyle >= 0) && (currentFontStyle < 4))
	  {
	    // Selecting fires the style listener, which sets currentFontStyle again from the list and
	    // updates the preview.
	    fontStyleList.setSelectedIndex(passedFont.getStyle());
	    fontStyleList.ensureIndexIsVisible(passedFont.getStyle());
	  }
	else
	  {
	    fontStyleList.setSelectedIndex(0);
	  }
	
	// Loop through on the array of font family Names, setting,
	// and ensuring visibility of the matching entry

	boolean flag = false;
	int i = 0;
	while (i < availableFontFamilyNames.length)
	  {
	    // This is an exact, case-sensitive match against the installed family names.
	    if ((availableFontFamilyNames[i]).compareTo(passedFont.getName()) == 0)
	      {
		fontNameList.setSelectedIndex(i);
		fontNameList.ensureIndexIsVisible(i);
		flag = true;
		break;
	      }
	    i++;
	  }

	// The name list has no selection listener, so this fallback does not change currentFontName,
	// which keeps the passed name.
	if (!flag) fontNameList.setSelectedIndex(1);
	
	// Loop through on the array of supported point sizes,
	// setting, and ensuring visibility of the matching entry

	flag = false;
	i = 0;
	while (i < fontSizeListArray.length)
	  {
	    // Sizes are compared as decimal text, e.g. size 12 becomes "12" and matches index 2.
	    if ((fontSizeListArray[i]).compareTo((new Integer(passedFont.getSize())).toString()) == 0)
	      {
		fontSizeList.setSelectedIndex(i);
		fontSizeList.ensureIndexIsVisible(i);
		flag = true;
		break;
	      }
	    i++;
	  }
	
	// Selecting an entry fires the size listener, which sets currentFontSize and the size field
	// from that entry.
	if (!flag)
	  {
	    fontSizeList.setSelectedIndex(4);
	    fontSizeList_valueChanged(null);
	  }

	UpdatePreviewPane();
  }
	

  
   /** Function called via the EventListener to store the new font style data.
     * @see <code>UpdatePreviewPane</code>
     */
   void fontStyleList_listSelectionChanged()
  {
    switch(fontStyleList.getSelectedIndex())
    {
      case 0:
      {
        currentFontStyle = Font.PLAIN;
        break;
      }
      case 1:
      {
        currentFontStyle = Font.BOLD;
        break;
      }
      case 2:
      {
        currentFontStyle = Font.ITALIC;
        break;
      }
      case 3:
      {
        currentFontStyle = Font.BOLD | Font.ITALIC;
        break;
      }
      default:
      {
        // The list holds only four entries, so this branch is reached only when nothing is
        // selected (index -1).
        currentFontStyle = -1;
        break;
      }
    }
    UpdatePreviewPane();
     return;
  }
  
   /** Function called via the EventListener to store the new font Point Size data.
     * @see <code>UpdatePreviewPane</code>
     */
   void fontSizeList_valueChanged(ListSelectionEvent e)
  {
     // The text field mirrors the chosen list entry.
     fontSize.setText(fontSizeList.getSelectedValue().toString());

     currentFontSize = (new Integer(fontSizeList.getSelectedValue().toString())).intValue();
     UpdatePreviewPane();
  }
  
   /** Function called via the EventListener to store the new font Name data.
     * @see <code>UpdatePreviewPane</code>
     */
   void fontNameList_mouseClicked(MouseEvent e)
  {
    // The name is read only on a mouse click or key release; no selection listener updates it.
    currentFontName = fontNameList.getSelectedValue().toString();
    UpdatePreviewPane();
  }

  int[] alphaIndex;
  double[] Hello;
  Border border1;
  Border border2;
  Border border3;
   private String[] availableFontFamilyNames;

   /**
    * Typing a letter jumps to the first family that starts with it, in either case.
    */
   void fontNameList_keyReleased(KeyEvent e)
   {
      if (!(e.isActionKey()))
      {
	 char foo = e.getKeyChar();
	 // char is unsigned, so a key below 'A' wraps around: '1' (49) - 65 becomes 65520 and fails
	 // the < 26 test.
	 if (foo >= 97) foo -= 97;
	 else foo -= 65;
	 if (foo >= 0 && foo < 26)
	 {
	    if (alphaIndex[foo] < 9999)
	    {
	       fontNameList.setSelectedIndex(alphaIndex[foo]);
	       fontNameList.ensureIndexIsVisible(alphaIndex[foo]);
	    }
	 }
      }
      // Action keys such as the arrows skip the jump but still move the selection, so the name is
      // always read back here.
      currentFontName = fontNameList.getSelectedValue().toString();
      
      UpdatePreviewPane();
   }

  void fontSize_keyTyped(KeyEvent e) {
    if ((e.getKeyChar() > '9') || (e.getKeyChar() < '0'));
  }

    /** Performs the actual update of the preview pane font via a new
      * <code>Font</code> installed into the <code>previewTextArea</code>.
      * Called from each Listener.
      */
  void UpdatePreviewPane()
  {
   // This is called after every change to name, style or size, and it keeps currentFont in step
   // with the preview.
   currentFont = new Font(currentFontName, currentFontStyle, currentFontSize);
    previewTextArea.setFont(currentFont);
    previewTextArea.setText(previewText);
    previewTextArea.invalidate();
    previewTextArea.repaint();
    // For example "Serif:Bold:12".
    statusBar.setText(currentFontName+":"+fontStyleList.getSelectedValue()+":"+currentFontSize);
  }
}
