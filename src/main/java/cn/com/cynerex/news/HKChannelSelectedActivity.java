/*
 * Channel picker and editor built on a private list that takes the app-wide column entries. A
 * horizontal tag row selects a column, a four-column grid shows that column's children, and a
 * second draggable grid lists every channel. Outside edit mode, tapping a channel either returns
 * its ids as the activity result or opens it in a web view, and the screen then closes. The first
 * drag switches to edit mode. From then on, taps only record `selectedIndex`, and `onDestroy`
 * posts the list and index as an event and saves it through `ColumnViewModel`.
 */
package cn.com.cynerex.news;

import app.util.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChannelAdjustAdapter;
import app.adapter.ChannelItemAdapter;
import app.adapter.ColumnAdapter;
import app.databinding.ActivityChannelSelectedBinding;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.App;
import cn.com.cynerex.AppResources;
import cn.com.cynerex.login.activity.HKSimpleWebViewActivity;
import cn.com.cynerex.obj.ColumnObj;

import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.CompletableObserver;

import viewmodel.ColumnViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class HKChannelSelectedActivity extends BaseActivity2<ActivityChannelSelectedBinding> implements View.OnClickListener{
    public GridLayoutManager gridManager;

    public ColumnViewModel channelViewModel;
    public ChannelAdjustAdapter adjustAdapter;
    public ChannelItemAdapter subChannelAdapter;

    /**
     * A new list, but it holds the same `ColumnObj` instances as `App.getColumnList`. Flags and
     * children changed here therefore change those shared objects.
     */
    public List<ColumnObj> channels = new ArrayList<>();
    /**
     * -1 means no channel was tapped in edit mode. `onDestroy` then falls back to the first
     * channel flagged as checked.
     */
    public int selectedIndex = -1;
    public int initialPosition = 0;
    /**
     * Set only by the drag-start callback and never reset, so after one drag the rest of this
     * screen's life is edit mode.
     */
    public boolean editMode = false;

    @Override
    public int getLayoutId() {
        return AppResources.layout.activity_channel_selected;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBarAutoStyle(activity, getResources().getColor(cn.com.cynerex.AppResources.color.white));
        binding.imgRight.setOnClickListener(this);
        initialPosition = getIntent().getIntExtra("position", 0);
        channels.addAll(App.getInstance().getColumnList());
        channelViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()))
                .get(ColumnViewModel.class);

        // 初始化选中状态
        for (int i = 0; i < channels.size(); i++) {
            // Exactly one channel is flagged, the one at the "position" extra (default 0). An
            // out-of-range position flags none.
            channels.get(i).setChannelChecked(initialPosition == i);
        }
        setupRecyclers();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An activity started with request 212 that returns OK makes this screen pass OK on and
        // close as well.
        if (requestCode==212 && resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.id.img_right) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saving and the event happen only after a drag. Closing without reordering leaves the
        // stored order untouched.
        if (editMode) {
            // Example: with no tap in edit mode and the channel at index 2 still flagged,
            // `selectedIndex` becomes 2. If no channel is flagged, it stays -1 and -1 is posted.
            if (selectedIndex == -1) {
                for (int i = 0; i < channels.size(); i++) {
                    if (channels.get(i).isChannelChecked()) {
                        selectedIndex = i;
                        break;
                    }
                }
            }
            // Sends the whole reordered list plus the chosen index under the
            // "CHANNEL_SELECTED_FINISHED" key.
            postEventWithData2("CHANNEL_SELECTED_FINISHED",
                    channels , selectedIndex);
            saveChannels();
        }
    }
    public void setupRecyclers() {
        // 子频道RecyclerView
        gridManager = new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false);
        binding.contentRecycler.setLayoutManager(gridManager);

        // 顶部标签RecyclerView
        LinearLayoutManager topTagsLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        binding.topTagsRecycler.setLayoutManager(topTagsLayoutManager);
        // The tag row, the draggable grid and the list saved in `onDestroy` are all built over the
        // same `channels` list.
        ColumnAdapter columnAdapter = new ColumnAdapter(channels);
        binding.topTagsRecycler.setAdapter(columnAdapter);
        columnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In edit mode, tapping a tag also becomes the selection that `onDestroy` reports.
                if (editMode) selectedIndex = position;
                columnAdapter.setSelectedPosition(position);
                bindSubChannels(channels.get(position));
            }
        });
        // 全部频道RecyclerView
        GridLayoutManager recycleLayoutManager = new GridLayoutManager(this, 4,
                GridLayoutManager.VERTICAL, false);
        binding.recycleView.setLayoutManager(recycleLayoutManager);

        // 配置适配器和拖拽
        adjustAdapter = new ChannelAdjustAdapter(channels,activity);
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(adjustAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recycleView);
        // Drags are started from each item's `channel_title` view.
        adjustAdapter.enableDragItem(itemTouchHelper, AppResources.id.channel_title, true);
        adjustAdapter.setOnItemChildClickListener((adapter, view, position) -> handleItemClick(adapter, view, position));
        // 拖拽监听
        adjustAdapter.setOnItemDragListener(new OnItemDragListener(){
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
                    // On drag start, the tag row and sub-channel grid reset to the first channel
                    // before edit mode begins.
                    if (!channels.isEmpty()) {
                        columnAdapter.setSelectedPosition(0);
                        bindSubChannels(channels.get(0));
                    }
                    editMode = true;}

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {

                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {

                }
            });

        binding.recycleView.setAdapter(adjustAdapter);

        // 初始化显示
        if (!channels.isEmpty()) {
            columnAdapter.setSelectedPosition(0);
            bindSubChannels(channels.get(0));
        }
    }

    public final void bindSubChannels(ColumnObj clickColumn) {
        // Mutates the shared column. Children whose position is 9 are removed from its own
        // children list for good, and each remaining child gets this column's uuid as its parent
        // id. Example: child positions [1, 9, 3] leave [1, 3].
        clickColumn.setParentId(clickColumn.getUuid());
        Iterator<ColumnObj> it = clickColumn.getChildren().iterator();
        while (it.hasNext()) {
            ColumnObj child = it.next();
            if (child.getPosition() == 9) {
                it.remove();
            } else {
                child.setParentId(clickColumn.getUuid());
            }
        }
        // A column with no children left is shown as its own single tile. Tapping it then returns
        // its own uuid as both ids, because its parent id was just set to its uuid.
        List<ColumnObj> displayList = clickColumn.getChildren().isEmpty() ?
                Collections.singletonList(clickColumn) :
                clickColumn.getChildren();
        // The adapter and its listener are created only on the first call. Later calls just swap
        // the displayed list with `setNewData`.
        if (subChannelAdapter == null) {
            subChannelAdapter = new ChannelItemAdapter(displayList,activity);
            binding.contentRecycler.setAdapter(subChannelAdapter);
            subChannelAdapter.setClickListener(new ChannelItemAdapter.ClickListener() {
                @Override
                public void onItemClick(int position) {
                    // In edit mode a tap neither sets a result nor opens anything. The screen
                    // still finishes, and `onDestroy` saves.
                    if (!editMode){
                        ColumnObj obj = subChannelAdapter.getItem(position);
                        // An empty domain is returned through the activity result. A non-empty
                        // domain opens the URL in `HKSimpleWebViewActivity`, and this screen then
                        // closes without setting a result.
                        if (TextUtils.isEmpty(obj.getDomain())) {
                            Intent data = new Intent();
                            data.putExtra("select_pre_channel_index", obj.getParentId());
                            data.putExtra("select_channel_index", obj.getUuid());
                            data.putExtra("web_view_url", obj.getUrl());
                            data.putExtra("columnTitle", obj.getName());
                            setResult(RESULT_OK, data);
                        }else {
                            Intent data = new Intent();
                            data.setClass(activity,HKSimpleWebViewActivity.class);
                            data.putExtra("web_view_url", obj.getUrl());
                            data.putExtra("web_view_share",true);
                            data.putExtra("web_view_title", obj.getName());
                            startActivity(data);
                        }
                    }
                    finish();
                }
            });
        } else {
            subChannelAdapter.setNewData(displayList);
        }
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (editMode) {
            selectedIndex = position;
        } else {
            ColumnObj channel = adjustAdapter.getItem(position);
            // 点击频道的处理
            Intent data = new Intent();
            if (TextUtils.isEmpty(channel.getDomain())) {
                // 原生频道：返回选中频道
                String preIndex, currentIndex;
                // When the channel has children, the ids come from its first child's parent id and
                // uuid. A channel without children returns its own uuid for both.
                if (!channel.getChildren().isEmpty()) {
                    preIndex = channel.getChildren().get(0).getParentId();
                    currentIndex = channel.getChildren().get(0).getUuid();
                } else {
                    preIndex = channel.getUuid();
                    currentIndex = channel.getUuid();
                }
                data.putExtra("select_pre_channel_index", preIndex);
                data.putExtra("select_channel_index", currentIndex);
                data.putExtra("web_view_url", channel.getUrl());
                data.putExtra("columnTitle", channel.getName());
                setResult(RESULT_OK, data);
            }else {
                data.setClass(activity,HKSimpleWebViewActivity.class);
                data.putExtra("web_view_url", channel.getUrl());
                data.putExtra("web_view_share",true);
                data.putExtra("web_view_title", channel.getName());
                startActivity(data);
            }
        }
        // Runs in both modes, so any tap on a channel in the full list closes the screen.
        finish();
    }

    /**
     * `saveColumns` is started only after the completable given to `observeCompletion` completes.
     * Nothing is done in either error callback.
     */
    public void saveChannels() {
        channelViewModel.observeCompletion(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onComplete() {
                channelViewModel.saveColumns(channels, new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onComplete() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        
                    }
                });
            }
            @Override
            public void onError(Throwable e) {
            }
        });
    }

}
