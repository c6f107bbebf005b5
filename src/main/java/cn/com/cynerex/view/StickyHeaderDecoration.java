/*
 * Draws a pinned group header across the top of a RecyclerView laid out by a LinearLayoutManager,
 * using the tag of each entry in dataList, which must match the adapter position for position.
 * onDrawOver finds the first visible item and its tag, stepping back past entries whose tag is
 * empty. When the next entry has a different tag and the first item's bottom has risen above
 * headerHeight, it shifts the canvas up so the incoming group pushes the header out. drawHeader
 * inflates, measures, lays out and draws a new header view on every frame, restores the canvas if
 * it was shifted, and records the tag. Exceptions are printed, and that frame gets no header.
 */
package cn.com.cynerex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.R;
import cn.com.cynerex.entity.NewsListEntity;

import java.util.List;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public List<NewsListEntity> dataList;
    public Context context;
    /**
     * Given in dp and converted to pixels in the constructor; 50 dp at density 3 becomes 150 px.
     */
    public int headerHeight = 50;
    public int defaultPadding = 20;
    /**
     * Static, so every instance shares it; it holds the tag of the most recently drawn header.
     */
    public static String currentTag = "0";
    public LayoutInflater inflater;

    public StickyHeaderDecoration(Context context, List<NewsListEntity> dataList) {
        this.context = context;
        this.dataList = dataList;
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, headerHeight, context.getResources().getDisplayMetrics());
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        try {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            // The cast requires a LinearLayoutManager; in an empty list the position is -1, so the
            // get below throws and the catch skips drawing.
            int firstPosition = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
            String theTag = dataList.get(firstPosition).getTag();
            View itemView = parent.findViewHolderForLayoutPosition(firstPosition).itemView;
            boolean shouldChanged = false;
            if (TextUtils.isEmpty(theTag)) {
                // Steps back toward earlier entries until a tag is found, so untagged rows show
                // the header of the group above them.
                while (TextUtils.isEmpty(theTag) && firstPosition >= 0) {
                    theTag = dataList.get(firstPosition).getTag();
                    firstPosition--;
                }
                drawHeader(c, parent, theTag, shouldChanged);
                return;
            } else {
                if (firstPosition + 1 < dataList.size()) {
                    String nextTag = dataList.get(firstPosition + 1).getTag();
                    while (TextUtils.isEmpty(nextTag) && firstPosition < dataList.size()) {
                        nextTag = dataList.get(firstPosition).getTag();
                        firstPosition++;
                    }

                    // 下一个分组的标题即将顶上来时，将当前标题向上平移
                    if (theTag != null && !theTag.equals(nextTag)) {
                        // The item's bottom is top plus height. With headerHeight 150, top -60 and
                        // height 120, the bottom is 60, so the canvas moves up by 90 and the
                        // header appears pushed.
                        if (itemView.getHeight() + itemView.getTop() < headerHeight) {
                            // This save is paired with the restore inside drawHeader, triggered
                            // through shouldChanged.
                            c.save();
                            shouldChanged = true;
                            c.translate(0, itemView.getHeight() + itemView.getTop() - headerHeight);
                        }
                    }
                }
                drawHeader(c, parent, theTag, shouldChanged);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void drawHeader(Canvas c, RecyclerView parent, String tag, boolean restore) {
        try {
            // Passing parent only supplies layout parameters; the view is never attached and is
            // drawn directly onto the canvas.
            View layout = inflater.inflate(R.layout.item_news_button, parent, false);
            TextView tag_tv = (TextView) layout.findViewById(R.id.tv_title);
            tag_tv.setText("啦啦啦:+" + tag);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layout.getLayoutParams();
            if (params == null) {
                params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layout.setLayoutParams(params);
            }
            layout.setLayoutParams(params);
            int width;
            int height;
            // MATCH_PARENT measures to exactly the parent's padded width, WRAP_CONTENT to at most
            // that width, and any fixed width to exactly itself. For height, a fixed value is
            // replaced by headerHeight.
            if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                width = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
            } else if (params.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                width = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.AT_MOST);
            } else {
                width = View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY);
            }

            if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                height = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), View.MeasureSpec.EXACTLY);
            } else if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                height = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), View.MeasureSpec.AT_MOST);
            } else {
                height = View.MeasureSpec.makeMeasureSpec(headerHeight, View.MeasureSpec.EXACTLY);
            }

            // The header sits at the parent's padded top-left corner, so any shift comes only from
            // the canvas translation.
            int x = parent.getPaddingLeft();
            int y = parent.getPaddingTop();

            layout.measure(width, height);
            layout.layout(x, y, x + layout.getMeasuredWidth(), y + layout.getMeasuredHeight());

            layout.draw(c);

            // The canvas is restored only when onDrawOver saved and translated it, which keeps
            // save and restore calls balanced.
            if (restore) {
                c.restore();
            }

            if (!TextUtils.equals(tag, currentTag)) {
                currentTag = tag;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }
}
