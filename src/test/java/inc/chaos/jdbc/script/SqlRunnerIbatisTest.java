/*
 * Runs SQL scripts through runners taken from SqlRunnerFactory against an H2 in-memory database
 * and checks the outcome by counting rows in pet. It covers the default ";" separator, a separator
 * set to GO, and a failing statement that must surface as SQLException. setUp opens one connection
 * per test and tearDown closes it; countPets reads through that same connection after the script,
 * so each test relies on the runner leaving it open.
 */
package inc.chaos.jdbc.script;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Scripts run by runners from SqlRunnerFactory, as a caller gets them, on H2 in memory.
 */
public class SqlRunnerIbatisTest {

/* MEMBER VARIABLES */

	private Connection con;

/* SET UP */

	@Before
	public void setUp() throws SQLException {
		// no DB_CLOSE_DELAY: each test gets a new database, gone when this connection closes
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL("jdbc:h2:mem:script");
		this.con = dataSource.getConnection();
	}

	@After
	public void tearDown() throws SQLException {
		// Closing this last connection drops the in-memory database, so the next test can create
		// pet again without a clash.
		this.con.close();
	}

/* TESTS */

	@Test
	public void runsStatementsSplitBySemicolon() throws Exception {
		run(SqlRunnerFactory.newInstance().createSqlRunner(), "CREATE TABLE pet (name VARCHAR(20));\n"
				+ "INSERT INTO pet VALUES ('cat');\nINSERT INTO pet VALUES ('dog');\n");
		// One CREATE and two INSERTs, each ended by ";" at a line end, leave 2 rows.
		assertEquals(2, countPets());
	}

	@Test
	public void runsStatementsSplitByOwnSeparator() throws Exception {
		SqlRunner runner = SqlRunnerFactory.newInstance().createSqlRunner();
		runner.setSeparator("GO");
		run(runner, "CREATE TABLE pet (name VARCHAR(20))\nGO\nINSERT INTO pet VALUES ('cat')\nGO\n");
		assertEquals(1, countPets());
		// A fresh runner still has ";", so the GO set above belongs to that one runner only.
		assertEquals(";", SqlRunnerFactory.newInstance().createSqlRunner().getSeparator());
	}

	@Test(expected = SQLException.class)
	public void failingStatementIsSqlException() throws Exception {
		run(SqlRunnerFactory.newInstance().createSqlRunner(), "INSERT INTO nopet VALUES ('cat');\n");
	}

/* PRIVATE METHODS */

	private void run(SqlRunner runner, String script) throws Exception {
		// runScript takes a stream, so the text is wrapped as UTF-8 bytes; these scripts are plain
		// ASCII, so the charset used to read them back does not change them.
		runner.runScript(new ByteArrayInputStream(script.getBytes("UTF-8")), this.con);
	}

	private int countPets() throws SQLException {
		try (ResultSet rs = this.con.createStatement().executeQuery("SELECT COUNT(*) FROM pet")) {
			rs.next();
			return rs.getInt(1);
		}
	}

} // SqlRunnerIbatisTest
