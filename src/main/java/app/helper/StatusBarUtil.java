/*
 * Reads the platform's internal status_bar_height field by reflection. That field holds a resource
 * id, which getDimensionPixelSize resolves to pixels for the given context. The method returns -1
 * when any step of this lookup throws.
 */
package app.helper;

import android.content.Context;

public class StatusBarUtil {

    public static int getStatusBarHeight(Context ctx) {
        int statusBarHeight = -1;
        try {
            Class<?> commandRCls = Class.forName("com.android.internal.R$dimen");
            Object command = commandRCls.newInstance();
            final int sbar = Integer.parseInt(commandRCls.getField("status_bar_height")
                    .get(command).toString());
            statusBarHeight = ctx.getResources().getDimensionPixelSize(sbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }
}
