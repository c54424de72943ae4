/*
 * Redraws 8- and 10-character strings in table cells, moving the leading four characters to the
 * end with slashes, and passes every other value unchanged to the plain string renderer.
 */
package com.ralbenia.oasys.gui.guitable;

import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.renderers.JCStringCellRenderer;

import java.awt.Graphics;

public class DateCellRenderer extends JCStringCellRenderer
{
        public void draw(Graphics gc, JCCellInfo cellInfo, Object o, boolean selected)
        {
                // A 10-character string is read as four characters, a separator, two, a separator
                // and two, so "ABCD-EF-GH" draws as "EF/GH/ABCD". An 8-character string has no
                // separators, so "ABCDEFGH" also draws as "EF/GH/ABCD".
                if (o instanceof String)
                    if (((String) o).length() == 10)
                    {
                        String foo = (String) o;
                        String tmp = foo.substring(5,7) + "/" + foo.substring(8) + "/" + foo.substring(0,4);
                        o = tmp;
                    }
                    else if (((String) o).length() == 8)
                    {
                        String foo = (String) o;
                        String tmp = foo.substring(4,6) + "/" + foo.substring(6) + "/" + foo.substring(0,4);
                        o = tmp;
                    }
                super.draw(gc, cellInfo, o, selected);
        }
}
