/*
 * Stand-in for the host's group: a named object that the host hands in.
 */
package net.embr.dp.apisrvint;

import java.io.Serializable;

public class Group implements Serializable
{
	private String name;

	public Group(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
