/*
 * Holds layout ids for shared views and dialogs as int constants copied from R. Some constants
 * rename their layout, such as customMessageItem and scheduleItem. The loading, empty and error
 * views are the state pages a screen swaps between.
 */
package ids;

import com.norrinex.doctor2qbj.R;

/**
 * Layout resource ids of the shared views and dialogs.
 */
public final class LayoutRes {

    public static final int layout_custom_toast = R.layout.layout_custom_toast;
    public static final int dialog_message = R.layout.dialog_message;
    /**
     * Renamed so callers need not use the resource's own name.
     */
    public static final int customMessageItem = R.layout.jrmf_p_b_layout_tip_message_item;
    public static final int layout_disease_depict_item = R.layout.layout_disease_depict_item;
    public static final int dialog_update = R.layout.dialog_update;
    public static final int view_no_data = R.layout.view_no_data;
    public static final int view_loading = R.layout.view_loading;
    /**
     * The translucent loading page, as opposed to the plain view_loading.
     */
    public static final int view_loading_trans = R.layout.view_loading_trans;
    public static final int view_net_error = R.layout.view_net_error;
    public static final int dialog_action_sheet = R.layout.dialog_action_sheet;
    public static final int popup_date_range = R.layout.popup_date_range;
    /**
     * Dialog and row layouts come in pairs: each dialog's list inflates the matching item layout.
     */
    public static final int dialog_schedule_dept = R.layout.dialog_schedule_dept;
    public static final int item_schedule_dept = R.layout.item_schedule_dept;
    public static final int dialog_picker = R.layout.dialog_picker;
    public static final int dialog_single_choice = R.layout.dialog_single_choice;
    public static final int item_single_choice = R.layout.item_single_choice;
    public static final int dialog_list_sheet = R.layout.dialog_list_sheet;
    public static final int item_list_sheet = R.layout.item_list_sheet;
    public static final int scheduleItem = R.layout.item_add_schedule;

    /**
     * Private so the class is never instantiated.
     */
    private LayoutRes() {
    }
}
