package net.embr.util.log;

/**
 * Stand-in for the host's log: writes to standard error.
 */
public class Log
{
	public static void log(Object source, String message, int level, int code)
	{
		System.err.println(source.getClass().getName() + " [" + level + "/" + code + "] " + message);
	}
}
