/*
 * Registers an IRoomProvider under its ARouter path; its init is empty, so the provider needs no
 * setup.
 */
package app.room.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.provider.IRoomProvider;

@Route(path = "/room/RoomFragment", name = "问诊间")
public class RoomRouteProvider implements IRoomProvider {
    @Override
    public void init(Context context) {

    }
}
