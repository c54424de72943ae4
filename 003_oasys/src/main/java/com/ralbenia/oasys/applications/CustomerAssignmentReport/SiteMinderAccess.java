package com.ralbenia.oasys.applications.CustomerAssignmentReport;

import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.io.InputStream;
import java.net.URL;

/**
 * <pre>
 * Main class for trying to pass the security in the System LAD
 * </pre>
 */
public class SiteMinderAccess
{
	private final static Class CLASS = SiteMinderAccess.class;
	
	public SiteMinderAccess()
	{	OTCLogManager.registerClass( CLASS );	}
	
	/**
	 * <pre>
	 * This is the the only method called to execute the task of this application
	 * </pre>
	 * @param	args	String[]	not used
	 */
	public static void main( String[] args )
	{
		OTCLogManager.info( CLASS, "Entering main()" );
		SiteMinderAccess.ssoLADAccess();
		OTCLogManager.info( CLASS, "Complete main()" );
	}// main( String[] args )
	
	static void openLAD()
	{
		OTCLogManager.info( CLASS, "Entering openLAD()" );
		try
		{
			// Asks for name-value pairs for the batch user. The response is only echoed to the
			// console and is not parsed.
			String	ladURLName = "http://lad-dev.example:81/SFU?app=APP_ID_PLACEHOLDER&uid=batchuser01&rtype=nvpairs";
			URL	ladURL = new URL( ladURLName );
			InputStream inStream = ladURL.openStream();
			try
			{
			int	character;
			// echo the raw response to the console
			while( ( character = inStream.read() ) >= 0 )
			{
				System.out.print( (char) character );
			}
			}
			finally
			{	inStream.close();	}
            System.out.println();
		}
		catch( Exception e )
		{	e.printStackTrace();	}
		OTCLogManager.info( CLASS, "Complete openLAD()" );
	}// static void openLAD()
	
	/**
	 * Only logs entry and exit; no resource is released here.
	 */
	static void closeLAD()
	{
		OTCLogManager.info( CLASS, "Entering closeLAD()" );
		OTCLogManager.info( CLASS, "Complete closeLAD()" );
	}// static void closeLAD()
	
	static void ssoLADAccess()
	{
		OTCLogManager.info( CLASS, "Entering ssoLADAccess()" );
		SiteMinderAccess.openLAD();
		SiteMinderAccess.closeLAD();
		OTCLogManager.info( CLASS, "Complete ssoLADAccess()" );
	}// static void ssoLADAccess()
}// Class SiteMinderAccess
