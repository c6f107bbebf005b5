/*
 * Adapter that relays a repository CompletableObserver callback to a CompletableEmitter, so that
 * refreshColumns can finish with the same completion or error.
 */
package viewmodel;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;

public class CompletionObserver implements CompletableObserver {

    public final ColumnViewModel viewModel;

    public final CompletableEmitter emitter;

    public CompletionObserver(final ColumnViewModel viewModel, final CompletableEmitter emitter) {
        this.emitter = emitter;
        this.viewModel = viewModel;
    }

    /**
     * The Disposable is not stored, so this adapter never cancels the upstream request.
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
