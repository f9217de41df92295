/*
 * Exposes InquiryTemplateFragment2 through an ARouter route. getTemplateFragment builds a new
 * instance on each call and passes fromSelect straight to newInstance, while init needs no setup.
 */
package app.mine.provider;

import android.content.Context;

import com.norrinex.common.base.BaseFragment;
import app.mine.InquiryTemplateFragment2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.provider.ITemplateProvider;

@Route(path = "/mine/SubTemplateFragment", name = "问诊模板")
public class SubTemplateFragmentProvider implements ITemplateProvider {
    @Override
    public BaseFragment getTemplateFragment(boolean fromSelect) {
        return InquiryTemplateFragment2.newInstance(fromSelect);
    }

    @Override
    public void init(Context context) {

    }
}
