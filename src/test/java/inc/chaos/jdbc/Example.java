package inc.chaos.jdbc;

import inc.chaos.error.DaoEx;
import inc.chaos.jdbc.script.SqlRunner;
import inc.chaos.jdbc.script.SqlRunnerFactory;

import java.sql.Connection;

import org.h2.jdbcx.JdbcDataSource;

/**
 * Example: runs the SQL script on standard input, split by the first argument, in an H2
 * in-memory database, then each further argument as an update, printing its count or the DaoEx.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL("jdbc:h2:mem:example;DB_CLOSE_DELAY=-1");

		SqlRunner runner = SqlRunnerFactory.newInstance().createSqlRunner();
		runner.setSeparator(args[0]);
		try (Connection con = dataSource.getConnection()) {
			runner.runScript(System.in, con);
		}

		JdbcUtil util = new JdbcClientUtilBean(new JdbcClientFinal(dataSource));
		for (int i = 1; i < args.length; i++) {
			try {
				System.out.println(util.update(args[i]) + " updated: " + args[i]);
			}
			catch (DaoEx ex) {
				System.out.println(ex.getMessage());
			}
		}
	}

} // Example
