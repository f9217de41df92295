/*
 * Lists the logged-in doctor's saved patient templates and opens the detail of the one tapped. A
 * tap asks the view model for that template by id, and the template LiveData observer then starts
 * the detail activity with the object serialized into a Bundle. The list LiveData replaces the
 * adapter's items on every update and reports emptiness through setEmpty. Refresh and load-more
 * are switched off, so the list is filled only by the request made in initData.
 */
package app.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.norrinex.common.base.BaseFragment;

import app.core.data.storage.SpUtil;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.dialog.SpacingDecoration;
import app.helper.DensityUtil;
import app.helper.GenderUtils;
import app.ui.binding2.RefreshListBinding;
import mine.factory.MineViewModelFactory;

import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.module_mine.activity.HistoryConsultationTabDetailActivity;
import com.norrinex.module_mine.activity.SearchInterrogationActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.InquiryTemplateUserListVo;
import com.norrinex.net.entity.LoginBean;

import java.util.List;

public class InquiryTemplateFragment extends BaseFragment<RefreshListBinding, MineViewModel> implements BaseRefreshLayout.OnRefreshListener {

    /**
     * Created in initView and reused by both observers, so initView has to run before any LiveData
     * update arrives.
     */
    private BaseRecyclerAdapter<InquiryTemplateUserListVo> templateAdapter;

    private LoginBean loginBean;

    public InquiryTemplateFragment() {
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragmentInquiryTemplate;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    protected void observeViewModel() {
        viewModel.getUserTemplateList().observe(this, new Observer<List<InquiryTemplateUserListVo>>() {
            @Override
            public void onChanged(@Nullable List<InquiryTemplateUserListVo> userLists) {
                // Every update replaces the whole list; a null or empty answer leaves it empty.
                templateAdapter.getItems().clear();
                if (userLists != null && userLists.size() > 0) {
                    templateAdapter.getItems().addAll(userLists);
                }
                templateAdapter.notifyDataSetChanged();
                boolean empty = templateAdapter.getItems().size() == 0;
                setEmpty(empty);
            }
        });

        viewModel.getUserTemplate().observe(this, new Observer<InquiryTemplateUserListVo>() {
            @Override
            public void onChanged(InquiryTemplateUserListVo inquiryTemplateUserListVo) {
                // A null template opens nothing.
                if (inquiryTemplateUserListVo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("InquiryTemplateUserListVo", inquiryTemplateUserListVo);
                    launchActivity(HistoryConsultationTabDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    protected void initData() {
        // Uses loginBean assigned in initView, so initView must have run first or this call throws
        // NullPointerException.
        viewModel.loadUserTemplates(loginBean.getDoctorId());
    }

    private void onSearchClick(View view) {
        launchActivity(SearchInterrogationActivity.class, null);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Tapping the empty-state text opens the search screen.
        binding.emptyText.setOnClickListener(this::onSearchClick);
    }

    @Override
    public void initView(View view) {
        loginBean = (LoginBean) SpUtil.getObject(getContext(), "user_info");
        (templateAdapter = new BaseRecyclerAdapter<InquiryTemplateUserListVo>(getContext(), null,
                LayoutIds.itemInquiryTemplate) {

            @Override
            public void convert(BaseViewHolder holder, InquiryTemplateUserListVo vo, int position) {
                holder.setText(ViewResIds.nameText, vo.getRealName());
                // The age is followed by "岁/" and then the text from formatGender; an age of 30
                // gives "30岁/" plus that text.
                holder.setText(ViewResIds.ageGenderText, vo.getAge() + "岁/" + GenderUtils.formatGender(vo.getGender()));
                holder.setText(ViewResIds.addTimeText, vo.getItemAddtime());
                holder.setText(ViewResIds.templateNameText, vo.getTemplateName());
            }
        }).setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<InquiryTemplateUserListVo>() {
            @Override
            public void onItemClick(InquiryTemplateUserListVo vo, int pos) {
                // The numeric id is turned into a string by concatenating it with "".
                viewModel.loadUserTemplate("" + vo.getUserTemplateId());
            }
        });
        binding.recyclerView.setAdapter(templateAdapter);
        binding.recyclerView.addItemDecoration(new SpacingDecoration(0, 0, 0, DensityUtil.dp2px(10.0F)));
        // The second call replaces this listener with null, and refresh and load-more are disabled
        // below, so no pull gesture reaches onRefresh.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnRefreshListener(null);
        binding.refreshLayout.setLoadMore(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
    }

    /**
     * Intentionally empty; with refresh disabled there is nothing to reload.
     */
    @Override
    public void onRefresh() {

    }
}
