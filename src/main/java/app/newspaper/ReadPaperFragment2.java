/*
 * Shows two fixed newspaper tabs, each a ReadPaperFragment for one edition code, in a ViewPager
 * under a tab strip. lazyLoad builds the pages and readies a page whenever it is selected; the
 * first page is readied directly because ViewPager raises no selection event for its starting
 * page. The status bar setup is reapplied when the fragment is shown again.
 */
package app.newspaper;

import pager.PagerFragmentAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.databinding.FragmentReadPaperHomeBinding;

import cn.com.belrovio.base.BaseFragment2;
import cn.com.cynerex.R;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.obj.UserMessageObj;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import prefs.SpUtils;

public class ReadPaperFragment2 extends BaseFragment2<FragmentReadPaperHomeBinding> implements View.OnClickListener {


    public List<BaseFragment2> fragments = new ArrayList<>();
    public PagerFragmentAdapter pagerAdapter;
    /**
     * Titles pair by index with the pages added in lazyLoad, wwp first and hker second.
     */
    public String[] titles = new String[]{"香港文匯報", "香港仔"};
    /**
     * Index of the selected page, updated on page change.
     */
    public int currentPage = 0;
    public String userUuid = "";


    public static ReadPaperFragment2 newInstance() {
        ReadPaperFragment2 mainFragment = new ReadPaperFragment2();
        Bundle bundle = new Bundle();
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_read_paper_home;
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void lazyLoad() {
        // Reads the stored user message only when logged in; userUuid stays empty otherwise.
        if (HKLoginActivity.isLoggedIn(context)) {
            userUuid = ((UserMessageObj) SpUtils.get(context, "sp_user_message_key")).getUuid();
        }
        /**
         * 加入分頁
         */
        fragments.add(ReadPaperFragment.newInstance("wwp"));
        fragments.add(ReadPaperFragment.newInstance("hker"));
        pagerAdapter = new PagerFragmentAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the tab count keeps both pages alive once created.
        binding.viewPager.setOffscreenPageLimit(titles.length);
        binding.tabLayout.setViewPager(binding.viewPager, titles);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                pagerAdapter.getItem(position).onReady();
                currentPage = position;


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        pagerAdapter.getItem(0).onReady();
    }


    @Override
    public void onClick(View view) {

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.2f).init();
            // Pads the tab strip below the status bar.
            ImmersionBar.setTitleBar(getActivity(), binding.tabLayout);
        }
    }

    @Override
    public void initData() {
    }


}
