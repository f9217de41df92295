/*
 * Horizontal ProgressBar that paints a caller-supplied string, right-aligned inside the right
 * padding and vertically centred, on top of the bar.
 */
package com.norrinex.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar that draws its number (setText) at the end of the bar.
 */
public class CustomHorizontalProgresWithNum extends ProgressBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public CustomHorizontalProgresWithNum(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgresWithNum(Context context, AttributeSet attrs) {
        // progressBarStyleHorizontal as the default style gives the horizontal bar without a style
        // attribute in XML.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        paint.setColor(Color.DKGRAY);
        // 12 sp, scaled with the user's font-size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.RIGHT);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The baseline y = (height − ascent − descent) / 2 centres the glyphs; for height 40,
        // ascent −11 and descent 3 it is 24.
        canvas.drawText(text, getWidth() - getPaddingRight(), (getHeight() - paint.ascent() - paint.descent()) / 2, paint);
    }
}
