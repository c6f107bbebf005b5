/*
 * Renders a news page's list with three row kinds, keyed by item type: 1 shows a button title, 3
 * shows a top-level comment with its nested replies, and 31 shows a second-level comment in the
 * same layout. On each bind, comment rows read the stored user object through SpUtils to decide
 * whether Delete and Ban are shown. They also register child clicks, which the host handles
 * through the adapter's item-child listener. Clicks inside the nested reply list are handled here:
 * ban goes through a confirm dialog to banUser, report and like go out through
 * CommentActionListener, and reply opens the reply details screen.
 */
package app.adapter;

import app.api.ApiClient;
import app.api.ServerUrls;

import app.util.CommonDialog;
import app.util.DateUtils;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import prefs.SpUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.MyBannedBean;
import cn.com.cynerex.entity.NewsContentEntity;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.news.HKCommentReplyDetailsActivity;
import cn.com.cynerex.obj.CommentObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.tools.utils.DateUtil;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import androidx.annotation.Nullable;

import callback.JsonCallback;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class NewsContentAdapter extends BaseMultiItemQuickAdapter<NewsContentEntity, BaseViewHolder> {
    /**
     * Context supplied by the host, used for login checks, the stored-user read, the nested layout
     * manager and the ban dialog; starting an activity uses the base adapter's mContext instead.
     */
    public Context context;
    /**
     * Overwritten on every bind of a type 3 or 31 row, so it reflects the login state at the last
     * bind rather than at construction.
     */
    public String currentUserUuid = "";
    /**
     * Receives report and like clicks from nested reply rows. It is set only by the three-argument
     * constructor and stays null otherwise.
     */
    public CommentActionListener callback;

    /**
     * Within this adapter, only onLikeClick and onReportComment are called, and both calls come
     * from nested reply rows.
     */
    public interface CommentActionListener {
        void onLikeClick(CommentObj comment, boolean isLiked, int position);

        void onDeleteComment(String commentUuid);

        void onReportComment(String commentUuid, String commentContent);
    }

    /**
     * Registers the three row kinds. Types 3 and 31 share one layout, so both branches of convert
     * bind the same view ids.
     */
    public NewsContentAdapter(@Nullable List<NewsContentEntity> data, Context context) {
        super(data);
        this.context = context;

        addItemType(1, R.layout.item_news_button);
        addItemType(3, R.layout.item_news_comment_list);
        //二级评论
        addItemType(31, R.layout.item_news_comment_list);
    }

    /**
     * Same registration as the two-argument constructor, plus the listener that nested reply
     * clicks need.
     */
    public NewsContentAdapter(@Nullable List<NewsContentEntity> data, Context context, CommentActionListener callback) {
        super(data);
        this.context = context;
        this.callback = callback;

        addItemType(1, R.layout.item_news_button);
        addItemType(3, R.layout.item_news_comment_list);
        //二级评论
        addItemType(31, R.layout.item_news_comment_list);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsContentEntity a) {
        ImageLoader imageLoader = new ImageLoader();
        switch (a.getItemType()) {
            case 1:

                // Type 1 rows carry only a title, and this method registers no click for them.
                NewsContentEntity.ButtonEntity buttonEntity = a.getbClassEntity();
                helper.setText(R.id.tv_title, buttonEntity.getTitle());

                break;

            case 3:
                // currentUserUuid holds the signed-in user's id, or "" when logged out. The delete
                // and ban checks below compare against it.
                if (HKLoginActivity.isLoggedIn(context)) {
                    UserMessageObj user = (UserMessageObj) SpUtils.getObject(context, "sp_user_message_key");
                    currentUserUuid = user.getUuid();
                } else {
                    currentUserUuid = "";
                }
                NewsContentEntity.CommentEntity cEntity = a.getcClassEntity();
                helper.setText(R.id.tv_title, cEntity.getObj().getNickname());
                helper.setText(R.id.tv_text, cEntity.getObj().getContent());
                String time = null;
                try {
                    // The creation value is first converted by DateUtil and then turned into
                    // relative text. If parsing fails, the stack trace is printed and time stays
                    // null, which a TextView shows as empty text.
                    time = DateUtils.getRelativeTime(DateUtil.convertSecToMSTimeString(cEntity.getObj().getCreated()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                helper.setText(R.id.tv_time, time);
                // For example, a commentReplyCount of 5 gives "Reply(5)" in English, and 0 gives
                // "Reply".
                if (cEntity.getObj().getCommentReplyCount() > 0) {
                    helper.setText(R.id.tv_comment, App.getInstance().isEnabled() ? "Reply(" + cEntity.getObj().getCommentReplyCount() + ")"
                            : "回復(" + cEntity.getObj().getCommentReplyCount() + ")");
                } else {
                    helper.setText(R.id.tv_comment, App.getInstance().isEnabled() ? "Reply" :
                            "回復");
                }
                helper.setText(R.id.tv_delete, App.getInstance().isEnabled() ? "Delete" :
                        "刪除");
                // The URL stays empty when the comment has no user id, so the loader receives ""
                // rather than a path ending in "/avatars/".
                String url = "";
                if (!TextUtils.isEmpty(cEntity.getObj().getUserId()))
                    url = ServerUrls.ucsUrl("/api/v1/avatars/" + cEntity.getObj().getUserId());
                imageLoader.loadCircle((ImageView) helper.getView(R.id.iv_icon), url, R.drawable.icon_head_default);

                // 權限控制：只有評論作者能刪除
                if (cEntity.getObj().getUserId() != null && cEntity.getObj().getUserId().equals(currentUserUuid)) {
                    // BaseViewHolder.setGone(id, true) makes the view visible and false hides it
                    // with GONE, so Delete is visible only on comments whose author id equals
                    // currentUserUuid.
                    helper.setGone(R.id.tv_delete, true);
                } else {
                    helper.setGone(R.id.tv_delete, false);
                }
                //权限控制
                if (HKLoginActivity.isLoggedIn(context)) {
                    if (cEntity.getObj().getUserId() != null && cEntity.getObj().getUserId().equals(currentUserUuid)) {
                        helper.setGone(R.id.tv_banned, false);
                    } else {
                        helper.setGone(R.id.tv_banned, true);

                        helper.addOnClickListener(R.id.tv_banned);
                        helper.setText(R.id.tv_banned, App.getInstance().isEnabled() ? "Ban" :
                                "封鎖");
                    }
                } else {
                    helper.setGone(R.id.tv_banned, false);
                }
                // These clicks go to the host's item-child listener with the outer adapter
                // position; iv_good and tv_good_count are both registered.
                helper.addOnClickListener(R.id.tv_comment);
                helper.addOnClickListener(R.id.iv_good);
                helper.addOnClickListener(R.id.tv_good_count);
                helper.addOnClickListener(R.id.tv_delete);
                helper.addOnClickListener(R.id.tv_report);

                // The count is hidden at zero; for example, 12 likes shows "12". The flag check
                // below picks the icon and colour separately from the count.
                if (cEntity.getObj().getCommentLikeCount() > 0) {
                    helper.setGone(R.id.tv_good_count, true);
                    helper.setText(R.id.tv_good_count, "" + cEntity.getObj().getCommentLikeCount());
                } else {
                    helper.setGone(R.id.tv_good_count, false);
                }
                if (cEntity.getObj().getCommentLikedFlag() == 0) {
                    helper.setImageResource(R.id.iv_good, R.drawable.ic_good_15);
                    helper.setTextColor(R.id.tv_good_count, androidx.core.content.ContextCompat.getColor(mContext, R.color.black));
                } else {
                    helper.setImageResource(R.id.iv_good, R.drawable.ic_good_15_select);
                    helper.setTextColor(R.id.tv_good_count, androidx.core.content.ContextCompat.getColor(mContext, R.color.color_ff248ecc));
                }

                // Each bind gives the nested list a fresh CommentReplyAdapter and
                // LinearLayoutManager around the comment's own reply list. Positions in that
                // adapter therefore index the same list the click handler reads below.
                RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recycle_view);
                ArrayList<CommentObj.CommentReplyWrapper> commentReplyWrappers = a.cClassEntity.getObj().getCommentReplyWrappers();
                if (commentReplyWrappers != null && commentReplyWrappers.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    CommentReplyAdapter commentReplyAdapter = new CommentReplyAdapter(commentReplyWrappers);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    recyclerView.setAdapter(commentReplyAdapter);
                    commentReplyAdapter.notifyDataSetChanged();

                    helper.addOnClickListener(R.id.tv_banned);
                    // Nested-row clicks are handled here, not by the host. position2 is the
                    // reply's index within this comment's reply list, not the outer adapter
                    // position.
                    commentReplyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position2) {

                            if (view.getId() == R.id.tv_banned) {
                                String userId = ((CommentObj.CommentReplyWrapper) a.getcClassEntity().getObj().getCommentReplyWrappers().get(position2)).getUserId();

                                // Ban asks for confirmation first. The positive button calls
                                // banUser with the reply author's id, and the negative button only
                                // dismisses the dialog.
                                final Dialog dialog = new CommonDialog(context, new CommonDialog.DialogListener() {
                                    @Override
                                    public void onNegativeClick(CommonDialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onPositiveClick(CommonDialog dialog) {
                                        banUser(userId);
                                    }
                                }).setTitleText("封鎖用戶")
                                        .setMessageText("確定要封鎖該用戶嗎？")
                                        .setNegativeText("取消")
                                        .setPositiveText("確定");

                                // Back presses and outside touches are disabled, so only the two
                                // buttons close the dialog.
                                dialog.setCancelable(false);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();
                            } else if (view.getId() == R.id.tv_comment) {
                                // Opens the reply details screen with the parent comment object,
                                // not the clicked reply, under the "data" extra.
                                mContext.startActivity(new Intent(mContext, HKCommentReplyDetailsActivity.class)
                                        .putExtra("data", a.getcClassEntity().getObj()));
                            } else if (view.getId() == R.id.tv_report) {
                                CommentObj.CommentReplyWrapper replyComment = (CommentObj.CommentReplyWrapper) a.getcClassEntity().getObj().getCommentReplyWrappers().get(position2);
                                // Report forwards the reply's uuid and content.
                                callback.onReportComment(replyComment.getUuid(), replyComment.getContent());
                            } else if (view.getId() == R.id.tv_good) {
                                CommentObj.CommentReplyWrapper replyComment = (CommentObj.CommentReplyWrapper) a.getcClassEntity().getObj().getCommentReplyWrappers().get(position2);
                                // isLiked is the state before the click: any flag above 0 counts
                                // as liked, so flag 1 gives true.
                                boolean isLiked = replyComment.getReplyLikedFlag() > 0;
                                // The listener takes a CommentObj, so a new one is filled with
                                // only the reply's uuid, itemId, userId and nickname. Other fields
                                // keep their defaults, and position2 tells the host which reply
                                // within the parent comment was clicked.
                                CommentObj item = new CommentObj();
                                item.setUuid(replyComment.getUuid());
                                item.setItemId(replyComment.getItemId());
                                item.setUserId(replyComment.getUserId());
                                item.setNickname(replyComment.getNickname());
                                callback.onLikeClick(item, isLiked, position2);
                            }
                        }
                    });
                } else {
                    // Hidden when the comment has no replies, because a recycled row may still
                    // hold a previous comment's list.
                    recyclerView.setVisibility(View.GONE);
                }

                break;

            case 31:
                //二级评论
                if (HKLoginActivity.isLoggedIn(context)) {
                    UserMessageObj user = (UserMessageObj) SpUtils.getObject(context, "sp_user_message_key");
                    currentUserUuid = user.getUuid();
                } else {
                    currentUserUuid = "";
                }
                // Second-level rows mirror type 3, with three differences: they read reply fields
                // (replyedNumber, replyLikeCount, replyLikedFlag) from ccClassEntity, have no
                // nested list, and register no tv_report click.
                NewsContentEntity.CCommentEntity ccEntity = a.getccClassEntity();
                helper.setText(R.id.tv_title, ccEntity.getObj().getNickname());
                helper.setText(R.id.tv_text, ccEntity.getObj().getContent());
                // Same date handling as type 3: a ParseException leaves ctime null and the time
                // view empty.
                String ctime = null;
                try {
                    ctime = DateUtils.getRelativeTime(DateUtil.convertSecToMSTimeString(ccEntity.getObj().getCreated()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                helper.setText(R.id.tv_time, ctime);
                int replyedCNumber = a.ccClassEntity.getObj().getReplyedNumber();
                // For example, a replyedNumber of 3 gives "Reply(3)" or "回復(3)".
                if (replyedCNumber > 0) {
                    helper.setText(R.id.tv_comment, App.getInstance().isEnabled() ? "Reply(" + replyedCNumber + ")"
                            : "回復(" + replyedCNumber + ")");
                } else {
                    helper.setText(R.id.tv_comment, App.getInstance().isEnabled() ? "Reply" :
                            "回復");
                }
                helper.setText(R.id.tv_delete, App.getInstance().isEnabled() ? "Delete" :
                        "刪除");
                String cUrl = "";
                if (!TextUtils.isEmpty(ccEntity.getObj().getUserId()))
                    cUrl = ServerUrls.ucsUrl("/api/v1/avatars/" + ccEntity.getObj().getUserId());
                imageLoader.loadCircle((ImageView) helper.getView(R.id.iv_icon), cUrl, R.drawable.icon_head_default);

                // 權限控制
                if (ccEntity.getObj().getUserId() != null && ccEntity.getObj().getUserId().equals(currentUserUuid)) {
                    // Same author-only Delete rule as type 3, compared against the id just read
                    // for this bind.
                    helper.setGone(R.id.tv_delete, true);
                } else {
                    helper.setGone(R.id.tv_delete, false);
                }
                //权限控制
                if (HKLoginActivity.isLoggedIn(context)) {
                    if (ccEntity.getObj().getUserId() != null && ccEntity.getObj().getUserId().equals(currentUserUuid)) {
                        helper.setGone(R.id.tv_banned, false);
                    } else {
                        helper.setGone(R.id.tv_banned, true);

                        helper.addOnClickListener(R.id.tv_banned);
                        helper.setText(R.id.tv_banned, App.getInstance().isEnabled() ? "Ban" :
                                "封鎖");
                    }
                } else {
                    helper.setGone(R.id.tv_banned, false);
                }
                helper.addOnClickListener(R.id.tv_comment);
                helper.addOnClickListener(R.id.iv_good);
                helper.addOnClickListener(R.id.tv_good_count);
                helper.addOnClickListener(R.id.tv_delete);

                // The count is hidden at zero. The liked flag below sets the icon and colour
                // whether or not the count is shown.
                if (ccEntity.getObj().getReplyLikeCount() > 0) {
                    helper.setGone(R.id.tv_good_count, true);
                    helper.setText(R.id.tv_good_count, "" + ccEntity.getObj().getReplyLikeCount());
                } else {
                    helper.setGone(R.id.tv_good_count, false);
                }
                if (ccEntity.getObj().getReplyLikedFlag() == 0) {
                    helper.setImageResource(R.id.iv_good, R.drawable.ic_good_15);
                    helper.setTextColor(R.id.tv_good_count, androidx.core.content.ContextCompat.getColor(mContext, R.color.black));
                } else {
                    helper.setImageResource(R.id.iv_good, R.drawable.ic_good_15_select);
                    helper.setTextColor(R.id.tv_good_count, androidx.core.content.ContextCompat.getColor(mContext, R.color.color_ff248ecc));
                }

                break;
        }
    }

    /**
     * Sends a block request for userId and reports the outcome with a toast. The nested ban
     * confirmation calls it.
     */
    public final void banUser(String userId) {
        //黑名單
        ApiClient.getInstance().blockUser(userId, new JsonCallback<LzyResponse<MyBannedBean>>() {

            @Override
            public void onError(com.lzy.okgo.model.Response<LzyResponse<MyBannedBean>> response) {
                // The base callback runs first. A toast follows only when the failure is a
                // MyException carrying an error bean; other failures show nothing here.
                super.onError(response);
                // 获取错误信息并解析
                if (response.getException() instanceof MyException) {
                    MyException myException = (MyException) response.getException();
                    String errorMsg = myException.getErrorBean().message;
                    CustomToast.INSTANCE.showToast(errorMsg);
                }
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<MyBannedBean>> response) {
                // A response whose data is null counts as a failed block, and any non-null data
                // counts as success; the two strings are the Chinese failure and success messages.
                if (response.body().data == null) {
                    CustomToast.INSTANCE.showToast("封鎖失敗！");
                } else
                    CustomToast.INSTANCE.showToast("封鎖成功！");
            }
        });
    }
}
