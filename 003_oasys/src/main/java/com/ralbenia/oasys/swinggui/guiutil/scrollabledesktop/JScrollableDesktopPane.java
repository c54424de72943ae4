package com.ralbenia.oasys.swinggui.guiutil.scrollabledesktop;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.PropertyVetoException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * A desktop for internal frames that scrolls: when a frame is moved or sized past the visible
 * area, the desktop grows and scroll bars appear. Frames are added with add(...); a frame added
 * without a size gets the visible area's size, cascaded below the frames already open. The pane
 * keeps a "Window" menu with one entry per open frame (choosing an entry selects that frame),
 * which it puts into the menu bar it is given.
 */
public class JScrollableDesktopPane extends JPanel {

	/** Offset between the top left corners of frames placed one after the other. */
	private static final int CASCADE_OFFSET = 20;

	private final ScrollingDesktop desktopPane = new ScrollingDesktop();
	private final JScrollPane scrollPane = new JScrollPane(desktopPane);
	private final JMenu windowMenu = new JMenu("Window");
	private final ButtonGroup windowGroup = new ButtonGroup();
	/** The Window menu entry of each open frame. */
	private final Map frameItems = new HashMap();

	/** Keeps the desktop's size up to date while a frame is moved or sized. */
	private final ComponentAdapter frameBoundsListener = new ComponentAdapter() {
		public void componentMoved(ComponentEvent e) {
			desktopPane.revalidate();
		}

		public void componentResized(ComponentEvent e) {
			desktopPane.revalidate();
		}
	};

	/**
	 * @param menuBar the menu bar the Window menu goes into
	 * @param addToMenuBar true to put the Window menu into menuBar now; getMenuBar puts it in
	 *        later, for example when this desktop becomes the one shown
	 */
	public JScrollableDesktopPane(JMenuBar menuBar, boolean addToMenuBar) {
		super(new BorderLayout());
		super.add(scrollPane, BorderLayout.CENTER);
		if (addToMenuBar && menuBar != null) {
			getMenuBar(menuBar);
		}
	}

	/**
	 * Puts this desktop's Window menu into the given menu bar.
	 */
	public void getMenuBar(JMenuBar menuBar) {
		menuBar.add(windowMenu);
		menuBar.revalidate();
		menuBar.repaint();
	}

	/**
	 * An internal frame goes onto the desktop; any other component is added to this panel.
	 */
	public Component add(Component comp) {
		if (comp instanceof JInternalFrame) {
			addFrame((JInternalFrame) comp);
			return comp;
		}
		return super.add(comp);
	}

	/** The frame now selected on the desktop, or null. */
	public JInternalFrame getSelectedFrame() {
		return desktopPane.getSelectedFrame();
	}

	private void addFrame(final JInternalFrame frame) {
		if (frame.getWidth() <= 0 || frame.getHeight() <= 0) {
			// Cascade below the open frames, within the part of the desktop in view.
			Rectangle view = scrollPane.getViewport().getViewRect();
			int offset = (desktopPane.getAllFrames().length * CASCADE_OFFSET)
				% Math.max(CASCADE_OFFSET, Math.min(view.width, view.height) / 2);
			Dimension preferred = frame.getPreferredSize();
			int width = view.width > 0 ? view.width - offset : preferred.width;
			int height = view.height > 0 ? view.height - offset : preferred.height;
			frame.setBounds(view.x + offset, view.y + offset, width, height);
		}
		desktopPane.add(frame);

		final JRadioButtonMenuItem item = new JRadioButtonMenuItem(frame.getTitle());
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				selectFrame(frame);
			}
		});
		windowGroup.add(item);
		windowMenu.add(item);
		frameItems.put(frame, item);

		frame.addComponentListener(frameBoundsListener);
		frame.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				item.setSelected(true);
			}

			public void internalFrameClosed(InternalFrameEvent e) {
				removeFrame(frame);
			}
		});
		desktopPane.revalidate();
	}

	private void removeFrame(JInternalFrame frame) {
		JRadioButtonMenuItem item = (JRadioButtonMenuItem) frameItems.remove(frame);
		if (item != null) {
			windowGroup.remove(item);
			windowMenu.remove(item);
		}
		frame.removeComponentListener(frameBoundsListener);
		desktopPane.revalidate();
		desktopPane.repaint();
	}

	/** Shows, de-iconifies and selects a frame, and scrolls it into view. */
	private void selectFrame(JInternalFrame frame) {
		try {
			if (frame.isIcon()) {
				frame.setIcon(false);
			}
			frame.setSelected(true);
		} catch (PropertyVetoException ex) {
			// The frame refused; it stays as it is.
		}
		frame.moveToFront();
		desktopPane.scrollRectToVisible(frame.getBounds());
	}

	/**
	 * The desktop inside the scroll pane. Its preferred size covers every frame; it fills the
	 * view in any direction where all frames fit, so frames maximize to the visible area.
	 */
	private static class ScrollingDesktop extends JDesktopPane implements Scrollable {

		public Dimension getPreferredSize() {
			int width = 0;
			int height = 0;
			Component[] components = getComponents();
			for (int i = 0; i < components.length; i++) {
				if (components[i].isVisible()) {
					Rectangle r = components[i].getBounds();
					width = Math.max(width, r.x + r.width);
					height = Math.max(height, r.y + r.height);
				}
			}
			return new Dimension(width, height);
		}

		public Dimension getPreferredScrollableViewportSize() {
			return getPreferredSize();
		}

		public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
			return CASCADE_OFFSET;
		}

		public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
			return orientation == SwingConstants.VERTICAL ? visibleRect.height : visibleRect.width;
		}

		public boolean getScrollableTracksViewportWidth() {
			Container parent = getParent();
			return parent instanceof JViewport && parent.getWidth() >= getPreferredSize().width;
		}

		public boolean getScrollableTracksViewportHeight() {
			Container parent = getParent();
			return parent instanceof JViewport && parent.getHeight() >= getPreferredSize().height;
		}
	}
}
