/*
 * Bottom sheet for choosing one entry from a list of Selectable items shown as radio rows. The
 * sheet keeps its own list holding the caller's items and stores the choice in their checked
 * flags. A row tap checks only that row and tells the OnSelectedListener. Confirm reports the
 * first checked row and its index to the OnItemClickListener and dismisses. Title, confirm text,
 * layout and binder are read in onViewCreated, so set them beforehand.
 */
package app.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ids.DrawableRes;
import ids.IdRes;
import ids.LayoutRes;
import ids.StyleRes;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class SingleChoiceSheet extends BottomSheetDialogFragment {

    public interface OnItemClickListener {
        void onItemClick(Selectable item,int index);
    }

    public interface OnSelectedListener {
        void onSelected(Selectable item);
    }

    public interface ItemBinder {
        void bind(BaseViewHolder holder, Selectable item,int position);
    }

    /**
     * Holds the same item objects the caller passed, so checking a row changes the caller's items
     * too.
     */
    public java.util.List<Selectable> choices = new ArrayList<>();

    public OnItemClickListener itemClickListener;

    public String confirmText;

    public String title;

    public TextView titleView;

    public RecyclerView recyclerView;

    /**
     * Without a binder, this layout must contain the ids iv_radio, tv_text and v_divider that
     * convert looks up.
     */
    public int itemLayoutRes = LayoutRes.item_single_choice;

    public Button confirmButton;

    public ItemBinder binder;

    /**
     * Makes the tapped row the only checked one: with three rows and position 2 the flags become
     * false, false, true. The whole list is redrawn so each radio icon follows its flag.
     */
    private void onItemChanged(Object o, int position) {
        for (int i = 0; i < choices.size(); i++) {
            if (i == position) {
                choices.get(i)
                        .setChecked(true);
            } else {
                choices.get(i)
                        .setChecked(false);
            }
        }
        recyclerView.getAdapter()
                .notifyDataSetChanged();
        if (selectListener != null) {
            selectListener.onSelected(choices.get(position));
        }
    }

    private void onConfirmClick(View view) {
        Selectable selectable;
        // Nothing is reported when no listener is set or no item is checked; the sheet closes
        // either way.
        if (itemClickListener != null) {
            for (int i = 0; i < choices.size(); i++) {
                selectable = choices.get(i);
                if (selectable.isChecked()) {
                    itemClickListener.onItemClick(selectable, i);
                    break;
                }
            }
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Called from onViewCreated once recyclerView and confirmButton are found; a binder, when set,
     * takes over all row binding.
     */
    public final void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        BaseRecyclerAdapter<Selectable> adapter = new BaseRecyclerAdapter<Selectable>(getActivity(), choices,
                itemLayoutRes) {

            @Override
            public void convert(BaseViewHolder holder, Selectable item, int position) {
                if (binder != null) {
                    binder.bind(holder, item, position);
                } else {
                    android.widget.ImageView radioIv = (android.widget.ImageView) holder.findView(IdRes.iv_radio);
                    android.widget.TextView textTv = (android.widget.TextView) holder.findView(IdRes.tv_text);
                    android.view.View dvcLine = holder.findView(IdRes.v_divider);
                    radioIv.setImageResource(item.isChecked() ? DrawableRes.ic_radio_checked : DrawableRes.ic_radio_unchecked);
                    // Empty text leaves the view's current text unchanged.
                    if (!android.text.TextUtils.isEmpty(item.getText())) {
                        textTv.setText(item.getText());
                    }
                    // The divider is hidden under the last row only.
                    if (position == choices.size() - 1) {
                        dvcLine.setVisibility(android.view.View.GONE);
                    } else {
                        dvcLine.setVisibility(android.view.View.VISIBLE);
                    }
                }
            }
        };

        adapter.setOnItemClickListener((item, position) -> onItemChanged(item, position));

        recyclerView.setAdapter(adapter);
        confirmButton.setOnClickListener(v -> onConfirmClick(v));
    }

    public SingleChoiceSheet setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public SingleChoiceSheet setTitle(String title) {
        this.title = title;
        return this;
    }

    public SingleChoiceSheet() {
    }

    public SingleChoiceSheet(java.util.List<? extends Selectable> choices) {
        setChoices(choices);
    }

    public SingleChoiceSheet setChoices(java.util.List<? extends Selectable> choices) {
        // A null or empty argument keeps the current list. Only index 0 is set checked and other
        // items keep their flags, so if the caller's list already had a checked item, confirm
        // reports whichever checked one comes first. Precondition: the list must hold at least one
        // item afterwards, since get(0) throws otherwise.
        if (choices != null && choices.size() > 0) {
            this.choices.clear();
            this.choices.addAll(choices);
        }
        this.choices.get(0).setChecked(true);
        return this;
    }

    public SingleChoiceSheet setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }


    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, StyleRes.BottomSheetStyle);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
                                          android.os.Bundle savedInstanceState) {
        // Once shown, the peek height is set to the sheet's full height so it opens fully, and
        // layout is requested again to apply it.
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(IdRes.design_bottom_sheet);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(bottomSheet.getHeight());
            coordinatorLayout.getParent()
                    .requestLayout();
        });
        return inflater.inflate(LayoutRes.dialog_single_choice, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(IdRes.tv_title);
        recyclerView = view.findViewById(IdRes.rv_choices);
        confirmButton = view.findViewById(IdRes.btn_confirm);

        if (!android.text.TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (!android.text.TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }

        initView();

        view.findViewById(IdRes.iv_close).setOnClickListener(v -> onCancelClick(v));
    }

    /**
     * Has no setter, so assign it directly; it fires on every row tap, before confirm.
     */
    public OnSelectedListener selectListener;
}
