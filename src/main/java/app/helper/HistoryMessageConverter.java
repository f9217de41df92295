/*
 * Turns server history records into chat UIMessages, and maps numeric consultation codes to
 * display labels. convertToUIMessage builds a read private-conversation Message and picks its
 * content type from the record's class name. It sets direction and avatar by comparing userId with
 * the record's target, and prefers user info cached by RongUserInfoManager. The label methods use
 * fixed code tables with fallback text.
 */
package app.helper;

import android.net.Uri;
import android.text.TextUtils;

import com.norrinex.common.rongcloud.message.CaseHistoryMessage;
import com.norrinex.common.rongcloud.message.CheckMessage;
import com.norrinex.common.rongcloud.message.DiseaseDepictMessage;
import com.norrinex.common.rongcloud.message.InspectionMessage;
import com.norrinex.common.rongcloud.message.PrescriptionMessage;
import com.norrinex.common.rongcloud.message.TabMessage;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.HistoryMessageBean;

import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

public class HistoryMessageConverter {

    /**
     * 会话标签
     */
    public static String getConsultLabel(int serviceClass, int type) {
        // Type label first, then service label. For example, serviceClass 12 and type 1 give "图文"
        // + "咨询", while unknown codes give "未知" + "服务".
        return getTypeLabel(type) + getServiceLabel(serviceClass);
    }

    public static UIMessage convertToUIMessage(HistoryMessageBean i, String iHeadImage, String uHeadImage, String userId) {
        Message message = new Message();
        message.setObjectName(i.getClassName());
        message.setTargetId(i.getTargetId());
        message.setSenderUserId(i.getFromUserId());
        message.setConversationType(Conversation.ConversationType.PRIVATE);
        message.setSentTime(DateUtil.toMillis(i.getDateTime()));
        message.setSentStatus(Message.SentStatus.READ);
        MessageContent messageContent = null;
        HQVoiceMessage hqVoiceMessage = null;
        VoiceMessage voiceMessage = null;
        ImageMessage imageMessage = null;
        String voicePath = "";

        // A string switch needs a non-null class name.
        switch (i.getClassName()) {
            case "ST:CaseHistoryItemMsg":
                messageContent = CaseHistoryMessage.obtain(i.getContent());
                break;
            case "RC:HQVCMsg":
                // A non-empty local voice URI is preferred over the remote one, and the chosen
                // path serves as both the content URI and the media URL.
                voicePath = TextUtils.isEmpty(i.getLocalVoiceUri()) ? i.getRemoteUri() : i.getLocalVoiceUri();
                hqVoiceMessage = HQVoiceMessage.obtain(Uri.parse(voicePath), 3);
                messageContent = hqVoiceMessage;
                hqVoiceMessage.setMediaUrl(Uri.parse(voicePath));
                message.setReceivedStatus(new Message.ReceivedStatus(2));
                break;
            case "RC:VcMsg":
                voicePath = TextUtils.isEmpty(i.getLocalVoiceUri()) ? i.getRemoteUri() : i.getLocalVoiceUri();
                voiceMessage = VoiceMessage.obtain(Uri.parse(voicePath), 3);
                messageContent = voiceMessage;
                voiceMessage.setUri(Uri.parse(voicePath));
                message.setReceivedStatus(new Message.ReceivedStatus(2));
                break;
            case "RC:ImgMsg":
                // The local image URI is preferred when it is non-empty. The same path fills the
                // thumbnail, local and remote URIs.
                voicePath = TextUtils.isEmpty(i.getLocalImgUri()) ? i.getImageUri() : i.getLocalImgUri();
                imageMessage = ImageMessage.obtain(Uri.parse(voicePath), Uri.parse(voicePath));
                messageContent = imageMessage;
                imageMessage.setRemoteUri(Uri.parse(voicePath));
                break;
            case "ST:PrescriptionItemMsg":
                messageContent = PrescriptionMessage.obtain(i.getContent());
                break;
            case "ST:CheckItemMsg":
                messageContent = CheckMessage.obtain(i.getContent());
                break;
            case "ST:InspectionItemMsg":
                messageContent = InspectionMessage.obtain(i.getContent());
                break;
            case "ST:ConsultationTabMsg":
                messageContent = TabMessage.obtain(i.getContent());
                break;
            case "RC:TxtMsg":
                messageContent = TextMessage.obtain(i.getContent());
                break;
            case "ST:DiseaseDepictMsg":
                messageContent = DiseaseDepictMessage.obtain(i.getContent());
                break;
            default:
                // Unrecognized class names get an UnknownMessage, so content is never null when
                // user info is set below.
                messageContent = new UnknownMessage();
                break;
        }

        message.setContent(messageContent);
        UserInfo userInfo;
        // When the current user is the target, the record came from the other party: it is marked
        // received and shown with uHeadImage. Otherwise it is marked sent and shown with
        // iHeadImage, and only iHeadImage is checked for null.
        if (userId.equals(i.getTargetId())) {
            userInfo = new UserInfo(i.getFromUserId(), "", Uri.parse(uHeadImage));
            message.setMessageDirection(Message.MessageDirection.RECEIVE);
        } else {
            userInfo = new UserInfo(i.getFromUserId(), "", iHeadImage == null ? null : Uri.parse(iHeadImage));
            message.setMessageDirection(Message.MessageDirection.SEND);
        }
        // A cached entry for the sender replaces the info built above, name and portrait included.
        UserInfo cacheUserInfo = RongUserInfoManager.getInstance().getUserInfo(i.getFromUserId());
        if (cacheUserInfo != null) {
            userInfo = cacheUserInfo;
        }

        // The same UserInfo goes on both the content and the UIMessage.
        message.getContent().setUserInfo(userInfo);
        UIMessage uiMessage = UIMessage.obtain(message);
        uiMessage.setUserInfo(userInfo);
        return uiMessage;
    }

    /**
     * Codes 1 to 3 map to labels; any other code gives "未知".
     */
    public static String getTypeLabel(int type) {
        if (1 == type) {
            return "图文";
        } else if (2 == type) {
            return "电话";
        } else if (3 == type) {
            return "视频";
        }
        return "未知";
    }

    /**
     * Codes 1 to 5 map to labels; any other code gives "未知".
     */
    public static String getStatusLabel(int status) {
        if (status == 1) {
            return "已完成";
        } else if (status == 2) {
            return "候诊中";
        } else if (status == 3) {
            return "问诊中";
        } else if (status == 4) {
            return "已取消";
        } else if (status == 5) {
            return "待接受";
        }
        return "未知";
    }

    /**
     * Only 12 and 1 have their own labels; all other values give "服务".
     */
    public static String getServiceLabel(int serviceClass) {
        if (serviceClass == 12) {
            return "咨询";
        } else if (serviceClass == 1) {
            return "问诊";
        }
        return "服务";
    }


}
