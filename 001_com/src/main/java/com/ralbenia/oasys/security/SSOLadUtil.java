/*
 * Reads base URL and account credentials from preferences and talks to a directory service over
 * HTTPS, parsing each XML reply with dom4j XPath. getSession opens a session with the CON
 * endpoint, lookupUser queries SFU for a user's mail, name and department using that session, and
 * invalidateSession ends it through XPS. The session id lives in a static field shared by these
 * calls, so a session must be opened before any lookup. main runs that whole sequence to turn a
 * list of user ids in users.txt into comma-separated detail lines in usersDetails.txt.
 */
package com.ralbenia.oasys.security;

import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.security.Security;
import java.util.StringTokenizer;

import javax.naming.InitialContext;
import javax.net.ssl.HttpsURLConnection;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.XPath;

public class SSOLadUtil
{
  /**
   * Lazily created by getInstance; stays null until a constructor finishes without throwing.
   */
  private static SSOLadUtil myContext = null;
  /**
   * Set from the CON reply by getSession, reset to empty by invalidateSession, and sent as the app
   * parameter of every SFU lookup.
   */
  private static String sessionId = "";  
  private static String url = null;
  private static String uid = null;
  private static String pwd = null;
  
  /**
   * Filled by populate; refresh(false) uses a non-zero size to skip repopulating.
   */
  public java.util.HashMap users = new java.util.HashMap();
  
  /**
   * XPS replies carry status and reason; CON replies also carry the session id in sess.
   */
  private static final XPath statusXPathSelector = DocumentHelper.createXPath("/XPS/status");
  private static final XPath reasonXPathSelector = DocumentHelper.createXPath("/XPS/reason");
  private static final XPath conStatusXPathSelector = DocumentHelper.createXPath("/CON/status");
  private static final XPath conSessionXPathSelector = DocumentHelper.createXPath("/CON/sess");
  private static final XPath conReasonXPathSelector = DocumentHelper.createXPath("/CON/reason");
      
  /**
   * SFU replies hold the user's attributes; only mail is required by lookupUser.
   */
  private static final XPath nameXPathSelector = DocumentHelper.createXPath("/SFU/cn");
  private static final XPath emailXPathSelector = DocumentHelper.createXPath("/SFU/mail");  
  private static final XPath deptXPathSelector = DocumentHelper.createXPath("/SFU/departmentnumber");

  //LOGGING SUPPORT

    private static final java.lang.Class CLASS;
    static {
        java.lang.Class cl = null;
        try {
            cl = java.lang.Class.forName("com.ralbenia.oasys.security.SSOLadUtil");
        }
        catch(ClassNotFoundException e) {
            // Turns a failed lookup into an error so the class fails to initialise instead of
            // running with a null CLASS.
            throw new NoClassDefFoundError(e.getMessage());
        }
        CLASS = cl;
    } 
    
    /**
     * Fields start as empty strings, so a missing name or department is written as an empty column
     * by main.
     */
    private class NameEmail
    {
      String name = "";
      String email = "";
      String department = "";
    }
    
    static {
        // Static initialisers run in textual order, so CLASS is already assigned when it is
        // registered here.
        OTCLogManager.registerClass(CLASS);
    }
 
  /**
   * Synchronized so concurrent first calls create one instance; if preferences cannot be read the
   * exception propagates and the next call tries again.
   */
  public static synchronized SSOLadUtil getInstance() throws Exception
  {
    if (myContext == null)
    {
      myContext = new SSOLadUtil();
    }
      
    return myContext;
  }
  
  private SSOLadUtil() throws Exception
  {
    url = PreferencesReader.getPropertyValue("sso-lad-url").trim();
    uid = PreferencesReader.getPropertyValue("lad-user-id").trim();
    pwd = PreferencesReader.getPropertyValue("lad-user-pwd").trim();
  }
  
  //private constructor used by main
  private SSOLadUtil(boolean dummy) throws Exception
  {
    // Same setup as the private no-arg constructor; main uses this one to get an instance that is
    // not the shared singleton.
    url = PreferencesReader.getPropertyValue("sso-lad-url").trim();
    uid = PreferencesReader.getPropertyValue("lad-user-id").trim();
    pwd = PreferencesReader.getPropertyValue("lad-user-pwd").trim();
  }
  
  public synchronized void refresh() throws Exception
  {
    refresh(true);
  }
  
  public synchronized void refresh(boolean force) throws Exception
  {
    // Example: with one cached user, refresh(false) returns at once, while refresh() passes true
    // and always repopulates.
    if (users.size() > 0 && !force) return;
    populate();
  }
  
