/*
 * Static helpers that measure, format and delete the app's cache directories: the internal cache
 * and, when external storage is mounted, the external cache. getDirSize walks a directory tree and
 * sums file lengths. getCacheSize passes that sum to formatSize for display, while
 * isCacheOverLimit compares it in megabytes with a limit, and deleteDir removes a tree
 * depth-first.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Description：获取或清楚缓存工具类
 */

public class CacheUtils {
    /**
     * 清除本应用内部缓存(/data/data/com.xxx.xxx/cache)
     */
    public static void clearInternalCache(Context context) {
        deleteDir(context.getCacheDir());
    }

    /**
     * 清除本应用内部缓存，存储卡已挂载时同时清除外部缓存
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    //删除目录内容
    public static boolean deleteDir(File dir) {
        // Children are removed depth-first before the directory itself; the first child that fails
        // to delete stops the walk and returns false, leaving the remaining entries. The directory
        // itself is deleted too, not only its contents.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * 判断缓存是否已经超标
     */
    public static boolean isCacheOverLimit(Context context,int maxSize) {
        try {
            long confirmSize = getDirSize(context.getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                confirmSize += getDirSize(context.getExternalCacheDir());
            }
            // Totals under 1 MiB are never over the limit and totals of 1 GiB or more always are;
            // in between, the size is rounded to whole MiB and compared with maxSize, which is in
            // MiB. Example: 5,500,000 bytes is about 5.245 MiB, rounds to 5, and is not over a
            // maxSize of 5.
            if (confirmSize < 1024) {
                return false;
            } else if (confirmSize < 1024 * 1024) {
                return false;
            } else if (confirmSize < 1024 * 1024 * 1024) {
                double size = Math.round(confirmSize / (1024.0 * 1024));
                return size>maxSize;
            }
            return true;
        } catch (Exception e) {
            // Any failure while measuring is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    // 取得文件夹大小
    public static long getDirSize(File f) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a plain file or an unreadable directory; the resulting
            // exception is caught below, so such a path adds 0, and a failure partway keeps the
            // sum gathered so far.
            File flist[] = f.listFiles();
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getDirSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * 格式化文件大小
     */
    public static String formatSize(double size) {
        // Units step by 1024: 1536 bytes gives 1.5 K and prints "1.50K", while anything under 1024
        // bytes prints "0.00K". Values are rounded half-up to two decimals, and Double.toString is
        // passed to BigDecimal so the digits match the double's printed form.
        double kb = size / 1024;
        if (kb < 1) {
            return "0.00K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            BigDecimal bg = new BigDecimal(Double.toString(kb));
            return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            BigDecimal bg = new BigDecimal(Double.toString(mb));
            return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        double tb = gb / 1024;
        if (tb < 1) {
            BigDecimal bg = new BigDecimal(Double.toString(gb));
            return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal bg = new BigDecimal(tb);
        return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * 获取缓存大小
     *
     * @return CacheSize
     */
    public static String getCacheSize(Context context)throws Exception {
        // Same sum as isCacheOverLimit, internal plus mounted external cache, returned as
        // formatted text.
        long confirmSize = getDirSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            confirmSize += getDirSize(context.getExternalCacheDir());
        }
        return formatSize(confirmSize);
    }

}
