/*
 * Confirms blocking a comment's author. The positive button reads that comment's user id from the
 * activity's feed list at the stored position and passes it to requestBanUser. The negative button
 * only dismisses.
 */
package cn.com.cynerex.video;

import app.util.CommonDialog;

public class BanDialogListener implements CommonDialog.DialogListener {

    private final HKVideoDetailsActivity activity;
    private final int position;

    public BanDialogListener(HKVideoDetailsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onNegativeClick(CommonDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onPositiveClick(CommonDialog dialog) {
        String userUid = activity.feedEntities.get(position).getcClassEntity().getObj().getUserId();
        activity.requestBanUser(userUid);
    }
}
