/*
 * Authenticates users against a policy server through the agent API and keeps the resulting
 * session so it can be logged out later. The constructor first overlays the public static settings
 * with any values from the preferences file. It then builds a primary and a failover server
 * definition, initialises the agent, and resolves the realm for the configured resource and
 * action. login() reuses the client address, resource context and realm stored by the constructor,
 * and it replaces the stored session. logout() ends whichever session login() stored last.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.net.InetAddress;
import java.util.Enumeration;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import netegrity.siteminder.javaagent.AgentAPI;
import netegrity.siteminder.javaagent.Attribute;
import netegrity.siteminder.javaagent.AttributeList;
import netegrity.siteminder.javaagent.InitDef;
import netegrity.siteminder.javaagent.RealmDef;
import netegrity.siteminder.javaagent.ResourceContextDef;
import netegrity.siteminder.javaagent.ServerDef;
import netegrity.siteminder.javaagent.SessionDef;
import netegrity.siteminder.javaagent.UserCredentials;

public class SiteMinderLoginManager implements SiteMinderLoginInterface{

	/**
	 * Created once in the constructor and shared by login() and logout().
	 */
	private AgentAPI	   agent;
	/**
	 * Sent with every agent call. It falls back to DEFAULT_CLIENT_ADDRESS_STRING when the local
	 * host address cannot be resolved.
	 */
	private String 	   clientAddressString;
	/**
	 * Built from P_RESOURCE and P_ACTION as they stand after the preferences have been read.
	 */
	private ResourceContextDef resourceContextDef;
	/**
	 * Filled in by agent.isProtected() in the constructor, then passed unchanged to every login()
	 * call.
	 */
	private RealmDef  	realmDef;
    /**
     * Replaced on each login() and read by logout(), so only the most recent session can be ended
     * through this object.
     */
    private SessionDef sessionDef;
	
	/**
	 * These settings are public, static and not final. Each construction overwrites them from the
	 * preferences, so every instance and every reader of these fields sees the values from the
	 * latest construction.
	 */
	public   static String DEFAULT_CLIENT_ADDRESS_STRING 	= "203.0.113.123";
	public   static String DEFAULT_SERVER_IP_ADDRESS     	= "policy-server.example";
	public   static String FAILOVER_SERVER_IP_ADDRESS     	= "policy-server.example";	
	/**
	 * Connection pool sizing and timeout are applied identically to the primary and the failover
	 * server definitions.
	 */
	public   static int CONNECTION_MIN     					= 1;
	public   static int CONNECTION_MAX     					= 1;
	public   static int CONNECTION_STEP    					= 1;
	public   static int TIMEOUT            					= 20;
	public   static int AUTHORIZATION_PORT 					= 44443;
	public   static int AUTHENTICATION_PORT		  			= 44442;
	public   static int ACCOUNTING_PORT         			= 44441;
	
    public   static String DEFAULT_SERVER_HOSTNAME         = "custom_agent";
    public   static String DEFAULT_SERVER_SHARED_SECRET    = "<shared-secret>";

  	public  static String P_RESOURCE = "/root/";
	public  static String P_ACTION   = "GET";

	/**
	 * The order matters. Preferences must be read before the server definitions and the InitDef
	 * copy the static fields, and the agent must be initialised before isProtected() runs.
	 */
	public SiteMinderLoginManager(){

		//initialize the settings from the prefences files.
		this.initializeSiteMinderPreferences();

    // creating an AgentAPI object
        agent = new AgentAPI();

    /*
     * Set up the primary and the failover Policy Server definitions
     * used to build the InitDef passed to agent.init().
     */	 
        ServerDef sd = new ServerDef();
        ServerDef f_sd = new ServerDef();

    try{
        // getLocalHost() can throw, for example when the host name does not resolve. The catch
        // below then substitutes the configured default address.
        InetAddress clientAddress   = java.net.InetAddress.getLocalHost();
        clientAddressString  = clientAddress.getHostAddress();        
    }
    catch(Exception e){
    	clientAddressString = DEFAULT_CLIENT_ADDRESS_STRING;
    }

    OTCLogManager.debug(getClass(),"clientAddress=");
    OTCLogManager.debug(getClass(),clientAddressString);


        sd.serverIpAddress = DEFAULT_SERVER_IP_ADDRESS;
        sd.connectionMin   = CONNECTION_MIN;
        sd.connectionMax   = CONNECTION_MAX;
        sd.connectionStep  = CONNECTION_STEP;
        sd.timeout         = TIMEOUT;
        sd.authorizationPort = AUTHORIZATION_PORT;
        sd.authenticationPort = AUTHENTICATION_PORT;
        sd.accountingPort     = ACCOUNTING_PORT;


        OTCLogManager.debug(getClass(),"ServerDef --- "+sd.serverIpAddress);
        
        f_sd.serverIpAddress      = FAILOVER_SERVER_IP_ADDRESS;
        f_sd.connectionMin        = CONNECTION_MIN;
        f_sd.connectionMax        = CONNECTION_MAX;
        f_sd.connectionStep       = CONNECTION_STEP;
        f_sd.timeout              = TIMEOUT;
        f_sd.authorizationPort    = AUTHORIZATION_PORT;
        f_sd.authenticationPort   = AUTHENTICATION_PORT;
        f_sd.accountingPort       = ACCOUNTING_PORT;
        
        // The agent name, the shared secret and the primary definition go into the InitDef, and
        // the failover definition is added to the same InitDef.
        InitDef id = new InitDef(DEFAULT_SERVER_HOSTNAME, DEFAULT_SERVER_SHARED_SECRET, false, sd);
        id.addServerDef(f_sd);
        
        // Here 0 means success. Any other code shows a dialog and ends the JVM with exit status 0,
        // so the constructor only returns with an initialised agent.
        int result = agent.init(id);

	    OTCLogManager.debug(getClass(),"result code from init:");
	    OTCLogManager.debug(getClass(),(result == 0)?"Success":"Failure");
	    if(result!=0)
	    {
	    	JOptionPane.showMessageDialog( new JFrame(),
	    									"Could not establish connection to SiteMinder!! Please try later!!"
	    								 );	    
	    	System.exit(0);
	    }
            
        /*
         * Construct a ResourceContextDef to represent the resource being accessed.
         */
        resourceContextDef = new ResourceContextDef("", "", P_RESOURCE, P_ACTION);

        /*
         * Creating a RealmDef.
         */
        realmDef = new RealmDef();
        
        /*
         * Here is the isProtected() function.
         */
        result = agent.isProtected(clientAddressString, resourceContextDef, realmDef);

	    // The isProtected() result code is only logged and construction continues whatever it is.
	    // realmDef keeps whatever the agent wrote into it.
	    OTCLogManager.debug(getClass(),"result code from isProtected:");
	    OTCLogManager.debug(getClass(),Integer.toString(result));

	    OTCLogManager.debug(getClass(),"realm name is: ");
	    OTCLogManager.debug(getClass(),realmDef.name);
	    
	    OTCLogManager.debug(getClass(),"realm oid is: ");
	    OTCLogManager.debug(getClass(),realmDef.oid);	    
	}

	/**
	 * Each key is read twice, once for the null check and once for the value. A missing key keeps
	 * the current static value. Numeric keys go through Integer.parseInt, so text such as "20s"
	 * throws NumberFormatException and aborts construction.
	 */
	private void initializeSiteMinderPreferences()
	{
		//-- client address
		if(PreferencesReader.getPropertyValue("DefaultClientAddressString")!=null)
		{
			DEFAULT_CLIENT_ADDRESS_STRING = PreferencesReader.getPropertyValue("DefaultClientAddressString");
		}

		//-- defauld server ip address
		if(PreferencesReader.getPropertyValue("DefaultServerIPAddress")!=null)
		{
			DEFAULT_SERVER_IP_ADDRESS = PreferencesReader.getPropertyValue("DefaultServerIPAddress");
		}
		if(PreferencesReader.getPropertyValue("FailoverServerIPAddress")!=null)
		{
			FAILOVER_SERVER_IP_ADDRESS = PreferencesReader.getPropertyValue("FailoverServerIPAddress");
		}		
		//-- connection min, max, step
		if(PreferencesReader.getPropertyValue("ConnectionMin")!=null)
		{		
			CONNECTION_MIN = Integer.parseInt(PreferencesReader.getPropertyValue("ConnectionMin"));
		}
		if(PreferencesReader.getPropertyValue("ConnectionMax")!=null)
		{
			CONNECTION_MAX = Integer.parseInt(PreferencesReader.getPropertyValue("ConnectionMax"));
		}
		if(PreferencesReader.getPropertyValue("ConnectionStep")!=null)
		{
			CONNECTION_STEP = Integer.parseInt(PreferencesReader.getPropertyValue("ConnectionStep"));
		}
		
		//-- timeout
		if(PreferencesReader.getPropertyValue("Timeout")!=null)
		{
			TIMEOUT = Integer.parseInt(PreferencesReader.getPropertyValue("Timeout"));
		}
				
		//-- ports
		if(PreferencesReader.getPropertyValue("AuthorizationPort")!=null)
		{
			AUTHORIZATION_PORT = Integer.parseInt(PreferencesReader.getPropertyValue("AuthorizationPort"));
		}		
		if(PreferencesReader.getPropertyValue("AuthenticationPort")!=null)
		{
			AUTHENTICATION_PORT = Integer.parseInt(PreferencesReader.getPropertyValue("AuthenticationPort"));
		}
		if(PreferencesReader.getPropertyValue("AccountingPort")!=null)
		{
			ACCOUNTING_PORT = Integer.parseInt(PreferencesReader.getPropertyValue("AccountingPort"));
		}			

		//-- agent name and shared secret
		if(PreferencesReader.getPropertyValue("DefaultServerHostname")!=null)
		{
			DEFAULT_SERVER_HOSTNAME = PreferencesReader.getPropertyValue("DefaultServerHostname");
		}
		if(PreferencesReader.getPropertyValue("DefaultServerSharedSecret")!=null)
		{
			// The shared secret is taken from the preferences only when the key is present;
			// otherwise the compiled-in value stays.
			DEFAULT_SERVER_SHARED_SECRET = PreferencesReader.getPropertyValue("DefaultServerSharedSecret");
		}
		
		//-- protected resource and action
		if(PreferencesReader.getPropertyValue("PResource")!=null)
		{
			P_RESOURCE = PreferencesReader.getPropertyValue("PResource");			
		}
		if(PreferencesReader.getPropertyValue("PAction")!=null)
		{
			P_ACTION = PreferencesReader.getPropertyValue("PAction");	
		}
	}// end of initializeSiteMinderPreferences()

	/**
	 * Uses the address, resource context and realm prepared by the constructor. The agent fills
	 * sessionDef and attributeList as side effects of the call.
	 */
	public boolean login(String userID, String password)
	{
		// A fresh session object on every call discards any earlier session reference, so that
		// session can no longer be passed to logout().
		sessionDef = new SessionDef();

    /*
     * Construct an AttributeList to collect the user attributes returned by agent.login().
     */
    AttributeList attributeList = new AttributeList();

    /*
     * construct a userCredentials object for agent.login().
     */
    UserCredentials uc = new UserCredentials(userID,password);

    /*
     * Here is where the login is actually executed. sessionDef and attributeList
     * are filled in by AgentAPI.
     */
    int loginResult = agent.login(clientAddressString, resourceContextDef, realmDef,
    		                                        uc, sessionDef, attributeList);

	    boolean retStatus;
	
	    // Only code 1 counts as a successful login, unlike init(), where 0 is success.
	    retStatus = (loginResult == 1);
	    
	    OTCLogManager.debug(getClass(),"result code from login:"+Boolean.toString(retStatus));
	    OTCLogManager.debug(getClass(),"session id is: ");
	    // The session id and spec are masked in the log: null is logged when absent, otherwise
	    // asterisks.
	    OTCLogManager.debug(getClass(),sessionDef.id == null ? null : "***");	    
	    
	    OTCLogManager.debug(getClass(),"session spec is: ");
	    OTCLogManager.debug(getClass(),sessionDef.spec == null ? null : "***");	

	    OTCLogManager.debug(getClass(),"Attributes:");
        // Each returned attribute is logged as its numeric id followed by its value turned into a
        // String.
        Enumeration ee = attributeList.attributes();
        while (ee.hasMoreElements()) {
            Attribute a = (Attribute) ee.nextElement();
            OTCLogManager.debug(getClass()," ");
            OTCLogManager.debug(getClass(),Integer.toString(a.id));
            OTCLogManager.debug(getClass(),":"+new String(a.value));        
        }

	    return retStatus;

	}// end of login(...)
	
	/**
	 * Returns true only when the agent answers with code 1. Every other code yields false.
	 */
	public boolean logout()
	{
		/*
		 * logout() removes the session created by login().
		 */

		int result = agent
				.logout(clientAddressString, sessionDef);

		  OTCLogManager.debug(getClass()," result code from logout:");
		  OTCLogManager.debug(getClass(),(result == 1)?"YES":"NO");
		    if (result == 1)
		    {
		    	return true;
		    }
		    else
		    {
		    	return false;
		    }
	}

}// end of class SiteMinderLoginManager
