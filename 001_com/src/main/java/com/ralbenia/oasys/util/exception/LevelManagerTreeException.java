package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

/**
 * This is class that handles LevelManagerTree Exception while fetching tree stuff
 */
 
public class LevelManagerTreeException extends OTCException
{  
	  /*
	   * Constructor
	   */
  	public LevelManagerTreeException(Exception ex, String logMessage) {
		super(Level.SEVERE, ex, logMessage);
	}
}
