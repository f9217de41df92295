/*
 * Bottom-sheet list of departments. setDepts fills a shared observable list, and the adapter built
 * in onCreateView renders each entry's name. A tap hands the chosen entry to the listener and
 * closes the sheet. onStart makes the sheet non-hideable and clears its container background.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import ids.IdRes;
import ids.LayoutRes;

import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;

import com.norrinex.net.entity.ScheduleDeptBean;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class ScheduleDeptDialog extends BottomSheetDialogFragment {

    public static ScheduleDeptDialog newInstance() {
        ScheduleDeptDialog fragment = new ScheduleDeptDialog();
        return fragment;
    }

    /**
     * The adapter holds this same list, so setDepts can fill it before or after the view exists
     * and the adapter always shows the latest contents.
     */
    public ObservableArrayList<ScheduleDeptBean> depts = new ObservableArrayList<>();

    public OnDeptSelectedListener deptListener;

    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View root = inflater.inflate(LayoutRes.dialog_schedule_dept, container, false);
        root.findViewById(IdRes.tv_cancel).setOnClickListener(this::onCancelClicked);

        recyclerView = root.findViewById(IdRes.recycler_view);

        BaseRecyclerAdapter<ScheduleDeptBean> adapter = new BaseRecyclerAdapter<ScheduleDeptBean>(getContext(), depts, LayoutRes.item_schedule_dept) {


            @Override
            public void convert(BaseViewHolder baseViewHolder, ScheduleDeptBean scheduleDeptBean, int position) {
                TextView tvDeptName = (TextView) baseViewHolder.findView(IdRes.tv_dept_name);
                View divider = baseViewHolder.findView(IdRes.view_divider);

                tvDeptName.setText(scheduleDeptBean.getDeptName());
                // Hides the divider under the last row only: with three departments, positions 0
                // and 1 show it and position 2 does not.
                divider.setVisibility(position == depts.size() - 1 ? View.GONE : View.VISIBLE);
            }
        };

        adapter.setOnItemClickListener(this::onDeptItemClicked);

        recyclerView.setAdapter(adapter);

        return root;
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    private void onDeptItemClicked(ScheduleDeptBean bean, int pos) {
        if (deptListener != null) {
            deptListener.onDeptSelected(bean);
        }

        // The sheet is dismissed after notifying, whether or not a listener is set.
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        final View view = getView();
        // Posted so that it runs after layout, once the view is attached to the bottom-sheet
        // parent whose CoordinatorLayout params carry the BottomSheetBehavior.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            if (bottomSheetBehavior != null) {
                // A non-hideable sheet cannot be dragged down to hide; the cancel text and item
                // taps still close it through dismiss.
                bottomSheetBehavior.setHideable(false);
            }
        });

        getDialog().getWindow().findViewById(IdRes.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

    public void setDepts(List<ScheduleDeptBean> depts) {
        // A null or empty list is ignored and the previous departments stay; a non-empty list
        // replaces them entirely.
        if (depts != null && depts.size() > 0) {
            this.depts.clear();
            this.depts.addAll(depts);

            // recyclerView is null until onCreateView; in that case the new data is picked up when
            // the adapter is created.
            if (recyclerView != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    public void setOnDeptSelectedListener(OnDeptSelectedListener listener) {
        this.deptListener = listener;
    }

    public interface OnDeptSelectedListener {
        void onDeptSelected(ScheduleDeptBean dept);
    }
}
