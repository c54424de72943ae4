/*
 * A button standing for one grid cell (row, col) of the panel editor. A click either binds the
 * component selected in PanelEditor.comlist to this cell or releases the one it holds. A Widget's
 * row == -1 marks it unplaced; otherwise row and col locate the cell in PanelEditor.list that
 * holds it.
 */
package codegen;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ButtonWidget extends Button implements ActionListener {
  Widget w;
  int icover = 0;
  int row, col;

  public ButtonWidget(Widget w, int row, int col) {
    super("Add");
    this.w = w;
    addActionListener(this);
    setName();
    this.row = row;
    this.col = col;

  }

  public void actionPerformed(ActionEvent ae) {
    if (w != null) {
      if (w.iIndex != -1)
        PanelEditor.comlist.select(w.iIndex);
      // Releasing resets row and iIndex, so a later click on any cell treats this widget as
      // unplaced.
      w.row = -1;
      w.iIndex = -1;
      w = null;
      setName();
      PanelEditor.comlist.requestFocus();
      return;
    }
    int i = PanelEditor.comlist.getSelectedIndex();
    if (i != -1) {
      if (w != null) {
        w.row = -1;
        w.col = -1;
      }
      w = (Widget)PanelGenerator.coms.elementAt(i);
      // A widget already placed elsewhere is taken from its old cell, so it occupies one cell at a
      // time.
      if(w.row != -1) {
        ButtonWidget bw = PanelEditor.list[w.row][w.col];
        if(bw!= null) {
          bw.w= null;
          bw.setLabel("Add");
        }
      }
      w.row = row;
      w.col = col;
      w.iIndex = i;
      setName();
    }
    PanelEditor.comlist.requestFocus();
  }

  public void setName() {
    if(w != null) {
      setLabel(w.getDesc());
    }
    else {
      setLabel("Add");
    }
  }

}
