/*
 * Lets a doctor switch each of six consultation services on or off and shows each one's price and
 * duration. The service list from the view model is filed into serviceMap under a six-key code,
 * cached through SpUtil and drawn by updateServicePrices. A tap records the code in
 * selectedService and calls toggleService, which either asks the view model to switch the service
 * off or first asks it for a schedule check. The answers come back through the observers set in
 * observeViewModel. Every callback reads selectedService, so it must still hold the tapped code
 * when the answers arrive.
 */
package com.norrinex.module_mine.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.norrinex.common.base.BaseFragment;
import app.drug.binding.AbstractDrugDetailBinding;
import app.dialog.CommonDialog;
import app.helper.ToastUtil;
import app.databinding.ColorResIds;
import app.databinding.LayoutIds;
import mine.factory.MineViewModelFactory;
import app.core.data.storage.SpUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.DoctorServiceVo;
import com.norrinex.net.entity.LoginBean;

import java.util.HashMap;
import java.util.List;

/**
 * 订阅业务
 */
public class SubServiceManageFragment extends BaseFragment<AbstractDrugDetailBinding, MineViewModel> {
    /**
     * Built once by showScheduleDialog from initView; onScheduleCheck shows it when no schedule
     * exists.
     */
    public CommonDialog                 scheduleDialog;
    /**
     * Prepended to the cache key only when onStatusToggled saves; the list load and initView use
     * the bare key.
     */
    public int                          cacheScope = 0;             //缓存键前缀
    /**
     * Null until the first tap; toggleService and the result callbacks look it up in serviceMap.
     */
    public String                       selectedService = null; //选中的服务标志
    /**
     * Keys are zx for type 2 or wz for type 1, followed by tw, dh or sp for service 1, 2 or 3;
     * initView replaces a missing cache with an empty map.
     */
    public HashMap<String, DoctorServiceVo> serviceMap;
    /**
     * Read from storage in initView; onResume and onServiceListLoaded take the doctor id from it.
     */
    public LoginBean                        userInfo;


    @Override
    public int getLayoutId() {
        return LayoutIds.J;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        super.initListener();
        //图文咨询
        binding.imageSix.setOnClickListener(v -> selectZxtw(v));
        //电话咨询
        binding.imageFour.setOnClickListener(v -> selectZxdh(v));
        //视频咨询
        binding.imageFive.setOnClickListener(v -> selectZxsp(v));
        //图文问诊
        binding.imageThree.setOnClickListener(v -> selectWztw(v));
        //电话问诊
        binding.imageOne.setOnClickListener(v -> selectWzdh(v));
        //视频问诊
        binding.imageTwo.setOnClickListener(v -> selectWzsp(v));
    }

    /**
     * 选择图文咨询
     */
    private void selectZxtw(View view) {
        selectedService = "zxtw";
        toggleService();
    }

    /**
     * 选择电话咨询
     */
    private void selectZxdh(View view) {
        selectedService = "zxdh";
        toggleService();
    }

    /**
     * 选择视频咨询
     */
    private void selectZxsp(View view) {
        selectedService = "zxsp";
        toggleService();
    }

    /**
     * 选择图文问诊
     */
    private void selectWztw(View view) {
        selectedService = "wztw";
        toggleService();
    }

    /**
     * 选择电话问诊
     */
    private void selectWzdh(View view) {
        selectedService = "wzdh";
        toggleService();
    }

    /**
     * 选择视频问诊
     */
    private void selectWzsp(View view) {
        selectedService = "wzsp";
        toggleService();
    }

