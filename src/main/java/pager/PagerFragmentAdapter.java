package pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import cn.com.belrovio.base.BaseFragment2;

/**
 * Pages of fragments for a ViewPager (the news columns, the two e-paper publications). Each
 * fragment is identified by itself rather than by its position, so an adapter built over a new
 * list shows the new fragments instead of the ones the fragment manager kept for those positions.
 */
public class PagerFragmentAdapter extends FragmentPagerAdapter {
    public final List<BaseFragment2> fragments;

    public PagerFragmentAdapter(FragmentManager fragmentManager, List<BaseFragment2> fragments) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public BaseFragment2 getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }
}
