/*
 * Opens a Swing test window for the report manager. The constructor logs in a fixed user through
 * SessionManager, builds a frame with an empty center panel and a button along the bottom, and
 * creates a ScreenManager tied to this frame, the user ID and the new session ID. Each click on
 * the button calls ScreenManager.display(). Any login failure logs the error and exits the JVM
 * with status 1, so the window is only built once a session exists.
 */
package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class TestReportManager extends JFrame
	implements ActionListener
{

	public TestReportManager()
	{
		super("Test Report Manager");
		// Set first because every log call in this constructor passes it as the logging class.
		CLASS = getClass();
		try
		{
			OTCLogManager.info(CLASS, "Login: testuser01");
			sessionID = SessionManager.login(userID);
			OTCLogManager.info(CLASS, (new StringBuffer()).append(userID).append(" logged in.")
					.toString());
		}
		catch(UserProfileServicesException e)
		{
			OTCLogManager.error(CLASS, e.getMessage(), e);
			System.exit(1);
		}
		catch(SessionManagerException e)
		{
			OTCLogManager.error(CLASS, e.getMessage(), e);
			System.exit(1);
		}
		catch(SecurityBreachException e)
		{
			OTCLogManager.error(CLASS, e.getMessage(), e);
			System.exit(1);
		}
		setSize(600, 600);
		setLocation(200, 200);
		getContentPane().setLayout(new BorderLayout());
		panel = new JPanel();
		panel.setSize(300, 300);
		getContentPane().add(panel, "Center");
		reportMgrBtn = new JButton("Report Manager");
		reportMgrBtn.setSize(100, 100);
		getContentPane().add(reportMgrBtn, "South");
		reportMgrBtn.addActionListener(this);
		// Closing this window ends the JVM.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Created after login so that it receives the session ID that SessionManager.login
		// returned.
		mgr = new ScreenManager(this, userID, sessionID);
		setVisible(true);
	}

	public void actionPerformed(ActionEvent e)
	{
		mgr.display();
	}

	public static void main(String args[])
	{
		new TestReportManager();
	}

	private final String userID = "testuser01";
	private String sessionID;
	private JPanel panel;
	private JButton reportMgrBtn;
	private ScreenManager mgr;
	private Class CLASS;
}