  private synchronized void getSession() throws Exception
  {
    // Ends any earlier session first; a failure there is only logged so a new session is still
    // requested.
    try { invalidateSession(); }
    catch (Exception e)
    {
      OTCLogManager.debug(CLASS, "Failed to invalidate session, not fatal");
    }

		// Security.addProvider leaves the provider list unchanged when the provider is already
		// installed.
		Security.addProvider(Security.getProvider("SunJSSE"));
		java.security.Provider[] p = Security.getProviders();
		for (int i  = 0; i  < p.length; i++)
		  OTCLogManager.debug(CLASS, "Provider = " + p[i].getName()+ ":"+p[i].getInfo()+":"+ p[i]);
		// Install an SSL context using the default trust managers
		javax.net.ssl.SSLContext sc = null;
    try 
    {
      sc = javax.net.ssl.SSLContext.getInstance("SSL");
      // Null key and trust managers make the context use the JVM defaults; the factory is then
      // installed as the default for every HttpsURLConnection.
      sc.init(null, null, new java.security.SecureRandom());
      HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
    } 
    catch (Exception e) 
    {
      e.printStackTrace();
    }

    // Credentials are URL-encoded, so a password such as a&b is sent as a%26b and cannot split the
    // query.
    URL tmpUrl = new URL(url + "CON?app=cwm&rtype=nvpairs&uid=" + URLEncoder.encode(uid, "UTF-8") + "&pwd=" + URLEncoder.encode(pwd, "UTF-8"));
    // Rebuilds the URL with the JDK's own https handler (a null handler: the URL lowercases the
    // protocol and looks it up). Port 443 is used when the base URL gives none.
    URL thisUrl = new URL(tmpUrl.getProtocol().toUpperCase(),
                          tmpUrl.getHost(),
                          tmpUrl.getPort()==-1?443:tmpUrl.getPort(),
                          tmpUrl.getFile(),
                          null);
    HttpsURLConnection connection = (HttpsURLConnection) thisUrl.openConnection();

    // Sets the factory on this connection as well as the global default.
    connection.setSSLSocketFactory(sc.getSocketFactory());
    
    org.dom4j.Document doc = readReply(connection);
    
    String status = ((Element)conStatusXPathSelector.selectSingleNode(doc)).getTextTrim();
    
    // Only the exact trimmed text OK opens a session; any other status throws with the reply's
    // reason text as the message.
    if (status.equals("OK"))
    {
      sessionId = ((Element)conSessionXPathSelector.selectSingleNode(doc)).getTextTrim();
    }
    else
    {
      throw new Exception(((Element)conReasonXPathSelector.selectSingleNode(doc)).getTextTrim());
    }
    
    
  }
  
  private void invalidateSession() throws Exception
  {
		Security.addProvider(Security.getProvider("SunJSSE"));
		javax.net.ssl.SSLContext sc = null;
    try 
    {
      sc = javax.net.ssl.SSLContext.getInstance("SSL");
      sc.init(null, null, new java.security.SecureRandom());
    } 
    catch (Exception e) 
    {
    }

    OTCLogManager.debug(CLASS, System.getProperty("java.protocol.handler.pkgs"));
    // Uses the same credentials as CON; unlike getSession it sets the SSL factory only on this
    // connection.
    URL tmpUrl = new URL(url + "XPS?app=cwm&uid=" + URLEncoder.encode(uid, "UTF-8") + "&pwd=" + URLEncoder.encode(pwd, "UTF-8") + "&rtype=nvpairs");
    URL thisUrl = new URL(tmpUrl.getProtocol().toUpperCase(), 
                          tmpUrl.getHost(), 
                          tmpUrl.getPort()==-1?443:tmpUrl.getPort(), 
                          tmpUrl.getFile(), 
                          null);
    HttpsURLConnection connection = (HttpsURLConnection) thisUrl.openConnection();
    connection.setSSLSocketFactory(sc.getSocketFactory());

    org.dom4j.Document doc = readReply(connection);

    String status = ((Element)statusXPathSelector.selectSingleNode(doc)).getTextTrim();

    if (status.equals("OK"))
    {
      // Clearing the id means a lookup after this call sends an empty app value.
      sessionId = "";
    }
    else
    {
      throw new Exception(((Element)reasonXPathSelector.selectSingleNode(doc)).getTextTrim());
    }    
    
  }
  
