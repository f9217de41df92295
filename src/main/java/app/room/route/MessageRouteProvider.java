/*
 * Registers an IMessageProvider under its ARouter path that supplies the message screen from
 * MessageFragment.newInstance; its init does nothing.
 */
package app.room.route;

import android.content.Context;

import app.chat2.MessageFragment;
import com.norrinex.common.base.BaseFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.provider.IMessageProvider;

@Route(path = "/room/MessageFragment", name = "消息")
public class MessageRouteProvider implements IMessageProvider {

    @Override
    public BaseFragment getMessageFragment() {
        return MessageFragment.newInstance();
    }

    @Override
    public void init(Context context) {

    }
}
