package inc.chaos.jdbc;

import inc.chaos.error.DaoEx;

import java.sql.SQLException;

/**
 * handleSqlError should throw; JdbcClientBase.update returns -1 if it returns normally.
 */
public interface JdbcUpdate {

	/**
	 * Get the SQL used to run this update
	 * @return String, the SQL statement
	 */
	public abstract String getSql();

	/**
	 * Handle a SQLException when thrown
	 * @param sex, the SQLException thrown during the original attempt
	 * @throws DaoEx, a wrapped DaoEx to represent the SQLEx
	 */
	public abstract void handleSqlError(SQLException sex) throws DaoEx;

} // JdbcUpdate
