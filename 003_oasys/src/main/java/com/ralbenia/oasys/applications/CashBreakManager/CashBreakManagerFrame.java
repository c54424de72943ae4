package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.applications.CashBreakManager.ReportManager.ScreenManager;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.swinggui.guiutil.scrollabledesktop.JScrollableDesktopPane;
import com.ralbenia.oasys.util.exception.SessionManagerException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.awt.event.WindowListener;
import java.beans.PropertyVetoException;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.plaf.ColorUIResource;

//
// This class is the main application frame for Recon activities.

public class CashBreakManagerFrame extends JFrame implements ChangeListener, ActionListener, LoadListener, WindowListener {

  //Parameters:
  private String sessionID = null;
  private String userID = null;

  // The model
  private MiddleLayer mid = null;
  // Current active tab - int
  private int tabIndex = 0;
  // Active child frames on the current tab - Vector
  private Vector[] childFrames = null;
  // One desktop per tab
  private JScrollableDesktopPane[] desktop = null;
  // The contentPane
  private Container contentPane = null;
  // The menuBar
  private JMenuBar menuBar = null;
  // Tabs
  private JTabbedPane tab = null;
  // Buttons
  private JButton ReportMgrBtn = null;
  private JButton SaveBtn = null;
  private JButton CancelBtn = null;
  private JButton ReloadBtn = null;
  private ScreenManager screenMgr = null;  //for Report Manager

  private JButton ViewDetailsBtn = null;
  private JButton NetBtn = null;
  private JButton NetAdjBtn = null;
  private JButton NetDescBtn = null;
  private JButton UnNetBtn = null;
  private JButton GetUnderlyingBtn = null;
  private JButton GroupBtn = null;
  private JButton UnGroupBtn = null;
  private JButton AdvSearchBtn = null;

  private JDialog loadDialog = null;

  // Set once windowOpened has started the session request.
  private boolean requestStarted = false;

  // tab titles
  private static final String[] tabTitles = { "All Open Breaks", "Zero Day Breaks", "Investigation Breaks" };

  //Constructor

