package inc.chaos.jdbc;

import inc.chaos.error.DaoEx;

/**
 * Runs a JdbcUpdate, which supplies both its SQL and its own SQL error handling.
 */
public interface JdbcClient {

/* PUBLIC METHODS */

	/**
	 * Send an update to the database.
	 * @param update, an update to perform in the database
	 * @return int, the number of records updated
	 * @throws DaoEx, if there's a problem
	 */
	public abstract int update(JdbcUpdate update) throws DaoEx;

} // JdbcClient
