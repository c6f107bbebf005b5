package snapshot;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import cn.com.belrovio.utils.CustomToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures of views and bitmaps written to files: the share poster snapshot and "save to album".
 */
public class ViewHelper {

    /**
     * Draws the view as it is on screen, on white, into getExternalFilesDir(DOCUMENTS)/name.jpg and
     * returns that file's path, or null when the view has no size or the file cannot be written.
     * A view not laid out yet (the poster's picture can fail before the first layout) is measured
     * at the screen's width first.
     */
    public static String saveViewAsImage(Activity activity, View view, String name) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(activity.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), name + ".jpg");
        return writeJpeg(bitmap, file) ? file.getAbsolutePath() : null;
    }

    /**
     * Writes the bitmap as a JPEG to path, has the media scanner list it in the gallery, and tells
     * the user whether it was saved.
     */
    public static void saveBitmap(Context context, String path, Bitmap bitmap) {
        File file = new File(path);
        if (writeJpeg(bitmap, file)) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
            CustomToast.INSTANCE.showToast("圖片成功保存至圖庫");
        } else {
            CustomToast.INSTANCE.showToast("圖片保存失敗");
        }
    }

    private static boolean writeJpeg(Bitmap bitmap, File file) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
