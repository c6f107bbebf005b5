/*
 * Shows a list of stories passed in through the launching Intent and opens a story when its row is
 * tapped. initViews reads the story list, buildEntries turns each story into a typed
 * NewsListEntity, and setupRecyclerView then hands that same entries list to the adapter, so
 * entries must be filled before the adapter is built. The type codes written by buildEntries are
 * the ones openItem switches on.
 */
package cn.com.cynerex.news;

import app.util.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.NewsListEntity;
import cn.com.cynerex.obj.StoryObj;

import java.util.ArrayList;
import java.util.List;

import app.adapter.NewsListAdapter;

import app.databinding.ActivityMoreNewsBinding;

import app.api.ContentRouter;

public class HKMoreNewsActivity extends BaseActivity2<ActivityMoreNewsBinding> implements View.OnClickListener {
	
	/**
	 * Filled once by buildEntries and then handed to the adapter, so list positions match adapter
	 * positions.
	 */
	public List<NewsListEntity> entries = new ArrayList<>();
	public LinearLayoutManager layoutManager;
	public NewsListAdapter adapter;
	
	private void setupRecyclerView(){
		layoutManager = new LinearLayoutManager(activity);
		binding.recyclerView.setLayoutManager(layoutManager);
		// The adapter is given the entries list itself, which is already filled by the time this
		// runs from initViews.
		adapter = new NewsListAdapter(entries, activity);
		binding.recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1,view,position));
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_more_news;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {

		StatusBarUtils.setupTitleBar(this, binding.topBar.rlTitle ,false, R.color.white);

		binding.topBar.title.setText(R.string.main_recommend);
		binding.topBar.getRoot().setOnClickListener(this);
		binding.topBar.rlTitleBack.setOnClickListener(view->onBackClick(view));

		// The extra is cast unchecked; if it is absent, model is null and the for-each in
		// buildEntries throws a NullPointerException.
		List<StoryObj> model = (List<StoryObj>) getIntent().getSerializableExtra("model");
		buildEntries(model);
		setupRecyclerView();
	}

	private void onBackClick(View view){
		finish();
	}

	private void onItemClick(BaseQuickAdapter adapter, View view, int position){
		// Taps that isFastClick() flags are ignored, so a burst of taps opens at most one story.
		if (isFastClick()) return;
		openItem(position);
	}

	private void openItem(int position) {
		// Each type code reads the matching sub-entity set in buildEntries; for example, a
		// non-video story with thumbnail style 3 gets type 4 and opens through getmClassEntity. A
		// type outside these five opens nothing.
		int type = entries.get(position).getItemType();
		switch (type) {
			case 10:
				ContentRouter.openStory(activity, entries.get(position).getNoImageEntity().getObj());
				break;
			case 4:
				ContentRouter.openStory(activity, entries.get(position).getmClassEntity().getObj());
				break;
			case 2:
				ContentRouter.openStory(activity, entries.get(position).getlClassEntity().getObj());
				break;
			case 3:
				ContentRouter.openStory(activity, entries.get(position).getBigClassEntity().getObj());
				break;
			case 1:
				ContentRouter.openStory(activity, entries.get(position).getvClassEntity().getObj());
				break;
		}
	}

	// Maps each story to a list entry type by its story type and thumbnail style
	private void buildEntries(List<StoryObj> model) {
		for (StoryObj obj : model) {
			// Comparing on the story type's own equals means a null story type throws here.
			if (obj.getStoryType().equals("VIDEO")) {
				switch (obj.getThumbnailStyle()) {
					case 1:
						NewsListEntity vEntity = new NewsListEntity(1);
						vEntity.setvClassEntity(new NewsListEntity.VideoEntity(obj));
						entries.add(vEntity);
						break;
					// A VIDEO story with style 9 is one no-image row, as in the news list.
					case 9:
						NewsListEntity vvEntity = new NewsListEntity(10);
						vvEntity.setNoImageEntity(new NewsListEntity.NoImageEntity(obj));
						entries.add(vvEntity);
						break;
					default:
						NewsListEntity lEntity = new NewsListEntity(2);
						lEntity.setlClassEntity(new NewsListEntity.LeftEntity(obj));
						entries.add(lEntity);
						break;
				}
			} else {
				// Non-video stories map style 1 to a big entry (type 3), style 3 to a multi entry
				// (type 4), style 9 to no-image (type 10), and anything else to left (type 2).
				switch (obj.getThumbnailStyle()) {
					case 1:
						NewsListEntity bigEntity = new NewsListEntity(3);
						bigEntity.setBigClassEntity(new NewsListEntity.BigEntity(obj));
						entries.add(bigEntity);
						break;
					case 3:
						NewsListEntity mEntity = new NewsListEntity(4);
						mEntity.setmClassEntity(new NewsListEntity.MultiEntity(obj));
						entries.add(mEntity);
						break;

					case 9:
						NewsListEntity vvEntity = new NewsListEntity(10);
						vvEntity.setNoImageEntity(new NewsListEntity.NoImageEntity(obj));
						entries.add(vvEntity);
						break;
					default:
						NewsListEntity lEntity = new NewsListEntity(2);
						lEntity.setlClassEntity(new NewsListEntity.LeftEntity(obj));
						entries.add(lEntity);
						break;
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The list scrolls to its first row only when isFastClick() returns true for this tap.
		if (id == R.id.view_top_bar) {
			if (isFastClick())
				binding.recyclerView.scrollToPosition(0);
		}
	}
}
