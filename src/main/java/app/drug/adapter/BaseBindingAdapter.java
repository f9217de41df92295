/*
 * Base RecyclerView adapter for data-binding rows. onCreateViewHolder inflates the layout chosen
 * by getLayoutId through DataBindingUtil and wraps its root in a plain holder. onBindViewHolder
 * then recovers that binding from the item view and passes it to the subclass's bindItem, along
 * with the item from the shared ObservableArrayList. The stored RoomCallback is never invoked
 * here; subclasses read clickListener themselves.
 */
package app.drug.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseBindingAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter {
    public ObservableArrayList<T> items;
    public Context context;
    public RoomCallback<T> clickListener;

    public BaseBindingAdapter(Context context, ObservableArrayList<T> data) {
        this.context = context;
        this.items = data;
    }

    public abstract int getLayoutId(int viewType);

    public void setOnItemClickListener(RoomCallback<T> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        if (items != null && items.size() > 0) return items.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getBinding finds a binding only because onCreateViewHolder inflated this root through
        // DataBindingUtil; a view inflated any other way would give null here.
        B binding = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        bindItem(binding, items.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false);
        return new BindingViewHolder(binding.getRoot());
    }

    public abstract void bindItem(B binding, T item, int position);

    public class BindingViewHolder extends RecyclerView.ViewHolder {
        public BindingViewHolder(View itemView) {
            super(itemView);
        }
    }
    public interface RoomCallback<E> {
        void onItemClick(E roomInfo, int position);
    }
}
