// Stand-in for PictureSelector v2's PictureMimeType (com.github.LuckSiege.PictureSelector, not
// served by any reachable registry): only the media-type codes the picker grid compares.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }
}
