/*
 * Android ViewModel that hands each ad request to an AdRepository built in its constructor,
 * passing the caller's RxJava observers through unchanged. Results therefore reach the caller only
 * through those observers, and the repository is cleared when the ViewModel is discarded.
 */
package viewmodel;

import io.reactivex.SingleObserver;
import io.reactivex.CompletableObserver;

import repository.AdRepository;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import cn.com.cynerex.main.obj.Advertisement;

import androidx.annotation.NonNull;

import java.util.List;

public class AdViewModel extends AndroidViewModel {

    public AdRepository repository;


    public AdViewModel(@NonNull Application application) {
        super(application);
        repository = new AdRepository();
    }

    /**
     * Runs once when the owning lifecycle scope ends; the superclass hook runs first, then
     * repository.clear().
     */
    @Override
    public void onCleared() {
        super.onCleared();
        repository.clear();
    }

    public void observeAdStatus(CompletableObserver observer){
        repository.observeAdStatus(observer);
    }

    public void observeAdList(SingleObserver<List<Advertisement>> observer){
        repository.observeAdList(observer);
    }

    public void recordAdClick(Advertisement data, CompletableObserver observer){
        repository.recordAdClick(data, observer);
    }
}
