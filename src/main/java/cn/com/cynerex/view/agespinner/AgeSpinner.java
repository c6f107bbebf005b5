/*
 * A dropdown selector made of an inflated row that shows a value text and an arrow icon. Tapping
 * the row builds a new SpinnerAdapter and SpinnerPopup from items and shows the popup below the
 * row at the row's width. When an entry is picked, its string goes into the value text and its
 * position is passed on to listener. setData and setOnItemSelectedListener should therefore be
 * called before the row is first tapped.
 */
package cn.com.cynerex.view.agespinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.SpinnerAdapter;
import popup.SpinnerPopup;

import cn.com.cynerex.R;

import java.util.List;

public class AgeSpinner extends LinearLayout {

    /**
     * 上下文
     */
    public Context context;

    /**
     * 携带数据的list集合
     */
    public List<String> items;

    /**
     * 数据适配器
     */
    public SpinnerAdapter adapter;

    /**
     * 下拉控件
     */
    public SpinnerPopup popup;

    /**
     * item选中事件监听
     */
    public OnItemSelectedListener listener;
    public int selectedPosition;
    public int dropDownOffset;

    public View anchorView;

    public TextView valueView;

    public ImageView arrowView;

    /**
     * Resets the arrow image, then opens the dropdown.
     */
    public OnClickListener clickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            arrowView.setBackgroundResource(R.mipmap.xiala_arrow);
            showDropDown();
        }
    };

    public AgeSpinner(Context context) {

        super(context);
        this.context = context;
        initView();
    }

    public AgeSpinner(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        // Inflated with a null root, so the XML root's layout attributes are not applied and
        // addView gives the row default parameters.
        anchorView = LayoutInflater.from(context).inflate(R.layout.age_spinner_layout, null);
        this.addView(anchorView);
        valueView = (TextView) anchorView.findViewById(R.id.tv_value);
        arrowView = (ImageView) anchorView.findViewById(R.id.bt_dropdown);
        anchorView.setOnClickListener(clickListener);
    }

    /**
     * 展示下拉菜单Popup
     */
    public final void showPopup() {
        // Uses the row's laid-out width, which is 0 until layout has run.
        int width = anchorView.getWidth();
        popup.setWidth(width);
        // The popup opens directly beneath the row, with no horizontal offset and 10 px lower.
        popup.showAsDropDown(anchorView, 0, 10);
    }

    /**
     * 展示下拉信息
     */
    public void showDropDown() {
        // 更新数据
        adapter = new SpinnerAdapter(context);
        // A new adapter and popup are built on every tap, so the list reflects items as they are
        // at that moment.
        adapter.setData(items, 0);
        // 初始化对象
        popup = new SpinnerPopup(context);
        popup.setAdapter(adapter);
        // 设置监听
        popup.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int position) {
                arrowView.setBackgroundResource(R.mipmap.xiala_arrow);
                // The position indexes items directly, so items must be the same list the adapter
                // was given.
                valueView.setText(items.get(position));
                listener.onItemSelected(position);

            }
        });
        showPopup();
    }

    /**
     * 设置数据
     */
    public void setData(List<String> list) {
        items = list;
    }

    /**
     * 设置默认Item信息
     */
    public void setDefaultTextView(String value) {

        // Changes only the displayed text; no selection is recorded.
        valueView.setText(value);
    }

    /**
     * Item选中监听事件
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {

        this.listener = listener;
    }

    /**
     * 【内部接口】Item选中接口定义
     */
    public interface OnItemSelectedListener {

        void onItemSelected(int position);
    }

}
