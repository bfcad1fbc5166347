/*
 * Stand-in for the host's API: an extension that the host starts.
 */
package net.embr.dp.api;

public interface Application
{
	boolean initialize();
}
