/*
 * Stand-in for netegrity.siteminder.javaagent.AgentAPI (sign-in service agent; outside code that
 * no registry serves). No policy server is contacted: init accepts an InitDef naming at least one
 * server (0, else -1); isProtected names the realm after the resource and answers 1 (protected);
 * login answers 1 and opens a session when both a user ID and a password are given, 2 when either
 * is empty, -1 before a successful init; logout closes the session and answers 1 (-1 without one).
 * The one attribute returned by login (id 1) holds the user ID.
 */
package netegrity.siteminder.javaagent;

import java.util.UUID;

public class AgentAPI
{
	private InitDef initDef;

	public int init(InitDef initDef)
	{
		if (initDef == null || initDef.serverDefs.isEmpty())
		{
			return -1;
		}
		this.initDef = initDef;
		return 0;
	}

	public int isProtected(String clientIp, ResourceContextDef resourceContextDef, RealmDef realmDef)
	{
		if (initDef == null)
		{
			return -1;
		}
		realmDef.name = resourceContextDef.resource;
		realmDef.oid = initDef.agentName + ":" + resourceContextDef.resource;
		return 1;
	}

	public int login(String clientIp, ResourceContextDef resourceContextDef, RealmDef realmDef,
			UserCredentials userCredentials, SessionDef sessionDef, AttributeList attributeList)
	{
		if (initDef == null)
		{
			return -1;
		}
		if (userCredentials == null || isEmpty(userCredentials.name) || isEmpty(userCredentials.password))
		{
			return 2;
		}
		sessionDef.id = UUID.randomUUID().toString();
		sessionDef.spec = userCredentials.name + "@" + clientIp + ":" + System.currentTimeMillis();
		attributeList.addAttribute(new Attribute(1, userCredentials.name.getBytes()));
		return 1;
	}

	public int logout(String clientIp, SessionDef sessionDef)
	{
		if (sessionDef == null || sessionDef.id == null)
		{
			return -1;
		}
		sessionDef.id = null;
		sessionDef.spec = null;
		return 1;
	}

	private static boolean isEmpty(String value)
	{
		return value == null || value.length() == 0;
	}
}
