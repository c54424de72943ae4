package com.ralbenia.oasys.swinggui.guiutil.scrollabledesktop;

import javax.swing.JInternalFrame;

/**
 * The internal frame a JScrollableDesktopPane holds: a titled, iconifiable frame, with the
 * resizable, closable and maximizable choices given by the subclass.
 */
public class BaseInternalFrame extends JInternalFrame {

	public BaseInternalFrame(String title, boolean resizable, boolean closable, boolean maximizable) {
		super(title, resizable, closable, maximizable, true);
	}
}
