/*
 * Binary byte-size constants, each unit 1024 times the one below.
 */
package app.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ByteSizes {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(flag = true, value = {BYTE, KILOBYTE, MEGABYTE, GIGABYTE})
    public @interface ByteSizeUnit {};

    public static final int BYTE     = 1;
    public static final int KILOBYTE = 1024 * BYTE;
    public static final int MEGABYTE = 1024 * KILOBYTE;
    /**
     * 1024³ = 1,073,741,824 still fits in an int, but 2 * GIGABYTE overflows to a negative value.
     */
    public static final int GIGABYTE = 1024 * MEGABYTE;


}
