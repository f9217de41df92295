/*
 * Edits one prescription drug's total amount, dosage, usage, frequency and instructions, then
 * merges it into the drug list passed in the launching intent. initData reads the intent extras
 * into the view model and uses "type" to pick a mode: 0 is a single drug, 1 is a group member and
 * 2 modifies an existing entry. It then starts loading the usage and frequency dictionaries, and
 * the observed loading flags either open a picker or pre-fill a choice. Every save path runs
 * checkAndSaveInput and then updateDrugList before leaving. It leaves for the preview, for drug
 * search, or back to the prescription screen via EventBus.
 */
package com.norrinex.room;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.core.common.router.Navigator;
import app.login.ids.BindingVariables;
import app.room.ColorRes;
import app.login.ids.ViewIds;
import app.room.ActivityLayoutRes;

import app.databinding3.FormBinding;
import app.dialog.CommonDialog;
import app.dialog.PickerSheet;
import app.dialog.PrescOrderPickerDialog;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import app.room.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.PrescOrderDictBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.room.mvvm.viewmodel.InputRxDurgViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered as an ARouter route, so other screens open it by path with the extras "type", "drug",
 * "to_dateil_info", "position", "ca_url" and "date".
 */
@Route(name = "处方药品详情", path = "/room/InputRxDurgActivity")
public class InputRxDurgActivity extends BaseMvvmActivity<FormBinding, InputRxDurgViewModel>
        implements View.OnClickListener {

    /**
     * Instruction picker, built on the first tap of the explain row and reused after that.
     */
    public PickerSheet instructionDialog;
    /**
     * Leave-confirmation dialog, created in initView; while it is non-null, both back paths show
     * it instead of closing directly.
     */
    public CommonDialog saveTipDialog;

    /**
     * Copies the picked instruction text into the explain field; checkAndSaveInput later reads it
     * back from there.
     */
    private void setDoctorExplain2(SelectBean bean) {
        binding.explainText.setText(bean.getContent());
    }

    /**
     * Toolbar back button, following the same rule as onBackKeyPressed.
     */
    private void onBackClick(View view) {
        if (saveTipDialog != null) {
            saveTipDialog.show(getSupportFragmentManager(), "save_tip");
        } else {
            finish();
        }
    }

    /**
     * Observer for the usage-dictionary loading flag. True opens the usage picker and false
     * pre-fills. A drug that already carries an administration code shows the dictionary entry
     * with that code. Otherwise a dictionary with exactly one entry is chosen automatically. With
     * several entries and no code nothing is selected, and checkAndSaveInput will ask for a usage.
     */
    private void applyAdministration(Boolean loading) {
        if (loading) {
            showUsageDialog();
        } else {
            if (!TextUtils.isEmpty(viewModel.getSelectedDrug().getAdministration())) {//详情界面进来的,就显示详情内容
                for (int i = 0; i < viewModel.getKfyfOrders().size(); i++) {
                    if (viewModel.getKfyfOrders().get(i).getCode()
                            .equals(viewModel.getSelectedDrug().getAdministration())) {
                        setUsage(viewModel.getKfyfOrders().get(i));
                        break;
                    }
                }
                // Returns even when no entry matches the stored code, so the single-entry default
                // is never applied to a drug that already has a code.
                return;
            }
            if (viewModel.getKfyfOrders().size() == 1) {
                setUsage(viewModel.getKfyfOrders().get(0));
            }
        }
    }

    /**
     * Frequency counterpart of applyAdministration, using the frequency dictionary, the drug's
     * frequency code and setFrequency2.
     */
    private void applyFrequency(Boolean loading) {
        if (loading) {
            showFrequencyDialog();
        } else {
            if (!TextUtils.isEmpty(viewModel.getSelectedDrug().getFrequency())) {//详情界面进来的,就显示详情内容
                for (int i = 0; i < viewModel.getKfpcOrders().size(); i++) {
                    if (viewModel.getKfpcOrders().get(i).getCode()
                            .equals(viewModel.getSelectedDrug().getFrequency())) {
                        setFrequency2(viewModel.getKfpcOrders().get(i));
                        break;
                    }
                }
                return;
            }
            if (viewModel.getKfpcOrders().size() == 1) {
                setFrequency2(viewModel.getKfpcOrders().get(0));
            }
        }
    }

    private void onFrequencySelected(PrescOrderDictBean selected) {
        setFrequency2(selected);
    }

    private void onUsageSelected(PrescOrderDictBean selected) {
        setUsage(selected);
    }

    /**
     * Validates the form and writes it into the selected drug, showing a toast and returning false
     * at the first missing field. Amount and dosage are required for every drug, while usage and
     * frequency are required only for single drugs (groupFlag 0). Group members (flag 1) instead
     * copy administration and frequency codes and names from the list entry at getDrugPosition.
     */
    public final boolean checkAndSaveInput() {

        String amount = binding.amountInput.getText().toString();
        if (TextUtils.isEmpty(amount)) {
            ToastUtil.show("请输入总量");
            return false;
        }

        String dosage = binding.dosageInput.getText().toString();
        if (TextUtils.isEmpty(dosage)) {
            ToastUtil.show("请输入剂量");
            return false;
        }

        // 判断当前是单个还是组套
        if (viewModel.getSelectedDrug().getGroupFlag() == 0
                && viewModel.getPrescOrder() == null) {
            ToastUtil.show("请选择用法");
            return false;
        }

        if (viewModel.getSelectedDrug().getGroupFlag() == 0
                && viewModel.getSelectedPresc() == null) {
            ToastUtil.show("请选择频次");
            return false;
        }

        // Nothing is written to the drug until every check above has passed.
        viewModel.getSelectedDrug().setAmount(amount);
        viewModel.getSelectedDrug().setDosage(dosage);

        String explain = binding.explainText.getText().toString();
        viewModel.getSelectedDrug().setDoctorExplain(explain);

        if (viewModel.getSelectedDrug().getGroupFlag() == 0) {
            viewModel.getSelectedDrug().setAdministration(viewModel.getPrescOrder().getCode());
            viewModel.getSelectedDrug().setAdministrationName(viewModel.getPrescOrder().getName());
            viewModel.getSelectedDrug().setFrequency(viewModel.getSelectedPresc().getCode());
            viewModel.getSelectedDrug().setFrequencyName(viewModel.getSelectedPresc().getName());
        } else {
            // For group members the source entry is chosen by getDrugPosition, so a negative count
            // reads the last entry in the list.
            DrugBean drugBean = viewModel.getDrugs().get(getDrugPosition());
            viewModel.getSelectedDrug().setAdministration(drugBean.getAdministration());
            viewModel.getSelectedDrug().setAdministrationName(drugBean.getAdministrationName());
            viewModel.getSelectedDrug().setFrequency(drugBean.getFrequency());
            viewModel.getSelectedDrug().setFrequencyName(drugBean.getFrequencyName());
        }


        return true;
    }

    /**
     * Returns the list index this screen works on. That is the "position" extra, or the last index
     * when it is negative (default -1). For example, count -1 with three drugs gives 2.
     */
    public final int getDrugPosition() {
        int position = viewModel.getCount();
        if (position < 0) {
            position = viewModel.getDrugs().size() - 1;
        }
        return position;
    }

    /**
     * Builds the instruction picker from the view model's meal options; a pick changes only the
     * explain text.
     */
    public final void createInstructionDialog() {
        PickerSheet dialog = new PickerSheet(viewModel.getMealOptions());
        dialog.setTitle("说明");
        dialog.setPickListener(bean -> setDoctorExplain2(bean));
        instructionDialog = dialog;
    }

    /**
     * Confirm finishes the activity and discards the unsaved input; cancel does nothing here, so
     * the form stays open.
     */
    public final void createSaveTipDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setNegativeText("取消");
        builder.setPositiveText("确定");
        builder.setTitle("");
        builder.setContent("本次操作未保存，是否确定离开？");
        saveTipDialog = builder.build();
        saveTipDialog.setListener(new CommonDialog.DialogListener() {
            @Override
            public void onConfirm(View v) {
                finish();
            }

            @Override
            public void onCancel(View v) {
            }
        });
    }

    /**
     * Resolves the "/room/InputRxActivity" route to its destination class with
     * LogisticsCenter.completion and opens that class through Navigator rather than ARouter's own
     * navigation.
     */
    public final void gotoInputRx() {
        Postcard postcard = ARouter.getInstance().build("/room/InputRxActivity");
        LogisticsCenter.completion(postcard);
        Navigator.getInstance().openActivity(postcard.getDestination());
    }

    /**
     * Merges the selected drug into the list. If the last entry has the same drug code it is
     * removed first, except in modify mode, so saving again replaces that entry instead of
     * duplicating it. Modes 0 and 1 then append the drug, and mode 2 replaces the entry at count.
     */
    public final void updateDrugList() {
        if (viewModel.getDrugs().size() > 0) {
            if (viewModel.getDrugs().get(viewModel.getDrugs().size() - 1).getDrugCode().equals(viewModel.getSelectedDrug().getDrugCode())) {
                if (viewModel.getPageIndex() != 2) {
                    viewModel.getDrugs().remove(viewModel.getDrugs().size() - 1);
                }
            }
        }

        switch (viewModel.getPageIndex()) {
            case 0:
            case 1:
                viewModel.getDrugs().add(viewModel.getSelectedDrug());
                break;
            case 2:
                // Inserting at count and then removing the shifted old entry at count + 1 replaces
                // it. For example, [A, B] with count 1 becomes [A, B', B] and then [A, B'].
                viewModel.getDrugs().add(viewModel.getCount(),
                        viewModel.getSelectedDrug());
                viewModel.getDrugs().remove(viewModel.getCount() + 1);
                break;
        }


    }

    /**
     * Stores the chosen frequency in the view model, where checkAndSaveInput reads it, and shows
     * its name in the primary colour.
     */
    public final void setFrequency2(PrescOrderDictBean bean) {
        viewModel.setSelectedPresc(bean);
        binding.frequencyText.setTextColor(ContextCompat.getColor(this, ColorRes.colorPrimary));
        binding.frequencyText.setText(bean.getName());
    }

    /**
     * Same as setFrequency2 but for the usage choice, stored as the view model's prescOrder.
     */
    public final void setUsage(PrescOrderDictBean bean) {
        viewModel.setPrescOrder(bean);
        binding.usageText.setTextColor(ContextCompat.getColor(this, ColorRes.colorPrimary));
        binding.usageText.setText(bean.getName());
    }

    /**
     * Opens a picker over the loaded frequency dictionary; the selection goes through
     * setFrequency2.
     */
    public final void showFrequencyDialog() {
        PrescOrderPickerDialog dialog = new PrescOrderPickerDialog(viewModel.getKfpcOrders());
        dialog.setTitle("频次");
        dialog.setListener(bean -> onFrequencySelected(bean));
        dialog.show(getSupportFragmentManager(), "select_frequency");
    }

    public final void showUsageDialog() {
        PrescOrderPickerDialog dialog = new PrescOrderPickerDialog(viewModel.getKfyfOrders());
        dialog.setTitle("用法");
        dialog.setListener(bean -> onUsageSelected(bean));
        dialog.show(getSupportFragmentManager(), "select_usage");
    }

    /**
     * Hardware back asks for confirmation through saveTipDialog whenever that dialog exists.
     */
    @Override
    public void onBackKeyPressed() {
        if (saveTipDialog != null) {
            saveTipDialog.show(getSupportFragmentManager(), "save_tip");
        } else {
            super.onBackKeyPressed();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // "type" selects the mode (default 0) and "position" becomes count (default -1);
        // "to_dateil_info" is the working list that every later step edits.
        viewModel.setPageIndex(getIntent().getIntExtra("type", 0));
        viewModel.setSelectedDrug(getIntent().getParcelableExtra("drug"));
        viewModel.setDrugs(getIntent().getParcelableArrayListExtra("to_dateil_info"));
        viewModel.setCount(getIntent().getIntExtra("position", -1));
        viewModel.setOrderKey(getIntent().getStringExtra("ca_url"));
        InternetInterrogationDetailBean bean = (InternetInterrogationDetailBean)
                getIntent().getSerializableExtra("date");
        viewModel.setInterrogation(bean);

        // Without a drug the form cannot be filled, so the screen closes at once and the
        // dictionary loads below never start.
        if (viewModel.getSelectedDrug() == null) {
            ToastUtil.show("请先选择药品！");
            finish();
            return;
        }

        switch (viewModel.getPageIndex()) {
            case 0: // 单个药品,普通逻辑
                viewModel.getSelectedDrug().setGroupFlag(0);
                break;
            case 1: // 组套药品
                viewModel.getSelectedDrug().setGroupFlag(1);
                binding.usageArrow.setVisibility(View.GONE);
                binding.frequencyArrow.setVisibility(View.GONE);

                // 如果当前选中的药品来源组套的话,初始化的时候如果前面有药,就用前面的,如果前面没有药就空着
                if (viewModel.getDrugs().size() > 0 && viewModel.getDrugs().size() > viewModel.getCount()) {
                    binding.usageText.setText(viewModel.getDrugs().get(viewModel.getCount()).getAdministrationName());
                    binding.usageText.setTextColor(ContextCompat.getColor(this, ColorRes.colorPrimary));
                    binding.frequencyText.setText(viewModel.getDrugs().get(viewModel.getCount()).getFrequencyName());
                    binding.frequencyText.setTextColor(ContextCompat.getColor(this, ColorRes.colorPrimary));
                }

                break;
            case 2: //修改模式
                binding.modifyLayout.setVisibility(View.VISIBLE);
                binding.addDrugLayout.setVisibility(View.GONE);
                binding.addGroupLayout.setVisibility(View.GONE);
                // Modify mode keeps the drug's own groupFlag, so group members again lose the
                // picker arrows.
                if (viewModel.getSelectedDrug().getGroupFlag() == 1) {
                    binding.usageArrow.setVisibility(View.GONE);
                    binding.frequencyArrow.setVisibility(View.GONE);
                }
                // Amount is concatenated with an empty string to pass a String to setText; dosage
                // and instructions are set as stored.
                binding.amountInput.setText(viewModel.getSelectedDrug().getAmount() + "");
                binding.dosageInput.setText(viewModel.getSelectedDrug().getDosage());
                binding.unitText.setTextColor(ContextCompat.getColor(this, ColorRes.colorPrimary));
                binding.explainText.setText(viewModel.getSelectedDrug().getDoctorExplain());
                break;
        }

        binding.drugNameText.setText(viewModel.getSelectedDrug().getDrugName());

        // 库存信息
        StringBuffer sb = new StringBuffer();
        sb.append("<font color='#7F8595'>").append(viewModel.getSelectedDrug().getFirmName()).append(" 当前库存").append("</font>");
        sb.append("<font color='#FF3A3A'>").append(viewModel.getSelectedDrug().getInventory()).append("</font>");
        sb.append("<font color='#7F8595'>").append(viewModel.getSelectedDrug().getMzyfPackUnit1()).append("</font>");
        binding.inventoryText.setText(HtmlCompat.fromHtml(sb.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        binding.specText.setText(viewModel.getSelectedDrug().getDrugSpec());

        // Total amount is entered in the pack unit named in the label, while dosage uses the
        // drug's units.
        binding.amountLabel.setText("总量(" + viewModel.getSelectedDrug().getMzyfPackUnit1() + ")");
        binding.unitText.setText(viewModel.getSelectedDrug().getUnits());

        // Starts loading the usage and frequency dictionaries that the pre-fill observers and
        // pickers read.
        viewModel.loadKfyfOrders(false, false);
        viewModel.loadKfpcOrders(false, false);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The layout's click handler sends every bound view click to onClick; the toolbar back
        // view gets its own handler.
        binding.setClickHandler(this);
        backView.setOnClickListener(this::onBackClick);
    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.inputRxDurgLayout;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.titleBar(ViewIds.toolbar);
        bar.init();

        setRightText("预览", ColorRes.colorAction);

        // Preparing the leave dialog here means back presses ask for confirmation from this point
        // on.
        createSaveTipDialog();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Saves into the list before opening the preview, which receives the updated list, the
        // interrogation and the order key; onActivityResult matches request code 1537.
        if (checkAndSaveInput()) {
            updateDrugList();
            ARouter.getInstance().build("/room/InputRxPreviewActivity")
                    .withParcelableArrayList("to_dateil_info", viewModel.getDrugs())
                    .withSerializable("date", viewModel.getInterrogation())
                    .withString("ca_url", viewModel.getOrderKey())
                    .navigation(this, 1537);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the preview started with 1537 returns RESULT_OK, this screen closes as well.
        if (requestCode == 1537 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }

        int id = v.getId();
        if (id == ViewIds.usageView) {
            // Group members cannot pick their own usage, so the picker does not open for them.
            if (viewModel.getSelectedDrug().getGroupFlag() == 1) {
                return;
            }

            // When no options are cached, a load is requested instead of showing an empty picker;
            // otherwise the picker opens directly.
            if (viewModel.getKfyfOrders().size() <= 0) {
                viewModel.loadKfyfOrders(true, true);
            } else {
                showUsageDialog();
            }
        } else if (id == ViewIds.explainView) {
            if (instructionDialog == null) {
                createInstructionDialog();
            }
            instructionDialog.show(getSupportFragmentManager(), "select_entrust");
        } else if (id == ViewIds.frequencyView) {
            if (viewModel.getSelectedDrug().getGroupFlag() == 1) {
                return;
            }

            if (viewModel.getKfpcOrders().size() <= 0) {
                viewModel.loadKfpcOrders(true, true);
            } else {
                showFrequencyDialog();
            }
        } else if (id == ViewIds.deleteView) {
            // Before the entry at count is removed, a following group member (flag 1) is reset to
            // flag 0 if this drug is single (flag 0). For [A0, B1, C1] with count 0, B becomes 0
            // and the list ends as [B0, C1].
            if (viewModel.getDrugs().size() - 1 > viewModel.getCount()
                    && viewModel.getSelectedDrug().getGroupFlag() == 0
                    && viewModel.getDrugs().get(viewModel.getCount() + 1).getGroupFlag() == 1) {
                viewModel.getDrugs().get(viewModel.getCount() + 1).setGroupFlag(0);
            }

            viewModel.getDrugs().remove(viewModel.getCount());
            // The edited list is posted on EventBus and the screen closes without the leave
            // dialog.
            EventBus.getDefault().post(viewModel.getDrugs());

            finish();
        } else if (id == ViewIds.addGroupView) {
            // Adds a group member by saving first, then opening drug search with type 1 and
            // getDrugPosition as position.
            if (checkAndSaveInput()) {
                updateDrugList();

                ARouter.getInstance().build("/room/SearchDurgActivity")
                        .withInt("type", 1)
                        .withParcelableArrayList("to_dateil_info", viewModel.getDrugs())
                        .withInt("position", getDrugPosition())
                        .withSerializable("date", viewModel.getInterrogation())
                        .withString("ca_url", viewModel.getOrderKey()).navigation();
            }
        } else if (id == ViewIds.addDrugView) {
            // Adds a separate drug with the same save, then opens search with type 0 and position
            // -1.
            if (checkAndSaveInput()) {
                updateDrugList();

                ARouter.getInstance().build("/room/SearchDurgActivity")
                        .withInt("type", 0)
                        .withParcelableArrayList("to_dateil_info", viewModel.getDrugs())
                        .withInt("position", -1)
                        .withSerializable("date", viewModel.getInterrogation())
                        .withString("ca_url", viewModel.getOrderKey()).navigation();
            }
        } else if (id == ViewIds.confirmView) {
            // Final confirm posts the merged list on EventBus and returns to the prescription
            // screen.
            if (checkAndSaveInput()) {
                updateDrugList();
                EventBus.getDefault().post(viewModel.getDrugs());
                gotoInputRx();
            }
        }
    }

    @Override
    public void observeViewModel() {
        // The two loading flags drive applyAdministration and applyFrequency.
        viewModel.getYfLoading().observe(this, this::applyAdministration);
        viewModel.getKfpcLoading().observe(this, this::applyFrequency);
    }

    @Override
    public int getVariableId() {
        return BindingVariables.viewModelVariable;
    }

    @Override
    public Class<InputRxDurgViewModel> getViewModelClass() {
        return InputRxDurgViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "处方药品详情";
    }
}
