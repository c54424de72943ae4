/*
 * Stand-in for netegrity.siteminder.javaagent.Attribute (sign-in service agent; outside code that
 * no registry serves): one user attribute returned by AgentAPI.login.
 */
package netegrity.siteminder.javaagent;

public class Attribute
{
	public int id;
	public byte[] value;

	Attribute(int id, byte[] value)
	{
		this.id = id;
		this.value = value;
	}
}
