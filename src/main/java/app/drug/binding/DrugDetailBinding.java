/*
 * Binds the drug detail layout: a linear layout root with six numbered rows, each with a label, a
 * value text and an image, plus a button layout holding an add button. The constructor scans the
 * tree into a 21-slot array and passes the slots to AbstractDrugDetailBinding in that class's
 * parameter order. With no variables or expressions, a rebind only clears the dirty flag.
 */
package app.drug.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.login.ids.ViewIds;

public class DrugDetailBinding extends AbstractDrugDetailBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots go in threes per row, label then text then image, in the row order six, four,
        // five, three, one, two; the button layout and add button take 19 and 20.
        viewIdMap.put(ViewIds.label_six, 1);
        viewIdMap.put(ViewIds.text_six, 2);
        viewIdMap.put(ViewIds.image_six, 3);
        viewIdMap.put(ViewIds.label_four, 4);
        viewIdMap.put(ViewIds.text_four, 5);
        viewIdMap.put(ViewIds.image_four, 6);
        viewIdMap.put(ViewIds.label_five, 7);
        viewIdMap.put(ViewIds.text_five, 8);
        viewIdMap.put(ViewIds.image_five, 9);
        viewIdMap.put(ViewIds.label_three, 10);
        viewIdMap.put(ViewIds.text_three, 11);
        viewIdMap.put(ViewIds.image_three, 12);
        viewIdMap.put(ViewIds.label_one, 13);
        viewIdMap.put(ViewIds.text_one, 14);
        viewIdMap.put(ViewIds.image_one, 15);
        viewIdMap.put(ViewIds.label_two, 16);
        viewIdMap.put(ViewIds.text_two, 17);
        viewIdMap.put(ViewIds.image_two, 18);
        viewIdMap.put(ViewIds.button_layout, 19);
        viewIdMap.put(ViewIds.add_button, 20);
    }

    public final LinearLayout rootLayout;

    /**
     * Stays -1 until the first rebind, so hasPendingBindings reports true right after
     * construction.
     */
    public long dirtyFlags = -1L;

    public DrugDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots: 0 is the root layout, and 1 to 20 come from viewIdMap.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        21,
                        includedLayouts,
                        viewIdMap));
    }

    public DrugDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Images go in from one to six, so image_one at slot 15 comes first and image_six at slot
        // 3 comes last. Each label and text pair follows; for example, row four passes slots 4 and
        // 5.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[19]
                , (Button) bindings[20]
                , (ImageView) bindings[15]
                , (ImageView) bindings[18]
                , (ImageView) bindings[12]
                , (ImageView) bindings[6]
                , (ImageView) bindings[9]
                , (ImageView) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    /**
     * Marks a full rebind as pending and asks the framework to schedule executeBindings.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that markDirty and executeBindings use to write it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId,
                     Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId,
                     Object variable,
                     int fieldId) {
        return false;
    }
}
