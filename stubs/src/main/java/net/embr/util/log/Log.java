/*
 * Stand-in for the host's log: writes to standard error.
 */
package net.embr.util.log;

public class Log
{
	public static void log(Object source, String message, int level, int code)
	{
		System.err.println(source.getClass().getName() + " [" + level + "/" + code + "] " + message);
	}
}
