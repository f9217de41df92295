/*
 * Static helpers for runtime permission checks and requests, and for sending the user to settings
 * screens. Notification state is read first from the importance level and then from app ops
 * through reflection. The settings helpers start activities for result with request code 11111.
 */
package app.helper;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 权限工具 处理Android6.0权限问题等
 *
 */
public class PermissionUtils {

    /**
     * 通知栏权限设置是否打开权限
     *
     * @return true为已打开
     */
    public static boolean isNotificationEnabled(Context context) {
        // On API 26 and later, an importance of IMPORTANCE_NONE returns false at once; any other
        // importance still goes on to the app-ops check.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            int importance = manager.getImportance();
            if (importance == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            // checkOpNoThrow and OP_POST_NOTIFICATION are looked up by reflection. If either
            // lookup or the call throws, the exception is printed and the method returns false.
            Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            // The result is true only when the op mode equals MODE_ALLOWED; every other mode gives
            // false.
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 判断电话权限是否运行使用
     *
     * @param activity
     * @param permiss
     */
    public static void requestCallPhonePermission(Activity activity, String permiss, int requestCode) {
        // The check uses the permiss argument, while the request always asks for CALL_PHONE;
        // nothing is requested when the check passes.
        if (!hasPermission(activity, permiss)) {
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE},
                    requestCode);
        }
    }


    /**
     * 判断是否有权限
     *
     * @param context
     * @param permiss
     * @return
     */
    public static boolean hasPermission(Context context, String permiss) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permiss) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * 打开app详情页面
     */
    public static void openAppSettings(Activity mContext) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
        localIntent.setData(uri);
        // An intent that no activity can handle throws here, and openAppSettingsSafe catches that.
        mContext.startActivityForResult(localIntent, 11111);
    }

    /**
     * 安全打开app详情页面
     *
     */
    public static void openAppSettingsSafe(Activity mContext) {
        // At API 22 and below, the general settings screen opens directly. Above that, the app
        // details screen is tried first, with general settings as the fallback.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            openSystemSettings(mContext);
        } else {
            try {
                openAppSettings(mContext);
            } catch (Exception e) {
                e.printStackTrace();
                openSystemSettings(mContext);
            }
        }
    }


    /**
     * 打开系统设置
     *
     */
    public static void openSystemSettings(Activity mContext) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            // Failures here are printed and swallowed, so the caller gets no signal that nothing
            // opened.
            mContext.startActivityForResult(intent, 11111);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
