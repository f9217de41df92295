package com.norrinex.room;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.adapter.NineGridViewClick2Adapter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.rongcloud.message.CaseHistoryMessage;
import com.norrinex.common.rongcloud.message.TipMessage;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.CAImage;
import com.norrinex.net.entity.CaseHistoryMessageBean;
import com.norrinex.net.entity.CaseHistoryResutlBean;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.PatientGroupInfoBean;
import com.norrinex.net.entity.RoomListBean;
import com.norrinex.net.entity.TipMessageBean;
import com.norrinex.net.param.ToWebParam;
import com.norrinex.room.mvvm.viewmodel.ConsultationDetailViewModel;
import com.lzy.ninegrid.ImageInfo;

import app.core.data.storage.SpUtil;
import app.chat.RongCloudManager;
import app.core.common.dialog.CaSignDialog;
import com.norrinex.common.dialog.GrabOrderDialog;
import app.dialog.Selectable;
import app.dialog.SingleChoiceSheet;
import app.modules.common.event.ListRefreshEvent;
import app.helper.ClickUtils;
import app.helper.GenderUtils;
import app.helper.HistoryMessageConverter;
import app.helper.ToastUtil;
import app.drug.adapter.ImageLoader;
import app.room.ActivityLayoutRes;
import app.login.ids.BindingVariables;
import app.room.ColorRes;
import app.login.ids.ViewIds;
import app.databinding3.DetailBinding;
import app.room.viewmodel.ViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.disposables.Disposable;
import io.rong.eventbus.EventBus;
import io.rong.message.TextMessage;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

