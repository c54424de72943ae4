/*
 * Stand-in for netegrity.siteminder.javaagent.ResourceContextDef (sign-in service agent; outside
 * code that no registry serves): the resource being accessed and the action on it.
 */
package netegrity.siteminder.javaagent;

public class ResourceContextDef
{
	final String agent;
	final String server;
	final String resource;
	final String action;

	public ResourceContextDef(String agent, String server, String resource, String action)
	{
		this.agent = agent;
		this.server = server;
		this.resource = resource;
		this.action = action;
	}
}
