/*
 * Lists vote categories fetched from the server and returns the one the user taps to the caller.
 * initViews binds cateList to the adapter and calls loadCategories, whose success callback
 * replaces the list contents in place. Tapping a row finishes the activity with RESULT_OK and the
 * chosen VoteCategoryBean under RESULT_DATA_KEY.
 */
package cn.com.cynerex.my;

import app.util.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.VoteCategoryAdapter;
import app.databinding.ListWithBarBinding;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.VoteCategoryBean;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import callback.JsonCallback;

import app.api.ApiClient;

import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class HKChooseCateActivity extends BaseActivity2<ListWithBarBinding> implements View.OnClickListener {

    public static final String RESULT_DATA_KEY = "RESULT_DATA_KEY";

    /**
     * Shared with cateAdapter as the same list object, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    public List<VoteCategoryBean> cateList = new ArrayList<VoteCategoryBean>();

    public VoteCategoryAdapter cateAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_cate;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.topBarInclude.rlTitle, false, R.color.white);
        binding.topBarInclude.ivBack.setOnClickListener(this);
        binding.topBarInclude.title.setText("選擇功能界別");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        cateAdapter = new VoteCategoryAdapter(cateList);
        cateAdapter.setOnItemClickListener((adapter, view, position) -> onCateSelected(adapter, view, position));
        binding.recyclerView.setAdapter(cateAdapter);

        loadCategories();
    }

    public final void loadCategories(){
        showDialog();
        ApiClient.getInstance().getVoteCategories(new JsonCallback<LzyResponse<List<VoteCategoryBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<VoteCategoryBean>>> response) {
                hideDialog();
                // Clearing before adding keeps a repeated load from duplicating rows; the list
                // stays empty until the first successful reply arrives.
                cateList.clear();
                cateList.addAll(response.body().data);
                cateAdapter.notifyDataSetChanged();
            }

            // Cache failures are handled like request failures: the dialog closes and only a
            // MyException shows its message.
            @Override
            public void onCacheError(Response<LzyResponse<List<VoteCategoryBean>>> response) {
                super.onCacheError(response);
                hideDialog();
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<VoteCategoryBean>>> response) {
                super.onError(response);
                hideDialog();
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v == binding.topBarInclude.ivBack){
            finish();
        }
    }

    /**
     * The position indexes cateList directly, which matches the adapter rows because both use the
     * same list. The bean is passed as an intent extra, so it has to be Serializable or Parcelable
     * for putExtra to accept it.
     */
    private void onCateSelected(BaseQuickAdapter adapter, View view, int position){
        setResult(RESULT_OK, new Intent().putExtra(RESULT_DATA_KEY, cateList.get(position)));
        finish();
    }
}
