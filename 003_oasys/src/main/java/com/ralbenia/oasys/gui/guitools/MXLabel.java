package com.ralbenia.oasys.gui.guitools;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** Inorder to have labels of same color (ie. default labelForeground
  * from GUIConstants) and font (ie. default labelFont
  * from GUIConstants).
  *
  */
public class MXLabel extends JLabel
{
    /**
     * Both constructors apply the same font, colour and left alignment from GUIConstants.
     */
    public MXLabel()
    {
        super();

        setFont(GUIConstants.labelFont);

        setForeground(GUIConstants.labelForeground);

        setHorizontalAlignment(SwingConstants.LEFT);

        setDoubleBuffered(true);
    }

    public MXLabel(String labelText)
    {
        super(labelText);

        setFont(GUIConstants.labelFont);

        setForeground(GUIConstants.labelForeground);

        setHorizontalAlignment(SwingConstants.LEFT);

        setDoubleBuffered(true);

    }
}
