/*
 * Previews a prescription's drug list in a RecyclerView, alongside patient, department and
 * diagnosis details. The boolean "is_history_rx" extra, kept as the view model's enabled flag,
 * selects the mode. True shows a historical prescription with its number, date and signature, plus
 * a reference button. False previews a prescription being written, whose rows reopen
 * InputRxDurgActivity for editing. The right toolbar button posts the drug list on EventBus,
 * wrapped in an EventMessage with code 100 in history mode, then returns to the prescription input
 * screen.
 */
package com.norrinex.room;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.core.common.event.EventMessage;
import app.core.common.router.Navigator;
import app.login.ids.BindingVariables;
import app.room.ColorRes;
import ids.DrawableRes;
import app.login.ids.ViewIds;
import app.room.ActivityLayoutRes;

import app.databinding3.ListBinding;
import app.drug.adapter.DrugListAdapter;
import app.drug.adapter.ImageLoader;
import app.helper.DensityUtil;
import app.helper.GenderUtils;
import app.room.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.net.entity.InputHistoryRxBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.room.mvvm.viewmodel.InputRxPreviewViewModel;

import org.greenrobot.eventbus.EventBus;

@Route(name = "开处方预览", path = "/room/InputRxPreviewActivity")
public class InputRxPreviewActivity extends BaseMvvmActivity<ListBinding, InputRxPreviewViewModel> {

    /**
     * Adapter over the view model's drug list, created in initView; initData needs it to exist
     * already.
     */
    public DrugListAdapter drugAdapter;

    /**
     * In non-history mode only, rows open the drug detail in modify mode (type 2) with the clicked
     * index as position; interrogation and order key are not passed along.
     */
    private void onDrugClick(DrugBean bean, int position) {
        if (!viewModel.isEnabled()) {
            ARouter.getInstance().build("/room/InputRxDurgActivity")
                    .withInt("type", 2)
                    .withParcelable("drug", bean)
                    .withParcelableArrayList("to_dateil_info", viewModel.getDrugs())
                    .withInt("position", position).navigation();
        }
    }

    /**
     * Fills the history header, and null data leaves it hidden. Without a signature URL the
     * doctor's name is shown as text; otherwise the signature image is loaded and the name is
     * hidden.
     */
    public final void bindHistoryRx(InputHistoryRxBean data) {
        if (data == null) {
            return;
        }
        binding.historyLayout.setVisibility(View.VISIBLE);
        binding.dateText.setText("开具日期："
                + DateUtil.formatDate(data.getOrderTime(), DateUtil.FormatType.yyyyMMdd));
        binding.prescNoText.setText("处方编号：" + data.getPrescNo());
        binding.deptText.setText(data.getDeptName());
        binding.diagnoseText.setText(data.getDiagnose());
        binding.confectManText.setText(data.getConfectMan());
        if (TextUtils.isEmpty(data.getCaSignUrl())) {
            binding.doctorNameText.setVisibility(View.VISIBLE);
            binding.signLabel.setVisibility(View.GONE);
            binding.doctorNameText.setText(data.getDoctorName());
        } else {
            binding.doctorNameText.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.VISIBLE);
            binding.signLabel.setVisibility(View.VISIBLE);
            ImageLoader.loadImageWithCallback(binding.imageView, data.getCaSignUrl());
        }
    }

    /**
     * Needs both the interrogation and its patient; if either is missing the patient fields stay
     * as they are.
     */
    public final void bindPatient() {
        if (viewModel.getInterrogation() == null
                || viewModel.getInterrogation().getOrderPatient() == null) {
            return;
        }

        binding.patientNameText.setText(viewModel.getInterrogation().getOrderPatient().getRealName());
        binding.genderText.setText(GenderUtils.formatGender(viewModel.getInterrogation().getOrderPatient().getGender()));
        binding.titleText.setText(viewModel.getInterrogation().getOrderPatient().getAge() + "岁");
    }

    /**
     * Same route resolution as in InputRxDurgActivity: LogisticsCenter finds the destination class
     * and Navigator opens it.
     */
    public final void gotoInputRx() {
        Postcard postcard = ARouter.getInstance().build("/room/InputRxActivity");
        LogisticsCenter.completion(postcard);
        Navigator.getInstance().openActivity(postcard.getDestination());
    }

    @Override
    public void initData() {
        super.initData();

        // The history flag defaults to false, which gives the editable preview.
        viewModel.setEnabled(getIntent().getBooleanExtra("is_history_rx", false));
        // Adds into the list from viewModel.getDrugs(), the same getter the adapter was built from
        // in initView, and notifyDataSetChanged at the end shows it.
        viewModel.getDrugs().addAll(getIntent().getParcelableArrayListExtra("to_dateil_info"));
        // The "ca_url" extra is kept as the note and, outside history mode, loaded as an image
        // into the signature view.
        viewModel.setNote(getIntent().getStringExtra("ca_url"));
        InternetInterrogationDetailBean bean = (InternetInterrogationDetailBean)
                getIntent().getSerializableExtra("date");
        viewModel.setInterrogation(bean);
        bindPatient();

        if (viewModel.isEnabled()) {
            // Rows in history mode hide their serial numbers.
            drugAdapter.setShowSerial(false);

            InputHistoryRxBean data = getIntent().getParcelableExtra("content");
            bindHistoryRx(data);

            // Restyles the right toolbar text as a reference button 28 dp high and at least 66 dp
            // wide.
            setRightText("引用", ColorRes.colorReference);
            rightTextView.setBackgroundResource(DrawableRes.referenceBackground);
            ViewGroup.LayoutParams params = rightTextView.getLayoutParams();
            params.height = DensityUtil.dp2px(28.0F);
            rightTextView.setLayoutParams(params);
            rightTextView.setMinWidth(DensityUtil.dp2px(66.0F));
        } else {
            setRightText("保存", ColorRes.colorAction);

            if (!TextUtils.isEmpty(viewModel.getNote())) {
                ImageLoader.loadImageWithCallback(binding.imageView, viewModel.getNote());
            }

            // Here department and diagnosis come from the interrogation; in history mode they come
            // from the history record.
            if (viewModel.getInterrogation() != null && viewModel.getInterrogation().getOrderInterrogation() != null) {
                binding.deptText.setText(viewModel.getInterrogation().getOrderInterrogation().getDeptName());
                binding.diagnoseText.setText(viewModel.getInterrogation().getOrderInterrogation().getDiagnose());
            }

        }

        drugAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        super.initListener();
        drugAdapter.setOnItemClickListener(this::onDrugClick);
    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.inputRxPreviewLayout;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.titleBar(ViewIds.toolbar);
        bar.barColor(ColorRes.colorBackground);
        bar.init();

        binding.getRoot().setBackgroundColor(ContextCompat.getColor(this, ColorRes.colorBackground));

        drugAdapter = new DrugListAdapter(this, viewModel.getDrugs());
        binding.recyclerView.setAdapter(drugAdapter);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // History mode wraps the list in an EventMessage with code 100, while the edit preview
        // posts the bare list just as InputRxDurgActivity does.
        if (viewModel.isEnabled()) {
            EventMessage messageEvent = new EventMessage();
            messageEvent.setData(viewModel.getDrugs());
            messageEvent.setCode(100);
            EventBus.getDefault().post(messageEvent);
        } else {
            EventBus.getDefault().post(viewModel.getDrugs());
        }

        gotoInputRx();
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public int getVariableId() {
        return BindingVariables.viewModelVariable;
    }

    @Override
    public Class<InputRxPreviewViewModel> getViewModelClass() {
        return InputRxPreviewViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return " ";
    }
}