  /**
   * Constructor for CashBreakManagerFrame.
   * @param title java.lang.String
   * @param a_userID java.lang.String
   * @param a_sessionID java.lang.String
   */
  public CashBreakManagerFrame(String title, String a_userID, String a_sessionID) {

    // Pass thru to Swing.
    super(title);

    // Remember our parameters.
    sessionID = a_sessionID;
    userID = a_userID;

    // Instantiate the job handler.
    mid = new MiddleLayer(sessionID);

    // Set up the contentPane to receive events.
    contentPane = getContentPane();

    // Screen relative dimensions
    Toolkit tk = Toolkit.getDefaultToolkit();
    Dimension d = tk.getScreenSize();
    double p = (double) d.width / (double) d.height;
    // Margins are scaled by the screen's aspect ratio p. On a 1280x1024 screen, p = 1.25, so the
    // frame is 1240x974 at (20, 25).
    setSize(d.width - (20 * 2), d.height - (int) (20 * 2 * p));
    setLocation(20, (int) (20 * p));

	// These are process-wide UIManager defaults, so they reach every scroll bar created after this
	// point, not only this frame's.
	UIManager.put("ScrollBar.foreground", new ColorUIResource(new Color(255, 0, 0)));
	UIManager.put("ScrollBar.background", new ColorUIResource(Color.darkGray));
	UIManager.put("ScrollBar.thumb", new ColorUIResource(Color.pink));
	UIManager.put("ScrollBar.thumbDarkShadow", new ColorUIResource(new Color(128, 0, 0)));
	UIManager.put("ScrollBar.thumbShadow", new ColorUIResource(new Color(190, 0, 0)));
	UIManager.put("ScrollBar.thumbHighlight", new ColorUIResource(new Color(255, 128, 128)));
	UIManager.put("ScrollBar.track", new ColorUIResource(new Color(190, 0, 190)));

    // Center panel
    contentPane.setLayout(new BorderLayout(5, 5));

    // Set up button bar
    // Declare the buttons for the bottom switch panel
    ReportMgrBtn = new JButton("Report Manager");
    SaveBtn = new JButton("Save");
    CancelBtn = new JButton("Cancel");
    ReloadBtn = new JButton("Reload");
    ReloadBtn.setEnabled(false);

    ReportMgrBtn.addActionListener(this);

    //connect up the ActionListener
    ReloadBtn.addActionListener(this);

    ViewDetailsBtn = new JButton("View Details");
    NetBtn = new JButton("Net Down / Pair Off");
    NetBtn.setActionCommand("Net");
    NetAdjBtn = new JButton("Net Adjustment");
    NetDescBtn = new JButton("Net Discrepancy");
    UnNetBtn = new JButton("UnNet");
    GetUnderlyingBtn = new JButton("Get Underlying");
    GroupBtn = new JButton("Create Item Groups");
    UnGroupBtn = new JButton("UnGroup");
    GroupBtn.setActionCommand("Group");
    AdvSearchBtn = new JButton("Advanced Search");
    AdvSearchBtn.setActionCommand("AdvancedSearch");

    // Set up the switch panel
    Box switchPanel = Box.createHorizontalBox();
    switchPanel.add(Box.createGlue());

    // Add the buttons
    switchPanel.add(ReportMgrBtn);
    switchPanel.add(Box.createHorizontalStrut(5));
    switchPanel.add(ViewDetailsBtn);
    switchPanel.add(Box.createHorizontalStrut(5));
    switchPanel.add(NetBtn);
    switchPanel.add(Box.createHorizontalStrut(5));
    switchPanel.add(UnNetBtn);
    switchPanel.add(Box.createHorizontalStrut(5));
    switchPanel.add(GetUnderlyingBtn);
    switchPanel.add(Box.createHorizontalStrut(5));
    switchPanel.add(GroupBtn);
    switchPanel.add(Box.createHorizontalStrut(5));
    switchPanel.add(UnGroupBtn);
    switchPanel.add(Box.createHorizontalStrut(5));
    switchPanel.add(AdvSearchBtn);
    switchPanel.add(Box.createGlue());

    // Add the panel to the contentPane.
    contentPane.add(switchPanel, BorderLayout.SOUTH);

    connectButtons();

    // Set up the tabs.
    tab = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
    // Both arrays are indexed by tab position, so they must stay the same length as tabTitles.
    childFrames = new Vector[tabTitles.length];
    desktop = new JScrollableDesktopPane[tabTitles.length];

    // Remember the menuBar.
    menuBar = new JMenuBar();
    setJMenuBar(menuBar);

    // Add tabs and empty frame set.
    for (int i = 0; i < tabTitles.length; i++) {
      // Add ith tab to tabbed pane w/o content.
      tab.addTab(tabTitles[i], null, null, null);

      // Each tab owns its own list of open child frames, and the first entry is the tab's main
      // spreadsheet frame.
      childFrames[i] = new Vector();

      // Put ith desktop in menuBar.
      menuBar.removeAll();
      // The shared menu bar is emptied before each desktop is built. switchTabView empties it
      // again and lets the selected desktop refill it.
      desktop[i] = new JScrollableDesktopPane(menuBar, true);
    }
    // This matches the tab JTabbedPane selects on its first addTab, so switchTabView first removes
    // desktop 0.
    tabIndex = 0;
    contentPane.add(tab, BorderLayout.NORTH);

    //Create a Report Mgr screen manager
    screenMgr = new ScreenManager(this, this.userID, this.sessionID);

    // Register interest in the job handler's load events.
    mid.addLoadListener(this);

    // Alter default window close operation.
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    // windowOpened starts the session request and windowClosed ends it. DISPOSE_ON_CLOSE is what
    // makes windowClosed fire when the user closes the frame.
    addWindowListener(this);

    // Listen for tab changes.
    tab.addChangeListener(this);

    //Turn off buttons w/ no entries.
    setButtonsEnabled();
  }

