/*
 * Renders consultation orders. Each row shows the patient, a type badge, an optional diagnosis
 * block, a footer with the time that fits the order's interrogationStatus, and a header with
 * action buttons. Whether an appointment can be entered is judged by comparing its start, built
 * from appointDate and appointTime, with the server time the item carries in systimeStr rather
 * than the device clock. Taps on the content, nameView and titleView reach OrderActionListener as
 * onDetail, onReject and onAccept. The countdown text is worked out once per bind, so it changes
 * only when the row is rebound.
 */
package app.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.drug.adapter.ImageLoader;
import app.databinding3.OrderListItemBinding;
import app.helper.ClickUtils;
import app.helper.GenderUtils;
import app.helper.HistoryMessageConverter;
import app.room.ActivityLayoutRes;
import app.room.ColorRes;
import ids.DrawableRes;

import androidx.core.content.ContextCompat;

import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.RoomListBean;

/**
 * 描述: 问诊间
 */

public class OrderListAdapter extends BaseBindingAdapter<RoomListBean, OrderListItemBinding> {

    /**
     * Receives every row action; while it is null, all taps are ignored.
     */
    public OrderActionListener listener;

    public OrderListAdapter(Context context, ObservableArrayList<RoomListBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int position) {
        return ActivityLayoutRes.ORDER_LIST;
    }

    /**
     * 获取预约开始时间
     * @param item 患者
     * @return 预约开始时间字符串
     */
    public final String getAppointDateTime(RoomListBean item) {
        // appointTime is expected as a start-end range such as "09:00-09:30", and the start gets
        // seconds appended, giving "<appointDate> 09:00:00". Any other number of parts, such as a
        // bare "09:00", yields null.
        String[] time = item.getAppointTime().split("-");
        if (time.length == 2) {
            return item.getAppointDate() + " " + time[0] + ":00";
        }
        return null;
    }

    /**
     * 预约时间是否到了
     * @param item 患者
     * @return 是否到了
     */
    public boolean isAppointTimeReached(RoomListBean item) {
        // The current time comes from the item's server time string, so the answer is fixed for
        // the data as loaded.
        long currentTimeMillis = DateUtil.getMillis(item.getSystimeStr());
        String appointTimeStr = getAppointDateTime(item);
        if (appointTimeStr != null) {
            long appointTimeMillis = DateUtil.getMillis(appointTimeStr);
            // Counts as reached when the start is at or before the server time, so equal values
            // count as reached. When getAppointDateTime returns null, the answer is false.
            return appointTimeMillis <= currentTimeMillis;
        }
        return false;
    }

