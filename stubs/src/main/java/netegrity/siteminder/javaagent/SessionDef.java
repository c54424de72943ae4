/*
 * Stand-in for netegrity.siteminder.javaagent.SessionDef (sign-in service agent; outside code that
 * no registry serves): a session, filled in by AgentAPI.login.
 */
package netegrity.siteminder.javaagent;

public class SessionDef
{
	public String id;
	public String spec;
}
