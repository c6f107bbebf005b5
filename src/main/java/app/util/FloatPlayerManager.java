/*
 * Keeps a stack of player entries; each entry holds a JSPlayer view, its original layout params,
 * the story being played and a floating flag, and the last entry is the current one. attachPlayer
 * pushes an entry and adds a player to a container. showFloat moves that player into a draggable
 * system overlay window, and restoreFromFloat puts it back with the saved params. closeFloat ends
 * the player and pops the entry. Every other call acts on getCurrentItem, so the order of pushes
 * and pops decides which player a call touches.
 */
package app.util;

import app.api.ContentRouter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.obj.StoryObj;

import com.renravia.jsplayersdk.JSPlayer;

import java.util.ArrayList;
import java.util.List;

import prefs.SpUtils;

/**
 * 统一管理播放器实例及其悬浮窗
 */
public class FloatPlayerManager {

    /**
     * Used as a stack: addPlayerItem appends and removeCurrentItem removes from the end, so the
     * last element is the current player.
     */
    private List<PlayerItem> players = new ArrayList<>();
    
    private FloatPlayerManager() {
    }

    public static FloatPlayerManager getInstance() {
        return SingletonHolder.get();
    }

    private static class SingletonHolder {
        
        private static FloatPlayerManager instance = new FloatPlayerManager();
        
        private static FloatPlayerManager get() {
            return instance;
        }
    }
    
    /**
     * 播放器实例
     */
    public class PlayerItem {
        /**
         * 播放器
         */
        private JSPlayer player;
        /**
         * 播放器原始布局参数
         */
        private ViewGroup.LayoutParams originParams;
        /**
         * 当前播放内容
         */
        private StoryObj story;
        // 标记一下是否已经进入悬浮窗
        private boolean isFloating = false;

        public ViewGroup.LayoutParams getOriginParams() {
            return originParams;
        }

        public JSPlayer getPlayer() {
            return player;
        }

        public StoryObj getStory() {
            return story;
        }

        public boolean isFloating() {
            return isFloating;
        }

        public void setFloating(boolean floating) {
            isFloating = floating;
        }

        public void setOriginParams(ViewGroup.LayoutParams originParams) {
            this.originParams = originParams;
        }

        public void setPlayer(JSPlayer player) {
            this.player = player;
        }

        public void setStory(StoryObj story) {
            this.story = story;
        }
    }
    
    /**
     * 附加一个播放器到容器中
     * 
     * @param container layout的容器
     */
    public void attachPlayer(ViewGroup container) {
        JSPlayer player = new JSPlayer(container.getContext());
        // Width fills the parent; height 0 is read by ConstraintLayout as match-constraints, and
        // only the top and start edges are pinned to the parent.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params.topToTop = ConstraintSet.PARENT_ID;
        params.startToStart = ConstraintSet.PARENT_ID;
        container.addView(player, params);
        // The entry must be pushed before the setters below, because getCurrentItem returns the
        // last entry. restoreFromFloat later reuses this same params object.
        addPlayerItem();
        getCurrentItem().setPlayer(player);
        getCurrentItem().setOriginParams(params);
    }

    /**
     * 关闭悬浮窗
     *
     * @param context
     */
    @SuppressLint("ClickableViewAccessibility")
    public void closeFloat(Context context) {
        // With no player set, the view teardown is skipped but the entry is still cleared and
        // popped. On an empty list, removeCurrentItem throws IndexOutOfBoundsException.
        if (getCurrentItem().getPlayer() != null) {
            // Only a floating player is attached to the WindowManager; a docked player stays in
            // its container and is just ended.
            if (getCurrentItem().isFloating()) {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                if (windowManager == null) return;
                windowManager.removeViewImmediate(getCurrentItem().getPlayer());
            }
            // Drops the overlay mode, its close callback and the drag listener that showFloat set,
            // before ending playback.
            getCurrentItem().getPlayer().setVideoOverlay(false, null);
            getCurrentItem().getPlayer().setOnTouchListener(null);
            getCurrentItem().getPlayer().end();
        }
        getCurrentItem().setFloating(false);
        getCurrentItem().setPlayer(null);
        getCurrentItem().setOriginParams(null);
        getCurrentItem().setStory(null);
        removeCurrentItem();
    }

    public boolean checkOverlayPermission(Context context) {

        // 判断权限
        if (!Settings.canDrawOverlays(context)) {

            // 无权限  跳转申请
            CustomToast.INSTANCE.showToast("當前無”懸浮窗“權限，請授權");
            // Opens the system screen where the user can grant draw-over-other-apps to this
            // package; returning false stops showFloat from floating.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
            return false;
        }

        return true;
    }

    /**
     * 获取当前的播放实例
     * 
     * @return 播放实例
     */
    public PlayerItem getCurrentItem() {
        // When the stack is empty, a fresh PlayerItem is returned that is not stored. Values set
        // on it are lost, and its player is null.
        if (players.size() > 0) {
            return players.get(players.size() - 1);
        }
        return new PlayerItem();
    }