@Route(path = "/room/ConsultationDetailActivity", name = "在线咨询、问诊详情")
public class ConsultationDetailActivity extends BaseMvvmActivity<DetailBinding, ConsultationDetailViewModel>
        implements View.OnClickListener {

    public Disposable waitDisposable;
    public GrabOrderDialog grabOrderDialog;
    public SingleChoiceSheet refuseDialog;

    private void onGrabOrderSelected(int position) {
        viewModel.submitInterrogation(viewModel.getSchedules().get(position).getId());
    }

    private void onRefuseReasonSelected(Selectable item, int position) {
        viewModel.saveInterrogationRemark(item.getText());
    }

    /**
     * 观察 ViewModel 数据
     */
    @Override
    public void observeViewModel() {
        viewModel.getCountdownFinished().observe(this, this::onAppointmentTimeArrived);
        viewModel.getCountdownTick().observe(this, this::showCountdown);
        viewModel.getScheduleLoaded().observe(this, this::onGrabOrderClicked);
        viewModel.getUpdateResult().observe(this, this::onCloseRequested);
        viewModel.getCancelConsultResult().observe(this, this::onApprovalNotified);
        viewModel.getRefundResult().observe(this, this::onConsultationStarted);
        viewModel.getOrderRoomResult().observe(this, this::onChatReady);
        viewModel.getInterrogationLoaded().observe(this, this::onRefreshRequested);
        viewModel.getSaveResult().observe(this, this::onRejectSucceeded);
        viewModel.getHisOrderNumber().observe(this, this::openCaseHistory);
        viewModel.getDiagnosesLoaded().observe(this, this::goToInputRpPage);
        viewModel.getCaImage().observe(this, this::onCaImageChanged);
        viewModel.getCaSignResult().observe(this, this::onCaSaved);
    }

    private void onAppointmentTimeArrived(Boolean reached) {
        // Fired when the countdown ends; it re-enables the button that updateEnterButton disabled.
        TextView label15 = binding.label15;
        label15.setTextColor(ContextCompat.getColor(this, ColorRes.HIGHLIGHT));
        label15.setText(HistoryMessageConverter.getServiceLabel(viewModel.getRoom().getOrderType()) + "时间已到");
        binding.btnDelete.setText("进入" + HistoryMessageConverter.getServiceLabel(viewModel.getRoom().getOrderType()));
        binding.btnDelete.setEnabled(true);
    }

    private void showCountdown(Long remainingSeconds) {
        TextView label15 = binding.label15;
        label15.setText(DateUtil.formatDuration(remainingSeconds)
                + "后开始" + HistoryMessageConverter.getServiceLabel(viewModel.getRoom().getOrderType()));
    }

    private void goToInputRpPage(Boolean loaded) {
        // Diagnoses must be filled through the case history first. A null list shows a toast
        // instead of opening the prescription page.
        if (viewModel.getScreenMedCondList() != null) {
            ARouter.getInstance()
                    .build("/room/InputRpStartPageActivity")
                    .withString("orderId", viewModel.getInterrogationId())
                    .withString("targetId", "H" + viewModel.getRoom().getAppUserId())
                    .withSerializable("date", viewModel.getInterrogationDetail())
                    .withSerializable("diagnose", viewModel.getScreenMedCondList())
                    .navigation();
        } else {
            ToastUtil.showCustomToast("请先填写问诊病历！");
        }
    }

    private void onCaImageChanged(CAImage caImage) {
        // A null CA image shows the error message in the CA dialog when one exists, otherwise a
        // toast.
        if (caImage == null) {
            // 显示CA签名二维码
            if (viewModel.getErrorMessage() != null && !TextUtils.isEmpty(viewModel.getErrorMessage())) {
                showCaSignDialog();
            } else {
                ToastUtil.showCustomToast("未获取到CA签名二维码！");
            }
        } else {
            viewModel.uploadCaSign();
        }
    }

    private void onCaSaved(String result) {
        // Only a non-empty sign result continues to the HIS number lookup and the case-history
        // page.
        if (!TextUtils.isEmpty(result)) {
            viewModel.loadHisOrderNumber();
        } else {
            ToastUtil.showToast("保存CA失败，请重试！");
        }
    }

    private void onGrabOrderClicked(Boolean loaded) {
        // getSchedules must be non-null. An empty list shows a toast and opens no sheet.
        if (viewModel.getSchedules().size() > 0) {
            if (viewModel.getRoom().getInterrogationType() == 1) {
                // 问询类型直接提交第一个排班
                viewModel.submitInterrogation(viewModel.getSchedules().get(0).getId());
            } else {
                // 显示排班选择窗口
                if (grabOrderDialog == null) {
                    // The sheet is created once and reused. Its schedules are reset before every
                    // show so a reload is reflected.
                    initGrabOrderDialog();
                }
                grabOrderDialog.setSchedules(viewModel.getSchedules());
                grabOrderDialog.show(getSupportFragmentManager(), "grab_order");
            }
        } else {
            ToastUtil.showCustomToast("未查询到排班！");
        }
    }

    private void onCloseRequested(Boolean success) {
        if (success) {
            // RESULT_OK is returned together with the launching intent, so the caller gets the
            // same extras back.
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    private void onApprovalNotified(Boolean success) {
        if (success) {
            RongCloudManager.getInstance().sendMessage2("H" + viewModel.getRoom().getAppUserId(),
                    buildApprovedTipMessage(viewModel.getRoom()));
            // After the approval tip is sent, the detail is reloaded. Its result arrives in
            // onRefreshRequested and redraws the page.
            viewModel.loadInterrogationDetail(true);
        }
    }

    private void onConsultationStarted(Boolean success) {
        // Posted before the success check so the list refreshes whether the start succeeded or
        // not.
        EventBus.getDefault().post(new ListRefreshEvent());
        if (success) {
            RoomListBean room = viewModel.getRoom();
            // 给用户发送开始提示
            RongCloudManager.getInstance().sendMessage2("H" + room.getAppUserId(),
                    buildStartedTipMessage(room));
            // 医生设置了自动回复，发送自动回复
            if (viewModel.getAssistant() != null && viewModel.getAssistant().getIsEnable() == 1) {
                // Sent only when an assistant exists and isEnable is 1. buildTextMessage relies on
                // that non-null assistant.
                RongCloudManager.getInstance().sendMessage2("H" + room.getAppUserId(),
                        buildTextMessage());
            }

            // 医生端打开会话
            RongCloudManager.getInstance().openConsultation(room.getAppUserId(),
                    room.getRealName(),
                    room.getOrderId());
        } else {
            // On failure the detail is reloaded so the buttons reflect the order's current status.
            viewModel.loadInterrogationDetail(true);
        }
    }

    private void onChatReady(RoomListBean room) {
        if (room != null) {
            // 医生端打开会话
            RongCloudManager.getInstance().openConsultation(room.getAppUserId(),
                    room.getRealName(),
                    room.getOrderId());
        } else {
            // A null room means the chat could not be opened, so the detail is reloaded instead.
            viewModel.loadInterrogationDetail(true);
        }
    }

    private void onRefreshRequested(Boolean loaded) {
        updateDetailView();
    }

    private void onRejectSucceeded(Boolean success) {
        if (success) {
            ToastUtil.showCustomToast("拒绝成功！");
            finish();
        }
    }

    private void openCaseHistory(String hisOrderNumber) {
        // An empty HIS number ends the chain without any message.
        if (!TextUtils.isEmpty(hisOrderNumber)) {
            ToWebParam param = new ToWebParam("问诊病历", buildEmrUrl(hisOrderNumber));
            ARouter.getInstance().build("/main/WebTaskActivity")
                    .withSerializable("ToWebParam", param)
                    .withBoolean("key_is_supplement_case", true)
                    .navigation();
        }
    }

    /**
     * 加载病历
     */
    public final String buildEmrUrl(String hisOrderId) {
        // Reached only through the CA chain started from the case-history click. loadCaCertificate
        // comes first, then a non-null CA image triggers uploadCaSign, a non-empty sign result
        // triggers loadHisOrderNumber, and a non-empty HIS number arrives here. Both the CA image
        // and the sign result LiveData must already hold values, because the ca parameter joins
        // the image path prefix with the saved sign result.
        StringBuffer emrUrl = new StringBuffer();
        String h5_action_ip = SpUtil.getString(this, "h5_action_ip");
        // The stored h5_action_ip is prepended directly to "emr?", so it must already end with the
        // path separator. A prefix ending in "/" gives prefix + "emr?cardNumber=...".
        emrUrl.append(h5_action_ip).append("emr?")
                .append("cardNumber=").append(viewModel.getRoom().getCardNumber())
                .append("&patientId=").append(viewModel.getRoom().getPatientId())
                .append("&clinicNo=").append(hisOrderId)
                .append("&deptName=").append(viewModel.getInterrogationDetail().getAppointDeptName())
                .append("&orderId=").append(viewModel.getInterrogationId())
                .append("&ca=").append(viewModel.getCaImage().getValue().getImgPathPrefix()
                        + viewModel.getCaSignResult().getValue())
                .append("&isEdit=1");
        return emrUrl.toString();
    }

    /**
     * 构建问诊详情 来跳转至问诊记录
     */
    public final InternetInterrogationDetailBean buildInterrogationDetail() {
        // Only the interrogation's begin and end time, system time and type are copied for the
        // history page. A null detail yields a null extra.
        if (viewModel.getInterrogationDetail() == null) {
            return null;
        }
        InternetInterrogationDetailBean bean = new InternetInterrogationDetailBean();
        bean.setOrderId(viewModel.getRoom().getOrderId());
        bean.setAppUserId(viewModel.getRoom().getAppUserId());
        InternetInterrogationDetailBean.OrderInterrogationBean interrogationBean =
                new InternetInterrogationDetailBean.OrderInterrogationBean();
        interrogationBean.setInterrogationBeginTime(viewModel.getInterrogationDetail().getOrderInterrogation()
                .getInterrogationBeginTime());
        interrogationBean.setInterrogationEndTime(viewModel.getInterrogationDetail().getOrderInterrogation()
                .getInterrogationEndTime());
        interrogationBean.setSystemTimeStr(viewModel.getInterrogationDetail().getOrderInterrogation()
                .getSystemTimeStr());
        interrogationBean.setInterrogationType(viewModel.getInterrogationDetail().getOrderInterrogation()
                .getInterrogationType());
        bean.setOrderInterrogation(interrogationBean);

        return bean;
    }

    /**
     * 构建患者信息
     */
    public final PatientGroupInfoBean buildPatientGroupInfo() {
        if (viewModel.getRoom() == null) {
            return null;
        }
        PatientGroupInfoBean bean = new PatientGroupInfoBean();
        // Age is sent as a string. A null room returns null, and that null is then passed as the
        // patient extra.
        bean.setAge(String.valueOf(viewModel.getRoom().getAge()));
        bean.setAppUserId(viewModel.getRoom().getAppUserId());
        bean.setCardNumber(viewModel.getRoom().getCardNumber());
        bean.setPatientId(viewModel.getRoom().getPatientId());
        bean.setGender(viewModel.getRoom().getGender());
        bean.setRealName(viewModel.getRoom().getRealName());
        return bean;
    }

    /**
     * 构建医生端自动回复消息
     */
    public final TextMessage buildTextMessage() {
        // The caller must ensure the assistant is non-null.
        return TextMessage.obtain(viewModel.getAssistant().getContent());
    }

    /**
     * 构建问诊病历详情链接
     */
    public final String buildEmrUrlByOrderId() {
        StringBuffer emrUrl = new StringBuffer();
        String h5_action_ip = SpUtil.getString(this, "h5_action_ip");
        emrUrl.append(h5_action_ip)
                .append("emr?")
                .append("orderId=").append(viewModel.getInterrogationId());
        return emrUrl.toString();
    }

    /**
     * 构建接受问诊消息
     */
    public final TipMessage buildApprovedTipMessage(RoomListBean room) {
        // Requires the logged-in user object under "user_info", because the doctor's real name
        // goes into the tip. The text reads service label + "申请已通过，现在您将与" + name + "医生进行" +
        // consult label.
        LoginBean userBean = (LoginBean) SpUtil.getObject(this, "user_info");
        CustomMessageBean<TipMessageBean> customMessageBean = new CustomMessageBean<>();
        StringBuffer content = new StringBuffer();
        content.append(HistoryMessageConverter.getServiceLabel(room.getOrderType()));
        content.append("申请已通过，现在您将与");
        content.append(userBean.getRealName())
                .append("医生进行")
                .append(HistoryMessageConverter.getConsultLabel(room.getOrderType(),
                        room.getInterrogationType()));
        customMessageBean.setContentSummary(content.toString());
        customMessageBean.setOrderId(room.getOrderId());

        // The approved and started tips differ in text and in this second constructor argument
        // (10200 for the started tip).
        TipMessageBean tipMessageBean = new TipMessageBean(content.toString(), 10100);
        customMessageBean.setData(tipMessageBean);
        return TipMessage.obtain(customMessageBean);
    }

    /**
     * 构建开始问诊消息
     */
    public final TipMessage buildStartedTipMessage(RoomListBean room) {
        CustomMessageBean<TipMessageBean> customMessageBean = new CustomMessageBean<>();
        String content = HistoryMessageConverter.getServiceLabel(room.getOrderType()) + "已开始";
        customMessageBean.setContentSummary(content);
        customMessageBean.setOrderId(room.getOrderId());

        TipMessageBean tipMessageBean = new TipMessageBean(content, 10200);
        customMessageBean.setData(tipMessageBean);
        return TipMessage.obtain(customMessageBean);
    }

    /**
     * 获取预约开始时间，格式不符时返回 null
     */
    public final String getAppointDateTime(RoomListBean room) {
        // appointTime is expected as a start-end range split on "-", and only exactly two parts
        // are accepted. The start is kept with seconds added, so "09:00-09:30" gives appointDate +
        // " 09:00:00". Any other shape returns null, which callers treat as not reached and as an
        // empty countdown text. appointTime must not be null.
        String[] split = room.getAppointTime().split("-");
        if (split.length == 2) {
            return room.getAppointDate() + " " + split[0] + ":00";
        }

        return null;
    }

    public final void initGrabOrderDialog() {
        grabOrderDialog = new GrabOrderDialog();
        // Back presses and outside taps do not dismiss the sheet.
        grabOrderDialog.setCancelable(false);
        // The id of the schedule at the picked position is forwarded to submitInterrogation.
        grabOrderDialog.setOnOptionSelected(this::onGrabOrderSelected);
    }

    /**
     * 初始化拒绝面板
     */
    public final void initRefuseDialog() {
        // Built on the first open with the reasons the view model holds at that moment, then
        // reused for later opens.
        SingleChoiceSheet dialog = new SingleChoiceSheet(viewModel.getCancelReasons());
        dialog.setTitle("拒绝原因");
        dialog.setConfirmText("确认");
        dialog.setItemClickListener(this::onRefuseReasonSelected);

        refuseDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Repeated taps inside the ClickUtils window are ignored, so one press cannot start two
        // requests or open a sheet twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == ViewIds.VIEW_PATIENT_RECORD) {
            ARouter.getInstance()
                    .build("/my_patient/PatientHealthRecordsActivity")
                    .withParcelable("patient", buildPatientGroupInfo())
                    .withString("title", viewModel.getRoom().getRealName())
                    .navigation();
        } else if (id == ViewIds.VIEW_REFUSE) {
            // 拒绝
            if (refuseDialog == null) {
                initRefuseDialog();
            }
            refuseDialog.show(getSupportFragmentManager(), "refuseDialog");
        } else if (id == ViewIds.VIEW_ACTION) {
            // 底部按钮
            if (viewModel.getPageIndex() == 1) {
                // 抢单
                if (viewModel.getRoom().getInterrogationType() == 1) {
                    // Page 1 is the grab view. Type-1 orders submit -1 without a schedule. Other
                    // types load schedules first, and onGrabOrderClicked decides once they arrive.
                    viewModel.submitInterrogation(-1);
                } else {
                    viewModel.loadSchedules();
                }
            } else {
                int status = viewModel.getRoom().getInterrogationStatus();
                // This mapping matches updateBottomBar. Statuses 2 and 5 both go through
                // submitCancel with different codes (3 and 2). Status 3 calls requestOrder, whose
                // room result opens the conversation in onChatReady. Other statuses do nothing.
                if (status == 2) {
                    // 进入
                    viewModel.submitCancel(viewModel.getRoom().getOrderId(), 3);
                } else if (status == 3) {
                    // 进入
                    viewModel.requestOrder(viewModel.getRoom());
                } else if (status == 5) {
                    // 接受
                    viewModel.submitCancel(viewModel.getRoom().getOrderId(), 2);
                }
            }
        } else if (id == ViewIds.VIEW_HISTORY_A || id == ViewIds.VIEW_HISTORY_B) {
            // 历史记录
            ARouter.getInstance()
                    .build("/my_patient/HistoryMessageActivity")
                    .withString("orderId", viewModel.getInterrogationId())
                    .withSerializable("content", buildInterrogationDetail())
                    .navigation();
        } else if (id == ViewIds.VIEW_CASE_HISTORY) {
            // 问诊病历
            if (viewModel.getInterrogationDetail() == null) {
                ToastUtil.showCustomToast("参数错误！");
                return;
            }
            // getOrderInterrogation is dereferenced here without a check, so the loaded detail
            // must carry it.
            if (TextUtils.isEmpty(viewModel.getInterrogationDetail().getOrderInterrogation().getDiagnose())) {
                // 打开H5填写问诊病历，判断是否是同一天开诊
                if (isInterrogationEndToday()) {
                    // An empty case history can be filled only on the day the consultation ended;
                    // on other days the click does nothing. The CA certificate load starts the
                    // chain that ends in openCaseHistory.
                    viewModel.loadCaCertificate();
                }
            } else {
                // 打开问诊病历详情
                ToWebParam param = new ToWebParam("问诊病历", buildEmrUrlByOrderId());
                ARouter.getInstance().build("/main/WebTaskActivity")
                        .withSerializable("ToWebParam", param)
                        .navigation();
            }
        } else if (id == ViewIds.VIEW_EDIT_DIAGNOSIS) {
            // 修改诊断题
            if (isInterrogationEndToday()) {
                viewModel.loadDiagnoses();
            }
        } else if (id == ViewIds.VIEW_PRESCRIPTION) {
            // 处方笺
            if (viewModel.getInterrogationDetail() == null
                    || TextUtils.isEmpty(viewModel.getInterrogationDetail().getHisOrderId())
                    || viewModel.getInterrogationDetail().getOrderInterrogation() == null
                    || viewModel.getInterrogationDetail().getOrderInterrogation().getIsOrderPrescription() != 1) {
                ToastUtil.showCustomToast("当前订单未开处方");
                return;
            }
            // 转入处方笺列表
            ARouter.getInstance().build("/my_patient/PrescriptionNotesListActivity")
                    .withString("clinicNo", viewModel.getInterrogationDetail().getHisOrderId())
                    .withParcelable("patient", buildPatientGroupInfo())
                    .navigation();
        } else if (id == ViewIds.VIEW_TEST_REPORT) {
            // 检验单
            if (viewModel.getInterrogationDetail() == null
                    || TextUtils.isEmpty(viewModel.getInterrogationDetail().getHisOrderId())
                    || viewModel.getInterrogationDetail().getOrderInterrogation() == null
                    || viewModel.getInterrogationDetail().getOrderInterrogation().getIsOrderTest() != 1) {
                ToastUtil.showCustomToast("当前订单未开检验单");
                return;
            }
            // 转入检验单列表
            ARouter.getInstance().build("/my_patient/TestReportListActivity")
                    .withInt("type", 1)
                    .withString("clinicNo", viewModel.getInterrogationDetail().getHisOrderId())
                    .withParcelable("patient", buildPatientGroupInfo())
                    .navigation();
        } else if (id == ViewIds.VIEW_CHECK_REPORT) {
            // 检查单
            if (viewModel.getInterrogationDetail() == null
                    || TextUtils.isEmpty(viewModel.getInterrogationDetail().getHisOrderId())
                    || viewModel.getInterrogationDetail().getOrderInterrogation() == null
                    || viewModel.getInterrogationDetail().getOrderInterrogation().getIsOrderExam() != 1) {
                ToastUtil.showCustomToast("当前订单未开检查单");
                return;
            }
            // 转入检查单列表
            ARouter.getInstance().build("/my_patient/CheckReportListActivity")
                    .withInt("type", 1)
                    .withString("clinicNo", viewModel.getInterrogationDetail().getHisOrderId())
                    .withParcelable("patient", buildPatientGroupInfo())
                    .navigation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the countdown so it does not outlive the activity.
        if (waitDisposable != null && !waitDisposable.isDisposed()) {
            waitDisposable.dispose();
        }
    }

    /**
     * 补充病历后，将病历消息发送给用户
     *
     * @param caseHistoryResult 病历填写结果
     */
    @Subscribe
    public void onEvent(CaseHistoryResutlBean caseHistoryResult) {
        //如果是当前订单的补充病历就发送到用户端
        if (caseHistoryResult == null
                || !caseHistoryResult.getOrderId().equals(viewModel.getInterrogationId())
                || !caseHistoryResult.isSupplementCase()) {
            return;
        }
        // Events for other orders and non-supplement results are dropped above. getOrderId must be
        // non-null, or the equals call throws. The message links to the order-based EMR page and
        // carries the diagnosis from the event.
        CustomMessageBean<CaseHistoryMessageBean> customMessageBean = new CustomMessageBean<>();
        CaseHistoryMessageBean caseHistoryMessageBean = new CaseHistoryMessageBean(
                "",
                caseHistoryResult.getDiagnose(),
                buildEmrUrlByOrderId());
        customMessageBean.setContentSummary("[问诊病历]");
        customMessageBean.setOrderId(viewModel.getInterrogationId());
        customMessageBean.setData(caseHistoryMessageBean);

        CaseHistoryMessage caseHistoryMessage = CaseHistoryMessage.obtain(customMessageBean);
        // Every message to the patient targets "H" + appUserId. The same prefix is passed as
        // targetId to the prescription start page, so the two must change together.
        RongCloudManager.getInstance().sendMessage2("H" + viewModel.getRoom().getAppUserId(), caseHistoryMessage);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume reloads the detail, so coming back from the chat, web or report pages
        // refreshes status and buttons.
        viewModel.loadInterrogationDetail(false);
    }

    /**
     * 问诊结束时间是否与系统时间为同一天
     */
    public final boolean isInterrogationEndToday() {
        // Gates filling an empty case history, the "去填写" label and diagnosis editing. Missing
        // detail, order interrogation or end time returns false, which hides or blocks those
        // actions.
        if (viewModel.getInterrogationDetail() == null
                || viewModel.getInterrogationDetail().getOrderInterrogation() == null
                || TextUtils.isEmpty(viewModel.getInterrogationDetail().getOrderInterrogation().getInterrogationEndTime())) {
            return false;
        }
        String interrogationEndTime = viewModel.getInterrogationDetail().getOrderInterrogation().getInterrogationEndTime();
        // Only the yyyyMMdd part of each time is compared, and "today" is the detail's
        // systemTimeStr. An end time late one evening compared with a system time just after
        // midnight gives false.
        boolean chufang = DateUtil.formatDate(interrogationEndTime, DateUtil.FormatType.yyyyMMdd)
                .equals(DateUtil.formatDate(viewModel.getInterrogationDetail().getSystemTimeStr(), DateUtil.FormatType.yyyyMMdd));
        return chufang;
    }

    public final void updateHeader() {
        if (viewModel.getPageIndex() == 1) {
            if (viewModel.getRoom() != null) {
                titleView.setText(HistoryMessageConverter.getConsultLabel(viewModel.getRoom().getOrderType(),
                        viewModel.getRoom().getInterrogationType()) + "详情");
            }
            binding.row1.setVisibility(View.VISIBLE);
            binding.btnConfirm.setVisibility(View.GONE);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnDelete.setText("抢单");
        } else if (viewModel.getPageIndex() == 2) {
            if (viewModel.getRoom() != null) {
                titleView.setText(HistoryMessageConverter.getStatusLabel(viewModel.getRoom().getInterrogationStatus())
                        + HistoryMessageConverter.getConsultLabel(viewModel.getRoom().getOrderType(),
                        viewModel.getRoom().getInterrogationType()));
            }
            updateBottomBar();
        } else if (viewModel.getPageIndex() == 3) {
            // Page 3 is read-only, so both the action row and row12 are hidden.
            titleView.setText("问诊信息");
            binding.row12.setVisibility(View.GONE);
            binding.row1.setVisibility(View.GONE);
        } else if (viewModel.getPageIndex() == 4) {
            if (viewModel.getRoom() != null) {
                titleView.setText(HistoryMessageConverter.getStatusLabel(viewModel.getRoom().getInterrogationStatus())
                        + HistoryMessageConverter.getConsultLabel(viewModel.getRoom().getOrderType(),
                        viewModel.getRoom().getInterrogationType()));
            }
            updateBottomBar();
        }

        if (viewModel.getRoom() != null) {
            binding.label16.setText(HistoryMessageConverter.getServiceLabel(viewModel.getRoom().getOrderType()) + "时间");
            binding.label7.setText(HistoryMessageConverter.getServiceLabel(viewModel.getRoom().getOrderType()) + "信息");
            binding.label9.setText(HistoryMessageConverter.getServiceLabel(viewModel.getRoom().getOrderType()) + "类型：");
            // 问诊：显示病史信息
            if (viewModel.getRoom().getOrderType() == 1) {
                // Only orderType 1 shows row10. Nothing here hides it, so other types rely on the
                // layout default.
                binding.row10.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void updateBottomBar() {
        if (viewModel.getRoom() == null) {
            return;
        }

        int status = viewModel.getRoom().getInterrogationStatus();
        if (status == 2) {
            binding.row1.setVisibility(View.VISIBLE);
            binding.btnConfirm.setVisibility(View.GONE);
            binding.btnDelete.setVisibility(View.VISIBLE);
            updateEnterButton();
        } else if (status == 3) {
            binding.row1.setVisibility(View.VISIBLE);
            binding.btnConfirm.setVisibility(View.GONE);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnDelete.setText("进入" +
                    HistoryMessageConverter.getServiceLabel(viewModel.getRoom().getOrderType()));
        } else if (status == 4 || status == 1) {
            // 问诊结束
            binding.row1.setVisibility(View.GONE);
        } else if (status == 5) {
            // 待接诊
            binding.row1.setVisibility(View.VISIBLE);
            // Pending status shows both buttons: "拒绝" on btnConfirm and "接受" on btnDelete. onClick
            // maps status 5 on the action button to accepting.
            binding.btnConfirm.setVisibility(View.VISIBLE);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnConfirm.setText("拒绝");
            binding.btnDelete.setText("接受");
        }
    }

    /**
     * 判断是否就诊时间以前，启动倒计时
     */
    public final void updateEnterButton() {
        // Type-1 orders can be entered at once. Other types stay disabled until the appointment
        // start and run a countdown until then.
        if (viewModel.getRoom().getInterrogationType() == 1) {
            // 问询类型立即进入
            binding.btnDelete.setText("进入" +
                    HistoryMessageConverter.getServiceLabel(viewModel.getRoom().getOrderType()));
            binding.btnDelete.setEnabled(true);
        } else {
            if (isAppointmentReached(viewModel.getRoom())) {
                binding.btnDelete.setText("进入" +
                        HistoryMessageConverter.getServiceLabel(viewModel.getRoom().getOrderType()));
                binding.btnDelete.setEnabled(true);
            } else {
                binding.btnDelete.setText("候诊中");
                binding.btnDelete.setEnabled(false);

                if (waitDisposable != null) {
                    waitDisposable.dispose();
                }

                // Any earlier countdown is disposed first because updateDetailView runs again
                // after every detail reload, including each onResume. Without that, several
                // countdowns would be alive at once. The kept disposable is also released in
                // onDestroy.
                waitDisposable = viewModel.startCountdown(this);
            }
        }
    }

    public final void updateDetailView() {
        if (viewModel.getRoom() == null) {
            return;
        }

        updateHeader();

        updateTimeInfo();

        if (!TextUtils.isEmpty(viewModel.getRoom().getAvatarImg())) {
            ImageLoader.loadAvatar(binding.avatar, viewModel.getRoom().getAvatarImg());
        }
        binding.label10.setText(viewModel.getRoom().getRealName());
        binding.label1.setText(viewModel.getRoom().getAge()
                + "岁/" + GenderUtils.formatGender(viewModel.getRoom().getGender()));
        binding.label8.setText(HistoryMessageConverter.getConsultLabel(viewModel.getRoom().getOrderType(),
                viewModel.getRoom().getInterrogationType()));
        binding.label6.setText(viewModel.getRoom().getSymptomDescription());
        if (viewModel.getRoom().getImgList() != null && viewModel.getRoom().getImgList().size() > 0) {
            binding.photoGrid.setVisibility(View.VISIBLE);
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            for (String url : viewModel.getRoom().getImgList()) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(url);
                // Each URL serves as both the thumbnail and the full image.
                info.setBigImageUrl(url);
                imageInfo.add(info);
            }
            binding.photoGrid.setAdapter(new NineGridViewClick2Adapter(this, imageInfo, false));
        } else {
            binding.photoGrid.setVisibility(View.GONE);
        }
        if (viewModel.getRoom().getInterrogationStatus() == 4) {
            // 显示退款原因
            binding.row2.setVisibility(View.VISIBLE);
            if (viewModel.getInterrogationDetail() != null && viewModel.getInterrogationDetail().getOrderInterrogation() != null) {
                binding.label4.setText(viewModel.getInterrogationDetail().getOrderInterrogation().getRefundReason());
            }
        }

        // The countdown label shows only for status 2 on non-type-1 orders, matching
        // updateEnterButton.
        if (viewModel.getRoom().getInterrogationStatus() == 2 && viewModel.getRoom().getInterrogationType() != 1) {
            binding.label15.setVisibility(View.VISIBLE);
            showCountdownText(binding.label15, viewModel.getRoom());
        } else {
            binding.label15.setVisibility(View.GONE);
        }

        if (viewModel.getInterrogationDetail() != null
                && viewModel.getInterrogationDetail().getOrderPatient() != null
                && viewModel.getInterrogationDetail().getOrderType() == 1) {
            binding.row8.setVisibility(View.VISIBLE);
            binding.label12.setText(viewModel.getInterrogationDetail().getOrderPatient().getHistoryVisitDiagnosis());
            binding.label11.setText(viewModel.getInterrogationDetail().getOrderPatient().getHistoryVisitOrg());

        } else {
            binding.row8.setVisibility(View.GONE);
        }

        // 补充病历
        if (viewModel.getInterrogationDetail() != null
                && viewModel.getInterrogationDetail().getOrderInterrogation().getInterrogationStatus() == 1
                && viewModel.getInterrogationDetail().getOrderType() == 1) {

            // The supplement section appears only when the detail's own interrogation status is 1
            // and its orderType is 1; the room's status is not consulted.
            binding.row11.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(viewModel.getInterrogationDetail().getOrderInterrogation().getDiagnose())) {
                binding.label5.setTextColor(ContextCompat.getColor(this, ColorRes.HIGHLIGHT));
                // For an empty diagnosis, "去填写" shows only on the end day, matching the click
                // handler, which ignores the click on other days.
                if (isInterrogationEndToday()) {
                    binding.label5.setText("去填写 >");
                } else {
                    binding.label5.setText("未填写");
                }
            } else {
                binding.label5.setTextColor(ContextCompat.getColor(this, ColorRes.NORMAL));
                binding.label5.setText("查看 >");
            }

            if (viewModel.getInterrogationDetail().getOrderInterrogation().getIsOrderPrescription() == 1) {
                // 处方笺
                binding.topDivider.setVisibility(View.VISIBLE);
                binding.row9.setVisibility(View.VISIBLE);
            } else {
                binding.topDivider.setVisibility(View.GONE);
                binding.row9.setVisibility(View.GONE);
            }

            if (viewModel.getInterrogationDetail().getOrderInterrogation().getIsOrderTest() == 1) {
                // 检验单
                binding.middleDivider.setVisibility(View.VISIBLE);
                binding.row6.setVisibility(View.VISIBLE);
            } else {
                binding.middleDivider.setVisibility(View.GONE);
                binding.row6.setVisibility(View.GONE);
            }

            if (viewModel.getInterrogationDetail().getOrderInterrogation().getIsOrderExam() == 1) {
                // 检查单
                binding.bottomDivider.setVisibility(View.VISIBLE);
                binding.row5.setVisibility(View.VISIBLE);
            } else {
                binding.bottomDivider.setVisibility(View.GONE);
                binding.row5.setVisibility(View.GONE);
            }

            // 问诊结束当天，才显示修改诊断题
            if (isInterrogationEndToday()) {
                // Diagnosis editing is offered only on the end day, and onClick checks the same
                // condition again.
                binding.footerDivider.setVisibility(View.VISIBLE);
                binding.stateLayout.setVisibility(View.VISIBLE);
            } else {
                binding.footerDivider.setVisibility(View.GONE);
                binding.stateLayout.setVisibility(View.GONE);
            }
        } else {
            binding.row11.setVisibility(View.GONE);
        }

        if (viewModel.getInterrogationDetail() != null
                && viewModel.getInterrogationDetail().getOrderInterrogation().getInterrogationStatus() == 1
                && viewModel.getInterrogationDetail().getOrderType() == 12) {
            // Ended consultations of orderType 12 show row4 instead of the supplement section.
            binding.row4.setVisibility(View.VISIBLE);
        } else {
            binding.row4.setVisibility(View.GONE);
        }
    }

    public final void updateTimeInfo() {
        if (viewModel.getInterrogationDetail() != null) {
            int status = viewModel.getInterrogationDetail().getOrderInterrogation().getInterrogationStatus();
            if (status == 5 || status == 3 || status == 2) {
                binding.label3.setText("申请时间：");
                binding.label14.setText("预约时间：");
                binding.label2.setText(viewModel.getInterrogationDetail().getOrderTimeStr());
                // Statuses 5, 3, 2 and 1 read orderPatient, which must be present in the detail.
                binding.label13.setText(viewModel.getInterrogationDetail().getOrderPatient().getAppointDate()
                        + " " + viewModel.getInterrogationDetail().getOrderPatient().getAppointTime());
            } else if (status == 4) {
                binding.label3.setText("申请时间：");
                binding.label14.setText("取消时间：");
                binding.label2.setText(viewModel.getInterrogationDetail().getOrderTimeStr());
                binding.label13.setText(viewModel.getInterrogationDetail().getOrderInterrogation().getRefundTime());
            } else if (status == 1) {
                binding.label3.setText("预约时间：");
                binding.label14.setText(HistoryMessageConverter.getServiceLabel(viewModel.getInterrogationDetail().getOrderType()) + "时间：");
                binding.label2.setText(viewModel.getInterrogationDetail().getOrderPatient().getAppointDate()
                        + " " + viewModel.getInterrogationDetail().getOrderPatient().getAppointTime());
                binding.label13.setText(viewModel.getInterrogationDetail().getOrderInterrogation().getInterrogationBeginTime()
                        + " - " + viewModel.getInterrogationDetail().getOrderInterrogation().getInterrogationEndTime());
            }
        }
    }

    @Override
    public String getTitleText() {
        return "详情";
    }

    /**
     * Left empty without calling super, so title changes are not passed on to the window. The
     * visible title is set through titleView.
     */
    @Override
    public void onTitleChanged(CharSequence title, int titleId) {

    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.ACTIVITY_LAYOUT;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.titleBar(ViewIds.TITLE_BAR);
        bar.init();
    }

    @Override
    public int getToolbarId() {
        return BindingVariables.TOOLBAR_LAYOUT;
    }

    @Override
    public void initData() {
        super.initData();
        // "type" selects the page mode and is 0 when absent; 0 matches no branch below. Pages 1
        // and 2 receive the whole room and render at once. Pages 3 and 4 get only an order id and
        // have no room until the view model supplies one, and updateDetailView returns early until
        // then.
        viewModel.setPageIndex(getIntent().getIntExtra("type", 0));
        if (viewModel.getPageIndex() == 1 || viewModel.getPageIndex() == 2) {
            RoomListBean roomListBean = (RoomListBean) getIntent().getSerializableExtra("to_dateil_info");
            if (roomListBean != null) {
                viewModel.setRoom(roomListBean);
                viewModel.setInterrogationId(roomListBean.getOrderId());
                updateDetailView();
            }
        } else if (viewModel.getPageIndex() == 3 || viewModel.getPageIndex() == 4) {
            viewModel.setInterrogationId(getIntent().getStringExtra("orderId"));
        }

        // Runs even without a room, since updateHeader null-checks the room before every
        // room-based title.
        updateHeader();

        viewModel.createAssistant();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.setClickListener(this);
    }

    @Override
    public Class<ConsultationDetailViewModel> getViewModelClass() {
        return ConsultationDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    public final void showCountdownText(TextView label, RoomListBean room) {
        String appointDate = getAppointDateTime(room);
        if (appointDate == null) {
            label.setText("");
            return;
        } else if (isAppointmentReached(room)) {

            label.setTextColor(ContextCompat.getColor(this, ColorRes.HIGHLIGHT));
            String consultLabel = HistoryMessageConverter.getServiceLabel(room.getOrderType());
            label.setText(consultLabel + "时间已到");
        } else {
            label.setTextColor(ContextCompat.getColor(this, ColorRes.NORMAL));
            long entTime = DateUtil.parseTime(appointDate);
            long currentTime = DateUtil.parseTime(room.getSystimeStr());
            long remainMillis = entTime - currentTime;
            // The threshold is 5 * 60 * 1000 = 300000 ms. With 600000 ms remaining, the label
            // shows formatDuration(600); at 300000 ms or less it shows the "starting soon" text
            // instead. This only sets the initial text, and showCountdown rewrites the label on
            // each countdown tick.
            if (remainMillis > 5 * 60 * 1000) {
                long seconds = remainMillis / 1000;
                label.setText(DateUtil.formatDuration(seconds) + "后开始" +
                        HistoryMessageConverter.getServiceLabel(room.getOrderType()));
            } else {
                // 5分钟以内，提醒即将开始
                label.setText("即将开始" +
                        HistoryMessageConverter.getServiceLabel(room.getOrderType()));
            }
        }
    }

    public boolean isAppointmentReached(RoomListBean room) {
        // Both times are parsed from strings carried by the room (getSystimeStr), not from the
        // device clock. A missing or malformed appointment time counts as not reached.
        long currentTime = DateUtil.parseTime(room.getSystimeStr());
        String appointDate = getAppointDateTime(room);
        if (appointDate == null) {
            return false;
        }
        long reachTime = DateUtil.parseTime(appointDate);
        return reachTime <= currentTime;
    }

    /**
     * 展示CA生成对话框
     */
    public final void showCaSignDialog() {
        CaSignDialog.Builder builder = new CaSignDialog.Builder();
        builder.setContent(viewModel.getErrorMessage());
        CaSignDialog dialog = builder.build();
        // The confirm action runs nothing extra. The dialog content is the view model's error
        // message.
        dialog.setCallback(() -> {
            // do nothing
        });
        dialog.show(getSupportFragmentManager(), "ca_dialog");
    }
}
