/*
 * Checks updates made through a JdbcUtil built as JdbcClientUtilBean over JdbcClientFinal on an H2
 * in-memory database: the returned row count, the DaoEx message for a failing statement or an
 * unreachable database, and that no session stays open. DB_CLOSE_DELAY=-1 keeps the database alive
 * between connections, so setUp drops and rebuilds pet with two rows before each test. The helper
 * failure turns an expected DaoEx into its message, so tests compare the "CODE: detail" text.
 */
package inc.chaos.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import inc.chaos.error.DaoEx;

import java.sql.Connection;
import java.sql.ResultSet;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Before;
import org.junit.Test;

/**
 * Updates through JdbcClientUtilBean over JdbcClientFinal, as a caller joins them, on H2 in memory.
 */
public class JdbcClientUtilBeanTest {

/* MEMBER VARIABLES */

	private JdbcDataSource dataSource;
	private JdbcUtil util;

/* SET UP */

	@Before
	public void setUp() throws DaoEx {
		this.dataSource = dataSource("jdbc:h2:mem:client;DB_CLOSE_DELAY=-1");
		this.util = new JdbcClientUtilBean(new JdbcClientFinal(this.dataSource));
		this.util.update("DROP TABLE IF EXISTS pet");
		this.util.update("CREATE TABLE pet (name VARCHAR(20), age INT)");
		this.util.update("INSERT INTO pet VALUES ('cat', 1), ('dog', 2)");
	}

/* TESTS */

	@Test
	public void updateReturnsCountAndChangesRows() throws Exception {
		assertEquals(2, this.util.update("UPDATE pet SET age = age + 10"));
		try (Connection con = this.dataSource.getConnection()) {
			// Both rows gained 10: cat 1 + 10 plus dog 2 + 10 gives 23.
			assertEquals(23, queryInt(con, "SELECT SUM(age) FROM pet"));
		}
	}

	@Test
	public void failingStatementIsDaoExWithSql() {
		String sql = "UPDATE nopet SET age = 1";
		// Table nopet does not exist, and DaoEx builds its message as code, ": ", then the detail,
		// here the SQL text.
		assertEquals("DAO_SQL_STATEMENT_ERROR: " + sql, failure(this.util, sql));
	}

	@Test
	public void noConnectionIsDaoEx() {
		// IFEXISTS=TRUE makes H2 refuse to open a database file that does not exist, so no
		// connection can be had.
		JdbcUtil missing = new JdbcClientUtilBean(new JdbcClientFinal(
				dataSource("jdbc:h2:file:./target/missing;IFEXISTS=TRUE")));
		assertTrue(failure(missing, "UPDATE pet SET age = 1").startsWith("DAO_NO_CONNECTION: "));
	}

	@Test
	public void connectionIsClosedOnSuccessAndFailure() throws Exception {
		// The open connection con is counted in both counts, so equal counts mean each update
		// closed its own connection, after success and after a DaoEx alike.
		String sessions = "SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS";
		try (Connection con = this.dataSource.getConnection()) {
			int before = queryInt(con, sessions);
			this.util.update("UPDATE pet SET age = 0");
			failure(this.util, "UPDATE nopet SET age = 0");
			assertEquals(before, queryInt(con, sessions));
		}
	}

/* PRIVATE METHODS */

	private static JdbcDataSource dataSource(String url) {
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL(url);
		return dataSource;
	}

	private static int queryInt(Connection con, String sql) throws Exception {
		try (ResultSet rs = con.createStatement().executeQuery(sql)) {
			rs.next();
			return rs.getInt(1);
		}
	}

	private static String failure(JdbcUtil util, String sql) {
		try {
			util.update(sql);
		}
		catch (DaoEx ex) {
			return ex.getMessage();
		}
		// The fail call throws, so the return below is never reached; it only satisfies Java's
		// need for a return value.
		fail("no DaoEx for " + sql);
		return null;
	}

} // JdbcClientUtilBeanTest
