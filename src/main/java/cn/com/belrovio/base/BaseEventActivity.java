package cn.com.belrovio.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * A BaseActivity2 driven by a presenter, which it creates and attaches before initData and
 * detaches in onDestroy. Its fragments share one container, and one of them shows at a time.
 */
public abstract class BaseEventActivity<B extends ViewDataBinding, P extends Presenter> extends BaseActivity2<B> {
    public P presenter;
    public int containerId;
    public Fragment currentFragment;

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initListener();

    public abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    public void initViews(Bundle savedInstanceState) {
        presenter = createPresenter();
        presenter.attachView((BaseView) this, this);
        initData(savedInstanceState);
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        onBackKeyPressed();
    }

    public void onBackKeyPressed() {
        super.onBackPressedSupport();
    }

    /** Adds every fragment to the container and shows the one at showIndex. */
    public void loadFragments(int containerId, int showIndex, Fragment... fragments) {
        this.containerId = containerId;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(containerId, fragments[i], fragments[i].getClass().getName());
            if (i != showIndex) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitAllowingStateLoss();
        currentFragment = fragments[showIndex];
    }

    /** Adds the fragment to the container loadFragments used and shows it. */
    public void addFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        transaction.add(containerId, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
        currentFragment = fragment;
    }

    public void showFragment(Fragment fragment) {
        if (fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        transaction.show(fragment).commitAllowingStateLoss();
        currentFragment = fragment;
    }
}
