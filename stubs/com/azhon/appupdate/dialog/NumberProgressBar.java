// Stand-in for the azhon app-update library (not served): the update dialog's progress bar, a
// reached bar, the percentage and the unreached bar on one line.
package com.azhon.appupdate.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NumberProgressBar extends View {

    private static final int MAX = 100;

    private int progress;
    private int reachedBarColor = 0xFF1F7BF0;
    private int unreachedBarColor = 0xFFCCCCCC;
    private int progressTextColor = 0xFF1F7BF0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library's bar, attrs are only handed to View, so bar heights, text size, colors
     * and max given in XML are not read.
     */
    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped to 0..100 here, where the library's bar leaves its
        // progress unchanged for them.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setReachedBarColor(int color) {
        reachedBarColor = color;
        invalidate();
    }

    public void setProgressTextColor(int color) {
        progressTextColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        float barHeight = 2 * density;
        float gap = 3 * density;
        String text = progress + "%";
        float textWidth = paint.measureText(text);
        float textStart = left + (right - left - textWidth) * progress / MAX;
        if (textStart - gap > left) {
            paint.setColor(reachedBarColor);
            canvas.drawRect(left, centerY - barHeight / 2, textStart - gap, centerY + barHeight / 2, paint);
        }
        paint.setColor(progressTextColor);
        canvas.drawText(text, textStart, centerY - (paint.descent() + paint.ascent()) / 2, paint);
        float unreachedStart = textStart + textWidth + gap;
        if (unreachedStart < right) {
            paint.setColor(unreachedBarColor);
            canvas.drawRect(unreachedStart, centerY - barHeight / 4, right, centerY + barHeight / 4, paint);
        }
    }
}
