/*
 * Shows lab test result rows: name, result with a colored abnormal marker, units and reference
 * value. bindItem maps the abnormal indicator code to an arrow or sign, and formatHighlight builds
 * the HTML that HtmlCompat renders.
 */
package app.patient.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.text.HtmlCompat;
import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.patient.res.LayoutIds;
import app.databinding2.ItemStatBinding;

import com.norrinex.net.entity.LabTestMasterDetBean;

public class LabTestAdapter extends BaseBindingAdapter<LabTestMasterDetBean, ItemStatBinding> {

    public LabTestAdapter(Context context, ObservableArrayList<LabTestMasterDetBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int position) {
        return LayoutIds.itemStat;
    }

    @Override
    public void bindItem(ItemStatBinding binding, LabTestMasterDetBean item, int position) {
        binding.titleText.setText(item.getItemName());
        // Every branch below reassigns this. A null or unrecognised indicator ends as the empty
        // string, because equals is called on the literal.
        String str = "+";
        if ("H".equals(item.getAbnormalIndicator())) {
            str = "↑";
        } else if ("CH".equals(item.getAbnormalIndicator())) {
            str = "↑↑";
        } else if ("L".equals(item.getAbnormalIndicator())) {
            str = "↓";
        } else if ("CL".equals(item.getAbnormalIndicator())) {
            str = "↓↓";
        } else if ("+".equals(item.getAbnormalIndicator())) {
            str = "+";
        } else if ("-".equals(item.getAbnormalIndicator())) {
            str = "—";
        } else {
            str = "";
        }
        // Example: result 5.6 with indicator CH renders 5.6 in grey followed by a bold red ↑↑.
        binding.subtitleText.setText(HtmlCompat.fromHtml(formatHighlight(item.getResult(), str), HtmlCompat.FROM_HTML_MODE_LEGACY));
        binding.detailText.setText(item.getUnits());
        binding.valueText.setText(item.getReferenceValue());
    }

    /**
     * Builds two font spans separated by a space. A null result becomes the text null through
     * String.valueOf.
     */
    public final String formatHighlight(String str, String str2) {
        // the result is escaped so values such as "<0.5" are shown as text
        return "<font color='#444B5D'>" + TextUtils.htmlEncode(String.valueOf(str)) + "</font> <font color='#ff3e3e'><b>" + str2 + "</b></font>";
    }
}
