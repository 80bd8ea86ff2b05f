package inc.chaos.error;

/**
 * A DAO failure: its message holds the error code and the detail, as "CODE: detail".
 */
public class DaoEx extends Exception {

/* CONSTRUCTORS */

	/**
	 * Constructor
	 * @param code, the error code, such as DAO_NO_CONNECTION
	 * @param cause, the exception that caused this one
	 * @param detail, what failed, such as the SQL text
	 */
	public DaoEx(String code, Throwable cause, String detail) {
		super(code + ": " + detail, cause);
	}

} // DaoEx
