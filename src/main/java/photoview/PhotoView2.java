/*
 * Shows an image through a transformation matrix that the user can pinch-zoom, double-tap, pan,
 * fling and, at base zoom, drag downward in a pull gesture reported to a progress listener. The
 * fitted, unzoomed image rectangle is computed once both the image size (onSizeKnown) and the view
 * size (onMeasure) are known, in whichever order they arrive. Zoom, pan and fling steps then map
 * that rectangle through the shared matrix to clamp movement and update the left and right edge
 * flags. onTouchEvent sends multi-finger events to the scale detector and blocks the single-finger
 * gesture detector until the next down, and each finger lift runs handleTouchUp to trim the zoom
 * or finish a pull. Flings run in an inner Runnable, posted on animation frames, that feeds
 * OverScroller deltas into the same clamped scroll.
 */
package photoview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;
import app.image.LoadingImageView;
import listeners.ProgressListener;

/**
 * The logical zoom is kept in scale apart from the matrix, because the pull gesture rescales the
 * matrix without changing scale; checks against MIN_SCALE therefore treat a pulled image as
 * unzoomed.
 */
public class PhotoView2 extends LoadingImageView
{

    public static final String TAG = "PhotoView";

    public static final float MIN_SCALE = 1.0f;
    public static final float DEFAULT_SCALE = 1.0f;

    public Context context;
    /**
     * Upper zoom bound: 2 by default, 8 when the constructor received a defStyle of exactly 1.
     * Pinching may exceed it until handleTouchUp trims it on release, and a double tap jumps
     * straight to it.
     */
    public float maxScale = 2.0f;
    /**
     * Applied both to the drawing in onDraw and to displayRect in getDisplayRect, so the painted
     * image and the clamping maths use the same mapping.
     */
    public Matrix matrix;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    public View.OnClickListener clickListener;
    public View.OnLongClickListener longClickListener;
    public FlingRunner flinger;

    public int viewWidth = 0;
    public int viewHeight = 0;

    /**
     * These start as the image's own size from onSizeKnown, and layoutImage then overwrites them
     * with the fitted size, so a later relayout after a size change starts from the previous fit.
     */
    public int imageWidth = 0;
    public int imageHeight = 0;

    public int minFlingVelocity;
    public int maxFlingVelocity;

    public int defStyleAttr;

    /**
     * Pinch centre of the last accepted onScale step; handleTouchUp scales about it when trimming
     * back to maxScale.
     */
    public float focusX;
    public float focusY;

    /**
     * Finger position at the moment a pull started; later scroll events measure the pull offset
     * from it.
     */
    public float lastTouchX;
    public float lastTouchY;

    /**
     * Fitted, untransformed image bounds in view coordinates, set only by layoutImage.
     */
    public RectF displayRect;
    /**
     * Record which of the two sizes layoutImage needs has arrived; whichever callback comes second
     * runs the layout.
     */
    public boolean laidOut = false;
    public boolean imageSet = false;

    /**
     * Cleared when a second finger lands and set again on the next ACTION_DOWN, so after a pinch
     * the remaining finger cannot pan, fling, double-tap or long-press until the gesture ends.
     */
    public boolean touchAllowed = true;

    public float scale = DEFAULT_SCALE;

    /**
     * True when the mapped image edge is at or inside that side of the view; both start true
     * because the fitted image is never wider than the view.
     */
    public boolean atLeftEdge = true;
    public boolean atRightEdge = true;

    public static final float DRAG_FACTOR = 0.2f;
    /**
     * Progress falls by 1.5 × (1 - DRAG_FACTOR) = 1.2 per view height of downward drag, so it
     * drops below 0.9 after dragging more than 0.1 / 1.2, about 8.3% of the view height.
     */
    public static final float PULL_TRIGGER = 0.9f;

    /**
     * A pull can start only after armPullDown. pulling stays set until the next ACTION_DOWN, and
     * pullProgress keeps the latest value, 1 meaning full size.
     */
    public boolean pullDownArmed = false;
    public boolean pulling = false;
    public float pullProgress;
    public ProgressListener pullListener;

