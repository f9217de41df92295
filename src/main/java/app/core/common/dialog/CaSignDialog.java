/*
 * Shows a one-button dialog built from fragment arguments. The Builder writes the content and an
 * optional QR code into a Bundle, and build attaches that Bundle. onCreateView reads the two
 * values back to fill a reused agreement-dialog layout. The confirm button dismisses the dialog
 * and then runs the callback given to setCallback, if there is one.
 */
package app.core.common.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.norrinex.doctor2qbj.R;

/**
 * Tells the doctor that a CA e-signature is needed before records and prescriptions can be signed:
 * the server's message and, where given, the address of the QR code to scan with the CA app.
 * Confirming closes it and runs the callback.
 */
public class CaSignDialog extends DialogFragment {

    public interface Callback {
        void onConfirm();
    }

    /**
     * Kept as a plain field rather than in the arguments, so it is null after the system recreates
     * the fragment, and confirming then only dismisses.
     */
    public Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.login_agreement_dialog, container, false);
        // Throws IllegalStateException if the dialog was given no arguments, as happens when it is
        // made with new instead of Builder.build.
        Bundle args = requireArguments();
        ((TextView) v.findViewById(R.id.alert_dialog_title)).setText("CA签名");
        // With a null or empty QR code only the content is shown; otherwise the QR text goes on a
        // second line, e.g. content A and qrCode B show A, a line break, then B.
        String qrCode = args.getString("qrCode");
        ((TextView) v.findViewById(R.id.mesage_textview)).setText(TextUtils.isEmpty(qrCode)
                ? args.getString("content") : args.getString("content") + "\n" + qrCode);
        // With the negative button gone, confirm is the only button.
        v.findViewById(R.id.negativeButton).setVisibility(View.GONE);
        Button confirm = v.findViewById(R.id.positiveButton);
        confirm.setText("确定");
        confirm.setOnClickListener(view -> {
            // The dismissal is requested before the callback runs, so the callback can open
            // another screen or dialog.
            dismiss();
            if (callback != null) {
                callback.onConfirm();
            }
        });
        return v;
    }

    public static class Builder {
        /**
         * Every setter writes into this one Bundle, so a repeated setter replaces the earlier
         * value, and build hands this same Bundle to the dialog.
         */
        private final Bundle args = new Bundle();

        public Builder setContent(String content) {
            args.putString("content", content);
            return this;
        }

        public Builder setQrCode(String qrCode) {
            args.putString("qrCode", qrCode);
            return this;
        }

        public CaSignDialog build() {
            CaSignDialog dialog = new CaSignDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
