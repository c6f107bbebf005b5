package app.account;

import com.google.android.gms.common.logging.Logger;

public final class AuthLoggerFactory {

    /**
     * Creates a logger with the "Auth" tag.
     *
     * @param tags additional tags for the logger
     *
     * @return a {@link Logger} instance
     */
    public static Logger
    createLogger(String... tags) {
        return new Logger("Auth", tags);
    }
}
