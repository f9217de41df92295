/*
 * Shows one doctor's name, department, job title, expertise, avatar and a QR code built from the
 * doctor's WeChat URL in a floating dialog. The caller must hand in the data through
 * setDoctorDetail before the dialog resumes. onViewCreated stores the views in fields, onStart
 * sizes the window and onResume fills the views. The QR bitmap is held only through a weak
 * reference, so it is rebuilt on a later resume if it has been collected.
 */
package app.mine;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.king.zxing.util.CodeUtils;

import app.databinding.ImageDefaults;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.helper.DensityUtil;

import com.norrinex.net.entity.DoctorDetail;

import java.lang.ref.WeakReference;

public class DoctorInfoDialog extends DialogFragment {

    /**
     * Kept only in this field and not in the arguments, so an instance the system re-creates
     * starts with null and onResume then fills nothing.
     */
    private DoctorDetail doctorDetail;
    private TextView nameView;
    private TextView deptView;
    private TextView titleView;
    private TextView expertiseView;
    private ImageView avatarView;
    private ImageView qrCodeView;

    /**
     * The ImageView keeps the bitmap strongly reachable while it is shown, so this reference
     * normally survives while the dialog is displayed.
     */
    private WeakReference<Bitmap> qrCodeCache;

    public void setDoctorDetail(DoctorDetail doctorDetail) {
        this.doctorDetail = doctorDetail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.dialogDoctorInfo, container, false);
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is the screen width minus a 40 dp margin on each side, and height wraps the
        // content; if dp2px(40) returns 120, a 1080 px screen gives 1080 - 240 = 840 px.
        getDialog().getWindow().setLayout((getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(40.0F) * 2), WindowManager.LayoutParams.WRAP_CONTENT);
        // ARGB value 0 is fully transparent, so only the layout's own background is drawn behind
        // the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (doctorDetail != null) {
            // The QR bitmap is built again once the weak cache lost it, and skipped when no URL is set.
            Bitmap qrCode = qrCodeCache == null ? null : qrCodeCache.get();
            if (qrCode == null && !TextUtils.isEmpty(doctorDetail.getWechatUrl())) {
                // The library encodes the URL as a 600-pixel square with no logo.
                qrCode = CodeUtils.createQRCode(doctorDetail.getWechatUrl(), 600, null);
                qrCodeCache = new WeakReference<>(qrCode);
            }
            // Placeholder, error and fallback all use the same default image, and fallback covers
            // a null avatar URL.
            Glide.with(getActivity())
                    .asBitmap()
                    .apply(
                            new RequestOptions()
                                    .centerCrop()
                                    .placeholder(ImageDefaults.DEFAULT_SIZE)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .error(ImageDefaults.DEFAULT_SIZE)
                                    .fallback(ImageDefaults.DEFAULT_SIZE)
                    )
                    .load(doctorDetail.getAvatarImgUrl())
                    .into(avatarView);
            nameView.setText(doctorDetail.getRealName());
            deptView.setText(doctorDetail.getDeptName());
            titleView.setText(doctorDetail.getJobTitleName());
            expertiseView.setText(doctorDetail.getExpertise());
            // qrCodeCache stays null until some URL has produced a bitmap, so a doctor without a
            // URL leaves the QR view untouched.
            if (qrCodeCache != null) {
                qrCodeView.setImageBitmap(qrCode);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs before onStart and onResume, so the fields are set by the time onResume writes
        // to them.
        nameView = view.findViewById(ViewResIds.doctorNameText);
        deptView = view.findViewById(ViewResIds.doctorDeptText);
        titleView = view.findViewById(ViewResIds.doctorTitleText);
        expertiseView = view.findViewById(ViewResIds.doctorExpertiseText);
        avatarView = view.findViewById(ViewResIds.doctorAvatarImage);
        qrCodeView = view.findViewById(ViewResIds.qrCodeImage);
    }
}
