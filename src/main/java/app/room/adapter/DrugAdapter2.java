/*
 * Shows drugs in groups, where a group flag of 0 starts a group and the following rows with flag 1
 * continue it. For each row, bindItem sets a left bar background from setGroupBackground, numbers
 * the first row of each group with countGroupIndex, and fills name and spec. The usage text from
 * buildUsageText goes under the last row of each group. Taps on the right bar reach clickListener
 * through onDrugClick.
 */
package app.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.helper.ClickUtils;
import app.databinding3.DividerBindingBase;
import app.room.ActivityLayoutRes;
import ids.DrawableRes;

import com.norrinex.net.entity.DrugBean;

public class DrugAdapter2 extends BaseBindingAdapter<DrugBean, DividerBindingBase> {

    public DrugAdapter2(Context context, ObservableArrayList<DrugBean> dataList) {
        super(context, dataList);
    }

    @Override
    public int getLayoutId(int position) {
        return ActivityLayoutRes.item_drug;
    }

    @Override
    public void bindItem(DividerBindingBase binding, DrugBean bean, int position) {

        setGroupBackground(binding.leftBar, position);

        // A group flag of 0 marks the first drug of a group
        if (bean.getGroupFlag() == 0)  {
            binding.topDivider.setVisibility(View.VISIBLE);
            binding.labelText.setVisibility(View.VISIBLE);
            int index = countGroupIndex(position);
            binding.labelText.setText(index + ".");

        } else {
            binding.topDivider.setVisibility(View.GONE);
            // INVISIBLE, unlike GONE, keeps the label's space in the layout on continuation rows.
            binding.labelText.setVisibility(View.INVISIBLE);
        }
        binding.subtitleText.setText(bean.getDrugName());
        binding.titleText.setText(buildSpecText(bean));

        // Usage is shown only under the last drug of a group
        if (position == getItemCount() - 1 || items.get(position + 1).getGroupFlag() == 0) {
            // Reached for the last row or when the next row starts a group. Because the last-row
            // test comes first, items.get(position + 1) is only read for earlier rows.
            binding.valueText.setVisibility(View.VISIBLE);
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.valueText.setText(buildUsageText(bean));
        } else {
            binding.bottomDivider.setVisibility(View.GONE);
            binding.valueText.setVisibility(View.GONE);
        }

        binding.rightBar.setOnClickListener(v -> onDrugClick(bean, position, v));
    }

    /**
     * Picks one of four backgrounds from the row's flag and whether the next row has flag 1. For
     * flags [0,1,1,0], the rows get top, middle, bottom and single. The size check keeps position
     * + 1 in range.
     */
    public final void setGroupBackground(View view, int position)  {

        if (items.get(position).getGroupFlag() == 0)  {
            if ((items.size() - 1) > position && items.get(position + 1).getGroupFlag() == 1) {
                view.setBackgroundResource(DrawableRes.bg_group_top);
            } else {
                view.setBackgroundResource(DrawableRes.bg_group_single);
            }

        } else  {
            if ((items.size() - 1) > position && items.get(position + 1).getGroupFlag() == 1) {
                view.setBackgroundResource(DrawableRes.bg_group_middle);
            } else {
                view.setBackgroundResource(DrawableRes.bg_group_bottom);
            }
        }
    }

    /**
     * Counts the flag-0 rows before position and adds one; bindItem calls it only on a flag-0 row,
     * so the result is that row's group number. For flags [0,1,1,0,1] at position 3, only row 0
     * counts, giving 2. Each call scans every earlier row.
     */
    public final int countGroupIndex(int position)  {
        int count = 1;
        while (--position >=0) {
            if (items.get(position).getGroupFlag() == 0) count ++;
        }
        return count;
    }

    /**
     * Joins spec, two spaces, "x", the amount and getMzyfPackUnit1: a spec of "0.5g", amount 2 and
     * unit "box" give "0.5g  x2box".
     */
    public final String buildSpecText(DrugBean bean)  {
        StringBuffer buffer = new StringBuffer();
        buffer.append(bean.getDrugSpec()).append("  x")
                .append(bean.getAmount()).append(bean.getMzyfPackUnit1());
        return buffer.toString();
    }

    public final String buildUsageText(DrugBean bean) {
        StringBuffer buffer = new StringBuffer();
        String frequency = bean.getFrequencyName();
        // When getFrequencyName is null or empty, the getFrequency value is used upper-cased
        // instead, so "qd" shows as "QD".
        if (TextUtils.isEmpty(frequency))
            frequency = bean.getFrequency().toUpperCase();
        // With frequency "QD", dosage 2, units "mg" and administration name "oral", the text reads
        // 用法用量：QD/每次2mg/oral.
        buffer.append("用法用量：").append(frequency)
                .append("/每次").append(bean.getDosage()).append(bean.getUnits())
                .append("/").append(bean.getAdministrationName());
        return buffer.toString();
    }

    private void onDrugClick(DrugBean bean, int position, View view) {
        if (clickListener != null) {
            if (ClickUtils.isFastClick()) return;
            clickListener.onItemClick(bean, position);
        }
    }
}
