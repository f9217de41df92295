/*
 * RecyclerView decoration that reserves space around each item in getItemOffsets and, once a color
 * is set, paints a solid bar under every visible child but the last in onDraw. The inset fields
 * decide both the spacing and the bar height; overrideInset replaces them when it is not -1. These
 * fields are public and are read at each layout or draw pass, so changes show at the next one.
 */
package app.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 纯色分隔线
 */
public class ColorDividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;

    // when not -1, used as the inset on all sides instead of left/right/top/bottom
    public int overrideInset = -1;

    public int left;
    public int right;
    public int top;
    public int bottom;

    public ColorDividerDecoration(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, while a value
     * such as "#FF0000" works; returns this so calls can be chained.
     */
    public ColorDividerDecoration setDividerColor(String color) {
        divider = new ColorDrawable(Color.parseColor(color));
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: overrideInset 8 gives 8 on left, right and bottom, and sets top to 8 only for
        // the child at position 0, so between items only the bottom inset separates them.
        if (overrideInset != -1) {
            outRect.left = overrideInset;
            outRect.right = overrideInset;
            outRect.bottom = overrideInset;
            if (parent.getChildPosition(view) == 0) {
                outRect.top = overrideInset;
            }
        } else {
            outRect.left = left;
            outRect.right = right;
            outRect.top = top;
            outRect.bottom = bottom;
            // For the first child, top is replaced by the bottom value; for example top 0 and
            // bottom 10 give the first item 10 above it and every item 10 below.
            if (parent.getChildPosition(view) == 0) {
                outRect.top = bottom;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (divider == null)
            return;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();

        // Stops at childCount - 1, so with 3 visible children 2 bars are drawn and none follows
        // the last.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each bar starts at the child's bottom plus its bottom margin and spans the parent's
            // width inside its padding.
            int top = child.getBottom() + params.bottomMargin;
            // Height comes from the drawable; a ColorDrawable reports -1, so the bottom inset
            // (or the override inset) is used as the height instead.
            int height = divider.getIntrinsicHeight();
            if (height < 0) {
                height = overrideInset != -1 ? overrideInset : this.bottom;
            }
            int bottom = top + height;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
