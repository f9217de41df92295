/*
 * Shows a paged list of evaluations of the logged-in doctor, filtered by the type passed to
 * newInstance. Requests ask for five items per page. Pull-to-refresh resets to page 1 and
 * load-more asks for the next page. The view model's LiveData answer either replaces or extends
 * the list, depending on the page number in effect. Fragment and adapter share one list instance,
 * and each row masks the evaluator's name and labels the review by its order type.
 */
package app.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.norrinex.common.base.BaseFragment;

import app.core.data.storage.SpUtil;
import app.databinding.ColorResIds;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.dialog.SpacingDecoration;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.helper.DensityUtil;
import app.ui.binding2.RefreshListEmptyBinding;
import mine.factory.MineViewModelFactory;

import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.EvaluationByDoctor;
import com.norrinex.net.entity.LoginBean;
import com.cb.ratingbar.CBRatingBar;

import java.util.ArrayList;
import java.util.List;

public class EvaluationListFragment extends BaseFragment<RefreshListEmptyBinding, MineViewModel> {

    /**
     * Read from the arguments in initData and sent with every request as the list filter.
     */
    private String type = null;
    private LoginBean loginBean;

    /**
     * Never changed in the code shown, so refresh stays enabled.
     */
    private boolean refreshEnabled = true;

    /**
     * One-based page counter: an answer that arrives while it is 1 replaces the list, and any
     * other page is appended.
     */
    private int pageNo = 1;

    /**
     * The adapter receives this same instance, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<EvaluationByDoctor.DataListBean> evaluationList = new ArrayList<>();

    public EvaluationListFragment() {

    }

    /**
     * The type goes into the arguments so that it is still there when the system re-creates the
     * fragment.
     */
    public static EvaluationListFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        EvaluationListFragment fragment = new EvaluationListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragmentEvaluationList;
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
        viewModel.getEvaluationList().observe(this, new Observer<List<EvaluationByDoctor.DataListBean>>() {
            @Override
            public void onChanged(@Nullable List<EvaluationByDoctor.DataListBean> list) {
                // For example, reloadData sets page 1 and the answer replaces the rows; a
                // load-more then sets page 2 and its five items are appended.
                if (pageNo == 1) {
                    evaluationList.clear();
                }
                // Both indicators are stopped on every answer, whatever page it belongs to.
                binding.refreshLayout.setRefreshing(false);
                binding.refreshLayout.setLoadMore(false);
                evaluationList.addAll(list);
                binding.recyclerView
                        .getAdapter()
                        .notifyDataSetChanged();
                // Recycler view and empty view are toggled as a pair, so exactly one of them is
                // visible.
                binding.recyclerView
                        .setVisibility(evaluationList.size() == 0 ? View.GONE : View.VISIBLE);
                binding.emptyView
                        .setVisibility(evaluationList.size() == 0 ? View.VISIBLE : View.GONE);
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

    private void reloadData() {
        // Rows are cleared at once, so old entries vanish before the new first page arrives.
        evaluationList.clear();
        binding.recyclerView
                .getAdapter()
                .notifyDataSetChanged();
        pageNo = 1;
        loadEvaluations();
    }

    private void loadNextPage() {
        // The counter moves before the request, so the observer sees a page above 1 and appends.
        pageNo++;
        loadEvaluations();
    }

    private void loadEvaluations() {
        // The page size is fixed at 5 and the doctor id comes from the stored login, so loginBean
        // must be set before any load.
        viewModel.loadEvaluationList(loginBean.getDoctorId(), pageNo, 5, type);
    }

    @Override
    protected void initData() {
        type = getArguments().getString("type");
        // Reads the login object stored under "user_info"; loadEvaluations below depends on it.
        loginBean = (LoginBean) SpUtil.getObject(context, "user_info");
        pageNo = 1;
        loadEvaluations();
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(this::reloadData);
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }

    @Override
    public void initView(View view) {
        binding.emptyView.setNoDataBackground(ColorResIds.noDataBackground);
        binding.recyclerView.setAdapter(new BaseRecyclerAdapter<EvaluationByDoctor.DataListBean>(getContext(), evaluationList, LayoutIds.itemEvaluation) {
            @Override
            public void convert(BaseViewHolder holder, EvaluationByDoctor.DataListBean vo, int position) {
                TextView nameView = (TextView) holder.findView(ViewResIds.evaluatorNameText);
                TextView contentView = (TextView) holder.findView(ViewResIds.evaluationContentText);
                TextView timeView = (TextView) holder.findView(ViewResIds.evaluationTimeText);
                CBRatingBar ratingBar = (CBRatingBar) holder.findView(ViewResIds.ratingBar);
                String name = vo.getRealName();
                // A single character is shown as is, two become first + "*", and longer names keep
                // the first and last character: "ABCD" becomes "A**D".
                if (name.length() == 2) {
                    name = name.substring(0, 1) + "*";
                } else if (name.length() > 2) {
                    name = name.substring(0, 1)
                            + "**"
                            + name.substring(name.length() - 1);
                }
                nameView.setText(name);
                String content = vo.getEvaluateContent();
                contentView.setVisibility(content.isEmpty() ? View.GONE : View.VISIBLE);
                // Only one trailing comma is dropped: "good," shows as "good", while "good,,"
                // shows as "good,".
                if (!content.isEmpty() && ",".equals(String.valueOf(content.charAt(content.length() - 1)))) {
                    contentView.setText(content.substring(0, content.length() - 1));
                } else {
                    contentView.setText(content);
                }
                // Order type 12 is labelled as a consultation review and every other type as an
                // inquiry review, each followed by the evaluation time.
                if (vo.getOrderType() == 12) {
                    timeView.setText("咨询评价 " + vo.getEvaluationTime());
                } else {
                    timeView.setText("问诊评价 " + vo.getEvaluationTime());
                }
                ratingBar.setStarProgress(vo.getSatisfaction());
            }
        });
        // Draws a 0.5 dp light-grey divider under each row.
        SpacingDecoration dec = new SpacingDecoration(0, 0, 0, DensityUtil.dp2px(0.5F));
        dec.setColor("#F0F0F0");
        binding.recyclerView.addItemDecoration(dec);
        binding.refreshLayout.setEnableRefresh(refreshEnabled);
    }
}
