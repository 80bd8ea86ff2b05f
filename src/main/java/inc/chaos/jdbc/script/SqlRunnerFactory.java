/*
 * Creates each runner as a new SqlRunnerIbatis; the protected constructor steers callers to
 * newInstance or subclasses.
 */
package inc.chaos.jdbc.script;

public class SqlRunnerFactory implements SqlRunner.Factory {

	public static SqlRunnerFactory newInstance() {
		return new SqlRunnerFactory();
	}

	protected SqlRunnerFactory() { }

	public SqlRunner createSqlRunner() {
		return new SqlRunnerIbatis();
	}

} // SqlRunnerFactory