    public PhotoView2(Context context)
    {
        this(context, null);
    }

    public PhotoView2(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public PhotoView2(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        defStyleAttr = defStyle;
        init(context);
    }

    /**
     * Refuses a negative direction while atRightEdge is set and a positive direction while
     * atLeftEdge is set; zero, or a direction whose matching flag is clear, returns true.
     */
    public boolean allowsScrollDirection(int direction)
    {
        if (direction < 0 && atRightEdge) {
            return false;
        }
        if (direction > 0 && atLeftEdge) {
            return false;
        }
        return true;
    }

    /**
     * A mapped left edge at or right of x = 0 sets atLeftEdge, and a right edge at or left of
     * viewWidth sets atRightEdge; the flags are current only if this runs after each matrix
     * change.
     */
    public final void updateEdgeFlags()
    {
        RectF rect = getDisplayRect(matrix);

        if (rect.left >= 0) atLeftEdge = true;
        else atLeftEdge = false;
        if (rect.right <= viewWidth) atRightEdge = true;
        else atRightEdge = false;

        refreshDisplayRect();
    }

    /**
     * A zero shift still passes through the clamping, which pulls a zoomed image back against the
     * view edges and centres any axis that fits.
     */
    public final void centerImage()
    {
        scrollClamped(0, 0);
    }

    /**
     * On an axis where the image is larger than the view, the shift is cut so no gap opens at
     * either edge; on an axis where it fits, the request is replaced by the shift that centres it.
     * E.g. view width 1080, image spanning -100..2060, dx 150: the left edge would reach 50, so dx
     * becomes 100 and it lands on 0.
     */
    public final void scrollClamped(float dx, float dy)
    {
        RectF rect = getDisplayRect(matrix);
        float width = rect.width();
        float height = rect.height();
        if (width > viewWidth) {
            if (rect.right + dx < viewWidth) dx = -rect.right + viewWidth;
            if (rect.left + dx > 0) dx = -rect.left;
        } else {
            dx = -rect.left + ((viewWidth - width) / 2f);
        }
        if (height > viewHeight) {
            if (rect.bottom + dy < viewHeight) dy = -rect.bottom + viewHeight;
            if (rect.top + dy > 0) dy = -rect.top;
        } else {
            // E.g. fitted height 810 at top 555 in a 1920-high view: dy = -555 + (1920 - 810) / 2
            // = 0, so the image stays centred.
            dy = -rect.top + ((viewHeight - height) / 2f);
        }
        matrix.postTranslate(dx, dy);
        invalidate();

        updateEdgeFlags();
    }

    public final void stopFling()
    {
        flinger.cancelFling();
    }

    /**
     * Maps a copy, so displayRect itself stays the unzoomed rectangle across calls.
     */
    public final RectF getDisplayRect(Matrix matrix)
    {
        RectF rect = new RectF(displayRect);
        matrix.mapRect(rect);
        return rect;
    }

    public boolean canScrollLeft()
    {
        return atLeftEdge;
    }

    /**
     * Exact float comparison: it holds after resetZoom, which assigns MIN_SCALE directly, but not
     * after a pinch that ends just above 1.
     */
    public boolean isAtMinScale()
    {
        return scale == MIN_SCALE;
    }

    public boolean canScrollRight()
    {
        return atRightEdge;
    }

    public void armPullDown()
    {
        pullDownArmed = true;
    }

    // Clamps the zoom after a gesture ends and finishes a pull-down
    public final void handleTouchUp()
    {
        // Runs before the detectors see the lifting event, on each ACTION_POINTER_UP and
        // ACTION_UP.
        if (scale < MIN_SCALE) {
            resetZoom();
            updateEdgeFlags();
        } else if (scale > maxScale) {
            // E.g. scale 3 with maxScale 2 gives scaleBy 2/3 about the last pinch centre;
            // centerImage then clamps the shrunk image into the view.
            float scaleBy = maxScale / scale;
            scale = maxScale;
            matrix.postScale(scaleBy, scaleBy, focusX, focusY);
            invalidate();
            updateEdgeFlags();
            centerImage();
        } else if (scale == 1.0f && pulling) {
            if (pullListener != null) {
                pullListener.onPullReleased(pullProgress < PULL_TRIGGER);
            }

            if (pullProgress >= PULL_TRIGGER) {
                resetZoom();
                updateEdgeFlags();
            }
        }
    }

    public final void refreshDisplayRect()
    {
        getDisplayRect(matrix);
    }

    /**
     * The identity matrix shows the fitted, centred image from layoutImage, so both edge flags can
     * be set directly.
     */
    public void resetZoom()
    {
        matrix.reset();
        scale = MIN_SCALE;
        atLeftEdge = true;
        atRightEdge = true;
        invalidate();
    }

    // Fits the image into the view keeping its aspect ratio and centres it
    public final void layoutImage()
    {
        // Float ratios decide which side limits the fit; the integer steps below divide by
        // imageWidth or imageHeight, so both must be non-zero.
        float imageRatio = (float) imageWidth / imageHeight;
        float viewRatio = (float) viewWidth / viewHeight;

        if (imageRatio > viewRatio) {
            // E.g. a 4000 × 3000 image in a 1080 × 1920 view: 1.33 > 0.56, so width limits; height
            // becomes 3000 × 1080 / 4000 = 810, giving bounds (0, 555, 1080, 1365). Integer
            // division drops fractional pixels.
            imageHeight = imageHeight * viewWidth / imageWidth;
            imageWidth = viewWidth;
        } else {
            imageWidth = imageWidth * viewHeight / imageHeight;
            imageHeight = viewHeight;
        }
        displayRect = new RectF(
                (viewWidth - imageWidth) / 2f,
                (viewHeight - imageHeight) / 2f,
                (viewWidth + imageWidth) / 2f,
                (viewHeight + imageHeight) / 2f
        );
    }

    @Override
    public void onSizeKnown(int width, int height)
    {
        super.onSizeKnown(width, height);

        imageWidth = width;
        imageHeight = height;

        imageSet = true;

        if (laidOut) {
            layoutImage();
        }
    }

    public float getScale()
    {
        return scale;
    }

    /**
     * Relies on defStyleAttr being assigned before this call, and on the gestureListener and
     * scaleListener initialisers, which run as soon as the super constructor returns.
     */
    public final void init(Context context)
    {
        this.context = context;
        matrix = new Matrix();
        scaleDetector = new ScaleGestureDetector(this.context, scaleListener);
        gestureDetector = new GestureDetector(this.context, gestureListener);
        ViewConfiguration config = ViewConfiguration.get(this.context);
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        maxFlingVelocity = config.getScaledMaximumFlingVelocity();
        flinger = new FlingRunner();
        if (defStyleAttr == 1) {
            maxScale = 8.0f;
        }
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // The matrix affects only what super draws inside the saved state; restoreToCount returns
        // the canvas to its prior state.
        int saveCount = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Relayout happens only on a real size change; the zoom matrix is not reset here.
        boolean measureChanged = width != viewWidth || height != viewHeight;

        viewWidth = width;
        viewHeight = height;

        laidOut = true;

        if (imageSet && measureChanged) {
            layoutImage();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // A new gesture re-enables single-finger handling and ends any earlier pull.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            touchAllowed = true;
            pulling = false;
        }

        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
            handleTouchUp();
        }

        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            handleTouchUp();
        }

