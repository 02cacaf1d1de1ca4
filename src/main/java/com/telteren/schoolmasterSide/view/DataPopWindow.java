/*
 * Builds a drop-down popup from the datapopwindow layout, spanning the full display width and
 * wrapping its content in height. showPopupWindow opens it below an anchor view, or closes it if
 * it is already showing. All window settings are applied in the constructor, so they are in place
 * before the first show call.
 */
package com.telteren.schoolmasterSide.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.InjectView;

import com.telteren.schoolmasterSide.R;

public class DataPopWindow extends PopupWindow {
    private Activity context;
    private View conentView;


    @InjectView(R.id.te_yesterday)
    TextView teYesterday;
    @InjectView(R.id.te_sevendays)
    TextView teSevendays;
    @InjectView(R.id.te_fifteendays)
    TextView teFifteendays;
    @InjectView(R.id.te_month)
    TextView teMonth;

    public DataPopWindow(Activity context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.datapopwindow, null);

        TextView se = (TextView) conentView.findViewById(R.id.te_sevendays);
        TextView ye = (TextView) conentView.findViewById(R.id.te_yesterday);
        TextView fi = (TextView) conentView.findViewById(R.id.te_fifteendays);
        TextView m = (TextView) conentView.findViewById(R.id.te_month);

        context.getWindowManager().getDefaultDisplay().getHeight();
         // The width is read from the default display in pixels, so the popup is as wide as the
         // screen whatever the anchor's size.
         int w = context.getWindowManager().getDefaultDisplay().getWidth();

        setContentView(conentView);
        setWidth(w);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // A ColorDrawable with color 0 is fully transparent, so only the layout's own backgrounds
        // are visible.
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.AnimationPreview);

    }


    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // The offsets are in pixels: 50 to the right of the anchor's left edge and 18 below
            // its bottom edge.
            this.showAsDropDown(parent, 50, 18);
        } else {
            this.dismiss();
        }
    }

}
