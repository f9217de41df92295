/*
 * Shows one online consultation record and links from it to the chat history, prescriptions, lab
 * tests and exams. initData reads the patient and order id from the intent and asks the view model
 * to load the detail. observeViewModel hands each detail to bindDetail, which fills the views,
 * stores the HIS order id and three order flags, and sets which rows are shown.
 * ActionClickHandler, bound into the layout, reads those stored fields to choose between opening a
 * list page and showing a toast. A tap on any link except chat history, made before the detail
 * arrives, finds an empty order id and shows the toast.
 */
package com.norrinex.module_my_patient.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.drug.adapter.ImageLoader;
import app.helper.ClickUtils;
import app.helper.HistoryMessageConverter;
import app.helper.ToastUtil;
import app.patient.res.DataBindingIds;
import com.norrinex.doctor2qbj.R;
import app.databinding2.InquiryRecordDetailBinding;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.adapter.NineGridViewClick2Adapter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.ConsultationRecordDetailViewModel;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.PatientGroupInfoBean;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;

/**
 * 问诊记录详情
 */
@Route(path = "/my_patient/InquiryRecordDetailActivity", name = "问诊记录详情")
public class InquiryRecordDetailActivity extends BaseMvvmActivity<InquiryRecordDetailBinding, ConsultationRecordDetailViewModel> {

