/*
 * Builds the message tab's rows by joining local chat conversations with the doctor's orders from
 * the server. loadRooms fetches the orders, and for each conversation, in the order given, toRoom
 * picks the matching order or a bare row and adds the last-message summary, time and unread count.
 * A tapped row goes through cancelOrder, which checks the order and posts the row, or null, on
 * selectedRoom. loginUser is read once from storage and supplies the ids for both calls.
 */
package com.norrinex.room.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import app.core.common.event.LiveEvent;
import app.core.data.storage.SpUtil;
import app.helper.ToastUtil;
import app.repository.ApiRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.rongcloud.message.CustomMessageContent;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.RoomListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.List;

/**
 * The conversation list of the message tab: each chat with a patient (target "H" + appUserId),
 * newest first, shown with the patient's latest consultation order, its last message and its
 * unread count.
 */
public class MsgChatListViewModel extends BaseViewModel<ApiRepository> {
    public ObservableArrayList<RoomListBean> roomList = new ObservableArrayList<>();
    public MutableLiveData<Boolean> loadState = new MutableLiveData<>();
    /**
     * Null until getSelectedRoom is first called, so callers use the getter rather than the field.
     */
    public LiveEvent<RoomListBean> selectedRoom;
    public LoginBean loginUser;
    /** The running load: a newer one disposes it, so an older answer cannot replace the newer list. */
    private Disposable loading;

    public MsgChatListViewModel(Application application, ApiRepository model) {
        super(application, model);
        // loadRooms and cancelOrder both read this user, so a stored login is needed before either
        // runs.
        loginUser = (LoginBean) SpUtil.getObject(getContext(), "user_info");
    }

    public ObservableArrayList<RoomListBean> getRoomList() {
        return roomList;
    }

    public MutableLiveData<Boolean> getLoadState() {
        return loadState;
    }

    public LiveEvent<RoomListBean> getSelectedRoom() {
        // Assigns what orNew returns back to the field, so later calls reuse that same event
        // object.
        return selectedRoom = orNew(selectedRoom);
    }

    /** Fills the list from the conversations, with each patient's latest order from the server. */
    public void loadRooms(List<Conversation> conversations) {
        model.getRoomList(100, 1, loginUser.getDoctorId(), 0, 0, 0)
                .subscribe(new Observer<ResponseBean<ResponsePageBean<RoomListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (loading != null) {
                            loading.dispose();
                        }
                        loading = d;
                    }

                    @Override
                    public void onNext(ResponseBean<ResponsePageBean<RoomListBean>> response) {
                        // On any code other than 200 the orders are treated as absent, so every
                        // conversation still gets a row, just without order data.
                        List<RoomListBean> rooms = response.getCode() == 200 ? response.getData().getDataList() : null;
                        // The old rows are dropped only once an answer arrives; on error the
                        // previous list stays as it was.
                        roomList.clear();
                        for (Conversation conversation : conversations) {
                            roomList.add(toRoom(conversation, rooms));
                        }
                        loadState.setValue(response.getCode() == 200);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadState.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** The order of a tapped chat, checked with the server: it opens when the order is still there. */
    public void cancelOrder(RoomListBean room) {
        // A chat with no order behind it opens at once, without asking the server.
        if (room.getOrderId() == null) {
            getSelectedRoom().setValue(room);
            return;
        }
        model.getInternetInterrogationDetail(loginUser.getAppUserId(), room.getOrderId())
                .subscribe(new Observer<ResponseBean<InternetInterrogationDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBean<InternetInterrogationDetailBean> response) {
                        // Only code 200 opens the row. Any other code removes the row, shows the
                        // server's message and posts null, and on error nothing is posted at all.
                        if (response.getCode() == 200) {
                            getSelectedRoom().setValue(room);
                        } else {
                            roomList.remove(room);
                            ToastUtil.show(response.getMsg());
                            getSelectedRoom().setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private RoomListBean toRoom(Conversation conversation, List<RoomListBean> rooms) {
        // Targets are "H" plus the app user id; the prefix is cut so the id matches the orders,
        // and a target without it is used whole.
        String appUserId = conversation.getTargetId().startsWith("H") ? conversation.getTargetId().substring(1) : conversation.getTargetId();
        RoomListBean room = new RoomListBean();
        // Among orders of the same user, the first replaces the empty bean, and a later one wins
        // only if its orderTime text sorts after the kept one. With no orders at all the loop does
        // not run.
        for (int i = 0; rooms != null && i < rooms.size(); i++) {
            if (appUserId.equals(rooms.get(i).getAppUserId()) && (room.getOrderId() == null
                    || String.valueOf(rooms.get(i).getOrderTime()).compareTo(String.valueOf(room.getOrderTime())) > 0)) {
                room = rooms.get(i);
            }
        }
        // No order found: the row keeps the fresh bean and is named from the chat SDK's cached
        // user info, or by the id when none is cached.
        if (room.getOrderId() == null) {
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
            room.setAppUserId(appUserId);
            room.setRealName(user == null ? appUserId : user.getName());
        }
        // These three values are set on the chosen bean itself, so a matched order object from the
        // answer is filled in place.
        room.setContent(summary(conversation.getLatestMessage()));
        room.setTimeLastMsg(RongDateUtils.getConversationFormatDate(conversation.getSentTime(), getContext()));
        room.setUnreadMessageCount(conversation.getUnreadMessageCount());
        return room;
    }

    /**
     * Null content fails every instanceof test and yields an empty summary, as does any type not
     * listed, including custom content without a parser.
     */
    private static String summary(MessageContent content) {
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        } else if (content instanceof ImageMessage) {
            return "[图片]";
        } else if (content instanceof VoiceMessage) {
            return "[语音]";
        } else if (content instanceof CustomMessageContent && ((CustomMessageContent<?>) content).getMessageParser() != null) {
            return ((CustomMessageContent<?>) content).getMessageParser().getContentSummary();
        }
        return "";
    }
}
