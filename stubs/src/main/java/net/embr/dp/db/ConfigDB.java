/*
 * Stand-in for the host's configuration database: one JDBC connection to the URL in the
 * system property embr.db.url, by default an H2 file database in the working directory.
 */
package net.embr.dp.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class ConfigDB
{
	private Connection connection;

	public ConfigDB()
	{
		try {
			connection = DriverManager.getConnection(System.getProperty("embr.db.url", "jdbc:h2:./embr;WRITE_DELAY=0"));
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public Connection getConnection()
	{
		return connection;
	}
}
