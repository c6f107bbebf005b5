/*
 * Renders a story's HTML body in a WebView and opens an image gallery when the page reports an
 * image tap. lazyLoad reads the StoryObj that newInstance put in the arguments. buildHtml wraps
 * its content in a full page that links local asset CSS and JS, adding an editor line when one is
 * set. setupWebView loads that page with the server's base URL and exposes JsBridge to scripts as
 * "app_call". The page sends JSON strings to jsToOcWithPrams: image clicks start GalleryActivity,
 * while video play and pause are only logged.
 */
package news.fragments;

import app.api.ServerUrls;
import app.api.WebViewSetup;
import app.databinding.FragmentIntroBinding;
import app.ui.WebTextSizeHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.com.belrovio.base.BaseFragment2;
import cn.com.cynerex.R;
import cn.com.cynerex.news.GalleryActivity;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.WebviewObj;

import com.google.gson.Gson;

import log.Logger;

/**
 * 内顶 故事 快讯 文章 详情
 */
public class StoryDetailFragment extends BaseFragment2<FragmentIntroBinding> {

    /**
     * Set to an empty object by the constructor, so it is non-null before lazyLoad replaces it
     * with the argument.
     */
    public StoryObj story;
    public StoryDetailFragment() {
        this.story = new StoryObj();
    }
    public final String mimeType = "text/html";
    public final String encoding = "utf-8";

    public static StoryDetailFragment newInstance(StoryObj data) {
        StoryDetailFragment fragment = new StoryDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("data",data);
        fragment.setArguments(args);
        return fragment;
    }
    //加载html
    public final String buildHtml(StoryObj data) {
        // With no content the method returns "", so the WebView gets an empty document without the
        // stylesheets or scripts.
        String content = data.getContent();
        if(TextUtils.isEmpty(content)){
            return "";
        }
        String additionHtml;
        // The editor line is added only when a name is set and is not one of the two placeholder
        // values. The name goes through htmlEncode, so characters such as < show as text.
        if (!TextUtils.isEmpty(data.getEditor()) && !"無".equals(data.getEditor()) && !"電子報用戶".equals(data.getEditor())){
            additionHtml = "<div class=\"editorName\"><p style=\"font-size: 0.89rem !important;color: #999999 !important;font-family: SourceHanSansCN-Regular !important;text-indent: 0em;\">編輯：" + TextUtils.htmlEncode(data.getEditor()) + "</p ></div>";
            content = content + additionHtml;
        }

        String htmlData = "";
        String pageStartTag = "<!DOCTYPE html>";
        String htmlStartTag = "<html>";
        String headStartTag = "<head>";
        String viewPortTag = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">";
        String metaTag = "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">";
        String cssStyle = "<link rel=\"stylesheet\" type=\"text/css\" href = \"file:///android_asset/style.css\">";
        String fontStyle = "<link rel=\"stylesheet\" type=\"text/css\" href = \"file:///android_asset/app-font-style.css\">";
        String commonStyle = "<link rel=\"stylesheet\" type=\"text/css\" href = \"file:///android_asset/add-common.css\">";
        String jsTag = "<script  src = \"file:///android_asset/news.js\"></script>";
        String jsTagTwitter = "<script  src = \"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>";
        String headEndTag = "</head>";
        String bodyStartTag = "<body>";
        String bodyEndTag = "</body>";
        String htmlEndTag = "</html>";

        htmlData += pageStartTag;
        htmlData += htmlStartTag;
        htmlData += headStartTag;
        htmlData += viewPortTag;
        htmlData += metaTag;
        //加载 CSS
        htmlData += cssStyle;
        htmlData += fontStyle;
        htmlData += commonStyle;
        //加载 JS
        htmlData += jsTag;
        // The tweet widget script is loaded only when the content holds the "twitter-tweet"
        // marker.
        if (content.indexOf("twitter-tweet") != -1)
            htmlData += jsTagTwitter;
        htmlData += headEndTag;
        htmlData += bodyStartTag;
        if (!TextUtils.isEmpty(content)){
            htmlData += content;
        }

        htmlData += bodyEndTag;
        htmlData += htmlEndTag;
        return htmlData;
    }
    //加载网页
    public final void setupWebView(String html) {
        WebViewSetup.applyWebSettings(context, binding.wvContent);
        binding.wvContent.addJavascriptInterface(new JsBridge(), "app_call");
        binding.wvContent.loadDataWithBaseURL(ServerUrls.mainUrl(""), html, mimeType, encoding, null);
        binding.wvContent.setBackgroundColor(getResources().getColor(R.color.gray_f5));
        // The text size is reapplied on every progress callback, so it also covers content that
        // appears while the page is still loading.
        binding.wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                WebTextSizeHelper.applyTextSize(context, binding.wvContent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_intro;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void lazyLoad(){
        // Expects the "data" argument set by newInstance; fragments created another way have no
        // arguments here.
        story = (StoryObj) getArguments().getSerializable("data");
        binding.wvContent.setBackgroundColor(getResources().getColor(R.color.gray_f5));
        setupWebView(buildHtml(story));
    }

    /****** Classes internas ******/
    public class JsBridge {
        public Context context;
        public String interfaceName = "JsUseJaveInterface";

        /**
         * web调用APP 方法
         * @JavascriptInterface
         * app 写 js 方法
         */
        @JavascriptInterface
        public void jsToOcWithPrams(String params) {
            // WebView calls methods marked @JavascriptInterface on its own background thread, not
            // the UI thread.
            Logger.i("jsToOcWithPrams" + params);
            Gson gson = new Gson();
            // Empty or null payloads return before they reach Gson.
            if (TextUtils.isEmpty(params)) {
                return;
            }
            // The type field of the parsed WebviewObj selects the action; unknown types do
            // nothing.
            WebviewObj webviewObj = gson.fromJson(params, WebviewObj.class);
            //相册界面
            if (webviewObj.getType().equals("image_click")) {
                // JsBridge is an inner class, so it starts the activity with the enclosing
                // fragment's context.
                Intent intent = new Intent(StoryDetailFragment.this.context, GalleryActivity.class);
                // 当前选中图片的位置
                intent.putExtra("show_image_current_index", webviewObj.getIndex());
                //文章的图片集
                intent.putExtra("show_image_path_list", webviewObj.getFile());
                //文章的图片注释
                intent.putExtra("show_image_tew_list", webviewObj.getFigcaptions());
                intent.putExtra("show_image_page_num_visible", true);
                startActivity(intent);
                Logger.i("图片选择器");
            }else if (webviewObj.getType().equals("video_play")){
                Logger.i("视频播放");
            }else if (webviewObj.getType().equals("video_pause")){
                Logger.i("视频暂停");
            }
        }
    }
}
