/*
 * Stand-in for netegrity.siteminder.javaagent.InitDef (sign-in service agent; outside code that no
 * registry serves): the agent name, its shared secret and the policy servers, in the order given.
 */
package netegrity.siteminder.javaagent;

import java.util.ArrayList;
import java.util.List;

public class InitDef
{
	final String agentName;
	final String sharedSecret;
	final boolean failover;
	final List<ServerDef> serverDefs = new ArrayList<ServerDef>();

	public InitDef(String agentName, String sharedSecret, boolean failover, ServerDef serverDef)
	{
		this.agentName = agentName;
		this.sharedSecret = sharedSecret;
		this.failover = failover;
		addServerDef(serverDef);
	}

	public void addServerDef(ServerDef serverDef)
	{
		if (serverDef != null)
		{
			serverDefs.add(serverDef);
		}
	}
}
