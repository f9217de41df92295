/*
 * Shows the detail of one notice. initData reads a message type and a serialized NoticeBean from
 * the launching intent, picks the screen title from the type, and hands the bean to
 * showNoticeDetail, which fills the three text views. The view model only stores the message type;
 * nothing is observed from it.
 */
package com.norrinex.doctor2qbj.main;

import android.annotation.SuppressLint;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import c.c.e.a.c2.viewmodel.AppViewModelFactory;
import com.norrinex.doctor2qbj.R;
import app.ui.binding.TextTripleBinding;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.MessageCenterViewModel;
import com.norrinex.net.entity.NoticeBean;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/main/PlatformNoticeDetailActivity", name = "平台通知详情")
public class PlatformNoticeDetailActivity extends BaseMvvmActivity<TextTripleBinding, MessageCenterViewModel> {

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public Class<MessageCenterViewModel> getViewModelClass() {
        return MessageCenterViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        super.initData();
        // A missing "type" extra reads as 0, which matches neither branch below, so the title
        // stays whatever getTitleText supplied.
        viewModel.setMessageType(getIntent().getIntExtra("type", 0));
        // Type 2 gives the platform-notice title and type 1 the consultation title.
        if (viewModel.getMessageType() == 2) {
            titleView.setText("平台通知");
        } else if (viewModel.getMessageType() == 1) {
            titleView.setText("问诊咨询");
        }
        // When this extra is absent the bean is null, so the detail views keep whatever the layout
        // shows.
        NoticeBean bean = (NoticeBean) getIntent().getSerializableExtra("to_dateil_info");
        if (bean != null) {
            showNoticeDetail(bean);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_notice_detail;
    }

    @Override
    public String getTitleText() {
        return "平台通知";
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {

    }

    /**
     * The notice title goes in actionText, the creation time in subtitleText and the content in
     * titleText. The content is parsed as HTML with flag 0, the legacy mode, so tags such as
     * paragraphs and line breaks render as formatted text.
     */
    @SuppressLint("WrongConstant")
    public final void showNoticeDetail(NoticeBean noticeBean){
        binding.actionText.setText(noticeBean.getTitle());
        binding.subtitleText.setText(noticeBean.getCreateTime());
        binding.titleText.setText(HtmlCompat.fromHtml(noticeBean.getContent(),0));
    }

    @Override
    public void observeViewModel() {
    }

    /**
     * The base setup runs first. Then ImmersionBar switches the status bar to dark icons, offsets
     * title_bar below the status bar, and applies both in init.
     */
    @Override
    public void initView() {
        super.initView();
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.titleBar(R.id.title_bar);
        bar.init();
    }
}
