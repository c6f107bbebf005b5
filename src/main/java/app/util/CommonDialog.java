/*
 * Dialog with a fixed layout of image, title, message and negative and positive buttons, styled by
 * a resource theme. The constructor inflates the layout and binds all views at once, so the
 * chaining setters can be called right after construction and before show(). Either button first
 * dismisses the dialog and then reports to the optional listener with the dialog itself. The
 * window is centred at 88% of the screen width.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.cynerex.AppResources;


/**
 * Description：通用弹框
 */

public class CommonDialog extends Dialog {

    public LinearLayout contentLayout;//自定义布局父布局
    public ImageView imageView;//中心图片
    public TextView titleView;//标题
    public TextView messageView;//消息内容
    public TextView negativeView;//取消按钮
    public TextView positiveView;//确认按钮
    /**
     * May be null; the click handlers then only dismiss.
     */
    public DialogListener listener;
    public Context context;

    public CommonDialog(Context context, DialogListener listener) {
        super(context, AppResources.style.CommonDialog);
        this.listener = listener;
        // Assigned before init runs, because bindViews reads this field to size the window.
        this.context = context;
        init(context);
    }

    public final void init(Context context) {
        // Inflated with no parent so the dialog's content view supplies the root; the layout must
        // contain every id that bindViews looks up, or the listener setup there throws
        // NullPointerException.
        View view = View.inflate(context, AppResources.layout.common_dialog, null);
        setContentView(view);
        bindViews(view);
    }

    public final void bindViews(View view) {
        contentLayout = view.findViewById(AppResources.id.common_dialog_parent);
        imageView = view.findViewById(AppResources.id.image);
        titleView = view.findViewById(AppResources.id.title);
        messageView = view.findViewById(AppResources.id.message);
        negativeView = view.findViewById(AppResources.id.negative);
        positiveView = view.findViewById(AppResources.id.positive);
        // 为点击事件绑定监听器
        negativeView.setOnClickListener(this::onNegativeClick);
        positiveView.setOnClickListener(this::onPositiveClick);
        // 获取Dialog的Window，设置Dialog显示的位置
        Window window = getWindow();
        // 获取Window的LayoutParams
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 设置居中
        attributes.gravity = Gravity.CENTER;
        // 设置对话框的透明度(1.0为完全不透明)
        attributes.alpha = 1.0f;
        // 设置对话框的宽高
        attributes.width = (int) (ScreenUtils.getScreenWidth(context) * 0.88);
        // Width was just set to 88% of the screen width, truncated, so a 1080-pixel screen gives
        // 950. Height wraps the content.
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 将属性设置给窗体
        window.setAttributes(attributes);
    }

    /**
     * Dismiss runs before the callback, so the listener receives an already dismissed dialog and
     * may show it again or open another.
     */
    public final void onNegativeClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onNegativeClick(CommonDialog.this);
        }
    }

    public final void onPositiveClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onPositiveClick(CommonDialog.this);
        }
    }

    public TextView getMessageView() {
        return messageView;
    }

    /**
     * Every existing child of the content parent is removed first, so repeated calls replace
     * rather than stack views.
     */
    public CommonDialog setCustomContent(View customContentView) {//可以传入自定义内容布局 -> menu或者自定义view
        contentLayout.removeAllViews();
        contentLayout.addView(customContentView);
        return this;
    }

    public CommonDialog setImageBackground(int resId) {
        imageView.setBackgroundResource(resId);
        return this;
    }

    /**
     * A String argument selects the more specific String overload below; both set the same text.
     */
    public CommonDialog setMessageText(CharSequence strId) {
        messageView.setText(strId);
        return this;
    }

    public CommonDialog setMessageText(String msg) {
        messageView.setText(msg);
        return this;
    }

    public CommonDialog setMessageColor(int color) {
        messageView.setTextColor(color);
        return this;
    }

    public CommonDialog setNegativeText(String str) {
        negativeView.setText(str);
        return this;
    }

    public CommonDialog setNegativeColor(int color) {
        negativeView.setTextColor(color);
        return this;
    }

    public CommonDialog setNegativeVisibility(int visible) {
        negativeView.setVisibility(visible);
        return this;
    }

    public CommonDialog setPositiveText(String str) {
        positiveView.setText(str);
        return this;
    }

    public CommonDialog setPositiveColor(int color) {
        positiveView.setTextColor(color);
        return this;
    }

    public CommonDialog setTitleText(String title) {
        titleView.setText(title);
        return this;
    }

    public CommonDialog setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    /**
     * Both callbacks receive the dialog that was clicked, so one listener can serve several
     * dialogs.
     */
    public interface DialogListener {
        void onNegativeClick(CommonDialog dialog);

        void onPositiveClick(CommonDialog dialog);
    }

}
