package repository;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import app.dao.AdvertisementDao;

import cn.com.cynerex.App;
import cn.com.cynerex.main.obj.Advertisement;
import cn.com.cynerex.tools.database.AppDatabase;

import java.util.List;

/**
 * The stored splash advertisement (table advertisement, which DownloadService fills) behind
 * AdViewModel. Every call runs on the io scheduler and reports to its observer on the main thread;
 * clear() cancels the calls still running.
 */
public class AdRepository {

    public final AdvertisementDao advertisementDao;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public AdRepository() {
        advertisementDao = AppDatabase.getInstance(App.getInstance()).getAdvertisementDao();
    }

    /**
     * Deletes every stored advertisement.
     */
    public void observeAdStatus(CompletableObserver observer) {
        advertisementDao.deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(observer);
    }

    /**
     * Reads the stored advertisements, in table order.
     */
    public void observeAdList(SingleObserver<List<Advertisement>> observer) {
        advertisementDao.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(observer);
    }

    /**
     * Stores the advertisement, replacing the row with the same id.
     */
    public void recordAdClick(Advertisement data, CompletableObserver observer) {
        advertisementDao.insert(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(observer);
    }

    /**
     * Cancels the calls not finished yet; the stored advertisements stay.
     */
    public void clear() {
        disposables.clear();
    }
}
