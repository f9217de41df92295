/*
 * Builds the order row's binding from an inflated row. The static table tells mapBindings which
 * slot each id-bearing view goes to, and the resulting array is handed to the base constructor.
 * With no variables and no observed fields, every binding hook does nothing, so nothing is ever
 * pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.ids.ViewIds;

/**
 * Binds item_consultation_list_view; its views are found by id, and it has no variables.
 */
public class OrderListItemBindingImpl extends OrderListItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns; the count of 18 passed
     * below is the highest slot plus one.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.order_content_layout, 1);
        sViewsWithIds.put(ViewIds.order_avatar, 2);
        sViewsWithIds.put(ViewIds.order_real_name, 3);
        sViewsWithIds.put(ViewIds.order_age_gender, 4);
        sViewsWithIds.put(ViewIds.order_type, 5);
        sViewsWithIds.put(ViewIds.order_symptom, 6);
        sViewsWithIds.put(ViewIds.order_diagnosis_hint, 7);
        sViewsWithIds.put(ViewIds.order_body_layout, 8);
        sViewsWithIds.put(ViewIds.order_diagnosis, 9);
        sViewsWithIds.put(ViewIds.order_footer_layout, 10);
        sViewsWithIds.put(ViewIds.order_time_label, 11);
        sViewsWithIds.put(ViewIds.order_time_value, 12);
        sViewsWithIds.put(ViewIds.order_divider, 13);
        sViewsWithIds.put(ViewIds.order_header_layout, 14);
        sViewsWithIds.put(ViewIds.order_extra, 15);
        sViewsWithIds.put(ViewIds.order_reject, 16);
        sViewsWithIds.put(ViewIds.order_accept, 17);
    }

    public OrderListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
        // Clears the root's own tag before setRootTag stores this binding on it, so the root view
        // can be mapped back to this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
