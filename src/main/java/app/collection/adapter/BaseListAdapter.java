package app.collection.adapter;

import android.content.Context;

import app.drug.adapter.BaseRecyclerAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseRecyclerAdapter<T> {

    public boolean showAll = false;

    public BaseListAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    // Unless showAll is set, two or more items collapse to a single row.
    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Counts of 0 or 1 pass through unchanged. For example, 5 items show as 1 row unless
        // showAll is true, and then all 5 show.
        if (count >= 2 && showAll) {
            return count;
        } else if(count >= 2 && !showAll) {
            return 1;
        } else {
            return count;
        }
    }
}
