/*
 * Declares the update screen contract. start() defaults to refreshing the token and loadData() to
 * checking for an update, so implementations supply those steps plus navigation and cleanup.
 */
package cn.com.cynerex.main;

import cn.com.belrovio.base.BaseView;
import cn.com.belrovio.base.Presenter;
import cn.com.cynerex.entity.UpdateBean;

public class UpdateContract {
    public interface UpdateView extends BaseView {
        void openHome();

        void showUpdate(UpdateBean result);
    }

    public interface UpdatePresenter extends Presenter<UpdateView> {
        void refreshToken();
        void onDestroy();

        void navigateHome();

        void checkUpdate();

        default void start() {
            refreshToken();
        }

        default void loadData() {
            checkUpdate();
        }
    }
}
