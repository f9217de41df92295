/*
 * Builds a list of inspection items for an order, submits it, and posts a summary message to the
 * visit's chat. initData copies the order id and the "targetId" extra, stored as the visit number,
 * into the view model. initView binds an adapter to the view model's inspection list. Tapping an
 * item opens the project page with the item and its position. Selections come back as SelectEvent
 * on the main thread and delete, replace or append entries in that shared list. Submit calls
 * loadRegistration, and a true submit result sends the chat message and closes the page.
 */
package com.norrinex.room;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.drug.adapter.BaseBindingAdapter;
import app.lib.common.event.SelectEvent;
import app.chat.RongCloudManager;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import app.room.ActivityLayoutRes;
import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;
import app.room.adapter.InspectionAdapter;
import app.databinding3.ActionButtonBinding;
import app.room.viewmodel.ViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.rongcloud.message.InspectionMessage;
import com.norrinex.net.entity.AddOrderBean;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.InputInspectionBean;
import com.norrinex.net.entity.InspectionMessageBean;
import com.norrinex.net.entity.PrescOrderDictBean;
import com.norrinex.room.mvvm.viewmodel.InputInspectionViewModel;

import io.reactivex.Flowable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Deprecated
@Route(name = "开检验单", path = "/room/InputInspectionActivity")
public class InputInspectionActivity extends BaseMvvmActivity<ActionButtonBinding, InputInspectionViewModel> implements View.OnClickListener {
    /**
     * Created in initView and dereferenced without a null check in initListener and onEvent, so
     * both rely on initView having run first.
     */
    public InspectionAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        viewModel.setOrderId(getIntent().getStringExtra("orderId"));
        // The "targetId" extra becomes the visit number, which sendInspectionMessage later uses as
        // the chat target.
        viewModel.setVisitNo(getIntent().getStringExtra("targetId"));
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.setClickListener(this);
        // The adapter reports the tapped bean and its position, and both are passed on to the edit
        // page.
        adapter.setOnItemClickListener(new BaseBindingAdapter.RoomCallback<InputInspectionBean>() {
            @Override
            public void onItemClick(InputInspectionBean date, int position) {
                openInspectionProjectPage(date, position);
            }
        });
    }

    @Override
    public int getVariableId() {
        return BindingVariables.viewModel;
    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.activityInputInspection;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(ViewIds.titleBar);
        immersionBar.init();
        // The adapter gets the same list that getInspectionList returns. The event handler edits
        // that list in place and then only calls notifyDataSetChanged.
        adapter = new InspectionAdapter(this, viewModel.getInspectionList());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // Drops taps that ClickUtils counts as too fast, so a double tap cannot open two search
        // pages or submit twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == ViewIds.addInspection) {
            // The current execute department is sent under the key "date", next to the items being
            // picked.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/SearchInspectionProjectActivity").withParcelable("date", viewModel.getExecuteDept()).navigation();
        } else if (view.getId() == ViewIds.submit) {
            //开检验单
            if (viewModel.getInspectionList().size() <= 0) {
                ToastUtil.show("请先选择检验项！");
                return;
            }
            // The empty check above means a submit only starts with at least one item, which
            // sendInspectionMessage needs to strip one trailing comma.
            viewModel.loadRegistration();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectEvent event) {
        // Type -1 deletes, 0 replaces at a position, 1 appends, and any other type is ignored;
        // each handled type refreshes the adapter afterwards.
        switch (event.getType()) {
            case -1://删除
                // Bounds check is 0 <= position < size. With 3 items, position 3 or -1 changes
                // nothing, but the adapter still refreshes.
                if (event.getPosition() >= 0 && viewModel.getInspectionList().size() > 0 && viewModel.getInspectionList().size() > event.getPosition()) {
                    viewModel.getInspectionList().remove(event.getPosition());
                }
                adapter.notifyDataSetChanged();
                break;
            case 0://修改
                if (event.getPosition() >= 0 && viewModel.getInspectionList().size() > 0 && viewModel.getInspectionList().size() > event.getPosition()) {
                    // Replace is a remove followed by an insert at the same index. For [A,B,C],
                    // position 1 and item D, the result is [A,D,C]; with a null item it is [A,C].
                    viewModel.getInspectionList().remove(event.getPosition());
                    if (event.getItem() != null) {
                        viewModel.getInspectionList().add(event.getPosition(), (InputInspectionBean) event.getItem());
                    }
                }
                // The execute department is updated even when the position was out of range and no
                // item changed.
                if (event.getData() != null) {
                    viewModel.setExecuteDept((PrescOrderDictBean) event.getData());
                }
                adapter.notifyDataSetChanged();
                break;
            case 1://添加
                // Appends with no duplicate check, so picking the same item twice lists it twice.
                if (event.getItem() != null) {
                    viewModel.getInspectionList().add((InputInspectionBean) event.getItem());
                }
                if (event.getData() != null) {
                    viewModel.setExecuteDept((PrescOrderDictBean) event.getData());
                }
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }


    @Override
    public void observeViewModel() {
        // Only a true result does anything in sendInspectionMessage; false leaves the page open.
        viewModel.getSubmitResult().observe(this, isSuccess -> {
            sendInspectionMessage(isSuccess);
        });
    }

    @Override
    public Class<InputInspectionViewModel> getViewModelClass() {
        return InputInspectionViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    private void openInspectionProjectPage(InputInspectionBean date, int position) {
        // Sends the bean as "to_dateil_info", the execute department as "date", edit=true and the
        // position. The type 0 branch of onEvent uses a position like this to replace one slot.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/InputInspectProjectActivity").withParcelable("to_dateil_info", date).withParcelable("date", viewModel.getExecuteDept()).withBoolean("edit", true).withInt("position", position).navigation();
    }

    private void sendInspectionMessage(Boolean isSuccess) {
        if (isSuccess) {
            ToastUtil.show("开具检验项目成功");
            // Order number, cost and order id come from the first AddOrderBean only, and stay null
            // when the list is null or empty.
            List<AddOrderBean> list = viewModel.getAddOrders();
            String prescriptNo = null;
            String prescriptId = null;
            String totalMonery = null;
            if (list != null && viewModel.getAddOrders().size() > 0) {
                prescriptNo = viewModel.getAddOrders().get(0).getHisOrderNum();
                totalMonery = viewModel.getAddOrders().get(0).getCost();
                prescriptId = viewModel.getAddOrders().get(0).getOrderId();
            }
            StringBuffer sb = new StringBuffer();
            // fromIterable over a list emits synchronously, so sb is complete before dispose runs.
            // For items "Blood" and "Urine", sb holds "Blood,Urine," and content becomes
            // "Blood,Urine".
            Flowable.fromIterable(viewModel.getInspectionList()).subscribe(b -> {
                sb.append(b.getItemName());
                sb.append(",");
            }).dispose();
            // drop the trailing separator
            String content = sb.toString().substring(0, sb.toString().length() - 1);
            CustomMessageBean<InspectionMessageBean> customMessageBean = new CustomMessageBean<>();
            InspectionMessageBean inspectionMessageBean = new InspectionMessageBean(prescriptNo, content, totalMonery);
            customMessageBean.setContentSummary("[检验项目单]");
            customMessageBean.setOrderId(prescriptId);
            customMessageBean.setData(inspectionMessageBean);
            InspectionMessage inspectionMessage = InspectionMessage.obtain(customMessageBean);
            // The message goes to the visit-number conversation, and the page then finishes.
            RongCloudManager.getInstance().sendMessage2(viewModel.getVisitNo(), inspectionMessage);
            finish();
        }
    }

    @Override
    public String getTitleText() {
        return "开检验单";
    }

}