    @Override
    public void bindItem(OrderListItemBinding binding, RoomListBean item, int position) {

        ImageLoader.loadAvatar(binding.avatarView, item.getAvatarImg());

        binding.realNameView.setText(item.getRealName());
        binding.ageGenderView.setText(item.getAge() + "岁" + "/" + GenderUtils.formatGender(item.getGender()));
        binding.typeView.setText(HistoryMessageConverter.getTypeLabel(item.getInterrogationType()));

        // Only order types 12 and 1 get a badge colour and background here.
        if (item.getOrderType() == 12) {
            binding.typeView.setTextColor(ContextCompat.getColor(context, ColorRes.typeTwelveText));
            binding.typeView.setBackgroundResource(DrawableRes.typeTwelveBg);

        } else if (item.getOrderType() == 1) {
            binding.typeView.setTextColor(ContextCompat.getColor(context, ColorRes.typeOneText));
            binding.typeView.setBackgroundResource(DrawableRes.typeOneBg);
        }

        binding.symptomView.setText(item.getSymptomDescription());
        // The diagnosis area is used only for status 1 with order type 1. An empty or null
        // diagnosisName shows the hint instead of the body, and every other case hides both.
        if (item.getInterrogationStatus() == 1 && item.getOrderType() == 1) {
            if (TextUtils.isEmpty(item.getDiagnosisName())) {
                //未填写诊断
                binding.diagnosisHint.setVisibility(View.VISIBLE);
                binding.bodyLayout.setVisibility(View.GONE);
            } else {
                binding.bodyLayout.setVisibility(View.VISIBLE);
                binding.diagnosisHint.setVisibility(View.GONE);
                binding.diagnosisView.setText(item.getDiagnosisName());
            }
        } else {
            binding.diagnosisHint.setVisibility(View.GONE);
            binding.bodyLayout.setVisibility(View.GONE);
        }
        // Footer time by status: 5 and 2 show the appointment date and range, 4 shows the refund
        // time as the cancel time, and 1 shows the begin time. Any other status hides the footer.
        // Statuses 5 and 1 label it with the service label for the order type.
        if (item.getInterrogationStatus() == 5) {
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.timeLabelView.setText(HistoryMessageConverter.getServiceLabel(item.getOrderType()) + "时间：");
            binding.timeValueView.setText(item.getAppointDate() + " " + item.getAppointTime());

        } else if (item.getInterrogationStatus() == 4) {
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.timeLabelView.setText("取消时间：");
            binding.timeValueView.setText(item.getRefundTime());

        } else if (item.getInterrogationStatus() == 2) {
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.timeLabelView.setText("预约时间：");
            binding.timeValueView.setText(item.getAppointDate() + " " + item.getAppointTime());

        } else if (item.getInterrogationStatus() == 1) {
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.timeLabelView.setText(HistoryMessageConverter.getServiceLabel(item.getOrderType()) + "时间：");
            binding.timeValueView.setText(item.getInterrogationBeginTime());
        } else {
            binding.footerLayout.setVisibility(View.GONE);
        }

        // Header actions by status. Status 5 offers reject on nameView and accept on titleView.
        // Status 2 offers enter at once for interrogationType 1; otherwise it offers a view button
        // before the appointment start and enter after it, plus the countdown. Status 3 offers
        // enter. Any other status hides the header and divider.
        if (item.getInterrogationStatus() == 5) {
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.nameView.setVisibility(View.VISIBLE);
            binding.titleView.setVisibility(View.VISIBLE);
            binding.nameView.setText("拒绝");
            binding.titleView.setText("接受");
            binding.extraView.setText("");

        } else if (item.getInterrogationStatus() == 2) {
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            if (item.getInterrogationType() == 1) {
                binding.nameView.setVisibility(View.GONE);
                binding.titleView.setVisibility(View.VISIBLE);
                binding.extraView.setText("");
                binding.titleView.setText("进入" + HistoryMessageConverter.getServiceLabel(item.getOrderType()));

            } else {
                if (isAppointTimeReached(item)) {
                    binding.nameView.setVisibility(View.GONE);
                    binding.titleView.setVisibility(View.VISIBLE);
                    binding.titleView.setText("进入" + HistoryMessageConverter.getServiceLabel(item.getOrderType()));
                } else {
                    binding.nameView.setVisibility(View.VISIBLE);
                    binding.titleView.setVisibility(View.GONE);
                    binding.nameView.setText("查看");
                }
                // Runs on both sides of the time check, so extraView shows either the countdown or
                // the time-reached notice.
                showCountdown(binding.extraView, item);
            }
        } else if (item.getInterrogationStatus() == 3) {
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.nameView.setVisibility(View.GONE);
            binding.titleView.setVisibility(View.VISIBLE);
            binding.extraView.setText("");
            binding.titleView.setText("进入" + HistoryMessageConverter.getServiceLabel(item.getOrderType()));
        } else {
            binding.headerLayout.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }


        binding.contentLayout.setOnClickListener(v -> {
            onDetailClick(item, position, v);
        });
        // The labels change with the status, but nameView always reports onReject and titleView
        // always onAccept. The listener must therefore read the item's status to tell, for
        // example, 查看 from 拒绝.
        binding.nameView.setOnClickListener(v -> {
            onCancelClick(item, position, v);
        });
        binding.titleView.setOnClickListener(v -> {
            onAcceptClick(item, position, v);
        });
    }

    /**
     * Each of the three handlers ignores the tap when there is no listener or when
     * ClickUtils.isFastClick flags a repeat.
     */
    private void onDetailClick(RoomListBean item, int position, View v) {
        if (listener != null) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            listener.onDetail(item, position);
        }
    }

    private void onCancelClick(RoomListBean item, int position, View v) {
        if (listener != null) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            listener.onReject(item, position);
        }
    }

    private void onAcceptClick(RoomListBean item, int position, View v) {
        if (listener != null) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            listener.onAccept(item, position);
        }
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    public interface OrderActionListener {
        void onDetail(RoomListBean item, int position);

        void onAccept(RoomListBean item, int position);

        void onReject(RoomListBean item, int position);
    }

    /**
     * 显示倒计时
     */
    public final void showCountdown(TextView countdownView, RoomListBean item) {
        // Without a parseable start-end range there is no countdown, so the view is cleared.
        String appointTimeStr = getAppointDateTime(item);
        if (appointTimeStr == null) {
            countdownView.setText("");
            return;
        }

        boolean flag = isAppointTimeReached(item);
        if (flag) {
            countdownView.setTextColor(ContextCompat.getColor(context, ColorRes.countdownReached));
            countdownView.setText(HistoryMessageConverter.getServiceLabel(item.getOrderType()) + "时间已到");
        } else {
            countdownView.setTextColor(ContextCompat.getColor(context, ColorRes.countdownPending));
            long appointTimeMillis = DateUtil.getMillis(appointTimeStr);
            long currentTimeMillis = DateUtil.getMillis(item.getSystimeStr());
            long remainingTimeMillis = appointTimeMillis - currentTimeMillis;
            long fiveMinutesMillis = 5 * 60 * 1000;

            // The remaining time is measured against the server time. With more than five minutes
            // (300000 ms) left it goes through DateUtil.formatSeconds, so 600000 ms gives
            // formatSeconds(600) followed by 后开始 and the service label. At exactly 300000 ms or
            // less it reads 即将开始 instead.
            if (remainingTimeMillis > fiveMinutesMillis) {
                String formattedTime = DateUtil.formatSeconds(remainingTimeMillis / 1000);
                countdownView.setText(formattedTime + "后开始" + HistoryMessageConverter.getServiceLabel(item.getOrderType()));
            } else {
                countdownView.setText("即将开始" + HistoryMessageConverter.getServiceLabel(item.getOrderType()));
            }

        }
    }

}
