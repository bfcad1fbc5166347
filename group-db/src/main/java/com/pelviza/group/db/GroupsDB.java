package com.pelviza.group.db;

import java.sql.ResultSet;
import java.sql.SQLException;

import net.embr.util.db.IdbObj;
import net.embr.util.db.ObjectDB;

public class GroupsDB extends ObjectDB
{
    public static final String[] DB_ELEMENTS = 
    {
	"groupName",
	"groupClass",
	"groupBlobSize",
	"groupBlob",
    };
    
    /**
     * Must stay parallel to DB_ELEMENTS: entry i is the SQL type of column i.
     */
    public static final String[] DB_TYPES =
    {
	"varchar(512)",			// group name
	"varchar(512)",			// classname for group
	"int",				// size of the object blob
	"image",			// object blob
    };
    
    public static final String DB_TABLE = "Groups";
    
    public static final String[] DB_KEYS =
    {
	"groupName",			// primary key
    };
    
    /** Constructor */
    public GroupsDB()
    {
	super(DB_TABLE, DB_ELEMENTS, DB_TYPES, DB_KEYS);
    }
    
    /**
    * Builds a GroupDB from one row.
    */
    public IdbObj buildObject(ResultSet rset) throws SQLException
    {
	GroupDB gdb = new GroupDB();
	// JDBC columns are 1-based; indexes 1 to 4 follow DB_ELEMENTS order.
	gdb.setName(rset.getString(1));
	gdb.setGroupClass(rset.getString(2));
	gdb.setGroupBlobSize(rset.getInt(3));
	gdb.setGroupBlob(rset.getBinaryStream(4));

	return gdb;
    }
    
    /**
    * The values of a GroupDB in column order.
    */
    public Object[] getElementObjects(IdbObj obj)
    {
	// Throws ClassCastException for anything but a GroupDB.
	GroupDB gdb = (GroupDB)obj;
	Object[] objs = new Object[DB_ELEMENTS.length];  // fixed match in number and order
	// Slots 0 to 3 follow DB_ELEMENTS order.
	objs[0] = gdb.getName();
	objs[1] = gdb.getGroupClass();
	objs[2] = gdb.getGroupBlobSize();
	objs[3] = gdb.getGroupBlob();
	
	return objs;
    }

    /**
    * The key values of a GroupDB.
    */
    public Object[] getKeyObjects(IdbObj obj)
    {
	GroupDB gdb = (GroupDB)obj;
	// One value per DB_KEYS entry, in the same order.
	return new Object[] {gdb.getName()};
    }

}
