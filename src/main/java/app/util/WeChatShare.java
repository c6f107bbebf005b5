/*
 * Builds WeChat SDK share requests for an image or a webpage and sends them through App.wxApi, to
 * either a chat session or the timeline. Each method wraps the content in a WXMediaMessage and
 * attaches a JPEG thumbnail from MiscUtils.bitmapToJpegBytes. It then fills a SendMessageToWX.Req
 * with a transaction tag and scene. Webpage thumbnails are first sized with centerCropBitmap;
 * image thumbnails are scaled to 50x50. App.wxApi is dereferenced on every call, so it has to be
 * initialized first.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import cn.com.cynerex.App;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class WeChatShare {
    public static final String WX_SHARE_TAG = "wx_share";
    public static final String WX_TIMELINE_SHARE_TAG = "wx_time_line_share";
    /**
     * Target thumbnail size for webpages; centerCropBitmap takes height before width, so calls
     * pass THUMB_HEIGHT first.
     */
    public static final int THUMB_WIDTH = 150;
    public static final int THUMB_HEIGHT = 120;

    public static void shareImageToSession(Context context, Bitmap sourceBmp) {
        //初始化一个WXImageObject对象，填充一个Bitmap
        WXImageObject imageObject = new WXImageObject(sourceBmp);
        //创造一个WXMediaMessage对象，用以传递数据
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(sourceBmp, 50, 50,
                true);
        // needRecycle is true, so the thumbnail is recycled after encoding. If sourceBmp is
        // already 50x50, createScaledBitmap can return that same object, and sourceBmp is then
        // recycled too.
        msg.thumbData = MiscUtils.bitmapToJpegBytes(thumbBmp, true);
        //构造一个request ,用以构造一个请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction字段用于唯一标识一个请求
        req.transaction = String.valueOf(System.currentTimeMillis());
        //将req的message 对象装入 message字段
        req.message = msg;
        //设置发送场景，SendMessageToWX.Req.WXSceneSession 为好友会话列表，SendMessageToWX.Req.WXSceneTimeline 为朋友圈
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //调用api接口，将请求content 发送出去
        App.wxApi.sendReq(req);
    }

    public static void shareImageToTimeline(Context context, Bitmap sourceBmp) {
        //初始化一个WXImageObject对象，填充一个Bitmap
        WXImageObject imageObject = new WXImageObject(sourceBmp);
        //创造一个WXMediaMessage对象，用以传递数据
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(sourceBmp, 50, 50,
                true);
        // The same thumbnail and recycle behavior as the session method applies; only the scene
        // differs.
        msg.thumbData = MiscUtils.bitmapToJpegBytes(thumbBmp, true);
        //构造一个request ,用以构造一个请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction字段用于唯一标识一个请求
        req.transaction = String.valueOf(System.currentTimeMillis());
        //将req的message 对象装入 message字段
        req.message = msg;
        //设置发送场景，SendMessageToWX.Req.WXSceneSession 为好友会话列表，SendMessageToWX.Req.WXSceneTimeline 为朋友圈
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        //调用api接口，将请求content 发送出去
        App.wxApi.sendReq(req);
    }

    /**
     * 分享网页到聊天界面
     *
     * @param url   网址
     * @param title 标题
     * @param desc  网页描述
     * @param thumb 缩略图
     */
    public static void shareWebpageToSession(String url, String title,
                                                    String desc, Bitmap thumb) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        //设置缩略图
        if (thumb != null) {
            Bitmap thumbBmp = centerCropBitmap(thumb, THUMB_HEIGHT, THUMB_WIDTH);
            // bitmapToJpegBytes keeps a top-left square of the shorter side, so a 150x120 crop is
            // sent as a 120x120 thumbnail.
            msg.thumbData = MiscUtils.bitmapToJpegBytes(thumbBmp, true);
        }
        //设置标题
        msg.title = title;
        //设置描述内容
        if (!TextUtils.isEmpty(desc)) {
            // A null or empty desc falls back to the URL as the description.
            msg.description = desc;
        } else {
            msg.description = url;
        }
        //实例化req对象，用以封装网页request
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Both webpage methods use the fixed tag "webpage", whereas the image methods use the
        // current time in milliseconds.
        req.transaction = "webpage";
        //设置为request的message，即一个分享内容的载体
        req.message = msg;
        //设置场景为聊天场景
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //发送request到微信
        App.wxApi.sendReq(req);
    }

    /**
     * 分享网页到朋友圈
     * @param url 网址
     * @param title 标题
     * @param desc 网页描述
     * @param thumb 缩略图
     */
    public static void shareWebpageToTimeline(String url, String title, String desc,
                                                     Bitmap thumb) {
        //初始化Webpage对象，其附带一个url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        //使用刚刚初始化的Webpage对象来初始化WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        //设置缩略图
        if (thumb != null) {
            Bitmap thumbBmp = centerCropBitmap(thumb, THUMB_HEIGHT, THUMB_WIDTH);
            msg.thumbData = MiscUtils.bitmapToJpegBytes(thumbBmp, true);
        }
        //设置的消息内容的标题
        msg.title = title;
        //设置的消息内容的文字描述（最多100个字符）
        if (desc != null) {
            // Only the first 100 characters are kept. Here a null desc falls back to the URL, but
            // an empty string is kept as it is, unlike the session method.
            if (desc.length() > 100){
                desc = desc.substring(0, 100);
            }
            msg.description = desc;
        } else {
            msg.description = url;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        //设置分享到朋友圈
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        App.wxApi.sendReq(req);
    }

    /**
     * 按目标尺寸缩放图片，并居中裁掉两侧或上下多出的部分
     */
    public static Bitmap centerCropBitmap(Bitmap bitmap, int newHeight, int newWidth) {
        // Example with a 400x300 input and a 150 wide, 120 high target. scale = 120/300 = 0.4 and
        // gaw = (400 - 300*150/120)/2 = 12. The crop starts at x 12 and is 376x300, which scales
        // to 150x120. Square input is only scaled.
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scale = 0.0f;
        float dx = 0.0f;
        float dy = 0.0f;
        if (w > h) {
            scale = (float) newHeight / (float) h;
            // Integer arithmetic truncates h*newWidth/newHeight. A 130x120 input gives gaw
            // (130-150)/2 = -10, so there is no crop and the result is 130x120, narrower than the
            // target.
            int gaw = (w - h * newWidth / newHeight) / 2;
            if (gaw > 0) {
                dx = (float) gaw;
            }
        } else if (w < h) {
            scale = (float) newWidth / (float) w;
            // Portrait example: 300x400 gives scale 150/300 = 0.5 and gah = (400-240)/2 = 80. The
            // crop from y 80 is 300x240, which scales to 150x120.
            int gah = (h - w * newHeight / newWidth) / 2;
            if (gah > 0) {
                dy = (float) gah;
            }
        } else {
            // Square input uses newHeight: 300x300 scales by 0.4 to 120x120, not 150x120.
            scale = (float) newHeight / (float) w;
        }
        matrix.postScale(scale, scale);
        Bitmap result = null;
        try {
            // The matrix scales the cropped region. Any exception is printed and the method
            // returns null.
            result = Bitmap.createBitmap(bitmap, (int) dx, (int) dy, (int) (w - 2 * dx), (int) (h - 2 * dy), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
