/*
 * Provides one shared message sink, PROCESS_MONITOR, that echoes messages to standard error,
 * buffers them, or both, depending on two flags that start off. getMessages returns the buffered
 * messages joined together and can empty the buffer afterwards.
 */
package com.ralbenia.oasys.util.primitive;

public class ProcessMonitor {

	private boolean Logging = false;

	private boolean Verbose = false;

	private OTCCollection messageStack = new OTCCollection();

	private ProcessMonitor() {
		Logging = false;
		Verbose = false;
	}

	public void setLogging(boolean flag) {
		Logging = flag;
	}

	public void setVerbose(boolean flag) {
		Verbose = flag;
	}

	/**
	 * Does nothing while both flags are false, which is their state after construction.
	 */
	public void printMessage(String message) {
		if (Verbose)
			System.err.println(message);
		if (Logging)
			messageStack.add(message);
	}

	public String getMessages(boolean clearStack) {
		int i = 0;
		String messageString = "";
		// Each message gains a trailing newline, so messages "a" and "b" yield "a\nb\n"; an empty
		// buffer yields "".
		for (i = 0; i < messageStack.size(); i++) {
			messageString = messageString + (String) messageStack.elementAt(i)
					+ "\n";
		}
		if (clearStack) {
			messageStack.removeAllElements();
		}
		return (messageString);
	}

	public void clearMessages() {
		messageStack.removeAllElements();
	}

	public final static ProcessMonitor PROCESS_MONITOR = new ProcessMonitor();
}
