/*
 * Holds the pieces of one email: recipients, sender, cc list, subject, a collection of content
 * items and a MIME type. The constructor sets the first five and setMimeType sets the type, and
 * callers read them back through getters.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.OTCCollection;

public class EMailMessage
{
	private OTCCollection receipients = null;
	private String from = null;
	private OTCCollection cc = null;
	private OTCCollection contents = null;
	private String subject = null;
	private String mimeType = null; 

	public EMailMessage()
	{
	}

	/**
	 * The MIME type is not set here, so it stays null until setMimeType is called.
	 */
	public EMailMessage( OTCCollection receipients, String from, OTCCollection cc, String subject, OTCCollection contents )
	{
		this.receipients = receipients;
		this.from = from;
		this.cc = cc;
		this.subject = subject;
		this.contents = contents;
	}
	public void setMimeType( String type )
	{
		mimeType = type;
	}

	public String getMimeType()
	{
		return mimeType;
	}

	public OTCCollection getRcpt()
	{
		return receipients;
	}

	public String getFrom()
	{
		return from;
	}

	public OTCCollection getCc()
	{
		return cc;
	}

	public OTCCollection getContents()
	{
		return contents;
	}

	public String getSubject()
	{
		return subject;
	}

	/**
	 * Puts a space before each recipient, so "a" and "b" give " a b" and an empty collection gives
	 * "". Every element must be a String, and the recipient collection must already be set by the
	 * five-argument constructor.
	 */
	public String getRcptString()
	{
		String result = "";

		for( int i=0; i<receipients.size(); i++ )
		{
			String rcpt = (String)receipients.elementAt(i);
			result = result + " " + rcpt;
		}
		return result;
	}
}
