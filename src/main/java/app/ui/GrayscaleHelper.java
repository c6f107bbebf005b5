/*
 * Renders a view in grayscale by giving it a hardware layer drawn through one shared Paint whose
 * color filter has zero saturation; setting the layer type back to none restores normal colors.
 */
package app.ui;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

public class GrayscaleHelper {

    public static final Paint grayscalePaint = new Paint();

    static {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);

        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
        grayscalePaint.setColorFilter(colorMatrixColorFilter);
    }

    public static void disableHardwareLayer(View view) {
        view.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    public static void enableGrayscaleLayer(View view) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, grayscalePaint);
    }
}
