/*
 * Shows the details of one online consultation order. initData stores the order id from the intent
 * in the view model and requests the detail. observeViewModel passes each loaded
 * InternetInterrogationDetailBean to showInterrogationDetail, which fills the image grid, the
 * doctor block and the patient block, each only when that part is present. The chat-history entry
 * is shown only to the doctor who handled the order, and tapping it opens the history message
 * screen with the order id and the view model's detail.
 */
package com.norrinex.module_my_patient.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.drug.adapter.ImageLoader;
import app.helper.ClickUtils;
import app.helper.HistoryMessageConverter;
import app.patient.res.DataBindingIds;
import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.databinding2.ConsultationRecordDetailBinding;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.adapter.NineGridViewClick2Adapter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.ConsultationRecordDetailViewModel;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;

@Route(name = "咨询记录详情", path = "/my_patient/ConsultationRecordDetailActivity")
public class ConsultationRecordDetailActivity extends BaseMvvmActivity<ConsultationRecordDetailBinding, ConsultationRecordDetailViewModel> {
    @Override
    public void initData() {
        super.initData();

        String orderId = getIntent().getStringExtra("orderId");
        // The id is null when the caller did not put orderId; the same stored id is later passed
        // to the history screen.
        viewModel.setConsultationId(orderId);

        // The detail is loaded as soon as data is set up; observeViewModel turns each result into view
        // text.
        viewModel.loadDetail(true);
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.setClickHandler(new InterrogationClickHandler());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.patient_activity_consultation_record_detail;
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarView(ResourceIds.status_bar_view);
        immersionBar.init();
    }

    @Override
    public void observeViewModel() {
        viewModel.getDetail().observe(this, this::showInterrogationDetail);
    }

    @Override
    public Class<ConsultationRecordDetailViewModel> getViewModelClass() {
        return ConsultationRecordDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void onTitleChanged(CharSequence s, int start) {

    }

    private void showInterrogationDetail(InternetInterrogationDetailBean detailBean) {

        // Images arrive as one comma-separated string, and each piece becomes an ImageInfo with
        // the same URL for thumbnail and full size, e.g. "a.jpg,b.jpg" gives two grid cells.
        // String.split drops trailing empty pieces, so a trailing comma adds no cell. Without an
        // image string the grid adapter is not touched.
        if (!TextUtils.isEmpty(detailBean.getInterrogationImg())) {

            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            String[] img = detailBean.getInterrogationImg().split(",");
            for (int i = 0; i < img.length; i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(img[i]);
                info.setBigImageUrl(img[i]);
                imageInfo.add(info);
            }

            NineGridViewClick2Adapter adapter = new NineGridViewClick2Adapter(this, imageInfo, false);
            binding.imageGrid.setAdapter(adapter);
        }

        InternetInterrogationDetailBean.OrderInterrogationBean orderInterrogation = detailBean.getOrderInterrogation();
        if (orderInterrogation != null) {

            ImageLoader.loadAvatar(binding.avatar, orderInterrogation.getDoctorImage());
            binding.phoneText.setText(orderInterrogation.getDoctorName());
            binding.departmentText.setText(orderInterrogation.getJobTitleName());

            binding.ageText.setText(orderInterrogation.getPostName() + " | " + orderInterrogation.getDeptName());
            binding.statusText.setText(orderInterrogation.getInterrogationBeginTime());
            binding.remarkText.setText(orderInterrogation.getInterrogationEndTime());
            // The same consult label, built from the fixed first argument 12 and the order's
            // interrogation type, is used both for the title with a 记录 suffix and for the
            // diagnosis text.
            titleView.setText(HistoryMessageConverter.getConsultLabel(12, orderInterrogation.getInterrogationType()) + "记录");
            binding.diagnosisText.setText(HistoryMessageConverter.getConsultLabel(12, orderInterrogation.getInterrogationType()));

            // The chat-history layout is visible only when the order's doctor id equals the
            // logged-in doctor's id; the order's doctor id must be non-null for this equals call.
            if (orderInterrogation.getDoctorId().equals(viewModel.getLoginUser().getDoctorId())) {
                binding.photoLayout.setVisibility(View.VISIBLE);
            } else {
                binding.photoLayout.setVisibility(View.GONE);
            }
        }

        InternetInterrogationDetailBean.OrderPatientBean orderPatient = detailBean.getOrderPatient();
        if (orderPatient != null) {
            binding.nameText.setText(orderPatient.getCardNumber());
            binding.doctorText.setText(orderPatient.getSymptomDescription());

            // All six captions take the service label for the fixed value 12 and differ only in
            // the suffix appended to it.
            binding.idCardText.setText(HistoryMessageConverter.getServiceLabel(12) + "医生");
            binding.timeText.setText(HistoryMessageConverter.getServiceLabel(12) + "时间");
            binding.priceText.setText(HistoryMessageConverter.getServiceLabel(12) + "时段：");
            binding.dateText.setText(HistoryMessageConverter.getServiceLabel(12) + "信息");
            binding.symptomText.setText(HistoryMessageConverter.getServiceLabel(12) + "类型：");
            binding.adviceText.setText(HistoryMessageConverter.getServiceLabel(12) + "结果");
        }
        // The mobile text is set whether or not the patient block is present.
        binding.genderText.setText(detailBean.getMobile());
    }

    public class InterrogationClickHandler {
        public void onClick(View view) {
            // Taps that ClickUtils reports as too quick are ignored.
            if (ClickUtils.isFastClick()) return;

            if (view.getId() == ResourceIds.photo_layout) {
                // The history screen receives the order id and the detail object held by the view
                // model, the latter passed as a Serializable.
                ARouter.getInstance().build("/my_patient/HistoryMessageActivity")
                        .withString("orderId", viewModel.getConsultationId())
                        .withSerializable("content", viewModel.getInterrogationDetail())
                        .navigation();
            }
        }
    }
}
