package app.util;

/**
 * Text checks and the column name as shown on a story.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * The column name shown beside a story; a story without one shows nothing.
     */
    public static String formatColumnName(String columnName) {
        return columnName == null ? "" : columnName;
    }

    /**
     * At least 6 characters, as the password_must_bigger_than_6 message says.
     */
    public static boolean isPasswordValid(String password) {
        return password != null && password.length() >= 6;
    }
}
