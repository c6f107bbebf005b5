package app.account;

import logging.TaggedLogger;

public final class AuthLoggerFactory {

    /**
     * Creates a logger with the "Auth" tag.
     *
     * @param tags additional tags for the logger
     *
     * @return a {@link TaggedLogger} instance
     */
    public static TaggedLogger
    createLogger(String... tags) {
        return new TaggedLogger("Auth", tags);
    }
}
