package com.norrinex.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Router service registered at the room module's /room/RoomFragment path.
 */
public interface IRoomProvider extends IProvider {
}
