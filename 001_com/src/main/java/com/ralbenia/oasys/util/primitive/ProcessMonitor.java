package com.ralbenia.oasys.util.primitive;

/**
**
*  The ProcessMonitor class prints messages to standard error when verbose
*  and collects them when logging is on.
*
**/
public class ProcessMonitor
{


    private boolean Logging  = false ;
    private boolean  Verbose = false ;
    private OTCCollection messageStack = new OTCCollection() ;

    /**
     * The constructor is private, so PROCESS_MONITOR is the only instance. Its flags and stored
     * messages are shared by every caller.
     */
    private ProcessMonitor()
    {
        Logging = false ;
        Verbose = false ;
    }

    public void setLogging( boolean flag)
    {
        Logging = flag ;
    }
    public void setVerbose( boolean flag)
    {
        Verbose = flag ;
    }

    public  void printMessage (String message)
    {

        if (  Verbose   )    
        {
            System.err.println(message) ;
        }
        if (Logging)
        {
            // Messages are stored only while logging is on, independent of the verbose setting.
            messageStack.add(message)  ;
        }
    }


   /**
   * getMessages:  Returns the collected messages, one per line, optionally clearing them.
   */
    public  String  getMessages(  boolean clearStack ) 
    {
        int i = 0;
        String messageString = "" ;

        // Each message is followed by a newline: "a" and "b" give "a\nb\n". With nothing stored,
        // an empty string is returned.
        for (i = 0 ; i <  messageStack.size(); ++i)
        {
            messageString = messageString + (String)messageStack.elementAt(i)+"\n".toString();
        }

        // With clearStack false, the same messages are returned again on the next call.
        if (clearStack) 
        {
            messageStack.removeAllElements() ;
        }

        return messageString ;
    }
    
   /**
   * clearMessages:  Clears the collected messages.
   */
    public  void  clearMessages() 
    {
        messageStack.removeAllElements() ;
    }
    
    
    public static final ProcessMonitor PROCESS_MONITOR = new ProcessMonitor();

}
