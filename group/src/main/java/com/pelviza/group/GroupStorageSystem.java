/*
 * Declares the storage operations behind the group manager. A single store method serves both
 * adding and updating, chosen by isUpdate. Each list query has a form for all groups and a form
 * taking a name.
 */
package com.pelviza.group;

import java.util.List;

import net.embr.dp.apisrvint.Group;
import net.embr.dp.apisrvint.GroupManagerException;

/**
 * Where GroupManagerImpl keeps its groups.
 */
public interface GroupStorageSystem
{
	boolean initialize();
	/**
	 * Takes any Object rather than a Group and reports the outcome as a boolean.
	 */
	boolean store(Object obj, boolean isUpdate) throws GroupManagerException;
	Group retrieve(String name) throws GroupManagerException;
	void delete(Group group) throws GroupManagerException;
	List getGroups() throws GroupManagerException;
	List getGroups(String name) throws GroupManagerException;
	List getGroupNames() throws GroupManagerException;
	List getGroupNames(String name) throws GroupManagerException;
}
