package com.norrinex.net.dto;

/**
 * 路由表
 */
public class RouteConstants {

    //    登录
    public static final String LoginAgainActivity = "/login/LoginAgainActivity";
    //    查药
    public static final String CheckDrugsActivity = "/login/CheckDrugsActivity";
    //    登录
    public static final String LoginActivity = "/login/LoginActivity";
    //    床位查询
    public static final String BedInquiryActivity = "/main/BedInquiryActivity";
    //    搜索床位
    public static final String SearchBedActivity = "/main/SearchBedActivity";
    //    我的排班
    public static final String ROUTE_MY_SCHEDULING_ACTIVITY = "/main/MySchedulingActivity";
    //    添加排班
    public static final String ROUTE_ADD_SCHEDULE_ACTIVITY = "/main/AddScheduleActivity";
    //    通知列表
    public static final String AppointmentNoticeListActivity = "/main/AppointmentNoticeListActivity";
    //    业务统计
    public static final String BusinessStatisticsActivity = "/main/BusinessStatisticsActivity";
    //    会诊
    public static final String TeamConsultationActivity = "/main/TeamConsultationActivity";
    //    会议室
    public static final String ClassRoomActivity = "/main/ClassRoomActivity";
    //    代办事项
    public static final String ToDoListActivity = "/main/ToDoListActivity";
    //    代办事项详情
    public static final String ToDoListDetailsActivity = "/main/ToDoListDetailsActivity";
    //    添加代办事项
    public static final String AddToDoActivity = "/main/AddToDoActivity";
    //    网页
    public static final String WebTaskActivity = "/main/WebTaskActivity";
    //    微信绑定
    public static final String WeChatBindingActivity = "/login/WeChatBindingActivity";
    //    忘记密码
    public static final String ForgetPasswordActivity = "/login/ForgetPasswordActivity";

