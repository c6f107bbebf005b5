/*
 * Drives the news home screen: a tab strip and ViewPager with one page per column, a search tip
 * marquee, a floating story card and an entry to channel settings. lazyLoad starts the chain:
 * fetchColumns loads columns from the network into columns, then loadMergedColumns combines them
 * with the list emitted by ColumnViewModel through mergeColumns, runs prepareColumns on an io
 * thread and calls setupTabs on the main thread. mergedColumns holds the list the tabs are built
 * from, and the click, activity-result and bus handlers index into it. Channel settings report
 * back through onActivityResult with request 212 or a CHANNEL_SELECTED_FINISHED bus event, the
 * latter rebuilding pages through updateColumns.
 */
package app.newspaper;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import pager.PagerFragmentAdapter;

import app.util.AppConstants;
import app.util.EventTracker;
import app.util.ImageLoader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import adapter.SearchTipAdapter;
import app.api.ApiClient;
import app.api.ContentRouter;
import app.databinding.NewsFragmentBinding;
import app.ui.GrayscaleHelper;
import app.ui.ImageAnimator;
import app.ui.fragments.ColumnHotFragment;
import app.ui.fragments.ColumnNewsFragment;
import app.ui.fragments.NewsListFragment;
import app.ui.fragments.VoteListFragment;
import app.ui.fragments.WebNewsFragment;
import viewmodel.ColumnViewModel;

import cn.com.belrovio.base.BaseFragment2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.login.activity.HKSimpleWebViewActivity;
import cn.com.cynerex.main.HKSearchActivity;
import cn.com.cynerex.main.activity.BrokeActivity;
import cn.com.cynerex.news.HKChannelSelectedActivity;
import cn.com.cynerex.obj.AdvertisementObj;
import cn.com.cynerex.obj.ColumnObj;
import cn.com.cynerex.obj.CoverImageObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.tools.utils.CiCustom;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import callback.JsonCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import event.BusEvent;

import org.json.JSONException;
import org.json.JSONObject;

import log.Logger;

import prefs.SpUtils;

import com.lzy.okgo.model.Response;

/**
 * Implements View.OnClickListener so initData can send every top-bar and card click to onClick.
 */
public class NewsHomeFragment extends BaseFragment2<NewsFragmentBinding> implements View.OnClickListener {
    /**
     * Pages in tab order; setupTabs appends to it and updateColumns clears and refills it.
     */
    public List<BaseFragment2> fragments = new ArrayList<>();
    public PagerFragmentAdapter pagerAdapter;
    public String[] titles = new String[]{};
    /**
     * Columns from the latest successful network fetch, with position-9 entries removed by
     * loadMergedColumns; selectTab treats an empty list as columns still loading.
     */
    public List<ColumnObj> columns = new ArrayList<>();
    /**
     * The host context cast to MainNavigator in lazyLoad; null until then.
     */
    public MainNavigator callback = null;
    /**
     * Index of the selected tab, set on page change and from bus events; updateColumns readies the
     * page at this index.
     */
    public int currentPosition = 0;
    /**
     * Stays empty when no user is logged in; sent as the user id in ad reports.
     */
    public String userUuid = "";
    /**
     * The last list emitted by the view model, kept by mergeColumns.
     */
    public List<ColumnObj> fetchedColumns = new ArrayList<>();
    /**
     * List the tabs are built from; replaced by reference in updateColumns and handed to the
     * channel settings screen in onClick.
     */
    public List<ColumnObj> mergedColumns = new ArrayList<>();
    public List<String> searchTips = new ArrayList<>();
    /**
     * Story shown in the floating card; null while the card is hidden, which makes card clicks
     * return early.
     */
    public StoryObj currentStory;
    public ColumnViewModel viewModel;

