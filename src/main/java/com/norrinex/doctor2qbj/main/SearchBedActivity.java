/*
 * Bed search screen in which each search appends the trimmed query, as an unselected SelectBean,
 * to the beds list that backs the recycler adapter and then redraws the list. A search comes from
 * the keyboard's search action or from the search button. Every row label is built from that
 * entry's text alone, and the select flag switches a row to an empty-bed layout. Both search paths
 * call getAdapter on the result list, so they depend on initView having installed the adapter.
 * Tapping a row opens the patient details route without passing any item data.
 */
package com.norrinex.doctor2qbj.main;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import app.helper.ClickUtils;
import c.c.e.a.c2.viewmodel.AppViewModelFactory;
import app.ui.binding.SearchBaseBinding;
import app.binding.BindingIds;
import com.norrinex.doctor2qbj.R;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.TodoListViewModel;
import com.norrinex.net.entity.SelectBean;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/SearchBedActivity")
public class SearchBedActivity extends BaseMvvmActivity<SearchBaseBinding, TodoListViewModel> implements View.OnClickListener {

    /**
     * Each search overwrites this with the latest trimmed query.
     */
    public String searchText;


    /**
     * Search entries are appended here in order, and duplicates are kept. This is the same list
     * given to the adapter in initView.
     */
    public List<SelectBean> beds = new ArrayList<>();

    @Override
    public int getVariableId() {
        // The layout has no view-model variable; the click listener is set in initListener.
        return BindingIds.noneId;
    }

    @Override
    public Class<TodoListViewModel> getViewModelClass() {
        return TodoListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        
    }

    @Override
    public void observeViewModel() {
        
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_bed;
    }

    @Override
    public boolean needsToolbar() {
        return false;
    }

    @Override
    public void initListener() {
        binding.setClickListener(this);
        // The listener returns true for every editor action, so all of them are consumed,
        // including ones other than search.
        binding.searchInput.setOnEditorActionListener((textView, i, keyEvent) -> {
            if(i == EditorInfo.IME_ACTION_SEARCH) {
                searchText = binding.searchInput.getText().toString().trim();
                // Here an empty or whitespace-only query adds nothing.
                if(searchText.length() > 0) {
                    beds.add(new SelectBean(searchText, false));
                    binding.resultList.getAdapter().notifyDataSetChanged();
                }
            }
            return true;
        });
    }

    @Override
    public void initView() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.titleBar(R.id.title_bar);
        bar.init();

        BaseRecyclerAdapter<SelectBean> adapter = new BaseRecyclerAdapter<SelectBean>(this, beds, R.layout.item_bed_search) {
            @Override
            public void convert(BaseViewHolder holder, SelectBean item, int position) {
                LinearLayout layout = (LinearLayout) holder.findView(R.id.patient_info_layout);
                TextView bed = (TextView) holder.findView(R.id.bed_number_text);
                TextView patient = (TextView) holder.findView(R.id.patient_text);
                TextView bedInfo = (TextView) holder.findView(R.id.bed_info_text);
                TextView doctor = (TextView) holder.findView(R.id.doctor_text);
                // Example: content "3" gives "G99Z093床", "患者3", "女/53床", level badge 三级 and nurse
                // "护士3".
                bed.setText("G99Z09" + item.getContent() +"床");
                patient.setText("患者"+item.getContent());
                bedInfo.setText("女/5"+item.getContent()+"床");

                TextView level = (TextView) holder.findView(R.id.level_text);
                TextView emptyText = (TextView) holder.findView(R.id.extra_text);
                // Only contents "1" to "4" set the badge. Any other content leaves the badge text
                // and background untouched.
                if("1".equals(item.getContent())) {
                    level.setText("一级");
                    level.setBackgroundResource(R.drawable.level_one_bg);
                } else if("2".equals(item.getContent())) {
                    level.setText("二级");
                    level.setBackgroundResource(R.drawable.level_two_bg);
                } else if("3".equals(item.getContent())) {
                    level.setText("三级");
                    level.setBackgroundResource(R.drawable.level_three_bg);
                } else if("4".equals(item.getContent())) {
                    level.setText("四级");
                    level.setBackgroundResource(R.drawable.level_four_bg);
                }

                holder.setText(R.id.nurse_text, "责任护士：护士"+item.getContent());

                // A selected item hides the patient, info and level views and the patient layout,
                // and shows 空床 as the doctor text. Entries added by search are always unselected,
                // so they show the occupied layout.
                patient.setVisibility(item.isSelect() ? View.GONE : View.VISIBLE);
                bedInfo.setVisibility(item.isSelect() ? View.GONE : View.VISIBLE);
                level.setVisibility(item.isSelect() ? View.GONE : View.VISIBLE);
                layout.setVisibility(item.isSelect() ? View.GONE : View.VISIBLE);

                doctor.setText(item.isSelect() ? "空床" : "经管医生：医生"+item.getContent());

            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SelectBean>() {
            @Override
            public void onItemClick(SelectBean item, int pos) {
                // The tapped item and position are ignored, so every row opens the same route.
                ARouter.getInstance().build("/my_patient/PatientDetailsActivity").navigation();
            }
        });
        binding.resultList.setAdapter(adapter);

    }



    @Override
    public void onClick(View view) {
        // A tap that comes too soon after the previous one is dropped.
        if(ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if(id == R.id.search_button) {
            searchText = binding.searchInput.getText().toString().trim();
            // Unlike the keyboard path, nothing checks the length here, so an empty query still
            // adds a row.
            beds.add(new SelectBean(searchText, false));
            binding.resultList.getAdapter().notifyDataSetChanged();
        } else if(id == R.id.back_button) {
            finish();
        }
    }
}
