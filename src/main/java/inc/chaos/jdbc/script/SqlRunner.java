/*
 * Runs a script read from an input stream on a caller-supplied JDBC connection, using a settable
 * separator string; the nested Factory supplies runner instances.
 */
package inc.chaos.jdbc.script;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;

public interface SqlRunner {

	public abstract void runScript(
			InputStream inputStream, Connection connection)
			throws IOException, SQLException;

	public abstract String getSeparator();

	public abstract void setSeparator(String separator);

	public interface Factory {
		public abstract SqlRunner createSqlRunner();
	} // Factory

} // SqlRunner
