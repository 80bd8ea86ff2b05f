package inc.chaos.jdbc;

import inc.chaos.error.DaoEx;
import inc.chaos.jdbc.quest.JdbcUpdateQuest;

/**
 * Each call wraps the raw SQL in a JdbcUpdateQuest, so a failed statement surfaces as
 * DAO_SQL_STATEMENT_ERROR carrying the SQL text.
 */
public class JdbcClientUtilBean implements JdbcUtil {

/* CONSTANTS */

	/** CLASS_SHORT, a short value to represent the class name */
	private static final String CLASS_SHORT = "JdbcClientUtilBean";

/* MEMBER VARIABLES */

	/** jdbcClient, adapted by this class into a JdbcUtil object */
	private final JdbcClient jdbcClient;

/* CONSTRUCTORS */

	/**
	 * Constructor
	 * @param jdbcClient, a JdbcClient to adapt into a JdbcUtil
	 */
	public JdbcClientUtilBean(JdbcClient jdbcClient) {

		// NOTE: jdbcClient should not be null

		// store values
		this.jdbcClient = jdbcClient;
	}

/* PUBLIC METHODS */

	/**
	 * Send an update to this JdbcClientUtil
	 * @param sql, the SQL to run
	 */
	public int update(String sql) throws DaoEx {
		return this.jdbcClient.update(new JdbcUpdateQuest(sql));
	}

/* INHERITED METHODS */

	public String getClassShort() {
		return CLASS_SHORT;
	}

} // JdbcClientUtilBean