  /**
   * Creates a new OasysSpreadsheetPanel based on the param pType
   * @param pType int, determines type of panel to create
   * @return OasysSpreadsheetPanel, returns new OasysSpreadsheetPanel
   */
  private OasysSpreadsheetPanel createTable(int pType) {
    OasysSpreadsheetPanel tbl = null;
    switch (pType) {
      case 0 :
        tbl = new com.ralbenia.oasys.applications.CashBreakManager.AllBreaks(mid);
        break;
      case 1 :
        tbl = new com.ralbenia.oasys.applications.CashBreakManager.ZeroDayBreaks(mid);
        break;
      case 2 :
        tbl = new com.ralbenia.oasys.applications.CashBreakManager.InvestigationBreaks(mid);
        break;
      case 3 :
        tbl = new com.ralbenia.oasys.applications.CashBreakManager.ResolvedBreaks(mid);
        break;
    }
    return tbl;
  }

  /**
   * Listener method for tabs.
   * @param pEvent ChangeEvent
   */

  public void stateChanged(ChangeEvent pEvent) {
    switchTabView(pEvent);
  }

  /**
   * Implementation of ActionListener interface.
   * @param pEvent ActionEvent
   */
  public void actionPerformed(ActionEvent pEvent) {
    // Determine source of event.
    Object source = pEvent.getSource();
    // Decode source and do something about it.
    if (source.equals(ReloadBtn)) {
      load();
    } else if (source.equals(ReportMgrBtn)) {
      screenMgr.display();
    } else if (source.equals(ViewDetailsBtn)) {
      delegateToActive(pEvent);
    } else if (source.equals(NetBtn)) {
      delegateToMain(pEvent);
    } else if (source.equals(UnNetBtn)) {
      delegateToMain(pEvent);
    } else if (source.equals(GetUnderlyingBtn)) {
      delegateToActive(pEvent);
    } else if (source.equals(GroupBtn)) {
      delegateToMain(pEvent);
    } else if (source.equals(UnGroupBtn)) {
      delegateToMain(pEvent);
    } else if (source.equals(AdvSearchBtn)) {
      delegateToActive(pEvent);
    }
  }

