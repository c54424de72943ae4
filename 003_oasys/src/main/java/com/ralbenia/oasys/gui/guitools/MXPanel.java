package com.ralbenia.oasys.gui.guitools;

import javax.swing.JPanel;

/** Inorder to have panels of same color (ie. default windowBackground
  * from GUIConstants).
  *
  */
public class MXPanel extends JPanel
{
    public MXPanel()
    {
        super();

        // Background comes from GUIConstants.windowBackground so all panels share one colour.
        setBackground(GUIConstants.windowBackground);

        setDoubleBuffered(true);
    }
}
