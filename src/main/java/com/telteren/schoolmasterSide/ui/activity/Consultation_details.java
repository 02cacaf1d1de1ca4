/*
 * Shows a list of dated counts, each row with a bar scaled against the largest count. onCreate
 * takes a serializable bean from the launching intent, scans its entries once to find the largest
 * numeric value, then hands the entries to an adapter. Each row's getView reads that shared
 * maximum to size its bar, so the scan must finish before the adapter is attached. The back icon
 * just closes the screen.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.base.BaseActivity;
import com.telteren.schoolmasterSide.base.BasicAdapter;
import com.telteren.schoolmasterSide.entry.Today_ConsultationBean;
import com.telteren.schoolmasterSide.view.Layer2ProgressBar2;

import java.util.ArrayList;

public class Consultation_details extends BaseActivity {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.li_top)
    RelativeLayout liTop;
    @InjectView(R.id.list_li)
    ListView listLi;
    private static final String TAG = "Consultation_details";
    /**
     * Largest parsed count among the entries, shared with the adapter; it stays 0 when the list is
     * empty or every count is 0 or below.
     */
    private double max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_09);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        // Precondition: the starting intent must carry a bundle under "tcsss" with the bean stored
        // under "tc".
        Bundle tcsss = intent.getBundleExtra("tcsss");
        Today_ConsultationBean tc = (Today_ConsultationBean) tcsss.getSerializable("tc");
        if (tc != null) {
            Today_ConsultationBean.DataBean data = tc.getData();
            ArrayList<Today_ConsultationBean.DataBean.FifteenBean> fifteen = data.getFifteen();
            int size = fifteen.size();
            Today_ConsultationBean.DataBean.FifteenBean fifteenBean;
            // Starting from 0 means negative counts never become the maximum; with counts "-3" and
            // "-1", max stays 0 and every bar stays empty.
            max = 0;
            for (int x = 0; x < size; x++) {
                fifteenBean = fifteen.get(x);
                String num = fifteenBean.getNum();
                // Each count is text, so a value that is not a number throws NumberFormatException
                // here and stops the screen from loading.
                double v = Double.parseDouble(num);
                if (v > max) {
                    max = v;
                }
            }
            MyAdapter myAdapter = new MyAdapter(getBaseContext(), fifteen);
            listLi.setAdapter(myAdapter);
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * Turns each entry into a row; it reads the activity's max field rather than holding its own
     * copy.
     */
    private class MyAdapter extends BasicAdapter<Today_ConsultationBean.DataBean.FifteenBean> {

        public MyAdapter(Context context, ArrayList<Today_ConsultationBean.DataBean.FifteenBean> list) {
            super(context, list);
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just list positions, so they are not stable if the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Today_ConsultationBean.DataBean.FifteenBean fifteenBean = list.get(position);
            ViewHolder holder;
            // A null convertView means there is no recycled row, so one is inflated and its child
            // views cached in a holder on its tag; recycled rows reuse that holder instead of
            // calling findViewById again.
            if (convertView == null) {
                convertView = View.inflate(getBaseContext(), R.layout.jindu_item_zixun, null);
                holder = new ViewHolder();
                holder.mProgressBar = (Layer2ProgressBar2) convertView.findViewById(R.id.my_progress);
                holder.tv_data = (TextView) convertView.findViewById(R.id.tv_data);
                holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String sum = fifteenBean.getNum();
            // The count is parsed again here to size the bar, while the original text is what gets
            // shown.
            double sums = Double.parseDouble(sum);
            int length = 0;
            // bar length as a percentage of the largest value
            if (max != 0) {
                // Rounds down to whole percent: with max 40 and a count of 13, 1300 / 40 = 32.5,
                // giving a bar of 32; the entry equal to max gets 100.
                double v = 100 * sums / max;
                double floor = Math.floor(v);
                length = (int) floor;
            }
            holder.mProgressBar.setProgress(length, 0);
            holder.tv_num.setText(sum);
            Log.e("max", max + "");
            Log.e("max", length + "");
            // Concatenating with an empty string turns the date into text, so a null date is shown
            // as "null" rather than throwing.
            holder.tv_data.setText(fifteenBean.getDate() + "");


            return convertView;
        }
        /**
         * Caches a row's three child views so they are looked up only once, when the row is first
         * inflated.
         */
        public class ViewHolder {
            Layer2ProgressBar2 mProgressBar;
            TextView tv_data;
            TextView tv_num;
        }
    }
}
