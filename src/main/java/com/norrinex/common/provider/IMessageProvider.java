/*
 * A router-registered service whose single method yields the message tab's page as a BaseFragment.
 */
package com.norrinex.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.norrinex.common.base.BaseFragment;

/**
 * Router service that hands out the fragment of the message tab of the main screen.
 */
public interface IMessageProvider extends IProvider {

    BaseFragment getMessageFragment();
}
