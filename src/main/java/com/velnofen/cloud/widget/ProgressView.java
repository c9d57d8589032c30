/*
 * Paints its whole bounds in one solid fill color; setDefaultColor changes that color, and
 * invalidate requests a redraw. Width and height come from the layout, not from this class.
 */
package com.velnofen.cloud.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * 网页顶部的进度线
 */
public class ProgressView extends View {
    private Paint mPaint;

    public ProgressView(Context context) {
        super(context);
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setDefaultColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
    }
}
