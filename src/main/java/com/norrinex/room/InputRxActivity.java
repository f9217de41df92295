/*
 * Prescription editor that keeps one shared drug list in the view model and drives add, edit,
 * delete, preview, a drug check and submission. initData copies the ids, the CA prefix and file
 * name, the interrogation and the diagnosis from the intent, then calls loadData. The adapter
 * shows viewModel.getDrugs() directly, and each change mutates that list and then notifies the
 * adapter. Drugs come back from other pages as EventBus events: a bare list replaces everything,
 * and an EventMessage adds only drugs with new codes. Submit runs checkDrugs. A true check result
 * opens CheckDrugsActivity for result 2305, and a passing review calls submitPrescription. A true
 * submit state posts a chat message and finishes.
 */
package com.norrinex.room;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.drug.adapter.BaseBindingAdapter;
import app.dialog.CommonDialog;
import app.core.common.event.EventMessage;
import app.chat.RongCloudManager;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import app.room.ActivityLayoutRes;
import app.login.ids.BindingVariables;
import app.room.ColorRes;
import app.login.ids.ViewIds;
import app.room.adapter.DrugAdapter2;
import app.databinding3.ButtonsBinding;
import app.room.viewmodel.ViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.rongcloud.message.PrescriptionMessage;
import com.norrinex.net.entity.AddOrderBean;
import com.norrinex.net.entity.CheckDrugBean;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.PrescriptionMessageBean;
import com.norrinex.net.entity.ScreenMedCondList;
import com.norrinex.room.mvvm.viewmodel.InputRxViewModel;
import com.google.gson.Gson;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Route(name = "开处方", path = "/room/InputRxActivity")
public class InputRxActivity extends BaseMvvmActivity<ButtonsBinding, InputRxViewModel> implements View.OnClickListener {
    /**
     * Holds the same list as viewModel.getDrugs(), so clear, add and addAll on that list only show
     * after notifyDataSetChanged.
     */
    public DrugAdapter2 adapter;
    /**
     * Created lazily on the first delete tap and reused afterwards.
     */
    public CommonDialog deleteDialog;

    @Override
    public void initData() {
        super.initData();
        viewModel.setOrderId(getIntent().getStringExtra("orderId"));
        viewModel.setTargetId(getIntent().getStringExtra("targetId"));
        // The prefix is stored as the CA signature. Each outgoing "ca_url" is signature plus file
        // name, so prefix "ca/" and name "s1.png" give "ca/s1.png".
        viewModel.setCaSignature(getIntent().getStringExtra("ca_path_prefix"));
        viewModel.setCaFileName(getIntent().getStringExtra("ca_file_name"));
        InternetInterrogationDetailBean date = (InternetInterrogationDetailBean) getIntent().getSerializableExtra("date");
        viewModel.setInterrogation(date);
        ScreenMedCondList diagnose = (ScreenMedCondList) getIntent().getSerializableExtra("diagnose");
        viewModel.setScreenMedCondList(diagnose);
        // Runs after every field above is set, so loading can use the ids, interrogation and
        // diagnosis.
        viewModel.loadData();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.setClickListener(this);
        // Each tap opens the drug detail page for that drug and its position.
        adapter.setOnItemClickListener(new BaseBindingAdapter.RoomCallback<DrugBean>() {
            @Override
            public void onItemClick(DrugBean date, int position) {
                openDrugDetailPage(date, position);
            }
        });
    }

