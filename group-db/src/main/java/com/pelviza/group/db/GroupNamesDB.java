/*
 * Maps the same table as GroupsDB but through its first column only, so rows read through it
 * become GroupDB records holding just a name, with no blob to read or deserialize.
 */
package com.pelviza.group.db;

import java.sql.ResultSet;
import java.sql.SQLException;

import net.embr.util.db.IdbObj;
import net.embr.util.db.ObjectDB;

/**
 * The groupName column of Groups alone, so that names are listed without reading blobs.
 */
public class GroupNamesDB extends ObjectDB
{
	public GroupNamesDB()
	{
		super(GroupsDB.DB_TABLE, new String[] {GroupsDB.DB_ELEMENTS[0]}, new String[] {GroupsDB.DB_TYPES[0]}, GroupsDB.DB_KEYS);
	}

	public IdbObj buildObject(ResultSet rset) throws SQLException
	{
		GroupDB gdb = new GroupDB();
		// Column 1 is the single selected column. The group and blob stay null, so fromDb cannot
		// be used on these records.
		gdb.setName(rset.getString(1));
		return gdb;
	}

	public Object[] getElementObjects(IdbObj obj)
	{
		return new Object[] {((GroupDB)obj).getName()};
	}

	public Object[] getKeyObjects(IdbObj obj)
	{
		return getElementObjects(obj);
	}
}
