/*
 * Shows one author's header (name in a bold font, description, circular avatar) and a paged list
 * of that author's stories. The author comes from the "ipAuthorObj" intent extra. initViews starts
 * a pull-to-refresh that loads page 0, and scrolling near the bottom of the NestedScrollView loads
 * the next page. Each request takes a number from requestSeq, and callbacks from older requests
 * are dropped, so a refresh wins over a page load still in flight. Tapping a story opens it, while
 * child taps like the story or open its column.
 */
package cn.com.cynerex.main.activity;

import app.api.ApiClient;
import app.api.ContentRouter;
import app.api.ServerUrls;

import app.adapter.StoryAdapter;
import app.databinding.AuthorDetailsBinding;
import com.lzy.okgo.model.Response;
import callback.JsonCallback;
import model.EmptyData;
import prefs.SpUtils;
import app.util.ImageLoader;
import app.util.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.AuthorColumnEntity;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.obj.ColumnObj;
import cn.com.cynerex.obj.SearchStoryListObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class HKAuthorDetailsActivity extends BaseActivity2<AuthorDetailsBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    public ImageLoader imageLoader;
    public AuthorColumnEntity author;
    public LinearLayoutManager layoutManager;
    public StoryAdapter adapter;
    public List<StoryObj> stories = new ArrayList<>();
    /**
     * Next page to request, zero-based; it rises only when a non-empty page arrives and is reset
     * to 0 by onRefresh.
     */
    public int page = 0;
    public String uuid;
    public final int pageSize = 10;
    /**
     * Set to false when a page comes back empty, which stops scroll-triggered loads until a later
     * non-empty page sets it back.
     */
    public boolean hasMore = true;
    /**
     * True while a request is out; checkLoadMore starts no new request until a callback clears it.
     */
    public boolean loading = false;
    /**
     * Incremented by every loadStories call; a callback whose captured number no longer matches is
     * stale and returns without touching the list or flags.
     */
    private int requestSeq = 0;
    public SearchStoryListObj searchResult;

    public String avatarUrl = "";

    private void setupViews() {
        layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.authorList.setLayoutManager(layoutManager);
        adapter = new StoryAdapter(stories);
        binding.authorList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onStoryClick);
        adapter.setOnItemChildClickListener(this::onStoryChildClick);
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                checkLoadMore(v);
            }
        });

        // Without an author, the list and scroll listener are still wired up but the header stays
        // blank; onRefresh also stops early in this case.
        if (author == null) {
            return;
        }
        binding.authorName.setText(author.getName());
        binding.authorName.setTypeface(App.getInstance().getFontSourceHanSansBold());
        binding.authorIntroduce.setText(author.getDesc());

        imageLoader = new ImageLoader();
        // The author's updated value goes into the query string, so the avatar URL changes
        // whenever that value changes.
        avatarUrl = ServerUrls.mainUrl("/ucs/api/v1/authorAvatar/" + author.getUuid() + "?v=" + author.getUpdated());
        imageLoader.loadCircle(binding.icon, avatarUrl, R.drawable.icon_head_default);
    }

    public final void checkLoadMore(NestedScrollView v) {
        if (v.getChildCount() == 0) return;

        // Pixels left below the viewport: content height minus scroll offset minus view height.
        // For example, content 2000, scrollY 1150 and view 800 give 50, which is under 100 and
        // starts a load.
        int distancetoEnd = v.getChildAt(0).getHeight() - v.getScrollY() - v.getHeight();
        if (distancetoEnd < 100 && hasMore && !loading) {
            loading = true;
            loadStories(page, pageSize);
        }
    }

    public final void loadStories(final int page, int limit) {
        // Taking a new number here makes every earlier request's callback stale.
        final int seq = ++requestSeq;
        ApiClient.getInstance().getAuthorStories(author.getFilterType(), author.getFilterValue(), page, limit, new JsonCallback<LzyResponse<SearchStoryListObj>>() {
            @Override
            public void onError(Response<LzyResponse<SearchStoryListObj>> response) {
                super.onError(response);
                if (seq != requestSeq) {
                    return;
                }
                loading = false;
                // If a refresh was running, its error goes to a toast with the server message;
                // otherwise the failure came from a load-more, and the adapter's footer is told
                // so.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.setRefreshing(false);
                    if (response.getException() instanceof MyException) {
                        CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                    }
                }else {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<SearchStoryListObj>> response) {
                if (seq != requestSeq) {
                    return;
                }
                searchResult = response.body().data;

                loading = false;
                // A missing or empty page marks the end. If this was a refresh, the old list is
                // cleared, so the author shows no stories.
                if (searchResult.getContent() == null || searchResult.getContent().isEmpty()) {
                    hasMore = false;
                    adapter.loadMoreEnd();
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.setRefreshing(false);
                        stories.clear();
                    }
                } else {
                    hasMore = true;
                    // Advances the field, not the parameter, so the next scroll asks for the
                    // following page.
                    HKAuthorDetailsActivity.this.page++;
                    // On refresh, the old list is cleared only once new data has arrived, so it
                    // stays visible while the request is out.
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.setRefreshing(false);
                        stories.clear();
                    }
                    stories.addAll(searchResult.getContent());
                }
                adapter.loadMoreComplete();
                adapter.notifyDataSetChanged();
            }
        });
    }

    public final void onStoryClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps that isFastClick reports as too quick are ignored, so a burst of taps opens one
        // story.
        if (isFastClick()) {
            return;
        }
        ContentRouter.openStory(activity, stories.get(position));
    }

    public final void onStoryChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_linearLayout_good) {//点赞
            // Liking needs a login: a signed-out user is sent to the login screen, and an
            // already-liked story is not sent again.
            if (!HKLoginActivity.isLoggedIn(activity)) {
                Intent mLogin = new Intent(activity, HKLoginActivity.class);
                startActivity(mLogin);
                return;
            }
            if (stories.get(position).isLike()) {
                return;
            }
            likeStory(stories.get(position), position);
        } else if (view.getId() == R.id.tv_column_name) {
            // Builds a ColumnObj holding only the story's column id and name, and passes it to
            // HKColumnIdActivity as the "columnObj" extra.
            ColumnObj columnObj = new ColumnObj();
            columnObj.setUuid(stories.get(position).getColumnId());
            columnObj.setName(stories.get(position).getColumnName());
            Intent intent = new Intent(activity, HKColumnIdActivity.class);
            intent.putExtra("columnObj", columnObj);
            startActivity(intent);
        }
    }

    //点赞的接口
    public void likeStory(final StoryObj story, final int position) {
        // The stored user object is read when the like is sent and passed with the story to the
        // request.
        UserMessageObj userObj = (UserMessageObj) SpUtils.getObject(activity, "sp_user_message_key");
        ApiClient.getInstance().likeArticle(story, userObj, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                // The story is the one captured when the like was sent.
                story.setLike(true);
                // The position is looked up again because a refresh may have replaced the list
                // since the like was sent; if the story is gone, nothing is redrawn.
                int index = stories.indexOf(story);
                if (index >= 0) {
                    adapter.notifyItemChanged(index);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Without an author there is nothing to query, so the spinner is stopped at once.
        if (author == null) {
            binding.refreshLayout.setRefreshing(false);
            return;
        }
        // Marks a request in flight so scroll checks wait, and resets paging so a successful reply
        // sets page to 1.
        loading = true;
        page = 0;
        loadStories(0, pageSize);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_author_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.topBar.rlTitle, false, R.color.white);
        binding.topBar.rlTitleBack.setOnClickListener(this);

        author = (AuthorColumnEntity) getIntent().getSerializableExtra("ipAuthorObj");
        uuid = (String) getIntent().getSerializableExtra("uuid");
        setupViews();
        binding.refreshLayout.setOnRefreshListener(this);
        // The spinner is shown before onRefresh, so the first reply takes the refresh branch and
        // replaces the list.
        binding.refreshLayout.setRefreshing(true);
        loading = true;
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_title_back) {
            finish();
        }
    }
}
