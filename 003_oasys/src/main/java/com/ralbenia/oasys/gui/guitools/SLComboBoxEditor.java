package com.ralbenia.oasys.gui.guitools;

import java.awt.Color;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.Serializable;

import javax.swing.ComboBoxEditor;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTextField;

/*
 *  This Class implements the editor for the  Search as you type Feature of the SLComboBox
 *  It is generic in nature to reside in a Editor
 */
public class SLComboBoxEditor
    implements ComboBoxEditor , FocusListener , Serializable {

  /** Constructor that creates the text field editor and listens to its
   *  key and focus events
   * @param jc
   */
    public SLComboBoxEditor(JComboBox jc) {
    jcombobox = jc;
    // Columns come from the box width, which is still 0 when this is built from SLComboBox's field
    // initializer, giving 2 columns.
    teditor  = new JTextField("" ,  jc.getSize().width+2);
    teditor.setBackground(Color.lightGray);
    teditor.addFocusListener(this);
    teditor.setSize(jc.getSize().width+2, jc.getSize().width+2);
    teditor.setCaretColor(Color.red);
    teditor.addKeyListener(new KeyAdapter() {
        public void keyTyped(KeyEvent evt) {
         editorKeyTyped(evt);
        }

        public void keyPressed(KeyEvent evt)
        {
        editorKeyPressed(evt);
        }

        });
  }

  /** Returns the biult in TextField as default editor*/
  public Component getEditorComponent() {
    return teditor;
  }

  /** Selects all the text inside default editor*/
  public void selectAll()
  {
    teditor.selectAll();
    teditor.requestFocus();
  }


  /** Starts the SearchString from the editor text each time the editor is focussed.
   */
  public void focusGained(FocusEvent e)
  {
    // A single space counts as an empty editor.
    if( (teditor.getText()).equals(" ") )
      {
      editorSearchString = new StringBuffer();

      }
     else
     {
       editorSearchString = new StringBuffer(teditor.getText());
     }

  }


  /** removes any partial Input left in editor once it looses focus
   */
  public void focusLost(FocusEvent e)
  {
    if( jcombobox.getSelectedIndex() >=0 )
    {
      editorSearchString = new StringBuffer(jcombobox.getSelectedItem().toString().trim());
      teditor.setForeground(Color.black);
      if (matched)
         teditor.setText(editorSearchString.toString());
    }

    else
    {
      // With nothing selected and arbitrary entries off, partial input is cleared and the last
      // index found by typing is selected again.
      if( !isNoMatchAllowed()) {
        teditor.setText("");
        if (selectionIndex < jcombobox.getItemCount())
          jcombobox.setSelectedIndex(selectionIndex);
      }

    }
    if (bIsAllCaps) teditor.setText(teditor.getText().toUpperCase());
  }

  /** Passes the action Listeners to the editor Component
   * This allows for multple Listeners to be added to the same JComboBox
   * Note : adding multiple listeners will cause multiple events to be
   * generated on the same triggering event
   * @param l
   */
    public void addActionListener( ActionListener l )
      {teditor.addActionListener( l );}

  /** Removes the passed Listener from the list of the association
   *  with the Combo Box
   * @param l
   */
  public void removeActionListener( ActionListener l )
     {teditor.removeActionListener( l );}

  /**
   * Shows the text of the given object in the editor,
   * or clears the editor if it is null
   * @param anObject
   */

  public void setItem(Object anObject) {
    if( anObject != null) {
      teditor.setText(anObject.toString());
    }
    else {
      teditor.setText("");
    }
  }

  /** Returns the text of the editor
   * @return   return a string containing the selection string*/
  public Object getItem()
  { return teditor.getText(); }

    /** getData()
     *  To allow using arbitrary strings i.e strings that don't match any of the items in that list,
     *  this allows the user to use arbitrary strings.
     *  The strings will have red text as opposed to black for matching strings
     * @return Object
     */
    public Object getData() {
        // Unmatched text is returned in upper case, while a match returns the selected item object
        // rather than the text.
        if (! matched ) return (teditor.getText()).toUpperCase();
        else return jcombobox.getSelectedItem();
    }

  /**
   * Called for each key typed in the built in text field.
   * We update the editor according to the search algoritm
   *  this also colors Red for the editor if string doesn't match any
   */
  public void editorKeyTyped( KeyEvent  evt   ) {
    jcombobox.showPopup();
    int SL  = (int)evt.getKeyChar();
    // The typed char is read first and then blanked, so the text field inserts nothing itself. The
    // text is rewritten from editorSearchString in editorSelectionForKey.
    evt.setKeyChar((char) 0);
    int i = editorSelectionForKey((char)SL , jcombobox.getModel());
    // A match at index 0 and no match both give 0, so the first item is the fallback used by Enter
    // and by focus loss.
    if(i >0) {selectionIndex = i;}
    else {selectionIndex=0;}
    // This check runs after the key is already in the text. With all caps on, the text is cut back
    // to maxStringLength characters, so "ABCDEF" becomes "ABCDE" at a limit of 5. Without all caps
    // the text is left as it is.
    if (teditor.getText().length() >= maxStringLength) {
        Toolkit.getDefaultToolkit().beep();
        if (bIsAllCaps) teditor.setText(teditor.getText().substring(0, maxStringLength).toUpperCase());
        return;
    }
    if( (SL == 13)||(SL==10) ) {
      jcombobox.hidePopup();
      if (matched)
          jcombobox.setSelectedIndex(selectionIndex);
      if (jcombobox.getSelectedIndex() >=0 )
      {
        teditor.setForeground(Color.black );
        if (matched) {
        String tmp  = jcombobox.getSelectedItem().toString().trim();
        editorSearchString = new StringBuffer(tmp);
        teditor.setText(tmp);
        }
        jcombobox.validate();
    }
      if (bIsAllCaps) teditor.setText(teditor.getText().toUpperCase());
    }
}



  /**
   * Enter confirms the current selection in the editor.
   * Delete clears the editor and the Search String.
   */
    public void editorKeyPressed( KeyEvent  ke   )
    {
      // Unlike the Enter handling in editorKeyTyped, this keeps the current selection instead of
      // applying selectionIndex.
      if( ke.getKeyCode() == KeyEvent.VK_ENTER ) {
          jcombobox.hidePopup();
          if (jcombobox.getSelectedIndex() >=0 )
          {
            teditor.setForeground(Color.black );
            if (matched){
            String tmp  = jcombobox.getSelectedItem().toString().trim();
            editorSearchString = new StringBuffer(tmp);
            teditor.setText(tmp);
        }
       jcombobox.validate();
        }

      if (bIsAllCaps) teditor.setText(teditor.getText().toUpperCase());
    }
    else if( ke.getKeyCode() == KeyEvent.VK_DELETE ) {
        // Delete clears the whole search string, not one character.
        editorSearchString = new StringBuffer();
        teditor.setText("");
      }
    }

  /**
   * Compares the contents of two string buffers ignoring case
   * @param sb1
   * @param sb2
   * @return   true if matches perfectly
   */
  private static boolean compare(StringBuffer sb1, StringBuffer sb2 )
  {
    int index;
    int len;
    char c1;
    char c2;
    // The same reference, including two nulls, counts as equal.
    if (sb1 == sb2) return true;
    if (sb1 == null || null == sb2) return false;
    len = sb1.length();
    if ( len != sb2.length() ) return false;
    for ( index=0; index != len; index++ )
    {
      c1 = sb1.charAt(index);
      c2 = sb2.charAt(index);
      if ( Character.toUpperCase( c1 ) != Character.toUpperCase( c2) )
        return false;
    }
    return true;
  }

  /**
   * Returns the text of the item at the given index of the model
   * @param model
   * @param index
   * @return   the item text
   */
  private StringBuffer editorGetString(ComboBoxModel model,  int index  ) {
    return new StringBuffer( model.getElementAt(index).toString() );
  }

  /** putting searchStrings together
   */
   public void editorUpdateSearchString(ComboBoxModel model, char key  ) {
    if ( null == editorSearchString )
      editorSearchString = new StringBuffer();
      // Every key other than Escape, Backspace, carriage return and line feed ends up appended;
      // the range and space branches behave like the final else.
      if ( key >= (char)0x30 && key <= (char)0x7A ) {
        editorSearchString.append( key );
      }

    else if ( key ==  (char)0x20     )
    {
      editorSearchString.append( key );

    }
    else if ( key == 0x1B )   // escape
    {
      editorSearchString = new StringBuffer();
      teditor.setText("");
    }
    else if ( key == 0x08  ) { // backSpace
        // Backspace on an empty search string does nothing.
        if (editorSearchString.length() == 0) return;
        char [] tmp = new char[editorSearchString.length() -1 ];
        editorSearchString.getChars(0 , editorSearchString.length() -1 , tmp , 0);
        editorSearchString = new StringBuffer();
        editorSearchString.append(tmp);
    }

    else if(key==0x0D || key == 0x0A)         // enter
    {}

    else
    {
      editorSearchString.append( key );
    }

  }


  /**
   * Gets the called from KeyTyped listener to be called each time the user types a key in the comboBox
   * @param key
   * @param model
   * @return  the current index of  the "KeySelected item"
   */
  public int editorSelectionForKey( char key , ComboBoxModel model   ) {
    int selection;
    editorUpdateSearchString(model, key );
    selection = editorSearch( model, 0 );
   // matched is reset on every key, so it only reflects the latest keystroke.
   matched = true;
    // With arbitrary entries off, the key just typed is dropped: with items "Apple" and "Banana",
    // typing "Ax" leaves "A". With them on, the text stays, turns red and matched becomes false.
    if ( -1 == selection ) {
      if (!isNoMatchAllowed() )
      {
      Toolkit.getDefaultToolkit().beep();
       if (editorSearchString.length() > 0) {
       char [] tmp = new char[editorSearchString.length() -1 ];
       editorSearchString.getChars(0 , editorSearchString.length() -1 , tmp , 0);
       editorSearchString = new StringBuffer();
       editorSearchString.append(tmp);
       }
      }
      else {
        teditor.setForeground(Color.red);
        matched = false;
      }
      teditor.setText(editorSearchString.toString());
    }
    else {
      teditor.setForeground(Color.black);
      jcombobox.setSelectedIndex(selection);
      teditor.setText(editorSearchString.toString());
    }

    return selection;
  }

  /** Returns the characters typed so far */
  public StringBuffer editorGetSearchString() {
    return editorSearchString;
  }


  /**
   * This implements the functionality of matching.
   * Finds the first item that starts with the search string, ignoring case
   * @param model
   * @param startIndex
   * @return    returns the index of the first match else -1
   */
  private int editorSearch( ComboBoxModel model,  int startIndex  ) {
    int index;
    int searchLength;

    // This is a linear scan for the first item whose leading characters equal the search string,
    // ignoring case. Items shorter than the search string are skipped, and an empty search string
    // matches the first item of a non-empty model.
    for(index = startIndex; index < model.getSize(); index++ ) {
      char [] tmp  = new char[editorSearchString.length()];
      StringBuffer tmp1 = new StringBuffer();
      StringBuffer s =  editorGetString( model,  index  );
      searchLength = editorSearchString.length();
      if ( searchLength > s.length() )
          continue;
      s.getChars(0 , searchLength ,tmp ,0);
      tmp1.append(tmp) ;
      if (compare(tmp1, editorSearchString ))
        return index;
    }

    return -1;
  }

    /**
     * Calls made before setNoMatchAllowed(true) have no effect, so the order of setup calls
     * matters.
     */
    public void setMaxStringLength(int len) {
        // only applies when arbitrary entries are allowed
        if (isNoMatchAllowed()) maxStringLength = len;
    }

    public void setAllCapsString(boolean arg) {
        if (isNoMatchAllowed()) bIsAllCaps = arg;

    }

    public void setNoMatchAllowed(boolean b) {bNoMatchAllowed = b;}
    public boolean isNoMatchAllowed() {return bNoMatchAllowed;}

    public void setEditorBackground(Color color) {
        teditor.setBackground(color);
    }

  /** The text field used as the editor component */
  public  JTextField teditor;

    public JComboBox jcombobox;
  /** The Search String of Characters that have been typed with
   *  in a given the Combo Edit fleld.
   */
  public   StringBuffer editorSearchString;

  public int selectionIndex;
  public boolean bNoMatchAllowed = false;
    public boolean bIsAllCaps   = false;
    public boolean matched = true;

    // This is the maximum string length permitted for arbitraty entries.
    int maxStringLength = 999;



}
