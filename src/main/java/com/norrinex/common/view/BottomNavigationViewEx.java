/*
 * Material bottom navigation bar that draws an unread-count badge on the tab whose menu title
 * equals msgShowType. Set the title before the count, because the badge is only refreshed inside
 * setMsgShowCount.
 */
package com.norrinex.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main screen's bottom tab bar (activity_main_view). Besides the Material view it remembers
 * which tab (by title) carries the unread-message count and that count, and shows it on that tab.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    /**
     * Compared with equals against menu item titles; while it is null no tab matches and no badge
     * is drawn.
     */
    private String msgShowType;
    private int msgShowCount;

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Title of the tab whose unread count is shown, e.g. "消息". */
    public void setMsgShowType(String title) {
        this.msgShowType = title;
    }

    public String getMsgShowType() {
        return msgShowType;
    }

    /** Unread count of the tab named by setMsgShowType, shown as a badge on that tab; 0 hides it. */
    public void setMsgShowCount(int count) {
        // Negative counts are stored as 0.
        this.msgShowCount = Math.max(0, count);
        for (int i = 0; i < getMenu().size(); i++) {
            // Every item with that title gets the badge; getOrCreateBadge creates it on first use
            // and returns the same badge afterwards.
            if (getMenu().getItem(i).getTitle().toString().equals(msgShowType)) {
                BadgeDrawable badge = getOrCreateBadge(getMenu().getItem(i).getItemId());
                badge.setNumber(msgShowCount);
                // Hidden rather than removed, so a later nonzero count reuses the same badge.
                badge.setVisible(msgShowCount > 0);
            }
        }
    }

    public int getMsgShowCount() {
        return msgShowCount;
    }
}
