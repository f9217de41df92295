/*
 * Shows PrescOrderDictBean names on a wheel picker: the centre row is drawn larger and the rows
 * above and below fade with distance. A drag adds to a pixel offset, and each time that offset
 * passes half a row pitch the list rotates by one row, so selectedIndex stays put while the rows
 * wrap. On release, Timer ticks reach a Handler that moves the offset back toward zero in 2 px
 * steps and then hands the centre item to the listener. Row pitch and fade range come from the
 * measured height, so drawing waits for measurement.
 */
package com.norrinex.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norrinex.net.entity.PrescOrderDictBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerScrollViewByPresc extends View {
    public Paint paint;
    public float lastTouchY;
    public float scrollOffset;
    public float rowBase = 20;
    /**
     * Once measured, this is one sixteenth of the height. The rows are spaced rowSpacing * 2.8
     * apart, which is 140 px when the view is 800 px high.
     */
    public float rowSpacing = 10;
    public float maxAlpha = 255;
    /**
     * Alpha runs from 255 on the centre line down to 120 for rows a quarter of the height away or
     * farther.
     */
    public float minAlpha = 120;
    public int viewHeight;
    public int viewWidth;
    public int textColor = 0x333333;
    public boolean measured = false;
    /**
     * This is the centre row index. setData and setSelected set it, and dragging rotates items
     * past it instead.
     */
    public int selectedIndex;

    public Timer timer;
    /**
     * It stays set only while settling, which is how tickHandler tells the final tick apart.
     */
    public ScrollTask scrollTask;

    public OnSelectListener onSelectListener;
    public List<PrescOrderDictBean> items;


    public PickerScrollViewByPresc(Context context) {
        super(context);
        init();
    }


    public PickerScrollViewByPresc(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (measured == true && !items.isEmpty()) {
            drawItems(canvas);
        }

    }

    //测量
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // An 800 px height gives rowBase 100, rowSpacing 50, a pitch of 140 and a fade base of
        // 200.
        rowBase = viewHeight / 8.0F;//间距
        rowSpacing = rowBase / 2;
        measured = true;
        invalidate();
    }


    //画出abc写
    public final void drawItems(Canvas canvas) {
        // Dragging the centre row 100 px gives weight 0.75, so its alpha drops to 221.
        float armor = computeWeight(viewHeight / 4.0F, scrollOffset);// 圆弧线
        paint.setTextSize(60);//字体大小
        paint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * armor));
        float middleItemBaseLineX = (float) (viewWidth / 2.0);
        double middleItemBaseLineY = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // The text is centred on the target line by removing half of fmi.top + fmi.bottom.
        middleItemBaseLineY -= (double) (fmi.bottom / 2.0 + fmi.top / 2.0);
        canvas.drawText(items.get(selectedIndex).getName(), middleItemBaseLineX, (float) middleItemBaseLineY, paint);

        //往前，第一个abc写
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            drawItem(canvas, i, -1);
        }
        //往后，第一个abc写
        for (int i = 1; (selectedIndex + i) < items.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    //画出abc写
    public final void drawItem(Canvas canvas, int row, int flag) {
        // Rows above use flag -1, so a downward drag shortens their distance. The first row above,
        // at rest in an 800 px view, gets distance 140, alpha 188, and is centred on y = 260.
        float distance = rowSpacing * 2.8f * row + flag * scrollOffset;
        float armor = computeWeight(viewHeight / 4.0F, distance);
        paint.setTextSize(40);//字体大小
        paint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * armor));
        double otherItemCenterY = (float) (viewHeight / 2.0 + flag * distance);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        otherItemCenterY -= (double) (fmi.bottom / 2.0 + fmi.top / 2.0);
        canvas.drawText(items.get(selectedIndex + row * flag).getName(), (float) (viewWidth / 2.0), (float) otherItemCenterY, paint);
    }

    //按下
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
        }
        // Keeping every event lets the view receive the moves and the release.
        return true;
    }

    /**
     * It posts from the Timer thread, so the scroll state changes only on tickHandler's thread.
     */
    public class ScrollTask extends TimerTask {
        public Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    /**
     * Built during construction with no Looper, it handles messages on the thread that created the
     * view. An offset of -65 needs 33 ticks before it snaps to 0.
     */
    @SuppressLint("HandlerLeak")
    public Handler tickHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (Math.abs(scrollOffset) < 2) {
                scrollOffset = 0;
                // Messages sent before cancel can still come in, and the null check limits the
                // listener to one call.
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifyListener();
                }
            } else {
                scrollOffset -= scrollOffset / Math.abs(scrollOffset) * 2;
            }
            invalidate();
        }
    };

    public final void init() {
        timer = new Timer();
        items = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
    }

    /**
     * Touching during a settle stops it silently and keeps the current offset.
     */
    public final void onTouchDown(MotionEvent event) {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    public final void onTouchMove(MotionEvent event) {
        scrollOffset += (event.getY() - lastTouchY);
        // Each crossing of half a pitch rotates the list once and moves the offset by a whole
        // pitch, so 75 becomes -65 when the pitch is 140.
        if (scrollOffset > (rowSpacing * 2.8f / 2.0f)) {
            moveLastToFront();
            scrollOffset -= rowSpacing * 2.8f;
        } else if (scrollOffset < (rowSpacing * -2.8f / 2.0f)) {
            moveFirstToEnd();
            scrollOffset += rowSpacing * 2.8f;
        }
        //记录最后y 点
        lastTouchY = event.getY();
        invalidate();
    }

    public final void onTouchUp(MotionEvent event) {

        // A release at rest skips the animation and the listener.
        if (Math.abs(scrollOffset) < 0.0001) {

            scrollOffset = 0;
            return;
        }
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        scrollTask = new ScrollTask(tickHandler);
        // The first tick runs immediately, then one every 10 ms.
        timer.schedule(scrollTask, 0, 10);
    }


    /**
     * The rows move up with wrap-around, so the item below the centre takes the centre.
     */
    public final void moveFirstToEnd() {
        PrescOrderDictBean first = items.get(0);
        items.remove(0);
        items.add(first);
    }


    /**
     * The rows move down with wrap-around, so the item above the centre takes the centre.
     */
    public final void moveLastToFront() {
        PrescOrderDictBean last = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, last);
    }

    //权重，越大越近，系数
    public final float computeWeight(float base, float val) {
        // This gives 1 at the centre, falls to 0 at a distance of base, and stays 0 beyond. Above
        // and below are treated alike.
        float r = (float) (1.0 - Math.pow(val / base, 2));
        return r < 0 ? 0 : r;
    }

    /**
     * 设置数据
     *
     * @param items
     */
    public void setData(List<PrescOrderDictBean> items) {
        // The caller's list itself is kept, so rotations from dragging or setSelected reorder that
        // list too. With 5 items the centre index is 2.
        this.items =items;
        selectedIndex = items.size() / 2;
        invalidate();
    }

    /**
     * 选择选中
     *
     * @param selected
     */
    public void setSelected(int selected) {
        // The list rotates so the chosen item lands at size / 2. Choosing 0 of 5 gives two
        // moveLastToFront calls and selectedIndex 0, 1, 2. No listener call is made.
        selectedIndex = selected;
        int distance = items.size() / 2 - selectedIndex;
        if (distance < 0) {
            for (int i = 0; i < -distance; i++) {
                moveFirstToEnd();
                selectedIndex--;
            }
        } else if (distance > 0) {
            for (int i = 0; i < distance; i++) {
                moveLastToFront();
                selectedIndex++;
            }
        }

        invalidate();
    }

    /**
     * 选择选中
     *
     * @param mSelectItem
     */
    public void setSelected(String mSelectItem) {
        for (int i = 0; i < items.size(); i++)
            if (TextUtils.equals(items.get(i).getName(), mSelectItem)) {
                setSelected(i);
                break;
            }
    }

    public final void notifyListener() {
        if (onSelectListener != null) {
            onSelectListener.onSelect(items.get(selectedIndex));
        }
    }

    /**
     * 选择监听
     *
     * @param onSelectListener
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }


    public interface OnSelectListener {
        void onSelect(PrescOrderDictBean content);
    }


}
