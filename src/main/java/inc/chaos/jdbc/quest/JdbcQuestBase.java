package inc.chaos.jdbc.quest;

import inc.chaos.error.DaoEx;

import java.sql.SQLException;

/**
 * Holds one SQL string and always turns a SQLException into a DaoEx.
 */
public abstract class JdbcQuestBase {

/* CONSTANTS */

	/** CLASS_SHORT, a short value to represent the class name */
	private static final String CLASS_SHORT = "JdbcQuestBase";

/* MEMBER VARIABLES */

	/** sql, a SQL statement to run */
	private final String sql;

/* CONSTRUCTORS */

	/**
	 * Constructor
	 * @param sql, a SQL statement to run
	 */
	protected JdbcQuestBase(String sql) {
		this.sql = sql;
	}

/* PUBLIC METHODS */

	/**
	 * Handle a SQLException when thrown
	 * @param sex, the SQLException thrown during the original attempt
	 * @throws DaoEx, a wrapped DaoEx to represent the SQLEx
	 */
	public void handleSqlError(SQLException sex) throws DaoEx {
		// Always throws; the SQL text goes in as detail so the failing statement is visible.
		throw new DaoEx("DAO_SQL_STATEMENT_ERROR",
				sex, this.getSql());
	}

	public String getSql() {
		return this.sql;
	}

/* ADAPTOR METHODS */

	public String getClassShort() {
		return CLASS_SHORT;
	}

} // JdbcQuestBase
