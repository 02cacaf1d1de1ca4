// Stand-in for the com.mingle LoadingView library (not served by any registry), written from this
// app's use of it: screens inflate it as R.id.loadView and only toggle its visibility.
package com.mingle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A still "loading" sign: an open arc, three fading dots and the text 加载中… below them. */
public class LoadingView extends View {
    private static final String TEXT = "加载中…";
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(3 * density);
        arcPaint.setColor(Color.rgb(255, 127, 0));
        dotPaint.setColor(Color.rgb(255, 127, 0));
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (textPaint.measureText(TEXT) + 24 * density);
        int h = (int) (80 * density);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    /**
     * Draws one still frame and starts no animation, unlike the library's LoadingView, which keeps
     * its shape moving while it is shown.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        if (w <= 0 || h <= 0) return;
        float textH = textPaint.getFontSpacing();
        float r = Math.max(2, Math.min(Math.min(w, h - textH) / 2 - arcPaint.getStrokeWidth(), 20 * density));
        float cx = w / 2;
        float cy = Math.max(r + arcPaint.getStrokeWidth(), (h - textH) / 2);
        canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), -90, 270, false, arcPaint);
        float dot = Math.max(1, r / 6);
        for (int i = 0; i < 3; i++) {
            dotPaint.setAlpha(90 + 80 * i);
            canvas.drawCircle(cx + (i - 1) * dot * 3, cy, dot, dotPaint);
        }
        canvas.drawText(TEXT, cx, cy + r + arcPaint.getStrokeWidth() + textH, textPaint);
    }
}
