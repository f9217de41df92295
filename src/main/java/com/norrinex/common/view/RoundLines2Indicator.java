/*
 * Draws a banner's page indicator as a row of rounded bars, with the current page wider and in the
 * selected colour, using sizes and colours from the banner config. With one page or none, it keeps
 * the default measurement and draws nothing.
 */
package com.norrinex.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * 圆角长方形指示器
 */

@SuppressWarnings("unused")
public class RoundLines2Indicator extends BaseIndicator {


    public RoundLines2Indicator(Context context) {
        this(context, null);
    }

    public RoundLines2Indicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLines2Indicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //设置画笔类型
        mPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float others = count - 1;
        // The width holds n-1 normal bars, n-1 gaps and one selected bar. For 4 pages with gap 10,
        // normal 20 and selected 40, that is 30 + 60 + 40 = 130.
        int measure = (int) (config.getIndicatorSpace() * others + config.getNormalWidth() * others + config.getSelectedWidth());
        setMeasuredDimension(measure, config.getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int count = config.getIndicatorSize();

        if (count <= 1) {
            return;
        }

        float left = 0;
        for (int i = 0; i < count; i++) {
            //计算左右坐标
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            float width = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            RectF rect = new RectF(left, 0, left + width, config.getHeight());
            // Bars run left to right from x = 0, each one starting after the previous bar plus one
            // gap.
            left += width + config.getIndicatorSpace();
            canvas.drawRoundRect(rect, config.getRadius(), config.getRadius(), mPaint);
        }
    }
}
