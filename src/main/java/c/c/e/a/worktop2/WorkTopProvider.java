/*
 * Registers the workbench provider under the ARouter path "/main/WorkTopFragment". Callers holding
 * IWorkTopProvider get the fragment from WorkTopFragment.newInstance(), and init does no setup.
 */
package c.c.e.a.worktop2;

import android.content.Context;

import com.norrinex.common.base.BaseFragment;
import c.c.e.a.worktop.WorkTopFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.provider.IWorkTopProvider;

@Route(path = "/main/WorkTopFragment", name = "工作台")
public class WorkTopProvider implements IWorkTopProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public BaseFragment getWorkTopFragment() {
        return WorkTopFragment.newInstance();
    }
}
