/*
 * Builds a paged list for one column. On refresh, two requests run at once: one for the column's
 * own stories and one for the story ids of its child columns. An RxJava counter waits until both
 * have reported. Ids already present among the column's stories are then dropped, and up to six
 * child stories are fetched as the first page. The list is rebuilt from the column's stories
 * followed by those child stories, and later pages of six are appended as the adapter asks for
 * more. page, hasMore, storyIds and displayedStories are shared by these callbacks, so a refresh
 * resets them before its first page request.
 */
package app.ui.fragments;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import app.api.ApiClient;
import app.api.ContentRouter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.belrovio.base.BaseFragment2;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.NewsListEntity;
import cn.com.cynerex.obj.ColumnObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.view.CustomLoadMoreView;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;

import callback.JsonCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import app.adapter.NewsListAdapter;

import app.databinding.NewsListBinding;

public class ColumnHotFragment extends BaseFragment2<NewsListBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Stored by loadColumnStories so the observer, which sees only counts, can complete that same
     * stream.
     */
    public ObservableEmitter emitter;
    /**
     * Set once onReady has started the first load, so later onReady calls do not load again.
     */
    public boolean loaded4 = false;
    public ColumnObj column;
    public String columnUuid = "";
    public List<NewsListEntity> entities = new ArrayList<>();
    public NewsListAdapter adapter;
    /**
     * One-based number of the next slice of storyIds to request; it stays 0 until a refresh sets
     * it to 1.
     */
    public int page = 0;
    public boolean hasMore = true;
    public List<StoryObj> hotStories = new ArrayList<>();
    /**
     * Ids from the child-column answer, minus those already in hotStories; loadPage slices it six
     * at a time.
     */
    public List<String> storyIds = new ArrayList<>();
    public List<StoryObj> childStories = new ArrayList<>();
    public int offset = 0;
    /**
     * Every story turned into an entry since the last refresh; its size picks the layout in
     * addHotEntry.
     */
    public List<StoryObj> displayedStories = new ArrayList<>();

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new NewsListAdapter(entities, context);
        binding.srLayout.setOnRefreshListener(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this::loadMore, binding.recyclerView);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onHotTitleClick);
    }

    /**
     * The adapter calls this near the list's end; loadMoreEnd stops further calls once the last
     * slice has been requested.
     */
    private void loadMore() {
        if (hasMore) {
            loadPage(false, page);
        } else {
            adapter.loadMoreEnd();
        }

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!isFastClick())
            openItem(position);
    }

    // Both requests report once each; the list is built after the second report
    private void loadColumnStories() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> e) throws Exception {
                emitter = e;
                ApiClient.getInstance().getSpecialTopicStories(
                        columnUuid, new JsonCallback<LzyResponse<List<StoryObj>>>() {
                            @Override
                            public void onError(Response<LzyResponse<List<StoryObj>>> response) {
                                super.onError(response);
                                // A failure still reports, so the count still reaches two and the
                                // list is built from whatever hotStories already held.
                                e.onNext(1);
                            }

                            @Override
                            public void onSuccess(Response<LzyResponse<List<StoryObj>>> response) {
                                // Cleared only on success, so a failed request leaves the previous
                                // stories in place.
                                hotStories.clear();
                                hotStories.addAll(response.body().data);
                                e.onNext(1);
                            }
                        });

                List<String> ids = new ArrayList<>();
                // With no children the id list is empty, but the request is still sent and still
                // reports once.
                for (ColumnObj child : column.getChildren()) {
                    ids.add(child.getUuid());
                }

                ApiClient.getInstance().getSpecialSubColumnStories(ids, new JsonCallback<LzyResponse<List<StoryObj>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<StoryObj>>> response) {
                        super.onError(response);
                        e.onNext(1);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<StoryObj>>> response) {
                        // Only ids are kept from this answer; childStories is filled later, by the
                        // first page in loadPage.
                        childStories.clear();
                        storyIds.clear();
                        for (StoryObj storyObj : response.body().data) {
                            storyIds.add(storyObj.getId());
                        }
                        e.onNext(1);
                    }
                });
            }
        }).subscribe(new Observer<Integer>() {
            // A new observer is created for each refresh, so the count starts at zero every time.
            public int responseCount = 0;

            @Override
            public void onNext(@NonNull Integer s) {
                responseCount++;
                // Completing through the stored emitter is what runs this observer's onComplete.
                if (responseCount == 2)
                    emitter.onComplete();
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
                page = 1;
                hasMore = true;
                displayedStories.clear();
                offset = 0;
                // Example: storyIds [a, b, c] and a column story with id b leave [a, c] to be
                // paged.
                removeLoadedIds(hotStories);

                // With no ids left, the list is built at once, without a page request.
                if (storyIds.size() > 0) {
                    loadPage(true, page);
                } else {
                    refreshList();
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }
        });
    }

    /**
     * Rebuilds the entries from scratch; displayedStories is not cleared here, so the caller
     * resets it first to start the six-entry pattern at the top.
     */
    private void refreshList() {
        binding.srLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        entities.clear();
        addStories(hotStories);
        addStories(childStories);
        adapter.notifyDataSetChanged();
    }

    private void onHotTitleClick(BaseQuickAdapter adapter, View view, int position) {
        // tv_title_1 opens the entry's first sub-story and tv_title_2 its second, each only when
        // the entry holds that many.
        if (view.getId() == R.id.tv_title_1) {
            if (entities.get(position).getHotLeftSpecialEntity().getObj().getStories().size() > 0)
                ContentRouter.openStory(context, entities.get(position).getHotLeftSpecialEntity().getObj().getStories().get(0));
        } else if (view.getId() == R.id.tv_title_2) {
            if (entities.get(position).getHotLeftSpecialEntity().getObj().getStories().size() > 1)
                ContentRouter.openStory(context, entities.get(position).getHotLeftSpecialEntity().getObj().getStories().get(1));
        }

    }

    /**
     * The column travels as a serializable argument under "column", which lazyLoad reads back.
     */
    public static ColumnHotFragment newInstance(ColumnObj column) {
        ColumnHotFragment newsListFragment = new ColumnHotFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("column", column);
        newsListFragment.setArguments(bundle);
        return newsListFragment;
    }

    @Override
    public void onRefresh() {
        loadColumnStories();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResumeHook() {
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {
    }

    @Override
    public void lazyLoad() {
        initAdapter();
        // loadColumnStories reads column and columnUuid, so this must run before the first
        // refresh.
        column = (ColumnObj) getArguments().getSerializable("column");
        columnUuid = column.getUuid();
    }

    @Override
    public void onReady() {
        if (!loaded4) {
            initAdapter();
            // The spinner is turned on by hand because this refresh is started in code, not by a
            // swipe; refreshList turns it off.
            binding.srLayout.setRefreshing(true);
            onRefresh();
            loaded4 = true;
        }
    }

    private void openItem(int position) {
        int itemType = entities.get(position).getItemType();
        // Types 11, 12 and 13 are the ones built by addStories and addHotEntry; type 8 opens the
        // first story of an advertisement list, and any other type does nothing.
        switch (itemType) {
            case 8:
                ContentRouter.openStory(context, entities.get(position).getAdvertisementEntityClassEntity().getList().get(0));
                break;
            case 11:
                ContentRouter.openStory(context, entities.get(position).getSpecialEntity().getObj());
                break;
            case 12:
                ContentRouter.openStory(context, entities.get(position).getHotSpecialEntity().getObj());
                break;
            case 13:
                ContentRouter.openStory(context, entities.get(position).getHotLeftSpecialEntity().getObj());
                break;
        }
    }

    // In every run of six entries the first two are large, the other four small
    private synchronized void addHotEntry(NewsListEntity entity, StoryObj story) {
        // Every story counts, not only hot ones. Example: with 7 stories displayed, 7 % 6 = 1
        // gives a type 12 entry; with 8, the result is 2 and gives type 13.
        int i = displayedStories.size() % 6;
        switch (i) {
            case 0:
            case 1: {
                NewsListEntity entityST = new NewsListEntity(12);
                NewsListEntity.HotSpecialEntity hotSpecialEntity = new NewsListEntity.HotSpecialEntity(story);
                entityST.setHotSpecialEntity(hotSpecialEntity);
                entities.add(entityST);
                break;
            }
            case 2:
            case 3:
            case 4:
            case 5: {
                NewsListEntity entityST = new NewsListEntity(13);
                NewsListEntity.HotLeftSpecialEntity hotLeftSpecialEntity = new NewsListEntity.HotLeftSpecialEntity(story);
                entityST.setHotLeftSpecialEntity(hotLeftSpecialEntity);
                entities.add(entityST);
                break;
            }

        }

    }

    /**
     * A story of content type 2 with at least one sub-story goes through addHotEntry; any other
     * becomes a type 11 entry. Each story is then recorded in displayedStories.
     */
    private synchronized void addStories(List<StoryObj> stories) {
        for (int i = 0; i < stories.size(); i++) {
            StoryObj story = stories.get(i);
            if (story.getContentType() == 2 && story.getStories().size() > 0) {
                addHotEntry(null, story);
            } else {
                NewsListEntity entity = new NewsListEntity(11);
                NewsListEntity.SpecialEntity specialEntity = new NewsListEntity.SpecialEntity(story);
                entity.setSpecialEntity(specialEntity);
                entities.add(entity);
            }
            displayedStories.add(story);
        }


    }

    // Requests the stories of the given page, six ids per page
    public void loadPage(boolean isFirstPage, int page) {
        List<String> pageStories = new ArrayList<>();
        // Example with 14 ids: page 1 takes 0–5 with hasMore true, page 2 takes 6–11, and page 3
        // takes 12–13 with hasMore false. With exactly 12 ids, page 2 already sets hasMore false.
        if (storyIds.size() > page * 6) {
            hasMore = true;
            pageStories.addAll(storyIds.subList((page - 1) * 6, (page - 1) * 6 + 6));
        } else {
            hasMore = false;
            pageStories.addAll(storyIds.subList((page - 1) * 6, storyIds.size()));
        }

        ApiClient.getInstance().getSpecialRelatedStories(
                pageStories, new JsonCallback<LzyResponse<List<StoryObj>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<StoryObj>>> respon) {
                        super.onError(respon);
                        // A failed first page still shows the column's stories, with childStories
                        // left as they were.
                        if (isFirstPage) {
                            refreshList();
                        } else {
                            // The failed page is asked for again, so more remains to load.
                            hasMore = true;
                            adapter.loadMoreFail();
                        }

                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<StoryObj>>> respon) {
                        if (isFirstPage) {
                            // page advances only on success, so a failed slice is requested again
                            // under the same number.
                            ColumnHotFragment.this.page++;
                            childStories.clear();
                            childStories.addAll(respon.body().data);
                            refreshList();
                        } else {
                            ColumnHotFragment.this.page++;
                            binding.srLayout.setRefreshing(false);
                            adapter.loadMoreComplete();
                            // Appended after the existing entries, so displayedStories continues
                            // the six-entry layout pattern.
                            addStories(respon.body().data);
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    /**
     * Removes at most one matching id per story, and breaks right after removing it so iteration
     * does not continue over the changed list.
     */
    public final void removeLoadedIds(List<StoryObj> stories) {
        for (StoryObj story : stories) {
            for (String id : storyIds) {
                if (id.equals(story.getId())) {
                    storyIds.remove(id);
                    break;
                }
            }
        }
    }
}
