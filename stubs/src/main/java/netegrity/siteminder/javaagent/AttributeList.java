/*
 * Stand-in for netegrity.siteminder.javaagent.AttributeList (sign-in service agent; outside code
 * that no registry serves): the user attributes that AgentAPI.login fills in.
 */
package netegrity.siteminder.javaagent;

import java.util.Enumeration;
import java.util.Vector;

public class AttributeList
{
	private final Vector<Attribute> attributes = new Vector<Attribute>();

	public Enumeration attributes()
	{
		return attributes.elements();
	}

	void addAttribute(Attribute attribute)
	{
		attributes.add(attribute);
	}
}
