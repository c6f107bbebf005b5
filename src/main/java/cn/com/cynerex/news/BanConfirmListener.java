package cn.com.cynerex.news;

import app.util.CommonDialog;

public class BanConfirmListener implements CommonDialog.DialogListener {
    private final HKCommentDetailsActivity activity;
    private final int position;
    private final String userId;

    public BanConfirmListener(final HKCommentDetailsActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
        this.userId = HKCommentDetailsActivity.getItems(activity).get(position).getcClassEntity().getObj().getUserId();
    }

    @Override
    public void onNegativeClick(CommonDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onPositiveClick(CommonDialog dialog) {
        // The user id was read when the dialog was created, from the list as it was then.
        HKCommentDetailsActivity.callBanUser(activity, userId);
    }
}
