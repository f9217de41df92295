/*
 * Renders calendar day cells from MyScheduleBean items in either a month mode or a week mode.
 * bindItem picks the colour scheme from viewMode, writes the schedule titles and the day-of-month
 * number, frames the cell whose position equals selectedPosition, and routes taps on the cell body
 * through a fast-click guard to an OnDayClickListener. viewMode, selectedPosition and the listener
 * are plain fields set from outside, and a change reaches only cells bound after it.
 */
package c.c.e.a.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.helper.ClickUtils;
import app.login.ids.ColorIds;
import app.binding.ItemLayoutIds;
import app.ui.binding.HeaderBinding;

import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.MyScheduleBean;

import java.text.ParseException;
import java.util.Date;

public class CalendarAdapter extends BaseBindingAdapter<MyScheduleBean, HeaderBinding> {

    /**
     * Callback for day taps; it receives the tapped view, the day's bean and its adapter position.
     */
    public interface OnDayClickListener {

        void onDayClick(View view, MyScheduleBean item, int position);
    }
    public OnDayClickListener dayClickListener;
    /**
     * 0 selects month styling in bindItem; any other value selects week styling.
     */
    public int viewMode = 0;
    /**
     * -1 means no cell is framed, since adapter positions start at 0.
     */
    public int selectedPosition = -1;

    public CalendarAdapter(Context context, ObservableArrayList<MyScheduleBean> items) {
        super(context, items);
    }

    /**
     * Does nothing when no listener is set; otherwise the tap is dropped whenever
     * ClickUtils.isFastClick() reports true.
     */
    private void onItemClick(MyScheduleBean item, int position, View v) {
        if (dayClickListener != null) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            dayClickListener.onDayClick(v, item, position);
        }
    }

    @Override
    public int getLayoutId(int position) {
        return ItemLayoutIds.itemCalendar;
    }

    /**
     * Parses the yyyyMMdd string and returns true only when DateUtil.daysBetween from now to that
     * date gives 0 through 6, so 6 yields true and 7 yields false. An unparseable string is logged
     * and yields false.
     */
    public static boolean isWithinSevenDays(String scheduleDate) {
        try {
            Date currentDate = new Date();
            Date scheduleDateObj = DateUtil.parse(scheduleDate, DateUtil.FormatType.yyyyMMdd);
            int dayDiff = DateUtil.daysBetween(currentDate, scheduleDateObj);
            return dayDiff >= 0 && dayDiff < 7;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Order matters: a day outside the shown month gets the muted text colour even if it is today.
     * Only after that check is today's date, compared as a yyyyMMdd string, given the highlighted
     * cell and footer colours; every other day gets the normal colours.
     */
    public final void applyMonthStyle(HeaderBinding binding, MyScheduleBean item) {
        if (item.isOtherMonth()) {
            binding.contentLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.colorBackground));
            binding.actionText.setTextColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.colorTextOtherMonth));
            binding.footerLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.colorBackground));
        } else if (item.getScheduleDate().equals(DateUtil.getCurrentDate(DateUtil.FormatType.yyyyMMdd))) {
            binding.contentLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.colorToday));
            binding.footerLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.colorFooterToday));
            binding.actionText.setTextColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.colorBackground));
        } else {
            binding.contentLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.colorBackground));
            binding.actionText.setTextColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.colorTextNormal));
            binding.footerLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.colorBackground));
        }
    }

    /**
     * Week mode has no other-month flag. Today is highlighted first, days passing
     * isWithinSevenDays get normal text, and all remaining days get the muted text colour.
     */
    public final void applyWeekStyle(HeaderBinding binding, MyScheduleBean item) {
        if (item.getScheduleDate().equals(DateUtil.getCurrentDate(DateUtil.FormatType.yyyyMMdd))) {
            binding.contentLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.colorToday));
            binding.footerLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.colorFooterToday));
            binding.actionText.setTextColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.colorBackground));
        } else if (CalendarAdapter.isWithinSevenDays(item.getScheduleDate())) {
            binding.contentLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.colorBackground));
            binding.actionText.setTextColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.colorTextNormal));
            binding.footerLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.colorBackground));
        } else {
            binding.contentLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.colorBackground));
            binding.actionText.setTextColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.colorTextOtherMonth));
            binding.footerLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.colorBackground));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; the frame moves once the affected cells are bound again.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public void bindItem(HeaderBinding binding, MyScheduleBean item, int position) {
        if (viewMode == 0) {
            applyMonthStyle(binding, item);
        } else {
            applyWeekStyle(binding, item);
        }
        //把、替换成换行,每个title占一行
        String formatTitle = item.getScheduleNames().replace("、", "\n");
        binding.titleText.setText(formatTitle);
        if (selectedPosition == position) {
            //选中的位置显示框框
            binding.rootFrame.setVisibility(View.VISIBLE);
        } else {
            binding.rootFrame.setVisibility(View.GONE);

        }

        // Reformats the yyyyMMdd date down to its day-of-month field for the cell label.
        binding.actionText.setText(DateUtil.convert(item.getScheduleDate(), DateUtil.FormatType.yyyyMMdd, DateUtil.FormatType.dd));
        // The listener is reattached on every bind so that it carries this binding's item and
        // position.
        binding.contentLayout.setOnClickListener(v -> onItemClick(item, position, v));
    }

    public void setDayClickListener(OnDayClickListener clickListener) {
        dayClickListener = clickListener;
    }

    public void setViewMode(int mode) {
        this.viewMode = mode;
    }
}
