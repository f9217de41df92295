/*
 * Lets a user create or edit a template made of a name, a group and a list of item rows, each row
 * with a title and a text or textarea type. initView fills templateDetail from the intent extra or
 * a fresh bean, then binds the two top inputs and the row list to it through text watchers and
 * click listeners. The save button validates templateDetail and passes it to the view model as a
 * save or an update. Group names come from the view model and are cached in SpUtil, so the picker
 * still works when a load returns nothing. A successful save returns the template, stamped with
 * the current time, to the caller.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.core.data.storage.SpUtil;
import app.collection.adapter.TemplateAddAdapter;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.dialog.PickerSheet;
import app.helper.ToastUtil;
import app.ui.binding2.SearchBarBinding2;
import mine.factory.MineViewModelFactory;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.InquiryTemplateGroupVo;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.entity.TemplateAddVo;
import com.norrinex.net.entity.TemplateDetailBean;

import java.util.ArrayList;
import java.util.List;

public class AddTemplateActivity extends BaseMvvmActivity<SearchBarBinding2, MineViewModel> {
    public LoginBean loginUser;
    public TemplateDetailBean templateDetail;
    /**
     * Chosen in initView: true when no template came in the intent. onRightClick uses it to pick
     * saveTemplate over updateTemplate.
     */
    public boolean isNewTemplate = true;
    public TemplateAddAdapter<TemplateAddVo> adapter;
    /**
     * Picker choices built from the loaded group names. They are replaced from the SpUtil cache
     * when a load yields nothing, and the observer never leaves this null.
     */
    public ArrayList<SelectBean> groupList;

    @Override
    public String getTitleText() {
        return "我的模板";
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.iconImage.setOnClickListener(this::showGroupPicker);
    }

    @Override
    public void initData() {
        super.initData();
        // Uses loginUser, which is only assigned in initView, so initView must have run first.
        viewModel.loadTemplateGroups(loginUser.getDoctorId());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activityAddTemplate;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .titleBar(ViewResIds.statusBarColor)
                .init();
        groupList = new ArrayList<>();
        // The stored login bean is read before the template lookup so that a new template can take
        // its doctor id.
        loginUser = (LoginBean) SpUtil.getObject(this, "user_info");
        if (getIntent().getExtras() != null) {
            templateDetail = (TemplateDetailBean) getIntent().getExtras().getSerializable("TemplateDetailBean");
        }
        // No extra means a fresh template owned by the current doctor, later saved as new. An
        // incoming template is edited and later sent as an update.
        if (templateDetail == null) {
            templateDetail = new TemplateDetailBean();
            templateDetail.setDoctorId(loginUser.getDoctorId());
            isNewTemplate = true;
        } else {
            isNewTemplate = false;
        }

        setRightText("保存", "#7F8595");
        // The initial text is set before the watcher is attached. Every later edit stores the
        // trimmed text back into templateDetail, so the bean mirrors the field.
        binding.hintInput.setText(templateDetail.getTemplateName());
        binding.hintInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                templateDetail.setTemplateName(binding.hintInput.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The group field is filled by hand or by the picker, and either way its watcher writes
        // the trimmed value into templateDetail.
        binding.searchInput.setText(templateDetail.getTemplateGroup());
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                templateDetail.setTemplateGroup(binding.searchInput.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getContext();
        // Shows one editable row per item plus a trailing footer row whose button appends an empty
        // item. With two items, getItemCount returns 3, positions 0 and 1 are edit rows and
        // position 2 is the footer.
        adapter = new TemplateAddAdapter<TemplateAddVo>(this){
            @Override
            public int getItemViewType(int position) {
                // the row after the last item is the "add" footer
                if (position == this.getItems().size()) {
                    return TemplateAddAdapter.itemViewType;
                }
                return TemplateAddAdapter.editViewType;
            }

            @Override
            public int getItemCount() {
                // one extra row for the footer
                return super.getItemCount() + 1;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof EditHolder) {
                    // Edit holders are only created for positions below the item count, so this
                    // index is within the list.
                    TemplateAddVo itemVo = adapter.getItems().get(position);
                    EditText titleText = holder.itemView.findViewById(ViewResIds.titleInput);
                    // clear the tag first so a watcher left on a recycled view ignores the rebinding text
                    titleText.setTag(ViewResIds.itemTag, null);
                    LinearLayout textLayout = holder.itemView.findViewById(ViewResIds.textTypeLayout);
                    LinearLayout textareaLayout = holder.itemView.findViewById(ViewResIds.textareaTypeLayout);
                    titleText.setText(itemVo.getTemplateTitle());
                    // The tag is set only after setText, so the watcher skips the programmatic
                    // text and then routes user edits to the item now bound to this view.
                    titleText.setTag(ViewResIds.itemTag, itemVo);
                    // Selection reflects the stored type. An item with no type shows neither
                    // layout selected until one is tapped.
                    textLayout.setSelected("text".equals(itemVo.getTemplateType()));
                    textareaLayout.setSelected("textarea".equals(itemVo.getTemplateType()));
                    textLayout.setOnClickListener(view -> {
                        itemVo.setTemplateType("text");
                        textLayout.setSelected(true);
                        textareaLayout.setSelected(false);
                    });
                    textareaLayout.setOnClickListener(view -> {
                        itemVo.setTemplateType("textarea");
                        textLayout.setSelected(false);
                        textareaLayout.setSelected(true);
                    });
                    titleText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Reads the item from the tag instead of the captured itemVo, so a
                            // watcher on a recycled view writes to whichever item that view
                            // currently shows.
                            TemplateAddVo itemVo = (TemplateAddVo) titleText.getTag(ViewResIds.itemTag);
                            if (itemVo != null) {
                                itemVo.setTemplateTitle(titleText.getText().toString().trim());
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                } else if (holder instanceof TitleHolder) {
                    holder.itemView.findViewById(ViewResIds.addItemButton).setOnClickListener(this::addEmptyRow);
                }
            }

            private void addEmptyRow(View view) {
                adapter.getItems().add(new TemplateAddVo());
                // A full refresh moves the footer down one position and shows the new empty row
                // above it.
                adapter.notifyDataSetChanged();
            }
        };
        adapter.setItems(templateDetail.getItemList());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Opens the group picker and falls back to the cached group list when none has loaded. If the
     * cache is empty too, it starts a new load and returns without showing anything, so the user
     * has to tap again once the groups arrive.
     */
    private void showGroupPicker(View view) {
        if (groupList == null || groupList.size() == 0) {
            getContext();
            ArrayList<SelectBean> groupListCache = (ArrayList<SelectBean>) SpUtil.getObject(this, "InquiryTemplateGroupVo");
            if (groupListCache != null && groupListCache.size() > 0) {
                groupList = groupListCache;
            }
        }
        if (groupList == null || groupList.size() == 0) {
            viewModel.loadTemplateGroups(loginUser.getDoctorId());
            return;
        }
        PickerSheet pickerSheet = new PickerSheet(groupList);
        pickerSheet.setTitle("全部分组");
        pickerSheet.setConfirmText("确定");
        pickerSheet.setPickListener(this::onGroupPicked);
        pickerSheet.show(getSupportFragmentManager(), "maritalList");
    }

    private void onGroupPicked(SelectBean selectBean) {
        // Putting the choice into the group field fires that field's watcher, which stores the
        // choice in templateDetail.
        binding.searchInput.setText(selectBean.getContent());
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // A count of 1 is just the footer row, meaning no content items were added.
        if (adapter.getItemCount() == 1) {
            ToastUtil.show("请添加模板内容");
            return;
        }
        if (TextUtils.isEmpty(templateDetail.getTemplateName())) {
            ToastUtil.show("请添加模板名称");
            return;
        }
        if (TextUtils.isEmpty(templateDetail.getTemplateGroup())) {
            ToastUtil.show("请添加模板分组名称");
            return;
        }
        // Stops at the first item that is missing a title or a type and shows only that message.
        for (TemplateAddVo itemVo : templateDetail.getItemList()) {
            if (TextUtils.isEmpty(itemVo.getTemplateTitle())) {
                ToastUtil.show("请完善标题内容");
                return;
            }
            if (itemVo.getTemplateType() == null) {
                ToastUtil.show("请完选择文本格式");
                return;
            }
        }
        // The add time is cleared before sending and is only stamped locally after a successful
        // save.
        templateDetail.setTemplateAddtime(null);
        if (isNewTemplate) {
            viewModel.saveTemplate(templateDetail);
        } else {
            viewModel.updateTemplate(templateDetail);
        }
    }


    @Override
    public Class getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void observeViewModel() {
        viewModel.getGroupList().observe(this, new Observer<List<InquiryTemplateGroupVo>>() {
            @Override
            public void onChanged(List<InquiryTemplateGroupVo> groupVos) {
                // A non-empty result replaces the choices and refreshes the cache. A null or empty
                // result falls back to the cache, or to an empty list, so groupList never becomes
                // null here.
                if (groupVos != null && groupVos.size() > 0) {
                    groupList.clear();
                    for (InquiryTemplateGroupVo groupVo : groupVos) {
                        groupList.add(new SelectBean(groupVo.getTemplateGroup(), false));
                    }
                    getContext();
                    SpUtil.putObject(AddTemplateActivity.this, "InquiryTemplateGroupVo", groupList);
                } else {
                    getContext();
                    groupList = (ArrayList<SelectBean>) SpUtil.getObject(AddTemplateActivity.this, "InquiryTemplateGroupVo");
                    if (groupList == null || groupList.size() == 0) {
                        groupList = new ArrayList<>();
                    }
                }
            }
        });
        viewModel.getTemplateSaveResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // On success the edited bean goes back in the launching intent with RESULT_OK. A
                // false result leaves the screen open.
                if (result) {
                    Bundle bundle = new Bundle();
                    templateDetail.setTemplateAddtime(DateUtil.getCurrentTime(DateUtil.FormatType.yyyyMMddHHmmss));
                    bundle.putSerializable("TemplateDetailBean", templateDetail);
                    Intent intent = getIntent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }
}
