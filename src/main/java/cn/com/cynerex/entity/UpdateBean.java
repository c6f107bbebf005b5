package cn.com.cynerex.entity;

/** The newest app release: version name, apk address and size in bytes, notes, and whether it is forced. */
public class UpdateBean {
    String version;
    String name;
    String filePath;
    long fileSize;
    String releaseNote;
    boolean forceUpdate;

    public String getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
