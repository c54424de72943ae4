/*
 * Wraps an exception and log message under ServicesException, letting the caller choose the
 * logging level.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class ConfirmEventBulkUploadValidationException extends ServicesException
{    

	public ConfirmEventBulkUploadValidationException(Level level,Exception ex, String logMessage)
	{
		super(level, ex, logMessage);
	}
}
