/*
 * Runs one group command given on the command line and prints what the manager returns. args[0]
 * names the command; for add, update, remove and get, every later argument is a group name handled
 * in turn. For groups and names, only args[1] is used, as an optional name filter, and the whole
 * list is printed after the loop.
 */
package com.pelviza.group;

import net.embr.dp.apisrvint.Group;

/**
 * Does the host's part: loads the group manager and runs one command from the arguments.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		GroupManagerImpl manager = new GroupManagerImpl();
		manager.initialize();
		// With no arguments this throws ArrayIndexOutOfBoundsException.
		String command = args[0];
		String prefix = args.length > 1 ? args[1] : null;
		for (int i = 1; i < args.length; i++) {
			Group group = new Group(args[i]);
			if (command.equals("add"))
				System.out.println(manager.addGroup(group));
			else if (command.equals("update"))
				System.out.println(manager.updateGroup(group));
			else if (command.equals("remove"))
				System.out.println(manager.removeGroup(group));
			else if (command.equals("get")) {
				Group found = manager.getGroup(args[i]);
				// getGroup gives null for an unknown name, as the test expects, so this prints
				// "null".
				System.out.println(found == null ? null : found.getName());
			}
		}
		if (command.equals("groups"))
			for (Object group : prefix == null ? manager.getGroups() : manager.getGroups(prefix))
				System.out.println(((Group)group).getName());
		else if (command.equals("names"))
			System.out.println(prefix == null ? manager.getGroupNames() : manager.getGroupNames(prefix));
	}
}
