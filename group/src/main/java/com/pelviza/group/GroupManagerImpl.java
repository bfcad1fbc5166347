/*
 * Implements the group manager by passing each call straight to one storage object, created here
 * as a GroupStorageSystemDB. Adding and updating both go through the storage's store method and
 * differ only in its update flag. Lookups, listings and name listings return whatever the storage
 * returns, and storage failures reach callers as GroupManagerException. initialize only forwards
 * to the storage's own initialize, which decides whether setup succeeded.
 */
package com.pelviza.group;

import java.util.List;

import net.embr.dp.api.Application;
import net.embr.dp.apisrvint.Group;
import net.embr.dp.apisrvint.GroupManager;
import net.embr.dp.apisrvint.GroupManagerException;

/**
 * This class is responsible for managing groups,
 * delegating their storage to a GroupStorageSystem.
 */
public class GroupManagerImpl implements Application,GroupManager 
{
	public final static String DEFAULT_PATH_SEPERATOR = "/";
	
	/**
	 * The path separator; nothing assigns it, so getSeperator always returns DEFAULT_PATH_SEPERATOR.
	 */
	private String seperator = DEFAULT_PATH_SEPERATOR;
	private GroupStorageSystem gss = new GroupStorageSystemDB();
	
    public boolean initialize()
    {
    	return gss.initialize();
    }
    public boolean addGroup(Group group)
    throws GroupManagerException
    {
    	// The false flag makes the storage add a new record rather than update an existing one.
    	return gss.store(group, false);
    }
  
    public boolean updateGroup(Group group)
    throws GroupManagerException
    {
    	// Same store call as addGroup, but true selects an update of the stored record instead of
    	// an add.
    	return gss.store(group, true);
    }
    
    public boolean removeGroup(Group group)
    throws GroupManagerException
    {
    	gss.delete(group);
    	
    	// True is reported whenever delete returns; a failed delete reaches the caller as the
    	// GroupManagerException thrown by the storage, never as a false result.
    	return true;
    }       
    
    /**
     * @see net.embr.dp.apisrvint.GroupManager#getGroups()
     */
    public List getGroups()
    throws GroupManagerException
    {
    	return gss.getGroups();
    }
    
    /**
     * @see net.embr.dp.apisrvint.GroupManager#getGroups(java.lang.String)
     */
    public List getGroups(String groupName)
    throws GroupManagerException
    {
    	return gss.getGroups(groupName);
    }
    
    /**
     * @see net.embr.dp.apisrvint.GroupManager#getGroupNames()
     */
    public List getGroupNames()
    throws GroupManagerException
    {
    	return gss.getGroupNames();
    }    
    
    /**
     * @see net.embr.dp.apisrvint.GroupManager#getGroupNames(java.lang.String)
     */
    public List getGroupNames(String groupName)
    throws GroupManagerException
    {
    	return gss.getGroupNames(groupName);
    }

    public Group getGroup(String name) throws GroupManagerException
	{
		return gss.retrieve(name);
	}
	
	public static String getExtensionName()
	{
		return "GroupManager";
	}
	
	public String getSeperator() 
	{
		return seperator;
	}
}
