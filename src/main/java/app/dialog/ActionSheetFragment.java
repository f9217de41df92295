/*
 * Bottom-sheet dialog with a confirm action and a cancel action. onCreateView inflates the layout
 * and routes both taps to onClick. Confirm notifies the single OnConfirmListener and then
 * dismisses the sheet, so callers attach the listener with setOnActionListener right after
 * newInstance.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ids.IdRes;
import ids.LayoutRes;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ActionSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    public OnConfirmListener actionListener;

    public static ActionSheetFragment newInstance() {
        ActionSheetFragment fragment = new ActionSheetFragment();
        return fragment;
    }


    public void setOnActionListener(OnConfirmListener listener) {
        this.actionListener = listener;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm dismisses only when a listener is set; with no listener the tap does nothing and
        // the sheet stays open.
        if (id == IdRes.tv_action_confirm) {
            if (actionListener != null) {
                actionListener.onConfirm();
                dismiss();
            }
        } else if (id == IdRes.tv_action_cancel) {
            dismiss();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(LayoutRes.dialog_action_sheet, container, false);
        TextView confirm = view.findViewById(IdRes.tv_action_confirm);
        TextView cancel = view.findViewById(IdRes.tv_action_cancel);
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart because the dialog window and its bottom-sheet container exist by
        // then. Making the container transparent lets the inflated layout's own background show.
        getDialog().getWindow().findViewById(IdRes.design_bottom_sheet).setBackgroundResource(android.R.color
                .transparent);
    }


    public interface OnConfirmListener {
        void onConfirm();
    }
}
