/*
 * Property key names for the login service configuration: default and failover server addresses
 * and hostname, connection pool minimum, maximum and step, timeout, the authorization,
 * authentication and accounting ports, the shared secret, and the resource and action. Only key
 * strings are defined here, no values.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

/** provides property names for SiteMinder login properties
*/

public interface SiteMinderLoginInterface
{
	public static final String DEFAULT_CLIENT_ADDRESS_STRING_PROPERTY_NAME = "DefaultClientAddressString";
	public static final String DEFAULT_SERVER_IP_ADDRESS_PROPERTY_NAME = "DefaultServerIPAddress";
	public static final String FAILOVER_SERVER_IP_ADDRESS_PROPERTY_NAME = "FailoverServerIPAddress";
	public static final String CONNECTION_MIN_PROPERTY_NAME = "ConnectionMin";
	public static final String CONNECTION_MAX_PROPERTY_NAME = "ConnectionMax";
	public static final String CONNECTION_STEP_PROPERTY_NAME = "ConnectionStep";
	public static final String TIMEOUT_PROPERTY_NAME = "Timeout";
	public static final String AUTHORIZATION_PORT_PROPERTY_NAME = "AuthorizationPort";
	public static final String AUTHENTICATION_PORT_PROPERTY_NAME = "AuthenticationPort";
	public static final String ACCOUNTING_PORT_PROPERTY_NAME = "AccountingPort";
	public static final String DEFAULT_SERVER_HOSTNAME_PROPERTY_NAME = "DefaultServerHostname";
	/**
	 * A key name only; the secret itself is not held here.
	 */
	public static final String DEFAULT_SERVER_SHARED_SECRET_PROPERTY_NAME = "DefaultServerSharedSecret";
	public static final String P_RESOURCE_PROPERTY_NAME = "PResource";
	public static final String P_ACTION_PROPERTY_NAME = "PAction";
}
