package net.embr.dp.api;

/**
 * Stand-in for the host's API: an extension that the host starts.
 */
public interface Application
{
	boolean initialize();
}
