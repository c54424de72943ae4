/*
 * Stand-in for netegrity.siteminder.javaagent.UserCredentials (sign-in service agent; outside code
 * that no registry serves): a user ID and its password.
 */
package netegrity.siteminder.javaagent;

public class UserCredentials
{
	final String name;
	final String password;

	public UserCredentials(String name, String password)
	{
		this.name = name;
		this.password = password;
	}
}
