package ids;

/**
 * All fields are compile-time int constants. Other classes copy the literal values when built, so
 * a changed value takes effect only after those classes are recompiled. Because the values are
 * constant they can serve as switch case labels, and two equal values in one switch would not
 * compile.
 */
public final class IdRes {
    /**
     * Uppercase names come as a letter plus a 0 variant. Only A and B also have a 1 variant.
     */
    public static final int idA = 2131362302;
    public static final int idA0 = 2131363378;
    public static final int idA1 = 2131363670;
    public static final int idB = 2131362316;
    public static final int idB0 = 2131363387;
    public static final int idB1 = 2131363673;
    public static final int idC = 2131362350;
    public static final int idC0 = 2131363388;
    public static final int idD = 2131362361;
    public static final int idD0 = 2131363393;
    public static final int idE = 2131362374;
    public static final int idE0 = 2131363401;
    public static final int idF = 2131362379;
    public static final int idF0 = 2131363408;
    public static final int idG = 2131362385;
    public static final int idG0 = 2131363429;
    public static final int idH = 2131362399;
    public static final int idH0 = 2131363437;
    public static final int idI = 2131362402;
    public static final int idI0 = 2131363458;
    public static final int idJ = 2131362410;
    public static final int idJ0 = 2131363462;
    public static final int idK = 2131362411;
    public static final int idK0 = 2131363481;
    public static final int idL = 2131362412;
    public static final int idL0 = 2131363504;
    public static final int idM = 2131362414;
    public static final int idM0 = 2131363517;
    public static final int idN = 2131362415;
    public static final int idN0 = 2131363518;
    public static final int idO = 2131362416;
    public static final int idO0 = 2131363533;
    public static final int idP = 2131362433;
    public static final int idP0 = 2131363537;
    public static final int idQ = 2131362439;
    public static final int idQ0 = 2131363544;
    public static final int idR = 2131362449;
    public static final int idR0 = 2131363545;
    public static final int idS = 2131362450;
    public static final int idS0 = 2131363559;
    public static final int idT = 2131362481;
    public static final int idT0 = 2131363560;
    public static final int idU = 2131362489;
    public static final int idU0 = 2131363573;
    public static final int idV = 2131362514;
    public static final int idV0 = 2131363574;
    public static final int idW = 2131362522;
    public static final int idW0 = 2131363577;
    public static final int idX = 2131362528;
    public static final int idX0 = 2131363579;
    public static final int idY = 2131362617;
    public static final int idY0 = 2131363584;
    public static final int idZ = 2131362623;
    public static final int idZ0 = 2131363587;
    /**
     * Lowercase names each come as a plain, a 0 and a 1 variant.
     */
    public static final int idLowerA = 2131361915;
    public static final int idLowerA0 = 2131362628;
    public static final int idLowerA1 = 2131363588;
    public static final int idLowerB = 2131361930;
    public static final int idLowerB0 = 2131362654;
    public static final int idLowerB1 = 2131363590;
    public static final int idLowerC = 2131361931;
    public static final int idLowerC0 = 2131362660;
    public static final int idLowerC1 = 2131363591;
    public static final int idLowerD = 2131361934;
    public static final int idLowerD0 = 2131362697;
    public static final int idLowerD1 = 2131363592;
    public static final int idLowerE = 2131361935;
    public static final int idLowerE0 = 2131362820;
    public static final int idLowerE1 = 2131363593;
    public static final int idLowerF = 2131361936;
    public static final int idLowerF0 = 2131362842;
    public static final int idLowerF1 = 2131363610;
    public static final int idLowerG = 2131361941;
    public static final int idLowerG0 = 2131362906;
    public static final int idLowerG1 = 2131363611;
    public static final int idLowerH = 2131361944;
    public static final int idLowerH0 = 2131362971;
    public static final int idLowerH1 = 2131363613;
    public static final int idLowerI = 2131361946;
    public static final int idLowerI0 = 2131363028;
    public static final int idLowerI1 = 2131363614;
    public static final int idLowerJ = 2131361947;
    public static final int idLowerJ0 = 2131363055;
    public static final int idLowerJ1 = 2131363615;
    public static final int idLowerK = 2131361948;
    public static final int idLowerK0 = 2131363056;
    public static final int idLowerK1 = 2131363616;
    public static final int idLowerL = 2131361949;
    public static final int idLowerL0 = 2131363070;
    public static final int idLowerL1 = 2131363619;
    public static final int idLowerM = 2131362053;
    public static final int idLowerM0 = 2131363088;
    public static final int idLowerM1 = 2131363620;
    public static final int idLowerN = 2131362172;
    public static final int idLowerN0 = 2131363212;
    public static final int idLowerN1 = 2131363621;
    public static final int idLowerO = 2131362173;
    public static final int idLowerO0 = 2131363257;
    public static final int idLowerO1 = 2131363623;
    public static final int idLowerP = 2131362199;
    public static final int idLowerP0 = 2131363259;
    public static final int idLowerP1 = 2131363624;
    public static final int idLowerQ = 2131362208;
    public static final int idLowerQ0 = 2131363261;
    public static final int idLowerQ1 = 2131363649;
    public static final int idLowerR = 2131362210;
    public static final int idLowerR0 = 2131363262;
    public static final int idLowerR1 = 2131363652;
    public static final int idLowerS = 2131362263;
    public static final int idLowerS0 = 2131363263;
    public static final int idLowerS1 = 2131363655;
    public static final int idLowerT = 2131362270;
    public static final int idLowerT0 = 2131363264;
    public static final int idLowerT1 = 2131363656;
    public static final int idLowerU = 2131362288;
    public static final int idLowerU0 = 2131363318;
    public static final int idLowerU1 = 2131363660;
    public static final int idLowerV = 2131362295;
    public static final int idLowerV0 = 2131363334;
    public static final int idLowerV1 = 2131363665;
    public static final int idLowerW = 2131362296;
    public static final int idLowerW0 = 2131363337;
    public static final int idLowerW1 = 2131363666;
    public static final int idLowerX = 2131362298;
    public static final int idLowerX0 = 2131363341;
    public static final int idLowerX1 = 2131363667;
    public static final int idLowerY = 2131362299;
    public static final int idLowerY0 = 2131363358;
    public static final int idLowerY1 = 2131363668;
    public static final int idLowerZ = 2131362301;
    public static final int idLowerZ0 = 2131363363;
    public static final int idLowerZ1 = 2131363669;
    public static final int tv_toast_message = com.norrinex.doctor2qbj.R.id.tv_toast_message;
    public static final int iv_message_icon = com.norrinex.doctor2qbj.R.id.iv_message_icon;
    public static final int tv_title = com.norrinex.doctor2qbj.R.id.tv_title;
    public static final int container = com.norrinex.doctor2qbj.R.id.main_layout;
    public static final int title = com.norrinex.doctor2qbj.R.id.title_tv;
    public static final int status = com.norrinex.doctor2qbj.R.id.remark_tv;
    public static final int label = com.norrinex.doctor2qbj.R.id.money_tv;
    public static final int value = com.norrinex.doctor2qbj.R.id.money_content_tv;
    public static final int footer = com.norrinex.doctor2qbj.R.id.bottom_tip_ll;
    public static final int costLabel = com.norrinex.doctor2qbj.R.id.conferenceUnitTv;
    public static final int costValue = com.norrinex.doctor2qbj.R.id.conferenceIDTv;
    public static final int rc_iv_topLayout = com.norrinex.doctor2qbj.R.id.rc_iv_topLayout;
    public static final int rc_msg_layout = com.norrinex.doctor2qbj.R.id.rc_msg_layout;
    public static final int rc_tv_name = com.norrinex.doctor2qbj.R.id.rc_tv_name;
    public static final int rc_tv_info = com.norrinex.doctor2qbj.R.id.rc_tv_info;
    public static final int rc_tv_desc = com.norrinex.doctor2qbj.R.id.rc_tv_desc;
    public static final int rc_tv_pic_label = com.norrinex.doctor2qbj.R.id.rc_tv_pic_label;
    public static final int rc_grid_imgs = com.norrinex.doctor2qbj.R.id.rc_grid_imgs;
    public static final int view_no_data_root = com.norrinex.doctor2qbj.R.id.view_no_data_root;
    public static final int img_icon = com.norrinex.doctor2qbj.R.id.img_icon;
    public static final int txt_no_data_tip = com.norrinex.doctor2qbj.R.id.txt_no_data_tip;
    public static final int loading_icon = com.norrinex.doctor2qbj.R.id.loading_icon;
    public static final int sl_action_loading = com.norrinex.doctor2qbj.R.id.sl_action_loading;
    public static final int btn_refresh = com.norrinex.doctor2qbj.R.id.btn_refresh;
    public static final int view_root_error = com.norrinex.doctor2qbj.R.id.view_root_error;

    public static final int design_bottom_sheet = com.norrinex.doctor2qbj.R.id.design_bottom_sheet;
    public static final int rv_list = com.norrinex.doctor2qbj.R.id.rv_list;
    public static final int tv_list_cancel = com.norrinex.doctor2qbj.R.id.tv_list_cancel;
    public static final int tv_content = com.norrinex.doctor2qbj.R.id.tv_content;

}
