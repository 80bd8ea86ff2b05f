package inc.chaos.jdbc.quest;

import inc.chaos.jdbc.JdbcUpdate;

/**
 * Adds no behaviour beyond JdbcQuestBase; it only marks the quest as a JdbcUpdate.
 */
public class JdbcUpdateQuest extends JdbcQuestBase implements
		JdbcUpdate {

/* CONSTANTS */

	/** CLASS_SHORT, a short value to represent the class name */
	private static final String CLASS_SHORT = "JdbcUpdateQuest";

/* CONSTRUCTORS */

	/**
	 * Constructor
	 * @param sql, a SQL statement to run
	 */
	public JdbcUpdateQuest(String sql) {
		super(sql);
	}

/* ADAPTOR METHODS */

	public String getClassShort() {
		return CLASS_SHORT;
	}

} // JdbcUpdateQuest
