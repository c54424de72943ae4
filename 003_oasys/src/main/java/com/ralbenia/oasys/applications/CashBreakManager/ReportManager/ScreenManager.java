/*
 * Opens the Report Manager in its own frame and hides the calling frame while it is shown. The
 * constructor sizes the frame, registers screen controllers by name in a map and asks the
 * transition manager for the starting key; display then hides the parent and lets that controller
 * fill the frame. Closing the frame, or any transition request from a controller, shows the parent
 * again and hides the Report Manager frame.
 */
package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.TransitionMgrEventEnumeration;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;

import javax.swing.JFrame;

/**
 * This class is responsible for creating ScreenController object based on the user's
 * request.
 */
public class ScreenManager implements ScreenTransitionListener {
    private String userID;
    private String sessionID;
    private JFrame parent;
    private JFrame mainFrame;

    private TransitionManager transitionMgr;
    private HashMap screenControllers; // hashMap of ScreenControllers

    private String currentScreenControllerStr; // What's the current ScreenController?
    private static final Class CLASS = ScreenManager.class;

    public ScreenManager(JFrame a_parent, String a_userID, String a_sessionID) {
        OTCLogManager.registerClass(CLASS);
        OTCLogManager.info(CLASS, "Report Manager Screen Manager constructed");
        parent = a_parent;
        userID = a_userID;
        sessionID = a_sessionID;
        screenControllers = new HashMap();
        transitionMgr = new TransitionManager();

        mainFrame = new JFrame();
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension d = tk.getScreenSize();
        // Vertical margins scale with the aspect ratio p; on a 1920x1080 screen p is about 1.78,
        // giving a 1880x1009 frame placed at (20, 35).
        double p = ((double) d.width) / d.height;
        mainFrame.setSize(d.width - 40,
            d.height - (int) (40 * p));
        mainFrame.setLocation(20, (int) (20 * p));
        mainFrame.getContentPane().setLayout(new BorderLayout());

        initializeScreenControllers(); // Init all the screens

        // Must follow initializeScreenControllers so the returned key can be looked up in display.
        currentScreenControllerStr = transitionMgr.getScreen(new ActionEvent(this,
                    TransitionMgrEventEnumeration.START.getValue(), "Start"));
        mainFrame.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent arg) {
                    parent.setVisible(true);
                    mainFrame.setVisible(false);
                }
            });
    }

    /**
     * The current key must map to a BaseScreenController, or the cast fails.
     */
    public void display() {
        parent.setVisible(false);

        (((BaseScreenController) screenControllers.get(
            currentScreenControllerStr))).display(mainFrame);
    }

    private void initializeScreenControllers() {
        BaseScreenController s = null;

        screenControllers.put("NotImplementedDialog", s); // Not yet implemented
        s = new ReportManagerScreenController(this.userID, this.sessionID);
        s.addScreenTransitionListener(this);
        screenControllers.put("ReportManagerScreenController", s);
        screenControllers.put("CashBreakManager", (Object) parent);
    }

    private void transitionScreen() {
    }

    /**
     * Every request, whatever the event holds, returns to the parent frame.
     */
    public void screenTransitionRequested(TransitionEvent ae) {
        parent.setVisible(true);
        mainFrame.setVisible(false);
    }
}
