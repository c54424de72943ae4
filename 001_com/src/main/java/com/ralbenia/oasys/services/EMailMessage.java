/*
 * Holds one e-mail's sender, recipient and cc lists, subject, body contents and an optional MIME
 * type as a plain value object, filled by the five-argument constructor, with only the MIME type
 * settable afterwards.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.OTCCollection;

public class EMailMessage {

	private OTCCollection receipients	= null;
	private String from						= null;
	private OTCCollection cc				= null;
	private OTCCollection contents			= null;
	private String subject					= null;
	private String mimeType 				= null;
	
	/**
	 * Leaves every field null; getRcptString needs the recipient list, which only the other
	 * constructor sets.
	 */
	public EMailMessage()
	{}
	
	public EMailMessage(OTCCollection receipients, String from, OTCCollection cc, String subject, OTCCollection contents)
	{
		this.receipients 	= receipients;
		this.from			= from;
		this.cc 			= cc;
		this.subject 		= subject;
		this.contents 		= contents;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String type) {
		mimeType = type;
	}

	/**
	 * @return Returns the recipients.
	 */
	public OTCCollection getRcpt() {
		return receipients;
	}
	
	/**
	 * @return Returns the from.
	 */
	public String getFrom() {
		return from;
	}
	
	/**
	 * @return Returns the cc.
	 */
	public OTCCollection getCc() {
		return cc;
	}
	/**
	 * @return Returns the contents.
	 */
	public OTCCollection getContents() {
		return contents;
	}
	/**
	 * @return Returns the subject.
	 */
	public String getSubject() {
		return subject;
	}
	
	public String getRcptString() {
		
		// Prefixes every recipient with a space, so entries a and b give " a b" and an empty list
		// gives an empty string; each entry must be a String.
		String str = "";
		for (int i = 0; i < receipients.size(); i++) 
		{
			String rcpt = (String)receipients.elementAt(i);
			str += (" " + rcpt);
		}
		return str;
	}
}
