/*
 * Collects the string keys and integer codes that other code shares, so each key is spelled one
 * way everywhere. Most fields are literal compile-time constants that the compiler copies into
 * calling classes, so changing one means rebuilding those callers. The fields filled from
 * AppConfig.getInstance() are instead computed once, in declaration order, when this class is
 * first initialized. They keep those values for the life of the process.
 */
package com.norrinex.net.dto;

import app.config.AppConfig;

public class KeyConstants {

    public static final String MedicalCardBean = "MedicalCardBean";
    public static final String GROUP_BEAN = "group_bean";
    public static final String IS_REPORT = "is_report";
    public static final String ToWebParam = "ToWebParam";
    public static final String ACCOMPANYING_RECEIVE_ACTION = "ACCOMPANYING_RECEIVE_ACTION";//发送给 陪诊服务 接受的广播
    public static final String ACCOMPANYING_SERVICE_PACKAGE_NAME = "com.norrinex.accompanying";//陪诊服务包名
    public static final String SERVER_ADDRESS = "server_address";
    public static final String PORT_NUMBER = "port_number";
    public static final String ACCOUNT_NO = "account_no";
    public static final String ACCOUNT_INFO = "account_info";
    public static final String H5ACTIONIP = "h5_action_ip";
    public static final String USER_DETAIL = "user_detail";
    public static final String ORGANIZATION_ID = "organization_id";
    public static final String TOKEN = "token";
    public static final String CODE = "code";
    public static final String content = "content";
    public static final String WEB_CONTENT = "web_content";
    public static final String ADD = "add";
    public static final String EDIT = "edit";
    /**
     * The stored key is group_list1, not the field name, so data already saved under it is found
     * only by this exact string.
     */
    public static final String GROUP_LIST = "group_list1";
    public static final String GROUP_LIST_SYSTEM = "group_list_system";
    public static final String GROUP_LIST_CUSTOM = "group_list_custom";
    public static final String USER_INFO = "user_info";
    public static final String HEAD_IMG_URL = "head_img_url";
    public static final String NIKE_NAME = "nike_name";
    public static final String DATE = "date";
    public static final String PRIVACY_BT = "privacy_bt";
    public static final String IS_REMEMBER_PASSWORD = "is_remember_password";
    public static final String TO_DATEIL_INFO = "to_dateil_info";
    public static final String ID = "id";
    public static final String TYPE = "type";
    public static final String ALBUM_DIRECTORY = "QBJ";
    /**
     * Read from AppConfig when KeyConstants first loads, so AppConfig must already be able to
     * answer at that point, and later changes to its values are not seen here.
     */
    public static final String APP_ID_WEI_XIN = AppConfig.getInstance().getWeChatAppId();
    /**
     * These pay labels are display text, so any comparison against them has to match the exact
     * characters.
     */
    public static final String ALI_PAY = "支付宝";
    public static final String WECHAT_PAY = "微信支付";
    public static final String YINLIAN_PAY = "银联";
    /**
     * Same one-time read as APP_ID_WEI_XIN, so these three also keep whatever AppConfig returns at
     * class initialization.
     */
    public static final String RONG_YUN_APP_KEY = AppConfig.getInstance().getRongAppKey();
    public static final String CHECK_DRUG_APP_ID = AppConfig.getInstance().getCheckDrugsAppId();
    public static final String CHECK_DRUG_APP_SECRET = AppConfig.getInstance().getCheckDrugsAppSecret();

    /**
     * Declared ahead of the two fields below because they concatenate it while the class
     * initializes.
     */
    public static final String UPLOAD_IP = AppConfig.getInstance().getFileUploadUrl();
    /**
     * Plain concatenation adds no separator, so the base must end with a slash: host/api/ gives
     * host/api/uploader/uploadFile2, while host/api gives host/apiuploader/uploadFile2. A null
     * base yields the text nulluploader/uploadFile2 rather than an exception.
     */
    public static final String UPLOAD_IP_FILE = UPLOAD_IP + "uploader/uploadFile2";
    public static final String UPLOAD_IP_IMG = UPLOAD_IP + "uploader/uploadBase64Image";

    public static final int WECHAT_CODE = 5259523;
    public static final String WECHAT_SECRET = "";
    public static final String PAY_SUCCESS = "支付成功";

    public static final int lenthY = 510000;
    /**
     * Differs from ORGANIZATION_ID only in case yet holds a different value, so the two are not
     * interchangeable.
     */
    public static final String organizationId = "1008";
    public static final String jtgx = "jtgx";
    public static final String intNo = "intNo";
    public static final String clinicNo = "clinicNo";
    public static final String yspj = "yspj";
    public static final String CY_TIME = "cy_time";
    public static final String RY_TIME = "ry_time";

