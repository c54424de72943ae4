/*
 * Stand-in for netegrity.siteminder.javaagent.RealmDef (sign-in service agent; outside code that
 * no registry serves): the realm of a resource, filled in by AgentAPI.isProtected.
 */
package netegrity.siteminder.javaagent;

public class RealmDef
{
	public String name;
	public String oid;
}
