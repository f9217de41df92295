package app.dialog;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView spacing decoration
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    // uniformSpace == -1 means the per-side offsets are used
    public int leftOffset, rightOffset, topOffset, bottomOffset, uniformSpace = -1;
    /**
     * Null divider means onDraw draws nothing; setColor is the only method here that assigns it.
     */
    public Drawable divider;
    
    /**
     * Constructor with spacing parameters
     * @param leftOffset left spacing
     * @param rightOffset right spacing
     * @param topOffset top spacing
     * @param bottomOffset bottom spacing
     */
    public SpacingDecoration(int leftOffset, int rightOffset, int topOffset, int bottomOffset) {
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
    }

    /**
     * Set divider color
     * @param hex color string, e.g. #RRGGBB
     * @return current SpacingDecoration instance
     */
    public SpacingDecoration setColor(String hex) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one missing the leading '#'.
        divider = new ColorDrawable(Color.parseColor(hex));
        return this;
    }

    /**
     * Set item spacing offsets
     * @param outRect spacing rect object
     * @param view child view
     * @param parent recyclerView object
     * @param state current state
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // In uniform mode every side but top gets the same space, and only the first item gets top
        // space. For example, 8 gives the first item 8 above it and every item 8 below, so gaps
        // between items stay 8 rather than 16.
        if(uniformSpace!=-1){
            outRect.left = uniformSpace;
            outRect.right = uniformSpace;
            outRect.bottom = uniformSpace;
            // getChildPosition returns the adapter position, so the first-item rule follows item 0
            // even when it scrolls off and is rebound.
            int pos = parent.getChildPosition(view);
            if(pos==0){
                outRect.top = uniformSpace;
            }
        }else {
            outRect.left = leftOffset;
            outRect.right = rightOffset;
            outRect.top = topOffset;
            outRect.bottom = bottomOffset;
            int pos = parent.getChildPosition(view);
            if(pos==0){
                // The first item takes bottomOffset as its top space, not topOffset.
                outRect.top = bottomOffset;
            }
        }
    }

    /**
     * Draw divider line
     * @param canvas draw canvas
     * @param parent recyclerView object
     * @param state current state
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // loop and draw line
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            // The divider fills the space below the item, since a ColorDrawable's intrinsic height
            // is -1.
            int bottom = top + (uniformSpace != -1 ? uniformSpace : bottomOffset);
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
