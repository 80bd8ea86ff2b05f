package inc.chaos.jdbc;

import inc.chaos.error.DaoEx;

import javax.sql.DataSource;

/**
 * Keeps one DataSource, fixed at construction.
 */
public class JdbcClientFinal extends JdbcClientBase {

/* CONSTANTS */

	/** CLASS_SHORT, a short value to represent the class name */
	private static final String CLASS_SHORT = "JdbcClientFinal";

/* MEMBER VARIABLES */

	/** dataSource, a datasource provided in the constructor */
	private final DataSource dataSource;

/* CONSTRUCTORS */

	/**
	 * Constructor
	 * @param dataSource, the datasource for this client
	 */
	public JdbcClientFinal(DataSource dataSource) {

		// Note: this should never be null

		// store values
		this.dataSource = dataSource;
	}

/* PROTECTED METHODS */

	@Override
	protected DataSource getDataSource() throws DaoEx {
		// A null DataSource is not checked, so getConnection would throw NullPointerException
		// rather than DaoEx.
		return this.dataSource;
	}

/* INHERITED METHODS */

	public String getClassShort() {
		return CLASS_SHORT;
	}

} // JdbcClientFinal
