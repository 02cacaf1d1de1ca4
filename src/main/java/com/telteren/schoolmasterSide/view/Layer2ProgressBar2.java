/*
 * Draws a two-part horizontal bar over a light track. A right view spans the full width, a middle
 * view is sized to one percentage, and an inflated left view is sized to another. The views are
 * stacked so the left view is drawn on top. setProgress turns the two percentages into pixel
 * widths and requests a new layout.
 */
package com.telteren.schoolmasterSide.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.telteren.schoolmasterSide.R;

public class Layer2ProgressBar2 extends RoundAngleFramout {
    private int height = -1;
    private int left;
    private int middle;
    private int width;
    private Context mContext;

    private View leftView, middleView, rightView;

    public Layer2ProgressBar2(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public Layer2ProgressBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Before measurement these return 0, so init falls back to a 20 dp height and a width of
        // -1.
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
        init();
    }

    public Layer2ProgressBar2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // After layout, the measured width replaces any fallback, so later setProgress calls scale
        // to the real width.
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
    }

    private void init() {
        if (height <= 0) {
            height = dip2px(mContext, 20);
        }
        if (width <= 0) {
            width = -1;
        }
        setBackgroundColor(Color.parseColor("#eae9e7"));
        leftView = View.inflate(mContext, R.layout.layer2leftup, null);
        middleView = new View(mContext);
        rightView = new View(mContext);

        leftView.setBackgroundResource(R.drawable.rounded2_left_red);
        middleView.setBackgroundResource(R.drawable.rounded2_middle_pink);

        FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams(0, height);
        FrameLayout.LayoutParams fmParams = new FrameLayout.LayoutParams(0, height);
        FrameLayout.LayoutParams llParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, height);

        // FrameLayout draws later children over earlier ones, so this order puts the right track
        // at the bottom and the left view on top.
        addView(rightView, flParams);
        addView(middleView, fmParams);
        addView(leftView, llParams);
    }

    public void setProgress(int leftProgress, int middleProgress) {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int widths = wm.getDefaultDisplay().getWidth();
        // Without a measured width, the width becomes the display width minus 20 dp.
        if (width <= 0) {
            width = widths - dip2px(mContext, 20);
        }

        // Multiplying before dividing keeps integer precision: with a width of 1000, a
        // leftProgress of 35 gives 350 pixels and a middleProgress of 70 gives 700 pixels.
        left = width * leftProgress / 100;
        middle = width * middleProgress / 100;



        leftView.getLayoutParams().width = left;
        middleView.getLayoutParams().width = middle;
        rightView.getLayoutParams().width = width;
        this.requestLayout();
    }

    @Override
    public int dip2px(Context context, float dipValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 20 dp at density 3.0 gives
        // 60.5, which becomes 60.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);

    }
}
