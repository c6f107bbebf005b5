/*
 * Shows picture URLs in a ViewPager built in code, one ImageView per page loaded through Glide,
 * starting at a given position. newInstance puts the list and the start position in the fragment
 * arguments, and onCreate copies them into images and currentItem. setImages and setCurrentItem
 * can change both later, and they reach the pager only while its view exists. currentItem is
 * shared by the page-change callback and the setters, so it keeps the page across view recreation.
 * The optional PreviewListener hears page changes, taps, long presses, and show or hide signals
 * from resume, pause and hidden changes.
 */
package imagepreview;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-size pictures from a list of URLs, one page each, swiped sideways. The listener hears page
 * changes, taps, long presses and when the fragment is shown or hidden.
 */
public class ImagePreviewFragment extends Fragment {

    /**
     * Optional: every call site checks previewListener for null first.
     */
    public interface PreviewListener {
        void onSingleTap();

        void onPageChanged(int position);

        void onShow();

        void onHide();

        void onLongPress();

        void onClick();
    }

    public static final String KEY_IMAGES = "images";
    public static final String KEY_POSITION = "position";

    /**
     * The one list the adapter reads; it is final and changed only in place, so the adapter always
     * sees the fragment's current pictures.
     */
    public final List<String> images = new ArrayList<>();
    /**
     * Page to show, kept while no view exists; onCreateView restores the pager to it.
     */
    public int currentItem = 0;
    /**
     * Opaque black (ARGB); onCreateView puts it on the root, and setBackgroundColor also puts it
     * on a live view.
     */
    public int backgroundColor = 0xFF000000;
    public PreviewListener previewListener;
    public ViewPager viewPager;
    public ImagePagerAdapter pagerAdapter;

    public static ImagePreviewFragment newInstance(ArrayList<String> images, int position) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(KEY_IMAGES, images);
        bundle.putInt(KEY_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are copied only while the list is empty, so pictures given through setImages
        // before onCreate are not replaced, and neither is their position.
        if (getArguments() != null && images.isEmpty()) {
            ArrayList<String> list = getArguments().getStringArrayList(KEY_IMAGES);
            if (list != null) {
                images.addAll(list);
            }
            // Falls back to page 0 when the key is missing.
            currentItem = getArguments().getInt(KEY_POSITION, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(backgroundColor);
        viewPager = new ViewPager(inflater.getContext());
        // ViewPager saves and restores its state by view id, so a pager made in code needs one.
        viewPager.setId(View.generateViewId());
        pagerAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // The adapter is set first so the position points into its pages; false skips the scroll
        // animation. The listener is added afterwards, so this first jump raises no onPageChanged.
        viewPager.setCurrentItem(currentItem, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps currentItem in step with swipes, so getCurrentItem and a rebuilt view both
                // return the last page seen.
                currentItem = position;
                if (previewListener != null) {
                    previewListener.onPageChanged(position);
                }
            }
        });
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the dead view's pager and adapter; the setters test these for null and in the
        // meantime only store their values.
        viewPager = null;
        pagerAdapter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible fragment reports onShow on resume; onPause reports onHide whether hidden
        // or not.
        if (!isHidden() && previewListener != null) {
            previewListener.onShow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (previewListener != null) {
            previewListener.onHide();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (previewListener != null) {
            if (hidden) {
                previewListener.onHide();
            } else {
                previewListener.onShow();
            }
        }
    }

    /**
     * Replaces the pictures and shows the one at position.
     */
    public void setImages(List<String> list, int position) {
        // list must not be null, because addAll throws on null.
        images.clear();
        images.addAll(list);
        currentItem = position;
        if (pagerAdapter != null) {
            // With getItemPosition returning POSITION_NONE, every page is destroyed and rebuilt.
            // Testing pagerAdapter alone is enough because viewPager is set and cleared together
            // with it.
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(position, false);
        }
    }

    public void setCurrentItem(int position) {
        currentItem = position;
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        // getView is the FrameLayout root returned by onCreateView.
        if (getView() != null) {
            getView().setBackgroundColor(color);
        }
    }

    public void setPreviewListener(PreviewListener listener) {
        previewListener = listener;
    }

    public final class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's ImageView as its key, so the key and the view are
            // the same object.
            return view == object;
        }

        /**
         * Pages are rebuilt after setImages, so a new list never shows an old picture.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setTag(images.get(position));
            // onSingleTapConfirmed fires only when no second tap follows within the double-tap
            // timeout.
            GestureDetector detector = new GestureDetector(container.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapConfirmed(MotionEvent e) {
                            if (previewListener != null) {
                                previewListener.onSingleTap();
                            }
                            return false;
                        }
                    });
            // Returning false lets the event reach the view's click and long-click handling, so
            // one tap reports onClick and then, after the timeout, onSingleTap.
            imageView.setOnTouchListener((v, event) -> {
                detector.onTouchEvent(event);
                return false;
            });
            imageView.setOnClickListener(v -> {
                if (previewListener != null) {
                    previewListener.onClick();
                }
            });
            imageView.setOnLongClickListener(v -> {
                if (previewListener != null) {
                    previewListener.onLongPress();
                }
                // Consuming the long press stops a click from following when the finger lifts.
                return true;
            });
            // Tied to this fragment, so Glide's load follows the fragment's lifecycle.
            Glide.with(ImagePreviewFragment.this).load(images.get(position)).into(imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
