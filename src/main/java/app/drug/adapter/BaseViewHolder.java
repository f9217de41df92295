/*
 * A RecyclerView holder that caches child views by id, so repeated lookups skip findViewById, and
 * offers a chained setter for text views.
 */
package app.drug.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public View rootView;

    public SparseArray<View> views;

    public BaseViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        views = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        View view = views.get(id);
        // A stored null counts as a miss, so an id absent from the layout is searched again on
        // every call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public View getRootView() {
        return rootView;
    }

    public BaseViewHolder setText(int textId, String text) {
        // An id of 0 and a view that is not a TextView are both left alone; this holder is still
        // returned for chaining.
        if (textId != 0) {
            View view = findView(textId);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
        }
        return this;
    }
}
