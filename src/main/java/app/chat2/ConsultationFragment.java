/*
 * Shows one page-loaded list of consultation orders filtered by an order status and a room type,
 * and drives each order through accept or refuse actions. Row buttons in OrderListAdapter call the
 * view model according to the order's interrogation status. The view model answers through five
 * LiveData streams. Their observers redraw the list, reset paging, send RongCloud tip or assistant
 * messages to the patient, or open the chat. Most outcomes post a ListRefreshEvent on EventBus so
 * that sibling lists reload too. Paging state (page number and total count) lives in the view
 * model and is reset to page 1 on every full reload.
 */
package app.chat2;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.chat.RongCloudManager;
import app.dialog.Selectable;
import app.dialog.SingleChoiceSheet;
import app.modules.common.event.ListRefreshEvent;
import app.helper.HistoryMessageConverter;
import app.room.ActivityLayoutRes;
import app.login.ids.BindingVariables;
import app.room.ColorRes;
import app.room.adapter.OrderListAdapter;
import app.databinding3.RefreshRecyclerBinding;
import app.room.viewmodel.ViewModelFactory;

import com.norrinex.common.rongcloud.message.TipMessage;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.RoomListBean;
import com.norrinex.net.entity.TipMessageBean;
import com.norrinex.room.mvvm.viewmodel.ConsultationListViewModel;

import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;

public class ConsultationFragment extends BaseMessageFragment<RefreshRecyclerBinding,ConsultationListViewModel>  implements View.OnClickListener {
    public OrderListAdapter adapter;
    public SingleChoiceSheet refuseDialog;

