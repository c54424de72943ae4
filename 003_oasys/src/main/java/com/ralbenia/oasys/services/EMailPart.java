/*
 * Holds one piece of email content: its kind from EMailContentEnumeration, the value text, a
 * content ID and a file name. Each field has a getter and all but fileName have a setter, so only
 * the four-argument constructor can set fileName.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.EMailContentEnumeration;

public class EMailPart
{
	private EMailContentEnumeration type = null;
	private String value = null;
	private String contentID = null;
	private String fileName = null;

	public EMailPart()
	{
	}

	public EMailPart( EMailContentEnumeration type, String value, String contentID, String fileName )
	{
		this.type = type;
		this.value = value;
		this.contentID = contentID;
		this.fileName = fileName;
	}

	public void setType( EMailContentEnumeration type )
	{
		this.type = type;
	}

	public void setValue( String value )
	{
		this.value = value;
	}

	public void setContentID( String contentID )
	{
		this.contentID = contentID;
	}

	public EMailContentEnumeration getType()
	{
		return type;
	}

	public String getValue()
	{
		return value;
	}

	public String getContentID()
	{
		return contentID;
	}

	public String getFileName()
	{
		return fileName;
	}
}
