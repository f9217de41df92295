/*
 * Builds a two-page template screen where a recycler of options works as a tab strip above a
 * ViewPager. Tapping an option selects it and moves the pager; swiping the pager selects the
 * matching option and records currentPage. Selection is kept in each SelectBean's flag and drawn
 * as the item root's selected state. Option positions are used directly as page indexes, so the
 * option list order must match the fragment list order.
 */
package com.norrinex.module_mine.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import com.norrinex.common.base.BaseFragment;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.ui.binding2.AbstractRecyclerPagerBinding;
import mine.factory.MineViewModelFactory;
import app.mine.InquiryTemplateFragment;
import app.mine.InquiryTemplateFragment2;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.SelectBean;

import java.util.ArrayList;

public class InterrogationTemplateActivity extends BaseMvvmActivity<AbstractRecyclerPagerBinding, MineViewModel> {
    public BaseRecyclerAdapter<SelectBean> adapter;
    public ArrayList<BaseFragment> fragments;
    public FragmentStatePagerAdapter pagerAdapter;
    /**
     * Updated only by onPageSelected and is zero before the first page change.
     */
    public int currentPage;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_interrogation_template;
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(ViewResIds.title_bar);
        statusBar.init();
        (adapter = new BaseRecyclerAdapter<SelectBean>(this, viewModel.getTemplateRecordOptions(), LayoutIds.item_select_option) {
            @Override
            public void convert(BaseViewHolder holder, SelectBean item, int position) {
                holder.setText(ViewResIds.item_text, item.getContent());
                holder.getRootView().setSelected(item.isSelect());
            }
        }).setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SelectBean>() {
            @Override
            public void onItemClick(SelectBean item, int position) {
                // Clearing every flag before setting the tapped one keeps exactly one option
                // selected.
                for (SelectBean selectBean : adapter.getItems()) {
                    selectBean.setSelect(false);
                }
                item.setSelect(true);
                adapter.notifyDataSetChanged();
                // Moving to a different page also fires onPageSelected, which sets the same flags
                // again and updates currentPage.
                binding.viewPager.setCurrentItem(position);

            }
        });
        binding.recyclerView.setAdapter(adapter);
        fragments = new ArrayList<>();
        // The order of these fragments defines the page indexes that the option positions refer
        // to.
        fragments.add(new InquiryTemplateFragment());
        fragments.add(new InquiryTemplateFragment2());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selects by index: position 1 sets item 1's flag and clears all the others.
                // Options beyond the page count can never be selected by swiping.
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    adapter.getItems().get(i).setSelect(i == position);
                }
                adapter.notifyDataSetChanged();
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the held instances, so each page always uses the same fragment object
                // created in initView.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);

    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public Class getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "问诊模板";
    }

    @Override
    public int getToolbarId() {
        return 0;
    }
}
