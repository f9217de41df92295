/*
 * Adds a 1dp gap above every item and to the right of every item that has an adapter position.
 */
package c.c.e.a.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helper.DensityUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.top = DensityUtil.dp2px(1.0F);//top，单位像素

        // Adding 1 and comparing to 0 excludes only RecyclerView.NO_POSITION, which is -1.
        if (parent.getChildAdapterPosition(view) +1 != 0)
            outRect.right = DensityUtil.dp2px(1.0F);

    }
}
