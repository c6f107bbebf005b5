/*
 * Shows the paged comment list for one story passed in the launching intent, and lets a signed-in
 * user post, like, unlike, delete and report comments and block their authors. Comments are
 * fetched ten per page through loadComments. A page-0 request rebuilds the shared items list and
 * restarts paging, while later pages, requested by the adapter's load-more callback, are appended.
 * A generation counter discards page-0 results that a newer page-0 request has overtaken.
 * postComment, deleteComment, likeComment and unlikeComment set needsRefresh, and on destroy the
 * activity unregisters its login receiver and, if that flag is set, sends the login-success
 * broadcast so other listeners reload.
 */
package cn.com.cynerex.news;

import app.api.ApiClient;
import app.adapter.NewsContentAdapter;
import callback.JsonCallback;
import app.databinding.CommentDetailsBinding;
import com.lzy.okgo.model.Response;
import model.EmptyData;
import app.util.CommonDialog;
import app.util.EventTracker;
import app.util.StatusBarUtils;
import prefs.SpUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.com.cynerex.view.LoadMoreView;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.MyBannedBean;
import cn.com.cynerex.entity.NewsContentEntity;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.obj.CommentListObj;
import cn.com.cynerex.obj.CommentObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import java.util.ArrayList;
import java.util.List;

public class HKCommentDetailsActivity extends BaseActivity2<CommentDetailsBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, NewsContentAdapter.CommentActionListener {
    /**
     * Read from the intent extra "object" in initViews; its id keys every comment request.
     */
    public StoryObj story;
    /**
     * Backing list shared with the adapter and returned live by getItems, so each change here must
     * be followed by a notify call.
     */
    public List<NewsContentEntity> items = new ArrayList<>();
    public NewsContentAdapter adapter;
    /**
     * Last accepted page response; loadMore compares page against its total page count.
     */
    public CommentListObj commentList;
    /**
     * Index of the next page to fetch; set to 1 after a page-0 load succeeds and incremented after
     * each appended page.
     */
    public int page = 0;
    /**
     * The comment input dialog built by showCommentDialog; postComment dismisses it before
     * sending.
     */
    public Dialog dialog;
    /**
     * Set after a post, delete, like or unlike succeeds; onDestroy uses it to decide whether to
     * broadcast.
     */
    public boolean needsRefresh;
    /**
     * Incremented by each page-0 request; a page-0 success whose captured value no longer matches
     * is ignored.
     */
    private int loadGeneration;
    /**
     * Kept as a field so onDestroy unregisters only when initViews has registered the receiver.
     */
    public LocalBroadcastManager localBroadcastManager;

