/*
 * Downloads an image through ApiClient into a fixed album folder on external storage. On success
 * it either shares the file through a chooser or registers it with the media scanner and shows a
 * toast. A loading dialog is shown before the request and dismissed in both callbacks. On error,
 * findSavedImage looks up any partial file with the same name and deletes it. copyAssetToFile
 * copies a packaged asset to a path, and findAlbumImage looks up a file in a second folder
 * directly under the storage root.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import dialog.LoadingDialog;

import callback.ImageCallback;

import com.lzy.okgo.model.Response;

import app.api.ApiClient;

public class ImageDownloader {
    /**
     * The folder name goes under two different bases: DCIM/Camera for downloads and
     * findSavedImage, and the storage root for findAlbumImage.
     */
    public static final String ALBUM_DIR_NAME = "NewsPic";

    public static void downloadImage(final Context context, final String imageUrl, final String imagePath, final boolean isShare) {
        final LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        String savePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + ALBUM_DIR_NAME;
        final Long starttime = System.currentTimeMillis();
        // The callback gets the folder and file name; onError looks for a partial file under the
        // same savePath and imagePath given here.
        ApiClient.getInstance().downloadImage(imageUrl, new ImageCallback(savePath, imagePath) {
            @Override
            public void onSuccess(Response<File> response) {
                dialog.dismissDialog(null);
                File file = response.body();
                if (isShare) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    // The authority is the package name plus ".fileProvider". It has to match a
                    // provider declared in the manifest, or getUriForFile throws
                    // IllegalArgumentException.
                    Uri imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
                    // Without this grant the receiving app could not open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    context.startActivity(Intent.createChooser(intent, "圖片分享"));
                } else {
                    Log.d("TAG", "onSuccess:测试时间： " + (System.currentTimeMillis() - starttime));
                    // Scanning makes the new file appear in the gallery; both callback arguments
                    // are null because no scan result is used.
                    MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
                    // The toast text depends on App.getInstance().isEnabled(): the English message
                    // when it returns true, the Chinese one otherwise. Both messages include
                    // savePath.
                    if (App.getInstance().isEnabled()) {
                        CustomToast.INSTANCE.showToast("Download successfully, save the address：\n" + savePath);

                    } else {
                        CustomToast.INSTANCE.showToast("圖片成功保存至图库,保存地址：\n" + savePath);

                    }
                }
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                dialog.dismissDialog(null);
                // findSavedImage creates the album folder when it is missing, so this lookup can
                // leave an empty directory behind.
                File fileDownloaded = findSavedImage(context, imagePath);
                if (fileDownloaded != null) {
                    fileDownloaded.delete();
                }
                if (isShare) {
                    CustomToast.INSTANCE.showToast("圖片分享失敗");
                } else {
                    CustomToast.INSTANCE.showToast("圖片保存失敗");
                }
            }
        });
    }

    /**
     * Both streams are closed in nested finally blocks even when a read or write throws.
     * FileOutputStream truncates an existing file, so calling createNewFile on an existing path
     * does no harm. Failures surface as IOException, so the method returns true whenever it
     * returns at all.
     */
    public static boolean copyAssetToFile(Context ctx, String srPath, String desPath) throws IOException {
        InputStream is = ctx.getAssets().open(srPath);
        try {
            new File(desPath).createNewFile();
            FileOutputStream fos = new FileOutputStream(new File(desPath));
            try {
                byte[] buffer = new byte[1024];
                int count = 0;
                while ((count = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, count);
                }
            } finally {
                fos.close();
            }
        } finally {
            is.close();
        }
        return true;
    }

    public static File findSavedImage(Context context, String desPath) {
        String albumPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + ALBUM_DIR_NAME;
        File albumDir = new File(albumPath);
        if (!albumDir.exists()) {
            // mkdir creates only the last path segment; if a parent is missing it returns false,
            // and the lookup below then finds nothing and returns null.
            albumDir.mkdir();
        }
        File imageFile = new File(albumDir, desPath);
        if (imageFile.exists()) {
            return imageFile;
        }
        return null;
    }
    public static File findAlbumImage(String desPath) {
        File sdDirectory = Environment.getExternalStorageDirectory();
        String albumPath = sdDirectory.getAbsolutePath() + File.separator + ALBUM_DIR_NAME;
        File albumDir = new File(albumPath);
        if (!albumDir.exists()) {
            albumDir.mkdir();
        }
        File imageFile = new File(albumDir, desPath);
        if (imageFile.exists()) {
            return imageFile;
        }
        return null;
    }

}
