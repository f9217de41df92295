/*
 * Lists a patient's past consultation records, putting a year header only where the year of
 * orderTime differs from the row above. One patient, set through setPatient, fills the name and
 * age/gender of every row. Two listeners are kept apart: the valueFour view reports to the
 * HistoryItemClickListener in listener, while the row container reports to the inherited
 * clickListener.
 */
package app.room.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.databinding3.StatsBinding;
import app.helper.ClickUtils;
import app.helper.GenderUtils;
import app.room.ActivityLayoutRes;

import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.InputHistoryRxBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;

/**
 * 描述: 问诊记录/处方列表
 */

public class InputHistoryRxAdapter extends BaseBindingAdapter<InputHistoryRxBean, StatsBinding> {

    public interface HistoryItemClickListener {
        void onItemClick(InputHistoryRxBean item, int position);
    }

    /**
     * Receives taps on valueFour only; taps on the row container go to clickListener instead.
     */
    public HistoryItemClickListener listener;
    /**
     * Shared by all rows; while it is null, bindPatient leaves the patient fields as they are.
     */
    public InternetInterrogationDetailBean.OrderPatientBean patient = null;

    public InputHistoryRxAdapter(Context context, ObservableArrayList<InputHistoryRxBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int position) {
        return ActivityLayoutRes.INPUT_HISTORY;
    }

    /**
     * Compares the year strings of this row and the one above, so with years A, A, B the header
     * shows on rows 0 and 2. Position 0 always starts a group. Groups come out right only when
     * items of the same year are next to each other.
     */
    public boolean isNewDateGroup(int position) {
        if (position == 0) {
            return true;
        }
        // 获取当前项和前一项的日期字符串
        String currentDateString = DateUtil.formatDate(items.get(position).getOrderTime(), DateUtil.FormatType.yyyyMMddHHmmss, DateUtil.FormatType.yyyy);
        String previousDateString = DateUtil.formatDate(items.get(position - 1).getOrderTime(), DateUtil.FormatType.yyyyMMddHHmmss, DateUtil.FormatType.yyyy);

        // 比较当前项和前一项的日期字符串
        return !currentDateString.equals(previousDateString);
    }

    @Override
    public void bindItem(StatsBinding binding, InputHistoryRxBean item, int position) {

        bindPatient(binding);

        // 使用DateUtil将时间字符串格式化为所需的格式
        String formattedDate = DateUtil.formatDate(items.get(position).getOrderTime(), DateUtil.FormatType.yyyyMMddHHmmss, DateUtil.FormatType.yyyy);

        binding.valueFive.setText(formattedDate);
        binding.valueFive.setVisibility(isNewDateGroup(position)?View.VISIBLE:View.GONE);

        binding.valueOne.setText(item.getDeptName());
        binding.valueThree.setText(item.getDiagnose());
        binding.subtitleText.setText(item.getOrderTime());



        binding.valueFour.setOnClickListener(v->{
            onItemClick(item,position,v);
        });
        binding.container.setOnClickListener(v -> {
            onInnerClick(item, position, v);
        });
    }

    /**
     * Writes the shared patient into the row; when patient is null, a recycled row keeps its older
     * text.
     */
    public final void bindPatient(StatsBinding binding) {
        if (patient != null) {
            binding.valueTwo.setText(patient.getRealName());
            binding.titleText.setText(patient.getAge() + "岁" + "/" + GenderUtils.formatGender(patient.getGender()));
        }
    }

    private void onItemClick(InputHistoryRxBean item, int position, View v) {
        if (listener != null) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            listener.onItemClick(item, position);
        }
    }

    private void onInnerClick(InputHistoryRxBean item, int position, View v) {
        if (clickListener != null) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            clickListener.onItemClick(item, position);
        }
    }

    public void setListener(HistoryItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds no rows, so rows already shown keep the previous patient until the list is
     * refreshed.
     */
    public void setPatient(InternetInterrogationDetailBean.OrderPatientBean patient) {
        this.patient = patient;
    }
}
