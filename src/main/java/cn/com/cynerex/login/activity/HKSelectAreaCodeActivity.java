/*
 * Area-code picker: it builds a flat list of letter headers and area entries from string-array
 * resources, shows it through AreaCodeAdapter, and lets a side index bar jump to a letter. Tapping
 * a row returns that row's name-and-code text with result code 203 and closes the screen;
 * HKPhoneRegisterActivity reads it under request code 202. loadAreaCodes must run before the
 * adapter is created, because the adapter and scrollToIndex both read areaCodeList.
 */
package cn.com.cynerex.login.activity;

import app.util.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.AreaCodeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.AreaCodeAdapter;

import app.databinding.SelectAreaCodeBinding;

public class HKSelectAreaCodeActivity extends BaseActivity2<SelectAreaCodeBinding> implements View.OnClickListener {
    /**
     * Flat list in display order. Header rows carry only an index; entry rows carry the index plus
     * the area's name-and-code text.
     */
    public List<AreaCodeBean> areaCodeList;
    /**
     * Kept so scrollToIndex can start smooth scrolls on the same manager the list uses.
     */
    public LinearLayoutManager layoutManager;

    @Override public int getLayoutId() {
        return R.layout.activity_select_area_code;
    }

    @Override public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.topBarInclude.rlTitle, false, R.color.white);
        binding.topBarInclude.title.setText(R.string.area_code);
        binding.topBarInclude.rlTitleBack.setOnClickListener(this);
        // The side bar and loadAreaCodes read the same area_code_index array, so the bar's letters
        // match the list's sections.
        binding.sideBar.setIndexItems(getResources().getStringArray(R.array.area_code_index));
        loadAreaCodes();
        layoutManager = new LinearLayoutManager(this);
        binding.areaList.setLayoutManager(layoutManager);
        binding.sideBar.setOnSelectIndexItemListener(this::scrollToIndex);
        BaseQuickAdapter adapter = new AreaCodeAdapter(areaCodeList);
        binding.areaList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onAreaCodeSelected);
    }

    private void loadAreaCodes() {
        areaCodeList = new ArrayList<>();
        Map<String, String[]> map = new HashMap<>();
        // Each entry of area_code_index is used as a key into this map, so the index array must
        // hold only keys put here.
        String[] indexList = getResources().getStringArray(R.array.area_code_index);
        // The empty key holds the favourites group, which gets no header row.
        map.put("", getResources().getStringArray(R.array.favorite_area));
        map.put("A", getResources().getStringArray(R.array.A));
        map.put("B", getResources().getStringArray(R.array.B));
        map.put("C", getResources().getStringArray(R.array.C));
        map.put("D", getResources().getStringArray(R.array.D));
        map.put("E", getResources().getStringArray(R.array.E));
        map.put("F", getResources().getStringArray(R.array.F));
        map.put("G", getResources().getStringArray(R.array.G));
        map.put("H", getResources().getStringArray(R.array.H));
        map.put("J", getResources().getStringArray(R.array.J));
        map.put("K", getResources().getStringArray(R.array.K));
        map.put("L", getResources().getStringArray(R.array.L));
        map.put("M", getResources().getStringArray(R.array.M));
        map.put("N", getResources().getStringArray(R.array.N));
        map.put("P", getResources().getStringArray(R.array.P));
        map.put("Q", getResources().getStringArray(R.array.Q));
        map.put("R", getResources().getStringArray(R.array.R));
        map.put("S", getResources().getStringArray(R.array.S));
        map.put("T", getResources().getStringArray(R.array.T));
        map.put("W", getResources().getStringArray(R.array.W));
        map.put("X", getResources().getStringArray(R.array.X));
        map.put("Y", getResources().getStringArray(R.array.Y));
        map.put("Z", getResources().getStringArray(R.array.Z));

        // Order follows the index array, not the map. For example, index "A" adds one header bean,
        // then one bean per string in R.array.A, while "" adds only the favourite entries.
        for (String index : indexList) {
            if (!TextUtils.isEmpty(index)) {
                AreaCodeBean areaCodeBean = new AreaCodeBean();
                areaCodeBean.setIndex(index);
                areaCodeList.add(areaCodeBean);
            }
            String[] areaList = map.get(index);
            for (String area : areaList) {
                AreaCodeBean areaCodeBean = new AreaCodeBean();
                areaCodeBean.setIndex(index);
                areaCodeBean.setAreaNameAndCode(area);
                areaCodeList.add(areaCodeBean);
            }
        }
    }

    public final void scrollToIndex(String index) {
        // Linear search for the first row with this index. For a letter that row is its header,
        // since headers are added before their entries; for "" it is the first favourite. An index
        // with no rows scrolls nowhere.
        for (int i = 0; i < areaCodeList.size(); i++) {
            if (areaCodeList.get(i).getIndex().equals(index)) {
                // A fresh scroller is used for each jump; StartSnapScroller puts the target row at
                // the top rather than at the nearest visible edge.
                RecyclerView.SmoothScroller scroller = new StartSnapScroller(this);
                scroller.setTargetPosition(i);
                layoutManager.startSmoothScroll(scroller);
                return;
            }
        }
    }

    public final void onAreaCodeSelected(BaseQuickAdapter adapter, View view, int position) {
        // Reuses the launching intent as the result data. position indexes areaCodeList directly,
        // since the adapter was given that same list.
        Intent intent = getIntent();
        intent.putExtra("select_area_code", areaCodeList.get(position).getAreaNameAndCode());
        // 203 is the result code HKPhoneRegisterActivity checks before reading select_area_code.
        setResult(203, intent);
        finish();
    }

    @Override public void onClick(View v) {
        if (v == binding.topBarInclude.rlTitleBack) {
            finish();
        }
    }

    // Smooth scroller that aligns the target item with the start of the list.
    public static class StartSnapScroller extends LinearSmoothScroller {

        public StartSnapScroller(Context context) {
            super(context);
        }

        @Override
        public int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        public int getVerticalSnapPreference() {
            // SNAP_TO_START aligns the target's top with the list's top, so a header reached from
            // the side bar appears first on screen.
            return SNAP_TO_START;
        }
    }
}
