/*
 * convert sends each row to a binder by its item type. Three row types are bound in a single line.
 * Story, comment and related rows get their own method. Labels are in English when
 * App.getInstance().isEnabled() is true, and in Chinese otherwise, checked on every bind. Each
 * comment row reads the sign-in state and the stored user afresh, and records the user's uuid in
 * currentUserUuid. Replies and the related strip get a new layout manager and adapter on each
 * bind.
 */
package app.adapter;

import app.api.ContentRouter;
import app.api.ServerUrls;

import app.util.DateUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import prefs.SpUtils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.NewsContentEntity;
import cn.com.cynerex.entity.ScrollMoreEntity;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.news.HKCommentReplyDetailsActivity;
import cn.com.cynerex.obj.CommentObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.tools.utils.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * The list under a story (article, photo set, video): section titles (type 0), the "no comments"
 * row (1), stories with a comment/favourite cover (2), comments with their replies (3), the
 * related stories as a horizontal strip (5) and the row that opens all comments (32). The host
 * screen acts on the row and child clicks; the strip opens its stories itself.
 */
public class CommentAdapter extends BaseMultiItemQuickAdapter<NewsContentEntity, BaseViewHolder> {
    public Activity activity;
    /**
     * Overwritten on each comment bind. It is "" while signed out.
     */
    public String currentUserUuid = "";

    public CommentAdapter(List<NewsContentEntity> data, Activity activity) {
        super(data);
        this.activity = activity;
        // Each type maps to one layout. Only these six types get rows.
        addItemType(NewsContentEntity.TYPE_TITLE, R.layout.item_news_title);
        addItemType(NewsContentEntity.TYPE_BUTTON, R.layout.item_news_button);
        addItemType(NewsContentEntity.TYPE_LEFT, R.layout.item_news_favor_left);
        addItemType(NewsContentEntity.TYPE_COMMENT, R.layout.item_news_comment_list);
        addItemType(NewsContentEntity.TYPE_SCROLL, R.layout.item_news_scroll);
        addItemType(NewsContentEntity.TYPE_COMMENTM, R.layout.item_news_commentm);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsContentEntity item) {
        // Any type without a case keeps the layout as inflated.
        switch (item.getItemType()) {
            case NewsContentEntity.TYPE_TITLE:
                helper.setText(R.id.tv_title, item.gettClassEntity().getStr());
                break;
            case NewsContentEntity.TYPE_BUTTON:
                helper.setText(R.id.tv_title, item.getbClassEntity().getTitle());
                break;
            case NewsContentEntity.TYPE_LEFT:
                bindStory(helper, item);
                break;
            case NewsContentEntity.TYPE_COMMENT:
                bindComment(helper, item.getcClassEntity().getObj());
                break;
            case NewsContentEntity.TYPE_SCROLL:
                bindRelated(helper, item.getscClassEntity().getList());
                break;
            case NewsContentEntity.TYPE_COMMENTM:
                helper.setText(R.id.tv_more, App.getInstance().isEnabled() ? "More comments" : "查看更多評論");
                break;
        }
    }

    private void bindStory(BaseViewHolder helper, NewsContentEntity item) {
        StoryObj story = item.getlClassEntity().getObj();
        helper.setText(R.id.tv_title, story.getTitle());
        helper.setText(R.id.tv_column_name, StringUtils.formatColumnName(story.getColumnName()));
        helper.setText(R.id.tv_time, DateUtil.getNormalByFormat(story.getPublishTime()));
        // The first thumbnail, or "" when the story has none.
        String thumbnail = story.getThumbnails() != null && story.getThumbnails().size() > 0 ? story.getThumbnails().get(0).getUrl() : "";
        new ImageLoader().loadRounded((ImageView) helper.getView(R.id.iv_icon), thumbnail, R.mipmap.icon_image_default);

        // The cover shows while the host has it open; its favourite mark follows isFavorite.
        helper.setGone(R.id.iv_cover, item.isCover());
        helper.setImageResource(R.id.iv_favor, item.isFavorite() ? R.drawable.ic_collect_select : R.drawable.ic_collect);
        if (App.getInstance().isEnabled()) {
            helper.setText(R.id.tv_favor, item.isFavorite() ? "Saved" : "Save");
            helper.setText(R.id.tv_comment, "Comment");
        } else {
            helper.setText(R.id.tv_favor, item.isFavorite() ? "已收藏" : "收藏");
            helper.setText(R.id.tv_comment, "評論");
        }
        // All four go to the host's item-child listener, which tells them apart by view id.
        helper.addOnClickListener(R.id.iv_collection, R.id.rl_exit, R.id.container_comment, R.id.container_favor);
    }

