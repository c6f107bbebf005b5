/*
 * Abstract base holding two int bounds fixed at construction, which @JvmField exposes as plain
 * fields; subclasses define visit to act on a SupportSQLiteDatabase.
 */
package range;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class Range {

    @JvmField
    public final int start;

    @JvmField
    public final int end;

    /**
     * The constructor does not check that start is at most end.
     */
    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void visit(@NotNull SupportSQLiteDatabase action);
}