  /**
   * Performs the load for the data that's shown in all the tables.
   */
  public void load() {
    // Modal dialog shown while loading.
    loadDialog = createModalDialog("Loading .. ", "Loading ...");
    // The loader runs on its own thread so that the blocking modal show() below does not stall it.
    // onLoadEnd hides the dialog and lets load() continue.
    Thread tr = new Thread(mid);
    tr.start();
    // The dialog is shown and closed on the event thread only, so onLoadEnd closes it while it
    // shows, or before, and then it is not shown at all.
    try {
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          // Modal dialog call blocks.
          if (loadDialog != null) loadDialog.show();
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Create the current tab if no frames showing.
    switchTabView(null);
  }

  /**
   * Manages the tabbed views.
   * @param pEvent ChangeEvent
   */
  protected void switchTabView(ChangeEvent pEvent) {
    // Enter busy state.
    setCursor(new Cursor(Cursor.WAIT_CURSOR));
    // Remove the current desktop.
    desktop[tabIndex].setVisible(false);
    contentPane.remove(desktop[tabIndex]);

    // Compute new tabIndex and active frames (s)
    tabIndex = tab.getSelectedIndex();
    Vector s = childFrames[tabIndex];

    // Place the new desktop.
    contentPane.add(desktop[tabIndex], BorderLayout.CENTER);
    // The new CENTER component is laid out before it is shown.
    validate();
    desktop[tabIndex].setVisible(true);
    // Modify the menu bar.
    menuBar.removeAll();
    // The selected desktop puts its own entries into the now empty bar.
    desktop[tabIndex].getMenuBar(menuBar);

    // If no active frame - Add the active frame = zeroth frame of desktop.
    if (s.size() != 0) {
      // The tab already has frames, so they are shown again rather than rebuilt.
      Iterator iter = s.iterator();
      while (iter.hasNext()) {
        CashBreaksFrame theFrame = (CashBreaksFrame) iter.next();
        theFrame.show();
      }
    } else {
      // The tab position picks the panel type: 0 All, 1 Zero Day, 2 Investigation.
      OasysSpreadsheetPanel tbl = createTable(this.tabIndex);
      if (tbl != null) {
        // Fill it.
        // Register as an observer.
        mid.addObserver(tbl);
        // Populate it.
        tbl.populate();

        // Add spreadsheet to a desktop pane.
        addSpreadsheetPanel(tab.getTitleAt(tabIndex), tbl);

        //Listen for internal frame closings.
        // Add internal listener to newly created frame
        ((CashBreaksFrame) s.get(0)).addInternalFrameListener(new InternalFrameAdapter() {
          // Closing the tab's main frame removes it and then disposes every remaining child frame
          // of that tab.
          public void internalFrameClosed(InternalFrameEvent e) {
            //Remove and dispose active child frames.
            CashBreaksFrame theFrame = (CashBreaksFrame) e.getInternalFrame();
            childFrames[tabIndex].remove(theFrame);
            // Each dispose fires that frame's own close listener, which removes it from the list.
            // Iterating a copy keeps the loop from walking a list that shrinks under it.
            Vector s1 = new Vector(s);
            for (int i = 0; i < s1.size(); i++) {
              ((CashBreaksFrame) s1.get(i)).dispose();
            }
            //Turn off buttons.
            setButtonsEnabled();
          }
        });
      }
    }

    // Enable / disable buttons.
    setButtonsEnabled();

    // Return to non-busy state.
    setCursor(null);
  }

  //Manages buttons.  For now: enable only if frame open.
  protected void setButtonsEnabled() {
    //enable / disable buttons
    JButton[] btns = new JButton[11];
    // Hook up buttons.
    btns[0] = SaveBtn;
    btns[1] = CancelBtn;
    btns[2] = ViewDetailsBtn;
    btns[3] = NetBtn;
    btns[4] = NetAdjBtn;
    btns[5] = NetDescBtn;
    btns[6] = UnNetBtn;
    btns[7] = GetUnderlyingBtn;
    btns[8] = GroupBtn;
    btns[9] = UnGroupBtn;
    btns[10] = AdvSearchBtn;
    Vector s = childFrames[tabIndex];
    // Set enabled.
    if (s.size() == 0) {
      for (int i = 0; i < btns.length; i++)
        btns[i].setEnabled(false);
      return;
    };
    for (int i = 0; i < btns.length; i++)
      btns[i].setEnabled(true);
  }

  /**
   * ReportMgrBtn and ReloadBtn are registered in the constructor and are left out here. Adding
   * them again would make each press run twice.
   */
  protected void connectButtons() {
    //connect buttons.
    JButton[] btns = new JButton[11];

    // Hook up buttons.
    btns[0] = SaveBtn;
    btns[1] = CancelBtn;
    btns[2] = ViewDetailsBtn;
    btns[3] = NetBtn;
    btns[4] = NetAdjBtn;
    btns[5] = NetDescBtn;
    btns[6] = UnNetBtn;
    btns[7] = GetUnderlyingBtn;
    btns[8] = GroupBtn;
    btns[9] = UnGroupBtn;
    btns[10] = AdvSearchBtn;

    // Add listeners.
    for (int i = 0; i < btns.length; i++)
      btns[i].addActionListener(this);
  }

  protected JDialog createModalDialog(String title, String message) {

    // Create and set up the dialog.
    final JDialog loadDialog = new JDialog(this, title, true);
    loadDialog.addWindowFocusListener(new WindowFocusListener() {
      public void windowGainedFocus(WindowEvent e) {
      };

      // Focus is pulled back whenever it leaves, which keeps the wait dialog in front of the user.
      public void windowLostFocus(WindowEvent e) {
        loadDialog.requestFocus();
      };
    });

    // The user cannot close the dialog; only onLoadEnd removes it.
    loadDialog.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    Toolkit tk = Toolkit.getDefaultToolkit();
    Dimension d = tk.getScreenSize();
    double p = (double) d.width / (double) d.height;
    // The width follows the aspect ratio. With p = 1.25 the dialog is 250x100.
    int dialogWidth = (int) (200 * p);
    int dialogHeight = 100;
    loadDialog.setSize(dialogWidth, dialogHeight);
    // Centered on the screen, not on this frame.
    loadDialog.setLocation(d.width / 2 - (dialogWidth / 2), d.height / 2 - (dialogHeight / 2));
    loadDialog.setResizable(false);

    Box main = Box.createVerticalBox();
    main.setMaximumSize(new Dimension(dialogWidth, dialogHeight));
    main.setAlignmentY(CENTER_ALIGNMENT);
    loadDialog.getContentPane().add(main, BorderLayout.CENTER);
    main.add(Box.createVerticalStrut(10));

    Box messageBox = Box.createHorizontalBox();
    messageBox.setAlignmentX(CENTER_ALIGNMENT);
    messageBox.setMaximumSize(new Dimension(dialogWidth, 20));
    main.add(messageBox);
    main.add(Box.createVerticalStrut(20));

    Box prBarBox = Box.createHorizontalBox();
    prBarBox.setAlignmentX(CENTER_ALIGNMENT);
    prBarBox.setMaximumSize(new Dimension(dialogWidth, 30));
    main.add(prBarBox);
    main.add(Box.createVerticalStrut(10));

    JLabel lbl = new JLabel("Please wait while data being loaded");
    lbl.setMaximumSize(new Dimension(dialogWidth, 20));
    lbl.setMinimumSize(new Dimension(dialogWidth, 20));
    lbl.setPreferredSize(new Dimension(dialogWidth, 20));
    lbl.setAlignmentX(CENTER_ALIGNMENT);
    lbl.setAlignmentY(CENTER_ALIGNMENT);
    messageBox.add(lbl);
    JProgressBar progressBar = new JProgressBar(0, 100);
    progressBar.setStringPainted(true);
    progressBar.setString("");
    Border border = BorderFactory.createLineBorder(Color.green, 2);
    progressBar.setBorder(border);
    progressBar.setBackground(Color.white);
    progressBar.setForeground(Color.blue);
    // Indeterminate, because the loader reports no percentage.
    progressBar.setIndeterminate(true);
    progressBar.setAlignmentX(CENTER_ALIGNMENT);
    progressBar.setMaximumSize(new Dimension(dialogWidth, 30));
    prBarBox.add(progressBar);
    return loadDialog;
  }

  /** Implementation of LoadListener
   */
  public void onLoadStart() {
  }

  /** Implementation of LoadListener
   */
  public void onLoadEnd() {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        // loadDialog is null until load() has run, and again once closed.
        if (loadDialog != null) {
          // Hiding releases the blocked show() in load(), which then builds the current tab's view.
          loadDialog.hide();
          loadDialog.dispose();
          loadDialog = null;
        }
      }
    });
  }

  // Implementation of WindowListener - Close session

  public void windowActivated(WindowEvent e) {
  }

  // Closes the session.
  public void windowClosed(WindowEvent e) {
    if (requestStarted) {
      requestStarted = false;
      SessionManager.endRequest(sessionID);
    }
  }

  public void windowClosing(WindowEvent e) {
  }

  public void windowDeactivated(WindowEvent e) {
  }

  public void windowDeiconified(WindowEvent e) {
  }

  public void windowIconified(WindowEvent e) {
  }

  public void windowOpened(WindowEvent e) {
    try {
      // A SessionManagerException here is reported, and the window stays open.
      SessionManager.startRequest(sessionID);
      requestStarted = true;
    } catch (SessionManagerException e1) {
      e1.printStackTrace();
    }
  }

  //----------------------- Adding JInternalFrames--------------------------
  /**
   * Add a CashBreaksSpreadSheetPanel to a new CashBreaksFrame.
   */
  public void addSpreadsheetPanel(String title, OasysSpreadsheetPanel tbl) {
    // Construct a frame.
    CashBreaksFrame fr = new CashBreaksFrame(this, title, (CashBreaksSpreadsheetPanel) tbl);
    desktop[tabIndex].getSize();

    // Register listners.
    fr.addInternalFrameListener(new InternalFrameAdapter() {
      public void internalFrameClosed(InternalFrameEvent e) {
        //Remove active child frames.
        CashBreaksFrame theFrame = (CashBreaksFrame) e.getInternalFrame();
        childFrames[tabIndex].remove(theFrame);
        //Turn off certain buttons.
        setButtonsEnabled();
      }

      public void internalFrameActivated(InternalFrameEvent e) {
        //Turn off certain buttons.
        setButtonsEnabled();
      }

      public void internalFrameDeactivated(InternalFrameEvent e) {
        //Turn off certain buttons.
        setButtonsEnabled();
      }
    });
    // Add the new frame to list of active frames.
    childFrames[tabIndex].add(fr);
    // Add it to the desktop.
    desktop[tabIndex].add(fr);
    // The frame is brought in front of any frames already on this desktop.
    fr.moveToFront();
    // show it.
    fr.setVisible(true);
    // Make frame visible and active. A frame that is not showing yet cannot be selected, so this
    // follows setVisible.
    try {
      // A veto is ignored, and the frame is still added and shown.
      fr.setSelected(true);
    } catch (PropertyVetoException ex) {
    }
    // enable the button bar.
    setButtonsEnabled();
  }

  //--------------- button press delegation ------------------

  /**
   *   This method call the actionPerformed method for the active internal frame
   *   of the current tab.
   */
  private void delegateToActive(ActionEvent pEvent) {
    // Get active frame.
    JInternalFrame activeFrame = desktop[tabIndex].getSelectedFrame();
    // Hand the signal to the active frame.
    if (activeFrame != null) {
      ((CashBreaksFrame) activeFrame).actionPerformed(pEvent);
    }
  }

  /**
   *   This method call the actionPerformed method for the main internal frame
   *   of the current tab.
   */
  private void delegateToMain(ActionEvent pEvent) {
    // Get active frame.
    CashBreaksFrame mainFrame = (CashBreaksFrame) childFrames[tabIndex].get(0);
    // Hand the signal to the active frame.
    if (mainFrame != null) {
      // Index 0 is the frame switchTabView created for this tab. The buttons that lead here are
      // disabled while the list is empty, which keeps get(0) from throwing.
      mainFrame.actionPerformed(pEvent);
    }
  }

  /**
   * Cascades the frames
   * @param desktopPane JDesktopPane pass in desktop[tabIndex]
   */
  private void cascade(JDesktopPane desktopPane) {
    JInternalFrame[] frames = desktopPane.getAllFrames();
    // Make sure there is a frame to cascade
    if (frames.length == 0)
      return;
    // The desktop's own bounds are used, so frames are placed relative to its position in its
    // parent.
    cascade(frames, desktopPane.getBounds());
  }

  /**
   * Cascades the frames within the given bounds.
   * @param frames JInternalFrame[] pass in desktopPane.getAllFrames()
   * @param dBounds Rectangle pass in desktopPane.getBounds()
   */
  private void cascade(JInternalFrame[] frames, Rectangle dBounds) {
    // The border thickness of every frame is summed so the last cascaded frame still fits. With
    // three frames of 8px border in an 800x600 desktop, each frame becomes 776x576 at offsets 0, 8
    // and 16, and the last ends at 792.
    int margin = 0;
    Insets ins = null;
    Dimension d, cd;
    // Sum up the frame borders of all frames.
    for (int i = 0; i < frames.length; i++) {
      d = frames[i].getSize();
      cd = frames[i].getContentPane().getSize();
      margin += Math.max(d.width - cd.width, d.height - cd.height);
    }
    int width = dBounds.width - margin;
    int height = dBounds.height - margin;
    int offset = 0;
    for (int i = 0; i < frames.length; i++) {
      // Set size with insets and no caption.
      frames[i].setBounds(dBounds.x + offset, dBounds.y + offset, width, height);
      d = frames[i].getSize();
      cd = frames[i].getContentPane().getSize();
      // The next frame is offset by the border of the frame just placed.
      offset += Math.max(d.width - cd.width, d.height - cd.height);
    }
  }

}// end of CashBreakManagerFrame
