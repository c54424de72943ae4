/*
 * Runs an endless thread that wakes every five minutes; during the first minutes after midnight it
 * calls SLUtility to reset output and error, and otherwise prints a heartbeat line.
 */
package com.ralbenia.oasys.gui.guiutil;

class LogThread extends Thread
{
	private String _fileNamePrefix;
	
	LogThread(String FileNamePrefix)
	{
		_fileNamePrefix = new String( FileNamePrefix);
	}
	
	LogThread(){}
	
	public void run()
	{
		 while(true)
	        {
	        	
	        	try
	        	{
	        		// 300000 ms is five minutes; an interrupt only cuts the sleep short.
	        		Thread.sleep(300000L);
	        	}
	        	catch(InterruptedException ie)
	        	{
	        		
	        	}
	        	
	        	// Compared as text, which orders correctly because HHMI is four zero-padded
	        	// digits, e.g. "0003" before "0005".
	        	final String time=SLUtility.getCurrentTimeHHMI();
	        	
	        	// shortly after midnight, switch to a new log file
	        	if(time.compareTo(new String("0005")) <= 0)
	        	{
	        		SLUtility.setOutput(this);
	        		SLUtility.setError();
	        		System.out.println("LogThread Changed the Logfile @" + time);
	        		
	        	}
	        	else
	        	{
	        		System.out.println("LogThread woke up... " + time);
	        	}
	        	
	        }
	}

}
