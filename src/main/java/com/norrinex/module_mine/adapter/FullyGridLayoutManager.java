/*
 * Sizes a grid RecyclerView to the total size of its items. onMeasure walks every adapter position
 * and asks measureChild for one item's size, which comes back through the shared measuredSize
 * array. It adds that size once per row when vertical, or once per column when horizontal, and
 * takes the cross-axis size from position 0 alone. A parent spec in EXACTLY mode then replaces the
 * computed value on that axis.
 */
package com.norrinex.module_mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * Scratch buffer that measureChild fills as {width, height} including margins, read right
     * after each call; it keeps the last values when a measurement is skipped or throws.
     */
    public              int[] measuredSize = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode    = View.MeasureSpec.getMode(widthSpec);
        int heightMode   = View.MeasureSpec.getMode(heightSpec);
        int widthSize    = View.MeasureSpec.getSize(widthSpec);
        int heightSize   = View.MeasureSpec.getSize(heightSpec);
        int measuredWidth  = 0;
        int measuredHeight = 0;
        int count        = getItemCount();
        int spanCount    = getSpanCount();
        // Example, vertical with spanCount 3 and seven items each 100 px tall: positions 0, 3 and
        // 6 start a row, so measuredHeight becomes 300; with no items both sums stay 0.
        for (int i = 0; i < count; i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSize);

            if (getOrientation() == RecyclerView.HORIZONTAL) {
                if (i % spanCount == 0) {
                    measuredWidth = measuredWidth + measuredSize[0];
                }
                if (i == 0) {
                    measuredHeight = measuredSize[1];
                }
            } else {
                if (i % spanCount == 0) {
                    measuredHeight = measuredHeight + measuredSize[1];
                }
                if (i == 0) {
                    // The cross-axis size is that of a single item, not multiplied by the span
                    // count.
                    measuredWidth = measuredSize[0];
                }
            }
        }

        // Only EXACTLY specs replace the content sum; AT_MOST and UNSPECIFIED keep the computed
        // value as it is.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            measuredWidth = widthSize;
        }

        if (heightMode == View.MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public final void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        // Compares against the layout manager's item count.
        if (position < getItemCount()) {
            try{
                View view = recycler.getViewForPosition(0);//每个位置都按第一个子视图测量
                if (view != null) {
                    RecyclerView.LayoutParams p       = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // getChildMeasureSpec removes this manager's padding from the given spec and
                    // combines it with the child's layout width or height.
                    int                       childWidthSpec  = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
                    int                       childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // Hands the view back to the recycler once its size has been read.
                    recycler.recycleView(view);
                }
            }catch (Exception e){
                // A failure is only logged, and measuredDimension then holds whatever the previous
                // call wrote.
                e.printStackTrace();
            }
        }
    }
}
