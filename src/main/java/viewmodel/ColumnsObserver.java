/*
 * Adapter that turns a SingleObserver callback from the repository into calls on a SingleEmitter,
 * so a Single built with create can emit the column list. A success or an error is passed straight
 * on to the emitter.
 */
package viewmodel;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import cn.com.cynerex.obj.ColumnObj;

import java.util.List;

public class ColumnsObserver implements SingleObserver<List<ColumnObj>> {

    public final ColumnViewModel viewModel;

    public final SingleEmitter emitter;

    public ColumnsObserver(final ColumnViewModel viewModel, final SingleEmitter emitter) {
        this.emitter = emitter;
        this.viewModel = viewModel;
    }

    /**
     * The Disposable is not stored, so this adapter never cancels the upstream request.
     */
    @Override
    public void onSubscribe(final Disposable d) {
    }

    @Override
    public void onSuccess(final List<ColumnObj> columnObjs) {
        this.emitter.onSuccess(columnObjs);
    }

    @Override
    public void onError(final Throwable e) {
        this.emitter.onError(e);
    }
}
