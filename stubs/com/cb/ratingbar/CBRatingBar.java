/*
 * Circles stand in for stars here; with progress 2.5 the first three circles are filled whole,
 * where the real bar draws star shapes.
 */
package com.cb.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for CBRatingBar (com.github.CB-ysx:CBRatingBar, served by no registry): a row of
 * five stars, one filled a point of the progress set with {@link #setStarProgress(float)} (0..5,
 * as its caller passes an evaluation's satisfaction).
 */
public class CBRatingBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float starProgress;

    public CBRatingBar(Context context) {
        this(context, null);
    }

    public CBRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CBRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CBRatingBar setStarProgress(float starProgress) {
        this.starProgress = Math.max(0, Math.min(5, starProgress));
        invalidate();
        return this;
    }

    public float getStarProgress() {
        return starProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight();
        for (int i = 0; i < 5; i++) {
            float left = i * getWidth() / 5f;
            paint.setColor(i < starProgress ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
            canvas.drawCircle(left + size / 2, size / 2, size / 2, paint);
        }
    }
}
