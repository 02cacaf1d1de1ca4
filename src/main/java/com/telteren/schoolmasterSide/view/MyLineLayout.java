package com.telteren.schoolmasterSide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Plain LinearLayout used as the row container (R.id.rl_all) of the order fragments. Callers add
 * children with LinearLayout.LayoutParams, so it must stay a LinearLayout.
 */
public class MyLineLayout extends LinearLayout {

    public MyLineLayout(Context context) {
        super(context);
    }

    public MyLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