    public static final String count = "count";
    public static final String TITLE = "title";
    public static final String isSelect = "isSelect";
    public static final String getAddress = "getAddress";
    /**
     * 消息、消息列表内方法使用字段
     */
    public static final String CHAT_KEY_TYPE = "chat_key_type";
    //在线问诊
    public static final int CHAT_KEY_TYPE_CONSULTATION = 1;
    //关注
    public static final int CHAT_KEY_TYPE_FOLLOW = 2;
    //客服
    public static final int CHAT_KEY_TYPE_CUSTOMER_SERVICE = 3;
    //默认
    public static final int CHAT_KEY_TYPE_DEFAULT = 0;
    /**
     * Order type values 1, 2 and -1 reuse numbers from the chat types above, so a value is only
     * meaningful together with the key it was stored under.
     */
    public static final String ORDER_KEY_TYPE = "order_key_type";
    //问诊
    public static final int ORDER_KEY_TYPE_INQUIRY = 1;
    //预约
    public static final int ORDER_KEY_TYPE_APPOINTMENT = 2;
    //未知
    public static final int ORDER_KEY_TYPE_UNKNOW = -1;
    //快速创建聊天
    public static final String CHAT_KEY_TARGETID = "targetId";
    /**
     * Holds the same string as TITLE, so putting both into one Bundle or map makes the second
     * write replace the first.
     */
    public static final String CHAT_KEY_TARGET_NAME = "title";
    /**
     * 单聊的订单页面点击服务结束事件
     */
    public static final int CHAT_SINGLE_EVENT_OPERATE_END = 1;
    public static final String CHAT_KEY_ORDER_INFO = "chat_key_order_info";
    /**
     * Quick consulting and consultation order types use 13 and 12, apart from the 1, 2 and -1
     * defined above, so all five stay distinct.
     */
    public static final int ORDER_KEY_TYPE_QUICK_CONSULTING = 13;
    public static final int ORDER_KEY_TYPE_CONSULTATION = 12;
    public static final String CONSULTATION_RECORD_KEY_INFO = "consultation_record_key_info";
    public static final String CONSULTATION_RECORD_KEY_VIDEO_LIST = "consultation_record_key_video_list";
    public static final String WEB_SOCKET_URL = "webSocketUrl";
    public static final String orderId = "orderId";
    public static final String SOURCE = "source";
    public static final String PHONE = "phone";
    public static final String KEY_IS_SHOW_MESSAGE = "key_is_show_message";
    /**
     * Message types 1 and 2 overlap the chat and order type numbers, so compare them only with
     * other message-type codes.
     */
    public static final int KEY_MESSAGE_TYPE_CONSULTATION = 1;
    public static final int KEY_MESSAGE_TYPE_PLATFORM = 2;

    /**
     * 端上消息
     */
    public static final int EXTENSION_PLUGIN_EVENT_CODE_VIDEO = 2;//视频
    /**
     * Plugin event codes run 1 to 7 with audio at 1 and video at 2, so lookups by value must not
     * assume declaration order.
     */
    public static final int EXTENSION_PLUGIN_EVENT_CODE_AUDIO = 1;//音频
    public static final int EXTENSION_PLUGIN_EVENT_CODE_CONSULTATION_TAB = 3;//会诊单
    public static final int EXTENSION_PLUGIN_EVENT_CODE_CONSULTATION_INFO = 4;//问诊单
    public static final int EXTENSION_PLUGIN_EVENT_CODE_HEALTH_ARCHIVES = 5;//健康档案
    public static final int EXTENSION_PLUGIN_EVENT_CODE_MEDICAL_RECORDS = 6;//病历
    public static final int EXTENSION_PLUGIN_EVENT_CODE_PRESCRIPTION = 7;//处方
    public static final String visitCardId = "visitCardId";
    public static final String orderAmount = "orderAmount";
    public static final String KEY_IS_HISTORY_RX = "is_history_rx";
    public static final String KEY_IS_SUPPLEMENT_CASE = "key_is_supplement_case";
    public static final String KEY_POSITION = "position";
    /**
     * Marked deprecated, so each use compiles with a warning, but the string still works as a key.
     */
    @Deprecated
    public static final String KEY_SUB_POSITION = "sub_position";
    public static final String KEY_PATIENT = "patient";
    public static final String KEY_DRUG = "drug";
    public static final String KEY_DIAGNOSE = "diagnose";
    public static final String KEY_DEPT = "dept";
    public static final String KEY_CA_FILE_NAME = "ca_file_name";
    public static final String KEY_CA_URL = "ca_url";

    public static final String KEY_CA_PATH_PREFIX = "ca_path_prefix";
    public static final String KEY_RESULT = "key_result";

    public static final String GROUP_ID = "groupId";
    public static final String KEY_YJFK = "key_yjfk";
    public static final String GROUP_MEMBERS = "group_members";
    public static final String OFFLINE_RECORD_TYPE = "offline_record_type";
    public static final int OFFLINE_RECORD_TYPE_OUTPATIENT = 1;
    public static final int OFFLINE_RECORD_TYPE_HOSPITAL = 2;
    /**
     * Service modes go 1, 2, 3, then 5 for groups, and no constant here uses 4.
     */
    public static final int CONSULTATION_SERVICE_MODE_GRAPHIC = 1;
    public static final int CONSULTATION_SERVICE_MODE_AUDIO = 2;
    public static final int CONSULTATION_SERVICE_MODE_VIDEO = 3;
    public static final int CONSULTATION_SERVICE_GROUP = 5;


    public static final String APP_USER_ID = "app_user_id";
    public static final String PATIENT_ID = "patient_id";


    /**
     * Group types 1 to 4 are consecutive, and FOLLOW_ACCOUNT_NUMBER_TYPE sits apart at 301 so it
     * does not collide with them.
     */
    public static final int GROUP_TYPE_TEMP = 1;//临时会话
    public static final int GROUP_TYPE_CUSTOM = 2;//自定义组
    public static final int GROUP_TYPE_SYSTEM = 3;    //系统分组 医患关系
    public static final int GROUP_TYPE_ADD_MEMBER = 4;//新建成员
    public static final int FOLLOW_ACCOUNT_NUMBER_TYPE = 301;

    public static final String GROUP_DEFAULT_TID = "NO001";
    //是否删除临时群组的键值对
    public static final String GROUP_IS_DELETE = "group_is_delete";

    public static final String KEY_INTERROGATION_STATUS = "key_interrogation_status";

}
