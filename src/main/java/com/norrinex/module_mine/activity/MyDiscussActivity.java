/*
 * Shows a tab strip above a two-page ViewPager that holds a reply fragment and a comment fragment.
 * The tabs come from viewModel.getReplyOptions(), and each SelectBean's select flag marks the
 * highlighted tab. Tab clicks and page swipes keep each other in step: a click moves the pager,
 * and a page change re-marks the tabs. The ViewModel supplies only the tab labels, since
 * observeViewModel registers nothing.
 */
package com.norrinex.module_mine.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.gyf.immersionbar.ImmersionBar;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import com.norrinex.common.base.BaseFragment;
import com.norrinex.doctor2qbj.R;
import app.ui.binding2.AbstractRecyclerPagerBinding;
import app.mine.MineCommentFragment;
import app.mine.MineReplyFragment;
import mine.factory.MineViewModelFactory;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.SelectBean;

import java.util.ArrayList;

public class MyDiscussActivity extends BaseMvvmActivity<AbstractRecyclerPagerBinding, MineViewModel> {
    public BaseRecyclerAdapter<SelectBean> tabAdapter;
    public FragmentStatePagerAdapter pagerAdapter;
    public MineReplyFragment firstFragment;
    public MineCommentFragment secondFragment;
    public ArrayList<BaseFragment> fragmentList;
    @Override
    public int getLayoutId() {
        return R.layout.activity_discuss;
    }
    @Override
    public String getTitleText() {
        return "我的评论";
    }

    @Override
    public Class getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.titleBar)
                .init();

        // Tab positions double as pager indexes, so the order of the reply options must match
        // fragmentList: index 0 is the reply page and index 1 is the comment page.
        tabAdapter = new BaseRecyclerAdapter<SelectBean>(this, viewModel.getReplyOptions(), R.layout.item_discuss_tab) {
            @Override
            public void convert(BaseViewHolder holder, SelectBean item, int position) {
                holder.setText(R.id.tvTabName, item.getContent());
                holder.getRootView().setSelected(item.isSelect());
            }
        };
        tabAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SelectBean>() {
            @Override
            public void onItemClick(SelectBean item, int position) {
                // Every tab is cleared before the tapped one is marked, so exactly one stays
                // selected.
                for (SelectBean bean : tabAdapter.getItems()) {
                    bean.setSelect(false);
                }
                item.setSelect(true);
                tabAdapter.notifyDataSetChanged();
                // When the page changes, onPageSelected below marks the same tab again, which
                // leaves the strip unchanged.
                binding.viewPager.setCurrentItem(position);
            }
        });
        binding.recyclerView.setAdapter(tabAdapter);

        fragmentList = new ArrayList<>();
        // Both fragments are built once here and held in fragmentList, and the pager adapter hands
        // them back by index.
        firstFragment = MineReplyFragment.newInstance(1);
        secondFragment = MineCommentFragment.newInstance(2);
        fragmentList.add(firstFragment);
        fragmentList.add(secondFragment);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                for (int idx = 0; idx < tabAdapter.getItems().size(); idx++) {
                    // Marks only the tab whose index equals the new page, so the strip follows
                    // swipes as well as clicks.
                    tabAdapter.getItems().get(idx).setSelect(idx == position);
                }
                tabAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        // getItem returns the prebuilt instances instead of creating new ones, and getCount
        // follows fragmentList. Adding a page therefore means adding both a fragment here and a
        // matching tab option.
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public int getVariableId() {
        return 0;
    }
}
