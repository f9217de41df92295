/*
 * Shows a confirm dialog configured through a Bundle. The Builder writes the title, message,
 * button texts and colors as arguments, and onCreateView reads them back when the view is
 * inflated. A tap on either button dismisses the dialog first and then calls the listener, if one
 * is set. onStart sizes the window to the screen width minus a 40 dp margin on each side.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.helper.DensityUtil;

import com.norrinex.doctor2qbj.R;

/**
 * A confirm dialog: a title, a message and two buttons. Either button closes it and tells the
 * listener which one was pressed.
 */
public class CommonDialog extends DialogFragment {

    public DialogListener listener;
    /**
     * The dialog never reads this itself; callers store an object with setData and read it back
     * through getItems.
     */
    public Object data;

    public interface DialogListener {
        void onConfirm(View view);

        void onCancel(View view);
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getItems() {
        return data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.login_agreement_dialog, container, false);
        Bundle args = requireArguments();
        TextView titleView = v.findViewById(R.id.alert_dialog_title);
        String title = args.getString("title");
        // An empty or missing title hides the title view instead of showing an empty line.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        TextView contentView = v.findViewById(R.id.mesage_textview);
        contentView.setText(args.getString("content"));
        // getInt returns 0 for a missing key, so 0 means the layout's own color is kept, and a
        // color of exactly 0 is treated as unset.
        if (args.getInt("contentColor") != 0) {
            contentView.setTextColor(args.getInt("contentColor"));
        }
        Button cancel = v.findViewById(R.id.negativeButton);
        Button confirm = v.findViewById(R.id.positiveButton);
        // The two-argument getString falls back to these labels when the key is missing or holds
        // null.
        cancel.setText(args.getString("negative", "取消"));
        confirm.setText(args.getString("positive", "确定"));
        if (args.getInt("positiveColor") != 0) {
            confirm.setTextColor(args.getInt("positiveColor"));
        }
        if (args.getInt("negativeColor") != 0) {
            cancel.setTextColor(args.getInt("negativeColor"));
        }
        cancel.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onCancel(view);
            }
        });
        confirm.setOnClickListener(view -> {
            // The dismissal is requested before the listener runs, and the listener receives the
            // tapped button.
            dismiss();
            if (listener != null) {
                listener.onConfirm(view);
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: a 1080 px wide screen at density 3 has a 120 px margin on each side, so the
        // width is 1080 − 2 × 120 = 840 px; the height wraps the content.
        getDialog().getWindow().setLayout(getResources().getDisplayMetrics().widthPixels
                - DensityUtil.dp2px(40.0F) * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent window background leaves only the inflated layout's own drawing
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Each setter returns the Builder so calls can be chained; a setter that is never called
     * leaves its key absent, and onCreateView then falls back to the defaults.
     */
    public static class Builder {
        private final Bundle args = new Bundle();

        public Builder setTitle(String title) {
            args.putString("title", title);
            return this;
        }

        public Builder setContent(String content) {
            args.putString("content", content);
            return this;
        }

        public Builder setMessageColor(int color) {
            args.putInt("contentColor", color);
            return this;
        }

        public Builder setNegativeText(String text) {
            args.putString("negative", text);
            return this;
        }

        public Builder setPositiveText(String text) {
            args.putString("positive", text);
            return this;
        }

        public Builder setPositiveColor(int color) {
            args.putInt("positiveColor", color);
            return this;
        }

        public Builder setNegativeColor(int color) {
            args.putInt("negativeColor", color);
            return this;
        }

        public CommonDialog build() {
            CommonDialog dialog = new CommonDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
