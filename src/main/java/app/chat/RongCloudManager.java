/*
 * Wraps the IM and call SDKs behind one process-wide singleton. init must run first: it stores the
 * application context, which isLoggedIn, openConversation, openConsultation, connect and
 * refreshCurrentUser all read. It then configures the SDK, swaps in ChatExtensionModule, registers
 * the custom message types with their display providers, and installs click, unread-count and
 * connection listeners. Login state comes from the account object saved under "user_info", and
 * connect uses that account's token. Calls and conversations are opened by firing intents
 * restricted to this app's package.
 */
package app.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.common.CallStrings;
import app.chat.tip.provider.CaseHistoryProvider;
import app.chat.tip.provider.CheckProvider;
import app.chat.tip.provider.DiseaseDepictMessageProvider;
import app.chat.tip.provider.InspectionMessageProvider;
import app.chat.tip.provider.PrescriptionMessageProvider;
import app.chat.tip.provider.TabMessageProvider;
import app.chat.tip.provider.TipMessageProvider;
import app.helper.LogUtil;
import app.helper.ToastUtil;
import app.modules.common.event.RefreshEvent;
import app.core.data.storage.SpUtil;

import com.norrinex.common.rongcloud.message.CaseHistoryMessage;
import com.norrinex.common.rongcloud.message.CheckMessage;
import com.norrinex.common.rongcloud.message.DiseaseDepictMessage;
import com.norrinex.common.rongcloud.message.InspectionMessage;
import com.norrinex.common.rongcloud.message.PrescriptionMessage;
import com.norrinex.common.rongcloud.message.TabMessage;
import com.norrinex.common.rongcloud.message.TipMessage;
import com.norrinex.net.dto.KeyConstants;
import com.norrinex.net.entity.ChatOrderBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.PatientGroupInfoBean;
import com.google.gson.Gson;

import io.rong.callkit.RongCallAction;
import io.rong.callkit.RongCallKit;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Locale;

public class RongCloudManager {
    /**
     * Set only by init. It is null until then, so every method that reads it requires init to have
     * run first.
     */
    public Context appContext;
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed object.
     */
    public static volatile RongCloudManager instance;

