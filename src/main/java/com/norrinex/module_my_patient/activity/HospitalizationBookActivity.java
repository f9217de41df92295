/*
 * Shows the inpatient record list for one admission and opens a chosen record's content in a web
 * page. initData copies four intent extras into the view model and starts the list load. When
 * getListLoadResult fires, refreshList redraws the adapter over the view model's list and switches
 * between the list and the empty view. A tap requests that record's detail, and the detail
 * observer either shows a toast or posts the content as a sticky EventBus event before routing to
 * the web page. Pull-to-refresh reruns initData, so it reads the extras again and reloads the
 * list.
 */
package com.norrinex.module_my_patient.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import app.patient.res.DataBindingIds;
import com.norrinex.doctor2qbj.R;
import app.databinding2.AbstractRefreshListBinding3;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.OfflineRecordDetailViewModel;
import com.norrinex.net.entity.InPatientEmrDetBean;
import com.norrinex.net.entity.InPatientEmrListBean;
import com.norrinex.net.param.ToWebParam;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件描述：病历列表
 */
@Route(path = "/my_patient/HospitalizationBookActivity", name = "住院病历列表")
public class HospitalizationBookActivity extends BaseMvvmActivity<AbstractRefreshListBinding3, OfflineRecordDetailViewModel>
    implements View.OnClickListener{

    @Override
    public void initData() {
        //获取入参
        viewModel.setInpatientNo(getIntent().getStringExtra("intNo"));
        viewModel.setPatientId(getIntent().getStringExtra("patient_id"));
        viewModel.setDoctorCode(getIntent().getStringExtra("ry_time"));
        viewModel.setRecordDate(getIntent().getStringExtra("cy_time"));
        // Because pull-to-refresh is bound to initData, this load runs again on every refresh as
        // well as on start.
        viewModel.loadEmrList();
    }

    @Override
    public void initListener() {
        binding.setClickListener(this);
        // The spinner started here is stopped in refreshList once getListLoadResult reports back.
        binding.refreshLayout.setOnRefreshListener(this::initData);  //监听刷新事件
        // Load-more is off, so the list has no paging from the UI and a refresh reloads it whole.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hospitalization_book;
    }

    @Override
    public  void initView(){
        // 状态栏设置
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.titleBar(R.id.title_bar);
        bar.init();
        RecyclerView recyclerView = binding.recyclerView;
        // The adapter is built over the list returned by getEmrList, and refreshList only calls
        // notifyDataSetChanged, so the rows depend on that same list object being filled later.
        BaseRecyclerAdapter<InPatientEmrListBean> adapter = new BaseRecyclerAdapter<InPatientEmrListBean>(this, viewModel.getEmrList(), R.layout.item_hospitalization_book) {
            @Override
            public void convert(BaseViewHolder holder, InPatientEmrListBean itemData, int position) {
                // Each row shows only the record name.
                holder.setText(R.id.test_name,itemData.getEmrName());
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<InPatientEmrListBean>() {
            @Override
            public void onItemClick(InPatientEmrListBean data, int position) {
                // Tapping an item loads its detail, and the result arrives through getDetailResult
                // in observeViewModel rather than as a return value.
                viewModel.loadEmrDetail(data);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // A repeated tap inside the ClickUtils fast-click window is dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();

    }

    private void refreshList(Boolean isSuccess){
        // The spinner is stopped whether or not the load succeeded.
        binding.refreshLayout.setRefreshing(false);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // A list of size 0 hides the list and shows the empty view, and any size above 0 does the
        // reverse.
        binding.recyclerView.setVisibility(viewModel.getEmrList().size() == 0 ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(viewModel.getEmrList().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void observeViewModel() {
        viewModel.getListLoadResult().observe(this, isSuccess -> {
            refreshList(isSuccess);
        });

        viewModel.getDetailResult().observe(this, new Observer<InPatientEmrDetBean>(){

            @Override
            public void onChanged(InPatientEmrDetBean inPatientEmrDetBean) {
                // A null bean, or a bean whose content is null or empty, shows the toast.
                if(null == inPatientEmrDetBean || null == inPatientEmrDetBean.getEmrConcent() || inPatientEmrDetBean.getEmrConcent().isEmpty()){
                    ToastUtil.show("暂无病历");
                }else{
                    // The web page title is set here and the second argument is left empty.
                    ToWebParam param = new ToWebParam("病历详情","");

                    // The content goes through EventBus instead of the route extras, and the web page
                    // is opened with an empty second argument, so it has to be set before
                    // navigation.
                    EventBus.getDefault().postSticky(inPatientEmrDetBean.getEmrConcent());
                    // The parameter object travels as a Serializable extra under the key
                    // ToWebParam.
                    ARouter.getInstance().build("/main/WebTaskActivity").withSerializable("ToWebParam", param).navigation();

                }

            }
        });
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public Class<OfflineRecordDetailViewModel> getViewModelClass() {
        return OfflineRecordDetailViewModel.class;
    }
    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The view model comes from the application-level factory shared by these screens.
        return AppViewModelFactory.getInstance(this.getApplication());
    }


    @Override
    public String getTitleText() {
        return "住院病历";
    }

}
