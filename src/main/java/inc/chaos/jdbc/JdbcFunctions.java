package inc.chaos.jdbc;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Static helpers for JDBC resources.
 */
public final class JdbcFunctions {

/* CONSTRUCTORS */

	private JdbcFunctions() { }

/* PUBLIC METHODS */

	/**
	 * Close the statement, when there is one, then the connection. A failure to close is not
	 * thrown: this runs in a finally block and must not hide the update's count or its DaoEx.
	 * @param con, the connection to close
	 * @param stmt, the statement to close, or null if none was created
	 */
	public static void close(Connection con, Statement stmt) {
		try {
			if (stmt != null) {
				stmt.close();
			}
		}
		catch (SQLException e) {
			// ignored, so that the connection is still closed
		}
		try {
			con.close();
		}
		catch (SQLException e) {
			// ignored, see above
		}
	}

} // JdbcFunctions