  /**
   * Opens a naming context, adds one fixed entry mapped to itself, and always closes the context;
   * errors are logged rather than thrown, so refresh returns normally.
   */
  private synchronized void populate() throws Exception
  {
    InitialContext ctx = null;
    try
    {
      ctx = new InitialContext();
      
      users.put(new String("user001"), new String("user001"));
    }
    catch (Exception e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    finally
    {
      if (ctx != null)
      {
        try { ctx.close(); }
        catch (Exception e) { OTCLogManager.error(CLASS, e.getMessage(), e); }
      }
    }
  }
  
  /**
   * Reads and parses the whole reply of a directory call. The streams are closed also when the
   * reply cannot be read or parsed.
   */
  private static org.dom4j.Document readReply(HttpsURLConnection connection) throws Exception
  {
    InputStream inStream = connection.getInputStream();
    BufferedInputStream bis = new BufferedInputStream(inStream);
    try
    {
      // The whole body is buffered in memory before parsing; false makes the SAX reader
      // non-validating.
      return new org.dom4j.io.SAXReader(false).read(new ByteArrayInputStream(bis.readAllBytes()));
    }
    finally
    {
      bis.close();
      inStream.close();
    }
  }

  private NameEmail lookupUser(String uid) throws Exception
  {
      Security.addProvider(Security.getProvider("SunJSSE"));
   
      // Install an SSL context using the default trust managers
      try 
      {
          javax.net.ssl.SSLContext sc = javax.net.ssl.SSLContext.getInstance("SSL");
          sc.init(null, null, new java.security.SecureRandom());
          HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
      } 
      catch (Exception e) 
      {
          e.printStackTrace();
      }
      // sessionId must already be set by getSession, because the lookup authenticates only through
      // the app parameter.
      URL tmpUrl = new URL(url + "SFU?app=" + sessionId + "&uid=" + uid + "&rtype=nvpairs");
      URL thisUrl = new URL(tmpUrl.getProtocol().toUpperCase(), tmpUrl.getHost(), tmpUrl.getPort()==-1?443:tmpUrl.getPort(), tmpUrl.getFile(), null);
      HttpsURLConnection connection = (HttpsURLConnection) thisUrl.openConnection();
      
      org.dom4j.Document doc = readReply(connection);
      
      NameEmail ne = new NameEmail();
      
      Element tmp = ((Element)emailXPathSelector.selectSingleNode(doc));
      
      // A reply without a mail element yields null, which main treats as an unknown user and
      // skips.
      if (tmp == null)
      {
        return null;
      }
      ne.email = tmp.getTextTrim();
      Element nameEl = (Element)nameXPathSelector.selectSingleNode(doc);
      if (nameEl != null) ne.name = nameEl.getTextTrim();
      Element deptEl = (Element)deptXPathSelector.selectSingleNode(doc);
      if (deptEl != null) ne.department = deptEl.getTextTrim();
      

      return ne;
      
    
  }
  
  public static void main(String[] args) throws Exception
  {
    SSOLadUtil sso = new SSOLadUtil(true);
    // Opens the session before any lookup because lookupUser sends sessionId.
    sso.getSession();
    
    File usersFile = new File("users.txt");
    FileInputStream fis = new FileInputStream(usersFile);
    
    // Sizes the buffer from the file length so the whole file is read in one call.
    byte[] bytes = new byte[(int)(usersFile.length())];
    fis.read(bytes);
    fis.close();
    
    FileOutputStream fos = new FileOutputStream("usersDetails.txt");
    try
    {
    
    // Splits on newlines; the trim below also strips the carriage return from CRLF lines.
    StringTokenizer tok = new StringTokenizer(new String(bytes), "\n");

    while (tok.hasMoreTokens())
    {
      String userName = tok.nextToken().trim();
      NameEmail nameEmail = sso.lookupUser(userName);
      if (nameEmail == null)
      {
        continue;
      }
      // Writes one line per found user in the form uid,name,mail,department, e.g. u1,Name,mail,12.
      fos.write(new String(userName + "," + nameEmail.name + "," + nameEmail.email + "," + nameEmail.department + "\n").getBytes());
      
    }
    
    fos.flush();
    }
    finally
    {
      // Runs even if a lookup throws, so the output file is closed and the session is ended; a
      // failed invalidation is only logged.
      fos.close();
      try { sso.invalidateSession(); }
      catch (Exception e)
      {
        OTCLogManager.debug(CLASS, "Failed to invalidate session, not fatal");
      }
    }
  }
}
