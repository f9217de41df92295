package app.core.common.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Tells the doctor that no CA seal is set up yet: the message, or the code to scan with the CA
 * app, and a confirm button that runs the screen's callback.
 */
public class CaSignDialog extends DialogFragment {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public String content;
    public String qrCode;
    public OnConfirmListener listener;

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void setCallback(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        TextView message = new TextView(getContext());
        message.setText(TextUtils.isEmpty(content) ? "请先设置CA电子签章" : content);
        layout.addView(message);
        if (!TextUtils.isEmpty(qrCode)) {
            TextView code = new TextView(getContext());
            code.setText(qrCode);
            layout.addView(code);
        }
        TextView confirm = new TextView(getContext());
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, 32, 0, 0);
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        layout.addView(confirm);
        return layout;
    }

    public static class Builder {
        private String content;
        private String qrCode;

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setQrCode(String qrCode) {
            this.qrCode = qrCode;
            return this;
        }

        public CaSignDialog build() {
            CaSignDialog dialog = new CaSignDialog();
            dialog.content = content;
            dialog.qrCode = qrCode;
            return dialog;
        }
    }
}
