/*
 * Provides two image effects built on Android animators. startShake runs a single five-second
 * pulse-and-wobble. attachTouchScale puts a touch listener on the image's parent, so presses
 * anywhere on the parent shrink the image; release or cancel bounces it to 1.1 before resetScale
 * returns it to 1.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImageAnimator {

    public static void startShake(ImageView imageView) {
        // Seven scale keyframes give three pulses to 1.3. The 26 rotation values give swings of 8
        // degrees each way, and both tracks end at 1 and 0, so the view is left as it started.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 1.3f, 1f,
                1.3f, 1f, 1.3f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 1.3f, 1f,
                1.3f, 1f, 1.3f, 1f);
        scaleX.setDuration(5000);
        scaleY.setDuration(5000);
        float angle = 8f;
        ObjectAnimator rotation = ObjectAnimator.ofFloat(imageView, "rotation", 0f, -angle, 0f,
                angle, 0f, -angle, 0f, angle, 0f, -angle, 0f, angle, 0f, -angle, 0f, angle, 0f,
                -angle, 0f, angle, 0f, -angle, 0f, angle, 0f, 0f);
        rotation.setDuration(5000);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, rotation);
        animatorSet.setDuration(5000);
        animatorSet.start();
    }

    public static void attachTouchScale(final ImageView imageView) {
        // Nothing is attached when the image is null or has no parent yet. The new listener
        // replaces any earlier touch listener on that parent.
        if (imageView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) imageView.getParent();
        if (parent == null) {
            return;
        }
        parent.setOnTouchListener((v, event) -> handleTouchScale(imageView, v, event));
    }

    /**
     * Returns false so the event is not consumed, except a down on a parent that would not
     * consume it itself, so that the up or cancel still arrives.
     */
    public static boolean handleTouchScale(ImageView imageView, View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            imageView.animate()
                    .scaleX(0.9f)
                    .scaleY(0.9f)
                    .setDuration(100)
                    .start();
            return !(v.isClickable() || v.isLongClickable());
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            imageView.animate()
                    .scaleX(1.1f)
                    .scaleY(1.1f)
                    .setDuration(150)
                    .withEndAction(() -> resetScale(imageView))
                    .start();
        }
        return false;
    }

    public static void resetScale(ImageView imageView) {
        imageView.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(100)
                .start();
    }
}
