// Stand-in for Play services' tagged logger (com.google.android.gms.common.logging.Logger, in
// play-services-basement, whose common.api and tasks classes would clash with the sign-in stand-ins
// beside it). Only the constructor is called (app.account.AuthLoggerFactory).
package com.google.android.gms.common.logging;

import android.text.TextUtils;

/** A log tag with the categories that prefix each of its messages, as "[a, b] ". */
public class Logger {
    private final String tag;
    private final String prefix;

    public Logger(String tag, String... categories) {
        this.tag = tag;
        this.prefix = categories.length == 0 ? "" : "[" + TextUtils.join(", ", categories) + "] ";
    }
}
