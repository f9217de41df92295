/*
 * Shows one patient's inquiry form, passed as a serializable extra. The header shows name, age
 * with gender, item time and template name, above a list of question and answer rows. The screen
 * finishes when the extra is missing. initView and initData both call populateView, which returns
 * early when no form was loaded.
 */
package com.norrinex.module_mine.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.helper.GenderUtils;
import app.dialog.SpacingDecoration;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.collection.adapter.InquiryUserAdapter;
import app.collection.adapter.TemplateAdapter;
import app.ui.binding2.ScrollListBinding;
import mine.factory.MineViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.InquiryTemplateUserListVo;

/**
 * 历史问诊详情
 */
@Route(path = "/mine/HistoryConsultationTabDetailActivity", name = "历史问诊表详情")
public class HistoryConsultationTabDetailActivity extends BaseMvvmActivity<ScrollListBinding, MineViewModel> {

    // 问诊表患者数据模型
    public InquiryTemplateUserListVo inquiryUser;
    // 详情列表
    public InquiryUserAdapter detailAdapter;

    @Override
    public String getTitleText() {
        return "问诊表详情";
    }

    @Override
    public void initData() {
        super.initData();
        populateView();
    }


    @Override
    public void observeViewModel() {

    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_history_consultation_tab_detail;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(ViewResIds.status_color); //指定状态栏的颜色
        immersionBar.init();
        if (getIntent().getExtras() != null) {
            // Read only when extras exist; a missing key leaves inquiryUser null.
            inquiryUser = (InquiryTemplateUserListVo) getIntent().getExtras().getSerializable("InquiryTemplateUserListVo");
        }
        if (inquiryUser == null) {
            // finish() does not end this method, so populateView's null check is what keeps the
            // views unfilled.
            finish();
        }
        populateView();
    }

    @Override
    public int getVariableId() {
        return androidx.databinding.library.baseAdapters.BR._all;
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    /**
     * 填充页面内容
     */
    public final void populateView() {
        // 没有问诊表数据时页面已关闭，不再填充
        if (inquiryUser == null) {
            return;
        }
        binding.titleText.setText(inquiryUser.getRealName());
        // Age, then 岁/, then the gender text from GenderUtils. For age 30 the line starts with
        // 30岁/.
        binding.subtitleText.setText(inquiryUser.getAge() + "岁/" + GenderUtils.formatGender(inquiryUser.getGender()));
        binding.actionText.setText(inquiryUser.getItemAddtime());
        binding.footerText.setText(inquiryUser.getTemplateName());
        getContext();
        detailAdapter = new InquiryUserAdapter(this) {
            @Override
            public int getItemCount() {
                return super.getItemCount();
            }

            @Override
            public int getItemViewType(int position) {
                // Rows whose template type is text get the edit view type, and every other row
                // gets the item view type.
                if ("text".equals((getItems().get(position)).getTemplateType())) {
                    return TemplateAdapter.editViewType;
                } else {
                    return TemplateAdapter.itemViewType;
                }
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                InquiryTemplateUserListVo.DetListBean det = getItems().get(position);
                ((TextView) holder.itemView.findViewById(ViewResIds.item_title)).setText(det.getTemplateTitle());
                // Text-type rows get a colon after the title, before the value is shown.
                if ("text".equals(det.getTemplateType())) {
                    ((TextView) holder.itemView.findViewById(ViewResIds.item_title)).append(":");
                }
                ((TextView) holder.itemView.findViewById(ViewResIds.item_value)).setText(det.getTemplateValue());
            }

        };
        detailAdapter.setItems(inquiryUser.getDetList());
        // A coloured spacing decoration separates the rows before the adapter is attached.
        SpacingDecoration decoration = new SpacingDecoration(0, 0, 0, 2);
        decoration.setColor("#E8E9EF");
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(detailAdapter);
    }
}
