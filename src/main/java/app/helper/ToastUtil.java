/*
 * Toast helpers that all show through the application instance. One shows a plain short system
 * toast; the other shows a custom layout centered on screen with a vertical offset.
 */
package app.helper;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norrinex.common.BaseApplication;

import ids.IdRes;
import ids.LayoutRes;

public class ToastUtil {


    public static void showCustomToast(String msg) {
        // Null or empty messages show nothing here; showToast has no such check.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        BaseApplication application = BaseApplication.getInstance();
        View toastRoot = LayoutInflater.from(application).inflate(LayoutRes.layout_custom_toast, null);
        TextView message = toastRoot.findViewById(IdRes.tv_toast_message);
        message.setText(msg);
        Toast toast = new Toast(application);
        // The toast is centered, then shifted 170 px upward by the negative y offset.
        toast.setGravity(Gravity.CENTER, 0, -170);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastRoot);
        toast.show();
    }

    public static void showToast(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(String msg) {
        showToast(msg);
    }

    /**
     * showWarning uses the custom layout, while show is a plain alias of showToast.
     */
    public static void showWarning(String msg) {
        showCustomToast(msg);
    }

}
