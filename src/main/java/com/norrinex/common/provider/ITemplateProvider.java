/*
 * The flag passed to getTemplateFragment chooses select mode; the page returned is a BaseFragment
 * built by whichever module implements this service.
 */
package com.norrinex.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.norrinex.common.base.BaseFragment;

/**
 * Router service that hands out the inquiry-template list fragment; in select mode the list
 * posts the template the doctor picks.
 */
public interface ITemplateProvider extends IProvider {

    BaseFragment getTemplateFragment(boolean fromSelect);
}