    public final static String EXTRA_IS_FROM_FLOAT = "KEY_INTENT_IS_FROM_FLOAT";

    /**
     * 显示悬浮窗
     *
     * @param container
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showFloat(ViewGroup container, StoryObj story) {

        // The "player_float_open" preference defaults to true; when it is false the player stays
        // in its container.
        if (!(boolean) SpUtils.get(container.getContext(), "player_float_open", true)) {
            return;
        }
        if (!checkOverlayPermission(container.getContext())) {
            return;
        }

        // The overlay's close action routes to closeFloat, which removes the window and pops this
        // entry.
        getCurrentItem().getPlayer().setVideoOverlay(true, () -> onFloatClosed(container));

        // A view can have only one parent, so it is detached from the container before it is added
        // to the window.
        container.removeView(getCurrentItem().getPlayer());
        final WindowManager windowManager = (WindowManager) container.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // API level O and above take TYPE_APPLICATION_OVERLAY. Levels below 26 get
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.gravity = Gravity.START | Gravity.TOP;

        // 宽为屏幕宽度的2/3，16:9的比例
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Integer math: a screen width of 1080 gives 1080 / 3 * 2 = 720 wide and 720 / 16 * 9 =
        // 405 high; a width of 1000 gives 666 and 369.
        layoutParams.width = ScreenUtils.getScreenWidth(container.getContext()) / 3 * 2;
        layoutParams.height = (layoutParams.width / 16) * 9;

        // 默认居右下
        layoutParams.x = ScreenUtils.getScreenWidth(container.getContext()) - layoutParams.width;
        // With START|TOP gravity these are offsets from the top-left corner. A 1080 x 1920 screen
        // gives x = 360 and y = 1515, so the window meets the right and bottom edges.
        layoutParams.y = ScreenUtils.getScreenHeight(container.getContext()) - layoutParams.height;

        // The flags set above keep the window from taking focus, and let touches outside it reach
        // whatever is behind.
        windowManager.addView(getCurrentItem().getPlayer(), layoutParams);
        // 拖动时移动悬浮窗，未拖动的点击则打开对应内容
        getCurrentItem().getPlayer().setOnTouchListener(new View.OnTouchListener() {
            int lastX, lastY;
            boolean moved = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        moved = false;
                        break;
                    // Raw screen coordinates are used because the view itself moves. Each event
                    // adds the step since the last one: (500, 800) to (510, 790) shifts the window
                    // by +10, -10.
                    case MotionEvent.ACTION_MOVE:
                        int x = (int) event.getRawX();
                        int y = (int) event.getRawY();
                        int dx = x - lastX;
                        int dy = y - lastY;
                        lastX = x;
                        lastY = y;
                        layoutParams.x += dx;
                        layoutParams.y += dy;
                        windowManager.updateViewLayout(v, layoutParams);
                        // A move event with zero delta does not count as a drag, so a steady press
                        // still opens the story on release.
                        if (dx != 0 || dy != 0) {
                            moved = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // A release with no drag opens the story given to showFloat, through an
                        // intent carrying EXTRA_IS_FROM_FLOAT.
                        if (!moved) {
                            Intent intent = new Intent();
                            intent.putExtra(EXTRA_IS_FROM_FLOAT, true);
                            ContentRouter.openStoryFromNotification(intent, container.getContext(), story);
                        }
                        break;
                    default:
                        break;
                }
                // Returns false until a drag happens, then true for the rest of that gesture,
                // including ACTION_UP.
                return moved;
            }
        });
        // closeFloat reads this flag to decide whether the view must be removed from the
        // WindowManager.
        getCurrentItem().setFloating(true);
        getCurrentItem().setStory(story);
    }

    private void onFloatClosed(ViewGroup container) {
        closeFloat(container.getContext());
    }

    /**
     * 添加播放列表对象
     */
    public void addPlayerItem() {
        players.add(new PlayerItem());
    }

    /**
     * 移除当前播放对象
     */
    public void removeCurrentItem() {
        // Removes the last entry, making the previous player current again.
        players.remove(players.size() - 1);
    }
    
    /**
     * 从悬浮窗恢复
     * 
     * @param container
     */
    @SuppressLint("ClickableViewAccessibility")
    public void restoreFromFloat(ViewGroup container) {
        final WindowManager windowManager = (WindowManager) container.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return;
        // Expects the current player to be floating. The view leaves the window before it is
        // re-added to the container with the params saved by attachPlayer.
        windowManager.removeViewImmediate(getCurrentItem().getPlayer());
        getCurrentItem().getPlayer().setVideoOverlay(false, null);
        getCurrentItem().getPlayer().setOnTouchListener(null);
        container.addView(getCurrentItem().getPlayer(), getCurrentItem().getOriginParams());
        getCurrentItem().setFloating(false);
    }
    
    
    /**
     * 设置当前播放器的事件回调
     *
     * @param callBack
     */
    public void setEventCallback2(JSPlayer.EventListener callBack) {
        // Forwards to the current entry's player, which must already be set.
        getCurrentItem().getPlayer().setEventCallback(callBack);
    }
}