    /**
     * 获取单例
     */
    public static RongCloudManager getInstance() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (RongCloudManager.class) {
                if (instance == null) {
                    instance = new RongCloudManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // Keeping the application context instead of the caller's lets the singleton outlive
        // whatever Activity called init.
        this.appContext = context.getApplicationContext();
        // SDK initialization comes before the RongIM.getInstance() configuration calls below, so
        // they act on an initialized client.
        RongIM.init(context, KeyConstants.RONG_YUN_APP_KEY); // AppKey
        RongIM.getInstance().enableNewComingMessageIcon(true);//显示新消息提醒
        RongIM.getInstance().enableUnreadMessageIcon(true);//显示未读消息数目
        RongIM.getInstance().setMessageAttachedUserInfo(true);//设置消息附带用户信息
        RongIM.getInstance().setVoiceMessageType(RongIM.VoiceMessageType.HighQuality);//语音消息类型  HighQuality--高音质，体积大
        // Replaces the SDK's default extension module with ChatExtensionModule. If no default
        // module is registered at this point, nothing is replaced and the panel keeps its stock
        // plugins.
        registerChatExtensions();

        // Each custom content class is registered so incoming messages of that type can be
        // decoded; the providers below supply how each one is drawn in the conversation view.
        RongIM.registerMessageType(CaseHistoryMessage.class);
        RongIM.registerMessageType(CheckMessage.class);
        RongIM.registerMessageType(DiseaseDepictMessage.class);
        RongIM.registerMessageType(InspectionMessage.class);
        RongIM.registerMessageType(PrescriptionMessage.class);
        RongIM.registerMessageType(TabMessage.class);
        RongIM.registerMessageType(TipMessage.class);

        // Registers a display template for each custom message type registered above.
        RongIM.registerMessageTemplate(new CaseHistoryProvider());
        RongIM.registerMessageTemplate(new CheckProvider());
        RongIM.registerMessageTemplate(new DiseaseDepictMessageProvider());
        RongIM.registerMessageTemplate(new InspectionMessageProvider());
        RongIM.registerMessageTemplate(new PrescriptionMessageProvider());
        RongIM.registerMessageTemplate(new TabMessageProvider());
        RongIM.registerMessageTemplate(new TipMessageProvider());
        RongIM.registerMessageTemplate(new InspectionMessageProvider());
        RongIM.registerMessageTemplate(new TipMessageProvider());
        RongIM.registerMessageTemplate(new DiseaseDepictMessageProvider());
        RongIM.registerMessageTemplate(new CheckProvider());

        //设置会话点击监听器
        setupConversationListener();

        // 设置未读消息数变化监听
        setupUnreadCountObserver();

        //监听连接状态变化
        setupConnectionListener();

    }

    /**
     * 添加未读消息计数变化监听
     */
    public final void setupUnreadCountObserver() {
        // Only private-conversation unread counts are observed. Each change posts a RefreshEvent
        // on the default EventBus, carrying -1 and the new total, to whatever subscribers listen
        // for it.
        RongIM.getInstance().addUnReadMessageCountChangedObserver(
                count -> {
                    // 发送未读数刷新事件
                    org.greenrobot.eventbus.EventBus.getDefault().post(
                            new RefreshEvent(-1, count)
                    );
                }, Conversation.ConversationType.PRIVATE);
    }

    /**
     * 设置会话界面的点击监听器
     */
    public final void setupConversationListener() {
        // In every callback, returning true consumes the event and skips the SDK's default
        // handling, while false keeps it. Only message clicks are ever intercepted here.
        RongIM.setConversationClickListener(
                new RongIM.ConversationClickListener() {

                    @Override
                    public boolean onUserPortraitClick(Context context,
                                                          Conversation.ConversationType conversationType,
                                                       UserInfo userInfo,
                                                       String s) {
                        return false;
                    }

                    @Override
                    public boolean onUserPortraitLongClick(Context context,
                                                              Conversation.ConversationType conversationType,
                                                           UserInfo userInfo,
                                                           String s) {
                        return false;
                    }

                    @Override
                    public boolean onMessageClick(Context context, View view,
                                                  Message message) {
                        // A tap on a call-ended summary message returns true, so the SDK does
                        // nothing for it; taps on all other messages fall through to the default
                        // behaviour.
                        if (message.getContent() instanceof CallSTerminateMessage) {
                            // 拦截通话结束消息的点击
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean onMessageLinkClick(Context context,
                                                      String s,
                                                         Message message) {
                        return false;
                    }

                    @Override
                    public boolean onMessageLongClick(Context context,
                                                      View view,
                                                      Message message) {
                        return false;
                    }
                });
    }

    /**
     * 设置连接状态监听
     */
    public final void setupConnectionListener() {
        // Every connection status change is routed to handleKickedOffline, which acts only when
        // another client takes over the login.
        RongIMClient.setConnectionStatusListener(connectionStatus -> handleKickedOffline(connectionStatus));
    }

    /**
     * 处理被踢下线的情况
     */
    private void handleKickedOffline(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        // Only a login from another device triggers this sign-out path. Other bad states, such as
        // an incorrect token or a blocked user, are not handled here and only surface later
        // through isLoggedIn.
        if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
            Toast.makeText(appContext, "登录已失效，请重新登录", Toast.LENGTH_LONG).show();
            // Any active call is ended first, then logout2 signs out of the IM SDK, and last the
            // login screen is opened by its router path.
            hangUpCurrentCall();
            // 退出登录并跳转到登录页面
            logout2();
            ARouter.getInstance().build("/login/LoginActivity").navigation();
        }
    }

    /**
     * 检查是否可以发起通话
     */
    public static boolean canStartCall(Context context,
                                        RongCallKit.CallMediaType mediaType) {
        // Permission requests need an Activity. For any other Context the permission step is
        // skipped, and only the call-in-progress and connection checks apply.
        if (context instanceof Activity) {
            String[] permissions;
            // Audio needs only the microphone; every other media type, video included, asks for
            // both camera and microphone.
            if (mediaType.equals(RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO)) {
                permissions = new String[]{
                        Manifest.permission.RECORD_AUDIO
                };
            } else {
                permissions = new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                };
            }
            // A false result means a permission is not yet granted. The method then returns false,
            // and the caller must try again after the user grants it.
            if (!PermissionCheckUtil.requestPermissions((Activity) context, permissions)) {
                return false;
            }
        }
        // Refuses to start a second call while one is already in progress.
        if (RongCallKit.isInVoipCall(context)) {
            return false;
        }
        // Any status other than CONNECTED, including CONNECTING, blocks the call and shows the
        // network-error string.
        if (!RongIMClient.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
            Toast.makeText(context,
                    context.getResources().getString(CallStrings.callNetworkError),
                    Toast.LENGTH_SHORT)
                 .show();
            return false;
        }
        return true;
    }

    /**
     * 发起通话
     */
    public void startAudioCall(Context context, String targetId) {
        // Uses the SDK's stock single-call entry, with no order data attached and without calling
        // canStartCall; the WithOrder variants go through startVoipCall instead.
        RongCallKit.startSingleCall(context, targetId,
                RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
    }

    public void startAudioCallWithOrder(Context context,
                                        String targetId,
                                        String orderId,
                                        ChatOrderBean chatOrderBean) {
        // Delegates with the audio media type, so canStartCall's permission, call-in-progress and
        // connection checks run before anything is launched.
        startVoipCall(context, targetId,
                RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO,
                orderId,
                chatOrderBean);
    }

    public void startVideoCall(Context context, String targetId) {
        // Same as startAudioCall but for video: no order extras and no canStartCall check here.
        RongCallKit.startSingleCall(context, targetId,
                RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
    }

    /**
     * 发起通话
     */
    public void startVideoCallWithOrder(Context context,
                                         String targetId,
                                         String orderId,
                                         ChatOrderBean chatOrderBean) {
        startVoipCall(context, targetId,
                RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO,
                orderId, chatOrderBean);
    }

    /**
     * Launches the call screen itself through an implicit intent, so the order id and
     * ChatOrderBean travel as extras. It does nothing when canStartCall returns false.
     */
    public void startVoipCall(Context context, String targetId,
                                      RongCallKit.CallMediaType mediaType,
                                      String orderId,
                                      ChatOrderBean chatOrderBean) {
        if (canStartCall(context, mediaType)) {
            // The audio media type picks the single-audio action; any other media type picks the
            // single-video action.
            String intentAction = mediaType.equals(RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO) ?
                    "io.rong.intent.action.voip.SINGLEAUDIO" :
                    "io.rong.intent.action.voip.SINGLEVIDEO";

            Intent intent = new Intent(intentAction);
            // Extras are keyed by plain strings, so the receiving call screen must read exactly
            // these keys, including the lowercased conversation-type name.
            intent.putExtra("conversationType",
                    Conversation.ConversationType.PRIVATE.getName().toLowerCase());
            intent.putExtra("targetId", targetId);
            intent.putExtra("orderId", orderId);
            // This putExtra overload compiles only because ChatOrderBean is Serializable or
            // Parcelable.
            intent.putExtra("chat_key_order_info", chatOrderBean);
            intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
            // Restricting the intent to this app's package keeps any other app that declares the
            // same action from receiving it.
            intent.setPackage(context.getPackageName());
            // No FLAG_ACTIVITY_NEW_TASK is set, so this start expects an Activity context;
            // startActivity throws if given a non-Activity context.
            context.startActivity(intent);
        }
    }
    /**
     * 打开单聊会话
     */
    public void openConversation(String targetId,
                                 String title,
                                 PatientGroupInfoBean patientInfo) {
        // Returns silently; isLoggedIn has already shown its own toast explaining why.
        if (!isLoggedIn()) {
            return;
        }
        // Patient info travels in the link as Gson JSON text, so the receiving screen has to parse
        // it back into PatientGroupInfoBean.
        String patientJson = null;
        if (patientInfo != null) {
            patientJson = new Gson().toJson(patientInfo);
        }

        String packageName = appContext.getApplicationInfo().packageName;
        Uri uri = Uri.parse("rong://" + packageName).buildUpon()
                     .appendPath("conversation")
                     .appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US))
                     .appendQueryParameter("targetId", targetId)
                     .appendQueryParameter("patient", patientJson)
                     .appendQueryParameter("targetId", targetId)
                     .appendQueryParameter("title", title)
                     .build();

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK is required because appContext is not an Activity; without it startActivity
        // throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Limits resolution to this app, so only its own conversation screen can handle the deep
        // link.
        intent.setPackage(packageName);
        appContext.startActivity(intent);
    }

    /**
     * 打开订单会话
     */
    public void openConsultation(String targetId,
                                 String title,
                                 String orderId) {
        if (!isLoggedIn()) {
            return;
        }

        String packageName = appContext.getApplicationInfo().packageName;
        // Same deep link as openConversation, but tagged with chat_key_type "1", carrying the
        // order id, and with the target id prefixed by "H"; for targetId 42 the query holds
        // targetId=H42.
        Uri uri = Uri.parse("rong://" + packageName).buildUpon()
                     .appendPath("conversation")
                     .appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US))
                     .appendQueryParameter("chat_key_type","1")
                     .appendQueryParameter("orderId", orderId)
                     .appendQueryParameter("targetId", "H" + targetId)
                     .appendQueryParameter("title", title)
                     .build();

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(packageName);
        appContext.startActivity(intent);
    }

    /**
     * 检查登录状态
     */
    public final boolean isLoggedIn() {
        // Reads the stored account on each call. A missing account object or an empty token counts
        // as not logged in and shows the contact-the-administrator toast.
        LoginBean userAccount = (LoginBean) SpUtil.readObject(appContext, "user_info");
        if (userAccount == null || TextUtils.isEmpty(userAccount.getRongToken())) {
            LogUtil.e(Thread.currentThread().getName());
            ToastUtil.show("账号异常，请联系管理员");
            return false;
        }
        // A stored token is still not enough. Being kicked by another client, an incorrect token,
        // a blocked user or a signed-out state all fail the check, while any other state,
        // including disconnected or connecting, passes.
        if (RongIM.getInstance().getCurrentConnectionStatus() ==
                RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT
                || RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT
                || RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED
                || RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.SIGN_OUT) {
            ToastUtil.show("账号异常，请重新登录或联系管理员");
            return false;
        }
        return true;
    }

    /**
     * 获取免打扰时间
     */
    public void getQuietHours(RongIMClient.GetNotificationQuietHoursCallback callback) {
        // The result arrives asynchronously through the given callback, not as a return value.
        RongIMClient.getInstance().getNotificationQuietHours(callback);
    }

    /**
     * 断开连接
     */
    public void disconnect2() {
        RongIM.getInstance().disconnect();
    }

    /**
     * 退出登录
     */
    public void logout2() {
        RongIM.getInstance().logout();
    }

    /**
     * 挂断当前通话
     */
    public void hangUpCurrentCall() {
        // Both checks are needed: the call client may not exist yet, and there is no session when
        // no call is active. In either case nothing happens.
        if (RongCallClient.getInstance() != null && RongCallClient.getInstance().getCallSession() != null) {
            RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance().getCallSession().getCallId());
        }
    }

    /**
     * 注册聊天拓展
     */
    public void registerChatExtensions() {
        // 获取默认的插件列表
        List<IExtensionModule> defaultModules = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;

        // 遍历找到默认模块
        if (defaultModules != null) {
            // Only the first DefaultExtensionModule found is replaced. ChatExtensionModule also
            // extends DefaultExtensionModule, so a second run would replace the custom module with
            // a fresh copy.
            for (IExtensionModule module : defaultModules) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }

            // 如果找到默认模块，先移除它
            if (defaultModule != null) {
                // The default module is unregistered before the custom one is added, so its plugin
                // list no longer reaches the input panel.
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                // 创建并注册自定义的扩展模块
                ChatExtensionModule customModule = new ChatExtensionModule();
                RongExtensionManager.getInstance().registerExtensionModule(customModule);
            }
        }
    }

    /**
     * 刷新当前用户信息
     */
    public void refreshCurrentUser() {
        LoginBean userAccount = (LoginBean) SpUtil.readObject(appContext, "user_info");
        // Without a stored account, nothing is refreshed.
        if (userAccount == null) return;
        // The SDK user id is the doctor id prefixed with "D", so doctor id 7 becomes D7. A null
        // avatar URL becomes a null portrait instead of reaching Uri.parse, which throws on null.
        UserInfo currentUserInfo = new UserInfo("D" + userAccount.getDoctorId(),
                userAccount.getRealName(),
                userAccount.getAvatarImgUrl() == null ? null : Uri.parse(userAccount.getAvatarImgUrl()));
        // Updates both the cached profile used to draw this user's messages and the SDK's
        // current-user record.
        RongIM.getInstance().refreshUserInfoCache(currentUserInfo);
        RongIM.getInstance().setCurrentUserInfo(currentUserInfo);
    }

    /**
     * 刷新指定用户信息
     */
    public void refreshUserInfo(UserInfo userInfo) {
        // Null is ignored, so callers can pass a message's possibly missing user info directly.
        if (userInfo != null) {
            RongIM.getInstance().refreshUserInfoCache(userInfo);
        }
    }

    /**
     * 移除免打扰时间
     */
    public void removeQuietHours(RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().removeNotificationQuietHours(callback);
    }

    /**
     * 使用本地保存的 token 连接融云
     */
    public void connect() {
        LoginBean userAccount =
                (LoginBean) SpUtil.readObject(
                        appContext,
                        "user_info");
        // Does nothing without a stored token. On success the current user's profile is pushed
        // into the SDK; errors are only logged, with no retry.
        if (userAccount != null && !TextUtils.isEmpty(userAccount.getRongToken())) {
            RongIM.connect(userAccount.getRongToken(), new RongIMClient.ConnectCallback() {

                @Override
                public void onSuccess(String s) {
                    LogUtil.d("融云登录成功：" + s);
                    refreshCurrentUser();
                }

                @Override
                public void onError(RongIMClient.ConnectionErrorCode e) {
                    LogUtil.e("融云登录错误：" + e);
                }

                @Override
                public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
                }
            });
        }
    }

    /**
     * 设置消息发送监听器
     */
    public void setupSendMessageListener() {
        // A pass-through listener: onSend returns the message unchanged, so it goes out as is, and
        // onSent always returns true. init does not install it; it takes effect only when this
        // method is called.
        RongIM.getInstance()
              .setSendMessageListener(new RongIM.OnSendMessageListener() {
                  @Override
                  public Message onSend(Message message) {
                      return message;
                  }

                  @Override
                  public boolean onSent(Message message,
                                        RongIM.SentMessageErrorCode sentMessageErrorCode) {
                      return true;
                  }
              });
    }

    /**
     * 设置免打扰时间
     */
    public void setQuietHours(RongIMClient.OperationCallback callback) {
        // Quiet hours start at 22:00:00 and last 9 * 60 = 540 minutes, so notifications stay muted
        // until 07:00 the next morning.
        RongIMClient.getInstance().setNotificationQuietHours("22:00:00", 9 * 60, callback);
    }



    /**
     * Sends content as a private message to targetId, first caching any user info the content
     * carries. The second argument to sendMessage is the push notification text, and all three
     * callbacks only log.
     */
    public void sendMessage2(String targetId, MessageContent content) {
        if (null != content)
            if(null!=content.getUserInfo()){
                refreshUserInfo(content.getUserInfo());
            }
        Message message = Message
                .obtain(
                        targetId,
                        Conversation.ConversationType.PRIVATE,
                        content
                );
        RongIM.getInstance().sendMessage(message, "收到新的消息", null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                Log.w("医生端发送消息", "onAttached: " + message.toString());
            }

            @Override
            public void onSuccess(Message message) {
                Log.i("医生端发送消息", "onSuccess: " + message.toString());
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Log.e("医生端发送消息", "onError: " + errorCode.toString());
            }
        });
    }

}
