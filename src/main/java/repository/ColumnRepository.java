package repository;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import app.dao.ColumnProgressDao;

import cn.com.cynerex.App;
import cn.com.cynerex.obj.ColumnObj;
import cn.com.cynerex.tools.database.AppDatabase;

import java.util.List;

/**
 * The saved columns (table column_progress) behind ColumnViewModel. Every call runs on the io
 * scheduler and reports to its observer on the main thread; clear() cancels the calls still
 * running.
 */
public class ColumnRepository {

    public final ColumnProgressDao columnProgressDao;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public ColumnRepository() {
        columnProgressDao = AppDatabase.getInstance(App.getInstance()).getColumnProgressDao();
    }

    /**
     * Deletes every saved column.
     */
    public void observeCompletion(CompletableObserver observer) {
        columnProgressDao.deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(observer);
    }

    /**
     * Reads all saved columns, in table order.
     */
    public void observeColumnList(SingleObserver<List<ColumnObj>> observer) {
        columnProgressDao.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(observer);
    }

    public void saveColumn(ColumnObj column, CompletableObserver observer) {
        columnProgressDao.insert(column)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(observer);
    }

    /**
     * Saves the list in one transaction; an id already in the table fails the whole list.
     */
    public void saveColumns(List<ColumnObj> columns, CompletableObserver observer) {
        columnProgressDao.insertAll(columns)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(observer);
    }

    /**
     * Cancels the calls not finished yet; the saved columns stay.
     */
    public void clear() {
        disposables.clear();
    }
}
