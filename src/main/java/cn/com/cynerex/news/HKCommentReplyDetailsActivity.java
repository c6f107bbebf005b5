/*
 * Shows one comment as a header above a paged list of its replies, and lets the user reply to,
 * like, unlike, delete or report the comment or any reply. initViews(Bundle) reads the comment
 * from the "data" extra, builds the list and header, and loads page 0. loadPage replaces the list
 * on page 0 and appends later pages, with currentPage tracking the next page to fetch. The
 * header's state lives in comment and is redrawn by bindHeader, while reply state lives in items
 * and is redrawn through the adapter. Most server changes set shouldBroadcastOnDestroy, so
 * onDestroy sends a local broadcast when the screen closes.
 */
package cn.com.cynerex.news;

import app.api.ApiClient;
import app.api.ServerUrls;
import app.adapter.NewsContentAdapter;
import app.databinding.CommentDetailsBinding;
import app.util.DateUtils;
import app.util.ImageLoader;
import app.util.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.NewsContentEntity;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.obj.CCommentListObj;
import cn.com.cynerex.obj.CCommentObj;
import cn.com.cynerex.obj.CommentObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.tools.utils.DateUtil;
import cn.com.cynerex.view.LoadMoreView;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import callback.JsonCallback;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import prefs.SpUtils;

import model.EmptyData;

import com.lzy.okgo.model.Response;

/**
 * Acts as the click listener for the header and top-bar views and as the pull-to-refresh listener;
 * reply rows use a separate child-click path.
 */