    @Override
    public int getVariableId() {
        return BindingVariables.viewModel;
    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.activityInputRx;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(ViewIds.titleBar);
        immersionBar.init();
        setRightText("预览", ColorRes.titleAction);
        adapter = new DrugAdapter2(this, viewModel.getDrugs());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Navigates with this activity as context and no request code, so the preview sends
        // nothing back to onActivityResult.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/InputRxPreviewActivity")
                .withParcelableArrayList("to_dateil_info", viewModel.getDrugs())
                .withSerializable("date", viewModel.getInterrogation())
                .withString("ca_url", viewModel.getCaSignature() + viewModel.getCaFileName())
                .navigation(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled or failed returns are ignored.
        if (resultCode == -1) {
            switch (requestCode) {
                // 2305 matches the request code navigateToCheckDrugs uses to open
                // CheckDrugsActivity. A true "key_result" submits the prescription; otherwise a
                // non-empty "date" string is shown as a toast, and a null intent is ignored.
                case 2305:
                    if (data != null) {
                        boolean key_result = data.getBooleanExtra("key_result", false);
                        if (key_result) {//合理用药审查通过，提交处方
                            ToastUtil.show("合理用药审查通过，正在提交处方！");
                            viewModel.submitPrescription();
                        } else {//合理用药审查没通过
                            String key_date = data.getStringExtra("date");
                            if (!TextUtils.isEmpty(key_date)) {
                                ToastUtil.show(key_date);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Ignores taps that ClickUtils counts as too fast, which guards against double navigation
        // and double checks.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == ViewIds.historyRx) {
            //开具过的
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/InputHistoryRxActivity").withSerializable("date", viewModel.getInterrogation()).navigation();
        } else if (view.getId() == ViewIds.deleteRx) {
            //删除
            if (deleteDialog == null) {
                showDeleteDialog();
            }
            // Checking the fragment manager by tag keeps a second tap from adding a second copy
            // while one is attached. commitAllowingStateLoss avoids the exception a plain commit
            // throws after state is saved.
            if (this.getSupportFragmentManager().findFragmentByTag("deleteDialog") == null) {
                FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                transaction.add(deleteDialog, "deleteDialog");
                transaction.commitAllowingStateLoss();
            }
        } else if (view.getId() == ViewIds.addDrug) {
            //添加药品
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/SearchDurgActivity")
                    .withInt("type", 0)
                    .withSerializable("date", viewModel.getInterrogation())
                    .withParcelableArrayList("to_dateil_info", viewModel.getDrugs())
                    .withString("ca_url", viewModel.getCaSignature() + viewModel.getCaFileName())
                    .navigation();
        } else if (view.getId() == ViewIds.submit) {
            //开处方
            if (viewModel.getDrugs().size() <= 0) {
                // Submitting with no drugs stops here before any check runs.
                ToastUtil.show("请先添加药品");
                return;
            }
            // The result comes back through getCheckResult to navigateToCheckDrugs.
            viewModel.checkDrugs();
        }
    }

    @Override
    public void observeViewModel() {
        // Both observers ignore nothing themselves; each handler decides what a false value means.
        viewModel.getCheckResult().observe(this, hasWrong -> {
            navigateToCheckDrugs(hasWrong);
        });
        viewModel.getSubmitState().observe(this, isSuccess -> {
            sendPrescriptionMessage(isSuccess);
        });
    }

    @Override
    public Class<InputRxViewModel> getViewModelClass() {
        return InputRxViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    private void openDrugDetailPage(DrugBean date, int position) {
        // Type 2 with the drug and its position, along with the full list, the interrogation and
        // the CA URL.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/InputRxDurgActivity")
                .withInt("type", 2)
                .withParcelable("drug", date)
                .withParcelableArrayList("to_dateil_info", viewModel.getDrugs())
                .withSerializable("date", viewModel.getInterrogation())
                .withInt("position", position)
                .withString("ca_url", viewModel.getCaSignature() + viewModel.getCaFileName())
                .navigation();
    }

    private void navigateToCheckDrugs(Boolean hasWrong) {
        // Only a true result opens the review page; a false result does nothing in this method.
        if (hasWrong) {
            //有错，跳到合理用药页
            CheckDrugBean check = viewModel.buildCheckDrug();
            Gson gson = new Gson();
            // The check bean travels as a JSON string under "date", and request code 2305 routes
            // the answer to onActivityResult.
            String checkjson = gson.toJson(check);
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/CheckDrugsActivity").withString("date", checkjson).navigation(this, 2305);
        }
    }

    private void sendPrescriptionMessage(Boolean isSuccess) {
        if (isSuccess) {
            ToastUtil.show("开具处方成功");
            // Order number, cost and order id come from the first AddOrderBean only and stay null
            // when the list is null or empty.
            List<AddOrderBean> list = viewModel.getAddOrders();
            String prescriptId = null;
            String prescriptNo = null;
            String totalMonery = null;
            if (list != null && viewModel.getAddOrders().size() > 0) {
                prescriptNo = viewModel.getAddOrders().get(0).getHisOrderNum();
                totalMonery = viewModel.getAddOrders().get(0).getCost();
                prescriptId = viewModel.getAddOrders().get(0).getOrderId();
            }
            StringBuffer sb = new StringBuffer();
            // The emission is synchronous over the list, so sb is complete before dispose. For
            // drugs "A" and "B" it holds "A,B,", and content becomes "A,B". The submit guard means
            // the list was non-empty when checking began.
            Flowable.fromIterable(viewModel.getDrugs()).subscribe(b -> {
                sb.append(b.getDrugName());
                sb.append(",");
            }).dispose();
            // drop the trailing separator
            String content = sb.toString().substring(0, sb.toString().length() - 1);
            CustomMessageBean<PrescriptionMessageBean> customMessageBean = new CustomMessageBean<>();
            PrescriptionMessageBean prescriptionMessageBean = new PrescriptionMessageBean(prescriptNo, content, totalMonery);
            customMessageBean.setContentSummary("[电子处方单]");
            customMessageBean.setOrderId(prescriptId);
            customMessageBean.setData(prescriptionMessageBean);
            PrescriptionMessage prescriptionMessage = PrescriptionMessage.obtain(customMessageBean);
            // The message goes to the target-id conversation, and the page then finishes.
            RongCloudManager.getInstance().sendMessage2(viewModel.getTargetId(), prescriptionMessage);
            finish();
        }
    }

    public final void showDeleteDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setPositiveText("确认");
        builder.setNegativeText("取消");
        builder.setPositiveColor(androidx.core.content.ContextCompat.getColor(this, ColorRes.dialogButton));
        builder.setContent("确认要删除您开的处方么？");
        deleteDialog = builder.build();
        deleteDialog.setCancelable(false);
        deleteDialog.setListener(new CommonDialog.DialogListener() {
            @Override
            public void onConfirm(View view) {
                // Clearing the shared list empties the adapter's data too, so only a notify is
                // needed.
                viewModel.getDrugs().clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel(View view) {

            }

        });
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ArrayList<DrugBean> list) {
        viewModel.getDrugs().clear();
        viewModel.getDrugs().addAll(list);
        // The adapter is only assigned in initView, hence the null guard before notifying.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage<ArrayList<DrugBean>> event) {
        // Appends only drugs whose code is not already listed. Each item is filtered and added
        // before the next is emitted, so [A,B] merged with [B,C,C] gives [A,B,C].
        Flowable.fromIterable(event.getData()).filter(b -> isNotInList(b)).subscribe(b -> addDrug(b)).dispose();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Declared to throw Exception so it fits inside the RxJava filter lambda.
     */
    private boolean isNotInList(DrugBean drugBean) throws Exception {
        return !containsDrug(drugBean, viewModel.getDrugs());
    }

    /**
     * Linear scan comparing drug codes with equals on the argument's code, so that code must not
     * be null. A null or empty list returns false.
     */
    public final boolean containsDrug(DrugBean drugBean, ArrayList<DrugBean> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (drugBean.getDrugCode().equals(list.get(i).getDrugCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void addDrug(DrugBean drugBean) throws Exception {
        // Adds to the shared list without notifying; the caller notifies once after the whole
        // batch.
        viewModel.getDrugs().add(drugBean);
    }

    @Override
    public String getTitleText() {
        return "开处方";
    }

}
