/*
 * Shows a hot-ranking news list. On its first lazy load it builds the collapsing header, the list
 * and their listeners, then requests stories from ApiClient and rebuilds the list from the reply.
 * newsEntities is the same list the adapter was built over, so each change to it is followed by
 * notifyDataSetChanged. addStories turns each StoryObj into a NewsListEntity whose item type picks
 * the row layout, and openItem routes a tapped row by that type to ContentRouter.openStory.
 * Pull-to-refresh and the first load both go through fetchStories, which replaces all rows rather
 * than appending.
 */
package app.newspaper;

import app.util.AppConstants;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.belrovio.base.AppBarStateChangeListener;
import cn.com.belrovio.base.BaseFragment2;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.NewsListEntity;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.tools.utils.CiCustom;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.adapter.NewsListAdapter3;
import app.api.ApiClient;
import app.api.ContentRouter;
import callback.JsonCallback;
import app.databinding.VideoListBinding;
import app.ui.GrayscaleHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lzy.okgo.model.Response;

import log.Logger;

/**
 * 熱榜
 */
public class HotRankFragment extends BaseFragment2<VideoListBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener
{

    /**
     * Built in initViews over newsEntities, so it exists only after lazyLoad has run; fetchStories
     * and the scroll listener both depend on it.
     */
    public NewsListAdapter3 newsAdapter;
    /**
     * Rows shown by newsAdapter, one per story, in the order addStories received them.
     */
    public List<NewsListEntity> newsEntities = new ArrayList<>();
    /**
     * Stories already turned into rows; its size before each add sets the layout rhythm in
     * addStoryEntity, and it is cleared together with newsEntities on each successful fetch.
     */
    public List<StoryObj> stories = new ArrayList<>();
    public int page = 0;
    /**
     * When true, the next drag clears the cover flag on every row, and this flag goes back to
     * false.
     */
    public boolean pendingCoverReset = false; // 标记需要重置cover状态

