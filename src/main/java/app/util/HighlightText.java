/*
 * Holds a text, a keyword and a color resource id, and produces styled text in which the keyword
 * is painted in that color. applyHighlight colors only the first occurrence, stores the builder
 * and its bounds in public fields, and returns this or null; getSpannable then reads the stored
 * builder. highlightAll works on its own and colors every literal occurrence in a fresh
 * SpannableString.
 */
package app.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HighlightText {
    public Context context;
    public String text, keyword;
    public int highlightStart = 0, highlightEnd = 0;
    public List<Integer> highlightStarts;
    public List<Integer> highlightEnds;
    public SpannableStringBuilder spannable;
    /**
     * A color resource id, not a color int; each styling method resolves it through
     * Resources.getColor when it builds the span.
     */
    public int highlightColor;

    public HighlightText(Context context, String text, String keyword, int highlightColor) {
        this.context = context;
        this.text = text;
        this.keyword = keyword;
        this.highlightColor = highlightColor;
    }

    /**
     * Returns null when the text or keyword is empty or the keyword is absent, so a chained
     * getSpannable call needs a null check; spannable keeps whatever value it had before.
     */
    public HighlightText applyHighlight() {
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(keyword) && text.contains(keyword)) {
            highlightStart = text.indexOf(keyword);// 找到关键词在文本中首次出现的位置（仅高亮第一处）
            highlightEnd = highlightStart + keyword.length();// 关键词首次出现的结束位置
            spannable = new SpannableStringBuilder(text);// 创建一个可修改样式的文本对象
            // The resolved color is kept in a local, so the field keeps holding the resource id.
            int resolvedColor = context.getResources().getColor(highlightColor);// 获取资源中的颜色值（R.color.xxx），转为实际颜色整型值
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(resolvedColor);// 创建一个用于设置文字颜色的 span，设置前景色以实现关键词高亮
            spannable.setSpan(foregroundColorSpan, highlightStart, highlightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 将颜色 span 应用到指定位置（仅第一个匹配项）
            return this;
        }
        return null;
    }

    public SpannableStringBuilder getSpannable() {
        return spannable != null ? spannable : null;
    }

    /**
     * The text must be non-null, because the SpannableString is built before any check.
     * Pattern.quote makes regex metacharacters in the keyword match literally, e.g. "a.b" matches
     * only "a.b". Matches don't overlap: "aa" in "aaa" colors only the range 0 to 2.
     */
    public SpannableString highlightAll() {
        SpannableString spannableString = new SpannableString(text);

        if (!TextUtils.isEmpty(keyword) && text.contains(keyword)) {
            try {
                Pattern pattern = Pattern.compile(Pattern.quote(keyword));
                Matcher matcher = pattern.matcher(spannableString);

                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    // Each match gets a new span object, because setting one span instance again
                    // on the same Spannable moves it rather than adding a second range.
                    spannableString.setSpan(
                            new ForegroundColorSpan(this.context.getResources().getColor(highlightColor)),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }

            } catch (Exception e) {

            }
        }
        return spannableString;
    }
}
