/*
 * Contract for loading an image by Uri and hearing its decoded size.
 */
package app.image;

import android.net.Uri;

public interface ImageLoadListener {

    public void loadUri(Uri uri);

    public void onSizeKnown(int width,int height);
}
