/*
 * Stand-in for the host's database layer: the mapping between a table and its records.
 */
package net.embr.util.db;

import java.sql.ResultSet;
import java.sql.SQLException;

public abstract class ObjectDB
{
	final String table;
	final String[] elements, types, keys;

	public ObjectDB(String table, String[] elements, String[] types, String[] keys)
	{
		this.table = table;
		this.elements = elements;
		this.types = types;
		this.keys = keys;
	}

	public abstract IdbObj buildObject(ResultSet rset) throws SQLException;
	public abstract Object[] getElementObjects(IdbObj obj);
	public abstract Object[] getKeyObjects(IdbObj obj);
}
