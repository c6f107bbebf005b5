package cn.com.cynerex.news;

import app.util.CommonDialog;

public class BanConfirmListener implements CommonDialog.DialogListener {
    private final HKCommentDetailsActivity activity;
    private final int position;

    public BanConfirmListener(final HKCommentDetailsActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onNegativeClick(CommonDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onPositiveClick(CommonDialog dialog) {
        // The user id is read only on confirm, at the saved position in the list as it is then.
        String userId = HKCommentDetailsActivity.getItems(activity).get(position).getcClassEntity().getObj().getUserId();
        HKCommentDetailsActivity.callBanUser(activity, userId);
    }
}
