package widget;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.com.cynerex.AppResources;

/**
 * Bottom sheet of choices with a cancel row under them. Each choice runs its own listener; the
 * sheet stays open until a listener (or cancel) dismisses it, so a listener can refuse a choice
 * by returning without closing.
 */
public class ActionSheetDialog extends Dialog {

    public LinearLayout itemsLayout;
    public TextView cancelView;

    public ActionSheetDialog(Context context) {
        super(context, AppResources.style.BottomDialog);
        setContentView(View.inflate(context, AppResources.layout.action_sheet_layout, null));
        itemsLayout = findViewById(AppResources.id.linearLayout_content);
        cancelView = findViewById(AppResources.id.txt_cancel);
        // Full width at the bottom of the screen.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    /**
     * One choice row with the given text; the row is the view passed to the listener.
     */
    public TextView addItem(String text, View.OnClickListener listener) {
        TextView item = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getContext().getResources().getDisplayMetrics());
        item.setPadding(padding, padding, padding, padding);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setTextColor(0xFF222222);
        item.setText(text);
        item.setOnClickListener(listener);
        if (itemsLayout.getChildCount() > 0) {
            View line = new View(getContext());
            line.setBackgroundColor(0xFFE0E0E0);
            itemsLayout.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        itemsLayout.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return item;
    }

    public static class Builder {
        public Context context;
        public List<String> texts = new ArrayList<>();
        public List<View.OnClickListener> listeners = new ArrayList<>();
        /**
         * Without a cancel listener the cancel row just closes the sheet.
         */
        public View.OnClickListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addItem(String text, View.OnClickListener listener) {
            texts.add(text);
            listeners.add(listener);
            return this;
        }

        public Builder setCancelListener(View.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        /**
         * Builds the sheet in the order the items were added, shows it and returns it.
         */
        public ActionSheetDialog show() {
            ActionSheetDialog dialog = new ActionSheetDialog(context);
            for (int i = 0; i < texts.size(); i++) {
                dialog.addItem(texts.get(i), listeners.get(i));
            }
            dialog.cancelView.setOnClickListener(cancelListener != null ? cancelListener : v -> dialog.dismiss());
            dialog.show();
            return dialog;
        }
    }
}
