/*
 * Holds the consultation-room layout ids as constants. Each lower-case name is taken from
 * R.layout, and many are followed by one or two aliases defined from that constant rather than
 * from R again. Because an alias copies the constant above it, changing that one assignment moves
 * every alias with it. Aliases are plain int copies that compare equal to the original and inflate
 * the same file.
 */
package app.room;

import com.norrinex.doctor2qbj.R;

/**
 * Layout resource ids of the consultation-room module, under the names its screens, adapters and
 * binding mapper use.
 */
public final class ActivityLayoutRes {

    /**
     * activity_check_diagnosis and activity_check_drugs have no alias.
     */
    public static final int activity_check_diagnosis = R.layout.activity_check_diagnosis;
    public static final int activity_check_drugs = R.layout.activity_check_drugs;
    public static final int activity_constultation_list = R.layout.activity_constultation_list;
    public static final int activity_consultation_detail = R.layout.activity_consultation_detail;
    /**
     * ACTIVITY_LAYOUT is the consultation detail screen, so code asking for the generic name gets
     * that one layout.
     */
    public static final int ACTIVITY_LAYOUT = activity_consultation_detail;
    public static final int activity_conversation = R.layout.activity_conversation;
    /**
     * Module-prefixed alias of activity_conversation.
     */
    public static final int room_activity_conversation = activity_conversation;
    public static final int activity_input_case_history = R.layout.activity_input_case_history;
    public static final int activity_input_check = R.layout.activity_input_check;
    public static final int activity_input_history_rx = R.layout.activity_input_history_rx;
    public static final int activity_input_inspect_project = R.layout.activity_input_inspect_project;
    public static final int activity_input_inspection = R.layout.activity_input_inspection;
    /**
     * Camel-case aliases from here down copy the constant directly above them, so each stays tied
     * to one file.
     */
    public static final int activityInputInspection = activity_input_inspection;
    public static final int activity_input_rx = R.layout.activity_input_rx;
    public static final int activityInputRx = activity_input_rx;
    public static final int activity_input_rx_durg = R.layout.activity_input_rx_durg;
    public static final int inputRxDurgLayout = activity_input_rx_durg;
    public static final int activity_input_rx_preview = R.layout.activity_input_rx_preview;
    public static final int inputRxPreviewLayout = activity_input_rx_preview;
    public static final int activity_message_check = R.layout.activity_message_check;
    public static final int activity_message_inspection = R.layout.activity_message_inspection;
    public static final int activity_message_rx = R.layout.activity_message_rx;
    public static final int activity_rp_start_page = R.layout.activity_rp_start_page;
    public static final int activityInputRpStartPage = activity_rp_start_page;
    public static final int activity_search_check_project = R.layout.activity_search_check_project;
    public static final int activity_search_diagnosis = R.layout.activity_search_diagnosis;
    public static final int searchDiagnosis = activity_search_diagnosis;
    public static final int activity_search_durg = R.layout.activity_search_durg;
    public static final int searchDrug = activity_search_durg;
    public static final int activity_search_inspection_project = R.layout.activity_search_inspection_project;
    public static final int searchInspectionProject = activity_search_inspection_project;
    public static final int activity_search_parts = R.layout.activity_search_parts;
    public static final int searchParts = activity_search_parts;
    /**
     * consultationLayout is this fragment list, distinct from activity_constultation_list above,
     * which has no alias.
     */
    public static final int fragment_consultation_list = R.layout.fragment_consultation_list;
    public static final int consultationLayout = fragment_consultation_list;
    public static final int fragment_message = R.layout.fragment_message;
    /**
     * chatListLayout names fragment_msg_chet_list; fragment_message and fragment_room have no
     * alias.
     */
    public static final int fragment_msg_chet_list = R.layout.fragment_msg_chet_list;
    public static final int chatListLayout = fragment_msg_chet_list;
    public static final int fragment_room = R.layout.fragment_room;
    /**
     * Upper-case aliases from here on name list-row layouts by the kind of row, e.g. DIAGNOSE for
     * item_check_diagnosis and ORDER_LIST for item_consultation_list_view.
     */
    public static final int item_check_diagnosis = R.layout.item_check_diagnosis;
    public static final int DIAGNOSE = item_check_diagnosis;
    public static final int item_consultation_list_view = R.layout.item_consultation_list_view;
    public static final int ORDER_LIST = item_consultation_list_view;
    public static final int item_conversation_list = R.layout.item_conversation_list;
    public static final int ROOM_LIST = item_conversation_list;
    public static final int item_input_history_rx_list = R.layout.item_input_history_rx_list;
    public static final int INPUT_HISTORY = item_input_history_rx_list;
    public static final int item_input_inspection_list = R.layout.item_input_inspection_list;
    public static final int INSPECTION = item_input_inspection_list;
    public static final int item_input_rx_list = R.layout.item_input_rx_list;
    /**
     * item_drug here is the rx input row, not a file named item_drug, and it differs from
     * LayoutIds.ITEM_DRUG in the patient module.
     */
    public static final int item_drug = item_input_rx_list;
    /**
     * item_message_inspection_list and item_select_check_body have no alias.
     */
    public static final int item_message_inspection_list = R.layout.item_message_inspection_list;
    public static final int item_room_statistics = R.layout.item_room_statistics;
    public static final int ROOM_STATISTICS = item_room_statistics;
    public static final int item_search_diagnosis_list = R.layout.item_search_diagnosis_list;
    public static final int DIAGNOSIS_SELECT = item_search_diagnosis_list;
    public static final int item_search_parts_list = R.layout.item_search_parts_list;
    /**
     * PRESC_ORDER_DICT is the search parts row, the same id as item_search_parts_list.
     */
    public static final int PRESC_ORDER_DICT = item_search_parts_list;
    public static final int item_select_check_body = R.layout.item_select_check_body;
    public static final int item_select_check_project_list = R.layout.item_select_check_project_list;
    public static final int CHECK_ITEM = item_select_check_project_list;
    /**
     * Two aliases, DIAGNOSIS_NAME and item_diagnosis, point here. They are distinct from
     * item_search_diagnosis_list, whose alias is DIAGNOSIS_SELECT.
     */
    public static final int item_select_diagnosis_list = R.layout.item_select_diagnosis_list;
    public static final int DIAGNOSIS_NAME = item_select_diagnosis_list;
    public static final int item_diagnosis = item_select_diagnosis_list;
    public static final int item_select_durg_list = R.layout.item_select_durg_list;
    public static final int DRUG = item_select_durg_list;
    public static final int item_select_inspection_project_list = R.layout.item_select_inspection_project_list;
    public static final int INSPECTION_ITEM = item_select_inspection_project_list;

    /**
     * Never instantiated; only the static ids are used.
     */
    private ActivityLayoutRes() {
    }
}
