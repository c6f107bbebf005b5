/*
 * Shows a swipeable, zoomable set of images passed in the launching intent, keeping the caption
 * and the page counter in step with the page on screen. initViews reads the extras into the
 * fields, swaps the single photo holder for a ViewPager whose adapter builds one PhotoView per
 * image, and sets up the first page; after that, each swipe reaches showPage through the
 * page-change listener. currentIndex is the shared state: showPage writes it, and the tap handler
 * and the share and download buttons read it to pick a caption or URL.
 */
package cn.com.cynerex.news;

import app.util.ImageDownloader;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.ActivityGalleryBinding;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * The full-screen image viewer: swipes through the images of a story, each zoomable, with its
 * caption and "n/total" below. Extras: show_image_path_list (the image URLs),
 * show_image_tew_list (their captions), show_image_current_index (the one shown first),
 * show_image_page_num_visible (show "n/total") and extra_show_big_image_mode (a tap on the image
 * hides or shows the bars, for looking at the picture alone; otherwise a tap closes the viewer).
 * The image shown can be saved to the album or shared.
 */
public class GalleryActivity extends BaseActivity2<ActivityGalleryBinding> implements View.OnClickListener {
    public ArrayList<String> images = new ArrayList<>();
    /**
     * Captions are matched to images by position and may be fewer, in which case the later images
     * have no caption.
     */
    public ArrayList<String> captions = new ArrayList<>();
    /**
     * Kept equal to the pager's page by showPage, so onClick and onImageTapped act on the image on
     * screen.
     */
    public int currentIndex = 0;
    public boolean pageNumVisible = false;
    public boolean bigImageMode = false;
    public ViewPager pager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ArrayList<String> paths = getIntent().getStringArrayListExtra("show_image_path_list");
        if (paths != null) images.addAll(paths);
        ArrayList<String> texts = getIntent().getStringArrayListExtra("show_image_tew_list");
        if (texts != null) captions.addAll(texts);
        currentIndex = getIntent().getIntExtra("show_image_current_index", 0);
        // An index out of range falls back to the first image; with an empty list every index
        // does, e.g. index 5 with 3 images starts at image 1.
        if (currentIndex < 0 || currentIndex >= images.size()) currentIndex = 0;
        pageNumVisible = getIntent().getBooleanExtra("show_image_page_num_visible", false);
        bigImageMode = getIntent().getBooleanExtra("extra_show_big_image_mode", false);

        binding.ivBack.setImageResource(R.drawable.jpush_ic_richpush_actionbar_back);
        binding.imgRight.setImageResource(android.R.drawable.ic_menu_share);
        binding.ivDownload.setImageResource(android.R.drawable.stat_sys_download);
        binding.rlTitleBack.setOnClickListener(this);
        binding.rlTitleRight.setOnClickListener(this);
        binding.ivDownload.setOnClickListener(this);
        // The viewer shows images only: the story's comment bar has no story here.
        binding.tools.setVisibility(View.GONE);
        binding.tvNum.setVisibility(pageNumVisible ? View.VISIBLE : View.INVISIBLE);

        // The pager takes the place of the single photo holder.
        binding.scrollView.setVisibility(View.GONE);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        binding.content.addView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        pager.setCurrentItem(currentIndex, false);
        // With no images a message replaces the caption and the share and download row is hidden.
        if (images.isEmpty()) {
            binding.tvText.setText("暫無圖片");
            binding.rlTools.setVisibility(View.GONE);
        }
        // Sets the counter and caption for the starting page directly rather than relying on the
        // page-change listener.
        showPage(currentIndex);
    }

    /** Shows the page number and the caption of the image at position. */
    public void showPage(int position) {
        currentIndex = position;
        // Position 2 of 5 shows "3/5"; with no images it shows "0/0" rather than "1/0".
        binding.tvNum.setText((images.isEmpty() ? 0 : position + 1) + "/" + images.size());
        // A position past the end of captions yields null, which clears the text and hides the
        // caption box.
        String caption = position < captions.size() ? captions.get(position) : null;
        binding.tvContent.setText(caption);
        binding.ll.setVisibility(TextUtils.isEmpty(caption) ? View.GONE : View.VISIBLE);
    }

    public void onImageTapped() {
        if (bigImageMode) {
            // The top bar's current state decides the new one for all the bars, so they always
            // toggle together.
            int visibility = binding.rlTop.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            binding.rlTop.setVisibility(visibility);
            binding.rlTools.setVisibility(visibility);
            String caption = currentIndex < captions.size() ? captions.get(currentIndex) : null;
            // The caption box comes back only if the current image has a caption.
            binding.ll.setVisibility(visibility == View.VISIBLE && !TextUtils.isEmpty(caption) ? View.VISIBLE : View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_title_back) {
            finish();
        } else if (images.isEmpty()) {
            return;
        } else if (v.getId() == R.id.rl_title_right) {
            // Share and download pass the same URL and file name and differ only in the final
            // flag, true here and false below.
            ImageDownloader.downloadImage(this, images.get(currentIndex), fileName(images.get(currentIndex)), true);
        } else if (v.getId() == R.id.iv_download) {
            ImageDownloader.downloadImage(this, images.get(currentIndex), fileName(images.get(currentIndex)), false);
        }
    }

    /** The name an image is saved under: the last part of its URL's path. */
    public static String fileName(String url) {
        // A path ending in "/a/photo.png" gives "photo.png"; the query string is not part of the
        // last segment.
        String name = Uri.parse(url).getLastPathSegment();
        // A URL with no path segment falls back to its hash code as the name.
        if (TextUtils.isEmpty(name)) name = String.valueOf(url.hashCode());
        // A name without a dot, such as "123", becomes "123.jpg".
        return name.contains(".") ? name : name + ".jpg";
    }

    public class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the PhotoView itself as the page object, so an identity
            // check is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setOnViewTapListener((view, x, y) -> onImageTapped());
            // Glide ties the load to the activity's lifecycle, showing the default icon while
            // loading and the error icon on failure.
            Glide.with(GalleryActivity.this).load(images.get(position))
                    .placeholder(R.mipmap.icon_image_default)
                    .error(R.mipmap.icon_load_error)
                    .into(photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view added in instantiateItem; a page swiped back into range is built
            // and loaded again.
            container.removeView((View) object);
        }
    }
}
