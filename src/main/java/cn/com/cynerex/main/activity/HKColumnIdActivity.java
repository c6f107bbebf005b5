/*
 * Shows one column's story feed in a list that can be pulled to refresh and scrolled for more
 * pages. A refresh fetches the column's blocks and stories. buildEntities then flattens them into
 * the shared entities list in a fixed order: hot comments, recommended rows, banner or block
 * stories, notices, then stories. After that it inserts up to three ad rows at set indexes.
 * Load-more pages are appended to the end with no ads. Item taps open a story or a web page by row
 * type, and ad rows first report an ad event. Child taps handle the header ad icon and likes. The
 * adapter reads the same entities list, so each change is followed by a notify call.
 */
package cn.com.cynerex.main.activity;

import app.util.EventTracker;
import app.util.StatusBarUtils;
import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.NewsListAdapter;
import app.api.ApiClient;
import app.api.ContentRouter;
import app.databinding.ColumnActivityBinding;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.NewsListEntity;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.login.activity.HKSimpleWebViewActivity;
import cn.com.cynerex.news.HKSloganActivity;
import cn.com.cynerex.obj.AdvertisementObj;
import cn.com.cynerex.obj.BlockObj;
import cn.com.cynerex.obj.ColumnObj;
import cn.com.cynerex.obj.StoryContentObj;
import cn.com.cynerex.obj.StoryListObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.view.LoadMoreView;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;

import com.google.gson.Gson;

import callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import prefs.SpUtils;

import model.EmptyData;

import com.lzy.okgo.model.Response;

/**
 * Acts as its own back-button click listener and pull-to-refresh listener; the list adapter drives
 * paging through loadMore.
 */
