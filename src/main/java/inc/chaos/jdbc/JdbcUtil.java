package inc.chaos.jdbc;

import inc.chaos.error.DaoEx;

/**
 * Returns the update count reported by the driver.
 */
public interface JdbcUtil {

/* PUBLIC METHODS */

	/**
	 * Send an update to this JdbcClientUtil
	 * @param sql, the SQL to run
	 */
	public abstract int update(String sql) throws DaoEx;

} // JdbcUtil
