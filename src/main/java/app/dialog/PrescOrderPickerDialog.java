/*
 * Bottom sheet listing prescription order options in a scrolling picker and reporting the one
 * chosen when confirm is tapped. The constructor takes the list and preselects its first entry to
 * match the picker's starting position. Picker selections overwrite selectedOrder, and confirm
 * passes it to the listener before dismissing. Title and confirm-label text must be set before the
 * dialog is created. onCreateDialog builds the content and stops the sheet from hiding, and
 * onStart opens it fully expanded.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norrinex.doctor2qbj.R;
import com.norrinex.common.view.PickerScrollViewByPresc;
import com.norrinex.net.entity.PrescOrderDictBean;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PrescOrderPickerDialog extends BottomSheetDialogFragment {
    public List<PrescOrderDictBean> options = new ArrayList<>();
    public PrescOrderDictBean selectedOrder;
    public OnOrderConfirmListener listener;
    public TextView titleView;
    public TextView confirmView;
    public BottomSheetBehavior<View> behavior;
    public String title;
    public String content;

    /**
     * The list must be non-empty, since get(0) runs here. selectedOrder then matches
     * picker.setSelected(0), so confirming without scrolling returns the first option.
     */
    public PrescOrderPickerDialog(List<PrescOrderDictBean> beans) {
        this.options = beans;
        selectedOrder = options.get(0);
    }

    /**
     * With this constructor, options stay empty and selectedOrder stays null, so confirm passes
     * null.
     */
    public PrescOrderPickerDialog() {
    }

    /**
     * Cancel closes the sheet without calling the listener.
     */
    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onItemSelected(PrescOrderDictBean prescOrder) {
        selectedOrder = prescOrder;
    }

    private void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onOrderConfirmed(selectedOrder);
        }
        dismiss();
    }

    public interface OnOrderConfirmListener {
        void onOrderConfirmed(PrescOrderDictBean order);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied here because setStyle only takes effect before onCreateDialog
        // builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.dialog_presc_order_picker, null);
        dialog.setContentView(contentView);
        // setContentView places the view inside the sheet container, so its parent is the view
        // that carries the BottomSheetBehavior.
        behavior = BottomSheetBehavior.from((View) contentView.getParent());
        titleView = contentView.findViewById(R.id.tv_title);
        confirmView = contentView.findViewById(R.id.tv_confirm);
        PickerScrollViewByPresc picker = contentView.findViewById(R.id.picker_prescOrder);
        // An empty title or content keeps the layout's own text; content has no setter and is
        // assigned on the field.
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);
        if (!TextUtils.isEmpty(content))
            confirmView.setText(content);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClicked);
        picker.setData(options);
        picker.setSelected(0);
        picker.setOnSelectListener(prescOrder -> onItemSelected(prescOrder));
        confirmView.setOnClickListener(this::onConfirmClicked);

        // Keep the sheet from being hidden by dragging it down
        contentView.post(() -> {
            // Posted so it runs on a later turn of the main thread, once the view sits in its
            // CoordinatorLayout parent, where the behavior is read again from the layout params.
            View parent = (View) contentView.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            CoordinatorLayout.Behavior<View> sheetBehavior = params.getBehavior();
            ((BottomSheetBehavior) sheetBehavior).setHideable(false);
        });

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opening expanded and skipping the collapsed state shows the sheet at full height;
        // behavior was set in onCreateDialog, which runs before onStart.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
    }

    public PrescOrderPickerDialog setListener(OnOrderConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public PrescOrderPickerDialog setTitle(String title) {
        this.title = title;
        return this;
    }
}
