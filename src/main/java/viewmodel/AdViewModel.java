package viewmodel;

import B8.L_2;
import B8.d_2;

import repository.AdRepository;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import cn.com.cynerex.main.obj.Advertisement;

import e.N_2;

import java.util.List;

/**
 * Each view model builds its own repository and clears it in onCleared after the superclass runs.
 */
public class AdViewModel extends AndroidViewModel {

    public AdRepository repository;


    public AdViewModel(@N_2 Application application) {
        super(application);
        repository = new AdRepository();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        repository.clear();
    }

    /**
     * Passes observers straight through; results arrive however the repository delivers them.
     */
    public void observeAdStatus(d_2 observer){
        repository.observeAdStatus(observer);
    }

    public void observeAdList(L_2<List<Advertisement>> observer){
        repository.observeAdList(observer);
    }

    public void recordAdClick(Advertisement data, d_2 observer){
        repository.recordAdClick(data, observer);
    }
}
