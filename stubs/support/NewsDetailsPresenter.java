// Stand-in for the fragment base of the fragment-navigation library (the Fragmentation library's
// SupportFragment role; not served by any registry), written from its callers: BaseFragment2 and
// the screens that keep a fragment of this type.
package support;

import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class NewsDetailsPresenter extends Fragment {
    private boolean supportVisible;

    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    /** Called each time the fragment becomes visible to the user: resumed, shown and selected. */
    public void onSupportVisible() {
    }

    /** Called each time the fragment stops being visible: paused, hidden or deselected. */
    public void onSupportInvisible() {
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchSupportVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchSupportVisible(isVisibleToUser && !isHidden());
        }
    }
}
