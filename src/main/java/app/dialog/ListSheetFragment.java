/*
 * Shows a bottom sheet listing SelectBean entries by their content text, with a cancel view that
 * closes it. Items can be handed in with setItems before or after the view exists. Before, they
 * are kept in the items field and passed to the adapter built in onViewCreated. After, the
 * adapter's own list is refilled. Tapping a row dismisses the sheet and then reports the tapped
 * bean to the SelectListener.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ids.IdRes;
import ids.LayoutRes;
import app.ui.decoration.ColorDividerDecoration;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;

import com.norrinex.net.entity.SelectBean;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class ListSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    public interface SelectListener {
        void onSelect(java.util.List<SelectBean> items, SelectBean selected);
    }

    public static ListSheetFragment newInstance() {
        return new ListSheetFragment();
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.dialog_list_sheet, container, false);
    }

    public List<SelectBean> items;

    public BaseRecyclerAdapter<SelectBean> adapter;

    /**
     * Before onViewCreated the adapter is null, so only the field is stored; afterwards the
     * adapter's list is cleared, refilled from the argument and redrawn.
     */
    public void setItems(java.util.List<SelectBean> items) {
        this.items = items;
        if (adapter != null) {
            adapter.getItems()
                    .clear();
            adapter.getItems()
                    .addAll(items);
            adapter.notifyDataSetChanged();
        }
    }

    public SelectListener selectListener;


    public void setSelectListener(SelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        final android.app.Dialog dialog = getDialog();
        // Runs in onStart, once the dialog window holds its content, and makes the view with id
        // design_bottom_sheet transparent so only the inflated layout's own background is drawn.
        dialog.getWindow()
                .findViewById(IdRes.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final RecyclerView mRecyclerView = view.findViewById(IdRes.rv_list);
        TextView mCancelView = view.findViewById(IdRes.tv_list_cancel);
        mCancelView.setOnClickListener(this);

        // Built here because it needs the context; it takes whatever the items field holds at this
        // point, so items set earlier through setItems appear at once.
        adapter = new BaseRecyclerAdapter<SelectBean>(getContext(), items, LayoutRes.item_list_sheet) {

            @Override
            public void convert(BaseViewHolder holder, SelectBean item, int position) {
                holder.setText(IdRes.tv_content, item.getContent());
                holder.getRootView()
                        .findViewById(IdRes.tv_content)
                        .setFocusable(false);

            }
        };

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SelectBean>() {
            @Override
            public void onItemClick(SelectBean bean, int position) {
                // The sheet is dismissed before the listener runs, and the listener receives null
                // for the list with only the tapped bean.
                dismiss();
                if (selectListener != null) {
                    selectListener.onSelect(null, bean);
                }
            }
        });

        final ColorDividerDecoration cdd = new ColorDividerDecoration(0, 0, 0, 1);
        cdd.setDividerColor("#EEEEEE");
        mRecyclerView.addItemDecoration(cdd);

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(android.view.View v) {
        // Only the cancel view registers this listener, so any other id falls through without
        // effect.
        if (v.getId() == IdRes.tv_list_cancel) {
            dismiss();
        }
    }
}
