/*
 * Runs as OkGo's conversion step. It streams the reply body to the file in 8 KB chunks and returns
 * that File to the subclass's success handler. Each IOException thrown here reaches OkGo as a
 * failed request instead.
 */
package callback;

import com.lzy.okgo.callback.AbsCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves the reply body as destDir/fileName (the directory is created if needed) and hands over
 * that File. A non-2xx reply is not saved.
 */
public abstract class ImageCallback extends AbsCallback<File> {
    private final String destDir;
    private final String fileName;

    public ImageCallback(String destDir, String fileName) {
        this.destDir = destDir;
        this.fileName = fileName;
    }

    @Override
    public File convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        // A failed status or a missing body throws before any file is created.
        if (!response.isSuccessful() || body == null) {
            throw new IOException("download failed: HTTP " + response.code());
        }
        File dir = new File(destDir);
        // An existing directory is reused; it is an error only when the directory is missing and
        // mkdirs fails.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, fileName);
        // A file of the same name is overwritten. try-with-resources closes both streams even when
        // a read or write throws.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
