/*
 * Stand-in for the host's database layer: the records of one ObjectDB's table, created
 * when it is missing.
 */
package net.embr.util.db;

import java.io.InputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import net.embr.dp.db.ConfigDB;

public class Table2
{
	private ConfigDB db;
	private ObjectDB odb;
	private String keyWhere;

	public Table2(ConfigDB db, ObjectDB odb)
	{
		this.db = db;
		this.odb = odb;
		keyWhere = " WHERE " + String.join(" = ? AND ", odb.keys) + " = ?";
		String columns = "";
		for (int i = 0; i < odb.elements.length; i++)
			columns += odb.elements[i] + " " + odb.types[i] + ", ";
		try {
			db.getConnection().createStatement().execute("CREATE TABLE IF NOT EXISTS " + odb.table
				+ " (" + columns + "PRIMARY KEY (" + String.join(", ", odb.keys) + "))");
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Inserts the record; its callers always pass false for the flag.
	 */
	public boolean add(IdbObj obj, boolean flag) throws SQLException
	{
		String marks = String.join(", ", java.util.Collections.nCopies(odb.elements.length, "?"));
		return write("INSERT INTO " + odb.table + " (" + String.join(", ", odb.elements) + ") VALUES (" + marks + ")",
			odb.getElementObjects(obj));
	}

	public boolean update(IdbObj obj) throws SQLException
	{
		return write("UPDATE " + odb.table + " SET " + String.join(" = ?, ", odb.elements) + " = ?" + keyWhere,
			odb.getElementObjects(obj), odb.getKeyObjects(obj));
	}

	public boolean delete(IdbObj obj) throws SQLException
	{
		return write("DELETE FROM " + odb.table + keyWhere, odb.getKeyObjects(obj));
	}

	public IdbObj get(Object key) throws SQLException
	{
		List list = query(keyWhere, new Object[] {key});
		return list.isEmpty() ? null : (IdbObj)list.get(0);
	}

	public List getList() throws SQLException
	{
		return query("", new Object[0]);
	}

	public List getList(SQLObj where) throws SQLException
	{
		return query(" WHERE " + where.getWhere(), where.getValues());
	}

	private boolean write(String sql, Object[]... values) throws SQLException
	{
		try (PreparedStatement statement = prepare(sql, values)) {
			return statement.executeUpdate() > 0;
		}
	}

	private List query(String where, Object[] values) throws SQLException
	{
		List list = new ArrayList();
		try (PreparedStatement statement = prepare("SELECT " + String.join(", ", odb.elements) + " FROM " + odb.table + where, values);
			ResultSet rset = statement.executeQuery()) {
			while (rset.next())
				list.add(odb.buildObject(rset));
		}
		return list;
	}

	private PreparedStatement prepare(String sql, Object[]... values) throws SQLException
	{
		PreparedStatement statement = db.getConnection().prepareStatement(sql);
		int n = 0;
		for (Object[] group : values)
			for (Object value : group) {
				if (value instanceof InputStream)
					statement.setBinaryStream(++n, (InputStream)value);
				else
					statement.setObject(++n, value);
			}
		return statement;
	}
}
