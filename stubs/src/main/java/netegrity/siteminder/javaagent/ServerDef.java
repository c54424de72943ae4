/*
 * Stand-in for netegrity.siteminder.javaagent.ServerDef (sign-in service agent; outside code that
 * no registry serves): the address, connection counts, timeout and ports of one policy server.
 */
package netegrity.siteminder.javaagent;

public class ServerDef
{
	public String serverIpAddress;
	public int connectionMin;
	public int connectionMax;
	public int connectionStep;
	public int timeout;
	public int authorizationPort;
	public int authenticationPort;
	public int accountingPort;
}
