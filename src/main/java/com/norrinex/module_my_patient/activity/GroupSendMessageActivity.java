/*
 * Hosts a ChatFragment conversation used to send one message to a set of patients. A RongIM send
 * listener intercepts outgoing messages whose target id starts with "G" and passes them to the
 * view model's sendMessageToAll. RongCloudManager installs its own listener again on destroy. The
 * toolbar title shows the group title with the member count. The subtitle opens
 * GroupManagerActivity under request 17, whose result either updates the title and members or
 * closes this screen after a disband. A plugin event of type 3 opens a template picker under
 * request 18, and the chosen template is sent as a TabMessage to the same target.
 */
package com.norrinex.module_my_patient.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.patient.res.DataBindingIds;
import com.norrinex.doctor2qbj.R;
import app.databinding2.AbstractToolbarBinding;
import app.patient.records.ChatFragment;
import app.chat.RongCloudManager;
import app.viewmodel.AppViewModelFactory;
import app.client.core.event.PluginActionEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.rongcloud.message.TabMessage;
import com.norrinex.module_my_patient.viewmodel.GroupSendMessageViewModel;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.PatientGroupInfoBean;
import com.norrinex.net.entity.TabMessageBean;
import com.norrinex.net.entity.TemplateDetailBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/my_patient/GroupSendMessageActivity", name = "群发消息")
public class GroupSendMessageActivity extends BaseMvvmActivity<AbstractToolbarBinding, GroupSendMessageViewModel> {

