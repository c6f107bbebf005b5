package cn.com.cynerex.main.obj;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "reading_history")

public class AlreadyReadStory {

    /**
     * Manual primary key: inserting a second row with the same id follows whatever conflict
     * strategy the DAO declares.
     */
    @PrimaryKey
    @NonNull
    private Long id;
    private String uuid;
    private Long readTime;

    @Ignore
    public AlreadyReadStory(Long id, String uuid, Long readTime) {
        this.id = id;
        this.uuid = uuid;
        this.readTime = readTime;
    }

    public AlreadyReadStory() {
    }

    public Long getId() {
        return id;
    }

    public Long getReadTime() {
        return readTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setReadTime(Long readTime) {
        this.readTime = readTime;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
