/*
 * Hosts a tabbed pager of news pages for one column, whose id arrives in the fragment arguments.
 * lazyLoad reads the logged-in user's uuid and, when an id is present, calls loadColumns.
 * loadColumns fetches the sub-columns, drops those at position 9, and builds one page per
 * remaining column: a WebNewsFragment when the column has a link, otherwise a NewsListFragment.
 * The pages, tab titles and pager adapter are filled in the success callback, where a page
 * listener readies each selected page and restyles the tab fonts. Visibility callbacks report page
 * start and end events and restyle the status bar when the fragment is shown.
 */
package app.newspaper;

import pager.PagerFragmentAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.belrovio.base.BaseFragment2;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.obj.ColumnObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.tools.utils.CiCustom;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import app.databinding.VideoNewsBinding;

import app.ui.fragments.WebNewsFragment;
import app.ui.fragments.NewsListFragment;

import app.api.ApiClient;

import callback.JsonCallback;

import com.lzy.okgo.model.Response;

import prefs.SpUtils;

import log.Logger;

public class VideoNewsFragment extends BaseFragment2<VideoNewsBinding> implements View.OnClickListener {

    public PagerFragmentAdapter pagerAdapter;
    /**
     * Filled by loadColumns in the same order as columns and tabTitles, so one tab index addresses
     * all three.
     */
    public List<BaseFragment2> fragments = new ArrayList<>();
    public StoryObj story;

    public String[] tabTitles = new String[0];
    public String userUuid = "";
    public String columnId = "";
    public List<ColumnObj> columns = new ArrayList<>();
    /**
     * Index of the last page the user selected; it stays 0 until a page change occurs.
     */
    public int selectedTab = 0;

    public static VideoNewsFragment newInstance(String id) {
        VideoNewsFragment fragment = new VideoNewsFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_news;
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void lazyLoad() {
        // Only a logged-in user has a stored user message, so userUuid stays empty otherwise.
        if (HKLoginActivity.isLoggedIn(context)) {
            UserMessageObj userMessageObj = (UserMessageObj) SpUtils.get(context, "sp_user_message_key");
            userUuid = userMessageObj.getUuid();
        }

        // Without a column id nothing is requested and the pager stays empty.
        if (!TextUtils.isEmpty(getArguments().getString("id"))) {
            columnId = getArguments().getString("id");
            loadColumns();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * 加载专栏
     **/
    private synchronized void loadColumns() {
        // The request is asynchronous, so the synchronized modifier covers only issuing it, not
        // the success callback that builds the pages.
        ApiClient.getInstance().getSubColumns(columnId, new JsonCallback<LzyResponse<List<ColumnObj>>>() {
            @Override
            public void onError(Response<LzyResponse<List<ColumnObj>>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<List<ColumnObj>>> response) {
                // Columns are rebuilt from each response, skipping entries at position 9, so five
                // columns with one at position 9 yield four tabs.
                columns.clear();
                for (int i = 0; i < response.body().data.size(); i++) {
                    if (response.body().data.get(i).getPosition() != 9)
                        columns.add(response.body().data.get(i));
                }
                binding.tabLayout.setVisibility(View.VISIBLE);

                List<String> titleList = new ArrayList<>();
                // 初始化内容
                for (int i = 0; i < columns.size(); i++) {
                    // A non-empty link selects a web page for that column; an empty link selects a
                    // native list.
                    if (!columns.get(i).getLink().isEmpty()) {
                        fragments.add(WebNewsFragment.newInstance(columns.get(i)));
                    } else {
                        fragments.add(NewsListFragment.newInstance(columns.get(i)));
                    }
                    titleList.add(columns.get(i).getName());
                }

                tabTitles = titleList.toArray(new String[titleList.size()]);

                pagerAdapter = new PagerFragmentAdapter(getChildFragmentManager(), fragments);
                binding.viewPager.setAdapter(pagerAdapter);
                // The limit equals the page count, so every page stays alive off-screen; with four
                // tabs, all four remain created.
                binding.viewPager.setOffscreenPageLimit(titleList.size());
                binding.tabLayout.setViewPager(binding.viewPager, tabTitles);

                binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    public int lastPosition = -1;

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Tells the newly selected page it is ready, records its index and
                        // restyles the tab titles.
                        pagerAdapter.getItem(position).onReady();
                        selectedTab = position;
                        updateTabTypeface(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                });
                // ViewPager does not call onPageSelected for the initial page, so the first page
                // is readied here; the guard avoids asking an empty adapter for item 0.
                if (!fragments.isEmpty()) {
                    pagerAdapter.getItem(0).onReady();
                }
                // Starts with the first tab styled as selected.
                updateTabTypeface(0);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the status bar style each time the fragment is shown again, with light status
        // bar text, and offsets ivCancel below the status bar.
        if (!hidden) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .navigationBarColor(R.color.white)
                    .autoDarkModeEnable(true, 0.2f)
                    .init();
            ImmersionBar.setTitleBar(getActivity(), binding.ivCancel);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Uses the same page name as onSupportInvisible so the start and end calls pair up.
        CiCustom.onPageStart(context, "視頻欄目");
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        CiCustom.onPageEnd(context, "視頻欄目");
    }

    @Override
    public void onVisible() {
        Logger.i("显示了1-2");
    }

    /**
     * Walks every tab title, giving the selected one the medium font and the rest the normal one;
     * with three tabs and index 1, tab 1 is medium and tabs 0 and 2 are normal.
     */
    private void updateTabTypeface(int selectedIndex) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TextView tv_content = binding.tabLayout.getTitleView(i);
            if (i == selectedIndex) {
                tv_content.setTypeface(App.getInstance().getFontSourceHanSansMedium());
            } else {
                tv_content.setTypeface(App.getInstance().getFontSourceHanSansNormalAlt());
            }
        }
    }
}
