/*
 * Adapter that relays the outcome of saveColumns to a CompletableEmitter, so that
 * saveColumnsCompletable finishes with the same completion or error.
 */
package viewmodel;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;

public class SaveObserver implements CompletableObserver {

    public final ColumnViewModel viewModel;

    public final CompletableEmitter emitter;

    public SaveObserver(final ColumnViewModel viewModel, final CompletableEmitter emitter) {
        this.emitter = emitter;
        this.viewModel = viewModel;
    }

    /**
     * The Disposable is not stored, so this adapter never cancels the save request.
     */
    @Override
    public void onSubscribe(final io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onComplete() {
        this.emitter.onComplete();
    }

    @Override
    public void onError(final Throwable e) {
        this.emitter.onError(e);
    }
}
