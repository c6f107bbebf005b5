/*
 * RecyclerView item decoration that leaves gaps between grid cells and paints them in one solid
 * color. getItemOffsets splits the column gap (width) evenly across the columns and adds a row gap
 * (height) under each item, leaving it off the final row unless includeEdge is set. onDrawOver
 * then paints strips over those gaps: below each item, and to the right of each item outside the
 * rightmost column. Span counts come from GridLayoutManager or StaggeredGridLayoutManager, and the
 * nested builder turns spacing values and a color into a decoration.
 */
package cn.com.belrovio.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * GridLayoutManager分割线
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * One colored drawable reused for every strip; its bounds are reset before each draw.
     */
    public Drawable divider;
    /**
     * Thickness in pixels of the gap under each item; the builder fills it from horizontalSpacing.
     */
    public int height;
    public boolean includeEdge;
    /**
     * Total gap in pixels between adjacent columns; the builder fills it from verticalSpacing.
     */
    public int width;

    public GridDividerDecoration(int height, int width, int color, boolean includeEdge) {
        super();
        this.height = height;
        this.includeEdge = includeEdge;
        this.width = width;
        this.divider = new ColorDrawable(color);
    }

    public final boolean isLastRow(int pos, int spanCount, int childCouont) {
        // Example with spanCount 3: for 7 items the remainder is 1, so only position 6 is in the
        // last row; for 6 items the remainder is 0 and positions 3 to 5 are.
        int remainder = childCouont % spanCount;
        if (remainder == 0) {
            if (pos >= childCouont - spanCount) {
                return true;
            }
        } else if (pos >= childCouont - remainder) {
            return true;
        }
        return false;
    }

    public final int getSpanCount2(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        // -1 for any other layout manager.
        return -1;
    }

    public final boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager mgr = parent.getLayoutManager();
        // For grids and vertical staggered grids this is the last-row test, which decides whether
        // the item gets a bottom gap; a horizontal staggered grid instead matches every
        // spanCount-th position.
        if (mgr instanceof GridLayoutManager) {
            return isLastRow(pos, spanCount, childCount);
        }
        if (mgr instanceof StaggeredGridLayoutManager) {
            if (((StaggeredGridLayoutManager) mgr).getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                return isLastRow(pos, spanCount, childCount);
            }
            if ((pos + 1) % spanCount == 0) {
                return true;
            }
        }
        return false;
    }

    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        // Needs an attached adapter; getItemCount counts the whole data set, not just the children
        // on screen.
        int itemCount = parent.getAdapter().getItemCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The final-row test uses the layout position and the full item count, matching the
            // offsets reserved in getItemOffsets.
            if (isLastColumn(parent, params.getViewLayoutPosition(), getSpanCount2(parent), itemCount) && !includeEdge) {
                continue;
            }
            // The strip covers the item plus its horizontal margins and starts just below its
            // bottom margin, filling the height reserved in getItemOffsets.
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + height;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public final void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Items whose adapter position plus one is a multiple of the span count sit in the
            // rightmost column and get no right strip; a view with no adapter position (-1) gives
            // 0 and is skipped too.
            if ((parent.getChildViewHolder(child).getAdapterPosition() + 1) % getSpanCount2(parent) == 0) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            // Extending bottom by height lets the column strip also cover where it crosses the row
            // gap below.
            final int bottom = child.getBottom() + params.bottomMargin + height;
            final int left = child.getRight() + params.rightMargin;
            int right = left + width;
            // The last child on screen gets a zero-width strip.
            if (i == childCount - 1) {
                right = left;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount2(parent);
        int childCount = parent.getAdapter().getItemCount();
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        int pos = lp.getViewLayoutPosition();
        // Views without a layout position get no offsets set here.
        if (pos < 0) {
            return;
        }
        // Worked example with spanCount 3 and width 30: columns 0, 1 and 2 get left/right of 0/20,
        // 10/10 and 20/0, so every item gives up 20 px and each neighbouring right-plus-left pair
        // adds up to the full 30 px gap.
        int column = pos % spanCount;
        // Bottom offset is height, except on the final row, which gets height only when
        // includeEdge is true.
        outRect.set(column * width / spanCount, 0, width - (column + 1) * width / spanCount, isLastColumn(parent, pos, spanCount, childCount) ? includeEdge ? height : 0 : height);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDrawOver runs after the children are drawn, so the strips paint on top of them.
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    /**
     * GridDividerDecoration建造者
     */
    public static class GridDividerBuilder {
        public Context context;
        public int horizontalSpacing;
        public boolean includeEdge;
        public int verticalSpacing;
        public int color;
        public Resources resources;

        /**
         * Defaults: edge gap included, both spacings 0, and opaque white (0xffffffff ARGB).
         */
        public GridDividerBuilder(Context context) {
            super();
            this.context = context;
            this.resources = context.getResources();
            includeEdge = true;
            horizontalSpacing = 0;
            verticalSpacing = 0;
            color = 0xffffffff;
        }

        public GridDividerDecoration build() {
            // horizontalSpacing becomes the decoration's height (row gap) and verticalSpacing its
            // width (column gap).
            return new GridDividerDecoration(horizontalSpacing, verticalSpacing, color, includeEdge);
        }

        public GridDividerBuilder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public GridDividerBuilder setColorRes(@ColorRes int id) {
            setColor(ContextCompat.getColor(context, id));
            return this;
        }

        public GridDividerBuilder setHorizontalSpacing(float spacing) {
            // COMPLEX_UNIT_PX returns the value unchanged, so this only truncates to int: 2.7f
            // becomes 2.
            this.horizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, spacing, resources.getDisplayMetrics());
            return this;
        }

        public GridDividerBuilder setHorizontalSpacingRes(@DimenRes int id) {
            // getDimensionPixelSize converts the resource value to whole pixels.
            horizontalSpacing = resources.getDimensionPixelSize(id);
            return this;
        }

        public GridDividerBuilder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public GridDividerBuilder setVerticalSpacing(float spacing) {
            this.verticalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, spacing, resources.getDisplayMetrics());
            return this;
        }

        public GridDividerBuilder setVerticalSpacingRes(@DimenRes int id) {
            verticalSpacing = resources.getDimensionPixelSize(id);
            return this;
        }
    }
}
