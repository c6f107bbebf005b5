/*
 * Lists the reasons a comment can be reported for and sends the report the user confirms.
 * initViews sets up the title bar, binds the adapter to the shared reports list in setupList, and
 * only then calls loadOptions, whose callback refills that same list. Tapping a reason opens a
 * confirmation dialog whose ReportConfirmListener keeps the tapped position. On confirm it calls
 * back through the static helpers into sendReport, which closes the screen on success and stays
 * open on failure.
 */
package cn.com.cynerex.news;

import app.util.CommonDialog;
import app.util.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.adapter.ReportCommentAdapter;
import app.api.ApiClient;
import app.databinding.ActivityReportCommentBinding;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.R;
import cn.com.cynerex.obj.ReportObj;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import model.EmptyData;

import com.lzy.okgo.model.Response;

public class HKCommentReportActivity extends BaseActivity2<ActivityReportCommentBinding> implements View.OnClickListener {

    /**
     * Intent extra keys for the reported item. ReportConfirmListener reads the same literal
     * strings, "KEY_UUID" and "KEY_CONTENT", rather than these constants, so a changed value must
     * be changed there as well.
     */
    public static final String UUID_KEY = "KEY_UUID";
    public static final String CONTENT_KEY = "KEY_CONTENT";
    /**
     * Backing list shared with the adapter and indexed by ReportConfirmListener. It is cleared and
     * refilled in place and never reassigned, so the adapter keeps the same reference.
     */
    public List<ReportObj> reports = new ArrayList<>();

    public ReportCommentAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_comment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        StatusBarUtils.setupTitleBar(this, binding.viewTopBar.rlTitle, false, R.color.white);
        binding.viewTopBar.title.setText("舉報");
        binding.viewTopBar.rlTitleBack.setOnClickListener(this);
        setupList();
        loadOptions();

    }


    /**
     * Static accessors used by the callbacks and by ReportConfirmListener. The raw List return
     * type makes callers cast each element to ReportObj.
     */
    public static List getReports(HKCommentReportActivity hKCommentReportActivity) {
        return hKCommentReportActivity.reports;
    }
    public static ReportCommentAdapter getAdapter(HKCommentReportActivity hKCommentReportActivity) {
        return hKCommentReportActivity.adapter;
    }



    /**
     * Forwards its arguments unchanged to sendReport. In the listener's call they are, in order,
     * the option id, the comment uuid extra, the content extra, the option value, and the user's
     * uuid and nickname.
     */
    public static void submitReport(HKCommentReportActivity hKCommentReportActivity, String str, String str2, String str3, String str4, String str5, String str6) {
        hKCommentReportActivity.sendReport(str, str2, str3, str4, str5, str6);
    }

    private void loadOptions() {
        // Both callbacks hide this dialog, so it closes on success and on error alike.
        showDialog();
        ApiClient.getInstance().getReportTypes(new JsonCallback<LzyResponse<List<ReportObj>>>() {
            @Override
            public void onError(Response<LzyResponse<List<ReportObj>>> httpResponse) {
                super.onError(httpResponse);
                hideDialog();
                // Only a MyException carries a server message to show. Any other failure just
                // closes the dialog with no toast.
                if (httpResponse.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) httpResponse.getException()).getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<List<ReportObj>>> httpResponse) {
                hideDialog();
                // The list is cleared and refilled instead of being replaced, because the adapter
                // was built over this exact list object in setupList.
                getReports(HKCommentReportActivity.this).clear();
                getReports(HKCommentReportActivity.this).addAll(httpResponse.body().data);
                getAdapter(HKCommentReportActivity.this).notifyDataSetChanged();
            }
        });
    }

    private void setupList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter must exist before loadOptions' success callback calls getAdapter, which is
        // why initViews runs setupList first.
        adapter = new ReportCommentAdapter(reports);
        adapter.openLoadAnimation();
        binding.recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setOnItemClickListener((baseAdapter, view, i) -> onReportItemClick(baseAdapter, view, i));
    }

    private void onReportItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String str;
        String str2;
        // Only the option whose value equals the user-report text gets the user wording. Every
        // other option gets the comment wording. This changes only the dialog text, since
        // confirming submits the same way for both.
        if ("舉報該用戶".equals(reports.get(i).getOptionValue())) {
            str = "舉報用戶";
            str2 = "確定要舉報當前用戶嗎？";
        } else {
            str = "舉報評論";
            str2 = "確定要舉報當前評論嗎？";
        }
        Dialog commonDialog = new CommonDialog(this, new ReportConfirmListener(this, i)).setTitleText(str).setMessageText(str2).setNegativeText("取消").setPositiveText("舉報");
        // With both flags off, the dialog closes only through its buttons.
        commonDialog.setCancelable(false);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (view.getId() == R.id.rl_title_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * On success the user sees a toast and the screen finishes. On error it stays open so another
     * reason can be tried.
     */
    public final void sendReport(String str, String str2, String str3, String str4, String str5, String str6) {
        showDialog();
        ApiClient.getInstance().reportComment(str, str2, str3, str4, str5, str6, new JsonCallback<LzyResponse<EmptyData>>() {

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> httpResponse) {
                hideDialog();
                CustomToast.INSTANCE.showToast("舉報成功");
                HKCommentReportActivity.this.finish();
            }

            @Override
            public void onError(Response<LzyResponse<EmptyData>> httpResponse) {
                super.onError(httpResponse);
                hideDialog();
                if (httpResponse.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) httpResponse.getException()).getErrorBean().message);
                }
            }
        });
    }
}