    /**
     * Wires the adapter to the shared items list with this activity as action listener, then
     * attaches the refresh and paging callbacks.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recycleView.setLayoutManager(layoutManager);
        adapter = new NewsContentAdapter(items, HKCommentDetailsActivity.this, this);

        binding.srLayout.setOnRefreshListener(this);
        // After attaching, change animations are turned off so the single-row updates from like
        // and unlike redraw in place.
        binding.recycleView.setAdapter(adapter);
        ((SimpleItemAnimator) binding.recycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setOnItemChildClickListener((quickAdapter, v, position) -> onCommentChildClick(quickAdapter, v, position));
        adapter.setLoadMoreView(new LoadMoreView());
        // The adapter calls loadMore when the user scrolls near the end of the list.
        adapter.setOnLoadMoreListener(() -> loadMore(), binding.recycleView);
    }

    /**
     * A tap on any child view first requires login and sends logged-out users to HKLoginActivity,
     * then dispatches on the tapped view's id; position indexes items as the adapter reports it at
     * tap time.
     */
    private void onCommentChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        if (!HKLoginActivity.isLoggedIn(activity)) {
            startActivity(new Intent(activity, HKLoginActivity .class));
            return;
        }
        // These three views act as one like toggle: a commentLikedFlag of 0 means not yet liked,
        // so it likes; any other value unlikes.
        if (view.getId() == R.id.iv_good
                || view.getId() == R.id.tv_good
                || view.getId() == R.id.tv_good_count) {
            if (items.get(position).getcClassEntity().getObj().getCommentLikedFlag() == 0) {
                likeComment(items.get(position).getcClassEntity().getObj(), position);
            } else {
                unlikeComment(items.get(position).getcClassEntity().getObj(), position);
            }
        } else if (view.getId() == R.id.tv_comment) {
            // Opens reply details with the whole CommentObj as the "data" extra.
            startActivity(new Intent(HKCommentDetailsActivity.this, HKCommentReplyDetailsActivity.class)
                    .putExtra("data", items.get(position).getcClassEntity().getObj())
            );
        } else if (view.getId() == R.id.tv_delete) {
            // deleteComment keeps the row object, so the removal still hits this entry after a
            // reload.
            String uuid = items.get(position).getcClassEntity().getObj().getUuid();
            deleteComment(uuid, position);
        } else if (view.getId() == R.id.tv_report) {
            // The report screen receives the comment's uuid and text under the same extra keys
            // that onReportComment uses.
            Intent it = new Intent(this, HKCommentReportActivity.class);
            it.putExtra("KEY_UUID", items.get(position).getcClassEntity().getObj().getUuid());
            it.putExtra("KEY_CONTENT", items.get(position).getcClassEntity().getObj().getContent());
            startActivity(it);
        } else if (view.getId() == R.id.tv_banned) {
            // Blocking is confirmed first; BanConfirmListener reads the author's user id now and
            // calls banUser from the positive button.
            Dialog dialog = new CommonDialog(this, new BanConfirmListener(this, position))
                    .setTitleText("封鎖用戶")
                    .setMessageText("確定要封鎖該用戶嗎？")
                    .setNegativeText("取消")
                    .setPositiveText("確定");

            // Neither back nor an outside tap closes it, so only its two buttons act.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * page is the next index and getTotalPages is a count, so with 3 total pages indices 0 to 2
     * load, and then page 3 gives 3 > 2, which ends paging.
     */
    private void loadMore() {
        if (page > commentList.getTotalPages() - 1) {
            adapter.loadMoreEnd(false);
        } else {
            loadComments(page);
        }
    }

    /**
     * Closes the input dialog, then sends the text with the stored user's uuid; the only route
     * here, through ll_input in onClick, checks login first.
     */
    private void postComment(String feedBack) {
        dialog.dismiss();

        UserMessageObj userMessageObj = (UserMessageObj) SpUtils.get(activity, "sp_user_message_key");
        ApiClient.getInstance().postComment(story, feedBack, userMessageObj.getUuid(), new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                CustomToast.INSTANCE.showToast(App.getInstance().isEnabled() ? "Post comment success" : "評論發表成功");

                // The list reloads from page 0 with the spinner shown so the new comment appears,
                // and needsRefresh lets other screens reload on destroy.
                binding.srLayout.setRefreshing(true);
                loadComments(0);
                needsRefresh = true;
                EventTracker.reportAction(HKCommentDetailsActivity.this, "comment", story.getId(), "{}", EventTracker.AdPlacementIds.guestSlotId);
            }

            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                // Only a MyException carries a server message to show; other failures are left to
                // the base callback.
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }
        });
    }

    /**
     * Builds a bottom-anchored dialog whose content spans the full display width and stores it in
     * the field for postComment. Labels switch to English when App.isEnabled() is true.
     */
    private void showCommentDialog() {
        dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_comment_dialog, null);
        dialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);

        TextView tv_commit = dialog.findViewById(R.id.tv_commit);
        EditText comment_editText = dialog.findViewById(R.id.comment_editText);
        comment_editText.setHint(App.getInstance().isEnabled() ? "Post comment..." : getString(R.string.news_comment_hint));
        tv_commit.setText(App.getInstance().isEnabled() ? "Publish" : getString(R.string.news_comment_ok));
        // The EditText itself is passed on, so its text is read when Send is tapped.
        tv_commit.setOnClickListener(v -> onSendClick(comment_editText, v));
        dialog.show();
    }

    // Accessors used by BanConfirmListener.
    public static List<NewsContentEntity> getItems(HKCommentDetailsActivity activity) {
        // Returns the live list, not a copy, so callers see the current rows.
        return activity.items;
    }

    public static void callBanUser(HKCommentDetailsActivity activity, String userId) {
        // Delegates to banUser, which sends the block request and reloads the list.
        activity.banUser(userId);
    }

    /**
     * The tapped row is captured before the request, so the success handler removes that object
     * instead of whatever the index points to later.
     */
    public final void deleteComment(String uuid, int position) {
        final NewsContentEntity deleted = items.get(position);
        ApiClient.getInstance().deleteComment(uuid, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                CustomToast.INSTANCE.showToast(App.getInstance().isEnabled() ? "Delete comment success" : "評論刪除成功");
                // The row tapped is removed, wherever a reload has moved it meanwhile.
                items.remove(deleted);
                // When the last comment goes, a type-1 placeholder row with "No comments" text
                // stands in, and loadMoreEnd(true) stops further paging.
                if (items.isEmpty()) {
                    NewsContentEntity itemObject = new NewsContentEntity(1);
                    itemObject.setbClassEntity(new NewsContentEntity.ButtonEntity(App.getInstance().isEnabled() ? "No comments" : "暫無評論"));
                    items.add(itemObject);
                    adapter.loadMoreEnd(true);
                }
                // A full notify is used because a removal can shift every following row.
                adapter.notifyDataSetChanged();
                needsRefresh = true;
            }

            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }
        });
    }

    /**
     * Fetches one page of 10 comments for story and is synchronized on the activity. The parameter
     * page shadows the field, which is reached through HKCommentDetailsActivity.this.page.
     * Logged-out users send an empty user uuid.
     */
    public final synchronized void loadComments(int page) {
        String userUuid = "";
        if (HKLoginActivity.isLoggedIn(activity)) {
            UserMessageObj userMessageObj = (UserMessageObj) SpUtils.get(activity, "sp_user_message_key");
            userUuid = userMessageObj.getUuid();
        }
        // Only page-0 requests open a new generation, and load-more pages share the current one,
        // so a refresh started after a load-more request causes that page's late result to be
        // dropped.
        if (page == 0) {
            loadGeneration++;
        }
        final int generation = loadGeneration;
        ApiClient.getInstance().getComments(story.getId(), page, 10, userUuid, new JsonCallback<LzyResponse<CommentListObj>>() {
            @Override
            public void onError(Response<LzyResponse<CommentListObj>> response) {
                super.onError(response);
                // A failed page-0 load only stops the spinner; a failed later page also marks the
                // load-more footer as failed.
                if (page != 0) {
                    adapter.loadMoreFail();
                }
                binding.srLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(Response<LzyResponse<CommentListObj>> response) {
                // A response from before a later page-0 request is dropped.
                if (generation != loadGeneration) {
                    return;
                }
                // Replaced on every accepted response, so loadMore always compares against the
                // latest totals.
                commentList = response.body().data;
                // The requested page decides the mode: page 0 replaces the list and resets paging,
                // otherwise it is appended as the next page.
                if (page == 0) {
                    binding.srLayout.setRefreshing(false);
                    // After page 0 arrives, the next page to request is 1.
                    HKCommentDetailsActivity.this.page = 1;
                    items.clear();
                    // Zero total elements gives the same placeholder row as deleteComment and ends
                    // paging. Otherwise each CommentObj becomes a type-3 row, and
                    // notifyLoadMoreToLoading arms load-more again.
                    if (commentList.getTotalElements() == 0) {
                        NewsContentEntity itemObject = new NewsContentEntity(1);
                        itemObject.setbClassEntity(new NewsContentEntity.ButtonEntity(App.getInstance().isEnabled() ? "No comments" : "暫無評論"));
                        items.add(itemObject);
                        adapter.loadMoreEnd(true);
                        adapter.notifyDataSetChanged();
                    } else {
                        for (CommentObj comment : commentList.getContent()) {
                            NewsContentEntity item = new NewsContentEntity(3);
                            item.setcClassEntity(new NewsContentEntity.CommentEntity(comment));
                            items.add(item);
                        }
                        adapter.notifyDataSetChanged();
                        adapter.notifyLoadMoreToLoading();
                    }
                } else {
                    // An appended page completes the footer and advances page, for example from 1
                    // to 2 after page 1 arrives.
                    adapter.loadMoreComplete();
                    HKCommentDetailsActivity.this.page++;
                    for (CommentObj comment : commentList.getContent()) {
                        NewsContentEntity item = new NewsContentEntity(3);
                        item.setcClassEntity(new NewsContentEntity.CommentEntity(comment));
                        items.add(item);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Passes the raw text to postComment unchanged.
     */
    public final void onSendClick(EditText editText, View view) {
        String commentStr = editText.getText().toString();
        postComment(commentStr);
    }

    /**
     * Sends a block request for userId, and hideDialog runs before any toast on both success and
     * error. A null data payload counts as failure; otherwise the list reloads from page 0.
     */
    public final void banUser(String userId) {
        ApiClient.getInstance().blockUser(userId, new JsonCallback<LzyResponse<MyBannedBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<MyBannedBean>> response) {
                MyBannedBean result = response.body().data;
                hideDialog();
                if (result == null) {
                    CustomToast.INSTANCE.showToast("封鎖失敗！");
                } else {
                    CustomToast.INSTANCE.showToast("封鎖成功！");
                    binding.srLayout.setRefreshing(true);
                    loadComments(0);
                }
            }

            @Override
            public void onError(Response<LzyResponse<MyBannedBean>> response) {
                super.onError(response);
                hideDialog();
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }
        });
    }

    /**
     * After the server succeeds, sets the row's count to obj's count plus one (4 becomes 5) and
     * its flag to 1, then redraws only that row. pos is the index captured at tap time and is read
     * again in the callback.
     */
    public final void likeComment(CommentObj obj, int pos) {
        ApiClient.getInstance().likeComment(obj, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                items.get(pos).getcClassEntity().getObj().setCommentLikeCount(obj.getCommentLikeCount() + 1);
                items.get(pos).getcClassEntity().getObj().setCommentLikedFlag(1);
                adapter.notifyItemRangeChanged(pos, 1);
                needsRefresh = true;
            }

            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Like toggle reported through the adapter's CommentActionListener: success either way reloads
     * the whole list from page 0 instead of patching the row, and needsRefresh is not set on this
     * path.
     */
    @Override
    public void onLikeClick(CommentObj comment, boolean isLiked, int position) {
        if (isLiked) {
            ApiClient.getInstance().cancelCommentLike(comment, new JsonCallback<LzyResponse<String>>() {
                @Override
                public void onSuccess(Response<LzyResponse<String>> response) {
                    binding.srLayout.setRefreshing(true);
                    loadComments(0);
                }

                @Override
                public void onError(Response<LzyResponse<String>> response) {
                    super.onError(response);
                }
            });
        } else {
            ApiClient.getInstance().likeComment(comment, new JsonCallback<LzyResponse<EmptyData>>() {
                @Override
                public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                    binding.srLayout.setRefreshing(true);
                    loadComments(0);
                }

                @Override
                public void onError(Response<LzyResponse<EmptyData>> response) {
                    super.onError(response);
                }
            });
        }
    }

    /**
     * Clears the liked flag and lowers the count by one only when it is above zero, so 3 becomes 2
     * and 0 stays 0.
     */
    public final void unlikeComment(CommentObj obj, int pos) {
        ApiClient.getInstance().cancelCommentLike(obj, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                items.get(pos).getcClassEntity().getObj().setCommentLikedFlag(0);
                if (items.get(pos).getcClassEntity().getObj().getCommentLikeCount() > 0) {
                    items.get(pos).getcClassEntity().getObj().setCommentLikeCount(obj.getCommentLikeCount() - 1);
                }
                adapter.notifyItemRangeChanged(pos, 1);
                needsRefresh = true;
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
            }
        });
    }

    @Override
    public void onDeleteComment(String userId) {
        Dialog dialog = new CommonDialog(this, new CommonDialog.DialogListener() {
            @Override
            public void onNegativeClick(CommonDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick(CommonDialog dialog) {
                banUser(userId);
            }
        })
                .setTitleText("封鎖用戶")
                .setMessageText("確定要封鎖該用戶嗎？")
                .setNegativeText("取消")
                .setPositiveText("確定");

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onReportComment(String uuid, String content) {
        Intent it = new Intent(this, HKCommentReportActivity.class);
        it.putExtra("KEY_UUID", uuid);
        it.putExtra("KEY_CONTENT", content);
        this.startActivity(it);
    }

    @Override
    public void onRefresh() {
        loadComments(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The title and input texts are English when App.isEnabled() is true.
        StatusBarUtils.setupTitleBar(this, binding.viewTopBar.rlTitle, false, R.color.white);
        binding.viewTopBar.title.setText(App.getInstance().isEnabled() ? "Comments" : getResources().getString(R.string.news_details_comment));
        binding.llInputTxt.setText(App.getInstance().isEnabled() ? "Post comment..." : getResources().getString(R.string.news_details_comment_input));
        // story must be read before setupRecyclerView and loadComments, since every request uses
        // story.getId().
        story = (StoryObj) getIntent().getSerializableExtra("object");
        binding.viewTopBar.getRoot().setOnClickListener(this);
        binding.viewTopBar.rlTitleBack.setOnClickListener(this);
        binding.llInput.setOnClickListener(this);

        setupRecyclerView();

        // The field page is still 0 here, so the first load runs as a page-0 refresh.
        binding.srLayout.setRefreshing(true);
        loadComments(page);
        // After a login elsewhere, the list reloads and now sends the signed-in user's uuid.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("broadcast_login_success");
        localBroadcastManager.registerReceiver(loginReceiver, intentFilter);
    }

    @Override
    public void onClick(View v) {
        // Tapping the title bar scrolls back to the top only when isFastClick passes and the list
        // can still scroll up, which means it is not already at the top.
        if (v.getId() == R.id.view_top_bar) {
            if (isFastClick()) {

                if (binding.recycleView.canScrollVertically(-1)) {
                    binding.recycleView.smoothScrollToPosition(0);
                }
            }
        } else if (v.getId() == R.id.rl_title_back) {
            finish();
        } else if (v.getId() == R.id.ll_input) {
            // Posting needs login, so logged-out users get HKLoginActivity instead of the input
            // dialog.
            if (!HKLoginActivity.isLoggedIn(activity)) {
                startActivity(new Intent(this, HKLoginActivity.class));
                return;
            }
            showCommentDialog();
        }
    }

    /**
     * Reloads page 0 with the spinner shown whenever the login-success action arrives.
     */
    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("broadcast_login_success")) {
                binding.srLayout.setRefreshing(true);
                loadComments(0);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered before the broadcast below, so this activity does not
        // reload itself on the way out; the null check skips this when initViews never ran.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(loginReceiver);
        }
        // A pending change is announced by reusing the login-success action, so any other screen
        // registered for it reloads.
        if (needsRefresh) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("broadcast_login_success"));
        }
    }


}
