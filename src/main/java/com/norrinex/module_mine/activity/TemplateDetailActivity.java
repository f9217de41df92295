/*
 * Shows one template's name, creation time and item titles, loaded by an id taken from the
 * launching intent. Intent extras pick the mode: "type" true makes the right button send the
 * template, otherwise it edits it unless "fromMessage" is set. The detail observer and the edit
 * result from AddTemplateActivity (request 1001) both replace the template field and redraw the
 * same views. Sending posts an EventBus message with code 200 carrying the template, then returns
 * RESULT_OK with the original intent.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import app.core.common.event.EventMessage;
import app.dialog.SpacingDecoration;
import com.norrinex.doctor2qbj.R;
import app.collection.adapter.TemplateAdapter;
import app.ui.binding2.TwoTextRecyclerBinding;
import mine.factory.MineViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.TemplateAddVo;
import com.norrinex.net.entity.TemplateDetailBean;

@Route(path = "/mine/TemplateDetailActivity")
public class TemplateDetailActivity extends BaseMvvmActivity<TwoTextRecyclerBinding, MineViewModel> {

    /**
     * Defaults to -1 when the extra is absent. With no extras at all it stays 0, passes the
     * negative check and loads "0".
     */
    public int templateId;

    public boolean inquiryMode = false;

    /**
     * Null until the detail observer or the edit result sets it; a right click before then passes
     * null to the event or the editor.
     */
    public TemplateDetailBean template;

    public TemplateAdapter<TemplateAddVo> adapter;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_template_detail;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.topView).init();
        if (getIntent().getExtras() != null) {
            templateId = getIntent().getIntExtra("templateId", -1);
        }
        if (templateId < 0) {
            // finish() does not return from initView(), so the load below still runs with
            // the invalid id.
            finish();
        }
        viewModel.loadTemplateDetail(templateId + "");
        inquiryMode = getIntent().getBooleanExtra("type", false);
        boolean isFromMessageFragment = getIntent().getBooleanExtra("fromMessage", false);
        // Inquiry mode wins over "fromMessage". Opening from a message without inquiry mode gets
        // the title but no right-button text.
        if (inquiryMode) {
            titleView.setText("问诊表");
            setRightText("发送", "#7F8595");
        } else if (!isFromMessageFragment) {
            titleView.setText("我的模板");
            setRightText("编辑", "#7F8595");
        } else {
            titleView.setText("我的模板");
        }
        adapter = new TemplateAdapter<TemplateAddVo>(this) {
            @Override
            public int getItemCount() {
                return super.getItemCount();
            }

            @Override
            public int getItemViewType(int position) {
                // The constant is on the left, so a null template type falls to itemViewType
                // instead of throwing.
                if ("text".equals(getItems().get(position).getTemplateType())) {
                    return editViewType;
                } else {
                    return itemViewType;
                }
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Binding ignores the view type and always writes the title into R.id.tv, so both
                // item layouts must contain that id.
                TemplateAddVo v = getItems().get(position);
                TextView textView = holder.itemView.findViewById(R.id.tv);
                textView.setText(v.getTemplateTitle());
            }
        };
        SpacingDecoration spacingDecoration = new SpacingDecoration(0, 0, 0, 2);
        spacingDecoration.setColor("#E8E9EF");
        binding.recyclerView.addItemDecoration(spacingDecoration);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRightClick() {
        // The base handling runs first; this screen then adds the send or edit action.
        super.onRightClick();
        if (inquiryMode) {
            // 选中，发送问诊表
            EventMessage<TemplateDetailBean> message = new EventMessage<>();
            // Code 200 is what subscribers match on. The original intent is handed back as the
            // result data.
            message.setCode(200);
            message.setData(template);
            org.greenrobot.eventbus.EventBus.getDefault().post(message);
            setResult(RESULT_OK, getIntent());
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("TemplateDetailBean", template);
            // 1001 is the request code onActivityResult checks to accept the edited template.
            launchActivityForResult(AddTemplateActivity.class, bundle, 1001);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // On RESULT_OK the data intent and its extras are dereferenced directly. The returned
            // bean replaces the field so later sends and edits use the edited version.
            template = (TemplateDetailBean) data.getExtras().getSerializable("TemplateDetailBean");
            binding.topText.setText(template.getTemplateName());
            binding.bottomText.setText("制作时间：" + template.getTemplateAddtime());
            adapter.setItems(template.getItemList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "我的模板";
    }

    /**
     * Left empty so base-class title updates are ignored; the title text is set on titleView in
     * initView instead.
     */
    @Override
    public void onTitleChanged(CharSequence title, int color) {
    }

    @Override
    public void observeViewModel() {
        viewModel.getTemplateDetail().observe(this, new Observer<TemplateDetailBean>() {
            @Override
            public void onChanged(TemplateDetailBean templateDetailBean) {
                // Null results are skipped, so a failed load leaves the views and the template
                // field untouched.
                if (templateDetailBean != null) {
                    template = templateDetailBean;
                    binding.topText.setText(template.getTemplateName());
                    binding.bottomText.setText("制作时间：" + template.getTemplateAddtime());
                    adapter.setItems(template.getItemList());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
