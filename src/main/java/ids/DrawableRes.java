/*
 * Collects drawable ids used by shared views and dialogs as plain int constants, so code outside
 * this module can reach them by a stable name. Some constants rename the drawable they point at.
 * sendBackground and receiveBackground are the two message-bubble backgrounds, and defaultCover is
 * the same drawable as DrawableIds.default_image. The values are compile-time copies of R ids, so
 * adding a drawable means adding both the resource and a constant here.
 */
package ids;

import com.norrinex.doctor2qbj.R;

/**
 * Drawable resource ids of the shared views and dialogs.
 */
public final class DrawableRes {

    /**
     * The success and fail icons are a pair, picked by a message's outcome.
     */
    public static final int ic_message_success = R.drawable.ic_message_success;
    public static final int ic_message_fail = R.drawable.ic_message_fail;
    /**
     * sendBackground and receiveBackground are aliases: callers use these names, not the resource
     * names.
     */
    public static final int sendBackground = R.drawable.jrmf_p________drawable;
    public static final int receiveBackground = R.drawable.jrmf_p________left_drawable;
    public static final int rc_bg_white = R.drawable.rc_bg_white;
    public static final int rc_ic_bubble_no_right = R.drawable.rc_ic_bubble_no_right;
    public static final int logo = R.drawable.logo;
    /**
     * Normal and primary backgrounds for a diagnosis row.
     */
    public static final int bg_diagnosis_normal = R.drawable.bg_diagnosis_normal;
    public static final int bg_diagnosis_primary = R.drawable.bg_diagnosis_primary;
    /**
     * Four group backgrounds, named for a row's place in a group: top, middle, bottom, or a single
     * row on its own.
     */
    public static final int bg_group_top = R.drawable.bg_group_top;
    public static final int bg_group_middle = R.drawable.bg_group_middle;
    public static final int bg_group_bottom = R.drawable.bg_group_bottom;
    public static final int bg_group_single = R.drawable.bg_group_single;
    public static final int referenceBackground = R.drawable.bg_reference;
    public static final int typeOneBg = R.drawable.bg_type_one;
    public static final int typeTwelveBg = R.drawable.bg_type_twelve;
    /**
     * The plain and focused backgrounds of a linear item.
     */
    public static final int bg_linear_item = R.drawable.bg_linear_item;
    public static final int bg_linear_item_focus = R.drawable.bg_linear_item_focus;
    // ImageLoader's placeholders
    public static final int defaultAvatar = R.drawable.default_avatar;
    public static final int defaultThumbnail = R.drawable.default_thumbnail;
    public static final int defaultCover = R.drawable.default_cover;
    public static final int defaultBanner = R.drawable.default_banner;
    public static final int defaultIcon = R.drawable.default_icon;
    /**
     * Icons of the chat plugin entries, one for each action.
     */
    public static final int audioIcon = R.drawable.plugin_audio;
    public static final int videoIcon = R.drawable.plugin_video;
    public static final int consultFormIcon = R.drawable.plugin_consult_form;
    public static final int consultInfoIcon = R.drawable.plugin_consult_info;
    public static final int archiveIcon = R.drawable.plugin_archive;
    public static final int historyIcon = R.drawable.plugin_history;
    public static final int prescriptionIcon = R.drawable.plugin_prescription;
    /**
     * The checked and unchecked radio icons, swapped by selection state.
     */
    public static final int ic_radio_checked = R.drawable.ic_radio_checked;
    public static final int ic_radio_unchecked = R.drawable.ic_radio_unchecked;
    public static final int picture_selector_drawable = R.drawable.picture_selector_drawable;

    /**
     * Private so the class is never instantiated.
     */
    private DrawableRes() {
    }
}