    public static NewsHomeFragment newInstance() {
        NewsHomeFragment mainFragment = new NewsHomeFragment();
        Bundle bundle = new Bundle();
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    /**
     * Synchronized on the fragment. Hidden position-9 columns are stripped from the fetched list
     * before merging so they never reach the tabs, and mergedColumns is cleared because
     * mergeColumns appends to it.
     */
    public final synchronized void loadMergedColumns() {
        Iterator<ColumnObj> iterator = columns.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getPosition() == 9) {
                iterator.remove();
            }
        }
        mergedColumns.clear();
        // Each emitted list is merged and prepareColumns must complete before setupTabs runs on
        // the main thread; an error is dropped, so setupTabs is not called for that run.
        viewModel.observeColumns().map(this::mergeColumns)
                .flatMapCompletable(this::prepareColumns)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        setupTabs();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 獲取搜尋的詞彙提示
     */
    public void loadSearchTips() {
        ApiClient.getInstance().getHotWords(new JsonCallback<List<String>>() {
            @Override
            public void onError(Response<List<String>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<List<String>> response) {
                // Replaces the tips with the server's list; the marquee adapter is only set when
                // the list is non-empty, so an empty reply leaves any earlier adapter in place.
                searchTips.clear();
                searchTips.addAll(response.body());
                if (searchTips.size() > 0) {
                    SearchTipAdapter adapter = new SearchTipAdapter(context, searchTips);
                    binding.viewTopBar.searchMarqueeView.setAdapter(adapter);
                    adapter.setOnItemClickListener(this::onTipClick);
                }

            }

            // Opens the search screen with the tapped tip passed under search_tip.
            public final void onTipClick(int position, View itemView) {
                Intent intent = new Intent();
                intent.setClass(context, HKSearchActivity.class);
                intent.putExtra("search_tip", searchTips.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * 設定分頁佈局
     */
    public void setupTabs() {
        // Builds one page and one title per merged column in the same order, so tab index, page
        // index and mergedColumns index match.
        List<String> titlesList = new ArrayList<>();
        /**
         * 加入分頁
         */
        for (int i = 0; i < mergedColumns.size(); i++) {
            // Three fixed uuids pick dedicated page types; any other column gets a web page when
            // its link is non-empty and a news list otherwise, so such a column needs a non-null
            // link.
            if ("5f0bb129bd8c6f283270ee36".equals(mergedColumns.get(i).getUuid())) {
                fragments.add(ColumnHotFragment.newInstance(mergedColumns.get(i)));
            } else if ("5f0bb113bd8c6f283270ee35".equals(mergedColumns.get(i).getUuid())) {
                fragments.add(VoteListFragment.newInstance(mergedColumns.get(i)));
            } else if ("5f0bb0e3bd8c6f283270ee33".equals(mergedColumns.get(i).getUuid())) {
                fragments.add(ColumnNewsFragment.newInstance(mergedColumns.get(i)));
            } else {
                if (!mergedColumns.get(i).getLink().isEmpty())
                    fragments.add(WebNewsFragment.newInstance(mergedColumns.get(i)));
                else
                    fragments.add(NewsListFragment.newInstance(mergedColumns.get(i)));
            }
            titlesList.add(mergedColumns.get(i).getName());
        }
        this.titles = titlesList.toArray(new String[titlesList.size()]);
        pagerAdapter = new PagerFragmentAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page alive once created.
        binding.viewPager.setOffscreenPageLimit(titlesList.size());
        binding.tabLayout.setViewPager(binding.viewPager, titles);
        // This listener stays on the ViewPager and reads the pagerAdapter field, so after
        // updateColumns swaps the adapter it readies pages of the new one.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                pagerAdapter.getItem(position).onReady();
                currentPosition = position;
                updateTabTypeface(position);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // ViewPager does not call onPageSelected for the starting page, so page 0 is readied here.
        // Skipped when there are no merged columns.
        if (fragments.size() > 0)
            pagerAdapter.getItem(0).onReady();
        // Runs even with no pages; with zero tabs the loop in updateTabTypeface does nothing.
        updateTabTypeface(0);
    }

    /**
     * Starts from the view model's list and overlays the fetched columns. Pass one: a fetched
     * column matching a listed one by uuid and name copies its link and children onto that listed
     * object; an unmatched fetched column is appended. Pass two removes each entry whose uuid is
     * absent from columns or whose first same-uuid fetched column has another name. Example:
     * listed [A u1 News, B u2 Sport], fetched [A u1 News, C u3 Tech] gives [A, B, C] after pass
     * one and [A, C] after pass two, with A carrying the fetched link and children.
     */
    public final List<ColumnObj> mergeColumns(List<ColumnObj> models) throws Exception {
        fetchedColumns = models;
        mergedColumns.addAll(models);

        //服務端回傳的欄目與本地欄目比較，合併本地修改內容並加入本地新增的欄目
        for (int i = 0; i < columns.size(); i++) {
            boolean isexist = false;
            for (ColumnObj model : fetchedColumns) {
                if (model.getUuid().equals(columns.get(i).getUuid())
                        && model.getName().equals(columns.get(i).getName())) {   //如果已存在，就合併本地的連結和子欄目
                    isexist = true;
                    if (columns.get(i).getLink() != null) {
                        model.setLink(columns.get(i).getLink());
                    }
                    // Children are taken from the fetched column unconditionally, while a null
                    // fetched link leaves the listed link in place.
                    model.setChildren(columns.get(i).getChildren());
                    break;
                }
            }
            if (!isexist) {
                mergedColumns.add(columns.get(i));  //本地新增的欄目
            }
        }

        // 刪除本地不存在的欄目，只比較第一個 uuid 相同的本地欄目
        for (int i = 0; i < mergedColumns.size(); i++) {
            boolean isexist = false;
            for (ColumnObj model : columns) {
                if (model.getUuid().equals(mergedColumns.get(i).getUuid())) {
                    isexist = model.getName().equals(mergedColumns.get(i).getName());
                    break;
                }
            }
            if (isexist == false) {
                mergedColumns.remove(mergedColumns.get(i));
                // Steps back so the entry that shifted into index i is checked next.
                i--;
            }
        }
        // Returns the field itself, so prepareColumns receives the same list that ColumnCleaner
        // later edits.
        return mergedColumns;
    }

    /**
     * Runs the view model refresh, then ColumnCleaner on mergedColumns, then the save of data, in
     * that order. Because data is the mergedColumns list, the cleaner's removed children and
     * cleared ids are part of what gets saved; saving before cleaning would store the uncleaned
     * list.
     */
    public final CompletableSource prepareColumns(List<ColumnObj> data) throws Exception {
        return viewModel.refreshColumns().andThen(Completable.fromAction(new ColumnCleaner(NewsHomeFragment.this)))
                .andThen(viewModel.saveColumnsCompletable(data));
    }

    /**
     * Uses INVISIBLE, which showDragView checks to decide whether to start the auto-hide timer.
     */
    public void hideDragView() {
        currentStory = null;
        binding.viewDrag.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the first story of a list that must be non-empty; content type 6 also shows the ad
     * label.
     */
    public void showDragView(List<StoryObj> SceneList) {
        currentStory = SceneList.get(0);
        if (SceneList.get(0).getContentType() == 6) {
            binding.tvAd.setVisibility(View.VISIBLE);
        } else {
            binding.tvAd.setVisibility(View.GONE);
        }
        final Timer timer;
        // The 10-second auto-hide timer starts only when the card was invisible, so calls while it
        // is showing add no timers and the first timer still hides it.
        if (binding.viewDrag.getVisibility() == View.INVISIBLE) {
            timer = new Timer();
            timer.schedule(new TimerTask() {         //从此时开始计时
                @Override
                public void run() {
                    // The TimerTask runs on the timer's own thread, so the hide is posted to the
                    // view's thread; cancelling then ends that timer thread.
                    binding.viewDrag.post(() -> hideDragView());
                    if (timer != null)
                        timer.cancel();     //到规定时间，取消定时任务
                }
            }, 10 * 1000);
        }

        binding.viewDrag.setVisibility(View.VISIBLE);
        // With no thumbnails an empty url is passed together with the default image resource.
        String coverUrl = "";
        if (SceneList.get(0).getThumbnails().size() > 0)
            coverUrl = ((CoverImageObj) SceneList.get(0).getThumbnails().get(0)).getUrl();
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.loadDefault(binding.ivDrag,
                coverUrl, R.mipmap.icon_image_default);
    }

    /**
     * Emitter of the latest fetchColumns subscription; the observer completes it through this
     * field after the first result.
     */
    public ObservableEmitter<Integer> emitter;

    /**
     * 先訪問网路獲取欄目，結束後再與本地欄目合併
     */
    public final synchronized void fetchColumns() {

        // With no subscribeOn, the request starts on the calling thread at subscribe time. Success
        // replaces columns with the reply's data and shows the channel button and tab strip before
        // emitting 1; failure emits 0 and keeps the old columns. The observer ignores the value
        // and completes on the first one, so loadMergedColumns runs after either outcome.
        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Exception {
                        NewsHomeFragment.this.emitter = emitter;
                        ApiClient.getInstance().getColumns(new JsonCallback<LzyResponse<List<ColumnObj>>>() {
                            @Override
                            public void onError(Response<LzyResponse<List<ColumnObj>>> response) {
                                super.onError(response);
                                emitter.onNext(0);
                            }

                            @Override
                            public void onSuccess(Response<LzyResponse<List<ColumnObj>>> response) {
                                columns.clear();    //清空旧数据
                                columns.addAll(response.body().data);
                                binding.viewChannel.setVisibility(View.VISIBLE);    //新聞首頁欄目按钮
                                binding.tabLayout.setVisibility(View.VISIBLE);
                                emitter.onNext(1);
                            }
                        });

                    }
                }

        )
                .subscribe(new Observer<Integer>() {
                    public int count = 0;

                    @Override

                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    // 当接收到了事件的时候，会回调onNext方法
                    @Override
                    public void onNext(@NonNull Integer integer) {
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        loadMergedColumns();
                    }

                });

    }

    /**
     * Gives the tab at position the medium font and every other tab the normal one; a position
     * outside the tab range leaves all tabs normal.
     */
    public final void updateTabTypeface(int position) {
        // Modify the TextView for the currently selected tab
        int tabCount = binding.tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {

            TextView tabTitleView = binding.tabLayout.getTitleView(i);

            if (i == position) {
                tabTitleView.setTypeface(App.getInstance().getFontSourceHanSansMedium());
            } else {
                tabTitleView.setTypeface(App.getInstance().getFontSourceHanSansNormalAlt());
            }

        }
    }

    /**
     * 显示导航
     */
    public void fetchNavStyle() {
        // Stores the reply's style in AppConstants.defaultString and grays the tab area when it is
        // nav_mourning. A body that is not JSON or lacks style throws JSONException, which is only
        // printed, leaving defaultString unchanged.
        ApiClient.getInstance().getThemeConfig(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                String data = response.body();
                Log.e("test", "json:" + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    AppConstants.defaultString = (String) jsonObject.get("style");
                    if (AppConstants.defaultString.equals("nav_mourning")) {
                        GrayscaleHelper.enableGrayscaleLayer(binding.tabView);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void selectTab(int position) {
        // Checks columns rather than mergedColumns: with nothing fetched yet it shows a loading
        // toast and refetches instead of switching tabs.
        if (columns.size() > 0)
            binding.tabLayout.setCurrentTab(position);
        else {
            CustomToast.INSTANCE.showToast("欄目獲取中");
            fetchColumns();
        }
    }

    /**
     * Rebuilds the pages from the list passed in by onMainBusMsg, and mergedColumns now refers to
     * that list. Position-9 columns get no page or title, so page indexes can differ from list
     * indexes when such columns are present. currentPosition must be a valid page index before the
     * call, since that page is readied at the end.
     */
    public void updateColumns(List<ColumnObj> columns) {
        fragments.clear();
        mergedColumns = columns;
        List<String> titlesList = new ArrayList<>();
        /**
         * 加入分頁
         */
        for (int i = 0; i < mergedColumns.size(); i++) {
            if (mergedColumns.get(i).getPosition() != 9) {
                if ("5f0bb129bd8c6f283270ee36".equals(mergedColumns.get(i).getUuid())) {
                    fragments.add(ColumnHotFragment.newInstance(mergedColumns.get(i)));
                } else if ("5f0bb113bd8c6f283270ee35".equals(mergedColumns.get(i).getUuid())) {
                    fragments.add(VoteListFragment.newInstance(mergedColumns.get(i)));
                } else if ("5f0bb0e3bd8c6f283270ee33".equals(mergedColumns.get(i).getUuid())) {
                    fragments.add(ColumnNewsFragment.newInstance(mergedColumns.get(i)));
                } else {
                    if (!mergedColumns.get(i).getLink().isEmpty())
                        fragments.add(WebNewsFragment.newInstance(mergedColumns.get(i)));
                    else
                        fragments.add(NewsListFragment.newInstance(mergedColumns.get(i)));
                }
                titlesList.add(mergedColumns.get(i).getName());
            }
        }
        this.titles = titlesList.toArray(new String[titlesList.size()]);
        pagerAdapter = new PagerFragmentAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(titlesList.size());
        binding.tabLayout.setViewPager(binding.viewPager, titles);
        pagerAdapter.getItem(currentPosition).onReady();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void onInvisible() {

    }

    /**
     * The view model must exist before fetchColumns, whose completion calls loadMergedColumns, and
     * the host context must implement MainNavigator or the cast fails.
     */
    @Override
    public void lazyLoad() {
        // White status bar with dark icons, and the tab area padded below it.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f).init();
        ImmersionBar.setTitleBar(getActivity(), binding.tabView);
        callback = (MainNavigator) context;
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())).get(ColumnViewModel.class);
        fetchColumns();
        if (HKLoginActivity.isLoggedIn(context)) {
            userUuid = ((UserMessageObj) SpUtils.get(context, "sp_user_message_key")).getUuid();
        }
        fetchNavStyle();
        loadSearchTips();
    }

    /**
     * Handles the channel settings result for request 212. For the fixed hot-column uuid it opens
     * the returned url in a shareable web view titled with the returned column title; otherwise
     * each merged column whose uuid equals the previous group id passes the new group id to its
     * page's onEvent and has its tab selected. Needs non-null data when the result is OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 212 && resultCode == Activity.RESULT_OK) {

            String oldGroupGuid = data.getStringExtra("select_pre_channel_index");
            String newGroupGuid = data.getStringExtra("select_channel_index");
            String webViewUrl = data.getStringExtra("web_view_url");
            String columnTitle = data.getStringExtra("columnTitle");

            if ("5f0bb129bd8c6f283270ee36".equals(oldGroupGuid)) {
                Intent i = new Intent(getActivity(), HKSimpleWebViewActivity.class);
                i.putExtra("web_view_url", webViewUrl);
                i.putExtra("web_view_share", true);
                i.putExtra("web_view_title", columnTitle);
                startActivity(i);
            } else {
                for (int i = 0; i < mergedColumns.size(); i++) {
                    if (mergedColumns.get(i).getUuid().equals(oldGroupGuid)) {
                        pagerAdapter.getItem(i).onEvent(newGroupGuid);
                        selectTab(i);
                    }
                }
            }
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.view_channel) {
            //跳轉欄目設定頁，將欄目內容緩存至全局內存
            App.getInstance().setColumnList(mergedColumns);
            Intent intent = new Intent();
            intent.putExtra("position", currentPosition);
            intent.setClass(context, HKChannelSelectedActivity.class);
            // Request code 212 is the one onActivityResult matches.
            startActivityForResult(intent, 212);
        } else if (view.getId() == R.id.ivMine) {
            callback.onMineRequested();
        } else if (view.getId() == R.id.iv_main_revelation) {
            startActivity(new Intent(activity, BrokeActivity.class));
        } else if (view.getId() == R.id.rl_search_btn) {
            callback.openSearch();
        } else if (view.getId() == R.id.rl_logo) {
            selectTab(0);
        } else if (view.getId() == R.id.view_drag) {
            if (currentStory == null)
                return;
            // Only stories with thumbnails send the ad-browse report and the two tracking events;
            // the story opens either way.
            if (currentStory.getThumbnails() != null && currentStory.getThumbnails().size() > 0) {
                AdvertisementObj obj = new AdvertisementObj();
                AdvertisementObj.TrackInfo trackinfo = new AdvertisementObj.TrackInfo();

                String adurl = currentStory.getUrl();
                obj.setClientId("YOUR_CLIENT_ID");
                trackinfo.setAdSpaceId("607688f0b59dabd5259d333d");
                obj.setEquipmentType("");
                obj.setEventType("adBrowse");
                obj.setReferLink(adurl);
                obj.setReportIp("");
                obj.setReportSource("android");
                obj.setStoryId(currentStory.getId());
                obj.setUserId(userUuid);

                trackinfo.setAdId(currentStory.getId());
                trackinfo.setAdLink(adurl);
                trackinfo.setAdSpaceName("懸浮窗廣告");
                trackinfo.setAdTitle(currentStory.getTitle());
                trackinfo.setAdType("link");
                obj.setTrackInfo(trackinfo);

                // The report is sent as the Gson JSON of the filled object.
                Gson gson = new Gson();
                ApiClient.getInstance().reportAd(gson.toJson(obj));

                // The id joins advert, the story url and a fixed suffix, e.g. url abc gives
                // advertabcwwpAd0015; the same id goes to both tracking calls.
                String cpressionId = "advert" + currentStory.getUrl() + "wwpAd0015";

                EventTracker.reportContent("wwpAd0015", currentStory.getTitle(), currentStory.getUrl(), "advert", cpressionId, EventTracker.AdPlacementIds.advertSlotId);
                EventTracker.reportAction(context, "view", cpressionId, "{}", EventTracker.AdPlacementIds.advertSlotId);

            }

            ContentRouter.openStory(getActivity(), currentStory);
        } else if (view.getId() == R.id.iv_cancel) {
            hideDragView();
        }

    }


    /**
     * Host screen callbacks; lazyLoad casts the context to this, and the mine and search buttons
     * call through it.
     */
    public interface MainNavigator {
        void onColumnSelected(ColumnObj model);

        void openSearch();

        void onMineRequested();
    }

    /**
     * Reapplies the status bar setup from lazyLoad whenever the fragment is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.2f).init();
            ImmersionBar.setTitleBar(getActivity(), binding.tabView);
        }
    }

    /**
     * On CHANNEL_SELECTED_FINISHED, currentPosition is set before updateColumns so the rebuild
     * readies the chosen page, the tab strip is refreshed after each change, and other tags are
     * ignored.
     */
    @Override
    public void onMainBusMsg(BusEvent event) {
        super.onMainBusMsg(event);
        switch (event.getTag()) {
            case "CHANNEL_SELECTED_FINISHED":
                if (event.getPosition() != null) {
                    currentPosition = (Integer) event.getPosition();
                }
                if (event.getData() != null) {
                    updateColumns((List<ColumnObj>) event.getData());
                    binding.tabLayout.notifyDataSetChanged();
                }
                if (event.getPosition() != null) {
                    selectTab((Integer) event.getPosition());
                    binding.tabLayout.notifyDataSetChanged();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        binding.viewTopBar.rlSearchBtn.setOnClickListener(this);
        binding.viewTopBar.ivMine.setOnClickListener(this);
        binding.viewTopBar.ivMainRevelation.setOnClickListener(this);
        binding.viewTopBar.rlLogo.setOnClickListener(this);
        binding.viewChannel.setOnClickListener(this);
        binding.viewDrag.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        ImageAnimator.startShake(binding.viewTopBar.ivMainRevelation);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Paired with onPageEnd in onSupportInvisible under the same page name.
        CiCustom.onPageStart(context, "新聞首頁");
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        CiCustom.onPageEnd(context, "新聞首頁");
    }

    @Override
    public void onVisible() {
        Logger.i("显示了1-2");
    }
}
