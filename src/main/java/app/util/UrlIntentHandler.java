package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Links a web page opens that are not web pages (tel:, mailto:, sms:, market:, intent:, app
 * schemes) go to the app that handles them instead of the WebView.
 */
public class UrlIntentHandler {

    /**
     * True when the url was not a web address and has been handed on (or dropped when no app
     * takes it); false for http, https, about, javascript and file addresses, which the caller
     * loads itself.
     */
    public static boolean openUrl(Context context, String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")
                || scheme.equalsIgnoreCase("about") || scheme.equalsIgnoreCase("javascript")
                || scheme.equalsIgnoreCase("file")) {
            return false;
        }
        try {
            Intent intent = scheme.equalsIgnoreCase("intent")
                    ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (scheme.equalsIgnoreCase("intent")) {
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
