package inc.chaos.jdbc;

import inc.chaos.error.DaoEx;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.DataSource;

/**
 * Subclasses provide only the DataSource; each update opens a fresh connection and always closes
 * it.
 */
public abstract class JdbcClientBase implements JdbcClient {

/* CONSTANTS */

	/** CLASS_SHORT, a short value to represent the class name */
	private static final String CLASS_SHORT = "JdbcClientCore";

/* PROTECTED ABSTRACT METHODS */

	protected abstract DataSource getDataSource() throws DaoEx;

/* PUBLIC METHODS */

	public int update(JdbcUpdate update) throws DaoEx {
		// Starts null so the finally block can close the connection even if createStatement fails.
		Statement stmt = null;
		// Taken outside the try: if no connection is obtained, there is nothing to close.
		Connection con = getConnection();
		try {
			stmt = con.createStatement();
			return stmt.executeUpdate(update.getSql());
		}
		catch (SQLException sex) {
			// Expected to throw; -1 is returned only if this returns normally.
			update.handleSqlError(sex);
		}
		finally {
			JdbcFunctions.close(con, stmt);
		}
		// should not get here
		return -1;
	}

/* PROTECTED METHODS */

	protected Connection getConnection() throws DaoEx {
		try {
			return this.getDataSource().getConnection();
		}
		catch (SQLException e) {
			throw new DaoEx("DAO_NO_CONNECTION",
					e, e.getMessage());
		}
	}

/* INHERITED METHODS */

	public String getClassShort() {
		return CLASS_SHORT;
	}

} // JdbcClientBase
