package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import adapter.SpinnerAdapter;
import cn.com.cynerex.view.agespinner.AgeSpinner;

/**
 * AgeSpinner's drop-down: a list under the spinner that reports the tapped row and closes.
 */
public class SpinnerPopup extends PopupWindow {
    public ListView listView;
    public AgeSpinner.OnItemSelectedListener listener;

    public SpinnerPopup(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        setContentView(listView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener != null) {
                listener.onItemSelected(position);
            }
        });
    }

    public void setAdapter(SpinnerAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnItemSelectedListener(AgeSpinner.OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
