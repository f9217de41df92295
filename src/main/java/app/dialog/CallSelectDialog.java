/*
 * Shows a choice list of SelectBean entries and reports the tapped one to an optional listener.
 * The row texts are read from items when the dialog is created, so setItems must be called before
 * the dialog is shown.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norrinex.net.entity.SelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the numbers that can be called; a tap hands the chosen entry to the listener and closes
 * the dialog.
 */
public class CallSelectDialog extends DialogFragment {

    public interface SelectListener {
        void onSelect(SelectBean bean);
    }

    public List<SelectBean> items = new ArrayList<>();

    public SelectListener selectListener;

    public void setItems(List<SelectBean> items) {
        this.items = items;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Row positions equal list indexes, so which in the click handler picks the same bean; an
        // empty list shows a dialog with no rows.
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getContent();
        }
        return new AlertDialog.Builder(requireContext())
                .setItems(names, (dialog, which) -> {
                    if (selectListener != null) {
                        selectListener.onSelect(items.get(which));
                    }
                    // Closes the dialog even when no listener is set.
                    dismiss();
                })
                .create();
    }
}