    private void bindComment(BaseViewHolder helper, CommentObj comment) {
        // Checked on every bind, so a sign-in or sign-out shows the next time the row is redrawn.
        boolean loggedIn = HKLoginActivity.isLoggedIn(activity);
        if (loggedIn) {
            // The signed-in user's profile, stored under this key. Its uuid decides which comments
            // are the reader's own.
            UserMessageObj user = (UserMessageObj) SpUtils.getObject(activity, "sp_user_message_key");
            currentUserUuid = user.getUuid();
        } else {
            currentUserUuid = "";
        }
        helper.setText(R.id.tv_title, comment.getNickname());
        helper.setText(R.id.tv_text, comment.getContent());
        String time = null;
        try {
            // The creation time passes through the seconds-to-milliseconds string helper before it
            // is turned into a relative time.
            time = DateUtils.getRelativeTime(DateUtil.convertSecToMSTimeString(comment.getCreated()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // After a ParseException, time is still null, and TextView shows null as empty text.
        helper.setText(R.id.tv_time, time);
        boolean english = App.getInstance().isEnabled();
        if (comment.getCommentReplyCount() > 0) {
            // Example: three replies read "Reply(3)", or "回復(3)" in Chinese.
            helper.setText(R.id.tv_comment, (english ? "Reply(" : "回復(") + comment.getCommentReplyCount() + ")");
        } else {
            helper.setText(R.id.tv_comment, english ? "Reply" : "回復");
        }
        helper.setText(R.id.tv_delete, english ? "Delete" : "刪除");
        helper.setText(R.id.tv_report, english ? "Report" : "舉報");
        String avatar = "";
        if (!TextUtils.isEmpty(comment.getUserId())) {
            // Only a comment with a user id gets an avatar URL. Otherwise the loader gets "" and
            // the default head.
            avatar = ServerUrls.ucsUrl("/api/v1/avatars/" + comment.getUserId());
        }
        new ImageLoader().loadCircle((ImageView) helper.getView(R.id.iv_icon), avatar, R.drawable.icon_head_default);

        // The author may delete the comment; a signed-in reader may block someone else's.
        boolean own = comment.getUserId() != null && comment.getUserId().equals(currentUserUuid);
        helper.setGone(R.id.tv_delete, own);
        helper.setGone(R.id.tv_banned, loggedIn && !own);
        helper.setText(R.id.tv_banned, english ? "Ban" : "封鎖");

        // The count shows only when it is positive. Example: 0 likes hides the number and leaves
        // just the icon.
        if (comment.getCommentLikeCount() > 0) {
            helper.setGone(R.id.tv_good_count, true);
            helper.setText(R.id.tv_good_count, "" + comment.getCommentLikeCount());
        } else {
            helper.setGone(R.id.tv_good_count, false);
        }
        // A flag of 0 gives the plain icon and black count. Any other value gives the selected
        // icon and the highlight colour.
        if (comment.getCommentLikedFlag() == 0) {
            helper.setImageResource(R.id.iv_good, R.drawable.ic_good_15);
            helper.setTextColor(R.id.tv_good_count, ContextCompat.getColor(activity, R.color.black));
        } else {
            helper.setImageResource(R.id.iv_good, R.drawable.ic_good_15_select);
            helper.setTextColor(R.id.tv_good_count, ContextCompat.getColor(activity, R.color.color_ff248ecc));
        }
        // All of these go to the host's child listener. The adapter does not act on them.
        helper.addOnClickListener(R.id.iv_good, R.id.tv_good, R.id.tv_good_count, R.id.tv_comment,
                R.id.tv_delete, R.id.tv_banned, R.id.tv_report);

        // The replies show under the comment; a tap on one opens the comment's reply page.
        RecyclerView replies = helper.getView(R.id.recycle_view);
        ArrayList<CommentObj.CommentReplyWrapper> wrappers = comment.getCommentReplyWrappers();
        // The reply list is hidden when there are no wrappers, so a recycled row never shows
        // another comment's replies.
        if (wrappers != null && wrappers.size() > 0) {
            replies.setVisibility(View.VISIBLE);
            // A new manager and adapter on each bind keeps the nested list tied to this comment
            // only.
            replies.setLayoutManager(new LinearLayoutManager(activity));
            CommentReplyAdapter replyAdapter = new CommentReplyAdapter(wrappers);
            replies.setAdapter(replyAdapter);
            replyAdapter.setOnItemClickListener((adapter, view, position) ->
                    activity.startActivity(new Intent(activity, HKCommentReplyDetailsActivity.class).putExtra("data", comment)));
        } else {
            replies.setVisibility(View.GONE);
        }
    }

    /** Up to five related stories and, when there are more, a cell that lists them all. */
    private void bindRelated(BaseViewHolder helper, List<StoryObj> stories) {
        RecyclerView strip = helper.getView(R.id.scroll_view);
        // A horizontal list inside the row.
        strip.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        List<ScrollMoreEntity> cells = new ArrayList<>();
        // Cells of type 0 hold one story each. Example: 7 stories give 5 story cells and then one
        // cell of type 1 at index 5. 3 stories give 3 cells and no extra cell.
        for (int i = 0; i < Math.min(5, stories.size()); i++) {
            ScrollMoreEntity cell = new ScrollMoreEntity(0);
            cell.setsClassEntity(new ScrollMoreEntity.ScrollEntity(stories.get(i)));
            cells.add(cell);
        }
        if (stories.size() > 5) {
            ScrollMoreEntity more = new ScrollMoreEntity(1);
            more.setmClassEntity(new ScrollMoreEntity.MoreEntity());
            cells.add(more);
        }
        BaseQuickAdapter stripAdapter = new ScrollMoreAdapter(cells, activity);
        strip.setAdapter(stripAdapter);
        stripAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Cells 0 to 4 match stories 0 to 4 one to one. The only cell at index 5 or beyond is
            // the one that lists them all.
            if (position < 5) {
                ContentRouter.openStory(activity, stories.get(position));
            } else {
                ContentRouter.openMoreNews(activity, stories);
            }
        });
        // A child click in any cell opens the full list of related stories.
        stripAdapter.setOnItemChildClickListener((adapter, view, position) -> ContentRouter.openMoreNews(activity, stories));
    }
}
