/*
 * Stores groups as serialized records in two tables that share one ConfigDB: groupsTable for full
 * group records and groupNamesTable for listing names. store wraps a Group in a GroupDB holding
 * its name, its runtime class name and the object itself, converts it with toDb, then adds or
 * updates it; retrieve and getGroups reverse this with fromDb. The list methods return every row
 * for a null name and otherwise only rows whose name begins with the given text. Every failure is
 * logged and rethrown as a GroupManagerException carrying a message.
 */
package com.pelviza.group;

import com.pelviza.group.db.GroupDB;
import com.pelviza.group.db.GroupNamesDB;
import com.pelviza.group.db.GroupsDB;
import com.pelviza.group.db.GroupsSQLObj;

import java.util.List;

import net.embr.dp.apisrvint.Group;
import net.embr.dp.apisrvint.GroupManagerException;
import net.embr.dp.db.ConfigDB;
import net.embr.util.db.Table2;
import net.embr.util.log.Log;

public class GroupStorageSystemDB implements GroupStorageSystem 
{
    private ConfigDB theDB = new ConfigDB();
    private Table2 groupsTable = new Table2(theDB, new GroupsDB());
    private Table2 groupNamesTable = new Table2(theDB, new GroupNamesDB());


	public boolean initialize() 
	{
       return true;
	}

	public boolean store(Object obj, boolean isUpdate) throws GroupManagerException 
	{
		
		try {
			GroupDB gdb = new GroupDB();
			gdb.setName(((Group)obj ).getName()); 
			// The runtime class is recorded, so an instance of a Group subclass stores that
			// subclass's name.
			gdb.setGroupClass(obj.getClass().getName());
			gdb.setGroup(obj);
			gdb.toDb();
			// The table's own success flag is returned; a false result is passed on, not turned
			// into an exception.
			return isUpdate ? groupsTable.update(gdb) : groupsTable.add(gdb, false);
        }
        catch (java.io.NotSerializableException e) 
        {
        		String exception = "Exception storing group " + ((Group)obj).getName() + ": Not serializable ";
        		logMinorException(exception);
        		throw new GroupManagerException(exception);
        }
        catch (Exception e) 
        {
        		logMinorException("Exception storing group " + ((Group)obj).getName() + ":" + e.getMessage());
            throw new GroupManagerException(e.getMessage());
        }
	}

	public Group retrieve(String name) throws GroupManagerException {
		GroupDB gdb=null;
		Group ret = null;
		try {		
            // Rows are looked up by group name; a missing name yields null, which is returned
            // without an exception.
            gdb = (GroupDB)groupsTable.get(name);
			if (gdb != null) {
				gdb.fromDb();
				ret = (Group)gdb.getGroup();
			}
			return ret;
		} catch (Exception e) {
			String msg = "Exception retrieving group " + name + ":" + e.getMessage();
			logMinorException(msg);
			throw new GroupManagerException(msg);	
		}
	}
	
    public void delete(Group group) throws GroupManagerException
    {
        boolean ret;
        try {
        	GroupDB gdb = new GroupDB();
        	gdb.setName(group.getName());
        	ret = groupsTable.delete(gdb);
        }
		catch (Exception e) 
        {
			String msg = "Exception deleting group " + group.getName() + ":" + e.getMessage();
			logMinorException(msg);
			throw new GroupManagerException(msg);	
        }
        // A false result from the table becomes an exception, so a normal return means the table
        // reported success.
        if(!ret)
        {
        	String exception = "Failure deleting group " + group.getName();
        	logMinorException(exception);
        	throw new GroupManagerException(exception); 
        }
    }
    
    public List getGroups() throws GroupManagerException{
    	return getGroups(null);
    }
    
    public List getGroups( String name ) throws GroupManagerException{
    	
    	List groupList = null;
		try {
						
			if(name != null) {
				GroupsSQLObj sqlObj = new GroupsSQLObj();
				sqlObj.setName(name);	
				sqlObj.setBeginsWith();
				groupList = groupsTable.getList(sqlObj);				
			} else 
				groupList = groupsTable.getList();
				
			// replace each stored record with the group it holds
			if(groupList != null) {
				// Inserting the group at i shifts the record to i+1, and removing the record
				// restores the list's size, so index i now holds the group and the loop moves on
				// to the next record.
				for(int i=0;i<groupList.size();i++) {
					GroupDB gdb = (GroupDB)groupList.get(i);
					gdb.fromDb();
					groupList.add(i,gdb.getGroup());
					groupList.remove(gdb);
				}
			}		
			
			return groupList;	

		} catch (Exception e) {
			String msg = "Exception getting groups:" + e.getMessage();
			logMinorException(msg);
			throw new GroupManagerException(msg);	
		}
    }
    
    public List getGroupNames() throws GroupManagerException{
    	return getGroupNames(null);
    }
        
    public List getGroupNames( String name ) throws GroupManagerException{
    	
    	List groupList = null;
		try {
						
			if(name != null) {
				GroupsSQLObj sqlObj = new GroupsSQLObj();
				sqlObj.setName(name);	
				sqlObj.setBeginsWith();
				groupList = groupNamesTable.getList(sqlObj);				
			} else 
				groupList = groupNamesTable.getList();
				
			// replace each stored record with its group name
			if(groupList != null) {
				for(int i=0;i<groupList.size();i++) {
					GroupDB gdb = (GroupDB)groupList.get(i);
					// Rows from the names table are still cast to GroupDB, but only their name is
					// kept and fromDb is not called.
					groupList.add(i,gdb.getName());
					groupList.remove(gdb);					
				}
			}		
			
			return groupList;	

		} catch (Exception e) {
			String msg = "Exception getting groups:" + e.getMessage();
			logMinorException(msg);
			throw new GroupManagerException(msg);	
		}
    }

	private void logMinorException(String str)
	{
		// Every store, retrieve, delete and list failure is logged through this one call with the
		// same two fixed arguments.
		Log.log(this, str, 4, 2066);
	}
}
