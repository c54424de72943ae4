package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;

/**
 * This class provides helper methods to the caller to obtain an Object (such as a Distributed
 * Object like a Messaging Queue, EJB Object, etcc.) through JNDI or LDAP lookups.
 */
public class NamingServiceHelper
{
	/**
	 * Key under which this class logs, registered once when the class loads.
	 */
	private static final Class CLASS = NamingServiceHelper.class;
	private String providerURL = null;
	private String namingFactory = null;
	private String user = null;
	private String password = null;

	static
	{
		OTCLogManager.registerClass( CLASS );
	}

	/**
	 * Constructor
	 * @param argNamingFactory - Naming Context Factory.
	 * @param argProviderURL - JNDI Provider.
	 * Initializing providerURL
	 */
	public NamingServiceHelper( String argNamingFactory, String argProviderURL )
	{
		super();
		this.providerURL = argProviderURL;
		this.namingFactory = argNamingFactory;
	}

	/**
	 * Constructor
	 * @param argNamingFactory - Naming Context Factory.
	 * @param argProviderURL - JNDI Provider.
	 * @param argUser - User in order to access the protected naming service.
	 * @param argPassword - Password of the User in order to access the protected naming service.
	 * Initializing providerURL
	 */
	public NamingServiceHelper( String argNamingFactory, String argProviderURL, String argUser, String argPassword )
	{
		super();
		this.providerURL = argProviderURL;
		this.namingFactory = argNamingFactory;
		this.user = argUser;
		this.password = argPassword;
	}

	/**
	 * lookupObject
	 * @param jndiName - JNDI name of the object to look up.
	 * @return Object
	 */
	public Object lookupObject( String jndiName )
	{
		Object lookupResult = null;

		try
		{
			/*
			 * Prepare to lookup remote object.
			 */
			Properties p = new Properties();
			// Properties rejects null values, so a null factory or provider URL fails here with
			// NullPointerException rather than NamingServiceException.
			p.put( Context.INITIAL_CONTEXT_FACTORY, this.namingFactory );
			p.put( Context.PROVIDER_URL, this.providerURL );

			/*
			 * Do we want to protect the naming service?
			 */
			if ( this.user != null && this.password != null )
			{
				p.put( Context.SECURITY_PRINCIPAL, this.user );
				p.put( Context.SECURITY_CREDENTIALS, this.password );
			}

			InitialContext context = null;

			// If we are using a directory service like LDAP,
			// we need to create a Directory context and
			// set some referral properties
			if ( this.providerURL.toLowerCase().startsWith( "ldap" ))
			{
				// Makes referrals surface as a NamingException instead of being followed, so they
				// are logged and wrapped below.
				p.put( Context.REFERRAL, "throw" );
				context = new InitialDirContext( p );
			}
			else
			{
				context = new InitialContext( p );
			}

			/*
			 * Lookup remote object.
			 */
			try
			{
				lookupResult = context.lookup( jndiName );
			}
			finally
			{
				try
				{
					context.close();
				}
				catch ( NamingException closeExcp )
				{
					// Releasing the context failed; the outcome of the lookup stands.
				}
			}
		}
		catch ( NamingException namExcp )
		{
			// Logs the failure, then rethrows it unchecked with the original exception as the
			// cause.
			OTCLogManager.error( CLASS, new StringBuffer( "Unable to perform JNDI lookup for :" ).append( jndiName ).toString(), namExcp );

			throw new NamingServiceException( new StringBuffer( "Unable to perform JNDI lookup for :" ).append( jndiName ).toString(), namExcp );
		}

		return lookupResult;
	}
}
