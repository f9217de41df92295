/*
 * Maps layout resource ids to constants. Many entries are aliases that hold exactly the same id as
 * another constant, so two names inflate one layout, and editing the layout behind one name
 * changes every alias of it. Some names look alike yet point at different layouts, so read each
 * value rather than the name when picking one.
 */
package app.databinding;

import com.norrinex.doctor2qbj.R;

/**
 * Layout resource ids, under the names the screens, adapters and binding mappers use.
 */
public final class LayoutIds {

    public static final int activity_splash = R.layout.activity_splash;
    /**
     * SPLASH and activity_splash are the same id. The same pairing of a resource-named constant
     * and a shorter alias repeats below.
     */
    public static final int SPLASH = activity_splash;
    public static final int activity_login = R.layout.activity_login;
    /**
     * LOGIN is activity_login.
     */
    public static final int LOGIN = activity_login;
    public static final int activity_again_login = R.layout.activity_again_login;
    /**
     * LOGIN_AGAIN points at the again-login layout, not at activity_login.
     */
    public static final int LOGIN_AGAIN = activity_again_login;
    public static final int activity_forget_password = R.layout.activity_forget_password;
    public static final int activity_we_chat_binding = R.layout.activity_we_chat_binding;
    /**
     * weChatBinding is an alias of activity_we_chat_binding.
     */
    public static final int weChatBinding = activity_we_chat_binding;

