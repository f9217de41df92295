package app.login.ids;

import com.norrinex.doctor2qbj.R;

// resource ids
public final class ColorIds {

    public static final int colorPrimaryId;
    public static final int colorSecondaryId;
    public static final int colorTextId;
    // text of the chat message cards (app.chat.tip.provider)
    public static final int sendText = R.color.jrmf_default_pay_code_color;
    public static final int sendStatusText = R.color.jrmf_default_pay_code_orderStatu_color;
    public static final int receiveTitleText = R.color.jrmf_red_bag_tip_left_title_textColor;
    public static final int receiveStatusText = R.color.jrmf_red_bag_tip_left_context_textColor;
    public static final int receiveLabelText = R.color.jrmf_left_bank_footer_left_color;
    public static final int receiveValueText = R.color.jrmf_left_bank_footer_right_color;

    // the workbench (WorkTopFragment): background of its empty view, tint of its refresh header
    public static final int noDataBackground = R.color.no_data_background;
    public static final int refreshTint = R.color.colorPrimary;
    // order-type tags of the team consultation rows (RoomListAdapter)
    public static final int colorTagConsult = R.color.colorPrimary;
    public static final int colorTagAppoint = R.color.text_error;

    // the schedule calendar (CalendarAdapter): cell background, day text, today's cell and footer
    public static final int colorBackground = R.color.calendar_background;
    public static final int colorTextNormal = R.color.text_dark;
    public static final int colorTextOtherMonth = R.color.calendar_text_disable;
    public static final int colorToday = R.color.colorPrimary;
    public static final int colorFooterToday = R.color.colorPrimaryPressed;

    static {
        // Fixed color resource ids, which must match the resource table.
        colorPrimaryId = 2131099732;
        colorSecondaryId = 2131099734;
        colorTextId = 2131099742;
    }
}
