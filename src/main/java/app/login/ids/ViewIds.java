package app.login.ids;

import com.norrinex.doctor2qbj.R;

/**
 * View ids, under the names the screens and the binding classes use.
 */
public final class ViewIds {

    public static final int STATUS_BAR = R.id.status_bar;
    public static final int title_bar = R.id.title_bar;
    public static final int SKIP_TEXT = R.id.skip_text;
    public static final int LOGIN_BUTTON = R.id.login_button;
    public static final int FORGET_PASSWORD = R.id.register_text;
    public static final int WECHAT_LOGIN = R.id.third_login_text;
    public static final int USER_AGREEMENT = R.id.protocol_text;
    public static final int PRIVACY_POLICY = R.id.help_text;
    public static final int loginAccountEdit = R.id.account_edit;
    public static final int loginPasswordEdit = R.id.password_edit;
    public static final int loginForgetText = R.id.forget_text;
    public static final int loginRememberCheckBox = R.id.remember_check_box;
    public static final int loginVersionText = R.id.version_text;
    public static final int loginAutoLoginCheckBox = R.id.auto_login_check_box;
    public static final int loginAgreeCheckBox = R.id.agree_check_box;

    public static final int loginAgainNameText = R.id.name_text;
    public static final int SWITCH_ACCOUNT = R.id.switch_account;
    public static final int forgetPhoneEdit = R.id.et_mobile;
    public static final int forgetLoginHintText = R.id.tv_mobile_error;
    public static final int forgetConfirmEdit = R.id.et_confirm_pwd;
    public static final int forgetAgreementText = R.id.tv_pwd_error;
    public static final int forgetNewPasswordEdit = R.id.et_pwd;
    public static final int forgetTitleText = R.id.forget_title_text;
    public static final int forgetOtherText = R.id.tv_code_error;
    public static final int forgetCodeEdit = R.id.et_code;
    public static final int forgetPasswordEdit = R.id.et_id_card;
    public static final int forgetRegisterText = R.id.tv_id_card_error;
    public static final int btn_back = R.id.base_back;
    public static final int btn_sms = R.id.btn_sms;
    public static final int btn_verify = R.id.btn_verify;
    public static final int btn_login = R.id.btn_login;
    public static final int cb_pwd = R.id.cb_pwd;
    public static final int cb_confirm_pwd = R.id.cb_confirm_pwd;
    public static final int contentLayout = R.id.content_layout;
    public static final int backId = R.id.back_text;
    public static final int sendCodeId = R.id.send_code_text;
    public static final int submitId = R.id.submit_button;

    // The service page of the mine module (app.drug.binding.DrugDetailBinding).
    public static final int add_button = R.id.add_button;
    public static final int button_layout = R.id.button_layout;
    public static final int image_five = R.id.image_five;
    public static final int image_four = R.id.image_four;
    public static final int image_one = R.id.image_one;
    public static final int image_six = R.id.image_six;
    public static final int image_three = R.id.image_three;
    public static final int image_two = R.id.image_two;
    public static final int label_five = R.id.label_five;
    public static final int label_four = R.id.label_four;
    public static final int label_one = R.id.label_one;
    public static final int label_six = R.id.label_six;
    public static final int label_three = R.id.label_three;
    public static final int label_two = R.id.label_two;
    public static final int text_five = R.id.text_five;
    public static final int text_four = R.id.text_four;
    public static final int text_one = R.id.text_one;
    public static final int text_six = R.id.text_six;
    public static final int text_three = R.id.text_three;
    public static final int text_two = R.id.text_two;

    private ViewIds() {
    }
}
