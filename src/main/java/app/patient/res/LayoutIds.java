/*
 * Maps the patient module's layouts to int constants: first one upper-case name per layout, then a
 * block of alternative names for the same ids. Every value is copied straight from R.layout, so
 * two constants that name one file compare equal and inflate the same view. Nothing here checks
 * that a name matches its file. A caller gets whatever layout a constant is assigned, and several
 * aliases below point at files with other names.
 */
package app.patient.res;

import com.norrinex.doctor2qbj.R;

/**
 * Layout resource ids of the patient module, under the names its mapper, screens and adapters use.
 */
public final class LayoutIds {

    /**
     * Upper-case block: each constant is the layout file of the same name in capitals, so renaming
     * a file means renaming its constant here.
     */
    public static final int ACTIVITY_CHECK_REPORT = R.layout.activity_check_report;
    public static final int ACTIVITY_CHECK_REPORT_ITEM = R.layout.activity_check_report_item;
    public static final int ACTIVITY_CONSULTATION_RECORD = R.layout.activity_consultation_record;
    public static final int ACTIVITY_CONSULTATION_RECORD_DETAIL = R.layout.activity_consultation_record_detail;
    public static final int ACTIVITY_EXPENSE_DETAILS = R.layout.activity_expense_details;
    public static final int ACTIVITY_GROU_SEND_TAB = R.layout.activity_grou_send_tab;
    public static final int ACTIVITY_GROUP_MANAGER = R.layout.activity_group_manager;
    public static final int ACTIVITY_GROUP_SEND_MESSAGE = R.layout.activity_group_send_message;
    public static final int ACTIVITY_HEALTH_RECORDS = R.layout.activity_health_records;
    public static final int ACTIVITY_HISTORY_MESSAGE = R.layout.activity_history_message;
    public static final int ACTIVITY_HISTORY_MESSAGE_PLAY = R.layout.activity_history_message_play;
    public static final int ACTIVITY_HOSPITALIZATION_BOOK = R.layout.activity_hospitalization_book;
    public static final int ACTIVITY_INPATIENT_ORDERS = R.layout.activity_inpatient_orders;
    public static final int ACTIVITY_INQUIRY_RECORD_DETAIL = R.layout.activity_inquiry_record_detail;
    public static final int ACTIVITY_INSPECTION_REPORT = R.layout.activity_inspection_report;
    public static final int ACTIVITY_INSPECTION_REPORT_ITEM = R.layout.activity_inspection_report_item;
    public static final int ACTIVITY_MASS_MSG = R.layout.activity_mass_msg;
    public static final int ACTIVITY_MASS_MSG_PATIENT = R.layout.activity_mass_msg_patient;
    public static final int ACTIVITY_MY_PATIENT = R.layout.activity_my_patient;
    public static final int ACTIVITY_OFFLINE_CASE_HISTORY = R.layout.activity_offline_case_history;
    public static final int ACTIVITY_OFFLINE_RECORD_DETAIL = R.layout.activity_offline_record_detail;
    public static final int ACTIVITY_PATIENT_DETAILS = R.layout.activity_patient_details;
    public static final int ACTIVITY_PATIENT_GROUP_LIST = R.layout.activity_patient_group_list;
    public static final int ACTIVITY_PRESCRIPTION_NOTES = R.layout.activity_prescription_notes;
    public static final int ACTIVITY_SEARCH_PATIENT = R.layout.activity_search_patient;
    public static final int ACTIVITY_SELECT_PATIENT_LIST = R.layout.activity_select_patient_list;
    public static final int FRAGMENT_BASIC_PATIENT_INFO = R.layout.fragment_basic_patient_info;
    public static final int FRAGMENT_CHECK_REPORT_LIST = R.layout.fragment_check_report_list;
    public static final int FRAGMENT_CONSULTATION_RECORD = R.layout.fragment_consultation_record;
    public static final int FRAGMENT_HOSPITALIZATION_RECORDS_LIST = R.layout.fragment_hospitalization_records_list;
    public static final int FRAGMENT_MY_PATIENT = R.layout.fragment_my_patient;
    public static final int FRAGMENT_ONLINE_CONSULTATION_LIST = R.layout.fragment_online_consultation_list;
    public static final int FRAGMENT_ONLINE_INQUIRY_LIST = R.layout.fragment_online_inquiry_list;
    public static final int FRAGMENT_OUTPATIENT_RECORDS_LIST = R.layout.fragment_outpatient_records_list;
    public static final int FRAGMENT_PRESCRIPTION_LIST = R.layout.fragment_prescription_list;
    public static final int FRAGMENT_TEST = R.layout.fragment_test;
    public static final int FRAGMENT_TEST_REPORT_LIST = R.layout.fragment_test_report_list;
    public static final int ITEM_CHECK_REPORT_IMAGES = R.layout.item_check_report_images;
    public static final int ITEM_CONSULTATION_RECORD = R.layout.item_consultation_record;
    public static final int ITEM_GROUP_MANAGER = R.layout.item_group_manager;
    public static final int ITEM_HISTORY_MESSAGE_PLAY = R.layout.item_history_message_play;
    public static final int ITEM_INSPECTION_REPORT_LIST = R.layout.item_inspection_report_list;
    public static final int ITEM_INSPECTION_REPORT_PROJECT_LIST = R.layout.item_inspection_report_project_list;
    public static final int ITEM_PLAYER_AUDIO = R.layout.item_player_audio;
    public static final int ITEM_TEST_REPORT_VIEW = R.layout.item_test_report_view;
    public static final int ITEM_ZYBL_VIEW = R.layout.item_zybl_view;
    /**
     * Sits outside the alphabetical order and holds the same id as activityPrescriptionNotesList,
     * activityTestReportList and activity_prescription below.
     */
    public static final int ACTIVITY_PRESCRIPTION_NOTES_LIST = R.layout.activity_prescription_notes_list;
    /**
     * This is the patient item_drug file, while the item_drug constant in ActivityLayoutRes names
     * item_input_rx_list instead.
     */
    public static final int ITEM_DRUG = R.layout.item_drug;

