/*
 * Lets the main screen fetch the mine tab's page, as a BaseFragment, through a router-registered
 * service.
 */
package com.norrinex.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.norrinex.common.base.BaseFragment;

/**
 * Router service that hands out the fragment of the mine (me) tab of the main screen.
 */
public interface IMeProvider extends IProvider {

    BaseFragment getMeFragment();
}
