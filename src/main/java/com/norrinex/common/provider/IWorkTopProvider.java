/*
 * A router-registered service whose single method yields the work-top tab's page as a BaseFragment
 * for the main screen.
 */
package com.norrinex.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.norrinex.common.base.BaseFragment;

/**
 * Router service that hands out the fragment of the work-top (workbench) tab of the main screen.
 */
public interface IWorkTopProvider extends IProvider {

    BaseFragment getWorkTopFragment();
}