public class HKCommentReplyDetailsActivity extends BaseActivity2<CommentDetailsBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Header views are looked up in initViews() before bindHeader first runs, and bindHeader
     * writes to all of them without null checks.
     */
    public ImageView iconView;
    public TextView titleView;
    public TextView contentView;
    public TextView timeView;
    public TextView replyButton;
    public TextView likeView;
    public ImageView likeIconView;
    public TextView likeCountView;
    public TextView deleteView;
    public TextView reportView;
    public TextView allCommentHintView;

    /**
     * Backing list shared with the adapter: entries of type 31 wrap one reply, and type 1 holds
     * the "no comments" placeholder. Row positions from the adapter index straight into this list.
     */
    public List<NewsContentEntity> items = new ArrayList<>();
    public NewsContentAdapter adapter;

    /**
     * Head comment taken from the intent; its like flag, like count and reply count change locally
     * after server calls and are redrawn by bindHeader.
     */
    public CommentObj comment;
    /**
     * Holds the most recent page response; onLoadMore reads its total page count, so a page must
     * have loaded before load-more can fire.
     */
    public CCommentListObj commentList;
    /**
     * Next page to request: 0 before the first load, 1 after page 0, then one more per appended
     * page. With 3 total pages it goes 1, 2, 3, and at 3 onLoadMore stops.
     */
    public int currentPage = 0;

    /**
     * Wires the list, adapter and header; the header lookups must come before bindHeader() because
     * it writes to those fields.
     */
    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recycleView.setLayoutManager(layoutManager);
        adapter = new NewsContentAdapter(items, this);
        binding.srLayout.setOnRefreshListener(this);
        binding.recycleView.setAdapter(adapter);
        ((SimpleItemAnimator) binding.recycleView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Inflated with no parent, so it has no layout params until they are set explicitly before
        // addHeaderView.
        View headerView = getLayoutInflater().inflate(R.layout.item_comment_reply_header, null);
        iconView = headerView.findViewById(R.id.iv_icon);
        titleView = headerView.findViewById(R.id.tv_title);
        contentView = headerView.findViewById(R.id.tv_text);
        timeView = headerView.findViewById(R.id.tv_time);
        replyButton = headerView.findViewById(R.id.tv_comment);
        likeView = headerView.findViewById(R.id.tv_good);
        likeIconView = headerView.findViewById(R.id.iv_good);
        likeCountView = headerView.findViewById(R.id.tv_good_count);
        deleteView = headerView.findViewById(R.id.tv_delete);
        reportView = headerView.findViewById(R.id.tv_report);
        allCommentHintView = headerView.findViewById(R.id.all_comment_hint);
        // Every header control routes to onClick, which tells them apart by view id.
        replyButton.setOnClickListener(this);
        likeView.setOnClickListener(this);
        likeIconView.setOnClickListener(this);
        likeCountView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        reportView.setOnClickListener(this);
        bindHeader();
        // Gives the header full list width, since inflating without a parent drops the layout's
        // own params.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.addHeaderView(headerView);

        // Taps on child views inside reply rows go to onItemChildClick with the row's position.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));

        adapter.setLoadMoreView(new LoadMoreView());
        // Load-more is tied to recycleView and calls onLoadMore when the end of the list is
        // reached.
        adapter.setOnLoadMoreListener(this::onLoadMore, binding.recycleView);
    }

    /**
     * Handles taps inside a reply row; every branch needs a login, otherwise the login screen
     * opens and nothing else happens.
     */
    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        boolean isLogin = HKLoginActivity.isLoggedIn(activity);
        if (!isLogin) {
            startActivity(new Intent(activity, HKLoginActivity.class));
            return;
        }
        if (view.getId() == R.id.iv_good || view.getId() == R.id.tv_good || view.getId() == R.id.tv_good_count) {
            // Flag 0 means not yet liked, so the tap likes; any other value unlikes. The API takes
            // a CommentObj, so the reply's uuid, count and flag are copied into a fresh one.
            if (items.get(position).getccClassEntity().getObj().getReplyLikedFlag() == 0) {
                CommentObj comment = new CommentObj();
                comment.setUuid(items.get(position).getccClassEntity().getObj().getUuid());
                // The stored user object is read and cast right after the login check and used
                // without a null check.
                UserMessageObj userMessageObj = (UserMessageObj) SpUtils.getObject(activity, "sp_user_message_key");
                comment.setUserId(userMessageObj.getUuid());
                comment.setNickname(userMessageObj.getNickname());
                comment.setCommentLikeCount(items.get(position).getccClassEntity().getObj().getReplyLikeCount());
                comment.setCommentLikedFlag(items.get(position).getccClassEntity().getObj().getReplyLikedFlag());
                likeReply(comment, position);
            } else {
                CommentObj comment = new CommentObj();
                comment.setUuid(items.get(position).getccClassEntity().getObj().getUuid());
                comment.setCommentLikeCount(items.get(position).getccClassEntity().getObj().getReplyLikeCount());
                comment.setCommentLikedFlag(items.get(position).getccClassEntity().getObj().getReplyLikedFlag());
                unlikeReply(comment, position);
            }
        } else if (view.getId() == R.id.tv_delete) {
            deleteReply(items.get(position).getccClassEntity().getObj().getUuid(), position);
        } else if (view.getId() == R.id.tv_comment) {
            Log.e("Test", "非层主评论");
            // A reply that has replies of its own opens another instance of this screen with a
            // CommentObj copied from the reply; otherwise the reply dialog opens aimed at that
            // reply.
            if (items.get(position).getccClassEntity().getObj().getReplyedNumber() > 0) {
                // show next detail
                CCommentObj cCommentObj = items.get(position).getccClassEntity().getObj();
                CommentObj commentObj = new CommentObj();
                commentObj.setUserId(cCommentObj.getUserId());
                commentObj.setUuid(cCommentObj.getUuid());
                commentObj.setContent(cCommentObj.getContent());
                commentObj.setNickname(cCommentObj.getNickname());
                commentObj.setItemId(cCommentObj.getItemId());
                // createdBy is set from the reply's userId so bindHeader on the nested screen can
                // show Delete to the reply's author.
                commentObj.setCreatedBy(cCommentObj.getUserId());
                commentObj.setCommentLikeCount(cCommentObj.getReplyLikeCount());
                commentObj.setCommentLikedFlag(cCommentObj.getReplyLikedFlag());
                Intent intent = new Intent(this, HKCommentReplyDetailsActivity.class);
                intent.putExtra("data", commentObj);
                startActivity(intent);
            } else {
                showReplyDialog(items.get(position).getccClassEntity().getObj(), position);
            }
        } else if (view.getId() == R.id.tv_report) {
            // Reporting a reply passes its uuid and content to the report screen.
            Intent intent = new Intent(this, HKCommentReportActivity.class);
            intent.putExtra("KEY_UUID", items.get(position).getccClassEntity().getObj().getUuid());
            intent.putExtra("KEY_CONTENT", items.get(position).getccClassEntity().getObj().getContent());
            startActivity(intent);
        }
    }


    /**
     * Stops when currentPage passes the last page index. With 2 total pages and currentPage 2, 2 >
     * 1 ends loading; with currentPage 1, page 1 loads. With 0 total pages the limit is -1, so any
     * page ends it.
     */
    private void onLoadMore() {
        if (currentPage > commentList.getTotalPages() - 1) {
            // Passes false here, where the empty first page and deleteReply pass true.
            adapter.loadMoreEnd(false);
        } else {
            loadPage(currentPage);
        }
    }

    /**
     * Builds and sends a reply to either the head comment (cCommentObj null) or the reply at
     * position. Every "//@" is removed from the typed text first, so input of only "//@" becomes
     * empty and nothing is sent, leaving the dialog open.
     */
    public final void sendReply(EditText et_input, CCommentObj cCommentObj, int position, View v) {
        String replyed_content = et_input.getText().toString().replace("//@", "");
        // The parent is always the head comment of this screen, whichever comment is quoted.
        String parentId = comment.getUuid();
        if (TextUtils.isEmpty(replyed_content)) {
            return;
        }
        String commentId = null;
        String reviewedId = null;
        if (cCommentObj != null) {
            // Quote the replied comment, without the quote chain it already carries
            String content = cCommentObj.getContent();
            // Cuts the quoted content at its last "//@" marker. "nice//@Bob:hi//@Cid:yo" becomes
            // "nice//@Bob:hi".
            if (content.contains("//@") && content.contains(":")) {
                content = content.substring(0, content.lastIndexOf("//@"));
            }
            // Result is typed text, marker, nickname, colon, quote: "ok" replying to Amy's "hi"
            // gives "ok//@Amy:hi".
            replyed_content = replyed_content + "//@" + cCommentObj.getNickname() + ":" + content;
            // position is only read on this branch; the head-comment path passes -1 and never
            // indexes items.
            commentId = items.get(position).ccClassEntity.getObj().getUuid();
            reviewedId = items.get(position).ccClassEntity.getObj().getItemId();
        } else {
            commentId = comment.getUuid();
            reviewedId = comment.getItemId();
        }
        Log.e("test", "commentId:" + commentId);
        postComment(parentId, replyed_content, commentId, reviewedId);
    }

    /**
     * Dismisses commentDialog first, so showReplyDialog must have run. On success, the page-0
     * reload resets currentPage, replaces the list and refreshes the header reply count.
     */
    public final void postComment(String parentId, String replyedContent, String commentId, String reviewedId) {
        commentDialog.dismiss();
        UserMessageObj userMessageObj = (UserMessageObj) SpUtils.getObject(activity, "sp_user_message_key");
        ApiClient.getInstance().replyToComment(parentId, commentId, reviewedId, replyedContent, userMessageObj, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                // Only server errors wrapped in MyException show a toast; other failures are
                // silent here.
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                CustomToast.INSTANCE.showToast(App.getInstance().isEnabled() ? "Post comment success" : "評論發表成功");
                // The spinner shows while page 0 reloads and replaces the list.
                binding.srLayout.setRefreshing(true);
                loadPage(0);
                shouldBroadcastOnDestroy = true;
            }
        });
    }

    /**
     * Likes a reply using a snapshot made at tap time; on success the row's count becomes the
     * snapshot count plus one and the flag becomes 1, then the whole list is redrawn.
     */
    public final void likeReply(CommentObj comment, int position) {
        ApiClient.getInstance().likeComment(comment, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                items.get(position).getccClassEntity().getObj().setReplyLikeCount(comment.getCommentLikeCount() + 1);
                items.get(position).getccClassEntity().getObj().setReplyLikedFlag(1);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Likes the head comment; comment is the same object as this.comment when called from onClick,
     * so bindHeader shows the new flag and count.
     */
    public final void likeComment(CommentObj comment) {
        ApiClient.getInstance().likeComment(comment, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                comment.setCommentLikedFlag(1);
                comment.setCommentLikeCount(comment.getCommentLikeCount() + 1);
                bindHeader();
                shouldBroadcastOnDestroy = true;
            }
        });
    }

    /**
     * Unlikes a reply. The guard reads the row's current count, but the new value is the snapshot
     * count minus one: 3 becomes 2, and a count of 0 is left as is.
     */
    public final void unlikeReply(CommentObj comment, int position) {
        ApiClient.getInstance().cancelCommentLike(comment, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                items.get(position).getccClassEntity().getObj().setReplyLikedFlag(0);
                if (items.get(position).getccClassEntity().getObj().getReplyLikeCount() > 0) {
                    items.get(position).getccClassEntity().getObj().setReplyLikeCount(comment.getCommentLikeCount() - 1);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Unlikes the head comment, lowering the count only when it is above zero so it never goes
     * negative.
     */
    public final void unlikeComment(CommentObj comment) {
        ApiClient.getInstance().cancelCommentLike(comment, new JsonCallback<LzyResponse<String>>() {
            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                comment.setCommentLikedFlag(0);
                if (comment.getCommentLikeCount() > 0) {
                    comment.setCommentLikeCount(comment.getCommentLikeCount() - 1);
                }
                bindHeader();
                shouldBroadcastOnDestroy = true;
            }
        });
    }

    /**
     * Set after posting, liking or unliking the head comment, and deleting a reply or the head
     * comment, but not after reply likes; read only in onDestroy.
     */
    public boolean shouldBroadcastOnDestroy;

    /**
     * Redraws the top-bar title and header from comment. isEnabled() picks the English text or the
     * other text throughout. The early return covers network callbacks that arrive after the
     * screen is destroyed.
     */
    public final void bindHeader() {
        if (isDestroyed()) {
            return;
        }
        binding.viewTopBar.title.setText(App.getInstance().isEnabled() ? (comment.getCommentReplyCount() + "ArticleReply") : (comment.getCommentReplyCount() + "條回應"));
        titleView.setText(comment.getNickname());
        contentView.setText(comment.getContent());
        String time = null;
        try {
            // created is converted from seconds to a millisecond string, then to relative time; on
            // ParseException time stays null and the view shows empty text.
            time = DateUtils.getRelativeTime(DateUtil.convertSecToMSTimeString(comment.getCreated()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        timeView.setText(time);
        // A count of 4 shows "Reply(4)" in the English text; zero shows the bare label.
        if (comment.getCommentReplyCount() > 0) {
            replyButton.setText(App.getInstance().isEnabled() ? ("Reply(" + comment.getCommentReplyCount() + ")") : ("回應(" + comment.getCommentReplyCount() + ")"));
        } else {
            replyButton.setText(App.getInstance().isEnabled() ? "Reply" : "回應");
        }
        likeView.setText(App.getInstance().isEnabled() ? "Like" : "讚好");
        deleteView.setText(App.getInstance().isEnabled() ? "Delete" : "刪除");
        allCommentHintView.setText(App.getInstance().isEnabled() ? "Comments" : "全部評論");
        boolean isLogin = HKLoginActivity.isLoggedIn(this);
        // Delete shows only to the comment's author; when logged out its visibility is left
        // unchanged. getCreatedBy() is used without a null check.
        if (isLogin) {
            UserMessageObj userMessageObj = (UserMessageObj) SpUtils.getObject(this, "sp_user_message_key");
            String userId = userMessageObj.getUuid();
            if (comment.getCreatedBy().equals(userId)) {
                deleteView.setVisibility(View.VISIBLE);
            } else {
                deleteView.setVisibility(View.GONE);
            }
        }
        ImageLoader mImageLoader = new ImageLoader();
        String iconUrl = "";
        if (!TextUtils.isEmpty(comment.getUserId())) {
            // Avatar URL comes from the user id; without one an empty URL is passed along with
            // icon_head_default as the fallback resource.
            iconUrl = ServerUrls.ucsUrl("/api/v1/avatars/" + comment.getUserId());
        }
        mImageLoader.loadCircle(iconView, iconUrl, R.drawable.icon_head_default);
        // The count is hidden at zero rather than shown as "0".
        if (comment.getCommentLikeCount() > 0) {
            likeCountView.setVisibility(View.VISIBLE);
            likeCountView.setText(comment.getCommentLikeCount() + "");
        } else {
            likeCountView.setVisibility(View.GONE);
        }
        // Flag 0 shows the plain thumb icon; any other value shows the blue one.
        if (comment.getCommentLikedFlag() == 0) {
            likeIconView.setImageResource(R.mipmap.icon_comment_good);
        } else {
            likeIconView.setImageResource(R.mipmap.icon_comment_good_blue);
        }
    }


    /**
     * Replaced on each showReplyDialog call, so postComment dismisses only the most recently shown
     * dialog.
     */
    public Dialog commentDialog;

    /**
     * Shows a reply dialog pinned to the bottom. commentObj null means a reply to the head
     * comment, and dataPosition is then -1 and unused.
     */
    public final void showReplyDialog(CCommentObj commentObj, int dataPosition) {
        commentDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_comment_dialog, null);
        commentDialog.setContentView(contentView);
        // The content view has layout params only after setContentView, and its width is then
        // forced to the full display width.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Window window = commentDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);

        TextView tv_commit = commentDialog.findViewById(R.id.tv_commit);
        EditText et_input = commentDialog.findViewById(R.id.comment_editText);
        if (commentObj == null) {
            et_input.setHint(App.getInstance().isEnabled() ? "Post comment..." : getString(R.string.news_comment_hint));
        } else {
            et_input.setHint(App.getInstance().isEnabled() ? "Reply@" + commentObj.getNickname() : "回應@" + commentObj.getNickname());
        }
        tv_commit.setText(App.getInstance().isEnabled() ? "Publish" : getString(R.string.news_comment_ok));
        // The submit tap passes the same target comment and position captured when the dialog
        // opened.
        tv_commit.setOnClickListener(v -> sendReply(et_input, commentObj, dataPosition, v));

        commentDialog.show();
    }

    /**
     * Pull-to-refresh reloads page 0, which replaces the list and resets currentPage.
     */
    @Override
    public void onRefresh() {
        loadPage(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_details;
    }

    /**
     * Reads the head comment from the "data" extra, which must be a CommentObj because it is used
     * without a null check, then builds views and loads page 0 with the spinner showing.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.viewTopBar.rlTitle, false, R.color.white);
        comment = (CommentObj) getIntent().getSerializableExtra("data");

        binding.viewTopBar.title.setText(App.getInstance().isEnabled() ? (comment.getCommentReplyCount() + "ArticleReply") : (comment.getCommentReplyCount() + "條回應"));
        binding.llInputTxt.setText(App.getInstance().isEnabled() ? "Post comment..." : getResources().getString(R.string.news_details_comment_input));
        binding.viewTopBar.getRoot().setOnClickListener(this);
        binding.viewTopBar.rlTitleBack.setOnClickListener(this);
        binding.llInput.setOnClickListener(this);

        initViews();
        // The spinner shows while the first page loads.
        binding.srLayout.setRefreshing(true);
        loadPage(currentPage);
    }

    @Override
    public void onClick(View v) {
        // Scrolls to the top only when isFastClick() returns true and the list is not already at
        // the top.
        if (v.getId() == R.id.view_top_bar) {
            if (isFastClick()) {
                if (binding.recycleView.canScrollVertically(-1)) {
                    binding.recycleView.smoothScrollToPosition(0);
                }
            }
        } else if (v.getId() == R.id.rl_title_back) {
            finish();
        } else if (v.getId() == R.id.ll_input || v.getId() == R.id.tv_comment) {
            boolean isLogin = HKLoginActivity.isLoggedIn(activity);
            if (!isLogin) {
                startActivity(new Intent(this, HKLoginActivity.class));
                return;
            }
            Log.e("Test", "层主评论");
            showReplyDialog(null, -1);
        } else if (v.getId() == R.id.tv_good || v.getId() == R.id.iv_good || v.getId() == R.id.tv_good_count) {
            boolean isLogin = HKLoginActivity.isLoggedIn(activity);
            if (!isLogin) {
                startActivity(new Intent(this, HKLoginActivity.class));
                return;
            }
            // Same toggle rule as reply rows: flag 0 likes, any other value unlikes.
            if (comment.getCommentLikedFlag() == 0) {
                likeComment(comment);
            } else {
                unlikeComment(comment);
            }
        } else if (v.getId() == R.id.tv_delete) {
            // Deleting the head comment closes this screen on success; unlike the reply paths,
            // this branch has no login check.
            deleteComment(comment.getUuid());
        } else if (v.getId() == R.id.tv_report) {
            Intent intent = new Intent(this, HKCommentReportActivity.class);
            intent.putExtra("KEY_UUID", comment.getUuid());
            intent.putExtra("KEY_CONTENT", comment.getContent());
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The broadcast goes out once, when the screen closes, however many changes set the flag.
        if (shouldBroadcastOnDestroy) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("broadcast_login_success"));
        }
    }

    /**
     * Keeps the entity object before the request so removal is by identity, not by an index the
     * list may have shifted by then. When the last reply goes, the placeholder row is added and
     * load-more is ended.
     */
    public final void deleteReply(String replyId, int dataPosition) {
        final NewsContentEntity deleted = items.get(dataPosition);
        ApiClient.getInstance().deleteCommentReply(replyId, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                items.remove(deleted);
                if (items.isEmpty()) {
                    NewsContentEntity entity = new NewsContentEntity(1);
                    entity.setbClassEntity(new NewsContentEntity.ButtonEntity(App.getInstance().isEnabled() ? "No comments" : "暫無評論"));
                    items.add(entity);
                    adapter.loadMoreEnd(true);
                }
                adapter.notifyDataSetChanged();
                // The header reply count drops by one locally instead of being reloaded from the
                // server.
                comment.setCommentReplyCount(comment.getCommentReplyCount() - 1);
                bindHeader();
                CustomToast.INSTANCE.showToast(App.getInstance().isEnabled() ? "Delete comment success" : "評論刪除成功");
                shouldBroadcastOnDestroy = true;
            }
        });
    }

    public final void deleteComment(String uuid) {
        ApiClient.getInstance().deleteComment(uuid, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                CustomToast.INSTANCE.showToast(App.getInstance().isEnabled() ? "Delete comment success" : "評論刪除成功");
                shouldBroadcastOnDestroy = true;
                finish();
            }
        });
    }

    /**
     * Fetches one page of replies for the head comment; the user id is sent as an empty string
     * when logged out.
     */
    public final synchronized void loadPage(int page) {
        String userId = "";
        boolean isLogin = HKLoginActivity.isLoggedIn(activity);
        if (isLogin) {
            UserMessageObj userMessageObj = (UserMessageObj) SpUtils.getObject(activity, "sp_user_message_key");
            userId = userMessageObj.getUuid();
        }
        ApiClient.getInstance().getCommentReplies(comment.getItemId(), comment.getUuid(), page, userId, new JsonCallback<LzyResponse<CCommentListObj>>() {
            @Override
            public void onError(Response<LzyResponse<CCommentListObj>> response) {
                super.onError(response);
                // If the spinner is not showing, the request came from load-more, so the footer is
                // marked failed; the spinner is then cleared in either case.
                if (!binding.srLayout.isRefreshing()) {
                    adapter.loadMoreFail();
                }
                binding.srLayout.setRefreshing(false);
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<CCommentListObj>> response) {
                // Stored for every page, so onLoadMore always sees the latest total page count.
                commentList = response.body().data;
                // Page 0 replaces the list, and any other page extends it.
                if (page == 0) {
                    binding.srLayout.setRefreshing(false);
                    currentPage = 1;
                    items.clear();
                    // An empty result becomes one placeholder row and ends load-more, with true as
                    // in deleteReply.
                    if (commentList.getTotalElements() == 0) {
                        NewsContentEntity entity = new NewsContentEntity(1);
                        entity.setbClassEntity(new NewsContentEntity.ButtonEntity(App.getInstance().isEnabled() ? "No comments" : "暫無評論"));
                        items.add(entity);
                        adapter.loadMoreEnd(true);
                        adapter.notifyDataSetChanged();
                    } else {
                        for (CCommentObj cComment : commentList.getContent()) {
                            NewsContentEntity entity = new NewsContentEntity(31);
                            entity.setcClassEntity(new NewsContentEntity.CCommentEntity(cComment));
                            items.add(entity);
                        }
                        adapter.notifyDataSetChanged();
                        // Turns load-more back on after a previous load-more end, such as an
                        // earlier empty list.
                        adapter.notifyLoadMoreToLoading();
                    }
                    // The header reply count is taken from the server total rather than counted
                    // locally.
                    comment.setCommentReplyCount(commentList.getTotalElements());
                    bindHeader();
                } else {
                    // The footer is reset before the staleness check so a dropped page still stops
                    // the loading indicator.
                    adapter.loadMoreComplete();
                    // A page that no longer follows the list after a reload is dropped.
                    if (page != currentPage) {
                        return;
                    }
                    // With currentPage 2 and page 2 arriving, the replies are appended and
                    // currentPage becomes 3.
                    currentPage++;
                    for (CCommentObj cComment : commentList.getContent()) {
                        NewsContentEntity entity = new NewsContentEntity(31);
                        entity.setcClassEntity(new NewsContentEntity.CCommentEntity(cComment));
                        items.add(entity);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