    /**
     * The patient from the intent is forwarded as a Parcelable to each of the three list pages.
     */
    public PatientGroupInfoBean patient;
    /**
     * Starts empty so the isEmpty checks in the click handler work before the detail arrives.
     * bindDetail keeps it non-null, using an empty string when the bean has no HIS order id.
     */
    public String hisOrderId = "";
    /**
     * These flags are copied from the detail. In the click handler, 0 blocks the matching link
     * with a toast and any other value lets it open, so the default of 0 blocks each link until
     * the detail sets its flag.
     */
    public int isOrderPrescription = 0;
    public int isOrderTest = 0;
    public int isOrderExam = 0;

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        // getParcelableExtra gives null when the extra is absent, and that null is still forwarded
        // on navigation.
        patient = getIntent().getParcelableExtra("patient");
        String id = getIntent().getStringExtra("orderId");
        viewModel.setConsultationId(id);
        // The loaded detail arrives through getDetail, which observeViewModel passes to
        // bindDetail.
        viewModel.loadDetail(true);
    }

    /**
     * 绑定子控件触摸事件
     */
    @Override
    public void initListener() {
        super.initListener();
        // The layout's click bindings call onActionClick on this handler.
        binding.setHandler(new ActionClickHandler());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inquiry_record_detail;
    }

    @Override
    public void initView() {
        super.initView();
        // 状态栏设置
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.titleBar(R.id.title_bar);
        bar.init();
    }

    /**
     * The empty body skips the Activity's own title handling; the visible title is set in
     * bindDetail instead.
     */
    @Override
    public void onTitleChanged(CharSequence title, int color) {

    }

    /**
     * 绑定数据
     *
     * @param bean 问诊详情对象
     */
    private void bindDetail(InternetInterrogationDetailBean bean) {
        // 患者问诊图片
        if (!TextUtils.isEmpty(bean.getInterrogationImg())) {
            // Image URLs arrive as one comma-separated string, and each part becomes one grid
            // image used as both thumbnail and full image. For example, "a,b" gives two images.
            // With no images, the grid adapter is not set at all.
            ArrayList<ImageInfo> info = new ArrayList<>();
            String[] strs = bean.getInterrogationImg().split(",");
            for (int i = 0; i < strs.length; i++) {
                ImageInfo item = new ImageInfo();
                item.setThumbnailUrl(strs[i]);
                item.setBigImageUrl(strs[i]);
                info.add(item);
            }
            binding.imageGrid.setAdapter(new NineGridViewClick2Adapter(this, info, false));
        }
        hisOrderId = bean.getHisOrderId() == null ? "" : bean.getHisOrderId();
        InternetInterrogationDetailBean.OrderInterrogationBean interrogationBean = bean.getOrderInterrogation();
        // Without the consultation part, the doctor fields, title, type text and the three order
        // flags keep their earlier values.
        if (interrogationBean != null) {
            // 问诊结论
            binding.textRemark.setText(interrogationBean.getDiagnose());
            // 医生头像
            ImageLoader.loadAvatar(binding.avatar, interrogationBean.getDoctorImage());
            // 医生姓名
            binding.textAge.setText(interrogationBean.getDoctorName());
            // 医生职称｜科室
            binding.textName.setText(interrogationBean.getJobTitleName() + " | " + interrogationBean.getDeptName());
            // 问诊时间
            binding.textAmount.setText(interrogationBean.getInterrogationBeginTime());
            // The title is the consult label for this consultation type followed by the word for
            // record.
            String title = HistoryMessageConverter.getConsultLabel(1, interrogationBean.getInterrogationType());
            titleView.setText(title + "记录");
            // A type outside 1 to 3 leaves the type text unchanged.
            switch (interrogationBean.getInterrogationType()) {
                case 1:
                    binding.textDepartmentSub.setText("图文问诊");
                    break;
                case 2:
                    binding.textDepartmentSub.setText("语音问诊");
                    break;
                case 3:
                    binding.textDepartmentSub.setText("视频问诊");
                    break;
            }
            isOrderPrescription = interrogationBean.getIsOrderPrescription();
            // A value of 1 shows the prescription row and the middle section, and any other value
            // hides them.
            if(isOrderPrescription == 1){
                binding.rowFourth.setVisibility(View.VISIBLE);
                binding.sectionMiddle.setVisibility(View.VISIBLE);
            } else {
                binding.rowFourth.setVisibility(View.GONE);
                binding.sectionMiddle.setVisibility(View.GONE);
            }
            isOrderTest = interrogationBean.getIsOrderTest();
            // A value of 1 shows the test row and the bottom section, and any other value hides
            // them.
            if(isOrderTest == 1){
                binding.rowThird.setVisibility(View.VISIBLE);
                binding.sectionBottom.setVisibility(View.VISIBLE);
            } else {
                binding.rowThird.setVisibility(View.GONE);
                binding.sectionBottom.setVisibility(View.GONE);
            }
            isOrderExam = interrogationBean.getIsOrderExam();
            // A value of 1 shows the exam row, and any other value hides it.
            if(isOrderExam == 1){
                binding.rowSecond.setVisibility(View.VISIBLE);
            } else {
                binding.rowSecond.setVisibility(View.GONE);
            }
            // The first row is shown only when the consultation's doctor id equals the logged-in
            // doctor's id.
            if (interrogationBean.getDoctorId().equals(viewModel.getLoginUser().getDoctorId())) {
                binding.rowFirst.setVisibility(View.VISIBLE);
            }else {
                binding.rowFirst.setVisibility(View.GONE);
            }

        }
        InternetInterrogationDetailBean.OrderPatientBean patientBean = bean.getOrderPatient();
        if (patientBean != null) {
            // 就诊卡号
            binding.textTitle.setText(patientBean.getCardNumber());
            // 既往就诊机构
            binding.textDiagnosis.setText(patientBean.getHistoryVisitOrg());
            // 既往诊断
            binding.textGender.setText(patientBean.getHistoryVisitDiagnosis());
            // 症状描述
            binding.textDoctor.setText(patientBean.getSymptomDescription());
            // 预约时间段
            binding.textNote.setText(patientBean.getAppointDate() + " " + patientBean.getAppointTime());

        }
        // 手机号
        binding.textSubtitle.setText(bean.getMobile());
        // This runs last with type 1, which is not 12, so it makes rows two to six and all three
        // sections visible. That replaces the visibility chosen from the flags above, and the call
        // also sets the six labels.
        applyRecordType(1);
    }

    /**
     * 监听数据
     */
    @Override
    public void observeViewModel() {
        // Every new detail value is rebound in full.
        viewModel.getDetail().observe(this, detail -> {
            bindDetail(detail);
        });
    }

    /**
     * 文件描述：视图处理类
     */
    public class ActionClickHandler {

        /**
         * 打开聊天记录、处方、检验单或检查单页面
         */
        public void onActionClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            int id = view.getId();
            if (id == R.id.details) {
                // Chat history needs no check and passes the consultation id together with the
                // loaded detail.
                ARouter.getInstance().build("/my_patient/HistoryMessageActivity").withString("orderId",viewModel.getConsultationId()).withSerializable("content", viewModel.getInterrogationDetail()).navigation();
            }else if (id == R.id.prescription) {
                // The link is blocked when the HIS order id is empty or the prescription flag is
                // 0; otherwise the id is sent as clinicNo.
                if (hisOrderId.isEmpty() || isOrderPrescription == 0){
                    ToastUtil.show("当前订单未开处方");
                }else {
                    ARouter.getInstance().build("/my_patient/PrescriptionNotesListActivity").withString("clinicNo", hisOrderId).withParcelable("patient", patient).navigation();
                }
            }else if (id == R.id.inspection) {
                if (hisOrderId.isEmpty() || isOrderTest == 0){
                    ToastUtil.show("当前订单未开检验单");
                    // Returning early here has the same effect as the else branches used by the
                    // other links.
                    return;
                }
                // The test list is opened with type 1, the HIS order id as clinicNo, and the
                // patient.
                ARouter.getInstance().build("/my_patient/TestReportListActivity").withInt("type", 1).withString("clinicNo", hisOrderId).withParcelable("patient", patient).navigation();
            }else if (id == R.id.examine) {
                if (hisOrderId.isEmpty() || isOrderExam == 0){
                    ToastUtil.show("当前订单未开检查单");
                }else {
                    ARouter.getInstance().build("/my_patient/CheckReportListActivity").withInt("type", 1).withString("clinicNo", hisOrderId).withParcelable("patient", patient).navigation();
                }

            }
        }
    }

    /**
     * 设置类型
     *
     * @param type
     */
    public final void applyRecordType(int type) {
        // 问诊类型
        if (type == 12) {
            // Only type 12 hides these rows and sections, and every other value shows them all.
            binding.rowSixth.setVisibility(View.GONE);
            binding.rowFifth.setVisibility(View.GONE);
            binding.rowFourth.setVisibility(View.GONE);
            binding.rowThird.setVisibility(View.GONE);
            binding.rowSecond.setVisibility(View.GONE);
            binding.sectionTop.setVisibility(View.GONE);
            binding.sectionMiddle.setVisibility(View.GONE);
            binding.sectionBottom.setVisibility(View.GONE);
        } else {
            binding.rowSixth.setVisibility(View.VISIBLE);
            binding.rowFifth.setVisibility(View.VISIBLE);
            binding.rowFourth.setVisibility(View.VISIBLE);
            binding.rowThird.setVisibility(View.VISIBLE);
            binding.rowSecond.setVisibility(View.VISIBLE);
            binding.sectionTop.setVisibility(View.VISIBLE);
            binding.sectionMiddle.setVisibility(View.VISIBLE);
            binding.sectionBottom.setVisibility(View.VISIBLE);
        }
        // Each label is the service label for the type followed by a fixed suffix, so all six
        // change together with the type.
        binding.textDate.setText(HistoryMessageConverter.getServiceLabel(type) + "医生");
        binding.textFooter.setText(HistoryMessageConverter.getServiceLabel(type) + "时间");
        binding.textPrice.setText(HistoryMessageConverter.getServiceLabel(type) + "时段：");
        binding.textDepartment.setText(HistoryMessageConverter.getServiceLabel(type) + "信息");
        binding.textStatus.setText(HistoryMessageConverter.getServiceLabel(type) + "类型：");
        binding.textCount.setText(HistoryMessageConverter.getServiceLabel(type) + "结果");
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public Class<ConsultationRecordDetailViewModel> getViewModelClass() {
        return ConsultationRecordDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(this.getApplication());
    }
}
