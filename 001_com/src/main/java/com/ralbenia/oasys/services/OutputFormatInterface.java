package com.ralbenia.oasys.services;

/**
 * Interface for converting output strings into another format.
 */
public interface OutputFormatInterface
{
	/**
	 * Takes one string and returns its converted form. The target format is up to each
	 * implementation.
	 */
	public String convert( String input );
}