    // The mine module.
    public static final int acitivity_feed_back = R.layout.acitivity_feed_back;
    public static final int activity_about = R.layout.activity_about;
    public static final int activity_account = R.layout.activity_account;
    public static final int activity_add_tag = R.layout.activity_add_tag;
    public static final int activity_add_template = R.layout.activity_add_template;
    public static final int activity_appraise = R.layout.activity_appraise;
    public static final int activity_base_list_search = R.layout.activity_base_list_search;
    public static final int activity_ca = R.layout.activity_ca;
    public static final int activity_change_phone_one = R.layout.activity_change_phone_one;
    public static final int activity_change_phone_three = R.layout.activity_change_phone_three;
    public static final int activity_change_phone_two = R.layout.activity_change_phone_two;
    public static final int activity_discuss = R.layout.activity_discuss;
    public static final int activity_edit = R.layout.activity_edit;
    /**
     * activity_help_feedback is a layout of its own, distinct from acitivity_feed_back and from
     * its alias activity_feedback.
     */
    public static final int activity_help_feedback = R.layout.activity_help_feedback;
    public static final int activity_history_consultation_tab_detail = R.layout.activity_history_consultation_tab_detail;
    public static final int activity_info = R.layout.activity_info;
    public static final int activity_information = R.layout.activity_information;
    public static final int activity_little_helper = R.layout.activity_little_helper;
    public static final int activity_message_manage = R.layout.activity_message_manage;
    public static final int activity_mine_set = R.layout.activity_mine_set;
    public static final int activity_my_articles = R.layout.activity_my_articles;
    public static final int activity_mycollection = R.layout.activity_mycollection;
    public static final int activity_qualification = R.layout.activity_qualification;
    public static final int activity_service_manager = R.layout.activity_service_manager;
    public static final int activity_set_password = R.layout.activity_set_password;
    public static final int activity_set_password_one = R.layout.activity_set_password_one;
    public static final int activity_template_detail = R.layout.activity_template_detail;
    public static final int activity_upload_image = R.layout.activity_upload_image;
    public static final int activity_write_article = R.layout.activity_write_article;
    /**
     * fragment_base_list_search is reused below under the name fragmentInquiryTemplate.
     */
    public static final int fragment_base_list_search = R.layout.fragment_base_list_search;
    public static final int fragment_mine = R.layout.fragment_mine;
    public static final int fragment_sub_appraise = R.layout.fragment_sub_appraise;
    public static final int fragment_sub_template = R.layout.fragment_sub_template;
    public static final int item_collection = R.layout.item_collection;
    public static final int item_mine_comment = R.layout.item_mine_comment;
    public static final int item_mine_reply = R.layout.item_mine_reply;
    public static final int item_reply_detail = R.layout.item_reply_detail;
    public static final int item_drug_icon2 = R.layout.item_drug_icon2;
    public static final int item_interrogation_record = R.layout.item_interrogation_record;
    public static final int item_interrogation_record2 = R.layout.item_interrogation_record2;
    /**
     * activity_feedback holds the same id as acitivity_feed_back under a different spelling, so
     * both names inflate one layout.
     */
    public static final int activity_feedback = acitivity_feed_back;
    public static final int fragment_service_manage = R.layout.fragment_service_manage;
    /**
     * J holds the same id as fragment_service_manage.
     */
    public static final int J = fragment_service_manage;
    public static final int dialogDoctorInfo = R.layout.dialog_doctor_info;
    /**
     * ABOUT and ACCOUNT_MANAGE repeat activity_about and activity_account.
     */
    public static final int ABOUT = activity_about;
    public static final int ACCOUNT_MANAGE = activity_account;
    public static final int activityAddTemplate = activity_add_template;
    /**
     * activity_my_appraise and activity_appraise are one layout, while fragmentEvaluationList
     * below is the separate fragment_sub_appraise.
     */
    public static final int activity_my_appraise = activity_appraise;
    /**
     * activityCa is activity_ca, and activityChangePhoneStepOne is activity_change_phone_one. The
     * later phone steps have no alias.
     */
    public static final int activityCa = activity_ca;
    public static final int activityChangePhoneStepOne = activity_change_phone_one;
    public static final int activity_mine_setting = activity_mine_set;
    /**
     * The change-password aliases map to the set-password layouts: activityChangePassword to
     * activity_set_password, and its step one to activity_set_password_one.
     */
    public static final int activityChangePassword = activity_set_password;
    public static final int activityChangePasswordStepOne = activity_set_password_one;
    /**
     * fragmentInquiryTemplate is fragment_base_list_search, while fragment_inquiry_template three
     * lines down is fragment_sub_template. Swapping the two names inflates the other layout.
     */
    public static final int fragmentInquiryTemplate = fragment_base_list_search;
    public static final int fragmentMine = fragment_mine;
    public static final int fragmentEvaluationList = fragment_sub_appraise;
    public static final int fragment_inquiry_template = fragment_sub_template;
    /** The module's own entry screen (com.norrinex.module_mine.MainActivity). */
    public static final int activity_main = R.layout.activity_main;
    /**
     * itemEvaluation is its own layout, separate from the appraise layouts above.
     */
    public static final int itemEvaluation = R.layout.item_evaluation;
    public static final int item_select_tag = R.layout.item_select_tag;
    public static final int item_template_header = R.layout.item_template_header;
    public static final int item_template_text = R.layout.item_template_text;
    public static final int item_inquiry_user = R.layout.item_inquiry_user;
    public static final int item_inquiry_user_header = R.layout.item_inquiry_user_header;
    public static final int item_template_add_edit = R.layout.item_template_add_edit;
    public static final int item_template_add_title = R.layout.item_template_add_title;
    /**
     * item_inquiry_template and itemInquiryTemplate differ: the camelCase constant uses
     * item_inquiry_template_user.
     */
    public static final int item_inquiry_template = R.layout.item_inquiry_template;
    public static final int item_select_option = R.layout.item_select_option;
    public static final int item_problem = R.layout.item_problem;
    public static final int item_image_grid = R.layout.item_image_grid;
    public static final int itemInquiryTemplate = R.layout.item_inquiry_template_user;
    /**
     * activity_interrogation_template is an alias of activity_discuss, not a layout of its own.
     */
    public static final int activity_interrogation_template = activity_discuss;
    public static final int activity_my_attention = R.layout.activity_my_attention;
    /**
     * abstract_refresh_list and fragment_refresh_list are separate layouts with separate ids.
     */
    public static final int abstract_refresh_list = R.layout.abstract_refresh_list;
    public static final int fragment_refresh_list = R.layout.fragment_refresh_list;
    public static final int item_manage_class = R.layout.item_manage_class;
    /**
     * ADD_TAG repeats activity_add_tag, while TAG_GROUP and TAG_ITEM are the only holders of their
     * ids.
     */
    public static final int ADD_TAG = activity_add_tag;
    public static final int TAG_GROUP = R.layout.item_tag_group;
    public static final int TAG_ITEM = R.layout.item_tag;

    private LayoutIds() {
    }
}
