/*
 * Declares the Room database over three entity tables and exposes two DAOs. getInstance hands out
 * one shared instance, built lazily from the application context.
 */
package cn.com.cynerex.tools.database;

import androidx.room.Database;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.Room;

import app.dao.AdvertisementDao;
import app.dao.ColumnProgressDao;

import cn.com.cynerex.main.obj.Advertisement;
import cn.com.cynerex.main.obj.AlreadyReadStory;
import cn.com.cynerex.obj.ColumnObj;

@Database(entities = {ColumnObj.class, Advertisement.class, AlreadyReadStory.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {

    // volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
    // built database.
    public static volatile AppDatabase instance;

    public abstract ColumnProgressDao getColumnProgressDao();
    public abstract AdvertisementDao getAdvertisementDao();

    // 获取数据库实例
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The second null check inside the lock means two threads arriving together
                    // build only one database. fallbackToDestructiveMigration drops and recreates
                    // the tables, losing their rows, when the version changes with no migration
                    // supplied.
                    instance = (AppDatabase) Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, "dailynews_room.db")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

}
