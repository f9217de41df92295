/*
 * Provides MineFragment through an ARouter route: each getMeFragment call returns a fresh instance
 * from MineFragment.newInstance, and init does nothing.
 */
package app.mine.provider;

import android.content.Context;

import com.norrinex.common.base.BaseFragment;
import app.mine.MineFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.provider.IMeProvider;

@Route(path = "/mine/MineFragment", name = "我的")
public class MineFragmentProvider implements IMeProvider {
    @Override
    public BaseFragment getMeFragment() {
        return MineFragment.newInstance();
    }

    @Override
    public void init(Context context) {

    }
}
