/*
 * Binds each reply under a comment to one row of a BRVAH quick adapter: reply text, author and
 * replied-to nicknames, creation time, like state, a reply-count label and a circular avatar.
 * Child clicks are only registered here. The item-child listener installed by the owning adapter
 * decides what each click does, using the row position to index the same reply list.
 */
package app.adapter;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.api.ServerUrls;

import android.widget.ImageView;

import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.obj.CommentObj;
import cn.com.cynerex.tools.utils.DateUtil;

import androidx.annotation.Nullable;

import java.util.List;

public class CommentReplyAdapter extends BaseQuickAdapter<CommentObj.CommentReplyWrapper, BaseViewHolder> {

    /**
     * Every row is inflated from one layout. The base adapter keeps the list it is given, so row
     * positions index the caller's own list.
     */
    public CommentReplyAdapter(@Nullable List<CommentObj.CommentReplyWrapper> data) {
        super(R.layout.layout_comment_reply_wrappers_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommentObj.CommentReplyWrapper item) {
        helper.setText(R.id.tv_text, item.getContent());
        helper.setText(R.id.tv_reply, item.getNickname());
        helper.setText(R.id.tv_replied, item.getReplyNickname());
        helper.setText(R.id.tv_time, DateUtil.convertSecToMSTimeString(item.getCreated()));

        // These calls only mark the views as clickable children. Each click goes to whatever
        // OnItemChildClickListener the adapter's owner installs, along with this row's position.
        helper.addOnClickListener(R.id.tv_title);
        helper.addOnClickListener(R.id.iv_good);
        helper.addOnClickListener(R.id.tv_comment);
        helper.addOnClickListener(R.id.tv_banned);
        helper.addOnClickListener(R.id.tv_good);
        helper.addOnClickListener(R.id.tv_report);

        // tv_good_count text is written in both branches; an unliked reply with no likes shows
        // none. The branches differ in the icon and colour.
        if (item.getReplyLikedFlag() == 0) {
            helper.setText(R.id.tv_good_count, item.getReplyLikeCount() > 0 ? "" + item.getReplyLikeCount() : "");
            helper.setImageResource(R.id.iv_good, R.drawable.ic_good_15);
            helper.setTextColor(R.id.tv_good_count, androidx.core.content.ContextCompat.getColor(mContext, R.color.black));
        } else {
            // Liked rows show the count even when it is zero, so a liked reply with count 0 reads
            // "0" in the highlight colour.
            helper.setText(R.id.tv_good_count, "" + item.getReplyLikeCount());
            helper.setImageResource(R.id.iv_good, R.drawable.ic_good_15_select);
            helper.setTextColor(R.id.tv_good_count, androidx.core.content.ContextCompat.getColor(mContext, R.color.color_ff248ecc));
        }

        int replyednumber = item.getReplyedNumber();
        // Shows the English label when App.isEnabled() is true and the Chinese one otherwise; for
        // example, 2 replies gives "Reply(2)" or "回復(2)", and 0 gives the bare label.
        if(replyednumber > 0){
            helper.setText(R.id.tv_comment, App.getInstance().isEnabled() ? "Reply(" + replyednumber + ")"
                    : "回復(" + replyednumber + ")");
        }else{
            helper.setText(R.id.tv_comment, App.getInstance().isEnabled() ? "Reply"
                    : "回復");
        }

        // The avatar URL is built from the user id without checking it, unlike the comment rows in
        // NewsContentAdapter, which pass an empty URL when the id is empty; the default head icon
        // is the placeholder.
        ImageLoader imageLoader = new ImageLoader();
        String url = ServerUrls.ucsUrl("/api/v1/avatars/" + item.getUserId());
        imageLoader.loadCircle((ImageView) helper.getView(R.id.iv_icon), url,
                R.drawable.icon_head_default);
    }
}
