package pager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import cn.com.cynerex.main.obj.GuideWelcomeEntity;

/**
 * The first-run guide's pager: one page per GuideWelcomeEntity. The pages are blank and only
 * carry the swipe; HKGuideWelcomeActivity draws the picture and the title of the page in view.
 */
public class GuidePagerAdapter extends FragmentStatePagerAdapter {
    public final List<GuideWelcomeEntity> pages;

    public GuidePagerAdapter(Context context, List<GuideWelcomeEntity> pages, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return new GuidePageFragment();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    public static class GuidePageFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }
    }
}
