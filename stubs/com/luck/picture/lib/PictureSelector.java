// Stand-in for PictureSelector v2 (com.github.LuckSiege.PictureSelector, not served by any reachable
// registry): only the preview members the tip-off form calls, handing the pictures and videos to
// the platform's viewer through ACTION_VIEW intents.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.List;

public final class PictureSelector {
    private final Activity activity;
    private final Fragment fragment;
    private int themeStyleId;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** The preview theme; the platform viewer that shows the media keeps its own. */
    public PictureSelector themeStyle(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    /** Shows the picture at position of the picked list. */
    public void openExternalPreview(int position, List<Uri> medias) {
        view(medias.get(position), "image/*");
    }

    /** Plays a picked or remote video. */
    public void externalPictureVideo(String path) {
        view(Uri.parse(path), "video/*");
    }

    private void view(Uri uri, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            if (fragment != null) {
                fragment.startActivity(intent);
            } else {
                activity.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            Log.w("PictureSelector", "No app can show " + uri, e);
        }
    }
}
