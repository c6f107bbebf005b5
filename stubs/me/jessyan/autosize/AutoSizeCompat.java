// Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan:autosize, not in a registry): a no-op,
// since the library only rescales the display density to a design width.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
    }
}
