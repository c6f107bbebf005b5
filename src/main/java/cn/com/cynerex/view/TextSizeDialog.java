/*
 * Shows a full-width dialog at the bottom of the screen with a TextSizeSeekbar. The seekbar starts
 * at the stored text size, and each new size is written to preferences under "text_size" as soon
 * as it changes. Because saving has already happened, the cancel view only dismisses the dialog.
 */
package cn.com.cynerex.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.cynerex.R;

import log.Logger;
import prefs.SpUtils;

public class TextSizeDialog extends Dialog {

    public TextSizeDialog(Context context) {
        super(context, R.style.CommonDialog);
        setupViews(context);
    }

    /**
     * Logs the value, then stores it as an int under the same key that setupViews reads back.
     */
    public static void saveTextSize(Context context, int textSize) {
        Logger.logValue("textSize", textSize);
        SpUtils.put(context, "text_size", textSize);
    }

    /**
     * Runs from the constructor, so the content and window attributes are in place before the
     * dialog is shown.
     */
    public final void setupViews(Context context) {
        View view = View.inflate(context, R.layout.popup_text_size, null);
        setContentView(view);
        TextSizeSeekbar seekbar = view.findViewById(R.id.seekBar);
        // Falls back to SIZES[1] when nothing has been stored; the cast expects the stored value
        // to be an Integer.
        seekbar.setCurrentSize((Integer) SpUtils.get(context, "text_size", TextSizeSeekbar.SIZES[1]));
        seekbar.setOnSizeChangeListener(textSize -> saveTextSize(context, textSize));
        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> {
            onCancelClicked(v);
        });

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.alpha = 1;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.shop_popup_window_anim); // 添加动画
    }

    public final void onCancelClicked(View view) {
        dismiss();
    }
}
