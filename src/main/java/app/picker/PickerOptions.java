/*
 * Holds the settings a picker dialog reads, as public mutable fields with defaults, so callers
 * assign them directly after construction. The constructor only chooses the layout resource from
 * the type code. The first/second/third fields serve the options wheels. The type array, the
 * calendars, the year range, the unit labels and the per-unit offsets serve the time wheels.
 */
package app.picker;

import listener.DismissListener;
import listener.IPresenter;
import listener.IView;
import listener.OptionsSelectListener;
import listener.ServiceFragment;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerOptions {
    public Context context;//上下文
    public View.OnClickListener confirmClickListener;
    public int backgroundId = -1;
    public int bgColor = COLOR_WHITE;

    public ViewGroup decorView;

    public static final int TYPE_OPTIONS = 1;
    public static final int TYPE_TIME = 2;
    public int layoutRes;//布局
    public ServiceFragment customListener;



    public OptionsSelectListener optionsSelectListener;//options监听
    public IView timeSelectListener;//time监听
    public IPresenter timeSelectChangeListener;//time切换监听

    public DismissListener dismissListener;


    /**
     * Colour constants are packed ARGB ints with alpha 0xFF, so each is fully opaque. The bgColor
     * and text colour defaults reuse them.
     */
    public static final int COLOR_BLACK = 0xFF000000;
    public static final int COLOR_WHITE = 0xFFFFFFFF;//白色
    public static final int DEFAULT_GRAY = 0xFFF5F5F5;//灰色
    public static final int DEFAULT_BLUE = 0xFF057DFF;//蓝色

    public int textSize = 18;//文字尺寸
    public boolean isDialog;
    public boolean isCyclic = false;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public int textColorOut = 0xFFA8A8A8;
    public String submitText;//确定按钮文字
    public String cancelText;//取消按钮文字
    public String titleText;//标题文字
    public int textColorCancel = DEFAULT_BLUE;//取消按钮颜色
    public int textColorConfirm = DEFAULT_BLUE;//确定按钮颜色
    public int textColorTitle = COLOR_BLACK;//标题颜色

    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;//分隔线类型



    public int textSizeConfirm = 17;//确定按钮大小
    public int textSizeTitle = 18;//标题大小

    public boolean isLoop = false;
    //选项附带属性
    public String firstLabel, secondLabel, thirdLabel;
    public int firstOption;
    public int secondOption;
    public int thirdOption;
    public int firstOptionOffset;
    public int secondOptionOffset;
    public int thirdOptionOffset;
    public boolean firstCyclic = false;
    public boolean secondCyclic = false;
    public boolean thirdCyclic = false;
    //时间附带属性
    public boolean[] type = {true, true, true, false, false, false};//显示类型
    /**
     * The three calendars stay null until a caller assigns them; nothing here fills them in.
     */
    public Calendar currentDate;
    public Calendar startDate;
    public Calendar endDate;
    public int startYear;
    public int endYear;
    public String labelYear, labelMonth, labelDay, labelHours, labelMinutes, labelSeconds;
    public int yearOffset;
    public int monthOffset;
    public int dayOffset;
    public int hoursOffset;
    public int minutesOffset;
    public int secondsOffset;
    public boolean isAlphaGradient = false;//渐变
    public int gravity = 17;//对齐方式

    public boolean isCenterLabel = false;//是否只显示中间的label

    public boolean isCancelable = true;

    public int bgColorTop = DEFAULT_GRAY;//上半部分背景
    public float lineSpacingMultiplier = 1.6F;//行间距


    /**
     * Only TYPE_OPTIONS picks the options layout. Any other value picks the time layout, so new
     * PickerOptions(2) and new PickerOptions(0) both get pickerview_time.
     */
    public PickerOptions(int type) {
        if (type == TYPE_OPTIONS) {
            this.layoutRes = R.layout.pickerview_options;
        } else {
            this.layoutRes = R.layout.pickerview_time;
        }
    }

}
