/*
 * Shows a column's stories as a paged list. A refresh requests the first ten authors and the
 * column's blocks and stories together. Once both have answered, the list is rebuilt in this
 * order: an author row for one particular column, stories from blocks tagged 1, at most one
 * advertisement entry with a background cover, then the column's own stories. Further pages come
 * from a separate request keyed by page number and are appended at the end. A logged-in user can
 * like entries, and a drag gesture clears the cover flag on all entries.
 */
package app.ui.fragments;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import app.api.ApiClient;
import app.api.ContentRouter;
import app.util.ImageLoader;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.belrovio.base.BaseFragment2;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.AuthorColumnEntity;
import cn.com.cynerex.entity.GeneralEntity;
import cn.com.cynerex.entity.NewsListEntity;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.obj.BlockObj;
import cn.com.cynerex.obj.ColumnObj;
import cn.com.cynerex.obj.StoryContentObj;
import cn.com.cynerex.obj.StoryListObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.view.CustomLoadMoreView;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;

import callback.JsonCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import prefs.SpUtils;

import model.EmptyData;

import app.adapter.NewsListAdapter;

import app.databinding.NewsListBinding;

public class ColumnNewsFragment extends BaseFragment2<NewsListBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Stored by loadData so the observer can complete the stream it counts.
     */
    public ObservableEmitter emitter;
    /**
     * Set once onReady has started the first load, so later onReady calls do not load again.
     */
    public boolean loaded3 = false;
    public String columnUuid = "";
    public ColumnObj column;
    public List<NewsListEntity> entities = new ArrayList<>();
    public NewsListAdapter adapter;
    /**
     * Set to 1 by a successful story answer, passed unchanged to getSpecialStoriesMore, and raised
     * after each non-empty page.
     */
    public int page = 0;
    public boolean hasMore = true;
    public List<BlockObj> blocks = new ArrayList<>();
    public List<StoryObj> stories = new ArrayList<>();
    public int offset = 0;
    public List<StoryObj> displayedStories = new ArrayList<>();
    /**
     * While true, the next drag clears every entry's cover flag and then resets this to false.
     */
    public boolean coverPending = false;
    public List<AuthorColumnEntity> authors = new ArrayList<>();

    // Requests the authors and the column's stories; the list is rebuilt once both have answered
    private void loadData() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> e) throws Exception {
                // Kept so the observer's onNext can complete this same stream once both have
                // answered.
                emitter = e;
                // Either answer may come first: the stream completes on the second one.
                ApiClient.getInstance().getAuthors(0, 10, new JsonCallback<LzyResponse<GeneralEntity<List<AuthorColumnEntity>>>>() {
                    @Override
                    public void onError(Response<LzyResponse<GeneralEntity<List<AuthorColumnEntity>>>> response) {
                        super.onError(response);
                        Log.d("TAG", "onError:获取作者列表 " + response.getException());
                        // The list is still built, without the author row.
                        e.onNext(1);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<GeneralEntity<List<AuthorColumnEntity>>>> response) {
                        Log.d("TAG", "onSuccess:获取作者列表 ");
                        GeneralEntity<List<AuthorColumnEntity>> data = response.body().data;
                        // Authors are replaced only during a refresh with the spinner on;
                        // otherwise the answer is appended to those already held.
                        if (binding.srLayout.isRefreshing()) {
                            authors.clear();
                        }
                        authors.addAll(data.getContent());
                        e.onNext(1);
                    }
                });
                ApiClient.getInstance().getSpecialStories(
                        columnUuid, new JsonCallback<LzyResponse<StoryListObj>>() {
                            @Override
                            public void onError(Response<LzyResponse<StoryListObj>> respon) {
                                super.onError(respon);
                                // Only this failure stops the spinner here, because the rebuild
                                // that normally stops it does not happen on this path.
                                binding.srLayout.setRefreshing(false);
                                e.onNext(0);

                            }

                            @Override
                            public void onSuccess(Response<LzyResponse<StoryListObj>> respon) {
                                // Paging state is reset only on success, so a failed request keeps
                                // the previous blocks and stories.
                                page = 1;
                                hasMore = true;
                                stories.clear();
                                blocks.clear();
                                displayedStories.clear();
                                offset = 0;
                                blocks.addAll(respon.body().data.getBlocks());
                                stories.addAll(respon.body().data.getStories());
                                e.onNext(1);
                            }
                        });
            }
        }).subscribe(new Observer<Integer>() {
            // A new observer is created for each load, so the count starts at zero every time.
            private int count = 0;

            @Override
            public void onNext(@NonNull Integer s) {
                // Each answer counts 1 (a failed story request 0); the second completes the stream,
                // and completion is what rebuilds the list.
                count += s;
                if (count == 2)
                    emitter.onComplete();
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                refreshList();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }


    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new NewsListAdapter(entities, context);
        binding.srLayout.setOnRefreshListener(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this::loadMore, binding.recyclerView);

        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onGoodClick);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only at the start of a drag while a cover is pending, then redraws the
                // whole list once.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && coverPending) {
                    for (NewsListEntity entity : entities) {
                        if (entity.isCover())
                            entity.setCover(false);
                    }
                    coverPending = false;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void onGoodClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_linearLayout_good) {
            //判断是否登录
            if (!HKLoginActivity.isLoggedIn(context)) {
                Intent intent = new Intent(context, HKLoginActivity.class);
                startActivity(intent);
                return;
            }
            // Entries already liked are skipped. The item type picks which wrapper holds the
            // story: 1, 10 or 17, or 16. Any other type sends nothing.
            if (!entities.get(position).isGiveLike()) {
                int itemType = entities.get(position).getItemType();
                switch (itemType) {
                    case 1:
                        likeStory(entities.get(position).getvClassEntity().getObj(), position);
                        break;
                    case 10:
                    case 17:
                        likeStory(entities.get(position).getNoImageEntity().getObj(), position);
                        break;
                    case 16:
                        likeStory(entities.get(position).getlClassEntity().getObj(), position);
                        break;
                }
            }
        }
    }

    /**
     * The column travels as a serializable argument under "column", which lazyLoad reads back.
     */
    public static ColumnNewsFragment newInstance(ColumnObj column) {
        ColumnNewsFragment newsListFragment = new ColumnNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("column", column);
        newsListFragment.setArguments(bundle);
        return newsListFragment;
    }

    @Override
    public void onRefresh() {
        loadData();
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
        // loadData and addBlockEntries read columnUuid, so this must run before the first refresh.
        column = (ColumnObj) getArguments().getSerializable("column");
        columnUuid = column.getUuid();
    }

    @Override
    public void onReady() {
        if (!loaded3) {
            initAdapter();
            // The spinner is turned on by hand because this refresh is started in code;
            // refreshList turns it off.
            binding.srLayout.setRefreshing(true);
            onRefresh();
            loaded3 = true;
        }
    }

    private void openItem(int position) {
        int itemType = entities.get(position).getItemType();
        // Each case reads the wrapper that addStories or addBlockEntries set for that item type;
        // any other type does nothing.
        switch (itemType) {
            case 3:
                ContentRouter.openStory(context, entities.get(position).getBigClassEntity().getObj());
                break;
            case 8:
                ContentRouter.openStory(context, entities.get(position).getAdvertisementEntityClassEntity().getList().get(0));
                break;
            case 10:
            case 17:
                ContentRouter.openStory(context, entities.get(position).getNoImageEntity().getObj());
                break;
            case 11:
                ContentRouter.openStory(context, entities.get(position).getSpecialEntity().getObj());
                break;
            case 16:
                ContentRouter.openStory(context, entities.get(position).getlClassEntity().getObj());
                break;
        }
    }

    /**
     * Only sets the image; addBlockEntries decides whether the view is visible.
     */
    private void loadCover(String url) {
        new ImageLoader().loadResizedDefault(binding.ivBg, url);
    }

    private void addBlockEntries(List<BlockObj> blocks) {
        // Only the column with this id gets an author row at the top, when the authors' answer
        // held any.
        if (columnUuid.equals("5f0bb0e3bd8c6f283270ee33") && authors.size() > 0) {
            NewsListEntity entity = new NewsListEntity(22);
            NewsListEntity.AuthorEntity authorEntity = new NewsListEntity.AuthorEntity(authors);
            entity.setAuthorEntity(authorEntity);
            entities.add(entity);
        }

        for (BlockObj block : blocks) {
            // The tag's last two digits pick the role. Example: 101 % 100 = 1 adds the block's
            // stories here, 110 gives 10 for the advertisement loop below, and 205 matches
            // neither. Blocks with no stories are skipped.
            if (block.getOrderTag() % 100 == 1 && block.getStories().size() > 0) {
                addStories(block.getStories());
            }
        }
        // The background is hidden on every rebuild and shown again only for an advertisement
        // cover; loadCover only sets its image.
        binding.ivBg.setVisibility(View.GONE);
        // Only the first block tagged 10 becomes an advertisement entry
        for (BlockObj block : blocks) {
            if (block.getOrderTag() % 100 == 10 && block.getStories().size() > 0) {
                NewsListEntity entity = new NewsListEntity(8);
                // Built from the whole block's story list; openItem opens its first story.
                NewsListEntity.AdvertisementEntity advertisementEntityClassEntity = new NewsListEntity.AdvertisementEntity(block.getStories());
                entity.setAdvertisementEntityClassEntity(advertisementEntityClassEntity);
                entities.add(entity);

                // The cover is shown only when the advertisement's first story has a thumbnail.
                if (advertisementEntityClassEntity.getList().get(0).getThumbnails().size() > 0) {
                    loadCover(advertisementEntityClassEntity.getList().get(0).getThumbnails().get(0).getUrl());
                    binding.ivBg.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    private synchronized void addStories(List<StoryObj> stories) {
        for (int i = 0; i < stories.size(); i++) {
            StoryObj story = stories.get(i);
            // Content type 6 gives a type 11 entry. Otherwise, thumbnail style 9 or an empty
            // thumbnail list gives type 17, and anything else gives type 16.
            if (story.getContentType() == 6) {
                NewsListEntity entity = new NewsListEntity(11);
                NewsListEntity.SpecialEntity specialEntity = new NewsListEntity.SpecialEntity(story);
                entity.setSpecialEntity(specialEntity);
                entities.add(entity);
            } else {
                if (story.getThumbnailStyle() == 9 || story.getThumbnails().size() == 0) {
                    NewsListEntity entity = new NewsListEntity(17);
                    NewsListEntity.NoImageEntity noImageEntity = new NewsListEntity.NoImageEntity(story);
                    entity.setNoImageEntity(noImageEntity);

                    entities.add(entity);
                } else {
                    NewsListEntity entity = new NewsListEntity(16);
                    NewsListEntity.LeftEntity leftEntity = new NewsListEntity.LeftEntity(story);
                    entity.setlClassEntity(leftEntity);

                    entities.add(entity);
                }
            }
            displayedStories.add(story);
        }
    }

    /**
     * The entry is taken at tap time and looked up again when the response arrives, since the list
     * may have changed meanwhile.
     */
    public void likeStory(StoryObj story, int position) {
        final NewsListEntity likedEntity = entities.get(position);
        // The stored user message is read under this key and sent with the story.
        UserMessageObj userMessageObj = (UserMessageObj) SpUtils.getObject(context, "sp_user_message_key");
        ApiClient.getInstance().likeArticle(story, userMessageObj, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                // The flag is set only on success, so after a failure onGoodClick lets the user
                // try the like again.
                likedEntity.setGiveLike(true);
                int index = entities.indexOf(likedEntity);
                if (index >= 0) {
                    adapter.notifyItemChanged(index);
                }
            }
        });
    }

    /**
     * Block entries come before the column's stories. displayedStories is not cleared here but by
     * a successful story answer in loadData.
     */
    private void refreshList() {
        binding.srLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        entities.clear();
        addBlockEntries(blocks);
        addStories(stories);
        adapter.notifyDataSetChanged();
    }

    private void loadStories(int page) {
        ApiClient.getInstance().getSpecialStoriesMore(
                columnUuid, page, new JsonCallback<LzyResponse<StoryContentObj>>() {
                    @Override
                    public void onError(Response<LzyResponse<StoryContentObj>> respon) {
                        super.onError(respon);
                        // Since page was not advanced, loadMoreFail lets the adapter request the
                        // same page again.
                        if (hasMore) {
                            adapter.loadMoreFail();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<StoryContentObj>> respon) {
                        // An empty page ends paging, so the next loadMore call only calls
                        // loadMoreEnd.
                        if (respon.body().data.getStories().size() == 0) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                            ColumnNewsFragment.this.page++;
                            addStories(respon.body().data.getStories());
                        }
                        // Called even for an empty page; the end is signalled on the next
                        // load-more trigger.
                        adapter.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The adapter calls this near the list's end; paging continues from the current value of page.
     */
    public final void loadMore() {
        if (hasMore) {
            loadStories(page);
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Only taps not flagged by isFastClick open an entry.
     */
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!isFastClick()) {
            openItem(position);
        }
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

}
