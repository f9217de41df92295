/*
 * Bottom sheet dialog with a scrolling picker over SelectBean entries, a title, a cancel view and
 * a confirm view. Title and confirm text are read once in onCreateDialog, so the chained setters
 * only take effect when called before the sheet is shown. Scrolling updates the selected field,
 * and confirm reports that bean to the PickListener and then dismisses. onStart depends on the
 * behavior field that onCreateDialog fills.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ids.IdRes;
import ids.LayoutRes;
import ids.StyleRes;

import com.norrinex.common.view.PickerScrollView;
import com.norrinex.net.entity.SelectBean;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

/**
 * 支持滚动的选择对话框
 */
public class PickerSheet extends BottomSheetDialogFragment {

    public String confirmText;

    public String title;

    public TextView titleView;

    public java.util.List<SelectBean> items = new ArrayList<>();

    /**
     * Starts as the first item when built with a list, matching the picker's initial position 0;
     * with the no-argument constructor it stays null until the user scrolls.
     */
    public SelectBean selected;

    public BottomSheetBehavior<View> behavior;

    public PickListener pickListener;

    public interface PickListener {
        void onPicked(SelectBean bean);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onSelected(SelectBean bean) {
        selected = bean;
    }

    private void onConfirmClick(View v) {
        // Reports whatever selected holds, which can be null, then dismisses; cancel only
        // dismisses.
        if (pickListener != null) {
            pickListener.onPicked(selected);
        }
        dismiss();
    }

    public TextView confirmView;


    public PickerSheet setTitle(String title) {
        this.title = title;
        return this;
    }

    public PickerSheet setConfirmText(String str) {
        this.confirmText = str;
        return this;
    }

    public PickerSheet() {
    }

    public PickerSheet(java.util.List<SelectBean> items) {
        this.items = items;
        // Precondition: the list needs at least one entry, since get(0) throws on an empty one.
        selected = items.get(0);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, StyleRes.BottomSheetStyle);
    }

    @Override
    public android.app.Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        final View view = View.inflate(getContext(), LayoutRes.dialog_picker, null);
        dialog.setContentView(view);
        // The inflated view's parent is the sheet container set up by setContentView, so its
        // behavior can be taken right here for use in onStart.
        behavior = BottomSheetBehavior.from((View) view.getParent());

        titleView = view.findViewById(IdRes.tv_title);
        confirmView = view.findViewById(IdRes.tv_confirm);
        PickerScrollView pickerView = (PickerScrollView) view.findViewById(IdRes.picker_view);

        if (!android.text.TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (!android.text.TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }

        View cancelView = (View) view.findViewById(IdRes.tv_cancel);
        cancelView.setOnClickListener(v -> onCancelClick(v));

        //设置数据，默认选择第一条
        pickerView.setData(items);
        pickerView.setSelected(0);
        //滚动监听
        pickerView.setOnSelectListener(pickers -> onSelected(pickers));

        confirmView.setOnClickListener(v -> onConfirmClick(v));


        view.post(() -> {
            View parent = (View) view.getParent();
            // Runs after layout; the behavior is read again from the parent's CoordinatorLayout
            // params and made non-hideable so the sheet cannot be swiped away.
            BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).getBehavior();
            behavior.setHideable(false);
        });
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens fully expanded rather than at the peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
    }

    public PickerSheet setPickListener(PickListener pickListener) {
        this.pickListener = pickListener;
        return this;
    }
}
