/*
 * Runs the search screen: a grid of hot keywords fetched from ApiClient, a list of recent searches
 * stored through SpUtils under "search_history_list_key", a text field, and a voice search entry.
 * The keyboard action, the search button, hot keyword taps and history taps all end in
 * performSearch. performSearch moves the term to the front of the history, saves it and opens
 * HKSearchResultActivity. onResume reloads the history from storage and hands it to the adapter
 * built in initViews, so initViews must have run first. Clear-all and per-item removal edit the
 * same historyList and write it back.
 */
package cn.com.cynerex.main;

import io.reactivex.functions.Consumer;

import app.util.EventTracker;
import app.util.StatusBarUtils;
import app.util.StringUtils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.HotSearchAdapter;
import app.adapter.SearchHistoryAdapter;
import app.api.ApiClient;
import app.databinding.SearchActivityBinding;
import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.R;
import cn.com.cynerex.tools.utils.ShareUtils;
import cn.com.cynerex.view.CommonPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.core.content.ContextCompat;
import permission.ActivityHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import callback.JsonCallback;
import prefs.SpUtils;
import com.lzy.okgo.model.Response;

/**
 * 搜索页
 */
public class HKSearchActivity extends BaseActivity2<SearchActivityBinding>
        implements View.OnClickListener {

    /**
     * 热搜的关键子
     */
    public List<String> hotKeywords = new ArrayList<>();

    /**
     * 热搜适配器
     */
    public  HotSearchAdapter hotAdapter;

    /**
     * 搜索历史知识
     */
    public ArrayList<String> historyList = new ArrayList<>();

    /**
     * 搜索历史适配器
     */
    public SearchHistoryAdapter historyAdapter;

    /**
     * 弹框
     */
    public CommonPopupWindow viewHelper;

    /**
     * 搜索类型
     */
    public String searchType = "all";

    /**
     * 搜索提示
     */
    public String searchTip="";



    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // 状态栏设置为白色
        StatusBarUtils.applyStatusBarAutoStyle(activity, getResources().getColor(R.color.white));

        // Starts with the keyboard hidden, and pans rather than resizes the window when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        searchTip = this.getIntent().getStringExtra("search_tip");
        // A non-blank "search_tip" extra becomes the hint, and initHotSearch then leaves it in
        // place instead of using a hot keyword.
        if(searchTip!=null && !searchTip.trim().isEmpty()){
            binding.searchKeyWordEditText.setHint(searchTip);
        }
        // The request is asynchronous, and the hot keyword grid gets its adapter only when the
        // response succeeds.
        loadHotKeywords();
        // Built around the initial empty list; onResume later swaps in the stored list with
        // setNewData.
        historyAdapter = new SearchHistoryAdapter(historyList);
        historyAdapter.setRemoveListener((String v) -> {
            removeHistory(v);
        });
        binding.searchHistoryList.setLayoutManager(new LinearLayoutManager(this));
        binding.searchHistoryList.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            onHistoryItemClick(adapter, view, position);
        });
        binding.clearAllHistory.setOnClickListener(this);
        binding.titleBackLayout.setOnClickListener(this);
        binding.searchKeyWordEditText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            return onEditorAction(v, actionId, event);
        });
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = binding.searchKeyWordEditText.getText().toString().trim();
                // An empty field falls back to the hint, so tapping search with no text searches
                // the caller's tip or the first hot keyword.
                if (TextUtils.isEmpty(keyword)) {
                    keyword = binding.searchKeyWordEditText.getHint().toString().trim();
                }

                performSearch(keyword);
            }

        });

        binding.searchKeyWordEditText.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            onSearchFocusChange(v, hasFocus);
        });
        binding.voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Voice search needs RECORD_AUDIO. If the permission is missing, it is requested
                // first and the dialog opens only when granted; a refusal shows the permission
                // dialog instead. The history list current at tap time is handed to the voice
                // dialog.
                if (ContextCompat.checkSelfPermission(HKSearchActivity.this.activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        // 申请单个权限
                        ActivityHelper rxPermission = new ActivityHelper(HKSearchActivity.this.activity);
                        rxPermission.request(Manifest.permission.RECORD_AUDIO)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        ShareUtils.showVoiceSearchDialog(HKSearchActivity.this.activity , HKSearchActivity.this.historyList);
                                    } else {
                                        ShareUtils.showAuthorityDialog( HKSearchActivity.this.activity);
                                    }
                                }
                            });

                } else { // 已经获取权限

                    ShareUtils.showVoiceSearchDialog(activity , HKSearchActivity.this.historyList);
                }
            }
        });
    }


    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 软键盘上的搜索键
        if (actionId == 3) {
            String keyword = binding.searchKeyWordEditText.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                // 搜索
                performSearch(keyword);

            }
            return true;
        }
        return false;
    }


    public final void onSearchFocusChange(View v, boolean hasFocus) {
        // Hides the keyboard whenever the field loses focus; getSystemService may return null,
        // hence the check.
        if (!hasFocus) {
            // 隐藏软键盘
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Clears the list in place, so the adapter holding the same reference sees it empty after
        // notifyDataSetChanged. The empty list is then saved over the stored history.
        if (v == binding.clearAllHistory) {
            // 清除全部搜索记录
            historyList.clear();
            binding.clearAllHistory.setVisibility(View.GONE);
            binding.searchHistoryTip.setVisibility(View.GONE);
            historyAdapter.notifyDataSetChanged();
            SpUtils.putObject(this, "search_history_list_key", historyList);
        } else if (v == binding.titleBackLayout) {
            // 退出
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the order saved by performSearch before opening the result
        // screen shows up on return. The text field is emptied at the same time.
        this.historyList = (ArrayList)SpUtils.getObject(HKSearchActivity.this, "search_history_list_key");
        binding.searchKeyWordEditText.setText("");
        // The stored value can be null when nothing was saved, and a fresh list keeps later add
        // and remove calls working. The header and clear button show only for a non-empty history.
        if (historyList == null) {
            this.historyList = new ArrayList<>();
            binding.clearAllHistory.setVisibility(View.GONE);
            binding.searchHistoryTip.setVisibility(View.GONE);
        } else if (historyList.size() == 0) {
            binding.clearAllHistory.setVisibility(View.GONE);
            binding.searchHistoryTip.setVisibility(View.GONE);
        } else {
            binding.clearAllHistory.setVisibility(View.VISIBLE);
            binding.searchHistoryTip.setVisibility(View.VISIBLE);
        }
        historyAdapter.setNewData(this.historyList);
    }

    public void loadHotKeywords() {
        ApiClient.getInstance()
                .getHotWords(new JsonCallback<List<String>>() {

                    @Override
                    public void onError(Response<List<String>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<List<String>> response) {
                        // Appends rather than replaces, and builds the grid's adapter only here,
                        // so the grid stays empty if the request fails.
                        hotKeywords.addAll(response.body());
                        initHotSearch();
                    }

                });
    }

    public void initHotSearch() {

        binding.hotSearchList.setLayoutManager(new GridLayoutManager(this, 2));
        hotAdapter = new HotSearchAdapter(hotKeywords);
        binding.hotSearchList.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            onHotKeyClick(adapter, view, position);
        });
        // The first hot keyword becomes the hint only when the caller gave no tip.
        if (hotKeywords.size() > 0 && StringUtils.isEmpty(searchTip)) {
            binding.searchKeyWordEditText.setHint(hotKeywords.get(0));
        }
    }

    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        performSearch(historyList.get(position));
    }

    public final void onHotKeyClick(BaseQuickAdapter adapter, View view, int position) {
        performSearch(hotKeywords.get(position));
    }

    /**
     * Moves the term to the front without duplicates and keeps at most five. With history [a, b,
     * c, d, e], searching c gives [c, a, b, d, e]. Searching f gives [f, a, b, c, d, e], and
     * remove(5), the int index overload, drops e.
     */
    public void performSearch(String searchKey) {
        Map<String, String> map = new HashMap<>();
        map.put("keywords", searchKey);
        // Each search is reported to EventTracker with the term under the "keywords" key before
        // the history changes.
        EventTracker.reportSearch(this, map);
        if (historyList.contains(searchKey)) {
            historyList.remove(searchKey);
        }
        historyList.add(0, searchKey);
        if (historyList.size() > 5) {
            historyList.remove(5);
        }
        // Saved before leaving so that onResume reads the updated order on return.
        SpUtils.putObject(this, "search_history_list_key", historyList);
        // 搜索结果
        Intent intent = new Intent(activity, HKSearchResultActivity.class);
        intent.putExtra("search_key_word", searchKey);
        // Launched through activity with request code 10, carrying the term under
        // "search_key_word".
        activity.startActivityForResult(intent, 10);
    }

    /**
     * Removes the first equal entry and saves the list. The header and clear button are hidden
     * once the list is empty, but nothing here shows them again.
     */
    private void removeHistory(String v) {
        historyList.remove(v);
        historyAdapter.setNewData(historyList);
        if (historyList.size() == 0) {
            binding.clearAllHistory.setVisibility(View.GONE);
            binding.searchHistoryTip.setVisibility(View.GONE);
        }
        SpUtils.putObject(this, "search_history_list_key", historyList);
    }


}
