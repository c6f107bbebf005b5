package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The spinner shown over a screen while a request runs. Touching outside does not close it; the
 * back key does.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
    }

    /**
     * Closes the spinner if it is showing; listener, when given, runs once it is gone.
     */
    public void dismissDialog(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
        if (isShowing()) {
            dismiss();
        }
    }
}
