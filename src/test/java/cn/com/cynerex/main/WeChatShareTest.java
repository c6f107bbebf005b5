/*
 * Checks that the poster screen's two share buttons each hand one request to the WeChat SDK: the
 * first for a chat and the second for Moments. It also checks that the chat request carries image
 * bytes and a thumbnail. Requests are recorded by swapping App.wxApi for a dynamic proxy around
 * the saved instance before the screen opens, so the screen sees the proxy when it shares.
 */
package cn.com.cynerex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.com.cynerex.App;
import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;

/**
 * WeChat from the poster screen: the WeChat button sends the poster to a chat and the Moments
 * button to Moments, through the SDK's IWXAPI (which, with no WeChat installed, sends nothing on).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WeChatShareTest {
    @Test
    public void posterButtonsSendToChatAndMoments() throws Exception {
        List<BaseReq> sent = new ArrayList<>();
        IWXAPI sdk = App.wxApi;
        // Every call is passed on to the saved instance, and sendReq is recorded before it is
        // passed on, so the list gets the request whatever the real call does with it.
        App.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                    }
                    try {
                        return method.invoke(sdk, args);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the caller sees the SDK's own
                        // exception rather than InvocationTargetException.
                        throw e.getCause();
                    }
                });
        SharePosterActivity activity = SharePosterActivityTest.open();

        activity.findViewById(R.id.ll_weChat).performClick();
        // Waiting for each request before the next tap fixes the order, so index 0 is the chat
        // request and index 1 the Moments request.
        AppDriver.until(() -> sent.size() >= 1, 5000);
        activity.findViewById(R.id.ll_moments).performClick();
        AppDriver.until(() -> sent.size() >= 2, 5000);

        assertEquals(2, sent.size());
        SendMessageToWX.Req chat = (SendMessageToWX.Req) sent.get(0);
        SendMessageToWX.Req moments = (SendMessageToWX.Req) sent.get(1);
        assertEquals(SendMessageToWX.Req.WXSceneSession, chat.scene);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene);
        assertTrue(chat.message.mediaObject instanceof WXImageObject);
        assertTrue(((WXImageObject) chat.message.mediaObject).imageData.length > 0);
        assertTrue(chat.message.thumbData.length > 0);
    }
}
