/*
 * Runs a chat screen for one visit, which may be tied to a consultation order, on top of the
 * RongIM client. initData reads the launch URI's query parameters into the view model and inserts
 * a ConversationPluginFragment. When an order id is present it also stamps order extras on
 * outgoing messages and loads the order detail. LiveData observers drive the footer status, a
 * countdown with reminders, automatic ending, and a chain from CA lookup through seal upload to a
 * web medical record. Plugin actions arrive as sticky EventBus events; end requests go out as tip
 * code 10300, and an incoming 10400 tip for this order shows a blocking dialog.
 */
package com.norrinex.room;

import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import app.core.data.storage.SpUtil;
import app.chat.RongCloudManager;
import app.core.common.dialog.CaSignDialog;
import app.dialog.CommonDialog;
import app.core.common.event.CallEndEvent;
import app.client.core.event.PluginActionEvent;
import app.helper.ClickUtils;
import app.helper.HistoryMessageConverter;
import app.helper.ToastUtil;
import app.room.ActivityLayoutRes;
import app.login.ids.BindingVariables;
import app.room.ColorRes;
import app.login.ids.ViewIds;
import app.chat2.ConversationPluginFragment;
import app.databinding3.ConversationBindingBase;
import app.room.viewmodel.ViewModelFactory;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.rongcloud.message.CaseHistoryMessage;
import com.norrinex.common.rongcloud.message.TabMessage;
import com.norrinex.common.rongcloud.message.TipMessage;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.CAImage;
import com.norrinex.net.entity.CaseHistoryMessageBean;
import com.norrinex.net.entity.CaseHistoryResutlBean;
import com.norrinex.net.entity.ChatExtraBean;
import com.norrinex.net.entity.ChatOrderBean;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.PatientGroupInfoBean;
import com.norrinex.net.entity.TabMessageBean;
import com.norrinex.net.entity.TemplateDetailBean;
import com.norrinex.net.entity.TipMessageBean;
import com.norrinex.net.param.ToWebParam;
import com.norrinex.room.mvvm.viewmodel.ConversationViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.rong.calllib.message.CallInviteMessage;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationActivity extends BaseMvvmActivity<ConversationBindingBase, ConversationViewModel> {

    /**
     * Both dialogs are built lazily the first time they are needed and then reused; each add is
     * guarded by a fragment-tag check, so only one copy is attached at a time.
     */
    public CommonDialog endTipDialog, autoEndDialog;
    /**
     * Ensures onResume resets the plugins to (-1, -1) only once for a chat without an order id,
     * instead of on every resume.
     */
    public boolean orderMissingWarned = false;
    /**
     * Created in initData and used directly by onResume, refreshStatusViews, onAutoEnd and the
     * plugin refresh calls.
     */
    public ConversationPluginFragment chatFragment;
    /**
     * Registered only when an order id exists. It puts the view model's extra JSON on the message
     * envelope and, for the five listed content types, on the content as well.
     */
    public RongIM.OnSendMessageListener sendMessageListener = new RongIM.OnSendMessageListener() {
        @Override
        public Message onSend(Message message) {
            // The envelope extra is set for every message; content types outside the chain below
            // keep only this envelope copy.
            message.setExtra(viewModel.getExtraInfoJson());
            if (message.getContent() instanceof TextMessage) {
                ((TextMessage) message.getContent()).setExtra(viewModel.getExtraInfoJson());
            } else if (message.getContent() instanceof ImageMessage) {
                ((ImageMessage) message.getContent()).setExtra(viewModel.getExtraInfoJson());
            } else if (message.getContent() instanceof HQVoiceMessage) {
                ((HQVoiceMessage) message.getContent()).setExtra(viewModel.getExtraInfoJson());
            } else if (message.getContent() instanceof VoiceMessage) {
                ((VoiceMessage) message.getContent()).setExtra(viewModel.getExtraInfoJson());
            } else if (message.getContent() instanceof CallInviteMessage) {
                ((CallInviteMessage) message.getContent()).setExtra(viewModel.getExtraInfoJson());
            }
            // Returning the same modified message lets the send go ahead with the extras attached.
            return message;
        }

        @Override
        public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
            // Returns true for every send result, including error codes.
            return true;
        }
    };

    /**
     * Any received message, whatever its type, marks the peer as online. Only TipMessage content
     * is inspected further.
     */
    public RongIMClient.OnReceiveMessageWrapperListener receiveMessageListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int i, boolean b, boolean b1) {
            setOnlineStatus(true);
            if (message.getContent() instanceof TipMessage) {
                CustomMessageBean<TipMessageBean> bean = ((TipMessage) message.getContent()).getMessageParser();
                // Tips whose order id differs from the current order are ignored. For example, a
                // 10400 tip for another order shows nothing here.
                if (bean.getOrderId().equals(viewModel.getOrderId())) {
                    switch (bean.getData().getCode()) {
                        // the patient has ended the consultation
                        case 10400:
                            // The dialog is built on the first 10400 tip; later 10400 tips reuse
                            // the same instance.
                            if (endTipDialog == null) {
                                showPatientEndedDialog();
                            }
                            // The "end_wz" tag check keeps a second copy from being added while
                            // one is attached. commitAllowingStateLoss lets the add go through
                            // even after the activity state has been saved, where commit would
                            // throw.
                            if (getSupportFragmentManager().findFragmentByTag("end_wz") == null) {
                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                transaction.add(endTipDialog, "end_wz");
                                transaction.commitAllowingStateLoss();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            return false;
        }
    };

    @Override
    public int getVariableId() {
        return BindingVariables.viewModel;
    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.room_activity_conversation;
    }

    @Override
    public Class<ConversationViewModel> getViewModelClass() {
        return ConversationViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public String getTitleText() {
        return "聊天室";
    }

    @Override
    public void initData() {
        super.initData();
        // Example URI query: chat_key_type=1&targetId=T&title=S&orderId=O gives position 1, order
        // O, visit T and session S. If chat_key_type is "abc", parsing fails, position stays 0 and
        // no orderId is read. If the intent has no data, the activity finishes.
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            String type = intent.getData().getQueryParameter("chat_key_type");
            String targetId = intent.getData().getQueryParameter("targetId");
            String title = intent.getData().getQueryParameter("title");
            // When chat_key_type is absent, neither setPosition nor setOrderId is called.
            if (type != null) {
                int position = 0;
                try {
                    position = Integer.parseInt(type);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                viewModel.setPosition(position);
                if (position == 1) {
                    viewModel.setOrderId(intent.getData().getQueryParameter("orderId"));
                }
            }
            // targetId becomes the visit id used for every send and call. The title serves both as
            // the session number and as the toolbar text.
            viewModel.setVisitId(targetId);
            viewModel.setSessionNo(title);
            binding.titleView.setText(title);
            chatFragment = new ConversationPluginFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(ViewIds.container, chatFragment);
            fragmentTransaction.commit();
            // The order-specific setup happens only here, so a chat without an order sends plain
            // messages and never loads the interrogation detail.
            if (viewModel.getOrderId() != null) {
                viewModel.setExtraInfo(new ChatExtraBean(viewModel.getOrderId()));
                viewModel.loadInterrogationDetail();
                RongIM.getInstance().setSendMessageListener(sendMessageListener);
            }
        } else {
            finish();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Dark status-bar icons suit the light toolbar. keyboardEnable lets the layout adjust when
        // the soft keyboard opens, which keeps the input area visible.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.keyboardEnable(true);
        immersionBar.init();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The layout's click bindings reach ToolbarClickListener, which dispatches on the clicked
        // view's id.
        binding.setConversation(new ToolbarClickListener());
        // This is a static registration on RongIM, so it replaces any receive listener set before
        // it.
        RongIM.setOnReceiveMessageListener(receiveMessageListener);
        binding.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The feedback page opens in report mode via the is_report flag.
                ARouter.getInstance().build("/mine/FeedbackActivity").withBoolean("is_report", true).navigation();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading the queue count on every resume refreshes the online indicator through the
        // getQueueCount observer.
        viewModel.loadQueueCount();
        if (!orderMissingWarned && TextUtils.isEmpty(viewModel.getOrderId())) {
            chatFragment.refreshPlugins(-1, -1);
            orderMissingWarned = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Request code 18 matches the one passed when plugin action 3 opens the template
            // picker.
            if (requestCode == 18) {
                TemplateDetailBean template = (TemplateDetailBean) data.getSerializableExtra("to_dateil_info");
                if (template != null) {
                    // Patient data comes from the launch URI's "patient" query parameter as JSON.
                    // A missing parameter makes Gson return null, and malformed JSON is caught;
                    // both cases lead to the failure toast.
                    String json = getIntent().getData().getQueryParameter("patient");
                    PatientGroupInfoBean patientInfo = null;
                    try {
                        patientInfo = new Gson().fromJson(json, PatientGroupInfoBean.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    if (patientInfo == null) {
                        ToastUtil.show("获取患者信息失败，无法发送问诊表！");
                    } else {
                        CustomMessageBean<TabMessageBean> bean = new CustomMessageBean<>();
                        TabMessageBean tab = new TabMessageBean(template.getTemplateId(), template.getTemplateName());
                        tab.setRealName(patientInfo.getRealName());
                        tab.setAge(patientInfo.getAge());
                        tab.setGender(patientInfo.getGender());
                        tab.setCardNumber(patientInfo.getCardNumber());
                        bean.setContentSummary("[问诊表]");
                        // The form message carries an empty order id, whereas the case-history and
                        // end-request messages carry the current order id.
                        bean.setOrderId("");
                        bean.setData(tab);
                        TabMessage tabMessage = TabMessage.obtain(bean);
                        RongCloudManager.getInstance().sendMessage2(viewModel.getVisitId(), tabMessage);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is disconnected when this screen closes; the listener field is dropped as
        // well.
        RongCloudManager.getInstance().disconnect2();
        receiveMessageListener = null;
        // Messages sent once this order chat is closed carry no order extras.
        if (viewModel.getOrderId() != null) {
            // Send-listener setup is handed back to RongCloudManager only when this screen had
            // installed sendMessageListener in initData.
            RongCloudManager.getInstance().setupSendMessageListener();
        }
    }

    /**
     * Because the subscription is sticky, an action posted before this activity registered is
     * still delivered. Actions 1 and 2 call finishOrder in order chats (position 1); its result
     * reaches onStartInterrogation, which picks audio or video from the order. Otherwise they call
     * the visit directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PluginActionEvent<String> event) {
        switch (event.getAction()) {
            case 1:
                if (viewModel.getPosition() == 1) {
                    viewModel.finishOrder();
                } else {
                    RongCloudManager.getInstance().startAudioCall(this, viewModel.getVisitId());
                }
                break;
            case 2:
                if (viewModel.getPosition() == 1) {
                    viewModel.finishOrder();
                } else {
                    RongCloudManager.getInstance().startVideoCall(this, viewModel.getVisitId());
                }
                break;
            case 3:
                ARouter.getInstance().build("/my_patient/GrouSendTabActivity").navigation(ConversationActivity.this, 18);
                break;
            case 4:
                // Type 3 and the order id are passed to the consultation detail page.
                ARouter.getInstance().build("/room/ConsultationDetailActivity")
                        .withInt("type", 3).withSerializable("orderId", viewModel.getOrderId()).navigation();
                break;
            case 5:
                // buildPatientInfo returns null until the interrogation detail with its patient
                // has loaded.
                ARouter.getInstance().build("/my_patient/PatientHealthRecordsActivity")
                        .withParcelable("patient", buildPatientInfo()).withString("title", viewModel.getSessionNo())
                        .navigation();
                break;
            case 6:
                // onActionClicked handles indexes 1, 2 and 3, matching the arguments passed to
                // loadDiagnoses here and in the end-call and toolbar paths.
                viewModel.loadDiagnoses(1);
                break;
            case 7:
                viewModel.loadDiagnoses(2);
                break;
            default:
                break;
        }

    }

    /**
     * Copies the order patient from the loaded interrogation detail into a PatientGroupInfoBean.
     * It returns null while the detail or its patient is missing, and the numeric age is converted
     * with String.valueOf, so 35 becomes "35".
     */
    public final PatientGroupInfoBean buildPatientInfo() {
        if (viewModel.getInterrogationDetail() == null || viewModel.getInterrogationDetail().getOrderPatient() == null) {
            return null;
        }
        InternetInterrogationDetailBean.OrderPatientBean patientBean = viewModel.getInterrogationDetail().getOrderPatient();
        PatientGroupInfoBean bean = new PatientGroupInfoBean();
        bean.setAge(String.valueOf(patientBean.getAge()));
        bean.setCardNumber(patientBean.getCardNumber());
        bean.setPatientId(patientBean.getPatientId());
        bean.setGender(patientBean.getGender());
        bean.setRealName(patientBean.getRealName());
        return bean;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CaseHistoryResutlBean event) {
        if (event != null && event.getOrderId().equals(viewModel.getOrderId()) && !event.isSupplementCase()) {
            CustomMessageBean<CaseHistoryMessageBean> bean = new CustomMessageBean<>();
            CaseHistoryMessageBean messageBean = new CaseHistoryMessageBean("", event.getDiagnose(), viewModel.getSessionId());
            bean.setContentSummary("[问诊病历]");
            bean.setOrderId(viewModel.getOrderId());
            bean.setData(messageBean);
            CaseHistoryMessage caseHistoryMessage = CaseHistoryMessage.obtain(bean);
            RongCloudManager.getInstance().sendMessage2(viewModel.getVisitId(), caseHistoryMessage);
        }
    }

    /**
     * Action 1 covers the end of a call. Order type 1 goes through loadDiagnoses(3), so the prompt
     * reflects whether a record exists. Other types prompt at once with true, which omits the
     * missing-record warning.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CallEndEvent<String> event) {
        if (event.getAction() == 1) {
            if (viewModel.getChatOrder().getOrderType() == 1) {
                viewModel.loadDiagnoses(3);
            } else {
                promptEndConsultation(true);
            }
        }
    }

    /**
     * Routes toolbar clicks. isFastClick drops rapid repeats. The action button does something
     * only once the chat order has loaded: status 3 starts the end flow in the same way as a
     * finished call, and status 5 shows a toast.
     */
    public class ToolbarClickListener {
        public void onClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            int id = view.getId();
            if (id == ViewIds.back) {
                finish();
            } else if (id == ViewIds.action && viewModel.getChatOrder() != null) {
                ChatOrderBean bean = viewModel.getChatOrder();
                if (bean.getInterrogationStatus() == 3) {
                    if (viewModel.getChatOrder().getOrderType() == 1) {
                        viewModel.loadDiagnoses(3);
                    } else {
                        promptEndConsultation(true);
                    }
                } else if (bean.getInterrogationStatus() == 5) {
                    ToastUtil.show("暂未处理");
                }
            }
        }
    }

    /**
     * Each LiveData is observed with this activity as lifecycle owner, so handlers run only while
     * it is active. Several handlers feed one another: caInfo leads to uploadSeal, sealUrl to
     * loadHisOrderNum, and hisOrderNum to the web record.
     */
    @Override
    public void observeViewModel() {
        viewModel.getQueueCount().observe(this, status -> onOnlineStatusChanged(status));
        viewModel.getFinishResult().observe(this, success -> onStartInterrogation(success));
        viewModel.getDetailLoaded().observe(this, success -> onInterrogationStatusChanged(success));
        viewModel.getCountdownSeconds().observe(this, seconds -> onCountdownTick(seconds));
        viewModel.getTimeoutFlag().observe(this, flag -> onAutoEnd(flag));
        viewModel.getBeginTimeoutFlag().observe(this, flag -> onRefreshRequested(flag));
        viewModel.getHisOrderNum().observe(this, url -> openMedicalRecordWeb(url));
        viewModel.getDiagnoseIndex().observe(this, index -> onActionClicked(index));
        viewModel.getCaInfo().observe(this, caInfo -> onCaImageChanged(caInfo));
        viewModel.getSealUrl().observe(this, url -> onCaSaveResult(url));
    }

    /**
     * runOnUiThread lets callers on any thread, such as the receive listener, update the view. On
     * the main thread it runs immediately.
     */
    public final void setOnlineStatus(final boolean onlineStatus) {
        runOnUiThread(() -> {
            updateOnlineTextView(onlineStatus);
        });
    }

    private void onOnlineStatusChanged(Integer status) {
        // Status 1 means online; any other value, for example 0 or 2, shows offline.
        setOnlineStatus(status == 1);
    }

    /**
     * A non-empty seal URL moves the chain on to loading the order number, whose value opens the
     * web record. An empty one stops the chain with a toast.
     */
    private void onCaSaveResult(String sealUrl) {
        if (!TextUtils.isEmpty(sealUrl)) {
            viewModel.loadHisOrderNum();
        } else {
            ToastUtil.show("保存CA失败，请重试！");
        }
    }

    /**
     * Handles the finishOrder result. False shows a not-yet-time toast. True starts an order call:
     * interrogation type 2 starts audio and type 3 starts video, and other types start nothing.
     */
    private void onStartInterrogation(Boolean success) {
        if (viewModel.getChatOrder() != null) {
            if (!success) {
                ToastUtil.show("未到" + getInterrogationTypeName() + "时间，请稍等");
                return;
            }
            if (viewModel.getChatOrder().getInterrogationType() == 2) {
                RongCloudManager.getInstance().startAudioCallWithOrder(this, viewModel.getVisitId(), viewModel.getOrderId(), viewModel.getChatOrder());
            } else if (viewModel.getChatOrder().getInterrogationType() == 3) {
                RongCloudManager.getInstance().startVideoCallWithOrder(this, viewModel.getVisitId(), viewModel.getOrderId(), viewModel.getChatOrder());
            }
        }
    }

    /**
     * Runs after the detail loads. Status 3 starts the remaining-time countdown, whose ticks and
     * timeout reach onCountdownTick and onAutoEnd. Status 2 starts the begin countdown, whose flag
     * is observed by onRefreshRequested, which reloads the detail.
     */
    private void onInterrogationStatusChanged(Boolean refresh) {
        if (refresh) {
            refreshStatusViews();
            if (viewModel.getChatOrder().getInterrogationStatus() == 3) {
                viewModel.startCountdown(this);
            } else if (viewModel.getChatOrder().getInterrogationStatus() == 2) {
                viewModel.startBeginCountdown(this);
            }
        }
    }

    private void updateOnlineTextView(boolean onlineStatus) {
        if (onlineStatus) {
            binding.timeText.setTextColor(ContextCompat.getColor(this, ColorRes.primary));
            binding.timeText.setText("·在线");
        } else {
            binding.timeText.setTextColor(ContextCompat.getColor(this, ColorRes.gray));
            binding.timeText.setText("·离线");
        }
    }

    /**
     * Maps the interrogation status to the footer: 5 pending, 4 cancelled, 3 running with
     * countdown and end button, 2 waiting with the appointment time, and 1 ended. Among these,
     * only status 3 shows the input extension. Any other status hides the footer. Without a chat
     * order, the footer is hidden and the plugins are reset to (-1, -1).
     */
    public final void refreshStatusViews() {
        if (viewModel.getChatOrder() != null) {
            ChatOrderBean chatOrder = viewModel.getChatOrder();
            if (chatOrder.getInterrogationStatus() == 5) {
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.dateText.setText(getInterrogationTypeName() + "-待接受");
                binding.actionButton.setVisibility(View.GONE);
                binding.actionButton.setText("接受");
                chatFragment.setExtensionVisibility(View.GONE);
            } else if (chatOrder.getInterrogationStatus() == 4) {
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.actionButton.setVisibility(View.GONE);
                binding.dateText.setText(getInterrogationTypeName() + "已取消");
                chatFragment.setExtensionVisibility(View.GONE);
            } else if (chatOrder.getInterrogationStatus() == 3) {
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.dateText.setVisibility(View.GONE);
                binding.countText.setText(getInterrogationTypeName() + "-剩余时");
                binding.actionButton.setVisibility(View.VISIBLE);
                binding.actionButton.setText("结束" + getOrderTypeName());
                chatFragment.setExtensionVisibility(View.VISIBLE);
            } else if (chatOrder.getInterrogationStatus() == 2) {
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.actionButton.setVisibility(View.GONE);
                binding.dateText.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.dateText.setText(getInterrogationTypeName() + "-待开始");
                binding.countText.setVisibility(View.VISIBLE);
                binding.countText.setText(getOrderTypeName() + "时段：");
                binding.contentText.setText(chatOrder.getAppointTime());
                chatFragment.setExtensionVisibility(View.GONE);
            } else if (chatOrder.getInterrogationStatus() == 1) {
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.actionButton.setVisibility(View.GONE);
                binding.dateText.setText(getInterrogationTypeName() + "已结束");
                chatFragment.setExtensionVisibility(View.GONE);
            } else {
                binding.footerLayout.setVisibility(View.GONE);
            }
            // The plugin set is refreshed from the order and interrogation types for every loaded
            // order, whatever its status.
            chatFragment.refreshPlugins(chatOrder.getOrderType(), chatOrder.getInterrogationType());
            // statusText is shown only when status 3 and order type 1 coincide.
            if (chatOrder.getInterrogationStatus() == 3 && chatOrder.getOrderType() == 1) {
                binding.statusText.setVisibility(View.VISIBLE);
            } else {
                binding.statusText.setVisibility(View.GONE);
            }
        } else {
            binding.footerLayout.setVisibility(View.GONE);
            chatFragment.refreshPlugins(-1, -1);
        }
    }

    /**
     * Formats the remaining seconds on each tick. The reminder fires once, guarded by the
     * interrupted flag, at the first tick at or below reminderEndTime. For example, with
     * reminderEndTime 300, the tick at 300 shows the toast, turns the text red and vibrates, and
     * later ticks skip it.
     */
    private void onCountdownTick(Long countdownSeconds) {
        binding.contentText.setText(DateUtil.formatCountdown(countdownSeconds));
        // warn once when the reminder threshold is reached
        if (!viewModel.isInterrupted() && viewModel.getChatOrder().getReminderEndTime() >= countdownSeconds) {
            viewModel.setInterrupted(true);
            ToastUtil.show(getOrderTypeName() + "时间即将到达，到达后系统将自动结束本次" + getOrderTypeName());
            binding.contentText.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_light));
            vibrate2();
        }
        // Every tick from 3 down to 0 vibrates again.
        if (countdownSeconds < 4) {
            vibrate2();
        }
    }

    /**
     * Called when the countdown times out. Audio (2) and video (3) interrogations have their call
     * hung up first; then input is hidden and the auto-end dialog is attached once under its tag.
     */
    private void onAutoEnd(Boolean result) {
        if (viewModel.getChatOrder().getInterrogationType() == 2 || viewModel.getChatOrder().getInterrogationType() == 3) {
            RongCloudManager.getInstance().hangUpCurrentCall();
        }
        ToastUtil.show(getOrderTypeName() + "时间已到，系统正在自动结束本次" + getOrderTypeName());
        chatFragment.setExtensionVisibility(View.GONE);
        if (autoEndDialog == null) {
            showAutoEndDialog();
        }
        if (getSupportFragmentManager().findFragmentByTag("autoEndDialog") == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(autoEndDialog, "autoEndDialog");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void onRefreshRequested(Boolean result) {
        viewModel.loadInterrogationDetail();
    }

    /**
     * Both label helpers read the chat order, so they require it to have loaded.
     */
    public final String getInterrogationTypeName() {
        return HistoryMessageConverter.getConsultLabel(viewModel.getChatOrder().getOrderType(), viewModel.getChatOrder().getInterrogationType());
    }

    public final String getOrderTypeName() {
        return HistoryMessageConverter.getServiceLabel(viewModel.getChatOrder().getOrderType());
    }

    /**
     * The dialog cannot be dismissed by back or outside touch. Its onCancel callback finishes the
     * activity, and onConfirm does nothing.
     */
    public final void showAutoEndDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setPositiveText("确定");
        builder.setContent(HistoryMessageConverter.getServiceLabel(viewModel.getChatOrder().getOrderType()) + "时间已到<br>系统将为您自动结束本次" + HistoryMessageConverter.getServiceLabel(viewModel.getChatOrder().getOrderType()));
        autoEndDialog = builder.build();
        autoEndDialog.setCancelable(false);
        autoEndDialog.setListener(new CommonDialog.DialogListener() {
            @Override
            public void onCancel(View view) {
                finish();
            }

            @Override
            public void onConfirm(View view) {
            }
        });
    }

    /**
     * Vibrates for 200 ms.
     */
    public final void vibrate2() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    /**
     * The base address from the "h5_action_ip" preference is joined directly with "emr?", so it
     * must already end with any needed separator. Example: base "B/", card C, patient P, order
     * number N, department D, order O, CA prefix "p/" and seal "s" give
     * B/emr?cardNumber=C&patientId=P&clinicNo=N&deptName=D&orderId=O&ca=p/s. That string is
     * stored, and the same string with "&isEdit=1" is returned.
     */
    public final String buildMedicalRecordUrl(String orderNum) {
        StringBuffer stringBuffer = new StringBuffer();
        ensureSession();
        stringBuffer.append(SpUtil.getString(this, "h5_action_ip"));
        stringBuffer.append("emr?cardNumber=");
        stringBuffer.append(viewModel.getInterrogationDetail().getOrderPatient().getCardNumber());
        stringBuffer.append("&patientId=");
        stringBuffer.append(viewModel.getInterrogationDetail().getOrderPatient().getPatientId());
        stringBuffer.append("&clinicNo=");
        stringBuffer.append(orderNum);
        stringBuffer.append("&deptName=");
        stringBuffer.append(viewModel.getInterrogationDetail().getAppointDeptName());
        stringBuffer.append("&orderId=");
        stringBuffer.append(viewModel.getOrderId());
        stringBuffer.append("&ca=");
        // In the chain shown here this runs only after caInfo was non-null and sealUrl non-empty,
        // so both LiveData values are set.
        stringBuffer.append(viewModel.getCaInfo().getValue().getImgPathPrefix() + viewModel.getSealUrl().getValue());
        // the view model keeps the read-only address, the page opens the editable one
        viewModel.setSessionId(stringBuffer.toString());
        stringBuffer.append("&isEdit=");
        stringBuffer.append(1);
        return stringBuffer.toString();
    }

    private void openMedicalRecordWeb(String orderNum) {
        // An empty order number opens nothing.
        if (!TextUtils.isEmpty(orderNum)) {
            ToWebParam toWebParam = new ToWebParam("问诊病历", buildMedicalRecordUrl(orderNum));
            ARouter.getInstance().build("/main/WebTaskActivity")
                    .withSerializable("ToWebParam", toWebParam).navigation();
        }
    }

    /**
     * Index 1 starts writing a record, beginning with the CA lookup, unless a diagnosis list
     * already exists. Index 2 opens the prescription page only once a record exists. Index 3
     * prompts to end, passing whether a record exists.
     */
    private void onActionClicked(Integer index) {
        if (index == 1) {
            if (viewModel.getScreenMedCondList() != null) {
                ToastUtil.show("你已填写问诊病历！");
            } else {
                viewModel.loadCa();
            }
        } else if (index == 2) {
            if (viewModel.getScreenMedCondList() != null) {
                ARouter.getInstance().build("/room/InputRpStartPageActivity").withString("orderId", viewModel.getOrderId())
                        .withString("targetId", viewModel.getVisitId()).withSerializable("date", viewModel.getInterrogationDetail())
                        .withSerializable("diagnose", viewModel.getScreenMedCondList()).navigation();
            } else {
                ToastUtil.show("请先填写问诊病历！");
            }
        } else if (index == 3) {
            promptEndConsultation(viewModel.getScreenMedCondList() != null);
        }
    }


    /**
     * The summary serves as both the message's content summary and the tip text, with code 10300.
     * For example, the real name X and the service label "问诊" give "X医生申请结束本次问诊".
     */
    public final TipMessage buildEndRequestTipMessage() {
        CustomMessageBean<TipMessageBean> globalTipMessage = new CustomMessageBean<>();
        String summaryText = viewModel.getLoginUser().getRealName() + "医生申请结束本次" + HistoryMessageConverter.getServiceLabel(viewModel.getChatOrder().getOrderType());
        globalTipMessage.setContentSummary(summaryText);
        globalTipMessage.setOrderId(viewModel.getOrderId());
        TipMessageBean tipMessageBean = new TipMessageBean(summaryText, 10300);
        globalTipMessage.setData(tipMessageBean);
        return TipMessage.obtain(globalTipMessage);
    }

    /**
     * Builds a new dialog on each call but attaches it only if no "endConsultationDialog" is
     * present. Confirming sends the end request to the visit, and cancelling does nothing. When
     * hasRecored is false, a red HTML line warns that no record was written.
     */
    public final void promptEndConsultation(boolean hasRecored) {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setTitle("发起结束申请");
        builder.setPositiveColor(ContextCompat.getColor(this, ColorRes.primary));
        builder.setPositiveText("继续" + HistoryMessageConverter.getServiceLabel(viewModel.getChatOrder().getOrderType()));
        builder.setNegativeColor(ContextCompat.getColor(this, ColorRes.secondary));
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("结束后将发送结束" + HistoryMessageConverter.getServiceLabel(viewModel.getChatOrder().getOrderType()) + "申请至患者<br>患者确认后将结束本次" + HistoryMessageConverter.getServiceLabel(viewModel.getChatOrder().getOrderType()));
        if (!hasRecored) {
            stringBuffer.append("<br><font color='#FF3A3A'>本次订单未填写病历</font>");
        }
        builder.setContent(stringBuffer.toString());
        CommonDialog dialog = builder.build();
        dialog.setListener(new CommonDialog.DialogListener() {
            @Override
            public void onConfirm(View view) {
                RongCloudManager.getInstance().sendMessage2(viewModel.getVisitId(), buildEndRequestTipMessage());
            }

            @Override
            public void onCancel(View view) {

            }
        });
        if (getSupportFragmentManager().findFragmentByTag("endConsultationDialog") == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(dialog, "endConsultationDialog");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Builds the 10400 dialog. It cannot be dismissed by back or outside touch, its onCancel
     * callback finishes the activity, and onConfirm does nothing.
     */
    public final void showPatientEndedDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setPositiveText("确定");
        builder.setContent("患者已结束本次" + HistoryMessageConverter.getServiceLabel(viewModel.getChatOrder().getOrderType()));
        endTipDialog = builder.build();
        endTipDialog.setCancelable(false);
        endTipDialog.setListener(new CommonDialog.DialogListener() {
            @Override
            public void onCancel(View view) {
                finish();
            }

            @Override
            public void onConfirm(View view) {
            }
        });
    }

    /**
     * A null CA shows the view model's no-CA message in a sign dialog when there is one; otherwise
     * it shows a toast. A non-null CA uploads the seal, and the result returns through
     * onCaSaveResult.
     */
    private void onCaImageChanged(CAImage caInfo) {
        if (caInfo == null) {
            if (viewModel.getNoCaMessage() != null && !TextUtils.isEmpty(viewModel.getNoCaMessage())) {
                showCaDialog();
            } else {
                ToastUtil.show("未获取到CA签名二维码！");
            }
        } else {
            viewModel.uploadSeal();
        }
    }

    public final void showCaDialog() {
        CaSignDialog.Builder builder = new CaSignDialog.Builder();
        builder.setContent(viewModel.getNoCaMessage());
        CaSignDialog caSignDialog = builder.build();
        caSignDialog.setCallback(() -> {

        });
        // The dialog is shown under the "ca_dialog" tag with an empty callback.
        caSignDialog.show(getSupportFragmentManager(), "ca_dialog");
    }

}