    /**
     * 工作台top个人信息
     */
    public static final String ROUTE_WORK_TOP_FRAGMENT = "/main/WorkTopFragment";
    /**
     * 主页面
     */
    public static final String ROUTE_MAIN_ACTIVITY = "/main/MainActivity";
    /**
     * 登陆页面
     */
    public static final String ROUTE_LOGIN_ACTIVITY = "/main/LoginActivity";
    /**
     * 平台通知，通知列表跳详情
     */
    public static final String ROUTE_PLATFORM_NOTICE_DETAIL_ACTIVITY = "/main/PlatformNoticeDetailActivity";
    /**
     * 指导列表
     */
    public static final String ROUTE_GUIDANCE_LIST_ACTIVITY = "/main/GuidanceListActivity";
    /**
     * 问诊指导（消息列表）
     */
    public static final String ROUTE_GUIDANCE_MSG_LIST_ACTIVITY = "/main/GuidanceMsgListActivity";
    /**
     * 新闻详情
     */
    public static final String ROUTE_NEWS_DETAIL_ACTIVITY = "/news/NewsDetailActivity";
    /**
     * 会诊
     */
    public static final String ROUTE_ROOM_FRAGMENT = "/room/RoomFragment";
    /**
     * 查药
     */
    public static final String ROUTE_CHECK_DRUGS_ACTIVITY = "/room/CheckDrugsActivity";
    /**
     * 问诊列表
     */
    public static final String ROUTE_CONSULTATION_LIST_FRAGMENT = "/room/ConsultationListFragment";
    /**
     * 搜索科室
     */
    public static final String ROUTE_SEARCH_PARTS_ACTIVITY = "/room/SearchPartsActivity";
    /**
     * 搜索药品
     */
    public static final String ROUTE_SEARCH_DURG_ACTIVITY = "/room/SearchDurgActivity";
    /**
     * 消息
     */
    public static final String ROUTE_MESSAGE_FRAGMENT = "/room/MessageFragment";
    /**
     * 问诊记录
     */
    public static final String ROUTE_CONSTULTATION_LIST_ACTIVITY = "/room/ConstultationListActivity";
    /**
     * 问诊记录详情
     */
    public static final String ROUTE_CONSULTATION_DETAIL_ACTIVITY = "/room/ConsultationDetailActivity";
    /**
     * 消息-处方笺
     */
    public static final String ROUTE_MESSAGE_RX_ACTIVITY = "/room/MessageRxActivity";
    /**
     * 消息-检查
     */
    public static final String ROUTE_MESSAGE_CHECK_ACTIVITY = "/room/MessageCheckActivity";
    /**
     * 消息-检查检验
     */
    public static final String ROUTE_MESSAGE_INSPECTION_ACTIVITY = "/room/MessageInspectionActivity";
    /**
     * 搜索检查
     */
    public static final String ROUTE_SEARCH_CHECK_PROJECT_ACTIVITY = "/room/SearchCheckProjectActivity";
    /**
     * 搜索检验
     */
    public static final String ROUTE_SEARCH_INSPECTION_PROJECT_ACTIVITY = "/room/SearchInspectionProjectActivity";
    /**
     * 检验检查开具
     */
    public static final String ROUTE_INPUT_INSPECTION_ACTIVITY = "/room/InputInspectionActivity";
    /**
     * 检验项目开具
     */
    public static final String ROUTE_INPUT_INSPECT_PROJECT_ACTIVITY = "/room/InputInspectProjectActivity";
    /**
     * 业务管理
     */
    public static final String ROUTE_SERVICE_MANAGEMENT_ACTIVITY = "/mine/ServiceManagementActivity";
    /**
     * 反馈意见
     */
    public static final String ROUTE_FEEDBACK_ACTIVITY = "/mine/FeedbackActivity";
    /**
     * 我的文章
     */
    public static final String ROUTE_MYARTICLESACTIVITY = "/mine/MyArticlesActivity";
    /**
     * 写文章
     */
    public static final String WriteArticleActivity = "/mine/WriteArticleActivity";
    /**
     * 模板详情
     */
    public static final String TemplateDetailActivity = "/mine/TemplateDetailActivity";
    /**
     * 历史问诊模板详情
     */
    public static final String ROUTE_HISTORY_CONSULTATION_TAB_DETAIL_ACTIVITY = "/mine/HistoryConsultationTabDetailActivity";
    /**
     * 模板
     */
    public static final String SubTemplateFragment = "/mine/SubTemplateFragment";
    /**
     * 个人信息
     */
    public static final String INFORMATIONACTIVITY = "/mine/InformationActivity";
    /**
     * 添加标签
     */
    public static final String AddTagActivity = "/mine/AddTagActivity";
    /**
     * 关于
     */
    public static final String ROUTE_ABOUT_ACTIVITY = "/mine/AboutActivity";
    /**
     * 我的
     */
    public static final String ROUTE_MINE = "/mine/MineFragment";
    /**
     * 我的患者
     */
    public static final String ROUTE_MY_PATIENT = "/my_patient/MyPatientFragment";
    /**
     * 患者群组列表
     */
    public static final String PatientGroupListActivity = "/my_patient/PatientGroupListActivity";
    /**
     * 群组发送 标签
     */
    public static final String ROUTE_GROU_SEND_TAB_ACTIVITY = "/my_patient/GrouSendTabActivity";
    /**
     * 搜索患者
     */
    public static final String SearchPatientActivity = "/my_patient/SearchPatientActivity";
    /**
     * 选择患者列表
     */
    public static final String SelectPatientListActivity = "/my_patient/SelectPatientListActivity";
    /**
     * 群发消息
     */
    public static final String MassMsgActivity = "/my_patient/MassMsgActivity";
    /**
     * 群发消息-患者列表
     */
    public static final String MassMsgPatientActivity = "/my_patient/MassMsgPatientActivity";
    /**
     * 分组管理
     */
    public static final String ROUTE_GROUP_MANAGER_ACTIVITY = "/my_patient/GroupManagerActivity";
    /**
     * 患者详情
     */
    public static final String PatientDetailsActivity = "/my_patient/PatientDetailsActivity";
    /**
     * 问诊记录
     */
    public static final String InquiryRecordDetailActivity = "/my_patient/InquiryRecordDetailActivity";
    /**
     * 问诊记录列表
     */
    public static final String ROUTE_CONSULTATION_RECORD_ACTIVITY = "/my_patient/ConsultationRecordActivity";
    /**
     * 问诊记录详情
     */
    public static final String ConsultationRecordDetailActivity = "/my_patient/ConsultationRecordDetailActivity";
    /**
     * 问诊单
     */
    public static final String PrescriptionNotesActivity = "/my_patient/PrescriptionNotesActivity";
    /**
     * 历史信息
     */
    public static final String PrescriptionNotesListActivity = "/my_patient/PrescriptionNotesListActivity";
    /**
     * 住院证
     */
    public static final String HospitalizationBookActivity = "/my_patient/HospitalizationBookActivity";
    /**
     * 住院医嘱
     */
    public static final String InpatientOrdersActivity = "/my_patient/InpatientOrdersActivity";
    /**
     * 患者健康档案列表
     */
    public static final String PatientHealthRecordsActivity = "/my_patient/PatientHealthRecordsActivity";
    /**
     * 检查报告列表
     */
    public static final String CheckReportListActivity = "/my_patient/CheckReportListActivity";
    /**
     * 检查报告列表 详情
     */
    public static final String ROUTE_CHECK_REPORT_ITEM_ACTIVITY = "/my_patient/CheckReportItemActivity";
    /**
     * 检验报告列表
     */
    public static final String TestReportListActivity = "/my_patient/TestReportListActivity";
    /**
     * 检验报告列表 详情
     */
    public static final String ROUTE_INSPECTION_REPORT_ITEM_ACTIVITY = "/my_patient/InspectionReportItemActivity";
    /**
     * 就诊费用明细
     */
    public static final String ExpenseDetailsActivity = "/my_patient/ExpenseDetailsActivity";
    /**
     * 填写病历
     */
    public static final String ROUTE_INPUT_RX_ACTIVITY = "/room/InputRxActivity";
    /**
     * 搜索诊断
     */
    public static final String ROUTE_SEARCH_DIAGNOSIS_ACTIVITY = "/room/SearchDiagnosisActivity";
    /**
     * 病历
     */
    public static final String ROUTE_INPUT_CASE_HISTORY_ACTIVITY = "/room/InputCaseHistoryActivity";
    /**
     * 搜索检查诊断
     */
    public static final String ROUTE_SEARCH_CHECK_DIAGNOSIS_ACTIVITY = "/room/CheckDiagnosisActivity";
    /**
     * 直接输入详情
     */
    public static final String ROUTE_INPUT_RX_DURG_ACTIVITY = "/room/InputRxDurgActivity";
    /**
     * 历史处方
     */
    public static final String ROUTE_INPUT_HISTORY_RX_ACTIVITY = "/room/InputHistoryRxActivity";
    /**
     * 开具检查
     */
    public static final String ROUTE_INPUT_CHECK_ACTIVITY = "/room/InputCheckActivity";
    /**
     * 查看群发消息
     */
    public static final String ROUTE_HISTORY_MESSAGE_ACTIVITY = "/my_patient/HistoryMessageActivity";
    /**
     * 群发消息
     */
    public static final String ROUTE_HISTORY_GROUP_SEND_MESSAGE_ACTIVITY = "/my_patient/GroupSendMessageActivity";
    /**
     * 历史消息播放
     */
    public static final String ROUTE_HISTORY_MESSAGE_PLAY_ACTIVITY = "/my_patient/HistoryMessagePlayActivity";
    /**
     * 开具处方 开具处方笺开始页
     */
    public static final String ROUTE_INPUT_RP_START_PAGE_ACTIVITY = "/room/InputRpStartPageActivity";
    /**
     * 开具处方 开具处方笺主页面
     */
    public static final String ROUTE_INPUT_RX_PREVIEW_ACTIVITY = "/room/InputRxPreviewActivity";
    //离线预约
    /**
     * 预约记录
     */
    public static final String ROUTE_OFFLINE_APPOINTMENT_RECORD_ACTIVITY = "/main/OfflineAppointmentRecordActivity";
    /**
     * 病史补录
     */
    public static final String ROUTE_OFFLINE_CASE_HISTORY_ACTIVITY = "/my_patient/OfflineCaseHistoryActivity";
    /**
     * 离线预约记录详情
     */
    public static final String ROUTE_OFFLINE_RECORD_DETAIL_ACTIVITY = "/my_patient/OfflineRecordDetailActivity";
}
