// Stand-in for the fragment base of the fragment-navigation library (the Fragmentation library's
// SupportFragment role; not served by any registry), written from its callers: BaseFragment2 and
// the screens that keep a fragment of this type.
package support;

import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class NewsDetailsPresenter extends Fragment {
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }
}
