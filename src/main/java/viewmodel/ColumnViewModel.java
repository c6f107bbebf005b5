package viewmodel;

import B8.I_2;
import B8.K_2;
import B8.L_2;
import B8.a_2;
import B8.c_2;
import B8.d_2;

import repository.ColumnRepository;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import cn.com.cynerex.obj.ColumnObj;

import e.N_2;

import java.util.List;

/**
 * Owns one repository, created in the constructor and cleared in onCleared.
 */
public class ColumnViewModel extends AndroidViewModel {
    public ColumnRepository repository;

    public ColumnViewModel(@N_2 Application application) {
        super(application);
        repository = new ColumnRepository();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        repository.clear();
    }

    public void observeCompletion(d_2 observer){
        repository.observeCompletion(observer);
    }

    /**
     * Each time subscribeCompletion is handed an emitter, it starts a new repository call and
     * reports its outcome to that emitter through a new CompletionObserver.
     */
    public a_2 refreshColumns() {
        return a_2.z(this::subscribeCompletion);
    }

    public final void subscribeCompletion(c_2 emitter) throws Exception {
        observeCompletion(new CompletionObserver(this,emitter));
    }

    public void observeColumnList(L_2<List<ColumnObj>> observer){
        repository.observeColumnList(observer);
    }
    /**
     * Each emitter passed to subscribeColumns gets its own ColumnsObserver and its own repository
     * call.
     */
    public I_2<List<ColumnObj>> observeColumns() {
        return I_2.A(this::subscribeColumns);
    }

    public final void subscribeColumns(K_2 emitter) throws Exception {
        observeColumnList(new ColumnsObserver(this,emitter));
    }

    public void saveColumn(ColumnObj column, d_2 observer){
        repository.saveColumn(column, observer);
    }
    public void saveColumns(List<ColumnObj> columns, d_2 observer){
        repository.saveColumns(columns, observer);
    }

    /**
     * The lambda captures data, so every run of subscribeSaveColumns saves that same list.
     */
    public a_2 saveColumnsCompletable(List<ColumnObj> data) {
        return a_2.z(emitter -> subscribeSaveColumns(data,emitter));
    }

    public final void subscribeSaveColumns(List<ColumnObj> data, c_2 emitter) throws Exception {
        saveColumns(data, new SaveObserver(this, emitter));
    }
}