    /**
     * Second block, in the names callers use. Many resolve to differently named files:
     * abstractCard inflates item_history_message_play, the same id as ITEM_HISTORY_MESSAGE_PLAY,
     * so editing that file changes both.
     */
    public static final int abstractCard = R.layout.item_history_message_play;
    /**
     * abstractFooter shares its id with ITEM_INSPECTION_REPORT_LIST.
     */
    public static final int abstractFooter = R.layout.item_inspection_report_list;
    /**
     * Same id as ACTIVITY_CHECK_REPORT_ITEM.
     */
    public static final int abstract_activity_detail = R.layout.activity_check_report_item;
    public static final int activityInspectionReportItem = R.layout.activity_inspection_report_item;
    public static final int activityMassMsg = R.layout.activity_mass_msg;
    public static final int activityMassMsgPatient = R.layout.activity_mass_msg_patient;
    public static final int activityMyPatient = R.layout.activity_my_patient;
    public static final int activityOfflineCaseHistory = R.layout.activity_offline_case_history;
    public static final int activityPatientGroupList = R.layout.activity_patient_group_list;
    public static final int activityPatientHealthRecords = R.layout.activity_health_records;
    public static final int activityPrescriptionNotes = R.layout.activity_prescription_notes;
    public static final int activityPrescriptionNotesList = R.layout.activity_prescription_notes_list;
    public static final int activitySearchPatient = R.layout.activity_search_patient;
    public static final int activitySelectPatientList = R.layout.activity_select_patient_list;
    /**
     * Resolves to the prescription notes list layout, not to a test report layout; three constants
     * in this block hold that one id.
     */
    public static final int activityTestReportList = R.layout.activity_prescription_notes_list;
    public static final int activity_history_message = R.layout.activity_history_message;
    public static final int activity_history_message_play = R.layout.activity_history_message_play;
    public static final int activity_prescription = R.layout.activity_prescription_notes_list;
    /**
     * dialog_history_message has no upper-case counterpart, so this is the only constant for that
     * layout.
     */
    public static final int dialog_history_message = R.layout.dialog_history_message;
    public static final int expense_activity_details = R.layout.activity_expense_details;
    /**
     * Each of these five fragment names points to a differently named file: consultation to online
     * consultation list, inquiry to online inquiry list, inspection report to test report list,
     * offline record to outpatient records list, and prescription notes to prescription list.
     */
    public static final int fragment_consultation_record = R.layout.fragment_online_consultation_list;
    public static final int fragment_inquiry_record = R.layout.fragment_online_inquiry_list;
    public static final int fragment_inspection_report = R.layout.fragment_test_report_list;
    public static final int fragment_offline_record = R.layout.fragment_outpatient_records_list;
    public static final int fragment_prescription_notes = R.layout.fragment_prescription_list;
    /**
     * itemIcon is the audio player item, the same id as ITEM_PLAYER_AUDIO.
     */
    public static final int itemIcon = R.layout.item_player_audio;
    /**
     * From here down to itemSelectTab the layouts have no upper-case constant, so these are their
     * only names in this class.
     */
    public static final int itemMassMsgGroup = R.layout.item_mass_msg_group;
    public static final int itemMassMsgPatient = R.layout.item_mass_msg_patient;
    public static final int itemPatientGroup = R.layout.item_patient_group_list;
    public static final int itemSearchPatient = R.layout.item_search_patient;
    public static final int itemSelectPatient = R.layout.item_select_patient;
    public static final int itemSelectTab = R.layout.item_select_tab;
    /**
     * itemStat is the inspection report project item, the same id as
     * ITEM_INSPECTION_REPORT_PROJECT_LIST.
     */
    public static final int itemStat = R.layout.item_inspection_report_project_list;
    public static final int item_consultation_record = R.layout.item_consultation_record;
    /**
     * item_inquiry_record through item_prescription_notes also exist only in this block.
     * item_consultation_record above them repeats ITEM_CONSULTATION_RECORD.
     */
    public static final int item_inquiry_record = R.layout.item_inquiry_record;
    public static final int item_inspection_report = R.layout.item_inspection_report;
    public static final int item_offline_record = R.layout.item_offline_record;
    public static final int item_prescription_notes = R.layout.item_prescription_notes;
    /**
     * patientGroupItem inflates the group manager item, not item_patient_group_list, which belongs
     * to itemPatientGroup.
     */
    public static final int patientGroupItem = R.layout.item_group_manager;
    /**
     * The patient_ names repeat four upper-case activity ids under a module prefix.
     */
    public static final int patient_activity_check_report = R.layout.activity_check_report;
    public static final int patient_activity_consultation_record = R.layout.activity_consultation_record;
    public static final int patient_activity_consultation_record_detail = R.layout.activity_consultation_record_detail;
    public static final int patient_activity_group_send_tab = R.layout.activity_grou_send_tab;
    /**
     * profile is a third name for item_consultation_record, alongside ITEM_CONSULTATION_RECORD and
     * item_consultation_record.
     */
    public static final int profile = R.layout.item_consultation_record;

    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private LayoutIds() {
    }
}