    /**
     * Posts ListRefreshEvent only for the first page, so loading more pages does not make other
     * lists reload. Load more stays enabled while the server total exceeds what is held. For
     * example, a total of 25 with 20 loaded enables it, and after the next page 25 of 25 disables
     * it.
     */
    private void onRoomsLoaded(Boolean bool) {
        if (viewModel.getPageNum() <= 1) {
            EventBus.getDefault().post(new ListRefreshEvent());
        }
        ((RefreshRecyclerBinding)binding).refreshLayout.setRefreshing(false);
        ((RefreshRecyclerBinding)binding).refreshLayout.setLoadMore(false);
        this.adapter.notifyDataSetChanged();
        ((RefreshRecyclerBinding)binding).refreshLayout.setEnableLoadMore(viewModel.getTotalCount() > viewModel.getRoomList().size());
        ((RefreshRecyclerBinding)binding).emptyView.setVisibility(viewModel.getRoomList().size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Observer for the submit result. Success reloads from page 1 with loadRooms(true), while
     * refresh and visibility changes pass false.
     */
    private void accept(Boolean bool) {
        if (bool) {
            viewModel.setPageNum(1);
            viewModel.loadRooms(true);
            EventBus.getDefault().post(new ListRefreshEvent());
        }
    }   //刷新更新

    /**
     * Observer for the cancel stream, which the inline note marks as a successful accept. It sends
     * the accept tip to the selected room's user, then reloads the current paging state.
     */
    private void onListScrolled(Boolean bool) {
        if (bool) {
            RoomListBean selectRoom = viewModel.getSelectedRoom();
            RongCloudManager.getInstance().sendMessage2("H" + selectRoom.getAppUserId(), createAcceptTipMessage(selectRoom));
            viewModel.loadRooms(false);
            EventBus.getDefault().post(new ListRefreshEvent());
        }
    }//接诊成功

    /**
     * The event is posted before the branch, so sibling lists reload on both success and failure.
     * On success the start tip is sent first, then the assistant text if one is configured with
     * isEnable equal to 1, and only then is the chat opened. On failure only this list reloads.
     */
    private void onStatusUpdated(Boolean bool) { //更新状态：拒绝、问诊
        EventBus.getDefault().post(new ListRefreshEvent());
        if (bool) {
            RoomListBean selectRoom = viewModel.getSelectedRoom();
            RongCloudManager.getInstance().sendMessage2("H" + selectRoom.getAppUserId(), createStartTipMessage(selectRoom));
            if (viewModel.getAssistant() != null && viewModel.getAssistant().getIsEnable() == 1) {
                RongCloudManager.getInstance().sendMessage2("H" + selectRoom.getAppUserId(), createAssistantMessage());
            }
            RongCloudManager.getInstance().openConsultation(selectRoom.getAppUserId(), selectRoom.getRealName(), selectRoom.getOrderId());
            return;
        }
        viewModel.loadRooms(false);
    }

    /**
     * A non-null room opens its chat. Null leaves the data as it is, posts a refresh for other
     * lists and redraws this one.
     */
    private void onRoomUpdated(RoomListBean bean) {//前往会话
        if (bean != null) {
            RongCloudManager.getInstance().openConsultation(bean.getAppUserId(), bean.getRealName(), bean.getOrderId());
            return;
        }

        ListRefreshEvent successEvent = new ListRefreshEvent();
        EventBus.getDefault().post(successEvent);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Advances the page number before loading, so loadRooms fetches the next page.
     */
    private void loadNextPage() {
        viewModel.setPageNum(viewModel.getPageNum() + 1);
        viewModel.loadRooms(false);
    }

    /**
     * Pull-to-refresh goes back to page 1.
     */
    private void resetPaging() {
        viewModel.setPageNum(1);
        viewModel.loadRooms(false);
    }
    /**
     * The position is ignored and only the reason text is sent, together with the selected room's
     * order id. Nothing is submitted if no room is selected.
     */
    private void onRefuseReasonSelected(Selectable selectable, int i) {
        if (viewModel.getSelectedRoom() != null) {
            viewModel.submitRecord(viewModel.getSelectedRoom().getOrderId(),selectable.getText());
        }
    }
    /**
     * Stores the order status under "order_key_type". initData reads that value and falls back to
     * 1 when it is absent.
     */
    public static ConsultationFragment newInstance(int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("order_key_type", i);
        ConsultationFragment consultationFragment = new ConsultationFragment();
        consultationFragment.setArguments(bundle);
        return consultationFragment;
    }

    @Override
    public void observeViewModel() {
        // Each stream below feeds one handler. The handler names do not always match the stream,
        // for example the cancel stream goes to onListScrolled and the refuse stream goes to
        // onStatusUpdated.
        viewModel.getRoomListLiveData().observe(this, aBoolean -> {
            ConsultationFragment.this.onRoomsLoaded(aBoolean);
        });
        viewModel.getSubmitLiveData().observe(this, aBoolean -> {
            ConsultationFragment.this.accept(aBoolean);
        });

        viewModel.getCancelLiveData().observe(this, aBoolean -> {
            ConsultationFragment.this.onListScrolled(aBoolean);
        });//接诊成功
        viewModel.getRefuseLiveData().observe(this, aBoolean -> {
            ConsultationFragment.this.onStatusUpdated(aBoolean);
        });
        viewModel.getRoomUpdateLiveData().observe(this, roomListBean -> { //问诊
            ConsultationFragment.this.onRoomUpdated(roomListBean);
        });
    }
    @Override
    public int getVariableId() {
        return BindingVariables.viewModel;
    }

    @Override
    public Class<ConsultationListViewModel> getViewModelClass() {
        return ConsultationListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(activity.getApplication());
    }

    public final TextMessage createAssistantMessage() {
        // Reads the assistant from the view model without a null check. Only onStatusUpdated calls
        // it, and only after checking that the assistant exists and is enabled.
        return TextMessage.obtain(viewModel.getAssistant().getContent());
    }
    //提示消息
    public final TipMessage createAcceptTipMessage(RoomListBean bean) {
        CustomMessageBean<TipMessageBean> customMessageBean = new CustomMessageBean<>();
        // The summary is the service label, a fixed phrase, the label again and a closing word.
        // The same string becomes both the content summary and the tip's text, together with the
        // code 10100.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(HistoryMessageConverter.getServiceLabel(bean.getOrderType()));
        stringBuffer.append("申请已通过，等待");
        stringBuffer.append(HistoryMessageConverter.getServiceLabel(bean.getOrderType()));
        stringBuffer.append("开始");
        customMessageBean.setContentSummary(stringBuffer.toString());
        customMessageBean.setOrderId(bean.getOrderId());
        customMessageBean.setData(new TipMessageBean(stringBuffer.toString(), 10100));
        return TipMessage.obtain(customMessageBean);
    }

    public final TipMessage createStartTipMessage(RoomListBean bean) {
        CustomMessageBean<TipMessageBean> customMessageBean = new CustomMessageBean<>();
        // Same layout as the accept tip, but the text is the service label plus a fixed suffix and
        // the code is 10200.
        String str = HistoryMessageConverter.getServiceLabel(bean.getOrderType()) + "已开始";
        customMessageBean.setContentSummary(str);
        customMessageBean.setOrderId(bean.getOrderId());
        customMessageBean.setData(new TipMessageBean(str, 10200));
        return TipMessage.obtain(customMessageBean);
    }
    //拒绝原因
    public final void createRefuseDialog() {
        // Built on first refuse and then kept in refuseDialog, so later refusals reuse the same
        // sheet and its reason list.
        SingleChoiceSheet singleChoiceSheet = new SingleChoiceSheet(viewModel.buildCancelReasons());
        singleChoiceSheet.setTitle("拒绝原因");
        singleChoiceSheet.setConfirmText("确认");
        singleChoiceSheet.setItemClickListener((selectable, i) -> {
            ConsultationFragment.this.onRefuseReasonSelected(selectable, i);
        });
        this.refuseDialog = singleChoiceSheet;
    }

    @Override
    public void initData() {
        // newInstance does not set "key_interrogation_status", so the room type is 5 unless the
        // arguments get that key elsewhere. getArguments must be non-null, which newInstance
        // ensures. Nothing is loaded here; the first load comes from setUserVisibleHint or
        // refresh.
        int interrogationStatus = getArguments().getInt("key_interrogation_status", 5);
        viewModel.setRoomType(interrogationStatus);
        viewModel.setStatus(getArguments().getInt("order_key_type", 1));
        viewModel.setPageNum(1);
        viewModel.fetchAssistant();
    }
    /**
     * Callable from outside before the view model exists, in which case it does nothing. z is
     * passed through to loadRooms unchanged.
     */
    public void refresh(boolean z) {
        ConsultationListViewModel consultationListViewModel = viewModel;
        if (consultationListViewModel != null) {
            consultationListViewModel.setPageNum(1);
            viewModel.loadRooms(z);
        }
    }

    /**
     * Changes only the filter, without reloading. A later refresh or visibility change applies it.
     */
    public void setInterrogationStatus(int status) {
        ConsultationListViewModel consultationListViewModel = viewModel;
        if (consultationListViewModel != null) {
            consultationListViewModel.setRoomType(status);
        }
    }

    /**
     * Sets the view model's sort order only. The list keeps its content until the next load.
     */
    public void setOrderType(int type) {
        ConsultationListViewModel consultationListViewModel = viewModel;
        if (consultationListViewModel != null) {
            consultationListViewModel.setSortOrder(type);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        ((RefreshRecyclerBinding)binding).refreshLayout.setOnRefreshListener(()-> ConsultationFragment.this.resetPaging());
        ((RefreshRecyclerBinding)binding).refreshLayout.setOnLoadMoreListener(()->ConsultationFragment.this.loadNextPage());
        // Each row action first stores the order as the selected room, so the LiveData handlers
        // above can find it after the asynchronous call returns.
        adapter.setListener(new OrderListAdapter.OrderActionListener() {
            @Override //订单详情模块
            public void onDetail(RoomListBean data, int type) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/ConsultationDetailActivity").withInt("type", 2).withSerializable("to_dateil_info", data).navigation();
            }

            @Override // app.room.adapter.OrderListAdapter.OrderActionListener
            public void onAccept(RoomListBean t,int type) {//接诊
                // The buttons follow the order's interrogation status. Status 5 moves it to 2,
                // status 2 moves it to 3, status 3 calls acceptRoom, and any other status does
                // nothing.
                viewModel.setSelectedRoom(t);
                if (t.getInterrogationStatus() == 5) {
                    viewModel.updateRoomStatus(t.getOrderId(), 2);
                } else if (t.getInterrogationStatus() == 2) {
                    viewModel.updateRoomStatus(t.getOrderId(), 3);
                } else if (t.getInterrogationStatus() == 3) {
                    viewModel.acceptRoom(t);
                }
            }

            @Override // app.room.adapter.OrderListAdapter.OrderActionListener
            public void onReject(RoomListBean t,int type) {
                viewModel.setSelectedRoom(t);
                // Status 5 asks for a refuse reason, status 2 opens the detail screen, and other
                // statuses ignore the button.
                if (t.getInterrogationStatus() == 5) {
                    if (refuseDialog == null) {
                        createRefuseDialog();
                    }
                    refuseDialog.show(getChildFragmentManager(), "refuseDialog");
                } else if (t.getInterrogationStatus() == 2) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/ConsultationDetailActivity").withInt("type", 2).withSerializable("to_dateil_info", t).navigation();
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        ((RefreshRecyclerBinding)binding).emptyView.setNoDataBackground(ColorRes.noDataBackground);
        // Created here, before initListener sets its listener. Load more starts disabled until
        // onRoomsLoaded learns the total count.
        adapter = new OrderListAdapter(getContext(), viewModel.getRoomList());
        ((RefreshRecyclerBinding)binding).recyclerView.setAdapter(adapter);
        ((RefreshRecyclerBinding)binding).refreshLayout.setEnableLoadMore(false);
    }

    @Override  // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // The view model may not exist yet when the pager first calls this, so the reload happens
        // only once it does. Each time the page becomes visible, it reloads from page 1.
        if (z && viewModel != null) {
            viewModel.setPageNum(1);
            viewModel.loadRooms(false);
        }
    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.consultationLayout;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void onClick(View view) {}
}
