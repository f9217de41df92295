/*
 * Shows a doctor's evaluation summary above a tab strip and a pager of evaluation lists. initData
 * reads the saved login and requests the averages, and the observer set in observeViewModel passes
 * each result to onEvaluationAverageLoaded, which fills the labels and five progress bars. The tab
 * list, built from the view model's consult type options, and the ViewPager of three
 * EvaluationListFragment pages are matched by index: a tap moves the pager, a page change re-marks
 * the tabs, and both write selectedIndex.
 */
package com.norrinex.module_mine.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import com.norrinex.common.base.BaseFragment;
import app.helper.DensityUtil;
import app.dialog.SpacingDecoration;
import app.core.data.storage.SpUtil;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.ui.binding2.ProgressPagerBinding;
import app.mine.EvaluationListFragment;
import mine.factory.MineViewModelFactory;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.view.CenterLayoutManager;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.EvaluationAvgBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.SelectBean;

import java.util.ArrayList;

public class MyAppraiseActivity extends BaseMvvmActivity<ProgressPagerBinding, MineViewModel> {

    public BaseRecyclerAdapter<SelectBean> selectAdapter;
    public CenterLayoutManager layoutManager;
    /**
     * Index of the highlighted tab, shared by the tap and page listeners; it starts at 0, the
     * pager's first page.
     */
    public int selectedIndex;
    /**
     * Pages in tab order: page i is shown for tab i, so the options list and this list must keep
     * the same order.
     */
    public ArrayList<BaseFragment> fragments;
    public FragmentPagerAdapter pagerAdapter;


    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(ViewResIds.status_bar_color)
                .init();

        layoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        selectAdapter = new BaseRecyclerAdapter<SelectBean>(this, viewModel.getConsultTypeOptions(), LayoutIds.item_select_tag) {
            @Override
            public void convert(BaseViewHolder holder, SelectBean bean, int position) {
                holder.setText(ViewResIds.label, bean.getContent());
                holder.getRootView().setSelected(bean.isSelect());
            }
        };
        selectAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SelectBean>() {
            @Override
            public void onItemClick(SelectBean data, int position) {
                // Tapping the current tab only rewrites selectedIndex; otherwise every flag is
                // cleared before the tapped one is set, leaving one tab highlighted.
                if(position != selectedIndex){
                    // 更新选项状态
                    for (SelectBean bean : selectAdapter.getItems()) {
                        bean.setSelect(false);
                    }
                    data.setSelect(true);
                    selectAdapter.notifyDataSetChanged();

                    // Changing the page also fires onPageSelected below, which marks the same tab
                    // again and sets selectedIndex.
                    binding.viewPager.setCurrentItem(position);
                    layoutManager.smoothScrollToPosition(binding.recyclerView, new RecyclerView.State(), position);
                }
                selectedIndex = position;
            }
        });
        binding.recyclerView.addItemDecoration(new SpacingDecoration(0, DensityUtil.dp2px(12.0F), 0, 0));
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(selectAdapter);

        fragments = new ArrayList<>();
        fragments.add(EvaluationListFragment.newInstance(null));
        fragments.add(EvaluationListFragment.newInstance("1"));
        fragments.add(EvaluationListFragment.newInstance("12"));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Runs for swipes and for taps through setCurrentItem; with three tabs, moving to page
            // 2 leaves flags false, false, true before the strip scrolls and redraws.
            @Override
            public void onPageSelected(int position) {
                // 更新选项状态
                for (int i = 0; i < selectAdapter.getItems().size(); i++) {
                    selectAdapter.getItems().get(i).setSelect(i == position);
                }
                layoutManager.smoothScrollToPosition(binding.recyclerView, new RecyclerView.State(), position);

                selectAdapter.notifyDataSetChanged();

                selectedIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // getItem returns the prebuilt instances and getCount follows the list size, so a new page
        // needs only another fragments entry and a matching tab option.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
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
    public void initData() {
        // The login stored under "user_info" supplies the doctor id; the result arrives later
        // through the observer, not as a return value.
        LoginBean loginBean = (LoginBean)SpUtil.getObject(this, "user_info");
        viewModel.loadEvaluationAverage(loginBean.getDoctorId());
    }

    private void onEvaluationAverageLoaded(EvaluationAvgBean data) {
        // A missing result or zero evaluations leaves the layout as inflated, so no bar gets a
        // maximum of 0.
        if (data == null || data.getEvaluationCount() == 0) {
            return;
        }
        binding.labelFirst.setText(""+data.getSatisfactionAvg());
        binding.labelSecond.setText(data.getEvaluationCount()+"患者评价");
        // Each bar's maximum is the total count, so it shows its share of all evaluations: with 20
        // evaluations and 5 in the first count, progressFirst is a quarter full and reads "5".
        binding.progressFirst.setMax(data.getEvaluationCount());
        binding.progressSecond.setMax(data.getEvaluationCount());
        binding.progressThird.setMax(data.getEvaluationCount());
        binding.progressFourth.setMax(data.getEvaluationCount());
        binding.progressFifth.setMax(data.getEvaluationCount());
        binding.progressFirst.setProgress(data.getSatisfaction1());
        binding.progressFirst.setText(""+data.getSatisfaction1());
        binding.progressSecond.setProgress(data.getSatisfaction2());
        binding.progressSecond.setText(""+data.getSatisfaction2());
        binding.progressThird.setProgress(data.getSatisfaction3());
        binding.progressThird.setText(""+data.getSatisfaction3());
        binding.progressFourth.setProgress(data.getSatisfaction4());
        binding.progressFourth.setText(""+data.getSatisfaction4());
        binding.progressFifth.setProgress(data.getSatisfaction5());
        binding.progressFifth.setText(""+data.getSatisfaction5());
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleText() {
        return "用户评价";
    }

    @Override
    public void observeViewModel() {
        viewModel.getEvaluationAverage().observe(this, new Observer<EvaluationAvgBean>() {
            @Override
            public void onChanged(EvaluationAvgBean evaluationAvgBean) {
                onEvaluationAverageLoaded(evaluationAvgBean);
            }
        });
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_appraise;
    }

}
