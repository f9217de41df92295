/*
 * Dialog that shows a single title with a success or a failure icon. Builder collects the title,
 * and newInstance stores it in the fragment arguments. onCreateView reads it back from there, so
 * the title survives fragment recreation.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import ids.IdRes;
import ids.LayoutRes;
import ids.DrawableRes;
import app.helper.DensityUtil;

public class MessageDialog extends DialogFragment {

    /**
     * Holds the title read from the arguments; it stays empty when no arguments are set.
     */
    public String title = "";

    public static MessageDialog newInstance(Builder builder) {
        MessageDialog dialog = new MessageDialog();
        Bundle args = new Bundle();
        args.putString("title", builder.title);
        DialogListener listener = builder.listener;
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // onDismissed is an empty hook that runs after every explicit dismiss call, for subclasses
        // to override.
        onDismissed();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.dialog_message, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
        }


        ImageView ivMessageIcon = view.findViewById(IdRes.iv_message_icon);
        TextView tvTitle = view.findViewById(IdRes.tv_title);

        // A null or empty title hides the title view and leaves the icon as the layout defines it.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            // Only these three exact titles get the success icon; any other non-empty title, even
            // one that differs by a single space, gets the failure icon.
            if ("注册成功".equals(title) || "验证通过".equals(title) || "重置成功".equals(title)) {
                ivMessageIcon.setImageResource(DrawableRes.ic_message_success);
            } else {
                ivMessageIcon.setImageResource(DrawableRes.ic_message_fail);
            }
        } else {
            tvTitle.setVisibility(View.GONE);
        }


        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics display = this.getResources().getDisplayMetrics();
        Window window = getDialog().getWindow();
        // Width is the screen width minus 40 dp on each side: if dp2px(40) returns 120 on a 1080
        // px screen, the width is 1080 - 240 = 840 px. The transparent background lets the
        // layout's own shape show.
        window.setLayout(display.widthPixels - DensityUtil.dp2px(40.0F) * 2, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void show(FragmentManager transaction, String tag) {
        super.show(transaction, tag);
    }

    public void onDismissed() {
    }

    public static class Builder {

        public String title;


        public DialogListener listener;

        public MessageDialog build() {
            return MessageDialog.newInstance(this);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    public interface DialogListener {
    }


}
