package net.embr.dp.apisrvint;

/**
 * Stand-in for the host's API: a failure of the group manager.
 */
public class GroupManagerException extends Exception
{
	public GroupManagerException(String message)
	{
		super(message);
	}
}
