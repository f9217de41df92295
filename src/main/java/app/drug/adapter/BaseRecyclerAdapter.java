/*
 * Base adapter for lists whose rows all share one layout resource. onCreateViewHolder inflates
 * layoutRes into a BaseViewHolder. onBindViewHolder hands the item at the position to the
 * subclass's convert, then attaches click and long-click handlers to the row root that forward
 * item and position to the optional listeners. The list is shared by reference: getItems creates
 * an empty one when none was given, while setItems only swaps the reference and does not notify
 * the RecyclerView.
 */
package app.drug.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.helper.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base Class for a {@link androidx.recyclerview.widget.RecyclerView RecyclerView} Adapter
 *
 * @param <T> The type of the items in the list
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public List<T> items;
    public Context context;
    public boolean clickEnabled = true;
    public int layoutRes = 0;
    public OnItemClickListener<T> clickListener;
    public OnItemLongClickListener<T> longClickListener;

    public BaseRecyclerAdapter(Context context, List<T> items, final int layoutRes) {
        this.context = context;
        this.items = items;
        this.layoutRes = layoutRes;
    }

    public List<T> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, final int position) {
        if (items == null || items.size() == 0) {
            return;
        }
        final T item = items.get(position);
        convert(holder, item, position);

        // Handlers are replaced on every bind, so a click reports the item and position captured
        // at the latest bind of this row.
        holder.getRootView().setOnClickListener(view -> dispatchClick(item, position, view));

        holder.getRootView().setOnLongClickListener(view -> dispatchLongClick(item, position, view));

    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position, List<Object> payloads) {
        // With no payloads this does a full bind; otherwise the base RecyclerView.Adapter version
        // runs, and that version itself falls back to the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    private void dispatchClick(Object item, int pos, View view) {
        if (!clickEnabled && ClickUtils.isFastClick()) {
            return;
        }
        if (clickListener != null) {
            clickListener.onItemClick((T) item, pos);
        }
    }

    private boolean dispatchLongClick(Object item, int pos, View view) {
        if (longClickListener != null) {
            longClickListener.onItemLongClick((T) item, pos);
        }
        // Returns false, so the long press is not reported to the view as consumed.
        return false;
    }

    public abstract void convert(BaseViewHolder holder, T item, int position);

    @Override
    public int getItemCount() {
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Every row inflates the single layoutRes, whatever value arrives in the second argument.
        final View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        return new BaseViewHolder(view);
    }


    /**
     * 点击条目时的回调
     *
     * @param <T> 条目数据泛型
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T data, int position);
    }

    /**
     * 长按条目时的回调
     *
     * @param <T> 条目数据泛型
     */
    public interface OnItemLongClickListener<T> {
        void onItemLongClick(T data, int position);
    }


    public BaseRecyclerAdapter setOnItemClickListener(OnItemClickListener<T> listener) {
        // A null listener is ignored, so any existing listener stays; the adapter is returned for
        // chaining.
        if (listener != null) {
            this.clickListener = listener;
        }
        return this;
    }

}