    /**
     * Ensures resetPlugins runs only on the first onResume, while the conversation URI is rebuilt
     * on every resume.
     */
    public boolean conversationLoaded = false;
    public ChatFragment conversationFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_send_message;
    }

    @Override
    public void initData() {
        super.initData();
        // The "groupId" extra is stored with setGroupType. getGroupType later feeds getTargetId
        // and is passed back as "groupId" to the manager screen.
        viewModel.setPageNum(getIntent().getIntExtra("type", 2));
        viewModel.setTitle(getIntent().getStringExtra("title"));
        viewModel.setKeyword(getIntent().getStringExtra("source"));
        viewModel.setGroupType(getIntent().getIntExtra("groupId", -1));
        ArrayList<PatientGroupInfoBean> patients = getIntent().getParcelableArrayListExtra("group_members");
        if (patients != null) {
            viewModel.getPatients().addAll(patients);
        }
        updateTitle();
        // Only mode 2 queries the group. When the query finishes, getQueryStatus triggers
        // onRefreshTitle, which redraws the title with the loaded member count.
        if (viewModel.getPageNum() == 2) {
            // 查询群组信息
            viewModel.loadPatients(true);
        }

        // The URI is set on the fragment before the transaction commits, so the fragment already
        // has its target id and title when it is attached.
        conversationFragment = new ChatFragment();
        updateConversationUri();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.conversation, conversationFragment);
        transaction.commit();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.iconView.setOnClickListener(this::onBackClick);
        binding.subtitleView.setOnClickListener(this::onManageGroupClick);
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public Class<GroupSendMessageViewModel> getViewModelClass() {
        return GroupSendMessageViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.keyboardEnable(true);
        immersionBar.init();
        // The listener is set on the shared RongIM instance, so it stays in force until onDestroy
        // installs RongCloudManager's listener in its place.
        RongIM.getInstance().setSendMessageListener(sendMessageListener);
    }

    public RongIM.OnSendMessageListener sendMessageListener = new RongIM.OnSendMessageListener() {

        @Override
        public Message onSend(Message message) {
            // Only group-style target ids, either "G" plus the id or "GNO001", are fanned out. The
            // message is returned unchanged in every case, so the normal send still goes ahead.
            if (message.getTargetId().startsWith("G")) {
                viewModel.sendMessageToAll(GroupSendMessageActivity.this, message);
            }
            return message;
        }

        @Override
        public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
            // The sent callback does nothing and reports true for every outcome.
            return true;
        }
    };

    /*
     * 群发对象选择，确定
     * @param data 智能问诊选择的模板数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 17) {
                // Request 17 comes from GroupManagerActivity. A disbanded group closes this
                // screen. Otherwise the title and member list are replaced, and the member list is
                // replaced only when the result includes one.
                if (data.getBooleanExtra("group_is_delete", false)) {
                    finish();
                } else {
                    String title = data.getStringExtra("title");
                    viewModel.setTitle(title);
                    ArrayList<PatientGroupInfoBean> patients = data.getParcelableArrayListExtra("group_members");
                    if (patients != null) {
                        viewModel.getPatients().clear();
                        viewModel.getPatients().addAll(patients);
                    }
                    updateTitle();
                }
            } else if (requestCode == 18) {
                // Request 18 comes from the template picker. The template id and name are wrapped
                // in a TabMessageBean with the summary "[问诊表]" and an empty order id, then sent to
                // the same target id as the conversation.
                TemplateDetailBean templateDetailBean = (TemplateDetailBean) data.getSerializableExtra("to_dateil_info");
                if (templateDetailBean != null) {
                    CustomMessageBean<TabMessageBean> msgBean = new CustomMessageBean<>();
                    TabMessageBean tabMessageBean = new TabMessageBean(templateDetailBean.getTemplateId(), templateDetailBean.getTemplateName());
                    msgBean.setContentSummary("[问诊表]");
                    msgBean.setOrderId("");
                    msgBean.setData(tabMessageBean);
                    TabMessage msg = TabMessage.obtain(msgBean);
                    RongCloudManager.getInstance().sendMessage2(getTargetId(), msg);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Replaces the send listener installed in initView, so group fan-out stops once this
        // screen is gone.
        RongCloudManager.getInstance().setupSendMessageListener();
    }

    /**
     * As a sticky EventBus subscriber, it also receives the last posted plugin event when it
     * registers. Action 3 opens the template picker, whose result arrives under request 18.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PluginActionEvent<String> event) {
        int pluginType = event.getAction();
        if (pluginType == 3) {
            ARouter.getInstance().build("/my_patient/GrouSendTabActivity")
                    .navigation(this, 18);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The URI is rebuilt on every resume, so it carries any title or target id changed while
        // the manager screen was open.
        updateConversationUri();
        if (!conversationLoaded) {
            conversationFragment.resetPlugins();
            conversationLoaded = true;
        }
    }

    @Override
    public boolean needsToolbar() {
        return false;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onManageGroupClick(View view) {
        ARouter.getInstance().build("/my_patient/GroupManagerActivity")
                .withInt("type", viewModel.getPageNum())
                .withInt("groupId", viewModel.getGroupType())
                .withString("title", viewModel.getTitle())
                .withParcelableArrayList("group_members", viewModel.getPatients())
                .navigation(this, 17);
    }

    @Override
    public String getTitleText() {
        return "群发消息";
    }

    @Override
    public void observeViewModel() {
        viewModel.getQueryStatus().observe(this, this::onRefreshTitle);
    }

    private void onRefreshTitle(Boolean success) {
        updateTitle();
    }

    public final String getTargetId() {
        // A negative group id, including the -1 default, maps to "GNO001". Group 12 maps to "G12".
        // Both start with "G", so the send listener treats both as group sends.
        return viewModel.getGroupType() < 0 ? "GNO001" : "G" + viewModel.getGroupType();
    }

    public final void updateConversationUri() {
        Uri chatUri = Uri.parse("rong://" + getPackageName())
                .buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", getTargetId())
                .appendQueryParameter("title", viewModel.getTitle())
                .build();
        conversationFragment.setUri(chatUri);
    }

    /**
     * An empty or null title shows "群发消息". Otherwise the member count is added only when the list
     * is non-empty; for example, title "T" with 5 patients shows "T(5)".
     */
    public final void updateTitle() {
        if (TextUtils.isEmpty(viewModel.getTitle())) {
            binding.titleView.setText("群发消息");
        } else {
            if (viewModel.getPatients().size() > 0) {
                binding.titleView.setText(viewModel.getTitle() + "(" + viewModel.getPatients().size() + ")");
            } else {
                binding.titleView.setText(viewModel.getTitle());
            }
        }
    }
}