        // Multi-finger events reach only the scale detector, and the gesture detector is also
        // skipped while a scale is in progress.
        if (event.getPointerCount() > 1) {
            scaleDetector.onTouchEvent(event);
            touchAllowed = false;
        } else if (!scaleDetector.isInProgress() && touchAllowed) {
            gestureDetector.onTouchEvent(event);
        }

        // Every event is consumed, so clicks come only from onSingleTapConfirmed.
        return true;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener)
    {
        // Not passed to the base view; it fires on a confirmed single tap, which waits out the
        // double-tap window, so a double tap does not also click.
        this.clickListener = listener;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener)
    {
        this.longClickListener = listener;
    }

    public void setOnPullProgressListener(ProgressListener listener)
    {
        pullListener = listener;
    }

    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener()
    {

        @Override
        public boolean onDoubleTap(MotionEvent e)
        {
            if (!touchAllowed) return true;
            if (imageSet) {
                float mscale;
                float sx = e.getX();
                float sy = e.getY();
                // From MIN_SCALE it zooms to maxScale about the tap point (factor 2 at the
                // default) and centerImage pulls the enlarged image back inside the view; from any
                // other scale it returns to the fitted image.
                if (scale == MIN_SCALE) {
                    mscale = maxScale / scale;
                    scale = maxScale;
                    matrix.postScale(mscale, mscale, sx, sy);
                    updateEdgeFlags();
                    invalidate();
                    centerImage();
                } else {
                    resetZoom();
                }
            }
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e)
        {
            if (!touchAllowed) return true;
            // A new touch halts a running fling so the finger takes over.
            stopFling();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velx, float vely)
        {
            if (!touchAllowed) return true;
            if (imageSet) {
                if (scale == MIN_SCALE) {
                    return true;
                }
                // Each axis alone: speeds under minFlingVelocity become 0, faster ones are capped
                // at maxFlingVelocity, and the sign is restored when starting. E.g. min 50, max
                // 8000: velx -12000 gives -8000 and vely 30 gives 0.
                float axisVeloc = Math.abs(velx);
                float flingVx = (axisVeloc < minFlingVelocity)
                        ? 0
                        : Math.max(minFlingVelocity, Math.min(axisVeloc, maxFlingVelocity));
                axisVeloc = Math.abs(vely);
                float flingVy = (axisVeloc < minFlingVelocity)
                        ? 0
                        : Math.max(minFlingVelocity, Math.min(axisVeloc, maxFlingVelocity));
                if (flingVx != 0 || flingVy != 0) {
                    flinger.startFling((int) ((velx > 0) ? flingVx : -flingVx), (int) ((vely > 0) ? flingVy : -flingVy));
                }
                return true;
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e)
        {
            if (longClickListener != null) {
                if (touchAllowed) {
                    longClickListener.onLongClick(PhotoView2.this);
                }
            }
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
        {
            if (!touchAllowed) return true;
            if (scale == MIN_SCALE) {
                // At base zoom a downward drag starts and drives the pull-down gesture
                if (!pulling) {
                    // GestureDetector reports distance as previous minus current position, so
                    // distanceY < 0 means the finger moved down; the pull starts only when armed
                    // and the motion is more vertical than horizontal.
                    if (pullDownArmed && distanceY < 0 && Math.abs(distanceY) > Math.abs(distanceX)) {
                        pulling = true;
                        lastTouchX = e2.getX();
                        lastTouchY = e2.getY();
                        if (pullListener != null) {
                            pullListener.onPullStarted();
                        }
                    }
                } else {
                    // Offsets are taken from the anchor, not the previous event, so the image
                    // follows the finger's total travel.
                    final float deltaX = e2.getX() - lastTouchX;
                    final float deltaY = e2.getY() - lastTouchY;

                    // Progress restarts at 1 each event, and only a downward offset lowers it.
                    pullProgress = 1f;

                    if (deltaY > 0) {
                        // E.g. deltaY 480 in a 1920-high view: fraction 480 / 1920 × 1.5 = 0.375,
                        // progress 1 - 0.375 × 0.8 = 0.7, below PULL_TRIGGER.
                        final float deltaFraction = deltaY / viewHeight * 3 / 2;
                        pullProgress = pullProgress - deltaFraction * (1 - DRAG_FACTOR);
                    }

                    // setScale replaces the whole matrix, so the image is shrunk about the view
                    // centre and shifted by the finger offset regardless of any earlier transform.
                    matrix.setScale(pullProgress, pullProgress, viewWidth / 2, viewHeight / 2);
                    matrix.postTranslate(deltaX, deltaY);
                    invalidate();

                    if (pullListener != null) {
                        pullListener.onPullProgress(pullProgress);
                    }
                }
                return false;
            }

            if (imageSet) {
                // Negated because the image moves with the finger, opposite to the reported
                // distance.
                distanceX = -distanceX;
                distanceY = -distanceY;

                scrollClamped(distanceX, distanceY);
                updateEdgeFlags();

                return false;
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e)
        {
            // Unlike the other callbacks, this does not check touchAllowed.
            if (clickListener != null) {
                clickListener.onClick(PhotoView2.this);
            }
            return true;
        }

    };

    public ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener()
    {

        @Override
        public boolean onScale(ScaleGestureDetector detector)
        {
            if (imageSet) {
                float scaleBy = detector.getScaleFactor();
                float potentialScale = scale * scaleBy;
                // Steps that would go below MIN_SCALE are dropped. Returning true still marks the
                // event handled, so the detector does not carry the rejected shrink into the next
                // step; e.g. scale 1.05 × factor 0.9 = 0.945 is ignored.
                if (potentialScale >= MIN_SCALE) {
                    scale = potentialScale;
                    focusX = detector.getFocusX();
                    focusY = detector.getFocusY();
                    matrix.postScale(scaleBy, scaleBy, focusX, focusY);
                    invalidate();
                    centerImage();
                }
                return true;
            }
            // Before an image is set, false lets the detector keep accumulating the factor.
            return false;
        }

    };

    /**
     * The OverScroller runs from origin 0,0 with unbounded limits, and each frame's change goes to
     * scrollClamped, so the view edges, not the scroller, stop the image.
     */
    public class FlingRunner implements Runnable
    {

        // Quintic ease-out
        public final Interpolator interpolator = new Interpolator()
        {
            // (t - 1)^5 + 1 maps 0 to 0 and 1 to 1, and already gives 0.96875 at t = 0.5, so most
            // of the movement happens early.
            public float getInterpolation(float t)
            {
                t -= 1.0f;
                return t * t * t * t * t + 1;
            }
        };

        public OverScroller scroller;
        public int lastX = 0;
        public int lastY = 0;
        /**
         * While run executes, scheduleStep only sets restartPending, and endFrame posts the next
         * frame once run has finished.
         */
        public boolean running = false;
        public boolean restartPending = false;

        public final void beginFrame()
        {
            restartPending = false;
            running = true;
        }

        public final void endFrame()
        {
            running = false;
            if (restartPending) {
                scheduleStep();
            }
        }

        public FlingRunner()
        {
            scroller = new OverScroller(getContext(), interpolator);
        }

        public void startFling(final int velocityX, final int velocityY)
        {
            // Reset to the fling origin so the first frame's delta is measured from 0.
            lastX = 0;
            lastY = 0;
            int planeX = 0;
            scroller.fling(planeX, 0, velocityX, velocityY,
                    Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
            scheduleStep();
        }

        public void scheduleStep()
        {
            if (running) {
                restartPending = true;
            } else {
                // Removing first keeps at most one pending post of this runnable.
                removeCallbacks(this);
                ViewCompat.postOnAnimation(PhotoView2.this, this);
            }
        }

        public void cancelFling()
        {
            removeCallbacks(this);
            // Aborting makes computeScrollOffset return false, so a run that still executes ends
            // without posting again.
            scroller.abortAnimation();
        }

        @Override
        public void run()
        {
            beginFrame();
            final OverScroller scroller = this.scroller;
            // False once the fling has finished or been aborted, which ends the chain of frames.
            if (scroller.computeScrollOffset()) {
                final int y = scroller.getCurrY();
                final int dy = y - lastY;
                final int x = scroller.getCurrX();
                final int dx = x - lastX;
                lastY = y;
                lastX = x;
                scrollClamped(dx, dy);
                scheduleStep();
            }
            endFrame();
        }

    }

}
