/*
 * Android ViewModel over a ColumnRepository that offers column operations both as callback methods
 * and as lazy RxJava Single and Completable sources. Each source is built with create, and its
 * subscribe method passes an adapter observer (CompletionObserver, ColumnsObserver or
 * SaveObserver) that forwards the repository's outcome to the emitter. The repository is cleared
 * in onCleared.
 */
package viewmodel;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;

import repository.ColumnRepository;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import cn.com.cynerex.obj.ColumnObj;

import androidx.annotation.NonNull;

import java.util.List;

public class ColumnViewModel extends AndroidViewModel {
    public ColumnRepository repository;

    public ColumnViewModel(@NonNull Application application) {
        super(application);
        repository = new ColumnRepository();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        repository.clear();
    }

    public void observeCompletion(CompletableObserver observer){
        repository.observeCompletion(observer);
    }

    public Completable refreshColumns() {
        // Lazy: the repository is not called until subscription, and each subscriber starts its
        // own observeCompletion call, whose completion or error is relayed by CompletionObserver.
        return Completable.create(this::subscribeCompletion);
    }

    /**
     * Declared to throw Exception so that it matches the CompletableOnSubscribe signature and can
     * be used as a method reference.
     */
    public final void subscribeCompletion(CompletableEmitter emitter) throws Exception {
        observeCompletion(new CompletionObserver(this,emitter));
    }

    public void observeColumnList(SingleObserver<List<ColumnObj>> observer){
        repository.observeColumnList(observer);
    }
    public Single<List<ColumnObj>> observeColumns() {
        // Lazy like refreshColumns: each subscription issues a fresh observeColumnList request,
        // and ColumnsObserver forwards its list or error.
        return Single.create(this::subscribeColumns);
    }

    public final void subscribeColumns(SingleEmitter emitter) throws Exception {
        observeColumnList(new ColumnsObserver(this,emitter));
    }

    public void saveColumn(ColumnObj column, CompletableObserver observer){
        repository.saveColumn(column, observer);
    }
    public void saveColumns(List<ColumnObj> columns, CompletableObserver observer){
        repository.saveColumns(columns, observer);
    }

    public Completable saveColumnsCompletable(List<ColumnObj> data) {
        // The lambda captures data, and the list reaches saveColumns only when a subscriber
        // arrives, once per subscription.
        return Completable.create(emitter -> subscribeSaveColumns(data,emitter));
    }

    public final void subscribeSaveColumns(List<ColumnObj> data, CompletableEmitter emitter) throws Exception {
        saveColumns(data, new SaveObserver(this, emitter));
    }
}
