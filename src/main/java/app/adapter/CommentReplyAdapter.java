package app.adapter;

import app.util.ImageLoader;

import U2.c_2;
import U2.e_2;

import app.api.ServerUrls;

import android.widget.ImageView;

import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.obj.CommentObj;
import cn.com.cynerex.tools.utils.DateUtil;

import e.P_2;

import java.util.List;

/**
 * Single-layout adapter for the replies shown inside a type 3 comment row.
 */
public class CommentReplyAdapter extends c_2<CommentObj.CommentReplyWrapper, e_2> {

    public CommentReplyAdapter(@P_2 List<CommentObj.CommentReplyWrapper> data) {
        super(R.layout.layout_comment_reply_wrappers_item, data);
    }

    @Override
    public void C(e_2 helper, CommentObj.CommentReplyWrapper item) {
        helper.N(R.id.tv_text, item.getContent());
        helper.N(R.id.tv_reply, item.getNickname());
        helper.N(R.id.tv_replied, item.getReplyNickname());
        // The converted time string is shown as is, with no relative-time formatting.
        helper.N(R.id.tv_time, DateUtil.convertSecToMSTimeString(item.getCreated()));

        helper.c(R.id.tv_title);
        helper.c(R.id.iv_good);
        helper.c(R.id.tv_comment);
        helper.c(R.id.tv_banned);
        helper.c(R.id.tv_good);
        helper.c(R.id.tv_report);

        // tv_good_count text is written only in the liked branch. The unliked branch changes just
        // the icon and colour.
        if (item.getReplyLikedFlag() == 0) {
            helper.w(R.id.iv_good, R.drawable.ic_good_15);
            helper.O(R.id.tv_good_count, E.d_2.f(x, R.color.black));
        } else {
            helper.N(R.id.tv_good_count, "" + item.getReplyLikeCount());
            helper.w(R.id.iv_good, R.drawable.ic_good_15_select);
            helper.O(R.id.tv_good_count, E.d_2.f(x, R.color.color_ff248ecc));
        }

        int replyednumber = item.getReplyedNumber();
        // Example: 3 gives "Reply(3)" when the App flag is enabled and "回復(3)" otherwise.
        if(replyednumber > 0){
            helper.N(R.id.tv_comment, App.getInstance().isEnabled() ? "Reply(" + replyednumber + ")"
                    : "回復(" + replyednumber + ")");
        }else{
            helper.N(R.id.tv_comment, App.getInstance().isEnabled() ? "Reply"
                    : "回復");
        }

        ImageLoader imageLoader = new ImageLoader();
        // The avatar url is always built here, with no empty-userId check.
        String url = ServerUrls.ucsUrl("/api/v1/avatars/" + item.getUserId());
        imageLoader.loadCircle((ImageView) helper.k(R.id.iv_icon), url,
                R.drawable.icon_head_default);
    }
}
