/*
 * Shows one newsletter passed as the data extra: its title, its files in a RecyclerView, and its
 * content text, and reports a view event for its uuid. Tapping a file opens GalleryActivity at
 * that position with the list of file paths. Tapping the top bar smooth-scrolls back to the top.
 */
package cn.com.cynerex.news;

import app.adapter.NewsLetterDetailAdapter;
import app.databinding.NewsLetterDetailsBinding;
import app.util.EventTracker;
import app.util.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.R;
import cn.com.cynerex.main.obj.NewsLetterFloatEntity;

import java.util.ArrayList;

public class NewsletterFloatDetailsActivity extends BaseActivity2<NewsLetterDetailsBinding> {

    private NewsLetterFloatEntity newsletter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_letter_float_details;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.topBar.rlTitle, false, R.color.white);

        // The extra is assumed to be present. bindData dereferences newsletter directly.
        newsletter = (NewsLetterFloatEntity) getIntent().getSerializableExtra("data");
        bindData();
        setupClickListeners();
    }

    private void setupClickListeners() {
        binding.topBar.rlTitleBack.setOnClickListener(this::onBackClicked);
        binding.topBar.getRoot().setOnClickListener(this::onScrollTopClicked);
    }

    private void bindData() {
        binding.titleText.setText(newsletter.getTitle());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        //创建并设置Adapter
        NewsLetterDetailAdapter adapter = new NewsLetterDetailAdapter(newsletter.getFiles());
        // These two lists are built in parallel with the file list, so an adapter position indexes
        // all three. The second list holds one empty string per image.
        ArrayList<String> imagPathList = new ArrayList<>();
        ArrayList<String> imagTewList = new ArrayList<>();
        for (NewsLetterFloatEntity.FilesBean files : newsletter.getFiles()) {
            imagPathList.add(files.getPath());//实际加载的大图链接
            imagTewList.add("");
        }
        adapter.setOnItemClickListener((quickAdapter, view, position) -> openGallery(imagPathList, imagTewList, quickAdapter, view, position));
        binding.recyclerView.setAdapter(adapter);
        binding.contentText.setText(newsletter.getContent());
        EventTracker.reportView(this, newsletter.getUuid());
    }

    /**
     * Passes the tapped position as the start index, both lists, and a flag that turns on the page
     * number display. The adapter and view arguments are not used.
     */
    private void openGallery(ArrayList imagPathList, ArrayList imagTewList, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("show_image_current_index", position);
        intent.putExtra("show_image_path_list", imagPathList);
        intent.putExtra("show_image_tew_list", imagTewList);
        intent.putExtra("show_image_page_num_visible", true);
        startActivity(intent);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onScrollTopClicked(View v) {
        // Acts only when isFastClick returns true. canScrollVertically(-1) being false means the
        // list is already at the top, so nothing scrolls.
        if (isFastClick()) {
            if (!binding.scrollContainer.canScrollVertically(-1)) {
                return;
            }
            binding.scrollContainer.smoothScrollTo(0, 0);
        }
    }
}