    /**
     * 加载医生服务列表
     */
    private void onServiceListLoaded(List<DoctorServiceVo> doctorVos) {
        // A null or empty answer marks the page empty and leaves the previous map and controls as
        // they were.
        if (doctorVos != null && doctorVos.size() > 0) {
            setEmpty(false);
            // Clearing first drops entries the server no longer returns; when two items share a
            // type and service, the later one wins.
            serviceMap.clear();
            for (DoctorServiceVo service : doctorVos) {
                service.setDoctorId(userInfo.getDoctorId());
                int type    = service.getType();
                int serv_ID = service.getService();
                // Example: type 1 with service 3 is filed as wzsp, while type 3 or service 4
                // matches no case and is dropped.
                switch (type) {
                    case 2: //列表包含了一些其他资讯服务，忽略
                        switch (serv_ID) {
                            case 1:
                                serviceMap.put("zxtw", service);
                                break;
                            case 2:
                                serviceMap.put("zxdh", service);
                                break;
                            case 3:
                                serviceMap.put("zxsp", service);
                                break;
                        }
                        break;
                    case 1:
                        switch (serv_ID) {
                            case 1:
                                serviceMap.put("wztw", service);
                                break;
                            case 2:
                                serviceMap.put("wzdh", service);
                                break;
                            case 3:
                                serviceMap.put("wzsp", service);
                                break;
                        }
                        break;
                }
            }
            SpUtil.put(getContext(), "DoctorServiceVos", serviceMap);
            // updateServicePrices skips any of the six keys that the list lacks.
            updateServicePrices();
        } else {
            setEmpty(true);
        }
    }

    /**
     * 订阅状态切换成功，提示
     */
    private void onStatusToggled(Boolean isSuccess) {
        if (isSuccess) {
            // Flips the stored status between 1 (on) and 2 (off) instead of reading the requested
            // value, so it assumes the request changed the entry named by selectedService.
            serviceMap.get(selectedService).setStatus(serviceMap.get(selectedService).getStatus() == 1 ? 2 : 1);
            SpUtil.put(getContext(), cacheScope + "DoctorServiceVos", serviceMap);
            updateServicePrices();
            ToastUtil.show("修改成功");
        }
    }

    /**
     * 检测排班结果
     */
    private void onScheduleCheck(Boolean exist) {
        // This answer follows a toggleService call for an entry whose status was not 1, so true
        // here requests status 1, which is switching it on.
        if (exist) {
            //存在排班，更改订阅状态
            viewModel.updateDataStatus(serviceMap.get(selectedService).getId(), 1);
        } else {
            //弹窗
            scheduleDialog.show(getFragmentManager(), "to_schedule");
        }
    }

