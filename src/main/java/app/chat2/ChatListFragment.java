/*
 * Shows the private conversations from the RongCloud IM client as a refreshable list and opens a
 * consultation chat for a chosen room. loadConversations fetches the conversations, empties the
 * view model's room list and passes the result to the view model. The view model then reports back
 * through two LiveData streams: the load state redraws the list and toggles the empty view, and
 * the selected room opens a chat. The list reloads when the fragment resumes, when it is shown
 * again, on pull-to-refresh and on each incoming message, while that message listener is
 * registered.
 */
package app.chat2;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.RongCloudManager;
import app.modules.common.event.ListRefreshEvent;
import app.room.ActivityLayoutRes;
import app.room.ColorRes;
import app.login.ids.ViewIds;
import app.room.adapter.RoomListAdapter;
import app.databinding3.RefreshListBinding;
import app.room.viewmodel.ViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;

import com.norrinex.net.entity.RoomListBean;
import com.norrinex.room.mvvm.viewmodel.MsgChatListViewModel;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatListFragment extends BaseMessageFragment<RefreshListBinding, MsgChatListViewModel> {
    /**
     * Reloads the whole conversation list for every received message. It is registered in onResume
     * and when the fragment is shown again, and cleared in onDestroyView.
     */
    public RongIMClient.OnReceiveMessageWrapperListener messageListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int i, boolean z, boolean z2) {
            loadConversations();
            return false;
        }
    };
    public RoomListAdapter adapter;

    /**
     * The Boolean is ignored, so a failed load and a successful one redraw the same way: the
     * spinner stops and the empty view shows only while the room list has no entries.
     */
    private void onLoadStateChanged(Boolean bool) {
        ((RefreshListBinding)binding).refreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
        ((RefreshListBinding)binding).emptyView.setVisibility(viewModel.getRoomList().size() > 0
                ? View.GONE : View.VISIBLE);
    }

    /**
     * Observer for the view model's selected room. A non-null room opens its chat, and null only
     * refreshes the lists.
     */
    private void accept(RoomListBean bean) {//前往会话
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getAvatarImg())) {
                // The IM user id is the app user id with an "H" prefix, the same form
                // ConsultationFragment uses when sending messages. Caching the name and avatar
                // lets the chat show them, and the step is skipped when there is no avatar URL.
                UserInfo userInfo = new UserInfo("H"
                        + bean.getAppUserId(), bean.getRealName(), Uri.parse(bean.getAvatarImg()));
                RongCloudManager.getInstance().refreshUserInfo(userInfo);
            }
            RongCloudManager.getInstance().openConsultation(bean.getAppUserId(), bean.getRealName(), bean.getOrderId());
        } else {
            // With no room to open, other lists are told to refresh through a ListRefreshEvent,
            // and this list is redrawn.
            ListRefreshEvent successEvent = new ListRefreshEvent();
            EventBus.getDefault().post(successEvent);
            adapter.notifyDataSetChanged();

        }
    }

    private void onView() {//刷新
        loadConversations();
    }

    /**
     * The adapter passes the item position as type, and it is not used. Any click on a row asks
     * the view model to cancel that room's order.
     */
    private void onRoomClick(RoomListBean bean, int type) {
        viewModel.cancelOrder(bean);
    }

    public static ChatListFragment newInstance() {
        return new ChatListFragment();
    }

    @Override
    public Class<MsgChatListViewModel> getViewModelClass() {
        return MsgChatListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(activity.getApplication());
    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.chatListLayout;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initView(View view) {
        ((RefreshListBinding)binding).emptyView.setNoDataBackground(ColorRes.noDataBackground);
        ((RefreshListBinding)binding).refreshLayout.setEnableLoadMore(false);
        ((RefreshListBinding)binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // onLoadStateChanged only calls notifyDataSetChanged, so the adapter has to read from the
        // list that getRoomList returns for reloads to appear.
        adapter = new RoomListAdapter(getContext(), viewModel.getRoomList());
        ((RefreshListBinding)binding).recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadConversations();
    }

    @Override
    public void initListener() {
        super.initListener();
        ((RefreshListBinding)binding).refreshLayout.setOnRefreshListener(() ->ChatListFragment.this.onView());

        // Item clicks are wired here, after initView has created the adapter. Without that order
        // this line would dereference a null adapter.
        this.adapter.setOnItemClickListener((room, position) -> onRoomClick(room, position));
    }

    @Override
    public void observeViewModel() {
        viewModel.getLoadState().observe(this, bool -> {         //加载状态
            ChatListFragment.this.onLoadStateChanged(bool);
        });
        viewModel.getSelectedRoom().observe(this, room -> {     //订单实体类
            ChatListFragment.this.accept(room);
        });

    }

    /**
     * Asks the IM client for PRIVATE conversations only. Both callbacks clear the view model's
     * room list first. An error then posts FALSE straight to the load state, while success leaves
     * filling the list and reporting back to the view model's loadRooms.
     */
    public void loadConversations() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override // io.rong.imlib.RongIMClient.ResultCallback
            public void onError(RongIMClient.ErrorCode errorCode) {
                viewModel.getRoomList().clear();
                // postValue can be called from any thread and delivers the value to observers on
                // the main thread.
                viewModel.getLoadState().postValue(Boolean.FALSE);
            }

            @Override // io.rong.imlib.RongIMClient.ResultCallback
            public void onSuccess(List<Conversation> list) {
                // Cleared before loadRooms so that entries from the previous load do not stay
                // beside the new ones.
                viewModel.getRoomList().clear();
                viewModel.loadRooms(list);
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    @Override  // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Reloads on every resume and registers the message listener again. The listener is set
        // through a static RongIM call, so this fragment replaces any listener set before.
        loadConversations();
        RongIM.setOnReceiveMessageListener(messageListener);
    }

    @Override  // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is cleared once the view is gone, so incoming messages no longer trigger
        // reloads for this fragment.
        RongIM.setOnReceiveMessageListener(null);
    }

    @Override  // androidx.fragment.app.Fragment
    public void onHiddenChanged(boolean z) {
        // z is true when the fragment is being hidden. Only the transition to visible restyles the
        // status bar and reloads.
        if (!z) {
            ImmersionBar with = ImmersionBar.with(this);
            with.statusBarDarkFont(false);
            with.titleBar(ViewIds.titleBar);
            with.init();
            // The view model can still be null if the fragment is shown before it is set up. In
            // that case the reload and listener registration are skipped.
            if (viewModel != null) {
                loadConversations();
                RongIM.setOnReceiveMessageListener(messageListener);
            }
        }
    }

}
