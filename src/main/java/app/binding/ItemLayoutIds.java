/*
 * Gathers the main module's layout ids under the names its screens and adapters use, so code in
 * other packages refers to them through one class. Several constants share one layout, as the
 * aliases further down show. Renaming a layout file therefore means changing every line that
 * points at it.
 */
package app.binding;

import com.norrinex.doctor2qbj.R;

/**
 * Layout resource ids of the main module, under the names the screens, adapters and the module's
 * binding mapper (com.norrinex.doctor2qbj.main.DataBinderMapperImpl) use.
 */
public final class ItemLayoutIds {

    // The 25 layouts of the main module's binding mapper.
    public static final int activityAddSchedule = R.layout.activity_add_schedule;
    /**
     * The camel-case names follow the layout file names, so activity_add_to_do becomes
     * activityAddToDo.
     */
    public static final int activityAddToDo = R.layout.activity_add_to_do;
    public static final int activityBedInquiry = R.layout.activity_bed_inquiry;
    public static final int activityBrowseDetail = R.layout.activity_browse_detail;
    public static final int activityBusinessStatistics = R.layout.activity_business_statistics;
    public static final int activityClassRoom = R.layout.activity_class_room;
    public static final int activityMainView = R.layout.activity_main_view;
    public static final int activityMessageCenter = R.layout.activity_message_center;
    public static final int activityMyScheduling = R.layout.activity_my_scheduling;
    public static final int activityOfflineAppointmentRecord = R.layout.activity_offline_appointment_record;
    public static final int activityPlatformNoticeDetail = R.layout.activity_platform_notice_detail;
    public static final int activitySearchBed = R.layout.activity_search_bed;
    public static final int activityTeamConsultation = R.layout.activity_team_consultation;
    public static final int activityTest = R.layout.activity_test;
    public static final int activityTodoList = R.layout.activity_todo_list;
    public static final int activityTodoListDetails = R.layout.activity_todo_list_details;
    /**
     * activityWeChatLogin also serves as wxEntryLayout below.
     */
    public static final int activityWeChatLogin = R.layout.activity_we_chat_login;
    /**
     * fragmentMain is the same id as fragmentWorkTop below.
     */
    public static final int fragmentMain = R.layout.fragment_main;
    public static final int itemAddSchedule = R.layout.item_add_schedule;
    public static final int itemAppointmentMessage = R.layout.item_appointment_message;
    public static final int itemGuidanceMessage = R.layout.item_guidance_message;
    public static final int itemMessageCenter = R.layout.item_message_center;
    /**
     * itemMyScheduling doubles as itemCalendar below, so changing this layout changes the
     * calendar's day cells too.
     */
    public static final int itemMyScheduling = R.layout.item_my_scheduling;
    public static final int itemOfflineAppointmentRecord = R.layout.item_offline_appointment_record;
    public static final int itemTeamConsultationView = R.layout.item_team_consultation_view;

    // Other names of the same layouts, as the screens spell them.
    public static final int activity_bed_inquiry = R.layout.activity_bed_inquiry;
    /**
     * These snake-case names hold the same ids as activityBedInquiry, activityBusinessStatistics
     * and activityClassRoom, so either name inflates the same layout.
     */
    public static final int activity_business_statistics = R.layout.activity_business_statistics;
    public static final int activity_class_room = R.layout.activity_class_room;
    // bed inquiry (BedInquiryActivity)
    public static final int item_bed = R.layout.item_bed;
    /**
     * The bed item and tab item layouts are listed only here, not among the 25 mapped layouts
     * above.
     */
    public static final int item_tab_select = R.layout.item_tab_select;
    /** ToDoListActivity (ListPageBindingBase, the binding of activity_todo_list). */
    public static final int toDoListLayoutId = R.layout.activity_todo_list;
    /** ToDoListDetailsActivity (TripleTextBinding, the binding of activity_todo_list_details). */
    public static final int toDoListDetailsLayoutId = R.layout.activity_todo_list_details;
    /** WXEntryActivity (PlainBinding, the binding of activity_we_chat_login). */
    public static final int wxEntryLayout = R.layout.activity_we_chat_login;
    /** WorkTopFragment (HomeBinding, the binding of fragment_main). */
    public static final int fragmentWorkTop = R.layout.fragment_main;
    /** CalendarAdapter's day cell (MySchedulingActivity). */
    public static final int itemCalendar = R.layout.item_my_scheduling;
    /** ToDoListActivity's tabs and tasks. */
    public static final int tabItemLayoutId = R.layout.item_todo_tab;
    /**
     * The to-do tab and task layouts have no other name in this class.
     */
    public static final int taskItemLayoutId = R.layout.item_todo_task;
    /** WorkTopFragment's banner pages, topic tabs and articles. */
    public static final int itemBanner = R.layout.item_banner;
    /**
     * Banner, topic and classroom items are separate layouts; itemClassRoom points at
     * item_class_room, not at the classroom screen activity_class_room.
     */
    public static final int itemTopic = R.layout.item_topic;
    public static final int itemClassRoom = R.layout.item_class_room;
    /** BusinessStatisticsActivity: one row a day. */
    public static final int item_business_statistics = R.layout.item_business_statistics;

    // Not defined yet: their layouts are not in res/layout and not in the mapper.
    // activity_appointment_notice_list (AppointmentNoticeListActivity), itemCalendar (CalendarAdapter), itemNotice
    // (NoticeAdapter), itemNoticeExpand (NoticeExpandAdapter), itemNoticeType (NoticeTypeAdapter),
    // itemRoomList (RoomListAdapter), itemVisitList
    // (VisitListAdapter), item_business_statistics
    // (BusinessStatisticsActivity), item_class_room, item_topic_tab (ClassRoomActivity).

    private ItemLayoutIds() {
    }
}
