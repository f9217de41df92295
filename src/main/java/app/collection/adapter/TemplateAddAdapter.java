/*
 * Keeps a list of items for a RecyclerView and inflates an edit row or a title row according to
 * view type, binding no data into either. TemplateAddVo is a type parameter of the class, not a
 * concrete type, so items may hold any element type.
 */
package app.collection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutIds;
import app.databinding.ViewResIds;

import java.util.ArrayList;
import java.util.List;

public class TemplateAddAdapter<TemplateAddVo> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static field shared across all instances; its default of 0 matches the default view type
     * from RecyclerView.Adapter.
     */
    public static int editViewType;
    public static int itemViewType = 1;
    public List<TemplateAddVo> items;
    public LayoutInflater inflater;

    public TemplateAddAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public List<TemplateAddVo> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView; passing null makes
     * getItemCount return 0.
     */
    public void setItems(List<TemplateAddVo> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder titleHolder = null;
        // getItemViewType is not overridden, so it returns 0 for every position. While
        // editViewType is 0, each row becomes an EditHolder on item_template_add_edit, and
        // TitleHolder is built only for view type 1.
        if (viewType == editViewType) {
            View itemView = inflater.inflate(LayoutIds.item_template_add_edit, parent, false);
            titleHolder = new EditHolder<>(itemView);
        } else if (viewType == itemViewType) {
            View itemView = inflater.inflate(LayoutIds.item_template_add_title, parent, false);
            titleHolder = new TitleHolder<>(itemView);
        }
        // Any other view type leaves titleHolder null, and that null is returned.
        return titleHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing to bind; the holders only look up their views.
    }

    public class TitleHolder<T> extends RecyclerView.ViewHolder {
        public TitleHolder(View itemView) {
            super(itemView);
            TextView title = itemView.findViewById(ViewResIds.tv_title);


        }
    }

    /**
     * The edit layout is expected to hold the et_content field and the layout_primary and
     * layout_secondary containers.
     */
    public class EditHolder<T> extends RecyclerView.ViewHolder {
        public EditHolder(View itemView) {
            super(itemView);
            EditText edit = itemView.findViewById(ViewResIds.et_content);
            LinearLayout layout1 = itemView.findViewById(ViewResIds.layout_primary);
            LinearLayout layout2 = itemView.findViewById(ViewResIds.layout_secondary);
        }
    }
}
