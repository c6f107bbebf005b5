package util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

import cn.com.cynerex.R;
import widget.ActionSheetDialog;

/**
 * Picks a square picture (the avatar) with the platform's own screens: the camera
 * (ACTION_IMAGE_CAPTURE, request 1) or the gallery (ACTION_PICK, request 2), then the crop screen
 * (com.android.camera.action.CROP, request 3), which writes the result into
 * {@link #photoFileName} in this app's pictures folder. The camera and crop screens write into
 * this app's files through the FileProvider whose authority is the package name plus
 * ".fileProvider". The caller's onActivityResult drives the steps: 1 and 2 go to cropImage, 3 reads
 * getFilePath(context, photoFileName).
 */
public class ImagePicker {
    /**
     * The choice sheet of openPicker, or whatever sheet a screen keeps here to close it later.
     */
    public static Dialog dialog;
    /**
     * The camera's file and its content uri, set when the camera is opened.
     */
    public static String cameraPath;
    public static Uri cameraUri;
    /**
     * The crop screen's output file, in the folder getFilePath names.
     */
    public static String photoFileName = "avatar_crop.jpg";
    public static String cameraFileName = "avatar_camera.jpg";

    /**
     * The camera needs CAMERA. Before Android 10 the camera and crop apps also reach the files
     * through shared storage, so write access is asked for there too.
     */
    public static String[] getPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.CAMERA};
    }

    /**
     * Bottom sheet: take a photo, choose from the album, or cancel.
     */
    public static void openPicker(Activity activity) {
        dialog = new ActionSheetDialog.Builder(activity)
                .addItem(activity.getString(R.string.select_picture_photograph), v -> {
                    dialog.dismiss();
                    openCamera(activity);
                })
                .addItem(activity.getString(R.string.select_picture_select_from_album), v -> {
                    dialog.dismiss();
                    openGallery(activity);
                })
                .setCancelListener(v -> dialog.dismiss())
                .show();
        dialog.setOnDismissListener(d -> {
            if (dialog == d) {
                dialog = null;
            }
        });
    }

    public static void openCamera(Activity activity) {
        File file = new File(getFilePath(activity, cameraFileName));
        file.delete();
        cameraPath = file.getAbsolutePath();
        cameraUri = FileProvider.getUriForFile(activity, authority(activity), file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 1);
    }

    public static void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, 2);
    }

    /**
     * Crops uri to a square; the result arrives in the activity's onActivityResult as request 3.
     */
    public static void cropImage(Uri uri, Activity activity) {
        activity.startActivityForResult(cropIntent(activity, uri), 3);
    }

    /**
     * The same, with the result going to the fragment's onActivityResult.
     */
    public static void cropImage(Uri uri, Fragment fragment) {
        fragment.startActivityForResult(cropIntent(fragment.requireContext(), uri), 3);
    }

    public static Intent cropIntent(Context context, Uri uri) {
        File output = new File(getFilePath(context, photoFileName));
        output.delete();
        Uri outputUri = FileProvider.getUriForFile(context, authority(context), output);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // The grant flags cover the data and the clip: the clip carries the output so the crop
        // screen may write it.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, outputUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * Path of fileName in this app's pictures folder (external app storage, no permission needed).
     */
    public static String getFilePath(Context context, String fileName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, fileName).getAbsolutePath();
    }

    public static String authority(Context context) {
        return context.getPackageName() + ".fileProvider";
    }
}