    @Override
    public void observeViewModel() {
        //加载到医生所有的服务项
        viewModel.getServiceList().observe(this, doctorServiceVos -> onServiceListLoaded(doctorServiceVos));
        //订阅状态切换成功
        viewModel.getDataOpResult().observe(this, success -> onStatusToggled(success));
        //检测服务订阅时的排班
        viewModel.getFollowStatus().observe(this, exist -> onScheduleCheck(exist));
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getActivity().getApplication());
    }

    /**
     * 判断服务订阅逻辑
     * 查看排班  有 直接提交开关状态
     * 无 弹窗提示 去排班[即完成]  取消 [即完成]
     */
    public final void toggleService() {
        //图文咨询、图文问诊默认开启，不可切换
        if ("zxtw".equals(selectedService) || "wztw".equals(selectedService)) {
            ToastUtil.show("图文咨询、图文问诊服务默认开启");
            return;
        }
        // Codes with no loaded entry are ignored, so nothing is sent before the list has loaded.
        if (serviceMap.get(selectedService) == null) {
            return;
        }
        //如果当前是开启状态，直接关闭
        if (serviceMap.get(selectedService).getStatus() == 1) {
            // Switching off needs no schedule check; the result returns through onStatusToggled.
            viewModel.updateDataStatus(serviceMap.get(selectedService).getId(), 2);
        } else { //否则需要检测开启前当前服务时间内是否排班
            // The check result reaches onScheduleCheck, which then either requests status 1 or
            // opens the dialog.
            viewModel.toggleFollow(userInfo.getDoctorId(), serviceMap.get(selectedService).getType(), serviceMap.get(selectedService).getService());


        }
    }

    /**
     * 初始化排班检测的弹窗
     */
    public final void showScheduleDialog() {

        int                          messageColor = ContextCompat.getColor(getContext(), ColorResIds.colorPrimary);
        CommonDialog.Builder builder      = new CommonDialog.Builder();
        builder.setNegativeText("取消");
        builder.setPositiveText("确定");
        builder.setContent("请先前往排班管理进行排班");
        builder.setMessageColor(messageColor);
        scheduleDialog = builder.build();
        scheduleDialog.setListener(new CommonDialog.DialogListener() {
            @Override
            public void onCancel(View v) {
            }

            // The entry is looked up when confirm is pressed, so it follows selectedService as it
            // stands then.
            @Override
            public void onConfirm(View v) {
                //跳转到排班界面,带上要订阅的服务信息
                ARouter.getInstance().build("/main/MySchedulingActivity").withSerializable("date",serviceMap.get(selectedService)).navigation();
            }
        });
    }

    /**
     * 更新服务的价格标签，订阅开关状态
     */
    public final void updateServicePrices() {
        //图文咨询
        DoctorServiceVo zxtw = serviceMap.get("zxtw");
        // Example: fee 30 and length 15 give the label ￥30/15分钟; the icon is selected only for
        // status 1.
        if (zxtw != null) {
            binding.imageSix.setSelected(zxtw.getStatus() == 1);
            binding.textSix.setText("￥" + zxtw.getFee() + "/" + zxtw.getLength() + "分钟");
        }
        //电话咨询
        DoctorServiceVo zxdh = serviceMap.get("zxdh");
        if (zxdh != null) {
            binding.imageFour.setSelected(zxdh.getStatus() == 1);
            binding.textFour.setText("￥" + zxdh.getFee() + "/" + zxdh.getLength() + "分钟");
        }
        //视频咨询
        DoctorServiceVo zxsp = serviceMap.get("zxsp");
        if (zxsp != null) {
            binding.imageFive.setSelected(zxsp.getStatus() == 1);
            binding.textFive.setText("￥" + zxsp.getFee() + "/" + zxsp.getLength() + "分钟");
        }
        //图文问诊
        DoctorServiceVo wztw = serviceMap.get("wztw");
        if (wztw != null) {
            binding.imageThree.setSelected(wztw.getStatus() == 1);
            binding.textThree.setText("￥" + wztw.getFee() + "/" + wztw.getLength() + "分钟");
        }
        //电话问诊
        DoctorServiceVo wzdh = serviceMap.get("wzdh");
        if (wzdh != null) {
            binding.imageOne.setSelected(wzdh.getStatus() == 1);
            binding.textOne.setText("￥" + wzdh.getFee() + "/" + wzdh.getLength() + "分钟");
        }
        //视频问诊
        DoctorServiceVo wzsp = serviceMap.get("wzsp");
        if (wzsp != null) {
            binding.imageTwo.setSelected(wzsp.getStatus() == 1);
            binding.textTwo.setText("￥" + wzsp.getFee() + "/" + wzsp.getLength() + "分钟");
        }

    }

    public int getTitleResId() {
        return 0;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initView(View view) {
        //加载用户信息
        userInfo = (LoginBean) SpUtil.get(getContext(), "user_info");
        //加载订阅的服务列表
        HashMap<String, DoctorServiceVo> infos = (HashMap<String, DoctorServiceVo>) SpUtil.get(getContext(), "DoctorServiceVos");
        // The cached map shows prices at once, before the reload started in onResume replaces it.
        serviceMap = infos;
        if (infos == null || infos.size() == 0) {
            // An empty map keeps later get and clear calls from failing while the list is still
            // loading.
            serviceMap = new HashMap<>();

        } else {
            updateServicePrices();
        }
        //初始化排班对话框
        showScheduleDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so statuses are refreshed after returning from the scheduling
        // screen; it needs userInfo set by initView.
        viewModel.loadDoctorServices(userInfo.getDoctorId());
    }
}
