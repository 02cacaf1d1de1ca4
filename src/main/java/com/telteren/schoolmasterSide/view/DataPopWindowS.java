/*
 * Shows the same full-width drop-down layout as a period picker with four options. It highlights
 * the chosen option and reports it to an IfChangeCallback as a day-count string: "0", "7", "15" or
 * "30". Each click recolors all four TextViews, closes the popup and only then calls the callback.
 * changeColor applies the same highlighting from outside the popup and accepts the same strings
 * the callback sends.
 */
package com.telteren.schoolmasterSide.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.InjectView;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.base.IfChangeCallback;

public class DataPopWindowS extends PopupWindow {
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
    /**
     * These references are resolved once in the constructor by findViewById on the inflated
     * layout. The click listeners and changeColor use them rather than the annotated fields above.
     */
    private final TextView te_sevendays;
    private final TextView te_yesterday;
    private final TextView te_fifteendays;
    private final TextView te_month;

    /**
     * s receives every selection and is held by the listeners for the life of the popup. If s is
     * null, the first click throws a NullPointerException from call.
     */
    public DataPopWindowS(Activity context, final IfChangeCallback s) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.datapopwindow, null);

        te_sevendays = (TextView) conentView.findViewById(R.id.te_sevendays);
        te_yesterday = (TextView) conentView.findViewById(R.id.te_yesterday);
        te_fifteendays = (TextView) conentView.findViewById(R.id.te_fifteendays);
        te_month = (TextView) conentView.findViewById(R.id.te_month);

        te_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Exactly one option gets the highlight color and the other three get the plain
                // color; every listener and changeColor repeat this pattern.
                te_month.setTextColor(Color.parseColor("#ff6c00"));
                te_sevendays.setTextColor(Color.parseColor("#767676"));
                te_yesterday.setTextColor(Color.parseColor("#767676"));
                te_fifteendays.setTextColor(Color.parseColor("#767676"));

                dismiss();
                // dismiss runs first, so the popup is already closing when the callback runs; the
                // month option reports "30".
                call(s, "30");
            }
        });

        te_fifteendays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                te_fifteendays.setTextColor(Color.parseColor("#ff6c00"));
                te_sevendays.setTextColor(Color.parseColor("#767676"));
                te_yesterday.setTextColor(Color.parseColor("#767676"));
                te_month.setTextColor(Color.parseColor("#767676"));
                dismiss();
                call(s, "15");
            }
        });

        te_sevendays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                te_sevendays.setTextColor(Color.parseColor("#ff6c00"));

                te_month.setTextColor(Color.parseColor("#767676"));
                te_yesterday.setTextColor(Color.parseColor("#767676"));
                te_fifteendays.setTextColor(Color.parseColor("#767676"));

                dismiss();
                call(s, "7");
            }
        });


        te_yesterday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                te_yesterday.setTextColor(Color.parseColor("#ff6c00"));

                te_month.setTextColor(Color.parseColor("#767676"));
                te_sevendays.setTextColor(Color.parseColor("#767676"));
                te_fifteendays.setTextColor(Color.parseColor("#767676"));
                dismiss();
                // The yesterday option reports "0", and changeColor maps "0" back to this option.
                call(s, "0");
            }
        });
        context.getWindowManager().getDefaultDisplay().getHeight();
        // The layout setup matches DataPopWindow: full display width in pixels, a height that
        // wraps the content, and a window that is focusable and closes on an outside touch.
        int w = context.getWindowManager().getDefaultDisplay().getWidth();

        setContentView(conentView);
        setWidth(w);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);
        update();

        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.AnimationPreview);

    }


    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // Calling this while the popup is showing closes it instead, so a single tap on the
            // anchor toggles it.
            this.showAsDropDown(parent, 50, 18);
        } else {
            this.dismiss();
        }
    }


    /**
     * Passes s unchanged to cl.Change; the listeners pass the callback captured by the
     * constructor.
     */
    public void call(IfChangeCallback cl, String s) {
        cl.Change(s);
    }

    public void changeColor(String order) {
        // Integer.parseInt accepts only numeric strings, so "7" selects case 7 and a non-number
        // such as "week" throws NumberFormatException. A number with no matching case, such as 3,
        // leaves all four colors as they are.
        switch (Integer.parseInt(order)) {
            case 0:
                te_yesterday.setTextColor(Color.parseColor("#ff6c00"));
                te_month.setTextColor(Color.parseColor("#767676"));
                te_sevendays.setTextColor(Color.parseColor("#767676"));
                te_fifteendays.setTextColor(Color.parseColor("#767676"));
                break;
            case 7:
                te_sevendays.setTextColor(Color.parseColor("#ff6c00"));
                te_month.setTextColor(Color.parseColor("#767676"));
                te_yesterday.setTextColor(Color.parseColor("#767676"));
                te_fifteendays.setTextColor(Color.parseColor("#767676"));

                break;
            case 15:
                te_fifteendays.setTextColor(Color.parseColor("#ff6c00"));
                te_sevendays.setTextColor(Color.parseColor("#767676"));
                te_yesterday.setTextColor(Color.parseColor("#767676"));
                te_month.setTextColor(Color.parseColor("#767676"));
                break;
            case 30:
                te_month.setTextColor(Color.parseColor("#ff6c00"));
                te_sevendays.setTextColor(Color.parseColor("#767676"));
                te_yesterday.setTextColor(Color.parseColor("#767676"));
                te_fifteendays.setTextColor(Color.parseColor("#767676"));
                break;
        }
    }
}
