package com.ralbenia.oasys.util.csvparser;

/**
 * Thrown by a CSVReader when the CSV content cannot be read: it wraps the I/O failure (a missing
 * file, a read or close error) as its cause.
 */
public class CSVReaderException extends Exception {

	public CSVReaderException(Throwable cause) {
		super(cause);
	}
}
