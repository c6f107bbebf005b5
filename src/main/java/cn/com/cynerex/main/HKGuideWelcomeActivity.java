/*
 * Shows a paged guide built from a list of GuideWelcomeEntity passed in the launching Intent under
 * "guideData", capped at six pages. initViews trims the list into pageList, binds it to the
 * ViewPager through GuidePagerAdapter and hooks a page listener. Each page change updates the
 * title, calls updateGuideImage for the index picture, and shows the guide button only on the last
 * page. Tapping that button plays its animation; 1.2 seconds later startMainActivity opens
 * HKTabActivity and closes this screen.
 */
package cn.com.cynerex.main;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.databinding.GuideWelcomeBinding;
import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.R;
import cn.com.cynerex.main.obj.GuideWelcomeEntity;

import java.util.ArrayList;
import java.util.List;

import pager.GuidePagerAdapter;

/**
 * 引导页
 */
public class HKGuideWelcomeActivity extends BaseActivity2<GuideWelcomeBinding>
        implements View.OnClickListener {


    /**
     * 界面资源
     */
    public List<GuideWelcomeEntity> pageList = new ArrayList<>();
    /**
     * Zero-based index of the page last reported by the page listener; currentEntity is the
     * pageList item at that index.
     */
    public int currentPosition;
    public GuideWelcomeEntity currentEntity;
    public GuidePagerAdapter adapter;

    public List<GuideWelcomeEntity> guideData = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_welcome;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // The extra is read as Serializable and cast unchecked. When it is absent, guideData
        // becomes null and pageList stays the empty list created with the object.
        this.guideData =  (List<GuideWelcomeEntity>)this.getIntent().getSerializableExtra("guideData");
        // Lists of up to six entries are used as they are, sharing the same list object. From
        // seven entries up, only the first six are copied, so 9 entries give pages 0 to 5. The
        // limit matches the six index images in updateGuideImage.
        if(this.guideData!=null &&this.guideData.size()<7){
            this.pageList = guideData;
        }else{
            // 超过6页时只取前6页
            if(this.guideData!=null && this.guideData .size()>=7){
                for(int i=0;i<6;i++){
                    GuideWelcomeEntity entity = this.guideData.get(i);
                    pageList.add(entity);
                }
            }
        }

        if (pageList != null) {
            adapter = new GuidePagerAdapter(this, pageList, getSupportFragmentManager());
            binding.newsImageSwitcher.setAdapter(adapter);
            // Keeps every page alive instead of rebuilding it while swiping.
            binding.newsImageSwitcher.setOffscreenPageLimit(pageList.size());
            ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // Guards the manual call below when no guide data arrived, since get(0) on an
                    // empty list would throw.
                    if (pageList.size() == 0) {
                        return;
                    }
                    currentPosition = position;
                    currentEntity = pageList.get(position);
                    binding.hotNewsTittle.setText(currentEntity.getTitle());
                    updateGuideImage(currentPosition);
                }
            };
            binding.newsImageSwitcher.setOnPageChangeListener(pageListener);
            // ViewPager reports no selection for the page it opens on, so the first page is shown here.
            pageListener.onPageSelected(0);

        }

        binding.btnGuide.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Requires the button's drawable to be an AnimationDrawable. The 1200 ms delay lets the
        // animation play before the screen is left.
        if (v == binding.btnGuide) {
            ((AnimationDrawable) binding.btnGuide.getDrawable())
                    .start();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startMainActivity();
                }
            }, 1200);

        }
    }

    /**
     * Finishing right after the start removes the guide from the back stack, so Back from the tab
     * screen does not return here.
     */
    public final void startMainActivity() {
        Intent intent = new Intent(this, HKTabActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 更新引导图
     *
     * @param selectItems 当前页面位置
     */
    public final void updateGuideImage(int selectItems) {
        // Shifts the zero-based page position to a one-based number: position 0 selects hot_pic01
        // and position 5 selects hot_pic06. Numbers above 6 leave the image unchanged.
        selectItems = (selectItems + 1);
        if (selectItems == 1) {
            binding.hotNewsTittleImageIndex.setImageResource(R.mipmap.hot_pic01);
        } else if (selectItems == 2) {
            binding.hotNewsTittleImageIndex.setImageResource(R.mipmap.hot_pic02);
        } else if (selectItems == 3) {
            binding.hotNewsTittleImageIndex.setImageResource(R.mipmap.hot_pic03);
        } else if (selectItems == 4) {
            binding.hotNewsTittleImageIndex.setImageResource(R.mipmap.hot_pic04);
        } else if (selectItems == 5) {
            binding.hotNewsTittleImageIndex.setImageResource(R.mipmap.hot_pic05);
        } else if (selectItems == 6) {
            binding.hotNewsTittleImageIndex.setImageResource(R.mipmap.hot_pic06);
        }
        if(this.pageList!=null){
            // The button appears only on the last page: with 4 pages, position 3 gives 4, which
            // equals the size, so the button is visible. Every other page hides it but keeps its
            // space.
            if (selectItems == this.pageList.size()) {
                binding.btnGuide.setVisibility(View.VISIBLE);
            } else {
                binding.btnGuide.setVisibility(View.INVISIBLE);
            }

        }

    }


}
