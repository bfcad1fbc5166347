/*
 * Stand-in for the host's API: a failure of the group manager.
 */
package net.embr.dp.apisrvint;

public class GroupManagerException extends Exception
{
	public GroupManagerException(String message)
	{
		super(message);
	}
}
