/*
 * Drop-down popup for choosing a start date and an end date with one shared wheel picker. Each
 * wheel change is written as formatted text into the selected tab, startText or endText. Confirm
 * reads both texts back, checks their order and reports them as one "from~to" string. All wheel
 * settings live in params, and setupPicker rebuilds the wheel from them, so each setter for a
 * bound or the selection calls it again. The popup keeps its own showing flag and tells the
 * listener on every dismiss.
 */
package app.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import ids.IdRes;
import ids.LayoutRes;
import app.helper.ToastUtil;

import com.norrinex.common.utils.DateUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class DateRangePopup extends PopupWindow {

    /**
     * Receives the confirmed range and each dismissal; onConfirmClick does nothing at all while
     * this is null.
     */
    public DateRangeListener listener;
    public PickerOptions params;
    public TextView startText, endText;
    public com.bigkoo.pickerview.view.WheelTime picker;
    /**
     * The showAsDropDown overrides set this and dismiss clears it; isShowing returns this flag
     * instead of the base class state.
     */
    public boolean showing = false;

    public LinearLayout layout;

    public DateRangePopup(Activity activity) {
        this.params = new PickerOptions(2);

        View view = View.inflate(activity, LayoutRes.popup_date_range, null);
        TextView cancel = view.findViewById(IdRes.tv_cancel);
        TextView confirm = view.findViewById(IdRes.tv_confirm);

        startText = view.findViewById(IdRes.tv_start_date);
        endText = view.findViewById(IdRes.tv_end_date);
        layout = view.findViewById(IdRes.ll_time_picker);
        startText.setSelected(true);
        startText.setOnClickListener(this::onStartTabClick);
        endText.setOnClickListener(this::onEndTabClick);

        cancel.setOnClickListener(this::onCancelClick);
        confirm.setOnClickListener(this::onConfirmClick);


        // This must run before setupPicker. It sets the colors, text size and
        // timeSelectChangeListener that setupPicker reads, and the wheel callback is registered
        // only when that listener is non-null.
        initPickerListener();

        setupPicker(layout);

        setContentView(view);

        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    private void onStartTabClick(View v) {
        startText.setSelected(true);
        endText.setSelected(false);
    }

    private void onEndTabClick(View v) {
        startText.setSelected(false);
        endText.setSelected(true);
    }

    private void onCancelClick(View b) {
        if (listener != null) {
            listener.onDismiss();
        }

        dismiss();
    }

    private void onConfirmClick(View b) {
        if (listener != null) {
            String from = startText.getText().toString();
            String to = endText.getText().toString();

            // An empty tab text stops confirmation with a toast and keeps the popup open.
            if (from.isEmpty()) {
                ToastUtil.showToast("请选择开始日期");
                return;
            }

            if (to.isEmpty()) {
                ToastUtil.showToast("请选择结束日期");
                return;
            }


            Date fromDate = DateUtil.parseDate(from, DateUtil.FormatType.yyyyMMdd);
            Date toDate = DateUtil.parseDate(to, DateUtil.FormatType.yyyyMMdd);

            // pass starts true, so a ParseException from compareDate still lets the range through;
            // otherwise the range passes when compareDate returns zero or more.
            boolean pass = true;
            try {
                int compare = DateUtil.compareDate(fromDate, toDate);
                pass = compare >= 0;
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (pass) {
                if (listener != null) {
                    // The two texts are joined by a tilde, each still in the yyyyMMdd format type
                    // it was written with.
                    listener.onDateRangeSelected(from + "~" + to);
                }

                dismiss();
            } else {
                ToastUtil.showToast("开始日期不能大于结束日期");
            }
        }
    }

    /**
     * Wheel callback: parses the wheel's current time text with WheelTime.dateFormat and hands the
     * Date to the listener from initPickerListener, which writes it into the selected tab. A parse
     * failure is printed and no tab changes.
     */
    private void applySelectedDate() {
        try {
            Date date = com.bigkoo.pickerview.view.WheelTime.dateFormat.parse(picker.getTime());
            params.timeSelectChangeListener.onTimeSelectChanged(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps params.date consistent with the bounds before the wheel is positioned. With both
     * bounds, a null or out-of-range selection becomes startDate: with startDate at 1000 ms and
     * endDate at 5000 ms, a selection at 7000 ms becomes startDate, while one at 3000 ms stays.
     * With only one bound, the selection is replaced by that bound even when it was valid. With no
     * bounds, it is left as is.
     */
    public final void clampSelectedDates() {
        if (null != params.startDate && null != params.endDate) {
            //判断选中时间是否在最大与最小值范围内
            if (params.date == null || params.date.getTimeInMillis() < params.startDate.getTimeInMillis()
                    || params.date.getTimeInMillis() > params.endDate.getTimeInMillis()) {
                //若超出指定范围则设置选中时间为最小时间。
                params.date = params.startDate;
            }
        } else if (null != params.startDate) {//若最大时间为空，最小时间不为空
            params.date = params.startDate;
        } else if (null != params.endDate) {//若最小时间为空，最大时间不为空
            params.date = params.endDate;
        }
    }

    //刷新Picker
    public final void refreshPicker() {
        // The range goes into the wheel first, then params.date is clamped, so that
        // setPickerCurrent, which setupPicker calls next, shows a selection inside the range.
        picker.setRangDate(params.startDate, params.endDate);
        clampSelectedDates();
    }

    /**
     * 设定最大时间限制
     *
     * @param maxDate 最大值
     */
    public void setMaxDate(Calendar maxDate) {
        // Each of these setters stores the value in params and, once the layout exists, rebuilds
        // the whole wheel. Bounds that end up reversed make that rebuild throw
        // IllegalArgumentException.
        if (null != params) {
            params.endDate = maxDate;
            if (null != layout) {
                setupPicker(layout);
            }
        }

    }

    /**
     * 设定最小时间限制
     *
     * @param minDate 最小值
     */
    public void setMinDate(Calendar minDate) {
        if (null != params) {
            params.startDate = minDate;
            if (null != layout) {
                setupPicker(layout);
            }
        }

    }

    /**
     * 设置被选中的日期
     *
     * @param date 设置被选中的日期
     */
    public void setSelectedDate(Calendar date) {
        if (null != params) {
            // The new selection is still clamped during the rebuild, so it can be replaced by
            // startDate or endDate.
            params.date = date;
            if (null != layout) {
                setupPicker(layout);
            }
        }
    }

    public final void applyLimits() {
        picker.setStartYear(params.startYear);
        picker.setEndYear(params.endYear);
    }

    //设置当前显示的时间
    public final void setPickerCurrent() {
        int year;
        int month;
        int day;

        int hours;
        int minutes;
        int seconds;

        Calendar calendar = Calendar.getInstance();

        // With no stored selection the wheel opens on the current time. Calendar.MONTH is
        // zero-based and is passed to the wheel unchanged.
        if (params.date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hours = calendar.get(Calendar.HOUR_OF_DAY);
            minutes = calendar.get(Calendar.MINUTE);
            seconds = calendar.get(Calendar.SECOND);
        } else {
            year = params.date.get(Calendar.YEAR);
            month = params.date.get(Calendar.MONTH);
            day = params.date.get(Calendar.DAY_OF_MONTH);

            hours = params.date.get(Calendar.HOUR_OF_DAY);
            minutes = params.date.get(Calendar.MINUTE);
            seconds = params.date.get(Calendar.SECOND);
        }
        picker.setPicker(year, month, day, hours, minutes, seconds);
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yOff) {
        // Every showAsDropDown variant ends in the four-argument one, which calls the base class
        // and sets showing; the shorter forms default to Gravity.BOTTOM.
        showAsDropDown(anchor, xoff, yOff, Gravity.BOTTOM);
        showing = true;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        showing = true;
    }

    @Override
    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0, Gravity.BOTTOM);
        showing = true;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        showing = false;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    /**
     * Each call creates a new WheelTime on the layout in place of the old one. It applies params
     * in a fixed order: callback, year limits, then range and clamping, then the displayed
     * position, and styling last.
     */
    public final void setupPicker(LinearLayout layout) {
        //构造picker
        picker = new com.bigkoo.pickerview.view.WheelTime(layout, params.type, params.textGravity, params.textSizeContent);
        //设置监听
        if (params.timeSelectChangeListener != null) {
            picker.setSelectChangeCallback(this::applySelectedDate);
        }
        picker.setLunarMode(params.isLunarCalendar);

        // Year limits are applied only when both years are nonzero and startYear is not after
        // endYear; otherwise they are skipped silently.
        if (params.startYear != 0 && params.endYear != 0) {
            if (params.startYear <= params.endYear) {
                applyLimits();
            }
        }
        //设置可选时间的范围
        if (params.startDate != null && params.endDate != null) {
            // Reversed bounds, a lone startDate before the year 1900 and a lone endDate after 2100
            // all throw IllegalArgumentException. The year checks do not run when both bounds are
            // set.
            if (params.startDate.getTimeInMillis() > params.endDate.getTimeInMillis()) {
                throw new IllegalArgumentException("startDate can't be later than endDate");
            } else {
                refreshPicker();
            }
        } else if (params.startDate != null) {
            if (params.startDate.get(Calendar.YEAR) < 1900) {
                throw new IllegalArgumentException("The startDate can not as early as 1900");
            }
            refreshPicker();
        } else if (params.endDate != null) {
            if (params.endDate.get(Calendar.YEAR) > 2100) {
                throw new IllegalArgumentException("The endDate should not be later than 2100");
            }
            refreshPicker();
        } else {
            refreshPicker();
        }


        //设置显示时间
        setPickerCurrent();

        picker.setLabels(params.label_year, params.label_month, params.label_day,
                params.label_hours, params.label_minutes,
                params.label_seconds);

        picker.setTextXOffset(params.x_offset_year, params.x_offset_month, params.x_offset_day,
                params.x_offset_hours, params.x_offset_minutes,
                params.x_offset_seconds);

        picker.setItemsVisible(params.itemsVisibleCount);

        picker.setAlphaGradient(params.isAlphaGradient);

        picker.setCyclic(params.cyclic);

        picker.setDividerColor(params.dividerColor);
        picker.setDividerType(params.dividerType);

        picker.setLineSpacingMultiplier(params.lineSpacingMultiplier);

        picker.setTextColorOut(params.textColorOut);
        picker.setTextColorCenter(params.textColorCenter);
        picker.isCenterLabel(params.isCenterLabel);
    }

    public final void initPickerListener() {
        // These are fixed ARGB text and divider colors, a content text size of 21 and the alpha
        // gradient flag, all read later by setupPicker.
        params.textColorOut = 0xFF444B5D;
        params.textColorCenter = 0xFF333333;
        params.dividerColor = 0xFFEFF0F4;
        params.textSizeContent = 21;
        params.isAlphaGradient = true;

        params.timeSelectChangeListener = new com.bigkoo.pickerview.listener.OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                // The selected tab decides which text receives the date, so switching tabs
                // redirects later wheel changes without touching the other date.
                if (startText.isSelected()) {
                    startText.setText(DateUtil.formatDate(date, DateUtil.FormatType.yyyyMMdd));
                } else {
                    endText.setText(DateUtil.formatDate(date, DateUtil.FormatType.yyyyMMdd));
                }
            }
        };
    }

    public void setOnDateRangeListener(DateRangeListener listener) {
        this.listener = listener;
    }

    public interface DateRangeListener {
        void onDateRangeSelected(String dateRange);

        void onDismiss();
    }
}
