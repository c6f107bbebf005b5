package component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * The app's player controller: a gesture controller whose look comes from the layers added to
 * it (component.*). Gestures follow the GestureComponent switches, and a list can take the single
 * tap for itself (setOnSingleTapListener), e.g. to open the story instead of showing controls.
 */
public class StandardVideoController extends GestureVideoController {

    /** Told of a single tap on the video in place of showing or hiding the controls. */
    public interface OnSingleTapListener {
        void onSingleTap();
    }

    public OnSingleTapListener onSingleTapListener;

    public StandardVideoController(@NonNull Context context) {
        super(context);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    public void setOnSingleTapListener(OnSingleTapListener listener) {
        this.onSingleTapListener = listener;
    }

    /**
     * Adds the default layers that are not on the controller yet (prepare, error, title, control
     * bar, gestures) and sets the title. A live stream gets no seeking.
     */
    public void addDefaultControlComponent(String title, boolean isLive) {
        if (find(PrepareView.class) == null) {
            PrepareView prepareView = new PrepareView(getContext());
            prepareView.setClickStart();
            addControlComponent(prepareView);
        }
        if (find(ErrorComponent.class) == null) {
            addControlComponent(new ErrorComponent(getContext()));
        }
        TitleComponent titleComponent = find(TitleComponent.class);
        if (titleComponent == null) {
            titleComponent = new TitleComponent(getContext());
            addControlComponent(titleComponent);
        }
        titleComponent.setTitle(title);
        CoverComponent coverComponent = find(CoverComponent.class);
        if (coverComponent == null) {
            coverComponent = new CoverComponent(getContext());
            addControlComponent(coverComponent);
        }
        coverComponent.setSeekEnabled(!isLive);
        GestureComponent gestureComponent = find(GestureComponent.class);
        if (gestureComponent == null) {
            gestureComponent = new GestureComponent(getContext());
            addControlComponent(gestureComponent);
        }
        gestureComponent.setSeekEnabled(!isLive);
        setCanChangePosition(!isLive);
    }

    /** The first layer of that class on this controller, or null. */
    @SuppressWarnings("unchecked")
    public <T extends IControlComponent> T find(Class<T> type) {
        for (Map.Entry<IControlComponent, Boolean> entry : mControlComponents.entrySet()) {
            if (type.isInstance(entry.getKey())) {
                return (T) entry.getKey();
            }
        }
        return null;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (onSingleTapListener != null) {
            onSingleTapListener.onSingleTap();
            return true;
        }
        return super.onSingleTapConfirmed(e);
    }

    @Override
    protected void slideToChangePosition(float deltaX) {
        GestureComponent gestures = find(GestureComponent.class);
        if (gestures == null || gestures.canSeek()) {
            super.slideToChangePosition(deltaX);
        }
    }

    @Override
    protected void slideToChangeBrightness(float deltaY) {
        GestureComponent gestures = find(GestureComponent.class);
        if (gestures == null || gestures.canSlideVertically()) {
            super.slideToChangeBrightness(deltaY);
        }
    }

    @Override
    protected void slideToChangeVolume(float deltaY) {
        GestureComponent gestures = find(GestureComponent.class);
        if (gestures == null || gestures.canSlideVertically()) {
            super.slideToChangeVolume(deltaY);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (mControlWrapper != null && mControlWrapper.isFullScreen()) {
            return stopFullScreen();
        }
        return super.onBackPressed();
    }
}
