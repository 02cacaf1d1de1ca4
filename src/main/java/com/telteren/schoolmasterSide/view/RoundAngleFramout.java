package com.telteren.schoolmasterSide.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose background and children are clipped to rounded corners (radius 10dp, at most
 * half the height, so a thin bar gets round ends).
 */
public class RoundAngleFramout extends FrameLayout {
    private final Path clip = new Path();
    private float radius;

    public RoundAngleFramout(Context context) {
        super(context);
        init(context);
    }

    public RoundAngleFramout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoundAngleFramout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // 10dp in pixels, rounded to the nearest.
        radius = dip2px(context, 10);
        // draw() must run even without a background, so the clip also applies to the children.
        setWillNotDraw(false);
    }

    public int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Capped at half the smaller side: a 12px-high bar with a 20px radius gets 6.
        float r = Math.min(radius, Math.min(w, h) / 2f);
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, w, h), r, r, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // With no size the path is empty, so drawing goes unclipped.
        if (getWidth() <= 0 || getHeight() <= 0) {
            super.draw(canvas);
            return;
        }
        // Saved and restored so the clip does not reach whatever draws after this view.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
