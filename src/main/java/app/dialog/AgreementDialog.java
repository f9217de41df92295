/*
 * Shows a non-cancelable consent dialog whose message carries two tappable links that open
 * agreement pages in an in-app web screen through ARouter. Callers fill a Builder, whose build()
 * packs the title, button texts and colors into the fragment arguments. onCreateView reads them
 * back, lays out the title and buttons, and builds the linked message. onStart then sizes and
 * locks the window. The click listener travels outside the Bundle, set by newInstance or
 * setListener, and each button click calls it and then dismisses.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.doctor2qbj.R;
import app.helper.DensityUtil;
import app.helper.LogUtil;
import app.core.data.storage.SpUtil;
import com.norrinex.net.param.ToWebParam;

public class AgreementDialog extends DialogFragment {
    public static final String TAG = AgreementDialog.class.getSimpleName();

    public TextView titleView;
    public TextView describeView;
    public OnButtonClickListener listener;
    /**
     * Base web address loaded in onCreateView; the link spans read this field when tapped, so they
     * use the value loaded for the current view.
     */
    public String url;

    /**
     * Logs only after the base class has begun dismissing; both button handlers end by calling
     * this.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        LogUtil.log(TAG, "dismiss start...");
    }

    public interface OnButtonClickListener {
        void onLeftClicked(View v);

        void onRightClicked(View v);
    }

    /**
     * Plain holder whose public fields may also be assigned directly; only title and the two
     * button texts have chained setters, and a color left at 0 means the layout's own text color
     * is kept.
     */
    public static class Builder {
        public String title;
        public String describe;
        public String leftText;
        public OnButtonClickListener listener;
        public String rightText;
        public int rightColor;
        public int leftColor;

        public AgreementDialog build() {
            return newInstance(this);
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }
    }

    public AgreementDialog setListener(OnButtonClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Builder values go into the arguments Bundle under the same keys onCreateView reads. The
     * listener is not Bundle data, so it is set straight on the field, which is why both click
     * handlers check it for null.
     */
    public static AgreementDialog newInstance(Builder builder) {
        AgreementDialog dialog = new AgreementDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", builder.title);
        bundle.putString("describe", builder.describe);
        bundle.putString("leftbtn", builder.leftText);
        bundle.putString("rightbtn", builder.rightText);
        bundle.putInt("rightbtncolor", builder.rightColor);
        bundle.putInt("leftbtncolor", builder.leftColor);
        dialog.listener = builder.listener;
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        LogUtil.log(TAG, "onCancel start...");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.login_agreement_dialog, container, false);
        // These defaults stay null and 0 when no arguments were set, which hides the title and
        // left button and keeps the right button's layout text.
        String title = null;
        String describe = null;
        String leftText = null;
        String rightText = null;
        int rightColor = 0;
        int leftColor = 0;
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            describe = bundle.getString("describe");
            leftText = bundle.getString("leftbtn");
            rightText = bundle.getString("rightbtn");
            rightColor = bundle.getInt("rightbtncolor", 0);
            leftColor = bundle.getInt("leftbtncolor", 0);
        }
        titleView = v.findViewById(R.id.alert_dialog_title);
        describeView = v.findViewById(R.id.mesage_textview);
        Button leftButton = v.findViewById(R.id.negativeButton);
        Button rightButton = v.findViewById(R.id.positiveButton);
        View lineView = v.findViewById(R.id.view_line);


        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // The message is built here in full; the span offsets below index into this exact text, so
        // any wording change moves the links and their color.
        SpannableStringBuilder s = new SpannableStringBuilder();
        s.append("感谢您并使用云山诊疗所医护端APP，我们非常重视您的个人信息和隐私保护。\n" +
                "为了更好的保障您的权益，请认真阅读《用户协议》和《隐私政策》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。");

        // The base address comes from a stored preference, and an empty value falls back to the
        // built-in address. Link paths are appended to it with no separator added, so the base
        // ends with its own, as the fallback does.
        url = SpUtil.getString(getContext(), "h5_action_ip");
        if (url.isEmpty()) {
            url = "https://h5.clinic.example/patientH5/#/";
        }

        // Each span builds its page URL at tap time by appending an id query and an empty token
        // parameter. It then routes to the web screen with a ToWebParam carrying the page title
        // and that URL.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String mUrl = url + "introduce?id=yhxyyhd&token=";
                ToWebParam param = new ToWebParam("用户协议", mUrl);
                ARouter.getInstance().build("/main/WebTaskActivity").withSerializable("ToWebParam", param).navigation();
            }
        };
        // Same as the first span, with a different page id and title.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String mUrl = url + "introduce?id=yszcyhd&token=";
                ToWebParam param = new ToWebParam("隐私政策", mUrl);
                ARouter.getInstance().build("/main/WebTaskActivity").withSerializable("ToWebParam", param).navigation();
            }
        };
        // The offsets cover 《用户协议》 and 《隐私政策》 in the text above
        s.setSpan(clickableSpan, 54, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both ranges are six characters long, and the second starts one character after the first
        // ends, skipping the single character between the two titles.
        s.setSpan(clickableSpan1, 61, 67, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        describeView.setText(s);

        // The color is added after the first setText. TextView keeps its own copy of spanned text,
        // so the builder is set again below for the view to pick up the color.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#4779FE"));
        s.setSpan(colorSpan, 54, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(colorSpan, 61, 67, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes touches on the text to the ClickableSpans; without it, taps on
        // the two titles do nothing.
        describeView.setMovementMethod(LinkMovementMethod.getInstance());
        describeView.setText(s);


        // The left button and the divider line are shown or hidden together; with no left text
        // both are removed, leaving the right button alone.
        if (!TextUtils.isEmpty(leftText)) {
            lineView.setVisibility(View.VISIBLE);
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(leftText);
            // A color of 0 counts as none given, so a fully transparent text color cannot be
            // requested.
            if (leftColor != 0) {
                leftButton.setTextColor(leftColor);
            }
        } else {
            lineView.setVisibility(View.GONE);
            leftButton.setVisibility(View.GONE);
        }

        // The right button stays visible either way; with no text it keeps whatever text the
        // layout gives it.
        if (!TextUtils.isEmpty(rightText)) {
            rightButton.setText(rightText);
            if (rightColor != 0) {
                rightButton.setTextColor(rightColor);
            }
        }

        // Both handlers notify the listener first and then dismiss, so the listener runs before
        // the dialog goes away.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftClicked(v);
                }
                dismiss();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightClicked(v);
                }
                dismiss();
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Done in onStart, once the dialog window exists. Width is the screen width minus twice
        // dp2px(40.0F): if dp2px returns 120 on a 1080-pixel-wide screen, the dialog is 840 pixels
        // wide. Height wraps the content.
        getDialog().getWindow().setLayout(getResources().getDisplayMetrics().widthPixels -
                DensityUtil.dp2px(40.0F) * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets only the layout's own background show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Neither outside taps nor back close the dialog, leaving the two buttons as its own way
        // to close.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

}
