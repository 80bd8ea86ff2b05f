package inc.chaos.jdbc.script;

import com.ibatis.common.jdbc.ScriptRunner;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * Hands a script on to the iBatis ScriptRunner; a statement ends where a line ends with this
 * runner's separator. The caller owns the connection: it is not closed here.
 */
public class SqlRunnerIbatis implements SqlRunner {

/* MEMBER VARIABLES */

	/** separator, ends each statement of a script */
	private String separator = ";";

/* PUBLIC METHODS */

	public void runScript(InputStream inputStream, Connection connection)
			throws IOException, SQLException {
		// not auto-commit, and stop on error, so a failing statement reaches the caller
		ScriptRunner runner = new ScriptRunner(connection, false, true);
		runner.setDelimiter(this.separator, false);
		runner.runScript(new InputStreamReader(inputStream));
	}

	public String getSeparator() {
		return this.separator;
	}

	public void setSeparator(String separator) {
		this.separator = separator;
	}

} // SqlRunnerIbatis
