package com.ralbenia.oasys.gui.guitools;

import java.awt.Color;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/*
 *  The SLComboBox class provides extensions to the java swing JComboBox to support a intelligent behaviour.
 *
 *
 *  Pressing keys in the edito part of the comboBox makes it show all the entries that start with the prefix and
 *  automatically highlights the first matching entry and allows you to select one of the items.
 *
 *  If the typed prefix doesn't match (ignoring the case i.e aAbB are same) *any* item in the list, the last
 *  character is dropped, unless arbitrary entries are allowed, in which case the text is shown in red.
 *
 *
 */

public class SLComboBox
    extends JComboBox {

  /** Default constructor */
  public SLComboBox() {
    // Field initializers run after super() and before this body, so SLeditor and SLmkm already
    // exist here, and the editor sees the box before it has any size.
    this.setEditor(SLeditor);
    this.setKeySelectionManager(SLmkm);
  }

  /** Constructor that takes an array of items to populte the this comboBox.
   */
  public SLComboBox(Object[] items) {
    super(items);
    this.setEditor(SLeditor);
    this.setKeySelectionManager(SLmkm);
  }

  /** Constructor that takes an existing "Model" to populte the this comboBox.
   */
  public SLComboBox(ComboBoxModel aModel) {
    super(aModel);
    this.setEditor(SLeditor);
    this.setKeySelectionManager(SLmkm);
  }

  /** Constructor that takes an vector of items to populte the this comboBox.
   */
  public SLComboBox(Vector items) {
    super(items);
    this.setEditor(SLeditor);
    this.setKeySelectionManager(SLmkm);
  }

    /** Constructor that takes a boolean flag that determines if arbitrary keys are allowed*/

    public SLComboBox(boolean isNoMatchAllowed) {
        this();
        // Arbitrary entries must be allowed before setMaxStringLength or setAllCapsString is
        // called, since the editor ignores both otherwise.
        SLeditor.setNoMatchAllowed(isNoMatchAllowed);
    }

    /** Constructor that takes an array of items to populte the this comboBox and a boolean flag
     * that determines if arbitrary keys are allowed.
     * If this flag is true, the data will be in red color to indicate its arbitrary nature
     */
    public SLComboBox(Object[] items, boolean isNoMatchAllowed) {
         this(items);
         SLeditor.setNoMatchAllowed(isNoMatchAllowed);
    }

    public void setEditorBackground(Color color) {
        SLeditor.setEditorBackground(color);
    }

    public void setMaxStringLength(int len) {
        SLeditor.setMaxStringLength(len);
    }

    public void setAllCapsString(boolean arg) {
        SLeditor.setAllCapsString(arg);
    }

    /**
     *  Returns the string that needs to be stored in the DB if the above editor is a data source
     * if it is arbitrary string(not matching the list in this box), the text is shown in red and returned
     * in upper case. So user can know it is arbitrary string.
     *  If it matches the string from the list, will return the selected item
     * @return Object
     */
    public Object getData() {
        // This returns the typed text in upper case when it matched no item, and otherwise the
        // selected item object itself.
        return SLeditor.getData();
    }


  /** KeySelectionManager that implements the above behavior*/
protected SLmatchKeyManager SLmkm = new SLmatchKeyManager(this);

/** A Editor whose component is the textField */
protected SLComboBoxEditor SLeditor = new SLComboBoxEditor(this);

}
