/*
 * Handles the report confirmation dialog's buttons for one reason position. Cancel does nothing.
 * Confirm sends a logged-out user to login; otherwise it reads the cached user and submits the
 * reason's id and value, the activity's uuid and content extras, and the user's uuid and nickname.
 */
package cn.com.cynerex.news;

import app.util.CommonDialog;

import android.content.Intent;

import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.obj.ReportObj;
import cn.com.cynerex.obj.UserMessageObj;

import prefs.SpUtils;

public class ReportConfirmListener implements CommonDialog.DialogListener {
    public final HKCommentReportActivity activity;
    public final int position;

    public ReportConfirmListener(HKCommentReportActivity hKCommentReportActivity, int i) {
        this.activity = hKCommentReportActivity;
        this.position = i;
    }

    @Override
    public void onNegativeClick(CommonDialog commonDialog) {
    }

    @Override
    public void onPositiveClick(CommonDialog commonDialog) {
        // Nothing is submitted until the user is logged in; they must confirm again after logging
        // in.
        if (!HKLoginActivity.isLoggedIn(this.activity)) {
            Intent intent = new Intent(this.activity, HKLoginActivity.class);
            this.activity.startActivity(intent);
            return;
        }
        UserMessageObj obj = (UserMessageObj) SpUtils.getObject(this.activity, "sp_user_message_key");


        // The position indexes the activity's current reports list at the moment of confirming.
        HKCommentReportActivity.submitReport(activity,
                ((ReportObj) HKCommentReportActivity.getReports(activity).get(position)).getOptionId(),
                activity.getIntent().getStringExtra("KEY_UUID"),
                activity.getIntent().getStringExtra("KEY_CONTENT"),
                ((ReportObj) HKCommentReportActivity.getReports(activity).get(position)).getOptionValue(),
                obj.getUuid(),
                obj.getNickname());
    }
}
