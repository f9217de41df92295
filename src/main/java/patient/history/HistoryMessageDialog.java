/*
 * Shows a bottom sheet listing history messages and reports the one the user taps. messages is
 * shared with the adapter, so setMessages refills it in place and refreshes the adapter once the
 * view exists. selectedIndex keeps the selection so it can be set before onCreateView and applied
 * there; a tap updates it, notifies the listener and dismisses the sheet.
 */
package patient.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.patient.adapter.HistoryMessageAdapter;

import com.norrinex.net.entity.HistoryMessageBean;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class HistoryMessageDialog extends BottomSheetDialogFragment {
    public HistoryMessageAdapter adapter;
    public ObservableArrayList<HistoryMessageBean> messages = new ObservableArrayList<>();

    public HistoryMessageListener listener;
    /**
     * -1 means no selection; the adapter receives this value in onCreateView.
     */
    public int selectedIndex = -1;

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onItemClicked(Object item, int position) {
        // Without a listener a tap does nothing: the selection is not moved and the sheet stays
        // open.
        if (listener != null) {
            selectedIndex = position;
            adapter.setSelectedPosition(position);
            listener.onMessageSelected((HistoryMessageBean) item, position);
            dismiss();
        }
    }

    public static HistoryMessageDialog newInstance() {
        return new HistoryMessageDialog();
    }

    public void setMessages(List<HistoryMessageBean> history) {
        // A null or empty list leaves the current messages in place, so this cannot clear the
        // sheet.
        if (history != null && history.size() > 0) {
            messages.clear();
            messages.addAll(history);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.dialog_history_message, container, false);
        TextView mButtonCancel = view.findViewById(ResourceIds.tv_cancel);
        RecyclerView mRecyclerView = view.findViewById(ResourceIds.recycler_view);

        mButtonCancel.setOnClickListener(((v) -> onCancelClicked(v)));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new HistoryMessageAdapter(getContext(), messages);
        adapter.setOnItemClickListener(((item, position) -> onItemClicked(item, position)));
        adapter.setSelectedPosition(selectedIndex);
        mRecyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, when the dialog's window exists, and sets the
        // design_bottom_sheet container's background to transparent.
        getDialog().getWindow().findViewById(ResourceIds.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

    public void setListener(HistoryMessageListener listener) {
        this.listener = listener;
    }

    public void selectItem(int position) {
        selectedIndex = position;
        // The index is stored even when out of range, for onCreateView to apply later; the adapter
        // is updated now only if position is below the message count.
        if (adapter != null && messages.size() > position) {
            adapter.setSelectedPosition(position);
        }
    }

    public void selectDefaultItem() {
        // Picks index 0 only when nothing is selected yet: from -1 with three messages, row 0 is
        // highlighted, while an earlier choice such as 2 is kept.
        if (selectedIndex <= -1) {
            selectedIndex = 0;
            if (adapter != null && messages.size() > 0) {
                adapter.setSelectedPosition(selectedIndex);
            }
        }
    }

    public interface HistoryMessageListener {
        void onMessageSelected(HistoryMessageBean historyMessageBean, int position);
    }
}
