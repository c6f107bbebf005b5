package viewmodel;

import B8.c_2;
import B8.d_2;

/**
 * Relays completion and errors from the repository to the emitter unchanged.
 */
public class CompletionObserver implements d_2 {

    public final ColumnViewModel viewModel;

    public final c_2 emitter;

    public CompletionObserver(final ColumnViewModel viewModel, final c_2 emitter) {
        this.emitter = emitter;
        this.viewModel = viewModel;
    }

    /**
     * The handle is ignored, so this observer cannot cancel the call.
     */
    @Override
    public void onSubscribe(final G8.c_2 d) {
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