    public static HotRankFragment newInstance()
    {
        HotRankFragment fragment = new HotRankFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initViews()
    {
        // With the mourning setting on, only the app bar is drawn in grayscale; the list keeps its
        // colors.
        if (AppConstants.defaultString.equals("nav_mourning"))
        {
            GrayscaleHelper.enableGrayscaleLayer(binding.appBarLayout);
        }

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener()
        {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state)
            {
                if (state == State.EXPANDED)
                {
                    //展开状态
                } else if (state == State.COLLAPSED)
                {
                    //折叠状态
                } else
                {
                    //中间状态
                }
            }

            @Override
            public void onProgress(float progress)
            {
                // Fades the expanded title as the bar collapses: a progress of 0.25 gives alpha
                // 0.75, and a progress of 1 hides it.
                binding.toolbarTitle.setAlpha(1 - progress);
            }
        });
        binding.collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        // A transparent expanded title leaves toolbarTitle as the only title seen while expanded;
        // the white collapsed title appears only once the bar is collapsed.
        binding.collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        newsAdapter = new NewsListAdapter3(newsEntities, context);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            onNewsItemClick(adapter, view, position);
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);

                // 在开始拖动时重置cover状态
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && pendingCoverReset)
                {
                    for (NewsListEntity entity : newsEntities)
                    {
                        if (entity.isCover())
                        {
                            entity.setCover(false);
                        }
                    }
                    pendingCoverReset = false;
                    newsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public final void fetchStories()
    {
        // The spinner is turned on here because lazyLoad also calls this, not only a pull; both
        // the success and the error callback turn it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        ApiClient.getInstance().getHotListHome(new JsonCallback<LzyResponse<List<StoryObj>>>()
        {
            @Override
            public void onSuccess(Response<LzyResponse<List<StoryObj>>> data)
            {
                page = 0;
                binding.swipeRefreshLayout.setRefreshing(false);
                newsAdapter.loadMoreComplete();
                // Both lists are cleared together so the count used by addStoryEntity restarts at
                // zero and the first row is again a big or video row.
                newsEntities.clear();
                stories.clear();
                if (data.body().data.size() > 0)
                {
                    // At most 20 stories are shown: a reply of 35 keeps items 0 to 19, and an
                    // empty reply leaves the list empty.
                    if (data.body().data.size() > 20)
                    {
                        addStories(data.body().data.subList(0, 20));
                    } else
                    {
                        addStories(data.body().data);
                    }
                }
                newsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<LzyResponse<List<StoryObj>>> error)
            {
                super.onError(error);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public final void onNewsItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        // Opens the story only when isFastClick() reports false, so a tap it flags is dropped.
        if (!isFastClick())
        {
            openItem(position);
        }
    }

    public final void openItem(int position)
    {
        // Item types 1, 2, 3 and 10 each keep their StoryObj in a different sub-entity, so the
        // getter must match the type; any other type does nothing.
        switch (newsEntities.get(position).getItemType())
        {
            case 1:
                ContentRouter.openStory(context, newsEntities.get(position).getvClassEntity().getObj());
                break;
            case 2:
                ContentRouter.openStory(context, newsEntities.get(position).getlClassEntity().getObj());
                break;
            case 3:
                ContentRouter.openStory(context, newsEntities.get(position).getBigClassEntity().getObj());
                break;
            case 10:
                ContentRouter.openStory(context, newsEntities.get(position).getNoImageEntity().getObj());
                break;
        }
    }

    /**
     * Chooses the layout from the number of stories placed so far. Every fourth position, starting
     * with the first, gets a large row: a video row for VIDEO stories, a big picture row
     * otherwise. The positions in between get left-image rows. No-image stories count as positions
     * too, so stories A, B (style 9), C, D, E become big, no-image, left, left, big.
     */
    public final synchronized void addStoryEntity(NewsListEntity newsEntity, StoryObj storyObj)
    {
        if (stories.size() % 4 == 0)
        {
            if (storyObj.getStoryType().equals("VIDEO"))
            {
                newsEntity = new NewsListEntity(1);
                newsEntity.setvClassEntity(new NewsListEntity.VideoEntity(storyObj));
                newsEntities.add(newsEntity);
            } else
            {
                newsEntity = new NewsListEntity(3);
                newsEntity.setBigClassEntity(new NewsListEntity.BigEntity(storyObj));
                newsEntities.add(newsEntity);
            }

        } else
        {
            newsEntity = new NewsListEntity(2);
            newsEntity.setlClassEntity(new NewsListEntity.LeftEntity(storyObj));
            newsEntities.add(newsEntity);
        }
    }

    /**
     * A story with thumbnail style 9 becomes a no-image row whatever its position; every story is
     * then appended to stories, so the next one sees the updated count.
     */
    public final synchronized void addStories(List<StoryObj> newStories)
    {
        for (int i = 0; i < newStories.size(); i++)
        {
            StoryObj storyObj = newStories.get(i);
            NewsListEntity newsEntity = null;
            if (storyObj.getThumbnailStyle() == 9)
            {
                newsEntity = new NewsListEntity(10);
                newsEntity.setNoImageEntity(new NewsListEntity.NoImageEntity(storyObj));
                newsEntities.add(newsEntity);
            } else
            {
                addStoryEntity(newsEntity, storyObj);
            }
            stories.add(storyObj);
        }
    }

    @Override
    public void onRefresh()
    {
        fetchStories();
    }

    @Override
    public void onVisible()
    {
        Logger.i("显示了2-2");
    }

    @Override
    public void onInvisible()
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_video_list;
    }

    @Override
    public void lazyLoad()
    {
        Logger.i("进来了2-1");
        initViews();
        fetchStories();
    }

    @Override
    public void initData()
    {
        binding.toolbar.setOnClickListener(this);
    }

    @Override
    public void onSupportVisible()
    {
        super.onSupportVisible();
        // Paired with onPageEnd in onSupportInvisible under the same label, so each visit is
        // opened and closed.
        CiCustom.onPageStart(context, "熱榜");
    }

    @Override
    public void onSupportInvisible()
    {
        super.onSupportInvisible();
        CiCustom.onPageEnd(context, "熱榜");
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.toolbar)
        {
            // Scrolls to the top only when isFastClick() reports true, the opposite of item taps,
            // and only if the list is not already at its top.
            if (isFastClick())
            {
                if (binding.recyclerView.canScrollVertically(-1))
                {
                    binding.recyclerView.smoothScrollToPosition(0);
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        // Status bar styling is reapplied, and the toolbar is set as the title bar, each time the
        // fragment is shown again; hiding it does nothing here.
        if (!hidden)
        {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .navigationBarColor(R.color.white)
                    .autoDarkModeEnable(true, 0.2f)
                    .init();

            ImmersionBar.setTitleBar(getActivity(), binding.toolbar);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();

    }
}