public class HKColumnIdActivity extends BaseActivity2<ColumnActivityBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    public NewsListAdapter adapter;
    public LinearLayoutManager layoutManager;
    public boolean loading, refreshing;
    /**
     * The same list instance is handed to the adapter in initViews, so rows are changed here in
     * place and then announced with a notify call; replacing the list object would detach it from
     * the adapter.
     */
    public List<NewsListEntity> entities = new ArrayList<>();
    /**
     * Page number passed to the load-more request; a successful refresh sets it to 1 and each
     * non-empty extra page adds 1, so after a refresh the first load-more asks for page 1, then 2,
     * and so on.
     */
    public int page = 0;
    public ColumnObj column;
    /**
     * Cleared only when a load-more page comes back empty, and set again by a refresh or a
     * non-empty page; while false, loadMore stops asking the server.
     */
    public boolean hasMore = true;

    /**
     * Blocks and stories of the latest successful refresh; buildEntities rebuilds rows from these,
     * and load-more pages are not stored here, so they are not part of a rebuild.
     */
    public List<BlockObj> blocks = new ArrayList<>();
    public List<StoryObj> stories = new ArrayList<>();
    /**
     * Read when the hot-comment row is built and when it is tapped; the row shows at most the
     * first five, while the tap passes the whole list.
     */
    public List<StoryObj> hotComments = new ArrayList<>();
    /**
     * Every story that addStories turns into a row, in order; cleared on each successful refresh
     * just before the rebuild refills it.
     */
    public List<StoryObj> listedStories = new ArrayList<>();
    public boolean pending;
    /**
     * Example: a banner block with 60 stories shows 50 in the carousel and the other 10 as
     * ordinary rows.
     */
    public int pageSize = 50;//轮播图最多显示条数
    public int startPage = 1;

    /**
     * Sent as the user id in ad-row click reports; onChildClick instead reads the logged-in user's
     * id when it reports.
     */
    public String userId = "";//用户Id
    /**
     * Set while buildEntities inserts ads; openItem reads these flags to map a tapped ad position
     * back to its slot.
     */
    public boolean hasTopSpecial = false;  //已插入第一个广告位
    public boolean hasSecondSpecial = false;  //已插入第二个广告位
    public boolean hasThirdSpecial = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_id;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.topBar.rlTitle, false, R.color.white);

        bindToolbarListener();
        // The starting intent must carry a ColumnObj under this key, since the next line reads its
        // name without a null check.
        column = (ColumnObj) getIntent().getSerializableExtra("columnObj");
        binding.topBar.title.setText(column.getName());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        layoutManager = linearLayoutManager;
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is built over the entities list itself, not a copy of its rows.
        adapter = new NewsListAdapter(entities, activity);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.setOnLoadMoreListener(this::loadMore, binding.recyclerView);
        adapter.setOnItemClickListener(this::onItemClick);
        // Starts the first load as soon as the views are ready; rows appear only when the
        // request's success callback rebuilds the list.
        onRefresh();
        adapter.setOnItemChildClickListener(this::onChildClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early when isFastClick, from the base activity, reports a repeated tap.
        if (isFastClick()) {
            return;
        }

        openItem(position);
    }

    private void openItem(int position) {
        // Dispatches on the row's item type as set by addStories, addStoryEntity, addBlockEntities
        // and buildEntities; types with no case here, such as banner 5 and recommended 20, do
        // nothing on tap.
        switch (entities.get(position).getItemType()) {

            case 18://左侧等边布局
                // Either branch opens the slogan page only when its matching path is non-empty;
                // otherwise tapping this row does nothing.
                if (entities.get(position).getLeftEquilateralEntity().getObj().isMD()) {
                    if (!TextUtils.isEmpty(entities.get(position).getLeftEquilateralEntity().getObj().getSurveyPath())) {
                        Intent intent = new Intent();
                        intent.putExtra("web_slogan_url", entities.get(position).getLeftEquilateralEntity().getObj().getSurveyPath());
                        intent.putExtra("web_slogan_obj",entities.get(position).getLeftEquilateralEntity().getObj());
                        intent.putExtra("isVideoTop", App.getInstance().isDetailActivityOnTop());
                        Log.e("zt", "NewsListFragment-1305");
                        intent.setClass(activity, HKSloganActivity.class);
                        startActivity(intent);
                    }

                } else {
                    if (entities.get(position).getLeftEquilateralEntity().getObj().isLS() && !TextUtils.isEmpty(entities.get(position).getLeftEquilateralEntity().getObj().getCosignPath())) {
                        Intent intent = new Intent();
                        intent.putExtra("web_slogan_url", entities.get(position).getLeftEquilateralEntity().getObj().getCosignPath());
                        intent.putExtra("web_slogan_obj",entities.get(position).getLeftEquilateralEntity().getObj());
                        intent.putExtra("isVideoTop", App.getInstance().isDetailActivityOnTop());
                        Log.e("zt", "NewsListFragment-1322");
                        intent.setClass(activity, HKSloganActivity.class);
                        startActivity(intent);
                    }
                }

                break;
            case 1://视频布局
                ContentRouter.openStory(activity, entities.get(position).getvClassEntity().getObj());
                break;
            case 2://左图布局
                ContentRouter.openStory(activity, entities.get(position).getlClassEntity().getObj());
                break;
            // Notice rows are not opened by a row tap.
            case 19:
                break;
            case 10://无图布局
                ContentRouter.openStory(activity, entities.get(position).getNoImageEntity().getObj());
                break;
            case 11://专题
                ContentRouter.openStory(activity, entities.get(position).getSpecialEntity().getObj());
                break;
            case 15://热门评论
                // Passes the full hotComments list, not only the five shown in the row.
                ContentRouter.openMoreNews(activity, hotComments);
                break;
            case 4://多图布局
                ContentRouter.openStory(activity, entities.get(position).getmClassEntity().getObj());
                break;
            case 3://大图布局
                ContentRouter.openStory(activity, entities.get(position).getBigClassEntity().getObj());
                break;
            case 8://顶部广告
                // Only the first story of the ad list is opened.
                ContentRouter.openStory(activity, entities.get(position).getAdvertisementEntityClassEntity().getList().get(0));
                break;
            // Ad rows come from buildEntities; a tap reports an ad event, records the slot with
            // the event tracker, then opens the ad link in the slogan page.
            case 21: //广告位
                //广告统计
                AdvertisementObj advertisementObj = new AdvertisementObj();
                advertisementObj.setClientId("YOUR_CLIENT_ID");//	租户id
                advertisementObj.setEquipmentType("");//	终端类型
                advertisementObj.setEventType("adBrowse");//	事件类型
                advertisementObj.setReferLink(entities.get(position).getSpecialEntity().getObj().getUrl());//	来源链接
                advertisementObj.setReportIp("");//	请求IP
                advertisementObj.setReportSource("android");//	请求来源
                advertisementObj.setStoryId(entities.get(position).getSpecialEntity().getObj().getUuid());//	稿件Id
                advertisementObj.setUserId(userId);//	用户id

                AdvertisementObj.TrackInfo trackInfo = new AdvertisementObj.TrackInfo();
                trackInfo.setAdId(entities.get(position).getSpecialEntity().getObj().getUuid());//	广告id
                trackInfo.setAdLink(entities.get(position).getSpecialEntity().getObj().getUrl());//	广告链接

                // The slot follows the position laid out by buildEntities. Index 5 is the first
                // ad. The second ad sits at 11 when a first ad exists and at 10 otherwise. Any
                // other index, including an ad clamped to the end of a short list, is reported as
                // the third slot.
                if (position == 5) {  //第一个广告
                    trackInfo.setAdSpaceId("607688f0b59dabd5259d3349");  //	广告空间id
                    trackInfo.setAdSpaceName("app首頁廣告1");//	广告空间名称
                    trackInfo.setAdTitle("app首頁廣告1");//	广告标题

                    // The placement id joins "advert", the ad url and the slot code; the same id
                    // goes to both tracker calls.
                    String adPlacementId = "advert" + entities.get(position).getSpecialEntity().getObj().getUrl() + "wwpAd0011";

                    EventTracker.reportContent("wwpAd0011", entities.get(position).getSpecialEntity().getObj().getTitle(), entities.get(position).getSpecialEntity().getObj().getUrl(), "advert", adPlacementId, EventTracker.AdPlacementIds.advertSlotId);
                    //子媒曝光
                    EventTracker.reportAction(this.activity, "view", adPlacementId, "{}", EventTracker.AdPlacementIds.advertSlotId);
                } else if (hasTopSpecial && position == 11) {//第二个广告
                    trackInfo.setAdSpaceId("607688f0b59dabd5259d3350");  //	广告空间id
                    trackInfo.setAdSpaceName("app首頁廣告2");//	广告空间名称
                    trackInfo.setAdTitle("app首頁廣告2");//	广告标题
                    String adPlacementId = "advert" + entities.get(position).getSpecialEntity().getObj().getUrl() + "wwpAd0012";

                    EventTracker.reportContent("wwpAd0012", entities.get(position).getSpecialEntity().getObj().getTitle(), entities.get(position).getSpecialEntity().getObj().getUrl(), "advert", adPlacementId, EventTracker.AdPlacementIds.advertSlotId);
                    //子媒曝光
                    EventTracker.reportAction(this.activity, "view", adPlacementId, "{}", EventTracker.AdPlacementIds.advertSlotId);
                } else if (!hasTopSpecial && position == 10) {//第二个广告
                    trackInfo.setAdSpaceId("607688f0b59dabd5259d3350");  //	广告空间id
                    trackInfo.setAdSpaceName("app首頁廣告2");//	广告空间名称
                    trackInfo.setAdTitle("app首頁廣告2");//	广告标题

                    String adPlacementId = "advert" + entities.get(position).getSpecialEntity().getObj().getUrl() + "wwpAd0012";

                    EventTracker.reportContent("wwpAd0012", entities.get(position).getSpecialEntity().getObj().getTitle(), entities.get(position).getSpecialEntity().getObj().getUrl(), "advert", adPlacementId, EventTracker.AdPlacementIds.advertSlotId);
                    //子媒曝光
                    EventTracker.reportAction(this.activity, "view", adPlacementId, "{}", EventTracker.AdPlacementIds.advertSlotId);
                } else {//第三个广告
                    trackInfo.setAdSpaceId("607688f0b59dabd5259d3351");  //	广告空间id
                    trackInfo.setAdSpaceName("app首頁廣告3");//	广告空间名称
                    trackInfo.setAdTitle("app首頁廣告3");//	广告标题

                    String adPlacementId = "advert" + entities.get(position).getSpecialEntity().getObj().getUrl() + "wwpAd0013";

                    EventTracker.reportContent("wwpAd0013", entities.get(position).getSpecialEntity().getObj().getTitle(), entities.get(position).getSpecialEntity().getObj().getUrl(), "advert", adPlacementId, EventTracker.AdPlacementIds.advertSlotId);
                    //子媒曝光
                    EventTracker.reportAction(this.activity, "view", adPlacementId, "{}", EventTracker.AdPlacementIds.advertSlotId);
                }

                trackInfo.setAdType("link");//	广告类型
                advertisementObj.setTrackInfo(trackInfo);

                // The filled ad object is serialised to JSON and sent before the slogan page is
                // started.
                Gson gson = new Gson();
                String objectString = gson.toJson(advertisementObj);

                ApiClient.getInstance().reportAd(objectString);

                Intent intent = new Intent();
                intent.putExtra("web_slogan_url", entities.get(position).getSpecialEntity().getObj().getUrl());
                intent.putExtra("columnTitle", entities.get(position).getSpecialEntity().getObj().getTitle());
                intent.putExtra("web_slogan_obj",entities.get(position).getSpecialEntity().getObj());
                Log.e("zt", "NewsListFragment-1281");
                intent.setClass(activity, HKSloganActivity.class);
                startActivity(intent);

                break;

        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and the first load share one path: a full refetch that replaces blocks
        // and stories and rebuilds every row.
        fetchColumnStories();
    }


    /**
     * 子控件点击事件
     */

    public final void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only these two child views react; taps on other children are ignored.
        int id = view.getId();
        if (id == R.id.iv_top_advertisement_icon) {
            // Acts only on rows that carry a left-image entity with a story; other rows ignore the
            // icon tap.
            if (entities.get(position).getlClassEntity() != null && entities.get(position).getlClassEntity().getObj() != null) {
                // Logged-in users are reported with the uuid of the user object saved in
                // preferences, guests with an empty id.
                String currentUserId = HKLoginActivity.isLoggedIn(activity) ? ((UserMessageObj) SpUtils.getObject(activity, "sp_user_message_key")).getUuid() : "";
                AdvertisementObj advertisementObj = new AdvertisementObj();
                AdvertisementObj.TrackInfo trackInfo = new AdvertisementObj.TrackInfo();
                advertisementObj.setClientId("YOUR_CLIENT_ID");//	租户id
                trackInfo.setAdSpaceId("607688f0b59dabd5259d3346");  //	广告空间id
                advertisementObj.setEquipmentType("");//	终端类型
                advertisementObj.setEventType("adBrowse");//	事件类型
                advertisementObj.setReferLink(entities.get(position).getlClassEntity().getObj().getUrl());//	来源链接
                advertisementObj.setReportIp("");//	请求IP
                advertisementObj.setReportSource("android");//	请求来源
                advertisementObj.setStoryId(entities.get(position).getlClassEntity().getObj().getId());//	稿件Id
                advertisementObj.setUserId(currentUserId);//	用户id

                trackInfo.setAdId(entities.get(position).getlClassEntity().getObj().getId());//	广告id
                trackInfo.setAdLink(entities.get(position).getlClassEntity().getObj().getUrl());//	广告链接
                trackInfo.setAdSpaceName("app頭部廣告");//	广告空间名称
                trackInfo.setAdTitle("app頭部廣告");//	广告标题
                trackInfo.setAdType("link");//	广告类型
                advertisementObj.setTrackInfo(trackInfo);

                Gson gson = new Gson();
                String objectString = gson.toJson(advertisementObj);
                ApiClient.getInstance().reportAd(objectString);

                String columnTitle = entities.get(position).getlClassEntity().getObj().getTitle();
                String sloganWebUrl = entities.get(position).getlClassEntity().getObj().getUrl();
                // Opens the ad url in the plain web view, using the story title as the page title.
                final Intent intent = new Intent(activity, HKSimpleWebViewActivity.class);
                intent.putExtra("web_view_title", columnTitle);
                intent.putExtra("web_view_url", sloganWebUrl);
                startActivity(intent);

            }

        } else if (id == R.id.iv_linearLayout_good) {

            // Guests are sent to the login screen and nothing is liked.
            if (!HKLoginActivity.isLoggedIn(activity)) {
                Intent loginIntent = new Intent(activity, HKLoginActivity.class);
                startActivity(loginIntent);
            } else {

                // Already-liked rows are skipped, so a second tap sends no request; only video,
                // left-image and no-image rows can be liked.
                if (!entities.get(position).isGiveLike()) {
                    switch (entities.get(position).getItemType()) {
                        case 1:

                            likeStory(entities.get(position).getvClassEntity().getObj(), position);

                            break;
                        case 2:

                            likeStory(entities.get(position).getlClassEntity().getObj(), position);

                            break;
                        case 10:

                            likeStory(entities.get(position).getNoImageEntity().getObj(), position);

                            break;
                    }

                }

            }


        }

    }

    /**
     * Maps each story to one row appended at the end of entities, and records it in listedStories.
     * The tests run in order. A missing story type gives row 18. Content type 6 or 2 gives special
     * row 11. Thumbnail style 9 or no thumbnails gives row 10. Everything else goes to
     * addStoryEntity.
     */
    private synchronized void addStories(List<StoryObj> stories) {

        for (int i = 0; i < stories.size(); i++) {

            StoryObj obj = stories.get(i);

            // Tested first because addStoryEntity reads the story type and needs it non-null.
            if (obj.getStoryType() == null) { //无稿件类型

                NewsListEntity entity = new NewsListEntity(18);
                entity.setLeftEquilateralEntity(new NewsListEntity.LeftEquilateralEntity(obj));
                entities.add(entity);
                listedStories.add(obj);

                // The continue skips the shared listedStories add below, which this branch has
                // already done.
                continue;
            }


            if (obj.getContentType() == 6) { // contentType ==6专题

                NewsListEntity singleEntity = new NewsListEntity(11);
                singleEntity.setSpecialEntity(new NewsListEntity.SpecialEntity(obj));
                entities.add(singleEntity);

            } else if (obj.getContentType() == 2) { //contentType ==2专题

                NewsListEntity singleEntity = new NewsListEntity(11);
                singleEntity.setSpecialEntity(new NewsListEntity.SpecialEntity(obj));
                entities.add(singleEntity);

            } else if (obj.getThumbnailStyle() == 9 || obj.getThumbnails().size() == 0) {//无封面

                NewsListEntity entity = new NewsListEntity(10);
                entity.setNoImageEntity(new NewsListEntity.NoImageEntity(obj));
                entities.add(entity);

            } else {
                addStoryEntity(null, obj);
            }
            // Reached by every story that has a story type.
            listedStories.add(obj);

        }

    }

    /**
     * Called only from addStories, with null, and the parameter is reassigned in every branch.
     * Thumbnail style 3 gives multi-image row 4. A VIDEO story with a non-empty stream url gives
     * video row 1. Anything else, including a video without a url, gives left-image row 2.
     */
    private synchronized void addStoryEntity(NewsListEntity newsListEntity, StoryObj obj) {
        if (obj.getThumbnailStyle() == 3) {
            newsListEntity = new NewsListEntity(4);
            newsListEntity.setmClassEntity(new NewsListEntity.MultiEntity(obj));
            entities.add(newsListEntity);
        } else {

            if (obj.getStoryType().equals("VIDEO") && !StringUtils.isEmpty(obj.getMediaStream().getUrl())) {

                newsListEntity = new NewsListEntity(1);
                newsListEntity.setvClassEntity(new NewsListEntity.VideoEntity(obj));
                entities.add(newsListEntity);

            } else {
                newsListEntity = new NewsListEntity(2);
                newsListEntity.setlClassEntity(new NewsListEntity.LeftEntity(obj));
                entities.add(newsListEntity);

            }
        }

    }

    /**
     * Static entry points the network callbacks use to reach the private builders.
     */
    public static void refreshEntities(HKColumnIdActivity activity) {
        activity.buildEntities();
    }

    public static void appendStories(HKColumnIdActivity activity, List<StoryObj> stories) {
        activity.addStories(stories);
    }

    /**
     * Rebuilds every row from blocks and stories, and runs only after a successful refresh. It
     * stops the refresh spinner and resets the load-more footer. It then clears the rows and the
     * ad flags. Block rows are added before story rows, and ads are inserted last.
     */
    private void buildEntities() {
        binding.swipeRefresh.setRefreshing(false);

        adapter.loadMoreComplete();
        entities.clear();
        hasTopSpecial = false;
        hasSecondSpecial = false;
        hasThirdSpecial = false;

        addBlockEntities(blocks);

        addStories(stories);

        // Ads are placed after all content rows exist, so their indexes count finished rows. The
        // offsets read flags set by blocks met earlier in this loop, so the index a later ad gets
        // depends on the order of the blocks.
        for (BlockObj item : blocks) {
            if (item.getOrderTag() == 3034 && item.getStories().size() > 0) {//第一个

                // Only the first story of an ad block is shown.
                NewsListEntity newsListEntity = new NewsListEntity(21);
                newsListEntity.setSpecialEntity(new NewsListEntity.SpecialEntity(item.getStories().get(0)));

                // Ads are inserted after every other row, so each index counts rows in the
                // finished list. List.add(index) needs index <= size, so a shorter list takes
                // each ad at its end (as NewsListFragment does).
                entities.add(Math.min(5, entities.size()), newsListEntity);
                hasTopSpecial = true;

            } else if (item.getOrderTag() == 3035 && item.getStories().size() > 0) {//第二个

                NewsListEntity newsListEntity = new NewsListEntity(21);
                newsListEntity.setSpecialEntity(new NewsListEntity.SpecialEntity(item.getStories().get(0)));
                if (hasTopSpecial) {
                    // Example: with a first ad at 5, the second goes to 11, which is after the
                    // tenth content row; with no first ad it goes to 10.
                    entities.add(Math.min(11, entities.size()), newsListEntity);
                } else {
                    entities.add(Math.min(10, entities.size()), newsListEntity);
                }
                hasSecondSpecial = true;
            } else if (item.getOrderTag() == 3036 && item.getStories().size() > 0) {//第三个

                NewsListEntity newsListEntity = new NewsListEntity(21);
                newsListEntity.setSpecialEntity(new NewsListEntity.SpecialEntity(item.getStories().get(0)));

                // The third ad lands after the fifteenth content row: index 17 with both earlier
                // ads, 15 with neither, 16 with one.
                if (hasTopSpecial && hasSecondSpecial) {
                    entities.add(Math.min(17, entities.size()), newsListEntity);
                } else if (!hasTopSpecial && !hasSecondSpecial) {
                    entities.add(Math.min(15, entities.size()), newsListEntity);
                } else {
                    entities.add(Math.min(16, entities.size()), newsListEntity);
                }
            }
        }

        // One full notify covers the clear and every insertion.
        adapter.notifyDataSetChanged();

    }

    /**
     * Adds the rows that come before the ordinary stories, in this order: hot comments,
     * recommended rows, banner or block stories, then notices.
     */
    private void addBlockEntities(List<BlockObj> blocks) {

        // The hot-comment row is added only for this one column id and only when there are
        // comments; the subList keeps the first five.
        if ((column.getUuid().equals("5f0bb174bd8c6f283270ee39")) && hotComments.size() > 0) {

            NewsListEntity newsListEntity = new NewsListEntity(15);

            NewsListEntity.HotCommentEntity hotCommentEntity = hotComments.size() > 5 ? new NewsListEntity.HotCommentEntity(hotComments.subList(0, 5)) : new NewsListEntity.HotCommentEntity(hotComments);
            newsListEntity.setHotCommentEntity(hotCommentEntity);
            entities.add(newsListEntity);
        }

        for (BlockObj block : blocks) {
            // Each block tagged 3037 that has stories adds one type 20 row built from its first
            // story.
            if (block.getOrderTag() == 3037 && block.getStories().size() > 0) {

                NewsListEntity newsListEntityForYou = new NewsListEntity(20);
                newsListEntityForYou.setlClassEntity(new NewsListEntity.LeftEntity(block.getStories().get(0)));
                entities.add(newsListEntityForYou);
            }
        }

        // For these two column ids no banner is built; every block whose tag ends in 01 (tag % 100
        // == 1, for example 3001) has all its stories added as ordinary rows.
        if (column.getUuid().equals("5f0bb174bd8c6f283270ee39") || column.getUuid().equals("5f47252ce4b0e87bc372692f")) {
            for (BlockObj item : blocks) {
                if (item.getOrderTag() % 100 == 1 && item.getStories().size() > 0) {
                    addStories(item.getStories());
                }
            }
        } else {
            // For other columns only the first such block becomes a banner; the break stops the
            // loop after it.
            for (BlockObj item : blocks) {//Banner

                if (item.getOrderTag() % 100 == 1 && item.getStories().size() > 0) {

                    NewsListEntity banner = new NewsListEntity(5);
                    // Stories past pageSize become ordinary rows; the banner gets the activity
                    // lifecycle in both branches.
                    if (item.getStories().size() > pageSize) {

                        NewsListEntity.BannerEntity bannerEntity = new NewsListEntity.BannerEntity(item.getStories().subList(0, pageSize));
                        banner.setBannerClassEntity(bannerEntity);

                        bannerEntity.setLifecycle(getLifecycle());
                        entities.add(banner);

                        addStories(item.getStories().subList(pageSize, item.getStories().size()));
                    } else {

                        NewsListEntity.BannerEntity bannerEntity = new NewsListEntity.BannerEntity(item.getStories());
                        banner.setBannerClassEntity(bannerEntity);

                        bannerEntity.setLifecycle(getLifecycle());
                        entities.add(banner);
                    }

                    break;
                }
            }

        }

        for (BlockObj item : blocks) {

            // Each block tagged 3002 that has stories adds one notice row holding all of its
            // stories.
            if (item.getOrderTag() == 3002 && item.getStories().size() > 0) {

                NewsListEntity homeNoticeEntity = new NewsListEntity(19);
                NewsListEntity.HomeNoticeEntity noticeEntity = new NewsListEntity.HomeNoticeEntity();
                homeNoticeEntity.setHomeNoticeEntity(noticeEntity);

                noticeEntity.addList(item.getStories());
                entities.add(homeNoticeEntity);

            }

        }
    }


    /**
     * Sends the like for the user object saved in preferences; the row is marked and redrawn only
     * on success.
     */
    public void likeStory(StoryObj storyObj, int position) {

        UserMessageObj userObj = (UserMessageObj) SpUtils.getObject(activity, "sp_user_message_key");
        final NewsListEntity likedEntity = entities.get(position);

        ApiClient.getInstance().likeArticle(storyObj, userObj, new JsonCallback<LzyResponse<EmptyData>>() {

            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                // A failure leaves the row unliked, so the like button still sends a request on
                // the next tap.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                // The row entity is the one captured at click time; its current index is looked up
                // so a rebuilt list does not move the flag to another row.
                likedEntity.setGiveLike(true);
                int index = entities.indexOf(likedEntity);
                if (index >= 0) {
                    adapter.notifyItemChanged(index);
                }
            }
        });
    }


    /**
     * Refetches the column. On success the paging state is reset and blocks, stories and
     * listedStories are replaced by the response before the rebuild. On error only the spinner is
     * stopped and the current rows stay.
     */
    public void fetchColumnStories() {

        ApiClient.getInstance().getSpecialStories(column.getUuid(), new JsonCallback<LzyResponse<StoryListObj>>() {
            @Override
            public void onError(Response<LzyResponse<StoryListObj>> response) {
                super.onError(response);
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onSuccess(Response<LzyResponse<StoryListObj>> response) {

                // Reset before the rebuild, so the next load-more starts from page 1 with paging
                // enabled.
                page = 1;
                hasMore = true;

                blocks.clear();
                stories.clear();
                listedStories.clear();

                blocks.addAll(response.body().data.getBlocks());
                stories.addAll(response.body().data.getStories());
                refreshEntities(HKColumnIdActivity.this);
            }
        });

    }


    public void bindToolbarListener() {

        // Only the back area is wired; onClick finishes the activity for it.
        binding.topBar.rlTitleBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_title_back) {  //返回
            finish();
        }
    }

    /**
     * Fetches one extra page of the column and appends its stories after the current rows, with no
     * ad insertion.
     */
    private void loadStories(int page) {

        String columnId = column.getUuid();

        ApiClient.getInstance().getSpecialStoriesMore(columnId, page, new JsonCallback<LzyResponse<StoryContentObj>>() {

            @Override
            public void onError(Response<LzyResponse<StoryContentObj>> response) {
                super.onError(response);

                // A failure while more pages may exist lets the adapter offer a retry; otherwise
                // the footer shows the end.
                if (hasMore) {
                    adapter.loadMoreFail();
                } else {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<StoryContentObj>> response) {

                // An empty page ends paging. Page advances only on a non-empty page, so a failed
                // or empty request does not skip a page.
                if (response.body().data.getStories().size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    HKColumnIdActivity.this.page += 1;
                    appendStories(HKColumnIdActivity.this, response.body().data.getStories());
                }

                // Completion is signalled even for an empty page; the next loadMore call then sees
                // hasMore false and shows the end.
                adapter.loadMoreComplete();
                adapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * Called by the adapter when the list scrolls to its end; requests the stored page while pages
     * remain.
     */
    public final void loadMore() {
        if (hasMore) {
            loadStories(page);
        } else {
            adapter.loadMoreEnd();
        }
    }
}
