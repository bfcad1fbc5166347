/*
 * Stand-in for the host's API: what the host calls on the group manager.
 */
package net.embr.dp.apisrvint;

import java.util.List;

public interface GroupManager
{
	boolean addGroup(Group group) throws GroupManagerException;
	boolean updateGroup(Group group) throws GroupManagerException;
	boolean removeGroup(Group group) throws GroupManagerException;
	List getGroups() throws GroupManagerException;
	List getGroups(String groupName) throws GroupManagerException;
	List getGroupNames() throws GroupManagerException;
	List getGroupNames(String groupName) throws GroupManagerException;
	Group getGroup(String name) throws GroupManagerException;
	String getSeperator();
}
