/*
 * Shows a list of DetListBean entries in a RecyclerView and picks between a header layout and a
 * user row layout by view type. The list is held in items: getItems creates it empty on first use
 * and setItems replaces it outright. getItemCount reports zero while the list is null.
 */
package app.collection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutIds;
import app.databinding.ViewResIds;

import com.norrinex.net.entity.InquiryTemplateUserListVo;

import java.util.ArrayList;
import java.util.List;

public class InquiryUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so every instance shares the value; at its default of 0 it selects the header
     * layout.
     */
    public static int editViewType;
    /**
     * Also static and shared; getItemViewType returns this value for every position.
     */
    public static int itemViewType = 1;
    public List<InquiryTemplateUserListVo.DetListBean> items;
    public LayoutInflater inflater;

    public InquiryUserAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * The new list is stored in the field, so items added through the returned reference are the
     * ones getItemCount counts.
     */
    public List<InquiryTemplateUserListVo.DetListBean> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    /**
     * Only swaps the reference; no notify call is made here, and passing null brings the count
     * back to zero.
     */
    public void setItems(List<InquiryTemplateUserListVo.DetListBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder titleHolder = null;
        // getItemViewType returns itemViewType, so every user row uses the user item layout.
        if (viewType == editViewType) {
            View itemView = inflater.inflate(LayoutIds.item_inquiry_user_header, parent, false);
            titleHolder = new HeaderHolder<>(itemView);
        } else if (viewType == itemViewType) {
            View itemView = inflater.inflate(LayoutIds.item_inquiry_user, parent, false);
            titleHolder = new ItemHolder<>(itemView);
        }
        // A view type that matches neither field leaves titleHolder null, and that null is
        // returned.
        return titleHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing to bind; the holders only look up their views.
    }

    public class HeaderHolder<T> extends RecyclerView.ViewHolder {
        public HeaderHolder(View itemView) {
            super(itemView);
            TextView num = itemView.findViewById(ViewResIds.tv_num);
            TextView plan = itemView.findViewById(ViewResIds.tv_plan);


        }
    }

    public class ItemHolder<T> extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
            TextView num = itemView.findViewById(ViewResIds.tv_num);
            TextView plan = itemView.findViewById(ViewResIds.tv_plan);
        }
    }
}
