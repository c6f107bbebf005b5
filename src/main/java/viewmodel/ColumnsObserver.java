package viewmodel;

import B8.K_2;
import B8.L_2;

import G8.c_2;

import cn.com.cynerex.obj.ColumnObj;

import java.util.List;

/**
 * Forwards the list on success and any error to the emitter unchanged.
 */
public class ColumnsObserver implements L_2<List<ColumnObj>> {

    public final ColumnViewModel viewModel;

    public final K_2 emitter;

    public ColumnsObserver(final ColumnViewModel viewModel, final K_2 emitter) {
        this.emitter = emitter;
        this.viewModel = viewModel;
    }

    /**
     * The handle is ignored, so nothing here can dispose the repository call.
     */
    @Override
    public void onSubscribe(final c_2 d) {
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
