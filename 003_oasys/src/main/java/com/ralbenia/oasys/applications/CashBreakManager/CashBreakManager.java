/*
 * Starts a Swing desktop application. If asked, it first authenticates the user through
 * SiteMinderLoginManager with up to three ID/password prompts. It then lets the user in only if
 * their group privileges include "AccessCashBreaksManager". On success main opens a session,
 * restyles the scroll bar colours, shows and loads CashBreakManagerFrame, and polls the static
 * frameUp flag once a second until this class's windowClosed clears it. It then logs out and
 * exits. The constructor must run before initUser, since it creates the userServices and
 * SMLoginMgr statics that the other methods use, and userID/userPassword are also shared statics.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.services.UserProfileServices;
import com.ralbenia.oasys.swinggui.guiutil.OTCColor;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

public class CashBreakManager extends WindowAdapter
{
    /**
     * Index 0 ("Login") is the only choice getIDAndPassword accepts; any other result exits the
     * process.
     */
    static String[] ConnectOptionNames = { "Login", "Cancel" };
    static String ConnectTitle = "Logging in to CashbreaksManager.....";
    /**
     * The empty initial value tells getIDAndPassword there is no ID to prefill; in
     * skip-authenticate mode main sets it directly instead.
     */
    static String userID = "";
    static String userPassword = "";
    /**
     * Set true by main once the frame is visible and false by windowClosed; waitForFrames polls it
     * to decide when main may finish.
     */
    private static Boolean frameUp = Boolean.FALSE;
	/**
	 * Created only when the constructor gets authenticate=true, so loginUser and the final logout
	 * in main may run only in that mode.
	 */
	private static SiteMinderLoginManager SMLoginMgr;
	private static UserProfileServices userServices = null;
	/**
	 * Filled on first use by main through classForName and passed as the logging class by
	 * checkCBAccessPrivilege and main.
	 */
	static Class cashBreakManagerClass;
	
    public CashBreakManager(boolean authenticate)
    {
      // A database failure here ends the process with status 1, so the later methods can assume
      // userServices is set.
      try{
			userServices = new UserProfileServices();
		  }
		  catch(DBConnectionFailedException e)
		  {
		  	System.out.println("Connection to Database Failed! Please contact Programming Staff.");
		  	System.exit(1);
		  }
		  if(authenticate)
          SMLoginMgr = new SiteMinderLoginManager();
    }
    
    /*
     *CashBreaks Manger first authenticates the user (if siteMinderAuthentication is set)
     *then checks if user has the privilege to access the mainFrame
     */
    public boolean initUser(boolean siteMinderAuthentication)
    {
    	if(siteMinderAuthentication)
      {
    	// loginUser already shows an error after each failed try except the last one; this dialog
    	// reports that final failure.
    	if(!loginUser())
	   	{
	   		/*
	   		*All retries to Login the user has failed! Display Error Message
	   		*/
	   		showMessageDialogBox("Error","Could not login user! All retries failed!",JOptionPane.ERROR_MESSAGE);
	   		return false;
	   	}
	   }
	   boolean hasCBAccessPrivilege = false;
	   /*
	   *User has logged in successfully into the application. Now check for the privileges granted to the user
	   */
	   hasCBAccessPrivilege = checkCBAccessPrivilege();
		if(!hasCBAccessPrivilege)
		{
			showMessageDialogBox("Error","User does not have Privileges to access CashBreaksManager Application!",JOptionPane.ERROR_MESSAGE);
		}
		return hasCBAccessPrivilege;  		
    }
    
    private boolean checkCBAccessPrivilege()
    {
    		boolean privilegeExists = false; 
    		OTCCollection teamMemberList = new OTCCollection();
			OTCCollection teamMemberPrivileges = new OTCCollection();
      String privilege = null;
      
     	try{
				// Fills teamMemberList in place; either exception logs, shows a dialog and exits
				// with status 1, so no partial result is ever checked.
				userServices.retrieveTeamMemberbyID(userID, teamMemberList);	
			}
			catch(UserProfileServicesException e){
				OTCLogManager.error(cashBreakManagerClass, e.getMessage(), e);
				showMessageDialogBox("Error","Could not retrieve user information! Please contact Programming Staff.",JOptionPane.ERROR_MESSAGE);
				System.exit(1);
			}			
			catch(SecurityBreachException e){
				OTCLogManager.error(cashBreakManagerClass, e.getMessage(), e);
				showMessageDialogBox("Error","Could not retrieve user information! Please contact Programming Staff.",JOptionPane.ERROR_MESSAGE);
				System.exit(1);
			}		
			
			// Only the first team member returned is examined; an empty list or a null first entry
			// leaves privilegeExists false and denies access.
			if(teamMemberList.size()>0)
			{
				TeamMemberDataObject teamMember  = (TeamMemberDataObject) teamMemberList.get(0);
				if(teamMember != null)
				{					
					teamMemberPrivileges = userServices.getUserGrpPrivileges(teamMember); 							
   		    //Iterate thru each of the user's privileges looking for the CashBreaks access privilege
					for(int i = 0; i < teamMemberPrivileges.size(); i++)
	   		  {
	 					privilege = (String)teamMemberPrivileges.get(i);
	      		// The match ignores case, so "accesscashbreaksmanager" also grants access; the
	      		// loop stops at the first match.
	      		if (privilege.equalsIgnoreCase("AccessCashBreaksManager"))
	      		{
		    		privilegeExists = true;
		    		break;			    	
						}
					}
				}
      } 
      if(privilegeExists)
      	return true;
      return false;
    }
    
    
    /*
    *This method displays a message Dialog Box to the user 
    */
    protected void showMessageDialogBox(String title,String messageToShow,int messageType)
    {
      Object[] options = {"OK"};
      JOptionPane pane = new JOptionPane(messageToShow,messageType,JOptionPane.DEFAULT_OPTION,null,options);
      // A throwaway frame serves as the dialog's owner; both are disposed once the user dismisses
      // the message.
      final JFrame owner = new JFrame();
      final JDialog dialog = pane.createDialog(owner, title);
      		
			dialog.addWindowFocusListener(new java.awt.event.WindowFocusListener(){
 				public void windowGainedFocus(WindowEvent e)
		  	{
    				
    	  	}
    
    		// Asks for focus back whenever the dialog loses it, keeping the message in front until
    		// OK is pressed.
    		public void windowLostFocus(WindowEvent e)
    		{
					dialog.requestFocus();
				}	
			});
			// The dialog from JOptionPane.createDialog is modal, so this call blocks until
			// dismissal and the dispose calls run only afterwards.
			dialog.show(); 	
			dialog.dispose();
			owner.dispose();
    }  
    
    public boolean loginUser()
    {
    	  int totalRetries = 3;
      int currentTry = 0;
    	boolean result = false;
		
		
		  // currentTry is compared before it is incremented, so the body runs with currentTry 1, 2
		  // and 3. For example, after two failures and a success, an error is shown after tries 1
		  // and 2 and true is returned. After three failures, no error is shown after try 3 and
		  // false is returned.
		  while(currentTry++ < totalRetries)
		  {
			getIDAndPassword();
			result = SMLoginMgr.login(userID, userPassword);
			  if (result==true || currentTry == totalRetries)
                  break;
              showMessageDialogBox("Error", "Login Incorrect! Try again! ",JOptionPane.ERROR_MESSAGE);
			}
          return result;
    } 
    
    /*
     * This method prompts user to enter login name and password.
     * Cancelling the prompt exits the application.
     */
    public void getIDAndPassword()
    {
    	// The image path is built by plain concatenation, so the ImageFolder property must end
    	// with a path separator.
    	String ImageFolder=PreferencesReader.getPropertyValue("ImageFolder");
				
			JLabel OasysLabel = new JLabel();
			OasysLabel.setIcon(new ImageIcon(ImageFolder+"cbbackg.jpg"));
			
			JLabel userNameLabel = new JLabel("User ID: ", SwingConstants.RIGHT);
			userNameLabel.setBackground(Color.WHITE);
			JTextField userNameField = new JTextField(10);
			
			JLabel passwordLabel = new JLabel("Password: ", SwingConstants.RIGHT);
			passwordLabel.setBackground(Color.WHITE);
			JTextField passwordField = new JPasswordField(10);
							
			JPanel connectionPanel = new JPanel(false);
			connectionPanel.setBackground(Color.WHITE);
	JPanel namePanel = new JPanel(false);
	namePanel.setLayout(new GridLayout(0,1));
	namePanel.add(userNameLabel);
	namePanel.add(passwordLabel);
	namePanel.setBackground(Color.WHITE);

	JPanel fieldPanel = new JPanel(false);
	fieldPanel.setLayout(new GridLayout(0,1));
	fieldPanel.add(userNameField);
	fieldPanel.add(passwordField);		
	connectionPanel.add(OasysLabel);
	connectionPanel.add(namePanel); 
	connectionPanel.add(fieldPanel);
			
			// On a retry the ID entered before is prefilled, while the password field always
			// starts empty.
			if(!userID.equals(""))
						userNameField.setText(userID);                        
            int option;
            option = JOptionPane.showOptionDialog(null, connectionPanel,ConnectTitle,                        
                              JOptionPane.OK_CANCEL_OPTION,
                              JOptionPane.PLAIN_MESSAGE,null,ConnectOptionNames,
                              ConnectOptionNames[0]);
            // 0 is the "Login" button; Cancel (1) or closing the dialog
            // (JOptionPane.CLOSED_OPTION, -1) exits with status 0.
            if(option!=0)
                System.exit(0);
			// Stored in the statics that loginUser passes to SMLoginMgr.login and that
			// checkCBAccessPrivilege uses for lookup.
			userID = userNameField.getText();
			userPassword = passwordField.getText();
    }
    
    

  // -------------------------------- main ----------------------------------

  public static void main(String Argv[])
  {
  	Class appClass;
    // Caches the Class object in the static field on first use; classForName turns a
    // ClassNotFoundException into NoClassDefFoundError.
    appClass = cashBreakManagerClass == null ?
            cashBreakManagerClass = classForName("com.ralbenia.oasys.applications.CashBreakManager.CashBreakManager") :
        cashBreakManagerClass;
        
    OTCLogManager.registerClass(appClass);
    CashBreakManager mgr = null;
    /*
    *Command Line Parameter "skip-authenticate" bypasses the SiteMinder login and uses a fixed user ID
    */
    boolean siteMinderAuthentication = true;
    // The same argument test is repeated before the final SiteMinder logout, and the two must
    // agree because SMLoginMgr stays null in this mode.
    if(Argv.length > 0 && (Argv[0].equals("skip-authenticate")))
    {
    	siteMinderAuthentication = false;
    	userID = "devuser01";
      mgr = new CashBreakManager(false);
    }
    else
    	mgr = new CashBreakManager(true);
  	// Failed login or a missing privilege ends the process with status 0 before any session or
  	// progress bar exists.
  	if(!mgr.initUser(siteMinderAuthentication))
    {
			System.exit(0);
    }
    
    CashBreaksProgressBar progressBar = new CashBreaksProgressBar(new JFrame(),"Initializing Application...");
    progressBar.start();
    progressBar.onLoadStart();
   	
    
    String sessionID = null;
    try
    {
      OTCLogManager.info(appClass,"Login: " + userID);
      // Each of the three failures below logs and exits with status 1 without closing the progress
      // bar or logging out of SiteMinder.
      sessionID = com.ralbenia.oasys.security.SessionManager.login(userID);
      OTCLogManager.info(appClass,userID + " logged in. SessionID = " + sessionID);
    }catch (UserProfileServicesException e)
    {
      OTCLogManager.error(appClass,e.getMessage(), e);
      System.exit(1);
    }catch(SessionManagerException e)
    {
      OTCLogManager.error(appClass,e.getMessage(),e);
      System.exit(1);
    }catch(SecurityBreachException e)
    {
      OTCLogManager.error(appClass,e.getMessage(), e);
      System.exit(1);
    }
    
    // Must run before the frame is built, because Swing components pick up UIManager defaults when
    // their UI is installed.
    CustomizeUI();
    
    ProcessMonitor processMonitor = ProcessMonitor.PROCESS_MONITOR;
  
      processMonitor.setLogging(true);
    	processMonitor.setVerbose(true);

     OTCLogManager.info(appClass,"CashBreakManager started");

    CashBreakManagerFrame frame = new CashBreakManagerFrame("CashBreakManager", userID, sessionID);

    /*
    * Remove the progress bar and show the main frame before its data is loaded.
    */
    progressBar.onLoadEnd(); 
    frame.setVisible(true);
    
    synchronized(frameUp)
    {
    	frameUp = Boolean.TRUE;	
    }
    
    
    // windowClosed fires only when the frame is disposed, not when its close button is merely
    // pressed, so main proceeds only after disposal.
    frame.addWindowListener(mgr);
    // Called after setVisible, so the frame appears before its data is loaded.
    frame.load();

    /*
    * CashBreaks Manager would not exit while CashBreaks Frames are open!
    */
	mgr.waitForFrames();
		try
    {
      com.ralbenia.oasys.security.SessionManager.logout(sessionID);
      OTCLogManager.info(appClass,userID + " logged off");
    }catch (SessionManagerException ex)
    {
      OTCLogManager.error(appClass,"Error during SessionManager.logout: ", ex);
    }

    OTCLogManager.info(appClass,"CashBreakManager completed");
    // The empty statement leaves skip-authenticate runs without a SiteMinder logout.
    if (Argv.length > 0 && (Argv[0].equals("skip-authenticate")))
    		;
    else
    		SMLoginMgr.logout();
    System.exit(0);
  }

  //------------------- Customize User Interface --------------------------//
  private static void CustomizeUI()
  {
	UIDefaults uid = UIManager.getLookAndFeelDefaults();
	
	// Prints every look-and-feel key containing "ScrollBar" with its current value to standard
	// output before the overrides below.
	for (Enumeration e = uid.keys(); e.hasMoreElements(); )
	{
		String s = (String)e.nextElement();
		if(s.indexOf("ScrollBar")!=-1)
			System.out.println(s+", "+uid.get(s).toString());
	}

	// UIManager.put stores these in the developer defaults, which take precedence over the
	// look-and-feel values listed above.
	UIManager.put("ScrollBar.foreground", new ColorUIResource(OTCColor.OasysGrey)); // text
	UIManager.put("ScrollBar.background", new ColorUIResource(Color.WHITE));
	UIManager.put("ScrollBar.thumb", new ColorUIResource(OTCColor.OasysGrey));
	UIManager.put("ScrollBar.thumbDarkShadow", new ColorUIResource(OTCColor.OasysGrey));
	UIManager.put("ScrollBar.thumbShadow", new ColorUIResource(OTCColor.OasysGrey));
	UIManager.put("ScrollBar.thumbHighlight", new ColorUIResource(OTCColor.OasysGrey));
	UIManager.put("ScrollBar.track", new ColorUIResource(OTCColor.OasysGrey));
  
  	
  }

    /*
    * Resets the frameUp flag when any of the CashBreaks Frames are closed.
    */
	public void windowClosed(WindowEvent e)
	{
		// Runs on the event thread while main waits in waitForFrames.
		synchronized(frameUp)
		{
			frameUp = Boolean.FALSE;
		}
	}	
	/*
	* CashBreaks Manger first waits till all the CashBreaks Frames are closed before exiting the application.
	*/
    public void waitForFrames()
	{
		// Checks the flag once a second; an interrupt is ignored and the loop simply continues.
		while(true)
		{
			synchronized(frameUp)
			{
				if(frameUp == false)
					break;
			}
			try
			{
				Thread.sleep(1000);
			}
			catch(InterruptedException e)
			{}
		}
	}

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        } catch (ClassNotFoundException notFound)
        {
            // Converts the checked exception to an Error so main need not declare or catch it.
            throw new NoClassDefFoundError(notFound.getMessage());
        }
    }
}
